/*
 * Models an objective constraint record with eleven positional attributes: seven inherited from
 * IfcConstraint and four declared here. The record can be filled by constructor, by setParameters,
 * or by initialize from a parsed parameter list, and is written back as one numbered STEP line.
 * Attribute order is shared by the index comment, nonInverseAttributes,
 * getNonInverseAttributeClasses, initialize and getStepLine, so all five must change together. The
 * setters and list mutators declared here notify registered ObjectChangeListeners after a change.
 * The eleven-argument constructor, setParameters and initialize assign fields directly and notify
 * no one.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcObjective extends IfcConstraint implements
		com.welvorix.step.core.ClassInterface {
	/* Attribute Names:
	 * 0--IfcConstraint.Name
	 * 1--IfcConstraint.Description
	 * 2--IfcConstraint.ConstraintGrade
	 * 3--IfcConstraint.ConstraintSource
	 * 4--IfcConstraint.CreatingActor
	 * 5--IfcConstraint.CreationTime
	 * 6--IfcConstraint.UserDefinedGrade
	 * 7--BenchmarkValues
	 * 8--LogicalAggregator
	 * 9--ObjectiveQualifier
	 * 10--UserDefinedQualifier
	 * 
	 */
	private static final String[] nonInverseAttributes = new String[] {
			"IfcLabel", "IfcText", "IfcConstraintEnum", "IfcLabel",
			"IfcActorSelect", "IfcDateTime", "IfcLabel",
			"LIST<IfcConstraint>", "IfcLogicalOperatorEnum",
			"IfcObjectiveEnum", "IfcLabel" };

	/**
	 * Raw parameter list handed in through setStepParameter; this class only stores and returns
	 * it, and neither clone nor shallowCopy carries it over.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	/**
	 * Created by the first addObjectChangeListener and reset to null once it empties or on
	 * destruct, so null means no listeners and fireChangeEvent can return at once.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

	/**
	 * The step line number of the object.
	 */
	protected int stepLineNumber;
	/**
	 * Ordered list of constraints; getStepLine writes $ only when this is null, and otherwise
	 * delegates to the list's own parameter form.
	 */
	protected com.welvorix.step.core.LIST<IfcConstraint> BenchmarkValues;
	protected IfcLogicalOperatorEnum LogicalAggregator;
	protected IfcObjectiveEnum ObjectiveQualifier;
	protected IfcLabel UserDefinedQualifier;

	/* Constructors */
	public IfcObjective() {
	}

	/**
	 * Fields are assigned directly rather than through setters, so no change event fires. Any
	 * argument may be null and is then written as $, though checkDemandedAttributes will report a
	 * null Name, ConstraintGrade or ObjectiveQualifier as missing.
	 */
	public IfcObjective(IfcLabel Name, IfcText Description,
			IfcConstraintEnum ConstraintGrade, IfcLabel ConstraintSource,
			IfcActorSelect CreatingActor, IfcDateTime CreationTime,
			IfcLabel UserDefinedGrade,
			com.welvorix.step.core.LIST<IfcConstraint> BenchmarkValues,
			IfcLogicalOperatorEnum LogicalAggregator,
			IfcObjectiveEnum ObjectiveQualifier, IfcLabel UserDefinedQualifier) {

		this.Name = Name;
		this.Description = Description;
		this.ConstraintGrade = ConstraintGrade;
		this.ConstraintSource = ConstraintSource;
		this.CreatingActor = CreatingActor;
		this.CreationTime = CreationTime;
		this.UserDefinedGrade = UserDefinedGrade;
		this.BenchmarkValues = BenchmarkValues;
		this.LogicalAggregator = LogicalAggregator;
		this.ObjectiveQualifier = ObjectiveQualifier;
		this.UserDefinedQualifier = UserDefinedQualifier;
		resolveInverses();
	}

	/**
	 * Replaces every attribute on an existing object, nulls included, with no change event, so
	 * listeners are not told of the update.
	 */
	public void setParameters(IfcLabel Name, IfcText Description,
			IfcConstraintEnum ConstraintGrade, IfcLabel ConstraintSource,
			IfcActorSelect CreatingActor, IfcDateTime CreationTime,
			IfcLabel UserDefinedGrade,
			com.welvorix.step.core.LIST<IfcConstraint> BenchmarkValues,
			IfcLogicalOperatorEnum LogicalAggregator,
			IfcObjectiveEnum ObjectiveQualifier, IfcLabel UserDefinedQualifier) {
		this.Name = Name;
		this.Description = Description;
		this.ConstraintGrade = ConstraintGrade;
		this.ConstraintSource = ConstraintSource;
		this.CreatingActor = CreatingActor;
		this.CreationTime = CreationTime;
		this.UserDefinedGrade = UserDefinedGrade;
		this.BenchmarkValues = BenchmarkValues;
		this.LogicalAggregator = LogicalAggregator;
		this.ObjectiveQualifier = ObjectiveQualifier;
		this.UserDefinedQualifier = UserDefinedQualifier;
		resolveInverses();
	}

	/**
	 * Reads attributes by position from a parsed list whose order must match nonInverseAttributes.
	 * The list needs at least eleven entries, and an entry of the wrong type raises
	 * ClassCastException at its cast; index 9, for example, must hold an IfcObjectiveEnum or null.
	 */
	void initialize(
			java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		Name = (IfcLabel) parameters.get(0);
		Description = (IfcText) parameters.get(1);
		ConstraintGrade = (IfcConstraintEnum) parameters.get(2);
		ConstraintSource = (IfcLabel) parameters.get(3);
		CreatingActor = (IfcActorSelect) parameters.get(4);
		CreationTime = (IfcDateTime) parameters.get(5);
		UserDefinedGrade = (IfcLabel) parameters.get(6);
		// Unchecked cast: only the raw LIST type is checked at run time, so the element types are
		// not verified here.
		BenchmarkValues = (com.welvorix.step.core.LIST<IfcConstraint>) parameters
				.get(7);
		LogicalAggregator = (IfcLogicalOperatorEnum) parameters.get(8);
		ObjectiveQualifier = (IfcObjectiveEnum) parameters.get(9);
		UserDefinedQualifier = (IfcLabel) parameters.get(10);
		resolveInverses();
	}

	/**
	 * Runs the parent cleanup first, then drops all listeners without notifying them.
	 */
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Does nothing: this entity has no inverse attributes to link back.
	 */
	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return IfcObjective.nonInverseAttributes;
	}

	/**
	 * Same order as nonInverseAttributes; the list attribute is given as the raw LIST class
	 * because generic types are erased at run time.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
				IfcLabel.class,
				IfcText.class,
				IfcConstraintEnum.class,
				IfcLabel.class,
				IfcActorSelect.class,
				IfcDateTime.class,
				IfcLabel.class,
				com.welvorix.step.core.LIST.class,
				IfcLogicalOperatorEnum.class,
				IfcObjectiveEnum.class,
				IfcLabel.class };
	}

	/**
	 * Returns a new empty set on each call, so getStepLine never writes * for this class; a
	 * subclass that redefines an attribute as derived can override this to mark it.
	 */
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Starts with '#n= IFCOBJECTIVE(' and then, for each of the eleven attributes in index order,
	 * writes * if it is listed as redefined-derived, the attribute's own parameter text if it is
	 * set, or $ if it is null. For example, with stepLineNumber 42 and only ObjectiveQualifier set
	 * to DESIGNINTENT, the result is '#42= IFCOBJECTIVE($,$,$,$,$,$,$,$,$,.DESIGNINTENT.,$);'.
	 */
	public String getStepLine() {
		/* create StepString for objects */
		String stepString = new String("#" + this.stepLineNumber + "= ");

		stepString = stepString.concat("IFCOBJECTIVE");
		stepString = stepString.concat("(");
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (this.Name != null) {
			// isInterface() on the declared attribute type becomes the isSelectType flag: it is
			// true only when that type is an interface, which makes a value such as an enum wrap
			// itself in its type name.
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.Name)
										.getStepParameter(IfcLabel.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (this.Description != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.Description)
										.getStepParameter(IfcText.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains(
				"ConstraintGrade")) {
			stepString = stepString.concat("*,");
		} else if (this.ConstraintGrade != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.ConstraintGrade)
										.getStepParameter(IfcConstraintEnum.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains(
				"ConstraintSource")) {
			stepString = stepString.concat("*,");
		} else if (this.ConstraintSource != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.ConstraintSource)
										.getStepParameter(IfcLabel.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("CreatingActor")) {
			stepString = stepString.concat("*,");
		} else if (this.CreatingActor != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.CreatingActor)
										.getStepParameter(IfcActorSelect.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("CreationTime")) {
			stepString = stepString.concat("*,");
		} else if (this.CreationTime != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.CreationTime)
										.getStepParameter(IfcDateTime.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains(
				"UserDefinedGrade")) {
			stepString = stepString.concat("*,");
		} else if (this.UserDefinedGrade != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.UserDefinedGrade)
										.getStepParameter(IfcLabel.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("BenchmarkValues")) {
			stepString = stepString.concat("*,");
		} else if (this.BenchmarkValues != null) {
			// IfcObjective extends IfcConstraint, so IfcConstraint is a class and the list is
			// always asked for its unwrapped form.
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.BenchmarkValues)
										.getStepParameter(IfcConstraint.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains(
				"LogicalAggregator")) {
			stepString = stepString.concat("*,");
		} else if (this.LogicalAggregator != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.LogicalAggregator)
										.getStepParameter(
												IfcLogicalOperatorEnum.class
														.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains(
				"ObjectiveQualifier")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectiveQualifier != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.ObjectiveQualifier)
										.getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectiveEnum.class
											.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains(
				"UserDefinedQualifier")) {
			// The last attribute closes the record with ');' instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else if (this.UserDefinedQualifier != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface)this.UserDefinedQualifier)
										.getStepParameter(IfcLabel.class
											.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Other lines refer to this object by '#' plus its number, so a step line number of 42 gives
	 * '#42'; the select flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * Package-private, so code outside this package can read the number but not set it; it stays 0
	 * until set, and both getStepLine and getStepParameter embed it.
	 */
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	/* Setters and getters. */
	public void setBenchmarkValues(
			com.welvorix.step.core.LIST<IfcConstraint> BenchmarkValues) {
		// Stores the caller's list object itself, so later changes made directly to that list
		// bypass change events.
		this.BenchmarkValues = BenchmarkValues;
		fireChangeEvent();
	}

	public com.welvorix.step.core.LIST<IfcConstraint> getBenchmarkValues() {
		// Returns a new LIST object built from the stored one rather than the field itself, or
		// null when unset; change the stored list through the add, remove and clear methods so
		// that listeners are notified.
		if (this.BenchmarkValues != null)
			return new com.welvorix.step.core.LIST<IfcConstraint>(
					this.BenchmarkValues);
		else
			return null;
	}

	public void addBenchmarkValues(IfcConstraint BenchmarkValues) {
		// Creates an empty list on first add, so an unset attribute becomes a one-element list.
		if (this.BenchmarkValues == null)
			this.BenchmarkValues = new com.welvorix.step.core.LIST<IfcConstraint>();
		this.BenchmarkValues.add(BenchmarkValues);
		fireChangeEvent();
	}

	public void addAllBenchmarkValues(java.util.Collection<IfcConstraint> BenchmarkValues) {
		// An empty collection still creates an empty list and fires an event, turning a $
		// attribute into a set but empty one.
		if (this.BenchmarkValues == null)
			this.BenchmarkValues = new com.welvorix.step.core.LIST<IfcConstraint>();
		this.BenchmarkValues.addAll(BenchmarkValues);
		fireChangeEvent();
	}

	public void clearBenchmarkValues() {
		// No event fires when the list was never set, and clearing leaves an empty list rather
		// than null.
		if (this.BenchmarkValues != null) {
			this.BenchmarkValues.clear();
			fireChangeEvent();
		}
	}

	public void removeBenchmarkValues(IfcConstraint BenchmarkValues) {
		// The event fires whenever a list exists, even if the element was not in it.
		if (this.BenchmarkValues != null) {
			this.BenchmarkValues.remove(BenchmarkValues);
			fireChangeEvent();
		}
	}

	public void removeAllBenchmarkValues(java.util.Collection<IfcConstraint> BenchmarkValues) {
		if (this.BenchmarkValues != null) {
			this.BenchmarkValues.removeAll(BenchmarkValues);
			fireChangeEvent();
		}
	}

	public void setLogicalAggregator(IfcLogicalOperatorEnum LogicalAggregator) {
		this.LogicalAggregator = LogicalAggregator;
		fireChangeEvent();
	}

	public IfcLogicalOperatorEnum getLogicalAggregator() {
		return this.LogicalAggregator;
	}

	public void setObjectiveQualifier(IfcObjectiveEnum ObjectiveQualifier) {
		this.ObjectiveQualifier = ObjectiveQualifier;
		fireChangeEvent();
	}

	public IfcObjectiveEnum getObjectiveQualifier() {
		return this.ObjectiveQualifier;
	}

	public void setUserDefinedQualifier(IfcLabel UserDefinedQualifier) {
		this.UserDefinedQualifier = UserDefinedQualifier;
		fireChangeEvent();
	}

	public IfcLabel getUserDefinedQualifier() {
		return this.UserDefinedQualifier;
	}

	/**
	 * Marks three attributes as required, each with whether it is currently non-null; the other
	 * eight are optional and are not listed.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Name", this.Name != null);
		report.addDemandedAttribute("ConstraintGrade", this.ConstraintGrade != null);
		report.addDemandedAttribute("ObjectiveQualifier", this.ObjectiveQualifier != null);
		return report;
	}

	void setStepParameter(
			java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(
			com.welvorix.step.core.ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small for a single listener;
			// adding the same listener twice keeps one entry.
			this.listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(
					1, 1);
		}
		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(
			com.welvorix.step.core.ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}

		this.listenerList.remove(listener);

		// Dropping the empty set lets fireChangeEvent return on its null check.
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
		// Iterates over a copy, so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Clones each non-null attribute into a fresh object through setters. The step line number
	 * stays 0, and neither listeners nor the raw step parameters are copied, so the copy writes as
	 * #0 until it is given a number.
	 */
	public Object clone() {
		IfcObjective obj = new IfcObjective();
		if (this.Name != null) {
			obj.setName((IfcLabel) this.Name.clone());
		}
		if (this.Description != null) {
			obj.setDescription((IfcText) this.Description.clone());
		}
		if (this.ConstraintGrade != null) {
			obj.setConstraintGrade((IfcConstraintEnum) this.ConstraintGrade
					.clone());
		}
		if (this.ConstraintSource != null) {
			obj.setConstraintSource((IfcLabel) this.ConstraintSource.clone());
		}
		if (this.CreatingActor != null) {
			obj.setCreatingActor((IfcActorSelect) this.CreatingActor.clone());
		}
		if (this.CreationTime != null) {
			obj.setCreationTime((IfcDateTime) this.CreationTime.clone());
		}
		if (this.UserDefinedGrade != null) {
			obj.setUserDefinedGrade((IfcLabel) this.UserDefinedGrade.clone());
		}
		if (this.BenchmarkValues != null) {
			// The list's own clone decides how deeply the member constraints are copied.
			obj.setBenchmarkValues((com.welvorix.step.core.LIST<IfcConstraint>) this.BenchmarkValues
					.clone());
		}
		if (this.LogicalAggregator != null) {
			obj.setLogicalAggregator((IfcLogicalOperatorEnum) this.LogicalAggregator
					.clone());
		}
		if (this.ObjectiveQualifier != null) {
			obj.setObjectiveQualifier((IfcObjectiveEnum) this.ObjectiveQualifier
					.clone());
		}
		if (this.UserDefinedQualifier != null) {
			obj.setUserDefinedQualifier((IfcLabel) this.UserDefinedQualifier
					.clone());
		}
		return obj;
	}

	/**
	 * Shares every attribute object with the original, including the same BenchmarkValues list, so
	 * adding to that list through either object changes both.
	 */
	public Object shallowCopy() {
		IfcObjective obj = new IfcObjective();
		if (this.Name != null) {
			obj.setName(this.Name);
		}
		if (this.Description != null) {
			obj.setDescription(this.Description);
		}
		if (this.ConstraintGrade != null) {
			obj.setConstraintGrade(this.ConstraintGrade);
		}
		if (this.ConstraintSource != null) {
			obj.setConstraintSource(this.ConstraintSource);
		}
		if (this.CreatingActor != null) {
			obj.setCreatingActor(this.CreatingActor);
		}
		if (this.CreationTime != null) {
			obj.setCreationTime(this.CreationTime);
		}
		if (this.UserDefinedGrade != null) {
			obj.setUserDefinedGrade(this.UserDefinedGrade);
		}
		if (this.BenchmarkValues != null) {
			obj.setBenchmarkValues(this.BenchmarkValues);
		}
		if (this.LogicalAggregator != null) {
			obj.setLogicalAggregator(this.LogicalAggregator);
		}
		if (this.ObjectiveQualifier != null) {
			obj.setObjectiveQualifier(this.ObjectiveQualifier);
		}
		if (this.UserDefinedQualifier != null) {
			obj.setUserDefinedQualifier(this.UserDefinedQualifier);
		}
		return obj;
	}

	/**
	 * Yields, for example, '#42 IfcObjective'; getSimpleName reports the runtime class, so a
	 * subclass shows its own name.
	 */
	public String toString() {
		return ("#" + this.getStepLineNumber() + " " + this.getClass()
				.getSimpleName());
	}

	public String getClassName() {
		return "IfcObjective";
	}

	/**
	 * With no inverse attributes, setInverse ignores its input, getInverse returns null and
	 * hasInverse returns false for any name.
	 */
	void setInverse(String attribute, Object container) {
	}

	Object getInverse(String inverseAttribute) {
		return null;
	}

	boolean hasInverse(String inverseAttribute) {
		return false;
	}
}
