package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * STEP Entity IfcTypeProduct
 */
 
public class IfcTypeProduct extends IfcTypeObject  implements ClassInterface
{
// BEGIN ATTRIBUTE_SECTION (Do not modify or add comments here!)
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	/** Attribute Index: 6 */
	protected LIST<IfcRepresentationMap> RepresentationMaps;
	/** Attribute Index: 7 */
	protected IfcLabel Tag;

// END ATTRIBUTE_SECTION

	/**
	 * Default constructor of the class
	 */
	public IfcTypeProduct()
	{}

	/**
	 * The parent's default constructor runs first and links nothing; the property sets are linked
	 * by resolveInverses at the end.
	 */
	public IfcTypeProduct(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		resolveInverses();
	}

	/**
	 * Sets all attributes of the class
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		resolveInverses();
	}

	/**
	 * Needs at least eight entries, in the order of nonInverseAttributes. The six inherited
	 * attributes are read here too, not through the parent's initialize.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Attribute: 0
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		// Attribute: 1
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		// Attribute: 2
		Name = (IfcLabel) parameters.get(2);
		// Attribute: 3
		Description = (IfcText) parameters.get(3);
		// Attribute: 4
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		// Attribute: 5
		HasPropertySets = (SET) parameters.get(5);
		// Attribute: 6
		RepresentationMaps = (LIST) parameters.get(6);
		// Attribute: 7
		Tag = (IfcLabel) parameters.get(7);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// super.destruct() clears the Types inverse and the parent's own listener set. This
		// class's listeners are cleared here.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Private, so it does not override the parent's. Among these attributes only HasPropertySets
	 * carries an inverse, and its elements must be non-null. RepresentationMaps has none.
	 */
	private void resolveInverses()
	{
		// Attribute: 5
		if (HasPropertySets != null)
		{
			for (IfcPropertySetDefinition hasPropertySet : HasPropertySets)
			{
				if (hasPropertySet.DefinesType_Inverse == null)
					hasPropertySet.DefinesType_Inverse = new SET<>();
				hasPropertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Parallel to nonInverseAttributes. Indices 0 to 5 are inherited; 6 and 7 are
	 * RepresentationMaps and Tag.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class
		};
	}

	/**
	 * Empty, so no attribute of this entity is written as "*".
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Same layout as in IfcTypeObject, but with eight slots. Attribute 5 now ends with a comma,
	 * and Tag closes the line. With stepLineNumber 7 and all attributes null: #7=
	 * IFCTYPEPRODUCT($,$,$,$,$,$,$,$);
	 */
	@Override
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTYPEPRODUCT(");
		// Attribute: 0
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 1
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 2
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 3
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 4
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null)
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 5
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else if (HasPropertySets != null)
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 6
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString = stepString.concat("*,");
		else if (RepresentationMaps != null)
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 7
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*);");
		else if (Tag != null)
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// References to this entity are written as its line number, e.g. "#12", whatever
		// isSelectType says.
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
		// This class declares its own stepLineNumber, which hides the one in IfcTypeObject.
		// Because the accessors are overridden, inherited code reads and writes this field
		// instead.
		this.stepLineNumber = number;
	}

	/**
	 * DIRECT Attribute: RepresentationMaps - Index: 6
	 */
	public void setRepresentationMaps(LIST<IfcRepresentationMap> RepresentationMaps)
	{
		// The maps have no inverse pointing back to a type, so only listeners are notified.
		this.RepresentationMaps = RepresentationMaps;
		fireChangeEvent();
	}

	public LIST<IfcRepresentationMap> getRepresentationMaps()
	{
		// A new LIST built from the field, or null when unset.
		if (RepresentationMaps != null)
			return new LIST<IfcRepresentationMap>(RepresentationMaps);
		return null;
	}

	public void addRepresentationMaps(IfcRepresentationMap RepresentationMaps)
	{
		// Created lazily so the first add works on a type that has no maps yet.
		if (this.RepresentationMaps == null)
			this.RepresentationMaps = new LIST<IfcRepresentationMap>();
		this.RepresentationMaps.add(RepresentationMaps);
		fireChangeEvent();
	}

	public void addAllRepresentationMaps(Collection<IfcRepresentationMap> RepresentationMaps)
	{
		if (this.RepresentationMaps == null)
			this.RepresentationMaps = new LIST<IfcRepresentationMap>();
		this.RepresentationMaps.addAll(RepresentationMaps);
		fireChangeEvent();
	}

	public void clearRepresentationMaps()
	{
		// The LIST object itself is kept, so the field stays non-null.
		if (this.RepresentationMaps != null)
		{
			this.RepresentationMaps.clear();
			fireChangeEvent();
		}
	}

	public void removeRepresentationMaps(IfcRepresentationMap RepresentationMaps)
	{
		if (this.RepresentationMaps != null)
		{
			this.RepresentationMaps.remove(RepresentationMaps);
			fireChangeEvent();
		}
	}

	public void removeAllRepresentationMaps(Collection<IfcRepresentationMap> RepresentationMaps)
	{
		if (this.RepresentationMaps != null)
		{
			this.RepresentationMaps.removeAll(RepresentationMaps);
			fireChangeEvent();
		}
	}

	/**
	 * DIRECT Attribute: Tag - Index: 7
	 */
	public void setTag(IfcLabel Tag)
	{
		this.Tag = Tag;
		fireChangeEvent();
	}

	public IfcLabel getTag()
	{
		return Tag;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is required; RepresentationMaps and Tag may be null.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * Overridden with this class's own listenerList. Change events fired by inherited setters such
	 * as setHasPropertySets therefore reach the listeners registered here.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	@Override
	public Object clone()
	{
		// The copy gets no step line number (it stays 0) and no listeners. The aggregates are
		// copied with their own clone(), which copies the container but shares the members.
		IfcTypeProduct ifcTypeProduct = new IfcTypeProduct();
		if (GlobalId != null)
			ifcTypeProduct.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcTypeProduct.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcTypeProduct.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcTypeProduct.setDescription((IfcText) Description.clone());
		if (ApplicableOccurrence != null)
			ifcTypeProduct.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if (HasPropertySets != null)
			ifcTypeProduct.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if (RepresentationMaps != null)
			ifcTypeProduct.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		if (Tag != null)
			ifcTypeProduct.setTag((IfcLabel) Tag.clone());
		return ifcTypeProduct;
	}

	@Override
	public Object shallowCopy()
	{
		// Attribute objects are shared, including the aggregates themselves.
		IfcTypeProduct ifcTypeProduct = new IfcTypeProduct();
		if (GlobalId != null)
			ifcTypeProduct.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcTypeProduct.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcTypeProduct.setName(Name);
		if (Description != null)
			ifcTypeProduct.setDescription(Description);
		if (ApplicableOccurrence != null)
			ifcTypeProduct.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null)
			ifcTypeProduct.setHasPropertySets(HasPropertySets);
		if (RepresentationMaps != null)
			ifcTypeProduct.setRepresentationMaps(RepresentationMaps);
		if (Tag != null)
			ifcTypeProduct.setTag(Tag);
		return ifcTypeProduct;
	}

	@Override
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		// Fixed name; a subclass reports its own name only if it overrides this.
		return "IfcTypeProduct";
	}

	/**
	 * No inverse is reachable by name: setInverse ignores its input, getInverse returns null and
	 * hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
	}

	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
