package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

/**
 * Maps the IfcRelAssignsToProcess entity: eight attributes whose fixed order, index 0 to 7, must
 * match in nonInverseAttributes, getNonInverseAttributeClasses, initialize and getStepLine.
 */
public class IfcRelAssignsToProcess extends IfcRelAssigns implements com.welvorix.step.core.ClassInterface {
	// ENTITY IfcRelAssignsToProcess
//########################################################################
//## Member variables
	private static final java.lang.String [ ] nonInverseAttributes = new java.lang.String [ ] {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","SET<IfcObjectDefinition>","IfcObjectTypeEnum","IfcProcessSelect","IfcMeasureWithUnit"};
	/**
	 * Kept exactly as handed to setStepParameter and returned as the same list reference; null
	 * until set.
	 */
	private java.util.ArrayList <com.welvorix.step.core.CloneableObject> stepParameter = null;
	private java.util.HashSet <ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called, so getStepLine, getStepParameter and toString
	 * then print "#0".
	 */
	protected int stepLineNumber;
	protected IfcProcessSelect RelatingProcess;
	protected IfcMeasureWithUnit QuantityInProcess;

//########################################################################
//## Construction
	public IfcRelAssignsToProcess ( ) {
	}

	public IfcRelAssignsToProcess (	IfcGloballyUniqueId GlobalId,
										IfcOwnerHistory OwnerHistory,
										IfcLabel Name,
										IfcText Description,
										com.welvorix.step.core.SET<IfcObjectDefinition> RelatedObjects,
										IfcObjectTypeEnum RelatedObjectsType,
										IfcProcessSelect RelatingProcess,
										IfcMeasureWithUnit QuantityInProcess ) {
		// Fields are assigned directly rather than through setters, so no change event fires;
		// resolveInverses then adds the back-references.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatedObjectsType = RelatedObjectsType;
		this.RelatingProcess = RelatingProcess;
		this.QuantityInProcess = QuantityInProcess;
		// resolves all inverse relations
		resolveInverses();
	}

	public void setParameters(	IfcGloballyUniqueId GlobalId,
								IfcOwnerHistory OwnerHistory,
								IfcLabel Name,
								IfcText Description,
								com.welvorix.step.core.SET<IfcObjectDefinition> RelatedObjects,
								IfcObjectTypeEnum RelatedObjectsType,
								IfcProcessSelect RelatingProcess,
								IfcMeasureWithUnit QuantityInProcess ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
		this.RelatedObjects = RelatedObjects;
		this.RelatedObjectsType = RelatedObjectsType;
		this.RelatingProcess = RelatingProcess;
		this.QuantityInProcess = QuantityInProcess;
		// resolves all inverse relations
		resolveInverses();
	}

//########################################################################
	/**
	 * Sets all attributes from the given parameter list
	 */
	@Override
	void initialize ( java.util.ArrayList <com.welvorix.step.core.CloneableObject> parameters ) {
		// The list must hold at least eight entries in attribute order; a shorter list throws
		// IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get( 0 );
		OwnerHistory = (IfcOwnerHistory) parameters.get( 1 );
		Name = (IfcLabel) parameters.get( 2 );
		Description = (IfcText) parameters.get( 3 );
		RelatedObjects = (com.welvorix.step.core.SET <IfcObjectDefinition>) parameters.get( 4 );
		RelatedObjectsType = (IfcObjectTypeEnum) parameters.get( 5 );
		RelatingProcess = (IfcProcessSelect) parameters.get( 6 );
		QuantityInProcess = (IfcMeasureWithUnit) parameters.get( 7 );
		// resolves all inverse relations
		resolveInverses();
	}

//########################################################################
	/**
	 * Destructs the current instance and drops its change listeners
	 */
	@Override
	void destruct ( ) {
		super.destruct( );
		// Runs after super.destruct, and with the set gone fireChangeEvent returns at once, so no
		// listener hears about this instance again.
		listenerList = null;
	}

//########################################################################
	/**
	 * Resolves all inverse relations
	 */
	private void resolveInverses( ) {
		// Registers this relation in each related object's HasAssignments_Inverse, creating that
		// SET on first use; a null element in RelatedObjects would throw NullPointerException
		// here.
		if( RelatedObjects != null ) {
			// references an IfcRelAssigns inverse SET
			for( IfcObjectDefinition relatedObject : RelatedObjects ) {
				if( relatedObject.HasAssignments_Inverse == null ) { // create new SET
					relatedObject.HasAssignments_Inverse = new com.welvorix.step.core.SET<IfcRelAssigns>( );
				}
				relatedObject.HasAssignments_Inverse.add( this );
			}
		}
		if( RelatingProcess != null ) {
			// IfcProcess and IfcTypeProcess, the two members of IfcProcessSelect, each keep their
			// own OperatesOn_Inverse.
			if( RelatingProcess instanceof IfcProcess ) {
				// references an IfcRelAssignsToProcess inverse SET
				if( ( (IfcProcess) RelatingProcess ).OperatesOn_Inverse == null ) { // create new SET
					( (IfcProcess) RelatingProcess ).OperatesOn_Inverse = new com.welvorix.step.core.SET<IfcRelAssignsToProcess>( );
				}
				( (IfcProcess) RelatingProcess ).OperatesOn_Inverse.add( this );
			}
			else if( RelatingProcess instanceof IfcTypeProcess ) {
				// references an IfcRelAssignsToProcess inverse SET
				if( ( (IfcTypeProcess) RelatingProcess ).OperatesOn_Inverse == null ) { // create new SET
					( (IfcTypeProcess) RelatingProcess ).OperatesOn_Inverse = new com.welvorix.step.core.SET<IfcRelAssignsToProcess>( );
				}
				( (IfcTypeProcess) RelatingProcess ).OperatesOn_Inverse.add( this );
			}
		}
	}

//########################################################################
	/**
	 * Returns the type names of all non-inverse attributes
	 */
	@Override
	java.lang.String [ ] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

//########################################################################
	/**
	 * Returns the classes of all non-inverse attributes
	 */
	@Override
	java.lang.Class <?> [ ] getNonInverseAttributeClasses() {
		return new java.lang.Class <?> [ ] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class, com.welvorix.step.core.SET.class,IfcObjectTypeEnum.class,IfcProcessSelect.class,IfcMeasureWithUnit.class};
	}

//########################################################################
	/**
	 * Returns all redefined derived attributes as HashSet<String>
	 */
	@Override
	protected java.util.HashSet <java.lang.String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet <java.lang.String> redefinedDerivedAttributes = new java.util.HashSet <java.lang.String> ( );
		return redefinedDerivedAttributes;
	}

//########################################################################
	/**
	 * Creates a step line for current instance
	 */
	@Override
	public String getStepLine( ) {
		// With stepLineNumber 12 and every attribute null the result is "#12=
		// IFCRELASSIGNSTOPROCESS($,$,$,$,$,$,$,$);".
		java.lang.String stepString = new java.lang.String( "#"+stepLineNumber+"= " );
		stepString = stepString.concat( "IFCRELASSIGNSTOPROCESS(" );
		// The redefined set is always empty for this class, so the "*" branch is never taken; the
		// set is rebuilt on every check.
		if( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) ) stepString = stepString.concat( "*," );
		else if( GlobalId != null ) stepString = stepString.concat( ((RootInterface) GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() )+"," );
		else stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) ) stepString = stepString.concat( "*," );
		else if( OwnerHistory != null ) stepString = stepString.concat( ((RootInterface) OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() )+"," );
		else stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "Name" ) ) stepString = stepString.concat( "*," );
		else if( Name != null ) stepString = stepString.concat( ((RootInterface) Name).getStepParameter( IfcLabel.class.isInterface() )+"," );
		else stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "Description" ) ) stepString = stepString.concat( "*," );
		else if( Description != null ) stepString = stepString.concat( ((RootInterface) Description).getStepParameter( IfcText.class.isInterface() )+"," );
		else stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "RelatedObjects" ) ) stepString = stepString.concat( "*," );
		else if( RelatedObjects != null ) stepString = stepString.concat( ((RootInterface) RelatedObjects).getStepParameter( IfcObjectDefinition.class.isInterface() )+"," );
		else stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "RelatedObjectsType" ) ) stepString = stepString.concat( "*," );
		else if( RelatedObjectsType != null ) stepString = stepString.concat( ((RootInterface) RelatedObjectsType).getStepParameter( IfcObjectTypeEnum.class.isInterface() )+"," );
		else stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "RelatingProcess" ) ) stepString = stepString.concat( "*," );
		else if( RelatingProcess != null ) stepString = stepString.concat( ((RootInterface) RelatingProcess).getStepParameter( IfcProcessSelect.class.isInterface() )+"," );
		else stepString = stepString.concat( "$," );
		// The last attribute closes the line with ");" where the others append a comma.
		if( getRedefinedDerivedAttributeTypes().contains( "QuantityInProcess" ) ) stepString = stepString.concat( "*);" );
		else if( QuantityInProcess != null ) stepString = stepString.concat( ((RootInterface) QuantityInProcess).getStepParameter( IfcMeasureWithUnit.class.isInterface() )+");" );
		else stepString = stepString.concat( "$);" );
		return stepString;
	}

//########################################################################
	/**
	 * Returns the step parameter for current object
	 */
	@Override
	public java.lang.String getStepParameter( boolean isSelectType ) {
		// Always a "#n" reference, whether or not isSelectType is set.
		return "#"+stepLineNumber;
	}

//########################################################################
	/**
	 * Returns the step line number of current instance
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

//########################################################################
	/**
	 * Sets the step line number of current instance
	 */
	@Override
	void setStepLineNumber( int number ) {
		stepLineNumber = number;
	}

//########################################################################
	public void setRelatingProcess( IfcProcessSelect RelatingProcess ) {
		// remove current inverse relation
		synchronizeInversesRemoveRelatingProcess( this.RelatingProcess );
		// sets new value to current attribute
		this.RelatingProcess = RelatingProcess;
		// add inverse relation
		synchronizeInversesAddRelatingProcess( this.RelatingProcess );
		// fire change event
		fireChangeEvent();
	}

//########################################################################
	public IfcProcessSelect getRelatingProcess( ) {
		return RelatingProcess;
	}

//########################################################################
	/**
	 * Adds this relation to the inverse SET of the given process.
	 */
	private void synchronizeInversesAddRelatingProcess( IfcProcessSelect RelatingProcess ) {
		// A null process is ignored; an IfcProcess or IfcTypeProcess target gets this relation
		// added.
		if( RelatingProcess != null ) {
			if( RelatingProcess instanceof IfcProcess ) {
				if( ( (IfcProcess) RelatingProcess ).OperatesOn_Inverse == null ) { // create new SET
					( (IfcProcess) RelatingProcess ).OperatesOn_Inverse = new com.welvorix.step.core.SET<IfcRelAssignsToProcess>( );
				}
				( (IfcProcess) RelatingProcess ).OperatesOn_Inverse.add( this );
			}
			else if( RelatingProcess instanceof IfcTypeProcess ) {
				if( ( (IfcTypeProcess) RelatingProcess ).OperatesOn_Inverse == null ) { // create new SET
					( (IfcTypeProcess) RelatingProcess ).OperatesOn_Inverse = new com.welvorix.step.core.SET<IfcRelAssignsToProcess>( );
				}
				( (IfcTypeProcess) RelatingProcess ).OperatesOn_Inverse.add( this );
			}
		}
	}

//########################################################################
	/**
	 * Removes this relation from the inverse SET of the given process.
	 */
	private void synchronizeInversesRemoveRelatingProcess( IfcProcessSelect RelatingProcess ) {
		// Takes the old process as an argument because setRelatingProcess calls it before
		// overwriting the field; an emptied SET stays in place rather than being reset to null.
		if( RelatingProcess != null ) {
			if( RelatingProcess instanceof IfcProcess ) {
				if( ( (IfcProcess) RelatingProcess ).OperatesOn_Inverse != null ) {
					( (IfcProcess) RelatingProcess ).OperatesOn_Inverse.remove( this );
				}
			}
			else if( RelatingProcess instanceof IfcTypeProcess ) {
				if( ( (IfcTypeProcess) RelatingProcess ).OperatesOn_Inverse != null ) {
					( (IfcTypeProcess) RelatingProcess ).OperatesOn_Inverse.remove( this );
				}
			}
		}
	}

//########################################################################
	public void setQuantityInProcess( IfcMeasureWithUnit QuantityInProcess ) {
		// QuantityInProcess has no inverse, so only the value changes before the event fires.
		this.QuantityInProcess = QuantityInProcess;
		// fire change event
		fireChangeEvent();
	}

//########################################################################
	public IfcMeasureWithUnit getQuantityInProcess( ) {
		return QuantityInProcess;
	}

//########################################################################
	/**
	 * Checks all demanded attributes
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes( ) {
		AttributeCheckReport report = new AttributeCheckReport( );
		// Only these three attributes are demanded; OwnerHistory, Name, Description,
		// RelatedObjectsType and QuantityInProcess may be null.
		report.addDemandedAttribute( "GlobalId", GlobalId != null );
		report.addDemandedAttribute( "RelatedObjects", RelatedObjects != null );
		report.addDemandedAttribute( "RelatingProcess", RelatingProcess != null );
		return report;
	}

//########################################################################
	/**
	 * Set model specific step parameters
	 */
	@Override
	void setStepParameter( java.util.ArrayList <com.welvorix.step.core.CloneableObject> parameter ) {
		stepParameter = parameter;
	}

//########################################################################
	/**
	 * Returns model specific step parameters
	 */
	@Override
	java.util.ArrayList <com.welvorix.step.core.CloneableObject> getStepParameter( ) {
		return stepParameter;
	}

//########################################################################
	public void addObjectChangeListener( com.welvorix.step.core.ObjectChangeListener listener ) {
		if( listenerList == null ) {
			// Capacity 1 with load factor 1 holds the first listener without resizing, which keeps
			// the many objects that have one or no listener small.
			listenerList = new java.util.HashSet <com.welvorix.step.core.ObjectChangeListener> ( 1, 1f );
		}
		listenerList.add( listener );
	}

//########################################################################
	public void removeObjectChangeListener( com.welvorix.step.core.ObjectChangeListener listener ) {
		if( listenerList == null ) {
			return;
		}
		listenerList.remove( listener );
		// An empty set is dropped so that null alone means "no listeners"; addObjectChangeListener
		// recreates it when needed.
		if( listenerList.size() == 0 ) {
			listenerList = null;
		}
	}

//########################################################################
	public void removeAllObjectChangeListeners( ) {
		listenerList = null;
	}

//########################################################################
	protected void fireChangeEvent( ) {
		if( listenerList == null ) {
			return;
		}
		for( ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList) ) {
			listener.ifcModelObjectChange( this );
		}
	}

//########################################################################
	/**
	 * Copies the current object and clones all its attribute values.
	 */
    @Override
    public Object clone() {
		// Any Throwable, checked or not, is rethrown through sneakyThrow, so clone declares no
		// exceptions.
		try {
			IfcRelAssignsToProcess ifcRelAssignsToProcess = new IfcRelAssignsToProcess( );
			if( GlobalId != null ) ifcRelAssignsToProcess.setGlobalId( (IfcGloballyUniqueId) GlobalId.clone() );
			if( OwnerHistory != null ) ifcRelAssignsToProcess.setOwnerHistory( (IfcOwnerHistory) OwnerHistory.clone() );
			if( Name != null ) ifcRelAssignsToProcess.setName( (IfcLabel) Name.clone() );
			if( Description != null ) ifcRelAssignsToProcess.setDescription( (IfcText) Description.clone() );
			if( RelatedObjects != null ) ifcRelAssignsToProcess.setRelatedObjects( (com.welvorix.step.core.SET<IfcObjectDefinition>) RelatedObjects.clone() );
			if( RelatedObjectsType != null ) ifcRelAssignsToProcess.setRelatedObjectsType( (IfcObjectTypeEnum) RelatedObjectsType.clone() );
			// Going through setRelatingProcess registers the copy in the cloned process's
			// OperatesOn_Inverse.
			if( RelatingProcess != null ) ifcRelAssignsToProcess.setRelatingProcess( (IfcProcessSelect) RelatingProcess.clone() );
			if( QuantityInProcess != null ) ifcRelAssignsToProcess.setQuantityInProcess( (IfcMeasureWithUnit) QuantityInProcess.clone() );
			return ifcRelAssignsToProcess;
		} catch( Throwable thrown ) {
			throw sneakyThrow( thrown );
		}
    }

//########################################################################
	/**
	 * Copies the current object and all its parameters.
	 * Attribute values are NOT cloned! (only references are copied!)
	 */
	@Override
	public Object shallowCopy() {
		// Values are shared, and setRelatingProcess adds the copy to the same process's
		// OperatesOn_Inverse, so that SET then holds both this relation and the copy.
		IfcRelAssignsToProcess ifcRelAssignsToProcess = new IfcRelAssignsToProcess( );
		if( GlobalId != null ) ifcRelAssignsToProcess.setGlobalId( GlobalId );
		if( OwnerHistory != null ) ifcRelAssignsToProcess.setOwnerHistory( OwnerHistory );
		if( Name != null ) ifcRelAssignsToProcess.setName( Name );
		if( Description != null ) ifcRelAssignsToProcess.setDescription( Description );
		if( RelatedObjects != null ) ifcRelAssignsToProcess.setRelatedObjects( RelatedObjects );
		if( RelatedObjectsType != null ) ifcRelAssignsToProcess.setRelatedObjectsType( RelatedObjectsType );
		if( RelatingProcess != null ) ifcRelAssignsToProcess.setRelatingProcess( RelatingProcess );
		if( QuantityInProcess != null ) ifcRelAssignsToProcess.setQuantityInProcess( QuantityInProcess );
		return ifcRelAssignsToProcess;
	}	

//########################################################################
    public String toString() {
		return new String( "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName() );
    }

//########################################################################
	/**
	 * Returns the classname of current instance
	 */
	@Override
	public String getClassName() {
		return "IfcRelAssignsToProcess";
	}	

//########################################################################
	@Override
	void setInverse( String attributeName, Object value ) {
	}

//########################################################################
	@Override
	Object getInverse( String attributeName ) {
		// Looked up by attribute name, this class has no inverse of its own: getInverse always
		// returns null, hasInverse always returns false and setInverse ignores its arguments.
		return null;
	}

//########################################################################
	@Override
	boolean hasInverse( String attributeName ) {
		return false;
	}

//########################################################################
	/**
	 * Rethrows the given throwable without declaring it
	 */
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
		// the RuntimeException return type only lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}

}
