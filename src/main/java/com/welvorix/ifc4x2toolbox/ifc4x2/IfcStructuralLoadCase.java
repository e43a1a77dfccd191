/*
 * Holds the eleven attributes of one structural load case entity and writes them out as a single
 * STEP line of the form "#n= IFCSTRUCTURALLOADCASE(...);". Attributes arrive through the parameter
 * constructor, setParameters, or initialize from a positional list, and each of these ends by
 * calling resolveInverses, which does nothing here. The SelfWeightCoefficients list has its own
 * setter and add, remove and clear helpers, and these notify registered ObjectChangeListener
 * instances through fireChangeEvent. The step line number is shared by getStepLine,
 * getStepParameter and toString, so other lines refer to this object as "#n". clone copies every
 * attribute, while shallowCopy shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcStructuralLoadCase extends IfcStructuralLoadGroup implements ClassInterface {

  /**
   * Type names in attribute order; the order matches getNonInverseAttributeClasses index for index
   * and the positions 0 to 10 read by initialize, with IfcLabel appearing three times for Name,
   * ObjectType and Purpose.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcLoadGroupTypeEnum", "IfcActionTypeEnum", "IfcActionSourceTypeEnum", "IfcRatioMeasure", "IfcLabel", "LIST<IfcRatioMeasure>"};

  /**
   * Raw parameter list stored by setStepParameter and handed back unchanged by the no-argument
   * getStepParameter.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Null means there are no listeners; the set is created on the first add and reset to null when
   * the last listener is removed.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Written as "#n" by the step methods and toString; it stays 0 until setStepLineNumber is
   * called.
   */
  protected int stepLineNumber;
  /**
   * May be null, which getStepLine writes as "$"; an empty list is instead formatted by the list
   * itself.
   */
  protected LIST<IfcRatioMeasure> SelfWeightCoefficients;


  /**
   * The default constructor not having parameters.
   * 
   */
  public IfcStructuralLoadCase() {};


  /**
   * The constructor having parameters.
   * 
   */
  public IfcStructuralLoadCase(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLoadGroupTypeEnum PredefinedType, IfcActionTypeEnum ActionType, IfcActionSourceTypeEnum ActionSource, IfcRatioMeasure Coefficient, IfcLabel Purpose, LIST<IfcRatioMeasure> SelfWeightCoefficients) {
    // Fields are assigned directly rather than through setters, so no change event fires, and a
    // new object has no listeners anyway.
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.PredefinedType = PredefinedType;
    this.ActionType = ActionType;
    this.ActionSource = ActionSource;
    this.Coefficient = Coefficient;
    this.Purpose = Purpose;
    this.SelfWeightCoefficients = SelfWeightCoefficients;

    resolveInverses();
  }


  /**
   * Sets all parameters of the entity.
   * 
   * @param GlobalId
   * @param OwnerHistory
   * @param Name
   * @param Description
   * @param ObjectType
   * @param PredefinedType
   * @param ActionType
   * @param ActionSource
   * @param Coefficient
   * @param Purpose
   * @param SelfWeightCoefficients
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLoadGroupTypeEnum PredefinedType, IfcActionTypeEnum ActionType, IfcActionSourceTypeEnum ActionSource, IfcRatioMeasure Coefficient, IfcLabel Purpose, LIST<IfcRatioMeasure> SelfWeightCoefficients) {
    // Unlike setSelfWeightCoefficients, this assigns fields directly, so registered listeners are
    // not notified of these changes.
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.PredefinedType = PredefinedType;
    this.ActionType = ActionType;
    this.ActionSource = ActionSource;
    this.Coefficient = Coefficient;
    this.Purpose = Purpose;
    this.SelfWeightCoefficients = SelfWeightCoefficients;

    resolveInverses();
  }


  /**
   * Positions 0 to 10 follow the nonInverseAttributes order; a list shorter than eleven entries
   * throws IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
   */
  @Override
  void initialize(ArrayList<CloneableObject> parameters) {
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ObjectType = (IfcLabel) parameters.get(4);
    this.PredefinedType = (IfcLoadGroupTypeEnum) parameters.get(5);
    this.ActionType = (IfcActionTypeEnum) parameters.get(6);
    this.ActionSource = (IfcActionSourceTypeEnum) parameters.get(7);
    this.Coefficient = (IfcRatioMeasure) parameters.get(8);
    this.Purpose = (IfcLabel) parameters.get(9);
    // The generic element type is not checked at runtime, so only the LIST class itself is
    // verified by this cast.
    this.SelfWeightCoefficients = (LIST<IfcRatioMeasure>) parameters.get(10);

    resolveInverses();
  }


  @Override
  void destruct() {
    // Superclass cleanup runs first, then the listeners are dropped so later changes notify
    // nobody.
    super.destruct();

    listenerList = null;
  }


  /**
   * Empty because this entity has no inverse attributes to link back, consistent with setInverse,
   * getInverse and hasInverse.
   */
  private void resolveInverses() {}


  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }


  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    // A new array is built on each call, in the same order as the type names in
    // nonInverseAttributes.
    return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcLoadGroupTypeEnum.class, IfcActionTypeEnum.class, IfcActionSourceTypeEnum.class, IfcRatioMeasure.class, IfcLabel.class, LIST.class};
  }


  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // The set is always empty, so every contains check in getStepLine fails and this class never
    // writes "*"; each attribute becomes either its value or "$".
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    return redefinedDerivedAttributes;
  }


  @Override
  public String getStepLine() {
    String stepString;

    // With stepLineNumber 12 the string starts as "#12= IFCSTRUCTURALLOADCASE(".
    stepString = new String("#" + this.stepLineNumber + "= ");
    stepString = stepString.concat("IFCSTRUCTURALLOADCASE(");

    // The same three-way pattern repeats for each attribute: "*" for a redefined derived
    // attribute, otherwise the value's own STEP text, or "$" when the field is null, each followed
    // by a comma.
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.GlobalId != null) {
        // The isInterface result of the declared attribute type is passed as the isSelectType flag
        // to the value's formatter.
        stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.OwnerHistory != null) {
        stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Name != null) {
        stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Description != null) {
        stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.ObjectType != null) {
        stepString = stepString.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.PredefinedType != null) {
        stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcLoadGroupTypeEnum.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("ActionType")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.ActionType != null) {
        stepString = stepString.concat(((RootInterface) this.ActionType).getStepParameter(IfcActionTypeEnum.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("ActionSource")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.ActionSource != null) {
        stepString = stepString.concat(((RootInterface) this.ActionSource).getStepParameter(IfcActionSourceTypeEnum.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Coefficient")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Coefficient != null) {
        stepString = stepString.concat(((RootInterface) this.Coefficient).getStepParameter(IfcRatioMeasure.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Purpose")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Purpose != null) {
        stepString = stepString.concat(((RootInterface) this.Purpose).getStepParameter(IfcLabel.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("SelfWeightCoefficients")) {
      // The last attribute closes the entity with ");" instead of a comma; with line number 5 and
      // every attribute null the result is "#5= IFCSTRUCTURALLOADCASE($,$,$,$,$,$,$,$,$,$,$);".
      stepString = stepString.concat("*);");
    } else {
      if(this.SelfWeightCoefficients != null) {
        stepString = stepString.concat(((RootInterface) this.SelfWeightCoefficients).getStepParameter(IfcRatioMeasure.class.isInterface()) + ");");
      } else {
        stepString = stepString.concat("$);");
      }
    }

    return stepString;
  }


  @Override
  public String getStepParameter(boolean isSelectType) {
    // The flag is ignored; wherever this entity appears as an attribute of another line it is
    // written as a reference such as "#12".
    return "#" + this.stepLineNumber;
  }


  @Override
  public int getStepLineNumber() {
    return this.stepLineNumber;
  }


  @Override
  void setStepLineNumber(int number) {
    // Must be set before getStepLine, getStepParameter or toString are used, or they print the
    // default 0.
    this.stepLineNumber = number;
  }


  /**
   * Function for setting the SelfWeightCoefficients attribute.
   *
   * @param SelfWeightCoefficients
   */
  public void setSelfWeightCoefficients(LIST<IfcRatioMeasure> SelfWeightCoefficients) {
    // Stores the caller's list reference itself, so later changes the caller makes to that list
    // alter this attribute without an event; an event fires even if the same list is set again.
    this.SelfWeightCoefficients = SelfWeightCoefficients;
    fireChangeEvent();
  }


  /**
   * Function for getting the SelfWeightCoefficients attribute.
   *
   * @return SelfWeightCoefficients
   */
  public LIST<IfcRatioMeasure> getSelfWeightCoefficients() {
    if(this.SelfWeightCoefficients != null) {
      // Hands back a new LIST built from the field rather than the field itself, so adding to or
      // removing from the result does not change the attribute.
      return new LIST<IfcRatioMeasure>(this.SelfWeightCoefficients);
    } else {
      return null;
    }
  }


  /**
   * Function for adding a value to the SelfWeightCoefficients attribute.
   *
   * @param SelfWeightCoefficients
   */
  public void addSelfWeightCoefficients(IfcRatioMeasure SelfWeightCoefficients) {
    // The list is created on demand so that adding works when the attribute was null.
    if(this.SelfWeightCoefficients == null) {
      this.SelfWeightCoefficients = new LIST<IfcRatioMeasure>();
    }
    this.SelfWeightCoefficients.add(SelfWeightCoefficients);
    fireChangeEvent();
  }


  /**
   * Function for adding values to the SelfWeightCoefficients attribute.
   *
   * @param SelfWeightCoefficients
   */
  public void addAllSelfWeightCoefficients(Collection<IfcRatioMeasure> SelfWeightCoefficients) {
    if(this.SelfWeightCoefficients == null) {
      this.SelfWeightCoefficients = new LIST<IfcRatioMeasure>();
    }
    // Exactly one change event fires for the whole collection, not one per element.
    this.SelfWeightCoefficients.addAll(SelfWeightCoefficients);
    fireChangeEvent();
  }


  /**
   * Function for resetting the SelfWeightCoefficients attribute.
   *
   */
  public void clearSelfWeightCoefficients() {
    if(this.SelfWeightCoefficients != null) {
      // Clearing keeps an empty list rather than null, so getStepLine then writes the list instead
      // of "$"; when the field is null, nothing happens and no event fires.
      this.SelfWeightCoefficients.clear();
      fireChangeEvent();
    }
  }


  /**
   * Function for removing a value from the SelfWeightCoefficients attribute.
   *
   * @param SelfWeightCoefficients
   */
  public void removeSelfWeightCoefficients(IfcRatioMeasure SelfWeightCoefficients) {
    if(this.SelfWeightCoefficients != null) {
      // The event fires whether or not the value was actually in the list.
      this.SelfWeightCoefficients.remove(SelfWeightCoefficients);
      fireChangeEvent();
    }
  }


  /**
   * Function for removing the given values from the SelfWeightCoefficients attribute.
   *
   * @param SelfWeightCoefficients
   */
  public void removeAllSelfWeightCoefficients(Collection<IfcRatioMeasure> SelfWeightCoefficients) {
    if(this.SelfWeightCoefficients != null) {
      // As with single removal, the event fires even if none of the given values were present.
      this.SelfWeightCoefficients.removeAll(SelfWeightCoefficients);
      fireChangeEvent();
    }
  }


  @Override
  AttributeCheckReport checkDemandedAttributes() {
    // Only GlobalId, PredefinedType, ActionType and ActionSource are recorded as demanded, each
    // with whether it is currently non-null; the other seven attributes may stay null.
    AttributeCheckReport report = new AttributeCheckReport();

    report.addDemandedAttribute("GlobalId", this.GlobalId != null);
    report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
    report.addDemandedAttribute("ActionType", this.ActionType != null);
    report.addDemandedAttribute("ActionSource", this.ActionSource != null);

    return report;
  }


  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;

  }


  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }


  @Override
  public void addObjectChangeListener(ObjectChangeListener listener) {
    if(listenerList == null) {
      // Capacity 1 with load factor 1 keeps the set small for the common case of a single
      // listener.
      listenerList = new HashSet<ObjectChangeListener>(1, 1);
    }
    listenerList.add(listener);
  }


  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if(listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Dropping the empty set back to null lets fireChangeEvent return at once.
    if(listenerList.size() == 0) {
      listenerList = null;
    }
  }


  @Override
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }


  @Override
  protected void fireChangeEvent() {
    if(listenerList == null) {
      return;
    }
    // Iterating over a copy lets a listener add or remove listeners during notification without a
    // ConcurrentModificationException.
    for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }


  /**
   * Cloning of the object.
   */
  @Override
  public Object clone() {
    // The new object has no listeners, so any events from the setters below reach nobody;
    // stepLineNumber is not copied, so the clone reports 0 until it is given a number.
    IfcStructuralLoadCase ifcStructuralLoadCase = new IfcStructuralLoadCase();

    if(this.GlobalId != null) {
      ifcStructuralLoadCase.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
    }
    if(this.OwnerHistory != null) {
      ifcStructuralLoadCase.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
    }
    if(this.Name != null) {
      ifcStructuralLoadCase.setName((IfcLabel) this.Name.clone());
    }
    if(this.Description != null) {
      ifcStructuralLoadCase.setDescription((IfcText) this.Description.clone());
    }
    if(this.ObjectType != null) {
      ifcStructuralLoadCase.setObjectType((IfcLabel) this.ObjectType.clone());
    }
    if(this.PredefinedType != null) {
      ifcStructuralLoadCase.setPredefinedType((IfcLoadGroupTypeEnum) this.PredefinedType.clone());
    }
    if(this.ActionType != null) {
      ifcStructuralLoadCase.setActionType((IfcActionTypeEnum) this.ActionType.clone());
    }
    if(this.ActionSource != null) {
      ifcStructuralLoadCase.setActionSource((IfcActionSourceTypeEnum) this.ActionSource.clone());
    }
    if(this.Coefficient != null) {
      ifcStructuralLoadCase.setCoefficient((IfcRatioMeasure) this.Coefficient.clone());
    }
    if(this.Purpose != null) {
      ifcStructuralLoadCase.setPurpose((IfcLabel) this.Purpose.clone());
    }
    if(this.SelfWeightCoefficients != null) {
      // Unchecked cast of the cloned list; its element type is not verified at runtime.
      ifcStructuralLoadCase.setSelfWeightCoefficients((LIST<IfcRatioMeasure>) this.SelfWeightCoefficients.clone());
    }

    return ifcStructuralLoadCase;
  }


  /**
   * Generates a shallow copy of the object.
   */
  @Override
  public Object shallowCopy() {
    // Attribute objects are shared, not copied; in particular, both objects hold the same
    // SelfWeightCoefficients list, so adding through one changes the other.
    IfcStructuralLoadCase ifcStructuralLoadCase = new IfcStructuralLoadCase();

    if(this.GlobalId != null) {
      ifcStructuralLoadCase.setGlobalId(this.GlobalId);
    }
    if(this.OwnerHistory != null) {
      ifcStructuralLoadCase.setOwnerHistory(this.OwnerHistory);
    }
    if(this.Name != null) {
      ifcStructuralLoadCase.setName(this.Name);
    }
    if(this.Description != null) {
      ifcStructuralLoadCase.setDescription(this.Description);
    }
    if(this.ObjectType != null) {
      ifcStructuralLoadCase.setObjectType(this.ObjectType);
    }
    if(this.PredefinedType != null) {
      ifcStructuralLoadCase.setPredefinedType(this.PredefinedType);
    }
    if(this.ActionType != null) {
      ifcStructuralLoadCase.setActionType(this.ActionType);
    }
    if(this.ActionSource != null) {
      ifcStructuralLoadCase.setActionSource(this.ActionSource);
    }
    if(this.Coefficient != null) {
      ifcStructuralLoadCase.setCoefficient(this.Coefficient);
    }
    if(this.Purpose != null) {
      ifcStructuralLoadCase.setPurpose(this.Purpose);
    }
    if(this.SelfWeightCoefficients != null) {
      ifcStructuralLoadCase.setSelfWeightCoefficients(this.SelfWeightCoefficients);
    }

    return ifcStructuralLoadCase;
  }


  @Override
  public String toString() {
    // For line number 12 this gives "#12 IfcStructuralLoadCase", using the runtime class name.
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }


  @Override
  public String getClassName() {
    // A fixed string, so a subclass that does not override this still reports this name, unlike
    // toString, which uses the runtime class.
    return "IfcStructuralLoadCase";
  }


  /**
   * There are no inverse attributes: setInverse ignores any value, getInverse returns null and
   * hasInverse returns false for every name.
   */
  @Override
  void setInverse(String attributeName, Object value) {}


  @Override
  Object getInverse(String attributeName) {
    return null;
  }


  @Override
  boolean hasInverse(String attributeName) {
    return false;
  }


}
