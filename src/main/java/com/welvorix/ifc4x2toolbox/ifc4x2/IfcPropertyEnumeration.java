/*
 * Models an enumeration property with a name label, a list of values and an optional unit, and
 * writes it out as one STEP line. Attributes are set through the full constructor, setParameters
 * or initialize, which reads positional parameters 0 to 2. Each of these calls resolveInverses,
 * which does nothing here, and none of them fires change events. The single-attribute setters and
 * list mutators notify registered listeners through fireChangeEvent. getStepLine writes the three
 * attributes in declaration order, using "$" for a null value, and other lines refer to this
 * entity as "#" plus its step line number.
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

public class IfcPropertyEnumeration
    extends IfcPropertyAbstraction
  implements ClassInterface
{
  /**
   * Type names in the same order as the classes in getNonInverseAttributeClasses and the indexes
   * read by initialize; the three must stay aligned by position.
   */
  private static final String[] nonInverseAttributes = new String[] {
    "IfcLabel",
    "LIST<IfcValue>",
    "IfcUnit"
  };

  /**
   * Kept only for setStepParameter and getStepParameter; nothing else in this class reads it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first added listener and reset to null when the last is removed, so null means
   * no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;


  /**
   * Rendered as "#n" by getStepLine, getStepParameter and toString; it is 0 until
   * setStepLineNumber runs.
   */
  protected int stepLineNumber;
  protected IfcLabel Name;
  protected LIST<IfcValue> EnumerationValues;
  protected IfcUnit Unit;


  /**
   * Empty constructor - used by the toolbox internally. Not useful for manual 
   * invocation. 
   *
   */
  public IfcPropertyEnumeration(){}


  /**
   * This constructor sets the attributes of IfcPropertyEnumeration and
   * resolves inverse attribute values.
   *
   *
   * @param Name IfcLabel
   * @param EnumerationValues LIST<IfcValue>
   * @param Unit IfcUnit
   */
  public IfcPropertyEnumeration(IfcLabel Name, LIST<IfcValue> EnumerationValues, IfcUnit Unit)
  {
    super();

    this.Name = Name;
    this.EnumerationValues = EnumerationValues;
    this.Unit = Unit;

    resolveInverses();
  }


  /**
   * This method sets the parameters Name, EnumerationValues, Unit and
   * resolves inverse attribute values.
   *
   *
   * @param Name IfcLabel
   * @param EnumerationValues LIST<IfcValue>
   * @param Unit IfcUnit
   */
  public void setParameters(IfcLabel Name, LIST<IfcValue> EnumerationValues, IfcUnit Unit)
  {
    // Unlike the single setters, this replaces all three attributes without notifying listeners.
    this.Name = Name;
    this.EnumerationValues = EnumerationValues;
    this.Unit = Unit;

    resolveInverses();
  }


  @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {
    // A wrong type at any index throws ClassCastException, and fewer than three entries throws
    // IndexOutOfBoundsException.
    Name = (IfcLabel) parameters.get(0);
    EnumerationValues = (LIST) parameters.get(1);
    Unit = (IfcUnit) parameters.get(2);

    resolveInverses();
  }


  @Override
  void destruct()
  {
    super.destruct();

    // Only the listeners are dropped; the attribute fields keep their values.
    listenerList = null;
  }


  private void resolveInverses()
  {
  }


  @Override
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }


  @Override
  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class[]
    {
      IfcLabel.class,
      LIST.class,
      IfcUnit.class
    };
  }


  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // The set is always empty, so the "*" branches in getStepLine are never taken for this class.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    return redefinedDerivedAttributes;
  }


  @Override
  public String getStepLine()
  {
    // For example, with stepLineNumber 12, a Name and no values or unit, the result is "#12=
    // IFCPROPERTYENUMERATION(" plus the name's parameter followed by ",$,$);".
    String stepString = new String("#" + stepLineNumber + "= ");

    stepString = stepString.concat("IFCPROPERTYENUMERATION(");

    if (getRedefinedDerivedAttributeTypes().contains("Name"))
    {
      stepString = stepString.concat("*,");
    }
    else if (Name != null)
    {
      // The flag is true only when the declared attribute type is an interface, and the value
      // chooses its own rendering from it.
      stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ","); 
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("EnumerationValues"))
    {
      stepString = stepString.concat("*,");
    }
    else if (EnumerationValues != null)
    {
      // The list renders its own elements, and the flag is taken from the element type IfcValue.
      stepString = stepString.concat(((RootInterface) EnumerationValues).getStepParameter(IfcValue.class.isInterface()) + ","); 
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Unit"))
    {
      stepString = stepString.concat("*);");
    }
    else if (Unit != null)
    {
      stepString = stepString.concat(((RootInterface) Unit).getStepParameter(IfcUnit.class.isInterface()) + ");"); 
    }
    else
    {
      stepString = stepString.concat("$);");
    }


    return stepString;
  }


  @Override
  public String getStepParameter(boolean isSelectType)
  {
    return "#" + stepLineNumber;
  }


  @Override
  public int getStepLineNumber()
  {
    return stepLineNumber;
  }


  @Override
  void setStepLineNumber(int number)
  {
    stepLineNumber = number;
  }


  public void setName(IfcLabel Name)
  {
    this.Name = Name;

    fireChangeEvent();
  }


  public IfcLabel getName()
  {
    return Name;
  }


  public void setEnumerationValues(LIST<IfcValue> EnumerationValues)
  {
    this.EnumerationValues = EnumerationValues;

    fireChangeEvent();
  }


  public LIST<IfcValue> getEnumerationValues()
  {
    if (EnumerationValues != null)
    {
      // Returns a new LIST built from the stored one rather than the field itself, so callers get
      // a separate list object.
      return new LIST(EnumerationValues);
    }
    else
    {
      return null;
    }
  }


  public void addEnumerationValues(IfcValue EnumerationValues)
  {
    // Creating the list on demand lets adding work on a null list. Once created, the list stays
    // non-null even when cleared, so checkDemandedAttributes still counts it as present.
    if (this.EnumerationValues == null)
    {
      this.EnumerationValues = new LIST();
    }

    this.EnumerationValues.add(EnumerationValues);

    fireChangeEvent();
  }


  public void addAllEnumerationValues(Collection<IfcValue> EnumerationValues)
  {
    if (this.EnumerationValues == null)
    {
      this.EnumerationValues = new LIST();
    }

    this.EnumerationValues.addAll(EnumerationValues);

    fireChangeEvent();
  }


  public void clearEnumerationValues()
  {
    // Nothing changes on a null list, so no event fires.
    if (EnumerationValues != null)
    {
      EnumerationValues.clear();

      fireChangeEvent();
    }
  }


  public void removeEnumerationValues(IfcValue EnumerationValues)
  {
    if (this.EnumerationValues != null)
    {
      // The event fires even when the value was not in the list.
      this.EnumerationValues.remove(EnumerationValues);

      fireChangeEvent();
    }
  }


  public void removeAllEnumerationValues(Collection<IfcValue> EnumerationValues)
  {
    if (this.EnumerationValues != null)
    {
      this.EnumerationValues.removeAll(EnumerationValues);

      fireChangeEvent();
    }
  }


  public void setUnit(IfcUnit Unit)
  {
    this.Unit = Unit;

    fireChangeEvent();
  }


  public IfcUnit getUnit()
  {
    return Unit;
  }


  @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();

    // Only null is checked, so an empty list passes; Unit is optional and is not reported.
    report.addDemandedAttribute("Name", Name != null);
    report.addDemandedAttribute("EnumerationValues", EnumerationValues != null);

    return report;
  }


  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    this.stepParameter = parameter;
  }


  @Override
  ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }


  @Override
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      // Capacity 1 and load factor 1 keep the set small when it holds a single listener.
      listenerList = new HashSet<ObjectChangeListener>(1, 1.f);
    }

    listenerList.add(listener);
  }


  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      return;
    }

    listenerList.remove(listener);

    // Returning to null keeps the meaning that null stands for no listeners.
    if (listenerList.size() == 0)
    {
      listenerList = null;
    }
  }


  @Override
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }


  @Override
  protected void fireChangeEvent()
  {
    if (listenerList == null)
    {
      return;
    }

    // Iterating a copy lets a listener add or remove listeners during its callback without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }


  @Override
  public Object clone()
  {
    try
    {
      // The new object has no listeners, so its setters fire nothing. The step line number is not
      // copied and stays 0.
      IfcPropertyEnumeration ifcPropertyEnumeration = new IfcPropertyEnumeration();

      if (Name != null)
      {
        ifcPropertyEnumeration.setName((IfcLabel) Name.clone());
      }
      if (EnumerationValues != null)
      {
        ifcPropertyEnumeration.setEnumerationValues((LIST) EnumerationValues.clone());
      }
      if (Unit != null)
      {
        ifcPropertyEnumeration.setUnit((IfcUnit) Unit.clone());
      }

      return ifcPropertyEnumeration;
    }
    catch (Throwable thrown)
    {
      // Any throwable from cloning propagates unchanged, without being wrapped.
      throw rethrowUnchecked(thrown);
    }
  }


  @Override
  public Object shallowCopy()
  {
    // The copy shares the same attribute objects, including the same list instance, so changing
    // that list affects both entities.
    IfcPropertyEnumeration ifcPropertyEnumeration = new IfcPropertyEnumeration();

    if (Name != null)
    {
      ifcPropertyEnumeration.setName(Name);
    }
    if (EnumerationValues != null)
    {
      ifcPropertyEnumeration.setEnumerationValues(EnumerationValues);
    }
    if (Unit != null)
    {
      ifcPropertyEnumeration.setUnit(Unit);
    }

    return ifcPropertyEnumeration;
  }


  @Override
  public String toString()
  {
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }


  @Override
  public String getClassName()
  {
    return "IfcPropertyEnumeration";
  }


  /**
   * No inverse attributes exist: this setter ignores its input, getInverse returns null and
   * hasInverse returns false.
   */
  @Override
  void setInverse(String attributeName, Object value)
  {

  }


  @Override
  Object getInverse(String attributeName)
  {
    return null;
  }


  @Override
  boolean hasInverse(String attributeName)
  {
    return false;
  }


  // Rethrows any throwable, checked or not, without wrapping it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so checked exceptions pass through; the return type
    // lets callers write throw.
    throw (T) thrown;
  }
}
