/*
 * Holds one electric motor type record of an IFC model and writes it back as a single STEP line.
 * Its ten explicit attributes can be filled by the full constructor, by setParameters or by
 * initialize from an indexed parameter list. Each of these paths ends in resolveInverses, which
 * links the object into the inverse set of every assigned property set. A step line number should
 * be set before getStepLine or getStepParameter is called, because both print it as "#n". Change
 * listeners are created lazily and are notified by setPredefinedType; clone copies attribute
 * values, while shallowCopy shares them.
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

public class IfcElectricMotorType extends IfcEnergyConversionDeviceType implements ClassInterface {


	/**
	 * Type names of the ten explicit attributes, in the order initialize reads them and
	 * getStepLine writes them. The IfcLabel at index 2 is Name, and those at 7 and 8 are Tag and
	 * ElementType. getNonInverseAttributeClasses must stay aligned with this order.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcElectricMotorTypeEnum"};

	/**
	 * Raw parameter list stored by setStepParameter; the object keeps it as given and does not
	 * apply it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added, and removeObjectChangeListener sets it back to
	 * null once it empties, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Defaults to 0 until setStepLineNumber is called, and it is printed as "#n" both in this
	 * object's own line and in references to it.
	 */
	protected int stepLineNumber;

	/**
	 * The only attribute declared in this class; the other nine are inherited, and
	 * checkDemandedAttributes treats this one as required.
	 */
	protected IfcElectricMotorTypeEnum PredefinedType;


	/**
	 * Leaves every attribute null and links no inverses; clone and shallowCopy start from this and
	 * then fill attributes through setters.
	 */
	public IfcElectricMotorType() {
	}

	/**
	 * Assigns all ten attributes and then links property sets back to this object; if
	 * HasPropertySets is null, nothing is linked.
	 */
	public IfcElectricMotorType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcElectricMotorTypeEnum PredefinedType){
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

	/**
	 * Performs the same assignments as the full constructor on an existing object, and fires no
	 * change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcElectricMotorTypeEnum PredefinedType){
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

	@Override
	void initialize(ArrayList<CloneableObject> parameters){
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcElectricMotorTypeEnum) parameters.get(9);

		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * For each property set, this creates its DefinesType_Inverse on first use and adds this
	 * object to it. An empty or null HasPropertySets links nothing. Links to sets assigned earlier
	 * are never removed here.
	 */
	private void resolveInverses() {
		if(this.HasPropertySets != null){
			for (IfcPropertySetDefinition e : this.HasPropertySets) {
				if(e.DefinesType_Inverse == null){
					e.DefinesType_Inverse = new SET<>();
				}
				e.DefinesType_Inverse.add(this);
			};
		}
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return IfcElectricMotorType.nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[] {
		IfcGloballyUniqueId.class,
		IfcOwnerHistory.class,
		IfcLabel.class,
		IfcText.class,
		IfcIdentifier.class,		SET.class,
		LIST.class,
		IfcLabel.class,
		IfcLabel.class,
		IfcElectricMotorTypeEnum.class};
	}



	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine(){
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCELECTRICMOTORTYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if(this.GlobalId != null){ 
			// The declared class's isInterface() is passed as the isSelectType flag. It is false
			// for class-typed attributes such as this one, so values are written without a
			// type-name wrapper.
			stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if(this.OwnerHistory != null){ 
			stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if(this.Name != null){ 
			stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if(this.Description != null){ 
			stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) stepString = stepString.concat("*,");
		else if(this.ApplicableOccurrence != null){ 
			stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) stepString = stepString.concat("*,");
		else if(this.HasPropertySets != null){ 
			// The set writes its own elements; it receives the element class's interface flag so
			// that it can decide whether each element needs a wrapper.
			stepString = stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) stepString = stepString.concat("*,");
		else if(this.RepresentationMaps != null){ 
			stepString = stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if(this.Tag != null){ 
			stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) stepString = stepString.concat("*,");
		else if(this.ElementType != null){ 
			stepString = stepString.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if(this.PredefinedType != null){ 
			stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcElectricMotorTypeEnum.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType){
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Unlike the constructors, initialize and setParameters, this setter notifies listeners.
	 */
	public void setPredefinedType(IfcElectricMotorTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcElectricMotorTypeEnum getPredefinedType(){
		return this.PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) {
			// The set is created with capacity 1 and load factor 1, so it starts sized for a
			// single listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(final ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent(){
		if(listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener that adds or removes listeners during its callback
		// causes no ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone(){
		IfcElectricMotorType ifcElectricMotorType = new IfcElectricMotorType();
		if(GlobalId != null) ifcElectricMotorType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if(OwnerHistory != null) ifcElectricMotorType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if(Name != null) ifcElectricMotorType.setName((IfcLabel) this.Name.clone());
		if(Description != null) ifcElectricMotorType.setDescription((IfcText) this.Description.clone());
		if(ApplicableOccurrence != null) ifcElectricMotorType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		if(HasPropertySets != null) ifcElectricMotorType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		if(RepresentationMaps != null) ifcElectricMotorType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		if(Tag != null) ifcElectricMotorType.setTag((IfcLabel) this.Tag.clone());
		if(ElementType != null) ifcElectricMotorType.setElementType((IfcLabel) this.ElementType.clone());
		if(PredefinedType != null) ifcElectricMotorType.setPredefinedType((IfcElectricMotorTypeEnum) this.PredefinedType.clone());
		return ifcElectricMotorType;
	}

	@Override
	public Object shallowCopy(){
		IfcElectricMotorType ifcElectricMotorType = new IfcElectricMotorType();
		if(GlobalId != null) ifcElectricMotorType.setGlobalId(this.GlobalId);
		if(OwnerHistory != null) ifcElectricMotorType.setOwnerHistory(this.OwnerHistory);
		if(Name != null) ifcElectricMotorType.setName(this.Name);
		if(Description != null) ifcElectricMotorType.setDescription(this.Description);
		if(ApplicableOccurrence != null) ifcElectricMotorType.setApplicableOccurrence(this.ApplicableOccurrence);
		if(HasPropertySets != null) ifcElectricMotorType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets);
		if(RepresentationMaps != null) ifcElectricMotorType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps);
		if(Tag != null) ifcElectricMotorType.setTag(this.Tag);
		if(ElementType != null) ifcElectricMotorType.setElementType(this.ElementType);
		if(PredefinedType != null) ifcElectricMotorType.setPredefinedType(this.PredefinedType);
		return ifcElectricMotorType;
	}

	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcElectricMotorType";
	}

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
}
