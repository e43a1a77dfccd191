/*
 * Abstract base for IFC feature elements. It stores eight explicit attributes, registers itself
 * with its placement and shape representation as the product they belong to, and writes the
 * attributes as a STEP line. Attributes come from the full constructor or from initialize, which
 * reads a positional list in nonInverseAttributes order; both end in resolveInverses. Copying is
 * left to subclasses through the abstract clone and shallowCopy. The '#n' numbering, listener
 * handling and attribute check are implemented here.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An IfcFeatureElement is the common supertype for all elements that modify IfcElement by subtractive manipulation.
 * <br>
 * EXAMPLE	Opening and recess elements are features in subtractive relationships with elements.
 */
public abstract class IfcFeatureElement extends IfcElement implements ClassInterface 
{
    /**
     * Declared types of the eight explicit attributes. Position i matches parameters.get(i) in
     * initialize, entry i of getNonInverseAttributeClasses and the i-th field in getStepLine.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier"};
   
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Null until the first listener is added, and set back to null when the last one is removed.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Instance number written as '#n'; it stays 0 until setStepLineNumber runs.
     */
    protected int stepLineNumber;

    public IfcFeatureElement() 
    { 
    }
    
    /**
     * Assigns the fields directly, so no change event fires, and then links the placement and
     * representation back to this element.
     */
    public IfcFeatureElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, 
                        IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, 
                        IfcProductRepresentation Representation, IfcIdentifier Tag)  
    {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;

        resolveInverses();
    }

    /**
     * Reads indices 0 to 7. Fewer than eight entries throws IndexOutOfBoundsException, and a
     * mismatched entry throws ClassCastException.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        super.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        super.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        super.Name = (IfcLabel)parameters.get(2);
        super.Description = (IfcText)parameters.get(3);
        super.ObjectType = (IfcLabel)parameters.get(4);
        super.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        super.Representation = (IfcProductRepresentation)parameters.get(6);
        super.Tag = (IfcIdentifier)parameters.get(7);

        resolveInverses();
    }
    
    /**
     * Superclass cleanup runs first, then the listeners are dropped.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Adds this element to the placement's PlacesObject_Inverse, creating that set on first use.
     * It does the same for ShapeOfProduct_Inverse only when the representation is an
     * IfcProductDefinitionShape, so other representation subtypes get no back-reference. Null
     * attributes are skipped.
     */
    private void resolveInverses() {

        if (super.ObjectPlacement != null) {
            if (super.ObjectPlacement.PlacesObject_Inverse == null) {
                super.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            }
            super.ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if (super.Representation != null && super.Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape)super.Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape)super.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            }
            ((IfcProductDefinitionShape)super.Representation).ShapeOfProduct_Inverse.add(this);
        }

    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class};
    }

    /**
     * Empty here, so getStepLine never writes '*' unless a subclass overrides this method.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {

        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    /**
     * Writes '#n= IFCFEATUREELEMENT(' followed by eight fields in nonInverseAttributes order, each
     * '*' when redefined as derived, the value's parameter text when set, or '$' when null.
     * Example: number 7 with nothing set gives '#7= IFCFEATUREELEMENT($,$,$,$,$,$,$,$);'.
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCFEATUREELEMENT(");

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        }
        else if (super.GlobalId != null) {
            // The boolean tells each value whether its declared attribute type is a Java
            // interface.
            stepString = stepString.concat(((RootInterface)super.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        }
        else if (super.OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface)super.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        }
        else if (super.Name != null) {
            stepString = stepString.concat(((RootInterface)super.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        }
        else if (super.Description != null) {
            stepString = stepString.concat(((RootInterface)super.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        }
        else if (super.ObjectType != null) {
            stepString = stepString.concat(((RootInterface)super.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        }
        else if (super.ObjectPlacement != null) {
            stepString = stepString.concat(((RootInterface)super.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        }
        else if (super.Representation != null) {
            stepString = stepString.concat(((RootInterface)super.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        // Tag is the last attribute, so its field closes the list with ');'.
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*);");
        }
        else if (super.Tag != null) {
            stepString = stepString.concat(((RootInterface)super.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
        }
        else {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    /**
     * References from other lines use only the instance number, so the flag is ignored.
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    /**
     * Returns the unique step line number for this object.
     *
     * @return the corresponding step line number.
     */
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * Sets the unique step line number for this object.
     *
     * @param number the step line number that shall be set
     */
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Only GlobalId is demanded, reported present when non-null; the other seven attributes are
     * optional.
     */
    AttributeCheckReport checkDemandedAttributes() 
    {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute("GlobalId", super.GlobalId != null);
 
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * Capacity 1 with load factor 1 suits a single listener, and the set ignores a duplicate add.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Keeps listenerList either null or non-empty.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Notifies from a snapshot so that listeners can unregister themselves during the callback.
     */
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    /**
     * Create a deep copy of this IfcFeatureElement object.
     * 
     * @return the deep copy of this object
     */
    public abstract Object clone();
    
    /**
     * This class is abstract and cannot create a copy of itself, so each concrete subclass
     * supplies both copy methods.
     */
    public abstract Object shallowCopy();

    /**
     * Uses the runtime class, so an instance of a concrete subclass prints that subclass's simple
     * name after '#n'.
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /** 
     * Returns the name of the underlying EXPRESS entity.
     *
     * @return the entity name.
     */
    public String getClassName() {
        return "IfcFeatureElement";
    }

    /**
     * No inverse attributes are handled at this level: getInverse returns null, hasInverse returns
     * false and setInverse does nothing.
     */
    Object getInverse(String attributeName) {
        return null;
    }
    
    boolean hasInverse(String attributeName) {
        return false;
    }
    void setInverse(String attributeName, Object objectReference) {
    }
}
