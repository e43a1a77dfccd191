/*
 * Holds the ten STEP attributes of a structural action, which are the nine inherited from
 * IfcStructuralActivity plus DestabilizingLoad, and writes them back out as one STEP line. Values
 * arrive through the constructor, setParameters or initialize. Each of these assigns every field
 * first and then calls resolveInverses, which registers this object with its placement and shape.
 * getStepLine serializes the fields in the fixed order shared by nonInverseAttributes,
 * getNonInverseAttributeClasses and initialize. getStepParameter gives the "#n" reference that
 * other entities use to point at this one. Change listeners sit in a lazily created set and are
 * notified only by the attribute setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcStructuralAction extends IfcStructuralActivity implements ClassInterface {

	/**
	 * The position of each type name must match the index used in initialize and in
	 * getNonInverseAttributeClasses. IfcLabel appears twice because both Name and ObjectType use
	 * that type.
	 */
	private static final java.lang.String [] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcStructuralLoad", "IfcGlobalOrLocalEnum", "IfcBoolean"};
	/**
	 * Stored by setStepParameter and handed back unchanged by getStepParameter(). No other method
	 * in this class reads it.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means there are no listeners. It is created on the first add and reset to null when the
	 * last listener is removed, on removeAllObjectChangeListeners and on destruct.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/** step line number **/
	protected int stepLineNumber;
	/** The attribute DestabilizingLoad is used to
indicate whether the action is only increasing the structures stability (value = FALSE) or also has the potential to threaten the overall stability of the structural system (value = TRUE). */
	protected IfcBoolean DestabilizingLoad;
			
	
	public IfcStructuralAction() {
		// default constructor
	}


	/**
	 * Assigns all ten attributes before resolveInverses runs, because that method reads
	 * ObjectPlacement and Representation. No change event is fired.
	 */
	public IfcStructuralAction( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal, IfcBoolean DestabilizingLoad ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		this.DestabilizingLoad = DestabilizingLoad;
		resolveInverses();
	}
	
	/**
	 * Same assignment and registration as the full constructor, applied to an existing object.
	 * Unlike setDestabilizingLoad, it notifies no listeners.
	 */
	public void setParameters( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal, IfcBoolean DestabilizingLoad ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		this.DestabilizingLoad = DestabilizingLoad;
		resolveInverses();
	}
	
	/** Initializes the attributes for step file reading.
	 *  
	 *  @param parameters An ArrayList with all non inverse attribute values.
	 **/
	void initialize( java.util.ArrayList<CloneableObject> parameters ) {

		// The list needs at least ten entries in nonInverseAttributes order. A shorter list throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. A
		// null entry simply leaves that attribute null.
		GlobalId = (IfcGloballyUniqueId)( parameters.get(0) );
		OwnerHistory = (IfcOwnerHistory)( parameters.get(1) );
		Name = (IfcLabel)( parameters.get(2) );
		Description = (IfcText)( parameters.get(3) );
		ObjectType = (IfcLabel)( parameters.get(4) );
		ObjectPlacement = (IfcObjectPlacement)( parameters.get(5) );
		Representation = (IfcProductRepresentation)( parameters.get(6) );
		AppliedLoad = (IfcStructuralLoad)( parameters.get(7) );
		GlobalOrLocal = (IfcGlobalOrLocalEnum) parameters.get(8);
		DestabilizingLoad = (IfcBoolean)( parameters.get(9) );
		resolveInverses();
	}

	
	void destruct() {
		// The parent's destruct clears its own listener set and AssignedToStructuralItem_Inverse.
		// This class keeps a separate private listener set, so that set is cleared here.
		super.destruct();
		this.listenerList = null;
	}

	
	/** Resolves inverse relationships between objects after initialisation.
     *  Registers this object at its placement and at its product definition shape.
     */
	private void resolveInverses() {
		
// Creates the placement's inverse set on first use so the add below always has a target.
if ( ObjectPlacement != null ) {
	if ( ObjectPlacement.PlacesObject_Inverse == null )
		ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET();
	ObjectPlacement.PlacesObject_Inverse.add( this );
}

// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse. Any other kind of
// representation is not registered.
if ( Representation != null )
 if ( Representation instanceof IfcProductDefinitionShape ) {
	if ( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null )
		((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET();
	((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add( this );
}

	}
			

	@Override
	java.lang.String[] getNonInverseAttributeTypes() {
		// Returns the same static array on every call rather than a new one.
		return nonInverseAttributes;
	}
	
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		
		// Builds a new array on each call. Entry i is the type that initialize casts
		// parameters.get(i) to.
		Class<?>[] classes = new Class<?>[ 10 ];
		
		classes[0] = IfcGloballyUniqueId.class;
		classes[1] = IfcOwnerHistory.class;
		classes[2] = IfcLabel.class;
		classes[3] = IfcText.class;
		classes[4] = IfcLabel.class;
		classes[5] = IfcObjectPlacement.class;
		classes[6] = IfcProductRepresentation.class;
		classes[7] = IfcStructuralLoad.class;
		classes[8] = IfcGlobalOrLocalEnum.class;
		classes[9] = IfcBoolean.class;
		
		return classes;
	}
		

	@Override
	protected HashSet<java.lang.String> getRedefinedDerivedAttributeTypes() {
		// Returns an empty set on every call. Each contains test in getStepLine is therefore
		// false, so no attribute of this class is ever written as "*".
		HashSet<java.lang.String> redefinedDerivedAttributes = new HashSet<java.lang.String>();

		return redefinedDerivedAttributes;
	}


	@Override
	public java.lang.String getStepLine() {
		//build STEP line
		String stepString = new String( "#" + stepLineNumber + "= ");
		// Example: with stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCSTRUCTURALACTION($,$,$,$,$,$,$,$,$,$);". That is nine "$," and a closing "$);".
		stepString = stepString.concat( "IFCSTRUCTURALACTION(" );
		if ( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) ) {
			stepString = stepString.concat( "*," );
		} else if ( GlobalId != null ) {
			// The isSelectType flag passed to each value is whether the declared attribute type is
			// a Java interface.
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
			stepString = stepString.concat( "*," );
		} else if ( GlobalOrLocal != null ) {
			stepString = stepString.concat( ((RootInterface)( GlobalOrLocal ) ).getStepParameter( IfcGlobalOrLocalEnum.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if ( getRedefinedDerivedAttributeTypes().contains( "DestabilizingLoad" ) ) {
			// The last attribute closes the entity with ");" instead of a comma.
			stepString = stepString.concat( "*);" );
		} else if ( DestabilizingLoad != null ) {
			stepString = stepString.concat( ((RootInterface)( DestabilizingLoad ) ).getStepParameter( IfcBoolean.class.isInterface() ) + ");" );
		} else {
			stepString = stepString.concat( "$);" );
		}
		return stepString;
	}


	@Override
	public java.lang.String getStepParameter(boolean isSelectType) {
		// The flag is ignored. Other entities always reference this one as "#" followed by its
		// line number, for example "#12".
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

	
	/** sets value of attribute DestabilizingLoad.
	    The attribute DestabilizingLoad is used to
indicate whether the action is only increasing the structures stability (value = FALSE) or also has the potential to threaten the overall stability of the structural system (value = TRUE).
	 *  @param destabilizingLoad value to be set.
	 */
	public void setDestabilizingLoad( IfcBoolean destabilizingLoad ) {
		// Assigns the value and then notifies the listeners. Assigning through the constructor,
		// setParameters or initialize does not notify.
		DestabilizingLoad = destabilizingLoad;
		fireChangeEvent();
	}
	
	
	/** Returns value of attribute DestabilizingLoad.
	    The attribute DestabilizingLoad is used to
indicate whether the action is only increasing the structures stability (value = FALSE) or also has the potential to threaten the overall stability of the structural system (value = TRUE).
	 *  @return value of attribute DestabilizingLoad.
	 */
	public IfcBoolean getDestabilizingLoad() {
		return DestabilizingLoad;
	}


	@Override
	public java.lang.String getClassName() {
		// Returns the fixed name even for a concrete subclass instance. toString, by contrast,
		// uses the runtime class.
		return "IfcStructuralAction";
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
		// Capacity 1 with load factor 1 keeps the set small for the usual single listener.
		// Listeners that are equal are stored once.
		if ( listenerList == null )
			listenerList = new java.util.HashSet<ObjectChangeListener>( 1, 1 );
		listenerList.add( listener );
	}
	
	
	@Override
	public void removeObjectChangeListener( ObjectChangeListener listener ) {
		if ( listenerList == null )
			return;
		listenerList.remove( listener );
		// Dropping the empty set back to null lets fireChangeEvent return at once.
		if ( listenerList.size() == 0 )
			listenerList = null;
	}

	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	
	@Override
	protected void fireChangeEvent() {
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException. Because this method overrides the parent's,
		// inherited setters such as setAppliedLoad also notify the listeners registered here.
		if ( listenerList == null )
			return;
		// Notification order is unspecified.
		for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
			listener.ifcModelObjectChange( this );
	}


	/**
	 * Concrete subclasses must provide both copy methods.
	 */
	@Override
	public abstract Object clone();


	@Override
	public abstract Object shallowCopy();

	
	@Override
	boolean hasInverse( java.lang.String inverseName ){
				// Answers false for every name. setInverse ignores every call and getInverse
				// always returns null.
				return false;
	}

	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// DestabilizingLoad is not demanded, so leaving it null passes this check and is written
		// as "$".
		report.addDemandedAttribute( "GlobalId", GlobalId != null );
		report.addDemandedAttribute( "AppliedLoad", AppliedLoad != null );
		report.addDemandedAttribute( "GlobalOrLocal", GlobalOrLocal != null );
		return report;
	}
	
	
	@Override
	public java.lang.String toString(){
		// Example: "#12 " followed by the simple name of the concrete runtime class.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

}
