/*
 * Wraps one of nine structural curve activity constants and writes it in STEP enumeration form,
 * either bare as ".NAME." or wrapped in the type name. The value comes from a constant, a cast of
 * any Object, or a string parsed by constant name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcStructuralCurveActivityTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcStructuralCurveActivityTypeEnum_internal{
		CONST,LINEAR,POLYGONAL,EQUIDISTANT,SINUS,PARABOLA,DISCRETE,USERDEFINED,NOTDEFINED}

	public IfcStructuralCurveActivityTypeEnum_internal value;

	@Override
	public IfcStructuralCurveActivityTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcStructuralCurveActivityTypeEnum_internal) value;
	}

	public void setValue(String value) {
		// valueOf needs the exact constant name, so "linear" throws IllegalArgumentException and
		// null throws NullPointerException.
		this.value = IfcStructuralCurveActivityTypeEnum_internal.valueOf(value);
	}

	public IfcStructuralCurveActivityTypeEnum() {}

	public IfcStructuralCurveActivityTypeEnum(IfcStructuralCurveActivityTypeEnum_internal value) {
		this.value = value;
	}

	public IfcStructuralCurveActivityTypeEnum(String value) {
		setValue(value);
	}
	
	@Override
	public Object clone() {
		IfcStructuralCurveActivityTypeEnum ifcStructuralCurveActivityTypeEnum = new IfcStructuralCurveActivityTypeEnum();
		// Resolves to setValue(Object), since the enum is not a String, and shares the same
		// constant.
		ifcStructuralCurveActivityTypeEnum.setValue(value);
		return ifcStructuralCurveActivityTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcStructuralCurveActivityTypeEnum";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		 // With value LINEAR, true gives "IFCSTRUCTURALCURVEACTIVITYTYPEENUM(.LINEAR.)" and false
		 // gives ".LINEAR."; a null value throws NullPointerException.
		 if (isSelectType){
			 return new String("IFCSTRUCTURALCURVEACTIVITYTYPEENUM(." + value.toString() + ".)");
		 }
		 else{
			 return new String("." + value.toString() + ".");
		 }
	}
}
