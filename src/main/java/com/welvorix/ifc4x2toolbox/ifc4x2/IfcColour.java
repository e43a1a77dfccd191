package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * The select IfcColour of IFC4x2: (IfcColourSpecification, IfcPreDefinedColour)
 */
public interface IfcColour extends IfcFillStyleSelect {
	Object clone();
}
