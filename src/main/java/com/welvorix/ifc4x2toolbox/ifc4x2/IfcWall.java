package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcWall extends IfcBuildingElement implements ClassInterface {
	/**
	 * These are type names, not attribute names, in file order: slots 2 and 4 are both IfcLabel,
	 * for Name and ObjectType. The order must match getNonInverseAttributeClasses, the indices
	 * read in initialize and the attribute order in getStepLine.
	 */
	private static final String[] nonInverseAttributes={"IfcGloballyUniqueId",
			"IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel",
			"IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier",
			"IfcWallTypeEnum"};

	// Step parameter instances read from an *.ifc file
	private ArrayList<CloneableObject> stepParameter = null;
	// The line number in a step file this instance refers to
	protected int stepLineNumber;

	public IfcWall() {
	}

	public IfcWall(IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag, IfcWallTypeEnum PredefinedType) {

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
	};

	public void setParameters(IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag, IfcWallTypeEnum PredefinedType) {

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
	};

	@Override
	void destruct() {
		super.destruct();
		// Clears only the listener set declared in this class; a subclass that declares its own
		// must clear that one too.
		listenerList=null;
	};

	/**
	 * Slots 0 to 8 follow the STEP attribute order of IFCWALL. A list with fewer than nine entries
	 * throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
	 * Null entries leave the attribute unset.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Initialize all inherited attributes and the attributes of this instance
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType= (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag= (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcWallTypeEnum)parameters.get(8);

		resolveInverses();
	};

	// Registers this instance in the inverse sets of the referenced placement and shape
	private void resolveInverses() {
		// Must run after the fields are assigned, since it reads ObjectPlacement and
		// Representation. Each inverse set is created on first use, so the first wall registered
		// with a placement creates its PlacesObject_Inverse.
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		
		if (Representation != null) {
			// Only an IfcProductDefinitionShape has ShapeOfProduct_Inverse; any other
			// representation kind is not registered.
			if(Representation instanceof IfcProductDefinitionShape){
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
			}
		}
	};

	// Returns the String array naming non inverse attributeTypes
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array, so a caller writing into it changes it for every
		// IfcWall.
		return nonInverseAttributes;
	}	
	
	// Returns the Class array naming the types for non inverse attributes
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array on each call, in the same order as nonInverseAttributes.
		return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcWallTypeEnum.class};
	}

	
	//	Returns a Set of explicitly and implicitly re-defined or derived attribute types
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// A new empty set is built on every call, so this entity never writes an attribute as "*".
		// getStepLine builds it nine times per line.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
	return redefinedDerivedAttributes;
	}
	
	// Returns a string representing this instance as a step line.
	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 12 and only GlobalId set, this gives "#12=
		// IFCWALL(<GlobalId>,$,$,$,$,$,$,$,$);". That is nine slots, eight commas, and ");" after
		// the last one.
		String stepString = new String("#" + stepLineNumber + "= ");

		// Append entity name
		stepString = stepString.concat("IFCWALL(");

		// Append inherited attributes
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		}else if(GlobalId != null ) {
			// The flag passed is whether the declared attribute class is an interface. It is fixed
			// per attribute, not taken from the value.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {// attribute not set
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		} else if(OwnerHistory != null ) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {// attribute not set
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Name")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		} else if(Name != null ) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {// attribute not set
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Description")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		} else if(Description != null ) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {// attribute not set
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		} else if(ObjectType != null ) {
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {// attribute not set
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		} else if(ObjectPlacement != null ) {
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {// attribute not set
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Representation")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		} else if(Representation != null ) {
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {// attribute not set
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Tag")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		} else if(Tag != null ) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {// attribute not set
			stepString = stepString.concat("$,");
		}
		
	// Own attributes
		
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*);");
		} else if(PredefinedType != null ) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcWallTypeEnum.class.isInterface()) + ");");
		} else {// attribute not set
			stepString = stepString.concat("$);");
		}
		return stepString;
	};

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Returns only the "#n" reference whatever the flag, so an unnumbered instance gives "#0".
		return "#" + stepLineNumber;
	};

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	// Predefined type of this wall from the IfcWallTypeEnum enumeration
	protected IfcWallTypeEnum PredefinedType;

	/**
	 * Fires a change event, while setParameters and initialize assign fields without notifying
	 * listeners.
	 */
	public void setPredefinedType(IfcWallTypeEnum PredefinedType){
		this.PredefinedType=PredefinedType;
		// Fire notification change event
		fireChangeEvent();
	}

	public IfcWallTypeEnum getPredefinedType(){
		return PredefinedType;
	}
	
	//
	// Management of attributes
	//
	
	// Checks if all demanded attributes are set and returns a check report.
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is demanded; every other attribute may stay null and is written as "$".
		report.addDemandedAttribute("GlobalId", GlobalId!= null);
		return report;
	};

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	//
	// Management of inverse links
	//

	@Override
	void setInverse(String attributeName, Object value) {
		
	}

	@Override
	Object getInverse(String attributeName) {
		
		// No inverse attribute is handled by name here: getInverse always returns null and
		// hasInverse always returns false.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		
		return false;
	}

	// ##################### Observable Implementation

	// List of preregistered listener
	private HashSet<ObjectChangeListener> listenerList = null;

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 sizes the set for a single listener; it grows when a
			// second one is added.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			// Setting the set back to null when it is empty keeps the null check in
			// fireChangeEvent as the only emptiness test.
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Listeners run in HashSet order, which is unspecified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	// ###############Clone and shallow copy methods
	@Override
	public Object clone() {
		// The copy starts with stepLineNumber 0, no listeners and a null stepParameter. Placement
		// and representation are copies, not the objects this wall uses.
		IfcWall newInstance = new IfcWall();
		// Clone (full depth) inherited attributes
		if (GlobalId != null) {
			newInstance.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if (OwnerHistory != null) {
			newInstance.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if (Name != null) {
			newInstance.setName((IfcLabel)Name.clone());
		}
		if (Description != null) {
			newInstance.setDescription((IfcText)Description.clone());
		}
		if (ObjectType != null) {
			newInstance.setObjectType((IfcLabel)ObjectType.clone());
		}
		if (ObjectPlacement != null) {
			newInstance.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if (Representation != null) {
			newInstance.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if (Tag != null) {
			newInstance.setTag((IfcIdentifier)Tag.clone());
		}
		
		// Clone (full depth) attributes
		if (PredefinedType != null) {
			newInstance.setPredefinedType((IfcWallTypeEnum)PredefinedType.clone());
			}
		
		return newInstance;
		
	};

	@Override
	public Object shallowCopy() {
		// The copy shares every attribute object with this wall, so changing one of those objects
		// shows in both. Null attributes are not passed to the setters.
		IfcWall newInstance = new IfcWall();
		// Copy references of inherited attributes
		if (GlobalId != null) {
			newInstance.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			newInstance.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			newInstance.setName(Name);
		}
		if (Description != null) {
			newInstance.setDescription(Description);
		}
		if (ObjectType != null) {
			newInstance.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null) {
			newInstance.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null) {
			newInstance.setRepresentation(Representation);
		}
		if (Tag != null) {
			newInstance.setTag(Tag);
		}
		
		// Copy references of attributes
		if (PredefinedType != null) {
			newInstance.setPredefinedType(PredefinedType);
			}
		
		return newInstance;
	}

	// ##################### Object()

	@Override
	public String toString() {
		// Uses the runtime class, so a subclass instance prints as its own simple name, e.g. "#12
		// IfcWallElementedCase".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		// A fixed literal, so each subclass must override it to report its own name.
		return "IfcWall";
	};
}
