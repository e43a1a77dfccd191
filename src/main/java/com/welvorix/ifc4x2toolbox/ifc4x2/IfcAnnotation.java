package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcAnnotation 
extends IfcProduct 
implements ClassInterface
{

	/**
	 * Order must match the indices in initialize and getNonInverseAttributeClasses; IfcLabel
	 * appears twice, for Name and ObjectType.
	 */
	private static final String[] nonInverseAttributes = new String[] {
			"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel",
			"IfcObjectPlacement", "IfcProductRepresentation"};

	/*
	 * StepParameter as ArrayList which contains all rough data and objects of
	 * all non-inverse parameters (i.e. IfcGloballyUniqueId, IfcLabel, IfcRelContains-...,
	 * EXPRESS SET, ...).  This list is used to instantiate the object from STEP-file
	 * with least effort.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/*
	 * The object can store those models that want to be informed about changes of the object
	 */
	private HashSet<ObjectChangeListener> listenerList = null;


	protected int stepLineNumber;

	/*
	 * Inverse Attributes (Caution: inverse attributes of non-inverse attributes are stored in non-inverse attributes; 
	 *                               every inverse attribute is of type SET!!)
	 */
	protected SET<IfcRelContainedInSpatialStructure> ContainedInStructure_Inverse;

	
	public IfcAnnotation() 
	{
		super();

	}

	public IfcAnnotation(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation)
	{
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		// Registers this object in the back-link sets of its placement and shape, which a direct
		// field assignment alone would not do.
		resolveInverses();
	}


	/**
	 * Sets the step line attributes in the object. The ArrayList
	 * parameter must have the correct ordering as defined in the ifc schema.
	 * @param stepLineParameter list with all non-inverse attributes (including Inverse attributes of non-inverses)
	 */
	@Override
	void initialize(ArrayList<CloneableObject> stepLineParameter) 
	{
		// Indices 0 to 6 follow the schema order; fewer than seven entries throws
		// IndexOutOfBoundsException and a wrong type throws ClassCastException. Optional entries
		// may be null.
		this.GlobalId = (IfcGloballyUniqueId) stepLineParameter.get(0);//SIMPLE
		this.OwnerHistory = (IfcOwnerHistory) stepLineParameter.get(1);//ENTITY - optional
		this.Name = (IfcLabel) stepLineParameter.get(2);//SIMPLE - optional
		this.Description = (IfcText) stepLineParameter.get(3);//SIMPLE - optional
		this.ObjectType = (IfcLabel) stepLineParameter.get(4);//SIMPLE - optional
		this.ObjectPlacement = (IfcObjectPlacement) stepLineParameter.get(5);//ENTITY - optional
		this.Representation = (IfcProductRepresentation) stepLineParameter.get(6);//ENTITY - optional

		resolveInverses();
	}
	
	/**
	 * Sets all references to null and removes the reference of all listeners 
	 * to the object.
	 */
	@Override
	void destruct()
	{
		super.destruct();
		this.listenerList = null;
		this.ContainedInStructure_Inverse = null;
	}

	/**
	 * Sets the inverse attributes for all non-inverse attributes.
	 */
	private void resolveInverses() {
		//resolve inverses of non-inverse attributes (including attributes defined in a super class)
		if (this.ObjectPlacement!=null) {
			// The back-link set is created on first use, so several products can share one
			// placement.
			if (this.ObjectPlacement.PlacesObject_Inverse==null) {
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape holds a ShapeOfProduct back-link; other
		// representations get none.
		if (this.Representation!=null && this.Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse==null) {
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() 
	{
		return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, 
				IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class};
	}
	
	/*
	 * This method must be overwritten in order to collect the attributes which are redefined 
	 * in this entity, but were derived in higher level entities.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		// The set is empty, so no attribute is ever written as "*" in getStepLine; a new set is
		// built on each of the seven checks.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Returns the value of the object as a STEP file line.
	 */
	@Override
	public String getStepLine() 
	{
		// Example output: #12= IFCANNOTATION('...',#5,$,$,$,#7,#9); with "$" for each null
		// attribute.
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCANNOTATION(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId!=null){
				// The embedded flag is true only when the declared attribute type is an interface,
				// so class-typed attributes are written plainly or as references.
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory!=null){
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (Name!=null){
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (Description!=null){
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectType!=null){
				stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectPlacement!=null){
				stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			// The last attribute closes the entity with ");" instead of a comma.
			stepString = stepString.concat("*);");
		} else {
			if (Representation!=null){
				stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}

	
	/**
	 * Returns the step parameter of the object as a STEP file string.
	 *
	 * @param embedded Sets whether the string should be embedded (i.e. 
	 * 	complete instantiation in the same parameter) or instantiated as  
	 * 	an extra entity with a reference (#<number>) to this object.
	 */
	@Override
	public String getStepParameter(boolean embedded) {
		// The embedded flag is ignored; an entity is always written as a reference to its own
		// line.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int num) {
		this.stepLineNumber = num;
	}


	public SET<IfcRelContainedInSpatialStructure> getContainedInStructure_Inverse() {
		if (ContainedInStructure_Inverse!=null) {
			// Returns null, not an empty set, when no containment was registered.
			return new SET<IfcRelContainedInSpatialStructure>(ContainedInStructure_Inverse);
		} else {
			return null;
		}
	}


	/**
	 * Check all direct attributes that are demanded, i.e. attributes without
	 * OPTIONAL or DERIVED keyword.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Only GlobalId is required; every other attribute is optional and may stay null.
		report.addDemandedAttribute("GlobalId", (this.GlobalId!=null));

		return report;
	}

	/**
	 * This method should only be used when building the model from STEP
	 * 
	 * @param stepParameter An ArrayList referencing all objects and values that
	 * are parameters of this entity (directly or inherited)
	 */
	void setStepParameter(ArrayList<CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;		
	}

	/**
	 * Returns a list of references to all attributes objects (object and values).
	 * The list might be null in case the instance is not created from a file (i.e.
	 * it was created from in-code instantiation).
	 * @return Reference to the array-list
	 */
	@SuppressWarnings("rawtypes")
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	
	/**
	 * Adding an ObjectChangeListener 
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener toAdd) 
	{
		if (listenerList==null) {
			// Capacity 1 with load factor 1 keeps the set small for the common single listener; it
			// grows on the second add.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(toAdd);

	}

	/**
	 * Remove an already registered ObjectChangeListener
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener toRemove) 
	{
		if (listenerList==null) {
			return;
		} else {
			listenerList.remove(toRemove);
			// Dropping the empty set lets fireChangeEvent return early; addObjectChangeListener
			// recreates it when needed.
			if (listenerList.size()==0) {
				listenerList = null;
			}
		}
	}

	/**
	 * Removes all registered ObjectChangeListener
	 */
	@Override
	public void removeAllObjectChangeListeners() 
	{
		listenerList = null;		
	}
	
	/**
	 * Fire ChangeEvent to all registered ObjectChangeListener
	 */
	@Override
	protected void fireChangeEvent() 
	{
		if (listenerList==null) {
			return;
		} else {
			for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) {
				listener.ifcModelObjectChange(this);
			}
		}
	}
	
	/**
	 * Deep clone of this object.
	 */
	@Override
	public Object clone() 
    {
    	// Built with the no-argument constructor, so resolveInverses does not run for the copy
    	// here.
    	IfcAnnotation cp = new IfcAnnotation();

    	if (this.GlobalId!=null) cp.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
    	if (this.OwnerHistory!=null) cp.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
    	if (this.Name!=null) cp.setName((IfcLabel) this.Name.clone());
    	if (this.Description!=null) cp.setDescription((IfcText) this.Description.clone());
    	if (this.ObjectType!=null) cp.setObjectType((IfcLabel) this.ObjectType.clone());
    	if (this.ObjectPlacement!=null) cp.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
    	if (this.Representation!=null) cp.setRepresentation((IfcProductRepresentation) this.Representation.clone());

		return cp;
	}
    
    /**
	 * Shallow-copy of this object. All attributes are kept.
	 */
	@Override
	public Object shallowCopy() 
    {
    	IfcAnnotation cp = new IfcAnnotation();

    	// The copy shares every attribute object with this one, so changing a shared object shows
    	// in both.
    	if (this.GlobalId!=null) cp.setGlobalId(this.GlobalId);
    	if (this.OwnerHistory!=null) cp.setOwnerHistory(this.OwnerHistory);
    	if (this.Name!=null) cp.setName(this.Name);
    	if (this.Description!=null) cp.setDescription(this.Description);
    	if (this.ObjectType!=null) cp.setObjectType(this.ObjectType);
    	if (this.ObjectPlacement!=null) cp.setObjectPlacement(this.ObjectPlacement);
    	if (this.Representation!=null) cp.setRepresentation(this.Representation);

		return cp;
	}

	/**
	 * Writes the entity-name and entity-id of this object as a String.
	 * @return A String with the entity-identifier and name. The format is 
	 *	"#<stepfile-id> <entity-name>"
	 */
	@Override
	public String toString() {
		// getSimpleName gives a subclass its own name here, unlike getClassName.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/** This method returns the IfcName of this class. The name corresponds exactly to
	 * the name of the class as found in the IFC EXPRESS schema.
	 * @return The name of the class.
	 */
	@Override
	public String getClassName() {
		return "IfcAnnotation";
	}

	/****************************** INVERSE GETTERS AND SETTERS **********************************/

	@Override
	void setInverse(String attribute, Object o) {
			
	}
	
	@Override
	Object getInverse(String attribute) 
	{
		// No attribute name is resolved here, ContainedInStructure included; that set is reachable
		// only through its getter.
		return null;
	}

	@Override
	boolean hasInverse(String attribute)
	{
		return false;
	}
    
}
