package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
* <b>IfcSurfaceOfRevolution</b><br>
* <br>
*/
public class IfcSurfaceOfRevolution extends IfcSweptSurface implements ClassInterface
{
	/**
	* A list with the types of all NOT DERIVED, NOT INVERSE attributes.
	*/
	private static final String[] nonInverseAttributes = {
			"IfcProfileDef", 
			"IfcAxis2Placement3D", 
			"IfcAxis1Placement"};
	
	/**
	* RootInterface: The step parameters of this object.
	*/
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	* RootInterface: A list with objects that are interested on every change of this object.
	*/
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	* RootInterface: The line of the step parameter in this objects STEP-File representation.
	*/
	protected int stepLineNumber;

	/**
	* Attribute: AxisPosition
	*/
	protected IfcAxis1Placement AxisPosition;

	/**
	* Constructor for an EMPTY IfcSurfaceOfRevolution
	*/
	public IfcSurfaceOfRevolution()
	{
	}

	/**
	* Constructor for IfcSurfaceOfRevolution
	* @param SweptCurve = SweptCurve
	* @param Position = Position
	* @param AxisPosition = AxisPosition
	*/
	public IfcSurfaceOfRevolution(IfcProfileDef SweptCurve, IfcAxis2Placement3D Position, IfcAxis1Placement AxisPosition)
	{
		// Unlike setAxisPosition, this path fires no change event.
		this.SweptCurve = SweptCurve;
		this.Position = Position;
		this.AxisPosition = AxisPosition;
		resolveInverses();
	}

	public void setParameters(IfcProfileDef SweptCurve, IfcAxis2Placement3D Position, IfcAxis1Placement AxisPosition)
	{
		this.SweptCurve = SweptCurve;
		this.Position = Position;
		this.AxisPosition = AxisPosition;
		resolveInverses();
	}
	
	/**
	* Sets the attributes from a parameter list ordered as SweptCurve, Position, AxisPosition.
	*/
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Order must match nonInverseAttributes and getNonInverseAttributeClasses; the list needs
		// at least three entries, and a wrong type throws ClassCastException.
		this.SweptCurve = (IfcProfileDef)parameters.get(0);
		this.Position = (IfcAxis2Placement3D)parameters.get(1);
		this.AxisPosition = (IfcAxis1Placement)parameters.get(2);
		resolveInverses();
	}
	
	/**
	* Method called if this Object should be deleted.
	*/
	void destruct()
	{
		// Listeners are dropped without being notified.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses()
	{

	}
	
	/**
	* Method for access of the internal list with non inverse attribute types.
	*/
	String[] getNonInverseAttributeTypes()
	{
		// Returns the shared static array, so callers must not modify it.
		return nonInverseAttributes;
	}
	
	/**
	* Method for access of the classes of the non inverse attributes.
	*/
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array on every call, so callers may modify it.
		return new Class[] {IfcProfileDef.class,IfcAxis2Placement3D.class,IfcAxis1Placement.class};
	}
	
	/**
	* Returns the names of the attributes that are redefined as derived; none for this class.
	*/
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A new empty set on every call; getStepLine requests it three times.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	* Method for requesting the STEP-Representation of this object.
	*/
	public String getStepLine()
	{
		// Builds one Part21 data line, e.g. with stepLineNumber 12 and references #5, #7, #9 it
		// yields "#12= IFCSURFACEOFREVOLUTION(#5,#7,#9);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSURFACEOFREVOLUTION(");
		// The set is always empty for this class, so the "*" branches are never taken here and
		// each attribute is written as a reference or "$".
		if(getRedefinedDerivedAttributeTypes().contains("SweptCurve"))
		{
			stepString = stepString.concat("*,");
		}
		else if(SweptCurve != null)
		{
			// The flag passed tells the referenced object whether the declared type is an
			// interface, which is how select types are represented.
			stepString = stepString.concat(((RootInterface)SweptCurve).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
		}
		else
		{
			// A null attribute is written as "$", so the line keeps all three positions even when
			// attributes are unset.
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Position"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Position != null)
		{
			stepString = stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the parameter list, so its branches end with ");" instead of
		// ",".
		if(getRedefinedDerivedAttributeTypes().contains("AxisPosition"))
		{
			stepString = stepString.concat("*);");
		}
		else if(AxisPosition != null)
		{
			stepString = stepString.concat(((RootInterface)AxisPosition).getStepParameter(IfcAxis1Placement.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	* RootInterface: Returns the reference to this instance for the Part21 file.
	*/
	public String getStepParameter(boolean isSelectType)
	{
		// Always a bare reference such as "#12", whatever the flag.
		return "#" + stepLineNumber;
	}
	
	/**
	* RootInterface: Returns the StepLineNumber. 
	*/
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	/**
	* RootInterface: Sets the StepLineNumber. 
	*/
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	/**
	* Set-method for attribute AxisPosition
	* @param AxisPosition
	*/
	public void setAxisPosition(IfcAxis1Placement AxisPosition)
	{
		this.AxisPosition = AxisPosition;
		fireChangeEvent();
	}

	/**
	* Get-method for attribute AxisPosition
	* @return AxisPosition
	*/
	public IfcAxis1Placement getAxisPosition()
	{
		return AxisPosition;
	}
	
	/**
	* Reports whether the demanded attributes of this object are set.
	* @return Object of the type AttributeCheckReport tells whether the demanded attributes are set or not.
	*/
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Position is not demanded, so it may stay null and is then written as "$".
		report.addDemandedAttribute("SweptCurve",SweptCurve != null);
		report.addDemandedAttribute("AxisPosition",AxisPosition != null);
		return report;
	}
	
	/**
	* RootInterface: Set-method for the internal step parameters. To set individual attributes use constructor or set-methods.
	*/
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}
	
	/**
	* RootInterface: Get-method for the internal step parameters.
	*/
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	/**
	* RootInterface: ChangeListener is informed on every change to this objects values.
	*/
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			// Capacity 1 with load factor 1.0 keeps the set small for the usual single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, (float)1.0);
		}
		listenerList.add(listener); 
	}
	
	/**
	* RootInterface: ChangeListener is no longer informed on any changes to this objects values.
	*/	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent stop at its null check.
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}
	
	/**
	* RootInterface: No ChangeListener is informed on any changes to this objects values.
	*/
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	* Fires a Change-Event on all ChangeListeners for this object.
	*/
	protected void fireChangeEvent()
	{
		if(listenerList == null)
		{
			return;
		}
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);	
	    }
	}

	/**
	* RootInterface: Creates a copy of this object and the underlying data structure.
	*/
	public Object clone()
	{
		// The copy gets deep copies of the attributes but neither listeners, step parameters nor
		// the step line number, which stays 0.
		IfcSurfaceOfRevolution ifcSurfaceOfRevolution = new IfcSurfaceOfRevolution();
		if(this.SweptCurve != null)
		{
			ifcSurfaceOfRevolution.setSweptCurve((IfcProfileDef)SweptCurve.clone());
		}
		if(this.Position != null)
		{
			ifcSurfaceOfRevolution.setPosition((IfcAxis2Placement3D)Position.clone());
		}
		if(this.AxisPosition != null)
		{
			ifcSurfaceOfRevolution.setAxisPosition((IfcAxis1Placement)AxisPosition.clone());
		}
		return ifcSurfaceOfRevolution;
	}
	
	/**
	* RootInterface: Creates a copy of this object BUT not of the underlying data structure.
	*/
	public Object shallowCopy()
	{
		// The copy shares the referenced attribute objects with this instance.
		IfcSurfaceOfRevolution ifcSurfaceOfRevolution = new IfcSurfaceOfRevolution();
		if(this.SweptCurve != null)
		{
			ifcSurfaceOfRevolution.setSweptCurve(this.SweptCurve);
		}
		if(this.Position != null)
		{
			ifcSurfaceOfRevolution.setPosition(this.Position);
		}
		if(this.AxisPosition != null)
		{
			ifcSurfaceOfRevolution.setAxisPosition(this.AxisPosition);
		}
		return ifcSurfaceOfRevolution;
	}

	/**
	* String representation: step line number and class name.
	*/
	public String toString()
	{
		// Uses the runtime class name, so a subclass prints its own name, e.g. "#12
		// IfcSurfaceOfRevolution".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	* Inherited from ClassInterface: Returns the name of the class.
	* @return the name of the IFC class
	*/
	public String getClassName()
	{
		return "IfcSurfaceOfRevolution";
	}
	/**
	* Sets another object that has an inverse attribute pointing to this object; this class has no inverse attributes.
	* @param attributeName name of the attribute that raised the inverse relationship
	* @param value referenced object
	*/
	void setInverse(String attributeName, Object value)
	{

	}
	/**
	* Returns the referenced object that called the inverse relationship; always null for this class.
	* @param attributeName name of the attribute that raised the inverse relationship
	* @return null
	*/
	Object getInverse(String attributeName)
	{
		return null;
	}	

	/**
	* Returns true if this entity has inverse relations; always false for this class.
	* @param attributeName name of the attribute that raised the inverse relationship
	*/
	boolean hasInverse(String attributeName)
	{
		return false;
	}
} // End IfcSurfaceOfRevolution
