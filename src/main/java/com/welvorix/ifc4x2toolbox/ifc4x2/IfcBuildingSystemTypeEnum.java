package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBuildingSystemTypeEnum extends ENUM implements TypeInterface, RootInterface {

    public IfcBuildingSystemTypeEnum_internal value;

    public enum IfcBuildingSystemTypeEnum_internal
	{
    FENESTRATION, // Systems for permitting light and air (windows, doors, etc.).

	FOUNDATION, // Systems for transmitting materials and forces to the foundation supports.

	LOADBEARING, // Vertical or horizontal systems supporting part or all of the structure's load

	OUTERSHELL, // Systems forming the exterior skin and support of a structure (walls, railings, curtains wall, eaves, etc.).

	SHADING, // Systems for protecting a building from uncomfortable solar gain (overhangs, louvers, trees, etc.).

	TRANSPORT, // Systems for moving and relocating the inhabitants (elevator, stairways, chutes, escalators, etc.).

	REINFORCING,

	PRESTRESSING, // Systems for compression members of the structure prior to the work being loaded.

	USERDEFINED, // User-defined predefined type.

	NOTDEFINED // Undefined predefined type.

    	};
	
    public IfcBuildingSystemTypeEnum(){
    	super();
    }


    public IfcBuildingSystemTypeEnum(IfcBuildingSystemTypeEnum_internal value){
    	super();
    	this.value=value;
    }
   
    /**
     * valueOf needs the exact constant name without dots, for example "LOADBEARING". Any other
     * text throws IllegalArgumentException, and null throws NullPointerException.
     */
    public IfcBuildingSystemTypeEnum(String value){
    	super();
    	setValue(value);
    }
    
    public IfcBuildingSystemTypeEnum_internal getValue(){
    	return this.value;
    }

	public void setValue(Object value){
		this.value=(IfcBuildingSystemTypeEnum_internal)value;
	}
    
	public void setValue(String value){
		this.value=IfcBuildingSystemTypeEnum_internal.valueOf(value);
	}
	
    
    public Object clone(){
    
    	IfcBuildingSystemTypeEnum ifcBuildingSystemTypeEnum=new IfcBuildingSystemTypeEnum();
		// Here the setValue(Object) overload is chosen. Enum constants are singletons, so the copy
		// holds the same constant.
		ifcBuildingSystemTypeEnum.setValue(value);
		
    	return ifcBuildingSystemTypeEnum;
    
    }

	/**
	 * The value is always written inline through getStepParameter and has no record of its own.
	 */
	public String getStepLine(){
		return null;
	}

	public String toString()
    {
    	return (value==null?"null":value.toString());
    }	
  
	
	/**
	 * get ClassName 
	 */
	public String getClassName(){
		return new String("IfcBuildingSystemTypeEnum");
	}
	
	public String getStepParameter(boolean isSelectType){
		// value must be set, or toString throws NullPointerException. LOADBEARING gives
		// ".LOADBEARING.", or "IFCBUILDINGSYSTEMTYPEENUM(.LOADBEARING.)" when it fills a select
		// type.
		if(isSelectType) return new String("IFCBUILDINGSYSTEMTYPEENUM(."+value.toString()+".)"); 
		else return "."+value.toString()+".";
	}




}
