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
This Class representates the IFCORGANIZATION entity object form the IFC standard and provides methods
to manipulate this object.
 */
public class IfcOrganization extends InternalAccessClass implements ClassInterface, IfcActorSelect, IfcObjectReferenceSelect, IfcResourceObjectSelect{

    /** Number of the line of this object in the step part of an IFC file.  */
    protected int stepLineNumber;
    /** Internal list of the types of the non-inverse attributes of this object.  */
    private static final String[] nonInverseAttributes = new String[] {
            "IfcIdentifier",
            "IfcLabel",
            "IfcText",
            "LIST<IfcActorRole>",
            "LIST<IfcAddress>"
    };
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Internal value of the IfcOrganization parameter Identification.  */
    protected IfcIdentifier Identification;
    /** Internal value of the IfcOrganization parameter Name.  */
    protected IfcLabel Name;
    /** Internal value of the IfcOrganization parameter Description.  */
    protected IfcText Description;
    /** Internal value of the IfcOrganization parameter Roles.  */
    protected LIST<IfcActorRole> Roles;
    /** Internal value of the IfcOrganization parameter Addresses.  */
    protected LIST<IfcAddress> Addresses;
    /** Inverse set Engages, filled by IfcPersonAndOrganization from its TheOrganization.  */
    protected SET<IfcPersonAndOrganization> Engages_Inverse;

    /**
    Constructor without parameters to generate a virtual IfcOrganization
    object for internal use only.
     */
    public IfcOrganization(){}
    /**
    Constructor to generate a new IfcOrganization object with parameter.
     */
    public IfcOrganization(IfcIdentifier Identification, IfcLabel Name, IfcText Description, LIST<IfcActorRole> Roles, LIST<IfcAddress> Addresses){
        this.Identification = Identification;
        this.Name = Name;
        this.Description = Description;
        this.Roles = Roles;
        this.Addresses = Addresses;
        // Registers this object in the inverse sets of the objects it refers to.
        resolveInverses();
    }


    /**
    Sets the E Types (Entities and Defined Types) parameter of this IFC object.
     */
    public void setParameters(IfcIdentifier Identification, IfcLabel Name, IfcText Description, LIST<IfcActorRole> Roles, LIST<IfcAddress> Addresses){
        synchronizeInversesRemoveAddresses(this.Addresses);
        this.Identification = Identification;
        this.Name = Name;
        this.Description = Description;
        this.Roles = Roles;
        this.Addresses = Addresses;
        resolveInverses();
    }

    /**
    Initializes all variables of this object with values coming from an ArrayList
    with the parameters of the step line.
     */
    void initialize(ArrayList<CloneableObject> parameters){
        // The list must hold at least five entries in the order of nonInverseAttributes; fewer
        // entries throw IndexOutOfBoundsException and a wrong type throws ClassCastException.
        this.Identification = (IfcIdentifier)parameters.get(0);
        this.Name = (IfcLabel)parameters.get(1);
        this.Description = (IfcText)parameters.get(2);
        this.Roles = (LIST<IfcActorRole>)parameters.get(3);
        this.Addresses = (LIST<IfcAddress>)parameters.get(4);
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
        this.Engages_Inverse = null;
    }

    private void resolveInverses(){
        if (this.Addresses != null){
            for (IfcAddress currentAddresses : this.Addresses){
                if (currentAddresses.OfOrganization_Inverse == null){
                    currentAddresses.OfOrganization_Inverse = new SET<IfcOrganization>();
                }
                currentAddresses.OfOrganization_Inverse.add(this);
            }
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
                IfcIdentifier.class,
                IfcLabel.class,
                IfcText.class,
                LIST.class,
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
        stepString = stepString.concat("IFCORGANIZATION(");
        if (getRedefinedDerivedAttributeTypes().contains("Identification")){
            stepString = stepString.concat("*,");
        }else{
            if (Identification != null){
                stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
            }else{
                // A null attribute is written as "$", the STEP marker for an unset value.
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")){
            stepString = stepString.concat("*,");
        }else{
            if (Name != null){
                stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")){
            stepString = stepString.concat("*,");
        }else{
            if (Description != null){
                stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Roles")){
            stepString = stepString.concat("*,");
        }else{
            if (Roles != null){
                stepString = stepString.concat(((RootInterface)Roles).getStepParameter(IfcActorRole.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Addresses")){
            stepString = stepString.concat("*);");
        }else{
            if (Addresses != null){
                stepString = stepString.concat(((RootInterface)Addresses).getStepParameter(IfcAddress.class.isInterface()) + ");");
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
    Sets the Identification parameter of this IfcOrganization object.
     */
    public void setIdentification(IfcIdentifier Identification){
        this.Identification = Identification;
        fireChangeEvent();
    }
    /**
    Returns the Identification parameter of this IfcOrganization
    object.
     */
    public IfcIdentifier getIdentification(){
        return this.Identification;
    }
    /**
    Sets the Name parameter of this IfcOrganization object.
     */
    public void setName(IfcLabel Name){
        this.Name = Name;
        fireChangeEvent();
    }
    /**
    Returns the Name parameter of this IfcOrganization
    object.
     */
    public IfcLabel getName(){
        return this.Name;
    }
    /**
    Sets the Description parameter of this IfcOrganization object.
     */
    public void setDescription(IfcText Description){
        this.Description = Description;
        fireChangeEvent();
    }
    /**
    Returns the Description parameter of this IfcOrganization
    object.
     */
    public IfcText getDescription(){
        return this.Description;
    }
    /**
    Sets the Roles parameter of this IfcOrganization object.
     */
    public void setRoles(LIST<IfcActorRole> Roles){
        this.Roles = Roles;
        fireChangeEvent();
    }
    /**
    Returns a copy of the Roles parameter of this IfcOrganization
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
    Sets the Addresses parameter of this IfcOrganization object.
     */
    public void setAddresses(LIST<IfcAddress> Addresses){
        synchronizeInversesRemoveAddresses(this.Addresses);
        this.Addresses = Addresses;
        synchronizeInversesAddAddresses(this.Addresses);
        fireChangeEvent();
    }
    /**
    Returns a copy of the Addresses parameter of this IfcOrganization
    object, or null; use the add and remove methods to change it.
     */
    public LIST<IfcAddress> getAddresses(){
        if (this.Addresses != null){
            return new LIST<IfcAddress>(this.Addresses);
        }
        return null;
    }
    /**
    Adds an element to the Addresses parameter, creating the list on first use.
     */
    public void addAddresses(IfcAddress Addresses){
        if (this.Addresses == null){
            this.Addresses = new LIST<IfcAddress>();
        }
        this.Addresses.add(Addresses);
        synchronizeInversesAddAddresses(Addresses);
        fireChangeEvent();
    }
    public void addAllAddresses(Collection<IfcAddress> Addresses){
        if (this.Addresses == null){
            this.Addresses = new LIST<IfcAddress>();
        }
        this.Addresses.addAll(Addresses);
        synchronizeInversesAddAddresses(Addresses);
        fireChangeEvent();
    }
    public void clearAddresses(){
        if (this.Addresses != null){
            // Unlinking must come before clear(), or the elements could no longer be found.
            synchronizeInversesRemoveAddresses(this.Addresses);
            this.Addresses.clear();
            fireChangeEvent();
        }
    }
    public void removeAddresses(IfcAddress Addresses){
        if (this.Addresses != null){
            this.Addresses.remove(Addresses);
            synchronizeInversesRemoveAddresses(Addresses);
            fireChangeEvent();
        }
    }
    public void removeAllAddresses(Collection<IfcAddress> Addresses){
        if (this.Addresses != null){
            this.Addresses.removeAll(Addresses);
            synchronizeInversesRemoveAddresses(Addresses);
            fireChangeEvent();
        }
    }
    private void synchronizeInversesAddAddresses(IfcAddress Addresses){
        if (Addresses != null){
            if (Addresses.OfOrganization_Inverse == null){
                Addresses.OfOrganization_Inverse = new SET<IfcOrganization>();
            }
            Addresses.OfOrganization_Inverse.add(this);
        }
    }
    private void synchronizeInversesAddAddresses(Collection<IfcAddress> Addresses){
        if (Addresses != null){
            for (IfcAddress currentAddresses : Addresses){
                synchronizeInversesAddAddresses(currentAddresses);
            }
        }
    }
    private void synchronizeInversesRemoveAddresses(IfcAddress Addresses){
        if (Addresses != null && Addresses.OfOrganization_Inverse != null){
            Addresses.OfOrganization_Inverse.remove(this);
        }
    }
    private void synchronizeInversesRemoveAddresses(Collection<IfcAddress> Addresses){
        if (Addresses != null){
            for (IfcAddress currentAddresses : Addresses){
                synchronizeInversesRemoveAddresses(currentAddresses);
            }
        }
    }
    /**
    Returns a copy of the inverse set Engages, or null when nothing refers to this
    object that way.
     */
    public SET<IfcPersonAndOrganization> getEngages_Inverse(){
        if (this.Engages_Inverse != null){
            return new SET<IfcPersonAndOrganization>(this.Engages_Inverse);
        }
        return null;
    }

    /**
    Check all demanded attribute to be initialized.
     */
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        // Name is the only demanded attribute; a null field is reported as missing.
        report.addDemandedAttribute("Name", this.Name != null);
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
        IfcOrganization ifcOrganization = new IfcOrganization();
        if (this.Identification != null){
            ifcOrganization.setIdentification((IfcIdentifier)this.Identification.clone());
        }
        if (this.Name != null){
            ifcOrganization.setName((IfcLabel)this.Name.clone());
        }
        if (this.Description != null){
            ifcOrganization.setDescription((IfcText)this.Description.clone());
        }
        if (this.Roles != null){
            // The list itself is copied; its elements are shared with this entity.
            ifcOrganization.setRoles((LIST<IfcActorRole>)this.Roles.clone());
        }
        if (this.Addresses != null){
            ifcOrganization.setAddresses((LIST<IfcAddress>)this.Addresses.clone());
        }
        return ifcOrganization;
    }
    /**
    Returns a shallow copy of this IFC entity.
     */
    public Object shallowCopy(){
        IfcOrganization ifcOrganization = new IfcOrganization();
        if (this.Identification != null){
            // Unlike clone, the copy shares the same attribute objects as this entity.
            ifcOrganization.setIdentification(this.Identification);
        }
        if (this.Name != null){
            ifcOrganization.setName(this.Name);
        }
        if (this.Description != null){
            ifcOrganization.setDescription(this.Description);
        }
        if (this.Roles != null){
            ifcOrganization.setRoles(this.Roles);
        }
        if (this.Addresses != null){
            ifcOrganization.setAddresses(this.Addresses);
        }
        return ifcOrganization;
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
        return "IfcOrganization";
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
