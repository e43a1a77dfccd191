/*
 * Holds one structural point load, with three force components, three moment components and an
 * inherited Name, and writes it as a STEP record. Values come in through the constructor,
 * setParameters() or initialize() from a parsed parameter list, none of which notify listeners, or
 * through the single-attribute setters, which call fireChangeEvent(). getStepLine() writes the
 * full record under stepLineNumber, while getStepParameter(boolean) writes only the "#n" reference
 * that other records use to point here. clone() deep-copies each non-null attribute, and
 * shallowCopy() shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcStructuralLoadSingleForce extends IfcStructuralLoadStatic implements ClassInterface {
   /**
    * Order must match initialize() indices, getNonInverseAttributeClasses() and the field order
    * written by getStepLine(); Name is inherited and the three forces and three moments follow.
    */
   private static final String[] nonInverseAttributes = { "IfcLabel", "IfcForceMeasure", "IfcForceMeasure", "IfcForceMeasure", "IfcTorqueMeasure", "IfcTorqueMeasure", "IfcTorqueMeasure" };
   /**
    * Set only by setStepParameter() and returned by the no-argument getStepParameter(); nothing
    * else in this class reads it.
    */
   private ArrayList<CloneableObject> stepParameter = null;
   /**
    * Stays null while there are no listeners: it is created by the first addObjectChangeListener()
    * call and set back to null when emptied, by removeAllObjectChangeListeners() and by
    * destruct().
    */
   private HashSet<ObjectChangeListener> listenerList = null;
   /**
    * Stays 0 until setStepLineNumber() is called; getStepLine(), getStepParameter(boolean) and
    * toString() all read it.
    */
   protected int stepLineNumber;
   /**
    * Each attribute may be null, which getStepLine() writes as "$".
    */
   protected IfcForceMeasure ForceX;
   protected IfcForceMeasure ForceY;
   protected IfcForceMeasure ForceZ;
   protected IfcTorqueMeasure MomentX;
   protected IfcTorqueMeasure MomentY;
   protected IfcTorqueMeasure MomentZ;
   
   public IfcStructuralLoadSingleForce() {
   }
   
   /**
    * Assigns the fields directly rather than through the setters, so no change event fires; the
    * resolveInverses() call has an empty body.
    */
   public IfcStructuralLoadSingleForce(final IfcLabel Name, final IfcForceMeasure ForceX, final IfcForceMeasure ForceY, final IfcForceMeasure ForceZ, final IfcTorqueMeasure MomentX, final IfcTorqueMeasure MomentY, final IfcTorqueMeasure MomentZ) {
      this.Name = Name;
      this.ForceX = ForceX;
      this.ForceY = ForceY;
      this.ForceZ = ForceZ;
      this.MomentX = MomentX;
      this.MomentY = MomentY;
      this.MomentZ = MomentZ;
      resolveInverses();
   }
   
   /**
    * Replaces all seven attributes without notifying listeners.
    */
   public void setParameters(final IfcLabel Name, final IfcForceMeasure ForceX, final IfcForceMeasure ForceY, final IfcForceMeasure ForceZ, final IfcTorqueMeasure MomentX, final IfcTorqueMeasure MomentY, final IfcTorqueMeasure MomentZ) {
      this.Name = Name;
      this.ForceX = ForceX;
      this.ForceY = ForceY;
      this.ForceZ = ForceZ;
      this.MomentX = MomentX;
      this.MomentY = MomentY;
      this.MomentZ = MomentZ;
      resolveInverses();
   }
   
   //Get an instance from an array
   void initialize(final ArrayList<CloneableObject> parameter) {
      //Get all non-inverse attributes
      Name = (IfcLabel)parameter.get(0);
      ForceX = (IfcForceMeasure)parameter.get(1);
      ForceY = (IfcForceMeasure)parameter.get(2);
      ForceZ = (IfcForceMeasure)parameter.get(3);
      MomentX = (IfcTorqueMeasure)parameter.get(4);
      MomentY = (IfcTorqueMeasure)parameter.get(5);
      // The list needs at least seven entries; a shorter list throws IndexOutOfBoundsException and
      // a wrongly typed entry throws ClassCastException.
      MomentZ = (IfcTorqueMeasure)parameter.get(6);
      resolveInverses();
   }
   
   /**
    * Runs the superclass teardown first, then drops the listeners, so later setter calls notify
    * nobody until a listener is added again.
    */
   void destruct() {
      super.destruct();
      listenerList = null;
   }
   
   /**
    * Empty because this entity has no inverse attributes, as hasInverse() always returns false;
    * the calls after each bulk assignment therefore do nothing.
    */
   private void resolveInverses() {
   }
   
   /**
    * Returns the static array itself, shared by every instance, rather than a copy.
    */
   String[] getNonInverseAttributeTypes() {
      return(nonInverseAttributes);
   }
   
   /**
    * Builds a new array on each call, in the same order as nonInverseAttributes and the
    * getStepLine() output.
    */
   Class<?>[] getNonInverseAttributeClasses() {
      return(new Class[]{ IfcLabel.class, IfcForceMeasure.class, IfcForceMeasure.class, IfcForceMeasure.class, IfcTorqueMeasure.class, IfcTorqueMeasure.class, IfcTorqueMeasure.class });
   }
   
   /**
    * Builds a new empty set on every call, so getStepLine() never writes "*" here.
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return(redefinedDerivedAttributes);
   }
   
   //Writes the object as step line string
   public String getStepLine() {
      // With stepLineNumber 12 the record starts as "#12= IFCSTRUCTURALLOADSINGLEFORCE(".
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCSTRUCTURALLOADSINGLEFORCE(");
      // Each attribute follows the same three-way choice: "*" if redefined as derived, which the
      // empty set rules out here, then the value's own parameter text, then "$" for null, each
      // followed by a comma.
      if(getRedefinedDerivedAttributeTypes().contains("Name")) {
         stepString = stepString.concat("*,");
      }
      else if(Name != null) {
         // isInterface() is true only when the declared attribute type is an interface. As in
         // IfcSectionTypeEnum.getStepParameter(), true asks for the type-wrapped form such as
         // "IFCSECTIONTYPEENUM(.TAPERED.)", and false asks for the bare value.
         stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else {
         stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("ForceX")) {
         stepString = stepString.concat("*,");
      }
      else if(ForceX != null) {
         stepString = stepString.concat(((RootInterface)ForceX).getStepParameter(IfcForceMeasure.class.isInterface()) + ",");
      }
      else {
         stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("ForceY")) {
         stepString = stepString.concat("*,");
      }
      else if(ForceY != null) {
         stepString = stepString.concat(((RootInterface)ForceY).getStepParameter(IfcForceMeasure.class.isInterface()) + ",");
      }
      else {
         stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("ForceZ")) {
         stepString = stepString.concat("*,");
      }
      else if(ForceZ != null) {
         stepString = stepString.concat(((RootInterface)ForceZ).getStepParameter(IfcForceMeasure.class.isInterface()) + ",");
      }
      else {
         stepString = stepString.concat("$,");
      }
      // The three moments use the same pattern as the forces, with IfcTorqueMeasure as the
      // declared type.
      if(getRedefinedDerivedAttributeTypes().contains("MomentX")) {
         stepString = stepString.concat("*,");
      }
      else if(MomentX != null) {
         stepString = stepString.concat(((RootInterface)MomentX).getStepParameter(IfcTorqueMeasure.class.isInterface()) + ",");
      }
      else {
         stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("MomentY")) {
         stepString = stepString.concat("*,");
      }
      else if(MomentY != null) {
         stepString = stepString.concat(((RootInterface)MomentY).getStepParameter(IfcTorqueMeasure.class.isInterface()) + ",");
      }
      else {
         stepString = stepString.concat("$,");
      }
      // The last attribute closes the record with ");" instead of a trailing comma. With no line
      // number set and all attributes null, the output is "#0=
      // IFCSTRUCTURALLOADSINGLEFORCE($,$,$,$,$,$,$);".
      if(getRedefinedDerivedAttributeTypes().contains("MomentZ")) {
         stepString = stepString.concat("*);");
      }
      else if(MomentZ != null) {
         stepString = stepString.concat(((RootInterface)MomentZ).getStepParameter(IfcTorqueMeasure.class.isInterface()) + ");");
      }
      else {
         stepString = stepString.concat("$);");
      }
      return(stepString);
   }
   
   //Writes the object as parameter string
   public String getStepParameter(final boolean isSelectType) {
      // Ignores isSelectType, because a reference to an entity is always just its line number, for
      // example "#12".
      return("#" + stepLineNumber);
   }
   
   //Get the step line number
   public int getStepLineNumber() {
      return(stepLineNumber);
   }
   
   //Set the step line number
   void setStepLineNumber(final int number) {
      // Fires no change event. Set this before calling getStepLine() or getStepParameter(boolean);
      // otherwise both use 0.
      stepLineNumber = number;
   }
   
   /**
    * No-op, matching getInverse() returning null and hasInverse() returning false.
    */
   void setInverse(final String attributeName, final Object value) {
   }
   
   Object getInverse(final String attributeName) {
      return(null);
   }
   
   boolean hasInverse(final String attributeName) {
      return(false);
   }
   
   /**
    * Unlike the constructor and setParameters(), the setters below notify listeners.
    */
   public void setForceX(final IfcForceMeasure ForceX) {
      // The field is assigned before the event fires, so listeners reading the getter see the new
      // value.
      this.ForceX = ForceX;
      fireChangeEvent();
   }
   
   public IfcForceMeasure getForceX() {
      return(ForceX);
   }
   
   public void setForceY(final IfcForceMeasure ForceY) {
      this.ForceY = ForceY;
      fireChangeEvent();
   }
   
   public IfcForceMeasure getForceY() {
      return(ForceY);
   }
   
   public void setForceZ(final IfcForceMeasure ForceZ) {
      this.ForceZ = ForceZ;
      fireChangeEvent();
   }
   
   public IfcForceMeasure getForceZ() {
      return(ForceZ);
   }
   
   public void setMomentX(final IfcTorqueMeasure MomentX) {
      this.MomentX = MomentX;
      fireChangeEvent();
   }
   
   public IfcTorqueMeasure getMomentX() {
      return(MomentX);
   }
   
   public void setMomentY(final IfcTorqueMeasure MomentY) {
      this.MomentY = MomentY;
      fireChangeEvent();
   }
   
   public IfcTorqueMeasure getMomentY() {
      return(MomentY);
   }
   
   public void setMomentZ(final IfcTorqueMeasure MomentZ) {
      this.MomentZ = MomentZ;
      fireChangeEvent();
   }
   
   public IfcTorqueMeasure getMomentZ() {
      return(MomentZ);
   }
   
   /**
    * All attributes are optional, so the report is always empty.
    */
   AttributeCheckReport checkDemandedAttributes() {
      AttributeCheckReport report = new AttributeCheckReport();
      return(report);
   }
   
   void setStepParameter(final ArrayList<CloneableObject> parameter) {
      stepParameter = parameter;
   }
   
   /**
    * Not the same as getStepParameter(boolean): this one returns the stored raw parameter list,
    * which is null unless setStepParameter() was called.
    */
   ArrayList<CloneableObject> getStepParameter() {
      return(stepParameter);
   }
   
   public void addObjectChangeListener(ObjectChangeListener listener) {
      if(listenerList == null) {
         // Initial capacity 1 with load factor 1.0, because most objects have a single listener.
         listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
      }
      // HashSet ignores a listener that is already present, so it is notified only once per
      // change.
      listenerList.add(listener);
   }
   
   public void removeObjectChangeListener(ObjectChangeListener listener) {
      if(listenerList == null) {
         return;
      }
      listenerList.remove(listener);
      // Setting an emptied set back to null lets fireChangeEvent() return at its first check.
      if(listenerList.size() == 0) {
         listenerList = null;
      }
   }
   
   public void removeAllObjectChangeListeners() {
      listenerList = null;
   }
   
   protected void fireChangeEvent() {
      if(listenerList == null) {
         return;
      }
      // Iterates over a snapshot, so a listener that adds or removes listeners during its callback
      // does not disturb this loop or cause a ConcurrentModificationException.
      Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
      while(iterator.hasNext()) {
         iterator.next().ifcModelObjectChange(this);
      }
   }
   
   //Deep copies the object
   public Object clone() {
      // The copy starts with line number 0, no listeners and no stored parameter list. Its setter
      // calls therefore fire events on an object nobody listens to yet.
      final IfcStructuralLoadSingleForce ifcStructuralLoadSingleForce = new IfcStructuralLoadSingleForce();
      if(Name != null) {
         ifcStructuralLoadSingleForce.setName((IfcLabel)Name.clone());
      }
      // Each attribute is cloned only when non-null, so a null attribute stays null in the copy.
      if(ForceX != null) {
         ifcStructuralLoadSingleForce.setForceX((IfcForceMeasure)ForceX.clone());
      }
      if(ForceY != null) {
         ifcStructuralLoadSingleForce.setForceY((IfcForceMeasure)ForceY.clone());
      }
      if(ForceZ != null) {
         ifcStructuralLoadSingleForce.setForceZ((IfcForceMeasure)ForceZ.clone());
      }
      if(MomentX != null) {
         ifcStructuralLoadSingleForce.setMomentX((IfcTorqueMeasure)MomentX.clone());
      }
      if(MomentY != null) {
         ifcStructuralLoadSingleForce.setMomentY((IfcTorqueMeasure)MomentY.clone());
      }
      if(MomentZ != null) {
         ifcStructuralLoadSingleForce.setMomentZ((IfcTorqueMeasure)MomentZ.clone());
      }
      return(ifcStructuralLoadSingleForce);
   }
   
   //Shallow copies the object
   public Object shallowCopy() {
      // The copy refers to the same attribute objects, so a change made inside one of those
      // measure objects is seen through both. The line number and listeners are not carried over.
      final IfcStructuralLoadSingleForce ifcStructuralLoadSingleForce = new IfcStructuralLoadSingleForce();
      if(Name != null) {
         ifcStructuralLoadSingleForce.setName(Name);
      }
      if(ForceX != null) {
         ifcStructuralLoadSingleForce.setForceX(ForceX);
      }
      if(ForceY != null) {
         ifcStructuralLoadSingleForce.setForceY(ForceY);
      }
      if(ForceZ != null) {
         ifcStructuralLoadSingleForce.setForceZ(ForceZ);
      }
      if(MomentX != null) {
         ifcStructuralLoadSingleForce.setMomentX(MomentX);
      }
      if(MomentY != null) {
         ifcStructuralLoadSingleForce.setMomentY(MomentY);
      }
      if(MomentZ != null) {
         ifcStructuralLoadSingleForce.setMomentZ(MomentZ);
      }
      return(ifcStructuralLoadSingleForce);
   }
   
   public String toString() {
      return("#" + getStepLineNumber() + " " + getClass().getSimpleName());
   }
   
   public String getClassName() {
      return("IfcStructuralLoadSingleForce");
   }
}
