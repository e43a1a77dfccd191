/*
 * Holds one vertical alignment segment of circular-arc form and converts it to and from a STEP
 * data line. It adds Radius and IsConvex to the seven attributes inherited from
 * IfcAlignment2DVerticalSegment. A reader fills the nine attributes by position through
 * initialize, with nonInverseAttributes and getNonInverseAttributeClasses giving the type expected
 * at each position, and getStepLine writes them back in the same order. setRadius and setIsConvex
 * notify registered ObjectChangeListener objects, while the constructor, setParameters and
 * initialize assign fields directly and notify no one. The entity has no inverse attributes, so
 * the inverse hooks do nothing.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcAlignment2DVerSegCircularArc extends IfcAlignment2DVerticalSegment implements ClassInterface {

	/**
	 * Type names of the nine attributes by position. Index i here must match parameters.get(i) in
	 * initialize, the class at index i in getNonInverseAttributeClasses and the i-th value in
	 * getStepLine, so adding an attribute in one place means changing all four.
	 */
	private static final String[] nonInverseAttributes = {"IfcBoolean", "IfcLabel", "IfcLabel", "IfcLengthMeasure", "IfcPositiveLengthMeasure", "IfcLengthMeasure", "IfcRatioMeasure", 
			"IfcPositiveLengthMeasure", "IfcBoolean"};

	/**
	 * Raw parameter list handed over by setStepParameter and returned unchanged by
	 * getStepParameter(); nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first added listener and reset to null when the last one is removed, so null
	 * means nobody is listening.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Entity number written as "#N" in STEP output. It stays 0 until setStepLineNumber is called,
	 * and that includes objects made by clone or shallowCopy.
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure Radius;
	protected IfcBoolean IsConvex;

	public IfcAlignment2DVerSegCircularArc(){}

	/**
	 * Assigns all nine attributes in STEP order, the first seven being inherited fields. Any of
	 * them may be null, and getStepLine then writes it as "$".
	 */
	public IfcAlignment2DVerSegCircularArc(	IfcBoolean TangentialContinuity, IfcLabel StartTag,
											IfcLabel EndTag, IfcLengthMeasure StartDistAlong,
											IfcPositiveLengthMeasure HorizontalLength, IfcLengthMeasure StartHeight,
											IfcRatioMeasure StartGradient, IfcPositiveLengthMeasure Radius,
											IfcBoolean IsConvex){
		this.TangentialContinuity	= TangentialContinuity;
		this.StartTag				= StartTag;
		this.EndTag					= EndTag;
		this.StartDistAlong			= StartDistAlong;
		this.HorizontalLength		= HorizontalLength;
		this.StartHeight			= StartHeight;
		this.StartGradient			= StartGradient;
		this.Radius					= Radius;
		this.IsConvex				= IsConvex;

		resolveInverses();
	}

	/**
	 * Replaces all nine attributes at once by direct assignment, so unlike setRadius and
	 * setIsConvex it sends no change event to listeners.
	 */
	public void setParameters(	IfcBoolean TangentialContinuity, IfcLabel StartTag,
								IfcLabel EndTag, IfcLengthMeasure StartDistAlong,
								IfcPositiveLengthMeasure HorizontalLength, IfcLengthMeasure StartHeight,
								IfcRatioMeasure StartGradient, IfcPositiveLengthMeasure Radius,
								IfcBoolean IsConvex){
		this.TangentialContinuity	= TangentialContinuity;
		this.StartTag				= StartTag;
		this.EndTag					= EndTag;
		this.StartDistAlong			= StartDistAlong;
		this.HorizontalLength		= HorizontalLength;
		this.StartHeight			= StartHeight;
		this.StartGradient			= StartGradient;
		this.Radius					= Radius;
		this.IsConvex				= IsConvex;


		resolveInverses();
	}

	/**
	 * Expects at least nine entries ordered as in nonInverseAttributes. A shorter list throws
	 * IndexOutOfBoundsException, and an entry of another type throws ClassCastException at its
	 * cast. Null entries pass the casts and leave the attribute unset.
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
		this.Radius					= (IfcPositiveLengthMeasure)parameters.get(7);
		this.IsConvex				= (IfcBoolean)parameters.get(8);


		resolveInverses();
	}
	/**
	 * Drops all listeners after the parent's own teardown.
	 */
	@Override
	void destruct(){
		super.destruct();
		listenerList = null;
	}


	/**
	 * Empty because this entity declares no inverse relations to rebuild after attributes are set.
	 */
	private void resolveInverses(){
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, in the same positional order as nonInverseAttributes.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		Class<?>[] attributeClasses = {	IfcBoolean.class, IfcLabel.class, IfcLabel.class, IfcLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcLengthMeasure.class, IfcRatioMeasure.class,	IfcPositiveLengthMeasure.class, 
	 IfcBoolean.class};
		return attributeClasses;
	}

	/**
	 * Returns an empty set, so getStepLine never writes "*" for any attribute of this class.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// collect all derived Attributes, which are redefined in this class
	    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Writes "#N= IFCALIGNMENT2DVERSEGCIRCULARARC(" and then one value per attribute, with commas
	 * between values and ");" after the last. Each value is "*" for a redefined derived attribute,
	 * the attribute's own STEP parameter text when it is set, or "$" when it is null. For example,
	 * with stepLineNumber 12 and every attribute null, the result is "#12=
	 * IFCALIGNMENT2DVERSEGCIRCULARARC($,$,$,$,$,$,$,$,$);". Each check calls
	 * getRedefinedDerivedAttributeTypes again, which builds a fresh empty set every time.
	 */
	@Override
	public String getStepLine(){
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCALIGNMENT2DVERSEGCIRCULARARC(");
		if(getRedefinedDerivedAttributeTypes().contains("TangentialContinuity")){
			stepString = stepString.concat("*,");
		}else if(TangentialContinuity != null){
			// The boolean tells the value whether its declared type is a Java interface, as
			// reported by Class.isInterface().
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
		if(getRedefinedDerivedAttributeTypes().contains("StartGradient")){
			stepString = stepString.concat("*,");
		}else if(StartGradient != null){
			stepString = stepString.concat(((RootInterface)StartGradient).getStepParameter(IfcRatioMeasure.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Radius")){
			stepString = stepString.concat("*,");
		}else if(Radius != null){
			stepString = stepString.concat(((RootInterface)Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the parenthesis and the statement instead of adding a comma.
		if(getRedefinedDerivedAttributeTypes().contains("IsConvex")){
			stepString = stepString.concat("*);");
		}else if(IsConvex != null){
			stepString = stepString.concat(((RootInterface)IsConvex).getStepParameter(IfcBoolean.class.isInterface())+");");
		}else{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Other entities refer to this one only by its "#N" reference, so the select-type flag changes
	 * nothing here.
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
	 * Listeners are notified after the assignment, so they see the new value.
	 */
	public void setRadius(IfcPositiveLengthMeasure Radius){
		this.Radius = Radius;

		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getRadius(){
		return Radius;
	}


	public void setIsConvex(IfcBoolean IsConvex){
		this.IsConvex = IsConvex;

		fireChangeEvent();
	}

	public IfcBoolean getIsConvex(){
		return IsConvex;
	}


	/**
	 * Reports six attributes as required. TangentialContinuity, StartTag and EndTag are not
	 * checked and may stay null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("StartDistAlong", (StartDistAlong!=null));
		report.addDemandedAttribute("HorizontalLength", (HorizontalLength!=null));
		report.addDemandedAttribute("StartHeight", (StartHeight!=null));
		report.addDemandedAttribute("StartGradient", (StartGradient!=null));
		report.addDemandedAttribute("Radius", (Radius!=null));
		report.addDemandedAttribute("IsConvex", (IsConvex!=null));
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
		// Initial capacity 1 with load factor 1 keeps the set small for the usual case of a single
		// listener.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at once.
		if	(listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent(){
		if		(listenerList == null)		return;
		// Iterates over a copy, so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}


	/**
	 * Deep copy: each non-null attribute is cloned and set on a fresh object. That object has no
	 * listeners, no stored step parameter list and stepLineNumber 0.
	 */
	@Override
	public Object clone(){
		IfcAlignment2DVerSegCircularArc ifcAlignment2DVerSegCircularArc = new IfcAlignment2DVerSegCircularArc();

		if(TangentialContinuity != null){
			ifcAlignment2DVerSegCircularArc.setTangentialContinuity((com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean) TangentialContinuity.clone());
		}

		if(StartTag != null){
			ifcAlignment2DVerSegCircularArc.setStartTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) StartTag.clone());
		}

		if(EndTag != null){
			ifcAlignment2DVerSegCircularArc.setEndTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) EndTag.clone());
		}

		if(StartDistAlong != null){
			ifcAlignment2DVerSegCircularArc.setStartDistAlong((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure) StartDistAlong.clone());
		}

		if(HorizontalLength != null){
			ifcAlignment2DVerSegCircularArc.setHorizontalLength((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure) HorizontalLength.clone());
		}

		if(StartHeight != null){
			ifcAlignment2DVerSegCircularArc.setStartHeight((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure) StartHeight.clone());
		}

		if(StartGradient != null){
			ifcAlignment2DVerSegCircularArc.setStartGradient((com.welvorix.ifc4x2toolbox.ifc4x2.IfcRatioMeasure) StartGradient.clone());
		}

		if(Radius != null){
			ifcAlignment2DVerSegCircularArc.setRadius((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure) Radius.clone());
		}

		if(IsConvex != null){
			ifcAlignment2DVerSegCircularArc.setIsConvex((com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean) IsConvex.clone());
		}

		return ifcAlignment2DVerSegCircularArc;
	}

	/**
	 * Works like clone, except the new object shares this object's attribute instances instead of
	 * receiving clones of them.
	 */
	@Override
	public Object shallowCopy(){
		IfcAlignment2DVerSegCircularArc ifcAlignment2DVerSegCircularArc = new IfcAlignment2DVerSegCircularArc();

		if(TangentialContinuity != null){
			ifcAlignment2DVerSegCircularArc.setTangentialContinuity(TangentialContinuity);
		}

		if(StartTag != null){
			ifcAlignment2DVerSegCircularArc.setStartTag(StartTag);
		}

		if(EndTag != null){
			ifcAlignment2DVerSegCircularArc.setEndTag(EndTag);
		}

		if(StartDistAlong != null){
			ifcAlignment2DVerSegCircularArc.setStartDistAlong(StartDistAlong);
		}

		if(HorizontalLength != null){
			ifcAlignment2DVerSegCircularArc.setHorizontalLength(HorizontalLength);
		}

		if(StartHeight != null){
			ifcAlignment2DVerSegCircularArc.setStartHeight(StartHeight);
		}

		if(StartGradient != null){
			ifcAlignment2DVerSegCircularArc.setStartGradient(StartGradient);
		}

		if(Radius != null){
			ifcAlignment2DVerSegCircularArc.setRadius(Radius);
		}

		if(IsConvex != null){
			ifcAlignment2DVerSegCircularArc.setIsConvex(IsConvex);
		}

		return ifcAlignment2DVerSegCircularArc;
	}

	/**
	 * Uses the runtime class's simple name, giving for example "#12
	 * IfcAlignment2DVerSegCircularArc" when stepLineNumber is 12.
	 */
	@Override
	public String toString(){
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	@Override
	public String getClassName(){
		return "IfcAlignment2DVerSegCircularArc";
	}


	/**
	 * With no inverse attributes, setting a value is ignored, getInverse returns null and
	 * hasInverse returns false for every name.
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
