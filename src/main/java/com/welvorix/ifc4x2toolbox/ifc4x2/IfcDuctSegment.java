/*
 * Represents a duct segment entity as nine STEP attributes, eight of them inherited plus
 * PredefinedType, and turns them back into one STEP line. Attributes can be set by the full
 * constructor, by setParameters, or by initialize from a positional parameter list. Each of these
 * three paths then calls resolveInverses, which adds this object to the back-reference sets of its
 * placement and, if it is a product definition shape, of its representation. Listeners are created
 * lazily and are notified only through fireChangeEvent. clone deep-copies each attribute, while
 * shallowCopy shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.HashSet;

public class IfcDuctSegment extends IfcFlowSegment implements com.welvorix.step.core.ClassInterface {	
		
	/**
	 * Attribute type names in STEP parameter order; IfcLabel appears twice because Name and
	 * ObjectType share that type, and this order must match the indices in initialize and the
	 * array in getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcDuctSegmentTypeEnum"}; /*inherited attributes plus own attributes */

	/**
	 * Raw parsed parameter list kept through setStepParameter; it stays null until that is called.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter;
	/**
	 * Stays null while there are no listeners; it is created on the first add and set back to null
	 * once the last listener is removed.
	 */
	private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList;

	/**
	 * Number written as "#n" by getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected	int stepLineNumber;
	protected	IfcDuctSegmentTypeEnum PredefinedType;	/* unique declaration, because not overriding a supertypes attribute */
	
	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and then fill attributes through setters.
	 */
	public IfcDuctSegment() {
		super();

		this.stepParameter = null;
		this.listenerList = null;
	}

	
	/**
	 * All nine attributes are assigned before resolveInverses runs, so the placement and shape
	 * link back to a fully set object.
	 */
	public IfcDuctSegment(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcDuctSegmentTypeEnum PredefinedType) {
		super();
		this.stepParameter = null;
		this.listenerList = null;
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

	/**
	 * Replaces all nine attributes and re-registers inverses, but it does not call
	 * fireChangeEvent, so listeners are not told of these changes.
	 */
	public void setParameters(	IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcDuctSegmentTypeEnum PredefinedType) {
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
	
	/**
	 * Expects at least nine entries in parameter order; a shorter list throws
	 * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException.
	 */
	@Override
	void initialize(java.util.ArrayList<CloneableObject> parameters){
		
		this.GlobalId =(((IfcGloballyUniqueId)		parameters.get(0)));
		this.OwnerHistory =(((IfcOwnerHistory)		parameters.get(1)));
		this.Name =(((IfcLabel)		parameters.get(2)));
		this.Description =(((IfcText)		parameters.get(3)));
		this.ObjectType =(((IfcLabel)		parameters.get(4)));
		this.ObjectPlacement =(((IfcObjectPlacement)		parameters.get(5)));
		this.Representation =(((IfcProductRepresentation)		parameters.get(6)));
		this.Tag =(((IfcIdentifier)		parameters.get(7)));
		
		this.PredefinedType =(((IfcDuctSegmentTypeEnum)		parameters.get(8)));
		resolveInverses();
	}
	
	@Override
	void destruct(){
		// The superclass cleanup runs first, then all listener registrations are dropped.
		super.destruct();
		this.listenerList =null;
	}
	
	/**
	 * Each inverse set is created on first use; a placement or shape that was set earlier is not
	 * removed from its set when the attribute is replaced.
	 */
	private void resolveInverses(){
		if(ObjectPlacement!=null){
			if(ObjectPlacement.PlacesObject_Inverse == null)ObjectPlacement.PlacesObject_Inverse =new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape gets a back link; any other representation type is
		// left untouched, and instanceof is already false for null.
		if(Representation!=null && Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse =new SET();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// A new array is built on each call, in the same order as nonInverseAttributes.
		return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcDuctSegmentTypeEnum.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		
		// The set is empty, so every contains check in getStepLine is false and this class never
		// writes "*" for an attribute.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	
		return redefinedDerivedAttributes;
	}
	 
	@Override
	public String getStepLine(){
		
		// For example, with stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCDUCTSEGMENT($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCDUCTSEGMENT" + "(");
		
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			
			stepString = stepString.concat("*,");
		}
		else
		if(GlobalId!= null){
	
			// Each attribute writes its own parameter text through RootInterface, followed by a
			// separating comma; a null attribute writes "$".
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())	+ ",");
		}
		else
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			
			stepString = stepString.concat("*,");
		}
		else
		if(OwnerHistory!= null){
	
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())	+ ",");
		}
		else
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			
			stepString = stepString.concat("*,");
		}
		else
		if(Name!= null){
	
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())	+ ",");
		}
		else
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			
			stepString = stepString.concat("*,");
		}
		else
		if(Description!= null){
	
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())	+ ",");
		}
		else
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			
			stepString = stepString.concat("*,");
		}
		else
		if(ObjectType!= null){
	
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())	+ ",");
		}
		else
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			
			stepString = stepString.concat("*,");
		}
		else
		if(ObjectPlacement!= null){
	
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())	+ ",");
		}
		else
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation")){
			
			stepString = stepString.concat("*,");
		}
		else
		if(Representation!= null){
	
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())	+ ",");
		}
		else
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			
			stepString = stepString.concat("*,");
		}
		else
		if(Tag!= null){
	
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())	+ ",");
		}
		else
		stepString = stepString.concat("$,");
		
		// As the last attribute, PredefinedType closes the line with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			
			stepString = stepString.concat("*);");
		}
		else
		if(PredefinedType!= null){
	
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcDuctSegmentTypeEnum.class.isInterface())	+ ");");
		}
		else
		stepString = stepString.concat("$);");
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType){ return "#" + stepLineNumber;}
				
	@Override
	public int getStepLineNumber(){ return stepLineNumber;}
	
	@Override
	void setStepLineNumber(int number){ this.stepLineNumber =number;}
	
	@Override
	void setInverse(String attributeName, Object value){}
	
	@Override
	Object getInverse(String attributeName){ return null;}

	@Override
	boolean hasInverse(String attributeName){
		return false;
	}

	
	/**
	 * Unlike setParameters, this setter notifies listeners after the assignment.
	 */
	public void setPredefinedType(IfcDuctSegmentTypeEnum PredefinedType){
		
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcDuctSegmentTypeEnum getPredefinedType(){ return PredefinedType;}
		
	@Override
	AttributeCheckReport checkDemandedAttributes(){

		// GlobalId is the only attribute reported as demanded; the others may be null without
		// being flagged.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		
		return report;
	}
	
	@Override
	void setStepParameter(java.util.ArrayList<CloneableObject> parameter){ this.stepParameter = parameter;}
	
	@Override
	java.util.ArrayList<CloneableObject> getStepParameter(){ return stepParameter;} 
	
		
	@Override
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener){
		// The HashSet starts with capacity 1 and load factor 1, and adding the same listener twice
		// keeps one entry.
		if(listenerList == null) listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener){
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Setting the set back to null once it is empty lets fireChangeEvent return early.
		if(listenerList.size() == 0) listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent(){
		if(listenerList == null) return;
		// Looping over a copy lets a listener add or remove listeners during notification without
		// a ConcurrentModificationException.
		for(com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone(){
		// The copy keeps stepLineNumber at 0 and has no listeners; only the attribute values are
		// carried over.
		IfcDuctSegment ifcDuctSegment =new  IfcDuctSegment();
		if(this.GlobalId!= null){
			ifcDuctSegment.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if(this.OwnerHistory!= null){
			ifcDuctSegment.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if(this.Name!= null){
			ifcDuctSegment.setName((IfcLabel) this.Name.clone());
		}
		if(this.Description!= null){
			ifcDuctSegment.setDescription((IfcText) this.Description.clone());
		}
		if(this.ObjectType!= null){
			ifcDuctSegment.setObjectType((IfcLabel) this.ObjectType.clone());
		}
		if(this.ObjectPlacement!= null){
			ifcDuctSegment.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		}
		if(this.Representation!= null){
			ifcDuctSegment.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		}
		if(this.Tag!= null){
			ifcDuctSegment.setTag((IfcIdentifier) this.Tag.clone());
		}
		
		// setPredefinedType fires a change event here, but the new object has no listeners yet, so
		// no listener is called.
		if(this.PredefinedType!= null) ifcDuctSegment.setPredefinedType((IfcDuctSegmentTypeEnum) this.PredefinedType.clone());
		
		return ifcDuctSegment;
	}
	
	@Override
	public Object shallowCopy(){
		// Unlike clone, the new object shares the same attribute instances with this one.
		IfcDuctSegment ifcDuctSegment =new  IfcDuctSegment();
		if(this.GlobalId!= null){
			ifcDuctSegment.setGlobalId(this.GlobalId);
		}
		if(this.OwnerHistory!= null){
			ifcDuctSegment.setOwnerHistory(this.OwnerHistory);
		}
		if(this.Name!= null){
			ifcDuctSegment.setName(this.Name);
		}
		if(this.Description!= null){
			ifcDuctSegment.setDescription(this.Description);
		}
		if(this.ObjectType!= null){
			ifcDuctSegment.setObjectType(this.ObjectType);
		}
		if(this.ObjectPlacement!= null){
			ifcDuctSegment.setObjectPlacement(this.ObjectPlacement);
		}
		if(this.Representation!= null){
			ifcDuctSegment.setRepresentation(this.Representation);
		}
		if(this.Tag!= null){
			ifcDuctSegment.setTag(this.Tag);
		}
		
		if(this.PredefinedType!= null) ifcDuctSegment.setPredefinedType(this.PredefinedType);
		
		return ifcDuctSegment;
	}	
	
	@Override
	public String toString(){
		// For example, line number 12 gives "#12 IfcDuctSegment", and a subclass would show its
		// own simple name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName(){return "IfcDuctSegment";}
}
