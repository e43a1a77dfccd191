/*
 * Wraps one of five motor connection constants in an object that the STEP layer can hold as an
 * attribute. It is written as ".NAME.", or inside a select as IFCMOTORCONNECTIONTYPEENUM(.NAME.).
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcMotorConnectionTypeEnum extends ENUM implements TypeInterface, RootInterface
{

   /**** IfcMotorConnectionTypeEnum_internal value wrapped into object ****/
  public IfcMotorConnectionTypeEnum_internal value;
  
	/*** Inner enumeration items ***/

  public static enum IfcMotorConnectionTypeEnum_internal {
	BELTDRIVE,
	
	COUPLING,
	
	DIRECTDRIVE,
	
	USERDEFINED,
	
	NOTDEFINED

  };

   /**** Constructors ****/

	
	public IfcMotorConnectionTypeEnum()
	{
	  super();
	}

	
	public IfcMotorConnectionTypeEnum(IfcMotorConnectionTypeEnum_internal value)
	{
	  super();
	  this.value = value;
	}

  /**
   * valueOf is case-sensitive and throws IllegalArgumentException for any name that is not one of
   * the five constants.
   */
  public IfcMotorConnectionTypeEnum(String value)
  {
    setValue(value);
  }

   /**** Access methods ****/
	
	public IfcMotorConnectionTypeEnum_internal getValue()
	{
	  return value;
	}

	public void setValue(Object value)
	{
	  // A non-null argument of any other type throws ClassCastException; null is accepted.
	  this.value=(IfcMotorConnectionTypeEnum_internal)value;
	}

	public void setValue(String value)
	{
	  this.value=IfcMotorConnectionTypeEnum_internal.valueOf(value);
	}

   /**** methods ****/

   public Object clone()
   {
     IfcMotorConnectionTypeEnum thisClone = new IfcMotorConnectionTypeEnum();
     // value has the inner enum type, not String, so this call resolves to setValue(Object). Enum
     // constants are singletons, so sharing the reference is enough.
     thisClone.setValue(value);
     return thisClone;
   }

   public String getStepLine()
   {
     return null;
   }

	public String toString()
	{
	  return value == null ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcMotorConnectionTypeEnum";
	}

	/**
	 * With isSelectType true and COUPLING, the result is "IFCMOTORCONNECTIONTYPEENUM(.COUPLING.)";
	 * with false it is ".COUPLING.".
	 */
	public String getStepParameter(boolean isSelectType)
	{
	    if (isSelectType)
	    {
		    return new String("IFCMOTORCONNECTIONTYPEENUM(." + ((IfcMotorConnectionTypeEnum_internal) value).toString() + ".)");
	    }
	    return "."+value.toString()+".";
	}
}
