/*
 * A string-backed value type usable as a simple value, with storage handled by the STRING base and
 * its own STEP keyword added on output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcTime extends STRING implements TypeInterface,IfcSimpleValue {

	public IfcTime() {
		super();
	}

	public IfcTime(IfcTime source) {
		super(source);
	}
	
	public IfcTime(String source) {
		super(source);
	}
	
	public IfcTime(String source,boolean byPass) {
		super(source,byPass);
	}

	public void setValue(Object source) {
		super.setValue((STRING) source);
	}

	public java.lang.Object clone() {
		IfcTime theClone = new IfcTime();
		theClone.setValue(super.clone());
		return theClone;
	}

	
	public String getClassName() {
		return "IfcTime";
	}

	public String getStepParameter(boolean writeSelectType) {
		// True wraps the base's plain form, so a plain form P becomes IFCTIME(P); false returns P
		// unchanged.
		if(writeSelectType) return new String("IFCTIME(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}
}
