/*
 * Holds one of four crew resource type constants, or null, and writes it as a STEP enumeration
 * literal inside an entity line; it never produces a line of its own.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCrewResourceTypeEnum extends ENUM  implements TypeInterface, RootInterface{
	
	public enum IfcCrewResourceTypeEnum_internal {   
		
		OFFICE,
		
		SITE,
		
		USERDEFINED,
		
		NOTDEFINED;
	}  
	
	public IfcCrewResourceTypeEnum_internal value;
  
	public IfcCrewResourceTypeEnum() {	
	}
	
	
	public IfcCrewResourceTypeEnum(IfcCrewResourceTypeEnum_internal value) {
		this.value = value;
	}

	public IfcCrewResourceTypeEnum(String value) {
		setValue(value);
	}

	
	public IfcCrewResourceTypeEnum_internal getValue() {
		return this.value;
	}

	
	public void setValue(Object value) {
		this.value = (IfcCrewResourceTypeEnum_internal) value;
	}	

	
	public void setValue(String value) {
		// Lookup is exact and case-sensitive: "site" throws IllegalArgumentException.
		this.value = IfcCrewResourceTypeEnum_internal.valueOf(value);
	}
	
	
	public Object clone() {
		IfcCrewResourceTypeEnum ifcCrewResourceTypeEnum = new IfcCrewResourceTypeEnum();
		ifcCrewResourceTypeEnum.setValue(this.value);
		return ifcCrewResourceTypeEnum;
	}


	public String getStepLine() {		
		// Returns null because an enumeration value has no STEP line of its own.
		return null;
	}


	@Override
	public String toString() {
		return  value == null ? "null" : value.toString();
	}


	public String getClassName() {
		return "IfcCrewResourceTypeEnum";
	}


	@Override
	public String getStepParameter(boolean isSelectType) {
	    // Example: SITE gives "IFCCREWRESOURCETYPEENUM(.SITE.)" with the flag set and ".SITE."
	    // without it; a null value throws NullPointerException here.
	    if (isSelectType)  { 
		return new String("IFCCREWRESOURCETYPEENUM(.").concat(value.toString()).concat(".)");
	    } else {
		return new String(".").concat(value.toString()).concat(".");
	    }
	}
		
}
