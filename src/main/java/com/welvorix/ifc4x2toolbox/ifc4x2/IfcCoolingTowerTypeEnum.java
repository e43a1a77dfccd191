/*
 * Wraps one constant of the nested IfcCoolingTowerTypeEnum_internal enum so it can be stored as a
 * STEP attribute and written as a ".NAME." token. The value can be set from the constant itself,
 * from any object by cast, or from its exact name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCoolingTowerTypeEnum extends ENUM implements TypeInterface, RootInterface {
	
	public IfcCoolingTowerTypeEnum_internal value;
	
	public static enum IfcCoolingTowerTypeEnum_internal {
		NATURALDRAFT,
		MECHANICALINDUCEDDRAFT,
		MECHANICALFORCEDDRAFT,
		USERDEFINED,
		NOTDEFINED
	}
	
	public IfcCoolingTowerTypeEnum() {
		
	}
	
	public IfcCoolingTowerTypeEnum(IfcCoolingTowerTypeEnum_internal value) {
		this.value = value;
	}
	
	public IfcCoolingTowerTypeEnum(String value) {
		setValue(value);
	}
	
	public IfcCoolingTowerTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcCoolingTowerTypeEnum_internal) value;
	}
	
	public void setValue(String value) {
		// valueOf needs the exact upper-case constant name; "NaturalDraft" throws
		// IllegalArgumentException.
		this.value = IfcCoolingTowerTypeEnum_internal.valueOf(value);
	}
	
	public Object clone() {
		IfcCoolingTowerTypeEnum ifcCoolingTowerTypeEnum = new IfcCoolingTowerTypeEnum();
		ifcCoolingTowerTypeEnum.setValue(this.value);
		return ifcCoolingTowerTypeEnum;
	}
	
	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		return this.value==null?"null":this.value.toString();
	}

	public String getClassName() {
		return "IfcCoolingTowerTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		
		if (isSelectType) {
			// With MECHANICALFORCEDDRAFT, select context gives
			// "IFCCOOLINGTOWERTYPEENUM(.MECHANICALFORCEDDRAFT.)", otherwise
			// ".MECHANICALFORCEDDRAFT.".
			return new String("IFCCOOLINGTOWERTYPEENUM(."+this.value.toString()+".)");
		} else {
			return "."+this.value.toString()+".";
		}
	}
}
