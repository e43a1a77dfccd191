/*
 * Holds one electric time control entity of an IFC/STEP model, with nine positional attributes:
 * eight fields inherited from the superclass plus PredefinedType. The constructor, setParameters
 * and initialize all fill these attributes in the same fixed order. Each of them then calls
 * resolveInverses, which registers this object in the inverse sets of its placement and shape.
 * getStepLine writes the attributes back out in that order as one STEP record. Change listeners
 * are held in a lazily created set and notified through fireChangeEvent. clone duplicates each
 * attribute value, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcElectricTimeControl extends IfcFlowController implements ClassInterface
{
	/**
	 * Attribute type names in positional order, matching the indices read by initialize and the
	 * order written by getStepLine; IfcLabel appears twice because Name and ObjectType share that
	 * type.
	 */
	private static final String[] nonInverseAttributes = {
	 "IfcGloballyUniqueId",
	 "IfcOwnerHistory",
	 "IfcLabel",
	 "IfcText",
	 "IfcLabel",
	 "IfcObjectPlacement",
	 "IfcProductRepresentation",
	 "IfcIdentifier",
	 "IfcElectricTimeControlTypeEnum"};
	/**
	 * Raw parameter list kept by setStepParameter; nothing in this class derives the fields from
	 * it.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Stays null while no listener is registered, which lets fireChangeEvent return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as the "#n" entity id by getStepLine and getStepParameter; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcElectricTimeControlTypeEnum PredefinedType;

	public IfcElectricTimeControl() {
	}

	public IfcElectricTimeControl(IfcGloballyUniqueId GlobalId,
	 IfcOwnerHistory OwnerHistory,
	 IfcLabel Name,
	 IfcText Description,
	 IfcLabel ObjectType,
	 IfcObjectPlacement ObjectPlacement,
	 IfcProductRepresentation Representation,
	 IfcIdentifier Tag,
	 IfcElectricTimeControlTypeEnum PredefinedType) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Building the object already adds it to the inverse sets of the given placement and
		// shape.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId,
	 IfcOwnerHistory OwnerHistory,
	 IfcLabel Name,
	 IfcText Description,
	 IfcLabel ObjectType,
	 IfcObjectPlacement ObjectPlacement,
	 IfcProductRepresentation Representation,
	 IfcIdentifier Tag,
	 IfcElectricTimeControlTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Unlike setPredefinedType, this does not call fireChangeEvent; it only re-registers
		// inverses for the new placement and representation.
		resolveInverses();
	}

	/**
	 * The list must hold at least nine entries in nonInverseAttributes order; a shorter list
	 * throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId=(IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory=(IfcOwnerHistory)parameters.get(1);
		Name=(IfcLabel)parameters.get(2);
		Description=(IfcText)parameters.get(3);
		ObjectType=(IfcLabel)parameters.get(4);
		ObjectPlacement=(IfcObjectPlacement)parameters.get(5);
		Representation=(IfcProductRepresentation)parameters.get(6);
		Tag=(IfcIdentifier)parameters.get(7);
		PredefinedType=(IfcElectricTimeControlTypeEnum)parameters.get(8);
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		listenerList=null;
	}


	/**
	 * Each target's inverse set is created on first use, so either set may be null before any
	 * entity refers to that placement or shape.
	 */
	private void resolveInverses() {
		if(ObjectPlacement!=null) {
			if(ObjectPlacement.PlacesObject_Inverse==null) ObjectPlacement.PlacesObject_Inverse=new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so other
		// representation types get no back-reference.
		if(Representation!=null  &&  Representation instanceof IfcProductDefinitionShape) {
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse=new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}


	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{
	 IfcGloballyUniqueId.class,
	 IfcOwnerHistory.class,
	 IfcLabel.class,
	 IfcText.class,
	 IfcLabel.class,
	 IfcObjectPlacement.class,
	 IfcProductRepresentation.class,
	 IfcIdentifier.class,
	 IfcElectricTimeControlTypeEnum.class};
	}

	/**
	 * A fresh empty set is built on each call, so every contains check in getStepLine is false and
	 * no attribute is written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		String stepString=new String("#"+stepLineNumber+"= ");
		stepString=stepString.concat("IFCELECTRICTIMECONTROL(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString=stepString.concat("*,");
		else if(GlobalId!=null) stepString=stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString=stepString.concat("*,");
		else if(OwnerHistory!=null) stepString=stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString=stepString.concat("*,");
		else if(Name!=null) stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString=stepString.concat("*,");
		else if(Description!=null) stepString=stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString=stepString.concat("*,");
		else if(ObjectType!=null) stepString=stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString=stepString.concat("*,");
		else if(ObjectPlacement!=null) stepString=stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation")) stepString=stepString.concat("*,");
		else if(Representation!=null) stepString=stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) stepString=stepString.concat("*,");
		else if(Tag!=null) stepString=stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else stepString=stepString.concat("$,");
		// The last attribute closes the record with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString=stepString.concat("*);");
		else if(PredefinedType!=null) stepString=stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcElectricTimeControlTypeEnum.class.isInterface())+");");
		else stepString=stepString.concat("$);");
		return stepString;
	}

	/**
	 * Other entities refer to this one only by its "#n" id, so the flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber=number;
	}


	/**
	 * Listeners are notified after the new value is stored, so they read the updated type.
	 */
	public void setPredefinedType(IfcElectricTimeControlTypeEnum PredefinedType) {
		this.PredefinedType=PredefinedType;
		fireChangeEvent();
	}

	public IfcElectricTimeControlTypeEnum getPredefinedType() {
		return PredefinedType;
	}


	/**
	 * GlobalId is the only attribute reported as demanded; all others may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report=new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		return report;

	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter=parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * This entity declares no inverse attributes of its own: setInverse ignores its input,
	 * getInverse returns null and hasInverse returns false for any name.
	 */
	@SuppressWarnings("unchecked")
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		// An initial capacity of 1 with load factor 1 keeps the common single-listener case small.
		if(listenerList==null) listenerList=new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList==null) return;
		listenerList.remove(listener);
		// The set goes back to null once emptied, keeping the null-means-none rule that
		// fireChangeEvent relies on.
		if(listenerList.size()==0) listenerList=null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList=null;
	}

	protected void fireChangeEvent() {
		if(listenerList==null) return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Each non-null attribute is cloned and passed through its setter, so the copy shares no
	 * attribute objects with this one. stepLineNumber, listeners and stepParameter are not carried
	 * over, which leaves the copy at line number 0.
	 */
	public Object clone() {
		IfcElectricTimeControl ifcElectricTimeControl=new IfcElectricTimeControl();
		if(GlobalId!=null) ifcElectricTimeControl.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory!=null) ifcElectricTimeControl.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name!=null) ifcElectricTimeControl.setName((IfcLabel)Name.clone());
		if(Description!=null) ifcElectricTimeControl.setDescription((IfcText)Description.clone());
		if(ObjectType!=null) ifcElectricTimeControl.setObjectType((IfcLabel)ObjectType.clone());
		if(ObjectPlacement!=null) ifcElectricTimeControl.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if(Representation!=null) ifcElectricTimeControl.setRepresentation((IfcProductRepresentation)Representation.clone());
		if(Tag!=null) ifcElectricTimeControl.setTag((IfcIdentifier)Tag.clone());
		if(PredefinedType!=null) ifcElectricTimeControl.setPredefinedType((IfcElectricTimeControlTypeEnum)PredefinedType.clone());
		return ifcElectricTimeControl;
	}

	/**
	 * The same attribute objects are handed to the new instance, so changes to a shared value show
	 * in both.
	 */
	public Object shallowCopy() {
		IfcElectricTimeControl ifcElectricTimeControl=new IfcElectricTimeControl();
		if(GlobalId!=null) ifcElectricTimeControl.setGlobalId(GlobalId);
		if(OwnerHistory!=null) ifcElectricTimeControl.setOwnerHistory(OwnerHistory);
		if(Name!=null) ifcElectricTimeControl.setName(Name);
		if(Description!=null) ifcElectricTimeControl.setDescription(Description);
		if(ObjectType!=null) ifcElectricTimeControl.setObjectType(ObjectType);
		if(ObjectPlacement!=null) ifcElectricTimeControl.setObjectPlacement(ObjectPlacement);
		if(Representation!=null) ifcElectricTimeControl.setRepresentation(Representation);
		if(Tag!=null) ifcElectricTimeControl.setTag(Tag);
		if(PredefinedType!=null) ifcElectricTimeControl.setPredefinedType(PredefinedType);
		return ifcElectricTimeControl;
	}

	/**
	 * Uses the runtime class, so an instance numbered 12 prints "#12 IfcElectricTimeControl", and
	 * a subclass prints its own name.
	 */
	public String toString() {
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}

	/**
	 * Returns this fixed name even for subclasses, unlike toString.
	 */
	public String getClassName() {
		return "IfcElectricTimeControl";
	}

	}
