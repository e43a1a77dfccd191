/*
 * Holds a centre-line profile's four attributes: ProfileType, ProfileName and Curve are inherited
 * fields, and Thickness is declared here. They are filled by the constructor, by setParameters, or
 * from a positional parameter list through initialize. getStepLine writes them in that same order
 * as one STEP line, while other lines refer to the object through getStepParameter as "#n". Only
 * setThickness notifies registered change listeners. clone and shallowCopy build a new object
 * through the setters, either from cloned or from shared attribute values.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCenterLineProfileDef extends IfcArbitraryOpenProfileDef implements ClassInterface {
	/**
	 * The order of these type names matches getNonInverseAttributeClasses and the positions read
	 * by initialize and written by getStepLine.
	 */
	private static final String[] nonInverseAttributes = {"IfcProfileTypeEnum","IfcLabel","IfcBoundedCurve","IfcPositiveLengthMeasure"};
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Used both in the "#n= " header of getStepLine and in the "#n" reference from
	 * getStepParameter; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcPositiveLengthMeasure Thickness;

	public IfcCenterLineProfileDef() {
	}

	public IfcCenterLineProfileDef(IfcProfileTypeEnum ProfileType,IfcLabel ProfileName,IfcBoundedCurve Curve,IfcPositiveLengthMeasure Thickness) {
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Curve = Curve;
		this.Thickness = Thickness;
		// resolveInverses is empty in this class, so building the object registers no
		// back-references.
		resolveInverses();
	}

	/**
	 * Assigns the fields directly, so no change event is fired, unlike setThickness.
	 */
	public void setParameters(IfcProfileTypeEnum ProfileType,IfcLabel ProfileName,IfcBoundedCurve Curve,IfcPositiveLengthMeasure Thickness) {
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Curve = Curve;
		this.Thickness = Thickness;
		resolveInverses();
	}

	/**
	 * Needs at least four elements in the order ProfileType, ProfileName, Curve, Thickness. A
	 * shorter list throws IndexOutOfBoundsException and a wrongly typed element throws
	 * ClassCastException.
	 */
	void initialize(java.util.ArrayList<CloneableObject> parameters) {
		this.ProfileType = (IfcProfileTypeEnum) parameters.get(0);
		this.ProfileName = (IfcLabel) parameters.get(1);
		this.Curve = (IfcBoundedCurve) parameters.get(2);
		this.Thickness = (IfcPositiveLengthMeasure) parameters.get(3);
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {IfcProfileTypeEnum.class,IfcLabel.class,IfcBoundedCurve.class,IfcPositiveLengthMeasure.class};
	}

	/**
	 * Returns a new empty set on every call, so each contains check in getStepLine fails and no
	 * attribute is ever written as "*".
	 */
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// Example: with line number 12 and every attribute null, the result is "#12=
		// IFCCENTERLINEPROFILEDEF($,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCCENTERLINEPROFILEDEF(");
		// Each attribute is written as "*" if it is redefined as derived, as its own parameter
		// text if it is set, or as "$" if it is null. The first three end with a comma, and the
		// last one closes the line with ");".
		if(getRedefinedDerivedAttributeTypes().contains("ProfileType"))
			stepString = stepString.concat("*,");
		else if(this.ProfileType != null)
			stepString = stepString.concat(((RootInterface)this.ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ProfileName"))
			stepString = stepString.concat("*,");
		else if(this.ProfileName != null)
			stepString = stepString.concat(((RootInterface)this.ProfileName).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Curve"))
			stepString = stepString.concat("*,");
		else if(this.Curve != null)
			stepString = stepString.concat(((RootInterface)this.Curve).getStepParameter(IfcBoundedCurve.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Thickness"))
			stepString = stepString.concat("*);");
		else if(this.Thickness != null)
			stepString = stepString.concat(((RootInterface)this.Thickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * References from other lines are always just "#n", whatever isSelectType is.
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

	public void setThickness(IfcPositiveLengthMeasure Thickness) {
		this.Thickness = Thickness;
		fireChangeEvent(); 
	}

	public IfcPositiveLengthMeasure getThickness() {
		return Thickness;
	}

	/**
	 * ProfileName is not checked, so a null ProfileName still passes.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ProfileType", ProfileType != null);
		report.addDemandedAttribute("Curve", Curve != null);
		report.addDemandedAttribute("Thickness", Thickness != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// The set is created on the first listener with capacity 1 and load factor 1, so
			// objects without listeners carry no set.
			listenerList = new java.util.HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// The set is dropped once it is empty, so fireChangeEvent returns at its null check.
		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		// Iterates over a copy, so a listener that adds or removes listeners during notification
		// does not break the loop.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * The copy gets clones of every non-null attribute through the setters. The line number,
	 * stepParameter and listeners are not carried over, so the copy's line number is 0.
	 */
	public Object clone() {
		IfcCenterLineProfileDef ifcCenterLineProfileDef = new IfcCenterLineProfileDef();

		if(this.ProfileType != null)
			ifcCenterLineProfileDef.setProfileType((IfcProfileTypeEnum)this.ProfileType.clone());
		if(this.ProfileName != null)
			ifcCenterLineProfileDef.setProfileName((IfcLabel)this.ProfileName.clone());
		if(this.Curve != null)
			ifcCenterLineProfileDef.setCurve((IfcBoundedCurve)this.Curve.clone());
		if(this.Thickness != null)
			ifcCenterLineProfileDef.setThickness((IfcPositiveLengthMeasure)this.Thickness.clone());

		return ifcCenterLineProfileDef;
	}

	/**
	 * Like clone, but the copy shares the same attribute objects with this one.
	 */
	public Object shallowCopy() {
		IfcCenterLineProfileDef ifcCenterLineProfileDef = new IfcCenterLineProfileDef();

		if(this.ProfileType != null)
			ifcCenterLineProfileDef.setProfileType(this.ProfileType);
		if(this.ProfileName != null)
			ifcCenterLineProfileDef.setProfileName(this.ProfileName);
		if(this.Curve != null)
			ifcCenterLineProfileDef.setCurve(this.Curve);
		if(this.Thickness != null)
			ifcCenterLineProfileDef.setThickness(this.Thickness);

		return ifcCenterLineProfileDef;
	}

	public String toString() {
		// Example: "#12 IfcCenterLineProfileDef". It uses the runtime class name, so a subclass
		// prints its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcCenterLineProfileDef";
	}

	/**
	 * The class has no inverse attributes: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object newInverse) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
