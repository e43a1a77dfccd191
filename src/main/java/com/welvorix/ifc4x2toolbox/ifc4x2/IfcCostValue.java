/*
 * Represents a cost value entity whose ten attributes, inherited from IfcAppliedValue, are filled
 * either by the constructor or by initialize from a positional parameter list, in the order given
 * by nonInverseAttributes and getNonInverseAttributeClasses. getStepLine writes those same
 * attributes in that order as one STEP data line keyed by stepLineNumber, while getStepParameter
 * yields only the "#N" reference that other entities embed. Listeners live in a lazily created set
 * that is dropped again once empty, and clone and shallowCopy differ only in whether attribute
 * values are cloned or shared.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCostValue extends IfcAppliedValue implements ClassInterface
{
	/**
	 * Type names of the ten attributes, in the positional order shared by the constructor,
	 * initialize, getNonInverseAttributeClasses and getStepLine; ApplicableDate and FixedUntilDate
	 * both appear as IfcDate, so entries may repeat.
	 */
	private static final String [] nonInverseAttributes = {
		"IfcLabel",
		"IfcText",
		"IfcAppliedValueSelect",
		"IfcMeasureWithUnit",
		"IfcDate",
		"IfcDate",
		"IfcLabel",
		"IfcLabel",
		"IfcArithmeticOperatorEnum",
		"LIST<IfcAppliedValue>"
	};

	/**
	 * Raw parameter list as stored by setStepParameter and handed back unchanged by
	 * getStepParameter(); it stays null until set.
	 */
	private ArrayList< CloneableObject > stepParameter = null;
	/**
	 * Null whenever no listener is registered, which lets fireChangeEvent return early without
	 * allocating.
	 */
	private HashSet< ObjectChangeListener > listenerList = null;
	/**
	 * Number written as "#N" by getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	public IfcCostValue()
	{

	}

	public IfcCostValue(IfcLabel Name, IfcText Description, IfcAppliedValueSelect AppliedValue, IfcMeasureWithUnit UnitBasis, IfcDate ApplicableDate, IfcDate FixedUntilDate, IfcLabel Category, IfcLabel Condition, IfcArithmeticOperatorEnum ArithmeticOperator, LIST< IfcAppliedValue> Components)
	{
		this.Name = Name;
		this.Description = Description;
		this.AppliedValue = AppliedValue;
		this.UnitBasis = UnitBasis;
		this.ApplicableDate = ApplicableDate;
		this.FixedUntilDate = FixedUntilDate;
		this.Category = Category;
		this.Condition = Condition;
		this.ArithmeticOperator = ArithmeticOperator;
		this.Components = Components;
		resolveInverses();
	}

	/**
	 * Expects at least ten entries in attribute order, index 0 becoming Name and index 9
	 * Components; a wrong type at a position fails with ClassCastException and fewer entries with
	 * IndexOutOfBoundsException. A null entry leaves that attribute null, which getStepLine later
	 * writes as $.
	 */
	void initialize(ArrayList< CloneableObject > parameters)
	{
		Name = (IfcLabel) parameters.get(0);
		Description = (IfcText) parameters.get(1);
		AppliedValue = (IfcAppliedValueSelect) parameters.get(2);
		UnitBasis = (IfcMeasureWithUnit) parameters.get(3);
		ApplicableDate = (IfcDate) parameters.get(4);
		FixedUntilDate = (IfcDate) parameters.get(5);
		Category = (IfcLabel) parameters.get(6);
		Condition = (IfcLabel) parameters.get(7);
		ArithmeticOperator = (IfcArithmeticOperatorEnum) parameters.get(8);
		Components = (LIST< IfcAppliedValue>) parameters.get(9);
		resolveInverses();
	}

	/**
	 * Releases the parent's state first, then drops all listeners so later fireChangeEvent calls
	 * notify nobody.
	 */
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * Runs after every attribute assignment in the constructor and initialize; this entity has no
	 * inverse attributes, so it changes nothing.
	 */
	@SuppressWarnings("unchecked")
	private void resolveInverses()
	{

	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Class objects parallel to nonInverseAttributes entry by entry; the list attribute is only
	 * known here as the raw LIST class, so its element type survives only in the string form.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{
			IfcLabel.class,
			IfcText.class,
			IfcAppliedValueSelect.class,
			IfcMeasureWithUnit.class,
			IfcDate.class,
			IfcDate.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcArithmeticOperatorEnum.class,
			LIST.class
		}; 
	}

	@Override
	protected HashSet< String> getRedefinedDerivedAttributeTypes()
	{
		// Left empty, so none of the contains checks in getStepLine match and no attribute is ever
		// written as *.
		HashSet< String> redefinedDerivedAttributes = new HashSet< String>();

		return redefinedDerivedAttributes;
	}

		@Override
	public String getStepLine()
	{
		// Builds "#N= IFCCOSTVALUE(a1,...,a10);" with one slot per attribute: * if redefined as
		// derived, $ if null, else the value's own parameter text. With stepLineNumber 12 and
		// every attribute null the result is "#12= IFCCOSTVALUE($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCOSTVALUE(");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Name != null)
		{
			// The flag passed is whether the declared attribute class is an interface; as
			// IfcCountMeasure shows, a true flag makes a value wrap itself in its type name.
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Description != null)
		{
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("AppliedValue"))
		{
			stepString = stepString.concat("*,");
		}
		else if(AppliedValue != null)
		{
			stepString = stepString.concat(((RootInterface) AppliedValue).getStepParameter(IfcAppliedValueSelect.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("UnitBasis"))
		{
			stepString = stepString.concat("*,");
		}
		else if(UnitBasis != null)
		{
			stepString = stepString.concat(((RootInterface) UnitBasis).getStepParameter(IfcMeasureWithUnit.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableDate"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ApplicableDate != null)
		{
			stepString = stepString.concat(((RootInterface) ApplicableDate).getStepParameter(IfcDate.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("FixedUntilDate"))
		{
			stepString = stepString.concat("*,");
		}
		else if(FixedUntilDate != null)
		{
			stepString = stepString.concat(((RootInterface) FixedUntilDate).getStepParameter(IfcDate.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Category"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Category != null)
		{
			stepString = stepString.concat(((RootInterface) Category).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Condition"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Condition != null)
		{
			stepString = stepString.concat(((RootInterface) Condition).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ArithmeticOperator"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ArithmeticOperator != null)
		{
			stepString = stepString.concat(((RootInterface) ArithmeticOperator).getStepParameter(IfcArithmeticOperatorEnum.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the entity, so each of its three branches ends with ");"
		// instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("Components"))
		{
			stepString = stepString.concat("*);");
		}
		else if(Components != null)
		{
			stepString = stepString.concat(((RootInterface) Components).getStepParameter(IfcAppliedValue.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other entities refer to this one only by its number, so the select flag is ignored.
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

	AttributeCheckReport checkDemandedAttributes()
	{
		// No attribute is checked here, so the report comes back empty.
		AttributeCheckReport report = new AttributeCheckReport();

		return report;
	}


	void setStepParameter(ArrayList< CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList< CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			// Capacity 1 with load factor 1 keeps the set minimal for a single listener; it still
			// grows as more are added.
			listenerList = new HashSet< ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// Returning to null keeps an emptied set equal to the never-registered case.
		if(listenerList.size() == 0)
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
		if(listenerList == null)
		{
			return;
		}
		// Iterates over a copy so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException on the set.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	public Object clone()
	{
		// Starts from the default constructor, so stepLineNumber, listeners and stored parameters
		// are not carried over; each non-null attribute is set to its own clone() result and null
		// attributes stay unset.
		IfcCostValue ifcCostValue = new IfcCostValue();

		if(Name != null)
		{
			ifcCostValue.setName((IfcLabel)this.Name.clone());
		}
		if(Description != null)
		{
			ifcCostValue.setDescription((IfcText)this.Description.clone());
		}
		if(AppliedValue != null)
		{
			ifcCostValue.setAppliedValue((IfcAppliedValueSelect)this.AppliedValue.clone());
		}
		if(UnitBasis != null)
		{
			ifcCostValue.setUnitBasis((IfcMeasureWithUnit)this.UnitBasis.clone());
		}
		if(ApplicableDate != null)
		{
			ifcCostValue.setApplicableDate((IfcDate)this.ApplicableDate.clone());
		}
		if(FixedUntilDate != null)
		{
			ifcCostValue.setFixedUntilDate((IfcDate)this.FixedUntilDate.clone());
		}
		if(Category != null)
		{
			ifcCostValue.setCategory((IfcLabel)this.Category.clone());
		}
		if(Condition != null)
		{
			ifcCostValue.setCondition((IfcLabel)this.Condition.clone());
		}
		if(ArithmeticOperator != null)
		{
			ifcCostValue.setArithmeticOperator((IfcArithmeticOperatorEnum)this.ArithmeticOperator.clone());
		}
		if(Components != null)
		{
			ifcCostValue.setComponents((LIST< IfcAppliedValue>)this.Components.clone());
		}
		return ifcCostValue;
	}

	public Object shallowCopy()
	{
		// Same as clone but passes this object's attribute references directly, so both objects
		// share them and a change inside one attribute is seen through both.
		IfcCostValue ifcCostValue = new IfcCostValue();

		if(Name != null)
		{
			ifcCostValue.setName(this.Name);
		}
		if(Description != null)
		{
			ifcCostValue.setDescription(this.Description);
		}
		if(AppliedValue != null)
		{
			ifcCostValue.setAppliedValue(this.AppliedValue);
		}
		if(UnitBasis != null)
		{
			ifcCostValue.setUnitBasis(this.UnitBasis);
		}
		if(ApplicableDate != null)
		{
			ifcCostValue.setApplicableDate(this.ApplicableDate);
		}
		if(FixedUntilDate != null)
		{
			ifcCostValue.setFixedUntilDate(this.FixedUntilDate);
		}
		if(Category != null)
		{
			ifcCostValue.setCategory(this.Category);
		}
		if(Condition != null)
		{
			ifcCostValue.setCondition(this.Condition);
		}
		if(ArithmeticOperator != null)
		{
			ifcCostValue.setArithmeticOperator(this.ArithmeticOperator);
		}
		if(Components != null)
		{
			ifcCostValue.setComponents(this.Components);
		}
		return ifcCostValue;
	}

	public String toString()
	{
		// Gives for example "#12 IfcCostValue"; getSimpleName reports the runtime class, so a
		// subclass shows its own name here while getClassName stays fixed.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcCostValue";
	}

	/**
	 * The entity has no inverse attributes: setting is ignored, lookup yields null and hasInverse
	 * is false for any name.
	 */
	void setInverse(String attributeName, Object value) { }

	Object getInverse(String attributeName) { return null; }

	boolean hasInverse(String attributeName) { return false; }

}
