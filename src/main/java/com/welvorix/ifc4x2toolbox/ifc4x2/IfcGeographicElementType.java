/*
 * Models a STEP entity with ten positional attributes, nine held in inherited fields plus
 * PredefinedType declared here, and writes it as one STEP data line. Values arrive through the
 * full constructor, through setParameters, or through initialize from a parsed parameter list in
 * the order of nonInverseAttributes, and each of these paths ends in resolveInverses, which adds
 * this object to the DefinesType_Inverse set of every entry in HasPropertySets. getStepLine writes
 * each attribute through the value's own getStepParameter, with "$" for null and "*" for names
 * returned by getRedefinedDerivedAttributeTypes, while other lines refer to this object as "#"
 * plus stepLineNumber. Listeners registered with addObjectChangeListener are notified when
 * setPredefinedType changes the value.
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

public class IfcGeographicElementType
extends IfcElementType
implements ClassInterface
{

  /**
   * Type names in the positional order of the STEP attributes, so entry i matches
   * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses; the three
   * "IfcLabel" entries at positions 2, 7 and 8 stand for Name, Tag and ElementType.
   */
  private static final String[] nonInverseAttributes = {
    "IfcGloballyUniqueId",
    "IfcOwnerHistory",
    "IfcLabel",
    "IfcText",
    "IfcIdentifier",
    "SET<IfcPropertySetDefinition>",
    "LIST<IfcRepresentationMap>",
    "IfcLabel",
    "IfcLabel",
    "IfcGeographicElementTypeEnum"
	};

  /**
   * Parsed parameter list kept as given by setStepParameter and handed back unchanged by
   * getStepParameter(); nothing else in this class reads it.
   */
  private java.util.ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener and set back to null once it is emptied, so null
   * means no listeners are registered.
   */
  private java.util.HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Number printed after "#" both in the full line from getStepLine and in references from
   * getStepParameter; it stays 0 until setStepLineNumber is called.
   */
  protected int stepLineNumber;

  /**
   * Attribute PredefinedType<br>
   */
  protected IfcGeographicElementTypeEnum PredefinedType;

  /**
   * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
   * and fill the copy through setters.
   */
  public IfcGeographicElementType()
  {
  }

  /**
   * Assigns all ten attributes before calling resolveInverses, so the property sets given in
   * HasPropertySets already point back to this object when the constructor returns.
   */
  public IfcGeographicElementType(
    IfcGloballyUniqueId GlobalId,
    IfcOwnerHistory OwnerHistory,
    IfcLabel Name,
    IfcText Description,
    IfcIdentifier ApplicableOccurrence,
    SET<IfcPropertySetDefinition> HasPropertySets,
    LIST<IfcRepresentationMap> RepresentationMaps,
    IfcLabel Tag,
    IfcLabel ElementType,
    IfcGeographicElementTypeEnum PredefinedType
  )
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

  /**
   * This IFC object is initalized with the given parameters
   */
  public void setParameters(
    IfcGloballyUniqueId GlobalId,
    IfcOwnerHistory OwnerHistory,
    IfcLabel Name,
    IfcText Description,
    IfcIdentifier ApplicableOccurrence,
    SET<IfcPropertySetDefinition> HasPropertySets,
    LIST<IfcRepresentationMap> RepresentationMaps,
    IfcLabel Tag,
    IfcLabel ElementType,
    IfcGeographicElementTypeEnum PredefinedType
  )
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Runs with the old set before the field is overwritten on the next line, because after that
    // assignment the previous property sets can no longer be reached from here.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

  /**
   * Expects at least ten entries in the order of nonInverseAttributes; a shorter list throws
   * IndexOutOfBoundsException and an entry of the wrong class throws ClassCastException at its
   * cast.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    Name = (IfcLabel)parameters.get(2);
    Description = (IfcText)parameters.get(3);
    ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
    // The generic element type is not checked at runtime, so a set holding other objects passes
    // this cast and fails later, for example inside the loop in resolveInverses.
    HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
    RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
    Tag = (IfcLabel)parameters.get(7);
    ElementType = (IfcLabel)parameters.get(8);
    PredefinedType = (IfcGeographicElementTypeEnum)parameters.get(9);
     resolveInverses();
  }

  /**
   * Calls the superclass teardown first, then drops every listener so no further change events
   * reach them.
   */
  void destruct()
  {
    super.destruct();
    this.listenerList = null;
  }

  /**
   * This methods set the implicit inverses defined by their attribute. It is
   * called by the constructors, setParameters and the initalize method
   */
  private void resolveInverses()
  {
    // A null HasPropertySets registers nothing, and an empty set runs the loop zero times.
    if (this.HasPropertySets != null)
    {
      for (IfcPropertySetDefinition HasPropertySets$ : this.HasPropertySets)
      {
        // The inverse set is created on first use, so a property set definition can hold null
        // there until some type object links to it.
        if (HasPropertySets$.DefinesType_Inverse == null)
        {
          HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
        }
        HasPropertySets$.DefinesType_Inverse.add(this);
      }
    }
  }

  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  /**
   * Builds a new array on each call, in the same order as nonInverseAttributes; the collection
   * attributes give only the raw SET and LIST classes, so their element types are known only from
   * the string list.
   */
  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class<?>[] {
      IfcGloballyUniqueId.class,
      IfcOwnerHistory.class,
      IfcLabel.class,
      IfcText.class,
      IfcIdentifier.class,
      SET.class,
      LIST.class,
      IfcLabel.class,
      IfcLabel.class,
      IfcGeographicElementTypeEnum.class
		};
  }

  /**
   * Always returns an empty set here, so getStepLine never writes "*" for this class; a new set is
   * built on each of its ten calls from getStepLine.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Example: with stepLineNumber 12, PredefinedType TERRAIN and every other attribute null, the
   * result is "#12= IFCGEOGRAPHICELEMENTTYPE($,$,$,$,$,$,$,$,$,.TERRAIN.);".
   */
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCGEOGRAPHICELEMENTTYPE(");

    if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      stepString = stepString.concat("*,");
    else
          if (GlobalId!= null)
          {
            // The flag passed is true only when the declared attribute type is a Java interface;
            // it lets the value decide whether to write itself with its type name around it.
            stepString = stepString.concat(
              ((RootInterface)GlobalId).getStepParameter(
              IfcGloballyUniqueId.class.isInterface()) + ",");
          }
          else
          {
            stepString = stepString.concat("$,");
          }


    if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      stepString = stepString.concat("*,");
    else
      if (OwnerHistory!= null)
      {
        stepString = stepString.concat(
          ((RootInterface)OwnerHistory).getStepParameter(
          IfcOwnerHistory.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }


    if (this.getRedefinedDerivedAttributeTypes().contains("Name"))
      stepString = stepString.concat("*,");
    else
      if (Name!= null)
      {
        stepString = stepString.concat(
          ((RootInterface)Name).getStepParameter(
          IfcLabel.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }


    if (this.getRedefinedDerivedAttributeTypes().contains("Description"))
      stepString = stepString.concat("*,");
    else
      if (Description!= null)
      {
        stepString = stepString.concat(
          ((RootInterface)Description).getStepParameter(
          IfcText.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }


    if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
      stepString = stepString.concat("*,");
    else
      if (ApplicableOccurrence!= null)
      {
        stepString = stepString.concat(
          ((RootInterface)ApplicableOccurrence).getStepParameter(
          IfcIdentifier.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }


    if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
      stepString = stepString.concat("*,");
    else
      if (HasPropertySets!= null)
      {
        stepString = stepString.concat(
          ((RootInterface)HasPropertySets).getStepParameter(
          IfcPropertySetDefinition.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }


    if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
      stepString = stepString.concat("*,");
    else
      if (RepresentationMaps!= null)
      {
        stepString = stepString.concat(
          ((RootInterface)RepresentationMaps).getStepParameter(
          IfcRepresentationMap.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }


    if (this.getRedefinedDerivedAttributeTypes().contains("Tag"))
      stepString = stepString.concat("*,");
    else
      if (Tag!= null)
      {
        stepString = stepString.concat(
          ((RootInterface)Tag).getStepParameter(
          IfcLabel.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }


    if (this.getRedefinedDerivedAttributeTypes().contains("ElementType"))
      stepString = stepString.concat("*,");
    else
      if (ElementType!= null)
      {
        stepString = stepString.concat(
          ((RootInterface)ElementType).getStepParameter(
          IfcLabel.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }


    // The last attribute closes the line with ");" instead of the comma used after the nine before
    // it.
    if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      stepString = stepString.concat("*);");
    else
      if (PredefinedType!= null)
      {
        // IfcGeographicElementTypeEnum is a class, so isInterface() is false and the enumeration
        // writes the bare form, such as ".TERRAIN.".
        stepString = stepString.concat(
          ((RootInterface)PredefinedType).getStepParameter(
          IfcGeographicElementTypeEnum.class.isInterface()) + ");");
      }
      else
      {
        stepString = stepString.concat("$);");
      }


    return stepString;
  }

  /**
   * Reference form used wherever another entity's line points at this object; the flag is ignored
   * because an entity is always referenced by its number.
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
   * Sets a new value for the PredefinedType
   */
  public void setPredefinedType(IfcGeographicElementTypeEnum PredefinedType)
  {
    this.PredefinedType = PredefinedType;
    // Fires after the assignment, so listeners that read getPredefinedType during the callback see
    // the new value.
    fireChangeEvent();
  }

  /**
   * Gets the value of the PredefinedType
   */
  public IfcGeographicElementTypeEnum getPredefinedType()
  {
    return this.PredefinedType;
  }

  /**
   * Only GlobalId and PredefinedType are checked; the other eight attributes may be null and are
   * then written as "$" by getStepLine.
   */
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId!= null);
    report.addDemandedAttribute("PredefinedType", PredefinedType!= null);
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
      // Initial capacity 1 with load factor 1; being a HashSet, adding the same listener twice
      // keeps a single entry and one notification per change.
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
    // Resetting an empty set to null lets fireChangeEvent return at its first check.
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
    // Iterates over a copy, so a listener may add or remove listeners during its callback without
    // a ConcurrentModificationException on the live set.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Deep copy: each non-null attribute is cloned and set on a fresh object, which keeps
   * stepLineNumber 0 and has no listeners, so its own change events reach nobody.
   */
  public Object clone()
  {
    IfcGeographicElementType ifcGeographicElementType = new IfcGeographicElementType();
    if (this.GlobalId!= null)
      ifcGeographicElementType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
    if (this.OwnerHistory!= null)
      ifcGeographicElementType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
    if (this.Name!= null)
      ifcGeographicElementType.setName((IfcLabel)this.Name.clone());
    if (this.Description!= null)
      ifcGeographicElementType.setDescription((IfcText)this.Description.clone());
    if (this.ApplicableOccurrence!= null)
      ifcGeographicElementType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
    if (this.HasPropertySets!= null)
      ifcGeographicElementType.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
    if (this.RepresentationMaps!= null)
      ifcGeographicElementType.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
    if (this.Tag!= null)
      ifcGeographicElementType.setTag((IfcLabel)this.Tag.clone());
    if (this.ElementType!= null)
      ifcGeographicElementType.setElementType((IfcLabel)this.ElementType.clone());
    if (this.PredefinedType!= null)
      ifcGeographicElementType.setPredefinedType((IfcGeographicElementTypeEnum)this.PredefinedType.clone());
    return ifcGeographicElementType;
  }

  /**
   * The copy shares the same attribute objects, so changes made inside the shared HasPropertySets
   * or RepresentationMaps collections show through both objects; like clone, it starts with
   * stepLineNumber 0 and no listeners.
   */
  public Object shallowCopy()
  {
    IfcGeographicElementType ifcGeographicElementType = new IfcGeographicElementType();
    if (this.GlobalId!= null)
      ifcGeographicElementType.setGlobalId(this.GlobalId);
    if (this.OwnerHistory!= null)
      ifcGeographicElementType.setOwnerHistory(this.OwnerHistory);
    if (this.Name!= null)
      ifcGeographicElementType.setName(this.Name);
    if (this.Description!= null)
      ifcGeographicElementType.setDescription(this.Description);
    if (this.ApplicableOccurrence!= null)
      ifcGeographicElementType.setApplicableOccurrence(this.ApplicableOccurrence);
    if (this.HasPropertySets!= null)
      ifcGeographicElementType.setHasPropertySets(this.HasPropertySets);
    if (this.RepresentationMaps!= null)
      ifcGeographicElementType.setRepresentationMaps(this.RepresentationMaps);
    if (this.Tag!= null)
      ifcGeographicElementType.setTag(this.Tag);
    if (this.ElementType!= null)
      ifcGeographicElementType.setElementType(this.ElementType);
    if (this.PredefinedType!= null)
      ifcGeographicElementType.setPredefinedType(this.PredefinedType);
    return ifcGeographicElementType;
  }

  public String toString()
  {
    // Uses the runtime class, so a subclass prints its own name, for example "#12
    // IfcGeographicElementType".
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName()
  {
      return "IfcGeographicElementType";
  }

  /**
   * This class has no inverse attributes of its own: setInverse ignores every name, getInverse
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

} // end of IfcGeographicElementType
