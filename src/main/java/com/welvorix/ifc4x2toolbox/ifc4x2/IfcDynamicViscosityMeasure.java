package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

/**
** <TYPE>&nbsp;&nbsp;class com.welvorix.ifc4x2toolbox.ifc4x2.IfcDynamicViscosityMeasure</TYPE><HTML>
** Class represents the defined type <code>IfcDynamicViscosityMeasure</code>, based on the following simple type: <br>
** <BR><DL COMPACT CLASS="objectParameter">
** <TBODY>
** <TR><TH><EM>Type constant</EM></TH><TH><EM>EXPRESS simple type</EM></TH></TR>
** <TR><TD>Double</TD><TD class="type" >DOUBLE</TD></TR>
** </TBODY>
** </DL>
** </HTML>
**
**@see TypeInterface
** @inheritDoc
*/
public class IfcDynamicViscosityMeasure extends com.welvorix.step.core.DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

    /**
     * Constructs an object with null attributes.
     */ 
    public IfcDynamicViscosityMeasure() {
        super();
    }


    /**
     * Constructs an object with the parameters given in the  object.
     * @param value is assigned to the attribute.        
     */ 
    public IfcDynamicViscosityMeasure(IfcDynamicViscosityMeasure value) {
        super(value);
    }


    /**
     * Constructs an object with the parameters given in the  object.
     * @param value is assigned to the attribute.        
     */ 
    public IfcDynamicViscosityMeasure(double value) {
        super(value);
    }


    /**
     * Constructs an object with the parameters given in the  object.
     * @param value is assigned to the attribute.        
     */ 
    public IfcDynamicViscosityMeasure(Number value) {
        super(value);
    }



    /**
     * Sets the parameters of that class. 
     * @param fieldValue the value to set. The object has to be casted to appropriate type.
     * @see #getValue() setValue(.)
     */ 
    public void setValue(Object fieldValue) {
        // Casts to DOUBLE, so any other object throws ClassCastException. The cast also picks the
        // DOUBLE overload of setValue, so this method does not call itself.
        super.setValue((com.welvorix.step.core.DOUBLE)fieldValue);
    }


    /**
     * Returns a deep copy (clone) of the parameter list of that class. 
     * @return a clone of the parameter. The object has to be casted to appropriate type.
     */ 
    public Object clone() {
        IfcDynamicViscosityMeasure ifcDynamicViscosityMeasure=new IfcDynamicViscosityMeasure();
        // The copy of the inherited value is handed over as Object, so it passes through the cast
        // in setValue.
        ifcDynamicViscosityMeasure.setValue((Object)super.clone());
        return ifcDynamicViscosityMeasure;
    }


    /**
     * Returns the class name of this object and its subclasses. This method
     * is used to create the correct structure inside the model.
     * @return the class name of this object, here <code>IfcDynamicViscosityMeasure</code>.
     * @see TypeInterface#getClassName() getClassName()  
     */
    public String getClassName() {
        return "IfcDynamicViscosityMeasure";
    }


    /**
     * Returns a STEP-physical file string representation of that object. 
     * If <code>isSelectType==true</code> then the upper-case type name is wrapped around the value.
     * @param isSelectType is <code>true</code> if the type is an select type and you need the head of this object in STEP-physical file representation. Otherwise <code>false</code>.
     * @return the STEP-physical file string representation of that object.
     */
    public String getStepParameter(boolean isSelectType) {

        if (isSelectType) {
            // false is passed to super so that only this type's name wraps the value: a bare value
            // X becomes "IFCDYNAMICVISCOSITYMEASURE(X)".
            return new String("IFCDYNAMICVISCOSITYMEASURE(" + super.getStepParameter(false ) +")");
        } else {
            return super.getStepParameter(false);
        }
    }
}
