/*
 * Wraps an IfcLengthMeasure value as an IfcPositiveLengthMeasure, so it can be passed where
 * IfcHatchLineDistanceSelect, IfcMeasureValue or IfcSizeSelect is expected. Storage and number
 * text come from the parent, and this class adds only its name and the
 * IFCPOSITIVELENGTHMEASURE(...) wrapper.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcPositiveLengthMeasure extends IfcLengthMeasure
	implements com.welvorix.step.core.TypeInterface, IfcHatchLineDistanceSelect,
		IfcMeasureValue, IfcSizeSelect {
       
	public IfcPositiveLengthMeasure () {super();}
		
	public IfcPositiveLengthMeasure (IfcPositiveLengthMeasure value) {
      super (value);
	}
	
	public IfcPositiveLengthMeasure (double value) {
      super (value);
	}
	
	public IfcPositiveLengthMeasure (Number value) {
      super (value);
	}
   
	@Override
    public void setValue (Object value) {
		super.setValue ( (IfcLengthMeasure)value);
	}
   
	@Override
	public Object clone () {
		IfcPositiveLengthMeasure instance = new IfcPositiveLengthMeasure();
		// super.clone() yields the parent's copy, which setValue casts to IfcLengthMeasure and
		// loads into a fresh instance, so the result keeps this subclass type.
		instance.setValue (super.clone());
		return instance;
	}
   
	@Override
	public String getClassName () {
		return "IfcPositiveLengthMeasure";
	}

   @Override
	public String getStepParameter (boolean writeTypename) {
		if (writeTypename == true) 
			return new String ("IFCPOSITIVELENGTHMEASURE(" +
				super.getStepParameter (false) + ")");
		else 
			return super.getStepParameter (false);
	}
}
