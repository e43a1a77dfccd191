/*
 * Models one parabolic-arc segment of a vertical alignment as a STEP entity. It has nine direct
 * attributes: seven are held by the superclass and two are declared here. They are filled by the
 * full constructor, setParameters or initialize, and getStepLine turns them back into one STEP
 * instance line. The attribute order is the same in nonInverseAttributes,
 * getNonInverseAttributeClasses, initialize, the constructor, setParameters and getStepLine, so
 * these must change together. The two local setters notify registered ObjectChangeListeners, but
 * bulk filling does not, and clone and shallowCopy build their new instance through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("all")
public class IfcAlignment2DVerSegParabolicArc extends IfcAlignment2DVerticalSegment implements ClassInterface {
	
	/* Menu:
	setParabolaConstant
	getParabolaConstant
	setIsConvex
	getIsConvex
	 */
	
	private static final String[] nonInverseAttributes = new String[] {
	"IfcBoolean",
	"IfcLabel",
	"IfcLabel",
	"IfcLengthMeasure",
	"IfcPositiveLengthMeasure",
	"IfcLengthMeasure",
	"IfcRatioMeasure",
	"IfcPositiveLengthMeasure",
	"IfcBoolean"
	};
	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter().
	 */
	private  ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null whenever no listener is registered: fireChangeEvent returns early on null, and
	 * removeObjectChangeListener resets the field to null when the last listener leaves.
	 */
	private  HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as "#n" by getStepLine, getStepParameter(boolean) and toString. It stays 0 until
	 * setStepLineNumber is called, and that includes copies made by clone and shallowCopy.
	 */
	protected int stepLineNumber;
	
	/**
	 * These are the two attributes this entity adds. checkDemandedAttributes demands both, and
	 * getStepLine writes them eighth and ninth.
	 */
	protected  IfcPositiveLengthMeasure ParabolaConstant;
	protected  IfcBoolean IsConvex;
	
	//constructor
	
	public IfcAlignment2DVerSegParabolicArc() {
	// Leaves all nine attributes null, to be filled later through initialize, setParameters or the
	// setters.
	super();
	}
	
	//constructor with all direct attributes
	
	public IfcAlignment2DVerSegParabolicArc(IfcBoolean TangentialContinuity,
	
	IfcLabel StartTag,
	
	IfcLabel EndTag,
	
	IfcLengthMeasure StartDistAlong,
	
	IfcPositiveLengthMeasure HorizontalLength,
	
	IfcLengthMeasure StartHeight,
	
	IfcRatioMeasure StartGradient,
	
	IfcPositiveLengthMeasure ParabolaConstant,
	
	IfcBoolean IsConvex) {
	// Fields are assigned directly, so no change event fires, and resolveInverses runs only after
	// every attribute is set.
	this.TangentialContinuity = TangentialContinuity;
	this.StartTag = StartTag;
	this.EndTag = EndTag;
	this.StartDistAlong = StartDistAlong;
	this.HorizontalLength = HorizontalLength;
	this.StartHeight = StartHeight;
	this.StartGradient = StartGradient;
	this.ParabolaConstant = ParabolaConstant;
	this.IsConvex = IsConvex;
	resolveInverses();
	}
	
	
	//set parameters 
	
	public void setParameters( IfcBoolean TangentialContinuity,
	
	 IfcLabel StartTag,
	
	 IfcLabel EndTag,
	
	 IfcLengthMeasure StartDistAlong,
	
	 IfcPositiveLengthMeasure HorizontalLength,
	
	 IfcLengthMeasure StartHeight,
	
	 IfcRatioMeasure StartGradient,
	
	 IfcPositiveLengthMeasure ParabolaConstant,
	
	 IfcBoolean IsConvex) {
	// Assigns the same way as the constructor. Unlike setParabolaConstant and setIsConvex, it
	// never calls fireChangeEvent, so listeners hear nothing of this bulk change.
	this.TangentialContinuity = TangentialContinuity;
	this.StartTag = StartTag;
	this.EndTag = EndTag;
	this.StartDistAlong = StartDistAlong;
	this.HorizontalLength = HorizontalLength;
	this.StartHeight = StartHeight;
	this.StartGradient = StartGradient;
	this.ParabolaConstant = ParabolaConstant;
	this.IsConvex = IsConvex;
	resolveInverses();
	}
	
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
	// Indices 0 to 8 follow the order of nonInverseAttributes. A list shorter than nine throws
	// IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException at its
	// cast.
	TangentialContinuity = (IfcBoolean) parameters.get(0);
	StartTag = (IfcLabel) parameters.get(1);
	EndTag = (IfcLabel) parameters.get(2);
	StartDistAlong = (IfcLengthMeasure) parameters.get(3);
	HorizontalLength = (IfcPositiveLengthMeasure) parameters.get(4);
	StartHeight = (IfcLengthMeasure) parameters.get(5);
	StartGradient = (IfcRatioMeasure) parameters.get(6);
	ParabolaConstant = (IfcPositiveLengthMeasure) parameters.get(7);
	IsConvex = (IfcBoolean) parameters.get(8);
	resolveInverses();
	}
	
	@Override
	void destruct() {
	// The superclass releases its state first, then every listener is dropped, so later setters
	// notify nobody.
	super.destruct();
	listenerList = null;
	}
	
	//resolve inverse references Set Inverse Attributes of elements in this entity which are two-way association attributes
	
	private void resolveInverses() {   
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
	// Returns the shared static array itself, so writing into the result would change it for every
	// instance.
	return  IfcAlignment2DVerSegParabolicArc .nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
	// A new array is built on each call, and entry i is the type that initialize casts index i to.
	return new Class<?>[] {
	IfcBoolean.class,
	IfcLabel.class,
	IfcLabel.class,
	IfcLengthMeasure.class,
	IfcPositiveLengthMeasure.class,
	IfcLengthMeasure.class,
	IfcRatioMeasure.class,
	IfcPositiveLengthMeasure.class,
	IfcBoolean.class
	};
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	// This set is always empty here, so every "*" branch in getStepLine is skipped unless a
	// subclass overrides this method.
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	return redefinedDerivedAttributes;
	}
	
	
	// get the STEP Line of the STEP File String in a complete STEP File format
	
	@Override public String getStepLine() {
	// Each attribute adds "*" if it is listed as redefined, its own step parameter if it is set,
	// or "$" if it is null. With number 12 and all nine attributes null, the result is "#12=
	// IFCALIGNMENT2DVERSEGPARABOLICARC($,$,$,$,$,$,$,$,$);".
	String stepString = new String("#"+stepLineNumber+"= ");
	stepString = stepString.concat("IFCALIGNMENT2DVERSEGPARABOLICARC(");
	
	
	if(getRedefinedDerivedAttributeTypes().contains("TangentialContinuity")) {
	stepString = stepString.concat("*,");
	} else {
	if(TangentialContinuity!= null)
	stepString = stepString.concat(((RootInterface) TangentialContinuity).getStepParameter(IfcBoolean.class.isInterface())+",");
	else
	stepString = stepString.concat("$,");
	}
	
	
	if(getRedefinedDerivedAttributeTypes().contains("StartTag")) {
	stepString = stepString.concat("*,");
	} else {
	if(StartTag!= null)
	stepString = stepString.concat(((RootInterface) StartTag).getStepParameter(IfcLabel.class.isInterface())+",");
	else
	stepString = stepString.concat("$,");
	}
	
	
	if(getRedefinedDerivedAttributeTypes().contains("EndTag")) {
	stepString = stepString.concat("*,");
	} else {
	if(EndTag!= null)
	stepString = stepString.concat(((RootInterface) EndTag).getStepParameter(IfcLabel.class.isInterface())+",");
	else
	stepString = stepString.concat("$,");
	}
	
	
	if(getRedefinedDerivedAttributeTypes().contains("StartDistAlong")) {
	stepString = stepString.concat("*,");
	} else {
	if(StartDistAlong!= null)
	stepString = stepString.concat(((RootInterface) StartDistAlong).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
	else
	stepString = stepString.concat("$,");
	}
	
	
	if(getRedefinedDerivedAttributeTypes().contains("HorizontalLength")) {
	stepString = stepString.concat("*,");
	} else {
	if(HorizontalLength!= null)
	stepString = stepString.concat(((RootInterface) HorizontalLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
	else
	stepString = stepString.concat("$,");
	}
	
	
	if(getRedefinedDerivedAttributeTypes().contains("StartHeight")) {
	stepString = stepString.concat("*,");
	} else {
	if(StartHeight!= null)
	stepString = stepString.concat(((RootInterface) StartHeight).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
	else
	stepString = stepString.concat("$,");
	}
	
	
	if(getRedefinedDerivedAttributeTypes().contains("StartGradient")) {
	stepString = stepString.concat("*,");
	} else {
	if(StartGradient!= null)
	stepString = stepString.concat(((RootInterface) StartGradient).getStepParameter(IfcRatioMeasure.class.isInterface())+",");
	else
	stepString = stepString.concat("$,");
	}
	
	
	if(getRedefinedDerivedAttributeTypes().contains("ParabolaConstant")) {
	stepString = stepString.concat("*,");
	} else {
	if(ParabolaConstant!= null)
	stepString = stepString.concat(((RootInterface) ParabolaConstant).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
	else
	stepString = stepString.concat("$,");
	}
	
	
	// The last attribute closes the list with ");" instead of a trailing comma.
	if(getRedefinedDerivedAttributeTypes().contains("IsConvex")) {
	stepString = stepString.concat("*);");
	} else {
	if(IsConvex!= null)
	stepString = stepString.concat(((RootInterface) IsConvex).getStepParameter(IfcBoolean.class.isInterface())+");");
	else
	stepString = stepString.concat("$);");
	}
	
	return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
	// Used when another entity refers to this one: only the "#n" reference is written, never the
	// attribute values, and the flag is ignored.
	return "#"+stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() {
	return stepLineNumber;
	}
	
	@Override
	void setStepLineNumber(int number) {
	// getStepLine writes whatever number is set here, and nothing checks it for uniqueness.
	stepLineNumber = number;
	} 	
	
	
	
	//methods for direct attributes
	
	public void setParabolaConstant(
	
	IfcPositiveLengthMeasure ParabolaConstant) {
	// Replaces the value and then notifies listeners. Passing null clears the value, and
	// checkDemandedAttributes then reports it as absent.
	this.ParabolaConstant = ParabolaConstant;
	fireChangeEvent();
	}
	
	public IfcPositiveLengthMeasure getParabolaConstant() { 
	return ParabolaConstant; 
	}
	
	
	public void setIsConvex(
	
	IfcBoolean IsConvex) {
	this.IsConvex = IsConvex;
	fireChangeEvent();
	}
	
	public IfcBoolean getIsConvex() { 
	return IsConvex; 
	}
	

	@Override
	AttributeCheckReport checkDemandedAttributes() {
	// Reports presence only for the six attributes from StartDistAlong onward.
	// TangentialContinuity, StartTag and EndTag are never checked, so null there passes.
	AttributeCheckReport report = new AttributeCheckReport();
	report.addDemandedAttribute("StartDistAlong", StartDistAlong != null);
	report.addDemandedAttribute("HorizontalLength", HorizontalLength != null);
	report.addDemandedAttribute("StartHeight", StartHeight != null);
	report.addDemandedAttribute("StartGradient", StartGradient != null);
	report.addDemandedAttribute("ParabolaConstant", ParabolaConstant != null);
	report.addDemandedAttribute("IsConvex", IsConvex != null);
	return report;
	}
	
	/**
	 * Only to be use by the implementation classes of {@link com.welvorix.step.core.ClassInterface ClassInterface}.
	 */
	@Override
	void setStepParameter( ArrayList<CloneableObject> parameter) {
	stepParameter = parameter;
	}
	
	/**
	 * Only to be use by the implementation classes of {@link com.welvorix.step.core.ClassInterface ClassInterface}.
	 */
	@Override
	 ArrayList<CloneableObject> getStepParameter() {
	return stepParameter;
	}
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
	if(listenerList == null) {
	// Capacity 1 with load factor 1 sizes the set for a single listener; it grows once a second
	// listener is added.
	listenerList = new HashSet<ObjectChangeListener>(1,1);
	}
	listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
	if(listenerList == null) {
	return;
	}
	listenerList.remove(listener);
	// Going back to null after the last removal keeps fireChangeEvent on its early-return path.
	if(listenerList.size() == 0) {
	listenerList = null;
	}
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
	listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
	if(listenerList == null) {
	return;
	}
	// Call order is unspecified.
	for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
	listener.ifcModelObjectChange(this);
	}
	}
	
	@Override
	public Object clone() {
	// Each non-null attribute is cloned and stored through its setter. Listeners and the line
	// number are not carried over to the new instance.
	IfcAlignment2DVerSegParabolicArc ifcAlignment2DVerSegParabolicArc = new  IfcAlignment2DVerSegParabolicArc();
	
	if(TangentialContinuity!=null) {
	ifcAlignment2DVerSegParabolicArc.setTangentialContinuity((IfcBoolean) TangentialContinuity.clone());
	}
	
	if(StartTag!=null) {
	ifcAlignment2DVerSegParabolicArc.setStartTag((IfcLabel) StartTag.clone());
	}
	
	if(EndTag!=null) {
	ifcAlignment2DVerSegParabolicArc.setEndTag((IfcLabel) EndTag.clone());
	}
	
	if(StartDistAlong!=null) {
	ifcAlignment2DVerSegParabolicArc.setStartDistAlong((IfcLengthMeasure) StartDistAlong.clone());
	}
	
	if(HorizontalLength!=null) {
	ifcAlignment2DVerSegParabolicArc.setHorizontalLength((IfcPositiveLengthMeasure) HorizontalLength.clone());
	}
	
	if(StartHeight!=null) {
	ifcAlignment2DVerSegParabolicArc.setStartHeight((IfcLengthMeasure) StartHeight.clone());
	}
	
	if(StartGradient!=null) {
	ifcAlignment2DVerSegParabolicArc.setStartGradient((IfcRatioMeasure) StartGradient.clone());
	}
	
	if(ParabolaConstant!=null) {
	ifcAlignment2DVerSegParabolicArc.setParabolaConstant((IfcPositiveLengthMeasure) ParabolaConstant.clone());
	}
	
	if(IsConvex!=null) {
	ifcAlignment2DVerSegParabolicArc.setIsConvex((IfcBoolean) IsConvex.clone());
	}
	return ifcAlignment2DVerSegParabolicArc;
	}
	
	@Override
	public Object shallowCopy() {
	// Works like clone, but the new instance holds the very same attribute objects, so a change
	// made inside one of them is seen by both instances.
	IfcAlignment2DVerSegParabolicArc ifcAlignment2DVerSegParabolicArc = new  IfcAlignment2DVerSegParabolicArc();
	
	if(TangentialContinuity!=null) {
	ifcAlignment2DVerSegParabolicArc.setTangentialContinuity(TangentialContinuity);
	}
	
	if(StartTag!=null) {
	ifcAlignment2DVerSegParabolicArc.setStartTag(StartTag);
	}
	
	if(EndTag!=null) {
	ifcAlignment2DVerSegParabolicArc.setEndTag(EndTag);
	}
	
	if(StartDistAlong!=null) {
	ifcAlignment2DVerSegParabolicArc.setStartDistAlong(StartDistAlong);
	}
	
	if(HorizontalLength!=null) {
	ifcAlignment2DVerSegParabolicArc.setHorizontalLength(HorizontalLength);
	}
	
	if(StartHeight!=null) {
	ifcAlignment2DVerSegParabolicArc.setStartHeight(StartHeight);
	}
	
	if(StartGradient!=null) {
	ifcAlignment2DVerSegParabolicArc.setStartGradient(StartGradient);
	}
	
	if(ParabolaConstant!=null) {
	ifcAlignment2DVerSegParabolicArc.setParabolaConstant(ParabolaConstant);
	}
	
	if(IsConvex!=null) {
	ifcAlignment2DVerSegParabolicArc.setIsConvex(IsConvex);
	}
	return ifcAlignment2DVerSegParabolicArc;
	}
	
	@Override
	public String toString() {
	// Uses the runtime class name, so a subclass prints its own name; for number 12 this gives
	// "#12 IfcAlignment2DVerSegParabolicArc".
	return "#"+ getStepLineNumber()+" "+getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
	return "IfcAlignment2DVerSegParabolicArc";
	}
	
	@Override
	 void setInverse(String attributeName, Object value) {}
	
	@Override
	 Object getInverse(String attributeName) {
	return null;
	}
	
	@Override
	 boolean hasInverse(String attributeName) {
	return false;
	}
	
}
