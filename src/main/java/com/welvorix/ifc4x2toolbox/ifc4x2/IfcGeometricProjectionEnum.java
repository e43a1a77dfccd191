package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcGeometricProjectionEnum_internal constant, written in STEP as .NAME.
 */
public class IfcGeometricProjectionEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcGeometricProjectionEnum_internal {
		GRAPH_VIEW,
		SKETCH_VIEW,
		MODEL_VIEW,
		PLAN_VIEW,
		REFLECTED_PLAN_VIEW,
		SECTION_VIEW,
		ELEVATION_VIEW,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcGeometricProjectionEnum_internal value;

	public IfcGeometricProjectionEnum() {
	}

	public IfcGeometricProjectionEnum(IfcGeometricProjectionEnum_internal value) {
		this.value = value;
	}

	public IfcGeometricProjectionEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcGeometricProjectionEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcGeometricProjectionEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcGeometricProjectionEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcGeometricProjectionEnum_internal constant, without surrounding dots.
	 * Will call IfcGeometricProjectionEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcGeometricProjectionEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcGeometricProjectionEnum cloned = new IfcGeometricProjectionEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For SKETCH_VIEW, true gives "IFCGEOMETRICPROJECTIONENUM(.SKETCH_VIEW.)" and false gives
		// ".SKETCH_VIEW.".
		if (isSelectType == true) {
			return new String("IFCGEOMETRICPROJECTIONENUM(." + value.toString() + ".)");
		}
		else {
			return ("." + value.toString() + ".");
		}
	}

	@Override
	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcGeometricProjectionEnum";
	}
}
