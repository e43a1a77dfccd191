/*
 * Holds a textual measure on top of the STEP STRING type; clone builds a fresh instance and passes
 * the inherited clone through setValue, and getStepParameter either returns the plain inherited
 * form or wraps it in IFCDESCRIPTIVEMEASURE(...) when embedded.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

/**
 * <p>Defines a textual value.</p>
 */
public class IfcDescriptiveMeasure extends STRING implements TypeInterface, IfcMeasureValue, IfcSizeSelect {
    	
	/**
	* Instantiates a new {@link IfcDescriptiveMeasure}
	*/
	public IfcDescriptiveMeasure () {
	}

    /**
	* Instantiates a new {@link IfcDescriptiveMeasure}
	*/
public IfcDescriptiveMeasure(com.welvorix.ifc4x2toolbox.ifc4x2.IfcDescriptiveMeasure value) {
        super(value);
    }

    public IfcDescriptiveMeasure(String value) {
        super(value);
    }

    public IfcDescriptiveMeasure(String value, boolean isDecoded) {
        super(value, isDecoded);
    }

	public void setValue(Object object) {
        // The cast means object must be a STRING or a subclass; any other type throws
        // ClassCastException.
        super.setValue((com.welvorix.step.core.STRING)object);
    }

	public Object clone()  {
        IfcDescriptiveMeasure returnType = new IfcDescriptiveMeasure();
        // The inherited clone goes through setValue(Object), so it must be a STRING.
        returnType.setValue(super.clone());
        return returnType;
    }

		public String getClassName()
		{
			return "IfcDescriptiveMeasure";
		}
		
		public String getStepParameter(boolean embedded)
		{
			// When embedded, the plain form is wrapped in the type name, as in
			// IFCDESCRIPTIVEMEASURE(<plain form>).
			if (embedded)
				return new String("IFCDESCRIPTIVEMEASURE(" + super.getStepParameter(false) + ")");
			else
				return super.getStepParameter(false);
			
		}		
}
