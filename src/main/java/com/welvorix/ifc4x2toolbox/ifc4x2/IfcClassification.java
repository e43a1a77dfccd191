/*
 * Models a classification system entity holding a source, edition, date, name, description,
 * location and reference tokens. It can be filled from parsed STEP parameters, a constructor or
 * setParameters, and written back as one STEP data line. The setters and the ReferenceTokens
 * mutators call fireChangeEvent after changing state, while the constructor, setParameters and
 * initialize assign fields directly without notification. Two inverse sets hold the relationships
 * and references that point at this classification, and their getters hand out copies. getStepLine
 * emits the seven attributes in argument order, using "$" for null values.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Implements both classification select interfaces, so an instance can stand wherever either
 * select type is expected and is referred to as "#n".
 */
public class IfcClassification extends IfcExternalInformation implements com.welvorix.step.core.ClassInterface, IfcClassificationReferenceSelect, IfcClassificationSelect {
	/**
	 * Create an empty instance of IfcClassification.
	 */
	public IfcClassification() {
		
	}
	
	/**
	 * Create an instance of IfcClassification with the specified attributes.
	 * <p>
	 * @param Source Optional IfcLabel attribute to define the source of this information.
	 * @param Edition Optional IfcLabel to describe the edition of the classification.
	 * @param EditionDate Optional IfcDate attribute to define the date of the edition.
	 * @param Name IfcLabel attribute with the name of the classification.
	 * @param Description Optional IfcText attribute with a description of the classification.
	 * @param Location Optional IfcURIReference to where the classification is given.
	 * @param ReferenceTokens Optional list of reference tokens of the classification system.
	 */
	public IfcClassification(IfcLabel Source, IfcLabel Edition, IfcDate EditionDate, IfcLabel Name, IfcText Description, IfcURIReference Location, com.welvorix.step.core.LIST<IfcIdentifier> ReferenceTokens) {
		// Plain field assignment fires no change event.
		this.Source = Source;
		this.Edition = Edition;
		this.EditionDate = EditionDate;
		this.Name = Name;
		this.Description = Description;
		this.Location = Location;
		this.ReferenceTokens = ReferenceTokens;
		// Has no effect for this class, since resolveInverses is empty.
		resolveInverses();
	}
	/**
	 * Reassigns all seven attributes at once, storing null for any omitted one. Unlike the single
	 * setters it fires no change event, so listeners are not told about this update.
	 */
	public void setParameters(IfcLabel Source, IfcLabel Edition, IfcDate EditionDate, IfcLabel Name, IfcText Description, IfcURIReference Location, com.welvorix.step.core.LIST<IfcIdentifier> ReferenceTokens) {
		this.Source = Source;
		this.Edition = Edition;
		this.EditionDate = EditionDate;
		this.Name = Name;
		this.Description = Description;
		this.Location = Location;
		this.ReferenceTokens = ReferenceTokens;
		resolveInverses();
	}

	/**
	 * Sets the attributes from the given parameter list.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices follow the STEP argument order shared with nonInverseAttributes. The list needs
		// at least seven entries, and a wrong-typed entry fails with ClassCastException.
		this.Source = (IfcLabel) parameters.get(0);
		this.Edition = (IfcLabel) parameters.get(1);
		this.EditionDate = (IfcDate) parameters.get(2);
		this.Name = (IfcLabel) parameters.get(3);
		this.Description = (IfcText) parameters.get(4);
		this.Location = (IfcURIReference) parameters.get(5);
		this.ReferenceTokens = (com.welvorix.step.core.LIST<IfcIdentifier>) parameters.get(6);
		resolveInverses();
	}
	
	/**
	 * This method is used to free the memory of an object instance.
	 * <p>
	 * Use this with caution.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
		// The inverse sets are dropped together with the listeners, so both inverse getters return
		// null afterwards.
		ClassificationForObjects_Inverse = null;
		HasReferences_Inverse = null;
	}
	
	/**
	 * Empty, so construction and initialize create no back-links for this entity.
	 */
	private void resolveInverses() {
		
	}
	/**
	 * STEP type names of the seven attributes in argument order; Source, Edition and Name all use
	 * "IfcLabel".
	 */
	private static final String [] nonInverseAttributes = {
		"IfcLabel",
		"IfcLabel",
		"IfcDate",
		"IfcLabel",
		"IfcText",
		"IfcURIReference",
		"LIST<IfcIdentifier>"
	};

	protected int stepLineNumber;

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Matches nonInverseAttributes entry by entry, with ReferenceTokens given by the raw LIST
		// class. A new array is built on each call.
		Class<?>[] cls = {IfcLabel.class, IfcLabel.class, IfcDate.class, IfcLabel.class, IfcText.class, IfcURIReference.class, com.welvorix.step.core.LIST.class};
		return cls;
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so getStepLine never writes "*" for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 7, only Name set and the rest null, the line is "#7=
		// IFCCLASSIFICATION($,$,$,", then the Name parameter text, then ",$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCLASSIFICATION(");
		if (getRedefinedDerivedAttributeTypes().contains("Source")) stepString = stepString.concat("*,");
		else if (Source != null) {
			stepString = stepString.concat(((RootInterface) Source).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Edition")) stepString = stepString.concat("*,");
		else if (Edition != null) {
			stepString = stepString.concat(((RootInterface) Edition).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("EditionDate")) stepString = stepString.concat("*,");
		else if (EditionDate != null) {
			stepString = stepString.concat(((RootInterface) EditionDate).getStepParameter(IfcDate.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Location")) stepString = stepString.concat("*,");
		else if (Location != null) {
			stepString = stepString.concat(((RootInterface) Location).getStepParameter(IfcURIReference.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		// A list that has been emptied but is not null, as clearReferenceTokens leaves it, is
		// written through the list's own parameter text rather than as "$".
		if (getRedefinedDerivedAttributeTypes().contains("ReferenceTokens")) stepString = stepString.concat("*);");
		else if (ReferenceTokens != null) {
			stepString = stepString.concat(((RootInterface) ReferenceTokens).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Referencing entities always get "#" plus the instance number, whatever the select flag.
		return "#" + stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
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

	/**
	 * Association relationships that point at this classification. No method in this class adds to
	 * it, and it stays null until set from outside.
	 */
	protected SET<IfcRelAssociatesClassification> ClassificationForObjects_Inverse;
	/**
	 * Classification references that point at this classification; it starts null like the set
	 * above.
	 */
	protected SET<IfcClassificationReference> HasReferences_Inverse;

	public SET<IfcRelAssociatesClassification> getClassificationForObjects_Inverse() {
		// Builds a new set from the inverse set, so callers can change the result without touching
		// this object. Returns null when no inverse has been recorded.
		if(ClassificationForObjects_Inverse != null) return new com.welvorix.step.core.SET<IfcRelAssociatesClassification> (ClassificationForObjects_Inverse);
		return null;
	}
	public SET<IfcClassificationReference> getHasReferences_Inverse() {
		if(HasReferences_Inverse != null) return new com.welvorix.step.core.SET<IfcClassificationReference> (HasReferences_Inverse);
		return null;
	}

	public void setSource(IfcLabel Source) {
		this.Source = Source;
		// The value is stored before listeners are notified, so they read the new value. Passing
		// null clears the attribute and still notifies.
		fireChangeEvent();
	}
	public IfcLabel getSource() {
		return Source;
	}

	public void setEdition(IfcLabel Edition) {
		this.Edition = Edition;
		fireChangeEvent();
	}
	public IfcLabel getEdition() {
		return Edition;
	}

	public void setEditionDate(IfcDate EditionDate) {
		this.EditionDate = EditionDate;
		fireChangeEvent();
	}
	public IfcDate getEditionDate() {
		return EditionDate;
	}

	public void setName(IfcLabel Name) {
		this.Name = Name;
		fireChangeEvent();
	}
	public IfcLabel getName() {
		return Name;
	}

	public void setDescription(IfcText Description) {
		this.Description = Description;
		fireChangeEvent();
	}
	public IfcText getDescription() {
		return Description;
	}

	public void setLocation(IfcURIReference Location) {
		this.Location = Location;
		fireChangeEvent();
	}
	public IfcURIReference getLocation() {
		return Location;
	}

	public void setReferenceTokens(LIST<IfcIdentifier> ReferenceTokens) {
		this.ReferenceTokens = ReferenceTokens;
		fireChangeEvent();
	}
	public LIST<IfcIdentifier> getReferenceTokens() {
		// Returns a copy, so editing the result neither changes this object nor fires events; the
		// add, remove and clear methods change the stored list instead. Returns null while the
		// attribute is unset.
		if(ReferenceTokens != null) return new com.welvorix.step.core.LIST<IfcIdentifier> (ReferenceTokens);
		return null;
	}
	public void addReferenceTokens(IfcIdentifier ReferenceTokens) {
		// Creates the list on the first add, so a null attribute becomes a one-element list. The
		// event fires after every add.
		if(this.ReferenceTokens == null) this.ReferenceTokens = new LIST<IfcIdentifier>();
		this.ReferenceTokens.add(ReferenceTokens);
		fireChangeEvent();
	}
	public void addAllReferenceTokens(Collection<IfcIdentifier> ReferenceTokens) {
		if(this.ReferenceTokens == null) this.ReferenceTokens = new LIST<IfcIdentifier>();
		// Adds the whole collection, then fires a single change event.
		this.ReferenceTokens.addAll(ReferenceTokens);
		fireChangeEvent();
	}
	public void clearReferenceTokens() {
		if(ReferenceTokens != null) {
			// Leaves an empty list rather than null. When the attribute is already null, nothing
			// happens and no event fires.
			this.ReferenceTokens.clear();
			fireChangeEvent();
		}
	}
	public void removeReferenceTokens(IfcIdentifier ReferenceTokens) {
		if(this.ReferenceTokens != null) {
			// The event fires even when the identifier was not in the list.
			this.ReferenceTokens.remove(ReferenceTokens);
			fireChangeEvent();
		}
	}
	public void removeAllReferenceTokens(Collection<IfcIdentifier> ReferenceTokens) {
		if(this.ReferenceTokens != null) {
			// One event fires after the removal, whether or not any identifier matched.
			this.ReferenceTokens.removeAll(ReferenceTokens);
			fireChangeEvent();
		}
	}

	@SuppressWarnings("unused")
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Name is the only attribute reported as required.
		report.addDemandedAttribute("Name", this.Name != null);
		return report;
	}
	
	/**
	 * Raw parameter list stored by setStepParameter; getStepParameter() returns this same
	 * reference.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
	private HashSet<ObjectChangeListener> listenerList = null;
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Created on first registration with capacity 1 and load factor 1, so a single listener
		// fits without resizing.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Going back to null when empty lets fireChangeEvent skip its work at the first check.
		if(listenerList.size() == 0) listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if(listenerList == null) return;
		// Iterating a snapshot lets listeners add or remove listeners during notification.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		// Deep copy through the setters. The new instance has no listeners yet, so their
		// fireChangeEvent calls return at once, and the copy keeps stepLineNumber 0 and no inverse
		// sets.
		IfcClassification ifcClassification = new IfcClassification();
		if (Source != null) ifcClassification.setSource((IfcLabel) this.Source.clone());
		if (Edition != null) ifcClassification.setEdition((IfcLabel) this.Edition.clone());
		if (EditionDate != null) ifcClassification.setEditionDate((IfcDate) this.EditionDate.clone());
		if (Name != null) ifcClassification.setName((IfcLabel) this.Name.clone());
		if (Description != null) ifcClassification.setDescription((IfcText) this.Description.clone());
		if (Location != null) ifcClassification.setLocation((IfcURIReference) this.Location.clone());
		// The copy gets its own cloned list object for the tokens.
		if (ReferenceTokens != null) ifcClassification.setReferenceTokens((com.welvorix.step.core.LIST<IfcIdentifier>) this.ReferenceTokens.clone());
		return ifcClassification;
	}
	
	@Override
	public Object shallowCopy() {
		// Shallow copy: the new instance shares every attribute object, including the same
		// ReferenceTokens list, so addReferenceTokens on one shows up in the other.
		IfcClassification ifcClassification = new IfcClassification();
		if (Source != null) ifcClassification.setSource(this.Source);
		if (Edition != null) ifcClassification.setEdition(this.Edition);
		if (EditionDate != null) ifcClassification.setEditionDate(this.EditionDate);
		if (Name != null) ifcClassification.setName(this.Name);
		if (Description != null) ifcClassification.setDescription(this.Description);
		if (Location != null) ifcClassification.setLocation(this.Location);
		if (ReferenceTokens != null) ifcClassification.setReferenceTokens(this.ReferenceTokens);
		return ifcClassification;
	}
	
	@Override
	public String toString() {
		// Example: instance number 7 gives "#7 IfcClassification".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcClassification";
	}
	/**
	 * Attribute fields in STEP argument order. Only Name is checked as required, so the others may
	 * be null.
	 */
	protected IfcLabel Source;
	protected IfcLabel Edition;
	protected IfcDate EditionDate;
	protected IfcLabel Name;
	protected IfcText Description;
	protected IfcURIReference Location;
	/**
	 * Held by reference: setReferenceTokens stores the caller's list itself, while
	 * getReferenceTokens hands out copies.
	 */
	protected com.welvorix.step.core.LIST<IfcIdentifier> ReferenceTokens;
}
