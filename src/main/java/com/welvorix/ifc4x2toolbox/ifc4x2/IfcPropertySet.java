package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.SET;

public class IfcPropertySet extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition implements com.welvorix.step.core.ClassInterface {

	// non-inverse attribute types
	private static final String[] nonInverseAttributes = new String[] {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","SET<IfcProperty>"};

	// list of step parameters
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	// listener list of this object
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

	// attributes
	protected int stepLineNumber;
	protected com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> HasProperties;


	/* Create an unset instance. Attributes must be set partly or completely afterwards.
	*/
	public IfcPropertySet() {
	}

	/* constructor for parameters list */
	public IfcPropertySet(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, 
				com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> HasProperties ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.HasProperties = HasProperties;

		// add object as inverse attributes in list attributes, note: no copy by instantiation
		resolveInverses();
	}

	/* sets all parameters */
	public void setParameters(
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, 
				com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> HasProperties) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.HasProperties = HasProperties;

		// add object as inverse attributes in list attributes, note: no copy by instantiation
		resolveInverses();
	}

	/* initialize from parameters list */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		// Positions are fixed by the STEP attribute order; a parameter of the wrong type throws
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		HasProperties = (SET<IfcProperty>) parameters.get(4);

		// add object as inverse attributes in list attributes, note: no copy by instantiation
		resolveInverses();
	}

	/* destructor */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/* resolve the inverse attributes */
	private void resolveInverses() {
		// A null set leaves every inverse untouched; each property's inverse set is created lazily
		// on first use.
		if (HasProperties != null) {
			for (IfcProperty cur : HasProperties)
			{					if (cur.PartOfPset_Inverse == null) cur.PartOfPset_Inverse = new SET<>();
					cur.PartOfPset_Inverse.add(this);
			}
		}
	}

	// returns the (non inverse) attribute types
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	// returns the (non inverse) attribute classes
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] types = new Class<?>[]{com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,com.welvorix.step.core.SET.class};
		return types;
	}

	// returns the list of changing/deriving attribute types
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		
		return redefinedDerivedAttributes;
	}

	// returns the ISO 10303-21 instance line as string
	public String getStepLine() {
		// Absent attributes are written as "$" and redefined derived ones as "*". For example,
		// line number 12 with all attributes null gives "#12= IFCPROPERTYSET($,$,$,$,$);". "*"
		// appears only if a subclass overrides getRedefinedDerivedAttributeTypes, because this
		// class returns an empty set.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCPROPERTYSET(");
		
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else {
			if (GlobalId != null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ',');
			else stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else {
			if (OwnerHistory != null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ',');
			else stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else {
			if (Name != null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ',');
			else stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else {
			if (Description != null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ',');
			else stepString = stepString.concat("$,");
		}
		// The last attribute closes the instance with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("HasProperties")) stepString = stepString.concat("*);");
		else {
			if (HasProperties != null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface) HasProperties).getStepParameter(IfcProperty.class.isInterface()) + ");");
			else stepString = stepString.concat("$);");
		}
		return stepString;
	}

	// returns the step parameter string
	public String getStepParameter(boolean isSelectType) {
		// When referenced from another instance, only the line number is written, for example
		// "#12"; isSelectType has no effect.
		return "#" + stepLineNumber;
	}

	/* returns the line number (ISO 10303-21) */
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/* sets the line number (ISO 10303-21) package visible */
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/** Assigns the value to the attribute HasProperties in this object.
	 * <p>		
	 * 		
	 * @param HasProperties The value to set		
	 */
	public void setHasProperties(com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> HasProperties) {
		// The old properties must be unlinked before the field is replaced, because the removal
		// reads this.HasProperties; swapping the order would leave the old properties still
		// listing this set in PartOfPset_Inverse.
		synchronizeInversesRemoveHasProperties(this.HasProperties);
		this.HasProperties = HasProperties;
		synchronizeInversesAddHasProperties(this.HasProperties); 

		fireChangeEvent();
	}

	/** Returns the value of the HasProperties attribute in this object.
	 * <p>		
	 * 		
	 * @return HasProperties The value of the attribute
	 */
	public com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> getHasProperties() {
		// Returns a new set, so changes to the result affect neither the attribute nor the
		// inverses; use the add and remove methods instead.
		if (HasProperties != null) return new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty>(this.HasProperties);
		else return null;
	}

	/** Adds the value to the attribute HasProperties in this object.
	 * <p>		
	 * 		
	 * @param HasProperties The value to add		
	 */
	public void addHasProperties(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty HasProperties) {
		// The set is created lazily, so adding to an unset attribute works.
		if (this.HasProperties == null) this.HasProperties = new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty>();
		this.HasProperties.add(HasProperties);
		synchronizeInversesAddHasProperties(HasProperties); 

		fireChangeEvent();
	}

	/** Adds a collection of values to the attribute HasProperties in this object.
	 * <p>		
	 * 		
	 * @param HasProperties The values to add		
	 */
	public void addAllHasProperties(java.util.Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> HasProperties) {
		if (this.HasProperties == null) this.HasProperties = new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty>();
		this.HasProperties.addAll(HasProperties);
		synchronizeInversesAddHasProperties(HasProperties); 

		fireChangeEvent();
	}

	/** Clears the HasProperties attribute in this object.
	 * <p>		
	 * 		
	 */
	public void clearHasProperties() {
		// When the attribute is unset, nothing changes and no event is fired.
		if (this.HasProperties != null) {
			// Inverses are removed before clearing, since after clear() there would be nothing
			// left to iterate over.
			synchronizeInversesRemoveHasProperties(HasProperties);
			this.HasProperties.clear();

			fireChangeEvent();
		}
	}

	/** Removes the value from the HasProperties attribute in this object.
	 * <p>		
	 * 		
	 * @param HasProperties The value to remove		
	 */
	public void removeHasProperties(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty HasProperties) {
		if (this.HasProperties != null) {
			this.HasProperties.remove(HasProperties);
			synchronizeInversesRemoveHasProperties(HasProperties); 

			fireChangeEvent();
		}
	}

	/** Removes a collection from the attribute HasProperties in this object.
	 * <p>		
	 * 		
	 * @param HasProperties The values to remove		
	 */
	public void removeAllHasProperties(java.util.Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> HasProperties) {
		if (this.HasProperties != null) {
			this.HasProperties.removeAll(HasProperties);
			synchronizeInversesRemoveHasProperties(HasProperties); 

			fireChangeEvent();
		}
	}

	private void synchronizeInversesAddHasProperties(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty HasProperties) {
		if (HasProperties != null) {
			if (HasProperties.PartOfPset_Inverse == null) HasProperties.PartOfPset_Inverse = new SET<>();
			HasProperties.PartOfPset_Inverse.add(this); 
		}
	}

	private void synchronizeInversesAddHasProperties(java.util.Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> HasProperties) {
		if (HasProperties != null) {
			for (IfcProperty cur : HasProperties)
				synchronizeInversesAddHasProperties(cur);
		}
	}

	private void synchronizeInversesRemoveHasProperties(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty HasProperties) {
		if ((HasProperties != null) && (HasProperties.PartOfPset_Inverse != null))
			HasProperties.PartOfPset_Inverse.remove(this); 
	}

	private void synchronizeInversesRemoveHasProperties(java.util.Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProperty> HasProperties) {
		if (HasProperties != null) {
			for (IfcProperty cur : HasProperties)
				synchronizeInversesRemoveHasProperties(cur);
		}
	}

	/* checks the demanded attributes */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId != null);
		// Only GlobalId and HasProperties are demanded; an empty set still counts as present.
		report.addDemandedAttribute("HasProperties", HasProperties != null);
		return report;
	}

	/* set the parameter list */
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter = parameter;
	}

	/* returns the parameter list */
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/** Add a listener to the object.
	 * This listener will be fired, if attributes of the object change.		
	 */
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		// Listeners are stored in a HashSet, so the notification order is unspecified.
		if (listenerList == null) listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	/** removes a listener from the object.		
	 */
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Dropping back to null lets fireChangeEvent return early when no listeners remain.
		if (listenerList.size() == 0) listenerList = null;
	}

	/** Removes all object change listeners.        */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/* fire an change event */
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		for (com.welvorix.step.core.ObjectChangeListener cur: new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
			cur.ifcModelObjectChange(this);
	}

	/**
	 * setHasProperties registers the copy in the inverse set of every element of the cloned set,
	 * so those properties then point to both the original and the copy.
	 */
	public Object clone() {
		IfcPropertySet ifcPropertySet = new IfcPropertySet();
		if (GlobalId != null) ifcPropertySet.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcPropertySet.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcPropertySet.setName((IfcLabel) Name.clone());
		if (Description != null) ifcPropertySet.setDescription((IfcText) Description.clone());
		if (HasProperties != null) ifcPropertySet.setHasProperties((SET<IfcProperty>) HasProperties.clone());
		return ifcPropertySet;
	}

	/**
	 * The copy shares the same HasProperties set instance with this object, so later add or remove
	 * calls on either one change both; each property's inverse set also gains the copy.
	 */
	public Object shallowCopy() {
		IfcPropertySet ifcPropertySet = new IfcPropertySet();
		if (GlobalId != null) ifcPropertySet.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcPropertySet.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcPropertySet.setName(Name);
		if (Description != null) ifcPropertySet.setDescription(Description);
		if (HasProperties != null) ifcPropertySet.setHasProperties(HasProperties);
		return ifcPropertySet;
	}

	public String toString() {
		// Gives, for example, "#12 IfcPropertySet"; this uses the runtime class name, so a
		// subclass shows its own name, while getClassName always returns "IfcPropertySet".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/** returns the class name of the object
	 * 	
	 */
	public String getClassName() {
		return "IfcPropertySet";
	}

	/**
	  * Sets the inverse attribute. For internal use (package visible).
	  * @param attributeName The name of the attribute.
	  * @param value The value to add or remove for separate calls for list based items.
	  */
	void setInverse(String attributeName, Object value) {
	}

	/**
	  * Returns the inverse attribute. For internal use (package visible).
	  * @param attributeName The name of the attribute.
	  * @return The inverse object(s)
	  */
	Object getInverse(String attributeName) {
		// This class handles no inverse attributes of its own, so lookups yield null, hasInverse
		// yields false, and setInverse ignores its input.
		return null;
	}

	/**
	 * Indicates whether the attribute name is implemented as inverse relation or 
	 * the attribute is derived from an inverse relation. For internal use (package visible).
	 * @param attributeName The name of the attribute.
	 * return true, if the attribute is an inverse attribute, false otherwise.
	 */
	boolean hasInverse(String attributeName) {
		return false;
	} 
}
