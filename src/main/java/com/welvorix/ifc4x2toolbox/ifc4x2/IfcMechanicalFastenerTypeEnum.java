/*
 * Wraps one constant of the nested Java enum so it can be held and cloned as a STEP attribute
 * value. The value is set from a constant or from its exact name, and is written as ".NAME.", or
 * with the type name around it for select contexts.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * This enumeration defines the predefined types of mechanical fasteners that can be used.
 */

public class IfcMechanicalFastenerTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public enum IfcMechanicalFastenerTypeEnum_internal
	{
		ANCHORBOLT,
		BOLT,
		DOWEL,
		NAIL,
		NAILPLATE,
		RIVET,
		SCREW,
		SHEARCONNECTOR,
		STAPLE,
		STUDSHEARCONNECTOR,
		COUPLER,
		USERDEFINED,
		NOTDEFINED
	}

	public IfcMechanicalFastenerTypeEnum_internal value;

	public IfcMechanicalFastenerTypeEnum() {}

	public IfcMechanicalFastenerTypeEnum(IfcMechanicalFastenerTypeEnum_internal value) {this.value = value;}

	public IfcMechanicalFastenerTypeEnum(String value) {setValue(value);}

	public IfcMechanicalFastenerTypeEnum_internal getValue() {return value;}

	/**
	 * A String passed with static type Object lands here, not in setValue(String), and throws
	 * ClassCastException.
	 */
	public void setValue(Object value) {this.value = (IfcMechanicalFastenerTypeEnum_internal) value;}

	/**
	 * valueOf is case-sensitive: "bolt" throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public void setValue(String value) {this.value = java.lang.Enum.valueOf(IfcMechanicalFastenerTypeEnum_internal.class,value);}

	public Object clone()
	{
		IfcMechanicalFastenerTypeEnum copy = new IfcMechanicalFastenerTypeEnum();
		// value has the nested enum type, so this resolves to setValue(Object); sharing the
		// constant is enough because enum constants are immutable.
		copy.setValue(value);
		return copy;
	}

	public String getStepLine() {return null;}
	public String toString() {return value==null?"null":value.toString();}

	public String getClassName()
	{
		return "IfcMechanicalFastenerTypeEnum";
	}

	public String getStepParameter(boolean isSelectType)
	{
		// BOLT gives "IFCMECHANICALFASTENERTYPEENUM(.BOLT.)" when isSelectType is true and
		// ".BOLT." otherwise; an unset value throws NullPointerException.
		if (isSelectType) return new String("IFCMECHANICALFASTENERTYPEENUM(."+value.toString()+".)");
		else return "."+value.toString()+".";
	}
}
