/*
 * Wraps one of four engine type constants and writes it as a STEP enumeration token, either bare
 * or wrapped in its type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
* Enumeration defining the set of possible engine types.
* 
*/
public class IfcEngineTypeEnum extends ENUM implements TypeInterface, RootInterface{
	/**
	 * Null after the no-argument constructor. It must be set before getStepParameter, which calls
	 * value.toString().
	 */
	public IfcEngineTypeEnum_internal value;

	public enum IfcEngineTypeEnum_internal{
		EXTERNALCOMBUSTION,
		INTERNALCOMBUSTION,
		USERDEFINED,
		NOTDEFINED
	}

	public IfcEngineTypeEnum() {}

	public IfcEngineTypeEnum(IfcEngineTypeEnum_internal param){
		value = param;
	}

	public IfcEngineTypeEnum(String param){
		setValue(param);
	}

	public IfcEngineTypeEnum_internal getValue(){
		return value;
	}

	/**
	 * Accepts only an IfcEngineTypeEnum_internal or null. Any other object throws
	 * ClassCastException.
	 */
	public void setValue(Object param){
		value = (IfcEngineTypeEnum_internal)param;
	}

	public void setValue(String param){
		// valueOf needs the exact constant name, such as "USERDEFINED". Any other string throws
		// IllegalArgumentException.
		value = IfcEngineTypeEnum_internal.valueOf(param);
	}

	public Object clone(){
		IfcEngineTypeEnum param = new IfcEngineTypeEnum();
		// This resolves to setValue(Object) because value is not statically a String, so the
		// constant is copied without parsing and a null value stays null.
		param.setValue(value);
		return param;
	}

	public String getStepLine(){
		return null;
	}

	public String toString(){
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcEngineTypeEnum";
	}

	public String getStepParameter(boolean embedded){
		// For NOTDEFINED, embedded gives "IFCENGINETYPEENUM(.NOTDEFINED.)" and non-embedded gives
		// ".NOTDEFINED.".
		if(embedded){
			return new String("IFCENGINETYPEENUM(." + value.toString() + ".)"); 
		}else{
			return("." + value.toString() + ".");
		}
	}
}
