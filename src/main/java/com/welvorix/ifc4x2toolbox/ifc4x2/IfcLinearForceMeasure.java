package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcLinearForceMeasure extends com.welvorix.step.core.DOUBLE
 implements com.welvorix.step.core.TypeInterface, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDerivedMeasureValue{

	/** 
	 * Represent the empty constructor of the type IfcLinearForceMeasure
	 */
	public IfcLinearForceMeasure() {}
	
	/**
	 * Constructs a new type <code>IfcLinearForceMeasure</code>  initialized with the given <code>IfcLinearForceMeasure</code>.
	 */
	public IfcLinearForceMeasure(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearForceMeasure value) {super(value);}
	
	/**
	 * Constructs a new type <code>IfcLinearForceMeasure</code> initialized with the given <code>double</code>.
	 */
	public IfcLinearForceMeasure(double value) {super(value);}
	
	/**
	 * Constructs a new type <code>IfcLinearForceMeasure</code>  initialized with the given <code>Number</code>.
	 */
	public IfcLinearForceMeasure(Number value) {super(value);}
	
	public void setValue(Object value) {
		// The argument must be a DOUBLE. Passing a Double or another Number throws
		// ClassCastException, so use the Number constructor for those.
		super.setValue((com.welvorix.step.core.DOUBLE)value);
	}


	/**
	 * Creates and returns a copy of this <code>IfcLinearForceMeasure</code>  instance (no shallow copy).
	 */
	public Object clone() {
		// The copy goes into a new instance so the result stays an IfcLinearForceMeasure rather
		// than a plain DOUBLE.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearForceMeasure clone = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearForceMeasure();
		clone.setValue(super.clone());
		return clone;	
	}
	
	/**
	 * Returns the name of the class to which this object refers to, as specified in the schemata.
	 */
	public String getClassName() {return "IfcLinearForceMeasure";}
	
	/**
	 * Returns a STEP parameter representation of this object.
	 */
	public String getStepParameter(boolean writeEmbedded) {
		// The embedded form carries the type name, as in IFCLINEARFORCEMEASURE(...). The value
		// itself is always written untagged.
		if (writeEmbedded)
			return new String("IFCLINEARFORCEMEASURE("+super.getStepParameter(false)+")");
		else
		 return super.getStepParameter(false);
	}

}
