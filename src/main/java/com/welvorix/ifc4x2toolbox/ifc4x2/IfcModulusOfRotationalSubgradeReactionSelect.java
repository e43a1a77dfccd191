package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcModulusOfRotationalSubgradeReactionSelect of IFC4x2: (IfcBoolean, IfcModulusOfRotationalSubgradeReactionMeasure)
 */
public interface IfcModulusOfRotationalSubgradeReactionSelect extends CloneableObject {
	Object clone();
}
