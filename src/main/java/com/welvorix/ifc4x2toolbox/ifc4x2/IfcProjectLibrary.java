/*
 * Models a project library context entity whose nine attributes are declared in IfcContext. It is
 * filled either by the constructor or by initialize from a positional parameter list in STEP
 * attribute order. getStepLine writes the full "#n= IFCPROJECTLIBRARY(...);" record, and
 * getStepParameter gives the "#n" reference other entities embed. An optional set of change
 * listeners is created lazily and notified through fireChangeEvent. clone deep-copies the
 * attributes, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcProjectLibrary extends IfcContext implements com.welvorix.step.core.ClassInterface {
	/**
	 * Assigns the nine attributes directly in STEP order, then calls resolveInverses, which has an
	 * empty body here.
	 */
	public IfcProjectLibrary(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLabel LongName, IfcLabel Phase, com.welvorix.step.core.SET<IfcRepresentationContext> RepresentationContexts, IfcUnitAssignment UnitsInContext) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.LongName = LongName;
		this.Phase = Phase;
		this.RepresentationContexts = RepresentationContexts;
		this.UnitsInContext = UnitsInContext;
		resolveInverses();
	}
	
	/**
	 * The list must hold at least nine entries in the order of nonInverseAttributes. Fewer entries
	 * throw IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. A
	 * null entry leaves that attribute null.
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		LongName = (IfcLabel) parameters.get(5);
		Phase = (IfcLabel) parameters.get(6);
		// The generic element type is erased, so this cast does not check the set's contents at
		// runtime.
		RepresentationContexts = (com.welvorix.step.core.SET<IfcRepresentationContext>) parameters.get(7);
		UnitsInContext = (IfcUnitAssignment) parameters.get(8);
		resolveInverses();
	}
	
	public IfcProjectLibrary() {}
	
	/**
	 * Drops the listeners after the parent class has run its own teardown.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	private void resolveInverses() {
	}
	
	/**
	 * The order matches the indices in initialize and the field order in getStepLine. "IfcLabel"
	 * appears four times, for Name, ObjectType, LongName and Phase, so a type name alone does not
	 * identify an attribute.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcLabel",
		"IfcLabel",
		"SET<IfcRepresentationContext>",
		"IfcUnitAssignment",
	};
	
	/**
	 * Returns the shared static array itself, so a caller writing into it changes it for every
	 * instance.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		// Kept parallel to nonInverseAttributes. Because of erasure, index 7 is the raw SET class
		// with no element type.
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcLabel.class, IfcLabel.class, com.welvorix.step.core.SET.class, IfcUnitAssignment.class};
	}

	/**
	 * Returns a fresh empty set on each call, and getStepLine calls it nine times. A subclass can
	 * override it to mark attributes as derived. In this class none are, so every "*" branch in
	 * getStepLine is skipped.
	 */
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	
	/**
	 * Stays 0 until setStepLineNumber is called. getStepLine, getStepParameter and toString all
	 * read it.
	 */
	protected int stepLineNumber;
	
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat(getClassName().toUpperCase() + "(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if(GlobalId != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if(OwnerHistory != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if(Name != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if(Description != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if(ObjectType != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("LongName")) {
			stepString = stepString.concat("*,");
		} else if(LongName != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)LongName).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Phase")) {
			stepString = stepString.concat("*,");
		} else if(Phase != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Phase).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationContexts")) {
			stepString = stepString.concat("*,");
		} else if(RepresentationContexts != null) {
			// The select flag comes from the set's element type, IfcRepresentationContext, not
			// from SET.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)RepresentationContexts).getStepParameter(IfcRepresentationContext.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("UnitsInContext")) {
			// The last attribute closes the record with ");" where the others end with ",".
			stepString = stepString.concat("*);");
		} else if(UnitsInContext != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)UnitsInContext).getStepParameter(IfcUnitAssignment.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one only by its line number, such as "#12". The select flag
		// is ignored.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute reported as required. The others may be null without
		// being flagged.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	
	/**
	 * Holds the raw parameter list given to setStepParameter. Nothing shown in this class reads it
	 * besides its getter.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterates over a copy, so a listener that adds or removes listeners during its callback
		// cannot cause ConcurrentModificationException. The call order follows HashSet order,
		// which is unspecified.
		java.util.Iterator<com.welvorix.step.core.ObjectChangeListener> iterator = new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
		while (iterator.hasNext()) {
			iterator.next().ifcModelObjectChange(this);
		}
	}

	public Object clone()
	{
		IfcProjectLibrary ifcProjectLibrary = new IfcProjectLibrary();
		if(GlobalId != null) {
			ifcProjectLibrary.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if(OwnerHistory != null) {
			ifcProjectLibrary.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if(Name != null) {
			ifcProjectLibrary.setName((IfcLabel)Name.clone());
		}
		if(Description != null) {
			ifcProjectLibrary.setDescription((IfcText)Description.clone());
		}
		if(ObjectType != null) {
			ifcProjectLibrary.setObjectType((IfcLabel)ObjectType.clone());
		}
		if(LongName != null) {
			ifcProjectLibrary.setLongName((IfcLabel)LongName.clone());
		}
		if(Phase != null) {
			ifcProjectLibrary.setPhase((IfcLabel)Phase.clone());
		}
		if(RepresentationContexts != null) {
			ifcProjectLibrary.setRepresentationContexts((com.welvorix.step.core.SET<IfcRepresentationContext>)RepresentationContexts.clone());
		}
		if(UnitsInContext != null) {
			ifcProjectLibrary.setUnitsInContext((IfcUnitAssignment)UnitsInContext.clone());
		}
		return ifcProjectLibrary;
	}
	
	/**
	 * The copy holds the same attribute objects, so changing one of them is seen through both
	 * entities.
	 */
	public Object shallowCopy()
	{
		IfcProjectLibrary ifcProjectLibrary = new IfcProjectLibrary();
		if(GlobalId != null) {
			ifcProjectLibrary.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null) {
			ifcProjectLibrary.setOwnerHistory(OwnerHistory);
		}
		if(Name != null) {
			ifcProjectLibrary.setName(Name);
		}
		if(Description != null) {
			ifcProjectLibrary.setDescription(Description);
		}
		if(ObjectType != null) {
			ifcProjectLibrary.setObjectType(ObjectType);
		}
		if(LongName != null) {
			ifcProjectLibrary.setLongName(LongName);
		}
		if(Phase != null) {
			ifcProjectLibrary.setPhase(Phase);
		}
		if(RepresentationContexts != null) {
			ifcProjectLibrary.setRepresentationContexts(RepresentationContexts);
		}
		if(UnitsInContext != null) {
			ifcProjectLibrary.setUnitsInContext(UnitsInContext);
		}
		return ifcProjectLibrary;
	}
	
	public String toString() {
		// This yields, for example, "#12 IfcProjectLibrary". getSimpleName follows the runtime
		// class, so a subclass prints its own name here, while getClassName stays fixed.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName() {
		return "IfcProjectLibrary";
	}
	
	/**
	 * This entity has no inverse attributes: setInverse ignores its input, getInverse returns
	 * null, and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
	
}
