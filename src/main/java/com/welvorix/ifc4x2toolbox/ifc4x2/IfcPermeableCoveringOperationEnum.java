/*
 * Holds one constant of a five-value nested enum for a permeable covering's operation and writes
 * it as a STEP parameter. A value set by constant, by cast or by name through valueOf stays until
 * replaced. clone carries the same constant into a new wrapper. getStepParameter puts the name
 * between dots and, for a select, adds the upper-case type name around it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcPermeableCoveringOperationEnum extends ENUM implements TypeInterface, RootInterface {
	public IfcPermeableCoveringOperationEnum_internal value;
	public enum IfcPermeableCoveringOperationEnum_internal  {
		GRILL,
		LOUVER,
		SCREEN,
		USERDEFINED,
		NOTDEFINED,
	}
	public IfcPermeableCoveringOperationEnum(){}
	public IfcPermeableCoveringOperationEnum(IfcPermeableCoveringOperationEnum_internal value){
		this.value = value;
	}
	public IfcPermeableCoveringOperationEnum(String value){
		setValue(value);
	}
	@Override
	public IfcPermeableCoveringOperationEnum_internal getValue(){
		return value;
	}
	public void setValue(Object value){
		// Casting a non-enum object throws ClassCastException; null leaves the wrapper unset,
		// which toString prints as "null".
		this.value = (IfcPermeableCoveringOperationEnum_internal) value;
	}
	public void setValue(String value){
		// Names are case sensitive, so "LOUVER" sets LOUVER, while "Louver" throws
		// IllegalArgumentException.
		this.value = IfcPermeableCoveringOperationEnum_internal.valueOf(value);
	}
	@Override
	public Object clone(){
		IfcPermeableCoveringOperationEnum type = new IfcPermeableCoveringOperationEnum();
		// An enum argument binds to setValue(Object), so no name lookup happens while cloning.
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
		return "IfcPermeableCoveringOperationEnum";
	}
	public String getStepParameter(boolean isSelectType){
		// With isSelectType true, GRILL is written as IFCPERMEABLECOVERINGOPERATIONENUM(.GRILL.); otherwise
		// it is written as .GRILL. The value must be set first, because null throws
		// NullPointerException.
		if(isSelectType == true) return new String("IFCPERMEABLECOVERINGOPERATIONENUM(." + value.toString() + ".)");
		else return "." + value.toString() + ".";
	}
}
