package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcFillStyleSelect of IFC4x2: (IfcColour, IfcExternallyDefinedHatchStyle, IfcFillAreaStyleHatching, IfcFillAreaStyleTiles)
 */
public interface IfcFillStyleSelect extends CloneableObject {
	Object clone();
}
