/*
 * Holds one of six facility-usage constants and converts it to and from STEP text: strings are
 * parsed by constant name, and getStepParameter writes the constant between dots.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcFacilityUsageEnum extends ENUM implements TypeInterface, RootInterface {
	public enum IfcFacilityUsageEnum_internal {
		LATERAL, LONGITUDINAL, REGION, VERTICAL, USERDEFINED, NOTDEFINED
	};

	public IfcFacilityUsageEnum_internal value;

	public IfcFacilityUsageEnum() {
	};

	public IfcFacilityUsageEnum(IfcFacilityUsageEnum_internal v) {
		this.value = v;
	}

	public IfcFacilityUsageEnum(String v) {
		setValue(v);
	}

	@Override
	public IfcFacilityUsageEnum_internal getValue() {
		return this.value;
	}

	public void setValue(Object v) {
		// Any argument that is not one of the six constants throws ClassCastException.
		this.value = (IfcFacilityUsageEnum_internal) v;
	}

	public void setValue(String v) {
		// valueOf needs the exact, case-sensitive constant name, such as "LATERAL"; other strings
		// throw IllegalArgumentException.
		this.value = IfcFacilityUsageEnum_internal.valueOf(v);
	}

	@Override
	public Object clone() {
		IfcFacilityUsageEnum fcIfcFacilityUsageEnum = new IfcFacilityUsageEnum();
		// The copy refers to the same enum constant.
		fcIfcFacilityUsageEnum.setValue(this.value);
		return fcIfcFacilityUsageEnum;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		return this.value == null ? "null" : this.value.toString();
	}

	public String getClassName() {
		return "IfcFacilityUsageEnum";
	}

	@Override
	public String getStepParameter( boolean isSelectType ) {
		// For VERTICAL this gives IFCFACILITYUSAGEENUM(.VERTICAL.) as a select, otherwise
		// .VERTICAL.; a null value throws NullPointerException.
		if ( isSelectType )
			return new String( "IFCFACILITYUSAGEENUM(." + this.value.toString() + ".)" );
		else
			return "." + this.value.toString() + ".";
	}
}
