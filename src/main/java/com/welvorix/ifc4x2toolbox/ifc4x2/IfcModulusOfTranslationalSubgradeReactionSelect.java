package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcModulusOfTranslationalSubgradeReactionSelect of IFC4x2: (IfcBoolean, IfcModulusOfLinearSubgradeReactionMeasure)
 */
public interface IfcModulusOfTranslationalSubgradeReactionSelect extends CloneableObject {
	Object clone();
}
