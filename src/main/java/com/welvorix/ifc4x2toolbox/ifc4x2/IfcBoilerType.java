/*
 * Holds a boiler type entity of an IFC model in memory and writes it back as one STEP line. It has
 * ten attributes: PredefinedType is declared here and the other nine are inherited. They arrive
 * through the constructor, setParameters or, by position, through initialize from a parsed
 * parameter list. Each of these entry points ends in resolveInverses, which registers this object
 * in the DefinesType_Inverse set of each attached property set definition. getStepLine writes the
 * attributes back in that same fixed order, and setPredefinedType notifies registered listeners.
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

public class IfcBoilerType extends IfcEnergyConversionDeviceType implements ClassInterface  {

	/**
	 * Type names of the ten non-inverse attributes in STEP order, matching the constructor
	 * parameters and the positions read by initialize; IfcLabel appears three times because Name,
	 * Tag and ElementType all use it.
	 */
	private static final String[] nonInverseAttributes= {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcBoilerTypeEnum"};
	/**
	 * Filled only by setStepParameter and returned unchanged by getStepParameter(); nothing else
	 * in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter =null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when the last listener is
	 * removed, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Entity number written as #N by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcBoilerTypeEnum PredefinedType;
	public IfcBoilerType() {	
	}

	/**
	 * Assigns the fields directly, so no change event fires, then links this object into the
	 * inverse sets of the members of HasPropertySets.
	 */
	public IfcBoilerType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET <IfcPropertySetDefinition> HasPropertySets, LIST <IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcBoilerTypeEnum PredefinedType) {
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
	
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET <IfcPropertySetDefinition> HasPropertySets, LIST <IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcBoilerTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Receives the set that is about to be replaced, before the assignment below overwrites
		// it; resolveInverses then registers this object with the members of the new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Reads positions 0 to 9 in the order of nonInverseAttributes. A list with fewer than ten
	 * entries throws IndexOutOfBoundsException, and an element of the wrong type throws
	 * ClassCastException. The SET and LIST casts are unchecked, so a wrong element type inside
	 * them shows up only once the elements are used.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
			this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
			this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
			this.Name = (IfcLabel)parameters.get(2);
			this.Description = (IfcText)parameters.get(3);
			this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
			this.HasPropertySets = (SET <IfcPropertySetDefinition>)parameters.get(5);
			this.RepresentationMaps = (LIST <IfcRepresentationMap>)parameters.get(6);
			this.Tag = (IfcLabel)parameters.get(7);
			this.ElementType = (IfcLabel)parameters.get(8);
			this.PredefinedType = (IfcBoilerTypeEnum)parameters.get(9);
			resolveInverses();
	}
		
	/**
	 * Runs the superclass teardown first, then drops all listeners so that no further change
	 * events reach them.
	 */
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * For each property set definition in HasPropertySets, creates its DefinesType_Inverse set if
	 * it is missing and adds this object to it; a null HasPropertySets leaves nothing to link.
	 */
	private void resolveInverses() {
		if(HasPropertySets!=null){
			for(IfcPropertySetDefinition item:HasPropertySets){
				if(item.DefinesType_Inverse==null)
					(item).DefinesType_Inverse = new SET <IfcTypeObject>();
				(item).DefinesType_Inverse.add(this);
			}
		}
	}

	String[] getNonInverseAttributeTypes(){
		return IfcBoilerType.nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcBoilerTypeEnum.class};
	}
	
	/**
	 * Names of the attributes that getStepLine writes as '*'. The set built here is always empty,
	 * so an IfcBoilerType writes each attribute either as '$' or as its value.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();			
		
		return redefinedDerivedAttributes;
	}

	/**
	 * No inverse attribute is handled here: setting one by name has no effect, getInverse returns
	 * null and hasInverse returns false for every name.
	 */
	void setInverse(String attributeName, Object value) {
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}

	/**
	 * @return the StepString for the Current Object
	 */
	public String getStepLine(){
		// Starts with '#N= IFCBOILERTYPE(' and appends each attribute in order: '$' when it is
		// null, otherwise its STEP parameter text, followed by a comma, or by ');' after the last
		// one. The flag passed is whether the declared type is an interface; IfcBoilerTypeEnum is
		// a class, so its value is written unwrapped. Example: with stepLineNumber 12,
		// PredefinedType set to WATER and everything else null, the result is '#12=
		// IFCBOILERTYPE($,$,$,$,$,$,$,$,$,.WATER.);'.
		String stepString = new String("#"+stepLineNumber+ "= ");
		stepString = stepString.concat("IFCBOILERTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId!=null) stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory!=null) stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name!=null) stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description!=null) stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) stepString = stepString.concat("*,");
		else if (ApplicableOccurrence!=null) stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) stepString = stepString.concat("*,");
		else if (HasPropertySets!=null) stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) stepString = stepString.concat("*,");
		else if (RepresentationMaps!=null) stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if (Tag!=null) stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) stepString = stepString.concat("*,");
		else if (ElementType!=null) stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if (PredefinedType!=null) stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcBoilerTypeEnum.class.isInterface())+");");
		else stepString = stepString.concat("$);");
		return stepString;
	}
	 /**
	  * Other lines refer to this entity only by its number, for example '#12', so the select flag
	  * is ignored.
	  */
	 public String getStepParameter(boolean isSelectType) {return "#"+stepLineNumber;}
	/**
	 * @return the stepLineNumber
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * @param stepLineNumber the stepLineNumber to set
	 */
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	/**
	 * Unlike the constructor and setParameters, this setter notifies listeners after the
	 * assignment.
	 */
	public void setPredefinedType(IfcBoilerTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * @return the PredefinedType
	 */
	public IfcBoilerTypeEnum getPredefinedType() {
		return PredefinedType;
	}

		
	/**
	 * Records GlobalId and PredefinedType together with whether each is non-null; the other eight
	 * attributes are not checked.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		report.addDemandedAttribute("PredefinedType", PredefinedType!=null);
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	/**
	 * ====================================================================================
	 *  Object Change Listener handling. 
	 *  Internal Use only!!!
	 * ====================================================================================
	 */
	
	/**
	 * Add an ObjectChangeListener to this Object
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// The set starts with capacity 1 and load factor 1, which holds one listener before it
		// grows; adding a listener that is already present leaves the set unchanged.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	/**
	 * remove an ObjectChangeListener from this Object
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Dropping the emptied set restores the null state that fireChangeEvent and
		// addObjectChangeListener test for.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	/**
	 * remove all ObjectChangeListener from this Object
	 */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	
	/**
	 * Fire a Change event to all listeners.
	 */
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterates over a copy, so a listener that adds or removes listeners during its callback
		// causes no ConcurrentModificationException on the set.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * @return a deep Clone of the Object.
	 */	 
	public Object clone() {
		// Each non-null attribute is cloned and passed to its setter, and null attributes stay
		// null. The copy starts with no listeners and stepLineNumber 0, so the change event from
		// setPredefinedType reaches no one.
		IfcBoilerType c = new IfcBoilerType();
		if(this.GlobalId!=null){
			c.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if(this.OwnerHistory!=null){
			c.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if(this.Name!=null){
			c.setName((IfcLabel)this.Name.clone());
		}
		if(this.Description!=null){
			c.setDescription((IfcText)this.Description.clone());
		}
		if(this.ApplicableOccurrence!=null){
			c.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
		}
		if(this.HasPropertySets!=null){
			c.setHasPropertySets((SET <IfcPropertySetDefinition>)this.HasPropertySets.clone());
		}
		if(this.RepresentationMaps!=null){
			c.setRepresentationMaps((LIST <IfcRepresentationMap>)this.RepresentationMaps.clone());
		}
		if(this.Tag!=null){
			c.setTag((IfcLabel)this.Tag.clone());
		}
		if(this.ElementType!=null){
			c.setElementType((IfcLabel)this.ElementType.clone());
		}
		if(this.PredefinedType!=null){
			c.setPredefinedType((IfcBoilerTypeEnum)this.PredefinedType.clone());
		}
		return c;
	}


	/**
	 * @return a shallowCopy
	 */
	public Object shallowCopy() {
		// Passes the same references to the copy, so both objects share every attribute value,
		// including the HasPropertySets and RepresentationMaps collections.
		IfcBoilerType c = new IfcBoilerType();
		if(this.GlobalId!=null){
			c.setGlobalId(this.GlobalId);
		}
		if(this.OwnerHistory!=null){
			c.setOwnerHistory(this.OwnerHistory);
		}
		if(this.Name!=null){
			c.setName(this.Name);
		}
		if(this.Description!=null){
			c.setDescription(this.Description);
		}
		if(this.ApplicableOccurrence!=null){
			c.setApplicableOccurrence(this.ApplicableOccurrence);
		}
		if(this.HasPropertySets!=null){
			c.setHasPropertySets(this.HasPropertySets);
		}
		if(this.RepresentationMaps!=null){
			c.setRepresentationMaps(this.RepresentationMaps);
		}
		if(this.Tag!=null){
			c.setTag(this.Tag);
		}
		if(this.ElementType!=null){
			c.setElementType(this.ElementType);
		}
		if(this.PredefinedType!=null){
			c.setPredefinedType(this.PredefinedType);
		}
		return c;
	}

	/**
	 * @return the step line number and the simple class name
	 */
	public String toString() {
		// Produces, for example, '#12 IfcBoilerType'; getClass() makes a subclass show its own
		// simple name.
		return "#"+getStepLineNumber()+" "+  this.getClass().getSimpleName();
	}

	public String getClassName() { return "IfcBoilerType";}

}
