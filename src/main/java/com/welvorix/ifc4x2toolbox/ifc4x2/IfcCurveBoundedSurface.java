package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

@SuppressWarnings("serial")


public class IfcCurveBoundedSurface extends IfcBoundedSurface implements ClassInterface {
	/**
	 * The order here must match getNonInverseAttributeClasses and the parameter positions read in
	 * initialize.
	 */
	private static final String[] nonInverseAttributes = new String[]{"IfcSurface","SET<IfcBoundaryCurve>","IfcBoolean"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	protected IfcSurface BasisSurface;
	protected SET<IfcBoundaryCurve> Boundaries;
	protected IfcBoolean ImplicitOuter;

	public IfcCurveBoundedSurface(){
		// Empty constructor
	}


	/**
	 * Standard constructor for type IfcCurveBoundedSurface.
	 **/
	public IfcCurveBoundedSurface(IfcSurface BasisSurface, SET<IfcBoundaryCurve> Boundaries, IfcBoolean ImplicitOuter){
		this.BasisSurface = BasisSurface;
		this.Boundaries = Boundaries;
		this.ImplicitOuter = ImplicitOuter;
		resolveInverses();
	}

	/**
	 * Sets all the parameters of this instance of type IfcCurveBoundedSurface.
	 **/
	public void setParameters(IfcSurface BasisSurface, SET<IfcBoundaryCurve> Boundaries, IfcBoolean ImplicitOuter){
		// Unlike the single setters, this method fires no change event.
		this.BasisSurface = BasisSurface;
		this.Boundaries = Boundaries;
		this.ImplicitOuter = ImplicitOuter;
		resolveInverses();
	}

	/**
	 * Internal initialization method for this instance of type IfcCurveBoundedSurface.
	 **/
	void initialize(ArrayList<CloneableObject> parameter) {
		// Parameters are read by position: 0 is BasisSurface, 1 is Boundaries, 2 is ImplicitOuter.
		// A list with fewer than three entries or with wrong types throws.
		BasisSurface  = (IfcSurface) parameter.get(0);
		Boundaries  = (SET<IfcBoundaryCurve>) parameter.get(1);
		ImplicitOuter  = (IfcBoolean) parameter.get(2);
		resolveInverses();
	}

	/**
	 * Call this method will destroy an instance of type IfcCurveBoundedSurface. All references
	 * to this instance and its parts should be released after calling this method.
	 **/
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	

	private void resolveInverses() {
		// No inverse attributes

	}
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{IfcSurface.class,SET.class,IfcBoolean.class};
	}

	/**
	 * This returns a new empty set on every call, so the "*" branches in getStepLine are never
	 * taken for this class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Get the step line of this instance.
	 **/

	public String getStepLine() {
		// Attributes are written in the order BasisSurface, Boundaries, ImplicitOuter. A null
		// attribute is written as "$". For example, line number 12 with all attributes null gives
		// "#12= IFCCURVEBOUNDEDSURFACE($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCURVEBOUNDEDSURFACE("); 
		if (getRedefinedDerivedAttributeTypes().contains("BasisSurface")) stepString = stepString.concat("*,");
		else if(BasisSurface !=null) stepString = stepString.concat(((RootInterface) BasisSurface).getStepParameter(IfcSurface.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Boundaries")) stepString = stepString.concat("*,");
		else if(Boundaries !=null) stepString = stepString.concat(((RootInterface) Boundaries).getStepParameter(IfcBoundaryCurve.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ImplicitOuter")) stepString = stepString.concat("*);");
		else if(ImplicitOuter !=null) stepString = stepString.concat(((RootInterface) ImplicitOuter).getStepParameter(IfcBoolean.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * This instance is always referenced by its line number, whatever the embedded flag is.
	 */
	public String getStepParameter(boolean embedded) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	/**
	 * Set value for BasisSurface
	 **/
	public void setBasisSurface(IfcSurface BasisSurface) {
		this.BasisSurface = BasisSurface;
		fireChangeEvent();
	}
	
	/**
	 * Get value of BasisSurface
	 **/
	public  IfcSurface getBasisSurface() {
		return BasisSurface;
	}
	

	/**
	 * Set all values for the aggregated attribute Boundaries
     * This will delete existing values for Boundaries.
	 **/
	public void setBoundaries(SET<IfcBoundaryCurve> Boundaries) {
		// The given set is stored as is. Later changes made to it through the caller's reference
		// fire no change event.
		this.Boundaries = Boundaries;
		fireChangeEvent();
	}

	/**
	 * Get all values of the aggregated attribute Boundaries
	 **/	
	public SET<IfcBoundaryCurve> getBoundaries() {
		if(Boundaries!=null) {
			// Callers get a new SET built from Boundaries, not the field itself, so editing the
			// result does not update this instance. Use the add and remove methods to change it.
			return (SET<IfcBoundaryCurve>) new SET<IfcBoundaryCurve>(Boundaries);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Adds one value to the aggregated attribute Boundaries.
	 **/
	public void addBoundaries(IfcBoundaryCurve Boundaries) {
		// The set is created on the first add, so null (never set) and empty (cleared) remain
		// different states.
		if (this.Boundaries == null) {
			this.Boundaries = new SET<IfcBoundaryCurve>();
		}
		this.Boundaries.add(Boundaries);
		fireChangeEvent();
	}

	/**
	 * Add a collection of values to the aggregated attribute Boundaries.
	 **/
	public void addAllBoundaries(Collection<IfcBoundaryCurve>Boundaries) {
		if (this.Boundaries == null) {
			this.Boundaries = new SET<IfcBoundaryCurve>();
		}
		this.Boundaries.addAll(Boundaries);
		fireChangeEvent();
	}

	/**
	 * Remove all values for the aggregated attribute Boundaries.
	 **/
	public void clearBoundaries() {
		// With a null set this does nothing and fires no event. With a non-null set it fires an
		// event even if nothing was removed.
		if (this.Boundaries != null) {
			this.Boundaries.clear();
			fireChangeEvent();
		}
	}

	/**
	 * Removes a value for the aggregated attribute Boundaries.
	 **/
	public void removeBoundaries(IfcBoundaryCurve Boundaries) {
		if (this.Boundaries != null) {
			this.Boundaries.remove(Boundaries);
			fireChangeEvent();
		}
	}

	/**
	 * Removes a collection of values for the aggregated attribute Boundaries.
	 **/
	public void removeAllBoundaries(Collection<IfcBoundaryCurve>Boundaries) {
		if (this.Boundaries != null) {
			this.Boundaries.removeAll(Boundaries);
			fireChangeEvent();
		}
	}

	/**
	 * Set value for ImplicitOuter
	 **/
	public void setImplicitOuter(IfcBoolean ImplicitOuter) {
		this.ImplicitOuter = ImplicitOuter;
		fireChangeEvent();
	}
	
	/**
	 * Get value of ImplicitOuter
	 **/
	public  IfcBoolean getImplicitOuter() {
		return ImplicitOuter;
	}
	

	/**
	 * returns an AttributeCheckReport for this instance
	 */

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("BasisSurface", BasisSurface != null);
		// Only null counts as missing here, so an empty Boundaries set passes this check.
		report.addDemandedAttribute("Boundaries", Boundaries != null);
		report.addDemandedAttribute("ImplicitOuter", ImplicitOuter != null);
		return report;
	}
	
	/**
	 * Will be called by a STEP file parser to transfer the parameter list to this instance of 
	 * type IfcCurveBoundedSurface if this instance was not initialized yet by a STEP parser.
	 **/
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	/**
	 * Same as 'setStepParameter' but to get the parameter list.
	 **/
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	/**
	 * Set some object as listener for changes of this object.
	 **/
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null){
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	/**
	 * Remove an object from this instances list of registered listeners.
	 **/
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// The list is reset to null when it becomes empty, so fireChangeEvent can return early.
		if (listenerList.size() == 0) listenerList = null;
	}

	/**
	 * Remove all listeners from this instances list of registered listeners.
	 **/
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Fire an object change event to all listeners of this instances list of registered listeners.
	 **/
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}

	/**
	 * Make a deep copy from this instance.
	 **/
	public Object clone() {
		// Listeners, stepLineNumber and stepParameter are not copied, so the copy starts at line
		// number 0. The setters fire no events because the new instance has no listeners yet.
		IfcCurveBoundedSurface ifcCurveBoundedSurface = new IfcCurveBoundedSurface();
		if (BasisSurface != null) {
			ifcCurveBoundedSurface.setBasisSurface((IfcSurface) BasisSurface.clone());
		}
		if (Boundaries != null) {
			ifcCurveBoundedSurface.setBoundaries((com.welvorix.step.core.SET<IfcBoundaryCurve>) Boundaries.clone());
		}
		if (ImplicitOuter != null) {
			ifcCurveBoundedSurface.setImplicitOuter((IfcBoolean) ImplicitOuter.clone());
		}
		return ifcCurveBoundedSurface;
	}
 
	/**
	 * Make a shallow copy from this instance.
	 **/
	public Object shallowCopy() {
		IfcCurveBoundedSurface ifcCurveBoundedSurface = new IfcCurveBoundedSurface();
		if (BasisSurface != null) {
			ifcCurveBoundedSurface.setBasisSurface((IfcSurface) BasisSurface);
		}
		if (Boundaries != null) {
			// The copy and this instance share one Boundaries set, so adding or removing through
			// either one changes both.
			ifcCurveBoundedSurface.setBoundaries((com.welvorix.step.core.SET<IfcBoundaryCurve>) Boundaries);
		}
		if (ImplicitOuter != null) {
			ifcCurveBoundedSurface.setImplicitOuter((IfcBoolean) ImplicitOuter);
		}
		return ifcCurveBoundedSurface;
	}
    
	/**
	 * This instance as String.
	 **/
	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcCurveBoundedSurface";
	}

	@Override
	void setInverse(String attributeName, Object inverseOhject) {
	}
	
	@Override
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}

}
