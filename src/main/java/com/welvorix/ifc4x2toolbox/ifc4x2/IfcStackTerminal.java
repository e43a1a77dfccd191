/*
 * Models a stack terminal element with the eight inherited product attributes plus a predefined
 * type, and serializes all nine as one STEP line. It also keeps back-references on the objects it
 * points to. Whenever attributes are assigned in bulk by the constructor, setParameters or the
 * positional initialize, resolveInverses adds this terminal to the placement's
 * PlacesObject_Inverse set. For an IfcProductDefinitionShape representation, it also adds the
 * terminal to that shape's ShapeOfProduct_Inverse set. Single-attribute setters such as
 * setPredefinedType notify change listeners instead. getStepLine emits the nine attributes in the
 * order the type-name and class arrays list them.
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

public class IfcStackTerminal extends IfcFlowTerminal implements ClassInterface {
	

	/**
	 * Name and ObjectType are both IfcLabel, so that type name appears twice. Entries are
	 * positional, not unique keys.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcStackTerminalTypeEnum"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	

	
	
	protected IfcStackTerminalTypeEnum PredefinedType;	/*<p>
Identifies the predefined types of a stack terminal element from which the type required may be set.
</p>

*/

public IfcStackTerminal(){
}

/**
 * Assigns all nine attributes before resolveInverses runs, because that step reads ObjectPlacement
 * and Representation to register the back-references.
 */
public IfcStackTerminal(IfcGloballyUniqueId  GlobalId, IfcOwnerHistory  OwnerHistory, IfcLabel  Name, IfcText  Description, IfcLabel  ObjectType, IfcObjectPlacement  ObjectPlacement, IfcProductRepresentation  Representation, IfcIdentifier  Tag, IfcStackTerminalTypeEnum  PredefinedType){
	this();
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
 * Does the same assignment as the constructor, for an existing object; like it, this fires no
 * change event.
 */
public void setParameters(IfcGloballyUniqueId  GlobalId, IfcOwnerHistory  OwnerHistory, IfcLabel  Name, IfcText  Description, IfcLabel  ObjectType, IfcObjectPlacement  ObjectPlacement, IfcProductRepresentation  Representation, IfcIdentifier  Tag, IfcStackTerminalTypeEnum  PredefinedType){
	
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
void initialize(ArrayList<CloneableObject> parameters){

	// Indices 0 to 8 follow nonInverseAttributes, so the list needs at least nine elements. A null
	// element leaves its attribute null, and resolveInverses then skips it if it is the placement
	// or representation.
	GlobalId =(IfcGloballyUniqueId)parameters.get(0);
	OwnerHistory =(IfcOwnerHistory)parameters.get(1);
	Name =(IfcLabel)parameters.get(2);
	Description =(IfcText)parameters.get(3);
	ObjectType =(IfcLabel)parameters.get(4);
	ObjectPlacement =(IfcObjectPlacement)parameters.get(5);
	Representation =(IfcProductRepresentation)parameters.get(6);
	Tag =(IfcIdentifier)parameters.get(7);
	PredefinedType =(IfcStackTerminalTypeEnum)parameters.get(8);
	resolveInverses();
}

@Override
void destruct(){
	super.destruct();
	listenerList =null;
}


	
private void resolveInverses(){
	
	
	// The placement's inverse set is created on first use, then this terminal is added to it. A
	// null placement gets nothing.
	if(ObjectPlacement != null){
		if(ObjectPlacement.PlacesObject_Inverse==null)
		ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
		
		ObjectPlacement.PlacesObject_Inverse.add(this);
	}
	
	
	// Only an IfcProductDefinitionShape receives a back-reference; any other representation kind
	// is left untouched.
	if(Representation != null)
		if(Representation instanceof IfcProductDefinitionShape){
			
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null)
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
			
		}
	
	
	
}	

@Override
String[] getNonInverseAttributeTypes(){
	return nonInverseAttributes;
}

@Override
Class<?>[] getNonInverseAttributeClasses(){
	
	return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcStackTerminalTypeEnum.class};
}

@Override
protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

	return redefinedDerivedAttributes;
}





public String getStepLine(){
	// With all nine attributes null and line number 20, this yields "#20=
	// IFCSTACKTERMINAL($,$,$,$,$,$,$,$,$);". Each non-null attribute replaces its $ with its own
	// parameter text.
	String stepString = new String("#"+stepLineNumber+"= ");
	stepString=stepString.concat("IFCSTACKTERMINAL(");
	
		
	if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
		stepString=stepString.concat("*,");
	}else if(GlobalId!=null){
		// The flag passed is whether the declared attribute type is a Java interface. That is how
		// the referenced object learns whether it sits behind a select type.
		stepString=stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
		stepString=stepString.concat("*,");
	}else if(OwnerHistory!=null){
		stepString=stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("Name")){
		stepString=stepString.concat("*,");
	}else if(Name!=null){
		stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("Description")){
		stepString=stepString.concat("*,");
	}else if(Description!=null){
		stepString=stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
		stepString=stepString.concat("*,");
	}else if(ObjectType!=null){
		stepString=stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
		stepString=stepString.concat("*,");
	}else if(ObjectPlacement!=null){
		stepString=stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("Representation")){
		stepString=stepString.concat("*,");
	}else if(Representation!=null){
		stepString=stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("Tag")){
		stepString=stepString.concat("*,");
	}else if(Tag!=null){
		stepString=stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
		stepString=stepString.concat("*);");
	}else if(PredefinedType!=null){
		// PredefinedType is the ninth and last attribute, so it ends the line with ");".
		stepString=stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcStackTerminalTypeEnum.class.isInterface())+ ");");
	}else{
		stepString=stepString.concat("$);");
	}
	
	
	
	
	
	
	return stepString;
}

/**
 * Gets the step parameter.
 *
 * @param isSelectType whether the value is referenced through a select type
 * @return the step parameter
 */
public String getStepParameter(boolean isSelectType){
	// Always a plain "#n" reference, whatever the flag says.
	return "#"+stepLineNumber;
}

public int getStepLineNumber(){
	return stepLineNumber;
}

void setStepLineNumber(int number){

	stepLineNumber = number;
}

/**
 * Unlike setParameters, this notifies listeners once the field is assigned.
 */
public void setPredefinedType(IfcStackTerminalTypeEnum  PredefinedType){
	this.PredefinedType = PredefinedType;
	fireChangeEvent();
}

public IfcStackTerminalTypeEnum  getPredefinedType(){
	return  PredefinedType;
}

AttributeCheckReport checkDemandedAttributes(){
	AttributeCheckReport report = new AttributeCheckReport();
	
	// Only GlobalId is checked. The other eight attributes may be null and still pass, printing as
	// $.
	report.addDemandedAttribute("GlobalId",GlobalId!=null);
	
	return report;
	
}

void setStepParameter(ArrayList<CloneableObject> parameter){

	stepParameter =parameter;
}
	
ArrayList<CloneableObject> getStepParameter(){
	return stepParameter;
}
	
@Override
public void addObjectChangeListener(ObjectChangeListener listener){
	
	// The set is created lazily at the minimum size, so terminals without listeners keep
	// listenerList null.
	if(listenerList==null)
		listenerList = new HashSet<ObjectChangeListener>(1,1);
	
	listenerList.add(listener);
	
}
	
@Override
public void removeObjectChangeListener(ObjectChangeListener listener){
	
	if(listenerList==null)
		return;
	
	listenerList.remove(listener);
	
	// The set goes back to null once the last listener leaves, which fireChangeEvent reads as
	// "nobody to notify".
	if(listenerList.size()==0)
		listenerList=null;
}

@Override
public void removeAllObjectChangeListeners() {
	listenerList = null;
}

@Override
protected void fireChangeEvent(){
	
	if(listenerList==null)
		return;
	
	// Copies the set before iterating, so callbacks that change the listener set cannot cause a
	// ConcurrentModificationException.
	Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
	
	while(iterator.hasNext()){
		iterator.next().ifcModelObjectChange(this);
	}
}



public Object clone(){
// Clones each non-null attribute and passes it to the matching setter on a new terminal.
// Listeners, stepParameter and stepLineNumber are not copied.
IfcStackTerminal ifcStackTerminal = new IfcStackTerminal();
	
	
if(GlobalId != null)
	ifcStackTerminal.setGlobalId( (IfcGloballyUniqueId) GlobalId.clone());
if(OwnerHistory != null)
	ifcStackTerminal.setOwnerHistory( (IfcOwnerHistory) OwnerHistory.clone());
if(Name != null)
	ifcStackTerminal.setName( (IfcLabel) Name.clone());
if(Description != null)
	ifcStackTerminal.setDescription( (IfcText) Description.clone());
if(ObjectType != null)
	ifcStackTerminal.setObjectType( (IfcLabel) ObjectType.clone());
if(ObjectPlacement != null)
	ifcStackTerminal.setObjectPlacement( (IfcObjectPlacement) ObjectPlacement.clone());
if(Representation != null)
	ifcStackTerminal.setRepresentation( (IfcProductRepresentation) Representation.clone());
if(Tag != null)
	ifcStackTerminal.setTag( (IfcIdentifier) Tag.clone());
if(PredefinedType != null)
	ifcStackTerminal.setPredefinedType( (IfcStackTerminalTypeEnum) PredefinedType.clone());

	return  ifcStackTerminal;
}

public Object shallowCopy(){
// Passes the same attribute objects to the new terminal, so both terminals share one placement,
// representation and history object.
IfcStackTerminal ifcStackTerminal = new IfcStackTerminal();
	
	
if(GlobalId != null)
	ifcStackTerminal.setGlobalId(GlobalId);
if(OwnerHistory != null)
	ifcStackTerminal.setOwnerHistory(OwnerHistory);
if(Name != null)
	ifcStackTerminal.setName(Name);
if(Description != null)
	ifcStackTerminal.setDescription(Description);
if(ObjectType != null)
	ifcStackTerminal.setObjectType(ObjectType);
if(ObjectPlacement != null)
	ifcStackTerminal.setObjectPlacement(ObjectPlacement);
if(Representation != null)
	ifcStackTerminal.setRepresentation(Representation);
if(Tag != null)
	ifcStackTerminal.setTag(Tag);
if(PredefinedType != null)
	ifcStackTerminal.setPredefinedType(PredefinedType);

	return  ifcStackTerminal;
}
public String toString(){

	// Uses the runtime class name, e.g. "#20 IfcStackTerminal". getClassName instead returns a
	// fixed literal.
	return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
}

public String getClassName(){

	return "IfcStackTerminal";
}

// Inverse Attributes
void setInverse(String attributeName, Object value) {
	

	
} 
	
Object getInverse(String attributeName) {
	
	// Returns null for every attribute name. The back-references built in resolveInverses live on
	// the referenced objects, not here.
	return null;
}

boolean hasInverse(String attributeName){
	
	return false;
}	



}
