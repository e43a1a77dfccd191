/*
 * Represents a solid defined by a single CSG tree root expression and writes it as a STEP line. A
 * parser fills it through initialize with the parsed parameter list, while code builds it through
 * the constructor or setParameters, neither of which notifies listeners. setTreeRootExpression is
 * the mutator that fires change events to the lazily created listener set. getStepLine emits the
 * entity's own line, and getStepParameter gives the "#n" reference that other entities embed.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCsgSolid extends IfcSolidModel implements ClassInterface {

    private static final String[] nonInverseAttributes = { "IfcCsgSelect" };

    /**
     * Kept as handed in by setStepParameter and returned unchanged; nothing here reads it back
     * into fields.
     */
    private java.util.ArrayList<CloneableObject> stepParameter = null;  // holds the parsed step parameters

    private HashSet<ObjectChangeListener> listenerList = null;
    protected int stepLineNumber;
    /** TreeRootExpression : IfcCsgSelect */
    protected IfcCsgSelect TreeRootExpression;

    public IfcCsgSolid()
    {
    }

    public IfcCsgSolid(IfcCsgSelect TreeRootExpression)
    {
        this.TreeRootExpression=TreeRootExpression;
        resolveInverses();
    }

    public void setParameters(IfcCsgSelect TreeRootExpression)
    {
        this.TreeRootExpression=TreeRootExpression;
        resolveInverses();
    }

    void initialize(java.util.ArrayList<CloneableObject> parameters)
    {
        // Expects the root expression at index 0; an empty list or a value of another type throws
        // rather than leaving the field unset.
        this.TreeRootExpression=((IfcCsgSelect) parameters.get(0)); // value or reference
        resolveInverses();
    }

    void destruct()
    {
        // Superclass cleanup runs first, then the listener set is dropped so no further change
        // events reach old listeners.
        super.destruct();
        listenerList = null;
    }

    private void resolveInverses()
    {
    }

    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses()
    {
        return new Class<?>[] { IfcCsgSelect.class };
    }

    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }


    public String getStepLine()
    {
        String stepString = new String ("#" +  this.stepLineNumber   + "= ");
        stepString = stepString.concat("IFCCSGSOLID(");
        // This class returns an empty set, so the star branch applies only if an override adds the
        // name; with stepLineNumber 12 and no root, the line is "#12= IFCCSGSOLID($);".
        if (this.getRedefinedDerivedAttributeTypes().contains("TreeRootExpression")) stepString = stepString.concat("*);");
        else if ( TreeRootExpression==null) stepString = stepString.concat("$);");
        else  stepString = stepString.concat( ((  RootInterface)TreeRootExpression).getStepParameter(IfcCsgSelect.class.isInterface()) +  ");");
        return stepString;
    }

    public String getStepParameter(boolean isSelectType)
    {
        // Always a reference by line number, whatever isSelectType says, so the line number must
        // be set before any entity pointing here is written.
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber()
    {
    return stepLineNumber;
    }

    void setStepLineNumber(int number)
    {
        this.stepLineNumber = number;
    }

    public void setTreeRootExpression(IfcCsgSelect TreeRootExpression)
    {
        this.TreeRootExpression=TreeRootExpression;
        // Unlike setParameters, this notifies listeners after the field is already updated.
        this.fireChangeEvent();
    }

    public IfcCsgSelect getTreeRootExpression()
    {
        return TreeRootExpression;
    }
    
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        // Flags the attribute as required and present only when non-null.
        report.addDemandedAttribute("TreeRootExpression", TreeRootExpression!=null );
        return report;
    }

    void setStepParameter( java.util.ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }

    java.util.ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if (listenerList==null)
        {
            // Capacity 1 with load factor 1.0 keeps the set small for the usual single listener.
            listenerList = new HashSet<ObjectChangeListener>(1,(float) 1.0);
        }
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if (listenerList==null) return;
        listenerList.remove(listener);
        // Resetting to null on empty lets fireChangeEvent return at its null check.
        if(listenerList.size()==0) listenerList=null;
    }

    public void removeAllObjectChangeListeners()
    {
        listenerList=null;
    }

    protected void fireChangeEvent()
    {
        if (listenerList==null) return;
        // Iterating a copy lets a listener add or remove listeners during notification without a
        // ConcurrentModificationException.
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
        {
            listener.ifcModelObjectChange(this);
        }
    }


    /** deep copy of all values and references */
    public Object clone()
    {
        IfcCsgSolid ifcCsgSolid = new IfcCsgSolid(); // listener are not cloned their must be added after cloning if needed
        // The setter fires on the new object, which has no listeners yet, so nothing is notified;
        // the root is deep-copied through its own clone.
        if (this.TreeRootExpression!=null) ifcCsgSolid.setTreeRootExpression((com.welvorix.ifc4x2toolbox.ifc4x2.IfcCsgSelect)((CloneableObject) this.TreeRootExpression).clone());
        return ifcCsgSolid;
    }

    /** shallow copy of all values and references */
    public Object shallowCopy()
    {
        IfcCsgSolid ifcCsgSolid = new IfcCsgSolid(); // listener are not cloned their must be added after cloning if needed
        // The copy shares the same root instance, so later changes inside that root show in both
        // objects.
        if (this.TreeRootExpression!=null) ifcCsgSolid.setTreeRootExpression(this.TreeRootExpression);
        return ifcCsgSolid;
    }


    public String toString()
    {
        return "#" + this.getStepLineNumber() +" "+ this.getClass().getSimpleName();
    }

    void setInverse(String attributeName, Object inverseObjectReferences)
    {
    }

    Object getInverse(String attributeName)
    {
        return null;
    }

    boolean hasInverse(String attributeName)
    {
        return false;
    }

    public String getClassName()
    {
        return "IfcCsgSolid";
    }
}
