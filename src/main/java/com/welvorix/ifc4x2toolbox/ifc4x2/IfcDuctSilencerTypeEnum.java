package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
** <HTML>Class representing the instance of the <code>ENUM</code> type <code>IfcDuctSilencerTypeEnum</code>.
**
** <DEF>Definition from IAI (translated):</DEF><br>
**	ENUMERATION OF	(FLATOVAL | 
**			 RECTANGULAR | 
**			 ROUND | 
**			 USERDEFINED | 
**			 NOTDEFINED);<br>
**	<HR COMPACT></HTML>
** 
** @see RootInterface
** @inheritDoc
*/
public class IfcDuctSilencerTypeEnum extends ENUM implements TypeInterface, RootInterface {
    /**
    *	Contains the values of the enumeration. <i>IfcDuctSilencerTypeEnum_internal</i>.FLATOVAL exists in the data model meaning <i>FLATOVAL</i>
    */
    public enum IfcDuctSilencerTypeEnum_internal {
        /**
         * Constant names are written and parsed as is: getStepParameter prints value.toString()
         * and setValue(String) uses valueOf. Renaming a constant changes both the output and what
         * input is accepted.
         */
        FLATOVAL,
        RECTANGULAR,
        ROUND,
        USERDEFINED,
        NOTDEFINED
    }

    /**
    *	Contains the actual value of the enumeration. 
    */
    public IfcDuctSilencerTypeEnum_internal value;


    /**
    ** Constructor for the enumeration. All attributes of the class are null.
    */ 
    public IfcDuctSilencerTypeEnum() {
        super();
    }
    
    
    /**
    ** Constructor for the enumeration. 
    ** @param value the actual enumeration value.
    */ 
    public IfcDuctSilencerTypeEnum(IfcDuctSilencerTypeEnum_internal value) {
        super();
        // Null is accepted and leaves the object with no value.
        this.value=value;
    }

    
    /**
    ** Constructor for the enumeration. 
    ** @param enumValue the string representation of the enumeration.
    ** @see #setValue(String value) setValue(.)
    */ 
    public IfcDuctSilencerTypeEnum(String enumValue) {
        super();

        // Fails just as setValue(String) does, so an unknown name makes construction throw.
        setValue(enumValue);
    }
    
    
    /**
    ** Returns the actual value of this class. The object must be casted.
    ** @return the actual class value. The object must be casted to the appropriate attribute class.
    ** @see #setValue(Object value) setValue(.)
    */ 
    public IfcDuctSilencerTypeEnum_internal getValue() {
        return value;
    }


    /**
    ** Sets the actual value of this class. The object must be casted to the appropriate class.
    ** @param fieldValue the actual enumeration value. The object must be casted to the appropriate objectvclass.
    ** @see #getValue() getValue()
    */ 
    public void setValue(Object fieldValue) {
        // Accepts only an IfcDuctSilencerTypeEnum_internal or null. Anything else, even an
        // IfcDuctSilencerTypeEnum, throws ClassCastException.
        value=(IfcDuctSilencerTypeEnum_internal)fieldValue;
    }


    /**
    ** Sets the actual value of this class by the string representation of the enumeration.
    ** @param enumString the string representation of the enumeration value.
    ** @see #getValue() getValue()
    */ 
    public void setValue(String enumString) {
        // valueOf needs the exact, case-sensitive constant name: "ROUND" works, "round" throws
        // IllegalArgumentException. A null string throws NullPointerException.
        value=IfcDuctSilencerTypeEnum_internal.valueOf(enumString);
    }


    /**
     * Returns a deep copy (clone) of that class.
     * @return a deep copy (clone). The object has to be casted to the appropriate class.
     */ 
    public Object clone() {
        IfcDuctSilencerTypeEnum ifcDuctSilencerTypeEnum=new IfcDuctSilencerTypeEnum();
        // Enum constants are single instances, so sharing the value between original and copy is
        // enough.
        ifcDuctSilencerTypeEnum.setValue(value);
        return ifcDuctSilencerTypeEnum;
    }

    
    /**
     * An enumeration has no STEP line of its own.
     * @return null
     */
    public String getStepLine() {
        return null;
    }


    
    /**
    * Returns the enumeration as string.
    * @return the string representation of this object
    * @inheritDoc
    */ 
    public String toString() {
        // A missing value prints as the text "null" instead of throwing.
        return value==null?"null":value.toString();
    }
    

    /**
     * Returns the class name of this object and its subclasses. This method
     * is used to create the correct structure inside the model.
     * @return the class name of this object, e.g. IfcApplication.
     * @inheritDoc
     */
    public String getClassName() {
        return "IfcDuctSilencerTypeEnum";
    }
    

    /**
     * Returns a STEP-physical file string representation of that object.
     * If <code>isSelectType==true</code> and the class is not an instance of non-simple <code>TYPE</code> class
     * then the STEP-physical file string representation of the header is attached, e.g. 'IFCPOSITIVELENGTHMEASURE(20.5)' is returned.
     * @param isSelectType is <code>true</code> if the type is a select type and you need the head of this object in STEP-physical file representation. Otherwise <code>false</code>.
     * @return e.g. '.METRIC.'
     */
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType) {
            // Select form, e.g. ROUND gives "IFCDUCTSILENCERTYPEENUM(.ROUND.)". A null value
            // throws NullPointerException in both branches.
            return new String("IFCDUCTSILENCERTYPEENUM(."+value.toString()+".)");
        } else {
            // Plain STEP enumeration form, the name between dots, e.g. ".ROUND.".
            return "."+value.toString()+".";
        }
    }

}
