package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * This type of IfcLampType indicates the physical type of lamp. 
 * <br>
 * EXPRESS specification:
 * <pre>
 * {@code
 * *      TYPE IfcLampTypeEnum = ENUMERATION OF (
 * *        COMPACTFLUORESCENT,
 * *        FLUORESCENT,
 * *        HALOGEN,
 * *        HIGHPRESSUREMERCURY,
 * *        HIGHPRESSURESODIUM,
 * *        LED,
 * *        METALHALIDE,
 * *        OLED,
 * *        TUNGSTENFILAMENT,
 * *        USERDEFINED,
 * *        NOTDEFINED);
 * *      END_TYPE;
 * }
 * </pre>
 *
 */
public class IfcLampTypeEnum extends ENUM implements TypeInterface, RootInterface {

	/**
	 * Null until set. toString then gives "null", but getStepParameter throws
	 * NullPointerException.
	 */
	public IfcLampTypeEnum_internal value;

	/**
	 * Constant names are the exact STEP tokens. setValue(String) and getStepParameter use them, so
	 * renaming one changes the file format.
	 */
	public enum IfcLampTypeEnum_internal {
		COMPACTFLUORESCENT,
		FLUORESCENT,
		HALOGEN,
		HIGHPRESSUREMERCURY,
		HIGHPRESSURESODIUM,
		LED,
		METALHALIDE,
		OLED,
		TUNGSTENFILAMENT,
		USERDEFINED,
		NOTDEFINED;
	}


	public IfcLampTypeEnum() {
	}


	public IfcLampTypeEnum(IfcLampTypeEnum_internal value) {
		this.value = value;
	}

	/**
	 * Creates an object of this class.
     * Initializes the value of the enumeration with the String representation.
     * @param value as String
	*/
	public IfcLampTypeEnum(String value) {
		setValue(value);
	}

	/**
	 * Gets the enumeration.
	 * @return IfcLampTypeEnum_internal
	 */
	public IfcLampTypeEnum_internal getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * @param value value of type DataType or String
	 */
	public void setValue(Object value) {
		// A non-enum argument throws ClassCastException. Null is accepted.
		this.value = (IfcLampTypeEnum_internal)value;
	}

	/**
	 * Sets the value for the String representation.
	 * @param value value of type String
	 **/
	public void setValue(String value) {
		// The name must match exactly, with no surrounding dots, for example "LED". An unknown
		// name throws IllegalArgumentException and null throws NullPointerException.
		this.value = IfcLampTypeEnum_internal.valueOf(value);
	}

	/**
	 * Clones this object and returns the clone.
	 * @return Object
	 */
	public Object clone(){
		IfcLampTypeEnum enumClone = new IfcLampTypeEnum();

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
		return "IfcLampTypeEnum";
	}

	public String getStepParameter(boolean isSelectType){
		// With LED, gives "IFCLAMPTYPEENUM(.LED.)" in a select context and ".LED." otherwise.
		if(isSelectType)
			return new String("IFCLAMPTYPEENUM(.") + value.toString() + ".)";
		else
			return "." + value.toString() + ".";
	}
}
