package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
* Instances of the IfcRepresentationItem entity are part of the representation 
* of a shape. It shall not be instantiated directly, but only through entities
* describing the items in more detail. It may be styled through the associated
* entity IfcStyledItem and optionally assigned to a presentation layer, which
* corresponds to the SELECT type IfcLayeredItem.
*/
public abstract class IfcRepresentationItem extends InternalAccessClass implements ClassInterface,IfcLayeredItem{


    /**
     * The constructor and initialize both call resolveInverses, so an item gets the same setup
     * whether it is built in code or from a parsed parameter list.
     */
    public IfcRepresentationItem(){
        resolveInverses();
    }

    /**
     * Initializes the object with values of new instantiated object.
     * @param parameters values of the new instantiated object
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        resolveInverses();
    }

    /**
	 * Removes all values to destruct the object.
	 */
	@Override
	void destruct() {
		// After destruct the inverse getters return null and fireChangeEvent notifies nobody.
		listenerList = null;
		LayerAssignment_Inverse = null;
		StyledByItem_Inverse = null;
	}


     /**
     * Sets all references of inverse attributes.
     */
    private void resolveInverses(){
        
    }

    /**
     * This entity has no explicit attributes, so the name and class arrays are both empty. They
     * must keep the same length and order.
     */
    private static final String[] nonInverseAttributes = new String[]{
        
    };

    @Override
    String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
    }
    
    /**
     * A new array is built on each call, so callers cannot alter a shared one.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses(){
    	return new Class<?>[] {
    		
    	};
    }

    /**
     * Entity attributes which are redefined as derived; none for this entity.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A fresh, empty set is returned on each call. No attribute of this entity is written as
		// derived.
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
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCREPRESENTATIONITEM(");
		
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

	protected SET<IfcPresentationLayerAssignment> LayerAssignment_Inverse;


	/**
	* The inverse attribute to get the referenced objects,
	* LayerAssignment : SET OF IfcPresentationLayerAssignment.
	*/
	public SET<IfcPresentationLayerAssignment> getLayerAssignment_Inverse() {
		// A new SET is built from the stored one instead of handing out the field. The result is
		// null, not an empty set, when no layer assignment has been recorded.
		if(LayerAssignment_Inverse != null)
			return new SET<IfcPresentationLayerAssignment>(LayerAssignment_Inverse);
		
		return null;
	}
	protected SET<IfcStyledItem> StyledByItem_Inverse;


	/**
	* The inverse attribute to get the referenced objects,
	* StyledByItem : SET OF IfcStyledItem.
	*/
	public SET<IfcStyledItem> getStyledByItem_Inverse() {
		// The result is null, not an empty set, when no styled item has been recorded.
		if(StyledByItem_Inverse != null)
			return new SET<IfcStyledItem>(StyledByItem_Inverse);
		
		return null;
	}
    /**
	 * Returns a report about the availability of the demanded attributes.
	 * @return AttributeCheckReport Instance
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// No attribute is demanded here, so the report is always empty.
		AttributeCheckReport report = new AttributeCheckReport();
			
		return report;
	}

    // Instantiating parameter list.
	private ArrayList<CloneableObject> stepParameter = null;

	protected int stepLineNumber;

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
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// An emptied set is dropped back to null, so the null check in fireChangeEvent skips the
		// loop.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	/**
	* Removes all listeners from the object.
	*/
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	/**
	 * Fires ifcModelObjectChange to all listeners.
	 */
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Notification order follows HashSet iteration and is unspecified.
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
	public abstract Object shallowCopy();
	
	
	/**
	 * Returns a String with the information of this object.
	 * Including the class-type and the step-line-number.
	 * @return String information. 
	 */
	@Override
	public String toString(){
		// This uses the runtime subclass name, not the fixed name from getClassName.
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
    public String getClassName() {
        // This fixed entity name is returned for this class. It is not derived from the runtime
        // class.
        return "IfcRepresentationItem";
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
