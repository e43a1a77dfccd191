/*
 * Represents a structural surface reaction as a STEP entity with ten attributes: nine inherited
 * from the superclass and PredefinedType declared here. The constructor, setParameters and
 * initialize each fill the attributes in one fixed order. Each of them then calls resolveInverses,
 * which adds this object to the back-reference sets of its placement and product shape.
 * getStepLine turns the attributes into one STEP record, and other records refer to it through
 * getStepParameter by its line number. clone copies the attributes deeply and shallowCopy shares
 * them. Registered listeners hear of each setPredefinedType call.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcStructuralSurfaceReaction extends IfcStructuralReaction implements ClassInterface {
	/**
	 * Type names in the order that the constructor parameters and the indexes read by initialize
	 * use. getNonInverseAttributeClasses returns the matching classes at the same positions, so
	 * one array cannot change without the other. IfcLabel appears twice because Name and
	 * ObjectType share that type.
	 */
	private static final String nonInverseAttributes[] = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcStructuralLoad", "IfcGlobalOrLocalEnum", "IfcStructuralSurfaceActivityTypeEnum"};
	
	/**
	 * Raw parameter list kept through setStepParameter and getStepParameter; no other code in this
	 * class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while no listener is registered: it is created on the first add and reset to null
	 * when the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number printed after '#' in getStepLine, toString and getStepParameter; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	protected IfcStructuralSurfaceActivityTypeEnum PredefinedType;
	
	/**
	 * Leaves every attribute null and registers no back-references; clone and shallowCopy start
	 * from this state.
	 */
	public IfcStructuralSurfaceReaction(){
	}
	
	/**
	 * Assigns the fields directly, so no change event fires. Inverse registration happens only
	 * after every field is set.
	 */
	public IfcStructuralSurfaceReaction(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal, IfcStructuralSurfaceActivityTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Same assignments as the constructor, followed by resolveInverses. Unlike setPredefinedType,
	 * it notifies no listeners.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal, IfcStructuralSurfaceActivityTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		AppliedLoad = (IfcStructuralLoad)parameters.get(7);
		GlobalOrLocal = (IfcGlobalOrLocalEnum)parameters.get(8);
		PredefinedType = (IfcStructuralSurfaceActivityTypeEnum)parameters.get(9);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Drops the listeners after the superclass teardown, so later setPredefinedType calls
		// notify nobody.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Creates each back-reference SET lazily on first use. The representation is registered only
	 * when it is an IfcProductDefinitionShape, so other representation types get no link back to
	 * this product.
	 */
	private void resolveInverses(){
		if(ObjectPlacement != null){
			if(ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if((Representation != null) && Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call; positions line up one-to-one with nonInverseAttributes.
		return new Class<?>[]{
			IfcGloballyUniqueId.class, 
			IfcOwnerHistory.class, 
			IfcLabel.class, 
			IfcText.class, 
			IfcLabel.class, 
			IfcObjectPlacement.class, 
			IfcProductRepresentation.class, 
			IfcStructuralLoad.class, 
			IfcGlobalOrLocalEnum.class, 
			IfcStructuralSurfaceActivityTypeEnum.class
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is empty, so none of the contains checks in getStepLine match and no attribute
		// is ever written as '*'.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCSTRUCTURALSURFACEREACTION($,$,$,$,$,$,$,$,$,$);" with ten '$' markers, one per
		// attribute in nonInverseAttributes order.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALSURFACEREACTION(");
		// Each attribute is written as '*' if it is redefined as derived, as its own step
		// parameter text if it is set, or as '$' if it is null. A comma follows each value except
		// the last.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if(GlobalId != null)stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if(OwnerHistory != null)stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if(Name != null)stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if(Description != null)stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if(ObjectType != null)stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
		else if(ObjectPlacement != null)stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
		else if(Representation != null)stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("AppliedLoad")) stepString = stepString.concat("*,");
		else if(AppliedLoad != null)stepString = stepString.concat(((RootInterface)AppliedLoad).getStepParameter(IfcStructuralLoad.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalOrLocal")) stepString = stepString.concat("*,");
		else if(GlobalOrLocal != null)stepString = stepString.concat(((RootInterface)GlobalOrLocal).getStepParameter(IfcGlobalOrLocalEnum.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// The last attribute closes the record with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if(PredefinedType != null)stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcStructuralSurfaceActivityTypeEnum.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	
	@Override
	public String getStepParameter(boolean isSelectType){
		// Returns only the "#n" reference that other records use to point here; isSelectType has
		// no effect on the result.
		return "#"+stepLineNumber;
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
	 * Fires the change event after assigning. It does not call resolveInverses, because
	 * PredefinedType has no back-reference.
	 */
	public void setPredefinedType(IfcStructuralSurfaceActivityTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcStructuralSurfaceActivityTypeEnum getPredefinedType(){
		return PredefinedType;
	}
	
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only these four attributes are reported as required. Name, Description, ObjectType,
		// OwnerHistory, ObjectPlacement and Representation may stay null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("AppliedLoad", AppliedLoad != null);
		report.addDemandedAttribute("GlobalOrLocal", GlobalOrLocal != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener){
		// A capacity of 1 with load factor 1 keeps the set small for a single listener. Adding the
		// same listener twice keeps one entry.
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		
		listenerList.remove(listener);
		// Resetting to null when the set becomes empty lets fireChangeEvent return at its first
		// check.
		if(listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	protected void fireChangeEvent(){
		if(listenerList == null) return;
		
		// Iterates over a copy, so a listener may add or remove listeners while being notified
		// without causing a ConcurrentModificationException.
		for (Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator(); iter.hasNext();) {
			(iter.next()).ifcModelObjectChange(this);
		}
	}
	
	public Object clone(){
		// Each non-null attribute is cloned and passed through its setter. The copy keeps
		// stepLineNumber 0 and has no listeners, so the setPredefinedType event reaches no one.
		IfcStructuralSurfaceReaction ifcStructuralSurfaceReaction  = new IfcStructuralSurfaceReaction();
		if(GlobalId != null)
			ifcStructuralSurfaceReaction.setGlobalId((IfcGloballyUniqueId)((CloneableObject)GlobalId).clone());
		if(OwnerHistory != null)
			ifcStructuralSurfaceReaction.setOwnerHistory((IfcOwnerHistory)((CloneableObject)OwnerHistory).clone());
		if(Name != null)
			ifcStructuralSurfaceReaction.setName((IfcLabel)((CloneableObject)Name).clone());
		if(Description != null)
			ifcStructuralSurfaceReaction.setDescription((IfcText)((CloneableObject)Description).clone());
		if(ObjectType != null)
			ifcStructuralSurfaceReaction.setObjectType((IfcLabel)((CloneableObject)ObjectType).clone());
		if(ObjectPlacement != null)
			ifcStructuralSurfaceReaction.setObjectPlacement((IfcObjectPlacement)((CloneableObject)ObjectPlacement).clone());
		if(Representation != null)
			ifcStructuralSurfaceReaction.setRepresentation((IfcProductRepresentation)((CloneableObject)Representation).clone());
		if(AppliedLoad != null)
			ifcStructuralSurfaceReaction.setAppliedLoad((IfcStructuralLoad)((CloneableObject)AppliedLoad).clone());
		if(GlobalOrLocal != null)
			ifcStructuralSurfaceReaction.setGlobalOrLocal((IfcGlobalOrLocalEnum)((CloneableObject)GlobalOrLocal).clone());
		if(PredefinedType != null)
			ifcStructuralSurfaceReaction.setPredefinedType((IfcStructuralSurfaceActivityTypeEnum)((CloneableObject)PredefinedType).clone());
		return ifcStructuralSurfaceReaction;
	}

	public Object shallowCopy(){
		// The copy refers to the same attribute objects as this one, so changing a shared
		// attribute object shows in both.
		IfcStructuralSurfaceReaction ifcStructuralSurfaceReaction  = new IfcStructuralSurfaceReaction();
		if(GlobalId != null)
			ifcStructuralSurfaceReaction.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcStructuralSurfaceReaction.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcStructuralSurfaceReaction.setName(Name);
		if(Description != null)
			ifcStructuralSurfaceReaction.setDescription(Description);
		if(ObjectType != null)
			ifcStructuralSurfaceReaction.setObjectType(ObjectType);
		if(ObjectPlacement != null)
			ifcStructuralSurfaceReaction.setObjectPlacement(ObjectPlacement);
		if(Representation != null)
			ifcStructuralSurfaceReaction.setRepresentation(Representation);
		if(AppliedLoad != null)
			ifcStructuralSurfaceReaction.setAppliedLoad(AppliedLoad);
		if(GlobalOrLocal != null)
			ifcStructuralSurfaceReaction.setGlobalOrLocal(GlobalOrLocal);
		if(PredefinedType != null)
			ifcStructuralSurfaceReaction.setPredefinedType(PredefinedType);
		return ifcStructuralSurfaceReaction;
	}
	
	@Override
	public String toString(){
		// Uses the runtime class name, giving for example "#12 IfcStructuralSurfaceReaction".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcStructuralSurfaceReaction";
	}

	/**
	 * This entity has no inverse attributes of its own: setInverse ignores every call, getInverse
	 * returns null and hasInverse returns false for any name.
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

}
