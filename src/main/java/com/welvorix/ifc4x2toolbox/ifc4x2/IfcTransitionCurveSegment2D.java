package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Raw implementation of IfcTransitionCurveSegment2D. 
 * SCHEMA IFC4X2;
 * ENTITY IfcTransitionCurveSegment2D SUBTYPE OF (IfcCurveSegment2D);
 * StartRadius: IfcPositiveLengthMeasure;
 * EndRadius: IfcPositiveLengthMeasure;
 * IsStartRadiusCCW: IfcBoolean;
 * IsEndRadiusCCW: IfcBoolean;
 * TransitionCurveType: IfcTransitionCurveType;
 * END_ENTITY;
 * END_SCHEMA;
 */
public class IfcTransitionCurveSegment2D extends IfcCurveSegment2D implements ClassInterface{
	/**
	 * Order must match the index order in initialize, getNonInverseAttributeClasses and
	 * getStepLine: the three inherited attributes first, then the five declared here.
	 */
	private static final String[] nonInverseAttributes = {"IfcCartesianPoint", "IfcPlaneAngleMeasure", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcBoolean", "IfcBoolean", "IfcTransitionCurveType"};
	/**
	 * Unchecked parameter list as stored by setStepParameter; it is never read by initialize.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Created lazily on the first listener and reset to null when empty, so an object without
	 * listeners holds no set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number n of this instance in the STEP file; other entities refer to it as "#n".
	 */
	protected int stepLineNumber; 
	
	protected IfcPositiveLengthMeasure StartRadius;
	protected IfcPositiveLengthMeasure EndRadius;
	protected IfcBoolean IsStartRadiusCCW;
	protected IfcBoolean IsEndRadiusCCW;
	protected IfcTransitionCurveType TransitionCurveType;
	/**
	 * Constructor
	 */
	public IfcTransitionCurveSegment2D(){
		super();
	};
	
	/**
	 * Constructor with parameters
	 * @param StartRadius: IfcPositiveLengthMeasure
	 * @param EndRadius: IfcPositiveLengthMeasure
	 * @param IsStartRadiusCCW: IfcBoolean
	 * @param IsEndRadiusCCW: IfcBoolean
	 * @param TransitionCurveType: IfcTransitionCurveType
	 */
	public IfcTransitionCurveSegment2D(IfcCartesianPoint StartPoint, IfcPlaneAngleMeasure StartDirection, IfcPositiveLengthMeasure SegmentLength, IfcPositiveLengthMeasure StartRadius, IfcPositiveLengthMeasure EndRadius, IfcBoolean IsStartRadiusCCW, IfcBoolean IsEndRadiusCCW, IfcTransitionCurveType TransitionCurveType) {
		// Fields are assigned directly rather than through setters, so no change event is fired
		// during construction.
		super();
		this.StartPoint = StartPoint;
		this.StartDirection = StartDirection;
		this.SegmentLength = SegmentLength;
		this.StartRadius = StartRadius;
		this.EndRadius = EndRadius;
		this.IsStartRadiusCCW = IsStartRadiusCCW;
		this.IsEndRadiusCCW = IsEndRadiusCCW;
		this.TransitionCurveType = TransitionCurveType;
		resolveInverses();
	}

	/**
	 * Set all the attributes
	 * @param StartRadius: IfcPositiveLengthMeasure
	 * @param EndRadius: IfcPositiveLengthMeasure
	 * @param IsStartRadiusCCW: IfcBoolean
	 * @param IsEndRadiusCCW: IfcBoolean
	 * @param TransitionCurveType: IfcTransitionCurveType
	 */
	public void setParameters(IfcCartesianPoint StartPoint, IfcPlaneAngleMeasure StartDirection, IfcPositiveLengthMeasure SegmentLength, IfcPositiveLengthMeasure StartRadius, IfcPositiveLengthMeasure EndRadius, IfcBoolean IsStartRadiusCCW, IfcBoolean IsEndRadiusCCW, IfcTransitionCurveType TransitionCurveType) {
		// Assigns every field directly, so unlike the single setters this fires no change event.
		this.StartPoint = StartPoint;
		this.StartDirection = StartDirection;
		this.SegmentLength = SegmentLength;
		this.StartRadius = StartRadius;
		this.EndRadius = EndRadius;
		this.IsStartRadiusCCW = IsStartRadiusCCW;
		this.IsEndRadiusCCW = IsEndRadiusCCW;
		this.TransitionCurveType = TransitionCurveType;
		resolveInverses();
	}

	/**
	 * Initialize the entity with a parameter array 
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters){
		// Positions are fixed by the schema order; the list needs at least eight entries, and an
		// entry of the wrong type throws ClassCastException at its cast.
		StartPoint=(IfcCartesianPoint) parameters.get(0);
		StartDirection=(IfcPlaneAngleMeasure) parameters.get(1);
		SegmentLength=(IfcPositiveLengthMeasure) parameters.get(2);
		StartRadius=(IfcPositiveLengthMeasure) parameters.get(3);
		EndRadius=(IfcPositiveLengthMeasure) parameters.get(4);
		IsStartRadiusCCW=(IfcBoolean) parameters.get(5);
		IsEndRadiusCCW=(IfcBoolean) parameters.get(6);
		TransitionCurveType=(IfcTransitionCurveType) parameters.get(7);
		resolveInverses();
	}

	@Override
	void destruct(){
		// Parent state is torn down first, then the listeners are dropped.
		super.destruct();
		listenerList=null;
	}	
	/**
	 * Resolve inverses
	 */
	private void resolveInverses(){
	}

	/**
	 * get the names of the parent non-inverse atributes
	 * @return String[]
	 */
	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	/**
	 * get the classes of the parent non-ineverse attributes
	 * @return Class<?>[]
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class[]{IfcCartesianPoint.class, IfcPlaneAngleMeasure.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcBoolean.class, IfcBoolean.class, IfcTransitionCurveType.class};
	}
	
	/**
	 * get the name of redefined and derivative parent non-inverse atributes
	 * @return HashSet<String>
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so every attribute is written by value or as "$" unless a
		// subclass overrides this and marks some as "*".
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * get the step line of this instance
	 * @return String
	 */
	@Override
	public String getStepLine(){
		// Example: with number 12 and all attributes null, the result is "#12=
		// IFCTRANSITIONCURVESEGMENT2D($,$,$,$,$,$,$,$);".
		String stepString=new String("#"+stepLineNumber+"= ");
		stepString=stepString.concat("IFCTRANSITIONCURVESEGMENT2D(");		if(getRedefinedDerivedAttributeTypes().contains("StartPoint")){
			stepString=stepString.concat("*,");
		}else{
			// Each attribute object must implement RootInterface. The flag is true only when the
			// declared type is a Java interface, which makes the value carry its type name, as
			// select values do.
			if(StartPoint!=null)
				stepString=stepString.concat(((RootInterface)StartPoint).getStepParameter(IfcCartesianPoint.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("StartDirection")){
			stepString=stepString.concat("*,");
		}else{
			if(StartDirection!=null)
				stepString=stepString.concat(((RootInterface)StartDirection).getStepParameter(IfcPlaneAngleMeasure.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("SegmentLength")){
			stepString=stepString.concat("*,");
		}else{
			if(SegmentLength!=null)
				stepString=stepString.concat(((RootInterface)SegmentLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartRadius")){
			stepString=stepString.concat("*,");
		}else{
			if(StartRadius!=null)
				stepString=stepString.concat(((RootInterface)StartRadius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("EndRadius")){
			stepString=stepString.concat("*,");
		}else{
			if(EndRadius!=null)
				stepString=stepString.concat(((RootInterface)EndRadius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("IsStartRadiusCCW")){
			stepString=stepString.concat("*,");
		}else{
			if(IsStartRadiusCCW!=null)
				stepString=stepString.concat(((RootInterface)IsStartRadiusCCW).getStepParameter(IfcBoolean.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("IsEndRadiusCCW")){
			stepString=stepString.concat("*,");
		}else{
			if(IsEndRadiusCCW!=null)
				stepString=stepString.concat(((RootInterface)IsEndRadiusCCW).getStepParameter(IfcBoolean.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("TransitionCurveType")){
			// The last attribute closes the record with ");" instead of a separating comma.
			stepString=stepString.concat("*);");
		}else{
			if(TransitionCurveType!=null)
				stepString=stepString.concat(((RootInterface)TransitionCurveType).getStepParameter(IfcTransitionCurveType.class.isInterface())+");");
			else
				stepString=stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * get the parameter string of this instance
	 * @return String
	 */
	@Override
	public String getStepParameter(boolean isSelectType){
		// Entity instances are always written as a reference, so isSelectType is ignored; line 12
		// gives "#12".
		return "#"+stepLineNumber;
	}

	/**
	 * get the step line number
	 * @return int
	 */
	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	/**
	 * set the step line number
	 * @param number
	 */
	@Override
	void setStepLineNumber(int number){
		this.stepLineNumber=number;
	}

	 /**
	* Set value for StartRadius
	* @param StartRadius: IfcPositiveLengthMeasure
	*/
	public void setStartRadius(IfcPositiveLengthMeasure StartRadius){
		this.StartRadius=StartRadius;
		fireChangeEvent();
	}
	/**
	* Gets value of StartRadius
	* @return StartRadius: IfcPositiveLengthMeasure
	*/
	public IfcPositiveLengthMeasure getStartRadius(){
		return StartRadius;
	}
	 /**
	* Set value for EndRadius
	* @param EndRadius: IfcPositiveLengthMeasure
	*/
	public void setEndRadius(IfcPositiveLengthMeasure EndRadius){
		this.EndRadius=EndRadius;
		fireChangeEvent();
	}
	/**
	* Gets value of EndRadius
	* @return EndRadius: IfcPositiveLengthMeasure
	*/
	public IfcPositiveLengthMeasure getEndRadius(){
		return EndRadius;
	}
	 /**
	* Set value for IsStartRadiusCCW
	* @param IsStartRadiusCCW: IfcBoolean
	*/
	public void setIsStartRadiusCCW(IfcBoolean IsStartRadiusCCW){
		this.IsStartRadiusCCW=IsStartRadiusCCW;
		fireChangeEvent();
	}
	/**
	* Gets value of IsStartRadiusCCW
	* @return IsStartRadiusCCW: IfcBoolean
	*/
	public IfcBoolean getIsStartRadiusCCW(){
		return IsStartRadiusCCW;
	}
	 /**
	* Set value for IsEndRadiusCCW
	* @param IsEndRadiusCCW: IfcBoolean
	*/
	public void setIsEndRadiusCCW(IfcBoolean IsEndRadiusCCW){
		this.IsEndRadiusCCW=IsEndRadiusCCW;
		fireChangeEvent();
	}
	/**
	* Gets value of IsEndRadiusCCW
	* @return IsEndRadiusCCW: IfcBoolean
	*/
	public IfcBoolean getIsEndRadiusCCW(){
		return IsEndRadiusCCW;
	}
	 /**
	* Set value for TransitionCurveType
	* @param TransitionCurveType: IfcTransitionCurveType
	*/
	public void setTransitionCurveType(IfcTransitionCurveType TransitionCurveType){
		this.TransitionCurveType=TransitionCurveType;
		fireChangeEvent();
	}
	/**
	* Gets value of TransitionCurveType
	* @return TransitionCurveType: IfcTransitionCurveType
	*/
	public IfcTransitionCurveType getTransitionCurveType(){
		return TransitionCurveType;
	}
	/**
	* Check that the demanded attributes of the object are set.
	* @return AttributeCheckReport
	*/
	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport attributeReport = new AttributeCheckReport();
		// StartRadius and EndRadius are not reported here, so a null in either passes this check.
		attributeReport.addDemandedAttribute("StartPoint",StartPoint!=null);
		attributeReport.addDemandedAttribute("StartDirection",StartDirection!=null);
		attributeReport.addDemandedAttribute("SegmentLength",SegmentLength!=null);
		attributeReport.addDemandedAttribute("IsStartRadiusCCW",IsStartRadiusCCW!=null);
		attributeReport.addDemandedAttribute("IsEndRadiusCCW",IsEndRadiusCCW!=null);
		attributeReport.addDemandedAttribute("TransitionCurveType",TransitionCurveType!=null);
		return attributeReport;
	}

	/**
	 * set the parameter
	 * @param parameter ArrayList<CloneableObject> 
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter=parameter;
	}

	/**
	 * get a not checked parameter array
	 * @return parameterArray ArrayList<CloneableObject>
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	/**
	* Adds an object that listen for changes in this model object Class
	* @param ObjectChangeListener listener
	*/
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList==null)
			listenerList=new HashSet<ObjectChangeListener>(1,(float) 1);
		listenerList.add(listener);
	}
	
	/**
	* Remove an object listening for changes in this model object Class
	* @param ObjectChangeListener listener
	*/
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList==null)
			return;
		listenerList.remove(listener);
		// Returns to the no-listener state so fireChangeEvent exits early and the set can be
		// collected.
		if(listenerList.size()==0)
			listenerList=null;
	}
	
	/**
	* Remove all objects listening for changes in this model object Class
	*/
	@Override
	public void removeAllObjectChangeListeners(){
		this.listenerList=null;
	}
	
	/**
	* fire a change event to all listeners in this model object Class
	*/
	@Override
	protected void fireChangeEvent(){
		if(listenerList==null)
			return;
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	/**
	 * deep clone the IfcTransitionCurveSegment2D
	 * @return copy Object
	 */
	@Override
	public Object clone(){
		// Setters on the fresh copy fire no events, because it has no listeners yet. The copy
		// keeps line number 0 and gets none of this object's listeners.
		IfcTransitionCurveSegment2D ifcTransitionCurveSegment2D=new IfcTransitionCurveSegment2D();
		if(this.StartPoint!=null)
			ifcTransitionCurveSegment2D.setStartPoint((IfcCartesianPoint) this.StartPoint.clone());
		if(this.StartDirection!=null)
			ifcTransitionCurveSegment2D.setStartDirection((IfcPlaneAngleMeasure) this.StartDirection.clone());
		if(this.SegmentLength!=null)
			ifcTransitionCurveSegment2D.setSegmentLength((IfcPositiveLengthMeasure) this.SegmentLength.clone());
		if(this.StartRadius!=null)
			ifcTransitionCurveSegment2D.setStartRadius( (IfcPositiveLengthMeasure) this.StartRadius.clone());
		if(this.EndRadius!=null)
			ifcTransitionCurveSegment2D.setEndRadius( (IfcPositiveLengthMeasure) this.EndRadius.clone());
		if(this.IsStartRadiusCCW!=null)
			ifcTransitionCurveSegment2D.setIsStartRadiusCCW( (IfcBoolean) this.IsStartRadiusCCW.clone());
		if(this.IsEndRadiusCCW!=null)
			ifcTransitionCurveSegment2D.setIsEndRadiusCCW( (IfcBoolean) this.IsEndRadiusCCW.clone());
		if(this.TransitionCurveType!=null)
			ifcTransitionCurveSegment2D.setTransitionCurveType( (IfcTransitionCurveType) this.TransitionCurveType.clone());
		return ifcTransitionCurveSegment2D;
	}
	
	/**
	 * shallow clone the IfcTransitionCurveSegment2D
	 * @return copy Object
	 */
	@Override
	public Object shallowCopy(){
		// Attribute objects are shared, not copied, so changing one of them in place affects both
		// instances.
		IfcTransitionCurveSegment2D ifcTransitionCurveSegment2D=new IfcTransitionCurveSegment2D();
		if(this.StartPoint!=null)
			ifcTransitionCurveSegment2D.setStartPoint(this.StartPoint);
		if(this.StartDirection!=null)
			ifcTransitionCurveSegment2D.setStartDirection(this.StartDirection);
		if(this.SegmentLength!=null)
			ifcTransitionCurveSegment2D.setSegmentLength(this.SegmentLength);
		if(this.StartRadius!=null)
			ifcTransitionCurveSegment2D.setStartRadius(this.StartRadius);
		if(this.EndRadius!=null)
			ifcTransitionCurveSegment2D.setEndRadius(this.EndRadius);
		if(this.IsStartRadiusCCW!=null)
			ifcTransitionCurveSegment2D.setIsStartRadiusCCW(this.IsStartRadiusCCW);
		if(this.IsEndRadiusCCW!=null)
			ifcTransitionCurveSegment2D.setIsEndRadiusCCW(this.IsEndRadiusCCW);
		if(this.TransitionCurveType!=null)
			ifcTransitionCurveSegment2D.setTransitionCurveType(this.TransitionCurveType);
		return ifcTransitionCurveSegment2D;
	}
	
	/**
	 * get step string
	 * @return String
	 */
	@Override
	public String toString(){
		// Uses the runtime class name, so a subclass prints its own name; for example, "#12
		// IfcTransitionCurveSegment2D".
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	/**
	 * get the name of the class
	 * @return String
	 */
	@Override
	public String getClassName(){
		// Fixed string, unlike toString, so a subclass must override it to report its own name.
		return "IfcTransitionCurveSegment2D";
	}
	/**
	 * Set inverse.
	 * @param attributeName String attribute name
	 * @param value Object value
	 */
	@Override
	void setInverse(String attributeName,Object value){
	}
	/**
	 * Get inverse.
	 * @param attributeName String attribute name
	 */
	@Override
	Object getInverse(String attributeName){
		// This entity has no inverse attributes, so the inverse accessors have nothing to store or
		// return.
		return null;
	}
	/**
	 * Check inverse
	 * @param attributeName String attribute name
	 */
	@Override
	boolean hasInverse(String attributeName){
		return false;
	}
}
