package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.HashSet;

import lombok.SneakyThrows;

/**
 * IfcGridPlacement
 * <p/>
 * Places an object at a virtual grid intersection, relative to an optional parent placement,
 * with an optional reference direction.
 */
public class IfcGridPlacement extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement implements ClassInterface  {
   /**
    * Same order as initialize, getNonInverseAttributeClasses and the fields in getStepLine; change
    * them together.
    */
   private static final String[] nonInverseAttributes = {
      "IfcObjectPlacement",
      "IfcVirtualGridIntersection",
      "IfcGridPlacementDirectionSelect"
   };
   private java.util.ArrayList<CloneableObject> stepParameter = null;
   private java.util.HashSet<ObjectChangeListener> listenerList = null;
   protected int stepLineNumber;
   /**
    * Grid intersection at which the object is placed.
    */
   protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcVirtualGridIntersection PlacementLocation;
   /**
    * Optional reference direction of the placement.
    */
   protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacementDirectionSelect PlacementRefDirection;

   /**
    * Default constructor.
    */
   public IfcGridPlacement()  {
   }

   /**
    * Constructor preset with attribute values.
    */
   public IfcGridPlacement(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement PlacementRelTo, com.welvorix.ifc4x2toolbox.ifc4x2.IfcVirtualGridIntersection PlacementLocation, com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacementDirectionSelect PlacementRefDirection) {
      this.PlacementRelTo = PlacementRelTo;
      this.PlacementLocation = PlacementLocation;
      this.PlacementRefDirection = PlacementRefDirection;
      resolveInverses();
   }

   /**
    * Set all attribute values.
    */
   public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement PlacementRelTo, com.welvorix.ifc4x2toolbox.ifc4x2.IfcVirtualGridIntersection PlacementLocation, com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacementDirectionSelect PlacementRefDirection) {
      // Direct assignment: unlike the single setters, this notifies no listeners.
      this.PlacementRelTo = PlacementRelTo;
      this.PlacementLocation = PlacementLocation;
      this.PlacementRefDirection = PlacementRefDirection;
      resolveInverses();
   }

   /**
    * Reads parsed parameters by position. It needs at least three entries in the order of
    * nonInverseAttributes, a wrong type throws ClassCastException, and listeners are not notified.
    */
   void initialize(java.util.ArrayList<CloneableObject> parameters) {
      this.PlacementRelTo = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement)parameters.get(0);
      this.PlacementLocation = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcVirtualGridIntersection)parameters.get(1);
      this.PlacementRefDirection = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacementDirectionSelect)parameters.get(2);
      resolveInverses();
   }

   void destruct() {
      super.destruct();
      // Dropping the list after the superclass teardown means later changes notify nobody.
      listenerList = null;
   }

   private void resolveInverses() {
   }

   String[] getNonInverseAttributeTypes() {
      return nonInverseAttributes;
   }

   Class<?>[] getNonInverseAttributeClasses() {
      return new Class<?>[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcVirtualGridIntersection.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacementDirectionSelect.class };
   }

   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      // A fresh empty set on every call, so getStepLine never writes "*" for this entity and
      // adding to the result has no effect.
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
   }

   // this entity has no inverse attributes
   void setInverse(String inverseFieldName, Object object) {
   }

   Object getInverse(String inverseFieldName) {
      return null;
   }

   boolean hasInverse(String inverseFieldName) {
      return false;
   }

   /**
    * Example: line number 12, PlacementRelTo written as #5, PlacementLocation as #7 and no
    * direction give "#12= IFCGRIDPLACEMENT(#5,#7,$);". Null attributes become "$".
    */
   public String getStepLine() {
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCGRIDPLACEMENT(");
      // The flag passed to each value is true only when the declared attribute type is an
      // interface, so such values are written with their type wrapper.
      if (getRedefinedDerivedAttributeTypes().contains("PlacementRelTo"))
         stepString = stepString.concat("*,");
      else if (PlacementRelTo != null)
         stepString = stepString.concat(((RootInterface)PlacementRelTo).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("PlacementLocation"))
         stepString = stepString.concat("*,");
      else if (PlacementLocation != null)
         stepString = stepString.concat(((RootInterface)PlacementLocation).getStepParameter(IfcVirtualGridIntersection.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("PlacementRefDirection"))
         stepString = stepString.concat("*);");
      else if (PlacementRefDirection != null)
         stepString = stepString.concat(((RootInterface)PlacementRefDirection).getStepParameter(IfcGridPlacementDirectionSelect.class.isInterface()) + ");");
      else
         stepString = stepString.concat("$);");
      return stepString;
   }

   public String getStepParameter(boolean writingDefinedTypeAttribute) {
      // References to this entity are always by line number; the flag is ignored.
      return "#" + stepLineNumber;
   }

   public int getStepLineNumber() {
      return stepLineNumber;
   }

   void setStepLineNumber(int number) {
      stepLineNumber = number;
   }

   /**
    * PlacementLocation attribute
    * Mandatory
    * Single value
    * Type: @IfcVirtualGridIntersection
    *
    * @param value value to set
    */
   public void setPlacementLocation(com.welvorix.ifc4x2toolbox.ifc4x2.IfcVirtualGridIntersection value) {
      PlacementLocation = value;
      fireChangeEvent();
   }

   public com.welvorix.ifc4x2toolbox.ifc4x2.IfcVirtualGridIntersection getPlacementLocation() {
      return PlacementLocation;
   }

   /**
    * PlacementRefDirection attribute
    * Optional
    * Single value
    * Type: @IfcGridPlacementDirectionSelect
    *
    * @param value value to set
    */
   public void setPlacementRefDirection(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacementDirectionSelect value) {
      PlacementRefDirection = value;
      fireChangeEvent();
   }

   public com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacementDirectionSelect getPlacementRefDirection() {
      return PlacementRefDirection;
   }

   /**
    * Only PlacementLocation is demanded; PlacementRelTo and PlacementRefDirection may stay null
    * and are then written as "$".
    */
   AttributeCheckReport checkDemandedAttributes() {
      AttributeCheckReport checkReport = new AttributeCheckReport();
      // attribute PlacementLocation must be set
      checkReport.addDemandedAttribute("PlacementLocation", PlacementLocation != null);
      return checkReport;
   }

   // temporary storage of the parsed step parameters
   void setStepParameter(java.util.ArrayList<CloneableObject> parameter) {
      // Kept until initialize consumes it; nothing here clears it.
      stepParameter = parameter;
   }

   java.util.ArrayList<CloneableObject> getStepParameter() {
      return stepParameter;
   }

   // Implementation of change management methods
   /**
    * Adds a object change listener to this object.
    * If any data is changed in this object, this listener is called with the object that changed as the argument.
    * @param listener The listener to add.
    */
   public void addObjectChangeListener(ObjectChangeListener listener) {
      if (listenerList == null) {
         // Capacity 1 with load factor 1.0 keeps the set minimal for one listener; a second
         // listener makes it grow.
         listenerList = new java.util.HashSet<ObjectChangeListener>(1,1.0F);
      }
      listenerList.add(listener);
   }

   /**
    * Removes the given object change listener from this object.
    * @param listener The object change listener to be removed.
    */
   public void removeObjectChangeListener(ObjectChangeListener listener) {
      if (listenerList == null)
         return;
      listenerList.remove(listener);
      // The empty set is dropped so fireChangeEvent returns early and later removals hit the null
      // check.
      if (listenerList.size() == 0)
         listenerList = null;
   }

   /**
    * Removes all object change listeners.
    * The listener list is set to null.
    */
   public void removeAllObjectChangeListeners() {
      listenerList = null;
   }

   /**
    * Fires a change event. Calls for all listeners the method ifcModelObjectChange().
    */
   protected void fireChangeEvent() {
      if (listenerList == null)
         return;

      // Call order is unspecified.
      java.util.Iterator<ObjectChangeListener> it = new java.util.ArrayList<ObjectChangeListener>(listenerList).iterator();
      ObjectChangeListener listener;
      while (it.hasNext()) {
         listener = it.next();
         listener.ifcModelObjectChange(this);
      }
   }


   /**
    * Create a deep clone.
    */
   @SneakyThrows
   public Object clone() {
      // The copy gets line number 0 and no listeners, so the setter calls below notify nobody.
      // @SneakyThrows lets checked exceptions from nested clone calls pass undeclared.
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacement newObject = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacement();
      // clone of PlacementRelTo
      if (PlacementRelTo != null)
         newObject.setPlacementRelTo((com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement)PlacementRelTo.clone());
      // clone of PlacementLocation
      if (PlacementLocation != null)
         newObject.setPlacementLocation((com.welvorix.ifc4x2toolbox.ifc4x2.IfcVirtualGridIntersection)PlacementLocation.clone());
      // clone of PlacementRefDirection
      if (PlacementRefDirection != null)
         newObject.setPlacementRefDirection((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacementDirectionSelect)PlacementRefDirection.clone());
      return newObject;
   }

   public Object shallowCopy() {
      // Shares the same attribute objects with this one, so changes to them show through both.
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacement newObject = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcGridPlacement();
      if (PlacementRelTo != null)
         newObject.setPlacementRelTo(PlacementRelTo);
      if (PlacementLocation != null)
         newObject.setPlacementLocation(PlacementLocation);
      if (PlacementRefDirection != null)
         newObject.setPlacementRefDirection(PlacementRefDirection);
      return newObject;
   }

   /**
   * Get the string representation of this object.
   *
   * @return The string
   */
  public String toString() {
    // Uses the runtime class name, so a subclass prints its own name.
    return "#" +  getStepLineNumber() + " " + getClass().getSimpleName();
  }

  /**
   * Get the class name of this instance.
   *
   * @return The class name.
   */
  public String getClassName() {
    return "IfcGridPlacement";
  }

}
