/*
 * Holds a boolean clipping result made of an operator and two operands, and writes it as one STEP
 * line. Its three inherited attributes come from the constructor or, by position, from initialize,
 * and getStepLine writes them back in that same order. It keeps no inverse links: resolveInverses
 * and the inverse accessors do nothing. checkDemandedAttributes reports all three attributes as
 * required.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

import lombok.SneakyThrows;

public class IfcBooleanClippingResult extends IfcBooleanResult implements ClassInterface  {

	/**
	 * Type names of Operator, FirstOperand and SecondOperand in STEP order, matching the positions
	 * 0 to 2 read by initialize.
	 */
	private static final String[] nonInverseAttributes= {"IfcBooleanOperator","IfcBooleanOperand","IfcBooleanOperand"};
	private ArrayList<CloneableObject> stepParameter =null;
	/**
	 * Null until the first listener is added, and reset to null when the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Entity number written as #N; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	public IfcBooleanClippingResult() {	
	}

	public IfcBooleanClippingResult(IfcBooleanOperator Operator, IfcBooleanOperand FirstOperand, IfcBooleanOperand SecondOperand) {
		this.Operator = Operator;
		this.FirstOperand = FirstOperand;
		this.SecondOperand = SecondOperand;
		resolveInverses();
	}
	

	/**
	 * Reads positions 0 to 2; fewer than three entries throw IndexOutOfBoundsException, and an
	 * element of the wrong type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
			this.Operator = (IfcBooleanOperator)parameters.get(0);
			this.FirstOperand = (IfcBooleanOperand)parameters.get(1);
			this.SecondOperand = (IfcBooleanOperand)parameters.get(2);
			resolveInverses();
	}
		
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes(){
		return IfcBooleanClippingResult.nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class[] {IfcBooleanOperator.class,IfcBooleanOperand.class,IfcBooleanOperand.class};
	}
	
	/**
	 * Always empty here, so getStepLine writes each attribute of this class as '$' or as its
	 * value, never as '*'.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();			
		
		return redefinedDerivedAttributes;
	}

	void setInverse(String attributeName, Object value) {
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}

	/**
	 * @return the StepString for the Current Object
	 */
	public String getStepLine(){
		// Example: with stepLineNumber 7, a null Operator and both operands set, the output is
		// '#7= IFCBOOLEANCLIPPINGRESULT($,' followed by the two operands' parameter texts,
		// separated by a comma, and then ');'. Each operand is passed true exactly when
		// IfcBooleanOperand is an interface.
		String stepString = new String("#"+stepLineNumber+ "= ");
		stepString = stepString.concat("IFCBOOLEANCLIPPINGRESULT(");
		if (getRedefinedDerivedAttributeTypes().contains("Operator")) stepString = stepString.concat("*,");
		else if (Operator!=null) stepString = stepString.concat(((RootInterface)this.Operator).getStepParameter(IfcBooleanOperator.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("FirstOperand")) stepString = stepString.concat("*,");
		else if (FirstOperand!=null) stepString = stepString.concat(((RootInterface)this.FirstOperand).getStepParameter(IfcBooleanOperand.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("SecondOperand")) stepString = stepString.concat("*);");
		else if (SecondOperand!=null) stepString = stepString.concat(((RootInterface)this.SecondOperand).getStepParameter(IfcBooleanOperand.class.isInterface())+");");
		else stepString = stepString.concat("$);");
		return stepString;
	}
	 /**
	  * References from other lines use only '#N', whatever the select flag says.
	  */
	 public String getStepParameter(boolean isSelectType) {return "#"+stepLineNumber;}
	/**
	 * @return the stepLineNumber
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * @param stepLineNumber the stepLineNumber to set
	 */
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

		
	/**
	 * Records all three attributes together with whether each is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Operator", Operator!=null);
		report.addDemandedAttribute("FirstOperand", FirstOperand!=null);
		report.addDemandedAttribute("SecondOperand", SecondOperand!=null);
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	/**
	 * ====================================================================================
	 *  Object Change Listener handling. 
	 *  Internal Use only!!!
	 * ====================================================================================
	 */
	
	/**
	 * Add an ObjectChangeListener to this Object
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	/**
	 * remove an ObjectChangeListener from this Object
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	/**
	 * remove all ObjectChangeListener from this Object
	 */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	
	/**
	 * Fire a Change event to all listeners.
	 */
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * @return a deep Clone of the Object.
	 */	 
	@SneakyThrows
	public Object clone() {
		// @SneakyThrows lets checked exceptions from the operands' clone calls propagate without a
		// throws clause. Null attributes stay null, and the copy has no listeners and
		// stepLineNumber 0.
		IfcBooleanClippingResult c = new IfcBooleanClippingResult();
		if(this.Operator!=null){
			c.setOperator((IfcBooleanOperator)this.Operator.clone());
		}
		if(this.FirstOperand!=null){
			c.setFirstOperand((IfcBooleanOperand)this.FirstOperand.clone());
		}
		if(this.SecondOperand!=null){
			c.setSecondOperand((IfcBooleanOperand)this.SecondOperand.clone());
		}
		return c;
	}


	/**
	 * @return a shallowCopy
	 */
	public Object shallowCopy() {
		// The copy shares the same operator and operand objects with this one.
		IfcBooleanClippingResult c = new IfcBooleanClippingResult();
		if(this.Operator!=null){
			c.setOperator(this.Operator);
		}
		if(this.FirstOperand!=null){
			c.setFirstOperand(this.FirstOperand);
		}
		if(this.SecondOperand!=null){
			c.setSecondOperand(this.SecondOperand);
		}
		return c;
	}

	/**
	 * @return the step line number and the simple class name
	 */
	public String toString() {
		// For example '#7 IfcBooleanClippingResult'.
		return "#"+getStepLineNumber()+" "+  this.getClass().getSimpleName();
	}

	public String getClassName() { return "IfcBooleanClippingResult";}

}
