package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
* Corresponds to IFC enumeration <i>IfcDocumentConfidentialityEnum</i>.
*/
public class IfcDocumentConfidentialityEnum extends ENUM implements TypeInterface, RootInterface
{
	/** Container for IFC enumeration values. */
	public static enum IfcDocumentConfidentialityEnum_internal {
		
		/**
		* Corresponds to IFC definition <i>PUBLIC</i>.
		*/
		PUBLIC, 
		
		/**
		* Corresponds to IFC definition <i>RESTRICTED</i>.
		*/
		RESTRICTED, 
		
		/**
		* Corresponds to IFC definition <i>CONFIDENTIAL</i>.
		*/
		CONFIDENTIAL, 
		
		/**
		* Corresponds to IFC definition <i>PERSONAL</i>.
		*/
		PERSONAL, 
		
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
	public IfcDocumentConfidentialityEnum_internal value;
	
	/**
	* Default constructor.
	*/
	public IfcDocumentConfidentialityEnum()
	{
		super();
	}
	
	/**
	* @param value 
	*/
	public IfcDocumentConfidentialityEnum(IfcDocumentConfidentialityEnum_internal value)
	{
		this.value = value;
	}
	
	/**
	* @param value 
	*/
	public IfcDocumentConfidentialityEnum(String value)
	{
		this.setValue(value);
	}
	
	/**
	* @return IfcDocumentConfidentialityEnum_internal 
	*/
	public IfcDocumentConfidentialityEnum_internal getValue()
	{
		return value;
	}
	
	/**
	* @param value 
	*/
	public void setValue(Object value)
	{
		// Only IfcDocumentConfidentialityEnum_internal or null is accepted; other objects throw
		// ClassCastException.
		this.value = (IfcDocumentConfidentialityEnum_internal) value;
	}
	
	/**
	* @param value 
	*/
	public void setValue(String value)
	{
		// Exact, case-sensitive constant name required: "PUBLIC" works, "public" throws
		// IllegalArgumentException, and null throws NullPointerException.
		this.value = IfcDocumentConfidentialityEnum_internal.valueOf(value);
	}
	
	/**
	* Deep copy.
	*/
	public Object clone()
	{
		IfcDocumentConfidentialityEnum newAttribute = new IfcDocumentConfidentialityEnum();
		// Enum constants are singletons, so sharing the reference is a full copy.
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
		return "IfcDocumentConfidentialityEnum";
	}
	
	/**
	* Returns the object as step parameter e.g. #14 or .TRUE. or (...).
	* 
	* @param isSelectType Is true if the objects type is a select type.
	*/
	public String getStepParameter(boolean isSelectType)
	{
		if(isSelectType) {
			// Requires a non-null value. For RESTRICTED, a select type gives
			// IFCDOCUMENTCONFIDENTIALITYENUM(.RESTRICTED.) and a plain attribute gives
			// .RESTRICTED.
			return new String("IFCDOCUMENTCONFIDENTIALITYENUM(."+ value.toString() + ".)");
		}
		return "."+ value.toString() + ".";
	}
	
}
