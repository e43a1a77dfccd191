/*
 * Models an IFC linear positioning element: seven inherited attributes plus the Axis curve
 * declared here. The value constructor, setParameters or initialize (from a parsed parameter list)
 * fill these attributes, and each then calls resolveInverses to record this object in the
 * back-reference slots of its placement, shape representation and bounded-curve axis. getStepLine
 * writes every attribute in declaration order into one STEP instance line keyed by stepLineNumber.
 * getStepParameter returns only the "#n" reference that other entities use. setAxis keeps the
 * curve's back-reference in step and notifies registered change listeners; clone deep-copies
 * attribute values, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLinearPositioningElement extends IfcPositioningElement implements ClassInterface {
	
	/*
	* constructor
	*/
	public IfcLinearPositioningElement() {
		
	}

	/*
	* attributes
	*/
	private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcCurve" };
	/**
	 * Number written after '#' both in this object's own STEP line and in every reference to it;
	 * it stays 0 until setStepLineNumber assigns one.
	 */
	protected int stepLineNumber;
	/**
	 * When this is an IfcBoundedCurve, that curve's PositioningElement_Inverse points back at this
	 * element.
	 */
	protected IfcCurve Axis;
	
	/*
	* constructor
	*/
	public IfcLinearPositioningElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcCurve Axis) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Axis = Axis;
		// Runs last because it reads ObjectPlacement, Representation and Axis, which must already
		// be assigned.
		resolveInverses();
	}
	
	/**
	 * Replaces all eight attributes at once and registers inverses for the new values, but fires
	 * no change event and does not clear back-references held by objects assigned earlier.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcCurve Axis) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Axis = Axis;
		resolveInverses();
	}
	
	
	/**
	 * Expects the list in the order of nonInverseAttributes, from index 0 for GlobalId to index 7
	 * for Axis. A shorter list throws IndexOutOfBoundsException and a mistyped entry throws
	 * ClassCastException; null entries become absent attributes.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Axis = (IfcCurve) parameters.get(7);
		resolveInverses();
	}
	
	
	void destruct() {
		super.destruct();
		// Dropping the listener set stops change notifications from reaching earlier subscribers.
		listenerList = null;
	}

	/**
	 * Placements and product shapes keep a set, so many products can share one of them, whereas a
	 * bounded curve holds a single reference, so the element assigned last wins; each set is
	 * created on first use.
	 */
	private void resolveInverses() {
		if (this.ObjectPlacement != null) {
			if (this.ObjectPlacement.PlacesObject_Inverse == null)
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape has a ShapeOfProduct inverse; other
		// IfcProductRepresentation values are left untouched.
		if ((this.Representation != null) && (this.Representation instanceof IfcProductDefinitionShape)) {
			if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
		if ((this.Axis != null) && (this.Axis instanceof IfcBoundedCurve)) {
			((IfcBoundedCurve) this.Axis).PositioningElement_Inverse = this;
		}
	}

	/**
	 * Paired by position with getNonInverseAttributeClasses; "IfcLabel" appears twice, once for
	 * Name and once for ObjectType.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] attributes = new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcCurve.class};
		return attributes;
	}
	
	/**
	 * Always empty here and rebuilt on every call, so getStepLine never takes a "*" branch and
	 * writes each attribute as its value or "$".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Example: with stepLineNumber 12 and only GlobalId and Axis set, the result is "#12=
	 * IFCLINEARPOSITIONINGELEMENT(g,$,$,$,$,$,$,a);", where g and a are the strings returned by
	 * those attributes' own getStepParameter.
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");	
			stepString = stepString.concat("IFCLINEARPOSITIONINGELEMENT(");
			// isInterface() on the declared type tells the value whether it sits in a select-typed
			// slot. Every attribute ends with a comma except Axis, which closes the list with
			// ");".
			if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
				stepString = stepString.concat("*,");
			else if (GlobalId != null)
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
			if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
				stepString = stepString.concat("*,");
			else if (OwnerHistory != null)
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
			if (getRedefinedDerivedAttributeTypes().contains("Name"))
				stepString = stepString.concat("*,");
			else if (Name != null)
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
			if (getRedefinedDerivedAttributeTypes().contains("Description"))
				stepString = stepString.concat("*,");
			else if (Description != null)
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
			if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
				stepString = stepString.concat("*,");
			else if (ObjectType != null)
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
			if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
				stepString = stepString.concat("*,");
			else if (ObjectPlacement != null)
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
			if (getRedefinedDerivedAttributeTypes().contains("Representation"))
				stepString = stepString.concat("*,");
			else if (Representation != null)
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
			if (getRedefinedDerivedAttributeTypes().contains("Axis"))
				stepString = stepString.concat("*);");
			else if (Axis != null)
				stepString = stepString.concat(((RootInterface)Axis).getStepParameter(IfcCurve.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * Other entities refer to this one only by instance number, whatever isSelectType says.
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

	public void setAxis(IfcCurve Axis) { 
        // The old curve is unlinked before the assignment and the new one linked after it, so a
        // replaced bounded curve stops pointing at this element.
        synchronizeInversesRemoveAxis(this.Axis);
		this.Axis = Axis;
		synchronizeInversesAddAxis(this.Axis);
		fireChangeEvent();
	}
	
	public IfcCurve getAxis() {
		return Axis;
	}

	private void synchronizeInversesAddAxis(IfcCurve Axis) {
		if ((Axis != null) && (Axis instanceof IfcBoundedCurve)) {
			((IfcBoundedCurve) Axis).PositioningElement_Inverse = this;
		}
	}
	
	private void synchronizeInversesRemoveAxis(IfcCurve Axis) {
		if ((Axis != null) && (Axis instanceof IfcBoundedCurve)) {
			((IfcBoundedCurve) Axis).PositioningElement_Inverse = null;
		}
	}

	/**
	 * Only GlobalId and Axis count as required; the other six may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("Axis", this.Axis != null);

		return report;
	}
	
	/**
	 * Ignores every name, and getInverse and hasInverse below report nothing, so name-based
	 * inverse lookups find nothing on this class.
	 */
	void setInverse(String attributeName, Object value) {
		
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse (String attributeName) {
		return false;
	}
	
	/**
	 * Raw parameter list stored by setStepParameter, kept apart from the typed fields that
	 * initialize fills.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}	
	
	private HashSet<ObjectChangeListener> listenerList = null;

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		
		listenerList.remove(listener);
		
		// Resets to null once the last listener leaves, so the null-means-empty rule holds for
		// fireChangeEvent.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);	
		}
	}
	
	/**
	 * Each non-null attribute is cloned and passed through its setter; setAxis also links a cloned
	 * bounded curve back to the new element. Listeners and stepLineNumber are not carried over.
	 */
	public Object clone() {
		IfcLinearPositioningElement ifcLinearPositioningElement = new IfcLinearPositioningElement();
		if (this.GlobalId != null)
			ifcLinearPositioningElement.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (this.OwnerHistory != null)
			ifcLinearPositioningElement.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (this.Name != null)
			ifcLinearPositioningElement.setName((IfcLabel) Name.clone());
		if (this.Description != null)
			ifcLinearPositioningElement.setDescription((IfcText) Description.clone());
		if (this.ObjectType != null)
			ifcLinearPositioningElement.setObjectType((IfcLabel) ObjectType.clone());
		if (this.ObjectPlacement != null)
			ifcLinearPositioningElement.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if (this.Representation != null)
			ifcLinearPositioningElement.setRepresentation((IfcProductRepresentation) Representation.clone());
		if (this.Axis != null)
			ifcLinearPositioningElement.setAxis((IfcCurve) Axis.clone());
		return ifcLinearPositioningElement;
	}
	
	/**
	 * Shares the same attribute objects; setAxis on the copy repoints a shared bounded curve's
	 * PositioningElement_Inverse from this element to the copy.
	 */
	public Object shallowCopy() {
		IfcLinearPositioningElement ifcLinearPositioningElement = new IfcLinearPositioningElement();
		if (this.GlobalId != null)
			ifcLinearPositioningElement.setGlobalId((IfcGloballyUniqueId)GlobalId);
		if (this.OwnerHistory != null)
			ifcLinearPositioningElement.setOwnerHistory((IfcOwnerHistory)OwnerHistory);
		if (this.Name != null)
			ifcLinearPositioningElement.setName((IfcLabel)Name);
		if (this.Description != null)
			ifcLinearPositioningElement.setDescription((IfcText)Description);
		if (this.ObjectType != null)
			ifcLinearPositioningElement.setObjectType((IfcLabel)ObjectType);
		if (this.ObjectPlacement != null)
			ifcLinearPositioningElement.setObjectPlacement((IfcObjectPlacement)ObjectPlacement);
		if (this.Representation != null)
			ifcLinearPositioningElement.setRepresentation((IfcProductRepresentation)Representation);
		if (this.Axis != null)
			ifcLinearPositioningElement.setAxis((IfcCurve)Axis);
		return ifcLinearPositioningElement;
	}
	
	public String toString() {
		// Example: with stepLineNumber 12 this gives "#12 IfcLinearPositioningElement".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcLinearPositioningElement";
	}
}
