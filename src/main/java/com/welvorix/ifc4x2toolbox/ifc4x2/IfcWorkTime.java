package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("unused")
public class IfcWorkTime extends IfcSchedulingTime implements ClassInterface
{



	/*PRIVATE/PROTECTED VARIABLE*/

	private static final String nonInverseAttributes[]=
	{
		"IfcLabel","IfcDataOriginEnum","IfcLabel","IfcRecurrencePattern","IfcDate","IfcDate"
	};
	/**
	 * Raw parameter list handed over by setStepParameter; this class only stores and returns it.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when the last listener goes,
	 * so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called; getStepLine, getStepParameter and toString all
	 * print it.
	 */
	protected int stepLineNumber;

	/**
	 * The fields below are this entity's own attributes, STEP positions 3 to 5; positions 0 to 2
	 * are the inherited Name, DataOrigin and UserDefinedDataOrigin.
	 */
	protected IfcRecurrencePattern RecurrencePattern;
	protected IfcDate Start;
	protected IfcDate Finish;

	/*CONSTRUCTORS*/

	public IfcWorkTime()
	{
	}

	/**
	 * Assigns fields directly, so no change event is fired; any argument may be null and is
	 * written as "$".
	 */
	public IfcWorkTime(IfcLabel Name,IfcDataOriginEnum DataOrigin,IfcLabel UserDefinedDataOrigin,IfcRecurrencePattern RecurrencePattern,IfcDate Start,IfcDate Finish)
	{
		this.Name=Name;
		this.DataOrigin=DataOrigin;
		this.UserDefinedDataOrigin=UserDefinedDataOrigin;
		this.RecurrencePattern=RecurrencePattern;
		this.Start=Start;
		this.Finish=Finish;
		resolveInverses();
	}

	/**
	 * Overwrites all six attributes, nulls included, without firing a change event, unlike the
	 * single setters.
	 */
	public void setParameters(IfcLabel Name,IfcDataOriginEnum DataOrigin,IfcLabel UserDefinedDataOrigin,IfcRecurrencePattern RecurrencePattern,IfcDate Start,IfcDate Finish)
	{
		this.Name=Name;
		this.DataOrigin=DataOrigin;
		this.UserDefinedDataOrigin=UserDefinedDataOrigin;
		this.RecurrencePattern=RecurrencePattern;
		this.Start=Start;
		this.Finish=Finish;
		resolveInverses();
	}

	/**
	 * Expects at least six entries in schema order. A shorter list throws
	 * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException, leaving
	 * earlier fields already assigned.
	 */
	@SuppressWarnings("unused")
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		Name=(IfcLabel)parameters.get(0);
		DataOrigin=(IfcDataOriginEnum)parameters.get(1);
		UserDefinedDataOrigin=(IfcLabel)parameters.get(2);
		RecurrencePattern=(IfcRecurrencePattern)parameters.get(3);
		Start=(IfcDate)parameters.get(4);
		Finish=(IfcDate)parameters.get(5);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// The superclass is cleaned up first; only then are this object's listeners dropped, so
		// later changes notify nobody.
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
	 * Returns the shared static array, so callers must not modify it.
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * A new array on each call; entries must line up with nonInverseAttributes index by index.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{IfcLabel.class,IfcDataOriginEnum.class,IfcLabel.class,IfcRecurrencePattern.class,IfcDate.class,IfcDate.class};
	}

	/**
	 * A new, empty set on each call, so none of the "*" branches in getStepLine are taken for this
	 * entity.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds one data line: "*" for a redefined derived attribute, "$" for null, otherwise the
	 * attribute's own STEP text. With line number 12 and every attribute null the result is "#12=
	 * IFCWORKTIME($,$,$,$,$,$);".
	 */
	@Override
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");;
		stepString=stepString.concat("IFCWORKTIME(");
		// Each attribute is written with a trailing comma; only the last one, Finish, closes
		// the list with ");" instead.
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
		if (getRedefinedDerivedAttributeTypes().contains("RecurrencePattern"))
			stepString=stepString.concat("*,");
		else
		if(RecurrencePattern!=null)
			stepString=stepString.concat(((RootInterface) RecurrencePattern).getStepParameter(IfcRecurrencePattern.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Start"))
			stepString=stepString.concat("*,");
		else
		if(Start!=null)
			stepString=stepString.concat(((RootInterface) Start).getStepParameter(IfcDate.class.isInterface())+",");
		else 
			stepString=stepString.concat("$,");
		// Last attribute: the terminator here replaces the comma, so a new attribute appended
		// after it must take over ");".
		if (getRedefinedDerivedAttributeTypes().contains("Finish"))
			stepString=stepString.concat("*);");
		else
		if(Finish!=null)
			stepString=stepString.concat(((RootInterface) Finish).getStepParameter(IfcDate.class.isInterface())+");");
		else 
			stepString=stepString.concat("$);");
		return stepString;
	}

	/**
	 * Returns a reference such as "#12" for use inside another entity's line, not the entity's own
	 * values.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber=number;
	}
	/**
	 * Each setter below stores the value as given, null included, and then notifies the current
	 * listeners.
	 */
	public void setRecurrencePattern(IfcRecurrencePattern RecurrencePattern)
	{
		this.RecurrencePattern=RecurrencePattern;
		fireChangeEvent();
	}
	public IfcRecurrencePattern getRecurrencePattern()
	{
		return this.RecurrencePattern;
	}
	public void setStart(IfcDate Start)
	{
		this.Start=Start;
		fireChangeEvent();
	}
	public IfcDate getStart()
	{
		return this.Start;
	}
	public void setFinish(IfcDate Finish)
	{
		this.Finish=Finish;
		fireChangeEvent();
	}
	public IfcDate getFinish()
	{
		return this.Finish;
	}
	/**
	 * No check is made here, since every attribute is optional, so the returned report never
	 * gains an entry from this class.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter=parameter;
	}


	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {


		// Initial capacity 1 with load factor 1.0 keeps the set small, since most objects have one
		// listener or none.
		if (listenerList == null) {
			/* List does not yet exist. It is only created when a listener is actually added. */
			listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		}
		// Being a set, adding the same listener twice registers it only once.
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {


		if (listenerList == null) {
			/* List does not exist yet. */
			return;
		}

		// Removing a listener that was never added leaves the set unchanged, but an empty set is
		// still reset to null below.
		listenerList.remove(listener);

		/* Check if list is empty now. */
		if (listenerList.size() == 0)
			listenerList = null;

	}

	@Override
	public void removeAllObjectChangeListeners() {

		if (listenerList == null)
			return;

		listenerList=null;

	}

	@Override
	protected void fireChangeEvent() {

		/* No listener exists. */
		if (listenerList == null) return;

		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy of the attribute values only. Listeners, stepParameter and the line number are not
	 * copied, so the copy starts at line 0. The setters' change events reach nobody, as the new
	 * object has no listeners yet.
	 */
	@Override
	public Object clone()
	{

		IfcWorkTime ifcWorkTime=new IfcWorkTime();

		// Null attributes are skipped, which leaves them null in the copy as well.
		if (Name!=null)
			ifcWorkTime.setName((IfcLabel)this.Name.clone());
		if (DataOrigin!=null)
			ifcWorkTime.setDataOrigin((IfcDataOriginEnum)this.DataOrigin.clone());
		if (UserDefinedDataOrigin!=null)
			ifcWorkTime.setUserDefinedDataOrigin((IfcLabel)this.UserDefinedDataOrigin.clone());
		if (RecurrencePattern!=null)
			ifcWorkTime.setRecurrencePattern((IfcRecurrencePattern)this.RecurrencePattern.clone());
		if (Start!=null)
			ifcWorkTime.setStart((IfcDate)this.Start.clone());
		if (Finish!=null)
			ifcWorkTime.setFinish((IfcDate)this.Finish.clone());

		return ifcWorkTime;
	}

	/**
	 * The copy shares the same attribute objects as this one, so mutating one of them is seen
	 * through both entities.
	 */
	@Override
	public Object shallowCopy()
	{

		IfcWorkTime ifcWorkTime=new IfcWorkTime();

		if (Name!=null)
			ifcWorkTime.setName(this.Name);
		if (DataOrigin!=null)
			ifcWorkTime.setDataOrigin(this.DataOrigin);
		if (UserDefinedDataOrigin!=null)
			ifcWorkTime.setUserDefinedDataOrigin(this.UserDefinedDataOrigin);
		if (RecurrencePattern!=null)
			ifcWorkTime.setRecurrencePattern(this.RecurrencePattern);
		if (Start!=null)
			ifcWorkTime.setStart(this.Start);
		if (Finish!=null)
			ifcWorkTime.setFinish(this.Finish);

		return ifcWorkTime;
	}

	/**
	 * For example "#12 IfcWorkTime"; attribute values are not included.
	 */
	@Override
	public String toString()
	{
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName(); 
	}


	/**
	 * This entity has no inverse attributes: setInverse ignores every name, getInverse always
	 * returns null and hasInverse always returns false.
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

	@Override
	public String getClassName()
	{
		return "IfcWorkTime";
	}

}
