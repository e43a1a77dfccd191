/*
 * Holds one constant from a fixed set of five analysis-model kinds. It can be built empty, from a
 * constant, or from the constant's exact name. getStepParameter writes the constant between dots
 * and adds the type-name wrapper when embedded. toString returns the text "null" while no value is
 * set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcAnalysisModelTypeEnum
extends ENUM
implements TypeInterface,RootInterface 
{
	public enum IfcAnalysisModelTypeEnum_internal {
		IN_PLANE_LOADING_2D,
		OUT_PLANE_LOADING_2D,
		LOADING_3D,
		USERDEFINED,
		NOTDEFINED
	}

	public IfcAnalysisModelTypeEnum_internal value;

	public IfcAnalysisModelTypeEnum() {
		super();
	}

	public IfcAnalysisModelTypeEnum(IfcAnalysisModelTypeEnum_internal v) 
	{
		this.value = v;
	}

	public IfcAnalysisModelTypeEnum(String v) 
	{
		setValue(v);
	}


	public IfcAnalysisModelTypeEnum_internal getValue() 
	{
		return this.value;
	}

	public void setValue(Object v) 
	{
		this.value = (IfcAnalysisModelTypeEnum_internal) v;
	}

	/**
	 * valueOf needs the exact, case-sensitive constant name; any other string throws
	 * IllegalArgumentException.
	 */
	public void setValue(String s) 
	{
		this.value = IfcAnalysisModelTypeEnum_internal.valueOf(s);
	}

	public Object clone() 
	{
		IfcAnalysisModelTypeEnum cp = new IfcAnalysisModelTypeEnum();
		// The enum argument selects the Object overload of setValue, so a null value is copied as
		// null.
		cp.setValue(this.value);
		return cp;
	} 

	public String getStepLine() 
	{
		return null;
	}

	public String toString() 
	{
		if (this.value==null) return "null";
		return this.value.toString();
	}

	public String getClassName() {
		return "IfcAnalysisModelTypeEnum";
	}

	@Override
	public String getStepParameter(boolean embedded) {
		if (embedded) {
			// Requires a set value; for LOADING_3D this gives
			// IFCANALYSISMODELTYPEENUM(.LOADING_3D.) and, unembedded, .LOADING_3D.
			return new String("IFCANALYSISMODELTYPEENUM(." + this.value.toString() + ".)");
		} else {
			return "." + this.value.toString() + ".";
		}
	}

}
