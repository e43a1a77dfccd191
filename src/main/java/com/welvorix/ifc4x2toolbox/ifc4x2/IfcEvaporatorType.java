/*
 * Models an evaporator type entity with ten STEP attributes: nine held in supertype fields and
 * PredefinedType held here. Values arrive through the full constructor, setParameters, or
 * initialize from a positional list, and each path ends with resolveInverses, which records this
 * object in the DefinesType_Inverse set of every property set in HasPropertySets. getStepLine
 * writes the attributes in the order used by nonInverseAttributes and
 * getNonInverseAttributeClasses, so all three orderings must stay aligned. setPredefinedType
 * notifies any registered change listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcEvaporatorType extends IfcEnergyConversionDeviceType implements ClassInterface
{

   /**
    * Position i here matches parameters.get(i) in initialize, entry i of
    * getNonInverseAttributeClasses and the i-th field in getStepLine; the repeated IfcLabel
    * entries belong to different positions and must not be merged.
    */
   private static final String[]  nonInverseAttributes     = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcEvaporatorTypeEnum" };
   /**
    * Parameter list stored by setStepParameter and returned unchanged by getStepParameter();
    * nothing else in this class reads it.
    */
   private ArrayList<CloneableObject>     stepParameter            = null;
   /**
    * Created on the first addObjectChangeListener and set back to null when it becomes empty, so
    * null means there are no listeners.
    */
   private HashSet<ObjectChangeListener>  listenerList             = null;
   /**
    * Appears as "#n" in getStepLine, getStepParameter and toString; it stays 0 until
    * setStepLineNumber is called.
    */
   protected int                          stepLineNumber;
   protected IfcEvaporatorTypeEnum        PredefinedType;

   /**
    * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
    * constructor.
    */
   public IfcEvaporatorType()
   {
   }

   public IfcEvaporatorType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcEvaporatorTypeEnum PredefinedType)
   {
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

      resolveInverses();
   }

   public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcEvaporatorTypeEnum PredefinedType)
   {
      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      this.ApplicableOccurrence = ApplicableOccurrence;
      // This call receives the old set before the field is replaced, and resolveInverses below
      // then registers this object with the new set.
      synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
      this.HasPropertySets = HasPropertySets;
      this.RepresentationMaps = RepresentationMaps;
      this.Tag = Tag;
      this.ElementType = ElementType;
      this.PredefinedType = PredefinedType;

      resolveInverses();

   }

   /**
    * Reads attributes by index, so a list shorter than ten throws IndexOutOfBoundsException and an
    * element of the wrong type throws ClassCastException; unlike setParameters, it does not pass
    * the previous HasPropertySets to the removal step first.
    */
   void initialize(ArrayList<CloneableObject> parameters)
   {
      GlobalId = (IfcGloballyUniqueId)parameters.get(0);
      OwnerHistory = (IfcOwnerHistory)parameters.get(1);
      Name = (IfcLabel)parameters.get(2);
      Description = (IfcText)parameters.get(3);
      ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
      HasPropertySets = (SET)parameters.get(5);
      RepresentationMaps = (LIST)parameters.get(6);
      Tag = (IfcLabel)parameters.get(7);
      ElementType = (IfcLabel)parameters.get(8);
      PredefinedType = (IfcEvaporatorTypeEnum)parameters.get(9);

      resolveInverses();

   }

   void destruct()
   {
      // The supertype's cleanup runs first, and only then are the listeners dropped.
      super.destruct();
      listenerList = null;
   }

   /**
    * Each inverse set is created when first needed. For example, with HasPropertySets {A, B},
    * where A has no inverse set and B already has one, A gets a new SET containing this object and
    * this object is added to B's existing set.
    */
   private void resolveInverses()
   {
      if (HasPropertySets != null) {
         for (IfcPropertySetDefinition element : HasPropertySets) {
            if (element.DefinesType_Inverse == null) {
               element.DefinesType_Inverse = new SET();
            }
            element.DefinesType_Inverse.add(this);
         }
      }
   }

   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }

   Class<?>[] getNonInverseAttributeClasses()
   {
      // Builds a new array on every call, in the same order as nonInverseAttributes.
      return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcEvaporatorTypeEnum.class };
   }

   /**
    * Returns a new, empty set, so every contains check in getStepLine is false here and no "*" is
    * written unless a subclass overrides this method.
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
   }

   /**
    * Each attribute becomes "*" when it is a redefined derived attribute, its own parameter text
    * when set, or "$" when null; the last attribute ends with ");" instead of ",". With
    * stepLineNumber 12, only PredefinedType set, and value NOTDEFINED, the result is "#12=
    * IFCEVAPORATORTYPE($,$,$,$,$,$,$,$,$,.NOTDEFINED.);".
    */
   public String getStepLine()
   {
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCEVAPORATORTYPE(");

      if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (GlobalId != null) {
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("Name")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (Name != null) {
            stepString = stepString.concat(((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("Description")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (Description != null) {
            stepString = stepString.concat(((RootInterface)Description).getStepParameter( IfcText.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (ApplicableOccurrence != null) {
            stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter( IfcIdentifier.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (HasPropertySets != null) {
            // The flag comes from the element type IfcPropertySetDefinition, not from SET.
            stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter( IfcPropertySetDefinition.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (RepresentationMaps != null) {
            stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter( IfcRepresentationMap.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (Tag != null) {
            stepString = stepString.concat(((RootInterface)Tag).getStepParameter( IfcLabel.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
         stepString = stepString.concat("*,");
      }
      else {
         if (ElementType != null) {
            stepString = stepString.concat(((RootInterface)ElementType).getStepParameter( IfcLabel.class.isInterface())+",");
         }
         else {
            stepString = stepString.concat("$"+",");
         }
      }

      if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
         stepString = stepString.concat("*"+");");
      }
      else {
         if (PredefinedType != null) {
            // IfcEvaporatorTypeEnum is a class, so the flag is false and the plain ".VALUE." form
            // is written, not the typed wrapper.
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter( IfcEvaporatorTypeEnum.class.isInterface())+");");
         }
         else {
            stepString = stepString.concat("$"+");");
         }
      }

      return stepString;
   }

   /**
    * Instances are always referenced by their line number, so isSelectType is ignored.
    */
   public String getStepParameter(boolean isSelectType)
   {
      return "#" + stepLineNumber;
   }

   public int getStepLineNumber()
   {
      return this.stepLineNumber;
   }

   void setStepLineNumber(int number)
   {
      this.stepLineNumber = number;
   }

   public void setPredefinedType(IfcEvaporatorTypeEnum PredefinedType)
   {
      this.PredefinedType = PredefinedType;
      // Only this setter in the class fires a change event.
      fireChangeEvent();
   }

   public IfcEvaporatorTypeEnum getPredefinedType()
   {
      return this.PredefinedType;
   }

   /**
    * Only GlobalId and PredefinedType are reported as required; the other eight attributes may be
    * null.
    */
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();
      report.addDemandedAttribute("GlobalId", GlobalId != null);
      report.addDemandedAttribute("PredefinedType", PredefinedType != null);
      return report;
   }

   void setStepParameter(ArrayList<CloneableObject> parameter)
   {
      this.stepParameter = parameter;
   }

   ArrayList<CloneableObject> getStepParameter()
   {
      return stepParameter;
   }

   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null) {
         // Initial capacity 1 with load factor 1 keeps the set small, since a listener set usually
         // stays small.
         listenerList = new HashSet<ObjectChangeListener>(1, 1);
      }
      listenerList.add(listener);
   }

   public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null) {
         return;
      }

      listenerList.remove(listener);

      // Resetting an empty set to null lets fireChangeEvent return at its null check.
      if (listenerList.size() == 0) {
         listenerList = null;
      }
   }

   public void removeAllObjectChangeListeners()
   {
      listenerList = null;
   }

   /**
    * Iterates over a copy, so a listener may add or remove listeners during notification without
    * causing ConcurrentModificationException.
    */
   protected void fireChangeEvent()
   {
      if (listenerList == null) {
         return;
      }

      // Call order is unspecified.
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
         listener.ifcModelObjectChange(this);
      }
   }

   /**
    * This type has no inverse attributes of its own: setting one does nothing, reading one gives
    * null and hasInverse gives false.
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

   /**
    * Each non-null attribute is copied with its own clone and assigned through a setter. The copy
    * has step line number 0, no listeners and no stored parameter list; setPredefinedType fires on
    * the copy, which has no listeners yet.
    */
   public Object clone()
   {
      IfcEvaporatorType ifcEvaporatorType = new IfcEvaporatorType();
      if (GlobalId != null) {
         ifcEvaporatorType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
      }
      if (OwnerHistory != null) {
         ifcEvaporatorType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
      }
      if (Name != null) {
         ifcEvaporatorType.setName((IfcLabel)Name.clone());
      }
      if (Description != null) {
         ifcEvaporatorType.setDescription((IfcText)Description.clone());
      }
      if (ApplicableOccurrence != null) {
         ifcEvaporatorType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
      }
      if (HasPropertySets != null) {
         ifcEvaporatorType.setHasPropertySets((SET)HasPropertySets.clone());
      }
      if (RepresentationMaps != null) {
         ifcEvaporatorType.setRepresentationMaps((LIST)RepresentationMaps.clone());
      }
      if (Tag != null) {
         ifcEvaporatorType.setTag((IfcLabel)Tag.clone());
      }
      if (ElementType != null) {
         ifcEvaporatorType.setElementType((IfcLabel)ElementType.clone());
      }
      if (PredefinedType != null) {
         ifcEvaporatorType.setPredefinedType((IfcEvaporatorTypeEnum)PredefinedType.clone());
      }
      return ifcEvaporatorType;
   }

   /**
    * The copy shares the attribute objects themselves, so a change to a shared SET or LIST is seen
    * through both objects.
    */
   public Object shallowCopy()
   {
      IfcEvaporatorType ifcEvaporatorType = new IfcEvaporatorType();
      if (GlobalId != null) {
         ifcEvaporatorType.setGlobalId(GlobalId);
      }
      if (OwnerHistory != null) {
         ifcEvaporatorType.setOwnerHistory(OwnerHistory);
      }
      if (Name != null) {
         ifcEvaporatorType.setName(Name);
      }
      if (Description != null) {
         ifcEvaporatorType.setDescription(Description);
      }
      if (ApplicableOccurrence != null) {
         ifcEvaporatorType.setApplicableOccurrence(ApplicableOccurrence);
      }
      if (HasPropertySets != null) {
         ifcEvaporatorType.setHasPropertySets(HasPropertySets);
      }
      if (RepresentationMaps != null) {
         ifcEvaporatorType.setRepresentationMaps(RepresentationMaps);
      }
      if (Tag != null) {
         ifcEvaporatorType.setTag(Tag);
      }
      if (ElementType != null) {
         ifcEvaporatorType.setElementType(ElementType);
      }
      if (PredefinedType != null) {
         ifcEvaporatorType.setPredefinedType(PredefinedType);
      }
      return ifcEvaporatorType;
   }

   public String toString()
   {
      // With line number 12 this gives "#12 IfcEvaporatorType"; getSimpleName reports the runtime
      // class, so a subclass shows its own name.
      return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
   }

   public String getClassName()
   {
      return "IfcEvaporatorType";
   }
}
