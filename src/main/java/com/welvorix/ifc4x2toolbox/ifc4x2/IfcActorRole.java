package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
This Class representates the IFCACTORROLE entity object form the IFC standard and provides methods
to manipulate this object.
 */
public class IfcActorRole extends InternalAccessClass implements ClassInterface, IfcResourceObjectSelect{

    /** Number of the line of this object in the step part of an IFC file.  */
    protected int stepLineNumber;
    /** Internal list of the types of the non-inverse attributes of this object.  */
    private static final String[] nonInverseAttributes = new String[] {
            "IfcRoleEnum",
            "IfcLabel",
            "IfcText"
    };
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Internal value of the IfcActorRole parameter Role.  */
    protected IfcRoleEnum Role;
    /** Internal value of the IfcActorRole parameter UserDefinedRole.  */
    protected IfcLabel UserDefinedRole;
    /** Internal value of the IfcActorRole parameter Description.  */
    protected IfcText Description;
    /** Inverse set HasExternalReference, filled by IfcExternalReferenceRelationship from its RelatedResourceObjects.  */
    protected SET<IfcExternalReferenceRelationship> HasExternalReference_Inverse;

    /**
    Constructor without parameters to generate a virtual IfcActorRole
    object for internal use only.
     */
    public IfcActorRole(){}
    /**
    Constructor to generate a new IfcActorRole object with parameter.
     */
    public IfcActorRole(IfcRoleEnum Role, IfcLabel UserDefinedRole, IfcText Description){
        this.Role = Role;
        this.UserDefinedRole = UserDefinedRole;
        this.Description = Description;
        // No attribute of this entity has an inverse, so this call does nothing.
        resolveInverses();
    }


    /**
    Sets the E Types (Entities and Defined Types) parameter of this IFC object.
     */
    public void setParameters(IfcRoleEnum Role, IfcLabel UserDefinedRole, IfcText Description){
        this.Role = Role;
        this.UserDefinedRole = UserDefinedRole;
        this.Description = Description;
        resolveInverses();
    }

    /**
    Initializes all variables of this object with values coming from an ArrayList
    with the parameters of the step line.
     */
    void initialize(ArrayList<CloneableObject> parameters){
        // The list must hold at least three entries in the order of nonInverseAttributes; fewer
        // entries throw IndexOutOfBoundsException and a wrong type throws ClassCastException.
        this.Role = (IfcRoleEnum)parameters.get(0);
        this.UserDefinedRole = (IfcLabel)parameters.get(1);
        this.Description = (IfcText)parameters.get(2);
        // The constructor, setParameters and initialize assign fields directly and fire no change
        // event, unlike the single setters.
        resolveInverses();
    }

    /**
    Helper method to clean up the object.
     */
    void destruct(){
        // The listeners and the inverse sets are released; attribute values and the step
        // parameter list are kept.
        this.listenerList = null;
        this.HasExternalReference_Inverse = null;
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
                IfcRoleEnum.class,
                IfcLabel.class,
                IfcText.class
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
        stepString = stepString.concat("IFCACTORROLE(");
        if (getRedefinedDerivedAttributeTypes().contains("Role")){
            stepString = stepString.concat("*,");
        }else{
            if (Role != null){
                stepString = stepString.concat(((RootInterface)Role).getStepParameter(IfcRoleEnum.class.isInterface()) + ",");
            }else{
                // A null attribute is written as "$", the STEP marker for an unset value.
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("UserDefinedRole")){
            stepString = stepString.concat("*,");
        }else{
            if (UserDefinedRole != null){
                stepString = stepString.concat(((RootInterface)UserDefinedRole).getStepParameter(IfcLabel.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")){
            stepString = stepString.concat("*);");
        }else{
            if (Description != null){
                stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ");");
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
    Sets the Role parameter of this IfcActorRole object.
     */
    public void setRole(IfcRoleEnum Role){
        this.Role = Role;
        fireChangeEvent();
    }
    /**
    Returns the Role parameter of this IfcActorRole
    object.
     */
    public IfcRoleEnum getRole(){
        return this.Role;
    }
    /**
    Sets the UserDefinedRole parameter of this IfcActorRole object.
     */
    public void setUserDefinedRole(IfcLabel UserDefinedRole){
        this.UserDefinedRole = UserDefinedRole;
        fireChangeEvent();
    }
    /**
    Returns the UserDefinedRole parameter of this IfcActorRole
    object.
     */
    public IfcLabel getUserDefinedRole(){
        return this.UserDefinedRole;
    }
    /**
    Sets the Description parameter of this IfcActorRole object.
     */
    public void setDescription(IfcText Description){
        this.Description = Description;
        fireChangeEvent();
    }
    /**
    Returns the Description parameter of this IfcActorRole
    object.
     */
    public IfcText getDescription(){
        return this.Description;
    }
    /**
    Returns a copy of the inverse set HasExternalReference, or null when nothing refers to this
    object that way.
     */
    public SET<IfcExternalReferenceRelationship> getHasExternalReference_Inverse(){
        if (this.HasExternalReference_Inverse != null){
            return new SET<IfcExternalReferenceRelationship>(this.HasExternalReference_Inverse);
        }
        return null;
    }

    /**
    Check all demanded attribute to be initialized.
     */
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        // Role is the only demanded attribute; a null field is reported as missing.
        report.addDemandedAttribute("Role", this.Role != null);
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
        IfcActorRole ifcActorRole = new IfcActorRole();
        if (this.Role != null){
            ifcActorRole.setRole((IfcRoleEnum)this.Role.clone());
        }
        if (this.UserDefinedRole != null){
            ifcActorRole.setUserDefinedRole((IfcLabel)this.UserDefinedRole.clone());
        }
        if (this.Description != null){
            ifcActorRole.setDescription((IfcText)this.Description.clone());
        }
        return ifcActorRole;
    }
    /**
    Returns a shallow copy of this IFC entity.
     */
    public Object shallowCopy(){
        IfcActorRole ifcActorRole = new IfcActorRole();
        if (this.Role != null){
            // Unlike clone, the copy shares the same attribute objects as this entity.
            ifcActorRole.setRole(this.Role);
        }
        if (this.UserDefinedRole != null){
            ifcActorRole.setUserDefinedRole(this.UserDefinedRole);
        }
        if (this.Description != null){
            ifcActorRole.setDescription(this.Description);
        }
        return ifcActorRole;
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
        return "IfcActorRole";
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

        // The inverse sets are read through their own getters, not by name, so every name
        // yields null.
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
