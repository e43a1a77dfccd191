/*
 * Holds one structural load record of a STEP model: a name, three forces, three moments and a
 * warping moment, the last stored here on top of the parent's attributes. Values come in through
 * the constructor, setParameters or initialize from a positional list, and each path ends by
 * calling the empty resolveInverses. getStepLine writes the record as a full STEP instance line,
 * and getStepParameter writes only a reference to it, both using the number stored by
 * setStepLineNumber. Listeners sit in a lazily created set and are notified by fireChangeEvent,
 * which setWarpingMoment calls. clone and shallowCopy build a fresh instance through setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcStructuralLoadSingleForceWarping extends IfcStructuralLoadSingleForce implements ClassInterface {
   /**
    * Type names in parameter order; index 0 to 7 matches the positions read by initialize and the
    * classes returned by getNonInverseAttributeClasses.
    */
   private static final String[] nonInverseAttributes = { "IfcLabel", "IfcForceMeasure", "IfcForceMeasure", "IfcForceMeasure", "IfcTorqueMeasure", "IfcTorqueMeasure", "IfcTorqueMeasure", "IfcWarpingMomentMeasure" };
   /**
    * Raw parameter list stored by setStepParameter and handed back unchanged by its getter;
    * nothing else in this class reads it.
    */
   private ArrayList<CloneableObject> stepParameter = null;
   /**
    * Stays null while there are no listeners: it is created on the first add and set back to null
    * when the last one is removed.
    */
   private HashSet<ObjectChangeListener> listenerList = null;
   /**
    * Number printed after "#" by getStepLine, getStepParameter and toString; it is 0 until
    * setStepLineNumber is called.
    */
   protected int stepLineNumber;
   protected IfcWarpingMomentMeasure WarpingMoment;
   
   public IfcStructuralLoadSingleForceWarping() {
   }
   
   /**
    * Assigns the fields directly rather than through setters, so no change event is fired while
    * constructing.
    */
   public IfcStructuralLoadSingleForceWarping(final IfcLabel Name, final IfcForceMeasure ForceX, final IfcForceMeasure ForceY, final IfcForceMeasure ForceZ, final IfcTorqueMeasure MomentX, final IfcTorqueMeasure MomentY, final IfcTorqueMeasure MomentZ, final IfcWarpingMomentMeasure WarpingMoment) {
      this.Name = Name;
      this.ForceX = ForceX;
      this.ForceY = ForceY;
      this.ForceZ = ForceZ;
      this.MomentX = MomentX;
      this.MomentY = MomentY;
      this.MomentZ = MomentZ;
      this.WarpingMoment = WarpingMoment;
      resolveInverses();
   }
   
   /**
    * Overwrites all eight attributes on an existing object; unlike setWarpingMoment, it does not
    * call fireChangeEvent.
    */
   public void setParameters(final IfcLabel Name, final IfcForceMeasure ForceX, final IfcForceMeasure ForceY, final IfcForceMeasure ForceZ, final IfcTorqueMeasure MomentX, final IfcTorqueMeasure MomentY, final IfcTorqueMeasure MomentZ, final IfcWarpingMomentMeasure WarpingMoment) {
      this.Name = Name;
      this.ForceX = ForceX;
      this.ForceY = ForceY;
      this.ForceZ = ForceZ;
      this.MomentX = MomentX;
      this.MomentY = MomentY;
      this.MomentZ = MomentZ;
      this.WarpingMoment = WarpingMoment;
      resolveInverses();
   }
   
   //Get an instance from an array
   void initialize(final ArrayList<CloneableObject> parameter) {
      //Get all non-inverse attributes
      Name = (IfcLabel)parameter.get(0);
      // The list must hold at least eight entries in the order of nonInverseAttributes; a shorter
      // list throws IndexOutOfBoundsException and a wrong type throws ClassCastException, while
      // null entries simply leave that attribute null.
      ForceX = (IfcForceMeasure)parameter.get(1);
      ForceY = (IfcForceMeasure)parameter.get(2);
      ForceZ = (IfcForceMeasure)parameter.get(3);
      MomentX = (IfcTorqueMeasure)parameter.get(4);
      MomentY = (IfcTorqueMeasure)parameter.get(5);
      MomentZ = (IfcTorqueMeasure)parameter.get(6);
      WarpingMoment = (IfcWarpingMomentMeasure)parameter.get(7);
      resolveInverses();
   }
   
   /**
    * Lets the parent clear its state first, then drops the listener set so no further events reach
    * old listeners.
    */
   void destruct() {
      super.destruct();
      listenerList = null;
   }
   
   /**
    * Empty because this entity has no inverse attributes; every setup path still calls it at the
    * end.
    */
   private void resolveInverses() {
   }
   
   String[] getNonInverseAttributeTypes() {
      return(nonInverseAttributes);
   }
   
   /**
    * Builds a new array on each call, in the same order as nonInverseAttributes.
    */
   Class<?>[] getNonInverseAttributeClasses() {
      return(new Class[]{ IfcLabel.class, IfcForceMeasure.class, IfcForceMeasure.class, IfcForceMeasure.class, IfcTorqueMeasure.class, IfcTorqueMeasure.class, IfcTorqueMeasure.class, IfcWarpingMomentMeasure.class });
   }
   
   /**
    * Returns a new, empty set on each call, so none of the "*" branches in getStepLine are taken
    * as the code stands.
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return(redefinedDerivedAttributes);
   }
   
   //Writes the object as step line string
   public String getStepLine() {
      // Trace with stepLineNumber 12 and every attribute null: the result is "#12=
      // IFCSTRUCTURALLOADSINGLEFORCEWARPING($,$,$,$,$,$,$,$);".
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCSTRUCTURALLOADSINGLEFORCEWARPING(");
      // Each attribute follows the same three-way rule: "*" if listed as redefined derived, the
      // value's own parameter text if set, or "$" if null, always followed by a comma.
      if(getRedefinedDerivedAttributeTypes().contains("Name")) {
         stepString = stepString.concat("*,");
      }
      else if(Name != null) {
         // Passes whether the declared attribute type is an interface, and the value uses that as
         // its select-type flag when formatting itself.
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
      if(getRedefinedDerivedAttributeTypes().contains("MomentZ")) {
         stepString = stepString.concat("*,");
      }
      else if(MomentZ != null) {
         stepString = stepString.concat(((RootInterface)MomentZ).getStepParameter(IfcTorqueMeasure.class.isInterface()) + ",");
      }
      else {
         stepString = stepString.concat("$,");
      }
      // The last attribute closes the instance with ");" instead of a comma.
      if(getRedefinedDerivedAttributeTypes().contains("WarpingMoment")) {
         stepString = stepString.concat("*);");
      }
      else if(WarpingMoment != null) {
         stepString = stepString.concat(((RootInterface)WarpingMoment).getStepParameter(IfcWarpingMomentMeasure.class.isInterface()) + ");");
      }
      else {
         stepString = stepString.concat("$);");
      }
      return(stepString);
   }
   
   //Writes the object as parameter string
   public String getStepParameter(final boolean isSelectType) {
      // Gives only the reference form used when another line points at this entity; the
      // isSelectType flag is ignored.
      return("#" + stepLineNumber);
   }
   
   //Get the step line number
   public int getStepLineNumber() {
      return(stepLineNumber);
   }
   
   //Set the step line number
   void setStepLineNumber(final int number) {
      stepLineNumber = number;
   }
   
   /**
    * This entity has no inverse attributes, so this setter ignores its input, getInverse returns
    * null and hasInverse returns false for any name.
    */
   void setInverse(final String attributeName, final Object value) {
   }
   
   Object getInverse(final String attributeName) {
      return(null);
   }
   
   boolean hasInverse(final String attributeName) {
      return(false);
   }
   
   public void setWarpingMoment(final IfcWarpingMomentMeasure WarpingMoment) {
      // The new value is stored before listeners are told, so a listener that reads it back sees
      // the new value.
      this.WarpingMoment = WarpingMoment;
      fireChangeEvent();
   }
   
   public IfcWarpingMomentMeasure getWarpingMoment() {
      return(WarpingMoment);
   }
   
   /**
    * Returns an empty report, adding no findings for any attribute.
    */
   AttributeCheckReport checkDemandedAttributes() {
      AttributeCheckReport report = new AttributeCheckReport();
      return(report);
   }
   
   void setStepParameter(final ArrayList<CloneableObject> parameter) {
      stepParameter = parameter;
   }
   
   ArrayList<CloneableObject> getStepParameter() {
      return(stepParameter);
   }
   
   public void addObjectChangeListener(ObjectChangeListener listener) {
      if(listenerList == null) {
         // Capacity 1 with load factor 1.0 keeps the set minimal for the common case of a single
         // listener.
         listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
      }
      listenerList.add(listener);
   }
   
   public void removeObjectChangeListener(ObjectChangeListener listener) {
      if(listenerList == null) {
         return;
      }
      listenerList.remove(listener);
      // Setting the set back to null when it empties lets fireChangeEvent return at once.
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
      // Iterates over a copy, so a listener may add or remove listeners during notification
      // without causing a ConcurrentModificationException.
      Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
      while(iterator.hasNext()) {
         iterator.next().ifcModelObjectChange(this);
      }
   }
   
   //Deep copies the object
   public Object clone() {
      // Each non-null attribute is cloned onto the new object; the step line number, listeners and
      // stored parameter list are not copied, so the copy starts with number 0 and no listeners.
      final IfcStructuralLoadSingleForceWarping ifcStructuralLoadSingleForceWarping = new IfcStructuralLoadSingleForceWarping();
      if(Name != null) {
         ifcStructuralLoadSingleForceWarping.setName((IfcLabel)Name.clone());
      }
      if(ForceX != null) {
         ifcStructuralLoadSingleForceWarping.setForceX((IfcForceMeasure)ForceX.clone());
      }
      if(ForceY != null) {
         ifcStructuralLoadSingleForceWarping.setForceY((IfcForceMeasure)ForceY.clone());
      }
      if(ForceZ != null) {
         ifcStructuralLoadSingleForceWarping.setForceZ((IfcForceMeasure)ForceZ.clone());
      }
      if(MomentX != null) {
         ifcStructuralLoadSingleForceWarping.setMomentX((IfcTorqueMeasure)MomentX.clone());
      }
      if(MomentY != null) {
         ifcStructuralLoadSingleForceWarping.setMomentY((IfcTorqueMeasure)MomentY.clone());
      }
      if(MomentZ != null) {
         ifcStructuralLoadSingleForceWarping.setMomentZ((IfcTorqueMeasure)MomentZ.clone());
      }
      if(WarpingMoment != null) {
         ifcStructuralLoadSingleForceWarping.setWarpingMoment((IfcWarpingMomentMeasure)WarpingMoment.clone());
      }
      return(ifcStructuralLoadSingleForceWarping);
   }
   
   //Shallow copies the object
   public Object shallowCopy() {
      // The copy shares the same attribute objects, so a change made inside a shared value shows
      // up in both instances.
      final IfcStructuralLoadSingleForceWarping ifcStructuralLoadSingleForceWarping = new IfcStructuralLoadSingleForceWarping();
      if(Name != null) {
         ifcStructuralLoadSingleForceWarping.setName(Name);
      }
      if(ForceX != null) {
         ifcStructuralLoadSingleForceWarping.setForceX(ForceX);
      }
      if(ForceY != null) {
         ifcStructuralLoadSingleForceWarping.setForceY(ForceY);
      }
      if(ForceZ != null) {
         ifcStructuralLoadSingleForceWarping.setForceZ(ForceZ);
      }
      if(MomentX != null) {
         ifcStructuralLoadSingleForceWarping.setMomentX(MomentX);
      }
      if(MomentY != null) {
         ifcStructuralLoadSingleForceWarping.setMomentY(MomentY);
      }
      if(MomentZ != null) {
         ifcStructuralLoadSingleForceWarping.setMomentZ(MomentZ);
      }
      if(WarpingMoment != null) {
         ifcStructuralLoadSingleForceWarping.setWarpingMoment(WarpingMoment);
      }
      return(ifcStructuralLoadSingleForceWarping);
   }
   
   public String toString() {
      // For example "#12 IfcStructuralLoadSingleForceWarping"; getSimpleName gives a subclass's
      // name when called on one, whereas getClassName always returns the fixed string below.
      return("#" + getStepLineNumber() + " " + getClass().getSimpleName());
   }
   
   public String getClassName() {
      return("IfcStructuralLoadSingleForceWarping");
   }
}
