package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * <p>Definition from IAI: Type of tendon anchor.</p>&#xD;<br/>
 *
 * <p>ENUMERATION      IfcTendonAnchorTypeEnum</p>
 * <p>.COUPLER.        Couples two tendons or wire groups together within a tendon, or multiple tendons together.</p>&#xD;<br/>
 * <p>.FIXED_END.      An anchorage at the end of a tendon where prestressing forces are applied.</p>&#xD;<br/>
 * <p>.TENSIONING_END. An anchorage at the end of a tendon or wire where the tensioning jacks are applied.</p>&#xD;<br/>
 * <p>.USERDEFINED.    Anchorage or coupler type defined by the user.</p>&#xD;<br/>
 * <p>.NOTDEFINED.     Undefined type.</p>&#xD;
 */
public class IfcTendonAnchorTypeEnum extends ENUM implements TypeInterface, RootInterface
{

	public enum IfcTendonAnchorTypeEnum_internal
	{
		COUPLER, FIXED_END, TENSIONING_END, USERDEFINED, NOTDEFINED
	}

	/**
	 * Null after the no-argument constructor; toString accepts that, but getStepParameter needs a
	 * value.
	 */
	public IfcTendonAnchorTypeEnum_internal value;

	public IfcTendonAnchorTypeEnum()
	{
	}

	public IfcTendonAnchorTypeEnum( IfcTendonAnchorTypeEnum_internal value )
	{
		this.value = value;
	}

	public IfcTendonAnchorTypeEnum( String value )
	{
		setValue( value );
	}

	@Override
	public IfcTendonAnchorTypeEnum.IfcTendonAnchorTypeEnum_internal getValue()
	{
		return this.value;
	}

	public void setValue( Object value )
	{
		// Anything other than an IfcTendonAnchorTypeEnum_internal constant throws
		// ClassCastException.
		this.value = (IfcTendonAnchorTypeEnum_internal) value;
	}

	public void setValue( String value )
	{
		// The name must match a constant exactly, such as "FIXED_END" without dots; any other
		// string throws IllegalArgumentException.
		this.value = IfcTendonAnchorTypeEnum_internal.valueOf( value );
	}

	@Override
	public Object clone()
	{
		IfcTendonAnchorTypeEnum ifcTendonAnchorTypeEnum = new IfcTendonAnchorTypeEnum();
		ifcTendonAnchorTypeEnum.setValue( this.value );
		return ifcTendonAnchorTypeEnum;
	}

	public String getStepLine()
	{
		// An enumeration is written inline by its owner and has no entity line of its own.
		return null;
	}

	@Override
	public String toString()
	{
		return ( value == null ) ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcTendonAnchorTypeEnum";
	}

	@Override
	public String getStepParameter( boolean isSelectType )
	{
		if( isSelectType )
		{
			// Inside a select the value is wrapped with its type name, e.g.
			// IFCTENDONANCHORTYPEENUM(.COUPLER.).
			return new String( "IFCTENDONANCHORTYPEENUM(" + "." + value.toString() + ".)" );
		}
		else
		{
			return "." + value.toString() + ".";
		}
	}
}
