package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Material layers can conceptually be arranged in a variety of directions. 
 * This directions include:
 * <br>
 * - the 3d axis systems required for the geometrical representation, 
 * - the logical mapping of the linear extent. 
 * <br>
 * EXPRESS specification:
 * <pre>
 * {@code
 * *      TYPE IfcLayerSetDirectionEnum = ENUMERATION OF (
 * *        AXIS1,
 * *        AXIS2,
 * *        AXIS3);
 * *      END_TYPE;
 * }
 * </pre>
 *
 */
public class IfcLayerSetDirectionEnum extends ENUM implements TypeInterface, RootInterface {

	/**
	 * Null until set. getStepParameter then throws NullPointerException, while toString gives
	 * "null".
	 */
	public IfcLayerSetDirectionEnum_internal value;

	/**
	 * Constant names are the exact STEP tokens read by setValue(String) and written by
	 * getStepParameter.
	 */
	public enum IfcLayerSetDirectionEnum_internal {
		AXIS1,
		AXIS2,
		AXIS3;
	}


	public IfcLayerSetDirectionEnum() {
	}


	public IfcLayerSetDirectionEnum(IfcLayerSetDirectionEnum_internal value) {
		this.value = value;
	}

	/**
	 * Creates an object of this class.
     * Initializes the value of the enumeration with the String representation.
     * @param value as String
	*/
	public IfcLayerSetDirectionEnum(String value) {
		setValue(value);
	}

	/**
	 * Gets the enumeration.
	 * @return IfcLayerSetDirectionEnum_internal
	 */
	public IfcLayerSetDirectionEnum_internal getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * @param value value of type DataType or String
	 */
	public void setValue(Object value) {
		// A non-enum argument throws ClassCastException. Null is accepted.
		this.value = (IfcLayerSetDirectionEnum_internal)value;
	}

	/**
	 * Sets the value for the String representation.
	 * @param value value of type String
	 **/
	public void setValue(String value) {
		// Expects the bare name, for example "AXIS2". An unknown name throws
		// IllegalArgumentException and null throws NullPointerException.
		this.value = IfcLayerSetDirectionEnum_internal.valueOf(value);
	}

	/**
	 * Clones this object and returns the clone.
	 * @return Object
	 */
	public Object clone(){
		IfcLayerSetDirectionEnum enumClone = new IfcLayerSetDirectionEnum();

		enumClone.setValue(value);
		return enumClone;
	}

	public String getStepLine() {
		return null;
	}

	public String toString(){
		return value == null ? "null" : value.toString();
	}

	public String getClassName(){
		return "IfcLayerSetDirectionEnum";
	}

	public String getStepParameter(boolean isSelectType){
		// With AXIS2, gives "IFCLAYERSETDIRECTIONENUM(.AXIS2.)" in a select context and ".AXIS2."
		// otherwise.
		if(isSelectType)
			return new String("IFCLAYERSETDIRECTIONENUM(.") + value.toString() + ".)";
		else
			return "." + value.toString() + ".";
	}
}
