package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * STEP entity IFCPROXY with nine explicit attributes. The order GlobalId, OwnerHistory, Name,
 * Description, ObjectType, ObjectPlacement, Representation, ProxyType, Tag is shared by the
 * constructor, initialize, getStepLine and both attribute type arrays, so all of them must change
 * together.
 */
public class IfcProxy extends IfcProduct implements ClassInterface {
	//Reference to initialization parameter which are used during initialization process if object is created during deserialization 
	private ArrayList<CloneableObject> stepParameter = null;
	
	//Support of listener registration and event firing
	private HashSet<ObjectChangeListener> listenerList = null;
	
	//Integer value containing the step line number if object is read from step file or written to step file
	protected int stepLineNumber;
	
	//Array of strings containing the names of all non inverse attributes which are used by this class in the correct order. Needed for initialization
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcObjectTypeEnum", "IfcLabel"};
	
	//Attribute
	protected IfcObjectTypeEnum ProxyType;
	
	//Attribute
	protected IfcLabel Tag;
	

	//constructor without parameter used during deserialization
	public IfcProxy() {
	} //IfcProxy() {
	
	//constructor with parameter, set corresponding attributes with parameter and resolve inverse relationships 
	public IfcProxy(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcObjectTypeEnum ProxyType, IfcLabel Tag) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.ProxyType = ProxyType;
		this.Tag = Tag;

		// Runs after every field is assigned, because it reads ObjectPlacement and Representation.
		resolveInverses(); //Resolve inverse relationships
	} //IfcProxy(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcObjectTypeEnum ProxyType, IfcLabel Tag) {
	
	//Function to set parameter/attributes of object with parameter and resolve inverse relationships
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcObjectTypeEnum ProxyType, IfcLabel Tag) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.ProxyType = ProxyType;
		this.Tag = Tag;

		// Unlike setProxyType and setTag, this does not call fireChangeEvent, so registered
		// listeners are not told about these changes.
		resolveInverses(); //Resolve inverse relationships
	} //void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcObjectTypeEnum ProxyType, IfcLabel Tag) {
	
	//Function to set values to the corresponding class attributes. CloneableObject instances contained in the ArrayList must be in correct order.
	void initialize(ArrayList<CloneableObject> parameters) {
		// Index i must hold a value of the i-th class in getNonInverseAttributeClasses. A list
		// with fewer than nine entries throws IndexOutOfBoundsException, and a value of another
		// type throws ClassCastException. A null entry just leaves that attribute unset.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		ProxyType = (IfcObjectTypeEnum)parameters.get(7);
		Tag = (IfcLabel)parameters.get(8);
		
		resolveInverses(); //Resolve inverse relationships
	} //void initialize(ArrayList<CloneableObject> parameters) {
	
	//Function to call if instance is no longer used to free its resources
	void destruct() {
		// Superclass cleanup runs first. After this, no listener of this object can be notified.
		super.destruct(); //Call destruct function of superclass
		listenerList = null;
	} //void destruct() {
	
	//Function to resolve inverse relationships
	private void resolveInverses() {
		// Registers this object in the back-reference sets of its placement and shape, so it can
		// be reached from the other side. Each set is created on first use.
		if(ObjectPlacement != null) {
			if(ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		} //if(ObjectPlacement != null) {
		
		if((Representation != null)) {
			// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so any other kind
			// of representation gets no back-reference.
			if(Representation instanceof IfcProductDefinitionShape) {
				if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
					((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<>();
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
			} //if(Representation instanceof IfcProductDefinitionShape) {
		} //if((Representation != null)) {
		
	} //void resolveInverses() {
	
	//Abstract function of superclass. Must return the array containing the names of all non inverse attributes types in the correct order
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, so callers must not modify it.
		return nonInverseAttributes;
	} //String[] getNonInverseAttributeTypes() {
	
	//Abstract function of superclass. Must return the array containing the classes of all non inverse attributes in the correct order
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call. Its order must match nonInverseAttributes and the
		// indexes used in initialize.
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcObjectTypeEnum.class, IfcLabel.class};		
	} //Class<?>[] getNonInverseAttributeClasses() {

	/**
	 * The set is empty, so this class never writes an attribute as "*". A subclass may override
	 * this to mark attributes it redefines as derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	} //protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	
	//Function for writing the step file corresponding step entity string
	public String getStepLine() {
		// Builds one entity line, for example "#12= IFCPROXY(<GlobalId>,...,$);". Set attributes
		// are written through their own getStepParameter, and null ones are written as "$".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCPROXY" + "(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
		else if(GlobalId != null) {
			// The flag passed as isSelectType is true only when the declared attribute type is a
			// Java interface.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} //else if(GlobalId != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
		else if(OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} //else if(OwnerHistory != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("Name")) {
		else if(Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} //else if(Name != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("Description")) {
		else if(Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} //else if(Description != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
		else if(ObjectType != null) {
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} //else if(ObjectType != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
		else if(ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} //else if(ObjectPlacement != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
		else if(Representation != null) {
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} //else if(Representation != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("ProxyType")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("ProxyType")) {
		else if(ProxyType != null) {
			stepString = stepString.concat(((RootInterface)ProxyType).getStepParameter(IfcObjectTypeEnum.class.isInterface()) + ",");
		} //else if(ProxyType != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
			// Tag is the last attribute, so each branch closes the line with ");" instead of a
			// comma.
			stepString = stepString.concat("*);");
		} //if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
		else if(Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ");");
		} //else if(Tag != null) {
		else
		 {
			stepString = stepString.concat("$);");
		} //else {

		return stepString;
	} //public String getStepLine() {
		
	//Function for returning parameter string representing entity instance as step parameter
	public String getStepParameter(boolean isSelectType) {
		// A reference is "#" plus the line number, and isSelectType is ignored. Before
		// setStepLineNumber is called this gives "#0".
		return "#" + stepLineNumber;
	} //public String getStepParameter(boolean isSelectType) {
	
	public int getStepLineNumber() {
		return stepLineNumber;
	} //public int getStepLineNumber() {
	
	/**
	 * Package-private, so only code in this package assigns line numbers.
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	} //void setStepLineNumber(int number) {

	//Function to set value of ProxyType
	public void setProxyType(IfcObjectTypeEnum ProxyType) {
		this.ProxyType = ProxyType;
		// Notifies only listeners of this object. Nothing happens when none are registered.
		fireChangeEvent();
	} //public void setProxyType(IfcObjectTypeEnum ProxyType) {
	
	//Function to return value of ProxyType
	public IfcObjectTypeEnum getProxyType() {
		return ProxyType;
	} //public IfcObjectTypeEnum getProxyType() {
	
	//Function to set value of Tag
	public void setTag(IfcLabel Tag) {
		this.Tag = Tag;
		fireChangeEvent();
	} //public void setTag(IfcLabel Tag) {
	
	//Function to return value of Tag
	public IfcLabel getTag() {
		return Tag;
	} //public IfcLabel getTag() {
	
	/**
	 * Only GlobalId and ProxyType are reported as demanded. All other attributes may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("ProxyType", ProxyType != null);
		return report;
	} //AttributeCheckReport checkDemandedAttributes() {
	
	//Function to set value of stepParameter
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	} //void setStepParameter(ArrayList<CloneableObject> parameter) {
	
	//Function to return value of stepParameter
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	} //ArrayList<CloneableObject> getStepParameter() {
		
	//Function to set inverse relationships if attributes are read from step file
	void setInverse(String attributeName, Object value) {
			
		// IfcProxy declares no inverse attributes of its own, so nothing is stored.
		return;
	} //void setInverse(String attributeName, Object value) {
	
	//Function to get inverse relationships value if attributes are read from step file
	Object getInverse(String attributeName) {
		
		// Always null, since this class has no inverse attributes of its own.
		return null;
	} //Object getInverse(String attributeName) {
	
	boolean hasInverse(String attributeName) {
		// Always false, for the same reason as getInverse.
		return false;
	} //boolean hasInverse(String attributeName) {

	/**
	* Adds a listener that will be notified when the object changes
	**/
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// Capacity 1 with load factor 1 keeps the new set at its smallest. Adding a listener
			// that is already present leaves a single entry.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		} //if(listenerList == null) {
		listenerList.add(listener);
		
		return;
	} //public void addObjectChangeListener(ObjectChangeListener listener) {
	
	/**
	 * Removes a listener in case the listener is no longer interested in object changes
	 **/
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// The set is dropped once empty, so "no listeners" is always represented by null.
		if(listenerList.size() == 0)
			listenerList = null;
		
		return;
	} //public void removeObjectChangeListener(ObjectChangeListener listener) {
		
	/**
	 * Removes all object change listeners
	 **/
	public void removeAllObjectChangeListeners() {
		listenerList = null;
		
		return;
	} //public void removeAllObjectChangeListeners() {
	
	/**
	 * Notifies its listeners that the object has been changed
	 **/
	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		// Notification order is unspecified.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
		
		return;
	} //protected void fireChangeEvent() {
	
	//Function used for cloning an object of this class
	public Object clone() {
		// Deep copy: each set attribute is cloned. Listeners, stepLineNumber and stepParameter are
		// not carried over, so the copy starts at line number 0.
		IfcProxy ifcProxy = new IfcProxy();
		
		//Duplicate attributes and set duplicated attributes to cloned object
		if(GlobalId != null)
			ifcProxy.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory != null)
			ifcProxy.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name != null)
			ifcProxy.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcProxy.setDescription((IfcText)Description.clone());
		if(ObjectType != null)
			ifcProxy.setObjectType((IfcLabel)ObjectType.clone());
		if(ObjectPlacement != null)
			ifcProxy.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if(Representation != null)
			ifcProxy.setRepresentation((IfcProductRepresentation)Representation.clone());
		if(ProxyType != null)
			ifcProxy.setProxyType((IfcObjectTypeEnum)ProxyType.clone());
		if(Tag != null)
			ifcProxy.setTag((IfcLabel)Tag.clone());
		
		return ifcProxy; //return cloned object
	} //public Object clone() {
	
	//Function used for shallow copying an object of this class
	public Object shallowCopy() {
		// Shallow copy: both objects reference the same attribute instances, so a change to one of
		// those instances is seen through both.
		IfcProxy ifcProxy = new IfcProxy();
		
		//Set the same attribute instances to the copied object
		if(GlobalId != null)
			ifcProxy.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcProxy.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcProxy.setName(Name);
		if(Description != null)
			ifcProxy.setDescription(Description);
		if(ObjectType != null)
			ifcProxy.setObjectType(ObjectType);
		if(ObjectPlacement != null)
			ifcProxy.setObjectPlacement(ObjectPlacement);
		if(Representation != null)
			ifcProxy.setRepresentation(Representation);
		if(ProxyType != null)
			ifcProxy.setProxyType(ProxyType);
		if(Tag != null)
			ifcProxy.setTag(Tag);
		
		return ifcProxy; //return copied object
	} //public Object shallowCopy() {
	
	//Function to convert instance to string
	public String toString() {
		// Uses the runtime class name, e.g. "#12 IfcProxy". For a subclass this can differ from
		// getClassName, which always returns "IfcProxy".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	} //public String toString() {
	
	public String getClassName() {
		return "IfcProxy";
	} //public String getClassName() {

} //public class IfcProxy extends IfcProduct implements ClassInterface {
