/*
 * Holds a property's name, description, nominal value and unit, and writes them as one STEP
 * instance line. Attributes arrive through the constructor, through setParameters, or through
 * initialize from a parsed four-element list. setNominalValue and setUnit notify the registered
 * change listeners. getStepLine writes each attribute as its own parameter. Other entities refer
 * to this one by "#" plus the line number from getStepParameter, so setStepLineNumber must run
 * before either form is written.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
    * Simple property holding a single nominal value and an optional unit.
      **/
  public class IfcPropertySingleValue extends IfcSimpleProperty implements ClassInterface {
    /**
     * The order here matches getNonInverseAttributeClasses, the indices read in initialize and the
     * parameter order in getStepLine; reordering one breaks the others.
     */
    private static final String nonInverseAttributes[] = {"IfcIdentifier","IfcText","IfcValue","IfcUnit"};
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
	  protected int stepLineNumber;

    protected IfcValue NominalValue;
    protected IfcUnit Unit;

	  public IfcPropertySingleValue() {}

	  public IfcPropertySingleValue(IfcIdentifier Name, IfcText Description, IfcValue NominalValue, IfcUnit Unit) {
		  this.Name = Name;
		  this.Description = Description;
      this.NominalValue = NominalValue;
		  this.Unit = Unit;
      // Constructors, setParameters and initialize assign fields directly, so no change event
      // fires, unlike setNominalValue and setUnit.
      resolveInverses();
	  }

	  public void setParameters(IfcIdentifier Name, IfcText Description, IfcValue NominalValue, IfcUnit Unit) {
		  this.Name = Name;
		  this.Description = Description;
      this.NominalValue = NominalValue;
		  this.Unit = Unit;
      resolveInverses();
	  }

	  /**
	   * The list needs at least four entries, ordered Name, Description, NominalValue, Unit. A
	   * null entry leaves that attribute unset, and an entry of the wrong type throws
	   * ClassCastException.
	   */
	  void initialize(ArrayList<CloneableObject> parameters) {
		  Name = (IfcIdentifier)parameters.get(0);
		  Description = (IfcText)parameters.get(1);
      NominalValue = (IfcValue)parameters.get(2);
		  Unit = (IfcUnit)parameters.get(3);
      resolveInverses();
	  }

	  void destruct() {
		  super.destruct();
      // Dropping the listener set stops any later change events from reaching former listeners.
      listenerList = null;
	  }

    // local methods
    private void resolveInverses() {
    }

    String[] getNonInverseAttributeTypes() {
      return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
		  return new Class[]{IfcIdentifier.class,IfcText.class,IfcValue.class,IfcUnit.class};
    }

    /**
     * A fresh empty set is returned here, so the "*" branches in getStepLine apply only when a
     * subclass overrides this.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
    }

    /**
     * Each attribute is written as "*," when redefined, as its parameter plus "," when set, or as
     * "$," when null; the last one closes with ");" instead. With line number 12 and only Name
     * set, the result is "#12= IFCPROPERTYSINGLEVALUE(" plus Name's parameter and ",$,$,$);".
     */
    public String getStepLine() {
      String stepString = "#";
      stepString = stepString.concat(String.valueOf(stepLineNumber));
      stepString = stepString.concat("= ");
      stepString = stepString.concat("IFCPROPERTYSINGLEVALUE(");
      if (getRedefinedDerivedAttributeTypes().contains("Name")) {
        stepString = stepString.concat("*,");
      } else if (Name != null) {
        // The embedded flag is true only when the attribute's declared type is a Java interface,
        // so values held through interface-typed attributes are written wrapped in their own type
        // name.
        stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcIdentifier.class.isInterface()));
        stepString = stepString.concat(",");
      } else {
        stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("Description")) {
        stepString = stepString.concat("*,");
      } else if (Description != null) {
        stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()));
        stepString = stepString.concat(",");
      } else {
        stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("NominalValue")) {
        stepString = stepString.concat("*,");
      } else if (NominalValue != null) {
        stepString = stepString.concat(((RootInterface)NominalValue).getStepParameter(IfcValue.class.isInterface()));
        stepString = stepString.concat(",");
      } else {
        stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("Unit")) {
        stepString = stepString.concat("*);");
      } else if (Unit != null) {
        stepString = stepString.concat(((RootInterface)Unit).getStepParameter(IfcUnit.class.isInterface()));
        stepString = stepString.concat(");");
      } else {
        stepString = stepString.concat("$);");
      }
      return stepString;
    }

    public String getStepParameter(boolean embedded) {
      // Returns only the reference form, such as "#12", which other lines use to point at this
      // instance.
      String stepString = "#";
      stepString = stepString.concat(String.valueOf(stepLineNumber));
      return stepString;
    }

    public int getStepLineNumber() {
      return stepLineNumber;
    }

    void setStepLineNumber(int number) {
      stepLineNumber = number;
    }

    /**
     * IfcPropertySingleValue.setNominalValue
     * <br>Defining value for a simple property.
     **/
    public void setNominalValue(IfcValue NominalValue) {
      this.NominalValue = NominalValue;
      fireChangeEvent();
    }

    /**
     * IfcPropertySingleValue.getNominalValue
     * <br>Defining value for a simple property.
     **/
    public IfcValue getNominalValue() {
      return NominalValue;
    }

    /**
     * IfcPropertySingleValue.setUnit
     * <br>Unit for the NominalValue of this property.
     **/
    public void setUnit(IfcUnit Unit) {
      this.Unit = Unit;
      fireChangeEvent();
    }

    /**
     * IfcPropertySingleValue.getUnit
     * <br>Unit for the NominalValue of this property.
     **/
    public IfcUnit getUnit() {
      return Unit;
    }

    AttributeCheckReport checkDemandedAttributes() {
      AttributeCheckReport report = new AttributeCheckReport();
      // Name is the only attribute reported as demanded, so a missing description, value or unit
      // still passes.
      report.addDemandedAttribute("Name",Name!=null);
      return report;
    }

	  void setStepParameter(ArrayList<CloneableObject> parameter) {
		  // Keeps the raw parsed parameter list separately from the typed fields filled by
		  // initialize.
		  stepParameter = parameter;
	  }
	  ArrayList<CloneableObject> getStepParameter() {
		  return stepParameter;
	  }
    
    public void addObjectChangeListener(ObjectChangeListener listener) {
      // The set starts at minimal capacity, and adding the same listener twice keeps a single
      // entry.
      if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
      listenerList.add(listener);
    }
    public void removeObjectChangeListener(ObjectChangeListener listener) {
      if (listenerList == null) return;
      listenerList.remove(listener);
      // Setting the set back to null when it empties lets fireChangeEvent return early.
      if (listenerList.size() == 0) listenerList = null;
    }
    public void removeAllObjectChangeListeners() {
      listenerList = null;
    }

    protected void fireChangeEvent() {
      if (listenerList == null) return;
      // Iterating over a copy lets a listener add or remove listeners during notification without
      // disturbing the loop.
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
        listener.ifcModelObjectChange(this);
      }
    }

    // Cloneable Interface, ClassInterface
    public Object clone() {
      // Makes a deep copy through each attribute's clone. The copy gets no line number and no
      // listeners, so callers must number it before writing it.
      IfcPropertySingleValue tmp = new IfcPropertySingleValue();
      if (Name != null) tmp.setName((IfcIdentifier)Name.clone());
      if (Description != null) tmp.setDescription((IfcText)Description.clone());
      if (NominalValue != null) tmp.setNominalValue((IfcValue)NominalValue.clone());
      if (Unit != null) tmp.setUnit((IfcUnit)Unit.clone());
      return tmp;
    }
    public Object shallowCopy() {
      // Unlike clone, the copy shares the same attribute objects, so changing a shared value
      // object affects both copies.
      IfcPropertySingleValue tmp = new IfcPropertySingleValue();
      if (Name != null) {
        tmp.setName(Name);
      }
      if (Description != null) {
        tmp.setDescription(Description);
      }
      if (NominalValue != null) {
        tmp.setNominalValue(NominalValue);
      }
      if (Unit != null) {
        tmp.setUnit(Unit);
      }
      return tmp;
    }
    public String toString() {
      // Builds text from the runtime class, for example "#12 IfcPropertySingleValue", or a
      // subclass's simple name.
      return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
    }
    // Inverse related methods
    void setInverse(String attributeName, Object reference) {
    }
    /**
     * This entity keeps no inverse attributes: setInverse ignores its input, getInverse returns
     * null and hasInverse returns false.
     */
    Object getInverse(String attributeName) {
      return null;
    }
    boolean hasInverse(String attributeName) {
      return false;
    }

    // ClassInterface
    public String getClassName() {
      return "IfcPropertySingleValue";
    }

  }
