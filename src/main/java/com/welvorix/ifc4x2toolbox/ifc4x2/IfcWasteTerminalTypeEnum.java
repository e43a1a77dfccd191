package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
* 
* Enumeration defining the possible types of waste terminals.
* 
*/
@SuppressWarnings("unused")
public class IfcWasteTerminalTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	public enum IfcWasteTerminalTypeEnum_internal
	{
		/**
		* 
		* Floor trap is a fitting used for trapping floor water discharges.
		* 
		*/
FLOORTRAP,
		/**
		* 
		* Floor waste is a terminal used for removing floor water discharges.
		* 
		*/
FLOORWASTE,
		/**
		* 
		* Gully sump is a sump for accumulation of rain water discharges.
		* 
		*/
GULLYSUMP,
		/**
		* 
		* Gully trap is a fitting used to trap gutter discharges.
		* 
		*/
GULLYTRAP,
		/**
		* 
		* Roof drain is a flow terminal used for draining rain water from a roof.
		* 
		*/
ROOFDRAIN,
		/**
		* 
		* Waste disposal is a terminal designed to provide disposal of waste discharges via a waste disposal system installed in the sink waste water discharges.
		* 
		*/
WASTEDISPOSALUNIT,
		/**
		* 
		* Waste trap is a device used for preventing the escape of foul of gases from sanitary appliances and drains.
		* 
		*/
WASTETRAP,
		/**
		* 
		* User defined waste terminal.
		* 
		*/
USERDEFINED,
		/**
		* 
		* Not defined.
		* 
		*/
NOTDEFINED;
	};
	
	/**
	 * Null after the no-arg constructor. toString then prints "null", but getStepParameter needs a
	 * non-null value.
	 */
	public IfcWasteTerminalTypeEnum_internal value;
	
	public IfcWasteTerminalTypeEnum()
	{
	}

	public IfcWasteTerminalTypeEnum(IfcWasteTerminalTypeEnum_internal value)
	{
		this.value = value;
	}
	
	/**
	 * The name must match a constant exactly; see setValue(String).
	 */
	public IfcWasteTerminalTypeEnum(String value)
	{
		setValue(value);
	}
	
	public IfcWasteTerminalTypeEnum_internal getValue()
	{
		return this.value;
	}
	
	public void setValue(Object value)
	{
		// Chosen when the static type is not String, as in clone. Anything but an
		// IfcWasteTerminalTypeEnum_internal throws ClassCastException.
		this.value = (IfcWasteTerminalTypeEnum_internal)value;
	}
	
	public void setValue(String value)
	{
		// Case-sensitive. An unknown name throws IllegalArgumentException and null throws
		// NullPointerException.
		this.value = IfcWasteTerminalTypeEnum_internal.valueOf(value);
	}
	
	@Override
	public Object clone()
	{
		IfcWasteTerminalTypeEnum ifcWasteTerminalTypeEnum = new IfcWasteTerminalTypeEnum();
		ifcWasteTerminalTypeEnum.setValue(value);
		return ifcWasteTerminalTypeEnum;
	}
	
	public String getStepLine()
	{
		// Enumeration values are written inline as parameters, never as their own STEP line.
		return null;
	}
	
	@Override
	public String toString()
	{
		return (value == null ? "null" : value.toString());
	}
	
	@Override
	public String getClassName()
	{
		return "IfcWasteTerminalTypeEnum";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// For ROOFDRAIN: "IFCWASTETERMINALTYPEENUM(.ROOFDRAIN.)" when true, ".ROOFDRAIN." when
		// false.
		if (isSelectType)
			return new String("IFCWASTETERMINALTYPEENUM(." + value.toString() + ".)");
		else
			return ("." + value.toString() + ".");
	}
}
