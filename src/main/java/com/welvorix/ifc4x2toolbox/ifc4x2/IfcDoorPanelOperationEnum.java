package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

//   SWINGING - Door panel moves about an edge
//  DOUBLE_ACTING - Double action door panel
//  SLIDING - Door panel moves parallel to the opening
//  FOLDING - Door panel folds
//  REVOLVING - Door panel revolves
//  ROLLINGUP - Door panel rolls up into door head
//  FIXEDPANEL - Door panel does not move
//  USERDEFINED - User-defined operation type
//  NOTDEFINED - Operation type is not identified

@SuppressWarnings("unused")
public class IfcDoorPanelOperationEnum extends ENUM implements TypeInterface, RootInterface
{

	public enum IfcDoorPanelOperationEnum_internal {
    		SWINGING,
		DOUBLE_ACTING,
		SLIDING,
		FOLDING,
		REVOLVING,
		ROLLINGUP,
		FIXEDPANEL,
		USERDEFINED,
		NOTDEFINED
	};
	
	public IfcDoorPanelOperationEnum_internal value;

	/**
	 * This leaves value null until it is set.
	 */
	public IfcDoorPanelOperationEnum()  
	{
	}

	

	
	public IfcDoorPanelOperationEnum(IfcDoorPanelOperationEnum_internal v)
	{
		value = v;
	}

	

	
	public IfcDoorPanelOperationEnum(String v)
	{
		this.setValue(v);
	}

	@Override
	public IfcDoorPanelOperationEnum_internal getValue()
	{
		return this.value;
	}

	public void setValue(Object v)
	{
		// Only an IfcDoorPanelOperationEnum_internal or null is accepted. Any other object throws
		// ClassCastException.
		this.value = (IfcDoorPanelOperationEnum_internal)v;
	}

	public void setValue(String v)
	{
		// The name is case-sensitive and must include the underscore, as in "DOUBLE_ACTING".
		// Unknown names throw IllegalArgumentException and null throws NullPointerException.
		value = IfcDoorPanelOperationEnum_internal.valueOf(v);
	}
        @Override
	public Object clone()
	{
		IfcDoorPanelOperationEnum e = new IfcDoorPanelOperationEnum();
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
		return "IfcDoorPanelOperationEnum";
	}

	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType) {
			// With SLIDING this gives IFCDOORPANELOPERATIONENUM(.SLIDING.), and otherwise just
			// .SLIDING. A null value throws NullPointerException here, unlike toString.
			return new String("IFCDOORPANELOPERATIONENUM(." + this.value.toString() + ".)");
		} else {
			return new String("." + this.value.toString() + ".");
		}
	}


}
