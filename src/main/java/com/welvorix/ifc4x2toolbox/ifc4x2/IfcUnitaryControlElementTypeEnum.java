package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/** <p>
 *	This type enumeration consists of the following literals:
 *	<ul>
 *		<li>
 *			<b>ALARMPANEL:</b>
 *			A control element used to display warning or alarms information, it may receive its values from sensors and be used to control dampers and valves.
 *		</li>
 *		<li>
 *			<b>CONTROLPANEL:</b>
 *			A control element used to display information, allow the user to interact with them, and to issue commands to distribution system components such as AHUs.
 *		</li>
 *		<li>
 *			<b>GASDETECTIONPANEL:</b>
 *			A control element used to display the presence of gases, such as CO2.
 *		</li>
 *		<li>
 *			<b>INDICATORPANEL:</b>
 *			A control element used to display indicates information.
 *		</li>
 *		<li>
 *			<b>MIMICPANEL:</b>
 *			A control element used to display a graphical representation of a distribution system such as a flow diagram.
 *		</li>
 *		<li>
 *			<b>HUMIDISTAT:</b>
 *			A control element used to provide an electrical output as a result of responding to more or less a certain level of humidity. This is used to turn on or off equipment operating such as a fan or air conditioning.
 *		</li>
 *		<li>
 *			<b>THERMOSTAT:</b>
 *			A control element used to provide an input to distribution system components such as AHUs. The input is a result of responding to more or less a certain level of temperature. It could be an electric output as a result of responding to more or less the temperature set point. It is used to turn on or off equipment operating such as a fan or air conditioning.
 *		</li>
 *		<li>
 *			<b>WEATHERSTATION:</b>
 *			A control element used to indicate the environmental conditions at the project site.
 *		</li>
 *		<li>
 *			<b>USERDEFINED:</b>
 *			User-defined unitary control element type, to be specified using the type attribute IfcUnitaryControlElement.UserDefinedType.
 *		</li>
 *		<li>
 *			<b>NOTDEFINED:</b>
 *			Undefined unitary control element type.
 *		</li>
 *	</ul>
 * </p>
 */
public class IfcUnitaryControlElementTypeEnum extends ENUM implements TypeInterface,RootInterface 
{
    /**
     * Literal names must stay identical to the STEP tokens, because setValue(String) matches them
     * with valueOf.
     */
    public enum IfcUnitaryControlElementTypeEnum_internal {ALARMPANEL,
                                                    CONTROLPANEL,
                                                    GASDETECTIONPANEL,
                                                    INDICATORPANEL,
                                                    MIMICPANEL,
                                                    HUMIDISTAT,
                                                    THERMOSTAT,
                                                    WEATHERSTATION,
                                                    USERDEFINED,
                                                    NOTDEFINED};

    public IfcUnitaryControlElementTypeEnum_internal value;

    /**
     * Leaves value null until a setter is called.
     */
    public IfcUnitaryControlElementTypeEnum(){}
    public IfcUnitaryControlElementTypeEnum(IfcUnitaryControlElementTypeEnum_internal value)
    {
        this.value = value;
    }

    public IfcUnitaryControlElementTypeEnum(String value)
    {
        setValue(value);
    }

    public IfcUnitaryControlElementTypeEnum_internal getValue()
    {
        return(value);
    }

    public void setValue(Object value)
    {
        // Anything other than an IfcUnitaryControlElementTypeEnum_internal throws
        // ClassCastException; null is accepted.
        this.value = (IfcUnitaryControlElementTypeEnum_internal)value;
    }

    public void setValue(String value)
    {
        // Matching is exact and case-sensitive: "THERMOSTAT" works, "thermostat" throws
        // IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcUnitaryControlElementTypeEnum_internal.valueOf(value);
    }

    @Override
    public Object clone()
    {
        IfcUnitaryControlElementTypeEnum  u = new IfcUnitaryControlElementTypeEnum();
        // The wrapper is new but the constant is shared, which is enough since enum constants are
        // single instances.
        u.setValue(this.value);
        return(u);
    }

    public String getStepLine()
    {
        // An enum value is written inline as a parameter, never as a record of its own.
        return(null);
    }

    @Override
    public String toString()
    {
        return(value == null?"null":value.toString());
    }

    public String getClassName()
    {
        return("IfcUnitaryControlElementTypeEnum");
    }

    /**
     * Returns the attribute parameter for the Step$File as String object.</p> 
     * If this object is used in a context where a select type is required, isSelectType has to be set to true. Otherwise it has to be set to false!
     * @param isSelectType true if the context is a select type - otherwise false
     * @return the actual Parameter of this object
     */
    public String getStepParameter(boolean isSelectType)
    {
        // value must be set, or toString throws NullPointerException. THERMOSTAT gives
        // "IFCUNITARYCONTROLELEMENTTYPEENUM(.THERMOSTAT.)" as a select and ".THERMOSTAT."
        // otherwise.
        if(isSelectType) return(new String("IFCUNITARYCONTROLELEMENTTYPEENUM(."+value.toString()+".)"));
        return("."+value.toString()+".");
    }
 }
