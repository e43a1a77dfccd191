package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Entity IfcVoidingFeature represents a feature that removes material from an element,
 * such as a cutout, notch, hole, miter, chamfer or edge treatment.
 */
public class IfcVoidingFeature extends IfcFeatureElementSubtraction implements ClassInterface
{
  /**
   * The nine entries follow the STEP attribute order used by initialize and getStepLine, and
   * getNonInverseAttributeClasses must list the same types at the same positions.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcVoidingFeatureTypeEnum" };
  protected int stepLineNumber;
  /**
   * Stays null until setStepParameter is called; nothing in this class fills it by itself.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Null means no listeners. fireChangeEvent relies on this and returns at once.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Optional. The predefined type of voiding feature as given by the enumeration IfcVoidingFeatureTypeEnum.
   */
  protected IfcVoidingFeatureTypeEnum PredefinedType;

  /**
   * Constructs a new object with default values.
   */
  public IfcVoidingFeature()
  {
    super();
  }

  /**
   * Constructs a new object with the attribute values specified.
   * 
   * @param GlobalId the globally unique identifier of that entity.
   * @param OwnerHistory the pointer to the IfcOwnerHistory, which handles ownership and revision of that IfcRoot entity.
   * @param Name the optional name string under which the IfcRoot is known.
   * @param Description an optional description string which provides further detail about that object.
   * @param ObjectType defines a keyword for the specified object, which may indicate a predefined type.
   * @param ObjectPlacement the spatial orientation of the object.
   * @param Representation the first representation for the object, typically the geometric representation.
   * @param Tag the identifying tag for the object at the particular occurrence.
   * @param PredefinedType The predefined type of voiding feature as given by the enumeration IfcVoidingFeatureTypeEnum.
   */
  public IfcVoidingFeature(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcVoidingFeatureTypeEnum PredefinedType)
  {
    super();
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    // Fields are assigned directly, not through setters, so no change event fires. resolveInverses
    // must run last because it reads ObjectPlacement and Representation.
    resolveInverses();
  }

  /**
   * Sets the attribute values of this object. The order of the parameters must be the same as the order of the attributes in this entity definition.
   * <p>This operation performs neither build-in invariant checks, nor any where rules and/or any specified rules redefined in the subtypes of this entity.</p>
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcVoidingFeatureTypeEnum PredefinedType)
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    // Only adds this object to the inverse sets of the given placement and representation. Entries
    // made earlier in other placements or representations are left as they are.
    resolveInverses();
  }

  /**
   * Sets the attribute values of this object from the given parameter list, in the order of the attributes in this entity definition.
   * <p>This operation performs neither build-in invariant checks, nor any where rules and/or any specified rules redefined in the subtypes of this entity.</p>
   */
  @SuppressWarnings("unused")
  @Override  
  void initialize(ArrayList<CloneableObject> parameters)
  {
    // Indexes 0 to 8 match nonInverseAttributes. A list shorter than nine throws
    // IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    Name = (IfcLabel)parameters.get(2);
    Description = (IfcText)parameters.get(3);
    ObjectType = (IfcLabel)parameters.get(4);
    ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
    Representation = (IfcProductRepresentation)parameters.get(6);
    Tag = (IfcIdentifier)parameters.get(7);
    PredefinedType = (IfcVoidingFeatureTypeEnum)parameters.get(8);
    resolveInverses();
	}

  /**
   * Removes all references for garbage collecting and drops all registered listeners.
   */
  @Override void destruct()
  {
    // Listeners are dropped after the superclass has released its references.
    super.destruct();
    listenerList = null;
  }

  /**
   * Registers this object in the inverse attributes of its object placement and product definition shape.
   */
  private void resolveInverses()
  {
    // Each inverse set is created on first use, so a placement with no products keeps a null set.
    if (ObjectPlacement != null)
    {
      if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse. Other representations are
    // not registered, and instanceof is also false for null.
    if (Representation != null && Representation instanceof IfcProductDefinitionShape)
    {
      if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
      ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

  @Override String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
	@Override Class[] getNonInverseAttributeClasses()
  {
    return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcVoidingFeatureTypeEnum.class};
  }

  /**
   * Returns a new empty set on each call, so getStepLine never writes "*". That method calls this
   * nine times per line.
   */
  @Override protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {    
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Get the STEP line of this object <a href=http://en.wikipedia.org/wiki/ISO_10303-21>ISO 10303-21 clear text encoding</a>.
   * <p>This implementation includes the redefined attributes.</p> 
   * @return the STEP line of this object
   */
  @Override public String getStepLine()
  {
    // With stepLineNumber 12, PredefinedType HOLE and every other attribute null, the result is
    // "#12= IFCVOIDINGFEATURE($,$,$,$,$,$,$,$,.HOLE.);".
    String stepString = new String("#"+stepLineNumber+"= ");
    stepString = stepString.concat("IFCVOIDINGFEATURE(");
    // Each attribute is written as "*" if redefined, as its untyped parameter if set, or as "$" if
    // null. A typed form is requested only when the declared class literal is an interface.
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
    else if (GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
    else stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
    else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
    else stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
    else if (Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
    else stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
    else if (Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
    else stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
    else if (ObjectType != null) stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
    else stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
    else if (ObjectPlacement != null) stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
    else stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
    else if (Representation != null) stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
    else stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
    else if (Tag != null) stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
    else stepString = stepString.concat("$,");
    // The last attribute closes the line with ");" instead of a comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
    else if (PredefinedType != null) stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcVoidingFeatureTypeEnum.class.isInterface())+");");
    else stepString = stepString.concat("$);");
    return stepString;
  }

  /**
   * Get this object as a step parameter.
   * @param isTypedParameter Is this a typed parameter?
   * @return a reference to this object.
   */
  @Override public String getStepParameter(boolean isTypedParameter)
  {
    // Other lines refer to this object only by "#" and its line number. Before setStepLineNumber
    // is called, the reference is "#0".
    return "#"+stepLineNumber;
  }

  /**
   * Gets the step line number of this object.
   * @return the step line number
   */
  @Override public int getStepLineNumber()
  {
    return stepLineNumber;
  }

  /**
   * Sets the step line number of this object.
   * <p>Please note that this method does not resolve any inverse relationships.</p>
   */
  @Override void setStepLineNumber(int stepLineNumber)
  {
    // Only the number changes. No inverse sets or listeners are touched.
    this.stepLineNumber = stepLineNumber;
  }

  /**
   * Sets the attribute value of {@link #PredefinedType}.
   * 
   * @param PredefinedType The predefined type of voiding feature as given by the enumeration IfcVoidingFeatureTypeEnum.
   */
  public void setPredefinedType(IfcVoidingFeatureTypeEnum PredefinedType)
  {
    this.PredefinedType = PredefinedType;
    // This setter fires an event, but the constructors, setParameters and initialize do not.
    fireChangeEvent();
  }

  /**
   * Returns the attribute value of {@link #PredefinedType}.
   * 
   * @return the predefined type of voiding feature as given by the enumeration IfcVoidingFeatureTypeEnum.
   */
  public IfcVoidingFeatureTypeEnum getPredefinedType()
  {
    return PredefinedType;
  }

  /**
   * Checks the demanded attributes of this object.
   * <p>Note: the report maintains a list of demanded attributes during report creation.</p>
   */
  @Override AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    // Only GlobalId is demanded, so every other attribute may be null without failing the check.
    report.addDemandedAttribute("GlobalId",GlobalId != null);
    return report;
  }

  /** 
   * Sets the step parameter for faster access to parameter values.
   * 
   * @param stepParameter the step parameter for faster access to parameter values.
   */
  @Override void setStepParameter(ArrayList<CloneableObject> stepParameter)
  {
    this.stepParameter = stepParameter;
  }

  /** 
   * Returns this entity's parameter values.
   * 
   * @return this entity's parameter values.
   */
  @Override ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }

  /**
   * Adds a listener to the listener list of this object. Listeners will be informed about value
   * changes of the object.
   * <p>All registered listeners will be removed when this object is destructed.</p>
   * 
   * @param listener The object that wants to be informed about value changes.
   */
  @Override public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // With capacity 1 and load factor 1, the table first grows when a second listener is added.
    if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1f);
    listenerList.add(listener);
  }

  /**
   * Removes an object change listener from the listener list of this object.
   * @param listener The listener to delete.
   */
  @Override public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null) return;
    listenerList.remove(listener);
    // Goes back to null when the last listener leaves, so that null remains the only "no
    // listeners" state.
    if (listenerList.size() == 0) listenerList = null;
  }

  /**
   * Removes all object change listeners from the listener list of this object.
   */
  @Override public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  /**
   * Triggered by an effective change of a property of this object.
   * <p>Notifies all attached listener that a change of a property value of this object has occurred.</p>
   */
  @Override protected void fireChangeEvent()
  {
    if (listenerList == null) return;
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Creates a detached deep copy of this object.
   */
  @Override public Object clone()
  {
    // Each non-null attribute is cloned. The copy keeps stepLineNumber 0 and has no listeners and
    // no step parameter list.
    IfcVoidingFeature ifcVoidingFeature = new IfcVoidingFeature();
    if (GlobalId != null) ifcVoidingFeature.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
    if (OwnerHistory != null) ifcVoidingFeature.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
    if (Name != null) ifcVoidingFeature.setName((IfcLabel)Name.clone());
    if (Description != null) ifcVoidingFeature.setDescription((IfcText)Description.clone());
    if (ObjectType != null) ifcVoidingFeature.setObjectType((IfcLabel)ObjectType.clone());
    if (ObjectPlacement != null) ifcVoidingFeature.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
    if (Representation != null) ifcVoidingFeature.setRepresentation((IfcProductRepresentation)Representation.clone());
    if (Tag != null) ifcVoidingFeature.setTag((IfcIdentifier)Tag.clone());
    if (PredefinedType != null) ifcVoidingFeature.setPredefinedType((IfcVoidingFeatureTypeEnum)PredefinedType.clone());
    return ifcVoidingFeature;
  }

  /**
   * Creates a shallow copy of this object.
   * The attributes of the copy refer to the same objects as the attributes of this object.
   */
  @Override public Object shallowCopy()
  {
    // The copy shares every attribute object with this one. The step line number, listeners and
    // step parameter list are not carried over.
    IfcVoidingFeature ifcVoidingFeature = new IfcVoidingFeature();
    if (GlobalId != null) ifcVoidingFeature.setGlobalId(GlobalId);
    if (OwnerHistory != null) ifcVoidingFeature.setOwnerHistory(OwnerHistory);
    if (Name != null) ifcVoidingFeature.setName(Name);
    if (Description != null) ifcVoidingFeature.setDescription(Description);
    if (ObjectType != null) ifcVoidingFeature.setObjectType(ObjectType);
    if (ObjectPlacement != null) ifcVoidingFeature.setObjectPlacement(ObjectPlacement);
    if (Representation != null) ifcVoidingFeature.setRepresentation(Representation);
    if (Tag != null) ifcVoidingFeature.setTag(Tag);
    if (PredefinedType != null) ifcVoidingFeature.setPredefinedType(PredefinedType);
    return ifcVoidingFeature;
  }

  /**
   * Returns a string representation of this object.
   * @return a string representation.
   */
  @Override public String toString()
  {
    // Gives, for example, "#12 IfcVoidingFeature".
    return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
  }

  @Override public String getClassName()
  {
    return "IfcVoidingFeature";
  }

  /**
   * This entity declares no inverse attributes of its own, so every name is ignored here.
   */
  @Override void setInverse(String attributeName, Object inverse)
  {
  }

  /**
   * Returns null for every attribute name.
   */
  @Override Object getInverse(String attributeName)
  {
    return null;
  }

  /**
   * Returns false for every attribute name.
   */
  @Override boolean hasInverse(String attributeName)
  {
    return false;
  }

}
