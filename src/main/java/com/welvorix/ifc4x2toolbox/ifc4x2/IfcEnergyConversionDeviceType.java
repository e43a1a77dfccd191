/*
 * Declares the abstract base for energy conversion device types in the IFC4x2 model, holding nine
 * attributes and writing them as one STEP entity line. Attributes arrive either through the full
 * constructor or through initialize with a positional parameter list. Both paths end in
 * resolveInverses, which back-links this type into each assigned property set. getStepLine emits
 * the attributes in the order given by nonInverseAttributes and getNonInverseAttributeClasses.
 * Change listeners are kept in a lazily created set that is released once it empties.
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

public abstract class IfcEnergyConversionDeviceType extends IfcDistributionFlowElementType implements ClassInterface
{
/******************************************************************************/
/*  start of block for handling attributes                                    */
/******************************************************************************/  

   private final static String[] nonInverseAttributes= {"IfcGloballyUniqueId",
                                                        "IfcOwnerHistory",
                                                        "IfcLabel",
                                                        "IfcText",
                                                        "IfcIdentifier",
                                                        "SET<IfcPropertySetDefinition>",
                                                        "LIST<IfcRepresentationMap>",
                                                        "IfcLabel",
                                                        "IfcLabel"};

   /**
    * Raw parameter list as stored by setStepParameter; within this class only getStepParameter()
    * reads it back.
    */
   private ArrayList<CloneableObject> stepParameter=null;

   /**
    * Stays null while no listener is registered, so an object without listeners carries no set;
    * every listener method checks for null first.
    */
   private HashSet<ObjectChangeListener> listenerList=null;
   
   /**
    * Number written as #n by getStepLine, getStepParameter and toString; it stays 0 until
    * setStepLineNumber is called.
    */
   protected int stepLineNumber;

     
   /**
    * Leaves every attribute null and registers no inverse links, for objects whose attributes are
    * supplied later, e.g. through initialize.
    */
   public IfcEnergyConversionDeviceType() {}
   
   /**
    * Assigns the inherited fields directly rather than through setters, so no change event fires
    * during construction.
    */
   public IfcEnergyConversionDeviceType(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcIdentifier ApplicableOccurrence,
            SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps,
            IfcLabel Tag,
            IfcLabel ElementType)
   {
      this.GlobalId=GlobalId;
      
      this.OwnerHistory=OwnerHistory;
      
      this.Name=Name;
      
      this.Description=Description;
      
      this.ApplicableOccurrence=ApplicableOccurrence;
      
      this.HasPropertySets=HasPropertySets;
      
      this.RepresentationMaps=RepresentationMaps;
      
      this.Tag=Tag;
      
      this.ElementType=ElementType;
      
      
      // Must run after HasPropertySets is assigned, since it walks that set to add this type to
      // each property set's back-reference.
      resolveInverses();
   }


   
   /**
    * Reads a positional list in STEP order, index 0 being GlobalId and index 8 ElementType. The
    * list needs at least nine entries and each entry must match its cast, otherwise an
    * IndexOutOfBoundsException or ClassCastException ends the call with the earlier fields already
    * set. A null entry leaves that attribute null.
    */
   @SuppressWarnings("unchecked")
   void initialize(ArrayList<CloneableObject> parameters)
   {
      GlobalId = (IfcGloballyUniqueId) parameters.get(0);
   
      OwnerHistory = (IfcOwnerHistory) parameters.get(1);
   
      Name = (IfcLabel) parameters.get(2);
   
      Description = (IfcText) parameters.get(3);
   
      ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
   
      HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
   
      RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
   
      Tag = (IfcLabel) parameters.get(7);
   
      ElementType = (IfcLabel) parameters.get(8);
   
      
      // Back-links are built only after the whole list has been read, so a failed cast above
      // leaves them untouched.
      resolveInverses();
   }
   
   @Override
   void destruct()
   {
      // Lets the supertype tear down its own state before the listener set here is dropped.
      super.destruct();
      
      listenerList=null;
   }

   
   /**
    * Maintains the inverse side of HasPropertySets: for each property set it creates
    * DefinesType_Inverse on first use and adds this type to it. Nothing happens when
    * HasPropertySets is null.
    */
   private void resolveInverses()
   {
      
      
      if (HasPropertySets != null) {
         for (IfcPropertySetDefinition propertySet: HasPropertySets) {
            if (propertySet.DefinesType_Inverse == null) {
               propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
         }              
         propertySet.DefinesType_Inverse.add(this);
         }
      }
      
      
   }
   
   
   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }
   
   /**
    * Runtime classes matching nonInverseAttributes position by position; generic SET and LIST
    * collapse to their raw classes, so element types are known only from the name array.
    */
   Class<?>[] getNonInverseAttributeClasses()
   {
      return new Class<?>[]{IfcGloballyUniqueId.class,
                            IfcOwnerHistory.class,
                            IfcLabel.class,
                            IfcText.class,
                            IfcIdentifier.class,
                            SET.class,
                            LIST.class,
                            IfcLabel.class,
                            IfcLabel.class};
   }

   /**
    * Starts empty on each call, so in this class no attribute is written as *; a subclass override
    * that returns an attribute name turns that slot into * in getStepLine.
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      HashSet<String> redefinedDerivedAttributes=new HashSet<String>();

      return redefinedDerivedAttributes;
   }
   
   public String getStepLine()
   {
      String stepString=new String("#"+stepLineNumber+"= ");
      
      stepString=stepString.concat("IFCENERGYCONVERSIONDEVICETYPE(");
      
      if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
         stepString=stepString.concat("*,");
      } else {
         if (GlobalId != null) {
            
            // The flag passed is whether the declared attribute class is an interface; as
            // IfcEnergyMeasure.getStepParameter shows, a true flag makes a value write itself
            // wrapped in its type name.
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
      if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
         stepString=stepString.concat("*,");
      } else {
         if (ApplicableOccurrence != null) {
            
            stepString=stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
         stepString=stepString.concat("*,");
      } else {
         if (HasPropertySets != null) {
            
            // For the set, the flag comes from the element class IfcPropertySetDefinition rather
            // than from SET itself.
            stepString=stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
         stepString=stepString.concat("*,");
      } else {
         if (RepresentationMaps != null) {
            
            stepString=stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
         stepString=stepString.concat("*,");
      } else {
         if (Tag != null) {
            
            stepString=stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface())+",");
         } else {
            stepString=stepString.concat("$,");
         }
      }
      if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
         stepString=stepString.concat("*);");
      } else {
         if (ElementType != null) {
            
            stepString=stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface())+");");
         } else {
            stepString=stepString.concat("$);");
         }
      }
      
      return stepString;
   }
   
   /**
    * Other entities refer to this one only by its line reference, so the select flag is ignored
    * and the result is just '#n'.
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
    * Only GlobalId is reported as demanded; the other eight attributes may be null without being
    * flagged.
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
    * The set starts with capacity 1 and load factor 1, which keeps it small for a single listener;
    * adding the same listener twice keeps one entry.
    */
   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList==null) listenerList = new HashSet<ObjectChangeListener>(1,1f);
      listenerList.add(listener);
   }

   /**
    * Drops the set back to null once the last listener is removed, restoring the no-listener state
    * that the other methods test for.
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
    * Iterates over a copy so a listener may add or remove listeners, itself included, from inside
    * ifcModelObjectChange without a ConcurrentModificationException.
    */
   protected void fireChangeEvent()
   {
      if (listenerList==null) return;
      
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
      {
         listener.ifcModelObjectChange(this);
      }
   }

   /**
    * Deep and shallow copying are left to each concrete subtype, which knows its full attribute
    * list.
    */
   public abstract Object clone();
   
   public abstract Object shallowCopy();

   
   
   /**
    * Uses the runtime class, so a concrete subtype shows its own simple name after '#n '.
    */
   public String toString()
   {
      return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
   }
   

   
   /**
    * Returns this abstract type's name whichever concrete subtype the object is, unlike toString.
    */
   public String getClassName()
   {
      return "IfcEnergyConversionDeviceType";
   }
   
   /**
    * No inverse attributes are handled at this level: setting one is ignored, reading one gives
    * null and hasInverse reports false.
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
