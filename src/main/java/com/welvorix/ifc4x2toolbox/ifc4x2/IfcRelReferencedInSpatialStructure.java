/*
 * Models a relationship that references a set of products in one spatial element, and keeps the
 * back references held by both sides in step with it. The constructor, setParameters and
 * initialize fill all six attributes and then call resolveInverses. That registers this relation
 * in each IfcElement member's ReferencedInStructures_Inverse and in the structure's
 * ReferencesElements_Inverse. The mutators for the two relationship ends work in a fixed order:
 * drop the old back references, store the new value, add the new back references, then notify
 * listeners. getStepLine writes the attributes in the order of nonInverseAttributes, using the
 * number from setStepLineNumber as this object's "#n" identity.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcRelReferencedInSpatialStructure extends IfcRelConnects
	implements ClassInterface
{
	/**
	 * Type names in the order initialize reads its parameters and getStepLine writes them: index 4
	 * is the product set and index 5 the spatial element.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
		"IfcText", "SET<IfcProduct>", "IfcSpatialElement" };

	/**
	 * Parsed parameter list stored by setStepParameter and returned unchanged by
	 * getStepParameter(); nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Created on the first listener and reset to null when the last one leaves, so null means
	 * nobody is listening and fireChangeEvent returns at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	

	/**
	 * Serves as "#n" both for this object's own line and for every reference to it from other
	 * lines; stays 0 until setStepLineNumber is called.
	 */
	protected int                                      stepLineNumber;
	
	protected SET<IfcProduct>                          RelatedElements;
	protected IfcSpatialElement                        RelatingStructure;
	
	public IfcRelReferencedInSpatialStructure() {
	}
	
	/**
	 * The given set is stored by reference, so later edits made through the caller's set change
	 * this relation without any back-reference updates.
	 */
	public IfcRelReferencedInSpatialStructure(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcProduct> RelatedElements, IfcSpatialElement RelatingStructure) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedElements = RelatedElements;
		this.RelatingStructure = RelatingStructure;
		resolveInverses();
	}
	/**
	 * Only adds back references for the new values; links from any previous set or structure stay
	 * in place, and no listener is notified.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcProduct> RelatedElements, IfcSpatialElement RelatingStructure) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedElements = RelatedElements;
		this.RelatingStructure = RelatingStructure;
		resolveInverses();
	}
	
	/**
	 * Positions follow nonInverseAttributes; a list with fewer than six entries throws
	 * IndexOutOfBoundsException, and a mismatched entry throws ClassCastException. The cast at
	 * index 4 is unchecked, so the set's contents are not checked.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.RelatedElements = (SET<IfcProduct>)parameters.get(4);
		this.RelatingStructure = (IfcSpatialElement)parameters.get(5);
		resolveInverses();
	}
	
	/**
	 * Drops listeners after the superclass teardown; back references held by products and the
	 * structure are left as they are.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Only members that are IfcElement get a back reference; other IfcProduct kinds are skipped.
	 * Each inverse set is created on first use.
	 */
	private void resolveInverses() {
		if (RelatedElements != null) {
			for (IfcProduct _IfcProduct : RelatedElements) {
				if (_IfcProduct instanceof IfcElement) {
					if (((IfcElement)_IfcProduct).ReferencedInStructures_Inverse == null)
						((IfcElement)_IfcProduct).ReferencedInStructures_Inverse = new SET<>();
					((IfcElement)_IfcProduct).ReferencedInStructures_Inverse.add(this);
				}
			}
		}

		if (RelatingStructure != null) {
			if (RelatingStructure.ReferencesElements_Inverse == null)
				RelatingStructure.ReferencesElements_Inverse = new SET<>();
			RelatingStructure.ReferencesElements_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * Parallel to nonInverseAttributes; the product set appears as the raw SET class because its
	 * element type is erased at runtime.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, SET.class, IfcSpatialElement.class };
	}

	/**
	 * Returns a new, empty set on every call, so getStepLine never writes "*" for any attribute of
	 * this class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine() {
		// Example: with stepLineNumber 12 and all six attributes null, the result is "#12=
		// IFCRELREFERENCEDINSPATIALSTRUCTURE($,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		//TYPE NAME()
		stepString =
			stepString.concat("IFCRELREFERENCEDINSPATIALSTRUCTURE(");
		
		/* GlobalId */
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(GlobalId != null)
			stepString =
				stepString.concat(((RootInterface)GlobalId)
					.getStepParameter(
						IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		/* OwnerHistory */
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(OwnerHistory != null)
			stepString =
				stepString.concat(((RootInterface)OwnerHistory)
					.getStepParameter(
						IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		/* Name */
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString =
				stepString.concat(((RootInterface)Name)
					.getStepParameter(
						IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		/* Description */
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(Description != null)
			stepString =
				stepString.concat(((RootInterface)Description)
					.getStepParameter(
						IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		/* RelatedElements */
		if (getRedefinedDerivedAttributeTypes().contains("RelatedElements"))
			stepString = stepString.concat("*,");
		else if(RelatedElements != null)
			stepString =
				stepString.concat(((RootInterface)RelatedElements)
					.getStepParameter(
						IfcProduct.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		/* RelatingStructure */
		if (getRedefinedDerivedAttributeTypes().contains("RelatingStructure"))
			stepString = stepString.concat("*");
		else if(RelatingStructure != null)
			stepString =
				stepString.concat(((RootInterface)RelatingStructure)
					.getStepParameter(
						IfcSpatialElement.class.isInterface()));
		else stepString = stepString.concat("$");
		// Each attribute except the last appends its own trailing comma, so the closing ");"
		// follows the last value directly.
		stepString = stepString.concat(");");
	
		return stepString;
	}

	/**
	 * Other lines refer to this relation only by its line number, so isSelectType has no effect
	 * here.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * The old members lose their back references before the new set is stored. Passing null
	 * detaches the relation from all products, and the event fires either way.
	 */
	public void setRelatedElements(SET<IfcProduct> RelatedElements) {
		synchronizeInversesRemoveRelatedElements(this.RelatedElements);
		this.RelatedElements = RelatedElements;
		synchronizeInversesAddRelatedElements(this.RelatedElements);
		fireChangeEvent();
	}
	
	/**
	 * Hands out a copy, so editing the result neither changes this relation nor touches any back
	 * references; returns null when unset.
	 */
	public SET<IfcProduct> getRelatedElements() {
		if (RelatedElements != null)
			return new SET<IfcProduct>(RelatedElements);
		else return null;
	}
	
	/**
	 * Creates the set on first use; only a non-null IfcElement product gets the back reference.
	 */
	public void addRelatedElements(IfcProduct RelatedElements) {
		if (this.RelatedElements == null)
			this.RelatedElements = new SET<IfcProduct>();
		this.RelatedElements.add(RelatedElements);
		synchronizeInversesAddRelatedElements(RelatedElements);
		fireChangeEvent();
	}
	
	public void addAllRelatedElements(Collection<IfcProduct> RelatedElements) {
		if (this.RelatedElements == null)
			this.RelatedElements = new SET<IfcProduct>();
		this.RelatedElements.addAll(RelatedElements);
		synchronizeInversesAddRelatedElements(RelatedElements);
		fireChangeEvent();
	}
	
	/**
	 * Back references are removed before clear() because the removal walks the current members.
	 * The set is kept empty rather than null, so the RelatedElements check in
	 * checkDemandedAttributes still passes.
	 */
	public void clearRelatedElements() {
		if (RelatedElements != null) {
			synchronizeInversesRemoveRelatedElements(RelatedElements);
			RelatedElements.clear();
			fireChangeEvent();
		}
	}
	
	/**
	 * The back reference is removed, and the event fired, even when the product was not a member.
	 */
	public void removeRelatedElements(IfcProduct RelatedElements) {
		if (this.RelatedElements != null) {
			this.RelatedElements.remove(RelatedElements);
			synchronizeInversesRemoveRelatedElements(RelatedElements);
			fireChangeEvent();
		}
	}
	
	/**
	 * As with a single removal, every given product loses its back reference, whether or not it
	 * was in the set.
	 */
	public void removeAllRelatedElements(Collection<IfcProduct> RelatedElements) {
		if (this.RelatedElements != null) {
			this.RelatedElements.removeAll(RelatedElements);
			synchronizeInversesRemoveRelatedElements(RelatedElements);
			fireChangeEvent();
		}
	}

	private void synchronizeInversesAddRelatedElements(IfcProduct RelatedElements) {
		if (RelatedElements != null) {
			if (RelatedElements instanceof IfcElement) {
				if (((IfcElement)RelatedElements).ReferencedInStructures_Inverse == null)
					((IfcElement)RelatedElements).ReferencedInStructures_Inverse = new SET<>();
				((IfcElement)RelatedElements).ReferencedInStructures_Inverse.add(this);
			}
		}
	}

	private void synchronizeInversesAddRelatedElements(Collection<IfcProduct> RelatedElements) {
		if (RelatedElements != null) {
			for (IfcProduct _RelatedElements : RelatedElements)
				synchronizeInversesAddRelatedElements(_RelatedElements);
		}
	}

	private void synchronizeInversesRemoveRelatedElements(IfcProduct RelatedElements) {
		if (RelatedElements != null) {
			if (RelatedElements instanceof IfcElement) {
				if (((IfcElement)RelatedElements).ReferencedInStructures_Inverse != null)
					((IfcElement)RelatedElements).ReferencedInStructures_Inverse.remove(this);
			}
		}
	}

	private void synchronizeInversesRemoveRelatedElements(Collection<IfcProduct> RelatedElements) {
		if (RelatedElements != null) {
			for (IfcProduct _RelatedElements : RelatedElements)
				synchronizeInversesRemoveRelatedElements(_RelatedElements);
		}
	}

	/**
	 * The old structure is unlinked before the new one is stored; null detaches the relation, and
	 * the event still fires.
	 */
	public void setRelatingStructure(IfcSpatialElement RelatingStructure) {
		synchronizeInversesRemoveRelatingStructure(this.RelatingStructure);
		this.RelatingStructure = RelatingStructure;
		synchronizeInversesAddRelatingStructure(this.RelatingStructure);
		fireChangeEvent();
	}
	
	public IfcSpatialElement getRelatingStructure() {
		return RelatingStructure;
	}
	

	private void synchronizeInversesAddRelatingStructure(IfcSpatialElement RelatingStructure) {
		if (RelatingStructure != null) {
			if (RelatingStructure.ReferencesElements_Inverse == null)
				RelatingStructure.ReferencesElements_Inverse = new SET<>();
			RelatingStructure.ReferencesElements_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveRelatingStructure(IfcSpatialElement RelatingStructure) {
		if (RelatingStructure != null) {
			if (RelatingStructure.ReferencesElements_Inverse != null)
				RelatingStructure.ReferencesElements_Inverse.remove(this);
		}
	}

	/**
	 * Only GlobalId, RelatedElements and RelatingStructure are demanded, and each is checked only
	 * for non-null, so an empty product set passes.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatedElements", RelatedElements != null);
		report.addDemandedAttribute("RelatingStructure", RelatingStructure != null);
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Capacity 1 with load factor 1.0 keeps the usual single-listener case small; a listener
	 * already present is not added twice.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<>(1, 1.0f);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterating a copy lets a listener add or remove listeners during notification without a
		// ConcurrentModificationException.
		for (ObjectChangeListener _ObjectChangeListener : new ArrayList<ObjectChangeListener>(listenerList)) {
			_ObjectChangeListener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Copies each non-null attribute through its own clone(). Because it goes through the setters,
	 * the copy registers itself in the back references of the cloned set's members and of the
	 * cloned structure.
	 */
	public Object clone() {
		IfcRelReferencedInSpatialStructure ifcRelReferencedInSpatialStructure = new IfcRelReferencedInSpatialStructure();
		if (GlobalId != null)
			ifcRelReferencedInSpatialStructure.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null)
			ifcRelReferencedInSpatialStructure.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null)
			ifcRelReferencedInSpatialStructure.setName((IfcLabel)Name.clone());
		if (Description != null)
			ifcRelReferencedInSpatialStructure.setDescription((IfcText)Description.clone());
		if (RelatedElements != null)
			ifcRelReferencedInSpatialStructure.setRelatedElements((SET<IfcProduct>)RelatedElements.clone());
		if (RelatingStructure != null)
			ifcRelReferencedInSpatialStructure.setRelatingStructure((IfcSpatialElement)RelatingStructure.clone());
		return ifcRelReferencedInSpatialStructure;
	}
	
	/**
	 * The copy shares the very same attribute objects, including the set instance, so adding to
	 * the copy's set also changes the original's. Both objects then sit in the same inverse sets.
	 */
	public Object shallowCopy() {
		IfcRelReferencedInSpatialStructure ifcRelReferencedInSpatialStructure = new IfcRelReferencedInSpatialStructure();
		if (GlobalId != null)
			ifcRelReferencedInSpatialStructure.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcRelReferencedInSpatialStructure.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcRelReferencedInSpatialStructure.setName(Name);
		if (Description != null)
			ifcRelReferencedInSpatialStructure.setDescription(Description);
		if (RelatedElements != null)
			ifcRelReferencedInSpatialStructure.setRelatedElements(RelatedElements);
		if (RelatingStructure != null)
			ifcRelReferencedInSpatialStructure.setRelatingStructure(RelatingStructure);
		return ifcRelReferencedInSpatialStructure;
	}
	
	public String toString() {
		// For example "#12 IfcRelReferencedInSpatialStructure"; a subclass shows its own simple
		// name here.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	/**
	 * Fixed string, so a subclass reports this name unless it overrides the method, unlike
	 * toString.
	 */
	public String getClassName() {
		return "IfcRelReferencedInSpatialStructure";
	}

	/**
	 * This relation holds no inverse attributes of its own, so the name-based inverse hooks here
	 * do nothing, return null and report false.
	 */
	void setInverse(String attributeName, Object value) {
		//Do nothing
	}
	Object getInverse(String attributeName) {
		//Do nothing
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}
}
