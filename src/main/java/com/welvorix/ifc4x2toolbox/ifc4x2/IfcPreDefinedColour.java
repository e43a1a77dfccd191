package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract; concrete colours supply clone and shallowCopy. Name is the protected field inherited
 * from IfcPreDefinedItem, so the only STEP attribute written here is that Name.
 */
public abstract class IfcPreDefinedColour extends IfcPreDefinedItem implements ClassInterface , IfcColour{
	
	private static final String[] nonInverseAttributes = { "IfcLabel" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	/**
	 * Empty constructor for class IfcPreDefinedColour.
	 * <br/><br/>
	 * When this constructor is used, every attribute must be set using the setter methods.
	 * @see #setName(IfcLabel)
	 */
	public IfcPreDefinedColour(){
	}
	
	/**
	 * Constructor for class IfcPreDefinedColour.
	 * <br/><br/>
	 * This constructor sets all attributes, but not resolved inverses.
	 * @param Name The attribute Name.
	 */
	public IfcPreDefinedColour(IfcLabel Name) {
		this.Name = Name;
		// Neither this constructor nor initialize calls fireChangeEvent.
		resolveInverses();
	}
	
	void initialize(ArrayList<CloneableObject> parameters){
		// The list must hold Name at index 0 as an IfcLabel. An empty list throws
		// IndexOutOfBoundsException, and another type throws ClassCastException.
		Name = (IfcLabel)parameters.get(0);
		resolveInverses();
	}
	
	void destruct(){
		// The superclass state is cleared first, then this class's own listener set, which is a
		// separate field from the one in IfcPreDefinedItem.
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
		// This returns the shared static array, so writing into it changes it for every instance.
		// The classes at line 78 are built anew on each call and match these names by position.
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
		stepString = stepString.concat("IFCPREDEFINEDCOLOUR(");
		{
			// The base set is always empty, so "*" appears only when a subclass overrides
			// getRedefinedDerivedAttributeTypes to list "Name". Otherwise line 12 with no Name
			// gives "#12= IFCPREDEFINEDCOLOUR($);".
			if(getRedefinedDerivedAttributeTypes().contains("Name")){
				stepString = stepString.concat("*);");
			} else if (Name != null) { 
				// The flag passed is whether the declared type IfcLabel is an interface; the
				// callee receives it as isSelectType.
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
		// Name is the only attribute checked; null counts as missing.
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
			// Capacity 1 with load factor 1 keeps the set small for the usual single listener.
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
			// Dropping the empty set keeps null as the single "no listeners" state that
			// fireChangeEvent tests.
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
		// Call order follows HashSet iteration and is not defined.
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
		// This uses the runtime class, so a concrete subclass prints its own simple name after
		// "#12", while getClassName stays fixed.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	/**
	 * Returns the IFC specification class name corresponding name. For 
	 * example this method called inside an object of the class IfcWallStandardCase
	 * returns IfcWallStandardCase instead of IfcWallStandardCaseImplementation.
	 */
	public String getClassName(){
		return "IfcPreDefinedColour";
	}
}
