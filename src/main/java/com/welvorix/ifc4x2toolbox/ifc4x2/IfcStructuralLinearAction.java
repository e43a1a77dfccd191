package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
* IfcStructuralLinearAction
*
*/
@SuppressWarnings("unused")
public class IfcStructuralLinearAction extends IfcStructuralCurveAction implements  ClassInterface
{
	/**
	 * Type names of the twelve explicit attributes, in STEP attribute order. The order must match
	 * the indexes in initialize, the classes array and the field order in getStepLine. IfcLabel
	 * appears twice, for Name and ObjectType, so these entries are types and cannot be used to
	 * look up attribute names.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcStructuralLoad","IfcGlobalOrLocalEnum","IfcBoolean","IfcProjectedOrTrueLengthEnum","IfcStructuralCurveActivityTypeEnum" };

	private ArrayList<CloneableObject> stepParameter = null;

	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	public IfcStructuralLinearAction()
	{}

	public IfcStructuralLinearAction(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal, IfcBoolean DestabilizingLoad, IfcProjectedOrTrueLengthEnum ProjectedOrTrue, IfcStructuralCurveActivityTypeEnum PredefinedType)
	{
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ObjectType=ObjectType;
		this.ObjectPlacement=ObjectPlacement;
		this.Representation=Representation;
		this.AppliedLoad=AppliedLoad;
		this.GlobalOrLocal=GlobalOrLocal;
		this.DestabilizingLoad=DestabilizingLoad;
		this.ProjectedOrTrue=ProjectedOrTrue;
		this.PredefinedType=PredefinedType;
		// Runs only after every field is set, because it reads ObjectPlacement and Representation
		// to register back-references.
		resolveInverses();
	}

	/**
	 * Internal method: must not be used in any circumstance. Deserialization method of specific Step-File.
	 * This method should not be used by the programmer.
	 * 
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Indexes 0 to 11 follow the STEP attribute order of nonInverseAttributes. A list shorter
		// than twelve throws IndexOutOfBoundsException. An entry of the wrong type throws
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		AppliedLoad = (IfcStructuralLoad)parameters.get(7);
		GlobalOrLocal = (IfcGlobalOrLocalEnum)parameters.get(8);
		DestabilizingLoad = (IfcBoolean)parameters.get(9);
		ProjectedOrTrue = (IfcProjectedOrTrueLengthEnum)parameters.get(10);
		PredefinedType = (IfcStructuralCurveActivityTypeEnum)parameters.get(11);
		resolveInverses();
	}

	/**
	 * Internal method: must not be used in any circumstance.
	 * This method should not be used by the programmer.
	 * 
	 */
	@Override
	void destruct()
	{
		// The superclass is torn down first, then the listeners held by this class are released.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this object to the inverse sets of the objects it references, creating each SET on
	 * first use. Only an IfcProductDefinitionShape representation gets the ShapeOfProduct
	 * back-reference; other representation types are left untouched.
	 */
	private void resolveInverses()
	{

		if(ObjectPlacement!=null)
		{
			if(ObjectPlacement.PlacesObject_Inverse==null) ObjectPlacement.PlacesObject_Inverse = new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if(Representation!=null && Representation instanceof IfcProductDefinitionShape)
		{
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	/**
	 * Returns an array of the attribute type name of all non inverse attributes.
	 * 
	 */
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Returns an array of the attribute classes of all non inverse attributes.
	 * 
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcStructuralLoad.class,IfcGlobalOrLocalEnum.class,IfcBoolean.class,IfcProjectedOrTrueLengthEnum.class,IfcStructuralCurveActivityTypeEnum.class };
	}

	/**
	 * Returns the attribute type names in a HashSet, that are redefined derived in this and superclasses.
	 * 
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty, so no attribute of this type is written as '*'. A new set is
		// built on every call, so getStepLine allocates twelve of them.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Generates the step file line, definiert during deserialization.
	 * 
	 */
	@Override
	public String getStepLine()
	{
		// Each attribute is written as '*' when listed as redefined derived, '$' when null, or
		// else as its own step parameter. With stepLineNumber 42 and every field null the result
		// is "#42= IFCSTRUCTURALLINEARACTION($,$,$,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALLINEARACTION(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}else if(GlobalId!=null){
			// The flag is true only when the declared attribute type is a Java interface; the
			// receiving method names this flag isSelectType.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		}else if(OwnerHistory!=null){
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}else if(Name!=null){
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}else if(Description!=null){
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			stepString = stepString.concat("*,");
		}else if(ObjectType!=null){
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			stepString = stepString.concat("*,");
		}else if(ObjectPlacement!=null){
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Representation")){
			stepString = stepString.concat("*,");
		}else if(Representation!=null){
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("AppliedLoad")){
			stepString = stepString.concat("*,");
		}else if(AppliedLoad!=null){
			stepString = stepString.concat(((RootInterface)AppliedLoad).getStepParameter(IfcStructuralLoad.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("GlobalOrLocal")){
			stepString = stepString.concat("*,");
		}else if(GlobalOrLocal!=null){
			stepString = stepString.concat(((RootInterface)GlobalOrLocal).getStepParameter(IfcGlobalOrLocalEnum.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("DestabilizingLoad")){
			stepString = stepString.concat("*,");
		}else if(DestabilizingLoad!=null){
			stepString = stepString.concat(((RootInterface)DestabilizingLoad).getStepParameter(IfcBoolean.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ProjectedOrTrue")){
			stepString = stepString.concat("*,");
		}else if(ProjectedOrTrue!=null){
			stepString = stepString.concat(((RootInterface)ProjectedOrTrue).getStepParameter(IfcProjectedOrTrueLengthEnum.class.isInterface()) + ",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			// The last attribute closes the list with ");" instead of a comma.
			stepString = stepString.concat("*);");
		}else if(PredefinedType!=null){
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcStructuralCurveActivityTypeEnum.class.isInterface()) + ");");
		}else{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Returns the parameter representation of this case-sensitive attribute, defined by the correct stylization of the serialization process.
	 * 
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// A reference to this entity is always written as "#" plus its line number, whatever the
		// flag. Number 42 gives "#42"; an unset number gives "#0".
		return "#" + stepLineNumber;
	}

	/**
	 * Returns the line number of the step file, the class instance is defined in, returns 0 if undefined.
	 * 
	 */
	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Sets the line number of the step file, the class instance is defined in, the method is called during the deserialization process.
	 * 
	 */
	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber=number;
	}

	/**
	 * Returns a report telling whether all demanded attributes are set.
	 * 
	 * @return AttributeCheckReport
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only these four attributes are required; the other eight may stay null without failing
		// the check.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("AppliedLoad", AppliedLoad != null);
		report.addDemandedAttribute("GlobalOrLocal", GlobalOrLocal != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	/**
	 * Internal method: must not be used in any circumstance.
	 * This method should not be used by the programmer.
	 * 
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	/**
	 * Internal method: must not be used in any circumstance.
	 * This method should not be used by the programmer.
	 * 
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * Adds an ObjectChangeListener the attribut change listener list. The method has no effect, if the listener is already registered.
	 * 
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null){
			// Created only when the first listener arrives. A capacity of 1 and a load factor of 1
			// keep the set small for the usual single listener.
			listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
		}
		listenerList.add(listener);
	}

	/**
	 * Removes an ObjectChangeListener from the attribut change listener list.
	 * 
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) return;
		listenerList.remove(listener);
		// An emptied set is dropped, so the object returns to the same state as one that never had
		// listeners.
		if(listenerList.size() == 0) listenerList = null;
	}

	/**
	 * Removes all ObjectChangeListeners from the attribut change listener list.
	 * 
	 */
	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Internal Method: mustn't be used inside IFC open source toolbox
	 * This method should not be used by the programmer.
	 * 
	 * @see com.welvorix.step.core.ObjectChangeListener
	 */
	@Override
	protected void fireChangeEvent()
	{
		if(listenerList == null) return;
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Returns a deep clone of this Ifc-object. The new stepFileLineNumber must set manually.
	 * 
	 */
	@Override
	public Object clone()
	{
		// The copy keeps stepLineNumber at 0 and gets no listeners or stepParameter. Each non-null
		// attribute is cloned through its own clone method and passed to its setter.
		IfcStructuralLinearAction ifcStructuralLinearAction = new IfcStructuralLinearAction();
		if(GlobalId!=null) ifcStructuralLinearAction.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory!=null) ifcStructuralLinearAction.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name!=null) ifcStructuralLinearAction.setName((IfcLabel)Name.clone());
		if(Description!=null) ifcStructuralLinearAction.setDescription((IfcText)Description.clone());
		if(ObjectType!=null) ifcStructuralLinearAction.setObjectType((IfcLabel)ObjectType.clone());
		if(ObjectPlacement!=null) ifcStructuralLinearAction.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if(Representation!=null) ifcStructuralLinearAction.setRepresentation((IfcProductRepresentation)Representation.clone());
		if(AppliedLoad!=null) ifcStructuralLinearAction.setAppliedLoad((IfcStructuralLoad)AppliedLoad.clone());
		if(GlobalOrLocal!=null) ifcStructuralLinearAction.setGlobalOrLocal((IfcGlobalOrLocalEnum)GlobalOrLocal.clone());
		if(DestabilizingLoad!=null) ifcStructuralLinearAction.setDestabilizingLoad((IfcBoolean)DestabilizingLoad.clone());
		if(ProjectedOrTrue!=null) ifcStructuralLinearAction.setProjectedOrTrue((IfcProjectedOrTrueLengthEnum)ProjectedOrTrue.clone());
		if(PredefinedType!=null) ifcStructuralLinearAction.setPredefinedType((IfcStructuralCurveActivityTypeEnum)PredefinedType.clone());
		return ifcStructuralLinearAction;
	}

	/**
	 * Returns a shallow clone of this class. Every attribute of this object will be a reference to the corresponding attribute of the original object.
	 * 
	 */
	@Override
	public Object shallowCopy()
	{
		// Non-null attributes are shared by reference with this object. Null attributes are
		// skipped, so their setters are never called on the copy.
		IfcStructuralLinearAction ifcStructuralLinearAction = new IfcStructuralLinearAction();
		if(GlobalId!=null) ifcStructuralLinearAction.setGlobalId(GlobalId);
		if(OwnerHistory!=null) ifcStructuralLinearAction.setOwnerHistory(OwnerHistory);
		if(Name!=null) ifcStructuralLinearAction.setName(Name);
		if(Description!=null) ifcStructuralLinearAction.setDescription(Description);
		if(ObjectType!=null) ifcStructuralLinearAction.setObjectType(ObjectType);
		if(ObjectPlacement!=null) ifcStructuralLinearAction.setObjectPlacement(ObjectPlacement);
		if(Representation!=null) ifcStructuralLinearAction.setRepresentation(Representation);
		if(AppliedLoad!=null) ifcStructuralLinearAction.setAppliedLoad(AppliedLoad);
		if(GlobalOrLocal!=null) ifcStructuralLinearAction.setGlobalOrLocal(GlobalOrLocal);
		if(DestabilizingLoad!=null) ifcStructuralLinearAction.setDestabilizingLoad(DestabilizingLoad);
		if(ProjectedOrTrue!=null) ifcStructuralLinearAction.setProjectedOrTrue(ProjectedOrTrue);
		if(PredefinedType!=null) ifcStructuralLinearAction.setPredefinedType(PredefinedType);
		return ifcStructuralLinearAction;
	}

	/**
	 * Returns simple class name and instance identifier.
	 * 
	 */
	@Override
	public String toString()
	{
		// A step line number of 42 gives "#42 IfcStructuralLinearAction". A subclass would show
		// its own simple name here, while getClassName stays fixed.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the IFC class name of this object.
	 * 
	 */
	@Override
	public String getClassName()
	{
		return "IfcStructuralLinearAction";
	}

	//InternalAccessClass: for using of setInverse-method by model only
	@Override
	void setInverse(String attributeName, Object objectReference) {}

	//InternalAccessClass: for using of getInverse-method by model only
	@Override
	Object getInverse(String attributeName) {return null;}

	//InternalAccessClass: for using of hasInverse-method by model only
	@Override
	boolean hasInverse(String attributeName) {return false;}

}
