/*
 * Checks which schema names IfcObjectFactoryProvider serves. A name gets the IFC4X2 factory and
 * internal access when it starts with IFC4X2 in any case, so Ifc4x2_final qualifies, while IFC4,
 * too short, and IFC2X3 get null. The header factory and access need no schema.
 */
package com.welvorix.ifc4x2toolbox.ifcmodel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.welvorix.ifc4x2toolbox.ifc4x2.InternalAccess;
import com.welvorix.ifc4x2toolbox.ifc4x2.ObjectFactory;

public class IfcObjectFactoryProviderTest {

	@Test
	public void schemaNamesStartingWithIfc4x2InAnyCaseGetTheIfc4x2FactoryAndAccess() {
		IfcObjectFactoryProvider provider = new IfcObjectFactoryProvider();
		assertTrue(provider.getObjectFactory("ifc4x2") instanceof ObjectFactory);
		// Both spellings must yield the very same factory instance.
		assertSame(provider.getObjectFactory("ifc4x2"), provider.getObjectFactory("IFC4X2"));
		assertTrue(provider.getInternalAccess("Ifc4x2_final") instanceof InternalAccess);
		assertNull(provider.getObjectFactory("IFC2X3"));
		assertNull(provider.getInternalAccess("IFC4"));
		assertTrue(provider.getHeaderObjectFactory() instanceof com.welvorix.step.header.ObjectFactory);
		assertTrue(provider.getHeaderInternalAccess() instanceof com.welvorix.step.header.InternalAccess);
	}
}
