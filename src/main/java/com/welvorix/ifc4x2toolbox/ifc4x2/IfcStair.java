package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcStair
extends IfcBuildingElement
implements ClassInterface
{

  /**
   * Entries follow the attribute order used by initialize, getNonInverseAttributeClasses and
   * getStepLine, so positions 0 to 8 must stay aligned across all four; IfcLabel appears twice
   * because Name and ObjectType share that type.
   */
  private static final String[] nonInverseAttributes = 
      new String[] {"IfcGloballyUniqueId",
                    "IfcOwnerHistory",
                    "IfcLabel",
                    "IfcText",
                    "IfcLabel",
                    "IfcObjectPlacement",
                    "IfcProductRepresentation",
                    "IfcIdentifier",
                    "IfcStairTypeEnum"};

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcStairTypeEnum PredefinedType;

	/**
	 * Standard constructor. Sets all attributes to null.
	 */
	public IfcStair ()
	{
		super();
	}

	/**
	 * constructor with all attributes
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Tag
	 * @param PredefinedType
	 */
	  public IfcStair(IfcGloballyUniqueId GlobalId,
                      IfcOwnerHistory OwnerHistory,
                      IfcLabel Name,
                      IfcText Description,
                      IfcLabel ObjectType,
                      IfcObjectPlacement ObjectPlacement,
                      IfcProductRepresentation Representation,
                      IfcIdentifier Tag,
                      IfcStairTypeEnum PredefinedType)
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
		resolveInverses();
	}

	/**
	 * Sets all attributes.
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Tag
	 * @param PredefinedType
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,
                            IfcOwnerHistory OwnerHistory,
                            IfcLabel Name,
                            IfcText Description,
                            IfcLabel ObjectType,
                            IfcObjectPlacement ObjectPlacement,
                            IfcProductRepresentation Representation,
                            IfcIdentifier Tag,
                            IfcStairTypeEnum PredefinedType)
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
		resolveInverses();
	}

	/**
	 * Expects at least nine entries in declaration order; a shorter list throws
	 * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException. Inverse
	 * links are registered only after every field is assigned.
	 */
	void initialize (ArrayList<CloneableObject> parameters)
	{
			this.GlobalId = (IfcGloballyUniqueId) parameters.get( 0);
			this.OwnerHistory = (IfcOwnerHistory) parameters.get( 1);
			this.Name = (IfcLabel) parameters.get( 2);
			this.Description = (IfcText) parameters.get( 3);
			this.ObjectType = (IfcLabel) parameters.get( 4);
			this.ObjectPlacement = (IfcObjectPlacement) parameters.get( 5);
			this.Representation = (IfcProductRepresentation) parameters.get( 6);
			this.Tag = (IfcIdentifier) parameters.get( 7);
			this.PredefinedType = (IfcStairTypeEnum) parameters.get( 8);
			resolveInverses();
	}

	void destruct ()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * refers to this object in the related inverse attributes
	 */
	private void resolveInverses()
	{
		// The inverse set is created on first use, so a placement shared by several products
		// collects all of them in one set.
		if (ObjectPlacement != null )
		{
			if ( ObjectPlacement.PlacesObject_Inverse == null )
			{
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries the ShapeOfProduct inverse; other
		// representation types get no back-reference.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if ( ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse== null )
			{
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes()
	{
	  return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses()
	{
	  return new Class<?>[] {IfcGloballyUniqueId.class,
            IfcOwnerHistory.class,
            IfcLabel.class,
            IfcText.class,
            IfcLabel.class,
            IfcObjectPlacement.class,
            IfcProductRepresentation.class,
            IfcIdentifier.class,
            IfcStairTypeEnum.class};
	}
	
  /**
   * Always empty in this class, so getStepLine never writes the "*" marker here; a subclass can
   * override this to mark attributes as derived. A new set is built on every call, nine times per
   * getStepLine.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }
  
  /**
   * With stepLineNumber 12 and every attribute null this yields "#12=
   * IFCSTAIR($,$,$,$,$,$,$,$,$);". Each attribute is written as "*" when derived, its STEP form
   * when set, or "$" when null.
   */
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= ");

    stepString = stepString.concat("IFCSTAIR(");

    if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
    {
      stepString = stepString.concat("*,");
    }
    else if (GlobalId != null)
    {
      stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
    {
      stepString = stepString.concat("*,");
    }
    else if (OwnerHistory != null)
    {
      stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Name"))
    {
      stepString = stepString.concat("*,");
    }
    else if (Name != null)
    {
      stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Description"))
    {
      stepString = stepString.concat("*,");
    }
    else if (Description != null)
    {
      stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",");
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
    {
      stepString = stepString.concat("*,");
    }
    else if (ObjectType != null)
    {
      stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
    {
      stepString = stepString.concat("*,");
    }
    else if (ObjectPlacement != null)
    {
      stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Representation"))
    {
      stepString = stepString.concat("*,");
    }
    else if (Representation != null)
    {
      stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Tag"))
    {
      stepString = stepString.concat("*,");
    }
    else if (Tag != null)
    {
      stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
    }
    else
    {
      stepString = stepString.concat("$,");
    }

    // The last attribute closes the record with ");" instead of a trailing comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
    {
      stepString = stepString.concat("*);");
    }
    else if (PredefinedType != null)
    {
      stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcStairTypeEnum.class.isInterface())+");");
    }
    else
    {
      stepString = stepString.concat("$);");
    }

    return stepString;
  }
  
	/**
	 * Returns only a reference such as "#12", whatever the value of isSelectType; the full record
	 * comes from getStepLine.
	 */
	public  String getStepParameter(boolean isSelectType)
	{
		return "#"+stepLineNumber;
	}

	/**
	 * Returns the step line number of this object.
	 * 
	 * @return the step line number.
	 */
	public  int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Sets the step line number of this object.
	 * 
	 * @param number the step line number
	 */
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * Sets the value to attribute PredefinedType.
	 * 
	 * @param PredefinedType the PredefinedType to set
	 */
	public  void setPredefinedType (IfcStairTypeEnum PredefinedType)
	{
		// Unlike the constructors and setParameters, this setter notifies listeners.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}


	/**
	 * Gets the value of attribute PredefinedType.
	 * 
	 * @return  the PredefinedType
	 */
	public  IfcStairTypeEnum getPredefinedType ()
	{
		return PredefinedType;
	}

  /**
   * Checks if all demanded attributes are set
   */
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    // GlobalId is the only attribute reported as demanded; all the others may be null.
    report.addDemandedAttribute("GlobalId", this.GlobalId != null);
    return report;
  }
	/**
	 * Saves step parameter (instances) of this object.
	 * 
	 * @param parameter
	 */
	void setStepParameter (ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	/**
	 * Gets the step parameter (instances) of this object.
	 * 
	 * @return the step parameter (instances)
	 */
	ArrayList<CloneableObject> getStepParameter ()
	{
		return stepParameter;
	}

	/**
	 * Adds a listener to this object that will be notified if this object
	 * changes.
	 * 
	 * @param listener the ObjectChangeListener
	 */
	public void addObjectChangeListener (ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Capacity 1 with load factor 1 keeps the set small for the usual single listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add (listener);
	}

	/**
	 * Removes a ObjectChangeListener from this object.
	 * 
	 * @param listener the ObjectChangeListener
	 */
	public void removeObjectChangeListener (ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove (listener);
		// Dropping the empty set lets fireChangeEvent return early on its null check.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	/**
	 * Removes all ObjectChangeListeners from this object.
	 */
	public void removeAllObjectChangeListeners ()
	{
		listenerList = null;
	}


	/**
	 * Produces an event for the ObjectChangeListener.
	 */
	protected void fireChangeEvent ()
	{
		if (listenerList == null)
		{
			return;
		}
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Returns the deep copy of this object.
	 * 
	 * @return the deep copy of this object
	 */	
	public Object clone ()
	{
		// The copy keeps the default step line number 0 and gets no listeners; attributes are
		// copied through the setters, each one cloned.
		IfcStair ifcStair = new IfcStair();
		if(this.GlobalId != null)
		{
			ifcStair.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if(this.OwnerHistory != null)
		{
			ifcStair.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if(this.Name != null)
		{
			ifcStair.setName((IfcLabel)this.Name.clone());
		}
		if(this.Description != null)
		{
			ifcStair.setDescription((IfcText)this.Description.clone());
		}
		if(this.ObjectType != null)
		{
			ifcStair.setObjectType((IfcLabel)this.ObjectType.clone());
		}
		if(this.ObjectPlacement != null)
		{
			ifcStair.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		}
		if(this.Representation != null)
		{
			ifcStair.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		}
		if(this.Tag != null)
		{
			ifcStair.setTag((IfcIdentifier)this.Tag.clone());
		}
		if(this.PredefinedType != null)
		{
			ifcStair.setPredefinedType((IfcStairTypeEnum)this.PredefinedType.clone());
		}
		return ifcStair;
	}
	@Override
	public Object shallowCopy()
	{
  	// Attribute instances are shared with this object rather than copied, so a change to a shared
  	// attribute shows in both.
  	IfcStair ifcStair = new IfcStair();
		if(this.GlobalId != null)
		{
			ifcStair.setGlobalId(this.GlobalId);
		}
		if(this.OwnerHistory != null)
		{
			ifcStair.setOwnerHistory(this.OwnerHistory);
		}
		if(this.Name != null)
		{
			ifcStair.setName(this.Name);
		}
		if(this.Description != null)
		{
			ifcStair.setDescription(this.Description);
		}
		if(this.ObjectType != null)
		{
			ifcStair.setObjectType(this.ObjectType);
		}
		if(this.ObjectPlacement != null)
		{
			ifcStair.setObjectPlacement(this.ObjectPlacement);
		}
		if(this.Representation != null)
		{
			ifcStair.setRepresentation(this.Representation);
		}
		if(this.Tag != null)
		{
			ifcStair.setTag(this.Tag);
		}
		if(this.PredefinedType != null)
		{
			ifcStair.setPredefinedType(this.PredefinedType);
		}
		return ifcStair;
	}

	/**
	 * Returns a String representation of this objekt.
	 * 
	 * @return String representation of this objekt
	 */
	public String toString ()
	{
		// Uses the runtime class name, so a subclass prints its own name, for example "#12
		// IfcStair" for this class.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		// Fixed string, so unlike toString it stays "IfcStair" even in a subclass.
		return "IfcStair";
	}
	/**
	 * For internal use only! Is part of the mechanism to realize inverse
	 * references between Ifc-objects.
	 * 
	 * @param attributeName
	 * @param inverseObject
	 */
	void setInverse (String attributeName, Object inverseObject)
	{
	}
	
	/**
	 * For internal use only! Is part of the mechanism to realize inverse
	 * references between Ifc-objects.
	 * 
	 * @param attributeName
	 * @return always null
	 */
	Object getInverse(String attributeName)
	{
		// This class declares no inverse attributes of its own, so every name yields null.
		return null;
	}

	/**
	 * For internal use only! Checks if this object has inverse set attributes
	 * 
	 * @param attributeName
	 * @return true if this object has inverse set attributes
	 */
	boolean hasInverse (String attributeName)
	{
		// Always false for the same reason: this class keeps no inverse attributes.
		return false;
	}
}
