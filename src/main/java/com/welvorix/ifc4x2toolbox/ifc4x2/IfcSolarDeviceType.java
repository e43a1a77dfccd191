/*
 * Models one solar device type entity: nine inherited attributes plus PredefinedType, which can be
 * filled by the full constructor, setParameters or the positional initialize list. Each of these
 * three paths ends in resolveInverses, which adds this object to the DefinesType_Inverse set of
 * every property set definition in HasPropertySets. getStepLine writes the attributes in one fixed
 * order as a STEP entity line, and other entities refer to this one through getStepParameter as
 * "#n". Change listeners are kept lazily and notified by setPredefinedType. clone copies each
 * attribute value, while shallowCopy shares the same references.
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
import java.util.Iterator;

public class IfcSolarDeviceType extends IfcEnergyConversionDeviceType implements ClassInterface {

  /**
   * Type names in the positional order that initialize reads and getNonInverseAttributeClasses
   * mirrors, indices 0 to 9; IfcLabel appears three times because Name, Tag and ElementType share
   * it.
   */
  private final static String[] nonInverseAttributes =
      new String[] {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
                    "IfcIdentifier", "SET<IfcPropertySetDefinition>",
                    "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcSolarDeviceTypeEnum"};

  /**
   * Only stored and handed back by setStepParameter and getStepParameter; nothing else in this
   * class reads it.
   */
  private ArrayList<CloneableObject> stepParameter  = null;
  /**
   * Created on the first addObjectChangeListener and reset to null once empty, so null means no
   * listeners and fireChangeEvent can return early.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;

  protected IfcSolarDeviceTypeEnum PredefinedType;

  /**
   * Leaves every attribute null and skips resolveInverses; clone and shallowCopy start from this
   * and fill it through setters.
   */
  public IfcSolarDeviceType() {

  }

  /**
   * Assigns fields directly rather than through setters, so no change event fires; back-references
   * are added only at the end, once HasPropertySets is in place.
   */
  public IfcSolarDeviceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcSolarDeviceTypeEnum PredefinedType) {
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

  /*
   * Method for setting all attributes, including the inherited ones.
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

                            IfcSolarDeviceTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;

    this.OwnerHistory = OwnerHistory;

    this.Name = Name;

    this.Description = Description;

    this.ApplicableOccurrence = ApplicableOccurrence;

    // The old set is passed before the field is overwritten, so the call works on the set being
    // replaced; resolveInverses below then registers this object with the new set.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;

    this.RepresentationMaps = RepresentationMaps;

    this.Tag = Tag;

    this.ElementType = ElementType;

    this.PredefinedType = PredefinedType;

    resolveInverses();
  }

  /**
   * Internal method. Assigns values of EXPRESS Type parameterList to attributes.
   * @param parameterList values to be assigned to the attributes of this object.
   */
  void initialize(ArrayList<CloneableObject> parameterList) {
    // Expects at least ten entries in the order of nonInverseAttributes; a shorter list throws
    // IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException at its
    // cast.
    GlobalId = (IfcGloballyUniqueId)(parameterList.get(0));
    OwnerHistory = (IfcOwnerHistory)(parameterList.get(1));
    Name = (IfcLabel)(parameterList.get(2));
    Description = (IfcText)(parameterList.get(3));
    ApplicableOccurrence = (IfcIdentifier)(parameterList.get(4));
    HasPropertySets = (SET<IfcPropertySetDefinition>)(parameterList.get(5));
    RepresentationMaps = (LIST<IfcRepresentationMap>)(parameterList.get(6));
    Tag = (IfcLabel)(parameterList.get(7));
    ElementType = (IfcLabel)(parameterList.get(8));

    PredefinedType = (IfcSolarDeviceTypeEnum)(parameterList.get(9));

    resolveInverses();
  }

  /*
   * Internal method.
   */
  void destruct() {
    // The superclass is torn down first, then the listeners are dropped, so no later
    // fireChangeEvent reaches them.
    super.destruct();
    listenerList = null;
  }

  /**
   * For each property set definition, the inverse set is created on first use and this object is
   * added to it; a null HasPropertySets adds nothing.
   */
  private void resolveInverses() {
    if (HasPropertySets != null) {
      for (IfcPropertySetDefinition object : HasPropertySets) {
        if (object.DefinesType_Inverse == null) {
          object.DefinesType_Inverse = new SET();
        }
        object.DefinesType_Inverse.add(this);
      }
    }
  }

  /*
   * Method for getting the name of the inherited attributes in the parameter list.
   * @return the names of the inherited attributes
   */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /*
   * Method for getting the type of the inherited attributes in the parameter list.
   * @return the type of the inherited attributes
   */
  Class<?>[] getNonInverseAttributeClasses(){
	  // Builds a new array on each call; SET and LIST appear as raw classes, so their element
	  // types are recorded only in nonInverseAttributes.
	  return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
			  IfcIdentifier.class, SET.class,
			  LIST.class, IfcLabel.class, IfcLabel.class, IfcSolarDeviceTypeEnum.class};
  }

  /*
   * Method for getting the names of the redefined derived attributes of the inherited SELECT type
   * attributes.
   * @return the names of all redefined derived attributes
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // The set is empty here, so none of the "*" branches in getStepLine are taken unless a
    // subclass overrides this method.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine() {
    // With line number 12, only PredefinedType set to SOLARPANEL and everything else null, the
    // result is "#12= IFCSOLARDEVICETYPE($,$,$,$,$,$,$,$,$,.SOLARPANEL.);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCSOLARDEVICETYPE(");
    
	if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else if (this.GlobalId != null) {
                // The flag passed is whether the declared attribute type is an interface, so
                // values of interface-typed attributes are asked for their embedded, type-wrapped
                // form and concrete types for the bare form.
                stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else if (this.OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	if(getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else if (this.Name != null) {
                stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	if(getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else if (this.Description != null) {
                stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
      stepString = stepString.concat("*,");
    } else if (this.ApplicableOccurrence != null) {
                stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
      stepString = stepString.concat("*,");
    } else if (this.HasPropertySets != null) {
                // The flag comes from the element type IfcPropertySetDefinition, not from SET.
                stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
      stepString = stepString.concat("*,");
    } else if (this.RepresentationMaps != null) {
                stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    } else if (this.Tag != null) {
                stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
      stepString = stepString.concat("*,");
    } else if (this.ElementType != null) {
                stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }
    
	// The last attribute closes the entity with ");" instead of a comma.
	if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    } else if (this.PredefinedType != null) {
                stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcSolarDeviceTypeEnum.class.isInterface()) + ");");
    } else {
      stepString = stepString.concat("$);");
    }

    
    
    return stepString;
  }

  /**
   * The reference form used when another entity's line points at this one; the embedded flag makes
   * no difference here.
   */
  public String getStepParameter(boolean embedded) {
    return("#" + stepLineNumber);
  }

  public int getStepLineNumber() {
    return(stepLineNumber);
  }

  void setStepLineNumber(int stepLineNumber) {
    this.stepLineNumber = stepLineNumber;
  }

  /**
   * Of the setters in this class, only this one fires a change event, and it does so after the new
   * value is stored.
   */
  public void setPredefinedType (IfcSolarDeviceTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcSolarDeviceTypeEnum getPredefinedType() {
    return( PredefinedType );
  }
  
  /**
   * Only GlobalId and PredefinedType are checked, each recorded as present or missing by a null
   * test.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport acReport = new AttributeCheckReport();
    acReport.addDemandedAttribute("GlobalId", this.GlobalId != null);
    acReport.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
    return acReport;
  }

  void setStepParameter(ArrayList<CloneableObject> stepParameter) {
    this.stepParameter = stepParameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return(stepParameter);
  }

  /**
   * Regiter an ObjectChangeListener to listen to Events of this IfcModelObject
   * @param listener ObjectChangeListener to be registered.
   */
  public void addObjectChangeListener(ObjectChangeListener listener) {
    // The set starts with capacity 1 and load factor 1; adding the same listener twice leaves a
    // single entry.
    if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
    listenerList.add(listener);
  }

  /**
   * Deregiter an ObjectChangeListener.
   * @param listener ObjectChangeListener to be deregistered.
   */
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) return;
    listenerList.remove(listener);
    // Resetting to null when the last listener leaves lets fireChangeEvent skip its work.
    if (listenerList.size() == 0) listenerList = null;
  }

  /**
   * Deregister all ObjectChangeListeners.
   */
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if (listenerList == null) return;
    // Iterates over a copy, so a listener that adds or removes listeners during its callback does
    // not modify the set being iterated.
    Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
    while (it.hasNext()) {
      ((ObjectChangeListener)it.next()).ifcModelObjectChange(this);
    }
  }

  /**
   * Crates a deep copy of this IfcModelObject, except listeners.
   * @return deep copy of this IfcModelObject.
   */
  public Object clone() {
    // The copy gets neither listeners nor stepLineNumber, which stays 0; the setPredefinedType
    // call on the new object fires an event with no listeners to receive it.
    IfcSolarDeviceType newObject = new IfcSolarDeviceType();
    if (this.GlobalId != null) newObject.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
    if (this.OwnerHistory != null) newObject.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
    if (this.Name != null) newObject.setName((IfcLabel)this.Name.clone());
    if (this.Description != null) newObject.setDescription((IfcText)this.Description.clone());
    if (this.ApplicableOccurrence != null) newObject.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
    if (this.HasPropertySets != null) newObject.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
    if (this.RepresentationMaps != null) newObject.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
    if (this.Tag != null) newObject.setTag((IfcLabel)this.Tag.clone());
    if (this.ElementType != null) newObject.setElementType((IfcLabel)this.ElementType.clone());
    
	if (this.PredefinedType != null) newObject.setPredefinedType((IfcSolarDeviceTypeEnum)this.PredefinedType.clone());
    
    
    return newObject;
  }

  /**
   * Crates a shallow copy of this Object. Only references to other IfcModelObjects and primitive types are copied.
   * @return shallow copy of this Object.
   */
  public Object shallowCopy() {
    // Attribute objects are shared, so changing one of them, such as the HasPropertySets set, is
    // visible through both copies.
    IfcSolarDeviceType newObject = new IfcSolarDeviceType();
    if (this.GlobalId != null) newObject.setGlobalId(this.GlobalId);
    if (this.OwnerHistory != null) newObject.setOwnerHistory(this.OwnerHistory);
    if (this.Name != null) newObject.setName(this.Name);
    if (this.Description != null) newObject.setDescription(this.Description);
    if (this.ApplicableOccurrence != null) newObject.setApplicableOccurrence(this.ApplicableOccurrence);
    if (this.HasPropertySets != null) newObject.setHasPropertySets(this.HasPropertySets);
    if (this.RepresentationMaps != null) newObject.setRepresentationMaps(this.RepresentationMaps);
    if (this.Tag != null) newObject.setTag(this.Tag);
    if (this.ElementType != null) newObject.setElementType(this.ElementType);
    
	if (this.PredefinedType != null) newObject.setPredefinedType(this.PredefinedType);
    
    
    return newObject;
  }

  /**
   * Returns a String with the STEP line number and type of this IfcModelObject
   * @return String representation of this IfcModelObject
   */
  public String toString() {
    // Uses the runtime class, giving for example "#12 IfcSolarDeviceType", or a subclass's own
    // name.
    return(("#" + getStepLineNumber() + " " + this.getClass().getSimpleName()));
  }

  /**
   * Returns the class name as String.
   * @return classname
   */
  public String getClassName() {
    // A fixed literal, unlike toString, so a subclass that does not override this still reports
    // this name.
    return("IfcSolarDeviceType");
  }
  
  /**
   * Declares no inverse attributes of its own: setInverse ignores every name, getInverse returns
   * null and hasInverse returns false.
   */
  void setInverse(String name, Object value) {
    // do nothing
  }

  Object getInverse(String name) {
    return(null);
  }

  boolean hasInverse(String name) {
    return(false);
  }
}
