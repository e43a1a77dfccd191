/*
 * Models the vertical part of an alignment as an ordered LIST of vertical segments, and keeps each
 * segment's ToVertical_Inverse set matched to that list. The constructor, setParameters,
 * initialize, setSegments, addSegments and addAllSegments all add this object to each incoming
 * segment's inverse set. setSegments, clearSegments, removeSegments and removeAllSegments take it
 * out of the sets of outgoing segments. Changes made through the list methods notify
 * ObjectChangeListeners, and getStepLine writes the list as the single STEP attribute.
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

@SuppressWarnings("all")
public class IfcAlignment2DVertical extends IfcGeometricRepresentationItem implements ClassInterface {
	
	/* Menu:
	getToAlignmentCurve_Inverse
	setSegments
	getSegments
	  addSegments
	  addAllSegments
	  clearSegments
	  removeSegments
	  removeAllSegments
	 */
	
	private static final String[] nonInverseAttributes = new String[] {
	"LIST<IfcAlignment2DVerticalSegment>"
	};
	/**
	 * Raw parameter list stored by setStepParameter and returned as is by getStepParameter().
	 */
	private  ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null when there are no listeners, which is what fireChangeEvent checks to return early.
	 */
	private  HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	/**
	 * The order here is the order getStepLine writes. Change the list through the methods below so
	 * that inverse links stay matched.
	 */
	protected  LIST <IfcAlignment2DVerticalSegment>  Segments;
	
	/**
	 * Read through getToAlignmentCurve_Inverse. No method in this class adds to it, and destruct
	 * sets it to null.
	 */
	protected SET<IfcAlignmentCurve> ToAlignmentCurve_Inverse = null;
	
	//constructor
	
	public IfcAlignment2DVertical() {
	super();
	}
	
	//constructor with all direct attributes
	
	public IfcAlignment2DVertical(LIST <IfcAlignment2DVerticalSegment>   Segments) {
	// A new object has no earlier segments to unlink, so the list is assigned and then each
	// segment is linked back through resolveInverses.
	this.Segments = Segments;
	resolveInverses();
	}
	
	
	//set parameters 
	
	public void setParameters( LIST <IfcAlignment2DVerticalSegment>   Segments) {
	// Unlike setSegments, segments of an earlier list keep this object in their inverse sets, and
	// no change event fires.
	this.Segments = Segments;
	resolveInverses();
	}
	
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
	// Unchecked cast of the first parameter; a value of another type throws ClassCastException
	// here.
	Segments = (LIST <IfcAlignment2DVerticalSegment> ) parameters.get(0);
	resolveInverses();
	}
	
	@Override
	void destruct() {
	super.destruct();
	// Drops every listener and the curve back-reference set after the superclass cleanup.
	listenerList = null;
	ToAlignmentCurve_Inverse = null;
	}
	
	//resolve inverse references Set Inverse Attributes of elements in this entity which are two-way association attributes
	
	private void resolveInverses() {   
	// Creates each segment's inverse set when it is missing, then records this object in it. A
	// null list links nothing.
	if(Segments != null) {
	for(IfcAlignment2DVerticalSegment segment: Segments) {
	if(segment.ToVertical_Inverse == null) {
	segment.ToVertical_Inverse   = new SET<IfcAlignment2DVertical>();}
	segment.ToVertical_Inverse.add(this);
	}
	}
	
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
	// Returns the shared static array, so the result must not be written into.
	return  IfcAlignment2DVertical .nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
	// The single entry, LIST.class, matches the cast in initialize.
	return new Class<?>[] {
	LIST .class};
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	return redefinedDerivedAttributes;
	}
	
	
	// get the STEP Line of the STEP File String in a complete STEP File format
	
	@Override public String getStepLine() {
	String stepString = new String("#"+stepLineNumber+"= ");
	stepString = stepString.concat("IFCALIGNMENT2DVERTICAL(");
	
	
	// IfcAlignment2DVerticalSegment is a class, so isInterface() passes false. With number 7 and
	// no list, the result is "#7= IFCALIGNMENT2DVERTICAL($);".
	if(getRedefinedDerivedAttributeTypes().contains("Segments")) {
	stepString = stepString.concat("*);");
	} else {
	if(Segments!= null)
	stepString = stepString.concat(((RootInterface) Segments).getStepParameter(IfcAlignment2DVerticalSegment.class.isInterface())+");");
	else
	stepString = stepString.concat("$);");
	}
	
	return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
	return "#"+stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() {
	return stepLineNumber;
	}
	
	@Override
	void setStepLineNumber(int number) {
	stepLineNumber = number;
	} 	
	
	
	//methods for INVERSE attributes:
	
	
	public SET<IfcAlignmentCurve> getToAlignmentCurve_Inverse() {
	if(ToAlignmentCurve_Inverse != null) {
	// Returns a new SET built from the field rather than the field itself, or null rather than an
	// empty set when nothing is recorded.
	return new SET<IfcAlignmentCurve>(ToAlignmentCurve_Inverse);
	}
	return null;
	}
	
	
	
	//methods for direct attributes
	
	public void setSegments(
	
	LIST <IfcAlignment2DVerticalSegment> Segments) {
	// The order matters: old segments are unlinked while the old list is still reachable through
	// the field, then the new list is stored and its segments are linked.
	synchronizeInversesRemoveSegments(this.Segments);
	this.Segments = Segments;
	synchronizeInversesAddSegments(this.Segments);
	fireChangeEvent();
	}
	
	public LIST <IfcAlignment2DVerticalSegment> getSegments() { 
	if(Segments != null) {
	// Returns a new LIST built from the field rather than the field itself, or null when no list
	// has been set.
	return new LIST <IfcAlignment2DVerticalSegment>(Segments);
	}
	return null;
	}
	
	public void addSegments(
	IfcAlignment2DVerticalSegment Segments) {
	if(this.Segments == null) {
	// The list is created on the first add, so it exists after any add call even if it started
	// null.
	this.Segments = new LIST <IfcAlignment2DVerticalSegment> ();
	}
	this.Segments.add(Segments);
	synchronizeInversesAddSegments(Segments);
	fireChangeEvent();
	}
	
	public void addAllSegments(
	 Collection<IfcAlignment2DVerticalSegment> Segments) {
	if(this.Segments == null) {
	this.Segments = new LIST <IfcAlignment2DVerticalSegment> ();
	}
	this.Segments.addAll(Segments);
	synchronizeInversesAddSegments(Segments);
	fireChangeEvent();
	}
	
	public void clearSegments() {
	if(Segments!=null) {
	// Unlinking must run before clear, because an emptied list leaves nothing to walk. A null list
	// fires no event.
	synchronizeInversesRemoveSegments(Segments);
	Segments.clear();
	fireChangeEvent();
	}
	}
	
	
	public void removeSegments(IfcAlignment2DVerticalSegment Segments ) {
	if(this.Segments != null) {
	// The segment is unlinked and the event fires whether or not the segment was in the list.
	this.Segments.remove(Segments);
	synchronizeInversesRemoveSegments(Segments);
	fireChangeEvent();
	}
	}
	
	public void removeAllSegments(
	 Collection<IfcAlignment2DVerticalSegment> Segments) {
	if(this.Segments != null) {
	this.Segments.removeAll(Segments);
	synchronizeInversesRemoveSegments(Segments);
	fireChangeEvent();
	}
	}
	
	/**
	 * A null segment is ignored.
	 */
	private void synchronizeInversesAddSegments(IfcAlignment2DVerticalSegment Segments) {
	if(Segments != null) {
	if(Segments.ToVertical_Inverse == null) {
	Segments.ToVertical_Inverse   = new SET<IfcAlignment2DVertical>();}
	Segments.ToVertical_Inverse.add(this);
	}
	}
	
	private void synchronizeInversesAddSegments( Collection<IfcAlignment2DVerticalSegment> Segments) {
	if(Segments != null) {
	for(IfcAlignment2DVerticalSegment segment: Segments) {
	synchronizeInversesAddSegments(segment);
	}
	}
	}
	
	private void synchronizeInversesRemoveSegments(IfcAlignment2DVerticalSegment Segments) {
	// Either a null segment or a missing inverse set makes this a no-op.
	if(Segments != null && Segments.ToVertical_Inverse != null) {
	Segments.ToVertical_Inverse.remove(this);
	}
	}
	
	private void synchronizeInversesRemoveSegments( Collection<IfcAlignment2DVerticalSegment> Segments) {
	if(Segments != null) {
	for(IfcAlignment2DVerticalSegment segment: Segments) {
	synchronizeInversesRemoveSegments(segment);
	}
	}
	}
	

	@Override
	AttributeCheckReport checkDemandedAttributes() {
	AttributeCheckReport report = new AttributeCheckReport();
	// Only Segments is demanded, so an empty but non-null list still counts as present.
	report.addDemandedAttribute("Segments", Segments != null);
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
	// Iterates over a copy so that listeners may register or unregister during the callback.
	for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
	listener.ifcModelObjectChange(this);
	}
	}
	
	@Override
	public Object clone() {
	IfcAlignment2DVertical ifcAlignment2DVertical = new  IfcAlignment2DVertical();
	
	if(Segments!=null) {
	// The clone gets the cloned LIST through setSegments, which links the clone into the inverse
	// set of each segment in that list.
	ifcAlignment2DVertical.setSegments((LIST <IfcAlignment2DVerticalSegment> ) Segments.clone());
	}
	return ifcAlignment2DVertical;
	}
	
	@Override
	public Object shallowCopy() {
	IfcAlignment2DVertical ifcAlignment2DVertical = new  IfcAlignment2DVertical();
	
	if(Segments!=null) {
	// The copy stores the same LIST object through setSegments. Later add or remove calls on
	// either instance change both, and each segment's inverse set then holds both objects.
	ifcAlignment2DVertical.setSegments(Segments);
	}
	return ifcAlignment2DVertical;
	}
	
	@Override
	public String toString() {
	return "#"+ getStepLineNumber()+" "+getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
	return "IfcAlignment2DVertical";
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
