/*
 * Models the IFC measure-with-unit entity, pairing an IfcValue with an IfcUnit and writing both
 * into one STEP record. Components are set through the constructor, setParameters, initialize
 * (which reads a parsed list with the value first and the unit second), or the setters, and only
 * the setters notify listeners. getStepLine writes "#n= IFCMEASUREWITHUNIT(value,unit);", using
 * "$" for a null component. Other records refer to the entity as "#n". clone copies each component
 * by calling its clone, while shallowCopy shares the same component objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcMeasureWithUnit extends InternalAccessClass implements ClassInterface, IfcAppliedValueSelect, IfcMetricValueSelect {

    // Attribute lists of super types and this type
    private static final String[] nonInverseAttributes = {
		"IfcValue",
		"IfcUnit",
    };

    private ArrayList<CloneableObject> stepParameter = null;

    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;



    protected int stepLineNumber;


    // Attributes
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue ValueComponent;
	/**
	 * A null component counts as unset: getStepLine writes "$" for it, and checkDemandedAttributes
	 * reports it as missing.
	 */
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit UnitComponent;

    // constructors
    public IfcMeasureWithUnit() {
    }

    /**
     * Assigns the fields directly, so no change event fires; a new object has no listeners in any
     * case.
     */
    public IfcMeasureWithUnit(com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue valueComponent, com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit unitComponent) {
		ValueComponent = valueComponent;
		UnitComponent = unitComponent;
        resolveInverses();
    }

    /**
     * Unlike setValueComponent and setUnitComponent, this assigns the fields without calling
     * fireChangeEvent, so registered listeners are not told about the change.
     */
    public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue valueComponent, com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit unitComponent) {
		ValueComponent = valueComponent;
		UnitComponent = unitComponent;
        resolveInverses();
    }

    // init method
    void initialize(ArrayList<CloneableObject> parameters) {
    	// A list with fewer than two entries throws IndexOutOfBoundsException, and an element of
    	// the wrong type throws ClassCastException.
    	ValueComponent = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue) parameters.get(0);
    	UnitComponent = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit) parameters.get(1);
        resolveInverses();
        return;
    }

    // default destructor
    void destruct() {
        // Only the listeners are cleared; both components and the line number remain.
        listenerList = null;
    }

    // internal methods
    private void resolveInverses() {
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{
    		com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue.class,
    		com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit.class,
        };
    }

    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // The set returned here is empty, so neither component is written as "*" unless a subclass
        // overrides this method.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        String stepString = new String("#" + this.stepLineNumber + "= ");

        stepString = stepString.concat("IFCMEASUREWITHUNIT(");
    	// Each attribute is written as "*" if it is redefined as derived, as its own parameter
    	// text if set, and otherwise as "$"; with line number 7 and both components null the
    	// result is "#7= IFCMEASUREWITHUNIT($,$);".
    	if (getRedefinedDerivedAttributeTypes().contains("ValueComponent")) {
    		stepString = stepString.concat("*,");
    	}
    	else if (this.ValueComponent != null) {
        	// Whether the declared attribute type is an interface is passed as the typed flag to
        	// the component's getStepParameter.
        	stepString = stepString.concat(((RootInterface) this.ValueComponent).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue.class.isInterface()) + ",");
    	}
    	else stepString = stepString.concat("$,");

    	if (getRedefinedDerivedAttributeTypes().contains("UnitComponent")) {
    		// The last attribute ends with ");" to close the record, instead of the "," used after
    		// the first.
    		stepString = stepString.concat("*);");
    	}
    	else if (this.UnitComponent != null) {
        	stepString = stepString.concat(((RootInterface) this.UnitComponent).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit.class.isInterface()) + ");");
    	}
    	else stepString = stepString.concat("$);");

        return stepString;
    }

    public String getStepParameter(boolean typed) {
        // The typed flag is ignored; another record refers to this entity by its instance number,
        // e.g. "#7".
        String stepString = new String("#" + this.stepLineNumber);
        return stepString;
    }

    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
        return;
    }



    public void setValueComponent(com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue valueComponent) {
    	this.ValueComponent = valueComponent;
        // Listeners are notified after the assignment, so they read the new value.
        fireChangeEvent();
        return;
    }
    public com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue getValueComponent() {
        return this.ValueComponent;
    }
    public void setUnitComponent(com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit unitComponent) {
    	this.UnitComponent = unitComponent;
        fireChangeEvent();
        return;
    }
    public com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit getUnitComponent() {
        return this.UnitComponent;
    }


    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
		// Both components are required; each flag is false when its field is null.
		report.addDemandedAttribute("ValueComponent", (this.ValueComponent != null));
		report.addDemandedAttribute("UnitComponent", (this.UnitComponent != null));
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
        return;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
        return;
    }
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        if (listenerList.size() == 0) listenerList = null;
        return;
    }
    public void removeAllObjectChangeListeners() {
        listenerList = null;
        return;
    }

    protected void fireChangeEvent() {
        if (listenerList == null) return;
        Iterator<com.welvorix.step.core.ObjectChangeListener> iterator = new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
        while (iterator.hasNext()) {
            iterator.next().ifcModelObjectChange(this);
        }
        return;
    }

    public Object clone() {
        // The copy starts with line number 0 and no listeners, so the setters below fire no
        // events.
        IfcMeasureWithUnit ifcMeasureWithUnit = new IfcMeasureWithUnit();

        if (ValueComponent != null) {
            // Each component is copied through its own clone, and the result is cast back to the
            // attribute type.
            ifcMeasureWithUnit.setValueComponent((com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue) this.ValueComponent.clone());
        }
        if (UnitComponent != null) {
            ifcMeasureWithUnit.setUnitComponent((com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit) this.UnitComponent.clone());
        }
                return ifcMeasureWithUnit;
    }

    public Object shallowCopy() {
        IfcMeasureWithUnit ifcMeasureWithUnit = new IfcMeasureWithUnit();

        if (ValueComponent != null) {
            // The copy holds the same component instances, so a change to a component is seen
            // through both objects.
            ifcMeasureWithUnit.setValueComponent((com.welvorix.ifc4x2toolbox.ifc4x2.IfcValue) this.ValueComponent);
        }
        if (UnitComponent != null) {
            ifcMeasureWithUnit.setUnitComponent((com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit) this.UnitComponent);
        }
        return ifcMeasureWithUnit;
    }

    public String toString() {
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcMeasureWithUnit";
    }

    /**
     * This type has no inverse attributes: setInverse ignores its input, getInverse gives null and
     * hasInverse gives false.
     */
    void setInverse(String attributeName, Object value) {
        return;
    }

    Object getInverse(String attributeName) {
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }


}
