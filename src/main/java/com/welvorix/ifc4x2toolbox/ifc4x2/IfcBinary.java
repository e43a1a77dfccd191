/*
 * Makes the base BINARY value usable as an IFC simple value; its only additions are its class name
 * and, when it stands in a select, wrapping its text with the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.BINARY;
import com.welvorix.step.core.TypeInterface;

public class IfcBinary extends BINARY implements TypeInterface, IfcSimpleValue {

	public IfcBinary() {

	}
	
	public IfcBinary(IfcBinary value) {

		super(value);
	}
	
	public IfcBinary(Integer value) {

		super(value);
	}
	
	public IfcBinary(String value) {

		super(value);
	}
	
	public void setValue(Object value) {

		super.setValue((BINARY) value);
	}
	
	/**
	 * Clones through BINARY, then stores the result with setValue, which casts it back to BINARY.
	 */
	public Object clone() {

		IfcBinary copy = new IfcBinary();
		copy.setValue((Object) super.clone());
		return copy;
	}

	public String getClassName() {

		return ("IfcBinary");
	}

	/**
	 * The inner text always comes from the unwrapped base form; the select flag only decides
	 * whether "IFCBINARY(...)" surrounds it.
	 */
	public String getStepParameter(boolean isSelectType) {
		if( isSelectType )
			return new String("IFCBINARY(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}
}
