package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Declares its own stepParameter, stepLineNumber and listenerList, hiding those of IfcWall. Every
 * method that touches them is overridden here, so this class's fields are the ones used.
 */
public class IfcWallElementedCase extends IfcWall implements ClassInterface {
	private static final String[] nonInverseAttributes={"IfcGloballyUniqueId",
			"IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel",
			"IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier",
			"IfcWallTypeEnum"};

	// Step parameter instances read from an *.ifc file
	private ArrayList<CloneableObject> stepParameter = null;
	// The line number in a step file this instance refers to
	protected int stepLineNumber;

	public IfcWallElementedCase() {
	}

	/**
	 * The implicit IfcWall() call assigns nothing and registers no inverses, so fields are set and
	 * registered only once, here.
	 */
	public IfcWallElementedCase(IfcGloballyUniqueId GlobalId,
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

	/**
	 * IfcWall.destruct clears the listener set hidden in IfcWall; this class's own set is cleared
	 * after it.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList=null;
	};

	/**
	 * Same nine-slot order as IfcWall; PredefinedType is the inherited field. A shorter list
	 * throws IndexOutOfBoundsException, and a wrong entry type throws ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Initialize all inherited attributes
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
		// Same registration as in IfcWall. setParameters is not overridden, so calling it
		// registers this instance through IfcWall's copy of this method.
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		
		if (Representation != null) {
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
		// Shared static array; writing into it affects every instance.
		return nonInverseAttributes;
	}	
	
	// Returns the Class array naming the types for non inverse attributes
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcWallTypeEnum.class};
	}

	
	//	Returns a Set of explicitly and implicitly re-defined or derived attribute types
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// Empty on every call, so no slot is ever written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
	return redefinedDerivedAttributes;
	}
	
	// Returns a string representing this instance as a step line.
	@Override
	public String getStepLine() {
		// Differs from IfcWall only in the entity name. Example: stepLineNumber 7 with nothing set
		// gives "#7= IFCWALLELEMENTEDCASE($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");

		// Append entity name
		stepString = stepString.concat("IFCWALLELEMENTEDCASE(");

		// Append inherited attributes
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			// Append token indicating that this attribute is re-defined or derived
			stepString=stepString.concat("*,");
		}else if(GlobalId != null ) {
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
		// Returns "#n" regardless of the flag; an unnumbered instance gives "#0".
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
	
	//
	// Management of attributes
	//
	
	// Checks if all demanded attributes are set and returns a check report.
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is demanded; all other attributes may be null and are written as "$".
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

	// ##################### Observable Implementation

	// List of preregistered listener
	private HashSet<ObjectChangeListener> listenerList = null;

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 is sized for one listener and grows on the second.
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
			// Back to null when empty, so fireChangeEvent returns early.
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * setPredefinedType is inherited from IfcWall, but its fireChangeEvent call dispatches here and
	 * notifies this class's listeners.
	 */
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	// ###############Clone and shallow copy methods
	@Override
	public Object clone() {
		// Builds an IfcWallElementedCase, not an IfcWall, so the STEP entity name is kept by
		// cloning. stepLineNumber starts at 0 and no listeners are copied.
		IfcWallElementedCase newInstance = new IfcWallElementedCase();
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
		if (PredefinedType != null) {
			newInstance.setPredefinedType((IfcWallTypeEnum)PredefinedType.clone());
			}
		
		return newInstance;
		
	};

	@Override
	public Object shallowCopy() {
		// Attribute objects are shared with this instance, not copied.
		IfcWallElementedCase newInstance = new IfcWallElementedCase();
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
		if (PredefinedType != null) {
			newInstance.setPredefinedType(PredefinedType);
			}
		
		return newInstance;
	}

	// ##################### Object()

	@Override
	public String toString() {
		// Example: stepLineNumber 7 prints "#7 IfcWallElementedCase".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcWallElementedCase";
	};

	//
	// Management of inverse links
	//

	@Override
	void setInverse(String attributeName, Object value) {
		
	}

	@Override
	Object getInverse(String attributeName) {
		
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		
		return false;
	}
}
