/*
 * Holds one window panel position constant as a STEP enumeration value, set directly, by cast or
 * by exact name, and written as '.NAME.' or, for a select type, inside
 * IFCWINDOWPANELPOSITIONENUM(...).
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcWindowPanelPositionEnum extends ENUM implements TypeInterface, RootInterface
{
	public enum IfcWindowPanelPositionEnum_internal
	{
		LEFT,
		MIDDLE,
		RIGHT,
		BOTTOM,
		TOP,
		NOTDEFINED,
	}

	public	IfcWindowPanelPositionEnum_internal value;

	public IfcWindowPanelPositionEnum() {}
	public IfcWindowPanelPositionEnum(IfcWindowPanelPositionEnum_internal value) {this.value = value;}
	public IfcWindowPanelPositionEnum(String value) {setValue(value);}

	public IfcWindowPanelPositionEnum_internal getValue() {return value;}
	/**
	 * Casts without a check; anything other than an IfcWindowPanelPositionEnum_internal or null
	 * throws ClassCastException.
	 */
	public void setValue(Object value) {this.value = (IfcWindowPanelPositionEnum_internal) value;}
	public void setValue(String value) {this.value = IfcWindowPanelPositionEnum_internal.valueOf(value);}

	/**
	 * The copy refers to the same constant; enum constants are singletons, so nothing else needs
	 * copying.
	 */
	public Object clone()
	{
		IfcWindowPanelPositionEnum ifcwindowpanelpositionenum = new IfcWindowPanelPositionEnum();
		ifcwindowpanelpositionenum.setValue(this.value);
		return ifcwindowpanelpositionenum;
	}

	public String getStepLine() {return null;}
	public String toString() 
	{
		return this.value == null ? "null" : this.value.toString();
	}

	public String getClassName() {return "IfcWindowPanelPositionEnum";}

	/**
	 * LEFT gives '.LEFT.', or 'IFCWINDOWPANELPOSITIONENUM(.LEFT.)' for a select type; a null value
	 * throws NullPointerException.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
			return new String("IFCWINDOWPANELPOSITIONENUM(." + this.value.toString() + ".)");
		else
			return "." + this.value.toString() + ".";
	}
}
