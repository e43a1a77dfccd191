/*
 * Wraps an IfcInteger value as an IfcPositiveInteger: the parent stores the number and renders its
 * STEP text, and this class adds only its own class name and an IFCPOSITIVEINTEGER(...) wrapper
 * for when the caller asks for the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcPositiveInteger extends IfcInteger
	implements com.welvorix.step.core.TypeInterface, IfcSimpleValue {
       
	public IfcPositiveInteger () {super();}
		
	public IfcPositiveInteger (IfcPositiveInteger value) {
      super (value);
	}
	
	public IfcPositiveInteger (int value) {
      super (value);
	}
   
	@Override
    public void setValue (Object value) {
		// The cast means any argument that is not an IfcInteger throws ClassCastException before
		// the parent sees it.
		super.setValue ( (IfcInteger)value);
	}
   
	@Override
	public Object clone () {
		IfcPositiveInteger instance = new IfcPositiveInteger();
		instance.setValue (super.clone());
		return instance;
	}
   
	@Override
	public String getClassName () {
		return "IfcPositiveInteger";
	}

   @Override
	public String getStepParameter (boolean writeTypename) {
		if (writeTypename == true) 
			return new String ("IFCPOSITIVEINTEGER(" +
				super.getStepParameter (false) + ")");
		else 
			return super.getStepParameter (false);
	}
}
