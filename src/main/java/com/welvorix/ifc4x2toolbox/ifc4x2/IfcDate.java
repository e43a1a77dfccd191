package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

/**
 * Holds the date text unchanged. Nothing here checks the "YYYY-MM-DD" form, so wrong dates such as
 * "1969-02-31" are accepted and written as given.
 */
@SuppressWarnings("all")
public class IfcDate extends STRING implements TypeInterface, IfcSimpleValue {
	
	/**
	 * The date type is an entity data type, specifying a date within a gregorian calendar. The IfcDate is following the 
	 * 
	 {@A=HREF;;https://en.wikipedia.org/wiki/ISO_8601}date type definitions within ISO 8601, as referenced by the W3 XML Working Group in {@A=HREF;;https://www.w3.org/TR/xmlschema-2/#date}https://www.w3.org/TR/xmlschema-2/#date Appendix E: ISO 8601 date and time formats.
	As denoted by ISO 8601, the IfcDate entity is defined as representation format with the following requirements for IFC: 
	"YYYY-MM-DD" is the date representation with year, month, and day-of-the month, where the first four characters are representing the year, followed by one dash character "-"; the next two characters are representing the month, followed by one dash character "-", and finally two characters for the numbered day-of-the month from 01 to 31.
	Examples for proper representations:
	'2021-02-26' (for February 26th, 2021)
	'2022-05-01' (for May 1st, 2022)
	'2033-12-15' (for Dec. 15th, 2033)
	Examples for wrong representations:
	'02-26-2021' (for February 26th, 2021, i.e., violating the rule to have a four digit year first)
	'3033-22-07' (for July, 7th 3033, i.e., violating the rule to have a valid month value)
	'1969-02-31' (for February, 31st 1969, , i.e., violating the rule to have a valid calendaric day of the month)
	
	 */
	public IfcDate() {
		super();
	}
	
	public IfcDate(IfcDate value) {
		super(value);
	}
	
	public IfcDate(String value) {
		super(value);
	}
	
	public IfcDate(String value, boolean isDecoded) {
		super(value, isDecoded);
	}
	
	public void setValue(Object value) {
		// The argument must be a STRING instance; any other type throws ClassCastException.
		super.setValue((STRING)value);
	}
	
	/**
	 * The copy receives its value through setValue, so it holds its own STRING rather than this
	 * one.
	 */
	public Object clone() {
		IfcDate fcDate = new IfcDate();
		fcDate.setValue((Object) super.clone());
		return fcDate;
	}
	
	
	public String getClassName() {
		return "IfcDate";
	}
	
	public String getStepParameter(boolean isSelectType) {
		// The select form wraps the plain STRING parameter in IFCDATE(...) so a reader can tell
		// which select member the value is.
		if (isSelectType) return new String("IFCDATE(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}

}
