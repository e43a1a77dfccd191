/*
 * Represents one entity of this kind as nine positional attributes: eight inherited and
 * PredefinedType. It can be filled by constructor, setParameters or initialize, and each of these
 * ends in resolveInverses, which links this object into the back-reference sets of its placement
 * and shape. getStepLine serialises the attributes in that same order into a numbered STEP record,
 * and other records refer to it as "#n". Change listeners are notified only when setPredefinedType
 * is called here.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcUnitaryControlElement extends IfcDistributionControlElement implements com.welvorix.step.core.ClassInterface {
/**
 * Type names in STEP attribute order. Entries pair by index with getNonInverseAttributeClasses and
 * with the parameter indices 0 to 8 read by initialize, so all three must change together.
 */
private final static String nonInverseAttributes[] = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcUnitaryControlElementTypeEnum"};
private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
/**
 * Created lazily and set back to null when empty, so a null set means there are no listeners.
 */
private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
/**
 * Defaults to 0 until setStepLineNumber assigns it. It appears as "#n" both in this object's own
 * record and in references to it.
 */
protected int stepLineNumber;
protected IfcUnitaryControlElementTypeEnum PredefinedType;

public IfcUnitaryControlElement() {
}

/**
 * Create an instance of IfcUnitaryControlElement and initialize it with given parameters.
 *
 */
public IfcUnitaryControlElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcUnitaryControlElementTypeEnum PredefinedType) {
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
 * Set parameters of IfcUnitaryControlElement to given values.
 *
 */
public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcUnitaryControlElementTypeEnum PredefinedType) {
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
 * Reads parameters by position, index 0 being GlobalId and index 8 PredefinedType. A list shorter
 * than nine entries throws IndexOutOfBoundsException, and a wrongly typed entry throws
 * ClassCastException.
 */
void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
GlobalId = (IfcGloballyUniqueId)parameters.get(0);
OwnerHistory = (IfcOwnerHistory)parameters.get(1);
Name = (IfcLabel)parameters.get(2);
Description = (IfcText)parameters.get(3);
ObjectType = (IfcLabel)parameters.get(4);
ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
Representation = (IfcProductRepresentation)parameters.get(6);
Tag = (IfcIdentifier)parameters.get(7);
PredefinedType = (IfcUnitaryControlElementTypeEnum)parameters.get(8);
resolveInverses();
}

void destruct(){
super.destruct();
listenerList = null;
}

/**
 * Each back-reference set is created on first use. Only a Representation that is an
 * IfcProductDefinitionShape gets a back-link; other IfcProductRepresentation subtypes are left
 * alone.
 */
private void resolveInverses() {
if(ObjectPlacement != null){
if(ObjectPlacement.PlacesObject_Inverse==null){
ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET<IfcProduct>();
}
ObjectPlacement.PlacesObject_Inverse.add(this);
}
if(Representation != null && Representation instanceof IfcProductDefinitionShape){
if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null){
((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET<IfcProduct>();
}
((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
}
}

String[] getNonInverseAttributeTypes() {
return nonInverseAttributes;
}

Class<?>[] getNonInverseAttributeClasses() {
// Must stay in the same order and length as nonInverseAttributes.
return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcUnitaryControlElementTypeEnum.class};
}

/**
 * A new empty set is returned on every call, so none of the "*" branches in getStepLine are taken
 * for this class.
 */
protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
return redefinedDerivedAttributes;
}

/**
 * Each attribute is written as "*" if it is redefined as derived, as its own parameter text if it
 * is set, or as "$" if it is null. Each is followed by "," except the last, which closes with
 * ");". The class's isInterface() is passed as the select flag, so only interface-typed attributes
 * get the wrapped form. For example, with stepLineNumber 12 and only GlobalId set, the output is
 * "#12= IFCUNITARYCONTROLELEMENT(<GlobalId text>,$,$,$,$,$,$,$,$);".
 */
public String getStepLine() {
String stepString = new String("#" + stepLineNumber + "= ");
stepString = stepString.concat("IFCUNITARYCONTROLELEMENT(");
if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
stepString = stepString.concat("*,");
else if(GlobalId != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
else stepString = stepString.concat("$,");
if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
stepString = stepString.concat("*,");
else if(OwnerHistory != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
else stepString = stepString.concat("$,");
if(getRedefinedDerivedAttributeTypes().contains("Name"))
stepString = stepString.concat("*,");
else if(Name != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
else stepString = stepString.concat("$,");
if(getRedefinedDerivedAttributeTypes().contains("Description"))
stepString = stepString.concat("*,");
else if(Description != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
else stepString = stepString.concat("$,");
if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
stepString = stepString.concat("*,");
else if(ObjectType != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
else stepString = stepString.concat("$,");
if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
stepString = stepString.concat("*,");
else if(ObjectPlacement != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
else stepString = stepString.concat("$,");
if(getRedefinedDerivedAttributeTypes().contains("Representation"))
stepString = stepString.concat("*,");
else if(Representation != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
else stepString = stepString.concat("$,");
if(getRedefinedDerivedAttributeTypes().contains("Tag"))
stepString = stepString.concat("*,");
else if(Tag != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
else stepString = stepString.concat("$,");
if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
stepString = stepString.concat("*);");
else if(PredefinedType != null)
stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(IfcUnitaryControlElementTypeEnum.class.isInterface())+");");
else stepString = stepString.concat("$);");
return stepString;
}

/**
 * An entity is always referenced by its record number, so the select flag is ignored.
 */
public String getStepParameter(boolean isSelectType) { 
return "#" + stepLineNumber;
}

public int getStepLineNumber() {
return stepLineNumber;
}

void setStepLineNumber(int number) {
stepLineNumber = number;
}

/**
 * This attribute provides a point for extension that allows the value to be set by the user instead of by system interpretation.
 * Non mandatory attribute.
 */
public void setPredefinedType(IfcUnitaryControlElementTypeEnum PredefinedType) {
this.PredefinedType = PredefinedType;
// Listeners receive this object itself and are not told which attribute changed.
fireChangeEvent();
}

/**
 * This attribute provides a point for extension that allows the value to be set by the user instead of by system interpretation.
 * Non mandatory attribute.
 */
public IfcUnitaryControlElementTypeEnum getPredefinedType() {
return PredefinedType;
}

/**
 * This level declares no inverse attributes, so setInverse does nothing, hasInverse reports false
 * and getInverse returns null for every name.
 */
void setInverse(String attributeName, Object value) {
}

boolean hasInverse(String attributeName) {
return false;
}

Object getInverse(String attributeName) {
return null;
}

/**
 * Only GlobalId is reported as demanded here, and it passes when it is non-null.
 */
AttributeCheckReport checkDemandedAttributes() {
AttributeCheckReport report = new AttributeCheckReport();
report.addDemandedAttribute("GlobalId", GlobalId!=null);
return report;
}

void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
stepParameter = parameter;
}

java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
return stepParameter;
}

public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
// Initial capacity 1 with load factor 1 keeps the set small for the usual single listener. Because
// it is a set, adding the same listener twice has no further effect.
if(listenerList == null) listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1,1);
listenerList.add(listener);
}

public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
if(listenerList == null) return;
listenerList.remove(listener);
// Dropping the empty set lets fireChangeEvent return at once on its null check.
if(listenerList.size()==0) listenerList = null; 
}

public void removeAllObjectChangeListeners() {
listenerList = null;
}

protected void fireChangeEvent() {
if(listenerList == null) return;
// Iterating over a copy lets a listener add or remove listeners during notification without a
// ConcurrentModificationException.
for(com.welvorix.step.core.ObjectChangeListener listener:new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) 
listener.ifcModelObjectChange(this);
}

/**
 * Each non-null attribute is cloned through its own clone and set on the new object. The copy gets
 * no listeners, and its stepLineNumber stays 0, so it serialises as "#0" until it is renumbered.
 */
public Object clone() {
IfcUnitaryControlElement ifcUnitaryControlElement = new IfcUnitaryControlElement();
if(GlobalId != null) ifcUnitaryControlElement.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
if(OwnerHistory != null) ifcUnitaryControlElement.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
if(Name != null) ifcUnitaryControlElement.setName((IfcLabel)Name.clone());
if(Description != null) ifcUnitaryControlElement.setDescription((IfcText)Description.clone());
if(ObjectType != null) ifcUnitaryControlElement.setObjectType((IfcLabel)ObjectType.clone());
if(ObjectPlacement != null) ifcUnitaryControlElement.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
if(Representation != null) ifcUnitaryControlElement.setRepresentation((IfcProductRepresentation)Representation.clone());
if(Tag != null) ifcUnitaryControlElement.setTag((IfcIdentifier)Tag.clone());
if(PredefinedType != null) ifcUnitaryControlElement.setPredefinedType((IfcUnitaryControlElementTypeEnum)PredefinedType.clone());
return ifcUnitaryControlElement;
}

/**
 * Unlike clone, this passes the same attribute objects to the copy, so a change made inside a
 * shared attribute is seen by both objects.
 */
public Object shallowCopy() {
IfcUnitaryControlElement ifcUnitaryControlElement = new IfcUnitaryControlElement();
if(GlobalId != null) ifcUnitaryControlElement.setGlobalId(GlobalId);
if(OwnerHistory != null) ifcUnitaryControlElement.setOwnerHistory(OwnerHistory);
if(Name != null) ifcUnitaryControlElement.setName(Name);
if(Description != null) ifcUnitaryControlElement.setDescription(Description);
if(ObjectType != null) ifcUnitaryControlElement.setObjectType(ObjectType);
if(ObjectPlacement != null) ifcUnitaryControlElement.setObjectPlacement(ObjectPlacement);
if(Representation != null) ifcUnitaryControlElement.setRepresentation(Representation);
if(Tag != null) ifcUnitaryControlElement.setTag(Tag);
if(PredefinedType != null) ifcUnitaryControlElement.setPredefinedType(PredefinedType);
return ifcUnitaryControlElement;
}

public String toString() {
// getSimpleName reports the runtime class, so an object with stepLineNumber 12 prints as "#12
// IfcUnitaryControlElement", while a subclass would print its own name.
return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
}

@Override
public String getClassName() {
return "IfcUnitaryControlElement";
}

}
