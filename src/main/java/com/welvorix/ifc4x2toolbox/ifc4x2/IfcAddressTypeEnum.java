package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcAddressTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcAddressTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcAddressTypeEnum_internal {
		OFFICE,
		SITE,
		HOME,
		DISTRIBUTIONPOINT,
		USERDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcAddressTypeEnum_internal value;

	public IfcAddressTypeEnum() {
	}

	public IfcAddressTypeEnum(IfcAddressTypeEnum_internal value) {
		this.value = value;
	}

	public IfcAddressTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcAddressTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcAddressTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcAddressTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcAddressTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcAddressTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcAddressTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcAddressTypeEnum cloned = new IfcAddressTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For SITE, true gives "IFCADDRESSTYPEENUM(.SITE.)" and false gives
		// ".SITE.".
		if (isSelectType == true) {
			return new String("IFCADDRESSTYPEENUM(." + value.toString() + ".)");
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
		return "IfcAddressTypeEnum";
	}
}
