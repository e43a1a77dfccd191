/*
 * Holds a surface style's colour and optional transparency and writes them as one
 * IFCSURFACESTYLESHADING line. Values come in through the constructor, setParameters, or
 * initialize from a parsed parameter list. Only the single-attribute setters notify registered
 * listeners. getStepLine writes "$" for a null attribute, and another entity refers to this one as
 * "#" plus its step line number. clone deep-copies the attributes and shallowCopy shares them;
 * neither carries over the step line number or the listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An IfcSurfaceStyleShading defines the colour and transparency of a surface style.
 */
public class IfcSurfaceStyleShading extends IfcPresentationItem implements ClassInterface, IfcSurfaceStyleElementSelect
{

    /**
     * Attribute type names in declaration order, paired by position with the classes returned by
     * getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = {"IfcColourRgb", "IfcNormalisedRatioMeasure"};
    /**
     * Raw parsed parameter list stored by setStepParameter; this class only stores and returns it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first add and reset to null once it is empty, so null means no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    protected int stepLineNumber;
    protected IfcColourRgb SurfaceColour;
    protected IfcNormalisedRatioMeasure Transparency;

    public IfcSurfaceStyleShading()
    {
    }

    public IfcSurfaceStyleShading(IfcColourRgb SurfaceColour, IfcNormalisedRatioMeasure Transparency)
    {
        this.SurfaceColour = SurfaceColour;
        this.Transparency = Transparency;
        this.resolveInverses();
    }

    /**
     * Assigns both attributes without firing a change event, unlike setSurfaceColour and
     * setTransparency.
     */
    public void setParameters(IfcColourRgb SurfaceColour, IfcNormalisedRatioMeasure Transparency)
    {
        this.SurfaceColour = SurfaceColour;
        this.Transparency = Transparency;
        this.resolveInverses();
    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters)
    {
        // Expects the colour at index 0 and the transparency at index 1. A shorter list throws
        // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
        SurfaceColour = (IfcColourRgb)parameters.get(0);
        Transparency = (IfcNormalisedRatioMeasure)parameters.get(1);
        this.resolveInverses();
    }

    @Override
    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

    private void resolveInverses()
    {
    }

    @Override
    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses()
    {
        return new Class<?>[]{IfcColourRgb.class, IfcNormalisedRatioMeasure.class};
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        // A new empty set is built on every call, so the "*" branches in getStepLine are never
        // taken for this class.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine()
    {
        // With step line number 12, a colour whose parameter text is "#5" and a null transparency,
        // the result is "#12= IFCSURFACESTYLESHADING(#5,$);".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSURFACESTYLESHADING(");
        if(this.getRedefinedDerivedAttributeTypes().contains("SurfaceColour"))
            stepString = stepString.concat("*,");
        else
            if(SurfaceColour != null) 
                stepString = stepString.concat(((RootInterface)SurfaceColour).getStepParameter(IfcColourRgb.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        if(this.getRedefinedDerivedAttributeTypes().contains("Transparency"))
            stepString = stepString.concat("*);");
        else
            if(Transparency != null) 
                stepString = stepString.concat(((RootInterface)Transparency).getStepParameter(IfcNormalisedRatioMeasure.class.isInterface()) + ");");
            else
                stepString = stepString.concat("$);");
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType)
    {
        // The flag is ignored and the entity is referenced by its line number, so
        // setStepLineNumber must run before referencing lines are written.
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }

    @Override
    void setInverse(String attributeName, Object value)
    {
    }

    @Override
    Object getInverse(String attributeName)
    {
    return null;
    }

    @Override
    boolean hasInverse(String attributeName)
    {
    return false;
    }

    public void setSurfaceColour(IfcColourRgb SurfaceColour)
    {
        this.SurfaceColour = SurfaceColour;
        this.fireChangeEvent();
    }

    public IfcColourRgb getSurfaceColour()
    {
        return SurfaceColour;
    }

    public void setTransparency(IfcNormalisedRatioMeasure Transparency)
    {
        this.Transparency = Transparency;
        this.fireChangeEvent();
    }

    public IfcNormalisedRatioMeasure getTransparency()
    {
        return Transparency;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only SurfaceColour is required; a null Transparency passes the check.
        report.addDemandedAttribute("SurfaceColour", SurfaceColour != null);
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter()
    {
        return this.stepParameter;
    }

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        // Initial capacity 1 and load factor 1 keep the set small, since most objects have few
        // listeners.
        if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null) return;
        listenerList.remove(listener);
        // Dropping the emptied set restores the rule that null means no listeners.
        if (listenerList.size() == 0) listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent()
    {
        if(listenerList == null) return;
        // Iterating over a copy lets a listener add or remove listeners during notification
        // without a ConcurrentModificationException.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
        {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone()
    {
        // The copy starts with step line number 0 and no listeners, so the setter events below
        // notify nobody.
        IfcSurfaceStyleShading ifcSurfaceStyleShading = new IfcSurfaceStyleShading();
        if(this.SurfaceColour != null) 
            ifcSurfaceStyleShading.setSurfaceColour((IfcColourRgb)this.SurfaceColour.clone());
        if(this.Transparency != null) 
            ifcSurfaceStyleShading.setTransparency((IfcNormalisedRatioMeasure)this.Transparency.clone());
        return ifcSurfaceStyleShading;
    }

    @Override
    public Object shallowCopy()
    {
        // The new object refers to the same attribute objects, so a change made inside a shared
        // attribute shows in both copies.
        IfcSurfaceStyleShading ifcSurfaceStyleShading = new IfcSurfaceStyleShading();
        if(this.SurfaceColour != null) 
            ifcSurfaceStyleShading.setSurfaceColour(this.SurfaceColour);
        if(this.Transparency != null) 
            ifcSurfaceStyleShading.setTransparency(this.Transparency);
        return ifcSurfaceStyleShading;
    }

    @Override
    public String toString()
    {
        // Gives a result such as "#12 IfcSurfaceStyleShading"; getSimpleName reports the runtime
        // class, so a subclass shows its own name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName()
    {
        return "IfcSurfaceStyleShading";
    }

}
