/*
 * Abstract STEP entity with four attributes, GlobalId, OwnerHistory, Name and Description, set
 * either by the constructor or by initialize from a parsed parameter list and written back as one
 * instance line by getStepLine. The attribute order is the same in initialize,
 * getNonInverseAttributeTypes, getNonInverseAttributeClasses and getStepLine, so a change to one
 * must be made in all four. Copying is left to concrete subclasses through the abstract clone and
 * shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcPropertyTemplateDefinition extends IfcPropertyDefinition implements ClassInterface
{
   public IfcPropertyTemplateDefinition()
   {
   }

   public IfcPropertyTemplateDefinition(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
                                        IfcText Description)
   {
      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      // resolveInverses has an empty body here, so building this entity registers it in no other
      // object's inverse set.
      resolveInverses();
   }

   @Override
   void initialize(ArrayList<CloneableObject> parameters)
   {
      // Reads positions 0 to 3 in attribute order; a list shorter than four throws
      // IndexOutOfBoundsException, an element of the wrong type throws ClassCastException, and
      // extra elements are ignored.
      int i = 0;
      this.GlobalId = (IfcGloballyUniqueId) parameters.get(i++);
      this.OwnerHistory = (IfcOwnerHistory) parameters.get(i++);
      this.Name = (IfcLabel) parameters.get(i++);
      this.Description = (IfcText) parameters.get(i++);
      resolveInverses();
   }

   @Override
   void destruct()
   {
      super.destruct();
      listenerList = null;
   }

   private void resolveInverses()
   {
   }

   @Override
   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }

   @Override
   Class<?>[] getNonInverseAttributeClasses()
   {
      return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class };
   }

   @Override
   protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      // The set is always empty here, so every contains check in getStepLine fails and no
      // attribute is written as *; a subclass overriding this method can switch attributes to *.
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
   }

   @Override
   public String getStepLine()
   {
      // For stepLineNumber 12 with only GlobalId set, the result is "#12=
      // IFCPROPERTYTEMPLATEDEFINITION(" followed by GlobalId's parameter text and ",$,$,$);", each
      // null attribute becoming $.
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCPROPERTYTEMPLATEDEFINITION(");

      if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      {
         stepString = stepString.concat("*,");
      }
      else if (GlobalId != null)
      {
         stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
                                        + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }

      if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      {
         stepString = stepString.concat("*,");
      }
      else if (OwnerHistory != null)
      {
         stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())
                                        + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }

      if (getRedefinedDerivedAttributeTypes().contains("Name"))
      {
         stepString = stepString.concat("*,");
      }
      else if (Name != null)
      {
         stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }

      if (getRedefinedDerivedAttributeTypes().contains("Description"))
      {
         // Description is the last attribute, so its branch closes the instance with ");" instead
         // of a comma.
         stepString = stepString.concat("*);");
      }
      else if (Description != null)
      {
         stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ");");
      }
      else
      {
         stepString = stepString.concat("$);");
      }

      return stepString;
   }

   @Override
   public String getStepParameter(boolean isSelectType)
   {
      // References to this entity are written as # plus its line number whatever isSelectType is,
      // so setStepLineNumber must run before other entities' lines are built, or they point to #0.
      return "#" + stepLineNumber;
   }

   @Override
   public int getStepLineNumber()
   {
      return stepLineNumber;
   }

   @Override
   void setStepLineNumber(int number)
   {
      stepLineNumber = number;
   }

   @Override
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();
      // Only GlobalId is checked as demanded; the other three may stay null and are written as $.
      report.addDemandedAttribute("GlobalId", this.GlobalId != null);
      return report;
   }

   @Override
   void setStepParameter(ArrayList<CloneableObject> parameter)
   {
      this.stepParameter = parameter;
   }

   @Override
   ArrayList<CloneableObject> getStepParameter()
   {
      return stepParameter;
   }

   @Override
   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null)
         listenerList = new HashSet<ObjectChangeListener>(1, 1);
      listenerList.add(listener);
   }

   @Override
   public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null)
         return;
      listenerList.remove(listener);
      if (listenerList.size() == 0)
         listenerList = null;
   }

   @Override
   public void removeAllObjectChangeListeners()
   {
      listenerList = null;
   }

   @Override
   protected void fireChangeEvent()
   {
      if (listenerList == null)
         return;

      // Iterating over a copy lets a listener add or remove listeners while being notified without
      // a ConcurrentModificationException on this loop.
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
      {
         listener.ifcModelObjectChange(this);
      }
   }

   @Override
   public abstract Object clone();

   @Override
   public abstract Object shallowCopy();

   @Override
   public String toString()
   {
      // getSimpleName uses the runtime class, so a subclass prints its own name after the # line
      // number.
      return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
   }

   @Override
   public String getClassName()
   {
      return "IfcPropertyTemplateDefinition";
   }

   private ArrayList<CloneableObject> stepParameter = null;
   private HashSet<ObjectChangeListener> listenerList = null;
   protected int stepLineNumber;
   private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText" };

   /**
    * No inverse attributes exist at this level: setInverse ignores its input, getInverse returns
    * null and hasInverse returns false for every name.
    */
   @Override
   void setInverse(String attributeName, Object value)
   {
   }

   @Override
   Object getInverse(String attributeName)
   {
      return null;
   }

   @Override
   boolean hasInverse(String attributeName)
   {
      return false;
   }
}
