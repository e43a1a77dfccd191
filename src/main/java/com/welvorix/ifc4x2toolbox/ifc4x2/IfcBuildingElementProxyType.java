/*
 * Models an IFC building element proxy type entity that can be built directly, filled from parsed
 * STEP parameters, written back as one STEP line, and copied. The reader first keeps the raw
 * parameters through setStepParameter; initialize then casts them, in declared order, into the
 * inherited attributes and PredefinedType. The constructor, setParameters and initialize all end
 * in resolveInverses, which adds this object to the DefinesType_Inverse set of each assigned
 * property set. getStepLine writes the ten attributes in the same order that nonInverseAttributes
 * and getNonInverseAttributeClasses give. Change listeners live in a lazily created set that
 * fireChangeEvent notifies.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcBuildingElementProxyType extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcBuildingElementType implements ClassInterface {

	/**
	 * Type names of the ten non-inverse attributes in STEP parameter order, the order initialize
	 * reads and getStepLine writes; each entry must stay index-aligned with
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcBuildingElementProxyTypeEnum",
	};

	/**
	 * stepParameter is used to temporally store parameter which are not yet interpreted.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Null until the first listener is added, and reset to null when the last one is removed, so
	 * null is the "no listeners" state that fireChangeEvent checks.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written as "#n" both at the start of getStepLine and wherever another entity references this
	 * one through getStepParameter.
	 */
	protected int stepLineNumber;
	protected IfcBuildingElementProxyTypeEnum PredefinedType;

	/**
	 * default constructor
	 */
	public IfcBuildingElementProxyType() {
	}

	/**
	 * Assigns all ten attributes directly, so no change event is fired, and then links this type
	 * into the DefinesType_Inverse of each given property set.
	 */
	public IfcBuildingElementProxyType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcBuildingElementProxyTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcBuildingElementProxyTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Must run on the old HasPropertySets before the field is overwritten, because afterwards
		// that reference is gone; resolveInverses then registers this object with the new sets.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * The method converts untyped parameter in compatible class types
	 * and assigns them to the attributes.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameter) {
		// Indexes 0 to 9 follow nonInverseAttributes. A list shorter than ten throws
		// IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
		// Null elements pass the casts and leave the attribute null.
		GlobalId = (IfcGloballyUniqueId)parameter.get(0);
		OwnerHistory = (IfcOwnerHistory)parameter.get(1);
		Name = (IfcLabel)parameter.get(2);
		Description = (IfcText)parameter.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameter.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>)parameter.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>)parameter.get(6);
		Tag = (IfcLabel)parameter.get(7);
		ElementType = (IfcLabel)parameter.get(8);
		PredefinedType = (IfcBuildingElementProxyTypeEnum)parameter.get(9);
		resolveInverses();
	}

	/**
	 * destruct() destroys the current object and drops its listeners.
	 */
	@Override
	void destruct() {
		super.destruct();
		// Listeners are dropped after the parent's cleanup, so fireChangeEvent has nobody to
		// notify once the object is destroyed.
		listenerList = null;
	}

	/**
	 * For each property set in HasPropertySets, creates its DefinesType_Inverse SET on first use
	 * and adds this object to it. A null HasPropertySets skips the whole step.
	 */
	private void resolveInverses() {
		// inverse attribute DefinesType of the assigned property sets
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition propertySet : HasPropertySets) {
				if (propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcBuildingElementProxyTypeEnum.class,
	  	};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * getStepLine() returns the STEP line of this entity.
	 */
	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 42, GlobalId set to g and all other attributes null, the
		// result is "#42= IFCBUILDINGELEMENTPROXYTYPE(g,$,$,$,$,$,$,$,$,$);", where g stands for
		// GlobalId's own parameter text.
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCBUILDINGELEMENTPROXYTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else {
			if (ApplicableOccurrence != null) {
				stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else {
			if (HasPropertySets != null) {
				stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else {
			if (RepresentationMaps != null) {
				stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else {
			if (ElementType != null) {
				stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// The tenth attribute closes the parameter list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else {
			if (PredefinedType != null) {
				// IfcBuildingElementProxyTypeEnum is a class, so isInterface() is false and the
				// enum writes its plain ".NAME." form, not the select wrapper.
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcBuildingElementProxyTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this entity only by "#" plus its line number, whatever isSelectType
		// says.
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
	 * Unlike the constructor and setParameters, this setter notifies listeners after the
	 * assignment.
	 */
	public void setPredefinedType(IfcBuildingElementProxyTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcBuildingElementProxyTypeEnum getPredefinedType() {
		return PredefinedType;
	}


	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are reported as demanded; the other eight attributes
		// are not checked here.
		report.addDemandedAttribute("GlobalId",  GlobalId != null);
		report.addDemandedAttribute("PredefinedType",  PredefinedType != null);
		return report;
	}

	/**
	 * The reader reads in the parameter which are parsed as CloneableObject
	 * in this method they are stored temporally.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Keeps the very list passed in until its raw values are interpreted; the getter below
		// returns that same reference.
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Object listener interface
	 * The change listener are informed via fireChangeEvent.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 keeps the set small for the usual case of a single
		// listener.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Drops the emptied set so that null keeps meaning "no listeners".
		if (listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * fireEvent is called by the setter methods to inform listener about
	 * value changes.
	 */
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterates over a snapshot, so a listener that adds or removes listeners during its
		// callback does not cause a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * The clone method returns a deep clone of the object.
	 * Atomic values will be cloned to.
	 */
	@Override
	public Object clone() {
		// Only non-null attributes are cloned and passed through the setters, so null ones stay
		// null in the copy. stepLineNumber, listeners and the stored step parameters are not
		// carried over, which leaves the copy at line number 0 with no listeners.
		IfcBuildingElementProxyType ifcBuildingElementProxyType = new IfcBuildingElementProxyType();
		if (GlobalId != null) {
			ifcBuildingElementProxyType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcBuildingElementProxyType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if (Name != null) {
			ifcBuildingElementProxyType.setName((IfcLabel)Name.clone());
		}
		if (Description != null) {
			ifcBuildingElementProxyType.setDescription((IfcText)Description.clone());
		}
		if (ApplicableOccurrence != null) {
			ifcBuildingElementProxyType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		}
		if (HasPropertySets != null) {
			ifcBuildingElementProxyType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		}
		if (RepresentationMaps != null) {
			ifcBuildingElementProxyType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		}
		if (Tag != null) {
			ifcBuildingElementProxyType.setTag((IfcLabel)Tag.clone());
		}
		if (ElementType != null) {
			ifcBuildingElementProxyType.setElementType((IfcLabel)ElementType.clone());
		}
		if (PredefinedType != null) {
			ifcBuildingElementProxyType.setPredefinedType((IfcBuildingElementProxyTypeEnum)PredefinedType.clone());
		}
		return ifcBuildingElementProxyType;
	}

	/**
	 * The shallowCopy method returns a shallow copy of the object.
	 * Atomic values will be send by reference.
	 */
	@Override
	public Object shallowCopy() {
		// Like clone, except the new object shares the same attribute objects, so a change made
		// through one instance to a shared SET or LIST shows in the other.
		IfcBuildingElementProxyType ifcBuildingElementProxyType = new IfcBuildingElementProxyType();
		if (GlobalId != null) {
			ifcBuildingElementProxyType.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcBuildingElementProxyType.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcBuildingElementProxyType.setName(Name);
		}
		if (Description != null) {
			ifcBuildingElementProxyType.setDescription(Description);
		}
		if (ApplicableOccurrence != null) {
			ifcBuildingElementProxyType.setApplicableOccurrence(ApplicableOccurrence);
		}
		if (HasPropertySets != null) {
			ifcBuildingElementProxyType.setHasPropertySets(HasPropertySets);
		}
		if (RepresentationMaps != null) {
			ifcBuildingElementProxyType.setRepresentationMaps(RepresentationMaps);
		}
		if (Tag != null) {
			ifcBuildingElementProxyType.setTag(Tag);
		}
		if (ElementType != null) {
			ifcBuildingElementProxyType.setElementType(ElementType);
		}
		if (PredefinedType != null) {
			ifcBuildingElementProxyType.setPredefinedType(PredefinedType);
		}
		return ifcBuildingElementProxyType;
	}

	@Override
	public String toString() {
		// For example "#42 IfcBuildingElementProxyType" for line number 42; getSimpleName reports
		// a subclass's own name if this class is extended.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcBuildingElementProxyType";
	}

	/**
	 * Resolves no inverse attribute by name: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false for any name.
	 */
	@Override
	void setInverse(String attributName, Object value) {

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
