package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * STEP entity IFCPUMP with nine explicit attributes. Tag, of type IfcIdentifier, sits at index 7
 * and PredefinedType at index 8. Both attribute type arrays, the constructor, initialize and
 * getStepLine depend on this order.
 */
public class IfcPump extends IfcFlowMovingDevice implements ClassInterface {
	//Reference to initialization parameter which are used during initialization process if object is created during deserialization 
	private ArrayList<CloneableObject> stepParameter = null;
	
	//Support of listener registration and event firing
	private HashSet<ObjectChangeListener> listenerList = null;
	
	//Integer value containing the step line number if object is read from step file or written to step file
	protected int stepLineNumber;
	
	//Array of strings containing the names of all non inverse attributes which are used by this class in the correct order. Needed for initialization
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcPumpTypeEnum"};
	
	//Attribute
	protected IfcPumpTypeEnum PredefinedType;
	

	//constructor without parameter used during deserialization
	public IfcPump() {
	} //IfcPump() {
	
	//constructor with parameter, set corresponding attributes with parameter and resolve inverse relationships 
	public IfcPump(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPumpTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;

		// Must follow the field assignments, since the back-references are built from
		// ObjectPlacement and Representation.
		resolveInverses(); //Resolve inverse relationships
	} //IfcPump(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPumpTypeEnum PredefinedType) {
	
	//Function to set parameter/attributes of object with parameter and resolve inverse relationships
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPumpTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;

		// No change event is fired here, so listeners do not learn of these assignments.
		resolveInverses(); //Resolve inverse relationships
	} //void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPumpTypeEnum PredefinedType) {
	
	//Function to set values to the corresponding class attributes. CloneableObject instances contained in the ArrayList must be in correct order.
	void initialize(ArrayList<CloneableObject> parameters) {
		// Entries are cast by position, so the list must follow getNonInverseAttributeClasses. Too
		// few entries throws IndexOutOfBoundsException and a mismatched type throws
		// ClassCastException. A null entry leaves the attribute unset.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcPumpTypeEnum)parameters.get(8);
		
		resolveInverses(); //Resolve inverse relationships
	} //void initialize(ArrayList<CloneableObject> parameters) {
	
	//Function to call if instance is no longer used to free its resources
	void destruct() {
		// The superclass is cleaned up first, then listeners are dropped so no further events
		// reach them.
		super.destruct(); //Call destruct function of superclass
		listenerList = null;
	} //void destruct() {
	
	//Function to resolve inverse relationships
	private void resolveInverses() {
		// Adds this pump to the placement's PlacesObject_Inverse set, creating the set if it does
		// not exist yet.
		if(ObjectPlacement != null) {
			if(ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		} //if(ObjectPlacement != null) {
		
		if((Representation != null)) {
			// Representations that are not an IfcProductDefinitionShape have no
			// ShapeOfProduct_Inverse and get no back-reference.
			if(Representation instanceof IfcProductDefinitionShape) {
				if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
					((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<>();
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
			} //if(Representation instanceof IfcProductDefinitionShape) {
		} //if((Representation != null)) {
		
	} //void resolveInverses() {
	
	//Abstract function of superclass. Must return the array containing the names of all non inverse attributes types in the correct order
	String[] getNonInverseAttributeTypes() {
		// The static array is returned directly and must not be modified by callers.
		return nonInverseAttributes;
	} //String[] getNonInverseAttributeTypes() {
	
	//Abstract function of superclass. Must return the array containing the classes of all non inverse attributes in the correct order
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array on each call, in the same order as nonInverseAttributes and the indexes in
		// initialize.
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcPumpTypeEnum.class};		
	} //Class<?>[] getNonInverseAttributeClasses() {

	/**
	 * Empty here, so no attribute of this class is written as "*" unless a subclass overrides this
	 * method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	} //protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	
	//Function for writing the step file corresponding step entity string
	public String getStepLine() {
		// Produces a line such as "#7= IFCPUMP(<GlobalId>,...,$);". Each attribute is "*" if
		// redefined as derived, its own parameter text if set, and "$" if null.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCPUMP" + "(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
		else if(GlobalId != null) {
			// isInterface() is true only when the declared type is a Java interface, and that
			// value is passed as isSelectType.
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
		
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} //if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
		else if(Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} //else if(Tag != null) {
		else
		 {
			stepString = stepString.concat("$,");
		} //else {
		
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// PredefinedType is last, so every branch ends the line with ");".
			stepString = stepString.concat("*);");
		} //if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
		else if(PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcPumpTypeEnum.class.isInterface()) + ");");
		} //else if(PredefinedType != null) {
		else
		 {
			stepString = stepString.concat("$);");
		} //else {

		return stepString;
	} //public String getStepLine() {
		
	//Function for returning parameter string representing entity instance as step parameter
	public String getStepParameter(boolean isSelectType) {
		// References this pump by its line number alone. Before a number is assigned, this is
		// "#0".
		return "#" + stepLineNumber;
	} //public String getStepParameter(boolean isSelectType) {
	
	public int getStepLineNumber() {
		return stepLineNumber;
	} //public int getStepLineNumber() {
	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	} //void setStepLineNumber(int number) {

	//Function to set value of PredefinedType
	public void setPredefinedType(IfcPumpTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Only listeners registered on this pump are notified. With none, the call returns at
		// once.
		fireChangeEvent();
	} //public void setPredefinedType(IfcPumpTypeEnum PredefinedType) {
	
	//Function to return value of PredefinedType
	public IfcPumpTypeEnum getPredefinedType() {
		return PredefinedType;
	} //public IfcPumpTypeEnum getPredefinedType() {
	
	/**
	 * Only GlobalId is demanded. PredefinedType and every other attribute are optional.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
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
			
		// IfcPump declares no inverse attributes of its own, so this ignores its arguments.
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
			// The set starts at capacity 1 with load factor 1. A listener added twice is kept
			// once.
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
		// An empty set is replaced by null, so later checks need only a null test.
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
		// The order of calls is unspecified.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
		
		return;
	} //protected void fireChangeEvent() {
	
	//Function used for cloning an object of this class
	public Object clone() {
		// Each set attribute is cloned into a new pump. Listeners, stepLineNumber and
		// stepParameter are not copied.
		IfcPump ifcPump = new IfcPump();
		
		//Duplicate attributes and set duplicated attributes to cloned object
		if(GlobalId != null)
			ifcPump.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory != null)
			ifcPump.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name != null)
			ifcPump.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcPump.setDescription((IfcText)Description.clone());
		if(ObjectType != null)
			ifcPump.setObjectType((IfcLabel)ObjectType.clone());
		if(ObjectPlacement != null)
			ifcPump.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if(Representation != null)
			ifcPump.setRepresentation((IfcProductRepresentation)Representation.clone());
		if(Tag != null)
			ifcPump.setTag((IfcIdentifier)Tag.clone());
		if(PredefinedType != null)
			ifcPump.setPredefinedType((IfcPumpTypeEnum)PredefinedType.clone());
		
		return ifcPump; //return cloned object
	} //public Object clone() {
	
	//Function used for shallow copying an object of this class
	public Object shallowCopy() {
		// The copy shares the same attribute instances, so changes to those instances show in both
		// pumps.
		IfcPump ifcPump = new IfcPump();
		
		//Set the same attribute instances to the copied object
		if(GlobalId != null)
			ifcPump.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcPump.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcPump.setName(Name);
		if(Description != null)
			ifcPump.setDescription(Description);
		if(ObjectType != null)
			ifcPump.setObjectType(ObjectType);
		if(ObjectPlacement != null)
			ifcPump.setObjectPlacement(ObjectPlacement);
		if(Representation != null)
			ifcPump.setRepresentation(Representation);
		if(Tag != null)
			ifcPump.setTag(Tag);
		if(PredefinedType != null)
			ifcPump.setPredefinedType(PredefinedType);
		
		return ifcPump; //return copied object
	} //public Object shallowCopy() {
	
	//Function to convert instance to string
	public String toString() {
		// The runtime simple class name is used, e.g. "#7 IfcPump". getClassName below stays fixed
		// at "IfcPump" even for a subclass.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	} //public String toString() {
	
	public String getClassName() {
		return "IfcPump";
	} //public String getClassName() {

} //public class IfcPump extends IfcFlowMovingDevice implements ClassInterface {
