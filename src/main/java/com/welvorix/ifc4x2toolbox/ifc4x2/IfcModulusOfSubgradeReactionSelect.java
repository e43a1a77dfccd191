package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcModulusOfSubgradeReactionSelect of IFC4x2: (IfcBoolean, IfcModulusOfSubgradeReactionMeasure)
 */
public interface IfcModulusOfSubgradeReactionSelect extends CloneableObject {
	Object clone();
}
