package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
* Corresponds to IFC enumeration <i>IfcDistributionPortTypeEnum</i>.
*/
public class IfcDistributionPortTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	/** Container for IFC enumeration values. */
	public static enum IfcDistributionPortTypeEnum_internal {
		
		/**
		* Corresponds to IFC definition <i>CABLE</i>.
		*/
		CABLE, 
		
		/**
		* Corresponds to IFC definition <i>CABLECARRIER</i>.
		*/
		CABLECARRIER, 
		
		/**
		* Corresponds to IFC definition <i>DUCT</i>.
		*/
		DUCT, 
		
		/**
		* Corresponds to IFC definition <i>PIPE</i>.
		*/
		PIPE, 
		
		/**
		* Corresponds to IFC definition <i>USERDEFINED</i>.
		*/
		USERDEFINED, 
		
		/**
		* Corresponds to IFC definition <i>NOTDEFINED</i>.
		*/
		NOTDEFINED, 
	}
	
	/** The enumeration value. */
	public IfcDistributionPortTypeEnum_internal value;
	
	/**
	* Default constructor.
	*/
	public IfcDistributionPortTypeEnum()
	{
		super();
	}
	
	/**
	* @param value 
	*/
	public IfcDistributionPortTypeEnum(IfcDistributionPortTypeEnum_internal value)
	{
		this.value = value;
	}
	
	/**
	* @param value 
	*/
	public IfcDistributionPortTypeEnum(String value)
	{
		this.setValue(value);
	}
	
	/**
	* @return IfcDistributionPortTypeEnum_internal 
	*/
	public IfcDistributionPortTypeEnum_internal getValue()
	{
		return value;
	}
	
	/**
	* @param value 
	*/
	public void setValue(Object value)
	{
		// Accepts only IfcDistributionPortTypeEnum_internal or null; any other object throws
		// ClassCastException.
		this.value = (IfcDistributionPortTypeEnum_internal) value;
	}
	
	/**
	* @param value 
	*/
	public void setValue(String value)
	{
		// valueOf matches constant names exactly and is case-sensitive, so "duct" throws
		// IllegalArgumentException and null throws NullPointerException.
		this.value = IfcDistributionPortTypeEnum_internal.valueOf(value);
	}
	
	/**
	* Deep copy.
	*/
	public Object clone()
	{
		IfcDistributionPortTypeEnum newAttribute = new IfcDistributionPortTypeEnum();
		// Enum constants are singletons, so sharing the reference is already a full copy.
		newAttribute.setValue(this.value);
		return newAttribute;
	}
	
	public String getStepLine()
	{
		return null;
	}
	
	public String toString()
	{
		return value == null ? "null" : value.toString();
	}
	
	/**
	* Returns the name of the IFC class this object represents.
	*/
	public String getClassName()
	{
		return "IfcDistributionPortTypeEnum";
	}
	
	/**
	* Returns the object as step parameter e.g. #14 or .TRUE. or (...).
	* 
	* @param isSelectType Is true if the objects type is a select type.
	*/
	public String getStepParameter(boolean isSelectType)
	{
		if(isSelectType) {
			// Requires a non-null value. For DUCT, a select type gives
			// IFCDISTRIBUTIONPORTTYPEENUM(.DUCT.) and a plain attribute gives .DUCT.
			return new String("IFCDISTRIBUTIONPORTTYPEENUM(."+ value.toString() + ".)");
		}
		return "."+ value.toString() + ".";
	}
	
}
