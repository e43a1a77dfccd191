package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

/**
 * Stores the text as given. Neither the "T" separator nor the removal of surrounding whitespace is
 * enforced here.
 */
@SuppressWarnings("all")
public class IfcDateTime extends STRING implements TypeInterface, IfcSimpleValue {
	
	/**
	 * IfcDateTime is a combined date and time representation following ISO 8601 as {@A=HREF;;https://en.wikipedia.org/wiki/ISO_8601}https://en.wikipedia.org/wiki/ISO_8601 and as specified {@A=HREF;;https://www.w3.org/TR/xmlschema-2/#dateTime}https://www.w3.org/TR/xmlschema-2/#dateTime by the W3 XML Working Group.
	 * For an example see https://en.wikipedia.org/wiki/ISO_8601#Combined_date_and_time_representations
	 * The T is used to separate the {@A=HREF;;https://en.wikipedia.org/wiki/ISO_8601#Dates}date and {@A=HREF;;https://en.wikipedia.org/wiki/ISO_8601#Times}time to denote the date and time combination.
	 * Any leading or trailing whitespace shall be removed.
	 * Preprocessors need to identify the T within the IfcDateTime string for the correct usage.
	 */
	public IfcDateTime() {
		super();
	}
	
	public IfcDateTime(IfcDateTime value) {
		super(value);
	}
	
	public IfcDateTime(String value) {
		super(value);
	}
	
	public IfcDateTime(String value, boolean isDecoded) {
		super(value, isDecoded);
	}
	
	public void setValue(Object value) {
		// A non-STRING argument throws ClassCastException.
		super.setValue((STRING)value);
	}
	
	public Object clone() {
		IfcDateTime fcDateTime = new IfcDateTime();
		fcDateTime.setValue((Object) super.clone());
		return fcDateTime;
	}
	
	
	public String getClassName() {
		return "IfcDateTime";
	}
	
	public String getStepParameter(boolean isSelectType) {
		// When the value fills a select attribute, the plain STRING parameter is wrapped in
		// IFCDATETIME(...).
		if (isSelectType) return new String("IFCDATETIME(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}

}
