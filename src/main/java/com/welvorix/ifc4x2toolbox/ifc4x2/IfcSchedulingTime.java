/*
 * Abstract base holding three optional attributes: Name, DataOrigin and UserDefinedDataOrigin.
 * They are filled by the constructor, by setParameters, or by initialize from a positional list.
 * getStepLine writes them in that order as "#n= IFCSCHEDULINGTIME(...);", using "$" for null. None
 * of these attributes has an inverse, so resolveInverses and the inverse accessors do nothing. The
 * public setters notify listeners held in a lazily created set, and subclasses must supply clone
 * and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcSchedulingTime extends InternalAccessClass implements ClassInterface {

	/**
	 * The order must match the cast indices 0 to 2 in initialize and the array in
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcLabel",
		"IfcDataOriginEnum",
		"IfcLabel"
	};
	
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners. It is created on the first add and cleared back to null when it
	 * becomes empty.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Stays 0 until setStepLineNumber runs, so a new object writes and is referenced as "#0".
	 */
	protected int stepLineNumber;
	
	protected IfcLabel Name;
	protected IfcDataOriginEnum DataOrigin;
	protected IfcLabel UserDefinedDataOrigin;
	
	
	
	public IfcSchedulingTime() {
		
	}
	
	
	
	public IfcSchedulingTime (
		IfcLabel Name, 
		IfcDataOriginEnum DataOrigin, 
		IfcLabel UserDefinedDataOrigin
	) {
		this.Name = Name;
		this.DataOrigin = DataOrigin;
		this.UserDefinedDataOrigin = UserDefinedDataOrigin;
		resolveInverses();
	}
	
	
	
	public void setParameters (
		IfcLabel Name, 
		IfcDataOriginEnum DataOrigin, 
		IfcLabel UserDefinedDataOrigin
	) {
		this.Name = Name;
		this.DataOrigin = DataOrigin;
		this.UserDefinedDataOrigin = UserDefinedDataOrigin;
		resolveInverses();
	}

	
	
	/**
	 * Needs at least three entries in attribute order, or it throws IndexOutOfBoundsException. A
	 * value of the wrong type throws ClassCastException.
	 */
	void initialize (ArrayList<CloneableObject> parameters) {
		this.Name = (IfcLabel) parameters.get(0);
		this.DataOrigin = (IfcDataOriginEnum) parameters.get(1);
		this.UserDefinedDataOrigin = (IfcLabel) parameters.get(2);
		resolveInverses();
	}
	
	
	
	void destruct() {
		// Only the listeners are dropped. No inverse links are set up, so there is nothing else to
		// undo.
		this.listenerList = null;
	}

	
	
	/**
	 * Empty because none of the three attributes is linked back from another object. The fill
	 * paths still call it, keeping the same sequence as classes that do link.
	 */
	private void resolveInverses() {
	}

	
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
			IfcLabel.class,
			IfcDataOriginEnum.class,
			IfcLabel.class
		};
	}
	
	
	/**
	 * A new empty set on each call, so "*" is never written unless a subclass overrides this.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	
	
	/**
	 * Example: with stepLineNumber 5 and only Name set, the result is "#5=
	 * IFCSCHEDULINGTIME(<Name>,$,$);". The keyword is fixed, so any subclass that does not
	 * override this method writes IFCSCHEDULINGTIME too.
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSCHEDULINGTIME(");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("DataOrigin")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (DataOrigin != null) {
				stepString = stepString.concat(((RootInterface) DataOrigin).getStepParameter(IfcDataOriginEnum.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("UserDefinedDataOrigin")) {
			stepString = stepString.concat("*" + ");");
		} else {
			if (UserDefinedDataOrigin != null) {
				stepString = stepString.concat(((RootInterface) UserDefinedDataOrigin).getStepParameter(IfcLabel.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$" + ");");
			}
		}
		return stepString;
	}
	
	
	
	public String getStepParameter(boolean isSelectType) {
		// References to this object are "#" plus its line number, whatever the flag.
		return "#" + stepLineNumber;
	}
	
	
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	
	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	
	
	/**
	 * Each public setter notifies the listeners after assigning. setParameters and initialize do
	 * not.
	 */
	public void setName(IfcLabel Name) {
		this.Name = Name;
		fireChangeEvent();
	}
	
	
	
	public IfcLabel getName() {
		return this.Name;
	}

	
	
	public void setDataOrigin(IfcDataOriginEnum DataOrigin) {
		this.DataOrigin = DataOrigin;
		fireChangeEvent();
	}
	
	
	
	public IfcDataOriginEnum getDataOrigin() {
		return this.DataOrigin;
	}

	
	
	public void setUserDefinedDataOrigin(IfcLabel UserDefinedDataOrigin) {
		this.UserDefinedDataOrigin = UserDefinedDataOrigin;
		fireChangeEvent();
	}
	
	
	
	public IfcLabel getUserDefinedDataOrigin() {
		return this.UserDefinedDataOrigin;
	}

	
	
	/**
	 * Returns an empty report, because none of the three attributes is demanded at this level.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}
	
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}

	
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	
	
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	
	
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		// Iterates over a copy, so listeners may register or unregister during notification.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
	
	/**
	 * Left to concrete subclasses, which know which object to create and which attributes to copy.
	 */
	abstract public Object clone();

	
	
	abstract public Object shallowCopy();

	
	
	public String toString() {
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}
	
	
	
	void setInverse(String attributeName, Object value) {
	}

	
	
	Object getInverse(String attributeName) {
		return null;
	}

	
	
	boolean hasInverse(String attributeName) {
		return false;
	}

	
	
	public String getClassName() {
		return "IfcSchedulingTime";
	}

	
}
