package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An aggregation of elements that combine to create a more complex element.<br/>
 */
public class IfcElementAssembly extends IfcElement implements  ClassInterface {

	// non-inverse attribute types
	private static final String nonInverseAttributes[] = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcAssemblyPlaceEnum","IfcElementAssemblyTypeEnum"};

	// storage for temporary step parameter
	private ArrayList<CloneableObject> stepParameter = null;
	
	// list of listeners
	private HashSet<ObjectChangeListener> listenerList = null;
	
	// local step line number
	protected int stepLineNumber;
	
	/**
	 * Qualifier identifying at which place the assembly is to be carried out.<br/>
	 */
	protected IfcAssemblyPlaceEnum AssemblyPlace;

	/**
	 * Identifier for the predefined types of an element assembly from the enumeration IfcElementAssemblyTypeEnum. If other than predefined types are needed the ObjectType attribute can be used.<br/>
	 */
	protected IfcElementAssemblyTypeEnum PredefinedType;

	/**
	 * Default constructor
	 */
	public IfcElementAssembly() {
	}

	/**
	 * Initializing constructor
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Tag
	 * @param AssemblyPlace
	 * @param PredefinedType
	 */
	public IfcElementAssembly( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcAssemblyPlaceEnum AssemblyPlace, IfcElementAssemblyTypeEnum PredefinedType ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.AssemblyPlace = AssemblyPlace;
		this.PredefinedType = PredefinedType;
		// Runs after all assignments because it links this object into the inverse sets of its
		// placement and representation.
		resolveInverses();
	}

	/**
	 * Set all attributes
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Tag
	 * @param AssemblyPlace
	 * @param PredefinedType
	 */
	public void setParameters( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcAssemblyPlaceEnum AssemblyPlace, IfcElementAssemblyTypeEnum PredefinedType ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.AssemblyPlace = AssemblyPlace;
		this.PredefinedType = PredefinedType;
		// Registers this object again with the newly given placement and representation.
		resolveInverses();
	}

	/**
	 * Fast initializing without boundary checks and type checks.
	 * For usual attributes with zero or single values.
	 * For internal use only!!
	 *
	 * @param parameters
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices 0 to 9 follow the order of nonInverseAttributes and
		// getNonInverseAttributeClasses, so the list needs at least ten entries. An entry of the
		// wrong type throws ClassCastException at its cast.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		AssemblyPlace = (IfcAssemblyPlaceEnum)parameters.get(8);
		PredefinedType = (IfcElementAssemblyTypeEnum)parameters.get(9);
		resolveInverses();
	}

	/**
	 * Prepare for delete.
	 * Remove this object e.g. from inverse reference lists.
	 * For internal use only!
	 */
	@Override
	void destruct() {
		super.destruct();
		// With the listeners cleared, later change events reach no one.
		listenerList = null;
	}

	/**
	 * Add this object to inverse lists.
	 * For internal use only!
	 */
	private void resolveInverses() {
		// Inverse registration reads ObjectPlacement and Representation, so callers run it only
		// after every field is assigned.
		if( ObjectPlacement != null ) {// see at ObjectPlacement
			// The inverse set is created lazily on the first product that refers to this
			// placement.
			if( ObjectPlacement.PlacesObject_Inverse == null ) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add( this );
		}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so other
		// representation types are left unregistered. The instanceof test is false for null as
		// well.
		if( Representation != null && Representation instanceof IfcProductDefinitionShape ) {// see at Representation
			if( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null ) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add( this );
		}
	}
	/**
	 * Ten type names in STEP attribute order, parallel to getNonInverseAttributeClasses. Both must
	 * stay aligned with initialize and getStepLine.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses() {
		return (new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcAssemblyPlaceEnum.class, IfcElementAssemblyTypeEnum.class});
	}

	/**
	 * Returns the names of redefined derived attributes.<br/>
	 * 
	 * @return attribute names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is empty, so getStepLine never writes "*" for any attribute of this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// With only GlobalId set and line number 12, this builds "#12=
		// IFCELEMENTASSEMBLY(<GlobalId>,$,$,$,$,$,$,$,$,$);". Null attributes become "$", and the
		// last attribute closes the line with ");".
		String stepString = new String("#"+stepLineNumber+"= ");
		//Name: "IFCELEMENTASSEMBLY"
		stepString = stepString.concat("IFCELEMENTASSEMBLY(");
		//localType: GlobalId
		if( getRedefinedDerivedAttributeTypes().contains("GlobalId") ) stepString = stepString.concat("*,");
		else if( GlobalId != null ) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: OwnerHistory
		if( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") ) stepString = stepString.concat("*,");
		else if( OwnerHistory != null ) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: Name
		if( getRedefinedDerivedAttributeTypes().contains("Name") ) stepString = stepString.concat("*,");
		else if( Name != null ) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: Description
		if( getRedefinedDerivedAttributeTypes().contains("Description") ) stepString = stepString.concat("*,");
		else if( Description != null ) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: ObjectType
		if( getRedefinedDerivedAttributeTypes().contains("ObjectType") ) stepString = stepString.concat("*,");
		else if( ObjectType != null ) stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: ObjectPlacement
		if( getRedefinedDerivedAttributeTypes().contains("ObjectPlacement") ) stepString = stepString.concat("*,");
		else if( ObjectPlacement != null ) stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: Representation
		if( getRedefinedDerivedAttributeTypes().contains("Representation") ) stepString = stepString.concat("*,");
		else if( Representation != null ) stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: Tag
		if( getRedefinedDerivedAttributeTypes().contains("Tag") ) stepString = stepString.concat("*,");
		else if( Tag != null ) stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: AssemblyPlace
		if( getRedefinedDerivedAttributeTypes().contains("AssemblyPlace") ) stepString = stepString.concat("*,");
		else if( AssemblyPlace != null ) stepString = stepString.concat(((RootInterface)AssemblyPlace).getStepParameter(IfcAssemblyPlaceEnum.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		//localType: PredefinedType
		if( getRedefinedDerivedAttributeTypes().contains("PredefinedType") ) stepString = stepString.concat("*);");
		else if( PredefinedType != null ) stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcElementAssemblyTypeEnum.class.isInterface())+");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter( boolean isSelectType ) {
		// Other entities refer to this one only by its line number, such as "#12", whatever
		// isSelectType is.
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	@Override
	void setStepLineNumber( int number ) {
		this.stepLineNumber = number;
	}

	/**
	 * Qualifier identifying at which place the assembly is to be carried out.<br/>
	 * @param AssemblyPlace the IfcAssemblyPlaceEnum to set
	 */
	public void setAssemblyPlace( IfcAssemblyPlaceEnum AssemblyPlace ) {
		this.AssemblyPlace = AssemblyPlace;
		// The event fires after the assignment, so listeners read the new value.
		fireChangeEvent();
	}

	/**
	 * Qualifier identifying at which place the assembly is to be carried out.<br/>
	 * @return the IfcAssemblyPlaceEnum
	 */
	public IfcAssemblyPlaceEnum getAssemblyPlace() {
		return this.AssemblyPlace;
	}

	/**
	 * Identifier for the predefined types of an element assembly from the enumeration IfcElementAssemblyTypeEnum. If other than predefined types are needed the ObjectType attribute can be used.<br/>
	 * @param PredefinedType the IfcElementAssemblyTypeEnum to set
	 */
	public void setPredefinedType( IfcElementAssemblyTypeEnum PredefinedType ) {
		this.PredefinedType = PredefinedType;
		// The event fires after the assignment, so listeners read the new value.
		fireChangeEvent();
	}

	/**
	 * Identifier for the predefined types of an element assembly from the enumeration IfcElementAssemblyTypeEnum. If other than predefined types are needed the ObjectType attribute can be used.<br/>
	 * @return the IfcElementAssemblyTypeEnum
	 */
	public IfcElementAssemblyTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is required. Every other attribute may be null and is then written as "$".
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameters) {
		// The list is kept by reference, not copied.
		stepParameter = parameters;
	}
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Registers/adds an object change listener to this class.<br/>
	 * 
	 * @param listener 
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 and load factor 1 keep the set at its smallest until a second
		// listener is added.
		if( listenerList == null ) listenerList = new HashSet<ObjectChangeListener>(1,1f);
		listenerList.add(listener);
	}

	/**
	 * Unregisters/removes an object change listener from this class.<br/>
	 * 
	 * @param listener 
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if( listenerList == null ) return;
		listenerList.remove(listener);
		// An empty set is dropped so fireChangeEvent can return at its null check.
		// addObjectChangeListener creates it again when needed.
		if( listenerList.size() == 0 ) listenerList = null;
	}

	/**
	 * Unregisters/removes all object change listeners from this class.<br/>
	 * 
	 */
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Fires a change event.
	 * Informs all listeners that the object has changed.
	 */
	@Override
	protected void fireChangeEvent() {
		// No listeners registered means nothing to notify.
		if( listenerList == null ) return;
		for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) ) listener.ifcModelObjectChange(this);
	}

	/**
	 * Returns a deep copy.
	 * 
	 * @return object
	 */
	@Override
	public Object clone() {
		// Each non-null attribute object is cloned through its own clone(). Listeners, step
		// parameters and the step line number are not carried over, so the copy keeps the default
		// line number 0.
		IfcElementAssembly ifcElementAssembly = new IfcElementAssembly();
		// defined attributes
		if( GlobalId != null ) ifcElementAssembly.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if( OwnerHistory != null ) ifcElementAssembly.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if( Name != null ) ifcElementAssembly.setName((IfcLabel) Name.clone());
		if( Description != null ) ifcElementAssembly.setDescription((IfcText) Description.clone());
		if( ObjectType != null ) ifcElementAssembly.setObjectType((IfcLabel) ObjectType.clone());
		if( ObjectPlacement != null ) ifcElementAssembly.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if( Representation != null ) ifcElementAssembly.setRepresentation((IfcProductRepresentation) Representation.clone());
		if( Tag != null ) ifcElementAssembly.setTag((IfcIdentifier) Tag.clone());
		if( AssemblyPlace != null ) ifcElementAssembly.setAssemblyPlace((IfcAssemblyPlaceEnum) AssemblyPlace.clone());
		if( PredefinedType != null ) ifcElementAssembly.setPredefinedType((IfcElementAssemblyTypeEnum) PredefinedType.clone());
		return ifcElementAssembly;
	}

	/**
	 * Returns a shallow copy.
	 * 
	 * @return object
	 */
	@Override
	public Object shallowCopy() {
		// The copy shares the same attribute objects as this one. Changing a shared attribute
		// object affects both.
		IfcElementAssembly ifcElementAssembly = new IfcElementAssembly();
		// defined attributes
		if( GlobalId != null ) ifcElementAssembly.setGlobalId(GlobalId);
		if( OwnerHistory != null ) ifcElementAssembly.setOwnerHistory(OwnerHistory);
		if( Name != null ) ifcElementAssembly.setName(Name);
		if( Description != null ) ifcElementAssembly.setDescription(Description);
		if( ObjectType != null ) ifcElementAssembly.setObjectType(ObjectType);
		if( ObjectPlacement != null ) ifcElementAssembly.setObjectPlacement(ObjectPlacement);
		if( Representation != null ) ifcElementAssembly.setRepresentation(Representation);
		if( Tag != null ) ifcElementAssembly.setTag(Tag);
		if( AssemblyPlace != null ) ifcElementAssembly.setAssemblyPlace(AssemblyPlace);
		if( PredefinedType != null ) ifcElementAssembly.setPredefinedType(PredefinedType);
		return ifcElementAssembly;
	}
	/**
	 * Human readable string.
	 * 
	 * @return string
	 */
	@Override
	public String toString() {
		// Uses the runtime class, so a subclass prints its own name, for example "#12
		// IfcElementAssembly".
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}


	/**
	 * Returns the managed class name.
	 * 
	 * @return string
	 */
	public String getClassName() {
		// Fixed for this class, unlike toString, which reports the runtime class.
		return "IfcElementAssembly";
	}
	/**
	 * This class declares no inverse attributes of its own, so every name is ignored.
	 */
	void setInverse( String attributeName, Object inverseObject ) {
	}
	/**
	 * No inverse attribute of this class exists, so the result is always null.
	 */
	Object getInverse( String attributeName ) {
		return null;
	}
	/**
	 * No inverse attribute of this class exists, so the result is always false.
	 */
	boolean hasInverse( String attributeName ) {
		return false;
	}
}
