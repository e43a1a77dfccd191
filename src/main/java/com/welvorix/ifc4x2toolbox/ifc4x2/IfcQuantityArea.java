package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/** 
 * The IfcQuantityArea is a physical quantity which characterizes a quantity of an area. 
 */

public class IfcQuantityArea extends IfcPhysicalSimpleQuantity implements ClassInterface
{
	/**
	 * Order follows the STEP attribute order of IFCQUANTITYAREA, and indices must match initialize
	 * and getNonInverseAttributeClasses. IfcLabel appears twice, for Name and Formula, so only the
	 * position tells them apart.
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel", "IfcText", "IfcNamedUnit", "IfcAreaMeasure", "IfcLabel" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	protected IfcAreaMeasure AreaValue;	// Area value of the quantity; demanded attribute.
	protected IfcLabel Formula;	// Set of arithmetic operations defining how value was derived.
	
	public IfcQuantityArea()
	{
	}

	/**
	 * Sets the fields without change events; resolveInverses has nothing to do for this class.
	 */
	public IfcQuantityArea(IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcAreaMeasure AreaValue, IfcLabel Formula)
	{
		this.Name = Name;
		this.Description = Description;
		this.Unit = Unit;
		this.AreaValue = AreaValue;
		this.Formula = Formula;
		resolveInverses();
	}

	public void setParameters(IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcAreaMeasure AreaValue, IfcLabel Formula)
	{
		this.Name = Name;
		this.Description = Description;
		this.Unit = Unit;
		this.AreaValue = AreaValue;
		this.Formula = Formula;
		resolveInverses();
	}

	/**initialize(ArrayList<CloneableObject> parameters)
	 * 
	 * Sets these parameters of IfcQuantityArea.
	 * 
	 * @param parameters The parameter list is an ArrayList of CloneableObject which represent the attributes of 
	 * IfcQuantityArea.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// The list needs at least five entries in this order. A shorter list throws
		// IndexOutOfBoundsException, and an entry of the wrong type a ClassCastException.
		Name = (IfcLabel) parameters.get(0);
		Description = (IfcText) parameters.get(1);
		Unit = (IfcNamedUnit) parameters.get(2);
		AreaValue = (IfcAreaMeasure) parameters.get(3);
		Formula = (IfcLabel) parameters.get(4);
		resolveInverses();
	}
	
	/** 
	 * Destroys the IfcQuantityArea. 
	 */
	void destruct()
	{
		super.destruct();
		// Listeners are dropped after the superclass cleanup, so later setter calls notify nobody.
		listenerList = null;
	}

	/**
	 * No attribute of this class has an inverse relationship to resolve.
	 */ 
	private void resolveInverses()
	{
	}
	
	/**
	 * Retrieves an array which contains the IFC types of each (non inverse) attribute.
	 */ 
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	/**
	 * Retrieves an array which contains the java classes of each (non inverse) attribute.
	 */ 
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[] {IfcLabel.class, IfcText.class, IfcNamedUnit.class, IfcAreaMeasure.class, IfcLabel.class};
	}
	
	/**
	 * Retrieves a hashSet which contains the types of each redefined derived attribute (including all redefined 
	 * derived attributes of the super classes).
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet();
		
		return redefinedDerivedAttributes;
	}
	
	/**
	 * With stepLineNumber 7 and no attribute set this gives "#7= IFCQUANTITYAREA($,$,$,$,$);". The
	 * demanded Name and AreaValue are not enforced here.
	 */
	public String getStepLine()
	{
		String stepString = new String("#"+stepLineNumber+"= ");

		stepString = stepString.concat("IFCQUANTITYAREA(");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Name != null)
		{
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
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
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("Unit"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Unit != null)
		{
			stepString = stepString.concat(((RootInterface)Unit).getStepParameter(IfcNamedUnit.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("AreaValue"))
		{
			stepString = stepString.concat("*,");
		}
		else if(AreaValue != null)
		{
			stepString = stepString.concat(((RootInterface)AreaValue).getStepParameter(IfcAreaMeasure.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		// Formula is the last attribute, so it closes the entity with ");".
		if(getRedefinedDerivedAttributeTypes().contains("Formula"))
		{
			stepString = stepString.concat("*);");
		}
		else if(Formula != null)
		{
			stepString = stepString.concat(((RootInterface)Formula).getStepParameter(IfcLabel.class.isInterface())+");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
	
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
	 * Sets the attribute AreaValue of this class.
	 */ 
	public void setAreaValue(IfcAreaMeasure AreaValue)
	{
		this.AreaValue = AreaValue;
		// The event fires after the assignment, so listeners read the new value.
		fireChangeEvent();
	}
	
	/**
	 * Retrieves the attribute AreaValue of this class.
	 */ 
	public IfcAreaMeasure getAreaValue()
	{
		return AreaValue;
	}
	
	/**
	 * Sets the attribute Formula of this class.
	 */ 
	public void setFormula(IfcLabel Formula)
	{
		this.Formula = Formula;
		fireChangeEvent();
	}
	
	/**
	 * Retrieves the attribute Formula of this class.
	 */ 
	public IfcLabel getFormula()
	{
		return Formula;
	}
	
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only Name and AreaValue are demanded; Description, Unit and Formula may be null.
		report.addDemandedAttribute("Name", Name != null);
		report.addDemandedAttribute("AreaValue", AreaValue != null);
		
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
    	if(listenerList == null)
    	{
    		// Created on first add. Capacity and load factor 1 keep it small until a second
    		// listener arrives.
    		listenerList = new HashSet<ObjectChangeListener>(1, 1);
    		
    	}
    	listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) { return; }
		listenerList.remove(listener);
		// Null when empty, so fireChangeEvent returns at once.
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
		if(listenerList == null) { return; }

		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Each non-null attribute is copied through its own clone method. stepLineNumber stays 0 and
	 * no listeners are copied.
	 */
	public Object clone()
    {
    	IfcQuantityArea ifcQuantityArea = new IfcQuantityArea();
		if(Name != null) { ifcQuantityArea.setName((IfcLabel)Name.clone()); }
		if(Description != null) { ifcQuantityArea.setDescription((IfcText)Description.clone()); }
		if(Unit != null) { ifcQuantityArea.setUnit((IfcNamedUnit)Unit.clone()); }
		if(AreaValue != null) { ifcQuantityArea.setAreaValue((IfcAreaMeasure)AreaValue.clone()); }
		if(Formula != null) { ifcQuantityArea.setFormula((IfcLabel)Formula.clone()); }
		return ifcQuantityArea;
	}

	/**
	 * Shares the attribute objects with this one, so a change to a shared value shows in both;
	 * stepLineNumber stays 0.
	 */
	public Object shallowCopy()
    {
    	IfcQuantityArea ifcQuantityArea = new IfcQuantityArea();
		if(Name != null) { ifcQuantityArea.setName(Name); }
		if(Description != null) { ifcQuantityArea.setDescription(Description); }
		if(Unit != null) { ifcQuantityArea.setUnit(Unit); }
		if(AreaValue != null) { ifcQuantityArea.setAreaValue(AreaValue); }
		if(Formula != null) { ifcQuantityArea.setFormula(Formula); }
		return ifcQuantityArea;
	}
	
	public String toString()
	{
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcQuantityArea";
	}
	
	/**
	 * Sets a value to a specified inverse variable.
	 * 
	 * @param attributeName The name of the inverse variable.
	 * @param value		The new value.
	 */
	void setInverse(String attributeName, Object value)
	{
	}
	
	/**
	 * Retrieve the value of a specified inverse variable.
	 * 
	 * @param attributeName The name of the inverse variable.
	 * 
	 * @return Returns the value of the specified inverse variable, null if the variable has no value or the inverse
	 * variable is not supported.
	 */
	Object getInverse(String attributeName)
	{
		// This class has no inverse attributes, so every name yields null.
		return null;
	}
	
	/**
	 * Check if the inverse variable is present.
	 * 
	 * @param attributeName The name of the inverse variable.
	 * 
	 * @return Returns true if this instance has an inverse variable with the specified name, otherwise false.
	 */
	boolean hasInverse(String attributeName)
	{
		return false;
	}

}
