/*
 * Holds the address attributes Purpose, Description and UserDefinedPurpose and turns them into
 * STEP text. Values arrive through a constructor, setParameters or initialize from a parsed
 * parameter list. getStepLine writes them back in nonInverseAttributes order, and getStepParameter
 * gives the short "#n" reference that other lines use. Only the single-attribute setters notify
 * change listeners; the constructors, setParameters and initialize assign fields silently.
 * destruct drops listeners and inverse sets but keeps attribute values.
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
 * Abstract base with three optional attributes. Concrete subclasses supply clone and shallowCopy.
 * Persons and organizations that list this address add themselves to its inverse sets.
 */
public abstract class IfcAddress extends InternalAccessClass implements ClassInterface, IfcObjectReferenceSelect {

	/**
	 * The order here matches the positions initialize reads and getStepLine writes: index 0 is
	 * Purpose, 1 is Description and 2 is UserDefinedPurpose.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcAddressTypeEnum",
		"IfcText",
		"IfcLabel"
	};
	
	/**
	 * Only stored and returned through setStepParameter and getStepParameter(); no other method
	 * here reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first added listener and reset to null once the last is removed, so null
	 * means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Stays 0 until setStepLineNumber is called; it is the n written as "#n".
	 */
	protected int stepLineNumber;
	
	protected IfcAddressTypeEnum Purpose;
	protected IfcText Description;
	protected IfcLabel UserDefinedPurpose;
	
	/**
	 * Filled by IfcPerson from its Addresses; this class never fills it itself.
	 */
	protected SET<IfcPerson> OfPerson_Inverse;
	/**
	 * Filled by IfcOrganization from its Addresses.
	 */
	protected SET<IfcOrganization> OfOrganization_Inverse;
	
	
	
	public IfcAddress() {
		
	}
	
	
	
	public IfcAddress (
		IfcAddressTypeEnum Purpose, 
		IfcText Description, 
		IfcLabel UserDefinedPurpose
	) {
		// Fields are assigned directly, so no change event fires even if listeners exist.
		this.Purpose = Purpose;
		this.Description = Description;
		this.UserDefinedPurpose = UserDefinedPurpose;
		resolveInverses();
	}
	
	
	
	public void setParameters (
		IfcAddressTypeEnum Purpose, 
		IfcText Description, 
		IfcLabel UserDefinedPurpose
	) {
		this.Purpose = Purpose;
		this.Description = Description;
		this.UserDefinedPurpose = UserDefinedPurpose;
		resolveInverses();
	}

	
	
	/**
	 * Needs at least three entries; fewer throw IndexOutOfBoundsException, and an entry of the
	 * wrong type throws ClassCastException.
	 */
	void initialize (ArrayList<CloneableObject> parameters) {
		this.Purpose = (IfcAddressTypeEnum) parameters.get(0);
		this.Description = (IfcText) parameters.get(1);
		this.UserDefinedPurpose = (IfcLabel) parameters.get(2);
		resolveInverses();
	}
	
	
	
	/**
	 * Attribute values and the step parameter list are left in place.
	 */
	void destruct() {
		this.listenerList = null;
		this.OfPerson_Inverse = null;
		this.OfOrganization_Inverse = null;
	}

	
	
	private void resolveInverses() {
	}

	
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
			IfcAddressTypeEnum.class,
			IfcText.class,
			IfcLabel.class
		};
	}
	
	
	/**
	 * A new empty set is returned on each call, so no attribute is written as '*'; each takes the
	 * value or '$' branch.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	
	
	/**
	 * Null attributes become '$'. With stepLineNumber 5 and nothing set: "#5=
	 * IFCADDRESS($,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCADDRESS(");
		if (getRedefinedDerivedAttributeTypes().contains("Purpose")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (Purpose != null) {
				// IfcAddressTypeEnum is a class, so isInterface() is false and the bare form such
				// as ".SITE." is written.
				stepString = stepString.concat(((RootInterface) Purpose).getStepParameter(IfcAddressTypeEnum.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("UserDefinedPurpose")) {
			stepString = stepString.concat("*" + ");");
		} else {
			if (UserDefinedPurpose != null) {
				// The last attribute closes the line with ");" instead of a comma.
				stepString = stepString.concat(((RootInterface) UserDefinedPurpose).getStepParameter(IfcLabel.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$" + ");");
			}
		}
		return stepString;
	}
	
	
	
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this address only by number: with stepLineNumber 5 this gives "#5".
		return "#" + stepLineNumber;
	}
	
	
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	
	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	
	
	public void setPurpose(IfcAddressTypeEnum Purpose) {
		this.Purpose = Purpose;
		fireChangeEvent();
	}
	
	
	
	public IfcAddressTypeEnum getPurpose() {
		return this.Purpose;
	}

	
	
	public void setDescription(IfcText Description) {
		this.Description = Description;
		fireChangeEvent();
	}
	
	
	
	public IfcText getDescription() {
		return this.Description;
	}

	
	
	public void setUserDefinedPurpose(IfcLabel UserDefinedPurpose) {
		this.UserDefinedPurpose = UserDefinedPurpose;
		fireChangeEvent();
	}
	
	
	
	public IfcLabel getUserDefinedPurpose() {
		return this.UserDefinedPurpose;
	}

	
	
	/**
	 * Returns a copy, or null when no person lists this address.
	 */
	public SET<IfcPerson> getOfPerson_Inverse() {
		if (OfPerson_Inverse != null) {
			return new SET<IfcPerson>(OfPerson_Inverse);
		}
		return null;
	}

	
	
	public SET<IfcOrganization> getOfOrganization_Inverse() {
		if (OfOrganization_Inverse != null) {
			return new SET<IfcOrganization>(OfOrganization_Inverse);
		}
		return null;
	}

	
	
	/**
	 * No attribute is demanded, so the report is returned without any entry.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}
	
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small for the common case of one
			// listener.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}

	
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Dropping the emptied set lets fireChangeEvent return early on the null check.
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	
	
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	
	
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		// A copy is iterated, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
	
	abstract public Object clone();

	
	
	abstract public Object shallowCopy();

	
	
	public String toString() {
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}
	
	
	
	/**
	 * Has an empty body, so no inverse set changes, whatever name is passed.
	 */
	void setInverse(String attributeName, Object value) {
	}

	
	
	/**
	 * Every name yields null; the inverse sets are read through their own getters.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	
	
	boolean hasInverse(String attributeName) {
		return false;
	}

	
	
	public String getClassName() {
		return "IfcAddress";
	}

	
}
