/*
 * Wraps one sensor type constant so an IfcSensorType can hold it and write it into a STEP line.
 * The value is given as a constant or as its exact name, or left null by the no-argument
 * constructor; getStepParameter writes it with or without the type wrapper.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSensorTypeEnum extends ENUM implements TypeInterface, RootInterface {

  public IfcSensorTypeEnum() {

  }

  public IfcSensorTypeEnum(IfcSensorTypeEnum_internal value) {
    this.value = value;
  }

  public IfcSensorTypeEnum(String value) {
    setValue(value);
  }

  public enum IfcSensorTypeEnum_internal {

    COSENSOR,

    CO2SENSOR,

    CONDUCTANCESENSOR,

    CONTACTSENSOR,

    FIRESENSOR,

    FLOWSENSOR,

    FROSTSENSOR,

    GASSENSOR,

    HEATSENSOR,

    HUMIDITYSENSOR,

    IDENTIFIERSENSOR,

    IONCONCENTRATIONSENSOR,

    LEVELSENSOR,

    LIGHTSENSOR,

    MOISTURESENSOR,

    MOVEMENTSENSOR,

    PHSENSOR,

    PRESSURESENSOR,

    RADIATIONSENSOR,

    RADIOACTIVITYSENSOR,

    SMOKESENSOR,

    SOUNDSENSOR,

    TEMPERATURESENSOR,

    WINDSENSOR,

    USERDEFINED,

    NOTDEFINED
  }

  public IfcSensorTypeEnum_internal value;

  public IfcSensorTypeEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = (IfcSensorTypeEnum_internal) value;
  }

  /**
   * Enum valueOf needs the exact constant name: an unknown name throws IllegalArgumentException
   * and null throws NullPointerException.
   */
  public void setValue(String value) {
    this.value = IfcSensorTypeEnum_internal.valueOf(value);
  }

  /**
   * The copy shares the same constant, which is immutable.
   */
  public Object clone() {
    IfcSensorTypeEnum ifcSensorTypeEnum = new IfcSensorTypeEnum();
    ifcSensorTypeEnum.setValue(value);
    return ifcSensorTypeEnum;
  }

  public String getStepLine() {
    return null;
  }

  public String toString() {
    return (value == null) ? "null" : value.toString();
  }

  public String getClassName() {
    return "IfcSensorTypeEnum";
  }

  /**
   * With SMOKESENSOR, true gives IFCSENSORTYPEENUM(.SMOKESENSOR.) and false gives .SMOKESENSOR.; a
   * null value throws NullPointerException.
   */
  public String getStepParameter(boolean isSelectType) {

    if (isSelectType)
      return new String("IFCSENSORTYPEENUM(." + value.toString() + ".)");
    return "." + value.toString() + ".";

  }

}
