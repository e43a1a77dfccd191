/*
 * Holds the attributes of a structural connection: the inherited root, object and product values
 * plus an optional boundary condition. It fills them from the constructor, from setParameters or
 * from an eight-element positional list in initialize, and writes them out as one STEP line. Each
 * of those three paths ends in resolveInverses, which adds this object to its placement's and its
 * shape's back-reference sets. setAppliedCondition notifies registered listeners, and the listener
 * set exists only while it has members. Subclasses supply clone and shallowCopy.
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
 * Abstract base for structural connections, which connect structural members.
 * @inheritDoc
 */
public abstract class IfcStructuralConnection extends IfcStructuralItem implements ClassInterface {
    /**
     * Type names in positional order, index-matched to initialize and
     * getNonInverseAttributeClasses; IfcLabel appears twice because Name (index 2) and ObjectType
     * (index 4) share that type.
     */
    private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcBoundaryCondition" };

    /**
     * Stored by setStepParameter and returned unchanged by getStepParameter(); nothing else in
     * this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null means no listeners: it is created on the first addObjectChangeListener and reset to
     * null when the last listener is removed or by destruct.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Written after '#' by getStepLine and returned by getStepParameter as the reference other
     * lines use for this object.
     */
    protected int stepLineNumber;

    /**
     IfcStructuralConnection.AppliedCondition : optional IfcBoundaryCondition
     The boundary conditions applied at this connection.
     */ 
    protected IfcBoundaryCondition AppliedCondition;

    /**
     IfcStructuralConnection.ConnectsStructuralMembers : SET OF IfcRelConnectsStructuralMember
     Relationships to the members connected at this connection.
     */ 
    protected SET<IfcRelConnectsStructuralMember> ConnectsStructuralMembers_Inverse;

    public IfcStructuralConnection() { }
    /**
     * All attributes are assigned before resolveInverses runs, because that method reads
     * ObjectPlacement and Representation and would register nothing if they were still null.
     */
    public IfcStructuralConnection(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcBoundaryCondition AppliedCondition) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.AppliedCondition = AppliedCondition;
        resolveInverses();
    }

    /**
     * Same assignments as the constructor, but no change event is fired; each call adds this
     * object again to the back-reference sets of the placement and shape it is given.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcBoundaryCondition AppliedCondition) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.AppliedCondition = AppliedCondition;
        resolveInverses();
    }

    /**
     * Index i must hold the type at position i of nonInverseAttributes: a list shorter than eight
     * throws IndexOutOfBoundsException, a wrong type throws ClassCastException, and a null entry
     * leaves that attribute null.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // initialize all non-inverse attributes, including inherited ones
        // Attributes of IfcRoot:
        this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        this.Name = (IfcLabel)parameters.get(2);
        this.Description = (IfcText)parameters.get(3);
        // Attributes of IfcObject:
        this.ObjectType = (IfcLabel)parameters.get(4);
        // Attributes of IfcProduct:
        this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        this.Representation = (IfcProductRepresentation)parameters.get(6);
        // Attributes of IfcStructuralConnection:
        this.AppliedCondition = (IfcBoundaryCondition)parameters.get(7);

        // resolve inverses
        resolveInverses();
    }

    @Override
    void destruct() {
        // Inherited state is cleared first, then this class drops its listeners and its
        // connected-members back-references, so getConnectsStructuralMembers_Inverse returns null
        // afterwards.
        super.destruct();
        this.listenerList = null;
        this.ConnectsStructuralMembers_Inverse = null;
    }

    /**
     * Each back-reference set is created on first use; a Representation that is not an
     * IfcProductDefinitionShape gets no link, and ConnectsStructuralMembers_Inverse is not filled
     * here.
     */
    private void resolveInverses() {
        // resolve inverses
        if (this.ObjectPlacement != null) {
            if (this.ObjectPlacement.PlacesObject_Inverse == null) this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            this.ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    @Override
    String[] getNonInverseAttributeTypes() { return nonInverseAttributes; }

    /**
     * Builds a new array on each call, in the same order as nonInverseAttributes.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() { return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcBoundaryCondition.class }; }

    /**
     * Returns a new, empty set on every call, so none of the "*" branches in getStepLine are taken
     * for this class.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Each attribute is written as "*" if redefined, as its own STEP parameter if set, or as "$"
     * if null. For example, with stepLineNumber 12, only GlobalId set and g its parameter text,
     * the result is "#12= IFCSTRUCTURALCONNECTION(g,$,$,$,$,$,$,$);".
     */
    @Override
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSTRUCTURALCONNECTION(");
        // attributes of IfcRoot:
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
        else if (GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // The isInterface() argument is true only when the declared type is an interface, and is
        // passed as the value's isSelectType flag.
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
        else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
        else if (Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
        else if (Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // attributes of IfcObject:
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
        else if (ObjectType != null) stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // attributes of IfcProduct:
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
        else if (ObjectPlacement != null) stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
        else if (Representation != null) stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // attributes of IfcStructuralConnection:
        if (getRedefinedDerivedAttributeTypes().contains("AppliedCondition")) stepString = stepString.concat("*);");
        else if (AppliedCondition != null) stepString = stepString.concat(((RootInterface)AppliedCondition).getStepParameter(IfcBoundaryCondition.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // Instances are always referenced by number, so isSelectType has no effect here.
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

    /**
     * @return IfcStructuralConnection.ConnectsStructuralMembers : SET OF IfcRelConnectsStructuralMember
     * A copy of the relationships to the members connected at this connection, or null if there are none.
     */ 
    public SET<IfcRelConnectsStructuralMember> getConnectsStructuralMembers_Inverse() {
        // Null is returned when no relationships were registered or after destruct; callers must
        // handle null rather than an empty set.
        if (this.ConnectsStructuralMembers_Inverse != null) {
            return new SET<IfcRelConnectsStructuralMember>(this.ConnectsStructuralMembers_Inverse);
        }
        return null;
    }

    /**
     * @param AppliedCondition : optional IfcBoundaryCondition
     * The boundary conditions applied at this connection.
     */
    public void setAppliedCondition(IfcBoundaryCondition AppliedCondition) {
        // The assignment comes before the event, so listeners read the new value; back-reference
        // sets are not touched.
        this.AppliedCondition = AppliedCondition;
        fireChangeEvent();
    }
    /**
     * @return IfcStructuralConnection.AppliedCondition : optional IfcBoundaryCondition
     * The boundary conditions applied at this connection.
     */
    public IfcBoundaryCondition getAppliedCondition() {
        return this.AppliedCondition;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        // Only GlobalId is reported as demanded; every other attribute may be null and still pass.
        AttributeCheckReport report = new AttributeCheckReport();
        boolean value;

        value = GlobalId != null;
        report.addDemandedAttribute("GlobalId", value);

        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) { stepParameter = parameter; }

    @Override
    ArrayList<CloneableObject> getStepParameter() { return stepParameter; }

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        // An initial capacity of 1 and a load factor of 1 keep the set small for the common
        // single-listener case.
        if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // Dropping the empty set lets fireChangeEvent return at once through its null check.
        if (listenerList.size() == 0) listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) return;
        // Iterating a snapshot lets a listener add or remove listeners during its callback without
        // a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public abstract Object clone();

    @Override
    public abstract Object shallowCopy();

    @Override
    public String toString() {
        // Uses the runtime class, so a subclass instance numbered 12 prints as "#12 " followed by
        // the subclass's simple name.
        return new String("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
    }

    @Override
    public String getClassName() {
        // Unlike toString, this always returns this abstract type's name, whatever the runtime
        // class is.
        return "IfcStructuralConnection";
    }

    /**
     * No inverse is handled by name: setInverse ignores its arguments, getInverse returns null and
     * hasInverse returns false, including for ConnectsStructuralMembers.
     */
    @Override
    void setInverse(String attributeName, Object value) { }

    @Override
    Object getInverse(String attributeName) {
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }

}
