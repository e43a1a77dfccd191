package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
* Corresponds to IFC class <i>IfcDistributionSystem</i>.
*/
public class IfcDistributionSystem extends IfcSystem implements ClassInterface
{
	/** Type names of the non-inverse attributes defined in this and all parent entities. */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcLabel", "IfcDistributionSystemEnum"};
	
	/** Container for a step parameter list. */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/** Container for listeners to attribute changes. */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/** Line number of this object in a step file. */
	protected int stepLineNumber;
	
	/**
	* The optional attribute <i>LongName</i> corresponds to IFC attribute <i>LongName</i>.
	*/
	protected IfcLabel LongName;
	
	/**
	* The optional attribute <i>PredefinedType</i> corresponds to IFC attribute <i>PredefinedType</i>.
	*/
	protected IfcDistributionSystemEnum PredefinedType;
	
	/**
	* Default constructor.
	*/
	public IfcDistributionSystem()
	{
		super();
	}
	
	/**
	 * Constructor.
	* 
	* @param GlobalId 
	* @param OwnerHistory 
	* @param Name 
	* @param Description 
	* @param ObjectType 
	* @param LongName 
	* @param PredefinedType 
	*/
	public IfcDistributionSystem(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLabel LongName, IfcDistributionSystemEnum PredefinedType)
	{
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.LongName = LongName;
		this.PredefinedType = PredefinedType;
		// Assigning fields directly fires no change event, unlike the setters. The same holds for
		// setParameters and initialize.
		resolveInverses();
	}
	
	/**
	 * Sets the attributes of this object.
	* 
	* @param GlobalId 
	* @param OwnerHistory 
	* @param Name 
	* @param Description 
	* @param ObjectType 
	* @param LongName 
	* @param PredefinedType 
	*/
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLabel LongName, IfcDistributionSystemEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.LongName = LongName;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	/**
	* Sets the attributes for this object from an ordered parameter list.
	* 
	* @param atributes Ordered by the appearance in the IFC specification.
	*/
	void initialize(ArrayList<CloneableObject> atributes)
	{
		// Indices follow the order of nonInverseAttributes, and the list needs at least seven
		// entries. A null entry leaves that attribute unset, and a wrong type throws
		// ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) atributes.get(0);
		this.OwnerHistory = (IfcOwnerHistory) atributes.get(1);
		this.Name = (IfcLabel) atributes.get(2);
		this.Description = (IfcText) atributes.get(3);
		this.ObjectType = (IfcLabel) atributes.get(4);
		this.LongName = (IfcLabel) atributes.get(5);
		this.PredefinedType = (IfcDistributionSystemEnum) atributes.get(6);
		resolveInverses();
	}
	
	/**
	* Removes all references to other objects.
	*/
	void destruct()
	{
		// Dropping the listeners means later setter calls notify no one.
		super.destruct();
		
		this.listenerList = null;
	}
	
	/**
	* Resolves the references defined as inverse attributes.
	*/
	private void resolveInverses()
	{
		
	}
	
	/**
	* Returns the type names of the non-inverse attributes of the class and all of the parent classes.
	*/
	String[] getNonInverseAttributeTypes()
	{
		return IfcDistributionSystem.nonInverseAttributes;
	}
	
	/**
	* Returns the classes of the non-inverse attributes of the class and all of the parent classes.
	*/
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Must stay in the same order as nonInverseAttributes and the indices in initialize. A new
		// array is built on every call, so callers may change it.
		Class<?>[] classes = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcLabel.class, IfcDistributionSystemEnum.class};
		return classes;
	}
	
	/**
	* Returns a HashSet that contains all inherited and the local attributes that are redefined as derived (written as *).
	*/
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Empty for this entity, so getStepLine never writes * here. Subclasses can override this
		// to have inherited attributes written as *.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	/**
	* Returns the entity as step line.
	*/
	public String getStepLine()
	{
		String stepString;
		// Each attribute is written as * if redefined as derived, as its own step parameter if
		// set, or as $ if null. With stepLineNumber 12 and only PredefinedType ELECTRICAL set, the
		// result is #12= IFCDISTRIBUTIONSYSTEM($,$,$,$,$,$,.ELECTRICAL.);
		stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCDISTRIBUTIONSYSTEM(");
		
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.GlobalId != null) {
			// isInterface() on the declared attribute type decides whether the value is wrapped
			// with its type name as a select.
			stepString = stepString.concat( ((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ","); 
		}
		else {
			stepString = stepString.concat("$,");
		}
		
		if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.OwnerHistory != null) {
			stepString = stepString.concat( ((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ","); 
		}
		else {
			stepString = stepString.concat("$,");
		}
		
		if(this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.Name != null) {
			stepString = stepString.concat( ((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ","); 
		}
		else {
			stepString = stepString.concat("$,");
		}
		
		if(this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.Description != null) {
			stepString = stepString.concat( ((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ","); 
		}
		else {
			stepString = stepString.concat("$,");
		}
		
		if(this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.ObjectType != null) {
			stepString = stepString.concat( ((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ","); 
		}
		else {
			stepString = stepString.concat("$,");
		}
		
		if(this.getRedefinedDerivedAttributeTypes().contains("LongName")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.LongName != null) {
			stepString = stepString.concat( ((RootInterface)this.LongName).getStepParameter(IfcLabel.class.isInterface()) + ","); 
		}
		else {
			stepString = stepString.concat("$,");
		}
		
		if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the parameter list with ); instead of a comma.
			stepString = stepString.concat("*);"); 
		}
		else if (this.PredefinedType != null) {
			stepString = stepString.concat( ((RootInterface)this.PredefinedType).getStepParameter(IfcDistributionSystemEnum.class.isInterface()) + ");"); 
		}
		else {
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	/**
	* Returns the object as step parameter e.g. #14 or .TRUE. or (...).
	* 
	* @param isSelectType Wheather the object is a select type.
	*/
	public String getStepParameter(boolean isSelectType)
	{
		// Other entities reference this one by line number, so it must be set before they are
		// written; unset it gives #0.
		return "#"+stepLineNumber;
	}
	
	/**
	* Returns the step line number.
	*/
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	/**
	* Will be called from step file reader.
	*/
	void setStepLineNumber(int stpLineNumber)
	{
		this.stepLineNumber = stpLineNumber;
	}
	
	/**
	* Sets the LongName attribute.
	* 
	* @param LongName IfcLabel. 
	*/
	public void setLongName(IfcLabel LongName)
	{
		this.LongName = LongName;
		// Only the single-attribute setters notify listeners; the constructor, setParameters and
		// initialize do not.
		this.fireChangeEvent();
	}
	
	/**
	* Returns the LongName attribute.
	* 
	* @return IfcLabel
	*/
	public IfcLabel getLongName()
	{
		return LongName;
	}
	
	/**
	* Sets the PredefinedType attribute.
	* 
	* @param PredefinedType IfcDistributionSystemEnum. 
	*/
	public void setPredefinedType(IfcDistributionSystemEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		this.fireChangeEvent();
	}
	
	/**
	* Returns the PredefinedType attribute.
	* 
	* @return IfcDistributionSystemEnum
	*/
	public IfcDistributionSystemEnum getPredefinedType()
	{
		return PredefinedType;
	}
	
	/**
	* Checks if all mandatory attributes have a value different from NULL values.
	* 
	* @return Report on the demanded attributes.
	*/
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as demanded; every other attribute may stay null.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}
	
	/**
	* Add a listener to this object to be notified if attribute values are changing.
	* 
	* @param listener The listener to add.
	*/
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
		if(listenerList == null) {
			 // A capacity of 1 with load factor 1 keeps the common single-listener case small; the
			 // set grows on a second add.
			 listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	
	/**
	* Removes a listner
	* 
	* @param listener The listener to remove.
	*/
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Going back to null lets fireChangeEvent return at once and frees the empty set.
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	/**
	* Removes all listeners.
	*/
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	/**
	* Notifies all listeners that are subscribed.
	*/
	protected void fireChangeEvent()
	{
		if(listenerList == null) {
			return;
		}
		Iterator<com.welvorix.step.core.ObjectChangeListener> iterator = new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext()) {
			((com.welvorix.step.core.ObjectChangeListener)iterator.next()).ifcModelObjectChange(this);
		}
	}
	
	/**
	* Returns a deep copy of this object.
	* 
	* @return Object.
	*/
	public Object clone()
	{
		// Listeners and stepLineNumber are not copied, so the copy starts at line number 0 with no
		// listeners. Its setter calls therefore notify no one.
		IfcDistributionSystem ifcDistributionSystem = new IfcDistributionSystem();
		
		if(this.GlobalId != null) {
			ifcDistributionSystem.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if(this.OwnerHistory != null) {
			ifcDistributionSystem.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if(this.Name != null) {
			ifcDistributionSystem.setName((IfcLabel) this.Name.clone());
		}
		if(this.Description != null) {
			ifcDistributionSystem.setDescription((IfcText) this.Description.clone());
		}
		if(this.ObjectType != null) {
			ifcDistributionSystem.setObjectType((IfcLabel) this.ObjectType.clone());
		}
		if(this.LongName != null) {
			ifcDistributionSystem.setLongName((IfcLabel) this.LongName.clone());
		}
		if(this.PredefinedType != null) {
			ifcDistributionSystem.setPredefinedType((IfcDistributionSystemEnum) this.PredefinedType.clone());
		}
		return ifcDistributionSystem;
	}
	
	/**
	* Returns a flat copy of this object.
	* 
	* @return Object.
	*/
	public Object shallowCopy()
	{
		// Attribute objects are shared, so changing one of them, such as a label, affects both
		// copies.
		IfcDistributionSystem ifcDistributionSystem = new IfcDistributionSystem();
		
		if(this.GlobalId != null) {
			ifcDistributionSystem.setGlobalId(this.GlobalId);
		}
		if(this.OwnerHistory != null) {
			ifcDistributionSystem.setOwnerHistory(this.OwnerHistory);
		}
		if(this.Name != null) {
			ifcDistributionSystem.setName(this.Name);
		}
		if(this.Description != null) {
			ifcDistributionSystem.setDescription(this.Description);
		}
		if(this.ObjectType != null) {
			ifcDistributionSystem.setObjectType(this.ObjectType);
		}
		if(this.LongName != null) {
			ifcDistributionSystem.setLongName(this.LongName);
		}
		if(this.PredefinedType != null) {
			ifcDistributionSystem.setPredefinedType(this.PredefinedType);
		}
		return ifcDistributionSystem;
	}
	
	/**
	* Returns a string in the form #123 IfcDistributionSystem
	* 
	* @return String.
	*/
	public String toString()
	{
		// Uses the runtime class name, so a subclass shows its own name, unlike getClassName.
		// Example: #12 IfcDistributionSystem.
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	/**
	* Returns the name of the IFC class this object represents.
	* 
	* @return String.
	*/
	public String getClassName()
	{
		return "IfcDistributionSystem";
	}
	
	void setInverse(String attributeName, Object value)
	{
		// This entity contains no inverse attributes to set.
	}
	
	Object getInverse(String attributeName)
	{
		// This entity has no inverse attributes.
		return null;
	}
	
	boolean hasInverse(String atributeName)
	{
		// This entity has no inverse attributes.
		return false;
	}
	
}
