/*
 * Holds a radioactivity measure as a double, with DOUBLE providing storage and step formatting.
 * The constructors pass straight to DOUBLE, clone routes its copy through setValue, and
 * getStepParameter adds a typed wrapper only when the value sits in a select-typed position.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcRadioActivityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

    
    public IfcRadioActivityMeasure(){
    	super();
    }

    public IfcRadioActivityMeasure(IfcRadioActivityMeasure value) {
    	super(value);
    }
    
    public IfcRadioActivityMeasure(double value) {
    	super(value);
    }

    public IfcRadioActivityMeasure(Number value) {
    	super(value);
    }

    public void setValue(Object value) {
		// The cast means any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE)value);
    }

    /**
     * Returns a deep copy of this class.
     */
    @Override
    public Object clone(){
        IfcRadioActivityMeasure ifcRadioActivityMeasure = new IfcRadioActivityMeasure();
        // The copy from DOUBLE.clone goes through setValue, so it must be a DOUBLE.
        ifcRadioActivityMeasure.setValue(super.clone());
        return ifcRadioActivityMeasure;
    }
    
    /**
     * Returns the EXPRESS entity name of this instance.
     */
    public String getClassName()
    {
        return "IfcRadioActivityMeasure";
    }

    /**
     * Returns a String corresponding to step syntax.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {

    	// If the base form is 5.0, a select position yields IFCRADIOACTIVITYMEASURE(5.0), and
    	// otherwise just 5.0.
    	if(isSelectType) return new String("IFCRADIOACTIVITYMEASURE("+super.getStepParameter(false)+")");

      	else return super.getStepParameter(false);
    }
   
}
