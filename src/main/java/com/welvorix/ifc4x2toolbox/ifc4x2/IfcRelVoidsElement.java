package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <p>
 * This connects a building element to a feature element in order to generate
 * an opening, respectively and recesses in cut-based design.
 * </p>
 *
 * @remark Relating Building Element  : the instantiable subtypes of IfcElement
 *                                     that are allowed to be subtracted from
 *                                     its volume.
 * @remark Related Opening Element     : the instantiable subtype of
 *                                     IfcFeatureElement that may serve to
 *                                     generate the subtraction.
 * <p>
 * <em>IfcElement</em> <em>IfcFeatureElementSubtraction</em>
 * </p>
 */
@SuppressWarnings("javadoc")
public class IfcRelVoidsElement extends IfcRelDecomposes implements
        ClassInterface {

    /**
     * Type names of the non-inverse attributes.
     */
    private final static String[] nonInverseAttributes = {
            "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
            "IfcElement", "IfcFeatureElementSubtraction"};
    /**
     * STEP argument list kept per instance for later attribute concretization. Only
     * setStepParameter and getStepParameter use it; initialize does not read it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first listener and reset to null when the last one leaves, so most instances
     * carry no set at all.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Methods of this class read and write this field, not any field of the same name declared in
     * a superclass.
     */
    protected int stepLineNumber;

    /**
     * <p>
     * IfcRelVoidsElement entity attributes:
     *</p>
     * <ul>
     * <li> RelatingBuildingElement : IfcElement;
     * <li> RelatedOpeningElement : IfcFeatureElementSubtraction;
     *</ul>
     */
    protected IfcElement RelatingBuildingElement;
    /**
     * Single reference on the relationship side. The opening points back through its
     * VoidsElements_Inverse, and the building element lists this relationship in its
     * HasOpenings_Inverse set.
     */
    protected IfcFeatureElementSubtraction RelatedOpeningElement;

    /**
     * <p>
     * Constructor sets all attributes to null.
     *</p>
     */
    public IfcRelVoidsElement() {
        // All attributes stay null and no inverses are registered until setParameters, initialize
        // or a setter supplies elements.
        super();
    }

    /**
     * <p>
     * Defines an object having the given attributes.
     * </p>
     *
     * @param GlobalId parameter value of type IfcGloballyUniqueId.
     * @param OwnerHistory parameter value of type IfcOwnerHistory.
     * @param Name parameter value of type IfcLabel.
     * @param Description parameter value of type IfcText.
     * @param RelatingBuildingElement parameter value of type IfcElement.
     * @param RelatedOpeningElement parameter value of type
     * IfcFeatureElementSubtraction.
     */
    public IfcRelVoidsElement(IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
            IfcElement RelatingBuildingElement,
            IfcFeatureElementSubtraction RelatedOpeningElement) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;

        this.RelatingBuildingElement = RelatingBuildingElement;
        this.RelatedOpeningElement = RelatedOpeningElement;
        // Registers this relationship on both referenced elements. Null elements are skipped, so a
        // partly filled relationship is accepted here and only flagged by checkDemandedAttributes.
        resolveInverses();
    }


    /**
     * <p>
     * Defines an object having the given attributes.
     * </p>
     *
     * @param GlobalId parameter value of type IfcGloballyUniqueId.
     * @param OwnerHistory parameter value of type IfcOwnerHistory.
     * @param Name parameter value of type IfcLabel.
     * @param Description parameter value of type IfcText.
     * @param RelatingBuildingElement parameter value of type IfcElement.
     * @param RelatedOpeningElement parameter value of type
     * IfcFeatureElementSubtraction.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
            IfcElement RelatingBuildingElement,
            IfcFeatureElementSubtraction RelatedOpeningElement) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;

        this.RelatingBuildingElement = RelatingBuildingElement;
        this.RelatedOpeningElement = RelatedOpeningElement;
        // Unlike the single-attribute setters, this fires no change event. Inverses on elements
        // referenced before this call are left as they were.
        resolveInverses();
    }


    /**
     * <p>
     * Defines an object having the given attributes.
     * </p>
     *
     * @param parameters the ArrayList instance having the attributes.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indices 0 to 5 follow the order of nonInverseAttributes. A shorter list throws
        // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);

        RelatingBuildingElement = (IfcElement) parameters.get(4);
        RelatedOpeningElement = (IfcFeatureElementSubtraction) parameters.get(5);
        resolveInverses();
    }

    /**
     * <p>
     * Runs the superclass cleanup and drops all change listeners.
     * </p>
     *
     * @see com.welvorix.step.core.ClassInterface
     */
    void destruct() {
        // After this, listeners registered earlier are no longer notified of changes.
        super.destruct();

        listenerList = null;
    }

    /**
     * Synchronizes inverse relationships after the attributes have been
     * initialized.
     */
    private void resolveInverses() {

        // - RelatingBuildingElement -> HasOpenings_Inverse -
        if (RelatingBuildingElement != null) {
            // The set is created on demand, so an element that never had an opening keeps a null
            // HasOpenings_Inverse.
            if (RelatingBuildingElement.HasOpenings_Inverse == null) {
                RelatingBuildingElement.HasOpenings_Inverse = new SET();
            }
            RelatingBuildingElement.HasOpenings_Inverse.add(this);
        }

        // - RelatedOpeningElement -> VoidsElements_Inverse -
        if (RelatedOpeningElement != null) {
            // The opening's back-reference holds one relationship; assigning it replaces whatever
            // relationship it named before.
            RelatedOpeningElement.VoidsElements_Inverse = this;
        }
    }

    /**
     * Returns an array with all Non-inverse Attributetypes.
     * @return an array with all Non-inverse Attributetypes.
     */
    String[] getNonInverseAttributeTypes() {
        // Returns the shared static array. Callers must not modify it, since every instance would
        // see the change.
        return nonInverseAttributes;
    }


    /**
     * Returns an array with all Non-inverse Attribute classes.
     * Used for selecting a method by its parameter class.
     * @return an array with all Non-inverse Attribute classes.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        // Same order as nonInverseAttributes and initialize; a new array is built on each call.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class,
                IfcText.class, IfcElement.class,
                IfcFeatureElementSubtraction.class };
    }


    /**
     * Returns a Set with all Redefined Derived Attributetypes.
     * @return a Set with all Redefined Derived Attributetypes.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Empty here, so getStepLine never writes "*" for this class unless a subclass overrides
        // this method.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * <p>
     * Returns the step instance line.
     * </p>
     *
     * @return the step instance line.
     */
    public String getStepLine() {
        // With line number 12 and every attribute null the result is "#12=
        // IFCRELVOIDSELEMENT($,$,$,$,$,$);". "*" marks a redefined-derived attribute and "$" an
        // unset one.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCRELVOIDSELEMENT" + "(");

        // **** GlobalId (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            // The flag passed is whether the declared attribute type is a Java interface, not the
            // runtime type of the value.
            stepString = stepString.concat(((RootInterface) GlobalId)
                    .getStepParameter(IfcGloballyUniqueId.class
                            .isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // **** OwnerHistory (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface) OwnerHistory)
                    .getStepParameter(IfcOwnerHistory.class
                            .isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // **** Name (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface) Name)
                    .getStepParameter(IfcLabel.class.isInterface())
                    + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // **** Description (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else if (Description != null) {
            stepString = stepString.concat(((RootInterface) Description)
                    .getStepParameter(IfcText.class.isInterface())
                    + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        // **** RelatingBuildingElement (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("RelatingBuildingElement")) {
            stepString = stepString.concat("*,");
        } else if (RelatingBuildingElement != null) {
            stepString = stepString.concat(((RootInterface) RelatingBuildingElement)
                    .getStepParameter(IfcElement.class
                            .isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        // **** RelatedOpeningElement (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("RelatedOpeningElement")) {
            // The last attribute closes the argument list with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else if (RelatedOpeningElement != null) {
            stepString = stepString.concat(((RootInterface) RelatedOpeningElement)
                    .getStepParameter(IfcFeatureElementSubtraction.class
                            .isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    /**
     * <p>
     * Returns the parameter value.
     * </p>
     *
     * @return the parameter value.
     */
    public String getStepParameter(boolean isSelectType) {
        // This is the reference form other lines use, for example "#12"; isSelectType is ignored.
        return "#" + stepLineNumber;
    }

    /**
     * <p>
     * Returns the line number of the step file.
     * </p>
     *
     * @return the line number of the step file.
     */
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * <p>
     * Sets the line number of the step file.
     * </p>
     *
     * @param number the line number of the step file.
     */
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * <p>
     * Sets the value or instance corresponding to the attribute
     * RelatingBuildingElement.
     * </p>
     *
     * @param RelatingBuildingElement Attribute value of type IfcElement.
     */
    public void setRelatingBuildingElement(IfcElement RelatingBuildingElement) {
        // Order matters: the old element drops this relationship before the field changes, and the
        // new one gains it afterwards. Setting the same element removes and re-adds it; setting
        // null only removes it.
        synchronizeInversesRemoveRelatingBuildingElement(this.RelatingBuildingElement);

        this.RelatingBuildingElement = RelatingBuildingElement;

        synchronizeInversesAddRelatingBuildingElement(this.RelatingBuildingElement);
        // Fired last, so listeners see the inverses already updated.
        fireChangeEvent();
    }

    /**
     * <p>
     * Returns the value or object corresponding to the attribute
     * RelatingBuildingElement.
     * </p>
     *
     * @return The Attribute RelatingBuildingElement of type IfcElement.
     */
    public IfcElement getRelatingBuildingElement() {
        return RelatingBuildingElement;
    }


    private void synchronizeInversesAddRelatingBuildingElement(IfcElement RelatingBuildingElement) {
        if (RelatingBuildingElement != null) {

            if (RelatingBuildingElement.HasOpenings_Inverse == null) {
                RelatingBuildingElement.HasOpenings_Inverse = new SET();
            }
            RelatingBuildingElement.HasOpenings_Inverse.add(this);

        }
    }

    private void synchronizeInversesRemoveRelatingBuildingElement(IfcElement RelatingBuildingElement) {
        if ((RelatingBuildingElement != null) && (RelatingBuildingElement.HasOpenings_Inverse != null)) {
            RelatingBuildingElement.HasOpenings_Inverse.remove(this);
        }
    }


    /**
     * <p>
     * Sets the value or instance corresponding to the attribute
     * RelatedOpeningElement.
     * </p>
     *
     * @param RelatedOpeningElement Attribute value of type
     * IfcFeatureElementSubtraction.
     */
    public void setRelatedOpeningElement(IfcFeatureElementSubtraction RelatedOpeningElement) {
        // Same remove, assign, add order as setRelatingBuildingElement, with the single-valued
        // VoidsElements_Inverse on the opening.
        synchronizeInversesRemoveRelatedOpeningElement(this.RelatedOpeningElement);

        this.RelatedOpeningElement = RelatedOpeningElement;

        synchronizeInversesAddRelatedOpeningElement(this.RelatedOpeningElement);
        fireChangeEvent();
    }

    /**
     * <p>
     * Returns the value or object corresponding to the attribute
     * RelatedOpeningElement.
     * </p>
     *
     * @return The Attribute RelatedOpeningElement of type
     * IfcFeatureElementSubtraction.
     */
    public IfcFeatureElementSubtraction getRelatedOpeningElement() {
        return RelatedOpeningElement;
    }


    private void synchronizeInversesAddRelatedOpeningElement(IfcFeatureElementSubtraction RelatedOpeningElement) {
        if (RelatedOpeningElement != null) {

            RelatedOpeningElement.VoidsElements_Inverse = this;

        }
    }

    private void synchronizeInversesRemoveRelatedOpeningElement(IfcFeatureElementSubtraction RelatedOpeningElement) {
        if (RelatedOpeningElement != null) {
            RelatedOpeningElement.VoidsElements_Inverse = null;
        }
    }


    /**
     * <p>
     * Checks presence of all demanded attributes and returns the results in a
     * new AttributeCheckReport.
     * </p>
     *
     * @return an instance of {@link AttributeCheckReport}.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute("GlobalId", GlobalId != null);
        // OwnerHistory, Name and Description are optional and not reported. The report only
        // records missing values and never throws.
        report.addDemandedAttribute("RelatingBuildingElement", RelatingBuildingElement != null);
        report.addDemandedAttribute("RelatedOpeningElement", RelatedOpeningElement != null);

        return report;
    }


    /**
     * <p>
     * Sets the stepParameter ArrayList for Attribute concretization.
     * </p>
     *
     * @param parameter the ClassInterface parameters.
     */
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    /**
     * <p>
     * Returns the stepParameter ArrayList for Attribute concretization.
     * </p>
     *
     * @return the ClassInterface parameters.
     */
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    // ---------------------------------------------------------------------------------------------------------
    // OBSERVABLE OBJECT
    // ---------------------------------------------------------------------------------------------------------

    /**
     * Adds an ObjectChangeListener to the ListenerList.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Initial capacity 1 with load factor 1 holds a single listener without a larger
            // table; the table grows only when a second listener is added.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    /**
     * Removes an ObjectChangeListener from the ListenerList.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        if (listenerList.size() == 0) {
            // Dropping the empty set lets fireChangeEvent return at its null check.
            listenerList = null;
        }
    }

    /**
     * Removes all ObjectChangeListeners from the ListenerList.
     */
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Fires a change event to all ObjectChangeListeners from the ListenerList
     */
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * <p>
     * Generates and returns a deep copy of the object.
     * </p>
     *
     * @return A deep copy of the object.
     */
    public Object clone() {
        // The setters used below register inverses on the cloned elements, not the originals. They
        // fire no events because the fresh copy has no listeners yet.
        IfcRelVoidsElement ifcRelVoidsElement = new IfcRelVoidsElement();

        if (GlobalId != null) {
            ifcRelVoidsElement.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }

        if (OwnerHistory != null) {
            ifcRelVoidsElement.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }

        if (Name != null) {
            ifcRelVoidsElement.setName((IfcLabel) Name.clone());
        }

        if (Description != null) {
            ifcRelVoidsElement.setDescription((IfcText) Description.clone());
        }

        if (RelatingBuildingElement != null) {
            ifcRelVoidsElement.setRelatingBuildingElement((IfcElement) RelatingBuildingElement.clone());
        }

        if (RelatedOpeningElement != null) {
            ifcRelVoidsElement.setRelatedOpeningElement((IfcFeatureElementSubtraction) RelatedOpeningElement.clone());
        }

        return ifcRelVoidsElement;
    }

    /**
     * <p>
     * Generates and returns a shallow copy of the object.
     * </p>
     *
     * @return A shallow copy of the object.
     */
    public Object shallowCopy() {
        IfcRelVoidsElement ifcRelVoidsElement = new IfcRelVoidsElement();

        if (GlobalId != null) {
            ifcRelVoidsElement.setGlobalId(GlobalId);
        }

        if (OwnerHistory != null) {
            ifcRelVoidsElement.setOwnerHistory(OwnerHistory);
        }

        if (Name != null) {
            ifcRelVoidsElement.setName(Name);
        }

        if (Description != null) {
            ifcRelVoidsElement.setDescription(Description);
        }

        if (RelatingBuildingElement != null) {
            // The shared building element now lists both this instance and the copy in
            // HasOpenings_Inverse.
            ifcRelVoidsElement.setRelatingBuildingElement(RelatingBuildingElement);
        }

        if (RelatedOpeningElement != null) {
            // The shared opening's VoidsElements_Inverse now points at the copy instead of this
            // instance.
            ifcRelVoidsElement.setRelatedOpeningElement(RelatedOpeningElement);
        }

        return ifcRelVoidsElement;
    }

    /**
     * <p>
     * Returns the step line number and the simple class name of the object.
     * </p>
     *
     * @return the step line number and the simple class name of the object.
     */
    public String toString() {
        // Uses the runtime class, so a subclass prints its own simple name, for example "#12
        // IfcRelVoidsElement".
        return "#" + getStepLineNumber() + " "
                + this.getClass().getSimpleName();
    }

    /**
     * <p>
     * Returns the EXPRESS entity name.
     * </p>
     *
     * @return the EXPRESS entity name.
     */
    public String getClassName() {
        // Fixed string, unlike toString, so a subclass that does not override this still reports
        // IfcRelVoidsElement.
        return "IfcRelVoidsElement";
    }

    /**
     * This entity exposes no inverse attributes by name: setting does nothing, getting returns
     * null and hasInverse returns false.
     */
    void setInverse(String attributeName, Object value) {
    }
    Object getInverse(String attributeName) {
        return null;
    }
    boolean hasInverse(String attributeName) {
        return false;
    }
}
