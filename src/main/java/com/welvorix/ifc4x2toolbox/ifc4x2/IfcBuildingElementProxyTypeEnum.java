/*
 * Holds one of seven proxy-type constants as a STEP enumeration value. It can be set from the
 * constant itself, from an Object cast to it, or from the constant's exact name. It is written as
 * ".NAME." or, inside a select, wrapped in IFCBUILDINGELEMENTPROXYTYPEENUM(...).
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBuildingElementProxyTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcBuildingElementProxyTypeEnum_internal {
		COMPLEX,
		ELEMENT,
		PARTIAL,
		PROVISIONFORVOID,
		PROVISIONFORSPACE,
		USERDEFINED,
		NOTDEFINED,
	}

	public IfcBuildingElementProxyTypeEnum_internal value;

	/**
	 * default constructor
	 */
	public IfcBuildingElementProxyTypeEnum() {
	}

	public IfcBuildingElementProxyTypeEnum(IfcBuildingElementProxyTypeEnum_internal value) {
		super();
		this.value = value;
	}

	public IfcBuildingElementProxyTypeEnum(String value) {
		super();
		setValue(value);
	}

	@Override
	public IfcBuildingElementProxyTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any argument other than an internal constant or null throws ClassCastException.
		this.value = (IfcBuildingElementProxyTypeEnum_internal)value;
	}

	public void setValue(String value) {
		// valueOf is case-sensitive: "element" throws IllegalArgumentException and null throws
		// NullPointerException.
		this.value = IfcBuildingElementProxyTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcBuildingElementProxyTypeEnum ifcBuildingElementProxyTypeEnum = new IfcBuildingElementProxyTypeEnum();
		// value's static type is the internal enum, so this resolves to setValue(Object); the
		// constant itself is shared, not copied.
		ifcBuildingElementProxyTypeEnum.setValue(value);
		return ifcBuildingElementProxyTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		if (value == null) return "null";
		return value.toString();
	}

	public String getClassName() {
		return "IfcBuildingElementProxyTypeEnum";
	}


	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			// ELEMENT gives "IFCBUILDINGELEMENTPROXYTYPEENUM(.ELEMENT.)" here and ".ELEMENT."
			// below. Unlike toString, both branches throw NullPointerException when value is null.
			return new String("IFCBUILDINGELEMENTPROXYTYPEENUM(." + value.toString() + ".)");
		} else {
			return "." + value.toString() + ".";
		}
	}

}
