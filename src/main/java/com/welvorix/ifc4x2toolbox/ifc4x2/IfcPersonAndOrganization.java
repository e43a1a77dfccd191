package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
This Class representates the IFCPERSONANDORGANIZATION entity object form the IFC standard and provides methods
to manipulate this object.
 */
public class IfcPersonAndOrganization extends InternalAccessClass implements ClassInterface, IfcActorSelect, IfcObjectReferenceSelect, IfcResourceObjectSelect{

    /** Number of the line of this object in the step part of an IFC file.  */
    protected int stepLineNumber;
    /** Internal list of the types of the non-inverse attributes of this object.  */
    private static final String[] nonInverseAttributes = new String[] {
            "IfcPerson",
            "IfcOrganization",
            "LIST<IfcActorRole>"
    };
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Internal value of the IfcPersonAndOrganization parameter ThePerson.  */
    protected IfcPerson ThePerson;
    /** Internal value of the IfcPersonAndOrganization parameter TheOrganization.  */
    protected IfcOrganization TheOrganization;
    /** Internal value of the IfcPersonAndOrganization parameter Roles.  */
    protected LIST<IfcActorRole> Roles;

    /**
    Constructor without parameters to generate a virtual IfcPersonAndOrganization
    object for internal use only.
     */
    public IfcPersonAndOrganization(){}
    /**
    Constructor to generate a new IfcPersonAndOrganization object with parameter.
     */
    public IfcPersonAndOrganization(IfcPerson ThePerson, IfcOrganization TheOrganization, LIST<IfcActorRole> Roles){
        this.ThePerson = ThePerson;
        this.TheOrganization = TheOrganization;
        this.Roles = Roles;
        // Registers this object in the inverse sets of the objects it refers to.
        resolveInverses();
    }


    /**
    Sets the E Types (Entities and Defined Types) parameter of this IFC object.
     */
    public void setParameters(IfcPerson ThePerson, IfcOrganization TheOrganization, LIST<IfcActorRole> Roles){
        this.ThePerson = ThePerson;
        this.TheOrganization = TheOrganization;
        this.Roles = Roles;
        resolveInverses();
    }

    /**
    Initializes all variables of this object with values coming from an ArrayList
    with the parameters of the step line.
     */
    void initialize(ArrayList<CloneableObject> parameters){
        // The list must hold at least three entries in the order of nonInverseAttributes; fewer
        // entries throw IndexOutOfBoundsException and a wrong type throws ClassCastException.
        this.ThePerson = (IfcPerson)parameters.get(0);
        this.TheOrganization = (IfcOrganization)parameters.get(1);
        this.Roles = (LIST<IfcActorRole>)parameters.get(2);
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
        if (this.ThePerson != null){
            // The inverse set is created on first use.
            if (this.ThePerson.EngagedIn_Inverse == null){
                this.ThePerson.EngagedIn_Inverse = new SET<IfcPersonAndOrganization>();
            }
            this.ThePerson.EngagedIn_Inverse.add(this);
        }
        if (this.TheOrganization != null){
            // The inverse set is created on first use.
            if (this.TheOrganization.Engages_Inverse == null){
                this.TheOrganization.Engages_Inverse = new SET<IfcPersonAndOrganization>();
            }
            this.TheOrganization.Engages_Inverse.add(this);
        }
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
                IfcPerson.class,
                IfcOrganization.class,
                LIST.class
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
        stepString = stepString.concat("IFCPERSONANDORGANIZATION(");
        if (getRedefinedDerivedAttributeTypes().contains("ThePerson")){
            stepString = stepString.concat("*,");
        }else{
            if (ThePerson != null){
                stepString = stepString.concat(((RootInterface)ThePerson).getStepParameter(IfcPerson.class.isInterface()) + ",");
            }else{
                // A null attribute is written as "$", the STEP marker for an unset value.
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("TheOrganization")){
            stepString = stepString.concat("*,");
        }else{
            if (TheOrganization != null){
                stepString = stepString.concat(((RootInterface)TheOrganization).getStepParameter(IfcOrganization.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Roles")){
            stepString = stepString.concat("*);");
        }else{
            if (Roles != null){
                stepString = stepString.concat(((RootInterface)Roles).getStepParameter(IfcActorRole.class.isInterface()) + ");");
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
    Sets the ThePerson parameter of this IfcPersonAndOrganization object.
     */
    public void setThePerson(IfcPerson ThePerson){
        // The old target is unlinked before the field is overwritten, because the remove step
        // reads the old value.
        synchronizeInversesRemoveThePerson(this.ThePerson);
        this.ThePerson = ThePerson;
        synchronizeInversesAddThePerson(this.ThePerson);
        fireChangeEvent();
    }
    /**
    Returns the ThePerson parameter of this IfcPersonAndOrganization
    object.
     */
    public IfcPerson getThePerson(){
        return this.ThePerson;
    }
    private void synchronizeInversesAddThePerson(IfcPerson ThePerson){
        if (ThePerson != null){
            if (ThePerson.EngagedIn_Inverse == null){
                ThePerson.EngagedIn_Inverse = new SET<IfcPersonAndOrganization>();
            }
            ThePerson.EngagedIn_Inverse.add(this);
        }
    }
    private void synchronizeInversesRemoveThePerson(IfcPerson ThePerson){
        if (ThePerson != null && ThePerson.EngagedIn_Inverse != null){
            ThePerson.EngagedIn_Inverse.remove(this);
        }
    }
    /**
    Sets the TheOrganization parameter of this IfcPersonAndOrganization object.
     */
    public void setTheOrganization(IfcOrganization TheOrganization){
        // The old target is unlinked before the field is overwritten, because the remove step
        // reads the old value.
        synchronizeInversesRemoveTheOrganization(this.TheOrganization);
        this.TheOrganization = TheOrganization;
        synchronizeInversesAddTheOrganization(this.TheOrganization);
        fireChangeEvent();
    }
    /**
    Returns the TheOrganization parameter of this IfcPersonAndOrganization
    object.
     */
    public IfcOrganization getTheOrganization(){
        return this.TheOrganization;
    }
    private void synchronizeInversesAddTheOrganization(IfcOrganization TheOrganization){
        if (TheOrganization != null){
            if (TheOrganization.Engages_Inverse == null){
                TheOrganization.Engages_Inverse = new SET<IfcPersonAndOrganization>();
            }
            TheOrganization.Engages_Inverse.add(this);
        }
    }
    private void synchronizeInversesRemoveTheOrganization(IfcOrganization TheOrganization){
        if (TheOrganization != null && TheOrganization.Engages_Inverse != null){
            TheOrganization.Engages_Inverse.remove(this);
        }
    }
    /**
    Sets the Roles parameter of this IfcPersonAndOrganization object.
     */
    public void setRoles(LIST<IfcActorRole> Roles){
        this.Roles = Roles;
        fireChangeEvent();
    }
    /**
    Returns a copy of the Roles parameter of this IfcPersonAndOrganization
    object, or null; use the add and remove methods to change it.
     */
    public LIST<IfcActorRole> getRoles(){
        if (this.Roles != null){
            return new LIST<IfcActorRole>(this.Roles);
        }
        return null;
    }
    /**
    Adds an element to the Roles parameter, creating the list on first use.
     */
    public void addRoles(IfcActorRole Roles){
        if (this.Roles == null){
            this.Roles = new LIST<IfcActorRole>();
        }
        this.Roles.add(Roles);
        fireChangeEvent();
    }
    public void addAllRoles(Collection<IfcActorRole> Roles){
        if (this.Roles == null){
            this.Roles = new LIST<IfcActorRole>();
        }
        this.Roles.addAll(Roles);
        fireChangeEvent();
    }
    public void clearRoles(){
        if (this.Roles != null){
            this.Roles.clear();
            fireChangeEvent();
        }
    }
    public void removeRoles(IfcActorRole Roles){
        if (this.Roles != null){
            this.Roles.remove(Roles);
            fireChangeEvent();
        }
    }
    public void removeAllRoles(Collection<IfcActorRole> Roles){
        if (this.Roles != null){
            this.Roles.removeAll(Roles);
            fireChangeEvent();
        }
    }

    /**
    Check all demanded attribute to be initialized.
     */
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        // ThePerson and TheOrganization are demanded; a null field is reported as missing.
        report.addDemandedAttribute("ThePerson", this.ThePerson != null);
        report.addDemandedAttribute("TheOrganization", this.TheOrganization != null);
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
        IfcPersonAndOrganization ifcPersonAndOrganization = new IfcPersonAndOrganization();
        if (this.ThePerson != null){
            ifcPersonAndOrganization.setThePerson((IfcPerson)this.ThePerson.clone());
        }
        if (this.TheOrganization != null){
            ifcPersonAndOrganization.setTheOrganization((IfcOrganization)this.TheOrganization.clone());
        }
        if (this.Roles != null){
            // The list itself is copied; its elements are shared with this entity.
            ifcPersonAndOrganization.setRoles((LIST<IfcActorRole>)this.Roles.clone());
        }
        return ifcPersonAndOrganization;
    }
    /**
    Returns a shallow copy of this IFC entity.
     */
    public Object shallowCopy(){
        IfcPersonAndOrganization ifcPersonAndOrganization = new IfcPersonAndOrganization();
        if (this.ThePerson != null){
            // Unlike clone, the copy shares the same attribute objects as this entity.
            ifcPersonAndOrganization.setThePerson(this.ThePerson);
        }
        if (this.TheOrganization != null){
            ifcPersonAndOrganization.setTheOrganization(this.TheOrganization);
        }
        if (this.Roles != null){
            ifcPersonAndOrganization.setRoles(this.Roles);
        }
        return ifcPersonAndOrganization;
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
        return "IfcPersonAndOrganization";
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
