/*
 * Represents an IFC cooled beam type entity. It holds ten attributes: nine fields declared outside
 * this class plus PredefinedType. They are filled by the constructor, by setParameters or from a
 * positional parameter list, and are written back as one STEP record. Each way of filling them
 * ends in resolveInverses, which registers this object in the DefinesType_Inverse set of every
 * attached property set definition. getStepLine emits the full record under stepLineNumber, and
 * getStepParameter gives the "#n" reference other records use. clone and shallowCopy rebuild an
 * instance through the setters, with copied or shared values respectively.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcCooledBeamType extends IfcEnergyConversionDeviceType implements com.welvorix.step.core.ClassInterface {
  /**
   * Type names of the ten explicit attributes in STEP order; index i matches parameters.get(i) in
   * initialize and the i-th class in getNonInverseAttributeClasses, so all three must change
   * together.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcCooledBeamTypeEnum"};
  /**
   * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
   * null until set.
   */
  private ArrayList<CloneableObject> stepParameter = null;

  /**
   * Created on the first addObjectChangeListener and reset to null when it empties, so null means
   * there are no listeners.
   */
  private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

  /**
   * The step line number.
   */
  protected int stepLineNumber;

  /**
   * The only attribute declared by this class itself; checkDemandedAttributes reports it as
   * required, and it is written last in the STEP record.
   */
  protected IfcCooledBeamTypeEnum PredefinedType;

  public IfcCooledBeamType() {
  }

  /**
   * Assigns all ten attributes directly, without undoing any earlier inverse links, then links
   * this type into each property set's DefinesType_Inverse; no change event is fired.
   */
  public IfcCooledBeamType(
    IfcGloballyUniqueId GlobalId, 
    IfcOwnerHistory OwnerHistory, 
    IfcLabel Name, 
    IfcText Description, 
    IfcIdentifier ApplicableOccurrence, 
    com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, 
    com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, 
    IfcLabel Tag, 
    IfcLabel ElementType, 
    IfcCooledBeamTypeEnum PredefinedType
  ) {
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
   * Unlike the constructor, this reinitialises an existing object, so the links from the outgoing
   * HasPropertySets are dealt with before the new set is stored.
   */
  public void setParameters(
    IfcGloballyUniqueId GlobalId, 
    IfcOwnerHistory OwnerHistory, 
    IfcLabel Name, 
    IfcText Description, 
    IfcIdentifier ApplicableOccurrence, 
    com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, 
    com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, 
    IfcLabel Tag, 
    IfcLabel ElementType, 
    IfcCooledBeamTypeEnum PredefinedType
  ) {
    this.GlobalId = GlobalId; 
    this.OwnerHistory = OwnerHistory; 
    this.Name = Name; 
    this.Description = Description; 
    this.ApplicableOccurrence = ApplicableOccurrence; 
    // Called with the outgoing set before it is replaced, since after the next assignment that set
    // is no longer reachable from here.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets; 
    this.RepresentationMaps = RepresentationMaps; 
    this.Tag = Tag; 
    this.ElementType = ElementType; 

    this.PredefinedType = PredefinedType; 

    resolveInverses();
  }

  /**
   * Fills the attributes from a positional list ordered like nonInverseAttributes, e.g. index 9 is
   * PredefinedType; an element of the wrong type throws ClassCastException, and a list shorter
   * than ten throws IndexOutOfBoundsException.
   */
  void initialize(ArrayList<CloneableObject> parameters) {
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);

    // Unchecked cast: the set's element type is not verified here, so a wrong element only fails
    // later, when resolveInverses reads it as an IfcPropertySetDefinition.
    this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);

    this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
    this.Tag = (IfcLabel) parameters.get(7);
    this.ElementType = (IfcLabel) parameters.get(8);

    this.PredefinedType = (IfcCooledBeamTypeEnum) parameters.get(9);

    resolveInverses();  }

  /**
   * Destructor.
   * <p/>
   * Calls the superclass destructor and releases the listener list.
   */
  void destruct()
  {
    super.destruct();

    listenerList = null;

  }

  /**
   * Back-links this type into every property set in HasPropertySets, creating each member's
   * inverse set on first use; a null HasPropertySets is skipped.
   */
  private void resolveInverses() {
    if(HasPropertySets != null) {
      Iterator<IfcPropertySetDefinition> it = HasPropertySets.iterator();
      while(it.hasNext()) {
        IfcPropertySetDefinition elem = it.next();
        if(elem.DefinesType_Inverse == null) {
          elem.DefinesType_Inverse = new SET();
        }
        elem.DefinesType_Inverse.add(this);
    }
  }
}

  /**
   * Returns the shared static array itself, so callers must not modify it.
   */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses() {
    // Classes in the same order as nonInverseAttributes; the two collection attributes appear as
    // raw SET and LIST because element types are erased at run time.
    return new Class<?>[] {
           com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,com.welvorix.step.core.SET.class,com.welvorix.step.core.LIST.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcCooledBeamTypeEnum.class 
           };
  }

  /**
   * Always returns a new empty set in this class, so every '*' branch in getStepLine is skipped
   * unless a subclass overrides this method.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Builds '#n= IFCCOOLEDBEAMTYPE(a1,...,a10);', where each attribute is '*' if redefined as
   * derived, '$' if null, or else its own getStepParameter text. E.g. with only GlobalId and
   * PredefinedType ACTIVE set, the record ends in '$,$,$,$,$,$,$,$,.ACTIVE.);'.
   */
  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCCOOLEDBEAMTYPE(");

    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    }
    else  if(GlobalId != null) {
      // The flag tells the value whether its declared type is a Java interface (a select type),
      // which changes how some values render; enums, for instance, add their type name.
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    }
    else  if(OwnerHistory != null) {
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if(getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    }
    else  if(Name != null) {
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if(getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    }
    else  if(Description != null) {
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
      stepString = stepString.concat("*,");
    }
    else  if(ApplicableOccurrence != null) {
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ApplicableOccurrence).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
      stepString = stepString.concat("*,");
    }
    else  if(HasPropertySets != null) {
      // The collection attributes pass the isInterface flag of their element class, not that of
      // SET or LIST.
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) HasPropertySets).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
      stepString = stepString.concat("*,");
    }
    else  if(RepresentationMaps != null) {
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) RepresentationMaps).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    }
    else  if(Tag != null) {
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
      stepString = stepString.concat("*,");
    }
    else  if(ElementType != null) {
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ElementType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    // The last attribute closes the record with ');' instead of a trailing comma.
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    }
    else  if(PredefinedType != null) {
      // IfcCooledBeamTypeEnum is a class, so the flag is false and the value prints in the bare
      // '.ACTIVE.' form.
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCooledBeamTypeEnum.class.isInterface()) + ");");
    } else {
      stepString = stepString.concat("$);");
    }

    return stepString;
  }

  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  /**
   * stepLineNumber defaults to 0, so before this is called, getStepLine, getStepParameter and
   * toString all use '#0'.
   */
  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  /**
   * The only setter in this class that fires a change event; writes made through the constructor,
   * setParameters or initialize notify no one.
   */
  public void setPredefinedType(IfcCooledBeamTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType; 
    fireChangeEvent();
  }

  public IfcCooledBeamTypeEnum getPredefinedType() {
    return PredefinedType; 
  }

  /**
   * Only GlobalId and PredefinedType are reported as required; the other eight attributes are not
   * checked.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    report.addDemandedAttribute("PredefinedType", PredefinedType != null);
    return report;
  }

  /**
   * No inverse attributes are declared at this level, so the call has no effect.
   */
  void setInverse(String attributeName, Object value) {

  }

  Object getInverse(String attributeName) {
    return null;
  }

  /**
   * Returns false for every name, matching getInverse returning null.
   */
  boolean hasInverse(String attributeName) {
     return false;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter) {
    stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
  {
    if (listenerList == null) {
      // Capacity 1 with load factor 1 gives a minimal set for the first listener; adding the same
      // listener twice has no effect because it is a HashSet.
      listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, (float) 1);
    }
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
  {
    if (listenerList == null)
      return;

    listenerList.remove(listener);

    // Dropping the empty set restores the null state that fireChangeEvent checks first.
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

    // Iterates over a snapshot copy, so a listener can add or remove listeners during notification
    // without a ConcurrentModificationException.
    Iterator<com.welvorix.step.core.ObjectChangeListener> iterator = new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
    while(iterator.hasNext()) {
      iterator.next().ifcModelObjectChange(this);
    }  }

  /**
   * Deep copy: each non-null attribute is cloned and passed to its setter. The copy keeps
   * stepLineNumber 0 and starts with no listeners, so the event fired by setPredefinedType reaches
   * no one.
   */
  public Object clone() {
    IfcCooledBeamType ifcCooledBeamType = new IfcCooledBeamType();

    if(GlobalId != null)
      ifcCooledBeamType.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) GlobalId.clone() );
    if(OwnerHistory != null)
      ifcCooledBeamType.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) OwnerHistory.clone() );
    if(Name != null)
      ifcCooledBeamType.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Name.clone() );
    if(Description != null)
      ifcCooledBeamType.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) Description.clone() );
    if(ApplicableOccurrence != null)
      ifcCooledBeamType.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) ApplicableOccurrence.clone() );
    if(HasPropertySets != null)
      ifcCooledBeamType.setHasPropertySets((com.welvorix.step.core.SET) HasPropertySets.clone() );
    if(RepresentationMaps != null)
      ifcCooledBeamType.setRepresentationMaps((com.welvorix.step.core.LIST) RepresentationMaps.clone() );
    if(Tag != null)
      ifcCooledBeamType.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Tag.clone() );
    if(ElementType != null)
      ifcCooledBeamType.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) ElementType.clone() );
    if(PredefinedType != null)
      ifcCooledBeamType.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcCooledBeamTypeEnum) PredefinedType.clone() );

    return ifcCooledBeamType;
  }

  /**
   * Same as clone, but the copy shares every attribute object with this one, so mutating a shared
   * value affects both.
   */
  public Object shallowCopy() {
    IfcCooledBeamType ifcCooledBeamType = new IfcCooledBeamType();

    if(GlobalId != null)
      ifcCooledBeamType.setGlobalId(GlobalId);
    if(OwnerHistory != null)
      ifcCooledBeamType.setOwnerHistory(OwnerHistory);
    if(Name != null)
      ifcCooledBeamType.setName(Name);
    if(Description != null)
      ifcCooledBeamType.setDescription(Description);
    if(ApplicableOccurrence != null)
      ifcCooledBeamType.setApplicableOccurrence(ApplicableOccurrence);
    if(HasPropertySets != null)
      ifcCooledBeamType.setHasPropertySets(HasPropertySets);
    if(RepresentationMaps != null)
      ifcCooledBeamType.setRepresentationMaps(RepresentationMaps);
    if(Tag != null)
      ifcCooledBeamType.setTag(Tag);
    if(ElementType != null)
      ifcCooledBeamType.setElementType(ElementType);
    if(PredefinedType != null)
      ifcCooledBeamType.setPredefinedType(PredefinedType);

    return ifcCooledBeamType;
  }

  public String toString()
  {
    // E.g. '#42 IfcCooledBeamType'; getSimpleName yields the subclass name when called on a
    // subclass instance.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName() {
    // A fixed name, unlike toString, which reports the runtime class.
    return "IfcCooledBeamType";
  }

}
