/*
 * Holds the three attributes common to extended property entities (Name, Description and a set of
 * IfcProperty values) and writes them as an IFCEXTENDEDPROPERTIES STEP line. Values come in
 * through the constructor, setParameters, or initialize in attribute order. The Properties
 * collection is edited through add, clear and remove helpers, each of which fires a change event
 * to registered listeners. clone and shallowCopy are abstract, so every concrete subclass must
 * supply them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Defined
 * ATTR0: Name : OPTIONAL IfcIdentifier
 * ATTR1: Description : OPTIONAL IfcText
 * ATTR2: Properties : SET<IfcProperty>
 */
public abstract class IfcExtendedProperties extends IfcPropertyAbstraction implements com.welvorix.step.core.ClassInterface {
    /**
     * Must stay in the same order as initialize's indices and getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = {"IfcIdentifier",
            "IfcText",
            "SET<IfcProperty>"};

    private ArrayList<CloneableObject> stepParameter = null;

    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    protected int stepLineNumber;
    protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Name;
    protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description;
    protected com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> Properties;

    public IfcExtendedProperties() {
        super();
    }

    public IfcExtendedProperties(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> Properties) {
        this.Name = Name;
        this.Description = Description;
        this.Properties = Properties;
        resolveInverses();
    }

    /**
     * Unlike the single-attribute setters, this fires no change event, and resolveInverses does
     * nothing here, so no inverse links are maintained for Properties.
     */
    public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> Properties) {
        this.Name = Name;
        this.Description = Description;
        this.Properties = Properties;
        resolveInverses();
    }

    /**
     * Needs at least three entries in the order Name, Description, Properties; a wrong type at any
     * index throws ClassCastException.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) parameters.get(0);
        Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(1);
        Properties = (com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty>) parameters.get(2);
        resolveInverses();
    }

    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }


    private void resolveInverses() {

    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return IfcExtendedProperties.nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[]{
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
                com.welvorix.step.core.SET.class};
    }

    /**
     * Always empty, so getStepLine never writes '*' for these attributes.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCEXTENDEDPROPERTIES(");
        if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
        else if (Name != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
        else if (Description != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Properties")) stepString = stepString.concat("*);");
        else if (Properties != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Properties).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    public void setName(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Name) {
        this.Name = Name;
        fireChangeEvent();
    }

    public com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier getName() {
        return Name;
    }

    public void setDescription(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description) {
        this.Description = Description;
        fireChangeEvent();
    }

    public com.welvorix.ifc4x2toolbox.ifc4x2.IfcText getDescription() {
        return Description;
    }


    /**
     * Stores the caller's collection itself, not a copy, so later edits the caller makes to it go
     * straight into this object.
     */
    public void setProperties(com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> Properties) {
        this.Properties = Properties;
        fireChangeEvent();
    }

    /**
     * Returns a new SET built from Properties rather than the field itself, and null when the
     * field is null. To change the stored set, use the add and remove methods.
     */
    public com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> getProperties() {
        if (Properties != null) return new com.welvorix.step.core.SET(Properties);
        else return null;
    }

    /**
     * Creates the set on first use, so adding to an unset Properties starts a new one-element set.
     */
    public void addProperties(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty Properties) {
        if (this.Properties == null) {
            this.Properties = new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty>();
        }
        this.Properties.add(Properties);
        fireChangeEvent();
    }

    public void addAllProperties(Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> Properties) {
        if (this.Properties == null) {
            this.Properties = new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty>();
        }
        this.Properties.addAll(Properties);
        fireChangeEvent();
    }

    /**
     * Does nothing, and fires no event, when Properties is null. An existing set is emptied but
     * kept, so Properties stays non-null and still passes checkDemandedAttributes.
     */
    public void clearProperties() {
        if (Properties != null) {
            Properties.clear();
            fireChangeEvent();
        }
    }

    /**
     * Fires a change event whenever Properties exists, even if the given element was not in it.
     */
    public void removeProperties(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty Properties) {
        if (this.Properties != null) {
            this.Properties.remove(Properties);
            fireChangeEvent();
        }
    }

    public void removeAllProperties(Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> Properties) {
        if (this.Properties != null) {
            this.Properties.removeAll(Properties);
            fireChangeEvent();
        }
    }

    /**
     * Only Properties is required. An empty but non-null set passes, while a null one fails.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("Properties", Properties != null);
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

    /**
     * Registers a listener in a lazily created set that holds each listener once; the set is
     * dropped again in removeObjectChangeListener when it becomes empty.
     */
    @Override
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) {
            listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1f);
        }
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        if (listenerList.size() == 0) listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Notifies from a snapshot of listenerList, so callbacks may change the registrations safely
     * during the loop.
     */
    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) return;
        for (com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Declared abstract here, so a concrete subclass has to build its own instance when copying.
     */
    @Override
    public abstract Object clone();

    @Override
    public abstract Object shallowCopy();

    @Override
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * Returns this abstract type's name even when called on a subclass instance, while toString
     * reports the runtime class.
     */
    @Override
    public String getClassName() {
        return "IfcExtendedProperties";
    }

    /**
     * The inverse hooks are empty: getInverse returns null and hasInverse returns false for every
     * name.
     */
    @Override
    void setInverse(String attributeName, Object value) {
        //not used
    }

    @Override
    Object getInverse(String attributeName) {
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }

}
