/*
 * Abstract base for positioning products: it carries seven product attributes, registers itself
 * with its placement and product shape, and serializes the attributes into one
 * IFCPOSITIONINGELEMENT STEP line. The parser path goes through initialize, direct construction
 * through the seven-argument constructor, and both end in resolveInverses. The containment and
 * positions inverse sets are handed out as new SET objects built from them and cleared by
 * destruct, but nothing in this class adds to them. Subclasses supply clone and shallowCopy.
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

public abstract class IfcPositioningElement extends IfcProduct implements ClassInterface {
	/**
	 * Order matters: these seven names line up with the classes array and with the indices
	 * initialize reads.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected SET<IfcRelContainedInSpatialStructure> ContainedInStructure_Inverse;
	protected SET<IfcRelPositions> Positions_Inverse;


	 /**
	  * Leaves every attribute null and skips resolveInverses, so no back-references are created.
	  */
	 public IfcPositioningElement()
	{

	}

	public IfcPositioningElement(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		resolveInverses();
	}

	 void initialize(ArrayList<CloneableObject> parameters)
	 {
		 // Index 0 must hold the GlobalId and index 6 the Representation; a null entry leaves that
		 // attribute null, while a wrong type throws ClassCastException.
		 this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		resolveInverses();
}

	void destruct()
	{
		// Clears what this class owns only after the superclass has cleared its own state.
		super.destruct();
		listenerList = null;
		this.ContainedInStructure_Inverse = null;
		this.Positions_Inverse = null;
	}

private void resolveInverses() {
		if(ObjectPlacement != null)
{
	// A placement shared by several products collects all of them in one set, created by the first
	// product that needs it.
	if(ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<>();
	ObjectPlacement.PlacesObject_Inverse.add(this);
}
// Representations of other kinds are left without a back-link; instanceof is false for null as
// well.
if(Representation != null && (Representation instanceof IfcProductDefinitionShape))
{
	if(((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<>();
	((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
}
	}

	String[] getNonInverseAttributeTypes() {
	  return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
	  return new Class<?>[] { IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class };
	}


	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPOSITIONINGELEMENT(");


		// Seven fields, seven slots: "*" marks a redefined-derived attribute, which cannot occur
		// with the empty set built in this class, "$" marks null, and otherwise the attribute
		// writes its own parameter text, so line number 3 with nothing set gives "#3=
		// IFCPOSITIONINGELEMENT($,$,$,$,$,$,$);".
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId != null) stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if (ObjectType != null) stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
		else if (ObjectPlacement != null) stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*);");
		else if (Representation != null) stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		// isSelectType is ignored; the reference is just "#" plus the step line number, "#0" until
		// setStepLineNumber runs.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	public SET<IfcRelContainedInSpatialStructure> getContainedInStructure_Inverse()
	{
	// Null means no relationship has been recorded; otherwise callers get a new SET and the field
	// keeps its reference.
	if(ContainedInStructure_Inverse != null) return new SET<IfcRelContainedInSpatialStructure>(ContainedInStructure_Inverse);
	return null;
	}

	public SET<IfcRelPositions> getPositions_Inverse()
	{
	if(Positions_Inverse != null) return new SET<IfcRelPositions>(Positions_Inverse);
	return null;
	}


	/**
	 * Setting an inverse by name has no effect, and the two lookups below report nothing.
	 */
	void setInverse(String attributeName, Object value)
	{
	}

	Object getInverse(String attributeName)
	{
		return null;
		}

		boolean hasInverse(String attributeName)
		{
		 return false;
		}

		AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the single demanded attribute checked here.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

		void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
		}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
	// The first listener creates the set; removing the last one sets it back to null.
	if(listenerList == null)
	{
		listenerList = new HashSet<>(1, 1);
	}

	listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
	if(listenerList == null) return;
	listenerList.remove(listener);
	if(listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
	listenerList = null;
	}

	protected void fireChangeEvent()
	{
	  if(listenerList == null) return;
	  // A copy of the set is walked, so a listener may remove itself from inside
	  // ifcModelObjectChange.
	  Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
	 	 while(iterator.hasNext()) iterator.next().ifcModelObjectChange(this);
		}

	public abstract Object clone();
	public abstract Object shallowCopy();

	public String toString()
{
	return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
}



/**
 * Fixed name independent of the runtime subclass, unlike toString above.
 */
public String getClassName()
	{
		return "IfcPositioningElement";
}

}
