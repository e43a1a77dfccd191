/*
 * Abstract base for property-abstraction entities. It holds STEP serialization state and a set of
 * change listeners, but declares no attributes of its own. Its attribute-type and attribute-class
 * arrays are empty, and initialize reads nothing from the parameter list it is given.
 * getStepParameter turns the line number into the "#n" reference that other entities write.
 * Listeners live in a set that is created on the first add and set back to null when it empties.
 * The external-reference inverse set is cleared by destruct and handed out by its getter as a new
 * SET, or as null.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IFCPROPERTYABSTRACTION
 */
public abstract class IfcPropertyAbstraction extends InternalAccessClass implements ClassInterface, IfcResourceObjectSelect {
	
	/**
	 * Entry i names the type of STEP parameter i. An empty array means the entity contributes no
	 * positional parameters.
	 */
	private final static String[] nonInverseAttributes = new String[] {
		};
	/**
	 * Parsed parameter list stored by setStepParameter and returned as the same reference by
	 * getStepParameter.
	 */
	private ArrayList<CloneableObject> stepParameter = null; 
	/**
	 * Null means no listeners. It is created lazily by addObjectChangeListener and reset to null
	 * when the last listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	//STEP SPEZIFIC
	protected int stepLineNumber;
	
	//INVERSE-ATTRIBUTES
	protected SET<IfcExternalReferenceRelationship> HasExternalReferences_Inverse;
	
	
	
	//=================================================================================================================
	//      constructors
	//=================================================================================================================
	public IfcPropertyAbstraction(){
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void initialize( ArrayList< CloneableObject > parameters ){
		// The parameter list is not read because this entity has no attributes to fill.
		resolveInverses();
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void destruct(){
		// Clears the listeners and the inverse set. stepLineNumber and stepParameter keep their
		// values.
		listenerList = null;
		HasExternalReferences_Inverse = null;
	}
	//-----------------------------------------------------------------------------------------------------------------
	private void resolveInverses(){
		}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	String[] getNonInverseAttributeTypes(){
		// Returns the shared static array itself, so a caller that writes into it changes the
		// result for every instance.
		return nonInverseAttributes;
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// Builds a new empty array on each call, index-parallel to nonInverseAttributes. Both have
		// length zero.
		return new Class<?>[] { 
		};
	}//=================================================================================================================
	//      getRedefinedDerivedAttributeTypes()
	//=================================================================================================================
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Left empty, so no attribute of this class is written as "*".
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
		// For example, stepLineNumber 12 gives "#12= ".
		String stepString = new String( "#" + stepLineNumber + "= " );
		stepString = stepString.concat( "IFCPROPERTYABSTRACTION(" );
		
	
		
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
		
		// This value is what getStepParameter and toString print. It stays 0 until this is called.
		stepLineNumber = number;
	}
	//=================================================================================================================
	//      GET+SET functions
	//=================================================================================================================
	
	
	//-----------------------------------------------------------------------------------------------------------------
	public SET< IfcExternalReferenceRelationship > getHasExternalReferences_Inverse(){
	//->SET<IfcExternalReferenceRelationship>
		
		if ( HasExternalReferences_Inverse != null ){
			// Returns a new SET built from the field rather than the field, so replacing the
			// caller's reference does not touch this object.
			return new SET<>( HasExternalReferences_Inverse );
		}
		
		// Null, not an empty set, when no relationships have been recorded.
		return null;
	}
	
	//=================================================================================================================
	//      checkDemandedAttributes()
	//=================================================================================================================
	@Override
	AttributeCheckReport checkDemandedAttributes(){
	
		// No demanded attributes are added, so the report lists nothing for this entity.
		AttributeCheckReport report = new AttributeCheckReport();	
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
	public void addObjectChangeListener( ObjectChangeListener listener ){
	
		if ( listenerList == null ){
			// Initial capacity 1 with load factor 1.0 keeps the single-listener case small; the
			// set grows when a second listener is added.
			listenerList = new HashSet< ObjectChangeListener >( 1, 1.0f );
		}
		
		// A listener that is already present is not added twice, because the set ignores
		// duplicates.
		listenerList.add( listener );
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	public void removeObjectChangeListener( ObjectChangeListener listener ){
	
		// Removing from an object that has no listeners is a no-op.
		if ( listenerList == null ){
			return;
		}
		
		listenerList.remove( listener );
		
		// Dropping the empty set lets fireChangeEvent take its early return and frees the set.
		if ( listenerList.size() == 0 ){
			listenerList = null;
		}
	}
	//-----------------------------------------------------------------------------------------------------------------
	public void removeAllObjectChangeListeners(){
		
		listenerList = null;
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	protected void fireChangeEvent(){
	
		if ( listenerList == null ){
			return;
		}
		
		// Iterates over an ArrayList snapshot so that a listener adding or removing listeners
		// during its callback does not disturb the loop over the set.
		for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) ){
			
			listener.ifcModelObjectChange( this);
		}
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public abstract Object clone();
	
	/**
	 * Subclasses decide which attributes are copied and how.
	 */
	public abstract Object shallowCopy();
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public String toString(){
	
		// Calls the overridable getter rather than reading the field, so a subclass that keeps its
		// own line number is reported with that number. For example, 12 gives "#12 " followed by
		// the runtime class's simple name.
		return( "#" + getStepLineNumber() + " " + getClass().getSimpleName() );
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	public String getClassName(){
	
		// A fixed string, unlike toString, which uses the runtime class.
		return "IfcPropertyAbstraction";
	}
	
	
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	void setInverse( String attributeName, Object value ){
	
		
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	Object getInverse( String attributeName ){//returns inverse attribute or null
	
		// A null name yields null, and so does every other name, because this class holds no
		// inverse lookup.
		if ( attributeName == null ){
			return null;
		}
		
				
		return( null );
	}
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	boolean hasInverse( String attributeName ){//returns true if instance has an related inverse attribute
	
		// Returns false for null and for every name.
		if ( attributeName == null ){
			return false;
		}
		
		return( false );
	}
	//-----------------------------------------------------------------------------------------------------------------
	
}
