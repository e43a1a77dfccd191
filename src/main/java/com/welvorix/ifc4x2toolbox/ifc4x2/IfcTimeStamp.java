/*
 * Integer-based timestamp type that supplies its own class name and STEP form. Inside a select,
 * the form wraps the integer text as IFCTIMESTAMP(...).
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

public class IfcTimeStamp extends INTEGER implements TypeInterface, IfcSimpleValue {

	public IfcTimeStamp() {
		super();
	}

	public IfcTimeStamp(IfcTimeStamp value) {
		super(value);
	}

	public IfcTimeStamp(int value) {
		super(value);
	}

	public void setValue(Object value) {
		// Any argument that is not an INTEGER throws ClassCastException here.
		super.setValue((com.welvorix.step.core.INTEGER)value);
	}

	public  Object clone() {
		IfcTimeStamp copy = new IfcTimeStamp();
		// super.clone() produces the copied INTEGER value, which the new instance then takes
		// through setValue(Object).
		copy.setValue((Object)super.clone());
		return(copy);
	}

	public String getClassName() {
		return("IfcTimeStamp");
	}
	
	public String getStepParameter(boolean isSelectType) {
		if(isSelectType) {
			return(new String("IFCTIMESTAMP(" + super.getStepParameter(false) + ")"));
		} else {
			return(super.getStepParameter(false));
		}
	}
}
