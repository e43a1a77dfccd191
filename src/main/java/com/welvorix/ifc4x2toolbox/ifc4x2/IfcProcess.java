/*
 * Abstract base for IFC process entities that adds Identification and LongDescription to the
 * inherited object attributes and holds three inverse relationship sets. It can be filled
 * positionally from parsed STEP parameters, through the constructor or through setParameters, and
 * it writes its seven explicit attributes as an IFCPROCESS STEP line. The Identification and
 * LongDescription setters notify registered listeners through a snapshot of the listener set,
 * while the bulk paths do not. Subclasses must supply clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcProcess extends IfcObject implements ClassInterface, IfcProcessSelect {

	/**
	 * Type names of the seven explicit attributes, in the index order used by initialize and
	 * getStepLine.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
			"IfcLabel", "IfcIdentifier", "IfcText" };

	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added and reset to null once the last is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcIdentifier Identification;
	protected IfcText LongDescription;
	/**
	 * The three inverse sets are only read by the copying getters and cleared by destruct; nothing
	 * shown here fills them.
	 */
	protected SET<IfcRelSequence> IsPredecessorTo_Inverse;
	protected SET<IfcRelSequence> IsSuccessorFrom_Inverse;
	protected SET<IfcRelAssignsToProcess> OperatesOn_Inverse;

	public IfcProcess() {
		super();
	}

	public IfcProcess(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcLabel ObjectType, IfcIdentifier Identification, IfcText LongDescription) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcLabel ObjectType, IfcIdentifier Identification, IfcText LongDescription) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		resolveInverses();
	}

	/**
	 * Expects at least seven parameters in the order of nonInverseAttributes; a value of the wrong
	 * type makes its cast throw ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		Identification = (IfcIdentifier) parameters.get(5);
		LongDescription = (IfcText) parameters.get(6);
		resolveInverses();
	}

	/**
	 * Clears the listeners and all three inverse sets after the superclass cleanup.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
		IsPredecessorTo_Inverse = null;
		IsSuccessorFrom_Inverse = null;
		OperatesOn_Inverse = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Parallel to nonInverseAttributes: index i here is the Java class for the type name at index
	 * i there.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class,
				IfcIdentifier.class, IfcText.class };
	}

	/**
	 * Empty here, so getStepLine writes "*" only if a subclass reports a redefined derived
	 * attribute.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Seven attributes in fixed order, each written as "*", its parameter, or "$" when null; with
	 * stepLineNumber 3 and only GlobalId set this gives "#3= IFCPROCESS(<GlobalId>,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPROCESS(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			stepString = stepString.concat(GlobalId.getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(OwnerHistory.getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(Name.getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(Description.getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (ObjectType != null) {
			stepString = stepString.concat(ObjectType.getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Identification")) {
			stepString = stepString.concat("*,");
		} else if (Identification != null) {
			stepString = stepString.concat(Identification.getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) {
			stepString = stepString.concat("*);");
		} else if (LongDescription != null) {
			stepString = stepString.concat(LongDescription.getStepParameter(IfcText.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Entity references are "#n" whatever isSelectType says; stepLineNumber 3 yields "#3".
	 */
	@Override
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
	 * Returns a new SET built from the stored one, or null when no set has been recorded, so
	 * callers should check for null.
	 */
	public SET<IfcRelSequence> getIsPredecessorTo_Inverse() {
		if (IsPredecessorTo_Inverse != null) {
			return new SET<IfcRelSequence>(IsPredecessorTo_Inverse);
		} else {
			return null;
		}
	}

	public SET<IfcRelSequence> getIsSuccessorFrom_Inverse() {
		if (IsSuccessorFrom_Inverse != null) {
			return new SET<IfcRelSequence>(IsSuccessorFrom_Inverse);
		} else {
			return null;
		}
	}

	public SET<IfcRelAssignsToProcess> getOperatesOn_Inverse() {
		if (OperatesOn_Inverse != null) {
			return new SET<IfcRelAssignsToProcess>(OperatesOn_Inverse);
		} else {
			return null;
		}
	}

	/**
	 * Notifies listeners after the assignment, even when the new value is null.
	 */
	public void setIdentification(IfcIdentifier Identification) {
		this.Identification = Identification;
		fireChangeEvent();
	}

	public IfcIdentifier getIdentification() {
		return Identification;
	}

	public void setLongDescription(IfcText LongDescription) {
		this.LongDescription = LongDescription;
		fireChangeEvent();
	}

	public IfcText getLongDescription() {
		return LongDescription;
	}

	/**
	 * Only GlobalId is demanded at this level.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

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
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Copies the listeners into a list before calling them, so a callback may change the listener
	 * set safely for this loop.
	 */
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (it.hasNext()) {
			it.next().ifcModelObjectChange(this);
		}
	}

	/**
	 * Each concrete subclass decides how attributes are copied, as IfcProcedureType does by
	 * cloning each value.
	 */
	abstract public Object clone();

	abstract public Object shallowCopy();

	/**
	 * Uses the runtime class name, so a concrete process prints as, for example, "#3
	 * IfcProcedureType".
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	void setInverse(String attributeName, Object value) {
	}

	/**
	 * No inverse attribute is looked up by name here: getInverse returns null and hasInverse
	 * returns false for every name.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	public String getClassName() {
		return "IfcProcess";
	}
}
