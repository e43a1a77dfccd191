/*
 * Models one IFC air-to-air heat recovery type entity: it holds ten attributes and writes them as
 * a STEP data line. Values arrive through the constructors, setParameters or initialize, which
 * take them positionally from the STEP parameter buffer. Each of these routes then calls
 * resolveInverses, which registers this object in the DefinesType_Inverse set of every property
 * set in HasPropertySets. The inherited attributes live in the superclass; only PredefinedType is
 * declared here. Object change listeners are kept in a lazily created set, and they are notified
 * only by setPredefinedType among the setters shown.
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
import java.util.Iterator;

/**
 * Class IfcAirToAirHeatRecoveryType<br>
 * Stereotype:Entity<br>
 * True abstract:false<br>
 * Documentation:<br>
 * The attributes of an air to air heat recovery type are used to supply properties common to all occurrences of IfcAirToAirHeatRecovery.
 */
public class IfcAirToAirHeatRecoveryType extends IfcEnergyConversionDeviceType implements ClassInterface {
	/**
	 * STEP type names of the non-inverse attributes in STEP parameter order; positions match
	 * getNonInverseAttributeClasses and the indices read in initialize. The names are not unique
	 * keys, since IfcLabel appears at positions 2, 7 and 8.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId",
	 "IfcOwnerHistory",
	 "IfcLabel",
	 "IfcText",
	 "IfcIdentifier",
	 "SET<IfcPropertySetDefinition>",
	 "LIST<IfcRepresentationMap>",
	 "IfcLabel",
	 "IfcLabel",
	 "IfcAirToAirHeatRecoveryTypeEnum"
	};
	/**
	 * IFC internal variable used in STEP to buffer parameters.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * IFC internal list used for handling model changes.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * IFC internal variable used in STEP to store the line number.
	 */
	protected int stepLineNumber;
	/**
	 * <b>Standard:</b> PredefinedType<br>
	 * <b>Initial Documentation:</b><br>
	 * Predefined generic types for a air to air heat recovery which are specific to the type by prescribing appropriate property sets.
	 */
	protected IfcAirToAirHeatRecoveryTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and links no property sets; clone and shallowCopy start from
	 * this and then fill attributes through setters.
	 */
	public IfcAirToAirHeatRecoveryType() {
	}
	/**
	 * Nothing has been linked yet on a new object, so unlike setParameters this only assigns and
	 * then registers the object with the given property sets.
	 */
	public IfcAirToAirHeatRecoveryType( IfcGloballyUniqueId GlobalId,  IfcOwnerHistory OwnerHistory,  IfcLabel Name,  IfcText Description,  IfcIdentifier ApplicableOccurrence,  SET<IfcPropertySetDefinition> HasPropertySets,  LIST<IfcRepresentationMap> RepresentationMaps,  IfcLabel Tag,  IfcLabel ElementType,  IfcAirToAirHeatRecoveryTypeEnum PredefinedType) {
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
	/**
	 * Each call unlinks the property sets set earlier and links the given ones back to this type.
	 */
	public void setParameters(  IfcGloballyUniqueId GlobalId,  IfcOwnerHistory OwnerHistory,  IfcLabel Name,  IfcText Description,  IfcIdentifier ApplicableOccurrence,  SET<IfcPropertySetDefinition> HasPropertySets,  LIST<IfcRepresentationMap> RepresentationMaps,  IfcLabel Tag,  IfcLabel ElementType,  IfcAirToAirHeatRecoveryTypeEnum PredefinedType) {
		// Existing comment aside, these plain assignments fire no change event, even though
		// setPredefinedType does.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// This has to run before HasPropertySets is overwritten, because the old set is only
		// reachable through the field; after the assignment the earlier property sets would keep
		// pointing back at this type.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/* IFC internal methods */

	/**
	 * IFC internal method
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
				// Indices 0 to 9 follow the order of nonInverseAttributes. A list shorter than ten
				// entries throws IndexOutOfBoundsException. An entry of the wrong type throws
				// ClassCastException at the cast, except at indices 5 and 6, where the generic
				// element type is unchecked.
				this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
				this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
				this.Name = (IfcLabel)parameters.get(2);
				this.Description = (IfcText)parameters.get(3);
				this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
				this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
				this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
				this.Tag = (IfcLabel)parameters.get(7);
				this.ElementType = (IfcLabel)parameters.get(8);
				this.PredefinedType = (IfcAirToAirHeatRecoveryTypeEnum)parameters.get(9);
		resolveInverses();
	}

	/**
	 * IFC internal method
	 */
	void destruct() {
		// Runs the superclass teardown first, then drops all listeners so no further change events
		// can be delivered.
		super.destruct();
		listenerList = null;
	}

	/**
	 * IFC internal method
	 */
	private void resolveInverses() {
		// A null HasPropertySets means no property sets and nothing to link.
		if (HasPropertySets != null) {
			Iterator<IfcPropertySetDefinition> iterator = HasPropertySets.iterator();
			while (iterator.hasNext()) {
				IfcPropertySetDefinition propertySet = iterator.next();
				// The inverse set on a property set is created lazily on first use, so its absence
				// is normal.
				if (propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * IFC internal method
	 */
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, so a caller that writes into it changes it for
		// every instance.
		return nonInverseAttributes;
	}

	/**
	 * IFC internal method
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		// SET and LIST appear as raw classes because generics are erased at runtime; their element
		// types survive only in the strings of nonInverseAttributes.
		return new Class<?>[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcAirToAirHeatRecoveryTypeEnum.class
		};
	}

	/**
	 * IFC internal method
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Builds a new empty set on each call, so getStepLine never takes the "*" branch for this
		// class. Subclasses can override this to mark attributes as derived.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/* Implemented IFC interface methods */

	/**
	 * IFC internal method
	 */
	public String getStepLine() {
		// The line begins with the entity reference and the keyword. For stepLineNumber 42 with
		// every attribute null, the full result is "#42=
		// IFCAIRTOAIRHEATRECOVERYTYPE($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCAIRTOAIRHEATRECOVERYTYPE(");
		// Each attribute follows the same three-way choice. A redefined derived attribute is
		// written as "*", a null value as "$", and any other value as its own getStepParameter
		// text followed by a comma.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The flag passed is whether the declared attribute class is an interface, which tells
			// the value whether it is being written in a select-type position.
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
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else if (ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else if (HasPropertySets != null) {
			// The whole collection writes itself as one parameter; the flag is derived from the
			// element class, not from SET.
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else if (RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else if (ElementType != null) {
			stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the parameter list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcAirToAirHeatRecoveryTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * IFC internal method
	 */
	@SuppressWarnings("unused")
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this object by its line number. For example, stepLineNumber 42
		// yields "#42" whatever isSelectType is.
		return "#" + stepLineNumber;
	}

	/**
	 * IFC internal method
	 */
	public int getStepLineNumber() {
		// Stays 0 until setStepLineNumber is called, so unnumbered objects all write "#0".
		return stepLineNumber;
	}

	/**
	 * IFC internal method
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/* User interface methods for IfcAirToAirHeatRecoveryType */

	public void setPredefinedType(IfcAirToAirHeatRecoveryTypeEnum PredefinedType) {
		// This is the only setter shown here that notifies listeners; fireChangeEvent passes this
		// object to each of them.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcAirToAirHeatRecoveryTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/* Demanded attribute check */

	/**
	 * IFC internal method
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are demanded; each entry records whether the attribute
		// is non-null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	/**
	 * IFC internal method
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Keeps the caller's list reference, so later changes to that list are visible through
		// getStepParameter().
		this.stepParameter = parameter;
	}

	/**
	 * IFC internal method
	 */
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * IFC internal method
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// The set is created on the first listener with capacity 1 and load factor 1, keeping
		// objects with no listeners or only one small.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	/**
	 * IFC internal method
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Removing the last listener resets the field to null, so fireChangeEvent returns at once.
		if (listenerList.size() == 0) listenerList = null;
	}

	/**
	 * IFC internal method
	 */
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * IFC internal method
	 */
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Listeners are iterated over a copy, so a listener may add or remove listeners during
		// notification without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (iterator.hasNext()) iterator.next().ifcModelObjectChange(this);
	}

	/**
	 * IFC internal method
	 */
	public Object clone() {
			// Builds a new object and copies each non-null attribute through that attribute's own
			// clone. The copy gets no step line number and no listeners.
			IfcAirToAirHeatRecoveryType ifcAirToAirHeatRecoveryType = new IfcAirToAirHeatRecoveryType();
			if (GlobalId != null) {
				ifcAirToAirHeatRecoveryType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
			}
			if (OwnerHistory != null) {
				ifcAirToAirHeatRecoveryType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
			}
			if (Name != null) {
				ifcAirToAirHeatRecoveryType.setName((IfcLabel)Name.clone());
			}
			if (Description != null) {
				ifcAirToAirHeatRecoveryType.setDescription((IfcText)Description.clone());
			}
			if (ApplicableOccurrence != null) {
				ifcAirToAirHeatRecoveryType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
			}
			if (HasPropertySets != null) {
				// The copy is registered with property sets only through what setHasPropertySets
				// does; resolveInverses is not called here.
				ifcAirToAirHeatRecoveryType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
			}
			if (RepresentationMaps != null) {
				ifcAirToAirHeatRecoveryType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
			}
			if (Tag != null) {
				ifcAirToAirHeatRecoveryType.setTag((IfcLabel)Tag.clone());
			}
			if (ElementType != null) {
				ifcAirToAirHeatRecoveryType.setElementType((IfcLabel)ElementType.clone());
			}
			if (PredefinedType != null) {
				// Setting this fires a change event on the new object, which has no listeners yet,
				// so nothing is notified.
				ifcAirToAirHeatRecoveryType.setPredefinedType((IfcAirToAirHeatRecoveryTypeEnum)PredefinedType.clone());
			}
		return ifcAirToAirHeatRecoveryType;
	}

	/**
	 * IFC internal method
	 */
	public Object shallowCopy() {
			// Unlike clone, the attribute objects themselves are shared between the original and
			// the copy, so changing one shared value is visible through both.
			IfcAirToAirHeatRecoveryType ifcAirToAirHeatRecoveryType = new IfcAirToAirHeatRecoveryType();
			if (GlobalId != null) {
				ifcAirToAirHeatRecoveryType.setGlobalId(GlobalId);
			}
			if (OwnerHistory != null) {
				ifcAirToAirHeatRecoveryType.setOwnerHistory(OwnerHistory);
			}
			if (Name != null) {
				ifcAirToAirHeatRecoveryType.setName(Name);
			}
			if (Description != null) {
				ifcAirToAirHeatRecoveryType.setDescription(Description);
			}
			if (ApplicableOccurrence != null) {
				ifcAirToAirHeatRecoveryType.setApplicableOccurrence(ApplicableOccurrence);
			}
			if (HasPropertySets != null) {
				ifcAirToAirHeatRecoveryType.setHasPropertySets(HasPropertySets);
			}
			if (RepresentationMaps != null) {
				ifcAirToAirHeatRecoveryType.setRepresentationMaps(RepresentationMaps);
			}
			if (Tag != null) {
				ifcAirToAirHeatRecoveryType.setTag(Tag);
			}
			if (ElementType != null) {
				ifcAirToAirHeatRecoveryType.setElementType(ElementType);
			}
			if (PredefinedType != null) {
				ifcAirToAirHeatRecoveryType.setPredefinedType(PredefinedType);
			}
		return ifcAirToAirHeatRecoveryType;
	}

	/**
	 * IFC internal method
	 */
	public String toString() {
		// Uses the runtime class, so a subclass instance with line number 7 prints "#7" followed
		// by the subclass's simple name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		// A fixed string that subclasses do not change unless they override this method, unlike
		// toString.
		return "IfcAirToAirHeatRecoveryType";
	}

	/**
	 * IFC internal method
	 */
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * IFC internal method
	 */
	Object getInverse(String attributeName) {
		// The class declares no inverse attributes of its own, so every lookup returns null, and
		// setInverse ignores what it is given.
		return null;
	}

	/**
	 * IFC internal method
	 */
	boolean hasInverse(String attributeName) {
		// Consistent with getInverse, no attribute name is recognised as an inverse here.
		return false;
	}
}
