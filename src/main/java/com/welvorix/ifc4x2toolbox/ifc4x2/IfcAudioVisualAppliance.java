/*
 * Represents one audio-visual appliance entity of an IFC model and writes it out as a line of a
 * STEP exchange file. Its nine attributes can be filled in three ways: by the full constructor, by
 * setParameters, or by initialize from a positional parameter list. Each of these paths ends in
 * resolveInverses, which registers this object in the back-reference sets of its placement and
 * shape. getStepLine then serialises the attributes in that same fixed order, using the line
 * number assigned through setStepLineNumber. Listeners registered on the object are notified only
 * when PredefinedType changes through its setter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.HashSet;

public class IfcAudioVisualAppliance extends IfcFlowTerminal implements com.welvorix.step.core.ClassInterface
{
	/**
	 * Attribute type names in STEP parameter order. IfcLabel appears twice, for Name and for
	 * ObjectType, so the order must match initialize and getNonInverseAttributeClasses index for
	 * index.
	 */
	private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcAudioVisualApplianceTypeEnum"};
	/**
	 * Raw parameter list kept as handed over to setStepParameter; nothing in this class reads it
	 * apart from the getter.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily by the first listener and reset to null once empty, so null means that no
	 * listener is registered.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Defaults to 0 until setStepLineNumber is called, and is used both for the entity's own line
	 * and for references to it.
	 */
	protected int stepLineNumber;
	protected IfcAudioVisualApplianceTypeEnum PredefinedType;
	public IfcAudioVisualAppliance()
	{
	}
	public IfcAudioVisualAppliance(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcAudioVisualApplianceTypeEnum PredefinedType)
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
		// Done last so that the placement and representation just assigned receive the
		// back-reference.
		resolveInverses();
	}
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcAudioVisualApplianceTypeEnum PredefinedType)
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
	 * Expects at least nine entries in the order of nonInverseAttributes. A null entry leaves its
	 * attribute unset, a wrongly typed entry throws ClassCastException, and a shorter list throws
	 * IndexOutOfBoundsException.
	 */
	void initialize(java.util.ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.Tag = (IfcIdentifier)parameters.get(7);
		this.PredefinedType = (IfcAudioVisualApplianceTypeEnum)parameters.get(8);
		resolveInverses();
	}
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}
	/**
	 * Adds this object to the placement's PlacesObject_Inverse set and, when the representation is
	 * an IfcProductDefinitionShape, to its ShapeOfProduct_Inverse set. Each set is created on
	 * first use. Other representation types get no back-reference.
	 */
	private void resolveInverses()
	{
		if (ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes ;
	}
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcAudioVisualApplianceTypeEnum.class} ;
	}
	/**
	 * Returns a new empty set on each call, so this class never writes "*" for an attribute; a
	 * subclass may override it to mark some attributes as derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	public String getStepLine()
	{
		String stepString = new String("#"+this.stepLineNumber+ "= ");
		stepString = stepString.concat("IFCAUDIOVISUALAPPLIANCE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId != null) stepString = stepString.concat (((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory != null) stepString = stepString.concat (((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) stepString = stepString.concat (((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) stepString = stepString.concat (((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if (ObjectType != null) stepString = stepString.concat (((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
		else if (ObjectPlacement != null) stepString = stepString.concat (((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
		else if (Representation != null) stepString = stepString.concat (((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if (Tag != null) stepString = stepString.concat (((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if (PredefinedType != null) stepString = stepString.concat (((RootInterface)PredefinedType).getStepParameter(IfcAudioVisualApplianceTypeEnum.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}
	/**
	 * The flag is ignored: another entity always refers to this one by its line reference, such as
	 * "#12".
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}
	/**
	 * This is the only setter shown here that notifies listeners.
	 */
	public void setPredefinedType(IfcAudioVisualApplianceTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcAudioVisualApplianceTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}
	/**
	 * GlobalId is the only attribute this report marks as required; the rest may be null.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",(GlobalId != null));
		return report;
	}
	void setStepParameter(java.util.ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}
	java.util.ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}
	/**
	 * The set is created with capacity 1 and load factor 1, since most objects have few listeners.
	 * Adding the same listener twice keeps only one entry.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList== null)
		{
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}
	/**
	 * Drops the set when the last listener goes, so fireChangeEvent can stop early on its null
	 * check.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList== null) return;
		listenerList.remove(listener);
		if (listenerList.size() == 0) listenerList = null;
	}
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	/**
	 * Iterates over a copy, so a listener may add or remove listeners during notification without
	 * causing a ConcurrentModificationException.
	 */
	protected void fireChangeEvent()
	{
		if (listenerList== null) return;
		for (final ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	/**
	 * Deep copy: each non-null attribute is cloned and passed to its setter. The line number, the
	 * listeners and the stored parameter list are not copied. setPredefinedType fires its event on
	 * the new object, which has no listeners yet, so that event does nothing.
	 */
	public Object clone()
	{
		IfcAudioVisualAppliance ifcAudioVisualAppliance = new IfcAudioVisualAppliance();
		if (this.GlobalId != null) ifcAudioVisualAppliance.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if (this.OwnerHistory != null) ifcAudioVisualAppliance.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if (this.Name != null) ifcAudioVisualAppliance.setName((IfcLabel)this.Name.clone());
		if (this.Description != null) ifcAudioVisualAppliance.setDescription((IfcText)this.Description.clone());
		if (this.ObjectType != null) ifcAudioVisualAppliance.setObjectType((IfcLabel)this.ObjectType.clone());
		if (this.ObjectPlacement != null) ifcAudioVisualAppliance.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		if (this.Representation != null) ifcAudioVisualAppliance.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		if (this.Tag != null) ifcAudioVisualAppliance.setTag((IfcIdentifier)this.Tag.clone());
		if (this.PredefinedType != null) ifcAudioVisualAppliance.setPredefinedType((IfcAudioVisualApplianceTypeEnum)this.PredefinedType.clone());
		return ifcAudioVisualAppliance;
	}
	/**
	 * Same setters as clone, but the copy shares the very same attribute objects with this one, so
	 * changing a shared attribute object affects both.
	 */
	public Object shallowCopy()
	{
		IfcAudioVisualAppliance ifcAudioVisualAppliance = new IfcAudioVisualAppliance();
		if (this.GlobalId != null) ifcAudioVisualAppliance.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null) ifcAudioVisualAppliance.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null) ifcAudioVisualAppliance.setName(this.Name);
		if (this.Description != null) ifcAudioVisualAppliance.setDescription(this.Description);
		if (this.ObjectType != null) ifcAudioVisualAppliance.setObjectType(this.ObjectType);
		if (this.ObjectPlacement != null) ifcAudioVisualAppliance.setObjectPlacement(this.ObjectPlacement);
		if (this.Representation != null) ifcAudioVisualAppliance.setRepresentation(this.Representation);
		if (this.Tag != null) ifcAudioVisualAppliance.setTag(this.Tag);
		if (this.PredefinedType != null) ifcAudioVisualAppliance.setPredefinedType(this.PredefinedType);
		return ifcAudioVisualAppliance;
	}
	public String toString()
	{
		return new String("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}
	public String getClassName()
	{
		return "IfcAudioVisualAppliance";
	}
	/**
	 * This class handles no inverse attributes by name, so setInverse does nothing, getInverse
	 * returns null and hasInverse returns false.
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
