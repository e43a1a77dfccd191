/*
 * Holds one of thirteen damper kinds as a STEP enumeration value. The value can be set from the
 * inner enum, from an Object or from the constant's name. It is written as ".NAME.", or as
 * "IFCDAMPERTYPEENUM(.NAME.)" when used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("all")
public class IfcDamperTypeEnum extends ENUM implements TypeInterface, RootInterface {
		
	/**
	 * Definition of an air flow controller type enumeration.
	 * @value BACKDRAFTDAMPER 
	 * @value BALANCINGDAMPER 
	 * @value BLASTDAMPER 
	 * @value CONTROLDAMPER 
	 * @value FIREDAMPER 
	 * @value FIRESMOKEDAMPER 
	 * @value FUMEHOODEXHAUST 
	 * @value GRAVITYDAMPER 
	 * @value GRAVITYRELIEFDAMPER 
	 * @value RELIEFDAMPER 
	 * @value SMOKEDAMPER 
	 * @value USERDEFINED 
	 * @value NOTDEFINED 
	 */
	public enum IfcDamperTypeEnum_internal {
		/**
		 * setValue(String) must match these names exactly, including case.
		 */
		BACKDRAFTDAMPER, BALANCINGDAMPER, BLASTDAMPER, CONTROLDAMPER, FIREDAMPER, FIRESMOKEDAMPER, FUMEHOODEXHAUST, GRAVITYDAMPER, GRAVITYRELIEFDAMPER, RELIEFDAMPER, SMOKEDAMPER, USERDEFINED, NOTDEFINED;
	}
	
	/**
	 * Null after the no-argument constructor.
	 */
	public IfcDamperTypeEnum.IfcDamperTypeEnum_internal value;
	    
	public IfcDamperTypeEnum() {
	}
	    
	public IfcDamperTypeEnum(IfcDamperTypeEnum_internal value) {
	    this.value = value;
	}

	public IfcDamperTypeEnum(String value) {
		setValue(value);
	}

	public IfcDamperTypeEnum_internal getValue() {
	    return this.value;
	}
	    
	public void setValue(Object value) {
		// Anything other than an IfcDamperTypeEnum_internal or null throws ClassCastException.
		this.value = (IfcDamperTypeEnum.IfcDamperTypeEnum_internal)value;
	}

	public void setValue(String value) {
		// valueOf throws IllegalArgumentException for an unknown name such as "firedamper", and
		// NullPointerException for null.
		this.value = IfcDamperTypeEnum_internal.valueOf(value);
	}
    
    public Object clone() {
    	IfcDamperTypeEnum ifcDamperTypeEnum = new IfcDamperTypeEnum();
    	// The constant itself is shared, which is enough because enum constants are single
    	// instances.
    	ifcDamperTypeEnum.setValue(this.value);
    	return ifcDamperTypeEnum;
    }
    
    /**
     * An enumeration value has no STEP line of its own and is written only inside its owner's
     * line.
     */
    public String getStepLine() { return null; }
    
    public String toString() {
    	return (value == null) ? "null" : value.toString();
    }
    
    public String getClassName() {
    	return "IfcDamperTypeEnum";
    }
    
    public String getStepParameter(boolean isSelectType) {
		// FIREDAMPER gives "IFCDAMPERTYPEENUM(.FIREDAMPER.)" in a select and ".FIREDAMPER."
		// otherwise; a null value throws NullPointerException.
		if (isSelectType) return new String("IFCDAMPERTYPEENUM(." + value.toString() + ".)");
		else return "." + value.toString() + ".";
	}

}
