package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract base that declares only the four inherited attributes. clone and shallowCopy are left
 * to subclasses.
 */
public abstract class IfcRelConnects extends IfcRelationship implements ClassInterface {
 
	/**
	 * The order here must match the indices in initialize and the order written by getStepLine.
	 */
	private static final String [] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText"
	};
	private ArrayList<CloneableObject> stepParameter = null;
	/** The list of all change listeners registered for that object.<br>This is null if no listeners are registered. */
	private HashSet<ObjectChangeListener> listenerList = null;
	/** The step line number/id of the object.<br>This is set while reading the STEP file. */
	protected int stepLineNumber;

	/** Creates an empty instance of this object.<br>The fields for the attributes are empty too. */
	public IfcRelConnects() {}

	/** This method allows setting all values in this class in one step.
	 *
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 */
	public IfcRelConnects(
					IfcGloballyUniqueId GlobalId,
					IfcOwnerHistory OwnerHistory,
					IfcLabel Name,
					IfcText Description) {
		// Fields are assigned directly, so no change event fires. resolveInverses does nothing at
		// this level.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		resolveInverses();
	}

	/** Sets the parameters from the reader.
	 * @param parameters Is the list of parameters of the object.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Expects at least four entries in this order. A shorter list throws
		// IndexOutOfBoundsException and extra entries are ignored here.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		resolveInverses();
	}

	/** Resets the reference to objects. */
	@Override
	void destruct() {
		super.destruct();
		// Remove the listeners list.
		this.listenerList = null;
	}

	/**
	 * There are no references to link, so constructor and initialize leave other objects
	 * unchanged.
	 */
	private void resolveInverses() {
		// No inverse references to resolve.
	}

	/** Returns a string array with the types of all non-inverse attributes. */
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/** Returns an array with the classes of all declared attributes. */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call, in the same order as nonInverseAttributes.
		Class<?>[] classArray = {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class
				};
		return classArray;
	}

	/** Returns a set with the names of all redefined attributes (derived attributes).
	 * Lists all attributes that the derived attribute redefines.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so the '*' branches in getStepLine are never taken at this level.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/** Returns the STEP-line corresponding to this object. */
	@Override
	public String getStepLine() {
		// Writes the keyword IFCRELCONNECTS whatever the runtime subclass is. With stepLineNumber
		// 7 and all attributes null, the result is "#7= IFCRELCONNECTS($,$,$,$);".
		String stepString = new String("#"+this.stepLineNumber+"= ");
		stepString = stepString.concat("IFCRELCONNECTS(");
		// Parameter GlobalId
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");	// '*' for all derived or redefined attributes.
		} else
		if (this.GlobalId != null) {
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");	// '$' for all missing parameters.
		}
		// Parameter OwnerHistory
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");	// '*' for all derived or redefined attributes.
		} else
		if (this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");	// '$' for all missing parameters.
		}
		// Parameter Name
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");	// '*' for all derived or redefined attributes.
		} else
		if (this.Name != null) {
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");	// '$' for all missing parameters.
		}
		// Parameter Description
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			// The last attribute closes the line with ");" instead of ",".
			stepString = stepString.concat("*);");	// '*'  for all derived or redefined attributes.
		} else
		if (this.Description != null) {
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");	// '$' for all missing parameters.
		}
		return stepString;
	}

	/** This method returns the string that can be used as parameter in another STEP entity when referencing this object. */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// References take the form "#n". Before a line number is set this gives "#0".
		return "#"+this.stepLineNumber;
	}

	/** This method returns the step line number that was set while reading the STEP file.
	 * @return The step line number/id of the object. If no step line is available the value is '0'.
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	/** This method sets the step line number/id of the object. */
	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/** Returns a report with information about missing but demanded attributes. */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is demanded. OwnerHistory, Name and Description may be null.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) { this.stepParameter = parameter; }

	@Override
	ArrayList<CloneableObject> getStepParameter() { return this.stepParameter; }


	//-------------------------- ModelObject --------------------------------------/

	/** Adds an ObjectChangeListener to the set.
	 * ObjectChangeListener listeners will be notified when the object is changed in any way.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// First create the listeners list if necessary.
		// We save memory this way, because there will usually not be any listeners.
		if (this.listenerList == null) {
			// Capacity 1 with load factor 1 holds a single listener without resizing.
			this.listenerList = new HashSet<ObjectChangeListener>(1,1f);
		}
		this.listenerList.add(listener);
	}

	/** Removes the listener from the list of registered change listeners. */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) { return; }	// Nothing to remove.
		this.listenerList.remove(listener);
		// Dropping the empty set keeps null as the only sign of no listeners.
		if (this.listenerList.size() == 0) {
			// free memory by setting list to null
			this.listenerList = null;
		}
	}

	/** Removes all object change listeners. */
	@Override
	public void removeAllObjectChangeListeners() {
		// quick way to remove all listeners
		this.listenerList = null;
	}

	/** Notify all listeners that have registered interest for notification on this event type. */
	protected void fireChangeEvent() {
		if (this.listenerList == null) { return; }
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/** Clones the parameter objects and returns a new object instance of this type.
	 *
	 */
	@Override
	public abstract Object clone();

	/** Returns a new object instance that has the same parameter references. */
	@Override
	public abstract Object shallowCopy();

	/** Returns the entity type of this object and the step line counter value. */
	@Override
	public String toString() { return "#"+this.getStepLineNumber()+" "+getClass().getSimpleName(); }

	/** Returns the typname of this class. */
	@Override
	public String getClassName() { return "IfcRelConnects"; }

	/** Set an inverse attribute of this entity. The underlying implementation class
	 * has to supply the correct implementation for this method.
	 */
	@Override
	void setInverse(String attributeName, Object inverse) {}

	/** Returns a collection of the object instances referenced by the named inverse attribute.
	 * The object instances implement the {@link RootInterface} interface.
	 */
	@Override
	Object getInverse(String attributeName) { return null; }

	/** Returns true if the underlying implementation of this entity supports the named inverse attribute. */
	@Override
	boolean hasInverse(String attributeName) { return false; }

}
