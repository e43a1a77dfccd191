package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 
 * The IFC entity IFCGRIDAXIS, given by an optional tag, the axis curve and its sense. Virtual grid 
 * intersections that use this axis register themselves in HasIntersections_Inverse.
 */
public class IfcGridAxis extends InternalAccessClass implements ClassInterface
{	
	/**
	 * Order matches initialize, getNonInverseAttributeClasses and getStepLine: AxisTag,
	 * AxisCurve, SameSense.
	 */
	private static final String[] nonInverseAttributes = { 
		"IfcLabel",
		"IfcCurve",
		"IfcBoolean"
	};
			
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	//instance-Attributes
	protected int stepLineNumber;
	protected IfcLabel AxisTag;
	protected IfcCurve AxisCurve;
	protected IfcBoolean SameSense;

	//inverse-Attributes
	protected SET<IfcVirtualGridIntersection> HasIntersections_Inverse;

	
	public IfcGridAxis()
	{
	}
	
	/**
	 * Convenience constructor.
	 * 
	 *
	 * 
	 */
	public IfcGridAxis( IfcLabel AxisTag ,IfcCurve AxisCurve ,IfcBoolean SameSense )
	{
		this.AxisTag = AxisTag;
		this.AxisCurve = AxisCurve;
		this.SameSense = SameSense;

		resolveInverses();
	}
	/**
	 * Convenience method.
	 * 
	 *
	 * 
	 */
	public void setParameters( IfcLabel AxisTag ,IfcCurve AxisCurve ,IfcBoolean SameSense )
	{
		// Assigns the fields directly and fires no change event.
		this.AxisTag = AxisTag;
		this.AxisCurve = AxisCurve;
		this.SameSense = SameSense;

		resolveInverses();
	}

	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
	int i = 0;
		// Three positional parameters; a shorter list throws IndexOutOfBoundsException and a
		// wrong type throws ClassCastException.
		AxisTag = (IfcLabel)parameters.get( i++ );		AxisCurve = (IfcCurve)parameters.get( i++ );		SameSense = (IfcBoolean)parameters.get( i++ );		resolveInverses();
	}

	void destruct()
	{
		

		// The intersections that point at this axis are left as they are.
		listenerList = null;
		HasIntersections_Inverse = null;
	}

	/**
	 * None of the three attributes refers to an entity with an inverse, so nothing is registered.
	 */
	private void resolveInverses()
	{
	}
	
	// Inherited.
	
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] { 
			IfcLabel.class,
			IfcCurve.class,
			IfcBoolean.class
		};
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	
		return redefinedDerivedAttributes;
	}

	//RootInterface
	
	/**
	 * Returns the step line of this instance.
	 * 
	 *
	 * @return The instance as step line.
	 */	
	@Override
	public String getStepLine() 
	{
	String stepString = new String( "#" + stepLineNumber + "= " );

		stepString = stepString.concat( "IFCGRIDAXIS(" );

		if( getRedefinedDerivedAttributeTypes().contains("AxisTag") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.AxisTag != null ) 
			{
				stepString = stepString.concat( ((RootInterface)AxisTag).getStepParameter( IfcLabel.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("AxisCurve") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.AxisCurve != null ) 
			{
				stepString = stepString.concat( ((RootInterface)AxisCurve).getStepParameter( IfcCurve.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("SameSense") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*);" );
		} 
		else 
		{
			if( this.SameSense != null ) 
			{
				stepString = stepString.concat( ((RootInterface)SameSense).getStepParameter( IfcBoolean.class.isInterface() ) + ");" );
			} 
			else 
			{
				stepString = stepString.concat( "$);" );
			}
		}
		return stepString;
	}
	
	@Override
	public String getStepParameter( boolean isSelectType ) 
	{
		// Always a reference, "#" plus the line number; the flag does not change it.
		return "#" + stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() 
	{
		return stepLineNumber;
	}
	
	@Override
	void setStepLineNumber(int number) 
	{
		this.stepLineNumber = number;
	}
	
	//Class specific methods.

	/**
	 * Sets the tag of the axis.
	 * 
	 *
	 * 
	 *
	 * @param AxisTag
	 */
	public void setAxisTag( IfcLabel AxisTag )
	{
		this.AxisTag = AxisTag;

		fireChangeEvent();
	}

	/**
	 * Returns the tag of the axis.
	 * 
	 *
	 * 
	 *
	 * @return IfcLabel
	 */
	public IfcLabel getAxisTag()
	{
		return AxisTag;
	}

	/**
	 * Sets the curve of the axis.
	 * 
	 *
	 * 
	 *
	 * @param AxisCurve
	 */
	public void setAxisCurve( IfcCurve AxisCurve )
	{
		this.AxisCurve = AxisCurve;

		fireChangeEvent();
	}

	/**
	 * Returns the curve of the axis.
	 * 
	 *
	 * 
	 *
	 * @return IfcCurve
	 */
	public IfcCurve getAxisCurve()
	{
		return AxisCurve;
	}

	/**
	 * Sets whether the axis runs in the sense of its curve.
	 * 
	 *
	 * 
	 *
	 * @param SameSense
	 */
	public void setSameSense( IfcBoolean SameSense )
	{
		this.SameSense = SameSense;

		fireChangeEvent();
	}

	/**
	 * Returns whether the axis runs in the sense of its curve.
	 * 
	 *
	 * 
	 *
	 * @return IfcBoolean
	 */
	public IfcBoolean getSameSense()
	{
		return SameSense;
	}

	/**
	 * Returns a copy of the intersections that use this axis.
	 * 
	 *
	 * 
	 *
	 * @return SET&lt;IfcVirtualGridIntersection&gt;, or null if no intersection uses this axis
	 */
	public SET<IfcVirtualGridIntersection> getHasIntersections_Inverse()
	{
		if( HasIntersections_Inverse != null )
		{
			return new SET<IfcVirtualGridIntersection>( HasIntersections_Inverse );
		}
		return null;
	}


	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
	AttributeCheckReport report = new AttributeCheckReport();

		// AxisTag is optional and not checked.
		report.addDemandedAttribute( "AxisCurve", this.AxisCurve != null );		report.addDemandedAttribute( "SameSense", this.SameSense != null );
		return report;
	}


	
	//Temporary storage for step parameters.

	@Override
	void setStepParameter( ArrayList<CloneableObject> parameter ) 
	{
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() 
	{
		return stepParameter;
	}
	
	//Observable
	
	/**
	 * Registers a listener that fires event notifications when this model object changes. 
	 * 
	 *
	 * 
	 *
	 * @param listener The listener that will be notified when this model object changes.
	 */
	public void addObjectChangeListener( ObjectChangeListener listener ) 
	{
		if( listenerList == null ) 
		{
			//Lazy init.
			listenerList = new HashSet<ObjectChangeListener>( 1, 1 );
		}
		listenerList.add( listener );
	}
	
	/**
	 * Deregisters a previously registered listener. 
	 * 
	 *
	 * 
	 *
	 * @param listener The listener that will be removed.
	 */
	public void removeObjectChangeListener( ObjectChangeListener listener ) 
	{
		if( listenerList == null ) 
		{
			return;
		}
		listenerList.remove( listener );
		
		if( listenerList.size() == 0 ) 
		{
			//Allow garbage collection.
			listenerList = null;
		}
	}

	/**
	 * Removes all previously registered listeners. 
	 * 
	 *
	 * 
	 * 
	 *
	 */
	public void removeAllObjectChangeListeners() 
	{
		listenerList = null;
	}

	/**
	 * Does inform all registered listeners observing this element about changes. 
	 * 
	 *
	 * 
	 */
	protected void fireChangeEvent() 
	{
		if( listenerList == null ) 
		{
			return;
		}
		// Notification order is unspecified.
		for( ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList) ) 
		{
			listener.ifcModelObjectChange( this );
		}
	}

	
	//Overrides
	
	/**
	 * Creates and returns a deep copy (a complete clone) of this instance. 
	 * Thus, the clone can be changed without affecting the original object. 
	 * To produce a shallow copy see {@link com.welvorix.step.core.CloneableObject#shallowCopy() }.
	 * 
	 *
	 * 
	 *
	 * @return Object
	 */
	public Object clone() 
	{
	IfcGridAxis ifcGridAxis = new IfcGridAxis();

		if( this.AxisTag != null ) 
		{
			ifcGridAxis.setAxisTag( (IfcLabel)AxisTag.clone() );
		}
		if( this.AxisCurve != null ) 
		{
			ifcGridAxis.setAxisCurve( (IfcCurve)AxisCurve.clone() );
		}
		if( this.SameSense != null ) 
		{
			ifcGridAxis.setSameSense( (IfcBoolean)SameSense.clone() );
		}
		return ifcGridAxis;
	}

	/**
	 * Creates and returns a reference copy of this instance. 
	 * To produce a deep copy see {@link #clone() }.
	 * 
	 *
	 * 
	 *
	 * @return Object
	 */
	public Object shallowCopy() 
	{
	IfcGridAxis ifcGridAxis = new IfcGridAxis();

		if( this.AxisTag != null ) 
		{
			ifcGridAxis.setAxisTag( AxisTag );
		}
		if( this.AxisCurve != null ) 
		{
			// The copy holds the very same curve object as this instance.
			ifcGridAxis.setAxisCurve( AxisCurve );
		}
		if( this.SameSense != null ) 
		{
			ifcGridAxis.setSameSense( SameSense );
		}
		return ifcGridAxis;
	}


	public String toString() 
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() 
	{
		return "IfcGridAxis";
	}
	
	void setInverse(String attributeName, Object value) 
	{}

	Object getInverse(String attributeName) 
	{
		return null;
	}
	
	boolean hasInverse(String attributeName) 
	{
		return false;
	}
}
