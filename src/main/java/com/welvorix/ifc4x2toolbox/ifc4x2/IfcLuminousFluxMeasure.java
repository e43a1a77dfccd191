package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Luminous flux is the measure of perceived power of light which corresponds to the radiant flux of electromagnetic radiation in the visible spectrum weighted by a luminosity model.<br><br>
 */
public class IfcLuminousFluxMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

    //Constructors
    public IfcLuminousFluxMeasure() {
        super();
    }

    public IfcLuminousFluxMeasure(IfcLuminousFluxMeasure value) {
        super(value);
    }

    public IfcLuminousFluxMeasure(double value) {
        super(value);
    }

    public IfcLuminousFluxMeasure(Number value) {
        super(value);
    }

    //Getters and Setters

    /**
     * Sets the value of this TypeInterface to the value specified
     *
     * @param value the new value
     */
    public void setValue(Object value) {
        // Any DOUBLE passes this cast, including a measure of another type; other objects throw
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
        IfcLuminousFluxMeasure fcLuminousFluxMeasure = new IfcLuminousFluxMeasure();
        // The copy is filled through setValue, so super.clone() has to yield a DOUBLE for the cast
        // there to hold.
        fcLuminousFluxMeasure.setValue(super.clone());
        return fcLuminousFluxMeasure;
    }

    /**
     * Returns the class name of the type
     *
     * @return java.lang.String
     */

    public String getClassName() {
        return "IfcLuminousFluxMeasure";
    }

    /**
     * Returns the step parameter value of this type
     *
     * @return java.lang.String
     */

    public String getStepParameter(boolean isSelectType) {
        // Inside a select the number is wrapped with the type name, as IFCLUMINOUSFLUXMEASURE(n);
        // elsewhere only the plain form n is written.
        if (isSelectType)
            return new String("IFCLUMINOUSFLUXMEASURE(" + super.getStepParameter(false) + ")");
        else
            return super.getStepParameter(false);
    }
}
