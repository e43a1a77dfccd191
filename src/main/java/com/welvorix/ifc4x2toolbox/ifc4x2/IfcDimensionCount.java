package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

/**
 * <p>Define a count of dimensional quantities of an object.</p>
 * <p><strong>EXPRESS specification:</strong></p>
 * <pre>
 * *
 * TYPE IfcDimensionCount = INTEGER;
 * END_TYPE;
 * *
 * </pre>
 */
public class IfcDimensionCount extends INTEGER implements TypeInterface {

    /**
     * Instantiates a new {@link IfcDimensionCount}
     */
    public IfcDimensionCount() {
    }

    /**
     * Instantiates a new {@link IfcDimensionCount}
     */
    public IfcDimensionCount(com.welvorix.ifc4x2toolbox.ifc4x2.IfcDimensionCount value) {
        super(value);
    }

    public IfcDimensionCount(int value) {
        super(value);
    }

    public void setValue(Object object) {
        // The argument must be an INTEGER or null, or the cast throws ClassCastException.
        super.setValue((com.welvorix.step.core.INTEGER) object);
    }

    public Object clone() {
        IfcDimensionCount returnType = new IfcDimensionCount();
        // Relies on INTEGER.clone() returning an INTEGER so that the cast in setValue succeeds.
        returnType.setValue(super.clone());
        return returnType;
    }

    public String getClassName() {
        return "IfcDimensionCount";
    }

    public String getStepParameter(boolean embedded) {
        // With embedded set, a value of 3 is written as IFCDIMENSIONCOUNT(3). Otherwise it is
        // written as plain 3.
        if (embedded)
            return new String("IFCDIMENSIONCOUNT(" + super.getStepParameter(false) + ")");
        else
            return super.getStepParameter(false);

    }
}
