/*
 * Models a circular profile, given by a radius and a 2D placement, as an entity written out as one
 * ISO 10303-21 (STEP) record. Attributes come from the full constructor, setParameters, initialize
 * over a parsed list in declared order, or single setters. Of these, only setRadius in this class
 * fires a change event. IfcCircleHollowProfileDef extends it with a wall thickness and overrides
 * each method here with its own fields.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCircleProfileDef extends IfcParameterizedProfileDef implements ClassInterface {
	
	/**
	 * Type names of the four explicit attributes in STEP order. This order matches
	 * getNonInverseAttributeClasses and the indexes used in initialize.
	 */
	private static final String[] nonInverseAttributes = { "IfcProfileTypeEnum", "IfcLabel", "IfcAxis2Placement2D", "IfcPositiveLengthMeasure" };
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added, and set back to null when the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Written as '#N'; it defaults to 0 until setStepLineNumber assigns a number.
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure Radius;

	public IfcCircleProfileDef() {
		super();
	}

	/**
	 * Fields are assigned directly, so building the object fires no change event.
	 */
	public IfcCircleProfileDef(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcAxis2Placement2D Position, IfcPositiveLengthMeasure Radius) {
		super();
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.Radius = Radius;
		this.resolveInverses();
	}
	
	public void setParameters(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcAxis2Placement2D Position, IfcPositiveLengthMeasure Radius) {
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.Radius = Radius;
		this.resolveInverses();
	}
	
	/**
	 * Reads indexes 0 to 3 in the declared order. A list shorter than four entries throws
	 * IndexOutOfBoundsException, and a wrong type throws ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		this.ProfileType = (IfcProfileTypeEnum)parameters.get(0);
		this.ProfileName = (IfcLabel)parameters.get(1);
		this.Position = (IfcAxis2Placement2D)parameters.get(2);
		this.Radius = (IfcPositiveLengthMeasure)parameters.get(3);
		this.resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * For derived attributes and inverse attributes
	 */
	private void resolveInverses() { }

	@Override
	String[] getNonInverseAttributeTypes() {
		return IfcCircleProfileDef.nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcProfileTypeEnum.class, IfcLabel.class, IfcAxis2Placement2D.class, IfcPositiveLengthMeasure.class };
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		// No attributes are redefined or derived for this entity

		return redefinedDerivedAttributes;
	}

	/**
	 * Yields '#N= IFCCIRCLEPROFILEDEF(a,b,c,d);' with '$' for null attributes. Because the
	 * redefined set is empty, '*' never appears. With line number 7 and only Radius null, the
	 * record ends in ',$);'.
	 */
	@Override
	public String getStepLine() {
		String stepString = new String("#" + this.stepLineNumber + "= ");
		
		stepString = stepString.concat("IFCCIRCLEPROFILEDEF(");
		if (this.getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.ProfileType != null) stepString = stepString.concat(((RootInterface)this.ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ProfileName")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.ProfileName != null) stepString = stepString.concat(((RootInterface)this.ProfileName).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Position")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Position != null) stepString = stepString.concat(((RootInterface)this.Position).getStepParameter(IfcAxis2Placement2D.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		}
		// Radius is the last attribute, so it closes the list with ');'.
		if (this.getRedefinedDerivedAttributeTypes().contains("Radius")) {
			stepString = stepString.concat("*);");
		} else {
			if (this.Radius != null) stepString = stepString.concat(((RootInterface)this.Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ");");
			else stepString = stepString.concat("$);");
		}
		return stepString;
	}
	
	/**
	 * References to this entity elsewhere are just '#N', whatever the flag says.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		return ("#" + this.stepLineNumber);
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int Number) {
		this.stepLineNumber = Number;
	}

	
	/**
	 * fireChangeEvent is dispatched on the runtime class, so on a hollow instance this notifies
	 * the listener set held by the subclass.
	 */
	public void setRadius(IfcPositiveLengthMeasure Radius) {
		this.Radius = Radius;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getRadius() {
		return this.Radius;
	}

	/**
	 * Only ProfileType and Radius are required, so ProfileName and Position may stay null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ProfileType", this.ProfileType != null);
		report.addDemandedAttribute("Radius", this.Radius != null);
		return report;
	}

	/**
	 * No inverse attributes are kept: setInverse does nothing, getInverse returns null and
	 * hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
		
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
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// The set starts tiny, with capacity 1 and load factor 1, and ignores duplicate listeners.
		if (this.listenerList == null) this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) return;
		this.listenerList.remove(listener);
		// Resetting the empty set to null lets fireChangeEvent return at once.
		if (listenerList.size() == 0) this.listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if (this.listenerList == null) return;
		// Copying the set before iterating allows a listener to unregister itself inside its
		// callback.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(this.listenerList)) listener.ifcModelObjectChange(this);
	}

	/**
	 * Each non-null attribute is cloned before it is set on the new object. The line number, raw
	 * parameters and listeners stay behind, so the copy shows '#0' until renumbered.
	 */
	@Override
	public Object clone() {
		IfcCircleProfileDef ifcCircleProfileDef = new IfcCircleProfileDef();
		
		if (this.ProfileType != null) ifcCircleProfileDef.setProfileType((IfcProfileTypeEnum)this.ProfileType.clone());
		if (this.ProfileName != null) ifcCircleProfileDef.setProfileName((IfcLabel)this.ProfileName.clone());
		if (this.Position != null) ifcCircleProfileDef.setPosition((IfcAxis2Placement2D)this.Position.clone());
		if (this.Radius != null) ifcCircleProfileDef.setRadius((IfcPositiveLengthMeasure)this.Radius.clone());
	
		return ifcCircleProfileDef;
	}

	/**
	 * Reuses the attribute objects themselves, so both instances point at the same values.
	 */
	@Override
	public Object shallowCopy() {
		IfcCircleProfileDef ifcCircleProfileDef = new IfcCircleProfileDef();
		
		if (this.ProfileType != null) ifcCircleProfileDef.setProfileType(this.ProfileType);
		if (this.ProfileName != null) ifcCircleProfileDef.setProfileName(this.ProfileName);
		if (this.Position != null) ifcCircleProfileDef.setPosition(this.Position);
		if (this.Radius != null) ifcCircleProfileDef.setRadius(this.Radius);
	
		return ifcCircleProfileDef;
	}
	
	/**
	 * Prints the runtime class name, so a hollow instance shows its own class name here.
	 */
	@Override
	public String toString() {
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	@Override
	public String getClassName() {
		return "IfcCircleProfileDef";
	}
}
