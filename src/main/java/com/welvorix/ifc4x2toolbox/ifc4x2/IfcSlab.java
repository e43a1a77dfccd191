package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 *         <p>
 *         A slab is a component that forms a platform commonly used as a floor or roof in a building. A
 *         slab may be monolithic or precast, and is commonly supported by walls. Slabs may exist at
 *         different levels in a building. A slab, defined by its outline that is its horizontal or
 *         roof outward surface projection, is extruded normal vertically to its outward surface.
 *         </p>
 */
public class IfcSlab extends IfcBuildingElement implements ClassInterface {

	// ========================================
	// IfcSlab constants and variables
	// ========================================

	// Strings with names of all non-inverse attributes
	private static final String nonInverseAttributes[] = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcObjectPlacement",
			"IfcProductRepresentation",
			"IfcIdentifier",
			"IfcSlabTypeEnum",
	};

	// Step parameters stored via setStepParameter
	private ArrayList<CloneableObject> stepParameter = null;
	// The list of listeners that were added to the object
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * STEP instance number, written as "#n" by getStepLine and getStepParameter. It stays 0 until
	 * setStepLineNumber is called, so an unnumbered or cloned slab prints as "#0".
	 */
	protected int stepLineNumber;

	/**
	 * The only attribute declared in this class; the other eight are inherited. It may be null,
	 * and getStepLine then writes "$" in its place.
	 */
	protected IfcSlabTypeEnum PredefinedType;

	// ========================================
	// IfcSlab constructors
	// ========================================

	/**
	 * Constructor for an IfcSlab object without any parameters.
	 * Defining the parameters has to be done later on via use of the setX methods.
	 */
	public IfcSlab() {

	}

	/**
	 * Constructor for an IfcSlab object including all parameters from the STEP file.
	 *
	 * @param GlobalId : IfcGloballyUniqueId: Assignment of a globally unique identifier within the entire project life cycle, within all disciplines, throughout all its lifecycle.
	 * @param OwnerHistory : IfcOwnerHistory: Assignment to an IfcOwnerHistory, that provides the information of owner, time of creation, change or deletion, used application and application engineer, and information about last modification.
	 * @param Name : IfcLabel: The name by which the element is known.
	 * @param Description : IfcText: Optional description, provides definition or further information.
	 * @param ObjectType : IfcLabel: Optional name within the project context for the type of the product.
	 * @param ObjectPlacement : IfcObjectPlacement: Placement of the products shape within a world coordinate system.
	 * @param Representation : IfcProductRepresentation: Assignment of a Representation definition to the IfcProduct.
	 * @param Tag : IfcIdentifier: Optional name within the project context for an instance of that product.
	 * @param PredefinedType : IfcSlabTypeEnum: Identifies the predefined types of a slab from which the type required may be set.
	 */
	public IfcSlab(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcSlabTypeEnum PredefinedType) {
		// Fields are assigned directly, not through the setters, so no change event fires. A new
		// object has no listeners to notify anyway.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;

		// Must follow the assignments, because it reads ObjectPlacement and Representation to link
		// this slab back from them.
		resolveInverses();
	}

	/**
	 * Method to set the parameters of an already created IfcSlab object.
	 *
	 * @param GlobalId : IfcGloballyUniqueId: Assignment of a globally unique identifier within the entire project life cycle, within all disciplines, throughout all its lifecycle.
	 * @param OwnerHistory : IfcOwnerHistory: Assignment to an IfcOwnerHistory, that provides the information of owner, time of creation, change or deletion, used application and application engineer, and information about last modification.
	 * @param Name : IfcLabel: The name by which the element is known.
	 * @param Description : IfcText: Optional description, provides definition or further information.
	 * @param ObjectType : IfcLabel: Optional name within the project context for the type of the product.
	 * @param ObjectPlacement : IfcObjectPlacement: Placement of the products shape within a world coordinate system.
	 * @param Representation : IfcProductRepresentation: Assignment of a Representation definition to the IfcProduct.
	 * @param Tag : IfcIdentifier: Optional name within the project context for an instance of that product.
	 * @param PredefinedType : IfcSlabTypeEnum: Identifies the predefined types of a slab from which the type required may be set.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcSlabTypeEnum PredefinedType) {
		// Like the constructor, this assigns fields without firing a change event, so listeners
		// already attached are not told of the new values.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;

		// Registers this slab with the placement and representation just assigned.
		resolveInverses();
	}

	/**
	 * Method to initialize an IfcSlab object using an ArrayList of resolved Step parameters.
	 *
	 * @param parameters : ArrayList<CloneableObject>: The list of resolved parameters from the STEP file
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indexes 0 to 8 follow the attribute order of nonInverseAttributes. The list needs at
		// least nine entries, and an entry of the wrong type fails with a ClassCastException. Null
		// entries are accepted and leave the attribute unset.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcSlabTypeEnum) parameters.get(8);

		// Runs only after all nine fields are set, since it reads ObjectPlacement and
		// Representation.
		resolveInverses();
	}

	/**
	 * method to "cut" all references in the application model to other objects in the application model
	 */
	@Override
	void destruct() {
		// The supertype cuts its references first; this class only clears its own listener set.
		super.destruct();

		this.listenerList = null;
	}

	/**
	 * method to resolve the inverse attributes of the object, i.e. register it to the inverse attribute of some other resolved object
	 */
	private void resolveInverses() {
		// register IfcSlab to the inverse attribute PlacesObject_Inverse of ObjectPlacement object
		if (ObjectPlacement != null) {
			// The inverse set is created on first use, so a placement may hold null here until
			// some product refers to it.
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// register IfcSlab to the inverse attribute ShapeOfProduct_Inverse of Representation object
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse; any other
			// representation type gets no back link to this slab.
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	/**
	 * Simple getter method for a String array with the names of the types of all non-inverse attributes
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array, not a copy, so a caller that writes into it changes the
		// names for every IfcSlab.
		return nonInverseAttributes;
	}

	/**
	 * Simple getter method for an array with the classes of all non-inverse attributes
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call. Its order must match nonInverseAttributes, initialize
		// and getStepLine.
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcSlabTypeEnum.class};
	}

	/**
	 * Method to get the redefined derived attribute types from the supertypes.
	 *
	 * @return HashSet of String values holding the redefined attribute types
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// No attribute is redefined as derived, so the set is always empty and getStepLine never
		// writes "*". It is rebuilt on every call, nine times per STEP line.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();

		return redefinedDerivedAttributes;
	}

	/**
	 * returns a String with the STEP code line representing the object
	 */
	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCSLAB($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSLAB(");

		// The flag passed to getStepParameter tells the value whether the declared attribute type
		// is an interface, which the parameter documents as a select type.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (Tag != null)
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// The last attribute closes the list with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcSlabTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");


		return stepString;
	}

	/**
	 * Method to get the step parameter the object should be inserted with when inserted as a parameter into another object
	 *
	 * @param isSelectType : boolean: flag indicating if parameter is select type
	 * @return String representing the Step parameter of the object
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// The isSelectType flag is ignored: a slab is always referenced by its instance number,
		// e.g. "#42" for stepLineNumber 42.
		return "#" + stepLineNumber;
	}

	/**
	 * getter for step line number
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * setter for step line number
	 */
	@Override
    void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Set method for the optional IfcSlabTypeEnum attribute 'PredefinedType'.
	 * Identifies the predefined types of a slab from which the type required may be set.
	 */
	public void setPredefinedType(IfcSlabTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;

		// Fires after the assignment, so listeners that read the slab see the new value.
		fireChangeEvent();
	}

	/**
	 * Get method for the optional IfcSlabTypeEnum attribute 'PredefinedType'.
	 * Identifies the predefined types of a slab from which the type required may be set.
	 */
	public IfcSlabTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/**
	 * method to check the demanded attributes for ENTITY instances
	 *
	 * @return an AttributeCheckReport object that contains a boolean to denote if all demanded attributes are there and a list of the missing attributes
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Only GlobalId is demanded; every other attribute may be null without being reported.
		report.addDemandedAttribute("GlobalId", (GlobalId != null));

		// Note - overwrite this method in sub class, if supertype has demanded attributes and add to AttributeCheckReport

		return report;
	}

	/**
	 * setter for step parameter
	 */
	@Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	/**
	 * getter for step parameter
	 */
	@Override
    ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * add a listener of ObjectChangeListener Type to the object.
	 *
	 * @param listener : ObjectChangeListener: The listener object to be added
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// The set is created lazily and sized for one listener, so objects without listeners carry
		// no set at all.
		if (listenerList == null) {
			// create hash set with initial capacity 1 and load factor 1
			listenerList = new HashSet<>(1, 1f);
		}

		// Adding the same listener twice keeps a single entry, so it is notified once.
		listenerList.add(listener);
	}

	/**
	 * Remove the listener from the object
	 *
	 * @param listener : ObjectChangeListener: The listener object to be removed
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;

		listenerList.remove(listener);

		// Dropping the empty set lets fireChangeEvent return at its null check. Removing a
		// listener that was never added changes nothing.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	/**
	 * remove all object change listeners from the object
	 */
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * method to fire a change event to all the listeners listening to the corresponding object
	 */
	@Override
    protected void fireChangeEvent() {
		if (listenerList == null)
			return;

		// Iteration order is unspecified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * method to set the inverse value of a class attribute, indicated by the inverse attributes name
	 *
	 * @param attributeName : String: Name of the inverse attribute
	 * @param value         : Object: Value to set the inverse attribute
	 */
	@Override
	void setInverse(String attributeName, Object value) {
		//do nothing as there are no inverse attributes in this class
	}

	/**
	 * method to get the inverse value of a class attribute, indicated by the inverse attributes name
	 *
	 * @param attributeName : String: Name of the inverse attribute
	 */
	@Override
	Object getInverse(String attributeName) {
		//do nothing as there are no inverse attributes in this class
		return null;
	}

	/**
	 * method to check if the object has the inverse Attribute specified by the inverse attribute's name
	 *
	 * @param attributeName : String: Name of the inverse attribute
	 */
	@Override
	boolean hasInverse(String attributeName) {
		//do nothing as there are no inverse attributes in this class
		return false;
	}

	/**
	 * method to clone the IfcSlab object
	 *
	 * @return : Object: The cloned Object that needs to be cast back to the IfcSlab object
	 */
	@Override
	public Object clone() {
		// Each non-null attribute is replaced by its own clone, and null attributes stay null. The
		// step line number and listeners are not copied.
		IfcSlab ifcSlab = new IfcSlab();

		if (this.GlobalId != null)
			ifcSlab.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (this.OwnerHistory != null)
			ifcSlab.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (this.Name != null)
			ifcSlab.setName((IfcLabel) this.Name.clone());
		if (this.Description != null)
			ifcSlab.setDescription((IfcText) this.Description.clone());
		if (this.ObjectType != null)
			ifcSlab.setObjectType((IfcLabel) this.ObjectType.clone());
		if (this.ObjectPlacement != null)
			ifcSlab.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		if (this.Representation != null)
			ifcSlab.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		if (this.Tag != null)
			ifcSlab.setTag((IfcIdentifier) this.Tag.clone());
		if (this.PredefinedType != null)
			ifcSlab.setPredefinedType((IfcSlabTypeEnum) this.PredefinedType.clone());

		return ifcSlab;
	}

	/**
	 * method to create a shallow copy of the IfcSlab object
	 *
	 * @return : Object: The shallow copied Object that needs to be cast back to the IfcSlab object
	 */
	@Override
	public Object shallowCopy() {
		// The copy refers to the same attribute objects as this slab, so a change made inside one
		// is seen through the other. The step line number and listeners are not copied.
		IfcSlab ifcSlab = new IfcSlab();

		if (this.GlobalId != null)
			ifcSlab.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null)
			ifcSlab.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null)
			ifcSlab.setName(this.Name);
		if (this.Description != null)
			ifcSlab.setDescription(this.Description);
		if (this.ObjectType != null)
			ifcSlab.setObjectType(this.ObjectType);
		if (this.ObjectPlacement != null)
			ifcSlab.setObjectPlacement(this.ObjectPlacement);
		if (this.Representation != null)
			ifcSlab.setRepresentation(this.Representation);
		if (this.Tag != null)
			ifcSlab.setTag(this.Tag);
		if (this.PredefinedType != null)
			ifcSlab.setPredefinedType(this.PredefinedType);

		return ifcSlab;
	}

	/**
	 * method to get a String representation of the IfcSlab object
	 *
	 * @return : String: The string representation of the IfcSlab object
	 */
	@Override
	public String toString() {
		// getSimpleName follows the runtime class, so a subclass prints its own name without
		// overriding this.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * getter method to get the name of the object class
	 *
	 * @return : String: The name of the object class
	 */
	@Override
	public String getClassName() {
		// Hard-coded, unlike toString, so each subclass must override it to report its own name.
		return "IfcSlab";
	}

}
