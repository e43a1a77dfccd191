/*
 * Abstract model object for a reinforcing element type that holds nine inherited type attributes
 * and writes them as one STEP instance line. The constructor or initialize fills the attributes in
 * a fixed order and then calls resolveInverses. resolveInverses records this type in the
 * DefinesType back-reference set of each attached property set. getStepLine writes the slots in
 * that same order, and references to this object use getStepParameter's "#n". Listener handling
 * matches the element class: a set is created lazily and released when emptied.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcReinforcingElementType extends IfcElementComponentType implements ClassInterface {

	/**
	 * The two collection attributes carry their element types only in these names, and the array
	 * must stay aligned with getNonInverseAttributeClasses and initialize.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel"
	};

	private ArrayList<CloneableObject> stepParameter = null;

	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

public IfcReinforcingElementType() {}
public IfcReinforcingElementType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType) {
	this.GlobalId = GlobalId;
	this.OwnerHistory = OwnerHistory;
	this.Name = Name;
	this.Description = Description;
	this.ApplicableOccurrence = ApplicableOccurrence;
	this.HasPropertySets = HasPropertySets;
	this.RepresentationMaps = RepresentationMaps;
	this.Tag = Tag;
	this.ElementType = ElementType;
	resolveInverses();
}

@Override
void initialize(ArrayList<CloneableObject> parameters) {
	// Reads slots 0 to 8 in the same order as nonInverseAttributes. A short list throws
	// IndexOutOfBoundsException, and a mistyped entry throws ClassCastException.
	GlobalId = (IfcGloballyUniqueId) parameters.get(0);
	OwnerHistory = (IfcOwnerHistory) parameters.get(1);
	Name = (IfcLabel) parameters.get(2);
	Description = (IfcText) parameters.get(3);
	ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
	HasPropertySets = (SET) parameters.get(5);
	// The generic cast is not checked at runtime, so a list holding other element types fails only
	// when its elements are read.
	RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
	Tag = (IfcLabel) parameters.get(7);
	ElementType = (IfcLabel) parameters.get(8);
	resolveInverses();
}

@Override
void destruct() {
	super.destruct();
	this.listenerList = null;
}

/**
 * Creates each property set's back-reference set on first use and adds this type to it. An empty
 * or null HasPropertySets adds nothing, but a null element inside the set would throw
 * NullPointerException.
 */
private void resolveInverses() {
	if (HasPropertySets != null) {
		for (IfcPropertySetDefinition propertySet : HasPropertySets) {
			if (propertySet.DefinesType_Inverse == null) {
				propertySet.DefinesType_Inverse = new SET();
			}
			propertySet.DefinesType_Inverse.add(this);
		}
	}
}

@Override
String[] getNonInverseAttributeTypes() {
	return nonInverseAttributes;
}

Class<?>[] getNonInverseAttributeClasses() {
	// Collections are recorded as raw SET.class and LIST.class, so these classes lose the element
	// type.
	return new Class[] { IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class }; 
}

protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	return redefinedDerivedAttributes;
}

public String getStepLine() {
	// With number 7 and only GlobalId set, the result is "#7= IFCREINFORCINGELEMENTTYPE(" plus the
	// id's parameter text, followed by eight "$" slots and ");".
	String stepString = new String("#" + stepLineNumber + "= ");
	stepString = stepString.concat("IFCREINFORCINGELEMENTTYPE(");
	if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
		stepString = stepString.concat("*,");
	} else if (this.GlobalId != null) {
		stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
		stepString = stepString.concat("*,");
	} else if (this.OwnerHistory != null) {
		stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("Name")) {
		stepString = stepString.concat("*,");
	} else if (this.Name != null) {
		stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("Description")) {
		stepString = stepString.concat("*,");
	} else if (this.Description != null) {
		stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
		stepString = stepString.concat("*,");
	} else if (this.ApplicableOccurrence != null) {
		stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
		stepString = stepString.concat("*,");
	} else if (this.HasPropertySets != null) {
		// The collection writes its own element list. The flag passed is taken from the element
		// type, IfcPropertySetDefinition, not from SET.
		stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
		stepString = stepString.concat("*,");
	} else if (this.RepresentationMaps != null) {
		stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
		stepString = stepString.concat("*,");
	} else if (this.Tag != null) {
		stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
		// ElementType is the final slot, so it closes the list with ");".
		stepString = stepString.concat("*);");
	} else if (this.ElementType != null) {
		stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface())+");");
	} else {
		stepString = stepString.concat("$);");
	}
	return stepString;
}

public String getStepParameter(boolean writeTypeName) {
	// Ignores writeTypeName and returns only the line reference, such as "#7".
	return "#"+this.stepLineNumber;
}

public int getStepLineNumber() {
	return this.stepLineNumber;
}

void setStepLineNumber(int number) {
	this.stepLineNumber = number;
}

AttributeCheckReport checkDemandedAttributes() {
	AttributeCheckReport report = new AttributeCheckReport();
	// GlobalId is the only attribute checked as present.
	report.addDemandedAttribute("GlobalId", GlobalId != null);
	return report;
}

void setStepParameter(ArrayList<CloneableObject> stepParameter) {
	this.stepParameter = stepParameter;
}

ArrayList<CloneableObject> getStepParameter() {
	return stepParameter;
}

/**
 * Registers a change listener to be notified on model object changes
 */
public void addObjectChangeListener(ObjectChangeListener listener) {
	if (listenerList == null) {
		// A one-slot set that is created on the first registration.
		listenerList = new HashSet<ObjectChangeListener>(1,1);
	}
listenerList.add(listener);
}

/**
 * Removes a change listener
 */
public void removeObjectChangeListener(ObjectChangeListener listener) {
	if (listenerList == null) {
		return;
	}
	listenerList.remove(listener);
	// Releases the empty set so that fireChangeEvent skips notification entirely.
	if (listenerList.size() == 0) {
		listenerList = null;
	}
}

@Override
public void removeAllObjectChangeListeners() {
	listenerList = null;
}

/**
 * This notifies any listeners of the change
 */
protected void fireChangeEvent() {
	if (listenerList == null) {
		return;
	}
	// Notifies from a copy so listeners may change the registration set while being called.
	for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
		listener.ifcModelObjectChange(this);
	}
}

abstract public Object clone();

abstract public Object shallowCopy();

public String toString()
{  
	// Names the concrete subclass, for example "#7 " followed by its simple name.
	return "#" + this.getStepLineNumber() + " " + getClass().getSimpleName();

}

public String getClassName() {
	return "IfcReinforcingElementType";
}

@Override
void setInverse(String attributeName, Object value) {
	// no inverses in this class
}

@Override
Object getInverse(String attributeName) {
	// no inverses in this class
	return null;
}

@Override
boolean hasInverse(String attributeName) {
	// no inverses in this class
	return false;
}

}
