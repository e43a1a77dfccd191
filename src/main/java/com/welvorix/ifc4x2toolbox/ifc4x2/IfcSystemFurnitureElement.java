/*
 * Models one system furniture entity whose nine attributes are the eight inherited fields plus
 * PredefinedType. They are filled by the full constructor, setParameters or initialize from a
 * parsed parameter list, and each of these then registers the object in the inverse sets of its
 * placement and product definition shape. getStepLine writes the attributes in that fixed order as
 * one STEP instance line keyed by stepLineNumber, which should be set through setStepLineNumber
 * first. Registered listeners are told when setPredefinedType changes a value. clone and
 * shallowCopy build a new instance through setters: clone copies each attribute, while shallowCopy
 * shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSystemFurnitureElement extends IfcFurnishingElement implements ClassInterface {

	/**
	 * Type names of the nine explicit attributes in STEP order. IfcLabel appears twice because
	 * Name and ObjectType both use it. The order must match getNonInverseAttributeClasses and the
	 * indexes read in initialize.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement",
			"IfcProductRepresentation", "IfcIdentifier", "IfcSystemFurnitureElementTypeEnum" };

	/**
	 * Holds whatever list setStepParameter was last given, and stays null until then.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and reset to null once emptied, so null means
	 * no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written after '#' by getStepLine, getStepParameter and toString, and stays 0 until
	 * setStepLineNumber runs.
	 */
	protected int stepLineNumber;

	protected IfcSystemFurnitureElementTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from
	 * this.
	 */
	public IfcSystemFurnitureElement() {
		super();
	}

	/**
	 * IfcSystemFurnitureElement constructor
	 * 
	 * @param GlobalId
	 * @param OwnerHistory [optional]
	 * @param Name [optional]
	 * @param Description [optional]
	 * @param ObjectType [optional]
	 * @param ObjectPlacement [optional]
	 * @param Representation [optional]
	 * @param Tag [optional]
	 * @param PredefinedType [optional]
	 */
	public IfcSystemFurnitureElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcSystemFurnitureElementTypeEnum PredefinedType) {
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
		// Runs after every field is assigned because resolveInverses reads ObjectPlacement and
		// Representation.
		resolveInverses();
	}

	/**
	 * Sets the parameters for the entity
	 * 
	 * @param GlobalId
	 * @param OwnerHistory [optional]
	 * @param Name [optional]
	 * @param Description [optional]
	 * @param ObjectType [optional]
	 * @param ObjectPlacement [optional]
	 * @param Representation [optional]
	 * @param Tag [optional]
	 * @param PredefinedType [optional]
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcSystemFurnitureElementTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Fires no change event. A placement or shape held before this call keeps its entry for
		// this object, since resolveInverses only adds.
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcSystemFurnitureElementTypeEnum) parameters.get(8);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		// Dropping the listener set after the superclass teardown means later change events reach
		// no one.
		listenerList = null;
	}

	@SuppressWarnings("unchecked")
	private void resolveInverses() {
		if (this.ObjectPlacement != null) {
			if (this.ObjectPlacement.PlacesObject_Inverse == null) {
				this.ObjectPlacement.PlacesObject_Inverse = (SET<IfcProduct>) new SET<IfcProduct>();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = (SET<IfcProduct>) new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return IfcSystemFurnitureElement.nonInverseAttributes;
	}

	@SuppressWarnings("rawtypes")
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, one entry per name in nonInverseAttributes at the same
		// position.
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class,
				IfcIdentifier.class, IfcSystemFurnitureElementTypeEnum.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so every contains check in getStepLine is false and no attribute is
		// written as '*'.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// For example, with stepLineNumber 12, a set GlobalId and everything else null, the result
		// is "#12= IFCSYSTEMFURNITUREELEMENT(" then the GlobalId parameter, then eight "$"
		// entries, ending ");".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSYSTEMFURNITUREELEMENT(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.GlobalId != null) {
				// The isInterface() result goes to the callee as its isSelectType flag and is true
				// only when the declared attribute type is a Java interface.
				stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Name != null) {
				stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Description != null) {
				stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.ObjectType != null) {
				stepString = stepString.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.ObjectPlacement != null) {
				stepString = stepString.concat(((RootInterface) this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Representation != null) {
				stepString = stepString.concat(((RootInterface) this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Tag != null) {
				stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the line with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else {
			if (this.PredefinedType != null) {
				stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcSystemFurnitureElementTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	@SuppressWarnings("unused")
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Another entity refers to this one as "#n", so a line number of 0 yields "#0". The
		// isSelectType flag is ignored.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	public void setPredefinedType(IfcSystemFurnitureElementTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// The event fires after the assignment, so listeners read the new value.
		fireChangeEvent();
	}

	public IfcSystemFurnitureElementTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();

		// GlobalId is the only attribute reported as demanded; the other eight are optional here.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Stores the reference as given; getStepParameter below returns the same list.
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 sizes the set for the usual single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Returning to null keeps null as the single test for no listeners in fireChangeEvent.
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
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException on the set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}

	}

	@Override
	public Object clone() {
		// Each non-null attribute is copied through its own clone(). stepLineNumber, stepParameter
		// and listeners are not carried over, so the copy has line number 0.
		IfcSystemFurnitureElement ifcSystemFurnitureElement = new IfcSystemFurnitureElement();

		if (this.GlobalId != null) {
			ifcSystemFurnitureElement.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}

		if (this.OwnerHistory != null) {
			ifcSystemFurnitureElement.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}

		if (this.Name != null) {
			ifcSystemFurnitureElement.setName((IfcLabel) this.Name.clone());
		}

		if (this.Description != null) {
			ifcSystemFurnitureElement.setDescription((IfcText) this.Description.clone());
		}

		if (this.ObjectType != null) {
			ifcSystemFurnitureElement.setObjectType((IfcLabel) this.ObjectType.clone());
		}

		if (this.ObjectPlacement != null) {
			ifcSystemFurnitureElement.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		}

		if (this.Representation != null) {
			ifcSystemFurnitureElement.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		}

		if (this.Tag != null) {
			ifcSystemFurnitureElement.setTag((IfcIdentifier) this.Tag.clone());
		}

		if (this.PredefinedType != null) {
			// This setter fires a change event, but the new instance has no listeners, so nothing
			// is notified.
			ifcSystemFurnitureElement.setPredefinedType((IfcSystemFurnitureElementTypeEnum) this.PredefinedType.clone());
		}

		return ifcSystemFurnitureElement;
	}

	@Override
	public Object shallowCopy() {
		// The copy points to the same attribute objects as the source, so a later change to a
		// shared attribute object shows in both.
		IfcSystemFurnitureElement ifcSystemFurnitureElement = new IfcSystemFurnitureElement();

		if (this.GlobalId != null) {
			ifcSystemFurnitureElement.setGlobalId(this.GlobalId);
		}

		if (this.OwnerHistory != null) {
			ifcSystemFurnitureElement.setOwnerHistory(this.OwnerHistory);
		}

		if (this.Name != null) {
			ifcSystemFurnitureElement.setName(this.Name);
		}

		if (this.Description != null) {
			ifcSystemFurnitureElement.setDescription(this.Description);
		}

		if (this.ObjectType != null) {
			ifcSystemFurnitureElement.setObjectType(this.ObjectType);
		}

		if (this.ObjectPlacement != null) {
			ifcSystemFurnitureElement.setObjectPlacement(this.ObjectPlacement);
		}

		if (this.Representation != null) {
			ifcSystemFurnitureElement.setRepresentation(this.Representation);
		}

		if (this.Tag != null) {
			ifcSystemFurnitureElement.setTag(this.Tag);
		}

		if (this.PredefinedType != null) {
			ifcSystemFurnitureElement.setPredefinedType(this.PredefinedType);
		}

		return ifcSystemFurnitureElement;
	}

	@Override
	public String toString() {
		// Produces text such as "#12 IfcSystemFurnitureElement". getSimpleName reports the runtime
		// class, so a subclass shows its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		// Fixed string, so a subclass that does not override this still returns this name.
		return "IfcSystemFurnitureElement";
	}

	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

}
