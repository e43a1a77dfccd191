/*
 * Abstract base for flow-terminal type objects with nine explicit attributes, two of them
 * collections: a set of property set definitions and a list of representation maps. The
 * constructor and initialize assign the fields and then add this object to each property set's
 * DefinesType_Inverse. getStepLine writes all nine attributes in the same order as an
 * IFCFLOWTERMINALTYPE line. Listener handling mirrors the occurrence class, and clone and
 * shallowCopy are left to concrete subclasses.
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

/**
 * Abstract entity with explicit attributes:<ul>
 * <li><i>GlobalId : IfcGloballyUniqueId [1:1]</i>
 * <li><i>OwnerHistory : IfcOwnerHistory [0:1]</i>
 * <li><i>Name : IfcLabel [0:1]</i>
 * <li><i>Description : IfcText [0:1]</i>
 * <li><i>ApplicableOccurrence : IfcIdentifier [0:1]</i>
 * <li><i>HasPropertySets : SET&lt;IfcPropertySetDefinition&gt; [0:?]</i>
 * <li><i>RepresentationMaps : LIST&lt;IfcRepresentationMap&gt; [0:?]</i>
 * <li><i>Tag : IfcLabel [0:1]</i>
 * <li><i>ElementType : IfcLabel [0:1]</i>
 * </ul>
 */
public abstract class IfcFlowTerminalType extends IfcDistributionFlowElementType implements ClassInterface
{
	/**
	 * Type names in attribute order, with collections written as "SET<...>" and "LIST<...>". Name,
	 * Tag and ElementType all use "IfcLabel".
	 */
	private final static String[] nonInverseAttributes =
		{
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcIdentifier",
			"SET<IfcPropertySetDefinition>",
			"LIST<IfcRepresentationMap>",
			"IfcLabel",
			"IfcLabel"
		};


	/**
	 * Only reachable through a subclass, because this class is abstract; it leaves all attributes
	 * null.
	 */
	public IfcFlowTerminalType()
	{
	}


	public IfcFlowTerminalType(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType
	)
	{
		super();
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

	/**
	 * Expects at least nine entries in nonInverseAttributes order; null entries leave the
	 * attribute unset.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		// The SET and LIST casts check only the collection class, not the element type, so a wrong
		// element type surfaces later as a ClassCastException when resolveInverses iterates it.
		HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		Tag = (IfcLabel)parameters.get(7);
		ElementType = (IfcLabel)parameters.get(8);

		resolveInverses();
	}

	@Override
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * Every element of HasPropertySets must be non-null, because its DefinesType_Inverse field is
	 * read. That set is created lazily before this object is added.
	 */
	private void resolveInverses()
	{
		if(HasPropertySets != null) {
			for(IfcPropertySetDefinition propertySet : HasPropertySets) {
				if(propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}

	}


	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
        	// Collection attributes are given only as SET.class and LIST.class; their element
        	// types are recorded only in the nonInverseAttributes strings.
        	return new Class[] {
        		IfcGloballyUniqueId.class,
        		IfcOwnerHistory.class,
        		IfcLabel.class,
        		IfcText.class,
        		IfcIdentifier.class,
        		SET.class,
        		LIST.class,
        		IfcLabel.class,
        		IfcLabel.class
        	};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Example: with stepLineNumber 7 and every attribute null, the result is "#7=
	 * IFCFLOWTERMINALTYPE($,$,$,$,$,$,$,$,$);", with one "$" for each of the nine attributes.
	 */
	public String getStepLine()
	{
		String stepString = new String(new String("#"+stepLineNumber+"= "));
			stepString = stepString.concat("IFCFLOWTERMINALTYPE(");
			if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
				stepString = stepString.concat("*,");
			}
			else if( GlobalId != null) {
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
				stepString = stepString.concat("*,");
			}
			else if( OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("Name")) {
				stepString = stepString.concat("*,");
			}
			else if( Name != null) {
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("Description")) {
				stepString = stepString.concat("*,");
			}
			else if( Description != null) {
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
				stepString = stepString.concat("*,");
			}
			else if( ApplicableOccurrence != null) {
				stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
				stepString = stepString.concat("*,");
			}
			else if( HasPropertySets != null) {
				// For collections, the isSelectType flag comes from the element type
				// IfcPropertySetDefinition, not from SET itself.
				stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
				stepString = stepString.concat("*,");
			}
			else if( RepresentationMaps != null) {
				stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
				stepString = stepString.concat("*,");
			}
			else if( Tag != null) {
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			// ElementType is written last and closes the line with ");".
			if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
				stepString = stepString.concat("*);");
			}
			else if( ElementType != null) {
				stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())+");");
			}
			else {
				stepString = stepString.concat("$);");
			}

		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		return "#"+stepLineNumber;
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
	 * Only GlobalId, the single [1:1] attribute, is checked.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",GlobalId!=null);
		return report;
	}

	private ArrayList<CloneableObject> stepParameter = null;
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}


	private HashSet<ObjectChangeListener> listenerList = null;


	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Starts with capacity 1 and load factor 1, sized for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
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
		// Resets the set to null when it empties, which the null check in fireChangeEvent depends
		// on.
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@SuppressWarnings("unchecked")
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}
		// A snapshot copy lets listeners change the listener set while being notified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * A concrete subclass must create its own instance, since this abstract class cannot be
	 * instantiated here.
	 */
	abstract public Object clone();

	abstract public Object shallowCopy();

	/**
	 * Prints the runtime subclass name, for example "#7 " followed by the concrete class's simple
	 * name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcFlowTerminalType";
	}

	/**
	 * No inverse attribute is handled by name: setting is ignored, getInverse returns null and
	 * hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
