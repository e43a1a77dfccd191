/*
 * Models an air terminal box entity that can be filled from constructor arguments, from
 * setParameters or from a positional parameter list, and can be written out as one STEP line.
 * Every filling path assigns the nine attributes and then calls resolveInverses, which registers
 * this object in the inverse sets of its placement and shape representation. getStepLine uses the
 * line number set through setStepLineNumber, so that number must be assigned before output. A set
 * of change listeners is created only when needed, and setPredefinedType notifies it. clone and
 * shallowCopy build a fresh instance and copy each non-null attribute through setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("all")
public class IfcAirTerminalBox extends IfcFlowController implements ClassInterface{
	
	/**
	 * Raw parameter list kept only through setStepParameter and returned by getStepParameter();
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added, and set back to null when the last one is removed,
	 * so a null check means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Used both as the "#n" reference returned by getStepParameter and as the prefix of
	 * getStepLine; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcAirTerminalBoxTypeEnum PredefinedType;
	
	public IfcAirTerminalBox(){
		
		}
	
	public IfcAirTerminalBox(IfcGloballyUniqueId _GlobalId, IfcOwnerHistory _OwnerHistory, IfcLabel _Name, IfcText _Description, IfcLabel _ObjectType, IfcObjectPlacement _ObjectPlacement, IfcProductRepresentation _Representation, IfcIdentifier _Tag, IfcAirTerminalBoxTypeEnum _PredefinedType){
		GlobalId = _GlobalId;
		OwnerHistory = _OwnerHistory;
		Name = _Name;
		Description = _Description;
		ObjectType = _ObjectType;
		ObjectPlacement = _ObjectPlacement;
		Representation = _Representation;
		Tag = _Tag;
		PredefinedType = _PredefinedType;
		resolveInverses();
	}
	
	/**
	 * sets all parameters at once
	 */
	public void setParameters(IfcGloballyUniqueId _GlobalId, IfcOwnerHistory _OwnerHistory, IfcLabel _Name, IfcText _Description, IfcLabel _ObjectType, IfcObjectPlacement _ObjectPlacement, IfcProductRepresentation _Representation, IfcIdentifier _Tag, IfcAirTerminalBoxTypeEnum _PredefinedType){
		GlobalId = _GlobalId;
		OwnerHistory = _OwnerHistory;
		Name = _Name;
		Description = _Description;
		ObjectType = _ObjectType;
		ObjectPlacement = _ObjectPlacement;
		Representation = _Representation;
		Tag = _Tag;
		PredefinedType = _PredefinedType;
		resolveInverses();
	}
	
	/**
	 * initialize entity from an ordered parameter list
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		// Positions 0 to 8 follow the constructor's argument order; a list shorter than nine
		// throws IndexOutOfBoundsException, and an element of the wrong type throws
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcAirTerminalBoxTypeEnum)parameters.get(8);
		resolveInverses();
	}
		
	/**
	 * The superclass is torn down first, then the listener set is dropped so no later change event
	 * reaches old listeners.
	 */
	void destruct(){
		super.destruct();
		listenerList=null;
	}
	
	private void resolveInverses(){
		// The placement's inverse set is created on first use, so the first product placed on a
		// given placement also sets up that set.
		if(this.ObjectPlacement!=null){
			if(this.ObjectPlacement.PlacesObject_Inverse==null)
				this.ObjectPlacement.PlacesObject_Inverse=new SET();
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only IfcProductDefinitionShape has a ShapeOfProduct inverse, so any other representation
		// type is left without a back-reference.
		if((this.Representation!=null)&&(this.Representation instanceof IfcProductDefinitionShape)){
			if(((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse==null)
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse=new SET();
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	/**
	 * Same order as getNonInverseAttributeClasses and the positional list in initialize; IfcLabel
	 * appears twice because Name and ObjectType share it. The same array instance is returned on
	 * every call.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcAirTerminalBoxTypeEnum"};
	
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcAirTerminalBoxTypeEnum.class};
	}
	
	/**
	 * Always returns a new empty set, so none of the "*" branches in getStepLine is taken for this
	 * class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
		}
	
	
	void setInverse(String attributeName, Object inverse){
	}
	
	Object getInverse(String attributeName){
		return null;
	}
	
	boolean hasInverse(String attributeName){
		return false;
	}
	
	/**
	 * Each of the nine attributes is written as "*" if it is redefined as derived, as its own step
	 * parameter if set, or as "$" if null. For example, with stepLineNumber 12 and every attribute
	 * null the result is "#12= IFCAIRTERMINALBOX($,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine(){
		String stepString=new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCAIRTERMINALBOX(");
		// A new set is built for each of the nine checks, because
		// getRedefinedDerivedAttributeTypes is called again every time.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}else if(this.GlobalId!=null){
		stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		}else if(this.OwnerHistory!=null){
		stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}else if(this.Name!=null){
		stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}else if(this.Description!=null){
		stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			stepString = stepString.concat("*,");
		}else if(this.ObjectType!=null){
		stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			stepString = stepString.concat("*,");
		}else if(this.ObjectPlacement!=null){
		stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Representation")){
			stepString = stepString.concat("*,");
		}else if(this.Representation!=null){
		stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		}else if(this.Tag!=null){
		stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		// This is the last attribute, so its branches close the line with ");" instead of a
		// trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*);");
		}else if(this.PredefinedType!=null){
		stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcAirTerminalBoxTypeEnum.class.isInterface())+");");
		}else{
			stepString = stepString.concat("$);");
		}
		return stepString;
		}
	
	/**
	 * The isSelectType flag is ignored, so a reference to this entity is always "#" plus its line
	 * number, e.g. "#12".
	 */
	public String getStepParameter(boolean isSelectType){
		return "#"+stepLineNumber;
		}
	
	public int getStepLineNumber(){
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}
	
	/**
	 * Listeners are notified on every call, including when the new value equals the old one or is
	 * null.
	 */
	public void setPredefinedType(IfcAirTerminalBoxTypeEnum _PredefinedType){this.PredefinedType = _PredefinedType;fireChangeEvent();}
	
	public IfcAirTerminalBoxTypeEnum getPredefinedType(){
		return PredefinedType;}
	
	/**
	 * Of the nine attributes only GlobalId is reported as demanded, and it passes only when it is
	 * non-null.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId!=null);
		return report;
		}
	
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter=parameter;
		}
	
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener){
		// Created with capacity 1 and load factor 1, so the set stays small while there is a
		// single listener.
		if(listenerList==null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList==null)
			return;
		listenerList.remove(listener);
		// Dropping the empty set keeps the rule that a null listenerList means no listeners.
		if(listenerList.size()==0)
			listenerList=null;
	}
	
	public void removeAllObjectChangeListeners(){
		listenerList=null;
	}
	
	protected void fireChangeEvent(){
		if(listenerList==null)
			return;
		// Listeners are called on a copy of the set, so a listener can add or remove listeners
		// during its callback without breaking the iteration.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	/**
	 * Each non-null attribute is cloned and set through its setter. The new instance has no
	 * listeners, so the setPredefinedType call fires no event, and its line number stays 0.
	 */
	public Object clone(){
		IfcAirTerminalBox ifcAirTerminalBox = new IfcAirTerminalBox();
		if(GlobalId!=null)
			ifcAirTerminalBox.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory!=null)
			ifcAirTerminalBox.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name!=null)
			ifcAirTerminalBox.setName((IfcLabel)Name.clone());
		if(Description!=null)
			ifcAirTerminalBox.setDescription((IfcText)Description.clone());
		if(ObjectType!=null)
			ifcAirTerminalBox.setObjectType((IfcLabel)ObjectType.clone());
		if(ObjectPlacement!=null)
			ifcAirTerminalBox.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if(Representation!=null)
			ifcAirTerminalBox.setRepresentation((IfcProductRepresentation)Representation.clone());
		if(Tag!=null)
			ifcAirTerminalBox.setTag((IfcIdentifier)Tag.clone());
		if(PredefinedType!=null)
			ifcAirTerminalBox.setPredefinedType((IfcAirTerminalBoxTypeEnum)PredefinedType.clone());
		return ifcAirTerminalBox;
	}
	
	/**
	 * The copy shares the same attribute objects as this instance, so changing one of those
	 * objects shows in both.
	 */
	public Object shallowCopy(){
		IfcAirTerminalBox ifcAirTerminalBox = new IfcAirTerminalBox();
		if(GlobalId!=null)
			ifcAirTerminalBox.setGlobalId(GlobalId);
		if(OwnerHistory!=null)
			ifcAirTerminalBox.setOwnerHistory(OwnerHistory);
		if(Name!=null)
			ifcAirTerminalBox.setName(Name);
		if(Description!=null)
			ifcAirTerminalBox.setDescription(Description);
		if(ObjectType!=null)
			ifcAirTerminalBox.setObjectType(ObjectType);
		if(ObjectPlacement!=null)
			ifcAirTerminalBox.setObjectPlacement(ObjectPlacement);
		if(Representation!=null)
			ifcAirTerminalBox.setRepresentation(Representation);
		if(Tag!=null)
			ifcAirTerminalBox.setTag(Tag);
		if(PredefinedType!=null)
			ifcAirTerminalBox.setPredefinedType(PredefinedType);
		return ifcAirTerminalBox;
	}
	
	public String toString(){
		// getClass is used, so a subclass prints its own simple name, e.g. "#12 IfcAirTerminalBox"
		// for this class.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	/**
	 * Returns a fixed literal, unlike toString, so a subclass that does not override this method
	 * still reports "IfcAirTerminalBox".
	 */
	public String getClassName(){
		return "IfcAirTerminalBox";
	}
	
}
