/*
 * Models an entity type with ten positional attributes that can be filled by the full constructor,
 * by setParameters, or by initialize from a parsed parameter list, and writes itself back as one
 * STEP record keyed by its line number. Each of those three paths ends in resolveInverses, which
 * adds this object to the DefinesType_Inverse set of every referenced property set. Listeners
 * added through addObjectChangeListener are told of changes made by setPredefinedType. clone
 * deep-copies each non-null attribute, while shallowCopy shares them. The attribute order must
 * stay the same across nonInverseAttributes, getNonInverseAttributeClasses, initialize and
 * getStepLine.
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

public class IfcElectricFlowStorageDeviceType extends IfcFlowStorageDeviceType implements ClassInterface {

	/**
	 * Type names of the ten non-inverse attributes in positional order; index i here matches
	 * parameters.get(i) in initialize and the i-th field written by getStepLine.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel",
			"IfcLabel", "IfcElectricFlowStorageDeviceTypeEnum"};

	/**
	 * Raw parameter list stored by setStepParameter and returned by getStepParameter; nothing else
	 * in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily on the first addObjectChangeListener and reset to null when emptied, so null
	 * means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written as "#n" by getStepLine and getStepParameter; assigned only through
	 * setStepLineNumber.
	 */
	protected int stepLineNumber;

	protected IfcElectricFlowStorageDeviceTypeEnum PredefinedType;

	public IfcElectricFlowStorageDeviceType() {
	}

	public IfcElectricFlowStorageDeviceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcElectricFlowStorageDeviceTypeEnum PredefinedType) {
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
		// Links each property set in HasPropertySets back to this type.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcElectricFlowStorageDeviceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Receives the old HasPropertySets before the field is overwritten, because after the
		// assignment the old set is no longer reachable here; resolveInverses below then links the
		// new sets.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcElectricFlowStorageDeviceTypeEnum) parameters.get(9);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Clears listeners after the superclass cleanup, so later fireChangeEvent calls return at
		// once.
		super.destruct();
		listenerList = null;
	}

	/**
	 * For each property set, creates its DefinesType_Inverse set on first use and then adds this
	 * object to it; a null HasPropertySets is skipped entirely.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			Iterator<IfcPropertySetDefinition> setIterator = HasPropertySets.iterator();
			while (setIterator.hasNext()) {
				IfcPropertySetDefinition helper = setIterator.next();
				if (helper.DefinesType_Inverse == null) {
					helper.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				helper.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Returns a new array on each call, in the same order as nonInverseAttributes; SET and
		// LIST appear raw here, while their element types appear only in the string form.
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class,
				IfcElectricFlowStorageDeviceTypeEnum.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Stays empty, so every "*" branch in getStepLine is skipped and each attribute is written
		// as its value or "$".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Produces a record such as "#12= IFCELECTRICFLOWSTORAGEDEVICETYPE(...);" in which each
		// attribute is "*" if redefined as derived, "$" if null, or else its own STEP parameter,
		// with commas between them.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString += "IFCELECTRICFLOWSTORAGEDEVICETYPE(";
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString += "*,";
		else if (this.GlobalId != null)
			stepString += ((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
					+ ",";
		else
			stepString += "$,";
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString += "*,";
		else if (this.OwnerHistory != null)
			stepString += ((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())
					+ ",";
		else
			stepString += "$,";
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString += "*,";
		else if (this.Name != null)
			stepString += ((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",";
		else
			stepString += "$,";
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString += "*,";
		else if (this.Description != null)
			stepString += ((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",";
		else
			stepString += "$,";
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString += "*,";
		else if (this.ApplicableOccurrence != null)
			stepString += ((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())
					+ ",";
		else
			stepString += "$,";
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString += "*,";
		else if (this.HasPropertySets != null)
			stepString += ((RootInterface) this.HasPropertySets)
					.getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",";
		else
			stepString += "$,";
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString += "*,";
		else if (this.RepresentationMaps != null)
			stepString += ((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())
					+ ",";
		else
			stepString += "$,";
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString += "*,";
		else if (this.Tag != null)
			stepString += ((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",";
		else
			stepString += "$,";
		if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
			stepString += "*,";
		else if (this.ElementType != null)
			stepString += ((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",";
		else
			stepString += "$,";
		// The last attribute closes the record with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString += "*);";
		else if (this.PredefinedType != null)
			stepString += ((RootInterface) this.PredefinedType)
					.getStepParameter(IfcElectricFlowStorageDeviceTypeEnum.class.isInterface()) + ");";
		else
			stepString += "$);";
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other records refer to this object only as "#n", whatever isSelectType says.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * This type declares no inverse attributes of its own, so setting does nothing, lookups return
	 * null, and hasInverse answers false.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
	public void setPredefinedType(IfcElectricFlowStorageDeviceTypeEnum PredefinedType) {
		// Unlike the constructor and setParameters, which assign fields directly, this setter
		// notifies listeners.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcElectricFlowStorageDeviceTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are checked as demanded; every other attribute may be
		// null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Drops the empty set so that null again means there are no listeners.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;

		// Iterates over a copy so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (i.hasNext()) {
			i.next().ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Each non-null attribute is cloned and passed through its setter, while null attributes
		// stay null; the new object starts with no listeners and no line number.
		IfcElectricFlowStorageDeviceType ifcElectricFlowStorageDeviceType = new IfcElectricFlowStorageDeviceType();
		if (GlobalId != null)
			ifcElectricFlowStorageDeviceType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcElectricFlowStorageDeviceType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcElectricFlowStorageDeviceType.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcElectricFlowStorageDeviceType.setDescription((IfcText) Description.clone());
		if (ApplicableOccurrence != null)
			ifcElectricFlowStorageDeviceType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if (HasPropertySets != null)
			ifcElectricFlowStorageDeviceType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if (RepresentationMaps != null)
			ifcElectricFlowStorageDeviceType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		if (Tag != null)
			ifcElectricFlowStorageDeviceType.setTag((IfcLabel) Tag.clone());
		if (ElementType != null)
			ifcElectricFlowStorageDeviceType.setElementType((IfcLabel) ElementType.clone());
		if (PredefinedType != null)
			ifcElectricFlowStorageDeviceType
					.setPredefinedType((IfcElectricFlowStorageDeviceTypeEnum) PredefinedType.clone());
		return ifcElectricFlowStorageDeviceType;
	}

	@Override
	public Object shallowCopy() {
		// Built like clone, but the copy holds the same attribute objects, so a change inside one
		// such object is seen by both.
		IfcElectricFlowStorageDeviceType ifcElectricFlowStorageDeviceType = new IfcElectricFlowStorageDeviceType();
		if (GlobalId != null)
			ifcElectricFlowStorageDeviceType.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcElectricFlowStorageDeviceType.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcElectricFlowStorageDeviceType.setName(Name);
		if (Description != null)
			ifcElectricFlowStorageDeviceType.setDescription(Description);
		if (ApplicableOccurrence != null)
			ifcElectricFlowStorageDeviceType.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null)
			ifcElectricFlowStorageDeviceType.setHasPropertySets(HasPropertySets);
		if (RepresentationMaps != null)
			ifcElectricFlowStorageDeviceType.setRepresentationMaps(RepresentationMaps);
		if (Tag != null)
			ifcElectricFlowStorageDeviceType.setTag(Tag);
		if (ElementType != null)
			ifcElectricFlowStorageDeviceType.setElementType(ElementType);
		if (PredefinedType != null)
			ifcElectricFlowStorageDeviceType.setPredefinedType(PredefinedType);
		return ifcElectricFlowStorageDeviceType;
	}

	public String toString() {
		// Produces, for example, "#12 IfcElectricFlowStorageDeviceType"; getSimpleName reports a
		// subclass's name when called on a subclass.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcElectricFlowStorageDeviceType";
	}
}
