package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Entity IfcRelAssignsToControl.
 */
public class IfcRelAssignsToControl extends IfcRelAssigns implements ClassInterface {
	/** Static array containing the attribute types of non-inverse attributes. */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "SET<IfcObjectDefinition>", "IfcObjectTypeEnum", "IfcControl" };

	/** ArrayList containing the STEP parameter objects for each attribute. */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * HashSet containing listeners for change events in the model.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/** STEP line number of this object in the STEP file. */
	protected int stepLineNumber;

	/** Attribute RelatingControl. */
	protected IfcControl RelatingControl;

	/**
	 * Constructor with no arguments.
	 */
	public IfcRelAssignsToControl() {
	}

	/**
	 * Constructor with arguments.
	 * 
	 * @param GlobalId
	 *            GlobalId.
	 * @param OwnerHistory
	 *            OwnerHistory.
	 * @param Name
	 *            Name.
	 * @param Description
	 *            Description.
	 * @param RelatedObjects
	 *            RelatedObjects.
	 * @param RelatedObjectsType
	 *            RelatedObjectsType.
	 * @param RelatingControl
	 *            RelatingControl.
	 */
	public IfcRelAssignsToControl(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, SET<IfcObjectDefinition> RelatedObjects, IfcObjectTypeEnum RelatedObjectsType,
			IfcControl RelatingControl) {
		// Fields are assigned directly, so no change event fires here; resolveInverses sets up the
		// inverse links afterwards.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatedObjectsType = RelatedObjectsType;
		this.RelatingControl = RelatingControl;
		resolveInverses();
	}

	/**
	 * Sets the parameters of the object.
	 * 
	 * @param GlobalId
	 *            GlobalId.
	 * @param OwnerHistory
	 *            OwnerHistory.
	 * @param Name
	 *            Name.
	 * @param Description
	 *            Description.
	 * @param RelatedObjects
	 *            RelatedObjects.
	 * @param RelatedObjectsType
	 *            RelatedObjectsType.
	 * @param RelatingControl
	 *            RelatingControl.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, SET<IfcObjectDefinition> RelatedObjects, IfcObjectTypeEnum RelatedObjectsType,
			IfcControl RelatingControl) {
		// Reassigning here only adds inverse links for the new values; links held by the previous
		// values stay as they were.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
		this.RelatedObjects = RelatedObjects;
		this.RelatedObjectsType = RelatedObjectsType;
		this.RelatingControl = RelatingControl;
		resolveInverses();
	}

	/**
	 * Initializes the attributes of the object.
	 * 
	 * @param parameters
	 *            List containing new parameter objects.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices 0 to 6 follow the order of nonInverseAttributes and of getStepLine. The list
		// needs at least seven entries, and each entry must match its cast or a ClassCastException
		// is thrown.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatedObjects = (SET<IfcObjectDefinition>) parameters.get(4);
		RelatedObjectsType = (IfcObjectTypeEnum) parameters.get(5);
		RelatingControl = (IfcControl) parameters.get(6);
		resolveInverses();
	}

	/**
	 * Destructs the object.
	 */
	@Override
	void destruct() {
		super.destruct();
		// Listeners are cleared after the superclass teardown, so no further change events reach
		// them.
		listenerList = null;
	}

	/**
	 * Activates the listeners used for bidirectional inverse attributes. This
	 * method ensures that when this object is taken up in an attribute of
	 * another object, which has inverse attributes this object is automatically
	 * added etc.
	 */
	private void resolveInverses() {
		// Registers this relation in the inverse sets of every related object and of the relating
		// control, creating those sets lazily. Only additions happen here; no earlier links are
		// removed.
		if (RelatedObjects != null) {
			for (IfcObjectDefinition relatedObject : RelatedObjects) {
				if (relatedObject.HasAssignments_Inverse == null)
					relatedObject.HasAssignments_Inverse = new SET<IfcRelAssigns>();
				relatedObject.HasAssignments_Inverse.add(this);
			}
		}
		if (RelatingControl != null) {
			if (RelatingControl.Controls_Inverse == null)
				RelatingControl.Controls_Inverse = new SET<IfcRelAssignsToControl>();
			RelatingControl.Controls_Inverse.add(this);
		}
	}

	/**
	 * Returns an array with the types of the non-inverse attributes.
	 * 
	 * @return Array with the types of the corresponding attributes.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Returns an array with the classes of the non-inverse attributes.
	 * 
	 * @return Array with the classes of the corresponding attributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		// SET.class stands for SET<IfcObjectDefinition> because generic types are erased at
		// runtime. A new array is built on each call.
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, SET.class,
				IfcObjectTypeEnum.class, IfcControl.class };
	}

	/**
	 * Returns the types of all redefined derived attributes.
	 * 
	 * @return HashSet containing the types of all redefined derived
	 *         attributes.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A new empty set is built on each call, so this class itself never writes "*" in
		// getStepLine; only an overriding subclass can.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Returns a STEP line representating the object. The result is a complete
	 * line of the STEP file.
	 * 
	 * @return STEP line representating the object.
	 */
	public String getStepLine() {
		// Attributes are written in the same order as nonInverseAttributes. A null attribute
		// becomes "$", a name returned by getRedefinedDerivedAttributeTypes becomes "*", and only
		// the last one closes with ");". For example, with line number 42 and all attributes null
		// the result is "#42= IFCRELASSIGNSTOCONTROL($,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELASSIGNSTOCONTROL(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString
					.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString
					.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString
					.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RelatedObjects"))
			stepString = stepString.concat("*,");
		else if (RelatedObjects != null)
			stepString = stepString
					.concat(((RootInterface) RelatedObjects).getStepParameter(IfcObjectDefinition.class.isInterface())
							+ ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RelatedObjectsType"))
			stepString = stepString.concat("*,");
		else if (RelatedObjectsType != null)
			stepString = stepString.concat(
					((RootInterface) RelatedObjectsType).getStepParameter(IfcObjectTypeEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RelatingControl"))
			stepString = stepString.concat("*);");
		else if (RelatingControl != null)
			stepString = stepString
					.concat(((RootInterface) RelatingControl).getStepParameter(IfcControl.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * Returns the STEP parameter representing this object.
	 * 
	 * @param isSelectType
	 *            Flag indicating that the requested parameter is used as
	 *            select-type in an aggregation.
	 * @return STEP parameter representing this object.
	 */
	public String getStepParameter(boolean isSelectType) {
		// References to this object are always "#" plus the line number, whatever isSelectType
		// says.
		return new String("#" + stepLineNumber);
	}

	/**
	 * Returns the step line number of the object.
	 * 
	 * @return STEP line number of this object.
	 */
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Sets the step line number of the object.
	 * 
	 * @param number
	 *            STEP line number.
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Sets the attribute RelatingControl of the node.
	 * 
	 * @param RelatingControl
	 *            the new link to the object.
	 */
	public void setRelatingControl(IfcControl RelatingControl) {
		// The old control must be detached before the field is overwritten, because the removal
		// needs the previous value; swapping these lines would leave this relation listed in the
		// old control's Controls_Inverse.
		synchronizeInversesRemoveRelatingControl(this.RelatingControl);
		this.RelatingControl = RelatingControl;
		synchronizeInversesAddRelatingControl(this.RelatingControl);
		fireChangeEvent();
	}

	/**
	 * Gets the attribute RelatingControl of the node.
	 * 
	 * @return The linked RelatingControl object.
	 */
	public IfcControl getRelatingControl() {
		return RelatingControl;
	}

	/**
	 * Synchronizes the new inverse relations.
	 * 
	 * @param RelatingControl
	 *            the new link to the object.
	 */
	private void synchronizeInversesAddRelatingControl(IfcControl RelatingControl) {
		if (RelatingControl != null) {
			if (RelatingControl.Controls_Inverse == null)
				RelatingControl.Controls_Inverse = new SET<IfcRelAssignsToControl>();
			RelatingControl.Controls_Inverse.add(this);
		}
	}

	/**
	 * Synchronizes the old inverse relations.
	 * 
	 * @param RelatingControl
	 *            the old link to the object.
	 */
	private void synchronizeInversesRemoveRelatingControl(IfcControl RelatingControl) {
		if (RelatingControl != null) {
			if (RelatingControl.Controls_Inverse != null)
				RelatingControl.Controls_Inverse.remove(this);
		}
	}

	/**
	 * Checks if all non-derived attributes having cardinality=1 are set.
	 * 
	 * @return Checklist containing the state of the non-derived attributes.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only these three attributes count as demanded; OwnerHistory, Name, Description and
		// RelatedObjectsType may be null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatedObjects", RelatedObjects != null);
		report.addDemandedAttribute("RelatingControl", RelatingControl != null);
		return report;
	}

	/**
	 * Sets the STEP parameter list of the object.
	 * 
	 * @param parameter
	 *            STEP parameter list.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	/**
	 * Gets the STEP parameter list of the object.
	 * 
	 * @return STEP parameter list.
	 */
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Adds the object change listener.
	 * 
	 * @param listener
	 *            Listener to be added to this object.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	/**
	 * Removes the object change listener.
	 * 
	 * @param listener
	 *            Listener to be removed from this object.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Dropping the empty set back to null lets fireChangeEvent return early.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	/**
	 * Removes all object change listeners.
	 */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Fires instance change event to the listeners.
	 */
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Clones the object.
	 * 
	 * @return Cloned object.
	 */
	@SuppressWarnings("unchecked")
	public Object clone() {
		IfcRelAssignsToControl ifcRelAssignsToControl = new IfcRelAssignsToControl();
		if (GlobalId != null)
			ifcRelAssignsToControl.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcRelAssignsToControl.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcRelAssignsToControl.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcRelAssignsToControl.setDescription((IfcText) Description.clone());
		if (RelatedObjects != null)
			ifcRelAssignsToControl.setRelatedObjects((SET<IfcObjectDefinition>) RelatedObjects.clone());
		if (RelatedObjectsType != null)
			ifcRelAssignsToControl.setRelatedObjectsType((IfcObjectTypeEnum) RelatedObjectsType.clone());
		// Going through setRelatingControl registers the copy in the cloned control's
		// Controls_Inverse. The line number and the listeners are not copied, so the copy keeps
		// line number 0.
		if (RelatingControl != null)
			ifcRelAssignsToControl.setRelatingControl((IfcControl) RelatingControl.clone());
		return ifcRelAssignsToControl;
	}

	/**
	 * Returns a shallow copy of the object.
	 * 
	 * @return Shallow copy of the object.
	 */
	public Object shallowCopy() {
		IfcRelAssignsToControl ifcRelAssignsToControl = new IfcRelAssignsToControl();
		if (GlobalId != null)
			ifcRelAssignsToControl.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcRelAssignsToControl.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcRelAssignsToControl.setName(Name);
		if (Description != null)
			ifcRelAssignsToControl.setDescription(Description);
		if (RelatedObjects != null)
			ifcRelAssignsToControl.setRelatedObjects(RelatedObjects);
		if (RelatedObjectsType != null)
			ifcRelAssignsToControl.setRelatedObjectsType(RelatedObjectsType);
		// The copy shares the same control object, so after this call that control's
		// Controls_Inverse lists both this relation and the copy.
		if (RelatingControl != null)
			ifcRelAssignsToControl.setRelatingControl(RelatingControl);
		return ifcRelAssignsToControl;
	}

	/**
	 * Returns a string presentation of the object.
	 * 
	 * @return String presentation of the object, i.e. the STEP ID and the class
	 *         name.
	 */
	@Override
	public String toString() {
		// getSimpleName reflects the runtime class, so a subclass prints its own name here while
		// getClassName keeps returning the fixed IFC name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/**
	 * Returns the IFC class name of the object.
	 * 
	 * @return IFC class name.
	 */
	@Override
	public String getClassName() {
		return "IfcRelAssignsToControl";
	}

	/**
	 * This entity declares no inverse attributes of its own, so setting is a no-op, getting
	 * returns null and hasInverse is false for every name.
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
