/*
 * Wraps one constant of the nested Java enum, set directly, from an object or from its name, and
 * writes it in STEP enumeration form. Within a select it is wrapped in the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcConstructionMaterialResourceTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcConstructionMaterialResourceTypeEnum_internal {
		AGGREGATES, 
		CONCRETE, 
		DRYWALL, 
		FUEL, 
		GYPSUM, 
		MASONRY, 
		METAL, 
		PLASTIC, 
		WOOD, 
		NOTDEFINED, 
		USERDEFINED
	}

	public IfcConstructionMaterialResourceTypeEnum_internal value;
	
	public IfcConstructionMaterialResourceTypeEnum() {
		// empty constructor
	}

	public IfcConstructionMaterialResourceTypeEnum(IfcConstructionMaterialResourceTypeEnum_internal value) {
		this.value = value;
	}

	/**
	 * The name must match a constant exactly, case included, or valueOf throws
	 * IllegalArgumentException.
	 */
	public IfcConstructionMaterialResourceTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcConstructionMaterialResourceTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any object that is not a constant of the nested enum throws ClassCastException.
		this.value = (IfcConstructionMaterialResourceTypeEnum_internal) value;
	}

	public void setValue(String value) {
		this.value = IfcConstructionMaterialResourceTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcConstructionMaterialResourceTypeEnum ifcConstructionMaterialResourceTypeEnum = new IfcConstructionMaterialResourceTypeEnum();
		// The enum constant itself is shared, since Java enum constants are single instances.
		ifcConstructionMaterialResourceTypeEnum.setValue(value);
		return ifcConstructionMaterialResourceTypeEnum;
	}

	public String getStepLine() {
		/* not implemented */  return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For WOOD this gives ".WOOD." or "IFCCONSTRUCTIONMATERIALRESOURCETYPEENUM(.WOOD.)". The
		// value must be set, since only toString checks for null.
		if (isSelectType) {
			return new String("IFCCONSTRUCTIONMATERIALRESOURCETYPEENUM(." + value.toString() + ".)");
		}
		return "." + value.toString() + ".";
	}

	@Override
	public String toString() {
		return (value==null) ? "null": value.toString();
	}

	public String getClassName() {
		return "IfcConstructionMaterialResourceTypeEnum";
	}

}
