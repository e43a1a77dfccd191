/*
 * Represents a recurring task time record that adds one attribute, Recurrence, to the twenty
 * inherited from IfcTaskTime, and writes itself as one STEP line. Values come in through the full
 * constructor, setParameters, or initialize with a positional list. All three use the order of
 * nonInverseAttributes and end in resolveInverses, which is empty here. getStepLine writes the 21
 * attributes in that same order, and other lines refer to this object through getStepParameter as
 * "#n". setRecurrence notifies the registered listeners; clone deep-copies each non-null
 * attribute, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Only Recurrence is declared here; the other twenty attributes are inherited fields, which this
 * class reads and assigns directly.
 */
public class IfcTaskTimeRecurring extends IfcTaskTime implements ClassInterface 
				                                {

	/**
	 * Holds 21 type names, not attribute names, so IfcLabel and IfcDateTime repeat. The position
	 * of each entry must match the constructor parameters, the indices 0 to 20 in initialize,
	 * getNonInverseAttributeClasses and the output order of getStepLine, so changing one means
	 * changing all of them.
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel", "IfcDataOriginEnum", "IfcLabel", "IfcTaskDurationEnum", "IfcDuration", "IfcDateTime", "IfcDateTime", "IfcDateTime", "IfcDateTime", "IfcDateTime", "IfcDateTime", "IfcDuration", "IfcDuration", "IfcBoolean", "IfcDateTime", "IfcDuration", "IfcDateTime", "IfcDateTime", "IfcDuration", "IfcPositiveRatioMeasure", "IfcRecurrencePattern" };

	/**
	 * Holds whatever list setStepParameter stores; this class only keeps it and returns it through
	 * getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Stays null until the first listener is added, and goes back to null when the last one is
	 * removed, when all are removed, or on destruct. fireChangeEvent treats null as having no
	 * listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number of this object's line in a STEP file.
	 */
	protected int stepLineNumber;

	/**
	 * The one attribute added by this class; checkDemandedAttributes reports it as demanded,
	 * meaning it is expected to be non-null.
	 */
	protected IfcRecurrencePattern Recurrence;

	/**
	 * Leaves every attribute null and the line number 0; clone and shallowCopy start from this and
	 * fill values through setters.
	 */
	public IfcTaskTimeRecurring() {
	}

	/**
	 * Assigns fields directly rather than through setters, so no change event fires; no listeners
	 * can be registered yet anyway.
	 */
	public IfcTaskTimeRecurring( IfcLabel Name, IfcDataOriginEnum DataOrigin, IfcLabel UserDefinedDataOrigin, IfcTaskDurationEnum DurationType, IfcDuration ScheduleDuration, IfcDateTime ScheduleStart, IfcDateTime ScheduleFinish, IfcDateTime EarlyStart, IfcDateTime EarlyFinish, IfcDateTime LateStart, IfcDateTime LateFinish, IfcDuration FreeFloat, IfcDuration TotalFloat, IfcBoolean IsCritical, IfcDateTime StatusTime, IfcDuration ActualDuration, IfcDateTime ActualStart, IfcDateTime ActualFinish, IfcDuration RemainingTime, IfcPositiveRatioMeasure Completion, IfcRecurrencePattern Recurrence ) {

		this.Name = Name;
		this.DataOrigin = DataOrigin;
		this.UserDefinedDataOrigin = UserDefinedDataOrigin;
		this.DurationType = DurationType;
		this.ScheduleDuration = ScheduleDuration;
		this.ScheduleStart = ScheduleStart;
		this.ScheduleFinish = ScheduleFinish;
		this.EarlyStart = EarlyStart;
		this.EarlyFinish = EarlyFinish;
		this.LateStart = LateStart;
		this.LateFinish = LateFinish;
		this.FreeFloat = FreeFloat;
		this.TotalFloat = TotalFloat;
		this.IsCritical = IsCritical;
		this.StatusTime = StatusTime;
		this.ActualDuration = ActualDuration;
		this.ActualStart = ActualStart;
		this.ActualFinish = ActualFinish;
		this.RemainingTime = RemainingTime;
		this.Completion = Completion;
		this.Recurrence = Recurrence;
		resolveInverses();
	}

	/**
	 * Overwrites all 21 attributes, nulls included, by direct assignment; unlike setRecurrence, it
	 * does not call fireChangeEvent, so existing listeners are not told of the change.
	 */
	public void setParameters( IfcLabel Name, IfcDataOriginEnum DataOrigin, IfcLabel UserDefinedDataOrigin, IfcTaskDurationEnum DurationType, IfcDuration ScheduleDuration, IfcDateTime ScheduleStart, IfcDateTime ScheduleFinish, IfcDateTime EarlyStart, IfcDateTime EarlyFinish, IfcDateTime LateStart, IfcDateTime LateFinish, IfcDuration FreeFloat, IfcDuration TotalFloat, IfcBoolean IsCritical, IfcDateTime StatusTime, IfcDuration ActualDuration, IfcDateTime ActualStart, IfcDateTime ActualFinish, IfcDuration RemainingTime, IfcPositiveRatioMeasure Completion, IfcRecurrencePattern Recurrence  ) {

		this.Name = Name;
		this.DataOrigin = DataOrigin;
		this.UserDefinedDataOrigin = UserDefinedDataOrigin;
		this.DurationType = DurationType;
		this.ScheduleDuration = ScheduleDuration;
		this.ScheduleStart = ScheduleStart;
		this.ScheduleFinish = ScheduleFinish;
		this.EarlyStart = EarlyStart;
		this.EarlyFinish = EarlyFinish;
		this.LateStart = LateStart;
		this.LateFinish = LateFinish;
		this.FreeFloat = FreeFloat;
		this.TotalFloat = TotalFloat;
		this.IsCritical = IsCritical;
		this.StatusTime = StatusTime;
		this.ActualDuration = ActualDuration;
		this.ActualStart = ActualStart;
		this.ActualFinish = ActualFinish;
		this.RemainingTime = RemainingTime;
		this.Completion = Completion;
		this.Recurrence = Recurrence;
		resolveInverses();
	}

	/**
	 * The list needs at least 21 entries, or get throws IndexOutOfBoundsException. Entry i must be
	 * an instance of class i in getNonInverseAttributeClasses, or the cast throws
	 * ClassCastException. Null entries pass the cast and leave that attribute unset; for example,
	 * a null at index 20 leaves Recurrence null.
	 */
	void initialize( ArrayList<CloneableObject> parameters ) {
		Name = (IfcLabel) parameters.get( 0 );
		DataOrigin = (IfcDataOriginEnum) parameters.get( 1 );
		UserDefinedDataOrigin = (IfcLabel) parameters.get( 2 );
		DurationType = (IfcTaskDurationEnum) parameters.get( 3 );
		ScheduleDuration = (IfcDuration) parameters.get( 4 );
		ScheduleStart = (IfcDateTime) parameters.get( 5 );
		ScheduleFinish = (IfcDateTime) parameters.get( 6 );
		EarlyStart = (IfcDateTime) parameters.get( 7 );
		EarlyFinish = (IfcDateTime) parameters.get( 8 );
		LateStart = (IfcDateTime) parameters.get( 9 );
		LateFinish = (IfcDateTime) parameters.get( 10 );
		FreeFloat = (IfcDuration) parameters.get( 11 );
		TotalFloat = (IfcDuration) parameters.get( 12 );
		IsCritical = (IfcBoolean) parameters.get( 13 );
		StatusTime = (IfcDateTime) parameters.get( 14 );
		ActualDuration = (IfcDuration) parameters.get( 15 );
		ActualStart = (IfcDateTime) parameters.get( 16 );
		ActualFinish = (IfcDateTime) parameters.get( 17 );
		RemainingTime = (IfcDuration) parameters.get( 18 );
		Completion = (IfcPositiveRatioMeasure) parameters.get( 19 );
		Recurrence = (IfcRecurrencePattern) parameters.get( 20 );

		resolveInverses();
	}

	/**
	 * Runs the parent's teardown first, then drops the listeners so no later change event reaches
	 * them.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Has no body, because this class has no inverse attributes to link; it is still called at the
	 * end of every bulk-assignment path.
	 */
	private void resolveInverses() {
	}

	// Method to support the reflection on the IFC schema

	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, so a caller that writes into it changes it for
		// every instance.
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, in the same order as nonInverseAttributes, so callers
		// can modify it freely.
		return new Class<?>[] { IfcLabel.class, IfcDataOriginEnum.class, IfcLabel.class, IfcTaskDurationEnum.class, IfcDuration.class, IfcDateTime.class, IfcDateTime.class, IfcDateTime.class, IfcDateTime.class, IfcDateTime.class, IfcDateTime.class, IfcDuration.class, IfcDuration.class, IfcBoolean.class, IfcDateTime.class, IfcDuration.class, IfcDateTime.class, IfcDateTime.class, IfcDuration.class, IfcPositiveRatioMeasure.class, IfcRecurrencePattern.class };
	}

	/**
	 * Returns a new empty set on each call, so every contains check in getStepLine is false and
	 * this class never writes an attribute as "*". getStepLine calls it once per attribute, 21
	 * times per line.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {

		// With stepLineNumber 42, the line starts as "#42= IFCTASKTIMERECURRING(".
		String stepString = new String( "#" + stepLineNumber + "= " );

		stepString = stepString.concat( "IFCTASKTIMERECURRING(" );

		// An attribute redefined as derived is written as "*",
		// a missing attribute as "$", otherwise its value is written.

		if( getRedefinedDerivedAttributeTypes().contains( "Name" ) ) {
			stepString = stepString.concat( "*," );
		} else if( Name != null ) {
			// Casts to RootInterface, so a value that does not implement it throws
			// ClassCastException. The flag passed is whether the declared attribute type is a Java
			// interface, which lets the value format itself for that case.
			stepString = stepString.concat( ((RootInterface) Name).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "DataOrigin" ) ) {
			stepString = stepString.concat( "*," );
		} else if( DataOrigin != null ) {
			stepString = stepString.concat( ((RootInterface) DataOrigin).getStepParameter( IfcDataOriginEnum.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "UserDefinedDataOrigin" ) ) {
			stepString = stepString.concat( "*," );
		} else if( UserDefinedDataOrigin != null ) {
			stepString = stepString.concat( ((RootInterface) UserDefinedDataOrigin).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "DurationType" ) ) {
			stepString = stepString.concat( "*," );
		} else if( DurationType != null ) {
			stepString = stepString.concat( ((RootInterface) DurationType).getStepParameter( IfcTaskDurationEnum.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "ScheduleDuration" ) ) {
			stepString = stepString.concat( "*," );
		} else if( ScheduleDuration != null ) {
			stepString = stepString.concat( ((RootInterface) ScheduleDuration).getStepParameter( IfcDuration.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "ScheduleStart" ) ) {
			stepString = stepString.concat( "*," );
		} else if( ScheduleStart != null ) {
			stepString = stepString.concat( ((RootInterface) ScheduleStart).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "ScheduleFinish" ) ) {
			stepString = stepString.concat( "*," );
		} else if( ScheduleFinish != null ) {
			stepString = stepString.concat( ((RootInterface) ScheduleFinish).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "EarlyStart" ) ) {
			stepString = stepString.concat( "*," );
		} else if( EarlyStart != null ) {
			stepString = stepString.concat( ((RootInterface) EarlyStart).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "EarlyFinish" ) ) {
			stepString = stepString.concat( "*," );
		} else if( EarlyFinish != null ) {
			stepString = stepString.concat( ((RootInterface) EarlyFinish).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "LateStart" ) ) {
			stepString = stepString.concat( "*," );
		} else if( LateStart != null ) {
			stepString = stepString.concat( ((RootInterface) LateStart).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "LateFinish" ) ) {
			stepString = stepString.concat( "*," );
		} else if( LateFinish != null ) {
			stepString = stepString.concat( ((RootInterface) LateFinish).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "FreeFloat" ) ) {
			stepString = stepString.concat( "*," );
		} else if( FreeFloat != null ) {
			stepString = stepString.concat( ((RootInterface) FreeFloat).getStepParameter( IfcDuration.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "TotalFloat" ) ) {
			stepString = stepString.concat( "*," );
		} else if( TotalFloat != null ) {
			stepString = stepString.concat( ((RootInterface) TotalFloat).getStepParameter( IfcDuration.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "IsCritical" ) ) {
			stepString = stepString.concat( "*," );
		} else if( IsCritical != null ) {
			stepString = stepString.concat( ((RootInterface) IsCritical).getStepParameter( IfcBoolean.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "StatusTime" ) ) {
			stepString = stepString.concat( "*," );
		} else if( StatusTime != null ) {
			stepString = stepString.concat( ((RootInterface) StatusTime).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "ActualDuration" ) ) {
			stepString = stepString.concat( "*," );
		} else if( ActualDuration != null ) {
			stepString = stepString.concat( ((RootInterface) ActualDuration).getStepParameter( IfcDuration.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "ActualStart" ) ) {
			stepString = stepString.concat( "*," );
		} else if( ActualStart != null ) {
			stepString = stepString.concat( ((RootInterface) ActualStart).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "ActualFinish" ) ) {
			stepString = stepString.concat( "*," );
		} else if( ActualFinish != null ) {
			stepString = stepString.concat( ((RootInterface) ActualFinish).getStepParameter( IfcDateTime.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "RemainingTime" ) ) {
			stepString = stepString.concat( "*," );
		} else if( RemainingTime != null ) {
			stepString = stepString.concat( ((RootInterface) RemainingTime).getStepParameter( IfcDuration.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "Completion" ) ) {
			stepString = stepString.concat( "*," );
		} else if( Completion != null ) {
			stepString = stepString.concat( ((RootInterface) Completion).getStepParameter( IfcPositiveRatioMeasure.class.isInterface() ) + "," );
		} else {
			stepString = stepString.concat( "$," );
		}
		if( getRedefinedDerivedAttributeTypes().contains( "Recurrence" ) ) {
			// The last attribute closes the record with ");" instead of a comma. With every
			// attribute null and line number 7, the result is "#7= IFCTASKTIMERECURRING(" followed
			// by twenty "$," and a final "$);".
			stepString = stepString.concat( "*);" );
		} else if( Recurrence != null ) {
			stepString = stepString.concat( ((RootInterface) Recurrence).getStepParameter( IfcRecurrencePattern.class.isInterface() ) + ");" );
		} else {
			stepString = stepString.concat( "$);" );
		}
        return stepString;
    }

	public String getStepParameter( boolean isSelectType ) {
		// Other STEP lines refer to this object only by its line number, so isSelectType is
		// ignored; with stepLineNumber 42 the result is "#42".
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Package-private, so only code in this package can renumber the object; the number feeds
	 * getStepLine, getStepParameter and toString.
	 */
	void setStepLineNumber( int number ) {
		stepLineNumber = number;
	}

	public void setRecurrence( IfcRecurrencePattern Recurrence ) {
		this.Recurrence = Recurrence;
		// Fires after the assignment, so listeners that call getRecurrence see the new value; null
		// is accepted and also fires.
		fireChangeEvent();
	}

	public IfcRecurrencePattern getRecurrence() {
		return Recurrence;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Records true only when Recurrence is set; no other attribute is checked here.
		report.addDemandedAttribute( "Recurrence", Recurrence != null );

		return report;
	}

	void setStepParameter( ArrayList<CloneableObject> parameter ) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener( ObjectChangeListener listener ) {
		if( listenerList == null ) {
			// Starts with a capacity of one and a load factor of one to keep single-listener
			// objects small; the set grows as needed. Adding a listener that is already present
			// changes nothing.
			listenerList = new HashSet<ObjectChangeListener>( 1, 1 );
		}
		listenerList.add( listener );
	}

	public void removeObjectChangeListener( ObjectChangeListener listener ) {
		if( listenerList == null )
			return;
		listenerList.remove( listener );
		// Drops the empty set so fireChangeEvent returns early and the set can be collected;
		// removing an unknown listener leaves the other listeners unchanged.
		if( listenerList.size() == 0 )
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		// Drops every listener at once; later calls to fireChangeEvent return immediately.
		listenerList = null;
	}

	/**
	 * Each listener is called once, in no fixed order.
	 */
	protected void fireChangeEvent() {
		if( listenerList == null )
			return;
		// Iterates over a copy, so a listener that adds or removes listeners during its callback
		// does not cause a ConcurrentModificationException on the live set. Such changes take
		// effect from the next event.
		Iterator<ObjectChangeListener> listIterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while( listIterator.hasNext() ) {
			listIterator.next().ifcModelObjectChange( this );
		}
	}
	
	public Object clone() {
		// Each non-null attribute is cloned and passed through a setter; null attributes stay
		// null. The copy gets no line number (0), no listeners and no stored parameter list, so
		// the event from setRecurrence reaches no one.
		IfcTaskTimeRecurring ifcTaskTimeRecurring = new IfcTaskTimeRecurring();
        if( Name != null ) {
			ifcTaskTimeRecurring.setName( (IfcLabel) Name.clone() );
		}
		if( DataOrigin != null ) {
			ifcTaskTimeRecurring.setDataOrigin( (IfcDataOriginEnum) DataOrigin.clone() );
		}
		if( UserDefinedDataOrigin != null ) {
			ifcTaskTimeRecurring.setUserDefinedDataOrigin( (IfcLabel) UserDefinedDataOrigin.clone() );
		}
		if( DurationType != null ) {
			ifcTaskTimeRecurring.setDurationType( (IfcTaskDurationEnum) DurationType.clone() );
		}
		if( ScheduleDuration != null ) {
			ifcTaskTimeRecurring.setScheduleDuration( (IfcDuration) ScheduleDuration.clone() );
		}
		if( ScheduleStart != null ) {
			ifcTaskTimeRecurring.setScheduleStart( (IfcDateTime) ScheduleStart.clone() );
		}
		if( ScheduleFinish != null ) {
			ifcTaskTimeRecurring.setScheduleFinish( (IfcDateTime) ScheduleFinish.clone() );
		}
		if( EarlyStart != null ) {
			ifcTaskTimeRecurring.setEarlyStart( (IfcDateTime) EarlyStart.clone() );
		}
		if( EarlyFinish != null ) {
			ifcTaskTimeRecurring.setEarlyFinish( (IfcDateTime) EarlyFinish.clone() );
		}
		if( LateStart != null ) {
			ifcTaskTimeRecurring.setLateStart( (IfcDateTime) LateStart.clone() );
		}
		if( LateFinish != null ) {
			ifcTaskTimeRecurring.setLateFinish( (IfcDateTime) LateFinish.clone() );
		}
		if( FreeFloat != null ) {
			ifcTaskTimeRecurring.setFreeFloat( (IfcDuration) FreeFloat.clone() );
		}
		if( TotalFloat != null ) {
			ifcTaskTimeRecurring.setTotalFloat( (IfcDuration) TotalFloat.clone() );
		}
		if( IsCritical != null ) {
			ifcTaskTimeRecurring.setIsCritical( (IfcBoolean) IsCritical.clone() );
		}
		if( StatusTime != null ) {
			ifcTaskTimeRecurring.setStatusTime( (IfcDateTime) StatusTime.clone() );
		}
		if( ActualDuration != null ) {
			ifcTaskTimeRecurring.setActualDuration( (IfcDuration) ActualDuration.clone() );
		}
		if( ActualStart != null ) {
			ifcTaskTimeRecurring.setActualStart( (IfcDateTime) ActualStart.clone() );
		}
		if( ActualFinish != null ) {
			ifcTaskTimeRecurring.setActualFinish( (IfcDateTime) ActualFinish.clone() );
		}
		if( RemainingTime != null ) {
			ifcTaskTimeRecurring.setRemainingTime( (IfcDuration) RemainingTime.clone() );
		}
		if( Completion != null ) {
			ifcTaskTimeRecurring.setCompletion( (IfcPositiveRatioMeasure) Completion.clone() );
		}
		if( Recurrence != null ) {
			ifcTaskTimeRecurring.setRecurrence( (IfcRecurrencePattern) Recurrence.clone() );
		}
	
        return ifcTaskTimeRecurring;
	}

	public Object shallowCopy() {
		// Passes the same attribute objects to the new instance, so a change made inside a shared
		// value is seen by both objects. The line number, listeners and stored parameter list are
		// not carried over.
		IfcTaskTimeRecurring ifcTaskTimeRecurring = new IfcTaskTimeRecurring();
        if( Name != null ) {
			ifcTaskTimeRecurring.setName( Name );
		}
		if( DataOrigin != null ) {
			ifcTaskTimeRecurring.setDataOrigin( DataOrigin );
		}
		if( UserDefinedDataOrigin != null ) {
			ifcTaskTimeRecurring.setUserDefinedDataOrigin( UserDefinedDataOrigin );
		}
		if( DurationType != null ) {
			ifcTaskTimeRecurring.setDurationType( DurationType );
		}
		if( ScheduleDuration != null ) {
			ifcTaskTimeRecurring.setScheduleDuration( ScheduleDuration );
		}
		if( ScheduleStart != null ) {
			ifcTaskTimeRecurring.setScheduleStart( ScheduleStart );
		}
		if( ScheduleFinish != null ) {
			ifcTaskTimeRecurring.setScheduleFinish( ScheduleFinish );
		}
		if( EarlyStart != null ) {
			ifcTaskTimeRecurring.setEarlyStart( EarlyStart );
		}
		if( EarlyFinish != null ) {
			ifcTaskTimeRecurring.setEarlyFinish( EarlyFinish );
		}
		if( LateStart != null ) {
			ifcTaskTimeRecurring.setLateStart( LateStart );
		}
		if( LateFinish != null ) {
			ifcTaskTimeRecurring.setLateFinish( LateFinish );
		}
		if( FreeFloat != null ) {
			ifcTaskTimeRecurring.setFreeFloat( FreeFloat );
		}
		if( TotalFloat != null ) {
			ifcTaskTimeRecurring.setTotalFloat( TotalFloat );
		}
		if( IsCritical != null ) {
			ifcTaskTimeRecurring.setIsCritical( IsCritical );
		}
		if( StatusTime != null ) {
			ifcTaskTimeRecurring.setStatusTime( StatusTime );
		}
		if( ActualDuration != null ) {
			ifcTaskTimeRecurring.setActualDuration( ActualDuration );
		}
		if( ActualStart != null ) {
			ifcTaskTimeRecurring.setActualStart( ActualStart );
		}
		if( ActualFinish != null ) {
			ifcTaskTimeRecurring.setActualFinish( ActualFinish );
		}
		if( RemainingTime != null ) {
			ifcTaskTimeRecurring.setRemainingTime( RemainingTime );
		}
		if( Completion != null ) {
			ifcTaskTimeRecurring.setCompletion( Completion );
		}
		if( Recurrence != null ) {
			ifcTaskTimeRecurring.setRecurrence( Recurrence );
		}
		
        return ifcTaskTimeRecurring;
	}

	public String toString() {
		// Uses the runtime class, so it gives "#42 IfcTaskTimeRecurring" for this class but a
		// subclass's own name for a subclass instance.
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}

	public String getClassName() {
		// Returns a fixed name rather than the runtime class, unlike toString.
		return "IfcTaskTimeRecurring";
	}

	/**
	 * With no inverse attributes, any name is ignored here, getInverse returns null and hasInverse
	 * returns false.
	 */
	void setInverse( String attributeName, Object value ) {
	}

	Object getInverse( String attributeName ) {
		return null;
	}

	boolean hasInverse( String attributeName ) {
		return false;
	}
}
