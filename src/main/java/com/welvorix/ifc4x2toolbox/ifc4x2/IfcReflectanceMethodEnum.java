/*
 * Wraps a single reflectance-method literal as a STEP ENUM, stored in a public field that can be
 * assigned directly, from a constant, or by parsing its name. getStepParameter emits the dotted
 * STEP form, wrapped in the type-name call for select positions, while toString gives the bare
 * name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * ENUM Definitions
 * <ul>
 * <li>BLINN
 * <li>FLAT
 * <li>GLASS
 * <li>MATT
 * <li>METAL
 * <li>MIRROR
 * <li>PHONG
 * <li>PLASTIC
 * <li>STRAUSS
 * <li>NOTDEFINED
 * </ul>
 */
public class IfcReflectanceMethodEnum extends ENUM implements TypeInterface, RootInterface {
	public enum IfcReflectanceMethodEnum_internal {
		BLINN, 
		FLAT, 
		GLASS, 
		MATT, 
		METAL, 
		MIRROR, 
		PHONG, 
		PLASTIC, 
		STRAUSS, 
		NOTDEFINED;
	}
	public IfcReflectanceMethodEnum_internal value;
	
	public IfcReflectanceMethodEnum() {
		super();
	}
	
	public IfcReflectanceMethodEnum(IfcReflectanceMethodEnum_internal value) {
		super();
		this.value = value;
	}
	
	public IfcReflectanceMethodEnum(String str) {
		super();
		setValue(str);
	}
	
	public IfcReflectanceMethodEnum_internal getValue()
	{
		return this.value;
	}
	
	public void setValue(Object v)
	{
		// The cast accepts null but throws ClassCastException for any object that is not this
		// enum's constant.
		this.value = (IfcReflectanceMethodEnum_internal) v;
	}
	
	public void setValue(String v)
	{
		// Parsing is exact and case-sensitive: "PHONG" works, but "Phong" throws
		// IllegalArgumentException.
		this.value = IfcReflectanceMethodEnum_internal.valueOf(v);
	}
	
	public Object clone() {
		IfcReflectanceMethodEnum o = new IfcReflectanceMethodEnum();
		o.setValue(this.value);
		return o;
	}
	
	public String getStepLine() {
		return null;
	}
	
	public String toString() {
		// Unlike getStepParameter, this prints "null" for an unset value and does not throw.
		return this.value == null ? "null" : this.value.toString();
	}
	
	public String getClassName()
	{
		return "IfcReflectanceMethodEnum";
	}

	public String getStepParameter(boolean isSelectType)
	{
		// For MATT, a select gives "IFCREFLECTANCEMETHODENUM(.MATT.)" and a plain attribute gives
		// ".MATT.". An unset value throws NullPointerException.
		if(isSelectType)
			return new String("IFCREFLECTANCEMETHODENUM(." + this.value.toString() + ".)");
		else
			return "." + this.value.toString() + ".";
	}
}
