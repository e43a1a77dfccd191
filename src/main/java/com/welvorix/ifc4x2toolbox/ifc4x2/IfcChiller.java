/*
 * Holds a chiller product's nine positional attributes: eight are inherited fields and
 * PredefinedType is declared here. Whenever the constructor, setParameters or initialize assigns
 * them, resolveInverses records this chiller in the back-reference set of its placement and, when
 * the representation is a product definition shape, in that shape's set too. getStepLine writes
 * the nine attributes in the order of nonInverseAttributes, while other lines refer to the chiller
 * as "#n". Change listeners are created lazily, are notified by setPredefinedType, and are dropped
 * by destruct. clone and shallowCopy rebuild the object through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcChiller extends IfcEnergyConversionDevice implements ClassInterface {
	/**
	 * IfcLabel appears twice because Name and ObjectType share that type, so an attribute is
	 * identified by its position, not by its type name.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcChillerTypeEnum"};
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written as "#n" in both getStepLine and getStepParameter; it stays 0 until setStepLineNumber
	 * is called.
	 */
	protected int stepLineNumber;

	protected IfcChillerTypeEnum PredefinedType;

	public IfcChiller() {
	}

	public IfcChiller(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcChillerTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Registering the back-references here lets the placement and the shape reach this chiller
		// as soon as it is built.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcChillerTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Assigns the fields directly, so no change event fires, but the back-references are
		// registered again for the new placement and representation.
		resolveInverses();
	}

	/**
	 * Reads positions 0 to 8 in the order of nonInverseAttributes. A shorter list throws
	 * IndexOutOfBoundsException and a wrongly typed element throws ClassCastException.
	 */
	void initialize(java.util.ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcChillerTypeEnum) parameters.get(8);
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
		// The placement's PlacesObject_Inverse set is created on first use and this chiller is
		// then added to it.
		if(this.ObjectPlacement != null) {
			if(this.ObjectPlacement.PlacesObject_Inverse == null)
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			((SET<IfcProduct>)this.ObjectPlacement.PlacesObject_Inverse).add(this);
		}
		// Only an IfcProductDefinitionShape has ShapeOfProduct_Inverse, so any other kind of
		// representation gets no back-reference.
		if(this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
			if(((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((SET<IfcProduct>)((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse).add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcChillerTypeEnum.class};
	}

	/**
	 * Returns a new empty set each time, so getStepLine never writes "*" for any attribute.
	 */
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// Example: with line number 40 and only GlobalId set, the line is "#40= IFCCHILLER("
		// followed by the GlobalId text, then eight "$" entries separated by commas, then ");".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCCHILLER(");
		// For each attribute the choice is "*" if it is redefined as derived, its parameter text
		// if it is set, or "$" if it is null. Every attribute but the last ends with a comma, and
		// PredefinedType closes the line with ");".
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(this.GlobalId != null)
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(this.OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(this.Name != null)
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(this.Description != null)
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if(this.ObjectType != null)
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if(this.ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if(this.Representation != null)
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if(this.Tag != null)
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if(this.PredefinedType != null)
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcChillerTypeEnum.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * Other entities refer to this chiller only as "#n", whatever isSelectType is.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * This is the only member that fires a change event for PredefinedType; direct assignment
	 * through setParameters or initialize does not.
	 */
	public void setPredefinedType(IfcChillerTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent(); 
	}

	public IfcChillerTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/**
	 * Only GlobalId is demanded, so every other attribute may be null and still pass.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// The set is created with capacity 1 and load factor 1 on the first listener, so
			// chillers without listeners hold no set.
			listenerList = new java.util.HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// An emptied set is set back to null, so fireChangeEvent stops at its null check.
		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without breaking the loop.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Every non-null attribute is cloned, including placement and representation, and passed in
	 * through the setters. The line number, stepParameter and listeners are not copied, so the new
	 * chiller's line number is 0.
	 */
	public Object clone() {
		IfcChiller ifcChiller = new IfcChiller();

		if(this.GlobalId != null)
			ifcChiller.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null)
			ifcChiller.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null)
			ifcChiller.setName((IfcLabel)this.Name.clone());
		if(this.Description != null)
			ifcChiller.setDescription((IfcText)this.Description.clone());
		if(this.ObjectType != null)
			ifcChiller.setObjectType((IfcLabel)this.ObjectType.clone());
		if(this.ObjectPlacement != null)
			ifcChiller.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		if(this.Representation != null)
			ifcChiller.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		if(this.Tag != null)
			ifcChiller.setTag((IfcIdentifier)this.Tag.clone());
		if(this.PredefinedType != null)
			ifcChiller.setPredefinedType((IfcChillerTypeEnum)this.PredefinedType.clone());

		return ifcChiller;
	}

	/**
	 * The copy shares the attribute objects of this chiller, including its placement and
	 * representation, instead of cloning them.
	 */
	public Object shallowCopy() {
		IfcChiller ifcChiller = new IfcChiller();

		if(this.GlobalId != null)
			ifcChiller.setGlobalId(this.GlobalId);
		if(this.OwnerHistory != null)
			ifcChiller.setOwnerHistory(this.OwnerHistory);
		if(this.Name != null)
			ifcChiller.setName(this.Name);
		if(this.Description != null)
			ifcChiller.setDescription(this.Description);
		if(this.ObjectType != null)
			ifcChiller.setObjectType(this.ObjectType);
		if(this.ObjectPlacement != null)
			ifcChiller.setObjectPlacement(this.ObjectPlacement);
		if(this.Representation != null)
			ifcChiller.setRepresentation(this.Representation);
		if(this.Tag != null)
			ifcChiller.setTag(this.Tag);
		if(this.PredefinedType != null)
			ifcChiller.setPredefinedType(this.PredefinedType);

		return ifcChiller;
	}

	public String toString() {
		// Example: "#40 IfcChiller". It uses the runtime class name, so a subclass prints its own
		// name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcChiller";
	}

	/**
	 * The class declares no inverse attributes of its own: setInverse ignores its input,
	 * getInverse returns null and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object newInverse) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
