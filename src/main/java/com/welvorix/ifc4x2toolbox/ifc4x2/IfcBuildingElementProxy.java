/*
 * Models one building element proxy record that can be filled in three ways: through the full
 * constructor, through setParameters, or through initialize with a positional parameter list. Each
 * of these assigns the nine attributes and then calls resolveInverses, which adds this object to
 * the back-reference sets of its placement and shape representation. getStepLine turns the
 * attributes into one STEP data line, and other records refer to this one by its "#n" number.
 * Change listeners are kept in a lazily created set and are notified only by setPredefinedType
 * here. clone and shallowCopy rebuild a fresh instance through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcBuildingElementProxy extends IfcBuildingElement implements ClassInterface {
  /**
   * Position i in this array matches position i in getNonInverseAttributeClasses and in the list
   * read by initialize. IfcLabel appears twice because Name and ObjectType share that type.
   */
  private static final String[] nonInverseAttributes = {
    "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement",
    "IfcProductRepresentation", "IfcIdentifier", "IfcBuildingElementProxyTypeEnum"
  };

  /**
   * Holds whatever list setStepParameter was given and returns it unchanged. It stays null until
   * that call.
   */
  private ArrayList<CloneableObject> stepParameter = null;         /*No step parameter by default*/
  /**
   * A null value means no listeners: the set is created on the first add and dropped again when
   * the last listener is removed.
   */
  private HashSet<ObjectChangeListener> listenerList = null;       /*no listener by default*/

  /**
   * This is written as "#n" by getStepLine, getStepParameter and toString. It stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;

  protected IfcBuildingElementProxyTypeEnum PredefinedType;

  /**
   * Leaves every attribute null and registers no inverses. clone and shallowCopy start from this
   * constructor.
   */
  public IfcBuildingElementProxy() {}

  public IfcBuildingElementProxy(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcBuildingElementProxyTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

  /**
   * Assigns exactly as the full constructor does, including the final resolveInverses call. No
   * change event is fired.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcBuildingElementProxyTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters) {
    // The list must hold at least nine entries in nonInverseAttributes order. A shorter list fails
    // at get, and a wrongly typed entry fails at its cast. A null entry passes the cast and leaves
    // that attribute null.
    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    Name = (IfcLabel)parameters.get(2);
    Description = (IfcText)parameters.get(3);
    ObjectType = (IfcLabel)parameters.get(4);
    ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
    Representation = (IfcProductRepresentation)parameters.get(6);
    Tag = (IfcIdentifier)parameters.get(7);
    PredefinedType = (IfcBuildingElementProxyTypeEnum)parameters.get(8);
    resolveInverses();
  }

  @Override
  void destruct() {
    // Releases the parent's state first and then forgets all listeners.
    super.destruct();
    listenerList = null;
  }


  private void resolveInverses() {
    if(this.ObjectPlacement != null) {
      // The inverse set is created on demand, so the first product placed by a placement also
      // allocates that placement's set.
      if(ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    if(this.Representation != null) {
      // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse. Any other
      // IfcProductRepresentation is stored without a back-reference.
      if(this.Representation instanceof IfcProductDefinitionShape) {
        if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
        ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
      }
    }
  }

  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    // Returns a new array on each call, in the same order as nonInverseAttributes.
    return new Class<?>[]{
      IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class,
      IfcProductRepresentation.class, IfcIdentifier.class, IfcBuildingElementProxyTypeEnum.class
    };
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // The set is always empty, so the "*" branches in getStepLine are never taken for this class.
    // A new set is built on each of the nine calls.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine() {
    // Example: with stepLineNumber 12, GlobalId set and every other attribute null, the result is
    // "#12= IFCBUILDINGELEMENTPROXY(" followed by the GlobalId parameter and eight "$" values,
    // ending in "$);".
    String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCBUILDINGELEMENTPROXY(");
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else if(this.GlobalId != null) {
      // The isSelectType flag passed to the attribute is whether its declared class is an
      // interface. The attribute then decides how to render itself.
      stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else if(this.OwnerHistory != null) {
      stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else if(this.Name != null) {
      stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else if(this.Description != null) {
      stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    } else if(this.ObjectType != null) {
      stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    } else if(this.ObjectPlacement != null) {
      stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    } else if(this.Representation != null) {
      stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    } else if(this.Tag != null) {
      stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      // The last attribute closes the record with ");" instead of a separating comma.
      stepString = stepString.concat("*);");
    } else if(this.PredefinedType != null) {
      stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcBuildingElementProxyTypeEnum.class.isInterface())+");");
    } else {
      stepString = stepString.concat("$);");
    }
    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType) {
    // A reference to this record is always just its "#n" number, whatever isSelectType says.
    return "#" + stepLineNumber;
  }

  @Override
  public int getStepLineNumber() {
    return stepLineNumber;
  }

  @Override
  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  public void setPredefinedType(IfcBuildingElementProxyTypeEnum PredefinedType) {
    // The event fires after the assignment, so listeners already see the new value.
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcBuildingElementProxyTypeEnum getPredefinedType() {
    return this.PredefinedType;
  }

  @Override
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    // GlobalId is the only attribute reported as demanded, so a missing Name or PredefinedType
    // does not fail this check.
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    return report;
  }

  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    stepParameter = parameter;
  }

  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  @Override
  public void addObjectChangeListener (ObjectChangeListener listener) {
    if(listenerList == null) {
      // The initial capacity of 1 with load factor 1.0 keeps the set small, since most objects
      // have at most a few listeners.
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
    }
    listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener (ObjectChangeListener listener) {
    if(listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Dropping the empty set brings the object back to the null, no-listener state, which
    // fireChangeEvent checks for first.
    if(listenerList.size() == 0) {
      listenerList = null;
    }
  }

  @Override
  public void removeAllObjectChangeListeners () {
    listenerList = null;
  }

  @Override
  protected void fireChangeEvent () {
    if(listenerList == null) {
      return;
    }
    // Notification loops over a copy, so a listener may add or remove listeners during the
    // callback without breaking the loop.
    for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  @Override
  void setInverse(String attributeName, Object value) {
  }

  @Override
  Object getInverse(String attributeName) {
    return null;
  }

  @Override
  boolean hasInverse(String attributeName) {
    return false;
  }

  @Override
  public Object clone() {
    // Each non-null attribute is deep-copied through its own clone and set through the setter. The
    // copy keeps stepLineNumber 0 and gets no listeners, stepParameter or inverse entries from
    // this object.
    IfcBuildingElementProxy ifcBuildingElementProxy = new IfcBuildingElementProxy();
    if(this.GlobalId != null) ifcBuildingElementProxy.setGlobalId((IfcGloballyUniqueId)GlobalId.clone()); // GlobalId
    if(this.OwnerHistory != null) ifcBuildingElementProxy.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone()); // OwnerHistory
    if(this.Name != null) ifcBuildingElementProxy.setName((IfcLabel)Name.clone()); // Name
    if(this.Description != null) ifcBuildingElementProxy.setDescription((IfcText)Description.clone()); // Description
    if(this.ObjectType != null) ifcBuildingElementProxy.setObjectType((IfcLabel)ObjectType.clone()); // ObjectType
    if(this.ObjectPlacement != null) ifcBuildingElementProxy.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone()); // ObjectPlacement
    if(this.Representation != null) ifcBuildingElementProxy.setRepresentation((IfcProductRepresentation)Representation.clone()); // Representation
    if(this.Tag != null) ifcBuildingElementProxy.setTag((IfcIdentifier)Tag.clone()); // Tag
    if(this.PredefinedType != null) ifcBuildingElementProxy.setPredefinedType((IfcBuildingElementProxyTypeEnum)PredefinedType.clone()); // PredefinedType
    return ifcBuildingElementProxy;
  }

  @Override
  public Object shallowCopy() {
    // The copy shares the very same attribute objects as this one. As with clone, the step line
    // number and listeners are not carried over.
    IfcBuildingElementProxy ifcBuildingElementProxy = new IfcBuildingElementProxy();
    if(this.GlobalId != null) ifcBuildingElementProxy.setGlobalId(GlobalId); // GlobalId
    if(this.OwnerHistory != null) ifcBuildingElementProxy.setOwnerHistory(OwnerHistory); // OwnerHistory
    if(this.Name != null) ifcBuildingElementProxy.setName(Name); // Name
    if(this.Description != null) ifcBuildingElementProxy.setDescription(Description); // Description
    if(this.ObjectType != null) ifcBuildingElementProxy.setObjectType(ObjectType); // ObjectType
    if(this.ObjectPlacement != null) ifcBuildingElementProxy.setObjectPlacement(ObjectPlacement); // ObjectPlacement
    if(this.Representation != null) ifcBuildingElementProxy.setRepresentation(Representation); // Representation
    if(this.Tag != null) ifcBuildingElementProxy.setTag(Tag); // Tag
    if(this.PredefinedType != null) ifcBuildingElementProxy.setPredefinedType(PredefinedType); // PredefinedType
    return ifcBuildingElementProxy;
  }
  public String toString() {
    // For example, a record with number 12 prints as "#12 IfcBuildingElementProxy". A subclass
    // would print its own simple name here.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  @Override
  public String getClassName() {
    // Returns the fixed literal even for a subclass, unlike toString, which uses the runtime
    // class.
    return "IfcBuildingElementProxy";
  }
}
