package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcLineIndex extends com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveInteger>
 implements com.welvorix.step.core.TypeInterface, com.welvorix.ifc4x2toolbox.ifc4x2.IfcSegmentIndexSelect{

	private static final long serialVersionUID = 100L;

	/** 
	 * Represent the empty constructor of the type IfcLineIndex
	 */
	public IfcLineIndex() {}
	
	/**
	 * Constructs a new type <code>IfcLineIndex</code>  initialized with the given <code>IfcLineIndex</code>.
	 */
	public IfcLineIndex(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLineIndex value) {super(value);}
	
	public void setValue(Object value) {
		// The argument must be a LIST, such as another IfcLineIndex or the result of
		// super.clone(). Any other type throws ClassCastException.
		super.setValue((com.welvorix.step.core.LIST)value);
	}


	/**
	 * Creates and returns a copy of this <code>IfcLineIndex</code>  instance (no shallow copy).
	 */
	public Object clone() {
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLineIndex clone = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcLineIndex();
		clone.setValue(super.clone());
		return clone;	
	}
	
	/**
	 * Returns the name of the class to which this object refers to, as specified in the schemata.
	 */
	public String getClassName() {return "IfcLineIndex";}
	
	/**
	 * Returns a STEP parameter representation of this object.
	 */
	public String getStepParameter(boolean writeEmbedded) {
		// Embedded form tags the list with its type name, as in IFCLINEINDEX(...). The inner list
		// is always written untagged.
		if (writeEmbedded)
			return new String("IFCLINEINDEX("+super.getStepParameter(false)+")");
		else
		 return super.getStepParameter(false);
	}

}
