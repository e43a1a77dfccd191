package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Flow segment occurrence with eight STEP attributes. All storage is inherited, apart from the
 * line number, listeners and raw parameters.
 */
public class IfcFlowSegment extends IfcDistributionFlowElement implements ClassInterface{

/**
 * Types listed in STEP parameter order. Positions must match initialize indices 0 to 7 and
 * getNonInverseAttributeClasses. IfcLabel appears twice, for Name and ObjectType.
 */
private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier",};
private ArrayList<CloneableObject> stepParameter = null;
private HashSet<ObjectChangeListener> listenerList = null;
protected int stepLineNumber;


//constructors

public IfcFlowSegment() {
	super();
}

public IfcFlowSegment(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag) {
	this.GlobalId = GlobalId;
	this.OwnerHistory = OwnerHistory;
	this.Name = Name;
	this.Description = Description;
	this.ObjectType = ObjectType;
	this.ObjectPlacement = ObjectPlacement;
	this.Representation = Representation;
	this.Tag = Tag;
	// Must come after all fields are assigned, because resolveInverses reads ObjectPlacement and
	// Representation.
	resolveInverses();
}


//interface methods

@Override
void initialize(ArrayList<CloneableObject> parameters){
	// Indices are fixed STEP positions. A list shorter than eight, or a parameter of another type,
	// throws here before resolveInverses runs.
	GlobalId = (IfcGloballyUniqueId)parameters.get(0);
	OwnerHistory = (IfcOwnerHistory)parameters.get(1);
	Name = (IfcLabel)parameters.get(2);
	Description = (IfcText)parameters.get(3);
	ObjectType = (IfcLabel)parameters.get(4);
	ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
	Representation = (IfcProductRepresentation)parameters.get(6);
	Tag = (IfcIdentifier)parameters.get(7);
	resolveInverses();
}

/**
 * cleans up inverses and additional internal references
 */
@Override
void destruct(){
	// Listeners are dropped after the superclass cleanup.
	super.destruct();
	listenerList = null;
}

/**
 * Registers this object in the back-reference sets of its placement and representation, creating a
 * set the first time. Only an IfcProductDefinitionShape representation gets a back-reference.
 * Other representation kinds are left untouched.
 */
private void resolveInverses(){
	if(ObjectPlacement != null){
		if(ObjectPlacement.PlacesObject_Inverse == null){
			ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
		}
		ObjectPlacement.PlacesObject_Inverse.add(this);
	}
	if(Representation != null && Representation instanceof IfcProductDefinitionShape){
		if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null){
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
		}
		((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
	}
}


/**
 * Returns a string array with all types of the non inverse, non derived attributes
 * (including the inherited ones) in the order of the parameters of the step line.
 *
 * @return an string array with all types of the non inverse, non derived attributes.
 */

@Override
String[] getNonInverseAttributeTypes(){
	return nonInverseAttributes;
}

/**
 * Returns a class array with all classes of the non inverse, non derived attributes
 * (including the inherited ones) in the order of the parameters of the step line.
 *
 * @return an class array with all classes of the non inverse, non derived attributes.
 */

@Override
Class[] getNonInverseAttributeClasses(){
	return new Class[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,};
}

/**
 * Returns a set with the types of the redefined derived attributes.
 *
 * @return an set with types of the redefined derived attributes.
 */
@Override
protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	return redefinedDerivedAttributes;
}

/**
 * generates a ISO-10303-21 step line that can be written into ISO-10303-21 file.
 *
 * @return a String with the step line.
 */

@Override
public String getStepLine(){
	// Example: with stepLineNumber 12 and nothing set, the result is "#12=
	// IFCFLOWSEGMENT($,$,$,$,$,$,$,$);". A null attribute writes "$", a redefined derived one
	// writes "*".
	String stepString = new String("#"+stepLineNumber+"= ");
	stepString = stepString.concat("IFCFLOWSEGMENT(");
		// The set returned in this class is empty, so the "*" branches are taken only if a
		// subclass overrides getRedefinedDerivedAttributeTypes.
		if(getRedefinedDerivedAttributeTypes().contains(("GlobalId")))
			stepString = stepString.concat("*,");
		else
			if (GlobalId != null)
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains(("OwnerHistory")))
			stepString = stepString.concat("*,");
		else
			if (OwnerHistory != null)
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains(("Name")))
			stepString = stepString.concat("*,");
		else
			if (Name != null)
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains(("Description")))
			stepString = stepString.concat("*,");
		else
			if (Description != null)
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains(("ObjectType")))
			stepString = stepString.concat("*,");
		else
			if (ObjectType != null)
				stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains(("ObjectPlacement")))
			stepString = stepString.concat("*,");
		else
			if (ObjectPlacement != null)
				stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains(("Representation")))
			stepString = stepString.concat("*,");
		else
			if (Representation != null)
				stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		// Tag is the last parameter, so every branch closes the line with ");" instead of ",".
		if(getRedefinedDerivedAttributeTypes().contains(("Tag")))
			stepString = stepString.concat("*);");
		else
			if (Tag != null)
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface())+");");
			else
				stepString = stepString.concat("$);");
	return stepString;
}

/**
 * Returns the step parameter string of this class. Dependent on the type of this class, not on the type of interface.
 * @return the step parameter string of this class
 */
@Override
public String getStepParameter(boolean isSelectType) {
	// Other lines reference this entity as "#n". The select-type flag does not change the result.
	return "#"+stepLineNumber;
}

/**
 * Returns the line number of the step line.
 *
 * @return the line number of the step line.
 */

@Override
public int getStepLineNumber(){
	return stepLineNumber;
}

/**
 * Sets the line number of the step line.
 *
 * @param number the line number.
 */

@Override
void setStepLineNumber(int number){
	this.stepLineNumber = number;
}

/**
 * Checks all demanded attributes and returns a report with the names of the demanded attributes
 * and whether each of them is set.
 * @return the report of the demanded attributes.
 */
@Override
AttributeCheckReport checkDemandedAttributes(){
	// GlobalId is the only attribute reported as demanded.
	AttributeCheckReport report = new AttributeCheckReport();

	// check Attributes from IfcRoot
	report.addDemandedAttribute("GlobalId", GlobalId != null);
	return report;
}

@Override
void setStepParameter(ArrayList<CloneableObject> parameter){
	stepParameter = parameter;
}

@Override
ArrayList<CloneableObject> getStepParameter(){
	return stepParameter;
}

@Override
public void addObjectChangeListener(ObjectChangeListener listener){
	if(listenerList == null){
		// Capacity 1 with load factor 1 keeps the set minimal for the common case of one listener.
		// Adding the same listener twice has no effect.
		listenerList = new HashSet(1,1);
	}
	listenerList.add(listener);
}

@Override
public void removeObjectChangeListener(ObjectChangeListener listener){
	if(listenerList == null){
		return;
	}
	listenerList.remove(listener);
	// Drops the empty set so that fireChangeEvent returns at once.
	if(listenerList.size() == 0){
		listenerList = null;
	}
}

@Override
public void removeAllObjectChangeListeners(){
	listenerList = null;
}

@Override
protected void fireChangeEvent(){
	if(listenerList == null){
		return;
	}
	// Listeners run in HashSet order, which is unspecified.
	for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
		listener.ifcModelObjectChange(this);
	}
}

@Override
public Object clone(){
	// Each set attribute is cloned, including placement and representation. The copy keeps the
	// default line number and has no listeners or raw parameters.
	IfcFlowSegment ifcFlowSegment = new IfcFlowSegment();
	if (GlobalId != null) {
		ifcFlowSegment.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
	}
	if (OwnerHistory != null) {
		ifcFlowSegment.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
	}
	if (Name != null) {
		ifcFlowSegment.setName((IfcLabel)Name.clone());
	}
	if (Description != null) {
		ifcFlowSegment.setDescription((IfcText)Description.clone());
	}
	if (ObjectType != null) {
		ifcFlowSegment.setObjectType((IfcLabel)ObjectType.clone());
	}
	if (ObjectPlacement != null) {
		ifcFlowSegment.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
	}
	if (Representation != null) {
		ifcFlowSegment.setRepresentation((IfcProductRepresentation)Representation.clone());
	}
	if (Tag != null) {
		ifcFlowSegment.setTag((IfcIdentifier)Tag.clone());
	}
	return ifcFlowSegment;
}

@Override
public Object shallowCopy(){
	// The copy shares the same attribute objects as this one.
	IfcFlowSegment ifcFlowSegment = new IfcFlowSegment();
	if (GlobalId != null) {
		ifcFlowSegment.setGlobalId(GlobalId);
	}
	if (OwnerHistory != null) {
		ifcFlowSegment.setOwnerHistory(OwnerHistory);
	}
	if (Name != null) {
		ifcFlowSegment.setName(Name);
	}
	if (Description != null) {
		ifcFlowSegment.setDescription(Description);
	}
	if (ObjectType != null) {
		ifcFlowSegment.setObjectType(ObjectType);
	}
	if (ObjectPlacement != null) {
		ifcFlowSegment.setObjectPlacement(ObjectPlacement);
	}
	if (Representation != null) {
		ifcFlowSegment.setRepresentation(Representation);
	}
	if (Tag != null) {
		ifcFlowSegment.setTag(Tag);
	}
	return ifcFlowSegment;
}

@Override
public String toString(){
	return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
}

@Override
public String getClassName(){
	return "IfcFlowSegment";
}

/**
 * This entity adds no inverse attributes of its own, so the setter ignores its input and the
 * getters report none.
 */
@Override
void setInverse(String attributeName, Object inverseValue){

}

@Override
Object getInverse(String attributeName){
	return null;
}

@Override
boolean hasInverse(String attributeName){
	return false;
}

}
