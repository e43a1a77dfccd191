package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one constant of the inner enumeration. The value stays null until it is set.
 */
public class IfcSimplePropertyTemplateTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	/**
	 * IfcSimplePropertyTemplateTypeEnum inner helper enumeration
	 */
	public static enum IfcSimplePropertyTemplateTypeEnum_internal
	{
		P_SINGLEVALUE,
		P_ENUMERATEDVALUE,
		P_BOUNDEDVALUE,
		P_LISTVALUE,
		P_TABLEVALUE,
		P_REFERENCEVALUE,
		Q_LENGTH,
		Q_AREA,
		Q_VOLUME,
		Q_COUNT,
		Q_WEIGHT,
		Q_TIME
	};

	/**
	 * IfcSimplePropertyTemplateTypeEnum_internal
	 */
	public IfcSimplePropertyTemplateTypeEnum_internal value;

	/**
	 * This constructor creates an object with an undefined (null) value.
	 */
	public IfcSimplePropertyTemplateTypeEnum()
	{
	}

	/**
	 * This constructor creates an object and initializes it with the value of the
	 * type IfcSimplePropertyTemplateTypeEnum_internal.
	 *
	 * @param value is an object of the type IfcSimplePropertyTemplateTypeEnum_internal
	 */
	public IfcSimplePropertyTemplateTypeEnum(IfcSimplePropertyTemplateTypeEnum_internal value)
	{
		this.value = value;
	}

	/**
	 * This constructor creates an object and initializes it with the value
	 * of the type String.
	 *
	 * @param value is an object of the String primitive type
	 */
	public IfcSimplePropertyTemplateTypeEnum(String value)
	{
		setValue(value);
	}

	/**
	 * This method gives back the enumeration attribute of the type IfcSimplePropertyTemplateTypeEnum.
	 *
	 * @return the enumeration object of IfcSimplePropertyTemplateTypeEnum_internal
	 */
	public IfcSimplePropertyTemplateTypeEnum_internal getValue()
	{
		return(this.value);
	}

	/**
	 * This method sets the enumeration value from the given object.
	 *
	 * The parameter has to be of the type IfcSimplePropertyTemplateTypeEnum_internal.
	 *
	 * @param value the delivered value
	 */
	public void setValue(Object value)
	{
		// Accepts only an IfcSimplePropertyTemplateTypeEnum_internal or null. A String passed as
		// an Object throws ClassCastException instead of being parsed.
		this.value = (IfcSimplePropertyTemplateTypeEnum_internal) value;
	}

	/**
	 * This method sets the enumeration value from the given String parameter.
	 *
	 * @param value the name of the enumeration constant
	 */
	public void setValue(String value)
	{
		// The string must match a constant name exactly, for example "Q_AREA". An unknown name
		// throws IllegalArgumentException, and null throws NullPointerException.
		this.value = IfcSimplePropertyTemplateTypeEnum_internal.valueOf(value);
	}

	/**
	 * Clones the IfcSimplePropertyTemplateTypeEnum by creating a new object with the
	 * default constructor and setting the same value.
	 *
	 * @return a cloned object from the type
	 */
	@Override
	public Object clone()
	{
		IfcSimplePropertyTemplateTypeEnum copy = new IfcSimplePropertyTemplateTypeEnum();
		// this.value has the enum type, so this call resolves to setValue(Object), and an unset
		// value is copied as null.
		copy.setValue(this.value);
		return copy;
	}

	/**
	 * This method changes an object to a StepLine for an output file.
	 *
	 * @return always null, as a type has no STEP line of its own.
	 */
	public String getStepLine()
	{
		return null;
	}

	/**
	 * This method returns the selected value of the type IfcSimplePropertyTemplateTypeEnum.
	 *
	 * @return the name of the selection
	 */
	public String toString()
	{
		// An unset value prints as the text "null".
		return((this.value == null)?"null":this.value.toString());
	}

	/**
	 * Returns the name of the class as a String object.
	 *
	 * @return the name of the class
	 */
	public String getClassName()
	{
		return("IfcSimplePropertyTemplateTypeEnum");
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			// Requires a set value, since a null value throws NullPointerException here. Example:
			// Q_AREA is written as ".Q_AREA." bare and as
			// "IFCSIMPLEPROPERTYTEMPLATETYPEENUM(.Q_AREA.)" inside a select.
			return new String("IFCSIMPLEPROPERTYTEMPLATETYPEENUM(." + this.value.toString() + ".)");
		}
		else return("." + this.value.toString() + ".");
	}
}
