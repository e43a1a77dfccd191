/*
 * Wraps a STRING as a typed value whose constructors all delegate to STRING. Its STEP output adds
 * the type name around the plain string parameter when asked.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcGloballyUniqueId extends STRING implements TypeInterface {
   public IfcGloballyUniqueId()  {
      super();
   }

   public IfcGloballyUniqueId(IfcGloballyUniqueId value) {
      super(value);
   }

   public IfcGloballyUniqueId(String value) {
      super(value);
   }

   public IfcGloballyUniqueId(String value, boolean isDecoded) {
      super(value,isDecoded);
   }

   /**
    * Set value
    *
    * @param value Object
    */
   public void setValue(Object value) {
      // The cast throws ClassCastException for any non-STRING argument.
      super.setValue((STRING)value);
   }

   /**
    * Create a deep clone.
    */
   public Object clone() {
      IfcGloballyUniqueId newObject = new IfcGloballyUniqueId();
      // The superclass clone result goes through setValue, so that clone must be a STRING.
      newObject.setValue(super.clone());
      return newObject;
   }

   /**
   * Get the class name of this instance.
   *
   * @return The class name.
   */
  public String getClassName() {
    return "IfcGloballyUniqueId";
  }

  public String getStepParameter(boolean writingDefinedTypeAttribute) {
	   // When true, a plain parameter P is written as IFCGLOBALLYUNIQUEID(P). Either way the inner
	   // parameter is requested with false, so the wrapper appears only once.
	   if (writingDefinedTypeAttribute)
	      return new String("IFCGLOBALLYUNIQUEID(" + super.getStepParameter(false) + ")");
	   else
	      return super.getStepParameter(false);
  }

}
