/*
 * Models a duct fitting entity with nine positional attributes, eight inherited and PredefinedType
 * declared here, and serialises it as one STEP line. Attributes are set by the full constructor,
 * by setParameters, or by initialize from a list in the order of nonInverseAttributes. Each of
 * these then calls resolveInverses, which registers this fitting in the placement's and the
 * shape's back-reference sets. getStepLine writes each attribute as a reference, $ or *.
 * getStepParameter gives the "#n" form that other lines use to point here. Listeners are notified
 * through fireChangeEvent; in this file only setPredefinedType triggers it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/** 
 * A duct fitting is an item of a duct flow segment for a duct system that provides the 
 * ability for flow manipulation. This could include interior lining components or features
 * related to the transportation of air through the duct system, but not directly related to the 
 * conditioning of the air (e.g. change of direction, change of dimension, segment transition). 
 */

public class IfcDuctFitting extends IfcFlowFitting  implements ClassInterface {
	/**
	 * Type names for positions 0 to 8, matching the order used by initialize,
	 * getNonInverseAttributeClasses and getStepLine. IfcLabel appears twice, once for Name and
	 * once for ObjectType.
	 */
	private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
		"IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", 
		"IfcDuctFittingTypeEnum"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	 /**
	 * Identifies the type of the duct fitting with a predefined enumeration.
	 */	
	protected IfcDuctFittingTypeEnum PredefinedType;

	public IfcDuctFitting(){
	}

	public IfcDuctFitting(
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcLabel ObjectType, 
		IfcObjectPlacement ObjectPlacement, 
		IfcProductRepresentation Representation, 
		IfcIdentifier Tag,
		IfcDuctFittingTypeEnum PredefinedType) {
		// Assigns fields directly rather than through setters, so no change event is fired while
		// the object is being built.
		super();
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

	public void setParameters(
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcLabel ObjectType, 
		IfcObjectPlacement ObjectPlacement, 
		IfcProductRepresentation Representation, 
		IfcIdentifier Tag,
		IfcDuctFittingTypeEnum PredefinedType) {
		// Fields are assigned directly, so listeners are not told about these changes. The inverse
		// sets are refreshed only by the resolveInverses call below.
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

	void initialize(ArrayList<CloneableObject> parameters) {
		// Reads positions 0 to 8 in schema order, and the list must hold at least nine entries.
		// Each cast throws ClassCastException if the element at that index has another type. Null
		// elements leave the field null.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.Tag = (IfcIdentifier)parameters.get(7);
		this.PredefinedType = (IfcDuctFittingTypeEnum)parameters.get(8);
		
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	private void resolveInverses() {
		// Adds this fitting to the placement's PlacesObject_Inverse set, creating the set on first
		// use, so the placement can find the products placed by it.
		if(this.ObjectPlacement != null){
			if(this.ObjectPlacement.PlacesObject_Inverse == null){
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only a representation that is an IfcProductDefinitionShape gets a back-link in
		// ShapeOfProduct_Inverse. Other IfcProductRepresentation kinds are left untouched. The
		// instanceof test alone already rules out null.
		if(this.Representation != null && this.Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null){
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a fresh array on each call, in the same positional order as nonInverseAttributes.
		Class<?>[] classes = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class,
			IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class,
			IfcDuctFittingTypeEnum.class};
		return classes;
	}
	
	/**
	 * An empty set means none of the nine attributes is written as * by this class itself.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine() {
		
		// The line starts as "#n= IFCDUCTFITTING(". Each of the nine blocks below then appends one
		// value followed by a comma, except the last, which closes with ");".
		String stepString = new String("#"+this.stepLineNumber+"= ");
		stepString = stepString.concat("IFCDUCTFITTING(");
		

		// Every block uses the same rule: * if the attribute is derived, its STEP parameter if it
		// is non-null, otherwise $. The flag passed on is whether the declared attribute type is
		// an interface.
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}else if(this.GlobalId != null){
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,"); 
		}

		if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}else if(this.OwnerHistory != null){
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,"); 
		}

		if(this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}else if(this.Name != null){
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,"); 
		}

		if(this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}else if(this.Description != null){
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,"); 
		}

		if(this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		}else if(this.ObjectType != null){
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,"); 
		}

		if(this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		}else if(this.ObjectPlacement != null){
			// Placement and representation are entities, so their getStepParameter yields a "#n"
			// reference rather than an inline value.
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,"); 
		}

		if(this.getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		}else if(this.Representation != null){
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,"); 
		}

		if(this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		}else if(this.Tag != null){
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,"); 
		}

		if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the argument list. For example, stepLineNumber 7 with
			// every attribute null gives "#7= IFCDUCTFITTING($,$,$,$,$,$,$,$,$);".
			stepString = stepString.concat("*);");
		}else if(this.PredefinedType != null){
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcDuctFittingTypeEnum.class.isInterface()) + ");");
		}else{
			stepString = stepString.concat("$);"); 
		}
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType) {
		return "#"+this.stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		this.stepLineNumber= number;
	}
	

	 /**
	 * Sets the predefined type of the duct fitting and notifies listeners.
	 */	
	public void setPredefinedType(IfcDuctFittingTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// The event fires after the assignment, so listeners already see the new value.
		this.fireChangeEvent();
	}
	
	 /**
	 * Returns the predefined type of the duct fitting.
	 */	
	public IfcDuctFittingTypeEnum getPredefinedType(){
		return this.PredefinedType;
	}
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report =new AttributeCheckReport();
		// Only GlobalId is checked here. The other eight attributes may be null without being
		// reported.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Stores the list reference itself. Changes the caller later makes to that list are seen
		// through getStepParameter.
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter(){
		return this.stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null){
			// Created lazily with capacity 1 and load factor 1. It is set back to null when the
			// last listener is removed, by removeAllObjectChangeListeners, or by destruct.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null){
			return;
		}
		this.listenerList.remove(listener);
		
		if(this.listenerList.size() == 0){
			this.listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners(){
		this.listenerList = null;
	}
	
	protected void fireChangeEvent(){
		if(this.listenerList == null){
			return;
		}
		// Walks a copy of the set, so a listener can unregister during its callback without a
		// ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}
	
	public Object clone(){
		// Every non-null attribute is cloned, including the owner history, placement and
		// representation objects. The step line number, listeners and stored step parameters are
		// not copied, so the copy starts at number 0.
		IfcDuctFitting ifcDuctFitting = new IfcDuctFitting();
		if(this.GlobalId != null){
			ifcDuctFitting.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if(this.OwnerHistory != null){
			ifcDuctFitting.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if(this.Name != null){
			ifcDuctFitting.setName((IfcLabel)this.Name.clone());
		}
		if(this.Description != null){
			ifcDuctFitting.setDescription((IfcText)this.Description.clone());
		}
		if(this.ObjectType != null){
			ifcDuctFitting.setObjectType((IfcLabel)this.ObjectType.clone());
		}
		if(this.ObjectPlacement != null){
			ifcDuctFitting.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		}
		if(this.Representation != null){
			ifcDuctFitting.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		}
		if(this.Tag != null){
			ifcDuctFitting.setTag((IfcIdentifier)this.Tag.clone());
		}
		if(this.PredefinedType != null){
			// setPredefinedType fires a change event, but the new fitting has no listeners yet, so
			// nobody is notified.
			ifcDuctFitting.setPredefinedType((IfcDuctFittingTypeEnum)this.PredefinedType.clone());
		}
		
		return ifcDuctFitting;
	}
	
	public Object shallowCopy(){
		// Passes this fitting's own attribute objects to the new one. Placement, representation
		// and every other attribute are shared rather than copied.
		IfcDuctFitting ifcDuctFitting = new IfcDuctFitting();
		if(this.GlobalId != null){
			ifcDuctFitting.setGlobalId(this.GlobalId);
		}
		if(this.OwnerHistory != null){
			ifcDuctFitting.setOwnerHistory(this.OwnerHistory);
		}
		if(this.Name != null){
			ifcDuctFitting.setName(this.Name);
		}
		if(this.Description != null){
			ifcDuctFitting.setDescription(this.Description);
		}
		if(this.ObjectType != null){
			ifcDuctFitting.setObjectType(this.ObjectType);
		}
		if(this.ObjectPlacement != null){
			ifcDuctFitting.setObjectPlacement(this.ObjectPlacement);
		}
		if(this.Representation != null){
			ifcDuctFitting.setRepresentation(this.Representation);
		}
		if(this.Tag != null){
			ifcDuctFitting.setTag(this.Tag);
		}
		if(this.PredefinedType != null){
			ifcDuctFitting.setPredefinedType(this.PredefinedType);
		}
		
		return ifcDuctFitting;
	}
	
	public String toString(){
		// Produces, for example, "#7 IfcDuctFitting". A subclass prints its own simple name.
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	public String getClassName() {
		return "IfcDuctFitting";
	}
	
	/**
	 * Inverse attributes are not handled by name here: setInverse ignores its arguments,
	 * getInverse returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}
	
	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
