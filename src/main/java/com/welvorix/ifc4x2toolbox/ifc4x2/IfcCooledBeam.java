package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
* 
* A beam that transfers internally cooled energy to the surrounding air through ventilation.
* 
* NOTE 1  Examples of IfcCooledBeam are the active beam, where cooling of ventilation air is applied for ventilation pipe flow, and the induced cooling beam, where cooling is applied to ducts inside the cooled beam.
*/
public class IfcCooledBeam extends IfcEnergyConversionDevice implements ClassInterface {

	/**
	 * List of type names of all non inherited attributes of this class
	 */
	private final static String nonInverseAttributes[] = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcCooledBeamTypeEnum"};

	/**
	 * Holds step parameters during parsing
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * List of all interested listeners
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Index within the step file
	 */
	protected int stepLineNumber;

	/**
	 * Identifies the predefined types of a cooled beam element from which the type required may be set.
	 */
	protected IfcCooledBeamTypeEnum PredefinedType;	// OPTIONAL 

	/**
	 * Class constructor without parameters.
	 */
	public IfcCooledBeam() {
		// Defines a non argument Constructor for use in subclasses.
	}

	
	/**
	 * Class constructor for all parameters.
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Tag
	 * @param PredefinedType
	 */
	public IfcCooledBeam(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCooledBeamTypeEnum PredefinedType) {
		// The fields are set before resolveInverses, which reads ObjectPlacement and
		// Representation to register this beam in their inverse sets.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	
	/**
	 * Set all parameters.
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Tag
	 * @param PredefinedType
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCooledBeamTypeEnum PredefinedType) {
		// Fields are assigned without a change event. resolveInverses only adds this beam to the
		// current placement and representation and never removes it from ones set earlier, so
		// every call adds it again.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	
	/**
	 * Initializes all parameters with the entries from the parameter array.
	 * The parameters have to be provided in the same order as they are defined
	 * in the corresponding IFC class definition.
	 * @param parameters Array from which all parameters will be read
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions 0 to 8 follow the STEP attribute order, GlobalId first and PredefinedType
		// last. The list needs nine entries, and an entry of the wrong type throws
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcCooledBeamTypeEnum) parameters.get(8);
		resolveInverses();
	}

	
	/**
	 * Releases references held by this instance to enable garbage collection.
	 */
	void destruct() {
		super.destruct();

		listenerList = null;
	}

	
	/**
	 * Constructs all references to this instance within the object model.
	 */
	private void resolveInverses() {

		/* ObjectPlacement */
		if (ObjectPlacement != null) {
			// The inverse set is created on first use, so the first product placed through this
			// placement allocates it.
			if(ObjectPlacement.PlacesObject_Inverse == null ) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		/* Representation */
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			// Only an IfcProductDefinitionShape carries the ShapeOfProduct back-link. Any other
			// IfcProductRepresentation is still written by getStepLine but gets no inverse entry.
			if(((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null ) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}

	}

	
	/**
	 * Returns the names of the types of all non inherited attributes.
	 * @return String[] with types of all non inherited attributes
	 */
	String[] getNonInverseAttributeTypes() {
		// This returns the shared static array itself, so a caller that writes into it changes the
		// names seen by every instance.
		return nonInverseAttributes;
	}


	/**
	 * Returns the classes of all non inherited attributes.
	 * @return Class<?>[] with types of all non inherited attributes
	 */
	Class<?> [] getNonInverseAttributeClasses() {
		// IfcLabel appears twice (Name and ObjectType), so an attribute is identified by its
		// position, not its type. The order must match nonInverseAttributes and the indices read
		// in initialize.
		return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcCooledBeamTypeEnum.class};
	}

	
	/**
	 * Returns the names of the types of all inherited attributes which are redefined,
	 * forcing them to be derived.
	 * @return HashSet containing the names of all redefined derived attributes
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is empty, so no attribute of this class is ever written as '*'. It is rebuilt
		// for each of the nine checks in getStepLine.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	
	/**
	 * Returns the line of step code describing this object.
	 * @return String with line of step code
	 */
	public String getStepLine() {

		// With stepLineNumber 7 and every attribute null the result is "#7=
		// IFCCOOLEDBEAM($,$,$,$,$,$,$,$,$);". A set attribute writes its own parameter text
		// instead of '$'.
		String stepString = new String ("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCCOOLEDBEAM(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else if (GlobalId != null) {
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		}
		else if (ObjectType != null) {
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		}
		else if (ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		}
		else if (Representation != null) {
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		}
		else if (Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		// PredefinedType is optional, so '$' is the normal output when it is null. This attribute
		// also closes the entity with ");".
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		}
		else if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcCooledBeamTypeEnum.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	
	/**
	 * Returns a string which can be used as a parameter for other classes,
	 * referencing this instance by its entity number.
	 * @param isSelectType <code>true</code> if called from a select class
	 * @return parameter as a string
	 */
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this beam only by its number. A beam that has not been numbered
		// yields "#0".
		return "#" + stepLineNumber;
	}

	
	/**
	 * Returns the line number within the stp file. Only valid after the file has been parsed
	 * or a STEP line number has been assigned using the <code>setStepLineNumber</code> method.
	 * @return line number
	 */
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	
	/**
	 * Assigns a step line number to this instance. If an instance of this object had
	 * already been parsed by a step file parser this line number is replaced by the
	 * given line number.
	 * @param number line number to be assigned to this instance
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	
	/**
	 * Sets the <code>PredefinedType</code> attribute.
	 * @param PredefinedType
	 */
	public void setPredefinedType(IfcCooledBeamTypeEnum PredefinedType) {
		// Unlike setParameters, this notifies listeners after the assignment. It does not touch
		// any inverse set.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	
	/**
	 * Returns the <code>PredefinedType</code> attribute.
	 * @return attribute instance PredefinedType
	 */
	public IfcCooledBeamTypeEnum getPredefinedType() {
		return PredefinedType;
	}


	/**
	 * Checks whether all necessary parameters are set.
	 * @return report listing each demanded attribute and whether it is set
	 */
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId is demanded. Every other attribute, including the optional PredefinedType,
		// may be null without being reported as missing.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	

	/**
	 * Stores the given argument in the instance variable <code>stepParameter</code>.
	 * @param parameter list of step parameters
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	
	/**
	 * Returns the list initially set using the method <code>setStepParameter</code>.
	 * @return list of step parameters
	 */
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}


	/**
	 * Registers a listener. The listener will be informed about any change within this instance.
	 * @param listener instance of an interested listener
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) {
			// The set is created lazily with capacity 1 and load factor 1, sized for a single
			// listener. A null set means there are no listeners.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}

		listenerList.add(listener);

		return;
	}


	/**
	 * Removes a previously registered listener.
	 * @param listener instance of a listener
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) {
			return;
		}

		listenerList.remove(listener);

		// Dropping the empty set keeps null as the only state that means no listeners.
		if (listenerList.size() == 0) {
			listenerList = null;
		}

		return;
	}


	/**
	 * Removes all previously registered listeners. 
	 */
	public void removeAllObjectChangeListeners() {

		listenerList = null;

		return;
	}


	/**
	 * All registered listeners will be informed about the current change. If no listeners are
	 * registered nothing will happen.
	 */
	protected void fireChangeEvent() {

		if (listenerList == null) {
			return;
		}

		// Iteration order is unspecified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}

		return;
	}

	
	/**
	 * Returns a clone of this instance (@see Cloneable). No inverse attributes cloned.
	 */
	public Object clone() {		

		// Initiate a new copy of the actual object
		IfcCooledBeam ifcCooledBeam = new IfcCooledBeam();
	
		// Each non-null attribute is passed through its clone() instead of being shared. The copy
		// starts with step line number 0 and no listeners.
		if (GlobalId != null) {
			ifcCooledBeam.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcCooledBeam.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if (Name != null) {
			ifcCooledBeam.setName((IfcLabel) this.Name.clone());
		}
		if (Description != null) {
			ifcCooledBeam.setDescription((IfcText) this.Description.clone());
		}
		if (ObjectType != null) {
			ifcCooledBeam.setObjectType((IfcLabel) this.ObjectType.clone());
		}
		if (ObjectPlacement != null) {
			ifcCooledBeam.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		}
		if (Representation != null) {
			ifcCooledBeam.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		}
		if (Tag != null) {
			ifcCooledBeam.setTag((IfcIdentifier) this.Tag.clone());
		}
		if (PredefinedType != null) {
			ifcCooledBeam.setPredefinedType((IfcCooledBeamTypeEnum) this.PredefinedType.clone());
		}

		return ifcCooledBeam;
	}
	
	
	/**
	 * Returns a shallow copy of this instance (@see Cloneable).
	 */
	public Object shallowCopy() {		

		// Initiate a new copy of the actual object
		IfcCooledBeam ifcCooledBeam = new IfcCooledBeam();
	
		// Is not safe while it shares internal references.
		if (GlobalId != null) {
			ifcCooledBeam.setGlobalId(this.GlobalId);
		}
		if (OwnerHistory != null) {
			ifcCooledBeam.setOwnerHistory(this.OwnerHistory);
		}
		if (Name != null) {
			ifcCooledBeam.setName(this.Name);
		}
		if (Description != null) {
			ifcCooledBeam.setDescription(this.Description);
		}
		if (ObjectType != null) {
			ifcCooledBeam.setObjectType(this.ObjectType);
		}
		if (ObjectPlacement != null) {
			// Placement and representation objects are shared, so both beams refer to the same
			// instances.
			ifcCooledBeam.setObjectPlacement(this.ObjectPlacement);
		}
		if (Representation != null) {
			ifcCooledBeam.setRepresentation(this.Representation);
		}
		if (Tag != null) {
			ifcCooledBeam.setTag(this.Tag);
		}
		if (PredefinedType != null) {
			ifcCooledBeam.setPredefinedType(this.PredefinedType);
		}

		return ifcCooledBeam;
	}
	
	
	/**
	 * Returns a string which can be used inside the object browser.
	 * @return String
	 */
	public String toString() {

		// This uses the runtime class, so a subclass instance shows its own name, unlike the fixed
		// string from getClassName.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	
	/**
	 * Returns the name of this class.
	 * @return String IfcCooledBeam
	 */
	public String getClassName() {
		return "IfcCooledBeam";
	}
	

	/**
	 * This class has no inverse attributes of its own, so the call is ignored.
	 * @param attributeName the name of the inverse attribute to be set
	 * @param value the value to be set  
	 */
	void setInverse(String attributeName, Object value) {
		return;
	}


	/**
	 * Provides access to an inverse attribute. This class has no inverse attributes of its own.
	 * @return always <code>null</code>
	 */
	Object getInverse(String attributeName) {
		return null;
	}


	/**
	 * Tells whether the identified inverse attribute currently has a value assigned or not.
	 * This class has no inverse attributes of its own.
	 * @return always <code>false</code>
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}

}
