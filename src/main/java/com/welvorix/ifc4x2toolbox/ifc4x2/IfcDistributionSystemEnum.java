package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
* Corresponds to IFC enumeration <i>IfcDistributionSystemEnum</i>.
*/
public class IfcDistributionSystemEnum extends ENUM implements TypeInterface, RootInterface
{
	/** Container for IFC enumeration values. */
	public static enum IfcDistributionSystemEnum_internal {
		
		/**
		* Corresponds to IFC definition <i>AIRCONDITIONING</i>.
		*/
		AIRCONDITIONING, 
		
		/**
		* Corresponds to IFC definition <i>AUDIOVISUAL</i>.
		*/
		AUDIOVISUAL, 
		
		/**
		* Corresponds to IFC definition <i>CHEMICAL</i>.
		*/
		CHEMICAL, 
		
		/**
		* Corresponds to IFC definition <i>CHILLEDWATER</i>.
		*/
		CHILLEDWATER, 
		
		/**
		* Corresponds to IFC definition <i>COMMUNICATION</i>.
		*/
		COMMUNICATION, 
		
		/**
		* Corresponds to IFC definition <i>COMPRESSEDAIR</i>.
		*/
		COMPRESSEDAIR, 
		
		/**
		* Corresponds to IFC definition <i>CONDENSERWATER</i>.
		*/
		CONDENSERWATER, 
		
		/**
		* Corresponds to IFC definition <i>CONTROL</i>.
		*/
		CONTROL, 
		
		/**
		* Corresponds to IFC definition <i>CONVEYING</i>.
		*/
		CONVEYING, 
		
		/**
		* Corresponds to IFC definition <i>DATA</i>.
		*/
		DATA, 
		
		/**
		* Corresponds to IFC definition <i>DISPOSAL</i>.
		*/
		DISPOSAL, 
		
		/**
		* Corresponds to IFC definition <i>DOMESTICCOLDWATER</i>.
		*/
		DOMESTICCOLDWATER, 
		
		/**
		* Corresponds to IFC definition <i>DOMESTICHOTWATER</i>.
		*/
		DOMESTICHOTWATER, 
		
		/**
		* Corresponds to IFC definition <i>DRAINAGE</i>.
		*/
		DRAINAGE, 
		
		/**
		* Corresponds to IFC definition <i>EARTHING</i>.
		*/
		EARTHING, 
		
		/**
		* Corresponds to IFC definition <i>ELECTRICAL</i>.
		*/
		ELECTRICAL, 
		
		/**
		* Corresponds to IFC definition <i>ELECTROACOUSTIC</i>.
		*/
		ELECTROACOUSTIC, 
		
		/**
		* Corresponds to IFC definition <i>EXHAUST</i>.
		*/
		EXHAUST, 
		
		/**
		* Corresponds to IFC definition <i>FIREPROTECTION</i>.
		*/
		FIREPROTECTION, 
		
		/**
		* Corresponds to IFC definition <i>FUEL</i>.
		*/
		FUEL, 
		
		/**
		* Corresponds to IFC definition <i>GAS</i>.
		*/
		GAS, 
		
		/**
		* Corresponds to IFC definition <i>HAZARDOUS</i>.
		*/
		HAZARDOUS, 
		
		/**
		* Corresponds to IFC definition <i>HEATING</i>.
		*/
		HEATING, 
		
		/**
		* Corresponds to IFC definition <i>LIGHTING</i>.
		*/
		LIGHTING, 
		
		/**
		* Corresponds to IFC definition <i>LIGHTNINGPROTECTION</i>.
		*/
		LIGHTNINGPROTECTION, 
		
		/**
		* Corresponds to IFC definition <i>MUNICIPALSOLIDWASTE</i>.
		*/
		MUNICIPALSOLIDWASTE, 
		
		/**
		* Corresponds to IFC definition <i>OIL</i>.
		*/
		OIL, 
		
		/**
		* Corresponds to IFC definition <i>OPERATIONAL</i>.
		*/
		OPERATIONAL, 
		
		/**
		* Corresponds to IFC definition <i>POWERGENERATION</i>.
		*/
		POWERGENERATION, 
		
		/**
		* Corresponds to IFC definition <i>RAINWATER</i>.
		*/
		RAINWATER, 
		
		/**
		* Corresponds to IFC definition <i>REFRIGERATION</i>.
		*/
		REFRIGERATION, 
		
		/**
		* Corresponds to IFC definition <i>SECURITY</i>.
		*/
		SECURITY, 
		
		/**
		* Corresponds to IFC definition <i>SEWAGE</i>.
		*/
		SEWAGE, 
		
		/**
		* Corresponds to IFC definition <i>SIGNAL</i>.
		*/
		SIGNAL, 
		
		/**
		* Corresponds to IFC definition <i>STORMWATER</i>.
		*/
		STORMWATER, 
		
		/**
		* Corresponds to IFC definition <i>TELEPHONE</i>.
		*/
		TELEPHONE, 
		
		/**
		* Corresponds to IFC definition <i>TV</i>.
		*/
		TV, 
		
		/**
		* Corresponds to IFC definition <i>VACUUM</i>.
		*/
		VACUUM, 
		
		/**
		* Corresponds to IFC definition <i>VENT</i>.
		*/
		VENT, 
		
		/**
		* Corresponds to IFC definition <i>VENTILATION</i>.
		*/
		VENTILATION, 
		
		/**
		* Corresponds to IFC definition <i>WASTEWATER</i>.
		*/
		WASTEWATER, 
		
		/**
		* Corresponds to IFC definition <i>WATERSUPPLY</i>.
		*/
		WATERSUPPLY, 
		
		/**
		* Corresponds to IFC definition <i>USERDEFINED</i>.
		*/
		USERDEFINED, 
		
		/**
		* Corresponds to IFC definition <i>NOTDEFINED</i>.
		*/
		NOTDEFINED, 
	}
	
	/** The enumeration value. */
	public IfcDistributionSystemEnum_internal value;
	
	/**
	* Default constructor.
	*/
	public IfcDistributionSystemEnum()
	{
		super();
	}
	
	/**
	* @param value 
	*/
	public IfcDistributionSystemEnum(IfcDistributionSystemEnum_internal value)
	{
		this.value = value;
	}
	
	/**
	* @param value 
	*/
	public IfcDistributionSystemEnum(String value)
	{
		// Parsing goes through setValue(String), so an unknown name makes construction fail
		// instead of leaving value null.
		this.setValue(value);
	}
	
	/**
	* @return IfcDistributionSystemEnum_internal 
	*/
	public IfcDistributionSystemEnum_internal getValue()
	{
		return value;
	}
	
	/**
	* @param value 
	*/
	public void setValue(Object value)
	{
		// Only IfcDistributionSystemEnum_internal or null is accepted; anything else throws
		// ClassCastException.
		this.value = (IfcDistributionSystemEnum_internal) value;
	}
	
	/**
	* @param value 
	*/
	public void setValue(String value)
	{
		// valueOf needs the exact upper-case constant name. "HEATING" works, while "heating" or an
		// unknown name throws IllegalArgumentException and null throws NullPointerException.
		this.value = IfcDistributionSystemEnum_internal.valueOf(value);
	}
	
	/**
	* Deep copy.
	*/
	public Object clone()
	{
		IfcDistributionSystemEnum newAttribute = new IfcDistributionSystemEnum();
		// Enum constants are singletons, so copying the reference gives an independent copy; a
		// null value stays null.
		newAttribute.setValue(this.value);
		return newAttribute;
	}
	
	public String getStepLine()
	{
		// Enumerations appear only as parameters inside an entity line, so they have no line of
		// their own.
		return null;
	}
	
	public String toString()
	{
		// Null is printed as the text null, whereas getStepParameter requires a value.
		return value == null ? "null" : value.toString();
	}
	
	/**
	* Returns the name of the IFC class this object represents.
	*/
	public String getClassName()
	{
		return "IfcDistributionSystemEnum";
	}
	
	/**
	* Returns the object as step parameter e.g. #14 or .TRUE. or (...).
	* 
	* @param isSelectType Is true if the objects type is a select type.
	*/
	public String getStepParameter(boolean isSelectType)
	{
		if(isSelectType) {
			// Requires a non-null value. For FIREPROTECTION, a select type gives
			// IFCDISTRIBUTIONSYSTEMENUM(.FIREPROTECTION.) and a plain attribute gives
			// .FIREPROTECTION.
			return new String("IFCDISTRIBUTIONSYSTEMENUM(."+ value.toString() + ".)");
		}
		return "."+ value.toString() + ".";
	}
	
}
