/*
 * Represents a performance history entry with six attributes assigned as inherited fields plus its
 * own life-cycle phase and predefined type. The constructor, setParameters and initialize fill all
 * eight at once without firing events. getStepLine writes them in that fixed order into one
 * IFCPERFORMANCEHISTORY line, using "$" for each null attribute and the attribute's own
 * getStepParameter otherwise. The two own setters notify change listeners, which are held in a set
 * that is created lazily. clone and shallowCopy rebuild an instance one attribute at a time
 * through setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcPerformanceHistory extends IfcControl implements ClassInterface {
    
    // static member variables
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcIdentifier","IfcLabel","IfcPerformanceHistoryTypeEnum"};
    
    
    // protected member variables
    protected int stepLineNumber;
    /**
     * Required by checkDemandedAttributes, yet getStepLine still writes a null value as "$", so
     * only that check flags its absence.
     */
    protected IfcLabel LifeCyclePhase;
    protected IfcPerformanceHistoryTypeEnum PredefinedType;
    
    
    // private member variables
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    
    
    // constructors
    public IfcPerformanceHistory() {}
    
    /**
     * Stores each argument as given, nulls included, and fires no change event.
     */
    public IfcPerformanceHistory(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcLabel LifeCyclePhase, IfcPerformanceHistoryTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.Identification = Identification;
        this.LifeCyclePhase = LifeCyclePhase;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }
    
    
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcLabel LifeCyclePhase, IfcPerformanceHistoryTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.Identification = Identification;
        this.LifeCyclePhase = LifeCyclePhase;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }
    
    
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        
        // Indices 0 to 7 must follow nonInverseAttributes. Fewer than eight entries throws
        // IndexOutOfBoundsException, a wrong type at a position throws ClassCastException, and a
        // null entry is kept and later written as "$".
        this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        
        this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        
        this.Name = (IfcLabel) parameters.get(2);
        
        this.Description = (IfcText) parameters.get(3);
        
        this.ObjectType = (IfcLabel) parameters.get(4);
        
        this.Identification = (IfcIdentifier) parameters.get(5);
        
        this.LifeCyclePhase = (IfcLabel) parameters.get(6);
        
        this.PredefinedType = (IfcPerformanceHistoryTypeEnum) parameters.get(7);
        
        resolveInverses();
    }
    
    
    @Override
    void destruct() {
        super.destruct();
        // Runs the inherited teardown first, then drops the listener set so later fireChangeEvent
        // calls return at once.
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
        // Same length and order as nonInverseAttributes, so the two arrays can be walked together
        // by index.
        return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcIdentifier.class,IfcLabel.class,IfcPerformanceHistoryTypeEnum.class};
    }
    
    
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Empty, so none of the "*" branches in getStepLine is taken for this class.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    
    @Override
    public String getStepLine() {
        String stepString = new String("#" + this.stepLineNumber + "= ");
        
        stepString = stepString.concat("IFCPERFORMANCEHISTORY(");
        
        HashSet<String> rdaNames = this.getRedefinedDerivedAttributeTypes();
        
        // GlobalId
        if (rdaNames.contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (this.GlobalId != null) {
            RootInterface ri = (RootInterface) this.GlobalId;
            stepString = stepString.concat(ri.getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        // OwnerHistory
        if (rdaNames.contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (this.OwnerHistory != null) {
            RootInterface ri = (RootInterface) this.OwnerHistory;
            stepString = stepString.concat(ri.getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        // Name
        if (rdaNames.contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (this.Name != null) {
            RootInterface ri = (RootInterface) this.Name;
            stepString = stepString.concat(ri.getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        // Description
        if (rdaNames.contains("Description")) {
            stepString = stepString.concat("*,");
        } else if (this.Description != null) {
            RootInterface ri = (RootInterface) this.Description;
            stepString = stepString.concat(ri.getStepParameter(IfcText.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        // ObjectType
        if (rdaNames.contains("ObjectType")) {
            stepString = stepString.concat("*,");
        } else if (this.ObjectType != null) {
            RootInterface ri = (RootInterface) this.ObjectType;
            stepString = stepString.concat(ri.getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        // Identification
        if (rdaNames.contains("Identification")) {
            stepString = stepString.concat("*,");
        } else if (this.Identification != null) {
            RootInterface ri = (RootInterface) this.Identification;
            stepString = stepString.concat(ri.getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        // LifeCyclePhase
        if (rdaNames.contains("LifeCyclePhase")) {
            stepString = stepString.concat("*,");
        } else if (this.LifeCyclePhase != null) {
            RootInterface ri = (RootInterface) this.LifeCyclePhase;
            stepString = stepString.concat(ri.getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        
        // PredefinedType
        if (rdaNames.contains("PredefinedType")) {
            // The last attribute closes the argument list with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else if (this.PredefinedType != null) {
            RootInterface ri = (RootInterface) this.PredefinedType;
            stepString = stepString.concat(ri.getStepParameter(IfcPerformanceHistoryTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        
        return stepString;
    }
    
    
    @Override
    public String getStepParameter(boolean isSelectType) {
        // Other lines refer to this entity by "#" and its line number, so setStepLineNumber has to
        // run before those lines are written; until then the default 0 gives "#0".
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
    
    
    public void setLifeCyclePhase(IfcLabel LifeCyclePhase) {
        this.LifeCyclePhase = LifeCyclePhase;
        
        // Fires even when the new value is the same as the old one.
        fireChangeEvent();
    }
    
    
    /**
     * Returns the stored object itself, so the caller and this instance share it.
     */
    public IfcLabel getLifeCyclePhase() {
        return this.LifeCyclePhase;
    }
    
    
    public void setPredefinedType(IfcPerformanceHistoryTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        
        fireChangeEvent();
    }
    
    
    public IfcPerformanceHistoryTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }
    
    
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        
        // Only these two are required; the other six may be null and are then written as "$".
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);
        report.addDemandedAttribute("LifeCyclePhase", this.LifeCyclePhase != null);
        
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
            // The set exists only while at least one listener is registered, since removing the
            // last one sets it back to null.
            this.listenerList = new HashSet<ObjectChangeListener>(1,1);
        }
        
        this.listenerList.add(listener);
    }
    
    
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (this.listenerList == null) return;
        
        this.listenerList.remove(listener);
        
        if (this.listenerList.size() == 0) {
            // Going back to null lets one null check in fireChangeEvent cover both the
            // never-registered case and the all-removed case.
            this.listenerList = null;  // safes memory
        }
    }
    
    
    @Override
    public void removeAllObjectChangeListeners() {
        // Drops every listener at once; none of them is told.
        this.listenerList = null;
    }
    
    
    @Override
    protected void fireChangeEvent() {
        if (this.listenerList == null) return;
        
        // Walks a snapshot of the set, so a listener may register or unregister during its
        // callback without breaking the loop.
        for (ObjectChangeListener ocl : new ArrayList<ObjectChangeListener>(this.listenerList)) {
            ocl.ifcModelObjectChange(this);
        }
    }
    
    
    @Override
    public Object clone() {
        IfcPerformanceHistory ifcPerformanceHistory = new IfcPerformanceHistory();
        
        // copy the direct attribute(s)
        if (this.GlobalId != null) {
            // Each attribute is copied through its own clone(). The copy starts without listeners,
            // so events from setters such as setLifeCyclePhase reach nobody. stepLineNumber and
            // stepParameter are not copied, so the copy has line number 0 until one is set.
            ifcPerformanceHistory.setGlobalId( (IfcGloballyUniqueId) this.GlobalId.clone() );
        }
        if (this.OwnerHistory != null) {
            ifcPerformanceHistory.setOwnerHistory( (IfcOwnerHistory) this.OwnerHistory.clone() );
        }
        if (this.Name != null) {
            ifcPerformanceHistory.setName( (IfcLabel) this.Name.clone() );
        }
        if (this.Description != null) {
            ifcPerformanceHistory.setDescription( (IfcText) this.Description.clone() );
        }
        if (this.ObjectType != null) {
            ifcPerformanceHistory.setObjectType( (IfcLabel) this.ObjectType.clone() );
        }
        if (this.Identification != null) {
            ifcPerformanceHistory.setIdentification( (IfcIdentifier) this.Identification.clone() );
        }
        if (this.LifeCyclePhase != null) {
            ifcPerformanceHistory.setLifeCyclePhase( (IfcLabel) this.LifeCyclePhase.clone() );
        }
        if (this.PredefinedType != null) {
            ifcPerformanceHistory.setPredefinedType( (IfcPerformanceHistoryTypeEnum) this.PredefinedType.clone() );
        }
        
        return ifcPerformanceHistory;
    }
    
    
    @Override
    public Object shallowCopy() {
        IfcPerformanceHistory ifcPerformanceHistory = new IfcPerformanceHistory();
        
        // copy the direct attribute(s)
        if (this.GlobalId != null) {
            // References are passed straight through, so both instances hold the same attribute
            // objects; a change made inside one of those objects shows in both.
            ifcPerformanceHistory.setGlobalId(this.GlobalId);
        }
        if (this.OwnerHistory != null) {
            ifcPerformanceHistory.setOwnerHistory(this.OwnerHistory);
        }
        if (this.Name != null) {
            ifcPerformanceHistory.setName(this.Name);
        }
        if (this.Description != null) {
            ifcPerformanceHistory.setDescription(this.Description);
        }
        if (this.ObjectType != null) {
            ifcPerformanceHistory.setObjectType(this.ObjectType);
        }
        if (this.Identification != null) {
            ifcPerformanceHistory.setIdentification(this.Identification);
        }
        if (this.LifeCyclePhase != null) {
            ifcPerformanceHistory.setLifeCyclePhase(this.LifeCyclePhase);
        }
        if (this.PredefinedType != null) {
            ifcPerformanceHistory.setPredefinedType(this.PredefinedType);
        }
        
        return ifcPerformanceHistory;
    }
    
    
    @Override
    public String toString() {
        // For example "#40 IfcPerformanceHistory"; a subclass prints its own simple name, while
        // getClassName stays fixed.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    
    @Override
    public String getClassName() {
        return "IfcPerformanceHistory";
    }
    
    
    /**
     * No inverse attributes exist here: setInverse ignores its input, getInverse returns null and
     * hasInverse returns false.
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
