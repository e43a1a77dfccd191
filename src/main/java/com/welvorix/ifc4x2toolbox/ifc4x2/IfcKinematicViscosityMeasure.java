/*
 * Holds a kinematic viscosity as a DOUBLE. Its STEP output is the plain DOUBLE text, wrapped in
 * the type name when the value is used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcKinematicViscosityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {
	/**
	 * Empty default constructor
	 */
	public IfcKinematicViscosityMeasure() {
		super();
	}

	/**
	 * Constructor with DOUBLE parameter
	 */
	public IfcKinematicViscosityMeasure(IfcKinematicViscosityMeasure v) {
		super(v);
	}

	/**
	 * Constructor with double parameter
	 */
	public IfcKinematicViscosityMeasure(double v) {
		super(v);
	}

	/**
	 * Constructor with Number parameter
	 */
	public IfcKinematicViscosityMeasure(Number v) {
		super(v);
	}

	public void setValue(Object value) {
		// Values reach DOUBLE only after a cast, so any argument that is not a DOUBLE throws
		// ClassCastException.
		super.setValue((DOUBLE)value);
	}

	public Object clone() {
		IfcKinematicViscosityMeasure ifcKinematicViscosityMeasure;
		ifcKinematicViscosityMeasure = new IfcKinematicViscosityMeasure();
		// The result of DOUBLE's clone is passed in as the new value through the Object overload
		// above, which requires that result to be a DOUBLE.
		ifcKinematicViscosityMeasure.setValue((Object)super.clone());
		return ifcKinematicViscosityMeasure;
	}

	public String getClassName() {
		return "IfcKinematicViscosityMeasure";
	}

	public String getStepParameter(boolean isSelectType) {
		if(isSelectType) {
			// When used as a select value the plain text is wrapped in the type name, for example
			// IFCKINEMATICVISCOSITYMEASURE(x), where x is the text written in the other branch.
			return new String("IFCKINEMATICVISCOSITYMEASURE(" + super.getStepParameter(false) + ")");
		} else {
			return super.getStepParameter(false);
		}
	}
}
