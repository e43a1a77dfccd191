/*
 * Holds one straight-line vertical alignment segment, made only of the seven attributes inherited
 * from IfcAlignment2DVerticalSegment, and converts it to and from a STEP data line. initialize
 * reads the attributes by position, nonInverseAttributes and getNonInverseAttributeClasses
 * describe each position, and getStepLine writes them back in the same order. Listeners registered
 * through addObjectChangeListener are kept in a set created on demand and are notified by
 * fireChangeEvent. The entity has no inverse attributes, so the inverse hooks do nothing.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcAlignment2DVerSegLine extends IfcAlignment2DVerticalSegment implements ClassInterface {

	/**
	 * Seven type names by position. Index i must agree with parameters.get(i) in initialize, with
	 * index i of getNonInverseAttributeClasses and with the i-th value written by getStepLine.
	 */
	private static final String[] nonInverseAttributes = {"IfcBoolean", "IfcLabel", "IfcLabel", "IfcLengthMeasure", "IfcPositiveLengthMeasure", "IfcLengthMeasure", "IfcRatioMeasure"};

	/**
	 * Holds whatever list setStepParameter was given and is returned as is by getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null whenever no listener is registered; created on the first add and dropped when the last
	 * one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as "#N" in STEP output. It stays 0 until setStepLineNumber is called, and clones
	 * start at 0 as well.
	 */
	protected int stepLineNumber;

	public IfcAlignment2DVerSegLine(){}

	/**
	 * Assigns the inherited attributes in STEP order. Nulls are allowed and become "$" in
	 * getStepLine.
	 */
	public IfcAlignment2DVerSegLine(IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag, IfcLengthMeasure StartDistAlong, IfcPositiveLengthMeasure HorizontalLength, IfcLengthMeasure StartHeight, IfcRatioMeasure StartGradient){
		this.TangentialContinuity	= TangentialContinuity;
		this.StartTag				= StartTag;
		this.EndTag					= EndTag;
		this.StartDistAlong			= StartDistAlong;
		this.HorizontalLength		= HorizontalLength;
		this.StartHeight			= StartHeight;
		this.StartGradient			= StartGradient;

		resolveInverses();
	}

	/**
	 * Needs a list of at least seven entries typed as in nonInverseAttributes. Fewer entries throw
	 * IndexOutOfBoundsException, and a wrongly typed entry throws ClassCastException. Null entries
	 * pass the casts.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters){
		this.TangentialContinuity	= (IfcBoolean)parameters.get(0);
		this.StartTag				= (IfcLabel)parameters.get(1);
		this.EndTag					= (IfcLabel)parameters.get(2);
		this.StartDistAlong			= (IfcLengthMeasure)parameters.get(3);
		this.HorizontalLength		= (IfcPositiveLengthMeasure)parameters.get(4);
		this.StartHeight			= (IfcLengthMeasure)parameters.get(5);
		this.StartGradient			= (IfcRatioMeasure)parameters.get(6);

		resolveInverses();
	}
	/**
	 * Clears listeners after the parent's teardown.
	 */
	@Override
	void destruct(){
		super.destruct();
		listenerList = null;
	}


	/**
	 * Empty because there are no inverse relations to rebuild.
	 */
	private void resolveInverses(){
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}

	/**
	 * Returns a new array on each call, ordered like nonInverseAttributes.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		Class<?>[] attributeClasses = {	IfcBoolean.class, IfcLabel.class, IfcLabel.class, IfcLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcLengthMeasure.class, IfcRatioMeasure.class};
		return attributeClasses;
	}

	/**
	 * Always empty, so no "*" is ever written for this class.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// collect all derived Attributes, which are redefined in this class
	    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Writes "#N= IFCALIGNMENT2DVERSEGLINE(" followed by seven values separated by commas and
	 * closed by ");". Each value is "*" for a redefined derived attribute, the attribute's STEP
	 * parameter when it is set, or "$" when it is null. With stepLineNumber 7 and every attribute
	 * null, the result is "#7= IFCALIGNMENT2DVERSEGLINE($,$,$,$,$,$,$);".
	 */
	@Override
	public String getStepLine(){
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCALIGNMENT2DVERSEGLINE(");
		if(getRedefinedDerivedAttributeTypes().contains("TangentialContinuity")){
			stepString = stepString.concat("*,");
		}else if(TangentialContinuity != null){
			stepString = stepString.concat(((RootInterface)TangentialContinuity).getStepParameter(IfcBoolean.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartTag")){
			stepString = stepString.concat("*,");
		}else if(StartTag != null){
			stepString = stepString.concat(((RootInterface)StartTag).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("EndTag")){
			stepString = stepString.concat("*,");
		}else if(EndTag != null){
			stepString = stepString.concat(((RootInterface)EndTag).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartDistAlong")){
			stepString = stepString.concat("*,");
		}else if(StartDistAlong != null){
			stepString = stepString.concat(((RootInterface)StartDistAlong).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("HorizontalLength")){
			stepString = stepString.concat("*,");
		}else if(HorizontalLength != null){
			stepString = stepString.concat(((RootInterface)HorizontalLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartHeight")){
			stepString = stepString.concat("*,");
		}else if(StartHeight != null){
			stepString = stepString.concat(((RootInterface)StartHeight).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		// The final attribute ends the statement with ");" rather than a comma.
		if(getRedefinedDerivedAttributeTypes().contains("StartGradient")){
			stepString = stepString.concat("*);");
		}else if(StartGradient != null){
			stepString = stepString.concat(((RootInterface)StartGradient).getStepParameter(IfcRatioMeasure.class.isInterface())+");");
		}else{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Returns a "#N" reference regardless of the flag, because entities are referenced by number.
	 */
	@Override
	public String getStepParameter(boolean isSelectType){
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}


	/**
	 * Only four attributes are demanded; TangentialContinuity, StartTag and EndTag may remain
	 * null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("StartDistAlong", (StartDistAlong!=null));
		report.addDemandedAttribute("HorizontalLength", (HorizontalLength!=null));
		report.addDemandedAttribute("StartHeight", (StartHeight!=null));
		report.addDemandedAttribute("StartGradient", (StartGradient!=null));
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		// Capacity 1 and load factor 1 suit the common single-listener case.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Resetting to null lets fireChangeEvent skip the loop when nobody is listening.
		if	(listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent(){
		if		(listenerList == null)		return;
		// A copy of the set is iterated, so listeners may unregister themselves while being
		// notified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}


	/**
	 * Each non-null attribute is cloned onto a fresh object. The copy gets no listeners, no stored
	 * parameter list and stepLineNumber 0.
	 */
	@Override
	public Object clone(){
		IfcAlignment2DVerSegLine ifcAlignment2DVerSegLine = new IfcAlignment2DVerSegLine();

		if(TangentialContinuity != null){
			ifcAlignment2DVerSegLine.setTangentialContinuity((com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean) TangentialContinuity.clone());
		}

		if(StartTag != null){
			ifcAlignment2DVerSegLine.setStartTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) StartTag.clone());
		}

		if(EndTag != null){
			ifcAlignment2DVerSegLine.setEndTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) EndTag.clone());
		}

		if(StartDistAlong != null){
			ifcAlignment2DVerSegLine.setStartDistAlong((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure) StartDistAlong.clone());
		}

		if(HorizontalLength != null){
			ifcAlignment2DVerSegLine.setHorizontalLength((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure) HorizontalLength.clone());
		}

		if(StartHeight != null){
			ifcAlignment2DVerSegLine.setStartHeight((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure) StartHeight.clone());
		}

		if(StartGradient != null){
			ifcAlignment2DVerSegLine.setStartGradient((com.welvorix.ifc4x2toolbox.ifc4x2.IfcRatioMeasure) StartGradient.clone());
		}

		return ifcAlignment2DVerSegLine;
	}

	/**
	 * Works like clone, except the new object holds the same attribute instances instead of
	 * clones.
	 */
	@Override
	public Object shallowCopy(){
		IfcAlignment2DVerSegLine ifcAlignment2DVerSegLine = new IfcAlignment2DVerSegLine();

		if(TangentialContinuity != null){
			ifcAlignment2DVerSegLine.setTangentialContinuity(TangentialContinuity);
		}

		if(StartTag != null){
			ifcAlignment2DVerSegLine.setStartTag(StartTag);
		}

		if(EndTag != null){
			ifcAlignment2DVerSegLine.setEndTag(EndTag);
		}

		if(StartDistAlong != null){
			ifcAlignment2DVerSegLine.setStartDistAlong(StartDistAlong);
		}

		if(HorizontalLength != null){
			ifcAlignment2DVerSegLine.setHorizontalLength(HorizontalLength);
		}

		if(StartHeight != null){
			ifcAlignment2DVerSegLine.setStartHeight(StartHeight);
		}

		if(StartGradient != null){
			ifcAlignment2DVerSegLine.setStartGradient(StartGradient);
		}

		return ifcAlignment2DVerSegLine;
	}

	/**
	 * For stepLineNumber 7 this gives "#7 IfcAlignment2DVerSegLine"; on a subclass instance it
	 * uses the subclass's simple name.
	 */
	@Override
	public String toString(){
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	@Override
	public String getClassName(){
		return "IfcAlignment2DVerSegLine";
	}


	/**
	 * The entity has no inverse attributes, so values are discarded, lookups return null and
	 * hasInverse returns false for any name.
	 */
	@Override
	void setInverse(String attributeName, Object value){
	}

	@Override
	Object getInverse(String attributeName){
		return null;
	}

	@Override
	boolean hasInverse(String attributeName){
		return false;
	}
}
