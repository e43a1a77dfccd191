/*
 * Holds an ion concentration as a typed double, with storage and number formatting left to DOUBLE.
 * Cloning copies through DOUBLE's clone, and STEP output can wrap the base parameter in the
 * IFCIONCONCENTRATIONMEASURE keyword.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcIonConcentrationMeasure extends DOUBLE  implements TypeInterface, IfcDerivedMeasureValue  {

    public IfcIonConcentrationMeasure() {
        super();
    }

    public IfcIonConcentrationMeasure( IfcIonConcentrationMeasure parameterValue ) {
        super( parameterValue );
    }

    public IfcIonConcentrationMeasure( double parameterValue ) {
        super( parameterValue );
    }

    public IfcIonConcentrationMeasure( Number parameterValue ) {
        super( parameterValue );
    }

    public void setValue( Object value ) {
        // The argument must be a DOUBLE or a subclass of it, and anything else throws
        // ClassCastException.
        super.setValue( (DOUBLE) value );
    }



    public String getClassName() {
        return "IfcIonConcentrationMeasure";
    }

    public Object clone() {
        IfcIonConcentrationMeasure newDouble = new IfcIonConcentrationMeasure();
        // The Object cast routes the base copy through this class's setValue(Object), which casts
        // it back to DOUBLE.
        newDouble.setValue( (Object) super.clone() );
        return newDouble;
    }

    public String getStepParameter(boolean writeKeyword) {
        if (writeKeyword) {
            // The base text is always requested without a keyword, so only this type's own keyword
            // wraps it.
            return (new String("IFCIONCONCENTRATIONMEASURE(" + super.getStepParameter( false  ) + ")"));
        } else {
            return (super.getStepParameter( false  ));
        }
    }


}
