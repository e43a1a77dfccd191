/*
 * Wraps a DOUBLE as an IfcPowerMeasure that can be used as an IfcDerivedMeasureValue; the parent
 * stores and renders the number, and this class adds its name and the IFCPOWERMEASURE(...) wrapper
 * used when the caller asks for the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcPowerMeasure extends com.welvorix.step.core.DOUBLE
	implements com.welvorix.step.core.TypeInterface, IfcDerivedMeasureValue {
       
	public IfcPowerMeasure () {super();}
		
	public IfcPowerMeasure (IfcPowerMeasure value) {
      super (value);
	}
	
	public IfcPowerMeasure (double value) {
      super (value);
	}
	
	public IfcPowerMeasure (Number value) {
      super (value);
	}
   
    public void setValue (Object value) {
		super.setValue ( (com.welvorix.step.core.DOUBLE)value);
	}
   
	@Override
	public Object clone () {
		IfcPowerMeasure instance = new IfcPowerMeasure();
		// The parent's copy is passed as Object to setValue, which casts it to DOUBLE and loads it
		// into the fresh instance, so the copy keeps this type.
		instance.setValue ((Object) super.clone());
		return instance;
	}
   
	public String getClassName () {
		return "IfcPowerMeasure";
	}

   @Override
	public String getStepParameter (boolean writeTypename) {
		if (writeTypename == true) 
			return new String ("IFCPOWERMEASURE(" +
				super.getStepParameter (false) + ")");
		else 
			return super.getStepParameter (false);
	}
}
