/*
 * Holds a derived unit, built from a set of unit elements, a unit type and an optional
 * user-defined type, and writes it as a STEP entity line. Values come from the constructor,
 * setParameters or the positional initialize, then change through the setters and the set-editing
 * methods; each of these edits notifies registered listeners. getStepLine renders the three
 * attributes in order, using "$" for null. Other entities refer to this one by the "#n" that
 * getStepParameter builds from the number set by setStepLineNumber. clone copies each attribute,
 * while shallowCopy shares them, including the element set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcDerivedUnit extends InternalAccessClass implements ClassInterface, IfcUnit {
  
  /**
   * Type names of the three non-inverse attributes in STEP order; entry i matches entry i of
   * getNonInverseAttributeClasses and of initialize's list.
   */
  private static final String[] nonInverseAttributes = 
    {
    "SET<IfcDerivedUnitElement>"
    ,"IfcDerivedUnitEnum"
    ,"IfcLabel"
    };
  
  private ArrayList<CloneableObject> stepParameter = null;
  
  /**
   * Null until the first listener is added, and reset to null when the last is removed, so
   * fireChangeEvent can return at once.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  
  protected int stepLineNumber;
  
  /**
   * Stays null until set or first added to; a null set is written as "$", while an empty one is
   * passed to its own step rendering.
   */
  protected SET<IfcDerivedUnitElement> Elements;
  
  protected IfcDerivedUnitEnum UnitType;
  
  protected IfcLabel UserDefinedType;
  
  public IfcDerivedUnit() {}
  
  public IfcDerivedUnit (
    SET<IfcDerivedUnitElement> Elements,
    IfcDerivedUnitEnum UnitType,
    IfcLabel UserDefinedType
    ) {
  super();
  this.Elements = Elements;
  this.UnitType = UnitType;
  this.UserDefinedType = UserDefinedType;
  resolveInverses();
  }
  
  public void setParameters (
    SET<IfcDerivedUnitElement> Elements,
    IfcDerivedUnitEnum UnitType,
    IfcLabel UserDefinedType
      ) {
    this.Elements = Elements;
    this.UnitType = UnitType;
    this.UserDefinedType = UserDefinedType;
    resolveInverses();
    }
  
  @Override
  void initialize(final ArrayList<CloneableObject> parameters) {
    // The cast to SET<IfcDerivedUnitElement> is unchecked because of erasure, so a set with the
    // wrong element type fails only when its elements are read.
    this.Elements = (SET<IfcDerivedUnitElement>) parameters.get(0);
    this.UnitType = (IfcDerivedUnitEnum) parameters.get(1);
    this.UserDefinedType = (IfcLabel) parameters.get(2);
    resolveInverses();
    }
  
  @Override
  void destruct() {
    // Only drops the listeners; the attributes stay set.
    listenerList = null;
  }
  
  @SuppressWarnings("unchecked")
  private void resolveInverses() {
  }

  
  
  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }
  
  
  
  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class[] {
    SET.class,
    IfcDerivedUnitEnum.class,
    IfcLabel.class
    };
  }
  
  
  
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        
    // Always empty, so none of the three attributes is ever written as "*".
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    
    return redefinedDerivedAttributes;
  }
  
  @Override
  public String getStepLine() {
    // Example: number 4, Elements rendering as E, UnitType as U and no user type gives "#4=
    // IFCDERIVEDUNIT(E,U,$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCDERIVEDUNIT(");
    
        if (getRedefinedDerivedAttributeTypes().contains("Elements")) {
          stepString = stepString.concat("*,");
        } else if (Elements != null) {
          // The isSelectType flag comes from the element type IfcDerivedUnitElement, not from SET.
          stepString = stepString.concat(
            ((RootInterface)this.Elements).getStepParameter(IfcDerivedUnitElement.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("UnitType")) {
          stepString = stepString.concat("*,");
        } else if (UnitType != null) {
          stepString = stepString.concat(
            ((RootInterface)this.UnitType).getStepParameter(IfcDerivedUnitEnum.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("UserDefinedType")) {
          stepString = stepString.concat("*);");
        } else if (UserDefinedType != null) {
          stepString = stepString.concat(
            ((RootInterface)this.UserDefinedType).getStepParameter(IfcLabel.class.isInterface()) + ");");
        } else {
          stepString = stepString.concat("$);");
        }
        
    return stepString;
  }
  
  @Override
  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }
  
  @Override
  public int getStepLineNumber() {
    return this.stepLineNumber;
  }
  
  @Override
  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
  }
  
  public void setElements(final SET<IfcDerivedUnitElement> Elements) {
    this.Elements = Elements;
    fireChangeEvent();
  }
  
  /**
   * Get a copy of the attribute Elements. For details see {@link #setElements(SET)}
   */
  public SET<IfcDerivedUnitElement> getElements() {
    // Returns null, not an empty set, when Elements was never set.
    if (this.Elements != null) {
      return new SET<IfcDerivedUnitElement>(this.Elements);
    }
    return null;
  }
  
  /**
   * Creates the set on the first add and fires the change event after every call.
   */
  public void addElements(final IfcDerivedUnitElement Elements) {
    if (this.Elements == null) {
      this.Elements = new SET<IfcDerivedUnitElement>();
    }
    this.Elements.add(Elements);
    fireChangeEvent();
  }
  
  /**
   * A null collection is passed straight to addAll; the set is created first even then.
   */
  public void addAllElements(final Collection<IfcDerivedUnitElement> Elements) {
    if (this.Elements == null) {
      this.Elements = new SET<IfcDerivedUnitElement>();
    }
    this.Elements.addAll(Elements);
    fireChangeEvent();
  }
  
  public void clearElements() {
    // With no set this does nothing and fires nothing. Otherwise the set is emptied but kept, so
    // getElements then returns an empty set, not null.
    if (this.Elements != null) {
      this.Elements.clear();
      fireChangeEvent();
     }
  }
  
  public void removeElements(final IfcDerivedUnitElement Elements) {
    if (this.Elements != null) {
      this.Elements.remove(Elements);
      fireChangeEvent();
     }
  }
  
  public void removeAllElements(final Collection<IfcDerivedUnitElement> Elements) {
    if (this.Elements != null) {
      this.Elements.removeAll(Elements);
      fireChangeEvent();
    }
  }
  
  public void setUnitType(final IfcDerivedUnitEnum UnitType) {
    this.UnitType = UnitType;
    fireChangeEvent();
  }
  
  /**
   * Get the attribute UnitType. For details see {@link #setUnitType(IfcDerivedUnitEnum)}
   */
  public IfcDerivedUnitEnum getUnitType() {
    return this.UnitType;
  }
  
  public void setUserDefinedType(final IfcLabel UserDefinedType) {
    this.UserDefinedType = UserDefinedType;
    fireChangeEvent();
  }
  
  /**
   * Get the attribute UserDefinedType. For details see {@link #setUserDefinedType(IfcLabel)}
   */
  public IfcLabel getUserDefinedType() {
    return this.UserDefinedType;
  }
  
  
  
  @Override
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
      // The check is non-null only, so an empty set counts as present; UserDefinedType is not
      // checked.
      report.addDemandedAttribute(
        "Elements",
        Elements != null);
      report.addDemandedAttribute(
        "UnitType",
        UnitType != null);
  return report;
  }
  
  
  
  @Override
  void setStepParameter(final ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }
  
  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }
  
  public void addObjectChangeListener(final ObjectChangeListener listener) {
    if (listenerList == null) {
      listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
    }
    listenerList.add(listener);
  }
  
  public void removeObjectChangeListener(final ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Dropping the empty set lets fireChangeEvent skip work on null.
    if (listenerList.size() == 0)
    listenerList = null;
  }
  
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }
  
  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // Iterating a copy lets listeners change the listener set during the callback.
    for (final ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  @Override
  public Object clone() {
    // The clone starts with no listeners and line number 0; every non-null attribute is cloned and
    // set through its setter.
    IfcDerivedUnit ifcDerivedUnit = new IfcDerivedUnit();
    if (this.Elements != null) {
      ifcDerivedUnit.setElements(
        (SET<IfcDerivedUnitElement>) this.Elements.clone()
      );
    }
    if (this.UnitType != null) {
      ifcDerivedUnit.setUnitType(
        (IfcDerivedUnitEnum) this.UnitType.clone()
      );
    }
    if (this.UserDefinedType != null) {
      ifcDerivedUnit.setUserDefinedType(
        (IfcLabel) this.UserDefinedType.clone()
      );
    }
    return ifcDerivedUnit;
  }
  
  public Object shallowCopy() {
    IfcDerivedUnit ifcDerivedUnit = new IfcDerivedUnit();
    // The copy receives the same SET instance, so addElements or removeElements on either object
    // changes both.
    if (this.Elements != null) {
      ifcDerivedUnit.setElements(
        this.Elements
      );
    }
    if (this.UnitType != null) {
      ifcDerivedUnit.setUnitType(
        (IfcDerivedUnitEnum) this.UnitType
      );
    }
    if (this.UserDefinedType != null) {
      ifcDerivedUnit.setUserDefinedType(
        (IfcLabel) this.UserDefinedType
      );
    }
    return ifcDerivedUnit;
  }
  
  @Override
  public String toString() {
    // Gives, for example, "#4 IfcDerivedUnit".
    return      "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  
  public String getClassName()
  {
    return "IfcDerivedUnit";
  }

/**
 * No inverse attributes: setInverse ignores its input, getInverse returns null and hasInverse
 * returns false for any name.
 */
@Override
void setInverse(String attributeName, Object attributeValue) {
}

@Override
Object getInverse(String attributeName) {
	return null;
}

@Override
boolean hasInverse(String attributeName) {
	return false;
}

  
  
}
