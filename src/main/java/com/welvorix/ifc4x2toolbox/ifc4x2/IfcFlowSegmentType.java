package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract flow segment type with nine STEP attributes. Concrete subclasses supply clone and
 * shallowCopy.
 */
public abstract class IfcFlowSegmentType extends IfcDistributionFlowElementType implements ClassInterface{

/**
 * Types listed in STEP parameter order. Positions must match initialize indices 0 to 8.
 * HasPropertySets and RepresentationMaps are the only collection attributes.
 */
private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel",};
private ArrayList<CloneableObject> stepParameter = null;
private HashSet<ObjectChangeListener> listenerList = null;
protected int stepLineNumber;


//constructors

public IfcFlowSegmentType() {
	super();
}

public IfcFlowSegmentType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType) {
	this.GlobalId = GlobalId;
	this.OwnerHistory = OwnerHistory;
	this.Name = Name;
	this.Description = Description;
	this.ApplicableOccurrence = ApplicableOccurrence;
	this.HasPropertySets = HasPropertySets;
	this.RepresentationMaps = RepresentationMaps;
	this.Tag = Tag;
	this.ElementType = ElementType;
	// Runs after every field is assigned, because it reads HasPropertySets.
	resolveInverses();
}


//interface methods

@Override
void initialize(ArrayList<CloneableObject> parameters){
	GlobalId = (IfcGloballyUniqueId)parameters.get(0);
	OwnerHistory = (IfcOwnerHistory)parameters.get(1);
	Name = (IfcLabel)parameters.get(2);
	Description = (IfcText)parameters.get(3);
	ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
	// The casts are unchecked for element types. A wrong element type only fails later, when
	// resolveInverses iterates HasPropertySets.
	HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
	RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
	Tag = (IfcLabel)parameters.get(7);
	ElementType = (IfcLabel)parameters.get(8);
	resolveInverses();
}

/**
 * cleans up inverses and additional internal references
 */
@Override
void destruct(){
	super.destruct();
	listenerList = null;
}

/**
 * Adds this type to the DefinesType_Inverse set of every property set definition, creating that
 * set the first time. Each element of HasPropertySets must be non-null. RepresentationMaps gets no
 * back-reference here.
 */
private void resolveInverses(){
	if(HasPropertySets != null){
		for(IfcPropertySetDefinition element: HasPropertySets){
			if(element.DefinesType_Inverse == null){
				element.DefinesType_Inverse = new SET<IfcTypeObject>();
			}
			element.DefinesType_Inverse.add(this);
		}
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
	return new Class[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,};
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
	// Example: line 7 with nothing set gives "#7= IFCFLOWSEGMENTTYPE($,$,$,$,$,$,$,$,$);". The
	// keyword is fixed, so a subclass needing another entity name must override this method.
	String stepString = new String("#"+stepLineNumber+"= ");
	stepString = stepString.concat("IFCFLOWSEGMENTTYPE(");
		// The set returned in this class is empty, so the "*" branches apply only if a subclass
		// overrides getRedefinedDerivedAttributeTypes.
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
		if(getRedefinedDerivedAttributeTypes().contains(("ApplicableOccurrence")))
			stepString = stepString.concat("*,");
		else
			if (ApplicableOccurrence != null)
				stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		// The collection writes itself through its own getStepParameter. The flag passed says
		// whether the element class is an interface.
		if(getRedefinedDerivedAttributeTypes().contains(("HasPropertySets")))
			stepString = stepString.concat("*,");
		else
			if (HasPropertySets != null)
				stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains(("RepresentationMaps")))
			stepString = stepString.concat("*,");
		else
			if (RepresentationMaps != null)
				stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains(("Tag")))
			stepString = stepString.concat("*,");
		else
			if (Tag != null)
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		// ElementType is the last parameter, so every branch closes the line with ");".
		if(getRedefinedDerivedAttributeTypes().contains(("ElementType")))
			stepString = stepString.concat("*);");
		else
			if (ElementType != null)
				stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface())+");");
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
		// Capacity 1 with load factor 1 sizes the set for a single listener.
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
	// An empty set is replaced by null, which fireChangeEvent treats as having no listeners.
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
	for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
		listener.ifcModelObjectChange(this);
	}
}

/**
 * Left to concrete subclasses, which know the entity to instantiate.
 */
@Override
public abstract Object clone();

@Override
public abstract Object shallowCopy();

@Override
public String toString(){
	return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
}

@Override
public String getClassName(){
	return "IfcFlowSegmentType";
}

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
