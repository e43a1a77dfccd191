/*
 * Models an IFC task type with eleven attributes: nine inherited fields set here, plus
 * PredefinedType and WorkMethod. It also registers itself in the DefinesType_Inverse set of each
 * of its property sets, and renders itself as a STEP line. Values come in through the constructor,
 * setParameters, or initialize, which reads a parsed parameter list by position, and each of these
 * paths ends in resolveInverses. getStepLine writes the attributes in the same order as
 * nonInverseAttributes and getNonInverseAttributeClasses. The two own setters notify listeners,
 * and clone and shallowCopy build a fresh instance through setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcTaskType extends IfcTypeProcess implements ClassInterface {

    /**
     * Entity instance number written as "#n" by getStepLine, getStepParameter and toString; stays
     * 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;

    /**
     * Type names of the eleven attributes in STEP order, matching position for position the
     * indices read in initialize and the classes in getNonInverseAttributeClasses; names repeat
     * because several attributes share a type.
     */
    private static final String[] nonInverseAttributes = {
            "IfcGloballyUniqueId",
            "IfcOwnerHistory",
            "IfcLabel",
            "IfcText",
            "IfcIdentifier",
            "SET<IfcPropertySetDefinition>",
            "IfcIdentifier",
            "IfcText",
            "IfcLabel",
            "IfcTaskTypeEnum",
            "IfcLabel"            
        };
    
    /**
     * Assigned enumeration. Assigned predefined enumeration from the enumeration list.
     */
    protected IfcTaskTypeEnum PredefinedType;
    /**
     * Work method of the task.
     */
    protected IfcLabel WorkMethod;

    /**
     * Raw parameter list kept by setStepParameter and handed back unchanged by getStepParameter();
     * null until set.
     */
    private ArrayList<CloneableObject> stepParameter = null;    
    /**
     * Created lazily on the first listener and reset to null when emptied, so null simply means
     * nobody is listening.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    
    /**
     * Leaves every attribute null and links no property sets; clone and shallowCopy start from
     * this and fill it in through setters.
     */
    public IfcTaskType() {
	}

    /**
     * Assigns fields directly, so no change event fires, then registers this object with each
     * given property set.
     */
    public IfcTaskType(
            IfcGloballyUniqueId GlobalId, 
            IfcOwnerHistory OwnerHistory, 
            IfcLabel Name, 
            IfcText Description, 
            IfcIdentifier ApplicableOccurrence, 
            SET<IfcPropertySetDefinition> HasPropertySets, 
            IfcIdentifier Identification, 
            IfcText LongDescription, 
            IfcLabel ProcessType, 
            IfcTaskTypeEnum PredefinedType, 
            IfcLabel WorkMethod
    ) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.Identification = Identification;
        this.LongDescription = LongDescription;
        this.ProcessType = ProcessType;
        this.PredefinedType = PredefinedType;
        this.WorkMethod = WorkMethod;
        resolveInverses();
    }

    /**
     * Unlike the constructor, the previous HasPropertySets is handed to
     * synchronizeInversesRemoveHasPropertySets before the field is overwritten, because once
     * replaced the old set is no longer reachable from this object.
     */
    public void setParameters(
            IfcGloballyUniqueId GlobalId, 
            IfcOwnerHistory OwnerHistory, 
            IfcLabel Name, 
            IfcText Description, 
            IfcIdentifier ApplicableOccurrence, 
            SET<IfcPropertySetDefinition> HasPropertySets, 
            IfcIdentifier Identification, 
            IfcText LongDescription, 
            IfcLabel ProcessType, 
            IfcTaskTypeEnum PredefinedType, 
            IfcLabel WorkMethod
    ) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.Identification = Identification;
        this.LongDescription = LongDescription;
        this.ProcessType = ProcessType;
        this.PredefinedType = PredefinedType;
        this.WorkMethod = WorkMethod;
        resolveInverses();
    }

    /**
     * Reads indices 0 to 10 in nonInverseAttributes order; a list shorter than eleven throws
     * IndexOutOfBoundsException, an element of the wrong type throws ClassCastException, and null
     * entries simply leave the attribute null.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        Identification = (IfcIdentifier) parameters.get(6);
        LongDescription = (IfcText) parameters.get(7);
        ProcessType = (IfcLabel) parameters.get(8);
        PredefinedType = (IfcTaskTypeEnum) parameters.get(9);
        WorkMethod = (IfcLabel) parameters.get(10); 
        resolveInverses();
    }

    /**
     * Drops the listeners after the superclass cleanup, so later changes notify no one.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }
        
    /**
     * For every property set, creates its DefinesType_Inverse set on first use and adds this
     * object; a null HasPropertySets is skipped, but a null element inside it would throw
     * NullPointerException.
     */
    private void resolveInverses() {
        if(HasPropertySets != null)
            for(IfcPropertySetDefinition propertySet : HasPropertySets) {
                if(propertySet.DefinesType_Inverse == null)
                    propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
                propertySet.DefinesType_Inverse.add(this);
            }
    }            

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }    

    /**
     * Builds a new array on each call; HasPropertySets maps to the raw SET.class because the
     * element type is erased at runtime.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[] {
            IfcGloballyUniqueId.class,
            IfcOwnerHistory.class,
            IfcLabel.class,
            IfcText.class,
            IfcIdentifier.class,
            SET.class,
            IfcIdentifier.class,
            IfcText.class,
            IfcLabel.class,
            IfcTaskTypeEnum.class,
            IfcLabel.class
        };
    }

    /**
     * This type has no inverse attributes of its own, so setInverse ignores its input, getInverse
     * returns null and hasInverse returns false.
     */
    void setInverse(String attributeType, Object inverseObject) {
    }

    Object getInverse(String attributeType) {
        return null;
    }

    boolean hasInverse(String attributeType) {
        return false;
    }

    /**
     * Returns a new empty set on each call, so none of the "*" branches in getStepLine fire for
     * this class; a subclass can override it to mark attributes as derived.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
            return redefinedDerivedAttributes;
    }

    /**
     * Each attribute becomes "*" if redefined, "$" if null, or its getStepParameter text, followed
     * by a comma; non-null attributes must implement RootInterface or the cast throws. Example:
     * with stepLineNumber 5, PredefinedType CONSTRUCTION and everything else null, the result is
     * "#5= IFCTASKTYPE($,$,$,$,$,$,$,$,$,.CONSTRUCTION.,$);".
     */
    public String getStepLine() {
        String stepString;

        stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCTASKTYPE(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else  
            if (GlobalId != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) GlobalId).getStepParameter(
                            IfcGloballyUniqueId.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else  
            if (OwnerHistory != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) OwnerHistory).getStepParameter(
                            IfcOwnerHistory.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else  
            if (Name != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) Name).getStepParameter(
                            IfcLabel.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else  
            if (Description != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) Description).getStepParameter(
                            IfcText.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        } else  
            if (ApplicableOccurrence != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) ApplicableOccurrence).getStepParameter(
                            IfcIdentifier.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        // The flag comes from the element class IfcPropertySetDefinition, not from SET.
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        } else  
            if (HasPropertySets != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) HasPropertySets).getStepParameter(
                            IfcPropertySetDefinition.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Identification")) {
            stepString = stepString.concat("*,");
        } else  
            if (Identification != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) Identification).getStepParameter(
                            IfcIdentifier.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) {
            stepString = stepString.concat("*,");
        } else  
            if (LongDescription != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) LongDescription).getStepParameter(
                            IfcText.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ProcessType")) {
            stepString = stepString.concat("*,");
        } else  
            if (ProcessType != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) ProcessType).getStepParameter(
                            IfcLabel.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        // IfcTaskTypeEnum is a class, so isInterface() gives false and the enum is written in its
        // bare ".NAME." form.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*,");
        } else  
            if (PredefinedType != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) PredefinedType).getStepParameter(
                            IfcTaskTypeEnum.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        // The last attribute closes the entity with ");" instead of a comma.
        if (getRedefinedDerivedAttributeTypes().contains("WorkMethod")) {
            stepString = stepString.concat("*);");
        } else  
            if (WorkMethod != null)
                stepString = 
                    stepString.concat(
                        ((RootInterface) WorkMethod).getStepParameter(
                            IfcLabel.class.isInterface()) + ");");
            else
                stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     * Reference form used when another entity points to this one; the embedded flag is ignored.
     */
    public String getStepParameter(boolean embedded) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int stepLineNumber) {
        this.stepLineNumber = stepLineNumber;
    }

    /**
     * Fires on every call, even when the new value equals the old one.
     */
    public void setPredefinedType(IfcTaskTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public IfcTaskTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    public void setWorkMethod(IfcLabel WorkMethod) {
        this.WorkMethod = WorkMethod;
        fireChangeEvent();
    }

    public IfcLabel getWorkMethod() {
        return WorkMethod;
    }

    /**
     * Only GlobalId and PredefinedType are checked; every other attribute may be null.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> stepParameter) {
        this.stepParameter = stepParameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        // HashSet drops duplicate registrations, so a listener is called at most once per event.
        if(listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null)
            return;
        listenerList.remove(listener);
                  // Returning to null keeps the early exit in fireChangeEvent cheap once the last
                  // listener is gone.
                  if(listenerList.size() == 0) listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if(listenerList == null)
            return;
        // Iterates over a copy so a listener that adds or removes listeners during the callback
        // cannot cause ConcurrentModificationException.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    /**
     * Clones each non-null attribute and sets it on a fresh instance. The copy has stepLineNumber
     * 0, no listeners and no stepParameter, and the events fired by its setters reach no one.
     */
    public Object clone() {
        IfcTaskType ifcTaskType = new IfcTaskType();
    
        if(GlobalId != null)
            ifcTaskType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());    
        if(OwnerHistory != null)
            ifcTaskType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());    
        if(Name != null)
            ifcTaskType.setName((IfcLabel) Name.clone());    
        if(Description != null)
            ifcTaskType.setDescription((IfcText) Description.clone());    
        if(ApplicableOccurrence != null)
            ifcTaskType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());    
        if(HasPropertySets != null)
            ifcTaskType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());    
        if(Identification != null)
            ifcTaskType.setIdentification((IfcIdentifier) Identification.clone());    
        if(LongDescription != null)
            ifcTaskType.setLongDescription((IfcText) LongDescription.clone());    
        if(ProcessType != null)
            ifcTaskType.setProcessType((IfcLabel) ProcessType.clone());    
        if(PredefinedType != null)
            ifcTaskType.setPredefinedType((IfcTaskTypeEnum) PredefinedType.clone());    
        if(WorkMethod != null)
            ifcTaskType.setWorkMethod((IfcLabel) WorkMethod.clone());    
        return ifcTaskType;
    }

    /**
     * Same path as clone, but the copy shares the very same attribute objects with this instance.
     */
    public Object shallowCopy() {
        IfcTaskType ifcTaskType = new IfcTaskType();
    
        if(GlobalId != null)
            ifcTaskType.setGlobalId(GlobalId);    
        if(OwnerHistory != null)
            ifcTaskType.setOwnerHistory(OwnerHistory);    
        if(Name != null)
            ifcTaskType.setName(Name);    
        if(Description != null)
            ifcTaskType.setDescription(Description);    
        if(ApplicableOccurrence != null)
            ifcTaskType.setApplicableOccurrence(ApplicableOccurrence);    
        if(HasPropertySets != null)
            ifcTaskType.setHasPropertySets(HasPropertySets);    
        if(Identification != null)
            ifcTaskType.setIdentification(Identification);    
        if(LongDescription != null)
            ifcTaskType.setLongDescription(LongDescription);    
        if(ProcessType != null)
            ifcTaskType.setProcessType(ProcessType);    
        if(PredefinedType != null)
            ifcTaskType.setPredefinedType(PredefinedType);    
        if(WorkMethod != null)
            ifcTaskType.setWorkMethod(WorkMethod);    
        return ifcTaskType;
    }

    /**
     * For example "#5 IfcTaskType"; getClass() reports a subclass name when called on a subclass.
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }    

    public String getClassName() {
        return "IfcTaskType";
    }

}
