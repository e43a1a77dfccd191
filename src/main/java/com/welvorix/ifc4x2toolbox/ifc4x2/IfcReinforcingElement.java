/*
 * Abstract model object for a reinforcing element that holds eight inherited attributes plus
 * SteelGrade and writes them as one STEP instance line. Attributes arrive through the constructor,
 * setParameters, or initialize from a parsed parameter list, always in the same nine-slot order,
 * and each path ends in resolveInverses. resolveInverses records this object in the back-reference
 * sets of its placement and shape. getStepLine emits the slots in that order, while other objects
 * refer to this one through getStepParameter's "#n". Change listeners live in a set that is
 * created lazily and is notified by setSteelGrade.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcReinforcingElement extends IfcElementComponent implements ClassInterface {

	/**
	 * These are the type names of the nine non-inverse attributes in STEP order. They must stay
	 * aligned with getNonInverseAttributeClasses and with the indices read in initialize.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier",
		"IfcLabel"
	};

	/**
	 * Holds a parameter list that is only stored and returned by setStepParameter and
	 * getStepParameter.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Stays null while no listener is registered. It is created on the first add and reset to null
	 * once emptied, so fireChangeEvent can return early.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * A value n is used both as the "#n= " line prefix and as the "#n" reference text.
	 */
	protected int stepLineNumber;

protected IfcLabel SteelGrade;
public IfcReinforcingElement() {}
public IfcReinforcingElement(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcLabel SteelGrade) {
	this.GlobalId = GlobalId;
	this.OwnerHistory = OwnerHistory;
	this.Name = Name;
	this.Description = Description;
	this.ObjectType = ObjectType;
	this.ObjectPlacement = ObjectPlacement;
	this.Representation = Representation;
	this.Tag = Tag;
	this.SteelGrade = SteelGrade;
	resolveInverses();
}

/**
 * Sets all parameters
 */
public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcLabel SteelGrade) {
	this.GlobalId = GlobalId;
	this.OwnerHistory = OwnerHistory;
	this.Name = Name;
	this.Description = Description;
	this.ObjectType = ObjectType;
	this.ObjectPlacement = ObjectPlacement;
	this.Representation = Representation;
	this.Tag = Tag;
	this.SteelGrade = SteelGrade;
		resolveInverses();
	}

@Override
void initialize(ArrayList<CloneableObject> parameters) {
	// Expects at least nine entries, with GlobalId at 0 through SteelGrade at 8. Fewer entries
	// throw IndexOutOfBoundsException, and an entry of another type throws ClassCastException.
	GlobalId = (IfcGloballyUniqueId) parameters.get(0);
	OwnerHistory = (IfcOwnerHistory) parameters.get(1);
	Name = (IfcLabel) parameters.get(2);
	Description = (IfcText) parameters.get(3);
	ObjectType = (IfcLabel) parameters.get(4);
	ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
	Representation = (IfcProductRepresentation) parameters.get(6);
	Tag = (IfcIdentifier) parameters.get(7);
	SteelGrade = (IfcLabel) parameters.get(8);
	resolveInverses();
}

@Override
void destruct() {
	// Runs the parent's teardown, then drops the listeners so no later change reaches them.
	super.destruct();
	this.listenerList = null;
}

/**
 * Creates each back-reference set on first use and then adds this object to it. A representation
 * that is not an IfcProductDefinitionShape gets no back reference.
 */
private void resolveInverses() {
	if (ObjectPlacement != null) {
		if (ObjectPlacement.PlacesObject_Inverse == null) {
			ObjectPlacement.PlacesObject_Inverse = new SET();
		}
		ObjectPlacement.PlacesObject_Inverse.add(this);
	}
	if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
		if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
		}
		((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
	}
}

@Override
String[] getNonInverseAttributeTypes() {
	return nonInverseAttributes;
}

Class<?>[] getNonInverseAttributeClasses() {
	return new Class[] { IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcLabel.class }; 
}

/**
 * Builds a new empty set on each call, so here no slot is written as "*". An override naming an
 * attribute turns that slot into "*".
 */
protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	return redefinedDerivedAttributes;
}

/**
 * The set is rebuilt for each of the nine checks. With stepLineNumber 12 and all attributes null,
 * the result is "#12= IFCREINFORCINGELEMENT($,$,$,$,$,$,$,$,$);".
 */
public String getStepLine() {
	String stepString = new String("#" + stepLineNumber + "= ");
	stepString = stepString.concat("IFCREINFORCINGELEMENT(");
	if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
		stepString = stepString.concat("*,");
	} else if (this.GlobalId != null) {
		// Each present attribute writes its own parameter text, with writeTypeName taken from
		// whether the declared attribute type is an interface.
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
	if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
		stepString = stepString.concat("*,");
	} else if (this.ObjectType != null) {
		stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
		stepString = stepString.concat("*,");
	} else if (this.ObjectPlacement != null) {
		stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
		stepString = stepString.concat("*,");
	} else if (this.Representation != null) {
		stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
		stepString = stepString.concat("*,");
	} else if (this.Tag != null) {
		stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
	} else {
		stepString = stepString.concat("$,");
	}
	// The last slot closes the list with ");" instead of a comma.
	if (getRedefinedDerivedAttributeTypes().contains("SteelGrade")) {
		stepString = stepString.concat("*);");
	} else if (this.SteelGrade != null) {
		stepString = stepString.concat(((RootInterface)this.SteelGrade).getStepParameter(IfcLabel.class.isInterface())+");");
	} else {
		stepString = stepString.concat("$);");
	}
	return stepString;
}

public String getStepParameter(boolean writeTypeName) {
	// Other lines refer to this object by number only, so writeTypeName is ignored; number 12
	// gives "#12".
	return "#"+this.stepLineNumber;
}

public int getStepLineNumber() {
	return this.stepLineNumber;
}

void setStepLineNumber(int number) {
	this.stepLineNumber = number;
}

public void setSteelGrade(IfcLabel SteelGrade) {
	// Notifies listeners only after the field is updated, so they read the new grade.
	this.SteelGrade = SteelGrade;
	fireChangeEvent();
}

public IfcLabel getSteelGrade()
 {
	return this.SteelGrade;
}

AttributeCheckReport checkDemandedAttributes() {
	AttributeCheckReport report = new AttributeCheckReport();
	// Only GlobalId is reported as demanded. SteelGrade and the other attributes may stay null and
	// are then written as "$".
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
		// Uses initial capacity 1 and load factor 1, sized for the usual single listener.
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
	// Drops the emptied set so that fireChangeEvent and a later add behave as if no listener had
	// ever been registered.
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
	// Iteration order is unspecified.
	for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
		listener.ifcModelObjectChange(this);
	}
}

abstract public Object clone();

abstract public Object shallowCopy();

public String toString()
{  
	// Uses the runtime subclass's simple name, so number 12 gives "#12 " followed by that name.
	return "#" + this.getStepLineNumber() + " " + getClass().getSimpleName();

}

public String getClassName() {
	// Returns this abstract type's name whatever the runtime subclass is, unlike toString.
	return "IfcReinforcingElement";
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
