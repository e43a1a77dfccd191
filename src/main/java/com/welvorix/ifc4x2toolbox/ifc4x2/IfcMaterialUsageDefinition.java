/*
 * Abstract base for the STEP entity IFCMATERIALUSAGEDEFINITION, which has no explicit attributes
 * of its own. It writes only the record prefix "#n= IFCMATERIALUSAGEDEFINITION(" and is referenced
 * from other records as "#n", where n is the number given through setStepLineNumber. Each object
 * holds a raw parameter list, a listener set that is created lazily and notified by
 * fireChangeEvent, and a set of associating relations that is read through
 * getAssociatedTo_Inverse. Cloning is left to subclasses, and the inverse hooks here handle no
 * attribute names.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcMaterialUsageDefinition extends InternalAccessClass implements ClassInterface, IfcMaterialSelect {

    // Attribute lists of super types and this type
    private static final String[] nonInverseAttributes = {
    };

    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Null while no listener is registered: it is created on the first add and reset to null when
     * the last listener is removed, which lets fireChangeEvent return early.
     */
    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;



    /**
     * STEP instance number used by getStepLine, getStepParameter and toString; it stays 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;


    // INVERSE Attributes
    protected SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRelAssociatesMaterial> AssociatedTo_Inverse;

    // constructors
    public IfcMaterialUsageDefinition() {
        // resolveInverses is empty here, so a new object starts with AssociatedTo_Inverse null.
        resolveInverses();
    }

    // init method
    void initialize(ArrayList<CloneableObject> parameters) {
        // The parameter list is ignored because there are no attributes to read from it.
        resolveInverses();
        return;
    }

    // default destructor
    void destruct() {
        // Only listeners and the inverse set are dropped; stepParameter and the line number are
        // kept.
        listenerList = null;
        AssociatedTo_Inverse = null;
    }

    // internal methods
    private void resolveInverses() {
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{
        };
    }

    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        // For line number 12 this yields "#12= IFCMATERIALUSAGEDEFINITION(".
        String stepString = new String("#" + this.stepLineNumber + "= ");

        stepString = stepString.concat("IFCMATERIALUSAGEDEFINITION(");
        return stepString;
    }

    public String getStepParameter(boolean typed) {
        // The typed flag is ignored; the entity is always referenced by its instance number, e.g.
        // "#12".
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


    public SET<IfcRelAssociatesMaterial> getAssociatedTo_Inverse() {
        if (AssociatedTo_Inverse != null) {
            // Returns a new SET built from the stored one rather than the stored set itself;
            // returns null when no inverse set exists.
            return new SET<IfcRelAssociatesMaterial>(AssociatedTo_Inverse);
        }
        return null;    }


    AttributeCheckReport checkDemandedAttributes() {
        // The report lists no demanded attributes because the type has none.
        AttributeCheckReport report = new AttributeCheckReport();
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
            // Initial capacity 1 and load factor 1 size the set for a single listener.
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
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        Iterator<com.welvorix.step.core.ObjectChangeListener> iterator = new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
        while (iterator.hasNext()) {
            iterator.next().ifcModelObjectChange(this);
        }
        return;
    }

    public abstract Object clone();

    public abstract Object shallowCopy();

    public String toString() {
        // Uses the runtime class, so a subclass instance numbered 12 prints as "#12 " followed by
        // the subclass name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcMaterialUsageDefinition";
    }

    /**
     * This type resolves no inverse attributes by name: setInverse ignores its input, getInverse
     * gives null and hasInverse gives false.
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
