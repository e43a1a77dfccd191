/*
 * Wraps an IfcRatioMeasure value as an IfcPositiveRatioMeasure usable as an IfcMeasureValue or
 * IfcSizeSelect, adding only its name and the IFCPOSITIVERATIOMEASURE(...) wrapper to the parent's
 * behaviour.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcPositiveRatioMeasure extends IfcRatioMeasure
	implements com.welvorix.step.core.TypeInterface, IfcMeasureValue, IfcSizeSelect {
       
	public IfcPositiveRatioMeasure () {super();}
		
	public IfcPositiveRatioMeasure (IfcPositiveRatioMeasure value) {
      super (value);
	}
	
	public IfcPositiveRatioMeasure (double value) {
      super (value);
	}
	
	public IfcPositiveRatioMeasure (Number value) {
      super (value);
	}
   
	@Override
    public void setValue (Object value) {
		// Any argument that is not an IfcRatioMeasure fails this cast with ClassCastException, and
		// clone relies on it to load the parent's copy.
		super.setValue ( (IfcRatioMeasure)value);
	}
   
	@Override
	public Object clone () {
		IfcPositiveRatioMeasure instance = new IfcPositiveRatioMeasure();
		instance.setValue (super.clone());
		return instance;
	}
   
	@Override
	public String getClassName () {
		return "IfcPositiveRatioMeasure";
	}

   @Override
	public String getStepParameter (boolean writeTypename) {
		if (writeTypename == true) 
			return new String ("IFCPOSITIVERATIOMEASURE(" +
				super.getStepParameter (false) + ")");
		else 
			return super.getStepParameter (false);
	}
}
