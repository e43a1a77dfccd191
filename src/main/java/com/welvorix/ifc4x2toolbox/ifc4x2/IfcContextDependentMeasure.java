package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Simple type definition.
 */
@SuppressWarnings("serial")
public class IfcContextDependentMeasure extends DOUBLE implements TypeInterface, IfcMeasureValue {

	/**
	 * Constructs a object without setting a value.
	 */
	public IfcContextDependentMeasure() {
		super();
	}

	/**
	 * Constructs a object of an type IfcContextDependentMeasure with the value of
	 * another IfcContextDependentMeasure object.
	 * 
	 * @param value another IfcContextDependentMeasure object.
	 */
	public IfcContextDependentMeasure(IfcContextDependentMeasure value) {
		super(value);
	}

	/**
	 * Constructs a object of an type IfcContextDependentMeasure with a java
	 * primitive of type double.
	 * 
	 * @param value double
	 */
	public IfcContextDependentMeasure(double value) {
		super(value);
	}

	/**
	 * Constructs a object of an type IfcContextDependentMeasure with a java object
	 * of an type Number.
	 * 
	 * @param value Number
	 */
	public IfcContextDependentMeasure(Number value) {
		super(value);
	}

	public void setValue(Object value) {
		// Any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE) value);
	}

	@Override
	public Object clone() {
		// Building a new instance keeps the clone's type as IfcContextDependentMeasure.
		// super.clone() must yield a DOUBLE for setValue to accept it.
		IfcContextDependentMeasure measure = new IfcContextDependentMeasure();
		measure.setValue((Object) super.clone());
		return measure;
	}
	
	public String getClassName() {
		return "IfcContextDependentMeasure";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			// Inside a SELECT the value is wrapped with its type name. If the base text is X, this
			// returns "IFCCONTEXTDEPENDENTMEASURE(X)".
			return new String("IFCCONTEXTDEPENDENTMEASURE(" + super.getStepParameter(false) + ")");
		}
		return super.getStepParameter(false);
	}
}
