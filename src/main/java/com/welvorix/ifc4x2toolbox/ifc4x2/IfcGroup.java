/*
 * Represents an IFCGROUP entity of a STEP model. Its five inherited attributes are filled either
 * by the typed constructor or by initialize from a parsed parameter list, and getStepLine writes
 * them back as one STEP data line numbered by stepLineNumber. Other entities refer to it through
 * getStepParameter, which yields only "#n", so setStepLineNumber has to be called before either
 * output is meaningful. Change listeners live in a set that is created lazily and walked by
 * fireChangeEvent. clone and shallowCopy build a new group that carries the attributes but not the
 * line number, the listeners or the stored raw parameters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcGroup extends IfcObject implements ClassInterface {
	/**
	 * Attribute type names in STEP parameter order, kept parallel to getNonInverseAttributeClasses
	 * and to the indices read in initialize. IfcLabel appears twice because Name and ObjectType
	 * share that type, so the array is positional, not a set of distinct types.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
			"IfcLabel" };
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while no listener is registered, which lets fireChangeEvent return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	protected SET<IfcRelAssignsToGroup> IsGroupedBy_Inverse;

	public IfcGroup() {
	}

	public IfcGroup(IfcGloballyUniqueId _GlobalId, IfcOwnerHistory _OwnerHistory, IfcLabel _Name, IfcText _Description,
			IfcLabel _ObjectType) {
		GlobalId = _GlobalId;
		OwnerHistory = _OwnerHistory;
		Name = _Name;
		Description = _Description;
		ObjectType = _ObjectType;
		resolveInverses();
	}

	@Override
	void initialize(java.util.ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
		IsGroupedBy_Inverse = null;
	}

	private void resolveInverses() {

	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;

	}

	@Override
	public String getStepLine() {
		// Each attribute is written as "*" if it is marked redefined-derived, as its own step
		// parameter if it is set, or as "$" if it is null. With stepLineNumber 12 and every
		// attribute null, the result is #12= IFCGROUP($,$,$,$,$);.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCGROUP(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*);");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// References to this group inside other lines use only the instance number, whatever
		// isSelectType says.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Returns a new SET built from the stored one, so callers cannot change the internal
	 * collection through it. Returns null, not an empty set, when nothing is stored.
	 */
	public SET<IfcRelAssignsToGroup> getIsGroupedBy_Inverse() {
		if (IsGroupedBy_Inverse != null)
			return new SET<IfcRelAssignsToGroup>(IsGroupedBy_Inverse);
		else
			return null;
	}

	void setInverse(String attributeName, Object value) {

	}

	Object getInverse(String attributeName) {

		return null;
	}

	boolean hasInverse(String attributeName) {

		return false;
	}

	/**
	 * Only GlobalId is reported as demanded, so the other four attributes may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Dropping the emptied set brings back the null state that fireChangeEvent checks first.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Deep copy: each non-null attribute is cloned. The copy starts with line number 0, no
	 * listeners and no stored parameters.
	 */
	public Object clone() {
		IfcGroup ifcGroup = new IfcGroup();
		if (GlobalId != null)
			ifcGroup.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcGroup.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcGroup.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcGroup.setDescription((IfcText) Description.clone());
		if (ObjectType != null)
			ifcGroup.setObjectType((IfcLabel) ObjectType.clone());
		return ifcGroup;
	}

	/**
	 * Shares the same attribute objects instead of cloning them, so a change inside a shared
	 * attribute shows in both groups.
	 */
	public Object shallowCopy() {
		IfcGroup ifcGroup = new IfcGroup();
		if (GlobalId != null)
			ifcGroup.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcGroup.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcGroup.setName(Name);
		if (Description != null)
			ifcGroup.setDescription(Description);
		if (ObjectType != null)
			ifcGroup.setObjectType(ObjectType);
		return ifcGroup;
	}

	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcGroup";
	}

}
