package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

/**
 * The range 1 to 31 is not checked here; 0 or 40 is stored and written unchanged.
 */
@SuppressWarnings("all")
public class IfcDayInMonthNumber extends INTEGER implements TypeInterface {
	
	/**
	 * The IfcDayInMonthNumber is an integer number in the range from 1 to 31 that represents one of the 
	 * numbered days in a month, i.e., the numbered days of the month, that has up to 31 numbered days.
	 */
	public IfcDayInMonthNumber() {
		super();
	}
	
	public IfcDayInMonthNumber(IfcDayInMonthNumber value) {
		super(value);
	}
	
	public IfcDayInMonthNumber(int value) {
		super(value);
	}
	
	public void setValue(Object value) {
		// The argument must be an INTEGER instance, or a ClassCastException follows.
		super.setValue((INTEGER)value);
	}
	
	public Object clone() {
		IfcDayInMonthNumber fcDayInMonthNumber = new IfcDayInMonthNumber();
		fcDayInMonthNumber.setValue((Object) super.clone());
		return fcDayInMonthNumber;
	}
	
	public String getClassName() {
		return "IfcDayInMonthNumber";
	}
	
	public String getStepParameter(boolean isSelectType) {
		// The select form wraps the plain integer in IFCDAYINMONTHNUMBER(...).
		if (isSelectType) return new String("IFCDAYINMONTHNUMBER(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}

}
