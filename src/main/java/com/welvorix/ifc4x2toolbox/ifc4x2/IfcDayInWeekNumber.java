package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

/**
 * Per the rule below, 1 is Monday and 7 is Sunday. The range is not checked, so 0 or 8 is stored
 * and written unchanged.
 */
@SuppressWarnings("all")
public class IfcDayInWeekNumber extends INTEGER implements TypeInterface {
	
	/**
	 * The IfcDayInWeekNumber is an integer number in the range from 1 to 7 that represents one of the 
	 * numbered days in a week, i.e., the numbered days of the week, that has seven numbered days.
	 * With these values the US Library of Congress definition for a days-in-the-calendar-week rule shall be used:
	 * According to the US Library of Congress page on 
	 * {@A=HREF=_blank;http://loc.gov/standards/datetime/pre-rfc2396.html#14ToC}14.1.3.2 Days-in-the-calendar-week Notation Schema
	 * {@code
	 * A day of the calendar week is 7 days starting with Monday. The notation begins with CW and then day is denoted by an integer [1,7], i.e CWd.
	 * Upper case alpha characters are used in these strings to helps us distinguish where the notation begins. As a short hand a pattern similar to ISO 8601  calendar week may be used replacing the integer for day with the integer for day-of-week. The range for day-of-week is a positive digit [1,7]. For example: CW42-3.
	 * The date is the Wednesday of the 42nd week starting with Monday.

		Schema Pair Description    	Expression
		days-in-calendar-week rule  	CW\d+-[1-7]
	}
		
	 */
	public IfcDayInWeekNumber() {
		super();
	}
	
	public IfcDayInWeekNumber(IfcDayInWeekNumber value) {
		super(value);
	}
	
	public IfcDayInWeekNumber(int value) {
		super(value);
	}
	
	public void setValue(Object value) {
		// The argument must be an INTEGER instance; any other type throws ClassCastException.
		super.setValue((INTEGER)value);
	}
	
	/**
	 * The copy receives its value through setValue, so later changes to this instance do not reach
	 * it.
	 */
	public Object clone() {
		IfcDayInWeekNumber fcDayInWeekNumber = new IfcDayInWeekNumber();
		fcDayInWeekNumber.setValue((Object) super.clone());
		return fcDayInWeekNumber;
	}
	
	public String getClassName() {
		return "IfcDayInWeekNumber";
	}
	
	public String getStepParameter(boolean isSelectType) {
		// The select form wraps the plain integer in IFCDAYINWEEKNUMBER(...) so a reader can tell
		// which select member the value is.
		if (isSelectType) return new String("IFCDAYINWEEKNUMBER(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}

}
