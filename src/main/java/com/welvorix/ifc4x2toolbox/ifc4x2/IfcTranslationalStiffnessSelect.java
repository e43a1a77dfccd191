package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcTranslationalStiffnessSelect of IFC4x2: (IfcBoolean, IfcLinearStiffnessMeasure)
 */
public interface IfcTranslationalStiffnessSelect extends CloneableObject {
	Object clone();
}
