package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Double-valued measure. It is written with its type name only when it appears inside a select.
 */
public class IfcVaporPermeabilityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {


	/**
	 * Default constuctor for {@link IfcVaporPermeabilityMeasure}.
	 */
	public IfcVaporPermeabilityMeasure() {
		super();
	}

	/**
	 * Constuctor for {@link IfcVaporPermeabilityMeasure}.
	 * @param value	Creates the new object with a value.
	 */
	public IfcVaporPermeabilityMeasure(IfcVaporPermeabilityMeasure value) {
		super(value);
	}

	/**
	 * Constuctor for {@link IfcVaporPermeabilityMeasure}.
	 * @param value	Creates the new object with a value.
	 */
	public IfcVaporPermeabilityMeasure(double value) {
		super(value);
	}
	/**
	 * Constuctor for {@link IfcVaporPermeabilityMeasure}.
	 * 
	 * @param value	Creates the new object with a value.
	 */
	public IfcVaporPermeabilityMeasure(Number value) {
		super(value);
	}

	/**
	 * @param value	The value to set.
	 */
	public void setValue(Object value) {
		// The value must be a DOUBLE, otherwise a ClassCastException is thrown.
		super.setValue((DOUBLE)value);
	}

	/**
	 * @return 	Deep copy of this object.
	 */
	@Override
	public Object clone() {
		IfcVaporPermeabilityMeasure clone = new IfcVaporPermeabilityMeasure();

		// The copied value goes into a new instance, so the clone keeps this class and its STEP
		// type name.
		clone.setValue((Object)super.clone());
		return clone;
	}

	/**
	 * @return	Name of the external class.
	 */
	public String getClassName() {
		return "IfcVaporPermeabilityMeasure";
	}

	/**
	 * @return	The reference as text if this object is used as attribute in another IFC class.
	 * 			E.g. for IfcLabel it can be a line like: #42, for normal label: 'Label 257'
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Inside a select the plain number is wrapped, as "IFCVAPORPERMEABILITYMEASURE(number)".
		if(isSelectType) return new String("IFCVAPORPERMEABILITYMEASURE(" + super.getStepParameter(false) + ")");
		return super.getStepParameter(false);
	}

}
