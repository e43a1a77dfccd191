/*
 * Models a geometric set entity whose only attribute is a set of geometric elements, written to
 * STEP as one IFCGEOMETRICSET line. Elements is filled by the constructor, setParameters or
 * initialize, or changed piecemeal by the add, remove and clear methods, which create the set on
 * demand and notify change listeners afterwards. getElements hands out a copy, so callers change
 * the stored set only through these methods. No inverse links are kept, so resolveInverses does
 * nothing.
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

public class IfcGeometricSet
  extends IfcGeometricRepresentationItem
  implements ClassInterface
{
  private static final String[] nonInverseAttributes = { "SET<IfcGeometricSetSelect>" };
  private ArrayList<CloneableObject>                    stepParameter         = null;
  private HashSet<ObjectChangeListener>                 listenerList          = null;

  protected int                                         stepLineNumber;


  /**
   * Null until assigned; setElements, setParameters and the constructor store the given set itself
   * rather than a copy.
   */
  protected SET<IfcGeometricSetSelect>                  Elements;

  public IfcGeometricSet()
  {
  }

  public IfcGeometricSet(SET<IfcGeometricSetSelect> Elements)
  {
    this.Elements = Elements;
    resolveInverses();
  }

  public void setParameters(SET<IfcGeometricSetSelect> Elements)
  {
    this.Elements = Elements;
    resolveInverses();
  }

  void initialize(ArrayList<CloneableObject> parameters)
  {
    // The generic cast is unchecked at run time, so only an entry that is not a SET fails here;
    // members of a wrong type surface later.
    this.Elements = (SET<IfcGeometricSetSelect>) parameters.get(0);
    resolveInverses();
  }

  void destruct()
  {
    super.destruct();
    this.listenerList = null;
  }

  private void resolveInverses()
  {
  }

  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class<?>[] { SET.class };
  }

  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString += "IFCGEOMETRICSET(";
    if (getRedefinedDerivedAttributeTypes().contains("Elements"))
    {
      stepString += "*);";
    }
    else if (Elements != null)
    {
      // The set writes its own text; the flag is whether IfcGeometricSetSelect is a Java
      // interface.
      stepString += ((RootInterface) Elements).getStepParameter(IfcGeometricSetSelect.class.isInterface()) + ");";
    }
    else
    {
      stepString += "$);";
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

  public void setElements(SET<IfcGeometricSetSelect> Elements)
  {
    this.Elements = Elements;
    fireChangeEvent();
  }

  /**
   * Returns a new SET built from the stored one, so changes to the result leave this object
   * untouched; a null set stays null.
   */
  public SET<IfcGeometricSetSelect> getElements()
  {
    if (Elements != null)
    {
      return new SET<IfcGeometricSetSelect>(Elements);
    }
    else
    {
      return null;
    }
  }

  /**
   * Creates the set on the first add, so adding to a fresh object works without setElements.
   */
  public void addElements(IfcGeometricSetSelect Elements)
  {
    if (this.Elements == null)
    {
      this.Elements = new SET<IfcGeometricSetSelect>();
    }
    this.Elements.add(Elements);
    fireChangeEvent();
  }

  public void addAllElements(Collection<IfcGeometricSetSelect> Elements)
  {
    if (this.Elements == null)
    {
      this.Elements = new SET<IfcGeometricSetSelect>();
    }
    this.Elements.addAll(Elements);
    fireChangeEvent();
  }

  /**
   * Empties the set but keeps it, so Elements stays non-null afterwards; with a null set no event
   * fires.
   */
  public void clearElements()
  {
    if (Elements != null)
    {
      Elements.clear();
      fireChangeEvent();
    }
  }

  /**
   * Fires a change event whenever the set exists, even if the element was not in it.
   */
  public void removeElements(IfcGeometricSetSelect Elements)
  {
    if (this.Elements != null)
    {
      this.Elements.remove(Elements);
      fireChangeEvent();
    }
  }

  public void removeAllElements(Collection<IfcGeometricSetSelect> Elements)
  {
    if (this.Elements != null)
    {
      this.Elements.removeAll(Elements);
      fireChangeEvent();
    }
  }

  /**
   * Elements is the demanded attribute; an empty but non-null set still counts as present.
   */
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();

    report.addDemandedAttribute("Elements", (Elements != null) ? true : false);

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
    if (listenerList == null)
    {
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
    }
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      return;
    }
    listenerList.remove(listener);
    if (listenerList.size() == 0)
    {
      listenerList = null;
    }
  }

  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  protected void fireChangeEvent()
  {
    if (listenerList == null)
    {
      return;
    }
    // Iterates over a copy so listeners may change the listener set during the callback.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Stores a clone of the set through setElements; how deep that clone goes is up to SET.clone.
   */
  public Object clone()
  {
    IfcGeometricSet ifcGeometricSet = new IfcGeometricSet();
    if (Elements != null)
    {
      ifcGeometricSet.setElements((SET<IfcGeometricSetSelect>) Elements.clone());
    }
    return ifcGeometricSet;
  }

  /**
   * The copy shares the very same SET instance, so adding to one adds to the other.
   */
  public Object shallowCopy()
  {
    IfcGeometricSet ifcGeometricSet = new IfcGeometricSet();
    if (Elements != null)
    {
      ifcGeometricSet.setElements((SET<IfcGeometricSetSelect>) Elements);
    }
    return ifcGeometricSet;
  }

  public String toString()
  {
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName()
  {
    return "IfcGeometricSet";
  }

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
}
