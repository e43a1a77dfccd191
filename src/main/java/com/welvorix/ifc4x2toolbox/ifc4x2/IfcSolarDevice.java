/*
 * Models a solar device entity holding the inherited product attributes plus a PredefinedType, and
 * writes itself as a STEP line. Values arrive through the full constructor, setParameters, or
 * initialize (a positional list); each path assigns all nine fields and then calls
 * resolveInverses, which adds this object to the inverse sets of its placement and shape.
 * getStepLine serializes the attributes in the order of nonInverseAttributes, and other lines
 * refer to this entity through getStepParameter as "#" plus stepLineNumber. Change listeners are
 * kept lazily and notified through fireChangeEvent, which setPredefinedType triggers.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSolarDevice
	extends IfcEnergyConversionDevice
	implements ClassInterface
{
	// attributes
	// INHERITED: GlobalId : IfcGloballyUniqueId
	// INHERITED: OwnerHistory : IfcOwnerHistory
	// INHERITED: Name : IfcLabel
	// INHERITED: Description : IfcText
	// INHERITED: ObjectType : IfcLabel
	// INHERITED: ObjectPlacement : IfcObjectPlacement
	// INHERITED: Representation : IfcProductRepresentation
	// INHERITED: Tag : IfcIdentifier
	protected IfcSolarDeviceTypeEnum PredefinedType;
	
	/* Type names of the non-inverse attributes, in step parameter order. */
	private static final String[] nonInverseAttributes = {
			"IfcGloballyUniqueId",	// GlobalId
			"IfcOwnerHistory",	// OwnerHistory
			"IfcLabel",	// Name
			"IfcText",	// Description
			"IfcLabel",	// ObjectType
			"IfcObjectPlacement",	// ObjectPlacement
			"IfcProductRepresentation",	// Representation
			"IfcIdentifier",	// Tag
			"IfcSolarDeviceTypeEnum"	// PredefinedType
	};
	
	/**
	 * Parameter list stored by setStepParameter and handed back by getStepParameter; nothing else
	 * in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Stays null until the first listener is added and returns to null when the last one is
	 * removed, on removeAllObjectChangeListeners and on destruct, so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	
	/**
	 * Number written after "#" both when this entity's own line is written and when other lines
	 * reference it; it is 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and fill fields through setters.
	 */
	public IfcSolarDevice()
	{}
	
	
	
	public IfcSolarDevice(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcSolarDeviceTypeEnum PredefinedType
	)
	{
		// attributes
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		
		// Runs after all fields are assigned so the inverse registration sees the new
		// ObjectPlacement and Representation.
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
			IfcSolarDeviceTypeEnum PredefinedType
	)
	{
		// attributes
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		
		// Plain field assignment fires no change event; only the inverse sets of the given
		// placement and representation are updated here.
		resolveInverses();
	}
	
	
	/**
	 * Expects at least nine entries in the order of nonInverseAttributes; fewer throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// attributes
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcSolarDeviceTypeEnum) parameters.get(8);
		
		resolveInverses();
	}
	
	void destruct()
	{
		// Parent teardown runs first, then this level's listeners are dropped.
		super.destruct();
		
		listenerList = null;
	}
	
	/**
	 * Creates each inverse SET lazily on first use; a Representation is registered only when it is
	 * an IfcProductDefinitionShape, and other representation types are left alone.
	 */
	private void resolveInverses()
	{
		if(ObjectPlacement != null)
		{
			if(ObjectPlacement.PlacesObject_Inverse == null)
			{
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			// register this object in the placement's PlacesObject inverse set
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Representation
		if(Representation != null)
		{
			if(Representation instanceof IfcProductDefinitionShape)
			{
				if(((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
				{
					((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
				}
				// register this object in the shape's ShapeOfProduct inverse set
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
			}
		}
	}
	
	
	String[] getNonInverseAttributeTypes()
	{
		// Returns the single static array shared by all instances, so a caller that writes into it
		// changes it for every object of this class.
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Built fresh on each call and aligned index by index with nonInverseAttributes.
		Class<?>[] classes = new Class<?>[] {IfcGloballyUniqueId.class,
											IfcOwnerHistory.class,
											IfcLabel.class,
											IfcText.class,
											IfcLabel.class,
											IfcObjectPlacement.class,
											IfcProductRepresentation.class,
											IfcIdentifier.class,
											IfcSolarDeviceTypeEnum.class
		};
		return classes;
	}
	
	
	
	// Get names of derived attributes that are redefined in this class as non-derived attributes.
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Returned empty, so every contains check in getStepLine is false here and no "*" is
		// written unless a subclass overrides this.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine()
	{
		// Example: with stepLineNumber 12 and every attribute null, the eight leading attributes
		// each add "$," and the last adds "$);", giving "#12= IFCSOLARDEVICE($,$,$,$,$,$,$,$,$);".
		String stepString = new String ("#" + stepLineNumber + "= ");
		
		stepString = stepString.concat("IFCSOLARDEVICE(");
		
		/* For each attribute check whether attribute is explicitly redefined at the level of this
			class by redefinition of a derived attribute. In this case, a constant is inserted to
			the designated attribute of the step line.	*/
		
		// GlobalId
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if(GlobalId != null)
		{
			// The value is cast to RootInterface and told, through the isSelectType flag, whether
			// the declared attribute class is a Java interface.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// OwnerHistory
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if(OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// Name
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Name != null)
		{
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// Description
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Description != null)
		{
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// ObjectType
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ObjectType != null)
		{
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// ObjectPlacement
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ObjectPlacement != null)
		{
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// Representation
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Representation != null)
		{
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// Tag
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Tag != null)
		{
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// PredefinedType
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			// The last attribute ends with ");" instead of a comma, closing the parameter list and
			// the line.
			stepString = stepString.concat("*);");
		}
		else if(PredefinedType != null)
		{
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcSolarDeviceTypeEnum.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		// References ignore isSelectType and are always just "#" plus the line number, e.g. "#12".
		String stepString = new String ("#" + stepLineNumber);
		
		return stepString;
	}
	
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}
	
	public void setPredefinedType(IfcSolarDeviceTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		// Listeners are notified after the field changes, so they read the new value.
		fireChangeEvent();
	}
	public IfcSolarDeviceTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}
	
	
	
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only attribute this check reports as demanded; absent means null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		
		return report;
	}
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			// Capacity 1 with load factor 1 sizes the set for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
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
		
		// Emptying the set resets it to null, keeping null as the single "no listeners" state.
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
		
		// Iterates over a copy so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException on the set.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	public Object clone()
	{
		// The copy starts with stepLineNumber 0 and no listeners; the original's line number and
		// listeners are not carried over.
		IfcSolarDevice ifcSolarDevice = new IfcSolarDevice();
		if(GlobalId != null)
		{
			// Each non-null attribute is cloned before being set, so the copy holds its own
			// attribute objects; the PredefinedType setter fires on the copy, which has no
			// listeners yet.
			ifcSolarDevice.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if(OwnerHistory != null)
		{
			ifcSolarDevice.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if(Name != null)
		{
			ifcSolarDevice.setName((IfcLabel) Name.clone());
		}
		if(Description != null)
		{
			ifcSolarDevice.setDescription((IfcText) Description.clone());
		}
		if(ObjectType != null)
		{
			ifcSolarDevice.setObjectType((IfcLabel) ObjectType.clone());
		}
		if(ObjectPlacement != null)
		{
			ifcSolarDevice.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if(Representation != null)
		{
			ifcSolarDevice.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if(Tag != null)
		{
			ifcSolarDevice.setTag((IfcIdentifier) Tag.clone());
		}
		if(PredefinedType != null)
		{
			ifcSolarDevice.setPredefinedType((IfcSolarDeviceTypeEnum) PredefinedType.clone());
		}
		return ifcSolarDevice;
	}
	
	public Object shallowCopy()
	{
		
		// Unlike clone, the copy receives the same attribute objects as this one, so changes made
		// inside a shared attribute show through both.
		IfcSolarDevice ifcSolarDevice = new IfcSolarDevice();
		if(GlobalId != null)
		{
			ifcSolarDevice.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null)
		{
			ifcSolarDevice.setOwnerHistory(OwnerHistory);
		}
		if(Name != null)
		{
			ifcSolarDevice.setName(Name);
		}
		if(Description != null)
		{
			ifcSolarDevice.setDescription(Description);
		}
		if(ObjectType != null)
		{
			ifcSolarDevice.setObjectType(ObjectType);
		}
		if(ObjectPlacement != null)
		{
			ifcSolarDevice.setObjectPlacement(ObjectPlacement);
		}
		if(Representation != null)
		{
			ifcSolarDevice.setRepresentation(Representation);
		}
		if(Tag != null)
		{
			ifcSolarDevice.setTag(Tag);
		}
		if(PredefinedType != null)
		{
			ifcSolarDevice.setPredefinedType(PredefinedType);
		}
		return ifcSolarDevice;
	}
	
	
	public String toString()
	{
		// Uses the runtime class, e.g. "#12 IfcSolarDevice", or a subclass's own name for a
		// subclass.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	/**
	 * No inverse attributes are declared at this level, so setInverse does nothing, getInverse
	 * returns null and hasInverse returns false for every name.
	 */
	void setInverse(String attributeName, Object value)
	{}
	
	Object getInverse(String attributeName)
	{
		return null;
	}
	
	boolean hasInverse(String attributeName)
	{
		return false;
	}
	
	public String getClassName()
	{
		// Fixed string, so it stays "IfcSolarDevice" even for a subclass, unlike toString.
		return "IfcSolarDevice";
	}
}
