/*
 * Models a geometric representation sub-context as a STEP entity and writes it as one
 * IFCGEOMETRICREPRESENTATIONSUBCONTEXT line. It inherits the six context attributes and adds a
 * parent context, a target scale, a target view and a user-defined view label. Attributes arrive
 * through the full constructor, setParameters or initialize, which reads a ten-entry parameter
 * list in nonInverseAttributes order. Each of these calls resolveInverses to enter this object
 * into the parent's HasSubContexts_Inverse set. setParentContext keeps that set in step by
 * removing this object from the old parent before adding it to the new one, and the setters
 * declared here notify registered ObjectChangeListeners after each change.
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

public class IfcGeometricRepresentationSubContext
  extends IfcGeometricRepresentationContext
  implements ClassInterface
{
  /**
   * Declared STEP types of the ten explicit attributes, in file order; entry i names the type read
   * from parameters.get(i) in initialize and lines up with entry i of
   * getNonInverseAttributeClasses.
   */
  private static final String[] nonInverseAttributes = { "IfcLabel",
                                                         "IfcLabel",
                                                         "IfcDimensionCount",
                                                         "IfcReal",
                                                         "IfcAxis2Placement",
                                                         "IfcDirection",
                                                         "IfcGeometricRepresentationContext",
                                                         "IfcPositiveRatioMeasure",
                                                         "IfcGeometricProjectionEnum",
                                                         "IfcLabel" };
  /**
   * Raw parameter list as handed to setStepParameter; within this class it is only stored and
   * returned.
   */
  private ArrayList<CloneableObject>                    stepParameter         = null;
  /**
   * Created on the first addObjectChangeListener and reset to null when the last listener leaves,
   * so an object without listeners carries no set.
   */
  private HashSet<ObjectChangeListener>                 listenerList          = null;

  /**
   * Number written after '#' by getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int                                         stepLineNumber;

  /**
   * Besides this field, the parent also holds this object in its HasSubContexts_Inverse set, so
   * the two are changed together through setParentContext.
   */
  protected IfcGeometricRepresentationContext           ParentContext;

  protected IfcPositiveRatioMeasure                     TargetScale;

  protected IfcGeometricProjectionEnum                  TargetView;

  protected IfcLabel                                    UserDefinedTargetView;


  /**
   * Leaves every attribute null and registers with no parent; clone and shallowCopy start from
   * here and fill attributes through setters.
   */
  public IfcGeometricRepresentationSubContext()
  {
  }

  /**
   * Assigns all ten attributes, then adds this object to ParentContext's sub-context set; no
   * change event fires, as no listener can be registered yet.
   */
  public IfcGeometricRepresentationSubContext(IfcLabel ContextIdentifier,
                                              IfcLabel ContextType,
                                              IfcDimensionCount CoordinateSpaceDimension,
                                              IfcReal Precision,
                                              IfcAxis2Placement WorldCoordinateSystem,
                                              IfcDirection TrueNorth,
                                              IfcGeometricRepresentationContext ParentContext,
                                              IfcPositiveRatioMeasure TargetScale,
                                              IfcGeometricProjectionEnum TargetView,
                                              IfcLabel UserDefinedTargetView)
  {
    this.ContextIdentifier = ContextIdentifier;
    this.ContextType = ContextType;
    this.CoordinateSpaceDimension = CoordinateSpaceDimension;
    this.Precision = Precision;
    this.WorldCoordinateSystem = WorldCoordinateSystem;
    this.TrueNorth = TrueNorth;
    this.ParentContext = ParentContext;
    this.TargetScale = TargetScale;
    this.TargetView = TargetView;
    this.UserDefinedTargetView = UserDefinedTargetView;
    resolveInverses();
  }

  /**
   * Overwrites all ten attributes at once and adds this object to the given parent's sub-context
   * set; unlike the single setters it fires no change event.
   */
  public void setParameters(IfcLabel ContextIdentifier,
                            IfcLabel ContextType,
                            IfcDimensionCount CoordinateSpaceDimension,
                            IfcReal Precision,
                            IfcAxis2Placement WorldCoordinateSystem,
                            IfcDirection TrueNorth,
                            IfcGeometricRepresentationContext ParentContext,
                            IfcPositiveRatioMeasure TargetScale,
                            IfcGeometricProjectionEnum TargetView,
                            IfcLabel UserDefinedTargetView)
  {
    this.ContextIdentifier = ContextIdentifier;
    this.ContextType = ContextType;
    this.CoordinateSpaceDimension = CoordinateSpaceDimension;
    this.Precision = Precision;
    this.WorldCoordinateSystem = WorldCoordinateSystem;
    this.TrueNorth = TrueNorth;
    this.ParentContext = ParentContext;
    this.TargetScale = TargetScale;
    this.TargetView = TargetView;
    this.UserDefinedTargetView = UserDefinedTargetView;
    resolveInverses();
  }

  /**
   * Reads the list by position, 0 to 9, in nonInverseAttributes order; a list with fewer than ten
   * entries throws IndexOutOfBoundsException, and an entry of another type throws
   * ClassCastException at its cast.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    this.ContextIdentifier = (IfcLabel) parameters.get(0);
    this.ContextType = (IfcLabel) parameters.get(1);
    this.CoordinateSpaceDimension = (IfcDimensionCount) parameters.get(2);
    this.Precision = (IfcReal) parameters.get(3);
    this.WorldCoordinateSystem = (IfcAxis2Placement) parameters.get(4);
    this.TrueNorth = (IfcDirection) parameters.get(5);
    this.ParentContext = (IfcGeometricRepresentationContext) parameters.get(6);
    this.TargetScale = (IfcPositiveRatioMeasure) parameters.get(7);
    this.TargetView = (IfcGeometricProjectionEnum) parameters.get(8);
    this.UserDefinedTargetView = (IfcLabel) parameters.get(9);
    resolveInverses();
  }

  /**
   * The superclass cleans up first; then all listeners are dropped so none is notified afterwards.
   */
  void destruct()
  {
    super.destruct();
    this.listenerList = null;
  }

  /**
   * Creates the parent's HasSubContexts_Inverse set on demand and then adds this object; with a
   * null parent nothing happens.
   */
  private void resolveInverses()
  {
    if (this.ParentContext != null)
    {
      if (this.ParentContext.HasSubContexts_Inverse == null)
      {
        this.ParentContext.HasSubContexts_Inverse = new SET<IfcGeometricRepresentationSubContext>();
      }
      this.ParentContext.HasSubContexts_Inverse.add(this);
    }
  }

  /**
   * Returns the shared static array itself, not a copy.
   */
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  /**
   * Builds a fresh array on each call, parallel to nonInverseAttributes.
   */
  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class<?>[] { IfcLabel.class,
                            IfcLabel.class,
                            IfcDimensionCount.class,
                            IfcReal.class,
                            IfcAxis2Placement.class,
                            IfcDirection.class,
                            IfcGeometricRepresentationContext.class,
                            IfcPositiveRatioMeasure.class,
                            IfcGeometricProjectionEnum.class,
                            IfcLabel.class };
  }

  /**
   * Names the four inherited attributes this entity redefines as derived; getStepLine writes '*'
   * for each of them whatever the field holds. A new set is built on every call, and getStepLine
   * makes ten such calls.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    redefinedDerivedAttributes.add("WorldCoordinateSystem");
    redefinedDerivedAttributes.add("CoordinateSpaceDimension");
    redefinedDerivedAttributes.add("TrueNorth");
    redefinedDerivedAttributes.add("Precision");
    return redefinedDerivedAttributes;
  }

  /**
   * Each attribute becomes '*' if redefined, the attribute's own getStepParameter text if set, or
   * '$' if null, joined by commas in nonInverseAttributes order. For example, with stepLineNumber
   * 12, a parent that writes itself as #5 and every other attribute null, the result is #12=
   * IFCGEOMETRICREPRESENTATIONSUBCONTEXT($,$,*,*,*,*,#5,$,$,$);
   */
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString += "IFCGEOMETRICREPRESENTATIONSUBCONTEXT(";
    if (getRedefinedDerivedAttributeTypes().contains("ContextIdentifier"))
    {
      stepString += "*,";
    }
    else if (ContextIdentifier != null)
    {
      // The flag passed is whether the declared attribute type is a Java interface; the callee
      // receives it as isSelectType, which for an enum type such as IfcGlobalOrLocalEnum adds the
      // type-name wrapper.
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
    // With this class's redefined set this branch is taken, so a stored CoordinateSpaceDimension
    // does not reach the line; the same holds for Precision, WorldCoordinateSystem and TrueNorth
    // below.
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
      stepString += "*,";
    }
    else if (TrueNorth != null)
    {
      stepString += ((RootInterface) TrueNorth).getStepParameter(IfcDirection.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    if (getRedefinedDerivedAttributeTypes().contains("ParentContext"))
    {
      stepString += "*,";
    }
    else if (ParentContext != null)
    {
      stepString += ((RootInterface) ParentContext).getStepParameter(IfcGeometricRepresentationContext.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    if (getRedefinedDerivedAttributeTypes().contains("TargetScale"))
    {
      stepString += "*,";
    }
    else if (TargetScale != null)
    {
      stepString += ((RootInterface) TargetScale).getStepParameter(IfcPositiveRatioMeasure.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    if (getRedefinedDerivedAttributeTypes().contains("TargetView"))
    {
      stepString += "*,";
    }
    else if (TargetView != null)
    {
      stepString += ((RootInterface) TargetView).getStepParameter(IfcGeometricProjectionEnum.class.isInterface()) + ",";
    }
    else
    {
      stepString += "$,";
    }
    // The last attribute closes the parameter list with ');' instead of a comma.
    if (getRedefinedDerivedAttributeTypes().contains("UserDefinedTargetView"))
    {
      stepString += "*);";
    }
    else if (UserDefinedTargetView != null)
    {
      stepString += ((RootInterface) UserDefinedTargetView).getStepParameter(IfcLabel.class.isInterface()) + ");";
    }
    else
    {
      stepString += "$);";
    }
    return stepString;
  }

  /**
   * An entity is referenced by its line number, e.g. #12, so isSelectType plays no part.
   */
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

  /**
   * Order matters: the old parent must lose this object before the field is replaced, or its
   * HasSubContexts_Inverse set would keep an entry for a sub-context that no longer points to it;
   * passing null only detaches.
   */
  public void setParentContext(IfcGeometricRepresentationContext ParentContext)
  {
    synchronizeInversesRemoveParentContext(this.ParentContext);
    this.ParentContext = ParentContext;
    synchronizeInversesAddParentContext(this.ParentContext);
    fireChangeEvent();
  }

  public IfcGeometricRepresentationContext getParentContext()
  {
    return ParentContext;
  }

  /**
   * Same on-demand set creation as resolveInverses, but for the parent passed in.
   */
  private void synchronizeInversesAddParentContext(IfcGeometricRepresentationContext ParentContext)
  {
    if (ParentContext != null)
    {
      if (ParentContext.HasSubContexts_Inverse == null)
      {
        ParentContext.HasSubContexts_Inverse = new SET<IfcGeometricRepresentationSubContext>();
      }
      ParentContext.HasSubContexts_Inverse.add(this);
    }
  }

  /**
   * A null parent, or a parent that never had a set, needs no removal.
   */
  private void synchronizeInversesRemoveParentContext(IfcGeometricRepresentationContext ParentContext)
  {
    if (ParentContext != null && ParentContext.HasSubContexts_Inverse != null)
    {
      ParentContext.HasSubContexts_Inverse.remove(this);
    }
  }

  public void setTargetScale(IfcPositiveRatioMeasure TargetScale)
  {
    this.TargetScale = TargetScale;
    fireChangeEvent();
  }

  public IfcPositiveRatioMeasure getTargetScale()
  {
    return TargetScale;
  }

  public void setTargetView(IfcGeometricProjectionEnum TargetView)
  {
    this.TargetView = TargetView;
    fireChangeEvent();
  }

  public IfcGeometricProjectionEnum getTargetView()
  {
    return TargetView;
  }

  public void setUserDefinedTargetView(IfcLabel UserDefinedTargetView)
  {
    this.UserDefinedTargetView = UserDefinedTargetView;
    fireChangeEvent();
  }

  public IfcLabel getUserDefinedTargetView()
  {
    return UserDefinedTargetView;
  }

  /**
   * ParentContext and TargetView are the demanded attributes here, each reported present when
   * non-null; a sub-context with a parent but no target view reports TargetView missing.
   */
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();

    report.addDemandedAttribute("ParentContext", (ParentContext != null) ? true : false);
    report.addDemandedAttribute("TargetView", (TargetView != null) ? true : false);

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

  /**
   * A set starting at capacity 1 with load factor 1.0 is made on first use; adding the same
   * listener twice still leaves one entry.
   */
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
    }
    listenerList.add(listener);
  }

  /**
   * Resetting to null once empty keeps the rule that an existing listener set is never empty.
   */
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

  /**
   * Iterates over a copy, so a listener may add or remove listeners during its callback without a
   * ConcurrentModificationException.
   */
  protected void fireChangeEvent()
  {
    if (listenerList == null)
    {
      return;
    }
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  @SneakyThrows
  public Object clone()
  {
    IfcGeometricRepresentationSubContext ifcGeometricRepresentationSubContext = new IfcGeometricRepresentationSubContext();
    if (ContextIdentifier != null)
    {
      ifcGeometricRepresentationSubContext.setContextIdentifier((IfcLabel) ContextIdentifier.clone());
    }
    if (ContextType != null)
    {
      ifcGeometricRepresentationSubContext.setContextType((IfcLabel) ContextType.clone());
    }
    if (CoordinateSpaceDimension != null)
    {
      ifcGeometricRepresentationSubContext.setCoordinateSpaceDimension((IfcDimensionCount) CoordinateSpaceDimension.clone());
    }
    if (Precision != null)
    {
      ifcGeometricRepresentationSubContext.setPrecision((IfcReal) Precision.clone());
    }
    if (WorldCoordinateSystem != null)
    {
      ifcGeometricRepresentationSubContext.setWorldCoordinateSystem((IfcAxis2Placement) WorldCoordinateSystem.clone());
    }
    if (TrueNorth != null)
    {
      ifcGeometricRepresentationSubContext.setTrueNorth((IfcDirection) TrueNorth.clone());
    }
    if (ParentContext != null)
    {
      ifcGeometricRepresentationSubContext.setParentContext((IfcGeometricRepresentationContext) ParentContext.clone());
    }
    if (TargetScale != null)
    {
      ifcGeometricRepresentationSubContext.setTargetScale((IfcPositiveRatioMeasure) TargetScale.clone());
    }
    if (TargetView != null)
    {
      ifcGeometricRepresentationSubContext.setTargetView((IfcGeometricProjectionEnum) TargetView.clone());
    }
    if (UserDefinedTargetView != null)
    {
      ifcGeometricRepresentationSubContext.setUserDefinedTargetView((IfcLabel) UserDefinedTargetView.clone());
    }
    return ifcGeometricRepresentationSubContext;
  }

  /**
   * Copies attribute references only; because setParentContext is used, the copy also joins the
   * same parent's HasSubContexts_Inverse set as this object.
   */
  public Object shallowCopy()
  {
    IfcGeometricRepresentationSubContext ifcGeometricRepresentationSubContext = new IfcGeometricRepresentationSubContext();
    if (ContextIdentifier != null)
    {
      ifcGeometricRepresentationSubContext.setContextIdentifier((IfcLabel) ContextIdentifier);
    }
    if (ContextType != null)
    {
      ifcGeometricRepresentationSubContext.setContextType((IfcLabel) ContextType);
    }
    if (CoordinateSpaceDimension != null)
    {
      ifcGeometricRepresentationSubContext.setCoordinateSpaceDimension((IfcDimensionCount) CoordinateSpaceDimension);
    }
    if (Precision != null)
    {
      ifcGeometricRepresentationSubContext.setPrecision((IfcReal) Precision);
    }
    if (WorldCoordinateSystem != null)
    {
      ifcGeometricRepresentationSubContext.setWorldCoordinateSystem((IfcAxis2Placement) WorldCoordinateSystem);
    }
    if (TrueNorth != null)
    {
      ifcGeometricRepresentationSubContext.setTrueNorth((IfcDirection) TrueNorth);
    }
    if (ParentContext != null)
    {
      ifcGeometricRepresentationSubContext.setParentContext((IfcGeometricRepresentationContext) ParentContext);
    }
    if (TargetScale != null)
    {
      ifcGeometricRepresentationSubContext.setTargetScale((IfcPositiveRatioMeasure) TargetScale);
    }
    if (TargetView != null)
    {
      ifcGeometricRepresentationSubContext.setTargetView((IfcGeometricProjectionEnum) TargetView);
    }
    if (UserDefinedTargetView != null)
    {
      ifcGeometricRepresentationSubContext.setUserDefinedTargetView((IfcLabel) UserDefinedTargetView);
    }
    return ifcGeometricRepresentationSubContext;
  }

  public String toString()
  {
    // Gives, for example, #12 IfcGeometricRepresentationSubContext.
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName()
  {
    return "IfcGeometricRepresentationSubContext";
  }

  /**
   * This class handles no inverse attribute by name, so setInverse ignores every name, getInverse
   * returns null and hasInverse returns false.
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
}
