package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcLabel extends STRING implements TypeInterface, IfcSimpleValue {

	public IfcLabel() {
	}

	public IfcLabel(IfcLabel value) {
		super(value);
	}

	public IfcLabel(String value) {
		super(value);
	}

	public IfcLabel(String value, boolean isDecoded) {
		super(value,isDecoded);
	}

	public void setValue(Object value) {
		// Only STRING values are accepted, and any other type throws ClassCastException.
		super.setValue((STRING)value);
	}

	@Override
	public Object clone() {
		IfcLabel ifcLabel = new IfcLabel();
		// The superclass clone is copied into a fresh IfcLabel, so the result keeps this
		// subtype.
		ifcLabel.setValue(super.clone());
		return ifcLabel;
	}

	public String getClassName() {
		return "IfcLabel";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Select-typed positions need the type name, written as IFCLABEL(...). Elsewhere only
		// the bare string is written.
		if (isSelectType) {
			return new String("IFCLABEL("+ super.getStepParameter(false) + ")");
		}
		return super.getStepParameter(false);
	}
}
