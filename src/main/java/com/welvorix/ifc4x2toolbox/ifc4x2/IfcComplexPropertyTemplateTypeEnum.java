/*
 * Wraps one of two template-type constants, P_COMPLEX or Q_COMPLEX, and writes it as a STEP
 * enumeration value; the value stays null until a constructor or setValue sets it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcComplexPropertyTemplateTypeEnum extends ENUM implements TypeInterface, RootInterface{

	public enum IfcComplexPropertyTemplateTypeEnum_internal
	{
			P_COMPLEX,
			Q_COMPLEX,
	 
  };

   public IfcComplexPropertyTemplateTypeEnum_internal value;

	
	public IfcComplexPropertyTemplateTypeEnum(){
	}

	public IfcComplexPropertyTemplateTypeEnum(IfcComplexPropertyTemplateTypeEnum_internal value){
		this.value = value;
	}
	
	public IfcComplexPropertyTemplateTypeEnum(String value){
		setValue(value);
	}


	public IfcComplexPropertyTemplateTypeEnum_internal getValue(){
		return value;
	}

	/**
	 * Throws ClassCastException for anything that is not an internal constant; clone reaches this
	 * overload because it passes a constant, not a String.
	 */
	public void setValue(Object value){
		this.value = (IfcComplexPropertyTemplateTypeEnum_internal) value;
	}
	
	public void setValue(String value){
		// valueOf needs the exact constant name, e.g. "Q_COMPLEX"; other text throws
		// IllegalArgumentException.
		this.value = IfcComplexPropertyTemplateTypeEnum_internal.valueOf(value);
	}

	public Object clone(){
		IfcComplexPropertyTemplateTypeEnum copy = new IfcComplexPropertyTemplateTypeEnum();
		copy.setValue(value);
		return copy;
	}
	
	public String getStepLine(){

		return null;
	}

	public String toString(){

		return value == null ? "null" : value.toString();
	}
	
	public String getClassName(){
		return "IfcComplexPropertyTemplateTypeEnum";
	}

	/**
	 * P_COMPLEX gives '.P_COMPLEX.', or 'IFCCOMPLEXPROPERTYTEMPLATETYPEENUM(.P_COMPLEX.)' as a
	 * select value; an unset value throws NullPointerException.
	 */
	public String getStepParameter( boolean isSelectType){
	
		if(isSelectType) return new String("IFCCOMPLEXPROPERTYTEMPLATETYPEENUM(." + value.toString() + ".)");

		return "." + value.toString() + ".";
	}

}
