package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Construction resource type used to identify resources to be subcontracted, e.g. within cost scheduling or project costing.
 * Individual resources of this type are declared by IfcSubContractResource.
 */
public class IfcSubContractResourceType extends IfcConstructionResourceType implements ClassInterface {

   /**
    * readonly, static class-variable having the data-types of all non-inverse attributes of this entity.
    */
   private static final String[] nonInverseAttributes = new String[] {
      "IfcGloballyUniqueId",
      "IfcOwnerHistory",
      "IfcLabel",
      "IfcText",
      "IfcIdentifier",
      "SET<IfcPropertySetDefinition>",
      "IfcIdentifier",
      "IfcText",
      "IfcLabel",
      "LIST<IfcAppliedValue>",
      "IfcPhysicalQuantity",
      "IfcSubContractResourceTypeEnum"
   };

   /**
    * environment for STEP parameters, lifecycle is - read from file to load scene time - create time of the model - write time to file
    */
   private  ArrayList<CloneableObject> stepParameter=null;
   /**
    * optional use, list of objects which "listen" to changes to this object
    */
   private HashSet<ObjectChangeListener> listenerList=null;
   /**
    * line number of this object in the STEP file
    */
   protected int stepLineNumber;
   /**
    * Representation of the single attribute [PredefinedType] of this object in STEP.
    */
   protected IfcSubContractResourceTypeEnum PredefinedType;

   /**
    * create empty object
    */
   public IfcSubContractResourceType(){
   }

    /**
    * Create an object with all attribute values assigned.
    *
    * @param GlobalId // IfcGloballyUniqueId
    * @param OwnerHistory // OPTIONAL IfcOwnerHistory
    * @param Name // OPTIONAL IfcLabel
    * @param Description // OPTIONAL IfcText
    * @param ApplicableOccurrence // OPTIONAL IfcIdentifier
    * @param HasPropertySets // OPTIONAL SET<IfcPropertySetDefinition>
    * @param Identification // OPTIONAL IfcIdentifier
    * @param LongDescription // OPTIONAL IfcText
    * @param ResourceType // OPTIONAL IfcLabel
    * @param BaseCosts // OPTIONAL LIST<IfcAppliedValue>
    * @param BaseQuantity // OPTIONAL IfcPhysicalQuantity
    * @param PredefinedType // IfcSubContractResourceTypeEnum
    */
public IfcSubContractResourceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification, IfcText LongDescription, IfcLabel ResourceType, LIST<IfcAppliedValue> BaseCosts, IfcPhysicalQuantity BaseQuantity, IfcSubContractResourceTypeEnum PredefinedType ){
   this.GlobalId = GlobalId;
   this.OwnerHistory = OwnerHistory;
   this.Name = Name;
   this.Description = Description;
   this.ApplicableOccurrence = ApplicableOccurrence;
   this.HasPropertySets = HasPropertySets;
   this.Identification = Identification;
   this.LongDescription = LongDescription;
   this.ResourceType = ResourceType;
   this.BaseCosts = BaseCosts;
   this.BaseQuantity = BaseQuantity;
   this.PredefinedType = PredefinedType;
   // resolveInverses must run after HasPropertySets is assigned, because it adds this object to
   // each listed property set's DefinesType_Inverse. No change event is fired here.
   resolveInverses();
}

   /**
    * Set attribute values.
    *
    * @param GlobalId // IfcGloballyUniqueId
    * @param OwnerHistory // OPTIONAL IfcOwnerHistory
    * @param Name // OPTIONAL IfcLabel
    * @param Description // OPTIONAL IfcText
    * @param ApplicableOccurrence // OPTIONAL IfcIdentifier
    * @param HasPropertySets // OPTIONAL SET<IfcPropertySetDefinition>
    * @param Identification // OPTIONAL IfcIdentifier
    * @param LongDescription // OPTIONAL IfcText
    * @param ResourceType // OPTIONAL IfcLabel
    * @param BaseCosts // OPTIONAL LIST<IfcAppliedValue>
    * @param BaseQuantity // OPTIONAL IfcPhysicalQuantity
    * @param PredefinedType // IfcSubContractResourceTypeEnum
    */
public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification, IfcText LongDescription, IfcLabel ResourceType, LIST<IfcAppliedValue> BaseCosts, IfcPhysicalQuantity BaseQuantity, IfcSubContractResourceTypeEnum PredefinedType ){
   this.GlobalId = GlobalId;
   this.OwnerHistory = OwnerHistory;
   this.Name = Name;
   this.Description = Description;
   this.ApplicableOccurrence = ApplicableOccurrence;
   synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
   this.HasPropertySets = HasPropertySets;
   this.Identification = Identification;
   this.LongDescription = LongDescription;
   this.ResourceType = ResourceType;
   this.BaseCosts = BaseCosts;
   this.BaseQuantity = BaseQuantity;
   this.PredefinedType = PredefinedType;
   // Registers this object with the property sets now in HasPropertySets. Unlike
   // setPredefinedType, no change event is fired.
   resolveInverses();
}

   @Override
   void initialize(ArrayList<CloneableObject> parameter){
   // Positions 0 to 11 must follow the order of nonInverseAttributes. A shorter list throws
   // IndexOutOfBoundsException, and a parsed value of another type throws ClassCastException at
   // its cast.
   GlobalId = (IfcGloballyUniqueId) parameter.get(0);
   OwnerHistory = (IfcOwnerHistory) parameter.get(1);
   Name = (IfcLabel) parameter.get(2);
   Description = (IfcText) parameter.get(3);
   ApplicableOccurrence = (IfcIdentifier) parameter.get(4);
   HasPropertySets = (SET<IfcPropertySetDefinition>) parameter.get(5);
   Identification = (IfcIdentifier) parameter.get(6);
   LongDescription = (IfcText) parameter.get(7);
   ResourceType = (IfcLabel) parameter.get(8);
   BaseCosts = (LIST<IfcAppliedValue>) parameter.get(9);
   BaseQuantity = (IfcPhysicalQuantity) parameter.get(10);
   PredefinedType = (IfcSubContractResourceTypeEnum) parameter.get(11);
   resolveInverses();
}

   @Override
   void destruct(){
   super.destruct();
   // Dropping the listeners after super.destruct() means no further change events reach them.
   listenerList = null;
}

   /**
    * Resolve actual inverses based on backward references from SET and LIST attributes.
    *
    * <p>For attributes of type LIST or SET, the inverse lists are kept at the referred objects, so this object
    * has to register itself there.</p>
    */
   private void resolveInverses() {
   // IfcPropertySetDefinition.DefinesType is the inverse of HasPropertySets
   if(HasPropertySets != null){
      // A null HasPropertySets is skipped, and an empty one registers nothing.
      for(IfcPropertySetDefinition p : HasPropertySets) {
         // The inverse set is created only on first registration, so a property set that defines
         // no type keeps a null DefinesType_Inverse.
         if(p.DefinesType_Inverse == null) {
            p.DefinesType_Inverse = new SET<IfcTypeObject>();
         }
         p.DefinesType_Inverse.add(this);
      }
   }
}

   @Override
   String[] getNonInverseAttributeTypes() {
   // Returns the shared static array itself, so a caller writing into it changes it for every
   // instance.
   return nonInverseAttributes;
}

   @Override
   Class<?>[] getNonInverseAttributeClasses() {
   // The order must match nonInverseAttributes and getStepLine. SET and LIST lose their element
   // type here, so the trailing comments record it.
   Class<?>[] classes = {
      IfcGloballyUniqueId.class ,
      IfcOwnerHistory.class ,
      IfcLabel.class ,
      IfcText.class ,
      IfcIdentifier.class ,
      SET.class , // IfcPropertySetDefinition
      IfcIdentifier.class ,
      IfcText.class ,
      IfcLabel.class ,
      LIST.class , // IfcAppliedValue
      IfcPhysicalQuantity.class ,
      IfcSubContractResourceTypeEnum.class };
   return classes;
}

  /**
   * Return the names of all attributes that are redefined as derived (DERIVE) and written as "*".
   *
   * @return names of all redefined derived attributes.
   */
   @Override
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
   // The set is empty, so the "*" branches in getStepLine never apply to this entity. A new set is
   // built on every call.
   HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
   return redefinedDerivedAttributes;
}

   /**
    * Return StepLine representation of this object.
    *
    * @see com.welvorix.step.core.ClassInterface#getStepLine()
    * @return StepLine representation of this object.
    */
   @Override
   public String getStepLine() {
   // Writes one entity instance line. With line number 12 and every attribute null, the result is
   // "#12= IFCSUBCONTRACTRESOURCETYPE($,$,$,$,$,$,$,$,$,$,$,$);", which has 12 values and 11
   // commas.
   String stepString = new String("#" + stepLineNumber + "= ");
   stepString = stepString.concat("IFCSUBCONTRACTRESOURCETYPE(");
   // Each attribute is written as "*" if it is redefined as derived, as "$" if null, or else as
   // the value's own parameter text. The select-type flag passed is whether the declared Java type
   // is an interface.
   if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      stepString = stepString.concat( "*," ) ;
   else if (GlobalId != null )
      stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      stepString = stepString.concat( "*," ) ;
   else if (OwnerHistory != null )
      stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("Name"))
      stepString = stepString.concat( "*," ) ;
   else if (Name != null )
      stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("Description"))
      stepString = stepString.concat( "*," ) ;
   else if (Description != null )
      stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
      stepString = stepString.concat( "*," ) ;
   else if (ApplicableOccurrence != null )
      stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
      stepString = stepString.concat( "*," ) ;
   else if (HasPropertySets != null )
      stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("Identification"))
      stepString = stepString.concat( "*," ) ;
   else if (Identification != null )
      stepString = stepString.concat(((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("LongDescription"))
      stepString = stepString.concat( "*," ) ;
   else if (LongDescription != null )
      stepString = stepString.concat(((RootInterface) LongDescription).getStepParameter(IfcText.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("ResourceType"))
      stepString = stepString.concat( "*," ) ;
   else if (ResourceType != null )
      stepString = stepString.concat(((RootInterface) ResourceType).getStepParameter(IfcLabel.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("BaseCosts"))
      stepString = stepString.concat( "*," ) ;
   else if (BaseCosts != null )
      stepString = stepString.concat(((RootInterface) BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   if (getRedefinedDerivedAttributeTypes().contains("BaseQuantity"))
      stepString = stepString.concat( "*," ) ;
   else if (BaseQuantity != null )
      stepString = stepString.concat(((RootInterface) BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ",") ;
   else
      stepString = stepString.concat( "$," ) ;
   // The last attribute closes the line with ");" instead of ",".
   if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      stepString = stepString.concat( "*);" ) ;
   else if (PredefinedType != null )
      stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcSubContractResourceTypeEnum.class.isInterface()) + ");") ;
   else
      stepString = stepString.concat( "$);" ) ;
   return stepString ;
}

   /**
    * Return parameter usage in exchange structure file.
    *
    * @param isSelectType whether the parameter is used as a select type (not evaluated here)
    * @return parameter usage in exchange structure file.
    */
   @Override
   public String getStepParameter(boolean isSelectType) {
   // Other lines refer to this object only by its line number, for example 12 becomes "#12". The
   // flag is ignored.
   return "#"+stepLineNumber;
}

   @Override
   public int getStepLineNumber() {
   return stepLineNumber;
}

   @Override
   void setStepLineNumber( int number ) {
   stepLineNumber = number;
}

   /**
    * Set attribute [PredefinedType] in this object.
    *
    * @param PredefinedType to be set
    *
    */
   public void setPredefinedType(IfcSubContractResourceTypeEnum PredefinedType){
   // Fires a change event to registered listeners, unlike the constructor and setParameters.
   this.PredefinedType = PredefinedType;
   fireChangeEvent();
   return;
}

   /**
    * Get attribute [PredefinedType] from this object.
    *
    * @return value of attribute [PredefinedType]  from this object.
    */
   public IfcSubContractResourceTypeEnum getPredefinedType() {
   return PredefinedType;
}

   /**
    * Creates an attribute report containing demanded attributes with value assignments checked.
    *
    * Don't report implicit attributes.
    */
   @Override
   AttributeCheckReport checkDemandedAttributes() {
   AttributeCheckReport report = new AttributeCheckReport();
   // Only GlobalId and PredefinedType are demanded. All other attributes are optional and are not
   // reported.
   report.addDemandedAttribute("GlobalId", GlobalId != null);
   report.addDemandedAttribute("PredefinedType", PredefinedType != null);
   return report;
}

   @Override
   void setStepParameter(ArrayList<CloneableObject> parameter) {
   // Keeps the given list itself, not a copy.
   stepParameter=parameter;
}

   @Override
   ArrayList<CloneableObject> getStepParameter() {
   return stepParameter;
}

   @Override
   public void	addObjectChangeListener(ObjectChangeListener listener) {
   if (listenerList == null){
     // Capacity 1 with load factor 1.0 holds a single listener without resizing, since most
     // objects have at most one.
     listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
   };
   listenerList.add(listener);
   return;
};

   @Override
   public void	removeObjectChangeListener(ObjectChangeListener listener){
   if (listenerList == null) return;
   listenerList.remove(listener);
   // An empty set goes back to null so fireChangeEvent returns at once.
   if (listenerList.size() == 0) listenerList = null;
   return;
};

   @Override
   public void	removeAllObjectChangeListeners(){
   listenerList = null;
   return;
};

   /**
    * Fires a change to all listeners if any are registered.
    */
   @Override
   protected void fireChangeEvent() {
   if (listenerList == null) return;
   for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)){
     listener.ifcModelObjectChange(this);
   }
}

   @Override
   public Object clone() {
   // Each non-null attribute is replaced by its clone() result. The new object starts with line
   // number 0, no listeners and no stored STEP parameters.
   IfcSubContractResourceType ifcSubContractResourceType= new IfcSubContractResourceType();
   if (GlobalId != null)
      ifcSubContractResourceType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
   if (OwnerHistory != null)
      ifcSubContractResourceType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
   if (Name != null)
      ifcSubContractResourceType.setName((IfcLabel) Name.clone());
   if (Description != null)
      ifcSubContractResourceType.setDescription((IfcText) Description.clone());
   if (ApplicableOccurrence != null)
      ifcSubContractResourceType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
   if (HasPropertySets != null)
      ifcSubContractResourceType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
   if (Identification != null)
      ifcSubContractResourceType.setIdentification((IfcIdentifier) Identification.clone());
   if (LongDescription != null)
      ifcSubContractResourceType.setLongDescription((IfcText) LongDescription.clone());
   if (ResourceType != null)
      ifcSubContractResourceType.setResourceType((IfcLabel) ResourceType.clone());
   if (BaseCosts != null)
      ifcSubContractResourceType.setBaseCosts((LIST<IfcAppliedValue>) BaseCosts.clone());
   if (BaseQuantity != null)
      ifcSubContractResourceType.setBaseQuantity((IfcPhysicalQuantity) BaseQuantity.clone());
   if (PredefinedType != null)
      ifcSubContractResourceType.setPredefinedType((IfcSubContractResourceTypeEnum) PredefinedType.clone());
    return ifcSubContractResourceType; 
}

   @Override
   public Object shallowCopy() {
   // The copy refers to the same attribute objects as this one, so a change made through one shows
   // in both.
   IfcSubContractResourceType ifcSubContractResourceType= new IfcSubContractResourceType();
   if (GlobalId != null)
      ifcSubContractResourceType.setGlobalId(GlobalId);
   if (OwnerHistory != null)
      ifcSubContractResourceType.setOwnerHistory(OwnerHistory);
   if (Name != null)
      ifcSubContractResourceType.setName(Name);
   if (Description != null)
      ifcSubContractResourceType.setDescription(Description);
   if (ApplicableOccurrence != null)
      ifcSubContractResourceType.setApplicableOccurrence(ApplicableOccurrence);
   if (HasPropertySets != null)
      ifcSubContractResourceType.setHasPropertySets(HasPropertySets);
   if (Identification != null)
      ifcSubContractResourceType.setIdentification(Identification);
   if (LongDescription != null)
      ifcSubContractResourceType.setLongDescription(LongDescription);
   if (ResourceType != null)
      ifcSubContractResourceType.setResourceType(ResourceType);
   if (BaseCosts != null)
      ifcSubContractResourceType.setBaseCosts(BaseCosts);
   if (BaseQuantity != null)
      ifcSubContractResourceType.setBaseQuantity(BaseQuantity);
   if (PredefinedType != null)
      ifcSubContractResourceType.setPredefinedType(PredefinedType);
    return ifcSubContractResourceType; 
}

   /**
    * Short human readable form of this object.
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString(){	  
	 // getClass() gives the runtime class name, so a subclass shows its own name. getClassName()
	 // always returns this entity's name.
	 return "#"+ getStepLineNumber()+" "+this.getClass().getSimpleName();   
}

   /**
    * Return entity name.
    *
    * @return entity name
    */
   @Override
   public  String getClassName() {
   // Fixed entity name, independent of the runtime class.
   return "IfcSubContractResourceType";
}

   @Override
   void setInverse(String attributeName, Object inverses) {
   // This entity holds no inverse attributes of its own, so any name is ignored.
   return;
}

   /**
    * Returns the inverse references to this object with an attribute name.
    *
    * @param attributeName name of the inverse attribute
    * @return inverses with this name
    */
   @Override
   Object getInverse(String attributeName) {
   // Returns null for every attribute name.
   return null;
}

   /**
    * Check if there are inverses with this attribute name.
    *
    * @param attributeName   Name of the inverse attribute
    * @return                true if there are inverses with this name
    */
   @Override
   boolean hasInverse(String attributeName) {
   // Returns false for every attribute name.
   return false;
}

}
