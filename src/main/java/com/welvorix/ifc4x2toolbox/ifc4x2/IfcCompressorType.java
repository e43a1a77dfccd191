/*
 * Models a compressor type entity that can be written out as one STEP line, with ten attributes in
 * a fixed order: nine fields not declared here plus PredefinedType. It can be filled by the full
 * constructor, by setParameters, or by initialize from a parsed parameter list, and each of these
 * ends with resolveInverses. resolveInverses adds this object to the DefinesType_Inverse set of
 * every property set in HasPropertySets, so the link can be followed from both sides. Listeners
 * are told only when setPredefinedType runs. clone copies each attribute value, while shallowCopy
 * shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

 public class IfcCompressorType extends IfcFlowMovingDeviceType implements com.welvorix.step.core.ClassInterface {

	//	ATTRIBUTE
	protected IfcCompressorTypeEnum PredefinedType;

	//	CONSTRUCTORS
	//	--------------------------------------------------------------
	public IfcCompressorType(){}

	/**
	 * Assigns the attributes in STEP order. A new object has no earlier property sets, so unlike
	 * setParameters nothing is unregistered before resolveInverses runs.
	 */
	public IfcCompressorType (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcCompressorTypeEnum PredefinedType) {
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

		// Must come after HasPropertySets is assigned, or the property sets would not list this
		// type in DefinesType_Inverse.
		resolveInverses();
	}

	//	--------------------------------------------------------------	

	 public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcCompressorTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Passes the old set before it is overwritten, so the old property sets can drop this
		// type. resolveInverses below only adds links and never removes them. No change event is
		// fired by this method.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;

		resolveInverses();
	}

	 /**
	  * Indexes 0 to 9 follow the same STEP attribute order as nonInverseAttributes and
	  * getNonInverseAttributeClasses, for example index 9 is PredefinedType. A value of the wrong
	  * class at an index throws ClassCastException.
	  */
	 @SuppressWarnings("unchecked")
	 void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (com.welvorix.step.core.LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcCompressorTypeEnum) parameters.get(9);

		//  inverse attribute setup
		resolveInverses();
	}

	
	 /**
	  * Clearing the listeners after the parent teardown means later setter calls notify no one.
	  */
	 void destruct() {
		super.destruct();
		listenerList = null;
	}


	/**
	 * A null HasPropertySets is skipped. Each element's inverse set is created on first use and
	 * then receives this object. An element that is not an IfcPropertySetDefinition fails at the
	 * cast.
	 */
	private void resolveInverses() {


		//	register this type in the DefinesType inverse of each property set
		if (this.HasPropertySets != null) {
			for (com.welvorix.step.core.CloneableObject cobj : this.HasPropertySets) {
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition inverse = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition) cobj;
				if (inverse.DefinesType_Inverse == null)
					inverse.DefinesType_Inverse = new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcTypeObject>();
				inverse.DefinesType_Inverse.add(this);
			}
		}

	
	}

	/**
	 * Each entry lines up by index with the classes below and with the initialize list. IfcLabel
	 * appears three times, for Name, Tag and ElementType.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcCompressorTypeEnum"};
	 String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	 /**
	  * Builds a new array on every call. SET and LIST appear without their element types, which
	  * are kept only in the string array.
	  */
	 Class[] getNonInverseAttributeClasses() {
		return new Class[]{
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
			com.welvorix.step.core.SET.class,
			com.welvorix.step.core.LIST.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcCompressorTypeEnum.class
		};
	}

	 /**
	  * Accepts any name and does nothing. getInverse gives null and hasInverse gives false for
	  * every name.
	  */
	 void setInverse(String attributeName, Object attributeValue) {

			return;
		}

	 Object getInverse(String attributeName) {


	return null;
		}

	 boolean hasInverse(String attributeName) {
		return false;
	}

	
	 /**
	  * Returns a new empty set on each call, and getStepLine makes ten such calls. As written, no
	  * "*" branch in getStepLine is taken unless a subclass overrides this.
	  */
	 protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();


		return redefinedDerivedAttributes;

		}

	//	---------------------------------------------------------------------------
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	 /**
	  * Used as the "#n" label both at the head of getStepLine and in every reference that
	  * getStepParameter produces.
	  */
	 protected int stepLineNumber;
	/**
	 * Stays null while there are no listeners. It is created on first add and reset to null when
	 * it empties or the object is destructed.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

	/**
	 * Each attribute becomes "*" if it is a redefined derived attribute, its own parameter text if
	 * it is set, or "$" if it is null. For example, with stepLineNumber 42 and only PredefinedType
	 * ROTARY set, the result is "#42= IFCCOMPRESSORTYPE($,$,$,$,$,$,$,$,$,.ROTARY.);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCOMPRESSORTYPE(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}	else if (GlobalId != null) {
		// isInterface() on the declared attribute class is the isSelectType flag. It is false for
		// a plain class, so a value such as the enum writes its bare form.
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}	else if (OwnerHistory != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}	else if (Name != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}	else if (Description != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		}	else if (ApplicableOccurrence != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		}	else if (HasPropertySets != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		}	else if (RepresentationMaps != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		}	else if (Tag != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		}	else if (ElementType != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the line with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		}	else if (PredefinedType != null) {
		stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(IfcCompressorTypeEnum.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * Other entities refer to this one only as "#n", whatever the flag says.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Notifies listeners after the assignment. clone and shallowCopy also call this, but on a new
	 * object that has no listeners yet.
	 */
	public void setPredefinedType(IfcCompressorTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcCompressorTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	 /**
	  * Only GlobalId and PredefinedType are checked as required. The other eight attributes may be
	  * null without being reported.
	  */
	 AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId != null);

		report.addDemandedAttribute("PredefinedType", PredefinedType != null);

		return report;
	}

	 /**
	  * Holds the raw parsed list as given. Nothing else in this class reads it back apart from the
	  * getter below.
	  */
	 void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	 java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		// Capacity 1 with load factor 1.0 sizes the set for a single listener. Adding the same
		// listener twice keeps one entry.
		if (listenerList == null) listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0F);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Going back to null keeps the invariant that an empty set is never stored, so
		// fireChangeEvent can return early.
		if (listenerList.size()==0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterating over a copy lets a listener add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for (com.welvorix.step.core.ObjectChangeListener listener: new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Non-null attributes are cloned and passed through the setters. The copy keeps stepLineNumber
	 * 0 and gets no listeners.
	 */
	public Object clone() {
		IfcCompressorType ifcCompressorType = new IfcCompressorType();

		if (GlobalId != null) ifcCompressorType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcCompressorType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcCompressorType.setName((IfcLabel) Name.clone());
		if (Description != null) ifcCompressorType.setDescription((IfcText) Description.clone());
		if (ApplicableOccurrence != null) ifcCompressorType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if (HasPropertySets != null) ifcCompressorType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if (RepresentationMaps != null) ifcCompressorType.setRepresentationMaps((com.welvorix.step.core.LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		if (Tag != null) ifcCompressorType.setTag((IfcLabel) Tag.clone());
		if (ElementType != null) ifcCompressorType.setElementType((IfcLabel) ElementType.clone());
		if (PredefinedType != null) ifcCompressorType.setPredefinedType((IfcCompressorTypeEnum) PredefinedType.clone());

		return ifcCompressorType;
	}

	/**
	 * The copy refers to the same attribute objects, so changing a shared value through one object
	 * is seen by the other. stepLineNumber is not copied.
	 */
	public Object shallowCopy() {
		IfcCompressorType ifcCompressorType = new IfcCompressorType();

		if (GlobalId != null) ifcCompressorType.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcCompressorType.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcCompressorType.setName(Name);
		if (Description != null) ifcCompressorType.setDescription(Description);
		if (ApplicableOccurrence != null) ifcCompressorType.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null) ifcCompressorType.setHasPropertySets(HasPropertySets);
		if (RepresentationMaps != null) ifcCompressorType.setRepresentationMaps(RepresentationMaps);
		if (Tag != null) ifcCompressorType.setTag(Tag);
		if (ElementType != null) ifcCompressorType.setElementType(ElementType);
		if (PredefinedType != null) ifcCompressorType.setPredefinedType(PredefinedType);

		return ifcCompressorType;
	}

	/**
	 * For example, stepLineNumber 42 gives "#42 IfcCompressorType".
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcCompressorType";
	}



}
