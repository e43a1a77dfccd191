package com.welvorix.ifc4x2toolbox.ifc4x2;

/** This class supports Ifc entity declarations in the Ifc object model. It defines IfcParameterValue for the EXPRESS model. 
*  Entity IfcParameterValue is defined as a select type. Select types attribute with this class as type might contain literal attributes only.
*  Scalar measure value, either supplied as simple numerical value, in which case the unit value shall be resolved form the assignment of the IfcUnitAssignment to IfcProject, or is provided in case of the IfcMeasureWithUnit attached. Values of that entity denote the parameter value along the trimming curve, i.e. when the geometry is defined using a parametric representation.
*
*/
public class IfcParameterValue extends com.welvorix.step.core.DOUBLE implements com.welvorix.step.core.TypeInterface, IfcMeasureValue, IfcTrimmingSelect
{


	/**
	*  Creates an empty object. 
	*/
	public IfcParameterValue() {
	}

	/**
	*  Creates a deep copy of the given object. 
	*
	* @param value Ifc type value to be copied.
	*/
	public IfcParameterValue(IfcParameterValue value) { 
		super(value);
	}

	/**
	*  Creates an object with the given value. 
	*
	* @param value double value to be set.
	*/
	public IfcParameterValue(double value) { 
		super(value);
	}

	/**
	*  Creates an object with the given value.
	* This constructor takes care of IDE code replacements. 
	*
	* @param value double or Double value to be set.
	*/
	public IfcParameterValue(Number value) { 
		super(value);
	}

	/**
	 * Only a DOUBLE or a subclass of it is accepted. Anything else throws a ClassCastException.
	 */
	public void setValue(Object value) {
		super.setValue((com.welvorix.step.core.DOUBLE)value);	}

	/**
	*  Creates a deep copy of this object, including copies of all contained further objects. 
	*
	* @see #shallowCopy() for further details.
	* @return A CloneableObject object. 
	*/
	public Object clone() {
		// Builds an empty instance, then copies in the value cloned by the superclass.
		IfcParameterValue fcParameterValue = new IfcParameterValue();
		fcParameterValue.setValue((Object)super.clone());
		return fcParameterValue;
	}	

    public String getClassName() {
        return "IfcParameterValue";
    }

	/**
	 * As a select member, for example in a trimming select, the value is written wrapped in
	 * IFCPARAMETERVALUE(...). Otherwise only the bare value is written.
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCPARAMETERVALUE(" + super.getStepParameter(false)+ ")");
		else
			return super.getStepParameter(false);
	}
}
