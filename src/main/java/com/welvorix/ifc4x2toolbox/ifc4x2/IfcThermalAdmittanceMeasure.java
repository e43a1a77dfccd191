package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
* Thermal admittance is the real part of the complex admittance, in general frequency-dependent.
* The real part of the admittance is the thermal conductance and the imaginary part the susceptance. The effective thermal admittance is the magnitude of the complex dynamic thermal admittance.
  
* DEFINITION from ISO 9229:2007(en)-10.3.5:
* Property of a portion of material, equal to the ratio of the surface density of the complex heat flux rate to the complex temperature at that surface. It is the magnitude of the complex dynamic thermal admittance.    
* 
* 
* <p>
* STEP Definition: <br>
* <pre> TYPE IfcThermalAdmittanceMeasure = REAL;
* END_TYPE;
* </pre>
*/
public  class IfcThermalAdmittanceMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{
   /**
    * Used by clone, which sets the value afterwards.
    */
   public IfcThermalAdmittanceMeasure()
   {
   }

   public IfcThermalAdmittanceMeasure(IfcThermalAdmittanceMeasure value)
   {
      super(value);
   }

   public IfcThermalAdmittanceMeasure(double value)
   {
      super(value);
   }

   public IfcThermalAdmittanceMeasure(Number value)
   {
      super(value);
   }

   public void setValue(Object value)
   {
      // Only DOUBLE values are accepted; any other object throws ClassCastException.
      super.setValue((DOUBLE)value);
   }
   
   /** Creates and returns a copy of this object. */
   @Override public Object clone()
   {
      // super.clone() must yield a DOUBLE for setValue's cast to succeed.
      IfcThermalAdmittanceMeasure object = new IfcThermalAdmittanceMeasure();
      // clone the property value
      object.setValue(super.clone());
      // return the copied object
      return object;
   }
   // methods from ClassInterface
   public String getClassName()
   {
      return "IfcThermalAdmittanceMeasure";
   }
   /**
    * Returns the step parameter of the type. Overwrites the super method.
    * If the embedded flag is true then the value is wrapped in the upper case type name.
    * <p>
    * Note: &lt;value&gt; = &lt;type name&gt;(&lt;parameter list&gt;) for select types and 
    * &lt;parameter list&gt; for simple types, entities. 
    * 
    * In case of entities
    * &lt;value&gt; = #&lt;step line number&gt;.
    * 
    * <pre> F0::= "#" UNSIGNED_REAL
    * 		                |REAL
    * 		                |INTEGER
    * 		                |ENUMERATION
    * 		                |STRING
    * 		                |BINARY
    * 		                |INTERNALREFERENCE
    * 		                |EXTERNALREFERENCE
    * 		                |TYPEDPARAMETER
    * 		                |LOGICALVALUE
    * 		                |REALLIST
    * 		                |INTEGERLIST
    * 		                |BINARYLIST
    * 		                |ENUMERATIONLIST
    * 		                |STRINGLIST
    * 		                |INTERNALLIST
    * 		                |EXTERNALLIST
    * 		                |MIXEDLIST.</pre>
    * 		             
    */
   @Override public String getStepParameter(boolean embedded)
   {
      if (embedded) {
         // Used when the value sits in a select-typed attribute: a plain form X becomes
         // IFCTHERMALADMITTANCEMEASURE(X), so a reader can tell which measure type was meant.
         return new String("IFCTHERMALADMITTANCEMEASURE" + "(" + super.getStepParameter(false) + ")");
      } else {
         // Attributes declared directly with this type need no wrapper.
         return super.getStepParameter(false);
      }
   }
}
