package com.welvorix.ifc4x2toolbox.ifcmodel;

public class IfcModel {

    /**
     * The schemas served by IfcObjectFactoryProvider; a FILE_SCHEMA name starting with one of these
     * (any case) gets its factory.
     */
    public enum IfcSchema {
        IFC4X2
    }
}
