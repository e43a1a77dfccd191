/*
 * Wraps one of five stack terminal kinds for the STEP model. A value is set from an enum constant,
 * by name through valueOf, or unset by the no-argument constructor. getStepParameter writes the
 * value as ".NAME.", or wrapped in the type name when it is used as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcStackTerminalTypeEnum extends ENUM implements TypeInterface, RootInterface {
    //Enumeration items 
    public enum IfcStackTerminalTypeEnum_internal {
	BIRDCAGE,COWL,RAINWATERHOPPER,USERDEFINED,NOTDEFINED;
    }
    
    //Attributes
    public IfcStackTerminalTypeEnum_internal value;
    
    public IfcStackTerminalTypeEnum(){
    }
    
    public IfcStackTerminalTypeEnum(IfcStackTerminalTypeEnum_internal value){
	this.value = value;
    }
    
    /**
     * The name must match a constant exactly, including case. An unknown name throws
     * IllegalArgumentException from valueOf, and a null name throws NullPointerException.
     */
    public IfcStackTerminalTypeEnum(String value){
	setValue(value);
    }
    
    public IfcStackTerminalTypeEnum_internal getValue(){
	return this.value;
    }
    
    public void setValue(Object value){
	// Any argument that is not a constant of the inner enum throws ClassCastException. clone
	// reaches this overload because the field's type is not String.
	this.value = (IfcStackTerminalTypeEnum_internal)value;
    }
    
    public void setValue(String value){
	this.value = IfcStackTerminalTypeEnum_internal.valueOf(value);
    }
    
    public Object clone(){
	IfcStackTerminalTypeEnum fcStackTerminalTypeEnum = new IfcStackTerminalTypeEnum();
	fcStackTerminalTypeEnum.setValue(this.value);
	
	return fcStackTerminalTypeEnum;
    }
    
    public String getStepLine(){
	return null;
    }
    
    public String toString() {
	return (this.value == null? "null" : this.value.toString());
    }
    
    public String getClassName(){
	return "IfcStackTerminalTypeEnum";
    }
    
    /**
     * Get the step parameter of the class.
     * 
     * @param isSelectType true if select type parameter
     * 
     * @return String   
     * */
    public String getStepParameter(boolean isSelectType) {
	
	if(isSelectType) {
	    // BIRDCAGE gives "IFCSTACKTERMINALTYPEENUM(.BIRDCAGE.)" here and ".BIRDCAGE." below. A
	    // null value throws NullPointerException on either path.
	    return new String("IFCSTACKTERMINALTYPEENUM(." + this.value.toString() + ".)");
	}
	
	return "." + this.value.toString()+ ".";
    }
    
}
