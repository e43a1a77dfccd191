package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
@short Defines an <code>IfcNamedUnit</code> as a specialization of an <code>IfcUnit</code>.
*/
public abstract class IfcNamedUnit extends InternalAccessClass implements ClassInterface,IfcUnit 
{
	/**
	 * Positional list. Index i must match parameters.get(i) in initialize and entry i of
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcDimensionalExponents", "IfcUnitEnum"};
		
	private ArrayList<CloneableObject> stepParameter = null;
	
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
	/**
	@short Dimensions of the unit
	*/
	protected IfcDimensionalExponents	Dimensions;
	/**
	@short Type of the unit
	*/
	protected IfcUnitEnum	UnitType;

	
	public IfcNamedUnit()
	{
		super();
	}
	
	
	public IfcNamedUnit(IfcDimensionalExponents Dimensions, IfcUnitEnum UnitType)
	{
		super();
		this.Dimensions = Dimensions;
		this.UnitType = UnitType;		
		resolveInverses();
	}
	
	public void setParameters(IfcDimensionalExponents Dimensions, IfcUnitEnum UnitType)
	{
		this.Dimensions = Dimensions;
		this.UnitType = UnitType;		
		resolveInverses();
	}
	
	/**
	 * Needs at least two entries, Dimensions first. Wrong types throw ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		Dimensions = (IfcDimensionalExponents) parameters.get(0);
		UnitType = (IfcUnitEnum) parameters.get(1);
		resolveInverses();
	}
	
	/**
	 * Clears only the listeners here. Attribute values are left as they are.
	 */
	void destruct()
	{
		listenerList = null;
	}
	
	/**
	 * Empty because this class sets no inverse links on its attributes.
	 */
	private void resolveInverses() 
	{
		
		
	}
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] classList = { IfcDimensionalExponents.class, IfcUnitEnum.class };
		return classList;
	}

	protected HashSet<String>  getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();				
		return redefinedDerivedAttributes;
	}

	/**
	 * Writes the keyword IFCNAMEDUNIT. With both attributes null and line 3, the result is "#3=
	 * IFCNAMEDUNIT($,$);".
	 */
	public String getStepLine()
	{
		String stepString = new String("#"+stepLineNumber+"= ");
	      stepString = stepString.concat("IFCNAMEDUNIT(");
	      
  		// The redefined-derived set is always empty here, so this branch never writes "*".
  		if ( getRedefinedDerivedAttributeTypes().contains("Dimensions")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( Dimensions != null )
  		{
  		   stepString = stepString.concat(((RootInterface) Dimensions).getStepParameter(IfcDimensionalExponents.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		// UnitType is the last attribute and closes the record with ");".
  		if ( getRedefinedDerivedAttributeTypes().contains("UnitType")  )
  		{
  		   stepString = stepString.concat("*);");
  		}
  		else if ( UnitType != null )
  		{
  		   stepString = stepString.concat(((RootInterface) UnitType).getStepParameter(IfcUnitEnum.class.isInterface()) + ");");
  		}
  		else
  		{
  		   stepString = stepString.concat("$);");
  		}

		return stepString;
	}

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

	/**
	 * Setters notify listeners. setParameters and initialize assign without notifying.
	 */
	public void setDimensions(IfcDimensionalExponents Dimensions)
	{
		this.Dimensions = Dimensions;
		fireChangeEvent();
	}
	
	public IfcDimensionalExponents getDimensions()
	{
		return Dimensions;
	}

	public void setUnitType(IfcUnitEnum UnitType)
	{
		this.UnitType = UnitType;
		fireChangeEvent();
	}
	
	public IfcUnitEnum getUnitType()
	{
		return UnitType;
	}

	/**
	 * Both Dimensions and UnitType are reported as required.
	 */
	AttributeCheckReport	checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Dimensions", Dimensions != null);
		report.addDemandedAttribute("UnitType", UnitType != null);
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
		// Capacity 1 with load factor 1 keeps the set small for the usual single listener.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, (float)1);
		listenerList.add(listener);
	}
  
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at its null check.
		if (listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}
	
	/**
	 * Each concrete subclass supplies its own deep and shallow copy.
	 */
	public abstract Object clone();

	public abstract Object shallowCopy();

	public String toString()
	{
	    return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcNamedUnit";
	}

	/**
	@short Sets an inverse parameter if such exists for this class
	If this class has no inverse parameters then an empty method is called (and nothing happens)
	@param fieldName The name of the parameter
	@param obj The object that is set in the parameter
	*/
	@SuppressWarnings("unchecked")
	void setInverse(String fieldName, Object obj)
	{
	}

	/**
	@short Returns one inverse parameters if such exists for this class
	If this class has no inverse parameters then an empty method is called (and nothing happens)
	@param fieldName The name of the parameter
	@return The value of the field
	*/
	Object getInverse(String fieldName)
	{
		return null;
	}

	/**
	@short Check if an inverse parameter with the given field name is available
	@param fieldName The name of the parameter
	@return True if such parameter exists
	*/
	boolean hasInverse(String fieldName)
	{
		return false;
	}
}
