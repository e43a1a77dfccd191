package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
* <!-- begin-user-doc -->
*		ENUM: The predefined types for a coil type.
*	<!-- end-user-doc -->
*/

public class IfcCoilTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {

	/**
	 * Constant names are written verbatim between dots in STEP output, so renaming one changes
	 * what is written to files.
	 */
	public enum IfcCoilTypeEnum_internal {
		DXCOOLINGCOIL,
		ELECTRICHEATINGCOIL,
		GASHEATINGCOIL,
		HYDRONICCOIL,
		STEAMHEATINGCOIL,
		WATERCOOLINGCOIL,
		WATERHEATINGCOIL,
		USERDEFINED,
		NOTDEFINED;
	};

	public IfcCoilTypeEnum_internal value;

	public IfcCoilTypeEnum() {
	}

	public IfcCoilTypeEnum(IfcCoilTypeEnum_internal value) {
		this.value = value;
	}

	public IfcCoilTypeEnum(String value) {
		setValue(value);
	}

	/**
	 * @return the value of this ENUM
	 */
	public IfcCoilTypeEnum_internal getValue() {
		return value;
	}

	/**
	 * @param value
	 *            the new value
	 */
	public void setValue(Object value) {
		// Accepts only an IfcCoilTypeEnum_internal or null; any other object throws
		// ClassCastException.
		this.value = (IfcCoilTypeEnum_internal) value;
	}

	/**
	 * @param value
	 *            the new value
	 */
	public void setValue(String value) {
		// Needs the exact constant name, e.g. "HYDRONICCOIL". An unknown name throws
		// IllegalArgumentException, and null throws NullPointerException.
		this.value = IfcCoilTypeEnum_internal.valueOf(value);
	}

	/**
	* This clone method only clones the object it is called on. 
	* 
	* @return
	*  			a clone of the current object
	*/
	public Object clone() {
		IfcCoilTypeEnum ifcCoilTypeEnum = new IfcCoilTypeEnum();
		ifcCoilTypeEnum.setValue(value);
		return ifcCoilTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcCoilTypeEnum";
	}

	public String getStepParameter(boolean isSelectType) {
		// Writes "IFCCOILTYPEENUM(.HYDRONICCOIL.)" with the flag set, otherwise ".HYDRONICCOIL.".
		// The value must be set first.
		if (isSelectType)
			return new String("IFCCOILTYPEENUM(." + value.toString() + ".)");
		else
			return ("." + value.toString() + ".");
	}

}
