package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Column entity whose nine non-inverse attributes are all inherited; this layer adds Step reading
 * and writing, copying, listener handling and back-reference registration.
 */
public class IfcColumnStandardCase extends IfcColumn implements ClassInterface {
    
   /**
    * Type names of the non-inverse attributes, in Step order.
    */
   private static final String[] nonInverseAttributes = {
            "IfcGloballyUniqueId",                 // GlobalId
            "IfcOwnerHistory",                     // OwnerHistory
            "IfcLabel",                            // Name
            "IfcText",                             // Description
            "IfcLabel",                            // ObjectType
            "IfcObjectPlacement",                  // ObjectPlacement
            "IfcProductRepresentation",            // Representation
            "IfcIdentifier",                       // Tag
            "IfcColumnTypeEnum"                    // PredefinedType
   };
   
    /**
    * Holds the parameter list after Step file initialisation.
    */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
    * Contains all potential change listeners.
    */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
    * Holds the step line number.
    */
    protected int stepLineNumber;
   
    /**
     * Leaves all attributes null and registers no back-references.
     */
    public IfcColumnStandardCase() {
       super();
    }
    public IfcColumnStandardCase(
       final IfcGloballyUniqueId GlobalId, 
       final IfcOwnerHistory OwnerHistory, 
       final IfcLabel Name, 
       final IfcText Description, 
       final IfcLabel ObjectType, 
       final IfcObjectPlacement ObjectPlacement, 
       final IfcProductRepresentation Representation, 
       final IfcIdentifier Tag, 
       final IfcColumnTypeEnum PredefinedType
       ) {
          super();
          // Fields are assigned directly, without setters, and back-references are resolved once
          // all are set.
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

      
   /* (non-Javadoc)
    * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcColumn#initialize(java.util.ArrayList)
    */
   @Override
   void initialize (final ArrayList<CloneableObject> parameters) {
     // The list must hold at least nine entries in the order of nonInverseAttributes. A shorter
     // list throws IndexOutOfBoundsException, and an entry of another type throws
     // ClassCastException.
     GlobalId = (IfcGloballyUniqueId) parameters.get(0);
     OwnerHistory = (IfcOwnerHistory) parameters.get(1);
     Name = (IfcLabel) parameters.get(2);
     Description = (IfcText) parameters.get(3);
     ObjectType = (IfcLabel) parameters.get(4);
     ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
     Representation = (IfcProductRepresentation) parameters.get(6);
     Tag = (IfcIdentifier) parameters.get(7);
     PredefinedType = (IfcColumnTypeEnum) parameters.get(8);
     resolveInverses();
   }

      /* (non-Javadoc)
      * @see com.welvorix.step.core.CloneableObject#destruct()
      */
      @Override
      void destruct() {
         super.destruct();
         // After this, fireChangeEvent notifies no one until a listener is added again.
         this.listenerList = null;
      }
      
    /**
     * Registers this column in the back-reference sets of the placement and representation it
     * points to, creating each set on first use. Both constructor paths call it only after all
     * attributes are assigned, so the references must be in place before this runs.
     */
    private void resolveInverses () {

      if (ObjectPlacement != null) {
         if (ObjectPlacement.PlacesObject_Inverse == null){
            ObjectPlacement.PlacesObject_Inverse = new SET();
         }
         ObjectPlacement.PlacesObject_Inverse.add(this);
      }
               
      // Only an IfcProductDefinitionShape carries the ShapeOfProduct back-reference; any other
      // representation kind is left untouched.
      if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
         if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null){
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
         }
         ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
      }
               
     }

   
   /**
    * Returns the string array defining the entity attributes.
    * @return string array
    */
   @Override
   String[] getNonInverseAttributeTypes() {
      // Returns the shared static array itself, so callers must not modify it; a change would
      // affect every instance.
      return nonInverseAttributes;
   }
   
   /**
    * Returns the class array defining the entity attribute classes.
    * @return class array
    */
   @Override
   Class<?>[] getNonInverseAttributeClasses() {
      // Must keep the same order and length as nonInverseAttributes and the indexes read in
      // initialize. A new array is built on every call.
      return new Class[] {
            IfcGloballyUniqueId.class,                // GlobalId
            IfcOwnerHistory.class,                    // OwnerHistory
            IfcLabel.class,                           // Name
            IfcText.class,                            // Description
            IfcLabel.class,                           // ObjectType
            IfcObjectPlacement.class,                 // ObjectPlacement
            IfcProductRepresentation.class,           // Representation
            IfcIdentifier.class,                      // Tag
            IfcColumnTypeEnum.class                   // PredefinedType
      };
   }
   
   /**
    * Returns the string of all redefined attributes
    * in the sub entity layer.
    * @return string hash set
    */
   @Override
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      // No redefined derived attributes in this layer.
      HashSet<String> redefinedDerivedAttributes;
      redefinedDerivedAttributes = new HashSet<String>();
      
      return redefinedDerivedAttributes;
   }
   
   /**
    * Returns the Step line presentation for the entity
    * instance.
    * @return line
    */
   @Override
   public String getStepLine () {
         // Builds the full instance line. For example, with line number 12 and all nine attributes
         // null, the result is "#12= IFCCOLUMNSTANDARDCASE($,$,$,$,$,$,$,$,$);". Each attribute
         // becomes "*" if redefined as derived, "$" if null, or its own parameter text otherwise.
         String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCCOLUMNSTANDARDCASE" + "(");
         // The redefined set is empty in this class, so "*" is written only if a subclass
         // overrides getRedefinedDerivedAttributeTypes. A fresh set is built for each of the nine
         // checks.
         if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
               stepString = stepString.concat("*,");
        }else{
            if (GlobalId != null) {
                        // The flag is true only when the declared attribute type is an interface,
                        // which the parameter writer treats as a select type.
                        stepString = stepString.concat(
             ((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
             }else{
                        stepString = stepString.concat("$,");
             }
        }
         if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
               stepString = stepString.concat("*,");
        }else{
            if (OwnerHistory != null) {
                        stepString = stepString.concat(
             ((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
             }else{
                        stepString = stepString.concat("$,");
             }
        }
         if (getRedefinedDerivedAttributeTypes().contains("Name")) {
               stepString = stepString.concat("*,");
        }else{
            if (Name != null) {
                        stepString = stepString.concat(
             ((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
             }else{
                        stepString = stepString.concat("$,");
             }
        }
         if (getRedefinedDerivedAttributeTypes().contains("Description")) {
               stepString = stepString.concat("*,");
        }else{
            if (Description != null) {
                        stepString = stepString.concat(
             ((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
             }else{
                        stepString = stepString.concat("$,");
             }
        }
         if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
               stepString = stepString.concat("*,");
        }else{
            if (ObjectType != null) {
                        stepString = stepString.concat(
             ((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
             }else{
                        stepString = stepString.concat("$,");
             }
        }
         if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
               stepString = stepString.concat("*,");
        }else{
            if (ObjectPlacement != null) {
                        stepString = stepString.concat(
             ((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
             }else{
                        stepString = stepString.concat("$,");
             }
        }
         if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
               stepString = stepString.concat("*,");
        }else{
            if (Representation != null) {
                        stepString = stepString.concat(
             ((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
             }else{
                        stepString = stepString.concat("$,");
             }
        }
         if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
               stepString = stepString.concat("*,");
        }else{
            if (Tag != null) {
                        stepString = stepString.concat(
             ((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
             }else{
                        stepString = stepString.concat("$,");
             }
        }
         // The last attribute closes the list with ");" instead of a trailing comma.
         if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
               stepString = stepString.concat("*);");
        }else{
            if (PredefinedType != null) {
                        stepString = stepString.concat(
             ((RootInterface)PredefinedType).getStepParameter(IfcColumnTypeEnum.class.isInterface()) + ");");
             }else{
                        stepString = stepString.concat("$);");
             }
        }
        return stepString;
   
   }
   
   /**
    * Generate the step parameter representation.
    *
    * @param isSelectType - for select type classes
    * @return all the parameters in textual representation
    */
   @Override
   public String getStepParameter(final boolean isSelectType) {
      // Other entities refer to this instance only by its line reference, such as "#12", never
      // inline.
      return "#" + this.stepLineNumber;
   }

   /**
    * Returns the step line number for the current entity instance.
    * @return line number
    */
   @Override
   public int getStepLineNumber() {
      return this.stepLineNumber;
   }

   /**
    * Sets the step line number for the current entity instance.
    * @param number - line number
    */
   @Override
   void setStepLineNumber(final int number) {
      this.stepLineNumber = number;
   }

   /**
    * Check on mandatory attributes. if the attribute is optional then it not considered.
    * @return attribute check report for this layer
    */
   @Override
   AttributeCheckReport checkDemandedAttributes() {
      AttributeCheckReport report = new AttributeCheckReport();
   
      // Only GlobalId is mandatory in this layer; the other attributes are optional and are not
      // reported.
      report.addDemandedAttribute("GlobalId", GlobalId != null);
   
      return report;
   }

   
   /**
    * Sets the parameter list after Step file initialisation.
    * @param parameter the step parameter array
    */
   @Override
   void setStepParameter(final ArrayList <CloneableObject> parameter) {
      // The list is stored as given, not copied.
      this.stepParameter = parameter;
   }

   /**
    * Gets the parameter list after Step file initialisation.
    * @return step parameter array
    */
   @Override
   ArrayList <CloneableObject> getStepParameter() {
      return stepParameter;
   }

   /**
    * Adds an object listener.
    * @param listener implementation
    */
   @Override
   public void addObjectChangeListener(final ObjectChangeListener listener) {
      if (listenerList == null) {
         // Created lazily with capacity 1 and load factor 1.0 to keep the set small while there
         // are few listeners. A listener added twice is kept once.
         listenerList = new HashSet<ObjectChangeListener>(1, (float) 1.0);
      }
      listenerList.add(listener);
   }
   
   /**
    * Removes an object listener.
    * @param listener implementation
    */
   @Override
   public void removeObjectChangeListener(final ObjectChangeListener listener) {
      if (listenerList == null) {
         return;
      }
      listenerList.remove(listener);
      // Dropping the empty set returns the object to the no-listener state that fireChangeEvent
      // checks for.
      if (listenerList.size() == 0) {
         listenerList = null;
      }
   }
   
   /**
    * Removes all object listeners.
    */
   @Override
   public void removeAllObjectChangeListeners() {
      listenerList = null;
   }
   
   /**
    * Fires a change for all listeners.
    */
   @Override
   protected void fireChangeEvent() {
      if (listenerList == null) {
         return;
      }
      // Listeners are called in no fixed order.
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
         listener.ifcModelObjectChange(this);
      }
   }
   
   /**
    * Returns a deep copy of this object; each set attribute is cloned.
    * 
    * @return new instance of the object.
    */
   @Override
   public Object clone() {
            // The copy starts from the no-argument constructor, so its step line number stays 0,
            // it has no listeners and its step parameter list is null. Each non-null attribute is
            // cloned and passed through its setter.
            IfcColumnStandardCase ifcColumnStandardCase = new IfcColumnStandardCase();
            if ( this.GlobalId != null ) {
               ifcColumnStandardCase.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
            }
            if ( this.OwnerHistory != null ) {
               ifcColumnStandardCase.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
            }
            if ( this.Name != null ) {
               ifcColumnStandardCase.setName((IfcLabel) this.Name.clone());
            }
            if ( this.Description != null ) {
               ifcColumnStandardCase.setDescription((IfcText) this.Description.clone());
            }
            if ( this.ObjectType != null ) {
               ifcColumnStandardCase.setObjectType((IfcLabel) this.ObjectType.clone());
            }
            if ( this.ObjectPlacement != null ) {
               ifcColumnStandardCase.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
            }
            if ( this.Representation != null ) {
               ifcColumnStandardCase.setRepresentation((IfcProductRepresentation) this.Representation.clone());
            }
            if ( this.Tag != null ) {
               ifcColumnStandardCase.setTag((IfcIdentifier) this.Tag.clone());
            }
            if ( this.PredefinedType != null ) {
               ifcColumnStandardCase.setPredefinedType((IfcColumnTypeEnum) this.PredefinedType.clone());
            }
      return ifcColumnStandardCase;
   }
   
   /**
    * Retrieves a shallow copy of this object. The attribute
    * objects are shared with the copy, not cloned.
    * @return new instance of the object.
    */
   @Override
   public Object shallowCopy() {
      // Same as clone, but the copy shares the attribute objects with this one, so a change to an
      // attribute object shows through both.
      IfcColumnStandardCase ifcColumnStandardCase = new IfcColumnStandardCase();
      if ( this.GlobalId != null ) {
         ifcColumnStandardCase.setGlobalId(this.GlobalId);
      }
      if ( this.OwnerHistory != null ) {
         ifcColumnStandardCase.setOwnerHistory(this.OwnerHistory);
      }
      if ( this.Name != null ) {
         ifcColumnStandardCase.setName(this.Name);
      }
      if ( this.Description != null ) {
         ifcColumnStandardCase.setDescription(this.Description);
      }
      if ( this.ObjectType != null ) {
         ifcColumnStandardCase.setObjectType(this.ObjectType);
      }
      if ( this.ObjectPlacement != null ) {
         ifcColumnStandardCase.setObjectPlacement(this.ObjectPlacement);
      }
      if ( this.Representation != null ) {
         ifcColumnStandardCase.setRepresentation(this.Representation);
      }
      if ( this.Tag != null ) {
         ifcColumnStandardCase.setTag(this.Tag);
      }
      if ( this.PredefinedType != null ) {
         ifcColumnStandardCase.setPredefinedType(this.PredefinedType);
      }
      return ifcColumnStandardCase;
   }
   
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Uses the runtime class name, for example "#12 IfcColumnStandardCase"; a subclass shows its
      // own name here, unlike getClassName.
      return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
   }
   
   

   /**
    * Returns the current entity instance name.
    * @return class name
   */
   @Override
   public String getClassName() {
      return "IfcColumnStandardCase";
   }
     
   /*
    * Methods not used in this class.
    */
   @Override
   void setInverse (final String attributeName, final Object value) {
      // Not used for this class.
   }
   
   /**
    * Inverse attributes are not looked up by name here; this always returns null.
    */
   @Override
   Object getInverse(final String attributeName) {
      // Not used for this class.
      return null;
   }
   
   /**
    * Always false, since no inverse is reachable by name in this class.
    */
   @Override
   boolean hasInverse(final String attributeName) {
      // Not used for this class.
      return false;
   }
   
   }
