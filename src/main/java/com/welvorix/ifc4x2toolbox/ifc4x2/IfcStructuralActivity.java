/*
 * Holds the nine STEP attributes shared by structural activities and writes them as one STEP line.
 * It also keeps the inverse set of relations that assign the activity to a structural item. Fields
 * are set through the constructor, setParameters or initialize, and each then calls
 * resolveInverses to register the object with its placement and shape. getStepLine serializes the
 * fields in the order fixed by nonInverseAttributes and getNonInverseAttributeClasses. The
 * AppliedLoad and GlobalOrLocal setters notify change listeners, which are held in a lazily
 * created set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcStructuralActivity extends IfcProduct implements ClassInterface {

	/**
	 * The order here must match the indices read in initialize and the classes in
	 * getNonInverseAttributeClasses. The list has nine entries, ending with the two attributes
	 * this class adds.
	 */
	private static final java.lang.String [] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcStructuralLoad", "IfcGlobalOrLocalEnum"};
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/** step line number **/
	protected int stepLineNumber;
	/**
	 * Demanded by checkDemandedAttributes, so a null value is reported as missing.
	 */
	protected IfcStructuralLoad AppliedLoad;
	/**
	 * Also demanded. It is written as the last field of the STEP line.
	 */
	protected IfcGlobalOrLocalEnum GlobalOrLocal;
	/**
	 * Null until a relation is recorded. getAssignedToStructuralItem_Inverse returns null in that
	 * case, and destruct resets it to null.
	 */
	protected SET<IfcRelConnectsStructuralActivity> AssignedToStructuralItem_Inverse;
			
	
	public IfcStructuralActivity() {
		// default constructor
	}


	/**
	 * Fields are assigned before resolveInverses because registration reads ObjectPlacement and
	 * Representation. No change event is fired.
	 */
	public IfcStructuralActivity( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		resolveInverses();
	}
	
	/**
	 * Reassigns all nine attributes on an existing object and registers it again. No listeners are
	 * notified.
	 */
	public void setParameters( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		resolveInverses();
	}
	
	/** Initializes the attributes for step file reading.
	 *  
	 *  @param parameters An ArrayList with all non inverse attribute values.
	 **/
	void initialize( java.util.ArrayList<CloneableObject> parameters ) {

		// The list needs at least nine entries in nonInverseAttributes order. A shorter list
		// throws IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException.
		// Null entries leave attributes null.
		GlobalId = (IfcGloballyUniqueId)( parameters.get(0) );
		OwnerHistory = (IfcOwnerHistory)( parameters.get(1) );
		Name = (IfcLabel)( parameters.get(2) );
		Description = (IfcText)( parameters.get(3) );
		ObjectType = (IfcLabel)( parameters.get(4) );
		ObjectPlacement = (IfcObjectPlacement)( parameters.get(5) );
		Representation = (IfcProductRepresentation)( parameters.get(6) );
		AppliedLoad = (IfcStructuralLoad)( parameters.get(7) );
		GlobalOrLocal = (IfcGlobalOrLocalEnum) parameters.get(8);
		resolveInverses();
	}

	
	void destruct() {
		// Runs the superclass teardown first, then clears this class's listeners and its inverse
		// set.
		super.destruct();
		this.listenerList = null;
		AssignedToStructuralItem_Inverse = null;
	}

	
	/** Resolves inverse relationships between objects after initialisation.
     *  Registers this object at its placement and at its product definition shape.
     */
	private void resolveInverses() {
		
// Creates the placement's inverse set lazily before adding this object to it.
if ( ObjectPlacement != null ) {
	if ( ObjectPlacement.PlacesObject_Inverse == null )
		ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET();
	ObjectPlacement.PlacesObject_Inverse.add( this );
}

// Representations that are not IfcProductDefinitionShape have no ShapeOfProduct_Inverse and are
// skipped.
if ( Representation != null )
 if ( Representation instanceof IfcProductDefinitionShape ) {
	if ( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null )
		((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET();
	((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add( this );
}

	}
			

	@Override
	java.lang.String[] getNonInverseAttributeTypes() {
		// Returns the same static array on each call.
		return nonInverseAttributes;
	}
	
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		
		// A new array with nine entries is built on each call. Index i matches the cast applied to
		// parameters.get(i) in initialize.
		Class<?>[] classes = new Class<?>[ 9 ];
		
		classes[0] = IfcGloballyUniqueId.class;
		classes[1] = IfcOwnerHistory.class;
		classes[2] = IfcLabel.class;
		classes[3] = IfcText.class;
		classes[4] = IfcLabel.class;
		classes[5] = IfcObjectPlacement.class;
		classes[6] = IfcProductRepresentation.class;
		classes[7] = IfcStructuralLoad.class;
		classes[8] = IfcGlobalOrLocalEnum.class;
		
		return classes;
	}
		

	@Override
	protected HashSet<java.lang.String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so the "*" branches in getStepLine are never taken for this class.
		HashSet<java.lang.String> redefinedDerivedAttributes = new HashSet<java.lang.String>();

		return redefinedDerivedAttributes;
	}


	@Override
	public java.lang.String getStepLine() {
		//build STEP line
		String stepString = new String( "#" + stepLineNumber + "= ");
		// Example: with line number 7 and all fields null, the result is "#7=
		// IFCSTRUCTURALACTIVITY($,$,$,$,$,$,$,$,$);". That is eight "$," followed by "$);".
		stepString = stepString.concat( "IFCSTRUCTURALACTIVITY(" );
		if ( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( GlobalId != null ) {
			stepString = stepString.concat( ((RootInterface)( GlobalId ) ).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( OwnerHistory != null ) {
			stepString = stepString.concat( ((RootInterface)( OwnerHistory ) ).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "Name" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( Name != null ) {
			stepString = stepString.concat( ((RootInterface)( Name ) ).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "Description" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( Description != null ) {
			stepString = stepString.concat( ((RootInterface)( Description ) ).getStepParameter( IfcText.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "ObjectType" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( ObjectType != null ) {
			stepString = stepString.concat( ((RootInterface)( ObjectType ) ).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "ObjectPlacement" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( ObjectPlacement != null ) {
			stepString = stepString.concat( ((RootInterface)( ObjectPlacement ) ).getStepParameter( IfcObjectPlacement.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "Representation" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( Representation != null ) {
			stepString = stepString.concat( ((RootInterface)( Representation ) ).getStepParameter( IfcProductRepresentation.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "AppliedLoad" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( AppliedLoad != null ) {
			stepString = stepString.concat( ((RootInterface)( AppliedLoad ) ).getStepParameter( IfcStructuralLoad.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "GlobalOrLocal" ) ) {
			// GlobalOrLocal is the final field, so every branch ends with ");".
			stepString = stepString.concat( "*);" );
		} else if ( GlobalOrLocal != null ) {
			stepString = stepString.concat( ((RootInterface)( GlobalOrLocal ) ).getStepParameter( IfcGlobalOrLocalEnum.class.isInterface() ) + ");" );
		} else {
			stepString = stepString.concat( "$);" );
		}
		return stepString;
	}


	@Override
	public java.lang.String getStepParameter(boolean isSelectType) {
		// The flag is ignored. The reference is "#" plus the line number, for example "#7".
		return "#" + stepLineNumber;
	}


	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}


	@Override
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}
			
	
	/** Returns inverse attribute AssignedToStructuralItem.
	 * 
	 *  @return The set of IfcRelConnectsStructuralActivity objects.
	 */
	public SET<IfcRelConnectsStructuralActivity> getAssignedToStructuralItem_Inverse() {
		// Returns a new SET built from the stored set rather than the field itself. It returns
		// null when no relation has been recorded.
		if ( AssignedToStructuralItem_Inverse != null )
			return new SET(AssignedToStructuralItem_Inverse);
		else
			return null;
	}


	/** sets value of attribute AppliedLoad.
	 *  @param appliedLoad value to be set.
	 */
	public void setAppliedLoad( IfcStructuralLoad appliedLoad ) {
		// Assigns the value and then calls fireChangeEvent. In a subclass that overrides
		// fireChangeEvent, that override runs instead.
		AppliedLoad = appliedLoad;
		fireChangeEvent();
	}
	
	
	/** Returns value of attribute AppliedLoad.
	 *  @return value of attribute AppliedLoad.
	 */
	public IfcStructuralLoad getAppliedLoad() {
		return AppliedLoad;
	}

	
	/** sets value of attribute GlobalOrLocal.
	 *  @param globalOrLocal value to be set.
	 */
	public void setGlobalOrLocal( IfcGlobalOrLocalEnum globalOrLocal ) {
		// Same pattern as setAppliedLoad: assign, then notify.
		GlobalOrLocal = globalOrLocal;
		fireChangeEvent();
	}
	
	
	/** Returns value of attribute GlobalOrLocal.
	 *  @return value of attribute GlobalOrLocal.
	 */
	public IfcGlobalOrLocalEnum getGlobalOrLocal() {
		return GlobalOrLocal;
	}

	
	@Override
	public java.lang.String getClassName() {
		// A fixed name that does not depend on the runtime class.
		return "IfcStructuralActivity";
	}



	@Override
	void setStepParameter(ArrayList<CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;
	}
	
	
	@Override
	java.util.ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
		
	@Override
	void setInverse(java.lang.String inverseName, Object object) {
		//attribute is not an inverse attribute
	}


	@Override
	Object getInverse(java.lang.String inverseName) {
		return null;
	}
	
	
	@Override
	public void addObjectChangeListener( ObjectChangeListener listener ) {
		// A HashSet with capacity 1 and load factor 1 is created on the first add. Equal listeners
		// are kept once.
		if ( listenerList == null )
			listenerList = new java.util.HashSet<ObjectChangeListener>( 1, 1 );
		listenerList.add( listener );
	}
	
	
	@Override
	public void removeObjectChangeListener( ObjectChangeListener listener ) {
		if ( listenerList == null )
			return;
		listenerList.remove( listener );
		// Resetting the set to null when empty keeps "null means no listeners" true for
		// fireChangeEvent.
		if ( listenerList.size() == 0 )
			listenerList = null;
	}

	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	
	@Override
	protected void fireChangeEvent() {
		// Copies the set before looping so listeners may register or unregister during the
		// callback without a ConcurrentModificationException.
		if ( listenerList == null )
			return;
		// Order is unspecified.
		for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
			listener.ifcModelObjectChange( this );
	}


	/**
	 * Left to concrete subclasses.
	 */
	@Override
	public abstract Object clone();


	@Override
	public abstract Object shallowCopy();

	
	@Override
	boolean hasInverse( java.lang.String inverseName ){
				// Reports false for any name. setInverse does nothing and getInverse returns null.
				return false;
	}

	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId, AppliedLoad and GlobalOrLocal are checked. Each is recorded with whether
		// it is non-null.
		report.addDemandedAttribute( "GlobalId", GlobalId != null );
		report.addDemandedAttribute( "AppliedLoad", AppliedLoad != null );
		report.addDemandedAttribute( "GlobalOrLocal", GlobalOrLocal != null );
		return report;
	}
	
	
	@Override
	public java.lang.String toString(){
		// Example: "#7 " followed by the simple name of the concrete runtime class.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

}
