package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * An enumeration defining the pre-defined types of transport elements.
 * 
 * @see IfcTransportElementTypeEnum_internal
 */
public class IfcTransportElementTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	/** The internal enumeration. */
	public IfcTransportElementTypeEnum_internal value;
		
	
	/** The internal enumeration for possible values. */
	
	public enum IfcTransportElementTypeEnum_internal
	{
		/**
		 * The constant names are written verbatim as STEP tokens, for example ".CRANEWAY.", and
		 * setValue(String) matches them exactly. Renaming one changes both file output and
		 * parsing.
		 */
		ELEVATOR, ESCALATOR, MOVINGWALKWAY, CRANEWAY, LIFTINGGEAR, USERDEFINED, NOTDEFINED
	};

	/** Constructs an ENUM object. */
	public IfcTransportElementTypeEnum()
	{
		super();
	}
	
	/** Constructs an ENUM object with a given value.*/
	public IfcTransportElementTypeEnum(IfcTransportElementTypeEnum_internal value)
	{
		super();
		this.value = value;
	}
	
	/** Constructs an ENUM object with a given value.*/
	public IfcTransportElementTypeEnum(String value)
	{
		super();
		setValue(value);
	}
	
	/** Gets the value of the object. */
	@Override
	public IfcTransportElementTypeEnum_internal getValue()
	{
		return value;
	}
	
	/** Sets the value of the object. The object has to be of type Enum (i.e. of the ...Enum.EnumType). */
	public void setValue(Object value)
	{
		// Anything other than an IfcTransportElementTypeEnum_internal constant or null throws
		// ClassCastException.
		this.value = (IfcTransportElementTypeEnum_internal) value;
	}
	
	/** 
	 * Sets the value of the object. The input is a String which has to be convertible 
	 * into an appropriate enum value as stated by the EXPRESS schema.
	 */
	public void setValue(String value)
	{
		// valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
		// NullPointerException for null.
		this.value = IfcTransportElementTypeEnum_internal.valueOf(value);
	}
	
	
	/** Returns a shallow copy of this object. */
	@Override
	public Object clone()
	{
		IfcTransportElementTypeEnum ifcTransportElementTypeEnum = new IfcTransportElementTypeEnum();
		// Resolves to setValue(Object). The copy shares the same immutable enum constant.
		ifcTransportElementTypeEnum.setValue(value);
		return ifcTransportElementTypeEnum;
	}
	
	/** Returns the STEP line of this object. Every enumeration must implement <code>RootInterface</code>, but it's 
	 *  sufficient just to return null here.
	 */
	public String getStepLine()
	{
		return null;
	}
	
	/** Returns the value as String. */
	@Override
	public String toString()
	{
		return value == null ? "null" : value.toString();
	}
	
	/** Retrieves the class name of the type object. */
	public String getClassName() 
	{
		return "IfcTransportElementTypeEnum";
	}
	
	/**
	 * Returns a string representing this value as a STEP parameter.
	 * @param isSelectType Set this to true if an object representing this SELECT is expected.
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// As a SELECT the value is wrapped with its type name, for example
		// "IFCTRANSPORTELEMENTTYPEENUM(.ESCALATOR.)"; otherwise it is ".ESCALATOR.".
		if(isSelectType)
			return new String("IFCTRANSPORTELEMENTTYPEENUM(." + value.toString() + ".)");
		else
			return "." + value.toString() + ".";
	}
}
