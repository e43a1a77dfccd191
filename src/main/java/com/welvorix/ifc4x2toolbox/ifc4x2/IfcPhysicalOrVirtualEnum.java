package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcPhysicalOrVirtualEnum extends ENUM implements  
	TypeInterface, RootInterface {


// building blocks

	public IfcPhysicalOrVirtualEnum_internal value;

	/**
	* Enumeration called PhysicalOrVirtualEnum.
	*/						
	public enum IfcPhysicalOrVirtualEnum_internal {			
		PHYSICAL,
		VIRTUAL,
		NOTDEFINED
	}


// constructors

	/**
	* Empty Constructor.
	*/						
	public IfcPhysicalOrVirtualEnum() {
	}

	/**
	* Constructor.
	*
	* @param value The enumeration's value.
	*/						
	public IfcPhysicalOrVirtualEnum(IfcPhysicalOrVirtualEnum_internal value) {
	    this.value = value;
	}

	/**
	* Constructor.
	*
	* @param value The enumeration's value as a string.
	*/						
	public IfcPhysicalOrVirtualEnum(String value) {
	    this.setValue(value);
	}


// methods

	/**
	* Gets the enumeration's value.
	*
	* @return  value  The enumeration's value.
	*/	
	public IfcPhysicalOrVirtualEnum_internal getValue() {
	    return this.value;
	}

	public void setValue(Object value) {
	    // Anything but an IfcPhysicalOrVirtualEnum_internal throws ClassCastException; null is
	    // accepted and leaves the value unset.
	    this.value = (IfcPhysicalOrVirtualEnum.IfcPhysicalOrVirtualEnum_internal) value;
	}

	public void setValue(String value) {
	    // valueOf matches the constant name exactly and is case sensitive, so "virtual" throws
	    // IllegalArgumentException; a null string throws NullPointerException.
	    this.value = IfcPhysicalOrVirtualEnum_internal.valueOf(value);
	}

	public Object clone() {
	    IfcPhysicalOrVirtualEnum fcPhysicalOrVirtualEnum = new IfcPhysicalOrVirtualEnum();
	    fcPhysicalOrVirtualEnum.setValue(this.value);
	    return fcPhysicalOrVirtualEnum;
	}

	public String getStepLine() {
	    return null;
	}

	public String toString() {
		if (this.value == null) {
			return "null";
		}
		return this.value.toString();
	}

	public String getClassName() {
		return "IfcPhysicalOrVirtualEnum";
	}

	/**
	* Gets the string representation to build the step parameter line.
	*
	* @param  isSelectType  Becomes true, if the class is part of a select type.
	*
	* @return The class as a string.
	*/	
	public String getStepParameter(boolean isSelectType) {
	    // A null value throws NullPointerException in both branches. VIRTUAL gives
	    // "IFCPHYSICALORVIRTUALENUM(.VIRTUAL.)" inside a select, else ".VIRTUAL.".
	    if (isSelectType) {
			return new String("IFCPHYSICALORVIRTUALENUM(." + this.value.toString() + ".)");
	    }
	    else {
	    	return "." + this.value.toString() + ".";
	    }
	}

}
