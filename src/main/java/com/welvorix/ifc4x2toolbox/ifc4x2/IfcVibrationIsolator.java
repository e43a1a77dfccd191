/*
 * Models an IFC4x2 vibration isolator with nine STEP attributes: the eight inherited fields
 * assigned here, plus its own PredefinedType. Values arrive through the constructor, setParameters
 * or the positional initialize list. Each path then calls resolveInverses, which adds this object
 * to the back-reference sets of its placement and product-definition shape. getStepLine writes the
 * object as one "#n= IFCVIBRATIONISOLATOR(...);" line, with $ for a null value, while other lines
 * refer to it as "#n". Listeners are created lazily and notified by setPredefinedType, and clone
 * copies attributes deeply while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcVibrationIsolator extends IfcElementComponent implements ClassInterface {

	/**
	 * Type names in STEP positional order, matching getNonInverseAttributeClasses index for index;
	 * IfcLabel appears twice because both Name and ObjectType are labels.
	 */
	private final static String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier",
			"IfcVibrationIsolatorTypeEnum" };

	/**
	 * Raw parameter list stored by setStepParameter and returned by getStepParameter; nothing else
	 * in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null whenever there are no listeners: created on the first add and reset to null once the
	 * last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * The number written after '#' in this object's own line and in every reference to it; it
	 * stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcVibrationIsolatorTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and fill values through setters.
	 */
	public IfcVibrationIsolator() {
	}

	public IfcVibrationIsolator(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcVibrationIsolatorTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Must come after the assignments, because it reads ObjectPlacement and Representation to
		// register the back-links.
		resolveInverses();
	}

	/**
	 * Assigns fields directly and fires no change event. Calling it again registers this object
	 * with the new placement, but nothing here removes it from the set of an earlier placement.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcVibrationIsolatorTypeEnum PredefinedType) {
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
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcVibrationIsolatorTypeEnum) parameters.get(8);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Drops all listeners after the superclass teardown, so later changes notify nobody.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Creates each inverse SET on first use and then adds this object to it.
	 */
	private void resolveInverses() {
		if (this.ObjectPlacement != null) {
			if (this.ObjectPlacement.PlacesObject_Inverse == null) {
				this.ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape gets the back-link; any other representation subtype
		// is left untouched.
		if ((this.Representation != null) && (this.Representation instanceof IfcProductDefinitionShape)) {
			if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return (nonInverseAttributes);
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, in the same order as nonInverseAttributes.
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class,
				IfcVibrationIsolatorTypeEnum.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty, so no attribute of this class is written as '*'; every branch in getStepLine
		// falls through to either the value or $.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return (redefinedDerivedAttributes);
	}

	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 42, only GlobalId set and g the text its getStepParameter
		// returns, the result is "#42= IFCVIBRATIONISOLATOR(g,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCVIBRATIONISOLATOR(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			// derived attribute
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				// The flag passed is true only when the declared attribute type is a Java
				// interface.
				stepString = stepString.concat(
						((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
								+ ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			// derived attribute
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(
						((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())
								+ ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			// derived attribute
			stepString = stepString.concat("*,");
		} else {
			if (Name != null) {
				stepString = stepString.concat(
						((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			// derived attribute
			stepString = stepString.concat("*,");
		} else {
			if (Description != null) {
				stepString = stepString.concat(
						((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			// derived attribute
			stepString = stepString.concat("*,");
		} else {
			if (ObjectType != null) {
				stepString = stepString.concat(
						((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			// derived attribute
			stepString = stepString.concat("*,");
		} else {
			if (ObjectPlacement != null) {
				stepString = stepString.concat(
						((RootInterface) this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())
								+ ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			// derived attribute
			stepString = stepString.concat("*,");
		} else {
			if (Representation != null) {
				stepString = stepString
						.concat(((RootInterface) this.Representation)
								.getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			// derived attribute
			stepString = stepString.concat("*,");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(
						((RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// derived attribute
			stepString = stepString.concat("*);");
		} else {
			if (PredefinedType != null) {
				stepString = stepString
						.concat(((RootInterface) this.PredefinedType)
								.getStepParameter(IfcVibrationIsolatorTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return (stepString);
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// isSelectType is ignored: references to this entity are always just "#" plus its line
		// number.
		return ("#" + this.stepLineNumber);
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		// Numbers should be assigned before getStepLine or any referencing line is written,
		// otherwise they print as #0.
		this.stepLineNumber = number;
		return;
	}

	/**
	 * Unlike setParameters, this setter notifies listeners after assigning; it does not touch any
	 * inverse set.
	 */
	public void setPredefinedType(IfcVibrationIsolatorTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcVibrationIsolatorTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {

		// instantiate report structure
		AttributeCheckReport report = new AttributeCheckReport();

		// GlobalId is the only attribute reported as required; all others may be null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);

		return (report);
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return (this.stepParameter);
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Returning to null lets fireChangeEvent exit early without iterating.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	@Override
	public Object clone() {
		// Deep copy: each non-null attribute is cloned and applied through its setter. Listeners
		// and the step line number are not copied, so the copy starts at #0 and its
		// setPredefinedType call notifies nobody.
		IfcVibrationIsolator ifcVibrationIsolator = new IfcVibrationIsolator();
		if (this.GlobalId != null)
			ifcVibrationIsolator.setGlobalId(((IfcGloballyUniqueId) this.GlobalId.clone()));
		if (this.OwnerHistory != null)
			ifcVibrationIsolator.setOwnerHistory(((IfcOwnerHistory) this.OwnerHistory.clone()));
		if (this.Name != null)
			ifcVibrationIsolator.setName(((IfcLabel) this.Name.clone()));
		if (this.Description != null)
			ifcVibrationIsolator.setDescription(((IfcText) this.Description.clone()));
		if (this.ObjectType != null)
			ifcVibrationIsolator.setObjectType(((IfcLabel) this.ObjectType.clone()));
		if (this.ObjectPlacement != null)
			ifcVibrationIsolator.setObjectPlacement(((IfcObjectPlacement) this.ObjectPlacement.clone()));
		if (this.Representation != null)
			ifcVibrationIsolator.setRepresentation(((IfcProductRepresentation) this.Representation.clone()));
		if (this.Tag != null)
			ifcVibrationIsolator.setTag(((IfcIdentifier) this.Tag.clone()));
		if (this.PredefinedType != null)
			ifcVibrationIsolator.setPredefinedType(((IfcVibrationIsolatorTypeEnum) this.PredefinedType.clone()));
		return (ifcVibrationIsolator);
	}

	@Override
	public Object shallowCopy() {
		// Same order as clone, but the copy shares the very same attribute objects, so changing
		// one of them shows up in both.
		IfcVibrationIsolator ifcVibrationIsolator = new IfcVibrationIsolator();
		if (this.GlobalId != null)
			ifcVibrationIsolator.setGlobalId((this.GlobalId));
		if (this.OwnerHistory != null)
			ifcVibrationIsolator.setOwnerHistory((this.OwnerHistory));
		if (this.Name != null)
			ifcVibrationIsolator.setName((this.Name));
		if (this.Description != null)
			ifcVibrationIsolator.setDescription((this.Description));
		if (this.ObjectType != null)
			ifcVibrationIsolator.setObjectType((this.ObjectType));
		if (this.ObjectPlacement != null)
			ifcVibrationIsolator.setObjectPlacement((this.ObjectPlacement));
		if (this.Representation != null)
			ifcVibrationIsolator.setRepresentation((this.Representation));
		if (this.Tag != null)
			ifcVibrationIsolator.setTag((this.Tag));
		if (this.PredefinedType != null)
			ifcVibrationIsolator.setPredefinedType((this.PredefinedType));
		return (ifcVibrationIsolator);
	}

	@Override
	public String toString() {
		// Example: with line number 42 this returns "#42 IfcVibrationIsolator".
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	@Override
	boolean hasInverse(String attributeName) {
		// This class handles no inverse attribute names here: hasInverse is always false,
		// getInverse returns null and setInverse ignores its input.
		return (false);
	}

	@Override
	Object getInverse(String attributeName) {
		return (null);
	}

	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	public String getClassName() {
		// Returns a fixed string rather than reading the runtime class, so it does not change if
		// this class is subclassed.
		return ("IfcVibrationIsolator");
	}

}
