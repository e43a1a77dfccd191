/*
 * Represents one interference relation between two IFC elements: a relating element, a related
 * element, optional geometry and type identifier, and an ordering flag, plus four inherited
 * attributes. Objects are filled through the full constructor, through setParameters, or by
 * initialize with a positional list. Each of these paths ends in resolveInverses, which adds the
 * object to the inverse sets of both elements. The element setters keep those sets in step by
 * detaching from the old element before attaching to the new one. getStepLine writes the nine
 * attributes as one STEP data line, and each setter declared here notifies the registered change
 * listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LOGICAL;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcRelInterferesElements extends IfcRelConnects implements ClassInterface
{
/**
 * Type names of the nine stored attributes, in the same order as the positions read by initialize
 * and the classes returned by getNonInverseAttributeClasses; the three lists must stay aligned.
 */
private static final String[] nonInverseAttributes = new String[]
{
"IfcGloballyUniqueId",
"IfcOwnerHistory",
"IfcLabel",
"IfcText",
"IfcElement",
"IfcElement",
"IfcConnectionGeometry",
"IfcIdentifier",
"LOGICAL"
};
/**
 * Raw parameter list kept exactly as handed to setStepParameter; this class does not read it
 * itself.
 */
private ArrayList<CloneableObject> stepParameter = null;
/**
 * Created lazily on the first listener and reset to null once empty, so an object without
 * listeners carries no set.
 */
private HashSet<ObjectChangeListener> listenerList = null;
/**
 * Entity instance number written as "#n"; it stays 0 until setStepLineNumber is called.
 */
protected int stepLineNumber;
/**Mandatory parameter (not an inverse attribute)*/
protected IfcElement RelatingElement;
/**Mandatory parameter (not an inverse attribute)*/
protected IfcElement RelatedElement;
/**Optional parameter (not an inverse attribute)*/
protected IfcConnectionGeometry InterferenceGeometry;
/**Optional parameter (not an inverse attribute)*/
protected IfcIdentifier InterferenceType;
/**Mandatory parameter (not an inverse attribute)*/
protected LOGICAL ImpliedOrder;
/** Constructor used by low-level API.*/
public IfcRelInterferesElements()
{
}
/**Constructor*/
public IfcRelInterferesElements(
IfcGloballyUniqueId GlobalId,
IfcOwnerHistory OwnerHistory,
IfcLabel Name,
IfcText Description,
IfcElement RelatingElement,
IfcElement RelatedElement,
IfcConnectionGeometry InterferenceGeometry,
IfcIdentifier InterferenceType,
LOGICAL ImpliedOrder
)
{
this.GlobalId = GlobalId;
this.OwnerHistory = OwnerHistory;
this.Name = Name;
this.Description = Description;
this.RelatingElement = RelatingElement;
this.RelatedElement = RelatedElement;
this.InterferenceGeometry = InterferenceGeometry;
this.InterferenceType = InterferenceType;
this.ImpliedOrder = ImpliedOrder;
// Registers this relation in both elements' inverse sets, so each element can find it without a
// model scan.
resolveInverses();
}
public void setParameters(
IfcGloballyUniqueId GlobalId,
IfcOwnerHistory OwnerHistory,
IfcLabel Name,
IfcText Description,
IfcElement RelatingElement,
IfcElement RelatedElement,
IfcConnectionGeometry InterferenceGeometry,
IfcIdentifier InterferenceType,
LOGICAL ImpliedOrder
)
{
this.GlobalId = GlobalId;
this.OwnerHistory = OwnerHistory;
this.Name = Name;
this.Description = Description;
this.RelatingElement = RelatingElement;
this.RelatedElement = RelatedElement;
this.InterferenceGeometry = InterferenceGeometry;
this.InterferenceType = InterferenceType;
this.ImpliedOrder = ImpliedOrder;
// Links to the newly assigned elements; the elements held before this call are not detached here,
// unlike in setRelatingElement and setRelatedElement.
resolveInverses();
}
/*Internal use*/
void initialize(ArrayList<CloneableObject> parameters)
{
// Positions 0 to 8 follow nonInverseAttributes; an entry of the wrong type throws
// ClassCastException, a list shorter than nine throws IndexOutOfBoundsException, and null entries
// are accepted and skipped by resolveInverses.
GlobalId = (IfcGloballyUniqueId)parameters.get(0);
OwnerHistory = (IfcOwnerHistory)parameters.get(1);
Name = (IfcLabel)parameters.get(2);
Description = (IfcText)parameters.get(3);
RelatingElement = (IfcElement)parameters.get(4);
RelatedElement = (IfcElement)parameters.get(5);
InterferenceGeometry = (IfcConnectionGeometry)parameters.get(6);
InterferenceType = (IfcIdentifier)parameters.get(7);
ImpliedOrder = (LOGICAL)parameters.get(8);
resolveInverses();
}
/*Releases the references held by this object*/
void destruct()
{
super.destruct();
// Dropping the set means later setter calls on this object reach no listener.
listenerList = null;
}
/*Internal use*/
private void resolveInverses(){
if(this.RelatingElement != null)
{
if(RelatingElement.InterferesElements_Inverse == null)
{
// The inverse set is created only when first needed, so an element with no interferences keeps
// null there.
RelatingElement.InterferesElements_Inverse = new SET<IfcRelInterferesElements>();
}
RelatingElement.InterferesElements_Inverse.add(this);
}
if(this.RelatedElement != null)
{
if(RelatedElement.IsInterferedByElements_Inverse == null)
{
RelatedElement.IsInterferedByElements_Inverse = new SET<IfcRelInterferesElements>();
}
// The related side uses a separate inverse set from the relating side, so one element can be the
// source of some relations and the target of others.
RelatedElement.IsInterferedByElements_Inverse.add(this);
}
}
/*Internal use*/
String[] getNonInverseAttributeTypes()
{
return nonInverseAttributes;
}
/*Internal use*/
Class[] getNonInverseAttributeClasses()
{
// A new array is built on each call, so callers may change it without affecting later calls.
return new Class[]
{
IfcGloballyUniqueId.class,
IfcOwnerHistory.class,
IfcLabel.class,
IfcText.class,
IfcElement.class,
IfcElement.class,
IfcConnectionGeometry.class,
IfcIdentifier.class,
LOGICAL.class
};
}
/*Internal use: The derived keyword redefines inherited attributes.*/
protected HashSet<String> getRedefinedDerivedAttributeTypes()
{
// Returns an empty set, so getStepLine never writes "*" for this class; a subclass overriding this
// method can mark inherited attributes as derived.
HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
/*No redefined derived attributes in current entity.*/
return redefinedDerivedAttributes;
}
/*Internal use*/
public String getStepLine()
{
// For stepLineNumber 42 and all attributes null, the result is "#42=
// IFCRELINTERFERESELEMENTS($,$,$,$,$,$,$,$,$);".
String stepString = new String("#" + stepLineNumber + "= ");
stepString = stepString.concat("IFCRELINTERFERESELEMENTS" + "(");
if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
{
stepString = stepString.concat("*" + ",");
}
else
{
if(GlobalId != null)
{
// Each present attribute writes its own STEP form through RootInterface; an absent one writes "$"
// and a redefined one writes "*".
stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
+ ",");
}
else
{
stepString = stepString.concat("$" + ",");
}
}
if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
{
stepString = stepString.concat("*" + ",");
}
else
{
if(OwnerHistory != null)
{
stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())
+ ",");
}
else
{
stepString = stepString.concat("$" + ",");
}
}
if(getRedefinedDerivedAttributeTypes().contains("Name"))
{
stepString = stepString.concat("*" + ",");
}
else
{
if(Name != null)
{
stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())
+ ",");
}
else
{
stepString = stepString.concat("$" + ",");
}
}
if(getRedefinedDerivedAttributeTypes().contains("Description"))
{
stepString = stepString.concat("*" + ",");
}
else
{
if(Description != null)
{
stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())
+ ",");
}
else
{
stepString = stepString.concat("$" + ",");
}
}
if(getRedefinedDerivedAttributeTypes().contains("RelatingElement"))
{
stepString = stepString.concat("*" + ",");
}
else
{
if(RelatingElement != null)
{
stepString = stepString.concat(((RootInterface)RelatingElement).getStepParameter(IfcElement.class.isInterface())
+ ",");
}
else
{
stepString = stepString.concat("$" + ",");
}
}
if(getRedefinedDerivedAttributeTypes().contains("RelatedElement"))
{
stepString = stepString.concat("*" + ",");
}
else
{
if(RelatedElement != null)
{
stepString = stepString.concat(((RootInterface)RelatedElement).getStepParameter(IfcElement.class.isInterface())
+ ",");
}
else
{
stepString = stepString.concat("$" + ",");
}
}
if(getRedefinedDerivedAttributeTypes().contains("InterferenceGeometry"))
{
stepString = stepString.concat("*" + ",");
}
else
{
if(InterferenceGeometry != null)
{
stepString = stepString.concat(((RootInterface)InterferenceGeometry).getStepParameter(IfcConnectionGeometry.class.isInterface())
+ ",");
}
else
{
stepString = stepString.concat("$" + ",");
}
}
if(getRedefinedDerivedAttributeTypes().contains("InterferenceType"))
{
stepString = stepString.concat("*" + ",");
}
else
{
if(InterferenceType != null)
{
stepString = stepString.concat(((RootInterface)InterferenceType).getStepParameter(IfcIdentifier.class.isInterface())
+ ",");
}
else
{
stepString = stepString.concat("$" + ",");
}
}
if(getRedefinedDerivedAttributeTypes().contains("ImpliedOrder"))
{
// The last attribute closes the list with ");" where the earlier ones add ",", so attribute order
// must match nonInverseAttributes.
stepString = stepString.concat("*" + ");");
}
else
{
if(ImpliedOrder != null)
{
stepString = stepString.concat(((RootInterface)ImpliedOrder).getStepParameter(LOGICAL.class.isInterface())
+ ");");
}
else
{
stepString = stepString.concat("$" + ");");
}
}
return stepString;
}
/*Internal use*/
public String getStepParameter(boolean isSelectType)
{
// Used when another entity refers to this one, so only the instance number is written;
// isSelectType does not change the result.
return "#" + stepLineNumber;
}
/*Internal use*/
public int getStepLineNumber(){
return stepLineNumber;
}
/*Internal use*/
void setStepLineNumber(int number){
stepLineNumber = number;
}
/**
	Value has type {@linkplain com.welvorix.ifc4x2toolbox.ifc4x2.IfcElement IfcElement}
	
	@param RelatingElement 	set as the {@linkplain #getRelatingElement RelatingElement}
	*/
public void setRelatingElement(IfcElement RelatingElement)
{
// Removal must use the old value before the field is overwritten; reversing the order would leave
// this relation in the old element's inverse set.
synchronizeInversesRemoveRelatingElement(this.RelatingElement);
this.RelatingElement = RelatingElement;
// A null argument only detaches, because the add helper ignores null.
synchronizeInversesAddRelatingElement(this.RelatingElement);
fireChangeEvent();
}
/**
	@return RelatingElement has {@linkplain com.welvorix.ifc4x2toolbox.ifc4x2.IfcElement IfcElement} type
	*/
public IfcElement getRelatingElement()
{
return RelatingElement;
}
/* Inverse attribute synchronization when adding RelatingElement here: IfcElement.InterferesElements*/
private void synchronizeInversesAddRelatingElement(IfcElement RelatingElement)
{
if(RelatingElement != null)
{
if(RelatingElement.InterferesElements_Inverse == null)
{
RelatingElement.InterferesElements_Inverse = new SET<IfcRelInterferesElements>();
}
RelatingElement.InterferesElements_Inverse.add(this);
}
}
/* Inverse attribute synchronization when removing RelatingElement here: IfcElement.InterferesElements*/
private void synchronizeInversesRemoveRelatingElement(IfcElement RelatingElement)
{
if(RelatingElement != null)
{
// An element whose inverse set was never created holds no reference to this relation, so there is
// nothing to remove.
if(RelatingElement.InterferesElements_Inverse != null)
{
RelatingElement.InterferesElements_Inverse.remove(this);
}
}
}
/**
	Value has type {@linkplain com.welvorix.ifc4x2toolbox.ifc4x2.IfcElement IfcElement}
	
	@param RelatedElement 	set as the {@linkplain #getRelatedElement RelatedElement}
	*/
public void setRelatedElement(IfcElement RelatedElement)
{
// Same remove, assign, add sequence as setRelatingElement, but against the element's
// IsInterferedByElements inverse set.
synchronizeInversesRemoveRelatedElement(this.RelatedElement);
this.RelatedElement = RelatedElement;
synchronizeInversesAddRelatedElement(this.RelatedElement);
fireChangeEvent();
}
/**
	@return RelatedElement has {@linkplain com.welvorix.ifc4x2toolbox.ifc4x2.IfcElement IfcElement} type
	*/
public IfcElement getRelatedElement()
{
return RelatedElement;
}
/* Inverse attribute synchronization when adding RelatedElement here: IfcElement.IsInterferedByElements*/
private void synchronizeInversesAddRelatedElement(IfcElement RelatedElement)
{
if(RelatedElement != null)
{
if(RelatedElement.IsInterferedByElements_Inverse == null)
{
RelatedElement.IsInterferedByElements_Inverse = new SET<IfcRelInterferesElements>();
}
RelatedElement.IsInterferedByElements_Inverse.add(this);
}
}
/* Inverse attribute synchronization when removing RelatedElement here: IfcElement.IsInterferedByElements*/
private void synchronizeInversesRemoveRelatedElement(IfcElement RelatedElement)
{
if(RelatedElement != null)
{
if(RelatedElement.IsInterferedByElements_Inverse != null)
{
RelatedElement.IsInterferedByElements_Inverse.remove(this);
}
}
}
/**
	Value has type {@linkplain com.welvorix.ifc4x2toolbox.ifc4x2.IfcConnectionGeometry IfcConnectionGeometry}
	
	@param InterferenceGeometry 	set as the {@linkplain #getInterferenceGeometry InterferenceGeometry}
	*/
public void setInterferenceGeometry(IfcConnectionGeometry InterferenceGeometry)
{
// Geometry has no inverse attribute, so only the assignment and the notification happen.
this.InterferenceGeometry = InterferenceGeometry;
fireChangeEvent();
}
/**
	@return InterferenceGeometry has {@linkplain com.welvorix.ifc4x2toolbox.ifc4x2.IfcConnectionGeometry IfcConnectionGeometry} type
	*/
public IfcConnectionGeometry getInterferenceGeometry()
{
return InterferenceGeometry;
}
/**
	Value has type {@linkplain com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier IfcIdentifier}
	
	@param InterferenceType 	set as the {@linkplain #getInterferenceType InterferenceType}
	*/
public void setInterferenceType(IfcIdentifier InterferenceType)
{
this.InterferenceType = InterferenceType;
fireChangeEvent();
}
/**
	@return InterferenceType has {@linkplain com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier IfcIdentifier} type
	*/
public IfcIdentifier getInterferenceType()
{
return InterferenceType;
}
/**
	Value has type {@linkplain com.welvorix.step.core.LOGICAL LOGICAL}
	
	@param ImpliedOrder 	set as the {@linkplain #getImpliedOrder ImpliedOrder}
	*/
public void setImpliedOrder(LOGICAL ImpliedOrder)
{
this.ImpliedOrder = ImpliedOrder;
fireChangeEvent();
}
/**
	@return ImpliedOrder has {@linkplain com.welvorix.step.core.LOGICAL LOGICAL} type
	*/
public LOGICAL getImpliedOrder()
{
return ImpliedOrder;
}
/*Internal use*/
AttributeCheckReport checkDemandedAttributes()
{
AttributeCheckReport report = new AttributeCheckReport();
// Reports presence only for GlobalId, RelatingElement, RelatedElement and ImpliedOrder; the other
// attributes are not checked.
report.addDemandedAttribute("GlobalId", GlobalId != null);
report.addDemandedAttribute("RelatingElement", RelatingElement != null);
report.addDemandedAttribute("RelatedElement", RelatedElement != null);
report.addDemandedAttribute("ImpliedOrder", ImpliedOrder != null);
return report;
}
/*Internal use*/
void setStepParameter(ArrayList<CloneableObject> parameter)
{
this.stepParameter = parameter;
}
/*Internal use*/
ArrayList<CloneableObject> getStepParameter()
{
return stepParameter;
}
/*Sect: General Management Section*/
public void addObjectChangeListener(ObjectChangeListener listener)
{
if(listenerList == null)
{
// Capacity 1 with load factor 1.0 keeps the set small for the usual case of a single listener.
listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
}
listenerList.add(listener);
}
public void removeObjectChangeListener(ObjectChangeListener listener)
{
if(listenerList == null)
{
return;
}
listenerList.remove(listener);
// Going back to null lets fireChangeEvent return at once when nobody listens.
if(listenerList.size() == 0)
{
listenerList = null;
}
}
public void removeAllObjectChangeListeners()
{
listenerList = null; 
}
protected void fireChangeEvent()
{
if(listenerList == null)
{
return;
}
// Iterating over a copy lets a listener add or remove listeners during notification without a
// ConcurrentModificationException.
Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
while(iterator.hasNext())
{
iterator.next().ifcModelObjectChange(this);
}
}
public Object clone()
{
// Each attribute is cloned and passed through the setters, so the cloned elements get this copy in
// their inverse sets; null attributes are skipped because a new object already holds null.
IfcRelInterferesElements ifcRelInterferesElements = new IfcRelInterferesElements();
if(GlobalId != null)
{
ifcRelInterferesElements.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
}
if(OwnerHistory != null)
{
ifcRelInterferesElements.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
}
if(Name != null)
{
ifcRelInterferesElements.setName((IfcLabel)Name.clone());
}
if(Description != null)
{
ifcRelInterferesElements.setDescription((IfcText)Description.clone());
}
if(RelatingElement != null)
{
// The new object starts with a null RelatingElement, so the setter's remove step does nothing and
// only the add runs.
ifcRelInterferesElements.setRelatingElement((IfcElement)RelatingElement.clone());
}
if(RelatedElement != null)
{
ifcRelInterferesElements.setRelatedElement((IfcElement)RelatedElement.clone());
}
if(InterferenceGeometry != null)
{
ifcRelInterferesElements.setInterferenceGeometry((IfcConnectionGeometry)InterferenceGeometry.clone());
}
if(InterferenceType != null)
{
ifcRelInterferesElements.setInterferenceType((IfcIdentifier)InterferenceType.clone());
}
if(ImpliedOrder != null)
{
ifcRelInterferesElements.setImpliedOrder((LOGICAL)ImpliedOrder.clone());
}
return ifcRelInterferesElements;
}
public Object shallowCopy()
{
// Attributes are shared by reference, so setRelatingElement and setRelatedElement add the copy to
// the same elements' inverse sets, which then list both the original and the copy.
IfcRelInterferesElements ifcRelInterferesElements = new IfcRelInterferesElements();
if(GlobalId != null)
{
ifcRelInterferesElements.setGlobalId(GlobalId);
}
if(OwnerHistory != null)
{
ifcRelInterferesElements.setOwnerHistory(OwnerHistory);
}
if(Name != null)
{
ifcRelInterferesElements.setName(Name);
}
if(Description != null)
{
ifcRelInterferesElements.setDescription(Description);
}
if(RelatingElement != null)
{
ifcRelInterferesElements.setRelatingElement(RelatingElement);
}
if(RelatedElement != null)
{
ifcRelInterferesElements.setRelatedElement(RelatedElement);
}
if(InterferenceGeometry != null)
{
ifcRelInterferesElements.setInterferenceGeometry(InterferenceGeometry);
}
if(InterferenceType != null)
{
ifcRelInterferesElements.setInterferenceType(InterferenceType);
}
if(ImpliedOrder != null)
{
ifcRelInterferesElements.setImpliedOrder(ImpliedOrder);
}
return ifcRelInterferesElements;
}
/*Internal use*/
public String toString() 
{ 
	// For stepLineNumber 42 this gives "#42 IfcRelInterferesElements"; getSimpleName reports a
	// subclass's own name when called on a subclass.
	String string = "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	return string;
}
/*Sect: End of General Management Section*/


public String getClassName()
{
// A fixed string, so unlike toString it returns the same name on a subclass unless overridden.
return "IfcRelInterferesElements";
}

void setInverse(String attributeName, Object value)
{
// This entity declares no inverse attributes of its own, so any attribute name is ignored here.
return;
}

Object getInverse(String attributeName)
{
// Returns null for any name, in line with hasInverse.
return null;
}

boolean hasInverse(String attributeName)
{
// Returns false for any name, since the relation's inverse links live on the IfcElement side.
return false;
}

}
