/*
 * Models an evaporative cooler entity with nine positional attributes: eight assigned here but
 * declared in the superclass, plus PredefinedType. It serializes them as one STEP line. The
 * constructor, setParameters and initialize all assign the fields and then call resolveInverses,
 * which adds this object to back-reference sets on its placement and shape. getStepLine writes the
 * attributes in the order of nonInverseAttributes, using "$" for null and "*" for names in
 * getRedefinedDerivedAttributeTypes. Listeners live in a lazily created set and are notified by
 * setPredefinedType; clone copies attribute values, while shallowCopy shares them.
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

public class IfcEvaporativeCooler extends IfcEnergyConversionDevice implements ClassInterface{

	/**
	 * Positional order of the STEP parameters. initialize's indices 0 to 8,
	 * getNonInverseAttributeClasses and getStepLine all follow this same order, so reordering one
	 * means reordering all of them. "IfcLabel" appears twice because both Name and ObjectType use
	 * it.
	 */
	private static final String[] nonInverseAttributes = new String[]{
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier",
		"IfcEvaporativeCoolerTypeEnum"
	};
	
	/**
	 * Only stored by setStepParameter and returned by getStepParameter; nothing else in this class
	 * reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * A null value means no listeners. The set is created on the first add and reset to null when
	 * the last listener is removed, on removeAll and on destruct.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
	
	protected IfcEvaporativeCoolerTypeEnum PredefinedType;
	
	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * state.
	 */
	public IfcEvaporativeCooler(){}

	public IfcEvaporativeCooler(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcEvaporativeCoolerTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after every field is assigned, because it reads ObjectPlacement and Representation.
		resolveInverses();
	}
	
	/**
	 * Assigns like the constructor and fires no change event. It only adds this object to inverse
	 * sets; it does not remove it from the sets of a previously assigned placement or
	 * representation.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcEvaporativeCoolerTypeEnum PredefinedType){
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
	
	@Override
	/**
	 * The method is used to set the Attributes of the object with casting. Should be
	 * only used to initialize the Attributes. No value changes on already initialized
	 * instances!
	 * @param parameters
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		// The list needs at least nine elements, or get throws IndexOutOfBoundsException. An
		// element of the wrong type throws ClassCastException, while null elements pass the cast
		// and stay null.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcEvaporativeCoolerTypeEnum) parameters.get(8);
		resolveInverses();
	}
	

	@Override
	/**
	 * Calls the destruct method of the super class and releases the registered
	 * change listeners.
	 */
	void destruct() {
		// The superclass is released first, then the listener set is dropped, so later
		// fireChangeEvent calls return at once.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Adds this to ObjectPlacement.PlacesObject_Inverse, creating the SET when it is missing. A
	 * Representation gets a ShapeOfProduct_Inverse entry only if it is an
	 * IfcProductDefinitionShape; other subclasses and null attributes get no back reference.
	 */
	private void resolveInverses(){
		if(ObjectPlacement != null){
			if(ObjectPlacement.PlacesObject_Inverse == null){
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if(Representation != null){
			if(Representation instanceof IfcProductDefinitionShape){
				if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null){
					((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
				}
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
			}
		}
	}

	@Override
	/**
	 * @return type names of atributes that are no inverse parameters.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	@Override
	/**
	 * @return classes of atributes that are no inverse parameters.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on every call, in the same order as nonInverseAttributes.
		return new Class[]{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class,
			IfcEvaporativeCoolerTypeEnum.class
		};
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// The set stays empty here, so getStepLine never writes "*" for this class; each attribute
		// goes through the null or value branch.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		
		return redefinedDerivedAttributes;
	}
	
	@Override
	/**
	 * @return returns the StepLine representation of this object. 
	 */
	public String getStepLine() {
		// Example: with stepLineNumber 12 and all attributes null, the result is "#12=
		// IFCEVAPORATIVECOOLER($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCEVAPORATIVECOOLER(");

		// getRedefinedDerivedAttributeTypes builds a fresh set on each of these nine checks.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}else{
			if(GlobalId != null){
				// Each non-null attribute writes its own text through
				// RootInterface.getStepParameter. The flag passed is whether the declared
				// attribute type is a Java interface.
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}else{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		}else{
			if(OwnerHistory != null){
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}else{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}else{
			if(Name != null){
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}else{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}else{
			if(Description != null){
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}else{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			stepString = stepString.concat("*,");
		}else{
			if(ObjectType != null){
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}else{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			stepString = stepString.concat("*,");
		}else{
			if(ObjectPlacement != null){
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			}else{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Representation")){
			stepString = stepString.concat("*,");
		}else{
			if(Representation != null){
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			}else{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		}else{
			if(Tag != null){
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			}else{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			// The last attribute closes the entity with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		}else{
			if(PredefinedType != null){
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcEvaporativeCoolerTypeEnum.class.isInterface()) + ");");
			}else{
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}
	
	@Override
	/**
	 * @return returns the STEP parameter representation of this object, a reference to its step line.
	 */
	public String getStepParameter(boolean isSelectType) {
		// isSelectType is ignored: the reference is always "#" plus the line number. The number
		// must therefore be set before other lines that reference this object are written.
		return "#" + stepLineNumber;
	}

	@Override
	/**
	 * @return returns the Step line number. 
	 */
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	/**
	 * Sets the Step Line number.
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public void setPredefinedType(IfcEvaporativeCoolerTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		// This is the only attribute change in this class that notifies listeners; the
		// constructor, setParameters and initialize do not.
		fireChangeEvent();
	}
	
	public IfcEvaporativeCoolerTypeEnum getPredefinedType(){
		return this.PredefinedType ;
	}

	@Override
	/** 
	 * Returns a report that marks the gives state of the demanded Attributes.. 
	 * @return the report of the attribute states
	 * @see AttributeCheckReport
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only attribute checked as demanded, so null values elsewhere are not
		// reported.
		report.addDemandedAttribute("GlobalId",GlobalId!=null);
		return report;
	}

	@Override
	/**
	 * Stores the STEP parameters of this object.
	 * @param parameter
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	/**
	 * @return the stored STEP parameters of this object.
	 */
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Starts with capacity 1 and load factor 1 because most objects hold few listeners. Adding
		// the same listener twice has no effect in a HashSet.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the empty set keeps null as the single "no listeners" state that
		// fireChangeEvent checks.
		if(listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent(){
		if(listenerList == null) return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException. The order of notification follows the HashSet
		// and is unspecified.
		Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iter.hasNext()) iter.next().ifcModelObjectChange(this);
	}
	
	@Override
	public Object clone(){
		// The copy gets cloned attribute values through the setters. Its step line number,
		// listeners and stored step parameters are not copied, so its line number starts at 0.
		IfcEvaporativeCooler ifcEvaporativeCooler = new IfcEvaporativeCooler();
		
		if(GlobalId != null){
			ifcEvaporativeCooler.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if(OwnerHistory != null){
			ifcEvaporativeCooler.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if(Name != null){
			ifcEvaporativeCooler.setName((IfcLabel) Name.clone());
		}
		if(Description != null){
			ifcEvaporativeCooler.setDescription((IfcText) Description.clone());
		}
		if(ObjectType != null){
			ifcEvaporativeCooler.setObjectType((IfcLabel) ObjectType.clone());
		}
		if(ObjectPlacement != null){
			ifcEvaporativeCooler.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if(Representation != null){
			ifcEvaporativeCooler.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if(Tag != null){
			ifcEvaporativeCooler.setTag((IfcIdentifier) Tag.clone());
		}
		if(PredefinedType != null){
			// This call fires no event, because the fresh copy has no listeners yet.
			ifcEvaporativeCooler.setPredefinedType((IfcEvaporativeCoolerTypeEnum) PredefinedType.clone());
		}
		return ifcEvaporativeCooler;
	}
	
	@Override
	public Object shallowCopy() {
		// Unlike clone, the copy refers to the same attribute instances, so changes to a shared
		// attribute show in both objects.
		IfcEvaporativeCooler ifcEvaporativeCooler = new IfcEvaporativeCooler();
		
		if(GlobalId != null){
			ifcEvaporativeCooler.setGlobalId(GlobalId);
		};
		if(OwnerHistory != null){
			ifcEvaporativeCooler.setOwnerHistory(OwnerHistory);
		};
		if(Name != null){
			ifcEvaporativeCooler.setName(Name);
		};
		if(Description != null){
			ifcEvaporativeCooler.setDescription(Description);
		};
		if(ObjectType != null){
			ifcEvaporativeCooler.setObjectType(ObjectType);
		};
		if(ObjectPlacement != null){
			ifcEvaporativeCooler.setObjectPlacement(ObjectPlacement);
		};
		if(Representation != null){
			ifcEvaporativeCooler.setRepresentation(Representation);
		};
		if(Tag != null){
			ifcEvaporativeCooler.setTag(Tag);
		};
		if(PredefinedType != null){
			ifcEvaporativeCooler.setPredefinedType(PredefinedType);
		};
		return ifcEvaporativeCooler;
	}
	
	@Override
	public String toString(){
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	/**
	 * Returns the class name of this Class representation.
	 * @return the class name of this Class representation.
	 */
	public String getClassName() {
		// Fixed string, unlike toString, which reports the runtime class.
		return "IfcEvaporativeCooler";
	}
		
	@Override
	/**
	 * This class declares no inverse attributes of its own; the call has no effect.
	 * @param attributeName
	 * @param value
	 */
	void setInverse(String attributeName, Object value) {
		
	}
	
	@Override
	/**
	 * This class declares no inverse attributes of its own.
	 * @param attributeName of the requested inverse attribute
	 * @return always null
	 */
	Object getInverse(String attributeName) {
		return null;
	}
	
	@Override
	/**
	 * This class declares no inverse attributes of its own.
	 * @param attributeName of the requested inverse attribute
	 * @return always false
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}
}
