/*
 * Wraps one of nine door construction material constants for STEP exchange and keeps it in the
 * public value field, which stays null after the no-argument constructor.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public
class IfcDoorStyleConstructionEnum extends ENUM implements TypeInterface, RootInterface
{
   public enum IfcDoorStyleConstructionEnum_internal {
      ALUMINIUM, 
      HIGH_GRADE_STEEL, 
      STEEL, 
      WOOD, 
      ALUMINIUM_WOOD, 
      ALUMINIUM_PLASTIC, 
      PLASTIC, 
      USERDEFINED, 
      NOTDEFINED
   };

   public IfcDoorStyleConstructionEnum_internal value;

   public IfcDoorStyleConstructionEnum()
   {
   }

   public IfcDoorStyleConstructionEnum(IfcDoorStyleConstructionEnum_internal value)
   {
      this.value = value;
   }

   public IfcDoorStyleConstructionEnum(String value)
   {
      setValue(value);
   }

   @Override
   public IfcDoorStyleConstructionEnum_internal getValue()
   {
      return this.value;
   }

   public void setValue(Object providedValue)
   {
      this.value = (IfcDoorStyleConstructionEnum_internal) providedValue;
   }

   public void setValue(String providedValue)
   {
      // valueOf needs the exact constant name, so "wood" or an unknown name throws
      // IllegalArgumentException, and null throws NullPointerException.
      this.value = IfcDoorStyleConstructionEnum_internal.valueOf(providedValue);
   }

   @Override
   public Object clone()
   {
      IfcDoorStyleConstructionEnum ifcDoorStyleConstructionEnum = new IfcDoorStyleConstructionEnum(); 
      // value has the internal enum type, so this call resolves to setValue(Object), and the
      // constant itself is shared, not copied.
      ifcDoorStyleConstructionEnum.setValue(value);
      return ifcDoorStyleConstructionEnum; 
   }

   public String getStepLine() { return null; }

   @Override
   public String toString()
   {
      return ((value == null) ? "null" : value.toString());
   }

   public String getClassName()
   {
      return "IfcDoorStyleConstructionEnum"; 
   }

   /**
    * With isSelectType true, WOOD becomes IFCDOORSTYLECONSTRUCTIONENUM(.WOOD.), and otherwise
    * .WOOD.; a null value throws NullPointerException.
    */
   @Override
   public String getStepParameter(boolean isSelectType)
   {
      if (isSelectType) return (new String("IFCDOORSTYLECONSTRUCTIONENUM(." + this.value.toString() + ".)"));
      else return ("." + this.value.toString() + "."); 
   }
}
