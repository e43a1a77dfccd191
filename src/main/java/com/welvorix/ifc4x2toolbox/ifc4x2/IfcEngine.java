/*
 * Models an engine occurrence in the IFC4x2 model with nine attributes, assigned through the
 * constructor, setParameters or the positional initialize. Each of these paths finishes in
 * resolveInverses, which adds this engine to the back-reference sets of its placement and, for a
 * product definition shape, of its representation. getStepLine serialises the attributes in the
 * order given by nonInverseAttributes and getNonInverseAttributeClasses, and other lines reference
 * the engine as '#n'. clone and shallowCopy build a new engine through setters, copying or sharing
 * the attribute values.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcEngine extends IfcEnergyConversionDevice implements ClassInterface
{
/******************************************************************************/
/*  start of block for handling attributes                                    */
/******************************************************************************/  

   private final static String[] nonInverseAttributes= {"IfcGloballyUniqueId",
                                                        "IfcOwnerHistory",
                                                        "IfcLabel",
                                                        "IfcText",
                                                        "IfcLabel",
                                                        "IfcObjectPlacement",
                                                        "IfcProductRepresentation",
                                                        "IfcIdentifier",
                                                        "IfcEngineTypeEnum"};

   /**
    * Raw parameter list held for setStepParameter and getStepParameter(); nothing else here reads
    * it.
    */
   private ArrayList<CloneableObject> stepParameter=null;

   /**
    * Null until the first listener is added, and reset to null when the last one is removed.
    */
   private HashSet<ObjectChangeListener> listenerList=null;
   
   /**
    * Line number used in '#n' output; it stays 0 until setStepLineNumber runs.
    */
   protected int stepLineNumber;

   /**
    * The one attribute declared here; the other eight are assigned to inherited fields.
    */
   protected IfcEngineTypeEnum PredefinedType;
   
   /**
    * Leaves all attributes null and creates no back-references; clone and shallowCopy start from
    * this.
    */
   public IfcEngine() {}
   
   /**
    * Writes fields directly, so no change event fires; the inverse links are built only after
    * every field is set.
    */
   public IfcEngine(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcLabel ObjectType,
            IfcObjectPlacement ObjectPlacement,
            IfcProductRepresentation Representation,
            IfcIdentifier Tag,
            IfcEngineTypeEnum PredefinedType)
   {
      this.GlobalId=GlobalId;
      
      this.OwnerHistory=OwnerHistory;
      
      this.Name=Name;
      
      this.Description=Description;
      
      this.ObjectType=ObjectType;
      
      this.ObjectPlacement=ObjectPlacement;
      
      this.Representation=Representation;
      
      this.Tag=Tag;
      
      this.PredefinedType=PredefinedType;
      
      
      resolveInverses();
   }
   
   /**
    * Replaces all nine attributes at once, nulls included, and then adds inverse links for the new
    * placement and representation. Unlike setPredefinedType, it fires no change event.
    */
   public void setParameters(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcLabel ObjectType,
            IfcObjectPlacement ObjectPlacement,
            IfcProductRepresentation Representation,
            IfcIdentifier Tag,
            IfcEngineTypeEnum PredefinedType)
   {
      this.GlobalId=GlobalId;
      
      this.OwnerHistory=OwnerHistory;
      
      this.Name=Name;
      
      this.Description=Description;
      
      this.ObjectType=ObjectType;
      
      this.ObjectPlacement=ObjectPlacement;
      
      this.Representation=Representation;
      
      this.Tag=Tag;
      
      this.PredefinedType=PredefinedType;
      
      
      resolveInverses();
   }

   
   /**
    * Indexes 0 to 8 follow STEP order, GlobalId first and PredefinedType last. A list that is too
    * short or holds a mismatched entry throws before resolveInverses runs, leaving earlier fields
    * set and no back-links added.
    */
   @SuppressWarnings("unchecked")
   void initialize(ArrayList<CloneableObject> parameters)
   {
      GlobalId = (IfcGloballyUniqueId) parameters.get(0);
   
      OwnerHistory = (IfcOwnerHistory) parameters.get(1);
   
      Name = (IfcLabel) parameters.get(2);
   
      Description = (IfcText) parameters.get(3);
   
      ObjectType = (IfcLabel) parameters.get(4);
   
      ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
   
      Representation = (IfcProductRepresentation) parameters.get(6);
   
      Tag = (IfcIdentifier) parameters.get(7);
   
      PredefinedType = (IfcEngineTypeEnum) parameters.get(8);
   
      
      resolveInverses();
   }
   
   @Override
   void destruct()
   {
      // Supertype cleanup runs first, then the listener set is dropped.
      super.destruct();
      
      listenerList=null;
   }

   
   /**
    * Keeps the inverse side of two references. The placement's PlacesObject_Inverse gains this
    * engine whenever a placement is set, while the representation is linked only when it is an
    * IfcProductDefinitionShape; any other representation subtype gets no back-reference. Each
    * inverse set is created on first use.
    */
   private void resolveInverses()
   {
      if (ObjectPlacement != null) {
         if (ObjectPlacement.PlacesObject_Inverse == null) {
            ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
         }
         ObjectPlacement.PlacesObject_Inverse.add(this);
      }
      
      
      if (Representation != null) {
         if (Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
               ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            }
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
         }
      }
   }
   
   
   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }
   
   /**
    * Runtime classes paired position by position with nonInverseAttributes.
    */
   Class<?>[] getNonInverseAttributeClasses()
   {
      return new Class<?>[]{IfcGloballyUniqueId.class,
                            IfcOwnerHistory.class,
                            IfcLabel.class,
                            IfcText.class,
                            IfcLabel.class,
                            IfcObjectPlacement.class,
                            IfcProductRepresentation.class,
                            IfcIdentifier.class,
                            IfcEngineTypeEnum.class};
   }

   /**
    * A fresh empty set on each call, so getStepLine here writes * for no attribute; a subclass
    * override can mark slots as redefined derived.
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      HashSet<String> redefinedDerivedAttributes=new HashSet<String>();

      return redefinedDerivedAttributes;
   }
   
   public String getStepLine()
   {
      String stepString=new String("#"+stepLineNumber+"= ");
      
      stepString=stepString.concat("IFCENGINE(");
      
      if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
         stepString=stepString.concat("*,");
      } else {
         if (GlobalId != null) {
            
            // The boolean tells the value whether its declared class is an interface, which
            // decides whether it writes itself wrapped in its type name.
            stepString=stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
         stepString=stepString.concat("*,");
      } else {
         if (OwnerHistory != null) {
            
            stepString=stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("Name")) {
         stepString=stepString.concat("*,");
      } else {
         if (Name != null) {
            
            stepString=stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("Description")) {
         stepString=stepString.concat("*,");
      } else {
         if (Description != null) {
            
            stepString=stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
         stepString=stepString.concat("*,");
      } else {
         if (ObjectType != null) {
            
            stepString=stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
         stepString=stepString.concat("*,");
      } else {
         if (ObjectPlacement != null) {
            
            stepString=stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
         stepString=stepString.concat("*,");
      } else {
         if (Representation != null) {
            
            stepString=stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
         stepString=stepString.concat("*,");
      } else {
         if (Tag != null) {
            
            stepString=stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
         stepString=stepString.concat("*);");
      } else {
         if (PredefinedType != null) {
            
            stepString=stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcEngineTypeEnum.class.isInterface())+");");
         } else {
            stepString=stepString.concat("$);");
         }
      }
      
      return stepString;
   }
   
   /**
    * Ignores the select flag: a reference to this entity is always the bare '#n'.
    */
   public String getStepParameter(boolean isSelectType)
   {
      return "#"+stepLineNumber;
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
    * Unlike the direct assignment in the constructor, setParameters or initialize, this setter
    * notifies listeners after the change; it does not touch inverse links.
    */
   public void setPredefinedType(IfcEngineTypeEnum PredefinedType)
   {
      this.PredefinedType=PredefinedType;
      
      fireChangeEvent();
   }
   
   public IfcEngineTypeEnum getPredefinedType()
   {
      return PredefinedType;
   }
   
   /**
    * Only GlobalId is checked as required; a null PredefinedType passes.
    */
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();
      
      report.addDemandedAttribute("GlobalId",GlobalId!=null); 
      
      return report;
   }

   
/******************************************************************************/
/*  end of block for handling attributes                                      */
/******************************************************************************/  






   @SuppressWarnings("unused")
   void setStepParameter(ArrayList<CloneableObject> parameter)
   {
      stepParameter = parameter;
   }
      
   @SuppressWarnings("unused")
   ArrayList<CloneableObject> getStepParameter()
   {
      return stepParameter;
   }

   /**
    * Adding an already registered listener leaves one entry; capacity 1 with load factor 1 keeps a
    * single-listener set minimal.
    */
   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList==null) listenerList = new HashSet<ObjectChangeListener>(1,1f);
      listenerList.add(listener);
   }

   /**
    * Returning the set to null when it empties keeps the null test in fireChangeEvent as the
    * no-listener check.
    */
   public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList==null) return;
      
      listenerList.remove(listener);
      
      if (listenerList.size()==0) listenerList=null;
   }

   public void removeAllObjectChangeListeners()
   {
      listenerList = null;
   }

   /**
    * Notifies from a snapshot so callbacks can change the listener set during iteration without a
    * ConcurrentModificationException.
    */
   protected void fireChangeEvent()
   {
      if (listenerList==null) return;
      
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
      {
         listener.ifcModelObjectChange(this);
      }
   }

   public Object clone()
   {
      IfcEngine ifcEngine=new IfcEngine();
      if (GlobalId != null) ifcEngine.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
      if (OwnerHistory != null) ifcEngine.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
      if (Name != null) ifcEngine.setName((IfcLabel) Name.clone());
      if (Description != null) ifcEngine.setDescription((IfcText) Description.clone());
      if (ObjectType != null) ifcEngine.setObjectType((IfcLabel) ObjectType.clone());
      if (ObjectPlacement != null) ifcEngine.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
      if (Representation != null) ifcEngine.setRepresentation((IfcProductRepresentation) Representation.clone());
      if (Tag != null) ifcEngine.setTag((IfcIdentifier) Tag.clone());
      // setPredefinedType fires a change event here, but the fresh copy has no listeners yet, so
      // nothing is notified.
      if (PredefinedType != null) ifcEngine.setPredefinedType((IfcEngineTypeEnum) PredefinedType.clone());
      
      return ifcEngine;
   }
   
   /**
    * Like clone but passes the very same attribute objects, so both engines refer to one
    * placement, representation and so on; the line number and listeners again stay unset.
    */
   public Object shallowCopy()
   {
      IfcEngine ifcEngine=new IfcEngine();
      if (GlobalId != null) ifcEngine.setGlobalId(GlobalId);
      if (OwnerHistory != null) ifcEngine.setOwnerHistory(OwnerHistory);
      if (Name != null) ifcEngine.setName(Name);
      if (Description != null) ifcEngine.setDescription(Description);
      if (ObjectType != null) ifcEngine.setObjectType(ObjectType);
      if (ObjectPlacement != null) ifcEngine.setObjectPlacement(ObjectPlacement);
      if (Representation != null) ifcEngine.setRepresentation(Representation);
      if (Tag != null) ifcEngine.setTag(Tag);
      if (PredefinedType != null) ifcEngine.setPredefinedType(PredefinedType);
      
      return ifcEngine;
   }
   
   
   /**
    * Combines the line number with the runtime class name, e.g. '#7 IfcEngine'.
    */
   public String toString()
   {
      return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
   }
   

   
   /**
    * Returns the fixed entity name even for a subclass, unlike toString, which uses the runtime
    * class.
    */
   public String getClassName()
   {
      return "IfcEngine";
   }
   
   /**
    * No inverse attributes are handled at this level: setInverse ignores its input, getInverse
    * gives null and hasInverse gives false.
    */
   void setInverse(String attributeName, Object value)
   {
      return;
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
