/*
 * Represents a space boundary that can nest inside a parent boundary, keeps back-links on the
 * objects it references, and writes itself out as one STEP instance line. Attributes are filled by
 * the full constructor, setParameters or initialize, and each of these ends with resolveInverses,
 * which adds this object to the inverse sets of its space, its element and its parent. getStepLine
 * writes the ten explicit attributes in a fixed positional order. setParentBoundary moves this
 * object between parents' InnerBoundaries_Inverse sets, then notifies listeners held in a lazily
 * created set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcRelSpaceBoundary1stLevel extends IfcRelSpaceBoundary
	implements ClassInterface {
	/**
	 * STEP type names of the explicit attributes in positional order; entry i matches
	 * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses.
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
		"IfcInternalOrExternalEnum",
		"IfcRelSpaceBoundary1stLevel"
	};
	/**
	 * Raw parameter list held between setStepParameter and getStepParameter; null until set.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first add and reset to null when the last listener leaves, so null means no
	 * listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Instance number used as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called, and copies made by clone or shallowCopy start at 0 again.
	 */
	protected int stepLineNumber;
	protected IfcRelSpaceBoundary1stLevel ParentBoundary;
	/**
	 * Filled by other boundaries whose ParentBoundary is this object; stays null until the first
	 * child registers.
	 */
	protected SET<IfcRelSpaceBoundary1stLevel> InnerBoundaries_Inverse;

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and fill attributes through setters.
	 */
	public IfcRelSpaceBoundary1stLevel() {}

	public IfcRelSpaceBoundary1stLevel(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
		IfcText Description, IfcSpaceBoundarySelect RelatingSpace, IfcElement RelatedBuildingElement,
		IfcConnectionGeometry ConnectionGeometry, IfcPhysicalOrVirtualEnum PhysicalOrVirtualBoundary,
		IfcInternalOrExternalEnum InternalOrExternalBoundary, IfcRelSpaceBoundary1stLevel ParentBoundary) {
		
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingSpace = RelatingSpace;
		this.RelatedBuildingElement = RelatedBuildingElement;
		this.ConnectionGeometry = ConnectionGeometry;
		this.PhysicalOrVirtualBoundary = PhysicalOrVirtualBoundary;
		this.InternalOrExternalBoundary = InternalOrExternalBoundary;
		this.ParentBoundary = ParentBoundary;
		// Runs last because it reads RelatingSpace, RelatedBuildingElement and ParentBoundary,
		// which must already be assigned.
		resolveInverses();
	}
	
	/**
	 * Assigns fields directly rather than through setters, so no change event fires; it then
	 * registers this object with the newly referenced space, element and parent.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
		IfcText Description, IfcSpaceBoundarySelect RelatingSpace, IfcElement RelatedBuildingElement,
		IfcConnectionGeometry ConnectionGeometry, IfcPhysicalOrVirtualEnum PhysicalOrVirtualBoundary,
		IfcInternalOrExternalEnum InternalOrExternalBoundary, IfcRelSpaceBoundary1stLevel ParentBoundary) {
		
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingSpace = RelatingSpace;
		this.RelatedBuildingElement = RelatedBuildingElement;
		this.ConnectionGeometry = ConnectionGeometry;
		this.PhysicalOrVirtualBoundary = PhysicalOrVirtualBoundary;
		this.InternalOrExternalBoundary = InternalOrExternalBoundary;
		this.ParentBoundary = ParentBoundary;
		resolveInverses();
	}
	
	/**
	 * Expects at least ten entries in the order of nonInverseAttributes; a shorter list throws
	 * IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException.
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
		ParentBoundary = (IfcRelSpaceBoundary1stLevel) parameters.get(9);
		resolveInverses();
	}

	/**
	 * Runs the superclass clean-up first, then drops the listeners and this object's own set of
	 * child boundaries.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
		InnerBoundaries_Inverse = null;
	}

	// Registers this boundary in the inverse attributes of the objects it references.
	private void resolveInverses() {
		if (RelatingSpace != null) {
			// Only IfcExternalSpatialElement and IfcSpace values get a back-link; any other
			// RelatingSpace value is referenced without one.
			if (RelatingSpace instanceof IfcExternalSpatialElement) {
				// Each inverse set is created on first use, because a referenced object starts
				// with null instead of an empty set.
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
		if (RelatedBuildingElement != null) {
			if (RelatedBuildingElement.ProvidesBoundaries_Inverse == null) {
				RelatedBuildingElement.ProvidesBoundaries_Inverse = new SET<IfcRelSpaceBoundary>();
			}
			RelatedBuildingElement.ProvidesBoundaries_Inverse.add(this);
		}
		// For child C with parent P, P.InnerBoundaries_Inverse gains C, which is how
		// P.getInnerBoundaries_Inverse finds its children.
		if (ParentBoundary != null) {
			if (ParentBoundary.InnerBoundaries_Inverse == null) {
				ParentBoundary.InnerBoundaries_Inverse = new SET<IfcRelSpaceBoundary1stLevel>();
			}
			ParentBoundary.InnerBoundaries_Inverse.add(this);
		}
	}
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on every call; its order must stay aligned with nonInverseAttributes and
	 * with the parameter indexes in initialize.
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
			IfcInternalOrExternalEnum.class,
			IfcRelSpaceBoundary1stLevel.class
		};
	}

	/**
	 * Returns an empty set, so every contains check in getStepLine is false and no attribute is
	 * ever written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Builds the line from a prefix plus one token per attribute: "*" if redefined-derived, the
	 * value's STEP parameter if set, else "$". With stepLineNumber 5 and all attributes null the
	 * result is "#5= IFCRELSPACEBOUNDARY1STLEVEL($,$,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELSPACEBOUNDARY1STLEVEL(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The argument is true only when the declared attribute type is a Java interface,
			// which is what the callee receives as isSelectType.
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
		if (getRedefinedDerivedAttributeTypes().contains("InternalOrExternalBoundary")) {
			stepString = stepString.concat("*,");
		} else if (InternalOrExternalBoundary != null) {
			stepString = stepString.concat(((RootInterface)InternalOrExternalBoundary).getStepParameter(IfcInternalOrExternalEnum.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("ParentBoundary")) {
			stepString = stepString.concat("*);");
		} else if (ParentBoundary != null) {
			stepString = stepString.concat(((RootInterface)ParentBoundary).getStepParameter(IfcRelSpaceBoundary1stLevel.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * References to this entity are written as "#n" whatever isSelectType is.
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
	 * Returns a new SET built from the stored one, or null rather than an empty set when no child
	 * has registered.
	 */
	public SET<IfcRelSpaceBoundary1stLevel> getInnerBoundaries_Inverse() {
		if (InnerBoundaries_Inverse != null) {
			return new SET<IfcRelSpaceBoundary1stLevel>(InnerBoundaries_Inverse);
		} else return null;
	}

	/**
	 * Detaches from the old parent before assigning and attaching to the new one, so this object
	 * ends up only in the new parent's set; passing null simply detaches. Listeners are notified
	 * after both sets are updated.
	 */
	public void setParentBoundary(IfcRelSpaceBoundary1stLevel ParentBoundary) {
		synchronizeInversesRemoveParentBoundary(this.ParentBoundary);
		this.ParentBoundary = ParentBoundary;
		synchronizeInversesAddParentBoundary(this.ParentBoundary);
		fireChangeEvent();
	}

	public IfcRelSpaceBoundary1stLevel getParentBoundary() {
		return ParentBoundary;
	}

	private void synchronizeInversesAddParentBoundary(IfcRelSpaceBoundary1stLevel ParentBoundary) {
		if (ParentBoundary != null) {
			if (ParentBoundary.InnerBoundaries_Inverse == null) {
				ParentBoundary.InnerBoundaries_Inverse = new SET<IfcRelSpaceBoundary1stLevel>();
			}
			ParentBoundary.InnerBoundaries_Inverse.add(this);
		}
	}

	/**
	 * Does nothing when there was no parent or the parent's set was never created.
	 */
	private void synchronizeInversesRemoveParentBoundary(IfcRelSpaceBoundary1stLevel ParentBoundary) {
		if (ParentBoundary != null) {
			if (ParentBoundary.InnerBoundaries_Inverse != null) {
				ParentBoundary.InnerBoundaries_Inverse.remove(this);
			}
		}
	}

	/**
	 * Only five of the ten attributes are reported as demanded; OwnerHistory, Name, Description,
	 * ConnectionGeometry and ParentBoundary may be null without a failing entry.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("RelatingSpace", this.RelatingSpace != null);
		report.addDemandedAttribute("RelatedBuildingElement", this.RelatedBuildingElement != null);
		report.addDemandedAttribute("PhysicalOrVirtualBoundary", this.PhysicalOrVirtualBoundary != null);
		report.addDemandedAttribute("InternalOrExternalBoundary", this.InternalOrExternalBoundary != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Name-based inverse access is inert here: setInverse ignores its input, getInverse returns
	 * null and hasInverse returns false, so the child set is reachable only through
	 * getInnerBoundaries_Inverse.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 lets a single listener fit without resizing.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// An emptied set is dropped so fireChangeEvent returns at its null check.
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
		// Iterates over a snapshot, so a listener that adds or removes listeners inside its
		// callback does not cause a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
	           listener.ifcModelObjectChange(this);
	    }
	}
	
	/**
	 * Clones each non-null attribute and assigns it through setters, so the copy is registered
	 * with the cloned parent, not the original one. ParentBoundary is cloned recursively, which
	 * copies the whole parent chain up to its root. Children in InnerBoundaries_Inverse and
	 * listeners are not carried over.
	 */
	public Object clone() {
		IfcRelSpaceBoundary1stLevel ifcRelSpaceBoundary1stLevel = new IfcRelSpaceBoundary1stLevel();
		if (this.GlobalId != null) {
			ifcRelSpaceBoundary1stLevel.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {
			ifcRelSpaceBoundary1stLevel.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if (this.Name != null) {
			ifcRelSpaceBoundary1stLevel.setName((IfcLabel) this.Name.clone());
		}
		if (this.Description != null) {
			ifcRelSpaceBoundary1stLevel.setDescription((IfcText) this.Description.clone());
		}
		if (this.RelatingSpace != null) {
			ifcRelSpaceBoundary1stLevel.setRelatingSpace((IfcSpaceBoundarySelect) this.RelatingSpace.clone());
		}
		if (this.RelatedBuildingElement != null) {
			ifcRelSpaceBoundary1stLevel.setRelatedBuildingElement((IfcElement) this.RelatedBuildingElement.clone());
		}
		if (this.ConnectionGeometry != null) {
			ifcRelSpaceBoundary1stLevel.setConnectionGeometry((IfcConnectionGeometry) this.ConnectionGeometry.clone());
		}
		if (this.PhysicalOrVirtualBoundary != null) {
			ifcRelSpaceBoundary1stLevel.setPhysicalOrVirtualBoundary((IfcPhysicalOrVirtualEnum) this.PhysicalOrVirtualBoundary.clone());
		}
		if (this.InternalOrExternalBoundary != null) {
			ifcRelSpaceBoundary1stLevel.setInternalOrExternalBoundary((IfcInternalOrExternalEnum) this.InternalOrExternalBoundary.clone());
		}
		if (this.ParentBoundary != null) {
			// setParentBoundary adds the copy to the cloned parent's InnerBoundaries_Inverse and
			// fires an event on the copy, which has no listeners yet.
			ifcRelSpaceBoundary1stLevel.setParentBoundary((IfcRelSpaceBoundary1stLevel) this.ParentBoundary.clone());
		}
		return ifcRelSpaceBoundary1stLevel;
	}
	
	/**
	 * Shares every attribute object with the original instead of cloning it; listeners and the
	 * step line number are not copied.
	 */
	public Object shallowCopy() {
		IfcRelSpaceBoundary1stLevel ifcRelSpaceBoundary1stLevel = new IfcRelSpaceBoundary1stLevel();
		if (this.GlobalId != null) {
			ifcRelSpaceBoundary1stLevel.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) {
			ifcRelSpaceBoundary1stLevel.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) {
			ifcRelSpaceBoundary1stLevel.setName(this.Name);
		}
		if (this.Description != null) {
			ifcRelSpaceBoundary1stLevel.setDescription(this.Description);
		}
		if (this.RelatingSpace != null) {
			ifcRelSpaceBoundary1stLevel.setRelatingSpace(this.RelatingSpace);
		}
		if (this.RelatedBuildingElement != null) {
			ifcRelSpaceBoundary1stLevel.setRelatedBuildingElement(this.RelatedBuildingElement);
		}
		if (this.ConnectionGeometry != null) {
			ifcRelSpaceBoundary1stLevel.setConnectionGeometry(this.ConnectionGeometry);
		}
		if (this.PhysicalOrVirtualBoundary != null) {
			ifcRelSpaceBoundary1stLevel.setPhysicalOrVirtualBoundary(this.PhysicalOrVirtualBoundary);
		}
		if (this.InternalOrExternalBoundary != null) {
			ifcRelSpaceBoundary1stLevel.setInternalOrExternalBoundary(this.InternalOrExternalBoundary);
		}
		if (this.ParentBoundary != null) {
			// The shared parent gains the copy in its InnerBoundaries_Inverse, so the parent
			// afterwards lists both the original and the copy as children.
			ifcRelSpaceBoundary1stLevel.setParentBoundary(this.ParentBoundary);
		}
		return ifcRelSpaceBoundary1stLevel;
	}

	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	/**
	 * Returns a fixed name, unlike toString, which reads the runtime class.
	 */
	@Override
	public String getClassName() {
		return "IfcRelSpaceBoundary1stLevel";
	}
}
