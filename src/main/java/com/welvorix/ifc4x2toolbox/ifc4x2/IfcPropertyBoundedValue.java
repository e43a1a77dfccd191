package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 *  A property with an data value defined by two bounds value. In addition, unit can be assigned.
 */
public class IfcPropertyBoundedValue extends IfcSimpleProperty implements ClassInterface{
	
	/**
	 * Type names of the six explicit attributes in STEP order: the inherited Name and Description,
	 * then UpperBoundValue, LowerBoundValue, Unit and SetPointValue. initialize,
	 * getNonInverseAttributeClasses and getStepLine use the same positions 0 to 5, so all four
	 * must change together.
	 */
	private final static String[] nonInverseAttributes = new String[] {
		"IfcIdentifier",
		"IfcText",
		"IfcValue",
		"IfcValue",
		"IfcUnit",
		"IfcValue" 
		};
	private ArrayList< CloneableObject > stepParameter = null; 
	private HashSet< ObjectChangeListener > listenerList = null;
	
	//STEP SPEZIFIC
	protected int stepLineNumber;
	
	
	//ATTRIBUTES OF ENTITY
	/*Upper bound value of the property interval. In the case that no bound value is given as upper bound it is interpreted to be an open interval.*/
	protected IfcValue UpperBoundValue;
	/*Lower bound value of the property interval. In the case that no bound value is given as lower bound it is interpreted to be an open interval.*/
	protected IfcValue LowerBoundValue;
	/*The unit of measurement applicable to the SetPointValue at which the property is established/sensed.*/
	protected IfcUnit Unit;
	/*Single data value that represents the unique value of the property used for calculation (point-value).*/
	protected IfcValue SetPointValue;
	
	
	//=================================================================================================================
	//      constructors
	//=================================================================================================================
	public IfcPropertyBoundedValue(){
		
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	/** @param UpperBoundValue Upper bound value of the property interval. In the case that no bound value is given as upper bound it is interpreted to be an open interval. */
	/** @param LowerBoundValue Lower bound value of the property interval. In the case that no bound value is given as lower bound it is interpreted to be an open interval. */
	/** @param Unit The unit of measurement applicable to the SetPointValue at which the property is established/sensed. */
	/** @param SetPointValue Single data value that represents the unique value of the property used for calculation (point-value). */
	public IfcPropertyBoundedValue(
		IfcIdentifier Name,
		IfcText Description,
		IfcValue UpperBoundValue,
		IfcValue LowerBoundValue,
		IfcUnit Unit,
		IfcValue SetPointValue
		){
		
		// Fields are assigned directly, so no change event fires. Only the setters below notify
		// listeners.
		this.Name = Name;
	 	this.Description = Description;
	 	this.UpperBoundValue = UpperBoundValue;
	 	this.LowerBoundValue = LowerBoundValue;
	 	this.Unit = Unit;
	 	this.SetPointValue = SetPointValue;
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	/** @param UpperBoundValue Upper bound value of the property interval. In the case that no bound value is given as upper bound it is interpreted to be an open interval. */
	/** @param LowerBoundValue Lower bound value of the property interval. In the case that no bound value is given as lower bound it is interpreted to be an open interval. */
	/** @param Unit The unit of measurement applicable to the SetPointValue at which the property is established/sensed. */
	/** @param SetPointValue Single data value that represents the unique value of the property used for calculation (point-value). */
	public void setParameters(
		IfcIdentifier Name,
		IfcText Description,
		IfcValue UpperBoundValue,
		IfcValue LowerBoundValue,
		IfcUnit Unit,
		IfcValue SetPointValue
		){
		
		// Like the constructor, this assigns fields directly. It fires no change event, even on an
		// object that already has listeners.
		this.Name = Name;
	 	this.Description = Description;
	 	this.UpperBoundValue = UpperBoundValue;
	 	this.LowerBoundValue = LowerBoundValue;
	 	this.Unit = Unit;
	 	this.SetPointValue = SetPointValue;
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void initialize( ArrayList< CloneableObject > parameters ){
		
		// parameters must hold at least six entries in the order of nonInverseAttributes. A
		// shorter list throws IndexOutOfBoundsException, and an entry of another type throws
		// ClassCastException. Null entries are accepted and leave that attribute unset.
		Name = ( IfcIdentifier )parameters.get( 0 );
		Description = ( IfcText )parameters.get( 1 );
		UpperBoundValue = ( IfcValue )parameters.get( 2 );
		LowerBoundValue = ( IfcValue )parameters.get( 3 );
		Unit = ( IfcUnit )parameters.get( 4 );
		SetPointValue = ( IfcValue )parameters.get( 5 );
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void destruct(){
		// The superclass cleanup runs first; then this class's own listener set is released.
		super.destruct();
		listenerList = null;
	}
	//-----------------------------------------------------------------------------------------------------------------
	private void resolveInverses(){
		}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[] { 
		IfcIdentifier.class
		,IfcText.class
		,IfcValue.class
		,IfcValue.class
		,IfcUnit.class
		,IfcValue.class
		};
	}//=================================================================================================================
	//      getRedefinedDerivedAttributeTypes()
	//=================================================================================================================
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Empty for this entity, so getStepLine never writes "*" here. The set is built anew on
		// each call, and getStepLine calls this once per attribute.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();	//Save in this HashSet each redefined derived
																							//attribute, as a Step-File stores the keyword "*" for redefined
																							//derived attributes, so that the parameter
																							//numbering starts correct in the subsequential classes. 
																							
		return redefinedDerivedAttributes;
	}

	//=================================================================================================================
	//      getStepLine()
	//=================================================================================================================
	@Override
	public String getStepLine()
	{
		String stepString = new String( "#" + stepLineNumber + "= " );
		stepString = stepString.concat( "IFCPROPERTYBOUNDEDVALUE(" );
		
	
		// Each attribute writes "*" if it is redefined as derived, its own STEP form if set, or
		// "$" if null, followed by a comma. Example: line number 12 with nothing set gives "#12=
		// IFCPROPERTYBOUNDEDVALUE($,$,$,$,$,$);".
		if ( getRedefinedDerivedAttributeTypes().contains( "Name" ) ){
			
			stepString = stepString.concat( "*," );
		}
		else if ( Name != null ){
			
			// The flag passed is whether the declared attribute type is an interface, that is,
			// used as a SELECT.
			stepString = stepString.concat( ( ( RootInterface )Name ).getStepParameter( IfcIdentifier.class.isInterface() ) + "," );
		}
		else{
			
			stepString = stepString.concat( "$," );
		}
	
		if ( getRedefinedDerivedAttributeTypes().contains( "Description" ) ){
			
			stepString = stepString.concat( "*," );
		}
		else if ( Description != null ){
			
			stepString = stepString.concat( ( ( RootInterface )Description ).getStepParameter( IfcText.class.isInterface() ) + "," );
		}
		else{
			
			stepString = stepString.concat( "$," );
		}
	
		if ( getRedefinedDerivedAttributeTypes().contains( "UpperBoundValue" ) ){
			
			stepString = stepString.concat( "*," );
		}
		else if ( UpperBoundValue != null ){
			
			stepString = stepString.concat( ( ( RootInterface )UpperBoundValue ).getStepParameter( IfcValue.class.isInterface() ) + "," );
		}
		else{
			
			stepString = stepString.concat( "$," );
		}
	
		if ( getRedefinedDerivedAttributeTypes().contains( "LowerBoundValue" ) ){
			
			stepString = stepString.concat( "*," );
		}
		else if ( LowerBoundValue != null ){
			
			stepString = stepString.concat( ( ( RootInterface )LowerBoundValue ).getStepParameter( IfcValue.class.isInterface() ) + "," );
		}
		else{
			
			stepString = stepString.concat( "$," );
		}
	
		if ( getRedefinedDerivedAttributeTypes().contains( "Unit" ) ){
			
			stepString = stepString.concat( "*," );
		}
		else if ( Unit != null ){
			
			stepString = stepString.concat( ( ( RootInterface )Unit ).getStepParameter( IfcUnit.class.isInterface() ) + "," );
		}
		else{
			
			stepString = stepString.concat( "$," );
		}
	
		if ( getRedefinedDerivedAttributeTypes().contains( "SetPointValue" ) ){
			
			// The last attribute closes the record with ");" instead of a comma. An attribute
			// added after it must take over that ending, and this one must then end with a comma.
			stepString = stepString.concat( "*);" );
		}
		else if ( SetPointValue != null ){
			
			stepString = stepString.concat( ( ( RootInterface )SetPointValue ).getStepParameter( IfcValue.class.isInterface() ) + ");" );
		}
		else{
			
			stepString = stepString.concat( "$);" );
		}
	
		
		return stepString;
	}
	//=================================================================================================================
	//      getStepParameter()
	//=================================================================================================================
	@Override
	public String getStepParameter( boolean isSelectType ){
	// <if - ifcObject is only interface or not (SELECT-use)
		return "#" + stepLineNumber;
	}
	//=================================================================================================================
	//      getStepLineNumber()
	//=================================================================================================================
	@Override
	public int getStepLineNumber(){
		
		return stepLineNumber;
	}
	//=================================================================================================================
	//      setStepLineNumber()
	//=================================================================================================================
	@Override
	void setStepLineNumber( int number ){
		
		stepLineNumber = number;
	}
	//=================================================================================================================
	//      GET+SET functions
	//=================================================================================================================
//------------------------------------------------------------------------------
	/** Upper bound value of the property interval. In the case that no bound value is given as upper bound it is interpreted to be an open interval. */
	
	public void setUpperBoundValue( IfcValue UpperBoundValue ){
		
		this.UpperBoundValue = UpperBoundValue;
		// Fires only after the field is assigned, so listeners already see the new value.
		fireChangeEvent();
	}
	//-----------------------------------------------------------------------------------------------------------------
	public IfcValue getUpperBoundValue(){
	
		return UpperBoundValue;
	}
//------------------------------------------------------------------------------
	/** Lower bound value of the property interval. In the case that no bound value is given as lower bound it is interpreted to be an open interval. */
	
	public void setLowerBoundValue( IfcValue LowerBoundValue ){
		
		this.LowerBoundValue = LowerBoundValue;
		fireChangeEvent();
	}
	//-----------------------------------------------------------------------------------------------------------------
	public IfcValue getLowerBoundValue(){
	
		return LowerBoundValue;
	}
//------------------------------------------------------------------------------
	/** The unit of measurement applicable to the SetPointValue at which the property is established/sensed. */
	
	public void setUnit( IfcUnit Unit ){
		
		this.Unit = Unit;
		fireChangeEvent();
	}
	//-----------------------------------------------------------------------------------------------------------------
	public IfcUnit getUnit(){
	
		return Unit;
	}
//------------------------------------------------------------------------------
	/** Single data value that represents the unique value of the property used for calculation (point-value). */
	
	public void setSetPointValue( IfcValue SetPointValue ){
		
		this.SetPointValue = SetPointValue;
		fireChangeEvent();
	}
	//-----------------------------------------------------------------------------------------------------------------
	public IfcValue getSetPointValue(){
	
		return SetPointValue;
	}
//------------------------------------------------------------------------------


	//=================================================================================================================
	//      checkDemandedAttributes()
	//=================================================================================================================
	@Override
	AttributeCheckReport checkDemandedAttributes(){
	
		AttributeCheckReport report = new AttributeCheckReport();
																						
		// Only Name is demanded. Description, both bounds, Unit and SetPointValue may all stay
		// null without being flagged.
		report.addDemandedAttribute( "Name", ( Name != null ) );	//checkForDemanded
		
		return report;
	}
	
	
	
	@Override	//only allowed inside same package
	void setStepParameter( ArrayList< CloneableObject > parameter ){
		
		stepParameter = parameter;
	}
	
	@Override	//only allowed inside same package
	ArrayList< CloneableObject > getStepParameter(){
		
		return stepParameter;
	}	
	
	
	//=================================================================================================================
	//      ObjectChangeListener implementation
	//=================================================================================================================
	@Override
	public void addObjectChangeListener( ObjectChangeListener listener ){
	
		if ( listenerList == null ){
			// Created lazily with capacity 1 and load factor 1.0, so a single listener fits
			// without a resize.
			listenerList = new HashSet< ObjectChangeListener >( 1, 1.0f );
		}
		
		listenerList.add( listener );
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public void removeObjectChangeListener( ObjectChangeListener listener ){
	
		if ( listenerList == null ){
			return;
		}
		
		listenerList.remove( listener );
		
		// An emptied set is dropped so that fireChangeEvent stops at its null check.
		if ( listenerList.size() == 0 ){
			listenerList = null;
		}
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public void removeAllObjectChangeListeners(){
		
		listenerList = null;
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	protected void fireChangeEvent(){
	
		if ( listenerList == null ){
			return;
		}
		
		// Notification order follows the HashSet and is unspecified.
		for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) ){
			
			listener.ifcModelObjectChange( this);
		}
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public Object clone(){
	// creates a deep copy of this entity-object
		
		IfcPropertyBoundedValue ifcPropertyBoundedValue = new IfcPropertyBoundedValue();
		
		// Each non-null attribute is cloned and passed through its setter; null attributes stay
		// null. The copy starts with no listeners, line number 0 and no step parameter list, so
		// the setters' change events reach no one.
		if( Name != null ){
			ifcPropertyBoundedValue.setName( ( IfcIdentifier )Name.clone() );
		}
		if( Description != null ){
			ifcPropertyBoundedValue.setDescription( ( IfcText )Description.clone() );
		}
		if( UpperBoundValue != null ){
			ifcPropertyBoundedValue.setUpperBoundValue( ( IfcValue )UpperBoundValue.clone() );
		}
		if( LowerBoundValue != null ){
			ifcPropertyBoundedValue.setLowerBoundValue( ( IfcValue )LowerBoundValue.clone() );
		}
		if( Unit != null ){
			ifcPropertyBoundedValue.setUnit( ( IfcUnit )Unit.clone() );
		}
		if( SetPointValue != null ){
			ifcPropertyBoundedValue.setSetPointValue( ( IfcValue )SetPointValue.clone() );
		}
		
		return ifcPropertyBoundedValue;
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public Object shallowCopy(){
	// creates a shallow copy of this entity-object
		
		IfcPropertyBoundedValue ifcPropertyBoundedValue = new IfcPropertyBoundedValue();
		
		// Same as clone, except the new object refers to the same attribute objects rather than
		// clones of them.
		if( Name != null ){
			ifcPropertyBoundedValue.setName( Name );
		}
		if( Description != null ){
			ifcPropertyBoundedValue.setDescription( Description );
		}
		if( UpperBoundValue != null ){
			ifcPropertyBoundedValue.setUpperBoundValue( UpperBoundValue );
		}
		if( LowerBoundValue != null ){
			ifcPropertyBoundedValue.setLowerBoundValue( LowerBoundValue );
		}
		if( Unit != null ){
			ifcPropertyBoundedValue.setUnit( Unit );
		}
		if( SetPointValue != null ){
			ifcPropertyBoundedValue.setSetPointValue( SetPointValue );
		}
		
		return ifcPropertyBoundedValue;
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public String toString(){
	
		return( "#" + getStepLineNumber() + " " + getClass().getSimpleName() );
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public String getClassName(){
	
		return "IfcPropertyBoundedValue";
	}
	
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void setInverse( String attributeName, Object value ){
	
		
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	Object getInverse( String attributeName ){//returns inverse attribute or null
	
		// A null name is answered with null before anything else is checked.
		if ( attributeName == null ){
			return null;
		}
		
		
		return( null );
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	boolean hasInverse( String attributeName ){//returns true if instance has an related inverse attribute
	
		if ( attributeName == null ){
			return false;
		}
		
		return( false );
	}
	//-----------------------------------------------------------------------------------------------------------------
	
}
