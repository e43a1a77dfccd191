/*
 * Holds the time data of a scheduled task: twenty attributes, of which the first three are
 * inherited fields and the remaining seventeen are declared here, plus the entity's line number in
 * a STEP model. Values arrive in one of three ways: the full constructor, setParameters, or
 * initialize, which reads a positional parameter list. Every path ends with resolveInverses, which
 * does nothing for this entity. getStepLine writes the attributes back out as one STEP line, in
 * the same order as the two attribute-type tables. Each single-attribute setter notifies the
 * object's change listeners, which are kept in a set created only when needed. clone and
 * shallowCopy build new instances by deep copy or by sharing references.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Adds the seventeen task-time attributes to the inherited Name, DataOrigin and
 * UserDefinedDataOrigin, and implements ClassInterface so the STEP reader and writer can handle it
 * generically.
 */
@SuppressWarnings("unused")
public class IfcTaskTime extends IfcSchedulingTime implements ClassInterface
{



	/*PRIVATE/PROTECTED VARIABLE*/

	private static final String nonInverseAttributes[]=
	{
		"IfcLabel","IfcDataOriginEnum","IfcLabel","IfcTaskDurationEnum","IfcDuration","IfcDateTime","IfcDateTime","IfcDateTime","IfcDateTime","IfcDateTime","IfcDateTime","IfcDuration","IfcDuration","IfcBoolean","IfcDateTime","IfcDuration","IfcDateTime","IfcDateTime","IfcDuration","IfcPositiveRatioMeasure"
	};
	/**
	 * The raw parameter list handed in through setStepParameter; it is stored and returned
	 * unchanged and is not read anywhere else in this class.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Stays null while no listener is registered, so fireChangeEvent can return on a single null
	 * check; add and remove create and drop the set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * The STEP instance number: it is written as "#n" both at the head of this entity's own line
	 * and wherever another entity refers to it.
	 */
	protected int stepLineNumber;

	/**
	 * The order of these fields follows positions 3 to 19 of the attribute tables. That order also
	 * fixes the indices used in initialize and the write order in getStepLine, so a reordering
	 * must be made in all four places.
	 */
	protected IfcTaskDurationEnum DurationType;
	protected IfcDuration ScheduleDuration;
	protected IfcDateTime ScheduleStart;
	protected IfcDateTime ScheduleFinish;
	protected IfcDateTime EarlyStart;
	protected IfcDateTime EarlyFinish;
	protected IfcDateTime LateStart;
	protected IfcDateTime LateFinish;
	protected IfcDuration FreeFloat;
	protected IfcDuration TotalFloat;
	protected IfcBoolean IsCritical;
	protected IfcDateTime StatusTime;
	protected IfcDuration ActualDuration;
	protected IfcDateTime ActualStart;
	protected IfcDateTime ActualFinish;
	protected IfcDuration RemainingTime;
	protected IfcPositiveRatioMeasure Completion;

	/*CONSTRUCTORS*/

	public IfcTaskTime()
	{
	}

	/**
	 * Assigns every attribute, null included, without firing change events, since no listener can
	 * exist yet on a new object.
	 */
	public IfcTaskTime(IfcLabel Name,IfcDataOriginEnum DataOrigin,IfcLabel UserDefinedDataOrigin,IfcTaskDurationEnum DurationType,IfcDuration ScheduleDuration,IfcDateTime ScheduleStart,IfcDateTime ScheduleFinish,IfcDateTime EarlyStart,IfcDateTime EarlyFinish,IfcDateTime LateStart,IfcDateTime LateFinish,IfcDuration FreeFloat,IfcDuration TotalFloat,IfcBoolean IsCritical,IfcDateTime StatusTime,IfcDuration ActualDuration,IfcDateTime ActualStart,IfcDateTime ActualFinish,IfcDuration RemainingTime,IfcPositiveRatioMeasure Completion)
	{
		this.Name=Name;
		this.DataOrigin=DataOrigin;
		this.UserDefinedDataOrigin=UserDefinedDataOrigin;
		this.DurationType=DurationType;
		this.ScheduleDuration=ScheduleDuration;
		this.ScheduleStart=ScheduleStart;
		this.ScheduleFinish=ScheduleFinish;
		this.EarlyStart=EarlyStart;
		this.EarlyFinish=EarlyFinish;
		this.LateStart=LateStart;
		this.LateFinish=LateFinish;
		this.FreeFloat=FreeFloat;
		this.TotalFloat=TotalFloat;
		this.IsCritical=IsCritical;
		this.StatusTime=StatusTime;
		this.ActualDuration=ActualDuration;
		this.ActualStart=ActualStart;
		this.ActualFinish=ActualFinish;
		this.RemainingTime=RemainingTime;
		this.Completion=Completion;
		resolveInverses();
	}

	/**
	 * Overwrites all twenty attributes in one go. Unlike the single setters, it calls no
	 * fireChangeEvent, so registered listeners are not told about this bulk change.
	 */
	public void setParameters(IfcLabel Name,IfcDataOriginEnum DataOrigin,IfcLabel UserDefinedDataOrigin,IfcTaskDurationEnum DurationType,IfcDuration ScheduleDuration,IfcDateTime ScheduleStart,IfcDateTime ScheduleFinish,IfcDateTime EarlyStart,IfcDateTime EarlyFinish,IfcDateTime LateStart,IfcDateTime LateFinish,IfcDuration FreeFloat,IfcDuration TotalFloat,IfcBoolean IsCritical,IfcDateTime StatusTime,IfcDuration ActualDuration,IfcDateTime ActualStart,IfcDateTime ActualFinish,IfcDuration RemainingTime,IfcPositiveRatioMeasure Completion)
	{
		this.Name=Name;
		this.DataOrigin=DataOrigin;
		this.UserDefinedDataOrigin=UserDefinedDataOrigin;
		this.DurationType=DurationType;
		this.ScheduleDuration=ScheduleDuration;
		this.ScheduleStart=ScheduleStart;
		this.ScheduleFinish=ScheduleFinish;
		this.EarlyStart=EarlyStart;
		this.EarlyFinish=EarlyFinish;
		this.LateStart=LateStart;
		this.LateFinish=LateFinish;
		this.FreeFloat=FreeFloat;
		this.TotalFloat=TotalFloat;
		this.IsCritical=IsCritical;
		this.StatusTime=StatusTime;
		this.ActualDuration=ActualDuration;
		this.ActualStart=ActualStart;
		this.ActualFinish=ActualFinish;
		this.RemainingTime=RemainingTime;
		this.Completion=Completion;
		resolveInverses();
	}

	/**
	 * Position i of the list maps to the i-th entry of getNonInverseAttributeClasses. For example,
	 * index 4 must hold an IfcDuration and index 13 an IfcBoolean.
	 */
	@SuppressWarnings("unused")
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// A list shorter than twenty entries throws IndexOutOfBoundsException partway through,
		// leaving the earlier fields already set. An entry of the wrong type throws
		// ClassCastException at its cast. A null entry is stored as null and later written as "$".
		Name=(IfcLabel)parameters.get(0);
		DataOrigin=(IfcDataOriginEnum)parameters.get(1);
		UserDefinedDataOrigin=(IfcLabel)parameters.get(2);
		DurationType=(IfcTaskDurationEnum)parameters.get(3);
		ScheduleDuration=(IfcDuration)parameters.get(4);
		ScheduleStart=(IfcDateTime)parameters.get(5);
		ScheduleFinish=(IfcDateTime)parameters.get(6);
		EarlyStart=(IfcDateTime)parameters.get(7);
		EarlyFinish=(IfcDateTime)parameters.get(8);
		LateStart=(IfcDateTime)parameters.get(9);
		LateFinish=(IfcDateTime)parameters.get(10);
		FreeFloat=(IfcDuration)parameters.get(11);
		TotalFloat=(IfcDuration)parameters.get(12);
		IsCritical=(IfcBoolean)parameters.get(13);
		StatusTime=(IfcDateTime)parameters.get(14);
		ActualDuration=(IfcDuration)parameters.get(15);
		ActualStart=(IfcDateTime)parameters.get(16);
		ActualFinish=(IfcDateTime)parameters.get(17);
		RemainingTime=(IfcDuration)parameters.get(18);
		Completion=(IfcPositiveRatioMeasure)parameters.get(19);
		resolveInverses();
	}

	/**
	 * Runs the inherited teardown first, then drops the listener set so that no further change
	 * events reach old listeners.
	 */
	@Override
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}
	/*
	 * This entity has no inverse relations to resolve.
	 */
	private void resolveInverses()
	{
	}

	/**
	 * Returns the one static array shared by all instances rather than a copy, so writing into the
	 * result would change it for every IfcTaskTime.
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, holding the same twenty types in the same order as the
	 * string table. The cast targets in initialize depend on that order.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{IfcLabel.class,IfcDataOriginEnum.class,IfcLabel.class,IfcTaskDurationEnum.class,IfcDuration.class,IfcDateTime.class,IfcDateTime.class,IfcDateTime.class,IfcDateTime.class,IfcDateTime.class,IfcDateTime.class,IfcDuration.class,IfcDuration.class,IfcBoolean.class,IfcDateTime.class,IfcDuration.class,IfcDateTime.class,IfcDateTime.class,IfcDuration.class,IfcPositiveRatioMeasure.class};
	}

	/**
	 * Always returns a new, empty set. The "*" branches in getStepLine are therefore never taken
	 * for this class, and every attribute is written either as a value or as "$".
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds the line attribute by attribute. Each attribute becomes "*" if redefined as derived,
	 * its own STEP parameter text if set, or "$" if null, and each is followed by a comma except
	 * the last. For example, with stepLineNumber 12 and every attribute null, the result is "#12=
	 * IFCTASKTIME(" followed by nineteen "$," and a final "$);".
	 */
	@Override
	public String getStepLine()
	{
		// Besides the literal text, the line number goes in as a plain decimal integer, so a
		// number of 0 gives "#0= ".
		String stepString = new String("#" + stepLineNumber + "= ");;
		stepString=stepString.concat("IFCTASKTIME(");
		// getRedefinedDerivedAttributeTypes is called again for every attribute, which builds
		// twenty throwaway empty sets per line. The cast to RootInterface assumes every non-null
		// attribute value implements that interface. The boolean passed on is whether the declared
		// attribute type is an interface, given as the isSelectType flag.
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
		if (getRedefinedDerivedAttributeTypes().contains("DurationType"))
			stepString=stepString.concat("*,");
		else
		if(DurationType!=null)
			stepString=stepString.concat(((RootInterface) DurationType).getStepParameter(IfcTaskDurationEnum.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ScheduleDuration"))
			stepString=stepString.concat("*,");
		else
		if(ScheduleDuration!=null)
			stepString=stepString.concat(((RootInterface) ScheduleDuration).getStepParameter(IfcDuration.class.isInterface())+",");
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
		if (getRedefinedDerivedAttributeTypes().contains("EarlyStart"))
			stepString=stepString.concat("*,");
		else
		if(EarlyStart!=null)
			stepString=stepString.concat(((RootInterface) EarlyStart).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("EarlyFinish"))
			stepString=stepString.concat("*,");
		else
		if(EarlyFinish!=null)
			stepString=stepString.concat(((RootInterface) EarlyFinish).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("LateStart"))
			stepString=stepString.concat("*,");
		else
		if(LateStart!=null)
			stepString=stepString.concat(((RootInterface) LateStart).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("LateFinish"))
			stepString=stepString.concat("*,");
		else
		if(LateFinish!=null)
			stepString=stepString.concat(((RootInterface) LateFinish).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("FreeFloat"))
			stepString=stepString.concat("*,");
		else
		if(FreeFloat!=null)
			stepString=stepString.concat(((RootInterface) FreeFloat).getStepParameter(IfcDuration.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("TotalFloat"))
			stepString=stepString.concat("*,");
		else
		if(TotalFloat!=null)
			stepString=stepString.concat(((RootInterface) TotalFloat).getStepParameter(IfcDuration.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("IsCritical"))
			stepString=stepString.concat("*,");
		else
		if(IsCritical!=null)
			stepString=stepString.concat(((RootInterface) IsCritical).getStepParameter(IfcBoolean.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("StatusTime"))
			stepString=stepString.concat("*,");
		else
		if(StatusTime!=null)
			stepString=stepString.concat(((RootInterface) StatusTime).getStepParameter(IfcDateTime.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ActualDuration"))
			stepString=stepString.concat("*,");
		else
		if(ActualDuration!=null)
			stepString=stepString.concat(((RootInterface) ActualDuration).getStepParameter(IfcDuration.class.isInterface())+",");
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
		if (getRedefinedDerivedAttributeTypes().contains("RemainingTime"))
			stepString=stepString.concat("*,");
		else
		if(RemainingTime!=null)
			stepString=stepString.concat(((RootInterface) RemainingTime).getStepParameter(IfcDuration.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		// The last attribute closes the parameter list with ");" instead of ",". Adding an
		// attribute after Completion means moving that terminator to the new last branch.
		if (getRedefinedDerivedAttributeTypes().contains("Completion"))
			stepString=stepString.concat("*);");
		else
		if(Completion!=null)
			stepString=stepString.concat(((RootInterface) Completion).getStepParameter(IfcPositiveRatioMeasure.class.isInterface())+");");
		else 
			stepString=stepString.concat("$);");
		return stepString;
	}

	/**
	 * When another entity refers to this one, only "#" and the line number are written, whatever
	 * value isSelectType has.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * The number is not checked here, so a caller giving two entities the same number would
	 * produce duplicate "#n" references in the output.
	 */
	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber=number;
	}
	/**
	 * This and every setter below store the value first and only then notify listeners, so a
	 * listener that reads the attribute in its callback already sees the new value.
	 */
	public void setDurationType(IfcTaskDurationEnum DurationType)
	{
		this.DurationType=DurationType;
		fireChangeEvent();
	}
	public IfcTaskDurationEnum getDurationType()
	{
		return this.DurationType;
	}
	public void setScheduleDuration(IfcDuration ScheduleDuration)
	{
		this.ScheduleDuration=ScheduleDuration;
		fireChangeEvent();
	}
	public IfcDuration getScheduleDuration()
	{
		return this.ScheduleDuration;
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
	public void setEarlyStart(IfcDateTime EarlyStart)
	{
		this.EarlyStart=EarlyStart;
		fireChangeEvent();
	}
	public IfcDateTime getEarlyStart()
	{
		return this.EarlyStart;
	}
	public void setEarlyFinish(IfcDateTime EarlyFinish)
	{
		this.EarlyFinish=EarlyFinish;
		fireChangeEvent();
	}
	public IfcDateTime getEarlyFinish()
	{
		return this.EarlyFinish;
	}
	public void setLateStart(IfcDateTime LateStart)
	{
		this.LateStart=LateStart;
		fireChangeEvent();
	}
	public IfcDateTime getLateStart()
	{
		return this.LateStart;
	}
	public void setLateFinish(IfcDateTime LateFinish)
	{
		this.LateFinish=LateFinish;
		fireChangeEvent();
	}
	public IfcDateTime getLateFinish()
	{
		return this.LateFinish;
	}
	public void setFreeFloat(IfcDuration FreeFloat)
	{
		this.FreeFloat=FreeFloat;
		fireChangeEvent();
	}
	public IfcDuration getFreeFloat()
	{
		return this.FreeFloat;
	}
	public void setTotalFloat(IfcDuration TotalFloat)
	{
		this.TotalFloat=TotalFloat;
		fireChangeEvent();
	}
	public IfcDuration getTotalFloat()
	{
		return this.TotalFloat;
	}
	public void setIsCritical(IfcBoolean IsCritical)
	{
		this.IsCritical=IsCritical;
		fireChangeEvent();
	}
	public IfcBoolean getIsCritical()
	{
		return this.IsCritical;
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
	public void setActualDuration(IfcDuration ActualDuration)
	{
		this.ActualDuration=ActualDuration;
		fireChangeEvent();
	}
	public IfcDuration getActualDuration()
	{
		return this.ActualDuration;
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
	public void setRemainingTime(IfcDuration RemainingTime)
	{
		this.RemainingTime=RemainingTime;
		fireChangeEvent();
	}
	public IfcDuration getRemainingTime()
	{
		return this.RemainingTime;
	}
	public void setCompletion(IfcPositiveRatioMeasure Completion)
	{
		this.Completion=Completion;
		fireChangeEvent();
	}
	public IfcPositiveRatioMeasure getCompletion()
	{
		return this.Completion;
	}
	/**
	 * Returns a fresh report to which nothing is added, so the check always comes back with an
	 * empty report for this entity.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}

	/**
	 * Stores the caller's list object itself; later changes the caller makes to that list are
	 * visible through getStepParameter.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter=parameter;
	}


	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * The set is created with capacity 1 and load factor 1.0 for the common case of a single
	 * listener. Because it is a HashSet, adding the same listener twice registers it only once,
	 * and it is notified once per change.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {


		if (listenerList == null) {
			/* List does not yet exist. It is only created when a listener is actually added. */
			listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		}
		listenerList.add(listener);
	}

	/**
	 * Removing a listener that was never added leaves the set as it was. Once the last listener is
	 * removed, the set is set back to null, which restores the fast exit in fireChangeEvent.
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {


		if (listenerList == null) {
			/* List does not exist yet. */
			return;
		}

		listenerList.remove(listener);

		/* Check if list is empty now. */
		if (listenerList.size() == 0)
			listenerList = null;

	}

	/**
	 * Drops the whole set in one step rather than removing listeners one at a time, with the same
	 * effect as emptying it.
	 */
	@Override
	public void removeAllObjectChangeListeners() {

		if (listenerList == null)
			return;

		listenerList=null;

	}

	/**
	 * The set is copied into a list before the loop, so a listener that adds or removes listeners
	 * during its callback does not cause a ConcurrentModificationException. Such changes take
	 * effect from the next event. Listeners are called in the set's iteration order, which has no
	 * defined sequence.
	 */
	@Override
	protected void fireChangeEvent() {

		/* No listener exists. */
		if (listenerList == null) return;

		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Each non-null attribute is cloned and given to the new object through its setter, so the
	 * copy shares no attribute objects with this one. Null attributes are skipped and stay null.
	 * The copy starts with stepLineNumber 0, no listeners and no stored parameter list, so the
	 * setter calls fire no events.
	 */
	@Override
	public Object clone()
	{

		IfcTaskTime ifcTaskTime=new IfcTaskTime();

		if (Name!=null)
			ifcTaskTime.setName((IfcLabel)this.Name.clone());
		if (DataOrigin!=null)
			ifcTaskTime.setDataOrigin((IfcDataOriginEnum)this.DataOrigin.clone());
		if (UserDefinedDataOrigin!=null)
			ifcTaskTime.setUserDefinedDataOrigin((IfcLabel)this.UserDefinedDataOrigin.clone());
		if (DurationType!=null)
			ifcTaskTime.setDurationType((IfcTaskDurationEnum)this.DurationType.clone());
		if (ScheduleDuration!=null)
			ifcTaskTime.setScheduleDuration((IfcDuration)this.ScheduleDuration.clone());
		if (ScheduleStart!=null)
			ifcTaskTime.setScheduleStart((IfcDateTime)this.ScheduleStart.clone());
		if (ScheduleFinish!=null)
			ifcTaskTime.setScheduleFinish((IfcDateTime)this.ScheduleFinish.clone());
		if (EarlyStart!=null)
			ifcTaskTime.setEarlyStart((IfcDateTime)this.EarlyStart.clone());
		if (EarlyFinish!=null)
			ifcTaskTime.setEarlyFinish((IfcDateTime)this.EarlyFinish.clone());
		if (LateStart!=null)
			ifcTaskTime.setLateStart((IfcDateTime)this.LateStart.clone());
		if (LateFinish!=null)
			ifcTaskTime.setLateFinish((IfcDateTime)this.LateFinish.clone());
		if (FreeFloat!=null)
			ifcTaskTime.setFreeFloat((IfcDuration)this.FreeFloat.clone());
		if (TotalFloat!=null)
			ifcTaskTime.setTotalFloat((IfcDuration)this.TotalFloat.clone());
		if (IsCritical!=null)
			ifcTaskTime.setIsCritical((IfcBoolean)this.IsCritical.clone());
		if (StatusTime!=null)
			ifcTaskTime.setStatusTime((IfcDateTime)this.StatusTime.clone());
		if (ActualDuration!=null)
			ifcTaskTime.setActualDuration((IfcDuration)this.ActualDuration.clone());
		if (ActualStart!=null)
			ifcTaskTime.setActualStart((IfcDateTime)this.ActualStart.clone());
		if (ActualFinish!=null)
			ifcTaskTime.setActualFinish((IfcDateTime)this.ActualFinish.clone());
		if (RemainingTime!=null)
			ifcTaskTime.setRemainingTime((IfcDuration)this.RemainingTime.clone());
		if (Completion!=null)
			ifcTaskTime.setCompletion((IfcPositiveRatioMeasure)this.Completion.clone());

		return ifcTaskTime;
	}

	/**
	 * Same as clone, except that the new object refers to the very same attribute objects.
	 * Changing an attribute object in place therefore shows through both instances, while
	 * replacing one through a setter affects only that instance.
	 */
	@Override
	public Object shallowCopy()
	{

		IfcTaskTime ifcTaskTime=new IfcTaskTime();

		if (Name!=null)
			ifcTaskTime.setName(this.Name);
		if (DataOrigin!=null)
			ifcTaskTime.setDataOrigin(this.DataOrigin);
		if (UserDefinedDataOrigin!=null)
			ifcTaskTime.setUserDefinedDataOrigin(this.UserDefinedDataOrigin);
		if (DurationType!=null)
			ifcTaskTime.setDurationType(this.DurationType);
		if (ScheduleDuration!=null)
			ifcTaskTime.setScheduleDuration(this.ScheduleDuration);
		if (ScheduleStart!=null)
			ifcTaskTime.setScheduleStart(this.ScheduleStart);
		if (ScheduleFinish!=null)
			ifcTaskTime.setScheduleFinish(this.ScheduleFinish);
		if (EarlyStart!=null)
			ifcTaskTime.setEarlyStart(this.EarlyStart);
		if (EarlyFinish!=null)
			ifcTaskTime.setEarlyFinish(this.EarlyFinish);
		if (LateStart!=null)
			ifcTaskTime.setLateStart(this.LateStart);
		if (LateFinish!=null)
			ifcTaskTime.setLateFinish(this.LateFinish);
		if (FreeFloat!=null)
			ifcTaskTime.setFreeFloat(this.FreeFloat);
		if (TotalFloat!=null)
			ifcTaskTime.setTotalFloat(this.TotalFloat);
		if (IsCritical!=null)
			ifcTaskTime.setIsCritical(this.IsCritical);
		if (StatusTime!=null)
			ifcTaskTime.setStatusTime(this.StatusTime);
		if (ActualDuration!=null)
			ifcTaskTime.setActualDuration(this.ActualDuration);
		if (ActualStart!=null)
			ifcTaskTime.setActualStart(this.ActualStart);
		if (ActualFinish!=null)
			ifcTaskTime.setActualFinish(this.ActualFinish);
		if (RemainingTime!=null)
			ifcTaskTime.setRemainingTime(this.RemainingTime);
		if (Completion!=null)
			ifcTaskTime.setCompletion(this.Completion);

		return ifcTaskTime;
	}

	/**
	 * Gives a short label such as "#12 IfcTaskTime". getSimpleName follows the runtime class, so a
	 * subclass would show its own name here.
	 */
	@Override
	public String toString()
	{
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName(); 
	}


	/**
	 * This entity has no inverse attributes: setting one is ignored, reading one returns null, and
	 * every name is reported as absent.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	/**
	 * Returns a fixed string, unlike toString, so a subclass that does not override this method
	 * still reports "IfcTaskTime".
	 */
	@Override
	public String getClassName()
	{
		return "IfcTaskTime";
	}

}
