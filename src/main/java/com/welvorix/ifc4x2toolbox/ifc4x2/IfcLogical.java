package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.LOGICAL;
import com.welvorix.step.core.TypeInterface;

/**
 * A Boolean with the three states: TRUE, FALSE and UNKNOWN.<br><br>
 * Available information about Note:Logical types: IfcLogical is a reserved type name. This type is used in connection with the Logical data type that is defined by ISO 10303-21.<br><br>
 */
public class IfcLogical extends LOGICAL implements TypeInterface, IfcSimpleValue {

    //Constructors
    public IfcLogical() {
        // Leaves the value as the superclass default.
        super();
    }

    public IfcLogical(IfcLogical value) {
        super(value);
    }

    public IfcLogical(Boolean value) {
        super(value);
    }

    public IfcLogical(String value) {
        super(value);
    }

    //Getters and Setters

    /**
     * Sets the value of this TypeInterface to the value specified
     *
     * @param value the new value
     */
    public void setValue(Object value) {
        // Only a LOGICAL or a subclass such as IfcLogical passes this cast; any other object
        // throws ClassCastException.
        super.setValue((LOGICAL) value);
    }

    /**
     * Clones the object
     *
     * @return a clone of the object;
     */
    @Override
    public Object clone() {
        IfcLogical fcLogical = new IfcLogical();
        // The copy is filled through setValue, so super.clone() must yield a LOGICAL for the cast
        // there to hold.
        fcLogical.setValue(super.clone());
        return fcLogical;
    }

    /**
     * Returns the class name of the type
     *
     * @return java.lang.String
     */

    public String getClassName() {
        return "IfcLogical";
    }

    /**
     * Returns the step parameter value of this type
     *
     * @return java.lang.String
     */

    public String getStepParameter(boolean isSelectType) {
        // Inside a select the value is wrapped with its type name, as IFCLOGICAL(x) where x is the
        // plain form the superclass writes.
        if (isSelectType)
            return new String("IFCLOGICAL(" + super.getStepParameter(false) + ")");
        else
            return super.getStepParameter(false);
    }
}
