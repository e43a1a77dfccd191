/*
 * Wraps one constant of a six-member enumeration as a STEP type value, held in a public field that
 * can be set from the constant, an Object cast or its exact name, and written as a dotted STEP
 * enumeration literal.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcStructuralSurfaceActivityTypeEnum extends ENUM implements TypeInterface, RootInterface {
    public enum IfcStructuralSurfaceActivityTypeEnum_internal {
        CONST,
        BILINEAR,
        DISCRETE,
        ISOCONTOUR,
        USERDEFINED,
        NOTDEFINED
    }
    public IfcStructuralSurfaceActivityTypeEnum_internal value;
    public IfcStructuralSurfaceActivityTypeEnum() {
    }
    public IfcStructuralSurfaceActivityTypeEnum(IfcStructuralSurfaceActivityTypeEnum_internal value) {
        this.value = value;
    }
    public IfcStructuralSurfaceActivityTypeEnum(String value) {
        setValue(value);
    }
    public IfcStructuralSurfaceActivityTypeEnum_internal getValue() {
        return this.value;
    }
    public void setValue(Object value) {
        // A non-null argument that is not one of the inner constants throws ClassCastException;
        // null is stored as is.
        this.value = (IfcStructuralSurfaceActivityTypeEnum_internal)value;
    }
    public void setValue(String value) {
        // Matching is exact and case-sensitive, so "BILINEAR" works while "bilinear" throws
        // IllegalArgumentException.
        this.value = IfcStructuralSurfaceActivityTypeEnum_internal.valueOf(value);
    }
    public Object clone() {
        IfcStructuralSurfaceActivityTypeEnum retval = new IfcStructuralSurfaceActivityTypeEnum();
        // The field's static type picks the Object overload, so an unset value copies as null.
        retval.setValue(this.value);
        return retval;
    }
    public String getStepLine() {
        return null;
    }
    public String toString() {
        return this.value == null ? "null" : this.value.toString();
    }
    public String getClassName() {
        return "IfcStructuralSurfaceActivityTypeEnum";
    } 
    /**
     * Value must be set; for BILINEAR this gives ".BILINEAR." or
     * "IFCSTRUCTURALSURFACEACTIVITYTYPEENUM(.BILINEAR.)".
     */
    public String getStepParameter(boolean typedParameter) {
		if (typedParameter)
			return new String("IFCSTRUCTURALSURFACEACTIVITYTYPEENUM(." + this.value.toString()  + ".)");
		return "." + this.value.toString() + ".";
	}
}
