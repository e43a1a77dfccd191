/*
 * Represents one IFC ramp-flight entity in a STEP model and keeps its nine attribute values: eight
 * fields it inherits from its superclasses plus its own PredefinedType. Values arrive through the
 * full constructor, setParameters or initialize, which reads them from a parsed parameter list.
 * All three then call resolveInverses so that the placement and shape objects list this flight as
 * a product they serve. getStepLine writes the attributes back as one STEP line, and
 * getStepParameter gives the "#n" reference that other entities use. A change to PredefinedType is
 * reported to the registered listeners, and clone and shallowCopy build copies of the entity.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A building element whose only own attribute is PredefinedType.
 */
public class IfcRampFlight extends IfcBuildingElement implements ClassInterface {

	/**
	 * The order of this array is the order of the STEP parameters read in initialize and of the
	 * classes in getNonInverseAttributeClasses. "IfcLabel" appears twice because both Name and
	 * ObjectType are labels.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory",
			"IfcLabel", "IfcText", "IfcLabel",
			"IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcRampFlightTypeEnum" };
	/**
	 * This list is stored and returned unchanged by the setStepParameter/getStepParameter pair;
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created only when the first listener is added, and set back to null once it becomes empty,
	 * so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;


	/**
	 * Starts at 0 until setStepLineNumber runs, so an entity that has not been numbered serializes
	 * and is referenced as "#0".
	 */
	protected int stepLineNumber;
	//attributes
	protected IfcRampFlightTypeEnum PredefinedType;


	//default constructor
	public IfcRampFlight() {}

	//full parameterized constructor
	public IfcRampFlight(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag,
			IfcRampFlightTypeEnum PredefinedType) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after all fields are assigned, because it reads ObjectPlacement and Representation.
		resolveInverses();
	}

	//set all parameters
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag,
			IfcRampFlightTypeEnum PredefinedType) {
		// Unlike setPredefinedType, this bulk setter fires no change event.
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

	//initialize from parameter array
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// The list must hold at least nine entries in the order of nonInverseAttributes. A shorter
		// list throws IndexOutOfBoundsException and a wrongly typed entry throws
		// ClassCastException, while null entries cast cleanly and leave the attribute unset.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcRampFlightTypeEnum) parameters.get(8);
		resolveInverses();
	}	
	
	//destructor for garbage collector
	@Override
	void destruct() {
		// Only the listeners are dropped here; the stored step parameters and attribute values
		// stay in place.
		super.destruct();
		listenerList=null;
	}
	
	//resolve inverse references
	private void resolveInverses() {

		//Inverse relationship from IfcObjectPlacement to IfcProduct (PlacesObject)
		if (ObjectPlacement != null) {
			// The inverse set on the placement is created lazily the first time any product points
			// at that placement.
			if ((ObjectPlacement.PlacesObject_Inverse == null)) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		//Inverse relationship from IfcProductRepresentation to IfcProduct (ShapeOfProduct)
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			// Only an IfcProductDefinitionShape carries the ShapeOfProduct inverse, so any other
			// representation type gets no back-reference.
			if ((((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	//get all non inverse attribute types
	@Override
	String[] getNonInverseAttributeTypes() {
		// The same static array instance is returned on every call.
		return nonInverseAttributes;
	}
	//get class for each non inverse attribute
	@Override
	Class<?> getNonInverseAttributeClasses()[] {
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, 
				IfcLabel.class, IfcObjectPlacement.class, 
				IfcProductRepresentation.class, IfcIdentifier.class, 
				IfcRampFlightTypeEnum.class };
	}

	//redefined derived attribute
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is empty, so getStepLine never writes "*" for this entity; a new set is built on
		// every call.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();	
		return redefinedDerivedAttributes;
	}

	//get Step Line
	@Override
	public String getStepLine() {
		// For example, with stepLineNumber 12, only GlobalId and PredefinedType set, this yields
		// "#12= IFCRAMPFLIGHT(<GlobalId>,$,$,$,$,$,$,$,<PredefinedType>);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString=stepString.concat("IFCRAMPFLIGHT(");
		// Each attribute takes one of three forms: "*" if it is a redefined derived attribute, the
		// value's own parameter text if it is set, or "$" if it is null. Each form except the last
		// one ends with a comma.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString=stepString.concat("*,");
		}
		else if (GlobalId != null) {
			// The boolean tells the value whether its declared attribute type is a Java interface,
			// which lets it choose how to format itself.
			stepString=stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		}
		else {
			stepString=stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString=stepString.concat("*,");
		}
		else if (OwnerHistory != null) {
			stepString=stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		}
		else {
			stepString=stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString=stepString.concat("*,");
		}
		else if (Name != null) {
			stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else {
			stepString=stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString=stepString.concat("*,");
		}
		else if (Description != null) {
			stepString=stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}
		else {
			stepString=stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString=stepString.concat("*,");
		}
		else if (ObjectType != null) {
			stepString=stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else {
			stepString=stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString=stepString.concat("*,");
		}
		else if (ObjectPlacement != null) {
			stepString=stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		}
		else {
			stepString=stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString=stepString.concat("*,");
		}
		else if (Representation != null) {
			stepString=stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		}
		else {
			stepString=stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString=stepString.concat("*,");
		}
		else if (Tag != null) {
			stepString=stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}
		else {
			stepString=stepString.concat("$,");
		}
		// As the last attribute, PredefinedType closes the entity with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString=stepString.concat("*);");
		}
		else if (PredefinedType != null) {
			stepString=stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcRampFlightTypeEnum.class.isInterface())+");");
		}
		else {
			stepString=stepString.concat("$);");
		}
		return stepString;
	}

	//interface method
	@Override
	public String getStepParameter(boolean isSelectType) {
		// An entity is always referenced by its line label, for example "#12".
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	@Override
	void setStepLineNumber(int number) {
		// The caller must number each entity in the model distinctly, because this number is the
		// label that references to the entity resolve against.
		this.stepLineNumber = number;
	}
	
	//setter method for PredefinedType attribute of IfcRampFlight
	public void setPredefinedType(IfcRampFlightTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Listeners are notified only after the new value is stored, so they read the updated
		// type.
		fireChangeEvent();
	}

	//getter method for PredefinedType attribute of IfcRampFlight
	public IfcRampFlightTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	//check demanded attributes
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute reported as demanded here; a null GlobalId marks the
		// check as failed.
		report.addDemandedAttribute("GlobalId",GlobalId != null);
		return report;
	}

	//transient attribute and listener handling
	//stepParameter
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	//listener handling
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 keeps the set minimal, since most entities have at
		// most one listener.
		if (listenerList==null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null) return;
		listenerList.remove(listener);
		// Resetting to null keeps fireChangeEvent on its early-return path once the last listener
		// is gone.
		if (listenerList.size()==0) listenerList=null;
	}
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	@Override
	protected void fireChangeEvent() {
		if (listenerList==null) return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException on the live set.
		Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (iter.hasNext()) {
			ObjectChangeListener listener = iter.next();
			listener.ifcModelObjectChange(this);
		}
	}

	//clone tree down

	@Override
	public Object clone() {

	  // The copy gets clones of every non-null attribute, but it has stepLineNumber 0, no
	  // listeners and no stored step parameters. Assigning through setters means setPredefinedType
	  // fires on the new object, which has no listeners yet.
	  IfcRampFlight ifcRampFlight = new IfcRampFlight();
	  if (GlobalId != null) ifcRampFlight.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
	  if (OwnerHistory != null) ifcRampFlight.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
	  if (Name != null) ifcRampFlight.setName((IfcLabel)Name.clone());
	  if (Description != null) ifcRampFlight.setDescription((IfcText)Description.clone());
	  if (ObjectType != null) ifcRampFlight.setObjectType((IfcLabel)ObjectType.clone());
	  if (ObjectPlacement != null) ifcRampFlight.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
	  if (Representation != null) ifcRampFlight.setRepresentation((IfcProductRepresentation)Representation.clone());
	  if (Tag != null) ifcRampFlight.setTag((IfcIdentifier)Tag.clone());
	  if (PredefinedType != null) ifcRampFlight.setPredefinedType((IfcRampFlightTypeEnum)PredefinedType.clone());
	  return ifcRampFlight;
	}
	@Override
	public Object shallowCopy() {

	  // The copy shares the same attribute objects with this entity, so changing a shared value
	  // changes it in both.
	  IfcRampFlight ifcRampFlight = new IfcRampFlight();
	  if (GlobalId != null) ifcRampFlight.setGlobalId(GlobalId);
	  if (OwnerHistory != null) ifcRampFlight.setOwnerHistory(OwnerHistory);
	  if (Name != null) ifcRampFlight.setName(Name);
	  if (Description != null) ifcRampFlight.setDescription(Description);
	  if (ObjectType != null) ifcRampFlight.setObjectType(ObjectType);
	  if (ObjectPlacement != null) ifcRampFlight.setObjectPlacement(ObjectPlacement);
	  if (Representation != null) ifcRampFlight.setRepresentation(Representation);
	  if (Tag != null) ifcRampFlight.setTag(Tag);
	  if (PredefinedType != null) ifcRampFlight.setPredefinedType(PredefinedType);
	  return ifcRampFlight;
	}


	@Override 
	public String toString() {
		// For example, an entity numbered 12 prints as "#12 IfcRampFlight".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	//get class name
	@Override
	public String getClassName() {
		return "IfcRampFlight";
	}

	//set inverse reference
	@Override
	void setInverse(String attributeName, Object value) {
	}

	//get inverse reference
	@Override
	Object getInverse(String attributeName) {
		// No inverse attribute is handled at this level, so lookups always return null and
		// setInverse ignores its input.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

}
