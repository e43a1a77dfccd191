/*
 * Abstract base for property-definition entities. It carries four positional attributes in the
 * order GlobalId, OwnerHistory, Name, Description. They are filled by the four-argument
 * constructor or by initialize from a parsed parameter list, and are written back in the same
 * order by getStepLine. In that record, each attribute becomes "*" if listed as redefined-derived,
 * "$" if null, and otherwise the value's own step parameter. Two inverse relationship sets are
 * held and returned as new SET objects or as null. destruct clears both sets after calling the
 * superclass's destruct. Change listeners are kept in a lazily created set and notified through
 * fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IfcPropertyDefinition
 */
public abstract class IfcPropertyDefinition extends IfcRoot implements ClassInterface,
		IfcDefinitionSelect {
	
	/**
	 * Type names by parameter index: 0 GlobalId, 1 OwnerHistory, 2 Name, 3 Description. This order
	 * must match initialize, getNonInverseAttributeClasses and getStepLine.
	 */
	private final static String[] nonInverseAttributes = new String[] {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText" 
		};
	/**
	 * This class's own parsed parameter list, read and written only by the two package-private
	 * accessors below.
	 */
	private ArrayList< CloneableObject > stepParameter = null; 
	/**
	 * Null until the first listener is added, and null again after the last is removed.
	 */
	private HashSet< ObjectChangeListener > listenerList = null;
	
	//STEP SPEZIFIC
	protected int stepLineNumber;
	
	//INVERSE-ATTRIBUTES
	protected SET< IfcRelDeclares > HasContext_Inverse;
	/**
	 * Declares the associations relationship set. Like HasContext_Inverse, it is cleared by
	 * destruct and exposed through a getter that returns a new SET or null.
	 */
	protected SET< IfcRelAssociates > HasAssociations_Inverse;
	
	
	//=================================================================================================================
	//      constructors
	//=================================================================================================================
	public IfcPropertyDefinition(){
		
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	public IfcPropertyDefinition( 
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description
		){
		
		// Fields are assigned directly instead of through setters, so no change event fires.
		this.GlobalId = GlobalId;
	 	this.OwnerHistory = OwnerHistory;
	 	this.Name = Name;
	 	this.Description = Description;
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void initialize( ArrayList< CloneableObject > parameters ){
		
		// Reads by position, so the list needs at least four entries or get throws
		// IndexOutOfBoundsException. An entry of the wrong type throws ClassCastException, and a
		// null entry leaves the attribute null.
		GlobalId = ( IfcGloballyUniqueId )parameters.get( 0 );
		OwnerHistory = ( IfcOwnerHistory )parameters.get( 1 );
		Name = ( IfcLabel )parameters.get( 2 );
		Description = ( IfcText )parameters.get( 3 );
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void destruct(){
		// The superclass is cleared first, then this class's listeners and inverse sets.
		super.destruct();
		listenerList = null;
		HasContext_Inverse = null;
		HasAssociations_Inverse = null;
	}
	//-----------------------------------------------------------------------------------------------------------------
	private void resolveInverses(){
		}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	String[] getNonInverseAttributeTypes(){
		// Returns the shared static array, not a copy.
		return nonInverseAttributes;
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// A new array on each call, in the same order as nonInverseAttributes.
		return new Class<?>[] { 
		IfcGloballyUniqueId.class
		,IfcOwnerHistory.class
		,IfcLabel.class
		,IfcText.class
		};
	}//=================================================================================================================
	//      getRedefinedDerivedAttributeTypes()
	//=================================================================================================================
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Empty here, so every "*" branch in getStepLine is skipped unless a subclass override
		// adds names.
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
		// Trace: with stepLineNumber 5, only GlobalId set and nothing redefined, the result is
		// "#5= IFCPROPERTYDEFINITION(" followed by the GlobalId's step parameter and ",$,$,$);".
		String stepString = new String( "#" + stepLineNumber + "= " );
		stepString = stepString.concat( "IFCPROPERTYDEFINITION(" );
		
	
		// The set is fetched through the overridable method, so a subclass's redefinitions apply
		// to these inherited attributes too.
		if ( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) ){
			
			stepString = stepString.concat( "*," );
		}
		else if ( GlobalId != null ){
			
			// The boolean tells the value whether its declared type is an interface, letting it
			// choose how to format itself.
			stepString = stepString.concat( ( ( RootInterface )GlobalId ).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," );
		}
		else{
			
			// "$" marks an unset attribute while keeping the positions of the following parameters
			// intact.
			stepString = stepString.concat( "$," );
		}
	
		if ( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) ){
			
			stepString = stepString.concat( "*," );
		}
		else if ( OwnerHistory != null ){
			
			stepString = stepString.concat( ( ( RootInterface )OwnerHistory ).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," );
		}
		else{
			
			stepString = stepString.concat( "$," );
		}
	
		if ( getRedefinedDerivedAttributeTypes().contains( "Name" ) ){
			
			stepString = stepString.concat( "*," );
		}
		else if ( Name != null ){
			
			stepString = stepString.concat( ( ( RootInterface )Name ).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		}
		else{
			
			stepString = stepString.concat( "$," );
		}
	
		if ( getRedefinedDerivedAttributeTypes().contains( "Description" ) ){
			
			// The final attribute ends the record with ");" instead of ",".
			stepString = stepString.concat( "*);" );
		}
		else if ( Description != null ){
			
			stepString = stepString.concat( ( ( RootInterface )Description ).getStepParameter( IfcText.class.isInterface() ) + ");" );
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
	
	
	//-----------------------------------------------------------------------------------------------------------------
	public SET< IfcRelDeclares > getHasContext_Inverse(){
		
		if ( HasContext_Inverse != null ){
			// Returns a new SET built from the field, so replacing the caller's reference does not
			// affect this object.
			return new SET<>( HasContext_Inverse );
		}
		
		// Null rather than an empty set when nothing has been recorded.
		return null;
	}
//------------------------------------------------------------------------------
	public SET< IfcRelAssociates > getHasAssociations_Inverse(){
		
		if ( HasAssociations_Inverse != null ){
			return new SET<>( HasAssociations_Inverse );
		}
		
		return null;
	}

	//=================================================================================================================
	//      checkDemandedAttributes()
	//=================================================================================================================
	@Override
	AttributeCheckReport checkDemandedAttributes(){
	
		AttributeCheckReport report = new AttributeCheckReport();
																						
		// Only GlobalId is checked. A null OwnerHistory, Name or Description is not reported.
		report.addDemandedAttribute( "GlobalId", ( GlobalId != null ) );	//checkForDemanded
		
		return report;
	}
	
	
	
	@Override	//only allowed inside same package
	void setStepParameter( ArrayList< CloneableObject > parameter ){
		
		// Stores the caller's list by reference.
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
			// Capacity 1 with load factor 1.0 suits the usual single listener; the set grows on
			// the second add.
			listenerList = new HashSet< ObjectChangeListener >( 1, 1.0f );
		}
		
		listenerList.add( listener );
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public void removeObjectChangeListener( ObjectChangeListener listener ){
	
		// Removing when no listeners exist does nothing.
		if ( listenerList == null ){
			return;
		}
		
		listenerList.remove( listener );
		
		// Resetting to null lets fireChangeEvent return early.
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
		
		// Notification order is unspecified.
		for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) ){
			
			// Each listener receives this object. The loop runs over a snapshot, so listeners may
			// unregister inside the callback without disturbing the iteration.
			listener.ifcModelObjectChange( this);
		}
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public abstract Object clone();
	
	/**
	 * Concrete subclasses supply the copy logic.
	 */
	@Override
	public abstract Object shallowCopy();
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public String toString(){
	
		// Uses the getter, which returns this class's stepLineNumber field. For example, 5 gives
		// "#5 " plus the runtime simple name.
		return( "#" + getStepLineNumber() + " " + getClass().getSimpleName() );
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public String getClassName(){
	
		// A fixed name, regardless of the runtime subclass.
		return "IfcPropertyDefinition";
	}
	
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void setInverse( String attributeName, Object value ){
	
		
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	Object getInverse( String attributeName ){//returns inverse attribute or null
	
		// Null and every other name both yield null.
		if ( attributeName == null ){
			return null;
		}
		
		
		return( null );
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	boolean hasInverse( String attributeName ){//returns true if instance has an related inverse attribute
	
		// False for null and for every name.
		if ( attributeName == null ){
			return false;
		}
		
		return( false );
	}
	//-----------------------------------------------------------------------------------------------------------------
	
}
