package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.Collection;
import java.util.HashSet;

public class IfcTableRow extends InternalAccessClass implements ClassInterface
{

	private static final String[] nonInverseAttributes = { "LIST<IfcValue>", "IfcBoolean" };;

	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	protected LIST<IfcValue> RowCells;

	protected IfcBoolean IsHeading;

	/** empty constructor */
	public IfcTableRow()
	{
	}

	/** constructor with all parameters */
	public IfcTableRow(LIST<IfcValue> RowCells, IfcBoolean IsHeading)
	{
		this.RowCells = RowCells;
		this.IsHeading = IsHeading;
		// The constructor and setParameters assign fields directly and fire no change event,
		// unlike the single setters.
		resolveInverses();
	}

	public void setParameters(LIST<IfcValue> RowCells, IfcBoolean IsHeading)
	{
		this.RowCells = RowCells;
		this.IsHeading = IsHeading;
		resolveInverses();
	}

	/**
	 * Expects parameters in the order RowCells, IsHeading, matching nonInverseAttributes and
	 * getNonInverseAttributeClasses.
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters)
	{
		RowCells = (LIST<IfcValue>) parameters.get(0);
		IsHeading = (IfcBoolean) parameters.get(1);
		resolveInverses();
	}

	void destruct()
	{
		listenerList = null;
	}

	/** this entity has no inverse attributes to resolve */
	private void resolveInverses()
	{
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] nonInverseAttributeClasses = { LIST.class, IfcBoolean.class };;

		return nonInverseAttributeClasses;
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// Writes "#n= IFCTABLEROW(a,b);" with "$" for a null attribute and "*" for a redefined
		// derived one. The cells are select values, so each is written typed, for example "#12=
		// IFCTABLEROW((IFCLABEL('a'),IFCREAL(1.)),.T.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTABLEROW");
		stepString = stepString.concat("(");
		if (getRedefinedDerivedAttributeTypes().contains("RowCells"))
		{
			stepString = stepString.concat("*,");
		}
		else if (RowCells != null)
		{
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) RowCells).getStepParameter(IfcValue.class
					.isInterface())
					+ ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// IsHeading is the last attribute, so each branch closes the entity with ");" instead of
		// ",".
		if (getRedefinedDerivedAttributeTypes().contains("IsHeading"))
		{
			stepString = stepString.concat("*);");
		}
		else if (IsHeading != null)
		{
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) IsHeading).getStepParameter(IfcBoolean.class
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
	 * Other entities refer to this row only by its line reference "#n", so isSelectType does not
	 * change the output.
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
		stepLineNumber = number;
	}

	public void setRowCells(LIST<IfcValue> RowCells)
	{
		this.RowCells = RowCells;
		fireChangeEvent();
	}

	/**
	 * Returns a copy, so edits to the result do not reach this row and fire no event. Use
	 * addRowCells or removeRowCells instead.
	 */
	public LIST<IfcValue> getRowCells()
	{
		if (RowCells != null)
		{
			return new LIST<IfcValue>(RowCells);
		}
		else
			return null;
	}

	public void addRowCells(IfcValue RowCells)
	{
		if (this.RowCells == null)
			this.RowCells = new LIST<IfcValue>();
		this.RowCells.add(RowCells);
		fireChangeEvent();
	}

	public void addAllRowCells(Collection<IfcValue> RowCells)
	{
		if (this.RowCells == null)
			this.RowCells = new LIST<IfcValue>();
		this.RowCells.addAll(RowCells);
		fireChangeEvent();
	}

	/**
	 * Leaves an empty list rather than null, so getStepLine writes the list instead of "$".
	 */
	public void clearRowCells()
	{
		if (RowCells != null)
		{
			RowCells.clear();
			fireChangeEvent();
		}
	}

	public void removeRowCells(IfcValue RowCells)
	{
		if (this.RowCells != null)
		{
			this.RowCells.remove(RowCells);
			fireChangeEvent();
		}
	}

	public void removeAllRowCells(Collection<IfcValue> RowCells)
	{
		if (this.RowCells != null)
		{
			this.RowCells.removeAll(RowCells);
			fireChangeEvent();
		}
	}

	public void setIsHeading(IfcBoolean IsHeading)
	{
		this.IsHeading = IsHeading;
		fireChangeEvent();
	}

	public IfcBoolean getIsHeading()
	{
		return IsHeading;
	}

	/**
	 * Both attributes are optional, so nothing is demanded.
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
			// Capacity 1 with load factor 1.0 suits the usual single listener. Adding a listener
			// twice has no effect.
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, (float) 1.0);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return on its null check alone.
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
		for (ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	public Object clone()
	{
		// The copy starts with no listeners and line number 0, so its setters fire nothing.
		IfcTableRow ifcTableRow = new IfcTableRow();
		if (RowCells != null)
			ifcTableRow.setRowCells((LIST<IfcValue>) RowCells.clone());
		if (IsHeading != null)
			ifcTableRow.setIsHeading((IfcBoolean) IsHeading.clone());

		return ifcTableRow;
	}

	public Object shallowCopy()
	{
		// The copy shares the same LIST instance, so adding a cell through one row changes the
		// other without notifying that row's listeners.
		IfcTableRow ifcTableRow = new IfcTableRow();
		if (RowCells != null)
			ifcTableRow.setRowCells(RowCells);
		if (IsHeading != null)
			ifcTableRow.setIsHeading(IsHeading);

		return ifcTableRow;
	}

	public java.lang.String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcTableRow";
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
