/*
 * Models a circular profile that has a wall thickness as an entity which is written out as one ISO
 * 10303-21 (STEP) record. Attributes are set in three ways: the full constructor or setParameters,
 * initialize from a parsed parameter list in declared order, or single setters. Of these, only
 * setWallThickness in this class fires a change event to registered listeners. getStepLine writes
 * the whole record, getStepParameter writes the '#N' reference that other records use, and clone
 * or shallowCopy build a new, unnumbered instance.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCircleHollowProfileDef extends IfcCircleProfileDef implements ClassInterface {
	
	/**
	 * Type names of the five explicit attributes, in STEP order. This order must match
	 * getNonInverseAttributeClasses and the indexes read in initialize, so all three change
	 * together.
	 */
	private static final String[] nonInverseAttributes = { "IfcProfileTypeEnum", "IfcLabel", "IfcAxis2Placement2D", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure" };
	/**
	 * Holds the raw parsed parameters given to setStepParameter and returns them unchanged from
	 * getStepParameter(); no field is set from them here.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first registration and set back to null when it empties, so null means there
	 * are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Number written as '#N' both in the record and in references to it; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure WallThickness;

	public IfcCircleHollowProfileDef() {
		super();
	}

	/**
	 * Assigns the fields directly instead of through the setters, so no change event fires during
	 * construction.
	 */
	public IfcCircleHollowProfileDef(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcAxis2Placement2D Position, IfcPositiveLengthMeasure Radius, IfcPositiveLengthMeasure WallThickness) {
		super();
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.Radius = Radius;
		this.WallThickness = WallThickness;
		this.resolveInverses();
	}
	
	/**
	 * Replaces all five attributes at once without firing a change event, unlike setWallThickness.
	 * Null arguments are stored as given.
	 */
	public void setParameters(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcAxis2Placement2D Position, IfcPositiveLengthMeasure Radius, IfcPositiveLengthMeasure WallThickness) {
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.Radius = Radius;
		this.WallThickness = WallThickness;
		this.resolveInverses();
	}
	
	/**
	 * Expects at least five entries in STEP order. A shorter list throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. A null
	 * entry leaves its attribute null, which getStepLine writes as '$'.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		this.ProfileType = (IfcProfileTypeEnum)parameters.get(0);
		this.ProfileName = (IfcLabel)parameters.get(1);
		this.Position = (IfcAxis2Placement2D)parameters.get(2);
		this.Radius = (IfcPositiveLengthMeasure)parameters.get(3);
		this.WallThickness = (IfcPositiveLengthMeasure)parameters.get(4);
		this.resolveInverses();
	}

	/**
	 * Lets the superclass clean up first, then drops this instance's own listener set.
	 */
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
		return IfcCircleHollowProfileDef.nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcProfileTypeEnum.class, IfcLabel.class, IfcAxis2Placement2D.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class };
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		// No attributes are redefined or derived for this entity

		return redefinedDerivedAttributes;
	}

	/**
	 * Builds '#N= IFCCIRCLEHOLLOWPROFILEDEF(a,b,c,d,e);', writing '$' for a null attribute and '*'
	 * for a redefined or derived one. getRedefinedDerivedAttributeTypes returns an empty set, so
	 * no '*' is written here. With line number 12 and every attribute null, the result is '#12=
	 * IFCCIRCLEHOLLOWPROFILEDEF($,$,$,$,$);'.
	 */
	@Override
	public String getStepLine() {
		String stepString = new String("#" + this.stepLineNumber + "= ");
		
		stepString = stepString.concat("IFCCIRCLEHOLLOWPROFILEDEF(");
		if (this.getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
			stepString = stepString.concat("*,");
		} else {
			// Each attribute writes its own parameter text. Whether its declared type is an
			// interface is passed as the isSelectType flag.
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
		if (this.getRedefinedDerivedAttributeTypes().contains("Radius")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Radius != null) stepString = stepString.concat(((RootInterface)this.Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		}
		// The last attribute closes the list with ');' instead of a trailing comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("WallThickness")) {
			stepString = stepString.concat("*);");
		} else {
			if (this.WallThickness != null) stepString = stepString.concat(((RootInterface)this.WallThickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ");");
			else stepString = stepString.concat("$);");
		}
		return stepString;
	}
	
	/**
	 * Other records refer to this one by '#N', and the flag is ignored.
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
	 * Stores the value first and then notifies, so listeners see the new thickness. Null is
	 * accepted.
	 */
	public void setWallThickness(IfcPositiveLengthMeasure WallThickness) {
		this.WallThickness = WallThickness;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getWallThickness() {
		return this.WallThickness;
	}

	/**
	 * ProfileName and Position are not checked and may be null. Each of the three listed
	 * attributes is reported as present or missing.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ProfileType", this.ProfileType != null);
		report.addDemandedAttribute("Radius", this.Radius != null);
		report.addDemandedAttribute("WallThickness", this.WallThickness != null);
		return report;
	}

	/**
	 * This entity has no inverse attributes: setInverse ignores every name, getInverse returns
	 * null and hasInverse returns false.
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
		// A capacity of 1 with load factor 1 keeps the single-listener case small. Adding the same
		// listener twice has no effect.
		if (this.listenerList == null) this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) return;
		this.listenerList.remove(listener);
		// Dropping the empty set keeps the null early return in fireChangeEvent.
		if (listenerList.size() == 0) this.listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if (this.listenerList == null) return;
		// Iterates over a copy, so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(this.listenerList)) listener.ifcModelObjectChange(this);
	}

	/**
	 * Clones each non-null attribute and sets it on a fresh instance. The line number, raw
	 * parameters and listeners are not copied, so the copy prints as '#0' and any events fired
	 * while it is filled reach no listener.
	 */
	@Override
	public Object clone() {
		IfcCircleHollowProfileDef ifcCircleHollowProfileDef = new IfcCircleHollowProfileDef();
		
		if (this.ProfileType != null) ifcCircleHollowProfileDef.setProfileType((IfcProfileTypeEnum)this.ProfileType.clone());
		if (this.ProfileName != null) ifcCircleHollowProfileDef.setProfileName((IfcLabel)this.ProfileName.clone());
		if (this.Position != null) ifcCircleHollowProfileDef.setPosition((IfcAxis2Placement2D)this.Position.clone());
		if (this.Radius != null) ifcCircleHollowProfileDef.setRadius((IfcPositiveLengthMeasure)this.Radius.clone());
		if (this.WallThickness != null) ifcCircleHollowProfileDef.setWallThickness((IfcPositiveLengthMeasure)this.WallThickness.clone());
	
		return ifcCircleHollowProfileDef;
	}

	/**
	 * Like clone, but the copy shares the same attribute objects, so a change made inside one of
	 * them shows in both.
	 */
	@Override
	public Object shallowCopy() {
		IfcCircleHollowProfileDef ifcCircleHollowProfileDef = new IfcCircleHollowProfileDef();
		
		if (this.ProfileType != null) ifcCircleHollowProfileDef.setProfileType(this.ProfileType);
		if (this.ProfileName != null) ifcCircleHollowProfileDef.setProfileName(this.ProfileName);
		if (this.Position != null) ifcCircleHollowProfileDef.setPosition(this.Position);
		if (this.Radius != null) ifcCircleHollowProfileDef.setRadius(this.Radius);
		if (this.WallThickness != null) ifcCircleHollowProfileDef.setWallThickness(this.WallThickness);
	
		return ifcCircleHollowProfileDef;
	}
	
	/**
	 * getSimpleName gives the runtime class name, while getClassName returns a fixed literal.
	 */
	@Override
	public String toString() {
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	@Override
	public String getClassName() {
		return "IfcCircleHollowProfileDef";
	}
}
