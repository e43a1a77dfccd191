/*
 * Represents an intersection curve entity with three explicit attributes and no inverse links of
 * its own, and maps it to and from a STEP line. initialize or the full constructor fills Curve3D,
 * AssociatedGeometry and MasterRepresentation by position. getStepLine writes them back in that
 * order, and checkDemandedAttributes requires all three. Listeners, cloning and reference output
 * follow the same pattern as the other entity classes: a lazily built listener set, deep or shared
 * copies through the setters, and a #number reference.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcIntersectionCurve extends IfcSurfaceCurve implements com.welvorix.step.core.ClassInterface {
  /**
   * Gives the order used by initialize and getStepLine: Curve3D, AssociatedGeometry,
   * MasterRepresentation.
   */
  private static final String[] nonInverseAttributes = {
      "IfcCurve",
      "LIST<IfcPcurve>",
      "IfcPreferredSurfaceCurveRepresentation",
      };
  private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
  private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
  protected int stepLineNumber;

  public IfcIntersectionCurve() {}
  /**
   * Assigns the inherited fields directly, without setters or change events.
   */
  public IfcIntersectionCurve (
      IfcCurve Curve3D,
      com.welvorix.step.core.LIST<IfcPcurve> AssociatedGeometry,
      IfcPreferredSurfaceCurveRepresentation MasterRepresentation ) {
    this.Curve3D = Curve3D;
    this.AssociatedGeometry = AssociatedGeometry;
    this.MasterRepresentation = MasterRepresentation;
    this.resolveInverses();
    }

  /**
   * Reads exactly indices 0 to 2. A shorter list throws IndexOutOfBoundsException and a mistyped
   * element throws ClassCastException.
   */
  void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
    Curve3D = (IfcCurve) parameters.get(0);
    AssociatedGeometry = (com.welvorix.step.core.LIST<IfcPcurve>) parameters.get(1);
    MasterRepresentation = (IfcPreferredSurfaceCurveRepresentation) parameters.get(2);
    resolveInverses();
    }
  void destruct() {
    super.destruct();
    this.listenerList = null;
    }
  /**
   * This class adds no inverse links, so it is empty, but the constructor and initialize still
   * call it.
   */
  private void resolveInverses() {
    ;
    }
  String[] getNonInverseAttributeTypes() {
    return IfcIntersectionCurve.nonInverseAttributes;
    }
  /**
   * LIST stands in for LIST<IfcPcurve>, since a Class object has no element type.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class[] {
        IfcCurve.class,
        com.welvorix.step.core.LIST.class,
        IfcPreferredSurfaceCurveRepresentation.class,
        };
    }
  protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
    java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
    return redefinedDerivedAttributes;
    }
  /**
   * With stepLineNumber 7 and no attributes set, this gives #7= IFCINTERSECTIONCURVE($,$,$); and
   * the last attribute closes the line with ); instead of a comma.
   */
  public String getStepLine() {
    String stepString = new String("#" + this.stepLineNumber + "= ");
    stepString = stepString.concat("IFCINTERSECTIONCURVE(");
    if (this.getRedefinedDerivedAttributeTypes().contains("Curve3D")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.Curve3D != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Curve3D).getStepParameter(IfcCurve.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("AssociatedGeometry")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.AssociatedGeometry != null) {
          // The IfcPcurve element type, not LIST, decides the isInterface flag passed to the list.
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.AssociatedGeometry).getStepParameter(IfcPcurve.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("MasterRepresentation")) {
      stepString = stepString.concat("*);");
    } else {
        if (this.MasterRepresentation != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.MasterRepresentation).getStepParameter(IfcPreferredSurfaceCurveRepresentation.class.isInterface()) + ");");
        } else {
          stepString = stepString.concat("$);");
          }
      }
    return stepString;
    }
  /**
   * Other lines refer to this curve only by its number, such as #7, whatever the flag.
   */
  public String getStepParameter(boolean isSelectType) {
    return "#" + this.stepLineNumber;
    }
  public int getStepLineNumber() {
    return this.stepLineNumber;
    }
  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
    }
  /**
   * All three attributes are demanded, so a curve built with the no-argument constructor reports
   * all three as missing.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("Curve3D", this.Curve3D != null);
    report.addDemandedAttribute("AssociatedGeometry", this.AssociatedGeometry != null);
    report.addDemandedAttribute("MasterRepresentation", this.MasterRepresentation != null);
    return report;
    }
  void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
    this.stepParameter = parameter;
    }
  java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
    return this.stepParameter;
    }
  public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
    if (this.listenerList == null) {
      this.listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0f);
      }
    this.listenerList.add(listener);
    }
  /**
   * The listener set is set back to null once its last listener is removed.
   */
  public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
    if (this.listenerList == null) {
      return;
      }
    this.listenerList.remove(listener);
    if (this.listenerList.size() == 0) {
      this.listenerList = null;
      }
    }
  public void removeAllObjectChangeListeners() {
    this.listenerList = null;
    }
  /**
   * Calls each listener with this object on a snapshot copy, so listeners can register or
   * unregister during the callback.
   */
  protected void fireChangeEvent() {
    if (this.listenerList == null) {
      return;
      }
    // Iteration order is unspecified.
    for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(this.listenerList)) {
      listener.ifcModelObjectChange(this);
      }
    }
  /**
   * Deep-copies each non-null attribute. The step line number and listeners are not carried over,
   * so the copy prints as #0 until it is renumbered.
   */
  public Object clone() {
    IfcIntersectionCurve ifcIntersectionCurve = new IfcIntersectionCurve();
    if (this.Curve3D != null) {
      ifcIntersectionCurve.setCurve3D((IfcCurve) this.Curve3D.clone());
    }
    if (this.AssociatedGeometry != null) {
      ifcIntersectionCurve.setAssociatedGeometry((com.welvorix.step.core.LIST<IfcPcurve>) this.AssociatedGeometry.clone());
    }
    if (this.MasterRepresentation != null) {
      ifcIntersectionCurve.setMasterRepresentation((IfcPreferredSurfaceCurveRepresentation) this.MasterRepresentation.clone());
    }
    return ifcIntersectionCurve;
  }
  /**
   * Shares the same Curve3D, AssociatedGeometry list and MasterRepresentation objects with the
   * source instead of cloning them.
   */
  public Object shallowCopy() {
    IfcIntersectionCurve ifcIntersectionCurve = new IfcIntersectionCurve();
    if (this.Curve3D != null) {
      ifcIntersectionCurve.setCurve3D(this.Curve3D);
    }
    if (this.AssociatedGeometry != null) {
      ifcIntersectionCurve.setAssociatedGeometry(this.AssociatedGeometry);
    }
    if (this.MasterRepresentation != null) {
      ifcIntersectionCurve.setMasterRepresentation(this.MasterRepresentation);
    }
    return ifcIntersectionCurve;
  }
  public String toString() {
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

  public String getClassName() {
    return "IfcIntersectionCurve";
    }

  /**
   * This class has no inverse attributes, so any name is ignored here, getInverse returns null and
   * hasInverse returns false.
   */
  @Override
  void setInverse(String attributeName, Object value) {
    ;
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
