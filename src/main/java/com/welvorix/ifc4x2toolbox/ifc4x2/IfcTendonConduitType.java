/*
 * Models one tendon conduit type entity as ten attributes: nine inherited fields assigned here,
 * plus PredefinedType. The object can be filled by the full constructor, by setParameters, or by
 * initialize from a parsed positional parameter list. Each of these paths ends in resolveInverses,
 * which adds this object to the DefinesType_Inverse set of every property set it holds.
 * getStepLine writes the attributes in a fixed order after the "#n=" prefix taken from
 * stepLineNumber, and getStepParameter gives other lines the "#n" reference. setPredefinedType
 * notifies registered listeners through fireChangeEvent; clone copies attribute values deeply and
 * shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcTendonConduitType extends IfcReinforcingElementType implements ClassInterface
{

	/**
	 * The order of these names matches the parameter indexes 0 to 9 in initialize, the class array
	 * in getNonInverseAttributeClasses and the write order in getStepLine, so reordering one of
	 * them means reordering all four.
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
			"IfcTendonConduitTypeEnum"
			};

	/**
	 * Holds whatever list setStepParameter receives and hands it back from getStepParameter();
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when it empties or when
	 * destruct or removeAllObjectChangeListeners runs, so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Stays 0 until setStepLineNumber is called; it feeds both the "#n=" prefix of getStepLine and
	 * the "#n" reference returned by getStepParameter(boolean).
	 */
	protected int stepLineNumber;
	protected IfcTendonConduitTypeEnum PredefinedType;

	/**
	 * Creates an empty instance of IfcTendonConduitType
	 */
	public IfcTendonConduitType() {}
	
	/**
	 * Creates a filled instance of IfcTendonConduitType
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
	public IfcTendonConduitType(
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier ApplicableOccurrence,
			SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition> HasPropertySets,
			LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap> RepresentationMaps,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Tag,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ElementType,
			IfcTendonConduitTypeEnum PredefinedType
			)
	{
		// Fields are assigned directly rather than through setters, so constructing fires no
		// change events.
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

		// Must come after HasPropertySets is assigned, because it walks that field to register
		// this object in each property set's inverse.
		resolveInverses();
	}
	
	/**
	 * Fills the instance with values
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
	public void setParameters(
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier ApplicableOccurrence,
			SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition> HasPropertySets,
			LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap> RepresentationMaps,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Tag,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ElementType,
			IfcTendonConduitTypeEnum PredefinedType
			)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Receives the previous set while it is still reachable, before the field is overwritten;
		// resolveInverses at the end then registers this object with the new set.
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
		// Casts by position, so a list shorter than ten entries throws IndexOutOfBoundsException
		// and a mismatched entry throws ClassCastException; unlike setParameters, no previous
		// property sets are unregistered first.
		this.GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)parameters.get(1);
		this.Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(2);
		this.Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)parameters.get(3);
		this.ApplicableOccurrence = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)parameters.get(4);
		this.HasPropertySets = (SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>)parameters.get(5);
		this.RepresentationMaps = (LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap>)parameters.get(6);
		this.Tag = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(7);
		this.ElementType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(8);
		this.PredefinedType = (IfcTendonConduitTypeEnum)parameters.get(9);

		resolveInverses();
	}

	/**
	 * Runs the superclass cleanup first, then drops all listeners so later changes notify nobody.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
		// register this type in the inverse DefinesType of each property set
		if (this.HasPropertySets != null) {
			for (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition hP : this.HasPropertySets) {
				// A property set's inverse set may still be null, so it is created on first use
				// before adding.
				if (hP.DefinesType_Inverse == null) {
					hP.DefinesType_Inverse = new SET();
				}
				hP.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * Returns the shared static array itself, so changing its contents affects every instance.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call; SET and LIST appear as raw classes, and their element types
	 * exist only in nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[]{
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
				SET.class,
				LIST.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				IfcTendonConduitTypeEnum.class
				};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so none of the "*" branches in getStepLine can be taken
		// for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	 public String getStepLine() {
		// Each attribute is written as "*" when redefined-derived, as its own parameter text when
		// set, and as "$" when null. For example, line number 5 with only PredefinedType set to
		// DUCT gives "#5= IFCTENDONCONDUITTYPE($,$,$,$,$,$,$,$,$,.DUCT.);".
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCTENDONCONDUITTYPE(");

		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}else if(this.GlobalId != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		}else if(this.OwnerHistory != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}else if(this.Name != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}else if(this.Description != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")){
			stepString = stepString.concat("*,");
		}else if(this.ApplicableOccurrence != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.ApplicableOccurrence).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")){
			stepString = stepString.concat("*,");
		}else if(this.HasPropertySets != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.HasPropertySets).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")){
			stepString = stepString.concat("*,");
		}else if(this.RepresentationMaps != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.RepresentationMaps).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		}else if(this.Tag != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("ElementType")){
			stepString = stepString.concat("*,");
		}else if(this.ElementType != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.ElementType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		}else{	
			stepString = stepString.concat("$,");
		}

		// The last attribute closes the line with ");" instead of a comma, so a new attribute
		// appended after it must move that terminator.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*);");
		}else if(this.PredefinedType != null){
			// IfcTendonConduitTypeEnum is a class, so isInterface() yields false and the value is
			// written unwrapped, as ".DUCT.".
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcTendonConduitTypeEnum.class.isInterface()) + ");");
		}else{	
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Ignores isSelectType because another line always refers to this entity by its "#n" line
	 * reference.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Set for the attribute PredefinedType
	 */
	public void setPredefinedType(IfcTendonConduitTypeEnum PredefinedType) {
		// Unlike the constructor, setParameters and initialize, this setter notifies listeners
		// after the assignment.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * Get for the attribute PredefinedType
	 */
	public IfcTendonConduitTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);

		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Capacity 1 with load factor 1 keeps the set minimal for the common case of a single
		// listener.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Resets an emptied set to null so the null check elsewhere keeps meaning "no listeners".
		if(listenerList.size()==0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList==null) return;

		// Iterates over a copy so that a listener can add or remove listeners inside its callback
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcTendonConduitType ifcTendonConduitType = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcTendonConduitType();

		if(this.GlobalId != null) ifcTendonConduitType.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null) ifcTendonConduitType.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null) ifcTendonConduitType.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Name.clone());
		if(this.Description != null) ifcTendonConduitType.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)this.Description.clone());
		if(this.ApplicableOccurrence != null) ifcTendonConduitType.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)this.ApplicableOccurrence.clone());
		if(this.HasPropertySets != null) ifcTendonConduitType.setHasPropertySets((SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>)this.HasPropertySets.clone());
		if(this.RepresentationMaps != null) ifcTendonConduitType.setRepresentationMaps((LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap>)this.RepresentationMaps.clone());
		if(this.Tag != null) ifcTendonConduitType.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Tag.clone());
		if(this.ElementType != null) ifcTendonConduitType.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.ElementType.clone());
		if(this.PredefinedType != null) ifcTendonConduitType.setPredefinedType((IfcTendonConduitTypeEnum)this.PredefinedType.clone());

		return ifcTendonConduitType;
	}

	@Override
	public Object shallowCopy() {
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcTendonConduitType ifcTendonConduitType = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcTendonConduitType();

		if(this.GlobalId != null) ifcTendonConduitType.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)this.GlobalId);
		if(this.OwnerHistory != null) ifcTendonConduitType.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)this.OwnerHistory);
		if(this.Name != null) ifcTendonConduitType.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Name);
		if(this.Description != null) ifcTendonConduitType.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)this.Description);
		if(this.ApplicableOccurrence != null) ifcTendonConduitType.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)this.ApplicableOccurrence);
		if(this.HasPropertySets != null) ifcTendonConduitType.setHasPropertySets((SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>)this.HasPropertySets);
		if(this.RepresentationMaps != null) ifcTendonConduitType.setRepresentationMaps((LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap>)this.RepresentationMaps);
		if(this.Tag != null) ifcTendonConduitType.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Tag);
		if(this.ElementType != null) ifcTendonConduitType.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.ElementType);
		if(this.PredefinedType != null) ifcTendonConduitType.setPredefinedType((IfcTendonConduitTypeEnum)this.PredefinedType);

		return ifcTendonConduitType;
	}

	@Override
	public String toString(){
		// Line number 12 gives "#12 IfcTendonConduitType"; the runtime class name is used, so a
		// subclass shows its own name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName(){
		return "IfcTendonConduitType";
	}

	@Override
	void setInverse(String attributeName, Object value) {}

	@Override
	Object getInverse(String attributeName) {return null;}

	@Override
	boolean hasInverse(String attributeName) {return false;}
}
