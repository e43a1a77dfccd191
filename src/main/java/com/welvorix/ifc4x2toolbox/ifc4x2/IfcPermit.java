/*
 * Models an IFC permit entity and writes it as one line of a STEP physical file. Attributes arrive
 * through the full constructor, through setParameters, or positionally through initialize, whose
 * list order matches nonInverseAttributes and getNonInverseAttributeClasses. getStepLine
 * serialises the nine attributes in that same order, and getStepParameter gives the "#n" reference
 * other lines use to point here. The per-attribute setters for PredefinedType, Status and
 * LongDescription notify any registered ObjectChangeListener. clone and shallowCopy build new
 * instances that carry neither the line number nor the listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * An IfcPermit is a control describing a permit, with a predefined type, a status
 * and a long description in addition to the attributes inherited from IfcControl.
 */

@SuppressWarnings({"serial"})
public class IfcPermit extends IfcControl implements ClassInterface
{
  /*
   * list of all non inverse attribute
   *	IfcControl.GlobalId
   *	IfcControl.OwnerHistory
   *	IfcControl.Name
   *	IfcControl.Description
   *	IfcControl.ObjectType
   *	IfcControl.Identification
   *	>>>declared in IfcPermit<<<
   *	>>>PredefinedType
   *	>>>Status
   *	>>>LongDescription
   *	
  */
  private static final String[] nonInverseAttributes = new String[] 
     {"IfcGloballyUniqueId",
      "IfcOwnerHistory",
      "IfcLabel",
      "IfcText",
      "IfcLabel",
      "IfcIdentifier",
      "IfcPermitTypeEnum",
      "IfcLabel",
      "IfcText"
     };

  // Written as "#n" both at the head of this entity's own line and wherever other entities
  // reference it; it stays 0 until setStepLineNumber is called.
  protected int stepLineNumber;

  /**
   * 
   * Defines the type of the permit. 
   * 
   */
  protected IfcPermitTypeEnum PredefinedType;

  /**
   * 
   * Label that defines the status of the permit. 
   * 
   */
  protected IfcLabel Status;

  /**
   * 
   * Text that gives a more detailed description of the permit. 
   * 
   */
  protected IfcText LongDescription;

  /*
   * parameterless constructor
   */
  public IfcPermit()
  {
  }

  /**
   * constructor with all attributes
   */
  public IfcPermit(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcPermitTypeEnum PredefinedType, IfcLabel Status, IfcText LongDescription)
  {
    // Fields are assigned directly rather than through the setters, so fireChangeEvent is not
    // called during construction.
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.Identification = Identification;
    this.PredefinedType = PredefinedType;
    this.Status = Status;
    this.LongDescription = LongDescription;
    resolveInverses();
  }

  /**
   * Set all attributes of this
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcPermitTypeEnum PredefinedType, IfcLabel Status, IfcText LongDescription)
  {
    // Like the constructor, this assigns fields directly, so listeners are not notified even
    // though the values change; the single-attribute setters below do notify them.
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.Identification = Identification;
    this.PredefinedType = PredefinedType;
    this.Status = Status;
    this.LongDescription = LongDescription;
    resolveInverses();
  }

  // Indices must follow nonInverseAttributes: 0 is GlobalId and 8 is LongDescription. A list
  // shorter than nine throws IndexOutOfBoundsException, and an element of the wrong class throws
  // ClassCastException.
  void initialize(ArrayList<CloneableObject> parameters)
  {
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ObjectType = (IfcLabel) parameters.get(4);
    Identification = (IfcIdentifier) parameters.get(5);
    PredefinedType = (IfcPermitTypeEnum) parameters.get(6);
    Status = (IfcLabel) parameters.get(7);
    LongDescription = (IfcText) parameters.get(8);
    resolveInverses();
  }

  /*
   * dispose all attributes in this
   */
  void destruct()
  {
    // After the inherited cleanup, dropping the set releases every listener, so later setter calls
    // notify nobody.
    super.destruct();
    listenerList = null;
  }

  // Called at the end of the constructor, setParameters and initialize, so every bulk assignment
  // path passes through here.
  private void resolveInverses()
  {
    /*
     * no attribute of this entity holds back-references, so nothing is resolved
     */
  }

  // Returns the shared static array itself, so all instances see the same entries.
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses()
  {
    // A new array is built on each call, parallel by index to nonInverseAttributes; for example,
    // index 6 pairs "IfcPermitTypeEnum" with IfcPermitTypeEnum.class.
    return new Class<?>[] 
        {
          IfcGloballyUniqueId.class,
          IfcOwnerHistory.class,
          IfcLabel.class,
          IfcText.class,
          IfcLabel.class,
          IfcIdentifier.class,
          IfcPermitTypeEnum.class,
          IfcLabel.class,
          IfcText.class
    };
  }


  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // Always empty here, so none of the "*" branches in getStepLine is taken for this class.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    return redefinedDerivedAttributes;
  }


  public String getStepLine()
  {
    String stepString;

    // Example: with stepLineNumber 12 and only GlobalId set, the result is "#12=
    // IFCPERMIT(g,$,$,$,$,$,$,$,$);", where g is GlobalId's parameter text and each null attribute
    // becomes "$".
    stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCPERMIT(");
    /* GlobalId has to be specified */
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      stepString = stepString.concat("*,");
    else if (GlobalId != null)
      stepString = stepString.concat((((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ","));
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      stepString = stepString.concat("*,");
    else if (OwnerHistory != null)
      stepString = stepString.concat((((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ","));
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Name"))
      stepString = stepString.concat("*,");
    else if (Name != null)
      stepString = stepString.concat((((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ","));
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Description"))
      stepString = stepString.concat("*,");
    else if (Description != null)
      stepString = stepString.concat((((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ","));
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
      stepString = stepString.concat("*,");
    else if (ObjectType != null)
      stepString = stepString.concat((((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ","));
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Identification"))
      stepString = stepString.concat("*,");
    else if (Identification != null)
      stepString = stepString.concat((((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ","));
    else
      stepString = stepString.concat("$,");
    // IfcPermitTypeEnum is a concrete class, so isInterface() is false and the enum writes its
    // plain form, such as ".WORK.", rather than the wrapped IFCPERMITTYPEENUM(...) form.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      stepString = stepString.concat("*,");
    else if (PredefinedType != null)
      stepString = stepString.concat((((RootInterface) PredefinedType).getStepParameter(IfcPermitTypeEnum.class.isInterface()) + ","));
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Status"))
      stepString = stepString.concat("*,");
    else if (Status != null)
      stepString = stepString.concat((((RootInterface) Status).getStepParameter(IfcLabel.class.isInterface()) + ","));
    else
      stepString = stepString.concat("$,");
    // As the last attribute, this one closes the parameter list with ");" instead of a trailing
    // comma.
    if (getRedefinedDerivedAttributeTypes().contains("LongDescription"))
      stepString = stepString.concat("*);");
    else if (LongDescription != null)
      stepString = stepString.concat((((RootInterface) LongDescription).getStepParameter(IfcText.class.isInterface()) + ");"));
    else
      stepString = stepString.concat("$);");
    return stepString;
  }


  public String getStepParameter(boolean isSelectType)
  {
    // Other entities' lines reference this one only by number, so isSelectType has no effect on
    // the result.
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


  // Each setter assigns first and fires afterwards, so listeners reading the entity already see
  // the new value.
  public void setPredefinedType(IfcPermitTypeEnum PredefinedType)  { this.PredefinedType = PredefinedType; fireChangeEvent(); }
  public IfcPermitTypeEnum getPredefinedType() { return PredefinedType; }
  public void setStatus(IfcLabel Status)  { this.Status = Status; fireChangeEvent(); }
  public IfcLabel getStatus() { return Status; }
  public void setLongDescription(IfcText LongDescription)  { this.LongDescription = LongDescription; fireChangeEvent(); }
  public IfcText getLongDescription() { return LongDescription; }



  /**
   * Return an attribute check report where all demanded attributes which are null will be marked
   */
  AttributeCheckReport checkDemandedAttributes()
  {
    // Only GlobalId is reported as demanded; every other attribute may be null, and getStepLine
    // writes such attributes as "$".
    AttributeCheckReport report = new AttributeCheckReport();
    /* GlobalId has to be specified */
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    return report;
  }


  /** 
   * get a collection of all attributes inside this which are Object-typewrapptes 
   */
  private ArrayList<CloneableObject> stepParameter = null;

  // Stores the caller's list reference as it is; later changes to that list show through
  // getStepParameter.
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    stepParameter = parameter;
  }
  ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }

  /**
   * Implementation of change listener
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // The set is created lazily with room for one entry, so an entity without listeners holds no
    // set at all. Adding the same listener twice has no effect.
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
    listenerList.add(listener);
  }
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
      return;
    listenerList.remove(listener);
    // Resetting an empty set to null keeps null as the only "no listeners" state that
    // fireChangeEvent checks.
    if (listenerList.size() == 0) listenerList = null;
  }
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  protected void fireChangeEvent()
  {
    if (listenerList == null)
      return;

    // Iterating over a copy lets a listener add or remove listeners during its callback without a
    // ConcurrentModificationException on the live set.
    Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
    while(it.hasNext())
      it.next().ifcModelObjectChange(this);
  }

  /**
   * clone this
   */
  public Object clone()
  {
    // Deep copy: each non-null attribute is cloned into a fresh instance. The new object has no
    // listeners and keeps stepLineNumber at 0, so it needs its own number before its line is
    // written.
    IfcPermit ifcPermit = new IfcPermit();

    if (GlobalId != null)
      ifcPermit.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if (OwnerHistory != null)
      ifcPermit.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if (Name != null)
      ifcPermit.setName((IfcLabel) Name.clone());
    if (Description != null)
      ifcPermit.setDescription((IfcText) Description.clone());
    if (ObjectType != null)
      ifcPermit.setObjectType((IfcLabel) ObjectType.clone());
    if (Identification != null)
      ifcPermit.setIdentification((IfcIdentifier) Identification.clone());
    if (PredefinedType != null)
      ifcPermit.setPredefinedType((IfcPermitTypeEnum) PredefinedType.clone());
    if (Status != null)
      ifcPermit.setStatus((IfcLabel) Status.clone());
    if (LongDescription != null)
      ifcPermit.setLongDescription((IfcText) LongDescription.clone());
    return ifcPermit;
  }

  /**
   * clone this, clone only reference
   */
  public Object shallowCopy()
  {
    // The copy refers to the same attribute objects, so changing the inside of one, such as an
    // IfcLabel's value, is seen through both entities.
    IfcPermit ifcPermit = new IfcPermit();

    if (GlobalId != null)
      ifcPermit.setGlobalId(GlobalId);
    if (OwnerHistory != null)
      ifcPermit.setOwnerHistory(OwnerHistory);
    if (Name != null)
      ifcPermit.setName(Name);
    if (Description != null)
      ifcPermit.setDescription(Description);
    if (ObjectType != null)
      ifcPermit.setObjectType(ObjectType);
    if (Identification != null)
      ifcPermit.setIdentification(Identification);
    if (PredefinedType != null)
      ifcPermit.setPredefinedType(PredefinedType);
    if (Status != null)
      ifcPermit.setStatus(Status);
    if (LongDescription != null)
      ifcPermit.setLongDescription(LongDescription);
    return ifcPermit;
  }

  /**
   * Return a string as text representation of this entity
   */
  public String toString()
  {
    // Uses the runtime class, so a subclass instance numbered 12 prints its own class name, e.g.
    // "#12 IfcPermit" for this class.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  /**
   * Return the class name of this entity
   * This will always the name of the class an not its ancestor.
   */
  public String getClassName()
  {
    // Fixed text, so unlike toString it does not follow the runtime class.
    return "IfcPermit";
  }
  // The entity has no inverse attributes: setting one is ignored, reading one yields null, and
  // hasInverse is false for every name.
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
