/*
 * Represents a tank element of an IFC building model as a STEP entity that holds nine attributes,
 * writes them as one line of a STEP exchange file, copies itself and notifies change listeners.
 * Attributes arrive through the full constructor, setParameters or initialize, and each of these
 * paths ends in resolveInverses, which registers this tank in the back-reference sets of its
 * placement and shape. The attribute order in nonInverseAttributes, getNonInverseAttributeClasses,
 * initialize's indexes and getStepLine is the same, so changing one means changing all four. In
 * this class, setPredefinedType is the caller of fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcTank
extends
IfcFlowStorageDevice
implements ClassInterface
{
	/**
	 * Type names in STEP attribute order; IfcLabel appears twice because Name and ObjectType share
	 * that type. Entry i matches parameters.get(i) in initialize and the i-th class in
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
			"IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation",
			"IfcIdentifier", "IfcTankTypeEnum"
	};
	/**
	 * Stored and returned as given by setStepParameter; no other method in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when it empties, so null
	 * means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Used as the "#n" reference in the STEP output; stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcTankTypeEnum PredefinedType;

	/**
	 * Default constructor
	 */
	public IfcTank() {
		super();
	}

	/**
	 * Constructor setting all attributes
	 * 
	 */
	public IfcTank(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcTankTypeEnum PredefinedType) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after all fields are assigned because it reads ObjectPlacement and Representation.
		resolveInverses();
	}

	/**
	 * Assigns the fields directly rather than through setters, so no change event is fired here.
	 */
	public void setParameters(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcTankTypeEnum PredefinedType) {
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

	@Override
	/* package */void initialize(ArrayList<CloneableObject> parameters) {
		// Needs at least nine entries in nonInverseAttributes order; a shorter list throws
		// IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcTankTypeEnum) parameters.get(8);
		resolveInverses();
	}

	@Override
	/* package */void destruct() {
		super.destruct();
		// Dropping the listeners after the parent's teardown means no later change reaches them.
		listenerList = null;
	}

	/**
	 * Adds this tank to the PlacesObject set of its placement and to the ShapeOfProduct set of its
	 * representation, creating each set on first use. A representation that is not an
	 * IfcProductDefinitionShape gets no back-link.
	 */
	private void resolveInverses() {
		// PlacesObject
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// ShapeOfProduct
		if ((Representation != null) &&
				(Representation instanceof IfcProductDefinitionShape)) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	/* package */String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array on each call, in the same order as nonInverseAttributes.
		return new Class<?>[] {
				IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class,
				IfcIdentifier.class, IfcTankTypeEnum.class
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Returned empty, so every check in getStepLine takes the value-or-"$" branch and no
		// attribute is written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Generates one line of a well formatted STEP physical file (exchange
	 * structure).
	 */
	@Override
	public String getStepLine() {
		// For stepLineNumber 12 with only GlobalId and PredefinedType set, the result is "#12=
		// IFCTANK(<id>,$,$,$,$,$,$,$,<type>);", where each placeholder is that value's own
		// getStepParameter text.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTANK(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				// The flag is true only when the declared attribute type is a Java interface,
				// which lets the value pick its select-type form.
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectType != null) {
				stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectPlacement != null) {
				stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else {
			if (Representation != null) {
				stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the line with ");" instead of a separating comma.
			stepString = stepString.concat("*);");
		} else {
			if (PredefinedType != null) {
				stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcTankTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	/**
	 * Returns the stepParameter according to isSelectType
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Ignores isSelectType; other entities always refer to this tank by its line number, for
		// example "#12".
		return "#" + stepLineNumber;
	}

	/**
	 * Gets the step line number of the instance.
	 * 
	 * @return the step line number of the instance
	 */
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/* package */void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	// PredefinedType
	public void setPredefinedType(IfcTankTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Listeners are told after the assignment, so they see the new value.
		this.fireChangeEvent();
	}

	public IfcTankTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	/* package */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	/* package */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/* package */void setInverse(String attributeName, Object value) {
		// Does nothing; together with getInverse returning null and hasInverse returning false,
		// this tank exposes no inverse attributes through these methods.
		return;
	}

	/* package */
	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	/* package */
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 and load factor 1 keep the set small when a single listener is
			// added.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Going back to null lets fireChangeEvent stop at its null check.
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
		// Loops over a copy so a listener may add or remove listeners during the callback without
		// a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Copies each non-null attribute through its own clone and passes it to the setters; the
		// new tank keeps step line number 0 and gets neither the listeners nor the stored step
		// parameters.
		IfcTank ifcTank = new IfcTank();
		if (GlobalId != null) ifcTank.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcTank.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcTank.setName((IfcLabel) Name.clone());
		if (Description != null) ifcTank.setDescription((IfcText) Description.clone());
		if (ObjectType != null) ifcTank.setObjectType((IfcLabel) ObjectType.clone());
		if (ObjectPlacement != null) ifcTank.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if (Representation != null) ifcTank.setRepresentation((IfcProductRepresentation) Representation.clone());
		if (Tag != null) ifcTank.setTag((IfcIdentifier) Tag.clone());
		if (PredefinedType != null) ifcTank.setPredefinedType((IfcTankTypeEnum) PredefinedType.clone());
		return ifcTank;
	}

	@Override
	public Object shallowCopy() {
		// The new tank shares the same attribute objects with this one instead of copying them.
		IfcTank ifcTank = new IfcTank();
		if (GlobalId != null) ifcTank.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcTank.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcTank.setName(Name);
		if (Description != null) ifcTank.setDescription(Description);
		if (ObjectType != null) ifcTank.setObjectType(ObjectType);
		if (ObjectPlacement != null) ifcTank.setObjectPlacement(ObjectPlacement);
		if (Representation != null) ifcTank.setRepresentation(Representation);
		if (Tag != null) ifcTank.setTag(Tag);
		if (PredefinedType != null) ifcTank.setPredefinedType(PredefinedType);
		return ifcTank;
	}

	@Override
	public String toString() {
		// Gives, for example, "#12 IfcTank"; it uses the runtime class, so a subclass shows its
		// own name, while getClassName always returns "IfcTank".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcTank";
	}
}
