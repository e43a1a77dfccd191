/*
 * Wraps one of six surface feature kinds for STEP output as '.NAME.', or as the name inside the
 * type name when it fills a select; value stays null after the no-argument constructor.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSurfaceFeatureTypeEnum extends ENUM implements TypeInterface,  RootInterface {
	public enum IfcSurfaceFeatureTypeEnum_internal {
		MARK, 
		TAG, 
		TREATMENT, 
		DEFECT, 
		USERDEFINED, 
		NOTDEFINED
	}

	public IfcSurfaceFeatureTypeEnum_internal value;

  public IfcSurfaceFeatureTypeEnum() {
  }

	public IfcSurfaceFeatureTypeEnum(IfcSurfaceFeatureTypeEnum_internal value) {
		this.value = value;
	}

	public IfcSurfaceFeatureTypeEnum(String value) {
		setValue(value);
	}

	public IfcSurfaceFeatureTypeEnum_internal getValue() {
		return value;
	}

  public void setValue(Object value) {
    this.value = (IfcSurfaceFeatureTypeEnum_internal) value;
  }

  public void setValue(String value) {
    // valueOf is case-sensitive, so a name such as 'mark' throws IllegalArgumentException.
    this.value = IfcSurfaceFeatureTypeEnum_internal.valueOf(value);
  }

  public Object clone() {
    IfcSurfaceFeatureTypeEnum fcSurfaceFeatureTypeEnum = new IfcSurfaceFeatureTypeEnum();
    // value has the inner enum type, not String, so this call resolves to setValue(Object).
    fcSurfaceFeatureTypeEnum.setValue(value);
    return fcSurfaceFeatureTypeEnum;
  }

	public String getStepLine() {
    return null;
  }

	public String toString() {
		return value == null ? "null" : value.toString();
	}

  public String getClassName() {
    return "IfcSurfaceFeatureTypeEnum";
  }

	/**
	 * value must be set first; a null value throws NullPointerException here.
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
	    	return new String("IFCSURFACEFEATURETYPEENUM(." +  value.toString() + ".)");
    	} else {
          return ("." + value.toString()  + ".");                
    	}
	}
}
