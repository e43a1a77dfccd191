/*
 * Models an IFC energy conversion device entity: it holds eight attributes inherited from its
 * parents, can be filled from a parsed STEP parameter list, and writes itself back as one STEP
 * data line. Both the argument constructor and initialize end by calling resolveInverses, which
 * adds this object to the inverse sets of its placement and shape representation. The
 * stepLineNumber set from outside is shared by getStepLine, getStepParameter and toString.
 * Listeners are kept in a lazily created set and notified by fireChangeEvent, and clone and
 * shallowCopy build new instances through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcEnergyConversionDevice extends IfcDistributionFlowElement implements ClassInterface {

	/**
	 * Type names in the same positional order that initialize reads and getStepLine writes.
	 * IfcLabel appears twice because Name and ObjectType share it, and this array must stay
	 * aligned with getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = new String[] {"IfcGloballyUniqueId", "IfcOwnerHistory", 
			"IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier"};
	
	/**
	 * Raw parameter list stored by setStepParameter and returned by getStepParameter; nothing else
	 * in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Number written as "#n" in the STEP output; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	
	public IfcEnergyConversionDevice() {

		super();

	}

	public IfcEnergyConversionDevice(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, 
			IfcLabel Name, IfcText Description, 
			IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, 
			IfcProductRepresentation Representation, IfcIdentifier Tag) {

		super();

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;

		this.resolveInverses();

	}

	/**
	 * Expects at least eight parameters in declared order; a shorter list throws
	 * IndexOutOfBoundsException and a mismatched element throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {

		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);

		resolveInverses();

	}

	void destruct() {

		super.destruct();

		listenerList = null;

	}

	/**
	 * Creates each inverse SET on first use. Only an IfcProductDefinitionShape representation gets
	 * a back-reference; other IfcProductRepresentation subtypes are left untouched.
	 */
	private void resolveInverses() {

		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}

	}

	/**
	 * This entity declares no inverse attributes of its own, so setting does nothing, and
	 * getInverse and hasInverse answer null and false for any name.
	 */
	void setInverse(String attributeName, Object value) {

		return;

	}

	Object getInverse(String attributeName) {

		return null;

	}

	boolean hasInverse(String attributeName) {

		return false;

	}

	String[] getNonInverseAttributeTypes() {

		return nonInverseAttributes;

	}

	Class<?>[] getNonInverseAttributeClasses() {

		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, 
				IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class};

	}

	/**
	 * Returns a new empty set on each call, so no attribute is ever written as "*" by getStepLine.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {

		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;

	}

	/**
	 * Each attribute delegates to its own getStepParameter, and referenced entities appear as
	 * "#n". The isInterface() argument is false for concrete classes. Example: with stepLineNumber
	 * 12 and only GlobalId set, the result is "#12=
	 * IFCENERGYCONVERSIONDEVICE(<GlobalId>,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {

		String stepString = new String( "#" + stepLineNumber + "= " );
		stepString = stepString.concat( "IFCENERGYCONVERSIONDEVICE(" );

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			stepString = stepString.concat( ((RootInterface) GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + ",");
		} else {
			stepString = stepString.concat( "$," );
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat( ((RootInterface) OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + ",");
		} else {
			stepString = stepString.concat( "$," );
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter( IfcLabel.class.isInterface() )+ ",");
		} else {
			stepString = stepString.concat( "$," );
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter( IfcText.class.isInterface() )+ ",");
		} else {
			stepString = stepString.concat( "$," );
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (ObjectType != null) {
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter( IfcLabel.class.isInterface() )+ ",");
		} else {
			stepString = stepString.concat( "$," );
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else if (ObjectPlacement != null) {
			stepString = stepString.concat( ((RootInterface) ObjectPlacement).getStepParameter( IfcObjectPlacement.class.isInterface() ) + ",");
		} else {
			stepString = stepString.concat( "$," );
		}

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else if (Representation != null) {
			stepString = stepString.concat( ((RootInterface) Representation).getStepParameter( IfcProductRepresentation.class.isInterface() ) + ",");
		} else {
			stepString = stepString.concat( "$," );
		}

		// The last attribute closes the list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*);");
		} else if (Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter( IfcIdentifier.class.isInterface() )+ ");");
		} else {
			stepString = stepString.concat( "$);" );
		}

		return stepString;

	}

	/**
	 * Other entities refer to this one only by its line number, whatever isSelectType says.
	 */
	public String getStepParameter(boolean isSelectType) {

		return "#" + stepLineNumber;

	}

	public int getStepLineNumber() {

		return stepLineNumber;

	}

	void setStepLineNumber(int number) {

		stepLineNumber = number;

	}

	/**
	 * Only GlobalId is treated as required, and the report records whether it is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId != null);

		return report;

	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {

		stepParameter = parameter;

	}

	ArrayList<CloneableObject> getStepParameter() {

		return stepParameter;

	}

	public void addObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set minimal, since an object usually
			// has few listeners.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}

		listenerList.add(listener);

	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) {
			return;
		}

		listenerList.remove(listener);

		// Dropping the emptied set lets fireChangeEvent return at its null check.
		if (listenerList.size() == 0) {
			listenerList = null;
		}	

	}

	public void removeAllObjectChangeListeners() {

		listenerList = null;

	}

	protected void fireChangeEvent() {

		if (listenerList == null) {
			return;
		}

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();

		while(it.hasNext()) {
			ObjectChangeListener listener = (ObjectChangeListener) it.next();

			listener.ifcModelObjectChange(this);

		}

	}

	/**
	 * Deep copy: each non-null attribute is cloned and passed to its setter. The copy keeps
	 * stepLineNumber 0, has no listeners and no stored stepParameter.
	 */
	public Object clone() {

		IfcEnergyConversionDevice ifcEnergyConversionDevice = new IfcEnergyConversionDevice();

		if (GlobalId != null) {
			ifcEnergyConversionDevice.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}

		if (OwnerHistory != null) {
			ifcEnergyConversionDevice.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}

		if (Name != null) {
			ifcEnergyConversionDevice.setName((IfcLabel) Name.clone());
		}

		if (Description != null) {
			ifcEnergyConversionDevice.setDescription((IfcText) Description.clone());
		}

		if (ObjectType != null) {
			ifcEnergyConversionDevice.setObjectType((IfcLabel) ObjectType.clone());
		}

		if (ObjectPlacement != null) {
			ifcEnergyConversionDevice.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}

		if (Representation != null) {
			ifcEnergyConversionDevice.setRepresentation((IfcProductRepresentation) Representation.clone());
		}

		if (Tag != null) {
			ifcEnergyConversionDevice.setTag((IfcIdentifier) Tag.clone());
		}

		return ifcEnergyConversionDevice;

	}

	/**
	 * Same as clone, but the new object shares the attribute objects by reference instead of
	 * copying them.
	 */
	public Object shallowCopy() {

		IfcEnergyConversionDevice ifcEnergyConversionDevice = new IfcEnergyConversionDevice();

		if (GlobalId != null) {
			ifcEnergyConversionDevice.setGlobalId(GlobalId);
		}

		if (OwnerHistory != null) {
			ifcEnergyConversionDevice.setOwnerHistory(OwnerHistory);
		}

		if (Name != null) {
			ifcEnergyConversionDevice.setName(Name);
		}

		if (Description != null) {
			ifcEnergyConversionDevice.setDescription(Description);
		}

		if (ObjectType != null) {
			ifcEnergyConversionDevice.setObjectType(ObjectType);
		}

		if (ObjectPlacement != null) {
			ifcEnergyConversionDevice.setObjectPlacement(ObjectPlacement);
		}

		if (Representation != null) {
			ifcEnergyConversionDevice.setRepresentation(Representation);
		}

		if (Tag != null) {
			ifcEnergyConversionDevice.setTag(Tag);
		}

		return ifcEnergyConversionDevice;

	}

	/** 
	 *	Generates a short string description of this object
	 *	@return description  
	 */

	public String toString() {

		// For example, "#12 IfcEnergyConversionDevice"; getSimpleName gives a subclass's own name
		// when called on a subclass.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();

	}

	
	/**
	 * Fixed string that does not change for subclasses, unlike the name shown by toString.
	 */
	public String getClassName() {
		return "IfcEnergyConversionDevice";
	}

}
