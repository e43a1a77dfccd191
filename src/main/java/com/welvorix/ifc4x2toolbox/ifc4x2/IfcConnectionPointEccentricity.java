/*
 * Models a connection point that adds X, Y and Z eccentricity lengths to the two inherited
 * connection points, and writes it as one STEP instance line. Attributes arrive through the
 * constructor, setParameters or the positional initialize list, all using the same five-slot order
 * as the type-name and class arrays. Single-field setters notify registered ObjectChangeListener
 * objects, while bulk assignment does not. getStepLine emits the attributes in that order, headed
 * by this instance's step line number.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcConnectionPointEccentricity extends IfcConnectionPointGeometry implements ClassInterface
{

	/**
	 * Type names for the five positional attributes: two points, then the X, Y and Z lengths;
	 * index i matches parameters.get(i) in initialize and the i-th value written by getStepLine.
	 * The same static array is returned on every call.
	 */
	private static final String[] nonInverseAttributes = {"IfcPointOrVertexPoint","IfcPointOrVertexPoint","IfcLengthMeasure","IfcLengthMeasure","IfcLengthMeasure"};

	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily by addObjectChangeListener and reset to null once empty, so null means nobody
	 * is listening. This set belongs to this class, not the superclass; inherited point setters
	 * still reach it because fireChangeEvent is overridden below.
	 */
	private HashSet<ObjectChangeListener>        listenerList  = null;

	/**
	 * Written as "#n" in this line and in references to it; it keeps the int default 0 until
	 * setStepLineNumber runs.
	 */
	protected int stepLineNumber;

	protected IfcLengthMeasure EccentricityInX;
	protected IfcLengthMeasure EccentricityInY;
	protected IfcLengthMeasure EccentricityInZ;

	public IfcConnectionPointEccentricity()
	{
	}

	/**
	 * Assigns the inherited point fields directly, so no change event is fired; any argument may
	 * be null and is then written as $ by getStepLine.
	 */
	public IfcConnectionPointEccentricity(IfcPointOrVertexPoint PointOnRelatingElement, IfcPointOrVertexPoint PointOnRelatedElement, IfcLengthMeasure EccentricityInX, IfcLengthMeasure EccentricityInY, IfcLengthMeasure EccentricityInZ)
	{
		this.PointOnRelatingElement = PointOnRelatingElement;
		this.PointOnRelatedElement  = PointOnRelatedElement;
		this.EccentricityInX        = EccentricityInX;
		this.EccentricityInY        = EccentricityInY;
		this.EccentricityInZ        = EccentricityInZ;
		resolveInverses();
	}

	public void setParameters(IfcPointOrVertexPoint PointOnRelatingElement, IfcPointOrVertexPoint PointOnRelatedElement, IfcLengthMeasure EccentricityInX, IfcLengthMeasure EccentricityInY, IfcLengthMeasure EccentricityInZ)
	{
		this.PointOnRelatingElement = PointOnRelatingElement;
		this.PointOnRelatedElement  = PointOnRelatedElement;
		this.EccentricityInX        = EccentricityInX;
		this.EccentricityInY        = EccentricityInY;
		this.EccentricityInZ        = EccentricityInZ;
		resolveInverses();
	}

	/**
	 * Reads the attributes by position: the list must hold at least five entries, else get throws
	 * IndexOutOfBoundsException, and each entry must be castable to its slot's type, else a
	 * ClassCastException stops the assignment part way.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.PointOnRelatingElement = (IfcPointOrVertexPoint)parameters.get(0);
		this.PointOnRelatedElement  = (IfcPointOrVertexPoint)parameters.get(1);
		this.EccentricityInX        = (IfcLengthMeasure)parameters.get(2);
		this.EccentricityInY        = (IfcLengthMeasure)parameters.get(3);
		this.EccentricityInZ        = (IfcLengthMeasure)parameters.get(4);
		resolveInverses();
	}

	void destruct()
	{
		// Runs the superclass teardown before dropping this class's own listener set, which the
		// superclass cannot reach.
		super.destruct();
		this.listenerList = null;
	}

	private void resolveInverses()
	{
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a new array on each call, unlike getNonInverseAttributeTypes, so a caller may
		// change the result without affecting later calls.
		Class<?>[] nonInverse = {
				IfcPointOrVertexPoint.class,
				IfcPointOrVertexPoint.class,
				IfcLengthMeasure.class,
				IfcLengthMeasure.class,
				IfcLengthMeasure.class,
		};
		return nonInverse;
	}

	
	
	/**
	 * The set is always empty here, so the * branches in getStepLine are never taken unless a
	 * subclass overrides this method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();




		return redefinedDerivedAttributes;
	}






	/**
	 * Writes each attribute in slot order: * if listed as redefined-derived, $ if null, otherwise
	 * the attribute's own getStepParameter text, closing the last slot with ");". With step number
	 * 12 and all fields null the result is "#12= IFCCONNECTIONPOINTECCENTRICITY($,$,$,$,$);".
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONNECTIONPOINTECCENTRICITY(");
		if(getRedefinedDerivedAttributeTypes().contains("PointOnRelatingElement"))
		{
			stepString = stepString.concat("*,");
		}
		else if (PointOnRelatingElement != null)
		{
			stepString = stepString.concat(((RootInterface)PointOnRelatingElement).getStepParameter(IfcPointOrVertexPoint.class.isInterface()) + ',');
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("PointOnRelatedElement"))
		{
			stepString = stepString.concat("*,");
		}
		else if (PointOnRelatedElement != null)
		{
			stepString = stepString.concat(((RootInterface)PointOnRelatedElement).getStepParameter(IfcPointOrVertexPoint.class.isInterface()) + ',');
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("EccentricityInX"))
		{
			stepString = stepString.concat("*,");
		}
		else if (EccentricityInX != null)
		{
			stepString = stepString.concat(((RootInterface)EccentricityInX).getStepParameter(IfcLengthMeasure.class.isInterface()) + ',');
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("EccentricityInY"))
		{
			stepString = stepString.concat("*,");
		}
		else if (EccentricityInY != null)
		{
			stepString = stepString.concat(((RootInterface)EccentricityInY).getStepParameter(IfcLengthMeasure.class.isInterface()) + ',');
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("EccentricityInZ"))
		{
			stepString = stepString.concat("*);");
		}
		else if (EccentricityInZ != null)
		{
			stepString = stepString.concat(((RootInterface)EccentricityInZ).getStepParameter(IfcLengthMeasure.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Other instances refer to this one only by "#n"; the isSelectType flag is ignored here.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	public void setEccentricityInX(IfcLengthMeasure EccentricityInX)
	{
		this.EccentricityInX = EccentricityInX;
		fireChangeEvent();
	}

	public IfcLengthMeasure getEccentricityInX()
	{
		return this.EccentricityInX;
	}

	public void setEccentricityInY(IfcLengthMeasure EccentricityInY)
	{
		this.EccentricityInY = EccentricityInY;
		fireChangeEvent();
	}

	public IfcLengthMeasure getEccentricityInY()
	{
		return this.EccentricityInY;
	}

	public void setEccentricityInZ(IfcLengthMeasure EccentricityInZ)
	{
		this.EccentricityInZ = EccentricityInZ;
		fireChangeEvent();
	}

	public IfcLengthMeasure getEccentricityInZ()
	{
		return this.EccentricityInZ;
	}

   /**
    * Only PointOnRelatingElement is reported as demanded, with its presence as the result; the
    * three eccentricities and the related point are not checked.
    */
   AttributeCheckReport checkDemandedAttributes()
  {
      AttributeCheckReport report = new AttributeCheckReport();

      report.addDemandedAttribute( "PointOnRelatingElement", PointOnRelatingElement != null );
      return report;
  }
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	/**
	 * The set ignores duplicates, so adding a listener twice keeps one entry; the first add
	 * creates a set sized for one.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		  listenerList = new HashSet<ObjectChangeListener>(1, (float)1.0);

		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		  return;

		listenerList.remove(listener);

		// Dropping the empty set restores the null state that fireChangeEvent uses to return
		// early.
		if (listenerList.size() == 0)
		  listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null)
		  return;

		// Iterates over a copy, so a listener that adds or removes listeners during its callback
		// does not cause a ConcurrentModificationException on the live set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Deep copy: each non-null attribute is replaced by its own clone() in the new object. The
	 * setters fire on the copy, but it has no listeners yet, so nothing is notified; listeners and
	 * the step line number are not copied.
	 */
	public Object clone()
	{
		IfcConnectionPointEccentricity ifcConnectionPointEccentricity = new IfcConnectionPointEccentricity();
		if(this.PointOnRelatingElement != null)
	{
		ifcConnectionPointEccentricity.setPointOnRelatingElement((IfcPointOrVertexPoint)this.PointOnRelatingElement.clone());
	}
	if(this.PointOnRelatedElement != null)
	{
		ifcConnectionPointEccentricity.setPointOnRelatedElement((IfcPointOrVertexPoint)this.PointOnRelatedElement.clone());
	}
	if(this.EccentricityInX != null)
	{
		ifcConnectionPointEccentricity.setEccentricityInX((IfcLengthMeasure)this.EccentricityInX.clone());
	}
	if(this.EccentricityInY != null)
	{
		ifcConnectionPointEccentricity.setEccentricityInY((IfcLengthMeasure)this.EccentricityInY.clone());
	}
	if(this.EccentricityInZ != null)
	{
		ifcConnectionPointEccentricity.setEccentricityInZ((IfcLengthMeasure)this.EccentricityInZ.clone());
	}
return ifcConnectionPointEccentricity;
	}

	/**
	 * Puts the same attribute objects into a new instance, so a change made inside a shared
	 * attribute is seen through both; listeners and step number stay unset.
	 */
	public Object shallowCopy()
	{
		IfcConnectionPointEccentricity ifcConnectionPointEccentricity = new IfcConnectionPointEccentricity();
		if(this.PointOnRelatingElement != null)
	{
		ifcConnectionPointEccentricity.setPointOnRelatingElement((IfcPointOrVertexPoint)this.PointOnRelatingElement);
	}
	if(this.PointOnRelatedElement != null)
	{
		ifcConnectionPointEccentricity.setPointOnRelatedElement((IfcPointOrVertexPoint)this.PointOnRelatedElement);
	}
	if(this.EccentricityInX != null)
	{
		ifcConnectionPointEccentricity.setEccentricityInX((IfcLengthMeasure)this.EccentricityInX);
	}
	if(this.EccentricityInY != null)
	{
		ifcConnectionPointEccentricity.setEccentricityInY((IfcLengthMeasure)this.EccentricityInY);
	}
	if(this.EccentricityInZ != null)
	{
		ifcConnectionPointEccentricity.setEccentricityInZ((IfcLengthMeasure)this.EccentricityInZ);
	}
return ifcConnectionPointEccentricity;
	}

    /**
     * For step number 12 this gives "#12 IfcConnectionPointEccentricity"; getSimpleName reports
     * the runtime class, so a subclass shows its own name.
     */
    public String toString()
    {
        return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
    }

	public String getClassName()
	{
		return "IfcConnectionPointEccentricity";
	}

	/**
	 * The type has no inverse attributes: setInverse ignores every name and value, getInverse
	 * returns null and hasInverse returns false.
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
	
	
}
