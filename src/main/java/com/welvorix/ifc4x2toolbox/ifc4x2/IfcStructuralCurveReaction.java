/*
 * Models a structural curve reaction as ten STEP attributes: nine inherited fields plus its own
 * PredefinedType. Both constructors, setParameters and initialize assign the fields in STEP order
 * and then call resolveInverses, which registers this object in back-reference sets on its
 * placement and on its shape. getStepLine writes the object as one STEP data line, asking each
 * attribute for its own parameter text. Change listeners are kept in a set that is created lazily,
 * and only setPredefinedType notifies them. clone copies the attributes deeply, while shallowCopy
 * shares the same attribute objects.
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

public class IfcStructuralCurveReaction extends IfcStructuralReaction implements ClassInterface{

	/**
	 * Attribute type names in STEP parameter order, parallel to getNonInverseAttributeClasses;
	 * IfcLabel appears twice because Name (index 2) and ObjectType (index 4) share that type.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcStructuralLoad","IfcGlobalOrLocalEnum","IfcStructuralCurveActivityTypeEnum",};

	/**
	 * Parameter list handed in through setStepParameter and returned unchanged by
	 * getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added, and removeObjectChangeListener resets it to
	 * null once it empties, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Number written as "#n" when this object is serialized or referenced; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcStructuralCurveActivityTypeEnum PredefinedType;


	/**
	 * Leaves every attribute null and registers no back-references; clone and shallowCopy start
	 * from this and then fill the fields through setters.
	 */
	public IfcStructuralCurveReaction() {

	}

	/**
	 * Fields are assigned before resolveInverses because that method reads ObjectPlacement and
	 * Representation to register this object with them; no change event is fired.
	 */
	public IfcStructuralCurveReaction(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal, IfcStructuralCurveActivityTypeEnum PredefinedType) {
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
	 * Reassigns all ten fields in place and registers with the new placement and shape, but does
	 * not fire a change event the way setPredefinedType does.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal, IfcStructuralCurveActivityTypeEnum PredefinedType) {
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
	 * Expects at least ten entries in STEP order, with PredefinedType at index 9; a shorter list
	 * throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId =  (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory =  (IfcOwnerHistory)parameters.get(1);
		this.Name =  (IfcLabel)parameters.get(2);
		this.Description =  (IfcText)parameters.get(3);
		this.ObjectType =  (IfcLabel)parameters.get(4);
		this.ObjectPlacement =  (IfcObjectPlacement)parameters.get(5);
		this.Representation =  (IfcProductRepresentation)parameters.get(6);
		this.AppliedLoad =  (IfcStructuralLoad)parameters.get(7);
		this.GlobalOrLocal =  (IfcGlobalOrLocalEnum)parameters.get(8);
		this.PredefinedType =  (IfcStructuralCurveActivityTypeEnum)parameters.get(9);
		resolveInverses();
		}

	/**
	 * The superclass cleanup runs first, and then the listener set is dropped, so later change
	 * events return immediately.
	 */
	void destruct(){
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Makes links two-way: the placement's PlacesObject_Inverse set, created on first use, gets
	 * this object added, so the placement can find the products it places.
	 */
	private void resolveInverses() {
		if (this.ObjectPlacement != null){
			if (this.ObjectPlacement.PlacesObject_Inverse == null){
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only a representation that is an IfcProductDefinitionShape gets the ShapeOfProduct
		// back-reference; other representation types are left unlinked.
		if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape){
			if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null){
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes(){
		return IfcStructuralCurveReaction.nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[]{com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoad.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcGlobalOrLocalEnum.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralCurveActivityTypeEnum.class,};
	}

	/**
	 * Always returns a new empty set, so getStepLine never writes "*" for any attribute of this
	 * class.
	 */
	@SuppressWarnings("unused")
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * With stepLineNumber 12 and all attributes null, the result is "#12=
	 * IFCSTRUCTURALCURVEREACTION($,$,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALCURVEREACTION(");

		// Each attribute follows the same three-way choice: "*" if it is redefined as derived,
		// otherwise the attribute's own parameter text if it is set, otherwise "$" for unset; a
		// comma follows each one.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))stepString = stepString.concat("*,");
		else if(GlobalId != null) stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))stepString = stepString.concat("*,");
		else if(OwnerHistory != null) stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))stepString = stepString.concat("*,");
		else if(Name != null) stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))stepString = stepString.concat("*,");
		else if(Description != null) stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))stepString = stepString.concat("*,");
		else if(ObjectType != null) stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))stepString = stepString.concat("*,");
		else if(ObjectPlacement != null) stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))stepString = stepString.concat("*,");
		else if(Representation != null) stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("AppliedLoad"))stepString = stepString.concat("*,");
		else if(AppliedLoad != null) stepString = stepString.concat(((RootInterface)this.AppliedLoad).getStepParameter(IfcStructuralLoad.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalOrLocal"))stepString = stepString.concat("*,");
		else if(GlobalOrLocal != null) stepString = stepString.concat(((RootInterface)this.GlobalOrLocal).getStepParameter(IfcGlobalOrLocalEnum.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))stepString = stepString.concat("*);");
		else if(PredefinedType != null) stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcStructuralCurveActivityTypeEnum.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * Other entities refer to this object by its line number alone, as in "#12"; the select-type
	 * flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Notifies listeners after the field is updated, so a listener that reads the object sees the
	 * new value.
	 */
	public void setPredefinedType(IfcStructuralCurveActivityTypeEnum PredefinedType ){
		this.PredefinedType=PredefinedType;
		fireChangeEvent();
	}

	public IfcStructuralCurveActivityTypeEnum getPredefinedType(){
		return this.PredefinedType;
	}

	/**
	 * Only these four attributes are demanded; Name, Description, ObjectType, OwnerHistory,
	 * ObjectPlacement and Representation may stay null without being reported.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("AppliedLoad", this.AppliedLoad != null);
		report.addDemandedAttribute("GlobalOrLocal", this.GlobalOrLocal != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
		return report;	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return this.stepParameter;
	}

    /**
     * The set starts with capacity 1 and load factor 1, to keep memory small for the usual one
     * listener; adding the same listener twice keeps one entry.
     */
    public void addObjectChangeListener(ObjectChangeListener listener){
        if(this.listenerList == null)this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
        this.listenerList.add(listener);
    }

	public void removeObjectChangeListener(ObjectChangeListener listener){
        if(this.listenerList == null)return;
        listenerList.remove(listener);
        // Resets the field to null once the last listener is gone, which restores the "null means
        // no listeners" rule.
        if(listenerList.size() == 0)this.listenerList = null;
    }

	public void removeAllObjectChangeListeners(){
        this.listenerList = null;
    }

    /**
     * Iterates over a copy, so a listener that adds or removes listeners during notification does
     * not disturb the loop.
     */
    protected void fireChangeEvent(){
        if(this.listenerList == null) return;
        for(Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();it.hasNext();){
        	(it.next()).ifcModelObjectChange(this);
        }
    }

	/**
	 * Each non-null attribute is cloned and passed through its setter; the step line number,
	 * listeners and stepParameter are not copied, so the copy starts at line number 0.
	 */
	public Object clone(){
		IfcStructuralCurveReaction ifcStructuralCurveReaction = new IfcStructuralCurveReaction();
		if(this.GlobalId != null)ifcStructuralCurveReaction.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if(this.OwnerHistory != null)ifcStructuralCurveReaction.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if(this.Name != null)ifcStructuralCurveReaction.setName((IfcLabel) this.Name.clone());
		if(this.Description != null)ifcStructuralCurveReaction.setDescription((IfcText) this.Description.clone());
		if(this.ObjectType != null)ifcStructuralCurveReaction.setObjectType((IfcLabel) this.ObjectType.clone());
		if(this.ObjectPlacement != null)ifcStructuralCurveReaction.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		if(this.Representation != null)ifcStructuralCurveReaction.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		if(this.AppliedLoad != null)ifcStructuralCurveReaction.setAppliedLoad((IfcStructuralLoad) this.AppliedLoad.clone());
		if(this.GlobalOrLocal != null)ifcStructuralCurveReaction.setGlobalOrLocal((IfcGlobalOrLocalEnum) this.GlobalOrLocal.clone());
		if(this.PredefinedType != null) ifcStructuralCurveReaction.setPredefinedType((IfcStructuralCurveActivityTypeEnum) this.PredefinedType.clone());
		return ifcStructuralCurveReaction;
	}

	/**
	 * Same as clone, except the copy shares the same attribute objects; the casts do not change
	 * the references.
	 */
	public Object shallowCopy(){
		IfcStructuralCurveReaction ifcStructuralCurveReaction = new IfcStructuralCurveReaction();
		if(this.GlobalId != null)ifcStructuralCurveReaction.setGlobalId((IfcGloballyUniqueId) this.GlobalId);
		if(this.OwnerHistory != null)ifcStructuralCurveReaction.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory);
		if(this.Name != null)ifcStructuralCurveReaction.setName((IfcLabel) this.Name);
		if(this.Description != null)ifcStructuralCurveReaction.setDescription((IfcText) this.Description);
		if(this.ObjectType != null)ifcStructuralCurveReaction.setObjectType((IfcLabel) this.ObjectType);
		if(this.ObjectPlacement != null)ifcStructuralCurveReaction.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement);
		if(this.Representation != null)ifcStructuralCurveReaction.setRepresentation((IfcProductRepresentation) this.Representation);
		if(this.AppliedLoad != null)ifcStructuralCurveReaction.setAppliedLoad((IfcStructuralLoad) this.AppliedLoad);
		if(this.GlobalOrLocal != null)ifcStructuralCurveReaction.setGlobalOrLocal((IfcGlobalOrLocalEnum) this.GlobalOrLocal);
		if(this.PredefinedType != null) ifcStructuralCurveReaction.setPredefinedType((IfcStructuralCurveActivityTypeEnum) this.PredefinedType);
		return ifcStructuralCurveReaction;
	}

	 /**
	  * Prints the line number and the runtime class name, for example "#12
	  * IfcStructuralCurveReaction".
	  */
	 public String toString() {
		return "#" + this.getStepLineNumber() + " " + getClass().getSimpleName();
	}

	 public String getClassName() {
	 	return "IfcStructuralCurveReaction";
	 }

	 /**
	  * This class has no inverse attributes of its own that can be looked up by name: setInverse
	  * ignores its input, getInverse returns null and hasInverse returns false.
	  */
	 void setInverse(String attributeName, Object value){
	 }
	Object getInverse(String attributeName){
	 	return null;
	 }
	boolean hasInverse(String attributeName){
		return false;
	}

}
