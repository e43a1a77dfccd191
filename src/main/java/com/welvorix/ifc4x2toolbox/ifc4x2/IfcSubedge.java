package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IfcSubedge is a subtype of IfcEdge. It is an edge that is a subdivision of another edge, its ParentEdge.
 */
public class IfcSubedge extends IfcEdge implements ClassInterface {

   /**
    * readonly, static class-variable having the data-types of all non-inverse attributes of this entity.
    */
   private static final String[] nonInverseAttributes = new String[] {
      "IfcVertex",
      "IfcVertex",
      "IfcEdge"
   };

   /**
    * environment for STEP parameters, lifecycle is - read from file to load scene time - create time of the model - write time to file
    */
   private  ArrayList<CloneableObject> stepParameter=null;
   /**
    * optional use, list of objects which "listen" to changes to this object
    */
   private HashSet<ObjectChangeListener> listenerList=null;
   /**
    * line number of this object in the STEP file
    */
   protected int stepLineNumber;
   /**
    * Representation of the single attribute [ParentEdge] of this object in STEP.
    */
   protected IfcEdge ParentEdge; // NON-OPTIONAL

   /**
    * create empty object
    */
   public IfcSubedge(){
   }

    /**
    * Create an object with all attribute values assigned.
    *
    * @param EdgeStart // IfcVertex
    * @param EdgeEnd // IfcVertex
    * @param ParentEdge // IfcEdge
    */
public IfcSubedge(IfcVertex EdgeStart, IfcVertex EdgeEnd, IfcEdge ParentEdge ){
   // EdgeStart and EdgeEnd are inherited fields, assigned directly without any change event.
   this.EdgeStart = EdgeStart;
   this.EdgeEnd = EdgeEnd;
   this.ParentEdge = ParentEdge;
   // Has no effect here, because this entity has no SET or LIST attributes to register.
   resolveInverses();
}

   /**
    * Set attribute values.
    *
    * @param EdgeStart // IfcVertex
    * @param EdgeEnd // IfcVertex
    * @param ParentEdge // IfcEdge
    */
public void setParameters(IfcVertex EdgeStart, IfcVertex EdgeEnd, IfcEdge ParentEdge ){
   this.EdgeStart = EdgeStart;
   this.EdgeEnd = EdgeEnd;
   this.ParentEdge = ParentEdge;
   resolveInverses();
}

   @Override
   void initialize(ArrayList<CloneableObject> parameter){
   // Positions 0 to 2 must follow nonInverseAttributes: start vertex, end vertex, parent edge. A
   // shorter list or a value of another type throws when read or cast.
   EdgeStart = (IfcVertex) parameter.get(0);
   EdgeEnd = (IfcVertex) parameter.get(1);
   ParentEdge = (IfcEdge) parameter.get(2);
   resolveInverses();
}

   @Override
   void destruct(){
   super.destruct();
   listenerList = null;
}

   /**
    * Resolve actual inverses based on backward references from SET and LIST attributes.
    *
    * <p>This entity has no SET or LIST attributes, so there is nothing to resolve.</p>
    */
   private void resolveInverses() {
}

   @Override
   String[] getNonInverseAttributeTypes() {
   return nonInverseAttributes;
}

   @Override
   Class<?>[] getNonInverseAttributeClasses() {
   // The order must match nonInverseAttributes and getStepLine.
   Class<?>[] classes = {
      IfcVertex.class ,
      IfcVertex.class ,
      IfcEdge.class };
   return classes;
}

  /**
   * Return the names of all attributes that are redefined as derived (DERIVE) and written as "*".
   *
   * @return names of all redefined derived attributes.
   */
   @Override
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
   // The set is empty, so no attribute is written as "*".
   HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
   return redefinedDerivedAttributes;
}

   /**
    * Return StepLine representation of this object.
    *
    * @see com.welvorix.step.core.ClassInterface#getStepLine()
    * @return StepLine representation of this object.
    */
   @Override
   public String getStepLine() {
   // With line number 7 and all attributes null, this writes "#7= IFCSUBEDGE($,$,$);".
   String stepString = new String("#" + stepLineNumber + "= ");
   stepString = stepString.concat("IFCSUBEDGE(");
   if (getRedefinedDerivedAttributeTypes().contains("EdgeStart"))
      stepString = stepString.concat( "*," ) ;
   else if (EdgeStart != null )
      stepString = stepString.concat(((RootInterface) EdgeStart).getStepParameter(IfcVertex.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("EdgeEnd"))
      stepString = stepString.concat( "*," ) ;
   else if (EdgeEnd != null )
      stepString = stepString.concat(((RootInterface) EdgeEnd).getStepParameter(IfcVertex.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   // ParentEdge is the last attribute and closes the line with ");". Its text comes from the
   // referenced edge's own getStepParameter, which may be another IfcSubedge.
   if (getRedefinedDerivedAttributeTypes().contains("ParentEdge"))
      stepString = stepString.concat( "*);" ) ;
   else if (ParentEdge != null )
      stepString = stepString.concat(((RootInterface) ParentEdge).getStepParameter(IfcEdge.class.isInterface()) + ");") ;
   else
      stepString = stepString.concat( "$);" ) ;
   return stepString ;
}

   /**
    * Return parameter usage in exchange structure file.
    *
    * @param isSelectType whether the parameter is used as a select type (not evaluated here)
    * @return parameter usage in exchange structure file.
    */
   @Override
   public String getStepParameter(boolean isSelectType) {
   // References to this object are written as "#" plus its line number. The flag is ignored.
   return "#"+stepLineNumber;
}

   @Override
   public int getStepLineNumber() {
   return stepLineNumber;
}

   @Override
   void setStepLineNumber( int number ) {
   stepLineNumber = number;
}

   /**
    * Set attribute [ParentEdge] in this object.
    *
    * @param ParentEdge to be set
    *
    */
   public void setParentEdge(IfcEdge ParentEdge){
   // Fires a change event, unlike the constructor and setParameters.
   this.ParentEdge = ParentEdge;
   fireChangeEvent();
   return;
}

   /**
    * Get attribute [ParentEdge] from this object.
    *
    * @return value of attribute [ParentEdge]  from this object.
    */
   public IfcEdge getParentEdge() {
   return ParentEdge;
}

   /**
    * Creates an attribute report containing demanded attributes with value assignments checked.
    *
    * Don't report implicit attributes.
    */
   @Override
   AttributeCheckReport checkDemandedAttributes() {
   AttributeCheckReport report = new AttributeCheckReport();
   // All three attributes are demanded, so a missing vertex is reported as well as a missing
   // parent edge.
   report.addDemandedAttribute("EdgeStart", EdgeStart != null);
   report.addDemandedAttribute("EdgeEnd", EdgeEnd != null);
   report.addDemandedAttribute("ParentEdge", ParentEdge != null);
   return report;
}

   @Override
   void setStepParameter(ArrayList<CloneableObject> parameter) {
   stepParameter=parameter;
}

   @Override
   ArrayList<CloneableObject> getStepParameter() {
   return stepParameter;
}

   @Override
   public void	addObjectChangeListener(ObjectChangeListener listener) {
   if (listenerList == null){
     // Capacity 1 with load factor 1.0 holds a single listener without resizing.
     listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
   };
   listenerList.add(listener);
   return;
};

   @Override
   public void	removeObjectChangeListener(ObjectChangeListener listener){
   if (listenerList == null) return;
   listenerList.remove(listener);
   // An empty set goes back to null so fireChangeEvent returns at once.
   if (listenerList.size() == 0) listenerList = null;
   return;
};

   @Override
   public void	removeAllObjectChangeListeners(){
   listenerList = null;
   return;
};

   /**
    * Fires a change to all listeners if any are registered.
    */
   @Override
   protected void fireChangeEvent() {
   if (listenerList == null) return;
   for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)){
     listener.ifcModelObjectChange(this);
   }
}

   @Override
   public Object clone() {
   // The vertices and parent edge are replaced by their clone() results. The new object starts
   // with line number 0 and no listeners.
   IfcSubedge ifcSubedge= new IfcSubedge();
   if (EdgeStart != null)
      ifcSubedge.setEdgeStart((IfcVertex) EdgeStart.clone());
   if (EdgeEnd != null)
      ifcSubedge.setEdgeEnd((IfcVertex) EdgeEnd.clone());
   if (ParentEdge != null)
      ifcSubedge.setParentEdge((IfcEdge) ParentEdge.clone());
    return ifcSubedge; 
}

   @Override
   public Object shallowCopy() {
   // The copy refers to the same vertices and parent edge objects.
   IfcSubedge ifcSubedge= new IfcSubedge();
   if (EdgeStart != null)
      ifcSubedge.setEdgeStart(EdgeStart);
   if (EdgeEnd != null)
      ifcSubedge.setEdgeEnd(EdgeEnd);
   if (ParentEdge != null)
      ifcSubedge.setParentEdge(ParentEdge);
    return ifcSubedge; 
}

   /**
    * Short human readable form of this object.
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString(){	  
	 return "#"+ getStepLineNumber()+" "+this.getClass().getSimpleName();   
}

   /**
    * Return entity name.
    *
    * @return entity name
    */
   @Override
   public  String getClassName() {
   return "IfcSubedge";
}

   /**
    * This entity holds no inverse attributes of its own, so any name is ignored.
    */
   @Override
   void setInverse(String attributeName, Object inverses) {
   return;
}

   /**
    * Returns the inverse references to this object with an attribute name.
    *
    * @param attributeName name of the inverse attribute
    * @return inverses with this name
    */
   @Override
   Object getInverse(String attributeName) {
   // Returns null for every attribute name.
   return null;
}

   /**
    * Check if there are inverses with this attribute name.
    *
    * @param attributeName   Name of the inverse attribute
    * @return                true if there are inverses with this name
    */
   @Override
   boolean hasInverse(String attributeName) {
   // Returns false for every attribute name.
   return false;
}

}
