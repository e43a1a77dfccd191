package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * 
 * The IFC entity IFCVIRTUALGRIDINTERSECTION, given by a list of intersecting grid axes and a list of 
 * offset distances. Adding an axis registers this instance in the axis' HasIntersections inverse.
 */
public class IfcVirtualGridIntersection extends InternalAccessClass implements ClassInterface, IfcGridPlacementDirectionSelect
{	
	/**
	 * Order matches initialize, getNonInverseAttributeClasses and getStepLine, with
	 * IntersectingAxes first and OffsetDistances second. Both class entries are LIST, so the
	 * element types appear only in these strings.
	 */
	private static final String[] nonInverseAttributes = { 
		"LIST<IfcGridAxis>",
		"LIST<IfcLengthMeasure>"
	};
			
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	//instance-Attributes
	protected int stepLineNumber;
	protected LIST<IfcGridAxis> IntersectingAxes;
	protected LIST<IfcLengthMeasure> OffsetDistances;

	
	public IfcVirtualGridIntersection()
	{
	}
	
	/**
	 * Convenience constructor.
	 * 
	 *
	 * 
	 */
	public IfcVirtualGridIntersection( LIST<IfcGridAxis> IntersectingAxes ,LIST<IfcLengthMeasure> OffsetDistances )
	{
		this.IntersectingAxes = IntersectingAxes;
		this.OffsetDistances = OffsetDistances;

		resolveInverses();
	}
	/**
	 * Convenience method.
	 * 
	 *
	 * 
	 */
	public void setParameters( LIST<IfcGridAxis> IntersectingAxes ,LIST<IfcLengthMeasure> OffsetDistances )
	{
		// Registers this instance with the new axes but does not deregister it from axes held
		// before, and fires no change event.
		this.IntersectingAxes = IntersectingAxes;
		this.OffsetDistances = OffsetDistances;

		resolveInverses();
	}

	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
	int i = 0;
		// Two positional parameters. The LIST casts are unchecked, so wrong element types are not
		// caught here but only when elements are used, as in the IfcGridAxis loop of
		// resolveInverses.
		IntersectingAxes = (LIST<IfcGridAxis>)parameters.get( i++ );		OffsetDistances = (LIST<IfcLengthMeasure>)parameters.get( i++ );		resolveInverses();
	}

	void destruct()
	{
		

		// Only the listeners are dropped; the axes' HasIntersections_Inverse entries for this
		// instance are left as they are.
		listenerList = null;
	}

	/**
	 * Adds this instance to HasIntersections_Inverse of every axis in the list, creating that set
	 * on first use. A null entry in the list throws NullPointerException here.
	 */
	private void resolveInverses()
	{
		if( IntersectingAxes != null )
		{
			for( IfcGridAxis IntersectingAxes$: IntersectingAxes )
			{
				if( IntersectingAxes$.HasIntersections_Inverse == null  ) 
				{
					IntersectingAxes$.HasIntersections_Inverse = new SET<IfcVirtualGridIntersection>();
				}
				((SET<IfcVirtualGridIntersection>)IntersectingAxes$.HasIntersections_Inverse).add( this );
			}
		}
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
			LIST.class,
			LIST.class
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

		stepString = stepString.concat( "IFCVIRTUALGRIDINTERSECTION(" );

		if( getRedefinedDerivedAttributeTypes().contains("IntersectingAxes") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.IntersectingAxes != null ) 
			{
				// The select flag comes from the element type IfcGridAxis, not from LIST.
				stepString = stepString.concat( ((RootInterface)IntersectingAxes).getStepParameter( IfcGridAxis.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("OffsetDistances") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*);" );
		} 
		else 
		{
			if( this.OffsetDistances != null ) 
			{
				stepString = stepString.concat( ((RootInterface)OffsetDistances).getStepParameter( IfcLengthMeasure.class.isInterface() ) + ");" );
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
	 * Sets the intersecting grid axes and updates their inverse references.
	 * 
	 *
	 * 
	 *
	 * @param IntersectingAxes
	 */
	public void setIntersectingAxes( LIST<IfcGridAxis> IntersectingAxes )
	{
		// Deregistering from the old axes must happen before the field is replaced; otherwise the
		// old axes keep pointing at this instance. An axis in both the old and the new list is
		// removed and then added again, so it stays registered.
		synchronizeInversesRemoveIntersectingAxes( this.IntersectingAxes );
		this.IntersectingAxes = IntersectingAxes;
		synchronizeInversesAddIntersectingAxes( this.IntersectingAxes );

		fireChangeEvent();
	}

	/**
	 * Returns a copy of the list of intersecting grid axes.
	 * 
	 *
	 * 
	 *
	 * @return LIST&lt;IfcGridAxis&gt;
	 */
	public LIST<IfcGridAxis> getIntersectingAxes()
	{
		if( IntersectingAxes != null )
		{
			// Returns a new LIST, never the field itself, so changes to the result bypass the
			// inverse bookkeeping and the listeners. Use the add and remove methods instead.
			return new LIST( IntersectingAxes );
		}
		return null;
	}

	/**
	 * Adds an intersecting grid axis.
	 * 
	 *
	 * 
	 *
	 * @param IntersectingAxes 
	 */
	public void addIntersectingAxes( IfcGridAxis IntersectingAxes )
	{
		// The list is created on first add. A null axis is still added to the list; only the
		// inverse update skips it.
		if( this.IntersectingAxes == null )
		{
			 this.IntersectingAxes = new LIST<IfcGridAxis>();
		}
		this.IntersectingAxes.add( IntersectingAxes );
		synchronizeInversesAddIntersectingAxes( IntersectingAxes );

		fireChangeEvent();
	}

	/**
	 * Adds intersecting grid axes.
	 * 
	 *
	 * 
	 *
	 * @param IntersectingAxes A collection that contains the elements that are to be added to this LIST
	 */
	public void addAllIntersectingAxes( Collection<IfcGridAxis> IntersectingAxes )
	{
		if( this.IntersectingAxes == null )
		{
			 this.IntersectingAxes = new LIST<IfcGridAxis>();
		}
		this.IntersectingAxes.addAll( IntersectingAxes );
		synchronizeInversesAddIntersectingAxes( IntersectingAxes );

		fireChangeEvent();
	}

	/**
	 * Removes all intersecting grid axes.
	 * 
	 *
	 * 
	 */
	public void clearIntersectingAxes()
	{
		if( this.IntersectingAxes != null )
		{
			// Inverses are removed while the list still holds the axes, since clearing first would
			// leave nothing to iterate. The list is emptied rather than set to null, so
			// checkDemandedAttributes still counts it as present.
			synchronizeInversesRemoveIntersectingAxes( IntersectingAxes );
			this.IntersectingAxes.clear();

			fireChangeEvent();
		}
	}

	/**
	 * Removes an intersecting grid axis.
	 * 
	 *
	 * 
	 *
	 * @param IntersectingAxes 
	 */
	public void removeIntersectingAxes( IfcGridAxis IntersectingAxes )
	{
		if( this.IntersectingAxes != null )
		{
			// The inverse entry is removed whether or not the list contained the axis. With no
			// list at all, nothing happens and no event fires.
			this.IntersectingAxes.remove( IntersectingAxes );
			synchronizeInversesRemoveIntersectingAxes( IntersectingAxes );

			fireChangeEvent();
		}
	}

	/**
	 * Removes intersecting grid axes.
	 * 
	 *
	 * 
	 *
	 * @param IntersectingAxes A collection that contains the elements that are to be removed from this LIST
	 */
	public void removeAllIntersectingAxes( Collection<IfcGridAxis> IntersectingAxes )
	{
		if( this.IntersectingAxes != null )
		{
			this.IntersectingAxes.removeAll( IntersectingAxes );
			synchronizeInversesRemoveIntersectingAxes( IntersectingAxes );

			fireChangeEvent();
		}
	}

	private void synchronizeInversesAddIntersectingAxes( IfcGridAxis IntersectingAxes ) 
	{
		if( IntersectingAxes!= null ) 
		{
			if( IntersectingAxes.HasIntersections_Inverse == null  ) 
			{
				IntersectingAxes.HasIntersections_Inverse = new SET<IfcVirtualGridIntersection>();
			}
			((SET<IfcVirtualGridIntersection>)IntersectingAxes.HasIntersections_Inverse).add( this );
		}
	}

	private void synchronizeInversesAddIntersectingAxes( Collection<IfcGridAxis> IntersectingAxes ) 
	{
		if( IntersectingAxes!= null ) 
		{
			for( IfcGridAxis IntersectingAxes$: IntersectingAxes )
			{
				synchronizeInversesAddIntersectingAxes( IntersectingAxes$ );
			}
		}
	}
	private void synchronizeInversesRemoveIntersectingAxes( IfcGridAxis IntersectingAxes ) 
	{
		// Removing from an axis whose inverse set was never created does nothing.
		if( IntersectingAxes != null &&  IntersectingAxes.HasIntersections_Inverse != null ) 
		{
			((SET<IfcVirtualGridIntersection>)IntersectingAxes.HasIntersections_Inverse).remove( this );
		}
	}

	private void synchronizeInversesRemoveIntersectingAxes( Collection<IfcGridAxis> IntersectingAxes )
	{
		if( IntersectingAxes!= null ) 
		{
			for( IfcGridAxis IntersectingAxes$: IntersectingAxes )
			{
				synchronizeInversesRemoveIntersectingAxes( IntersectingAxes$ );
			}
		}
	}
	/**
	 * Sets the offset distances.
	 * 
	 *
	 * 
	 *
	 * @param OffsetDistances
	 */
	public void setOffsetDistances( LIST<IfcLengthMeasure> OffsetDistances )
	{
		// Offset distances have no inverse, so only the field is replaced and the listeners are
		// notified.
		this.OffsetDistances = OffsetDistances;

		fireChangeEvent();
	}

	/**
	 * Returns a copy of the list of offset distances.
	 * 
	 *
	 * 
	 *
	 * @return LIST&lt;IfcLengthMeasure&gt;
	 */
	public LIST<IfcLengthMeasure> getOffsetDistances()
	{
		if( OffsetDistances != null )
		{
			return new LIST( OffsetDistances );
		}
		return null;
	}

	/**
	 * Adds an offset distance.
	 * 
	 *
	 * 
	 *
	 * @param OffsetDistances 
	 */
	public void addOffsetDistances( IfcLengthMeasure OffsetDistances )
	{
		if( this.OffsetDistances == null )
		{
			 this.OffsetDistances = new LIST<IfcLengthMeasure>();
		}
		this.OffsetDistances.add( OffsetDistances );

		fireChangeEvent();
	}

	/**
	 * Adds offset distances.
	 * 
	 *
	 * 
	 *
	 * @param OffsetDistances A collection that contains the elements that are to be added to this LIST
	 */
	public void addAllOffsetDistances( Collection<IfcLengthMeasure> OffsetDistances )
	{
		if( this.OffsetDistances == null )
		{
			 this.OffsetDistances = new LIST<IfcLengthMeasure>();
		}
		this.OffsetDistances.addAll( OffsetDistances );

		fireChangeEvent();
	}

	/**
	 * Removes all offset distances.
	 * 
	 *
	 * 
	 */
	public void clearOffsetDistances()
	{
		if( this.OffsetDistances != null )
		{
			this.OffsetDistances.clear();

			fireChangeEvent();
		}
	}

	/**
	 * Removes an offset distance.
	 * 
	 *
	 * 
	 *
	 * @param OffsetDistances 
	 */
	public void removeOffsetDistances( IfcLengthMeasure OffsetDistances )
	{
		if( this.OffsetDistances != null )
		{
			this.OffsetDistances.remove( OffsetDistances );

			fireChangeEvent();
		}
	}

	/**
	 * Removes offset distances.
	 * 
	 *
	 * 
	 *
	 * @param OffsetDistances A collection that contains the elements that are to be removed from this LIST
	 */
	public void removeAllOffsetDistances( Collection<IfcLengthMeasure> OffsetDistances )
	{
		if( this.OffsetDistances != null )
		{
			this.OffsetDistances.removeAll( OffsetDistances );

			fireChangeEvent();
		}
	}


	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
	AttributeCheckReport report = new AttributeCheckReport();

		// Only null is checked, so an empty list counts as present.
		report.addDemandedAttribute( "IntersectingAxes", this.IntersectingAxes != null );		report.addDemandedAttribute( "OffsetDistances", this.OffsetDistances != null );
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
	IfcVirtualGridIntersection ifcVirtualGridIntersection = new IfcVirtualGridIntersection();

		if( this.IntersectingAxes != null ) 
		{
			// Going through setIntersectingAxes registers the copy in HasIntersections_Inverse of
			// every axis in the cloned list.
			ifcVirtualGridIntersection.setIntersectingAxes( (LIST<IfcGridAxis>)IntersectingAxes.clone() );
		}
		if( this.OffsetDistances != null ) 
		{
			ifcVirtualGridIntersection.setOffsetDistances( (LIST<IfcLengthMeasure>)OffsetDistances.clone() );
		}
		return ifcVirtualGridIntersection;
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
	IfcVirtualGridIntersection ifcVirtualGridIntersection = new IfcVirtualGridIntersection();

		if( this.IntersectingAxes != null ) 
		{
			// The copy holds the very same LIST objects as this instance, so adding or removing
			// through either object changes both. Inverse entries are updated only for the object
			// the call went through. The copy is also registered with every axis in the list.
			ifcVirtualGridIntersection.setIntersectingAxes( IntersectingAxes );
		}
		if( this.OffsetDistances != null ) 
		{
			ifcVirtualGridIntersection.setOffsetDistances( OffsetDistances );
		}
		return ifcVirtualGridIntersection;
	}


	public String toString() 
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() 
	{
		return "IfcVirtualGridIntersection";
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
