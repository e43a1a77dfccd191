package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * An IfcReinforcementDefinitionProperties is a set of property definitions defining the 
  reinforcement for a shape.
 * 
 * Mapping from IfcReinforcementDefinitionProperties:
 * |-- IfcPreDefinedPropertySet
 */
public class IfcReinforcementDefinitionProperties extends IfcPreDefinedPropertySet implements ClassInterface {
    /**
     * Attribute types in STEP order. The first four belong to the inherited GlobalId,
     * OwnerHistory, Name and Description. IfcLabel appears twice because Name and DefinitionType
     * share a type. Keep this array in step with initialize, getStepLine and
     * getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcLabel",
        "LIST<IfcSectionReinforcementProperties>"
    };
    
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null until the first listener is added, and null again once the last is removed.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Zero until setStepLineNumber is called. Written after "#" in step lines and references.
     */
    protected int stepLineNumber;

    /** optional: Identifies the kind of definition which is specified.
     */
    protected IfcLabel DefinitionType;
    
    /**
     * Sections of reinforcement.
     */
    protected LIST<IfcSectionReinforcementProperties> ReinforcementSectionDefinitions;
    
    /**
     * Constructors.
     */
    public IfcReinforcementDefinitionProperties() {}
    
    
    /**
     * Constructor with all parameters for domain dependent class.
     */
    public IfcReinforcementDefinitionProperties(IfcGloballyUniqueId GlobalId,
                                            IfcOwnerHistory OwnerHistory,
                                            IfcLabel Name,
                                            IfcText Description,
                                            IfcLabel DefinitionType,
                                            LIST<IfcSectionReinforcementProperties> ReinforcementSectionDefinitions) {
        
        // GlobalId, OwnerHistory, Name and Description are inherited fields. They are set directly
        // here, not through the superclass setters.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.DefinitionType = DefinitionType;
        this.ReinforcementSectionDefinitions = ReinforcementSectionDefinitions;
        
        resolveInverses();
    }
    
    /**
    * Set all attributes.
    */
    public void setParameters(IfcGloballyUniqueId GlobalId,
                                            IfcOwnerHistory OwnerHistory,
                                            IfcLabel Name,
                                            IfcText Description,
                                            IfcLabel DefinitionType,
                                            LIST<IfcSectionReinforcementProperties> ReinforcementSectionDefinitions) {
        
        // Direct field assignment, so listeners are not told of any of these changes.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.DefinitionType = DefinitionType;
        this.ReinforcementSectionDefinitions = ReinforcementSectionDefinitions;
        
        resolveInverses();
    }
    
    /**
    * Initialize on ifcsf parsing.
    */
    @SuppressWarnings("unchecked")
    void initialize(ArrayList<CloneableObject> parameters) {
         // Six positional entries. The cast to LIST<IfcSectionReinforcementProperties> is
         // unchecked, so wrong element types fail only later, when elements are read.
         int i = 0;
         GlobalId = (IfcGloballyUniqueId) parameters.get(i++);
         OwnerHistory = (IfcOwnerHistory) parameters.get(i++);
         Name = (IfcLabel) parameters.get(i++);
         Description = (IfcText) parameters.get(i++);
         DefinitionType = (IfcLabel) parameters.get(i++);
         ReinforcementSectionDefinitions = (LIST<IfcSectionReinforcementProperties>) parameters.get(i++);
        
        resolveInverses();
    }
    
    /**
    * Destruction for garbage collector.
    */
    void destruct() {
        super.destruct();
        listenerList = null;
    }
    
    /**
    * Resolve relations.
    */
    private void resolveInverses() {}

    /**
    * Return all available non inverse property types as string.
    * @return a string array with all non inverses and not redefined
    *         attribute types of this class including parent class attributes
    */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    /**
     * Return all attribute classes.
     * @return all attribute classes as an array
     */
    Class<?>[] getNonInverseAttributeClasses() {
        // LIST.class is raw because the element type is erased at run time.
        return new Class<?>[] {
            IfcGloballyUniqueId.class,
            IfcOwnerHistory.class,
            IfcLabel.class,
            IfcText.class,
            IfcLabel.class,
            LIST.class
        };
    }

    /**
    * Return all redefined derived attribute names of this class.
    * @return names of attributes
    */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // The set is empty here, so getStepLine writes each attribute or "$", never "*".
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }   
    
    /**
     * Get step line string for this object.
     * @return step line as string
     */
    public String getStepLine() {
         // Builds a line of the form "#7= IFCREINFORCEMENTDEFINITIONPROPERTIES(g,$,$,$,$,l);".
         String stepString = new String("#" + stepLineNumber + "= ");
         stepString = stepString.concat("IFCREINFORCEMENTDEFINITIONPROPERTIES(");
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) 
            stepString = stepString.concat("*,");
        else {
            if(GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) 
            stepString = stepString.concat("*,");
        else {
            if(OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Name")) 
            stepString = stepString.concat("*,");
        else {
            if(Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Description")) 
            stepString = stepString.concat("*,");
        else {
            if(Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("DefinitionType")) 
            stepString = stepString.concat("*,");
        else {
            if(DefinitionType != null) stepString = stepString.concat(((RootInterface)DefinitionType).getStepParameter(IfcLabel.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ReinforcementSectionDefinitions")) 
            stepString = stepString.concat("*);");
        else {
            // The whole list is written by the LIST's own getStepParameter. The flag passed is the
            // one for the element type, not for LIST.
            if(ReinforcementSectionDefinitions != null) stepString = stepString.concat(((RootInterface)ReinforcementSectionDefinitions).getStepParameter(IfcSectionReinforcementProperties.class.isInterface()) + ");");
            else stepString = stepString.concat("$);");
        }
         return stepString;
     }
     
     /**
      * Get step parameter string as object reference.
      * @return a step id
      */
    public String getStepParameter(boolean isSelectType) { return "#" + stepLineNumber; }
    
    /**
     * Get step line number.
     * @return a step line number
     */
     public int getStepLineNumber() { return stepLineNumber; }
    
    /**
     * Set a step line number.
     * @param number a step line number
     */
    void setStepLineNumber(int number) { stepLineNumber = number; }
    
    /**
     * Set attribute DefinitionType.
     * @param DefinitionType optional: Identifies the kind of definition which is specified.
     */
    public void setDefinitionType(IfcLabel DefinitionType) {
        this.DefinitionType = DefinitionType;
        fireChangeEvent();
    }

    /**
     * Get attribute DefinitionType.
     * @return optional: Identifies the kind of definition which is specified.
     */
    public IfcLabel getDefinitionType() { 
        return DefinitionType;
    }
    
    /**
     * Set attribute ReinforcementSectionDefinitions.
     * @param ReinforcementSectionDefinitions Sections of reinforcement.
     */
    public void setReinforcementSectionDefinitions(LIST<IfcSectionReinforcementProperties> ReinforcementSectionDefinitions) {
        // Stores the caller's list itself. Later changes the caller makes to that list reach this
        // object without a change event.
        this.ReinforcementSectionDefinitions = ReinforcementSectionDefinitions;
        fireChangeEvent();
    }

    /**
     * Get attribute ReinforcementSectionDefinitions.
     * @return a copy of the sections of reinforcement, or null
     */
    public LIST<IfcSectionReinforcementProperties> getReinforcementSectionDefinitions() { 
        // Returns a new LIST, not the field. Changing the result does not alter this object, so
        // use the add, remove and set methods instead.
        if(ReinforcementSectionDefinitions != null) return new LIST<IfcSectionReinforcementProperties>(ReinforcementSectionDefinitions);
        return null;
    }

    /**
     * Add a value to attribute ReinforcementSectionDefinitions.
     * @param ReinforcementSectionDefinitions a section of reinforcement
     */
    public void addReinforcementSectionDefinitions(IfcSectionReinforcementProperties ReinforcementSectionDefinitions) {
        // A null list is created on the first add, so adding works on a freshly built object.
        if(this.ReinforcementSectionDefinitions == null) this.ReinforcementSectionDefinitions = new LIST<IfcSectionReinforcementProperties>();
        this.ReinforcementSectionDefinitions.add(ReinforcementSectionDefinitions);
        fireChangeEvent();
    }

    /**
     * Add a collection of values to attribute ReinforcementSectionDefinitions.
     * @param ReinforcementSectionDefinitions a collection of values
     */
    public void addAllReinforcementSectionDefinitions(Collection<IfcSectionReinforcementProperties> ReinforcementSectionDefinitions) {
        if(this.ReinforcementSectionDefinitions == null) this.ReinforcementSectionDefinitions = new LIST<IfcSectionReinforcementProperties>();
        this.ReinforcementSectionDefinitions.addAll(ReinforcementSectionDefinitions);
        fireChangeEvent();
    }
    
    /**
     * Resets / removes all elements for attribute ReinforcementSectionDefinitions.
     */
    public void clearReinforcementSectionDefinitions() {
        // Clearing keeps an empty list rather than null, so checkDemandedAttributes still reports
        // the attribute as present. On a null list no event fires.
        if(ReinforcementSectionDefinitions != null) {
            ReinforcementSectionDefinitions.clear();
            fireChangeEvent();
        }
    }

    
    /**
     * Remove a value from attribute ReinforcementSectionDefinitions.
     * @param ReinforcementSectionDefinitions a section of reinforcement
     */
    public void removeReinforcementSectionDefinitions(IfcSectionReinforcementProperties ReinforcementSectionDefinitions) {
        if(this.ReinforcementSectionDefinitions != null) {
            this.ReinforcementSectionDefinitions.remove(ReinforcementSectionDefinitions);
            // The event fires even if the element was not in the list.
            fireChangeEvent();
        }
    }

    /**
     * Remove collection of elements from attribute ReinforcementSectionDefinitions.
     * @param ReinforcementSectionDefinitions a collection of values
     */
    public void removeAllReinforcementSectionDefinitions(Collection<IfcSectionReinforcementProperties> ReinforcementSectionDefinitions) {
        if(this.ReinforcementSectionDefinitions != null) {
            this.ReinforcementSectionDefinitions.removeAll(ReinforcementSectionDefinitions);
            // Fires once for the whole collection, even if none of its elements were present.
            fireChangeEvent();
        }
    }
    
    /**
    * Checks all demanded object attributes.
    */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", (GlobalId != null)); 
        // Only GlobalId and the section list are checked. An empty list passes, since only null is
        // tested.
        report.addDemandedAttribute("ReinforcementSectionDefinitions", (ReinforcementSectionDefinitions != null)); 
        return report;
   }
    
    /**
     * Sets the parameters of this SELECT or ENUMERATION type object.
     * @param parameter a list of parameters
     */
    void setStepParameter(ArrayList<CloneableObject> parameter) { stepParameter = parameter; }

    /**
     * Get a SELECT or ENUMERATION or other parameter or null
     * @return a list of parameters
     */
     ArrayList<CloneableObject> getStepParameter() { return stepParameter; }
    
    /**
     * Add a change listener to be informed on any object change.
     * @param listener an object change listener
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
        listenerList.add(listener);
    }

    /**
     * Remove a listener to inform on object changes.
     * @param listener an object change listener
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null) return;
        listenerList.remove(listener);
        // Dropping the empty set lets fireChangeEvent return at once.
        if(listenerList.size() == 0) listenerList = null;
        return;
    }
    
    /**
     * Remove all listeners.
     */
    public void removeAllObjectChangeListeners() { listenerList = null; }

    /**
     * Fire change event.
     */
    protected void fireChangeEvent() {
        if(listenerList == null) return;
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
    
    /**
    * Returns a cloned object with clones of all set attributes of this object.
    * @return object clone
    */
    @SuppressWarnings("unchecked")
    public Object clone() {
        /**********************************************
         * entity IfcReinforcementDefinitionProperties
         **********************************************/
        IfcReinforcementDefinitionProperties ifcReinforcementDefinitionProperties = new IfcReinforcementDefinitionProperties();
        
        if(GlobalId != null) 
            ifcReinforcementDefinitionProperties.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        
        if(OwnerHistory != null) 
            ifcReinforcementDefinitionProperties.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        
        if(Name != null) 
            ifcReinforcementDefinitionProperties.setName((IfcLabel) Name.clone());
        
        if(Description != null) 
            ifcReinforcementDefinitionProperties.setDescription((IfcText) Description.clone());
        
        if(DefinitionType != null) 
            ifcReinforcementDefinitionProperties.setDefinitionType((IfcLabel) DefinitionType.clone());
        
        // The unchecked cast restores the element type that LIST.clone loses.
        if(ReinforcementSectionDefinitions != null) 
            ifcReinforcementDefinitionProperties.setReinforcementSectionDefinitions((LIST<IfcSectionReinforcementProperties>) ReinforcementSectionDefinitions.clone());
        
        return ifcReinforcementDefinitionProperties;
    }
    
    /**
    * Creates a copy of this object where only the reference to the entity is inserted.
    * @return object clone
    */
     public Object shallowCopy() {
        /**********************************************
         * entity IfcReinforcementDefinitionProperties
         **********************************************/
        IfcReinforcementDefinitionProperties ifcReinforcementDefinitionProperties = new IfcReinforcementDefinitionProperties();
        
        if(GlobalId != null) 
            ifcReinforcementDefinitionProperties.setGlobalId(GlobalId);
        
        if(OwnerHistory != null) 
            ifcReinforcementDefinitionProperties.setOwnerHistory(OwnerHistory);
        
        if(Name != null) 
            ifcReinforcementDefinitionProperties.setName(Name);
        
        if(Description != null) 
            ifcReinforcementDefinitionProperties.setDescription(Description);
        
        if(DefinitionType != null) 
            ifcReinforcementDefinitionProperties.setDefinitionType(DefinitionType);
        
        // The same LIST instance is shared with the copy. Adding or removing through either object
        // changes both, but only that object's listeners are told.
        if(ReinforcementSectionDefinitions != null) 
            ifcReinforcementDefinitionProperties.setReinforcementSectionDefinitions(ReinforcementSectionDefinitions);
        
        return ifcReinforcementDefinitionProperties;
    }
   /**
    * Return a string which presents this instance.
    */
    public String toString() {
        // For example "#7 IfcReinforcementDefinitionProperties". A subclass prints its own simple
        // name here.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() { return "IfcReinforcementDefinitionProperties"; }
    
    
    /******************************************************
     * Methods for inverse attributes.
     ******************************************************/
    
    /**
     * Set inverse attributes.
     * @param attributeName attribute name
     * @param value the inverse element
     */
    void setInverse(String attributeName, Object value) {}
    
    /**
     * Get inverse attributes
     * @param attributeName attribute name
     * @return the inverse elements
     */
    Object getInverse(String attributeName) { return null; }

    /**
     * Is inverse available?
     * @param attributeName attribute name
     * @return return true if inverse is set
     */
    boolean hasInverse(String attributeName) { return false; }
}
