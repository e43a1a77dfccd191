package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcRotationalStiffnessSelect of IFC4x2: (IfcBoolean, IfcRotationalStiffnessMeasure)
 */
public interface IfcRotationalStiffnessSelect extends CloneableObject {
	Object clone();
}
