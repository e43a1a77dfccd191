/*
 * Represents a standard-case wall entity with nine attributes and writes it as one STEP line. An
 * instance is filled either by the all-attributes constructor or by initialize from a parsed
 * parameter list. Both paths then call resolveInverses, which adds this wall to the inverse sets
 * of its placement and, when it is an IfcProductDefinitionShape, its representation. getStepLine
 * writes each attribute as a reference, as "$" when null, or as "*" when redefined-derived. Change
 * listeners live in a set that is created on first add and reset to null when it empties. clone
 * copies attribute values deeply, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcWallStandardCase extends IfcWall implements ClassInterface {

  /**
   * Entries are in the same order as the constructor arguments, the indices read by initialize and
   * getNonInverseAttributeClasses; IfcLabel appears twice because both Name and ObjectType use it.
   */
  private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel",
     "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcWallTypeEnum" };

  /**
   * Holds whatever list was passed to setStepParameter; within this class it is only stored and
   * returned.
   */
  private ArrayList<CloneableObject> stepParameter = null;

  /**
   * A null value means no listeners, which lets fireChangeEvent return early without allocating
   * anything.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * The "#n" identifier used by getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;

  /** This constructor creates an empty instance of this class. */
  public IfcWallStandardCase() {
  }

   /**
    * This constructor creates an instance of this class and sets all attributes.
    */
   public IfcWallStandardCase(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
      IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag,
      IfcWallTypeEnum PredefinedType)  {

      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      this.ObjectType = ObjectType;
      this.ObjectPlacement = ObjectPlacement;
      this.Representation = Representation;
      this.Tag = Tag;
      this.PredefinedType = PredefinedType;
      // Must run after the fields are assigned, because it reads ObjectPlacement and
      // Representation to link the inverses.
      resolveInverses();
   }

  /** This method sets all attributes of this object with the values in the given parameter list. */
  void initialize(ArrayList<CloneableObject> parameters)  {
    // Expects at least nine entries in attribute order, otherwise get throws
    // IndexOutOfBoundsException; an entry of the wrong type throws ClassCastException, while a
    // null entry just leaves that attribute null.
    GlobalId = (IfcGloballyUniqueId)parameters.get( 0);
    OwnerHistory = (IfcOwnerHistory)parameters.get( 1);
    Name = (IfcLabel)parameters.get( 2);
    Description = (IfcText)parameters.get( 3);
    ObjectType = (IfcLabel)parameters.get( 4);
    ObjectPlacement = (IfcObjectPlacement)parameters.get( 5);
    Representation = (IfcProductRepresentation)parameters.get( 6);
    Tag = (IfcIdentifier)parameters.get( 7);
    PredefinedType = (IfcWallTypeEnum)parameters.get( 8);
    resolveInverses();
  }

  /**
   * This method destructs the inherited state and drops all change listeners.
   */
  void destruct()  {
    // Inherited cleanup runs first, then the listeners are dropped so no further change events
    // reach them.
    super.destruct();
    listenerList = null;
  }

  /**
   * This method connects inverse relations to this object.
   * From now on the object placement and the product definition shape
   * will know about this connection and not only this object.
   */
  private void resolveInverses()  {
    if (ObjectPlacement != null) {
      // The placement's inverse set is created lazily, so the first product placed on it allocates
      // the set.
      if (ObjectPlacement.PlacesObject_Inverse == null) {
        ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
      }
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }

    // Only an IfcProductDefinitionShape has a ShapeOfProduct_Inverse set, so other representation
    // kinds are left unlinked.
    if ((Representation != null) && (Representation instanceof IfcProductDefinitionShape)) {
      if (((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse == null) {
        ((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse = new SET<IfcProduct>();
      }
      ((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse.add(this);
    }
  }

  /** This method returns a list with all IFC Attribute types in declaration order (non inverse attributes only). */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /**
   * Builds a new array on each call, in the same order as nonInverseAttributes.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class,
      IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcWallTypeEnum.class};
  }

  /**
   * Returns a new, empty set, so the "*" branches in getStepLine are never taken for this class.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  public String getStepLine() {
    String stepString;
    // For example, with stepLineNumber 12 and every attribute null, the result is "#12=
    // IFCWALLSTANDARDCASE($,$,$,$,$,$,$,$,$);".
    stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCWALLSTANDARDCASE(");
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    }
    else if (GlobalId != null) {
      // isInterface() on the declared attribute type is passed as the flag that tells the value
      // how to write itself as a parameter.
      stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    }
    else if (OwnerHistory != null) {
      stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    }
    else if (Name != null) {
      stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    }
    else if (Description != null) {
      stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    }
    else if (ObjectType != null) {
      stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    }
    else if (ObjectPlacement != null) {
      stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    }
    else if (Representation != null) {
      stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    }
    else if (Tag != null) {
      stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    // The last attribute closes the argument list with ");" instead of a comma, in all three
    // branches.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    }
    else if (PredefinedType != null) {
      stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcWallTypeEnum.class.isInterface()) + ");");
    }
    else {
      stepString = stepString.concat("$);");
    }
    return stepString;
  }

  /**
   * Other entities refer to this wall by its line number alone, so the flag is ignored here.
   */
  public String getStepParameter(boolean isSelectType)  {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  /** This method checks if all demanded attributes are defined. It returns a report about it. */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    // GlobalId is the only attribute reported as demanded; the other eight may be null without
    // affecting the report.
    report.addDemandedAttribute("GlobalId", (GlobalId != null));
    return report;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter)  {
    stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter()  {
    return stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener)  {
    if (listenerList == null) {
      // An initial capacity of 1 with load factor 1 keeps the common single-listener case small;
      // the set still grows if more are added.
      listenerList = new HashSet<ObjectChangeListener>(1, 1);
    }
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener)  {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Dropping the empty set restores the null state that fireChangeEvent and
    // addObjectChangeListener expect.
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }

  public void removeAllObjectChangeListeners()  {
    listenerList = null;
  }

  protected void fireChangeEvent()  {
    if (listenerList == null) {
      return;
    }
    // Iterating over a copy lets a listener add or remove listeners during its callback without a
    // ConcurrentModificationException on the live set.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))  {
      listener.ifcModelObjectChange(this);
    }
  }

   /** This is the generic method for setting inverses; it does nothing for this class. */
   void setInverse(String attributeName, Object value)   {
   }

   /** This is the generic method for getting inverses (and selects); it returns null for this class. */
   Object getInverse(String attributeName)   {
     return null;
   }

   /** This is the generic method for testing for existence of inverses (and selects); it returns false for this class. */
   boolean hasInverse(String attributeName)   {
     return false;
   }
 
   /** 
    * This method creates a copy of this object whose attribute values are clones of this object's values.
    */
   public Object clone()  {
     // The copy starts from the empty constructor, so its stepLineNumber is 0 and it has no
     // listeners and no stepParameter list; null attributes stay null.
     IfcWallStandardCase ifcWallStandardCase = new IfcWallStandardCase();
     if (GlobalId != null) {
       ifcWallStandardCase.setGlobalId( (IfcGloballyUniqueId)GlobalId.clone() );
     }
     if (OwnerHistory != null) {
       ifcWallStandardCase.setOwnerHistory( (IfcOwnerHistory)OwnerHistory.clone() );
     }
     if (Name != null) {
       ifcWallStandardCase.setName( (IfcLabel)Name.clone() );
     }
     if (Description != null) {
       ifcWallStandardCase.setDescription( (IfcText)Description.clone() );
     }
     if (ObjectType != null) {
       ifcWallStandardCase.setObjectType( (IfcLabel)ObjectType.clone() );
     }
     if (ObjectPlacement != null) {
       ifcWallStandardCase.setObjectPlacement( (IfcObjectPlacement)ObjectPlacement.clone() );
     }
     if (Representation != null) {
       ifcWallStandardCase.setRepresentation( (IfcProductRepresentation)Representation.clone() );
     }
     if (Tag != null) {
       ifcWallStandardCase.setTag( (IfcIdentifier)Tag.clone() );
     }
     if (PredefinedType != null) {
       ifcWallStandardCase.setPredefinedType( (IfcWallTypeEnum)PredefinedType.clone() );
     }
     return ifcWallStandardCase;
   }

   /** This method returns an object of same class with only shallow attribute value copies of this object. */
   public Object shallowCopy()  {
     // The copy refers to the very same attribute objects, so a change made through one of those
     // objects is visible from both walls.
     IfcWallStandardCase ifcWallStandardCase = new IfcWallStandardCase();
     if (GlobalId != null) {
       ifcWallStandardCase.setGlobalId( GlobalId );
     }
     if (OwnerHistory != null) {
       ifcWallStandardCase.setOwnerHistory( OwnerHistory );
     }
     if (Name != null) {
       ifcWallStandardCase.setName( Name );
     }
     if (Description != null) {
       ifcWallStandardCase.setDescription( Description );
     }
     if (ObjectType != null) {
       ifcWallStandardCase.setObjectType( ObjectType );
     }
     if (ObjectPlacement != null) {
       ifcWallStandardCase.setObjectPlacement( ObjectPlacement );
     }
     if (Representation != null) {
       ifcWallStandardCase.setRepresentation( Representation );
     }
     if (Tag != null) {
       ifcWallStandardCase.setTag( Tag );
     }
     if (PredefinedType != null) {
       ifcWallStandardCase.setPredefinedType( PredefinedType );
     }
     return ifcWallStandardCase;
   }

   public String toString()  {
     return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
   }

 /** 
  * This method returns the IFC entity name of this class.
  */
   public String getClassName()  {
     // Unlike toString, this is a fixed literal and does not change for a subclass that does not
     // override it.
     return "IfcWallStandardCase";
   }

}
