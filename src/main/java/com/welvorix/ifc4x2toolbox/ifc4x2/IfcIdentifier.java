/*
 * Wraps a STRING value as the IfcIdentifier type, with a clone that returns this type and STEP
 * output wrapped as IFCIDENTIFIER(...) when it fills a select-typed attribute.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcIdentifier extends STRING implements TypeInterface, IfcSimpleValue {

	public IfcIdentifier() {
	}

	public IfcIdentifier(IfcIdentifier value) {
		super(value);
	}

	public IfcIdentifier(String value) {
		super(value);
	}

	public IfcIdentifier(String value, boolean isDecoded) {
		super(value,isDecoded);
	}

	public void setValue(Object value) {
		// Throws ClassCastException for any value that is not a STRING.
		super.setValue((STRING)value);
	}

	@Override
	public Object clone() {
		IfcIdentifier ifcIdentifier = new IfcIdentifier();
		ifcIdentifier.setValue(super.clone());
		return ifcIdentifier;
	}

	public String getClassName() {
		return "IfcIdentifier";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			// If STRING writes the value as s, the result is IFCIDENTIFIER(s).
			return new String("IFCIDENTIFIER("+ super.getStepParameter(false) + ")");
		}
		return super.getStepParameter(false);
	}
}
