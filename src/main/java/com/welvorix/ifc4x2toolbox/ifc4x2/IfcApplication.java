package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
This Class representates the IFCAPPLICATION entity object form the IFC standard and provides methods
to manipulate this object.
 */
public class IfcApplication extends InternalAccessClass implements ClassInterface{

    /** Number of the line of this object in the step part of an IFC file.  */
    protected int stepLineNumber;
    /** Internal list of the types of the non-inverse attributes of this object.  */
    private static final String[] nonInverseAttributes = new String[] {
            "IfcOrganization",
            "IfcLabel",
            "IfcLabel",
            "IfcIdentifier"
    };
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Internal value of the IfcApplication parameter ApplicationDeveloper.  */
    protected IfcOrganization ApplicationDeveloper;
    /** Internal value of the IfcApplication parameter Version.  */
    protected IfcLabel Version;
    /** Internal value of the IfcApplication parameter ApplicationFullName.  */
    protected IfcLabel ApplicationFullName;
    /** Internal value of the IfcApplication parameter ApplicationIdentifier.  */
    protected IfcIdentifier ApplicationIdentifier;

    /**
    Constructor without parameters to generate a virtual IfcApplication
    object for internal use only.
     */
    public IfcApplication(){}
    /**
    Constructor to generate a new IfcApplication object with parameter.
     */
    public IfcApplication(IfcOrganization ApplicationDeveloper, IfcLabel Version, IfcLabel ApplicationFullName, IfcIdentifier ApplicationIdentifier){
        this.ApplicationDeveloper = ApplicationDeveloper;
        this.Version = Version;
        this.ApplicationFullName = ApplicationFullName;
        this.ApplicationIdentifier = ApplicationIdentifier;
        // This entity has no inverse links, so this call does nothing.
        resolveInverses();
    }


    /**
    Sets the E Types (Entities and Defined Types) parameter of this IFC object.
     */
    public void setParameters(IfcOrganization ApplicationDeveloper, IfcLabel Version, IfcLabel ApplicationFullName, IfcIdentifier ApplicationIdentifier){
        this.ApplicationDeveloper = ApplicationDeveloper;
        this.Version = Version;
        this.ApplicationFullName = ApplicationFullName;
        this.ApplicationIdentifier = ApplicationIdentifier;
        resolveInverses();
    }

    /**
    Initializes all variables of this object with values coming from an ArrayList
    with the parameters of the step line.
     */
    void initialize(ArrayList<CloneableObject> parameters){
        // The list must hold at least four entries in the order of nonInverseAttributes; fewer
        // entries throw IndexOutOfBoundsException and a wrong type throws ClassCastException.
        this.ApplicationDeveloper = (IfcOrganization)parameters.get(0);
        this.Version = (IfcLabel)parameters.get(1);
        this.ApplicationFullName = (IfcLabel)parameters.get(2);
        this.ApplicationIdentifier = (IfcIdentifier)parameters.get(3);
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
                IfcOrganization.class,
                IfcLabel.class,
                IfcLabel.class,
                IfcIdentifier.class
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
        // comma except the last, which closes the line with ");". With stepLineNumber 12 and all
        // attributes null this yields "#12= IFCAPPLICATION($,$,$,$);".
        String stepString = new String("#"+this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCAPPLICATION(");
        // "*" is written for attributes a subclass redefines as derived; this class itself returns
        // an empty set, so here only a value or "$" is ever written.
        if (getRedefinedDerivedAttributeTypes().contains("ApplicationDeveloper")){
            stepString = stepString.concat("*,");
        }else{
            if (ApplicationDeveloper != null){
                stepString = stepString.concat(((RootInterface)ApplicationDeveloper).getStepParameter(IfcOrganization.class.isInterface()) + ",");
            }else{
                // A null attribute is written as "$", the STEP marker for an unset value.
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Version")){
            stepString = stepString.concat("*,");
        }else{
            if (Version != null){
                stepString = stepString.concat(((RootInterface)Version).getStepParameter(IfcLabel.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("ApplicationFullName")){
            stepString = stepString.concat("*,");
        }else{
            if (ApplicationFullName != null){
                stepString = stepString.concat(((RootInterface)ApplicationFullName).getStepParameter(IfcLabel.class.isInterface()) + ",");
            }else{
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("ApplicationIdentifier")){
            stepString = stepString.concat("*);");
        }else{
            if (ApplicationIdentifier != null){
                stepString = stepString.concat(((RootInterface)ApplicationIdentifier).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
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
        // The value is 0 until setStepLineNumber is called, since an int field defaults to 0.
        return this.stepLineNumber;
    }
    /**
    This method sets the line number of this object inside the step file.
     */
    void setStepLineNumber(int number){
        this.stepLineNumber = number;
    }
    /**
    Sets the ApplicationDeveloper parameter of this IfcApplication object.
     */
    public void setApplicationDeveloper(IfcOrganization ApplicationDeveloper){
        this.ApplicationDeveloper = ApplicationDeveloper;
        fireChangeEvent();
    }
    /**
    Returns the ApplicationDeveloper parameter of this IfcApplication
    object.
     */
    public IfcOrganization getApplicationDeveloper(){
        return this.ApplicationDeveloper;
    }
    /**
    Sets the Version parameter of this IfcApplication object.
     */
    public void setVersion(IfcLabel Version){
        this.Version = Version;
        fireChangeEvent();
    }
    /**
    Returns the Version parameter of this IfcApplication
    object.
     */
    public IfcLabel getVersion(){
        return this.Version;
    }
    /**
    Sets the ApplicationFullName parameter of this IfcApplication object.
     */
    public void setApplicationFullName(IfcLabel ApplicationFullName){
        this.ApplicationFullName = ApplicationFullName;
        fireChangeEvent();
    }
    /**
    Returns the ApplicationFullName parameter of this IfcApplication
    object.
     */
    public IfcLabel getApplicationFullName(){
        return this.ApplicationFullName;
    }
    /**
    Sets the ApplicationIdentifier parameter of this IfcApplication object.
     */
    public void setApplicationIdentifier(IfcIdentifier ApplicationIdentifier){
        this.ApplicationIdentifier = ApplicationIdentifier;
        fireChangeEvent();
    }
    /**
    Returns the ApplicationIdentifier parameter of this IfcApplication
    object.
     */
    public IfcIdentifier getApplicationIdentifier(){
        return this.ApplicationIdentifier;
    }

    /**
    Check all demanded attribute to be initialized.
     */
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        // All four attributes are demanded; a null field is reported as missing.
        report.addDemandedAttribute("ApplicationDeveloper", this.ApplicationDeveloper != null);
        report.addDemandedAttribute("Version", this.Version != null);
        report.addDemandedAttribute("ApplicationFullName", this.ApplicationFullName != null);
        report.addDemandedAttribute("ApplicationIdentifier", this.ApplicationIdentifier != null);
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
        // Listeners are called in HashSet order, which is not the order they were added.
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
        IfcApplication ifcApplication = new IfcApplication();
        if (this.ApplicationDeveloper != null){
            // Each non-null attribute is cloned, so the copy shares no attribute objects with this
            // entity.
            ifcApplication.setApplicationDeveloper((IfcOrganization)this.ApplicationDeveloper.clone());
        }
        if (this.Version != null){
            ifcApplication.setVersion((IfcLabel)this.Version.clone());
        }
        if (this.ApplicationFullName != null){
            ifcApplication.setApplicationFullName((IfcLabel)this.ApplicationFullName.clone());
        }
        if (this.ApplicationIdentifier != null){
            ifcApplication.setApplicationIdentifier((IfcIdentifier)this.ApplicationIdentifier.clone());
        }
        return ifcApplication;
    }
    /**
    Returns a shallow copy of this IFC entity.
     */
    public Object shallowCopy(){
        IfcApplication ifcApplication = new IfcApplication();
        if (this.ApplicationDeveloper != null){
            // Unlike clone, the copy shares the same attribute objects as this entity.
            ifcApplication.setApplicationDeveloper(this.ApplicationDeveloper);
        }
        if (this.Version != null){
            ifcApplication.setVersion(this.Version);
        }
        if (this.ApplicationFullName != null){
            ifcApplication.setApplicationFullName(this.ApplicationFullName);
        }
        if (this.ApplicationIdentifier != null){
            ifcApplication.setApplicationIdentifier(this.ApplicationIdentifier);
        }
        return ifcApplication;
    }
    /**
    Returns a shortcut description for this object for IFC Viewer tree etc....
     */
    public String toString(){
        // This gives, for example, "#12 IfcApplication". A subclass would show its own simple
        // name.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    /**
    Returns the name of this object without package path info.
     */
    public String getClassName(){
        return "IfcApplication";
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
