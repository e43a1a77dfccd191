/*
 * Stores the ten positional attributes of a sanitary terminal type: nine inherited fields plus
 * PredefinedType. They are filled by the full constructor, by setParameters, or by initialize from
 * a parsed list, always in one fixed order. Each fill path ends in resolveInverses, which adds
 * this object to the DefinesType_Inverse set of every entry in HasPropertySets. getStepLine writes
 * the same ten values in that order as one "#n= IFCSANITARYTERMINALTYPE(...);" line. Change
 * listeners are kept in a lazily created set, and clone and shallowCopy build a new object through
 * the setters.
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

public class IfcSanitaryTerminalType extends IfcFlowTerminalType implements ClassInterface {
	
	/**
	 * The positions here must match the cast indices 0 to 9 in initialize and the array in
	 * getNonInverseAttributeClasses. IfcLabel appears three times (Name, Tag, ElementType), so an
	 * entry can only be found by its index, not by its type name.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcSanitaryTerminalTypeEnum"
	};
	
	/**
	 * Holds whatever list setStepParameter was given. Within this class, only getStepParameter()
	 * reads it back.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners. It is created on the first add and reset to null when the last
	 * listener is removed, and fireChangeEvent relies on that.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Serves as the "#n" id in both getStepLine and getStepParameter. It stays 0 until
	 * setStepLineNumber runs, so a new or cloned object writes "#0".
	 */
	protected int stepLineNumber;
	
	protected IfcSanitaryTerminalTypeEnum PredefinedType;
	
	
	
	/**
	 * Leaves every attribute null and registers no inverses. clone and shallowCopy start from this
	 * constructor.
	 */
	public IfcSanitaryTerminalType() {
		
	}
	
	
	
	/**
	 * Assigns the fields directly, so no change event fires. It then links this object into each
	 * property set's DefinesType_Inverse.
	 */
	public IfcSanitaryTerminalType (
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcIdentifier ApplicableOccurrence, 
		SET<IfcPropertySetDefinition> HasPropertySets, 
		LIST<IfcRepresentationMap> RepresentationMaps, 
		IfcLabel Tag, 
		IfcLabel ElementType, 
		IfcSanitaryTerminalTypeEnum PredefinedType
	) {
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
	
	
	
	public void setParameters (
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcIdentifier ApplicableOccurrence, 
		SET<IfcPropertySetDefinition> HasPropertySets, 
		LIST<IfcRepresentationMap> RepresentationMaps, 
		IfcLabel Tag, 
		IfcLabel ElementType, 
		IfcSanitaryTerminalTypeEnum PredefinedType
	) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	
	
	/**
	 * Expects at least ten entries in attribute order; fewer throw IndexOutOfBoundsException. A
	 * value of the wrong type throws ClassCastException, except at indices 5 and 6, whose generic
	 * casts are unchecked.
	 */
	void initialize (ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcSanitaryTerminalTypeEnum) parameters.get(9);
		resolveInverses();
	}
	
	
	
	void destruct() {
		// The superclass's destruct runs first, then the listeners are dropped. After this,
		// fireChangeEvent notifies no one until a listener is added again.
		super.destruct();
		this.listenerList = null;
	}

	
	
	/**
	 * Skips a null HasPropertySets. For each property set, it creates DefinesType_Inverse if it is
	 * missing and then adds this object to it.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition propertySet : HasPropertySets) {
				if (propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET<>();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	
	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes. SET and LIST
	 * appear as raw classes, because the element types are not kept at runtime.
	 */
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
			IfcSanitaryTerminalTypeEnum.class
		};
	}
	
	
	/**
	 * Returns a new empty set, so every contains check in getStepLine is false here. An override
	 * that names an attribute makes getStepLine write "*" for that attribute.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	
	
	/**
	 * Each attribute is written as "*" if it is redefined-derived, as "$" if it is null, and
	 * otherwise as its own getStepParameter output. Example: with stepLineNumber 12,
	 * PredefinedType BATH and only GlobalId also set, the result is "#12=
	 * IFCSANITARYTERMINALTYPE(<GlobalId>,$,$,$,$,$,$,$,$,.BATH.);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSANITARYTERMINALTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (GlobalId != null) {
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (ApplicableOccurrence != null) {
				stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*" + ",");
		} else {
			// HasPropertySets is written through the set's own getStepParameter. The flag it
			// receives comes from the element type IfcPropertySetDefinition, not from SET.
			if (HasPropertySets != null) {
				stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (RepresentationMaps != null) {
				stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*" + ",");
		} else {
			if (ElementType != null) {
				stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$" + ",");
			}
		}
		// The last attribute closes the line with ");" instead of ",". Adding an attribute after
		// this one means moving that terminator.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*" + ");");
		} else {
			if (PredefinedType != null) {
				// IfcSanitaryTerminalTypeEnum is a class, so isInterface() passes false and the
				// value is written as a bare ".BATH." without the type-name wrapper.
				stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcSanitaryTerminalTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$" + ");");
			}
		}
		return stepString;
	}
	
	
	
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
	 * Unlike the constructor and setParameters, this setter notifies the listeners.
	 */
	public void setPredefinedType(IfcSanitaryTerminalTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	
	
	public IfcSanitaryTerminalTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	
	
	/**
	 * Only GlobalId and PredefinedType are reported as demanded. The other eight attributes may be
	 * null without being flagged.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}
	
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small for the usual single
			// listener. Adding the same listener twice keeps one entry.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}

	
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Going back to null once the set is empty keeps "null means none" true, which lets
		// fireChangeEvent return early.
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	
	
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	
	
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener can add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
	
	/**
	 * Each non-null attribute is cloned and set on a fresh object, and null attributes stay null.
	 * The copy has no listeners and stepLineNumber 0, and setPredefinedType fires only on the
	 * copy, which has no listeners yet.
	 */
	public Object clone() {
		IfcSanitaryTerminalType ifcSanitaryTerminalType = new IfcSanitaryTerminalType();
		if (GlobalId != null) {
			ifcSanitaryTerminalType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcSanitaryTerminalType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			ifcSanitaryTerminalType.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			ifcSanitaryTerminalType.setDescription((IfcText) Description.clone());
		}
		if (ApplicableOccurrence != null) {
			ifcSanitaryTerminalType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}
		if (HasPropertySets != null) {
			ifcSanitaryTerminalType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}
		if (RepresentationMaps != null) {
			ifcSanitaryTerminalType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		}
		if (Tag != null) {
			ifcSanitaryTerminalType.setTag((IfcLabel) Tag.clone());
		}
		if (ElementType != null) {
			ifcSanitaryTerminalType.setElementType((IfcLabel) ElementType.clone());
		}
		if (PredefinedType != null) {
			ifcSanitaryTerminalType.setPredefinedType((IfcSanitaryTerminalTypeEnum) PredefinedType.clone());
		}
		return ifcSanitaryTerminalType;
	}

	
	
	/**
	 * Passes the same attribute objects to the new instance, so a change made inside a shared
	 * object, such as the HasPropertySets set, shows in both.
	 */
	public Object shallowCopy() {
		IfcSanitaryTerminalType ifcSanitaryTerminalType = new IfcSanitaryTerminalType();
		if (GlobalId != null) {
			ifcSanitaryTerminalType.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcSanitaryTerminalType.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcSanitaryTerminalType.setName(Name);
		}
		if (Description != null) {
			ifcSanitaryTerminalType.setDescription(Description);
		}
		if (ApplicableOccurrence != null) {
			ifcSanitaryTerminalType.setApplicableOccurrence(ApplicableOccurrence);
		}
		if (HasPropertySets != null) {
			ifcSanitaryTerminalType.setHasPropertySets(HasPropertySets);
		}
		if (RepresentationMaps != null) {
			ifcSanitaryTerminalType.setRepresentationMaps(RepresentationMaps);
		}
		if (Tag != null) {
			ifcSanitaryTerminalType.setTag(Tag);
		}
		if (ElementType != null) {
			ifcSanitaryTerminalType.setElementType(ElementType);
		}
		if (PredefinedType != null) {
			ifcSanitaryTerminalType.setPredefinedType(PredefinedType);
		}
		return ifcSanitaryTerminalType;
	}

	
	
	public String toString() {
		// Uses the runtime class name, giving for example "#12 IfcSanitaryTerminalType".
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}
	
	
	
	/**
	 * No inverse attribute is handled by name here: setInverse ignores its input, getInverse
	 * returns null, and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value) {
	}

	
	
	Object getInverse(String attributeName) {
		return null;
	}

	
	
	boolean hasInverse(String attributeName) {
		return false;
	}

	
	
	public String getClassName() {
		// Returns a fixed string rather than the runtime class name.
		return "IfcSanitaryTerminalType";
	}

	
}
