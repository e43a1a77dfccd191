/*
 * Holds one constant of a two-value nested enum and writes it as a STEP parameter. The value can
 * be given as a constant, cast from an Object, or looked up by its name with valueOf. clone copies
 * it into a new wrapper. toString and getStepParameter both render it, but only toString tolerates
 * an unset value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcPerformanceHistoryTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public IfcPerformanceHistoryTypeEnum_internal value;
	public enum IfcPerformanceHistoryTypeEnum_internal  {
		USERDEFINED,
		NOTDEFINED,
	}
	public IfcPerformanceHistoryTypeEnum(){}
	public IfcPerformanceHistoryTypeEnum(IfcPerformanceHistoryTypeEnum_internal value){
		this.value = value;
	}
	public IfcPerformanceHistoryTypeEnum(String value){
		setValue(value);
	}
	@Override
	public IfcPerformanceHistoryTypeEnum_internal getValue(){
		return value;
	}
	/**
	 * The cast throws ClassCastException for anything but the nested enum; a null argument passes
	 * and clears the value.
	 */
	public void setValue(Object value){
		this.value = (IfcPerformanceHistoryTypeEnum_internal) value;
	}
	public void setValue(String value){
		// valueOf matches exact constant names only. For example, "NOTDEFINED" works, while
		// "notdefined" throws IllegalArgumentException and null throws NullPointerException.
		this.value = IfcPerformanceHistoryTypeEnum_internal.valueOf(value);
	}
	@Override
	public Object clone(){
		IfcPerformanceHistoryTypeEnum type = new IfcPerformanceHistoryTypeEnum();
		// Only the Object overload applies to an enum-typed argument, so the clone holds the same
		// constant instance.
		type.setValue(value);
		return type;
	}
	public String getStepLine(){
		return null;
	}
	public String toString(){
		return value==null?"null":value.toString();
	}
	public String getClassName(){
		return "IfcPerformanceHistoryTypeEnum";
	}
	public String getStepParameter(boolean isSelectType){
		// With isSelectType true, NOTDEFINED is written as IFCPERFORMANCEHISTORYTYPEENUM(.NOTDEFINED.);
		// otherwise it is written as .NOTDEFINED. A null value throws here, unlike toString.
		if(isSelectType == true) return new String("IFCPERFORMANCEHISTORYTYPEENUM(." + value.toString() + ".)");
		else return "." + value.toString() + ".";
	}
}
