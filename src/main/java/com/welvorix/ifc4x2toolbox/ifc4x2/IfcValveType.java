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
 * Valve type object written as one IFCVALVETYPE line. Its ten attributes keep a fixed order that
 * initialize, nonInverseAttributes, getNonInverseAttributeClasses and getStepLine all rely on.
 */
public class IfcValveType extends IfcFlowControllerType implements ClassInterface {

	/**
	 * One of only two attributes that checkDemandedAttributes requires. When null, getStepLine
	 * writes "$" in the last position.
	 */
	protected IfcValveTypeEnum	PredefinedType	= null;

	/**
	 * Default constuctor for {@link IfcValveType}, creates an uninitialized object.
	 */
	public IfcValveType() {
		super();
	}

	/**
	 * Constuctor for {@link IfcValveType}.
	 */
	public IfcValveType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcValveTypeEnum PredefinedType) {
		// Fields are assigned directly rather than through setters, so no change events fire
		// during construction.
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
		// Must run after HasPropertySets is assigned, so that each listed property set gets this
		// type added to its DefinesType_Inverse.
		resolveInverses();
	}

	/**
	 * Replaces all attributes without firing change events. The property sets passed in are linked
	 * back to this type the same way as in the constructor.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcValveTypeEnum PredefinedType) {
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
	
	/**
	 * Initialisation of this object with the parameter list.
	 * The order of the attribute values is defined in the class definition.
	 * @param params	Parameter list.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> params) {
		// The indices follow the STEP parameter order. The list needs at least ten entries, or get
		// throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId)params.get(0);
		this.OwnerHistory = (IfcOwnerHistory)params.get(1);
		this.Name = (IfcLabel)params.get(2);
		this.Description = (IfcText)params.get(3);
		this.ApplicableOccurrence = (IfcIdentifier)params.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)params.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>)params.get(6);
		this.Tag = (IfcLabel)params.get(7);
		this.ElementType = (IfcLabel)params.get(8);
		this.PredefinedType = (IfcValveTypeEnum)params.get(9);
		resolveInverses();
	}
	
	@Override
	void destruct() {
		super.destruct();
		// Listeners are dropped after the superclass cleanup, so nothing is notified about this
		// object afterwards.
		listenerList = null;
	}
	
	private void resolveInverses() {
		// Set inverse attriubtes
		if(this.HasPropertySets != null) {
			for(IfcPropertySetDefinition obj : this.HasPropertySets) {
				if(obj.DefinesType_Inverse == null) obj.DefinesType_Inverse = new SET<IfcTypeObject>();
				obj.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * @return Class names of the non inverse attributes in an array.<br><br>
	 * Names of enumration and select attributes are type named only, no interface or class appendix.<br>
	 * E.g.: String[]{"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "LIST<IfcValue>", "IfcBoolean", "SET<IfcProperty>"}
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array, so callers must not modify it.
		return nonInverseAttributes;
	}

	/**
	 * @return List all the non inverse attribute Java classes of this class (and super) in an array.
	 * E.g. Object[] fields = new Object[]{IfcGloballyUniqueId.class, IfcNullStyle.class, SET.class, LIST.class};
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Positions must match nonInverseAttributes. The bare SET and LIST classes stand in for
		// the two collection attributes.
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcValveTypeEnum.class};
	}

	
	/**
	 * @return The names of the redefined derived attributes of this class. No attribute values, only the name of the attribute.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so getStepLine never writes "*" for this class.
		HashSet<String> fields = new HashSet<String>();
		
		return fields;
	}

	/**
	 * @return The STEP formated single line of this class (and super).
	 */
	@Override
	public String getStepLine() {
		// Each attribute is written as "*" if it is a redefined derived attribute, "$" if null, or
		// its own parameter text otherwise. For example, line number 7 with every attribute null
		// gives "#7= IFCVALVETYPE($,$,$,$,$,$,$,$,$,$);".
		String step = new String("#" + this.stepLineNumber + "= ");
		step = step.concat("IFCVALVETYPE(");
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) step = step.concat("*,");
		else if(this.GlobalId != null) step = step.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) step = step.concat("*,");
		else if(this.OwnerHistory != null) step = step.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("Name")) step = step.concat("*,");
		else if(this.Name != null) step = step.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("Description")) step = step.concat("*,");
		else if(this.Description != null) step = step.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) step = step.concat("*,");
		else if(this.ApplicableOccurrence != null) step = step.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) step = step.concat("*,");
		else if(this.HasPropertySets != null) step = step.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) step = step.concat("*,");
		else if(this.RepresentationMaps != null) step = step.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("Tag")) step = step.concat("*,");
		else if(this.Tag != null) step = step.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("ElementType")) step = step.concat("*,");
		else if(this.ElementType != null) step = step.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else step = step.concat("$,");
		// The last attribute closes the line with ");" instead of a comma.
		if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) step = step.concat("*);");
		else if(this.PredefinedType != null) step = step.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcValveTypeEnum.class.isInterface()) + ");");
		else step = step.concat("$);");
		
		return step; 
	}

	/**
	 * @return The reference as text if this object is used as attribute in another IFC class, e.g. #42.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other entities reference this one as "#n". The select flag is ignored because an entity
		// reference is never wrapped in a type name.
		return "#" + this.stepLineNumber;
	}

	/**
	 * @return The STEP line number of this class.
	 */
	@Override
	public int getStepLineNumber() {

		return this.stepLineNumber;
	}

	/**
	 * Sets only the line number attribute of this class, no other routines
	 * 
	 * @param lineNumber	New STEP line number of this class.
	 */
	@Override
	void setStepLineNumber(int lineNumber) {
		this.stepLineNumber = lineNumber;
	}

	/**
	 * @param PredefinedType	The PredefinedType to set.
	 */
	public void setPredefinedType(IfcValveTypeEnum PredefinedType) {
		// Unlike the constructor and setParameters, this setter notifies listeners.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * @return Returns the PredefinedType.
	 */
	public IfcValveTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	/**
	 * @return An attribute report object which contains all the demanded attributes with the info if they are set or not.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are reported, so the other eight attributes may stay
		// null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
		return report;
	}
	/**
	 * @param stepParameter Parameters of this class.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;
	}

	/**
	 * @return	STEP attributes as list.
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter; 
	}

	/**
	 * This class declares no inverse attributes, so nothing is set.
	 * 
	 * @param attribute Name of the attribute.
	 * @param inverse Value to set.
	 */
	@Override
	void setInverse(String attribute, Object inverse) {
	}

	/**
	 * @param attribute Name of the attribute.
	 * @return Always null, this class declares no inverse attributes.
	 */
	@Override
	Object getInverse(String attribute) {
		return null;
	}

	/**
	 * @param attribute Name of the attribute.
	 * @return Always false, this class declares no inverse attributes.
	 */
	@Override
	boolean hasInverse(String attribute) {
		return false;
	}




	/**
	 * This order is the STEP parameter order. It must match the indices in initialize and the
	 * array in getNonInverseAttributeClasses.
	 */
	private static final String nonInverseAttributes[] = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcValveTypeEnum"};
	private ArrayList<CloneableObject>	stepParameter		= null;
	private HashSet<ObjectChangeListener>	listenerList	= null;
	/**
	 * Stays 0 until setStepLineNumber is called, so an unnumbered object prints and is referenced
	 * as "#0".
	 */
	protected int						stepLineNumber;


	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// The set is created lazily with capacity 1 and load factor 1.0, keeping the per-object
		// cost small when there are few or no listeners.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		// An empty set is turned back into null, so the null check in fireChangeEvent alone means
		// "no listeners".
		if(listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;

	}

	@Override
	protected void fireChangeEvent() {
		if(listenerList == null) return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}

	}

	/**
	 * @return Deep copy of this object.
	 */
	@Override
	public Object clone() {
		// Attributes are copied through setters. Their change events reach no one, because the new
		// object has no listeners yet. The copy keeps step line number 0.
		IfcValveType cloneObject = new IfcValveType();
		
		if(this.GlobalId != null) cloneObject.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null) cloneObject.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null) cloneObject.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Name.clone());
		if(this.Description != null) cloneObject.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)this.Description.clone());
		if(this.ApplicableOccurrence != null) cloneObject.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)this.ApplicableOccurrence.clone());
		if(this.HasPropertySets != null) cloneObject.setHasPropertySets((com.welvorix.step.core.SET)this.HasPropertySets.clone());
		if(this.RepresentationMaps != null) cloneObject.setRepresentationMaps((com.welvorix.step.core.LIST)this.RepresentationMaps.clone());
		if(this.Tag != null) cloneObject.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Tag.clone());
		if(this.ElementType != null) cloneObject.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.ElementType.clone());
		if(this.PredefinedType != null) cloneObject.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcValveTypeEnum)this.PredefinedType.clone());

		// Inverse attributes are not being cloned !!!
		
		return cloneObject;
	}

	/**
	 * @return Shallow copy of this object.
	 */
	@Override
	public Object shallowCopy() {
		// The copy shares the same attribute objects, so changing one of them in place is seen by
		// both. The step line number is not copied.
		IfcValveType cloneObject = new IfcValveType();
		
		if(this.GlobalId != null) cloneObject.setGlobalId(this.GlobalId);
		if(this.OwnerHistory != null) cloneObject.setOwnerHistory(this.OwnerHistory);
		if(this.Name != null) cloneObject.setName(this.Name);
		if(this.Description != null) cloneObject.setDescription(this.Description);
		if(this.ApplicableOccurrence != null) cloneObject.setApplicableOccurrence(this.ApplicableOccurrence);
		if(this.HasPropertySets != null) cloneObject.setHasPropertySets(this.HasPropertySets);
		if(this.RepresentationMaps != null) cloneObject.setRepresentationMaps(this.RepresentationMaps);
		if(this.Tag != null) cloneObject.setTag(this.Tag);
		if(this.ElementType != null) cloneObject.setElementType(this.ElementType);
		if(this.PredefinedType != null) cloneObject.setPredefinedType(this.PredefinedType);

		return cloneObject;
	}
	
	/**
	 * @return String with STEP line number and class name.
	 */
	@Override
	public String toString() {
		// For example "#42 IfcValveType". A subclass would show its own simple name here, while
		// getClassName stays fixed.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	 * @return Name of the external class.
	 */
	@Override
	public String getClassName() {
		return "IfcValveType";
	}

}
