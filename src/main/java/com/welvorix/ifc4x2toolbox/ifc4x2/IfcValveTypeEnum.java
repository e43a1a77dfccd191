package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcValveTypeEnum_internal constant. The value is null when the default constructor is
 * used.
 */
public class IfcValveTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public IfcValveTypeEnum_internal	value;


	/**
	 * Constant names are written verbatim between dots in STEP output, so renaming a constant
	 * changes the file format.
	 */
	public static enum IfcValveTypeEnum_internal {
		AIRRELEASE,
		ANTIVACUUM,
		CHANGEOVER,
		CHECK,
		COMMISSIONING,
		DIVERTING,
		DRAWOFFCOCK,
		DOUBLECHECK,
		DOUBLEREGULATING,
		FAUCET,
		FLUSHING,
		GASCOCK,
		GASTAP,
		ISOLATING,
		MIXING,
		PRESSUREREDUCING,
		PRESSURERELIEF,
		REGULATING,
		SAFETYCUTOFF,
		STEAMTRAP,
		STOPCOCK,
		USERDEFINED,
		NOTDEFINED
	}

	/**
	 * Default constuctor for {@link IfcValveTypeEnum}, creates an uninitialized object.
	 */
	public IfcValveTypeEnum() {
		super();
	}

	/**
	 * Constuctor for {@link IfcValveTypeEnum}, creates an object with a value.
	 */
	public IfcValveTypeEnum(IfcValveTypeEnum_internal value) {
		super();
		this.value = value;
	}

	/**
	 * Constuctor for {@link IfcValveTypeEnum}.
	 */
	public IfcValveTypeEnum(String value) {
		super();
		setValue(value);
	}

	/**
	 * @return 	Returns the ifc value.
	 */
	@Override
	public IfcValveTypeEnum_internal getValue() {
		return this.value;
	}

	/**
	 * @param value	The value to set.
	 */
	public void setValue(Object value) {
		// Anything other than an IfcValveTypeEnum_internal throws ClassCastException.
		this.value = (IfcValveTypeEnum_internal)value;
	}

	/**
	 * @param value	Name of the enumeration constant to set.
	 */
	public void setValue(String value) {
		// valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
		// NullPointerException for null.
		this.value = IfcValveTypeEnum_internal.valueOf(value);
	}

	/**
	 * @return 	Deep copy of this object.
	 */
	@Override
	public Object clone() {
		IfcValveTypeEnum clone = new IfcValveTypeEnum();

		// The constant itself is shared, since enum constants exist once per name.
		clone.setValue(this.value);
		return clone;
	}

	/**
	 * @return	The STEP formated single line of this class.
	 */
	public String getStepLine() {
		return null;
	}

	/**
	 * @return	Name of the value, or "null" if no value is set.
	 */
	@Override
	public String toString() {
		return (this.value==null)?"null":this.value.toString();
	}

	/**
	 * @return	Name of the external class.
	 */
	public String getClassName() {
		return "IfcValveTypeEnum";
	}

	/**
	 * @return	The reference as text if this object is used as attribute in another IFC class.
	 * 			E.g. for IfcLabel it can be a line like: #42, for normal label: 'Label 257'
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// For example CHECK is written ".CHECK.", or "IFCVALVETYPEENUM(.CHECK.)" inside a select.
		if(isSelectType) return new String("IFCVALVETYPEENUM(." + this.value.toString() + ".)");
		return "." + this.value.toString() + ".";
	}

}
