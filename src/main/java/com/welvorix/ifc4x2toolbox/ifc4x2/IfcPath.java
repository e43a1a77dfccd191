/*
 * Models a path built from oriented edges, stored as a single list attribute. The list can be
 * filled from parsed parameters, built up through setters and add/remove helpers, and written back
 * out as one STEP line. Every list mutator fires change events to registered listeners, but the
 * constructors, setParameters and initialize do not. Listeners live in a set that is created
 * lazily and drops back to null when emptied. getStepLine uses the number given to
 * setStepLineNumber and writes the list either as its own step parameter or as "$" when it is
 * absent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcPath extends IfcTopologicalRepresentationItem implements ClassInterface {
    
    // static member variables
    private static final String[] nonInverseAttributes = {"LIST<IfcOrientedEdge>"};
    
    
    // protected member variables
    protected int stepLineNumber;
    /**
     * Null means the attribute is unset and is written as "$"; an empty list still counts as
     * present in checkDemandedAttributes.
     */
    protected LIST<IfcOrientedEdge> EdgeList;
    
    
    // private member variables
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    
    
    // constructors
    public IfcPath() {}
    
    public IfcPath(LIST<IfcOrientedEdge> EdgeList) {
        this.EdgeList = EdgeList;
        resolveInverses();
    }
    
    
    public void setParameters(LIST<IfcOrientedEdge> EdgeList) {
        this.EdgeList = EdgeList;
        resolveInverses();
    }
    
    
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        
        // At runtime this cast checks only the raw LIST type, so element types are not verified;
        // an empty parameter list throws IndexOutOfBoundsException.
        this.EdgeList = (LIST<IfcOrientedEdge>) parameters.get(0);
        
        resolveInverses();
    }
    
    
    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }
    
    
    private void resolveInverses() {
        // inverse attributes are currently not resolved.
    }
    
    
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[] {LIST.class};
    }
    
    
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    
    @Override
    public String getStepLine() {
        // With stepLineNumber 7 and no edge list, the finished line is "#7= IFCPATH($);".
        String stepString = new String("#" + this.stepLineNumber + "= ");
        
        stepString = stepString.concat("IFCPATH(");
        
        HashSet<String> rdaNames = this.getRedefinedDerivedAttributeTypes();
        
        // EdgeList
        if (rdaNames.contains("EdgeList")) {
            // Not reached for this class, because getRedefinedDerivedAttributeTypes returns an
            // empty set.
            stepString = stepString.concat("*);");
        } else if (this.EdgeList != null) {
            RootInterface ri = (RootInterface) this.EdgeList;
            stepString = stepString.concat(ri.getStepParameter(IfcOrientedEdge.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        
        return stepString;
    }
    
    
    @Override
    public String getStepParameter(boolean isSelectType) {
        // A reference to this path is always written as "#" plus its line number, whatever
        // isSelectType says.
        return "#" + this.stepLineNumber;
    }
    
    
    @Override
    public int getStepLineNumber() {
        return this.stepLineNumber;
    }
    
    
    @Override
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }
    
    
    public void setEdgeList(LIST<IfcOrientedEdge> EdgeList) {
        this.EdgeList = EdgeList;
        
        fireChangeEvent();
    }
    
    
    public LIST<IfcOrientedEdge> getEdgeList() {
        if(this.EdgeList != null) {
            // Returns a new LIST constructed from the field rather than the field itself, so
            // callers do not hold the stored instance.
            return new LIST<IfcOrientedEdge>(this.EdgeList);
        }
        
        return null;
    }
    
    
    public void addEdgeList(IfcOrientedEdge EdgeList) {
        // The list is created on the first add, so adding to an unset path turns its STEP output
        // from "$" into a one-element list.
        if (this.EdgeList == null) {
            this.EdgeList = new LIST<IfcOrientedEdge>();
        }
        
        this.EdgeList.add(EdgeList);
        
        fireChangeEvent();
    }
    
    
    public void addAllEdgeList(Collection<IfcOrientedEdge> EdgeList) {
        if (this.EdgeList == null) {
            this.EdgeList = new LIST<IfcOrientedEdge>();
        }
        
        this.EdgeList.addAll(EdgeList);
        
        fireChangeEvent();
    }
    
    
    public void clearEdgeList() {
        if(this.EdgeList != null) {
            this.EdgeList.clear();
            
            fireChangeEvent();
        }
    }
    
    
    public void removeEdgeList(IfcOrientedEdge EdgeList) {
        // Nothing happens while the list is unset; once it is set, an event fires even if the
        // element was not in the list.
        if(this.EdgeList != null) {
            this.EdgeList.remove(EdgeList);
            
            fireChangeEvent();
        }
    }
    
    
    public void removeAllEdgeList(Collection<IfcOrientedEdge> EdgeList) {
        if(this.EdgeList != null) {
            this.EdgeList.removeAll(EdgeList);
            
            fireChangeEvent();
        }
    }
    
    
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        
        report.addDemandedAttribute("EdgeList", this.EdgeList != null);
        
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
        if (this.listenerList == null) {
            // With capacity 1 and load factor 1, one listener fits before the set grows.
            this.listenerList = new HashSet<ObjectChangeListener>(1,1);
        }
        
        this.listenerList.add(listener);
    }
    
    
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (this.listenerList == null) return;
        
        this.listenerList.remove(listener);
        
        if (this.listenerList.size() == 0) {
            this.listenerList = null;  // safes memory
        }
    }
    
    
    @Override
    public void removeAllObjectChangeListeners() {
        this.listenerList = null;
    }
    
    
    @Override
    protected void fireChangeEvent() {
        if (this.listenerList == null) return;
        
        // Iterates over a copy, so a listener that adds or removes listeners during its callback
        // does not trigger a ConcurrentModificationException in this loop.
        for (ObjectChangeListener ocl : new ArrayList<ObjectChangeListener>(this.listenerList)) {
            ocl.ifcModelObjectChange(this);
        }
    }
    
    
    @Override
    public Object clone() {
        IfcPath ifcPath = new IfcPath();
        
        // copy the direct attribute(s)
        if (this.EdgeList != null) {
            // The fresh copy has no listeners yet, so the event from setEdgeList reaches nobody.
            ifcPath.setEdgeList( (LIST<IfcOrientedEdge>) this.EdgeList.clone() );
        }
        
        return ifcPath;
    }
    
    
    @Override
    public Object shallowCopy() {
        IfcPath ifcPath = new IfcPath();
        
        // copy the direct attribute(s)
        if (this.EdgeList != null) {
            // Both objects then share one list instance. addEdgeList or clearEdgeList on either
            // one changes the edges of both, while events fire only on the object that was called.
            ifcPath.setEdgeList(this.EdgeList);
        }
        
        return ifcPath;
    }
    
    
    @Override
    public String toString() {
        // Uses the runtime simple name, so a subclass prints its own name here, while getClassName
        // still returns "IfcPath".
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    
    @Override
    public String getClassName() {
        return "IfcPath";
    }
    
    
    /**
     * This type has no inverse attributes: setInverse ignores its input, getInverse returns null
     * and hasInverse returns false.
     */
    @Override
    void setInverse(String attributeName, Object value) {
        
    }
    
    
    @Override
    Object getInverse(String attributeName) {
        
        return null;
    }
    
    
    @Override
    boolean hasInverse(String attributeName) {
        
        return false;
    }
    
}
