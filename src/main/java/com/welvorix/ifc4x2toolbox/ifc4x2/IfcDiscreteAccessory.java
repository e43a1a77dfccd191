package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A discrete accessory is a discrete physical component that is associated to and normally connected to, or part of other building elements, e.g. a handrail associated to a stair or a ramp.
 */
public class IfcDiscreteAccessory extends IfcElementComponent implements  ClassInterface{	
	/**
	 * Order must match the constructor parameters, the indices read in initialize and
	 * getNonInverseAttributeClasses; IfcLabel appears twice, first for Name, then for ObjectType.
	 */
	private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcDiscreteAccessoryTypeEnum"};
    /** STEP Parameter only used in construction. */
	private ArrayList<CloneableObject> stepParameter = null;
	/** Event listener list. */
	private HashSet<ObjectChangeListener> listenerList = null;
	/** IfcDiscreteAccessory attribute stepLineNumber declaration. */protected int stepLineNumber;
	/** IfcDiscreteAccessory attribute PredefinedType declaration. */protected IfcDiscreteAccessoryTypeEnum PredefinedType;
	
	public IfcDiscreteAccessory() {
	}
	
	public IfcDiscreteAccessory(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcDiscreteAccessoryTypeEnum PredefinedType) {
		this.GlobalId = GlobalId; 
		this.OwnerHistory = OwnerHistory; 
		this.Name = Name; 
		this.Description = Description; 
		this.ObjectType = ObjectType; 
		this.ObjectPlacement = ObjectPlacement; 
		this.Representation = Representation; 
		this.Tag = Tag; 
		this.PredefinedType = PredefinedType; 
		// Registers this instance in the inverse sets of its placement and shape, so those can
		// find it back.
		this.resolveInverses(); 
	}
	
		
	/**
	 * Unlike the single setters, this fires no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcDiscreteAccessoryTypeEnum PredefinedType) {
		this.GlobalId = GlobalId; 
		this.OwnerHistory = OwnerHistory; 
		this.Name = Name; 
		this.Description = Description; 
		this.ObjectType = ObjectType; 
		this.ObjectPlacement = ObjectPlacement; 
		this.Representation = Representation; 
		this.Tag = Tag; 
		this.PredefinedType = PredefinedType; 
		this.resolveInverses();		
	}
	
	/**
	 * Initializes the class, its super and main classes with the step parsing results.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices follow the STEP attribute order; fewer than 9 parameters throws
		// IndexOutOfBoundsException, a wrong type throws ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcDiscreteAccessoryTypeEnum) parameters.get(8);
		
		this.resolveInverses();
	}
	
	/**
	 * Disposes all properties of this class.
	 */
	void destruct(){
		// Listeners are dropped only after the inherited attributes are disposed.
		super.destruct();
		
		this.listenerList = null;
	}
	
			
	/**
	 * Based on the parameters, inverse relations are allocated to the referenced entities.
	 */
	private void resolveInverses(){

		if (this.ObjectPlacement!= null){
			// The inverse set is created lazily on first registration.
			if(this.ObjectPlacement.PlacesObject_Inverse == null) this.ObjectPlacement.PlacesObject_Inverse = new SET();
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse; other representations
		// get no back reference.
		if (this.Representation!= null && this.Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET();
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	/**
	 * Returns the type names of the non-inverse attributes of this IfcEntity.
	 */
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcDiscreteAccessoryTypeEnum.class};
	}
	
	/** Returns the attribute types which are derived or redefined. */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// Always empty here, so this class never writes '*'; a subclass can override it to mark
		// attributes as derived or redefined.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Returns a line with the parameters to this instance so the file can be exported to STEP.
	 */
	public String getStepLine(){
		/** Null parameters are written as $, derived or redefined ones as *. */
			String stepString = new String("#"+stepLineNumber+"= ");
		    // With every attribute null and line number 12 the result is "#12=
		    // IFCDISCRETEACCESSORY($,$,$,$,$,$,$,$,$);".
		    stepString = stepString.concat("IFCDISCRETEACCESSORY(");
		    	 if ( this.getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) ) stepString = stepString.concat("*,");
		    else if(this.GlobalId!=null){
		    	// The wrapper flag is true only when the declared attribute type is a Java
		    	// interface.
		    	stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface()) + ",");
		    }else stepString = stepString.concat("$,");
			 	 if ( this.getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) ) stepString = stepString.concat("*,");
			else if(this.OwnerHistory!=null){
				stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface()) + ",");
			}else stepString = stepString.concat("$,");
			 	 if ( this.getRedefinedDerivedAttributeTypes().contains( "Name" ) ) stepString = stepString.concat("*,");
			else if(this.Name!=null){
				stepString = stepString.concat(((RootInterface)this.Name).getStepParameter( IfcLabel.class.isInterface()) + ",");
			}else stepString = stepString.concat("$,");
			 	 if ( this.getRedefinedDerivedAttributeTypes().contains( "Description" ) ) stepString = stepString.concat("*,");
			else if(this.Description!=null){
				stepString = stepString.concat(((RootInterface)this.Description).getStepParameter( IfcText.class.isInterface()) + ",");
			}else stepString = stepString.concat("$,");
			 	 if ( this.getRedefinedDerivedAttributeTypes().contains( "ObjectType" ) ) stepString = stepString.concat("*,");
			else if(this.ObjectType!=null){
				stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter( IfcLabel.class.isInterface()) + ",");
			}else stepString = stepString.concat("$,");
			 	 if ( this.getRedefinedDerivedAttributeTypes().contains( "ObjectPlacement" ) ) stepString = stepString.concat("*,");
			else if(this.ObjectPlacement!=null){
				stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter( IfcObjectPlacement.class.isInterface()) + ",");
			}else stepString = stepString.concat("$,");
			 	 if ( this.getRedefinedDerivedAttributeTypes().contains( "Representation" ) ) stepString = stepString.concat("*,");
			else if(this.Representation!=null){
				stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter( IfcProductRepresentation.class.isInterface()) + ",");
			}else stepString = stepString.concat("$,");
			 	 if ( this.getRedefinedDerivedAttributeTypes().contains( "Tag" ) ) stepString = stepString.concat("*,");
			else if(this.Tag!=null){
				stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter( IfcIdentifier.class.isInterface()) + ",");
			}else stepString = stepString.concat("$,");
			 	 // The last attribute closes the entity with ");" instead of a comma.
			 	 if ( this.getRedefinedDerivedAttributeTypes().contains( "PredefinedType" ) ) stepString = stepString.concat("*);");
			else if(this.PredefinedType!=null){
				stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter( IfcDiscreteAccessoryTypeEnum.class.isInterface()) + ");");
			}else stepString = stepString.concat("$);");
		return stepString;
	}
    /**
	 * Returns a String representing this IfcEntity or the value of this type that is used in the STEP file. Including the reference with the #.
	 * Required for an Entity type.
	 * @param USE_SELECT_TYPE_AS_WRAPPER This variable shows if a wrapper is needed for a select entity.
	 */
    public String getStepParameter(boolean USE_SELECT_TYPE_AS_WRAPPER){
    	// Entities are referenced by line number only; before setStepLineNumber is called this is
    	// 0.
    	return "#" + stepLineNumber;
    }

	/** Returns the position of this instance in the STEP file. */
	public int getStepLineNumber(){
		return stepLineNumber;
	}
	/** Sets the position of this instance in the STEP file. */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

    public void setPredefinedType(IfcDiscreteAccessoryTypeEnum PredefinedType) {
    	this.PredefinedType = PredefinedType;
    	// Listeners are notified after the value is stored, so they read the new value.
    	fireChangeEvent();
    }

    public IfcDiscreteAccessoryTypeEnum getPredefinedType() {
    	return this.PredefinedType;
    }

	/**
	 * Checks if the mandatory nonderived attributes are filled.
	 * @return Returns an AttributeCheckReport to identify no attribute values.
	 */
	AttributeCheckReport checkDemandedAttributes() {	
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute checked as mandatory here.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	/** Saves the parameters used for the initialization of this instance. */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	/** Returns the parameters used for the initialization of this instance. */
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
	//ObjectChangeListener
	
		/** Add an object change listener. 
	 * Event is fired when an attribute of this IfcObject changes. 
	 */
	public void addObjectChangeListener(ObjectChangeListener listener){
		// Capacity 1 with load factor 1.0 keeps the set small for the usual single listener.
		if(listenerList == null) listenerList = new HashSet<>(1,(float)1.0);
		listenerList.add(listener);
	}
	/** Removes a listener. */
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Resetting to null lets fireChangeEvent return early and frees the empty set.
		if(listenerList.size() == 0) listenerList = null;
	}
	/** Removes all object change listener. */	
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null) return;		
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}
	
    /**
     * Each attribute is cloned, so the copy shares no attribute instances; line number and
     * listeners are not copied.
     */
    public Object clone() {
    	IfcDiscreteAccessory obj = new IfcDiscreteAccessory();
    	if (this.GlobalId != null) obj.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone()); 
    	if (this.OwnerHistory != null) obj.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone()); 
    	if (this.Name != null) obj.setName((IfcLabel) this.Name.clone()); 
    	if (this.Description != null) obj.setDescription((IfcText) this.Description.clone()); 
    	if (this.ObjectType != null) obj.setObjectType((IfcLabel) this.ObjectType.clone()); 
    	if (this.ObjectPlacement != null) obj.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone()); 
    	if (this.Representation != null) obj.setRepresentation((IfcProductRepresentation) this.Representation.clone()); 
    	if (this.Tag != null) obj.setTag((IfcIdentifier) this.Tag.clone()); 
    	// Events fired by these setters reach no one, as the new object has no listeners yet.
    	if (this.PredefinedType != null) obj.setPredefinedType((IfcDiscreteAccessoryTypeEnum) this.PredefinedType.clone()); 
    	return obj;
    }
	
	public Object shallowCopy(){
    	// Same attributes as clone, but the copy shares the referenced instances with this one.
    	IfcDiscreteAccessory obj = new IfcDiscreteAccessory();
    	if (this.GlobalId != null) obj.setGlobalId(this.GlobalId); 
    	if (this.OwnerHistory != null) obj.setOwnerHistory(this.OwnerHistory); 
    	if (this.Name != null) obj.setName(this.Name); 
    	if (this.Description != null) obj.setDescription(this.Description); 
    	if (this.ObjectType != null) obj.setObjectType(this.ObjectType); 
    	if (this.ObjectPlacement != null) obj.setObjectPlacement(this.ObjectPlacement); 
    	if (this.Representation != null) obj.setRepresentation(this.Representation); 
    	if (this.Tag != null) obj.setTag(this.Tag); 
    	if (this.PredefinedType != null) obj.setPredefinedType(this.PredefinedType); 
		return obj;
	}
	
	
	public String toString() {
		// Uses the runtime class, e.g. "#12 IfcDiscreteAccessory", and a subclass name for
		// subclasses.
		return  "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the name of this IfcEntity as a string.
	 */
	public String getClassName() {
		// A fixed string, unlike toString, so subclasses must override it.
		return "IfcDiscreteAccessory";
	}

	/**
	 * Has to be overridden to match the INVERSE definitions from IFC specification.
	 * Sets the according inverse attribute.
	 * @param attributeName The name of the INVERSE attribute defined in the IFC specification.
	 * @param value The instance, String or collection to be set.
	 */
	void setInverse(String attributeName, Object value) {
		//Do nothing by default.
	}

	/**
	 * Has to be overridden to match the INVERSE definitions from IFC specification.
	 * Returns the according inverse attribute.
	 * @param attributeName The name of the INVERSE attribute defined in the IFC specification.
	 */
	Object getInverse(String attributeName) {
		//Return null by default.
		return null;
	}

	/**
	 * Has to be overridden to match the INVERSE definitions from IFC specification.
	 * Checks if this attribute is not null or is not empty.
	 * @param attributeName The name of the INVERSE attribute defined in the IFC specification.
	 */
	boolean hasInverse(String attributeName) {
		//Return false by default.
		return false;
	}
	
}
