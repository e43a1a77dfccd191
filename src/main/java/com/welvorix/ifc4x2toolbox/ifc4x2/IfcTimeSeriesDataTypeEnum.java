/*
 * Wraps one of seven fixed time-series data type constants and writes it in STEP enumeration form.
 * The form is either bare, such as ".DISCRETE.", or wrapped in the type name when the value is
 * used inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcTimeSeriesDataTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcTimeSeriesDataTypeEnum_internal {CONTINUOUS, DISCRETE, DISCRETEBINARY, PIECEWISEBINARY, PIECEWISECONSTANT, PIECEWISECONTINUOUS, NOTDEFINED};
	public IfcTimeSeriesDataTypeEnum_internal value;

	public IfcTimeSeriesDataTypeEnum() {
	}

	public IfcTimeSeriesDataTypeEnum(IfcTimeSeriesDataTypeEnum_internal value) {
		this.value = value;
	}

	public IfcTimeSeriesDataTypeEnum(String value) {
		setValue(value);
	}

	public IfcTimeSeriesDataTypeEnum_internal getValue() {
		return(value);
	}

	public void setValue(Object value) {
		this.value = (IfcTimeSeriesDataTypeEnum_internal)value;
	}

	/**
	 * valueOf matches the constant name exactly and is case-sensitive. An unknown name throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public void setValue(String value) {
		this.value = IfcTimeSeriesDataTypeEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcTimeSeriesDataTypeEnum copy = new IfcTimeSeriesDataTypeEnum();
		// value has the nested enum type, so this call resolves to setValue(Object), and the copy
		// holds the same constant.
		copy.setValue(value);
		return(copy);
	}

	public String getStepLine() {
		return null;
	}

	public String toString(){
		return((value == null) ? "null" : value.toString());
	}

	public String getClassName() {
		return("IfcTimeSeriesDataTypeEnum");
	}

	public String getStepParameter(boolean isSelectType) {
		// Throws NullPointerException when value is unset. With true, PIECEWISECONSTANT becomes
		// "IFCTIMESERIESDATATYPEENUM(.PIECEWISECONSTANT.)"; with false it becomes
		// ".PIECEWISECONSTANT.".
		if(isSelectType) {
			return(new String("IFCTIMESERIESDATATYPEENUM(." + value.toString() + ".)"));
		} else {
			return("." + value.toString() + ".");
		}
	}
}
