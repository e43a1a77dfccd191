package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("all")
public class IfcDataOriginEnum extends ENUM implements TypeInterface, RootInterface {
		
	/**
	 * IfcDataOriginEnum enumerates the types of origin that apply in the case 
	 * that schedule time control (IfcTaskTime) is used to record time 
	 * consumption for a work schedule.
	 * @value MEASURED	Used for IfcTaskTime attributes IsPredecessorTo and IsSuccessorFrom to indicate that the assigned condition time is measured.
	 * @value PREDICTED	Used for IfcTaskTime attributes IsPredecessorTo and IsSuccessorFrom to indicate that the assigned condition time is predicted, i.e., estimated for a future point in time.
	 * @value SIMULATED	Used for IfcTaskTime attributes IsPredecessorTo and IsSuccessorFrom to indicate that the assigned condition time is simulated.
	 * @value USERDEFINED	
	 * @value NOTDEFINED	
	 */
	public enum IfcDataOriginEnum_internal {
		MEASURED, PREDICTED, SIMULATED, USERDEFINED, NOTDEFINED;
	}
	
	/**
	 * Null until set by a constructor or setValue. toString then returns "null", and
	 * getStepParameter throws NullPointerException.
	 */
	public IfcDataOriginEnum.IfcDataOriginEnum_internal value;
	    
	public IfcDataOriginEnum() {
	}
	    
	public IfcDataOriginEnum(IfcDataOriginEnum_internal value) {
	    this.value = value;
	}

	public IfcDataOriginEnum(String value) {
		setValue(value);
	}

	public IfcDataOriginEnum_internal getValue() {
	    return this.value;
	}
	    
	public void setValue(Object value) {
		// Accepts only IfcDataOriginEnum_internal constants; anything else throws
		// ClassCastException.
		this.value = (IfcDataOriginEnum.IfcDataOriginEnum_internal)value;
	}

	public void setValue(String value) {
		// Case-sensitive, so "measured" throws IllegalArgumentException while "MEASURED" works. A
		// null string throws NullPointerException.
		this.value = IfcDataOriginEnum_internal.valueOf(value);
	}
    
    /**
     * Enum constants are shared singletons, so passing the same constant gives an independent
     * wrapper.
     */
    public Object clone() {
    	IfcDataOriginEnum ifcDataOriginEnum = new IfcDataOriginEnum();
    	ifcDataOriginEnum.setValue(this.value);
    	return ifcDataOriginEnum;
    }
    
    public String getStepLine() { return null; }
    
    public String toString() {
    	return (value == null) ? "null" : value.toString();
    }
    
    public String getClassName() {
    	return "IfcDataOriginEnum";
    }
    
    public String getStepParameter(boolean isSelectType) {
		// PREDICTED gives ".PREDICTED." plainly, or "IFCDATAORIGINENUM(.PREDICTED.)" when the
		// value fills a select attribute.
		if (isSelectType) return new String("IFCDATAORIGINENUM(." + value.toString() + ".)");
		else return "." + value.toString() + ".";
	}

}
