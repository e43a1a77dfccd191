/*
 * Represents a complex number as a LIST of DOUBLE that can be used wherever a measure value is
 * expected. clone copies the list into a new wrapper, and getStepParameter adds the type name when
 * the value appears in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.TypeInterface;

public class IfcComplexNumber extends LIST<DOUBLE> implements TypeInterface, IfcMeasureValue {
	private static final long serialVersionUID = 100L;

	public IfcComplexNumber() { }
	public IfcComplexNumber(IfcComplexNumber value) {
		super(value);
	}
	
	/**
	 * The cast is unchecked: anything that is not a LIST raises ClassCastException, and the
	 * element types are not checked at runtime.
	 */
	@SuppressWarnings("unchecked")
	public void setValue(Object value) {
		super.setValue((LIST<DOUBLE>) value);
	}
	
	@Override
	public Object clone() {
		IfcComplexNumber ifcComplexNumber = new IfcComplexNumber();
		// The list copy from super.clone() is passed to setValue, which casts it back to
		// LIST<DOUBLE>.
		ifcComplexNumber.setValue((Object) super.clone());
		return ifcComplexNumber;
	}

	public String getClassName() {
	    return "IfcComplexNumber";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
	    // Example: in a select, the plain list output from LIST is wrapped as "IFCCOMPLEXNUMBER("
	    // + list + ")".
	    if (isSelectType) return new String("IFCCOMPLEXNUMBER(" + super.getStepParameter(false) + ")");
	    return super.getStepParameter(false);
	}
}
