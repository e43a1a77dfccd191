/*
 * Models an IFC junction box entity with nine attributes, eight inherited plus PredefinedType, and
 * writes it as one STEP line. The constructor, setParameters and initialize store all attributes
 * and then call resolveInverses, which adds this object to the inverse sets of its placement and
 * of a product-definition-shape representation. getStepLine writes the attributes in the order of
 * nonInverseAttributes, marking each as redefined-derived, null or a written value. Listeners
 * added with addObjectChangeListener are told by fireChangeEvent when setPredefinedType runs.
 * clone copies attribute values deeply, while shallowCopy shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcJunctionBox extends IfcFlowFitting implements ClassInterface{

	/**
	 * Type names in the order initialize reads parameters and getStepLine writes them;
	 * getNonInverseAttributeClasses lists the same nine types in the same order.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcJunctionBoxTypeEnum"};
	/**
	 * Raw parameter list stored by setStepParameter and handed back by getStepParameter; nothing
	 * else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first add and reset to null once emptied, so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	//attribute section
	protected int stepLineNumber;    
	protected IfcJunctionBoxTypeEnum PredefinedType;

	public IfcJunctionBox(){
	}

	public IfcJunctionBox(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcJunctionBoxTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after every field is assigned because it reads ObjectPlacement and Representation.
		resolveInverses();
	}

	/**
	 * Replaces all nine attributes and then adds this object to the inverse sets of the new
	 * placement and representation; sets of any earlier placement or representation are left as
	 * they were.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcJunctionBoxTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Index 0 to 8 must follow nonInverseAttributes; a list shorter than nine throws
	 * IndexOutOfBoundsException and an element of the wrong type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcJunctionBoxTypeEnum) parameters.get(8);
		resolveInverses();
	}

	//destructs all inverse references and removes the listeners
	void destruct() {
		super.destruct();
		// With the set gone, fireChangeEvent returns at once until a listener is added again.
		listenerList = null;
	}

	/**
	 * Each target set is created on first use before this object is added to it.
	 */
	private void resolveInverses(){
		if(ObjectPlacement!=null){
			if(ObjectPlacement.PlacesObject_Inverse==null){
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only IfcProductDefinitionShape representations get a back reference; any other
		// representation type gets none.
		if((Representation!=null) &&(Representation instanceof IfcProductDefinitionShape)){
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null){
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on every call, index for index matching nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class,
			IfcJunctionBoxTypeEnum.class
		};
	}


	/**
	 * Always returns an empty set here, so getStepLine writes "*" only where a subclass overrides
	 * this method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine(){
		// Example: with stepLineNumber 42 and every attribute null, the result is "#42=
		// IFCJUNCTIONBOX($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCJUNCTIONBOX(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		} else if (GlobalId!=null){
			// The flag passed is whether the declared attribute type is a Java interface, which
			// the attribute receives as isSelectType.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		} else if (OwnerHistory!=null){
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		} else if (Name!=null){
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		} else if (Description!=null){
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			stepString = stepString.concat("*,");
		} else if (ObjectType!=null){
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			stepString = stepString.concat("*,");
		} else if (ObjectPlacement!=null){
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Representation")){
			stepString = stepString.concat("*,");
		} else if (Representation!=null){
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		} else if (Tag!=null){
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*);");
		} else if (PredefinedType!=null){
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcJunctionBoxTypeEnum.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * The flag is ignored, since an entity is always written as a reference to its line number.
	 */
	public String getStepParameter(boolean isSelectType){
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber(){
		return stepLineNumber;
	}

	void setStepLineNumber(int number){
		stepLineNumber = number;
	}

	public void setPredefinedType(IfcJunctionBoxTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcJunctionBoxTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	/**
	 * This class has no inverse attributes of its own, so setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName,Object value){
	}

	Object getInverse(String attributeName){
		return null;
	}

	boolean hasInverse(String attributeName){
		return false;
	}

	/**
	 * Only GlobalId is checked as demanded; other null attributes are not reported.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener){
		if (listenerList == null){
			// Initial capacity 1 with load factor 1 keeps the set small, as most objects have few
			// listeners; adding the same listener twice keeps one entry.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener){
		if (listenerList == null){
			return;
		}
		listenerList.remove(listener);
		// Returning to null once empty keeps the invariant that a non-null set has listeners.
		if(listenerList.size() == 0){
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList==null){
			return;
		}
		// Iterates over a copy so a listener may add or remove listeners while being notified
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Starts from the no-argument constructor, so nothing is resolved there; each non-null
	 * attribute is cloned and passed through its setter. Listeners and stepLineNumber are not
	 * copied, so the copy writes as "#0" until numbered.
	 */
	public Object clone(){
		IfcJunctionBox ifcJunctionBox = new IfcJunctionBox();
		if(GlobalId != null){
			ifcJunctionBox.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if(OwnerHistory != null){
			ifcJunctionBox.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if(Name != null){
			ifcJunctionBox.setName((IfcLabel) Name.clone());
		}
		if(Description != null){
			ifcJunctionBox.setDescription((IfcText) Description.clone());
		}
		if(ObjectType != null){
			ifcJunctionBox.setObjectType((IfcLabel) ObjectType.clone());
		}
		if(ObjectPlacement != null){
			ifcJunctionBox.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if(Representation != null){
			ifcJunctionBox.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if(Tag != null){
			ifcJunctionBox.setTag((IfcIdentifier) Tag.clone());
		}
		if(PredefinedType != null){
			// setPredefinedType fires a change event on the new copy, which has no listeners yet,
			// so nothing is notified.
			ifcJunctionBox.setPredefinedType((IfcJunctionBoxTypeEnum) PredefinedType.clone());
		}
		return ifcJunctionBox;
	}

	/**
	 * Same steps as clone, but the copy refers to the very same attribute objects, so changing one
	 * of them shows in both.
	 */
	public Object shallowCopy(){
		IfcJunctionBox ifcJunctionBox = new IfcJunctionBox();
		if(GlobalId != null){
			ifcJunctionBox.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null){
			ifcJunctionBox.setOwnerHistory(OwnerHistory);
		}
		if(Name != null){
			ifcJunctionBox.setName(Name);
		}
		if(Description != null){
			ifcJunctionBox.setDescription(Description);
		}
		if(ObjectType != null){
			ifcJunctionBox.setObjectType(ObjectType);
		}
		if(ObjectPlacement != null){
			ifcJunctionBox.setObjectPlacement(ObjectPlacement);
		}
		if(Representation != null){
			ifcJunctionBox.setRepresentation(Representation);
		}
		if(Tag != null){
			ifcJunctionBox.setTag(Tag);
		}
		if(PredefinedType != null){
			ifcJunctionBox.setPredefinedType(PredefinedType);
		}
		return ifcJunctionBox;
	}

	public String toString(){
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	/**
	 * Fixed string, unlike toString, so a subclass that does not override this still reports
	 * IfcJunctionBox.
	 */
	public String getClassName(){
		return "IfcJunctionBox";
	}

}
