/*
 * Models a profile made from one open bounded curve plus the inherited profile type and name, and
 * converts it to and from one STEP data line. Values arrive through the constructor, setParameters
 * or initialize, which reads a positional parameter list in the order type, name, curve.
 * getStepLine writes them back in that same order, putting $ for null and * for an attribute
 * marked as redefined-derived. The change-listener set is created lazily, and in this class only
 * setCurve fires change events. Package-level callers set the step line number and the raw
 * parameter list, which are held here for output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcArbitraryOpenProfileDef extends IfcProfileDef implements ClassInterface {
  /**
   * The type names are positional: entry i describes the parameter that initialize reads at index
   * i, and getNonInverseAttributeClasses repeats the same order.
   */
  private static final String[] nonInverseAttributes = new String[] {
    "IfcProfileTypeEnum",
    "IfcLabel",
    "IfcBoundedCurve",
  };

  /**
   * Stored by setStepParameter and returned unchanged by getStepParameter(); nothing else in this
   * class reads it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Stays null until the first listener is added and goes back to null when the last one is
   * removed, so fireChangeEvent tests for null rather than for emptiness.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Used both in the "#n= " prefix of getStepLine and in the "#n" reference from getStepParameter;
   * while it is unset, both show "#0".
   */
  protected int stepLineNumber;

  protected IfcBoundedCurve Curve;

  public IfcArbitraryOpenProfileDef() {
  }

  /**
   * Assigns the fields directly, so no change event fires, unlike setCurve.
   */
  public IfcArbitraryOpenProfileDef(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcBoundedCurve Curve) {
    this.ProfileType = ProfileType;
    this.ProfileName = ProfileName;
    this.Curve = Curve;
    resolveInverses();
  }

  public void setParameters(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcBoundedCurve Curve) {
    this.ProfileType = ProfileType;
    this.ProfileName = ProfileName;
    this.Curve = Curve;
    resolveInverses();
  }

  /**
   * Expects at least three entries, with fewer throwing IndexOutOfBoundsException and a mistyped
   * entry throwing ClassCastException; null entries are stored as null.
   */
  void initialize(ArrayList<CloneableObject> parameters) {
    ProfileType = (IfcProfileTypeEnum)parameters.get(0);
    ProfileName = (IfcLabel)parameters.get(1);
    Curve = (IfcBoundedCurve)parameters.get(2);
    resolveInverses();
  }

  /**
   * Drops the listeners after the superclass cleanup, so later edits notify no one.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  /**
   * Called after every bulk assignment, but its body is empty, matching setInverse, getInverse and
   * hasInverse, which store nothing.
   */
  private void resolveInverses() {
  }

  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  Class[] getNonInverseAttributeClasses() {
    return new Class[] {
      IfcProfileTypeEnum.class,
      IfcLabel.class,
      IfcBoundedCurve.class,
    };
  }

  /**
   * Returns a fresh empty set, so getStepLine never takes its "*" branches for this class.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Example: with stepLineNumber 12, a null ProfileName and the other two attributes set, the
   * result is "#12= IFCARBITRARYOPENPROFILEDEF(<type>,$,<curve>);".
   */
  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString + "IFCARBITRARYOPENPROFILEDEF(";
    if(getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
      stepString = stepString + "*,";
    } else if(ProfileType != null) {
      // The flag is true only when the declared attribute type is an interface, which asks the
      // value to wrap itself in its type name.
      stepString = stepString + ((RootInterface)ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface()) + ",";
    } else {
      stepString = stepString + "$,";
    }
    if(getRedefinedDerivedAttributeTypes().contains("ProfileName")) {
      stepString = stepString + "*,";
    } else if(ProfileName != null) {
      stepString = stepString + ((RootInterface)ProfileName).getStepParameter(IfcLabel.class.isInterface()) + ",";
    } else {
      stepString = stepString + "$,";
    }
    // The last attribute has no trailing comma; the closing ");" is added on return.
    if(getRedefinedDerivedAttributeTypes().contains("Curve")) {
      stepString = stepString + "*";
    } else if(Curve != null) {
      stepString = stepString + ((RootInterface)Curve).getStepParameter(IfcBoundedCurve.class.isInterface());
    } else {
      stepString = stepString + "$";
    }
    return stepString + ");";
  }

  /**
   * When another line refers to this entity, it is always written as "#n", whatever isSelectType
   * is.
   */
  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  public void setCurve(IfcBoundedCurve Curve) {
    this.Curve = Curve;
    fireChangeEvent();
  }

  public IfcBoundedCurve getCurve() {
    return Curve;
  }

  /**
   * ProfileName is optional and is not reported; only type and curve are checked for presence.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("ProfileType", ProfileType != null);
    report.addDemandedAttribute("Curve", Curve != null);
    return report;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter) {
    stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener) {
    if(listenerList == null)
      listenerList = new HashSet<ObjectChangeListener> (1, 1);
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if(listenerList == null)
      return;
    listenerList.remove(listener);

    if(listenerList.size() == 0)
      listenerList = null;
  }

  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if(listenerList == null)
      return;

    // Iterates over a copy, so a listener may add or remove listeners during its callback without
    // a ConcurrentModificationException.
    for(final ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  public Object clone() {
    IfcArbitraryOpenProfileDef ifcArbitraryOpenProfileDef = new IfcArbitraryOpenProfileDef();
    if(ProfileType != null)
      ifcArbitraryOpenProfileDef.setProfileType((IfcProfileTypeEnum)ProfileType.clone());
    if(ProfileName != null)
      ifcArbitraryOpenProfileDef.setProfileName((IfcLabel)ProfileName.clone());
    if(Curve != null)
      ifcArbitraryOpenProfileDef.setCurve((IfcBoundedCurve)Curve.clone());
    return ifcArbitraryOpenProfileDef;
  }

  /**
   * The new object holds the same attribute objects as this one; only the outer object is new.
   */
  public Object shallowCopy() {
    IfcArbitraryOpenProfileDef ifcArbitraryOpenProfileDef = new IfcArbitraryOpenProfileDef();
    if(ProfileType != null)
      ifcArbitraryOpenProfileDef.setProfileType(ProfileType);
    if(ProfileName != null)
      ifcArbitraryOpenProfileDef.setProfileName(ProfileName);
    if(Curve != null)
      ifcArbitraryOpenProfileDef.setCurve(Curve);
    return ifcArbitraryOpenProfileDef;
  }

  public String toString() {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName() {
    return "IfcArbitraryOpenProfileDef";
  }

  void setInverse(String attributeName, Object value) {
  }

  Object getInverse(String attributeName) {
    return null;
  }

  boolean hasInverse(String attributeName) {
    return false;
  }
}
