package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
** <HTML>An edge is a one-dimensional topological entity of restricted extent that
** defines a part of the boundary of a face, shell or wire. As such the boundary
** of a face shall be a connected and oriented loop of edges, and the boundary of
** a shell shall be a connected manifold sheet of edges.<br>
** If an IfcEdge forms part of a connected wire, a common <code>IfcVertex</code> appears in both
** the edge's <code>EdgeEnd</code> attribute
** and the consecutive IfcEdge's <code>EdgeStart</code> attribute..<DEF>Definition from IAI (translated):</DEF><br>
**	An edge runs between two vertices (IfcVertex) in this topological structure, generally 
**	curved. When used in a topological structure, an edge always occurs in connection with two faces. 
**	A distinction is made between the beginning and end of an edge and along which a vector (starting at the startpoint) pointing from the 
**	interior of a given face is found. If an edge spans a boundary, then the beginning 
**	of the edge is always at the "outer start" of the boudary. Edges are used 
**	in a Brepstructure.<br>
**
**
**	<DL><DT>SUBTYPE OF: IfcTopologicalRepresentationItem;</DT></DL></HTML>
**
** @see IfcTopologicalRepresentationItem
** @inheritDoc
*/
public class IfcEdge extends  IfcTopologicalRepresentationItem  implements ClassInterface {
    /**
     * STEP order is EdgeStart, then EdgeEnd, though the fields are declared the other way round.
     * initialize, getStepLine and getNonInverseAttributeClasses all follow this array's order.
     */
    private static final String[] nonInverseAttributes={
                             "IfcVertex",
                             "IfcVertex"
    };

    /**
     * Raw parameter list handed in through setStepParameter; this class only stores it and hands
     * it back.
     */
    private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter=null;
    /**
     * Stays null until the first listener is added, and goes back to null when the last one is
     * removed.
     */
    private HashSet<ObjectChangeListener> listenerList=null;

    /**
     * Entity ID written as "#n". It is 0 until setStepLineNumber assigns a number.
     */
    protected int stepLineNumber;


    /**
    **	<HTML><DEF>Definition from IAI (translated):</DEF><br>
    **	Attribute EdgeElement. It forms the end of the edge.
    **
    **	<DL COMPACT><DT>IfcVertex=</DT><DD>ENTITY &nbsp;<code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</code> ( <code>EdgeEnd</code>)</DD></DL>
    **	<HR COMPACT></HTML>
    */
    protected IfcVertex EdgeEnd;
    
    /**
    **	<HTML><DEF>Definition from IAI (translated):</DEF><br>
    **	Attribute EdgeElement. It forms the beginning of the edge.
    **
    **	<DL COMPACT><DT>IfcVertex=</DT><DD>ENTITY &nbsp;<code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</code> ( <code>EdgeStart</code>)</DD></DL>
    **	<HR COMPACT></HTML>
    */
    protected IfcVertex EdgeStart;
    
    /**
     * Constructs an object with null attributes.
     * setParameters(.) can be used to assign attribute values.
     * @see #setParameters(IfcVertex EdgeStart, IfcVertex EdgeEnd) setParameters(.)
     */ 
    public IfcEdge() {
        super();
    }
    
/**
     * Constructs an object with the parameters given in the list.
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
     *   <TR><TD>EdgeStart</TD><TD>0</TD><TD>EdgeStart&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</TD></TR> 
     *   <TR><TD>EdgeEnd</TD><TD>1</TD><TD>EdgeEnd&nbsp;</TD><TD>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</TD></TR> 
     *   </DL><BR> <HR COMPACT>
     * </DL>
     * @param EdgeStart Assignment to the <code>EdgeStart</code> attribute.
     * @param EdgeEnd Assignment to the <code>EdgeEnd</code> attribute.
     * @see #setParameters(IfcVertex EdgeStart, IfcVertex EdgeEnd) setParameters(.)
     * @see #IfcEdge() IfcEdge()
     */ 
    public IfcEdge(
            IfcVertex EdgeStart,
            IfcVertex EdgeEnd
    ) {
        super();

        // Null vertices are accepted here; checkDemandedAttributes then reports them as missing.
        this.EdgeStart = EdgeStart;
        this.EdgeEnd = EdgeEnd;
        
        // Kept for symmetry with other entities; IfcEdge has nothing to register.
        resolveInverses();
    }


    /**
     * Sets the parameter of an object.
     * For details see constructor {@link #IfcEdge(
     *          IfcVertex EdgeStart,
     *          IfcVertex EdgeEnd
     * ) IfcEdge(.)}.
     * @see #IfcEdge() IfcEdge()
     * @see #IfcEdge(IfcVertex EdgeStart, IfcVertex EdgeEnd) IfcEdge(.)
     * @param EdgeStart Assignment to the <code>EdgeStart</code> attribute.
     * @param EdgeEnd Assignment to the <code>EdgeEnd</code> attribute.
     */ 
    public void setParameters(
            IfcVertex EdgeStart,
            IfcVertex EdgeEnd
    ) {
        // Both vertices are overwritten, null arguments included. No change event is fired here,
        // unlike setEdgeStart and setEdgeEnd.
        this.EdgeStart = EdgeStart;
        this.EdgeEnd = EdgeEnd;
        
        resolveInverses();
    }


    /**
     * Index 0 is EdgeStart and index 1 is EdgeEnd. A list shorter than two throws
     * IndexOutOfBoundsException, and a non-vertex element throws ClassCastException.
     */
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        //local attributes
        EdgeStart=(IfcVertex)parameters.get(0);
        EdgeEnd=(IfcVertex)parameters.get(1);

        resolveInverses();
    }


    void destruct() {
        super.destruct();

        // Dropping the listener set makes fireChangeEvent return early from now on.
        listenerList=null;
    }
    
    
    /**
    ** Creates the inverse associations. IfcEdge has no inverse associations to resolve.
    **
    */      
    private void resolveInverses() {
    }




    /**
     * Returns an array containing the types as string of those attributes which are not inverse.
     * @return String array. listing the type of each attribute (e.g. "IfcLabel")
     * @see #getNonInverseAttributeClasses()  
     * @see #getClassName()  
     * @see #getStepParameter(boolean isSelectType) getStepParameter(.)
    */ 
    String[] getNonInverseAttributeTypes() {
        // Returns the shared static array, not a copy. Callers must not write into it.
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
        // A new array is built on each call: two entries, start then end.
        return new Class[]{
                             IfcVertex.class,
                             IfcVertex.class
         };
    }
    
    
    /**
     * Returns a set with the names of redefined derived attributes.
     * @return a set with the names of redefined derived attributes.
     * @see #getStepLine() getStepLine()
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty for IfcEdge, so getStepLine never writes "*". A subclass overrides this to
        // mark an attribute as redefined derived.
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
        // For entity ID 12 the line starts as "#12= IFCEDGE(".
        String stepString=new String("#" + stepLineNumber + "= " );
        stepString=stepString.concat("IFCEDGE(");

        // local attribute                             
        if ( getRedefinedDerivedAttributeTypes().contains("EdgeStart") ) {
            stepString=stepString.concat("*,");
        } else {
            if ( EdgeStart != null ) {
                // A vertex is written through its own getStepParameter. A null EdgeStart is
                // written as "$".
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)EdgeStart).getStepParameter(IfcVertex.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        
        
        // local attribute                             
        if ( getRedefinedDerivedAttributeTypes().contains("EdgeEnd") ) {
            // EdgeEnd is the last attribute, so it closes the line with ");".
            stepString=stepString.concat("*);");
        } else {
            if ( EdgeEnd != null ) {
                stepString=stepString.concat(((com.welvorix.step.core.RootInterface)EdgeEnd).getStepParameter(IfcVertex.class.isInterface())+");");
            } else {
                stepString=stepString.concat("$);");
            }
        }
        

        // Example: ID 12 with vertices #5 and #6 gives "#12= IFCEDGE(#5,#6);". With no start
        // vertex it gives "#12= IFCEDGE($,#6);".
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
        // Other entities refer to this edge only by ID, so the flag is ignored. Before an ID is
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
       // before any output that points here.
       stepLineNumber=number;
    }
    
  
   
    /**
    **	<HTML><DEF>Definition from IAI (translated):</DEF><br>
    **	Attribute EdgeElement. It forms the end of the edge.
    **
    **	<DL COMPACT><DT>IfcVertex=</DT><DD>ENTITY &nbsp;<code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</code> ( <code>EdgeEnd</code>)</DD></DL>
    **	<HR COMPACT></HTML>
    **
    ** @param EdgeEnd Assignment to the <code>EdgeEnd</code> attribute.
    ** @see #getEdgeEnd() getEdgeEnd()
    */
   public void setEdgeEnd(IfcVertex EdgeEnd) {
       // Only this reference changes. The vertex itself is not touched, and neither is any
       // neighbouring edge that shares it.
       this.EdgeEnd=EdgeEnd;

       // The event fires after the assignment, so listeners see the new vertex.
       fireChangeEvent();
   }
    
    
   /**
   **	<HTML><DEF>Definition from IAI (translated):</DEF><br>
   **	Attribute EdgeElement. It forms the end of the edge.
   **
   **	<DL COMPACT><DT>IfcVertex=</DT><DD>ENTITY &nbsp;<code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</code> ( <code>EdgeEnd</code>)</DD></DL>
   **	<HR COMPACT></HTML>
   **
   ** @return the  <code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</code> parameter.
   ** @see #setEdgeEnd(IfcVertex EdgeEnd) setEdgeEnd(.)
   */ 
   public IfcVertex getEdgeEnd() {
       return this.EdgeEnd;
   }
    
    
   /**
   **	<HTML><DEF>Definition from IAI (translated):</DEF><br>
   **	Attribute EdgeElement. It forms the beginning of the edge.
   **
   **	<DL COMPACT><DT>IfcVertex=</DT><DD>ENTITY &nbsp;<code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</code> ( <code>EdgeStart</code>)</DD></DL>
   **	<HR COMPACT></HTML>
   **
   ** @param EdgeStart Assignment to the <code>EdgeStart</code> attribute.
   ** @see #getEdgeStart() getEdgeStart()
   */
   public void setEdgeStart(IfcVertex EdgeStart) {
       this.EdgeStart=EdgeStart;

       // The event fires after the assignment, so listeners see the new vertex.
       fireChangeEvent();
   }
    
    
   /**
   **	<HTML><DEF>Definition from IAI (translated):</DEF><br>
   **	Attribute EdgeElement. It forms the beginning of the edge.
   **
   **	<DL COMPACT><DT>IfcVertex=</DT><DD>ENTITY &nbsp;<code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</code> ( <code>EdgeStart</code>)</DD></DL>
   **	<HR COMPACT></HTML>
   **
   ** @return the  <code>com.welvorix.ifc4x2toolbox.ifc4x2.IfcVertex</code> parameter.
   ** @see #setEdgeStart(IfcVertex EdgeStart) setEdgeStart(.)
   */ 
   public IfcVertex getEdgeStart() {
       return this.EdgeStart;
   }
    
    
    /**
    ** Creates a <code>AttributeCheckReport</code> object which contains information about fully filled demanded attributes.
    ** @return a AttributeCheckReport object
    */ 
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report=new AttributeCheckReport();
        // Both ends are demanded. An edge missing either one is reported.
        report.addDemandedAttribute("EdgeStart", EdgeStart!=null);
        report.addDemandedAttribute("EdgeEnd", EdgeEnd!=null);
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
** @param listener the object change listener instance to add.
** @see com.welvorix.step.core.ObjectChangeListener  
** @see #removeObjectChangeListener(ObjectChangeListener listener)
** @see #removeAllObjectChangeListeners()
** @see #fireChangeEvent() fireChangeEvent()
*/     
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList==null) {
            // Initial capacity 1 with load factor 1 holds one listener without a rehash. A
            // listener added twice is kept once.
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
         // Resetting to null keeps the empty state identical to a fresh edge.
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
        // The copy has no listeners yet, so the setter events reach no one. stepLineNumber stays
        // 0, and stepParameter is not carried over.
        IfcEdge ifcEdge =new IfcEdge();
        // Each vertex is cloned separately. Copies of two edges that met at one vertex therefore
        // no longer refer to the same vertex object.
        if ( EdgeStart != null ) ifcEdge.setEdgeStart((IfcVertex)EdgeStart.clone());
        if ( EdgeEnd != null ) ifcEdge.setEdgeEnd((IfcVertex)EdgeEnd.clone());
        return ifcEdge;
    }


    /**
     * Returns a shallow copy (clone) of that class. 
     * This means that references to this object and its elements are kept and no new objects for the elements are allocated. 
     * Subobjects are only referenced and not cloned.
     * @see #clone() clone()
     * @return a shallow copy (clone). The object has to be casted to the appropriate class.
     */ 
    public Object shallowCopy() {
        // The copy refers to the same vertex objects as the original, so connections to
        // neighbouring edges are kept.
        IfcEdge ifcEdge =new IfcEdge();
        if ( EdgeStart != null ) ifcEdge.setEdgeStart(EdgeStart);
        if ( EdgeEnd != null ) ifcEdge.setEdgeEnd(EdgeEnd);
        return ifcEdge;
    }



   /**
    ** Returns true if inverse attributes exists.
    ** @param attributeName the attribute name as a string (see $inverseAttributes)
    ** @return true if the inverse attribute with the given name exists
    */ 
    boolean hasInverse(String attributeName) {
        // Returns false for every name.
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
        // getClass() is used, so a subclass prints its own name, e.g. "#12 IfcEdge" for this
        // class.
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
        // IfcEdge.
        return "IfcEdge";
    }
}
