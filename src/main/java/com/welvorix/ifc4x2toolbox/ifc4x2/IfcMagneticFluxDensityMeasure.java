package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Magnetic flux density is defined as the magnetic flux through a surface placed perpendicular to the flow divided by the area of the surface.<br><br>
 */
public class IfcMagneticFluxDensityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

    //Constructors
    public IfcMagneticFluxDensityMeasure() {
        super();
    }

    public IfcMagneticFluxDensityMeasure(IfcMagneticFluxDensityMeasure value) {
        super(value);
    }

    public IfcMagneticFluxDensityMeasure(double value) {
        super(value);
    }

    public IfcMagneticFluxDensityMeasure(Number value) {
        super(value);
    }

    //Getters and Setters

    /**
     * Sets the value of this TypeInterface to the value specified
     *
     * @param value the new value
     */
    public void setValue(Object value) {
        // Only a DOUBLE or one of its subclasses passes; anything else throws ClassCastException.
        super.setValue((DOUBLE) value);
    }

    /**
     * Clones the object
     *
     * @return a clone of the object;
     */
    @Override
    public Object clone() {
        IfcMagneticFluxDensityMeasure fcMagneticFluxDensityMeasure = new IfcMagneticFluxDensityMeasure();
        // Filled through setValue, which requires super.clone() to return a DOUBLE.
        fcMagneticFluxDensityMeasure.setValue(super.clone());
        return fcMagneticFluxDensityMeasure;
    }

    /**
     * Returns the class name of the type
     *
     * @return java.lang.String
     */

    public String getClassName() {
        return "IfcMagneticFluxDensityMeasure";
    }

    /**
     * Returns the step parameter value of this type
     *
     * @return java.lang.String
     */

    public String getStepParameter(boolean isSelectType) {
        // Wrapped as IFCMAGNETICFLUXDENSITYMEASURE(n) only when used in a select; otherwise the
        // plain form n is written.
        if (isSelectType)
            return new String("IFCMAGNETICFLUXDENSITYMEASURE(" + super.getStepParameter(false) + ")");
        else
            return super.getStepParameter(false);
    }
}
