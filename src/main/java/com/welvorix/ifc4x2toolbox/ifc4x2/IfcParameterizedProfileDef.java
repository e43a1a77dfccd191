package com.welvorix.ifc4x2toolbox.ifc4x2;

/** 
* This class supports Ifc entity declarations in the Ifc object model. 
* It defines IfcParameterizedProfileDef for the EXPRESS model. 
* <p>IfcParameterizedProfileDef is an abstract supertype of various parameterized planar profile definitions. They all are defined using a set of parameters. The position of the profile is given by an associated IfcAxis2Placement2D and the parameter values. The planar surface enclosed by the profile curve begins at its start point and should be oriented regarding the normal view direction. Sense of rotation given by the inner tangent at the curve's start point shall point anti-clock wise if viewed along the profile's normal.<br>Informal Propositions: <ul><li>Position.Location must be the geometric center of the profile. Exception: glassSlabProfileDefs have their position at the profiles origin</li><li>Position.P[1] (the x axis) is aligned with the profiles longitudinal direction. Exceptions: tProfileDefs and uProfileDefs have their reference axis aligned with the bisecting line of the web and the flanges. glassSlabProfileDefs have their position at the profiles origin</li><li>If the x axis is not defined it will be set to global X</li><li>If the y axis is not defined </li><li>If the z axis is not defined, the z axis will be calculated to be anti-clock wise to the local x axis.</li></ul>
*
*/
public abstract class IfcParameterizedProfileDef extends IfcProfileDef implements com.welvorix.step.core.ClassInterface
{

    /**
     * This order must match the parameter indices read in initialize and the classes returned by
     * getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = { "IfcProfileTypeEnum", "IfcLabel", "IfcAxis2Placement2D" };

	/** 
	* This cache holds the Step parameters of this instance while parsing a Step file.
	*/
	private  java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	/** 
	* This attribute handles event listeners for this object.
	*/
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

	/** 
	* This attribute holds the number of the step line this object represents when it was created from a Step file.
	*/
	protected  int stepLineNumber;

	/**
	*  This attribute always holds instances of the following types: <ul><li>IfcAxis2Placement2D</li></ul>
	*/
	protected  com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement2D Position;

	/**
	*  Creates an empty object. 
	*/
	public IfcParameterizedProfileDef() {
	}

	/**
	*  Creates an object with the given values. 
	*
	* @param ProfileType This attribute always holds instances of type IfcProfileTypeEnum.
	* @param ProfileName This attribute always holds instances of type IfcLabel.
	* @param Position IfcAxis2Placement2D
	*/
	public IfcParameterizedProfileDef(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProfileTypeEnum ProfileType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ProfileName, com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement2D Position) {
		// Constructing does not fire a change event, since no listener can be registered yet.
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		resolveInverses();
	}

	/**
	* This method sets attributes values. This method can be used to set all attributes to save some calls to your superclass.
	*
	* @param ProfileType ProfileType
	* @param ProfileName ProfileName
	* @param Position Position
	*/
	public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProfileTypeEnum ProfileType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ProfileName, com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement2D Position) {
		// Sets all three attributes without firing a change event, unlike setPosition.
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		resolveInverses();
	}

	/**
	* This method fills values into the object's attributes received from a Step file. This method can be used to set all attributes in on go to save some calls to your superclass.
	* No broadcasting of changes shall take place while this method is active. Note that all attributes not listed in the Step parameter shall be inverse attributes.
	*
	* @param parameters Step parameters. Attributes will be set in the sequence they appear in the Step line.
	*/
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		// Expects at least three parameters in STEP order. A shorter list throws
		// IndexOutOfBoundsException and a mistyped entry throws ClassCastException.
		ProfileType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcProfileTypeEnum)parameters.get(0);
		ProfileName = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(1);
		Position = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement2D)parameters.get(2);
		resolveInverses();
	}

	/**
	* This method is called before a step model gets cleared from memory. It shall disconnect this object from references.
	*/
	void destruct() {
		// Listeners are dropped so that no event reaches them after the model is cleared.
		super.destruct();
		listenerList = null;
	}

	/** 
	* Resolves inverse attributes; this entity has none to resolve.
	*/
	private void resolveInverses() {
	}

	/** 
	* Returns a string array with attribute names to be set as non inverse attributes.
	* Inverse attribute shall not be returned. Implementing class shall have all names of the supertype attributes and the classes own attributes returned in the proper sequence
	*
	* @return A String[] object. Entries hold Attribute names in order or sequence.
	*/
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/** 
	* Returns a Class array with attribute classes to be set as non inverse attributes.
	* Inverse attribute shall not be returned. Implementing class shall have all classes of the supertype attributes and the classes own attributes returned in the proper sequence.
	*
	* @return A Class[] object. Entries hold Attribute Classes in order or sequence.
	*/
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?> s[] = {com.welvorix.ifc4x2toolbox.ifc4x2.IfcProfileTypeEnum.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement2D.class};
		return s;
	}

	/** 
	* Returns a Set<String> object with the entity's attributes
	* to be redefined as derived attributes.
	*
	* @return Tha HashSet<String> with the names of all redefined derived attributes.
	*/
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Returns a new, empty set on each call, so no attribute is written as "*" unless a
		// subclass overrides this.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	*  Returns a Step line. 
	*
	* @return A String object. 
	*/
	public String getStepLine() {
		// Each attribute is written as "*" when redefined as derived, "$" when null, and otherwise
		// as its own parameter. With line number 12 and all three attributes null this yields
		// "#12= IFCPARAMETERIZEDPROFILEDEF($,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
	stepString = stepString.concat("IFCPARAMETERIZEDPROFILEDEF(");
	// isInterface() is true only for select types, and it tells the value to write its typed
	// wrapper.
	if (getRedefinedDerivedAttributeTypes().contains("ProfileType"))
		stepString = stepString.concat("*,");
	else
		if (ProfileType != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ProfileType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProfileTypeEnum.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("ProfileName"))
		stepString = stepString.concat("*,");
	else
		if (ProfileName != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ProfileName).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
	// The last attribute closes the line with ");" instead of a comma.
	if (getRedefinedDerivedAttributeTypes().contains("Position"))
		stepString = stepString.concat("*);");
	else
		if (Position != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Position).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement2D.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * Other lines refer to this entity by its line number, so the select flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/** 
	* This method is for Step reference number maintenance. It should not be called by applications.
	*
	* @param number Step line number to be assigned to this object (from a Document)
	*/
	void setStepLineNumber(int number) {
		// Changing this number changes how every other line refers to this entity.
		stepLineNumber = number;
	}

	/**
	 * Unlike setParameters, this notifies listeners.
	 */
	public void setPosition(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement2D Position) {
		this.Position = Position;
		fireChangeEvent();
	}

	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement2D getPosition() {
		return Position;
	}

	/**
	*  This method shall return an overall attributes check report. 
	*
	* @return A Report object. 
	*/
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();
		// Only ProfileType is demanded here, so a null ProfileName or Position passes this check.
		report.addDemandedAttribute("ProfileType", (this.ProfileType != null));

		return report;
	}

	/** 
	* This method is for maintenance. It should not be called by applications.
	* It sets the Step parameter cache of this object.
	*
	* @param parameter Array with stepParameter to be assigned to this object (from a Document)
	*/
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter = parameter;
	}

	/** 
	* Returns the stepParameter cache.
	*
	* @return A java.util.ArrayList<CloneableObject> object. 
	*/
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null) {
			// The set is created on first use with capacity 1 and load factor 1, which keeps
			// objects with no listener or a single listener small. Adding the same listener twice
			// keeps only one entry.
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at once.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/** 
	*  This method fires a change event to all object change listeneres.
	*/
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		java.util.Iterator<com.welvorix.step.core.ObjectChangeListener> i = new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
		while (i.hasNext())
			i.next().ifcModelObjectChange(this);
	}

	public abstract Object clone();

	public abstract Object shallowCopy();

	public String toString() {
		// Uses the runtime class name, so a subclass instance shows its own name after the line
		// number.
		return new String("#"+getStepLineNumber()+" "+this.getClass().getSimpleName());
	}

	public String getClassName() {
		return "IfcParameterizedProfileDef";
	}

	void setInverse(String attributeName, Object value) {
	}

	/**
	 * This entity has no inverse attributes, so getInverse always returns null and hasInverse
	 * always returns false.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
