/*
 * Holds the horizontal layout of an alignment as a start distance plus an ordered list of
 * segments, and writes it out as a STEP line. Every segment in the list carries this object in its
 * ToHorizontal_Inverse set. The constructor, setParameters, initialize and the add methods
 * register this object there, and the set, clear and remove methods unregister it first. The
 * public mutators notify registered listeners, but the constructor, setParameters and initialize
 * do not. Back-links from alignment curves live in ToAlignmentCurve_Inverse, which this class only
 * reads as a copy and clears in destruct.
 */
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

public class IfcAlignment2DHorizontal extends IfcGeometricRepresentationItem implements ClassInterface
{
	/**
	 * Parameter order: StartDistAlong at index 0, then Segments at index 1.
	 */
	private static final String nonInverseAttributes[] = new String[]{"IfcLengthMeasure", "LIST<IfcAlignment2DHorizontalSegment>"};

	/**
	 * Back-references from alignment curves. In this class it is only copied out by its getter and
	 * set to null in destruct.
	 */
	protected SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignmentCurve> ToAlignmentCurve_Inverse = null;
	private  ArrayList<CloneableObject> stepParameter = null;
	private  HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcLengthMeasure StartDistAlong = null;
	/**
	 * Ordered segment list. It is stored by reference, not copied, when passed to the constructor,
	 * setParameters or setSegments.
	 */
	protected LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment> Segments = null;


	public IfcAlignment2DHorizontal()
	{
	}
	
	/**
	 * Assigns without firing a change event, then registers this object on every segment.
	 */
	public IfcAlignment2DHorizontal( IfcLengthMeasure StartDistAlong, 
	 LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment> Segments )
	{
		this.StartDistAlong = StartDistAlong;
		this.Segments = Segments;
		resolveInverses();
	}
	
	public void setParameters( IfcLengthMeasure StartDistAlong, 
	 LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment> Segments )
	{
		this.StartDistAlong = StartDistAlong;
		this.Segments = Segments;
		resolveInverses();
	}
	
	/**
	 * The cast to LIST is unchecked, so a wrong element type only shows up as a ClassCastException
	 * when resolveInverses iterates the list.
	 */
	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
		this.StartDistAlong = (IfcLengthMeasure) parameters.get( 0 );
		this.Segments = (LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment>) parameters.get( 1 );
		resolveInverses();
	}
	/**
	 * Clears listeners and the alignment-curve back-references after the superclass cleanup.
	 */
	void destruct()
	{
		super.destruct();
		listenerList = null;
		this.ToAlignmentCurve_Inverse = null;
	}
	
	/**
	 * Adds this object to each segment's ToHorizontal_Inverse and creates the set on first use.
	 * The list must not contain null elements, because each element is dereferenced.
	 */
	private void resolveInverses()
	{
		{
			if (this.Segments != null) {
				for (IfcAlignment2DHorizontalSegment Segments : this.Segments) {
					if (Segments.ToHorizontal_Inverse == null) {
						Segments.ToHorizontal_Inverse = new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontal>();
					}
					Segments.ToHorizontal_Inverse.add( this );
				}
			}
		}

	}
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Only the raw LIST class is given. The element type appears only in the matching name
		// string.
		return new Class<?>[]{IfcLengthMeasure.class, LIST.class};
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine()
	{
		String stepString = new String( "#" + this.stepLineNumber + "= " );
		stepString = stepString.concat( "IFCALIGNMENT2DHORIZONTAL(" );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "StartDistAlong" )) ? "*," : ( (this.StartDistAlong != null) ? (((RootInterface) this.StartDistAlong).getStepParameter( IfcLengthMeasure.class.isInterface() ) + (",")) : ("$,")) );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "Segments" )) ? "*);" : ( (this.Segments != null) ? (((RootInterface) this.Segments).getStepParameter( IfcAlignment2DHorizontalSegment.class.isInterface() ) + (");")) : ("$);")) );
		return stepString;
	}
	
	public  String getStepParameter( boolean isSelectType )
	{
		return "#" + this.stepLineNumber;
	}
	
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	
	void setStepLineNumber( int number )
	{
		this.stepLineNumber = number;
	}
	
	/**
	 * Returns a copy, so callers cannot change the stored set, or null if no back-reference
	 * exists.
	 */
	public SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignmentCurve> getToAlignmentCurve_Inverse()
	{
		if (this.ToAlignmentCurve_Inverse != null) {
			return new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignmentCurve>( this.ToAlignmentCurve_Inverse );
		}
		return null;
	}
	

	public void setStartDistAlong(IfcLengthMeasure  StartDistAlong)
	{
		
		this.StartDistAlong = StartDistAlong;
		fireChangeEvent();
		
	}
	public  IfcLengthMeasure  getStartDistAlong()
	{
		return this.StartDistAlong;
	}
	/**
	 * Unregisters from the old segments before registering with the new ones. A segment in both
	 * lists therefore ends up still registered, which would not hold if the add ran first.
	 */
	public void setSegments(LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment>  Segments)
	{
		synchronizeInversesRemoveSegments( this.Segments );
		this.Segments = Segments;
		synchronizeInversesAddSegments( this.Segments );
		fireChangeEvent();
		
	}
	/**
	 * Returns a copy. Edits must go through the add and remove methods, or the segments'
	 * back-references fall out of step.
	 */
	public  LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment>  getSegments()
	{
		if (this.Segments != null) {
			return new LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment>( this.Segments );
		}
		return null;
	}
	/**
	 * Creates the list lazily on the first add.
	 */
	public void addSegments(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment  Segments)
	{
		if (this.Segments == null) this.Segments = new LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment>();
		this.Segments.add( Segments );
		synchronizeInversesAddSegments( Segments );
		fireChangeEvent();
	}
	public void addAllSegments( Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment> Segments )
	{
		if (this.Segments == null) this.Segments = new LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment>();
		this.Segments.addAll( Segments );
		synchronizeInversesAddSegments( Segments );
		fireChangeEvent();
	}
	/**
	 * Unregisters before clearing, because the emptied list leaves nothing to iterate. The empty
	 * list is kept, so checkDemandedAttributes still counts Segments as set.
	 */
	public void clearSegments()
	{
		if (this.Segments != null) {
			synchronizeInversesRemoveSegments( this.Segments );
			this.Segments.clear();
			fireChangeEvent();
		}
	}
	/**
	 * Does nothing, and fires nothing, while no list exists.
	 */
	public void removeSegments(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment  Segments)
	{
		if (this.Segments != null) {
			this.Segments.remove( Segments );
			synchronizeInversesRemoveSegments( Segments );
			fireChangeEvent();
		}
	}
	public void removeAllSegments( Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment> Segments )
	{
		if (this.Segments != null) {
			this.Segments.removeAll( Segments );
			synchronizeInversesRemoveSegments( Segments );
			fireChangeEvent();
		}
	}
	/**
	 * A null segment is ignored.
	 */
	private void synchronizeInversesAddSegments(IfcAlignment2DHorizontalSegment  Segments)
	{
		if (Segments != null) {
			if (Segments.ToHorizontal_Inverse == null) {
				Segments.ToHorizontal_Inverse = new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontal>();
			}
			Segments.ToHorizontal_Inverse.add( this );
		}
	}
	private void synchronizeInversesAddSegments( Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment> Segments )
	{
		if (Segments != null) {
			for (IfcAlignment2DHorizontalSegment Segment : Segments) {
				synchronizeInversesAddSegments( Segment );
			}
		}	
	}
	/**
	 * Leaves the segment untouched if it has no back-reference set.
	 */
	private void synchronizeInversesRemoveSegments(IfcAlignment2DHorizontalSegment  Segments)
	{
		if (Segments != null) {
			if (Segments.ToHorizontal_Inverse != null) {
				Segments.ToHorizontal_Inverse.remove( this );
			}
		}
	}
	private void synchronizeInversesRemoveSegments( Collection<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment> Segments )
	{
		if (Segments != null) {
			for (IfcAlignment2DHorizontalSegment Segment : Segments) {
				synchronizeInversesRemoveSegments( Segment );
			}
		}	
	}
	/**
	 * Only Segments is required. An empty list passes the check, and StartDistAlong may be null.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
	AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute( "Segments", this.Segments != null );
		return report;
	}
	
	void setStepParameter( ArrayList<CloneableObject> parameter )
	{
		this.stepParameter = parameter;
	}
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}
	
	/**
	 * Listeners live in a set, so adding the same listener twice notifies it only once.
	 */
	public void addObjectChangeListener( ObjectChangeListener listener )
	{
		if (this.listenerList == null) this.listenerList = new HashSet<ObjectChangeListener>( 1, 1.0F );
		this.listenerList.add( listener );
	}
	
	public void removeObjectChangeListener( ObjectChangeListener listener )
	{
		if (this.listenerList == null) return;
		this.listenerList.remove( listener );
		if (this.listenerList.size() == 0) this.listenerList = null;
	}
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}
	
	/**
	 * Notifies from a copy, so listeners may unregister themselves while being called.
	 */
	protected void fireChangeEvent()
	{
		if (this.listenerList == null) return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange( this );
		}
	}
	
	/**
	 * Stubs: this class never resolves inverses by attribute name.
	 */
	void setInverse( String attributeName, Object value )
	{}
	Object getInverse( String attributeName )
	{
		return null;
	}
	boolean hasInverse( String attributeName )
	{
		return false;
	}
	
	/**
	 * The cloned list goes through setSegments, which registers the new object on every segment in
	 * that list.
	 */
	public Object clone()
	{
		final com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontal ifcAlignment2DHorizontal = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontal();
		if (this.StartDistAlong != null) ifcAlignment2DHorizontal.setStartDistAlong( (IfcLengthMeasure) this.StartDistAlong.clone() );
		if (this.Segments != null) ifcAlignment2DHorizontal.setSegments( (LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontalSegment>) this.Segments.clone() );
		return ifcAlignment2DHorizontal;
	}
	/**
	 * The copy shares the original LIST instance. setSegments adds the copy to each segment's
	 * ToHorizontal_Inverse, so those segments then point back to both objects.
	 */
	public Object shallowCopy()
	{
		final com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontal ifcAlignment2DHorizontal = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment2DHorizontal();
		if (this.StartDistAlong != null) ifcAlignment2DHorizontal.setStartDistAlong( this.StartDistAlong );
		if (this.Segments != null) ifcAlignment2DHorizontal.setSegments( this.Segments );
		return ifcAlignment2DHorizontal;
	}
	
	/**
	 * Yields for example "#5 IfcAlignment2DHorizontal", using the runtime class name.
	 */
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	 * Fixed name that does not follow subclasses, unlike toString.
	 */
	@Override
	public String getClassName()
	{
		return "IfcAlignment2DHorizontal";
	}
}
