package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract with no STEP attributes of its own; concrete subclasses supply clone and shallowCopy.
 */
public abstract class IfcPreDefinedProperties extends IfcPropertyAbstraction implements ClassInterface {
	
	/**
	 * Empty, since there are no attributes; getNonInverseAttributeClasses returns a matching empty Class array.
	 */
	private static final String[] nonInverseAttributes = { };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	/**
	 * Empty constructor for class IfcPreDefinedProperties.
	 * <br/><br/>
	 * When this constructor is used, every attribute must be set using the setter methods,
	 * and if necessary, resolved inverses must be added manually.
	 */
	public IfcPreDefinedProperties(){
		// resolveInverses has no work here, so this constructor only leaves the object unlinked.
		resolveInverses();
	}
	
	void initialize(ArrayList<CloneableObject> parameters){
		// The parameter list is never read, so an empty list is accepted.
		resolveInverses();
	}
	
	void destruct(){
		// The superclass is destructed first, then this class's own listener set is cleared.
		super.destruct();
		this.listenerList = null;
	}
	
	void setInverse(String attributeName, Object object){
	}
	
	Object getInverse(String attributeName){
		return null;
	}
	
	boolean hasInverse(String attributeName){
		return false;
	}
	
	/**
	 * Only for internal use.
	 */
	private void resolveInverses(){
	}
	
	/**
	 * Method for internal use.
	 */
	String[] getNonInverseAttributeTypes() { 
		return nonInverseAttributes;
	}
	
	/**
	 * Method for internal use.
	 */
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class[] {
		};
	}
	
	/**
	 * @see com.welvorix.step.core.RootInterface#getStepLine()
	 */
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCPREDEFINEDPROPERTIES(");
		return stepString;
	}

	/**
	 * @see com.welvorix.step.core.RootInterface#getStepParameter(boolean)
	 */
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one by line, e.g. "#9" for line 9.
		return "#"+this.stepLineNumber;
	}
	
	/**
	 * Method for internal use.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	/**
	 * Method for internal use.
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	/**
	 * Method for internal use.
	 */
	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * @see com.welvorix.step.core.RootInterface getStepLineNumber()
	 */
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	/**
	 * Method for internal use.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		// Nothing is demanded, so the report is always empty.
		return report;
	}
	
	/**
	 * This method returns an HashSet of attribute names
	 * that have been redefined as a derived attribute by
	 * this class.
	 * @return a HashSet with redefined derived attributes.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Register an object that implements the ObjectChangeListener
	 * interface. If the state of this object changes, the ifcModelObjectChange
	 * method of the registered object will be called.
	 * @param listener
	 */
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null){
			// Capacity 1 and load factor 1 keep a single-listener set small.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}
	
	/**
	 * Remove a registered listener.
	 * @param listener
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		listenerList.remove(listener);
		if(listenerList.size() == 0){
			// Null is restored when the last listener goes, and fireChangeEvent returns early on
			// null.
			listenerList = null;
		}
	}
	
	/**
	 * Remove all registered listeners
	 */
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	/**
	 * This method is called if the state of this object
	 * changes.
	 */
	protected void fireChangeEvent(){
		if(listenerList == null) return;
		// HashSet order decides who is called first.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext()){
			iterator.next().ifcModelObjectChange(this);
		}
	}
	
	/**
	 * This method returns a deep copy of this object.
	 * For more information about this process read about
	 * the difference between deep cloning and shallow
	 * cloning for more information.
	 * 
	 * @see #shallowCopy()
	 */
	public abstract Object clone();
	
	/**
	 * This method returns a shallow copy of this object.
	 * This copy can be used together with the shallow copy of
	 * the parent object. 
	 * The parent object can be ignored, but not the children
	 * of this object, because if the shallow copy is used, the
	 * children will be the only existing object of its kind and
	 * will be seen by any other object that is/was already related
	 * to the children. To create an independent copy use #clone().
	 * <br/>
	 * Shallow cloning queries existing related objects and sets their 
	 * attribute for this copy. For example: Any object in the children's
	 * superclass with this subclass as an attribute, will have this
	 * new object as an attribute content after using shallow copies.
	 * 
	 * @see #clone()
	 */
	public abstract Object shallowCopy();
	
	/**
	 * Returns a short string representation of this object
	 * containing the step line number and the class name. For
	 * example "#12345 IfcWall".
	 */
	public String toString(){
		// This prints the runtime subclass's simple name, not the fixed getClassName value.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	/**
	 * Returns the IFC specification class name corresponding name. For 
	 * example this method called inside an object of the class IfcWallStandardCase
	 * returns IfcWallStandardCase instead of IfcWallStandardCaseImplementation.
	 */
	public String getClassName(){
		return "IfcPreDefinedProperties";
	}

}
