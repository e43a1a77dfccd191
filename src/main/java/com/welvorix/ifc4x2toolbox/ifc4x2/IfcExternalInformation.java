/*
 * Abstract base for IFC entities that declare no attributes of their own. It supplies empty
 * attribute metadata, a step line number that serves as the entity's "#n" reference, a holder for
 * a raw parameter list, and a lazily created listener set that fireChangeEvent notifies.
 * Subclasses must provide clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

abstract public class IfcExternalInformation extends InternalAccessClass implements ClassInterface,
		IfcResourceObjectSelect  {
	/**
	 * This is zero-length because no non-inverse attributes are declared.
	 * getNonInverseAttributeTypes hands out this one shared array.
	 */
	private final static String[] nonInverseAttributes = {
		};
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * The set is created on the first add and reset to null once it becomes empty, so null means
	 * no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

    public IfcExternalInformation() {
		resolveInverses();
    }

	void initialize(ArrayList<CloneableObject> parameters) {
		resolveInverses();
	}

	void destruct() {
		listenerList = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[0];
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// The result is "#", the number, "= ", then the type keyword and an open parenthesis. For
		// example, stepLineNumber 7 gives "#7= IFCEXTERNALINFORMATION(".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCEXTERNALINFORMATION(");
		return stepString;
	}

	/**
	 * isSelectType is ignored, and the reference is "#" plus the number, e.g. "#7".
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport 	report 	= new AttributeCheckReport();
		return  report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// Initial capacity 1 and load factor 1 size the set for a single entry.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the emptied set restores the null state that fireChangeEvent checks first.
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
        
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
        	listener.ifcModelObjectChange(this);
        }
	}

	public abstract Object clone();

	public abstract Object shallowCopy();

	
	public String toString() {
		// The runtime simple name is used, so a subclass instance numbered 7 prints "#7 " followed
		// by its own class name.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcExternalInformation";
	}

	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
