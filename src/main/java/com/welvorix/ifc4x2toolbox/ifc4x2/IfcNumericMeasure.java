package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.NUMBER;
import com.welvorix.step.core.TypeInterface;

/**
 * IfcNumericMeasure: A number used to express a measure value without
 * a specific measure type or unit.
 * <p>
 * As a select type it is written as <b>IFCNUMERICMEASURE(...)</b>.
 */
@SuppressWarnings({"serial"})
public class IfcNumericMeasure extends NUMBER implements TypeInterface, 
		IfcMeasureValue
{
/**
 * Constructor without parameters. 
 */
public IfcNumericMeasure()
{
  super();
}

/**
 * Constructor assigning the passed value.
 * @param value An object of type IfcNumericMeasure. 
 */
public IfcNumericMeasure(IfcNumericMeasure value)
{
  super(value);
}

/**
 * Constructor assigning the passed value. 
 * @param value An int value. 
 */
public IfcNumericMeasure(int value)
{
  super(value);
}

/**
 * Constructor assigning the passed value. 
 * @param value A double value. 
 */
public IfcNumericMeasure(double value)
{
  super(value);
}

/**
 * Constructor assigning the passed value. 
 * @param value An object of type java.lang.Number. 
 */
public IfcNumericMeasure(Number value)
{
  super(value);
}

/**
 * Assigns the passed value. The passed object needs to be an 
 * instance of NUMBER. 
 */
public void setValue(Object value)
{
  // Any argument that is not a NUMBER fails here with a ClassCastException, so callers must pass a
  // NUMBER or a subclass of it.
  super.setValue((NUMBER)value);
}
   
/**
 * Returns a clone of this object. 
 * @return A cloned copy of this object. 
 */
@Override
public Object clone()
{
  IfcNumericMeasure newObject = new IfcNumericMeasure();
  // The superclass clone is copied into a fresh IfcNumericMeasure through setValue, so the result
  // keeps this type rather than a plain NUMBER.
  newObject.setValue((Object)super.clone());
  return(newObject); 
}

/**
 * Returns the class type in ifc-writing. 
 */
public String getClassName()
{
  return("IfcNumericMeasure"); 
}

@Override
public String getStepParameter(boolean isSelectType)
{
  // Inside a select the value is wrapped with its type name, so a value written as X becomes
  // IFCNUMERICMEASURE(X). The inner call passes false so the value is not wrapped twice.
  if (isSelectType)
  {
    return(new String("IFCNUMERICMEASURE(" 
      + super.getStepParameter(false) + ")"));
  }
  else
  {
    return(super.getStepParameter(false)); 
  }
}


  

}// IfcNumericMeasure
