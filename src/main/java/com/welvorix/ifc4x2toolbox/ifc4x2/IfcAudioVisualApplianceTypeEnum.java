/*
 * Wraps one constant of the nested enum as a STEP enumeration value that can be built from the
 * constant or from its name, cloned, and written inline through getStepParameter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcAudioVisualApplianceTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public IfcAudioVisualApplianceTypeEnum_internal value; 
	public IfcAudioVisualApplianceTypeEnum() {
	}

	public IfcAudioVisualApplianceTypeEnum(IfcAudioVisualApplianceTypeEnum_internal another) {
		super();
		this.value = another;
	}

	public IfcAudioVisualApplianceTypeEnum(String another) {
		super();
		this.setValue(another);
	}

	public enum IfcAudioVisualApplianceTypeEnum_internal { 
		AMPLIFIER,
		CAMERA,
		DISPLAY,
		MICROPHONE,
		PLAYER,
		PROJECTOR,
		RECEIVER,
		SPEAKER,
		SWITCHER,
		TELEPHONE,
		TUNER,
		USERDEFINED,
		NOTDEFINED
	}

	@Override
	public IfcAudioVisualApplianceTypeEnum_internal getValue() { 
		return this.value;
	}

	/**
	 * Casts the argument, so a value of another type throws ClassCastException; clone uses this
	 * overload because it passes the stored constant.
	 */
	public void setValue(Object another) { 
		this.value = (IfcAudioVisualApplianceTypeEnum_internal) another;
	}

	/**
	 * valueOf needs the exact constant name, such as SPEAKER; any other text throws
	 * IllegalArgumentException, and the String constructor goes through here.
	 */
	public void setValue(String another) { 
		this.value = IfcAudioVisualApplianceTypeEnum_internal.valueOf(another);
	}

	@Override
	public Object clone() { 
		IfcAudioVisualApplianceTypeEnum ifcAudioVisualApplianceTypeEnum = new IfcAudioVisualApplianceTypeEnum(); 
		ifcAudioVisualApplianceTypeEnum.setValue(this.value);
		return ifcAudioVisualApplianceTypeEnum;
	}

	public String getStepLine() { 
		return null;
	}

	@Override
	public String toString() { 
		return this.value==null?"null":this.value.toString();
	}

	public String getClassName() { 
		return "IfcAudioVisualApplianceTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType) { 
		if ( isSelectType ) {
			return new String("IFCAUDIOVISUALAPPLIANCETYPEENUM(" + "." + this.value.toString() + "." + ")"); 
		} else {
			return "." + this.value.toString() + "."; 
		}
	}

}
