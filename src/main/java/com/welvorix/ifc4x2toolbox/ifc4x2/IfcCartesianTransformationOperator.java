package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * @generated
 */
public abstract class IfcCartesianTransformationOperator
		extends
			IfcGeometricRepresentationItem
		implements
			ClassInterface
{
	/**
	 * @generated
	 */
	private static final String[] nonInverseAttributes = new String[]{
			"IfcDirection",
			"IfcDirection",
			"IfcCartesianPoint",
			"IfcReal"};
	/**
	 * @generated
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * @generated
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * @generated
	 */
	protected int stepLineNumber;
	/**
	 * @generated
	 */
	protected IfcDirection Axis1;
	/**
	 * @generated
	 */
	protected IfcDirection Axis2;
	/**
	 * @generated
	 */
	protected IfcCartesianPoint LocalOrigin;
	/**
	 * @generated
	 */
	protected IfcReal Scale;

	/**
	 * @generated
	 */
	public IfcCartesianTransformationOperator()
	{
		super();
	}

	/**
	 * @generated
	 */
	public IfcCartesianTransformationOperator(final IfcDirection Axis1, final IfcDirection Axis2, final IfcCartesianPoint LocalOrigin, final IfcReal Scale)
	{
		super();
		this.Axis1 = Axis1;
		this.Axis2 = Axis2;
		this.LocalOrigin = LocalOrigin;
		this.Scale = Scale;
		resolveInverses();
	}

	/**
	 * @generated
	 */
	public void setParameters(final IfcDirection Axis1, final IfcDirection Axis2, final IfcCartesianPoint LocalOrigin, final IfcReal Scale)
	{
		this.Axis1 = Axis1;
		this.Axis2 = Axis2;
		this.LocalOrigin = LocalOrigin;
		this.Scale = Scale;
		resolveInverses();
	}

	/**
	 * @generated
	 */
	void initialize(final ArrayList<CloneableObject> parameters)
	{
		Axis1 = (IfcDirection)parameters.get(0);
		Axis2 = (IfcDirection)parameters.get(1);
		LocalOrigin = (IfcCartesianPoint)parameters.get(2);
		Scale = (IfcReal)parameters.get(3);
		resolveInverses();
	}

	/**
	 * @generated
	 */
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * Resolves inverse relations; this entity has none.
	 * 
	 * @generated
	 */
	private void resolveInverses()
	{
	}

	/**
	 * @generated
	 */
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * @generated
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{
				IfcDirection.class,
				IfcDirection.class,
				IfcCartesianPoint.class,
				IfcReal.class};
	}

	/**
	 * @generated
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * @generated
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCARTESIANTRANSFORMATIONOPERATOR(");
		if(getRedefinedDerivedAttributeTypes().contains("Axis1"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Axis1 != null)
		{
			stepString = stepString.concat(((RootInterface)Axis1).getStepParameter(IfcDirection.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Axis2"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Axis2 != null)
		{
			stepString = stepString.concat(((RootInterface)Axis2).getStepParameter(IfcDirection.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("LocalOrigin"))
		{
			stepString = stepString.concat("*,");
		}
		else if(LocalOrigin != null)
		{
			stepString = stepString.concat(((RootInterface)LocalOrigin).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Scale"))
		{
			stepString = stepString.concat("*);");
		}
		else if(Scale != null)
		{
			stepString = stepString.concat(((RootInterface)Scale).getStepParameter(IfcReal.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * @generated
	 */
	public String getStepParameter(final boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	/**
	 * @generated
	 */
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * @generated
	 */
	void setStepLineNumber(final int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * @generated
	 */
	public void setAxis1(final IfcDirection Axis1)
	{
		this.Axis1 = Axis1;
		fireChangeEvent();
	}

	/**
	 * @generated
	 */
	public IfcDirection getAxis1()
	{
		return Axis1;
	}

	/**
	 * @generated
	 */
	public void setAxis2(final IfcDirection Axis2)
	{
		this.Axis2 = Axis2;
		fireChangeEvent();
	}

	/**
	 * @generated
	 */
	public IfcDirection getAxis2()
	{
		return Axis2;
	}

	/**
	 * @generated
	 */
	public void setLocalOrigin(final IfcCartesianPoint LocalOrigin)
	{
		this.LocalOrigin = LocalOrigin;
		fireChangeEvent();
	}

	/**
	 * @generated
	 */
	public IfcCartesianPoint getLocalOrigin()
	{
		return LocalOrigin;
	}

	/**
	 * @generated
	 */
	public void setScale(final IfcReal Scale)
	{
		this.Scale = Scale;
		fireChangeEvent();
	}

	/**
	 * @generated
	 */
	public IfcReal getScale()
	{
		return Scale;
	}

	/**
	 * @generated
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		final AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("LocalOrigin", (LocalOrigin != null));
		return report;
	}

	/**
	 * @generated
	 */
	void setStepParameter(final ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	/**
	 * @generated
	 */
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * @generated
	 */
	public void addObjectChangeListener(final ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	/**
	 * @generated
	 */
	public void removeObjectChangeListener(final ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	/**
	 * @generated
	 */
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * @generated
	 */
	protected void fireChangeEvent()
	{
		if(listenerList == null)
		{
			return;
		}
		for (final ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * @generated
	 */
	public abstract Object clone();

	/**
	 * @generated
	 */
	public abstract Object shallowCopy();

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	
	/**
	 * @generated
	 */
	@Override
	public String getClassName()
	{
		return "IfcCartesianTransformationOperator";
	}

	/**
	 * @generated
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
	}

	/**
	 * @generated
	 */	
	@Override
	Object getInverse(String inverseName)
	{
		return null;
	}
	
	@Override
	boolean hasInverse(String inverseName)
	{
		return false;
	}

}
