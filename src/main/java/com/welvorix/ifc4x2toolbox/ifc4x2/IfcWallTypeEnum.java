/*
 * Wraps one of twelve wall type constants as a step enumeration value, written as ".NAME." or,
 * when used as a select value, inside IFCWALLTYPEENUM(...).
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcWallTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcWallTypeEnum_internal {
		MOVABLE, PARAPET, PARTITIONING, PLUMBINGWALL, SHEAR, SOLIDWALL, STANDARD, POLYGONAL, ELEMENTEDWALL, RETAININGWALL, USERDEFINED, NOTDEFINED
	}
	
	public IfcWallTypeEnum_internal value;
	
	public IfcWallTypeEnum() 
	{
	}
	
	public IfcWallTypeEnum(IfcWallTypeEnum_internal value) 
	{
		this.value = value;
	}
	
	public IfcWallTypeEnum(String value) 
	{
		setValue(value);
	}
	
	public IfcWallTypeEnum_internal getValue() 
	{
		return value;
	}
	
	public void setValue(Object value) 
	{
		// A value that is not an IfcWallTypeEnum_internal throws ClassCastException.
		this.value = (IfcWallTypeEnum_internal) value;
	}
	
	public void setValue(String value) 
	{
		// The text must match a constant name exactly, such as "SHEAR"; other text throws
		// IllegalArgumentException.
		this.value = IfcWallTypeEnum_internal.valueOf(value);
	}
	
	public Object clone() 
	{
		IfcWallTypeEnum ifcWallTypeEnum = new IfcWallTypeEnum();
		// value has the internal enum type, so this calls setValue(Object), and the copy shares
		// the same constant.
		ifcWallTypeEnum.setValue(value);
		return ifcWallTypeEnum;
	}
	
	public String getStepLine() 
	{
		return null; // Not an entity, no step line
	}
	
	public String toString() 
	{
		return (value == null) ? "null" : value.toString();
	}
	
	public String getClassName() 
	{
		return "IfcWallTypeEnum";
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		// value must be set before this call; for SHEAR this yields "IFCWALLTYPEENUM(.SHEAR.)" as
		// a select value and ".SHEAR." otherwise.
		if(isSelectType) {
			return new String("IFCWALLTYPEENUM(." + value.toString() + ".)");
		} else {
			return "." + value.toString() + ".";
		}
	}
}
