package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Luminous intensity is the amount of light power emitted by a light source in a particular direction, weighted by the luminosity function (a standardized model of the sensitivity of the human eye to different wavelengths, also known as the luminous efficiency function) so as to match the actual perceived brightness.<br><br>
 */
public class IfcLuminousIntensityMeasure extends DOUBLE implements TypeInterface, IfcMeasureValue {
    //Constructors

    public IfcLuminousIntensityMeasure() {
        super();
    }

    public IfcLuminousIntensityMeasure(IfcLuminousIntensityMeasure value) {
        super(value);
    }

    public IfcLuminousIntensityMeasure(double value) {
        super(value);
    }

    public IfcLuminousIntensityMeasure(Number value) {
        super(value);
    }

    //Getters and Setters

    /**
     * Sets the value of this TypeInterface to the value specified
     *
     * @param value the new value
     */
    public void setValue(Object value) {
        // Accepts any DOUBLE, whatever measure it stands for; a non-DOUBLE argument throws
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
        IfcLuminousIntensityMeasure fcLuminousIntensityMeasure = new IfcLuminousIntensityMeasure();
        // The copy goes through setValue, so super.clone() must produce a DOUBLE to survive the
        // cast there.
        fcLuminousIntensityMeasure.setValue(super.clone());
        return fcLuminousIntensityMeasure;
    }

    /**
     * Returns the class name of the type
     *
     * @return java.lang.String
     */

    public String getClassName() {
        return "IfcLuminousIntensityMeasure";
    }

    /**
     * Returns the step parameter value of this type
     *
     * @return java.lang.String
     */

    public String getStepParameter(boolean isSelectType) {
        // Inside a select the value is written as IFCLUMINOUSINTENSITYMEASURE(n), where n is the
        // plain form the superclass writes.
        if (isSelectType)
            return new String("IFCLUMINOUSINTENSITYMEASURE(" + super.getStepParameter(false) + ")");
        else
            return super.getStepParameter(false);
    }
}
