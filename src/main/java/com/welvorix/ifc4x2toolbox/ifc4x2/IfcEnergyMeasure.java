/*
 * Wraps a double as the IFC energy measure type, adding its own clone and STEP output on top of
 * DOUBLE.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcEnergyMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue   
{
   public IfcEnergyMeasure()
   {
      super();
   }

   public IfcEnergyMeasure(IfcEnergyMeasure value)
   {
      super(value);
   }
   
   public IfcEnergyMeasure(double value)
   {
      super(value);
   }
   
   public IfcEnergyMeasure(Number value)
   {
      super(value);
   }
   
   /**
    * Any argument that is not a DOUBLE raises ClassCastException.
    */
   public void setValue(Object value)
   {
      super.setValue((DOUBLE) value);
   }
   
   @Override
   public Object clone()
   {
      IfcEnergyMeasure ifcEnergyMeasure=new IfcEnergyMeasure();
      ifcEnergyMeasure.setValue((Object) super.clone());
      
      return ifcEnergyMeasure;
   }
   
   public String getClassName()
   {
      return "IfcEnergyMeasure";
   }

   /**
    * As a select value it is wrapped in its type name, IFCENERGYMEASURE(x), where x is DOUBLE's
    * plain text; otherwise only x is written.
    */
   public String getStepParameter(boolean isSelectType)
   {
      String stepString = null;
      
      if (isSelectType == true) stepString = new String("IFCENERGYMEASURE(" + super.getStepParameter(false) + ")"); 
      else stepString = super.getStepParameter(false);
      
      return stepString;
   }

   
}
