/*
 * Holds one switching-device kind from a fixed list of constants and writes it as a STEP
 * enumeration token. The token is bare, like ".STARTER.", or wrapped as
 * "IFCSWITCHINGDEVICETYPEENUM(.STARTER.)" when isSelectType is true.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSwitchingDeviceTypeEnum extends ENUM implements TypeInterface,RootInterface
{
	public enum IfcSwitchingDeviceTypeEnum_internal
	{
		CONTACTOR,
		DIMMERSWITCH,
		EMERGENCYSTOP,
		KEYPAD,
		MOMENTARYSWITCH,
		SELECTORSWITCH,
		STARTER,
		SWITCHDISCONNECTOR,
		TOGGLESWITCH,
		USERDEFINED,
		NOTDEFINED

	}
	
	public IfcSwitchingDeviceTypeEnum_internal value;

	public IfcSwitchingDeviceTypeEnum() 
	{
	}
	
	public IfcSwitchingDeviceTypeEnum(IfcSwitchingDeviceTypeEnum_internal value)
	{
		this.value = value;
	}


	public IfcSwitchingDeviceTypeEnum(String value)
	{
		this.setValue(value);
	}
  
	public IfcSwitchingDeviceTypeEnum_internal getValue()
	{
		return value;
	}
  

	public void setValue(Object value)
	{
	  // The cast accepts null, but any object other than an IfcSwitchingDeviceTypeEnum_internal
	  // throws ClassCastException.
	  this.value = (IfcSwitchingDeviceTypeEnum_internal)value;
	}
	public void setValue(String value)
	{
	  // valueOf needs the exact constant name, so "starter" or an unknown name throws
	  // IllegalArgumentException.
	  this.value = IfcSwitchingDeviceTypeEnum_internal.valueOf(value);
	}
	public Object clone()
	{
		// The copy shares the same constant, which is enough because enum constants are single
		// shared instances.
		IfcSwitchingDeviceTypeEnum newObject = new IfcSwitchingDeviceTypeEnum();
		newObject.setValue(this.value);
		return newObject;
	}
	
	public String getStepLine()
	{
		return null;
	}
	
	
	public String toString()
	{
	return value == null ? "null":value.toString();
	}
	
	public String getClassName()
	{
	return "IfcSwitchingDeviceTypeEnum";
	}


	public String getStepParameter(boolean isSelectType)
	{

		if (isSelectType)
			return new String("IFCSWITCHINGDEVICETYPEENUM(." + value.toString() + ".)");
		else
			return new String("." + value.toString() + ".");
	}

}
