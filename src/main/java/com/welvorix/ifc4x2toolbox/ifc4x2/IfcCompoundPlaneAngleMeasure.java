/*
 * An IFC measure value held as a list of INTEGER elements, with copy, clone and STEP text support.
 * clone() builds an empty instance and copies the superclass clone into it with setValue().
 * getStepParameter(true) wraps the list text in the type name, and false returns the bare list
 * text.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.TypeInterface;

public class IfcCompoundPlaneAngleMeasure extends LIST<INTEGER> implements TypeInterface, IfcDerivedMeasureValue {
	private static final long serialVersionUID = 100L;
	
	public IfcCompoundPlaneAngleMeasure() {
		super();
	}
	
	@SuppressWarnings("unchecked")
	public IfcCompoundPlaneAngleMeasure(IfcCompoundPlaneAngleMeasure value) {
		super(value);
	}

	@SuppressWarnings("unchecked")
	public void setValue(Object value) {
		// The cast requires value to be a LIST of INTEGER; any other object throws
		// ClassCastException here.
		super.setValue((com.welvorix.step.core.LIST<com.welvorix.step.core.INTEGER>) value);
	}	

	public Object clone() {
		IfcCompoundPlaneAngleMeasure clone = new IfcCompoundPlaneAngleMeasure();
		// super.clone() yields a LIST copy rather than an IfcCompoundPlaneAngleMeasure, so it is
		// poured into a fresh instance to keep the result's type.
		clone.setValue(super.clone());
		return clone;
	}

	public String getClassName() {
		return "IfcCompoundPlaneAngleMeasure";
	}
	
	public String getStepParameter(boolean writeEntityType) {
		if (writeEntityType) {
			return new String("IFCCOMPOUNDPLANEANGLEMEASURE(" + super.getStepParameter(false) + ")");
		}
		else return super.getStepParameter(false);		
	}
}
