/*
 * Models a projection element entity with eight inherited product attributes plus a predefined
 * type, and writes it as one STEP instance line. Values arrive through the full constructor,
 * setParameters, or initialize with a positional list; each of these then calls resolveInverses to
 * add this object to the back-reference sets of its placement and shape. getStepLine writes the
 * attributes in a fixed order and refers to other entities through their getStepParameter, which
 * yields "#" plus their line number. setPredefinedType notifies registered change listeners. clone
 * deep-copies the attributes, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

@SuppressWarnings("all")
public class IfcProjectionElement extends IfcFeatureElementAddition implements com.welvorix.step.core.ClassInterface {
    /**
     * Type names of the nine non-inverse attributes, in the same order as
     * getNonInverseAttributeClasses, initialize and the columns of getStepLine; IfcLabel appears
     * twice because Name and ObjectType share that type.
     */
    private static final String[] nonInverseAttributes = { 
		"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcProjectionElementTypeEnum",
	};

    /**
     * Parameter list stored by setStepParameter and returned by getStepParameter(); no other
     * method in this class reads it.
     */
    private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
    /**
     * The number written after '#' by both getStepLine and getStepParameter; it is 0 until
     * setStepLineNumber runs.
     */
    protected int stepLineNumber;

    /**
     * Created lazily by addObjectChangeListener and reset to null once empty, so null means there
     * are no listeners.
     */
    private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    // no derive attributes

    // attributes
    /**
    * Specifies key subtypes of the projection.
    */
    protected IfcProjectionElementTypeEnum PredefinedType;

    // no inverse attributes

    public IfcProjectionElement() {}

    /**
     * Assigns the fields directly rather than through setters, so no change event fires;
     * resolveInverses then registers this object with its placement and representation.
     */
    public IfcProjectionElement(IfcGloballyUniqueId pGlobalId, IfcOwnerHistory pOwnerHistory, IfcLabel pName, IfcText pDescription, IfcLabel pObjectType, IfcObjectPlacement pObjectPlacement, IfcProductRepresentation pRepresentation, IfcIdentifier pTag, IfcProjectionElementTypeEnum pPredefinedType) {
        this.GlobalId = pGlobalId;
        this.OwnerHistory = pOwnerHistory;
        this.Name = pName;
        this.Description = pDescription;
        this.ObjectType = pObjectType;
        this.ObjectPlacement = pObjectPlacement;
        this.Representation = pRepresentation;
        this.Tag = pTag;
        this.PredefinedType = pPredefinedType;
        this.resolveInverses();
    }

    /**
     * Like the constructor, it bypasses the setters and fires no change event, then registers this
     * object with the new placement and representation through resolveInverses.
     */
    public void setParameters(IfcGloballyUniqueId pGlobalId, IfcOwnerHistory pOwnerHistory, IfcLabel pName, IfcText pDescription, IfcLabel pObjectType, IfcObjectPlacement pObjectPlacement, IfcProductRepresentation pRepresentation, IfcIdentifier pTag, IfcProjectionElementTypeEnum pPredefinedType) {
        this.GlobalId = pGlobalId;
        this.OwnerHistory = pOwnerHistory;
        this.Name = pName;
        this.Description = pDescription;
        this.ObjectType = pObjectType;
        this.ObjectPlacement = pObjectPlacement;
        this.Representation = pRepresentation;
        this.Tag = pTag;
        this.PredefinedType = pPredefinedType;
        this.resolveInverses();
    }

    /**
     * Expects at least nine entries in nonInverseAttributes order, from index 0 GlobalId to index
     * 8 PredefinedType. A wrong type at any position throws ClassCastException and a shorter list
     * throws IndexOutOfBoundsException; null entries are accepted.
     */
    void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> objectList) {
        this.GlobalId = (IfcGloballyUniqueId) objectList.get(0);
        this.OwnerHistory = (IfcOwnerHistory) objectList.get(1);
        this.Name = (IfcLabel) objectList.get(2);
        this.Description = (IfcText) objectList.get(3);
        this.ObjectType = (IfcLabel) objectList.get(4);
        this.ObjectPlacement = (IfcObjectPlacement) objectList.get(5);
        this.Representation = (IfcProductRepresentation) objectList.get(6);
        this.Tag = (IfcIdentifier) objectList.get(7);
        this.PredefinedType = (IfcProjectionElementTypeEnum) objectList.get(8);
        this.resolveInverses();
    }

    void destruct() {
        // Listeners are dropped only after the superclass has run its own destruct.
        super.destruct();
        this.listenerList = null;
    }

    /**
     * Each inverse set is created on first use and this object is then added to it. The
     * representation is registered only when it is an IfcProductDefinitionShape, so other
     * IfcProductRepresentation subtypes get no back-reference.
     */
    private void resolveInverses() {
        if (this.ObjectPlacement != null) {
            if (this.ObjectPlacement.PlacesObject_Inverse == null) {
                this.ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET();
            }
            this.ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET();
            }
            ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    /**
     * This entity declares no inverse attributes of its own, so setInverse ignores its input,
     * getInverse returns null, and hasInverse returns false for every name.
     */
    void setInverse(String name, Object value) {
    }

    Object getInverse(String name) {
        return null;
    }

    boolean hasInverse(String name) {
        return false;
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Classes in the same positions as the names in nonInverseAttributes.
     */
    java.lang.Class[] getNonInverseAttributeClasses() {
        return new java.lang.Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcProjectionElementTypeEnum.class};
    }

    /* no derive attributes */
    protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
        // For this class the set is empty, so getStepLine takes no '*' branch unless a subclass
        // overrides this method.
        java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();

        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        // Each attribute is written as '*' when redefined as derived, as its parameter text when
        // set, or as '$' when null. For example, stepLineNumber 42 with only PredefinedType set to
        // BLISTER gives "#42= IFCPROJECTIONELEMENT($,$,$,$,$,$,$,$,.BLISTER.);".
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCPROJECTIONELEMENT(");
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (this.GlobalId != null) {
            // The typed flag is isInterface() of the declared attribute type, so an attribute
            // declared with a class type is passed false and one declared with an interface type
            // is passed true.
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (this.OwnerHistory != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (this.Name != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else if (this.Description != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        } else if (this.ObjectType != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        } else if (this.ObjectPlacement != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        } else if (this.Representation != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else if (this.Tag != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            // The last attribute closes the parameter list with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else if (this.PredefinedType != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.PredefinedType).getStepParameter(IfcProjectionElementTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    public String getStepParameter(boolean typedParameter) {
        // Other lines refer to this entity as '#' plus its line number, whatever typedParameter
        // is.
        return "#" + this.stepLineNumber;
    }

    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    void setStepLineNumber(int stepLineNumber) {
        this.stepLineNumber = stepLineNumber;
    }

    public void setPredefinedType(IfcProjectionElementTypeEnum pPredefinedType) {
        // Unlike the constructor, setParameters and initialize, this setter fires a change event,
        // and it does not call resolveInverses.
        this.PredefinedType = pPredefinedType;
        this.fireChangeEvent();
    }

    public IfcProjectionElementTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }

    
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport checkReport = new AttributeCheckReport();
        // Only GlobalId is reported as demanded here; every other attribute may stay null.
        checkReport.addDemandedAttribute("GlobalId", this.GlobalId != null);

        return checkReport;
    }

    void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter) {
        this.stepParameter = stepParameter;
    }

    java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
        return this.stepParameter;
    }

    /*******************************Listener**************************************/
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (this.listenerList == null) {
            // The set starts with capacity 1 and load factor 1.0; adding the same listener twice
            // keeps a single entry.
            this.listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0f);
        }
        this.listenerList.add(listener);
    }

    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (this.listenerList == null) {
            return;
        }
        this.listenerList.remove(listener);
        // Discarding the empty set lets fireChangeEvent return early on null.
        if (this.listenerList.size() == 0) {
            this.listenerList = null;
        }
    }

    public void removeAllObjectChangeListeners() {
        this.listenerList = null;
    }

    /**
     * Call order is unspecified.
     */
    protected void fireChangeEvent() {
        if (this.listenerList == null) {
            return;
        }

        // Iterates over a copy, so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException on the live set.
        java.util.Iterator<com.welvorix.step.core.ObjectChangeListener> it = new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(this.listenerList).iterator();
        while (it.hasNext()) {
            ((com.welvorix.step.core.ObjectChangeListener) it.next()).ifcModelObjectChange(this);
        }
    }

    /**
     * Deep copy: each non-null attribute is cloned and passed to the new object's setter. The copy
     * starts with stepLineNumber 0, no listeners and no stored parameter list, so it needs its own
     * line number before it is written.
     */
    public Object clone() {
        IfcProjectionElement cloneObject = new IfcProjectionElement();
        if (this.GlobalId != null) {
            cloneObject.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
        }
        if (this.OwnerHistory != null) {
            cloneObject.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
        }
        if (this.Name != null) {
            cloneObject.setName((IfcLabel) this.Name.clone());
        }
        if (this.Description != null) {
            cloneObject.setDescription((IfcText) this.Description.clone());
        }
        if (this.ObjectType != null) {
            cloneObject.setObjectType((IfcLabel) this.ObjectType.clone());
        }
        if (this.ObjectPlacement != null) {
            cloneObject.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
        }
        if (this.Representation != null) {
            cloneObject.setRepresentation((IfcProductRepresentation) this.Representation.clone());
        }
        if (this.Tag != null) {
            cloneObject.setTag((IfcIdentifier) this.Tag.clone());
        }
        if (this.PredefinedType != null) {
            cloneObject.setPredefinedType((IfcProjectionElementTypeEnum) this.PredefinedType.clone());
        }
        return cloneObject;
    }


    /**
     * Same sequence as clone, but the attribute objects are shared with this instance, so changing
     * one in place affects both.
     */
    public Object shallowCopy() {
        IfcProjectionElement cloneObject = new IfcProjectionElement();
        if (this.GlobalId != null) {
            cloneObject.setGlobalId(this.GlobalId);
        }
        if (this.OwnerHistory != null) {
            cloneObject.setOwnerHistory(this.OwnerHistory);
        }
        if (this.Name != null) {
            cloneObject.setName(this.Name);
        }
        if (this.Description != null) {
            cloneObject.setDescription(this.Description);
        }
        if (this.ObjectType != null) {
            cloneObject.setObjectType(this.ObjectType);
        }
        if (this.ObjectPlacement != null) {
            cloneObject.setObjectPlacement(this.ObjectPlacement);
        }
        if (this.Representation != null) {
            cloneObject.setRepresentation(this.Representation);
        }
        if (this.Tag != null) {
            cloneObject.setTag(this.Tag);
        }
        if (this.PredefinedType != null) {
            cloneObject.setPredefinedType(this.PredefinedType);
        }
        return cloneObject;
    }

    public String toString() {
        return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
    }

    public String getClassName() {
        return "IfcProjectionElement";
    }

}
