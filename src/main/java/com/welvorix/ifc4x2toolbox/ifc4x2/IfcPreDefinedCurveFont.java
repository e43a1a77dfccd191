package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract; concrete curve fonts supply clone and shallowCopy. Name is the protected field from
 * IfcPreDefinedItem and is the only attribute written for this entity.
 */
public abstract class IfcPreDefinedCurveFont extends IfcPreDefinedItem implements ClassInterface , IfcCurveStyleFontSelect{
	
	private static final String[] nonInverseAttributes = { "IfcLabel" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	/**
	 * Empty constructor for class IfcPreDefinedCurveFont.
	 * <br/><br/>
	 * When this constructor is used, every attribute must be set using the setter methods.
	 * @see #setName(IfcLabel)
	 */
	public IfcPreDefinedCurveFont(){
	}
	
	/**
	 * Constructor for class IfcPreDefinedCurveFont.
	 * <br/><br/>
	 * This constructor sets all attributes, but not resolved inverses.
	 * @param Name The attribute Name.
	 */
	public IfcPreDefinedCurveFont(IfcLabel Name) {
		this.Name = Name;
		// Listeners are not notified here or in initialize; only setter paths that call
		// fireChangeEvent do that.
		resolveInverses();
	}
	
	void initialize(ArrayList<CloneableObject> parameters){
		// Index 0 must exist and hold an IfcLabel. Otherwise get or the cast throws before
		// resolveInverses runs.
		Name = (IfcLabel)parameters.get(0);
		resolveInverses();
	}
	
	void destruct(){
		// This clears the superclass first, then this class's own listener set, which is distinct
		// from the superclass field of the same name.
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
		// The shared static array is returned. getNonInverseAttributeClasses builds a new Class array each call,
		// parallel to it by position.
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
		stepString = stepString.concat("IFCPREDEFINEDCURVEFONT(");
		{
			// The inherited set is always empty here, so "*" is written only if a subclass lists
			// "Name" as redefined derived. Line 4 with Name null yields "#4=
			// IFCPREDEFINEDCURVEFONT($);".
			if(getRedefinedDerivedAttributeTypes().contains("Name")){
				stepString = stepString.concat("*);");
			} else if (Name != null) { 
				// The argument is whether the declared type IfcLabel is an interface; the callee
				// takes it as isSelectType.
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
		// Only Name is demanded; the report marks it missing when null.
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
			// Capacity 1 and load factor 1 keep the set minimal for one listener.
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
			// Resetting to null when empty keeps null as the only no-listener state, which add and
			// fire both test.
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
		// Notification order is HashSet order, not registration order.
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
		// getSimpleName reflects the runtime subclass, unlike getClassName, which returns this
		// fixed name.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	/**
	 * Returns the IFC specification class name corresponding name. For 
	 * example this method called inside an object of the class IfcWallStandardCase
	 * returns IfcWallStandardCase instead of IfcWallStandardCaseImplementation.
	 */
	public String getClassName(){
		return "IfcPreDefinedCurveFont";
	}

}
