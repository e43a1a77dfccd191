/*
 * IfcShapeAspect stores five explicit attributes and keeps back-links on the objects it
 * references. Each IfcShapeModel in ShapeRepresentations gets this aspect added to its
 * OfShapeAspect_Inverse set. A PartOfProductDefinitionShape that is an IfcProductDefinitionShape
 * or IfcRepresentationMap gets it added to HasShapeAspects_Inverse. The five-argument constructor,
 * setParameters and initialize assign the fields and then call resolveInverses, while the setters
 * for the two reference attributes unlink the old value, store the new one, relink and notify
 * listeners. getStepLine writes the attributes as one STEP instance line numbered by
 * stepLineNumber, with $ for each null attribute.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcShapeAspect extends InternalAccessClass implements com.welvorix.step.core.ClassInterface, IfcResourceObjectSelect {

    /**
     * Attribute type names in declaration order; the same order is used by
     * getNonInverseAttributeClasses and by the parameter indices 0 to 4 read in initialize.
     */
    private static final String[] nonInverseAttributes = new String[] {
        "LIST<IfcShapeModel>",
        "IfcLabel",
        "IfcText",
        "IfcLogical",
        "IfcProductRepresentationSelect"
    };

    /**
     * Raw parsed parameter list kept only through setStepParameter and getStepParameter; no other
     * method here reads it.
     */
    private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
    /**
     * Null until the first listener is added, and reset to null when the last one is removed, so
     * fireChangeEvent's null check covers the no-listener case.
     */
    private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    /**
     * Instance number written as "#n" by getStepLine, getStepParameter and toString; it stays 0
     * until setStepLineNumber is called, and clone and shallowCopy do not carry it over.
     */
    protected int stepLineNumber;

    protected com.welvorix.step.core.LIST<IfcShapeModel> ShapeRepresentations;
    protected IfcLabel Name;
    protected IfcText Description;
    protected IfcLogical ProductDefinitional;
    protected IfcProductRepresentationSelect PartOfProductDefinitionShape;
    /**
     * No method in this class adds to this set; destruct clears it and
     * getHasExternalReferences_Inverse hands out copies.
     */
    protected com.welvorix.step.core.SET<IfcExternalReferenceRelationship> HasExternalReferences_Inverse;

    public IfcShapeAspect() {}

    /**
     * Links this aspect into the inverse sets of the given models and shape, but fires no change
     * event because no listener can be registered yet.
     */
    public IfcShapeAspect(com.welvorix.step.core.LIST<IfcShapeModel> ShapeRepresentations, IfcLabel Name, IfcText Description, IfcLogical ProductDefinitional, IfcProductRepresentationSelect PartOfProductDefinitionShape) {
        this.ShapeRepresentations = ShapeRepresentations;
        this.Name = Name;
        this.Description = Description;
        this.ProductDefinitional = ProductDefinitional;
        this.PartOfProductDefinitionShape = PartOfProductDefinitionShape;
        resolveInverses();
    }

    /**
     * Replaces all five attributes in one call and adds this aspect to the new values' inverse
     * sets; unlike the single-attribute setters it neither unlinks old values nor calls
     * fireChangeEvent.
     */
    public void setParameters(com.welvorix.step.core.LIST<IfcShapeModel> ShapeRepresentations, IfcLabel Name, IfcText Description, IfcLogical ProductDefinitional, IfcProductRepresentationSelect PartOfProductDefinitionShape) {
        this.ShapeRepresentations = ShapeRepresentations;
        this.Name = Name;
        this.Description = Description;
        this.ProductDefinitional = ProductDefinitional;
        this.PartOfProductDefinitionShape = PartOfProductDefinitionShape;
        resolveInverses();
    }

    /*
     * Entity initialized while IFC file parsing.
     */
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        // Casts are unchecked; an entry of the wrong type raises ClassCastException, and fewer
        // than five entries raise IndexOutOfBoundsException.
        ShapeRepresentations = (com.welvorix.step.core.LIST<IfcShapeModel>)parameters.get(0);
        Name = (IfcLabel)parameters.get(1);
        Description = (IfcText)parameters.get(2);
        ProductDefinitional = (IfcLogical)parameters.get(3);
        PartOfProductDefinitionShape = (IfcProductRepresentationSelect)parameters.get(4);
        // Runs after all five fields are assigned because resolveInverses reads
        // ShapeRepresentations and PartOfProductDefinitionShape.
        resolveInverses();
    }

    /*
     * Entity de-allocated while destruction of the IFC model.
     */
    void destruct() {
        // Clears only this object's own listener set and inverse set; the models and shapes it
        // references keep this aspect in their inverse sets.
        listenerList = null;
        HasExternalReferences_Inverse = null;
    }

    /**
     * Creates each target's inverse SET on first use and adds this aspect to it; for the select
     * attribute only the two subtypes tested below get a back-link, and any other implementation
     * is left unlinked.
     */
    private void resolveInverses() {

        if (ShapeRepresentations != null) {
            for (IfcShapeModel shapeRepresentation:ShapeRepresentations) {

                if (shapeRepresentation.OfShapeAspect_Inverse == null) {
                    shapeRepresentation.OfShapeAspect_Inverse = new com.welvorix.step.core.SET<IfcShapeAspect>();
                }
                shapeRepresentation.OfShapeAspect_Inverse.add(this);
            }
        }

        if (PartOfProductDefinitionShape != null) {
            if (PartOfProductDefinitionShape instanceof IfcProductDefinitionShape) {
                if (((IfcProductDefinitionShape)PartOfProductDefinitionShape).HasShapeAspects_Inverse == null) {
                    ((IfcProductDefinitionShape)PartOfProductDefinitionShape).HasShapeAspects_Inverse = new com.welvorix.step.core.SET<IfcShapeAspect>();
                }
                ((IfcProductDefinitionShape)PartOfProductDefinitionShape).HasShapeAspects_Inverse.add(this);
            }
            else if (PartOfProductDefinitionShape instanceof IfcRepresentationMap) {
                if (((IfcRepresentationMap)PartOfProductDefinitionShape).HasShapeAspects_Inverse == null) {
                    ((IfcRepresentationMap)PartOfProductDefinitionShape).HasShapeAspects_Inverse = new com.welvorix.step.core.SET<IfcShapeAspect>();
                }
                ((IfcRepresentationMap)PartOfProductDefinitionShape).HasShapeAspects_Inverse.add(this);
            }
        }

    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Same order as nonInverseAttributes; LIST.class stands for LIST<IfcShapeModel>, since generic
     * type arguments are erased at runtime.
     */
    Class[] getNonInverseAttributeClasses() {
        return new Class[]{
            com.welvorix.step.core.LIST.class,
            IfcLabel.class,
            IfcText.class,
            IfcLogical.class,
            IfcProductRepresentationSelect.class
        };
    }

    /**
     * Builds a new empty set on every call, so each contains check in getStepLine is false and
     * this entity never writes the "*" placeholder.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        // With stepLineNumber 12 and only Name null, the result is "#12=
        // IFCSHAPEASPECT(L,$,D,P,S);", where L, D, P and S are the other values' own
        // getStepParameter strings.
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCSHAPEASPECT(");
        if (getRedefinedDerivedAttributeTypes().contains("ShapeRepresentations")) {
            stepString = stepString.concat("*,");
        }
        else if (ShapeRepresentations != null) {
            // The flag tells the value whether its declared attribute type is an interface, as a
            // select type is; IfcShapeModel is an abstract class, so false is passed here.
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ShapeRepresentations).getStepParameter(IfcShapeModel.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        }
        else if (Name != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        }
        else if (Description != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ProductDefinitional")) {
            stepString = stepString.concat("*,");
        }
        else if (ProductDefinitional != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ProductDefinitional).getStepParameter(IfcLogical.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("PartOfProductDefinitionShape")) {
            // The last attribute ends with ");" instead of "," to close the instance.
            stepString = stepString.concat("*);");
        }
        else if (PartOfProductDefinitionShape != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PartOfProductDefinitionShape).getStepParameter(IfcProductRepresentationSelect.class.isInterface())+");");
        }
        else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    /**
     * Used when another entity writes a reference to this one; the flag is ignored because an
     * entity is always written as "#n".
     */
    public String getStepParameter(boolean isSelectType) {
        return "#"+stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Returns a new SET, so changes the caller makes do not reach the stored inverse; returns null
     * when nothing has been recorded.
     */
    public com.welvorix.step.core.SET<IfcExternalReferenceRelationship> getHasExternalReferences_Inverse() {
        if (HasExternalReferences_Inverse != null) {
            return new com.welvorix.step.core.SET<IfcExternalReferenceRelationship>(HasExternalReferences_Inverse);
        }
        return null;
    }

    /**
     * Unlinks the models in the old list before replacing it, then links the new ones; the given
     * list is stored by reference, so later direct edits to it bypass back-link upkeep.
     */
    public void setShapeRepresentations(com.welvorix.step.core.LIST<IfcShapeModel> ShapeRepresentations) {
        synchronizeInversesRemoveShapeRepresentations(this.ShapeRepresentations);
        this.ShapeRepresentations = ShapeRepresentations;
        synchronizeInversesAddShapeRepresentations(this.ShapeRepresentations);
        fireChangeEvent();
    }

    /**
     * Returns a copy so callers cannot change the list without going through the add and remove
     * methods that keep back-links in step.
     */
    public com.welvorix.step.core.LIST<IfcShapeModel> getShapeRepresentations() {
        if (ShapeRepresentations != null) {
            return new com.welvorix.step.core.LIST<IfcShapeModel>(ShapeRepresentations);
        }
        return null;
    }

    /**
     * Creates the list on first use; the event fires after the back-link is added, so listeners
     * see a consistent pair.
     */
    public void addShapeRepresentations(IfcShapeModel ShapeRepresentations) {
        if (this.ShapeRepresentations == null) this.ShapeRepresentations = new com.welvorix.step.core.LIST<IfcShapeModel>();
            this.ShapeRepresentations.add(ShapeRepresentations);
            synchronizeInversesAddShapeRepresentations(ShapeRepresentations);
            fireChangeEvent();
    }

    public void addAllShapeRepresentations(Collection<IfcShapeModel> ShapeRepresentations) {
        if (this.ShapeRepresentations == null) this.ShapeRepresentations = new com.welvorix.step.core.LIST<IfcShapeModel>();
            // Back-links are added for every element of the argument collection, which is walked
            // through the per-element overload.
            this.ShapeRepresentations.addAll(ShapeRepresentations);
            synchronizeInversesAddShapeRepresentations(ShapeRepresentations);
            fireChangeEvent();
    }

    /**
     * Back-links are removed before clear so the loop still sees the elements; the field stays an
     * empty list rather than null, so getStepLine then writes the list's own parameter instead of
     * "$".
     */
    public void clearShapeRepresentations() {
        if (ShapeRepresentations != null) {
            synchronizeInversesRemoveShapeRepresentations(ShapeRepresentations);
            this.ShapeRepresentations.clear();
            fireChangeEvent();
        }
    }

    /**
     * The back-link removal and the event run whether or not the list held that model; when the
     * list is null, nothing happens and no event fires.
     */
    public void removeShapeRepresentations(IfcShapeModel ShapeRepresentations) {
        if (this.ShapeRepresentations != null) {
            this.ShapeRepresentations.remove(ShapeRepresentations);
            synchronizeInversesRemoveShapeRepresentations(ShapeRepresentations);
            fireChangeEvent();
        }
    }

    /**
     * The argument collection, not the stored list, drives back-link removal, so each model passed
     * in loses this aspect even if it was absent from the list.
     */
    public void removeAllShapeRepresentations(Collection<IfcShapeModel> ShapeRepresentations) {
        if (this.ShapeRepresentations != null) {
            this.ShapeRepresentations.removeAll(ShapeRepresentations);
            synchronizeInversesRemoveShapeRepresentations(ShapeRepresentations);
            fireChangeEvent();
        }
    }

    /**
     * Per-element overload; a null model is skipped, and the model's inverse set is created on
     * first use.
     */
    private void synchronizeInversesAddShapeRepresentations(IfcShapeModel ShapeRepresentations) {
        if (ShapeRepresentations != null) {
            if (ShapeRepresentations.OfShapeAspect_Inverse == null) {
                ShapeRepresentations.OfShapeAspect_Inverse = new com.welvorix.step.core.SET<IfcShapeAspect>();
            }
            ShapeRepresentations.OfShapeAspect_Inverse.add(this);
        }
    }

    /**
     * A null collection is ignored; otherwise each element goes through the single-model overload
     * above.
     */
    private void synchronizeInversesAddShapeRepresentations(Collection<IfcShapeModel> ShapeRepresentations) {
        if (ShapeRepresentations != null) {
            for (IfcShapeModel shapeRepresentation:ShapeRepresentations) {
                synchronizeInversesAddShapeRepresentations(shapeRepresentation);
            }
        }
    }

    /**
     * Does nothing when the model has no inverse set yet, so removing an unlinked model is
     * harmless.
     */
    private void synchronizeInversesRemoveShapeRepresentations(IfcShapeModel ShapeRepresentations) {
        if (ShapeRepresentations != null) {
            if (ShapeRepresentations.OfShapeAspect_Inverse != null) {
                ShapeRepresentations.OfShapeAspect_Inverse.remove(this);
            }
        }
    }

    private void synchronizeInversesRemoveShapeRepresentations(Collection<IfcShapeModel> ShapeRepresentations) {
        if (ShapeRepresentations != null) {
            for (IfcShapeModel shapeRepresentation:ShapeRepresentations) {
                synchronizeInversesRemoveShapeRepresentations(shapeRepresentation);
            }
        }
    }

    /**
     * Name, Description and ProductDefinitional carry no back-links, so their setters only store
     * the value and notify.
     */
    public void setName(IfcLabel Name) {
        this.Name = Name;
        fireChangeEvent();
    }

    public IfcLabel getName() {
        return Name;
    }

    public void setDescription(IfcText Description) {
        this.Description = Description;
        fireChangeEvent();
    }

    public IfcText getDescription() {
        return Description;
    }

    public void setProductDefinitional(IfcLogical ProductDefinitional) {
        this.ProductDefinitional = ProductDefinitional;
        fireChangeEvent();
    }

    public IfcLogical getProductDefinitional() {
        return ProductDefinitional;
    }

    /**
     * Same unlink, store, relink order as setShapeRepresentations; passing null only removes the
     * old link.
     */
    public void setPartOfProductDefinitionShape(IfcProductRepresentationSelect PartOfProductDefinitionShape) {
        synchronizeInversesRemovePartOfProductDefinitionShape(this.PartOfProductDefinitionShape);
        this.PartOfProductDefinitionShape = PartOfProductDefinitionShape;
        synchronizeInversesAddPartOfProductDefinitionShape(this.PartOfProductDefinitionShape);
        fireChangeEvent();
    }

    public IfcProductRepresentationSelect getPartOfProductDefinitionShape() {
        return PartOfProductDefinitionShape;
    }

    /**
     * Mirrors the second half of resolveInverses: only IfcProductDefinitionShape and
     * IfcRepresentationMap receive the back-link.
     */
    private void synchronizeInversesAddPartOfProductDefinitionShape(IfcProductRepresentationSelect PartOfProductDefinitionShape) {
        if (PartOfProductDefinitionShape != null) {
            if (PartOfProductDefinitionShape instanceof IfcProductDefinitionShape) {
                if (((IfcProductDefinitionShape)PartOfProductDefinitionShape).HasShapeAspects_Inverse == null) {
                    ((IfcProductDefinitionShape)PartOfProductDefinitionShape).HasShapeAspects_Inverse = new com.welvorix.step.core.SET<IfcShapeAspect>();
                }
                ((IfcProductDefinitionShape)PartOfProductDefinitionShape).HasShapeAspects_Inverse.add(this);
            }
            else if (PartOfProductDefinitionShape instanceof IfcRepresentationMap) {
                if (((IfcRepresentationMap)PartOfProductDefinitionShape).HasShapeAspects_Inverse == null) {
                    ((IfcRepresentationMap)PartOfProductDefinitionShape).HasShapeAspects_Inverse = new com.welvorix.step.core.SET<IfcShapeAspect>();
                }
                ((IfcRepresentationMap)PartOfProductDefinitionShape).HasShapeAspects_Inverse.add(this);
            }
        }
    }

    /**
     * Removes this aspect from the old shape's set if that set exists; other select
     * implementations are ignored.
     */
    private void synchronizeInversesRemovePartOfProductDefinitionShape(IfcProductRepresentationSelect PartOfProductDefinitionShape) {
        if (PartOfProductDefinitionShape != null) {
            if (PartOfProductDefinitionShape instanceof IfcProductDefinitionShape) {
                if (((IfcProductDefinitionShape)PartOfProductDefinitionShape).HasShapeAspects_Inverse != null) {
                    ((IfcProductDefinitionShape)PartOfProductDefinitionShape).HasShapeAspects_Inverse.remove(this);
                }
            }
            else if (PartOfProductDefinitionShape instanceof IfcRepresentationMap) {
                if (((IfcRepresentationMap)PartOfProductDefinitionShape).HasShapeAspects_Inverse != null) {
                    ((IfcRepresentationMap)PartOfProductDefinitionShape).HasShapeAspects_Inverse.remove(this);
                }
            }
        }
    }

    /**
     * Reports presence flags for ShapeRepresentations and ProductDefinitional only; Name,
     * Description and PartOfProductDefinitionShape are not checked.
     */
    AttributeCheckReport checkDemandedAttributes() {

        AttributeCheckReport checkReport = new AttributeCheckReport();

        checkReport.addDemandedAttribute("ShapeRepresentations", ShapeRepresentations!=null);
        checkReport.addDemandedAttribute("ProductDefinitional", ProductDefinitional!=null);

        return checkReport;

    }

    void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * Adds a <code>ObjectChangeListener</code> to the entity.
     *
     * @param listener  <code>ObjectChangeListener</code> to become added
     *
     * @see ObjectChangeListener
     */
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        // Initial capacity 1 with load factor 1 sizes the set for the common single-listener case.
        if (listenerList == null) {
            listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    /**
     * Removes a listener from the entity.
     *
     * @param listener  <code>ObjectChangeListener</code> to become removed
     *
     * @see ObjectChangeListener
     */
    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Drops the empty set so fireChangeEvent returns early and the set can be reclaimed.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    /**
     * Removes all listeners from the entity.
     *
     * @see ObjectChangeListener
     *
     */
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Notifies all listeners that have registered interest for notification on this event type.
     *
     * @see ObjectChangeListener
     *
     */
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        // Iterates over a copy so a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (com.welvorix.step.core.ObjectChangeListener listener:new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Builds the copy through the setters, so the clone links itself into the inverse sets of the
     * cloned list's models and of the cloned shape; the new object has no listeners, so those
     * setters' events go nowhere, and stepLineNumber is not copied.
     */
    public Object clone() {
        IfcShapeAspect ifcShapeAspect = new IfcShapeAspect();
        if (ShapeRepresentations != null) {
            ifcShapeAspect.setShapeRepresentations((com.welvorix.step.core.LIST<IfcShapeModel>)ShapeRepresentations.clone());
        }
        if (Name != null) {
            ifcShapeAspect.setName((IfcLabel)Name.clone());
        }
        if (Description != null) {
            ifcShapeAspect.setDescription((IfcText)Description.clone());
        }
        if (ProductDefinitional != null) {
            ifcShapeAspect.setProductDefinitional((IfcLogical)ProductDefinitional.clone());
        }
        if (PartOfProductDefinitionShape != null) {
            ifcShapeAspect.setPartOfProductDefinitionShape((IfcProductRepresentationSelect)PartOfProductDefinitionShape.clone());
        }
        return ifcShapeAspect;
    }

    /**
     * The copy shares this object's LIST instance, so later adds or removes on either object
     * change both, and each referenced model then lists both aspects in OfShapeAspect_Inverse.
     */
    public Object shallowCopy() {
        IfcShapeAspect ifcShapeAspect = new IfcShapeAspect();
        if (ShapeRepresentations != null) {
            ifcShapeAspect.setShapeRepresentations(ShapeRepresentations);
        }
        if (Name != null) {
            ifcShapeAspect.setName(Name);
        }
        if (Description != null) {
            ifcShapeAspect.setDescription(Description);
        }
        if (ProductDefinitional != null) {
            ifcShapeAspect.setProductDefinitional(ProductDefinitional);
        }
        if (PartOfProductDefinitionShape != null) {
            ifcShapeAspect.setPartOfProductDefinitionShape(PartOfProductDefinitionShape);
        }
        return ifcShapeAspect;
    }

    public String toString() {
        return "#"+getStepLineNumber() + " " + getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcShapeAspect";
    }

    /**
     * Name-based inverse access is not used by this class; its only stored inverse is the
     * HasExternalReferences_Inverse field, read through its own getter.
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
