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
public class IfcCartesianPointList3D extends IfcCartesianPointList implements com.welvorix.step.core.ClassInterface {

	/**
	 * Index 0 is CoordList and index 1 is TagList. This order must match initialize and
	 * getNonInverseAttributeClasses.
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

	public IfcCartesianPointList3D() {
		// default constructor
	}

		public IfcCartesianPointList3D(LIST<LIST<IfcLengthMeasure>> CoordList,
		LIST<IfcLabel> TagList) {

		// Stores the caller's list objects directly without a change event, so later edits to
		// those lists show through here.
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
		// Needs at least two parameters, index 0 CoordList and index 1 TagList. Only the outer
		// type is checked by the casts. Reading fires no change event.
		this.TagList = (LIST<IfcLabel>)parameters.get(1);

		resolveInverses();
	}

	/**
	 * Method destructs this object.This method must dereference all contained
	 * objects and dereference itself for all references it holds.
	 */
	void destruct() {
		super.destruct();
		// Listeners are cleared after the superclass teardown, so none is notified after
		// destruction.
		this.listenerList = null;
	}

	/**
	 * Method resolves implicit inverse attributes.
	 */
	private void resolveInverses() {
	}

	/**
	 * Method returns all non inverse attributes which are named in
	 * <code>IfcCartesianPointList3D</code>.
	 * @return Array of attribute names
	 * @see com.welvorix.step.core.RootInterface
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Method returns all non inverse attributes which are named in
	 * <code>IfcCartesianPointList3D</code>.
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
	 * <code>IfcCartesianPointList3D</code>.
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
		stepString = stepString.concat("IFCCARTESIANPOINTLIST3D(");

		// No attribute is redefined here, so each is written as its list parameter or as "$" for
		// null. With line 7 and tags unset: "#7= IFCCARTESIANPOINTLIST3D(<coords>,$);".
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
			// A new LIST instance is returned, never the field, and null when unset. Changes to
			// the result fire no event.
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
		// Even an empty collection creates the list, changing a "$" attribute into an empty list.
		// The event fires regardless.
		if (this.CoordList == null) this.CoordList = new LIST<LIST<IfcLengthMeasure>>();

		this.CoordList.addAll(CoordList);

		fireChangeEvent();
	}

	/**
     * Removes all elements of the list
    **/
    public void clearCoordList() {
		if (this.CoordList != null) {
			// Empties in place, so the attribute stays non-null: it is written as a list and
			// passes checkDemandedAttributes.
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

			// Fires even when nothing was removed.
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

		// CoordList is the only demanded attribute; a null TagList is allowed.
		report.addDemandedAttribute("CoordList", (this.CoordList != null));

		return report;
	}

	 /**
	  * Method sets STEP parameter for later instantiation on demand
	 **/
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// The given list is kept by reference.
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
		// Adding the same listener again has no effect, so each listener hears each change once.
		this.listenerList.add(listener);
	}

    /**
     * Method removes the <code>ObjectChangeListener</code>
    **/
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) return;

		this.listenerList.remove(listener);

		// Reset to null after the last removal, the state fireChangeEvent skips.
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
		// The new instance has no listeners and stepLineNumber 0. Its setter events go nowhere.
		IfcCartesianPointList3D ifcCartesianPointList3D = new IfcCartesianPointList3D();

		if (this.CoordList != null) {
			ifcCartesianPointList3D.setCoordList((LIST<LIST<IfcLengthMeasure>>)this.CoordList.clone());
		}

		if (this.TagList != null) {
			ifcCartesianPointList3D.setTagList((LIST<IfcLabel>)this.TagList.clone());
		}

		return ifcCartesianPointList3D;
	}

	/**
     * Method creates a shallow copy of this instance and returns this.
     * @return Shallow copy of this instance without element list if agregator
    **/
	public Object shallowCopy() {
		IfcCartesianPointList3D ifcCartesianPointList3D = new IfcCartesianPointList3D();

		if (this.CoordList != null) {
			// Both instances then hold the same list objects, so in-place edits through either are
			// seen by both.
			ifcCartesianPointList3D.setCoordList(this.CoordList);
		}

		if (this.TagList != null) {
			ifcCartesianPointList3D.setTagList(this.TagList);
		}

		return ifcCartesianPointList3D;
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
	public String getClassName() { return "IfcCartesianPointList3D"; }

}
