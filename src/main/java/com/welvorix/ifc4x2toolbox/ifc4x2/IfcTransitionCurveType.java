package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Raw implementation of IfcTransitionCurveType (ENUMERATION).
 * SCHEMA IFC4X2;
 * TYPE IfcTransitionCurveType = ENUMERATION OF
 * (BIQUADRATICPARABOLA, BLOSSCURVE, CLOTHOIDCURVE, COSINECURVE, CUBICPARABOLA, SINECURVE);
 * END_TYPE;
 * END_SCHEMA;
 */
public class IfcTransitionCurveType extends ENUM implements TypeInterface, RootInterface{
  /**
   * Constant names are written verbatim between dots in STEP output, so they must keep the schema
   * spelling.
   */
  public enum IfcTransitionCurveType_internal{BIQUADRATICPARABOLA,BLOSSCURVE,CLOTHOIDCURVE,COSINECURVE,CUBICPARABOLA,SINECURVE};
  public IfcTransitionCurveType_internal value;

  /**
   * Constructor
   */
  public IfcTransitionCurveType(){
  };

  /**
   * Constructor with initialization
   */
  public IfcTransitionCurveType(IfcTransitionCurveType_internal value){
    this.value = value;
  }

  /**
   * Constructor with initialization
   */
  public IfcTransitionCurveType(String value){
    // Needs the exact constant name, for example "CLOTHOIDCURVE"; other text, including lower
    // case, throws IllegalArgumentException.
    this.setValue(value);
  }

  /**
   * Get the value of the current object
   * @return value IfcTransitionCurveType_internal
   */
  @Override
  public IfcTransitionCurveType_internal getValue(){
    return value;
  }

  /**
   * Set the value of the object
   * @param value Object
   */
  public void setValue(Object value){
    // Any argument that is not an IfcTransitionCurveType_internal throws ClassCastException; null
    // is accepted.
    this.value=(IfcTransitionCurveType_internal) value;
  }

  /**
   * Set the value of the object
   * @param value String
   */
  public void setValue(String value){
    this.value=IfcTransitionCurveType_internal.valueOf(value);
  }

  /**
   * @return copy Object
   */
  @Override
  public Object clone(){
    IfcTransitionCurveType fcTransitionCurveType=new IfcTransitionCurveType();
    // The enum constant is shared, which is enough because constants are immutable.
    fcTransitionCurveType.setValue(this.value);
    return fcTransitionCurveType;
  }

  /**
   * @return null
   */
  public String getStepLine(){
    // An enumeration value is always written inline inside its owner's record, never on a line of
    // its own.
    return null;
  }

  /**
   * get step string
   * @return value String
   */
  @Override
  public String toString(){
	  return value==null?"null":value.toString();
  }

  /**
   * get the name of the class
   * @return String
   */
  public String getClassName(){
    return "IfcTransitionCurveType";
  }

  /**
   * get the parameter string of this instance
   * @return String
   */
  @Override
  public String getStepParameter(boolean isSelectType){
	// value must be set. CLOTHOIDCURVE gives "IFCTRANSITIONCURVETYPE(.CLOTHOIDCURVE.)" as a select
	// and ".CLOTHOIDCURVE." otherwise.
	if(isSelectType)
		return new String("IFCTRANSITIONCURVETYPE(."+value.toString()+".)");
	else
	    return "."+value.toString()+".";
  }
}
