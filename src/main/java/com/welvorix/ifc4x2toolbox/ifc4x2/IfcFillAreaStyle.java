package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * IfcFillAreaStyle<p>
 * <p/>
 * IfcPresentationStyle
 * <pre>
 *                 ATTRIBUTE       Name                : IfcLabel
 *                 ATTRIBUTE       FillStyles          : SET OF IfcFillStyleSelect
 *                 ATTRIBUTE       ModelorDraughting   : IfcBoolean
 * </pre>
 * <p/>
 * The IfcFillAreaStyle defines how a single color, a fill pattern, tiles or hatches or a list of the latter
 * are to be used in the depiction of an area.
 * <ul>
 * <li><b>Name:</b> inherited from IfcPresentationStyle.</li>
 * <li><b>FillStyles:</b> A set of IfcFillStyleSelect, each representing a selection for the color, tiled or hatch definition used for the depiction of the filled regions.</li>
 * <li><b>ModelorDraughting:</b> Switches the use of tiles or hatches for model-based or draughting-based display contexts.</li>
 * </ul>
 */

public class IfcFillAreaStyle extends IfcPresentationStyle implements ClassInterface, IfcPresentationStyleSelect{

	// All non-inverse attributes (INCLUDES derived attributes and redefined attributes)
	/** ordered as in Part 21 file, inverse attributes in extra list */
	private static final String[] nonInverseAttributes = {"IfcLabel", "SET<IfcFillStyleSelect>","IfcBoolean"};

	// List to store entity parameters in STEP format
	private ArrayList<CloneableObject> stepParameter = null;

	// List to store listeners
	private HashSet<ObjectChangeListener> listenerList = null;

	// Line number in STEP file
	protected int stepLineNumber;

	// Attributes (Name is inherited from IfcPresentationStyle)
	protected SET<IfcFillStyleSelect> FillStyles;
	/**
	 * Only FillStyles is checked as demanded in checkDemandedAttributes. Name and
	 * ModelorDraughting may stay null, and then they are written as "$".
	 */
	protected IfcBoolean ModelorDraughting;


    /**
     * Default constructor for class IfcFillAreaStyle
     */
    public IfcFillAreaStyle() {
	}

    /**
     * Constructor for class IfcFillAreaStyle
     */
    public IfcFillAreaStyle(
			IfcLabel _Name,
			SET<IfcFillStyleSelect> _FillStyles,
			IfcBoolean _ModelorDraughting) {

		// Fields are assigned directly, so no change event fires here.
		this.Name = _Name;
		this.FillStyles = _FillStyles;
		this.ModelorDraughting = _ModelorDraughting;

		resolveInverses();   // resolve Inverses
	}

	/**
	 * Sets parameters
	 */
	public void setParameters(
			IfcLabel _Name,
			SET<IfcFillStyleSelect> _FillStyles,
			IfcBoolean _ModelorDraughting) {

		// Unlike setFillStyles and setModelorDraughting, this assigns fields without calling
		// fireChangeEvent, so registered listeners are not notified.
		this.Name = _Name;
		this.FillStyles = _FillStyles;
		this.ModelorDraughting = _ModelorDraughting;

		resolveInverses();   // resolve Inverses
	}

//------- ClassInterface methods ------

	/**
	 * Internal method. Initializes a new instance with the attributes provided.
	 * @param attributeVector a ArrayList with the attribute values.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> attributeVector) {

		/** 1. inherited parameter as in super class */
		this.Name = (IfcLabel) attributeVector.get(0);
		// Positions 0 to 2 must follow the order of nonInverseAttributes. An entry of another type
		// at an index throws ClassCastException, and fewer than three entries throw
		// IndexOutOfBoundsException.
		this.FillStyles = (SET<IfcFillStyleSelect>) attributeVector.get(1);
		this.ModelorDraughting = (IfcBoolean) attributeVector.get(2);

		resolveInverses();   // resolve Inverses
	}

//------ CloneableObject / RootInterface methods -----

	/**
	 * Indicates that this object is not going to be used any further.<b>
	 * Use this function to dereference this object.
	 */
	@Override
	void destruct() {
		// After this the listener list is gone, so fireChangeEvent returns at once and later
		// setter calls notify nobody.
		super.destruct();
		// shared data structures
		listenerList = null;
	}

//------ internal methods (package protected) -----

	/**
	 * Resolves all inverse references and dependent attributes.
	 */
	private void resolveInverses() {

	}

	/**
	 * Returns the attribute types headers in a String array.
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// The static array is shared by every instance, so callers must not write into it.
		return nonInverseAttributes;
	}

	/**
	 * Returns the attribute classes in a Class array.
	 */
	@Override
	Class[] getNonInverseAttributeClasses() {
		// A new array is built per call, in the same order as nonInverseAttributes. SET.class
		// carries no element type; only the string "SET<IfcFillStyleSelect>" keeps it.
		return new Class[]{
				IfcLabel.class,
				SET.class,
				IfcBoolean.class};
	}

	/**
	 * Returns a list of derived and redefined attributes
	 * which are not allowed to be changed in memory only.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is new and empty on each call, so getStepLine never writes "*" for any attribute
		// here.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		// insert redefined / derived attributes here
		return redefinedDerivedAttributes;
	}

	/**
	 * Returns the entity data in STEP format.
	 */
	@Override
	public String getStepLine() {
		// Each attribute becomes "*" when redefined or derived, "$" when null, and otherwise its
		// parameter; the last one closes with ");". With stepLineNumber 12 and all fields null the
		// result is "#12= IFCFILLAREASTYLE($,$,$);".
		StringBuffer stepString = new StringBuffer("#" + stepLineNumber + "= ");
		String entityName = "IFCFILLAREASTYLE";
		stepString.append(entityName + "(");

		// all non-inverse attributes including old derived in Part21 file

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString.append("*,");
		} else {
			if (Name != null) {
				stepString.append(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else stepString.append("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("FillStyles")) {
			stepString.append("*,");
		} else {
			if (FillStyles != null) {
				// The flag is true only when the declared type is an interface, which asks for a
				// select to be written as a value rather than a reference.
				stepString.append(((RootInterface) FillStyles).getStepParameter(IfcFillStyleSelect.class.isInterface()) + ",");
			} else stepString.append("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ModelorDraughting")) {
			stepString.append("*);");
		} else {
			if (ModelorDraughting != null) {
				stepString.append(((RootInterface) ModelorDraughting).getStepParameter(IfcBoolean.class.isInterface()) + ");");
			} else stepString.append("$);");
		}

		return stepString.toString();
	}

	/**
	 * Returns the STEP parameter string of this object.<br>
	 * @param forceDeref set to true, if SELECT should be returned as value instead of reference
	 * (needed for used defined type in select list)
	 * @return the STEP parameter string.
	 */
	@Override
	public String getStepParameter(boolean forceDeref) {
		// forceDeref is ignored because an entity is always referenced by its instance name, e.g.
		// "#12".
		return "#" + stepLineNumber;
	}

	/**
	 * Returns the object's line number in STEP file.
	 * @return the object's line number in STEP file.
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Sets the line number in the STEP file.
	 */
	@Override
	void setStepLineNumber(int lineNumber) {
		this.stepLineNumber = lineNumber;
	}

//------ setter/getter methods -----------


	/**
	 * Sets the attribute FillStyles = _FillStyles to this object
	 */
	public void setFillStyles(SET<IfcFillStyleSelect> _FillStyles) {
		this.FillStyles = _FillStyles;
		fireChangeEvent();
	}

	/**
	 * Returns a new set containing the attribute FillStyles of this object
	 * <p/>
	 */
	public SET<IfcFillStyleSelect> getFillStyles() {
		// A null attribute stays null rather than becoming an empty set. Otherwise a new SET
		// instance is built on every call.
		return FillStyles != null ? new SET<IfcFillStyleSelect>( FillStyles ) : null; 
	}

	/**
	 * Adds a value to the set of attribute FillStyles.
	 */
	public void addFillStyles(IfcFillStyleSelect _FillStyles) {
		// The set is created on the first add. The event fires after every call, whether or not
		// the element was new.
		if ( FillStyles == null ) FillStyles = new SET<IfcFillStyleSelect>(); 
		FillStyles.add(_FillStyles);
		fireChangeEvent();
	}

	/**
	 * Adds a collection of values to the set of attribute FillStyles.
	 */
	public void addAllFillStyles(Collection<IfcFillStyleSelect> collection) {
		if ( FillStyles == null ) FillStyles = new SET<IfcFillStyleSelect>(); 
		FillStyles.addAll(collection);
		fireChangeEvent();
	}

	/**
	 * Clears the collection of attribute FillStyles.
	 */
	public void clearFillStyles() {
		// With no set there is nothing to clear and no event fires. An existing but empty set
		// still fires one.
		if ( FillStyles == null ) return; 
		FillStyles.clear();
		fireChangeEvent();
	}

	/**
	 * Remove the specified value from the set of attribute FillStyles.
	 */
	public void removeFillStyles(IfcFillStyleSelect _FillStyles) {
		if ( FillStyles == null ) return; 
		FillStyles.remove(_FillStyles);
		fireChangeEvent();
	}

	/**
	 * Remove a collection of values from the set of attribute FillStyles.
	 */
	public void removeAllFillStyles(Collection<IfcFillStyleSelect> collection) {
		if ( FillStyles == null ) return; 
		FillStyles.removeAll(collection);
		fireChangeEvent();
	}

	/**
	 * Sets the attribute ModelorDraughting = _ModelorDraughting to this object
	 */
	public void setModelorDraughting(IfcBoolean _ModelorDraughting) {
		this.ModelorDraughting = _ModelorDraughting;
		fireChangeEvent();
	}

	/**
	 * Returns the attribute ModelorDraughting of this object
	 */
	public IfcBoolean getModelorDraughting() {
		return ModelorDraughting;
	}

	/**
	 * Returns the report of the demanded attribute checks.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();
		// go through all non-inverse attributes (including derived attributes as in the Part21 file)
		report.addDemandedAttribute("FillStyles", FillStyles != null);
		return report;
	}

	/**
	 * Sets the STEP parameter vector.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameters) {
		this.stepParameter = parameters;
	}

	/**
	 * Returns the STEP parameter vector.
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

//-------ObjectChangeListener support----------

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener ) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 keeps the set small for the common case of a single
			// listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// The list is dropped when it becomes empty, so fireChangeEvent can skip iteration.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Fires an ifcModelObjectChange event to all registed listeners.
	 */
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;

		// The notification order is not defined.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Performs a deep clone of this object.
	 * <i>Inverse attributes are not cloned.</i>
	 */
	@Override
	public Object clone() {

		// The new object has no listeners, so the setters below fire nothing. Listeners and
		// stepLineNumber are not copied, which leaves the clone printing as "#0".
		IfcFillAreaStyle ifcFillAreaStyle = new IfcFillAreaStyle();
		// not derived
		if (Name != null) ifcFillAreaStyle.setName((IfcLabel)Name.clone());
		if (FillStyles != null) ifcFillAreaStyle.setFillStyles((SET<IfcFillStyleSelect>)FillStyles.clone());
		if (ModelorDraughting != null) ifcFillAreaStyle.setModelorDraughting((IfcBoolean)ModelorDraughting.clone());
	return ifcFillAreaStyle;

	}

	/**
	 * Performs a shallow clone of this object.
	 * <i>Inverse attributes are not copied.</i>
	 */
	@Override
	public Object shallowCopy() {
		IfcFillAreaStyle ifcFillAreaStyle = new IfcFillAreaStyle();
		// not derived
		if (Name != null) ifcFillAreaStyle.setName(Name);
		// The copy holds the same FillStyles SET instance. Adding to or removing from it through
		// either object changes both, though only the object called fires an event.
		if (FillStyles != null) ifcFillAreaStyle.setFillStyles(FillStyles);
		if (ModelorDraughting != null) ifcFillAreaStyle.setModelorDraughting(ModelorDraughting);
	return ifcFillAreaStyle;
	}

	@Override
	public String toString() {
		// This uses the runtime class name, so a subclass prints its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the class name of this object.
	 * @return the class name of this object.
	 */
	@Override
	public String getClassName() {
		// This is a fixed literal, unlike toString, so it does not follow subclasses.
		return "IfcFillAreaStyle";
	}

//--------Inverse handling methods----------

	/**
	 * Loads the inverse reference for the specified attribute.
	 */
	@Override
	void setInverse(String attributeName, Object inverse) {
		// This entity has no inverse attributes.
		return;
	}

	/**
	 * Returns the set with the inverse references for the specified attribute.
	 */
	@Override
	Object getInverse(String attributeName) {
		// This entity has no inverse attributes.  Return null.
		return null;
	}

	/**
	 * Returns true if inverse references could be loaded for the specified attribute.
	 */
	@Override
	boolean hasInverse(String attributeName) {
		// This entity has no inverse attributes.  Return false.
		return false;
	}

} // end IfcFillAreaStyle
