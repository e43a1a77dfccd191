/*
 * Models the IFC4x2 boiler entity: eight attributes held in inherited fields plus its own
 * PredefinedType, written to and read from STEP lines. The attributes are filled in one of three
 * ways: the full constructor, setParameters, or initialize with a parsed positional list. Each of
 * these ends in resolveInverses, which adds this object to the back-reference sets of its
 * placement and shape. getStepLine writes the instance as "#n= IFCBOILER(...);" using the number
 * set by setStepLineNumber. Listeners hear only setPredefinedType changes; clone copies attribute
 * values deeply, while shallowCopy shares them.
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
 * Definition from IAI: A generator to boil water.
 */
public class IfcBoiler extends IfcEnergyConversionDevice implements ClassInterface  {
	/**
	 * Type names in the same order as the positional list read by initialize and the classes from
	 * getNonInverseAttributeClasses; IfcLabel appears twice, once for Name and once for
	 * ObjectType, so all three sequences must be edited together.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId" 
	,"IfcOwnerHistory" 
	,"IfcLabel" 
	,"IfcText" 
	,"IfcLabel" 
	,"IfcObjectPlacement" 
	,"IfcProductRepresentation" 
	,"IfcIdentifier" 
	,"IfcBoilerTypeEnum" 
	};
	/**
	 * Holds the raw list given to setStepParameter and returns it unchanged; nothing else in this
	 * class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first added listener and set back to null when emptied, so null means no
	 * listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * STEP instance number used for "#n" references; it stays at the int default of 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	
	// attributes -------------------
	protected IfcBoilerTypeEnum PredefinedType;


	/** Default constructor
	 * 
	 */
	public IfcBoiler(){
	}


	/** Common constructor 
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Tag
	 * @param PredefinedType
	 */
	public IfcBoiler( 	IfcGloballyUniqueId GlobalId, 
	IfcOwnerHistory OwnerHistory, 
	IfcLabel Name, 
	IfcText Description, 
	IfcLabel ObjectType, 
	IfcObjectPlacement ObjectPlacement, 
	IfcProductRepresentation Representation, 
	IfcIdentifier Tag, 
	IfcBoilerTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after every field is set so that the placement and representation read by
		// resolveInverses are already assigned; constructing an instance therefore changes those
		// shared objects.
		resolveInverses();
	}
	
	/** Function to set all class-specific attributes in one go.
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Tag
	 * @param PredefinedType
	 */
	public void setParameters( 	IfcGloballyUniqueId GlobalId, 
	IfcOwnerHistory OwnerHistory, 
	IfcLabel Name, 
	IfcText Description, 
	IfcLabel ObjectType, 
	IfcObjectPlacement ObjectPlacement, 
	IfcProductRepresentation Representation, 
	IfcIdentifier Tag, 
	IfcBoilerTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Like the constructor, this registers the instance in the inverse sets of the passed
		// placement and representation, and it fires no change event.
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameter) {
		// Reads the list strictly by position in nonInverseAttributes order; a list shorter than
		// nine entries throws IndexOutOfBoundsException and an entry of the wrong type throws
		// ClassCastException.
		int position=0;
		this.GlobalId = (IfcGloballyUniqueId)parameter.get(position++);
		this.OwnerHistory = (IfcOwnerHistory)parameter.get(position++);
		this.Name = (IfcLabel)parameter.get(position++);
		this.Description = (IfcText)parameter.get(position++);
		this.ObjectType = (IfcLabel)parameter.get(position++);
		this.ObjectPlacement = (IfcObjectPlacement)parameter.get(position++);
		this.Representation = (IfcProductRepresentation)parameter.get(position++);
		this.Tag = (IfcIdentifier)parameter.get(position++);
		this.PredefinedType = (IfcBoilerTypeEnum)parameter.get(position++);
		resolveInverses();
	}
	@Override
	
	void destruct() {
		// Lets the superclass clean up first, then drops the listeners so nothing is notified
		// afterwards.
		super.destruct();
		listenerList=null;
	}
	
	@SuppressWarnings("unchecked")
	private void resolveInverses() {
		// Creates the placement's PlacesObject set on first use, then adds this boiler; the cast
		// to SET<IfcProduct> is why unchecked warnings are suppressed, and a null placement is
		// skipped.
		if(ObjectPlacement!=null){if(ObjectPlacement.PlacesObject_Inverse==null){ObjectPlacement.PlacesObject_Inverse=new SET<IfcProduct>();}((SET<IfcProduct>)ObjectPlacement.PlacesObject_Inverse).add(this);}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so any other
		// representation type is passed over without a back-reference.
		if((Representation != null) && (Representation instanceof IfcProductDefinitionShape)){if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null){((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse=new SET<IfcProduct>();}((SET<IfcProduct>)((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse).add(this);	}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	
	@Override
	@SuppressWarnings("rawtypes")
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on every call, in the same order as nonInverseAttributes.
		Class[] attributeClasses ={IfcGloballyUniqueId.class, 
					IfcOwnerHistory.class, 
					IfcLabel.class, 
					IfcText.class, 
					IfcLabel.class, 
					IfcObjectPlacement.class, 
					IfcProductRepresentation.class, 
					IfcIdentifier.class, 
					IfcBoilerTypeEnum.class};
		return attributeClasses;
	}
	
	
	
	/** Object Name according to defined string in STEP EXPRESS file
	 * @return EXPRESS NAME "IfcBoiler"
	 */
	@Override
	public String getClassName(){
		return "IfcBoiler";
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// Always empty, so no attribute of this entity is written as "*"; each branch in
		// getStepLine falls through to its null check.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCBOILER($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCBOILER(");	
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		} else if (GlobalId!=null) {
			// The flag passed is whether the declared attribute type is an interface, which
			// getStepParameter receives as its select-type flag.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		} else {
			stepString = stepString.concat(	"$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		} else if (OwnerHistory!=null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		} else {
			stepString = stepString.concat(	"$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		} else if (Name!=null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat(	"$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		} else if (Description!=null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		} else {
			stepString = stepString.concat(	"$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			stepString = stepString.concat("*,");
		} else if (ObjectType!=null) {
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat(	"$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			stepString = stepString.concat("*,");
		} else if (ObjectPlacement!=null) {
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		} else {
			stepString = stepString.concat(	"$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Representation")){
			stepString = stepString.concat("*,");
		} else if (Representation!=null) {
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		} else {
			stepString = stepString.concat(	"$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		} else if (Tag!=null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
		} else {
			stepString = stepString.concat(	"$,");
		}
		// The last attribute closes the parameter list with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*);");
		} else if (PredefinedType!=null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcBoilerTypeEnum.class.isInterface())+");");
		} else {
			stepString = stepString.concat(	"$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// A reference is only "#n", so a referenced entity needs its line number set before lines
		// that point to it are written.
		return "#"+ stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber=number;
	}

	
	/** Sets attribute PredefinedType.
	 * Definition from IAI: Predefined types of boiler.
	 */
	
	public void setPredefinedType(IfcBoilerTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		// Fires after assignment so listeners read the new value; the constructor, setParameters
		// and initialize set the same field without notifying.
		fireChangeEvent();
	}

	
	/** Gets attribute PredefinedType.
	 * Definition from IAI: Predefined types of boiler.
	 */
	
	public IfcBoilerTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is required; any other attribute may be null and is written as "$".
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList==null){
			// Capacity 1 with load factor 1 keeps the set small for the common case of one
			// listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null){
			return;
		}
		listenerList.remove(listener);
		// An emptied set goes back to null so fireChangeEvent returns at once.
		if(listenerList.size()==0){
			listenerList = null;
		}
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList=null;
	}
	
	@Override
	protected void fireChangeEvent() {
        if(listenerList==null){
			return;
		}
		// Iterates over a copy so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
        {
           listener.ifcModelObjectChange(this);
        }
	}

	/**
	 * IfcBoiler declares no inverse attributes of its own, so this ignores every name and value.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		// Returns null for any name, matching hasInverse, which always reports false.
		return null;
	}
	
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	@Override
	public Object clone(){
		// Each non-null attribute is cloned and null ones stay null; the line number, stored
		// parameter list and listeners are not copied, so the clone starts with line number 0 and
		// no listeners.
		IfcBoiler ifcBoiler = new IfcBoiler();
		if(GlobalId!=null){
			ifcBoiler.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if(OwnerHistory!=null){
			ifcBoiler.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if(Name!=null){
			ifcBoiler.setName((IfcLabel)Name.clone());
		}
		if(Description!=null){
			ifcBoiler.setDescription((IfcText)Description.clone());
		}
		if(ObjectType!=null){
			ifcBoiler.setObjectType((IfcLabel)ObjectType.clone());
		}
		if(ObjectPlacement!=null){
			ifcBoiler.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if(Representation!=null){
			ifcBoiler.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if(Tag!=null){
			ifcBoiler.setTag((IfcIdentifier)Tag.clone());
		}
		if(PredefinedType!=null){
			ifcBoiler.setPredefinedType((IfcBoilerTypeEnum)PredefinedType.clone());
		}
		
		return ifcBoiler;
	}
	
	
	@Override
	public Object shallowCopy(){
		// Shares the same attribute objects with the original; setPredefinedType fires on the
		// copy, but the new object has no listeners yet.
		IfcBoiler ifcBoiler = new IfcBoiler();
		if(GlobalId!=null){
			ifcBoiler.setGlobalId(GlobalId);
		}
		if(OwnerHistory!=null){
			ifcBoiler.setOwnerHistory(OwnerHistory);
		}
		if(Name!=null){
			ifcBoiler.setName(Name);
		}
		if(Description!=null){
			ifcBoiler.setDescription(Description);
		}
		if(ObjectType!=null){
			ifcBoiler.setObjectType(ObjectType);
		}
		if(ObjectPlacement!=null){
			ifcBoiler.setObjectPlacement(ObjectPlacement);
		}
		if(Representation!=null){
			ifcBoiler.setRepresentation(Representation);
		}
		if(Tag!=null){
			ifcBoiler.setTag(Tag);
		}
		if(PredefinedType!=null){
			ifcBoiler.setPredefinedType(PredefinedType);
		}
		
		return ifcBoiler;
	}
	
	@Override
	public String toString(){
		// For line number 12 this gives "#12 IfcBoiler"; getSimpleName uses the runtime class, so
		// a subclass shows its own name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

}
