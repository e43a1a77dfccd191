package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Subtype of IfcSlab with the same attributes, written as IFCSLABELEMENTEDCASE in STEP files.
 */
public class IfcSlabElementedCase extends IfcSlab implements ClassInterface {

	// ========================================
	// IfcSlabElementedCase constants and variables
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
	 * This field, stepParameter and listenerList shadow the fields of the same name in IfcSlab.
	 * Every method that reads them is overridden here, so this class's copies are the ones used.
	 */
	protected int stepLineNumber;

	// ========================================
	// IfcSlabElementedCase constructors
	// ========================================

	/**
	 * Constructor for an IfcSlabElementedCase object without any parameters.
	 * Defining the parameters has to be done later on via use of the setX methods.
	 */
	public IfcSlabElementedCase() {

	}

	/**
	 * Constructor for an IfcSlabElementedCase object including all parameters from the STEP file.
	 *
	 * @param GlobalId       : IfcGloballyUniqueId: Assignment of a globally unique identifier within the entire project life cycle, within all disciplines, throughout all its lifecycle.
	 * @param OwnerHistory   : IfcOwnerHistory: Assignment to an IfcOwnerHistory, that provides the information of owner, time of creation, change or deletion, used application and application engineer, and information about last modification.
	 * @param Name           : IfcLabel: The name by which the element is known.
	 * @param Description    : IfcText: Optional description, provides definition or further information.
	 * @param ObjectType     : IfcLabel: Optional name within the project context for the type of the product.
	 * @param ObjectPlacement : IfcObjectPlacement: Placement of the products shape within a world coordinate system.
	 * @param Representation : IfcProductRepresentation: Assignment of a Representation definition to the IfcProduct.
	 * @param Tag            : IfcIdentifier: Optional name within the project context for an instance of that product.
	 * @param PredefinedType : IfcSlabTypeEnum: Identifies the predefined types of a slab from which the type required may be set.
	 */
	public IfcSlabElementedCase(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcSlabTypeEnum PredefinedType) {
		// The implicit IfcSlab() call leaves fields unset and registers nothing, so the only
		// registration is the one made below.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;

		// Calls this class's private resolveInverses. The inherited setParameters runs the IfcSlab
		// copy instead, which performs the same registration.
		resolveInverses();
	}

	/**
	 * Method to initialize an IfcSlabElementedCase object using an ArrayList of resolved Step parameters.
	 *
	 * @param parameters : ArrayList<CloneableObject>: The list of resolved parameters from the STEP file
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Replaces IfcSlab.initialize entirely, so the list is read and the inverses registered
		// only once. Indexes 0 to 8 follow nonInverseAttributes, and the list needs at least nine
		// entries.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcSlabTypeEnum) parameters.get(8);

		resolveInverses();
	}

	/**
	 * method to "cut" all references in the application model to other objects in the application model
	 */
	@Override
	void destruct() {
		// IfcSlab.destruct clears the shadowed listener set there; the next line clears the one
		// this class actually uses.
		super.destruct();

		this.listenerList = null;
	}

	/**
	 * method to resolve the inverse attributes of the object, i.e. register it to the inverse attribute of some other resolved object
	 */
	private void resolveInverses() {
		// register IfcSlabElementedCase to the inverse attribute PlacesObject_Inverse of ObjectPlacement object
		if (ObjectPlacement != null) {
			// Same lazy creation as in IfcSlab: the placement's inverse set may be null until
			// first needed.
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// register IfcSlabElementedCase to the inverse attribute ShapeOfProduct_Inverse of Representation object
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			// Only an IfcProductDefinitionShape gets the back link.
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
		// This class's own static array, with the same contents as in IfcSlab, returned without
		// copying.
		return nonInverseAttributes;
	}

	/**
	 * Simple getter method for an array with the classes of all non-inverse attributes
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Order must match nonInverseAttributes, initialize and getStepLine.
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcSlabTypeEnum.class};
	}

	/**
	 * Method to get the redefined derived attribute types from the supertypes.
	 *
	 * @return HashSet of String values holding the redefined attribute types
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so "*" is never written for any attribute.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();

		return redefinedDerivedAttributes;
	}

	/**
	 * returns a String with the STEP code line representing the object
	 */
	@Override
	public String getStepLine() {
		// With stepLineNumber 7 and every attribute null, the result is "#7=
		// IFCSLABELEMENTEDCASE($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		// The keyword is the only difference from IfcSlab.getStepLine; attribute order and null
		// handling are the same.
		stepString = stepString.concat("IFCSLABELEMENTEDCASE(");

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

		// The last attribute closes the list with ");".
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
		// Reads this class's stepLineNumber, not the shadowed one in IfcSlab, which the overridden
		// setter leaves untouched.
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
		// Must stay on the same field that getStepLineNumber and getStepParameter read, or the
		// written number and the referenced number would differ.
		stepLineNumber = number;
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
		// Lazily created, sized for one listener, and separate from the set declared in IfcSlab.
		if (listenerList == null) {
			// create hash set with initial capacity 1 and load factor 1
			listenerList = new HashSet<>(1, 1f);
		}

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

		// Removing a listener that was never added changes nothing; the empty set is dropped so
		// fireChangeEvent returns early.
		listenerList.remove(listener);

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

		// The inherited setPredefinedType reaches this override, so it notifies the listeners held
		// here.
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
	 * method to clone the IfcSlabElementedCase object
	 *
	 * @return : Object: The cloned Object that needs to be cast back to the IfcSlabElementedCase object
	 */
	@Override
	public Object clone() {
		// Builds an IfcSlabElementedCase, not an IfcSlab, so the copy keeps its STEP keyword. Each
		// non-null attribute is cloned; step number and listeners are not copied.
		IfcSlabElementedCase ifcSlabElementedCase = new IfcSlabElementedCase();

		if (this.GlobalId != null)
			ifcSlabElementedCase.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (this.OwnerHistory != null)
			ifcSlabElementedCase.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (this.Name != null)
			ifcSlabElementedCase.setName((IfcLabel) this.Name.clone());
		if (this.Description != null)
			ifcSlabElementedCase.setDescription((IfcText) this.Description.clone());
		if (this.ObjectType != null)
			ifcSlabElementedCase.setObjectType((IfcLabel) this.ObjectType.clone());
		if (this.ObjectPlacement != null)
			ifcSlabElementedCase.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		if (this.Representation != null)
			ifcSlabElementedCase.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		if (this.Tag != null)
			ifcSlabElementedCase.setTag((IfcIdentifier) this.Tag.clone());
		if (this.PredefinedType != null)
			ifcSlabElementedCase.setPredefinedType((IfcSlabTypeEnum) this.PredefinedType.clone());

		return ifcSlabElementedCase;
	}

	/**
	 * method to create a shallow copy of the IfcSlabElementedCase object
	 *
	 * @return : Object: The shallow copied Object that needs to be cast back to the IfcSlabElementedCase object
	 */
	@Override
	public Object shallowCopy() {
		// Attribute objects are shared with this instance; the step number and listeners are not
		// copied.
		IfcSlabElementedCase ifcSlabElementedCase = new IfcSlabElementedCase();

		if (this.GlobalId != null)
			ifcSlabElementedCase.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null)
			ifcSlabElementedCase.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null)
			ifcSlabElementedCase.setName(this.Name);
		if (this.Description != null)
			ifcSlabElementedCase.setDescription(this.Description);
		if (this.ObjectType != null)
			ifcSlabElementedCase.setObjectType(this.ObjectType);
		if (this.ObjectPlacement != null)
			ifcSlabElementedCase.setObjectPlacement(this.ObjectPlacement);
		if (this.Representation != null)
			ifcSlabElementedCase.setRepresentation(this.Representation);
		if (this.Tag != null)
			ifcSlabElementedCase.setTag(this.Tag);
		if (this.PredefinedType != null)
			ifcSlabElementedCase.setPredefinedType(this.PredefinedType);

		return ifcSlabElementedCase;
	}

	/**
	 * method to get a String representation of the IfcSlabElementedCase object
	 *
	 * @return : String: The string representation of the IfcSlabElementedCase object
	 */
	@Override
	public String toString() {
		// Uses this class's getStepLineNumber, so it shows the number this class actually stores.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * getter method to get the name of the object class
	 *
	 * @return : String: The name of the object class
	 */
	@Override
	public String getClassName() {
		// Needed here because IfcSlab.getClassName returns a fixed "IfcSlab".
		return "IfcSlabElementedCase";
	}

}
