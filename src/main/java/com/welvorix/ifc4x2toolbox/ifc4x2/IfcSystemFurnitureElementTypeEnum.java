package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * <p>
 * Definition from IFC4X2 documentation at http://www.buildingsmart-tech.org:
 * </p><p>
 * <em>The IfcSystemFurnitureElementTypeEnum type defines the predefined types for a system, or segment of a system, of workstations, work surfaces and components within an office or factory that is typically specified by the designer</em>
 * </p><p>
 * <ul>
 * <li>
 * PANEL	        = A detail of construction that is part of the overall workstation system
 * </li>
 * <li>
 * WORKSURFACE		= A horizontal or inclined surface designed for work activities
 * </li>
 * <li>
 * USERDEFINED  	= User-defined system furniture element type
 * </li>
 * <li>
 * NOTDEFINED		= Undefined system furniture element type
 * </li>
 * </ul>
 * </p><p>
 * EXPRESS specification:
 * </p>
 * <pre>
 * TYPE IfcSystemFurnitureElementTypeEnum = ENUMERATION OF (PANEL,WORKSURFACE,USERDEFINED,NOTDEFINED);
 * END_TYPE;
 * </pre>
 */
public class IfcSystemFurnitureElementTypeEnum extends ENUM implements TypeInterface, RootInterface {

	
	//**************************************************************************************
	//class members
	//**************************************************************************************

	/******** instance variables ********/
	/**
	 * <p>
	 * IFC list of allowed enumeration values
	 * </p><p>
	 * EXPRESS specification:
	 * </p>
	 * <pre>
	 * TYPE IfcSystemFurnitureElementTypeEnum = ENUMERATION OF (PANEL,WORKSURFACE,USERDEFINED,NOTDEFINED);
	 * END_TYPE;
	 * </pre>
	 */
	public enum IfcSystemFurnitureElementTypeEnum_internal {
		PANEL,		// = A detail of construction that is part of the overall workstation system
		WORKSURFACE,		// = A horizontal or inclined surface designed for work activities
		USERDEFINED,		// = User-defined system furniture element type
		NOTDEFINED		// = Undefined system furniture element type
	}
	
	public IfcSystemFurnitureElementTypeEnum_internal value;
	
	
	/******** constructors ********/
	public IfcSystemFurnitureElementTypeEnum() {
	}
	
	public IfcSystemFurnitureElementTypeEnum(IfcSystemFurnitureElementTypeEnum_internal value) {
		this.value = value;
	}
	
	public IfcSystemFurnitureElementTypeEnum(String value) {
		setValue(value);
	}
	
	/******** setter / getter methods ********/
	public IfcSystemFurnitureElementTypeEnum_internal getValue() {
		return this.value;
	}
	
	public void setValue(Object value) {
		// Accepts only IfcSystemFurnitureElementTypeEnum_internal values. Any other object throws
		// ClassCastException, while null leaves the value unset.
		this.value = (IfcSystemFurnitureElementTypeEnum_internal) value;
	}
	
	public void setValue(String value) {
		// The match is exact and case-sensitive, e.g. "PANEL". An unknown name throws
		// IllegalArgumentException, and null throws NullPointerException.
		this.value = IfcSystemFurnitureElementTypeEnum_internal.valueOf(value);
	}
	
	/******** methods for creating a new occurrence of this class ********/
	public Object clone() {
		IfcSystemFurnitureElementTypeEnum ifcSystemFurnitureElementTypeEnum = new IfcSystemFurnitureElementTypeEnum();
		// Enum constants are shared, so the copy can hold the same constant.
		ifcSystemFurnitureElementTypeEnum.setValue(this.value);
		return ifcSystemFurnitureElementTypeEnum;	
	}
	
	/******** methods for step file integration ********/
	public String getStepLine() {
		// A defined type has no line of its own in a STEP file. It is only written as a parameter
		// of its owning entity.
		return null;
	}
	
	/******** general purpose methods ********/
	public String toString(){
		// An unset value prints as "null" instead of throwing.
		return (value == null) ? "null" : value.toString();
	}
	
	public String getClassName() {
		return "IfcSystemFurnitureElementTypeEnum";
	}
	
	public String getStepParameter(boolean isSelectType) {
		// Inside a select the value carries its type name, e.g.
		// "IFCSYSTEMFURNITUREELEMENTTYPEENUM(.PANEL.)". Otherwise it is written as ".PANEL.".
		// value must be set before this is called.
		if (isSelectType) return new String("IFCSYSTEMFURNITUREELEMENTTYPEENUM(." + value.toString() + ".)");
		return "." + value.toString() + ".";
	}
	
}
