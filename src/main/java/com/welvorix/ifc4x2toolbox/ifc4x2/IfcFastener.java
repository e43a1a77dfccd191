/*
 * Models an IFC4X2 fastener as a STEP model object with nine attributes: eight fields declared in
 * superclasses plus a local predefined type. An instance is filled by the full constructor, by
 * setParameters, or by initialize from a parsed parameter list, and each of these paths ends in
 * resolveInverses. That call registers the object as a back-reference on its placement and, for
 * shape representations, on its product definition shape. getStepLine writes all attributes in a
 * fixed order into one STEP instance line keyed by stepLineNumber, and other entities refer to
 * this one as "#n" through getStepParameter. Change listeners are created lazily and notified only
 * by setPredefinedType among the methods here.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Definition from IFC4X2. Total number of attributes 9: 8 inherited attributes
 * and 1 local attribute. Total number of inverse attributes 0: 0 inherited
 * inverse attributes and 0 local inverse attributes.
 * <p>
 * Attributes:
 * <ul>
 * <li>IfcFastenerTypeEnum PredefinedType</li>
 * </ul>
 * Inherited attributes:
 * <ul>
 * <li>IfcGloballyUniqueId GlobalId. Attribute maps to interface: IfcRoot;</li>
 * <li>IfcOwnerHistory OwnerHistory. Attribute maps to interface: IfcRoot;</li>
 * <li>IfcLabel Name. Attribute maps to interface: IfcRoot;</li>
 * <li>IfcText Description. Attribute maps to interface: IfcRoot;</li>
 * <li>IfcLabel ObjectType. Attribute maps to interface: IfcObject;</li>
 * <li>IfcObjectPlacement ObjectPlacement. Attribute maps to interface:
 * IfcProduct;</li>
 * <li>IfcProductRepresentation Representation. Attribute maps to interface:
 * IfcProduct;</li>
 * <li>IfcIdentifier Tag. Attribute maps to interface: IfcElement;</li>
 * </ul>
 */
public class IfcFastener extends IfcElementComponent implements ClassInterface {
	/**
	 * Ninth and last attribute in STEP order; when null it is written as "$".
	 */
	protected IfcFastenerTypeEnum PredefinedType;

	/**
	 * The value is assigned before listeners are notified, so they see the new value; unlike the
	 * constructors, this does not call resolveInverses.
	 */
	public void setPredefinedType(IfcFastenerTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcFastenerTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/**
	 * Defaults to 0 until setStepLineNumber runs, and is the "#n" identifier used by getStepLine,
	 * getStepParameter and toString.
	 */
	protected int stepLineNumber;
	/**
	 * Type names in STEP attribute order; IfcLabel appears twice because Name and ObjectType share
	 * that type. The order must match getNonInverseAttributeClasses and the indices read in
	 * initialize.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory",
			"IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier",
			"IfcFastenerTypeEnum" };
	/**
	 * Holds the list passed to setStepParameter; this class only stores it and hands it back.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added and returns to null when the last is removed,
	 * so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Leaves every attribute null and registers no back-references; clone and shallowCopy start
	 * from this and fill the fields through setters.
	 */
	public IfcFastener() {
	}

	/**
	 * Constructs a new instance of IfcFastener and fills the attributes list.
	 */
	public IfcFastener(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation,
			IfcIdentifier Tag, IfcFastenerTypeEnum PredefinedType) {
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
	 * Sets all attributes from this object.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFastenerTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Adds this object to the inverse sets of the placement and representation that were just
		// assigned.
		resolveInverses();
	}

	/**
	 * Expects at least nine entries in STEP attribute order, with index 8 as PredefinedType. A
	 * shorter list throws IndexOutOfBoundsException, an entry of the wrong type throws
	 * ClassCastException, and null entries leave the field null.
	 */
	void initialize(@SuppressWarnings("hiding") ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcFastenerTypeEnum) parameters.get(8);
		resolveInverses();
	}

	/**
	 * Destructs this object and drops its change listeners.
	 */
	void destruct() {
		// Superclass cleanup runs first, then the listeners are dropped so fireChangeEvent returns
		// without notifying anyone.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Creates the placement's PlacesObject_Inverse set on first use and adds this object to it. A
	 * representation gets the same treatment only when it is an IfcProductDefinitionShape; other
	 * representation subtypes get no back-reference.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		// The instanceof test already rejects null, so the explicit null check does not change the
		// outcome.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}

	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on every call, in the same order as nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] classes = new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class,
				IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class,
				IfcIdentifier.class, IfcFastenerTypeEnum.class };
		return classes;
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Returns an empty set, so every contains test in getStepLine is false and no attribute is
		// ever written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// For example, stepLineNumber 12 with only GlobalId and PredefinedType set yields "#12=
		// IFCFASTENER(g,$,$,$,$,$,$,$,p);", where g and p are the parameter texts of those two
		// values.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCFASTENER(");

		// Each attribute block chooses one of three forms: "*" for a redefined derived attribute,
		// the value's own parameter text, or "$" for null, followed by a comma.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The isSelectType argument is whether the declared attribute type is an interface;
			// IfcGloballyUniqueId is checked here, so the value tells the callee how it is being
			// referenced.
			stepString = stepString.concat(
					((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
							+ ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(
					((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())
							+ ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString
					.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(
					((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (ObjectType != null) {
			stepString = stepString.concat(
					((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else if (ObjectPlacement != null) {
			stepString = stepString.concat(
					((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())
							+ ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else if (Representation != null) {
			stepString = stepString.concat(((RootInterface) Representation)
					.getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (Tag != null) {
			stepString = stepString
					.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// As the last attribute, this block closes the line with ");" instead of a comma.
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			stepString = stepString.concat(
					((RootInterface) PredefinedType).getStepParameter(IfcFastenerTypeEnum.class.isInterface())
							+ ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Entities that reference this object embed "#n"; the isSelectType flag has no effect
		// here.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Only GlobalId is reported as demanded, so the other eight attributes may be null without
	 * failing this check.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// An initial capacity of 1 with load factor 1 keeps the set small for the usual single
		// listener; adding the same listener twice stores it once.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// An emptied set is discarded so that null again means no listeners.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;

		// Notification iterates over a copy, so a listener may add or remove listeners during the
		// callback without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (iterator.hasNext()) {
			((ObjectChangeListener) iterator.next()).ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Each non-null attribute is cloned and set on a fresh instance. The copy keeps
		// stepLineNumber 0 and has no listeners, so its setPredefinedType call notifies nobody.
		IfcFastener ifcFastener = new IfcFastener();

		if (GlobalId != null) {
			ifcFastener.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcFastener.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			ifcFastener.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			ifcFastener.setDescription((IfcText) Description.clone());
		}
		if (ObjectType != null) {
			ifcFastener.setObjectType((IfcLabel) ObjectType.clone());
		}
		if (ObjectPlacement != null) {
			ifcFastener.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if (Representation != null) {
			ifcFastener.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if (Tag != null) {
			ifcFastener.setTag((IfcIdentifier) Tag.clone());
		}
		if (PredefinedType != null) {
			ifcFastener.setPredefinedType((IfcFastenerTypeEnum) PredefinedType.clone());
		}

		return ifcFastener;
	}

	@Override
	public Object shallowCopy() {
		// Unlike clone, the copy holds the very same attribute objects as this instance.
		IfcFastener ifcFastener = new IfcFastener();

		if (GlobalId != null) {
			ifcFastener.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcFastener.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcFastener.setName(Name);
		}
		if (Description != null) {
			ifcFastener.setDescription(Description);
		}
		if (ObjectType != null) {
			ifcFastener.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null) {
			ifcFastener.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null) {
			ifcFastener.setRepresentation(Representation);
		}
		if (Tag != null) {
			ifcFastener.setTag(Tag);
		}
		if (PredefinedType != null) {
			ifcFastener.setPredefinedType(PredefinedType);
		}

		return ifcFastener;
	}

	public String toString() {
		// For example "#12 IfcFastener"; getSimpleName reports the runtime class, so a subclass
		// shows its own name.
		return new String("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}

	public String getClassName() {
		return "IfcFastener";
	}

	/**
	 * IfcFastener has no inverse attributes, so this ignores its arguments, getInverse returns
	 * null and hasInverse returns false for every name.
	 */
	void setInverse(String attributeName, Object object) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
