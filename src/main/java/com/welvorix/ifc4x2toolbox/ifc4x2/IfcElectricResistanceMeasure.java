/*
 * Holds an electric resistance as a double and writes it as a STEP real, wrapped in
 * IFCELECTRICRESISTANCEMEASURE(...) when it fills a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcElectricResistanceMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {


	public IfcElectricResistanceMeasure(){
	}

	public IfcElectricResistanceMeasure(IfcElectricResistanceMeasure value){
		super(value);
	}

	public IfcElectricResistanceMeasure(double value){
		super(value);
	}

	public IfcElectricResistanceMeasure(Number value){
		super(value);
	}

	/**
	 * Casts its argument to DOUBLE before calling the parent setter, so any other object throws
	 * ClassCastException.
	 */
	public void setValue(Object value) {
		super.setValue((DOUBLE) value);
	}

	@Override
	public Object clone(){
		IfcElectricResistanceMeasure ifcElectricResistanceMeasure = new IfcElectricResistanceMeasure();
		ifcElectricResistanceMeasure.setValue((Object) super.clone());
		return ifcElectricResistanceMeasure;
	}

	public String getClassName() {
		return "IfcElectricResistanceMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType){
		// The parent always formats with false, so the number is plain and the type-name wrapper
		// is added only once, here.
		if(isSelectType) return new String("IFCELECTRICRESISTANCEMEASURE(" + super.getStepParameter(false) + ")");
		return super.getStepParameter(false);
	}
}
