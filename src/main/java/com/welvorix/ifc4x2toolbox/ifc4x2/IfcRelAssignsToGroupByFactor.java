/*
 * Represents a group-assignment relationship that also carries a ratio factor, linking a set of
 * object definitions to one group. Attribute values arrive through the full constructor,
 * setParameters or the positional initialize list, and each of these paths ends in
 * resolveInverses, which adds this relation to the inverse sets on the related objects and on the
 * group. getStepLine writes the eight attributes in a fixed order as one STEP record numbered by
 * stepLineNumber. setFactor and the listener methods report changes to registered
 * ObjectChangeListeners, and clone and shallowCopy rebuild a fresh instance through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * <p>
 * <b>ENTITY:</b> IfcRelAssignsToGroupByFactor (Ifc4x2)
 * </p>
 * <p>
 * <b>DEFINITION:</b> Objective rule for assigning objects to a group. Based on that objective, a factor is used to control the quantity, distribution or consumption of the objectified relationship. All objects which are assigned based on this rule are able to provide values for the factor.
 * </p>
 */
public class IfcRelAssignsToGroupByFactor extends IfcRelAssignsToGroup implements ClassInterface {

    /**
     * Order matches the parameter order of the constructor, setParameters, initialize, getStepLine
     * and the class array in getNonInverseAttributeClasses; reordering one without the others puts
     * values in the wrong slots.
     */
    private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "SET<IfcObjectDefinition>", "IfcObjectTypeEnum", "IfcGroup", "IfcRatioMeasure" };

    /**
     * Stays 0 until setStepLineNumber assigns it, and is used as the "#n" reference in
     * getStepLine, getStepParameter and toString.
     */
    protected int stepLineNumber;

   /** 
    * Default Constructor, the attributes of the entity are not set and have to be
    * supplied afterwards.
    */

   public IfcRelAssignsToGroupByFactor() {
      // Nothing is linked here, so no inverse sets are touched until setParameters or initialize
      // supplies the attributes.
      super();
   }

    public IfcRelAssignsToGroupByFactor( IfcGloballyUniqueId GlobalId,
                                     IfcOwnerHistory OwnerHistory,
                                     IfcLabel Name,
                                     IfcText Description,
                                     SET<IfcObjectDefinition> RelatedObjects,
                                     IfcObjectTypeEnum RelatedObjectsType,
                                     IfcGroup RelatingGroup,
                                     IfcRatioMeasure Factor
                                   ) {
      super();
                                   
      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      this.RelatedObjects = RelatedObjects;
      this.RelatedObjectsType = RelatedObjectsType;
      this.RelatingGroup = RelatingGroup;
      this.Factor = Factor;
      // Must run after every field is assigned, because it reads RelatedObjects and RelatingGroup
      // to register this relation on them.
      resolveInverses();
   }

    public void setParameters (   IfcGloballyUniqueId GlobalId,
                                     IfcOwnerHistory OwnerHistory,
                                     IfcLabel Name,
                                     IfcText Description,
                                     SET<IfcObjectDefinition> RelatedObjects,
                                     IfcObjectTypeEnum RelatedObjectsType,
                                     IfcGroup RelatingGroup,
                                     IfcRatioMeasure Factor
                                  ) {
                                  
      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      // Removes this relation from the inverse sets of the objects currently held, before the new
      // set replaces them, so those objects stop listing it; resolveInverses then adds it to the
      // new set's members.
      synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
      this.RelatedObjects = RelatedObjects;
      this.RelatedObjectsType = RelatedObjectsType;
      this.RelatingGroup = RelatingGroup;
      this.Factor = Factor;
      resolveInverses();
   }

    /**
     * Indexes 0 to 7 follow the nonInverseAttributes order; a list with fewer than eight entries
     * throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
     */
    void initialize( ArrayList<CloneableObject>parameters ) {
      GlobalId = (IfcGloballyUniqueId)parameters.get(0);
      OwnerHistory = (IfcOwnerHistory)parameters.get(1);
      Name = (IfcLabel)parameters.get(2);
      Description = (IfcText)parameters.get(3);
      RelatedObjects = (SET)parameters.get(4);
      RelatedObjectsType = (IfcObjectTypeEnum)parameters.get(5);
      RelatingGroup = (IfcGroup)parameters.get(6);
      Factor = (IfcRatioMeasure)parameters.get(7);
      resolveInverses();
   }



   void destruct() {
      super.destruct();
   
      // Dropping the listeners after the parent cleanup means no later change event reaches them.
      listenerList = null;

   }

   /**
    * Creates each target's inverse set only when it is still null, then adds this relation. For
    * example, with RelatedObjects holding two walls, each wall's HasAssignments_Inverse gains this
    * relation, and RelatingGroup's IsGroupedBy_Inverse gains it once. A null element in
    * RelatedObjects throws NullPointerException when its field is read.
    */
   private void resolveInverses() {
   
      /***  resolve attributeInverses  ***/
      if (RelatedObjects != null ) {
         Iterator<IfcObjectDefinition> it_RelatedObjects = RelatedObjects.iterator();
         while (it_RelatedObjects.hasNext()) {
            IfcObjectDefinition check = it_RelatedObjects.next();
            if (check.HasAssignments_Inverse == null) {
               check.HasAssignments_Inverse = new SET();
            }
            check.HasAssignments_Inverse.add(this);
         }
         
      }
      if ( RelatingGroup != null) {
            if (RelatingGroup.IsGroupedBy_Inverse == null) {
               RelatingGroup.IsGroupedBy_Inverse = new SET();
            }
            RelatingGroup.IsGroupedBy_Inverse.add(this);
      }
      /***  End resolve attributeInverses *****/
         
   }

    String[] getNonInverseAttributeTypes() {
      // Returns the shared static array itself, so a change made by a caller is seen by every
      // instance.
      return nonInverseAttributes;
   }

    Class<?>[] getNonInverseAttributeClasses() {
      // Built anew on each call, so callers get their own array; entries line up index for index
      // with nonInverseAttributes.
      Class<?>[] nonInverseAttributeClasses = { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, SET.class, IfcObjectTypeEnum.class, IfcGroup.class, IfcRatioMeasure.class };
      return nonInverseAttributeClasses;
   }

/***  put all redefined attribute names in redefinedDerivedAttributes ***/
   protected HashSet<String> getRedefinedDerivedAttributeTypes(){
   
      // The set is empty, so none of the eight checks in getStepLine ever takes the "*" branch;
      // each check builds its own new set.
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
   }   

   @Override
   public String getStepLine() {
      // With stepLineNumber 12 the record begins "#12= IFCRELASSIGNSTOGROUPBYFACTOR(" and
      // continues with eight comma-separated values, where a null attribute is written as "$".
      String stepString = new String("#"+stepLineNumber+"= ");
      stepString = stepString.concat("IFCRELASSIGNSTOGROUPBYFACTOR(");
      if ( getRedefinedDerivedAttributeTypes().contains("GlobalId") ) {
         stepString = stepString.concat("*,");
      } else if ( GlobalId != null ) {
         // The flag tells the value whether its declared type is an interface, and the value
         // formats itself accordingly.
         stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() )+","); 
      } else {
         stepString = stepString.concat("$,");
      }
      if ( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") ) {
         stepString = stepString.concat("*,");
      } else if ( OwnerHistory != null ) {
         stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() )+","); 
      } else {
         stepString = stepString.concat("$,");
      }
      if ( getRedefinedDerivedAttributeTypes().contains("Name") ) {
         stepString = stepString.concat("*,");
      } else if ( Name != null ) {
         stepString = stepString.concat(((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface() )+","); 
      } else {
         stepString = stepString.concat("$,");
      }
      if ( getRedefinedDerivedAttributeTypes().contains("Description") ) {
         stepString = stepString.concat("*,");
      } else if ( Description != null ) {
         stepString = stepString.concat(((RootInterface)Description).getStepParameter( IfcText.class.isInterface() )+","); 
      } else {
         stepString = stepString.concat("$,");
      }
      if ( getRedefinedDerivedAttributeTypes().contains("RelatedObjects") ) {
         stepString = stepString.concat("*,");
      } else if ( RelatedObjects != null ) {
         stepString = stepString.concat(((RootInterface)RelatedObjects).getStepParameter( IfcObjectDefinition.class.isInterface() )+","); 
      } else {
         stepString = stepString.concat("$,");
      }
      if ( getRedefinedDerivedAttributeTypes().contains("RelatedObjectsType") ) {
         stepString = stepString.concat("*,");
      } else if ( RelatedObjectsType != null ) {
         stepString = stepString.concat(((RootInterface)RelatedObjectsType).getStepParameter( IfcObjectTypeEnum.class.isInterface() )+","); 
      } else {
         stepString = stepString.concat("$,");
      }
      if ( getRedefinedDerivedAttributeTypes().contains("RelatingGroup") ) {
         stepString = stepString.concat("*,");
      } else if ( RelatingGroup != null ) {
         stepString = stepString.concat(((RootInterface)RelatingGroup).getStepParameter( IfcGroup.class.isInterface() )+","); 
      } else {
         stepString = stepString.concat("$,");
      }
      // The last attribute closes the record with ");" instead of a trailing comma.
      if ( getRedefinedDerivedAttributeTypes().contains("Factor") ) {
         stepString = stepString.concat("*);");
      } else if ( Factor != null ) {
         stepString = stepString.concat(((RootInterface)Factor).getStepParameter( IfcRatioMeasure.class.isInterface() )+");"); 
      } else {
         stepString = stepString.concat("$);");
      }
      return stepString;
   }

   @Override
   public String getStepParameter(boolean isSelectType) {
      // Other records refer to this entity by its "#n" reference alone, so isSelectType has no
      // effect here.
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

    protected IfcRatioMeasure Factor;

   public void setFactor( IfcRatioMeasure Factor) {
      // Factor has no inverse side, so only the listeners need updating, unlike the constructor,
      // which assigns without firing any event.
      this.Factor = Factor;
      fireChangeEvent();
   }

    public IfcRatioMeasure getFactor ( ) {
      return Factor;
   }

   AttributeCheckReport checkDemandedAttributes(){
      // Only these four attributes are required; OwnerHistory, Name, Description and
      // RelatedObjectsType may be null without being reported.
      AttributeCheckReport report = new AttributeCheckReport();
      report.addDemandedAttribute("GlobalId", GlobalId != null);
      report.addDemandedAttribute("RelatedObjects", RelatedObjects != null);
      report.addDemandedAttribute("RelatingGroup", RelatingGroup != null);
      report.addDemandedAttribute("Factor", Factor != null);
      return report;
   }


   /**
    * Holds the raw parameter list as passed to setStepParameter, by reference and without copying.
    */
   private ArrayList<CloneableObject>stepParameter=null;
   private HashSet<ObjectChangeListener>listenerList = null;

   @Override
   void setStepParameter (ArrayList<CloneableObject>parameter) {
      stepParameter = parameter;
   }
   
   @Override
   ArrayList<CloneableObject> getStepParameter () {
      return stepParameter;
   }

   /** 
    * This method registers a listener for the model change events.
    * @param listener The new listener to add.
    */
   @Override
   public void addObjectChangeListener( ObjectChangeListener listener ) {
      if ( listenerList == null ) {
         // Capacity 1 with load factor 1 sizes the set for a single listener; it grows when more
         // are added.
         listenerList = new HashSet<ObjectChangeListener>(1,1);
      }
      listenerList.add(listener);
   }
 
   /** 
    * This method removes a listener for the model change events.
    * @param listener The listener to remove.
    */
   @Override
   public void removeObjectChangeListener( ObjectChangeListener listener ) {
      if (listenerList == null ) {
         return;
      }
      listenerList.remove(listener);
      // Setting the set back to null when it empties lets fireChangeEvent return at once.
      if ( listenerList.size() == 0 ) {
         listenerList = null;
      }
   }

   @Override
   public void removeAllObjectChangeListeners() {
      listenerList = null;
   }

   /** 
    * Call this method to notify the listeners of this object when a
    * change has been made within the underlying model.
    */
   @Override
   protected void fireChangeEvent() {
      if( listenerList == null ){
         return;
      }
      // Iterating over a copy lets a listener add or remove listeners during its callback without
      // a ConcurrentModificationException on the live set.
      Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
      while( it.hasNext() ){
         it.next().ifcModelObjectChange( this );
      }
   }

   @Override
   public Object clone() {      
      // Each non-null attribute is passed through its own clone() and a setter; stepLineNumber and
      // the listeners are not carried over, so the copy starts at 0 with no listeners.
      IfcRelAssignsToGroupByFactor ifcRelAssignsToGroupByFactor = new IfcRelAssignsToGroupByFactor();
      
      if ( GlobalId != null ) {
         ifcRelAssignsToGroupByFactor.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
      }

      if ( OwnerHistory != null ) {
         ifcRelAssignsToGroupByFactor.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
      }

      if ( Name != null ) {
         ifcRelAssignsToGroupByFactor.setName((IfcLabel)Name.clone());
      }

      if ( Description != null ) {
         ifcRelAssignsToGroupByFactor.setDescription((IfcText)Description.clone());
      }

      if ( RelatedObjects != null ) {
         ifcRelAssignsToGroupByFactor.setRelatedObjects((SET<IfcObjectDefinition>)RelatedObjects.clone());
      }

      if ( RelatedObjectsType != null ) {
         ifcRelAssignsToGroupByFactor.setRelatedObjectsType((IfcObjectTypeEnum)RelatedObjectsType.clone());
      }

      if ( RelatingGroup != null ) {
         ifcRelAssignsToGroupByFactor.setRelatingGroup((IfcGroup)RelatingGroup.clone());
      }

      if ( Factor != null ) {
         ifcRelAssignsToGroupByFactor.setFactor((IfcRatioMeasure)Factor.clone());
      }

      return ifcRelAssignsToGroupByFactor;
   }

   @Override
   public Object shallowCopy() {      
      // The same attribute references are handed to the setters, so the copy shares its related
      // objects, group and factor with this instance.
      IfcRelAssignsToGroupByFactor ifcRelAssignsToGroupByFactor = new IfcRelAssignsToGroupByFactor();
      
      if ( GlobalId != null ) {
          ifcRelAssignsToGroupByFactor.setGlobalId((IfcGloballyUniqueId)GlobalId);
      }

      if ( OwnerHistory != null ) {
          ifcRelAssignsToGroupByFactor.setOwnerHistory((IfcOwnerHistory)OwnerHistory);
      }

      if ( Name != null ) {
          ifcRelAssignsToGroupByFactor.setName((IfcLabel)Name);
      }

      if ( Description != null ) {
          ifcRelAssignsToGroupByFactor.setDescription((IfcText)Description);
      }

      if ( RelatedObjects != null ) {
          ifcRelAssignsToGroupByFactor.setRelatedObjects((SET<IfcObjectDefinition>)RelatedObjects);
      }

      if ( RelatedObjectsType != null ) {
          ifcRelAssignsToGroupByFactor.setRelatedObjectsType((IfcObjectTypeEnum)RelatedObjectsType);
      }

      if ( RelatingGroup != null ) {
          ifcRelAssignsToGroupByFactor.setRelatingGroup((IfcGroup)RelatingGroup);
      }

      if ( Factor != null ) {
          ifcRelAssignsToGroupByFactor.setFactor((IfcRatioMeasure)Factor);
      }

      return ifcRelAssignsToGroupByFactor;
   }
   
    @Override
    public String toString() {
        // For example "#12 IfcRelAssignsToGroupByFactor"; getSimpleName reports a subclass's own
        // name if called on one.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcRelAssignsToGroupByFactor";
    }

    @Override
    void setInverse(String attributeName, Object value) {
    }

    @Override
    Object getInverse(String attributeName) {
        // No attribute name is recognised, so the result is null for any name.
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        // Reports false for every name, matching getInverse and setInverse.
        return false;
    }
}
