package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcActorSelect of IFC4x2: (IfcOrganization, IfcPerson, IfcPersonAndOrganization)
 */
public interface IfcActorSelect extends CloneableObject {
	Object clone();
}
