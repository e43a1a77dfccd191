/*
 * Concrete STEP entity with nine attributes, eight inherited and PredefinedType declared here,
 * filled by the constructor, by setParameters or by initialize from a parsed parameter list, and
 * written back as one IFCPROTECTIVEDEVICE instance line by getStepLine. The nine-argument
 * constructor, setParameters and initialize each end in resolveInverses, which adds this object to
 * the inverse set of its placement and, for a product definition shape, of its representation. The
 * attribute order is the same in initialize, getNonInverseAttributeTypes,
 * getNonInverseAttributeClasses and getStepLine. clone deep-copies the attributes and shallowCopy
 * shares them, both through the setters; change listeners sit in a lazily created set that
 * fireChangeEvent notifies.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcProtectiveDevice extends IfcFlowController implements ClassInterface
{

   /**
    * The no-argument constructor sets nothing and skips resolveInverses; clone and shallowCopy
    * start from it and fill attributes through setters.
    */
   public IfcProtectiveDevice()
   {
   }

   public IfcProtectiveDevice(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
                              IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
                              IfcProductRepresentation Representation, IfcIdentifier Tag,
                              IfcProtectiveDeviceTypeEnum PredefinedType)
   {
      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      this.ObjectType = ObjectType;
      this.ObjectPlacement = ObjectPlacement;
      this.Representation = Representation;
      this.Tag = Tag;
      this.PredefinedType = PredefinedType;
      resolveInverses();
   }

   /**
    * Assigns all nine attributes at once, nulls included, then links inverses; unlike
    * setPredefinedType it does not call fireChangeEvent, so listeners are not told of these
    * changes.
    */
   public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
                             IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
                             IfcProductRepresentation Representation, IfcIdentifier Tag,
                             IfcProtectiveDeviceTypeEnum PredefinedType)
   {
      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      this.ObjectType = ObjectType;
      this.ObjectPlacement = ObjectPlacement;
      this.Representation = Representation;
      this.Tag = Tag;
      this.PredefinedType = PredefinedType;
      resolveInverses();
   }

   @Override
   void initialize(ArrayList<CloneableObject> parameters)
   {
      // Positions 0 to 8 follow the attribute order, inherited attributes first and PredefinedType
      // last; fewer than nine elements throws IndexOutOfBoundsException and a wrong element type
      // throws ClassCastException.
      int i = 0;
      this.GlobalId = (IfcGloballyUniqueId) parameters.get(i++);
      this.OwnerHistory = (IfcOwnerHistory) parameters.get(i++);
      this.Name = (IfcLabel) parameters.get(i++);
      this.Description = (IfcText) parameters.get(i++);
      this.ObjectType = (IfcLabel) parameters.get(i++);
      this.ObjectPlacement = (IfcObjectPlacement) parameters.get(i++);
      this.Representation = (IfcProductRepresentation) parameters.get(i++);
      this.Tag = (IfcIdentifier) parameters.get(i++);
      this.PredefinedType = (IfcProtectiveDeviceTypeEnum) parameters.get(i++);
      resolveInverses();
   }

   @Override
   void destruct()
   {
      super.destruct();
      // After the superclass teardown the listener set is dropped, so later change events reach no
      // one.
      listenerList = null;
   }

   private void resolveInverses()
   {
      // The placement's PlacesObject_Inverse set is created only if it is still null, then this
      // device is added to it, so an existing set keeps its earlier members.
      if (ObjectPlacement != null)
      {
         if (ObjectPlacement.PlacesObject_Inverse == null)
         {
            ObjectPlacement.PlacesObject_Inverse = new SET<>();
         }
         ObjectPlacement.PlacesObject_Inverse.add(this);
      }

      // Only a representation that is an IfcProductDefinitionShape has a ShapeOfProduct_Inverse
      // set linked; any other IfcProductRepresentation is left untouched.
      if ((Representation != null) && (Representation instanceof IfcProductDefinitionShape))
      {
         if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
         {
            ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<>();
         }
         ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
      }
   }

   @Override
   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }

   @Override
   Class<?>[] getNonInverseAttributeClasses()
   {
      // A fresh array on each call, in the same order as nonInverseAttributes.
      return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
                              IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class,
                              IfcIdentifier.class, IfcProtectiveDeviceTypeEnum.class };
   }

   @Override
   protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      // Always empty, so no attribute of this class is written as * in getStepLine.
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
   }

   @Override
   public String getStepLine()
   {
      // For stepLineNumber 40 with only GlobalId and PredefinedType set, the line is "#40=
      // IFCPROTECTIVEDEVICE(", GlobalId's parameter, seven "$," entries, PredefinedType's
      // parameter and ");".
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCPROTECTIVEDEVICE(");

      if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      {
         stepString = stepString.concat("*,");
      }
      else if (GlobalId != null)
      {
         // The flag given to getStepParameter is whether the attribute's declared type is a Java
         // interface.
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
         stepString = stepString.concat("*,");
      }
      else if (Description != null)
      {
         stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }

      if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
      {
         stepString = stepString.concat("*,");
      }
      else if (ObjectType != null)
      {
         stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }

      if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
      {
         stepString = stepString.concat("*,");
      }
      else if (ObjectPlacement != null)
      {
         stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())
                                        + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }

      if (getRedefinedDerivedAttributeTypes().contains("Representation"))
      {
         stepString = stepString.concat("*,");
      }
      else if (Representation != null)
      {
         stepString = stepString.concat(((RootInterface) Representation)
                                        .getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }

      if (getRedefinedDerivedAttributeTypes().contains("Tag"))
      {
         stepString = stepString.concat("*,");
      }
      else if (Tag != null)
      {
         stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }

      if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      {
         // PredefinedType is the last attribute, so every branch here closes the line with ");".
         stepString = stepString.concat("*);");
      }
      else if (PredefinedType != null)
      {
         stepString = stepString.concat(((RootInterface) PredefinedType)
                                        .getStepParameter(IfcProtectiveDeviceTypeEnum.class.isInterface()) + ");");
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
      // Other entities refer to this device as # plus its line number, whatever isSelectType is;
      // before setStepLineNumber runs that is #0.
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

   // Setter Method for Attribute PredefinedType
   public void setPredefinedType(IfcProtectiveDeviceTypeEnum PredefinedType)
   {
      // The change event fires after the assignment, so listeners reading getPredefinedType see
      // the new value.
      this.PredefinedType = PredefinedType;
      fireChangeEvent();
   }

   // Getter Method for Attribute PredefinedType
   public IfcProtectiveDeviceTypeEnum getPredefinedType()
   {
      return this.PredefinedType;
   }

   @Override
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();
      // Only GlobalId is checked; PredefinedType and the rest may be null and are then written as
      // $.
      report.addDemandedAttribute("GlobalId", this.GlobalId != null);
      return report;
   }

   @Override
   void setStepParameter(ArrayList<CloneableObject> parameter)
   {
      // Stores the given list itself, not a copy.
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
      // A null set means no listeners; it is created on the first add, sized for one entry.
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
      // An emptied set goes back to null, so fireChangeEvent's null check remains the only
      // no-listener test.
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

      // Looping over a copy lets a listener add or remove listeners during notification without a
      // ConcurrentModificationException here.
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
      {
         listener.ifcModelObjectChange(this);
      }
   }

   @Override
   public Object clone()
   {
      // Each non-null attribute is cloned and passed through its setter; null attributes stay
      // null, and the copy starts with no listeners and stepLineNumber 0, so it needs its own line
      // number before being written.
      IfcProtectiveDevice ifcProtectiveDevice = new IfcProtectiveDevice();

      if (this.GlobalId != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
      if (this.OwnerHistory != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
      if (this.Name != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setName((IfcLabel) this.Name.clone());
      if (this.Description != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setDescription((IfcText) this.Description.clone());
      if (this.ObjectType != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setObjectType((IfcLabel) this.ObjectType.clone());
      if (this.ObjectPlacement != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
      if (this.Representation != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setRepresentation((IfcProductRepresentation) this.Representation.clone());
      if (this.Tag != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setTag((IfcIdentifier) this.Tag.clone());
      if (this.PredefinedType != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setPredefinedType((IfcProtectiveDeviceTypeEnum) this.PredefinedType.clone());

      return ifcProtectiveDevice;
   }

   @Override
   public Object shallowCopy()
   {
      // The copy holds the same attribute objects as the original, so a change made inside, say,
      // the shared IfcObjectPlacement is seen through both devices.
      IfcProtectiveDevice ifcProtectiveDevice = new IfcProtectiveDevice();

      if (this.GlobalId != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setGlobalId(this.GlobalId);
      if (this.OwnerHistory != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setOwnerHistory(this.OwnerHistory);
      if (this.Name != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setName(this.Name);
      if (this.Description != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setDescription(this.Description);
      if (this.ObjectType != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setObjectType(this.ObjectType);
      if (this.ObjectPlacement != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setObjectPlacement(this.ObjectPlacement);
      if (this.Representation != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setRepresentation(this.Representation);
      if (this.Tag != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setTag(this.Tag);
      if (this.PredefinedType != null) // No deep copy for Inverses and Derived
         ifcProtectiveDevice.setPredefinedType(this.PredefinedType);

      return ifcProtectiveDevice;
   }

   @Override
   public String toString()
   {
      return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
   }

   @Override
   public String getClassName()
   {
      // Fixed name, unlike toString, which follows the runtime class.
      return "IfcProtectiveDevice";
   }

   private ArrayList<CloneableObject> stepParameter = null;
   private HashSet<ObjectChangeListener> listenerList = null;
   protected int stepLineNumber;
   /**
    * The only attribute field declared in this class; the other eight are inherited and assigned
    * directly by the constructors and initialize.
    */
   protected IfcProtectiveDeviceTypeEnum PredefinedType;
   /**
    * One type name per attribute in initialize order, with IfcLabel twice for Name and ObjectType;
    * getNonInverseAttributeTypes returns this same array instance on every call.
    */
   private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
                                                          "IfcText", "IfcLabel", "IfcObjectPlacement",
                                                          "IfcProductRepresentation", "IfcIdentifier",
                                                          "IfcProtectiveDeviceTypeEnum" };

   /**
    * This class has no inverse attributes of its own: setInverse ignores its input, getInverse
    * returns null and hasInverse returns false for every name.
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
