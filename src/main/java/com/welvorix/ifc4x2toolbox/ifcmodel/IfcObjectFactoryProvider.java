/*
 * Supplies the STEP parser with an object factory and an internal-access object for the IFC4X2
 * schema, and separately for file headers. Each is created on first request and the same instance
 * is returned afterwards. The schema lookups compare by case-insensitive prefix against the IFC4X2
 * enum name and return null for any other schema.
 */
package com.welvorix.ifc4x2toolbox.ifcmodel;

import com.welvorix.ifc4x2toolbox.ifc4x2.InternalAccess;
import com.welvorix.ifc4x2toolbox.ifc4x2.ObjectFactory;
import com.welvorix.step.parser.InternalAccessInterface;
import com.welvorix.step.parser.ObjectFactoryInterface;
import com.welvorix.step.parser.ObjectFactoryProviderInterface;

public class IfcObjectFactoryProvider implements ObjectFactoryProviderInterface {

    /**
     * Each cached field stays null until its getter first runs.
     */
    private ObjectFactoryInterface objectFactoryIfc4;
    private ObjectFactoryInterface objectFactoryIfcHeader;
    private InternalAccessInterface internalAccessIfc4;
    private InternalAccessInterface internalAccessIfcHeader;
    
    public IfcObjectFactoryProvider() {
    }

    @Override
    public ObjectFactoryInterface getObjectFactory(String scheme) {
        // For example, "ifc4x2_add1" uppercases to "IFC4X2_ADD1", which starts with "IFC4X2" and
        // matches, while "IFC4" does not; a null scheme throws NullPointerException here.
        if (scheme.toUpperCase().startsWith(IfcModel.IfcSchema.IFC4X2.name())) {
            return getObjectFactoryIfc4();
        }
        // Null tells the caller the schema is unsupported.
        return null;
    }

    @Override
    public InternalAccessInterface getInternalAccess(String scheme) {
        if (scheme.toUpperCase().startsWith(IfcModel.IfcSchema.IFC4X2.name())) {
            return getInternalAccess();
        }
        return null;
    }

    public ObjectFactoryInterface getObjectFactoryIfc4() {
        if (this.objectFactoryIfc4 == null) {
            this.objectFactoryIfc4 = new ObjectFactory();
        }
        return this.objectFactoryIfc4;
    }

    public InternalAccessInterface getInternalAccess() {
        if (this.internalAccessIfc4 == null) {
            this.internalAccessIfc4 = new InternalAccess();
        }
        return this.internalAccessIfc4;
    }
    
    public ObjectFactoryInterface getHeaderObjectFactory() {
        if (this.objectFactoryIfcHeader == null) {
            this.objectFactoryIfcHeader = new com.welvorix.step.header.ObjectFactory();
        }
        return this.objectFactoryIfcHeader;
    }
    
    public InternalAccessInterface getHeaderInternalAccess() {
        if (this.internalAccessIfcHeader == null) {
            this.internalAccessIfcHeader = new com.welvorix.step.header.InternalAccess();
        }
        return this.internalAccessIfcHeader;
    }
}
