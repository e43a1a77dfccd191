package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
This Class representates the IFCOWNERHISTORY entity object form the IFC standard and provides methods
to manipulate this object.
 */
public class IfcOwnerHistory extends InternalAccessClass implements ClassInterface{

    /** Number of the line of this object in the step part of an IFC file.  */
    protected int stepLineNumber;
    /** Internal list of the types of the non-inverse attributes of this object.  */
    private static final String[] nonInverseAttributes = new String[] {
            "IfcPersonAndOrganization",
            "IfcApplication",
            "IfcStateEnum",
            "IfcChangeActionEnum",
            "IfcTimeStamp",
            "IfcPersonAndOrganization",
            "IfcApplication",
            "IfcTimeStamp"
    };
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Internal value of the IfcOwnerHistory parameter OwningUser.  */
    protected IfcPersonAndOrganization OwningUser;
    /** Internal value of the IfcOwnerHistory parameter OwningApplication.  */
    protected IfcApplication OwningApplication;
    /** Internal value of the IfcOwnerHistory parameter State.  */
    protected IfcStateEnum State;
    /** Internal value of the IfcOwnerHistory parameter ChangeAction.  */
    protected IfcChangeActionEnum ChangeAction;
    /** Internal value of the IfcOwnerHistory parameter LastModifiedDate.  */
    protected IfcTimeStamp LastModifiedDate;
    /** Internal value of the IfcOwnerHistory parameter LastModifyingUser.  */
    protected IfcPersonAndOrganization LastModifyingUser;
    /** Internal value of the IfcOwnerHistory parameter LastModifyingApplication.  */
    protected IfcApplication LastModifyingApplication;
    /** Internal value of the IfcOwnerHistory parameter CreationDate.  */
    protected IfcTimeStamp CreationDate;

    /**
    Constructor without parameters to generate a virtual IfcOwnerHistory
    object for internal use only.
     */
    public IfcOwnerHistory(){}
    /**
    Constructor to generate a new IfcOwnerHistory object with parameter.
     */
    public IfcOwnerHistory(IfcPersonAndOrganization OwningUser, IfcApplication OwningApplication, IfcStateEnum State, IfcChangeActionEnum ChangeAction, IfcTimeStamp LastModifiedDate, IfcPersonAndOrganization LastModifyingUser, IfcApplication LastModifyingApplication, IfcTimeStamp CreationDate){
        this.OwningUser = OwningUser;
        this.OwningApplication = OwningApplication;
        this.State = State;
        this.ChangeAction = ChangeAction;
        this.LastModifiedDate = LastModifiedDate;
        this.LastModifyingUser = LastModifyingUser;
        this.LastModifyingApplication = LastModifyingApplication;
        this.CreationDate = CreationDate;
        // No attribute of this entity has an inverse, so this call does nothing.
        resolveInverses();
    }


    /**
    Sets the E Types (Entities and Defined Types) parameter of this IFC object.
     */
    public void setParameters(IfcPersonAndOrganization OwningUser, IfcApplication OwningApplication, IfcStateEnum State, IfcChangeActionEnum ChangeAction, IfcTimeStamp LastModifiedDate, IfcPersonAndOrganization LastModifyingUser, IfcApplication LastModifyingApplication, IfcTimeStamp CreationDate){
        this.OwningUser = OwningUser;
        this.OwningApplication = OwningApplication;
        this.State = State;
        this.ChangeAction = ChangeAction;
        this.LastModifiedDate = LastModifiedDate;
        this.LastModifyingUser = LastModifyingUser;
        this.LastModifyingApplication = LastModifyingApplication;
        this.CreationDate = CreationDate;
        resolveInverses();
    }

    /**
    Initializes all variables of this object with values coming from an ArrayList
    with the parameters of the step line.
     */
    void initialize(ArrayList<CloneableObject> parameters){
        // The list must hold at least eight entries in the order of nonInverseAttributes; fewer
        // entries throw IndexOutOfBoundsException and a wrong type throws ClassCastException.
        this.OwningUser = (IfcPersonAndOrganization)parameters.get(0);
        this.OwningApplication = (IfcApplication)parameters.get(1);
        this.State = (IfcStateEnum)parameters.get(2);
        this.ChangeAction = (IfcChangeActionEnum)parameters.get(3);
        this.LastModifiedDate = (IfcTimeStamp)parameters.get(4);
        this.LastModifyingUser = (IfcPersonAndOrganization)parameters.get(5);
        this.LastModifyingApplication = (IfcApplication)parameters.get(6);
        this.CreationDate = (IfcTimeStamp)parameters.get(7);
        // The constructor, setParameters and initialize assign fields directly and fire no change
        // event, unlike the single setters.
        resolveInverses();
    }

    /**
    Helper method to clean up the object.
     */
    void destruct(){
        // Only the listeners are released; attribute values and the step parameter list are kept.
        this.listenerList = null;
    }

    private void resolveInverses(){

    }

    /**
    This method returns the list of non Inverse attributes for this object.
     */
    String[] getNonInverseAttributeTypes(){
        // This returns the shared static array itself, not a copy.
        return this.nonInverseAttributes;
    }

    /**
    Returns all IFC classes which represents the non-inverse attributes for
    the current class.
     */
    Class[] getNonInverseAttributeClasses(){
        // The order must match nonInverseAttributes and the indexes used in initialize. A new
        // array is built on each call.
        return new Class[] {
                IfcPersonAndOrganization.class,
                IfcApplication.class,
                IfcStateEnum.class,
                IfcChangeActionEnum.class,
                IfcTimeStamp.class,
                IfcPersonAndOrganization.class,
                IfcApplication.class,
                IfcTimeStamp.class
        };
    }
    /**
    Returns a set of all attributes of this class which are re-defined
    in the derived class.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes(){
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
    This method returns this object as a String in IFC step line syntax.
     */
    public String getStepLine(){
        // Attributes are written in the same order as nonInverseAttributes, each followed by a
        // comma except the last, which closes the line with ");".
        String stepString = new String("#"+this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCOWNERHISTORY(");
        if (getRedefinedDerivedAttributeTypes().contains("OwningUser")){
            stepString = stepString.concat("*,");
        }else{
            if (OwningUser != null){
                stepString = stepString.concat(((RootInterface)OwningUser).getStepParameter(IfcPersonAndOrganization.class.isInterface()) + ",");
            }else{
                // A null attribute is written as "$", the STEP marker for an unset value.
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("OwningApplication")){
            stepString = stepString.concat("*,");
        }else{
            if (OwningApplication != null){
                stepString = stepString.concat(((RootInterface)OwningApplication).getStepParameter(IfcApplication.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("State")){
            stepString = stepString.concat("*,");
        }else{
            if (State != null){
                stepString = stepString.concat(((RootInterface)State).getStepParameter(IfcStateEnum.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("ChangeAction")){
            stepString = stepString.concat("*,");
        }else{
            if (ChangeAction != null){
                stepString = stepString.concat(((RootInterface)ChangeAction).getStepParameter(IfcChangeActionEnum.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("LastModifiedDate")){
            stepString = stepString.concat("*,");
        }else{
            if (LastModifiedDate != null){
                stepString = stepString.concat(((RootInterface)LastModifiedDate).getStepParameter(IfcTimeStamp.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("LastModifyingUser")){
            stepString = stepString.concat("*,");
        }else{
            if (LastModifyingUser != null){
                stepString = stepString.concat(((RootInterface)LastModifyingUser).getStepParameter(IfcPersonAndOrganization.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("LastModifyingApplication")){
            stepString = stepString.concat("*,");
        }else{
            if (LastModifyingApplication != null){
                stepString = stepString.concat(((RootInterface)LastModifyingApplication).getStepParameter(IfcApplication.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("CreationDate")){
            stepString = stepString.concat("*);");
        }else{
            if (CreationDate != null){
                stepString = stepString.concat(((RootInterface)CreationDate).getStepParameter(IfcTimeStamp.class.isInterface()) + ");");
            }else{
                stepString = stepString.concat("$);");
            }
        }
        return stepString;
    }
    /**
    This method returns this object as a String for use inside another
    STEP line containing this object.
     */
    public String getStepParameter(boolean isSelectType) {
        // Other lines refer to this entity by its line number only, so isSelectType has no effect
        // here.
        return "#" + stepLineNumber;
    }
    /**
    This method returns the line number of this object inside the step file
    (if available) or 0 else.
     */
    public int getStepLineNumber(){
        return this.stepLineNumber;
    }
    /**
    This method sets the line number of this object inside the step file.
     */
    void setStepLineNumber(int number){
        this.stepLineNumber = number;
    }
    /**
    Sets the OwningUser parameter of this IfcOwnerHistory object.
     */
    public void setOwningUser(IfcPersonAndOrganization OwningUser){
        this.OwningUser = OwningUser;
        fireChangeEvent();
    }
    /**
    Returns the OwningUser parameter of this IfcOwnerHistory
    object.
     */
    public IfcPersonAndOrganization getOwningUser(){
        return this.OwningUser;
    }
    /**
    Sets the OwningApplication parameter of this IfcOwnerHistory object.
     */
    public void setOwningApplication(IfcApplication OwningApplication){
        this.OwningApplication = OwningApplication;
        fireChangeEvent();
    }
    /**
    Returns the OwningApplication parameter of this IfcOwnerHistory
    object.
     */
    public IfcApplication getOwningApplication(){
        return this.OwningApplication;
    }
    /**
    Sets the State parameter of this IfcOwnerHistory object.
     */
    public void setState(IfcStateEnum State){
        this.State = State;
        fireChangeEvent();
    }
    /**
    Returns the State parameter of this IfcOwnerHistory
    object.
     */
    public IfcStateEnum getState(){
        return this.State;
    }
    /**
    Sets the ChangeAction parameter of this IfcOwnerHistory object.
     */
    public void setChangeAction(IfcChangeActionEnum ChangeAction){
        this.ChangeAction = ChangeAction;
        fireChangeEvent();
    }
    /**
    Returns the ChangeAction parameter of this IfcOwnerHistory
    object.
     */
    public IfcChangeActionEnum getChangeAction(){
        return this.ChangeAction;
    }
    /**
    Sets the LastModifiedDate parameter of this IfcOwnerHistory object.
     */
    public void setLastModifiedDate(IfcTimeStamp LastModifiedDate){
        this.LastModifiedDate = LastModifiedDate;
        fireChangeEvent();
    }
    /**
    Returns the LastModifiedDate parameter of this IfcOwnerHistory
    object.
     */
    public IfcTimeStamp getLastModifiedDate(){
        return this.LastModifiedDate;
    }
    /**
    Sets the LastModifyingUser parameter of this IfcOwnerHistory object.
     */
    public void setLastModifyingUser(IfcPersonAndOrganization LastModifyingUser){
        this.LastModifyingUser = LastModifyingUser;
        fireChangeEvent();
    }
    /**
    Returns the LastModifyingUser parameter of this IfcOwnerHistory
    object.
     */
    public IfcPersonAndOrganization getLastModifyingUser(){
        return this.LastModifyingUser;
    }
    /**
    Sets the LastModifyingApplication parameter of this IfcOwnerHistory object.
     */
    public void setLastModifyingApplication(IfcApplication LastModifyingApplication){
        this.LastModifyingApplication = LastModifyingApplication;
        fireChangeEvent();
    }
    /**
    Returns the LastModifyingApplication parameter of this IfcOwnerHistory
    object.
     */
    public IfcApplication getLastModifyingApplication(){
        return this.LastModifyingApplication;
    }
    /**
    Sets the CreationDate parameter of this IfcOwnerHistory object.
     */
    public void setCreationDate(IfcTimeStamp CreationDate){
        this.CreationDate = CreationDate;
        fireChangeEvent();
    }
    /**
    Returns the CreationDate parameter of this IfcOwnerHistory
    object.
     */
    public IfcTimeStamp getCreationDate(){
        return this.CreationDate;
    }

    /**
    Check all demanded attribute to be initialized.
     */
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        // OwningUser, OwningApplication and CreationDate are demanded; a null field is reported as missing.
        report.addDemandedAttribute("OwningUser", this.OwningUser != null);
        report.addDemandedAttribute("OwningApplication", this.OwningApplication != null);
        report.addDemandedAttribute("CreationDate", this.CreationDate != null);
        return report;
    }


    /**
    Internal: Set the step parameter list of this entity....
     */
    void setStepParameter(ArrayList<CloneableObject> parameter){
        this.stepParameter = parameter;
    }

    /**
    Internal: Returns the step parameter list of this entity...
     */
    ArrayList<CloneableObject> getStepParameter(){
        return this.stepParameter;
    }
    /**
    Adds an ObjectChangeListener to listen to changes of this IFC entity.
     */
    public void addObjectChangeListener(ObjectChangeListener listener){
        if (this.listenerList == null){
            // The set is created only when the first listener arrives, with capacity 1 and load
            // factor 1 to keep it small. Adding the same listener twice keeps one entry.
            this.listenerList = new HashSet<ObjectChangeListener>(1, 1f);
        }
        this.listenerList.add(listener);
    }
    /**
    Removes an ObjectChangeListener from listening to changes of this IFC entity.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener){
        if (this.listenerList == null){
            return;
        }
        this.listenerList.remove(listener);
        if (this.listenerList.size() == 0){
            // An empty set is dropped so that fireChangeEvent can return early on the null check.
            this.listenerList = null;
        }
    }
    /**
    Removes all ObjectChangeListeners from this IFC entity.
     */
    public void removeAllObjectChangeListeners(){
        this.listenerList = null;
    }
    /**
    Calls method ifcModelObjectChange(CloneableObject changedObject) of all listeners
    registered in this.listenerList.
     */
    protected void fireChangeEvent(){
        if (this.listenerList == null){
            return;
        }
        Iterator i = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
        while (i.hasNext()){
            ObjectChangeListener listener = (ObjectChangeListener)i.next();
            listener.ifcModelObjectChange(this);
        }
    }

    /**
    Returns a deep copy of this IFC entity.
     */
    public Object clone(){
        // The copy starts with no listeners, so the setter calls below fire no events. Its step
        // line number stays 0, and the step parameter list is not copied.
        IfcOwnerHistory ifcOwnerHistory = new IfcOwnerHistory();
        if (this.OwningUser != null){
            ifcOwnerHistory.setOwningUser((IfcPersonAndOrganization)this.OwningUser.clone());
        }
        if (this.OwningApplication != null){
            ifcOwnerHistory.setOwningApplication((IfcApplication)this.OwningApplication.clone());
        }
        if (this.State != null){
            ifcOwnerHistory.setState((IfcStateEnum)this.State.clone());
        }
        if (this.ChangeAction != null){
            ifcOwnerHistory.setChangeAction((IfcChangeActionEnum)this.ChangeAction.clone());
        }
        if (this.LastModifiedDate != null){
            ifcOwnerHistory.setLastModifiedDate((IfcTimeStamp)this.LastModifiedDate.clone());
        }
        if (this.LastModifyingUser != null){
            ifcOwnerHistory.setLastModifyingUser((IfcPersonAndOrganization)this.LastModifyingUser.clone());
        }
        if (this.LastModifyingApplication != null){
            ifcOwnerHistory.setLastModifyingApplication((IfcApplication)this.LastModifyingApplication.clone());
        }
        if (this.CreationDate != null){
            ifcOwnerHistory.setCreationDate((IfcTimeStamp)this.CreationDate.clone());
        }
        return ifcOwnerHistory;
    }
    /**
    Returns a shallow copy of this IFC entity.
     */
    public Object shallowCopy(){
        IfcOwnerHistory ifcOwnerHistory = new IfcOwnerHistory();
        if (this.OwningUser != null){
            // Unlike clone, the copy shares the same attribute objects as this entity.
            ifcOwnerHistory.setOwningUser(this.OwningUser);
        }
        if (this.OwningApplication != null){
            ifcOwnerHistory.setOwningApplication(this.OwningApplication);
        }
        if (this.State != null){
            ifcOwnerHistory.setState(this.State);
        }
        if (this.ChangeAction != null){
            ifcOwnerHistory.setChangeAction(this.ChangeAction);
        }
        if (this.LastModifiedDate != null){
            ifcOwnerHistory.setLastModifiedDate(this.LastModifiedDate);
        }
        if (this.LastModifyingUser != null){
            ifcOwnerHistory.setLastModifyingUser(this.LastModifyingUser);
        }
        if (this.LastModifyingApplication != null){
            ifcOwnerHistory.setLastModifyingApplication(this.LastModifyingApplication);
        }
        if (this.CreationDate != null){
            ifcOwnerHistory.setCreationDate(this.CreationDate);
        }
        return ifcOwnerHistory;
    }
    /**
    Returns a shortcut description for this object for IFC Viewer tree etc....
     */
    public String toString(){
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    /**
    Returns the name of this object without package path info.
     */
    public String getClassName(){
        return "IfcOwnerHistory";
    }


    /**
    This method tries to set an inverse reference in this object
    to a third object. This is normally called from the third object.
     */
    void setInverse(String attributeName, Object referenceObject){

    }

    /**
    This method tries to get an inverse reference in this object
    to a third object. This is normally used to check reference
    link consistency.
     */
    Object getInverse(String attributeName){

        // This entity has no inverse attributes, so every name yields null.
        return null;
    }

    /**
    This method tests if this object is inverse referenced by a
    third object. This is normally used to check reference
    link consistency.
     */
    boolean hasInverse(String attributeName){

        // This returns false for every name, for the same reason.
        return false;
    }

}
