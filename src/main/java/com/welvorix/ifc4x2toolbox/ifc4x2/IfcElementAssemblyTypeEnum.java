/*
 * Wraps one constant of the fixed assembly-type list and renders it as a STEP enumeration literal:
 * the name between dots, wrapped in the type name when it sits in a select. The value comes from
 * the constructor, the Object setter by cast, or the String setter by exact-name lookup.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcElementAssemblyTypeEnum extends ENUM implements TypeInterface,RootInterface {

    public  enum IfcElementAssemblyTypeEnum_internal {ACCESSORY_ASSEMBLY,ARCH,BEAM_GRID,BRACED_FRAME,GIRDER,REINFORCEMENT_UNIT,RIGID_FRAME,SLAB_FIELD,TRUSS,ABUTMENT,PIER,PYLON,CROSS_BRACING,DECK,USERDEFINED,NOTDEFINED}
    
    public IfcElementAssemblyTypeEnum_internal value;
	
	
	public IfcElementAssemblyTypeEnum () {}

	public IfcElementAssemblyTypeEnum (IfcElementAssemblyTypeEnum_internal value) {
	 this.value = value;
	}
	
	
	public IfcElementAssemblyTypeEnum (String value) {
		 setValue(value);
	}
	
	
	public IfcElementAssemblyTypeEnum_internal getValue() {
		return  value;
	}
	
	 /**
	  * The argument must be an IfcElementAssemblyTypeEnum_internal or null; anything else throws
	  * ClassCastException.
	  */
	 public void setValue(Object value) {
		 this.value = (IfcElementAssemblyTypeEnum_internal) value;
	  }
	 
	 /**
	  * valueOf needs the exact, case-sensitive constant name; an unknown name throws
	  * IllegalArgumentException.
	  */
	 public void setValue(String value) {
		 this.value = IfcElementAssemblyTypeEnum_internal.valueOf(value);
	  }
	 
	
	
	 public Object clone() {
		 IfcElementAssemblyTypeEnum ifcElementAssemblyTypeEnum = new IfcElementAssemblyTypeEnum();
		        // The argument's static type is the inner enum, so this resolves to
		        // setValue(Object); the constant is shared, which is fine for an enum.
		        ifcElementAssemblyTypeEnum.setValue(value);
		 return ifcElementAssemblyTypeEnum;
	 }
	 	
	
	 public String getStepLine() {
	    	return null;
	 }
	 
	 
	public String toString() {
			return value == null ? "null" : value.toString();
	 }
	 
		
    public String getClassName() {
           return "IfcElementAssemblyTypeEnum";
    }
    

    /**
     * A TRUSS value gives ".TRUSS." or "IFCELEMENTASSEMBLYTYPEENUM(.TRUSS.)"; a null value throws
     * NullPointerException.
     */
    public String getStepParameter(boolean isSelectType) {
    	    if (isSelectType)
    	    	   return new String("IFCELEMENTASSEMBLYTYPEENUM(" + "." + value.toString() + ".)");
    	 else return "." + value.toString() + ".";
    }
	
}
