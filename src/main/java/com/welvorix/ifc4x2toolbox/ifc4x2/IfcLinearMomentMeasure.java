package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcLinearMomentMeasure extends com.welvorix.step.core.DOUBLE
 implements com.welvorix.step.core.TypeInterface, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDerivedMeasureValue{

	/** 
	 * Represent the empty constructor of the type IfcLinearMomentMeasure
	 */
	public IfcLinearMomentMeasure() {}
	
	/**
	 * Constructs a new type <code>IfcLinearMomentMeasure</code>  initialized with the given <code>IfcLinearMomentMeasure</code>.
	 */
	public IfcLinearMomentMeasure(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearMomentMeasure value) {super(value);}
	
	/**
	 * Constructs a new type <code>IfcLinearMomentMeasure</code> initialized with the given <code>double</code>.
	 */
	public IfcLinearMomentMeasure(double value) {super(value);}
	
	/**
	 * Constructs a new type <code>IfcLinearMomentMeasure</code>  initialized with the given <code>Number</code>.
	 */
	public IfcLinearMomentMeasure(Number value) {super(value);}
	
	public void setValue(Object value) {
		// The argument must be a DOUBLE. Passing a Double or another Number throws
		// ClassCastException, so use the Number constructor for those.
		super.setValue((com.welvorix.step.core.DOUBLE)value);
	}


	/**
	 * Creates and returns a copy of this <code>IfcLinearMomentMeasure</code>  instance (no shallow copy).
	 */
	public Object clone() {
		// The copy goes into a new instance so the result stays an IfcLinearMomentMeasure rather
		// than a plain DOUBLE.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearMomentMeasure clone = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearMomentMeasure();
		clone.setValue(super.clone());
		return clone;	
	}
	
	/**
	 * Returns the name of the class to which this object refers to, as specified in the schemata.
	 */
	public String getClassName() {return "IfcLinearMomentMeasure";}
	
	/**
	 * Returns a STEP parameter representation of this object.
	 */
	public String getStepParameter(boolean writeEmbedded) {
		// The embedded form carries the type name, as in IFCLINEARMOMENTMEASURE(...). The value
		// itself is always written untagged.
		if (writeEmbedded)
			return new String("IFCLINEARMOMENTMEASURE("+super.getStepParameter(false)+")");
		else
		 return super.getStepParameter(false);
	}

}
