/*
 * Holds one comparison operator, such as greater than, equal to or included in, as a STEP
 * enumeration value. It converts to and from constant names and writes itself inline as a
 * parameter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBenchmarkEnum extends ENUM implements TypeInterface, RootInterface {

	public IfcBenchmarkEnum_internal value;

	public enum IfcBenchmarkEnum_internal {
		GREATERTHAN,
		GREATERTHANOREQUALTO,
		LESSTHAN,
		LESSTHANOREQUALTO,
		EQUALTO,
		NOTEQUALTO,
		INCLUDES,
		NOTINCLUDES,
		INCLUDEDIN,
		NOTINCLUDEDIN
	}

	public IfcBenchmarkEnum() {

	}

	public IfcBenchmarkEnum(IfcBenchmarkEnum_internal value) {

		this.value = value;
	}

	public IfcBenchmarkEnum(String value) {

		setValue(value);
	}

	public IfcBenchmarkEnum_internal getValue() {

		return value;
	}

	/**
	 * Casts an IfcBenchmarkEnum_internal constant; any other type throws ClassCastException.
	 */
	public void setValue(Object value) {

		this.value = (IfcBenchmarkEnum_internal) value;
	}

	public void setValue(String value) {

		this.value = IfcBenchmarkEnum_internal.valueOf(value);
	}
	
	public Object clone() {

		IfcBenchmarkEnum copy = new IfcBenchmarkEnum();
		copy.setValue(this.value);
		return copy;
	}

	/**
	 * null, because an enumeration has no STEP record of its own.
	 */
	public String getStepLine() {

		return null;
	}

	public String toString() {

		return (value == null) ? "null" : value.toString();
	}

	public String getClassName() {

		return ("IfcBenchmarkEnum");
	}
	
	/**
	 * LESSTHAN is written as ".LESSTHAN.", or wrapped as "IFCBENCHMARKENUM(.LESSTHAN.)" when
	 * select-typed. value must already be set.
	 */
	public String getStepParameter(boolean isSelectType) {
		if( isSelectType )
			return new String("IFCBENCHMARKENUM(." + value.toString() + ".)");
		else
			return new String("." + value.toString() + ".");
	}
}
