package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
** <HTML>The occurrence of the IfcDuctSilencerType defines shared product information for IfcDuctSilencer objects
** that represent those types. It holds all common attributes that objects of the same type hold. These
** shared information are especially the <code>name</code> of the IfcDuctSilencerType and its
** <code>description</code>, the <code>applicableOccurrence</code> . . . See the description
** of base classes for further information.</HTML>
**
** @see IfcDuctSilencer
** @inheritDoc
*/
public class IfcDuctSilencerType extends  IfcFlowTreatmentDeviceType  implements ClassInterface {
    /**
     * Attribute types in STEP parameter order, index 0 to 9; the two IfcLabel entries near the end
     * are Tag and ElementType. This order must match getNonInverseAttributeClasses, initialize and
     * getStepLine.
     */
    private static final String[] nonInverseAttributes={
                             "IfcGloballyUniqueId",
                             "IfcOwnerHistory",
                             "IfcLabel",
                             "IfcText",
                             "IfcIdentifier",
                             "SET<IfcPropertySetDefinition>",
                             "LIST<IfcRepresentationMap>",
                             "IfcLabel",
                             "IfcLabel",
                             "IfcDuctSilencerTypeEnum"
    };

    /**
     * Raw parameter list handed in through setStepParameter; this class only stores it and hands
     * it back, and never reads it.
     */
    private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter=null;
    /**
     * Stays null until the first listener is added, and goes back to null when the last one is
     * removed. fireChangeEvent treats null as having no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList=null;

    /**
     * Entity ID written as "#n" in STEP output. It is 0 until setStepLineNumber assigns a number.
     */
    protected int stepLineNumber;


    /**
    **	<HTML><DEF>Definition from IAI (translated):</DEF><br>
    **	This indicates the type of duct silencer elements.
    **
    **	<DL COMPACT><DT>IfcDuctSilencerTypeEnum=</DT><DD>ENUM (FLATOVAL | RECTANGULAR | ROUND | USERDEFINED | NOTDEFINED ) </DD></DL></HTML>
    */
    protected IfcDuctSilencerTypeEnum PredefinedType;

    /**
     * Constructs an object with null attributes.
     * setParameters(.) can be used to assign attribute values.
     * @see #setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, 
     * IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, 
     * IfcLabel Tag, IfcLabel ElementType, IfcDuctSilencerTypeEnum PredefinedType) setParameters(.)
     */ 
    public IfcDuctSilencerType() {
        super();
    }
    
/**
     * Constructs an object with the parameters given in the list.
     * If, e.g., <code>AttributeReference[6]=="RepresentationMaps"</code> then <code>parameter[6]</code> must be either null or a object of the following class: 
     * <BR/><code>LIST<IfcRepresentationMap></code>.
     * <BR/>
     * <P><DL COMPACT CLASS="objectParameter">
     * <DT><B>Parameter</B></DT>
     * <DT><DD>The list of parameters is structured according to the following table. Objects should have the same order.</DD>
     *   <DL COMPACT>
     *   <DT><B>AttributeReference</B></DT>
     *   <DT><DD>Entity attribute in IFC4x2 from that the parameter value is taken, e.g. <code>Name</code>.</DD>
     *   <DT><B>index</B></DT>
     *   <DT><DD>parameter constant in particular <code>parameter[index]</code>.</DD>
     *   <DT><B>Field name</B></DT>
     *   <DT><DD>Internal attribute name stored in the class.</DD>
     *   <DT><B>Parameter name</B></DT>
     *   <DT><DD>Java Class of parameter object elements.</DD>
     *   </DL>
     *   <HR COMPACT>
     *   <DL COMPACT>
     *   <TR><TH><B>AttributeReference &nbsp;</B></TH><TH><B>&nbsp;index&nbsp;</B></TH><TH><B>&nbsp;Field name&nbsp;</B></TH><TH><B>&nbsp;Parameter name&nbsp;</B></TH></TR>
     *   <TR><TD>GlobalId</TD><TD>0</TD><TD>GlobalId&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId</TD></TR> 
     *   <TR><TD>OwnerHistory</TD><TD>1</TD><TD>OwnerHistory&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory</TD></TR> 
     *   <TR><TD>Name</TD><TD>2</TD><TD>Name&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel</TD></TR> 
     *   <TR><TD>Description</TD><TD>3</TD><TD>Description&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcText</TD></TR> 
     *   <TR><TD>ApplicableOccurrence</TD><TD>4</TD><TD>ApplicableOccurrence&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier</TD></TR> 
     *   <TR><TD>HasPropertySets</TD><TD>5</TD><TD>HasPropertySets&nbsp;</TD><TD>SET&lt;IfcPropertySetDefinition&gt;</TD></TR> 
     *   <TR><TD>RepresentationMaps</TD><TD>6</TD><TD>RepresentationMaps&nbsp;</TD><TD>LIST&lt;IfcRepresentationMap&gt;</TD></TR> 
     *   <TR><TD>Tag</TD><TD>7</TD><TD>Tag&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel</TD></TR> 
     *   <TR><TD>ElementType</TD><TD>8</TD><TD>ElementType&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel</TD></TR> 
     *   <TR><TD>PredefinedType</TD><TD>9</TD><TD>PredefinedType&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum</TD></TR> 
     *   </DL><BR> <HR COMPACT>
     * </DL>
     * @param GlobalId Assignment to the <code>GlobalId</code> attribute.
     * @param OwnerHistory Assignment to the <code>OwnerHistory</code> attribute.
     * @param Name Assignment to the <code>Name</code> attribute.
     * @param Description Assignment to the <code>Description</code> attribute.
     * @param ApplicableOccurrence Assignment to the <code>ApplicableOccurrence</code> attribute.
     * @param HasPropertySets Assignment to the <code>HasPropertySets</code> attribute.
     * @param RepresentationMaps Assignment to the <code>RepresentationMaps</code> attribute.
     * @param Tag Assignment to the <code>Tag</code> attribute.
     * @param ElementType Assignment to the <code>ElementType</code> attribute.
     * @param PredefinedType Assignment to the <code>PredefinedType</code> attribute.
     * @see #setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, 
     * IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, 
     * IfcLabel Tag, IfcLabel ElementType, IfcDuctSilencerTypeEnum PredefinedType) setParameters(.)
     * @see #IfcDuctSilencerType() IfcDuctSilencerType()
     */ 
    public IfcDuctSilencerType(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcIdentifier ApplicableOccurrence,
            SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps,
            IfcLabel Tag,
            IfcLabel ElementType,
            IfcDuctSilencerTypeEnum PredefinedType
    ) {
        // Parent construction runs first, then the fields are assigned. resolveInverses must come
        // last because it reads HasPropertySets.
        super();

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        
        // Registers this type in the DefinesType inverse of every property set just assigned.
        resolveInverses();
    }


    /**
     * Sets the parameter of an object.
     * For details see constructor {@link #IfcDuctSilencerType(
     *          IfcGloballyUniqueId GlobalId,
     *          IfcOwnerHistory OwnerHistory,
     *          IfcLabel Name,
     *          IfcText Description,
     *          IfcIdentifier ApplicableOccurrence,
     *          SET<IfcPropertySetDefinition> HasPropertySets,
     *          LIST<IfcRepresentationMap> RepresentationMaps,
     *          IfcLabel Tag,
     *          IfcLabel ElementType,
     *          IfcDuctSilencerTypeEnum PredefinedType
     * ) IfcDuctSilencerType(.)}.
     * @see #IfcDuctSilencerType() IfcDuctSilencerType()
     * @see #IfcDuctSilencerType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, 
     * IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, 
     * IfcLabel Tag, IfcLabel ElementType, IfcDuctSilencerTypeEnum PredefinedType) IfcDuctSilencerType(.)
     * @param GlobalId Assignment to the <code>GlobalId</code> attribute.
     * @param OwnerHistory Assignment to the <code>OwnerHistory</code> attribute.
     * @param Name Assignment to the <code>Name</code> attribute.
     * @param Description Assignment to the <code>Description</code> attribute.
     * @param ApplicableOccurrence Assignment to the <code>ApplicableOccurrence</code> attribute.
     * @param HasPropertySets Assignment to the <code>HasPropertySets</code> attribute.
     * @param RepresentationMaps Assignment to the <code>RepresentationMaps</code> attribute.
     * @param Tag Assignment to the <code>Tag</code> attribute.
     * @param ElementType Assignment to the <code>ElementType</code> attribute.
     * @param PredefinedType Assignment to the <code>PredefinedType</code> attribute.
     */ 
    public void setParameters(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcIdentifier ApplicableOccurrence,
            SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps,
            IfcLabel Tag,
            IfcLabel ElementType,
            IfcDuctSilencerTypeEnum PredefinedType
    ) {
        // All ten attributes are overwritten, null arguments included. No change event is fired
        // here, unlike the single-attribute setters.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        
        // Runs again on every call, so each property set in the new HasPropertySets gets this
        // object added once more.
        resolveInverses();
    }


    /**
     * Parameters are read by position 0 to 9, in nonInverseAttributes order. A list shorter than
     * ten throws IndexOutOfBoundsException. An element of the wrong class throws
     * ClassCastException at its cast, after the earlier fields have already been set.
     */
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        GlobalId=(IfcGloballyUniqueId)parameters.get(0);
        OwnerHistory=(IfcOwnerHistory)parameters.get(1);
        Name=(IfcLabel)parameters.get(2);
        Description=(IfcText)parameters.get(3);
        ApplicableOccurrence=(IfcIdentifier)parameters.get(4);
        HasPropertySets=(SET<IfcPropertySetDefinition>) parameters.get(5);
        RepresentationMaps=(LIST<IfcRepresentationMap>) parameters.get(6);
        Tag=(IfcLabel)parameters.get(7);
        ElementType=(IfcLabel)parameters.get(8);
        PredefinedType=(IfcDuctSilencerTypeEnum)parameters.get(9);

        resolveInverses();
    }


    void destruct() {
        // Parent cleanup runs first. Dropping the listener set afterwards means fireChangeEvent
        // returns early, so no further events reach former listeners.
        super.destruct();

        listenerList=null;
    }
    
    
    /**
    ** Creates the inverse association. When the object is created or added to e.g. a SET all inverse associated previously 
    ** added objects are extended with this instance object.  
    ** <P><DL><DT><DD>&nbsp;</DD></DT>
    ** <DT><DD><HR>
    ** <DL COMPACT>
    ** <DT><B>Inverse attribute</B></DT>
    ** <DD>The following table lists all inverse attribute names. During adding of new objects to attributes with inverse names the corresponding inverse is automatically associated with the capital associated entity.</DD>
    ** <HR COMPACT><TABLE COMPACT>
    ** <TR><TH><B>&nbsp;Inverse attribute name&nbsp;</B></TH><TH><B>&nbsp;Entity name&nbsp;</B></TH><TH><B>&nbsp;SET dimension&nbsp;</B></TH><TH><B>&nbsp;SET bounds&nbsp;</B></TH></TR>
    ** <TR><TD>DefinesType</TD><TD>IfcPropertySetDefinition</TD><TD>SET</TD><TD>[0:?]</TD></TR> 
    ** </TABLE><HR COMPACT></DL>
    **
    */      
    private void resolveInverses() {
         // A null HasPropertySets is skipped, and an empty set leaves the loop with nothing to do.
         if ( HasPropertySets != null ) {
            for (IfcPropertySetDefinition propertySet : HasPropertySets) {
                 // The inverse set on each property set is created lazily, on the first type that
                 // registers there.
                 if (propertySet.DefinesType_Inverse == null) {
                    propertySet.DefinesType_Inverse = new SET();
                }
                // This object is added to the property set's inverse, not copied into it.
                propertySet.DefinesType_Inverse.add(this);
            }
        }
    }




    /**
     * Returns an array containing the types as string of those attributes which are not inverse.
     * @return String array. listing the type of each attribute (e.g. "IfcLabel")
     * @see #getNonInverseAttributeClasses()  
     * @see #getClassName()  
     * @see #getStepParameter(boolean isSelectType) getStepParameter(.)
    */ 
    String[] getNonInverseAttributeTypes() {
        // Returns the shared static array, not a copy. Callers must not write into it, since every
        // instance sees the same array.
        return nonInverseAttributes;
    }
    
 
    /**
     * Returns an array containing the classes of those attributes which are not inverse.
     * @return Class array. listing the class of each attribute (e.g. IfcLabel.class)
     * @see getNonInverseAttributeTypes(.)  
     * @see getClassName(.)  
     * @see getStepParameter(.)
    */ 
    Class<?>[] getNonInverseAttributeClasses() {
        // A new array is built on each call, with the same length (10) and order as
        // nonInverseAttributes. SET and LIST appear as raw classes, so the element type is only
        // available from the string array.
        return new Class[]{
                             IfcGloballyUniqueId.class,
                             IfcOwnerHistory.class,
                             IfcLabel.class,
                             IfcText.class,
                             IfcIdentifier.class,
                             SET.class,
                             LIST.class,
                             IfcLabel.class,
                             IfcLabel.class,
                             IfcDuctSilencerTypeEnum.class
         };
    }
    
    
    /**
     * Returns a set with the names of redefined derived attributes.
     * @return a set with the names of redefined derived attributes.
     * @see #getStepLine() getStepLine()
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty for this class, so none of the "*" branches in getStepLine are taken. A
        // subclass overrides this to mark attributes as redefined derived.
        HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
        return redefinedDerivedAttributes;
    }


    
    /**
     * Returns the complete STEP-physical file string representation, 
     * as it is associated with the entity ID, e.g. '#250= IFCUNITASSIGMENT()'.
     * Attributes may be marked with *. This usually indicates a redefined derived attribute.
     * @return the complete STEP-physical file string representation.
     * @see #getStepLineNumber() getStepLineNumber()
     */
    public String getStepLine() {
        // For entity ID 12 the line starts as "#12= IFCDUCTSILENCERTYPE(".
        String stepString=new String("#" + stepLineNumber + "= " );
        stepString=stepString.concat("IFCDUCTSILENCERTYPE(");

        // inherited parent attributes                             
        if ( getRedefinedDerivedAttributeTypes().contains("GlobalId") ) {
            // "*" replaces the value of an attribute listed as redefined derived.
            stepString=stepString.concat("*,");
        } else {
            // Each attribute is written through its own getStepParameter. The flag passed is
            // whether the declared type is a Java interface; a null attribute is written as "$".
            if ( GlobalId != null ) {
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        if ( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( OwnerHistory != null ) {
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        if ( getRedefinedDerivedAttributeTypes().contains("Name") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( Name != null ) {
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        if ( getRedefinedDerivedAttributeTypes().contains("Description") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( Description != null ) {
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        if ( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( ApplicableOccurrence != null ) {
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        if ( getRedefinedDerivedAttributeTypes().contains("HasPropertySets") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( HasPropertySets != null ) {
                // The whole set is written by the SET object's own getStepParameter. The flag
                // passed comes from the element type, not from SET.
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        if ( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( RepresentationMaps != null ) {
                // As with HasPropertySets, the LIST formats itself and receives the element type's
                // interface flag.
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        if ( getRedefinedDerivedAttributeTypes().contains("Tag") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( Tag != null ) {
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        if ( getRedefinedDerivedAttributeTypes().contains("ElementType") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( ElementType != null ) {
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        // local attribute                             
        if ( getRedefinedDerivedAttributeTypes().contains("PredefinedType") ) {
            // PredefinedType is the last attribute, so it closes the line with ");" instead of
            // ",".
            stepString=stepString.concat("*);");
        } else {
            if ( PredefinedType != null ) {
                // IfcDuctSilencerTypeEnum is a class, so isInterface() is false and ROUND is
                // written bare as ".ROUND.", without the IFCDUCTSILENCERTYPEENUM(...) wrapper.
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(IfcDuctSilencerTypeEnum.class.isInterface())+");");
            } else {
                stepString=stepString.concat("$);");
            }
        }
        

        // Example: ID 12, only PredefinedType = ROUND set, gives "#12=
        // IFCDUCTSILENCERTYPE($,$,$,$,$,$,$,$,$,.ROUND.);" with nine "$" before the enum value.
        return stepString;
    }


    /**
     * Returns a STEP-physical file string representation of that object. 
     * If <code>isSelectType==true</code> and the class of the underlying object is not an instance of non-simple <code>TYPE</code> class
     * then the STEP-physical file string representation of the header is attached, e.g. 'IFCPOSITIVELENGTHMEASURE(20.5)' is returned.
     * The parameter <code>isSelectType</code> is ignored in case of STEP objects, e.g. '#250'.
     * @param isSelectType is <code>true</code> if the type is a select type and you need the head of this object in STEP-physical file representation. Otherwise <code>false</code>.
     * @return the STEP-physical file string representation of that object. 
     * @see #getStepLineNumber() getStepLineNumber()
     */
    public String getStepParameter(boolean isSelectType) {
        // Other entities refer to this one only by ID, so the flag is ignored. Before an ID is
        // assigned this returns "#0".
        return "#" + stepLineNumber;
    }
    

    /**
     * Returns the entity ID of this object. 
     * @return the entity ID of this object.
     * @see #setStepLineNumber(int number) setStepLineNumber(.)
     */
    public int getStepLineNumber() {
        return stepLineNumber;
    }
    
    
    /**
     * Sets the entity ID of this object.
     * Should be used carefully.
     * @param number the entity ID. 
     * @see #getStepLineNumber() getStepLineNumber()
     */
    void setStepLineNumber(int number) {
       // References written by other entities use the number current at writing time. Change it
       // before any output that points here, or those references go stale.
       stepLineNumber=number;
    }
    
  
   
    /**
    ** <HTML>Attribute <code>PredefinedType</code>. <DEF>Definition from IAI (translated):</DEF><br>
    **	This indicates the type of duct silencer elements.
    **
    **	<DL COMPACT><DT>IfcDuctSilencerTypeEnum=</DT><DD>ENUM (FLATOVAL | RECTANGULAR | ROUND | USERDEFINED | NOTDEFINED ) </DD></DL>
    **	<HR COMPACT></HTML>
    **
    ** @param PredefinedType Assignment to the <code>PredefinedType</code> attribute.
    ** @see #getPredefinedType() getPredefinedType()
    */
   public void setPredefinedType(IfcDuctSilencerTypeEnum PredefinedType) {
       // The value is assigned before the event fires, so listeners read the new value. Null is
       // accepted here, but checkDemandedAttributes then reports PredefinedType as missing.
       this.PredefinedType=PredefinedType;

       fireChangeEvent();
   }
    
    
   /**
   ** <HTML>Attribute <code>PredefinedType</code>. <DEF>Definition from IAI (translated):</DEF><br>
   **	This indicates the type of duct silencer elements.
   **
   **	<DL COMPACT><DT>IfcDuctSilencerTypeEnum=</DT><DD>ENUM (FLATOVAL | RECTANGULAR | ROUND | USERDEFINED | NOTDEFINED ) </DD></DL>
   **	<HR COMPACT></HTML>
   **
   ** @return the  <code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum</code> parameter.
   ** @see #setPredefinedType(IfcDuctSilencerTypeEnum PredefinedType) setPredefinedType(.)
   */ 
   public IfcDuctSilencerTypeEnum getPredefinedType() {
       return this.PredefinedType;
   }
    
    
    /**
    ** Creates a <code>AttributeCheckReport</code> object which contains information about fully filled demanded attributes.
    ** @return a AttributeCheckReport object
    */ 
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report=new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId!=null);
        // Only GlobalId and PredefinedType are demanded. The other eight attributes may stay null
        // without being reported.
        report.addDemandedAttribute("PredefinedType", PredefinedType!=null);
        return report;
    }

    
    void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
        this.stepParameter=parameter;
    }
    
    
    ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
        return stepParameter;
    }

    
/**
** A <code>com.welvorix.step.core.ObjectChangeListener</code> interface is added to the object. An event occurs due to a change/assignment/deletion of a property or inverse 
** attribute of this instance or any child instance which is an attribute of this instance object.
** <P><DL COMPACT><DT><DD>&nbsp;</DD>
** <DD><HR>The following table lists all inverse attribute names. During adding of new objects to attributes with inverse names an event is fired if this instance belongs to that 
**  attribute.
** <HR COMPACT><TABLE COMPACT>
** <TR><TH><B>&nbsp;Inverse attribute name&nbsp;</B></TH><TH><B>&nbsp;Entity name&nbsp;</B></TH><TH><B>&nbsp;SET dimension&nbsp;</B></TH><TH><B>&nbsp;SET bounds&nbsp;</B></TH></TR>
** <TR><TD>DefinesType</TD><TD>IfcPropertySetDefinition</TD><TD>SET</TD><TD>[0:?]</TD></TR> 
** </TABLE><HR COMPACT></DL>
** @param listener the object change listener instance to add.
** @see com.welvorix.step.core.ObjectChangeListener  
** @see #removeObjectChangeListener(ObjectChangeListener listener)
** @see #removeAllObjectChangeListeners()
** @see #fireChangeEvent() fireChangeEvent()
*/     
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList==null) {
            // Initial capacity 1 with load factor 1 holds a single listener without a rehash.
            // Adding the same listener twice keeps one entry, so it is notified once.
            listenerList=new HashSet<ObjectChangeListener>(1,1);
        }
        listenerList.add(listener);
    }

/**
** Removes a listener from the list that is notified each time a change to the data 
** occurs. When this instance object belongs to an attribute of a parent entity object instance, events may still occur.
** @param listener the object change listener instance to remove.
** @see com.welvorix.step.core.ObjectChangeListener  
** @see #addObjectChangeListener(ObjectChangeListener listener)
** @see #removeAllObjectChangeListeners()
** @see #fireChangeEvent() fireChangeEvent()
*/     
    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
         if (listenerList==null) {
            return ;
         }
         listenerList.remove(listener);
         // Resetting to null keeps the "no listeners" state identical to a fresh object.
         if (listenerList.size()==0) {
            listenerList=null;
         }
    }

/**
** Removes all listeners from this instance. 
** @see com.welvorix.step.core.ObjectChangeListener  
** @see #addObjectChangeListener(ObjectChangeListener listener)
** @see #removeObjectChangeListener(ObjectChangeListener listener) 
** @see #fireChangeEvent() fireChangeEvent()
*/     
    public void removeAllObjectChangeListeners() {
        // Listeners are dropped without being notified.
        listenerList=null;
    }
    
/**
** Notifies all listeners that an event has been fired.
** @see com.welvorix.step.core.ObjectChangeListener  
** @see #addObjectChangeListener(ObjectChangeListener listener)
** @see #removeObjectChangeListener(ObjectChangeListener listener) 
** @see #removeAllObjectChangeListeners()
*/     
    protected void fireChangeEvent() {
        if ( listenerList==null) {
            return;
        }
        for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
    

    /**
     * Returns a deep copy (clone) of that class, which means also subobjects are cloned.
     * @see #shallowCopy() shallowCopy()
     * @return a deep copy (clone). The object has to be casted to the appropriate class.
     */ 
    public Object clone() {
        // The copy is built through the single-attribute setters. It has no listeners yet, so
        // their change events reach no one. stepLineNumber (left at 0), listeners and
        // stepParameter are not carried over.
        IfcDuctSilencerType ifcDuctSilencerType =new IfcDuctSilencerType();
        if ( GlobalId != null ) ifcDuctSilencerType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if ( OwnerHistory != null ) ifcDuctSilencerType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if ( Name != null ) ifcDuctSilencerType.setName((IfcLabel)Name.clone());
        if ( Description != null ) ifcDuctSilencerType.setDescription((IfcText)Description.clone());
        if ( ApplicableOccurrence != null ) ifcDuctSilencerType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
        if ( HasPropertySets != null ) ifcDuctSilencerType.setHasPropertySets((SET)HasPropertySets.clone());
        if ( RepresentationMaps != null ) ifcDuctSilencerType.setRepresentationMaps((LIST)RepresentationMaps.clone());
        if ( Tag != null ) ifcDuctSilencerType.setTag((IfcLabel)Tag.clone());
        if ( ElementType != null ) ifcDuctSilencerType.setElementType((IfcLabel)ElementType.clone());
        // A null attribute is skipped and stays null in the copy.
        if ( PredefinedType != null ) ifcDuctSilencerType.setPredefinedType((IfcDuctSilencerTypeEnum)PredefinedType.clone());
        return ifcDuctSilencerType;
    }


    /**
     * Returns a shallow copy (clone) of that class. 
     * This means that references to this object and its elements are kept and no new objects for the elements are allocated. 
     * Subobjects are only referenced and not cloned.
     * @see #clone() clone()
     * @return a shallow copy (clone). The object has to be casted to the appropriate class.
     */ 
    public Object shallowCopy() {
        // Same field-by-field build as clone, but the copy and the original hold the very same
        // attribute objects.
        IfcDuctSilencerType ifcDuctSilencerType =new IfcDuctSilencerType();
        if ( GlobalId != null ) ifcDuctSilencerType.setGlobalId(GlobalId);
        if ( OwnerHistory != null ) ifcDuctSilencerType.setOwnerHistory(OwnerHistory);
        if ( Name != null ) ifcDuctSilencerType.setName(Name);
        if ( Description != null ) ifcDuctSilencerType.setDescription(Description);
        if ( ApplicableOccurrence != null ) ifcDuctSilencerType.setApplicableOccurrence(ApplicableOccurrence);
        // The set object itself is shared, so adding a property set through either object changes
        // both.
        if ( HasPropertySets != null ) ifcDuctSilencerType.setHasPropertySets(HasPropertySets);
        if ( RepresentationMaps != null ) ifcDuctSilencerType.setRepresentationMaps(RepresentationMaps);
        if ( Tag != null ) ifcDuctSilencerType.setTag(Tag);
        if ( ElementType != null ) ifcDuctSilencerType.setElementType(ElementType);
        if ( PredefinedType != null ) ifcDuctSilencerType.setPredefinedType(PredefinedType);
        return ifcDuctSilencerType;
    }



   /**
    ** Returns true if inverse attributes exists.
    ** @param attributeName the attribute name as a string (see $inverseAttributes)
    ** @return true if the inverse attribute with the given name exists
    */ 
    boolean hasInverse(String attributeName) {
        // Returns false for every name, DefinesType included; this class answers no inverse
        // lookups by name.
        return false;
    }


   /**
    ** Sets a inverse attribute value. 
    ** @param attributeName the attribute name as a string (see $inverseAttributes)
    ** @param value the inverse attribute of this object with the given name
    */ 
    void setInverse(String attributeName, Object value) {
    }


   /**
    ** Returns the inverse attribute value.
    ** @param attributeName the attribute name as a string (see $inverseAttributes)
    ** @return the inverse attribute of this object with the given name
    */ 
    Object getInverse(String attributeName) {
        // Returns null for every name.
        return null;
    }

 

  /**
    * Returns the string representation of this object, e.g. '#250 IfcUnitAssignment'.
    * @return the string representation of this object
    */ 
    public String toString() {
        // getClass() is used, so a subclass prints its own name, e.g. "#12 IfcDuctSilencerType"
        // for this class.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }


    /**
     * Returns the class name of this object and its subclasses. This method
     * is used to create the correct structure inside the model.
     * @return the class name of this object, e.g. IfcApplication.
     * @inheritDoc
     */
    public String getClassName() {
        // Fixed literal, unlike toString. A subclass must override it, or it reports itself as
        // IfcDuctSilencerType.
        return "IfcDuctSilencerType";
    }
}
