/*
 * Models an alignment entity that holds nine attributes in STEP order, links itself into the
 * back-references of the objects it points to, and writes itself out as one STEP data line. Values
 * arrive through the constructor, setParameters, or the positional list given to initialize. Each
 * of these paths ends in resolveInverses, so the placement, shape and axis know this alignment.
 * The attribute order in nonInverseAttributes, getNonInverseAttributeClasses, initialize and
 * getStepLine is the same, and changing one means changing all four. Listeners registered here are
 * told of changes made through setPredefinedType.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcAlignment extends IfcLinearPositioningElement implements  ClassInterface
{
	/**
	 * Type names of the nine attributes in parameter order, matching indices 0–8 in initialize.
	 * IfcLabel appears twice because Name (index 2) and ObjectType (index 4) share that type.
	 */
	private static final String nonInverseAttributes[] = new String[]{"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcCurve", "IfcAlignmentTypeEnum"};

	/**
	 * Raw parameter list handed over through setStepParameter and returned unchanged by
	 * getStepParameter().
	 */
	private  ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners. The set is created on the first addObjectChangeListener and dropped
	 * again when the last listener is removed.
	 */
	private  HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number used both as the label of this entity's own line and as its reference from other
	 * lines. It stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcAlignmentTypeEnum PredefinedType = null;


	public IfcAlignment()
	{
	}
	
	/**
	 * Assigns the fields directly, so no change event fires, and then registers this object as a
	 * back-reference on its targets.
	 */
	public IfcAlignment( IfcGloballyUniqueId GlobalId, 
	 IfcOwnerHistory OwnerHistory, 
	 IfcLabel Name, 
	 IfcText Description, 
	 IfcLabel ObjectType, 
	 IfcObjectPlacement ObjectPlacement, 
	 IfcProductRepresentation Representation, 
	 IfcCurve Axis, 
	 IfcAlignmentTypeEnum PredefinedType )
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Axis = Axis;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	/**
	 * Same assignments as the constructor, for an existing instance. It fires no change event.
	 */
	public void setParameters( IfcGloballyUniqueId GlobalId, 
	 IfcOwnerHistory OwnerHistory, 
	 IfcLabel Name, 
	 IfcText Description, 
	 IfcLabel ObjectType, 
	 IfcObjectPlacement ObjectPlacement, 
	 IfcProductRepresentation Representation, 
	 IfcCurve Axis, 
	 IfcAlignmentTypeEnum PredefinedType )
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Axis = Axis;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	/**
	 * Expects at least nine entries in STEP order. A shorter list throws IndexOutOfBoundsException
	 * and an entry of the wrong type throws ClassCastException. Null entries pass through as unset
	 * attributes.
	 */
	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
		this.GlobalId = (IfcGloballyUniqueId) parameters.get( 0 );
		this.OwnerHistory = (IfcOwnerHistory) parameters.get( 1 );
		this.Name = (IfcLabel) parameters.get( 2 );
		this.Description = (IfcText) parameters.get( 3 );
		this.ObjectType = (IfcLabel) parameters.get( 4 );
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get( 5 );
		this.Representation = (IfcProductRepresentation) parameters.get( 6 );
		this.Axis = (IfcCurve) parameters.get( 7 );
		this.PredefinedType = (IfcAlignmentTypeEnum) parameters.get( 8 );
		resolveInverses();
	}
	/**
	 * Runs the superclass cleanup first, then drops all listeners.
	 */
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Adds this alignment to each referenced object's back-reference and creates the SET on first
	 * use. The placement and the product shape collect products in sets, because many products can
	 * share one. A bounded-curve axis holds a single reference, which is overwritten. A
	 * representation that is not an IfcProductDefinitionShape, or an axis that is not an
	 * IfcBoundedCurve, gets no back-link.
	 */
	private void resolveInverses()
	{
		{
			if (this.ObjectPlacement != null) {
				if (this.ObjectPlacement.PlacesObject_Inverse == null) {
					this.ObjectPlacement.PlacesObject_Inverse = new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProduct>();
				}
				this.ObjectPlacement.PlacesObject_Inverse.add( this );
			}
		}
		{
			if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
				if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) {
					((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProduct>();
				}
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add( this );
			}
		}
		{
			if (this.Axis != null && this.Axis instanceof IfcBoundedCurve) {
				((IfcBoundedCurve) this.Axis).PositioningElement_Inverse = this ;
			}
		}

	}
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcCurve.class, IfcAlignmentTypeEnum.class};
	}
	
	/**
	 * Returns a new empty set on every call, so getStepLine never writes "*" for any attribute of
	 * this class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine()
	{
		String stepString = new String( "#" + this.stepLineNumber + "= " );
		stepString = stepString.concat( "IFCALIGNMENT(" );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "GlobalId" )) ? "*," : ( (this.GlobalId != null) ? (((RootInterface) this.GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + (",")) : ("$,")) );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" )) ? "*," : ( (this.OwnerHistory != null) ? (((RootInterface) this.OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + (",")) : ("$,")) );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "Name" )) ? "*," : ( (this.Name != null) ? (((RootInterface) this.Name).getStepParameter( IfcLabel.class.isInterface() ) + (",")) : ("$,")) );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "Description" )) ? "*," : ( (this.Description != null) ? (((RootInterface) this.Description).getStepParameter( IfcText.class.isInterface() ) + (",")) : ("$,")) );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "ObjectType" )) ? "*," : ( (this.ObjectType != null) ? (((RootInterface) this.ObjectType).getStepParameter( IfcLabel.class.isInterface() ) + (",")) : ("$,")) );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "ObjectPlacement" )) ? "*," : ( (this.ObjectPlacement != null) ? (((RootInterface) this.ObjectPlacement).getStepParameter( IfcObjectPlacement.class.isInterface() ) + (",")) : ("$,")) );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "Representation" )) ? "*," : ( (this.Representation != null) ? (((RootInterface) this.Representation).getStepParameter( IfcProductRepresentation.class.isInterface() ) + (",")) : ("$,")) );
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "Axis" )) ? "*," : ( (this.Axis != null) ? (((RootInterface) this.Axis).getStepParameter( IfcCurve.class.isInterface() ) + (",")) : ("$,")) );
		// The last attribute closes the record with ");" instead of a comma.
		stepString = stepString.concat( (this.getRedefinedDerivedAttributeTypes().contains( "PredefinedType" )) ? "*);" : ( (this.PredefinedType != null) ? (((RootInterface) this.PredefinedType).getStepParameter( IfcAlignmentTypeEnum.class.isInterface() ) + (");")) : ("$);")) );
		return stepString;
	}
	
	/**
	 * Other lines reference this entity only by its line number, and isSelectType does not change
	 * that.
	 */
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
	 * Unlike setParameters, this fires a change event. No back-reference is touched because the
	 * enum keeps none.
	 */
	public void setPredefinedType(IfcAlignmentTypeEnum  PredefinedType)
	{
		
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
		
	}
	public  IfcAlignmentTypeEnum  getPredefinedType()
	{
		return this.PredefinedType;
	}
	
	/**
	 * Only GlobalId and Axis are checked as required, so the other attributes may stay null
	 * without being reported.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
	AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute( "GlobalId", this.GlobalId != null );
		report.addDemandedAttribute( "Axis", this.Axis != null );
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
	 * Because listeners are kept in a set, registering the same listener twice still notifies it
	 * once.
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
	 * Iterates over a copy, so a listener may add or remove listeners during notification without
	 * a ConcurrentModificationException.
	 */
	protected void fireChangeEvent()
	{
		if (this.listenerList == null) return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange( this );
		}
	}
	
	/**
	 * Stubs: this class declares no inverse field of its own, so every lookup reports none.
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
	 * Deep copy: each non-null attribute is cloned and passed to its setter. The new object starts
	 * with line number 0 and no listeners.
	 */
	public Object clone()
	{
		final com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment ifcAlignment = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment();
		if (this.GlobalId != null) ifcAlignment.setGlobalId( (IfcGloballyUniqueId) this.GlobalId.clone() );
		if (this.OwnerHistory != null) ifcAlignment.setOwnerHistory( (IfcOwnerHistory) this.OwnerHistory.clone() );
		if (this.Name != null) ifcAlignment.setName( (IfcLabel) this.Name.clone() );
		if (this.Description != null) ifcAlignment.setDescription( (IfcText) this.Description.clone() );
		if (this.ObjectType != null) ifcAlignment.setObjectType( (IfcLabel) this.ObjectType.clone() );
		if (this.ObjectPlacement != null) ifcAlignment.setObjectPlacement( (IfcObjectPlacement) this.ObjectPlacement.clone() );
		if (this.Representation != null) ifcAlignment.setRepresentation( (IfcProductRepresentation) this.Representation.clone() );
		if (this.Axis != null) ifcAlignment.setAxis( (IfcCurve) this.Axis.clone() );
		if (this.PredefinedType != null) ifcAlignment.setPredefinedType( (IfcAlignmentTypeEnum) this.PredefinedType.clone() );
		return ifcAlignment;
	}
	/**
	 * The copy shares the same attribute objects as the original, so changing one of those objects
	 * affects both.
	 */
	public Object shallowCopy()
	{
		final com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment ifcAlignment = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlignment();
		if (this.GlobalId != null) ifcAlignment.setGlobalId( this.GlobalId );
		if (this.OwnerHistory != null) ifcAlignment.setOwnerHistory( this.OwnerHistory );
		if (this.Name != null) ifcAlignment.setName( this.Name );
		if (this.Description != null) ifcAlignment.setDescription( this.Description );
		if (this.ObjectType != null) ifcAlignment.setObjectType( this.ObjectType );
		if (this.ObjectPlacement != null) ifcAlignment.setObjectPlacement( this.ObjectPlacement );
		if (this.Representation != null) ifcAlignment.setRepresentation( this.Representation );
		if (this.Axis != null) ifcAlignment.setAxis( this.Axis );
		if (this.PredefinedType != null) ifcAlignment.setPredefinedType( this.PredefinedType );
		return ifcAlignment;
	}
	
	/**
	 * Yields for example "#12 IfcAlignment". It uses the runtime class, so a subclass prints its
	 * own name.
	 */
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	 * Fixed name, even for subclasses, unlike toString.
	 */
	@Override
	public String getClassName()
	{
		return "IfcAlignment";
	}
}
