/*
 * Models the IFCCONSTRUCTIONEQUIPMENTRESOURCE entity: eleven attributes, ten held in inherited
 * fields plus PredefinedType declared here, filled by the full constructor, by setParameters, or
 * positionally by initialize from a parsed parameter list. getStepLine turns the attributes into
 * one STEP instance line keyed by stepLineNumber, and getStepParameter gives the "#n" reference
 * other lines use to point at it. Listeners registered on the instance are told about changes made
 * through setPredefinedType; the bulk setters assign silently.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Construction equipment resource entity (IFCCONSTRUCTIONEQUIPMENTRESOURCE) with an optional
 * PredefinedType of type IfcConstructionEquipmentResourceTypeEnum.
 */
public class IfcConstructionEquipmentResource extends IfcConstructionResource implements ClassInterface {
	/**
	 * Type names in attribute order, matching getNonInverseAttributeClasses and the indices used
	 * by initialize; IfcLabel and IfcText each appear twice because Name/ObjectType and
	 * Description/LongDescription share a type.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory",
			"IfcLabel", "IfcText", "IfcLabel", "IfcIdentifier", "IfcText", "IfcResourceTime", "LIST<IfcAppliedValue>",
			"IfcPhysicalQuantity", "IfcConstructionEquipmentResourceTypeEnum" };
	/**
	 * Holds whatever list setStepParameter receives; this class only stores it and hands it back,
	 * never reading its contents.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	// Model changes notification
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Used as the "#n" identifier in getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcConstructionEquipmentResourceTypeEnum PredefinedType;

	/*
	 * Constructor used to create model class instance
	 */
	public IfcConstructionEquipmentResource() {
	}

	/*
	 * Constructor setting all attributes
	 */
	public IfcConstructionEquipmentResource(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcText LongDescription,
			IfcResourceTime Usage, LIST<IfcAppliedValue> BaseCosts, IfcPhysicalQuantity BaseQuantity,
			IfcConstructionEquipmentResourceTypeEnum PredefinedType) {
		// Fields are assigned directly rather than through setters, so no change event fires
		// during construction.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.Usage = Usage;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		// resolveInverses has an empty body, so this call currently changes nothing.
		resolveInverses();
	}

	/**
	 * Reassigns every attribute, nulls included, on an existing instance without calling
	 * fireChangeEvent, so registered listeners are not notified.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcText LongDescription,
			IfcResourceTime Usage, LIST<IfcAppliedValue> BaseCosts, IfcPhysicalQuantity BaseQuantity,
			IfcConstructionEquipmentResourceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.Usage = Usage;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Reads positions 0 to 10 in the same order as nonInverseAttributes; a list with fewer
		// than eleven entries throws IndexOutOfBoundsException, and an entry of the wrong type
		// throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		Identification = (IfcIdentifier) parameters.get(5);
		LongDescription = (IfcText) parameters.get(6);
		Usage = (IfcResourceTime) parameters.get(7);
		// Raw LIST cast, so element types are not checked here.
		BaseCosts = (LIST) parameters.get(8);
		BaseQuantity = (IfcPhysicalQuantity) parameters.get(9);
		PredefinedType = (IfcConstructionEquipmentResourceTypeEnum) parameters.get(10);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Drops the listener set after the superclass cleanup, so later fireChangeEvent calls
		// return early.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array on each call, index-aligned with nonInverseAttributes.
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcIdentifier.class, IfcText.class, IfcResourceTime.class, LIST.class,
				IfcPhysicalQuantity.class, IfcConstructionEquipmentResourceTypeEnum.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so every contains check in getStepLine is false and no attribute is ever
		// written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 12, only GlobalId set and all else null, the result is
		// "#12= IFCCONSTRUCTIONEQUIPMENTRESOURCE(" plus the GlobalId text, then ten "$" entries,
		// ending in ");". getRedefinedDerivedAttributeTypes builds a fresh set for each of the
		// eleven checks.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONSTRUCTIONEQUIPMENTRESOURCE(");
		// Each attribute gets "*" if redefined as derived, its own parameter text if set, or "$"
		// if null; isInterface() tells the value whether its declared type is an interface.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Identification"))
			stepString = stepString.concat("*,");
		else if (Identification != null)
			stepString = stepString.concat(((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription"))
			stepString = stepString.concat("*,");
		else if (LongDescription != null)
			stepString = stepString.concat(((RootInterface) LongDescription).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Usage"))
			stepString = stepString.concat("*,");
		else if (Usage != null)
			stepString = stepString.concat(((RootInterface) Usage).getStepParameter(IfcResourceTime.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The element type IfcAppliedValue is passed for the list, not LIST itself.
		if (getRedefinedDerivedAttributeTypes().contains("BaseCosts"))
			stepString = stepString.concat("*,");
		else if (BaseCosts != null)
			stepString = stepString.concat(((RootInterface) BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("BaseQuantity"))
			stepString = stepString.concat("*,");
		else if (BaseQuantity != null)
			stepString = stepString.concat(((RootInterface) BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the line with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcConstructionEquipmentResourceTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// References ignore isSelectType and are always "#" plus the line number, e.g. "#12".
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Unlike setParameters, this setter notifies listeners; passing null is allowed and serializes
	 * as "$".
	 */
	public void setPredefinedType(IfcConstructionEquipmentResourceTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcConstructionEquipmentResourceTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as required; the other ten attributes may be null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	// Model changes notification

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 keeps the set small for the usual single listener;
		// adding the same listener twice has no effect.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Discarding the emptied set restores the null state that fireChangeEvent checks first.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterates over a copy so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/*
	 * Clone the attributes of this object. All RootInterface objects will be cloned
	 * recursively. Basically a deep copy.
	 */
	public Object clone() {
		IfcConstructionEquipmentResource ifcConstructionEquipmentResource = new IfcConstructionEquipmentResource();
		if (GlobalId != null)
			ifcConstructionEquipmentResource.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcConstructionEquipmentResource.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcConstructionEquipmentResource.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcConstructionEquipmentResource.setDescription((IfcText) Description.clone());
		if (ObjectType != null)
			ifcConstructionEquipmentResource.setObjectType((IfcLabel) ObjectType.clone());
		if (Identification != null)
			ifcConstructionEquipmentResource.setIdentification((IfcIdentifier) Identification.clone());
		if (LongDescription != null)
			ifcConstructionEquipmentResource.setLongDescription((IfcText) LongDescription.clone());
		if (Usage != null)
			ifcConstructionEquipmentResource.setUsage((IfcResourceTime) Usage.clone());
		// The list is cloned through LIST.clone.
		if (BaseCosts != null)
			ifcConstructionEquipmentResource.setBaseCosts((LIST) BaseCosts.clone());
		if (BaseQuantity != null)
			ifcConstructionEquipmentResource.setBaseQuantity((IfcPhysicalQuantity) BaseQuantity.clone());
		if (PredefinedType != null)
			ifcConstructionEquipmentResource.setPredefinedType(
					(IfcConstructionEquipmentResourceTypeEnum) PredefinedType.clone());
		return ifcConstructionEquipmentResource;
	}

	/*
	 * Clone the attributes of this object. Only the references of the attributes
	 * will be copied. Basically a shallow copy.
	 */
	public Object shallowCopy() {
		// The copy shares every attribute object with this one, so mutating a shared attribute
		// shows in both; listeners and stepLineNumber are not carried over.
		IfcConstructionEquipmentResource ifcConstructionEquipmentResource = new IfcConstructionEquipmentResource();
		if (GlobalId != null)
			ifcConstructionEquipmentResource.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcConstructionEquipmentResource.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcConstructionEquipmentResource.setName(Name);
		if (Description != null)
			ifcConstructionEquipmentResource.setDescription(Description);
		if (ObjectType != null)
			ifcConstructionEquipmentResource.setObjectType(ObjectType);
		if (Identification != null)
			ifcConstructionEquipmentResource.setIdentification(Identification);
		if (LongDescription != null)
			ifcConstructionEquipmentResource.setLongDescription(LongDescription);
		if (Usage != null)
			ifcConstructionEquipmentResource.setUsage(Usage);
		if (BaseCosts != null)
			ifcConstructionEquipmentResource.setBaseCosts(BaseCosts);
		if (BaseQuantity != null)
			ifcConstructionEquipmentResource.setBaseQuantity(BaseQuantity);
		if (PredefinedType != null)
			ifcConstructionEquipmentResource.setPredefinedType(PredefinedType);
		return ifcConstructionEquipmentResource;
	}

	public String toString() {
		// Example: "#12 IfcConstructionEquipmentResource"; getSimpleName uses the runtime class,
		// so a subclass prints its own name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * This entity has no inverse attributes: setInverse discards the value, getInverse returns
	 * null and hasInverse returns false for every name.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	@Override
	public String getClassName() {
		// A fixed string, so unlike toString it does not change for subclasses.
		return "IfcConstructionEquipmentResource";
	}
}
