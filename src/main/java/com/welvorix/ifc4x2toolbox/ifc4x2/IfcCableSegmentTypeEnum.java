/*
 * Wraps one of six cable segment kinds as a STEP enumeration value that can be set from the Java
 * constant or from its name. It is written as ".NAME." or, when used in a select type, as
 * "IFCCABLESEGMENTTYPEENUM(.NAME.)".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCableSegmentTypeEnum extends ENUM implements TypeInterface, RootInterface
{
    public static enum IfcCableSegmentTypeEnum_internal
    {
        BUSBARSEGMENT, CABLESEGMENT, CONDUCTORSEGMENT, CORESEGMENT, USERDEFINED, NOTDEFINED
    };

    public IfcCableSegmentTypeEnum_internal value;

    public IfcCableSegmentTypeEnum()
    {
    }

    public IfcCableSegmentTypeEnum( IfcCableSegmentTypeEnum_internal new_value )
    {
        value = new_value;
    }

    public IfcCableSegmentTypeEnum( String new_value )
    {
        setValue( new_value );
    }

    public IfcCableSegmentTypeEnum_internal getValue()
    {
        return value;
    }

    public void setValue( Object new_value )
    {
        value = ( ( IfcCableSegmentTypeEnum_internal ) new_value );
    }

    public void setValue( String new_value )
    {
        // valueOf needs the exact upper-case constant name: an unknown name throws
        // IllegalArgumentException and null throws NullPointerException.
        value = IfcCableSegmentTypeEnum_internal.valueOf( new_value );
    }

    public Object clone()
    {
        IfcCableSegmentTypeEnum newValue = new IfcCableSegmentTypeEnum();
        // The Object overload of setValue is used here. The enum constant itself is shared, and
        // only the wrapper is new.
        newValue.setValue( value );
        return newValue;
    }

    public String getStepLine()
    {
        // An enum value has no STEP line of its own and is written only as a parameter of an
        // entity.
        return null;
    }

    public String toString()
    {
        if( value == null )
            return "null";

        return value.toString();
    }

    public String getClassName()
    {
        return "IfcCableSegmentTypeEnum";
    }

    /**
     * value must be set, or toString() throws NullPointerException. For example, CABLESEGMENT
     * gives ".CABLESEGMENT." or "IFCCABLESEGMENTTYPEENUM(.CABLESEGMENT.)".
     */
    public String getStepParameter( boolean isSelectType )
    {
        if( isSelectType )
        {
            return new String( "IFCCABLESEGMENTTYPEENUM(." + value.toString() + ".)" );
        }
        else
        {
            return "." + value.toString() + ".";
        }
    }
}
