/*
 * A material record with three attributes: Name, Description and Category. Values arrive through
 * the constructor, through setParameters, or positionally from parsed STEP parameters through
 * initialize. The record is written as one STEP line by getStepLine, and other records refer to it
 * as #n through getStepParameter. Setters notify registered change listeners. clone copies the
 * attribute values, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMaterial extends IfcMaterialDefinition implements ClassInterface {
    /**
     * @exclude
     */
    private static final String[] nonInverseAttributes = {
        "IfcLabel",
        "IfcText",
        "IfcLabel"};

    /**
     * Holds the raw parameter list exactly as handed to setStepParameter; nothing in this class
     * reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first add and reset to null once empty, so null means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * @exclude
     */
    protected int stepLineNumber;

    protected IfcLabel Name;
    protected IfcText Description;
    protected IfcLabel Category;

    protected SET<IfcMaterialDefinitionRepresentation> HasRepresentation_Inverse;
    protected SET<IfcMaterialRelationship> IsRelatedWith_Inverse;
    protected SET<IfcMaterialRelationship> RelatesTo_Inverse;

    public IfcMaterial(){}


    /**
     * Assigns the fields directly instead of calling the setters, so no change event is fired.
     */
    public IfcMaterial(IfcLabel Name, IfcText Description, IfcLabel Category){
        this.Name = Name;
        this.Description = Description;
        this.Category = Category;

        resolveInverses();
    }

    public void setParameters(IfcLabel Name, IfcText Description, IfcLabel Category){
        this.Name = Name;
        this.Description = Description;
        this.Category = Category;

        resolveInverses();
    }


    /**
     * Reads by position: index 0 is Name, 1 is Description and 2 is Category. A list with fewer
     * than three entries throws IndexOutOfBoundsException, and a wrong type throws
     * ClassCastException.
     */
    void initialize(ArrayList<CloneableObject> parameter){
        this.Name = (IfcLabel)(parameter.get(0));
        this.Description = (IfcText)(parameter.get(1));
        this.Category = (IfcLabel)(parameter.get(2));

        resolveInverses();
    }

    /**
     * Listeners and the inverse sets are dropped, but the attribute values, stepParameter and the
     * line number are kept.
     */
    void destruct(){
        super.destruct();

        listenerList = null;

        HasRepresentation_Inverse = null;
        IsRelatedWith_Inverse = null;
        RelatesTo_Inverse = null;
    }

    private void resolveInverses(){
    }

    String[] getNonInverseAttributeTypes(){
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses(){
        return new Class<?>[]{
            IfcLabel.class,
            IfcText.class,
            IfcLabel.class};
    }

    /**
     * Returns a new empty set here, so getStepLine never writes * for this class; a subclass can
     * override it to name attributes that should be written as *.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes(){
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * For example, with line number 5, a Name and no Description or Category, the result is "#5=
     * IFCMATERIAL(<name text>,$,$);", where null attributes become $.
     */
    public String getStepLine(){
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCMATERIAL(");
        if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
        else if(Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
        else if(Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("Category")) stepString = stepString.concat("*);");
        else if(Category != null) stepString = stepString.concat(((RootInterface)Category).getStepParameter(IfcLabel.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     * Any other record that refers to this one writes only the reference, such as #5, whatever the
     * flag is.
     */
    public String getStepParameter(boolean isSelectType){
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber(){
        return stepLineNumber;
    }

    void setStepLineNumber(int number){
        stepLineNumber = number;
    }


    /**
     * Returns a new SET built from the stored set, or null if none is stored.
     */
    public SET<IfcMaterialDefinitionRepresentation> getHasRepresentation_Inverse(){
        if(HasRepresentation_Inverse != null) return new SET<IfcMaterialDefinitionRepresentation>(HasRepresentation_Inverse);
        return null;
    }


    public SET<IfcMaterialRelationship> getIsRelatedWith_Inverse(){
        if(IsRelatedWith_Inverse != null) return new SET<IfcMaterialRelationship>(IsRelatedWith_Inverse);
        return null;
    }


    public SET<IfcMaterialRelationship> getRelatesTo_Inverse(){
        if(RelatesTo_Inverse != null) return new SET<IfcMaterialRelationship>(RelatesTo_Inverse);
        return null;
    }


    public void setName(IfcLabel Name){
        this.Name = Name;

        // The event fires even when the new value is null or equal to the old one.
        fireChangeEvent();
    }
    public IfcLabel getName(){
        return Name;
    }


    public void setDescription(IfcText Description){
        this.Description = Description;

        fireChangeEvent();
    }
    public IfcText getDescription(){
        return Description;
    }


    public void setCategory(IfcLabel Category){
        this.Category = Category;

        fireChangeEvent();
    }
    public IfcLabel getCategory(){
        return Category;
    }


    /**
     * Only Name is reported as demanded; Description and Category may stay null.
     */
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute("Name", Name == null ? false : true);

        return report;
    }


    void setStepParameter(ArrayList<CloneableObject> parameter){
        this.stepParameter = parameter;
    }


    ArrayList<CloneableObject> getStepParameter(){
        return stepParameter;
    }


    public void addObjectChangeListener(ObjectChangeListener listener){
        // Because a HashSet is used, adding the same listener twice registers it once.
        if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);

        listenerList.add(listener);
    }


    public void removeObjectChangeListener(ObjectChangeListener listener){
        if(listenerList == null) return;
        listenerList.remove(listener);
        if(listenerList.size() == 0) listenerList = null;
    }


    public void removeAllObjectChangeListeners(){
        listenerList = null;
    }


    protected void fireChangeEvent(){
        if(listenerList == null) return;

        // The loop runs over a copy, so a listener may add or remove listeners while being
        // notified without a ConcurrentModificationException.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
    }

    /**
     * Each non-null attribute is cloned into the new object through its setter. The copy's change
     * events reach nobody, and listeners, the line number and the inverse sets are not carried
     * over.
     */
    public Object clone(){
        IfcMaterial ifcMaterial = new IfcMaterial();

        if(Name != null) ifcMaterial.setName((IfcLabel)(Name.clone()));
        if(Description != null) ifcMaterial.setDescription((IfcText)(Description.clone()));
        if(Category != null) ifcMaterial.setCategory((IfcLabel)(Category.clone()));

        return ifcMaterial;
    }


    /**
     * The copy holds the same attribute objects, so changes made inside them are seen by both
     * records.
     */
    public Object shallowCopy(){
        IfcMaterial ifcMaterial = new IfcMaterial();

        if(Name != null) ifcMaterial.setName(Name);
        if(Description != null) ifcMaterial.setDescription(Description);
        if(Category != null) ifcMaterial.setCategory(Category);

        return ifcMaterial;
    }


    public String toString(){
        // Uses the runtime class name, so a subclass prints its own name, for example "#5
        // IfcMaterial".
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName(){
        return "IfcMaterial";
    }

    void setInverse(String attributeName, Object value){}

    /**
     * Returns null for every attribute name.
     */
    Object getInverse(String attributeName){
        return null;
    }

    boolean hasInverse(String attributeName){
        return false;
    }
}
