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
public class IfcCartesianTransformationOperator2DnonUniform
		extends
			IfcCartesianTransformationOperator2D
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
			"IfcReal",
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
	protected IfcReal Scale2;

	/**
	 * @generated
	 */
	public IfcCartesianTransformationOperator2DnonUniform()
	{
		super();
	}

	/**
	 * @generated
	 */
	public IfcCartesianTransformationOperator2DnonUniform(final IfcDirection Axis1, final IfcDirection Axis2, final IfcCartesianPoint LocalOrigin, final IfcReal Scale, final IfcReal Scale2)
	{
		super();
		this.Axis1 = Axis1;
		this.Axis2 = Axis2;
		this.LocalOrigin = LocalOrigin;
		this.Scale = Scale;
		this.Scale2 = Scale2;
		resolveInverses();
	}

	/**
	 * @generated
	 */
	public void setParameters(final IfcDirection Axis1, final IfcDirection Axis2, final IfcCartesianPoint LocalOrigin, final IfcReal Scale, final IfcReal Scale2)
	{
		this.Axis1 = Axis1;
		this.Axis2 = Axis2;
		this.LocalOrigin = LocalOrigin;
		this.Scale = Scale;
		this.Scale2 = Scale2;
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
		Scale2 = (IfcReal)parameters.get(4);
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
				IfcReal.class,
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
		stepString = stepString.concat("IFCCARTESIANTRANSFORMATIONOPERATOR2DNONUNIFORM(");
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
			stepString = stepString.concat("*,");
		}
		else if(Scale != null)
		{
			stepString = stepString.concat(((RootInterface)Scale).getStepParameter(IfcReal.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Scale2"))
		{
			stepString = stepString.concat("*);");
		}
		else if(Scale2 != null)
		{
			stepString = stepString.concat(((RootInterface)Scale2).getStepParameter(IfcReal.class.isInterface()) + ");");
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
	public void setScale2(final IfcReal scale2)
	{
		this.Scale2 = scale2;
		fireChangeEvent();
	}

	/**
	 * @generated
	 */
	public IfcReal getScale2()
	{
		return Scale2;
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
	public Object clone()
	{
		final IfcCartesianTransformationOperator2DnonUniform ifcCartesianTransformationOperator2DnonUniform = new IfcCartesianTransformationOperator2DnonUniform();
		if(this.Axis1 != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setAxis1((IfcDirection)this.Axis1.clone());
		}
		if(this.Axis2 != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setAxis2((IfcDirection)this.Axis2.clone());
		}
		if(this.LocalOrigin != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setLocalOrigin((IfcCartesianPoint)this.LocalOrigin.clone());
		}
		if(this.Scale != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setScale((IfcReal)this.Scale.clone());
		}
		if(this.Scale2 != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setScale2((IfcReal)this.Scale2.clone());
		}
		return ifcCartesianTransformationOperator2DnonUniform;
	}

	/**
	 * @generated
	 */
	public Object shallowCopy()
	{
		final IfcCartesianTransformationOperator2DnonUniform ifcCartesianTransformationOperator2DnonUniform = new IfcCartesianTransformationOperator2DnonUniform();
		if(this.Axis1 != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setAxis1(this.Axis1);
		}
		if(this.Axis2 != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setAxis2(this.Axis2);
		}
		if(this.LocalOrigin != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setLocalOrigin(this.LocalOrigin);
		}
		if(this.Scale != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setScale(this.Scale);
		}
		if(this.Scale2 != null)
		{
			ifcCartesianTransformationOperator2DnonUniform.setScale2(this.Scale2);
		}
		return ifcCartesianTransformationOperator2DnonUniform;
	}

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
		return "IfcCartesianTransformationOperator2DnonUniform";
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
