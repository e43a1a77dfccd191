/*
 * Models one IFC beam type as an in-memory object that can be filled by position from parsed data,
 * edited, copied and written back as a STEP instance line. Values arrive through the convenience
 * constructor, setParameters or initialize, and each of these then adds this object to the
 * DefinesType_Inverse set of every attached property set definition. getStepLine writes the ten
 * attributes in the same order as nonInverseAttributes and getNonInverseAttributeClasses, so those
 * three orders must stay aligned. Other objects refer to this one as "#" plus the line number,
 * which setStepLineNumber must assign before output. Listeners registered here are told about
 * changes made through setPredefinedType.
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

public class IfcBeamType extends IfcBuildingElementType implements ClassInterface
{
	/**
	 * Schema type names of the ten stored attributes, inherited ones first; entry i matches
	 * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes =
   		{"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcBeamTypeEnum"};

	/**
	 * Beam classification; checkDemandedAttributes treats it as required, together with GlobalId.
	 */
	protected IfcBeamTypeEnum PredefinedType;

	/**
	 * Raw parsed parameter list held through setStepParameter and getStepParameter(); no other
	 * method of this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Stays 0 until setStepLineNumber runs, so an unnumbered object prints as "#0" both in its own
	 * line and in references to it.
	 */
	protected int stepLineNumber;

	/**
	 * Created on the first add and reset to null when emptied, so null means there are no
	 * listeners.
	 */
	private HashSet< ObjectChangeListener > listenerList = null;

	//default constructor
	public IfcBeamType()
	{
		super();
	}

	//convenience constructor
	public IfcBeamType(IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType,
		IfcBeamTypeEnum PredefinedType)
	{
		// Fields are assigned directly rather than through setters, so no change event is fired
		// during construction.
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

		// Links this object into each property set's inverse set so the property sets can reach
		// their type.
		resolveInverses();
	}

	//sets all attributes at once and resolves the inverse relationships
	public void setParameters(IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType,
		IfcBeamTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Runs with the old set before the field is overwritten, so the old property sets are
		// handled before resolveInverses links the new ones.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;

		this.PredefinedType = PredefinedType;

		resolveInverses();
	}

	//overriding method
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positions 0 to 9 follow nonInverseAttributes; a list with fewer than ten entries throws
		// IndexOutOfBoundsException, and an entry of the wrong class throws ClassCastException at
		// its cast.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);

		PredefinedType = (IfcBeamTypeEnum) parameters.get(9);

		resolveInverses();
	}

	//overriding method
	void destruct()
	{
		super.destruct();

		listenerList = null;
		
	}

	private void resolveInverses()
	{
		//set corresponding inverse relationships:

		//Inverse attribute "DefinesType" of the IfcPropertySetDefinitions is set
		if(HasPropertySets != null)
		{
			// A property set's inverse set is created on first use and added to after that, so a
			// property set shared by several types collects all of them.
			for(IfcPropertySetDefinition propertySet:HasPropertySets)
			{
				//if no others know about this IfcPropertySetDefinition yet
				if(propertySet.DefinesType_Inverse == null)
					propertySet.DefinesType_Inverse = new SET();

				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Built fresh on each call in the same order as nonInverseAttributes; collections map to the
	 * raw SET and LIST classes, so their element types appear only in the string names.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]
			{IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,

			IfcBeamTypeEnum.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Nothing is redefined as derived for this class, so getStepLine never writes "*" here; a
		// new empty set is built on every call.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>(); //empty

		return redefinedDerivedAttributes;
	}

	/**
	 * Example: with stepLineNumber 12, PredefinedType BEAM and all other attributes null, the
	 * result is "#12= IFCBEAMTYPE($,$,$,$,$,$,$,$,$,.BEAM.);". Each attribute is written as "*"
	 * when redefined as derived, as its own parameter when set, or as "$" when null. The flag
	 * passed is whether the declared class is an interface, and it picks the embedded form.
	 */
	public String getStepLine()
	{
		//number
		String stepString = new String("#"+stepLineNumber+"= ");
		//entity name
		stepString = stepString.concat("IFCBEAMTYPE(");

		//GlobalId
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) //redefined derived attribute
		{
			stepString = stepString.concat("*,");
		}
		else if(GlobalId != null)
		{
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		//OwnerHistory
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) //redefined derived attribute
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

		//Name
		if(getRedefinedDerivedAttributeTypes().contains("Name")) //redefined derived attribute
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

		//Description
		if(getRedefinedDerivedAttributeTypes().contains("Description")) //redefined derived attribute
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

		//ApplicableOccurrence
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) //redefined derived attribute
		{
			stepString = stepString.concat("*,");
		}
		else if(ApplicableOccurrence != null)
		{
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		//HasPropertySets
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) //redefined derived attribute
		{
			stepString = stepString.concat("*,");
		}
		else if(HasPropertySets != null)
		{
			// For collections the flag comes from the element type, not from SET itself.
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		//RepresentationMaps
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) //redefined derived attribute
		{
			stepString = stepString.concat("*,");
		}
		else if(RepresentationMaps != null)
		{
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		//Tag
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) //redefined derived attribute
		{
			stepString = stepString.concat("*,");
		}
		else if(Tag != null)
		{
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		//ElementType
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) //redefined derived attribute
		{
			stepString = stepString.concat("*,");
		}
		else if(ElementType != null)
		{
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		//PredefinedType
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			// The last attribute closes the parenthesis and ends the line with ";" instead of a
			// comma.
			stepString = stepString.concat("*);");
		}
		else if(PredefinedType != null)
		{
			// IfcBeamTypeEnum is a class, so the flag is false and the value prints in its bare
			// ".BEAM." form.
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcBeamTypeEnum.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Returns the reference "#n" whatever embedded says, because this entity is referred to by its
	 * line number.
	 */
	public String getStepParameter(boolean embedded)
	{
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	public void setPredefinedType(IfcBeamTypeEnum PredefinedType)
	{
		// Null is accepted. The event fires after the value is stored, so listeners see the new
		// value.
		this.PredefinedType = PredefinedType;

		fireChangeEvent();
	}

	public IfcBeamTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

	/**
	 * Only GlobalId and PredefinedType are checked for presence; the other eight attributes may be
	 * null.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * This class keeps no inverse roles of its own: setInverse ignores its input, getInverse
	 * returns null, and hasInverse returns false for every role name.
	 */
	void setInverse(String roleName, Object value)
	{
		
	}

	Object getInverse(String roleName)
	{
		
		return null;
	}

	boolean hasInverse(String roleName)
	{
		
		return false;
	}

	////////////////////////////////////////////////////////////////////////////////////
	//ObjectChangeListener feature
	public void addObjectChangeListener( ObjectChangeListener listener )
	{
		if ( listenerList == null )
		{
			// Initial capacity 1 and load factor 1.0 start the set at its smallest size; adding
			// the same listener twice keeps only one entry.
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add( listener );
	}

	public void removeObjectChangeListener( ObjectChangeListener listener )
	{
		if ( listenerList == null )
		{
			return;
		}
		listenerList.remove( listener );
		// Resetting to null when empty lets fireChangeEvent return at once and matches the lazy
		// creation in addObjectChangeListener.
		if ( listenerList.size() == 0 )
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

		// Iterates over a copy so a listener may add or remove listeners during its callback
		// without causing a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	//ObjectChangeListener feature End
	////////////////////////////////////////////////////////////////////////////////////

	public Object clone()
	{
		// Each non-null attribute is cloned and set through its setter, and null attributes keep
		// the new object's defaults; the copy starts with no listeners and step line number 0.
		IfcBeamType ifcBeamType = new IfcBeamType();

		if(GlobalId != null)
		{
			ifcBeamType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}

		if(OwnerHistory != null)
		{
			ifcBeamType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}

		if(Name != null)
		{
			ifcBeamType.setName((IfcLabel) Name.clone());
		}

		if(Description != null)
		{
			ifcBeamType.setDescription((IfcText) Description.clone());
		}

		if(ApplicableOccurrence != null)
		{
			ifcBeamType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}

		if(HasPropertySets != null)
		{
			ifcBeamType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}

		if(RepresentationMaps != null)
		{
			ifcBeamType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		}

		if(Tag != null)
		{
			ifcBeamType.setTag((IfcLabel) Tag.clone());
		}

		if(ElementType != null)
		{
			ifcBeamType.setElementType((IfcLabel) ElementType.clone());
		}

		if(PredefinedType != null)
		{
			// The copy has no listeners yet, so the change event fired by this setter reaches no
			// one.
			ifcBeamType.setPredefinedType((IfcBeamTypeEnum) PredefinedType.clone());
		}

		return ifcBeamType;
	}

	public Object shallowCopy()
	{
		// Works like clone, but the copy shares every attribute object with this one, so changing
		// a shared value in place affects both objects.
		IfcBeamType ifcBeamType = new IfcBeamType();

		if(GlobalId != null)
		{
			ifcBeamType.setGlobalId(GlobalId);
		}

		if(OwnerHistory != null)
		{
			ifcBeamType.setOwnerHistory(OwnerHistory);
		}

		if(Name != null)
		{
			ifcBeamType.setName(Name);
		}

		if(Description != null)
		{
			ifcBeamType.setDescription(Description);
		}

		if(ApplicableOccurrence != null)
		{
			ifcBeamType.setApplicableOccurrence(ApplicableOccurrence);
		}

		if(HasPropertySets != null)
		{
			ifcBeamType.setHasPropertySets(HasPropertySets);
		}

		if(RepresentationMaps != null)
		{
			ifcBeamType.setRepresentationMaps(RepresentationMaps);
		}

		if(Tag != null)
		{
			ifcBeamType.setTag(Tag);
		}

		if(ElementType != null)
		{
			ifcBeamType.setElementType(ElementType);
		}

		if(PredefinedType != null)
		{
			ifcBeamType.setPredefinedType(PredefinedType);
		}

		return ifcBeamType;
	}

	public String toString()
	{
		// Uses the runtime class name, for example "#12 IfcBeamType", so a subclass shows its own
		// name.
		return "#"+getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcBeamType";
	}
}
