/*
 * Models a rectangle profile given by two dimensions, XDim and YDim, on top of the inherited
 * profile type, name and placement. Attributes arrive by position through initialize, together
 * through the constructor or setParameters, or singly through setters that notify listeners, and
 * getStepLine writes them back in the same five-slot order. Listener handling, copying and line
 * numbering are repeated in IfcRectangleHollowProfileDef, which overrides them with its own state.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Class representing IfcRectangleProfileDef.
 */
public class IfcRectangleProfileDef extends IfcParameterizedProfileDef implements ClassInterface {
	/**
	 * The order here must match the indices in initialize, the array in
	 * getNonInverseAttributeClasses and the slot order of getStepLine.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcProfileTypeEnum", "IfcLabel",
			"IfcAxis2Placement2D", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure" };
	/**
	 * Used only by setStepParameter and getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners; the set is created on the first add and reset to null once it is
	 * emptied.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Defaults to 0; read by getStepLine, getStepParameter and toString.
	 */
	protected int stepLineNumber;

	// attributes of the ifc object
	protected IfcPositiveLengthMeasure XDim; // IfcPositiveLengthMeasure
	protected IfcPositiveLengthMeasure YDim; // IfcPositiveLengthMeasure

	public IfcRectangleProfileDef() {
	}

	/**
	 * Assigns the fields directly, so no change event fires.
	 */
	public IfcRectangleProfileDef(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcAxis2Placement2D Position,
			IfcPositiveLengthMeasure XDim, IfcPositiveLengthMeasure YDim) {
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.XDim = XDim;
		this.YDim = YDim;
		resolveInverses();
	}

	public void setParameters(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcAxis2Placement2D Position,
			IfcPositiveLengthMeasure XDim, IfcPositiveLengthMeasure YDim) {
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.XDim = XDim;
		this.YDim = YDim;
		resolveInverses();
	}

	/**
	 * Indices 0 to 4 follow nonInverseAttributes; fewer than five entries throw
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		this.ProfileType = (IfcProfileTypeEnum) (parameters.get(0));
		this.ProfileName = (IfcLabel) (parameters.get(1));
		this.Position = (IfcAxis2Placement2D) (parameters.get(2));
		this.XDim = (IfcPositiveLengthMeasure) (parameters.get(3));
		this.YDim = (IfcPositiveLengthMeasure) (parameters.get(4));
		resolveInverses();
	}

	/**
	 * Chains to the parent's destruct before dropping this class's listeners.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * There are no inverse attributes: input is ignored here, getInverse returns null and
	 * hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return IfcRectangleProfileDef.nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] { IfcProfileTypeEnum.class, IfcLabel.class, IfcAxis2Placement2D.class,
				IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class };
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	/**
	 * The set is always empty, so getStepLine never writes * for this class; an override that adds
	 * a name turns that slot into *.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRECTANGLEPROFILEDEF(");
		if (getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
			stepString = stepString.concat("*,");
		} else if (ProfileType != null) {
			stepString = stepString
					.concat(((RootInterface) ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ProfileName")) {
			stepString = stepString.concat("*,");
		} else if (ProfileName != null) {
			stepString = stepString
					.concat(((RootInterface) ProfileName).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Position")) {
			stepString = stepString.concat("*,");
		} else if (Position != null) {
			stepString = stepString.concat(
					((RootInterface) Position).getStepParameter(IfcAxis2Placement2D.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("XDim")) {
			stepString = stepString.concat("*,");
		} else if (XDim != null) {
			stepString = stepString
					.concat(((RootInterface) XDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("YDim")) {
			// The final slot closes the entity with ); instead of a comma.
			stepString = stepString.concat("*);");
		} else if (YDim != null) {
			stepString = stepString
					.concat(((RootInterface) YDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Returns a #N reference for use inside other entities' lines; the flag is ignored.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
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
	 * Fires a change event on every call; because fireChangeEvent is dispatched virtually, a
	 * subclass instance notifies its own listeners.
	 */
	public void setXDim(IfcPositiveLengthMeasure XDim) {
		this.XDim = XDim;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getXDim() {
		return XDim;
	}

	public void setYDim(IfcPositiveLengthMeasure YDim) {
		this.YDim = YDim;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getYDim() {
		return YDim;
	}

	/**
	 * ProfileName and Position are optional and not reported; each of the three listed counts as
	 * present when non-null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ProfileType", (ProfileType != null));
		report.addDemandedAttribute("XDim", (XDim != null));
		report.addDemandedAttribute("YDim", (YDim != null));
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

	/**
	 * A HashSet with capacity 1 and load factor 1 keeps the single-listener case small; duplicates
	 * are ignored.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// A copy of the set is iterated, so listeners may change their registration during
		// notification.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Makes a deep copy using each attribute's clone; the line number, step parameters and
	 * listeners are not copied, and the new object has no listeners to notify.
	 */
	@Override
	public Object clone() {
		IfcRectangleProfileDef ifcRectangleProfileDef = new IfcRectangleProfileDef();
		if (ProfileType != null) {
			ifcRectangleProfileDef.setProfileType((IfcProfileTypeEnum) (ProfileType.clone()));
		}
		if (ProfileName != null) {
			ifcRectangleProfileDef.setProfileName((IfcLabel) (ProfileName.clone()));
		}
		if (Position != null) {
			ifcRectangleProfileDef.setPosition((IfcAxis2Placement2D) (Position.clone()));
		}
		if (XDim != null) {
			ifcRectangleProfileDef.setXDim((IfcPositiveLengthMeasure) (XDim.clone()));
		}
		if (YDim != null) {
			ifcRectangleProfileDef.setYDim((IfcPositiveLengthMeasure) (YDim.clone()));
		}
		return ifcRectangleProfileDef;
	}

	/**
	 * Copies references only, so both objects share the same attribute instances.
	 */
	@Override
	public Object shallowCopy() {
		IfcRectangleProfileDef ifcRectangleProfileDef = new IfcRectangleProfileDef();
		if (ProfileType != null) {
			ifcRectangleProfileDef.setProfileType(ProfileType);
		}
		if (ProfileName != null) {
			ifcRectangleProfileDef.setProfileName(ProfileName);
		}
		if (Position != null) {
			ifcRectangleProfileDef.setPosition(Position);
		}
		if (XDim != null) {
			ifcRectangleProfileDef.setXDim(XDim);
		}
		if (YDim != null) {
			ifcRectangleProfileDef.setYDim(YDim);
		}
		return ifcRectangleProfileDef;
	}

	/**
	 * getClass gives the runtime name, so on a subclass instance this shows the subclass name.
	 */
	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcRectangleProfileDef";
	}
}
