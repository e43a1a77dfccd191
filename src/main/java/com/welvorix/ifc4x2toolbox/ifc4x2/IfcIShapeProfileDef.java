/*
 * Holds the ten attribute values of an I-shaped profile entity, fills them from a constructor,
 * from setParameters or from a positional parameter list in initialize, and writes them out as one
 * STEP instance line in getStepLine. The three inherited attributes ProfileType, ProfileName and
 * Position come first, then the seven own measures, and the type names, the attribute classes,
 * initialize and getStepLine all keep that one order. Setters for the own attributes notify
 * registered change listeners, and clone and shallowCopy build a new instance through the setters.
 * Other entities refer to this one through the "#n" text returned by getStepParameter, built from
 * the number given to setStepLineNumber.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcIShapeProfileDef extends IfcParameterizedProfileDef implements ClassInterface {

	/**
	 * Attribute type names in STEP positional order, inherited ones first; index i here matches
	 * parameters.get(i) in initialize and the i-th entry of getNonInverseAttributeClasses, so the
	 * three lists must change together.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		//IfcProfileDef
		"IfcProfileTypeEnum",		//ProfileType
		"IfcLabel",		//ProfileName
		//IfcParameterizedProfileDef
		"IfcAxis2Placement2D",		//Position
		//IfcIShapeProfileDef
		"IfcPositiveLengthMeasure",		//OverallWidth
		"IfcPositiveLengthMeasure",		//OverallDepth
		"IfcPositiveLengthMeasure",		//WebThickness
		"IfcPositiveLengthMeasure",		//FlangeThickness
		"IfcNonNegativeLengthMeasure",		//FilletRadius
		"IfcNonNegativeLengthMeasure",		//FlangeEdgeRadius
		"IfcPlaneAngleMeasure"		//FlangeSlope
	};

	/**
	 * Raw parameter list stored by setStepParameter and handed back unchanged by
	 * getStepParameter(); nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when the last listener
	 * leaves, so null means no listeners and fireChangeEvent returns at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Instance number written as "#n" by getStepLine, getStepParameter and toString; it stays 0
	 * until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure OverallWidth;	//OverallWidth
	protected IfcPositiveLengthMeasure OverallDepth;	//OverallDepth
	protected IfcPositiveLengthMeasure WebThickness;	//WebThickness
	protected IfcPositiveLengthMeasure FlangeThickness;	//FlangeThickness
	protected IfcNonNegativeLengthMeasure FilletRadius;	//FilletRadius
	protected IfcNonNegativeLengthMeasure FlangeEdgeRadius;	//FlangeEdgeRadius
	protected IfcPlaneAngleMeasure FlangeSlope;	//FlangeSlope

	/**
	 * Leaves every attribute null; clone and shallowCopy start from this and then fill only the
	 * attributes that are non-null on the source.
	 */
	public IfcIShapeProfileDef() {

	}

	/**
	 * Assigns fields directly instead of through setters, so no change event fires; null arguments
	 * stay null and are later written as "$".
	 */
	public IfcIShapeProfileDef(
			IfcProfileTypeEnum ProfileType,
			IfcLabel ProfileName,
			IfcAxis2Placement2D Position,
			IfcPositiveLengthMeasure OverallWidth,
			IfcPositiveLengthMeasure OverallDepth,
			IfcPositiveLengthMeasure WebThickness,
			IfcPositiveLengthMeasure FlangeThickness,
			IfcNonNegativeLengthMeasure FilletRadius,
			IfcNonNegativeLengthMeasure FlangeEdgeRadius,
			IfcPlaneAngleMeasure FlangeSlope) {

		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.OverallWidth = OverallWidth;
		this.OverallDepth = OverallDepth;
		this.WebThickness = WebThickness;
		this.FlangeThickness = FlangeThickness;
		this.FilletRadius = FilletRadius;
		this.FlangeEdgeRadius = FlangeEdgeRadius;
		this.FlangeSlope = FlangeSlope;
		resolveInverses();
	}

	/**
	 * Same assignments as the full constructor on an existing object; unlike the single setters it
	 * fires no change event.
	 */
	public void setParameters(
			IfcProfileTypeEnum ProfileType,
			IfcLabel ProfileName,
			IfcAxis2Placement2D Position,
			IfcPositiveLengthMeasure OverallWidth,
			IfcPositiveLengthMeasure OverallDepth,
			IfcPositiveLengthMeasure WebThickness,
			IfcPositiveLengthMeasure FlangeThickness,
			IfcNonNegativeLengthMeasure FilletRadius,
			IfcNonNegativeLengthMeasure FlangeEdgeRadius,
			IfcPlaneAngleMeasure FlangeSlope) {

		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.OverallWidth = OverallWidth;
		this.OverallDepth = OverallDepth;
		this.WebThickness = WebThickness;
		this.FlangeThickness = FlangeThickness;
		this.FilletRadius = FilletRadius;
		this.FlangeEdgeRadius = FlangeEdgeRadius;
		this.FlangeSlope = FlangeSlope;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Casts by position, so parameters must hold at least ten entries in the order of
		// nonInverseAttributes: fewer entries throw IndexOutOfBoundsException and a value of the
		// wrong type throws ClassCastException, while a null entry just leaves that attribute
		// unset.
		ProfileType = (IfcProfileTypeEnum)(parameters.get(0));
		ProfileName = (IfcLabel)(parameters.get(1));
		Position = (IfcAxis2Placement2D)(parameters.get(2));
		OverallWidth = (IfcPositiveLengthMeasure)(parameters.get(3));
		OverallDepth = (IfcPositiveLengthMeasure)(parameters.get(4));
		WebThickness = (IfcPositiveLengthMeasure)(parameters.get(5));
		FlangeThickness = (IfcPositiveLengthMeasure)(parameters.get(6));
		FilletRadius = (IfcNonNegativeLengthMeasure)(parameters.get(7));
		FlangeEdgeRadius = (IfcNonNegativeLengthMeasure)(parameters.get(8));
		FlangeSlope = (IfcPlaneAngleMeasure)(parameters.get(9));
		resolveInverses();
	}

	@Override
	void destruct() {
		// The superclass teardown runs first, then the listeners are dropped, so fireChangeEvent
		// has no one to call until a listener is added again.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Called after each bulk assignment in the constructor, setParameters and initialize; the body
	 * is empty, so those calls change nothing here.
	 */
	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on every call in the same order as nonInverseAttributes, so a caller
		// that changes it does not affect later calls.
		return new Class<?>[] {
			//IfcProfileDef
			IfcProfileTypeEnum.class,	//ProfileType
			IfcLabel.class,	//ProfileName
			//IfcParameterizedProfileDef
			IfcAxis2Placement2D.class,	//Position
			//IfcIShapeProfileDef
			IfcPositiveLengthMeasure.class,	//OverallWidth
			IfcPositiveLengthMeasure.class,	//OverallDepth
			IfcPositiveLengthMeasure.class,	//WebThickness
			IfcPositiveLengthMeasure.class,	//FlangeThickness
			IfcNonNegativeLengthMeasure.class,	//FilletRadius
			IfcNonNegativeLengthMeasure.class,	//FlangeEdgeRadius
			IfcPlaneAngleMeasure.class	//FlangeSlope
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so every contains check in getStepLine is false and no
		// attribute is written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Each attribute adds "*" if it is a redefined derived attribute, "$" if null, or else its
		// own STEP text, followed by a comma. For example, with stepLineNumber 12 and all
		// attributes null the result is "#12= IFCISHAPEPROFILEDEF($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCISHAPEPROFILEDEF(");
		// getRedefinedDerivedAttributeTypes builds a fresh set for each of the ten checks in one
		// call.
		if (getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
			stepString = stepString.concat("*,");
		} else {
			// isInterface() is true only when the declared attribute type is an interface; that
			// flag asks the value to wrap itself with its type name, as
			// IfcIdentifier.getStepParameter does.
			if (ProfileType != null) stepString = stepString.concat(((RootInterface)ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ProfileName")) {
			stepString = stepString.concat("*,");
		} else {
			if (ProfileName != null) stepString = stepString.concat(((RootInterface)ProfileName).getStepParameter(IfcLabel.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Position")) {
			stepString = stepString.concat("*,");
		} else {
			if (Position != null) stepString = stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement2D.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OverallWidth")) {
			stepString = stepString.concat("*,");
		} else {
			if (OverallWidth != null) stepString = stepString.concat(((RootInterface)OverallWidth).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OverallDepth")) {
			stepString = stepString.concat("*,");
		} else {
			if (OverallDepth != null) stepString = stepString.concat(((RootInterface)OverallDepth).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("WebThickness")) {
			stepString = stepString.concat("*,");
		} else {
			if (WebThickness != null) stepString = stepString.concat(((RootInterface)WebThickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("FlangeThickness")) {
			stepString = stepString.concat("*,");
		} else {
			if (FlangeThickness != null) stepString = stepString.concat(((RootInterface)FlangeThickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("FilletRadius")) {
			stepString = stepString.concat("*,");
		} else {
			if (FilletRadius != null) stepString = stepString.concat(((RootInterface)FilletRadius).getStepParameter(IfcNonNegativeLengthMeasure.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("FlangeEdgeRadius")) {
			stepString = stepString.concat("*,");
		} else {
			if (FlangeEdgeRadius != null) stepString = stepString.concat(((RootInterface)FlangeEdgeRadius).getStepParameter(IfcNonNegativeLengthMeasure.class.isInterface())+",");
			else  stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("FlangeSlope")) {
			// The last attribute closes the instance with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else {
			if (FlangeSlope != null) stepString = stepString.concat(((RootInterface)FlangeSlope).getStepParameter(IfcPlaneAngleMeasure.class.isInterface())+");");
			else  stepString = stepString.concat("$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// A reference to this entity is only its instance number, so no attribute values appear
		// and isSelectType is ignored.
		return ("#"+stepLineNumber);
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		// Should be called before getStepLine or getStepParameter, or the entity is written as #0.
		stepLineNumber = number;
	}

	/**
	 * Each own-attribute setter stores the value, null included, and then notifies listeners, even
	 * when the value did not change.
	 */
	public void setOverallWidth(IfcPositiveLengthMeasure OverallWidth) {
		this.OverallWidth = OverallWidth;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getOverallWidth() {
		return OverallWidth;
	}

	public void setOverallDepth(IfcPositiveLengthMeasure OverallDepth) {
		this.OverallDepth = OverallDepth;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getOverallDepth() {
		return OverallDepth;
	}

	public void setWebThickness(IfcPositiveLengthMeasure WebThickness) {
		this.WebThickness = WebThickness;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getWebThickness() {
		return WebThickness;
	}

	public void setFlangeThickness(IfcPositiveLengthMeasure FlangeThickness) {
		this.FlangeThickness = FlangeThickness;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getFlangeThickness() {
		return FlangeThickness;
	}

	public void setFilletRadius(IfcNonNegativeLengthMeasure FilletRadius) {
		this.FilletRadius = FilletRadius;
		fireChangeEvent();
	}

	public IfcNonNegativeLengthMeasure getFilletRadius() {
		return FilletRadius;
	}

	public void setFlangeEdgeRadius(IfcNonNegativeLengthMeasure FlangeEdgeRadius) {
		this.FlangeEdgeRadius = FlangeEdgeRadius;
		fireChangeEvent();
	}

	public IfcNonNegativeLengthMeasure getFlangeEdgeRadius() {
		return FlangeEdgeRadius;
	}

	public void setFlangeSlope(IfcPlaneAngleMeasure FlangeSlope) {
		this.FlangeSlope = FlangeSlope;
		fireChangeEvent();
	}

	public IfcPlaneAngleMeasure getFlangeSlope() {
		return FlangeSlope;
	}

	/**
	 * There are no inverse attributes here: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false for any name.
	 */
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

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only ProfileType and the four positive length measures are reported as required;
		// ProfileName, Position, FilletRadius, FlangeEdgeRadius and FlangeSlope are not checked,
		// so null there passes.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ProfileType", ProfileType != null);
		report.addDemandedAttribute("OverallWidth", OverallWidth != null);
		report.addDemandedAttribute("OverallDepth", OverallDepth != null);
		report.addDemandedAttribute("WebThickness", WebThickness != null);
		report.addDemandedAttribute("FlangeThickness", FlangeThickness != null);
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

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 and load factor 1 keep the set small for the common
			// single-listener case; adding the same listener twice keeps one entry.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent and
		// addObjectChangeListener test for.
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
		// Listeners are called in no defined order.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			// The loop runs over a copy of the set, so a listener may add or remove listeners
			// during its callback without a ConcurrentModificationException, and a listener
			// removed mid-loop is still called this round.
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Deep copy: each non-null attribute is cloned and passed through a setter. The
		// own-attribute setters fire on the new object, which has no listeners yet. The step line
		// number, listeners and stored step parameters are not copied, so the copy starts as #0.
		IfcIShapeProfileDef ifcIShapeProfileDef = new IfcIShapeProfileDef();
		if (ProfileType != null) {
			ifcIShapeProfileDef.setProfileType(((IfcProfileTypeEnum)ProfileType.clone()));
		}
		if (ProfileName != null) {
			ifcIShapeProfileDef.setProfileName(((IfcLabel)ProfileName.clone()));
		}
		if (Position != null) {
			ifcIShapeProfileDef.setPosition(((IfcAxis2Placement2D)Position.clone()));
		}
		if (OverallWidth != null) {
			ifcIShapeProfileDef.setOverallWidth(((IfcPositiveLengthMeasure)OverallWidth.clone()));
		}
		if (OverallDepth != null) {
			ifcIShapeProfileDef.setOverallDepth(((IfcPositiveLengthMeasure)OverallDepth.clone()));
		}
		if (WebThickness != null) {
			ifcIShapeProfileDef.setWebThickness(((IfcPositiveLengthMeasure)WebThickness.clone()));
		}
		if (FlangeThickness != null) {
			ifcIShapeProfileDef.setFlangeThickness(((IfcPositiveLengthMeasure)FlangeThickness.clone()));
		}
		if (FilletRadius != null) {
			ifcIShapeProfileDef.setFilletRadius(((IfcNonNegativeLengthMeasure)FilletRadius.clone()));
		}
		if (FlangeEdgeRadius != null) {
			ifcIShapeProfileDef.setFlangeEdgeRadius(((IfcNonNegativeLengthMeasure)FlangeEdgeRadius.clone()));
		}
		if (FlangeSlope != null) {
			ifcIShapeProfileDef.setFlangeSlope(((IfcPlaneAngleMeasure)FlangeSlope.clone()));
		}
		return ifcIShapeProfileDef;
	}

	@Override
	public Object shallowCopy() {
		// Works like clone, but the new object shares the same attribute objects, so a change made
		// inside a shared value shows in both.
		IfcIShapeProfileDef ifcIShapeProfileDef = new IfcIShapeProfileDef();
		if (ProfileType != null) {
			ifcIShapeProfileDef.setProfileType(((IfcProfileTypeEnum)ProfileType));
		}
		if (ProfileName != null) {
			ifcIShapeProfileDef.setProfileName(((IfcLabel)ProfileName));
		}
		if (Position != null) {
			ifcIShapeProfileDef.setPosition(((IfcAxis2Placement2D)Position));
		}
		if (OverallWidth != null) {
			ifcIShapeProfileDef.setOverallWidth(((IfcPositiveLengthMeasure)OverallWidth));
		}
		if (OverallDepth != null) {
			ifcIShapeProfileDef.setOverallDepth(((IfcPositiveLengthMeasure)OverallDepth));
		}
		if (WebThickness != null) {
			ifcIShapeProfileDef.setWebThickness(((IfcPositiveLengthMeasure)WebThickness));
		}
		if (FlangeThickness != null) {
			ifcIShapeProfileDef.setFlangeThickness(((IfcPositiveLengthMeasure)FlangeThickness));
		}
		if (FilletRadius != null) {
			ifcIShapeProfileDef.setFilletRadius(((IfcNonNegativeLengthMeasure)FilletRadius));
		}
		if (FlangeEdgeRadius != null) {
			ifcIShapeProfileDef.setFlangeEdgeRadius(((IfcNonNegativeLengthMeasure)FlangeEdgeRadius));
		}
		if (FlangeSlope != null) {
			ifcIShapeProfileDef.setFlangeSlope(((IfcPlaneAngleMeasure)FlangeSlope));
		}
		return ifcIShapeProfileDef;
	}

	@Override
	public String toString() {
		// Gives for example "#12 IfcIShapeProfileDef"; getSimpleName follows the runtime class, so
		// a subclass shows its own name here even when getClassName does not.
		return ("#"+this.getStepLineNumber() + " "+this.getClass().getSimpleName());
	}

	@Override
	public String getClassName() {
		// Fixed text, returned unchanged by any subclass that does not override it.
		return "IfcIShapeProfileDef";
	}
}
