/*
 * Wraps a STRING value as an IFC URI reference type, with a typed clone, a fixed class name and
 * STEP output that carries the type name only when written as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcURIReference extends STRING  implements  TypeInterface {
	public IfcURIReference() {
		super();
	}
	
	public IfcURIReference(IfcURIReference value) {
		super(value);
	}
	
	public IfcURIReference(String value) {
		super(value); 
	}
	
	public IfcURIReference(String value, boolean isDecoded) {
		super(value,isDecoded);
	}
	
	/**
	 * Casts to STRING, so a plain java.lang.String argument throws ClassCastException.
	 */
	public void setValue(Object value) {
		super.setValue((STRING)value);
	}

	public Object clone() {
		IfcURIReference ifcURIReference = new IfcURIReference();
		ifcURIReference.setValue(super.clone());
		return ifcURIReference;
	}

	public String getClassName() {
		return "IfcURIReference";
	}
	
	/**
	 * With isSelectType true the untagged form is wrapped, giving IFCURIREFERENCE(x) where x is
	 * what the false branch returns.
	 */
	public String getStepParameter(boolean isSelectType) {
		if(isSelectType){
			return new String("IFCURIREFERENCE("+super.getStepParameter(false)+")");
		} else{
			return super.getStepParameter(false);
		}
	}
}
