/*
 * Holds a modulus of elasticity as a double by extending DOUBLE. Its STEP form is the bare number,
 * or the number wrapped in the type name when it sits in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcModulusOfElasticityMeasure
  extends DOUBLE
  implements TypeInterface,IfcDerivedMeasureValue
{
  public IfcModulusOfElasticityMeasure()
  {
    
  }
 
  public IfcModulusOfElasticityMeasure(IfcModulusOfElasticityMeasure value)
  {
    super(value);
  }
  
  public IfcModulusOfElasticityMeasure(double value)
  {
    super(value);
  }
  
  public IfcModulusOfElasticityMeasure(Number value)
  {
    super(value);
  }
  
  public void setValue(Object value)
  {
    // Anything that is not a DOUBLE throws ClassCastException here.
    super.setValue((DOUBLE)value);
  }
  
  @Override
  public Object clone()
  {
    IfcModulusOfElasticityMeasure ifcModulusOfElasticityMeasure = new IfcModulusOfElasticityMeasure();
    
    // The superclass copy goes through setValue, so the cast there must accept it.
    ifcModulusOfElasticityMeasure.setValue((Object) super.clone());
    
    return ifcModulusOfElasticityMeasure;
  }
  
  public String getClassName()
  {
    return "IfcModulusOfElasticityMeasure";
  }
  
  @Override
  public String getStepParameter(boolean isSelectType)
  {
    // Inside a select the type name must go with the value, as in
    // IFCMODULUSOFELASTICITYMEASURE(v); otherwise only v is written.
    if(isSelectType)
      return new String("IFCMODULUSOFELASTICITYMEASURE(" + super.getStepParameter(false) + ")");
    else
      return super.getStepParameter(false);  
  }
}
