/*
 * Models an IFC mapped item: a representation item that places a shared representation map
 * (MappingSource) through a Cartesian transformation (MappingTarget). Whichever way the source is
 * set (a constructor, setParameters, initialize from parsed positional parameters, or
 * setMappingSource), the item is added to the map's MapUsage_Inverse set, which is created on
 * first use. setMappingSource also removes the item from the previous map first. Both setters
 * notify registered change listeners. getStepLine writes the item as one STEP line, using the
 * number assigned through setStepLineNumber.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Class IfcMappedItem built from EXPRESS definition
 *
 * 	subtype of IfcRepresentationItem;
 * 	MappingSource : IfcRepresentationMap;
 * 	MappingTarget : IfcCartesianTransformationOperator;
 * 	inverse of IfcRepresentationMap.MapUsage
 * 
 */

public class IfcMappedItem extends IfcRepresentationItem
  	implements ClassInterface
{

	/**
	 * Type names in the same order as getNonInverseAttributeClasses and the parameter indexes read
	 * by initialize: source first, target second.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcRepresentationMap",
		"IfcCartesianTransformationOperator"
	};

	/**
	 * Raw parameter list stored by setStepParameter; within this class only getStepParameter()
	 * reads it back.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null while no listener is registered; created lazily in addObjectChangeListener and reset to
	 * null when the last listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Number written as the #n entity reference; stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcRepresentationMap MappingSource;
	protected IfcCartesianTransformationOperator MappingTarget;

	public IfcMappedItem()
	{
	}

	public IfcMappedItem( IfcRepresentationMap MappingSource, IfcCartesianTransformationOperator MappingTarget )
	{
		this.MappingSource = MappingSource;
		this.MappingTarget = MappingTarget;
		// Registers this item as a user of MappingSource; no inverse set is kept for
		// MappingTarget.
		resolveInverses();
	}

	public void setParameters( IfcRepresentationMap MappingSource, IfcCartesianTransformationOperator MappingTarget )
	{
		this.MappingSource = MappingSource;
		this.MappingTarget = MappingTarget;
		resolveInverses();
	}

	/**
	 * Expects at least two parsed values, with the source at index 0 and the target at index 1; a
	 * shorter list throws IndexOutOfBoundsException and a value of another type throws
	 * ClassCastException.
	 */
	void initialize( ArrayList<CloneableObject> parameters )
	{
		MappingSource = (IfcRepresentationMap) parameters.get( 0 );
		MappingTarget = (IfcCartesianTransformationOperator) parameters.get( 1 );
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses()
	{
		// register this item in the MapUsage inverse of its source
		if( MappingSource != null )
		{
			if( MappingSource.MapUsage_Inverse == null )
			{
				// The set is created on the first registration; until then it stays null.
				MappingSource.MapUsage_Inverse = new SET();
			}
			MappingSource.MapUsage_Inverse.add( this );
		}
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]
		{
		IfcRepresentationMap.class,
		IfcCartesianTransformationOperator.class
		};
	}

	/**
	 * Returns a fresh empty set here, so getStepLine does not take its '*' branches for this
	 * class; being protected, it can be overridden to mark attributes written as '*'.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// Example: with line number 12, a source that writes #5 and no target, the result is '#12=
		// IFCMAPPEDITEM(#5,$);'. Null attributes are written as '$'.
		String stepString = new String( "#" + stepLineNumber + "= " );
		stepString = stepString.concat( "IFCMAPPEDITEM(" );
		// step-line for attribute MappingSource
		if( getRedefinedDerivedAttributeTypes().contains( "MappingSource" ) )
		{
			stepString = stepString.concat( "*," );
		}
		else if( MappingSource != null )
		{
			stepString = stepString.concat( ((RootInterface) MappingSource)
				.getStepParameter( IfcRepresentationMap.class.isInterface() ) + "," );
		}
		else
		{
			stepString = stepString.concat( "$," );
		}
		// step-line for attribute MappingTarget
		if( getRedefinedDerivedAttributeTypes().contains( "MappingTarget" ) )
		{
			stepString = stepString.concat( "*);" );
		}
		else if( MappingTarget != null )
		{
			stepString = stepString.concat( ((RootInterface) MappingTarget)
				.getStepParameter( IfcCartesianTransformationOperator.class.isInterface() ) + ");" );
		}
		else
		{
			stepString = stepString.concat( "$);" );
		}

		return stepString;
	}

	public String getStepParameter( boolean isSelectType )
	{
		// Whether or not it sits in a select, the item is referenced by its line number only, e.g.
		// '#12'.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber( int number )
	{
		stepLineNumber = number;
	}

	/**
	 * @param MappingSource the MappingSource to set
	 */
	public void setMappingSource( IfcRepresentationMap MappingSource )
	{
		// Order matters: the item leaves the old map's usage set before joining the new one, so
		// moving it between maps leaves it in one set; passing null only detaches it.
		synchronizeInversesRemoveMappingSource( this.MappingSource );
		this.MappingSource = MappingSource;
		synchronizeInversesAddMappingSource( this.MappingSource );
		fireChangeEvent();
	}

	/**
	 * @return the MappingSource
	 */
	public IfcRepresentationMap getMappingSource()
	{
		return MappingSource;
	}

	/**
	 * Synchronize inverse attributes if necessary
	 * @param MappingSource the newly assigned MappingSource
	 */
	private void synchronizeInversesAddMappingSource( IfcRepresentationMap MappingSource )
	{
		if( MappingSource != null )
		{
			if( MappingSource.MapUsage_Inverse == null )
			{
				MappingSource.MapUsage_Inverse = new SET();
			}
			MappingSource.MapUsage_Inverse.add( this );
		}
	}

	private void synchronizeInversesRemoveMappingSource( IfcRepresentationMap MappingSource )
	{
		if( MappingSource != null && MappingSource.MapUsage_Inverse != null )
		{
			MappingSource.MapUsage_Inverse.remove( this );
		}
	}

	/**
	 * @param MappingTarget the MappingTarget to set
	 */
	public void setMappingTarget( IfcCartesianTransformationOperator MappingTarget )
	{
		// Only the field changes here; no inverse set is updated for the target.
		this.MappingTarget = MappingTarget;
		fireChangeEvent();
	}

	/**
	 * @return the MappingTarget
	 */
	public IfcCartesianTransformationOperator getMappingTarget()
	{
		return MappingTarget;
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Both attributes are required; each is reported as present only when it is non-null.
		report.addDemandedAttribute( "MappingSource", MappingSource != null ? true : false );
		report.addDemandedAttribute( "MappingTarget", MappingTarget != null ? true : false );
		return report;
	}

	void setStepParameter( ArrayList<CloneableObject> parameter )
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * @param listener the listener to add
	 */
	public void addObjectChangeListener( ObjectChangeListener listener )
	{
		if( listenerList == null )
		{
			// Initial capacity 1 and load factor 1 keep the set small.
			listenerList = new HashSet<ObjectChangeListener>( 1 , 1 );
		}
		listenerList.add( listener );
	}

	/**
	 * @param listener the listener to remove
	 */
	public void removeObjectChangeListener( ObjectChangeListener listener )
	{
		if( listenerList == null )
		{
			return;
		}
		listenerList.remove( listener );
		// Dropping the empty set lets fireChangeEvent return early on its null check.
		if( listenerList.size() == 0 )
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * fire an event indicating a change has occurred
	 */
	protected void fireChangeEvent()
	{
		if( listenerList == null )
		{
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
		{
			listener.ifcModelObjectChange( this );
		}
	}

	public Object clone()
	{
		IfcMappedItem ifcMappedItem = new IfcMappedItem();

		// clone attribute MappingSource
		if( MappingSource != null )
		{
			// Deep copy: the map is cloned, and setMappingSource registers the new item in the
			// cloned map's usage set; the new item has no listeners, so its change events reach
			// nobody.
			ifcMappedItem.setMappingSource( (IfcRepresentationMap) MappingSource.clone() );
		}
		// clone attribute MappingTarget
		if( MappingTarget != null )
		{
			ifcMappedItem.setMappingTarget( (IfcCartesianTransformationOperator) MappingTarget.clone() );
		}
		return ifcMappedItem;
	}

	public Object shallowCopy()
	{
		IfcMappedItem ifcMappedItem = new IfcMappedItem();

		// copy attribute MappingSource
		if( MappingSource != null )
		{
			// The copy shares the same map and target and is added to that map's MapUsage_Inverse
			// alongside this item.
			ifcMappedItem.setMappingSource( MappingSource );
		}
		// copy attribute MappingTarget
		if( MappingTarget != null )
		{
			ifcMappedItem.setMappingTarget( MappingTarget );
		}

		return ifcMappedItem;
	}

	public String toString()
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcMappedItem";
	}

	/**
	 * No inverse attribute is reachable by name here: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false for any name.
	 */
	void setInverse( String attributeName, Object value )
	{
	}

	Object getInverse( String attributeName )
	{
		return null;
	}

	boolean hasInverse( String attributeName )
	{
		return false;
	}

}
