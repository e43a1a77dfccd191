package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Concrete element occurrence. HasPorts_Inverse is an inverse attribute: it is not in
 * nonInverseAttributes, is never written by getStepLine, and is not copied by clone or
 * shallowCopy.
 */
public class IfcDistributionElement 
	extends 
		IfcElement
	implements
		com.welvorix.step.core.ClassInterface
{
//Attribute definition
	//Non inverse attributes
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier",
	};
	//Inverse attributes
	protected SET<IfcRelConnectsPortToElement> HasPorts_Inverse;

	//Temporarily used attributes by the step read file parser. Null if 
	//the object was created by the constructor. If the object was created
	//by the parser it contains the step parameters in correct order.
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

//Step file line number of this object
    protected int stepLineNumber;

//Constructors

	/**
	 *No arguments constructor reserved for internal use, normally you want to call the constructor with arguments
	 */
	public IfcDistributionElement(){
	};

	/**
	 *Constructor with all attributes
     *
     * @param GlobalId: Unique identifier for this occurrences of the element
     * @param OwnerHistory: Ownership information of the element
     * @param Name: Name of the element
     * @param Description: An optional description of the element
     * @param ObjectType: Optional name of the element type
     * @param ObjectPlacement: Defines the placement of the element
     * @param Representation: Optional product representation of the element
     * @param Tag: Identifying tag for the element occurrence
     */
	public IfcDistributionElement(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		
		// Registers this element with its placement and, for a product definition shape, with its
		// representation; must follow the field assignments above.
		resolveInverses();
	}

	//Methods
	/** 
	 *Initializes the object with step parameters.
	 *@param parameters: List of step attribute to initialize the object with in the correct order as defined by the step file.
	 */
	@Override
	void initialize(ArrayList <CloneableObject> parameters){
		// parameters must hold at least eight entries in the order of nonInverseAttributes; a
		// shorter list or a value of another type makes get or the cast throw.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.Tag = (IfcIdentifier)parameters.get(7);

		// Runs after all eight fields are set, because it reads ObjectPlacement and Representation
		// to add the back-links.
		resolveInverses();
	}

	/** 
	 *Clean up method prepare object to be removed by garbage Collector
	 */
	@Override
	void destruct(){
		super.destruct();
		listenerList = null;
		// Also drops the port relations so this element no longer references them.
		HasPorts_Inverse = null;
	}

	/** 
	 *Method to set all inverses of entities of this object correctly
	 */
	private void resolveInverses(){
		//Link the inverse of the attribute ObjectPlacement
		if(ObjectPlacement != null){
			// The placement's inverse set is created on the first product placed by it.
			if(ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		//Link the inverse of the attribute Representation
		if(Representation != null && Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	/** 
	 * Return the list of all non inverse attributes in the correct order.
	 */
	@Override
	String[] getNonInverseAttributeTypes(){
		// Returns the shared static array, not a copy; writing into it changes the result for
		// every instance.
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// New array per call; entries must match nonInverseAttributes index by index, since
		// initialize and getStepLine use the same order.
		Class<?>[] nonInverseAttributeClasses={
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
									    };
		return nonInverseAttributeClasses;
	}
	
	/** 
	 * Returns names of the redefined derived attributes
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// Empty, so getStepLine never writes "*" for this class unless a subclass overrides this.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
    /** 
     * Returns the step file line of this object
     */
	@Override
    public String getStepLine(){
		// Eight attributes in nonInverseAttributes order, "$" for null. With stepLineNumber 7 and
		// only GlobalId and ObjectPlacement set: #7=
		// IFCDISTRIBUTIONELEMENT(<GlobalId>,$,$,$,$,<placement>,$,$);
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString =  stepString.concat("IFCDISTRIBUTIONELEMENT(");

		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString =  stepString.concat("*,");
		else if(GlobalId != null) stepString =  stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString =  stepString.concat("*,");
		else if(OwnerHistory != null) stepString =  stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString =  stepString.concat("*,");
		else if(Name != null) stepString =  stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString =  stepString.concat("*,");
		else if(Description != null) stepString =  stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString =  stepString.concat("*,");
		else if(ObjectType != null) stepString =  stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString =  stepString.concat("*,");
		else if(ObjectPlacement != null) stepString =  stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation")) stepString =  stepString.concat("*,");
		else if(Representation != null) stepString =  stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) stepString =  stepString.concat("*);");
		else if(Tag != null) stepString =  stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+");");
		else stepString =  stepString.concat("$);");
		return stepString;
    }
	
    /** 
     * Returns the step file line reference of this object (#number).
     * 
     * @param isSelectType is not used here
     */
	@Override
	public String getStepParameter(boolean isSelectType){
		// isSelectType is ignored: an entity is always written as a reference, e.g. "#7".
		return "#" +stepLineNumber;	
	}

    /** 
     * Returns the step file line number of this object (number)
     */
	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	/** 
     * Sets the step line number of this object
     * @param number is the step line number assigned to this object
     */
	@Override
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}
    /**
 	 * Returns a copy of the set of the inverse attribute HasPorts_Inverse, or null if it is not set.
	 * <ul>INVERSE</ul>
	 */
	public SET<IfcRelConnectsPortToElement> getHasPorts_Inverse(){
		// Because a copy is returned, adding to or removing from the result leaves
		// HasPorts_Inverse unchanged; callers must still check for null.
		if(HasPorts_Inverse != null) return new SET<IfcRelConnectsPortToElement>(HasPorts_Inverse);
		else return null;
	}


	/** 
	 * Checks all demanded (mandatory) attributes.
	 *@return report object
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();

		// Only GlobalId is reported as mandatory; every other attribute may be null and is then
		// written as "$".
		report.addDemandedAttribute("GlobalId",GlobalId != null);

		return report;
	}

	/** 
	 * Sets the temporarily step parameter where all referenced objects are still in model.
	 *@param parameter: list of all parameters in correct order
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter = parameter;
	}

	/** 
	 * Returns the temporarily step parameter where all referenced objects are still in model.
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	/**
	 * Adds the listener as a listener to changes of the model
	 * @param listener: Object change listener
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		// Created on the first listener with capacity 1 and load factor 1; it grows when more are
		// added.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	/**
	 * Removes the listener from the list of listeners.
	 * @param listener: Object change listener
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		listenerList.remove(listener);
		// An emptied set is dropped so fireChangeEvent returns at its null check.
		if(listenerList.size() == 0) listenerList = null;
	}

	/**
	 * Removes all listeners from the list of listeners.
	 */
	@Override
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	/**
	 * This method informs all listeners that the model object has been changed.
	 */
	@Override
	protected void fireChangeEvent(){
		if(listenerList == null) return;
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates a deep copy of object
	 */
	@Override
	public Object clone(){
	    // Starts from the no-argument constructor, so the copy gets stepLineNumber 0, no listeners
	    // and no HasPorts_Inverse; each set attribute, including placement and representation, is
	    // cloned rather than shared.
	    IfcDistributionElement ifcDistributionElement = new IfcDistributionElement();

 	        // Attributes go through the setters rather than direct field access; null attributes
 	        // are skipped and stay null in the copy.
 	        if(GlobalId != null) ifcDistributionElement.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)GlobalId.clone());
  	        if(OwnerHistory != null) ifcDistributionElement.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)OwnerHistory.clone());
  	        if(Name != null) ifcDistributionElement.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)Name.clone());
  	        if(Description != null) ifcDistributionElement.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)Description.clone());
  	        if(ObjectType != null) ifcDistributionElement.setObjectType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)ObjectType.clone());
  	        if(ObjectPlacement != null) ifcDistributionElement.setObjectPlacement((com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement)ObjectPlacement.clone());
  	        if(Representation != null) ifcDistributionElement.setRepresentation((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation)Representation.clone());
  	        if(Tag != null) ifcDistributionElement.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)Tag.clone());


		return ifcDistributionElement;
	}

	/**
	 * Creates a shallow copy of object
	 */
	@Override
	public Object shallowCopy(){
	    // Same steps as clone, but the copy shares every attribute object with this one, so a
	    // change inside, e.g., the shared ObjectPlacement shows in both.
	    IfcDistributionElement ifcDistributionElement = new IfcDistributionElement();

 	        if(GlobalId != null) ifcDistributionElement.setGlobalId(GlobalId);
  	        if(OwnerHistory != null) ifcDistributionElement.setOwnerHistory(OwnerHistory);
  	        if(Name != null) ifcDistributionElement.setName(Name);
  	        if(Description != null) ifcDistributionElement.setDescription(Description);
  	        if(ObjectType != null) ifcDistributionElement.setObjectType(ObjectType);
  	        if(ObjectPlacement != null) ifcDistributionElement.setObjectPlacement(ObjectPlacement);
  	        if(Representation != null) ifcDistributionElement.setRepresentation(Representation);
  	        if(Tag != null) ifcDistributionElement.setTag(Tag);


		return ifcDistributionElement;
    }
	
  	/**
       	* Returns a string representative for this object 
       	*/
	@Override
	public String toString(){
		// Uses the runtime class, so a subclass instance prints its own simple name rather than
		// the one returned by getClassName.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
  	/**
       	* Return the name of the ifc class
	* @return the class name as a String
       	*/
	@Override
	public String getClassName(){
		return "IfcDistributionElement";
	}

	/**
	 * No inverse field is set by name in this class, so nothing is done.
	 *@param attributeName: The attribute field name
	 *@param value: The new inverse object
	 */
	@Override
	void setInverse(String attributeName, Object value){
		;;
	}

	/**
	 * No inverse field is looked up by name in this class, so null is returned.
	 *@param attributeName: The attribute name
	 *@return always null
	 */
	@Override
	Object getInverse(String attributeName){
		return null;
	}

	/**
	 * No inverse field is looked up by name in this class, so false is returned.
	 *@param attributeName: The attribute name
	 *@return always false
	 */
	@Override
	boolean hasInverse(String attributeName){
		return false;
	}
}
