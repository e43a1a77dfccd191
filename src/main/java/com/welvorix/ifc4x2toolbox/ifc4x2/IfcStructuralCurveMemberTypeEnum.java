package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Enumeration of the predefined types of an IfcStructuralCurveMember.
 */
public class IfcStructuralCurveMemberTypeEnum extends ENUM implements TypeInterface, RootInterface
{

  public enum IfcStructuralCurveMemberTypeEnum_internal{
    RIGID_JOINED_MEMBER, 
    PIN_JOINED_MEMBER, 
    CABLE, 
    TENSION_MEMBER, 
    COMPRESSION_MEMBER, 
    USERDEFINED, 
    NOTDEFINED };

  public IfcStructuralCurveMemberTypeEnum_internal value;

  /**
	* The default constructor.
   */
  public IfcStructuralCurveMemberTypeEnum()
  { }

  public IfcStructuralCurveMemberTypeEnum(IfcStructuralCurveMemberTypeEnum_internal value)
  { this.value = value; }
  /**
   * valueOf is case-sensitive and needs the bare name, such as "CABLE" and not ".CABLE.". An
   * unknown name throws IllegalArgumentException, and null throws NullPointerException.
   */
  public IfcStructuralCurveMemberTypeEnum(String value)
  { setValue(value); }

  /**
	 * Gets the which enumeration value is stored in this instance.
   * @return java enum (internal representation)
   */
    @Override
  public IfcStructuralCurveMemberTypeEnum_internal getValue()
  { return value; }

  /**
	  * Sets the enum value.
   * @param value
     Enumeration value, has to be a instance of class IfcStructuralCurveMemberTypeEnum_internal.
   */
  public void setValue(Object value)
  { this.value = (IfcStructuralCurveMemberTypeEnum_internal) value; }

  /**
	  * Sets the enum value.
   * @param value
     name of the enum value without surrounding dot-characters, e.g. CABLE.
   */
  public void setValue(String value)
  { this.value = IfcStructuralCurveMemberTypeEnum_internal.valueOf(value); }

    @Override
  public Object clone()
  {
    IfcStructuralCurveMemberTypeEnum copy = new IfcStructuralCurveMemberTypeEnum();
    // value has the internal enum type, so this resolves to setValue(Object). The copy shares the
    // same enum constant.
    copy.setValue(value);
    return copy;
  }

  /**
	 * This function isn't used by simple.step for enum-Values.
   * @return null
   */
  public String getStepLine() 
  {
    // An enum value is written inline as a parameter, never as its own entity line.
    return null;
  }

  /**
	* Returns the enum-value as String.
   * @return "null" if no value is set, otherwise the names of the enum values
   */
    @Override
  public String toString()
  {
    return value == null ? "null" : value.toString();
  }

  /**
	  * Returns the Ifc class name.
   * @return String
     the Ifc class name
   */
  public String getClassName()
  {
    return "IfcStructuralCurveMemberTypeEnum";
  }
	
	
    @Override
	public String getStepParameter(boolean isSelectType) 
	{
        // Throws NullPointerException if no value is set. A select context gets the typed form
        // "IFCSTRUCTURALCURVEMEMBERTYPEENUM(.CABLE.)", otherwise just ".CABLE.".
        if (isSelectType) return new String("IFCSTRUCTURALCURVEMEMBERTYPEENUM(." + value.toString() + ".)");
      	return "." + value.toString() + ".";
	}

}
