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
 * The lamp type defines a specific type of lamp that can be assigned to the lamp.
 * <br>
 * EXPRESS specification:
 * <pre>
 * {@code
 * *      ENTITY IfcLampType
 * *        SUBTYPE OF (IfcFlowTerminalType);
 * * 	      PredefinedType : IfcLampTypeEnum;
 * * 	        END_ENTITY;
 *      }
 * </pre>
 *
 */
public class IfcLampType extends IfcFlowTerminalType implements ClassInterface {

	/**
	 * Order must match the parameter indices 0 to 9 in initialize, the attribute order written by
	 * getStepLine and the array in getNonInverseAttributeClasses. There are ten entries, the last
	 * being PredefinedType.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", 
			"IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", 
			"IfcLabel", "IfcLabel", "IfcLampTypeEnum"};

	/**
	 * Raw parameter list stored and returned by the package-level accessors. initialize takes its
	 * own list and does not read this field.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * The step line number is used for initialization and for the STEP exchange.
	 */
	protected int stepLineNumber;

	/**
	 * Created lazily. Null means no listeners, so fireChangeEvent can return early, and removing
	 * the last listener sets it back to null.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Definition from IfcLampType:
	 * <br>
	 * The predefined type provides a standard list of types for the lamp.
	 */
	protected IfcLampTypeEnum PredefinedType;

	/**
	* Creates an object of this class
	*/
	public IfcLampType() {
	}

	/**
	 * Creates an object of this class and initializes all parameters.
	 * @param GlobalId global id value
	 * @param OwnerHistory owner history value
	 * @param Name name value
	 * @param Description description value
	 * @param ApplicableOccurrence applicable occurrence value
	 * @param HasPropertySets has property sets value
	 * @param RepresentationMaps representation maps value
	 * @param Tag tag value
	 * @param ElementType element type value
	 * @param PredefinedType predefined type value
	 */
	public IfcLampType (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, 
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcLampTypeEnum PredefinedType) {
		// Fields are assigned directly, so no change event fires here. Only setPredefinedType
		// notifies listeners.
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

		// Must run after HasPropertySets is assigned, because it adds this object to each property
		// set's DefinesType_Inverse.
		resolveInverses();
	}

	/**
	 * Sets all parameters.
	 * @param GlobalId global id value
	 * @param OwnerHistory owner history value
	 * @param Name name value
	 * @param Description description value
	 * @param ApplicableOccurrence applicable occurrence value
	 * @param HasPropertySets has property sets value
	 * @param RepresentationMaps representation maps value
	 * @param Tag tag value
	 * @param ElementType element type value
	 * @param PredefinedType predefined type value
	 */
	public void setParameters (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, 
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcLampTypeEnum PredefinedType) {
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

		// Each call registers this object again in the DefinesType_Inverse of every property set
		// it is given. No change event is fired.
		resolveInverses();
	}

	/**
	 * Initializes the object with parameters from an ArrayList.
	 * @param parameters the parameter list
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters){
		// Indices follow nonInverseAttributes. A list shorter than ten entries throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		Tag = (IfcLabel)parameters.get(7);
		ElementType = (IfcLabel)parameters.get(8);

		PredefinedType = (IfcLampTypeEnum)parameters.get(9);

		resolveInverses();
	}

	/**
	 * Listeners are dropped after the parent cleanup, so a destructed object notifies no one.
	 */
	void destruct(){
		super.destruct();
		listenerList = null;
	}

	@SuppressWarnings("unchecked")
	private void resolveInverses(){
		// A null HasPropertySets is skipped. Each property set's inverse set is created on the
		// first registration.
		if(HasPropertySets != null){
			for(IfcPropertySetDefinition HasPropertySets$:HasPropertySets)
			{
				if(HasPropertySets$.DefinesType_Inverse == null)
					HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
				HasPropertySets$.DefinesType_Inverse.add(this);
			}

		}
	}



	/**
	 * Returns an array of all attribute classes non inverse.
	 * @return String[]
	 */
	String[] getNonInverseAttributeTypes(){
		// Returns the shared static array, not a copy, so a change by a caller is seen by every
		// instance.
		return nonInverseAttributes;
	}

	/**
	 * Returns an array of all attribute classes non inverse.
	 * @return Class[]
	 */
	Class<?>[] getNonInverseAttributeClasses(){
		// A new array is built on each call. Its order and length must stay in step with
		// nonInverseAttributes.
		Class<?>[] cl =  {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, 
				IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcLampTypeEnum.class};
		return cl;
	}

	/**
	 * Returns a set with the names of all derived and redefined attributes.
	 * @return HashSet
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// The set is always empty, so getStepLine never writes "*" for this type. Each attribute
		// is written from its value, or as "$" when null.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}



	/**
	 * Returns the complete STEP line for this object.
	 * @return String
	 */
	public String getStepLine() {
		// With line number 12, only PredefinedType LED set, and the rest null, the result is "#12=
		// IFCLAMPTYPE($,$,$,$,$,$,$,$,$,.LED.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCLAMPTYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else
			if(GlobalId != null)
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else
			if(OwnerHistory != null)
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else
			if(Name != null)
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else
			if(Description != null)
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else
			if(ApplicableOccurrence != null)
				stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else
			if(HasPropertySets != null)
				stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString = stepString.concat("*,");
		else
			if(RepresentationMaps != null)
				stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else
			if(Tag != null)
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
			stepString = stepString.concat("*,");
		else
			if(ElementType != null)
				stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");		
		// The last attribute closes the line with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else
			if(PredefinedType != null)
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcLampTypeEnum.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$);");		
		return stepString;
	}

	/**
	 * Returns the step parameter for this object.
	 * @param isSelectType
	 * @return String
	 */
	public String getStepParameter(boolean isSelectType){
		// Other lines refer to this object only by its line number, for example "#12".
		// isSelectType is not used.
		return new String("#" + stepLineNumber);
	}

	public int getStepLineNumber(){
		return stepLineNumber;
	}

	void setStepLineNumber(int number){
		stepLineNumber = number;
	}



	/**
	 * Sets the value of the predefined type attribute.
	 * The predefined type provides a standard list of types for the lamp.
	 * @param PredefinedType predefined type value. (mandatory)
	 */
	public void setPredefinedType(IfcLampTypeEnum PredefinedType){
		// Unlike the constructors, setParameters and initialize, this setter notifies listeners.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * Returns the value of the predefined type attribute.
	 * The predefined type provides a standard list of types for the lamp.
	 * @return IfcLampTypeEnum
	 */
	public IfcLampTypeEnum getPredefinedType() {
		return PredefinedType;
	}


	/**
	 * Returns an AttributeCheckReport object for possible demanded attributes violations.
	 * @return AttributeCheckReport
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are reported as demanded. The other attributes may stay
		// null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 keeps a single listener small. Adding an equal
		// listener twice keeps one entry.
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// Resetting to null when empty lets fireChangeEvent skip the loop.
		if(listenerList.size()==0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	protected void fireChangeEvent(){
		if(listenerList == null)
			return;
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Copies this instance of the class IfcLampType and all
	 * attributes and sub elements recursively.
	 * @return Object clone
	 */
	@SuppressWarnings("unchecked")
	public Object clone(){
		// The copy goes through the setters. Its stepLineNumber stays 0 and no listeners are
		// carried over.
		IfcLampType ifcLampType = new IfcLampType();
		if(GlobalId != null)
			ifcLampType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory != null)
			ifcLampType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name != null)
			ifcLampType.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcLampType.setDescription((IfcText)Description.clone());
		if(ApplicableOccurrence != null)
			ifcLampType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		if(HasPropertySets != null)
			ifcLampType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		if(RepresentationMaps != null)
			ifcLampType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		if(Tag != null)
			ifcLampType.setTag((IfcLabel)Tag.clone());
		if(ElementType != null)
			ifcLampType.setElementType((IfcLabel)ElementType.clone());

		if(PredefinedType != null)
			ifcLampType.setPredefinedType((IfcLampTypeEnum)PredefinedType.clone());

		return ifcLampType;
	}

	/**
	 * Copies this instance of the class IfcLampType.
	 * Sub entity references are not cloned.
	 * @return Object clone
	 */
	public Object shallowCopy(){
		// The copy shares the same attribute objects, so an in-place change to one of them is seen
		// by both.
		IfcLampType ifcLampType = new IfcLampType();
		if(GlobalId != null)
			ifcLampType.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcLampType.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcLampType.setName(Name);
		if(Description != null)
			ifcLampType.setDescription(Description);
		if(ApplicableOccurrence != null)
			ifcLampType.setApplicableOccurrence(ApplicableOccurrence);
		if(HasPropertySets != null)
			ifcLampType.setHasPropertySets(HasPropertySets);
		if(RepresentationMaps != null)
			ifcLampType.setRepresentationMaps(RepresentationMaps);
		if(Tag != null)
			ifcLampType.setTag(Tag);
		if(ElementType != null)
			ifcLampType.setElementType(ElementType);

		if(PredefinedType != null)
			ifcLampType.setPredefinedType(PredefinedType);

		return ifcLampType;
	}

	@Override
	public String toString() {
		// Example result: "#12 IfcLampType".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName(){
		return "IfcLampType";
	}

	/**
	 * No inverse attributes are declared on this type, so setting is ignored, getInverse returns
	 * null and hasInverse returns false.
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
