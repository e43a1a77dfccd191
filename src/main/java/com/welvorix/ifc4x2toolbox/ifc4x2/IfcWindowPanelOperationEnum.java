/*
 * Wraps one constant of a Java enum of window panel operation kinds as a STEP enumeration value.
 * The constant is given directly, cast from an Object or looked up by its exact name, and
 * getStepParameter writes it as '.NAME.', wrapped in the type name when used as a select type.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcWindowPanelOperationEnum extends ENUM implements TypeInterface, RootInterface
{
	public enum IfcWindowPanelOperationEnum_internal
	{
		SIDEHUNGRIGHTHAND,
		SIDEHUNGLEFTHAND,
		TILTANDTURNRIGHTHAND,
		TILTANDTURNLEFTHAND,
		TOPHUNG,
		BOTTOMHUNG,
		PIVOTHORIZONTAL,
		PIVOTVERTICAL,
		SLIDINGHORIZONTAL,
		SLIDINGVERTICAL,
		REMOVABLECASEMENT,
		FIXEDCASEMENT,
		OTHEROPERATION,
		NOTDEFINED,
	}

	/**
	 * Null after the no-argument constructor; toString then returns "null", but getStepParameter
	 * throws NullPointerException.
	 */
	public	IfcWindowPanelOperationEnum_internal value;

	public IfcWindowPanelOperationEnum() {}
	public IfcWindowPanelOperationEnum(IfcWindowPanelOperationEnum_internal value) {this.value = value;}
	public IfcWindowPanelOperationEnum(String value) {setValue(value);}

	public IfcWindowPanelOperationEnum_internal getValue() {return value;}
	public void setValue(Object value) {this.value = (IfcWindowPanelOperationEnum_internal) value;}
	/**
	 * valueOf needs the exact upper-case constant name: "TOPHUNG" works, but "TopHung" throws
	 * IllegalArgumentException.
	 */
	public void setValue(String value) {this.value = IfcWindowPanelOperationEnum_internal.valueOf(value);}

	public Object clone()
	{
		IfcWindowPanelOperationEnum ifcwindowpaneloperationenum = new IfcWindowPanelOperationEnum();
		ifcwindowpaneloperationenum.setValue(this.value);
		return ifcwindowpaneloperationenum;
	}

	public String getStepLine() {return null;}
	public String toString() 
	{
		return this.value == null ? "null" : this.value.toString();
	}

	public String getClassName() {return "IfcWindowPanelOperationEnum";}

	/**
	 * TOPHUNG gives '.TOPHUNG.', or 'IFCWINDOWPANELOPERATIONENUM(.TOPHUNG.)' when isSelectType is
	 * true.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
			return new String("IFCWINDOWPANELOPERATIONENUM(." + this.value.toString() + ".)");
		else
			return "." + this.value.toString() + ".";
	}
}
