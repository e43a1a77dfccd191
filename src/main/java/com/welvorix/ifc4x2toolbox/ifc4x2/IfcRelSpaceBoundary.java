/*
 * Represents a space-boundary relationship, keeps the back-reference sets of the referenced space
 * and element up to date, and writes the record as one STEP line. Attributes come in through the
 * constructor, setParameters or initialize, which reads the parser's list by index. Each of these
 * then calls resolveInverses, which adds this object to BoundedBy_Inverse of the space and to
 * ProvidesBoundaries_Inverse of the element. The setters for those two references detach from the
 * old target, assign, attach to the new one and then notify listeners; the other setters only
 * assign and notify. clone and shallowCopy fill a new object through the setters, so the copy
 * registers itself in inverse sets too.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A boundary between a space or external spatial element and the element that bounds it. The
 * bounding element lists this relation in ProvidesBoundaries_Inverse, the space in
 * BoundedBy_Inverse.
 */
public class IfcRelSpaceBoundary extends IfcRelConnects
	implements ClassInterface {
	/**
	 * The order must match the indices read in initialize and the array in
	 * getNonInverseAttributeClasses. Entry i describes parameter i, from 0 to 8.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcSpaceBoundarySelect",
		"IfcElement",
		"IfcConnectionGeometry",
		"IfcPhysicalOrVirtualEnum",
		"IfcInternalOrExternalEnum"
	};
	/**
	 * Holds the list given to setStepParameter and hands that same list back from
	 * getStepParameter; nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created by the first addObjectChangeListener and set back to null when the last listener is
	 * removed, by removeAllObjectChangeListeners or by destruct, so null means there are no
	 * listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called, so a fresh clone prints as #0.
	 */
	protected int stepLineNumber;
	/**
	 * Only an IfcExternalSpatialElement or an IfcSpace gets this boundary in its
	 * BoundedBy_Inverse; any other value of the select type is stored and written but registered
	 * nowhere.
	 */
	protected IfcSpaceBoundarySelect RelatingSpace;
	protected IfcElement RelatedBuildingElement;
	protected IfcConnectionGeometry ConnectionGeometry;
	protected IfcPhysicalOrVirtualEnum PhysicalOrVirtualBoundary;
	protected IfcInternalOrExternalEnum InternalOrExternalBoundary;

	/**
	 * Leaves every attribute null and registers nothing; clone and shallowCopy start from this and
	 * fill the attributes through the setters.
	 */
	public IfcRelSpaceBoundary() {}

	public IfcRelSpaceBoundary(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
		IfcText Description, IfcSpaceBoundarySelect RelatingSpace, IfcElement RelatedBuildingElement,
		IfcConnectionGeometry ConnectionGeometry, IfcPhysicalOrVirtualEnum PhysicalOrVirtualBoundary,
		IfcInternalOrExternalEnum InternalOrExternalBoundary) {
		
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingSpace = RelatingSpace;
		this.RelatedBuildingElement = RelatedBuildingElement;
		this.ConnectionGeometry = ConnectionGeometry;
		this.PhysicalOrVirtualBoundary = PhysicalOrVirtualBoundary;
		this.InternalOrExternalBoundary = InternalOrExternalBoundary;
		// Registers this boundary with its space and element as soon as it is built.
		resolveInverses();
	}
	
	/**
	 * Unlike the single setters, this fires no change event and only adds this boundary to the
	 * inverse sets of the new values; it does not remove it from those of the values it replaces.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
		IfcText Description, IfcSpaceBoundarySelect RelatingSpace, IfcElement RelatedBuildingElement,
		IfcConnectionGeometry ConnectionGeometry, IfcPhysicalOrVirtualEnum PhysicalOrVirtualBoundary,
		IfcInternalOrExternalEnum InternalOrExternalBoundary) {
		
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingSpace = RelatingSpace;
		this.RelatedBuildingElement = RelatedBuildingElement;
		this.ConnectionGeometry = ConnectionGeometry;
		this.PhysicalOrVirtualBoundary = PhysicalOrVirtualBoundary;
		this.InternalOrExternalBoundary = InternalOrExternalBoundary;
		resolveInverses();
	}
	
	/**
	 * Expects at least nine values in attribute order. A shorter list throws
	 * IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatingSpace = (IfcSpaceBoundarySelect) parameters.get(4);
		RelatedBuildingElement = (IfcElement) parameters.get(5);
		ConnectionGeometry = (IfcConnectionGeometry) parameters.get(6);
		PhysicalOrVirtualBoundary = (IfcPhysicalOrVirtualEnum) parameters.get(7);
		InternalOrExternalBoundary = (IfcInternalOrExternalEnum) parameters.get(8);
		// Runs only after all nine fields are assigned, because it reads RelatingSpace and
		// RelatedBuildingElement.
		resolveInverses();
	}

	/**
	 * Runs the superclass cleanup first, then drops this object's listeners.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	// Registers this boundary in the inverse attributes of the objects it references.
	private void resolveInverses() {
		// Each target set is created on first use, so a space that no boundary has touched keeps a
		// null set.
		if (RelatingSpace != null) {
			if (RelatingSpace instanceof IfcExternalSpatialElement) {
				if (((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse == null) {
					((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse = new SET<IfcRelSpaceBoundary>();
				}
				((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse.add(this);
			} else if (RelatingSpace instanceof IfcSpace) {
				if (((IfcSpace)RelatingSpace).BoundedBy_Inverse == null) {
					((IfcSpace)RelatingSpace).BoundedBy_Inverse = new SET<IfcRelSpaceBoundary>();
				}
				((IfcSpace)RelatingSpace).BoundedBy_Inverse.add(this);
			}
		}
		// The element needs no type test because ProvidesBoundaries_Inverse is reached directly
		// through the IfcElement type.
		if (RelatedBuildingElement != null) {
			if (RelatedBuildingElement.ProvidesBoundaries_Inverse == null) {
				RelatedBuildingElement.ProvidesBoundaries_Inverse = new SET<IfcRelSpaceBoundary>();
			}
			RelatedBuildingElement.ProvidesBoundaries_Inverse.add(this);
		}
	}
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes it for every
	 * instance.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call; its entries pair one to one with nonInverseAttributes and
	 * with the casts in initialize.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcSpaceBoundarySelect.class,
			IfcElement.class,
			IfcConnectionGeometry.class,
			IfcPhysicalOrVirtualEnum.class,
			IfcInternalOrExternalEnum.class
		};
	}

	/**
	 * Returns a new, empty set on each call, so as written every contains test in getStepLine
	 * fails and no attribute is written as *; a subclass can override this to mark names as
	 * redefined derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Starts with "#n= IFCRELSPACEBOUNDARY(" and then appends, for each attribute in parameter
	 * order, * for a redefined derived name, $ for null, or the value's own step parameter, each
	 * followed by a comma. With step number 12 and only GlobalId set, the line begins "#12=
	 * IFCRELSPACEBOUNDARY(<GlobalId>,$,$,".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELSPACEBOUNDARY(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The value is cast to RootInterface to get its parameter text, and the flag says
			// whether the declared attribute type is an interface; a value that does not implement
			// RootInterface throws ClassCastException here.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RelatingSpace")) {
			stepString = stepString.concat("*,");
		} else if (RelatingSpace != null) {
			stepString = stepString.concat(((RootInterface)RelatingSpace).getStepParameter(IfcSpaceBoundarySelect.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RelatedBuildingElement")) {
			stepString = stepString.concat("*,");
		} else if (RelatedBuildingElement != null) {
			stepString = stepString.concat(((RootInterface)RelatedBuildingElement).getStepParameter(IfcElement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ConnectionGeometry")) {
			stepString = stepString.concat("*,");
		} else if (ConnectionGeometry != null) {
			stepString = stepString.concat(((RootInterface)ConnectionGeometry).getStepParameter(IfcConnectionGeometry.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("PhysicalOrVirtualBoundary")) {
			stepString = stepString.concat("*,");
		} else if (PhysicalOrVirtualBoundary != null) {
			stepString = stepString.concat(((RootInterface)PhysicalOrVirtualBoundary).getStepParameter(IfcPhysicalOrVirtualEnum.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the record with ");" instead of a comma. For example, with
		// step number 12 and no InternalOrExternalBoundary the line ends "...,$);".
		if (getRedefinedDerivedAttributeTypes().contains("InternalOrExternalBoundary")) {
			stepString = stepString.concat("*);");
		} else if (InternalOrExternalBoundary != null) {
			stepString = stepString.concat(((RootInterface)InternalOrExternalBoundary).getStepParameter(IfcInternalOrExternalEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Other records refer to this one by "#n" alone; isSelectType is ignored.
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

	public void setRelatingSpace(IfcSpaceBoundarySelect RelatingSpace) {
		// The old space must be detached before the field is overwritten, because the remove step
		// reads the previous value. The new space is attached only after the field holds it.
		// Passing null just detaches.
		synchronizeInversesRemoveRelatingSpace(this.RelatingSpace);
		this.RelatingSpace = RelatingSpace;
		synchronizeInversesAddRelatingSpace(this.RelatingSpace);
		fireChangeEvent();
	}

	public IfcSpaceBoundarySelect getRelatingSpace() {
		return RelatingSpace;
	}

	/**
	 * Does the same registration as the RelatingSpace part of resolveInverses: a null set is
	 * created first, and a select value of neither type is ignored.
	 */
	private void synchronizeInversesAddRelatingSpace(IfcSpaceBoundarySelect RelatingSpace) {
		if (RelatingSpace != null) {
			if (RelatingSpace instanceof IfcExternalSpatialElement) {
				if (((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse == null) {
					((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse = new SET<IfcRelSpaceBoundary>();
				}
				((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse.add(this);
			} else if (RelatingSpace instanceof IfcSpace) {
				if (((IfcSpace)RelatingSpace).BoundedBy_Inverse == null) {
					((IfcSpace)RelatingSpace).BoundedBy_Inverse = new SET<IfcRelSpaceBoundary>();
				}
				((IfcSpace)RelatingSpace).BoundedBy_Inverse.add(this);
			}
		}
	}

	/**
	 * Does nothing for a null argument, for a target whose set was never created, or for a select
	 * value of any other type.
	 */
	private void synchronizeInversesRemoveRelatingSpace(IfcSpaceBoundarySelect RelatingSpace) {
		if (RelatingSpace != null) {
			if (RelatingSpace instanceof IfcExternalSpatialElement) {
				if (((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse != null) {
					((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse.remove(this);
				}
			} else if (RelatingSpace instanceof IfcSpace) {
				if (((IfcSpace)RelatingSpace).BoundedBy_Inverse != null) {
					((IfcSpace)RelatingSpace).BoundedBy_Inverse.remove(this);
				}
			}
		}
	}

	public void setRelatedBuildingElement(IfcElement RelatedBuildingElement) {
		// Same remove, assign, add order as setRelatingSpace, kept against the element's
		// ProvidesBoundaries_Inverse.
		synchronizeInversesRemoveRelatedBuildingElement(this.RelatedBuildingElement);
		this.RelatedBuildingElement = RelatedBuildingElement;
		synchronizeInversesAddRelatedBuildingElement(this.RelatedBuildingElement);
		fireChangeEvent();
	}

	public IfcElement getRelatedBuildingElement() {
		return RelatedBuildingElement;
	}

	private void synchronizeInversesAddRelatedBuildingElement(IfcElement RelatedBuildingElement) {
		if (RelatedBuildingElement != null) {
			if (RelatedBuildingElement.ProvidesBoundaries_Inverse == null) {
				RelatedBuildingElement.ProvidesBoundaries_Inverse = new SET<IfcRelSpaceBoundary>();
			}
			RelatedBuildingElement.ProvidesBoundaries_Inverse.add(this);
		}
	}

	/**
	 * Leaves a null set as null rather than creating an empty one.
	 */
	private void synchronizeInversesRemoveRelatedBuildingElement(IfcElement RelatedBuildingElement) {
		if (RelatedBuildingElement != null) {
			if (RelatedBuildingElement.ProvidesBoundaries_Inverse != null) {
				RelatedBuildingElement.ProvidesBoundaries_Inverse.remove(this);
			}
		}
	}

	/**
	 * The connection geometry has no inverse, so only the listeners are told.
	 */
	public void setConnectionGeometry(IfcConnectionGeometry ConnectionGeometry) {
		this.ConnectionGeometry = ConnectionGeometry;
		fireChangeEvent();
	}

	public IfcConnectionGeometry getConnectionGeometry() {
		return ConnectionGeometry;
	}

	/**
	 * This setter and the one for InternalOrExternalBoundary only assign and notify, since no
	 * inverse set is involved.
	 */
	public void setPhysicalOrVirtualBoundary(IfcPhysicalOrVirtualEnum PhysicalOrVirtualBoundary) {
		this.PhysicalOrVirtualBoundary = PhysicalOrVirtualBoundary;
		fireChangeEvent();
	}

	public IfcPhysicalOrVirtualEnum getPhysicalOrVirtualBoundary() {
		return PhysicalOrVirtualBoundary;
	}

	public void setInternalOrExternalBoundary(IfcInternalOrExternalEnum InternalOrExternalBoundary) {
		this.InternalOrExternalBoundary = InternalOrExternalBoundary;
		fireChangeEvent();
	}

	public IfcInternalOrExternalEnum getInternalOrExternalBoundary() {
		return InternalOrExternalBoundary;
	}

	/**
	 * Only these five attributes are demanded. OwnerHistory, Name, Description and
	 * ConnectionGeometry may stay null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		// Each call builds a fresh report with one entry per demanded name, telling whether its
		// field is non-null; a boundary missing only its element yields RelatedBuildingElement as
		// false and the other four as true.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("RelatingSpace", this.RelatingSpace != null);
		report.addDemandedAttribute("RelatedBuildingElement", this.RelatedBuildingElement != null);
		report.addDemandedAttribute("PhysicalOrVirtualBoundary", this.PhysicalOrVirtualBoundary != null);
		report.addDemandedAttribute("InternalOrExternalBoundary", this.InternalOrExternalBoundary != null);
		return report;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through
	 * getStepParameter.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * This entity declares no inverse attributes of its own, so these by-name accessors report no
	 * inverse at all.
	 */
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * Returns null for any attribute name, just as hasInverse returns false and setInverse ignores
	 * its arguments.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	/**
	 * The set starts with room for one entry; adding a listener that is already present leaves a
	 * single copy, since a HashSet keeps each equal element once.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		listenerList.add(listener);
	}
	
	/**
	 * Dropping the set once it is empty lets fireChangeEvent rely on its null test alone.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy of the set, so a listener that adds or removes listeners during its
		// callback does not break this loop with a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
	           listener.ifcModelObjectChange(this);
	    }
	}
	
	/**
	 * Each non-null attribute is cloned and passed through its setter, so the cloned space and
	 * element list the copy in their inverse sets. Listeners and the step line number are not
	 * carried over, and because the copy has no listeners, the setters' change events reach no
	 * one.
	 */
	public Object clone() {
		IfcRelSpaceBoundary ifcRelSpaceBoundary = new IfcRelSpaceBoundary();
		if (this.GlobalId != null) {
			ifcRelSpaceBoundary.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {
			ifcRelSpaceBoundary.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if (this.Name != null) {
			ifcRelSpaceBoundary.setName((IfcLabel) this.Name.clone());
		}
		if (this.Description != null) {
			ifcRelSpaceBoundary.setDescription((IfcText) this.Description.clone());
		}
		if (this.RelatingSpace != null) {
			ifcRelSpaceBoundary.setRelatingSpace((IfcSpaceBoundarySelect) this.RelatingSpace.clone());
		}
		if (this.RelatedBuildingElement != null) {
			ifcRelSpaceBoundary.setRelatedBuildingElement((IfcElement) this.RelatedBuildingElement.clone());
		}
		if (this.ConnectionGeometry != null) {
			ifcRelSpaceBoundary.setConnectionGeometry((IfcConnectionGeometry) this.ConnectionGeometry.clone());
		}
		if (this.PhysicalOrVirtualBoundary != null) {
			ifcRelSpaceBoundary.setPhysicalOrVirtualBoundary((IfcPhysicalOrVirtualEnum) this.PhysicalOrVirtualBoundary.clone());
		}
		if (this.InternalOrExternalBoundary != null) {
			ifcRelSpaceBoundary.setInternalOrExternalBoundary((IfcInternalOrExternalEnum) this.InternalOrExternalBoundary.clone());
		}
		return ifcRelSpaceBoundary;
	}
	
	/**
	 * The copy gets the same referenced objects through the setters, and the original stays
	 * registered alongside it.
	 */
	public Object shallowCopy() {
		IfcRelSpaceBoundary ifcRelSpaceBoundary = new IfcRelSpaceBoundary();
		if (this.GlobalId != null) {
			ifcRelSpaceBoundary.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) {
			ifcRelSpaceBoundary.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) {
			ifcRelSpaceBoundary.setName(this.Name);
		}
		if (this.Description != null) {
			ifcRelSpaceBoundary.setDescription(this.Description);
		}
		if (this.RelatingSpace != null) {
			// The shared space now lists both this boundary and the copy in BoundedBy_Inverse.
			ifcRelSpaceBoundary.setRelatingSpace(this.RelatingSpace);
		}
		if (this.RelatedBuildingElement != null) {
			// The shared element likewise lists both boundaries in ProvidesBoundaries_Inverse.
			ifcRelSpaceBoundary.setRelatedBuildingElement(this.RelatedBuildingElement);
		}
		if (this.ConnectionGeometry != null) {
			ifcRelSpaceBoundary.setConnectionGeometry(this.ConnectionGeometry);
		}
		if (this.PhysicalOrVirtualBoundary != null) {
			ifcRelSpaceBoundary.setPhysicalOrVirtualBoundary(this.PhysicalOrVirtualBoundary);
		}
		if (this.InternalOrExternalBoundary != null) {
			ifcRelSpaceBoundary.setInternalOrExternalBoundary(this.InternalOrExternalBoundary);
		}
		return ifcRelSpaceBoundary;
	}

	/**
	 * Uses the runtime class name, so step number 12 prints "#12 IfcRelSpaceBoundary", or a
	 * subclass's own name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcRelSpaceBoundary";
	}
}
