/*
 * Holds one ordered list of values for a time series and writes it as a STEP entity line. The add
 * methods create the list on first use. Every mutator that works on an existing list notifies
 * listeners through fireChangeEvent, while the constructor, setParameters and initialize assign
 * the list without notifying. clone and shallowCopy differ only in whether the new object gets a
 * cloned LIST or the very same instance.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcTimeSeriesValue extends InternalAccessClass implements ClassInterface {

	private static final String[] nonInverseAttributes = new String[]{"LIST<IfcValue>"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected LIST<IfcValue> ListValues ;

	public IfcTimeSeriesValue() {
	}
	
	/**
	 * Stores the given list by reference, so later changes made through the caller's list are
	 * visible here.
	 */
	public IfcTimeSeriesValue(LIST<IfcValue> ListValues) {
		this.ListValues = ListValues;
		resolveInverses();
	}

	public void setParameters(LIST<IfcValue> ListValues) {
		this.ListValues = ListValues;
		resolveInverses();
	}

	void initialize(ArrayList<CloneableObject> parameters) {
		// Raw cast, so the element type is not checked. A non-LIST entry at index 0 throws
		// ClassCastException.
		ListValues = (LIST)parameters.get(0);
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
		return new Class<?>[] {com.welvorix.step.core.LIST.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * With line number 7 and no list this yields "#7= IFCTIMESERIESVALUE($);". If the attribute is
	 * named as redefined, "*" is written instead.
	 */
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCTIMESERIESVALUE(");
		if(getRedefinedDerivedAttributeTypes().contains("ListValues")){
			stepString = stepString.concat("*);");
		}
		else if(ListValues!=null){
			// The flag comes from whether IfcValue is declared as an interface, not from the LIST
			// type itself.
			stepString = stepString.concat(((RootInterface)ListValues).getStepParameter(IfcValue.class.isInterface())+");");
		}
		else{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	public void setListValues(LIST<IfcValue> ListValues) {
		this.ListValues = ListValues;
		fireChangeEvent();
	}
	/**
	 * Returns a newly constructed LIST made from the field rather than the field itself, or null
	 * when no list exists.
	 */
	public LIST<IfcValue> getListValues() {
		if (this.ListValues != null) {
			return (new LIST<IfcValue>(this.ListValues));
		} else {
			return(null);
		}
	}
	/**
	 * Creates the list on first use, so adding works on an object built with the no-argument
	 * constructor.
	 */
	public void addListValues(IfcValue ListValues) {
		if (this.ListValues == null) {
			this.ListValues = new LIST<IfcValue>();
		}
		this.ListValues.add(ListValues);
		fireChangeEvent();
	}
	public void addAllListValues(Collection<IfcValue> ListValues) {
		if (this.ListValues == null) {
			this.ListValues = new LIST<IfcValue>();
		}
		this.ListValues.addAll(ListValues);
		fireChangeEvent();
	}
	public void clearListValues() {
		// Nothing is fired when no list exists, so clearing or removing on an object without a
		// list produces no event.
		if (this.ListValues != null) {
			this.ListValues.clear();
			fireChangeEvent();
		}
	}
	public void removeListValues(IfcValue ListValues) {
		if (this.ListValues != null) {
			this.ListValues.remove(ListValues);
			fireChangeEvent();
		}
	}
	public void removeAllListValues(Collection<IfcValue> ListValues) {
		if (this.ListValues != null) {
			this.ListValues.removeAll(ListValues);
			fireChangeEvent();
		}
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// ListValues is the only required attribute here. An empty but non-null list still passes
		// this check.
		report.addDemandedAttribute("ListValues", ListValues != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			listenerList = new HashSet<>(1, 1f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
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
		// Iterates over a copy, so listeners may register or unregister during notification.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			(listener).ifcModelObjectChange(this);
		}
	}

	/**
	 * The copy gets only the list: its line number starts at 0 and it has no listeners, so the
	 * setListValues call notifies no one.
	 */
	public Object clone() {
		IfcTimeSeriesValue ifcTimeSeriesValue = new IfcTimeSeriesValue();
		if (this.ListValues != null) {
			ifcTimeSeriesValue.setListValues((LIST<IfcValue>)this.ListValues.clone());
		}
		return(ifcTimeSeriesValue);
	}

	public Object shallowCopy() {
		IfcTimeSeriesValue ifcTimeSeriesValue = new IfcTimeSeriesValue();
		if (this.ListValues != null) {
			// Passes the same LIST reference, so each object then sees the other's additions and
			// removals.
			ifcTimeSeriesValue.setListValues(this.ListValues);
		}
		return(ifcTimeSeriesValue);
	}

	public String toString() {
		return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}
	
	public String getClassName() {
		return("IfcTimeSeriesValue");
	}

	void setInverse(String attributeName, Object value) {
	}
	
	Object getInverse(String attributeName) {
		return(null);
	}
	
	boolean hasInverse(String attributeName) {
		return(false);
	}
}
