package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 *
 * @xsd.type name="IfcSectionModulusMeasure"
 */	// Indicates that this class definition results from a schema type definition.
public class IfcSectionModulusMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {


	//Default (no-args) constructor
	public IfcSectionModulusMeasure() {	}

	//Copy constructor
	public IfcSectionModulusMeasure(IfcSectionModulusMeasure value) {

		super(value);
	}

	//Constructor with attributes from supertypes or subtypes:
	public IfcSectionModulusMeasure(double value) {

		super(value);
	}

	public IfcSectionModulusMeasure(Number value) {

		super(value);
	}

	//Setter
	public void setValue(Object value) {
		// Any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE)value);
	}

	//Clone method from Object
	public Object clone() {
		IfcSectionModulusMeasure ifcSectionModulusMeasure = new IfcSectionModulusMeasure();
		// The superclass clone result goes through setValue, so it must be a DOUBLE.
		ifcSectionModulusMeasure.setValue((Object)super.clone());
		return ifcSectionModulusMeasure;
	}

	//Get class name as STEP compatible name
	public String getClassName() {
		return "IfcSectionModulusMeasure";
	}

	//Generates the representation of the object used when it is nested in an aggregation of another object
	public String getStepParameter(boolean isSelectType) {
		// As a SELECT member the value is wrapped as IFCSECTIONMODULUSMEASURE(<value>). Otherwise
		// only the plain number is written.
		if (isSelectType) return new String("IFCSECTIONMODULUSMEASURE(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}
}
