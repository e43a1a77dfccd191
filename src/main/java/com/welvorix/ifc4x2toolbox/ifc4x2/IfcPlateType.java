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
 * IFCPLATETYPE entity with ten STEP attributes, in the order listed in nonInverseAttributes. Nine
 * come from inherited fields; only PredefinedType is declared here.
 */
public class IfcPlateType extends IfcBuildingElementType implements ClassInterface {
	/**
	 * Type names of the non-inverse attributes in STEP order. They must stay index-aligned with
	 * getNonInverseAttributeClasses and with the indices 0..9 read in initialize.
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
		"IfcPlateTypeEnum"
	};
	
	/**
	 * Holds the raw list passed to setStepParameter; initialize reads its own argument, not this
	 * field.
	 */
	private ArrayList<CloneableObject> stepParameter = null; // STEP attributes of this class
	/**
	 * Created on first add with capacity 1 and load factor 1. Null means no listeners, and
	 * removing the last one sets it back to null.
	 */
	private HashSet<ObjectChangeListener> listenerList = null; // ChangeListeners of this class
	
	/**
	 * Used as the "#n" id in getStepLine, getStepParameter and toString. It stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber; // The line in a STEP file from where this class was initialized from
	
	protected IfcPlateTypeEnum PredefinedType;
	
	// Empty Constructor
	public IfcPlateType()
	{
	}
	
	// Regular constructor
	public IfcPlateType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
				IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
				LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
				IfcPlateTypeEnum PredefinedType)
	{
		// Fields are assigned directly, not through setters, so no change event fires during
		// construction.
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
		
		// Must run after HasPropertySets is assigned, since it adds this type to each property
		// set's DefinesType_Inverse.
		resolveInverses();
	}
	
	/**
	 * Replaces all ten attributes without firing a change event, then adds back-references again.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
				IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
				LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
				IfcPlateTypeEnum PredefinedType)
	{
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
	
	// Initializes an instance of this class based on an ArrayList that contains objects.
	// The attribute order in the ArrayList must conform the STEP file definition
	@Override void initialize(ArrayList<CloneableObject> parameters) {
		// Indices follow STEP order. A short list throws IndexOutOfBoundsException, and a wrongly
		// typed element throws ClassCastException. The raw SET and LIST casts are unchecked.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		HasPropertySets = (SET)parameters.get(5);
		RepresentationMaps = (LIST)parameters.get(6);
		Tag = (IfcLabel)parameters.get(7);
		ElementType = (IfcLabel)parameters.get(8);
		PredefinedType = (IfcPlateTypeEnum)parameters.get(9);
		
		resolveInverses();
	}
	
	@Override void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	// Adds a backreference to this object so that it becomes possible to explore the entire model from just one entity
	private void resolveInverses() {
		
		// A null HasPropertySets adds no back-references. Each property set's DefinesType_Inverse
		// is created on first use.
		if(HasPropertySets != null) {
			for(IfcPropertySetDefinition propertySet : HasPropertySets) {
				if(propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}
	
	@Override String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	@Override Class<?>[] getNonInverseAttributeClasses() {
		return new Class[]{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcPlateTypeEnum.class
		};
	}
	
	// Returns the Attribute Types from this class that are derived from some SuperType and
	// that are redefined in this class and can already be filled in an instance of this class.
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	// Returns a STEP line, for example:
	// #1= IFCMATERIALPROPERTIES(#2,#3,#4);
	public String getStepLine() {
		// Each attribute writes "*" if it is redefined-derived, its parameter text if set, or "$"
		// if null. Example: stepLineNumber 5 with all attributes null gives "#5=
		// IFCPLATETYPE($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCPLATETYPE" + "(");
		
		//GlobalId
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else if(GlobalId != null) {
			// Class.isInterface() is true only for interface types; it is passed as the
			// isSelectType flag.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//OwnerHistory
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else if(OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//Name
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if(Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//Description
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else if(Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//ApplicableOccurrence
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		}
		else if(ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//HasPropertySets
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		}
		else if(HasPropertySets != null) {
			// The flag is taken from the element type, not from SET.
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//RepresentationMaps
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		}
		else if(RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//Tag
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		}
		else if(Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//ElementType
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		}
		else if(ElementType != null) {
			stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		//PredefinedType
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the line with ");" instead of ",".
			stepString = stepString.concat("*" + ");");
		}
		else if(PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcPlateTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$" + ");");
		}
		
		return stepString;
	}
	
	// Returns the parameter string of this object.
	// This is either the ID (for classes) or the STEP expression (for other);
	// the object is a Select Type variable. For example:
	// "#1" for a class or "'test_label'" for a label
	public String getStepParameter(boolean isSelectType) {
		// An entity is always referenced by its line label.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	/**
	 * Predefined types for plate element.
	 * @enum IfcPlateTypeEnum
	 */
	public void setPredefinedType(IfcPlateTypeEnum PredefinedType) {
		// Unlike setParameters and the constructor, this setter notifies listeners.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	/**
	 * Predefined types for plate element.
	 * @enum IfcPlateTypeEnum
	 */
	public IfcPlateTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	
	// Checks if required OPTIONAL or derived attributes of this object are assigned.
	// This method does only check the redefines and derives attributes of this object -
	// it ignores attributes of super type objects!
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are reported as demanded; other attributes are not
		// checked here.
		AttributeCheckReport report = new AttributeCheckReport();
		
		//GlobalId
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		//PredefinedType
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		
		return report;
	}
	
	// Saves STEP attributes in an ArrayList.
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	// Retrieves STEP attributes stored in an ArrayList.
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {listenerList = new HashSet<ObjectChangeListener>(1,1);}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {return;}
		listenerList.remove(listener);
		// Dropping the empty set keeps the null-means-none state that fireChangeEvent tests first.
		if(listenerList.size() == 0) {listenerList = null;}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if(listenerList == null) {return;}
		// Order follows HashSet iteration, not registration order.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	// Creates a deep copy of this object. This means all objects that are pointed to from this object or from its
	// subobjects, ... are also cloned.
	public Object clone() {
		// Attributes go through setters, so setPredefinedType fires on the copy, which has no
		// listeners yet. The copy's stepLineNumber stays 0.
		IfcPlateType ifcPlateType = new IfcPlateType();
		
		//GlobalId
		if(GlobalId != null) {ifcPlateType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());}
		//OwnerHistory
		if(OwnerHistory != null) {ifcPlateType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());}
		//Name
		if(Name != null) {ifcPlateType.setName((IfcLabel)this.Name.clone());}
		//Description
		if(Description != null) {ifcPlateType.setDescription((IfcText)this.Description.clone());}
		//ApplicableOccurrence
		if(ApplicableOccurrence != null) {ifcPlateType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());}
		//HasPropertySets
		if(HasPropertySets != null) {ifcPlateType.setHasPropertySets((SET)this.HasPropertySets.clone());}
		//RepresentationMaps
		if(RepresentationMaps != null) {ifcPlateType.setRepresentationMaps((LIST)this.RepresentationMaps.clone());}
		//Tag
		if(Tag != null) {ifcPlateType.setTag((IfcLabel)this.Tag.clone());}
		//ElementType
		if(ElementType != null) {ifcPlateType.setElementType((IfcLabel)this.ElementType.clone());}
		//PredefinedType
		if(PredefinedType != null) {ifcPlateType.setPredefinedType((IfcPlateTypeEnum)this.PredefinedType.clone());}
		
		return ifcPlateType;
	}
	
	// Creates a shallow copy of this object.
	public Object shallowCopy() {
		// Attribute objects are shared, not copied, so changes to a shared SET or LIST show in
		// both objects.
		IfcPlateType ifcPlateType = new IfcPlateType();
		
		//GlobalId
		if(GlobalId != null) {ifcPlateType.setGlobalId(this.GlobalId);}
		//OwnerHistory
		if(OwnerHistory != null) {ifcPlateType.setOwnerHistory(this.OwnerHistory);}
		//Name
		if(Name != null) {ifcPlateType.setName(this.Name);}
		//Description
		if(Description != null) {ifcPlateType.setDescription(this.Description);}
		//ApplicableOccurrence
		if(ApplicableOccurrence != null) {ifcPlateType.setApplicableOccurrence(this.ApplicableOccurrence);}
		//HasPropertySets
		if(HasPropertySets != null) {ifcPlateType.setHasPropertySets(this.HasPropertySets);}
		//RepresentationMaps
		if(RepresentationMaps != null) {ifcPlateType.setRepresentationMaps(this.RepresentationMaps);}
		//Tag
		if(Tag != null) {ifcPlateType.setTag(this.Tag);}
		//ElementType
		if(ElementType != null) {ifcPlateType.setElementType(this.ElementType);}
		//PredefinedType
		if(PredefinedType != null) {ifcPlateType.setPredefinedType(this.PredefinedType);}
		
		return ifcPlateType;
	}
	
	public String toString()
	{
		// For example "#12 IfcPlateType". getSimpleName uses the runtime class, so a subclass
		// shows its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	// Returns the name of this class
	public String getClassName()
	{
		return "IfcPlateType";
	}
	
	// Sets the inverse attribute value of attributeName to value
	void setInverse(String attributeName, Object value)
	{
		
	}
	
	// Returns the inverse attribute values that are associated with attributeName
	// The returned object can be a Collection (for 1..n relations) or an atomic value (for 1..1 relations)
	Object getInverse(String attributeName)
	{
		// This class handles no inverse attribute, so every name yields null.
		return null;
	}
	
	// Returns true if and only if the object has a value assigned to the attribute 'attributeName'
	boolean hasInverse(String attributeName)
	{
		// No inverse attribute is held here, so this is false for every name.
		return false;
	}
}
