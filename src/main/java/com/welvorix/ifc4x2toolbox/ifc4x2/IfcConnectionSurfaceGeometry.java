/*
 * Models a connection geometry given by two surfaces, one on the relating element and one on the
 * related element, and writes it as a STEP entity line. A reader fills the attributes through
 * initialize from a parsed parameter list, while code builds instances through the constructors,
 * setParameters or the setters. The step line number set by setStepLineNumber is used both in the
 * entity's own line and wherever another entity refers to it. Only the two setters notify the
 * lazily created listener set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcConnectionSurfaceGeometry extends IfcConnectionGeometry implements ClassInterface
{
  /**
   * Type names of the two stored attributes, in attribute order; getNonInverseAttributeClasses
   * lists the matching classes in the same order.
   */
  private static final String[] nonInverseAttributes = {"IfcSurfaceOrFaceSurface", "IfcSurfaceOrFaceSurface"};
  
  // step data
  private ArrayList<CloneableObject> stepParameter = null;
  protected int stepLineNumber;

  // non inverse attributes
  protected IfcSurfaceOrFaceSurface SurfaceOnRelatingElement;

  protected IfcSurfaceOrFaceSurface SurfaceOnRelatedElement;
  
  
  public IfcConnectionSurfaceGeometry()
  {
  }
  
  
  public IfcConnectionSurfaceGeometry(IfcSurfaceOrFaceSurface SurfaceOnRelatingElement, IfcSurfaceOrFaceSurface SurfaceOnRelatedElement)
  {
    this.SurfaceOnRelatingElement = SurfaceOnRelatingElement;
    this.SurfaceOnRelatedElement = SurfaceOnRelatedElement;
    resolveInverses();
  }
  
  
  public void setParameters(IfcSurfaceOrFaceSurface SurfaceOnRelatingElement, IfcSurfaceOrFaceSurface SurfaceOnRelatedElement)
  {
    this.SurfaceOnRelatingElement = SurfaceOnRelatingElement;
    this.SurfaceOnRelatedElement = SurfaceOnRelatedElement;
    resolveInverses();
  }

  
  void initialize(ArrayList<CloneableObject> parameter)
  {
    // Index 0 is the relating surface and index 1 the related one; a shorter list or a wrong
    // element type throws.
    SurfaceOnRelatingElement = (IfcSurfaceOrFaceSurface) parameter.get(0);
    SurfaceOnRelatedElement = (IfcSurfaceOrFaceSurface) parameter.get(1);
    resolveInverses();
  }
  
  
  void destruct()
  {
    super.destruct();
    // Drops all listeners after the superclass cleanup so no change event reaches them afterwards.
    listenerList = null;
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
    return new Class[]{IfcSurfaceOrFaceSurface.class, IfcSurfaceOrFaceSurface.class};
  }
  
  
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // The set is empty in this class, so getStepLine never writes "*" unless a subclass overrides
    // this method.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  
  public String getStepLine()
  {
    // With line number 12, a relating surface that writes itself as #5 and no related surface, the
    // result is "#12= IFCCONNECTIONSURFACEGEOMETRY(#5,$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCCONNECTIONSURFACEGEOMETRY(");
    
    
    // write SurfaceOnRelatingElement
    if (getRedefinedDerivedAttributeTypes().contains("SurfaceOnRelatingElement")) stepString = stepString.concat("*,");
    else
    {
      // The flag passed on says whether IfcSurfaceOrFaceSurface is a Java interface, which the
      // referenced object uses to decide how to write itself.
      if (SurfaceOnRelatingElement != null) stepString = stepString.concat(((RootInterface) SurfaceOnRelatingElement).getStepParameter(IfcSurfaceOrFaceSurface.class.isInterface()) + ",");
      else stepString = stepString.concat("$,");
    }
    
    
    // write SurfaceOnRelatedElement
    if (getRedefinedDerivedAttributeTypes().contains("SurfaceOnRelatedElement")) stepString = stepString.concat("*);");
    else
    {
      if (SurfaceOnRelatedElement != null) stepString = stepString.concat(((RootInterface) SurfaceOnRelatedElement).getStepParameter(IfcSurfaceOrFaceSurface.class.isInterface()) + ");");
      else stepString = stepString.concat("$);");
    }
    
    
    return stepString;
  }


  public String getStepParameter(boolean isSelectType)
  {
    // References to this entity use only its line number, so setStepLineNumber must run before any
    // entity that points here is written.
    return "#" + stepLineNumber;
  }


  public int getStepLineNumber()
  {
    return stepLineNumber;
  }

  
  void setStepLineNumber(int number)
  {
    stepLineNumber = number;
  }
    
  
  public void setSurfaceOnRelatingElement(IfcSurfaceOrFaceSurface SurfaceOnRelatingElement)
  {
    this.SurfaceOnRelatingElement = SurfaceOnRelatingElement;
    // Unlike setParameters, each setter notifies listeners of the change.
    fireChangeEvent();
  }
  
  
  public IfcSurfaceOrFaceSurface getSurfaceOnRelatingElement()
  {
    return SurfaceOnRelatingElement;
  }

  
  public void setSurfaceOnRelatedElement(IfcSurfaceOrFaceSurface SurfaceOnRelatedElement)
  {
    this.SurfaceOnRelatedElement = SurfaceOnRelatedElement;
    fireChangeEvent();
  }
  
  
  public IfcSurfaceOrFaceSurface getSurfaceOnRelatedElement()
  {
    return SurfaceOnRelatedElement;
  }
  
  
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    
    // Only the relating surface is required; a null related surface still passes.
    report.addDemandedAttribute("SurfaceOnRelatingElement", SurfaceOnRelatingElement != null);
    
    return report;
  }
  

  void setInverse(String attributeName, Object value)
  {
    // no inverses
  }
  
  
  Object getInverse(String attributeName)
  {
    return null;
  }
  
  
  boolean hasInverse(String attributeName)
  {
    return false;
  }
  
  
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    stepParameter = parameter;
  }
  
  
  ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }
  
  
  private HashSet<ObjectChangeListener> listenerList = null;
  
  
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // Created on first use with capacity 1 and load factor 1 to keep memory small; the set ignores
    // a listener added twice.
    if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
    listenerList.add(listener);
  }
  
  
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if(listenerList == null) return;   
    listenerList.remove(listener);
    // Returns to null once empty, so objects without listeners hold no set.
    if(listenerList.size() == 0) listenerList = null;
  }
  
  
  public void removeAllObjectChangeListeners()
  {
    listenerList = null; 
  }
  
  
  protected void fireChangeEvent()
  {
    if(listenerList == null) return;
    // Iterates over a copy so a listener can add or remove listeners during notification without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }
  
  
  public Object clone()
  {
    try
    {
      IfcConnectionSurfaceGeometry ifcConnectionSurfaceGeometry = new IfcConnectionSurfaceGeometry();
    
      // Each surface is cloned too; the copy gets step line number 0 and no listeners, so the
      // setters fire no events here.
      if (SurfaceOnRelatingElement != null) ifcConnectionSurfaceGeometry.setSurfaceOnRelatingElement((IfcSurfaceOrFaceSurface) SurfaceOnRelatingElement.clone());
      if (SurfaceOnRelatedElement != null) ifcConnectionSurfaceGeometry.setSurfaceOnRelatedElement((IfcSurfaceOrFaceSurface) SurfaceOnRelatedElement.clone());
      
      return ifcConnectionSurfaceGeometry;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }


  public Object shallowCopy()
  {
    IfcConnectionSurfaceGeometry ifcConnectionSurfaceGeometry = new IfcConnectionSurfaceGeometry();
  
    // Unlike clone, the copy shares the same surface objects as this one.
    if (SurfaceOnRelatingElement != null) ifcConnectionSurfaceGeometry.setSurfaceOnRelatingElement(SurfaceOnRelatingElement);
    if (SurfaceOnRelatedElement != null) ifcConnectionSurfaceGeometry.setSurfaceOnRelatedElement(SurfaceOnRelatedElement);
    
    return ifcConnectionSurfaceGeometry;
  }


  public String toString()
  {
    // Gives for example "#12 IfcConnectionSurfaceGeometry".
    return "#" + (getStepLineNumber() + " " + this.getClass().getSimpleName());
  }
  
  
  public String getClassName()
  {
    return "IfcConnectionSurfaceGeometry";
  }


  // rethrows any throwable unchecked, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
