package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * The luminous intensity distribution measure describes the dimensionless intensity relative to the defined nominal intensity of the luminous intensity distribution curve as a function of the vertical and horizontal angle in the x- and y-axes of the luminaire intensity distribution's local coordinate system, where the y-axis is pointing to 0 degrees in the C0 meridian.<br><br>
 */
public class IfcLuminousIntensityDistributionMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

    //Constructors
    public IfcLuminousIntensityDistributionMeasure() {
        super();
    }

    public IfcLuminousIntensityDistributionMeasure(IfcLuminousIntensityDistributionMeasure value) {
        // Takes its value from another instance of the same measure type.
        super(value);
    }

    public IfcLuminousIntensityDistributionMeasure(double value) {
        super(value);
    }

    public IfcLuminousIntensityDistributionMeasure(Number value) {
        super(value);
    }

    //Getters and Setters

    /**
     * Sets the value of this TypeInterface to the value specified
     *
     * @param value the new value
     */
    public void setValue(Object value) {
        // The cast only checks for DOUBLE, so a value of a different measure type is accepted as
        // well; other objects throw ClassCastException.
        super.setValue((DOUBLE) value);
    }

    /**
     * Clones the object
     *
     * @return a clone of the object;
     */
    @Override
    public Object clone() {
        IfcLuminousIntensityDistributionMeasure fcLuminousIntensityDistributionMeasure = new IfcLuminousIntensityDistributionMeasure();
        // Built through setValue, so super.clone() must return a DOUBLE or the cast there fails.
        fcLuminousIntensityDistributionMeasure.setValue(super.clone());
        return fcLuminousIntensityDistributionMeasure;
    }

    /**
     * Returns the class name of the type
     *
     * @return java.lang.String
     */

    public String getClassName() {
        return "IfcLuminousIntensityDistributionMeasure";
    }

    /**
     * Returns the step parameter value of this type
     *
     * @return java.lang.String
     */

    public String getStepParameter(boolean isSelectType) {
        // Select context adds the type name, as IFCLUMINOUSINTENSITYDISTRIBUTIONMEASURE(n);
        // otherwise the bare form n from the superclass is written.
        if (isSelectType)
            return new String("IFCLUMINOUSINTENSITYDISTRIBUTIONMEASURE(" + super.getStepParameter(false) + ")");
        else
            return super.getStepParameter(false);
    }
}
