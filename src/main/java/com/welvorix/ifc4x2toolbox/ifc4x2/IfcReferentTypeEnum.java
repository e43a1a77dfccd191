/*
 * Holds one IFC referent-type literal inside a STEP ENUM wrapper, kept in a public field that
 * callers may set directly, from a constant, or by parsing the literal's exact name.
 * getStepParameter renders it as a dotted STEP literal, adding the type-name call when the value
 * sits in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * ENUM Definitions
 * <ul>
 * <li>KILOPOINT
 * <li>MILEPOINT
 * <li>STATION
 * <li>USERDEFINED
 * <li>NOTDEFINED
 * </ul>
 */
public class IfcReferentTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public enum IfcReferentTypeEnum_internal {
		KILOPOINT, 
		MILEPOINT, 
		STATION, 
		USERDEFINED, 
		NOTDEFINED;
	}
	public IfcReferentTypeEnum_internal value;
	
	public IfcReferentTypeEnum() {
		super();
	}
	
	public IfcReferentTypeEnum(IfcReferentTypeEnum_internal value) {
		super();
		this.value = value;
	}
	
	public IfcReferentTypeEnum(String str) {
		super();
		setValue(str);
	}
	
	public IfcReferentTypeEnum_internal getValue()
	{
		return this.value;
	}
	
	public void setValue(Object v)
	{
		this.value = (IfcReferentTypeEnum_internal) v;
	}
	
	public void setValue(String v)
	{
		// Enum valueOf matches names case-sensitively, so "station" or any unknown name throws
		// IllegalArgumentException, and a null string throws NullPointerException.
		this.value = IfcReferentTypeEnum_internal.valueOf(v);
	}
	
	public Object clone() {
		IfcReferentTypeEnum o = new IfcReferentTypeEnum();
		// Enum constants are singletons, so the copy shares the same constant.
		o.setValue(this.value);
		return o;
	}
	
	public String getStepLine() {
		return null;
	}
	
	public String toString() {
		return this.value == null ? "null" : this.value.toString();
	}
	
	public String getClassName()
	{
		return "IfcReferentTypeEnum";
	}

	public String getStepParameter(boolean isSelectType)
	{
		// A null value throws NullPointerException here. With STATION, this gives
		// "IFCREFERENTTYPEENUM(.STATION.)" in a select and ".STATION." otherwise.
		if(isSelectType)
			return new String("IFCREFERENTTYPEENUM(." + this.value.toString() + ".)");
		else
			return "." + this.value.toString() + ".";
	}
}
