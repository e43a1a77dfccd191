/*
 * Models a door type entity from the IFC4x2 schema. It adds four door attributes to the eight
 * inherited type-product attributes and converts the full set to and from a STEP record.
 * Attributes arrive by position through initialize, the all-argument constructor or setParameters,
 * and each of these routes ends in resolveInverses, which registers this object in the
 * DefinesType_Inverse set of each attached property set definition. getStepLine writes the twelve
 * attributes in the same order as nonInverseAttributes and getNonInverseAttributeClasses, so the
 * three must stay aligned. The single-attribute setters notify listeners through fireChangeEvent,
 * and clone and shallowCopy build a fresh object through those setters.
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

public class IfcDoorStyle extends IfcTypeProduct implements ClassInterface
{
   /**
    * Temporary identifier of this IfcDoorStyle entity within the STEP data.
    */
   protected int stepLineNumber;

   /**
    * Describes how the door opens, or in case of a non-opening door, its intended use, such as, to provide service or security access.
    */
   protected IfcDoorStyleOperationEnum OperationType; 

   /**
    * Describes the standard construction material of which the door is made. Types: ALUMINIUM, HIGH_GRADE_STEEL, STEEL, WOOD, ALUMINIUM_WOOD, ALUMINIUM_PLASTIC, PLASTIC, USERDEFINED, NOTDEFINED.
    */
   protected IfcDoorStyleConstructionEnum ConstructionType; 

   /**
    * Signal to indicate that the parameters given by the configuration entity provide the master driver for the parameterization of the corresponding occurrence entities.
    */
   protected IfcBoolean ParameterTakesPrecedence; 

   /**
    * Signal to indicate whether instances of type style can be sized when they are created (Sizeable=TRUE), or whether instances using this type style have already given size parameters.
    */
   protected IfcBoolean Sizeable; 

   /**
    * Declared type names of the twelve explicit attributes in STEP order, with the eight inherited
    * attributes first and then the four door attributes. Index i here matches index i in
    * getNonInverseAttributeClasses and parameters.get(i) in initialize. IfcLabel and IfcBoolean
    * each appear twice because two attributes share each of those types.
    */
   private static final String[] nonInverseAttributes = 
   {
      "IfcGloballyUniqueId", 
      "IfcOwnerHistory", 
      "IfcLabel", 
      "IfcText", 
      "IfcIdentifier", 
      "SET<IfcPropertySetDefinition>", 
      "LIST<IfcRepresentationMap>", 
      "IfcLabel", 
      "IfcDoorStyleOperationEnum", 
      "IfcDoorStyleConstructionEnum", 
      "IfcBoolean", 
      "IfcBoolean", 
   };

   /**
    * Stored by setStepParameter and returned unchanged by getStepParameter(); nothing in this
    * class reads its contents.
    */
   private ArrayList<CloneableObject> stepParameter = null;

   /**
    * Created lazily by addObjectChangeListener and reset to null once it is empty, so null means
    * there are no listeners and fireChangeEvent can return at once.
    */
   private HashSet<ObjectChangeListener> listenerList = null;

   /**
    * Leaves every attribute null and the line number at 0, so checkDemandedAttributes reports all
    * five demanded attributes missing until they are set; clone and shallowCopy start from this
    * state.
    */
   public IfcDoorStyle()
   {
   }

   /**
    * Create an IfcDoorStyle instance with all attributes.
    */
   public IfcDoorStyle(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcDoorStyleOperationEnum OperationType, IfcDoorStyleConstructionEnum ConstructionType, IfcBoolean ParameterTakesPrecedence, IfcBoolean Sizeable)
   {
      this.GlobalId = GlobalId; 
      this.OwnerHistory = OwnerHistory; 
      this.Name = Name; 
      this.Description = Description; 
      this.ApplicableOccurrence = ApplicableOccurrence; 
      this.HasPropertySets = HasPropertySets; 
      this.RepresentationMaps = RepresentationMaps; 
      this.Tag = Tag; 
      this.OperationType = OperationType; 
      this.ConstructionType = ConstructionType; 
      this.ParameterTakesPrecedence = ParameterTakesPrecedence; 
      this.Sizeable = Sizeable; 
      // Runs last so that the property sets passed in are already stored in HasPropertySets when
      // they are linked back to this object.
      resolveInverses();
   }

   /**
    * Replaces all twelve attributes at once and fires no change event. Unlike the constructor, it
    * first passes the previous HasPropertySets to synchronizeInversesRemoveHasPropertySets.
    */
   public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcDoorStyleOperationEnum OperationType, IfcDoorStyleConstructionEnum ConstructionType, IfcBoolean ParameterTakesPrecedence, IfcBoolean Sizeable)
   {
      this.GlobalId = GlobalId; 
      this.OwnerHistory = OwnerHistory; 
      this.Name = Name; 
      this.Description = Description; 
      this.ApplicableOccurrence = ApplicableOccurrence; 
      // Must run before the assignment below, because after that assignment this object no longer
      // holds the old set.
      synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
      this.HasPropertySets = HasPropertySets; 
      this.RepresentationMaps = RepresentationMaps; 
      this.Tag = Tag; 
      this.OperationType = OperationType; 
      this.ConstructionType = ConstructionType; 
      this.ParameterTakesPrecedence = ParameterTakesPrecedence; 
      this.Sizeable = Sizeable; 
      // Registers this object with each property set in the new HasPropertySets.
      resolveInverses();
   }

   /**
    * Fills the attributes from a positional list in the order of nonInverseAttributes, where index
    * 0 is GlobalId and index 11 is Sizeable. A list shorter than twelve throws
    * IndexOutOfBoundsException, an element of the wrong type throws ClassCastException, and a null
    * element leaves that attribute null.
    */
   @Override
   void initialize(ArrayList<CloneableObject> parameters)
   {
      this.GlobalId = (IfcGloballyUniqueId) parameters.get(0); 
      this.OwnerHistory = (IfcOwnerHistory) parameters.get(1); 
      this.Name = (IfcLabel) parameters.get(2); 
      this.Description = (IfcText) parameters.get(3); 
      this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4); 
      // The raw SET and LIST casts are unchecked, so the element types inside the collections are
      // not verified here; a wrong element type only shows up later, for example as a
      // ClassCastException in the loop in resolveInverses.
      this.HasPropertySets = (SET) parameters.get(5); 
      this.RepresentationMaps = (LIST) parameters.get(6); 
      this.Tag = (IfcLabel) parameters.get(7); 
      this.OperationType = (IfcDoorStyleOperationEnum) parameters.get(8); 
      this.ConstructionType = (IfcDoorStyleConstructionEnum) parameters.get(9); 
      this.ParameterTakesPrecedence = (IfcBoolean) parameters.get(10); 
      this.Sizeable = (IfcBoolean) parameters.get(11); 
      resolveInverses();
   }

   /**
    * Runs the supertype teardown first, then drops all listeners so that this object delivers no
    * further change events.
    */
   @Override
   void destruct()
   {
      super.destruct();
      this.listenerList = null; 
   }

   /**
    * Adds this object to the DefinesType_Inverse set of each property set in HasPropertySets,
    * creating that set on first use; when HasPropertySets is null nothing happens. For example,
    * two property sets that had no inverse set yet each end up with a new SET that holds this door
    * style.
    */
   private void resolveInverses() 
   {
      if (HasPropertySets != null )
      {
         for ( IfcPropertySetDefinition propertySet : HasPropertySets )
         {
            if ( propertySet.DefinesType_Inverse == null )
            {
               propertySet.DefinesType_Inverse = new SET();
            }
            propertySet.DefinesType_Inverse.add(this);
         }
      }
   }

   @Override
   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }   

   /**
    * Returns a new array on each call, holding the runtime classes of the twelve attributes in the
    * order of nonInverseAttributes; the collection attributes are given only as SET and LIST,
    * without their element types.
    */
   @Override
   Class<?>[] getNonInverseAttributeClasses()
   {
      return new Class[]
      {
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, 
         SET.class, 
         LIST.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcDoorStyleOperationEnum.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcDoorStyleConstructionEnum.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class, 
         com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class, 
      };
   }

   /**
    * Returns a new, empty set on each call, so with this class's version getStepLine never writes
    * the derived marker "*" for any attribute.
    */
   @Override
   protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
   }

   /**
    * Builds one STEP record by appending each attribute in declaration order, each followed by a
    * comma except the last. Each attribute becomes "*" if it is named in
    * getRedefinedDerivedAttributeTypes, "$" if it is null, and otherwise its own getStepParameter
    * text. With line number 12 and only ConstructionType set to WOOD, the result is "#12=
    * IFCDOORSTYLE($,$,$,$,$,$,$,$,$,.WOOD.,$,$);".
    */
   @Override
   public String getStepLine()
   {
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCDOORSTYLE(");
      // getRedefinedDerivedAttributeTypes is called afresh for each attribute, so a subclass that
      // overrides it can turn any position into "*".
      if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (GlobalId != null)
      {
         // The flag passed on is whether the declared attribute type is an interface, and
         // getStepParameter implementations treat it as the select-type flag.
         stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (OwnerHistory != null)
      {
         stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("Name"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (Name != null)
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
      else
      if (Description != null)
      {
         stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (ApplicableOccurrence != null)
      {
         stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (HasPropertySets != null)
      {
         // Hands the whole collection to the SET's own getStepParameter, passing whether the
         // element type, not SET itself, is an interface.
         stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (RepresentationMaps != null)
      {
         stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("Tag"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (Tag != null)
      {
         stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("OperationType"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (OperationType != null)
      {
         stepString = stepString.concat(((RootInterface) OperationType).getStepParameter(IfcDoorStyleOperationEnum.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("ConstructionType"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (ConstructionType != null)
      {
         // IfcDoorStyleConstructionEnum is a class, so the flag is false and the bare form such as
         // .WOOD. is written.
         stepString = stepString.concat(((RootInterface) ConstructionType).getStepParameter(IfcDoorStyleConstructionEnum.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("ParameterTakesPrecedence"))
      {
         stepString = stepString.concat("*,");
      }
      else
      if (ParameterTakesPrecedence != null)
      {
         stepString = stepString.concat(((RootInterface) ParameterTakesPrecedence).getStepParameter(IfcBoolean.class.isInterface()) + ",");
      }
      else
      {
         stepString = stepString.concat("$,");
      }
      if (getRedefinedDerivedAttributeTypes().contains("Sizeable"))
      {
         // The last attribute closes the record with ");" instead of a trailing comma, and it does
         // so in all three branches.
         stepString = stepString.concat("*);");
      }
      else
      if (Sizeable != null)
      {
         stepString = stepString.concat(((RootInterface) Sizeable).getStepParameter(IfcBoolean.class.isInterface()) + ");");
      }
      else
      {
         stepString = stepString.concat("$);");
      }
      return stepString;
   }

   /**
    * When another record refers to this entity, only its reference is written, whatever
    * isSelectType says: line number 12 gives "#12", and an unnumbered object gives "#0".
    */
   @Override
   public String getStepParameter(boolean isSelectType)
   {
      return ( "#" + stepLineNumber ); 
   }

   /**
    * Returns the step line number of the object's underlying instance or <code>0</code> if no underlying instance exists yet.
    * @return The step line number of the object's underlying instance or <code>0</code> if no underlying instance exists yet.
    */
   @Override
   public int getStepLineNumber()
   {
      return stepLineNumber;
   }

   /**
    * Sets the number used by getStepLine and getStepParameter; it fires no change event.
    */
   @Override
   void setStepLineNumber(int number)
   {
      this.stepLineNumber = number;
   }

   /**
    * Each of the four door-attribute setters stores the value, null included, and then notifies
    * listeners; unlike setParameters, they never touch inverse links.
    */
   public void setOperationType(IfcDoorStyleOperationEnum OperationType)
   {
      this.OperationType = OperationType; 
      fireChangeEvent(); 
   }

   /**
    * Describes how the door opens, or in case of a non-opening door, its intended use, such as, to provide service or security access.
    * @return Describes how the door opens, or in case of a non-opening door, its intended use, such as, to provide service or security access.
    */
   public IfcDoorStyleOperationEnum getOperationType()
   {
      return OperationType; 
   }

   public void setConstructionType(IfcDoorStyleConstructionEnum ConstructionType)
   {
      this.ConstructionType = ConstructionType; 
      fireChangeEvent(); 
   }

   /**
    * Describes the standard construction material of which the door is made. Types: ALUMINIUM, HIGH_GRADE_STEEL, STEEL, WOOD, ALUMINIUM_WOOD, ALUMINIUM_PLASTIC, PLASTIC, USERDEFINED, NOTDEFINED.
    * @return Describes the standard construction material of which the door is made. Types: ALUMINIUM, HIGH_GRADE_STEEL, STEEL, WOOD, ALUMINIUM_WOOD, ALUMINIUM_PLASTIC, PLASTIC, USERDEFINED, NOTDEFINED.
    */
   public IfcDoorStyleConstructionEnum getConstructionType()
   {
      return ConstructionType; 
   }

   public void setParameterTakesPrecedence(IfcBoolean ParameterTakesPrecedence)
   {
      this.ParameterTakesPrecedence = ParameterTakesPrecedence; 
      fireChangeEvent(); 
   }

   /**
    * Signal to indicate that the parameters given by the configuration entity provide the master driver for the parameterization of the corresponding occurrence entities.
    * @return Signal to indicate that the parameters given by the configuration entity provide the master driver for the parameterization of the corresponding occurrence entities.
    */
   public IfcBoolean getParameterTakesPrecedence()
   {
      return ParameterTakesPrecedence; 
   }

   public void setSizeable(IfcBoolean Sizeable)
   {
      this.Sizeable = Sizeable; 
      fireChangeEvent(); 
   }

   /**
    * Signal to indicate whether instances of type style can be sized when they are created (Sizeable=TRUE), or whether instances using this type style have already given size parameters.
    * @return Signal to indicate whether instances of type style can be sized when they are created (Sizeable=TRUE), or whether instances using this type style have already given size parameters.
    */
   public IfcBoolean getSizeable()
   {
      return Sizeable; 
   }

   /**
    * Checks only five attributes, the inherited GlobalId and all four door attributes, which must
    * be non-null; the other inherited attributes are not listed here. For example, a style with
    * only GlobalId set is reported as missing four of the five.
    */
   @Override
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();
      report.addDemandedAttribute("GlobalId", GlobalId != null);
      report.addDemandedAttribute("OperationType", OperationType != null);
      report.addDemandedAttribute("ConstructionType", ConstructionType != null);
      report.addDemandedAttribute("ParameterTakesPrecedence", ParameterTakesPrecedence != null);
      report.addDemandedAttribute("Sizeable", Sizeable != null);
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

   /**
    * Creates the listener set on first use with capacity 1 and load factor 1.0, sized for a single
    * listener; adding the same listener twice keeps only one entry.
    */
   @Override
   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      if (this.listenerList == null) this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
      this.listenerList.add(listener);
   }

   /**
    * Removing a listener when no set exists does nothing; when the last listener is removed, the
    * set goes back to null, which is the state fireChangeEvent checks first.
    */
   @Override
   public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (this.listenerList == null) return;
      this.listenerList.remove(listener);
      if (this.listenerList.size() == 0) this.listenerList = null;
   }

   @Override
   public void removeAllObjectChangeListeners()
   {
      this.listenerList = null; 
   }

   /**
    * Loops over a copy of the listener set, so a listener can add or remove listeners inside
    * ifcModelObjectChange without a ConcurrentModificationException; each listener receives this
    * object.
    */
   @Override
   protected void fireChangeEvent()
   {
      if (this.listenerList == null) return;
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) listener.ifcModelObjectChange(this);
   }

   /**
    * Sets a clone of each non-null attribute on the new instance through its setter, so nulls stay
    * null and the line number starts at 0; listeners and the stored step parameter list are not
    * copied. The four door setters fire change events on the new object, but it has no listeners
    * yet, so nothing is delivered.
    */
   @Override
   public Object clone()
   {
      IfcDoorStyle ifcDoorStyle = new IfcDoorStyle(); 
      if (GlobalId != null) ifcDoorStyle.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
      if (OwnerHistory != null) ifcDoorStyle.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
      if (Name != null) ifcDoorStyle.setName((IfcLabel) Name.clone());
      if (Description != null) ifcDoorStyle.setDescription((IfcText) Description.clone());
      if (ApplicableOccurrence != null) ifcDoorStyle.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
      if (HasPropertySets != null) ifcDoorStyle.setHasPropertySets((SET) HasPropertySets.clone());
      if (RepresentationMaps != null) ifcDoorStyle.setRepresentationMaps((LIST) RepresentationMaps.clone());
      if (Tag != null) ifcDoorStyle.setTag((IfcLabel) Tag.clone());
      if (OperationType != null) ifcDoorStyle.setOperationType((IfcDoorStyleOperationEnum) OperationType.clone());
      if (ConstructionType != null) ifcDoorStyle.setConstructionType((IfcDoorStyleConstructionEnum) ConstructionType.clone());
      if (ParameterTakesPrecedence != null) ifcDoorStyle.setParameterTakesPrecedence((IfcBoolean) ParameterTakesPrecedence.clone());
      if (Sizeable != null) ifcDoorStyle.setSizeable((IfcBoolean) Sizeable.clone());
      return ifcDoorStyle; 
   }

   /**
    * Follows the same steps as clone, but the new object shares each attribute object, so a later
    * change inside a shared value, such as adding to HasPropertySets, shows in both objects.
    */
   @Override
   public Object shallowCopy()
   {
      IfcDoorStyle ifcDoorStyle = new IfcDoorStyle(); 
      if (GlobalId != null) ifcDoorStyle.setGlobalId(GlobalId);
      if (OwnerHistory != null) ifcDoorStyle.setOwnerHistory(OwnerHistory);
      if (Name != null) ifcDoorStyle.setName(Name);
      if (Description != null) ifcDoorStyle.setDescription(Description);
      if (ApplicableOccurrence != null) ifcDoorStyle.setApplicableOccurrence(ApplicableOccurrence);
      if (HasPropertySets != null) ifcDoorStyle.setHasPropertySets(HasPropertySets);
      if (RepresentationMaps != null) ifcDoorStyle.setRepresentationMaps(RepresentationMaps);
      if (Tag != null) ifcDoorStyle.setTag(Tag);
      if (OperationType != null) ifcDoorStyle.setOperationType(OperationType);
      if (ConstructionType != null) ifcDoorStyle.setConstructionType(ConstructionType);
      if (ParameterTakesPrecedence != null) ifcDoorStyle.setParameterTakesPrecedence(ParameterTakesPrecedence);
      if (Sizeable != null) ifcDoorStyle.setSizeable(Sizeable);
      return ifcDoorStyle; 
   }

   /**
    * Gives the reference and the runtime class name, for example "#12 IfcDoorStyle"; because it
    * uses getSimpleName, a subclass prints its own name, unlike the fixed string from
    * getClassName.
    */
   @Override
   public String toString()
   {
      return "#" +  this.getStepLineNumber() + " " + this.getClass().getSimpleName(); 
   }

   @Override
   public String getClassName()
   {
      return "IfcDoorStyle"; 
   }

   /**
    * Holds no inverse attributes of its own: setInverse ignores every name, getInverse returns
    * null and hasInverse returns false for any name.
    */
   @Override
   void setInverse(String attributeName, Object value)
   {
   }

   @Override
   Object getInverse(String attributeName)
   {
      return (null);
   }

   @Override
   boolean hasInverse(String attributeName)
   {
      return (false);
   }
}
