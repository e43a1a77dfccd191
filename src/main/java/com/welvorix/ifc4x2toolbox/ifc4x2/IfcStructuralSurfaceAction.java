/*
 * Models one IFC structural surface action as a STEP entity with twelve attributes, in the fixed
 * order given by nonInverseAttributes. The attributes are filled by the constructor, by
 * setParameters, or by initialize from a positional parameter list, and each of these also
 * registers this object in the inverse sets of its placement and shape. getStepLine turns the
 * attributes into one STEP data line, and other entities refer to this object through
 * getStepParameter as "#n". The two setters defined here notify registered listeners, while clone
 * and shallowCopy build a new object through setters, either copying or sharing the attribute
 * values.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
* P = PRECISE
* L = VARIABLE
*/
public class IfcStructuralSurfaceAction extends IfcStructuralAction implements ClassInterface {

	/**
	 * STEP type names of the attributes, indexed like the parameter list in initialize and the
	 * classes in getNonInverseAttributeClasses; reordering one without the others misaligns
	 * parsing and writing.
	 */
	private static final String[] nonInverseAttributes = new String[]{
	/*GlobalId*/	"IfcGloballyUniqueId",
		/*OwnerHistory*/	"IfcOwnerHistory",
		/*Name*/	"IfcLabel",
		/*Description*/	"IfcText",
		/*ObjectType*/	"IfcLabel",
		/*ObjectPlacement*/	"IfcObjectPlacement",
		/*Representation*/	"IfcProductRepresentation",
		/*AppliedLoad*/	"IfcStructuralLoad",
		/*GlobalOrLocal*/	"IfcGlobalOrLocalEnum",
		/*DestabilizingLoad*/	"IfcBoolean",
		/*ProjectedOrTrue*/	"IfcProjectedOrTrueLengthEnum",
		/*PredefinedType*/	"IfcStructuralSurfaceActivityTypeEnum"};

	/**
	 * Holds whatever list setStepParameter received; this class only stores it and hands it back.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Created on the first addObjectChangeListener and set back to null when emptied, so null
	 * means no listeners and fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * The n in "#n", used by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called, and clone and shallowCopy do not copy it.
	 */
	protected int stepLineNumber;

	/**
	 * A null value is written as $ by getStepLine.
	 */
	protected IfcProjectedOrTrueLengthEnum ProjectedOrTrue;	// [P, NULL]
	/**
	 * One of the four attributes that checkDemandedAttributes reports as required.
	 */
	protected IfcStructuralSurfaceActivityTypeEnum PredefinedType;	// [P]


	/****************************  Methods  **********************************/

	public IfcStructuralSurfaceAction() {

	}
	
	/**
	 * Assigns the fields directly, so no change event fires even if listeners exist;
	 * resolveInverses then links this object to its placement and shape.
	 */
	public IfcStructuralSurfaceAction(IfcGloballyUniqueId GlobalId,
	IfcOwnerHistory OwnerHistory,
	IfcLabel Name,
	IfcText Description,
	IfcLabel ObjectType,
	IfcObjectPlacement ObjectPlacement,
	IfcProductRepresentation Representation,
	IfcStructuralLoad AppliedLoad,
	IfcGlobalOrLocalEnum GlobalOrLocal,
	IfcBoolean DestabilizingLoad,
	IfcProjectedOrTrueLengthEnum ProjectedOrTrue,
	IfcStructuralSurfaceActivityTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		this.DestabilizingLoad = DestabilizingLoad;
		this.ProjectedOrTrue = ProjectedOrTrue;
		this.PredefinedType = PredefinedType;
		resolveInverses();
		
	}

	/**
	 * Same assignments as the full constructor, also without a change event; only the new
	 * ObjectPlacement and Representation are linked by resolveInverses.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcStructuralLoad AppliedLoad,
			IfcGlobalOrLocalEnum GlobalOrLocal,
			IfcBoolean DestabilizingLoad,
			IfcProjectedOrTrueLengthEnum ProjectedOrTrue,
			IfcStructuralSurfaceActivityTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		this.DestabilizingLoad = DestabilizingLoad;
		this.ProjectedOrTrue = ProjectedOrTrue;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Index i must hold the attribute of position i in nonInverseAttributes; a shorter list throws
	 * IndexOutOfBoundsException, an element of another type throws ClassCastException, and null
	 * elements simply leave the attribute null.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.AppliedLoad = (IfcStructuralLoad) parameters.get(7);
		this.GlobalOrLocal = (IfcGlobalOrLocalEnum) parameters.get(8);
		this.DestabilizingLoad = (IfcBoolean) parameters.get(9);
		this.ProjectedOrTrue = (IfcProjectedOrTrueLengthEnum) parameters.get(10);
		this.PredefinedType = (IfcStructuralSurfaceActivityTypeEnum) parameters.get(11);
		resolveInverses();
	}

	/**
	 * The superclass cleanup runs first, then the listener set is dropped so later changes notify
	 * no one.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;

	}

	/**
	 * Registers this object in the back-reference sets of the objects it points to, creating each
	 * set on first use.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		// Only an IfcProductDefinitionShape has the ShapeOfProduct_Inverse set, so any other kind
		// of representation is not linked.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}	


	/**
	 * Returns the shared static array itself, not a copy.
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on every call; entry i is the Java class for the type name at index i of
	 * nonInverseAttributes.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{
		/*0*/	IfcGloballyUniqueId.class,
				/*1*/	IfcOwnerHistory.class,
				/*2*/	IfcLabel.class,
				/*3*/	IfcText.class,
				/*4*/	IfcLabel.class,
				/*5*/	IfcObjectPlacement.class,
				/*6*/	IfcProductRepresentation.class,
				/*7*/	IfcStructuralLoad.class,
				/*8*/	IfcGlobalOrLocalEnum.class,
				/*9*/	IfcBoolean.class,
				/*10*/	IfcProjectedOrTrueLengthEnum.class,
				/*11*/	IfcStructuralSurfaceActivityTypeEnum.class};
	}


	/**
	 * Always returns a new empty set, so each contains check in getStepLine is false and no
	 * attribute of this entity is written as *.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Writes one STEP data line, e.g. #12= IFCSTRUCTURALSURFACEACTION(...,.CONST.); with each unset
	 * attribute written as $.
	 */
	@Override
	public String getStepLine() {
		// The line number comes first; for stepLineNumber 12 the prefix is "#12= ".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCSTRUCTURALSURFACEACTION(");


	// Each attribute is written by its own getStepParameter, which receives whether the declared
	// attribute class is an interface; that flag chooses between a bare value and a value wrapped
	// in its type name.
	if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (GlobalId != null) {
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	// The first eleven attributes each end in a comma, so attribute positions in the line match
	// the indices used by initialize.
	if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("Name")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("Description")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (ObjectType != null) {
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (Representation != null) {
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("AppliedLoad")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (AppliedLoad != null) {
			stepString = stepString.concat(((RootInterface) AppliedLoad).getStepParameter(IfcStructuralLoad.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("GlobalOrLocal")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (GlobalOrLocal != null) {
			stepString = stepString.concat(((RootInterface) GlobalOrLocal).getStepParameter(IfcGlobalOrLocalEnum.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("DestabilizingLoad")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (DestabilizingLoad != null) {
			stepString = stepString.concat(((RootInterface) DestabilizingLoad).getStepParameter(IfcBoolean.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	if (getRedefinedDerivedAttributeTypes().contains("ProjectedOrTrue")) {
	stepString = stepString.concat("*,");
	}
	else{
		if (ProjectedOrTrue != null) {
			stepString = stepString.concat(((RootInterface) ProjectedOrTrue).getStepParameter(IfcProjectedOrTrueLengthEnum.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
	}
	// The last attribute is written without a trailing comma because the closing ");" follows
	// directly.
	if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
	stepString = stepString.concat("*");
	}
	else{
		if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcStructuralSurfaceActivityTypeEnum.class.isInterface()));
		} else {
			stepString = stepString.concat("$");
		}
	}
		// A line whose attributes are all null comes out as "#12=
		// IFCSTRUCTURALSURFACEACTION($,$,$,$,$,$,$,$,$,$,$,$);".
		stepString = stepString.concat(");");
		return stepString;
	}

	/**
	 * Other entities always refer to this one by its line number, whatever isSelectType is.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		return new String("#" + stepLineNumber);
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
	 * Unlike setParameters, this assigns the value and then notifies every listener.
	 */
	public void setProjectedOrTrue(IfcProjectedOrTrueLengthEnum ProjectedOrTrue) {
		this.ProjectedOrTrue = ProjectedOrTrue;
		fireChangeEvent();
	}

	public IfcProjectedOrTrueLengthEnum getProjectedOrTrue() {
		return this.ProjectedOrTrue;
	}

	public void setPredefinedType(IfcStructuralSurfaceActivityTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcStructuralSurfaceActivityTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	/**
	 * Only GlobalId, AppliedLoad, GlobalOrLocal and PredefinedType are checked; for an object with
	 * only GlobalId set, the other three are recorded with false.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("AppliedLoad", AppliedLoad != null);
		report.addDemandedAttribute("GlobalOrLocal", GlobalOrLocal != null);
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

	/**
	 * A capacity of 1 with load factor 1.0 keeps the usual single-listener set small; adding the
	 * same listener twice keeps one entry, as HashSet ignores duplicates.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);	
	}

	/**
	 * Setting the field back to null once the last listener is gone restores the no-listener state
	 * that fireChangeEvent checks for.
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Does nothing when no listener was ever added or all were removed.
	 */
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners from inside
		// ifcModelObjectChange without a ConcurrentModificationException on the set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Each non-null attribute is cloned and passed through its setter; null attributes stay null,
	 * and the new object starts with no listeners, no stored step parameters and line number 0.
	 */
	@Override
	public Object clone() {
		IfcStructuralSurfaceAction ifcStructuralSurfaceAction = new IfcStructuralSurfaceAction();

		if (this.GlobalId != null) {
			ifcStructuralSurfaceAction.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}

		if (this.OwnerHistory != null) {
			ifcStructuralSurfaceAction.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}

		if (this.Name != null) {
			ifcStructuralSurfaceAction.setName((IfcLabel) Name.clone());
		}

		if (this.Description != null) {
			ifcStructuralSurfaceAction.setDescription((IfcText) Description.clone());
		}

		if (this.ObjectType != null) {
			ifcStructuralSurfaceAction.setObjectType((IfcLabel) ObjectType.clone());
		}

		if (this.ObjectPlacement != null) {
			ifcStructuralSurfaceAction.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}

		if (this.Representation != null) {
			ifcStructuralSurfaceAction.setRepresentation((IfcProductRepresentation) Representation.clone());
		}

		if (this.AppliedLoad != null) {
			ifcStructuralSurfaceAction.setAppliedLoad((IfcStructuralLoad) AppliedLoad.clone());
		}

		if (this.GlobalOrLocal != null) {
			ifcStructuralSurfaceAction.setGlobalOrLocal((IfcGlobalOrLocalEnum) GlobalOrLocal.clone());
		}

		if (this.DestabilizingLoad != null) {
			ifcStructuralSurfaceAction.setDestabilizingLoad((IfcBoolean) DestabilizingLoad.clone());
		}

		if (this.ProjectedOrTrue != null) {
			ifcStructuralSurfaceAction.setProjectedOrTrue((IfcProjectedOrTrueLengthEnum) ProjectedOrTrue.clone());
		}

		if (this.PredefinedType != null) {
			ifcStructuralSurfaceAction.setPredefinedType((IfcStructuralSurfaceActivityTypeEnum) PredefinedType.clone());
		}


		return ifcStructuralSurfaceAction;
	}

	/**
	 * Same as clone but the new object shares the very same attribute objects, so changing a
	 * shared attribute object in place shows in both.
	 */
	@Override
	public Object shallowCopy() {
		IfcStructuralSurfaceAction ifcStructuralSurfaceAction = new IfcStructuralSurfaceAction();

		if (this.GlobalId != null) {
			ifcStructuralSurfaceAction.setGlobalId(GlobalId);
		}

		if (this.OwnerHistory != null) {
			ifcStructuralSurfaceAction.setOwnerHistory(OwnerHistory);
		}

		if (this.Name != null) {
			ifcStructuralSurfaceAction.setName(Name);
		}

		if (this.Description != null) {
			ifcStructuralSurfaceAction.setDescription(Description);
		}

		if (this.ObjectType != null) {
			ifcStructuralSurfaceAction.setObjectType(ObjectType);
		}

		if (this.ObjectPlacement != null) {
			ifcStructuralSurfaceAction.setObjectPlacement(ObjectPlacement);
		}

		if (this.Representation != null) {
			ifcStructuralSurfaceAction.setRepresentation(Representation);
		}

		if (this.AppliedLoad != null) {
			ifcStructuralSurfaceAction.setAppliedLoad(AppliedLoad);
		}

		if (this.GlobalOrLocal != null) {
			ifcStructuralSurfaceAction.setGlobalOrLocal(GlobalOrLocal);
		}

		if (this.DestabilizingLoad != null) {
			ifcStructuralSurfaceAction.setDestabilizingLoad(DestabilizingLoad);
		}

		if (this.ProjectedOrTrue != null) {
			ifcStructuralSurfaceAction.setProjectedOrTrue(ProjectedOrTrue);
		}

		if (this.PredefinedType != null) {
			ifcStructuralSurfaceAction.setPredefinedType(PredefinedType);
		}


		return ifcStructuralSurfaceAction;
	}

	@Override
	public String toString() {
		// getSimpleName gives a subclass its own name, while getClassName always returns this
		// type's name. Example: #12 IfcStructuralSurfaceAction.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Fixed name of this type, used regardless of the runtime class.
	 */
	@Override
	public String getClassName() {
		return "IfcStructuralSurfaceAction";
	}

	/**
	 * This entity keeps no inverse attributes of its own, so any attribute name is ignored here.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * Returns null for every attribute name, matching hasInverse.
	 */
	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	/**
	 * Answers false for every name, since setInverse stores nothing.
	 */
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
