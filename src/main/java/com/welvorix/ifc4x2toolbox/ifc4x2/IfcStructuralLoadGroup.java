package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

/*
 * Represents the ifc4x2 class IfcStructuralLoadGroup.
 */
public class IfcStructuralLoadGroup extends IfcGroup implements ClassInterface {

	/* Attribute string types in the correct order for super attributes first. */
	private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcLoadGroupTypeEnum", "IfcActionTypeEnum", "IfcActionSourceTypeEnum", "IfcRatioMeasure", "IfcLabel"};
	/* Ordered list of attributes as required by the STEP file format. */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/* Set of listeners for listening to changes in this object. */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/* Stores the step file line number for this object. */
	protected int stepLineNumber;
	/* Object attributes, as defined in the ifc4x2 model */
	protected IfcLoadGroupTypeEnum PredefinedType;
	protected IfcActionTypeEnum ActionType;
	protected IfcActionSourceTypeEnum ActionSource;
	protected IfcRatioMeasure Coefficient;
	protected IfcLabel Purpose;
	/* The folowing attributes are part of inverse relationships and must only be changed from within other instances. */
	protected SET<IfcStructuralResultGroup> SourceOfResultGroup_Inverse;
	protected SET<IfcStructuralAnalysisModel> LoadGroupFor_Inverse;

	/** Empty constructor for a new IfcStructuralLoadGroup object. */
	public IfcStructuralLoadGroup(){
	}
	
	
	/** Constructor with all attributes as defined in the ifc4x2 model. */
	public IfcStructuralLoadGroup(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLoadGroupTypeEnum PredefinedType, IfcActionTypeEnum ActionType, IfcActionSourceTypeEnum ActionSource, IfcRatioMeasure Coefficient, IfcLabel Purpose){
		// The constructor and setParameters assign fields directly. They fire no change event and
		// leave both inverse sets untouched.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.PredefinedType = PredefinedType;
		this.ActionType = ActionType;
		this.ActionSource = ActionSource;
		this.Coefficient = Coefficient;
		this.Purpose = Purpose;
		resolveInverses();
	}

	/** Set all attributes as defined in the ifc4x2 model. */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLoadGroupTypeEnum PredefinedType, IfcActionTypeEnum ActionType, IfcActionSourceTypeEnum ActionSource, IfcRatioMeasure Coefficient, IfcLabel Purpose){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.PredefinedType = PredefinedType;
		this.ActionType = ActionType;
		this.ActionSource = ActionSource;
		this.Coefficient = Coefficient;
		this.Purpose = Purpose;
		resolveInverses();
	}

	/** Initialize by the step file parser. */
	@Override
	void initialize(java.util.ArrayList<CloneableObject> parameters){
		// Indices 0 to 4 hold the inherited attributes and 5 to 9 those declared here. initialize,
		// nonInverseAttributes and getNonInverseAttributeClasses must keep the same order;
		// reordering one alone puts values into the wrong fields when reading or writing.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		PredefinedType = (IfcLoadGroupTypeEnum)parameters.get(5);
		ActionType = (IfcActionTypeEnum)parameters.get(6);
		ActionSource = (IfcActionSourceTypeEnum)parameters.get(7);
		Coefficient = (IfcRatioMeasure)parameters.get(8);
		Purpose = (IfcLabel)parameters.get(9);
		resolveInverses();
	}

	/** Invoked upon object deletion for cleanup of this object and all referenced objects. */
	@Override
	void destruct(){
		super.destruct();
		listenerList = null;
		// The inverse sets are released together with the listeners. Nothing in this class fills
		// them; constructors and initialize leave them as they are.
		SourceOfResultGroup_Inverse = null;
		LoadGroupFor_Inverse = null;
	}

	/* Resolves inverse relationships to other objects; this class has none to resolve. */
	private void resolveInverses(){
	}

	/* Gets the type names of the non-inverse attributes. */
	@Override
	String[] getNonInverseAttributeTypes(){
		return this.nonInverseAttributes;
	}

	/* Gets the classes of the non-inverse attributes. */
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// Must match nonInverseAttributes entry for entry. IfcLabel appears three times, at
		// positions 2, 4 and 9.
		return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcLoadGroupTypeEnum.class, IfcActionTypeEnum.class, IfcActionSourceTypeEnum.class, IfcRatioMeasure.class, IfcLabel.class};
	}

	/* Returns all attributes which are derived or redefines at this class level. */
	@Override
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes(){
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		
		return redefinedDerivedAttributes;
	}

	/* Returns this object as step-string. */
	@Override
	public String getStepLine(){
		// Writes one STEP data line with the ten attributes in nonInverseAttributes order. An
		// attribute listed as redefined or derived is written as "*", a null one as "$". At this
		// class level that set is empty, so a fresh object with stepLineNumber 7 yields "#7=
		// IFCSTRUCTURALLOADGROUP($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
	
		stepString = stepString.concat("IFCSTRUCTURALLOADGROUP(");
		
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) 
			stepString = stepString.concat("*,");
		else if(GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) 
			stepString = stepString.concat("*,");
		else if(OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("Name")) 
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("Description")) 
			stepString = stepString.concat("*,");
		else if(Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) 
			stepString = stepString.concat("*,");
		else if(ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) 
			stepString = stepString.concat("*,");
		else if(PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcLoadGroupTypeEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("ActionType")) 
			stepString = stepString.concat("*,");
		else if(ActionType != null)
			stepString = stepString.concat(((RootInterface)ActionType).getStepParameter(IfcActionTypeEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("ActionSource")) 
			stepString = stepString.concat("*,");
		else if(ActionSource != null)
			stepString = stepString.concat(((RootInterface)ActionSource).getStepParameter(IfcActionSourceTypeEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("Coefficient")) 
			stepString = stepString.concat("*,");
		else if(Coefficient != null)
			stepString = stepString.concat(((RootInterface)Coefficient).getStepParameter(IfcRatioMeasure.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		// Purpose is the last attribute and closes the record with ");". An attribute added after
		// it must take over the closing text.
		if(getRedefinedDerivedAttributeTypes().contains("Purpose")) 
			stepString = stepString.concat("*);");
		else if(Purpose != null)
			stepString = stepString.concat(((RootInterface)Purpose).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
			
		return stepString;
	}

	/* Gets the step parameter of this object */
	@Override
	public String getStepParameter(boolean isSelectType){
		// A reference is always "#" plus the line number, e.g. "#7", whatever isSelectType says.
		return "#" + stepLineNumber;
	}

	/* Gets the step line number of this object. */
	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	/* Sets the step line number of this object. */
	@Override
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}

	/* Getter for inverse attribute SourceOfResultGroup. */
	public SET<IfcStructuralResultGroup> getSourceOfResultGroup_Inverse(){
		// Returns a new SET built from the inverse set rather than the field itself, so changing
		// the result does not change this object. Returns null while the set is unset.
		if(SourceOfResultGroup_Inverse != null)
			return new SET<IfcStructuralResultGroup>(SourceOfResultGroup_Inverse);
		return null;
	}

	/* Getter for inverse attribute LoadGroupFor. */
	public SET<IfcStructuralAnalysisModel> getLoadGroupFor_Inverse(){
		if(LoadGroupFor_Inverse != null)
			return new SET<IfcStructuralAnalysisModel>(LoadGroupFor_Inverse);
		return null;
	}

	/* Setter for attribute PredefinedType. */
	public void setPredefinedType(IfcLoadGroupTypeEnum PredefinedType){
		// Each setter fires a change event, even when the value is null or equal to the old one.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/* Getter for attribute PredefinedType. */
	public IfcLoadGroupTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	/* Setter for attribute ActionType. */
	public void setActionType(IfcActionTypeEnum ActionType){
		this.ActionType = ActionType;
		fireChangeEvent();
	}

	/* Getter for attribute ActionType. */
	public IfcActionTypeEnum getActionType(){
		return ActionType;
	}

	/* Setter for attribute ActionSource. */
	public void setActionSource(IfcActionSourceTypeEnum ActionSource){
		this.ActionSource = ActionSource;
		fireChangeEvent();
	}

	/* Getter for attribute ActionSource. */
	public IfcActionSourceTypeEnum getActionSource(){
		return ActionSource;
	}

	/* Setter for attribute Coefficient. */
	public void setCoefficient(IfcRatioMeasure Coefficient){
		this.Coefficient = Coefficient;
		fireChangeEvent();
	}

	/* Getter for attribute Coefficient. */
	public IfcRatioMeasure getCoefficient(){
		return Coefficient;
	}

	/* Setter for attribute Purpose. */
	public void setPurpose(IfcLabel Purpose){
		this.Purpose = Purpose;
		fireChangeEvent();
	}

	/* Getter for attribute Purpose. */
	public IfcLabel getPurpose(){
		return Purpose;
	}

	/* Check if all demanded attributes are set. */
	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		// Four attributes are demanded. OwnerHistory, Name, Description, ObjectType, Coefficient
		// and Purpose may stay null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		report.addDemandedAttribute("ActionType", ActionType != null);
		report.addDemandedAttribute("ActionSource", ActionSource != null);
		
		
		return report;
	}
	
	/* Setter for the step parameter (only for internal use) */
	@Override
	void setStepParameter(java.util.ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	/* Getter for the step parameter (only for internal use) */
	@Override
	java.util.ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	/* Add an object change listener for listening to changes in this object. */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		// Capacity 1 with load factor 1.0 keeps the set small for a single listener. A listener
		// already present is not added again.
		if(this.listenerList == null)	
			this.listenerList = new java.util.HashSet<ObjectChangeListener>(1, (float)1.0); 
		this.listenerList.add(listener);
	}

	/* Remove an object change listener. */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(this.listenerList == null)	
			return;
		this.listenerList.remove(listener);
		// An empty set is dropped, so fireChangeEvent returns at its null check.
		if(this.listenerList.size() == 0)
			this.listenerList = null;
	}

	/**	Removes all object change listeners. */
	@Override
	public void removeAllObjectChangeListeners(){
		this.listenerList = null;
	}

	/* Notify all listeners of a change in this object. */
	@Override
	protected void fireChangeEvent(){
		if(this.listenerList == null)
			return;
		
		for(ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(this.listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/* Get a deep copy of this object, including copies of all attribute objects. */
	@Override
	public Object clone(){
		// Every attribute is cloned, OwnerHistory included, so the copy gets its own owner history
		// object. The inverse sets and stepLineNumber are not copied. The setters notify nobody
		// because the new object has no listeners.
		IfcStructuralLoadGroup ifcStructuralLoadGroup = new IfcStructuralLoadGroup();
		
		if(this.GlobalId != null)
			ifcStructuralLoadGroup.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null)
			ifcStructuralLoadGroup.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null)
			ifcStructuralLoadGroup.setName((IfcLabel)this.Name.clone());
		if(this.Description != null)
			ifcStructuralLoadGroup.setDescription((IfcText)this.Description.clone());
		if(this.ObjectType != null)
			ifcStructuralLoadGroup.setObjectType((IfcLabel)this.ObjectType.clone());
		if(this.PredefinedType != null)
			ifcStructuralLoadGroup.setPredefinedType((IfcLoadGroupTypeEnum)this.PredefinedType.clone());
		if(this.ActionType != null)
			ifcStructuralLoadGroup.setActionType((IfcActionTypeEnum)this.ActionType.clone());
		if(this.ActionSource != null)
			ifcStructuralLoadGroup.setActionSource((IfcActionSourceTypeEnum)this.ActionSource.clone());
		if(this.Coefficient != null)
			ifcStructuralLoadGroup.setCoefficient((IfcRatioMeasure)this.Coefficient.clone());
		if(this.Purpose != null)
			ifcStructuralLoadGroup.setPurpose((IfcLabel)this.Purpose.clone());
		return ifcStructuralLoadGroup;
	}

	/* Get a shallow copy of this object; the attribute objects are shared with the copy. */
	@Override
	public Object shallowCopy(){
		// Attribute objects, OwnerHistory included, are shared with the copy. The copy's inverse
		// sets stay null.
		IfcStructuralLoadGroup ifcStructuralLoadGroup = new IfcStructuralLoadGroup();
		
		if(this.GlobalId != null)
			ifcStructuralLoadGroup.setGlobalId(this.GlobalId);
		if(this.OwnerHistory != null)
			ifcStructuralLoadGroup.setOwnerHistory(this.OwnerHistory);
		if(this.Name != null)
			ifcStructuralLoadGroup.setName(this.Name);
		if(this.Description != null)
			ifcStructuralLoadGroup.setDescription(this.Description);
		if(this.ObjectType != null)
			ifcStructuralLoadGroup.setObjectType(this.ObjectType);
		if(this.PredefinedType != null)
			ifcStructuralLoadGroup.setPredefinedType(this.PredefinedType);
		if(this.ActionType != null)
			ifcStructuralLoadGroup.setActionType(this.ActionType);
		if(this.ActionSource != null)
			ifcStructuralLoadGroup.setActionSource(this.ActionSource);
		if(this.Coefficient != null)
			ifcStructuralLoadGroup.setCoefficient(this.Coefficient);
		if(this.Purpose != null)
			ifcStructuralLoadGroup.setPurpose(this.Purpose);
		return ifcStructuralLoadGroup;
	}

	/* Returns a description text of this object. */
	@Override
	public String toString(){
		// E.g. "#7 IfcStructuralLoadGroup".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/* Returns the class name of this object. */
	@Override
	public String getClassName(){
		return "IfcStructuralLoadGroup";
	}

	@Override
	void setInverse(String attributeName, Object value){
	}

	@Override
	Object getInverse(String attributeName){
		return null;
	}

	@Override
	boolean hasInverse(String attributeName){
		return false;
	}

}
