/*
 * Models an abstract flow controller type whose nine attributes are filled either by the attribute
 * constructor or by initialize from a positional parameter list. Both paths then call
 * resolveInverses, which adds this object to the DefinesType_Inverse set of each property set in
 * HasPropertySets. getStepLine writes the attributes back in that same fixed order as one STEP
 * instance line. It writes "*" for attributes reported as redefined-derived, "$" for null ones,
 * and otherwise each value's own parameter text. Listeners live in a set that is created lazily
 * and dropped when it empties, and clone and shallowCopy are left to concrete subclasses.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcFlowControllerType extends IfcDistributionFlowElementType implements ClassInterface
{
  //**********************************************************************
  //*** private auxiliary attributes
  //**********************************************************************

  private static final String[]      nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel"}; // needed for serialization process
  /**
   * Raw parameter list handed over by setStepParameter during deserialization; within this class
   * it is only stored and returned by getStepParameter.
   */
  private ArrayList<CloneableObject> stepParameter    = null;
  private HashSet<ObjectChangeListener>      listenerList     = null; // listeners listening for changes of attributes GlobalId, ... ElementType plus changes of derived attributes
  
  /**
   * Stays 0 until setStepLineNumber is called, and is reused by getStepLine, getStepParameter and
   * toString.
   */
  protected int                      stepLineNumber; // Nummer laut IfcSPF-File, falls das Objekt aus einer SPF-Datei generiert wurde


  //**********************************************************************
  //*** constructor and internal methods
  //**********************************************************************

  public IfcFlowControllerType()
  {
    super();
  }

  /**
   * Assigns the inherited fields directly rather than through setters, then runs resolveInverses
   * last so the back-references see the final HasPropertySets.
   */
  public IfcFlowControllerType(IfcGloballyUniqueId GlobalId_, IfcOwnerHistory OwnerHistory_,
  		IfcLabel Name_, IfcText Description_,
  		IfcIdentifier ApplicableOccurrence_, SET<IfcPropertySetDefinition> HasPropertySets_,
  		LIST<IfcRepresentationMap> RepresentationMaps_, IfcLabel Tag_, IfcLabel ElementType_)
  {
    GlobalId = GlobalId_;
    OwnerHistory = OwnerHistory_;
    Name = Name_;
    Description = Description_;
    ApplicableOccurrence = ApplicableOccurrence_;
    HasPropertySets = HasPropertySets_;
    RepresentationMaps = RepresentationMaps_;
    Tag = Tag_;
    ElementType = ElementType_;
    resolveInverses();
  }

  /**
   * Entries are read strictly by position in the order of nonInverseAttributes, so the list needs
   * at least nine elements or get throws IndexOutOfBoundsException. A non-null entry of the wrong
   * class fails the cast with ClassCastException, while null entries simply leave the attribute
   * null.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    int index = 0;
    GlobalId = (IfcGloballyUniqueId)parameters.get(index++);
    OwnerHistory = (IfcOwnerHistory)parameters.get(index++);
    Name = (IfcLabel)parameters.get(index++);
    Description = (IfcText)parameters.get(index++);
    ApplicableOccurrence = (IfcIdentifier)parameters.get(index++);
    HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(index++);
    RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(index++);
    Tag = (IfcLabel)parameters.get(index++);
    ElementType = (IfcLabel)parameters.get(index++);
    resolveInverses();
  }

  /**
   * Runs the superclass cleanup first, then discards this object's own listeners.
   */
  void destruct()
  {
	  super.destruct();
    listenerList = null;
  }

  /**
   * Creates a property set's DefinesType_Inverse set on first use, so each set in HasPropertySets
   * ends up pointing back at this type; a null or empty HasPropertySets registers nothing.
   */
  private void resolveInverses()
  {
	  if (HasPropertySets != null)
	  {
	    for (IfcPropertySetDefinition iterator: HasPropertySets)
	    {
	      if (iterator.DefinesType_Inverse == null)
	        iterator.DefinesType_Inverse = new SET();
	      iterator.DefinesType_Inverse.add(this);
	    }
	  }
  }

  /**
   * Returns the shared static array itself, whose order matches the reading order in initialize
   * and the writing order in getStepLine.
   */
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses()
  {
    // Runs parallel to nonInverseAttributes entry by entry; the two collection attributes appear
    // only as the raw classes SET and LIST, with their element types given only in the string
    // names.
    return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class };
  }

  /**
   * Builds a new empty set on every call, so in this class none of the "*" branches in getStepLine
   * is taken unless a subclass overrides this.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  //**********************************************************************
  //*** output in IFC-syntax
  //**********************************************************************

  public String getStepLine()
  {
    // For stepLineNumber 12 the line begins "#12= IFCFLOWCONTROLLERTYPE(".
    String step = new String("#" + stepLineNumber + "= ");
    step = step.concat("IFCFLOWCONTROLLERTYPE(");
    // Each attribute follows the same three-way choice, and isInterface() passes true only for
    // types declared as interfaces, asking them for their embedded typed form. With all nine
    // attributes null and number 12 the result is "#12=
    // IFCFLOWCONTROLLERTYPE($,$,$,$,$,$,$,$,$);".
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      step = step.concat("*,");
    else if (GlobalId != null)
      step = step.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      step = step.concat("*,");
    else if (OwnerHistory != null)
      step = step.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Name"))
      step = step.concat("*,");
    else if (Name != null)
      step = step.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Description"))
      step = step.concat("*,");
    else if (Description != null)
      step = step.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
      step = step.concat("*,");
    else if (ApplicableOccurrence != null)
      step = step.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    // For the collection the flag comes from the element type IfcPropertySetDefinition, not from
    // SET.
    if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
      step = step.concat("*,");
    else if (HasPropertySets != null)
      step = step.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
      step = step.concat("*,");
    else if (RepresentationMaps != null)
      step = step.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Tag"))
      step = step.concat("*,");
    else if (Tag != null)
      step = step.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    // The last attribute closes the line with ");" instead of a trailing comma.
    if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
      step = step.concat("*);");
    else if (ElementType != null)
      step = step.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
    else
      step = step.concat("$);");
    return step;
  }

  /**
   * Other instances reference this one as "#n", whatever the embedded flag says.
   */
  public String getStepParameter(boolean embedded)
  {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber()
  {
    return stepLineNumber;
  }

  void setStepLineNumber(int stepLineNumber)
  {
    this.stepLineNumber = stepLineNumber;
  }



  /**
   * GlobalId is the only attribute checked as demanded; the other eight may be null without being
   * reported.
   */
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport demandsReport = new AttributeCheckReport();
    demandsReport.addDemandedAttribute("GlobalId", GlobalId != null);
    return demandsReport;
  }

  /**
   * This type handles no inverse attribute by name, so the setter ignores its input, getInverse
   * yields null and hasInverse yields false.
   */
  void setInverse(String inverseAttributeName, Object attributeValue)
  {
  }

  Object getInverse(String inverseAttributeName)
  {
    return null;
  }

  boolean hasInverse(String inverseAttributeName)
  {
    return false;
  }

  //**********************************************************************
  //*** additional methods needed for deserialization
  //**********************************************************************

  void setStepParameter(ArrayList<CloneableObject> stepParameter)
  {
    // Keeps the caller's list as given, without copying it.
    this.stepParameter = stepParameter;
  }

  ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }

  //**********************************************************************
  //*** auxiliary methods for event generation
  //**********************************************************************

  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // Created only on the first add, with initial capacity 1 and load factor 1 to keep a small
    // listener set compact.
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, 1f);
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
      return;
    listenerList.remove(listener);
    // Drops the empty set so that a null listenerList is the single marker for "no listeners",
    // which fireChangeEvent checks first.
    if (listenerList.size() == 0)
      listenerList = null;
  }

  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  protected void fireChangeEvent()
  {
    if (listenerList == null)
      return;
    // Iterates over a copy, so a listener may add or remove listeners while being notified without
    // a ConcurrentModificationException.
    for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
      listener.ifcModelObjectChange(this);
  }
  public abstract Object clone();

  public abstract Object shallowCopy();

  //**********************************************************************
  //*** additional methods
  //**********************************************************************

  public String toString()
  {
    // Uses the runtime class name, so a subclass with number 12 prints as "#12 " followed by its
    // own simple name.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName()
  {
    // Returns this fixed entity name, unlike toString, which reports the runtime subclass.
    return "IfcFlowControllerType";
  }

}
