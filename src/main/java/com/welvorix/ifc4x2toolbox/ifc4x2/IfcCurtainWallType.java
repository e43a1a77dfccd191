/*
 * Models a curtain wall type entity of a STEP-based model with ten attributes: the inherited ones
 * plus PredefinedType. Values arrive through the constructor, setParameters or initialize, and
 * each of these paths then calls resolveInverses so every listed property set points back to this
 * type. getStepLine writes the attributes in the order kept by nonInverseAttributes and
 * getNonInverseAttributeClasses. clone and shallowCopy rebuild the object through setters, and the
 * listener set is created only when the first listener is added.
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

public class IfcCurtainWallType extends IfcBuildingElementType implements ClassInterface
{
	/**
	 * Type names of the ten non-inverse attributes in STEP order; entry i matches
	 * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses, so all three
	 * must change together.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcCurtainWallTypeEnum"};

	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Created on the first addObjectChangeListener and set back to null once it empties, so an
	 * object without listeners carries no set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Entity number written as the "#n" reference by getStepLine, getStepParameter and toString.
	 */
	protected int stepLineNumber;

	/**
	 * Leaves every attribute null and links no property sets; clone and shallowCopy start from
	 * this and fill fields through setters.
	 */
	public IfcCurtainWallType(){}
	protected IfcCurtainWallTypeEnum PredefinedType; 
	

	/**
	 * Assigns every attribute directly without firing change events, then links each property set
	 * back to this type.
	 */
	public IfcCurtainWallType( final IfcGloballyUniqueId GlobalId, final IfcOwnerHistory OwnerHistory, final IfcLabel Name, final IfcText Description, final IfcIdentifier ApplicableOccurrence, final SET<IfcPropertySetDefinition> HasPropertySets, final LIST<IfcRepresentationMap> RepresentationMaps, final IfcLabel Tag, final IfcLabel ElementType, final IfcCurtainWallTypeEnum PredefinedType )
	{
		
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

		// Must run after HasPropertySets is assigned, because resolveInverses walks the new set.
		resolveInverses();
	}
	/**
	 * Replacing HasPropertySets unlinks the property sets of an earlier call and links the new
	 * ones to this object.
	 */
	public void setParameters( final IfcGloballyUniqueId GlobalId, final IfcOwnerHistory OwnerHistory, final IfcLabel Name, final IfcText Description, final IfcIdentifier ApplicableOccurrence, final SET<IfcPropertySetDefinition> HasPropertySets, final LIST<IfcRepresentationMap> RepresentationMaps, final IfcLabel Tag, final IfcLabel ElementType, final IfcCurtainWallTypeEnum PredefinedType )
	{
		
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Runs before the field is replaced so the call still sees the old set; resolveInverses
		// then links the new one.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;

		resolveInverses();
	}

	@Override
	void initialize( ArrayList<CloneableObject> parameters ) 
	{
		// Positions 0 to 9 follow nonInverseAttributes; a list with fewer than ten entries throws
		// IndexOutOfBoundsException, and an entry of the wrong class throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		Tag = (IfcLabel)parameters.get(7);
		ElementType = (IfcLabel)parameters.get(8);
		PredefinedType = (IfcCurtainWallTypeEnum)parameters.get(9);

		resolveInverses();
	}



	@Override
	void destruct()
	{
		super.destruct();

		// Only the listener set is cleared here; the rest of teardown is left to the superclass
		// call.
		listenerList = null;
	
	}

	/**
	 * Adds this type to DefinesType_Inverse of each property set, creating that set on first use;
	 * a null HasPropertySets links nothing.
	 */
	private void resolveInverses()
	{
		if( HasPropertySets != null )
		{
			for( IfcPropertySetDefinition object : HasPropertySets )
			{
				if( object.DefinesType_Inverse == null )
				{
					((IfcPropertySetDefinition)object).DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				((IfcPropertySetDefinition)object).DefinesType_Inverse.add( this );
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Classes in the same order as nonInverseAttributes; the generic SET and LIST become their
		// raw classes because of type erasure.
		return new Class<?>[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcCurtainWallTypeEnum.class		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is empty for this type, so getStepLine never takes its "*" branches unless a
		// subclass overrides this method.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() 
	{
		// Each attribute is written in its parameter form, or as "$" when null. For example, step
		// number 12 with only GlobalId set and PredefinedType set to NOTDEFINED gives "#12=
		// IFCCURTAINWALLTYPE(", then the GlobalId parameter, eight "$," entries and
		// ".NOTDEFINED.);".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCCURTAINWALLTYPE(");

		if(getRedefinedDerivedAttributeTypes().contains("GlobalId") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( GlobalId != null )
		{
			// The flag is true only when the declared attribute class is an interface; the enum
			// below shows the effect, writing ".X." for false and "IFCCURTAINWALLTYPEENUM(.X.)"
			// for true.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( OwnerHistory != null )
		{
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("Name") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( Name != null )
		{
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("Description") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( Description != null )
		{
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( ApplicableOccurrence != null )
		{
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( HasPropertySets != null )
		{
			// The flag is taken from the element type IfcPropertySetDefinition, not from SET
			// itself.
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( RepresentationMaps != null )
		{
			stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("Tag") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( Tag != null )
		{
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("ElementType") == true )
		{
			stepString = stepString.concat("*,");
		}
		else if( ElementType != null )
		{
			stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		} 
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType") == true )
		{
			// The last attribute closes the entity with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		}
		else if( PredefinedType != null )
		{
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcCurtainWallTypeEnum.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		} 
		return stepString;
	}

	@Override
	public String getStepParameter( boolean isSelectType )
	{
		// Other entities refer to this one only by its number, whatever isSelectType is.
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
	 * Unlike setParameters, this notifies listeners after storing the value.
	 */
	public void setPredefinedType( IfcCurtainWallTypeEnum PredefinedType )
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcCurtainWallTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}



	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are checked as required; the other attributes may be
		// null.
		report.addDemandedAttribute( "GlobalId", this.GlobalId != null );
		report.addDemandedAttribute( "PredefinedType", this.PredefinedType != null );
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(this.listenerList == null)
		{
			// Initial capacity 1 with load factor 1 holds a single listener without resizing.
			this.listenerList = new HashSet<ObjectChangeListener>( 1, 1 );
		}

		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(this.listenerList == null)
		{
			return;
		}

		this.listenerList.remove(listener);

		if(this.listenerList.size() == 0)
		{
			// Going back to null lets fireChangeEvent return at once, the same state as before any
			// listener was added.
			this.listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	/**
	 * Listeners run in HashSet order, not registration order.
	 */
	@Override
	protected void fireChangeEvent() 
	{
		if(this.listenerList == null)
		{
			return;
		}

		// Iterates over a copy, so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone()
	{
		// Each non-null attribute is cloned and installed through its setter, and null attributes
		// stay null; the new object has no listeners, so setPredefinedType fires nothing.
		IfcCurtainWallType ifcCurtainWallType = new IfcCurtainWallType();
		if(GlobalId != null)
		{
			ifcCurtainWallType.setGlobalId( (IfcGloballyUniqueId)GlobalId.clone() );
		}
		if(OwnerHistory != null)
		{
			ifcCurtainWallType.setOwnerHistory( (IfcOwnerHistory)OwnerHistory.clone() );
		}
		if(Name != null)
		{
			ifcCurtainWallType.setName( (IfcLabel)Name.clone() );
		}
		if(Description != null)
		{
			ifcCurtainWallType.setDescription( (IfcText)Description.clone() );
		}
		if(ApplicableOccurrence != null)
		{
			ifcCurtainWallType.setApplicableOccurrence( (IfcIdentifier)ApplicableOccurrence.clone() );
		}
		if(HasPropertySets != null)
		{
			ifcCurtainWallType.setHasPropertySets( (SET<IfcPropertySetDefinition>)HasPropertySets.clone() );
		}
		if(RepresentationMaps != null)
		{
			ifcCurtainWallType.setRepresentationMaps( (LIST<IfcRepresentationMap>)RepresentationMaps.clone() );
		}
		if(Tag != null)
		{
			ifcCurtainWallType.setTag( (IfcLabel)Tag.clone() );
		}
		if(ElementType != null)
		{
			ifcCurtainWallType.setElementType( (IfcLabel)ElementType.clone() );
		}
		if(PredefinedType != null)
		{
			ifcCurtainWallType.setPredefinedType( (IfcCurtainWallTypeEnum)PredefinedType.clone() );
		}
		return ifcCurtainWallType;
	}

	@Override
	public Object shallowCopy()
	{
		// Works like clone, but the copy shares every attribute object with this one, so changing
		// an attribute's value shows in both.
		IfcCurtainWallType ifcCurtainWallType = new IfcCurtainWallType();
		if(GlobalId != null)
		{
			ifcCurtainWallType.setGlobalId( GlobalId );
		}
		if(OwnerHistory != null)
		{
			ifcCurtainWallType.setOwnerHistory( OwnerHistory );
		}
		if(Name != null)
		{
			ifcCurtainWallType.setName( Name );
		}
		if(Description != null)
		{
			ifcCurtainWallType.setDescription( Description );
		}
		if(ApplicableOccurrence != null)
		{
			ifcCurtainWallType.setApplicableOccurrence( ApplicableOccurrence );
		}
		if(HasPropertySets != null)
		{
			ifcCurtainWallType.setHasPropertySets( HasPropertySets );
		}
		if(RepresentationMaps != null)
		{
			ifcCurtainWallType.setRepresentationMaps( RepresentationMaps );
		}
		if(Tag != null)
		{
			ifcCurtainWallType.setTag( Tag );
		}
		if(ElementType != null)
		{
			ifcCurtainWallType.setElementType( ElementType );
		}
		if(PredefinedType != null)
		{
			ifcCurtainWallType.setPredefinedType( PredefinedType );
		}
		return ifcCurtainWallType;
	}

	@Override
	public String toString()
	{
		// For example "#12 IfcCurtainWallType"; getSimpleName reports the runtime class, so a
		// subclass shows its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcCurtainWallType";
	}

	/**
	 * Ignores the call; this class has no inverse attribute of its own, and getInverse and
	 * hasInverse answer null and false to match.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
	}

	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
