package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 *
 * @xsd.type name="IfcSectionProperties" extends="IfcPreDefinedProperties" strict="false"
 */	// Indicates that this class definition results from a schema entity definition.
public class IfcSectionProperties extends IfcPreDefinedProperties implements ClassInterface {

	/**
	 * IfcProfileDef appears twice because StartProfile and EndProfile share that type. The order
	 * must match initialize and getStepLine.
	 */
	private static final String[] nonInverseAttributes = { "IfcSectionTypeEnum", "IfcProfileDef", "IfcProfileDef" };

	private ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	protected IfcSectionTypeEnum SectionType;
	protected IfcProfileDef StartProfile;
	protected IfcProfileDef EndProfile;


	//Default (no-args) constructor, required for parameterless construction
	public IfcSectionProperties() { }

	//Constructor with all attributes:
	public IfcSectionProperties(IfcSectionTypeEnum SectionType, IfcProfileDef StartProfile, IfcProfileDef EndProfile) {

		this.SectionType = SectionType;
		this.StartProfile = StartProfile;
		this.EndProfile = EndProfile;
		resolveInverses();
	}

	//Setter method, sets all attributes at once
	public void setParameters(IfcSectionTypeEnum SectionType, IfcProfileDef StartProfile, IfcProfileDef EndProfile) {

		// Unlike the single setters, this bulk update fires no change event, so listeners are not
		// told.
		this.SectionType = SectionType;
		this.StartProfile = StartProfile;
		this.EndProfile = EndProfile;
		resolveInverses();
	}

	//Initialization routine, required for construction from STEP file
	void initialize(ArrayList<CloneableObject> parameters) {

		// Indexes follow the STEP attribute order. A list shorter than three throws
		// IndexOutOfBoundsException.
		this.SectionType = (IfcSectionTypeEnum)parameters.get(0);
		this.StartProfile = (IfcProfileDef)parameters.get(1);
		this.EndProfile = (IfcProfileDef)parameters.get(2);

		resolveInverses();
	}

	//Destructor
	void destruct() {
		super.destruct();
		//Remove references and EventListeners
		listenerList = null;
	}

	private void resolveInverses() {}

	//Method for getting non-inverse type names in correct order
	String[] getNonInverseAttributeTypes() {

		return nonInverseAttributes;
	}

	//Method for getting classes of non-inverse types in correct order
	Class<?>[] getNonInverseAttributeClasses() {

		return new Class<?>[] {	IfcSectionTypeEnum.class, IfcProfileDef.class, IfcProfileDef.class };
	}

	//Method for getting redefined attribute names in case of attributes with their name redefined in subclasses
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {

		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	//Regenerates the step-compatible string corresponding to the object
	public String getStepLine() {

		// With line number 7 and only SectionType null, the result reads "#7=
		// IFCSECTIONPROPERTIES($,#3,#4);" when the profiles print as #3 and #4.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSECTIONPROPERTIES(");

		if (this.getRedefinedDerivedAttributeTypes().contains("SectionType")) stepString = stepString.concat("*,");
		else if (this.SectionType != null) stepString = stepString.concat(((RootInterface)SectionType).getStepParameter(IfcSectionTypeEnum.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (this.getRedefinedDerivedAttributeTypes().contains("StartProfile")) stepString = stepString.concat("*,");
		else if (this.StartProfile != null) stepString = stepString.concat(((RootInterface)StartProfile).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		// The last attribute closes the entity with ");" instead of ",".
		if (this.getRedefinedDerivedAttributeTypes().contains("EndProfile")) stepString = stepString.concat("*);");
		else if (this.EndProfile != null) stepString = stepString.concat(((RootInterface)EndProfile).getStepParameter(IfcProfileDef.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");

		return stepString;
	}

	//Generates the representation of the object used when it is nested in an aggregation of another object
	public String getStepParameter(boolean isSelectType) {

		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {

		return stepLineNumber;
	}

	void setStepLineNumber(int number) {

		stepLineNumber = number;
	}

	//Method marks all non-optional and non-redefined attributes if they have a value set
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("SectionType", this.SectionType != null);
		// EndProfile is not reported, so a null EndProfile never counts as missing.
		report.addDemandedAttribute("StartProfile", this.StartProfile != null);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {

		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {

		return stepParameter;
	}

	void setInverse(String attributeName, Object value) { }
	Object getInverse(String attributeName) { return null; }
	boolean hasInverse(String attributeName) { return false; }

	public void addObjectChangeListener(ObjectChangeListener listener) {

		// Capacity 1 with load factor 1.0 suits a single listener. Adding the same listener twice
		// has no effect.
		if (listenerList == null) listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) return;

		listenerList.remove(listener);
		// The set is dropped when empty, so fireChangeEvent returns early.
		if (listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {

		listenerList = null;
	}

	protected void fireChangeEvent() {

		if (listenerList == null) return;

		java.util.Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (iterator.hasNext()) iterator.next().ifcModelObjectChange(this);
	}

	//SETTER / GETTER
	//set method allows also the deletion of the attribute by setting it to null or $/* respectively
	public void setSectionType(IfcSectionTypeEnum SectionType) {	this.SectionType = SectionType; fireChangeEvent(); }
	public IfcSectionTypeEnum getSectionType() { return SectionType; };
	/**
	 * Like setSectionType, this stores the value and then notifies every listener, even when the
	 * value is unchanged or null.
	 */
	public void setStartProfile(IfcProfileDef StartProfile) {	this.StartProfile = StartProfile; fireChangeEvent(); }
	public IfcProfileDef getStartProfile() { return StartProfile; };
	public void setEndProfile(IfcProfileDef EndProfile) {	this.EndProfile = EndProfile; fireChangeEvent(); }
	public IfcProfileDef getEndProfile() { return EndProfile; };

	public Object clone() {

		// The setters fire on a fresh object that has no listeners, so nothing is notified. The
		// copy keeps line number 0 and no stepParameter.
		IfcSectionProperties ifcSectionProperties = new IfcSectionProperties();

		if (this.SectionType != null) ifcSectionProperties.setSectionType((IfcSectionTypeEnum)this.SectionType.clone());
		if (this.StartProfile != null) ifcSectionProperties.setStartProfile((IfcProfileDef)this.StartProfile.clone());
		if (this.EndProfile != null) ifcSectionProperties.setEndProfile((IfcProfileDef)this.EndProfile.clone());

		return ifcSectionProperties;
	}

	public Object shallowCopy() {

		// Both instances share the same profile objects, so an edit to a profile shows through
		// either one.
		IfcSectionProperties ifcSectionProperties = new IfcSectionProperties();

		if (this.SectionType != null) ifcSectionProperties.setSectionType(this.SectionType);
		if (this.StartProfile != null) ifcSectionProperties.setStartProfile(this.StartProfile);
		if (this.EndProfile != null) ifcSectionProperties.setEndProfile(this.EndProfile);

		return ifcSectionProperties;
	}

	public String toString() {

		// getSimpleName follows the runtime class, unlike the fixed getClassName. Example: "#7
		// IfcSectionProperties".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {

		return "IfcSectionProperties";
	}
}
