package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract base class of the decomposition relationships.
 * It only carries the attributes inherited from IfcRelationship;
 * copying is left to the subclasses.
 */
public abstract class IfcRelDecomposes extends IfcRelationship implements ClassInterface { 

    /** Array containing names of non-inverse attributes. */
    private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText"
    };

    /** Holds the parameters, when instance was created by STEP-Parser. */
    private ArrayList<CloneableObject> stepParameter = null;

    /** List holding interested listeners, if any. */
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Contains the line number in step file, with 0 meaning: no parse operation done so far. */
    protected int stepLineNumber;


    /**
     * Null argument constructor of IfcRelDecomposes class.
     * <p>
     * Attributes are set to null. StepLineNumber is set to 0.
     */
    public IfcRelDecomposes () {
        super ();
    }


    /**
     * Constructor of IfcRelDecomposes with all explicit attributes.
     *
     * @param GlobalId
     * @param OwnerHistory
     * @param Name
     * @param Description
     */
    public IfcRelDecomposes (final IfcGloballyUniqueId GlobalId, 
                             final IfcOwnerHistory OwnerHistory, 
                             final IfcLabel Name, 
                             final IfcText Description) {
        super();
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        // Kept in the same place as in the concrete relationships, though it does nothing in this
        // class.
        resolveInverses();
    }
   

    /**
     * Initializes the attributes of this instance from the given
     * parameter list, in the order the parameters are defined in
     * an STEP-file.
     *
     * @param  parameters  a list containing Objects which are
     *                     covered by the parameters list of this
     *                     instance of IfcRelDecomposes.
     */
    @Override
    void initialize(final ArrayList<CloneableObject> parameters) {
            // Indices 0 to 3 follow nonInverseAttributes. A list shorter than four throws
            // IndexOutOfBoundsException, and a wrongly typed entry throws ClassCastException.
            GlobalId = (IfcGloballyUniqueId) parameters.get(0);
                OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
            resolveInverses();
    }


    /**
     * Cleans up this instance through the superclass and drops
     * all registered listeners.
     */
    @Override
    void destruct() {
        // Listeners are dropped after the superclass cleanup, leaving this instance with none.
        super.destruct();
        listenerList = null;
    }


    /**
     * Resolves all unique relations (1:1, and 1:n) for this
     * instance of IfcRelDecomposes. This class has none.
     */
    private void resolveInverses() {
    }


    /**
     * Returns the _non_ inverse attribute types of this class as
     * String representation in order that the parameters in
     * STEP-file are defined.
     *
     * @return  the names of attribute types of IfcRelDecomposes,
     *          _which are_not_ inverse attributes, in the order
     *          the parameters are defined in an STEP-file
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        // Shared static array, so callers must not modify it.
        return nonInverseAttributes;
    }
    
    /**
     * Returns the classes of the _non_ inverse attributes of this
     * class in order that the parameters in STEP-file are defined.
     *
     * @return  the classes of the attributes of IfcRelDecomposes,
     *          which are not inverse attributes, in the order
     *          the parameters are defined in an STEP-file
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Four entries, in the same order as nonInverseAttributes and the indices read in
        // initialize.
        return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class};
    }


    /**
     * Returns the complete attribute names of those attributes of
     * superclasses, _which_are_redefined_ as derived attributes in
     * instances of IfcRelDecomposes.
     *
     * @return  a hash set of attribute names including prefixes
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Empty, so the "*" branches in getStepLine apply only if a subclass overrides this. A new
        // set is built on every call.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }


    /**
     * Returns the line to be written to STEP-file, representing this
     * instance of IfcRelDecomposes AND its references.
     * <p>
     * The line is constructed from the parameters of this instance
     * of IfcRelDecomposes AND the parameters of its super classes
     * AND their super classes if existent, including references to
     * other instances.
     *
     * @return  this instance of IfcRelDecomposes represented in a line
     *          from a step-file with line number but without line break
     */
    @Override
    public String getStepLine() {
        // the String to be returned
        String stepString;

        // start with a line number
        stepString = new String("#" + stepLineNumber + "= ");

        // add the building block to signal: IfcRelDecomposes
        stepString = stepString.concat("IFCRELDECOMPOSES(");

        // add string representation of attribute GlobalId
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // add string representation of attribute OwnerHistory
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // add string representation of attribute Name
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // add string representation of attribute Description
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            // Description is the last attribute here, so it closes the list with ");" instead of a
            // comma.
            stepString = stepString.concat("*);");
        } else if (Description != null) {
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }

        // With stepLineNumber 3 and all four attributes null, the result is "#3=
        // IFCRELDECOMPOSES($,$,$,$);".
        return stepString;
    }


    /**
     * Returns this instance of IfcRelDecomposes as STEP-file-reference
     * #xxx.
     *
     * @param  isSelectType  not used, the reference is the same in
     *                       either case
     * @return  STEP-parameter of this instance of IfcRelDecomposes
     *          as reference in an STEP-file
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        // isSelectType is ignored. Before numbering, the result is "#0".
        return "#" + stepLineNumber;
    }


    /**
     * Returns the step line number of this instance of
     * IfcRelDecomposes.
     *
     * @return  the STEP line number of this instance
     */
    @Override
    public int getStepLineNumber() {
        return stepLineNumber;
    }


    /**
     * Sets the step line number of this instance of IfcRelDecomposes.
     *
     * @param  number  the step line number of this instance
     */
    @Override
    void setStepLineNumber(int number) {
        // This number is what getStepLine and getStepParameter emit after "#".
        stepLineNumber = number;
    }



    /**
     * Returns an AttributeCheckReport telling for each demanded
     * attribute whether it is set.
     *
     * @return  an instance of AttributeCheckReport containing demand
     *          information on the attributes
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId is demanded here; OwnerHistory, Name and Description are optional.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        return report;
    }


    /**
     * Sets the List of Objects of this instance of IfcRelDecomposes,
     * if they are defined while parsing this file.
     *
     * @param  parameter  the list of objects which are defined in STEP-file
     */
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }


    /**
     * Returns the List of Objects of this instance of IfcRelDecomposes,
     * if they are defined while parsing an STEP-file,
     * null otherwise.
     *
     * @return  the list of objects which are defined in STEP-file
     */
    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }


    /**
     * Adds the specified listener so that it receives events from this
     * instance of IfcRelDecomposes, if it is not already on the list of
     * listeners for this instance of IfcRelDecomposes.
     *
     * @param  listener  the listener to be added
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Initial capacity 1 and load factor 1 size the set for the common single listener. A
            // listener added twice is kept once.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }


    /**
     * Removes the specified listener, so it no longer receives
     * events from this instance of IfcRelDecomposes.
     *
     * @param  listener  the listener to be removed
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Dropping the emptied set lets fireChangeEvent exit at its null check.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }


    /**
     * Removes all listeners at once.
     */
    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }


    /**
     * Fires an event to each registered listener of this IfcRelDecomposes
     * instance.
     */
    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }


    /**
     * Creates and returns a deep copy of this instance; implemented
     * by the subclasses.
     *
     * @return  a clone of this instance.
     */
    @Override
    public abstract Object clone();


    /**
     * Creates and returns a copy of this instance of
     * IfcRelDecomposes in a shallow manner. So all
     * elements inside the composite objects are shared and only
     * this object is copied!
     *
     * @return  a shallow copy of this instance.
     */
    @Override
    public abstract Object shallowCopy();


    /**
     * Overridden toString method returning the step line number and
     * the class name of this instance.
     *
     * @return  a String representation of this instance.
     */
    @Override
    public String toString() {
        // getSimpleName reports the concrete subclass, so stepLineNumber 7 gives "#7 " followed by
        // that subclass name. getClassName below returns "IfcRelDecomposes" unless overridden.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }


    /**
     * Gets the name of the current Object type.
     *
     * @return  class name of this instance of IfcRelDecomposes
     */
    @Override
    public String getClassName() {
        // Fixed name, unlike toString, which uses the runtime class.
        return "IfcRelDecomposes";
    }


    /**
     * Does nothing, no inverse attributes are handled here.
     *
     * @param  attributeName  a String containing the name of the
     *                        inverse attribute
     * @param  value          the value to be set / added to the inverse attribute
     */
    @Override
    void setInverse(String attributeName, Object value) {
    }


    /**
     * No inverse attributes are handled here.
     *
     * @param  attributeName  a String containing the name of the
     *                        inverse attribute
     * @return always null
     */
    @Override
    Object getInverse(String attributeName) {
        // This class keeps no inverse attributes, so this always returns null and hasInverse
        // always returns false.
        return null;
    }


    /**
     * No inverse attributes are handled here.
     *
     * @return always false
     */
    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }
}
