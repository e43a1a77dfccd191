/*
 * Holds the eight explicit attributes of an abstract time-series entity and renders them as one
 * line of a STEP exchange file. Values arrive by three routes: the full constructor or
 * setParameters, initialize with a positional list from a reader, or the individual setters. Only
 * the setters notify registered ObjectChangeListener instances. getStepLine walks the attributes
 * in the fixed order also used by nonInverseAttributes, getNonInverseAttributeClasses and
 * initialize, so those four must stay aligned. Copying is left to concrete subclasses through the
 * abstract clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcTimeSeries extends InternalAccessClass implements ClassInterface , IfcMetricValueSelect, IfcObjectReferenceSelect, IfcResourceObjectSelect{

	/**
	 * Attribute type names in declaration order. Index i here matches index i in
	 * getNonInverseAttributeClasses and parameters.get(i) in initialize; StartTime and EndTime
	 * account for the repeated IfcDateTime.
	 */
	private static final String[] nonInverseAttributes = new String[]{"IfcLabel", "IfcText", "IfcDateTime", "IfcDateTime", "IfcTimeSeriesDataTypeEnum", "IfcDataOriginEnum", "IfcLabel", "IfcUnit"};
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created only when the first listener is added and reset to null once the last one is
	 * removed, so an object nobody watches carries no set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Instance number, written as "#n" both at the start of this object's own line and wherever
	 * another entity refers to it.
	 */
	protected int stepLineNumber;
	protected IfcLabel Name ;
	protected IfcText Description ;
	protected IfcDateTime StartTime ;
	protected IfcDateTime EndTime ;
	protected IfcTimeSeriesDataTypeEnum TimeSeriesDataType ;
	protected IfcDataOriginEnum DataOrigin ;
	protected IfcLabel UserDefinedDataOrigin ;
	protected IfcUnit Unit ;
	protected SET<IfcExternalReferenceRelationship> HasExternalReference_Inverse;

	public IfcTimeSeries() {
	}
	
	/**
	 * Assigns every attribute without firing change events, unlike the single-attribute setters.
	 */
	public IfcTimeSeries(IfcLabel Name, IfcText Description, IfcDateTime StartTime, IfcDateTime EndTime, IfcTimeSeriesDataTypeEnum TimeSeriesDataType, IfcDataOriginEnum DataOrigin, IfcLabel UserDefinedDataOrigin, IfcUnit Unit) {
		this.Name = Name;
		this.Description = Description;
		this.StartTime = StartTime;
		this.EndTime = EndTime;
		this.TimeSeriesDataType = TimeSeriesDataType;
		this.DataOrigin = DataOrigin;
		this.UserDefinedDataOrigin = UserDefinedDataOrigin;
		this.Unit = Unit;
		resolveInverses();
	}

	public void setParameters(IfcLabel Name, IfcText Description, IfcDateTime StartTime, IfcDateTime EndTime, IfcTimeSeriesDataTypeEnum TimeSeriesDataType, IfcDataOriginEnum DataOrigin, IfcLabel UserDefinedDataOrigin, IfcUnit Unit) {
		this.Name = Name;
		this.Description = Description;
		this.StartTime = StartTime;
		this.EndTime = EndTime;
		this.TimeSeriesDataType = TimeSeriesDataType;
		this.DataOrigin = DataOrigin;
		this.UserDefinedDataOrigin = UserDefinedDataOrigin;
		this.Unit = Unit;
		resolveInverses();
	}

	/**
	 * Reads attributes by position, from index 0 for Name to index 7 for Unit. A list shorter than
	 * eight entries throws IndexOutOfBoundsException, and an entry of the wrong type throws
	 * ClassCastException. A null entry leaves that attribute unset. No change event is fired.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		Name = (IfcLabel)parameters.get(0);
		Description = (IfcText)parameters.get(1);
		StartTime = (IfcDateTime)parameters.get(2);
		EndTime = (IfcDateTime)parameters.get(3);
		TimeSeriesDataType = (IfcTimeSeriesDataTypeEnum)parameters.get(4);
		DataOrigin = (IfcDataOriginEnum)parameters.get(5);
		UserDefinedDataOrigin = (IfcLabel)parameters.get(6);
		Unit = (IfcUnit)parameters.get(7);
		resolveInverses();
	}

	/**
	 * Drops the listeners and the inverse set, so a discarded object no longer holds references to
	 * either.
	 */
	void destruct() {
		listenerList = null;
		HasExternalReference_Inverse = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDateTime.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDateTime.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcTimeSeriesDataTypeEnum.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDataOriginEnum.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcUnit.class};
	}

	/**
	 * Returns a new empty set on each call. A subclass can override it to name attributes that
	 * getStepLine must print as "*" instead of their value.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute becomes "*" if it is named in getRedefinedDerivedAttributeTypes, otherwise
	 * its own parameter text, or "$" when it is null. The last attribute closes with ");" instead
	 * of ",". Example: line number 12 with only TimeSeriesDataType set to CONTINUOUS gives "#12=
	 * IFCTIMESERIES($,$,$,$,.CONTINUOUS.,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCTIMESERIES(");
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}
		else if(Name!=null){
			// The boolean tells the value whether its declared type is an interface. For a class
			// such as IfcTimeSeriesDataTypeEnum it is false, so the bare form, such as
			// ".CONTINUOUS.", is written rather than a wrapped one.
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}
		else if(Description!=null){
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartTime")){
			stepString = stepString.concat("*,");
		}
		else if(StartTime!=null){
			stepString = stepString.concat(((RootInterface)StartTime).getStepParameter(IfcDateTime.class.isInterface())+",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("EndTime")){
			stepString = stepString.concat("*,");
		}
		else if(EndTime!=null){
			stepString = stepString.concat(((RootInterface)EndTime).getStepParameter(IfcDateTime.class.isInterface())+",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("TimeSeriesDataType")){
			stepString = stepString.concat("*,");
		}
		else if(TimeSeriesDataType!=null){
			stepString = stepString.concat(((RootInterface)TimeSeriesDataType).getStepParameter(IfcTimeSeriesDataTypeEnum.class.isInterface())+",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("DataOrigin")){
			stepString = stepString.concat("*,");
		}
		else if(DataOrigin!=null){
			stepString = stepString.concat(((RootInterface)DataOrigin).getStepParameter(IfcDataOriginEnum.class.isInterface())+",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("UserDefinedDataOrigin")){
			stepString = stepString.concat("*,");
		}
		else if(UserDefinedDataOrigin!=null){
			stepString = stepString.concat(((RootInterface)UserDefinedDataOrigin).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Unit")){
			stepString = stepString.concat("*);");
		}
		else if(Unit!=null){
			stepString = stepString.concat(((RootInterface)Unit).getStepParameter(IfcUnit.class.isInterface())+");");
		}
		else{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Other entities refer to this one only by its instance number, so the select flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	/**
	 * Returns a newly constructed SET made from the field rather than the field itself, or null
	 * when the field is null.
	 */
	public SET<IfcExternalReferenceRelationship> getHasExternalReference_Inverse() {
		if (HasExternalReference_Inverse != null) {
			return (new SET<IfcExternalReferenceRelationship>(HasExternalReference_Inverse));
		} else {
			return(null);
		}
	}

	/**
	 * Each setter stores the value before notifying listeners, so listeners already see the new
	 * value when they are called.
	 */
	public void setName(IfcLabel Name) {
		this.Name = Name;
		fireChangeEvent();
	}
	public IfcLabel getName() {
		return Name;
	}
	public void setDescription(IfcText Description) {
		this.Description = Description;
		fireChangeEvent();
	}
	public IfcText getDescription() {
		return Description;
	}
	public void setStartTime(IfcDateTime StartTime) {
		this.StartTime = StartTime;
		fireChangeEvent();
	}
	public IfcDateTime getStartTime() {
		return StartTime;
	}
	public void setEndTime(IfcDateTime EndTime) {
		this.EndTime = EndTime;
		fireChangeEvent();
	}
	public IfcDateTime getEndTime() {
		return EndTime;
	}
	public void setTimeSeriesDataType(IfcTimeSeriesDataTypeEnum TimeSeriesDataType) {
		this.TimeSeriesDataType = TimeSeriesDataType;
		fireChangeEvent();
	}
	public IfcTimeSeriesDataTypeEnum getTimeSeriesDataType() {
		return TimeSeriesDataType;
	}
	public void setDataOrigin(IfcDataOriginEnum DataOrigin) {
		this.DataOrigin = DataOrigin;
		fireChangeEvent();
	}
	public IfcDataOriginEnum getDataOrigin() {
		return DataOrigin;
	}
	public void setUserDefinedDataOrigin(IfcLabel UserDefinedDataOrigin) {
		this.UserDefinedDataOrigin = UserDefinedDataOrigin;
		fireChangeEvent();
	}
	public IfcLabel getUserDefinedDataOrigin() {
		return UserDefinedDataOrigin;
	}
	public void setUnit(IfcUnit Unit) {
		this.Unit = Unit;
		fireChangeEvent();
	}
	public IfcUnit getUnit() {
		return Unit;
	}

	/**
	 * Only Name, StartTime, EndTime, TimeSeriesDataType and DataOrigin are reported as required.
	 * Description, UserDefinedDataOrigin and Unit may stay null without appearing in the report.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Name", Name != null);
		report.addDemandedAttribute("StartTime", StartTime != null);
		report.addDemandedAttribute("EndTime", EndTime != null);
		report.addDemandedAttribute("TimeSeriesDataType", TimeSeriesDataType != null);
		report.addDemandedAttribute("DataOrigin", DataOrigin != null);
		return report;
	}

	/**
	 * Stores the given list by reference, as it was passed in.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// Initial capacity 1 with load factor 1 sizes the set for a single listener; it grows
			// if more are added.
			listenerList = new HashSet<>(1, 1f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Resetting the field to null lets addObjectChangeListener recreate it later and lets
		// fireChangeEvent return at once.
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException from the set.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			(listener).ifcModelObjectChange(this);
		}
	}

	public abstract Object clone();
	
	public abstract Object shallowCopy();

	/**
	 * Uses the runtime class, so a concrete subclass prints as "#12 " followed by its own simple
	 * name.
	 */
	public String toString() {
		return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}
	
	public String getClassName() {
		return("IfcTimeSeries");
	}

	/**
	 * Inverse handling by attribute name has no effect at this level: setInverse ignores its
	 * arguments, getInverse returns null and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value) {
	}
	
	Object getInverse(String attributeName) {
		return(null);
	}
	
	boolean hasInverse(String attributeName) {
		return(false);
	}
}
