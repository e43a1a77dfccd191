/*
 * Holds one value from a fixed set of unit kinds and renders it as a STEP enumeration token. Text
 * input is parsed by constant name through valueOf, and output wraps the name in dots, adding the
 * type name around it when the value sits in a select context.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcUnitEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
public static enum IfcUnitEnum_internal { ABSORBEDDOSEUNIT
, AMOUNTOFSUBSTANCEUNIT
, AREAUNIT
, DOSEEQUIVALENTUNIT
, ELECTRICCAPACITANCEUNIT
, ELECTRICCHARGEUNIT
, ELECTRICCONDUCTANCEUNIT
, ELECTRICCURRENTUNIT
, ELECTRICRESISTANCEUNIT
, ELECTRICVOLTAGEUNIT
, ENERGYUNIT
, FORCEUNIT
, FREQUENCYUNIT
, ILLUMINANCEUNIT
, INDUCTANCEUNIT
, LENGTHUNIT
, LUMINOUSFLUXUNIT
, LUMINOUSINTENSITYUNIT
, MAGNETICFLUXDENSITYUNIT
, MAGNETICFLUXUNIT
, MASSUNIT
, PLANEANGLEUNIT
, POWERUNIT
, PRESSUREUNIT
, RADIOACTIVITYUNIT
, SOLIDANGLEUNIT
, THERMODYNAMICTEMPERATUREUNIT
, TIMEUNIT
, VOLUMEUNIT
, USERDEFINED};
public IfcUnitEnum_internal value;
public IfcUnitEnum() {
}
public IfcUnitEnum(IfcUnitEnum_internal value) {
this.value = value;
}
public IfcUnitEnum(String value) {
setValue(value);
}
public IfcUnitEnum_internal getValue() {
return value;
}
/**
 * The cast throws ClassCastException for anything that is not an IfcUnitEnum_internal constant.
 */
public void setValue(Object value) {
this.value = (IfcUnitEnum_internal)value;
}
public void setValue(String value) {
// valueOf matches the constant name exactly and is case-sensitive, so "LENGTHUNIT" parses but
// "lengthunit" throws IllegalArgumentException.
this.value = IfcUnitEnum_internal.valueOf(value);
}
public Object clone() {
IfcUnitEnum ifcUnitEnum  = new IfcUnitEnum();
// value is typed as the enum, not String, so this resolves to setValue(Object). The copy shares
// the same enum constant, which is immutable.
ifcUnitEnum.setValue(value);
return ifcUnitEnum;
}
public String getStepLine() {
return null;
}
public String toString() {
return value==null?"null":value.toString();
}
public String getClassName() {
return "IfcUnitEnum";
}
/**
 * For LENGTHUNIT this gives ".LENGTHUNIT." or, in a select context, "IFCUNITENUM(.LENGTHUNIT.)".
 * value must be set first, because value.toString() is called without a null check.
 */
public String getStepParameter(boolean isSelectType) {
if(isSelectType) {
return new String("IFCUNITENUM(." + value.toString()+".)");
} else {
return "." + value.toString()+".";
}
}
}
