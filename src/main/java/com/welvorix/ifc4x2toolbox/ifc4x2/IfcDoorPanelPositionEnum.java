/*
 * Holds one door panel position constant for STEP output; it is set from the nested enum, an
 * Object cast, or a parsed constant name, and getStepParameter writes it in dotted form.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

//   LEFT - Left hand panel
//  MIDDLE - Panel on center line
//  RIGHT - Right hand panel
//  NOTDEFINED - Position has not been defined

@SuppressWarnings("unused")
public class IfcDoorPanelPositionEnum extends ENUM implements TypeInterface, RootInterface
{

	public enum IfcDoorPanelPositionEnum_internal {
    		LEFT,
		MIDDLE,
		RIGHT,
		NOTDEFINED
	};
	
	public IfcDoorPanelPositionEnum_internal value;

	public IfcDoorPanelPositionEnum()  
	{
	}

	

	
	public IfcDoorPanelPositionEnum(IfcDoorPanelPositionEnum_internal v)
	{
		value = v;
	}

	

	
	public IfcDoorPanelPositionEnum(String v)
	{
		this.setValue(v);
	}

	@Override
	public IfcDoorPanelPositionEnum_internal getValue()
	{
		return this.value;
	}

	public void setValue(Object v)
	{
		this.value = (IfcDoorPanelPositionEnum_internal)v;
	}

	public void setValue(String v)
	{
		// valueOf needs the exact upper-case name, so "left" or an unknown name throws
		// IllegalArgumentException, and null throws NullPointerException.
		value = IfcDoorPanelPositionEnum_internal.valueOf(v);
	}
        @Override
	public Object clone()
	{
		IfcDoorPanelPositionEnum e = new IfcDoorPanelPositionEnum();
		// The enum argument picks setValue(Object), so the copy holds the same constant, and a
		// null value stays null.
		e.setValue(this.value);
		return e;
	}
   	
	public String getStepLine()
	{
		return null;
	}

	
	 public String toString() {
            return this.value == null ? "null" : this.value.toString();
         }

	public String getClassName()
	{
		return "IfcDoorPanelPositionEnum";
	}

	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType) {
			// For RIGHT this gives IFCDOORPANELPOSITIONENUM(.RIGHT.), otherwise .RIGHT.; a null
			// value throws here, unlike toString.
			return new String("IFCDOORPANELPOSITIONENUM(." + this.value.toString() + ".)");
		} else {
			return new String("." + this.value.toString() + ".");
		}
	}


}
