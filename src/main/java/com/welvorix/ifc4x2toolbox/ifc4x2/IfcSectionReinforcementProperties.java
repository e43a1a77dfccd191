package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * An IfcSectionReinforcementProperties is a pre-defined property that specifies the reinforcement of a section, given by its longitudinal position, its role and its reinforcement bars.
 */
public class IfcSectionReinforcementProperties extends IfcPreDefinedProperties implements ClassInterface {
    /**
     * Six entries, matching the six parameters read by initialize and written by getStepLine. Keep
     * this array, those two methods and getNonInverseAttributeClasses in the same order.
     */
    private static final String[] nonInverseAttributes = {
        "IfcLengthMeasure",
        "IfcLengthMeasure",
        "IfcLengthMeasure",
        "IfcReinforcingBarRoleEnum",
        "IfcSectionProperties",
        "SET<IfcReinforcementBarProperties>"
    };
    
    /**
     * Holds the list given to setStepParameter and returns it as is. getStepLine does not read it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created only on the first addObjectChangeListener and set back to null when the last
     * listener is removed, so null means no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Zero until setStepLineNumber is called. getStepLine, getStepParameter and toString all print
     * it after "#".
     */
    protected int stepLineNumber;

    /**
     * The start position in longitudinal direction for the section reinforcement properties.
     */
    protected IfcLengthMeasure LongitudinalStartPosition;
    
    /**
     * The end position in longitudinal direction for the section reinforcement properties.
     */
    protected IfcLengthMeasure LongitudinalEndPosition;
    
    /**
     * (Optional) The position for the defined section reinforcement properties in transverse direction.
     */
    protected IfcLengthMeasure TransversePosition;
    
    /**
     * The role, purpose or usage of the reinforcement, i.e. the kind of loads and stresses it is intended to carry, defined for the section reinforcement properties.
     */
    protected IfcReinforcingBarRoleEnum ReinforcementRole;
    
    /**
     * Definition of the section for which the reinforcement properties are defined.
     */
    protected IfcSectionProperties SectionDefinition;
    
    /**
     * The set of reinforcement bar properties of the section.
     */
    protected SET<IfcReinforcementBarProperties> CrossSectionReinforcementDefinitions;
    
    /**
     * Constructors.
     */
    public IfcSectionReinforcementProperties() {}
    
    
    /**
     * Constructor with all parameters for domain dependent class.
     */
    public IfcSectionReinforcementProperties(IfcLengthMeasure LongitudinalStartPosition,
                                            IfcLengthMeasure LongitudinalEndPosition,
                                            IfcLengthMeasure TransversePosition,
                                            IfcReinforcingBarRoleEnum ReinforcementRole,
                                            IfcSectionProperties SectionDefinition,
                                            SET<IfcReinforcementBarProperties> CrossSectionReinforcementDefinitions) {
        
        // The constructor fires no change event, since no listener can be registered yet.
        this.LongitudinalStartPosition = LongitudinalStartPosition;
        this.LongitudinalEndPosition = LongitudinalEndPosition;
        this.TransversePosition = TransversePosition;
        this.ReinforcementRole = ReinforcementRole;
        this.SectionDefinition = SectionDefinition;
        this.CrossSectionReinforcementDefinitions = CrossSectionReinforcementDefinitions;
        
        // resolveInverses has an empty body in this class, so this call changes nothing.
        resolveInverses();
    }
    
    /**
    * Set all attributes.
    */
    public void setParameters(IfcLengthMeasure LongitudinalStartPosition,
                                            IfcLengthMeasure LongitudinalEndPosition,
                                            IfcLengthMeasure TransversePosition,
                                            IfcReinforcingBarRoleEnum ReinforcementRole,
                                            IfcSectionProperties SectionDefinition,
                                            SET<IfcReinforcementBarProperties> CrossSectionReinforcementDefinitions) {
        
        // Fields are assigned directly, so unlike the single setters this fires no change event
        // for registered listeners.
        this.LongitudinalStartPosition = LongitudinalStartPosition;
        this.LongitudinalEndPosition = LongitudinalEndPosition;
        this.TransversePosition = TransversePosition;
        this.ReinforcementRole = ReinforcementRole;
        this.SectionDefinition = SectionDefinition;
        this.CrossSectionReinforcementDefinitions = CrossSectionReinforcementDefinitions;
        
        resolveInverses();
    }
    
    /**
    * Initialize on ifcsf parsing.
    */
    @SuppressWarnings("unchecked")
    void initialize(ArrayList<CloneableObject> parameters) {
         // Reads exactly six entries by position, in the same order as nonInverseAttributes. A
         // shorter list throws IndexOutOfBoundsException, and an entry of the wrong type throws
         // ClassCastException at its cast.
         int i = 0;
         LongitudinalStartPosition = (IfcLengthMeasure) parameters.get(i++);
         LongitudinalEndPosition = (IfcLengthMeasure) parameters.get(i++);
         TransversePosition = (IfcLengthMeasure) parameters.get(i++);
         ReinforcementRole = (IfcReinforcingBarRoleEnum) parameters.get(i++);
         SectionDefinition = (IfcSectionProperties) parameters.get(i++);
         CrossSectionReinforcementDefinitions = (SET<IfcReinforcementBarProperties>) parameters.get(i++);
        
        resolveInverses();
    }
    
    /**
    * Destruction for garbage collector.
    */
    void destruct() {
        // The superclass is torn down first. The listener set is then dropped, so later changes
        // reach no old listener.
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
        // Returns the shared static array itself, so callers must not modify it; a change would
        // show up for every instance.
        return nonInverseAttributes;
    }
    
    /**
     * Return all attribute classes.
     * @return all attribute classes as an array
     */
    Class<?>[] getNonInverseAttributeClasses() {
        // Same order as nonInverseAttributes. A new array is built on each call.
        return new Class<?>[] {
            IfcLengthMeasure.class,
            IfcLengthMeasure.class,
            IfcLengthMeasure.class,
            IfcReinforcingBarRoleEnum.class,
            IfcSectionProperties.class,
            SET.class
        };
    }

    /**
    * Return all redefined derived attribute names of this class.
    * @return names of attributes
    */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // The set is empty here, so every "*" branch in getStepLine is skipped unless a subclass
        // overrides this method.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }   
    
    /**
     * Get step line string for this object.
     * @return step line as string
     */
    public String getStepLine() {
         // Builds a line of the form "#12= IFCSECTIONREINFORCEMENTPROPERTIES(a,b,$,.MAIN.,#5,(#6));",
         // where a null attribute prints "$". Attribute order must match initialize and
         // nonInverseAttributes.
         String stepString = new String("#" + stepLineNumber + "= ");
         stepString = stepString.concat("IFCSECTIONREINFORCEMENTPROPERTIES(");
        if(getRedefinedDerivedAttributeTypes().contains("LongitudinalStartPosition")) 
            stepString = stepString.concat("*,");
        else {
            // Each attribute must implement RootInterface, or the cast throws. The flag passed
            // tells getStepParameter whether the declared (element) type is a Java interface.
            if(LongitudinalStartPosition != null) stepString = stepString.concat(((RootInterface)LongitudinalStartPosition).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("LongitudinalEndPosition")) 
            stepString = stepString.concat("*,");
        else {
            if(LongitudinalEndPosition != null) stepString = stepString.concat(((RootInterface)LongitudinalEndPosition).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("TransversePosition")) 
            stepString = stepString.concat("*,");
        else {
            if(TransversePosition != null) stepString = stepString.concat(((RootInterface)TransversePosition).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ReinforcementRole")) 
            stepString = stepString.concat("*,");
        else {
            if(ReinforcementRole != null) stepString = stepString.concat(((RootInterface)ReinforcementRole).getStepParameter(IfcReinforcingBarRoleEnum.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("SectionDefinition")) 
            stepString = stepString.concat("*,");
        else {
            if(SectionDefinition != null) stepString = stepString.concat(((RootInterface)SectionDefinition).getStepParameter(IfcSectionProperties.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        // The last attribute closes the parameter list with ");" instead of ",".
        if(getRedefinedDerivedAttributeTypes().contains("CrossSectionReinforcementDefinitions")) 
            stepString = stepString.concat("*);");
        else {
            if(CrossSectionReinforcementDefinitions != null) stepString = stepString.concat(((RootInterface)CrossSectionReinforcementDefinitions).getStepParameter(IfcReinforcementBarProperties.class.isInterface()) + ");");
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
     * Set attribute LongitudinalStartPosition.
     * @param LongitudinalStartPosition the start position in longitudinal direction
     */
    public void setLongitudinalStartPosition(IfcLengthMeasure LongitudinalStartPosition) {
        // Every setter fires a change event, even when the new value is null or equal to the old
        // one.
        this.LongitudinalStartPosition = LongitudinalStartPosition;
        fireChangeEvent();
    }

    /**
     * Get attribute LongitudinalStartPosition.
     * @return the start position in longitudinal direction
     */
    public IfcLengthMeasure getLongitudinalStartPosition() { 
        return LongitudinalStartPosition;
    }
    
    /**
     * Set attribute LongitudinalEndPosition.
     * @param LongitudinalEndPosition the end position in longitudinal direction
     */
    public void setLongitudinalEndPosition(IfcLengthMeasure LongitudinalEndPosition) {
        this.LongitudinalEndPosition = LongitudinalEndPosition;
        fireChangeEvent();
    }

    /**
     * Get attribute LongitudinalEndPosition.
     * @return the end position in longitudinal direction
     */
    public IfcLengthMeasure getLongitudinalEndPosition() { 
        return LongitudinalEndPosition;
    }
    
    /**
     * Set attribute TransversePosition.
     * @param TransversePosition (Optional) the position in transverse direction
     */
    public void setTransversePosition(IfcLengthMeasure TransversePosition) {
        this.TransversePosition = TransversePosition;
        fireChangeEvent();
    }

    /**
     * Get attribute TransversePosition.
     * @return (Optional) the position in transverse direction
     */
    public IfcLengthMeasure getTransversePosition() { 
        return TransversePosition;
    }
    
    /**
     * Set attribute ReinforcementRole.
     * @param ReinforcementRole the role of the reinforcement
     */
    public void setReinforcementRole(IfcReinforcingBarRoleEnum ReinforcementRole) {
        this.ReinforcementRole = ReinforcementRole;
        fireChangeEvent();
    }

    /**
     * Get attribute ReinforcementRole.
     * @return the role of the reinforcement
     */
    public IfcReinforcingBarRoleEnum getReinforcementRole() { 
        return ReinforcementRole;
    }
    
    /**
     * Set attribute SectionDefinition.
     * @param SectionDefinition the section the properties are defined for
     */
    public void setSectionDefinition(IfcSectionProperties SectionDefinition) {
        this.SectionDefinition = SectionDefinition;
        fireChangeEvent();
    }

    /**
     * Get attribute SectionDefinition.
     * @return the section the properties are defined for
     */
    public IfcSectionProperties getSectionDefinition() { 
        return SectionDefinition;
    }
    
    /**
     * Set attribute CrossSectionReinforcementDefinitions.
     * @param CrossSectionReinforcementDefinitions the reinforcement bar properties
     */
    public void setCrossSectionReinforcementDefinitions(SET<IfcReinforcementBarProperties> CrossSectionReinforcementDefinitions) {
        // Stores the caller's set itself. Later changes the caller makes to that set reach this
        // object without a change event.
        this.CrossSectionReinforcementDefinitions = CrossSectionReinforcementDefinitions;
        fireChangeEvent();
    }

    /**
     * Get attribute CrossSectionReinforcementDefinitions.
     * @return a copy of the reinforcement bar properties, or null
     */
    public SET<IfcReinforcementBarProperties> getCrossSectionReinforcementDefinitions() { 
        // Returns a new SET, not the field. Changing the result does not alter this object, so
        // use the add, remove and set methods instead.
        if(CrossSectionReinforcementDefinitions != null) return new SET<IfcReinforcementBarProperties>(CrossSectionReinforcementDefinitions);
        return null;
    }

    /**
     * Add a value to attribute CrossSectionReinforcementDefinitions.
     * @param CrossSectionReinforcementDefinitions a reinforcement bar properties object
     */
    public void addCrossSectionReinforcementDefinitions(IfcReinforcementBarProperties CrossSectionReinforcementDefinitions) {
        // A null set is created on the first add, so adding works on a freshly built object.
        if(this.CrossSectionReinforcementDefinitions == null) this.CrossSectionReinforcementDefinitions = new SET<IfcReinforcementBarProperties>();
        this.CrossSectionReinforcementDefinitions.add(CrossSectionReinforcementDefinitions);
        fireChangeEvent();
    }

    /**
     * Add a collection of values to attribute CrossSectionReinforcementDefinitions.
     * @param CrossSectionReinforcementDefinitions a collection of values
     */
    public void addAllCrossSectionReinforcementDefinitions(Collection<IfcReinforcementBarProperties> CrossSectionReinforcementDefinitions) {
        if(this.CrossSectionReinforcementDefinitions == null) this.CrossSectionReinforcementDefinitions = new SET<IfcReinforcementBarProperties>();
        this.CrossSectionReinforcementDefinitions.addAll(CrossSectionReinforcementDefinitions);
        fireChangeEvent();
    }
    
    /**
     * Resets / removes all elements for attribute CrossSectionReinforcementDefinitions.
     */
    public void clearCrossSectionReinforcementDefinitions() {
        // Clearing keeps an empty set rather than null, so checkDemandedAttributes still reports
        // the attribute as present. On a null set no event fires.
        if(CrossSectionReinforcementDefinitions != null) {
            CrossSectionReinforcementDefinitions.clear();
            fireChangeEvent();
        }
    }

    
    /**
     * Remove a value from attribute CrossSectionReinforcementDefinitions.
     * @param CrossSectionReinforcementDefinitions a reinforcement bar properties object
     */
    public void removeCrossSectionReinforcementDefinitions(IfcReinforcementBarProperties CrossSectionReinforcementDefinitions) {
        if(this.CrossSectionReinforcementDefinitions != null) {
            this.CrossSectionReinforcementDefinitions.remove(CrossSectionReinforcementDefinitions);
            // The event fires even if the element was not in the set.
            fireChangeEvent();
        }
    }

    /**
     * Remove collection of elements from attribute CrossSectionReinforcementDefinitions.
     * @param CrossSectionReinforcementDefinitions a collection of values
     */
    public void removeAllCrossSectionReinforcementDefinitions(Collection<IfcReinforcementBarProperties> CrossSectionReinforcementDefinitions) {
        if(this.CrossSectionReinforcementDefinitions != null) {
            this.CrossSectionReinforcementDefinitions.removeAll(CrossSectionReinforcementDefinitions);
            fireChangeEvent();
        }
    }
    
    /**
    * Checks all demanded object attributes.
    */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only TransversePosition is optional, so it is not reported.
        report.addDemandedAttribute("LongitudinalStartPosition", (LongitudinalStartPosition != null)); 
        report.addDemandedAttribute("LongitudinalEndPosition", (LongitudinalEndPosition != null)); 
        report.addDemandedAttribute("ReinforcementRole", (ReinforcementRole != null)); 
        report.addDemandedAttribute("SectionDefinition", (SectionDefinition != null)); 
        report.addDemandedAttribute("CrossSectionReinforcementDefinitions", (CrossSectionReinforcementDefinitions != null)); 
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
        // Initial capacity 1 with load factor 1 sizes the set for one listener. It grows if more
        // are added.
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
        // Dropping the empty set lets fireChangeEvent return at once. A later add creates a new
        // set.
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
    public Object clone() {
        /**********************************************
         * entity IfcSectionReinforcementProperties
         **********************************************/
        IfcSectionReinforcementProperties ifcSectionReinforcementProperties = new IfcSectionReinforcementProperties();
        
        // Only non-null attributes are copied, each through its own clone. The new object has no
        // listeners, so these setters fire nothing.
        if(LongitudinalStartPosition != null) 
            ifcSectionReinforcementProperties.setLongitudinalStartPosition((IfcLengthMeasure) LongitudinalStartPosition.clone());
        
        if(LongitudinalEndPosition != null) 
            ifcSectionReinforcementProperties.setLongitudinalEndPosition((IfcLengthMeasure) LongitudinalEndPosition.clone());
        
        if(TransversePosition != null) 
            ifcSectionReinforcementProperties.setTransversePosition((IfcLengthMeasure) TransversePosition.clone());
        
        if(ReinforcementRole != null) 
            ifcSectionReinforcementProperties.setReinforcementRole((IfcReinforcingBarRoleEnum) ReinforcementRole.clone());
        
        if(SectionDefinition != null) 
            ifcSectionReinforcementProperties.setSectionDefinition((IfcSectionProperties) SectionDefinition.clone());
        
        if(CrossSectionReinforcementDefinitions != null) 
            ifcSectionReinforcementProperties.setCrossSectionReinforcementDefinitions((SET<IfcReinforcementBarProperties>) CrossSectionReinforcementDefinitions.clone());
        
        return ifcSectionReinforcementProperties;
    }
    
    /**
    * Creates a copy of this object where only the reference to the entity is inserted.
    * @return object clone
    */
     public Object shallowCopy() {
        /**********************************************
         * entity IfcSectionReinforcementProperties
         **********************************************/
        IfcSectionReinforcementProperties ifcSectionReinforcementProperties = new IfcSectionReinforcementProperties();
        
        // The copy shares the same attribute objects with this one. Listeners and the step line
        // number are not carried over.
        if(LongitudinalStartPosition != null) 
            ifcSectionReinforcementProperties.setLongitudinalStartPosition(LongitudinalStartPosition);
        
        if(LongitudinalEndPosition != null) 
            ifcSectionReinforcementProperties.setLongitudinalEndPosition(LongitudinalEndPosition);
        
        if(TransversePosition != null) 
            ifcSectionReinforcementProperties.setTransversePosition(TransversePosition);
        
        if(ReinforcementRole != null) 
            ifcSectionReinforcementProperties.setReinforcementRole(ReinforcementRole);
        
        if(SectionDefinition != null) 
            ifcSectionReinforcementProperties.setSectionDefinition(SectionDefinition);
        
        if(CrossSectionReinforcementDefinitions != null) 
            ifcSectionReinforcementProperties.setCrossSectionReinforcementDefinitions(CrossSectionReinforcementDefinitions);
        
        return ifcSectionReinforcementProperties;
    }
   /**
    * Return a string which presents this instance.
    */
    public String toString() {
        // Uses the runtime simple name, for example "#12 IfcSectionReinforcementProperties".
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() { return "IfcSectionReinforcementProperties"; }
    
    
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
