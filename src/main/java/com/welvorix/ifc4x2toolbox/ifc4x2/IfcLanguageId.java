package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

/**
 * Type declaration for a textual identifier.
 * <br>
 * EXPRESS specification:
 * <pre>
 * {@code
 * *      TYPE IfcLanguageId = IfcIdentifier;
 * *      END_TYPE;
 * }
 * </pre>
 *
 */
public class IfcLanguageId extends IfcIdentifier implements TypeInterface{

	/**
	* Creates an object of this class.
	*/
	public IfcLanguageId() {
	}


	/**
	 * Creates an object of this class and copies the given value.
	 * @param value value of type DataType
	 */
	public IfcLanguageId(IfcLanguageId value) {
		super(value);
	}

	/**
	 * Creates an object of this class and sets this object to the given value.
	 * @param value value of type String
	 */
	public IfcLanguageId(String value) {
		super(value);
	}

	/**
	 * Creates an object of this class and sets this object to the given value.
	 * @param value value of type String
	 * @param isDecoded
	 */
	public IfcLanguageId(String value, boolean isDecoded) {
		super(value, isDecoded);
	}

	/**
	 * Sets the value.
	 * @param value value of type DataType or String
	 */
	public void setValue(Object value) {
		// Anything that is not an IfcIdentifier throws ClassCastException.
		super.setValue((IfcIdentifier)value);
	}

	/**
	 * Clones this object and returns the clone.
	 * @return Object
	 */
	public Object clone(){
		IfcLanguageId dataClone = new IfcLanguageId();
		// The value comes from the parent clone, which setValue casts to IfcIdentifier.
		dataClone.setValue(super.clone());
		return dataClone;
	}

	public String getClassName(){
		return "IfcLanguageId";
	}

	public String getStepParameter(boolean isSelectType){
		// The inner call passes false so that only this type's name wraps the value in a select
		// context, giving "IFCLANGUAGEID(...)".
		if(isSelectType)
			return new String("IFCLANGUAGEID(") + super.getStepParameter(false) + ")";
		else
			return super.getStepParameter(false);
	}
}
