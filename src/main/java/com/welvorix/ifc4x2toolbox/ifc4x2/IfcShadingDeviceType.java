/*
 * Holds one IFC shading device type with ten attributes: nine come from the superclass, and
 * PredefinedType is stored here. The class turns that object into one STEP file line. Values
 * arrive through the full constructor, setParameters, or initialize (a positional list, indices 0
 * to 9 in STEP order). Each of these ends with resolveInverses, which adds this object to the
 * DefinesType_Inverse set of every held property set definition. getStepLine writes the full
 * entity, while getStepParameter gives only the "#n" reference that other entities use.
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
import java.util.Iterator;

@SuppressWarnings("all")
public class IfcShadingDeviceType  extends IfcBuildingElementType implements ClassInterface {

	/**
	 * Attribute type names in STEP order; index i here matches parameters.get(i) in initialize and
	 * the i-th class in getNonInverseAttributeClasses, so all three must change together.
	 */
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
		"IfcShadingDeviceTypeEnum"
	};
			
	/**
	 * Holds whatever list setStepParameter was given, returned unchanged by the no-argument
	 * getStepParameter.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Created on the first add and set back to null when the last listener is removed, so null
	 * means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	protected IfcShadingDeviceTypeEnum PredefinedType;

	public IfcShadingDeviceType( ) {
		super();
	}

	public IfcShadingDeviceType(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps,
			IfcLabel Tag,
			IfcLabel ElementType,
			IfcShadingDeviceTypeEnum PredefinedType) {
		super();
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
		// Runs after HasPropertySets is assigned so this new object is added to each definition's
		// inverse set; a null HasPropertySets skips this.
		resolveInverses();
	}

	public void setParameters(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps,
			IfcLabel Tag,
			IfcLabel ElementType,
			IfcShadingDeviceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The old HasPropertySets goes through this call before being replaced, and
		// resolveInverses then adds this object to the new definitions.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	
	/**
	 * Needs at least ten entries in STEP order; a wrong element type fails with ClassCastException
	 * on its cast, and fewer entries fail with IndexOutOfBoundsException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		Tag = (IfcLabel)parameters.get(7);
		ElementType = (IfcLabel)parameters.get(8);
		PredefinedType = (IfcShadingDeviceTypeEnum)parameters.get(9);
		resolveInverses();
	}

	
	void destruct() {
		super.destruct();
		listenerList = null;
		
	}

	
	/**
	 * For each definition, creates DefinesType_Inverse when it is null, then adds this object;
	 * nothing happens when HasPropertySets is null.
	 */
	private void  resolveInverses() {
		if ( HasPropertySets != null) {
			for ( IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
				if ( HasPropertySets$.DefinesType_Inverse == null) {
					HasPropertySets$.DefinesType_Inverse = (SET)new SET ();
				}
				HasPropertySets$.DefinesType_Inverse.add( this);
			}
		}
	}

	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcShadingDeviceTypeEnum.class
		};
	}

	/**
	 * Returns a new empty set here, so the "*" branches in getStepLine are not taken for this
	 * class and each attribute becomes a value or "$".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute becomes "*" if redefined, its own parameter text if set, or "$" if null; the
	 * last one closes with ");" instead of ",". Example: with number 12 and only GlobalId and
	 * PredefinedType SHUTTER set, the result is "#12= IFCSHADINGDEVICETYPE(" plus the GlobalId
	 * text, then eight "$," entries and ".SHUTTER.);".
	 */
	public String getStepLine(){
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSHADINGDEVICETYPE(");
		if ( getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if ( GlobalId != null) {
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if ( OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if ( Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if ( Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter( IfcText.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else if ( ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter( IfcIdentifier.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else if ( HasPropertySets != null) {
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter( IfcPropertySetDefinition.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else if ( RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter( IfcRepresentationMap.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if ( Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter( IfcLabel.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else if ( ElementType != null) {
			stepString = stepString.concat(((RootInterface)ElementType).getStepParameter( IfcLabel.class.isInterface()) +",");
			
		} else {
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if ( PredefinedType != null) {
			// IfcShadingDeviceTypeEnum is a class, so isInterface() gives false and the enum
			// writes its bare ".VALUE." form.
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter( IfcShadingDeviceTypeEnum.class.isInterface()) +");");
			
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * isSelectType is ignored; an entity is always referenced by its "#n" number.
	 */
	public String getStepParameter(boolean isSelectType){
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber(){
		return stepLineNumber;
	}

	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Only this setter notifies listeners after assigning; the constructors, setParameters and
	 * initialize assign PredefinedType without any event.
	 */
	public void setPredefinedType( IfcShadingDeviceTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcShadingDeviceTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	
	/**
	 * Only GlobalId and PredefinedType are checked for presence; the other eight may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", ( GlobalId != null));
		report.addDemandedAttribute("PredefinedType", ( PredefinedType != null));
		return report;
	}

	
	/**
	 * This class keeps no inverse attributes of its own, so inverse lookups by name store nothing
	 * and report none.
	 */
	void setInverse(String attributeName, Object value) {
	}

	
	Object getInverse(String attributeName) {
		return null;
	}

	
	boolean hasInverse(String attributeName) {
		return false;
	}

	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * The set is created with capacity 1 and load factor 1; adding the same listener twice keeps
	 * one entry.
	 */
	public void addObjectChangeListener(ObjectChangeListener l){
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(l);
	}

	public void removeObjectChangeListener(ObjectChangeListener l){
		if (listenerList == null) return;
		listenerList.remove(l);
		// Reset to null when empty so fireChangeEvent returns at once.
		if (listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterates over a copy, so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(it.hasNext()) {
			((ObjectChangeListener)it.next()).ifcModelObjectChange(this);
		}
	}

	/**
	 * Copies each non-null attribute through its own clone and the setters. Listeners,
	 * stepParameter and the step line number are not carried over, so the copy reports number 0.
	 * setPredefinedType fires on the new object, which has no listeners yet.
	 */
	public Object clone(){
		IfcShadingDeviceType ifcShadingDeviceType = new IfcShadingDeviceType();
		if ( GlobalId != null) {
			ifcShadingDeviceType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if ( OwnerHistory != null) {
			ifcShadingDeviceType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if ( Name != null) {
			ifcShadingDeviceType.setName((IfcLabel)Name.clone());
		}
		if ( Description != null) {
			ifcShadingDeviceType.setDescription((IfcText)Description.clone());
		}
		if ( ApplicableOccurrence != null) {
			ifcShadingDeviceType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		}
		if ( HasPropertySets != null) {
			ifcShadingDeviceType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		}
		if ( RepresentationMaps != null) {
			ifcShadingDeviceType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		}
		if ( Tag != null) {
			ifcShadingDeviceType.setTag((IfcLabel)Tag.clone());
		}
		if ( ElementType != null) {
			ifcShadingDeviceType.setElementType((IfcLabel)ElementType.clone());
		}
		if ( PredefinedType != null) {
			ifcShadingDeviceType.setPredefinedType((IfcShadingDeviceTypeEnum)PredefinedType.clone());
		}
		return ifcShadingDeviceType;
	}

	
	/**
	 * Passes the same attribute objects to the copy, so a change made inside one shared value
	 * shows in both objects.
	 */
	public Object shallowCopy() {
		IfcShadingDeviceType ifcShadingDeviceType = new IfcShadingDeviceType();
		if ( GlobalId != null) {
			ifcShadingDeviceType.setGlobalId(GlobalId);
		}
		if ( OwnerHistory != null) {
			ifcShadingDeviceType.setOwnerHistory(OwnerHistory);
		}
		if ( Name != null) {
			ifcShadingDeviceType.setName(Name);
		}
		if ( Description != null) {
			ifcShadingDeviceType.setDescription(Description);
		}
		if ( ApplicableOccurrence != null) {
			ifcShadingDeviceType.setApplicableOccurrence(ApplicableOccurrence);
		}
		if ( HasPropertySets != null) {
			ifcShadingDeviceType.setHasPropertySets(HasPropertySets);
		}
		if ( RepresentationMaps != null) {
			ifcShadingDeviceType.setRepresentationMaps(RepresentationMaps);
		}
		if ( Tag != null) {
			ifcShadingDeviceType.setTag(Tag);
		}
		if ( ElementType != null) {
			ifcShadingDeviceType.setElementType(ElementType);
		}
		if ( PredefinedType != null) {
			ifcShadingDeviceType.setPredefinedType(PredefinedType);
		}
		return ifcShadingDeviceType;
	}

	
	public String toString(){
		// For number 12 this gives "#12 IfcShadingDeviceType"; a subclass would show its own
		// simple name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	
	public String getClassName(){
		return "IfcShadingDeviceType";
	}

}
