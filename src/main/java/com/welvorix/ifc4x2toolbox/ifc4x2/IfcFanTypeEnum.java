package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
* This class represents the IfcFanTypeEnum data type of the EXPRESS schema.
* This class is used to model the IfcFanTypeEnum data type of an IFC step file.
* Open this class for more information about the values of this type.
*
* EXPRESS definition:
 * <pre>
  TYPE IfcFanTypeEnum = ENUMERATION OF (
    CENTRIFUGALFORWARDCURVED,
    CENTRIFUGALRADIAL,
    CENTRIFUGALBACKWARDINCLINEDCURVED,
    CENTRIFUGALAIRFOIL,
    TUBEAXIAL,
    VANEAXIAL,
    PROPELLORAXIAL,
    USERDEFINED,
    NOTDEFINED);
  END_TYPE;

 * </pre>
 */
public class IfcFanTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface
{
   /** Enumeration values */
   public enum IfcFanTypeEnum_internal
   {
      /**
       * The names must match the STEP spelling exactly, because setValue(String) parses them with
       * valueOf and getStepParameter writes them with toString.
       */
      CENTRIFUGALFORWARDCURVED,
      CENTRIFUGALRADIAL,
      CENTRIFUGALBACKWARDINCLINEDCURVED,
      CENTRIFUGALAIRFOIL,
      TUBEAXIAL,
      VANEAXIAL,
      PROPELLORAXIAL,
      USERDEFINED,
      NOTDEFINED
   }

   /** The value of the enumeration */
   public IfcFanTypeEnum_internal value;


   /**
    * The default constructor.
    */
   public IfcFanTypeEnum()
   {
      /* Do nothing */
   }

   /**
    * The constructor with value parameter.
    */
   public IfcFanTypeEnum(IfcFanTypeEnum_internal value)
   {
      // A null value is accepted here, but getStepParameter then throws a NullPointerException.
      this.value = value;
   }

   /**
    * The constructor with string paraameter.
    */
   public IfcFanTypeEnum(String value)
   {
      this.setValue(value);
   }

   /**
    * Returns the value of the enumeration.
    */
   public IfcFanTypeEnum_internal getValue()
   {
      return value;
   }

    /**
    * Sets the value of the enumeration.
    */
   public void setValue(Object value)
   {
      // Any argument that is not an IfcFanTypeEnum_internal throws a ClassCastException.
      this.value = (IfcFanTypeEnum_internal) value;
   }

    /**
    * Sets the value of the enumeration.
    */
   public void setValue(String value)
   {
      // Matching is case-sensitive and the name is given without dots. "VANEAXIAL" works, while
      // "vaneaxial" throws an IllegalArgumentException and null throws a NullPointerException.
      this.value = IfcFanTypeEnum_internal.valueOf(value);
   }

   /**
    * Clones this object.
    */
   public Object clone()
   {
      IfcFanTypeEnum fcFanTypeEnum = new IfcFanTypeEnum();
      // The argument's static type picks setValue(Object), and the same enum constant is shared,
      // which holds because constants are immutable.
      fcFanTypeEnum.setValue(value);
      return fcFanTypeEnum;
   }

   /**
    * Returns the STEP file line which holds this object.
    */
   public String getStepLine()
   {
      // An enumeration has no line of its own; it is written only as a parameter of an entity.
      return null;
   }

   /**
    * Gives a human readable representation of this object.
    */
   public String toString()
   {
      return (value == null)? "null": value.toString();
   }

   /**
    * Returns the class NAME of this object. It is defined in the official IFC standard.
    */
   public String getClassName()
   {
      return "IfcFanTypeEnum";
   }

   /**
    * Returns the value of this data type for a step file instance which is defined either as sampe data type or as select type.
    */
   public String getStepParameter(boolean isSelectType)
   {
      // For VANEAXIAL a select type writes "IFCFANTYPEENUM(.VANEAXIAL.)", and otherwise
      // ".VANEAXIAL." is written.
      if (isSelectType)
      {
         return new String("IFCFANTYPEENUM(." + value.toString() + ".)");
      }
      else
      {
         return "." + value.toString() + ".";
      }
   }

}
