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
This Class representates the IFCPERSON entity object form the IFC standard and provides methods
to manipulate this object.
 */
public class IfcPerson extends InternalAccessClass implements ClassInterface, IfcActorSelect, IfcObjectReferenceSelect, IfcResourceObjectSelect{

    /** Number of the line of this object in the step part of an IFC file.  */
    protected int stepLineNumber;
    /** Internal list of the types of the non-inverse attributes of this object.  */
    private static final String[] nonInverseAttributes = new String[] {
            "IfcIdentifier",
            "IfcLabel",
            "IfcLabel",
            "LIST<IfcLabel>",
            "LIST<IfcLabel>",
            "LIST<IfcLabel>",
            "LIST<IfcActorRole>",
            "LIST<IfcAddress>"
    };
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Internal value of the IfcPerson parameter Identification.  */
    protected IfcIdentifier Identification;
    /** Internal value of the IfcPerson parameter FamilyName.  */
    protected IfcLabel FamilyName;
    /** Internal value of the IfcPerson parameter GivenName.  */
    protected IfcLabel GivenName;
    /** Internal value of the IfcPerson parameter MiddleNames.  */
    protected LIST<IfcLabel> MiddleNames;
    /** Internal value of the IfcPerson parameter PrefixTitles.  */
    protected LIST<IfcLabel> PrefixTitles;
    /** Internal value of the IfcPerson parameter SuffixTitles.  */
    protected LIST<IfcLabel> SuffixTitles;
    /** Internal value of the IfcPerson parameter Roles.  */
    protected LIST<IfcActorRole> Roles;
    /** Internal value of the IfcPerson parameter Addresses.  */
    protected LIST<IfcAddress> Addresses;
    /** Inverse set EngagedIn, filled by IfcPersonAndOrganization from its ThePerson.  */
    protected SET<IfcPersonAndOrganization> EngagedIn_Inverse;

    /**
    Constructor without parameters to generate a virtual IfcPerson
    object for internal use only.
     */
    public IfcPerson(){}
    /**
    Constructor to generate a new IfcPerson object with parameter.
     */
    public IfcPerson(IfcIdentifier Identification, IfcLabel FamilyName, IfcLabel GivenName, LIST<IfcLabel> MiddleNames, LIST<IfcLabel> PrefixTitles, LIST<IfcLabel> SuffixTitles, LIST<IfcActorRole> Roles, LIST<IfcAddress> Addresses){
        this.Identification = Identification;
        this.FamilyName = FamilyName;
        this.GivenName = GivenName;
        this.MiddleNames = MiddleNames;
        this.PrefixTitles = PrefixTitles;
        this.SuffixTitles = SuffixTitles;
        this.Roles = Roles;
        this.Addresses = Addresses;
        // Registers this object in the inverse sets of the objects it refers to.
        resolveInverses();
    }


    /**
    Sets the E Types (Entities and Defined Types) parameter of this IFC object.
     */
    public void setParameters(IfcIdentifier Identification, IfcLabel FamilyName, IfcLabel GivenName, LIST<IfcLabel> MiddleNames, LIST<IfcLabel> PrefixTitles, LIST<IfcLabel> SuffixTitles, LIST<IfcActorRole> Roles, LIST<IfcAddress> Addresses){
        this.Identification = Identification;
        this.FamilyName = FamilyName;
        this.GivenName = GivenName;
        this.MiddleNames = MiddleNames;
        this.PrefixTitles = PrefixTitles;
        this.SuffixTitles = SuffixTitles;
        this.Roles = Roles;
        synchronizeInversesRemoveAddresses(this.Addresses);
        this.Addresses = Addresses;
        resolveInverses();
    }

    /**
    Initializes all variables of this object with values coming from an ArrayList
    with the parameters of the step line.
     */
    void initialize(ArrayList<CloneableObject> parameters){
        // The list must hold at least eight entries in the order of nonInverseAttributes; fewer
        // entries throw IndexOutOfBoundsException and a wrong type throws ClassCastException.
        this.Identification = (IfcIdentifier)parameters.get(0);
        this.FamilyName = (IfcLabel)parameters.get(1);
        this.GivenName = (IfcLabel)parameters.get(2);
        this.MiddleNames = (LIST<IfcLabel>)parameters.get(3);
        this.PrefixTitles = (LIST<IfcLabel>)parameters.get(4);
        this.SuffixTitles = (LIST<IfcLabel>)parameters.get(5);
        this.Roles = (LIST<IfcActorRole>)parameters.get(6);
        this.Addresses = (LIST<IfcAddress>)parameters.get(7);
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
        this.EngagedIn_Inverse = null;
    }

    private void resolveInverses(){
        if (this.Addresses != null){
            for (IfcAddress currentAddresses : this.Addresses){
                if (currentAddresses.OfPerson_Inverse == null){
                    currentAddresses.OfPerson_Inverse = new SET<IfcPerson>();
                }
                currentAddresses.OfPerson_Inverse.add(this);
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
                IfcLabel.class,
                LIST.class,
                LIST.class,
                LIST.class,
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
        stepString = stepString.concat("IFCPERSON(");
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
        if (getRedefinedDerivedAttributeTypes().contains("FamilyName")){
            stepString = stepString.concat("*,");
        }else{
            if (FamilyName != null){
                stepString = stepString.concat(((RootInterface)FamilyName).getStepParameter(IfcLabel.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("GivenName")){
            stepString = stepString.concat("*,");
        }else{
            if (GivenName != null){
                stepString = stepString.concat(((RootInterface)GivenName).getStepParameter(IfcLabel.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("MiddleNames")){
            stepString = stepString.concat("*,");
        }else{
            if (MiddleNames != null){
                stepString = stepString.concat(((RootInterface)MiddleNames).getStepParameter(IfcLabel.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("PrefixTitles")){
            stepString = stepString.concat("*,");
        }else{
            if (PrefixTitles != null){
                stepString = stepString.concat(((RootInterface)PrefixTitles).getStepParameter(IfcLabel.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("SuffixTitles")){
            stepString = stepString.concat("*,");
        }else{
            if (SuffixTitles != null){
                stepString = stepString.concat(((RootInterface)SuffixTitles).getStepParameter(IfcLabel.class.isInterface()) + ",");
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
    Sets the Identification parameter of this IfcPerson object.
     */
    public void setIdentification(IfcIdentifier Identification){
        this.Identification = Identification;
        fireChangeEvent();
    }
    /**
    Returns the Identification parameter of this IfcPerson
    object.
     */
    public IfcIdentifier getIdentification(){
        return this.Identification;
    }
    /**
    Sets the FamilyName parameter of this IfcPerson object.
     */
    public void setFamilyName(IfcLabel FamilyName){
        this.FamilyName = FamilyName;
        fireChangeEvent();
    }
    /**
    Returns the FamilyName parameter of this IfcPerson
    object.
     */
    public IfcLabel getFamilyName(){
        return this.FamilyName;
    }
    /**
    Sets the GivenName parameter of this IfcPerson object.
     */
    public void setGivenName(IfcLabel GivenName){
        this.GivenName = GivenName;
        fireChangeEvent();
    }
    /**
    Returns the GivenName parameter of this IfcPerson
    object.
     */
    public IfcLabel getGivenName(){
        return this.GivenName;
    }
    /**
    Sets the MiddleNames parameter of this IfcPerson object.
     */
    public void setMiddleNames(LIST<IfcLabel> MiddleNames){
        this.MiddleNames = MiddleNames;
        fireChangeEvent();
    }
    /**
    Returns a copy of the MiddleNames parameter of this IfcPerson
    object, or null; use the add and remove methods to change it.
     */
    public LIST<IfcLabel> getMiddleNames(){
        if (this.MiddleNames != null){
            return new LIST<IfcLabel>(this.MiddleNames);
        }
        return null;
    }
    /**
    Adds an element to the MiddleNames parameter, creating the list on first use.
     */
    public void addMiddleNames(IfcLabel MiddleNames){
        if (this.MiddleNames == null){
            this.MiddleNames = new LIST<IfcLabel>();
        }
        this.MiddleNames.add(MiddleNames);
        fireChangeEvent();
    }
    public void addAllMiddleNames(Collection<IfcLabel> MiddleNames){
        if (this.MiddleNames == null){
            this.MiddleNames = new LIST<IfcLabel>();
        }
        this.MiddleNames.addAll(MiddleNames);
        fireChangeEvent();
    }
    public void clearMiddleNames(){
        if (this.MiddleNames != null){
            this.MiddleNames.clear();
            fireChangeEvent();
        }
    }
    public void removeMiddleNames(IfcLabel MiddleNames){
        if (this.MiddleNames != null){
            this.MiddleNames.remove(MiddleNames);
            fireChangeEvent();
        }
    }
    public void removeAllMiddleNames(Collection<IfcLabel> MiddleNames){
        if (this.MiddleNames != null){
            this.MiddleNames.removeAll(MiddleNames);
            fireChangeEvent();
        }
    }
    /**
    Sets the PrefixTitles parameter of this IfcPerson object.
     */
    public void setPrefixTitles(LIST<IfcLabel> PrefixTitles){
        this.PrefixTitles = PrefixTitles;
        fireChangeEvent();
    }
    /**
    Returns a copy of the PrefixTitles parameter of this IfcPerson
    object, or null; use the add and remove methods to change it.
     */
    public LIST<IfcLabel> getPrefixTitles(){
        if (this.PrefixTitles != null){
            return new LIST<IfcLabel>(this.PrefixTitles);
        }
        return null;
    }
    /**
    Adds an element to the PrefixTitles parameter, creating the list on first use.
     */
    public void addPrefixTitles(IfcLabel PrefixTitles){
        if (this.PrefixTitles == null){
            this.PrefixTitles = new LIST<IfcLabel>();
        }
        this.PrefixTitles.add(PrefixTitles);
        fireChangeEvent();
    }
    public void addAllPrefixTitles(Collection<IfcLabel> PrefixTitles){
        if (this.PrefixTitles == null){
            this.PrefixTitles = new LIST<IfcLabel>();
        }
        this.PrefixTitles.addAll(PrefixTitles);
        fireChangeEvent();
    }
    public void clearPrefixTitles(){
        if (this.PrefixTitles != null){
            this.PrefixTitles.clear();
            fireChangeEvent();
        }
    }
    public void removePrefixTitles(IfcLabel PrefixTitles){
        if (this.PrefixTitles != null){
            this.PrefixTitles.remove(PrefixTitles);
            fireChangeEvent();
        }
    }
    public void removeAllPrefixTitles(Collection<IfcLabel> PrefixTitles){
        if (this.PrefixTitles != null){
            this.PrefixTitles.removeAll(PrefixTitles);
            fireChangeEvent();
        }
    }
    /**
    Sets the SuffixTitles parameter of this IfcPerson object.
     */
    public void setSuffixTitles(LIST<IfcLabel> SuffixTitles){
        this.SuffixTitles = SuffixTitles;
        fireChangeEvent();
    }
    /**
    Returns a copy of the SuffixTitles parameter of this IfcPerson
    object, or null; use the add and remove methods to change it.
     */
    public LIST<IfcLabel> getSuffixTitles(){
        if (this.SuffixTitles != null){
            return new LIST<IfcLabel>(this.SuffixTitles);
        }
        return null;
    }
    /**
    Adds an element to the SuffixTitles parameter, creating the list on first use.
     */
    public void addSuffixTitles(IfcLabel SuffixTitles){
        if (this.SuffixTitles == null){
            this.SuffixTitles = new LIST<IfcLabel>();
        }
        this.SuffixTitles.add(SuffixTitles);
        fireChangeEvent();
    }
    public void addAllSuffixTitles(Collection<IfcLabel> SuffixTitles){
        if (this.SuffixTitles == null){
            this.SuffixTitles = new LIST<IfcLabel>();
        }
        this.SuffixTitles.addAll(SuffixTitles);
        fireChangeEvent();
    }
    public void clearSuffixTitles(){
        if (this.SuffixTitles != null){
            this.SuffixTitles.clear();
            fireChangeEvent();
        }
    }
    public void removeSuffixTitles(IfcLabel SuffixTitles){
        if (this.SuffixTitles != null){
            this.SuffixTitles.remove(SuffixTitles);
            fireChangeEvent();
        }
    }
    public void removeAllSuffixTitles(Collection<IfcLabel> SuffixTitles){
        if (this.SuffixTitles != null){
            this.SuffixTitles.removeAll(SuffixTitles);
            fireChangeEvent();
        }
    }
    /**
    Sets the Roles parameter of this IfcPerson object.
     */
    public void setRoles(LIST<IfcActorRole> Roles){
        this.Roles = Roles;
        fireChangeEvent();
    }
    /**
    Returns a copy of the Roles parameter of this IfcPerson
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
    Sets the Addresses parameter of this IfcPerson object.
     */
    public void setAddresses(LIST<IfcAddress> Addresses){
        synchronizeInversesRemoveAddresses(this.Addresses);
        this.Addresses = Addresses;
        synchronizeInversesAddAddresses(this.Addresses);
        fireChangeEvent();
    }
    /**
    Returns a copy of the Addresses parameter of this IfcPerson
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
            if (Addresses.OfPerson_Inverse == null){
                Addresses.OfPerson_Inverse = new SET<IfcPerson>();
            }
            Addresses.OfPerson_Inverse.add(this);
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
        if (Addresses != null && Addresses.OfPerson_Inverse != null){
            Addresses.OfPerson_Inverse.remove(this);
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
    Returns a copy of the inverse set EngagedIn, or null when nothing refers to this
    object that way.
     */
    public SET<IfcPersonAndOrganization> getEngagedIn_Inverse(){
        if (this.EngagedIn_Inverse != null){
            return new SET<IfcPersonAndOrganization>(this.EngagedIn_Inverse);
        }
        return null;
    }

    /**
    Check all demanded attribute to be initialized.
     */
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        // Every attribute is optional, so the report stays empty.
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
        IfcPerson ifcPerson = new IfcPerson();
        if (this.Identification != null){
            ifcPerson.setIdentification((IfcIdentifier)this.Identification.clone());
        }
        if (this.FamilyName != null){
            ifcPerson.setFamilyName((IfcLabel)this.FamilyName.clone());
        }
        if (this.GivenName != null){
            ifcPerson.setGivenName((IfcLabel)this.GivenName.clone());
        }
        if (this.MiddleNames != null){
            // The list itself is copied; its elements are shared with this entity.
            ifcPerson.setMiddleNames((LIST<IfcLabel>)this.MiddleNames.clone());
        }
        if (this.PrefixTitles != null){
            ifcPerson.setPrefixTitles((LIST<IfcLabel>)this.PrefixTitles.clone());
        }
        if (this.SuffixTitles != null){
            ifcPerson.setSuffixTitles((LIST<IfcLabel>)this.SuffixTitles.clone());
        }
        if (this.Roles != null){
            ifcPerson.setRoles((LIST<IfcActorRole>)this.Roles.clone());
        }
        if (this.Addresses != null){
            ifcPerson.setAddresses((LIST<IfcAddress>)this.Addresses.clone());
        }
        return ifcPerson;
    }
    /**
    Returns a shallow copy of this IFC entity.
     */
    public Object shallowCopy(){
        IfcPerson ifcPerson = new IfcPerson();
        if (this.Identification != null){
            // Unlike clone, the copy shares the same attribute objects as this entity.
            ifcPerson.setIdentification(this.Identification);
        }
        if (this.FamilyName != null){
            ifcPerson.setFamilyName(this.FamilyName);
        }
        if (this.GivenName != null){
            ifcPerson.setGivenName(this.GivenName);
        }
        if (this.MiddleNames != null){
            ifcPerson.setMiddleNames(this.MiddleNames);
        }
        if (this.PrefixTitles != null){
            ifcPerson.setPrefixTitles(this.PrefixTitles);
        }
        if (this.SuffixTitles != null){
            ifcPerson.setSuffixTitles(this.SuffixTitles);
        }
        if (this.Roles != null){
            ifcPerson.setRoles(this.Roles);
        }
        if (this.Addresses != null){
            ifcPerson.setAddresses(this.Addresses);
        }
        return ifcPerson;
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
        return "IfcPerson";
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
