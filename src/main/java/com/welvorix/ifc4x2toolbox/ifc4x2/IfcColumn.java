/*
 * Represents a column element that has eight attributes inherited from its building-element parent
 * plus its own PredefinedType. Values arrive through the full constructor, through setParameters,
 * or through initialize from positional parsed parameters. Each of these then links the column
 * back into the inverse sets of its placement and of its product shape. getStepLine writes all
 * nine attributes in a fixed order, and getStepParameter(boolean) gives the "#n" reference. clone
 * and shallowCopy rebuild a column from the no-arg constructor through setters, and
 * setPredefinedType notifies listeners held in a lazily created set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcColumn extends IfcBuildingElement implements ClassInterface {
    
    /**
     * The order matches both getNonInverseAttributeClasses and the indices read in initialize.
     * IfcLabel appears twice because Name and ObjectType share that type.
     */
    private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcLabel",
        "IfcObjectPlacement",
        "IfcProductRepresentation",
        "IfcIdentifier",
    
        "IfcColumnTypeEnum"
    
    };

    /**
     * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter().
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Null until the first listener is added; reset to null when the last listener is removed or
     * on destruct.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    protected int            stepLineNumber;
    protected IfcColumnTypeEnum PredefinedType;
    
    /**
     * Leaves every attribute unset and does not call resolveInverses, so no back-references are
     * registered.
     */
    public IfcColumn() {
    }
    
    public IfcColumn(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcColumnTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        // Must run after the fields are assigned, because it reads ObjectPlacement and
        // Representation to register this column with them.
        resolveInverses();
    }
    
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcColumnTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    /**
     * Positions 0 to 8 follow the STEP attribute order. Fewer than nine parameters throw
     * IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException. No
     * change event fires.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        this.Name = (IfcLabel) parameters.get(2);
        this.Description = (IfcText) parameters.get(3);
        this.ObjectType = (IfcLabel) parameters.get(4);
        this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        this.Representation = (IfcProductRepresentation) parameters.get(6);
        this.Tag = (IfcIdentifier) parameters.get(7);
        this.PredefinedType = (IfcColumnTypeEnum) parameters.get(8);
        resolveInverses();
    }
    
    void destruct() {
        super.destruct();

        listenerList = null;
    }
    
    private void resolveInverses()  {
        // Creates the placement's inverse set on first use and then adds this column to it, so the
        // placement can reach the products it places.
        if (this.ObjectPlacement != null) {
            if (this.ObjectPlacement.PlacesObject_Inverse == null)
                this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            this.ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        
        if (this.Representation != null) {
            // Only a product definition shape keeps a ShapeOfProduct inverse; any other
            // IfcProductRepresentation subtype gets no back-reference.
            if (Representation instanceof IfcProductDefinitionShape) {
                if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null)
                    ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
                ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
            }
        }
        
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[]  {
            IfcGloballyUniqueId.class,
            IfcOwnerHistory.class,
            IfcLabel.class,
            IfcText.class,
            IfcLabel.class,
            IfcObjectPlacement.class,
            IfcProductRepresentation.class,
            IfcIdentifier.class,
        
            IfcColumnTypeEnum.class
        };
            
    }
    
    /**
     * A new empty set on each call, so in this class no attribute is written as "*" unless a
     * subclass overrides this method.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    public String getStepLine() {
        
        // Each attribute appends "*" when redefined as derived, its own step parameter text when
        // set, or "$" when null, followed by a comma. Only the last attribute closes the line with
        // ");".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCCOLUMN(");
        
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,"); 
        else if (this.GlobalId != null)
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,"); 
        else if (this.OwnerHistory != null)
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,"); 
        else if (this.Name != null)
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,"); 
        else if (this.Description != null)
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
            stepString = stepString.concat("*,"); 
        else if (this.ObjectType != null)
            stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
            stepString = stepString.concat("*,"); 
        else if (this.ObjectPlacement != null)
            stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("Representation"))
            stepString = stepString.concat("*,"); 
        else if (this.Representation != null)
            stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,"); 
        else if (this.Tag != null)
            stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        
        // With stepLineNumber 7 and every attribute null, the result is "#7=
        // IFCCOLUMN($,$,$,$,$,$,$,$,$);", with nine dollar signs.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*);"); 
        else if (this.PredefinedType != null)
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcColumnTypeEnum.class.isInterface()) + ");"); 
        else
            stepString = stepString.concat("$);");
        
        return stepString;
    }
   
    /**
     * Ignores the flag and returns only the reference, for example "#7", which other entities
     * write when they point at this column.
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }
    
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    public void setPredefinedType(IfcColumnTypeEnum PredefinedType) {
        // Fires after the field is updated, so listeners that read the column see the new value.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public IfcColumnTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId is demanded; all other attributes, including PredefinedType, may be null.
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);
        return report;
    }
    
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }
    
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) 
            listenerList = new HashSet<ObjectChangeListener>(1,1);

        listenerList.add(listener);
    }
    
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        
        listenerList.remove(listener);
        
        if (listenerList.size() == 0)
            listenerList = null;
    }
    
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    /**
     * Iterates a snapshot copy of the listener set, so callbacks that add or remove listeners do
     * not disturb the loop.
     */
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        
        for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    public Object clone() {
        // Each non-null attribute, including OwnerHistory and ObjectPlacement, is cloned rather
        // than shared, and null attributes stay unset. The copy is a new object with no listeners,
        // and its step line number is left at the default.
        IfcColumn ifcColumn = new IfcColumn();
        
        if (GlobalId != null)
            ifcColumn.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if (OwnerHistory != null)
            ifcColumn.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if (Name != null)
            ifcColumn.setName((IfcLabel)Name.clone());
        if (Description != null)
            ifcColumn.setDescription((IfcText)Description.clone());
        if (ObjectType != null)
            ifcColumn.setObjectType((IfcLabel)ObjectType.clone());
        if (ObjectPlacement != null)
            ifcColumn.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
        if (Representation != null)
            ifcColumn.setRepresentation((IfcProductRepresentation)Representation.clone());
        if (Tag != null)
            ifcColumn.setTag((IfcIdentifier)Tag.clone());
        if (PredefinedType != null)
            ifcColumn.setPredefinedType((IfcColumnTypeEnum)PredefinedType.clone());
    
        return ifcColumn;
    }
    
    public Object shallowCopy() {
        // The copy shares every attribute object with the original, so both refer to the same
        // placement, owner history and representation.
        IfcColumn ifcColumn = new IfcColumn();

        if (GlobalId != null)
            ifcColumn.setGlobalId(GlobalId);
        if (OwnerHistory != null)
            ifcColumn.setOwnerHistory(OwnerHistory);
        if (Name != null)
            ifcColumn.setName(Name);
        if (Description != null)
            ifcColumn.setDescription(Description);
        if (ObjectType != null)
            ifcColumn.setObjectType(ObjectType);
        if (ObjectPlacement != null)
            ifcColumn.setObjectPlacement(ObjectPlacement);
        if (Representation != null)
            ifcColumn.setRepresentation(Representation);
        if (Tag != null)
            ifcColumn.setTag(Tag);
        if (PredefinedType != null)
            ifcColumn.setPredefinedType(PredefinedType);

        return ifcColumn;
    }
   
    public String toString() {
        // For stepLineNumber 7 this gives "#7 IfcColumn"; getSimpleName uses the runtime class, so
        // a subclass shows its own name.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    /**
     * A fixed string, so unlike toString it stays "IfcColumn" even for subclasses.
     */
    public String getClassName() {
        return "IfcColumn";

    }    
    
    /**
     * IfcColumn keeps no inverse attributes of its own here: set calls are ignored, getInverse
     * returns null and hasInverse returns false.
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
