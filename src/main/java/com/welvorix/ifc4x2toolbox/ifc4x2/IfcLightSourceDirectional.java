/*
 * Directional light source that adds an Orientation direction as a fifth attribute to the four
 * inherited from IfcLightSource, and writes all five as an IFCLIGHTSOURCEDIRECTIONAL line. Like
 * the ambient variant, it keeps its own stepParameter, listenerList and stepLineNumber, which hide
 * the base fields. The inherited setters reach its listeners through the overridden
 * fireChangeEvent. Its five-argument setParameters overloads the inherited four-argument one, and
 * only the five-argument form sets Orientation. clone and shallowCopy copy all five attributes but
 * not the step number, parameter list or listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLightSourceDirectional extends IfcLightSource implements ClassInterface {
 
    /**
     * Five types in the order initialize reads and getStepLine writes, with Orientation last at
     * index 4.
     */
    private static final String nonInverseAttributes[] = {"IfcLabel","IfcColourRgb","IfcNormalisedRatioMeasure","IfcNormalisedRatioMeasure","IfcDirection"};
    
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Hides the base field; every step-number method in this class uses this copy.
     */
    protected int stepLineNumber;
    
    /**
     * Set by the five-argument constructor, setParameters, initialize or setOrientation, and
     * checked as required by checkDemandedAttributes.
     */
    protected IfcDirection Orientation;
    
    public IfcLightSourceDirectional() {
    }
    
    public IfcLightSourceDirectional(IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity, IfcNormalisedRatioMeasure Intensity, IfcDirection Orientation) {
        this.Name = Name;
        this.LightColour = LightColour;
        this.AmbientIntensity = AmbientIntensity;
        this.Intensity = Intensity;
        // Like the base constructor, this fires no change event.
        this.Orientation = Orientation;
        
        resolveInverses();
    }
    
    /**
     * This overloads rather than overrides the inherited four-argument setParameters; calling that
     * one leaves Orientation unchanged. Neither form fires a change event.
     */
    public void setParameters(IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity, IfcNormalisedRatioMeasure Intensity, IfcDirection Orientation) {
        this.Name = Name;
        this.LightColour = LightColour;
        this.AmbientIntensity = AmbientIntensity;
        this.Intensity = Intensity;
        this.Orientation = Orientation;
        
        resolveInverses();
    }
    
    @Override 
    void initialize(ArrayList<CloneableObject> parameters) {
        // Needs at least five entries; a four-entry list that would suit the base class throws
        // IndexOutOfBoundsException at index 4, and a mistyped entry throws ClassCastException.
        Name = (IfcLabel) parameters.get(0);
        LightColour = (IfcColourRgb) parameters.get(1);
        AmbientIntensity = (IfcNormalisedRatioMeasure) parameters.get(2);
        Intensity = (IfcNormalisedRatioMeasure) parameters.get(3);
        Orientation = (IfcDirection) parameters.get(4);
        
        resolveInverses();
    }
    
    @Override
    void destruct() {
        super.destruct();
        // super.destruct clears the hidden base set; this line clears the set actually used here.
        listenerList = null;
    }

    private void resolveInverses() {
    }
    
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[]{IfcLabel.class,IfcColourRgb.class,IfcNormalisedRatioMeasure.class,IfcNormalisedRatioMeasure.class,IfcDirection.class};
    }
    
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Empty, so no attribute is written as *.
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }
    
    @Override
    public String getStepLine() {

        // Example: step number 9 with all five attributes null gives #9=
        // IFCLIGHTSOURCEDIRECTIONAL($,$,$,$,$);.
        String stepString = new String("#" + stepLineNumber + "= ");
        
        stepString = stepString.concat("IFCLIGHTSOURCEDIRECTIONAL(");
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("LightColour")) {
            stepString = stepString.concat("*,");
        } else if (LightColour != null) {
            stepString = stepString.concat(((RootInterface) LightColour).getStepParameter(IfcColourRgb.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("AmbientIntensity")) {
            stepString = stepString.concat("*,");
        } else if (AmbientIntensity != null) {
            stepString = stepString.concat(((RootInterface) AmbientIntensity).getStepParameter(IfcNormalisedRatioMeasure.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("Intensity")) {
            // Intensity is no longer the last attribute here, so it ends with a comma and
            // Orientation closes the list.
            stepString = stepString.concat("*,");
        } else if (Intensity != null) {
            stepString = stepString.concat(((RootInterface) Intensity).getStepParameter(IfcNormalisedRatioMeasure.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("Orientation")) {
            stepString = stepString.concat("*);");
        } else if (Orientation != null) {
            // The embedded flag is whether IfcDirection is an interface, as with the other
            // attributes.
            stepString = stepString.concat(((RootInterface) Orientation).getStepParameter(IfcDirection.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        
        return stepString;
    }
    
    @Override
    public String getStepParameter(boolean embedded) {
        // Gives the #n reference regardless of embedded.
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
    public void setOrientation(IfcDirection Orientation) {
        this.Orientation = Orientation;
        // Notifies this class's own listener set, the same one the inherited setters reach.
        fireChangeEvent();
    }

    public IfcDirection getOrientation() {
        return this.Orientation;
    }
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Both checks are always added, so a missing Orientation is reported alongside a missing
        // LightColour.
        report.addDemandedAttribute("LightColour", LightColour!=null);
        report.addDemandedAttribute("Orientation", Orientation!=null);
        return report;
    }
    
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }
    
    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }
    
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        // The set is created only on the first registration; capacity 1 with load factor 1 keeps
        // it small.
        if(listenerList==null) listenerList = new HashSet<>(1,1);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList==null) return;
        listenerList.remove(listener);
        // Resetting an empty set to null keeps fireChangeEvent on its early return.
        if(listenerList.size()==0) listenerList = null;
    }
    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    @Override
    protected void fireChangeEvent() {
        if(listenerList==null) return;
        // Notifying from a copy lets listeners add or remove themselves during the loop.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
    
    @Override
    public Object clone() {
        // Starts from the no-argument constructor and sets each non-null attribute, Orientation
        // included, from a clone of it. The events fired by the setters reach nobody, because the
        // new instance has no listeners.
        IfcLightSourceDirectional ifcLightSourceDirectional = new IfcLightSourceDirectional();
        
        if (this.Name != null) {
            ifcLightSourceDirectional.setName((IfcLabel)this.Name.clone());
        }
        
        if (this.LightColour != null) {
            ifcLightSourceDirectional.setLightColour((IfcColourRgb)this.LightColour.clone());
        }
        
        if (this.AmbientIntensity != null) {
            ifcLightSourceDirectional.setAmbientIntensity((IfcNormalisedRatioMeasure)this.AmbientIntensity.clone());
        }
        
        if (this.Intensity != null) {
            ifcLightSourceDirectional.setIntensity((IfcNormalisedRatioMeasure)this.Intensity.clone());
        }
        
        if (this.Orientation != null) {
            ifcLightSourceDirectional.setOrientation((IfcDirection)this.Orientation.clone());
        }
        return ifcLightSourceDirectional;
    
    }
    
    @Override
    public Object shallowCopy() {
        // Both instances end up referencing the same five attribute objects; only the container is
        // new.
        IfcLightSourceDirectional ifcLightSourceDirectional = new IfcLightSourceDirectional();
        
        if (this.Name != null) {
            ifcLightSourceDirectional.setName(this.Name);
        }
        
        if (this.LightColour != null) {
            ifcLightSourceDirectional.setLightColour(this.LightColour);
        }
        
        if (this.AmbientIntensity != null) {
            ifcLightSourceDirectional.setAmbientIntensity(this.AmbientIntensity);
        }
        
        if (this.Intensity != null) {
            ifcLightSourceDirectional.setIntensity(this.Intensity);
        }
        
        if (this.Orientation != null) {
            ifcLightSourceDirectional.setOrientation(this.Orientation);
        }
        return ifcLightSourceDirectional;
    
    }
    
    @Override
    public String toString() {
        // Example: #9 IfcLightSourceDirectional.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    @Override
    public String getClassName() {
        return "IfcLightSourceDirectional";
    }
    
    @Override
    void setInverse(String inverseName, Object inverseValue) {
    }
    
    @Override
    Object getInverse(String inverseName) {
        return null;
    }
    
    @Override
    boolean hasInverse(String inverseName) {
        // No inverse attributes exist, so every name gives false and getInverse yields null.
        return false;
    }
    
}
