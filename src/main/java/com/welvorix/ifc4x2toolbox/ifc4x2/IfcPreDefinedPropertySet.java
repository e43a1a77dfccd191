package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract; GlobalId, OwnerHistory, Name and Description are inherited fields. This class writes
 * them in that fixed STEP order.
 */
public abstract class IfcPreDefinedPropertySet extends IfcPropertySetDefinition implements ClassInterface {
	
	/**
	 * These names are positional and must match getNonInverseAttributeClasses and the indices used in initialize.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	/**
	 * Empty constructor for class IfcPreDefinedPropertySet.
	 * <br/><br/>
	 * When this constructor is used, every attribute must be set using the setter methods.
	 */
	public IfcPreDefinedPropertySet(){
	}
	
	/**
	 * Constructor for class IfcPreDefinedPropertySet.
	 * <br/><br/>
	 * This constructor sets all attributes, but not resolved inverses.
	 * @param GlobalId The attribute GlobalId.
	 * @param OwnerHistory The attribute OwnerHistory.
	 * @param Name The attribute Name.
	 * @param Description The attribute Description.
	 */
	public IfcPreDefinedPropertySet(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		// No change event is fired here or in initialize.
		resolveInverses();
	}
	
	void initialize(ArrayList<CloneableObject> parameters){
		// The list needs four entries in this order, and each cast must match. A shorter list
		// throws IndexOutOfBoundsException, and a wrong type throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		resolveInverses();
	}
	
	void destruct(){
		// The superclass is destructed first, then this class's own listener set, which is
		// separate from the inherited one.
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
			IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class
		};
	}
	
	/**
	 * @see com.welvorix.step.core.RootInterface#getStepLine()
	 */
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCPREDEFINEDPROPERTYSET(");
		{
			// Each of the four attributes writes "*" when redefined as derived, its parameter when
			// set, or "$" when null. Only the last one closes with ");". Line 7 with nothing set
			// gives "#7= IFCPREDEFINEDPROPERTYSET($,$,$,$);".
			if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
				stepString = stepString.concat("*,");
			} else if (GlobalId != null) { 
				// The flag is whether the declared attribute type is an interface; the callee
				// names it isSelectType.
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		{
			if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
				stepString = stepString.concat("*,");
			} else if (OwnerHistory != null) { 
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		{
			if(getRedefinedDerivedAttributeTypes().contains("Name")){
				stepString = stepString.concat("*,");
			} else if (Name != null) { 
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		{
			if(getRedefinedDerivedAttributeTypes().contains("Description")){
				stepString = stepString.concat("*);");
			} else if (Description != null) { 
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+");");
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
		// References to this entity use only its line, e.g. "#7".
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
		// Only GlobalId is demanded; OwnerHistory, Name and Description may be null without being
		// reported.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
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
			// Capacity 1 and load factor 1 size the set for one listener.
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
			// Going back to null keeps it the single no-listener state.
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
		// Notification follows HashSet order.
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
		// The runtime class name is printed, so subclasses show their own name after "#7".
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	/**
	 * Returns the IFC specification class name corresponding name. For 
	 * example this method called inside an object of the class IfcWallStandardCase
	 * returns IfcWallStandardCase instead of IfcWallStandardCaseImplementation.
	 */
	public String getClassName(){
		return "IfcPreDefinedPropertySet";
	}

}
