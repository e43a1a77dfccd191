package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Name is the only demanded attribute and Description is optional. Both are written in this order
 * as the two step parameters.
 */
public abstract class IfcPhysicalQuantity extends InternalAccessClass implements  
	ClassInterface, IfcResourceObjectSelect {


// building blocks

	protected int stepLineNumber;
	protected IfcLabel Name;
	protected IfcText Description;
	protected SET<IfcExternalReferenceRelationship> HasExternalReferences_Inverse;
	protected SET<IfcPhysicalComplexQuantity> PartOfComplex_Inverse;


// constructors

	/**
	* Empty constructor.
	*/													
	public IfcPhysicalQuantity() {
	}

	/**
	* Constructor with attributes.
	*
	* @param Name The class's attribute Name.
	* @param Description The class's attribute Description.
	*/													
	public IfcPhysicalQuantity(
			IfcLabel Name, 
			IfcText Description) {
			this.Name = Name;
			this.Description = Description;
			this.resolveInverses();
	}


// methods

	/**
	* sets attributes, inverses.
	*
	* @param Name The class's attribute Name.
	* @param Description The class's attribute Description.
	*/													
	public void setParameters(
			IfcLabel Name, 
			IfcText Description) {
			this.Name = Name;
			this.Description = Description;
			this.resolveInverses();
	}



	// initialize non inverse attributes
	void initialize(
			ArrayList<CloneableObject> parameters) {

			int j = 0;

			while (!false) {
				
				// Reads exactly two entries, in the order of nonInverseAttributes: Name, then
				// Description. A shorter list throws IndexOutOfBoundsException, and a wrong type
				// throws ClassCastException. The loop body runs once and ends at the break.
				this.Name = (IfcLabel)parameters.get(j);
				j = j + 1;
				
				this.Description = (IfcText)parameters.get(j);
				j = j + 1;
				

				this.resolveInverses();

				break;
			}
	}


	// destruct listeners and inverses
	void destruct() {
			// After this, both inverse getters return null and no listener is notified.
			this.listenerList = null;
			this.HasExternalReferences_Inverse = null;
			this.PartOfComplex_Inverse = null;
	}


	/**
	* Resolves inverses.
	*/													
	private void resolveInverses() {
			return;
	}


	/**
	* Used to get the non inverse attribute types in order to access internal properties.
	*
	* @return  attributeTypes  The attribute types in the correct order.
	*/													
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	/**
	 * This order must match initialize, getNonInverseAttributeClasses and getStepLine, because
	 * parameters are matched by position.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcLabel"
			,"IfcText"
	} ;


	/**
	* Used to get the classes of non inverse attributes in exchange order to check the attributes.
	*
	* @return The attribute classes in the correct order.
	*/													
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { 
			IfcLabel.class
			,IfcText.class
		};
	}


	/**
	* Gets the names of attributes redefined as derived, written as "*" in the step line.
	*
	* @return The names of the redefined derived attributes.
	*/													
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<java.lang.String> redefinedDerivedAttributes  = new HashSet<java.lang.String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
			// Example: line 12 with Name set and Description null gives "#12=
			// IFCPHYSICALQUANTITY(<name>,$);". "*" marks a redefined derived attribute and "$"
			// marks a null one. The set is empty here, so "*" can only come from an override.
			String stepString = new String("#" + stepLineNumber + "= ");
	
			stepString = stepString.concat("IFCPHYSICALQUANTITY(");

			if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
				stepString = stepString.concat("*,");
			}
			else if (this.Name != null) {
				
				// The flag tells the parameter whether its declared type is an interface, that is
				// a select, so it can add its type-name wrapper.
				stepString = stepString.concat( ((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
				stepString = stepString.concat("*);");
			}
			else if (this.Description != null) {
				
				stepString = stepString.concat( ((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ");");
			}
			else {
				stepString = stepString.concat("$);");
			}
			return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
			// References from other lines name this object only by its number, e.g. "#12".
			return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
			return stepLineNumber;
	}

	void setStepLineNumber(int stepLineNumber) {
			this.stepLineNumber = stepLineNumber;
	}

	/**
	* Gets the inverse attribute HasExternalReferences.
	*
	* @return HasExternalReferences.
	*/	
	public SET<IfcExternalReferenceRelationship> getHasExternalReferences_Inverse() {
			// Returns null, not an empty set, when no inverse has been recorded or after destruct.
			if (this.HasExternalReferences_Inverse != null) {
				return new SET<IfcExternalReferenceRelationship>(this.HasExternalReferences_Inverse);
			}
			else {
				return null;
			}
	}

	/**
	* Gets the inverse attribute PartOfComplex.
	*
	* @return PartOfComplex.
	*/	
	public SET<IfcPhysicalComplexQuantity> getPartOfComplex_Inverse() {
			if (this.PartOfComplex_Inverse != null) {
				return new SET<IfcPhysicalComplexQuantity>(this.PartOfComplex_Inverse);
			}
			else {
				return null;
			}
	}

	/**
	* Sets the attribute Name.
	*
	* @param Name.
	*/	
	public void setName(IfcLabel Name) {
			this.Name = Name;
			// The event fires after the assignment, so listeners read the new value. The
			// constructors and setParameters assign without firing.
			this.fireChangeEvent();
	}

	/**
	* Gets the attribute Name.
	*
	* @return Name.
	*/	
	public IfcLabel getName() {
			return this.Name;
	}

	/**
	* Sets the attribute Description.
	*
	* @param Description.
	*/	
	public void setDescription(IfcText Description) {
			this.Description = Description;
			this.fireChangeEvent();
	}

	/**
	* Gets the attribute Description.
	*
	* @return Description.
	*/	
	public IfcText getDescription() {
			return this.Description;
	}


	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport acr = new AttributeCheckReport();

		// Only Name is checked; a null Description passes.
		acr.addDemandedAttribute("Name", (this.Name != null));

		return acr;

	}
	


	/**
	* Contains original Step parameter.
	*/						
	private ArrayList<CloneableObject> stepParameter = null;


	void setStepParameter(ArrayList<CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;
	}


	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}


	/**
	* Listener list to provide additional application specific functionality to the object. 
	*/						
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	* Adds a new ObjectChangeListener to the class.
	*
	* @param  listener  The listener to add.
	*/	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Capacity 1 with load factor 1.0 keeps the usual single-listener set minimal. It
			// still grows if more are added.
			this.listenerList = new HashSet<ObjectChangeListener>(1, (float)1.0);
		}
		this.listenerList.add(listener);
	}

	/**
	* Removes an existing ObjectChangeListener from the class.
	*
	* @param  listener  The listener to remove.
	*/	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Going back to null keeps fireChangeEvent on its early return when no listener remains.
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	/**
	* Removes all ObjectChangeListeners from the class.
	*/	
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}


	/**
	* Fires ObjectChangeEvent to all listeners.
	*/	
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (it.hasNext()) {
			(it.next()).ifcModelObjectChange(this);
		}
	}


	public abstract Object clone();

	public abstract Object shallowCopy();


	public String toString() {
		// Uses the runtime class, so a concrete subclass prints its own simple name after "#" and
		// the number.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName(); 
	}


	public String getClassName() {
		return "IfcPhysicalQuantity";
	}


    // resolve inverse attribute 
	void setInverse(String attributeName, Object listData) {

	}

    // get inverse attribute 
	Object getInverse(String attributeName) {

			return null;
	}

    // has inverse attribute 
	boolean hasInverse(String attributeName) {

			return false;
	}

}
