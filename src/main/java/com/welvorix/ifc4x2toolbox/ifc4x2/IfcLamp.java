/*
 * Models a lamp product with nine attributes and writes itself as one STEP instance line "#n=
 * IFCLAMP(...);", with its attributes in the order of nonInverseAttributes. When the constructor,
 * setParameters or initialize sets the attributes, resolveInverses adds this lamp to
 * back-reference sets on its placement and, where it applies, its representation. Those referenced
 * objects are therefore changed as a side effect of building a lamp. PredefinedType is the only
 * attribute stored in this class, and only its setter fires change events here. clone copies the
 * attribute values, while shallowCopy shares the same instances.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLamp extends IfcFlowTerminal implements ClassInterface
	{

	/**
	 * The STEP type names of the nine attributes, in write order. Index i matches
	 * parameterList.get(i) in initialize and entry i of getNonInverseAttributeClasses. The first
	 * eight are set through fields outside this class, and only the ninth is stored here.
	 */
	private final static String[] nonInverseAttributes = {      "IfcGloballyUniqueId"          ,      
                                                            "IfcOwnerHistory"          ,      
                                                            "IfcLabel"          ,      
                                                            "IfcText"          ,      
                                                            "IfcLabel"          ,      
                                                            "IfcObjectPlacement"          ,      
                                                            "IfcProductRepresentation"          ,      
                                                            "IfcIdentifier"          ,      
                                                            "IfcLampTypeEnum"          }   ;

	/**
	 * The raw parameter list, stored and returned unchanged by the package-level setStepParameter
	 * and getStepParameter pair.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Null until the first listener is added, and null again once the last listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Stays 0 until setStepLineNumber is called, so getStepLine and getStepParameter use "#0"
	 * before that.
	 */
	protected int stepLineNumber;

	/**
	 * May be null. It is not listed as required by checkDemandedAttributes and is written as "$"
	 * when null.
	 */
	protected IfcLampTypeEnum PredefinedType;

	// Constructors

	public IfcLamp(){}

	/**
	 * Assigns the nine attributes and then calls resolveInverses, so a non-null placement or
	 * product definition shape gets this lamp added to its back-reference set during construction.
	 */
	public  IfcLamp(                                     IfcGloballyUniqueId GlobalId,                              IfcOwnerHistory OwnerHistory,                              IfcLabel Name,                              IfcText Description,                              IfcLabel ObjectType,                              IfcObjectPlacement ObjectPlacement,                              IfcProductRepresentation Representation,                              IfcIdentifier Tag,                              IfcLampTypeEnum PredefinedType) {
		this.GlobalId = GlobalId		;
		this.OwnerHistory = OwnerHistory		;
		this.Name = Name		;
		this.Description = Description		;
		this.ObjectType = ObjectType		;
		this.ObjectPlacement = ObjectPlacement		;
		this.Representation = Representation		;
		this.Tag = Tag		;
		this.PredefinedType = PredefinedType		;
	resolveInverses();
	}

	/**
	 * Like the constructor, this assigns every attribute and then runs resolveInverses for the new
	 * placement and representation. It fires no change event.
	 */
	public void setParameters(                                     IfcGloballyUniqueId GlobalId,                              IfcOwnerHistory OwnerHistory,                              IfcLabel Name,                              IfcText Description,                              IfcLabel ObjectType,                              IfcObjectPlacement ObjectPlacement,                              IfcProductRepresentation Representation,                              IfcIdentifier Tag,                              IfcLampTypeEnum PredefinedType) {
		this.GlobalId = GlobalId		;
		this.OwnerHistory = OwnerHistory		;
		this.Name = Name		;
		this.Description = Description		;
		this.ObjectType = ObjectType		;
		this.ObjectPlacement = ObjectPlacement		;
		this.Representation = Representation		;
		this.Tag = Tag		;
		this.PredefinedType = PredefinedType		;
	resolveInverses();
	}

	/**
	 * Expects at least nine entries in nonInverseAttributes order. Index 5 must be an
	 * IfcObjectPlacement and index 6 an IfcProductRepresentation, or the cast fails before
	 * resolveInverses runs.
	 */
	void initialize(ArrayList<CloneableObject> parameterList){
		GlobalId = (IfcGloballyUniqueId) parameterList.get(0);
		OwnerHistory = (IfcOwnerHistory) parameterList.get(1);
		Name = (IfcLabel) parameterList.get(2);
		Description = (IfcText) parameterList.get(3);
		ObjectType = (IfcLabel) parameterList.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameterList.get(5);
		Representation = (IfcProductRepresentation) parameterList.get(6);
		Tag = (IfcIdentifier) parameterList.get(7);
		PredefinedType = (IfcLampTypeEnum) parameterList.get(8);
	resolveInverses();
	}

	/**
	 * The superclass teardown runs first, then the listener set is dropped.
	 */
	void destruct(){
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses(){
		// The back-reference set is created on first use, so the first lamp placed on an
		// IfcObjectPlacement allocates it and later lamps add to the same set.
		if( ObjectPlacement != null){
			if( ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET();
			( ObjectPlacement.PlacesObject_Inverse).add(this);
		}
		if( Representation != null){
			// Only an IfcProductDefinitionShape representation gets a back-reference. Any other
			// IfcProductRepresentation is left untouched.
			if( Representation instanceof com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape){
				if(((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) ((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
				((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// A new array is built on each call, in the same order as nonInverseAttributes. Entries 2
		// and 4 are both IfcLabel.
		Class<?>[] attributeClasses = new Class<?>[]{     	com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLampTypeEnum.class};
        return attributeClasses;

	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// A new empty set on each call, so getStepLine checks each attribute for null instead of
		// writing "*", unless a subclass overrides this.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine(){

		// Example: with stepLineNumber 7, GlobalId set and the other eight null, the result is
		// "#7= IFCLAMP(g,$,$,$,$,$,$,$,$);", where g is GlobalId's own getStepParameter text.
		String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCLAMP(");

        if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
    		stepString = stepString.concat("*,");
		} else if (GlobalId != null){
			// The argument is true only when the declared attribute class is an interface.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
    		stepString = stepString.concat("*,");
		} else if (OwnerHistory != null){
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Name")){
    		stepString = stepString.concat("*,");
		} else if (Name != null){
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Description")){
    		stepString = stepString.concat("*,");
		} else if (Description != null){
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
    		stepString = stepString.concat("*,");
		} else if (ObjectType != null){
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
    		stepString = stepString.concat("*,");
		} else if (ObjectPlacement != null){
			// A placement is written through its own getStepParameter, so its text depends on that
			// object's step line number.
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Representation")){
    		stepString = stepString.concat("*,");
		} else if (Representation != null){
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Tag")){
    		stepString = stepString.concat("*,");
		} else if (Tag != null){
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        // As the last attribute, PredefinedType ends the line with ");" instead of ",".
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
    		stepString = stepString.concat("*);");
		} else if (PredefinedType != null){
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcLampTypeEnum.class.isInterface()) + ");");
        } else stepString = stepString.concat("$);");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean writeAsReference){
		// Other lines refer to this lamp through this "#n" text, so its step line number must be
		// set before lines that reference it are written.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int stepLineNumber){
		this.stepLineNumber = stepLineNumber;
	}

	////////////////////////////////////
	// Get and set methods for FIELDS //
	////////////////////////////////////

	public void setPredefinedType(IfcLampTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
        // Listeners are notified after the value is stored. A lamp with no listeners returns from
        // fireChangeEvent at once.
        fireChangeEvent();
	}

	public IfcLampTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/**
	 * GlobalId is the only attribute reported as required here. All the others may be null.
	 */
	AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        return report;
	}

	/**
	 * No inverse attributes are held in this class: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false.
	 */
	void setInverse(String reference, Object object){}

	Object getInverse(String reference){
		return null;
	}

	boolean hasInverse(String reference){
		return false;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	/**
	* Adds a {@link com.welvorix.step.core.ObjectChangeListener} to this object.
	*/
    public void addObjectChangeListener(ObjectChangeListener l) {
        // The small set with initial capacity 1 and load factor 1 suits one listener. Adding the
        // same listener again leaves the set unchanged.
        if (listenerList==null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(l);
	}
    
 	/**
	* Removes a {@link com.welvorix.step.core.ObjectChangeListener} from this object.
	*/
   public void removeObjectChangeListener(ObjectChangeListener l) {
		if (listenerList==null) return;
		listenerList.remove(l);
		// Resetting to null once the set is empty means an object that has had listeners costs
		// nothing again once they are gone.
		if(listenerList.size()==0)listenerList=null;
	}

	/**
	* Removes all {@link com.welvorix.step.core.ObjectChangeListener}s from this object.
	*/
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Fires a {@link com.welvorix.step.core.ObjectChangeListener} event.
	 */
    protected void fireChangeEvent() {
    	if (listenerList==null)return;
		// Notifies a snapshot copy of the listeners, so a callback may add or remove listeners
		// safely during the loop.
		for(ObjectChangeListener ol:new ArrayList<ObjectChangeListener>(listenerList)) ol.ifcModelObjectChange(this);
	}

	/**
	 * Deep clone method which creates cloned copies of this object and all
	 * referenced objects of this object without changing them.
	 */
	public Object clone(){
		// The new lamp starts with stepLineNumber 0 and no listeners. Attributes that are null
		// here stay null on the copy.
		IfcLamp newObject = new IfcLamp();
		if (this.GlobalId != null) newObject.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if (this.OwnerHistory != null) newObject.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if (this.Name != null) newObject.setName((IfcLabel)this.Name.clone());
		if (this.Description != null) newObject.setDescription((IfcText)this.Description.clone());
		if (this.ObjectType != null) newObject.setObjectType((IfcLabel)this.ObjectType.clone());
		// The placement is cloned before it is passed to the setter, so the copy refers to a new
		// placement object, not to this lamp's.
		if (this.ObjectPlacement != null) newObject.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		if (this.Representation != null) newObject.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		if (this.Tag != null) newObject.setTag((IfcIdentifier)this.Tag.clone());
		if (this.PredefinedType != null) newObject.setPredefinedType((IfcLampTypeEnum)this.PredefinedType.clone());
		return newObject;
	}

	/**
	 * Shallow copy method which creates new object but without cloning referenced attribute objects.
	 */
	public Object shallowCopy(){
		// The copy shares every attribute instance with this lamp, including the placement and
		// representation that hold back-references.
		IfcLamp newObject = new IfcLamp();
		if (this.GlobalId != null) newObject.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null) newObject.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null) newObject.setName(this.Name);
		if (this.Description != null) newObject.setDescription(this.Description);
		if (this.ObjectType != null) newObject.setObjectType(this.ObjectType);
		if (this.ObjectPlacement != null) newObject.setObjectPlacement(this.ObjectPlacement);
		if (this.Representation != null) newObject.setRepresentation(this.Representation);
		if (this.Tag != null) newObject.setTag(this.Tag);
		if (this.PredefinedType != null) newObject.setPredefinedType(this.PredefinedType);
		return newObject;
	}

	public String toString(){
		// Example: with stepLineNumber 7 the result is "#7 IfcLamp". It uses the runtime class
		// name, so a subclass shows its own name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName(){
		// Returns this fixed name even when called on a subclass, unlike toString.
		return "IfcLamp";
	}

	}
