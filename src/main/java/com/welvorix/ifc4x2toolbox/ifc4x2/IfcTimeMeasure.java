/*
 * A double-backed measure type usable as a basic measure value, delegating storage and cloning to
 * the DOUBLE base and adding its type name and STEP keyword.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcTimeMeasure extends DOUBLE implements TypeInterface,IfcMeasureValue {

	public IfcTimeMeasure() {
		super();
	}

	public IfcTimeMeasure(IfcTimeMeasure source) {
		super(source);
	}
	
	public IfcTimeMeasure(double source) {
		super(source);
	}
	
	public IfcTimeMeasure(Number source) {
		super(source);
	}

	/**
	 * Only DOUBLE instances are accepted; another non-null type throws ClassCastException, while
	 * null passes the cast and goes to the base.
	 */
	public void setValue(Object source) {
		super.setValue((DOUBLE) source);
	}

	public java.lang.Object clone() {
		IfcTimeMeasure theClone = new IfcTimeMeasure();
		theClone.setValue(super.clone());
		return theClone;
	}

	
	public String getClassName() {
		return "IfcTimeMeasure";
	}

	public String getStepParameter(boolean writeSelectType) {
		if(writeSelectType) return new String("IFCTIMEMEASURE(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}
}
