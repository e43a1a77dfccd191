/*
 * Holds the twelve attributes of a construction material resource type and writes them as one STEP
 * line. The attributes can be filled by the full constructor, by setParameters or by initialize
 * from a parsed parameter list in the positional order of nonInverseAttributes. Each of the three
 * then calls resolveInverses, which adds this object to the DefinesType_Inverse set of every
 * property set in HasPropertySets. A lazily created listener set is notified by setPredefinedType.
 * clone copies attribute values deeply, while shallowCopy shares them.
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

public class IfcConstructionMaterialResourceType extends IfcConstructionResourceType implements ClassInterface {

	/**
	 * Type names in positional order, matching the constructor parameters, the indexes used by
	 * initialize and getNonInverseAttributeClasses, so all four must change together; collection
	 * entries keep their element type here.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId", 
		"IfcOwnerHistory", 
		"IfcLabel", 
		"IfcText", 
		"IfcIdentifier", 
		"SET<IfcPropertySetDefinition>", 
		"IfcIdentifier", 
		"IfcText", 
		"IfcLabel", 
		"LIST<IfcAppliedValue>", 
		"IfcPhysicalQuantity", 
		"IfcConstructionMaterialResourceTypeEnum"
	};

	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Stays null until the first listener is added and is reset to null when the last one is
	 * removed, so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Number used in "#n" references and at the start of the STEP line; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	/**
	 * The only attribute declared here; the other eleven are inherited fields assigned directly
	 * below.
	 */
	protected IfcConstructionMaterialResourceTypeEnum PredefinedType;
	
	public IfcConstructionMaterialResourceType() {
		// empty constructor
	}
	
	/**
	 * Assigns fields directly without firing change events, then registers this object as the
	 * inverse of each given property set.
	 */
	public IfcConstructionMaterialResourceType(
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcIdentifier ApplicableOccurrence, 
		SET<IfcPropertySetDefinition> HasPropertySets, 
		IfcIdentifier Identification, 
		IfcText LongDescription, 
		IfcLabel ResourceType, 
		LIST<IfcAppliedValue> BaseCosts, 
		IfcPhysicalQuantity BaseQuantity, 
		IfcConstructionMaterialResourceTypeEnum PredefinedType) {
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
	 * Unlike the constructor, this passes the previous HasPropertySets to
	 * synchronizeInversesRemoveHasPropertySets before replacing it; no change event is fired.
	 */
	public void setParameters(
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcIdentifier ApplicableOccurrence, 
		SET<IfcPropertySetDefinition> HasPropertySets, 
		IfcIdentifier Identification, 
		IfcText LongDescription, 
		IfcLabel ResourceType, 
		LIST<IfcAppliedValue> BaseCosts, 
		IfcPhysicalQuantity BaseQuantity, 
		IfcConstructionMaterialResourceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Must run before the next line, which overwrites the old set that this call receives.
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

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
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
		PredefinedType = (IfcConstructionMaterialResourceTypeEnum) parameters.get(11);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * A null HasPropertySets adds nothing; otherwise each property set gets its
	 * DefinesType_Inverse set created on first use before this object is added.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition attribute : HasPropertySets) {
				if (attribute.DefinesType_Inverse == null) {
					attribute.DefinesType_Inverse = new SET<>();
				}
				attribute.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
			IfcGloballyUniqueId.class, 
			IfcOwnerHistory.class, 
			IfcLabel.class, 
			IfcText.class, 
			IfcIdentifier.class, 
			SET.class, 
			IfcIdentifier.class,
			IfcText.class, 
			IfcLabel.class, 
			LIST.class, 
			IfcPhysicalQuantity.class, 
			IfcConstructionMaterialResourceTypeEnum.class
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCCONSTRUCTIONMATERIALRESOURCETYPE").concat("(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else if (GlobalId != null) {
			// The flag passed is whether the declared attribute type is an interface, so
			// class-typed attributes are written in their plain form rather than wrapped in a type
			// name.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else if (Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		}
		else if (ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		}
		else if (HasPropertySets != null) {
			// For collections the element type's isInterface is passed, not that of SET itself.
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Identification")) {
			stepString = stepString.concat("*,");
		}
		else if (Identification != null) {
			stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) {
			stepString = stepString.concat("*,");
		}
		else if (LongDescription != null) {
			stepString = stepString.concat(((RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ResourceType")) {
			stepString = stepString.concat("*,");
		}
		else if (ResourceType != null) {
			stepString = stepString.concat(((RootInterface)ResourceType).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("BaseCosts")) {
			stepString = stepString.concat("*,");
		}
		else if (BaseCosts != null) {
			stepString = stepString.concat(((RootInterface)BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("BaseQuantity")) {
			stepString = stepString.concat("*,");
		}
		else if (BaseQuantity != null) {
			stepString = stepString.concat(((RootInterface)BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface())+",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		// The last attribute gets no trailing comma so the list closes cleanly with ");".
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*");
		}
		else if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcConstructionMaterialResourceTypeEnum.class.isInterface()));
		}
		else {
			stepString = stepString.concat("$");
		}
		stepString = stepString.concat(");");
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this entity only by its "#n" reference, whatever isSelectType says.
		return "#"+stepLineNumber;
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
	 * The only method shown that fires a change event; the constructor, setParameters and
	 * initialize do not.
	 */
	public void setPredefinedType(IfcConstructionMaterialResourceTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcConstructionMaterialResourceTypeEnum getPredefinedType()  {
		return PredefinedType;
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		final AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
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
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small for the usual single
			// listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set keeps the rule that null means no listeners.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		// Each non-null attribute is cloned and passed through its setter; listeners and
		// stepLineNumber are not copied, so the copy starts at line number 0.
		final IfcConstructionMaterialResourceType ifcConstructionMaterialResourceType = new IfcConstructionMaterialResourceType();
		if (this.GlobalId != null) ifcConstructionMaterialResourceType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (this.OwnerHistory != null) ifcConstructionMaterialResourceType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (this.Name != null) ifcConstructionMaterialResourceType.setName((IfcLabel) Name.clone());
		if (this.Description != null) ifcConstructionMaterialResourceType.setDescription((IfcText) Description.clone());
		if (this.ApplicableOccurrence != null) ifcConstructionMaterialResourceType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if (this.HasPropertySets != null) ifcConstructionMaterialResourceType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if (this.Identification != null) ifcConstructionMaterialResourceType.setIdentification((IfcIdentifier) Identification.clone());
		if (this.LongDescription != null) ifcConstructionMaterialResourceType.setLongDescription((IfcText) LongDescription.clone());
		if (this.ResourceType != null) ifcConstructionMaterialResourceType.setResourceType((IfcLabel) ResourceType.clone());
		if (this.BaseCosts != null) ifcConstructionMaterialResourceType.setBaseCosts((LIST<IfcAppliedValue>) BaseCosts.clone());
		if (this.BaseQuantity != null) ifcConstructionMaterialResourceType.setBaseQuantity((IfcPhysicalQuantity) BaseQuantity.clone());
		if (this.PredefinedType != null) ifcConstructionMaterialResourceType.setPredefinedType((IfcConstructionMaterialResourceTypeEnum) PredefinedType.clone());
		return ifcConstructionMaterialResourceType;
	}

	@Override
	public Object shallowCopy() {
		// The copy shares the same attribute objects, so a change made inside a shared value shows
		// through both objects.
		final IfcConstructionMaterialResourceType ifcConstructionMaterialResourceType = new IfcConstructionMaterialResourceType();
		if (this.GlobalId != null) ifcConstructionMaterialResourceType.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null) ifcConstructionMaterialResourceType.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null) ifcConstructionMaterialResourceType.setName(this.Name);
		if (this.Description != null) ifcConstructionMaterialResourceType.setDescription(this.Description);
		if (this.ApplicableOccurrence != null) ifcConstructionMaterialResourceType.setApplicableOccurrence(this.ApplicableOccurrence);
		if (this.HasPropertySets != null) ifcConstructionMaterialResourceType.setHasPropertySets(this.HasPropertySets);
		if (this.Identification != null) ifcConstructionMaterialResourceType.setIdentification(this.Identification);
		if (this.LongDescription != null) ifcConstructionMaterialResourceType.setLongDescription(this.LongDescription);
		if (this.ResourceType != null) ifcConstructionMaterialResourceType.setResourceType(this.ResourceType);
		if (this.BaseCosts != null) ifcConstructionMaterialResourceType.setBaseCosts(this.BaseCosts);
		if (this.BaseQuantity != null) ifcConstructionMaterialResourceType.setBaseQuantity(this.BaseQuantity);
		if (this.PredefinedType != null) ifcConstructionMaterialResourceType.setPredefinedType(this.PredefinedType);
		return ifcConstructionMaterialResourceType;
	}

	@Override
	public String toString() {
		// For example "#42 IfcConstructionMaterialResourceType"; getSimpleName reports the runtime
		// class, so a subclass shows its own name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcConstructionMaterialResourceType";
	}

	/**
	 * The three inverse accessors do nothing: setInverse ignores its input, getInverse returns
	 * null and hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName, Object value) { /* not implemented */ }

	@Override
	Object getInverse(String attributeName) { /* not implemented */ return null; }

	@Override
	boolean hasInverse(String attributeName) { /* not implemented */ return false; }
	
}
