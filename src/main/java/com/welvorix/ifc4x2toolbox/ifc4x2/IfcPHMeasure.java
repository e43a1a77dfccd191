package com.welvorix.ifc4x2toolbox.ifc4x2;

/** This class supports Ifc entity declarations in the Ifc object model. It defines IfcPHMeasure for the EXPRESS model. 
*  Entity IfcPHMeasure is defined as a select type. Select types attribute with this class as type might contain literal attributes only.
*  IfcPHMeasure is a scalar measure value, either supplied as simple numerical value, in which case the unit value shall be resolved from the assignment of the IfcContextDependendUnit as base unit of the IfcConversionBasedUnit's ConversionFactor, or as numerical value with IfcMeasureWithUnit attached.
*  Propositional values of the measure are 0 <= value <= 14, 7 denoting the neutral state with a pH value of 7 for pure water. Values lower than 7 denote more acid states, while values higher than 7 denote alkali (basic) states, with each step of the scale denoting a factor of 10 difference in concentration.<br>Informal Propositions: <ul><li>Values lower than 7 denote more acid states</li><li>7 denote the neutral state with a pH value of 7 for pure water</li><li>Values higher than 7 denote alkali (basic) states</li><li>Values denote a factor of 10 difference in concentration</li></ul>
*
*/
public class IfcPHMeasure extends com.welvorix.step.core.DOUBLE implements com.welvorix.step.core.TypeInterface, IfcDerivedMeasureValue
{


	/**
	*  Creates an empty object. 
	*/
	public IfcPHMeasure() {
	}

	/**
	*  Creates a deep copy of the given object. 
	*
	* @param value Ifc type value to be copied.
	*/
	public IfcPHMeasure(IfcPHMeasure value) { 
		super(value);
	}

	/**
	*  Creates an object with the given value. 
	*
	* @param value double value to be set.
	*/
	public IfcPHMeasure(double value) { 
		super(value);
	}

	/**
	*  Creates an object with the given value.
	* This constructor takes care of IDE code replacements. 
	*
	* @param value double or Double value to be set.
	*/
	public IfcPHMeasure(Number value) { 
		super(value);
	}

	/**
	 * Accepts only a DOUBLE or a subclass of it. Any other object fails the cast with a
	 * ClassCastException.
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
		// The copy starts empty and takes its value from the superclass clone, which setValue must
		// be able to cast to DOUBLE.
		IfcPHMeasure fcPHMeasure = new IfcPHMeasure();
		fcPHMeasure.setValue((Object)super.clone());
		return fcPHMeasure;
	}	

    public String getClassName() {
        return "IfcPHMeasure";
    }

	/**
	 * Inside a select attribute the value is wrapped in the type name, so a reader can tell which
	 * select member it holds. Elsewhere it is written bare.
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCPHMEASURE(" + super.getStepParameter(false)+ ")");
		else
			return super.getStepParameter(false);
	}
}
