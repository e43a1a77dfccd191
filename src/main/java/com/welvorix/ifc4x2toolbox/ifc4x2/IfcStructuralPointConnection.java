/*
 * Models a point-shaped structural connection as nine attribute values: eight inherited ones plus
 * ConditionCoordinateSystem. The values are filled by the constructor, by setParameters or by
 * initialize from a parsed parameter list, and each of these paths ends in resolveInverses.
 * resolveInverses adds this object to back-reference sets on its placement and representation.
 * getStepLine serializes the attributes in the same positional order that nonInverseAttributes and
 * getNonInverseAttributeClasses describe. stepLineNumber should be set before serializing or
 * referencing the object, because both getStepLine and getStepParameter print it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.HashSet;

public class IfcStructuralPointConnection extends IfcStructuralConnection implements ClassInterface {

	/**
	 * Attribute type names by position 0 to 8. IfcLabel appears twice because Name and ObjectType
	 * share that type. The order must match getNonInverseAttributeClasses and the parameter
	 * indices read in initialize.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcBoundaryCondition",
			"IfcAxis2Placement3D" };

	/**
	 * Raw parameter list kept as handed to setStepParameter. It stays separate from the typed
	 * fields, which only initialize fills from such a list.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added and is reset to null when the last one is
	 * removed, so null means there are no listeners.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Printed as the "#n" reference in serialized output. It is 0 until setStepLineNumber assigns
	 * a number.
	 */
	protected int stepLineNumber;

	//INVERSE Attributes
//no Inverse Attributes

	//Attributes
	protected IfcAxis2Placement3D ConditionCoordinateSystem;

//Constructors
	public IfcStructuralPointConnection() {

	}

	/**
	 * Assigns the fields directly rather than through setters, so no change event fires during
	 * construction.
	 */
	public IfcStructuralPointConnection(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
										IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
										IfcProductRepresentation Representation, IfcBoundaryCondition AppliedCondition,
										IfcAxis2Placement3D ConditionCoordinateSystem) {

		//Root

		this.GlobalId = GlobalId;
		//Root::GlobalId 
		this.OwnerHistory = OwnerHistory;
		//Root::OwnerHistory 
		this.Name = Name;
		//Root::Name 
		this.Description = Description;
		//Root::Description 
		//Object
		this.ObjectType = ObjectType;
		//Object::ObjectType 
		//Product
		this.ObjectPlacement = ObjectPlacement;
		//Product::ObjectPlacement 
		this.Representation = Representation;
		//Product::Representation 
		//StructuralActivity
		this.AppliedCondition = AppliedCondition;
		//IfcStructuralActivity::AppliedCondition 
		this.ConditionCoordinateSystem = ConditionCoordinateSystem;//IfcStructuralPointConnection::ConditionCoordinateSystem 

		// Runs only after every field is assigned, because it reads ObjectPlacement and
		// Representation.
		resolveInverses();
	}

	/**
	 * Replaces all nine attributes on an existing object at once without firing a change event,
	 * then registers this object with the newly given placement and representation.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
							  IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
							  IfcProductRepresentation Representation, IfcBoundaryCondition AppliedCondition,
							  IfcAxis2Placement3D ConditionCoordinateSystem) {

		//Root

		this.GlobalId = GlobalId;
		//Root::GlobalId 
		this.OwnerHistory = OwnerHistory;
		//Root::OwnerHistory 
		this.Name = Name;
		//Root::Name 
		this.Description = Description;
		//Root::Description 
		//Object
		this.ObjectType = ObjectType;
		//Object::ObjectType 
		//Product
		this.ObjectPlacement = ObjectPlacement;
		//Product::ObjectPlacement 
		this.Representation = Representation;
		//Product::Representation 
		//StructuralActivity
		this.AppliedCondition = AppliedCondition;
		//IfcStructuralActivity::AppliedCondition 
		this.ConditionCoordinateSystem = ConditionCoordinateSystem;//IfcStructuralPointConnection::ConditionCoordinateSystem 

		resolveInverses();
	}

	/**
	 * Expects at least nine entries in schema order. A shorter list throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. Null
	 * entries pass the cast and leave the attribute unset.
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		//Root
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		//Root::GlobalId 
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		//Root::OwnerHistory 
		Name = (IfcLabel) parameters.get(2);
		//Root::Name 
		Description = (IfcText) parameters.get(3);
		//Root::Description 
		//Object
		ObjectType = (IfcLabel) parameters.get(4);
		//Object::ObjectType 
		//Product
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		//Product::ObjectPlacement 
		Representation = (IfcProductRepresentation) parameters.get(6);
		//Product::Representation 
		//StructuralActivity
		AppliedCondition = (IfcBoundaryCondition) parameters.get(7);
		//IfcStructuralActivity::AppliedCondition 
		ConditionCoordinateSystem = (IfcAxis2Placement3D) parameters.get(8);//IfcStructuralPointConnection::ConditionCoordinateSystem 

		resolveInverses();
	}

	/**
	 * Drops the listeners after the superclass has done its own teardown.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Creates each back-reference set lazily on first use, then adds this object to it. A
	 * representation gets a back-reference only when it is an IfcProductDefinitionShape; other
	 * representation types are left untouched.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			//Resolve Inverse IfcObjectPlacement.PlacesObject
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			//Resolve Inverse IfcProductDefinitionShape.ShapeOfProduct
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[]getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcBoundaryCondition.class,
				IfcAxis2Placement3D.class };
	}

	/**
	 * Builds a new empty set on every call, so each contains check in getStepLine is false here
	 * and no attribute is written as "*". A subclass can override this to mark attributes as
	 * derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;

	}

	/**
	 * Emits all nine attributes, with "$" for each null one. For example, with stepLineNumber 12
	 * and every field null, the result is "#12= IFCSTRUCTURALPOINTCONNECTION($,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		// Uses this class literal rather than getClass, so the entity keyword stays the same even
		// for a subclass instance.
		stepString = stepString.concat(((com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralPointConnection.class))
				.getSimpleName().toUpperCase() + "(");

		//Root
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString
					.concat(((RootInterface) GlobalId).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// As with every attribute, the boolean argument tells the value whether its declared type
		// is an interface, so the value can choose how to format itself.
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString
					.concat(((RootInterface) OwnerHistory).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Name and ObjectType below share IfcLabel as their declared type, so they receive the
		// same flag.
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString
					.concat(((RootInterface) Name).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Every attribute except the last ends with a comma. The last one closes the list with
		// ");" instead.
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString
					.concat(((RootInterface) Description).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		//Object
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString
					.concat(((RootInterface) ObjectType).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		//Product
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString
					.concat(((RootInterface) ObjectPlacement).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// A non-null Representation is written through the value's own parameter form, whatever
		// its runtime subtype.
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString
					.concat(((RootInterface) Representation).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		//StructuralActivity
		if (getRedefinedDerivedAttributeTypes().contains("AppliedCondition"))
			stepString = stepString.concat("*,");
		else if (AppliedCondition != null)
			stepString = stepString
					.concat(((RootInterface) AppliedCondition).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoundaryCondition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		//Check redefinition
		if (getRedefinedDerivedAttributeTypes().contains("ConditionCoordinateSystem"))
			stepString = stepString.concat("*);");
		//InAttribute
		else if (ConditionCoordinateSystem != null)
			stepString = stepString.concat(
					((RootInterface) ConditionCoordinateSystem).getStepParameter(
							com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		// The returned line includes the step line number prefix and the closing semicolon.
		return stepString;
	}

	/**
	 * Another entity refers to this one by its line number alone, so isSelectType is ignored.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Package-private, so the line number is assigned from within this package only.
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Unlike setParameters, this setter notifies listeners after the assignment.
	 */
	public void setConditionCoordinateSystem(IfcAxis2Placement3D ConditionCoordinateSystem) {
		this.ConditionCoordinateSystem = ConditionCoordinateSystem;
		fireChangeEvent();
	}

	public IfcAxis2Placement3D getConditionCoordinateSystem() {
		return ConditionCoordinateSystem;
	}

	/**
	 * Only GlobalId is checked here. A null GlobalId is reported as unassigned, and every other
	 * attribute is treated as optional.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		boolean isAssigned;

		//Root
		//GlobalId
		isAssigned = true;
		if (GlobalId == null)
			isAssigned = false;
		report.addDemandedAttribute("GlobalId", isAssigned);

		return report;
	}

	/**
	 * Stores the parameters of this object as read from the STEP file.
	 */
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		// The list is stored as given and is not read back into the typed fields.
		stepParameter = parameter;
	}

	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * The set starts with capacity 1 and load factor 1, sized for the usual single listener.
	 * Adding the same listener twice keeps one entry.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Returns to the null state, so fireChangeEvent can skip quickly when there are no
		// listeners.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterates over a copy so a listener can add or remove listeners during notification
		// without causing a ConcurrentModificationException.
		for (ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * This class declares no inverse attributes, so the three inverse accessors ignore the name
	 * and do nothing, return null or return false.
	 */
	void setInverse(String attrName, Object inverse) {
	}

	Object getInverse(String attrName) {
		return null;
	}

	boolean hasInverse(String attrName) {
		return false;
	}

	/**
	 * Clones each non-null attribute through its own clone and applies it through the setters.
	 * Listeners, stepLineNumber and stepParameter are not carried over, so the copy starts at line
	 * number 0.
	 */
	public Object clone() {
		IfcStructuralPointConnection ifcStructuralPointConnection = new IfcStructuralPointConnection();
		if (GlobalId != null)
			ifcStructuralPointConnection.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcStructuralPointConnection.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcStructuralPointConnection.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcStructuralPointConnection.setDescription((IfcText) Description.clone());
		if (ObjectType != null)
			ifcStructuralPointConnection.setObjectType((IfcLabel) ObjectType.clone());
		if (ObjectPlacement != null)
			ifcStructuralPointConnection.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if (Representation != null)
			ifcStructuralPointConnection.setRepresentation((IfcProductRepresentation) Representation.clone());
		if (AppliedCondition != null)
			ifcStructuralPointConnection.setAppliedCondition((IfcBoundaryCondition) AppliedCondition.clone());
		if (ConditionCoordinateSystem != null)
			ifcStructuralPointConnection
					.setConditionCoordinateSystem((IfcAxis2Placement3D) ConditionCoordinateSystem.clone());
		return ifcStructuralPointConnection;
	}

	/**
	 * Shares the same attribute objects through the setters instead of cloning them. As with
	 * clone, listeners and the line number are not copied.
	 */
	public Object shallowCopy() {
		IfcStructuralPointConnection ifcStructuralPointConnection = new IfcStructuralPointConnection();
		if (GlobalId != null)
			ifcStructuralPointConnection.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcStructuralPointConnection.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcStructuralPointConnection.setName(Name);
		if (Description != null)
			ifcStructuralPointConnection.setDescription(Description);
		if (ObjectType != null)
			ifcStructuralPointConnection.setObjectType(ObjectType);
		if (ObjectPlacement != null)
			ifcStructuralPointConnection.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
			ifcStructuralPointConnection.setRepresentation(Representation);
		if (AppliedCondition != null)
			ifcStructuralPointConnection.setAppliedCondition(AppliedCondition);
		if (ConditionCoordinateSystem != null)
			ifcStructuralPointConnection.setConditionCoordinateSystem(ConditionCoordinateSystem);
		return ifcStructuralPointConnection;
	}

	public String toString() {
		// Uses getClass, so a subclass shows its own name, for example "#12
		// IfcStructuralPointConnection" for this class.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/**
	 * Returns a fixed name, so it does not change for subclasses.
	 */
	public String getClassName() {
		return "IfcStructuralPointConnection";
	}
}
