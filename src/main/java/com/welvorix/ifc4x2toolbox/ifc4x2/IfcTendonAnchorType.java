/*
 * Models an anchor or coupler type for tendons as an entity with ten positional attributes, which
 * can be filled by the constructors, by setParameters or by initialize from a parsed parameter
 * list. Each way of filling the attributes ends with resolveInverses, which adds this object to
 * the DefinesType_Inverse set of every property set in HasPropertySets. getStepLine writes the
 * attributes in a fixed order as one STEP instance line, and getStepParameter gives the "#n"
 * reference that other entities use to point at it. Change listeners are held in a lazily created
 * set and are called only by setPredefinedType here; clone and shallowCopy build new instances
 * attribute by attribute.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <p>Definition from IAI: The IfcTendonAnchorType defines a predefined type that is particular to an anchor or coupler used for tendons in prestressed concrete structures.</p>
 */
public class IfcTendonAnchorType extends IfcReinforcingElementType implements ClassInterface
{

	/**
	 * Attribute type names in STEP parameter order; index i matches parameters.get(i) in
	 * initialize and entry i of getNonInverseAttributeClasses, so all three must keep the same
	 * order and length of ten.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcGloballyUniqueId", //
			"IfcOwnerHistory", //
			"IfcLabel", //
			"IfcText", //
			"IfcIdentifier", //
			"SET<IfcPropertySetDefinition>", //
			"LIST<IfcRepresentationMap>", //
			"IfcLabel", //
			"IfcLabel", //
			"IfcTendonAnchorTypeEnum" };

	/**
	 * Raw parameter list stored by setStepParameter and handed back unchanged by
	 * getStepParameter(); nothing else in this class reads it.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null once it becomes empty, so
	 * null means there are no listeners.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Used as "#n= " at the start of getStepLine and as the "#n" reference from getStepParameter;
	 * it is 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcTendonAnchorTypeEnum PredefinedType;

	public IfcTendonAnchorType()
	{
		super();
	}

	/**
	 * Assigns the fields directly, so no change event fires, then registers this object as the
	 * inverse of each given property set.
	 */
	public IfcTendonAnchorType( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcTendonAnchorTypeEnum PredefinedType )
	{
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * The previous HasPropertySets is passed to synchronizeInversesRemoveHasPropertySets before
	 * the field is overwritten; resolveInverses then registers this object on the new set. No
	 * change event is fired.
	 */
	public void setParameters( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcTendonAnchorTypeEnum PredefinedType )
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Reads the list by position, so it needs at least ten entries in the order of
	 * nonInverseAttributes; an entry of the wrong type throws ClassCastException, and SET and LIST
	 * are cast unchecked.
	 */
	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
		this.GlobalId = (IfcGloballyUniqueId) parameters.get( 0 );
		this.OwnerHistory = (IfcOwnerHistory) parameters.get( 1 );
		this.Name = (IfcLabel) parameters.get( 2 );
		this.Description = (IfcText) parameters.get( 3 );
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get( 4 );
		this.HasPropertySets = (SET) parameters.get( 5 );
		this.RepresentationMaps = (LIST) parameters.get( 6 );
		this.Tag = (IfcLabel) parameters.get( 7 );
		this.ElementType = (IfcLabel) parameters.get( 8 );
		this.PredefinedType = (IfcTendonAnchorTypeEnum) parameters.get( 9 );
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// The superclass teardown runs first, then dropping the listener set means fireChangeEvent
		// returns at once from here on.
		super.destruct();
		// detach listeners
		listenerList = null;
	}

	/**
	 * A null HasPropertySets leaves every inverse untouched; a property set whose inverse set is
	 * still null gets a new SET before this object is added.
	 */
	private void resolveInverses()
	{
		if( HasPropertySets != null )
		{
			for( IfcPropertySetDefinition propertySet : HasPropertySets )
			{
				if( propertySet.DefinesType_Inverse == null )
				{
					propertySet.DefinesType_Inverse = new SET();
				}
				propertySet.DefinesType_Inverse.add( this );
			}
		}

	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Must stay parallel to nonInverseAttributes; for example, index 9 is IfcTendonAnchorTypeEnum
	 * in both.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] { IfcGloballyUniqueId.class, //
				IfcOwnerHistory.class, //
				IfcLabel.class, //
				IfcText.class, //
				IfcIdentifier.class, //
				SET.class, //
				LIST.class, //
				IfcLabel.class, //
				IfcLabel.class, //
				IfcTendonAnchorTypeEnum.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A new empty set on every call, so no attribute is written as "*" in getStepLine;
		// getStepLine calls this ten times per line.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Example: with stepLineNumber 7, only PredefinedType set and value COUPLER, the result is
		// "#7= IFCTENDONANCHORTYPE($,$,$,$,$,$,$,$,$,.COUPLER.);", because each null attribute
		// becomes "$".
		String stepString = new String( "#" + stepLineNumber + "= " );
		stepString += "IFCTENDONANCHORTYPE(";
		// IfcGloballyUniqueId := GlobalId
		if( this.getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) )
		{
			stepString += "*,";
		}
		else if( GlobalId != null )
		{
			// The flag tells the value whether its declared type is an interface; as
			// IfcTendonAnchorTypeEnum shows, true wraps the value in its type name and false
			// writes it bare.
			stepString += ( (RootInterface) GlobalId ).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// IfcOwnerHistory := OwnerHistory
		if( this.getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) )
		{
			stepString += "*,";
		}
		else if( OwnerHistory != null )
		{
			stepString += ( (RootInterface) OwnerHistory ).getStepParameter( IfcOwnerHistory.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// IfcLabel := Name
		if( this.getRedefinedDerivedAttributeTypes().contains( "Name" ) )
		{
			stepString += "*,";
		}
		else if( Name != null )
		{
			stepString += ( (RootInterface) Name ).getStepParameter( IfcLabel.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// IfcText := Description
		if( this.getRedefinedDerivedAttributeTypes().contains( "Description" ) )
		{
			stepString += "*,";
		}
		else if( Description != null )
		{
			stepString += ( (RootInterface) Description ).getStepParameter( IfcText.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// IfcIdentifier := ApplicableOccurrence
		if( this.getRedefinedDerivedAttributeTypes().contains( "ApplicableOccurrence" ) )
		{
			stepString += "*,";
		}
		else if( ApplicableOccurrence != null )
		{
			stepString += ( (RootInterface) ApplicableOccurrence ).getStepParameter( IfcIdentifier.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// SET OF IfcPropertySetDefinition := HasPropertySets
		if( this.getRedefinedDerivedAttributeTypes().contains( "HasPropertySets" ) )
		{
			stepString += "*,";
		}
		else if( HasPropertySets != null )
		{
			// The flag is taken from the element type IfcPropertySetDefinition, not from SET
			// itself.
			stepString += ( (RootInterface) HasPropertySets ).getStepParameter( IfcPropertySetDefinition.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// LIST OF IfcRepresentationMap := RepresentationMaps
		if( this.getRedefinedDerivedAttributeTypes().contains( "RepresentationMaps" ) )
		{
			stepString += "*,";
		}
		else if( RepresentationMaps != null )
		{
			stepString += ( (RootInterface) RepresentationMaps ).getStepParameter( IfcRepresentationMap.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// IfcLabel := Tag
		if( this.getRedefinedDerivedAttributeTypes().contains( "Tag" ) )
		{
			stepString += "*,";
		}
		else if( Tag != null )
		{
			stepString += ( (RootInterface) Tag ).getStepParameter( IfcLabel.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// IfcLabel := ElementType
		if( this.getRedefinedDerivedAttributeTypes().contains( "ElementType" ) )
		{
			stepString += "*,";
		}
		else if( ElementType != null )
		{
			stepString += ( (RootInterface) ElementType ).getStepParameter( IfcLabel.class.isInterface() ) + ",";
		}
		else
		{
			stepString += "$,";
		}

		// IfcTendonAnchorTypeEnum := PredefinedType
		if( this.getRedefinedDerivedAttributeTypes().contains( "PredefinedType" ) )
		{
			// The last attribute closes the instance with ");" where every earlier one ends with
			// ",".
			stepString += "*);";
		}
		else if( PredefinedType != null )
		{
			stepString += ( (RootInterface) PredefinedType ).getStepParameter( IfcTendonAnchorTypeEnum.class.isInterface() ) + ");";
		}
		else
		{
			stepString += "$);";
		}

		return stepString;
	}

	@Override
	public String getStepParameter( boolean isSelectType )
	{
		// Entity instances are always referenced by number, so isSelectType is ignored.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber( int number )
	{
		stepLineNumber = number;
	}

	/**
	 * IfcTendonAnchorTypeEnum (IfcTendonAnchorType)
	 * <p>Definition from IAI: Type of tendon anchor.</p>
	 */
	public void setPredefinedType( IfcTendonAnchorTypeEnum PredefinedType )
	{
		// Unlike the constructors, setParameters and initialize, this setter notifies listeners.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * @see #setPredefinedType
	 */
	public IfcTendonAnchorTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// Only GlobalId and PredefinedType are required; every other attribute may be null without
		// being reported.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute( "GlobalId", GlobalId != null );
		report.addDemandedAttribute( "PredefinedType", PredefinedType != null );
		return report;
	}

	/**
	 * This type declares no inverse attributes of its own, so setInverse ignores its input,
	 * getInverse returns null and hasInverse returns false for any name.
	 */
	@Override
	void setInverse( String attributeName, Object value )
	{
	}

	@Override
	Object getInverse( String attributeName )
	{
		return null;
	}

	@Override
	boolean hasInverse( String attributeName )
	{
		return false;
	}

	@Override
	void setStepParameter( ArrayList<CloneableObject> parameter )
	{
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener( ObjectChangeListener listener )
	{
		if( listenerList == null )
		{
			// Capacity 1 with load factor 1 keeps the set small for the common single-listener
			// case; adding the same listener twice keeps one entry.
			listenerList = new HashSet<ObjectChangeListener>( 1, 1f );
		}
		this.listenerList.add( listener );
	}

	@Override
	public void removeObjectChangeListener( ObjectChangeListener listener )
	{
		if( listenerList == null )
		{
			return;
		}
		this.listenerList.remove( listener );
		// Returning the field to null keeps the rule that null means no listeners.
		if( listenerList.size() == 0 )
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if( listenerList == null )
			return;
		// Iterating over a copy lets a listener add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
		{
			listener.ifcModelObjectChange( this );
		}
	}

	@Override
	public Object clone()
	{
		// Each non-null attribute is copied through its own clone; the copy starts without
		// listeners and keeps the default stepLineNumber 0, so setPredefinedType notifies no one.
		IfcTendonAnchorType ifcTendonAnchorType = new IfcTendonAnchorType();
		if( this.GlobalId != null )
		{
			ifcTendonAnchorType.setGlobalId( (IfcGloballyUniqueId) this.GlobalId.clone() );
		}
		if( this.OwnerHistory != null )
		{
			ifcTendonAnchorType.setOwnerHistory( (IfcOwnerHistory) this.OwnerHistory.clone() );
		}
		if( this.Name != null )
		{
			ifcTendonAnchorType.setName( (IfcLabel) this.Name.clone() );
		}
		if( this.Description != null )
		{
			ifcTendonAnchorType.setDescription( (IfcText) this.Description.clone() );
		}
		if( this.ApplicableOccurrence != null )
		{
			ifcTendonAnchorType.setApplicableOccurrence( (IfcIdentifier) this.ApplicableOccurrence.clone() );
		}
		if( this.HasPropertySets != null )
		{
			ifcTendonAnchorType.setHasPropertySets( (SET<IfcPropertySetDefinition>) this.HasPropertySets.clone() );
		}
		if( this.RepresentationMaps != null )
		{
			ifcTendonAnchorType.setRepresentationMaps( (LIST<IfcRepresentationMap>) this.RepresentationMaps.clone() );
		}
		if( this.Tag != null )
		{
			ifcTendonAnchorType.setTag( (IfcLabel) this.Tag.clone() );
		}
		if( this.ElementType != null )
		{
			ifcTendonAnchorType.setElementType( (IfcLabel) this.ElementType.clone() );
		}
		if( this.PredefinedType != null )
		{
			ifcTendonAnchorType.setPredefinedType( (IfcTendonAnchorTypeEnum) this.PredefinedType.clone() );
		}

		return ifcTendonAnchorType;
	}

	@Override
	public Object shallowCopy()
	{
		// The new instance refers to the same attribute objects as this one, including the
		// HasPropertySets and RepresentationMaps collections.
		IfcTendonAnchorType ifcTendonAnchorType = new IfcTendonAnchorType();
		if( this.GlobalId != null )
		{
			ifcTendonAnchorType.setGlobalId( this.GlobalId );
		}
		if( this.OwnerHistory != null )
		{
			ifcTendonAnchorType.setOwnerHistory( this.OwnerHistory );
		}
		if( this.Name != null )
		{
			ifcTendonAnchorType.setName( this.Name );
		}
		if( this.Description != null )
		{
			ifcTendonAnchorType.setDescription( this.Description );
		}
		if( this.ApplicableOccurrence != null )
		{
			ifcTendonAnchorType.setApplicableOccurrence( this.ApplicableOccurrence );
		}
		if( this.HasPropertySets != null )
		{
			ifcTendonAnchorType.setHasPropertySets( this.HasPropertySets );
		}
		if( this.RepresentationMaps != null )
		{
			ifcTendonAnchorType.setRepresentationMaps( this.RepresentationMaps );
		}
		if( this.Tag != null )
		{
			ifcTendonAnchorType.setTag( this.Tag );
		}
		if( this.ElementType != null )
		{
			ifcTendonAnchorType.setElementType( this.ElementType );
		}
		if( this.PredefinedType != null )
		{
			ifcTendonAnchorType.setPredefinedType( this.PredefinedType );
		}

		return ifcTendonAnchorType;
	}

	@Override
	public String toString()
	{
		// Example: an instance numbered 12 prints as "#12 IfcTendonAnchorType".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcTendonAnchorType";
	}
}
