/*
 * Wraps one of seven fixed enumeration constants, which can be set from the constant itself or
 * from its name, and writes it as a dotted STEP enumeration token, optionally wrapped in its type
 * name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcElectricFlowStorageDeviceTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcElectricFlowStorageDeviceTypeEnum_internal {
		BATTERY, CAPACITORBANK, HARMONICFILTER, INDUCTORBANK, UPS, USERDEFINED, NOTDEFINED
	}

	public IfcElectricFlowStorageDeviceTypeEnum_internal value;

	public IfcElectricFlowStorageDeviceTypeEnum() {
	}

	public IfcElectricFlowStorageDeviceTypeEnum(IfcElectricFlowStorageDeviceTypeEnum_internal value) {
		this.value = value;
	}

	public IfcElectricFlowStorageDeviceTypeEnum(String value) {
		setValue(value);
	}

	public IfcElectricFlowStorageDeviceTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any non-null object that is not one of the constants throws ClassCastException; null is
		// accepted.
		this.value = (IfcElectricFlowStorageDeviceTypeEnum_internal) value;
	}

	public void setValue(String value) {
		// The name must match a constant exactly, for example "UPS"; any other string throws
		// IllegalArgumentException.
		this.value = IfcElectricFlowStorageDeviceTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcElectricFlowStorageDeviceTypeEnum fcElectricFlowStorageDeviceTypeEnum = new IfcElectricFlowStorageDeviceTypeEnum();
		// The value is of the internal enum type, so this call resolves to setValue(Object), and
		// the copy holds the same constant.
		fcElectricFlowStorageDeviceTypeEnum.setValue(value);
		return fcElectricFlowStorageDeviceTypeEnum;
	}

	public String getStepLine() {
			return null;
	}
	
	public String toString() {
		return value == null ? "null" : value.toString();
	}
	
	public String getClassName() {
		return "IfcElectricFlowStorageDeviceTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// As a select value this gives "IFCELECTRICFLOWSTORAGEDEVICETYPEENUM(.UPS.)", otherwise
		// ".UPS."; a null value throws NullPointerException in either case.
		if (isSelectType) {
			return new String("IFCELECTRICFLOWSTORAGEDEVICETYPEENUM(." + value.toString() + ".)");
		}
			return "." + value.toString() + ".";
	}
}
