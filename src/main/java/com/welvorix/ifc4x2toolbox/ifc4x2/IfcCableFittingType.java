/*
 * Models a cable fitting type entity that holds ten attributes, most of them inherited from the
 * parent type, and writes them as one STEP instance line. The attributes arrive through the
 * constructor, setParameters or initialize, and initialize reads them by position in the order of
 * nonInverseAttributes. Each of those three paths then adds this object to the DefinesType_Inverse
 * set of every property set it references. getStepLine writes the attributes under the number
 * given to setStepLineNumber, while other lines point here through the "#n" text from
 * getStepParameter. Listeners are kept in a lazily created set, and within this class only
 * setPredefinedType notifies them.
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

public class IfcCableFittingType extends IfcFlowFittingType implements ClassInterface{
	//Attribute list
	private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcCableFittingTypeEnum"};
	
	//Step file generation
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Number n of this instance in the STEP file: getStepLine starts with "#n= " and
	 * getStepParameter returns "#n". It stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	//Events
	private HashSet<ObjectChangeListener> listenerList = null;

	//Attributes
	protected IfcCableFittingTypeEnum PredefinedType;
	
	public IfcCableFittingType(){
		super();
	}
	
	public IfcCableFittingType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcCableFittingTypeEnum PredefinedType){
		super();
		super.GlobalId = GlobalId;
		super.OwnerHistory = OwnerHistory;
		super.Name = Name;
		super.Description = Description;
		super.ApplicableOccurrence = ApplicableOccurrence;
		super.HasPropertySets = HasPropertySets;
		super.RepresentationMaps = RepresentationMaps;
		super.Tag = Tag;
		super.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		// A fresh object has no earlier links, so the new property sets are linked without
		// unlinking anything first.
		resolveInverses();
	}
	
	/**
	 * Overwrites all ten attributes without firing change events, then registers inverses for the
	 * new property sets.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcCableFittingTypeEnum PredefinedType){
		super.GlobalId = GlobalId;
		super.OwnerHistory = OwnerHistory;
		super.Name = Name;
		super.Description = Description;
		super.ApplicableOccurrence = ApplicableOccurrence;
		// The old property sets must be unlinked while this method can still reach them; once the
		// field is overwritten they are lost, and resolveInverses at the end links the new ones.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		super.HasPropertySets = HasPropertySets;
		super.RepresentationMaps = RepresentationMaps;
		super.Tag = Tag;
		super.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	/**
	 * Fills the attributes from parsed parameters by position, matching nonInverseAttributes:
	 * index 0 is GlobalId and index 9 is PredefinedType. The list needs at least ten entries, each
	 * of the listed type, or get or the cast throws. Null entries stay null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		super.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		super.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		super.Name = (IfcLabel)parameters.get(2);
		super.Description = (IfcText)parameters.get(3);
		super.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		super.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		super.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		super.Tag = (IfcLabel)parameters.get(7);
		super.ElementType = (IfcLabel)parameters.get(8);
		this.PredefinedType = (IfcCableFittingTypeEnum)parameters.get(9);
		resolveInverses();
	}

	/**
	 * Listeners are dropped after the parent cleanup, so a destroyed object notifies nobody.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Adds this object to DefinesType_Inverse of each property set, creating that set when it is
	 * absent, and does nothing when HasPropertySets is null. It only adds links, so a caller that
	 * replaces the sets must unlink the old ones first, as setParameters does.
	 */
	private void resolveInverses(){
		if(HasPropertySets != null)
			for(IfcPropertySetDefinition propertySet: HasPropertySets){
				if (propertySet.DefinesType_Inverse == null)
					propertySet.DefinesType_Inverse = new SET();
				propertySet.DefinesType_Inverse.add(this);
			}
	}

	/**
	 * This entity declares no inverse attributes of its own, so setInverse ignores every name,
	 * getInverse gives null and hasInverse gives false.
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

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * Lists the classes in the same order as nonInverseAttributes. SET and LIST appear raw because
	 * their element types are erased.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcCableFittingTypeEnum.class};
	}

	/**
	 * Returns a new empty set on each call, so getStepLine writes no attribute of this class as
	 * "*".
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Writes each attribute as "*" if it is redefined, "$" if it is null, or else its own
	 * getStepParameter text, followed by a comma; the last one ends with ");" instead. Example:
	 * with line number 12 and only PredefinedType set to CONNECTOR, the result is "#12=
	 * IFCCABLEFITTINGTYPE($,$,$,$,$,$,$,$,$,.CONNECTOR.);". The enum gets isInterface() false
	 * because it is a class, so it is written in its plain ".X." form.
	 */
	@Override
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCABLEFITTINGTYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(super.GlobalId != null)
			stepString = stepString.concat(((RootInterface)super.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(super.OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)super.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(super.Name != null)
			stepString = stepString.concat(((RootInterface)super.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(super.Description != null)
			stepString = stepString.concat(((RootInterface)super.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else if(super.ApplicableOccurrence != null)
			stepString = stepString.concat(((RootInterface)super.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else if(super.HasPropertySets != null)
			stepString = stepString.concat(((RootInterface)super.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString = stepString.concat("*,");
		else if(super.RepresentationMaps != null)
			stepString = stepString.concat(((RootInterface)super.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if(super.Tag != null)
			stepString = stepString.concat(((RootInterface)super.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
			stepString = stepString.concat("*,");
		else if(super.ElementType != null)
			stepString = stepString.concat(((RootInterface)super.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if(PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcCableFittingTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * Other lines refer to this entity only by its "#n" number, whatever the flag says.
	 */
	@Override
	public String getStepParameter(boolean isSelectType){
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Unlike setParameters and initialize, this setter notifies the listeners after the change.
	 */
	public void setPredefinedType (IfcCableFittingTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcCableFittingTypeEnum getPredefinedType(){
		return PredefinedType;
	}
	
	/**
	 * Only GlobalId and PredefinedType are demanded, and each is reported as present when it is
	 * non-null. The other eight attributes may be null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", super.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}
	
	/**
	 * The list is stored as given; this class only stores and returns it.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * The set is created only when the first listener arrives. Capacity 1 with load factor 1 keeps
	 * it small for a single listener.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// An emptied set is dropped so that a null listenerList again means no listeners, which is
		// the first thing fireChangeEvent checks.
		if(listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Deep copy: each non-null attribute is cloned and passed to the setter of the new object. The
	 * copy starts with no listeners and line number 0, so its setPredefinedType notifies nobody.
	 */
	@Override
	public Object clone() {
		IfcCableFittingType ifcCableFittingType = new IfcCableFittingType();
		if (super.GlobalId != null)
			ifcCableFittingType.setGlobalId((IfcGloballyUniqueId)super.GlobalId.clone());
		if (super.OwnerHistory != null)
			ifcCableFittingType.setOwnerHistory((IfcOwnerHistory)super.OwnerHistory.clone());
		if (super.Name != null)
			ifcCableFittingType.setName((IfcLabel)super.Name.clone());
		if (super.Description != null)
			ifcCableFittingType.setDescription((IfcText)super.Description.clone());
		if (super.ApplicableOccurrence != null)
			ifcCableFittingType.setApplicableOccurrence((IfcIdentifier)super.ApplicableOccurrence.clone());
		if (super.HasPropertySets != null)
			ifcCableFittingType.setHasPropertySets((SET<IfcPropertySetDefinition>)super.HasPropertySets.clone());
		if (super.RepresentationMaps != null)
			ifcCableFittingType.setRepresentationMaps((LIST<IfcRepresentationMap>)super.RepresentationMaps.clone());
		if (super.Tag != null)
			ifcCableFittingType.setTag((IfcLabel)super.Tag.clone());
		if (super.ElementType != null)
			ifcCableFittingType.setElementType((IfcLabel)super.ElementType.clone());
		if (PredefinedType != null)
			ifcCableFittingType.setPredefinedType((IfcCableFittingTypeEnum)PredefinedType.clone());
		return ifcCableFittingType;
	}
	
	/**
	 * Works like clone, but the copy shares the same attribute objects, so changing one of them in
	 * place affects both entities.
	 */
	@Override
	public Object shallowCopy() {
		IfcCableFittingType ifcCableFittingType = new IfcCableFittingType();
		if (super.GlobalId != null)
			ifcCableFittingType.setGlobalId(super.GlobalId);
		if (super.OwnerHistory != null)
			ifcCableFittingType.setOwnerHistory(super.OwnerHistory);
		if (super.Name != null)
			ifcCableFittingType.setName(super.Name);
		if (super.Description != null)
			ifcCableFittingType.setDescription(super.Description);
		if (super.ApplicableOccurrence != null)
			ifcCableFittingType.setApplicableOccurrence(super.ApplicableOccurrence);
		if (super.HasPropertySets != null)
			ifcCableFittingType.setHasPropertySets(super.HasPropertySets);
		if (super.RepresentationMaps != null)
			ifcCableFittingType.setRepresentationMaps(super.RepresentationMaps);
		if (super.Tag != null)
			ifcCableFittingType.setTag(super.Tag);
		if (super.ElementType != null)
			ifcCableFittingType.setElementType(super.ElementType);
		if (PredefinedType != null)
			ifcCableFittingType.setPredefinedType(PredefinedType);
		return ifcCableFittingType;
	}

	/**
	 * Example: line number 12 gives "#12 IfcCableFittingType". getClass() gives the runtime class
	 * name, whereas getClassName returns fixed text.
	 */
	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcCableFittingType";
	}
}
