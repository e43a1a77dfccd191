package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFireSuppressionTerminal extends IfcFlowTerminal implements ClassInterface {

	/**
	 * Order matches the parameter indices in initialize, getNonInverseAttributeClasses and the
	 * field order in getStepLine; IfcLabel appears twice because both Name (index 2) and
	 * ObjectType (index 4) use it, so entries must be kept positional, not deduplicated.
	 */
	private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcFireSuppressionTerminalTypeEnum"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	// stepLineNumber
	protected int stepLineNumber;

	// PredefinedType
	protected IfcFireSuppressionTerminalTypeEnum PredefinedType;

	/**
	 * This constructor creates an instance of this class without any parameters set.
	 */
	public IfcFireSuppressionTerminal() {}
	/**
	 * This constructor creates an instance of this class without line number but with all parameters set.
	 */
	public IfcFireSuppressionTerminal(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFireSuppressionTerminalTypeEnum PredefinedType) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;

		// PredefinedType
		this.PredefinedType = PredefinedType;
		// Adds this terminal to the back-reference sets of its placement and shape; runs here so a
		// fully constructed instance is already reachable through those inverses.
		resolveInverses();
	}
	/**
	 * This method is used to set all the parameters.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFireSuppressionTerminalTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;

		// PredefinedType
		this.PredefinedType = PredefinedType;
		// Back-references are added for the new placement and representation; no change event is
		// fired by this method, unlike setPredefinedType.
		resolveInverses();
	}
	/**
	 * This method is used to initialize this instance.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {

		// GlobalId
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);

		// OwnerHistory
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);

		// Name
		Name = (IfcLabel)parameters.get(2);

		// Description
		Description = (IfcText)parameters.get(3);

		// ObjectType
		ObjectType = (IfcLabel)parameters.get(4);

		// ObjectPlacement
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);

		// Representation
		Representation = (IfcProductRepresentation)parameters.get(6);

		// Tag
		Tag = (IfcIdentifier)parameters.get(7);

		// PredefinedType
		PredefinedType = (IfcFireSuppressionTerminalTypeEnum)parameters.get(8);
		// Precondition: parameters holds at least 9 entries in declared order; a shorter list
		// throws IndexOutOfBoundsException, and a wrong type at any index throws
		// ClassCastException.
		resolveInverses();
	}
	/**
	 * This method is used to destruct this instance.
	 */
	void destruct() {
		// Listeners are dropped after the parent cleanup, so no change notification reaches them
		// once the instance is destructed.
		super.destruct();
		listenerList = null;
	}
	/**
	 * This method is used to add inverse references.
	 */
	private void resolveInverses() {
		if(ObjectPlacement != null) {
			// The inverse set is created lazily on first use, so a placement referenced by no
			// product keeps a null set.
			if(ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape has a ShapeOfProduct inverse; other representation
		// types get no back-reference.
		if(Representation != null && Representation instanceof IfcProductDefinitionShape ) {
			if(((IfcProductDefinitionShape )Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape )Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape )Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	/**
	 * This method is used to return a String array with the type names of the non-inverse
	 * attributes of this instance's class. The i-th element corresponds to the i-th element
	 * of the array returned by getNonInverseAttributeClasses().
	*/
	String[] getNonInverseAttributeTypes() {
		// The shared static array is returned directly, so callers must not modify it or every
		// instance would see the change.
		return nonInverseAttributes;
	}
	/**
	 * This method is used to return an array with the Java classes of the non-inverse attributes of this class.
	 * The i-th element corresponds to the i-th element of the array returned by getNonInverseAttributeTypes().
	*/
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] cls = {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcFireSuppressionTerminalTypeEnum.class};
		return cls;
	}
	/**
	 * This method is used to return the names of attributes redefined as derived in this class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty here, so the "*" branches in getStepLine are never taken for this class; a
		// subclass can override this to mark inherited attributes as derived.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	/**
	 * This method is used to create a step file line representing this class.
	 */								
	public String getStepLine() {
		// Example: with stepLineNumber 12 and only PredefinedType null, the line ends in ",$);"
		// and starts "#12= IFCFIRESUPPRESSIONTERMINAL(". A null attribute writes "$" and a derived
		// one writes "*".
		String stepString = new String("#" + stepLineNumber + "= "); 
		stepString = stepString.concat("IFCFIRESUPPRESSIONTERMINAL(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
		stepString = stepString.concat("*,");
		}else if(GlobalId != null) {
			// The flag is true only when the declared attribute type is a Java interface, so
			// select-typed values can be written with their type wrapper.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
		stepString = stepString.concat("*,");
		}else if(OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
		stepString = stepString.concat("*,");
		}else if(Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
		stepString = stepString.concat("*,");
		}else if(Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
		stepString = stepString.concat("*,");
		}else if(ObjectType != null) {
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
		stepString = stepString.concat("*,");
		}else if(ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
		stepString = stepString.concat("*,");
		}else if(Representation != null) {
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
		stepString = stepString.concat("*,");
		}else if(Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
		// The last attribute closes the parameter list with ");" instead of a trailing comma.
		stepString = stepString.concat("*);");
		}else if(PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcFireSuppressionTerminalTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	/**
	 * This method is used to create a step file parameter representing this class.
	 * @param isSelectType indicating if the class created is a select type of a list of multiple inheritance.
	 */
	public String getStepParameter(boolean isSelectType) {
		// Any reference to this entity is written as its line number, for example "#12",
		// regardless of isSelectType.
		return "#" + stepLineNumber; 
	}
	/**
	 * This method is used to get this instance's step line number.
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	/**
	 * This method is used to set this instance's step line number.
	 */
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * This method is used to set PredefinedType.
	 */
	public void setPredefinedType(IfcFireSuppressionTerminalTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Registered listeners are notified after the field is already updated, so they observe
		// the new value.
		fireChangeEvent();
	}
	/**
	 * This method is used to get PredefinedType.
	 */
	public IfcFireSuppressionTerminalTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	/**
	 * This method is used to set the inverse reference to an instance. This class has no
	 * inverse attributes of its own, so nothing is set.
	 */
	void setInverse(String attributeName, Object value) {
	}
	/**
	 * This method is used to get a referenced instance. This class has no inverse
	 * attributes of its own, so null is returned.
	 */
	Object getInverse(String attributeName) {
			return null;
	}

	/**
	 * This method is used to check if an inverse attribute is set.
	 */
	boolean hasInverse(String attributeName) {
			return false;
	}
	/**
	 * Checks which mandatory attributes are set.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute reported as mandatory; PredefinedType and the others may
		// be null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	/**
	 * Sets the current parameter of reference to the model file parameters. If the parameters are changed 
	 * the model file is changed as well.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	/**
	 * Returns the current parameter of reference to the model file parameters. If the parameters are changed 
	 * the model file is changed as well.
	 */
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	/**
	* Adds an ObjectChangeListener. The ObjectChangeListener will receive a notification 
	* if this instance is changed. 
	*/
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Capacity 1 with load factor 1 keeps the set small, since most instances have at most one
		// listener; a listener added twice is held once.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		listenerList.add( listener );
	} 
	/**
	* Removes an ObjectChangeListener. 
	*/
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if( listenerList == null ) return;
		listenerList.remove(listener);
		// The set is reset to null when empty so fireChangeEvent can return early without
		// iterating.
		if(listenerList.size() == 0) listenerList = null;
	}
	/**
	* Removes all ObjectChangeListeners. 
	*/
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	/**
	* Notifies all registered listeners about the change of this instance. 
	*/
	protected void fireChangeEvent() {
	 	if (listenerList == null) return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates a clone of this instance with cloned attribute values.
	 */
	public Object clone() {
		// The copy has no listeners and keeps the default stepLineNumber of 0 until a line number
		// is assigned.
		IfcFireSuppressionTerminal ifcFireSuppressionTerminal = new IfcFireSuppressionTerminal();
		if(GlobalId != null) {
			ifcFireSuppressionTerminal.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if(OwnerHistory != null) {
			ifcFireSuppressionTerminal.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if(Name != null) {
			ifcFireSuppressionTerminal.setName((IfcLabel)Name.clone());
		}
		if(Description != null) {
			ifcFireSuppressionTerminal.setDescription((IfcText)Description.clone());
		}
		if(ObjectType != null) {
			ifcFireSuppressionTerminal.setObjectType((IfcLabel)ObjectType.clone());
		}
		if(ObjectPlacement != null) {
			ifcFireSuppressionTerminal.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if(Representation != null) {
			ifcFireSuppressionTerminal.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if(Tag != null) {
			ifcFireSuppressionTerminal.setTag((IfcIdentifier)Tag.clone());
		}
		if(PredefinedType != null) {
			ifcFireSuppressionTerminal.setPredefinedType((IfcFireSuppressionTerminalTypeEnum)PredefinedType.clone());
		}
		return ifcFireSuppressionTerminal;		
	}

	/**
	 * This method is used to create a shallow copy of this instance; all attribute references are kept.
	*/
	public Object shallowCopy() {
		// Attribute objects are shared with this instance, so changing one through the copy
		// changes it here as well.
		IfcFireSuppressionTerminal ifcFireSuppressionTerminal = new IfcFireSuppressionTerminal();
		if(GlobalId != null) {
			ifcFireSuppressionTerminal.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null) {
			ifcFireSuppressionTerminal.setOwnerHistory(OwnerHistory);
		}
		if(Name != null) {
			ifcFireSuppressionTerminal.setName(Name);
		}
		if(Description != null) {
			ifcFireSuppressionTerminal.setDescription(Description);
		}
		if(ObjectType != null) {
			ifcFireSuppressionTerminal.setObjectType(ObjectType);
		}
		if(ObjectPlacement != null) {
			ifcFireSuppressionTerminal.setObjectPlacement(ObjectPlacement);
		}
		if(Representation != null) {
			ifcFireSuppressionTerminal.setRepresentation(Representation);
		}
		if(Tag != null) {
			ifcFireSuppressionTerminal.setTag(Tag);
		}
		if(PredefinedType != null) {
			ifcFireSuppressionTerminal.setPredefinedType(PredefinedType);
		}
		return ifcFireSuppressionTerminal;		
	}
	public String toString() {
		// Uses the runtime class name, so a subclass prints its own name, while getClassName
		// always returns this class's name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	public String getClassName() {
		return "IfcFireSuppressionTerminal";
	}
}
