/*
 * Holds one of three fixed enumeration constants and writes it in STEP enumeration syntax, bare or
 * wrapped in the type name for select positions. A value comes in through the constructors or
 * setValue, either as the inner constant or by its exact name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcPreferredSurfaceCurveRepresentation extends ENUM implements TypeInterface, RootInterface
	{
	public static enum IfcPreferredSurfaceCurveRepresentation_internal 
		{
		CURVE3D,
		PCURVE_S1,
		PCURVE_S2
		}

	public IfcPreferredSurfaceCurveRepresentation_internal value;

	public IfcPreferredSurfaceCurveRepresentation()
		{
		super();
		}

	public IfcPreferredSurfaceCurveRepresentation(IfcPreferredSurfaceCurveRepresentation_internal value)
		{
		super();
		this.value = value;
		}

	public IfcPreferredSurfaceCurveRepresentation(String value)
		{
		super();
		this.setValue(value);
		}

	public IfcPreferredSurfaceCurveRepresentation_internal getValue()
		{
		return this.value; 
		}

	public void setValue(Object value)
		{
		this.value = (IfcPreferredSurfaceCurveRepresentation_internal)value;
		}

	public void setValue(String value)
		{
		// valueOf matches the name exactly, so "pcurve_s1" throws IllegalArgumentException and
		// null throws NullPointerException.
		this.value = IfcPreferredSurfaceCurveRepresentation_internal.valueOf(value);
		}


	public Object clone()
		{
		IfcPreferredSurfaceCurveRepresentation fcPreferredSurfaceCurveRepresentation = new IfcPreferredSurfaceCurveRepresentation();
		// The inner enum argument resolves to setValue(Object), and the copy shares the same
		// immutable constant.
		fcPreferredSurfaceCurveRepresentation.setValue(this.value);
		return fcPreferredSurfaceCurveRepresentation;
		}

	public String getStepLine()
		{
		return null;
		}


	public String toString()
		{
		return this.value == null ? "null" : this.value.toString(); 
		}

	public String getClassName()
		{
		return "IfcPreferredSurfaceCurveRepresentation";
		}

	public String getStepParameter(boolean isSelectType)
		{
		// With PCURVE_S1 this gives ".PCURVE_S1." or, for a select,
		// "IFCPREFERREDSURFACECURVEREPRESENTATION(.PCURVE_S1.)"; value must be set before calling.
		if (isSelectType)
			{
			return new String(
					"IFCPREFERREDSURFACECURVEREPRESENTATION(." + this.value.toString() + ".)");
			}
		else
			{
			return "." + this.value.toString() + ".";
			}
		}
	}
