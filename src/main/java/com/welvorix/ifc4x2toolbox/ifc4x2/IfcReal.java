/*
 * Wraps a DOUBLE as the IFC real value type. Constructors hand values to DOUBLE, and clone copies
 * the value into a fresh IfcReal. The STEP form is the plain number, or IFCREAL(number) when
 * written as a select type.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcReal extends DOUBLE implements TypeInterface,IfcSimpleValue{
public IfcReal(){
}

public IfcReal(IfcReal value){
	super(value);
}

public IfcReal(double value){
	super(value);
}

public IfcReal(Number value){
	super(value);
}

public void setValue(Object value){
	super.setValue((DOUBLE)value);
}

public Object clone(){
	IfcReal ifcReal=new IfcReal();
	ifcReal.setValue((Object)super.clone());
	return ifcReal;
}

public String getClassName(){
	return "IfcReal";
}

public String getStepParameter(boolean isSelectType){
	if(isSelectType)
		return new String("IFCREAL("+super.getStepParameter(false)+")");
	else
		return super.getStepParameter(false);
}
}
