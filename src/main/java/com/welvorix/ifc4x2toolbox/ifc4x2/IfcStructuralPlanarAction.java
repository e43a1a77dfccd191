/*
 * Represents one planar structural action entity with twelve attributes in a fixed positional
 * order, and holds a place in the shared object model of a STEP file. Values arrive either through
 * the full constructor or through initialize with a loader's parameter list. Both paths then call
 * resolveInverses, which records this object in the back-reference sets of its placement and shape
 * representation. getStepLine writes the attributes in that same order as one STEP record. The
 * listener set, the stored step parameters and the line number are per-instance state that clone
 * and shallowCopy do not carry over.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("unused")
public class IfcStructuralPlanarAction extends IfcStructuralSurfaceAction implements ClassInterface   {

    // constants
    private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel",
        "IfcText","IfcLabel","IfcObjectPlacement",
        "IfcProductRepresentation","IfcStructuralLoad",
        "IfcGlobalOrLocalEnum","IfcBoolean",
        "IfcProjectedOrTrueLengthEnum","IfcStructuralSurfaceActivityTypeEnum"
    };

    // local attributes
    // step parameter
    private ArrayList<CloneableObject> stepParameter    = null;
    // listener list
    private HashSet<ObjectChangeListener> listenerList  = null;
    // step line number
    protected int stepLineNumber;


    // Konstruktoren
    public IfcStructuralPlanarAction() {
        
    }
    
    /**
     * Assigns the attributes before calling resolveInverses, because that method reads
     * ObjectPlacement and Representation to register the back-references.
     */
    public IfcStructuralPlanarAction(
        IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal, IfcBoolean DestabilizingLoad, IfcProjectedOrTrueLengthEnum ProjectedOrTrue, IfcStructuralSurfaceActivityTypeEnum PredefinedType       
    ) {
            this.GlobalId              	= GlobalId;
            this.OwnerHistory          	= OwnerHistory;
            this.Name                  	= Name;
            this.Description           	= Description;
            this.ObjectType            	= ObjectType;
            this.ObjectPlacement       	= ObjectPlacement;
            this.Representation        	= Representation;
            this.AppliedLoad           	= AppliedLoad;
            this.GlobalOrLocal         	= GlobalOrLocal;
            this.DestabilizingLoad     	= DestabilizingLoad;
            this.ProjectedOrTrue       	= ProjectedOrTrue;
            this.PredefinedType        	= PredefinedType;
        resolveInverses();
    }
    
    /**
     * Entries 0 to 11 must appear in the order of nonInverseAttributes: a list with fewer than 12
     * entries throws IndexOutOfBoundsException, and an entry of the wrong type throws
     * ClassCastException. Null entries pass the casts and leave that attribute unset.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        this.Name = (IfcLabel)parameters.get(2);
        this.Description = (IfcText)parameters.get(3);
        this.ObjectType = (IfcLabel)parameters.get(4);
        this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        this.Representation = (IfcProductRepresentation)parameters.get(6);
        this.AppliedLoad = (IfcStructuralLoad)parameters.get(7);
        this.GlobalOrLocal = (IfcGlobalOrLocalEnum)parameters.get(8);
        this.DestabilizingLoad = (IfcBoolean)parameters.get(9);
        this.ProjectedOrTrue = (IfcProjectedOrTrueLengthEnum)parameters.get(10);
        this.PredefinedType = (IfcStructuralSurfaceActivityTypeEnum)parameters.get(11);
        resolveInverses();
    }
    
    /**
     * Runs the superclass teardown first, then drops every registered listener so no change event
     * reaches them afterwards.
     */
    void destruct() {
        super.destruct();
        this.listenerList = null;
    }
    
    /**
     * Adds this object to the inverse set of the placement and, when the representation is an
     * IfcProductDefinitionShape, to that shape's set, creating either set on first use. A
     * representation of any other type gets no back-link.
     */
    private void resolveInverses() {
        if(this.ObjectPlacement!=null) {
            if(this.ObjectPlacement.PlacesObject_Inverse==null) this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            this.ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if(this.Representation!=null && this.Representation instanceof IfcProductDefinitionShape) {
            if(((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse==null)((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
        }
    }
    
    // Typen der nicht-inversen Attribute
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    /**
     * Builds a new array on each call, with classes in the same order as the names in
     * nonInverseAttributes, so element i of both describes parameter i.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcStructuralLoad.class,IfcGlobalOrLocalEnum.class,IfcBoolean.class,
                                                                          IfcProjectedOrTrueLengthEnum.class,IfcStructuralSurfaceActivityTypeEnum.class}; 
    }

    /**
     * Returns an empty set here, so getStepLine never writes "*" for this class. Because the
     * method is protected, a subclass can override it to mark attributes as derived.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }
    
    // Implementierung der getStepLine() Methode des RootInterface
    public String getStepLine() {
        // With stepLineNumber 42 and every attribute null, the result is "#42=
        // IFCSTRUCTURALPLANARACTION($,$,$,$,$,$,$,$,$,$,$,$);" with twelve "$" placeholders.
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCSTRUCTURALPLANARACTION(");
        // Each attribute follows the same three-way rule: "*" if it is listed as
        // redefined-derived, otherwise the value's own parameter text if it is set, otherwise "$".
        // A new derived-attribute set is built for every check.
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        }
        else if(this.GlobalId != null ) {
            // The boolean passed on is whether the attribute's declared type is an interface; the
            // value writes its parameter text according to it.
            stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        }
        else if(this.OwnerHistory != null ) {
            stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        }
        else if(this.Name != null ) {
            stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        }
        else if(this.Description != null ) {
            stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        }
        else if(this.ObjectType != null ) {
            stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        }
        else if(this.ObjectPlacement != null ) {
            stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        }
        else if(this.Representation != null ) {
            stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("AppliedLoad")) {
            stepString = stepString.concat("*,");
        }
        else if(this.AppliedLoad != null ) {
            stepString = stepString.concat(((RootInterface)this.AppliedLoad).getStepParameter(IfcStructuralLoad.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("GlobalOrLocal")) {
            stepString = stepString.concat("*,");
        }
        else if(this.GlobalOrLocal != null ) {
            stepString = stepString.concat(((RootInterface)this.GlobalOrLocal).getStepParameter(IfcGlobalOrLocalEnum.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("DestabilizingLoad")) {
            stepString = stepString.concat("*,");
        }
        else if(this.DestabilizingLoad != null ) {
            stepString = stepString.concat(((RootInterface)this.DestabilizingLoad).getStepParameter(IfcBoolean.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ProjectedOrTrue")) {
            stepString = stepString.concat("*,");
        }
        else if(this.ProjectedOrTrue != null ) {
            stepString = stepString.concat(((RootInterface)this.ProjectedOrTrue).getStepParameter(IfcProjectedOrTrueLengthEnum.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        // The last attribute closes the record with ");" instead of the "," that follows every
        // earlier one.
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        }
        else if(this.PredefinedType != null ) {
            stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcStructuralSurfaceActivityTypeEnum.class.isInterface())+");");
        }
        else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }
    
    /**
     * References to this entity are always written as "#" plus its line number; isSelectType does
     * not change the output.
     */
    public String getStepParameter(boolean isSelectType) {
        return new String("#"+stepLineNumber);
    }
    
    public int   getStepLineNumber() {
        return this.stepLineNumber;
    }
    // setzt die eigene step line number
    void setStepLineNumber(int number) {
        this.stepLineNumber=number;
    }
    
    /**
     * Only these four attributes are reported as required; the remaining eight may be null without
     * appearing in the report.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute("GlobalId", this.GlobalId!=null );
        report.addDemandedAttribute("AppliedLoad", this.AppliedLoad!=null );
        report.addDemandedAttribute("GlobalOrLocal", this.GlobalOrLocal!=null );
        report.addDemandedAttribute("PredefinedType", this.PredefinedType!=null );
        return report;
    }
    
    // step parameter der file loader bei der erstellung uebergibt
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }
    // Liefert die step parameter
    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }
    
    // Handling fuer die Event notification
    public void addObjectChangeListener(ObjectChangeListener listener) {
        // The set is created with capacity 1 and load factor 1. Because it is a HashSet, a
        // listener that is added twice is still notified once.
        if(this.listenerList == null) {
            this.listenerList = new HashSet<ObjectChangeListener>(1,1);
        }
        this.listenerList.add(listener);
    }
    
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(this.listenerList == null) return;
        this.listenerList.remove(listener);
        // Setting the emptied set back to null keeps the invariant that fireChangeEvent and
        // destruct depend on: null means no listeners.
        if(this.listenerList.size()==0)this.listenerList=null;
    }
    
    public void removeAllObjectChangeListeners() {
        this.listenerList = null;
    }
    
    protected void fireChangeEvent() {
        if(this.listenerList == null) return;
        // Iterates over a copy, so a listener can add or remove listeners during notification
        // without a ConcurrentModificationException on the live set.
        for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
    
    // methode die es den step parameter objekten erlaubt inverse relationen zu setzen ohne dabei eine ObjectChangeEvent auszuloesen
    void setInverse(String attributeName, Object value) {
        
    }
    
    /**
     * No inverse attribute is stored in this class, so this returns null for any name.
     */
    Object getInverse(String attributeName) {
        return null;
    }
    // methode die bei der erstellung des step files ueberprueft ob eine inverse relation definiert wurde 
    boolean hasInverse(String attributeName) {
        // Always false, so no inverse relation of this class is reported when the step file is
        // built.
        boolean result = false;
        return result;
    }
    
    // clone, deepClone
    public Object clone() {
        // Each attribute that is set is cloned with its own clone method and assigned through its
        // setter, so referenced entities such as the placement are duplicated as well. The copy
        // starts with line number 0, no listeners and no stored step parameters.
        IfcStructuralPlanarAction ifcStructuralPlanarAction = new IfcStructuralPlanarAction();

        if( this.GlobalId != null )
            ifcStructuralPlanarAction.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
        if( this.OwnerHistory != null )
            ifcStructuralPlanarAction.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
        if( this.Name != null )
            ifcStructuralPlanarAction.setName((IfcLabel)this.Name.clone());
        if( this.Description != null )
            ifcStructuralPlanarAction.setDescription((IfcText)this.Description.clone());
        if( this.ObjectType != null )
            ifcStructuralPlanarAction.setObjectType((IfcLabel)this.ObjectType.clone());
        if( this.ObjectPlacement != null )
            ifcStructuralPlanarAction.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
        if( this.Representation != null )
            ifcStructuralPlanarAction.setRepresentation((IfcProductRepresentation)this.Representation.clone());
        if( this.AppliedLoad != null )
            ifcStructuralPlanarAction.setAppliedLoad((IfcStructuralLoad)this.AppliedLoad.clone());
        if( this.GlobalOrLocal != null )
            ifcStructuralPlanarAction.setGlobalOrLocal((IfcGlobalOrLocalEnum)this.GlobalOrLocal.clone());
        if( this.DestabilizingLoad != null )
            ifcStructuralPlanarAction.setDestabilizingLoad((IfcBoolean)this.DestabilizingLoad.clone());
        if( this.ProjectedOrTrue != null )
            ifcStructuralPlanarAction.setProjectedOrTrue((IfcProjectedOrTrueLengthEnum)this.ProjectedOrTrue.clone());
        if( this.PredefinedType != null )
            ifcStructuralPlanarAction.setPredefinedType((IfcStructuralSurfaceActivityTypeEnum)this.PredefinedType.clone());

        return ifcStructuralPlanarAction;
    }

    
    // Erzeugt eine Kopie ohne die komplexen Attribute zu kopieren
    public Object shallowCopy() {
        // Unlike clone, the copy shares the same attribute objects as this one, so changing a
        // shared value is seen through both. Line number, listeners and step parameters are not
        // copied.
        IfcStructuralPlanarAction ifcStructuralPlanarAction = new IfcStructuralPlanarAction();

        if( this.GlobalId != null )
            ifcStructuralPlanarAction.setGlobalId(this.GlobalId);
        if( this.OwnerHistory != null )
            ifcStructuralPlanarAction.setOwnerHistory(this.OwnerHistory);
        if( this.Name != null )
            ifcStructuralPlanarAction.setName(this.Name);
        if( this.Description != null )
            ifcStructuralPlanarAction.setDescription(this.Description);
        if( this.ObjectType != null )
            ifcStructuralPlanarAction.setObjectType(this.ObjectType);
        if( this.ObjectPlacement != null )
            ifcStructuralPlanarAction.setObjectPlacement(this.ObjectPlacement);
        if( this.Representation != null )
            ifcStructuralPlanarAction.setRepresentation(this.Representation);
        if( this.AppliedLoad != null )
            ifcStructuralPlanarAction.setAppliedLoad(this.AppliedLoad);
        if( this.GlobalOrLocal != null )
            ifcStructuralPlanarAction.setGlobalOrLocal(this.GlobalOrLocal);
        if( this.DestabilizingLoad != null )
            ifcStructuralPlanarAction.setDestabilizingLoad(this.DestabilizingLoad);
        if( this.ProjectedOrTrue != null )
            ifcStructuralPlanarAction.setProjectedOrTrue(this.ProjectedOrTrue);
        if( this.PredefinedType != null )
            ifcStructuralPlanarAction.setPredefinedType(this.PredefinedType);

        return ifcStructuralPlanarAction;
    }


    // Ueberschreibt die toString() Methode
    public String toString() {
        // With line number 42 this gives "#42 IfcStructuralPlanarAction"; it uses the runtime
        // class, so a subclass shows its own simple name.
        return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
    }
    
    // Name der Entity
    
    public String getClassName() {
        // Returns this fixed entity name even for a subclass instance, unlike toString, which uses
        // the runtime class.
        return "IfcStructuralPlanarAction";
    }
}
