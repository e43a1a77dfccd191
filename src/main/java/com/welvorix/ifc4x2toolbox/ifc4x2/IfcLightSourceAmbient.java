/*
 * Concrete ambient light source that adds no attributes to the four of IfcLightSource and writes
 * them as an IFCLIGHTSOURCEAMBIENT line. It declares its own stepParameter, listenerList and
 * stepLineNumber, which hide the base fields of the same names. It also overrides every base
 * method that touches those fields. As a result, the inherited setters reach the listeners held
 * here through the overridden fireChangeEvent. clone and shallowCopy rebuild an instance through
 * those setters, copying the attributes but not the step number, parameter list or listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLightSourceAmbient extends IfcLightSource implements ClassInterface {
 
    /**
     * Same four types in the same order as the base, matching the indices read in initialize.
     */
    private static final String nonInverseAttributes[] = {"IfcLabel","IfcColourRgb","IfcNormalisedRatioMeasure","IfcNormalisedRatioMeasure"};
    
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Hides the base field; every step-number method in this class reads and writes this copy.
     */
    protected int stepLineNumber;
    
    public IfcLightSourceAmbient() {
    }
    
    public IfcLightSourceAmbient(IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity, IfcNormalisedRatioMeasure Intensity) {
        // Assigns the inherited protected fields directly and, like the base constructor, fires no
        // change event.
        this.Name = Name;
        this.LightColour = LightColour;
        this.AmbientIntensity = AmbientIntensity;
        this.Intensity = Intensity;
        
        resolveInverses();
    }
    
    @Override 
    void initialize(ArrayList<CloneableObject> parameters) {
        // Reads indices 0 to 3 in the order of nonInverseAttributes; fewer entries throw
        // IndexOutOfBoundsException and a mistyped entry throws ClassCastException.
        Name = (IfcLabel) parameters.get(0);
        LightColour = (IfcColourRgb) parameters.get(1);
        AmbientIntensity = (IfcNormalisedRatioMeasure) parameters.get(2);
        Intensity = (IfcNormalisedRatioMeasure) parameters.get(3);
        
        resolveInverses();
    }
    
    @Override
    void destruct() {
        super.destruct();
        // super.destruct runs the base version, which clears the hidden base set; this line clears
        // the set that is actually used here.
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
        return new Class[]{IfcLabel.class,IfcColourRgb.class,IfcNormalisedRatioMeasure.class,IfcNormalisedRatioMeasure.class};
    }
    
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Empty, so no attribute is ever written as *.
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }
    
    @Override
    public String getStepLine() {

        // Example: step number 3 with all attributes null gives #3=
        // IFCLIGHTSOURCEAMBIENT($,$,$,$);.
        String stepString = new String("#" + stepLineNumber + "= ");
        
        stepString = stepString.concat("IFCLIGHTSOURCEAMBIENT(");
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
            stepString = stepString.concat("*);");
        } else if (Intensity != null) {
            stepString = stepString.concat(((RootInterface) Intensity).getStepParameter(IfcNormalisedRatioMeasure.class.isInterface()) + ");");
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
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // LightColour is the only attribute checked as required.
        report.addDemandedAttribute("LightColour", LightColour!=null);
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
        // The set is created only on the first registration.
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
        // Notifying from a copy lets listeners change the set during the loop.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
    
    @Override
    public Object clone() {
        // Starts from the no-argument constructor, then sets each non-null attribute from a clone
        // of it, so null attributes stay null. The setters fire change events, which do nothing
        // because the new instance has no listeners yet.
        IfcLightSourceAmbient ifcLightSourceAmbient = new IfcLightSourceAmbient();
        
        if (this.Name != null) {
            ifcLightSourceAmbient.setName((IfcLabel)this.Name.clone());
        }
        
        if (this.LightColour != null) {
            ifcLightSourceAmbient.setLightColour((IfcColourRgb)this.LightColour.clone());
        }
        
        if (this.AmbientIntensity != null) {
            ifcLightSourceAmbient.setAmbientIntensity((IfcNormalisedRatioMeasure)this.AmbientIntensity.clone());
        }
        
        if (this.Intensity != null) {
            ifcLightSourceAmbient.setIntensity((IfcNormalisedRatioMeasure)this.Intensity.clone());
        }
        return ifcLightSourceAmbient;
    
    }
    
    @Override
    public Object shallowCopy() {
        // Both instances end up referencing the very same attribute objects; only the container is
        // new.
        IfcLightSourceAmbient ifcLightSourceAmbient = new IfcLightSourceAmbient();
        
        if (this.Name != null) {
            ifcLightSourceAmbient.setName(this.Name);
        }
        
        if (this.LightColour != null) {
            ifcLightSourceAmbient.setLightColour(this.LightColour);
        }
        
        if (this.AmbientIntensity != null) {
            ifcLightSourceAmbient.setAmbientIntensity(this.AmbientIntensity);
        }
        
        if (this.Intensity != null) {
            ifcLightSourceAmbient.setIntensity(this.Intensity);
        }
        return ifcLightSourceAmbient;
    
    }
    
    @Override
    public String toString() {
        // Example: #3 IfcLightSourceAmbient, using the runtime class name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    @Override
    public String getClassName() {
        return "IfcLightSourceAmbient";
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
        // No inverse attributes exist, so every name gives false.
        return false;
    }
    
}
