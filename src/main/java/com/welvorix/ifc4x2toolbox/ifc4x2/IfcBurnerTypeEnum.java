/*
 * Holds one of the two burner type values, USERDEFINED or NOTDEFINED, for STEP output. The value
 * can be given as the internal enum or as its exact constant name, or copied by clone.
 * getStepParameter writes it in dotted form, optionally wrapped in the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBurnerTypeEnum extends ENUM implements TypeInterface, RootInterface {

  public IfcBurnerTypeEnum_internal value;

  public static enum IfcBurnerTypeEnum_internal {
    USERDEFINED,
    NOTDEFINED
  }

  public IfcBurnerTypeEnum() {
		// nothing to do
	}

  public IfcBurnerTypeEnum(IfcBurnerTypeEnum_internal value) {
		this.value = value;
	}

  public IfcBurnerTypeEnum(String value) {
    setValue(value);
  }

  @Override
  public IfcBurnerTypeEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
		this.value = (IfcBurnerTypeEnum_internal) value;
	}

  public void setValue(String value) {
    // The name match is case-sensitive, so "USERDEFINED" works; an unknown name throws
    // IllegalArgumentException and null throws NullPointerException.
    this.value = IfcBurnerTypeEnum_internal.valueOf(value);
	}

  @Override
	public Object clone() {
		IfcBurnerTypeEnum fcBurnerTypeEnum = new IfcBurnerTypeEnum();
		// This resolves to setValue(Object) because the argument is the internal enum rather than
		// a String, and the same enum constant is shared with the copy.
		fcBurnerTypeEnum.setValue(value);

		return fcBurnerTypeEnum;
	}

  public String getStepLine() {
		return null;
	}
  @Override
  public String toString() {
		return value == null ? "null" : value.toString();
	}
  public String getClassName() {
		return "IfcBurnerTypeEnum";
	}
  @Override
	public String getStepParameter(boolean isSelectType) {
		// With true, USERDEFINED is written as "IFCBURNERTYPEENUM(.USERDEFINED.)"; with false it
		// is written as ".USERDEFINED.".
		if (isSelectType == true){
			return new String("IFCBURNERTYPEENUM(." + value.toString() + ".)");
		} else {
      return "." + value.toString() + ".";
    }
	}
}
