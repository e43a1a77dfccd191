/*
 * Keeps one recurrence pattern as a changeable model object and writes it out as one STEP data
 * line. Its eight attributes come in through the constructors, through setParameters, or through
 * the package-private initialize with a positional parameter list, and none of these notify
 * listeners. The single setters and the collection add, remove and clear methods change an
 * attribute and then call fireChangeEvent. getStepLine writes the attributes in the order of
 * nonInverseAttributes. Other entities point at this one through the "#N" reference from
 * getStepParameter, so setStepLineNumber should run before either method, or both print #0.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class IfcRecurrencePattern extends InternalAccessClass implements ClassInterface
{

	/**
	 * Type names of the eight attributes, in STEP parameter order; initialize reads its list by
	 * the same positions and getNonInverseAttributeClasses keeps the same order.
	 */
	private static final String[] nonInverseAttributes = { "IfcRecurrenceTypeEnum", "SET<IfcDayInMonthNumber>",
			"SET<IfcDayInWeekNumber>", "SET<IfcMonthInYearNumber>", "IfcInteger", "IfcInteger", "IfcInteger",
			"LIST<IfcTimePeriod>" };

	/**
	 * Raw parameter list stored by setStepParameter and handed back by getStepParameter(); nothing
	 * else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter;
	/**
	 * Null until the first listener is added, and set back to null when the last one is removed,
	 * so fireChangeEvent can stop on a single null check.
	 */
	private HashSet<ObjectChangeListener> listenerList;
	/**
	 * Number N written as "#N" in this entity's own line and in references from other entities; it
	 * stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcRecurrenceTypeEnum RecurrenceType;
	protected SET<IfcDayInMonthNumber> DayComponent;
	protected SET<IfcDayInWeekNumber> WeekdayComponent;
	protected SET<IfcMonthInYearNumber> MonthComponent;
	protected IfcInteger Position;
	protected IfcInteger Interval;
	protected IfcInteger Occurrences;
	protected LIST<IfcTimePeriod> TimePeriods;

	/**
	 * Leaves every attribute null; clone and shallowCopy start from this state and then fill
	 * values in through the setters.
	 */
	public IfcRecurrencePattern()
	{
		stepParameter = null;
		listenerList = null;
	}

	/**
	 * Assigns all attributes directly, without firing change events; null is accepted for any of
	 * them, including the demanded RecurrenceType.
	 */
	public IfcRecurrencePattern(IfcRecurrenceTypeEnum RecurrenceType, SET<IfcDayInMonthNumber> DayComponent, SET<IfcDayInWeekNumber> WeekdayComponent,
			SET<IfcMonthInYearNumber> MonthComponent, IfcInteger Position, IfcInteger Interval, IfcInteger Occurrences, LIST<IfcTimePeriod> TimePeriods)
	{
		stepParameter = null;
		listenerList = null;
		this.RecurrenceType = RecurrenceType;
		this.DayComponent = DayComponent;
		this.WeekdayComponent = WeekdayComponent;
		this.MonthComponent = MonthComponent;
		this.Position = Position;
		this.Interval = Interval;
		this.Occurrences = Occurrences;
		this.TimePeriods = TimePeriods;
		resolveInverses();
	}

	/**
	 * Replaces all eight attributes at once and, unlike the single setters, does not notify
	 * listeners.
	 */
	public void setParameters(IfcRecurrenceTypeEnum RecurrenceType, SET<IfcDayInMonthNumber> DayComponent, SET<IfcDayInWeekNumber> WeekdayComponent,
			SET<IfcMonthInYearNumber> MonthComponent, IfcInteger Position, IfcInteger Interval, IfcInteger Occurrences, LIST<IfcTimePeriod> TimePeriods)
	{
		this.RecurrenceType = RecurrenceType;
		this.DayComponent = DayComponent;
		this.WeekdayComponent = WeekdayComponent;
		this.MonthComponent = MonthComponent;
		this.Position = Position;
		this.Interval = Interval;
		this.Occurrences = Occurrences;
		this.TimePeriods = TimePeriods;
		resolveInverses();
	}

	/**
	 * Expects at least eight entries in nonInverseAttributes order, for example index 0 an
	 * IfcRecurrenceTypeEnum and index 7 a LIST; a shorter list throws IndexOutOfBoundsException,
	 * and a wrong type throws ClassCastException at its cast.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		RecurrenceType = (IfcRecurrenceTypeEnum) parameters.get(0);
		DayComponent = (SET<IfcDayInMonthNumber>) parameters.get(1);
		WeekdayComponent = (SET<IfcDayInWeekNumber>) parameters.get(2);
		MonthComponent = (SET<IfcMonthInYearNumber>) parameters.get(3);
		Position = (IfcInteger) parameters.get(4);
		Interval = (IfcInteger) parameters.get(5);
		Occurrences = (IfcInteger) parameters.get(6);
		TimePeriods = (LIST<IfcTimePeriod>) parameters.get(7);
		resolveInverses();
	}

	/**
	 * Drops only the listeners; the attribute values and stepParameter stay as they are.
	 */
	void destruct()
	{
		listenerList = null;
	}

	/**
	 * Has nothing to link, because this entity has no inverse attributes; it is still called after
	 * each bulk assignment.
	 */
	private void resolveInverses()
	{
	}

	String[] getNonInverseAttributeTypes()
	{
		return IfcRecurrencePattern.nonInverseAttributes;
	}

	/**
	 * Parallel to nonInverseAttributes, but the collection attributes appear only as raw SET or
	 * LIST, so their element types can be found only in the string array.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[] { IfcRecurrenceTypeEnum.class, SET.class, SET.class, SET.class, IfcInteger.class, IfcInteger.class, IfcInteger.class,
				LIST.class };
	}

	/**
	 * Builds a new empty set on every call, so getStepLine never takes its "*" branches here; a
	 * subclass that overrides this can mark an attribute as derived and have it written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute becomes "*" if derived, its own getStepParameter text if set, or "$" if null.
	 * Only the last one ends in ");" instead of ",". Example: line number 12 with only
	 * RecurrenceType DAILY set gives "#12= IFCRECURRENCEPATTERN(.DAILY.,$,$,$,$,$,$,$);".
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + this.stepLineNumber + "= ");

		stepString = stepString.concat("IFCRECURRENCEPATTERN(");

		// isInterface() is false for these concrete classes, so each value is written in its plain
		// form, without a type-name wrapper.
		if (getRedefinedDerivedAttributeTypes().contains("RecurrenceType"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.RecurrenceType != null)
		{
			stepString = stepString.concat(((RootInterface) this.RecurrenceType).getStepParameter(IfcRecurrenceTypeEnum.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("DayComponent"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.DayComponent != null)
		{
			stepString = stepString.concat(((RootInterface) this.DayComponent).getStepParameter(IfcDayInMonthNumber.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("WeekdayComponent"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.WeekdayComponent != null)
		{
			stepString = stepString.concat(((RootInterface) this.WeekdayComponent).getStepParameter(IfcDayInWeekNumber.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("MonthComponent"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.MonthComponent != null)
		{
			stepString = stepString.concat(((RootInterface) this.MonthComponent).getStepParameter(IfcMonthInYearNumber.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Position"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.Position != null)
		{
			stepString = stepString.concat(((RootInterface) this.Position).getStepParameter(IfcInteger.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Interval"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.Interval != null)
		{
			stepString = stepString.concat(((RootInterface) this.Interval).getStepParameter(IfcInteger.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Occurrences"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.Occurrences != null)
		{
			stepString = stepString.concat(((RootInterface) this.Occurrences).getStepParameter(IfcInteger.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// The final attribute closes the parameter list and the statement, so its branches append
		// ");" where the others append ",".
		if (getRedefinedDerivedAttributeTypes().contains("TimePeriods"))
		{
			stepString = stepString.concat("*);");
		}
		else if (this.TimePeriods != null)
		{
			stepString = stepString.concat(((RootInterface) this.TimePeriods).getStepParameter(IfcTimePeriod.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Gives the reference form used when another entity points at this one; the flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * Each single-attribute setter stores the value as given, null included, and then notifies
	 * listeners.
	 */
	public void setRecurrenceType(IfcRecurrenceTypeEnum RecurrenceType)
	{
		this.RecurrenceType = RecurrenceType;
		fireChangeEvent();
	}

	public IfcRecurrenceTypeEnum getRecurrenceType()
	{
		return RecurrenceType;
	}

	public void setDayComponent(SET<IfcDayInMonthNumber> DayComponent)
	{
		this.DayComponent = DayComponent;
		fireChangeEvent();
	}

	/**
	 * Returns a new SET built from the field, so the caller never holds the field object itself;
	 * an unset attribute gives null, not an empty set.
	 */
	public SET<IfcDayInMonthNumber> getDayComponent()
	{
		if (DayComponent != null)
		{
			return new SET<IfcDayInMonthNumber>(DayComponent);
		}
		return null;
	}

	/**
	 * Creates the set on the first add, so calling add on a null attribute starts a one-element
	 * set; the other add methods do the same for their attributes.
	 */
	public void addDayComponent(IfcDayInMonthNumber DayComponent)
	{
		if (this.DayComponent == null) this.DayComponent = new SET<IfcDayInMonthNumber>();

		this.DayComponent.add(DayComponent);
		fireChangeEvent();
	}

	public void addAllDayComponent(Collection<IfcDayInMonthNumber> DayComponent)
	{
		if (this.DayComponent == null) this.DayComponent = new SET<IfcDayInMonthNumber>();

		this.DayComponent.addAll(DayComponent);
		fireChangeEvent();
	}

	/**
	 * Does nothing and fires no event while the attribute is null; once a set exists, clear and
	 * remove fire an event even if nothing changed.
	 */
	public void clearDayComponent()
	{
		if (DayComponent != null)
		{
			DayComponent.clear();
			fireChangeEvent();
		}
	}

	public void removeDayComponent(IfcDayInMonthNumber DayComponent)
	{
		if (this.DayComponent != null)
		{
			this.DayComponent.remove(DayComponent);
			fireChangeEvent();
		}
	}

	public void removeAllDayComponent(Collection<IfcDayInMonthNumber> DayComponent)
	{
		if (this.DayComponent != null)
		{
			this.DayComponent.removeAll(DayComponent);
			fireChangeEvent();
		}
	}

	public void setWeekdayComponent(SET<IfcDayInWeekNumber> WeekdayComponent)
	{
		this.WeekdayComponent = WeekdayComponent;
		fireChangeEvent();
	}

	public SET<IfcDayInWeekNumber> getWeekdayComponent()
	{
		if (WeekdayComponent != null)
		{
			return new SET<IfcDayInWeekNumber>(WeekdayComponent);
		}
		return null;
	}

	public void addWeekdayComponent(IfcDayInWeekNumber WeekdayComponent)
	{
		if (this.WeekdayComponent == null) this.WeekdayComponent = new SET<IfcDayInWeekNumber>();

		this.WeekdayComponent.add(WeekdayComponent);
		fireChangeEvent();
	}

	public void addAllWeekdayComponent(Collection<IfcDayInWeekNumber> WeekdayComponent)
	{
		if (this.WeekdayComponent == null) this.WeekdayComponent = new SET<IfcDayInWeekNumber>();

		this.WeekdayComponent.addAll(WeekdayComponent);
		fireChangeEvent();
	}

	public void clearWeekdayComponent()
	{
		if (WeekdayComponent != null)
		{
			WeekdayComponent.clear();
			fireChangeEvent();
		}
	}

	public void removeWeekdayComponent(IfcDayInWeekNumber WeekdayComponent)
	{
		if (this.WeekdayComponent != null)
		{
			this.WeekdayComponent.remove(WeekdayComponent);
			fireChangeEvent();
		}
	}

	public void removeAllWeekdayComponent(Collection<IfcDayInWeekNumber> WeekdayComponent)
	{
		if (this.WeekdayComponent != null)
		{
			this.WeekdayComponent.removeAll(WeekdayComponent);
			fireChangeEvent();
		}
	}

	public void setMonthComponent(SET<IfcMonthInYearNumber> MonthComponent)
	{
		this.MonthComponent = MonthComponent;
		fireChangeEvent();
	}

	public SET<IfcMonthInYearNumber> getMonthComponent()
	{
		if (MonthComponent != null)
		{
			return new SET<IfcMonthInYearNumber>(MonthComponent);
		}
		return null;
	}

	public void addMonthComponent(IfcMonthInYearNumber MonthComponent)
	{
		if (this.MonthComponent == null) this.MonthComponent = new SET<IfcMonthInYearNumber>();

		this.MonthComponent.add(MonthComponent);
		fireChangeEvent();
	}

	public void addAllMonthComponent(Collection<IfcMonthInYearNumber> MonthComponent)
	{
		if (this.MonthComponent == null) this.MonthComponent = new SET<IfcMonthInYearNumber>();

		this.MonthComponent.addAll(MonthComponent);
		fireChangeEvent();
	}

	public void clearMonthComponent()
	{
		if (MonthComponent != null)
		{
			MonthComponent.clear();
			fireChangeEvent();
		}
	}

	public void removeMonthComponent(IfcMonthInYearNumber MonthComponent)
	{
		if (this.MonthComponent != null)
		{
			this.MonthComponent.remove(MonthComponent);
			fireChangeEvent();
		}
	}

	public void removeAllMonthComponent(Collection<IfcMonthInYearNumber> MonthComponent)
	{
		if (this.MonthComponent != null)
		{
			this.MonthComponent.removeAll(MonthComponent);
			fireChangeEvent();
		}
	}

	public void setPosition(IfcInteger Position)
	{
		this.Position = Position;
		fireChangeEvent();
	}

	public IfcInteger getPosition()
	{
		return Position;
	}

	public void setInterval(IfcInteger Interval)
	{
		this.Interval = Interval;
		fireChangeEvent();
	}

	public IfcInteger getInterval()
	{
		return Interval;
	}

	public void setOccurrences(IfcInteger Occurrences)
	{
		this.Occurrences = Occurrences;
		fireChangeEvent();
	}

	public IfcInteger getOccurrences()
	{
		return Occurrences;
	}

	public void setTimePeriods(LIST<IfcTimePeriod> TimePeriods)
	{
		this.TimePeriods = TimePeriods;
		fireChangeEvent();
	}

	/**
	 * The list getter works like the set getters: a new LIST object if the attribute is set,
	 * otherwise null.
	 */
	public LIST<IfcTimePeriod> getTimePeriods()
	{
		if (TimePeriods != null)
		{
			return new LIST<IfcTimePeriod>(TimePeriods);
		}
		return null;
	}

	public void addTimePeriods(IfcTimePeriod TimePeriods)
	{
		if (this.TimePeriods == null) this.TimePeriods = new LIST<IfcTimePeriod>();

		this.TimePeriods.add(TimePeriods);
		fireChangeEvent();
	}

	public void addAllTimePeriods(Collection<IfcTimePeriod> TimePeriods)
	{
		if (this.TimePeriods == null) this.TimePeriods = new LIST<IfcTimePeriod>();

		this.TimePeriods.addAll(TimePeriods);
		fireChangeEvent();
	}

	public void clearTimePeriods()
	{
		if (TimePeriods != null)
		{
			TimePeriods.clear();
			fireChangeEvent();
		}
	}

	public void removeTimePeriods(IfcTimePeriod TimePeriods)
	{
		if (this.TimePeriods != null)
		{
			this.TimePeriods.remove(TimePeriods);
			fireChangeEvent();
		}
	}

	public void removeAllTimePeriods(Collection<IfcTimePeriod> TimePeriods)
	{
		if (this.TimePeriods != null)
		{
			this.TimePeriods.removeAll(TimePeriods);
			fireChangeEvent();
		}
	}

	/**
	 * The three inverse hooks do nothing: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value)
	{
	}

	Object getInverse(String attributeName)
	{
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}

	/**
	 * RecurrenceType is the only demanded attribute; the other seven may be null and still pass.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("RecurrenceType", RecurrenceType != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * Starts the set with capacity 1 and load factor 1, since most objects have few listeners; a
	 * listener that is added twice is kept once.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	/**
	 * Sets the set back to null when it becomes empty, keeping the rule that null means no
	 * listeners.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) this.listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList = null;
	}

	/**
	 * Calls each listener with this object after a setter or collection change; with no listeners
	 * it returns at once.
	 */
	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		Iterator<ObjectChangeListener> iterator;
		// Walks a copy of the set, so a listener can add or remove listeners during the callback
		// without breaking the iteration.
		iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		ObjectChangeListener listener;
		while (iterator.hasNext())
		{
			listener = iterator.next();
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Builds a fresh object and fills it through the setters with each value's own clone(). It
	 * gets no listeners, so those setters fire nothing. It also keeps line number 0 and a null
	 * stepParameter.
	 */
	public Object clone()
	{
		IfcRecurrencePattern ifcRecurrencePattern = new IfcRecurrencePattern();
		if (this.RecurrenceType != null) ifcRecurrencePattern.setRecurrenceType((IfcRecurrenceTypeEnum) this.RecurrenceType.clone());
		if (this.DayComponent != null)
		{
			@SuppressWarnings("unchecked")
			SET<IfcDayInMonthNumber> DayComponent_clone = (SET<IfcDayInMonthNumber>) this.DayComponent.clone();
			ifcRecurrencePattern.setDayComponent(DayComponent_clone);
		}
		if (this.WeekdayComponent != null)
		{
			@SuppressWarnings("unchecked")
			SET<IfcDayInWeekNumber> WeekdayComponent_clone = (SET<IfcDayInWeekNumber>) this.WeekdayComponent.clone();
			ifcRecurrencePattern.setWeekdayComponent(WeekdayComponent_clone);
		}
		if (this.MonthComponent != null)
		{
			@SuppressWarnings("unchecked")
			SET<IfcMonthInYearNumber> MonthComponent_clone = (SET<IfcMonthInYearNumber>) this.MonthComponent.clone();
			ifcRecurrencePattern.setMonthComponent(MonthComponent_clone);
		}
		if (this.Position != null) ifcRecurrencePattern.setPosition((IfcInteger) this.Position.clone());
		if (this.Interval != null) ifcRecurrencePattern.setInterval((IfcInteger) this.Interval.clone());
		if (this.Occurrences != null) ifcRecurrencePattern.setOccurrences((IfcInteger) this.Occurrences.clone());
		if (this.TimePeriods != null)
		{
			@SuppressWarnings("unchecked")
			LIST<IfcTimePeriod> TimePeriods_clone = (LIST<IfcTimePeriod>) this.TimePeriods.clone();
			ifcRecurrencePattern.setTimePeriods(TimePeriods_clone);
		}
		return ifcRecurrencePattern;
	}

	/**
	 * Passes the same attribute objects, collections included, to the new instance, so a change
	 * made inside a shared collection shows in both.
	 */
	public Object shallowCopy()
	{
		IfcRecurrencePattern ifcRecurrencePattern = new IfcRecurrencePattern();
		if (this.RecurrenceType != null) ifcRecurrencePattern.setRecurrenceType(this.RecurrenceType);
		if (this.DayComponent != null) ifcRecurrencePattern.setDayComponent(this.DayComponent);
		if (this.WeekdayComponent != null) ifcRecurrencePattern.setWeekdayComponent(this.WeekdayComponent);
		if (this.MonthComponent != null) ifcRecurrencePattern.setMonthComponent(this.MonthComponent);
		if (this.Position != null) ifcRecurrencePattern.setPosition(this.Position);
		if (this.Interval != null) ifcRecurrencePattern.setInterval(this.Interval);
		if (this.Occurrences != null) ifcRecurrencePattern.setOccurrences(this.Occurrences);
		if (this.TimePeriods != null) ifcRecurrencePattern.setTimePeriods(this.TimePeriods);
		return ifcRecurrencePattern;
	}

	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcRecurrencePattern";
	}
}
