package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

/**
* <!-- begin-user-doc -->
*		The subclass of IfcColourSpecification specifies the intensity of the red, green and blue component in a
*		colour.
*	<!-- end-user-doc -->
*/

public class IfcColourRgb extends IfcColourSpecification implements com.welvorix.step.core.ClassInterface, IfcColourOrFactor {

	/**
	 * The order Name, Red, Green, Blue must match the parameter index in initialize,
	 * getNonInverseAttributeClasses and getStepLine.
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel", "IfcNormalisedRatioMeasure", "IfcNormalisedRatioMeasure", "IfcNormalisedRatioMeasure" };
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called, and is written as the "#n" reference wherever
	 * this colour is used.
	 */
	protected int stepLineNumber;

	/* instance variables */

	/**
	 * The intensity of red in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 */
	protected IfcNormalisedRatioMeasure Red;

	/**
	 * The intensity of green in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 */
	protected IfcNormalisedRatioMeasure Green;

	/**
	 * The intensity of blue in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 */
	protected IfcNormalisedRatioMeasure Blue;

	public IfcColourRgb() {

	}

	/**
	 * Constructor that sets all parameters at once.
	 */
	public IfcColourRgb(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Red, com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Green, com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Blue) {
		// Fields are assigned directly, so no change event fires, unlike setRed, setGreen and
		// setBlue.
		this.Name = Name;
		this.Red = Red;
		this.Green = Green;
		this.Blue = Blue;

		resolveInverses();
	}

	/**
	 * Method that sets all parameters at once.
	 */
	public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Red, com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Green, com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Blue) {
		this.Name = Name;
		this.Red = Red;
		this.Green = Green;
		this.Blue = Blue;

		resolveInverses();
	}

	/**
	 * Expects at least four entries. Fewer throw IndexOutOfBoundsException, and an entry of
	 * another type throws ClassCastException at its cast.
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {

		this.Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(0);
		this.Red = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) parameters.get(1);
		this.Green = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) parameters.get(2);
		this.Blue = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) parameters.get(3);

		resolveInverses();
	}

	void destruct() {
		// Superclass cleanup runs first. Dropping listenerList afterwards makes fireChangeEvent a
		// no-op.
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Has nothing to do because no attribute here has an inverse to fill. It is still called from
	 * every construction path.
	 */
	private void resolveInverses() {

	}

	/**
	 * Returns the shared static array itself, so callers must not modify it.
	 */
	String[] getNonInverseAttributeTypes() {
		return IfcColourRgb.nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure.class };
	}

	/**
	 * Returns a fresh, empty set, so "*" is never written for this class unless a subclass
	 * overrides this method.
	 */
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();

		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// With Name null, the line starts "#7= IFCCOLOURRGB($,". Blue is followed directly by ");"
		// without a comma.
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCCOLOURRGB(");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (this.Name != null)
			stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Red"))
			stepString = stepString.concat("*,");
		else if (this.Red != null)
			stepString = stepString.concat(((RootInterface) this.Red).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Green"))
			stepString = stepString.concat("*,");
		else if (this.Green != null)
			stepString = stepString.concat(((RootInterface) this.Green).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Blue"))
			stepString = stepString.concat("*");
		else if (this.Blue != null)
			stepString = stepString.concat(((RootInterface) this.Blue).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure.class.isInterface()));
		else
			stepString = stepString.concat("$");

		stepString = stepString.concat(");");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// Any use of this colour is written as a reference to its line, e.g. "#7", whatever the
		// select flag.
		return "#" + stepLineNumber;
	}

	/**
	 * @return the stepLineNumber of this instance
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * @param number
	 *            the stepLineNumber of this instance
	 */
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Sets the <b>Red</b> attribute of this IfcColourRgb object. The intensity of red in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 * 
	 * @param Red
	 *            new value for the attribute
	 */
	public void setRed(com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Red) {
		this.Red = Red;

		// Listeners hear of the change only after the field is set.
		fireChangeEvent();
	}

	/**
	 * Returns the <b>Red</b> attribute of this IfcColourRgb object. The intensity of red in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 * 
	 * @return the attribute value.
	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure getRed() {
		return Red;
	}

	/**
	 * Sets the <b>Green</b> attribute of this IfcColourRgb object. The intensity of green in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 * 
	 * @param Green
	 *            new value for the attribute
	 */
	public void setGreen(com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Green) {
		this.Green = Green;

		fireChangeEvent();
	}

	/**
	 * Returns the <b>Green</b> attribute of this IfcColourRgb object. The intensity of green in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 * 
	 * @return the attribute value.
	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure getGreen() {
		return Green;
	}

	/**
	 * Sets the <b>Blue</b> attribute of this IfcColourRgb object. The intensity of blue in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 * 
	 * @param Blue
	 *            new value for the attribute
	 */
	public void setBlue(com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure Blue) {
		this.Blue = Blue;

		fireChangeEvent();
	}

	/**
	 * Returns the <b>Blue</b> attribute of this IfcColourRgb object. The intensity of blue in the range 0 (total absence of colour) to 1.0 (total presence of colour).
	 * 
	 * @return the attribute value.
	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure getBlue() {
		return Blue;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Red, Green and Blue are reported as required; Name may be null.
		report.addDemandedAttribute("Red", this.Red != null);
		report.addDemandedAttribute("Green", this.Green != null);
		report.addDemandedAttribute("Blue", this.Blue != null);

		return report;
	}

	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Goes back to null when the last listener leaves, so null stays the only empty state.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// The call order is unspecified.
		for (java.util.Iterator<ObjectChangeListener> iter = new java.util.ArrayList<ObjectChangeListener>(listenerList).iterator(); iter.hasNext();)
			((com.welvorix.step.core.ObjectChangeListener) iter.next()).ifcModelObjectChange(this);
	}

	/**
	* Creates a new object whose attribute values are clones of this object's attribute values.
	* 
	* @return
	*  			a clone of the current object
	*/
	public java.lang.Object clone() {
		// stepLineNumber and listeners are not copied; the copy starts at line number 0.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcColourRgb ifcColourRgb = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcColourRgb();
		if (this.Name != null)
			ifcColourRgb.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Name.clone());
		if (this.Red != null)
			ifcColourRgb.setRed((com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) this.Red.clone());
		if (this.Green != null)
			ifcColourRgb.setGreen((com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) this.Green.clone());
		if (this.Blue != null)
			ifcColourRgb.setBlue((com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) this.Blue.clone());
		return ifcColourRgb;
	}

	/**
	* This shallowCopy method only copies the referenced attribute values. (ifcColourRgb.attribute = this.attribute)
	* 
	* @return
	*  			a shallow copy of the current object
	*/
	public java.lang.Object shallowCopy() {
		// The copy shares the attribute objects with this one, so a change inside a shared value
		// shows through both.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcColourRgb ifcColourRgb = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcColourRgb();
		if (this.Name != null)
			ifcColourRgb.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Name);
		if (this.Red != null)
			ifcColourRgb.setRed((com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) this.Red);
		if (this.Green != null)
			ifcColourRgb.setGreen((com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) this.Green);
		if (this.Blue != null)
			ifcColourRgb.setBlue((com.welvorix.ifc4x2toolbox.ifc4x2.IfcNormalisedRatioMeasure) this.Blue);
		return ifcColourRgb;
	}

	public String toString() {
		// Yields e.g. "#7 IfcColourRgb", using the runtime class name.
		return "#"
				+ this.getStepLineNumber()
				+ " "
				+ (this.getClass().getSimpleName());
	}

	public String getClassName() {
		return "IfcColourRgb";
	}

	/**
	 * This method is used only internally and should not be called from the outside.
	 */
	void setInverse(String attributeName, Object value) {

	}

	/**
	 * This method is used only internally and should not be called from the outside.
	 */
	Object getInverse(String attributeName) {
		// No inverse attributes exist here, so every name yields null.
		return null;
	}

	/**
	 * This method is used only internally and should not be called from the outside.
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}
}
