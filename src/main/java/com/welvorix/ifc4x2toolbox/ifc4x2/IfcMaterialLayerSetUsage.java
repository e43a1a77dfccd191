/*
 * Holds one STEP entity record with five attributes: a layer set reference, two enumeration values
 * and two length measures. It is filled through the constructor, setParameters or a positional
 * parameter list, and written back as one STEP data line. The number set by setStepLineNumber
 * prefixes that line and is also the reference text other records emit when they point here.
 * Individual setters notify registered listeners, while the constructor, setParameters and
 * initialize assign silently. clone copies attributes deeply and shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMaterialLayerSetUsage extends IfcMaterialUsageDefinition implements ClassInterface
{
	/**
	 * Order is the attribute order used by initialize, getNonInverseAttributeClasses and
	 * getStepLine, so changing one position means changing all four together.
	 */
	private static final String nonInverseAttributes[] =
	{
		"IfcMaterialLayerSet",
		"IfcLayerSetDirectionEnum",
		"IfcDirectionSenseEnum",
		"IfcLengthMeasure",
		"IfcPositiveLengthMeasure",
	};

	/**
	 * Raw parameter list stored and returned as-is through the package-level accessors near the
	 * end of the class.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while no listener is registered; created on first add and reset to null when the
	 * last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Defaults to 0 until assigned, so getStepLine and getStepParameter yield "#0" for an
	 * unnumbered record.
	 */
	protected int stepLineNumber;

	protected IfcMaterialLayerSet ForLayerSet;
	protected IfcLayerSetDirectionEnum LayerSetDirection;
	protected IfcDirectionSenseEnum DirectionSense;
	protected IfcLengthMeasure OffsetFromReferenceLine;
	protected IfcPositiveLengthMeasure ReferenceExtent;

	public IfcMaterialLayerSetUsage()
	{
	}

	public IfcMaterialLayerSetUsage(IfcMaterialLayerSet ForLayerSet, IfcLayerSetDirectionEnum LayerSetDirection, IfcDirectionSenseEnum DirectionSense, IfcLengthMeasure OffsetFromReferenceLine, IfcPositiveLengthMeasure ReferenceExtent)
	{
		this.ForLayerSet = ForLayerSet;
		this.LayerSetDirection = LayerSetDirection;
		this.DirectionSense = DirectionSense;
		this.OffsetFromReferenceLine = OffsetFromReferenceLine;
		this.ReferenceExtent = ReferenceExtent;
		// resolveInverses has an empty body, so building the record sets no back-references on the
		// referenced objects.
		this.resolveInverses();
	}

	public void setParameters(IfcMaterialLayerSet ForLayerSet, IfcLayerSetDirectionEnum LayerSetDirection, IfcDirectionSenseEnum DirectionSense, IfcLengthMeasure OffsetFromReferenceLine, IfcPositiveLengthMeasure ReferenceExtent)
	{
		this.ForLayerSet = ForLayerSet;
		this.LayerSetDirection = LayerSetDirection;
		this.DirectionSense = DirectionSense;
		this.OffsetFromReferenceLine = OffsetFromReferenceLine;
		this.ReferenceExtent = ReferenceExtent;
		this.resolveInverses();
	}

	/**
	 * Expects at least five entries in attribute order: fewer throws IndexOutOfBoundsException and
	 * a mismatched entry throws ClassCastException, while null entries simply leave that attribute
	 * unset; no change event is fired.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		ForLayerSet = (IfcMaterialLayerSet)parameters.get( 0 );
		LayerSetDirection = (IfcLayerSetDirectionEnum)parameters.get( 1 );
		DirectionSense = (IfcDirectionSenseEnum)parameters.get( 2 );
		OffsetFromReferenceLine = (IfcLengthMeasure)parameters.get( 3 );
		ReferenceExtent = (IfcPositiveLengthMeasure)parameters.get( 4 );
		this.resolveInverses();
	}

	void destruct()
	{
		// Listeners are dropped after the superclass teardown, so later setter calls notify
		// nobody.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses()
	{
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class[] getNonInverseAttributeClasses()
	{
		return new Class[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcMaterialLayerSet.class , com.welvorix.ifc4x2toolbox.ifc4x2.IfcLayerSetDirectionEnum.class , com.welvorix.ifc4x2toolbox.ifc4x2.IfcDirectionSenseEnum.class , com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure.class , com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class };
	}

	/**
	 * Builds a fresh empty set on every call, so the "*" branches in getStepLine are never taken
	 * unless a subclass overrides this to mark attributes as derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// Each attribute becomes "*" if marked derived, its parameter text if set, or "$" if null,
		// and the last one closes with ");". Example: line number 12 with only ForLayerSet set and
		// rendering as "#5" gives "#12= IFCMATERIALLAYERSETUSAGE(#5,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMATERIALLAYERSETUSAGE(");
		// The flag passed to each attribute is whether its declared class is an interface, which
		// the callee receives as its isSelectType argument.
		if ( getRedefinedDerivedAttributeTypes().contains("ForLayerSet") ) stepString = stepString.concat("*,");
		else if ( ForLayerSet != null ) stepString = stepString.concat(((RootInterface)ForLayerSet).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcMaterialLayerSet.class.isInterface() ) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("LayerSetDirection") ) stepString = stepString.concat("*,");
		else if ( LayerSetDirection != null ) stepString = stepString.concat(((RootInterface)LayerSetDirection).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcLayerSetDirectionEnum.class.isInterface() ) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("DirectionSense") ) stepString = stepString.concat("*,");
		else if ( DirectionSense != null ) stepString = stepString.concat(((RootInterface)DirectionSense).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcDirectionSenseEnum.class.isInterface() ) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("OffsetFromReferenceLine") ) stepString = stepString.concat("*,");
		else if ( OffsetFromReferenceLine != null ) stepString = stepString.concat(((RootInterface)OffsetFromReferenceLine).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure.class.isInterface() ) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("ReferenceExtent") ) stepString = stepString.concat("*);");
		else if ( ReferenceExtent != null ) stepString = stepString.concat(((RootInterface)ReferenceExtent).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class.isInterface() ) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * Returns only the reference form, such as "#12", for use inside another record's line; the
	 * select-type flag has no effect here.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	/**
	 * No inverse attributes exist for this entity, so the three inverse hooks do nothing, return
	 * null or return false for any name.
	 */
	void setInverse(String attributeName, Object value)
	{
	}

	Object getInverse(String attributeName)
	{
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}

	/**
	 * Each setter accepts null and fires a change event after the assignment, so listeners already
	 * see the new value.
	 */
	public void setForLayerSet(IfcMaterialLayerSet ForLayerSet)
	{
		this.ForLayerSet = ForLayerSet;
		fireChangeEvent();
	}

	public IfcMaterialLayerSet getForLayerSet()
	{
		return ForLayerSet;
	}
	public void setLayerSetDirection(IfcLayerSetDirectionEnum LayerSetDirection)
	{
		this.LayerSetDirection = LayerSetDirection;
		fireChangeEvent();
	}

	public IfcLayerSetDirectionEnum getLayerSetDirection()
	{
		return LayerSetDirection;
	}
	public void setDirectionSense(IfcDirectionSenseEnum DirectionSense)
	{
		this.DirectionSense = DirectionSense;
		fireChangeEvent();
	}

	public IfcDirectionSenseEnum getDirectionSense()
	{
		return DirectionSense;
	}
	public void setOffsetFromReferenceLine(IfcLengthMeasure OffsetFromReferenceLine)
	{
		this.OffsetFromReferenceLine = OffsetFromReferenceLine;
		fireChangeEvent();
	}

	public IfcLengthMeasure getOffsetFromReferenceLine()
	{
		return OffsetFromReferenceLine;
	}
	public void setReferenceExtent(IfcPositiveLengthMeasure ReferenceExtent)
	{
		this.ReferenceExtent = ReferenceExtent;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getReferenceExtent()
	{
		return ReferenceExtent;
	}

	/**
	 * Only four attributes are reported as demanded, each paired with whether it is non-null;
	 * ReferenceExtent is not checked and never appears in the report.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ForLayerSet", ForLayerSet != null);
		report.addDemandedAttribute("LayerSetDirection", LayerSetDirection != null);
		report.addDemandedAttribute("DirectionSense", DirectionSense != null);
		report.addDemandedAttribute("OffsetFromReferenceLine", OffsetFromReferenceLine != null);
		return report;
	}

	void setStepParameter( ArrayList<CloneableObject> parameter ) { stepParameter = parameter; }
	ArrayList<CloneableObject> getStepParameter() { return stepParameter; }

	public void addObjectChangeListener( ObjectChangeListener listener )
	{
		// Capacity 1 with load factor 1 suits the common case of a single listener; adding the
		// same listener twice has no effect because the set ignores duplicates.
		if( listenerList == null )
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add( listener );
	}

	public void removeObjectChangeListener( ObjectChangeListener listener )
	{
		if( listenerList == null )
			return;
		listenerList.remove( listener );
		// Collapsing to null when empty lets fireChangeEvent return at once.
		if( listenerList.size() == 0 )
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if( listenerList == null ) return;
		// Notifies from a snapshot copy so that a listener may add or remove listeners during the
		// callback without a ConcurrentModificationException.
		for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
			listener.ifcModelObjectChange( this );
	}

	@Override
	public Object clone()
	{
		IfcMaterialLayerSetUsage ifcMaterialLayerSetUsage = new IfcMaterialLayerSetUsage();
		// Each non-null attribute is cloned into a new record, whose line number starts at 0 and
		// which has no listeners, so the setter events reach nobody.
		if ( ForLayerSet != null ) ifcMaterialLayerSetUsage.setForLayerSet((IfcMaterialLayerSet)ForLayerSet.clone() );
		if ( LayerSetDirection != null ) ifcMaterialLayerSetUsage.setLayerSetDirection((IfcLayerSetDirectionEnum)LayerSetDirection.clone() );
		if ( DirectionSense != null ) ifcMaterialLayerSetUsage.setDirectionSense((IfcDirectionSenseEnum)DirectionSense.clone() );
		if ( OffsetFromReferenceLine != null ) ifcMaterialLayerSetUsage.setOffsetFromReferenceLine((IfcLengthMeasure)OffsetFromReferenceLine.clone() );
		if ( ReferenceExtent != null ) ifcMaterialLayerSetUsage.setReferenceExtent((IfcPositiveLengthMeasure)ReferenceExtent.clone() );
		return ifcMaterialLayerSetUsage;
	}

	@Override
	public Object shallowCopy()
	{
		IfcMaterialLayerSetUsage ifcMaterialLayerSetUsage = new IfcMaterialLayerSetUsage();
		// Unlike clone, the copy refers to the very same attribute objects, so changes made inside
		// a shared attribute show through both records.
		if ( ForLayerSet != null ) ifcMaterialLayerSetUsage.setForLayerSet(ForLayerSet);
		if ( LayerSetDirection != null ) ifcMaterialLayerSetUsage.setLayerSetDirection(LayerSetDirection);
		if ( DirectionSense != null ) ifcMaterialLayerSetUsage.setDirectionSense(DirectionSense);
		if ( OffsetFromReferenceLine != null ) ifcMaterialLayerSetUsage.setOffsetFromReferenceLine(OffsetFromReferenceLine);
		if ( ReferenceExtent != null ) ifcMaterialLayerSetUsage.setReferenceExtent(ReferenceExtent);
		return ifcMaterialLayerSetUsage;
	}

	public String toString()
	{
		// Gives, for example, "#12 IfcMaterialLayerSetUsage"; getSimpleName reports the runtime
		// class, so a subclass shows its own name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/**
	 * Fixed literal, so it stays the same even for a subclass, unlike toString.
	 */
	public String getClassName() { return "IfcMaterialLayerSetUsage"; }
}
