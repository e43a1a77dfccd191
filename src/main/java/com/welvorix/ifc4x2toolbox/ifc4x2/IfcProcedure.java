package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An IfcProcedure is a particular type of process that represents a procedure
 * that may be used to control processes.
 */
public class IfcProcedure extends IfcProcess implements ClassInterface {
	/**
	 * Type names in STEP attribute order. IfcLabel and IfcText each appear twice because
	 * Name/ObjectType and Description/LongDescription share a type. Keep this aligned with
	 * getNonInverseAttributeClasses, initialize and getStepLine.
	 */
	private final static String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcLabel", "IfcIdentifier", "IfcText", "IfcProcedureTypeEnum" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber assigns it. Until then getStepLine, getStepParameter and
	 * toString all print #0.
	 */
	protected int stepLineNumber;
	/**
	 * Description: Defines the particular predefined type that describes the actual
	 * type of the procedure.
	 */
	protected IfcProcedureTypeEnum PredefinedType;

	public IfcProcedure() {
	}

	/**
	 * Use this constructor for new instances. All attributes get set to the given
	 * parameters and all inverse attribute caches are resolved.
	 * 
	 * @param ifcgloballyuniqueid
	 *            this is a IfcRoot attribute: The GlobalId attribute provides the
	 *            "Root" for all object instances in IFC. It is an instantiation
	 *            and time independent globally unique identifier of that object.
	 * @param ifcownerhistory
	 *            this is a IfcRoot attribute: Owner History refers to the
	 *            IfcOwnerHistory which is a reference to the instance of
	 *            IfcOwnerHistory, to which the given entity instance belongs.
	 * @param ifclabel
	 *            this is a IfcRoot attribute: The Name attribute is the optional
	 *            name given to that object.
	 * @param ifctext
	 *            this is a IfcRoot attribute: The Description attribute is the
	 *            optional descriptive text further detailing the object.
	 * @param ifclabel_objecttype
	 *            object type is an optional type name for that object.
	 * @param ifcidentifier
	 *            object identification is an optional identification of that
	 *            object.
	 * @param ifctext_longdescription
	 *            long description is an extended descriptive text for that object.
	 * @param ifcproceduretypeenum
	 *            Description: Defines the particular predefined type that describes
	 *            the actual type of the procedure.
	 */
	public IfcProcedure(IfcGloballyUniqueId ifcgloballyuniqueid, IfcOwnerHistory ifcownerhistory, IfcLabel ifclabel,
			IfcText ifctext, IfcLabel ifclabel_objecttype, IfcIdentifier ifcidentifier,
			IfcText ifctext_longdescription, IfcProcedureTypeEnum ifcproceduretypeenum) {
		this.GlobalId = ifcgloballyuniqueid;
		this.OwnerHistory = ifcownerhistory;
		this.Name = ifclabel;
		this.Description = ifctext;
		this.ObjectType = ifclabel_objecttype;
		this.Identification = ifcidentifier;
		this.LongDescription = ifctext_longdescription;
		this.PredefinedType = ifcproceduretypeenum;

		resolveInverses();
	}

	/**
	 * All attributes get set to the given parameters and all inverse attribute
	 * caches are resolved.
	 * 
	 * @param ifcgloballyuniqueid
	 *            this is a IfcRoot attribute: The GlobalId attribute provides the
	 *            "Root" for all object instances in IFC. It is an instantiation
	 *            and time independent globally unique identifier of that object.
	 * @param ifcownerhistory
	 *            this is a IfcRoot attribute: Owner History refers to the
	 *            IfcOwnerHistory which is a reference to the instance of
	 *            IfcOwnerHistory, to which the given entity instance belongs.
	 * @param ifclabel
	 *            this is a IfcRoot attribute: The Name attribute is the optional
	 *            name given to that object.
	 * @param ifctext
	 *            this is a IfcRoot attribute: The Description attribute is the
	 *            optional descriptive text further detailing the object.
	 * @param ifclabel_objecttype
	 *            object type is an optional type name for that object.
	 * @param ifcidentifier
	 *            object identification is an optional identification of that
	 *            object.
	 * @param ifctext_longdescription
	 *            long description is an extended descriptive text for that object.
	 * @param ifcproceduretypeenum
	 *            Description: Defines the particular predefined type that describes
	 *            the actual type of the procedure.
	 */
	public void setParameters(IfcGloballyUniqueId ifcgloballyuniqueid, IfcOwnerHistory ifcownerhistory,
			IfcLabel ifclabel, IfcText ifctext, IfcLabel ifclabel_objecttype, IfcIdentifier ifcidentifier,
			IfcText ifctext_longdescription, IfcProcedureTypeEnum ifcproceduretypeenum) {
		this.GlobalId = ifcgloballyuniqueid;
		this.OwnerHistory = ifcownerhistory;
		this.Name = ifclabel;
		this.Description = ifctext;
		this.ObjectType = ifclabel_objecttype;
		this.Identification = ifcidentifier;
		this.LongDescription = ifctext_longdescription;
		this.PredefinedType = ifcproceduretypeenum;

		resolveInverses();
	}

	/**
	 * Sets all attributes from the given parameter list and resolves all inverse
	 * attribute caches.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		// The indices 0 to 7 follow the STEP attribute order. A shorter list throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.Identification = (IfcIdentifier) parameters.get(5);
		this.LongDescription = (IfcText) parameters.get(6);
		this.PredefinedType = (IfcProcedureTypeEnum) parameters.get(7);

		resolveInverses();
	}

	// removes references that might prevent garbage collecting from happening,
	// removes listeners too
	void destruct() {
		super.destruct();
		// call this last because it removes all listeners
		this.listenerList = null;
	}

	// this entity has no inverse attributes to resolve
	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// A fresh array on each call, so a caller can change it without touching other callers.
		// Position i matches entry i of nonInverseAttributes.
		Class<?>[] arrayOfClass = new Class<?>[8];
		arrayOfClass[0] = IfcGloballyUniqueId.class;
		arrayOfClass[1] = IfcOwnerHistory.class;
		arrayOfClass[2] = IfcLabel.class;
		arrayOfClass[3] = IfcText.class;
		arrayOfClass[4] = IfcLabel.class;
		arrayOfClass[5] = IfcIdentifier.class;
		arrayOfClass[6] = IfcText.class;
		arrayOfClass[7] = IfcProcedureTypeEnum.class;
		return arrayOfClass;
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so getStepLine never writes "*". A new set is built on every call.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// Builds one STEP line with attributes in the order of nonInverseAttributes. A null
		// attribute is written as "$", and a redefined derived one as "*". With stepLineNumber 12
		// and all attributes null the result is #12= IFCPROCEDURE($,$,$,$,$,$,$,$);
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCPROCEDURE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The flag is true only when the declared attribute type is an interface. In that case
			// the callee adds the type-name wrapper that select values need.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (ObjectType != null) {
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Identification")) {
			stepString = stepString.concat("*,");
		} else if (Identification != null) {
			stepString = stepString.concat(((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) {
			stepString = stepString.concat("*,");
		} else if (LongDescription != null) {
			stepString = stepString.concat(((RootInterface) LongDescription).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the entity with ");" instead of a comma.
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			stepString = stepString.concat(
					((RootInterface) PredefinedType).getStepParameter(IfcProcedureTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this entity only as "#" plus its line number. isSelectType is
		// ignored because an entity reference gets no type wrapper.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Sets the attribute {@link #PredefinedType} to the given
	 * <code>IfcProcedureTypeEnum</code>
	 *
	 * Description: Defines the particular predefined type that describes the actual
	 * type of the procedure.
	 */
	public void setPredefinedType(IfcProcedureTypeEnum ifcproceduretypeenum) {
		// The field is assigned before the event fires, so listeners see the new value.
		PredefinedType = ifcproceduretypeenum;

		fireChangeEvent();
	}

	/**
	 * Returns the value of the attribute {@link #PredefinedType}.
	 * 
	 * @return the <code>IfcProcedureTypeEnum</code> that is the value of the
	 *         attribute {@link #PredefinedType}
	 */
	public IfcProcedureTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Only GlobalId is demanded. Every other attribute may be null and is written as "$".
		report.addDemandedAttribute("GlobalId", GlobalId != null);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Keeps the parsed parameter list as given. This class only stores it and returns it.
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener modelobjectlistener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		listenerList.add(modelobjectlistener);
	}

	public void removeObjectChangeListener(ObjectChangeListener modelobjectlistener) {
		if (listenerList == null)
			return;
		listenerList.remove(modelobjectlistener);
		// Going back to null once empty keeps fireChangeEvent on its early return and frees the
		// set.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	public Object clone() {
		// Deep copy: every non-null attribute, OwnerHistory included, is cloned. The copy starts
		// with no listeners and stepLineNumber 0, so the setter change events reach no one.
		IfcProcedure element = new IfcProcedure();

		if (GlobalId != null) {
			element.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}

		if (OwnerHistory != null) {
			element.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}

		if (Name != null) {
			element.setName((IfcLabel) Name.clone());
		}

		if (Description != null) {
			element.setDescription((IfcText) Description.clone());
		}

		if (ObjectType != null) {
			element.setObjectType((IfcLabel) ObjectType.clone());
		}

		if (Identification != null) {
			element.setIdentification((IfcIdentifier) Identification.clone());
		}

		if (LongDescription != null) {
			element.setLongDescription((IfcText) LongDescription.clone());
		}

		if (PredefinedType != null) {
			element.setPredefinedType((IfcProcedureTypeEnum) PredefinedType.clone());
		}

		return element;
	}

	public Object shallowCopy() {
		// The copy shares the same attribute objects with this instance, so changing a shared
		// value in place affects both. Listeners and stepLineNumber are not copied.
		IfcProcedure element = new IfcProcedure();

		if (GlobalId != null) {
			element.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			element.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			element.setName(Name);
		}
		if (Description != null) {
			element.setDescription(Description);
		}
		if (ObjectType != null) {
			element.setObjectType(ObjectType);
		}
		if (Identification != null) {
			element.setIdentification(Identification);
		}
		if (LongDescription != null) {
			element.setLongDescription(LongDescription);
		}
		if (PredefinedType != null) {
			element.setPredefinedType(PredefinedType);
		}

		return element;
	}

	/**
	 * String representation of the class
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	void setInverse(String inverseAttributeName, Object inverseAttribute) {
	}

	Object getInverse(String inverseAttributeName) {
		return null;
	}

	boolean hasInverse(String inverseAttributeName) {
		return false;
	}

	/**
	 * Returns a <code>String</code> that is the classname of this entity.
	 * 
	 * @return the <code>String</code> that is the classname of this entity
	 */
	public String getClassName() {
		return "IfcProcedure";
	}
}
