/*
 * Implements the concrete IFCCONTROLLER entity with nine attributes, the last being
 * PredefinedType. Values come in through the constructor, setParameters or initialize. Each of
 * these paths ends in resolveInverses, which links this product into the inverse sets of its
 * placement and shape. getStepLine serializes the attributes in the same order as
 * nonInverseAttributes. setPredefinedType notifies this class's change listeners. clone and
 * shallowCopy build a new instance, with deep-cloned or shared attribute values respectively.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcController extends IfcDistributionControlElement implements ClassInterface {
    /**
     * Type names in attribute order; index i matches getNonInverseAttributeClasses()[i] and
     * parameters.get(i) in initialize.
     */
    private final static String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcControllerTypeEnum"};
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Lazily created and reset to null when empty; fireChangeEvent in this class reads only this
     * set.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    protected int stepLineNumber;
	protected IfcControllerTypeEnum PredefinedType;
    public IfcController(){}
    public IfcController(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcControllerTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Called last because it reads ObjectPlacement and Representation, which must already be
		// assigned.
		resolveInverses();
	}
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcControllerTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
    //do no create public!
    void initialize(ArrayList<CloneableObject> parameters){
		// The list needs at least nine entries in attribute order. A shorter list throws
		// IndexOutOfBoundsException, and a mistyped entry throws ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcControllerTypeEnum) parameters.get(8);
        resolveInverses();
    }
    void destruct(){
        super.destruct();
        // Clears this class's listeners after the superclass cleanup.
        listenerList = null;
    }
    // registers this product in the inverse sets of its placement and shape representation
    private void resolveInverses(){
		// The inverse set is created on first use, then this product is added so the placement can
		// reach the products placed by it.
		if(this.ObjectPlacement != null){
			if(this.ObjectPlacement.PlacesObject_Inverse == null){
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// A representation of any other subtype gets no back link; the instanceof test also
		// rejects null.
		if(this.Representation != null &&  this.Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null){
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
    }
    String[] getNonInverseAttributeTypes(){
        return nonInverseAttributes;
    }
    Class<?>[] getNonInverseAttributeClasses(){
        // Builds a new array on each call, parallel to nonInverseAttributes.
        return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcControllerTypeEnum.class};
    }
	@Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// Empty, so no attribute is written as '*' unless a subclass overrides this.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }
    public String getStepLine(){
        // The output has nine fields, separated by commas. For stepLineNumber 40 with every
        // attribute null, the result is #40= IFCCONTROLLER($,$,$,$,$,$,$,$,$); if only
        // ObjectPlacement is set, the sixth field holds its step parameter instead of '$'.
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCCONTROLLER(");
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}else if(GlobalId != null){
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
		if(this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			stepString = stepString.concat("*,");
		}else if(ObjectPlacement != null){
            stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
		if(this.getRedefinedDerivedAttributeTypes().contains("Representation")){
			stepString = stepString.concat("*,");
		}else if(Representation != null){
            stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
		if(this.getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		}else if(Tag != null){
            stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
		if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*);");
		}else if(PredefinedType != null){
            // As the last attribute, PredefinedType closes the line with ");" in all three
            // branches.
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcControllerTypeEnum.class.isInterface())+");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }
    
    public String getStepParameter(boolean isSelectType){
        // Returns only the reference, for example #40, which other lines embed in place of this
        // entity.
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
	public void setPredefinedType(IfcControllerTypeEnum PredefinedType){
        this.PredefinedType = PredefinedType;
		// Fired after the assignment so listeners read the new value.
		fireChangeEvent();
    }
	public IfcControllerTypeEnum getPredefinedType(){
        return this.PredefinedType;
    }
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as demanded.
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
            // Capacity 1 and load factor 1 suit the usual single listener.
            listenerList = new HashSet<ObjectChangeListener>(1,1);
        }
        listenerList.add(listener);
    }
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Reset to null so fireChangeEvent returns early when nobody listens.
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
        // Order is unspecified.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
	/**
	 * Clones each non-null attribute onto a fresh instance and leaves null attributes unset. The
	 * new instance starts with stepLineNumber 0 and no listeners in this class's set.
	 */
	public Object clone(){
		IfcController thisClone = new IfcController();
		if(this.GlobalId != null)
			thisClone.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if(this.OwnerHistory != null)
			thisClone.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if(this.Name != null)
			thisClone.setName((IfcLabel) this.Name.clone());
		if(this.Description != null)
			thisClone.setDescription((IfcText) this.Description.clone());
		if(this.ObjectType != null)
			thisClone.setObjectType((IfcLabel) this.ObjectType.clone());
		if(this.ObjectPlacement != null)
			thisClone.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		if(this.Representation != null)
			thisClone.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		if(this.Tag != null)
			thisClone.setTag((IfcIdentifier) this.Tag.clone());
		if(this.PredefinedType != null)
			thisClone.setPredefinedType((IfcControllerTypeEnum) this.PredefinedType.clone());
		return thisClone;
	}
	/**
	 * The copy holds the same attribute objects as this instance, so a change made inside one of
	 * those objects is seen through both.
	 */
	public Object shallowCopy(){
		IfcController thisCopy = new IfcController();
		if(this.GlobalId != null)
			thisCopy.setGlobalId(this.GlobalId);
		if(this.OwnerHistory != null)
			thisCopy.setOwnerHistory(this.OwnerHistory);
		if(this.Name != null)
			thisCopy.setName(this.Name);
		if(this.Description != null)
			thisCopy.setDescription(this.Description);
		if(this.ObjectType != null)
			thisCopy.setObjectType(this.ObjectType);
		if(this.ObjectPlacement != null)
			thisCopy.setObjectPlacement(this.ObjectPlacement);
		if(this.Representation != null)
			thisCopy.setRepresentation(this.Representation);
		if(this.Tag != null)
			thisCopy.setTag(this.Tag);
		if(this.PredefinedType != null)
			thisCopy.setPredefinedType(this.PredefinedType);
		return thisCopy;
	}
	public String toString(){
        // Uses the runtime class name, for example "#40 IfcController", so a subclass prints its
        // own name.
        return "#"+ this.getStepLineNumber() + " " + getClass().getSimpleName(); 
    }
	public String getClassName(){
		return "IfcController";
	}
}
