/*
 * Models an IFC system furniture element type as an entity of ten attributes: nine held in fields
 * of the supertype plus PredefinedType, declared here. The attributes are filled by the full
 * constructor, by setParameters, or by initialize from a parsed STEP parameter list. Each of these
 * ends with resolveInverses, which adds this object to the DefinesType_Inverse set of every
 * referenced property set. After a line number is assigned, getStepLine writes the entity as one
 * STEP physical-file line, and getStepParameter writes a "#n" reference to it. Listeners hear only
 * of setPredefinedType changes; clone copies attribute values deeply and shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <p>
 * Definition from IFC4X2 documentation at http://www.buildingsmart-tech.org:
 * </p><p>
 * <em>The type of a system furniture element occurrence defines standard or specific information (attributes) for the occurrence of system furniture elements.</em>
 * </p><p>
 * EXPRESS specification:
 * </p>
 * <pre>
 * ENTITY IfcSystemFurnitureElementType
 *   SUBTYPE OF (IfcFurnishingElementType);
 *  PredefinedType : IfcSystemFurnitureElementTypeEnum;
 * END_ENTITY;
 * </pre>
 */
public class IfcSystemFurnitureElementType extends IfcFurnishingElementType implements ClassInterface {

	
	//**************************************************************************************
	//class members
	//**************************************************************************************

	/******** instance variables ********/
	protected int stepLineNumber;
	
	/******** attributes ********/
	protected IfcSystemFurnitureElementTypeEnum PredefinedType;				// the type of the IfcSystemFurnitureElementType
	
	
	/******** attribute types for meta information ********/
	private final static String[] nonInverseAttributes = new String[] {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcSystemFurnitureElementTypeEnum",
		};
		
	/******** methods for meta information ********/
	String[] getNonInverseAttributeTypes() { return nonInverseAttributes; } 
	/**
	 * Each position matches the same index in nonInverseAttributes and the parameter index used by
	 * initialize. SET and LIST appear as raw classes, so their element types exist only in the
	 * string array. A new array is built on every call.
	 */
	Class<?>[] getNonInverseAttributeClasses() { return new Class[] {
		IfcGloballyUniqueId.class,
		IfcOwnerHistory.class,
		IfcLabel.class,
		IfcText.class,
		IfcIdentifier.class,
		SET.class,
		LIST.class,
		IfcLabel.class,
		IfcLabel.class,
		IfcSystemFurnitureElementTypeEnum.class}; } 
	
	/******** special methods for step file integration ********/
	private ArrayList<CloneableObject> stepParameter = null;			// step parameter are stored here when file is read in STEP physical format and used when data is needed 
	
	/******** listener list and listener methods ********/
	private HashSet<ObjectChangeListener> listenerList = null;	
		
	//**************************************************************************************
	//occurrence handling methods
	//**************************************************************************************

	/******** constructors ********/
	public IfcSystemFurnitureElementType() {
	}

	/**
	 * Assigns fields directly, so no change event fires. resolveInverses then links the property
	 * sets, and every element of HasPropertySets must be non-null because resolveInverses reads a
	 * field of each one.
	 */
	public IfcSystemFurnitureElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcSystemFurnitureElementTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Unlike the constructor, this may replace an existing HasPropertySets. The old set is passed
	 * to the inherited synchronizeInversesRemoveHasPropertySets before the field is overwritten,
	 * because afterwards the old reference would be lost. resolveInverses then registers this
	 * object with the new sets. No change event fires.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcSystemFurnitureElementTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	/******** methods called by ifcModeler core ********/
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices 0 to 9 follow the EXPRESS attribute order, inherited attributes first and
		// PredefinedType last. A list shorter than ten entries throws IndexOutOfBoundsException,
		// and an entry of the wrong type throws ClassCastException at its cast.
		this.GlobalId					 = (IfcGloballyUniqueId ) parameters.get(0);
		this.OwnerHistory					 = (IfcOwnerHistory ) parameters.get(1);
		this.Name					 = (IfcLabel ) parameters.get(2);
		this.Description					 = (IfcText ) parameters.get(3);
		this.ApplicableOccurrence					 = (IfcIdentifier ) parameters.get(4);
		this.HasPropertySets					 = (SET<IfcPropertySetDefinition> ) parameters.get(5);
		this.RepresentationMaps					 = (LIST<IfcRepresentationMap> ) parameters.get(6);
		this.Tag					 = (IfcLabel ) parameters.get(7);
		this.ElementType					 = (IfcLabel ) parameters.get(8);
		this.PredefinedType					 = (IfcSystemFurnitureElementTypeEnum ) parameters.get(9);
		resolveInverses();
	}
	
	/**
	 * Clears the listener set after the supertype teardown so that later fireChangeEvent calls
	 * notify nobody.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void resolveInverses(){
		// A null HasPropertySets is skipped. Each property set's inverse SET is created on first
		// use. Calling this again for the same sets adds this object again, and whether that
		// duplicates an entry depends on how SET.add treats equal elements.
		if (HasPropertySets != null) {
			// register this type at each property set's inverse DefinesType set
			for (IfcPropertySetDefinition propertySet: HasPropertySets) {
				if (propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}
	
	//**************************************************************************************
	//meta information methods
	//**************************************************************************************

	/******** methods ********/

	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// The set is always empty, so none of the "*" branches in getStepLine is taken, and every
		// attribute is written as its value or as "$". A fresh set is allocated on each call,
		// which means ten times per getStepLine.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	//**************************************************************************************
	//output methods
	//**************************************************************************************

	/******** methods ********/

	public String getStepLine() {
		// Builds the line attribute by attribute in EXPRESS order. For example, with
		// stepLineNumber 42, only GlobalId set, and PredefinedType PANEL, the result is "#42=
		// IFCSYSTEMFURNITUREELEMENTTYPE(<GlobalId text>,$,$,$,$,$,$,$,$,.PANEL.);". The enum's
		// isInterface() is false because it is a class, so it writes ".PANEL." without a type
		// wrapper.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSYSTEMFURNITUREELEMENTTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId != null) stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null) stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) stepString = stepString.concat("*,");
		else if (HasPropertySets != null) stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) stepString = stepString.concat("*,");
		else if (RepresentationMaps != null) stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if (Tag != null) stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) stepString = stepString.concat("*,");
		else if (ElementType != null) stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// The last attribute closes the parameter list with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if (PredefinedType != null) stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcSystemFurnitureElementTypeEnum.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}
	
	//**************************************************************************************
	//inherited methods and methods for handling of inverse references
	//**************************************************************************************

	/******** methods ********/

	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Must be called before getStepLine or getStepParameter; otherwise both use the default 0 and
	 * produce "#0".
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	//**************************************************************************************
	//setter and getter methods
	//**************************************************************************************

	/******** methods ********/

	public void setPredefinedType(IfcSystemFurnitureElementTypeEnum PredefinedType) {
		// Of the attribute writes in this class, only this setter notifies listeners; the
		// constructor, setParameters and initialize assign silently.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcSystemFurnitureElementTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}
	
	

	//**************************************************************************************
	//methods for executing formal propositions and global rules
	//**************************************************************************************

	/******** methods ********/

	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId is reported as demanded, so a report for an object with every other
		// attribute null can still pass.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	
	//**************************************************************************************
	//methods for step file integration
	//**************************************************************************************

	/******** methods ********/
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Holds the raw parsed parameters for the core to read back through getStepParameter();
		// nothing else in this class reads the list.
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	//**************************************************************************************
	//listener methods
	//**************************************************************************************
	
	/******** methods ********/	

	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Created lazily with capacity 1 and load factor 1 to keep the set small for the usual
		// single listener. Adding the same listener twice keeps one entry.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, (float)1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		// Removing from a list that was never created does nothing.
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Resets to null when empty so that fireChangeEvent returns at its null check, and the
		// next add creates a fresh set.
		if (listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)return;
		// Iterates over a copy so that a listener can add or remove listeners during notification
		// without a ConcurrentModificationException on the live set.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	//**************************************************************************************
	//methods for creating a new occurrence of this class
	//**************************************************************************************

	/******** methods ********/

	@SuppressWarnings("unchecked")
	public Object clone() {
		IfcSystemFurnitureElementType ifcSystemFurnitureElementType = new IfcSystemFurnitureElementType();
		if (this.GlobalId != null) ifcSystemFurnitureElementType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (this.OwnerHistory != null) ifcSystemFurnitureElementType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (this.Name != null) ifcSystemFurnitureElementType.setName((IfcLabel) this.Name.clone());
		if (this.Description != null) ifcSystemFurnitureElementType.setDescription((IfcText) this.Description.clone());
		if (this.ApplicableOccurrence != null) ifcSystemFurnitureElementType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		if (this.HasPropertySets != null) ifcSystemFurnitureElementType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		if (this.RepresentationMaps != null) ifcSystemFurnitureElementType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		if (this.Tag != null) ifcSystemFurnitureElementType.setTag((IfcLabel) this.Tag.clone());
		if (this.ElementType != null) ifcSystemFurnitureElementType.setElementType((IfcLabel) this.ElementType.clone());
		if (this.PredefinedType != null) ifcSystemFurnitureElementType.setPredefinedType((IfcSystemFurnitureElementTypeEnum) this.PredefinedType.clone());
		return ifcSystemFurnitureElementType;
	}
	
	/**
	 * Passes the same attribute objects to the new instance. The HasPropertySets set, and any
	 * other collection, is therefore shared, and a change through either object is seen by both.
	 */
	public Object shallowCopy() {
		IfcSystemFurnitureElementType ifcSystemFurnitureElementType = new IfcSystemFurnitureElementType();
		if (this.GlobalId != null) ifcSystemFurnitureElementType.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null) ifcSystemFurnitureElementType.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null) ifcSystemFurnitureElementType.setName(this.Name);
		if (this.Description != null) ifcSystemFurnitureElementType.setDescription(this.Description);
		if (this.ApplicableOccurrence != null) ifcSystemFurnitureElementType.setApplicableOccurrence(this.ApplicableOccurrence);
		if (this.HasPropertySets != null) ifcSystemFurnitureElementType.setHasPropertySets(this.HasPropertySets);
		if (this.RepresentationMaps != null) ifcSystemFurnitureElementType.setRepresentationMaps(this.RepresentationMaps);
		if (this.Tag != null) ifcSystemFurnitureElementType.setTag(this.Tag);
		if (this.ElementType != null) ifcSystemFurnitureElementType.setElementType(this.ElementType);
		if (this.PredefinedType != null) ifcSystemFurnitureElementType.setPredefinedType(this.PredefinedType);
		return ifcSystemFurnitureElementType;
	}
	
	//**************************************************************************************
	//general methods
	//**************************************************************************************

	/******** methods ********/

	public String toString() {
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcSystemFurnitureElementType";
	}

	/**
	 * No inverse attributes are handled at this level: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
