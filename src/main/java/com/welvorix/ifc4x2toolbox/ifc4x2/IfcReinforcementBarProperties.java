package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An IfcReinforcementBarProperties is a pre-defined property that specifies properties applicable to reinforcement bar element.
 */
public class IfcReinforcementBarProperties extends IfcPreDefinedProperties implements ClassInterface {
    /**
     * Six entries, matching the six parameters read by initialize and written by getStepLine. Keep
     * this array, those two methods and getNonInverseAttributeClasses in the same order.
     */
    private static final String[] nonInverseAttributes = {
        "IfcAreaMeasure",
        "IfcLabel",
        "IfcReinforcingBarSurfaceEnum",
        "IfcLengthMeasure",
        "IfcPositiveLengthMeasure",
        "IfcCountMeasure"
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

    /** USAGE: This attribute either provides the 
      total cross sectional area for all rebars included, or it defines the cross 
      sectional area of the individual rebar, if the rebar count is different 
      from zero. The individual rebar can be taken from a defined set 
      of nominal values. Common values of rebars are: 
      
      Rebar:  Crossection 
      4mm         12,6 mm  
      5mm         19,6 mm  
      6mm         28,3 mm  
      8mm         50,3 mm  
      10mm          78,5 mm  
      12mm          113,1 mm  
      14mm          153,9 mm  
      16mm          201,1 mm  
      20mm          314,2 mm  
      25mm          490,6 mm  
      28mm          615,7 mm  
      32mm          804,2 mm  
      40mm          1256,6 mm  
       
     
      LOCALE: The area units 
      should relate to the model length unit.
     */
    protected IfcAreaMeasure TotalCrossSectionArea;
    
    /**
     * USAGE: This attribute provides the steel grade as an information only, not further defining the structural properties of the steel grade being used. Specific grades should be defined within the IfcMaterial.Name of the used IfcMaterialProfile.
     */
    protected IfcLabel SteelGrade;
    
    /** (Optional) USAGE: The faced 
      bar type enumeration provides the type of reinforcement. Usually 
      reinforcing bars for concrete reinforcement are of smooth or rib shaped 
      bars (deformed). 
     */
    protected IfcReinforcingBarSurfaceEnum BarSurface;
    
    /** (Optional) USAGE: The 
      effective depth is the distance from the extreme compression fibre to the 
      centroid of two layers of reinforcement in the tension zone. 
       
      The effective 
      depth can be obtained alternatively from the local z coordinate of the 
      SweptArea of the 2D outer profile of an IfcProfileDef with the regular i, 
      j, k directions. 
       
      LOCALE: The units of measure should relate to the 
      model length unit.
     */
    protected IfcLengthMeasure EffectiveDepth;
    
    /** (Optional) USAGE: This 
      attribute provides the actual diameter of the rebar or the diameter from a 
      defined set. Common values of rebars are: 
      
      Rebar:  diameter 
      4mm         4 mm  
      5mm         5 mm  
      6mm         6 mm  
      8mm         8 mm  
      10mm          10 mm  
      12mm          12 mm  
      14mm          14 mm  
      16mm          16 mm  
      20mm          20 mm  
      25mm          25 mm  
      28mm          28 mm  
      32mm          32 mm  
      40mm          40 mm  
       
     
      LOCALE: The unit of measure should relate to the model 
      length unit.
     */
    protected IfcPositiveLengthMeasure NominalBarDiameter;
    
    /**
     *  (Optional) USAGE: Number of rebars. 
     */
    protected IfcCountMeasure BarCount;
    
    /**
     * Constructors.
     */
    public IfcReinforcementBarProperties() {}
    
    
    /**
     * Constructor with all parameters for domain dependent class.
     */
    public IfcReinforcementBarProperties(IfcAreaMeasure TotalCrossSectionArea,
                                            IfcLabel SteelGrade,
                                            IfcReinforcingBarSurfaceEnum BarSurface,
                                            IfcLengthMeasure EffectiveDepth,
                                            IfcPositiveLengthMeasure NominalBarDiameter,
                                            IfcCountMeasure BarCount) {
        
        // The constructor fires no change event, since no listener can be registered yet.
        this.TotalCrossSectionArea = TotalCrossSectionArea;
        this.SteelGrade = SteelGrade;
        this.BarSurface = BarSurface;
        this.EffectiveDepth = EffectiveDepth;
        this.NominalBarDiameter = NominalBarDiameter;
        this.BarCount = BarCount;
        
        // resolveInverses has an empty body in this class, so this call changes nothing.
        resolveInverses();
    }
    
    /**
    * Set all attributes.
    */
    public void setParameters(IfcAreaMeasure TotalCrossSectionArea,
                                            IfcLabel SteelGrade,
                                            IfcReinforcingBarSurfaceEnum BarSurface,
                                            IfcLengthMeasure EffectiveDepth,
                                            IfcPositiveLengthMeasure NominalBarDiameter,
                                            IfcCountMeasure BarCount) {
        
        // Fields are assigned directly, so unlike the single setters this fires no change event
        // for registered listeners.
        this.TotalCrossSectionArea = TotalCrossSectionArea;
        this.SteelGrade = SteelGrade;
        this.BarSurface = BarSurface;
        this.EffectiveDepth = EffectiveDepth;
        this.NominalBarDiameter = NominalBarDiameter;
        this.BarCount = BarCount;
        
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
         TotalCrossSectionArea = (IfcAreaMeasure) parameters.get(i++);
         SteelGrade = (IfcLabel) parameters.get(i++);
         BarSurface = (IfcReinforcingBarSurfaceEnum) parameters.get(i++);
         EffectiveDepth = (IfcLengthMeasure) parameters.get(i++);
         NominalBarDiameter = (IfcPositiveLengthMeasure) parameters.get(i++);
         BarCount = (IfcCountMeasure) parameters.get(i++);
        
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
            IfcAreaMeasure.class,
            IfcLabel.class,
            IfcReinforcingBarSurfaceEnum.class,
            IfcLengthMeasure.class,
            IfcPositiveLengthMeasure.class,
            IfcCountMeasure.class
        };
    }

    /**
    * Return all redefined derived attribute names of this class.
    * @return names of attributes
    */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // The set is empty here, so every "*" branch in getStepLine is skipped unless a subclass
        // overrides this method. Each attribute is then written either as its value or as "$". A
        // new set is built on each of the six calls made per line.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }   
    
    /**
     * Get step line string for this object.
     * @return step line as string
     */
    public String getStepLine() {
         // Builds a line of the form "#12= IFCREINFORCEMENTBARPROPERTIES(a,b,$,$,$,f);", where a
         // null attribute prints "$". Attribute order must match initialize and
         // nonInverseAttributes.
         String stepString = new String("#" + stepLineNumber + "= ");
         stepString = stepString.concat("IFCREINFORCEMENTBARPROPERTIES(");
        if(getRedefinedDerivedAttributeTypes().contains("TotalCrossSectionArea")) 
            stepString = stepString.concat("*,");
        else {
            // Each attribute must implement RootInterface, or the cast throws. The flag passed
            // tells getStepParameter whether the declared attribute type is a Java interface.
            if(TotalCrossSectionArea != null) stepString = stepString.concat(((RootInterface)TotalCrossSectionArea).getStepParameter(IfcAreaMeasure.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("SteelGrade")) 
            stepString = stepString.concat("*,");
        else {
            if(SteelGrade != null) stepString = stepString.concat(((RootInterface)SteelGrade).getStepParameter(IfcLabel.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("BarSurface")) 
            stepString = stepString.concat("*,");
        else {
            if(BarSurface != null) stepString = stepString.concat(((RootInterface)BarSurface).getStepParameter(IfcReinforcingBarSurfaceEnum.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("EffectiveDepth")) 
            stepString = stepString.concat("*,");
        else {
            if(EffectiveDepth != null) stepString = stepString.concat(((RootInterface)EffectiveDepth).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("NominalBarDiameter")) 
            stepString = stepString.concat("*,");
        else {
            if(NominalBarDiameter != null) stepString = stepString.concat(((RootInterface)NominalBarDiameter).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
            else stepString = stepString.concat("$,");
        }
        // The last attribute closes the parameter list with ");" instead of ",".
        if(getRedefinedDerivedAttributeTypes().contains("BarCount")) 
            stepString = stepString.concat("*);");
        else {
            if(BarCount != null) stepString = stepString.concat(((RootInterface)BarCount).getStepParameter(IfcCountMeasure.class.isInterface()) + ");");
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
     * Set attribute TotalCrossSectionArea.
     * @param TotalCrossSectionArea 
      USAGE: This attribute either provides the 
      total cross sectional area for all rebars included, or it defines the cross 
      sectional area of the individual rebar, if the rebar count is different 
      from zero. The individual rebar can be taken from a defined set 
      of nominal values. Common values of rebars are: 
      
      Rebar:  Crossection 
      4mm         12,6 mm  
      5mm         19,6 mm  
      6mm         28,3 mm  
      8mm         50,3 mm  
      10mm          78,5 mm  
      12mm          113,1 mm  
      14mm          153,9 mm  
      16mm          201,1 mm  
      20mm          314,2 mm  
      25mm          490,6 mm  
      28mm          615,7 mm  
      32mm          804,2 mm  
      40mm          1256,6 mm  
       
     
      LOCALE: The area units 
      should relate to the model length unit.
     */
    public void setTotalCrossSectionArea(IfcAreaMeasure TotalCrossSectionArea) {
        // Every setter fires a change event, even when the new value is null or equal to the old
        // one.
        this.TotalCrossSectionArea = TotalCrossSectionArea;
        fireChangeEvent();
    }

    /**
     * Get attribute TotalCrossSectionArea.
     * @return 
      USAGE: This attribute either provides the 
      total cross sectional area for all rebars included, or it defines the cross 
      sectional area of the individual rebar, if the rebar count is different 
      from zero. The individual rebar can be taken from a defined set 
      of nominal values. Common values of rebars are: 
      
      Rebar:  Crossection 
      4mm         12,6 mm  
      5mm         19,6 mm  
      6mm         28,3 mm  
      8mm         50,3 mm  
      10mm          78,5 mm  
      12mm          113,1 mm  
      14mm          153,9 mm  
      16mm          201,1 mm  
      20mm          314,2 mm  
      25mm          490,6 mm  
      28mm          615,7 mm  
      32mm          804,2 mm  
      40mm          1256,6 mm  
       
     
      LOCALE: The area units 
      should relate to the model length unit.
     */
    public IfcAreaMeasure getTotalCrossSectionArea() { 
        // Returns the stored object itself, not a copy. Changes made to it in place do not pass
        // through fireChangeEvent.
        return TotalCrossSectionArea;
    }
    
    /**
     * Set attribute SteelGrade.
     * @param SteelGrade 
     * USAGE: This attribute provides the steel grade as an information only, not further defining the structural properties of the steel grade being used. Specific grades should be defined within the IfcMaterial.Name of the used IfcMaterialProfile.
     */
    public void setSteelGrade(IfcLabel SteelGrade) {
        this.SteelGrade = SteelGrade;
        fireChangeEvent();
    }

    /**
     * Get attribute SteelGrade.
     * @return 
     * USAGE: This attribute provides the steel grade as an information only, not further defining the structural properties of the steel grade being used. Specific grades should be defined within the IfcMaterial.Name of the used IfcMaterialProfile.
     */
    public IfcLabel getSteelGrade() { 
        return SteelGrade;
    }
    
    /**
     * Set attribute BarSurface.
     * @param BarSurface 
      (Optional) USAGE: The faced 
      bar type enumeration provides the type of reinforcement. Usually 
      reinforcing bars for concrete reinforcement are of smooth or rib shaped 
      bars (deformed). 
     */
    public void setBarSurface(IfcReinforcingBarSurfaceEnum BarSurface) {
        this.BarSurface = BarSurface;
        fireChangeEvent();
    }

    /**
     * Get attribute BarSurface.
     * @return 
      (Optional) USAGE: The faced 
      bar type enumeration provides the type of reinforcement. Usually 
      reinforcing bars for concrete reinforcement are of smooth or rib shaped 
      bars (deformed). 
     */
    public IfcReinforcingBarSurfaceEnum getBarSurface() { 
        return BarSurface;
    }
    
    /**
     * Set attribute EffectiveDepth.
     * @param EffectiveDepth 
      (Optional) USAGE: The 
      effective depth is the distance from the extreme compression fibre to the 
      centroid of two layers of reinforcement in the tension zone. 
       
      The effective 
      depth can be obtained alternatively from the local z coordinate of the 
      SweptArea of the 2D outer profile of an IfcProfileDef with the regular i, 
      j, k directions. 
       
      LOCALE: The units of measure should relate to the 
      model length unit.
     */
    public void setEffectiveDepth(IfcLengthMeasure EffectiveDepth) {
        this.EffectiveDepth = EffectiveDepth;
        fireChangeEvent();
    }

    /**
     * Get attribute EffectiveDepth.
     * @return 
      (Optional) USAGE: The 
      effective depth is the distance from the extreme compression fibre to the 
      centroid of two layers of reinforcement in the tension zone. 
       
      The effective 
      depth can be obtained alternatively from the local z coordinate of the 
      SweptArea of the 2D outer profile of an IfcProfileDef with the regular i, 
      j, k directions. 
       
      LOCALE: The units of measure should relate to the 
      model length unit.
     */
    public IfcLengthMeasure getEffectiveDepth() { 
        return EffectiveDepth;
    }
    
    /**
     * Set attribute NominalBarDiameter.
     * @param NominalBarDiameter 
      (Optional) USAGE: This 
      attribute provides the actual diameter of the rebar or the diameter from a 
      defined set. Common values of rebars are: 
      
      Rebar:  diameter 
      4mm         4 mm  
      5mm         5 mm  
      6mm         6 mm  
      8mm         8 mm  
      10mm          10 mm  
      12mm          12 mm  
      14mm          14 mm  
      16mm          16 mm  
      20mm          20 mm  
      25mm          25 mm  
      28mm          28 mm  
      32mm          32 mm  
      40mm          40 mm  
       
     
      LOCALE: The unit of measure should relate to the model 
      length unit.
     */
    public void setNominalBarDiameter(IfcPositiveLengthMeasure NominalBarDiameter) {
        this.NominalBarDiameter = NominalBarDiameter;
        fireChangeEvent();
    }

    /**
     * Get attribute NominalBarDiameter.
     * @return 
      (Optional) USAGE: This 
      attribute provides the actual diameter of the rebar or the diameter from a 
      defined set. Common values of rebars are: 
      
      Rebar:  diameter 
      4mm         4 mm  
      5mm         5 mm  
      6mm         6 mm  
      8mm         8 mm  
      10mm          10 mm  
      12mm          12 mm  
      14mm          14 mm  
      16mm          16 mm  
      20mm          20 mm  
      25mm          25 mm  
      28mm          28 mm  
      32mm          32 mm  
      40mm          40 mm  
       
     
      LOCALE: The unit of measure should relate to the model 
      length unit.
     */
    public IfcPositiveLengthMeasure getNominalBarDiameter() { 
        return NominalBarDiameter;
    }
    
    /**
     * Set attribute BarCount.
     * @param BarCount 
     *  (Optional) USAGE: Number of rebars. 
     */
    public void setBarCount(IfcCountMeasure BarCount) {
        this.BarCount = BarCount;
        fireChangeEvent();
    }

    /**
     * Get attribute BarCount.
     * @return 
     *  (Optional) USAGE: Number of rebars. 
     */
    public IfcCountMeasure getBarCount() { 
        return BarCount;
    }
    
    /**
    * Checks all demanded object attributes.
    */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only these two attributes are demanded. The other four are optional, and a null one is
        // written as "$" by getStepLine.
        report.addDemandedAttribute("TotalCrossSectionArea", (TotalCrossSectionArea != null)); 
        report.addDemandedAttribute("SteelGrade", (SteelGrade != null)); 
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
        // Removing from a null set does nothing. Removing a listener that was never added leaves
        // the set unchanged.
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
        // The order in which listeners are called is not defined.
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
         * entity IfcReinforcementBarProperties
         **********************************************/
        IfcReinforcementBarProperties ifcReinforcementBarProperties = new IfcReinforcementBarProperties();
        
        // Only non-null attributes are copied, each through its own clone. The new object has no
        // listeners, so these setters fire nothing. Its step line number stays 0, so it needs its
        // own number before it is written.
        if(TotalCrossSectionArea != null) 
            ifcReinforcementBarProperties.setTotalCrossSectionArea((IfcAreaMeasure) TotalCrossSectionArea.clone());
        
        if(SteelGrade != null) 
            ifcReinforcementBarProperties.setSteelGrade((IfcLabel) SteelGrade.clone());
        
        if(BarSurface != null) 
            ifcReinforcementBarProperties.setBarSurface((IfcReinforcingBarSurfaceEnum) BarSurface.clone());
        
        if(EffectiveDepth != null) 
            ifcReinforcementBarProperties.setEffectiveDepth((IfcLengthMeasure) EffectiveDepth.clone());
        
        if(NominalBarDiameter != null) 
            ifcReinforcementBarProperties.setNominalBarDiameter((IfcPositiveLengthMeasure) NominalBarDiameter.clone());
        
        if(BarCount != null) 
            ifcReinforcementBarProperties.setBarCount((IfcCountMeasure) BarCount.clone());
        
        return ifcReinforcementBarProperties;
    }
    
    /**
    * Creates a copy of this object where only the reference to the entity is inserted.
    * @return object clone
    */
     public Object shallowCopy() {
        /**********************************************
         * entity IfcReinforcementBarProperties
         **********************************************/
        IfcReinforcementBarProperties ifcReinforcementBarProperties = new IfcReinforcementBarProperties();
        
        // The copy shares the same attribute objects with this one. Listeners and the step line
        // number are not carried over.
        if(TotalCrossSectionArea != null) 
            ifcReinforcementBarProperties.setTotalCrossSectionArea(TotalCrossSectionArea);
        
        if(SteelGrade != null) 
            ifcReinforcementBarProperties.setSteelGrade(SteelGrade);
        
        if(BarSurface != null) 
            ifcReinforcementBarProperties.setBarSurface(BarSurface);
        
        if(EffectiveDepth != null) 
            ifcReinforcementBarProperties.setEffectiveDepth(EffectiveDepth);
        
        if(NominalBarDiameter != null) 
            ifcReinforcementBarProperties.setNominalBarDiameter(NominalBarDiameter);
        
        if(BarCount != null) 
            ifcReinforcementBarProperties.setBarCount(BarCount);
        
        return ifcReinforcementBarProperties;
    }
   /**
    * Return a string which presents this instance.
    */
    public String toString() {
        // Uses the runtime simple name, for example "#12 IfcReinforcementBarProperties", so a
        // subclass prints its own name. getClassName always returns this entity's name.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() { return "IfcReinforcementBarProperties"; }
    
    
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
