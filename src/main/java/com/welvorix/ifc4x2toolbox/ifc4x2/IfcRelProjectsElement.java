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
 * This connects an element to a projection feature element in order to add
 * a projection to the shape of the element.
 * </p>
 *
 * @remark Relating Element           : the instantiable subtypes of IfcElement
 *                                     whose volume the projection is added
 *                                     to.
 * @remark Related Feature Element     : the instantiable subtype of
 *                                     IfcFeatureElementAddition that may serve
 *                                     to generate the addition.
 * <p>
 * <em>IfcElement</em> <em>IfcFeatureElementAddition</em>
 * </p>
 */
@SuppressWarnings("javadoc")
public class IfcRelProjectsElement extends IfcRelDecomposes implements
        ClassInterface {

    /**
     * Type names of the non-inverse attributes.
     */
    private final static String[] nonInverseAttributes = {
            "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
            "IfcElement", "IfcFeatureElementAddition"};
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
     * IfcRelProjectsElement entity attributes:
     *</p>
     * <ul>
     * <li> RelatingElement : IfcElement;
     * <li> RelatedFeatureElement : IfcFeatureElementAddition;
     *</ul>
     */
    protected IfcElement RelatingElement;
    /**
     * Single reference on the relationship side. The projection points back through its
     * ProjectsElements_Inverse, and the element lists this relationship in its
     * HasProjections_Inverse set.
     */
    protected IfcFeatureElementAddition RelatedFeatureElement;

    /**
     * <p>
     * Constructor sets all attributes to null.
     *</p>
     */
    public IfcRelProjectsElement() {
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
     * @param RelatingElement parameter value of type IfcElement.
     * @param RelatedFeatureElement parameter value of type
     * IfcFeatureElementAddition.
     */
    public IfcRelProjectsElement(IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
            IfcElement RelatingElement,
            IfcFeatureElementAddition RelatedFeatureElement) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;

        this.RelatingElement = RelatingElement;
        this.RelatedFeatureElement = RelatedFeatureElement;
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
     * @param RelatingElement parameter value of type IfcElement.
     * @param RelatedFeatureElement parameter value of type
     * IfcFeatureElementAddition.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
            IfcElement RelatingElement,
            IfcFeatureElementAddition RelatedFeatureElement) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;

        this.RelatingElement = RelatingElement;
        this.RelatedFeatureElement = RelatedFeatureElement;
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

        RelatingElement = (IfcElement) parameters.get(4);
        RelatedFeatureElement = (IfcFeatureElementAddition) parameters.get(5);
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

        // - RelatingElement -> HasProjections_Inverse -
        if (RelatingElement != null) {
            // The set is created on demand, so an element that never had a projection keeps a null
            // HasProjections_Inverse.
            if (RelatingElement.HasProjections_Inverse == null) {
                RelatingElement.HasProjections_Inverse = new SET();
            }
            RelatingElement.HasProjections_Inverse.add(this);
        }

        // - RelatedFeatureElement -> ProjectsElements_Inverse -
        if (RelatedFeatureElement != null) {
            // The projection's back-reference holds one relationship; assigning it replaces whatever
            // relationship it named before.
            RelatedFeatureElement.ProjectsElements_Inverse = this;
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
                IfcFeatureElementAddition.class };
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
        // IFCRELPROJECTSELEMENT($,$,$,$,$,$);". "*" marks a redefined-derived attribute and "$" an
        // unset one.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCRELPROJECTSELEMENT" + "(");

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
        // **** RelatingElement (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("RelatingElement")) {
            stepString = stepString.concat("*,");
        } else if (RelatingElement != null) {
            stepString = stepString.concat(((RootInterface) RelatingElement)
                    .getStepParameter(IfcElement.class
                            .isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        // **** RelatedFeatureElement (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("RelatedFeatureElement")) {
            // The last attribute closes the argument list with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else if (RelatedFeatureElement != null) {
            stepString = stepString.concat(((RootInterface) RelatedFeatureElement)
                    .getStepParameter(IfcFeatureElementAddition.class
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
     * RelatingElement.
     * </p>
     *
     * @param RelatingElement Attribute value of type IfcElement.
     */
    public void setRelatingElement(IfcElement RelatingElement) {
        // Order matters: the old element drops this relationship before the field changes, and the
        // new one gains it afterwards. Setting the same element removes and re-adds it; setting
        // null only removes it.
        synchronizeInversesRemoveRelatingElement(this.RelatingElement);

        this.RelatingElement = RelatingElement;

        synchronizeInversesAddRelatingElement(this.RelatingElement);
        // Fired last, so listeners see the inverses already updated.
        fireChangeEvent();
    }

    /**
     * <p>
     * Returns the value or object corresponding to the attribute
     * RelatingElement.
     * </p>
     *
     * @return The Attribute RelatingElement of type IfcElement.
     */
    public IfcElement getRelatingElement() {
        return RelatingElement;
    }


    private void synchronizeInversesAddRelatingElement(IfcElement RelatingElement) {
        if (RelatingElement != null) {

            if (RelatingElement.HasProjections_Inverse == null) {
                RelatingElement.HasProjections_Inverse = new SET();
            }
            RelatingElement.HasProjections_Inverse.add(this);

        }
    }

    private void synchronizeInversesRemoveRelatingElement(IfcElement RelatingElement) {
        if ((RelatingElement != null) && (RelatingElement.HasProjections_Inverse != null)) {
            RelatingElement.HasProjections_Inverse.remove(this);
        }
    }


    /**
     * <p>
     * Sets the value or instance corresponding to the attribute
     * RelatedFeatureElement.
     * </p>
     *
     * @param RelatedFeatureElement Attribute value of type
     * IfcFeatureElementAddition.
     */
    public void setRelatedFeatureElement(IfcFeatureElementAddition RelatedFeatureElement) {
        // Same remove, assign, add order as setRelatingElement, with the single-valued
        // ProjectsElements_Inverse on the projection.
        synchronizeInversesRemoveRelatedFeatureElement(this.RelatedFeatureElement);

        this.RelatedFeatureElement = RelatedFeatureElement;

        synchronizeInversesAddRelatedFeatureElement(this.RelatedFeatureElement);
        fireChangeEvent();
    }

    /**
     * <p>
     * Returns the value or object corresponding to the attribute
     * RelatedFeatureElement.
     * </p>
     *
     * @return The Attribute RelatedFeatureElement of type
     * IfcFeatureElementAddition.
     */
    public IfcFeatureElementAddition getRelatedFeatureElement() {
        return RelatedFeatureElement;
    }


    private void synchronizeInversesAddRelatedFeatureElement(IfcFeatureElementAddition RelatedFeatureElement) {
        if (RelatedFeatureElement != null) {

            RelatedFeatureElement.ProjectsElements_Inverse = this;

        }
    }

    private void synchronizeInversesRemoveRelatedFeatureElement(IfcFeatureElementAddition RelatedFeatureElement) {
        if (RelatedFeatureElement != null) {
            RelatedFeatureElement.ProjectsElements_Inverse = null;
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
        report.addDemandedAttribute("RelatingElement", RelatingElement != null);
        report.addDemandedAttribute("RelatedFeatureElement", RelatedFeatureElement != null);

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
        IfcRelProjectsElement ifcRelProjectsElement = new IfcRelProjectsElement();

        if (GlobalId != null) {
            ifcRelProjectsElement.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }

        if (OwnerHistory != null) {
            ifcRelProjectsElement.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }

        if (Name != null) {
            ifcRelProjectsElement.setName((IfcLabel) Name.clone());
        }

        if (Description != null) {
            ifcRelProjectsElement.setDescription((IfcText) Description.clone());
        }

        if (RelatingElement != null) {
            ifcRelProjectsElement.setRelatingElement((IfcElement) RelatingElement.clone());
        }

        if (RelatedFeatureElement != null) {
            ifcRelProjectsElement.setRelatedFeatureElement((IfcFeatureElementAddition) RelatedFeatureElement.clone());
        }

        return ifcRelProjectsElement;
    }

    /**
     * <p>
     * Generates and returns a shallow copy of the object.
     * </p>
     *
     * @return A shallow copy of the object.
     */
    public Object shallowCopy() {
        IfcRelProjectsElement ifcRelProjectsElement = new IfcRelProjectsElement();

        if (GlobalId != null) {
            ifcRelProjectsElement.setGlobalId(GlobalId);
        }

        if (OwnerHistory != null) {
            ifcRelProjectsElement.setOwnerHistory(OwnerHistory);
        }

        if (Name != null) {
            ifcRelProjectsElement.setName(Name);
        }

        if (Description != null) {
            ifcRelProjectsElement.setDescription(Description);
        }

        if (RelatingElement != null) {
            // The shared element now lists both this instance and the copy in
            // HasProjections_Inverse.
            ifcRelProjectsElement.setRelatingElement(RelatingElement);
        }

        if (RelatedFeatureElement != null) {
            // The shared projection's ProjectsElements_Inverse now points at the copy instead of this
            // instance.
            ifcRelProjectsElement.setRelatedFeatureElement(RelatedFeatureElement);
        }

        return ifcRelProjectsElement;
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
        // IfcRelProjectsElement".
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
        // IfcRelProjectsElement.
        return "IfcRelProjectsElement";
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
