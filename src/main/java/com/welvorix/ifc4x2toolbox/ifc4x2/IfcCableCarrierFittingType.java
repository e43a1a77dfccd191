/*
 * Models one cable carrier fitting type record with ten positional attributes. Nine of them are
 * fields inherited from IfcFlowFittingType, and PredefinedType is declared here. The record can be
 * filled by the full constructor, by setParameters or by initialize, which takes a parsed
 * parameter list. Each of these paths ends in resolveInverses, so every property set definition in
 * HasPropertySets gains a back-reference to this object. The attributes are written out as one
 * STEP line in the order given by nonInverseAttributes. The class also supports deep and shallow
 * copies and keeps a lazily created set of change listeners, which setPredefinedType notifies.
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

/**
 * formal ID: ::IfcCableCarrierFittingType
 *
 * The type object defines commonly shared information for occurrences of cable carrier fittings. If this information differs for some occurrences, it has to be assigned on the occurrence of the cable carrier fitting.
 */
public class IfcCableCarrierFittingType extends IfcFlowFittingType
  implements ClassInterface
{
  /**
   * Initialization for the non inverse attribute name array.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcCableCarrierFittingTypeEnum"};

  /**
   * Temporary object for storing subparameters of a select data type.
   */
  private ArrayList<CloneableObject> stepParameter = null;

  /**
   * List of registered listeners for this class.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Step line number of this step parameter.
   */
  protected int stepLineNumber;

  /**
   * Identifies the predefined types of a cable carrier fitting from which the type required may be set.
   */
  protected IfcCableCarrierFittingTypeEnum PredefinedType;

  /**
   * Instantiates a new ifc cable carrier fitting type.
   */
  public IfcCableCarrierFittingType()
  {
  }

  /**
   * Instantiates a new ifc cable carrier fitting type with attributes.
   *
   * @param GlobalId the global id
   * @param OwnerHistory the owner history
   * @param Name the name
   * @param Description the description
   * @param ApplicableOccurrence the applicable occurrence
   * @param HasPropertySets the has property sets
   * @param RepresentationMaps the representation maps
   * @param Tag the tag
   * @param ElementType the element type
   * @param PredefinedType the predefined type
   */
  public IfcCableCarrierFittingType(
    IfcGloballyUniqueId GlobalId,
    IfcOwnerHistory OwnerHistory,
    IfcLabel Name,
    IfcText Description,
    IfcIdentifier ApplicableOccurrence,
    SET<IfcPropertySetDefinition> HasPropertySets,
    LIST<IfcRepresentationMap> RepresentationMaps,
    IfcLabel Tag,
    IfcLabel ElementType,
    IfcCableCarrierFittingTypeEnum PredefinedType)
  {
    // Fields are assigned directly rather than through setters, so building an object never
    // notifies listeners; a new object has none registered anyway.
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

    // Must run after HasPropertySets is assigned, because it walks that field to register this
    // object on each property set definition.
    resolveInverses();
  }

  /**
   * Sets all parameters of the entity.
   *
   * @param GlobalId the global id
   * @param OwnerHistory the owner history
   * @param Name the name
   * @param Description the description
   * @param ApplicableOccurrence the applicable occurrence
   * @param HasPropertySets the has property sets
   * @param RepresentationMaps the representation maps
   * @param Tag the tag
   * @param ElementType the element type
   * @param PredefinedType the predefined type
   */
  public void setParameters(
    IfcGloballyUniqueId GlobalId,
    IfcOwnerHistory OwnerHistory,
    IfcLabel Name,
    IfcText Description,
    IfcIdentifier ApplicableOccurrence,
    SET<IfcPropertySetDefinition> HasPropertySets,
    LIST<IfcRepresentationMap> RepresentationMaps,
    IfcLabel Tag,
    IfcLabel ElementType,
    IfcCableCarrierFittingTypeEnum PredefinedType)
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // The old set is handed over before the field is overwritten, because once the assignment runs
    // the previous reference is no longer reachable from this object.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;

    // Unlike setPredefinedType, this bulk update fires no change event.
    resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {
    // Index i matches entry i of nonInverseAttributes and getNonInverseAttributeClasses(), for
    // example index 9 holds the enum. A list shorter than ten entries throws
    // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
    this.GlobalId = (IfcGloballyUniqueId)(parameters.get(0));
    this.OwnerHistory = (IfcOwnerHistory)(parameters.get(1));
    this.Name = (IfcLabel)(parameters.get(2));
    this.Description = (IfcText)(parameters.get(3));
    this.ApplicableOccurrence = (IfcIdentifier)(parameters.get(4));
    // The generic casts to SET and LIST are unchecked, so wrong element types surface only later,
    // when the collection is iterated.
    this.HasPropertySets = (SET<IfcPropertySetDefinition>)(parameters.get(5));
    this.RepresentationMaps = (LIST<IfcRepresentationMap>)(parameters.get(6));
    this.Tag = (IfcLabel)(parameters.get(7));
    this.ElementType = (IfcLabel)(parameters.get(8));
    this.PredefinedType = (IfcCableCarrierFittingTypeEnum)(parameters.get(9));

    resolveInverses();
  }

  @Override
  void destruct()
  {
    // The superclass teardown runs first. Clearing the listener set afterwards means any later
    // fireChangeEvent returns immediately without notifying anyone.
    super.destruct();

    this.listenerList = null;
  }

  /**
   * Method to initialize all inverse attributes.
   */
  private void resolveInverses()
  {
    // A null HasPropertySets leaves every other object untouched.
    if (HasPropertySets != null) {
      for (IfcPropertySetDefinition actual : HasPropertySets) {
        // The inverse set on each definition is created lazily, the first time any type registers
        // itself there.
        if (actual.DefinesType_Inverse == null) {
          actual.DefinesType_Inverse = new SET<>();
        }
        actual.DefinesType_Inverse.add(this);
      }
    }

  }

  @Override
  String[] getNonInverseAttributeTypes()
  {
    // The names are positional, so IfcLabel appears three times: for Name, Tag and ElementType.
    return(nonInverseAttributes);
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses()
  {
    // A new array is built on each call, in the same order as nonInverseAttributes.
    Class<?>[] classes = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcCableCarrierFittingTypeEnum.class};
    return(classes);
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // The set is always empty, so none of the contains checks in getStepLine ever succeeds and no
    // attribute is written as "*".
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return(redefinedDerivedAttributes);
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getStepLine()
   */
  public String getStepLine()
  {
    // With stepLineNumber 12 and every attribute null, the finished line is "#12=
    // IFCCABLECARRIERFITTINGTYPE($,$,$,$,$,$,$,$,$,$);".
    String stepString = new String ("#" + stepLineNumber + "= ");
    stepString = stepString.concat ("IFCCABLECARRIERFITTINGTYPE(");

    // Every attribute follows the same three-way pattern: "*" if it is a redefined derived
    // attribute, otherwise the value's own STEP text, otherwise "$" for null. Each of the first
    // nine is followed by a comma.
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (GlobalId != null) {
      // The boolean passed on is whether the declared class is a Java interface. The enum class
      // shows its effect: true wraps the value in its type name, and false writes the bare value.
      stepString = stepString.concat (((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (OwnerHistory != null) {
      stepString = stepString.concat (((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (Name != null) {
      stepString = stepString.concat (((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (Description != null) {
      stepString = stepString.concat (((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (ApplicableOccurrence != null) {
      stepString = stepString.concat (((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (HasPropertySets != null) {
      // For a collection, the flag comes from the element class rather than from SET itself.
      stepString = stepString.concat (((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (RepresentationMaps != null) {
      // RepresentationMaps is serialized by the LIST object, with the flag taken from
      // IfcRepresentationMap.
      stepString = stepString.concat (((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (Tag != null) {
      stepString = stepString.concat (((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
      stepString = stepString.concat ("*,");   }
    else {
    if (ElementType != null) {
      stepString = stepString.concat (((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat ("$,");
    } }

    // PredefinedType is the last attribute, so each branch closes the record with ");" instead of
    // a comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat ("*);");   }
    else {
    if (PredefinedType != null) {
      // For the value TEE with a false flag, the enum writes ".TEE.", which gives a line ending in
      // ".TEE.);".
      stepString = stepString.concat (((RootInterface)PredefinedType).getStepParameter(IfcCableCarrierFittingTypeEnum.class.isInterface()) + ");");
    } else {
      stepString = stepString.concat ("$);");
    } }

    return(stepString);
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getStepParameter(boolean)
   */
  public String getStepParameter(boolean isSelectType)
  {
    // Other records refer to this one only by its line number; isSelectType is ignored. A value of
    // 12 gives "#12".
    return("#" + stepLineNumber);
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getStepLineNumber()
   */
  public int getStepLineNumber()
  {
    return(stepLineNumber);
  }

  @Override
  void setStepLineNumber(int number)
  {
    // The number defaults to 0 until set, and it is what getStepLine, getStepParameter and
    // toString print.
    this.stepLineNumber = number;
  }

  /**
   * Sets the value of the parameter PredefinedType.
   *
   * @param PredefinedType the new predefined type
   */
  public void setPredefinedType(IfcCableCarrierFittingTypeEnum PredefinedType)
  {
    // This is the only setter in this class that notifies listeners.
    this.PredefinedType = PredefinedType;

    fireChangeEvent();
  }

  /**
   * Returns the value of the parameter PredefinedType.
   *
   * @return the predefined type
   */
  public IfcCableCarrierFittingTypeEnum getPredefinedType()
  {
    return(this.PredefinedType);
  }

  @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();

    // Only GlobalId and PredefinedType are reported as demanded; every other attribute may stay
    // null without being flagged here.
    report.addDemandedAttribute("GlobalId", this.GlobalId != null);
    report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);

    return(report);
  }

  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    // The list is only stored for later retrieval; this class never reads it itself.
    stepParameter = parameter;
  }

  @Override
  ArrayList<CloneableObject>getStepParameter()
  {
    return(stepParameter);
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener)
   */
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null) {
      // A capacity of 1 with load factor 1 holds a single listener without resizing, which suits
      // the common case of one observer.
      listenerList = new HashSet<ObjectChangeListener>(1, 1);
    }

    listenerList.add(listener);
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener)
   */
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null) {
      return;
    }

    listenerList.remove(listener);
    // Returning to null once the last listener is removed lets fireChangeEvent skip work through
    // its null check.
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#removeAllObjectChangeListeners()
   */
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  /**
   * Inform all listners about a change.
   */
  protected void fireChangeEvent()
  {
    if (listenerList == null) {
      return;
    }

    // Iterating over a copy lets a listener add or remove listeners during the callback without
    // causing a ConcurrentModificationException on the live set.
    for (ObjectChangeListener actual : new ArrayList<ObjectChangeListener>(listenerList)) {
      actual.ifcModelObjectChange(this);
    }
  }

  @Override
  public Object clone()
  {
    // Every non-null attribute is cloned and set on the new object. The step line number, stored
    // step parameters and listeners are not copied, so the copy starts with line number 0 and no
    // observers.
    IfcCableCarrierFittingType ifcCableCarrierFittingType = new IfcCableCarrierFittingType();

    if (this.GlobalId != null) {
      ifcCableCarrierFittingType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
    }

    if (this.OwnerHistory != null) {
      ifcCableCarrierFittingType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
    }

    if (this.Name != null) {
      ifcCableCarrierFittingType.setName((IfcLabel) this.Name.clone());
    }

    if (this.Description != null) {
      ifcCableCarrierFittingType.setDescription((IfcText) this.Description.clone());
    }

    if (this.ApplicableOccurrence != null) {
      ifcCableCarrierFittingType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
    }

    if (this.HasPropertySets != null) {
      ifcCableCarrierFittingType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
    }

    if (this.RepresentationMaps != null) {
      ifcCableCarrierFittingType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
    }

    if (this.Tag != null) {
      ifcCableCarrierFittingType.setTag((IfcLabel) this.Tag.clone());
    }

    if (this.ElementType != null) {
      ifcCableCarrierFittingType.setElementType((IfcLabel) this.ElementType.clone());
    }

    if (this.PredefinedType != null) {
      // Setting PredefinedType through its setter fires a change event on the copy, but the copy
      // has no listeners yet, so nobody is notified.
      ifcCableCarrierFittingType.setPredefinedType((IfcCableCarrierFittingTypeEnum) this.PredefinedType.clone());
    }

    return(ifcCableCarrierFittingType);
  }

  @Override
  public Object shallowCopy()
  {
    // Unlike clone, the copy shares the very same attribute objects, so a change made inside a
    // shared value is visible through both objects.
    IfcCableCarrierFittingType ifcCableCarrierFittingType = new IfcCableCarrierFittingType();

    if (this.GlobalId != null) {
      ifcCableCarrierFittingType.setGlobalId(this.GlobalId);
    }

    if (this.OwnerHistory != null) {
      ifcCableCarrierFittingType.setOwnerHistory(this.OwnerHistory);
    }

    if (this.Name != null) {
      ifcCableCarrierFittingType.setName(this.Name);
    }

    if (this.Description != null) {
      ifcCableCarrierFittingType.setDescription(this.Description);
    }

    if (this.ApplicableOccurrence != null) {
      ifcCableCarrierFittingType.setApplicableOccurrence(this.ApplicableOccurrence);
    }

    if (this.HasPropertySets != null) {
      ifcCableCarrierFittingType.setHasPropertySets(this.HasPropertySets);
    }

    if (this.RepresentationMaps != null) {
      ifcCableCarrierFittingType.setRepresentationMaps(this.RepresentationMaps);
    }

    if (this.Tag != null) {
      ifcCableCarrierFittingType.setTag(this.Tag);
    }

    if (this.ElementType != null) {
      ifcCableCarrierFittingType.setElementType(this.ElementType);
    }

    if (this.PredefinedType != null) {
      ifcCableCarrierFittingType.setPredefinedType(this.PredefinedType);
    }

    return(ifcCableCarrierFittingType);
  }

  /**
   * This class declares no inverse attributes of its own: setInverse ignores its input, getInverse
   * returns null, and hasInverse returns false for any name.
   */
  void setInverse(String attributeName, Object newInverseAttribute)
  {

  }

  Object getInverse(String attributeName)
  {
    return(null);
  }

  boolean hasInverse(String attributeName)
  {
    return(false);
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // getSimpleName reflects the runtime class, so a subclass would print its own name here, while
    // getClassName always returns the fixed literal. Line number 12 gives "#12
    // IfcCableCarrierFittingType".
    return("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#getClassName()
   */
  public String getClassName()
  {
    return("IfcCableCarrierFittingType");
  }
}
