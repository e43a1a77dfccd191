/*
 * Wraps one of four curve interpolation constants in an ENUM object so it can be held as a model
 * attribute, read from a STEP token through valueOf, and written back as a dotted token.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("serial")


public class IfcCurveInterpolationEnum extends ENUM implements TypeInterface, RootInterface {

	public IfcCurveInterpolationEnum_internal value;
	
	public enum IfcCurveInterpolationEnum_internal {
		 LINEAR,
		 LOG_LINEAR,
		 LOG_LOG,
		 NOTDEFINED
	}

	public IfcCurveInterpolationEnum(){
		// Empty constructor
	}
	
	public IfcCurveInterpolationEnum(IfcCurveInterpolationEnum_internal value){
		this.value = value;
	}

	public IfcCurveInterpolationEnum(String stepParameter){
		setValue(stepParameter);
	}
	
	public IfcCurveInterpolationEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcCurveInterpolationEnum_internal) value;
	}

	public void setValue(String stepParameter) {
		// The token must match a constant name exactly and without dots, such as "LOG_LINEAR"; any
		// other string throws IllegalArgumentException.
		this.value = IfcCurveInterpolationEnum_internal.valueOf(stepParameter);
	}
	
	public Object clone() {
		IfcCurveInterpolationEnum ifcCurveInterpolationEnum = new IfcCurveInterpolationEnum();
		// The static type of value selects the Object overload, which stores the same shared
		// constant.
		ifcCurveInterpolationEnum.setValue(value);
		return ifcCurveInterpolationEnum;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		if(value==null) return "null";
		else return value.toString();
	}

	public String getClassName() {
		return "IfcCurveInterpolationEnum";
	}

	public String getStepParameter(boolean embedded) {
		// Needs value to be set; LINEAR gives IFCCURVEINTERPOLATIONENUM(.LINEAR.) when embedded,
		// otherwise .LINEAR.
		if (embedded) return new String("IFCCURVEINTERPOLATIONENUM(." + value.toString() + ".)");
		else return ("."+ value.toString() +".");
	}

}
