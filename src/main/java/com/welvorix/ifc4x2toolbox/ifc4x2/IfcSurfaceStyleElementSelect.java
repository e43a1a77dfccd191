package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcSurfaceStyleElementSelect of IFC4x2: (IfcExternallyDefinedSurfaceStyle, IfcSurfaceStyleLighting, IfcSurfaceStyleRefraction, IfcSurfaceStyleShading, IfcSurfaceStyleWithTextures)
 */
public interface IfcSurfaceStyleElementSelect extends CloneableObject {
	Object clone();
}
