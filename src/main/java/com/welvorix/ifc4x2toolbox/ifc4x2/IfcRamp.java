/*
 * Models a ramp entity with nine positional attributes: eight assigned to inherited fields plus
 * its own PredefinedType. It can be filled by the full constructor, by setParameters, or by
 * initialize from a parsed parameter list. Each of these paths ends in resolveInverses, which
 * registers the ramp in the inverse sets of its placement and shape. getStepLine writes the
 * attributes back as one STEP line keyed by stepLineNumber. Registered listeners are notified by
 * setPredefinedType. clone deep-copies the attributes, while shallowCopy shares the same attribute
 * objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcRamp extends IfcBuildingElement implements ClassInterface {

  /**
   * Type names in the same order as the nine constructor parameters and
   * getNonInverseAttributeClasses; IfcLabel appears twice because both Name and ObjectType use it.
   */
  private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory",
      "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation",
      "IfcIdentifier", "IfcRampTypeEnum"};

  /**
   * Raw parameter list handed over by setStepParameter; it is only stored and returned here, never
   * read.
   */
  private ArrayList<CloneableObject> stepParameter = null;

  /**
   * Stays null until the first listener is added, and is reset to null once the last one is
   * removed, so a null check is enough to mean no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Entity number used as the "#n" prefix in getStepLine, getStepParameter and toString.
   */
  protected int stepLineNumber;

  
	protected IfcRampTypeEnum PredefinedType;

  public IfcRamp() {
    super();
  }

  public IfcRamp(
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcLabel ObjectType,
      IfcObjectPlacement ObjectPlacement,
      IfcProductRepresentation Representation,
      IfcIdentifier Tag,
      IfcRampTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    // Links this ramp into the placement's and shape's inverse sets once the fields are assigned.
    resolveInverses();
  }

  public void setParameters(
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcLabel ObjectType,
      IfcObjectPlacement ObjectPlacement,
      IfcProductRepresentation Representation,
      IfcIdentifier Tag,
      IfcRampTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    // This runs again on every call, so the ramp is added to the inverse sets of whatever
    // placement and shape it holds at that moment.
    resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0); //1
		OwnerHistory = (IfcOwnerHistory) parameters.get(1); //2
		Name = (IfcLabel) parameters.get(2); //3
		Description = (IfcText) parameters.get(3); //4
		ObjectType = (IfcLabel) parameters.get(4); //5
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5); //6
		Representation = (IfcProductRepresentation) parameters.get(6); //7
		Tag = (IfcIdentifier) parameters.get(7); //8
		PredefinedType = (IfcRampTypeEnum) parameters.get(8); //9
    resolveInverses();
  }

  void destruct() {
	super.destruct();
    // Runs after the superclass teardown so that no listener is notified afterwards.
    listenerList = null;
  }

	private void resolveInverses()
	{
		// Creates the placement's inverse SET lazily the first time it is needed, then adds this
		// ramp as an object the placement places.
		if(ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape has a ShapeOfProduct_Inverse set; any other
		// representation is left untouched.
		if(Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	  
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses() {
    // A new array is built on each call, with entries that match nonInverseAttributes one for one.
    return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
        IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class,
        IfcRampTypeEnum.class};
  }

  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	// Always returns a fresh empty set, so every attribute in getStepLine takes the value-or-$
	// branch and never writes "*".
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine() {
    // Builds the line field by field: a non-null attribute writes its own step parameter and a
    // null one writes "$". For example, with number 12 and only GlobalId set, the result is "#12=
    // IFCRAMP(<GlobalId text>,$,$,$,$,$,$,$,$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCRAMP(");
    
      if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      {
      	stepString = stepString.concat("*,");
      }
      else
      {
        if(GlobalId != null)
          stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
          stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      {
      	stepString = stepString.concat("*,");
      }
      else
      {
        if(OwnerHistory != null)
          stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
          stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("Name"))
      {
      	stepString = stepString.concat("*,");
      }
      else
      {
        if(Name != null)
          stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
          stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("Description"))
      {
      	stepString = stepString.concat("*,");
      }
      else
      {
        if(Description != null)
          stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
          stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
      {
      	stepString = stepString.concat("*,");
      }
      else
      {
        if(ObjectType != null)
          stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
          stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
      {
      	stepString = stepString.concat("*,");
      }
      else
      {
        if(ObjectPlacement != null)
          stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        else
          stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("Representation"))
      {
      	stepString = stepString.concat("*,");
      }
      else
      {
        if(Representation != null)
          stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        else
          stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("Tag"))
      {
      	stepString = stepString.concat("*,");
      }
      else
      {
        if(Tag != null)
          stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
          stepString = stepString.concat("$,");
      }
      if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      {
      	// The last attribute closes the line with ");" instead of a trailing comma.
      	stepString = stepString.concat("*);");
      }
      else
      {
        if(PredefinedType != null)
          stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcRampTypeEnum.class.isInterface()) + ");");
        else
          stepString = stepString.concat("$);");
      }
    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType) {
    // When another entity refers to a ramp, it writes only the reference "#n", whatever value
    // isSelectType has.
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  
	public void setPredefinedType(IfcRampTypeEnum PredefinedType)
	{
	  this.PredefinedType = PredefinedType;
		// Listeners are notified only after the new value has been stored.
		fireChangeEvent();
	}
	
	public IfcRampTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    // GlobalId is the only attribute this ramp checks as demanded; all the others may be null.
    report.addDemandedAttribute("GlobalId",GlobalId != null);
    return report;
  }
  
  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }

  
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Initial capacity 1 and load factor 1 keep the set small, since most objects have few
			// listeners.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Dropping the emptied set returns the object to the null state that fireChangeEvent
		// checks for.
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (this.listenerList == null) {
			return;
		}

        // The loop runs over a copy, so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
            listener.ifcModelObjectChange(this);
		}
	}

	
	public Object clone()
	{
		// Each non-null attribute is cloned and set through its setter. Null attributes are
		// skipped and stay null in the copy, and the copy's stepLineNumber stays at 0.
		IfcRamp ifcRamp = new IfcRamp();
		if (GlobalId != null)
		  ifcRamp.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
		  ifcRamp.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
		  ifcRamp.setName((IfcLabel) Name.clone());
		if (Description != null)
		  ifcRamp.setDescription((IfcText) Description.clone());
		if (ObjectType != null)
		  ifcRamp.setObjectType((IfcLabel) ObjectType.clone());
		if (ObjectPlacement != null)
		  ifcRamp.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if (Representation != null)
		  ifcRamp.setRepresentation((IfcProductRepresentation) Representation.clone());
		if (Tag != null)
		  ifcRamp.setTag((IfcIdentifier) Tag.clone());
		if (PredefinedType != null)
		  ifcRamp.setPredefinedType((IfcRampTypeEnum) PredefinedType.clone());
		return ifcRamp;
	}

	public Object shallowCopy()
	{
		// The copy holds the same attribute instances as this ramp, so a change to a shared
		// attribute object shows up in both.
		IfcRamp ifcRamp = new IfcRamp();
		if (GlobalId != null)
		  ifcRamp.setGlobalId(GlobalId);
		if (OwnerHistory != null)
		  ifcRamp.setOwnerHistory(OwnerHistory);
		if (Name != null)
		  ifcRamp.setName(Name);
		if (Description != null)
		  ifcRamp.setDescription(Description);
		if (ObjectType != null)
		  ifcRamp.setObjectType(ObjectType);
		if (ObjectPlacement != null)
		  ifcRamp.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
		  ifcRamp.setRepresentation(Representation);
		if (Tag != null)
		  ifcRamp.setTag(Tag);
		if (PredefinedType != null)
		  ifcRamp.setPredefinedType(PredefinedType);
		return ifcRamp;
	}

  @Override
  public String toString() {
    // Gives a short form such as "#12 IfcRamp", using the runtime class name, so a subclass shows
    // its own name.
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  @Override
  public String getClassName() {
    return "IfcRamp";
  }

  @Override
  void setInverse(String attributeName, Object value) {
    
  }

  @Override
  Object getInverse(String attributeName) {
    return null;
  }

  @Override
  boolean hasInverse(String attributeName) {
    return false;
  }
}
