/*
 * Represents an IFCHALFSPACESOLID entity made of a base surface and an agreement flag, usable
 * wherever an IfcBooleanOperand is expected. The two attributes arrive through the constructor,
 * setParameters or initialize from a parsed list. getStepLine writes them back as a STEP line
 * numbered by stepLineNumber, and getStepParameter gives other lines the "#n" reference. Only the
 * individual setters notify registered listeners through fireChangeEvent; the constructor,
 * setParameters and initialize do not.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcHalfSpaceSolid extends IfcGeometricRepresentationItem implements ClassInterface, IfcBooleanOperand {
	/**
	 * Positional type names that match getNonInverseAttributeClasses and the order in which
	 * initialize reads the list.
	 */
	private static final String[] nonInverseAttributes = { "IfcSurface", "IfcBoolean" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	protected IfcSurface BaseSurface;
	protected IfcBoolean AgreementFlag;

	public IfcHalfSpaceSolid() {
	}

	public IfcHalfSpaceSolid(IfcSurface _BaseSurface, IfcBoolean _AgreementFlag) {
		BaseSurface = _BaseSurface;
		AgreementFlag = _AgreementFlag;
		resolveInverses();
	}

	/**
	 * Replaces both attributes without calling fireChangeEvent, unlike setBaseSurface and
	 * setAgreementFlag.
	 */
	public void setParameters(IfcSurface _BaseSurface, IfcBoolean _AgreementFlag) {
		BaseSurface = _BaseSurface;
		AgreementFlag = _AgreementFlag;
		resolveInverses();
	}

	@Override
	void initialize(java.util.ArrayList<CloneableObject> parameters) {
		// Index 0 must hold the surface and index 1 the flag. A shorter list throws
		// IndexOutOfBoundsException, and a wrongly typed entry throws ClassCastException.
		BaseSurface = (IfcSurface) parameters.get(0);
		AgreementFlag = (IfcBoolean) parameters.get(1);
		resolveInverses();
	}

	@Override
	void destruct() {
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
		return new Class[] { IfcSurface.class, IfcBoolean.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// With stepLineNumber 7 and both attributes null, this yields #7= IFCHALFSPACESOLID($,$);.
		// A set attribute is written through its own getStepParameter, which is passed whether the
		// attribute's declared type is an interface.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCHALFSPACESOLID(");

		if (getRedefinedDerivedAttributeTypes().contains("BaseSurface"))
			stepString = stepString.concat("*,");
		else if (BaseSurface != null)
			stepString = stepString.concat(((RootInterface) BaseSurface).getStepParameter(IfcSurface.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// No attribute is starred here because getRedefinedDerivedAttributeTypes returns an empty
		// set; a subclass that overrides it can change that.
		if (getRedefinedDerivedAttributeTypes().contains("AgreementFlag"))
			stepString = stepString.concat("*);");
		else if (AgreementFlag != null)
			stepString = stepString.concat(((RootInterface) AgreementFlag).getStepParameter(IfcBoolean.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	void setInverse(String attributeName, Object value) {

	}

	Object getInverse(String attributeName) {

		return null;
	}

	boolean hasInverse(String attributeName) {

		return false;
	}

	public void setBaseSurface(IfcSurface _BaseSurface) {
		BaseSurface = _BaseSurface;
		// Listeners are told after the field is updated, so they see the new value.
		fireChangeEvent();
	}

	public IfcSurface getBaseSurface() {
		return BaseSurface;
	}

	public void setAgreementFlag(IfcBoolean _AgreementFlag) {
		AgreementFlag = _AgreementFlag;
		fireChangeEvent();
	}

	public IfcBoolean getAgreementFlag() {
		return AgreementFlag;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Both attributes are demanded, and each is recorded together with whether it is non-null.
		report.addDemandedAttribute("BaseSurface", (BaseSurface != null));
		report.addDemandedAttribute("AgreementFlag", (AgreementFlag != null));
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Once the last listener is gone, the set is nulled so that fireChangeEvent returns early
		// again.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Walks a snapshot, so listeners may register or unregister during the callback.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Goes through the public setters, which call fireChangeEvent, but the fresh copy has no
	 * listeners yet, so nobody is notified. The copy's line number starts at 0.
	 */
	public Object clone() {
		IfcHalfSpaceSolid ifcHalfSpaceSolid = new IfcHalfSpaceSolid();
		if (BaseSurface != null)
			ifcHalfSpaceSolid.setBaseSurface((IfcSurface) BaseSurface.clone());
		if (AgreementFlag != null)
			ifcHalfSpaceSolid.setAgreementFlag((IfcBoolean) AgreementFlag.clone());
		return ifcHalfSpaceSolid;
	}

	/**
	 * Works like clone but shares the surface and flag objects instead of cloning them.
	 */
	public Object shallowCopy() {
		IfcHalfSpaceSolid ifcHalfSpaceSolid = new IfcHalfSpaceSolid();
		if (BaseSurface != null)
			ifcHalfSpaceSolid.setBaseSurface(BaseSurface);
		if (AgreementFlag != null)
			ifcHalfSpaceSolid.setAgreementFlag(AgreementFlag);
		return ifcHalfSpaceSolid;
	}

	public String toString() {
		// Uses the runtime class name, so a subclass instance prints its own name, while
		// getClassName always returns the fixed string.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcHalfSpaceSolid";
	}

}
