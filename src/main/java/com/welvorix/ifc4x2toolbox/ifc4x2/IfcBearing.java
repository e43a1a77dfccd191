/*
 * Models a bearing entity as eight inherited attributes plus PredefinedType, filled by the field
 * constructor, by setParameters, or by initialize from a parsed parameter list in fixed STEP
 * order. Each of these three paths ends in resolveInverses, which adds this bearing to the
 * back-reference sets of its placement and representation. For writing, a writer first sets
 * stepLineNumber, then getStepLine turns the fields into one STEP line and getStepParameter gives
 * the "#n" reference other lines use. setPredefinedType notifies the registered change listeners,
 * while clone and shallowCopy build a new bearing that has either cloned or shared attribute
 * objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

//--------------------------------------------------------------------------
///
/// Entity IfcBearing
///
//--------------------------------------------------------------------------
public class IfcBearing extends IfcBuildingElement
	implements ClassInterface
{

	/**
	 * Type names of the nine non-inverse attributes, in the same positions that initialize reads
	 * and getNonInverseAttributeClasses returns; IfcLabel appears twice because both Name (index
	 * 2) and ObjectType (index 4) are labels, so reordering or removing an entry breaks that
	 * alignment.
	 */
	private final static String [] nonInverseAttributes = {
		"IfcGloballyUniqueId", 
		"IfcOwnerHistory", 
		"IfcLabel", 
		"IfcText", 
		"IfcLabel", 
		"IfcObjectPlacement", 
		"IfcProductRepresentation", 
		"IfcIdentifier", 
		"IfcBearingTypeEnum" 
	};

	/**
	 * Holds the parsed parameter tree only while parsing; it is stored and returned by the
	 * package-private accessors below and read nowhere else in this class.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily on the first add and reset to null when the last listener is removed, so null
     * always means no listeners and fireChangeEvent can return early.
     */
    private HashSet<ObjectChangeListener> listenerList = null; // Liste der Listener.


	/**
	 * Stays 0 until setStepLineNumber is called, and getStepLine, getStepParameter and toString
	 * all print it, so references written before numbering would read "#0".
	 */
	protected int stepLineNumber;
	
	
	//--------------------------------------------------------------------------
	///
	/// specific attributes of IfcBearing
	///
	//--------------------------------------------------------------------------
	///  choice of bearing type
	protected IfcBearingTypeEnum	PredefinedType;


	//--------------------- end of specific attributes ---------------------
	
	
	/**
	 * 
	 * Default Constructor 
	 *
	 */
	public IfcBearing()
	{
		super();
		// No inverse resolution here because every reference attribute is still null.
		this.stepLineNumber = 0;
	}
	
	/**
	 * 
	 * Creating a new instance of IfcBearing with specified parameter.
	 * All parameters not used in this version of IFC have to be
	 * set to automatic (null).
	 *
	 */
	public IfcBearing(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag,

		IfcBearingTypeEnum PredefinedType
	)
	{
		super();
		this.stepLineNumber = 0;
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;

		// Runs after all fields are assigned, so that it sees the final ObjectPlacement and
		// Representation.
		resolveInverses();
	}

	/**
	 * 
	 * Setting all parameters of an existing.
	 * IfcBearing
	 * All parameters not used in this version of IFC have to be
	 * set to automatic (null).
	 *
	 */
	public void setParameters(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag,

		IfcBearingTypeEnum PredefinedType
	)
	{
		// Plain field assignment with no fireChangeEvent, so listeners are not told about these
		// changes.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;

		// Registers this bearing with whatever placement and representation are assigned now.
		resolveInverses();
	}

	
	
	//--------------------------------------------------------------------------
	///
	/// Initialize the attributes from a parsed parameter list
	///
	/// < param >parameters            List of all attributes of this entity in original order
	//--------------------------------------------------------------------------
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Expects at least nine entries in STEP attribute order; a shorter list throws
		// IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException,
		// while a null entry just leaves that attribute null.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);

		this.PredefinedType = (IfcBearingTypeEnum) parameters.get(8);

		resolveInverses();
	}

	void destruct()
	{
		  // Superclass teardown runs first, then the listener set is dropped so no further change
		  // events reach old listeners.
		  super.destruct();
		  listenerList = null; // Delete all references to listeners.
	}  // destruct
	
	
	//--------------------------------------------------------------------------
	///
	/// For INVERSE attributes add the entity to all INVERSE variables linked
	/// to it for later traversing references back.
	//--------------------------------------------------------------------------	
	private void resolveInverses()
	{
		// Each inverse set is created on first use, so a placement shared by two products ends up
		// with both in one set.
		if (this.ObjectPlacement != null)
		{
			if (this.ObjectPlacement.PlacesObject_Inverse == null)
			{
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}

			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (this.Representation != null)
		{
			// Only IfcProductDefinitionShape carries the ShapeOfProduct back-reference; any other
			// representation type is left untouched.
			if (this.Representation instanceof IfcProductDefinitionShape)
			{
				if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null)
				{
					((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
				}

				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
			}
		}
	}			
		
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the result
	 * for every IfcBearing.
	 */
	String[] getNonInverseAttributeTypes() { return nonInverseAttributes;}
	
	//--------------------------------------------------------------------------
	///
	/// Return the classes of the non-inverse attributes.
	///
	/// \return  the classes of the non-inverse attributes in original order
	//--------------------------------------------------------------------------
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array on each call, kept in the same order as nonInverseAttributes.
		return new Class<?>[]
		{
			IfcGloballyUniqueId.class, 
			IfcOwnerHistory.class, 
			IfcLabel.class, 
			IfcText.class, 
			IfcLabel.class, 
			IfcObjectPlacement.class, 
			IfcProductRepresentation.class, 
			IfcIdentifier.class, 
			IfcBearingTypeEnum.class
		};
	}
	
	/**
	 * Returns an empty set here, so every contains check in getStepLine is false and this class
	 * never writes "*"; a subclass can override this protected method to mark attributes as
	 * derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
			
	
	//--------------------------------------------------------------------------
	///
	/// Return the STEP line of this entity for file writing
	///
	/// \return  the step line
	//--------------------------------------------------------------------------
	public String	getStepLine()
	{
		// Worked example: with stepLineNumber 12, GlobalId set to g, PredefinedType set to p and
		// all other fields null, the result is "#12= IFCBEARING(g,$,$,$,$,$,$,$,p);" where g and p
		// are the strings their getStepParameter returns.
		String stepString = new String("#" + stepLineNumber + "= ");
		 stepString = stepString.concat("IFCBEARING(");

		if ( getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else
  		{
			if (GlobalId != null)
  			{
				// The flag passed on is true only when the declared attribute type is an
				// interface, which is how a select type asks its value to wrap itself with its
				// type name; the cast needs each attribute value to implement RootInterface.
				stepString = stepString.concat((((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())) + ",");
  			}
			else
  			{
				// "$" is the STEP token for an unset optional attribute.
				stepString = stepString.concat("$,");
  			}
  		}				
		if ( getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else
  		{
			if (OwnerHistory != null)
  			{
				stepString = stepString.concat((((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())) + ",");
  			}
			else
  			{
				stepString = stepString.concat("$,");
  			}
  		}				
		if ( getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
  		{
			if (Name != null)
  			{
				stepString = stepString.concat((((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())) + ",");
  			}
			else
  			{
				stepString = stepString.concat("$,");
  			}
  		}				
		if ( getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
  		{
			if (Description != null)
  			{
				stepString = stepString.concat((((RootInterface)Description).getStepParameter(IfcText.class.isInterface())) + ",");
  			}
			else
  			{
				stepString = stepString.concat("$,");
  			}
  		}				
		if ( getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else
  		{
			if (ObjectType != null)
  			{
				stepString = stepString.concat((((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())) + ",");
  			}
			else
  			{
				stepString = stepString.concat("$,");
  			}
  		}				
		if ( getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else
  		{
			if (ObjectPlacement != null)
  			{
				stepString = stepString.concat((((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())) + ",");
  			}
			else
  			{
				stepString = stepString.concat("$,");
  			}
  		}				
		if ( getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else
  		{
			if (Representation != null)
  			{
				stepString = stepString.concat((((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())) + ",");
  			}
			else
  			{
				stepString = stepString.concat("$,");
  			}
  		}				
		if ( getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else
  		{
			if (Tag != null)
  			{
				stepString = stepString.concat((((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())) + ",");
  			}
			else
  			{
				stepString = stepString.concat("$,");
  			}
  		}				


		
		// The last attribute closes the list with ");" instead of a trailing comma.
		if ( getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*);"); 
		}
		else
  		{
			if (PredefinedType != null)
  			{
				stepString = stepString.concat((((RootInterface)PredefinedType).getStepParameter(IfcBearingTypeEnum.class.isInterface())) + ");"); 
  			}
			else
  			{
				stepString = stepString.concat("$);");
  			}
  		}				
		
		
		return stepString;			
	}
	
  
	//--------------------------------------------------------------------------
  ///
  /// Return the STEP-parameter of this entity instance if used for example in a list.
  ///
  /// < param >      isSelectType   indicates if a type in a select list is needed
  /// \return  step parameter
	//--------------------------------------------------------------------------
  public String getStepParameter(
		boolean isSelectType
						 )
  {
		// Other lines refer to this entity by "#n" alone, so isSelectType makes no difference for
		// an entity reference.
		return "#" + this.stepLineNumber;
  }

	
	//--------------------------------------------------------------------------
	///
  /// Return the step line number of this entity
  ///
  /// \return  step line number
	//--------------------------------------------------------------------------
  public int getStepLineNumber()
  {
    return this.stepLineNumber;
  }

	
	//--------------------------------------------------------------------------
	///
  /// set the step line number for this entity for later file writing
  ///
  /// < param >number   step line number
	//--------------------------------------------------------------------------
  void setStepLineNumber(
		int number
					 )
  {
    // Package-private so that only the model and writer code in this package can number entities
    // before they call getStepLine.
    this.stepLineNumber = number;
  }

	
	//--------------------------------------------------------------------------
	///
	/// setPredefinedType method
	///
	/// < param >      PredefinedType     choice of bearing type
	/// \return  none
	//--------------------------------------------------------------------------
	public void	setPredefinedType( IfcBearingTypeEnum PredefinedType )
	{
		this.PredefinedType = PredefinedType;
		// Fired after the assignment so that listeners reading the entity see the new value.
		fireChangeEvent();
	}

	
	//--------------------------------------------------------------------------
	///
	/// getPredefinedType method
	///
	/// \return      PredefinedType     choice of bearing type
	//--------------------------------------------------------------------------
	public IfcBearingTypeEnum	getPredefinedType()
	{
		return PredefinedType;
	}

	
	//--------------------------------------------------------------------------
	///
	/// This method checks the demanded attributes of this entity.
	///
	/// \return  AttributeCheckReport: names of demanded attributes and booleans
	///                                for "exists"
	//--------------------------------------------------------------------------
	AttributeCheckReport checkDemandedAttributes()
	{
	 	AttributeCheckReport report = new AttributeCheckReport();

	 	// GlobalId is the only attribute this check demands; the report records whether it is
	 	// non-null.
	 	report.addDemandedAttribute("GlobalId", GlobalId != null);
								
		return (report);
	}
			
			
	//--------------------------------------------------------------------------
	///
	/// Set the STEP Parameter that is used temporarily while parsing.
	///
	/// < param >parameter   the STEP Parameter as tree-structure with this object as root.
	//--------------------------------------------------------------------------
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	//--------------------------------------------------------------------------
	///
	/// Register a listener to changes of the entity.
	///
	/// < param >listener  the listener object the event will be sent to.
	//--------------------------------------------------------------------------
	public void addObjectChangeListener(ObjectChangeListener listener)
 	{
 		if (listenerList == null)
 		{
 			// Initial capacity 1 with load factor 1.0 keeps the set small for the common case of a
 			// single listener.
 			listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
 		}
 		listenerList.add(listener);
 	}
 	
	//--------------------------------------------------------------------------
 	///
 	/// Remove a listener.
 	/// 
 	/// < param >listener  the listener object to be removed.
	//--------------------------------------------------------------------------
	public void removeObjectChangeListener(ObjectChangeListener listener)
 	{
 		if (listenerList == null)
 		{
 			return;
 		}
 		listenerList.remove(listener);
 		// Resetting to null when the set is empty keeps the rule that null means no listeners.
 		if (listenerList.size() == 0)
 		{
 			listenerList = null;
 		}
 	}

 	public void removeAllObjectChangeListeners()
 	{
 		listenerList = null;
 	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy so that a listener may add or remove listeners from inside its
		// callback without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> it= new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (it.hasNext()) {
			ObjectChangeListener listener = (ObjectChangeListener) it.next();
			listener.ifcModelObjectChange(this);
		}
	}
 	

	//--------------------------------------------------------------------------
	///
	/// Clone the IfcBearing
	///
	/// \return  Cloned copy of the object.
	//--------------------------------------------------------------------------
	public Object clone()
	{
		// The copy starts with stepLineNumber 0 and no listeners; null attributes are skipped and
		// stay null, and the setPredefinedType call fires an event on a bearing that has nobody
		// listening.
		IfcBearing ifcBearing = new IfcBearing();

  		if (this.GlobalId != null)
		{
  			// Each attribute is deep-cloned, so later changes to the copy's attribute objects do
  			// not reach this bearing.
  			ifcBearing . setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if (this.OwnerHistory != null)
		{
  			ifcBearing . setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if (this.Name != null)
		{
  			ifcBearing . setName((IfcLabel) this.Name.clone());
		}
		if (this.Description != null)
		{
  			ifcBearing . setDescription((IfcText) this.Description.clone());
		}
		if (this.ObjectType != null)
		{
  			ifcBearing . setObjectType((IfcLabel) this.ObjectType.clone());
		}
		if (this.ObjectPlacement != null)
		{
  			ifcBearing . setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		}
		if (this.Representation != null)
		{
  			ifcBearing . setRepresentation((IfcProductRepresentation) this.Representation.clone());
		}
		if (this.Tag != null)
		{
  			ifcBearing . setTag((IfcIdentifier) this.Tag.clone());
		}
		if (this.PredefinedType != null)
		{
  			ifcBearing . setPredefinedType((IfcBearingTypeEnum) this.PredefinedType.clone());
		}
		
		return ifcBearing;
	}
	
	public Object shallowCopy()
	{
		// Unlike clone, the copy holds the very same attribute objects, so changing one of them is
		// visible through both bearings.
		IfcBearing ifcBearing = new IfcBearing();

  		if (this.GlobalId != null)
		{
  			ifcBearing . setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null)
		{
  			ifcBearing . setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null)
		{
  			ifcBearing . setName(this.Name);
		}
		if (this.Description != null)
		{
  			ifcBearing . setDescription(this.Description);
		}
		if (this.ObjectType != null)
		{
  			ifcBearing . setObjectType(this.ObjectType);
		}
		if (this.ObjectPlacement != null)
		{
  			ifcBearing . setObjectPlacement(this.ObjectPlacement);
		}
		if (this.Representation != null)
		{
  			ifcBearing . setRepresentation(this.Representation);
		}
		if (this.Tag != null)
		{
  			ifcBearing . setTag(this.Tag);
		}
		if (this.PredefinedType != null)
		{
  			ifcBearing . setPredefinedType(this.PredefinedType);
		}
		
		return ifcBearing;
	}

	/**
	 * For any attribute name this does nothing, getInverse returns null and hasInverse returns
	 * false.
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
	
	
	public String toString()
	{
		// For example "#12 IfcBearing"; it uses the runtime class name, so a subclass prints its
		// own name, whereas getClassName below always returns the fixed string.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

    public String getClassName()
    {
            return "IfcBearing";
    }
}
