/*
 * Models a STEP entity that ties a set of definition objects to one classification or
 * classification reference, and keeps the back-references on both sides. Attributes arrive through
 * the six-argument constructor, setParameters or initialize (a positional list from a parser).
 * Each of these paths ends in resolveInverses, which adds this object to the
 * HasAssociations_Inverse set of each related object and to the matching inverse set on the
 * classification. setRelatingClassification later moves that link by removing it from the old
 * target before adding it to the new one, then notifies registered listeners. getStepLine writes
 * the six attributes in declared order, with $ for null.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcRelAssociatesClassification extends IfcRelAssociates implements ClassInterface {

	/**
	 * The order here matches the parameter indices read in initialize and the classes returned by
	 * getNonInverseAttributeClasses, so all three must change together.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
			"SET<IfcDefinitionSelect>", "IfcClassificationSelect" };
	/**
	 * Holds the raw parsed parameter list given to setStepParameter; this class only stores and
	 * returns it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when emptied, so null means
	 * no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * The entity's #number in STEP output, used by getStepLine, getStepParameter and toString; it
	 * stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	// Type declarations
	protected IfcClassificationSelect RelatingClassification;

	// constructor of ifc class.
	public IfcRelAssociatesClassification() {
	}

	public IfcRelAssociatesClassification(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
			IfcLabel Name, IfcText Description, SET<IfcDefinitionSelect> RelatedObjects,
			IfcClassificationSelect RelatingClassification) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatingClassification = RelatingClassification;

		// establish the right-hand links
		resolveInverses();
	}

	/**
	 * Unlike setRelatingClassification, this assigns the fields directly, so inverse entries made
	 * for earlier values are not removed and no change event is fired.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
			IfcLabel Name, IfcText Description, SET<IfcDefinitionSelect> RelatedObjects,
			IfcClassificationSelect RelatingClassification) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatingClassification = RelatingClassification;

		// establish the right-hand links
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices 0 to 5 follow nonInverseAttributes. A list shorter than six throws
		// IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		// The generic element type is erased, so only the SET type itself is checked by this cast.
		RelatedObjects = (SET<IfcDefinitionSelect>) parameters.get(4);
		RelatingClassification = (IfcClassificationSelect) parameters.get(5);

		// establish the right-hand links
		resolveInverses();

	}

	@Override
	void destruct() {
		// Listeners are dropped after the superclass teardown, so no change event reaches them
		// afterwards.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Skips either half when RelatedObjects or RelatingClassification is null. Related objects
	 * that are neither IfcObjectDefinition nor IfcPropertyDefinition get no back-link. Each
	 * missing inverse set is created before this object is added.
	 */
	private void resolveInverses() {
		if (RelatedObjects != null) {
			for (IfcDefinitionSelect relatedObject : RelatedObjects) {
				if (relatedObject instanceof IfcObjectDefinition) {
					if (((IfcObjectDefinition) relatedObject).HasAssociations_Inverse == null) {
						((IfcObjectDefinition) relatedObject).HasAssociations_Inverse = new SET<IfcRelAssociates>();
					}
					((IfcObjectDefinition) relatedObject).HasAssociations_Inverse.add(this);
					// An object handled as IfcObjectDefinition is not also checked as
					// IfcPropertyDefinition.
					continue;
				}
				if (relatedObject instanceof IfcPropertyDefinition) {
					if (((IfcPropertyDefinition) relatedObject).HasAssociations_Inverse == null) {
						((IfcPropertyDefinition) relatedObject).HasAssociations_Inverse = new SET<IfcRelAssociates>();
					}
					((IfcPropertyDefinition) relatedObject).HasAssociations_Inverse.add(this);
				}
			}
		}
		if (RelatingClassification != null) {
			if (RelatingClassification instanceof IfcClassificationReference) {
				if (((IfcClassificationReference) RelatingClassification).ClassificationRefForObjects_Inverse == null) {
					((IfcClassificationReference) RelatingClassification).ClassificationRefForObjects_Inverse = new SET<IfcRelAssociatesClassification>();
				}
				((IfcClassificationReference) RelatingClassification).ClassificationRefForObjects_Inverse.add(this);
			}

			// This check does not depend on the one above, so a value that is both types would be
			// added to both inverse sets.
			if (RelatingClassification instanceof IfcClassification) {
				if (((IfcClassification) RelatingClassification).ClassificationForObjects_Inverse == null) {
					((IfcClassification) RelatingClassification).ClassificationForObjects_Inverse = new SET<IfcRelAssociatesClassification>();
				}
				((IfcClassification) RelatingClassification).ClassificationForObjects_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call, in the same order as nonInverseAttributes.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				SET.class, IfcClassificationSelect.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so none of the "*" branches in getStepLine are taken for
		// this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// For example, with stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCRELASSOCIATESCLASSIFICATION($,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELASSOCIATESCLASSIFICATION(");

		// Print GlobalId
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// Each present attribute prints itself through getStepParameter. The flag tells it
			// whether the declared attribute type is an interface, which is the case for select
			// types such as IfcDefinitionSelect.
			stepString = stepString.concat(((RootInterface) GlobalId)
					.getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Print OwnerHistory
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory)
					.getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Print Name
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Print Description
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Print RelatedObjects
		if (getRedefinedDerivedAttributeTypes().contains("RelatedObjects")) {
			stepString = stepString.concat("*,");
		} else if (RelatedObjects != null) {
			stepString = stepString.concat(((RootInterface) RelatedObjects)
					.getStepParameter(IfcDefinitionSelect.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Print RelatingClassification
		if (getRedefinedDerivedAttributeTypes().contains("RelatingClassification")) {
			// The last attribute closes the entity with ");" instead of a separating comma.
			stepString = stepString.concat("*);");
		} else if (RelatingClassification != null) {
			stepString = stepString.concat(((RootInterface) RelatingClassification)
					.getStepParameter(IfcClassificationSelect.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this entity only by its #number, whatever the flag says.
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

	// Getter & Setter for the attribute RelatingClassification
	public void setRelatingClassification(IfcClassificationSelect RelatingClassification) {
		// The old target's inverse set loses this relation before the new value is stored and
		// linked. Passing the current value again removes it and re-adds it.
		synchronizeInversesRemoveRelatingClassification(this.RelatingClassification);
		this.RelatingClassification = RelatingClassification;
		synchronizeInversesAddRelatingClassification(this.RelatingClassification);
		fireChangeEvent();
	}

	public IfcClassificationSelect getRelatingClassification() {
		return RelatingClassification;
	}

	/**
	 * Mirrors the classification half of resolveInverses and creates the inverse set when it is
	 * missing.
	 */
	private void synchronizeInversesAddRelatingClassification(IfcClassificationSelect RelatingClassification) {
		if (RelatingClassification != null) {
			if (RelatingClassification instanceof IfcClassificationReference) {
				if (((IfcClassificationReference) RelatingClassification).ClassificationRefForObjects_Inverse == null) {
					((IfcClassificationReference) RelatingClassification).ClassificationRefForObjects_Inverse = new SET<IfcRelAssociatesClassification>();
				}
				((IfcClassificationReference) RelatingClassification).ClassificationRefForObjects_Inverse.add(this);
			}
			if (RelatingClassification instanceof IfcClassification) {
				if (((IfcClassification) RelatingClassification).ClassificationForObjects_Inverse == null) {
					((IfcClassification) RelatingClassification).ClassificationForObjects_Inverse = new SET<IfcRelAssociatesClassification>();
				}
				((IfcClassification) RelatingClassification).ClassificationForObjects_Inverse.add(this);
			}
		}
	}

	/**
	 * Removes only when the inverse set exists; an emptied set is left in place, not set to null.
	 */
	private void synchronizeInversesRemoveRelatingClassification(IfcClassificationSelect RelatingClassification) {
		if (RelatingClassification != null) {
			if (RelatingClassification instanceof IfcClassificationReference) {
				if (((IfcClassificationReference) RelatingClassification).ClassificationRefForObjects_Inverse != null) {
					((IfcClassificationReference) RelatingClassification).ClassificationRefForObjects_Inverse
							.remove(this);
				}
			}
			if (RelatingClassification instanceof IfcClassification) {
				if (((IfcClassification) RelatingClassification).ClassificationForObjects_Inverse != null) {
					((IfcClassification) RelatingClassification).ClassificationForObjects_Inverse.remove(this);
				}
			}
		}
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Only GlobalId, RelatedObjects and RelatingClassification are demanded; OwnerHistory,
		// Name and Description may be null without being reported.
		report.addDemandedAttribute("GlobalId", GlobalId != null);

		report.addDemandedAttribute("RelatedObjects", RelatedObjects != null);

		report.addDemandedAttribute("RelatingClassification", RelatingClassification != null);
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
			// An initial capacity of 1 with load factor 1 keeps the set small while it holds a
			// single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Returning to null restores the state that fireChangeEvent checks to skip work.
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
		// Iterates over a copy, so a listener may add or remove listeners inside its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}

	}

	@Override
	public Object clone() {
		// The copy gets cloned attribute values through the setters, so setRelatingClassification
		// links the copy into the cloned classification's inverse set. stepLineNumber and
		// listeners are not copied, so the copy starts at 0 with none.
		IfcRelAssociatesClassification ifcRelAssociatesClassification = new IfcRelAssociatesClassification();
		if (GlobalId != null) {
			ifcRelAssociatesClassification.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcRelAssociatesClassification.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			ifcRelAssociatesClassification.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			ifcRelAssociatesClassification.setDescription((IfcText) Description.clone());
		}
		if (RelatedObjects != null) {
			ifcRelAssociatesClassification.setRelatedObjects((SET<IfcDefinitionSelect>) RelatedObjects.clone());
		}
		if (RelatingClassification != null) {
			ifcRelAssociatesClassification
					.setRelatingClassification((IfcClassificationSelect) RelatingClassification.clone());
		}

		return ifcRelAssociatesClassification;
	}

	@Override
	public Object shallowCopy() {
		// The copy shares the same attribute objects. setRelatingClassification therefore adds the
		// copy to the same classification's inverse set, which afterwards lists both objects.
		IfcRelAssociatesClassification ifcRelAssociatesClassification = new IfcRelAssociatesClassification();
		if (GlobalId != null) {
			ifcRelAssociatesClassification.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcRelAssociatesClassification.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcRelAssociatesClassification.setName(Name);
		}
		if (Description != null) {
			ifcRelAssociatesClassification.setDescription(Description);
		}
		if (RelatedObjects != null) {
			ifcRelAssociatesClassification.setRelatedObjects(RelatedObjects);
		}
		if (RelatingClassification != null) {
			ifcRelAssociatesClassification.setRelatingClassification(RelatingClassification);
		}

		return ifcRelAssociatesClassification;
	}

	@Override
	public String toString() {
		// For example "#12 IfcRelAssociatesClassification".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName() {

		return "IfcRelAssociatesClassification";
	}

	/**
	 * This class keeps no inverse attributes of its own, so this method ignores its input,
	 * getInverse returns null and hasInverse returns false for any name.
	 */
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
