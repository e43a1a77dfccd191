package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Java class representing ifc enum IfcRoleEnum.
 * 
 */
public class IfcRoleEnum
    extends ENUM
    implements TypeInterface, RootInterface
{

    /**
     * Stays null after the no-arg constructor. toString then returns "null", but getStepParameter
     * throws NullPointerException.
     */
    public  IfcRoleEnum_internal value;

    public enum IfcRoleEnum_internal
    {
        SUPPLIER,
        MANUFACTURER,
        CONTRACTOR,
        SUBCONTRACTOR,
        ARCHITECT,
        STRUCTURALENGINEER,
        COSTENGINEER,
        CLIENT,
        BUILDINGOWNER,
        BUILDINGOPERATOR,
        MECHANICALENGINEER,
        ELECTRICALENGINEER,
        PROJECTMANAGER,
        FACILITIESMANAGER,
        CIVILENGINEER,
        COMMISSIONINGENGINEER,
        ENGINEER,
        OWNER,
        CONSULTANT,
        CONSTRUCTIONMANAGER,
        FIELDCONSTRUCTIONMANAGER,
        RESELLER,
        USERDEFINED
    }

    public IfcRoleEnum()
    {

    }

    public IfcRoleEnum( IfcRoleEnum_internal value )
    {
        this.value = value;
    }

    public IfcRoleEnum( String value )
    {
        setValue(value);
    }


    @Override
    public IfcRoleEnum_internal getValue()
    {

        return value;
    }


    public void setValue( Object value )
    {

        // A String passed with static type Object lands here and throws ClassCastException instead
        // of being parsed.
        this.value = (IfcRoleEnum_internal)value;
    }


    public void setValue( String value )
    {

        // The name must match a constant exactly, including case. Anything else throws
        // IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcRoleEnum_internal.valueOf(value);
    }


    @Override
    public Object clone()
    {
        IfcRoleEnum  ifc = new IfcRoleEnum ();
        // The constant is shared, which is harmless for an enum. A null value goes through the
        // Object overload and stays null.
        ifc.setValue( this.value );
        return ifc;
    }

	
   	/*
	 * Returns the step representation of the value.
	 * As a select type, the value is wrapped in the type name.
	 *  
	 *  @param isSelectType true if the value is written as a select. 
	 */
	@Override
    public String getStepParameter(boolean isSelectType)
	{
		// For ARCHITECT this gives "IFCROLEENUM(.ARCHITECT.)" as a select and ".ARCHITECT."
		// otherwise.
		if ( isSelectType )
            return new String( "IFCROLEENUM(." + value.toString() + ".)" );
		return  "." + value.toString() + ".";
	}

   /**
     * getStepLine not needed for data types
     */
    public String getStepLine()
    {
        return null;
    }


    @Override
    public String toString()
    {
        return (value == null) ? "null" : value.toString();
    }

    /**
     * Returns name of this class (Ifc name).
     * Avoids reflection.
     */
    public String getClassName()
    {
        return "IfcRoleEnum";
    }

}
