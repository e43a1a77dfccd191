/*
 * Abstract base for an IFC property template entity that stores four attributes (GlobalId,
 * OwnerHistory, Name, Description), writes itself as one STEP line, and keeps change listeners and
 * two inverse sets. Values arrive either through the four-argument constructor or through
 * initialize, which reads them by position from a parameter list; both then call resolveInverses.
 * getStepLine emits the attributes in that fixed order, while getStepParameter gives the "#n"
 * reference that other entities use to point here. The listener set is created on the first add
 * and dropped again once it becomes empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("all")
public abstract class IfcPropertyTemplate extends IfcPropertyTemplateDefinition implements ClassInterface {

	/**
	 * The order here matches getNonInverseAttributeClasses and the positions read in initialize,
	 * so all three must change together.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText" };

	private ArrayList<CloneableObject> stepParameter = null;

	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	protected SET<IfcComplexPropertyTemplate> PartOfComplexTemplate_Inverse;

	protected SET<IfcPropertySetTemplate> PartOfPsetTemplate_Inverse;

	public IfcPropertyTemplate() {
		super();
	}

	public IfcPropertyTemplate(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;

		resolveInverses();
	}

	/**
	 * Expects at least four entries in the order GlobalId, OwnerHistory, Name, Description. Fewer
	 * entries throw IndexOutOfBoundsException, and an entry of the wrong type throws
	 * ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);

		resolveInverses();
	}

	/**
	 * Runs the superclass cleanup first, then drops the listeners and both inverse sets so this
	 * object holds no further references.
	 */
	void destruct() {
		super.destruct();

		listenerList = null;
		PartOfComplexTemplate_Inverse = null;
		PartOfPsetTemplate_Inverse = null;
	}

	void setInverse(String attributeName, Object value) {

	}

	Object getInverse(String attributeName) {

		return null;
	}

	boolean hasInverse(String attributeName) {

		return false;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class };
	}

	/**
	 * Returns an empty set here, so getStepLine writes every attribute by value or '$'. A subclass
	 * that returns attribute names here makes those attributes print as '*'.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	// Redefined derived attributes are written as '*', unset ones as '$'
	public String getStepLine() {
		// For example, with stepLineNumber 12 and all attributes null, the result is "#12=
		// IFCPROPERTYTEMPLATE($,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPROPERTYTEMPLATE(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else if (GlobalId != null) {
			// The flag passed is whether the declared attribute class is an interface, which tells
			// the attribute how to format itself as a select value.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			// Description is the last attribute, so every branch closes the record with ");"
			// instead of ",".
			stepString = stepString.concat("*);");
		}
		else if (Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// This short reference form is what appears when another entity's line points to this
		// object.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public SET<IfcComplexPropertyTemplate> getPartOfComplexTemplate_Inverse() {
		if (PartOfComplexTemplate_Inverse != null) {
			// Builds a new SET from the stored one on each call, and returns null rather than an
			// empty set when nothing is stored.
			return new SET<IfcComplexPropertyTemplate>(PartOfComplexTemplate_Inverse);
		}
		else {
			return null;
		}
	}

	public SET<IfcPropertySetTemplate> getPartOfPsetTemplate_Inverse() {
		if (PartOfPsetTemplate_Inverse != null) {
			return new SET<IfcPropertySetTemplate>(PartOfPsetTemplate_Inverse);
		}
		else {
			return null;
		}
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Only GlobalId is reported as required; the other three may be unset.
		report.addDemandedAttribute("GlobalId", GlobalId != null);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1.0 keeps the lazily created set small until
			// more listeners are added.
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Resetting to null keeps the rule that an empty list is always null, which lets
		// fireChangeEvent return early.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a snapshot, so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	public abstract Object clone();

	public abstract Object shallowCopy();

	public String toString() {
		// Uses the runtime subclass name, e.g. "#12 IfcSimplePropertyTemplate", whereas
		// getClassName always returns the fixed base name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcPropertyTemplate";
	}
}
