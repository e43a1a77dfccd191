/*
 * Holds one light distribution record: a main plane angle plus two lists, secondary plane angles
 * and luminous intensities. It writes the record as a STEP data line. Values arrive through the
 * constructor, setParameters or initialize (positional parameters from a parsed line), which
 * notify no one, or through the per-attribute setters and list mutators, which notify registered
 * change listeners. getStepLine writes the attributes in declaration order, while getStepParameter
 * gives only the "#n" reference that other lines use. All inverse hooks are empty because the
 * entity has no inverse attributes.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcLightDistributionData extends InternalAccessClass implements ClassInterface
{
    /**
     * Type names in the same order as the three attributes and as the classes from
     * getNonInverseAttributeClasses; the positional indexes used in initialize rely on this order.
     */
    private static final String[] nonInverseAttributes =
    {
    	"IfcPlaneAngleMeasure",
    	"LIST<IfcPlaneAngleMeasure>",
    	"LIST<IfcLuminousIntensityDistributionMeasure>"
    };

    /**
     * Raw parameter list stored by setStepParameter and returned by getStepParameter; nothing else
     * in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily for the first listener and reset to null when the last one leaves, so null
     * means no listeners and fireChangeEvent returns early.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;

    /**
     * The parameter MainPlaneAngle.
     */
    protected IfcPlaneAngleMeasure MainPlaneAngle;
	/**
	 * The parameter SecondaryPlaneAngle.
	 */
    protected LIST<IfcPlaneAngleMeasure> SecondaryPlaneAngle;
    /**
     * The parameter LuminousIntensity.
     */
    protected LIST<IfcLuminousIntensityDistributionMeasure> LuminousIntensity;


    public IfcLightDistributionData()
    {
    }


    /**
     * Creates a new IfcLightDistributionData object with the given values.
     */
    public IfcLightDistributionData(
        IfcPlaneAngleMeasure MainPlaneAngle,
        LIST<IfcPlaneAngleMeasure> SecondaryPlaneAngle,
        LIST<IfcLuminousIntensityDistributionMeasure> LuminousIntensity)
    {
        this.MainPlaneAngle = MainPlaneAngle;
        this.SecondaryPlaneAngle = SecondaryPlaneAngle;
        this.LuminousIntensity = LuminousIntensity;
        resolveInverses();
    }


	/**
	 * Sets all parameters of this IfcLightDistributionData object.
	 */
    public void setParameters(
		IfcPlaneAngleMeasure MainPlaneAngle,
		LIST<IfcPlaneAngleMeasure> SecondaryPlaneAngle,
		LIST<IfcLuminousIntensityDistributionMeasure> LuminousIntensity)
    {
		// All three fields are assigned without fireChangeEvent, so listeners are not told about
		// this change, unlike with the single setters.
		this.MainPlaneAngle = MainPlaneAngle;
		this.SecondaryPlaneAngle = SecondaryPlaneAngle;
		this.LuminousIntensity = LuminousIntensity;
		resolveInverses();
    }


    void initialize(ArrayList<CloneableObject> parameters)
    {
        // Expects at least three entries in nonInverseAttributes order: a wrong type throws
        // ClassCastException and a shorter list throws IndexOutOfBoundsException. The casts to
        // LIST are unchecked, so element types are not verified here.
        MainPlaneAngle = (IfcPlaneAngleMeasure)parameters.get(0);
        SecondaryPlaneAngle = (LIST<IfcPlaneAngleMeasure>)parameters.get(1);
        LuminousIntensity = (LIST<IfcLuminousIntensityDistributionMeasure>)parameters.get(2);
        resolveInverses();
    }


    void destruct()
    {
        // Only the listeners are dropped; attribute values and the step number stay as they were.
        listenerList = null;
    }


    /**
     * This entity has no inverse attributes to resolve.
     */
    private void resolveInverses()
    {
    }


    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }


    Class<?>[] getNonInverseAttributeClasses()
    {
        // Both lists map to LIST.class because generic element types are erased at runtime.
        return new Class<?>[] {IfcPlaneAngleMeasure.class,LIST.class,LIST.class};
    }


    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
	    // A new empty set is returned on each call, so the contains checks in getStepLine are
	    // false and each attribute is written from its value rather than as "*".
	    HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }


	public String getStepLine()
	{
		// With step number 12 and all attributes null, the result is "#12=
		// IFCLIGHTDISTRIBUTIONDATA($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCLIGHTDISTRIBUTIONDATA(");

        // process parameter MainPlaneAngle
        if (getRedefinedDerivedAttributeTypes().contains("MainPlaneAngle"))
        {
            stepString = stepString.concat("*,");
        }
        else
		{
            if (MainPlaneAngle != null)
            {
                // The value must implement RootInterface. The select-type flag comes from whether
                // the declared attribute type is an interface, so the wrapped form is requested
                // only for interface types.
                stepString = stepString.concat(((RootInterface)MainPlaneAngle).getStepParameter(IfcPlaneAngleMeasure.class.isInterface()) + ",");
            }
            else
            {
                stepString = stepString.concat("$,");
            }
        }

        // process parameter SecondaryPlaneAngle
        if (getRedefinedDerivedAttributeTypes().contains("SecondaryPlaneAngle"))
        {
            stepString = stepString.concat("*,");
        }
        else
		{
			if (SecondaryPlaneAngle != null)
			{
                // For a list, the flag is taken from the element type, not from LIST.
                stepString = stepString.concat(((RootInterface)SecondaryPlaneAngle).getStepParameter(IfcPlaneAngleMeasure.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

        // process parameter LuminousIntensity
        if (getRedefinedDerivedAttributeTypes().contains("LuminousIntensity"))
        {
            // The last attribute closes the record with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        }
        else
		{
			if (LuminousIntensity != null)
			{
                stepString = stepString.concat(((RootInterface)LuminousIntensity).getStepParameter(IfcLuminousIntensityDistributionMeasure.class.isInterface()) + ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}
		
		return stepString;
	}


    public String getStepParameter(boolean isSelectType)
    {
        // The isSelectType flag is ignored; an entity is always referenced by its line number, for
        // example "#12".
        return "#" + stepLineNumber;
    }


    public int getStepLineNumber()
    {
        return stepLineNumber;
    }


    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }


    public void setMainPlaneAngle(IfcPlaneAngleMeasure MainPlaneAngle)
    {
        this.MainPlaneAngle = MainPlaneAngle;
        // The event fires after assignment, so listeners already see the new value.
        fireChangeEvent();
    }


    public IfcPlaneAngleMeasure getMainPlaneAngle()
    {
        return this.MainPlaneAngle;
    }


	public void setSecondaryPlaneAngle(LIST<IfcPlaneAngleMeasure> SecondaryPlaneAngle)
	{
		this.SecondaryPlaneAngle = SecondaryPlaneAngle;
		fireChangeEvent();
	}

	public LIST<IfcPlaneAngleMeasure> getSecondaryPlaneAngle()
	{
		if (this.SecondaryPlaneAngle != null)
		{
			// The caller gets a new LIST built from the stored one; to change the stored list and
			// notify listeners, use the add, remove and clear methods.
			return new LIST<>(this.SecondaryPlaneAngle);
		}

		return null;
	}

	public void addSecondaryPlaneAngle(IfcPlaneAngleMeasure SecondaryPlaneAngle)
	{
		if (this.SecondaryPlaneAngle == null)
		{
			// The list is created on first use, so adding to a null list gives a one-element list.
			this.SecondaryPlaneAngle = new LIST<>();
		}

		this.SecondaryPlaneAngle.add(SecondaryPlaneAngle);
		fireChangeEvent();
	}

	public void addAllSecondaryPlaneAngle(Collection<IfcPlaneAngleMeasure> SecondaryPlaneAngle)
	{
		if (this.SecondaryPlaneAngle == null)
		{
			this.SecondaryPlaneAngle = new LIST<>();
		}

		this.SecondaryPlaneAngle.addAll(SecondaryPlaneAngle);
		fireChangeEvent();
	}

	public void clearSecondaryPlaneAngle()
	{
		if (this.SecondaryPlaneAngle != null)
		{
			// On a null list nothing happens and no event fires.
			this.SecondaryPlaneAngle.clear();
			fireChangeEvent();
		}
	}

	public void removeSecondaryPlaneAngle(IfcPlaneAngleMeasure SecondaryPlaneAngle)
	{
		if (this.SecondaryPlaneAngle != null)
		{
			// The event fires even if the element was not in the list.
			this.SecondaryPlaneAngle.remove(SecondaryPlaneAngle);
			fireChangeEvent();
		}
	}

	public void removeAllSecondaryPlaneAngle(Collection<IfcPlaneAngleMeasure> SecondaryPlaneAngle)
	{
		if (this.SecondaryPlaneAngle != null)
		{
			this.SecondaryPlaneAngle.removeAll(SecondaryPlaneAngle);
			fireChangeEvent();
		}
	}


	public void setLuminousIntensity(LIST<IfcLuminousIntensityDistributionMeasure> LuminousIntensity)
	{
		this.LuminousIntensity = LuminousIntensity;
		fireChangeEvent();
	}

	public LIST<IfcLuminousIntensityDistributionMeasure> getLuminousIntensity()
	{
		if (this.LuminousIntensity != null)
		{
			return new LIST<>(this.LuminousIntensity);
		}

		return null;
	}

	public void addLuminousIntensity(IfcLuminousIntensityDistributionMeasure LuminousIntensity)
	{
		if (this.LuminousIntensity == null)
		{
			this.LuminousIntensity = new LIST<>();
		}

		this.LuminousIntensity.add(LuminousIntensity);
		fireChangeEvent();
	}

	public void addAllLuminousIntensity(Collection<IfcLuminousIntensityDistributionMeasure> LuminousIntensity)
	{
		if (this.LuminousIntensity == null)
		{
			this.LuminousIntensity = new LIST<>();
		}

		this.LuminousIntensity.addAll(LuminousIntensity);
		fireChangeEvent();
	}

	public void clearLuminousIntensity()
	{
		if (this.LuminousIntensity != null)
		{
			this.LuminousIntensity.clear();
			fireChangeEvent();
		}
	}

	public void removeLuminousIntensity(IfcLuminousIntensityDistributionMeasure LuminousIntensity)
	{
		if (this.LuminousIntensity != null)
		{
			this.LuminousIntensity.remove(LuminousIntensity);
			fireChangeEvent();
		}
	}

	public void removeAllLuminousIntensity(Collection<IfcLuminousIntensityDistributionMeasure> LuminousIntensity)
	{
		if (this.LuminousIntensity != null)
		{
			this.LuminousIntensity.removeAll(LuminousIntensity);
			fireChangeEvent();
		}
	}


	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
        // An attribute counts as present whenever it is non-null, so an empty list still passes.
        report.addDemandedAttribute("MainPlaneAngle", this.MainPlaneAngle != null);
        report.addDemandedAttribute("SecondaryPlaneAngle", this.SecondaryPlaneAngle != null);
        report.addDemandedAttribute("LuminousIntensity", this.LuminousIntensity != null);
		return report;
	}


    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }


    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }


    /**
     * With no inverse attributes, setInverse ignores its input, getInverse returns null and
     * hasInverse returns false.
     */
    void setInverse(String attributeName, Object value)
    {
    }


    Object getInverse(String attributeName)
    {
	    return null;
    }


    boolean hasInverse(String attributeName)
    {
        return false;
    }


    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if (this.listenerList == null)
        {
            // An initial capacity of 1 with a load factor of 1 keeps the set small for the
            // single-listener case.
            this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        
        this.listenerList.add(listener);
    }


    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if (this.listenerList == null)
        {
            return;
        }

        this.listenerList.remove(listener);
        // Resetting to null when the set is empty lets fireChangeEvent return at its null check.
        if (this.listenerList.size() == 0)
        {
            this.listenerList = null;
        }
    }


    public void removeAllObjectChangeListeners()
    {
        this.listenerList = null;
    }


    protected void fireChangeEvent()
    {
        if (listenerList == null)
        {
            return;
        }

        // The loop iterates over a snapshot, so a listener may add or remove listeners during
        // notification without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
        {
            listener.ifcModelObjectChange(this);
        }
    }


    public Object clone()
    {
        // The new object has no listeners, so its setters fire nothing. Its step number stays 0,
        // and listeners are not carried over.
        IfcLightDistributionData ifcLightDistributionData = new IfcLightDistributionData();

    	if (MainPlaneAngle != null)
    	{
	        ifcLightDistributionData.setMainPlaneAngle((IfcPlaneAngleMeasure)MainPlaneAngle.clone());
    	}

        if (SecondaryPlaneAngle != null)
        {
	        ifcLightDistributionData.setSecondaryPlaneAngle((LIST<IfcPlaneAngleMeasure>)SecondaryPlaneAngle.clone());
        }

        if (LuminousIntensity != null)
        {
	        ifcLightDistributionData.setLuminousIntensity((LIST<IfcLuminousIntensityDistributionMeasure>)LuminousIntensity.clone());
        }

		return ifcLightDistributionData;
	}


    public Object shallowCopy()
    {
        // The copy shares the same value and list objects, so a list change made through one
        // object's add or remove methods is visible through the other.
        IfcLightDistributionData ifcLightDistributionData = new IfcLightDistributionData();

    	if (MainPlaneAngle != null)
    	{
	        ifcLightDistributionData.setMainPlaneAngle(MainPlaneAngle);
    	}

        if (SecondaryPlaneAngle != null)
        {
	        ifcLightDistributionData.setSecondaryPlaneAngle(SecondaryPlaneAngle);
        }

        if (LuminousIntensity != null)
        {
	        ifcLightDistributionData.setLuminousIntensity(LuminousIntensity);
        }

		return ifcLightDistributionData;
	}


    public String toString()
    {
        // This gives, for example, "#12 IfcLightDistributionData"; the runtime class is used, so a
        // subclass shows its own name.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }


    public String getClassName()
    {
		return "IfcLightDistributionData";
    }

}
