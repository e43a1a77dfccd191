/*
 * Defines the abstract IfcControl entity with six attributes and the code to read, write and
 * observe them. Attribute values come in through the constructor, setParameters or the
 * package-level initialize. In all three the list positions follow nonInverseAttributes and
 * getNonInverseAttributeClasses. getStepLine writes the values back in that same order as one STEP
 * instance line, and getStepParameter gives the #number that other lines use to point here.
 * Setting Identification notifies registered ObjectChangeListeners, while destruct drops the
 * listeners and the Controls_Inverse relation set. Cloning is left to concrete subclasses.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcControl extends IfcObject implements ClassInterface {
    /**
     * Entity type names of the six explicit attributes in attribute order. "IfcLabel" appears
     * twice because Name and ObjectType share that type. Index i matches
     * getNonInverseAttributeClasses()[i] and parameters.get(i) in initialize.
     */
    private final static String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcIdentifier"};
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily by the first addObjectChangeListener and set back to null once it empties, so
     * null means no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    protected int stepLineNumber;
	protected IfcIdentifier Identification;
	/**
	 * Relations that point at this control; here it is only read through getControls_Inverse and
	 * dropped by destruct.
	 */
	protected SET<IfcRelAssignsToControl> Controls_Inverse;
    public IfcControl(){}
    public IfcControl(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcIdentifier Identification){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		resolveInverses();
	}
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcIdentifier Identification){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		resolveInverses();
	}
    //do no create public!
    void initialize(ArrayList<CloneableObject> parameters){
		// Positions must follow the attribute order. The list needs at least six entries or get
		// throws IndexOutOfBoundsException, and an entry of the wrong type fails its cast with
		// ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.Identification = (IfcIdentifier) parameters.get(5);
        resolveInverses();
    }
    void destruct(){
        // super.destruct() runs first, then this level's listeners and inverse set are dropped.
        super.destruct();
        listenerList = null;
		Controls_Inverse = null;
    }
    /**
     * Registers no inverse links at this level, so the constructor, setParameters and initialize
     * call it without effect.
     */
    private void resolveInverses(){}
    String[] getNonInverseAttributeTypes(){
        return nonInverseAttributes;
    }
    Class<?>[] getNonInverseAttributeClasses(){
        // Builds a new array on each call, in the same order as nonInverseAttributes.
        return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcIdentifier.class};
    }
	@Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// Empty here, so getStepLine writes '*' for an attribute only when a subclass override
		// puts its name in the set.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }
    public String getStepLine(){
        // Each attribute becomes '*' if redefined, its own step parameter if set, or '$' if null,
        // and the last one closes with ");" instead of ",". For stepLineNumber 12 with every
        // attribute null, the result is #12= IFCCONTROL($,$,$,$,$,$);
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCCONTROL(");
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}else if(GlobalId != null){
            // The boolean passed tells the value whether its declared attribute type is an
            // interface class.
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
		if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		}else if(OwnerHistory != null){
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
		if(this.getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}else if(Name != null){
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
		if(this.getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}else if(Description != null){
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
		if(this.getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			stepString = stepString.concat("*,");
		}else if(ObjectType != null){
            stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
		if(this.getRedefinedDerivedAttributeTypes().contains("Identification")){
			stepString = stepString.concat("*);");
		}else if(Identification != null){
            stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface())+");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }
    
    public String getStepParameter(boolean isSelectType){
        // Other lines refer to this entity by its reference, for example #12, whatever
        // isSelectType is.
        return "#" + stepLineNumber;
    }
    public int getStepLineNumber(){
        return stepLineNumber;
    }
    void setStepLineNumber(int number){
        stepLineNumber = number;
    }
    void setInverse(String attributeName, Object value){
    }
    Object getInverse(String attributeName){
        return null;
    }
    boolean hasInverse(String attributeName){
        return false;
    }
	public SET<IfcRelAssignsToControl> getControls_Inverse(){
        if(Controls_Inverse != null){
            // Builds a new SET from the field on each call, so the caller never gets the field
            // object itself; returns null when no relation has been stored.
            return new SET<IfcRelAssignsToControl>(Controls_Inverse);
        }else{
            return null;
        }
    }
	public void setIdentification(IfcIdentifier Identification){
        this.Identification = Identification;
		// Fired after the assignment so listeners see the new value.
		fireChangeEvent();
    }
	public IfcIdentifier getIdentification(){
        return this.Identification;
    }
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as demanded; the other five may stay null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
        return report;
    }
    void setStepParameter(ArrayList<CloneableObject> parameter){
        this.stepParameter = parameter;
    }
    ArrayList<CloneableObject> getStepParameter(){
        return this.stepParameter;
    }
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Capacity 1 and load factor 1 keep the table small for the common single-listener
            // case.
            listenerList = new HashSet<ObjectChangeListener>(1,1);
        }
        listenerList.add(listener);
    }
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Dropping the empty set lets fireChangeEvent return at its null check.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        // Listeners are called in HashSet iteration order, which is unspecified.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
	public abstract Object clone();
	public abstract Object shallowCopy();
	public String toString(){
        // Uses the runtime class name, so an IfcController prints as "#12 IfcController", while
        // getClassName stays fixed to "IfcControl".
        return "#"+ this.getStepLineNumber() + " " + getClass().getSimpleName(); 
    }
	public String getClassName(){
		return "IfcControl";
	}
}
