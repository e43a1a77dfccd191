package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract base for solid models. It adds no attributes, so its parameter list is empty, and
 * subclasses supply clone, shallowCopy and their own STEP lines.
 */
public abstract class IfcSolidModel extends IfcGeometricRepresentationItem implements ClassInterface, IfcBooleanOperand, IfcSolidOrShell {

  private final static String[] nonInverseAttributes =
      new String[] {};

  private ArrayList<CloneableObject> stepParameter  = null;
  private HashSet<ObjectChangeListener> listenerList = null;

  protected int stepLineNumber;

  public IfcSolidModel() {
    // Kept parallel to initialize; there are no inverses to resolve at this level.
    resolveInverses();
  }

  /**
   * Internal method. Assigns values of EXPRESS Type parameterList to attributes.
   * @param parameterList values to be assigned to the attributes of this object.
   */
  void initialize(ArrayList<CloneableObject> parameterList) {
    // parameterList is not read because no attributes are declared at this level.
    resolveInverses();
  }

  /*
   * Internal method.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  private void resolveInverses() {
  }

  /*
   * Method for getting the name of the inherited attributes in the parameter list.
   * @return the names of the inherited attributes
   */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /*
   * Method for getting the type of the inherited attributes in the parameter list.
   * @return the type of the inherited attributes
   */
  Class<?>[] getNonInverseAttributeClasses(){
	  // Empty, matching the empty nonInverseAttributes array.
	  return new Class<?>[] {};
  }

  /*
   * Method for getting the names of the redefined derived attributes of the inherited SELECT type
   * attributes.
   * @return the names of all redefined derived attributes
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    // Only the header, for example "#5= IFCSOLIDMODEL(", is built here; no attributes are appended
    // at this level.
    stepString = stepString.concat("IFCSOLIDMODEL(");
	
    
    
    return stepString;
  }

  public String getStepParameter(boolean embedded) {
    return("#" + stepLineNumber);
  }

  public int getStepLineNumber() {
    return(stepLineNumber);
  }

  void setStepLineNumber(int stepLineNumber) {
    this.stepLineNumber = stepLineNumber;
  }

  AttributeCheckReport checkDemandedAttributes() {
    // Nothing is demanded at this level, so the report is empty.
    AttributeCheckReport acReport = new AttributeCheckReport();
    return acReport;
  }

  void setStepParameter(ArrayList<CloneableObject> stepParameter) {
    this.stepParameter = stepParameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return(stepParameter);
  }

  /**
   * Regiter an ObjectChangeListener to listen to Events of this IfcModelObject
   * @param listener ObjectChangeListener to be registered.
   */
  public void addObjectChangeListener(ObjectChangeListener listener) {
    // Capacity 1 with load factor 1 keeps the set minimal for the usual single listener.
    if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
    listenerList.add(listener);
  }

  /**
   * Deregiter an ObjectChangeListener.
   * @param listener ObjectChangeListener to be deregistered.
   */
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) return;
    listenerList.remove(listener);
    // The field returns to null when the set is empty, matching the state in which no listener was
    // ever added.
    if (listenerList.size() == 0) listenerList = null;
  }

  /**
   * Deregister all ObjectChangeListeners.
   */
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if (listenerList == null) return;
    Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
    while (it.hasNext()) {
      ((ObjectChangeListener)it.next()).ifcModelObjectChange(this);
    }
  }

  /**
   * Crates a deep copy of this IfcModelObject, except listeners.
   * @return deep copy of this IfcModelObject.
   */
  public abstract Object clone();

  /**
   * Crates a shallow copy of this Object. Only references to other IfcModelObjects and primitive types are copied.
   * @return shallow copy of this Object.
   */
  public abstract Object shallowCopy();

  /**
   * Returns a String with the STEP line number and type of this IfcModelObject
   * @return String representation of this IfcModelObject
   */
  public String toString() {
    return(("#" + getStepLineNumber() + " " + this.getClass().getSimpleName()));
  }

  /**
   * Returns the class name as String.
   * @return classname
   */
  public String getClassName() {
    return("IfcSolidModel");
  }
  
  /**
   * No inverse attributes are declared at this level, so lookups by name find nothing.
   */
  void setInverse(String name, Object value) {
    // do nothing
  }

  Object getInverse(String name) {
    return(null);
  }

  boolean hasInverse(String name) {
    return(false);
  }
}
