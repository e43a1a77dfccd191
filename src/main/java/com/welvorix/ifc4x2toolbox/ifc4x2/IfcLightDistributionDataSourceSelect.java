package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcLightDistributionDataSourceSelect of IFC4x2: (IfcExternalReference, IfcLightIntensityDistribution)
 */
public interface IfcLightDistributionDataSourceSelect extends CloneableObject {
	Object clone();
}
