/*
 * Wraps one IfcBeamTypeEnum_internal constant as a STEP enumeration value that can be set from a
 * constant, a name string or an untyped object, and written as a parameter inside an entity line.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBeamTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	
	/**
	 * Null until set; toString then gives "null", but getStepParameter needs a non-null value.
	 */
	public IfcBeamTypeEnum_internal value;
	
	public enum IfcBeamTypeEnum_internal
	{
   		BEAM,
   		JOIST,
   		HOLLOWCORE,
   		LINTEL,
   		SPANDREL,
   		T_BEAM,
   		GIRDER_SEGMENT,
   		DIAPHRAGM,
   		PIERCAP,
   		HATSTONE,
   		CORNICE,
   		EDGEBEAM,
   		USERDEFINED,
   		NOTDEFINED
   	}
   	
   	//default constructor
   	public IfcBeamTypeEnum()
   	{
   	}
   	
   	//convenience constructor
   	public IfcBeamTypeEnum(IfcBeamTypeEnum_internal value)
   	{
   		this.value = value;
   	}
   	
   	//convenience constructor
   	public IfcBeamTypeEnum(String value)
   	{
   		setValue(value);
   	}
   	
   	public IfcBeamTypeEnum_internal getValue()
   	{
   		return value;
   	}
   	   	
   	public void setValue(Object value)
   	{
   		// Casts without checking; any object that is not an IfcBeamTypeEnum_internal throws
   		// ClassCastException.
   		this.value = (IfcBeamTypeEnum_internal) value;
   	}
   	
   	public void setValue(String value)
   	{
   		// Enum.valueOf needs the exact constant name, such as "T_BEAM"; any other string throws
   		// IllegalArgumentException, and null throws NullPointerException.
   		this.value = IfcBeamTypeEnum_internal.valueOf(value);
   	}
	
	public Object clone()
	{
		IfcBeamTypeEnum ifcBeamTypeEnum = new IfcBeamTypeEnum();
		// this.value has the internal enum type, so this call resolves to setValue(Object).
		ifcBeamTypeEnum.setValue(this.value);
		return ifcBeamTypeEnum;
	}
   	
	public String getStepLine()
	{
		return null;
	}
	
	public String toString()
	{
		return value==null ? "null" : value.toString();
	}
	
	public String getClassName()
	{
		return "IfcBeamTypeEnum";
	}

   	public String getStepParameter(boolean embedded)
   	{
   		// The embedded form wraps the value in the type name, as "IFCBEAMTYPEENUM(.BEAM.)";
   		// otherwise the result is just ".BEAM.".
   		if(embedded)	//numeral capsuled with step-type
   		{
   			return new String("IFCBEAMTYPEENUM(."+value.toString()+".)");
   		}
   		else
   		{
   			return new String("."+value.toString()+".");
   		}			
   	}
}
