/*
 * Models a concrete flow fitting with eight attributes, filled by the attribute constructor or by
 * initialize from a positional list. Both paths then link this object back from its placement's
 * PlacesObject_Inverse and, when the representation is an IfcProductDefinitionShape, from its
 * ShapeOfProduct_Inverse. getStepLine writes the attributes in that same order as one STEP
 * instance line. clone copies each attribute through its own clone, while shallowCopy hands the
 * same attribute instances to the new object. Listeners are kept in a lazily created set and
 * notified over a snapshot.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFlowFitting extends IfcDistributionFlowElement implements ClassInterface
{
  //**********************************************************************
  //*** private auxiliary attributes
  //**********************************************************************

  private static final String[]      nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier"}; // needed for serialization process
  /**
   * Holds the raw parameter list given by setStepParameter; within this class it is only stored
   * and returned.
   */
  private ArrayList<CloneableObject> stepParameter    = null;
  private HashSet<ObjectChangeListener>      listenerList     = null; // listeners listening for changes of attributes GlobalId, ... Tag plus changes of derived attributes
  
  /**
   * Stays 0 until setStepLineNumber runs, and is used by getStepLine, getStepParameter and
   * toString.
   */
  protected int                      stepLineNumber; // Nummer laut IfcSPF-File, falls das Objekt aus einer SPF-Datei generiert wurde


  //**********************************************************************
  //*** constructor and internal methods
  //**********************************************************************

  public IfcFlowFitting()
  {
    super();
  }

  /**
   * Fields are assigned directly, then resolveInverses runs once all of them are in place.
   */
  public IfcFlowFitting(IfcGloballyUniqueId GlobalId_, IfcOwnerHistory OwnerHistory_,
  		IfcLabel Name_, IfcText Description_,
  		IfcLabel ObjectType_, IfcObjectPlacement ObjectPlacement_,
  		IfcProductRepresentation Representation_, IfcIdentifier Tag_)
  {
    GlobalId = GlobalId_;
    OwnerHistory = OwnerHistory_;
    Name = Name_;
    Description = Description_;
    ObjectType = ObjectType_;
    ObjectPlacement = ObjectPlacement_;
    Representation = Representation_;
    Tag = Tag_;
    resolveInverses();
  }

  /**
   * Reads eight entries by position in the order of nonInverseAttributes. A shorter list throws
   * IndexOutOfBoundsException, and a non-null entry of the wrong class throws ClassCastException.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    int index = 0;
    GlobalId = (IfcGloballyUniqueId)parameters.get(index++);
    OwnerHistory = (IfcOwnerHistory)parameters.get(index++);
    Name = (IfcLabel)parameters.get(index++);
    Description = (IfcText)parameters.get(index++);
    ObjectType = (IfcLabel)parameters.get(index++);
    ObjectPlacement = (IfcObjectPlacement)parameters.get(index++);
    Representation = (IfcProductRepresentation)parameters.get(index++);
    Tag = (IfcIdentifier)parameters.get(index++);
    resolveInverses();
  }

  /**
   * Superclass cleanup runs first, then this object's listeners are discarded.
   */
  void destruct()
  {
	  super.destruct();
    listenerList = null;
  }

  /**
   * Each back-reference set is created on first use; a null placement or representation adds
   * nothing.
   */
  private void resolveInverses()
  {
    if (ObjectPlacement != null)
    {
      if (ObjectPlacement.PlacesObject_Inverse == null)
        ObjectPlacement.PlacesObject_Inverse = new SET();
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    if (Representation != null)
    {
    	// Only an IfcProductDefinitionShape representation gets a back-reference here; any other
    	// IfcProductRepresentation is left unlinked.
    	if (Representation instanceof IfcProductDefinitionShape)
    	{
	      if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
	    	  ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
	      ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    	}
    }
  }

  /**
   * Returns the shared static array, whose order drives both initialize and getStepLine.
   */
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses()
  {
    // Runs parallel to nonInverseAttributes entry by entry, including the two IfcLabel positions
    // for Name and ObjectType.
    return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class };
  }

  /**
   * Returns a new empty set on each call, so getStepLine here never writes "*" unless a subclass
   * overrides this.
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
    // With stepLineNumber 7 the line starts "#7= IFCFLOWFITTING(".
    String step = new String("#" + stepLineNumber + "= ");
    step = step.concat("IFCFLOWFITTING(");
    // For each attribute the text is "*" if reported as redefined-derived, "$" if null, or else
    // the value's parameter text, where isInterface() asks interface-declared types for their
    // embedded form. With all eight attributes null the line becomes "#7=
    // IFCFLOWFITTING($,$,$,$,$,$,$,$);".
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
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
      step = step.concat("*,");
    else if (ObjectType != null)
      step = step.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
      step = step.concat("*,");
    else if (ObjectPlacement != null)
      step = step.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Representation"))
      step = step.concat("*,");
    else if (Representation != null)
      step = step.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
    else
      step = step.concat("$,");
    // Tag is last and closes the instance with ");".
    if (getRedefinedDerivedAttributeTypes().contains("Tag"))
      step = step.concat("*);");
    else if (Tag != null)
      step = step.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
    else
      step = step.concat("$);");
    return step;
  }

  /**
   * References to this fitting from other lines are "#n", regardless of the flag.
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
   * Only a missing GlobalId is reported; the other seven attributes are optional here.
   */
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport demandsReport = new AttributeCheckReport();
    demandsReport.addDemandedAttribute("GlobalId", GlobalId != null);
    return demandsReport;
  }

  /**
   * No inverse attribute is resolved by name in this class, so the value is ignored, getInverse
   * gives null and hasInverse gives false.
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
    // Stores the caller's list without copying it.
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
    // Allocated only on the first add, with capacity 1 and load factor 1 to keep the set small.
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, 1f);
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
      return;
    listenerList.remove(listener);
    // An emptied set is replaced by null, which is the state fireChangeEvent tests for.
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
    // The snapshot lets a listener unregister itself during notification without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
      listener.ifcModelObjectChange(this);
  }
  /**
   * Starts from the no-argument constructor, so the copy has stepLineNumber 0 and no listeners.
   * Only non-null attributes are passed to the setters, each as a clone of the original value, so
   * the copy owns separate attribute objects, placement and representation included.
   */
  public Object clone()
  {
    IfcFlowFitting clone = new IfcFlowFitting();
    if (GlobalId != null)
      clone.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
    if (OwnerHistory != null)
      clone.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
    if (Name != null)
      clone.setName((IfcLabel)Name.clone());
    if (Description != null)
      clone.setDescription((IfcText)Description.clone());
    if (ObjectType != null)
      clone.setObjectType((IfcLabel)ObjectType.clone());
    if (ObjectPlacement != null)
      clone.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
    if (Representation != null)
      clone.setRepresentation((IfcProductRepresentation)Representation.clone());
    if (Tag != null)
      clone.setTag((IfcIdentifier)Tag.clone());
    return clone;
  }

  /**
   * Passes the original attribute instances to the setters, so the copy and this fitting share
   * them; an in-place change to, for example, the shared placement shows through both.
   */
  public Object shallowCopy()
  {
    IfcFlowFitting clone = new IfcFlowFitting();
    if (GlobalId != null)
      clone.setGlobalId(GlobalId);
    if (OwnerHistory != null)
      clone.setOwnerHistory(OwnerHistory);
    if (Name != null)
      clone.setName(Name);
    if (Description != null)
      clone.setDescription(Description);
    if (ObjectType != null)
      clone.setObjectType(ObjectType);
    if (ObjectPlacement != null)
      clone.setObjectPlacement(ObjectPlacement);
    if (Representation != null)
      clone.setRepresentation(Representation);
    if (Tag != null)
      clone.setTag(Tag);
    return clone;
  }

  //**********************************************************************
  //*** additional methods
  //**********************************************************************

  public String toString()
  {
    // Uses the runtime class name, for example "#7 IfcFlowFitting".
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName()
  {
    // Returns the fixed entity name used to identify this class.
    return "IfcFlowFitting";
  }

}
