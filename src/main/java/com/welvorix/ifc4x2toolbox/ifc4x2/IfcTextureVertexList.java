package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Texture vertex list whose TexCoordsList holds one inner LIST of parameter values (S, T) per
 * texture vertex.
 */
public class IfcTextureVertexList extends IfcPresentationItem implements com.welvorix.step.core.ClassInterface {

	/**
	 * Index 0 is TexCoordsList. This order must match the parameters read in initialize and the
	 * classes in getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {
			"LIST<LIST<IfcParameterValue>>"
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
	protected LIST<LIST<IfcParameterValue>> TexCoordsList;

	public IfcTextureVertexList() {
		// default constructor
	}

		public IfcTextureVertexList(LIST<LIST<IfcParameterValue>> TexCoordsList) {

		// Stores the caller's list object directly and fires no change event, so later changes to
		// that list show through this instance.
		this.TexCoordsList = TexCoordsList;

		resolveInverses();
	}

	public void setParameters(LIST<LIST<IfcParameterValue>> TexCoordsList) {

		this.TexCoordsList = TexCoordsList;

		resolveInverses();
	}

	/**
	 * Method initializes this with the given STEP parameters.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {

		/* handle attribute level 1 */
		// Needs at least one parameter, index 0 TexCoordsList. The cast checks only the outer
		// type, so a wrong element type surfaces when the list is used. No change event fires
		// while reading.
		this.TexCoordsList = (LIST<LIST<IfcParameterValue>>)parameters.get(0);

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
	 * <code>IfcTextureVertexList</code>.
	 * @return Array of attribute names
	 * @see com.welvorix.step.core.RootInterface
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Method returns all non inverse attributes which are named in
	 * <code>IfcTextureVertexList</code>.
	 * @return Array of attribute classes
	 * @see com.welvorix.step.core.RootInterface
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
			com.welvorix.step.core.LIST.class
		};
	}

	/**
	 * Method returns attribute names which are redefined in subtypes of
	 * <code>IfcTextureVertexList</code>.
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
		stepString = stepString.concat("IFCTEXTUREVERTEXLIST(");

		// The redefined set is empty here, so the attribute is written as its list parameter or as
		// "$" for null. With line 5 and no list: "#5= IFCTEXTUREVERTEXLIST($);".
		if (getRedefinedDerivedAttributeTypes().contains("TexCoordsList")) stepString = stepString.concat("*);");
		else if (this.TexCoordsList != null) {
			// The select-type flag passed down is whether the element class is an interface.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.TexCoordsList).getStepParameter(com.welvorix.step.core.LIST.class.isInterface()) + ");");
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
     *    The <strong>Texture Coordinates List</strong> is a list of parameter values (S, T) for each texture vertex.
    **/
	public void setTexCoordsList(LIST<LIST<IfcParameterValue>> TexCoordsList) {
		this.TexCoordsList = TexCoordsList;
		fireChangeEvent();
	}

	/**
     *    The <strong>Texture Coordinates List</strong> is a list of parameter values (S, T) for each texture vertex.
    **/
	public LIST<LIST<IfcParameterValue>> getTexCoordsList() {
		if (this.TexCoordsList != null) {
			// Returns a new LIST instance, never the field itself, and null when unset. Adding to
			// the result bypasses the setters and fires no event.
			return new LIST<LIST<IfcParameterValue>>(this.TexCoordsList);
		}
		else return null;
	}

	/**
     * Adds a list element
     *
     * @param TexCoordsList List element to add
    **/
	public void addTexCoordsList(LIST<IfcParameterValue> TexCoordsList) {
		if (this.TexCoordsList == null) this.TexCoordsList = new LIST<LIST<IfcParameterValue>>();

		this.TexCoordsList.add(TexCoordsList);

		fireChangeEvent();
	}

	/**
     * Adds all elements of a collection
     *
     * @param TexCoordsList Collection of list elements to add
    **/
	public void addAllTexCoordsList(Collection<LIST<IfcParameterValue>> TexCoordsList) {
		// The list is created even for an empty collection, which turns an unset "$" attribute
		// into an empty list. The event fires either way.
		if (this.TexCoordsList == null) this.TexCoordsList = new LIST<LIST<IfcParameterValue>>();

		this.TexCoordsList.addAll(TexCoordsList);

		fireChangeEvent();
	}

	/**
     * Removes all elements of the list
    **/
    public void clearTexCoordsList() {
		if (this.TexCoordsList != null) {
			// Clears in place rather than setting null. The attribute is still written as a list
			// and still counts as present in checkDemandedAttributes.
			this.TexCoordsList.clear();
			fireChangeEvent();
		}
	}

	/**
     * Removes one element of the list
     *
     * @param TexCoordsList List element to remove
    **/
	public void removeTexCoordsList(LIST<IfcParameterValue> TexCoordsList) {
		if (this.TexCoordsList != null) {
			this.TexCoordsList.remove(TexCoordsList);

			// Fires whether or not the element was found.
			fireChangeEvent();
		}
	}

	/**
     * Removes elements in the collection from the list
     *
     * @param TexCoordsList Collection of list elements to remove
    **/
	public void removeAllTexCoordsList(Collection<LIST<IfcParameterValue>> TexCoordsList) {
		if (this.TexCoordsList != null) {
			this.TexCoordsList.removeAll(TexCoordsList);

			fireChangeEvent();
		}
	}

	/**
     * Method checks all attributes of this class according their demands when reading a STEP file.
     * @return report of the checked attributes
    **/
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// TexCoordsList is demanded. An empty TexCoordsList passes.
		report.addDemandedAttribute("TexCoordsList", (this.TexCoordsList != null));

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
		// The copy starts with no listeners and with stepLineNumber at 0. The setter below fires
		// an event on it that reaches nobody.
		IfcTextureVertexList ifcTextureVertexList = new IfcTextureVertexList();

		if (this.TexCoordsList != null) {
			ifcTextureVertexList.setTexCoordsList((LIST<LIST<IfcParameterValue>>)this.TexCoordsList.clone());
		}

		return ifcTextureVertexList;
	}

	/**
     * Method creates a shallow copy of this instance and returns this.
     * @return Shallow copy of this instance without element list if agregator
    **/
	public Object shallowCopy() {
		IfcTextureVertexList ifcTextureVertexList = new IfcTextureVertexList();

		if (this.TexCoordsList != null) {
			// The copy shares this very list object, so addTexCoordsList or clearTexCoordsList on
			// either instance changes both.
			ifcTextureVertexList.setTexCoordsList(this.TexCoordsList);
		}

		return ifcTextureVertexList;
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
	public String getClassName() { return "IfcTextureVertexList"; }

}
