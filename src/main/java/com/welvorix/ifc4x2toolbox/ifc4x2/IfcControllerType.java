/*
 * Holds one controller-type entity of a STEP model: nine attributes kept in fields declared above
 * this class, plus PredefinedType declared here, all in one fixed positional order. Values arrive
 * in one of three ways: through the constructor, through setParameters, or through initialize with
 * a positional parameter list. Each path ends in resolveInverses, which adds this object to the
 * DefinesType_Inverse set of every property set in HasPropertySets. getStepLine writes the
 * attributes back out in the same order as one STEP instance line numbered by stepLineNumber, so
 * setStepLineNumber must run before output. setPredefinedType notifies registered listeners
 * through fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcControllerType extends IfcDistributionControlElementType implements
ClassInterface 
{

	/**
	 * Index i here matches parameters.get(i) in initialize and entry i of
	 * getNonInverseAttributeClasses, so the three must be changed together.
	 */
	private static final String[] nonInverseAttributes = 
	{
	"IfcGloballyUniqueId",	"IfcOwnerHistory",	"IfcLabel",	"IfcText",	"IfcIdentifier",	"SET<IfcPropertySetDefinition>",	"LIST<IfcRepresentationMap>",	"IfcLabel",	"IfcLabel",	"IfcControllerTypeEnum" 	};


	// parameter
	private ArrayList <CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener call and reset to null when the last listener
	 * is removed, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcControllerTypeEnum PredefinedType;

	// constructors
	public IfcControllerType() 
	{
	}

	/**
	 * Passing null for HasPropertySets skips the inverse linking in resolveInverses.
	 */
	public IfcControllerType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcControllerTypeEnum PredefinedType ) 
	{


		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	// getter and setter
	public void setParameters (IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcControllerTypeEnum PredefinedType) 
	{


		// Fields are assigned directly, so unlike setPredefinedType no change event reaches
		// listeners.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	// internal methods
	@Override
	void initialize(ArrayList <CloneableObject> parameters) 
	{
		// Precondition: parameters holds at least ten entries in nonInverseAttributes order. A
		// wrong type at any index throws ClassCastException, and a shorter list throws
		// IndexOutOfBoundsException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0); //index == argument index
		OwnerHistory = (IfcOwnerHistory) parameters.get(1); //index == argument index
		Name = (IfcLabel) parameters.get(2); //index == argument index
		Description = (IfcText) parameters.get(3); //index == argument index
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4); //index == argument index
		// Only the raw SET class is checked by this cast, so an element of another type fails
		// later, when resolveInverses reads it as IfcPropertySetDefinition.
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5); //index == argument index
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6); //index == argument index
		Tag = (IfcLabel) parameters.get(7); //index == argument index
		ElementType = (IfcLabel) parameters.get(8); //index == argument index
		PredefinedType = (IfcControllerTypeEnum) parameters.get(9);//index == argument index

		// Must come after every field is assigned, because it reads HasPropertySets.
		resolveInverses();
	}

	/**
	 * After the superclass teardown, listeners are dropped so that no further change events are
	 * sent.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() 
	{


		// For each property set, its DefinesType_Inverse set is created on first use and then
		// given this object, so the property set can reach every type that uses it. If
		// HasPropertySets is null, no inverse is touched.
		if(this.HasPropertySets!=null){ Iterator<IfcPropertySetDefinition> iterator = this.HasPropertySets.iterator();

		while (iterator.hasNext()) {
			IfcPropertySetDefinition object = iterator.next();
			if(object.DefinesType_Inverse == null){
				object.DefinesType_Inverse=new SET();
			}
			object.DefinesType_Inverse.add(this);
		}}


	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Order mirrors nonInverseAttributes; the two collections appear only as raw SET and LIST
	 * classes, so element types are not carried.
	 */
	Class<?>[] getNonInverseAttributeClasses() {

				return new Class<?> [] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcControllerTypeEnum.class};
	}

	/**
	 * A new empty set is returned on every call, so each contains check in getStepLine is false
	 * and no attribute is ever written as "*".
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes =new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute is appended in order: "*" if it is redefined-derived, the value's own
	 * getStepParameter if it is non-null, otherwise "$". Every value is followed by a comma except
	 * the last, which closes with ");". Example: stepLineNumber 12 with only GlobalId and
	 * PredefinedType set gives "#12= IFCCONTROLLERTYPE(", then GlobalId's parameter, then eight
	 * "$," entries, then ".NOTDEFINED.);".
	 */
	public String getStepLine() 
	{
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString =  stepString.concat("IFCCONTROLLERTYPE(") ;
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}else if(GlobalId!=null){
			// The flag passed is Class.isInterface() of the declared type, which is false for
			// class types, so class values are written unwrapped. For example, the enum becomes
			// ".NOTDEFINED." rather than "IFCCONTROLLERTYPEENUM(.NOTDEFINED.)".
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		}else if(OwnerHistory!=null){
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}else if(Name!=null){
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}else if(Description!=null){
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")){
			stepString = stepString.concat("*,");
		}else if(ApplicableOccurrence!=null){
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")){
			stepString = stepString.concat("*,");
		}else if(HasPropertySets!=null){
			// The flag is taken from the element type of the set, not from SET itself.
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")){
			stepString = stepString.concat("*,");
		}else if(RepresentationMaps!=null){
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		}else if(Tag!=null){
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")){
			stepString = stepString.concat("*,");
		}else if(ElementType!=null){
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*);");
		}else if(PredefinedType!=null){
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcControllerTypeEnum.class.isInterface())+");");
		}else{stepString = stepString.concat("$);");}
		return stepString;
	}

	/**
	 * Other lines refer to this entity only as "#n"; embedded is ignored.
	 */
	public String getStepParameter(boolean embedded) 
	{return "#"+stepLineNumber;}



	public int getStepLineNumber()
	{return stepLineNumber;}

	void setStepLineNumber(int number) 
	{stepLineNumber = number;}

	/**
	 * This is the only setter declared in this class; it fires its change event after assigning
	 * the value.
	 */
	public void setPredefinedType(IfcControllerTypeEnum PredefinedType) 
	{this.PredefinedType = PredefinedType;
	fireChangeEvent();}
	public IfcControllerTypeEnum getPredefinedType() 
	{return PredefinedType;}



	// file input
	AttributeCheckReport checkDemandedAttributes() 
	{
		// Only GlobalId and PredefinedType are checked; the other eight attributes may be null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		report.addDemandedAttribute("PredefinedType", PredefinedType!=null);
		return report;
	}

	/**
	 * Stores the list by reference; within this class only the getter below reads it.
	 */
	void setStepParameter(ArrayList <CloneableObject> parameter) 
	{stepParameter = parameter;}
	ArrayList <CloneableObject> getStepParameter() 
	{return stepParameter;}

	//change Events-----------------------------------
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		// Initial capacity 1 and load factor 1 keep the set small for the usual case of a single
		// listener.
		if(listenerList ==null){listenerList = new HashSet<ObjectChangeListener>(1,1);}
		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener) 
	{
		if(listenerList ==null) return;
		listenerList.remove(listener);
		// Resetting to null lets fireChangeEvent's null check stand for the empty case.
		if(listenerList.size()==0) listenerList = null;
	}
	public void removeAllObjectChangeListeners() 
	{listenerList = null;}
	protected void fireChangeEvent() 
	{
		if(listenerList ==null) return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext()) 
		{
			ObjectChangeListener listener =	iterator.next();
			listener.ifcModelObjectChange(this);
		}
	}

	//copy-----------------------------------------
	public Object clone() 
	{
		// Each non-null attribute is cloned and passed through a setter. stepLineNumber, listeners
		// and stepParameter are not carried over, so the copy prints as "#0".
		IfcControllerType copy = new IfcControllerType();
		if(GlobalId!=null) copy.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory!=null) copy.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name!=null) copy.setName((IfcLabel)Name.clone());
		if(Description!=null) copy.setDescription((IfcText)Description.clone());
		if(ApplicableOccurrence!=null) copy.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		if(HasPropertySets!=null) copy.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		if(RepresentationMaps!=null) copy.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		if(Tag!=null) copy.setTag((IfcLabel)Tag.clone());
		if(ElementType!=null) copy.setElementType((IfcLabel)ElementType.clone());
		if(PredefinedType!=null) copy.setPredefinedType((IfcControllerTypeEnum)PredefinedType.clone());
		return copy;
	}

	/**
	 * Attribute objects are shared with this instance, so changing a shared value shows up in both
	 * objects.
	 */
	public Object shallowCopy() {
		IfcControllerType copy = new IfcControllerType();
		if(GlobalId!=null) copy.setGlobalId(GlobalId);
		if(OwnerHistory!=null) copy.setOwnerHistory(OwnerHistory);
		if(Name!=null) copy.setName(Name);
		if(Description!=null) copy.setDescription(Description);
		if(ApplicableOccurrence!=null) copy.setApplicableOccurrence(ApplicableOccurrence);
		if(HasPropertySets!=null) copy.setHasPropertySets(HasPropertySets);
		if(RepresentationMaps!=null) copy.setRepresentationMaps(RepresentationMaps);
		if(Tag!=null) copy.setTag(Tag);
		if(ElementType!=null) copy.setElementType(ElementType);
		if(PredefinedType!=null) copy.setPredefinedType(PredefinedType);
		return copy;
	}

	/**
	 * For example, "#12 IfcControllerType".
	 */
	public String toString(){return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();}

	public String getClassName(){return "IfcControllerType";}

	/**
	 * This class handles no inverse by name: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false for every name.
	 */
	@Override
	void setInverse(String attributeName, Object value) {		
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

}
