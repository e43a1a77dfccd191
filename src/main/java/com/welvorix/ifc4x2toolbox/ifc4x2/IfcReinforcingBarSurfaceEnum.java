/*
 * Holds one bar surface constant, PLAIN or TEXTURED, in the public value field and converts it to
 * and from text. The constructors and both setValue overloads fill the field, clone copies it into
 * a new wrapper, and getStepParameter writes it as a STEP enumeration literal.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcReinforcingBarSurfaceEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcReinforcingBarSurfaceEnum_internal {

		PLAIN, // = 0
		TEXTURED, // = 1

	};

	public IfcReinforcingBarSurfaceEnum() {
	}

	public IfcReinforcingBarSurfaceEnum(IfcReinforcingBarSurfaceEnum_internal value) {
		this.value = value;
	}

	public IfcReinforcingBarSurfaceEnum(String value) {
		setValue(value);
	}

	public IfcReinforcingBarSurfaceEnum_internal getValue() {
		return value;
	}

	/**
	 * The cast throws ClassCastException unless the argument is this inner enum type or null.
	 */
	public void setValue(Object value) {
		this.value = (IfcReinforcingBarSurfaceEnum_internal) value;
	}

	public void setValue(String value) {
		this.value = IfcReinforcingBarSurfaceEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcReinforcingBarSurfaceEnum object = new IfcReinforcingBarSurfaceEnum();
		object.setValue(value);
		return object;
	}

	public String getStepLine() {
		return null;
	}

	/**
	 * Returns the text "null" while unset, whereas getStepParameter needs a value.
	 */
	public String toString() {
		return  value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcReinforcingBarSurfaceEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// TEXTURED yields ".TEXTURED." on its own, or "IFCREINFORCINGBARSURFACEENUM(.TEXTURED.)"
		// in a select.
		if (isSelectType) {
			return new String("IFCREINFORCINGBARSURFACEENUM(." + value.toString() + ".)");
		} else {
			return "." + value.toString() + ".";
		}
	}

	public IfcReinforcingBarSurfaceEnum_internal value;
}
