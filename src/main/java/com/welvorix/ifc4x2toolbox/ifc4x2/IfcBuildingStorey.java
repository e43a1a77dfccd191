/*
 * Models a building storey with ten STEP attributes: nine inherited, plus Elevation declared here.
 * The attributes are filled by a constructor, by setParameters or by a positional list, and
 * getStepLine serializes them back to a STEP data line. Every filling path ends in
 * resolveInverses, which registers this storey with its placement and, when the representation is
 * a product definition shape, with that shape. Change listeners live in a lazily created set, and
 * among the methods here only setElevation notifies them. clone and shallowCopy both rebuild a new
 * storey through setters; they differ in whether attribute values are cloned or shared.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcBuildingStorey extends IfcSpatialStructureElement implements ClassInterface {

	/**
	 * Declared type of each explicit attribute, in the positional order used by initialize and
	 * getStepLine; getNonInverseAttributeClasses lists the matching classes in the same order.
	 */
	private static final String[] nonInverseAttributes =
	{
		"IfcGloballyUniqueId", // GlobalId
		"IfcOwnerHistory", // OwnerHistory
		"IfcLabel", // Name
		"IfcText", // Description
		"IfcLabel", // ObjectType
		"IfcObjectPlacement", // ObjectPlacement
		"IfcProductRepresentation", // Representation
		"IfcLabel", // LongName
		"IfcElementCompositionEnum", // CompositionType
		"IfcLengthMeasure" // Elevation
	};


	/**
	 * The only attribute this class adds to its superclass; it is written in the last position of
	 * the STEP line.
	 */
	protected IfcLengthMeasure Elevation;

	/**
	 * Raw list stored by setStepParameter and returned unchanged by getStepParameter.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null while no listener is registered; created on the first add and reset to null when the
	 * last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	public IfcBuildingStorey()
	{
	}

	/**
	 * Assigns all ten values as given, nulls included, then registers the inverse links.
	 */
	public IfcBuildingStorey(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType, IfcLengthMeasure Elevation)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.CompositionType = CompositionType;
		this.Elevation = Elevation;
		resolveInverses();
	}

	/**
	 * Does the same assignments as the constructor on an existing object. Unlike setElevation, it
	 * does not call fireChangeEvent. Calling it again adds this storey to the inverse sets of the
	 * new placement and representation, and the sets of the previous ones are left as they were.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType, IfcLengthMeasure Elevation)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.CompositionType = CompositionType;
		this.Elevation = Elevation;
		resolveInverses();
	}

	/**
	 * Needs at least ten entries in nonInverseAttributes order, with index 9 holding Elevation. A
	 * shorter list throws IndexOutOfBoundsException, and a mistyped entry throws
	 * ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		LongName = (IfcLabel) parameters.get(7);
		CompositionType = (IfcElementCompositionEnum) parameters.get(8);
		Elevation = (IfcLengthMeasure) parameters.get(9);
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * Each inverse set is created lazily before this storey is added to it. The shape link is made
	 * only when Representation is an IfcProductDefinitionShape; any other representation subtype,
	 * or a null one, gets no back link.
	 */
	private void resolveInverses()
	{
		if(ObjectPlacement != null)
		{
			if(ObjectPlacement.PlacesObject_Inverse == null)
			{
				ObjectPlacement.PlacesObject_Inverse = new SET<>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if(Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
			{
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<>();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}


	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcLabel.class,
			IfcElementCompositionEnum.class,
			IfcLengthMeasure.class
		};
	}

	/**
	 * Returns a fresh empty set, so no position in getStepLine becomes *.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes =  new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	 * Writes "#n= IFCBUILDINGSTOREY(...);" with * for a redefined derived attribute, $ for a null
	 * one, and otherwise the value's step parameter. Storey #12 with only GlobalId and Elevation
	 * set gives #12= IFCBUILDINGSTOREY(g,$,$,$,$,$,$,$,$,e); where g and e are those values' step
	 * parameters.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCBUILDINGSTOREY(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(GlobalId != null)
			{
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(OwnerHistory != null)
			{
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Name != null)
			{
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Description != null)
			{
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(ObjectType != null)
			{
				stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(ObjectPlacement != null)
			{
				stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Representation != null)
			{
				// Like every other position, this one passes the declared type's isInterface()
				// result as the isSelectType flag.
				stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("LongName"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(LongName != null)
			{
				stepString = stepString.concat(((RootInterface) LongName).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("CompositionType"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(CompositionType != null)
			{
				stepString = stepString.concat(((RootInterface) CompositionType).getStepParameter(IfcElementCompositionEnum.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// Elevation is the last position, so it closes the entity with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("Elevation"))
		{
			stepString = stepString.concat("*);");
		}
		else
		{
			if(Elevation != null)
			{
				stepString = stepString.concat(((RootInterface) Elevation).getStepParameter(IfcLengthMeasure.class.isInterface()) + ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}

	/**
	 * A reference from another entity is just #n, whatever the flag is.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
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
	 * The one setter in this class that notifies listeners; each listener receives this storey.
	 */
	public void setElevation(IfcLengthMeasure Elevation)
	{
		this.Elevation = Elevation;
		fireChangeEvent();
	}
	
	public IfcLengthMeasure getElevation()
	{
		return Elevation;
	}
	
	

	/**
	 * Only GlobalId is required, so a storey with every other attribute null still passes.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}


	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		 stepParameter = parameter;
	}

	@SuppressWarnings("unchecked")
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
	    {
			// Initial capacity 1 with load factor 1.0 sizes the set for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
	    }
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// Going back to null keeps the no-listener case a single null check in fireChangeEvent.
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList == null)
		{
			return;
		}
		// The loop runs over a snapshot, so listeners may add or remove themselves during the
		// callback.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Builds a new storey with the no-argument constructor and sets the clone() result of each
	 * non-null attribute through its setter; null attributes stay null. The copy has no listeners,
	 * so setElevation fires nothing, and the stepLineNumber is not copied.
	 */
	public Object clone()
	{
		IfcBuildingStorey ifcBuildingStorey = new IfcBuildingStorey();
		if(GlobalId != null)
		{
			ifcBuildingStorey.setGlobalId(((IfcGloballyUniqueId) GlobalId.clone()));
		}
		if(OwnerHistory != null)
		{
			ifcBuildingStorey.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if(Name != null)
		{
			ifcBuildingStorey.setName(((IfcLabel) Name.clone()));
		}
		if(Description != null)
		{
			ifcBuildingStorey.setDescription(((IfcText) Description.clone()));
		}
		if(ObjectType != null)
		{
			ifcBuildingStorey.setObjectType(((IfcLabel) ObjectType.clone()));
		}
		if(ObjectPlacement != null)
		{
			ifcBuildingStorey.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if(Representation != null)
		{
			ifcBuildingStorey.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if(LongName != null)
		{
			ifcBuildingStorey.setLongName(((IfcLabel) LongName.clone()));
		}
		if(CompositionType != null)
		{
			ifcBuildingStorey.setCompositionType(((IfcElementCompositionEnum) CompositionType.clone()));
		}
		if(Elevation != null)
		{
			ifcBuildingStorey.setElevation(((IfcLengthMeasure) Elevation.clone()));
		}
		return ifcBuildingStorey;
	}

	/**
	 * Works like clone but passes the same attribute objects to the new storey. A change made
	 * inside a shared attribute object therefore shows through both storeys.
	 */
	public Object shallowCopy()
	{
		IfcBuildingStorey ifcBuildingStorey = new IfcBuildingStorey();
		if(GlobalId != null)
		{
			ifcBuildingStorey.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null)
		{
			ifcBuildingStorey.setOwnerHistory(OwnerHistory);
		}
		if(Name != null)
		{
			ifcBuildingStorey.setName(Name);
		}
		if(Description != null)
		{
			ifcBuildingStorey.setDescription(Description);
		}
		if(ObjectType != null)
		{
			ifcBuildingStorey.setObjectType(ObjectType);
		}
		if(ObjectPlacement != null)
		{
			ifcBuildingStorey.setObjectPlacement(ObjectPlacement);
		}
		if(Representation != null)
		{
			ifcBuildingStorey.setRepresentation(Representation);
		}
		if(LongName != null)
		{
			ifcBuildingStorey.setLongName(LongName);
		}
		if(CompositionType != null)
		{
			ifcBuildingStorey.setCompositionType(CompositionType);
		}
		if(Elevation != null)
		{
			ifcBuildingStorey.setElevation(Elevation);
		}
		return ifcBuildingStorey;
	}

	/**
	 * Gives, for example, #12 IfcBuildingStorey. It uses the runtime class name, so a subclass
	 * shows its own name.
	 */
	public String toString()
	{
		return new String("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}


	public String getClassName()
	{
		return "IfcBuildingStorey";
	}


	/**
	 * setInverse ignores its input, getInverse returns null and hasInverse returns false for any
	 * name.
	 */
	void setInverse(String attributeName, Object value)
	{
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
