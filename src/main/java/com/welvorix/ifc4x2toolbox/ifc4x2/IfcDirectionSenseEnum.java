/*
 * Wraps a direction sense, POSITIVE or NEGATIVE, as a STEP enumeration value. The value is set
 * from the inner enum or from its constant name, and is written as a dotted token, optionally
 * wrapped in the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcDirectionSenseEnum extends ENUM implements TypeInterface,RootInterface {
	
	public IfcDirectionSenseEnum_internal value;
	
	public enum IfcDirectionSenseEnum_internal {POSITIVE,NEGATIVE};
	
	public IfcDirectionSenseEnum(){
	}
	
	public IfcDirectionSenseEnum(IfcDirectionSenseEnum_internal value) {
		this.value = value;
	}
	
	public IfcDirectionSenseEnum(String value) {
		this.setValue(value);
	}
	
	public IfcDirectionSenseEnum_internal getValue(){
		return value;
	}
	
	public void setValue(Object value){
		this.value = (IfcDirectionSenseEnum_internal) value;
	}
	
	public void setValue(String value){
		// valueOf needs the exact constant name, so "positive" or an unknown name throws
		// IllegalArgumentException.
		this.value = IfcDirectionSenseEnum_internal.valueOf(value);
	}
	
	public Object clone() {
		IfcDirectionSenseEnum obj = new IfcDirectionSenseEnum();
		// An enum-typed argument binds to setValue(Object), not the String overload, so the copy
		// shares the same constant.
		obj.setValue(this.value);
		return obj;
	}
	
	public String getStepLine(){
		return null;
	}

	public String toString() {
		if (value == null)
			return "null";
		else
			return value.toString();
	}

	@Override
	public String getClassName() {
		return "IfcDirectionSenseEnum";
	}

	@Override
	public String getStepParameter(boolean USE_SELECT_TYPE_AS_WRAPPER) {
		// For POSITIVE this gives IFCDIRECTIONSENSEENUM(.POSITIVE.) with the wrapper and
		// .POSITIVE. without.
		if(USE_SELECT_TYPE_AS_WRAPPER)
			return new String("IFCDIRECTIONSENSEENUM(." + this.value.toString() + ".)" );
		else
			return ("." + this.value.toString() + "." );
	}

}
