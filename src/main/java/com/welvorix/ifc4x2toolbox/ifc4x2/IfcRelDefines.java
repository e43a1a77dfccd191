/*
 * Represents an abstract IFC relationship with four inherited attributes (GlobalId, OwnerHistory,
 * Name, Description) and writes them out as one STEP record. The attributes are set either by the
 * constructor or by initialize from a parsed parameter list. getStepLine then serializes them
 * after the record's stepLineNumber, writing "*" for any attribute a subclass reports as
 * redefined-derived and "$" for a null one. Change listeners live in a set that is created on
 * first add and dropped once empty; fireChangeEvent notifies them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcRelDefines extends IfcRelationship implements ClassInterface {
	
	/**
	 * The order here must match getNonInverseAttributeClasses and the parameter indices 0 to 3
	 * read in initialize.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
	};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
	
	public IfcRelDefines() {
		super();
	}
	
	public IfcRelDefines(
			final IfcGloballyUniqueId	GlobalId,
			final IfcOwnerHistory	OwnerHistory,
			final IfcLabel	Name,
			final IfcText	Description) {
		super();
		
		this.GlobalId	= GlobalId;
		this.OwnerHistory	= OwnerHistory;
		this.Name	= Name;
		this.Description	= Description;
		
		resolveInverses();
	}
	
	/**
	 * Expects at least four parameters in schema order; a shorter list throws
	 * IndexOutOfBoundsException and a mismatched entry throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		
		GlobalId	= (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory	= (IfcOwnerHistory) parameters.get(1);
		Name	= (IfcLabel) parameters.get(2);
		Description	= (IfcText) parameters.get(3);
		
		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}
	
	private void resolveInverses() {
		// Nothing to do in this Class.
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return IfcRelDefines.nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
			};
	}
	
	/**
	 * Returns a new empty set on every call, so getStepLine builds four of them per record; a
	 * subclass overrides this to make named attributes print as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Nothing to do in this Class.
		HashSet<String> redefinedDerivedAttributes = 
				new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine() {

		// For example, stepLineNumber 12 with all four attributes null yields "#12=
		// IFCRELDEFINES($,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELDEFINES(");
		
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The select-type flag passed on is whether the attribute's declared class is an
			// interface.
			stepString = stepString.concat(
					((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(
					((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(
					((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			// The last attribute closes the record with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else if (Description != null) {
			stepString = stepString.concat(
					((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other records refer to this one only as "#n", so the value set by setStepLineNumber must
		// match the number getStepLine writes.
		return "#" +stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	AttributeCheckReport checkDemandedAttributes() {
		
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only demanded attribute here; OwnerHistory, Name and Description may
		// stay null.
		report.addDemandedAttribute("GlobalId", GlobalId != null ? true: false);
		
		return report;
	}
	

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 and load factor 1.0 keep a set holding a single listener at its
			// minimum size.
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at its null check.
		if (listenerList.size() == 0) {
			listenerList = null;
		}	
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;		
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		} else {
			// Iterating over a copy lets a listener add or remove listeners during notification
			// without a ConcurrentModificationException.
			Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator();
			while (i.hasNext()) {
				i.next().ifcModelObjectChange(this);
			}
		}
	}
	
	@Override
	public abstract Object clone();
	
	@Override
	public abstract Object shallowCopy();
	
	@Override
	public String toString() {
		// Uses the runtime class's simple name, so a subclass prints its own name, unlike
		// getClassName.
		return "#" + this.getStepLineNumber() + " " + getClass().getSimpleName();
	}
	

	public String getClassName() {
		return  "IfcRelDefines";
	}
	
	/**
	 * This class has no inverse attributes, so setInverse ignores its input, getInverse returns
	 * null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
		// Nothing to do in this class
	}
	
	Object getInverse(String attributeName) {
		// Nothing to do in this class
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		// Nothing to do in this class
		return false;	
	}
}
