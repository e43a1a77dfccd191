/*
 * Wraps one filter type constant and writes it as a STEP enumeration literal, either bare or
 * wrapped in its type name for select slots.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("all")
public class IfcFilterTypeEnum extends ENUM implements TypeInterface, RootInterface {
    public enum IfcFilterTypeEnum_internal {
        AIRPARTICLEFILTER,
        COMPRESSEDAIRFILTER,
        ODORFILTER,
        OILFILTER,
        STRAINER,
        WATERFILTER,
        USERDEFINED,
        NOTDEFINED
    };

    public IfcFilterTypeEnum_internal value;

    public IfcFilterTypeEnum() {}
    public IfcFilterTypeEnum(IfcFilterTypeEnum_internal value) {
        this.value = value;
    }
    /**
     * Goes through setValue(String), so the text must be an exact constant name.
     */
    public IfcFilterTypeEnum(String value) {
        setValue(value);
    }

    public IfcFilterTypeEnum_internal getValue() {
        return value;
    }

    public void setValue(Object value){
        // A value that is not an IfcFilterTypeEnum_internal throws ClassCastException; null is
        // accepted.
        this.value = (IfcFilterTypeEnum_internal)value;
    }

    public void setValue(String value){
        // valueOf needs the exact, case-sensitive constant name, e.g. OILFILTER. Any other text
        // throws IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcFilterTypeEnum_internal.valueOf(value);
    }

    public Object clone(){
        IfcFilterTypeEnum copy = new IfcFilterTypeEnum();
        // The static type of value selects setValue(Object), so the constant is copied directly
        // rather than looked up by name.
        copy.setValue(value);
        return copy;
    }

	public String getStepLine() {
		return null;
	}

    public String toString() {
        return (value == null) ? "null" : value.toString();
    }

    public String getClassName(){
        return "IfcFilterTypeEnum";
    }

    /**
     * With value OILFILTER, true gives IFCFILTERTYPEENUM(.OILFILTER.) and false gives .OILFILTER.;
     * a null value throws NullPointerException.
     */
    public String getStepParameter(boolean isSelectType) {
        if(isSelectType){
            return new String("IFCFILTERTYPEENUM(.")
                   .concat(value.toString())
                   .concat(".)");
        }else {
            return new String(".").concat(value.toString()).concat(".");
        }
    }
}
