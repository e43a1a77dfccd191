package com.welvorix.ifc4x2toolbox.ifc4x2;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A half space solid that is bounded by a polygonal boundary curve, which lies in the plane
 * given by the position.
 */
public class IfcPolygonalBoundedHalfSpace extends IfcHalfSpaceSolid implements com.welvorix.step.core.ClassInterface {
	// instance variables
	private static final String[] nonInverseAttributes = {"IfcSurface","IfcBoolean","IfcAxis2Placement3D","IfcBoundedCurve"};

	private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	//ChangeEvent handling
	private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcAxis2Placement3D Position;
	protected IfcBoundedCurve PolygonalBoundary;
	
	
	/** Constructor
	 */
	public IfcPolygonalBoundedHalfSpace () {
	}
	
	/**
	 * Assigns fields directly, so unlike the single-attribute setters no change event is fired.
	 */
	public IfcPolygonalBoundedHalfSpace (IfcSurface BaseSurface, IfcBoolean AgreementFlag, IfcAxis2Placement3D Position, IfcBoundedCurve PolygonalBoundary) {
		this.BaseSurface=BaseSurface;
		this.AgreementFlag=AgreementFlag;
		this.Position=Position;
		this.PolygonalBoundary=PolygonalBoundary;
		resolveInverses();
	}

	public void setParameters (IfcSurface BaseSurface, IfcBoolean AgreementFlag, IfcAxis2Placement3D Position, IfcBoundedCurve PolygonalBoundary) {
		this.BaseSurface=BaseSurface;
		this.AgreementFlag=AgreementFlag;
		this.Position=Position;
		this.PolygonalBoundary=PolygonalBoundary;
		resolveInverses();
	}

	
	// general Methods
	@Override
	void initialize (ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		// The indices must follow the order of nonInverseAttributes: 0 BaseSurface, 1
		// AgreementFlag, 2 Position, 3 PolygonalBoundary. Reordering either one breaks reading.
		BaseSurface  = (IfcSurface) parameters.get(0);
		AgreementFlag  = (IfcBoolean) parameters.get(1);
		Position  = (IfcAxis2Placement3D) parameters.get(2);
		PolygonalBoundary  = (IfcBoundedCurve) parameters.get(3);
		resolveInverses();
	}
	
	
	// general Methods
	@Override
	void destruct () {
		super.destruct();
		listenerList=null;
	}
	
	
	/**
	 * No attribute of this entity keeps a back-reference, so there is nothing to register.
	 */
	private void resolveInverses () {
		
		
	}
	
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call, in the same order as nonInverseAttributes.
		return new Class<?>[] {IfcSurface.class,IfcBoolean.class,IfcAxis2Placement3D.class,IfcBoundedCurve.class};
	}
	
	
	
	/** Returns the names of attributes that are redefined as derived in this entity.
	 * 
	 * @return set containing the names of all redefined derived attributes
	 * 
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	
	@Override
	public String getStepLine() {
		
		// Writes "#n= IFCPOLYGONALBOUNDEDHALFSPACE(a,b,c,d);". A null attribute is written as "$".
		// A redefined-derived attribute would be written as "*", but that set is empty here. With
		// stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCPOLYGONALBOUNDEDHALFSPACE($,$,$,$);".
		String stepString=new String ("#"+stepLineNumber+"= ");
		stepString=stepString.concat("IFCPOLYGONALBOUNDEDHALFSPACE(");
		
		if (getRedefinedDerivedAttributeTypes().contains("BaseSurface")) {
			stepString=stepString.concat("*,");
		} else {
			if (BaseSurface != null) {
				// The argument tells the callee whether the declared attribute type is a Java
				// interface, which the parameter name treats as a select type.
				stepString=stepString.concat(((com.welvorix.step.core.RootInterface)BaseSurface).getStepParameter(IfcSurface.class.isInterface())+",");
			} else {
				stepString=stepString.concat("$,");
			}
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("AgreementFlag")) {
			stepString=stepString.concat("*,");
		} else {
			if (AgreementFlag != null) {
				stepString=stepString.concat(((com.welvorix.step.core.RootInterface)AgreementFlag).getStepParameter(IfcBoolean.class.isInterface())+",");
			} else {
				stepString=stepString.concat("$,");
			}
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Position")) {
			stepString=stepString.concat("*,");
		} else {
			if (Position != null) {
				stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface())+",");
			} else {
				stepString=stepString.concat("$,");
			}
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("PolygonalBoundary")) {
			// This is the last attribute, so it closes the entity with ");" instead of a trailing
			// comma.
			stepString=stepString.concat("*);");
		} else {
			if (PolygonalBoundary != null) {
				stepString=stepString.concat(((com.welvorix.step.core.RootInterface)PolygonalBoundary).getStepParameter(IfcBoundedCurve.class.isInterface())+");");
			} else {
				stepString=stepString.concat("$);");
			}
		}
		
		return stepString;
	}
	
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one only by its "#n" line reference.
		return "#"+stepLineNumber;
	}
	
	
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	
	@Override
	void setStepLineNumber(int number) {
		stepLineNumber=number;
	}
	
	
	/**
	 * Set a value for Position.
	 * The placement of the plane in which the polygonal boundary lies.
	 * Values for this Attribute are accessed by getPosition
	 */
	public void setPosition (IfcAxis2Placement3D Position) {
		this.Position=Position;
		fireChangeEvent();
	}
	
	
	/**
	 * Returns a value for Position.
	 * The placement of the plane in which the polygonal boundary lies.
	 * Values for this Attribute are set by setPosition
	 */
	public IfcAxis2Placement3D getPosition () {
		return Position;
	}
	
	
	
	/**
	 * Set a value for PolygonalBoundary.
	 * The bounded curve that delimits the half space.
	 * Values for this Attribute are accessed by getPolygonalBoundary
	 */
	public void setPolygonalBoundary (IfcBoundedCurve PolygonalBoundary) {
		this.PolygonalBoundary=PolygonalBoundary;
		fireChangeEvent();
	}
	
	
	/**
	 * Returns a value for PolygonalBoundary.
	 * The bounded curve that delimits the half space.
	 * Values for this Attribute are set by setPolygonalBoundary
	 */
	public IfcBoundedCurve getPolygonalBoundary () {
		return PolygonalBoundary;
	}
	
	
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		
		// All four attributes are demanded, so any null one shows up as missing in the report.
		report.addDemandedAttribute("BaseSurface", BaseSurface != null);
		report.addDemandedAttribute("AgreementFlag", AgreementFlag != null);
		report.addDemandedAttribute("Position", Position != null);
		report.addDemandedAttribute("PolygonalBoundary", PolygonalBoundary != null);
		
		return report;
	}
		
	
	/**
	 * This entity has no inverse attributes, so names are ignored here, getInverse always returns
	 * null and hasInverse always false.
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
	void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter=parameter;
	}
	
	
	@Override
	ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/** Adds an ObjectChangeListener, that listens to changes of the IfcPolygonalBoundedHalfSpace
	 * 
	 */
	@Override
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener){
		if(listenerList == null){
			// Created lazily with capacity 1 and load factor 1, so one listener fits without a
			// resize. Objects without listeners carry no set.
			listenerList=new HashSet<com.welvorix.step.core.ObjectChangeListener>(1,(float)1);
		}
		listenerList.add(listener);
	}


	
	/** Removes a registered ObjectChangeListener from the ObjectChangeListener list.
	 * 
	*/
	@Override
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener){
		
		if(listenerList==null){
			return;
		} else {
			listenerList.remove(listener);
		}
		
		// An emptied set goes back to null so that fireChangeEvent returns at once.
		if(listenerList.size()==0){
			listenerList=null;
		}
	}

	
	/** Removes all ObjectChangeListeners from the ChangeListener list.
	* 
	*/
	@Override
	public void removeAllObjectChangeListeners(){

		listenerList=null;

	}
	
	
	/** Fires ChangeEvent with this of type IfcPolygonalBoundedHalfSpace as source to all registered ChangeListeners.
	 * 
	 */
	@Override
	protected void fireChangeEvent(){

		if(listenerList==null){
			return;
		}

		// HashSet iteration gives no fixed order in which listeners are notified.
		for(com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	
	/**
	* Performs a deep copy of IfcPolygonalBoundedHalfSpace
	* !!!InverseAttributes are not cloned!!!
	* !!!Inverse attributes are not initialized for the newly generated IfcPolygonalBoundedHalfSpace!!!
	* 
	*/
	@Override
	public Object clone(){
		// Copies go through the setters. The new object has no listeners yet, so the fired change
		// events reach nobody.
		IfcPolygonalBoundedHalfSpace ifcPolygonalBoundedHalfSpace = new IfcPolygonalBoundedHalfSpace();
		
		if (this.BaseSurface != null) {
			ifcPolygonalBoundedHalfSpace.setBaseSurface((IfcSurface)BaseSurface.clone());
		}
		if (this.AgreementFlag != null) {
			ifcPolygonalBoundedHalfSpace.setAgreementFlag((IfcBoolean)AgreementFlag.clone());
		}
		if (this.Position != null) {
			ifcPolygonalBoundedHalfSpace.setPosition((IfcAxis2Placement3D)Position.clone());
		}
		if (this.PolygonalBoundary != null) {
			ifcPolygonalBoundedHalfSpace.setPolygonalBoundary((IfcBoundedCurve)PolygonalBoundary.clone());
		}
		return ifcPolygonalBoundedHalfSpace;
	}
	
	
	/** Performs a new instantiation of this entity and copies references to already existing objects, except for 
	 * inverse Attributes. 
	 * !!!InverseAttributes are not cloned!!!
	 * 
	 * @return Object
	 * 
	 */

	@Override
	public Object shallowCopy(){

		// The copy shares the same attribute objects, so changes made inside them show in both
		// entities.
		IfcPolygonalBoundedHalfSpace ifcPolygonalBoundedHalfSpace = new IfcPolygonalBoundedHalfSpace();
		
		if (this.BaseSurface != null) {
			ifcPolygonalBoundedHalfSpace.setBaseSurface(BaseSurface);
		}
		if (this.AgreementFlag != null) {
			ifcPolygonalBoundedHalfSpace.setAgreementFlag(AgreementFlag);
		}
		if (this.Position != null) {
			ifcPolygonalBoundedHalfSpace.setPosition(Position);
		}
		if (this.PolygonalBoundary != null) {
			ifcPolygonalBoundedHalfSpace.setPolygonalBoundary(PolygonalBoundary);
		}
		
		return ifcPolygonalBoundedHalfSpace;
	}
	

	/** Returns a String containing the Elements step line number and class name. Can be used for debugging.
	 * 
	 * @return <code>step line number + class name</code>
	 */
	@Override
	public String toString(){
		
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	/** Returns STEP Class Name
	 * 
	 * @return STEP Class Name
	 */
	@Override
	public String getClassName() {
		return "IfcPolygonalBoundedHalfSpace";
	}

}
