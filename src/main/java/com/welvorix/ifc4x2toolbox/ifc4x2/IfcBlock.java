/*
 * Holds a box solid's placement and its three edge lengths and writes them as one STEP data line.
 * The placement, Position, is inherited from IfcCsgPrimitive3D. Values arrive through the
 * constructor, setParameters, the individual setters, or the positional initialize used when
 * reading. Writing needs setStepLineNumber before getStepLine, and entities that refer to this box
 * embed the "#n" reference from getStepParameter. Listener registration, change events and the two
 * copy methods follow the same pattern, sharing the lazily created listener set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcBlock extends IfcCsgPrimitive3D implements ClassInterface
{
   /**
    * Four type names in the same order that initialize reads, getNonInverseAttributeClasses lists
    * and getStepLine writes; reordering one of them alone misaligns the others.
    */
   private static final String[] nonInverseAttributes = { "IfcAxis2Placement3D", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure",
      };
   private ArrayList<CloneableObject> stepParameter = null;
   /**
    * Null means no listeners; it is created on the first add and dropped again once it empties.
    */
   private HashSet<ObjectChangeListener> listenerList = null;

   /**
    * Zero until a line number is assigned, which then shows as "#0" in every reference to this
    * box.
    */
   protected int stepLineNumber;
   protected IfcPositiveLengthMeasure XLength;
   protected IfcPositiveLengthMeasure YLength;
   protected IfcPositiveLengthMeasure ZLength;

   public IfcBlock()
   {
   }

   /**
    * Writes the fields directly, so constructing a box fires no change event.
    */
   public IfcBlock(IfcAxis2Placement3D Position, IfcPositiveLengthMeasure XLength, IfcPositiveLengthMeasure YLength, IfcPositiveLengthMeasure ZLength)
   {
      super();
      this.Position = Position;
      this.XLength = XLength;
      this.YLength = YLength;
      this.ZLength = ZLength;
      
      resolveInverses();
   }

   /**
    * Like the constructor, bypasses the setters, so listeners already registered hear nothing when
    * all four values are replaced.
    */
   public void setParameters(IfcAxis2Placement3D Position, IfcPositiveLengthMeasure XLength, IfcPositiveLengthMeasure YLength, IfcPositiveLengthMeasure ZLength)
   {
      this.Position = Position;
      this.XLength = XLength;
      this.YLength = YLength;
      this.ZLength = ZLength;
      
      resolveInverses();
   }

   /**
    * Expects at least four entries ordered placement, X, Y, Z. Fewer entries throw
    * IndexOutOfBoundsException, and a mistyped entry throws ClassCastException after the earlier
    * fields have been set.
    */
   void initialize(ArrayList<CloneableObject> parameters)
   {
      int i = 0;

      Position = (IfcAxis2Placement3D)parameters.get(i++);
      XLength = (IfcPositiveLengthMeasure)parameters.get(i++);
      YLength = (IfcPositiveLengthMeasure)parameters.get(i++);
      ZLength = (IfcPositiveLengthMeasure)parameters.get(i++);
      resolveInverses();
   }

   /**
    * Runs the superclass teardown first and then forgets the listeners.
    */
   void destruct()
   {
      super.destruct();
      listenerList = null;
   }

   private void resolveInverses()  // should be called from constructor and initialize!
   {
   }

   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }

   /**
    * Returns a new array each time, index for index with nonInverseAttributes.
    */
   Class[] getNonInverseAttributeClasses()
   {
      return new Class[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class,
         };
   }

   /**
    * The set is always empty here, so getStepLine never prints "*" for this class unless a
    * subclass overrides this method.
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
   }

   public String getStepLine()
   {
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCBLOCK(");
      if (getRedefinedDerivedAttributeTypes().contains("Position"))
         stepString = stepString.concat("*,");
      else if (Position != null)
         stepString = stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("XLength"))
         stepString = stepString.concat("*,");
      else if (XLength != null)
         stepString = stepString.concat(((RootInterface)XLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("YLength"))
         stepString = stepString.concat("*,");
      else if (YLength != null)
         stepString = stepString.concat(((RootInterface)YLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("ZLength"))
         stepString = stepString.concat("*);");
      else if (ZLength != null)
         stepString = stepString.concat(((RootInterface)ZLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ");");
      else
         stepString = stepString.concat("$);");
      return stepString;
   }

   /**
    * The flag is ignored; the result is always the "#" reference used inside other entities'
    * lines.
    */
   public String getStepParameter(boolean isSelectType)
   {
      return "#" + stepLineNumber;
   }

   public int getStepLineNumber()
   {
      return stepLineNumber;
   }

   void setStepLineNumber(int number)
   {
      stepLineNumber = number;
   }

   /**
    * Each of the three length setters stores the value, including null, and then notifies
    * listeners.
    */
   public void setXLength (IfcPositiveLengthMeasure XLength)
   {
      this.XLength = XLength;
      fireChangeEvent();
   }

   public IfcPositiveLengthMeasure getXLength()
   {
      return XLength;
   }

   public void setYLength (IfcPositiveLengthMeasure YLength)
   {
      this.YLength = YLength;
      fireChangeEvent();
   }

   public IfcPositiveLengthMeasure getYLength()
   {
      return YLength;
   }

   public void setZLength (IfcPositiveLengthMeasure ZLength)
   {
      this.ZLength = ZLength;
      fireChangeEvent();
   }

   public IfcPositiveLengthMeasure getZLength()
   {
      return ZLength;
   }

   /**
    * All four attributes are demanded, so a box missing its placement or any edge length is
    * reported.
    */
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();

      report.addDemandedAttribute("Position", (Position != null));
      report.addDemandedAttribute("XLength", (XLength != null));
      report.addDemandedAttribute("YLength", (YLength != null));
      report.addDemandedAttribute("ZLength", (ZLength != null));

      return report;
   }

   void setStepParameter(ArrayList<CloneableObject> parameter)
   {
      stepParameter = parameter;
   }

   ArrayList<CloneableObject> getStepParameter()
   {
      return stepParameter;
   }

   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      // Sized for one listener; duplicates collapse because this is a set.
      if (listenerList == null)
         listenerList = new HashSet<ObjectChangeListener>(1,1);
      listenerList.add(listener);
   }

   public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null)
         return;
      listenerList.remove(listener);
      // Setting the emptied set back to null keeps the null check in fireChangeEvent as the only
      // no-listener test.
      if (listenerList.size() == 0)
         listenerList = null;
   }

   public void removeAllObjectChangeListeners()
   {
      listenerList = null;
   }

   protected void fireChangeEvent()
   {
      if (listenerList == null)
         return;
      // Calls listeners on a snapshot, so they may change the registration during notification.
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
         listener.ifcModelObjectChange(this);
   }


   /**
    * Each non-null attribute is cloned into the new box through its setter. Those setters fire on
    * the copy, which has no listeners yet. The line number stays 0 and no listeners are copied.
    */
   public Object clone()                  // full copy
   {
      IfcBlock ifcBlock = new IfcBlock();

      if (Position != null)
         ifcBlock.setPosition((IfcAxis2Placement3D) Position.clone());
      if (XLength != null)
         ifcBlock.setXLength((IfcPositiveLengthMeasure) XLength.clone());
      if (YLength != null)
         ifcBlock.setYLength((IfcPositiveLengthMeasure) YLength.clone());
      if (ZLength != null)
         ifcBlock.setZLength((IfcPositiveLengthMeasure) ZLength.clone());
      return ifcBlock;
   }

   /**
    * The new box points to the same attribute objects as this one, so changing one of them affects
    * both boxes.
    */
   public Object shallowCopy()         // all instance objects are copied as reference only
   {
      IfcBlock ifcBlock = new IfcBlock();

      if (Position != null)
         ifcBlock.setPosition((IfcAxis2Placement3D)Position);
      if (XLength != null)
         ifcBlock.setXLength((IfcPositiveLengthMeasure)XLength);
      if (YLength != null)
         ifcBlock.setYLength((IfcPositiveLengthMeasure)YLength);
      if (ZLength != null)
         ifcBlock.setZLength((IfcPositiveLengthMeasure)ZLength);
      return ifcBlock;
   }

   @Override
   public String toString()
   {
      // Gives, for example, "#5 IfcBlock", and a subclass instance shows its own simple name.
      return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
   }

   public String getClassName()
   {
      return "IfcBlock";
   }

   /**
    * This entity has no inverse attributes, so any name is ignored here and answered with null by
    * getInverse and false by hasInverse.
    */
   void setInverse(String attributeName, Object value)
   {
   }

   Object getInverse(String attributeName)
   {
      return null;
   }

   boolean hasInverse(String attributeName)
   {
      return false;
   }
}
