/*
 * Represents the abstract IFC type object for spatial-structure elements, holding nine attributes
 * that include a set of property-set definitions and a list of representation maps. Values arrive
 * through the constructor or through initialize from a parsed parameter list in fixed order. Both
 * entry points then call resolveInverses, which registers this type with every property set it
 * lists. getStepLine writes the same nine attributes back as one STEP data line. Listener
 * management and line numbering work as on the matching element class, and there are no attribute
 * setters here that fire events.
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

abstract public class IfcSpatialStructureElementType extends IfcSpatialElementType implements ClassInterface {

	/**
	 * Type names of the nine serialised attributes in file order. Index i matches
	 * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses. The two
	 * collection attributes are named with their element types here.
	 */
	static private final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel"
	};

	/**
	 * Raw parameter list kept by reference through setStepParameter and returned unchanged.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null stands for "no listeners"; the add and remove methods create and drop the set to keep
	 * that true.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	public IfcSpatialStructureElementType() {
	}

	/**
	 * Assigns the attributes in declaration order and then links this type into each listed
	 * property set. No change event is fired.
	 */
	public IfcSpatialStructureElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		resolveInverses();
	}

    /**
     * Needs at least nine entries. The casts to SET and LIST are unchecked, so a collection
     * holding the wrong element type passes here and fails only when an element is used, for
     * example in resolveInverses. A missing entry throws IndexOutOfBoundsException.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        this.Name = (IfcLabel) parameters.get(2);
        this.Description = (IfcText) parameters.get(3);
        this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        this.Tag = (IfcLabel) parameters.get(7);
        this.ElementType = (IfcLabel) parameters.get(8);
        resolveInverses();
    }

	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Adds this type to the DefinesType_Inverse set of every property set in HasPropertySets,
	 * creating that set on first use. A null HasPropertySets links nothing. A null element inside
	 * the collection would throw NullPointerException here.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
			if (HasPropertySets$.DefinesType_Inverse == null) {
					HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject> ();
			}
			HasPropertySets$.DefinesType_Inverse.add(this);
			}
		}
	}


	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Generic attributes appear as the raw SET.class and LIST.class, because erasure leaves no
	 * class for their element types. The array is rebuilt on every call.
	 */
	Class<?> [] getNonInverseAttributeClasses() {
		return new Class[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class
		};
	}

	/**
	 * Returns an empty set, so every slot is written from its value or as "$". Overriding it in a
	 * subclass turns named slots into "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Same slot rules as the element class: "*" for redefined-derived, "$" for null, else the
	 * value's step parameter, joined by commas and ending with ");". Example: number 7 with
	 * GlobalId and Tag set gives "#7=
	 * IFCSPATIALSTRUCTUREELEMENTTYPE(<GlobalId>,$,$,$,$,$,$,<Tag>,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSPATIALSTRUCTUREELEMENTTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (GlobalId != null) {
				stepString = stepString.concat (((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (OwnerHistory != null) {
				stepString = stepString.concat (((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (Name != null) {
				stepString = stepString.concat (((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (Description != null) {
				stepString = stepString.concat (((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (ApplicableOccurrence != null) {
				stepString = stepString.concat (((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (HasPropertySets != null) {
				// The flag passed comes from the element type IfcPropertySetDefinition, not from
				// SET; the collection itself produces the slot text.
				stepString = stepString.concat (((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (RepresentationMaps != null) {
				// As above, the flag comes from the list's element type IfcRepresentationMap.
				stepString = stepString.concat (((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (Tag != null) {
				stepString = stepString.concat (((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		// In all three branches the final slot ends the entity with ");".
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*);");
		}
		else {
			if (ElementType != null) {
				stepString = stepString.concat (((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
			}
			else {
				stepString = stepString.concat ("$);");
			}
		}

		return stepString;
	}

	/**
	 * References to this type are just "#" plus its line number, whatever the select flag.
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
     * No inverse attributes are kept here: setting is ignored, lookup gives null and hasInverse
     * answers false.
     */
    void setInverse(String attributeName, Object value) {
    }
    
    Object getInverse(String attributeName) {
    	return null;
    }
    
    boolean hasInverse(String attributeName){
    	return false;
    }

	/**
	 * Only GlobalId is treated as demanded; the report records whether it is present.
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

	/**
	 * Creates the set, sized for one listener, on the first registration.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the emptied set keeps fireChangeEvent's null check the only test needed.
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
		// A copy is iterated so listeners can unregister themselves during notification without
		// disturbing the loop.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	abstract public Object clone();

	abstract public Object shallowCopy();

    @Override
    public String toString() {
        // Prints "#", the line number, a space and the runtime subclass's simple name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

	public String getClassName() {
		return "IfcSpatialStructureElementType";
	}

}
