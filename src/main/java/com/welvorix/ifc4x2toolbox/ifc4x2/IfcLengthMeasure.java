package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Length measures are used to define the extents and location of geometric representation items.
 * <br>
 * EXPRESS specification:
 * <pre>
 * {@code
 * *     TYPE IfcLengthMeasure = REAL;
 * *      END_TYPE;
 * }
 * </pre>
 *
 */
public class IfcLengthMeasure extends DOUBLE implements TypeInterface,IfcBendingParameterSelect,IfcMeasureValue,IfcSizeSelect{

	/**
	* Creates an object of this class.
	*/
	public IfcLengthMeasure() {
	}


	/**
	 * Creates an object of this class and copies the given value.
	 * @param value value of type DataType
	 */
	public IfcLengthMeasure(IfcLengthMeasure value) {
		super(value);
	}

	/**
	 * Creates an object of this class and sets this object to the given value.
	 * @param value value of type double
	 */
	public IfcLengthMeasure(double value) {
		super(value);
	}
	
	/**
	 * Creates an object of this class and sets this object to the given value.
	 * @param value value of type Number
	 */
	public IfcLengthMeasure(Number value) {
		super(value);
	}

	/**
	 * Sets the value.
	 * @param value value of type DataType or String
	 */
	public void setValue(Object value) {
		// The argument must be a DOUBLE. A plain java.lang.Double throws ClassCastException, so
		// use the Number constructor for raw numbers.
		super.setValue((DOUBLE)value);
	}

	/**
	 * Clones this object and returns the clone.
	 * @return Object
	 */
	public Object clone(){
		IfcLengthMeasure dataClone = new IfcLengthMeasure();
		// The parent clone is passed to setValue(Object), which casts it back to DOUBLE.
		dataClone.setValue((Object)super.clone());
		return dataClone;
	}

	public String getClassName(){
		return "IfcLengthMeasure";
	}

	public String getStepParameter(boolean isSelectType){
		// The inner call passes false so that in a select context the number is wrapped only once,
		// as "IFCLENGTHMEASURE(...)".
		if(isSelectType)
			return new String("IFCLENGTHMEASURE(") + super.getStepParameter(false) + ")";
		else
			return super.getStepParameter(false);
	}
}
