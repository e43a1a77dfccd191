/*
 * Holds the IFC4x2 geometric representation context: two inherited labels plus dimension count,
 * precision, world coordinate placement and true north, along with two inverse sets that other
 * classes fill. Values arrive through the constructor, setParameters, or initialize from a
 * positional list whose order is fixed by nonInverseAttributes and getNonInverseAttributeClasses,
 * and getStepLine writes them out in that same order. Individual setters notify registered
 * listeners through fireChangeEvent, but the bulk paths do not. clone and shallowCopy build a new
 * instance through the setters and carry over only the six attributes. Other entities refer to
 * this one by its line number through getStepParameter(boolean).
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

import lombok.SneakyThrows;

/**
 * Geometric context of the shape representations of a project. Sub-contexts register themselves
 * in HasSubContexts_Inverse, and coordinate operations whose source is this context in
 * HasCoordinateOperation_Inverse.
 */
public class IfcGeometricRepresentationContext
  extends IfcRepresentationContext
  implements ClassInterface, IfcCoordinateReferenceSystemSelect
{
  /**
   * Order must match getNonInverseAttributeClasses, the indices in initialize and the field order
   * in getStepLine: inherited attributes first, then CoordinateSpaceDimension, Precision,
   * WorldCoordinateSystem, TrueNorth.
   */
  private static final String[] nonInverseAttributes = { "IfcLabel",
                                                         "IfcLabel",
                                                         "IfcDimensionCount",
                                                         "IfcReal",
                                                         "IfcAxis2Placement",
                                                         "IfcDirection" };
  /**
   * Stores the raw parameter list exactly as handed to setStepParameter, without copying it, so
   * later changes to the caller's list show through here.
   */
  private ArrayList<CloneableObject>                    stepParameter         = null;
  private HashSet<ObjectChangeListener>                 listenerList          = null;

  /**
   * Stays 0 until setStepLineNumber is called. It serves as both the "#n= " prefix in getStepLine
   * and the "#n" reference returned by getStepParameter.
   */
  protected int                                         stepLineNumber;

  /**
   * checkDemandedAttributes treats this field and WorldCoordinateSystem as demanded and the other
   * attributes as optional.
   */
  protected IfcDimensionCount                           CoordinateSpaceDimension;

  protected IfcReal                                     Precision;

  protected IfcAxis2Placement                           WorldCoordinateSystem;

  protected IfcDirection                                TrueNorth;

  /**
   * Remains null until another class fills it, and destruct sets it back to null.
   */
  protected SET<IfcGeometricRepresentationSubContext>   HasSubContexts_Inverse;

  protected SET<IfcCoordinateOperation>                 HasCoordinateOperation_Inverse;


  public IfcGeometricRepresentationContext()
  {
  }

  /**
   * Assigns fields directly instead of going through the setters, because a new instance has no
   * listeners to notify.
   */
  public IfcGeometricRepresentationContext(IfcLabel ContextIdentifier,
                                           IfcLabel ContextType,
                                           IfcDimensionCount CoordinateSpaceDimension,
                                           IfcReal Precision,
                                           IfcAxis2Placement WorldCoordinateSystem,
                                           IfcDirection TrueNorth)
  {
    this.ContextIdentifier = ContextIdentifier;
    this.ContextType = ContextType;
    this.CoordinateSpaceDimension = CoordinateSpaceDimension;
    this.Precision = Precision;
    this.WorldCoordinateSystem = WorldCoordinateSystem;
    this.TrueNorth = TrueNorth;
    resolveInverses();
  }

  /**
   * Unlike setCoordinateSpaceDimension and the other single setters, this fires no change event,
   * so listeners are not told about a bulk update.
   */
  public void setParameters(IfcLabel ContextIdentifier,
                            IfcLabel ContextType,
                            IfcDimensionCount CoordinateSpaceDimension,
                            IfcReal Precision,
                            IfcAxis2Placement WorldCoordinateSystem,
                            IfcDirection TrueNorth)
  {
    this.ContextIdentifier = ContextIdentifier;
    this.ContextType = ContextType;
    this.CoordinateSpaceDimension = CoordinateSpaceDimension;
    this.Precision = Precision;
    this.WorldCoordinateSystem = WorldCoordinateSystem;
    this.TrueNorth = TrueNorth;
    resolveInverses();
  }

  /**
   * Expects exactly six entries in nonInverseAttributes order. A wrong type at any index throws
   * ClassCastException, and fewer entries throw IndexOutOfBoundsException.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    // Indices 0 and 1 fill the inherited fields, and indices 2 to 5 fill this class's own
    // attributes.
    this.ContextIdentifier = (IfcLabel) parameters.get(0);
    this.ContextType = (IfcLabel) parameters.get(1);
    this.CoordinateSpaceDimension = (IfcDimensionCount) parameters.get(2);
    this.Precision = (IfcReal) parameters.get(3);
    this.WorldCoordinateSystem = (IfcAxis2Placement) parameters.get(4);
    this.TrueNorth = (IfcDirection) parameters.get(5);
    resolveInverses();
  }

  void destruct()
  {
    // The superclass runs first. Afterwards the inverse getters return null and fireChangeEvent
    // does nothing until a listener is added again.
    super.destruct();
    this.listenerList = null;
    this.HasSubContexts_Inverse = null;
    this.HasCoordinateOperation_Inverse = null;
  }

  /**
   * None of the six attributes points at an entity with an inverse, so there is nothing to
   * register.
   */
  private void resolveInverses()
  {
  }

  String[] getNonInverseAttributeTypes()
  {
    // Returns the shared static array itself, so a caller that writes into it changes the
    // attribute order for every instance.
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses()
  {
    // Builds a new array on each call, index-aligned with nonInverseAttributes.
    return new Class<?>[] { IfcLabel.class,
                            IfcLabel.class,
                            IfcDimensionCount.class,
                            IfcReal.class,
                            IfcAxis2Placement.class,
                            IfcDirection.class };
  }

  /**
   * Empty here; IfcGeometricRepresentationSubContext overrides it to write four attributes as "*".
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // A fresh empty set is built on each call, and getStepLine calls this once per attribute, six
    // times per line.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Each attribute is written as "*" if listed as redefined-derived, as its own step parameter if
   * set, and as "$" if null. For line 3 with no identifier, placement #2 and no true north, this
   * gives "#3= IFCGEOMETRICREPRESENTATIONCONTEXT($,<type>,<dim>,<precision>,#2,$);".
   */
  public String getStepLine()
  {
    // With a stepLineNumber that was never set, the line starts "#0= ".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString += "IFCGEOMETRICREPRESENTATIONCONTEXT(";
    if (getRedefinedDerivedAttributeTypes().contains("ContextIdentifier"))
    {
      stepString += "*,";
    }
    else if (ContextIdentifier != null)
    {
      // The flag is true only when the declared attribute type is a Java interface.
      stepString += ((RootInterface) ContextIdentifier).getStepParameter(IfcLabel.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    if (getRedefinedDerivedAttributeTypes().contains("ContextType"))
    {
      stepString += "*,";
    }
    else if (ContextType != null)
    {
      stepString += ((RootInterface) ContextType).getStepParameter(IfcLabel.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    if (getRedefinedDerivedAttributeTypes().contains("CoordinateSpaceDimension"))
    {
      stepString += "*,";
    }
    else if (CoordinateSpaceDimension != null)
    {
      stepString += ((RootInterface) CoordinateSpaceDimension).getStepParameter(IfcDimensionCount.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    if (getRedefinedDerivedAttributeTypes().contains("Precision"))
    {
      stepString += "*,";
    }
    else if (Precision != null)
    {
      stepString += ((RootInterface) Precision).getStepParameter(IfcReal.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    if (getRedefinedDerivedAttributeTypes().contains("WorldCoordinateSystem"))
    {
      stepString += "*,";
    }
    else if (WorldCoordinateSystem != null)
    {
      stepString += ((RootInterface) WorldCoordinateSystem).getStepParameter(IfcAxis2Placement.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    if (getRedefinedDerivedAttributeTypes().contains("TrueNorth"))
    {
      // The last attribute closes the entity with ");" instead of the trailing comma used by the
      // five before it.
      stepString += "*);";
    }
    else if (TrueNorth != null)
    {
      stepString += ((RootInterface) TrueNorth).getStepParameter(IfcDirection.class.isInterface()) + ");";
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

  public void setCoordinateSpaceDimension(IfcDimensionCount CoordinateSpaceDimension)
  {
    this.CoordinateSpaceDimension = CoordinateSpaceDimension;
    fireChangeEvent();
  }

  public IfcDimensionCount getCoordinateSpaceDimension()
  {
    return CoordinateSpaceDimension;
  }

  public void setPrecision(IfcReal Precision)
  {
    this.Precision = Precision;
    fireChangeEvent();
  }

  public IfcReal getPrecision()
  {
    return Precision;
  }

  public void setWorldCoordinateSystem(IfcAxis2Placement WorldCoordinateSystem)
  {
    this.WorldCoordinateSystem = WorldCoordinateSystem;
    fireChangeEvent();
  }

  public IfcAxis2Placement getWorldCoordinateSystem()
  {
    return WorldCoordinateSystem;
  }

  public void setTrueNorth(IfcDirection TrueNorth)
  {
    this.TrueNorth = TrueNorth;
    fireChangeEvent();
  }

  public IfcDirection getTrueNorth()
  {
    return TrueNorth;
  }

  /**
   * Null when no sub-context ever registered, otherwise a new SET built from the field.
   */
  public SET<IfcGeometricRepresentationSubContext> getHasSubContexts_Inverse()
  {
    if (HasSubContexts_Inverse != null)
    {
      return new SET<IfcGeometricRepresentationSubContext>(HasSubContexts_Inverse);
    }
    return null;
  }

  /**
   * Uses the same null-or-new-SET pattern as getHasSubContexts_Inverse. A null result means no
   * coordinate operation has registered.
   */
  public SET<IfcCoordinateOperation> getHasCoordinateOperation_Inverse()
  {
    if (HasCoordinateOperation_Inverse != null)
    {
      return new SET<IfcCoordinateOperation>(HasCoordinateOperation_Inverse);
    }
    return null;
  }

  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();

    // ContextIdentifier, ContextType, Precision and TrueNorth are optional. A null value for
    // either demanded attribute is recorded as false.
    report.addDemandedAttribute("CoordinateSpaceDimension", (CoordinateSpaceDimension != null) ? true : false);
    // The report holds exactly these two entries. For example, a context with a dimension count
    // but no placement reports true and false.
    report.addDemandedAttribute("WorldCoordinateSystem", (WorldCoordinateSystem != null) ? true : false);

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
      // Initial capacity 1 with load factor 1.0 keeps the set small for the common single-listener
      // case. Adding the same listener twice leaves one entry.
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
    // Resetting to null once the set is empty keeps the null check in fireChangeEvent as the only
    // test needed for "no listeners".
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
    // Iterates over a copy, so a listener that adds or removes listeners during notification does
    // not cause a ConcurrentModificationException on the set.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Lombok's SneakyThrows lets a checked exception from an attribute's clone pass through even
   * though clone declares none.
   */
  @SneakyThrows
  public Object clone()
  {
    IfcGeometricRepresentationContext ifcGeometricRepresentationContext = new IfcGeometricRepresentationContext();
    if (ContextIdentifier != null)
    {
      ifcGeometricRepresentationContext.setContextIdentifier((IfcLabel) ContextIdentifier.clone());
    }
    if (ContextType != null)
    {
      ifcGeometricRepresentationContext.setContextType((IfcLabel) ContextType.clone());
    }
    if (CoordinateSpaceDimension != null)
    {
      ifcGeometricRepresentationContext.setCoordinateSpaceDimension((IfcDimensionCount) CoordinateSpaceDimension.clone());
    }
    if (Precision != null)
    {
      ifcGeometricRepresentationContext.setPrecision((IfcReal) Precision.clone());
    }
    if (WorldCoordinateSystem != null)
    {
      ifcGeometricRepresentationContext.setWorldCoordinateSystem((IfcAxis2Placement) WorldCoordinateSystem.clone());
    }
    if (TrueNorth != null)
    {
      ifcGeometricRepresentationContext.setTrueNorth((IfcDirection) TrueNorth.clone());
    }
    return ifcGeometricRepresentationContext;
  }

  public Object shallowCopy()
  {
    // The copy shares the same attribute objects, so a change made inside one of them is seen by
    // both. Replacing an attribute through a setter affects only the instance it is called on.
    IfcGeometricRepresentationContext ifcGeometricRepresentationContext = new IfcGeometricRepresentationContext();
    if (ContextIdentifier != null)
    {
      ifcGeometricRepresentationContext.setContextIdentifier((IfcLabel) ContextIdentifier);
    }
    if (ContextType != null)
    {
      ifcGeometricRepresentationContext.setContextType((IfcLabel) ContextType);
    }
    if (CoordinateSpaceDimension != null)
    {
      ifcGeometricRepresentationContext.setCoordinateSpaceDimension((IfcDimensionCount) CoordinateSpaceDimension);
    }
    if (Precision != null)
    {
      ifcGeometricRepresentationContext.setPrecision((IfcReal) Precision);
    }
    if (WorldCoordinateSystem != null)
    {
      ifcGeometricRepresentationContext.setWorldCoordinateSystem((IfcAxis2Placement) WorldCoordinateSystem);
    }
    if (TrueNorth != null)
    {
      ifcGeometricRepresentationContext.setTrueNorth((IfcDirection) TrueNorth);
    }
    return ifcGeometricRepresentationContext;
  }

  /**
   * Example: "#3 IfcGeometricRepresentationContext".
   */
  public String toString()
  {
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName()
  {
    return "IfcGeometricRepresentationContext";
  }

  /**
   * Ignores every name and value, which matches hasInverse answering false for all names.
   */
  void setInverse(String attributeName, Object value)
  {
  }

  Object getInverse(String attributeName)
  {
    return null;
  }

  /**
   * The inverse sets are written directly by IfcGeometricRepresentationSubContext and
   * IfcCoordinateOperation, not looked up by name.
   */
  boolean hasInverse(String attributeName)
  {
    return false;
  }
}
