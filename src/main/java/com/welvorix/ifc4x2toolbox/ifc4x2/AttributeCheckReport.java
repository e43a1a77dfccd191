/*
 * Collects attribute-presence results as two parallel lists; addDemandedAttribute appends name and
 * flag together, so equal indices describe the same attribute.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import java.util.ArrayList;
import java.util.List;

public class AttributeCheckReport
{
	public List<String>		demandedAttributes	= new ArrayList<String>();
	public List<Boolean>	isNotNull			= new ArrayList<Boolean>();

	public void addDemandedAttribute(String demandedAttribute, Boolean isNotNull)
	{
		this.demandedAttributes.add(demandedAttribute);
		this.isNotNull.add(isNotNull);
	}
}
