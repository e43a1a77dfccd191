/*
 * Models a table with an optional label and ordered lists of rows and columns, and writes it out
 * as one STEP line. Attributes arrive through the full constructor, setParameters, or initialize
 * from a parsed parameter list. None of these three fires a change event. The single-attribute
 * setters and the add, remove and clear methods do notify any registered ObjectChangeListener.
 * There are no inverse attributes, so the inverse hooks and resolveInverses do nothing.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.Collection;
import java.util.HashSet;

public class IfcTable extends InternalAccessClass implements ClassInterface, IfcMetricValueSelect, IfcObjectReferenceSelect
{

	/**
	 * Attribute type names in declaration order (Name, Rows, Columns), matching the class array
	 * built in getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel", "LIST<IfcTableRow>", "LIST<IfcTableColumn>" };;

	/**
	 * Holds whatever list setStepParameter stores; no other method here reads it.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	/**
	 * Null whenever there are no listeners: created on the first add, and reset to null when the
	 * last one is removed.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * The entity id used after '#' by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcLabel Name;

	protected LIST<IfcTableRow> Rows;

	protected LIST<IfcTableColumn> Columns;

	/** empty constructor */
	public IfcTable()
	{
	}

	/** constructor with all parameters */
	public IfcTable(IfcLabel Name, LIST<IfcTableRow> Rows, LIST<IfcTableColumn> Columns)
	{
		this.Name = Name;
		this.Rows = Rows;
		this.Columns = Columns;
		resolveInverses();
	}

	public void setParameters(IfcLabel Name, LIST<IfcTableRow> Rows, LIST<IfcTableColumn> Columns)
	{
		this.Name = Name;
		this.Rows = Rows;
		this.Columns = Columns;
		resolveInverses();
	}

	/**
	 * Expects at least three elements in the order Name, Rows, Columns; fewer throws
	 * IndexOutOfBoundsException. The LIST casts are unchecked, so only the raw LIST type is
	 * verified here.
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters)
	{
		Name = (IfcLabel) parameters.get(0);
		Rows = (LIST<IfcTableRow>) parameters.get(1);
		Columns = (LIST<IfcTableColumn>) parameters.get(2);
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
		Class<?>[] nonInverseAttributeClasses = { IfcLabel.class, LIST.class, LIST.class };;

		return nonInverseAttributeClasses;
	}

	/**
	 * Returns a new empty set on each call, so the '*' branches in getStepLine are never taken for
	 * this entity.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// Each attribute becomes its STEP parameter, '$' when null, or '*' when redefined-derived;
		// for example, line number 5 with all attributes null gives "#5= IFCTABLE($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTABLE");
		stepString = stepString.concat("(");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Name != null)
		{
			// The boolean passed tells the attribute whether its declared element type is an
			// interface, which is how select types are flagged.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class
					.isInterface())
					+ ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Rows"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Rows != null)
		{
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Rows).getStepParameter(IfcTableRow.class
					.isInterface())
					+ ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Columns"))
		{
			// As the last attribute, Columns ends the line with ");" instead of a comma.
			stepString = stepString.concat("*);");
		}
		else if (Columns != null)
		{
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Columns).getStepParameter(IfcTableColumn.class
					.isInterface())
					+ ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		// Other entities reference this one only as "#n"; the select flag is ignored.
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

	public void setName(IfcLabel Name)
	{
		this.Name = Name;
		fireChangeEvent();
	}

	public IfcLabel getName()
	{
		return Name;
	}

	public void setRows(LIST<IfcTableRow> Rows)
	{
		this.Rows = Rows;
		fireChangeEvent();
	}

	public LIST<IfcTableRow> getRows()
	{
		if (Rows != null)
		{
			// Hands back a new LIST built from Rows rather than the field itself; mutate through
			// addRows and removeRows so listeners are notified.
			return new LIST<IfcTableRow>(Rows);
		}
		else
			return null;
	}

	public void addRows(IfcTableRow Rows)
	{
		// Creates the list on first use so that rows can be added to a table whose Rows was never
		// set.
		if (this.Rows == null)
			this.Rows = new LIST<IfcTableRow>();
		this.Rows.add(Rows);
		fireChangeEvent();
	}

	public void addAllRows(Collection<IfcTableRow> Rows)
	{
		if (this.Rows == null)
			this.Rows = new LIST<IfcTableRow>();
		this.Rows.addAll(Rows);
		fireChangeEvent();
	}

	public void clearRows()
	{
		// When Rows was never set, nothing changes and no event is fired.
		if (Rows != null)
		{
			Rows.clear();
			fireChangeEvent();
		}
	}

	public void removeRows(IfcTableRow Rows)
	{
		if (this.Rows != null)
		{
			this.Rows.remove(Rows);
			fireChangeEvent();
		}
	}

	public void removeAllRows(Collection<IfcTableRow> Rows)
	{
		if (this.Rows != null)
		{
			this.Rows.removeAll(Rows);
			fireChangeEvent();
		}
	}

	public void setColumns(LIST<IfcTableColumn> Columns)
	{
		this.Columns = Columns;
		fireChangeEvent();
	}

	public LIST<IfcTableColumn> getColumns()
	{
		if (Columns != null)
		{
			return new LIST<IfcTableColumn>(Columns);
		}
		else
			return null;
	}

	public void addColumns(IfcTableColumn Columns)
	{
		if (this.Columns == null)
			this.Columns = new LIST<IfcTableColumn>();
		this.Columns.add(Columns);
		fireChangeEvent();
	}

	public void addAllColumns(Collection<IfcTableColumn> Columns)
	{
		if (this.Columns == null)
			this.Columns = new LIST<IfcTableColumn>();
		this.Columns.addAll(Columns);
		fireChangeEvent();
	}

	public void clearColumns()
	{
		if (Columns != null)
		{
			Columns.clear();
			fireChangeEvent();
		}
	}

	public void removeColumns(IfcTableColumn Columns)
	{
		if (this.Columns != null)
		{
			this.Columns.remove(Columns);
			fireChangeEvent();
		}
	}

	public void removeAllColumns(Collection<IfcTableColumn> Columns)
	{
		if (this.Columns != null)
		{
			this.Columns.removeAll(Columns);
			fireChangeEvent();
		}
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		// No attributes are checked, so the report comes back empty.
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
			// Initial capacity 1 with load factor 1.0 sizes the set for a single listener.
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, (float) 1.0);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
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
		// Iterates over a copy so that a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	public Object clone()
	{
		// Deep copy: each attribute is cloned and set through the setters, but the new object has
		// no listeners yet, so no events fire. The line number and listeners are not carried over.
		IfcTable ifcTable = new IfcTable();
		if (Name != null)
			ifcTable.setName((IfcLabel) Name.clone());
		if (Rows != null)
			ifcTable.setRows((LIST<IfcTableRow>) Rows.clone());
		if (Columns != null)
			ifcTable.setColumns((LIST<IfcTableColumn>) Columns.clone());

		return ifcTable;
	}

	public Object shallowCopy()
	{
		// The copy shares the same Name and list objects, so adding a row through one table's list
		// affects the other.
		IfcTable ifcTable = new IfcTable();
		if (Name != null)
			ifcTable.setName(Name);
		if (Rows != null)
			ifcTable.setRows(Rows);
		if (Columns != null)
			ifcTable.setColumns(Columns);

		return ifcTable;
	}

	public java.lang.String toString()
	{
		// Uses the runtime class name, so a table with line number 12 prints "#12 IfcTable", and a
		// subclass would print its own name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcTable";
	}

	/**
	 * With no inverse attributes, setInverse ignores its input, getInverse returns null and
	 * hasInverse returns false.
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
