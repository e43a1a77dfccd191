/*
 * Models a lag time entity with five attributes and writes itself as one STEP instance line of the
 * form "#n= IFCLAGTIME(...);". The values come in through the constructor, setParameters or
 * initialize, and getStepLine later reads them back in the order set by nonInverseAttributes.
 * Registered ObjectChangeListeners are told when setLagValue or setDurationType runs. clone copies
 * every attribute value, while shallowCopy shares them with the original. The STEP line number is
 * stored separately and is used both in the written line and in references to this object.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLagTime extends IfcSchedulingTime implements ClassInterface
	{

	/**
	 * The STEP type name of each attribute, in write order. Index i here matches
	 * parameterList.get(i) in initialize and entry i of getNonInverseAttributeClasses, so all
	 * three must change together.
	 */
	private final static String[] nonInverseAttributes = {      "IfcLabel"          ,      
                                                            "IfcDataOriginEnum"          ,      
                                                            "IfcLabel"          ,      
                                                            "IfcTimeOrRatioSelect"          ,      
                                                            "IfcTaskDurationEnum"          }   ;

	/**
	 * The raw parameter list, stored and returned as given by the package-level setStepParameter
	 * and getStepParameter.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Created only when the first listener is added and set back to null when the last one is
	 * removed, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Stays 0 until setStepLineNumber is called, so an unnumbered object writes and references
	 * itself as "#0".
	 */
	protected int stepLineNumber;

	protected IfcTimeOrRatioSelect LagValue;
	protected IfcTaskDurationEnum DurationType;

	// Constructors

	public IfcLagTime(){}

	/**
	 * Assigns all five attributes directly, so no change event fires. Any argument may be null,
	 * and getStepLine writes a null attribute as "$".
	 */
	public  IfcLagTime(                                     IfcLabel Name,                              IfcDataOriginEnum DataOrigin,                              IfcLabel UserDefinedDataOrigin,                              IfcTimeOrRatioSelect LagValue,                              IfcTaskDurationEnum DurationType) {
		this.Name = Name		;
		this.DataOrigin = DataOrigin		;
		this.UserDefinedDataOrigin = UserDefinedDataOrigin		;
		this.LagValue = LagValue		;
		this.DurationType = DurationType		;
	resolveInverses();
	}

	/**
	 * Replaces all five attributes at once without firing a change event, unlike the single-field
	 * setters below.
	 */
	public void setParameters(                                     IfcLabel Name,                              IfcDataOriginEnum DataOrigin,                              IfcLabel UserDefinedDataOrigin,                              IfcTimeOrRatioSelect LagValue,                              IfcTaskDurationEnum DurationType) {
		this.Name = Name		;
		this.DataOrigin = DataOrigin		;
		this.UserDefinedDataOrigin = UserDefinedDataOrigin		;
		this.LagValue = LagValue		;
		this.DurationType = DurationType		;
	resolveInverses();
	}

	/**
	 * Expects at least five entries in nonInverseAttributes order. A shorter list throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException at its
	 * cast.
	 */
	void initialize(ArrayList<CloneableObject> parameterList){
		Name = (IfcLabel) parameterList.get(0);
		DataOrigin = (IfcDataOriginEnum) parameterList.get(1);
		UserDefinedDataOrigin = (IfcLabel) parameterList.get(2);
		LagValue = (IfcTimeOrRatioSelect) parameterList.get(3);
		DurationType = (IfcTaskDurationEnum) parameterList.get(4);
	resolveInverses();
	}

	/**
	 * Lets the superclass run its teardown first, then drops every listener so none is notified
	 * afterwards.
	 */
	void destruct(){
		super.destruct();
		listenerList = null;
	}

	/**
	 * Registers no back-references, so building or initializing this object changes no other
	 * object.
	 */
	private void resolveInverses(){
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// A new array is built on each call, so a caller that changes it does not affect later
		// calls.
		Class<?>[] attributeClasses = new Class<?>[]{     	com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcDataOriginEnum.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcTimeOrRatioSelect.class,      
                     		com.welvorix.ifc4x2toolbox.ifc4x2.IfcTaskDurationEnum.class};
        return attributeClasses;

	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// A new empty set is returned on each call. This is why the "*" branches in getStepLine
		// are not taken unless a subclass overrides this method.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine(){

		// Example: with stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCLAGTIME($,$,$,$,$);". A set attribute writes its own getStepParameter text in place
		// of "$".
		String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCLAGTIME(");

        if(getRedefinedDerivedAttributeTypes().contains("Name")){
    		stepString = stepString.concat("*,");
		} else if (Name != null){
			// The argument is true only when the declared attribute class is an interface.
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("DataOrigin")){
    		stepString = stepString.concat("*,");
		} else if (DataOrigin != null){
			stepString = stepString.concat(((RootInterface) DataOrigin).getStepParameter(IfcDataOriginEnum.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("UserDefinedDataOrigin")){
    		stepString = stepString.concat("*,");
		} else if (UserDefinedDataOrigin != null){
			stepString = stepString.concat(((RootInterface) UserDefinedDataOrigin).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("LagValue")){
    		stepString = stepString.concat("*,");
		} else if (LagValue != null){
			stepString = stepString.concat(((RootInterface) LagValue).getStepParameter(IfcTimeOrRatioSelect.class.isInterface()) + ",");
        } else stepString = stepString.concat("$,");

        // The last attribute ends the line with ");" instead of ",".
        if(getRedefinedDerivedAttributeTypes().contains("DurationType")){
    		stepString = stepString.concat("*);");
		} else if (DurationType != null){
			stepString = stepString.concat(((RootInterface) DurationType).getStepParameter(IfcTaskDurationEnum.class.isInterface()) + ");");
        } else stepString = stepString.concat("$);");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean writeAsReference){
		// Returns only the reference "#n", whatever the value of writeAsReference.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int stepLineNumber){
		this.stepLineNumber = stepLineNumber;
	}

	////////////////////////////////////
	// Get and set methods for FIELDS //
	////////////////////////////////////

	public void setLagValue(IfcTimeOrRatioSelect LagValue) {
		this.LagValue = LagValue;
        // Notifies listeners after the new value is stored, so they see the updated state.
        fireChangeEvent();
	}

	public IfcTimeOrRatioSelect getLagValue() {
		return LagValue;
	}

	public void setDurationType(IfcTaskDurationEnum DurationType) {
		this.DurationType = DurationType;
        fireChangeEvent();
	}

	public IfcTaskDurationEnum getDurationType() {
		return DurationType;
	}

	/**
	 * Only LagValue and DurationType are reported as required. Each one passes when it is not
	 * null.
	 */
	AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("LagValue", LagValue != null);
        report.addDemandedAttribute("DurationType", DurationType != null);
        return report;
	}

	/**
	 * There are no inverse attributes, so setting one does nothing, getInverse returns null and
	 * hasInverse returns false for any reference.
	 */
	void setInverse(String reference, Object object){}

	Object getInverse(String reference){
		return null;
	}

	boolean hasInverse(String reference){
		return false;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	/**
	* Adds a {@link com.welvorix.step.core.ObjectChangeListener} to this object.
	*/
    public void addObjectChangeListener(ObjectChangeListener l) {
        // Initial capacity 1 with load factor 1 keeps the set small for the usual single listener.
        // Adding the same listener twice has no effect.
        if (listenerList==null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(l);
	}
    
 	/**
	* Removes a {@link com.welvorix.step.core.ObjectChangeListener} from this object.
	*/
   public void removeObjectChangeListener(ObjectChangeListener l) {
		if (listenerList==null) return;
		listenerList.remove(l);
		// Going back to null lets fireChangeEvent return at once when no listener is left.
		if(listenerList.size()==0)listenerList=null;
	}

	/**
	* Removes all {@link com.welvorix.step.core.ObjectChangeListener}s from this object.
	*/
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Fires a {@link com.welvorix.step.core.ObjectChangeListener} event.
	 */
    protected void fireChangeEvent() {
    	if (listenerList==null)return;
		// Loops over a copy of the set, so a listener may add or remove listeners during its
		// callback without a ConcurrentModificationException.
		for(ObjectChangeListener ol:new ArrayList<ObjectChangeListener>(listenerList)) ol.ifcModelObjectChange(this);
	}

	/**
	 * Deep clone method which creates cloned copies of this object and all
	 * referenced objects of this object without changing them.
	 */
	public Object clone(){
		// Null attributes stay null on the copy. stepLineNumber and listeners are not copied, so
		// the new object starts as "#0" with no listeners, and its setters notify nobody.
		IfcLagTime newObject = new IfcLagTime();
		if (this.Name != null) newObject.setName((IfcLabel)this.Name.clone());
		if (this.DataOrigin != null) newObject.setDataOrigin((IfcDataOriginEnum)this.DataOrigin.clone());
		if (this.UserDefinedDataOrigin != null) newObject.setUserDefinedDataOrigin((IfcLabel)this.UserDefinedDataOrigin.clone());
		if (this.LagValue != null) newObject.setLagValue((IfcTimeOrRatioSelect)this.LagValue.clone());
		if (this.DurationType != null) newObject.setDurationType((IfcTaskDurationEnum)this.DurationType.clone());
		return newObject;
	}

	/**
	 * Shallow copy method which creates new object but without cloning referenced attribute objects.
	 */
	public Object shallowCopy(){
		// The copy refers to the same attribute instances as this object, so changing one of those
		// instances shows up in both.
		IfcLagTime newObject = new IfcLagTime();
		if (this.Name != null) newObject.setName(this.Name);
		if (this.DataOrigin != null) newObject.setDataOrigin(this.DataOrigin);
		if (this.UserDefinedDataOrigin != null) newObject.setUserDefinedDataOrigin(this.UserDefinedDataOrigin);
		if (this.LagValue != null) newObject.setLagValue(this.LagValue);
		if (this.DurationType != null) newObject.setDurationType(this.DurationType);
		return newObject;
	}

	public String toString(){
		// Example: with stepLineNumber 12 the result is "#12 IfcLagTime".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName(){
		return "IfcLagTime";
	}

	}
