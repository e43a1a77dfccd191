package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract base holding attribute positions 0 to 3. Subclasses repeat these and add theirs after
 * them.
 */
public abstract class IfcRoot extends InternalAccessClass implements ClassInterface
{
	/**
	 * Order must match the indexes in initialize and the field order in getStepLine.
	 */
	private static final String[] nonInverseAttributes = 
	{
		"IfcGloballyUniqueId",   /* An assignment of a globally unique identifier within the overall IFC  */
		"IfcOwnerHistory",   /* Assignment of information about the current ownership of that object,  */
		"IfcLabel",   /* The optional name of the object assigned by the user.  */
		"IfcText",   /* An optional text describing the object.  */
	};

	/**
	 * Private. Subclasses that declare their own copies must also redefine the methods that use
	 * them.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcGloballyUniqueId GlobalId;
	protected IfcOwnerHistory OwnerHistory;
	protected IfcLabel Name;
	protected IfcText Description;

	/**
	 * Will create an object of type IfcRoot with null values
	 */
	public IfcRoot()
	{
	}

	/**
	 * Creates an object of type IfcRoot and initializes its elements with the given values
	 */
	public IfcRoot(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		resolveInverses();
	}

	/**
	 * Sets the values for this IfcRoot
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		resolveInverses();
	}

	/**
	 * The list needs at least four entries. A wrong type at any index throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		resolveInverses();
	}

	/**
	 * Releases only the listeners. The attribute values stay in place.
	 */
	void destruct()
	{
		listenerList = null;
	}

	private void resolveInverses()
	{
	}

String[] getNonInverseAttributeTypes()
{
	return nonInverseAttributes;
}

Class<?>[] getNonInverseAttributeClasses()
{
	return new Class<?>[]
	{
		IfcGloballyUniqueId.class,   /* An assignment of a globally unique identifier within the overall IFC  */
		IfcOwnerHistory.class,   /* Assignment of information about the current ownership of that object,  */
		IfcLabel.class,   /* The optional name of the object assigned by the user.  */
		IfcText.class,   /* An optional text describing the object.  */
	};
}

/**
 * Empty here. Subclasses redefine it to name the attributes written as "*".
 */
protected HashSet<String> getRedefinedDerivedAttributeTypes()
{
	HashSet<String> redefinedDerivedAttributes = new HashSet<String> ();
	return redefinedDerivedAttributes;
}

public String getStepLine()
{
	String stepString = new String("#" + stepLineNumber + "= ");
	stepString = stepString.concat("IFCROOT(");
	if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		stepString = stepString.concat("*,");
	else if (GlobalId != null)
		stepString = stepString.concat(  ((RootInterface) GlobalId ).getStepParameter(IfcGloballyUniqueId.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		stepString = stepString.concat("*,");
	else if (OwnerHistory != null)
		stepString = stepString.concat(  ((RootInterface) OwnerHistory ).getStepParameter(IfcOwnerHistory.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Name"))
		stepString = stepString.concat("*,");
	else if (Name != null)
		stepString = stepString.concat(  ((RootInterface) Name ).getStepParameter(IfcLabel.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	// The last attribute closes the record with ");".
	if (getRedefinedDerivedAttributeTypes().contains("Description"))
		stepString = stepString.concat("*);");
	else if (Description != null)
		stepString = stepString.concat(  ((RootInterface) Description ).getStepParameter(IfcText.class.isInterface())+ ");");
	else
		stepString = stepString.concat("$);");

	return stepString;
}

public String getStepParameter(boolean isSelectType)
{
	return "#"+stepLineNumber;
}

public int getStepLineNumber()
{
	return stepLineNumber;
}

void setStepLineNumber(int number)
{
	stepLineNumber = number;

}

/**
 * Setter for attribute GlobalId
 An assignment of a globally unique identifier within the overall IFC project, to identify that element or object instance.
 @param GlobalId
 */
public void setGlobalId(IfcGloballyUniqueId GlobalId)
{
	this.GlobalId = GlobalId;
	// fireChangeEvent dispatches to the runtime class, so a subclass that redefines it gets these
	// notifications in its own listener set.
	fireChangeEvent();
}

/**
 * Getter for attribute GlobalId
 An assignment of a globally unique identifier within the overall IFC project, to identify that element or object instance.
 @return IfcGloballyUniqueId
 */
public IfcGloballyUniqueId getGlobalId()
{
	return GlobalId;
}

/**
 * Setter for attribute OwnerHistory
 Assignment of information about the current ownership of that object, including owning user, owning application, and information regarding change control actions (creating user, creating application, changing user, changing application, etc.).
 @param OwnerHistory
 */
public void setOwnerHistory(IfcOwnerHistory OwnerHistory)
{
	this.OwnerHistory = OwnerHistory;
	fireChangeEvent();
}

/**
 * Getter for attribute OwnerHistory
 Assignment of information about the current ownership of that object, including owning user, owning application, and information regarding change control actions (creating user, creating application, changing user, changing application, etc.).
 @return IfcOwnerHistory
 */
public IfcOwnerHistory getOwnerHistory()
{
	return OwnerHistory;
}

/**
 * Setter for attribute Name
 The optional name of the object assigned by the user.
 @param Name
 */
public void setName(IfcLabel Name)
{
	this.Name = Name;
	fireChangeEvent();
}

/**
 * Getter for attribute Name
 The optional name of the object assigned by the user.
 @return IfcLabel
 */
public IfcLabel getName()
{
	return Name;
}

/**
 * Setter for attribute Description
 An optional text describing the object.
 @param Description
 */
public void setDescription(IfcText Description)
{
	this.Description = Description;
	fireChangeEvent();
}

/**
 * Getter for attribute Description
 An optional text describing the object.
 @return IfcText
 */
public IfcText getDescription()
{
	return Description;
}

AttributeCheckReport checkDemandedAttributes()
{
	AttributeCheckReport report = new AttributeCheckReport();
	// GlobalId is the only attribute required at this level.
	report.addDemandedAttribute("GlobalId", GlobalId != null);
	return report;
}

void setStepParameter(ArrayList<CloneableObject> parameter)
{
	stepParameter = parameter;
}

ArrayList<CloneableObject> getStepParameter()
{
	return stepParameter;
}

public void addObjectChangeListener(ObjectChangeListener listener)
{
	if (listenerList == null)
		listenerList = new HashSet<ObjectChangeListener>(1, 1);
	listenerList.add(listener);
}

public void removeObjectChangeListener(ObjectChangeListener listener)
{
	if (listenerList == null)
		return;
	listenerList.remove(listener);
	// Goes back to null when empty, so fireChangeEvent can skip at once.
	if (listenerList.size() == 0)
		listenerList = null;
}

public void removeAllObjectChangeListeners()
{
	listenerList = null;
}

protected void fireChangeEvent()
{
	if (listenerList == null)
		return;
	for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		listener.ifcModelObjectChange(this);
}

/*
 * (non-Javadoc)
 * @see java.lang.Object#clone()
 */
public abstract Object clone();

public abstract Object shallowCopy();

/*
 * (non-Javadoc)
 * @see java.lang.Object#toString()
 */
public String toString()
{
	return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
}

public String getClassName()
{
	return "IfcRoot";
}

void setInverse(String attributeName, Object value)
{
}

Object getInverse(String attributeName)
{
	return null;
}

boolean hasInverse(String attributeName)
{
	return false;
}


}
