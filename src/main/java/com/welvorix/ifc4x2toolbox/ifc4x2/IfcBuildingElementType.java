/*
 * Abstract base for building element types that holds nine STEP attributes, fills them from a
 * constructor or a positional parameter list, and writes them back as one STEP data line. Both
 * filling paths end in resolveInverses, which adds this object to the DefinesType_Inverse set of
 * each listed property set, so those back links exist once construction finishes. getStepLine
 * reads the attributes in the same order as nonInverseAttributes. The listener methods share one
 * lazily created set that fireChangeEvent walks.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcBuildingElementType extends IfcElementType implements ClassInterface {

	/**
	 * Declared STEP type of each explicit attribute, in the positional order that initialize reads
	 * and getStepLine writes; getNonInverseAttributeClasses must keep the same length and order.
	 */
	private static final String[] nonInverseAttributes =
	{
		"IfcGloballyUniqueId", // GlobalId
		"IfcOwnerHistory", // OwnerHistory
		"IfcLabel", // Name
		"IfcText", // Description
		"IfcIdentifier", // ApplicableOccurrence
		"SET<IfcPropertySetDefinition>", // HasPropertySets
		"LIST<IfcRepresentationMap>", // RepresentationMaps
		"IfcLabel", // Tag
		"IfcLabel" // ElementType
	};


	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter;
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null whenever no listener is registered: created on the first add and dropped again when the
	 * last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	public IfcBuildingElementType()
	{
	}

	/**
	 * Assigns the inherited attributes as given, nulls included, then links this type into the
	 * inverse sets of its property sets.
	 */
	public IfcBuildingElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		resolveInverses();
	}

	/**
	 * Expects at least nine entries in nonInverseAttributes order. A shorter list throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException at its
	 * cast; null entries become absent attributes.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		resolveInverses();
	}

	/**
	 * Clearing the listeners after the superclass teardown makes fireChangeEvent return at once,
	 * so a destroyed object notifies no one.
	 */
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * A missing DefinesType_Inverse set is created before the add, so a property set reached here
	 * for the first time ends up with a one-element set. A null HasPropertySets skips the whole
	 * step.
	 */
	private void resolveInverses()
	{
		if(HasPropertySets != null)
		{
			for(IfcPropertySetDefinition propertySet : HasPropertySets)
			{
				if(propertySet.DefinesType_Inverse == null)
				{
					propertySet.DefinesType_Inverse = new SET<>();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}


	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class
		};
	}

	/**
	 * Returns a new empty set on each call, so getStepLine never emits the * marker for this
	 * class. An overriding subclass that returns attribute names turns those positions into *.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes =  new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	 * Builds "#n= IFCBUILDINGELEMENTTYPE(a1,...,a9);". Each position is * if the attribute is
	 * redefined as derived, $ if it is null, and otherwise the attribute's own step parameter; the
	 * ninth position closes with ");". For line number 5 with only GlobalId set, the result is #5=
	 * IFCBUILDINGELEMENTTYPE(g,$,$,$,$,$,$,$,$); where g is GlobalId's step parameter.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCBUILDINGELEMENTTYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(GlobalId != null)
			{
				// Each attribute passes the isInterface() result of its declared type as the
				// isSelectType flag.
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(OwnerHistory != null)
			{
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Name != null)
			{
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Description != null)
			{
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(ApplicableOccurrence != null)
			{
				stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(HasPropertySets != null)
			{
				stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(RepresentationMaps != null)
			{
				stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Tag != null)
			{
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
		{
			stepString = stepString.concat("*);");
		}
		else
		{
			if(ElementType != null)
			{
				stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}

	/**
	 * Other lines refer to this entity only by its line number, for example #5, whatever the flag
	 * is.
	 */
	public String getStepParameter(boolean isSelectType)
	{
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


	/**
	 * Only GlobalId is checked; the other eight attributes may be null without being reported.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}


	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		 stepParameter = parameter;
	}

	@SuppressWarnings("unchecked")
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
	    {
			// Initial capacity 1 with load factor 1.0 sizes the set for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
	    }
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that addObjectChangeListener and
		// fireChangeEvent test for.
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList == null)
		{
			return;
		}
		// The loop runs over a copy, so a listener that adds or removes listeners during its
		// callback does not disturb the iteration.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}


	public abstract Object clone();
	public abstract Object shallowCopy();


	/**
	 * Uses the runtime class, so the text shows the concrete subclass's simple name rather than
	 * IfcBuildingElementType.
	 */
	public String toString()
	{
		return new String("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}


	public String getClassName()
	{
		return "IfcBuildingElementType";
	}

	/**
	 * setInverse ignores its input, getInverse returns null and hasInverse returns false for every
	 * name.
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
