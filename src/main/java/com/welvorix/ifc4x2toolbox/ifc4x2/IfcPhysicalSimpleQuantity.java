package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This class adds Unit as a third, optional step parameter after the inherited Name and
 * Description.
 */
public abstract class IfcPhysicalSimpleQuantity extends IfcPhysicalQuantity implements  
	ClassInterface {


// building blocks

	protected int stepLineNumber;
	protected IfcNamedUnit Unit;


// constructors

	/**
	* Empty constructor.
	*/													
	public IfcPhysicalSimpleQuantity() {
	}

	/**
	* Constructor with attributes.
	*
	* @param Name The class's attribute Name.
	* @param Description The class's attribute Description.
	* @param Unit The class's attribute Unit.
	*/													
	public IfcPhysicalSimpleQuantity(
			IfcLabel Name, 
			IfcText Description, 
			IfcNamedUnit Unit) {
			this.Name = Name;
			this.Description = Description;
			this.Unit = Unit;
			// resolveInverses is private, so this calls the no-op declared here, not the one in
			// IfcPhysicalQuantity.
			this.resolveInverses();
	}


// methods

	/**
	* sets attributes, inverses.
	*
	* @param Name The class's attribute Name.
	* @param Description The class's attribute Description.
	* @param Unit The class's attribute Unit.
	*/													
	public void setParameters(
			IfcLabel Name, 
			IfcText Description, 
			IfcNamedUnit Unit) {
			this.Name = Name;
			this.Description = Description;
			this.Unit = Unit;
			this.resolveInverses();
	}



	// initialize non inverse attributes
	void initialize(
			ArrayList<CloneableObject> parameters) {

			int j = 0;

			while (!false) {
				
				// Three entries are read by position: Name, Description, Unit. A list shorter than
				// three throws IndexOutOfBoundsException.
				this.Name = (IfcLabel)parameters.get(j);
				j = j + 1;
				
				this.Description = (IfcText)parameters.get(j);
				j = j + 1;
				
				this.Unit = (IfcNamedUnit)parameters.get(j);
				j = j + 1;
				

				this.resolveInverses();

				break;
			}
	}


	// destruct inherited state and listeners
	void destruct() {
			// The parent clears its own listener set and both inverse sets. The next line clears
			// this class's separate private listener set.
			super.destruct();
			this.listenerList = null;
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
	 * The order must match initialize, getNonInverseAttributeClasses and getStepLine.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcLabel"
			,"IfcText"
			,"IfcNamedUnit"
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
			,IfcNamedUnit.class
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
			// Example: line 7 with only Name set gives "#7=
			// IFCPHYSICALSIMPLEQUANTITY(<name>,$,$);". Only the last parameter closes with ");".
			String stepString = new String("#" + stepLineNumber + "= ");
	
			stepString = stepString.concat("IFCPHYSICALSIMPLEQUANTITY(");

			if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
				stepString = stepString.concat("*,");
			}
			else if (this.Name != null) {
				
				stepString = stepString.concat( ((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
				stepString = stepString.concat("*,");
			}
			else if (this.Description != null) {
				
				stepString = stepString.concat( ((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (this.getRedefinedDerivedAttributeTypes().contains("Unit")) {
				stepString = stepString.concat("*);");
			}
			else if (this.Unit != null) {
				
				// A null Unit is written as "$" below; the unit's parameter is the reference to
				// its own line.
				stepString = stepString.concat( ((RootInterface)this.Unit).getStepParameter(IfcNamedUnit.class.isInterface()) + ");");
			}
			else {
				stepString = stepString.concat("$);");
			}
			return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
			return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
			return stepLineNumber;
	}

	void setStepLineNumber(int stepLineNumber) {
			// The stepLineNumber declared in this class hides the one in IfcPhysicalQuantity. This
			// setter and the step methods here use only this class's field.
			this.stepLineNumber = stepLineNumber;
	}

	/**
	* Sets the attribute Unit.
	*
	* @param Unit.
	*/	
	public void setUnit(IfcNamedUnit Unit) {
			this.Unit = Unit;
			this.fireChangeEvent();
	}

	/**
	* Gets the attribute Unit.
	*
	* @return Unit.
	*/	
	public IfcNamedUnit getUnit() {
			return this.Unit;
	}


	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport acr = new AttributeCheckReport();

		// Unit, like Description, is optional; only Name is checked.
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
		// This override also serves setName and setDescription inherited from IfcPhysicalQuantity.
		// Their this.fireChangeEvent() dispatches here and notifies this class's listener set.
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
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName(); 
	}


	public String getClassName() {
		return "IfcPhysicalSimpleQuantity";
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
