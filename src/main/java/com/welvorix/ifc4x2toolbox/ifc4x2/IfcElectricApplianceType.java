/*
 * Models an IFC electric appliance type entity with ten attributes: nine inherited fields plus
 * PredefinedType. The constructor, setParameters and initialize each fill them in one fixed order
 * and then call resolveInverses, which registers this object in the DefinesType inverse of every
 * assigned property set. getStepLine writes the attributes in that same order as one STEP record,
 * while getStepParameter gives the #n reference that other records use. setPredefinedType notifies
 * registered listeners, and clone and shallowCopy build a new instance through the setters.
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
 * The first nine attributes live in fields of the superclass; this class adds only PredefinedType
 * and its own STEP and listener bookkeeping.
 */
public class IfcElectricApplianceType extends IfcFlowTerminalType implements ClassInterface {

	/**
	 * Number of this entity's record in a STEP file; it stays 0 until setStepLineNumber is called,
	 * and both getStepLine and getStepParameter print it after '#'.
	 */
	protected int stepLineNumber;
	protected IfcElectricApplianceTypeEnum PredefinedType;

	/**
	 * Constructor
	 */
	public IfcElectricApplianceType() {
	}

	/**
	 * Constructs a IfcElectricApplianceType object and sets its parameters
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ApplicableOccurrence
	 * @param HasPropertySets
	 * @param RepresentationMaps
	 * @param Tag
	 * @param ElementType
	 * @param PredefinedType
	 */
	public IfcElectricApplianceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, 
			IfcLabel Tag, IfcLabel ElementType, IfcElectricApplianceTypeEnum PredefinedType) {
		// Fields are assigned directly rather than through setters, so no change event fires;
		// resolveInverses runs last because it reads the HasPropertySets just stored.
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
	 * Sets the parameters
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ApplicableOccurrence
	 * @param HasPropertySets
	 * @param RepresentationMaps
	 * @param Tag
	 * @param ElementType
	 * @param PredefinedType
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, 
			IfcLabel Tag, IfcLabel ElementType, IfcElectricApplianceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The previous HasPropertySets is handed to the inherited
		// synchronizeInversesRemoveHasPropertySets before the field is reassigned, since
		// afterwards the old set can no longer be reached from this object; resolveInverses at the
		// end then links the new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Index i of parameters must hold attribute i in the order of nonInverseAttributes, so the
	 * list needs at least ten entries; a wrong type at any index throws ClassCastException, and
	 * the generic SET and LIST casts are unchecked, hence the suppression.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcElectricApplianceTypeEnum) parameters.get(9);
		resolveInverses();
	}

	/**
	 * Listeners are dropped after the superclass has torn down its own state; with listenerList
	 * null, fireChangeEvent returns at once.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this instance to the DefinesType inverse of each assigned
	 * property set
	 */
	private void resolveInverses() {
		// A null HasPropertySets is skipped entirely, so an entity without property sets links
		// nothing.
		if (HasPropertySets != null ) {
			for (IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
				// The inverse set is created lazily on the first type object that refers to this
				// property set.
				if(HasPropertySets$.DefinesType_Inverse == null) HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
				HasPropertySets$.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * Declared attribute types in STEP parameter order, which is also the constructor argument
	 * order and the index order read by initialize; getNonInverseAttributeClasses must stay
	 * parallel to it entry for entry.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier",
		"SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel",
		"IfcElectricApplianceTypeEnum"
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Collection attributes appear only as raw SET and LIST here, so their element types are known
	 * only from the string form; a fresh array is built on every call.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[]{
			IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,
			SET.class,LIST.class,IfcLabel.class,IfcLabel.class,
			IfcElectricApplianceTypeEnum.class
		};
	}

	/**
	 * Empty for this class, so every '*' branch in getStepLine is skipped; a subclass overriding
	 * this method can make chosen attributes print as '*'.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		String stepString;
		stepString = new String("#" + stepLineNumber + "= ");

		// Example: with stepLineNumber 7 and only PredefinedType set to FREEZER, the blocks below
		// yield #7= IFCELECTRICAPPLIANCETYPE($,$,$,$,$,$,$,$,$,.FREEZER.); because each unset
		// attribute prints $ and every value but the last ends in a comma.
		stepString = stepString.concat("IFCELECTRICAPPLIANCETYPE(");

		// Each attribute takes the same three-way choice: '*' if redefined as derived, the value's
		// own STEP parameter if set, otherwise '$'. Values are cast to RootInterface, and the flag
		// passed is whether the declared class is a Java interface, which selects the wrapped
		// select-type form.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else if (ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else if (HasPropertySets != null) {
			// For a collection the flag comes from the element class IfcPropertySetDefinition, not
			// from SET itself.
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else if (RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else if (ElementType != null) {
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the record with ');' instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcElectricApplianceTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other records refer to this entity only by its number, so isSelectType has no effect
		// here.
		return "#" + stepLineNumber;
	}

	/**
	 * Gets the STEP line number
	 * 
	 * @return
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * Sets the STEP line number
	 * 
	 * @param n
	 */
	void setStepLineNumber(int n) {
		this.stepLineNumber = n;
	}

	/**
	 * Sets the PredefinedType attribute
	 * 
	 * @param PredefinedType
	 */
	public void setPredefinedType(IfcElectricApplianceTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * Gets the value of the PredefinedType attribute
	 * 
	 * @return the PredefinedType
	 */
	public IfcElectricApplianceTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/**
	 * Only GlobalId and PredefinedType are reported as required; the other eight attributes may
	 * stay null and are not listed.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);

		return report;
	}
	
	/**
	 * Holds the list given to setStepParameter; within this class only its getter reads it, and it
	 * is unrelated to getStepParameter(boolean).
	 */
	private ArrayList<CloneableObject> stepParameter = null; 
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Null while no listener is registered; it is created with capacity 1 on the first add and
	 * reset to null when the last listener is removed, so null stands for an empty set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		// Being a HashSet, adding the same listener twice keeps a single entry and it is notified
		// once.
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterates over a copy so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	@Override
	public Object clone() {
		// Only attribute values are deep-copied: each non-null attribute is cloned and passed
		// through its setter, while stepLineNumber, listeners and stepParameter are not carried
		// over, so the copy starts at number 0 with no listeners and null attributes stay null.
		IfcElectricApplianceType ifcElectricApplianceType = new IfcElectricApplianceType();
		if(GlobalId != null) ifcElectricApplianceType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null) ifcElectricApplianceType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null) ifcElectricApplianceType.setName((IfcLabel) Name.clone());
		if(Description != null) ifcElectricApplianceType.setDescription((IfcText) Description.clone());
		if(ApplicableOccurrence != null) ifcElectricApplianceType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if(HasPropertySets != null) ifcElectricApplianceType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if(RepresentationMaps != null) ifcElectricApplianceType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		if(Tag != null) ifcElectricApplianceType.setTag((IfcLabel) Tag.clone());
		if(ElementType != null) ifcElectricApplianceType.setElementType((IfcLabel) ElementType.clone());
		if(PredefinedType != null) ifcElectricApplianceType.setPredefinedType((IfcElectricApplianceTypeEnum) PredefinedType.clone());
		return ifcElectricApplianceType;
	}

	public Object shallowCopy() {
		// Unlike clone, the copy receives the very same attribute objects, so a change made inside
		// a shared value object shows in both instances.
		IfcElectricApplianceType ifcElectricApplianceType = new IfcElectricApplianceType();
		if(GlobalId != null) ifcElectricApplianceType.setGlobalId(GlobalId);
		if(OwnerHistory != null) ifcElectricApplianceType.setOwnerHistory(OwnerHistory);
		if(Name != null) ifcElectricApplianceType.setName(Name);
		if(Description != null) ifcElectricApplianceType.setDescription(Description);
		if(ApplicableOccurrence != null) ifcElectricApplianceType.setApplicableOccurrence(ApplicableOccurrence);
		if(HasPropertySets != null) ifcElectricApplianceType.setHasPropertySets(HasPropertySets);
		if(RepresentationMaps != null) ifcElectricApplianceType.setRepresentationMaps(RepresentationMaps);
		if(Tag != null) ifcElectricApplianceType.setTag(Tag);
		if(ElementType != null) ifcElectricApplianceType.setElementType(ElementType);
		if(PredefinedType != null) ifcElectricApplianceType.setPredefinedType(PredefinedType);
		return ifcElectricApplianceType;
	}

	public String toString(){
		// Gives, for example, #12 IfcElectricApplianceType; getSimpleName reports a subclass name
		// when called on a subclass instance.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcElectricApplianceType";
	}

	/**
	 * This entity declares no inverse attributes of its own, so setInverse ignores every name,
	 * getInverse returns null and hasInverse returns false.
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
