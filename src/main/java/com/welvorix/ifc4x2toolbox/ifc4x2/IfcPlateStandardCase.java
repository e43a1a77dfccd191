/*
 * Represents the standard-case variant of the plate, with the same nine attributes and STEP layout
 * as IfcPlate but written under the IFCPLATESTANDARDCASE keyword. It redeclares the parameter
 * list, listener set and line number fields, so its own methods read and write these copies rather
 * than the ones in IfcPlate. The constructor and initialize assign the attributes and link the
 * placement and shape back to this object. setParameters and setPredefinedType are inherited, and
 * the latter reaches the listeners registered here through the overridden fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcPlateStandardCase extends IfcPlate implements ClassInterface {

	//backing field for STEP/EXPRESS parameter values
	private ArrayList<CloneableObject> stepParameter = null;
	//backing field for ObjectChangeListener
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Hides IfcPlate's line number; this class's setStepLineNumber, getStepLine, getStepParameter
	 * and getStepLineNumber use this field, which stays 0 until set.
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

	/**
	 * Leaves every attribute null and links nothing; clone and shallowCopy start from this.
	 */
	public IfcPlateStandardCase(){}

	/**
	 * The implicit super() call runs IfcPlate's empty constructor, so the inverse links are made
	 * only here, by this class's resolveInverses.
	 */
	public IfcPlateStandardCase(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPlateTypeEnum PredefinedType){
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
	 * Needs at least nine entries in attribute order; a short list or a value of the wrong type
	 * throws at the failing index or cast.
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

	/**
	 * IfcPlate.destruct clears IfcPlate's own listener set, then this line clears the set held
	 * here.
	 */
	void destruct(){
		super.destruct();
		
		//invalidate all listeners
		listenerList = null;
	}

	/**
	 * Private, so it does not override IfcPlate's copy; the inherited setParameters calls
	 * IfcPlate's version, which does the same registration.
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
	 * New array on every call, ordered like nonInverseAttributes.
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
	 * Empty on every call, so getStepLine here never emits *.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Same layout as IfcPlate's record; with line number 7 and every attribute null it yields #7=
	 * IFCPLATESTANDARDCASE($,$,$,$,$,$,$,$,$);.
	 */
	public String getStepLine(){
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPLATESTANDARDCASE(");


		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if(GlobalId != null ){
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

		// Closes the record with ); after the last attribute.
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
	 * Returns the #n reference built from this class's own line number field.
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
	 * GlobalId is the only attribute reported as demanded.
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
	 * Lazily creates a one-slot set; adding a listener twice keeps one entry.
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
		// Returns the set to null once it is empty, the state fireChangeEvent checks first.
		if(listenerList.size() == 0){
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	/**
	 * The inherited setPredefinedType reaches this through dynamic dispatch, so it notifies the
	 * listeners in this class's set.
	 */
	protected void fireChangeEvent(){
		if(listenerList == null) return;

		// Notifies from a copy so listeners may change the set while being called.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone(){
		IfcPlateStandardCase newObject = new IfcPlateStandardCase();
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
		IfcPlateStandardCase newObject = new IfcPlateStandardCase();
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
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/**
	 * Fixed name for this class, independent of the runtime class that toString reports.
	 */
	public String getClassName(){
		return "IfcPlateStandardCase";
	}

	/**
	 * No inverse attribute is handled by name: set is a no-op, get returns null and has returns
	 * false.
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
