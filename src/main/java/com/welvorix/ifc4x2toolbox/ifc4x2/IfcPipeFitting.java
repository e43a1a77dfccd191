/*
 * Represents a pipe-fitting entity as one STEP record with nine attributes: eight inherited fields
 * plus PredefinedType. The values are filled by the constructor, by setParameters, or by
 * initialize from a positional list, and each of these ends by calling resolveInverses.
 * resolveInverses records this object in the back-reference sets of its placement and of its shape
 * representation. getStepLine writes the attributes in the same fixed order. clone and shallowCopy
 * rebuild an instance through setters, and a lazily created listener set is told when
 * PredefinedType changes through its setter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcPipeFitting extends IfcFlowFitting   implements ClassInterface  {

	//SIMPLE attr types
	private static final String[] nonInverseAttributes = new String[]{
		"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcPipeFittingTypeEnum"
		};

	/**
	 * Holds the raw parameter list handed in through setStepParameter; this class only stores it
	 * and returns it.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Number written as "#n" when this record is emitted or referenced by another record.
	 */
	protected int stepLineNumber;
	/**
	 * Created on the first addObjectChangeListener; null stands for "no listeners", and
	 * fireChangeEvent relies on that.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;


	protected IfcPipeFittingTypeEnum PredefinedType;


	public IfcPipeFitting(){

	}

	public IfcPipeFitting(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcPipeFittingTypeEnum PredefinedType){

		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ObjectType=ObjectType;
		this.ObjectPlacement=ObjectPlacement;
		this.Representation=Representation;
		this.Tag=Tag;
		this.PredefinedType=PredefinedType;
		// Registers this object with its placement and representation; the no-argument constructor
		// does not, so objects built that way get no back-references until initialize or
		// setParameters runs.
		resolveInverses();
	}

	/**
	 * Same assignments as the constructor, applied to an existing object; unlike setPredefinedType
	 * it fires no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcPipeFittingTypeEnum PredefinedType){

		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ObjectType=ObjectType;
		this.ObjectPlacement=ObjectPlacement;
		this.Representation=Representation;
		this.Tag=Tag;
		this.PredefinedType=PredefinedType;
		resolveInverses();
	}

	/**
	 * The list must hold at least nine entries in the order of nonInverseAttributes; a wrong type
	 * at any index throws ClassCastException, and a null entry leaves that attribute null.
	 */
	void initialize( ArrayList<CloneableObject> parameters){
		GlobalId=(IfcGloballyUniqueId)(parameters.get(0)); //SIMPLE 
		OwnerHistory=(IfcOwnerHistory)(parameters.get(1)); //SIMPLE 
		Name=(IfcLabel)(parameters.get(2)); //SIMPLE 
		Description=(IfcText)(parameters.get(3)); //SIMPLE 
		ObjectType=(IfcLabel)(parameters.get(4)); //SIMPLE 
		ObjectPlacement=(IfcObjectPlacement)(parameters.get(5)); //SIMPLE 
		Representation=(IfcProductRepresentation)(parameters.get(6)); //SIMPLE 
		Tag=(IfcIdentifier)(parameters.get(7)); //SIMPLE 
		PredefinedType=(IfcPipeFittingTypeEnum)(parameters.get(8)); //SIMPLE 
		resolveInverses();
	}


	/**
	 * Drops all listeners after the parent's cleanup so a destroyed object notifies no one.
	 */
	void destruct(){
		super.destruct();
		listenerList=null;
	}
	/**
	 * Each back-reference set is created on first use, and this object is added to it. The
	 * representation is linked only when it is an IfcProductDefinitionShape, because that is the
	 * type cast to for ShapeOfProduct_Inverse; other representation kinds are left untouched.
	 */
	private void resolveInverses(){
		if (ObjectPlacement != null){
			if (ObjectPlacement.PlacesObject_Inverse==null)
				ObjectPlacement.PlacesObject_Inverse=new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null  && Representation instanceof IfcProductDefinitionShape ){
			if ( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null)
				 ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse=new SET();
			 ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	 String[] getNonInverseAttributeTypes(){
	 return nonInverseAttributes;
	}

	 /**
	  * Builds a new array on every call, aligned index by index with nonInverseAttributes.
	  */
	 Class<?>[] getNonInverseAttributeClasses(){
	return new Class[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcPipeFittingTypeEnum.class};
	}
	/**
	 * Always empty here, so getStepLine never writes "*" for any attribute of this entity.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	/**
	 * Each attribute becomes "*" if redefined as derived, its own getStepParameter text if set, or
	 * "$" if null. For example, with stepLineNumber 12 and only PredefinedType set, the result is
	 * "#12= IFCPIPEFITTING($,$,$,$,$,$,$,$,P);", where P is the enum's own parameter text.
	 */
	public String getStepLine(){
		String stepString=new String("#"+stepLineNumber + "= ");
		stepString=stepString.concat("IFCPIPEFITTING(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString=stepString.concat("*,");
		else if (GlobalId!=null) 
			stepString=stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString=stepString.concat("*,");
		else if (OwnerHistory!=null) 
			stepString=stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString=stepString.concat("*,");
		else if (Name!=null) 
			stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString=stepString.concat("*,");
		else if (Description!=null) 
			stepString=stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString=stepString.concat("*,");
		else if (ObjectType!=null) 
			stepString=stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString=stepString.concat("*,");
		else if (ObjectPlacement!=null) 
			stepString=stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString=stepString.concat("*,");
		else if (Representation!=null) 
			stepString=stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString=stepString.concat("*,");
		else if (Tag!=null) 
			stepString=stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		// The last attribute takes no trailing comma, so that the closing ");" follows it
		// directly.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString=stepString.concat("*");
		else if (PredefinedType!=null) 
			stepString=stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcPipeFittingTypeEnum.class.isInterface()));
		else
			stepString=stepString.concat("$");
		stepString=stepString.concat(");");
		return stepString;
	}
	/**
	 * Other records refer to this one only by its line number; isSelectType does not change the
	 * result.
	 */
	public String getStepParameter(boolean isSelectType){
		return "#"+stepLineNumber;
	}
	public int getStepLineNumber(){
		return stepLineNumber;
	}
	void setStepLineNumber(int number){
		stepLineNumber=number;
	}
	/**
	 * Listeners are notified after the new value is stored, so they can read it back.
	 */
	public void setPredefinedType(IfcPipeFittingTypeEnum PredefinedType){
		this.PredefinedType=PredefinedType;
		fireChangeEvent();
	}
	public IfcPipeFittingTypeEnum getPredefinedType(){
		return PredefinedType;
	}
	 /**
	  * Only GlobalId is reported as required; every other attribute may be null.
	  */
	 AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report=new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId !=null); // Demanded SIMPLE
		return report;
	}
	/**
	 * This entity keeps no inverse attributes of its own: set does nothing, get returns null and
	 * has returns false for every name.
	 */
	void setInverse(String attributeName,Object object){
		
	}
	Object getInverse(String attributeName){
		return null;
	}
	boolean hasInverse(String attributeName){
		return false;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter=parameter;
	}
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	public void addObjectChangeListener(ObjectChangeListener listener){
		// The set starts with capacity 1 and load factor 1 since most objects carry few listeners;
		// adding the same listener twice keeps one entry.
		if (listenerList==null)
			listenerList=new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if (listenerList==null)
			return;
		listenerList.remove(listener);
		// Resets to null when the last listener leaves, so the null checks stay the only test for
		// "no listeners".
		if (listenerList.size()==0)
			listenerList=null;
	}
	public void removeAllObjectChangeListeners(){
		 listenerList=null;
	}
	protected void fireChangeEvent(){
		if (listenerList==null)
			return;
		// Iterates over a copy so a listener can add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	/**
	 * Each non-null attribute is cloned and stored through its setter. stepLineNumber stays 0 and
	 * no listeners are copied, so the copy needs its own line number before it is written out.
	 */
	public Object clone(){
		IfcPipeFitting ifcPipeFitting=new IfcPipeFitting();
 		if (GlobalId!=null)
 			ifcPipeFitting.setGlobalId((IfcGloballyUniqueId)(GlobalId).clone());
 		if (OwnerHistory!=null)
 			ifcPipeFitting.setOwnerHistory((IfcOwnerHistory)(OwnerHistory).clone());
 		if (Name!=null)
 			ifcPipeFitting.setName((IfcLabel)(Name).clone());
 		if (Description!=null)
 			ifcPipeFitting.setDescription((IfcText)(Description).clone());
 		if (ObjectType!=null)
 			ifcPipeFitting.setObjectType((IfcLabel)(ObjectType).clone());
 		if (ObjectPlacement!=null)
 			ifcPipeFitting.setObjectPlacement((IfcObjectPlacement)(ObjectPlacement).clone());
 		if (Representation!=null)
 			ifcPipeFitting.setRepresentation((IfcProductRepresentation)(Representation).clone());
 		if (Tag!=null)
 			ifcPipeFitting.setTag((IfcIdentifier)(Tag).clone());
 		if (PredefinedType!=null)
 			ifcPipeFitting.setPredefinedType((IfcPipeFittingTypeEnum)(PredefinedType).clone());
		return ifcPipeFitting;
	}
	/**
	 * The copy shares the same attribute objects as this one; only the outer object is new, and
	 * its line number and listeners are not carried over.
	 */
	public Object shallowCopy(){
		IfcPipeFitting ifcPipeFitting=new IfcPipeFitting();
 		if (GlobalId!=null)
 			ifcPipeFitting.setGlobalId(GlobalId);
 		if (OwnerHistory!=null)
 			ifcPipeFitting.setOwnerHistory(OwnerHistory);
 		if (Name!=null)
 			ifcPipeFitting.setName(Name);
 		if (Description!=null)
 			ifcPipeFitting.setDescription(Description);
 		if (ObjectType!=null)
 			ifcPipeFitting.setObjectType(ObjectType);
 		if (ObjectPlacement!=null)
 			ifcPipeFitting.setObjectPlacement(ObjectPlacement);
 		if (Representation!=null)
 			ifcPipeFitting.setRepresentation(Representation);
 		if (Tag!=null)
 			ifcPipeFitting.setTag(Tag);
 		if (PredefinedType!=null)
 			ifcPipeFitting.setPredefinedType(PredefinedType);
		return ifcPipeFitting;
	}
	/**
	 * For example, line number 12 gives "#12 IfcPipeFitting".
	 */
	public String toString(){
		return "#"+this.getStepLineNumber() +" "+this.getClass().getSimpleName();
	}
	public String getClassName(){
		return "IfcPipeFitting";
	}
}
