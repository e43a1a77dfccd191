/*
 * Holds the twelve STEP attributes of a construction equipment resource type and fills them in one
 * of three ways: the full constructor, setParameters, or the parser path initialize, which reads
 * them by position. Each of these paths ends in resolveInverses, which adds this object to the
 * DefinesType_Inverse set of every property set in HasPropertySets so the back-references match.
 * getStepLine writes the attributes out in the same order as nonInverseAttributes and
 * getNonInverseAttributeClasses, and that order must also match the indexes read in initialize.
 * Registered change listeners are notified through fireChangeEvent, which setPredefinedType calls.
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

/**
 * <body>
 * <p>
 * The <code>IfcConstructionEquipmentResourceType</code> is a
 * <code>IfcConstructionResourceType</code> which defines the kind of resource
 * that describes specifically an equipment for construction .
 * </p>
 * 
 * <p>
 * The <code>IfcConstructionEquipmentResourceType</code> may be detailed in
 * terms of:
 * </p>
 * 
 * <ul>
 * <li>non-consumable or consumable tools or equipments, which may, or may not
 * actually be used</li>
 * <li>costs associated with the equipment </li> 
 * </ul>
 * 
 * </body>
 */

public class IfcConstructionEquipmentResourceType extends IfcConstructionResourceType implements ClassInterface {

	/**
	 * Type names of the non-inverse attributes in STEP order. Entry i matches parameters.get(i) in
	 * initialize and entry i of getNonInverseAttributeClasses. Names such as IfcIdentifier appear
	 * twice because two attributes share that type.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId",
		"IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>",
		"IfcIdentifier", "IfcText", "IfcLabel", "LIST<IfcAppliedValue>", "IfcPhysicalQuantity",
		"IfcConstructionEquipmentResourceTypeEnum" };

	/**
	 * Raw parameter list that setStepParameter stores and getStepParameter() returns; this class
	 * only keeps it and never reads it itself.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Created lazily by addObjectChangeListener and set back to null once the last listener is
	 * removed, so null here always means there are no listeners.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Number written after "#" by getStepLine, getStepParameter and toString. It stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	/**
	 * <body>
	 * <p>
	 * Reference to the enumeration defining the pre-defined kinds of
	 * construction equipment (used to further refine the type definition). The
	 * predefined value <code>NOTDEFINED</code> indicates that the equipment
	 * type is not specified.
	 * </p>
	 * 
	 * @value DEMOLISHING equipments specialise in resource for process required
	 *        for demolishing operations 
	 * @value EARTHMOVING equipments specialise in resources for earth moving
	 * @value ERECTING equipments specialise in resources for erecting process
	 * @value HEATING equipments specialise in resources for heating processes
	 * @value LIGHTING equipments specialise in resources for lighting processes
	 * @value PAVING equipments specialise in resources for paving processes
	 * @value PUMPING equipments specialise in resources for pumping processes
	 * @value TRANSPORTING equipments specialise in resources for all types of
	 *        transport processes
	 * @value USERDEFINED the equipment for the construction resource type is
	 *        user defined (list of user defined values can be found in an
	 *        external reference)
	 * @value NOTDEFINED the equipment for the construction resource type is not
	 *        defined
	 * 
	 */
	protected IfcConstructionEquipmentResourceTypeEnum PredefinedType;

	public IfcConstructionEquipmentResourceType() {
	}

	/**
	 * Assigns every attribute and then calls resolveInverses so that each supplied property set
	 * points back to this new object. No removal step is needed because a new object has no
	 * earlier sets.
	 */
	public IfcConstructionEquipmentResourceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
			IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification,
			IfcText LongDescription, IfcLabel ResourceType, LIST<IfcAppliedValue> BaseCosts,
			IfcPhysicalQuantity BaseQuantity, IfcConstructionEquipmentResourceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ResourceType = ResourceType;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Replaces every attribute. Unlike the constructor, it first passes the current
	 * HasPropertySets to synchronizeInversesRemoveHasPropertySets and only then links the new sets
	 * through resolveInverses. It calls no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			IfcIdentifier Identification, IfcText LongDescription, IfcLabel ResourceType, LIST<IfcAppliedValue> BaseCosts,
			IfcPhysicalQuantity BaseQuantity, IfcConstructionEquipmentResourceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Must run before the next line overwrites the field, otherwise the old set is no longer
		// reachable here.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ResourceType = ResourceType;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

/**
 * Reads the parameters purely by position. A list with fewer than 12 entries throws
 * IndexOutOfBoundsException, and an entry of the wrong class throws ClassCastException. The SET
 * and LIST casts cannot be checked at runtime, which is why the warning is suppressed.
 */
@SuppressWarnings("unchecked")
	@Override
	void initialize(java.util.ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		Identification = (IfcIdentifier) parameters.get(6);
		LongDescription = (IfcText) parameters.get(7);
		ResourceType = (IfcLabel) parameters.get(8);
		BaseCosts = (LIST<IfcAppliedValue>) parameters.get(9);
		BaseQuantity = (IfcPhysicalQuantity) parameters.get(10);
		PredefinedType = (IfcConstructionEquipmentResourceTypeEnum) parameters.get(11);
		resolveInverses();
	}

	/**
	 * Runs the parent's cleanup first and then drops all listeners, so no change events reach them
	 * afterwards.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * When HasPropertySets is null, nothing happens. Otherwise each property set gets a
	 * DefinesType_Inverse set, created here if missing, and this object is added to it.
	 */
	private void resolveInverses() {
		//HasPropertySets attribute inverses
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition _HasPropertySets: HasPropertySets) {
				if (_HasPropertySets.DefinesType_Inverse == null) {
					_HasPropertySets.DefinesType_Inverse = new SET<>();
				}
				_HasPropertySets.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class,
			IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class,
			IfcIdentifier.class, IfcText.class, IfcLabel.class, LIST.class,
			IfcPhysicalQuantity.class, IfcConstructionEquipmentResourceTypeEnum.class };
	}

	/**
	 * Returns a new empty set on every call, so for this class no attribute is ever written as
	 * "*". getStepLine calls it once per attribute.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds the line attribute by attribute: "*" for a redefined derived attribute, "$" for null,
	 * otherwise the value's own STEP parameter. For example, with stepLineNumber 5 and only
	 * GlobalId and PredefinedType set to NOTDEFINED, the result is "#5=
	 * IFCCONSTRUCTIONEQUIPMENTRESOURCETYPE(<GlobalId>,$,$,$,$,$,$,$,$,$,$,.NOTDEFINED.);" with ten
	 * "$," between the two values.
	 */
	@Override
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONSTRUCTIONEQUIPMENTRESOURCETYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (ApplicableOccurrence != null) {
				stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (HasPropertySets != null) {
				stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Identification"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (Identification != null) {
				stepString = stepString.concat(((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (LongDescription != null) {
				stepString = stepString.concat(((RootInterface) LongDescription).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ResourceType"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (ResourceType != null) {
				stepString = stepString.concat(((RootInterface) ResourceType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("BaseCosts"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (BaseCosts != null) {
				stepString = stepString.concat(((RootInterface) BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("BaseQuantity"))
		{
			stepString = stepString.concat("*,");
		} else {
			if (BaseQuantity != null) {
				stepString = stepString.concat(((RootInterface) BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// This is the last attribute, so it has no trailing comma and the closing ");" follows
		// directly.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*");
		} else {
			if (PredefinedType != null) {
				// The enum type is a class, so isInterface() gives false and the value is written
				// bare, for example ".HEATING.".
				stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcConstructionEquipmentResourceTypeEnum.class.isInterface()));
			} else {
				stepString = stepString.concat("$");
			}
		}
		stepString = stepString.concat(");");
		return stepString;
	}

	/**
	 * When another line refers to this object, it is always written as "#" plus the line number,
	 * whatever isSelectType is.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Fires a change event after the assignment, so listeners see the new value.
	 */
	public void setPredefinedType(IfcConstructionEquipmentResourceTypeEnum PredefinedType) {
            this.PredefinedType = PredefinedType;
            this.fireChangeEvent();
	}

	public IfcConstructionEquipmentResourceTypeEnum getPredefinedType() {
			return PredefinedType;
	}

	/**
	 * Only GlobalId and PredefinedType are reported as demanded, and each one counts as present
	 * when it is not null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		report.addDemandedAttribute("PredefinedType", (PredefinedType != null));
		return report;
	}

	@Override
	void setStepParameter(java.util.ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	java.util.ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	/**
	 * Starts the set with capacity 1 and load factor 1.0 because most objects have few listeners.
	 * Adding the same listener twice keeps a single entry.
	 */
	@Override
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (this.listenerList == null) {
			this.listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1.0f);
		}
		this.listenerList.add(listener);
	}

	/**
	 * If the list is null, this returns at once. After the last listener is removed, the list is
	 * reset to null so fireChangeEvent can take its early return.
	 */
	@Override
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	/**
	 * Walks over a copy of the listener set, so a listener may add or remove listeners during
	 * notification without a ConcurrentModificationException.
	 */
	@Override
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Gives the copy a clone of each non-null attribute, set through the setters. The copy keeps
	 * stepLineNumber 0 and has no listeners.
	 */
	@Override
	public Object clone() {
		IfcConstructionEquipmentResourceType ifcConstructionEquipmentResourceType = new IfcConstructionEquipmentResourceType();
		if (this.GlobalId != null) {
			ifcConstructionEquipmentResourceType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {
			ifcConstructionEquipmentResourceType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if (this.Name != null) {
			ifcConstructionEquipmentResourceType.setName((IfcLabel) this.Name.clone());
		}
		if (this.Description != null) {
			ifcConstructionEquipmentResourceType.setDescription((IfcText) this.Description.clone());
		}
		if (this.ApplicableOccurrence != null) {
			ifcConstructionEquipmentResourceType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		}
		if (this.HasPropertySets != null) {
			ifcConstructionEquipmentResourceType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		}
		if (this.Identification != null) {
			ifcConstructionEquipmentResourceType.setIdentification((IfcIdentifier) this.Identification.clone());
		}
		if (this.LongDescription != null) {
			ifcConstructionEquipmentResourceType.setLongDescription((IfcText) this.LongDescription.clone());
		}
		if (this.ResourceType != null) {
			ifcConstructionEquipmentResourceType.setResourceType((IfcLabel) this.ResourceType.clone());
		}
		if (this.BaseCosts != null) {
			ifcConstructionEquipmentResourceType.setBaseCosts(( LIST<IfcAppliedValue>) this.BaseCosts.clone());
		}
		if (this.BaseQuantity != null) {
			ifcConstructionEquipmentResourceType.setBaseQuantity((IfcPhysicalQuantity) this.BaseQuantity.clone());
		}
		// setPredefinedType fires a change event on the copy, but the copy has no listeners yet,
		// so nothing is notified.
		if (this.PredefinedType != null) {
			ifcConstructionEquipmentResourceType.setPredefinedType((IfcConstructionEquipmentResourceTypeEnum) this.PredefinedType.clone());
		}
		return ifcConstructionEquipmentResourceType;
	}

	/**
	 * Passes the same attribute objects to the copy without cloning them, so a change made inside
	 * a shared value shows in both objects.
	 */
	@Override
	public Object shallowCopy() {
		IfcConstructionEquipmentResourceType ifcConstructionEquipmentResourceType = new IfcConstructionEquipmentResourceType();
		if (this.GlobalId != null) {
			ifcConstructionEquipmentResourceType.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) {
			ifcConstructionEquipmentResourceType.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) {
			ifcConstructionEquipmentResourceType.setName(this.Name);
		}
		if (this.Description != null) {
			ifcConstructionEquipmentResourceType.setDescription(this.Description);
		}
		if (this.ApplicableOccurrence != null) {
			ifcConstructionEquipmentResourceType.setApplicableOccurrence(this.ApplicableOccurrence);
		}
		if (this.HasPropertySets != null) {
			ifcConstructionEquipmentResourceType.setHasPropertySets(this.HasPropertySets);
		}
		if (this.Identification != null) {
			ifcConstructionEquipmentResourceType.setIdentification(this.Identification);
		}
		if (this.LongDescription != null) {
			ifcConstructionEquipmentResourceType.setLongDescription(this.LongDescription);
		}
		if (this.ResourceType != null) {
			ifcConstructionEquipmentResourceType.setResourceType(this.ResourceType);
		}
		if (this.BaseCosts != null) {
			ifcConstructionEquipmentResourceType.setBaseCosts(this.BaseCosts);
		}
		if (this.BaseQuantity != null) {
			ifcConstructionEquipmentResourceType.setBaseQuantity(this.BaseQuantity);
		}
		if (this.PredefinedType != null) {
			ifcConstructionEquipmentResourceType.setPredefinedType(this.PredefinedType);
		}
		return ifcConstructionEquipmentResourceType;
	}

	/**
	 * This class has no inverse attributes of its own, so the value is ignored for every name.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
			
	}

	/**
	 * Returns null for every attribute name.
	 */
	@Override
	Object getInverse(String attributeName) {
			return null;
	}

	/**
	 * Returns false for every attribute name.
	 */
	@Override
	boolean hasInverse(String attributeName) {
			return false;
	}

	/**
	 * Uses the runtime simple class name, for example "#5 IfcConstructionEquipmentResourceType",
	 * while getClassName always returns the fixed name.
	 */
	@Override
	public String toString() {
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcConstructionEquipmentResourceType";
	}
}
