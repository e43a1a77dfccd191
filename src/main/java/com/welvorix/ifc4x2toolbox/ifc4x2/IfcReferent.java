package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A positioning element adding PredefinedType and RestartDistance to seven inherited attributes,
 * which this class assigns directly.
 */
public class IfcReferent extends IfcPositioningElement implements ClassInterface {
	
	/**
	 * Inherited attributes first, then the two declared here; the order must match initialize(),
	 * the constructor, getNonInverseAttributeClasses() and getStepLine().
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcReferentTypeEnum",
		"IfcLengthMeasure",
	};
	
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added and reset to null when the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcReferentTypeEnum PredefinedType;
	protected IfcLengthMeasure RestartDistance;


	/**
	 * Leaves all attributes null and, unlike the other constructor, registers nothing in any
	 * inverse attribute.
	 */
	public IfcReferent(){
	}

	/**
	 * Constructor of this class.
	 */
	public IfcReferent(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcReferentTypeEnum PredefinedType, IfcLengthMeasure RestartDistance){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.PredefinedType = PredefinedType;
		this.RestartDistance = RestartDistance;
		// Must run after the fields are set, since it reads ObjectPlacement and Representation to
		// register this object with them.
		resolveInverses();
	}
	
	/**
	 * All non inverse attributes
	 * are set via this method to their values.
	 * Inverse attributes are resolved after setting all parameters.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcReferentTypeEnum PredefinedType, IfcLengthMeasure RestartDistance) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.PredefinedType = PredefinedType;
		this.RestartDistance = RestartDistance;
		resolveInverses();
	}
	
	/**
	 * Expects at least nine entries in attribute order. On a short list or wrong type, fields
	 * assigned before the failing entry keep their new values and resolveInverses is not reached.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		PredefinedType = (IfcReferentTypeEnum)parameters.get(7);
		RestartDistance = (IfcLengthMeasure)parameters.get(8);
		resolveInverses();
	}
	
	/**
	 * Clears the inherited state first, then this class's listeners.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	
	/**
	 * Registers this object in the inverse attributes of the objects it references.
	 */
	private void resolveInverses() {
		
		// connect this object to the inverse attribute of the referenced IfcObjectPlacement
		if(ObjectPlacement != null){
			// The inverse set is created on first use; this object is then added to it as an
			// IfcProduct.
			if(ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		
		// connect this object to the inverse attribute of the referenced IfcProductDefinitionShape
		if(Representation != null && Representation instanceof com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape){
			// Only an IfcProductDefinitionShape has ShapeOfProduct_Inverse; other representation
			// types get no back link.
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
		
		
	}
	
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// Same order as nonInverseAttributes, so each type name pairs with its class by index.
		return new Class<?>[]{
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcReferentTypeEnum.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure.class,
		};
	}

	
	
	/**
	 * Empty, so no attribute of this class is ever written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String> ();
		return redefinedDerivedAttributes;
	}
	
	
	/**
	 * Example: line number 12 with only GlobalId set gives "#12= IFCREFERENT(<GlobalId
	 * parameter>,$,$,$,$,$,$,$,$);" with nine positions in all.
	 */
	public String getStepLine(){
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCREFERENT(");
		
		// GlobalId is of type IfcGloballyUniqueId. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}else if(GlobalId != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// OwnerHistory is of type IfcOwnerHistory. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		}else if(OwnerHistory != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// Name is of type IfcLabel. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}else if(Name != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// Description is of type IfcText. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}else if(Description != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// ObjectType is of type IfcLabel. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
			stepString = stepString.concat("*,");
		}else if(ObjectType != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// ObjectPlacement is of type IfcObjectPlacement. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
			stepString = stepString.concat("*,");
		}else if(ObjectPlacement != null){
			// Placement and representation appear only as "#n" references and need their own lines
			// in the file.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// Representation is of type IfcProductRepresentation. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("Representation")){
			stepString = stepString.concat("*,");
		}else if(Representation != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// PredefinedType is of type IfcReferentTypeEnum. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*,");
		}else if(PredefinedType != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(IfcReferentTypeEnum.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// RestartDistance is of type IfcLengthMeasure. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("RestartDistance")){
			// The last attribute closes the parameter list with ");".
			stepString = stepString.concat("*);");
		}else if(RestartDistance != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)RestartDistance).getStepParameter(IfcLengthMeasure.class.isInterface())+");");
		}else{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}
	
	
	/**
	 * Always "#n" for this instance, whatever isSelectType is.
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
	
	
	public void setPredefinedType(IfcReferentTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	
	public IfcReferentTypeEnum getPredefinedType(){
		return PredefinedType;
	}
	
	
	public void setRestartDistance(IfcLengthMeasure RestartDistance){
		this.RestartDistance = RestartDistance;
		fireChangeEvent();
	}
	
	
	public IfcLengthMeasure getRestartDistance(){
		return RestartDistance;
	}
	
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute this check demands; all others may be null.
		report.addDemandedAttribute("GlobalId",		(GlobalId != null));
		return report;
	}
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	
	/**
	 * Adds a listener to the class.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Capacity 1 with load factor 1 keeps the set minimal for a single listener.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener> (1,1);
		listenerList.add(listener);
	}
	
		
	/**
	 * Removes the specified listener from this class.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		if(listenerList.size() == 0) listenerList = null;
	}

	
	/**
	 * Removes all listeners from this class.
	 */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	
	/**
	 * Signals to all object change listeners that this object has been changed.
	 */
	protected void fireChangeEvent() {
		// With no listeners nothing happens; otherwise each listener receives this object, in no
		// defined order.
		if(listenerList == null) return;
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	/**
	 * Get an independent copy of this object.
	 * The returned object is an IfcReferent
	 * @return The deep copy of this object.
	 */
	public Object clone(){
		// The copy gets no listeners, step line number 0 and no step parameters; attributes are
		// set through the setters.
		IfcReferent ifcReferent = new IfcReferent();
		if(GlobalId != null)
			ifcReferent.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory != null)
			ifcReferent.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name != null)
			ifcReferent.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcReferent.setDescription((IfcText)Description.clone());
		if(ObjectType != null)
			ifcReferent.setObjectType((IfcLabel)ObjectType.clone());
		// Placement and representation are copied through their own clone() rather than shared
		// with this object.
		if(ObjectPlacement != null)
			ifcReferent.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if(Representation != null)
			ifcReferent.setRepresentation((IfcProductRepresentation)Representation.clone());
		if(PredefinedType != null)
			ifcReferent.setPredefinedType((IfcReferentTypeEnum)PredefinedType.clone());
		if(RestartDistance != null)
			ifcReferent.setRestartDistance((IfcLengthMeasure)RestartDistance.clone());
		return ifcReferent;
	}



	/**
	 * Get a shallow copy of this object.
	 * The returned object is an IfcReferent
	 * @return The shallow copy of this object.
	 */
	public Object shallowCopy(){
		IfcReferent ifcReferent = new IfcReferent();
		if(GlobalId != null)
			ifcReferent.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcReferent.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcReferent.setName(Name);
		if(Description != null)
			ifcReferent.setDescription(Description);
		if(ObjectType != null)
			ifcReferent.setObjectType(ObjectType);
		// The shallow copy refers to the same placement and representation objects as this one.
		if(ObjectPlacement != null)
			ifcReferent.setObjectPlacement(ObjectPlacement);
		if(Representation != null)
			ifcReferent.setRepresentation(Representation);
		if(PredefinedType != null)
			ifcReferent.setPredefinedType(PredefinedType);
		if(RestartDistance != null)
			ifcReferent.setRestartDistance(RestartDistance);
		return ifcReferent;
	}
	
	
	/**
	 * Example: line number 12 gives "#12 IfcReferent"; a subclass shows its own simple name.
	 */
	public String toString(){
		// IFC number, object name
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	
	public String getClassName() {
		return "IfcReferent";
	}
	
	
	/**
	 * This class has no own inverse attributes, so nothing is set.
	 * @param attributeName is the name of the inverse Attribute.
	 * @param value  is the value of the inverse attribute.
	 */
	void setInverse(String attributeName, Object value) {
	}
	
	
	/**
	 * This class has no own inverse attributes, so null is returned.
	 * @param attributeName is the name of the inverse Attribute.
	 * @return the inverse Attribute with the name attributeName.
	 */
	Object getInverse(String attributeName) {
		return null;
	}
	
	
	/**
	 * Checks if this class has the specified inverse attribute.
	 * @param attributeName is the name of the inverse Attribute.
	 * @return TRUE if the inverse attribute exists and FALSE if not.
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}
	


	
}
