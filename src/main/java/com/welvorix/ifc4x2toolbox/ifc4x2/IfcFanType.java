package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
* This class represents the IfcFanType entity of the EXPRESS schema.
* This class is used to model the IfcFanType entity of an IFC step file.
* Open this class for more information about the attributes and their types.
*
* EXPRESS definition:
 * <pre>
  ENTITY IfcFanType
  SUBTYPE OF (IfcFlowMovingDeviceType);
   PredefinedType : IfcFanTypeEnum;
  END_ENTITY;

 * </pre>
 */
public class IfcFanType extends IfcFlowMovingDeviceType implements com.welvorix.step.core.ClassInterface
{
   /** Nonredefined inherited attribute types */
   private static final String[] nonInverseAttributes = {
      "IfcGloballyUniqueId",
      "IfcOwnerHistory",
      "IfcLabel",
      "IfcText",
      "IfcIdentifier",
      "SET<IfcPropertySetDefinition>",
      "LIST<IfcRepresentationMap>",
      "IfcLabel",
      "IfcLabel",
      "IfcFanTypeEnum" };

   /** The collection of step patrameters.*/
   private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

   /** The list of listeners.*/
   private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

   /** The step line number this object has been created from.*/
   protected int stepLineNumber;

   /** The attribute PredefinedType */
   protected IfcFanTypeEnum PredefinedType;

   /**
    * The default constructor.
    */
   public IfcFanType()
   {
      /* Do nothing */
   }

   /**
    * This constructor receives all the attributes.
    */
   public IfcFanType (
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcIdentifier ApplicableOccurrence,
      com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets,
      com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps,
      IfcLabel Tag,
      IfcLabel ElementType,
      IfcFanTypeEnum PredefinedType)
   {
      // Assigns the inherited fields directly, so no change event is fired. It ends by registering
      // this object with every property set in HasPropertySets.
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

   /**
    * This method sets all the attributes.
    */
   public void setParameters(
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcIdentifier ApplicableOccurrence,
      com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets,
      com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps,
      IfcLabel Tag,
      IfcLabel ElementType,
      IfcFanTypeEnum PredefinedType)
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

   /**
    * Recieve the attributes of this object.
    */
   void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters)
   {
      // Indices 0 to 9 follow the order of nonInverseAttributes. The list needs at least ten
      // entries, and each entry must be of the cast type, or this throws. After the fields are
      // filled, each property set is linked back to this object.
      GlobalId = (IfcGloballyUniqueId) parameters.get(0);
      OwnerHistory = (IfcOwnerHistory) parameters.get(1);
      Name = (IfcLabel) parameters.get(2);
      Description = (IfcText) parameters.get(3);
      ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
      HasPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>) parameters.get(5);
      RepresentationMaps = (com.welvorix.step.core.LIST<IfcRepresentationMap>) parameters.get(6);
      Tag = (IfcLabel) parameters.get(7);
      ElementType = (IfcLabel) parameters.get(8);
      PredefinedType = (IfcFanTypeEnum) parameters.get(9);
      resolveInverses();
   }

   /**
    * Releases inherited state first, then drops the listeners, so later changes notify nobody.
    */
   void destruct()
   {
      super.destruct();
      listenerList = null;
   }

   /**
    * This method resolves the inverse attributes.
    */
   private void resolveInverses()
   {
      // Adds this object to each property set's DefinesType_Inverse, creating that set on first
      // use. Entries are only ever added here, never removed, so a property set dropped by a later
      // setParameters still refers to this object. A null element in HasPropertySets throws a
      // NullPointerException.
      if (HasPropertySets != null) {
         for (IfcPropertySetDefinition HasPropertySets$: HasPropertySets) {
            if (HasPropertySets$.DefinesType_Inverse == null) {
               HasPropertySets$.DefinesType_Inverse = new com.welvorix.step.core.SET<IfcTypeObject>();
            }
            HasPropertySets$.DefinesType_Inverse.add(this);
         }
      }
   }

   /**
    * Returns an array of the types of all nonredefined inherited attributes.
    */
   String[] getNonInverseAttributeTypes()
   {
      // Returns the shared static array, so callers must not modify it; a change would affect
      // every instance.
      return nonInverseAttributes;
   }

   /**
    * Returns an array of the classes of all nonredefined inherited attributes.
    */
   Class[] getNonInverseAttributeClasses()
   {
      // The order must match nonInverseAttributes and the indices in initialize. SET and LIST
      // appear only as raw classes, so their element types are not carried here.
      return new Class [] { IfcGloballyUniqueId.class,
         IfcOwnerHistory.class,
         IfcLabel.class,
         IfcText.class,
         IfcIdentifier.class,
         com.welvorix.step.core.SET.class,
         com.welvorix.step.core.LIST.class,
         IfcLabel.class,
         IfcLabel.class,
         IfcFanTypeEnum.class };
   }

   /**
    * This method tells which derived attributes are redefined.
    */
   protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      // Always empty, so getStepLine never writes "*". A new set is built on every call, which
      // means ten times per getStepLine.
      java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
      return redefinedDerivedAttributes;
   }

   /**
    * Thsi method returns the STEP file line which holds this object.
    */
   public String getStepLine()
   {
      // With stepLineNumber 12 and every attribute null, the result is "#12=
      // IFCFANTYPE($,$,$,$,$,$,$,$,$,$);".
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCFANTYPE(");
      if (getRedefinedDerivedAttributeTypes().contains("GlobalId") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (GlobalId != null)
      {
         // The flag is whether the declared type is an interface. The value's getStepParameter
         // uses it to decide whether to wrap the value in its type name.
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (OwnerHistory != null)
      {
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("Name") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (Name != null)
      {
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("Description") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (Description != null)
      {
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (ApplicableOccurrence != null)
      {
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (HasPropertySets != null)
      {
         // For the set, the flag comes from the element type IfcPropertySetDefinition, not from
         // SET.
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (RepresentationMaps != null)
      {
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("Tag") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (Tag != null)
      {
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("ElementType") == true)
      {
         stepString = stepString.concat("*,");
      }
      else if (ElementType != null)
      {
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      // PredefinedType is the last attribute, so none of these branches adds a trailing comma.
      if (getRedefinedDerivedAttributeTypes().contains("PredefinedType") == true)
      {
         stepString = stepString.concat("*");
      }
      else if (PredefinedType != null)
      {
         // IfcFanTypeEnum is a class, so the flag is false and the text is bare, for example
         // ".TUBEAXIAL.".
         stepString = stepString.concat(((com.welvorix.step.core.RootInterface) PredefinedType).getStepParameter(IfcFanTypeEnum.class.isInterface()));
      }
      else
      {
         stepString = stepString.concat("$");
      }
      stepString = stepString.concat(");");
      return stepString;
   }

   /**
    * This method returns the value of this data type for a step file instance which is defined either as sampe data type or as select type.
    */
   public String getStepParameter(boolean isSelectType)
   {
      // Other entities refer to this one by its line number, for example "#12".
      return "#" + stepLineNumber;
   }

   /**
    * Returns the number of the STEP line from where this object has been created.
    */
   public int getStepLineNumber()
   {
      return stepLineNumber;
   }
   /**
    * Sets the number of the STEP line from where this object has been created.
    */
   void setStepLineNumber(int number)
   {
      stepLineNumber = number;
   }

   /**
    * Sets the value of the attribute PredefinedType.
    */
   public void setPredefinedType(IfcFanTypeEnum PredefinedType)
   {
      // Only the setter notifies listeners; the constructors, setParameters and initialize do not.
      this.PredefinedType = PredefinedType;
      fireChangeEvent();
   }

   /**
    * Get the value of the attribute PredefinedType.
    */
   public IfcFanTypeEnum getPredefinedType()
   {
      return PredefinedType;
   }

   /**
    * This emthod checks the demanded attributes for the entity.
    */
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();
      // Only GlobalId and PredefinedType are required; the other attributes may stay null.
      report.addDemandedAttribute("GlobalId", GlobalId != null);
      report.addDemandedAttribute("PredefinedType", PredefinedType != null);
      return report;
   }

   /**
    * This method can store the parametes list from the step file.
    */
   void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter)
   {
      // The list is stored as given, not copied.
      stepParameter = parameter;
   }

   /**
    * This method can send the stored step parameter list.
    */
   java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter()
   {
      return stepParameter;
   }

   // Methods needed to handle ObjectChangeEvents

   /**
    * Adds an ObjectChangeListener.
    */
   public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
   {
      if (listenerList == null ) {
         // The set is created only when the first listener arrives. It is sized for one listener
         // with load factor 1.0, so the common single-listener case uses little memory.
         listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0F);
      }
      listenerList.add(listener);
   }

   /**
    * Removes a registered ObjectChangeListener.
    */
   public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
      if (listenerList == null) {
         return;
      }
      listenerList.remove(listener);
      // An empty set is dropped, so fireChangeEvent returns at its null check and the memory is
      // freed.
      if (listenerList.size() == 0) {
         listenerList = null;
      }
   }

   /**
    * Removes all registered ObjectChangeListeners.
    */
   public void removeAllObjectChangeListeners() {
      listenerList = null;
   }

    /**
     * Notifies all listeners that an ObjectChangeEvent has occurred.
     */
   protected void fireChangeEvent() {
      if (listenerList == null) {
         return;
      }
      for (com.welvorix.step.core.ObjectChangeListener listener: new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
         listener.ifcModelObjectChange(this);
      }
   }

   /**
    * Clones this object.
    */
   public Object clone()
   {
      // Each non-null attribute is copied through its own clone(), and null attributes stay null.
      // The copy keeps stepLineNumber 0 and has no listeners.
      IfcFanType ifcFanType = new IfcFanType();
      if (GlobalId != null)
         ifcFanType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
      if (OwnerHistory != null)
         ifcFanType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
      if (Name != null)
         ifcFanType.setName((IfcLabel) Name.clone());
      if (Description != null)
         ifcFanType.setDescription((IfcText) Description.clone());
      if (ApplicableOccurrence != null)
         ifcFanType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
      if (HasPropertySets != null)
         ifcFanType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) HasPropertySets.clone());
      if (RepresentationMaps != null)
         ifcFanType.setRepresentationMaps((com.welvorix.step.core.LIST<IfcRepresentationMap>) RepresentationMaps.clone());
      if (Tag != null)
         ifcFanType.setTag((IfcLabel) Tag.clone());
      if (ElementType != null)
         ifcFanType.setElementType((IfcLabel) ElementType.clone());
      if (PredefinedType != null)
         ifcFanType.setPredefinedType((IfcFanTypeEnum) PredefinedType.clone());
      return ifcFanType;
   }

   /**
    * Creates a shallow copy of this object.
    */
   public Object shallowCopy()
   {
      // The copy shares the same attribute objects, so changing one of them through either object
      // is seen by both.
      IfcFanType ifcFanType = new IfcFanType();
      if (GlobalId != null)
         ifcFanType.setGlobalId(GlobalId);
      if (OwnerHistory != null)
         ifcFanType.setOwnerHistory(OwnerHistory);
      if (Name != null)
         ifcFanType.setName(Name);
      if (Description != null)
         ifcFanType.setDescription(Description);
      if (ApplicableOccurrence != null)
         ifcFanType.setApplicableOccurrence(ApplicableOccurrence);
      if (HasPropertySets != null)
         ifcFanType.setHasPropertySets(HasPropertySets);
      if (RepresentationMaps != null)
         ifcFanType.setRepresentationMaps(RepresentationMaps);
      if (Tag != null)
         ifcFanType.setTag(Tag);
      if (ElementType != null)
         ifcFanType.setElementType(ElementType);
      if (PredefinedType != null)
         ifcFanType.setPredefinedType(PredefinedType);
      return ifcFanType;
   }

   /**
    * Gives a human readable representation of this object.
    */
   public String toString()
   {
      // For example, "#12 IfcFanType". The number is 0 until setStepLineNumber is called.
      return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
   }

   /**
    * Returns the class NAME of this object. It is defined in the official IFC standard.
    */
   public String getClassName()
   {
      // This is a fixed string, not getClass(), so a subclass reports "IfcFanType" unless it
      // overrides this method.
      return "IfcFanType";
   }

   /**
    * Sets the values for inverse attributes; this entity has none of its own.
    */
   void setInverse(String attributeName, Object value)
   {
   }

   /**
    * Returns the value of an inverse attribute.
    */
   Object getInverse(String attributeName)
   {
      // This entity has no inverse attributes of its own.
      return null;
   }

   /**
    * Checks if an inverse attribute has been defined.
    */
   boolean hasInverse(String attributeName)
   {
      return false;
   }

}
