package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Defines the type of the distribution control element.
*/

public abstract class IfcDistributionControlElementType 
	extends 
		IfcDistributionElementType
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
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
	};

	//Temporarily used attributes by the step read file parser. Null if 
	//the object was created by the constructor. If the object was created
	//by the parser it contains the step parameters in correct order.
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added and returns to null when the last one is
	 * removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

//Step file line number of this object
    protected int stepLineNumber;

//Constructors

	/**
	 *No arguments constructor reserved for internal use, normally you want to call the constructor with arguments
	 */
	public IfcDistributionControlElementType(){
	};

	/**
	 *Constructor with all attributes
     *
     * @param GlobalId: Unique identifier for this element type
     * @param OwnerHistory: Ownership information of the element type
     * @param Name: Name of the element type
     * @param Description: An optional description of the element type
     * @param ApplicableOccurrence: Optional name of the occurrence of the element to which the type is applicable
     * @param HasPropertySets: Set of property sets that relate to the element type
     * @param RepresentationMaps: List of optionally predefined geometric representations for occurrences
     * @param Tag: Identifying tag of the element type
     * @param ElementType: Optional name of the element type
     */
	public IfcDistributionControlElementType(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		
		// Must run after all nine fields are assigned, because it reads HasPropertySets to
		// register this type in each property set's DefinesType_Inverse.
		resolveInverses();
	}

	//Methods
	/** 
	 *Initializes the object with step parameters.
	 *@param parameters: List of step attribute to initialize the object with in the correct order as defined by the step file.
	 */
	@Override
	void initialize(ArrayList <CloneableObject> parameters){
		// parameters must hold at least nine entries in the order of nonInverseAttributes; a
		// shorter list or a value of another type makes get or the cast throw.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		this.Tag = (IfcLabel)parameters.get(7);
		this.ElementType = (IfcLabel)parameters.get(8);

		// The parser path needs the same property set back-links as the constructor, so this must
		// follow the nine assignments above.
		resolveInverses();
	}

	/** 
	 *Clean up method prepare object to be removed by garbage Collector
	 */
	@Override
	void destruct(){
		super.destruct();
		// Clears the listeners after the superclass has done its own cleanup, so this object no
		// longer references them.
		listenerList = null;
	}

	/** 
	 *Method to set all inverses of entities of this object correctly
	 */
	private void resolveInverses(){
		//Link the inverse of the attribute HasPropertySets
		if(HasPropertySets != null){
			// Each property set gets this type added to its DefinesType_Inverse; a null element in
			// HasPropertySets would throw a NullPointerException here.
			for(IfcPropertySetDefinition propertySet: HasPropertySets){
				// The inverse set is created lazily, on the first type that references the
				// property set.
				if(propertySet.DefinesType_Inverse == null) propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				propertySet.DefinesType_Inverse.add(this);
			}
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
		// A new array is built on each call. Its order must match nonInverseAttributes index by
		// index; SET and LIST appear only as raw classes, and their element types are named only
		// in the string array.
		Class<?>[] nonInverseAttributeClasses={
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
										com.welvorix.step.core.SET.class,
										com.welvorix.step.core.LIST.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
										com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
									    };
		return nonInverseAttributeClasses;
	}
	
	/** 
	 * Returns names of the redefined derived attributes
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// Empty here, so none of the "*" branches in getStepLine fire for this class; a subclass
		// may override this to mark attributes as derived.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
    /** 
     * Returns the step file line of this object
     */
	@Override
    public String getStepLine(){
		// Attributes are written in nonInverseAttributes order; null becomes "$" and a redefined
		// derived attribute "*". With stepLineNumber 12 and only GlobalId set, the line reads #12=
		// IFCDISTRIBUTIONCONTROLELEMENTTYPE(<GlobalId>,$,$,$,$,$,$,$,$);
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString =  stepString.concat("IFCDISTRIBUTIONCONTROLELEMENTTYPE(");

		// Each check builds a fresh set through getRedefinedDerivedAttributeTypes, once per
		// attribute.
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
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) stepString =  stepString.concat("*,");
		else if(ApplicableOccurrence != null) stepString =  stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) stepString =  stepString.concat("*,");
		else if(HasPropertySets != null) stepString =  stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) stepString =  stepString.concat("*,");
		else if(RepresentationMaps != null) stepString =  stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) stepString =  stepString.concat("*,");
		else if(Tag != null) stepString =  stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString =  stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) stepString =  stepString.concat("*);");
		else if(ElementType != null) stepString =  stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())+");");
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
		// isSelectType is ignored: an entity is always written as a reference, e.g. "#12".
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
		// Created on the first listener with capacity 1 and load factor 1, so an object with a
		// single listener holds a minimal set; it grows when more are added.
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
		// An emptied set is dropped so fireChangeEvent returns at its null check; the next add
		// creates a new one.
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
    public abstract Object clone();

	/**
	 * Creates a shallow copy of object
	 */
	@Override
    public abstract Object shallowCopy();
	
  	/**
       	* Returns a string representative for this object 
       	*/
	@Override
	public String toString(){
		// Uses the runtime class, so an instance of a subclass prints "#12 " followed by that
		// subclass's simple name, while getClassName returns a fixed string.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
  	/**
       	* Return the name of the ifc class
	* @return the class name as a String
       	*/
	@Override
	public String getClassName(){
		// Fixed string; a subclass reports its own name only if it overrides this.
		return "IfcDistributionControlElementType";
	}

	/**
	 * This class has no inverse fields to set, so nothing is done.
	 *@param attributeName: The attribute field name
	 *@param value: The new inverse object
	 */
	@Override
	void setInverse(String attributeName, Object value){
		;;
	}

	/**
	 * This class has no inverse fields, so null is returned.
	 *@param attributeName: The attribute name
	 *@return always null
	 */
	@Override
	Object getInverse(String attributeName){
		return null;
	}

	/**
	 * This class has no inverse fields, so false is returned.
	 *@param attributeName: The attribute name
	 *@return always false
	 */
	@Override
	boolean hasInverse(String attributeName){
		return false;
	}
}
