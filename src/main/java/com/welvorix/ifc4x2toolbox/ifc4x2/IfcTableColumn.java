/*
 * Models a table column entity with five optional attributes and writes it as one STEP line. The
 * constructor, setParameters and initialize (which reads a parsed parameter list in STEP order)
 * all assign the attributes without notifying anyone, while each single setter fires a change
 * event to the registered listeners. getStepLine asks each attribute for its own STEP text, and
 * other entities refer to this one through getStepParameter(boolean) as "#n". The line number
 * therefore has to be set before writing. clone copies the attributes deeply, while shallowCopy
 * shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.HashSet;

public class IfcTableColumn extends InternalAccessClass implements ClassInterface
{

	/**
	 * The order must match getNonInverseAttributeClasses and the indexes read in initialize; these
	 * entries are type names, not attribute names.
	 */
	private static final String[] nonInverseAttributes = { "IfcIdentifier", "IfcLabel", "IfcText", "IfcUnit", "IfcReference" };;

	/**
	 * Kept only through setStepParameter and getStepParameter; no method in this class reads it.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	/**
	 * Null until the first listener is added and reset to null when the last one is removed, so
	 * null means there are no listeners.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Stays 0 until setStepLineNumber is called; both getStepLine and getStepParameter print this
	 * value.
	 */
	protected int stepLineNumber;

	protected IfcIdentifier Identifier;

	protected IfcLabel Name;

	protected IfcText Description;

	protected IfcUnit Unit;

	protected IfcReference ReferencePath;

	/** empty constructor */
	public IfcTableColumn()
	{
	}

	/** constructor with all parameters */
	public IfcTableColumn(IfcIdentifier Identifier, IfcLabel Name, IfcText Description, IfcUnit Unit, IfcReference ReferencePath)
	{
		this.Identifier = Identifier;
		this.Name = Name;
		this.Description = Description;
		this.Unit = Unit;
		this.ReferencePath = ReferencePath;
		resolveInverses();
	}

	/**
	 * Replaces all five attributes at once and fires no change event, unlike the single setters.
	 */
	public void setParameters(IfcIdentifier Identifier, IfcLabel Name, IfcText Description, IfcUnit Unit, IfcReference ReferencePath)
	{
		this.Identifier = Identifier;
		this.Name = Name;
		this.Description = Description;
		this.Unit = Unit;
		this.ReferencePath = ReferencePath;
		resolveInverses();
	}

	/**
	 * Expects parameters in the order Identifier, Name, Description, Unit, ReferencePath,
	 * matching nonInverseAttributes and getNonInverseAttributeClasses.
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters)
	{
		// A wrongly typed element makes the cast throw ClassCastException, and fewer than five
		// parameters make get throw IndexOutOfBoundsException; a null element passes the cast and
		// leaves that attribute unset.
		Identifier = (IfcIdentifier) parameters.get(0);
		Name = (IfcLabel) parameters.get(1);
		Description = (IfcText) parameters.get(2);
		Unit = (IfcUnit) parameters.get(3);
		ReferencePath = (IfcReference) parameters.get(4);
		resolveInverses();
	}

	void destruct()
	{
		// Only the listeners are dropped; the attribute values and the line number remain.
		listenerList = null;
	}

	/** this entity has no inverse attributes to resolve */
	private void resolveInverses()
	{
	}

	String[] getNonInverseAttributeTypes()
	{
		// Returns the static array itself, so every instance hands out the same array object.
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array is built on each call, so editing the result does not change later calls.
		Class<?>[] nonInverseAttributeClasses = { IfcIdentifier.class, IfcLabel.class, IfcText.class, IfcUnit.class, IfcReference.class };;

		return nonInverseAttributeClasses;
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is empty, so no attribute name matches in getStepLine and a "*" is never written
		// for this entity.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// Writes "#n= IFCTABLECOLUMN(a,b,c,d,e);" with "$" for a null attribute and "*" for a
		// redefined derived one. For line 12 with all five null the result is "#12=
		// IFCTABLECOLUMN($,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTABLECOLUMN");
		stepString = stepString.concat("(");
		if (getRedefinedDerivedAttributeTypes().contains("Identifier"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Identifier != null)
		{
			// Each attribute writes its own text; isInterface() tells it whether its declared type
			// is an interface.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Identifier).getStepParameter(IfcIdentifier.class
					.isInterface())
					+ ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Name != null)
		{
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class
					.isInterface())
					+ ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Description != null)
		{
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(IfcText.class
					.isInterface())
					+ ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// IfcUnit is a select, so the flag passed is true.
		if (getRedefinedDerivedAttributeTypes().contains("Unit"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Unit != null)
		{
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Unit).getStepParameter(IfcUnit.class
					.isInterface())
					+ ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// ReferencePath is the last attribute, so each branch closes the entity with ");"
		// instead of ",".
		if (getRedefinedDerivedAttributeTypes().contains("ReferencePath"))
		{
			stepString = stepString.concat("*);");
		}
		else if (ReferencePath != null)
		{
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ReferencePath).getStepParameter(IfcReference.class
					.isInterface())
					+ ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Other entities refer to this column only by its line reference "#n", so isSelectType does
	 * not change the output.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		// Should be set before getStepLine is called so that the written "#n" matches the
		// references other entities print.
		stepLineNumber = number;
	}

	public void setIdentifier(IfcIdentifier Identifier)
	{
		this.Identifier = Identifier;
		// The event fires even when the new value is null or equal to the old one.
		fireChangeEvent();
	}

	public IfcIdentifier getIdentifier()
	{
		return Identifier;
	}

	public void setName(IfcLabel Name)
	{
		this.Name = Name;
		fireChangeEvent();
	}

	public IfcLabel getName()
	{
		return Name;
	}

	public void setDescription(IfcText Description)
	{
		this.Description = Description;
		fireChangeEvent();
	}

	public IfcText getDescription()
	{
		return Description;
	}

	public void setUnit(IfcUnit Unit)
	{
		this.Unit = Unit;
		fireChangeEvent();
	}

	public IfcUnit getUnit()
	{
		return Unit;
	}

	public void setReferencePath(IfcReference ReferencePath)
	{
		this.ReferencePath = ReferencePath;
		fireChangeEvent();
	}

	public IfcReference getReferencePath()
	{
		return ReferencePath;
	}

	/**
	 * All five attributes are optional, so nothing is demanded.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}

	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Capacity 1 with load factor 1.0 keeps the set as small as possible for a single
			// listener.
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, (float) 1.0);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Dropping the emptied set restores the null state that fireChangeEvent checks first.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	public Object clone()
	{
		// The copy is filled through the setters, but it has no listeners yet, so no events fire;
		// its line number stays 0 and its stepParameter stays null.
		IfcTableColumn ifcTableColumn = new IfcTableColumn();
		if (Identifier != null)
			ifcTableColumn.setIdentifier((IfcIdentifier) Identifier.clone());
		if (Name != null)
			ifcTableColumn.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcTableColumn.setDescription((IfcText) Description.clone());
		if (Unit != null)
			ifcTableColumn.setUnit((IfcUnit) Unit.clone());
		if (ReferencePath != null)
			ifcTableColumn.setReferencePath((IfcReference) ReferencePath.clone());

		return ifcTableColumn;
	}

	public Object shallowCopy()
	{
		// The copy shares the same attribute objects, including the unit.
		IfcTableColumn ifcTableColumn = new IfcTableColumn();
		// The null checks skip the setters, so a null attribute stays null in the copy.
		if (Identifier != null)
			ifcTableColumn.setIdentifier(Identifier);
		if (Name != null)
			ifcTableColumn.setName(Name);
		if (Description != null)
			ifcTableColumn.setDescription(Description);
		if (Unit != null)
			ifcTableColumn.setUnit(Unit);
		if (ReferencePath != null)
			ifcTableColumn.setReferencePath(ReferencePath);

		return ifcTableColumn;
	}

	public java.lang.String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcTableColumn";
	}

	/**
	 * The entity has no inverse attributes, so this setter ignores every name, getInverse returns
	 * null and hasInverse returns false.
	 */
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
