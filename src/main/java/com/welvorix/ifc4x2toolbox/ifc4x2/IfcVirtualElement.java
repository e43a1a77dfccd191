/*
 * Models the IFC virtual element entity on top of the eight attributes inherited from IfcElement,
 * and keeps the placement and shape objects pointing back at it. Attributes come in either through
 * the constructor or through initialize, and both end in resolveInverses, which adds this instance
 * to the back-reference sets. getStepLine writes the instance as one STEP line, and
 * getStepParameter writes it as a "#n" reference. Listeners are kept in a lazily created set and
 * notified by fireChangeEvent. clone and shallowCopy build a fresh instance through the setters,
 * copying the attribute values either deeply or by reference.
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
 * 
 * The IFC entity IFCVIRTUALELEMENT, an IfcElement that adds no attributes of its own.
 */
public class IfcVirtualElement extends IfcElement implements ClassInterface
{	
	/**
	 * Names the attribute types in parameter order, which is the order initialize reads and
	 * getNonInverseAttributeClasses lists. IfcLabel appears twice because both Name and ObjectType
	 * are labels.
	 */
	private static final String[] nonInverseAttributes = { 
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier"
	};
			
	
	/**
	 * Only setStepParameter and getStepParameter touch this field; nothing else in this class
	 * reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added, and goes back to null when the last one is
	 * removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	//instance-Attributes
	protected int stepLineNumber;

	
	/**
	 * Leaves every attribute null and registers no back-references. clone and shallowCopy start
	 * from this constructor.
	 */
	public IfcVirtualElement()
	{
	}
	
	/**
	 * Convenience constructor.
	 * 
	 *
	 * 
	 */
	public IfcVirtualElement( IfcGloballyUniqueId GlobalId ,IfcOwnerHistory OwnerHistory ,IfcLabel Name ,IfcText Description ,IfcLabel ObjectType ,IfcObjectPlacement ObjectPlacement ,IfcProductRepresentation Representation ,IfcIdentifier Tag )
	{
		// The inherited fields are assigned directly, so no change event fires here; a new object
		// has no listeners yet anyway.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;

		// Runs only after all eight fields are set, because it reads ObjectPlacement and
		// Representation.
		resolveInverses();
	}

	/**
	 * Positional parameter i must hold the attribute at position i of nonInverseAttributes. A list
	 * shorter than eight entries throws IndexOutOfBoundsException, and an entry of the wrong type
	 * throws ClassCastException. Null entries pass through the casts unchanged.
	 */
	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
	int i = 0;
		GlobalId = (IfcGloballyUniqueId)parameters.get( i++ );		OwnerHistory = (IfcOwnerHistory)parameters.get( i++ );		Name = (IfcLabel)parameters.get( i++ );		Description = (IfcText)parameters.get( i++ );		ObjectType = (IfcLabel)parameters.get( i++ );		ObjectPlacement = (IfcObjectPlacement)parameters.get( i++ );		Representation = (IfcProductRepresentation)parameters.get( i++ );		Tag = (IfcIdentifier)parameters.get( i++ );		resolveInverses();
	}

	void destruct()
	{
		// Lets IfcElement release its own state before the listeners are dropped here.
		super.destruct();

		listenerList = null;
	}

	/**
	 * Lazily creates each back-reference set before adding this instance to it. A null placement
	 * gets no link. A representation gets a link only when it is an IfcProductDefinitionShape.
	 */
	private void resolveInverses()
	{
		if( ObjectPlacement != null ) 
		{ 
			if( ObjectPlacement.PlacesObject_Inverse == null  ) 
			{
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add( this );
		}
		if( Representation != null &&  Representation instanceof IfcProductDefinitionShape ) {
			if( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null  ) 
			{
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add( this );
		}
	}
	
	// Inherited.
	
	@Override
	String[] getNonInverseAttributeTypes()
	{
		// Returns the shared static array itself rather than a copy.
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a new array on every call, kept parallel to nonInverseAttributes (both list
		// IfcLabel twice, for Name and ObjectType).
		return new Class<?>[] { 
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class
		};
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
	// The set is empty here, so none of the "*" branches in getStepLine are taken unless a
	// subclass overrides this method.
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
	// Example with stepLineNumber 12, only GlobalId set, and the other seven attributes null:
	// "#12= IFCVIRTUALELEMENT(<GlobalId>,$,$,$,$,$,$,$);".
	String stepString = new String( "#" + stepLineNumber + "= " );

		stepString = stepString.concat( "IFCVIRTUALELEMENT(" );

		// The set is rebuilt on every check, once for each of the eight attributes.
		if( getRedefinedDerivedAttributeTypes().contains("GlobalId") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.GlobalId != null ) 
			{
				// The boolean passed is whether the declared attribute type is a Java interface;
				// it is handed on as the isSelectType argument.
				stepString = stepString.concat( ((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," );
			} 
			else 
			{
				// "$" is written for an unset attribute. A comma follows every value except the
				// last.
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.OwnerHistory != null ) 
			{
				stepString = stepString.concat( ((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("Name") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.Name != null ) 
			{
				stepString = stepString.concat( ((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("Description") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.Description != null ) 
			{
				stepString = stepString.concat( ((RootInterface)Description).getStepParameter( IfcText.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("ObjectType") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.ObjectType != null ) 
			{
				stepString = stepString.concat( ((RootInterface)ObjectType).getStepParameter( IfcLabel.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("ObjectPlacement") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.ObjectPlacement != null ) 
			{
				stepString = stepString.concat( ((RootInterface)ObjectPlacement).getStepParameter( IfcObjectPlacement.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("Representation") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*," );
		} 
		else 
		{
			if( this.Representation != null ) 
			{
				stepString = stepString.concat( ((RootInterface)Representation).getStepParameter( IfcProductRepresentation.class.isInterface() ) + "," );
			} 
			else 
			{
				stepString = stepString.concat( "$," );
			}
		}
		// The final attribute closes the entity with ")" and the statement with ";" instead of a
		// comma.
		if( getRedefinedDerivedAttributeTypes().contains("Tag") ) 
		{
			//Redefined attribute.
			stepString = stepString.concat( "*);" );
		} 
		else 
		{
			if( this.Tag != null ) 
			{
				stepString = stepString.concat( ((RootInterface)Tag).getStepParameter( IfcIdentifier.class.isInterface() ) + ");" );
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
		// Writes only the reference, e.g. "#12". The isSelectType flag is ignored.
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

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
	// Only GlobalId is reported as demanded; all other attributes may be null.
	AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute( "GlobalId", this.GlobalId != null );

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
		// Initial capacity 1 with load factor 1 keeps the set small for the common case of a
		// single listener.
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
		
		// Nulling the empty set keeps fireChangeEvent and later removals on their null fast path;
		// the next add recreates the set.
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
		// Iterates over a snapshot, so a listener that adds or removes listeners during
		// notification does not raise ConcurrentModificationException on the live set.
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
	// Clones each non-null attribute before setting it. Listeners and stepLineNumber are not
	// copied, so the copy starts at 0.
	IfcVirtualElement ifcVirtualElement = new IfcVirtualElement();

		if( this.GlobalId != null ) 
		{
			ifcVirtualElement.setGlobalId( (IfcGloballyUniqueId)GlobalId.clone() );
		}
		if( this.OwnerHistory != null ) 
		{
			ifcVirtualElement.setOwnerHistory( (IfcOwnerHistory)OwnerHistory.clone() );
		}
		if( this.Name != null ) 
		{
			ifcVirtualElement.setName( (IfcLabel)Name.clone() );
		}
		if( this.Description != null ) 
		{
			ifcVirtualElement.setDescription( (IfcText)Description.clone() );
		}
		if( this.ObjectType != null ) 
		{
			ifcVirtualElement.setObjectType( (IfcLabel)ObjectType.clone() );
		}
		if( this.ObjectPlacement != null ) 
		{
			ifcVirtualElement.setObjectPlacement( (IfcObjectPlacement)ObjectPlacement.clone() );
		}
		if( this.Representation != null ) 
		{
			ifcVirtualElement.setRepresentation( (IfcProductRepresentation)Representation.clone() );
		}
		if( this.Tag != null ) 
		{
			ifcVirtualElement.setTag( (IfcIdentifier)Tag.clone() );
		}
		return ifcVirtualElement;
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
	// The copy shares every attribute object with this instance, so changing one of those objects
	// shows through both.
	IfcVirtualElement ifcVirtualElement = new IfcVirtualElement();

		if( this.GlobalId != null ) 
		{
			ifcVirtualElement.setGlobalId( GlobalId );
		}
		if( this.OwnerHistory != null ) 
		{
			ifcVirtualElement.setOwnerHistory( OwnerHistory );
		}
		if( this.Name != null ) 
		{
			ifcVirtualElement.setName( Name );
		}
		if( this.Description != null ) 
		{
			ifcVirtualElement.setDescription( Description );
		}
		if( this.ObjectType != null ) 
		{
			ifcVirtualElement.setObjectType( ObjectType );
		}
		if( this.ObjectPlacement != null ) 
		{
			ifcVirtualElement.setObjectPlacement( ObjectPlacement );
		}
		if( this.Representation != null ) 
		{
			ifcVirtualElement.setRepresentation( Representation );
		}
		if( this.Tag != null ) 
		{
			ifcVirtualElement.setTag( Tag );
		}
		return ifcVirtualElement;
	}


	public String toString() 
	{
		// Uses the runtime class name, e.g. "#12 IfcVirtualElement", so a subclass prints its own
		// name here while getClassName still returns the fixed string.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName() 
	{
		// Returns this fixed name even on a subclass instance unless the subclass overrides it.
		return "IfcVirtualElement";
	}
	
	/**
	 * This entity declares no inverse attributes of its own. Set calls are ignored, lookups return
	 * null, and hasInverse reports false for every name.
	 */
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
