package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("serial")
public abstract class IfcSweptSurface extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcSurface implements ClassInterface {

	/**
	 * Order must match the attribute indices used by initialize, getNonInverseAttributeClasses and
	 * getStepLine: 0 is SweptCurve, 1 is Position.
	 */
	private static final String nonInverseAttributes[] = {
		"IfcProfileDef", // SweptCurve
		"IfcAxis2Placement3D", // Position
	};

	private ArrayList<CloneableObject> stepParameter=null;

	 // This list holds all registered ChangeListener objects.
	private HashSet<ObjectChangeListener> listenerList=null;

	/**
	* Holds the stp line number of this entity inside a stp line.
	*/
	protected int stepLineNumber;

	// 0: SweptCurve
	protected IfcProfileDef SweptCurve;

	// 1: Position
	protected IfcAxis2Placement3D Position;

	public IfcSweptSurface(){
	}

	public IfcSweptSurface(IfcProfileDef SweptCurve,com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D Position){
		this.SweptCurve=SweptCurve;
		this.Position=Position;
		resolveInverses();
	}

	public void setParameters(IfcProfileDef SweptCurve,com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D Position){
		this.SweptCurve=SweptCurve;
		this.Position=Position;
		resolveInverses();
	}

	/**
	 * Expects at least two entries in attribute order. A shorter list throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. Null
	 * entries are stored as unset.
	 */
	@Override
	void initialize(final ArrayList<CloneableObject> parameters){

		//0: SweptCurve
		SweptCurve=(IfcProfileDef)parameters.get(0);

		//1: Position
		Position=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D)parameters.get(1);

		resolveInverses();
	}
	
	@Override
	void destruct() {
		super.destruct();
		listenerList=null;
	}
	
	/**
	 * Empty because neither SweptCurve nor Position receives a back-reference from this entity.
	 */
	private void resolveInverses(){
		// Call this function to resolve all inverse references.
		// This function is called after the object is fully
		// initialized with parameter values from the step file.
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return (new Class<?>[]{
			IfcProfileDef.class, //  0 SweptCurve
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D.class, //  1 Position
		});
	}

	/**
	 * An empty set means no attribute is ever written as *.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes=new HashSet<>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Unset attributes print as $ and redefined derived ones as *, and only the last slot has no
	 * trailing comma. With both attributes null and line number 12 the result is "#12=
	 * IFCSWEPTSURFACE($,$);".
	 */
	@Override
	public String getStepLine(){
		// Returns the generated line for this Entity in valid p 21 notation.
		String stepString=new String("#"+stepLineNumber+"= ");

		stepString=stepString.concat("IFCSWEPTSURFACE");
		stepString=stepString.concat("(");

		// 0: SweptCurve
		if(getRedefinedDerivedAttributeTypes().contains("SweptCurve")){
			stepString=stepString.concat("*,");
		}else if(SweptCurve!=null){
			stepString=stepString.concat(((RootInterface)SweptCurve).getStepParameter(IfcProfileDef.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}

		// 1: Position
		if(getRedefinedDerivedAttributeTypes().contains("Position")){
			stepString=stepString.concat("*");
		}else if(Position!=null){
			stepString=stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()));
		}else{
			stepString=stepString.concat("$");
		}

		stepString=stepString.concat(");");

		return stepString;
	}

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
		stepLineNumber=number;
	}

	//  0: SweptCurve
	public void setSweptCurve(final IfcProfileDef SweptCurve){
		// Unlike the constructors and setParameters, the setters notify listeners.
		this.SweptCurve=SweptCurve;
		fireChangeEvent();
	}

	public IfcProfileDef getSweptCurve(){
		return SweptCurve;
	}

	//  1: Position
	public void setPosition(final IfcAxis2Placement3D Position){
		this.Position=Position;
		fireChangeEvent();
	}

	public IfcAxis2Placement3D getPosition(){
		return Position;
	}

	/**
	 * Only SweptCurve is required; a null Position passes the check.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report=new AttributeCheckReport();
		report.addDemandedAttribute("SweptCurve",SweptCurve!=null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter=parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	/**
	* Objects having a reference to this object can register themselves via this method as a listener.
	* They will be called automatically when this object changes.
	* @param listener The listener object which will be called on change.
	*/
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList==null){
			// Capacity 1 and load factor 1 size the set for a single listener; it grows when a
			// second one is added.
			listenerList=new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	/**
	* Objects having a reference to this object can unregister themselves via this method.
	* They will not longer be called automatically when this object changes.
	* @param listener The listener object which was added via addObjectChangeListener() before.
	*/
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList==null) return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at its null check.
		if(listenerList.size()==0) listenerList=null;
	}

	/**
	* Removes all objects having a reference to this object and thus removing the possibility of having them called back automatically.
	*/
	@Override
	public void removeAllObjectChangeListeners(){
		listenerList=null;
	}

	  /**
	  * This is called from all method calls that may change the internal state of the element.
	  * It will fire the change event to all registered listener objects.
	  */
	@Override
	protected void fireChangeEvent(){
		if(listenerList==null) return;
		// Call order is unspecified.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();	

	@Override
	public String toString(){
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcSweptSurface";
	}

	@Override
	void setInverse(String attributeName, Object value) {
		// we do nothing here, since this class has no inverse relations
	}

	@Override
	Object getInverse(String attributeName) {
		// we do nothing here, since this class has no inverse relations
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
