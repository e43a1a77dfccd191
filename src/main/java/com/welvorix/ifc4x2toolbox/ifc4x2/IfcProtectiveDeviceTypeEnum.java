/*
 * Wraps one value of a Java enum of protective device kinds so it can serve as an IFC attribute
 * and be written as a STEP enumeration literal. The value can be set from an enum constant, from
 * any Object by cast, or from the constant's name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcProtectiveDeviceTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	
	
	public static enum IfcProtectiveDeviceTypeEnum_internal
  {
		CIRCUITBREAKER,
		EARTHLEAKAGECIRCUITBREAKER,
		EARTHINGSWITCH,
		FUSEDISCONNECTOR,
		RESIDUALCURRENTCIRCUITBREAKER,
		RESIDUALCURRENTSWITCH,
		VARISTOR,
		USERDEFINED,
		NOTDEFINED		
  }
	

	public IfcProtectiveDeviceTypeEnum_internal value;
	
	
	public IfcProtectiveDeviceTypeEnum()
	{
	}
	
	
	public IfcProtectiveDeviceTypeEnum(IfcProtectiveDeviceTypeEnum_internal value)
	{
		this.value = value;
	}
	
	
	public IfcProtectiveDeviceTypeEnum(String value)
	{
		this.setValue(value);
	}
	
	
	public IfcProtectiveDeviceTypeEnum_internal getValue()
  {
	  return this.value;
  }
	
	
	public void setValue(Object value)
	{
		this.value = (IfcProtectiveDeviceTypeEnum_internal) value;
	}
	
	
	public void setValue(String value)
	{
		// valueOf needs the exact constant name, such as "VARISTOR"; any other string throws
		// IllegalArgumentException.
		this.value = IfcProtectiveDeviceTypeEnum_internal.valueOf(value);
	}	
	
	
	public Object clone()
	{
		IfcProtectiveDeviceTypeEnum fcProtectiveDeviceTypeEnum = new IfcProtectiveDeviceTypeEnum();
		
		fcProtectiveDeviceTypeEnum.setValue(this.value);
		
		return fcProtectiveDeviceTypeEnum;
	}
			
	
	public String getStepLine()
	{
		return null;
	}
	
	
	@Override
	public String toString()
	{
		return this.value == null ? "null" : this.value.toString();
	}
	
	
	public String getClassName()
	{
		return "IfcProtectiveDeviceTypeEnum";
	}
	
	
	/**
	 * value must be set. VARISTOR is written as ".VARISTOR.", or as
	 * "IFCPROTECTIVEDEVICETYPEENUM(.VARISTOR.)" inside a select type.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if(isSelectType)
		 return new String("IFCPROTECTIVEDEVICETYPEENUM(." + this.value.toString() + ".)");
		else
		 return "." + this.value.toString()+ ".";
	}
	
	
}
