/*
 * Represents a plate building element as a record of nine STEP/EXPRESS attributes, eight inherited
 * from the superclass plus PredefinedType, and turns it to and from STEP text. Values arrive
 * through the constructor, setParameters or the positional initialize list, and each of these ends
 * in resolveInverses so the referenced placement and shape point back to this plate. getStepLine
 * writes the full record using the number given to setStepLineNumber, while getStepParameter
 * writes only the reference that other records use. Change listeners live in a lazily created set
 * that setPredefinedType notifies through fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcPlate extends IfcBuildingElement implements ClassInterface {

	//backing field for STEP/EXPRESS parameter values
	private ArrayList<CloneableObject> stepParameter = null;
	//backing field for ObjectChangeListener
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * The number written as #n by getStepLine and getStepParameter; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	//STEP/EXPRESS attribute Types of non-inverse atributes
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier",
		"IfcPlateTypeEnum"
	};
	
	//STEP/EXPRESS attributes
	protected IfcPlateTypeEnum PredefinedType;

	public IfcPlate(){}

	/**
	 * Assigns all nine attributes, then registers the plate in the inverse sets of its placement
	 * and shape; a null placement or representation simply skips that registration.
	 */
	public IfcPlate(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPlateTypeEnum PredefinedType){
		this.GlobalId = GlobalId ;
		this.OwnerHistory = OwnerHistory ;
		this.Name = Name ;
		this.Description = Description ;
		this.ObjectType = ObjectType ;
		this.ObjectPlacement = ObjectPlacement ;
		this.Representation = Representation ;
		this.Tag = Tag ;
		this.PredefinedType = PredefinedType ;
		resolveInverses();
	}

	/**
	 * Makes the same assignments as the constructor on an existing object and calls
	 * resolveInverses again, but unlike setPredefinedType it fires no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPlateTypeEnum PredefinedType){
		this.GlobalId = GlobalId ;
		this.OwnerHistory = OwnerHistory ;
		this.Name = Name ;
		this.Description = Description ;
		this.ObjectType = ObjectType ;
		this.ObjectPlacement = ObjectPlacement ;
		this.Representation = Representation ;
		this.Tag = Tag ;
		this.PredefinedType = PredefinedType ;
		resolveInverses();
	}

	/**
	 * Expects at least nine entries in the order of nonInverseAttributes; a shorter list throws
	 * IndexOutOfBoundsException and a value of the wrong type throws ClassCastException at its
	 * cast. A null entry leaves that attribute null.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		//assign parameter values
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcPlateTypeEnum)parameters.get(8);
		resolveInverses();
	}

	void destruct(){
		// The superclass teardown runs first, then this class drops its listener set so
		// fireChangeEvent finds nobody to notify.
		super.destruct();
		
		//invalidate all listeners
		listenerList = null;
	}

	/**
	 * Adds this plate to the placement's PlacesObject_Inverse set, creating that set on first use,
	 * and does the same with ShapeOfProduct_Inverse only when the representation is an
	 * IfcProductDefinitionShape; any other representation type gets no back-link.
	 */
	private void resolveInverses(){
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET();
			//add this object to the SET
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			//add this object to the SET
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, with the classes in the same order as the names in
	 * nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[]{
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcLabel.class,
				IfcObjectPlacement.class,
				IfcProductRepresentation.class,
				IfcIdentifier.class,
				IfcPlateTypeEnum.class
		};
	}

	/**
	 * Returns a fresh empty set, so no attribute is written as * in getStepLine; being protected,
	 * it can be overridden to mark redefined derived attributes.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Writes each attribute in declared order as * if listed as redefined derived, $ if null, or
	 * otherwise its own step parameter, joined by commas. For stepLineNumber 12 with only GlobalId
	 * set, the result is #12= IFCPLATE( then GlobalId's parameter, then ,$,$,$,$,$,$,$,$); for the
	 * eight null attributes.
	 */
	public String getStepLine(){
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPLATE(");


		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if(GlobalId != null ){
			// The flag passed is whether the attribute's declared type is a Java interface,
			// leaving the value to decide how to format itself.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if(OwnerHistory != null ){
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if(Name != null ){
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if(Description != null ){
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if(ObjectType != null ){
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
		else if(ObjectPlacement != null ){
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
		else if(Representation != null ){
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if(Tag != null ){
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}

		// The last attribute closes the record with ); instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if(PredefinedType != null ){
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcPlateTypeEnum.class.isInterface()) + ");");
		}
		else{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Other records refer to this one as #n; the flag is ignored, so the reference has the same
	 * form either way.
	 */
	public String getStepParameter( boolean isSelectType){
		String stepParameter = "#" + stepLineNumber;
		return stepParameter;
	}

	public int getStepLineNumber(){
		return stepLineNumber;
	}



	void setStepLineNumber( int number){
		stepLineNumber = number;
	}


	/**
	 * Unlike setParameters, this setter fires a change event right after assigning.
	 */
	public void setPredefinedType(IfcPlateTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcPlateTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	/**
	 * Only GlobalId is checked; the report records whether it is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId!=null);

		return report;
	}


	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	/**
	 * A HashSet with capacity 1 and load factor 1 keeps the single-listener case small; adding the
	 * same listener twice keeps one entry.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null){
            listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null){
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent and
		// addObjectChangeListener test for.
		if(listenerList.size() == 0){
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	protected void fireChangeEvent(){
		if(listenerList == null) return;

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException from the set.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone(){
		IfcPlate newObject = new IfcPlate();
		if(GlobalId != null){
		newObject.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if(OwnerHistory != null){
		newObject.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if(Name != null){
		newObject.setName((IfcLabel)Name.clone());
		}
		if(Description != null){
		newObject.setDescription((IfcText)Description.clone());
		}
		if(ObjectType != null){
		newObject.setObjectType((IfcLabel)ObjectType.clone());
		}
		if(ObjectPlacement != null){
		newObject.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if(Representation != null){
		newObject.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if(Tag != null){
		newObject.setTag((IfcIdentifier)Tag.clone());
		}
		if(PredefinedType != null){
		newObject.setPredefinedType((IfcPlateTypeEnum)PredefinedType.clone());
		}		
		return newObject;
	}

	@Override
	public Object shallowCopy(){
		IfcPlate newObject = new IfcPlate();
		if(GlobalId != null){
		newObject.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null){
		newObject.setOwnerHistory(OwnerHistory);
		}
		if(Name != null){
		newObject.setName(Name);
		}
		if(Description != null){
		newObject.setDescription(Description);
		}
		if(ObjectType != null){
		newObject.setObjectType(ObjectType);
		}
		if(ObjectPlacement != null){
		newObject.setObjectPlacement(ObjectPlacement);
		}
		if(Representation != null){
		newObject.setRepresentation(Representation);
		}
		if(Tag != null){
		newObject.setTag(Tag);
		}
		if(PredefinedType != null){
		newObject.setPredefinedType(PredefinedType);
		}
		return newObject;
	}


	@Override
	public String toString() {
		// Uses the runtime class name, so a subclass instance prints its own name, e.g. #12
		// IfcPlateStandardCase.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/**
	 * Returns a fixed name, unlike toString, so it stays IfcPlate unless a subclass overrides it.
	 */
	public String getClassName(){
		return "IfcPlate";
	}

	/**
	 * No inverse attribute is handled by name: setting does nothing, getting returns null and
	 * hasInverse reports false for any name.
	 */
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
