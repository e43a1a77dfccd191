package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcTextFontSelect of IFC4x2: (IfcExternallyDefinedTextFont, IfcPreDefinedTextFont)
 */
public interface IfcTextFontSelect extends CloneableObject {
	Object clone();
}
