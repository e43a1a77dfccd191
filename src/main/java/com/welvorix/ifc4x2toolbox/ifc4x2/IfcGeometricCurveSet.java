/*
 * Models a STEP entity with a single attribute, the inherited Elements set, and writes it as one
 * STEP data line. Elements comes from the constructor or from position 0 of a parsed list in
 * initialize, and resolveInverses has nothing to register for it. getStepLine writes "#n=
 * IFCGEOMETRICCURVESET(...);" while other lines point at this object through getStepParameter as
 * "#n". Listeners added with addObjectChangeListener are kept in a set that exists only while it
 * is non-empty and are notified from a copy of it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcGeometricCurveSet
extends IfcGeometricSet
implements ClassInterface
{

  /**
   * Single entry matching parameters.get(0) in initialize and the single class in
   * getNonInverseAttributeClasses.
   */
  private static final String[] nonInverseAttributes = {
    "SET<IfcGeometricSetSelect>"
	};

  private java.util.ArrayList<CloneableObject> stepParameter = null;
  private java.util.HashSet<ObjectChangeListener> listenerList = null;

  protected int stepLineNumber;

  public IfcGeometricCurveSet()
  {
  }

  /**
   * Assigns Elements and then calls resolveInverses, which does nothing for this class.
   */
  public IfcGeometricCurveSet(
    SET<IfcGeometricSetSelect> Elements
  )
  {
    this.Elements = Elements;
    resolveInverses();
  }

  /**
   * Needs at least one entry; the unchecked cast does not verify element types, so wrong members
   * surface only when the set is used.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    Elements = (SET<IfcGeometricSetSelect>)parameters.get(0);
     resolveInverses();
  }

  void destruct()
  {
    super.destruct();
    this.listenerList = null;
  }

  /**
   * Empty because Elements sets up no implicit back-references on its members.
   */
  private void resolveInverses()
  {
  }

  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class<?>[] {
      SET.class
		};
  }

  /**
   * Always empty here, so Elements is never written as "*" by getStepLine.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Example: with stepLineNumber 7 and Elements null the result is "#7= IFCGEOMETRICCURVESET($);".
   */
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCGEOMETRICCURVESET(");

    if (this.getRedefinedDerivedAttributeTypes().contains("Elements"))
      stepString = stepString.concat("*);");
    else
      if (Elements!= null)
      {
        // The set receives the isInterface() flag of its declared element type and writes its
        // members with it.
        stepString = stepString.concat(
          ((RootInterface)Elements).getStepParameter(
          IfcGeometricSetSelect.class.isInterface()) + ");");
      }
      else
      {
        stepString = stepString.concat("$);");
      }


    return stepString;
  }

  public String getStepParameter(boolean isSelectType)
  {
    return "#" + this.stepLineNumber;
  }

  public int getStepLineNumber()
  {
    return this.stepLineNumber;
  }

  void setStepLineNumber(int number)
  {
    this.stepLineNumber = number;
  }

  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    // Elements is the only demanded attribute; a null set records false in the report.
    report.addDemandedAttribute("Elements", Elements!= null);
    return report;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    this.stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter()
  {
    return this.stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if (this.listenerList == null)
    {
      // Capacity 1 with load factor 1; duplicates of one listener collapse into one entry.
      this.listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1);
    }
    this.listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (this.listenerList == null)
    {
      return;
    }
    this.listenerList.remove(listener);
    // Returning to null when empty lets fireChangeEvent stop at its first check.
    if (this.listenerList.size() == 0)
    {
      this.listenerList = null;
    }
  }

  public void removeAllObjectChangeListeners()
  {
    this.listenerList = null;
  }

  protected void fireChangeEvent()
  {
    if (this.listenerList == null)
    {
      return;
    }
    // Loops over a copy so listeners may register or unregister others while being notified.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  public Object clone()
  {
    // The clone has stepLineNumber 0 and no listeners; only Elements is copied, through its own
    // clone.
    IfcGeometricCurveSet ifcGeometricCurveSet = new IfcGeometricCurveSet();
    if (this.Elements!= null)
      ifcGeometricCurveSet.setElements((SET<IfcGeometricSetSelect>)this.Elements.clone());
    return ifcGeometricCurveSet;
  }

  public Object shallowCopy()
  {
    // Shares the same Elements set instance, so adding or removing members affects both objects.
    IfcGeometricCurveSet ifcGeometricCurveSet = new IfcGeometricCurveSet();
    if (this.Elements!= null)
      ifcGeometricCurveSet.setElements(this.Elements);
    return ifcGeometricCurveSet;
  }

  public String toString()
  {
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName()
  {
      return "IfcGeometricCurveSet";
  }

  /**
   * No inverse attributes here: setInverse ignores every name, getInverse returns null and
   * hasInverse returns false.
   */
  void setInverse(String attributeName, Object value)
  {
  }

  Object getInverse(String attributeName)
  {
    return null;
  }

  boolean hasInverse(String attributeName)
  {
    return false;
  }

} // end of IfcGeometricCurveSet
