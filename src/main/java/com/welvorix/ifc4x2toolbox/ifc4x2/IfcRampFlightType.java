package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A ramp flight type comprises common type attributes and common type property sets.
 * It is used (instantiated) by the ramp flight. When there are multiple similar ramp flights with a set of common property values or material assignments, the ramp flight type allows to assign them to similar ramp flights.
 * The IfcRampFlightType also defines the PredefinedType of the ramp flight.
 * Use of PredefinedType
 *   The PredefinedType is used to further refine the meaning of the ramp flight. It is a demanded attribute.
 */
public class IfcRampFlightType extends IfcBuildingElementType implements ClassInterface { 

	/**
	 * Order must match the parameter order of the constructor, setParameters, initialize and
	 * getNonInverseAttributeClasses, and the attribute order written by getStepLine; all ten lists
	 * line up by index.
	 */
	private final static String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcRampFlightTypeEnum" };

	/**
	 * The exact pre-defined type of the ramp flight if any is applicable.
	 */
	protected IfcRampFlightTypeEnum PredefinedType;

	/**
	 * Stays 0 until setStepLineNumber is called. Both getStepLine and getStepParameter print it as
	 * is.
	 */
	protected int stepLineNumber;
	
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Null while there are no listeners, so fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Default Constructor
	 */
	public IfcRampFlightType() { }

	/**
	 * GlobalId = Globally unique identifier of the object.
	 * OwnerHistory = Ownership and history information of the object.
	 * Name = Optional name of the object.
	 * Description = Optional description of the object.
	 * ApplicableOccurrence = If declared, it states the name of the element type for which this occurrence definition is applicable.
	 * HasPropertySets = Set of property sets that define additional attributes of the object.
	 * RepresentationMaps = Definition of representation for a specific shape model.
	 * Tag = Tag (or label) identifier at the occurrence level.
	 * ElementType = Optional type name that may be assigned to a type object. The ElementType provides a label which serves to further identify (sub)types of that element.
	 * PredefinedType = The exact pre-defined type of the ramp flight if any is applicable.
	 *  - STRAIGHT
	 *  - SPIRAL
	 *  - USERDEFINED: user-defined type of ramp flight.
	 *  - NOTDEFINED: undefined type of ramp flight.
	 */
	public IfcRampFlightType(IfcGloballyUniqueId GlobalId, 
								IfcOwnerHistory OwnerHistory, 
								IfcLabel Name, 
								IfcText Description, 
								IfcIdentifier ApplicableOccurrence, 
								SET<IfcPropertySetDefinition> HasPropertySets, 
								LIST<IfcRepresentationMap> RepresentationMaps, 
								IfcLabel Tag, 
								IfcLabel ElementType, 
								IfcRampFlightTypeEnum PredefinedType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		
		// Links the given property sets back to this type. Fields are assigned directly, so no
		// change event is fired.
		resolveInverses();
	}

	/**
	 * GlobalId = Globally unique identifier of the object.
	 * OwnerHistory = Ownership and history information of the object.
	 * Name = Optional name of the object.
	 * Description = Optional description of the object.
	 * ApplicableOccurrence = If declared, it states the name of the element type for which this occurrence definition is applicable.
	 * HasPropertySets = Set of property sets that define additional attributes of the object.
	 * RepresentationMaps = Definition of representation for a specific shape model.
	 * Tag = Tag (or label) identifier at the occurrence level.
	 * ElementType = Optional type name that may be assigned to a type object. The ElementType provides a label which serves to further identify (sub)types of that element.
	 * PredefinedType = The exact pre-defined type of the ramp flight if any is applicable.
	 *  - STRAIGHT
	 *  - SPIRAL
	 *  - USERDEFINED: user-defined type of ramp flight.
	 *  - NOTDEFINED: undefined type of ramp flight.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, 
								IfcOwnerHistory OwnerHistory, 
								IfcLabel Name, 
								IfcText Description, 
								IfcIdentifier ApplicableOccurrence, 
								SET<IfcPropertySetDefinition> HasPropertySets, 
								LIST<IfcRepresentationMap> RepresentationMaps, 
								IfcLabel Tag, 
								IfcLabel ElementType, 
								IfcRampFlightTypeEnum PredefinedType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		
		// Same as the constructor: no change event is fired, unlike setPredefinedType.
		resolveInverses();
	}
	
	/**
	 * 
	 * @param parameters ArrayList containing the following parameters in this order:
	 * GlobalId, OwnerHistory, Name, Description, ApplicableOccurrence, HasPropertySets,
	 * RepresentationMaps, Tag, ElementType, PredefinedType.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {

		// Expects at least ten entries in the fixed order shown. A shorter list throws
		// IndexOutOfBoundsException, and a wrong type at an index throws ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcRampFlightTypeEnum) parameters.get(9);
		
		resolveInverses();
	}
	
	/**
	 * Drops all listeners after the superclass teardown, so later changes notify no one.
	 */
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}
	
	/**
	 * Adds this type to the DefinesType_Inverse set of every property set in HasPropertySets,
	 * creating that set on first use. It only adds links; nothing here removes them.
	 */
	private void resolveInverses() {
		
		if ( HasPropertySets != null ) {
			for ( IfcPropertySetDefinition propertySet : HasPropertySets ) {
				if ( propertySet.DefinesType_Inverse == null )
					propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				propertySet.DefinesType_Inverse.add(this); 
			}
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcRampFlightTypeEnum.class };
	}
	
	/**
	 * A new empty set on each call, so no attribute is ever written as "*" in getStepLine, and the
	 * "*" branches there are not reached.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
								
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Retrieves a STEP Line representation of this class.
	 * @return String STEP Line representation of this class.
	 */
	public String getStepLine() {
		
		// For stepLineNumber 12 with only GlobalId and PredefinedType set, the result is "#12=
		// IFCRAMPFLIGHTTYPE(<GlobalId>,$,$,$,$,$,$,$,$,.SPIRAL.);". A null attribute becomes "$".
		// Each call passes whether the attribute's declared type is an interface; for the enum
		// class that is false, which gives the bare ".SPIRAL." form.
		String stepString = new String( "#" + stepLineNumber + "= " );
				
		stepString = stepString.concat("IFCRAMPFLIGHTTYPE(");
		
		if( getRedefinedDerivedAttributeTypes().contains("GlobalId") )
		stepString = stepString.concat( "*," );
		else if(GlobalId != null ) stepString = stepString.concat( ((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		if( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") )
		stepString = stepString.concat( "*," );
		else if(OwnerHistory != null ) stepString = stepString.concat( ((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		if( getRedefinedDerivedAttributeTypes().contains("Name") )
		stepString = stepString.concat( "*," );
		else if(Name != null ) stepString = stepString.concat( ((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		if( getRedefinedDerivedAttributeTypes().contains("Description") )
		stepString = stepString.concat( "*," );
		else if(Description != null ) stepString = stepString.concat( ((RootInterface)Description).getStepParameter( IfcText.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		if( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence") )
		stepString = stepString.concat( "*," );
		else if(ApplicableOccurrence != null ) stepString = stepString.concat( ((RootInterface)ApplicableOccurrence).getStepParameter( IfcIdentifier.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		if( getRedefinedDerivedAttributeTypes().contains("HasPropertySets") )
		stepString = stepString.concat( "*," );
		else if(HasPropertySets != null ) stepString = stepString.concat( ((RootInterface)HasPropertySets).getStepParameter( IfcPropertySetDefinition.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		if( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps") )
		stepString = stepString.concat( "*," );
		else if(RepresentationMaps != null ) stepString = stepString.concat( ((RootInterface)RepresentationMaps).getStepParameter( IfcRepresentationMap.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		if( getRedefinedDerivedAttributeTypes().contains("Tag") )
		stepString = stepString.concat( "*," );
		else if(Tag != null ) stepString = stepString.concat( ((RootInterface)Tag).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		if( getRedefinedDerivedAttributeTypes().contains("ElementType") )
		stepString = stepString.concat( "*," );
		else if(ElementType != null ) stepString = stepString.concat( ((RootInterface)ElementType).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		else stepString = stepString.concat("$,");
		
		// The last attribute closes the record with ");" instead of a trailing comma.
		if( getRedefinedDerivedAttributeTypes().contains("PredefinedType") )
		stepString = stepString.concat( "*);" );
		else if(PredefinedType != null ) stepString = stepString.concat( ((RootInterface)PredefinedType).getStepParameter( IfcRampFlightTypeEnum.class.isInterface() ) + ");" );
		else stepString = stepString.concat("$);");
		
		return stepString;
	}
	
	/**
	 * The reference form "#n" is used when another record points to this one. isSelectType has no
	 * effect here.
	 */
	public String getStepParameter(boolean isSelectType) {
	
		return new String( "#" + stepLineNumber );
	}

	public int getStepLineNumber() {
		
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		
		stepLineNumber = number;
	}

	/**
	 * Sets the PredefinedType property of this IfcRampFlightType Class.
	 * PredefinedType = The exact pre-defined type of the ramp flight if any is applicable.
	 */
	public void setPredefinedType(IfcRampFlightTypeEnum PredefinedType) {

		this.PredefinedType = PredefinedType;
		// Listeners are told of the change only through this setter.
		fireChangeEvent();
	}
	
	/**
	 * Retrieves the PredefinedType property of this IfcRampFlightType Class.
	 * @return IfcRampFlightTypeEnum PredefinedType = The exact pre-defined type of the ramp flight if any is applicable.
	 */
	public IfcRampFlightTypeEnum getPredefinedType() {
		
		return this.PredefinedType;
	}

	/**
	 * Only GlobalId and PredefinedType are demanded; every other attribute may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		
		AttributeCheckReport report = new AttributeCheckReport();
		
		report.addDemandedAttribute( "GlobalId", GlobalId != null );
		
		report.addDemandedAttribute( "PredefinedType", PredefinedType != null );
		
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		
		// Capacity 1 with load factor 1 keeps the set small. Adding the same listener twice has no
		// effect.
		if( listenerList == null)
			listenerList = new HashSet<ObjectChangeListener> (1, 1);
		listenerList.add( listener );
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if( listenerList == null) return;
		listenerList.remove( listener );
		// An emptied set is dropped, so it returns to the null "no listeners" state.
		if ( listenerList.size() == 0 ) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {

		listenerList = null;
	}

	protected void fireChangeEvent() {
		
		if( listenerList == null ) return;
		
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		ObjectChangeListener listen;

		while( iterator.hasNext() ){

			listen = (ObjectChangeListener)iterator.next();
		  	listen.ifcModelObjectChange( this );
		}
	}

	/**
	 * Copies each non-null attribute through its own clone() and the setters. The copy starts with
	 * stepLineNumber 0 and no listeners.
	 */
	public Object clone() {
		
		IfcRampFlightType ifcRampFlightType = new IfcRampFlightType();
				
	if( GlobalId != null ) ifcRampFlightType.setGlobalId( (IfcGloballyUniqueId) GlobalId.clone() );
	
	if( OwnerHistory != null ) ifcRampFlightType.setOwnerHistory( (IfcOwnerHistory) OwnerHistory.clone() );
	
	if( Name != null ) ifcRampFlightType.setName( (IfcLabel) Name.clone() );
	
	if( Description != null ) ifcRampFlightType.setDescription( (IfcText) Description.clone() );
	
	if( ApplicableOccurrence != null ) ifcRampFlightType.setApplicableOccurrence( (IfcIdentifier) ApplicableOccurrence.clone() );
	
	if( HasPropertySets != null ) ifcRampFlightType.setHasPropertySets( (SET<IfcPropertySetDefinition>) HasPropertySets.clone() );
	
	if( RepresentationMaps != null ) ifcRampFlightType.setRepresentationMaps( (LIST<IfcRepresentationMap>) RepresentationMaps.clone() );
	
	if( Tag != null ) ifcRampFlightType.setTag( (IfcLabel) Tag.clone() );
	
	if( ElementType != null ) ifcRampFlightType.setElementType( (IfcLabel) ElementType.clone() );
	
	if( PredefinedType != null ) ifcRampFlightType.setPredefinedType( (IfcRampFlightTypeEnum) PredefinedType.clone() );
	
	return ifcRampFlightType;
	}
	
	/**
	 * The copy holds the same attribute objects as this one. For example, changing the value
	 * inside the shared PredefinedType changes it for both.
	 */
	public Object shallowCopy() {
		
		IfcRampFlightType ifcRampFlightType = new IfcRampFlightType();
				
	if( GlobalId != null ) ifcRampFlightType.setGlobalId( GlobalId );
	
	if( OwnerHistory != null ) ifcRampFlightType.setOwnerHistory( OwnerHistory );
	
	if( Name != null ) ifcRampFlightType.setName( Name );
	
	if( Description != null ) ifcRampFlightType.setDescription( Description );
	
	if( ApplicableOccurrence != null ) ifcRampFlightType.setApplicableOccurrence( ApplicableOccurrence );
	
	if( HasPropertySets != null ) ifcRampFlightType.setHasPropertySets( HasPropertySets );
	
	if( RepresentationMaps != null ) ifcRampFlightType.setRepresentationMaps( RepresentationMaps );
	
	if( Tag != null ) ifcRampFlightType.setTag( Tag );
	
	if( ElementType != null ) ifcRampFlightType.setElementType( ElementType );
	
	if( PredefinedType != null ) ifcRampFlightType.setPredefinedType( PredefinedType );
	
	return ifcRampFlightType;
	}
	
	public String toString() {
		// For example, "#12 IfcRampFlightType".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	public String getClassName() {

		return "IfcRampFlightType";
	}

	/**
	 * This class resolves no inverse attribute by name: setInverse ignores its arguments,
	 * getInverse returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) { }

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
	
}
