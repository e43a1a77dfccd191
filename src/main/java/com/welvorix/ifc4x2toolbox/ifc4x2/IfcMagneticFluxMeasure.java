package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Magnetic flux refers to the number of magnetic lines of force passing through an area.<br><br>
 */
public class IfcMagneticFluxMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {
    //Constructors

    public IfcMagneticFluxMeasure() {
        super();
    }

    public IfcMagneticFluxMeasure(IfcMagneticFluxMeasure value) {
        super(value);
    }

    public IfcMagneticFluxMeasure(double value) {
        super(value);
    }

    public IfcMagneticFluxMeasure(Number value) {
        super(value);
    }

    //Getters and Setters

    /**
     * Sets the value of this TypeInterface to the value specified
     *
     * @param value the new value
     */
    public void setValue(Object value) {
        // Any DOUBLE passes, including another measure type; other objects throw
        // ClassCastException.
        super.setValue((DOUBLE) value);
    }

    /**
     * Clones the object
     *
     * @return a clone of the object;
     */
    @Override
    public Object clone() {
        IfcMagneticFluxMeasure fcMagneticFluxMeasure = new IfcMagneticFluxMeasure();
        // The cast in setValue requires super.clone() to return a DOUBLE.
        fcMagneticFluxMeasure.setValue(super.clone());
        return fcMagneticFluxMeasure;
    }

    /**
     * Returns the class name of the type
     *
     * @return java.lang.String
     */

    public String getClassName() {
        return "IfcMagneticFluxMeasure";
    }

    /**
     * Returns the step parameter value of this type
     *
     * @return java.lang.String
     */

    public String getStepParameter(boolean isSelectType) {
        // Select context writes IFCMAGNETICFLUXMEASURE(n); plain context writes only n as the
        // superclass forms it.
        if (isSelectType)
            return new String("IFCMAGNETICFLUXMEASURE(" + super.getStepParameter(false) + ")");
        else
            return super.getStepParameter(false);
    }
}
