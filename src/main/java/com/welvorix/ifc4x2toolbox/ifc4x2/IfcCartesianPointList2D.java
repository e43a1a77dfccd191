package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Point list whose CoordList holds one inner LIST of length measures per point. TagList is
 * optional and holds labels.
 */
public class IfcCartesianPointList2D extends IfcCartesianPointList implements com.welvorix.step.core.ClassInterface {

	/**
	 * Index 0 is CoordList and index 1 is TagList. This order must match the parameters read in
	 * initialize and the classes in getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {
			"LIST<LIST<IfcLengthMeasure>>",
			"LIST<IfcLabel>"
	};

	/**
	 * STEP Parameter Representation
	**/
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * list of registered listeners
	**/
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Line number in STEP file
	**/
	protected int stepLineNumber;

	// #1
	protected LIST<LIST<IfcLengthMeasure>> CoordList;
	// #2
	protected LIST<IfcLabel> TagList;

	public IfcCartesianPointList2D() {
		// default constructor
	}

		public IfcCartesianPointList2D(LIST<LIST<IfcLengthMeasure>> CoordList,
		LIST<IfcLabel> TagList) {

		// Stores the caller's list objects directly and fires no change event, so later changes to
		// those lists show through this instance.
		this.CoordList = CoordList;
		this.TagList = TagList;

		resolveInverses();
	}

	public void setParameters(LIST<LIST<IfcLengthMeasure>> CoordList,
		LIST<IfcLabel> TagList) {

		this.CoordList = CoordList;
		this.TagList = TagList;

		resolveInverses();
	}

	/**
	 * Method initializes this with the given STEP parameters.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {

		/* handle attribute level 1 */
		this.CoordList = (LIST<LIST<IfcLengthMeasure>>)parameters.get(0);
		// Needs at least two parameters, index 0 CoordList and index 1 TagList. The casts check
		// only the outer type, so a wrong element type surfaces when the list is used. No change
		// event fires while reading.
		this.TagList = (LIST<IfcLabel>)parameters.get(1);

		resolveInverses();
	}

	/**
	 * Method destructs this object.This method must dereference all contained
	 * objects and dereference itself for all references it holds.
	 */
	void destruct() {
		super.destruct();
		// Listeners are dropped after the superclass teardown, so nothing is notified afterwards.
		this.listenerList = null;
	}

	/**
	 * Method resolves implicit inverse attributes.
	 */
	private void resolveInverses() {
	}

	/**
	 * Method returns all non inverse attributes which are named in
	 * <code>IfcCartesianPointList2D</code>.
	 * @return Array of attribute names
	 * @see com.welvorix.step.core.RootInterface
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Method returns all non inverse attributes which are named in
	 * <code>IfcCartesianPointList2D</code>.
	 * @return Array of attribute classes
	 * @see com.welvorix.step.core.RootInterface
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
			com.welvorix.step.core.LIST.class,
			com.welvorix.step.core.LIST.class
		};
	}

	/**
	 * Method returns attribute names which are redefined in subtypes of
	 * <code>IfcCartesianPointList2D</code>.
	 * @return set of attribute names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Method to obtain the entire STEP String.
	 * @return step line string
	 */
	public String getStepLine() {
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCCARTESIANPOINTLIST2D(");

		// The redefined set is empty here, so each attribute is written as its list parameter or
		// as "$" for null. With line 5 and no tags: "#5= IFCCARTESIANPOINTLIST2D(<coords>,$);".
		if (getRedefinedDerivedAttributeTypes().contains("CoordList")) stepString = stepString.concat("*,");
		else if (this.CoordList != null) {
			// The select-type flag passed down is whether the element class is an interface.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.CoordList).getStepParameter(com.welvorix.step.core.LIST.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("TagList")) stepString = stepString.concat("*);");
		else if (this.TagList != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.TagList).getStepParameter(IfcLabel.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * Method returns the STEP parameter of this entity, which is its
	 * reference as line number.
	**/
	public String getStepParameter(boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}

	/**
	 * Method returns the STEP line number
	 * @return The STEP line number.
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * Method sets the STEP line number.
	 * @param number The STEP line number.
	 */
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
     *    The <strong>Coordinate List</strong> is a list of cartesian point coordinates for each point in the list.
    **/
	public void setCoordList(LIST<LIST<IfcLengthMeasure>> CoordList) {
		this.CoordList = CoordList;
		fireChangeEvent();
	}

	/**
     *    The <strong>Coordinate List</strong> is a list of cartesian point coordinates for each point in the list.
    **/
	public LIST<LIST<IfcLengthMeasure>> getCoordList() {
		if (this.CoordList != null) {
			// Returns a new LIST instance, never the field itself, and null when unset. Adding to
			// the result bypasses the setters and fires no event.
			return new LIST<LIST<IfcLengthMeasure>>(this.CoordList);
		}
		else return null;
	}

	/**
     * Adds a list element
     *
     * @param CoordList List element to add
    **/
	public void addCoordList(LIST<IfcLengthMeasure> CoordList) {
		if (this.CoordList == null) this.CoordList = new LIST<LIST<IfcLengthMeasure>>();

		this.CoordList.add(CoordList);

		fireChangeEvent();
	}

	/**
     * Adds all elements of a collection
     *
     * @param CoordList Collection of list elements to add
    **/
	public void addAllCoordList(Collection<LIST<IfcLengthMeasure>> CoordList) {
		// The list is created even for an empty collection, which turns an unset "$" attribute
		// into an empty list. The event fires either way.
		if (this.CoordList == null) this.CoordList = new LIST<LIST<IfcLengthMeasure>>();

		this.CoordList.addAll(CoordList);

		fireChangeEvent();
	}

	/**
     * Removes all elements of the list
    **/
    public void clearCoordList() {
		if (this.CoordList != null) {
			// Clears in place rather than setting null. The attribute is still written as a list
			// and still counts as present in checkDemandedAttributes.
			this.CoordList.clear();
			fireChangeEvent();
		}
	}

	/**
     * Removes one element of the list
     *
     * @param CoordList List element to remove
    **/
	public void removeCoordList(LIST<IfcLengthMeasure> CoordList) {
		if (this.CoordList != null) {
			this.CoordList.remove(CoordList);

			// Fires whether or not the element was found.
			fireChangeEvent();
		}
	}

	/**
     * Removes elements in the collection from the list
     *
     * @param CoordList Collection of list elements to remove
    **/
	public void removeAllCoordList(Collection<LIST<IfcLengthMeasure>> CoordList) {
		if (this.CoordList != null) {
			this.CoordList.removeAll(CoordList);

			fireChangeEvent();
		}
	}

	/**
     *    Optional tags for each point of the cartesian point list.
    **/
	public void setTagList(LIST<IfcLabel> TagList) {
		this.TagList = TagList;
		fireChangeEvent();
	}

	/**
     *    Optional tags for each point of the cartesian point list.
    **/
	public LIST<IfcLabel> getTagList() {
		if (this.TagList != null) {
			return new LIST<IfcLabel>(this.TagList);
		}
		else return null;
	}

	/**
     * Adds a list element
     *
     * @param TagList List element to add
    **/
	public void addTagList(IfcLabel TagList) {
		if (this.TagList == null) this.TagList = new LIST<IfcLabel>();

		this.TagList.add(TagList);

		fireChangeEvent();
	}

	/**
     * Adds all elements of a collection
     *
     * @param TagList Collection of list elements to add
    **/
	public void addAllTagList(Collection<IfcLabel> TagList) {
		if (this.TagList == null) this.TagList = new LIST<IfcLabel>();

		this.TagList.addAll(TagList);

		fireChangeEvent();
	}

	/**
     * Removes all elements of the list
    **/
    public void clearTagList() {
		if (this.TagList != null) {
			this.TagList.clear();
			fireChangeEvent();
		}
	}

	/**
     * Removes one element of the list
     *
     * @param TagList List element to remove
    **/
	public void removeTagList(IfcLabel TagList) {
		if (this.TagList != null) {
			this.TagList.remove(TagList);

			fireChangeEvent();
		}
	}

	/**
     * Removes elements in the collection from the list
     *
     * @param TagList Collection of list elements to remove
    **/
	public void removeAllTagList(Collection<IfcLabel> TagList) {
		if (this.TagList != null) {
			this.TagList.removeAll(TagList);

			fireChangeEvent();
		}
	}

	/**
     * Method checks all attributes of this class according their demands when reading a STEP file.
     * @return report of the checked attributes
    **/
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Only CoordList is demanded; TagList may be null. An empty CoordList passes.
		report.addDemandedAttribute("CoordList", (this.CoordList != null));

		return report;
	}

	 /**
	  * Method sets STEP parameter for later instantiation on demand
	 **/
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Keeps the reference as given.
		this.stepParameter = parameter;
	}

	/**
	 * Method returns STEP parameter
	**/
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

    /**
     * Method sets the value for inverse property <code>attributeName</code>.
    **/
	void setInverse(String attributeName, Object value) {

	}

    /**
     * Method returns value for inverse property <code>attributeName</code>.If attributename is not a valid inverse,
     * method returns null.
    **/
	Object getInverse(String attributeName) {

		return null;
	}

    /**
     * Method checks if inverse <code>attributeName</code> is defined.
    **/
	boolean hasInverse(String attributeName) {
		return false;
	}

    /**
     * Method adds a <code>ObjectChangeListener</code>
    **/
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) {
			// create list
			this.listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		}
		// A listener added twice is held once and notified once per change.
		this.listenerList.add(listener);
	}

    /**
     * Method removes the <code>ObjectChangeListener</code>
    **/
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) return;

		this.listenerList.remove(listener);

		// Null again once the last listener leaves, which fireChangeEvent treats as no listeners.
		if(this.listenerList.size() == 0) this.listenerList = null;
	}

    /**
     * Method removes all <code>ObjectChangeListener</code>
    **/
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	/**
	 * Method notifies all registered listeners of a change of this object.
	 */
	protected void fireChangeEvent() {
		if(this.listenerList == null) return;

		Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();

		while(iter.hasNext()) {
			ObjectChangeListener listener = iter.next();
			listener.ifcModelObjectChange(this);
		}
	}

		/**
     * Method clones this instance.
     * @return Deep copy of this instance
    **/
	public Object clone() {
		// The copy starts with no listeners and with stepLineNumber at 0. The setters below fire
		// events on it that reach nobody.
		IfcCartesianPointList2D ifcCartesianPointList2D = new IfcCartesianPointList2D();

		if (this.CoordList != null) {
			ifcCartesianPointList2D.setCoordList((LIST<LIST<IfcLengthMeasure>>)this.CoordList.clone());
		}

		if (this.TagList != null) {
			ifcCartesianPointList2D.setTagList((LIST<IfcLabel>)this.TagList.clone());
		}

		return ifcCartesianPointList2D;
	}

	/**
     * Method creates a shallow copy of this instance and returns this.
     * @return Shallow copy of this instance without element list if agregator
    **/
	public Object shallowCopy() {
		IfcCartesianPointList2D ifcCartesianPointList2D = new IfcCartesianPointList2D();

		if (this.CoordList != null) {
			// The copy shares these very list objects, so addCoordList or clearCoordList on either
			// instance changes both.
			ifcCartesianPointList2D.setCoordList(this.CoordList);
		}

		if (this.TagList != null) {
			ifcCartesianPointList2D.setTagList(this.TagList);
		}

		return ifcCartesianPointList2D;
	}

	/**
	 * Method returns a string representation of this object.
	 * @return String representation of this object.
	 */
	public String toString() {
		return new String("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}

	/**
	 * Method returns the class name.
	 * @return class name.
	 */
	public String getClassName() { return "IfcCartesianPointList2D"; }

}
