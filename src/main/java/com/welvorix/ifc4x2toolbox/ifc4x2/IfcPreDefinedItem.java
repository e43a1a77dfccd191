package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract root of the predefined items; it owns the Name field that the predefined colour and
 * curve font classes read and write directly.
 */
public abstract class IfcPreDefinedItem extends IfcPresentationItem implements ClassInterface {
	
	private static final String[] nonInverseAttributes = { "IfcLabel" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	/**
	 * Empty constructor for class IfcPreDefinedItem.
	 * <br/><br/>
	 * When this constructor is used, every attribute must be set using the setter methods.
	 * @see #setName(IfcLabel)
	 */
	public IfcPreDefinedItem(){
	}
	
	/**
	 * Constructor for class IfcPreDefinedItem.
	 * <br/><br/>
	 * This constructor sets all attributes, but not resolved inverses.
	 * @param Name The attribute Name.
	 */
	public IfcPreDefinedItem(IfcLabel Name) {
		// Listeners cannot exist yet, so no change event is fired here.
		this.Name = Name;
		resolveInverses();
	}
	
	/**
	 * Method for internal use.
	 */
	public void setParameters(IfcLabel Name) {
		// Unlike setName, this replaces Name without calling fireChangeEvent, so registered
		// listeners are not told.
		this.Name = Name;
		resolveInverses();
	}
	
	/**
	 * Method for internal use.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		// Parameters are positional; index 0 must be an IfcLabel. An empty list throws
		// IndexOutOfBoundsException.
		Name = (IfcLabel)parameters.get(0);
		resolveInverses();
	}
	
	/**
	 * Method for internal use.
	 */
	void destruct(){
		// The superclass is destructed first; then only this class's own listener set is dropped.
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
		// The shared static array is returned, and changes to it affect all instances.
		// getNonInverseAttributeClasses returns a fresh array matching it by position.
		return nonInverseAttributes;
	}
	
	/**
	 * Method for internal use.
	 */
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class[] {
			IfcLabel.class
		};
	}
	
	/**
	 * @see com.welvorix.step.core.RootInterface#getStepLine()
	 */
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCPREDEFINEDITEM(");
		{
			// The set from getRedefinedDerivedAttributeTypes is always empty, so "*" needs a subclass override. Line 5
			// without a Name gives "#5= IFCPREDEFINEDITEM($);".
			if(getRedefinedDerivedAttributeTypes().contains("Name")){
				stepString = stepString.concat("*);");
			} else if (Name != null) { 
				// The argument is whether IfcLabel is an interface type; it reaches the callee as
				// isSelectType.
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	/**
	 * @see com.welvorix.step.core.RootInterface#getStepParameter(boolean)
	 */
	public String getStepParameter(boolean isSelectType) {
		// This is a reference to this entity's line, e.g. "#5", not its content.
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
	
	public void setName(IfcLabel Name) {
		// Assigning before firing lets listeners read the new Name. A null Name is accepted and is
		// later written as "$".
		this.Name = Name;
		fireChangeEvent();
	}
	
	/**
	 * Method for internal use.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		// Name is required; a null Name is reported as missing.
		report.addDemandedAttribute("Name", Name != null);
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
			// Capacity 1 with load factor 1 suits the common single listener.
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
			// An empty set goes back to null, so null alone means no listeners.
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
		// Order is whatever the HashSet yields.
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
		// The name comes from the runtime class, so subclasses print their own name after "#5".
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	/**
	 * Returns the IFC specification class name corresponding name. For 
	 * example this method called inside an object of the class IfcWallStandardCase
	 * returns IfcWallStandardCase instead of IfcWallStandardCaseImplementation.
	 */
	public String getClassName(){
		return "IfcPreDefinedItem";
	}
	
	/**
	 * Protected so that subclasses such as IfcPreDefinedColour set and serialize it without going
	 * through setName.
	 */
	protected IfcLabel Name;
	
	public IfcLabel getName(){
		return Name;
	}
}
