/*
 * Holds one slab type record with ten attributes in a fixed order and writes it as a STEP line.
 * The attributes can be filled by the constructor, by setParameters, or positionally by initialize
 * from a parsed parameter list. All three then register this object in the DefinesType_Inverse set
 * of each of its property sets. getStepLine emits each attribute through its own getStepParameter,
 * or "$" when it is null, and prefixes the line with stepLineNumber. Change listeners are kept in
 * a lazily created set and are notified by setPredefinedType.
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

public class IfcSlabType extends IfcBuildingElementType implements ClassInterface
{
	/**
	 * Type names in STEP parameter order; index i here matches parameters.get(i) in initialize and
	 * entry i of getNonInverseAttributeClasses, ten entries each.
	 */
	private static final String[] nonInverseAttributes = {
			 "IfcGloballyUniqueId",
			 "IfcOwnerHistory",
			 "IfcLabel",
			 "IfcText",
			 "IfcIdentifier",
			 "SET<IfcPropertySetDefinition>",
			 "LIST<IfcRepresentationMap>",
			 "IfcLabel",
			 "IfcLabel",
			 "IfcSlabTypeEnum"
			 };

	/**
	 * Only stored and returned by the two stepParameter accessors; nothing else in this class
	 * reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null while no listener is registered, so objects without listeners carry no set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written as "#n" both as this object's own line label and wherever other entities reference
	 * it; stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcSlabTypeEnum PredefinedType;

	public IfcSlabType()
	{
		super();
	}
	
	/**
	 * Assigns the fields directly rather than through setters, so no change event fires, and then
	 * links this type into each property set's back-references.
	 */
	public IfcSlabType(IfcGloballyUniqueId GlobalId,
			 IfcOwnerHistory OwnerHistory,
			 IfcLabel Name,
			 IfcText Description,
			 IfcIdentifier ApplicableOccurrence,
			 SET<IfcPropertySetDefinition> HasPropertySets,
			 LIST<IfcRepresentationMap> RepresentationMaps,
			 IfcLabel Tag,
			 IfcLabel ElementType,
			 IfcSlabTypeEnum PredefinedType)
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
		this.PredefinedType = PredefinedType;

		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId,
			 IfcOwnerHistory OwnerHistory,
			 IfcLabel Name,
			 IfcText Description,
			 IfcIdentifier ApplicableOccurrence,
			 SET<IfcPropertySetDefinition> HasPropertySets,
			 LIST<IfcRepresentationMap> RepresentationMaps,
			 IfcLabel Tag,
			 IfcLabel ElementType,
			 IfcSlabTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The outgoing set is handed over before the field is overwritten, because afterwards it
		// is no longer reachable from this object; resolveInverses then links the incoming set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;

		resolveInverses();
	}

	/**
	 * Casts by position, so the list needs at least ten entries in nonInverseAttributes order; a
	 * shorter list throws IndexOutOfBoundsException and a wrongly typed entry throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		 this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		 this.Name = (IfcLabel)parameters.get(2);
		 this.Description = (IfcText)parameters.get(3);
		 this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		 this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		 this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		 this.Tag = (IfcLabel)parameters.get(7);
		 this.ElementType = (IfcLabel)parameters.get(8);
		 this.PredefinedType = (IfcSlabTypeEnum)parameters.get(9);

		resolveInverses();
	}

	/**
	 * After the superclass cleanup, drops every registered listener so no further change events
	 * reach them.
	 */
	@Override
	void destruct()
	{
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Adds this object to DefinesType_Inverse of every property set, creating that set on first
	 * use; a null HasPropertySets skips linking entirely.
	 */
	private void resolveInverses()
	{
		// Inverse resolving for LIST, SET and ARRAY
		if (this.HasPropertySets != null)
		{
			for (IfcPropertySetDefinition item : this.HasPropertySets)
			{
				if (item.DefinesType_Inverse == null) item.DefinesType_Inverse = new SET<IfcTypeObject>();
				item.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call; collection attributes are reported only as raw SET and
	 * LIST, without their element types.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcIdentifier.class,
				SET.class,
				LIST.class,
				IfcLabel.class,
				IfcLabel.class,
				IfcSlabTypeEnum.class
		};
	}

	/**
	 * The set is always empty, so every contains check in getStepLine is false and "*" is never
	 * written for this type.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Example: with stepLineNumber 12, only GlobalId set and PredefinedType FLOOR, the result is
	 * "#12= IFCSLABTYPE(<GlobalId>,$,$,$,$,$,$,$,$,.FLOOR.);" where <GlobalId> is that attribute's
	 * own parameter text.
	 */
	@Override
	public String getStepLine() 
	{
		String stepString = new String("#" + this.stepLineNumber + "= ");

		stepString = stepString.concat("IFCSLABTYPE(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.GlobalId != null)
			{
				stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.OwnerHistory != null)
			{
				stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.Name != null)
			{
				stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.Description != null)
			{
				stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.ApplicableOccurrence != null)
			{
				stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.HasPropertySets != null)
			{
				// The flag passed in comes from the element class of the set, not from SET itself.
				stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.RepresentationMaps != null)
			{
				stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.Tag != null)
			{
				stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
		{
			stepString = stepString.concat("*,");
		}
		else
			if (this.ElementType != null)
			{
				stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}

		// The last attribute closes the parameter list and the statement with ");" instead of a
		// comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*);");
		}
		else
			if (this.PredefinedType != null)
			{
				// IfcSlabTypeEnum is a class, so the flag is false and the value is written in the
				// plain ".FLOOR." form.
				stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcSlabTypeEnum.class.isInterface()) + ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		return stepString;
	}

	/**
	 * Used when another entity refers to this one, so only the "#n" label is returned and not the
	 * full line.
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + this.stepLineNumber;
	}

	@Override
	public int getStepLineNumber() 
	{
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) 
	{
		this.stepLineNumber = number;
	}

	/**
	 * Of the setters declared here, this is the only one; it notifies listeners after the field
	 * changes.
	 */
	public void setPredefinedType(IfcSlabTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		this.fireChangeEvent();
	}

	public IfcSlabTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}

	/**
	 * Only GlobalId and PredefinedType are reported as required; all other attributes may be null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() 
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) 
	{
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() 
	{
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		// Capacity 1 with load factor 1 keeps the set small, since most objects have at most one
		// listener.
		if (this.listenerList == null) this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) return;
		this.listenerList.remove(listener);
		// Returning to null when the set becomes empty lets fireChangeEvent take its early exit.
		if (this.listenerList.size() == 0) this.listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (this.listenerList == null) return;
		// Iterates over a copy so that a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Each non-null attribute is copied through its own clone and stored via the setters; null
	 * attributes stay null. stepLineNumber is not copied, so the copy reports 0 until it is given
	 * a number. Listeners are not copied either, so setPredefinedType on the new object notifies
	 * no one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object clone() 
	{
		IfcSlabType ifcSlabType = new IfcSlabType();

		if (this.GlobalId != null)
		{
			ifcSlabType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}

		if (this.OwnerHistory != null)
		{
			ifcSlabType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}

		if (this.Name != null)
		{
			ifcSlabType.setName((IfcLabel)this.Name.clone());
		}

		if (this.Description != null)
		{
			ifcSlabType.setDescription((IfcText)this.Description.clone());
		}

		if (this.ApplicableOccurrence != null)
		{
			ifcSlabType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
		}

		if (this.HasPropertySets != null)
		{
			// This duplicates the SET through its own clone; the property set objects inside it
			// are not cloned here.
			ifcSlabType.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
		}

		if (this.RepresentationMaps != null)
		{
			ifcSlabType.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
		}

		if (this.Tag != null)
		{
			ifcSlabType.setTag((IfcLabel)this.Tag.clone());
		}

		if (this.ElementType != null)
		{
			ifcSlabType.setElementType((IfcLabel)this.ElementType.clone());
		}

		if (this.PredefinedType != null)
		{
			ifcSlabType.setPredefinedType((IfcSlabTypeEnum)this.PredefinedType.clone());
		}
		return ifcSlabType;
	}

	/**
	 * Stores the same attribute objects as this instance, so changing one of them in place is
	 * visible through both objects; the line number and listeners are not carried over.
	 */
	@Override
	public Object shallowCopy() 
	{
		IfcSlabType ifcSlabType = new IfcSlabType();

		if (this.GlobalId != null)
		{
			ifcSlabType.setGlobalId(this.GlobalId);
		}

		if (this.OwnerHistory != null)
		{
			ifcSlabType.setOwnerHistory(this.OwnerHistory);
		}

		if (this.Name != null)
		{
			ifcSlabType.setName(this.Name);
		}

		if (this.Description != null)
		{
			ifcSlabType.setDescription(this.Description);
		}

		if (this.ApplicableOccurrence != null)
		{
			ifcSlabType.setApplicableOccurrence(this.ApplicableOccurrence);
		}

		if (this.HasPropertySets != null)
		{
			ifcSlabType.setHasPropertySets(this.HasPropertySets);
		}

		if (this.RepresentationMaps != null)
		{
			ifcSlabType.setRepresentationMaps(this.RepresentationMaps);
		}

		if (this.Tag != null)
		{
			ifcSlabType.setTag(this.Tag);
		}

		if (this.ElementType != null)
		{
			ifcSlabType.setElementType(this.ElementType);
		}

		if (this.PredefinedType != null)
		{
			ifcSlabType.setPredefinedType(this.PredefinedType);
		}
		return ifcSlabType;
	}

	/**
	 * Example: stepLineNumber 12 gives "#12 IfcSlabType".
	 */
	@Override
	public String toString() 
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcSlabType";
	}

	/**
	 * This class declares no inverse attributes of its own, so name-based inverse access does
	 * nothing here.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
		// No operation.
	}

	@Override
	Object getInverse(String attributeName)
	{
		// No operation.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		// No operation.
		return false;
	}
}
