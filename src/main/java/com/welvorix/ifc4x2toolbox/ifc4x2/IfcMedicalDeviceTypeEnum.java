/*
 * Wraps one constant of the nested enumeration of medical device types, set either from a constant
 * or from its exact name. STEP output writes it inline as ".NAME.", or wrapped in the type name
 * when used as a select type; getStepLine returns null because the value never gets its own line.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcMedicalDeviceTypeEnum extends ENUM implements TypeInterface,RootInterface{
	public IfcMedicalDeviceTypeEnum_internal value;
	public static enum IfcMedicalDeviceTypeEnum_internal { 
		  AIRSTATION 
		 ,FEEDAIRUNIT 
		 ,OXYGENGENERATOR 
		 ,OXYGENPLANT 
		 ,VACUUMSTATION 
		 ,USERDEFINED 
		 ,NOTDEFINED 
	}

	public IfcMedicalDeviceTypeEnum(){
	}
	
	public IfcMedicalDeviceTypeEnum(IfcMedicalDeviceTypeEnum_internal value){
		this.value = value;
	}
	
	/**
	 * Delegates to valueOf, so "AIRSTATION" works, while "airstation" throws
	 * IllegalArgumentException and null throws NullPointerException.
	 */
	public IfcMedicalDeviceTypeEnum(String value){
		setValue(value);
	}
	
	public IfcMedicalDeviceTypeEnum_internal getValue(){
		return value;
	}




	/**
	 * Accepts a constant or null; any other object throws ClassCastException.
	 */
	public void setValue(Object value){
		this.value = (IfcMedicalDeviceTypeEnum_internal)value;
	}	
	public void setValue(String value){
		this.value = IfcMedicalDeviceTypeEnum_internal.valueOf(value);
	}
	
	
	public Object clone() {
		IfcMedicalDeviceTypeEnum copy = new IfcMedicalDeviceTypeEnum();
		// this.value is not a String, so this call resolves to setValue(Object) and shares the
		// immutable constant.
		copy.setValue(this.value);
		return copy;
	}

	public String getStepLine() {
		return null;
	}
	    
	public String toString() {
	    return value == null ? "null" : value.toString();
	}
	
	public String getClassName(){
		return "IfcMedicalDeviceTypeEnum";
	}

	/**
	 * A null value throws NullPointerException here; with isSelectType true and OXYGENPLANT, the
	 * result is "IFCMEDICALDEVICETYPEENUM(.OXYGENPLANT.)".
	 */
	public String getStepParameter(boolean isSelectType) {
		if(isSelectType){
            return new String("IFCMEDICALDEVICETYPEENUM(."+this.value.toString()+".)");
		}
        return "."+this.value.toString()+".";
	}

}
