/*
 * Holds an alarm type entity of an IFC model: nine attributes whose fields this class assigns but
 * does not declare, plus its own PredefinedType, and writes them out as one STEP line. Attributes
 * arrive through the full constructor, setParameters, or initialize from a positional parameter
 * list. Each of these paths ends in resolveInverses, which adds this object to the
 * DefinesType_Inverse set of every referenced property set. getStepLine writes the attributes in a
 * fixed order, and other entities refer to this object through getStepParameter as "#" plus its
 * line number.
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

public class IfcAlarmType
	extends IfcDistributionControlElementType
	implements ClassInterface
{
	/**
	 * Type names of the ten explicit attributes, in the order getStepLine writes them and
	 * initialize reads them. The two IfcLabel entries near the end are Tag and ElementType. The
	 * array lines up position by position with the class array from getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcAlarmTypeEnum"};
	
	/**
	 * Raw parameter list kept by setStepParameter and returned by getStepParameter(); it stays
	 * null until set, and no other method here reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Used both as this object's own "#n= " prefix and as the reference other entities write for
	 * it; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber; 
	
	// attributes	
	protected IfcAlarmTypeEnum PredefinedType;
	
	public IfcAlarmType()
	{
	}
	
	/**
	 * Assigns all ten attributes directly and then links the property sets back to this type; no
	 * change event is fired here.
	 */
	public IfcAlarmType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcAlarmTypeEnum PredefinedType)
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
	
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcAlarmTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Called with the old set before it is overwritten, so any cleanup acts on the property
		// sets being dropped, while resolveInverses below links the new ones.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	/**
	 * Reads by position, so the list needs at least ten entries in nonInverseAttributes order; a
	 * shorter list throws IndexOutOfBoundsException and a mismatched type throws
	 * ClassCastException. Null entries pass the casts and leave those attributes null.
	 */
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
		this.PredefinedType = (IfcAlarmTypeEnum)parameters.get(9);
		resolveInverses();
	}
	
	void destruct()
	{
		super.destruct();
		// Clearing the listeners after the parent's teardown means later calls to fireChangeEvent
		// notify no one.
		this.listenerList = null;
	}
	
	/**
	 * A null HasPropertySets is skipped. For each member, the inverse set is created on first use
	 * and then this object is added to it.
	 */
	private void resolveInverses()
	{
		if(HasPropertySets != null)
		{
			for(IfcPropertySetDefinition HasPropertySets$ : HasPropertySets)
			{
				if(HasPropertySets$.DefinesType_Inverse == null)
				{
					HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				HasPropertySets$.DefinesType_Inverse.add(this);
			}
		}
	}
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcAlarmTypeEnum.class};
	}	

	/**
	 * A fresh empty set is built on each call, so for this class getStepLine never takes its "*"
	 * branches; a subclass overriding this method can mark attributes to be written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine()
	{
		// Each attribute adds its text and a comma, or "$" when null. For example, line number 12
		// with only GlobalId set and PredefinedType BELL gives "#12= IFCALARMTYPE(<GlobalId
		// text>,$,$,$,$,$,$,$,$,.BELL.);". The ".BELL." has no wrapper because
		// IfcAlarmTypeEnum.class is a class, so isInterface() passes false.
		String stepString = new String("#" + this.stepLineNumber + "= ");
		
		stepString = stepString.concat("IFCALARMTYPE(");
		
// GlobalId
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.GlobalId != null)
		{
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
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
		else if(this.OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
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
		else if(this.Name != null)
		{
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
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
		else if(this.Description != null)
		{
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
// ApplicableOccurrence
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.ApplicableOccurrence != null)
		{
			stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
// HasPropertySets
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.HasPropertySets != null)
		{
			// For the two collections, the select flag is taken from the element type rather than
			// from SET or LIST.
			stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
// RepresentationMaps
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.RepresentationMaps != null)
		{
			stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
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
		else if(this.Tag != null)
		{
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
// ElementType
		if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.ElementType != null)
		{
			stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
// PredefinedType
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			// The last attribute closes the line with ");" instead of a comma.
			stepString = stepString.concat("*);");
		}
		else if(this.PredefinedType != null)
		{
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcAlarmTypeEnum.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType)
	{
			return new String("#" + stepLineNumber);
	}
	
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}
	
	public void setPredefinedType(IfcAlarmTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		// Fired after the assignment, so listeners read the new value from the object they are
		// handed.
		fireChangeEvent();
	}
	
	public IfcAlarmTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}
	
	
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
	
	AttributeCheckReport checkDemandedAttributes()
	{
		// Only GlobalId and PredefinedType are reported as required; every other attribute may be
		// null, and getStepLine writes those as "$".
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
		return this.stepParameter;
	}
	
	/**
	 * Created lazily with room for one entry and set back to null when emptied, so null is the
	 * only "no listeners" state that fireChangeEvent checks.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	public void addObjectChangeListener(ObjectChangeListener listener)
	{	
		if(this.listenerList == null)
		{
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(this.listenerList == null)
		{
			return;
		}
		this.listenerList.remove(listener);
		if(this.listenerList.size() == 0)
		{
			this.listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners()
	{	
		this.listenerList = null;
	}
	
	protected void fireChangeEvent()
	{
		if(this.listenerList == null)
		{
			return;
		}
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	public Object clone()
	{
		// The copy starts with line number 0 and no listeners, so setPredefinedType below notifies
		// no one.
		IfcAlarmType ifcAlarmType = new IfcAlarmType();
		
		if(GlobalId != null)
		{
			ifcAlarmType.setGlobalId((IfcGloballyUniqueId)(this.GlobalId.clone()));
		}
		if(OwnerHistory != null)
		{
			ifcAlarmType.setOwnerHistory((IfcOwnerHistory)(this.OwnerHistory.clone()));
		}
		if(Name != null)
		{
			ifcAlarmType.setName((IfcLabel)(this.Name.clone()));
		}
		if(Description != null)
		{
			ifcAlarmType.setDescription((IfcText)(this.Description.clone()));
		}
		if(ApplicableOccurrence != null)
		{
			ifcAlarmType.setApplicableOccurrence((IfcIdentifier)(this.ApplicableOccurrence.clone()));
		}
		if(HasPropertySets != null)
		{
			// Each non-null attribute is cloned and passed through the copy's setter, so the copy
			// does not share these objects with the original.
			ifcAlarmType.setHasPropertySets((SET<IfcPropertySetDefinition>)(this.HasPropertySets.clone()));
		}
		if(RepresentationMaps != null)
		{
			ifcAlarmType.setRepresentationMaps((LIST<IfcRepresentationMap>)(this.RepresentationMaps.clone()));
		}
		if(Tag != null)
		{
			ifcAlarmType.setTag((IfcLabel)(this.Tag.clone()));
		}
		if(ElementType != null)
		{
			ifcAlarmType.setElementType((IfcLabel)(this.ElementType.clone()));
		}
		if(PredefinedType != null)
		{
			ifcAlarmType.setPredefinedType((IfcAlarmTypeEnum)(this.PredefinedType.clone()));
		}
		return ifcAlarmType;
	}

	/**
	 * Unlike clone, the copy shares the same attribute objects, so changing the HasPropertySets
	 * set through one object is visible through the other.
	 */
	public Object shallowCopy()
	{
		IfcAlarmType ifcAlarmType = new IfcAlarmType();
		
		if(GlobalId != null)
		{
			ifcAlarmType.setGlobalId(this.GlobalId);
		}
		if(OwnerHistory != null)
		{
			ifcAlarmType.setOwnerHistory(this.OwnerHistory);
		}
		if(Name != null)
		{
			ifcAlarmType.setName(this.Name);
		}
		if(Description != null)
		{
			ifcAlarmType.setDescription(this.Description);
		}
		if(ApplicableOccurrence != null)
		{
			ifcAlarmType.setApplicableOccurrence(this.ApplicableOccurrence);
		}
		if(HasPropertySets != null)
		{
			ifcAlarmType.setHasPropertySets(this.HasPropertySets);
		}
		if(RepresentationMaps != null)
		{
			ifcAlarmType.setRepresentationMaps(this.RepresentationMaps);
		}
		if(Tag != null)
		{
			ifcAlarmType.setTag(this.Tag);
		}
		if(ElementType != null)
		{
			ifcAlarmType.setElementType(this.ElementType);
		}
		if(PredefinedType != null)
		{
			ifcAlarmType.setPredefinedType(this.PredefinedType);
		}
		return ifcAlarmType;
	}
	
	public String toString()
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcAlarmType";
	}
}
