package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
* The IfcResource defines entity objects that produce, consume or 
* transport goods.
*
* Entity attributes:
*		>-GlobalId : IfcGloballyUniqueId
*  			Assignment of a globally unique identifier within the entire software world.
*  		-OwnerHistory : IfcOwnerHistory
*  			Assignment that specifies owning actor, application, local identification and information related to change actions; it is provided by the IfcOwnerHistory. An entity that holds an attribute of type IfcOwnerHistory is called historically tracked.
*  		-Name : IfcLabel
*  			The optional human-interpretable name of the object.
*  		-Description : IfcText
*  			The optional description of the object.
*  		-ObjectType : IfcLabel
*  			The optional defined type of the object.
* 		-Identification : IfcIdentifier
*  			The part24 code of the resource associated with the definition, assignment or consumption of the resource.
*  		-LongDescription : IfcText
*  			More extensive description of the resource.
*
* Inverse attributes:
*  		-ResourceOf_Inverse : SET OF IfcRelAssignsToResource
*  			The relationship of the current resource definition with assignments to the resource definition.
*/
public abstract class IfcResource extends IfcObject implements ClassInterface,IfcResourceSelect{


    public IfcResource(){
    }

    /**
     * Attributes are assigned in STEP order and no change event is fired.
     */
    public IfcResource(IfcGloballyUniqueId  GlobalId, IfcOwnerHistory  OwnerHistory, IfcLabel  Name, IfcText  Description, IfcLabel  ObjectType, IfcIdentifier  Identification, IfcText  LongDescription){
 		this.GlobalId= GlobalId;
 		this.OwnerHistory= OwnerHistory;
 		this.Name= Name;
 		this.Description= Description;
 		this.ObjectType= ObjectType;
 		this.Identification= Identification;
 		this.LongDescription= LongDescription;
		resolveInverses();
	}

    /**
     * Sets all values of new object.
     * @param GlobalId Assignment of a globally unique identifier within the entire software world.
     * @param OwnerHistory Assignment that specifies owning actor, application, local identification and information related to change actions; it is provided by the IfcOwnerHistory. An entity that holds an attribute of type IfcOwnerHistory is called historically tracked.
     * @param Name The optional human-interpretable name of the object.
     * @param Description The optional description of the object.
     * @param ObjectType The optional defined type of the object.
     * @param Identification The part24 code of the resource associated with the definition, assignment or consumption of the resource.
     * @param LongDescription More extensive description of the resource.
     */
    public void setParameters(IfcGloballyUniqueId  GlobalId, IfcOwnerHistory  OwnerHistory, IfcLabel  Name, IfcText  Description, IfcLabel  ObjectType, IfcIdentifier  Identification, IfcText  LongDescription){
		// Unlike the single-attribute setters, this replaces all seven values without notifying
		// listeners.
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ObjectType=ObjectType;
		this.Identification=Identification;
		this.LongDescription=LongDescription;
		resolveInverses();
	}

    /**
     * Initializes the object with values of new instantiated object.
     * @param parameters values of the new instantiated object
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Positions 0 to 6 must follow the STEP attribute order listed in nonInverseAttributes. A
        // list with fewer than seven entries throws IndexOutOfBoundsException, and a wrong element
        // type throws ClassCastException. Null entries leave the attribute unset.
        GlobalId=(IfcGloballyUniqueId)parameters.get(0);
        OwnerHistory=(IfcOwnerHistory)parameters.get(1);
        Name=(IfcLabel)parameters.get(2);
        Description=(IfcText)parameters.get(3);
        ObjectType=(IfcLabel)parameters.get(4);
        Identification=(IfcIdentifier)parameters.get(5);
        LongDescription=(IfcText)parameters.get(6);
        resolveInverses();
    }

    /**
	 * Removes all values to destruct the object.
	 */
	@Override
	void destruct() {
		// Inherited state is cleared first, then the listeners and inverse set held by this class.
		super.destruct();
		listenerList = null;
		ResourceOf_Inverse = null;
	}


     /**
     * Sets all references of inverse attributes.
     */
    private void resolveInverses(){
        
    }

    /**
     * The entries are type names in attribute order, not attribute names, so IfcLabel and IfcText
     * each appear twice. This array must stay parallel to getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = new String[]{
        "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcIdentifier", "IfcText"
    };

    @Override
    String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
    }
    
    /**
     * The classes must match nonInverseAttributes one-to-one in the same order.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses(){
    	return new Class<?>[] {
    		IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcIdentifier.class, IfcText.class
    	};
    }

    /**
     * Entity attributes which are redefined as derived; none for this entity.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty here, so getStepLine never writes "*". A subclass that overrides
		// this and returns an attribute name makes getStepLine write "*" for that attribute.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
	}

    
    /**
	 * Returns the STEP model representation of the whole part21 file line
	 * for this object. The line number refers to the position in the part21 
	 * file and is used to reference the object to other objects.
	 * In addition it includes the value representation of this object.
	 * @return The STEP model representation of the whole part21 file line.
	 */
    @Override
    public String getStepLine(){
		// Each attribute is written as "*" if redefined as derived, as its STEP parameter if set,
		// or as "$" if null. For example, line number 7 with only GlobalId set gives "#7=
		// IFCRESOURCE(" followed by the GlobalId parameter and ",$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCRESOURCE(");
		// The isInterface flag is true only when the declared attribute type is an interface.
		// getRedefinedDerivedAttributeTypes is called again for every attribute.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if(GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if(OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if(Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if(Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if(ObjectType != null) stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Identification")) stepString = stepString.concat("*,");
		else if(Identification != null) stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		// The last attribute closes the line with ");" instead of ",". Reordering or adding
		// attributes must move this terminator.
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) stepString = stepString.concat("*);");
		else if(LongDescription != null) stepString = stepString.concat(((RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface())+");");
		else stepString = stepString.concat("$);");
		
		return stepString;
	}

    /**
	 * Returns the STEP model representation of the value of this object.
	 * @param isSelectType flag for defined type in a select data type.
     * @return The STEP reference to this object.
	 */
    @Override
	public String getStepParameter(boolean  isSelectType){
		return "#"+stepLineNumber;
	}

    /**
	 * Returns the step line number of this object realisation in the part21 step file.
	 * @return The step line number of this object realisation
	 */
	@Override
    public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Sets the step line number of this object realisation in the part21 step file.
	 * @param number The step line number of this object realisation
	 */
	@Override
    void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * This stays null until an assignment is recorded, and destruct resets it to null.
	 */
	protected SET<IfcRelAssignsToResource> ResourceOf_Inverse;


	/**
	* The inverse attribute to get the referenced objects,
	* ResourceOf : SET OF IfcRelAssignsToResource.
	*/
	public SET<IfcRelAssignsToResource> getResourceOf_Inverse() {
		// The result is null, not an empty set, when no assignment to this resource is recorded.
		if(ResourceOf_Inverse != null)
			return new SET<IfcRelAssignsToResource>(ResourceOf_Inverse);
		
		return null;
	}
	protected IfcIdentifier Identification;


	/**
	* Sets the Identification.
	*/
	public void setIdentification(IfcIdentifier  Identification){
		// The event fires after assignment, so listeners read the new value. It fires even when
		// the value is unchanged.
		this.Identification=Identification;
		fireChangeEvent();
	}

	/**
	* The part24 code of the resource associated with the definition, assignment or consumption of the resource.
	*/
	public IfcIdentifier getIdentification() {
		return Identification;
	}
	protected IfcText LongDescription;


	/**
	* Sets the LongDescription.
	*/
	public void setLongDescription(IfcText  LongDescription){
		this.LongDescription=LongDescription;
		fireChangeEvent();
	}

	/**
	* More extensive description of the resource.
	*/
	public IfcText getLongDescription() {
		return LongDescription;
	}
    /**
	 * Returns a report about the availability of the demanded attributes.
	 * @return AttributeCheckReport Instance
	 */
	@Override
    AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only demanded attribute. The other six are optional, and the report
		// marks GlobalId missing when it is null.
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
			
		return report;
	}

    // Instantiating parameter list.
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Sets the instantiate-parameter ArrayList to a object to use them in initialize-method.
	 * @param parameter ArrayList of the instantiate-parameter
	 */
	@Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}


	/**
	 * Returns the instantiate-parameter ArrayList of a object to use them in initialize-method.
	 * @return ArrayList of the instantiate-parameter
	 */
	@Override
    ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}


    // Object change listening and notifying.
	private HashSet<ObjectChangeListener> listenerList = null;


	/**
	 * Adds an listener to the object.
	 * @param listener - Listener object
	 */
	@Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
		// The set is created lazily with capacity 1 and load factor 1.0, which keeps the common
		// case of zero or one listener small.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		listenerList.add(listener);
	}

	/**
	 * Removes an listener from the object.
	 * @param listener - Listener object
	 */
	@Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// An emptied set goes back to null, so fireChangeEvent returns early.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	/**
	* Removes all listeners from the object.
	*/
	@Override
    public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	/**
	 * Fires ifcModelObjectChange to all listeners.
	 */
	@Override
    protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Notification order is unspecified.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

    /**
	 * Creates a deep copy of this object. 
	 * @return Object The deep Copy of this object
	 */
	@Override
    public abstract Object clone();
	
	/**
	 * Creates a shallow copy of this object.
	 * The referenced objects of this copy still point to the same 
	 * referenced objects as the original object points to.
	 * @return Object The shallow copy of this object
	 */
	@Override
    public abstract Object shallowCopy();
	
	
	/**
	 * Returns a String with the information of this object.
	 * Including the class-type and the step-line-number.
	 * @return String information. 
	 */
	@Override
	public String toString(){
		// Output is "#" plus the line number, a space, and the runtime subclass name. getClassName
		// instead returns "IfcResource".
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
    @Override
    public String getClassName() {
        return "IfcResource";
    }

	/**
	 * Sets an inverse attribute by name; this entity handles none.
	 */
	@Override
    void setInverse(String attributeName, Object value) {
    }

	/**
	 * Returns an inverse attribute by name; this entity handles none.
	 */
	@Override
    Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
