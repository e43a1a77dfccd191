/*
 * Holds one of six air terminal kinds, set from an enum constant or its exact name, and writes it
 * as a STEP enumeration token for the owning entity's line. Name lookup uses valueOf, so an
 * unknown or differently cased name throws IllegalArgumentException.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcAirTerminalTypeEnum extends ENUM implements TypeInterface,RootInterface {
	
	public enum IfcAirTerminalTypeEnum_internal {DIFFUSER,GRILLE,LOUVRE,REGISTER,USERDEFINED,NOTDEFINED}
	
	public IfcAirTerminalTypeEnum_internal value;
	
	public IfcAirTerminalTypeEnum() {
		
	}
	
	public IfcAirTerminalTypeEnum(IfcAirTerminalTypeEnum_internal value) {
		this.value = value;
	}
	
	public IfcAirTerminalTypeEnum(String value) {
		setValue(value);
	}
	
	public IfcAirTerminalTypeEnum_internal getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = (IfcAirTerminalTypeEnum_internal)value;
	}
	
	public void setValue(String value) {
		this.value = IfcAirTerminalTypeEnum_internal.valueOf(value);
	}
	
	/**
	 * The value is an enum constant, not a String, so setValue(Object) is chosen here; a null
	 * value passes through the cast.
	 */
	public Object clone () {
		IfcAirTerminalTypeEnum o = new IfcAirTerminalTypeEnum();
		o.setValue(value);
		return o;
	}
	
	public String getStepLine() {
		return null;
	}
	
	public String toString() {
		if (value == null)
			return "null";
		return value.toString();
	}
	
	//getClassName is necessary for the step-mapping
	public String getClassName() {
		return "IfcAirTerminalTypeEnum";
	}
	
	//returns stepLine by choice @isSelectType: attribute or entity encapsulate
	public String getStepParameter(boolean isSelectType) {
		// Needs a non-null value, as toString is called on it; GRILLE gives
		// IFCAIRTERMINALTYPEENUM(.GRILLE.) when wrapped and .GRILLE. otherwise.
		if (isSelectType) {
			return new String("IFCAIRTERMINALTYPEENUM(." + value.toString() + ".)");
		} else {
			return "."+ value.toString()+".";
		}
	}
}
