/*
 * Holds one flow meter type entity with ten attributes, nine of them fields inherited from the
 * superclass plus PredefinedType, in a fixed order used by the constructor, setParameters,
 * initialize and getStepLine alike. Each way of filling the attributes ends in resolveInverses,
 * which registers this object in the DefinesType_Inverse set of every assigned property set.
 * getStepLine turns the attributes into one STEP record, writing references to other entities as
 * "#n". Registered ObjectChangeListeners are told of changes through fireChangeEvent, and clone
 * and shallowCopy build new instances through the setters.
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

public class IfcFlowMeterType extends IfcFlowControllerType implements ClassInterface {

	/**
	 * Order and type names match parameters 0 to 9 of initialize; "IfcLabel" appears three times,
	 * for Name, Tag and ElementType.
	 */
	private static final String[] nonInverseAttributes = new String[] {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcFlowMeterTypeEnum"};
	/**
	 * One of the two attributes checkDemandedAttributes reports as required.
	 */
	protected IfcFlowMeterTypeEnum PredefinedType;
	/**
	 * Stays 0 until setStepLineNumber is called; getStepLine, getStepParameter and toString all
	 * print it after "#".
	 */
	protected int stepLineNumber;
	/**
	 * Raw parameter list kept by setStepParameter; null until that call.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when it empties, so null
	 * means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	public IfcFlowMeterType() {
		super();
	}

	// full constructor
	public   IfcFlowMeterType(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType,
		IfcFlowMeterTypeEnum PredefinedType
	) {
		// Fields are assigned directly, so no change event fires while constructing.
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
		this.resolveInverses();
	}

	// set all parameters
	public void setParameters(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType,
		IfcFlowMeterTypeEnum PredefinedType
	) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;

		// The current set, possibly null, goes to synchronizeInversesRemoveHasPropertySets before
		// it is replaced; resolveInverses below then links only the new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;

		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		this.resolveInverses();
	}


	// initialize entity with list of parameter
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		// Needs at least ten entries in the order of nonInverseAttributes; a shorter list throws
		// IndexOutOfBoundsException and a wrong type throws ClassCastException at its cast.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcFlowMeterTypeEnum) parameters.get(9);
		this.resolveInverses();
	}

	/**
	 * Superclass cleanup runs first, then every listener registration is dropped.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	@SuppressWarnings("unchecked")
	private void resolveInverses() {
		// A null set links nothing; a property set without an inverse set gets an empty one before
		// this object is added to it.
		if (HasPropertySets != null) {
		for (IfcPropertySetDefinition propertySet: HasPropertySets) {
			if (propertySet.DefinesType_Inverse == null)
				propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
			propertySet.DefinesType_Inverse.add(this);
		}
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		// Built fresh on each call; SET and LIST appear as raw classes, so their element types are
		// recorded only in the nonInverseAttributes strings.
		Class<?>[] nonInverseAttributeClasses = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcFlowMeterTypeEnum.class};
		return nonInverseAttributeClasses;
	}
	
	
	/**
	 * No inverse attributes are declared here, so setInverse ignores its input, getInverse returns
	 * null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object attribute) {
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	/**
	 * Always empty here, so no attribute in getStepLine is written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine() {
		// Example: stepLineNumber 12, every attribute null except PredefinedType WATERMETER gives
		// "#12= IFCFLOWMETERTYPE($,$,$,$,$,$,$,$,$,.WATERMETER.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		//step entity name
		stepString = stepString.concat("IFCFLOWMETERTYPE(");
		// Each attribute follows the same three-way choice: "*" if redefined as derived, the
		// value's own getStepParameter text if set, otherwise "$". The boolean passed is whether
		// the declared class is an interface, which asks for the select-type wrapped form.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId!=null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory!=null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name!=null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description!=null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else if (ApplicableOccurrence!=null)
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else if (HasPropertySets!=null)
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString = stepString.concat("*,");
		else if (RepresentationMaps!=null)
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (Tag!=null)
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
			stepString = stepString.concat("*,");
		else if (ElementType!=null)
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the record with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType!=null)
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcFlowMeterTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one only by "#" and its step line number; isSelectType
		// makes no difference.
		return "#" + this.stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Unlike the constructors and setParameters, this setter notifies listeners.
	 */
	public void setPredefinedType(IfcFlowMeterTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcFlowMeterTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	/**
	 * Only GlobalId and PredefinedType are checked; every other attribute may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 and load factor 1 keep the set small for the usual one listener.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Going back to null lets fireChangeEvent return at once.
		if (listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterating over a copy lets a listener add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object clone() {
		// Each non-null attribute is cloned and passed through its setter; stepLineNumber stays 0
		// and no listeners are copied, so setPredefinedType on the new object notifies nobody.
		IfcFlowMeterType ifcFlowMeterType = new IfcFlowMeterType();
		if (GlobalId != null) ifcFlowMeterType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcFlowMeterType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcFlowMeterType.setName((IfcLabel) Name.clone());
		if (Description != null) ifcFlowMeterType.setDescription((IfcText) Description.clone());
		if (ApplicableOccurrence != null) ifcFlowMeterType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if (HasPropertySets != null) ifcFlowMeterType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if (RepresentationMaps != null) ifcFlowMeterType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		if (Tag != null) ifcFlowMeterType.setTag((IfcLabel) Tag.clone());
		if (ElementType != null) ifcFlowMeterType.setElementType((IfcLabel) ElementType.clone());
		if (PredefinedType != null) ifcFlowMeterType.setPredefinedType((IfcFlowMeterTypeEnum) PredefinedType.clone());
		return ifcFlowMeterType;
	}

	@Override
	public Object shallowCopy() {
		// The copy shares the same attribute objects, so a change made inside HasPropertySets or
		// RepresentationMaps shows in both instances.
		IfcFlowMeterType ifcFlowMeterType = new IfcFlowMeterType();
		if (GlobalId != null) ifcFlowMeterType.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcFlowMeterType.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcFlowMeterType.setName(Name);
		if (Description != null) ifcFlowMeterType.setDescription(Description);
		if (ApplicableOccurrence != null) ifcFlowMeterType.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null) ifcFlowMeterType.setHasPropertySets(HasPropertySets);
		if (RepresentationMaps != null) ifcFlowMeterType.setRepresentationMaps(RepresentationMaps);
		if (Tag != null) ifcFlowMeterType.setTag(Tag);
		if (ElementType != null) ifcFlowMeterType.setElementType(ElementType);
		if (PredefinedType != null) ifcFlowMeterType.setPredefinedType(PredefinedType);
		return ifcFlowMeterType;
	}

	@Override	
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName() {
		return "IfcFlowMeterType";
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
