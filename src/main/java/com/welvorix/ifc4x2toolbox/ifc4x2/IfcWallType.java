/*
 * Models a wall type entity that is filled in by its constructor, by setParameters or by
 * initialize from parsed step parameters, and is then written back out as one step line. Each of
 * those three paths stores the ten attributes in schema order and then calls resolveInverses,
 * which adds this object to the DefinesType_Inverse set of each referenced property set
 * definition. getStepLine writes the attributes in the same order as nonInverseAttributes and
 * getNonInverseAttributeClasses, so the three must stay index-aligned. Change listeners are
 * created lazily and are notified only by setPredefinedType.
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

public class IfcWallType extends IfcBuildingElementType implements ClassInterface {


	/**
	 * Type names of the ten explicit attributes in step order, matching
	 * getNonInverseAttributeClasses and the parameter positions read by initialize; IfcLabel
	 * appears three times because Name, Tag and ElementType share it.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId",
															 "IfcOwnerHistory",
															 "IfcLabel",
															 "IfcText",
															 "IfcIdentifier",
															 "SET<IfcPropertySetDefinition>",
															 "LIST<IfcRepresentationMap>",
															 "IfcLabel",
															 "IfcLabel",
															 "IfcWallTypeEnum"
															 };
	
	protected IfcWallTypeEnum PredefinedType;
	
	/**
	 * Stays null until the first listener is added and goes back to null when the last one is
	 * removed, so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;	// listener part
	
	/**
	 * Instance number used both in "#n" references and at the start of the step line; it is 0
	 * until setStepLineNumber is called.
	 */
	protected int stepLineNumber;								// Step file handling part
	private ArrayList<CloneableObject> stepParameter = null;
	
	
	/**
	 * Leaves every attribute null; clone and shallowCopy start from this and fill fields through
	 * setters.
	 */
	public IfcWallType() 
	{
	}

	public IfcWallType( IfcGloballyUniqueId GlobalId, 
							   IfcOwnerHistory OwnerHistory, 
							   IfcLabel Name, 
							   IfcText Description, 
							   IfcIdentifier ApplicableOccurrence, 
							   SET<IfcPropertySetDefinition> HasPropertySets, 
							   LIST<IfcRepresentationMap> RepresentationMaps, 
							   IfcLabel Tag, 
							   IfcLabel ElementType, 
							   IfcWallTypeEnum PredefinedType) 
	{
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
		
		// Links this type into each property set's inverse set as soon as the object is built.
		resolveInverses();
	}

	public void setParameters( IfcGloballyUniqueId GlobalId, 
								IfcOwnerHistory OwnerHistory, 
								IfcLabel Name, 
								IfcText Description, 
								IfcIdentifier ApplicableOccurrence, 
								SET<IfcPropertySetDefinition> HasPropertySets, 
								LIST<IfcRepresentationMap> RepresentationMaps, 
								IfcLabel Tag, 
								IfcLabel ElementType, 
								IfcWallTypeEnum PredefinedType) 
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Called with the current set before the field is overwritten, because after the
		// assignment the previous property sets are no longer reachable from this object.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		
		resolveInverses();
	}
	
	// Step file handling part
	void initialize(ArrayList<CloneableObject> parameters) 
	{
		// Positions 0 to 9 follow nonInverseAttributes; a list shorter than ten throws
		// IndexOutOfBoundsException and a value of the wrong type throws ClassCastException, while
		// SET and LIST are cast without element checks.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET) parameters.get(5);
		RepresentationMaps = (LIST) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcWallTypeEnum) parameters.get(9);
		
		resolveInverses();
	}
	
	void destruct() {
		// Inherited state is released first, then the listeners are dropped.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
		// A null HasPropertySets creates no back links.
		if(HasPropertySets != null) {
			for(IfcPropertySetDefinition hasPropertySet : HasPropertySets) {
				// The inverse set on a property set is created on first use.
				if(hasPropertySet.DefinesType_Inverse == null) {
					hasPropertySet.DefinesType_Inverse = new SET();
				}
				hasPropertySet.DefinesType_Inverse.add(this);
			}
		}

	}
	
	String[] getNonInverseAttributeTypes() 
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() 
	{
		// A new array on each call, in the same order as nonInverseAttributes; SET and LIST stand
		// for the two aggregate attributes.
		return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcWallTypeEnum.class};
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// No attribute is added, so the set is empty and every "*" branch in getStepLine is
		// skipped; the set is rebuilt on each of the ten calls per step line.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
				
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine()
	{
		// With stepLineNumber 12 the line starts "#12= IFCWALLTYPE(".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCWALLTYPE(");
		
		// Each attribute becomes "*" if redefined as derived, its own step parameter if set, or
		// "$" if null, followed by a comma; the isInterface() flag tells the value whether to wrap
		// itself as a select value.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if(GlobalId != null) {
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if(OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if(Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if(Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else if(ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else if(HasPropertySets != null) {
			// For the aggregate the flag comes from the element class, not from SET.
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else if(RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if(Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else if(ElementType != null) {
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		// The last attribute closes with ");" instead of a comma; with only PredefinedType set to
		// SHEAR the result is "#12= IFCWALLTYPE($,$,$,$,$,$,$,$,$,.SHEAR.);".
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if(PredefinedType != null) {
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcWallTypeEnum.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		// Other lines refer to this entity only by "#" and its number, whatever isSelectType is.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() 
	{
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number) 
	{
		stepLineNumber = number;
	}
	
	
	
	//-------------------------Attribute Bereich-------------------------

	
	//PredefinedType
	public void setPredefinedType(IfcWallTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		
		// Only this setter notifies listeners; the constructors, setParameters and initialize
		// assign fields directly.
		fireChangeEvent();
	}
	public IfcWallTypeEnum getPredefinedType() {
		return PredefinedType;}
	
	
	//-------------------------Ende Attribute-------------------------------
	

	
	
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are checked as demanded; each entry records whether the
		// field is non-null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		
		return report;
	}
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter) 
	{
		stepParameter = parameter;
	}
	
	
	ArrayList<CloneableObject> getStepParameter() 
	{
		return stepParameter;
	}
	
	//----------Listener Part--------------------
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		// Capacity 1 with load factor 1 keeps the set small for a single listener.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) 
	{
		if(listenerList == null) return;
		
		listenerList.remove(listener);
		// An emptied set is dropped so fireChangeEvent can return early.
		if(listenerList.size() == 0) listenerList = null;
	}
		
	public void removeAllObjectChangeListeners() 
	{
		listenerList = null;
	}
	
	protected void fireChangeEvent() 
	{
		if(listenerList == null) return;
		
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@SuppressWarnings("unchecked")
	public Object clone() {
		// Each set attribute is cloned and passed through a setter; listeners and the step line
		// number are not copied, so the copy has number 0.
		IfcWallType ifcWallType = new IfcWallType();
		
		if(GlobalId != null) ifcWallType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null) ifcWallType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null) ifcWallType.setName((IfcLabel) Name.clone());
		if(Description != null) ifcWallType.setDescription((IfcText) Description.clone());
		if(ApplicableOccurrence != null) ifcWallType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if(HasPropertySets != null) ifcWallType.setHasPropertySets((SET) HasPropertySets.clone());
		if(RepresentationMaps != null) ifcWallType.setRepresentationMaps((LIST) RepresentationMaps.clone());
		if(Tag != null) ifcWallType.setTag((IfcLabel) Tag.clone());
		if(ElementType != null) ifcWallType.setElementType((IfcLabel) ElementType.clone());
		if(PredefinedType != null) ifcWallType.setPredefinedType((IfcWallTypeEnum) PredefinedType.clone());
		
		return ifcWallType;
	}

	public Object shallowCopy() {
		// Same as clone except the copy shares the attribute objects with this one.
		IfcWallType ifcWallType = new IfcWallType();
		
		if(GlobalId != null) ifcWallType.setGlobalId((IfcGloballyUniqueId) GlobalId);
		if(OwnerHistory != null) ifcWallType.setOwnerHistory((IfcOwnerHistory) OwnerHistory);
		if(Name != null) ifcWallType.setName((IfcLabel) Name);
		if(Description != null) ifcWallType.setDescription((IfcText) Description);
		if(ApplicableOccurrence != null) ifcWallType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence);
		if(HasPropertySets != null) ifcWallType.setHasPropertySets((SET) HasPropertySets);
		if(RepresentationMaps != null) ifcWallType.setRepresentationMaps((LIST) RepresentationMaps);
		if(Tag != null) ifcWallType.setTag((IfcLabel) Tag);
		if(ElementType != null) ifcWallType.setElementType((IfcLabel) ElementType);
		if(PredefinedType != null) ifcWallType.setPredefinedType((IfcWallTypeEnum) PredefinedType);
		
		return ifcWallType;
	}
	
	public String toString() {
		// Gives, for example, "#12 IfcWallType"; the runtime class name is used, so a subclass
		// shows its own name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName() {
		return "IfcWallType";
	}

	
	/**
	 * No inverse attribute is handled here: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) 
	{
	}
	
	Object getInverse(String attributeName) 
	{				
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}

}
