/*
 * Models an abstract STEP entity with nine attributes: eight inherited fields plus ElementType. A
 * constructor, setParameters or initialize fills them, and each ends in resolveInverses, which
 * adds this object to the DefinesType_Inverse set of each property set definition in
 * HasPropertySets. getStepLine writes the fields as one STEP line, and getStepParameter gives the
 * #number reference that other lines use. Of the methods here, only setElementType notifies the
 * lazily created listener set.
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

public abstract class IfcElementType extends IfcTypeProduct implements ClassInterface
{
	/**
	 * Declared type names of the nine direct attributes in STEP parameter order, the same order
	 * used by initialize's indices 0 to 8, getNonInverseAttributeClasses and getStepLine; every
	 * caller gets this same array instance.
	 */
	private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel"};

	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null when no listener is registered, so fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcLabel ElementType;

	public IfcElementType()
	{
	}

	/**
	 * Assigns all nine attributes without notifying listeners; if HasPropertySets is null,
	 * resolveInverses makes no links.
	 */
	public IfcElementType(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag, IfcLabel ElementType)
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
		resolveInverses();
	}

	public void setParameters(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag, IfcLabel ElementType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The old set is handed to synchronizeInversesRemoveHasPropertySets before the field is
		// overwritten, because the old reference is lost after the next line; the constructor has
		// no such step.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		resolveInverses();
	}

	/**
	 * Reads attributes by position, from index 0 GlobalId to index 8 ElementType. A list shorter
	 * than nine entries throws IndexOutOfBoundsException, and a wrongly typed entry throws
	 * ClassCastException. The SET and LIST casts check only the container class.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * sets inverse links corresponding to direct links represented by this
	 * object
	 */
	private void resolveInverses()
	{
	
		/* SET call */
		if(HasPropertySets != null)
		{
			for(IfcPropertySetDefinition ee : HasPropertySets)
			{
				// A null inverse set is replaced with an empty SET before this object is added.
				if(ee.DefinesType_Inverse == null)
				{
					ee.DefinesType_Inverse = new SET<>();
				}
				ee.DefinesType_Inverse.add(this);
			}
		}

	}
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	/**
	 * Runtime classes matching nonInverseAttributes entry by entry, with SET and LIST given only
	 * by container class; a new array is built on each call.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class};
	}
	
	/**
	 * Returns a new empty set here, so each attribute in getStepLine takes the value or $ branch;
	 * a subclass override that names an attribute makes that position print * instead.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
	
		return redefinedDerivedAttributes;
	}

	/**
	 * Example with stepLineNumber 12 and all attributes null: eight "$," entries and a final "$);"
	 * give #12= IFCELEMENTTYPE($,$,$,$,$,$,$,$,$);. A non-null attribute is written through its
	 * own getStepParameter, which is passed whether its declared type is an interface.
	 */
	public String getStepLine()
	{
			String stepString = new String("#" + stepLineNumber + "= ");
			stepString = stepString.concat("IFCELEMENTTYPE(");

			if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
				stepString = stepString.concat("*,");
			else if (GlobalId != null)
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");

			if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
				stepString = stepString.concat("*,");
			else if (OwnerHistory != null)
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");

			if(getRedefinedDerivedAttributeTypes().contains("Name"))
				stepString = stepString.concat("*,");
			else if (Name != null)
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");

			if(getRedefinedDerivedAttributeTypes().contains("Description"))
				stepString = stepString.concat("*,");
			else if (Description != null)
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");

			if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
				stepString = stepString.concat("*,");
			else if (ApplicableOccurrence != null)
				stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");

			if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
				stepString = stepString.concat("*,");
			else if (HasPropertySets != null)
				stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");

			if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
				stepString = stepString.concat("*,");
			else if (RepresentationMaps != null)
				stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");

			if(getRedefinedDerivedAttributeTypes().contains("Tag"))
				stepString = stepString.concat("*,");
			else if (Tag != null)
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");

			if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
				stepString = stepString.concat("*);");
			else if (ElementType != null)
				stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$);");

		return stepString;
	}


	/**
	 * isSelectType is ignored, so stepLineNumber 12 gives #12 either way.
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
	 * resolveInverses does not touch ElementType, so this setter only assigns and notifies.
	 */
	public void setElementType(IfcLabel ElementType)
	{
		this.ElementType = ElementType;
		fireChangeEvent();
	}

	public IfcLabel getElementType()
	{
		return ElementType;
	}

	/**
	 * Only GlobalId is checked; the other eight attributes may be null here.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",null != GlobalId);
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

	// methods to set and get Inverses
	void setInverse(String attributeName, Object attributeValue) {

	}
	
	/**
	 * getInverse returns null and hasInverse returns false for any name, and setInverse ignores
	 * its arguments.
	 */
	Object getInverse(String attributeName) {

		return null;
	}
	
	boolean hasInverse(String attributeName) {

		return false;
	
	}
	
	// methods for functionalities related to Object Change Listeners
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			listenerList = new HashSet<>(1,(float)1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Going back to null after the last removal lets fireChangeEvent skip work and lets
		// addObjectChangeListener start a fresh set.
		if (listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		// Listeners are called on a copy, so a listener may add or remove listeners during
		// notification without a ConcurrentModificationException.
		if (listenerList == null) return;
		// Iterates a HashSet in no fixed order.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}

	public abstract Object clone();
	public abstract Object shallowCopy();

	/**
	 * Uses the runtime class, so a subclass with line number 12 prints #12 and its own simple
	 * name, while getClassName stays IfcElementType.
	 */
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcElementType";
	}
}
