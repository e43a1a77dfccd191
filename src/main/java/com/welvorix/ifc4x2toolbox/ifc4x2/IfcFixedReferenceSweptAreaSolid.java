/*
 * Holds one fixed-reference swept solid as six STEP attributes, always handled in this order: the
 * inherited SweptArea and Position, then Directrix, StartParam, EndParam and FixedReference.
 * Values arrive through the constructor, through setParameters or through initialize from a parsed
 * parameter list. getStepLine writes them back out as one STEP instance line, and getStepParameter
 * gives the "#n" reference that other lines use to point here. The four setters declared here
 * notify registered ObjectChangeListeners, while the bulk entry points do not. stepLineNumber must
 * be set through setStepLineNumber before writing, or both the line and its references come out as
 * #0.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("all")
public class IfcFixedReferenceSweptAreaSolid extends IfcSweptAreaSolid implements ClassInterface {

  /**
   * Type names of the six explicit attributes in STEP order. They must stay index-aligned with
   * getNonInverseAttributeClasses and with the positions read in initialize, which is why
   * IfcParameterValue appears twice.
   */
  private static final String[] nonInverseAttributes = new String[] {"IfcProfileDef", "IfcAxis2Placement3D", "IfcCurve", "IfcParameterValue", "IfcParameterValue", "IfcDirection"};

  /**
   * Raw parameter list kept only for setStepParameter and getStepParameter; nothing in this class
   * reads it back into the attribute fields.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener and reset to null when the last listener is
   * removed, so null means there are no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Instance number used both in the written line and in references to this object; it stays 0
   * until setStepLineNumber is called.
   */
  protected int stepLineNumber;

  protected IfcCurve Directrix;
  protected IfcParameterValue StartParam;
  protected IfcParameterValue EndParam;
  protected IfcDirection FixedReference;

  public IfcFixedReferenceSweptAreaSolid() {
  }

  /**
   * Assigns all six attributes directly without firing change events; any of them may be null and
   * is then written as $.
   */
  public IfcFixedReferenceSweptAreaSolid(IfcProfileDef SweptArea, IfcAxis2Placement3D Position, IfcCurve Directrix, IfcParameterValue StartParam, IfcParameterValue EndParam, IfcDirection FixedReference) {
    this.SweptArea = SweptArea;
    this.Position = Position;
    this.Directrix = Directrix;
    this.StartParam = StartParam;
    this.EndParam = EndParam;
    this.FixedReference = FixedReference;
    resolveInverses();
  }


  /**
   * Same assignment as the constructor, for an object that already exists; listeners are not
   * notified, unlike with the single-attribute setters.
   */
  public void setParameters(IfcProfileDef SweptArea, IfcAxis2Placement3D Position, IfcCurve Directrix, IfcParameterValue StartParam, IfcParameterValue EndParam, IfcDirection FixedReference) {
    this.SweptArea = SweptArea;
    this.Position = Position;
    this.Directrix = Directrix;
    this.StartParam = StartParam;
    this.EndParam = EndParam;
    this.FixedReference = FixedReference;
    resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters) {
    SweptArea = (IfcProfileDef)parameters.get(0);
    Position = (IfcAxis2Placement3D)parameters.get(1);
    Directrix = (IfcCurve)parameters.get(2);
    StartParam = (IfcParameterValue)parameters.get(3);
    EndParam = (IfcParameterValue)parameters.get(4);
    FixedReference = (IfcDirection)parameters.get(5);
    resolveInverses();
  }
  
  @Override
  void destruct() {
    // Lets the superclass release its own state first, then drops the listeners so that no further
    // change events reach them.
    super.destruct();
    listenerList = null;
  }

  /**
   * Called after every bulk assignment; this type registers no back-references, so the body is
   * empty.
   */
  private void resolveInverses() {
  }

  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    // Builds a new array on every call, in the same order as nonInverseAttributes.
    return new Class<?>[] {IfcProfileDef.class, IfcAxis2Placement3D.class, IfcCurve.class, IfcParameterValue.class, IfcParameterValue.class, IfcDirection.class };
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // Empty here, so getStepLine never takes its * branch for this type.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine() {
    // Builds "#n= IFCFIXEDREFERENCESWEPTAREASOLID(" and then one token per attribute: * if the
    // name is a redefined derived attribute, the value's own step parameter if it is set, and $ if
    // it is null. Every token but the last ends in a comma, and the last closes with ");". With
    // stepLineNumber 12 and every attribute null, the result is "#12=
    // IFCFIXEDREFERENCESWEPTAREASOLID($,$,$,$,$,$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCFIXEDREFERENCESWEPTAREASOLID(");
    if (getRedefinedDerivedAttributeTypes().contains("SweptArea")) {
      stepString = stepString.concat("*,");
    }
    else if (SweptArea != null) {
      // Writes the referenced value through its RootInterface form, passing as the select-type
      // flag whether the declared attribute type is a Java interface.
      stepString = stepString.concat(((RootInterface)SweptArea).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Position")) {
      stepString = stepString.concat("*,");
    }
    else if (Position != null) {
      stepString = stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Directrix")) {
      stepString = stepString.concat("*,");
    }
    else if (Directrix != null) {
      stepString = stepString.concat(((RootInterface)Directrix).getStepParameter(IfcCurve.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("StartParam")) {
      stepString = stepString.concat("*,");
    }
    else if (StartParam != null) {
      stepString = stepString.concat(((RootInterface)StartParam).getStepParameter(IfcParameterValue.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("EndParam")) {
      stepString = stepString.concat("*,");
    }
    else if (EndParam != null) {
      stepString = stepString.concat(((RootInterface)EndParam).getStepParameter(IfcParameterValue.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("FixedReference")) {
      stepString = stepString.concat("*);");
    }
    else if (FixedReference != null) {
      stepString = stepString.concat(((RootInterface)FixedReference).getStepParameter(IfcDirection.class.isInterface()) + ");");
    }
    else {
      stepString = stepString.concat("$);");
    }
    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }

  @Override
  public int getStepLineNumber() {
    return stepLineNumber;
  }

  @Override
  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  public void setDirectrix(IfcCurve Directrix) {
    this.Directrix = Directrix;
    // Notifies listeners after the field has changed, so a listener that calls getDirectrix sees
    // the new value.
    fireChangeEvent();
  }
  public IfcCurve getDirectrix() {
    return Directrix;
  }
  public void setStartParam(IfcParameterValue StartParam) {
    this.StartParam = StartParam;
    fireChangeEvent();
  }
  public IfcParameterValue getStartParam() {
    return StartParam;
  }
  public void setEndParam(IfcParameterValue EndParam) {
    this.EndParam = EndParam;
    fireChangeEvent();
  }
  public IfcParameterValue getEndParam() {
    return EndParam;
  }
  public void setFixedReference(IfcDirection FixedReference) {
    this.FixedReference = FixedReference;
    fireChangeEvent();
  }
  public IfcDirection getFixedReference() {
    return FixedReference;
  }

  @Override
  AttributeCheckReport checkDemandedAttributes() {
    // Reports SweptArea, Directrix and FixedReference as demanded, each true only when non-null.
    // Position, StartParam and EndParam are not reported.
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("SweptArea", SweptArea != null ? true : false);
    report.addDemandedAttribute("Directrix", Directrix != null ? true : false);
    report.addDemandedAttribute("FixedReference", FixedReference != null ? true : false);
    return report;
  }

  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    stepParameter = parameter;
  }

  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  @Override
  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      // Initial capacity 1 with load factor 1 sizes the set for a single listener before it has to
      // grow.
      listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
    }
    listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Dropping the empty set restores the null state that fireChangeEvent and
    // addObjectChangeListener test for.
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }

  @Override
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  @Override
  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // Iterates over a copy, so a listener can add or remove listeners during its callback without
    // a ConcurrentModificationException on the set.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  @Override
  public Object clone() {
    // Deep copy: each non-null attribute is cloned and then set through a setter. The new object
    // has no listeners, so the setters declared here notify nobody. Its stepLineNumber stays 0 and
    // its stepParameter stays null.
    IfcFixedReferenceSweptAreaSolid ifcFixedReferenceSweptAreaSolid = new IfcFixedReferenceSweptAreaSolid();
    if (SweptArea != null) {
      ifcFixedReferenceSweptAreaSolid.setSweptArea((IfcProfileDef)SweptArea.clone());
    }
    if (Position != null) {
      ifcFixedReferenceSweptAreaSolid.setPosition((IfcAxis2Placement3D)Position.clone());
    }
    if (Directrix != null) {
      ifcFixedReferenceSweptAreaSolid.setDirectrix((IfcCurve)Directrix.clone());
    }
    if (StartParam != null) {
      ifcFixedReferenceSweptAreaSolid.setStartParam((IfcParameterValue)StartParam.clone());
    }
    if (EndParam != null) {
      ifcFixedReferenceSweptAreaSolid.setEndParam((IfcParameterValue)EndParam.clone());
    }
    if (FixedReference != null) {
      ifcFixedReferenceSweptAreaSolid.setFixedReference((IfcDirection)FixedReference.clone());
    }
    return ifcFixedReferenceSweptAreaSolid;
  }
  
  @Override
  public Object shallowCopy() {
    // Works like clone, but the new object shares the existing attribute objects, so a change made
    // inside one of them shows through both copies.
    IfcFixedReferenceSweptAreaSolid ifcFixedReferenceSweptAreaSolid = new IfcFixedReferenceSweptAreaSolid();
    if (SweptArea != null) {
      ifcFixedReferenceSweptAreaSolid.setSweptArea(SweptArea);
    }
    if (Position != null) {
      ifcFixedReferenceSweptAreaSolid.setPosition(Position);
    }
    if (Directrix != null) {
      ifcFixedReferenceSweptAreaSolid.setDirectrix(Directrix);
    }
    if (StartParam != null) {
      ifcFixedReferenceSweptAreaSolid.setStartParam(StartParam);
    }
    if (EndParam != null) {
      ifcFixedReferenceSweptAreaSolid.setEndParam(EndParam);
    }
    if (FixedReference != null) {
      ifcFixedReferenceSweptAreaSolid.setFixedReference(FixedReference);
    }
    return ifcFixedReferenceSweptAreaSolid;
  }
  
  @Override
  public String toString() {
    // Uses the runtime simple class name, so a subclass prints its own name, while getClassName
    // returns this fixed name.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  @Override
  public String getClassName() {
    return "IfcFixedReferenceSweptAreaSolid";
  }

  /**
   * Inverse lookups are not handled at this level: set is ignored, get returns null, and
   * hasInverse is false for any name.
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
}
