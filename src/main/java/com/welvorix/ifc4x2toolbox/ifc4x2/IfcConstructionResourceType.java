/*
 * Abstract base for IFC construction resource type entities. It adds base costs and a base
 * quantity to the inherited type-resource attributes, for eleven attributes in all. Those
 * attributes are filled by the full constructor, by setParameters, or positionally by initialize,
 * and each path ends in resolveInverses, which links this object back from its property sets.
 * getStepLine writes the attributes as one STEP line keyed by stepLineNumber, and the BaseCosts
 * and BaseQuantity mutators notify registered listeners through fireChangeEvent.
 */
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

public abstract class IfcConstructionResourceType extends IfcTypeResource
		implements ClassInterface
{
	/**
	 * Type names in attribute position order, matching the indices read in initialize and the
	 * classes in getNonInverseAttributeClasses; the repeated IfcIdentifier, IfcText and IfcLabel
	 * entries are separate positions and must stay.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId",
						"IfcOwnerHistory",		
						"IfcLabel",		
						"IfcText",		
						"IfcIdentifier",		
						"SET<IfcPropertySetDefinition>",		
						"IfcIdentifier",		
						"IfcText",		
						"IfcLabel",		
						"LIST<IfcAppliedValue>",		
						"IfcPhysicalQuantity"};
	/**
	 * Raw parameter list held only through setStepParameter and getStepParameter; nothing else in
	 * this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first listener and reset to null when the last one leaves, so null means no
	 * listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null; 
	/**
	 * Written out as the "#n" reference both in getStepLine and when other entities refer to this
	 * one.
	 */
	protected int stepLineNumber;

	protected LIST<IfcAppliedValue> BaseCosts;		
	protected IfcPhysicalQuantity BaseQuantity;		
	/**
	 * Leaves every attribute null and links no property sets until setParameters or initialize
	 * runs.
	 */
	public IfcConstructionResourceType() {
		super(); 
	}
	/**
	 * Assigns all eleven attributes, then calls resolveInverses so each property set in
	 * HasPropertySets gets this type added to its DefinesType_Inverse set.
	 */
	public IfcConstructionResourceType( 
					IfcGloballyUniqueId GlobalId,
					IfcOwnerHistory OwnerHistory,
					IfcLabel Name,
					IfcText Description,
					IfcIdentifier ApplicableOccurrence,
					SET<IfcPropertySetDefinition> HasPropertySets,
					IfcIdentifier Identification,
					IfcText LongDescription,
					IfcLabel ResourceType,
					LIST<IfcAppliedValue> BaseCosts,
					IfcPhysicalQuantity BaseQuantity) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ResourceType = ResourceType;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		resolveInverses();
	}
	public void setParameters (
					final IfcGloballyUniqueId GlobalId,
					final IfcOwnerHistory OwnerHistory,
					final IfcLabel Name,
					final IfcText Description,
					final IfcIdentifier ApplicableOccurrence,
					final SET<IfcPropertySetDefinition> HasPropertySets,
					final IfcIdentifier Identification,
					final IfcText LongDescription,
					final IfcLabel ResourceType,
					final LIST<IfcAppliedValue> BaseCosts,
					final IfcPhysicalQuantity BaseQuantity) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Runs with the old set before the field is replaced, so the removal applies to the
		// outgoing property sets rather than the incoming ones.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ResourceType = ResourceType;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		// Adds the back-links for the new HasPropertySets after the old ones were dropped above.
		resolveInverses();
	}
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0); 
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1); 
		this.Name = (IfcLabel)parameters.get(2); 
		this.Description = (IfcText)parameters.get(3); 
		this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4); 
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5); 
		this.Identification = (IfcIdentifier)parameters.get(6); 
		this.LongDescription = (IfcText)parameters.get(7); 
		this.ResourceType = (IfcLabel)parameters.get(8); 
		this.BaseCosts = (LIST<IfcAppliedValue>)parameters.get(9); 
		this.BaseQuantity = (IfcPhysicalQuantity)parameters.get(10); 
		resolveInverses();
	}
	/**
	 * Drops the listeners after the parent's cleanup, so later mutations fire no events.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	@SuppressWarnings("unchecked")
	private void resolveInverses() {
		// DefinesType_Inverse
		if(HasPropertySets != null)
			for(IfcPropertySetDefinition propertySet : HasPropertySets) {
				// Creates the inverse set on first use; a null element inside HasPropertySets
				// would throw NullPointerException here.
				if(propertySet.DefinesType_Inverse == null) propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				propertySet.DefinesType_Inverse.add(this);
			}
	}
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses() {
		// Same order as nonInverseAttributes, with generic collections reduced to the raw SET and
		// LIST classes.
		return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, IfcIdentifier.class, IfcText.class, IfcLabel.class, LIST.class, IfcPhysicalQuantity.class};
	}
	/**
	 * Returns a new empty set on every call, so the "*" branches in getStepLine are taken only if
	 * a subclass overrides this.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	public String getStepLine() {
		// With stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCCONSTRUCTIONRESOURCETYPE($,$,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCCONSTRUCTIONRESOURCETYPE(");
		// Each attribute is written in one of three ways: "*" if it is a redefined derived
		// attribute, the value's own STEP parameter if it is set, or "$" if it is null. The
		// isInterface flag tells the value whether its declared type is an interface.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null)
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else if (HasPropertySets != null)
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Identification"))
			stepString = stepString.concat("*,");
		else if (Identification != null)
			stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription"))
			stepString = stepString.concat("*,");
		else if (LongDescription != null)
			stepString = stepString.concat(((RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ResourceType"))
			stepString = stepString.concat("*,");
		else if (ResourceType != null)
			stepString = stepString.concat(((RootInterface)ResourceType).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("BaseCosts"))
			stepString = stepString.concat("*,");
		else if (BaseCosts != null)
			stepString = stepString.concat(((RootInterface)BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("BaseQuantity"))
			stepString = stepString.concat("*);");
		else if (BaseQuantity != null)
			stepString = stepString.concat(((RootInterface)BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface())+");");
		else stepString = stepString.concat("$);");
		return stepString;
	}
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one by its "#n" reference; isSelectType does not change the
		// result.
		return ("#"+stepLineNumber);
	}
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	/**
	 * Stores the given list itself rather than a new one, so later changes made through the
	 * caller's reference reach this object without firing an event.
	 */
	public void setBaseCosts(LIST<IfcAppliedValue> BaseCosts) {
		this.BaseCosts = BaseCosts;
		fireChangeEvent();
	}
	public LIST<IfcAppliedValue> getBaseCosts() {
		// Returns a new LIST built from the current one, and null rather than an empty list when
		// the attribute is unset.
		if (BaseCosts != null)
			return new LIST<IfcAppliedValue>(BaseCosts);
		else return null;
	}
	public void addBaseCosts(IfcAppliedValue BaseCosts) {
		// Creates the list on first add, so a null BaseCosts becomes a one-element list.
		if (this.BaseCosts == null) this.BaseCosts = new LIST<IfcAppliedValue>();
		this.BaseCosts.add(BaseCosts);
		fireChangeEvent();
	}
	public void addAllBaseCosts(Collection<IfcAppliedValue> BaseCosts) {
		if (this.BaseCosts == null) this.BaseCosts = new LIST<IfcAppliedValue>();
		this.BaseCosts.addAll(BaseCosts);
		fireChangeEvent();
		
	}
	public void clearBaseCosts() {
		// Fires only when a list exists; after clearing, the field stays as an empty list rather
		// than null, so getStepLine writes the empty list rather than "$".
		if (BaseCosts != null) {
			BaseCosts.clear();
			fireChangeEvent();
		}
	}
	public void removeBaseCosts(IfcAppliedValue BaseCosts) {
		if (this.BaseCosts != null) {
			// Fires the event even when the element was not present.
			this.BaseCosts.remove(BaseCosts);
			fireChangeEvent();
		}
	}
	public void removeAllBaseCosts(Collection<IfcAppliedValue> BaseCosts) {
		if (this.BaseCosts != null) {
			this.BaseCosts.removeAll(BaseCosts);
			fireChangeEvent();
		}
	}
	public void setBaseQuantity(IfcPhysicalQuantity BaseQuantity) {
		this.BaseQuantity = BaseQuantity;
		fireChangeEvent();
	}
	public IfcPhysicalQuantity getBaseQuantity() {
		return BaseQuantity;
	}
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as demanded; every other attribute may be null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	void setStepParameter(final ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Capacity 1 with load factor 1 keeps the set small, since most objects have few
		// listeners.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Resets to null once empty, so fireChangeEvent returns early.
		if(listenerList.size() == 0) listenerList = null;
	}
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	protected void fireChangeEvent() {
		if(listenerList == null) return;
		// Iterates over a copy so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}
	public abstract Object clone();
	public abstract Object shallowCopy();
	
	public String toString() {
		// Uses the runtime subclass name, for example "#12 " followed by that class's simple name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName() {
		return "IfcConstructionResourceType";
	}
	/**
	 * No inverse attributes are declared at this level: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}
	Object getInverse(String attributeName) {
		return null;
	}
	boolean hasInverse(String attributeName) {
		return false;
	}
};
