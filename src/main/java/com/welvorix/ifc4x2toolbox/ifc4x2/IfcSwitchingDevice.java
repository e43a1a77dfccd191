/*
 * Models a switching device entity with nine positional attributes: eight inherited fields plus
 * PredefinedType, which is declared here. Values arrive through the constructor, setParameters or
 * initialize, and each of these ends in resolveInverses, which registers this object as a
 * back-reference on its placement and on a product definition shape. getStepLine writes the
 * attributes back out in the same index order as nonInverseAttributes and
 * getNonInverseAttributeClasses, so all three must stay aligned. Change listeners are kept in a
 * lazily created set and notified by fireChangeEvent when setPredefinedType runs.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("serial")
public class IfcSwitchingDevice extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcFlowController implements ClassInterface {

	/**
	 * Index i here names the type of attribute i and must match index i in
	 * getNonInverseAttributeClasses, initialize and getStepLine. The shared static array is
	 * returned directly, so a caller that writes into it changes it for every instance.
	 */
	private static final String nonInverseAttributes[] = {
		"IfcGloballyUniqueId", // GlobalId
		"IfcOwnerHistory", // OwnerHistory
		"IfcLabel", // Name
		"IfcText", // Description
		"IfcLabel", // ObjectType
		"IfcObjectPlacement", // ObjectPlacement
		"IfcProductRepresentation", // Representation
		"IfcIdentifier", // Tag
		"IfcSwitchingDeviceTypeEnum", // PredefinedType
	};

	/**
	 * Holds the raw parameter list exactly as handed to setStepParameter; nothing in this class
	 * reads it except getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter=null;

	 // This list holds all registered ChangeListener objects.
	private HashSet<ObjectChangeListener> listenerList=null;

	/**
	* Holds the stp line number of this entity inside a stp line.
	*/
	protected int stepLineNumber;

	// 8: PredefinedType
	protected IfcSwitchingDeviceTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and the line number at 0; clone and shallowCopy start from this.
	 */
	public IfcSwitchingDevice(){
	}

	/**
	 * Assigns all nine attributes directly, bypassing setters, so no change event fires;
	 * resolveInverses then links this object into its placement and shape.
	 */
	public IfcSwitchingDevice(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType,com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement,com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation,com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Tag,com.welvorix.ifc4x2toolbox.ifc4x2.IfcSwitchingDeviceTypeEnum PredefinedType){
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
	 * Same assignments as the constructor and likewise fires no change event, unlike
	 * setPredefinedType.
	 */
	public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType,com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement,com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation,com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Tag,com.welvorix.ifc4x2toolbox.ifc4x2.IfcSwitchingDeviceTypeEnum PredefinedType){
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
	 * Reads parameters by position, so the list needs at least nine entries in
	 * nonInverseAttributes order; a shorter list throws IndexOutOfBoundsException and a wrongly
	 * typed entry throws ClassCastException.
	 */
	@Override
	void initialize(final ArrayList<CloneableObject> parameters){

		//0: GlobalId
		GlobalId=(IfcGloballyUniqueId)parameters.get(0);

		//1: OwnerHistory
		OwnerHistory=(IfcOwnerHistory)parameters.get(1);

		//2: Name
		Name=(IfcLabel)parameters.get(2);

		//3: Description
		Description=(IfcText)parameters.get(3);

		//4: ObjectType
		ObjectType=(IfcLabel)parameters.get(4);

		//5: ObjectPlacement
		ObjectPlacement=(IfcObjectPlacement)parameters.get(5);

		//6: Representation
		Representation=(IfcProductRepresentation)parameters.get(6);

		//7: Tag
		Tag=(IfcIdentifier)parameters.get(7);

		//8: PredefinedType
		PredefinedType=(IfcSwitchingDeviceTypeEnum)parameters.get(8);

		resolveInverses();
	}

	@Override
	void destruct() {
		// Runs the superclass teardown first, then drops listeners so no later change can reach
		// them.
		super.destruct();
		listenerList=null;
	}

	private void resolveInverses(){
		// Call this function to resolve all inverse references.
		// This function is called after the object is fully
		// initialized with parameter values from the step file.

		// install inverse references
		if(ObjectPlacement!=null){
			// The inverse set is created on first use, so the first product placed by a given
			// placement also creates its PlacesObject_Inverse.
			if(ObjectPlacement.PlacesObject_Inverse==null) ObjectPlacement.PlacesObject_Inverse=new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only a Representation that is an IfcProductDefinitionShape receives a ShapeOfProduct
		// back-reference; any other representation type is left untouched.
		if(Representation!=null && Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse=new SET();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on every call, parallel to nonInverseAttributes with nine entries.
		return (new Class<?>[]{
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, //  0 GlobalId
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, //  1 OwnerHistory
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, //  2 Name
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, //  3 Description
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, //  4 ObjectType
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class, //  5 ObjectPlacement
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class, //  6 Representation
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, //  7 Tag
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcSwitchingDeviceTypeEnum.class, //  8 PredefinedType
		});
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Returns a new empty set on each call, and getStepLine calls it once per attribute, so
		// here the * branches are not taken unless a subclass overrides this method.
		HashSet<String> redefinedDerivedAttributes=new HashSet<>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine(){
		// Returns the generated line for this Entity in valid p 21 notation.
		String stepString=new String("#"+stepLineNumber+"= ");

		stepString=stepString.concat("IFCSWITCHINGDEVICE");
		stepString=stepString.concat("(");

		// 0: GlobalId
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString=stepString.concat("*,");
		}else if(GlobalId!=null){
			// The flag passed on is whether the declared attribute type is an interface, letting
			// the attribute's own getStepParameter format itself differently for select types.
			stepString=stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 1: OwnerHistory
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString=stepString.concat("*,");
		}else if(OwnerHistory!=null){
			stepString=stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 2: Name
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString=stepString.concat("*,");
		}else if(Name!=null){
			stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 3: Description
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString=stepString.concat("*,");
		}else if(Description!=null){
			stepString=stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 4: ObjectType
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			stepString=stepString.concat("*,");
		}else if(ObjectType!=null){
			stepString=stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 5: ObjectPlacement
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			stepString=stepString.concat("*,");
		}else if(ObjectPlacement!=null){
			stepString=stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 6: Representation
		if(getRedefinedDerivedAttributeTypes().contains("Representation")){
			stepString=stepString.concat("*,");
		}else if(Representation!=null){
			stepString=stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 7: Tag
		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString=stepString.concat("*,");
		}else if(Tag!=null){
			stepString=stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 8: PredefinedType
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			// The last attribute is written without a trailing comma, so the closing ");" follows
			// it directly.
			stepString=stepString.concat("*");
		}else if(PredefinedType!=null){
			stepString=stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcSwitchingDeviceTypeEnum.class.isInterface()));
		}else{
			stepString=stepString.concat("$");
		}

		// For example, with stepLineNumber 42, only GlobalId set and all else null, the result is
		// "#42= IFCSWITCHINGDEVICE(" followed by GlobalId's parameter text, then eight "$" tokens
		// separated by commas, then ");".
		stepString=stepString.concat(");");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType){
		// Always yields the entity reference "#n" whatever the flag, since this entity is
		// referenced by line number rather than written inline.
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number){
		stepLineNumber=number;
	}

	//  8: PredefinedType
	public void setPredefinedType(final IfcSwitchingDeviceTypeEnum PredefinedType){
		this.PredefinedType=PredefinedType;
		// Listeners are notified after the field is already updated, so they observe the new
		// value.
		fireChangeEvent();
	}

	public IfcSwitchingDeviceTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report=new AttributeCheckReport();
		// Only GlobalId is reported as demanded; every other attribute may be null without
		// appearing in the report.
		report.addDemandedAttribute("GlobalId",GlobalId!=null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter=parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	/**
	* Objects having a reference to this object can register themselves via this method as a listener.
	* They will be called automatically when this object changes.
	* @param listener The listener object which will be called on change.
	*/
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList==null){
			// Initial capacity 1 with load factor 1 keeps the set small for the usual one or two
			// listeners; being a set, adding the same listener twice keeps a single entry.
			listenerList=new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	/**
	* Objects having a reference to this object can unregister themselves via this method.
	* They will not longer be called automatically when this object changes.
	* @param listener The listener object which was added via addObjectChangeListener() before.
	*/
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList==null) return;
		listenerList.remove(listener);
		// Resetting to null once empty restores the state fireChangeEvent checks first, so an
		// object without listeners skips building a copy.
		if(listenerList.size()==0) listenerList=null;
	}

	/**
	* Removes all objects having a reference to this object and thus removing the possibility of having them called back automatically.
	*/
	@Override
	public void removeAllObjectChangeListeners(){
		listenerList=null;
	}

	  /**
	  * This is called from all method calls that may change the internal state of the element.
	  * It will fire the change event to all registered listener objects.
	  */
	@Override
	protected void fireChangeEvent(){
		// Listeners are iterated over a copy, so a listener may add or remove listeners during its
		// callback without a ConcurrentModificationException on the live set.
		if(listenerList==null) return;
		// Call order is unspecified.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone(){
		// Builds a deep copy by cloning each non-null attribute and passing it through the
		// setters; the copy keeps line number 0 and has no listeners, and it does not run
		// resolveInverses itself.
		IfcSwitchingDevice ifcSwitchingDevice=new IfcSwitchingDevice();
		if(this.GlobalId!=null) ifcSwitchingDevice.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory!=null) ifcSwitchingDevice.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name!=null) ifcSwitchingDevice.setName((IfcLabel)this.Name.clone());
		if(this.Description!=null) ifcSwitchingDevice.setDescription((IfcText)this.Description.clone());
		if(this.ObjectType!=null) ifcSwitchingDevice.setObjectType((IfcLabel)this.ObjectType.clone());
		if(this.ObjectPlacement!=null) ifcSwitchingDevice.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		if(this.Representation!=null) ifcSwitchingDevice.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		if(this.Tag!=null) ifcSwitchingDevice.setTag((IfcIdentifier)this.Tag.clone());
		if(this.PredefinedType!=null) ifcSwitchingDevice.setPredefinedType((IfcSwitchingDeviceTypeEnum)this.PredefinedType.clone());
		return ifcSwitchingDevice;
	}

	@Override
	public Object shallowCopy(){
		// Copies attribute references rather than cloning them, so the copy shares the same
		// placement, representation and value objects as the original.
		IfcSwitchingDevice ifcSwitchingDevice=new IfcSwitchingDevice();
		if(this.GlobalId!=null) ifcSwitchingDevice.setGlobalId(this.GlobalId);
		if(this.OwnerHistory!=null) ifcSwitchingDevice.setOwnerHistory(this.OwnerHistory);
		if(this.Name!=null) ifcSwitchingDevice.setName(this.Name);
		if(this.Description!=null) ifcSwitchingDevice.setDescription(this.Description);
		if(this.ObjectType!=null) ifcSwitchingDevice.setObjectType(this.ObjectType);
		if(this.ObjectPlacement!=null) ifcSwitchingDevice.setObjectPlacement(this.ObjectPlacement);
		if(this.Representation!=null) ifcSwitchingDevice.setRepresentation(this.Representation);
		if(this.Tag!=null) ifcSwitchingDevice.setTag(this.Tag);
		if(this.PredefinedType!=null) ifcSwitchingDevice.setPredefinedType(this.PredefinedType);
		return ifcSwitchingDevice;
	}	

	@Override
	public String toString(){
		// Uses the runtime class name, e.g. "#42 IfcSwitchingDevice", so a subclass prints its own
		// name while getClassName keeps the fixed string.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		// Returns a fixed name even for subclass instances, unlike toString.
		return "IfcSwitchingDevice";
	}

	@Override
	void setInverse(String attributeName, Object value) {
		// we do nothing here, since this class has no inverse relations
	}

	@Override
	Object getInverse(String attributeName) {
		// we do nothing here, since this class has no inverse relations
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		// Reports false for any attribute name, matching setInverse and getInverse, which store
		// and return nothing.
		return false;
	}
}
