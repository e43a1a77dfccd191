/*
 * Holds the four attributes it shares with its subclasses (a label, a colour and two normalised
 * intensities) and writes them as one STEP instance line. Values arrive in three ways. The
 * constructor and setParameters set them without notifying anyone. initialize reads them from a
 * parsed parameter list in a fixed order. The single-attribute setters each notify registered
 * listeners through fireChangeEvent. getStepLine builds the line from stepLineNumber and each
 * attribute's own getStepParameter text, writing $ for a null attribute. Concrete subclasses
 * supply copying through clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcLightSource extends IfcGeometricRepresentationItem implements ClassInterface {
 
    /**
     * Attribute type names in parameter order; initialize, getNonInverseAttributeClasses and
     * getStepLine use the same order, so they must change together.
     */
    private static final String nonInverseAttributes[] = {"IfcLabel","IfcColourRgb","IfcNormalisedRatioMeasure","IfcNormalisedRatioMeasure"};
    
    /**
     * Parameter list stored by setStepParameter and returned unchanged by getStepParameter();
     * nothing else here reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first addObjectChangeListener and reset to null when the last listener is
     * removed, so null means nobody is listening.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Instance number written as #n by getStepLine, getStepParameter and toString; it stays 0
     * until setStepLineNumber is called.
     */
    protected int stepLineNumber;
    
    protected IfcLabel Name;
    protected IfcColourRgb LightColour;
    protected IfcNormalisedRatioMeasure AmbientIntensity;
    protected IfcNormalisedRatioMeasure Intensity;
    
    public IfcLightSource() {
    }
    
    public IfcLightSource(IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity, IfcNormalisedRatioMeasure Intensity) {
        this.Name = Name;
        this.LightColour = LightColour;
        this.AmbientIntensity = AmbientIntensity;
        this.Intensity = Intensity;
        
        // Neither this constructor nor setParameters fires a change event; only the
        // single-attribute setters do.
        resolveInverses();
    }
    
    public void setParameters(IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity, IfcNormalisedRatioMeasure Intensity) {
        this.Name = Name;
        this.LightColour = LightColour;
        this.AmbientIntensity = AmbientIntensity;
        this.Intensity = Intensity;
        
        resolveInverses();
    }
    
    @Override 
    void initialize(ArrayList<CloneableObject> parameters) {
        // Needs at least four entries in attribute order; a shorter list throws
        // IndexOutOfBoundsException and an entry of another type throws ClassCastException, while
        // a null entry is kept and later written as $.
        Name = (IfcLabel) parameters.get(0);
        LightColour = (IfcColourRgb) parameters.get(1);
        AmbientIntensity = (IfcNormalisedRatioMeasure) parameters.get(2);
        Intensity = (IfcNormalisedRatioMeasure) parameters.get(3);
        
        resolveInverses();
    }
    
    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Empty because this entity has no inverse attributes to link back.
     */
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
        // Always empty, so the * branches in getStepLine are never taken.
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }
    
    @Override
    public String getStepLine() {

        // Example: with stepLineNumber 7 and all four attributes null the result is #7=
        // IFCLIGHTSOURCE($,$,$,$);. A non-null attribute instead adds its own getStepParameter
        // text. The embedded flag passed to it is whether its declared type is an interface.
        String stepString = new String("#" + stepLineNumber + "= ");
        
        stepString = stepString.concat("IFCLIGHTSOURCE(");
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
            // The last attribute closes the list with ); instead of a trailing comma.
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
        // Returns only the #n reference, whatever embedded says, so other lines refer to this
        // instance instead of inlining it.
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
    public void setName(IfcLabel Name) {
        this.Name = Name;
        // The call dispatches to the runtime class's fireChangeEvent, so an overriding subclass
        // notifies its own listener set.
        fireChangeEvent();
    }

    public IfcLabel getName() {
        return this.Name;
    }
    public void setLightColour(IfcColourRgb LightColour) {
        this.LightColour = LightColour;
        fireChangeEvent();
    }

    public IfcColourRgb getLightColour() {
        return this.LightColour;
    }
    public void setAmbientIntensity(IfcNormalisedRatioMeasure AmbientIntensity) {
        this.AmbientIntensity = AmbientIntensity;
        fireChangeEvent();
    }

    public IfcNormalisedRatioMeasure getAmbientIntensity() {
        return this.AmbientIntensity;
    }
    public void setIntensity(IfcNormalisedRatioMeasure Intensity) {
        this.Intensity = Intensity;
        fireChangeEvent();
    }

    public IfcNormalisedRatioMeasure getIntensity() {
        return this.Intensity;
    }
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only LightColour is checked as required; Name and both intensities may stay null.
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
        // Capacity 1 with load factor 1 keeps the set small; adding the same listener twice leaves
        // one entry.
        if(listenerList==null) listenerList = new HashSet<>(1,1);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList==null) return;
        listenerList.remove(listener);
        if(listenerList.size()==0) listenerList = null;
    }
    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    @Override
    protected void fireChangeEvent() {
        if(listenerList==null) return;
        // Iterating a copy lets a listener add or remove listeners during notification without a
        // ConcurrentModificationException on the live set.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
    
    /**
     * Left abstract so each concrete light source builds a copy of its own class, including any
     * extra attributes.
     */
    @Override
    public abstract Object clone();
    @Override
    public abstract Object shallowCopy();
    
    @Override
    public String toString() {
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    @Override
    public String getClassName() {
        return "IfcLightSource";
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
        // No inverse attributes exist, so every name gives false here and null from getInverse.
        return false;
    }
    
}
