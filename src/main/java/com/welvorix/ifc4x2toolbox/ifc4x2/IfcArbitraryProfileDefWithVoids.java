/*
 * Models a closed profile with an outer boundary curve and a set of inner curves that cut voids,
 * and reads and writes it as one STEP data line. initialize takes positional parameters in the
 * order type, name, outer curve, inner curves, and getStepLine emits them in the same order, using
 * $ for null and * for redefined-derived attributes. The inner-curve set can be replaced whole or
 * edited item by item, and each edit notifies the lazily created listener set. The step line
 * number and raw parameter list are set by package-level callers and kept for output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcArbitraryProfileDefWithVoids extends IfcArbitraryClosedProfileDef implements ClassInterface {
  /**
   * Positional, like getNonInverseAttributeClasses: entry i describes the parameter at index i of
   * initialize.
   */
  private static final String[] nonInverseAttributes = new String[] {
    "IfcProfileTypeEnum",
    "IfcLabel",
    "IfcCurve",
    "SET<IfcCurve>",
  };

  private ArrayList<CloneableObject> stepParameter = null;
  private HashSet<ObjectChangeListener> listenerList = null;
  protected int stepLineNumber;

  /**
   * May be null, or a set with no elements; checkDemandedAttributes treats only null as missing.
   */
  protected SET<IfcCurve> InnerCurves;

  public IfcArbitraryProfileDefWithVoids() {
  }

  /**
   * Assigns fields directly without firing change events.
   */
  public IfcArbitraryProfileDefWithVoids(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcCurve OuterCurve, SET<IfcCurve> InnerCurves) {
    this.ProfileType = ProfileType;
    this.ProfileName = ProfileName;
    this.OuterCurve = OuterCurve;
    this.InnerCurves = InnerCurves;
    resolveInverses();
  }

  public void setParameters(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcCurve OuterCurve, SET<IfcCurve> InnerCurves) {
    this.ProfileType = ProfileType;
    this.ProfileName = ProfileName;
    this.OuterCurve = OuterCurve;
    this.InnerCurves = InnerCurves;
    resolveInverses();
  }

  void initialize(ArrayList<CloneableObject> parameters) {
    ProfileType = (IfcProfileTypeEnum)parameters.get(0);
    ProfileName = (IfcLabel)parameters.get(1);
    OuterCurve = (IfcCurve)parameters.get(2);
    // Raw cast: only the SET type is checked here, not the element types.
    InnerCurves = (SET)parameters.get(3);
    resolveInverses();
  }

  /**
   * Listeners are dropped after the superclass cleanup so no further events reach them.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  private void resolveInverses() {
  }

  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  Class[] getNonInverseAttributeClasses() {
    return new Class[] {
      IfcProfileTypeEnum.class,
      IfcLabel.class,
      IfcCurve.class,
      SET.class,
    };
  }

  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString + "IFCARBITRARYPROFILEDEFWITHVOIDS(";
    if(getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
      stepString = stepString + "*,";
    } else if(ProfileType != null) {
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
    // OuterCurve is inherited and is written third, before the inner curves.
    if(getRedefinedDerivedAttributeTypes().contains("OuterCurve")) {
      stepString = stepString + "*,";
    } else if(OuterCurve != null) {
      stepString = stepString + ((RootInterface)OuterCurve).getStepParameter(IfcCurve.class.isInterface()) + ",";
    } else {
      stepString = stepString + "$,";
    }
    if(getRedefinedDerivedAttributeTypes().contains("InnerCurves")) {
      stepString = stepString + "*";
    } else if(InnerCurves != null) {
      // The flag comes from the element type IfcCurve, not from SET itself.
      stepString = stepString + ((RootInterface)InnerCurves).getStepParameter(IfcCurve.class.isInterface());
    } else {
      stepString = stepString + "$";
    }
    // Example: with stepLineNumber 7 and every attribute null, the result is "#7=
    // IFCARBITRARYPROFILEDEFWITHVOIDS($,$,$,$);".
    return stepString + ");";
  }

  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  /**
   * Stores the given reference itself, so later edits through this object and through the caller's
   * set act on the same SET.
   */
  public void setInnerCurves(SET<IfcCurve> InnerCurves) {
    this.InnerCurves = InnerCurves;
    fireChangeEvent();
  }

  /**
   * Returns a new SET constructed from the stored one rather than the field itself; null stays
   * null.
   */
  public SET<IfcCurve> getInnerCurves() {
    if(InnerCurves != null)
      return new SET<IfcCurve> (InnerCurves);
    return null;
  }

  /**
   * Creates the set on first use, so adding to a profile whose InnerCurves is null does not fail.
   */
  public void addInnerCurves(IfcCurve InnerCurves) {
    if(this.InnerCurves == null)
      this.InnerCurves = new SET<IfcCurve> ();
    this.InnerCurves.add(InnerCurves);
    fireChangeEvent();
  }

  public void addAllInnerCurves(Collection<IfcCurve> InnerCurves) {
    if(this.InnerCurves == null)
      this.InnerCurves = new SET<IfcCurve> ();
    this.InnerCurves.addAll(InnerCurves);
    fireChangeEvent();
  }

  /**
   * When InnerCurves is null this does nothing and fires no event; it never creates an empty set.
   */
  public void clearInnerCurves() {
    if(InnerCurves != null) {
      InnerCurves.clear();
      fireChangeEvent();
    }
  }

  /**
   * Fires an event whenever the set exists, even if the curve was not in it.
   */
  public void removeInnerCurves(IfcCurve InnerCurves) {
    if(this.InnerCurves != null) {
      this.InnerCurves.remove(InnerCurves);
      fireChangeEvent();
    }
  }

  public void removeAllInnerCurves(Collection<IfcCurve> InnerCurves) {
    if(this.InnerCurves != null) {
      this.InnerCurves.removeAll(InnerCurves);
      fireChangeEvent();
    }
  }

  /**
   * An empty inner-curve set still counts as present, since only non-null is tested.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("ProfileType", ProfileType != null);
    report.addDemandedAttribute("OuterCurve", OuterCurve != null);
    report.addDemandedAttribute("InnerCurves", InnerCurves != null);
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

    // Going back to null keeps fireChangeEvent's early return valid.
    if(listenerList.size() == 0)
      listenerList = null;
  }

  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if(listenerList == null)
      return;

    // A copy is iterated so that listeners can change the listener set during the callback.
    for(final ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Clones each non-null attribute, including the inner-curve SET; the line number and listeners
   * are not copied.
   */
  public Object clone() {
    IfcArbitraryProfileDefWithVoids ifcArbitraryProfileDefWithVoids = new IfcArbitraryProfileDefWithVoids();
    if(ProfileType != null)
      ifcArbitraryProfileDefWithVoids.setProfileType((IfcProfileTypeEnum)ProfileType.clone());
    if(ProfileName != null)
      ifcArbitraryProfileDefWithVoids.setProfileName((IfcLabel)ProfileName.clone());
    if(OuterCurve != null)
      ifcArbitraryProfileDefWithVoids.setOuterCurve((IfcCurve)OuterCurve.clone());
    if(InnerCurves != null)
      ifcArbitraryProfileDefWithVoids.setInnerCurves((SET)InnerCurves.clone());
    return ifcArbitraryProfileDefWithVoids;
  }

  public Object shallowCopy() {
    IfcArbitraryProfileDefWithVoids ifcArbitraryProfileDefWithVoids = new IfcArbitraryProfileDefWithVoids();
    if(ProfileType != null)
      ifcArbitraryProfileDefWithVoids.setProfileType(ProfileType);
    if(ProfileName != null)
      ifcArbitraryProfileDefWithVoids.setProfileName(ProfileName);
    if(OuterCurve != null)
      ifcArbitraryProfileDefWithVoids.setOuterCurve(OuterCurve);
    // Passes the same SET reference, so the copy and the original share one inner-curve set and
    // edits to either show in both.
    if(InnerCurves != null)
      ifcArbitraryProfileDefWithVoids.setInnerCurves(InnerCurves);
    return ifcArbitraryProfileDefWithVoids;
  }

  public String toString() {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName() {
    return "IfcArbitraryProfileDefWithVoids";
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
