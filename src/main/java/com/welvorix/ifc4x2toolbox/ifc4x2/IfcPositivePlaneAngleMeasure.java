/*
 * Wraps an IfcPlaneAngleMeasure value as an IfcPositivePlaneAngleMeasure usable as an
 * IfcMeasureValue, reusing the parent's storage and number text and adding its own name and type
 * wrapper.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcPositivePlaneAngleMeasure extends IfcPlaneAngleMeasure
	implements com.welvorix.step.core.TypeInterface, IfcMeasureValue {
       
	public IfcPositivePlaneAngleMeasure () {super();}
		
	public IfcPositivePlaneAngleMeasure (IfcPositivePlaneAngleMeasure value) {
      super (value);
	}
	
	public IfcPositivePlaneAngleMeasure (double value) {
      super (value);
	}
	
	public IfcPositivePlaneAngleMeasure (Number value) {
      super (value);
	}
   
	@Override
    public void setValue (Object value) {
		super.setValue ( (IfcPlaneAngleMeasure)value);
	}
   
	@Override
	public Object clone () {
		IfcPositivePlaneAngleMeasure instance = new IfcPositivePlaneAngleMeasure();
		instance.setValue (super.clone());
		return instance;
	}
   
	@Override
	public String getClassName () {
		return "IfcPositivePlaneAngleMeasure";
	}

   @Override
	public String getStepParameter (boolean writeTypename) {
		// If the parent renders the value as 1.5, true gives IFCPOSITIVEPLANEANGLEMEASURE(1.5),
		// while false returns 1.5 unchanged.
		if (writeTypename == true) 
			return new String ("IFCPOSITIVEPLANEANGLEMEASURE(" +
				super.getStepParameter (false) + ")");
		else 
			return super.getStepParameter (false);
	}
}
