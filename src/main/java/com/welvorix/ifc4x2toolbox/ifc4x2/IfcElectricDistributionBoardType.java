/*
 * Represents one electric distribution board type entity of an IFC model and writes it as a single
 * STEP line. It is filled in one of three ways: through the full constructor, through
 * setParameters, or through initialize with ten positional parameters. Each of these ends in
 * resolveInverses, which adds this object to the back-reference set of each of its property sets.
 * getStepLine writes the ten attributes in the same order as nonInverseAttributes. The step line
 * number set by setStepLineNumber is the "#n" that other entities use to refer to this one.
 * Registered listeners are told about changes through fireChangeEvent.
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

@SuppressWarnings(value={"all"})
public class IfcElectricDistributionBoardType extends IfcFlowControllerType implements ClassInterface
{
	//non-inverse parameter type information
	private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcElectricDistributionBoardTypeEnum"};

	//step parameter information
	private ArrayList<CloneableObject> stepParameter = null;

	// This set is created on the first listener and set back to null when the last one is removed,
	// so null means there are no listeners.
	private HashSet<ObjectChangeListener> listenerList = null;

	// This number is the entity's "#n" label in the STEP output; it stays 0 until
	// setStepLineNumber is called.
	protected int stepLineNumber;
	protected IfcElectricDistributionBoardTypeEnum PredefinedType;

	public IfcElectricDistributionBoardType ()
	{

	}

	// Assigns all ten attributes and then registers this object on each property set. Unlike
	// setParameters, it has no earlier set to hand over first.
	public IfcElectricDistributionBoardType (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcElectricDistributionBoardTypeEnum PredefinedType)
	{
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

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcElectricDistributionBoardTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// This is called with the old property set before the field is overwritten, because after
		// the assignment this object can no longer reach the old set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	// This expects at least ten entries in nonInverseAttributes order. With fewer entries, get
	// throws IndexOutOfBoundsException. An entry of the wrong type makes its cast throw
	// ClassCastException.
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		this.Tag = (IfcLabel)parameters.get(7);
		this.ElementType = (IfcLabel)parameters.get(8);
		this.PredefinedType = (IfcElectricDistributionBoardTypeEnum)parameters.get(9);
		resolveInverses();
	}

	// Only the listeners are released here, after the superclass has torn down its own part.
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	// For each property set, the DefinesType_Inverse set is created lazily if it is null, and then
	// this object is added to it. A null HasPropertySets is skipped.
	private void resolveInverses()
	{
		if (HasPropertySets != null)
		{
			for (IfcPropertySetDefinition ifcPropertySetDefinition : HasPropertySets)
			{
				//process DefinesType of HasPropertySets
				if (ifcPropertySetDefinition.DefinesType_Inverse == null)
				{
					ifcPropertySetDefinition.DefinesType_Inverse = new SET<>();
				}
				ifcPropertySetDefinition.DefinesType_Inverse.add(this);
			}
		}
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcElectricDistributionBoardTypeEnum.class};
	}

	// This returns an empty set, so every "*" branch in getStepLine is skipped for this class and
	// each attribute is written as its value or "$". A subclass can override it to mark attributes
	// as derived.
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	// Each attribute is appended followed by a comma, and the last one ends the line with ");".
	// For example, with stepLineNumber 42, only PredefinedType set to SWITCHBOARD and the other
	// nine attributes null, the result is "#42=
	// IFCELECTRICDISTRIBUTIONBOARDTYPE($,$,$,$,$,$,$,$,$,.SWITCHBOARD.);".
	public String getStepLine()
	{
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCELECTRICDISTRIBUTIONBOARDTYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (GlobalId != null)
			{
				// The flag passed is Class.isInterface() of the declared type. It is true only
				// when that type is an interface, and in that case the value may be written
				// wrapped in its type name.
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (OwnerHistory != null)
			{
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (Name != null)
			{
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (Description != null)
			{
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (ApplicableOccurrence != null)
			{
				stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (HasPropertySets != null)
			{
				stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (RepresentationMaps != null)
			{
				stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (Tag != null)
			{
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
		{
			stepString = stepString.concat("*,"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (ElementType != null)
			{
				stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*);"); //derived attribute from supertype or derived attribute
		}
		else
		{
			if (PredefinedType != null)
			{
				// IfcElectricDistributionBoardTypeEnum is a class, so false is passed here and the
				// value is written in the bare ".NAME." form.
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcElectricDistributionBoardTypeEnum.class.isInterface()) + ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	// When another entity refers to this one, it uses this reference form. The flag is ignored.
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
		return;
	}

	// Only this setter is shown firing a change event. The other attribute setters come from the
	// superclass.
	public void setPredefinedType(IfcElectricDistributionBoardTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcElectricDistributionBoardTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}

	// Of the ten attributes, only GlobalId and PredefinedType are reported as required. The other
	// eight may be null.
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	// These are the raw parsed parameters kept as given. initialize reads its values from a list
	// that is passed in, not from this field.
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	// sets an Inverse Attribute of this object
	void setInverse(String attributeName, Object value)
	{

	}

	// gets an Inverse Attribute of this object
	Object getInverse(String attributeName)
	{
		return null;
	}

	// tests if an Inverse Attribute is set
	boolean hasInverse(String attributeName)
	{
		return false;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// The capacity is 1 and the load factor is 1 because most objects carry at most one
			// listener. Because this is a HashSet, adding the same listener twice keeps only one
			// copy.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// The empty set is dropped so that fireChangeEvent can return early on its null check.
		if (listenerList.size() == 0)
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
		if (listenerList == null)
		{
			return;
		}
		// The loop runs over a copy, so a listener can add or remove listeners during the
		// notification without causing a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	// Each non-null attribute is cloned and passed to the new object through its setter. The step
	// line number, the listeners and stepParameter are not carried over, so the copy starts at
	// number 0 with no listeners.
	public Object clone()
	{
		IfcElectricDistributionBoardType ifcElectricDistributionBoardType = new IfcElectricDistributionBoardType();
		if (GlobalId != null) ifcElectricDistributionBoardType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null) ifcElectricDistributionBoardType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null) ifcElectricDistributionBoardType.setName((IfcLabel)Name.clone());
		if (Description != null) ifcElectricDistributionBoardType.setDescription((IfcText)Description.clone());
		if (ApplicableOccurrence != null) ifcElectricDistributionBoardType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		if (HasPropertySets != null) ifcElectricDistributionBoardType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		if (RepresentationMaps != null) ifcElectricDistributionBoardType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		if (Tag != null) ifcElectricDistributionBoardType.setTag((IfcLabel)Tag.clone());
		if (ElementType != null) ifcElectricDistributionBoardType.setElementType((IfcLabel)ElementType.clone());
		if (PredefinedType != null) ifcElectricDistributionBoardType.setPredefinedType((IfcElectricDistributionBoardTypeEnum)PredefinedType.clone());
		return ifcElectricDistributionBoardType;
	}

	// Unlike clone, this passes the same attribute objects to the new entity, so both entities
	// share them.
	public Object shallowCopy()
	{
		IfcElectricDistributionBoardType ifcElectricDistributionBoardType = new IfcElectricDistributionBoardType();
		if (GlobalId != null) ifcElectricDistributionBoardType.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcElectricDistributionBoardType.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcElectricDistributionBoardType.setName(Name);
		if (Description != null) ifcElectricDistributionBoardType.setDescription(Description);
		if (ApplicableOccurrence != null) ifcElectricDistributionBoardType.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null) ifcElectricDistributionBoardType.setHasPropertySets(HasPropertySets);
		if (RepresentationMaps != null) ifcElectricDistributionBoardType.setRepresentationMaps(RepresentationMaps);
		if (Tag != null) ifcElectricDistributionBoardType.setTag(Tag);
		if (ElementType != null) ifcElectricDistributionBoardType.setElementType(ElementType);
		if (PredefinedType != null) ifcElectricDistributionBoardType.setPredefinedType(PredefinedType);
		return ifcElectricDistributionBoardType;
	}

	public String toString()
	{
		// For example, this gives "#42 IfcElectricDistributionBoardType". getSimpleName uses the
		// runtime class, so a subclass shows its own name.
		return "#"+this.getStepLineNumber()+" " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcElectricDistributionBoardType";
	}
}
