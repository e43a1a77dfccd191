/*
 * Represents one unitary-equipment entity of an IFC 4x2 model as a STEP record. It holds eight
 * attributes inherited from IfcEnergyConversionDevice plus its own PredefinedType. Values arrive
 * through the full constructor, setParameters or initialize (a positional list), and each of these
 * then calls resolveInverses to add this object to the back-reference sets of its placement and
 * shape representation. getStepLine writes the nine attributes in the same order as initialize
 * reads them and as nonInverseAttributes and getNonInverseAttributeClasses list them, so all four
 * must stay aligned. Change listeners live in a lazily created set and are notified by
 * setPredefinedType.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcUnitaryEquipment extends IfcEnergyConversionDevice implements ClassInterface {
	// FIELDS

	private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory",
			"IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier",
			"IfcUnitaryEquipmentTypeEnum" };
	/**
	 * Raw parameter list kept only for setStepParameter and getStepParameter(); no other method in
	 * this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added and returns to null when the last one is
	 * removed, so null means "no listeners" and fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	// unique id of step line
	protected int stepLineNumber;

	/**
	 * Ninth and last STEP argument, the only attribute declared by this class.
	 */
	protected IfcUnitaryEquipmentTypeEnum PredefinedType;

	// CONSTRUCTORS
	public IfcUnitaryEquipment() {
	}

	/**
	 * Assigns the fields directly rather than through setters, so no change event fires during
	 * construction.
	 */
	public IfcUnitaryEquipment(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcUnitaryEquipmentTypeEnum PredefinedType) {
		// inherited attributes
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;

		// own attributes
		this.PredefinedType = PredefinedType;

		// Must run after the fields are assigned because it reads ObjectPlacement and
		// Representation.
		this.resolveInverses();
	}

	/**
	 * Like the constructor, this writes fields directly, so listeners are not told of these
	 * changes, unlike setPredefinedType.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcUnitaryEquipmentTypeEnum PredefinedType) {
		// inherited attributes
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;

		// own attributes
		this.PredefinedType = PredefinedType;

		this.resolveInverses();
	}

	// initialize instance using an instance parameter
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// inherited attributes
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		// Indices 0 to 8 follow the STEP argument order. A null entry is accepted, because casting
		// null succeeds. An object of the wrong type at a slot throws ClassCastException, and a
		// list shorter than nine throws IndexOutOfBoundsException.
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		// own attributes
		this.PredefinedType = (IfcUnitaryEquipmentTypeEnum) parameters.get(8);

		// Same back-reference registration as the constructor, so parsed and hand-built objects
		// end up linked the same way.
		this.resolveInverses();
	}

	@Override
	void destruct() {
		// Inherited cleanup runs first, then the listeners are dropped so later setter calls
		// notify no one.
		super.destruct();
		listenerList = null;
	}

	// inverses
	private void resolveInverses() {
		// inverse inherited attributes
		if (ObjectPlacement != null) {
			// The placement's back-reference set is created on first use, so the first product
			// placed there initialises it.
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape has a ShapeOfProduct_Inverse set; a representation of
		// any other kind gets no back-reference.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	// attribute management functions
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the same static array on every call.
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, index for index with nonInverseAttributes.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class,
				IfcUnitaryEquipmentTypeEnum.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty, so every contains check in getStepLine is false and the "*"
		// branch is never taken for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 42, GlobalId set and every other attribute null, the result
		// is "#42= IFCUNITARYEQUIPMENT(g,$,$,$,$,$,$,$,$);", where g is the GlobalId's own step
		// parameter and "$" marks an unset value.
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCUNITARYEQUIPMENT(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.GlobalId != null) {
				// Each value renders itself. The flag tells it whether the attribute's declared
				// type is an interface, and the value uses that to choose its encoding.
				stepString = stepString
						.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
								+ ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.OwnerHistory != null) {
				stepString = stepString.concat(
						((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Name != null) {
				stepString = stepString.concat(
						((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Description != null) {
				stepString = stepString.concat(
						((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.ObjectType != null) {
				stepString = stepString.concat(
						((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.ObjectPlacement != null) {
				stepString = stepString.concat(((RootInterface) this.ObjectPlacement)
						.getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Representation != null) {
				stepString = stepString.concat(((RootInterface) this.Representation)
						.getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Tag != null) {
				stepString = stepString.concat(
						((RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		// own attributes
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last argument closes the record with ");" where the earlier ones end with ",".
			stepString = stepString.concat("*);");
		} else {
			if (this.PredefinedType != null) {
				stepString = stepString.concat(
						((RootInterface) this.PredefinedType).getStepParameter(IfcUnitaryEquipmentTypeEnum.class.isInterface())
								+ ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// A reference to this entity from another record is just "#" plus its line number,
		// whatever the flag says.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		// Setting the line number fires no change event.
		stepLineNumber = number;
	}

	// setter / getter
	public void setPredefinedType(IfcUnitaryEquipmentTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// The event fires after the assignment, so listeners read the new value.
		fireChangeEvent();
	}

	public IfcUnitaryEquipmentTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	// check attributes
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as required, so the other eight attributes may be null and
		// still pass.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1.0 keeps the set small for the usual case of a
			// single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);

		// Emptying the set resets it to null, keeping the "null means none" rule that
		// fireChangeEvent relies on.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during its callback
		// without causing a ConcurrentModificationException on the set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	// other
	@Override
	public Object clone() {
		// Deep copy. Each non-null attribute is cloned and passed through its setter, and null
		// attributes are skipped. stepLineNumber, the listeners and stepParameter are not copied,
		// so the copy starts at line number 0 with no listeners.
		IfcUnitaryEquipment ifcUnitaryEquipment = new IfcUnitaryEquipment();

		if (GlobalId != null) {
			ifcUnitaryEquipment.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcUnitaryEquipment.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			ifcUnitaryEquipment.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			ifcUnitaryEquipment.setDescription((IfcText) Description.clone());
		}
		if (ObjectType != null) {
			ifcUnitaryEquipment.setObjectType((IfcLabel) ObjectType.clone());
		}
		if (ObjectPlacement != null) {
			ifcUnitaryEquipment.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if (Representation != null) {
			ifcUnitaryEquipment.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if (Tag != null) {
			ifcUnitaryEquipment.setTag((IfcIdentifier) Tag.clone());
		}
		if (PredefinedType != null) {
			ifcUnitaryEquipment.setPredefinedType((IfcUnitaryEquipmentTypeEnum) PredefinedType.clone());
		}

		return ifcUnitaryEquipment;
	}

	@Override
	public Object shallowCopy() {
		// Copies the references only, so the copy and the original share the same attribute
		// objects. As in clone, the line number and the listeners are not carried over.
		IfcUnitaryEquipment ifcUnitaryEquipment = new IfcUnitaryEquipment();

		if (GlobalId != null) {
			ifcUnitaryEquipment.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcUnitaryEquipment.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcUnitaryEquipment.setName(Name);
		}
		if (Description != null) {
			ifcUnitaryEquipment.setDescription(Description);
		}
		if (ObjectType != null) {
			ifcUnitaryEquipment.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null) {
			ifcUnitaryEquipment.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null) {
			ifcUnitaryEquipment.setRepresentation(Representation);
		}
		if (Tag != null) {
			ifcUnitaryEquipment.setTag(Tag);
		}
		if (PredefinedType != null) {
			ifcUnitaryEquipment.setPredefinedType(PredefinedType);
		}

		return ifcUnitaryEquipment;
	}

	@Override
	public String toString() {
		// Gives, for example, "#42 IfcUnitaryEquipment", using the runtime class name so a
		// subclass shows its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcUnitaryEquipment";
	}

	/**
	 * The class declares no inverse attributes of its own, so any name passed here is ignored.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		// Returns null for every name, matching the empty setInverse.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		// Always false, so callers find no inverse attribute of this class under any name.
		return false;
	}
}
