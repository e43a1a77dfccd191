/*
 * Stores the eighteen optional attributes of a resource time record and turns them into one STEP
 * data line. Values come in through the full constructor, setParameters or initialize (which reads
 * a parsed parameter list by index), or one at a time through the setters. The order in
 * nonInverseAttributes, getNonInverseAttributeClasses, initialize and getStepLine must stay the
 * same, because each relies on the same position for each attribute. The setters defined here
 * notify registered listeners after each change, using a listener set that is created on the first
 * add and dropped again once it is empty. clone copies each non-null attribute, shallowCopy shares
 * them, and the inverse hooks do nothing because this entity has no inverses.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("unused")
public class IfcResourceTime extends IfcSchedulingTime implements ClassInterface
{



	/*PRIVATE/PROTECTED VARIABLE*/

	private static final String nonInverseAttributes[]=
	{
		"IfcLabel","IfcDataOriginEnum","IfcLabel","IfcDuration","IfcPositiveRatioMeasure","IfcDateTime","IfcDateTime","IfcLabel","IfcDuration","IfcBoolean","IfcDateTime","IfcDuration","IfcPositiveRatioMeasure","IfcDateTime","IfcDateTime","IfcDuration","IfcPositiveRatioMeasure","IfcPositiveRatioMeasure"
	};
	/**
	 * Holds the raw parameter list given to setStepParameter and hands it back from
	 * getStepParameter(); nothing in this class reads its entries.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Stays null while no listener is registered; fireChangeEvent treats null as "nobody to
	 * notify".
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Defaults to 0 until setStepLineNumber is called, and is used both as the "#n=" prefix of the
	 * data line and as the "#n" reference other lines use.
	 */
	protected int stepLineNumber;

	/**
	 * The fields below are this entity's own attributes, STEP positions 3 to 17; positions 0 to 2
	 * are the inherited Name, DataOrigin and UserDefinedDataOrigin.
	 */
	protected IfcDuration ScheduleWork;
	protected IfcPositiveRatioMeasure ScheduleUsage;
	protected IfcDateTime ScheduleStart;
	protected IfcDateTime ScheduleFinish;
	protected IfcLabel ScheduleContour;
	protected IfcDuration LevelingDelay;
	/**
	 * STEP position 9.
	 */
	protected IfcBoolean IsOverAllocated;
	protected IfcDateTime StatusTime;
	protected IfcDuration ActualWork;
	protected IfcPositiveRatioMeasure ActualUsage;
	protected IfcDateTime ActualStart;
	protected IfcDateTime ActualFinish;
	protected IfcDuration RemainingWork;
	protected IfcPositiveRatioMeasure RemainingUsage;
	/**
	 * STEP position 17, the last attribute, so getStepLine closes the line after it.
	 */
	protected IfcPositiveRatioMeasure Completion;

	/*CONSTRUCTORS*/

	public IfcResourceTime()
	{
	}

	/**
	 * Assigns the fields directly without firing change events; a new object has no listeners yet,
	 * so none could be notified anyway.
	 */
	public IfcResourceTime(IfcLabel Name,IfcDataOriginEnum DataOrigin,IfcLabel UserDefinedDataOrigin,IfcDuration ScheduleWork,IfcPositiveRatioMeasure ScheduleUsage,IfcDateTime ScheduleStart,IfcDateTime ScheduleFinish,IfcLabel ScheduleContour,IfcDuration LevelingDelay,IfcBoolean IsOverAllocated,IfcDateTime StatusTime,IfcDuration ActualWork,IfcPositiveRatioMeasure ActualUsage,IfcDateTime ActualStart,IfcDateTime ActualFinish,IfcDuration RemainingWork,IfcPositiveRatioMeasure RemainingUsage,IfcPositiveRatioMeasure Completion)
	{
		this.Name=Name;
		this.DataOrigin=DataOrigin;
		this.UserDefinedDataOrigin=UserDefinedDataOrigin;
		this.ScheduleWork=ScheduleWork;
		this.ScheduleUsage=ScheduleUsage;
		this.ScheduleStart=ScheduleStart;
		this.ScheduleFinish=ScheduleFinish;
		this.ScheduleContour=ScheduleContour;
		this.LevelingDelay=LevelingDelay;
		this.IsOverAllocated=IsOverAllocated;
		this.StatusTime=StatusTime;
		this.ActualWork=ActualWork;
		this.ActualUsage=ActualUsage;
		this.ActualStart=ActualStart;
		this.ActualFinish=ActualFinish;
		this.RemainingWork=RemainingWork;
		this.RemainingUsage=RemainingUsage;
		this.Completion=Completion;
		resolveInverses();
	}

	/**
	 * Overwrites all eighteen attributes, nulls included, without firing a change event, unlike the
	 * single setters.
	 */
	public void setParameters(IfcLabel Name,IfcDataOriginEnum DataOrigin,IfcLabel UserDefinedDataOrigin,IfcDuration ScheduleWork,IfcPositiveRatioMeasure ScheduleUsage,IfcDateTime ScheduleStart,IfcDateTime ScheduleFinish,IfcLabel ScheduleContour,IfcDuration LevelingDelay,IfcBoolean IsOverAllocated,IfcDateTime StatusTime,IfcDuration ActualWork,IfcPositiveRatioMeasure ActualUsage,IfcDateTime ActualStart,IfcDateTime ActualFinish,IfcDuration RemainingWork,IfcPositiveRatioMeasure RemainingUsage,IfcPositiveRatioMeasure Completion)
	{
		this.Name=Name;
		this.DataOrigin=DataOrigin;
		this.UserDefinedDataOrigin=UserDefinedDataOrigin;
		this.ScheduleWork=ScheduleWork;
		this.ScheduleUsage=ScheduleUsage;
		this.ScheduleStart=ScheduleStart;
		this.ScheduleFinish=ScheduleFinish;
		this.ScheduleContour=ScheduleContour;
		this.LevelingDelay=LevelingDelay;
		this.IsOverAllocated=IsOverAllocated;
		this.StatusTime=StatusTime;
		this.ActualWork=ActualWork;
		this.ActualUsage=ActualUsage;
		this.ActualStart=ActualStart;
		this.ActualFinish=ActualFinish;
		this.RemainingWork=RemainingWork;
		this.RemainingUsage=RemainingUsage;
		this.Completion=Completion;
		resolveInverses();
	}

	/**
	 * Expects at least eighteen entries in schema order. A shorter list throws
	 * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException, leaving
	 * earlier fields already assigned.
	 */
	@SuppressWarnings("unused")
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indexes 0 to 2 fill the attributes inherited from the superclass, and each index must
		// match the same position in nonInverseAttributes.
		Name=(IfcLabel)parameters.get(0);
		DataOrigin=(IfcDataOriginEnum)parameters.get(1);
		UserDefinedDataOrigin=(IfcLabel)parameters.get(2);
		ScheduleWork=(IfcDuration)parameters.get(3);
		ScheduleUsage=(IfcPositiveRatioMeasure)parameters.get(4);
		ScheduleStart=(IfcDateTime)parameters.get(5);
		ScheduleFinish=(IfcDateTime)parameters.get(6);
		ScheduleContour=(IfcLabel)parameters.get(7);
		LevelingDelay=(IfcDuration)parameters.get(8);
		IsOverAllocated=(IfcBoolean)parameters.get(9);
		StatusTime=(IfcDateTime)parameters.get(10);
		ActualWork=(IfcDuration)parameters.get(11);
		ActualUsage=(IfcPositiveRatioMeasure)parameters.get(12);
		ActualStart=(IfcDateTime)parameters.get(13);
		ActualFinish=(IfcDateTime)parameters.get(14);
		RemainingWork=(IfcDuration)parameters.get(15);
		RemainingUsage=(IfcPositiveRatioMeasure)parameters.get(16);
		// Entries after index 17 are never read.
		Completion=(IfcPositiveRatioMeasure)parameters.get(17);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// The superclass cleanup runs first, then the listener set is dropped.
		super.destruct();
		// After this, fireChangeEvent returns at once until a new listener is added.
		listenerList = null;
	}
	/*
	 * This entity has no inverse relations to resolve.
	 */
	private void resolveInverses()
	{
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, so a caller that writes into it changes the
		// types reported for every instance.
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call; its eighteen entries must line up with
		// nonInverseAttributes and with the casts in initialize.
		return new Class<?>[]{IfcLabel.class,IfcDataOriginEnum.class,IfcLabel.class,IfcDuration.class,IfcPositiveRatioMeasure.class,IfcDateTime.class,IfcDateTime.class,IfcLabel.class,IfcDuration.class,IfcBoolean.class,IfcDateTime.class,IfcDuration.class,IfcPositiveRatioMeasure.class,IfcDateTime.class,IfcDateTime.class,IfcDuration.class,IfcPositiveRatioMeasure.class,IfcPositiveRatioMeasure.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty, so every contains check in getStepLine is false and this class
		// never writes "*". A new set is built on each call, which means eighteen allocations per
		// data line.
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds one data line: "*" for a redefined derived attribute, "$" for null, otherwise the
	 * attribute's own STEP text. With line number 12 and every attribute null the result is "#12=
	 * IFCRESOURCETIME($,$,$,$,$,$,$,$,$,$,$,$,$,$,$,$,$,$);".
	 */
	@Override
	public String getStepLine()
	{
		// For example, line number 12 gives the prefix "#12= ".
		String stepString = new String("#" + stepLineNumber + "= ");;
		stepString=stepString.concat("IFCRESOURCETIME(");
		// Every block below makes the same three-way choice. The flag passed to getStepParameter
		// is whether the declared attribute type is an interface, so select-typed values can write
		// themselves in select form.
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString=stepString.concat("*,");
		else if(Name!=null)
			stepString=stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("DataOrigin"))
			stepString=stepString.concat("*,");
		else
		if(DataOrigin!=null)
			stepString=stepString.concat(((RootInterface) DataOrigin).getStepParameter(IfcDataOriginEnum.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("UserDefinedDataOrigin"))
			stepString=stepString.concat("*,");
		else
		if(UserDefinedDataOrigin!=null)
			stepString=stepString.concat(((RootInterface) UserDefinedDataOrigin).getStepParameter(IfcLabel.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ScheduleWork"))
			stepString=stepString.concat("*,");
		else
		if(ScheduleWork!=null)
			stepString=stepString.concat(((RootInterface) ScheduleWork).getStepParameter(IfcDuration.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ScheduleUsage"))
			stepString=stepString.concat("*,");
		else
		if(ScheduleUsage!=null)
			stepString=stepString.concat(((RootInterface) ScheduleUsage).getStepParameter(IfcPositiveRatioMeasure.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ScheduleStart"))
			stepString=stepString.concat("*,");
		else
		if(ScheduleStart!=null)
			stepString=stepString.concat(((RootInterface) ScheduleStart).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ScheduleFinish"))
			stepString=stepString.concat("*,");
		else
		if(ScheduleFinish!=null)
			stepString=stepString.concat(((RootInterface) ScheduleFinish).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ScheduleContour"))
			stepString=stepString.concat("*,");
		else
		if(ScheduleContour!=null)
			stepString=stepString.concat(((RootInterface) ScheduleContour).getStepParameter(IfcLabel.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("LevelingDelay"))
			stepString=stepString.concat("*,");
		else
		if(LevelingDelay!=null)
			stepString=stepString.concat(((RootInterface) LevelingDelay).getStepParameter(IfcDuration.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("IsOverAllocated"))
			stepString=stepString.concat("*,");
		else
		if(IsOverAllocated!=null)
			stepString=stepString.concat(((RootInterface) IsOverAllocated).getStepParameter(IfcBoolean.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("StatusTime"))
			stepString=stepString.concat("*,");
		else
		if(StatusTime!=null)
			stepString=stepString.concat(((RootInterface) StatusTime).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ActualWork"))
			stepString=stepString.concat("*,");
		else
		if(ActualWork!=null)
			stepString=stepString.concat(((RootInterface) ActualWork).getStepParameter(IfcDuration.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ActualUsage"))
			stepString=stepString.concat("*,");
		else
		if(ActualUsage!=null)
			stepString=stepString.concat(((RootInterface) ActualUsage).getStepParameter(IfcPositiveRatioMeasure.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ActualStart"))
			stepString=stepString.concat("*,");
		else
		if(ActualStart!=null)
			stepString=stepString.concat(((RootInterface) ActualStart).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ActualFinish"))
			stepString=stepString.concat("*,");
		else
		if(ActualFinish!=null)
			stepString=stepString.concat(((RootInterface) ActualFinish).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RemainingWork"))
			stepString=stepString.concat("*,");
		else
		if(RemainingWork!=null)
			stepString=stepString.concat(((RootInterface) RemainingWork).getStepParameter(IfcDuration.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RemainingUsage"))
			stepString=stepString.concat("*,");
		else
		if(RemainingUsage!=null)
			stepString=stepString.concat(((RootInterface) RemainingUsage).getStepParameter(IfcPositiveRatioMeasure.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		// Unlike every earlier attribute, the final one is followed by ");" instead of "," to
		// close the entity.
		if (getRedefinedDerivedAttributeTypes().contains("Completion"))
			stepString=stepString.concat("*);");
		else
		if(Completion!=null)
			stepString=stepString.concat(((RootInterface) Completion).getStepParameter(IfcPositiveRatioMeasure.class.isInterface())+");");
		else 
			stepString=stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this entity only by its number, for example "#12", so isSelectType
		// has no effect here.
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		// Returns 0 if setStepLineNumber has not yet been called.
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		// Must be set before getStepLine or getStepParameter is called, otherwise both emit number
		// 0.
		stepLineNumber=number;
	}
	public void setScheduleWork(IfcDuration ScheduleWork)
	{
		// The event fires after the assignment, so listeners read the new value. Null is accepted
		// and later written as "$".
		this.ScheduleWork=ScheduleWork;
		fireChangeEvent();
	}
	public IfcDuration getScheduleWork()
	{
		// Returns the stored object itself, not a copy.
		return this.ScheduleWork;
	}
	public void setScheduleUsage(IfcPositiveRatioMeasure ScheduleUsage)
	{
		this.ScheduleUsage=ScheduleUsage;
		fireChangeEvent();
	}
	public IfcPositiveRatioMeasure getScheduleUsage()
	{
		return this.ScheduleUsage;
	}
	public void setScheduleStart(IfcDateTime ScheduleStart)
	{
		this.ScheduleStart=ScheduleStart;
		fireChangeEvent();
	}
	public IfcDateTime getScheduleStart()
	{
		return this.ScheduleStart;
	}
	public void setScheduleFinish(IfcDateTime ScheduleFinish)
	{
		this.ScheduleFinish=ScheduleFinish;
		fireChangeEvent();
	}
	public IfcDateTime getScheduleFinish()
	{
		return this.ScheduleFinish;
	}
	public void setScheduleContour(IfcLabel ScheduleContour)
	{
		this.ScheduleContour=ScheduleContour;
		fireChangeEvent();
	}
	public IfcLabel getScheduleContour()
	{
		return this.ScheduleContour;
	}
	public void setLevelingDelay(IfcDuration LevelingDelay)
	{
		this.LevelingDelay=LevelingDelay;
		fireChangeEvent();
	}
	public IfcDuration getLevelingDelay()
	{
		return this.LevelingDelay;
	}
	public void setIsOverAllocated(IfcBoolean IsOverAllocated)
	{
		// Stores the object as given; no value is checked.
		this.IsOverAllocated=IsOverAllocated;
		fireChangeEvent();
	}
	public IfcBoolean getIsOverAllocated()
	{
		return this.IsOverAllocated;
	}
	public void setStatusTime(IfcDateTime StatusTime)
	{
		this.StatusTime=StatusTime;
		fireChangeEvent();
	}
	public IfcDateTime getStatusTime()
	{
		return this.StatusTime;
	}
	public void setActualWork(IfcDuration ActualWork)
	{
		this.ActualWork=ActualWork;
		fireChangeEvent();
	}
	public IfcDuration getActualWork()
	{
		return this.ActualWork;
	}
	public void setActualUsage(IfcPositiveRatioMeasure ActualUsage)
	{
		this.ActualUsage=ActualUsage;
		fireChangeEvent();
	}
	public IfcPositiveRatioMeasure getActualUsage()
	{
		return this.ActualUsage;
	}
	public void setActualStart(IfcDateTime ActualStart)
	{
		this.ActualStart=ActualStart;
		fireChangeEvent();
	}
	public IfcDateTime getActualStart()
	{
		return this.ActualStart;
	}
	public void setActualFinish(IfcDateTime ActualFinish)
	{
		this.ActualFinish=ActualFinish;
		fireChangeEvent();
	}
	public IfcDateTime getActualFinish()
	{
		return this.ActualFinish;
	}
	public void setRemainingWork(IfcDuration RemainingWork)
	{
		this.RemainingWork=RemainingWork;
		fireChangeEvent();
	}
	public IfcDuration getRemainingWork()
	{
		return this.RemainingWork;
	}
	public void setRemainingUsage(IfcPositiveRatioMeasure RemainingUsage)
	{
		this.RemainingUsage=RemainingUsage;
		fireChangeEvent();
	}
	public IfcPositiveRatioMeasure getRemainingUsage()
	{
		return this.RemainingUsage;
	}
	public void setCompletion(IfcPositiveRatioMeasure Completion)
	{
		this.Completion=Completion;
		// Null is accepted and written as "$);" at the end of the data line.
		fireChangeEvent();
	}
	public IfcPositiveRatioMeasure getCompletion()
	{
		return this.Completion;
	}
	/**
	 * No check is made here, since every attribute is optional, so the returned report never
	 * gains an entry from this class.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// The report is new and empty on every call.
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Stores the list reference as given, without copying it.
		stepParameter=parameter;
	}


	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {


		// Initial capacity 1 with load factor 1.0 sizes the set for a single listener, the common
		// case.
		if (listenerList == null) {
			/* List does not yet exist. It is only created when a listener is actually added. */
			listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		}
		// Adding the same listener twice keeps one entry, so it is notified once per change.
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {


		if (listenerList == null) {
			/* List does not exist yet. */
			return;
		}

		// Removing a listener that was never added changes nothing, but the empty-set check below
		// still runs.
		listenerList.remove(listener);

		/* Check if list is empty now. */
		if (listenerList.size() == 0)
			listenerList = null;

	}

	@Override
	public void removeAllObjectChangeListeners() {

		if (listenerList == null)
			return;

		// Reaches the same end state as destruct's listener reset, but leaves the superclass
		// untouched.
		listenerList=null;

	}

	@Override
	protected void fireChangeEvent() {

		/* No listener exists. */
		if (listenerList == null) return;

		// Iterates over a copy so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException on the live set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone()
	{

		// The copy starts with line number 0, no listeners and no stored parameter list; its
		// setter calls below fire change events on the copy, which has no listeners yet, so
		// nothing is notified.
		IfcResourceTime ifcResourceTime=new IfcResourceTime();

		if (Name!=null)
			ifcResourceTime.setName((IfcLabel)this.Name.clone());
		if (DataOrigin!=null)
			ifcResourceTime.setDataOrigin((IfcDataOriginEnum)this.DataOrigin.clone());
		if (UserDefinedDataOrigin!=null)
			ifcResourceTime.setUserDefinedDataOrigin((IfcLabel)this.UserDefinedDataOrigin.clone());
		if (ScheduleWork!=null)
			ifcResourceTime.setScheduleWork((IfcDuration)this.ScheduleWork.clone());
		if (ScheduleUsage!=null)
			ifcResourceTime.setScheduleUsage((IfcPositiveRatioMeasure)this.ScheduleUsage.clone());
		if (ScheduleStart!=null)
			ifcResourceTime.setScheduleStart((IfcDateTime)this.ScheduleStart.clone());
		if (ScheduleFinish!=null)
			ifcResourceTime.setScheduleFinish((IfcDateTime)this.ScheduleFinish.clone());
		if (ScheduleContour!=null)
			ifcResourceTime.setScheduleContour((IfcLabel)this.ScheduleContour.clone());
		if (LevelingDelay!=null)
			ifcResourceTime.setLevelingDelay((IfcDuration)this.LevelingDelay.clone());
		if (IsOverAllocated!=null)
			ifcResourceTime.setIsOverAllocated((IfcBoolean)this.IsOverAllocated.clone());
		if (StatusTime!=null)
			ifcResourceTime.setStatusTime((IfcDateTime)this.StatusTime.clone());
		if (ActualWork!=null)
			ifcResourceTime.setActualWork((IfcDuration)this.ActualWork.clone());
		if (ActualUsage!=null)
			ifcResourceTime.setActualUsage((IfcPositiveRatioMeasure)this.ActualUsage.clone());
		if (ActualStart!=null)
			ifcResourceTime.setActualStart((IfcDateTime)this.ActualStart.clone());
		if (ActualFinish!=null)
			ifcResourceTime.setActualFinish((IfcDateTime)this.ActualFinish.clone());
		if (RemainingWork!=null)
			ifcResourceTime.setRemainingWork((IfcDuration)this.RemainingWork.clone());
		if (RemainingUsage!=null)
			ifcResourceTime.setRemainingUsage((IfcPositiveRatioMeasure)this.RemainingUsage.clone());
		if (Completion!=null)
			ifcResourceTime.setCompletion((IfcPositiveRatioMeasure)this.Completion.clone());

		// Returned as Object, so callers cast it back to IfcResourceTime.
		return ifcResourceTime;
	}

	@Override
	public Object shallowCopy()
	{

		// The copy holds the very same attribute objects as this one, so only the references are
		// duplicated.
		IfcResourceTime ifcResourceTime=new IfcResourceTime();

		if (Name!=null)
			ifcResourceTime.setName(this.Name);
		if (DataOrigin!=null)
			ifcResourceTime.setDataOrigin(this.DataOrigin);
		if (UserDefinedDataOrigin!=null)
			ifcResourceTime.setUserDefinedDataOrigin(this.UserDefinedDataOrigin);
		if (ScheduleWork!=null)
			ifcResourceTime.setScheduleWork(this.ScheduleWork);
		if (ScheduleUsage!=null)
			ifcResourceTime.setScheduleUsage(this.ScheduleUsage);
		if (ScheduleStart!=null)
			ifcResourceTime.setScheduleStart(this.ScheduleStart);
		if (ScheduleFinish!=null)
			ifcResourceTime.setScheduleFinish(this.ScheduleFinish);
		if (ScheduleContour!=null)
			ifcResourceTime.setScheduleContour(this.ScheduleContour);
		if (LevelingDelay!=null)
			ifcResourceTime.setLevelingDelay(this.LevelingDelay);
		if (IsOverAllocated!=null)
			ifcResourceTime.setIsOverAllocated(this.IsOverAllocated);
		if (StatusTime!=null)
			ifcResourceTime.setStatusTime(this.StatusTime);
		if (ActualWork!=null)
			ifcResourceTime.setActualWork(this.ActualWork);
		if (ActualUsage!=null)
			ifcResourceTime.setActualUsage(this.ActualUsage);
		if (ActualStart!=null)
			ifcResourceTime.setActualStart(this.ActualStart);
		if (ActualFinish!=null)
			ifcResourceTime.setActualFinish(this.ActualFinish);
		if (RemainingWork!=null)
			ifcResourceTime.setRemainingWork(this.RemainingWork);
		if (RemainingUsage!=null)
			ifcResourceTime.setRemainingUsage(this.RemainingUsage);
		if (Completion!=null)
			ifcResourceTime.setCompletion(this.Completion);

		return ifcResourceTime;
	}

	/**
	 * For example "#12 IfcResourceTime"; attribute values are not included.
	 */
	@Override
	public String toString()
	{
		// Uses the runtime class name, so a subclass prints its own name, unlike getClassName,
		// which always returns the fixed name.
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName(); 
	}


	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		// With no inverse attributes, every name yields null, and setInverse ignores whatever it
		// is given.
		return null;
	}
	@Override
	boolean hasInverse(String attributeName) {
		// False for every name, so callers never route inverse values to this entity.
		return false;
	}

	@Override
	public String getClassName()
	{
		// A fixed string, returned even when the runtime object is a subclass.
		return "IfcResourceTime";
	}

}
