package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The IfcStructuralCurveMember is a curve shaped member of the structural analysis model.
 */
public class IfcStructuralCurveMember extends IfcStructuralMember implements ClassInterface
{


  /**
   * Order must match the indices read in initialize, the classes in getNonInverseAttributeClasses
   * and the attribute order written by getStepLine; Name and ObjectType both appear as IfcLabel,
   * so a duplicate type name is expected here.
   */
  static private final String[] nonInverseAttributes = {
    "IfcGloballyUniqueId", //GlobalId
    "IfcOwnerHistory", //OwnerHistory
    "IfcLabel", //Name
    "IfcText", //Description
    "IfcLabel", //ObjectType
    "IfcObjectPlacement", //ObjectPlacement
    "IfcProductRepresentation", //Representation
    "IfcStructuralCurveMemberTypeEnum", //PredefinedType
    "IfcDirection"}; //Axis

    private ArrayList<CloneableObject> stepParameter = null;
  /** The listenerList buffer for ObjectChangeListeners. @see addObjectChangeListener(ObjectChangeListener listener) */
  private HashSet<ObjectChangeListener> listenerList = null;

  protected int stepLineNumber;

  
    /** 
	* Predefined generic type for a structural curve member.
    */
  protected IfcStructuralCurveMemberTypeEnum PredefinedType;
    /** 
	* Axis direction of the structural curve member.
    */
  protected IfcDirection Axis;


  /**
	  * The default constructor.
   */
  public IfcStructuralCurveMember() 
  {

    
  }

// Constructor with parameters
  /**
	  * The constructor with parameters.
   * @param GlobalId
     single value GlobalId for the instance.
   * @param OwnerHistory
     single value OwnerHistory for the instance.
   * @param Name
     single value Name for the instance.
   * @param Description
     single value Description for the instance.
   * @param ObjectType
     single value ObjectType for the instance.
   * @param ObjectPlacement
     single value ObjectPlacement for the instance.
   * @param Representation
     single value Representation for the instance.
   * @param PredefinedType
     single value PredefinedType for the instance.
   * @param Axis
     single value Axis for the instance.
   */
  public IfcStructuralCurveMember(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralCurveMemberTypeEnum PredefinedType, IfcDirection Axis) 
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.PredefinedType = PredefinedType;
    this.Axis = Axis;

    // Unlike the single-attribute setters, this links the member into the inverse sets of its
    // placement and representation. No change event is fired.
    resolveInverses();

  }

  /**
	  * Setter to set all parameters.
   * @param GlobalId
     single value GlobalId for the instance.
   * @param OwnerHistory
     single value OwnerHistory for the instance.
   * @param Name
     single value Name for the instance.
   * @param Description
     single value Description for the instance.
   * @param ObjectType
     single value ObjectType for the instance.
   * @param ObjectPlacement
     single value ObjectPlacement for the instance.
   * @param Representation
     single value Representation for the instance.
   * @param PredefinedType
     single value PredefinedType for the instance.
   * @param Axis
     single value Axis for the instance.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralCurveMemberTypeEnum PredefinedType, IfcDirection Axis) 
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.PredefinedType = PredefinedType;
    this.Axis = Axis;

    // Runs each time this is called; the member is added to the inverse sets of whatever placement
    // and representation are set at that point.
    resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {
    
    // Parameters are positional, 0 to 8, in STEP attribute order. A list shorter than nine throws
    // IndexOutOfBoundsException, and a wrong type at any index throws ClassCastException.
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ObjectType = (IfcLabel) parameters.get(4);
    ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
    Representation = (IfcProductRepresentation) parameters.get(6);
    PredefinedType = (IfcStructuralCurveMemberTypeEnum) parameters.get(7);
    Axis = (IfcDirection) parameters.get(8);

    resolveInverses();
  }

    @Override
    void destruct()
    {
        super.destruct();

	  
        // Listeners are dropped after the superclass has run its cleanup.
        listenerList = null;

    }

  private void resolveInverses() 
  {
    // inverse attributes:
  // A set of inverse attributes used to navigate to connected (relevant) object occurrences
  // setting the inverse attribute here. so the inverse relation is also set both ways
    if (ObjectPlacement != null) { // inverse PlacesObject of IfcObjectPlacement is of type SET
      // Back-references are created lazily, so a placement that no product uses keeps a null set.
      if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET();
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    // Only IfcProductDefinitionShape carries ShapeOfProduct, so other IfcProductRepresentation
    // subtypes get no back-reference to this member.
    if (Representation != null && (Representation instanceof IfcProductDefinitionShape)) { // inverse ShapeOfProduct of IfcProductDefinitionShape is of type SET
      if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
      ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

    @Override
  String[] getNonInverseAttributeTypes() 
  {
    return nonInverseAttributes;
  }

    @Override
  Class<?>[] getNonInverseAttributeClasses() 
  {
    return new Class<?>[]{
      IfcGloballyUniqueId.class, 
      IfcOwnerHistory.class, 
      IfcLabel.class, 
      IfcText.class, 
      IfcLabel.class, 
      IfcObjectPlacement.class, 
      IfcProductRepresentation.class, 
      IfcStructuralCurveMemberTypeEnum.class, 
      IfcDirection.class};
  }

  /** Returns all redefined attributes or derived attributes of the entity over all supertypes. */
    @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    return redefinedDerivedAttributes;
  }


    @Override
  public String getStepLine() 
  {

    // Builds one entity line, for example "#12=
    // IFCSTRUCTURALCURVEMEMBER('0abc',#5,$,$,$,#7,#8,.CABLE.,#9);". In each slot "*" marks a
    // redefined or derived attribute, "$" an unset one, and anything else is the attribute's own
    // parameter text.
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCSTRUCTURALCURVEMEMBER(");
    // The set is empty for this class, so "*" is never written. Each check also builds a new set.
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else if (GlobalId!= null) {
      stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else if (OwnerHistory!= null) {
      stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else if (Name!= null) {
      stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else if (Description!= null) {
      stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    } else if (ObjectType!= null) {
      stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    } else if (ObjectPlacement!= null) {
      stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    } else if (Representation!= null) {
      stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*,");
    } else if (PredefinedType!= null) {
      stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcStructuralCurveMemberTypeEnum.class.isInterface())+",");
    } else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Axis")) {
      // The last attribute closes the argument list with ");" instead of a comma, in all three
      // branches.
      stepString = stepString.concat("*);");
    } else if (Axis!= null) {
      stepString = stepString.concat(((RootInterface)Axis).getStepParameter(IfcDirection.class.isInterface())+");");
    } else {
      stepString = stepString.concat("$);");
    }

    return stepString;
  }

    @Override
	public String getStepParameter(boolean isSelectType) 
	{
      	// Entities are always written as a reference to their own line, so isSelectType has no
      	// effect here.
      	return "#" + stepLineNumber;
	}

    @Override
  public int getStepLineNumber() 
  {
    return stepLineNumber;
  }

    @Override
  void setStepLineNumber(int number) 
  {
    stepLineNumber = number;
  }


  /**
	  * Sets value for PredefinedType.
     * see PredefinedType
   */
  public void setPredefinedType(IfcStructuralCurveMemberTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    // Listeners are notified after the field is assigned, so they see the new value.
    fireChangeEvent();
  }

  /** 
	* Predefined generic type for a structural curve member.
	* @return value for PredefinedType
   */
  public IfcStructuralCurveMemberTypeEnum getPredefinedType() {
    return PredefinedType;
  }

  /**
	  * Sets value for Axis.
     * see Axis
   */
  public void setAxis(IfcDirection Axis) {
    this.Axis = Axis;
    fireChangeEvent();
  }

  /** 
	* Axis direction of the structural curve member.
	* @return value for Axis
   */
  public IfcDirection getAxis() {
    return Axis;
  }

    @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();

    // Only these three attributes are demanded; the other six may stay null without failing the
    // check.
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    report.addDemandedAttribute("PredefinedType", PredefinedType != null);
    report.addDemandedAttribute("Axis", Axis != null);
    return report;
  }


/**
 * Internally used by simplestep for setting the parameter array.
 */

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    // Keeps the raw parameter list as given; it is not read back into the fields here.
    stepParameter = parameter;
  }

    @Override
    ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }

  /**
	 * Register listener, which are notified if an attribute of the object changes or the object is deleted.
   * 
   * @param listener ObjectChangeListener to add
   * @see ObjectChangeListener
   */
    @Override
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      // Most entities have one listener or none, so the set starts at capacity 1 and is only
      // allocated on the first registration.
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
    }

    listenerList.add(listener);
  }

  /**
	 * Unregister a listener, for receiving attribute change events.
   * 
   * @param listener ObjectChangeListener to remove
   * @see ObjectChangeListener
   */
    @Override
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      return;
    }

    listenerList.remove(listener);

    if (listenerList.size() == 0)
    {
      // An empty set is dropped so that fireChangeEvent can return early on the null check.
      listenerList = null;
    }
  }

  /**
	 * Unregister all listeners for receiving attribute change events.
   * 
   * @see ObjectChangeListener
   */
    @Override
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  /**
   * Fire a ifc_model_object_change event to all listners of added as ObjectChangeListener.
   * @see addObjectChangeListener(ObjectChangeListener)
   */
    @Override
  protected void fireChangeEvent()
  {
    if (listenerList == null)
    {
      return;
    }

    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

    @Override
  public Object clone()
  {
    // The copy starts with step line number 0 and no listeners. Each set attribute is cloned
    // rather than shared, and null attributes stay null.
    IfcStructuralCurveMember ifcStructuralCurveMember = new IfcStructuralCurveMember();
    if (GlobalId != null) ifcStructuralCurveMember.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
    if (OwnerHistory != null) ifcStructuralCurveMember.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
    if (Name != null) ifcStructuralCurveMember.setName((IfcLabel)Name.clone());
    if (Description != null) ifcStructuralCurveMember.setDescription((IfcText)Description.clone());
    if (ObjectType != null) ifcStructuralCurveMember.setObjectType((IfcLabel)ObjectType.clone());
    if (ObjectPlacement != null) ifcStructuralCurveMember.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
    if (Representation != null) ifcStructuralCurveMember.setRepresentation((IfcProductRepresentation)Representation.clone());
    if (PredefinedType != null) ifcStructuralCurveMember.setPredefinedType((IfcStructuralCurveMemberTypeEnum)PredefinedType.clone());
    if (Axis != null) ifcStructuralCurveMember.setAxis((IfcDirection)Axis.clone());

    return ifcStructuralCurveMember;
  }

  /**
	  * Create a new IfcStructuralCurveMember entity with the same attribute values.
   * @return a shallow copy of the entity
   */
    @Override
  public Object shallowCopy()
  {
    // The copy shares every attribute object with this entity, so changing one of them in place
    // affects both.
    IfcStructuralCurveMember ifcStructuralCurveMember = new IfcStructuralCurveMember();
    if (GlobalId != null) ifcStructuralCurveMember.setGlobalId(GlobalId);
    if (OwnerHistory != null) ifcStructuralCurveMember.setOwnerHistory(OwnerHistory);
    if (Name != null) ifcStructuralCurveMember.setName(Name);
    if (Description != null) ifcStructuralCurveMember.setDescription(Description);
    if (ObjectType != null) ifcStructuralCurveMember.setObjectType(ObjectType);
    if (ObjectPlacement != null) ifcStructuralCurveMember.setObjectPlacement(ObjectPlacement);
    if (Representation != null) ifcStructuralCurveMember.setRepresentation(Representation);
    if (PredefinedType != null) ifcStructuralCurveMember.setPredefinedType(PredefinedType);
    if (Axis != null) ifcStructuralCurveMember.setAxis(Axis);

    return ifcStructuralCurveMember;
  }

  /**
	* Returns the object step ID as single String and the simple class name.
   * @return String
     the object step ID as single String and the simple class name
   */
    @Override
  public String toString()
  {
    // Yields, for example, "#12 IfcStructuralCurveMember". A subclass shows its own simple name.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  /**
	  * Returns the Ifc class name.
   * @return String
     the Ifc class name
   */
    @Override
  public String getClassName() {return "IfcStructuralCurveMember";}

    /**
     * This entity defines no inverse attributes of its own, so every name is ignored here.
     */
    @Override
  void setInverse(String attributeName, Object value)
  {
  }

    @Override
  Object getInverse(String attributeName)
  {
    // Returns null for any attribute name.
    return null;
  }

    @Override
  boolean hasInverse(String attributeName)
  {
    return false;
  }

}
