package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * IfcQuantityVolume
 * <p>
 * A type of quantity which results from a measurement of the volume as defined by a product representation 
 * or as defined by aggregated quantities. 
 * <p>
 * <b>only attributes, derive</b>
 * <p>
 * VolumeValue&emsp;:&emsp;IfcVolumeMeasure<br>
 * 		Value as volume measured. Formulas, if present, reference other quantities with the same name which, 
 *      if a formula would reference itself, are part of quantities of an external quantity set that is in a 
 *      reference relationship with the host IfcElementQuantity.
 * <p>
 * <b>only inverse</b>
 * <p>
 * none
 */
public class IfcQuantityVolume extends IfcPhysicalSimpleQuantity implements ClassInterface {
	/**
	 * non inverse attribute types as strings
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel", //Name
			"IfcText", //Description
			"IfcNamedUnit", //Unit
			"IfcVolumeMeasure", //VolumeValue
			"IfcLabel" }; //Formula
	/**
	 * STEP parameter
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * change listener
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * STEP line number
	 */
	protected int stepLineNumber;
	/**
	 * Value as volume measured. Formulas, if present, reference other quantities with the same name which, if a 
	 * formula would reference itself, are part of quantities of an external quantity set that is in a reference 
	 * relationship with the host IfcElementQuantity.
	 */
	protected IfcVolumeMeasure VolumeValue;
	/**
	 * Algebraic expression as a string that defines the elementary calculation of this element value from other 
	 * quantities, including mathematical functions (as defined in EXPRESS) and round brackets. This expression uses 
	 * the parameter names of other quantities within the instance of IfcQuantitySet that is valid for the product 
	 * occurrence in which the property set is used, or within any other IfcElementQuantity instance as referenced 
	 * by IfcRelDefinesByProperties. It uses underscore as separator between parameter name and level number, when 
	 * counted from the referenced to the host IfcElementQuantity (see parameter name rule). NOTE: All parameter 
	 * names that appear in the Formula must also participate in a HasAssociations relation.
	 */
	protected IfcLabel Formula;
	/**
	 * creates an IfcQuantityVolume with undefined attributes
	 */
	public IfcQuantityVolume() {}
	/**
	 * creates an IfcQuantityVolume with its attributes
	 */
	public IfcQuantityVolume(IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcVolumeMeasure VolumeValue, IfcLabel Formula) {
		// Fields are set directly without a change event; the new instance has no listeners yet.
		this.Name = Name; 
		this.Description = Description; 
		this.Unit = Unit; 
		this.VolumeValue = VolumeValue; 
		this.Formula = Formula; 
		// resolveInverses does nothing, since no attribute here has an inverse to update.
		resolveInverses();
	}
	/**
	 * set values of attributes
	 */
	public void setParameters(IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcVolumeMeasure VolumeValue, IfcLabel Formula) {
		// Replaces all five attributes at once, and unlike setVolumeValue and setFormula it never
		// notifies listeners.
		this.Name = Name; 
		this.Description = Description; 
		this.Unit = Unit; 
		this.VolumeValue = VolumeValue; 
		this.Formula = Formula; 
		resolveInverses();
	}
	/**
	 * this method is called when an IfcQuantityVolume is read from a STEP file.
	 * The attributes collected in parameters are put to this new IfcQuantityVolume instance.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)  {
		// Positions must match nonInverseAttributes, with VolumeValue at index 3. A list with
		// fewer than five entries throws IndexOutOfBoundsException, and a wrongly typed entry
		// throws ClassCastException.
		Name = (IfcLabel)parameters.get(0);
		Description = (IfcText)parameters.get(1);
		Unit = (IfcNamedUnit)parameters.get(2);
		VolumeValue = (IfcVolumeMeasure)parameters.get(3);
		Formula = (IfcLabel)parameters.get(4);
		resolveInverses();
	}
	/**
	 * free memory
	 */
	@Override
	void destruct() {
		super.destruct();
		// Clearing the listeners after the superclass cleanup stops any further change events.
		listenerList = null;
	}
	/**
	 * set all inverse attributes of attributes
	 */
	private void resolveInverses() {}
	/**
	 * returns the object type names of the non aggregate attributes
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// The static array is shared by all instances and must not be altered. initialize and
		// getStepLine rely on its order.
		return nonInverseAttributes;
	}
	/**
	 * returns classes of entity attributes
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Each class sits at the same index as its type name in nonInverseAttributes.
		return new Class<?>[] {IfcLabel.class, IfcText.class, IfcNamedUnit.class, IfcVolumeMeasure.class, IfcLabel.class};
	}
	/**
	 * returns a set of the name of the redefined attributes
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Nothing is redefined here, so the set is always empty and "*" is never written.
		// getStepLine rebuilds it once per attribute.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	/**
	 * returns line of this object in STEP format
	 */
	@Override
	public String getStepLine() {
		// A redefined-derived attribute prints "*", a null one "$", and any other its STEP
		// parameter. With line number 7 and only VolumeValue unset, the VolumeValue slot reads
		// "$".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCQUANTITYVOLUME(");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+ ",");
		else 
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+ ",");
		else 
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Unit"))
			stepString = stepString.concat("*,");
		else if (Unit != null)
			stepString = stepString.concat(((RootInterface)Unit).getStepParameter(IfcNamedUnit.class.isInterface())+ ",");
		else 
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("VolumeValue"))
			stepString = stepString.concat("*,");
		else if (VolumeValue != null)
			stepString = stepString.concat(((RootInterface)VolumeValue).getStepParameter(IfcVolumeMeasure.class.isInterface())+ ",");
		else 
			stepString = stepString.concat("$,");
		// Formula is last, so ");" terminates the line here.
		if(getRedefinedDerivedAttributeTypes().contains("Formula"))
			stepString = stepString.concat("*);");
		else if (Formula != null)
			stepString = stepString.concat(((RootInterface)Formula).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else 
			stepString = stepString.concat("$);");
		return stepString;
	}
	/**
	 * returns "#" followed by the STEP line number
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Referencing entities always write "#" plus the line number, whatever isSelectType says.
		return "#" + stepLineNumber;
	}
	/**
	 * returns the line number of this object in an STEP/EXPRESS file
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	/**
	 * sets the STEP line number of this object.
	 */
	@Override	
	void setStepLineNumber(int number) {
		stepLineNumber = number;	
	}
	/**
	 * sets VolumeValue
	 * Value as volume measured. Formulas, if present, reference other quantities with the same name which, 
	 * if a formula would reference itself, are part of quantities of an external quantity set that is in a reference 
	 * relationship with the host IfcElementQuantity.
	 */
	public void setVolumeValue(IfcVolumeMeasure VolumeValue) {
		this.VolumeValue = VolumeValue;
		// The event fires after assignment, so listeners read the updated VolumeValue.
		fireChangeEvent();
	}
	/**
	 * returns VolumeValue
	 */
	public IfcVolumeMeasure getVolumeValue() {
		return VolumeValue;
	}
	/**
	 * sets Formula
	 * Algebraic expression as a string that defines the elementary calculation of this element value from other 
	 * quantities, including mathematical functions (as defined in EXPRESS) and round brackets. This expression uses 
	 * the parameter names of other quantities within the instance of IfcQuantitySet that is valid for the product 
	 * occurrence in which the property set is used, or within any other IfcElementQuantity instance as referenced 
	 * by IfcRelDefinesByProperties. It uses underscore as separator between parameter name and level number, when 
	 * counted from the referenced to the host IfcElementQuantity (see parameter name rule). NOTE: All parameter 
	 * names that appear in the Formula must also participate in a HasAssociations relation.
	 */
	public void setFormula(IfcLabel Formula) {
		this.Formula = Formula;
		fireChangeEvent();
	}
	/**
	 * returns Formula
	 */
	public IfcLabel getFormula() {
		return Formula;
	}
	/**
	 *check demanded attributes 
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report =new AttributeCheckReport();
		// Name and VolumeValue are the only required attributes; the others may be null.
		report.addDemandedAttribute("Name", Name != null);
		report.addDemandedAttribute("VolumeValue", VolumeValue != null);
		return report;
	}
	/**
	 * sets STEP parameter (for deferred loading)
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Stored as given; later changes to the list are seen here.
		stepParameter = parameter;
		
	}
	/**
	 * returns STEP parameter (for deferred loading)
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	/**
	 * adds an ObjectChangeListener.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Lazy creation of listener list
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		// Duplicate registrations collapse in the HashSet, so each listener hears an event once.
		listenerList.add(listener);
	}
	/**
	 * removes an ObjectChangeListener from this object.
	 */
	@Override
	public void removeObjectChangeListener(
			ObjectChangeListener listener) {

		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// A null set lets fireChangeEvent return at once when nobody listens.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	/**
	 * deletes all change listener from the listener list
	 */	
	@Override
	public void removeAllObjectChangeListeners() {
		// Nulling the set is enough, because every other listener method checks for null first.
		listenerList = null;
	}
	/**
	 * fire an IfcObjectChangeEvent.
	 */
	@Override
	protected void fireChangeEvent() {
		// Quick return if no listeners
		if (listenerList == null)
			return;
		// Listeners are called in HashSet order.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator(); 
		while(it.hasNext())
			((ObjectChangeListener)it.next()).ifcModelObjectChange(this);
	}
	/**
	 * return a deep copy of this object
	 */
	@Override
	public Object clone() {
		// Present attributes, Unit included, are cloned one by one, while null ones stay null. The
		// copy gets line number 0, no listeners and no stored STEP parameters.
		IfcQuantityVolume ifcQuantityVolume = new IfcQuantityVolume();
		if(Name != null)
			ifcQuantityVolume.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcQuantityVolume.setDescription((IfcText)Description.clone());
		if(Unit != null)
			ifcQuantityVolume.setUnit((IfcNamedUnit)Unit.clone());
		if(VolumeValue != null)
			ifcQuantityVolume.setVolumeValue((IfcVolumeMeasure)VolumeValue.clone());
		if(Formula != null)
			ifcQuantityVolume.setFormula((IfcLabel)Formula.clone());
		return ifcQuantityVolume;
	}
	/**
	 * creates and returns a shallow copy of this object
	 */
	@Override
	public Object shallowCopy() {
		// The same attribute objects are reused, so the copy and this object share them.
		IfcQuantityVolume ifcQuantityVolume = new IfcQuantityVolume();
		if(Name != null)
			ifcQuantityVolume.setName(Name);
		if(Description != null)
			ifcQuantityVolume.setDescription(Description);
		if(Unit != null)
			ifcQuantityVolume.setUnit(Unit);
		if(VolumeValue != null)
			ifcQuantityVolume.setVolumeValue(VolumeValue);
		if(Formula != null)
			ifcQuantityVolume.setFormula(Formula);
		return ifcQuantityVolume;
	}
	/**
	 * returns information about this object as String 
	 */
	@Override
	public String toString() {
		// Before a line number is assigned this reads "#0 IfcQuantityVolume".
		return "#"+getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	/**
	 * returns the class name
	 */
	@Override
	public String getClassName() {
		return "IfcQuantityVolume";
	}
	/**
	 * sets inverse attributes of non inverse attributes
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}
	/**
	 * returns the inverse attribute
	 */
	@Override
	Object getInverse(String attributeName) {
		// No inverse attributes exist, so getInverse returns null, hasInverse returns false and
		// setInverse does nothing.
		return null;
	}
	/**
	 * says if the object has inverse
	 */
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
