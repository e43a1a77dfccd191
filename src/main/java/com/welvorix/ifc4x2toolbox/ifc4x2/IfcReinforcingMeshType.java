/*
 * Holds one IFC reinforcing mesh type entity as twenty STEP attributes and writes it back out as a
 * STEP instance line. Values arrive positionally through initialize, through the constructor or
 * setParameters, or one at a time through setters that notify registered listeners. After a bulk
 * assignment, resolveInverses adds this object to the DefinesType_Inverse set of every property
 * set in HasPropertySets, so the link can be followed from either side. GlobalId through
 * ElementType are fields this class inherits; the rest are declared here, and clone and
 * shallowCopy rebuild an equal object through the setters.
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

/**
 * Overrides the package-private hooks of its superclass chain that read, write, check and copy the
 * attributes, and keeps its own listener set and raw parameter list.
 */
public class IfcReinforcingMeshType
extends IfcReinforcingElementType
implements ClassInterface {
	
	/**
	 * STEP type names of the twenty non-inverse attributes in file order. Index i here, index i in
	 * getNonInverseAttributeClasses and parameters.get(i) in initialize all describe the same
	 * attribute, so the three must be reordered together.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcReinforcingMeshTypeEnum", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcAreaMeasure", "IfcAreaMeasure", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcLabel", "LIST<IfcBendingParameterSelect>" };
	/**
	 * Raw parameter list stored by setStepParameter and returned by getStepParameter; it stays
	 * null until set and nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when the last listener
	 * leaves, so null means there is no one to notify.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * line number in an IFC STEP file
	 */
	protected int stepLineNumber;
	/**
	 * Besides GlobalId, the only attribute checkDemandedAttributes reports as required.
	 */
	protected IfcReinforcingMeshTypeEnum PredefinedType;
	/**
	 * The mesh measures below are optional: getStepLine writes "$" for any of them that is null.
	 */
	protected IfcPositiveLengthMeasure MeshLength;
	protected IfcPositiveLengthMeasure MeshWidth;
	protected IfcPositiveLengthMeasure LongitudinalBarNominalDiameter;
	protected IfcPositiveLengthMeasure TransverseBarNominalDiameter;
	protected IfcAreaMeasure LongitudinalBarCrossSectionArea;
	protected IfcAreaMeasure TransverseBarCrossSectionArea;
	protected IfcPositiveLengthMeasure LongitudinalBarSpacing;
	protected IfcPositiveLengthMeasure TransverseBarSpacing;
	protected IfcLabel BendingShapeCode;
	/**
	 * Created on demand by the add methods; getBendingParameters hands out a new LIST object
	 * rather than this field.
	 */
	protected LIST<IfcBendingParameterSelect> BendingParameters;

	/**
	 * empty constructor
	 */
	public IfcReinforcingMeshType() {}

	/**
	 * Assigns the fields directly instead of calling the setters, so building the object fires no
	 * change events.
	 */
	public IfcReinforcingMeshType( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcReinforcingMeshTypeEnum PredefinedType, IfcPositiveLengthMeasure MeshLength, IfcPositiveLengthMeasure MeshWidth, IfcPositiveLengthMeasure LongitudinalBarNominalDiameter, IfcPositiveLengthMeasure TransverseBarNominalDiameter, IfcAreaMeasure LongitudinalBarCrossSectionArea, IfcAreaMeasure TransverseBarCrossSectionArea, IfcPositiveLengthMeasure LongitudinalBarSpacing, IfcPositiveLengthMeasure TransverseBarSpacing, IfcLabel BendingShapeCode, LIST<IfcBendingParameterSelect> BendingParameters ) {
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
		this.MeshLength = MeshLength;
		this.MeshWidth = MeshWidth;
		this.LongitudinalBarNominalDiameter = LongitudinalBarNominalDiameter;
		this.TransverseBarNominalDiameter = TransverseBarNominalDiameter;
		this.LongitudinalBarCrossSectionArea = LongitudinalBarCrossSectionArea;
		this.TransverseBarCrossSectionArea = TransverseBarCrossSectionArea;
		this.LongitudinalBarSpacing = LongitudinalBarSpacing;
		this.TransverseBarSpacing = TransverseBarSpacing;
		this.BendingShapeCode = BendingShapeCode;
		this.BendingParameters = BendingParameters;

		// Must run after HasPropertySets is assigned, or the property sets would not list this new
		// type in their DefinesType_Inverse.
		resolveInverses();
	}

	/**
	 * Sets the attributes of this class.
	 */
	public void setParameters( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcReinforcingMeshTypeEnum PredefinedType, IfcPositiveLengthMeasure MeshLength, IfcPositiveLengthMeasure MeshWidth, IfcPositiveLengthMeasure LongitudinalBarNominalDiameter, IfcPositiveLengthMeasure TransverseBarNominalDiameter, IfcAreaMeasure LongitudinalBarCrossSectionArea, IfcAreaMeasure TransverseBarCrossSectionArea, IfcPositiveLengthMeasure LongitudinalBarSpacing, IfcPositiveLengthMeasure TransverseBarSpacing, IfcLabel BendingShapeCode, LIST<IfcBendingParameterSelect> BendingParameters ) {
		// Like the constructor, this assigns fields directly and fires no change event, even when
		// listeners are registered.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The previous HasPropertySets is passed to synchronizeInversesRemoveHasPropertySets
		// before it is overwritten, because once the next line runs this object can no longer
		// reach the old set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		this.MeshLength = MeshLength;
		this.MeshWidth = MeshWidth;
		this.LongitudinalBarNominalDiameter = LongitudinalBarNominalDiameter;
		this.TransverseBarNominalDiameter = TransverseBarNominalDiameter;
		this.LongitudinalBarCrossSectionArea = LongitudinalBarCrossSectionArea;
		this.TransverseBarCrossSectionArea = TransverseBarCrossSectionArea;
		this.LongitudinalBarSpacing = LongitudinalBarSpacing;
		this.TransverseBarSpacing = TransverseBarSpacing;
		this.BendingShapeCode = BendingShapeCode;
		this.BendingParameters = BendingParameters;

		// Adds this object to the inverse set of every property set in the new HasPropertySets.
		resolveInverses();
	}

	@Override
	void initialize( ArrayList<CloneableObject> parameters ) {
		// Reads the parser's list by position, index 0 to 19 in the order of nonInverseAttributes.
		// A list shorter than twenty entries throws IndexOutOfBoundsException, and an entry of the
		// wrong type throws ClassCastException. A null entry passes the cast and leaves that
		// attribute null.
		GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)parameters.get( 0 );
		OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)parameters.get( 1 );
		Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get( 2 );
		Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)parameters.get( 3 );
		ApplicableOccurrence = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)parameters.get( 4 );
		// Raw SET and LIST casts; the element types are not checked here.
		HasPropertySets = (com.welvorix.step.core.SET)parameters.get( 5 );
		RepresentationMaps = (com.welvorix.step.core.LIST)parameters.get( 6 );
		Tag = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get( 7 );
		ElementType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get( 8 );
		PredefinedType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcReinforcingMeshTypeEnum)parameters.get( 9 );
		MeshLength = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)parameters.get( 10 );
		MeshWidth = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)parameters.get( 11 );
		LongitudinalBarNominalDiameter = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)parameters.get( 12 );
		TransverseBarNominalDiameter = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)parameters.get( 13 );
		LongitudinalBarCrossSectionArea = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcAreaMeasure)parameters.get( 14 );
		TransverseBarCrossSectionArea = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcAreaMeasure)parameters.get( 15 );
		LongitudinalBarSpacing = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)parameters.get( 16 );
		TransverseBarSpacing = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)parameters.get( 17 );
		BendingShapeCode = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get( 18 );
		BendingParameters = (com.welvorix.step.core.LIST)parameters.get( 19 );

		// Links this object to its property sets only after all attributes are loaded.
		resolveInverses();
	}

	@Override
	void destruct() {
		// The superclass teardown runs first, then the listeners are dropped so later setter calls
		// notify no one.
		super.destruct();
		listenerList = null;
	}

	/**
	 * A null HasPropertySets is skipped. Each property set's DefinesType_Inverse is created when
	 * it is still null, and this object is then added to it.
	 */
	private void resolveInverses() {
		if( HasPropertySets != null ) {
			for( IfcPropertySetDefinition propertySet : HasPropertySets ) {
				if( propertySet.DefinesType_Inverse == null )
					propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();

				propertySet.DefinesType_Inverse.add( this );
			}
		}

	}

	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the same static array for every instance, not a copy.
		return( nonInverseAttributes );
	}

	@SuppressWarnings( "rawtypes" )
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, parallel to nonInverseAttributes. Generic containers
		// appear only as the raw SET and LIST classes.
		return new Class[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, com.welvorix.step.core.SET.class, com.welvorix.step.core.LIST.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcReinforcingMeshTypeEnum.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcAreaMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcAreaMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.step.core.LIST.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty for this class, so every "*" branch in getStepLine is skipped. The method
		// builds a new set on each call, and getStepLine calls it twenty times.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return( redefinedDerivedAttributes );
	}

	@SuppressWarnings( "rawtypes" )
	@Override
	public String getStepLine() {
		// Builds the line piece by piece. For each attribute it writes "*" if it is redefined as
		// derived, the value's own parameter text if set, or "$" if null. With stepLineNumber 42
		// and only GlobalId and PredefinedType set, the result is "#42= IFCREINFORCINGMESHTYPE("
		// followed by the GlobalId text, eight "$", the enum text and ten "$", all
		// comma-separated, then ");".
		String stepString = new String( "#" + stepLineNumber + "= " );
		stepString = stepString.concat( "IFCREINFORCINGMESHTYPE(" );
		if( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) )
			stepString = stepString.concat( "*," );
		else if( GlobalId != null ) {
			// Each value is cast to RootInterface. The flag passed is whether the attribute's
			// declared type is a Java interface, and that is what getStepParameter receives as
			// isSelectType.
			stepString = stepString.concat( ((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) )
			stepString = stepString.concat( "*," );
		else if( OwnerHistory != null ) {
			stepString = stepString.concat( ((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "Name" ) )
			stepString = stepString.concat( "*," );
		else if( Name != null ) {
			stepString = stepString.concat( ((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "Description" ) )
			stepString = stepString.concat( "*," );
		else if( Description != null ) {
			stepString = stepString.concat( ((RootInterface)Description).getStepParameter( IfcText.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "ApplicableOccurrence" ) )
			stepString = stepString.concat( "*," );
		else if( ApplicableOccurrence != null ) {
			stepString = stepString.concat( ((RootInterface)ApplicableOccurrence).getStepParameter( IfcIdentifier.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "HasPropertySets" ) )
			stepString = stepString.concat( "*," );
		else if( HasPropertySets != null ) {
			// For SET and LIST attributes the flag comes from the element type, here
			// IfcPropertySetDefinition, and not from SET itself.
			stepString = stepString.concat( ((RootInterface)HasPropertySets).getStepParameter( IfcPropertySetDefinition.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "RepresentationMaps" ) )
			stepString = stepString.concat( "*," );
		else if( RepresentationMaps != null ) {
			stepString = stepString.concat( ((RootInterface)RepresentationMaps).getStepParameter( IfcRepresentationMap.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "Tag" ) )
			stepString = stepString.concat( "*," );
		else if( Tag != null ) {
			stepString = stepString.concat( ((RootInterface)Tag).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "ElementType" ) )
			stepString = stepString.concat( "*," );
		else if( ElementType != null ) {
			stepString = stepString.concat( ((RootInterface)ElementType).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "PredefinedType" ) )
			stepString = stepString.concat( "*," );
		else if( PredefinedType != null ) {
			stepString = stepString.concat( ((RootInterface)PredefinedType).getStepParameter( IfcReinforcingMeshTypeEnum.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "MeshLength" ) )
			stepString = stepString.concat( "*," );
		else if( MeshLength != null ) {
			stepString = stepString.concat( ((RootInterface)MeshLength).getStepParameter( IfcPositiveLengthMeasure.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "MeshWidth" ) )
			stepString = stepString.concat( "*," );
		else if( MeshWidth != null ) {
			stepString = stepString.concat( ((RootInterface)MeshWidth).getStepParameter( IfcPositiveLengthMeasure.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "LongitudinalBarNominalDiameter" ) )
			stepString = stepString.concat( "*," );
		else if( LongitudinalBarNominalDiameter != null ) {
			stepString = stepString.concat( ((RootInterface)LongitudinalBarNominalDiameter).getStepParameter( IfcPositiveLengthMeasure.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "TransverseBarNominalDiameter" ) )
			stepString = stepString.concat( "*," );
		else if( TransverseBarNominalDiameter != null ) {
			stepString = stepString.concat( ((RootInterface)TransverseBarNominalDiameter).getStepParameter( IfcPositiveLengthMeasure.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "LongitudinalBarCrossSectionArea" ) )
			stepString = stepString.concat( "*," );
		else if( LongitudinalBarCrossSectionArea != null ) {
			stepString = stepString.concat( ((RootInterface)LongitudinalBarCrossSectionArea).getStepParameter( IfcAreaMeasure.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "TransverseBarCrossSectionArea" ) )
			stepString = stepString.concat( "*," );
		else if( TransverseBarCrossSectionArea != null ) {
			stepString = stepString.concat( ((RootInterface)TransverseBarCrossSectionArea).getStepParameter( IfcAreaMeasure.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "LongitudinalBarSpacing" ) )
			stepString = stepString.concat( "*," );
		else if( LongitudinalBarSpacing != null ) {
			stepString = stepString.concat( ((RootInterface)LongitudinalBarSpacing).getStepParameter( IfcPositiveLengthMeasure.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "TransverseBarSpacing" ) )
			stepString = stepString.concat( "*," );
		else if( TransverseBarSpacing != null ) {
			stepString = stepString.concat( ((RootInterface)TransverseBarSpacing).getStepParameter( IfcPositiveLengthMeasure.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		if( getRedefinedDerivedAttributeTypes().contains( "BendingShapeCode" ) )
			stepString = stepString.concat( "*," );
		else if( BendingShapeCode != null ) {
			stepString = stepString.concat( ((RootInterface)BendingShapeCode).getStepParameter( IfcLabel.class.isInterface() ) + "," );
		} else
			stepString = stepString.concat( "$," );
		// The last attribute closes the instance with ");" instead of a trailing comma; it is the
		// only branch that does so.
		if( getRedefinedDerivedAttributeTypes().contains( "BendingParameters" ) )
			stepString = stepString.concat( "*);" );
		else if( BendingParameters != null ) {
			stepString = stepString.concat( ((RootInterface)BendingParameters).getStepParameter( IfcBendingParameterSelect.class.isInterface() ) + ");" );
		} else
			stepString = stepString.concat( "$);" );
		return( stepString );
	}

	@Override
	public String getStepParameter( boolean isSelectType ) {
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return( stepLineNumber );
	}

	@Override
	void setStepLineNumber( int number ) {
		// Changing the number fires no change event.
		stepLineNumber = number;
	}

	/**
	 * Each single-attribute setter assigns the value and then fires a change event, so listeners
	 * already see the new value when called. Unlike setParameters, it does not touch the
	 * property-set inverses.
	 */
	public void setPredefinedType( IfcReinforcingMeshTypeEnum PredefinedType ) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * Getters for the scalar attributes return the field reference itself.
	 */
	public IfcReinforcingMeshTypeEnum getPredefinedType() {
		return( PredefinedType );
	}

	public void setMeshLength( IfcPositiveLengthMeasure MeshLength ) {
		this.MeshLength = MeshLength;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getMeshLength() {
		return( MeshLength );
	}

	public void setMeshWidth( IfcPositiveLengthMeasure MeshWidth ) {
		this.MeshWidth = MeshWidth;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getMeshWidth() {
		return( MeshWidth );
	}

	public void setLongitudinalBarNominalDiameter( IfcPositiveLengthMeasure LongitudinalBarNominalDiameter ) {
		this.LongitudinalBarNominalDiameter = LongitudinalBarNominalDiameter;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getLongitudinalBarNominalDiameter() {
		return( LongitudinalBarNominalDiameter );
	}

	public void setTransverseBarNominalDiameter( IfcPositiveLengthMeasure TransverseBarNominalDiameter ) {
		this.TransverseBarNominalDiameter = TransverseBarNominalDiameter;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getTransverseBarNominalDiameter() {
		return( TransverseBarNominalDiameter );
	}

	public void setLongitudinalBarCrossSectionArea( IfcAreaMeasure LongitudinalBarCrossSectionArea ) {
		this.LongitudinalBarCrossSectionArea = LongitudinalBarCrossSectionArea;
		fireChangeEvent();
	}

	public IfcAreaMeasure getLongitudinalBarCrossSectionArea() {
		return( LongitudinalBarCrossSectionArea );
	}

	public void setTransverseBarCrossSectionArea( IfcAreaMeasure TransverseBarCrossSectionArea ) {
		this.TransverseBarCrossSectionArea = TransverseBarCrossSectionArea;
		fireChangeEvent();
	}

	public IfcAreaMeasure getTransverseBarCrossSectionArea() {
		return( TransverseBarCrossSectionArea );
	}

	public void setLongitudinalBarSpacing( IfcPositiveLengthMeasure LongitudinalBarSpacing ) {
		this.LongitudinalBarSpacing = LongitudinalBarSpacing;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getLongitudinalBarSpacing() {
		return( LongitudinalBarSpacing );
	}

	public void setTransverseBarSpacing( IfcPositiveLengthMeasure TransverseBarSpacing ) {
		this.TransverseBarSpacing = TransverseBarSpacing;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getTransverseBarSpacing() {
		return( TransverseBarSpacing );
	}

	public void setBendingShapeCode( IfcLabel BendingShapeCode ) {
		this.BendingShapeCode = BendingShapeCode;
		fireChangeEvent();
	}

	public IfcLabel getBendingShapeCode() {
		return( BendingShapeCode );
	}

	public void setBendingParameters( LIST<IfcBendingParameterSelect> BendingParameters ) {
		this.BendingParameters = BendingParameters;
		fireChangeEvent();
	}

	public LIST<IfcBendingParameterSelect> getBendingParameters() {
		// A null list stays null; otherwise the caller receives a new LIST object constructed from
		// the field.
		if( BendingParameters != null ) {
			return( new LIST<IfcBendingParameterSelect>( BendingParameters ) );
		} else
			return null;
	}

	/**
	 * The parameter shadows the field, so the field is reached through this. The list is created
	 * on the first add, and an event fires on every call.
	 */
	public void addBendingParameters( IfcBendingParameterSelect BendingParameters ) {
		if( this.BendingParameters == null ) {
			this.BendingParameters = new LIST<IfcBendingParameterSelect>();
		}
		this.BendingParameters.add( BendingParameters );
		fireChangeEvent();
	}

	/**
	 * Creates the list even when the collection is empty and fires an event either way.
	 */
	public void addAllBendingParameters( Collection<IfcBendingParameterSelect> BendingParameters ) {
		if( this.BendingParameters == null ) {
			this.BendingParameters = new LIST<IfcBendingParameterSelect>();
		}
		this.BendingParameters.addAll( BendingParameters );
		fireChangeEvent();
	}

	public void clearBendingParameters() {
		// Clearing leaves an empty, non-null list, so getStepLine then writes the list's empty
		// form instead of "$". With no list, nothing happens and no event fires.
		if( BendingParameters != null ) {
		BendingParameters.clear();
		fireChangeEvent();
		}
	}

	public void removeBendingParameters( IfcBendingParameterSelect BendingParameters ) {
		if( this.BendingParameters != null ) {
			// Fires an event whenever the list exists, even if the element was not in it.
			this.BendingParameters.remove( BendingParameters );
			fireChangeEvent();
		}
	}

	public void removeAllBendingParameters( Collection<IfcBendingParameterSelect> BendingParameters ) {
		if( this.BendingParameters != null ) {
			// Same as the single remove: an event fires whenever the list exists, whatever was
			// actually removed.
			this.BendingParameters.removeAll( BendingParameters );
			fireChangeEvent();
		}
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are flagged as demanded; a missing value in any other
		// attribute does not show up in the report.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute( "GlobalId", GlobalId != null );
		report.addDemandedAttribute( "PredefinedType", PredefinedType != null );
		return report;
	}

	@Override
	void setStepParameter( ArrayList<CloneableObject> parameter ) {
		// Stores the caller's list reference as it is.
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener( ObjectChangeListener listener ) {
		// Initial capacity 1 with load factor 1.0 keeps the set small for the usual case of a
		// single listener. Adding the same listener twice keeps one entry, because it is a
		// HashSet.
		if( listenerList == null )
			listenerList = new HashSet<ObjectChangeListener>( 1, 1.0f );

		listenerList.add( listener );
	}

	@Override
	public void removeObjectChangeListener( ObjectChangeListener listener ) {
		if( listenerList == null )
			return;

		listenerList.remove( listener );

		// Going back to null when the set is empty lets fireChangeEvent return at once.
		if( listenerList.size() == 0 )
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		// Drops the whole set; the next addObjectChangeListener creates a new one.
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if( listenerList == null )
			return;

		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException from the set.
		for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
			listener.ifcModelObjectChange( this );

	}

	@Override
	public Object clone() {
		// Starts from an empty object and calls a setter for each non-null attribute with that
		// value's clone. The copy has no listeners yet, so any change events its setters raise
		// reach no one. stepLineNumber is not copied and stays 0, and stepParameter stays null.
		IfcReinforcingMeshType ifcReinforcingMeshType = new IfcReinforcingMeshType();
		if( GlobalId != null ) {
			ifcReinforcingMeshType.setGlobalId( (IfcGloballyUniqueId)GlobalId.clone() );
		}
		if( OwnerHistory != null ) {
			ifcReinforcingMeshType.setOwnerHistory( (IfcOwnerHistory)OwnerHistory.clone() );
		}
		if( Name != null ) {
			ifcReinforcingMeshType.setName( (IfcLabel)Name.clone() );
		}
		if( Description != null ) {
			ifcReinforcingMeshType.setDescription( (IfcText)Description.clone() );
		}
		if( ApplicableOccurrence != null ) {
			ifcReinforcingMeshType.setApplicableOccurrence( (IfcIdentifier)ApplicableOccurrence.clone() );
		}
		if( HasPropertySets != null ) {
			// The cloned SET and LIST values are cast back to their generic types without a check.
			ifcReinforcingMeshType.setHasPropertySets( (SET<IfcPropertySetDefinition>)HasPropertySets.clone() );
		}
		if( RepresentationMaps != null ) {
			ifcReinforcingMeshType.setRepresentationMaps( (LIST<IfcRepresentationMap>)RepresentationMaps.clone() );
		}
		if( Tag != null ) {
			ifcReinforcingMeshType.setTag( (IfcLabel)Tag.clone() );
		}
		if( ElementType != null ) {
			ifcReinforcingMeshType.setElementType( (IfcLabel)ElementType.clone() );
		}
		if( PredefinedType != null ) {
			ifcReinforcingMeshType.setPredefinedType( (IfcReinforcingMeshTypeEnum)PredefinedType.clone() );
		}
		if( MeshLength != null ) {
			ifcReinforcingMeshType.setMeshLength( (IfcPositiveLengthMeasure)MeshLength.clone() );
		}
		if( MeshWidth != null ) {
			ifcReinforcingMeshType.setMeshWidth( (IfcPositiveLengthMeasure)MeshWidth.clone() );
		}
		if( LongitudinalBarNominalDiameter != null ) {
			ifcReinforcingMeshType.setLongitudinalBarNominalDiameter( (IfcPositiveLengthMeasure)LongitudinalBarNominalDiameter.clone() );
		}
		if( TransverseBarNominalDiameter != null ) {
			ifcReinforcingMeshType.setTransverseBarNominalDiameter( (IfcPositiveLengthMeasure)TransverseBarNominalDiameter.clone() );
		}
		if( LongitudinalBarCrossSectionArea != null ) {
			ifcReinforcingMeshType.setLongitudinalBarCrossSectionArea( (IfcAreaMeasure)LongitudinalBarCrossSectionArea.clone() );
		}
		if( TransverseBarCrossSectionArea != null ) {
			ifcReinforcingMeshType.setTransverseBarCrossSectionArea( (IfcAreaMeasure)TransverseBarCrossSectionArea.clone() );
		}
		if( LongitudinalBarSpacing != null ) {
			ifcReinforcingMeshType.setLongitudinalBarSpacing( (IfcPositiveLengthMeasure)LongitudinalBarSpacing.clone() );
		}
		if( TransverseBarSpacing != null ) {
			ifcReinforcingMeshType.setTransverseBarSpacing( (IfcPositiveLengthMeasure)TransverseBarSpacing.clone() );
		}
		if( BendingShapeCode != null ) {
			ifcReinforcingMeshType.setBendingShapeCode( (IfcLabel)BendingShapeCode.clone() );
		}
		if( BendingParameters != null ) {
			ifcReinforcingMeshType.setBendingParameters( (LIST<IfcBendingParameterSelect>)BendingParameters.clone() );
		}
		return ifcReinforcingMeshType;
	}

	@Override
	public Object shallowCopy() {
		// Passes the same attribute objects to the new instance. The copy and the original
		// therefore share one BendingParameters list: addBendingParameters on either changes what
		// both see. stepLineNumber and listeners are not carried over.
		IfcReinforcingMeshType ifcReinforcingMeshType = new IfcReinforcingMeshType();
		if( GlobalId != null ) {
			ifcReinforcingMeshType.setGlobalId( GlobalId );
		}
		if( OwnerHistory != null ) {
			ifcReinforcingMeshType.setOwnerHistory( OwnerHistory );
		}
		if( Name != null ) {
			ifcReinforcingMeshType.setName( Name );
		}
		if( Description != null ) {
			ifcReinforcingMeshType.setDescription( Description );
		}
		if( ApplicableOccurrence != null ) {
			ifcReinforcingMeshType.setApplicableOccurrence( ApplicableOccurrence );
		}
		if( HasPropertySets != null ) {
			ifcReinforcingMeshType.setHasPropertySets( HasPropertySets );
		}
		if( RepresentationMaps != null ) {
			ifcReinforcingMeshType.setRepresentationMaps( RepresentationMaps );
		}
		if( Tag != null ) {
			ifcReinforcingMeshType.setTag( Tag );
		}
		if( ElementType != null ) {
			ifcReinforcingMeshType.setElementType( ElementType );
		}
		if( PredefinedType != null ) {
			ifcReinforcingMeshType.setPredefinedType( PredefinedType );
		}
		if( MeshLength != null ) {
			ifcReinforcingMeshType.setMeshLength( MeshLength );
		}
		if( MeshWidth != null ) {
			ifcReinforcingMeshType.setMeshWidth( MeshWidth );
		}
		if( LongitudinalBarNominalDiameter != null ) {
			ifcReinforcingMeshType.setLongitudinalBarNominalDiameter( LongitudinalBarNominalDiameter );
		}
		if( TransverseBarNominalDiameter != null ) {
			ifcReinforcingMeshType.setTransverseBarNominalDiameter( TransverseBarNominalDiameter );
		}
		if( LongitudinalBarCrossSectionArea != null ) {
			ifcReinforcingMeshType.setLongitudinalBarCrossSectionArea( LongitudinalBarCrossSectionArea );
		}
		if( TransverseBarCrossSectionArea != null ) {
			ifcReinforcingMeshType.setTransverseBarCrossSectionArea( TransverseBarCrossSectionArea );
		}
		if( LongitudinalBarSpacing != null ) {
			ifcReinforcingMeshType.setLongitudinalBarSpacing( LongitudinalBarSpacing );
		}
		if( TransverseBarSpacing != null ) {
			ifcReinforcingMeshType.setTransverseBarSpacing( TransverseBarSpacing );
		}
		if( BendingShapeCode != null ) {
			ifcReinforcingMeshType.setBendingShapeCode( BendingShapeCode );
		}
		if( BendingParameters != null ) {
			ifcReinforcingMeshType.setBendingParameters( BendingParameters );
		}
		return ifcReinforcingMeshType;
	}

	/**
	 * Returns a String containing the STEP line number and this class name,
	 * e.g. &quot;#23549 IfcWall&quot;
	 */
	@Override
	public String toString() {
		// An entity that has no line number yet shows as "#0 IfcReinforcingMeshType".
		return( "#" + getStepLineNumber() + " " + getClass().getSimpleName() );
	}

	/**
	 * Returns the name of this class, e.g. &quot;IfcWall&quot;
	 */
	@Override
	public String getClassName() {
		// Returns this fixed name, while toString uses getClass().getSimpleName().
		return( "IfcReinforcingMeshType" );
	}

	@Override
	void setInverse( String attributeName, Object value ) {}

	@Override
	Object getInverse( String attributeName ) {
		return null;
	}

	@Override
	boolean hasInverse( String attributeName ) {
		return false;
	}

}
