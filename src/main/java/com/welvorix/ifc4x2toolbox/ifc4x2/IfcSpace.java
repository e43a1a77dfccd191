package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <p><dl>
 * <dt><h3>IfcSpace</h3></dt>
 * <dt>entity definition from IFC4X2:</dt>
 * <dd><pre>
 * An IfcSpace is a space within a facility, that is bound (enclosed) by any combination of physical elements (IfcRelSpaceBoundary) or virtual (implicit) boundaries. 
 * An IfcSpace may have several boundary representations. 
 * </pre></dd>
 * </dl><p>
 */

public class IfcSpace extends IfcSpatialStructureElement implements ClassInterface, IfcSpaceBoundarySelect
{
	/**
	 * Holds the raw parameter list from setStepParameter. It stays null until that method is
	 * called.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first listener and set back to null when the last one is removed, so null
	 * means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Temporary number used for the "#n" references in getStepLine, getStepParameter and toString.
	 */
	protected int stepLineNumber;

	// Instance attributes
	protected IfcSpaceTypeEnum PredefinedType;	
	protected IfcLengthMeasure ElevationWithFlooring;	

	//Inverse attributes
	protected SET<IfcRelCoversSpaces> HasCoverings_Inverse;
	protected SET<IfcRelSpaceBoundary> BoundedBy_Inverse;

	/**
	 * Creates an instance without attribute values. 
	 *
	 */
	public IfcSpace()
	{
		super();
	}

	/**
	 * Sets the values of all instance attributes. 
	 *
	 */
	public IfcSpace(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcLabel LongName,
		IfcElementCompositionEnum CompositionType,
		IfcSpaceTypeEnum PredefinedType,
		IfcLengthMeasure ElevationWithFlooring		)
	{
		this.GlobalId =  GlobalId;	
		this.OwnerHistory =  OwnerHistory;	
		this.Name =  Name;	
		this.Description =  Description;	
		this.ObjectType =  ObjectType;	
		this.ObjectPlacement =  ObjectPlacement;	
		this.Representation =  Representation;	
		this.LongName =  LongName;	
		this.CompositionType =  CompositionType;	
		this.PredefinedType =  PredefinedType;	
		this.ElevationWithFlooring =  ElevationWithFlooring;
		// Must run after the fields are assigned, because it reads ObjectPlacement and
		// Representation to register this space in their inverse sets.
		resolveInverses();
	}
	/**
	 * Sets the values of all instance attributes. 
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
		IfcLabel LongName,
		IfcElementCompositionEnum CompositionType,
		IfcSpaceTypeEnum PredefinedType,
		IfcLengthMeasure ElevationWithFlooring		)
	{
		this.GlobalId =  GlobalId;	
		this.OwnerHistory =  OwnerHistory;	
		this.Name =  Name;	
		this.Description =  Description;	
		this.ObjectType =  ObjectType;	
		this.ObjectPlacement =  ObjectPlacement;	
		this.Representation =  Representation;	
		this.LongName =  LongName;	
		this.CompositionType =  CompositionType;	
		this.PredefinedType =  PredefinedType;	
		this.ElevationWithFlooring =  ElevationWithFlooring;
		// Registers this space in the inverse sets of the placement and representation it now
		// holds.
		resolveInverses();
	}
    /**
     * Initializes the attributes of the instance of the class by the entries in the parameters ArrayList.
     * The entries must be of the class and order of the attribute types listed in this file.
     *
     * @param parameter A parameter array.
	 */
	void initialize( ArrayList<CloneableObject> parameter)
	{
		// Indexes 0 to 10 follow the order of nonInverseAttributes. A list with fewer than 11
		// entries throws IndexOutOfBoundsException, and an entry of the wrong class throws
		// ClassCastException. Null entries pass the casts and leave the attribute unset.
		this.GlobalId = (IfcGloballyUniqueId)parameter.get(0);	
		this.OwnerHistory = (IfcOwnerHistory)parameter.get(1);	
		this.Name = (IfcLabel)parameter.get(2);	
		this.Description = (IfcText)parameter.get(3);	
		this.ObjectType = (IfcLabel)parameter.get(4);	
		this.ObjectPlacement = (IfcObjectPlacement)parameter.get(5);	
		this.Representation = (IfcProductRepresentation)parameter.get(6);	
		this.LongName = (IfcLabel)parameter.get(7);	
		this.CompositionType = (IfcElementCompositionEnum)parameter.get(8);	
		this.PredefinedType = (IfcSpaceTypeEnum)parameter.get(9);	
		this.ElevationWithFlooring = (IfcLengthMeasure)parameter.get(10);
		resolveInverses();
	}

	/**
	 * Releases the listeners and the inverse references of this instance.
	 */
	void destruct()
	{
		// Only this object's own fields are cleared here. Inverse sets in other objects that still
		// hold this space are not touched.
		super.destruct();

		// destruct all inverse references
		this.listenerList = null;
		this.HasCoverings_Inverse = null;
		this.BoundedBy_Inverse = null;
	}

	/**
	 * Creates each inverse set the first time it is needed. Only an IfcProductDefinitionShape
	 * representation gets a back reference; any other representation is left unchanged.
	 */
	private void resolveInverses()
	{
		// resolve inverse for ObjectPlacement Attribute
		if (this.ObjectPlacement != null)
		{
			if (this.ObjectPlacement.PlacesObject_Inverse == null)
				this.ObjectPlacement.PlacesObject_Inverse = new SET();
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		} 
		// resolve inverse for Representation Attribute
		if (this.Representation != null)
		{
		    if(this.Representation instanceof IfcProductDefinitionShape){
				if (((IfcProductDefinitionShape)(this.Representation)).ShapeOfProduct_Inverse == null)
					((IfcProductDefinitionShape)(this.Representation)).ShapeOfProduct_Inverse = new SET();
				((IfcProductDefinitionShape)(this.Representation)).ShapeOfProduct_Inverse.add(this);
			}		} 
	}

	// Class attribute arrays
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcLabel",
		"IfcElementCompositionEnum",
		"IfcSpaceTypeEnum",
		"IfcLengthMeasure"
	};
	/**
	 * The shared static array is returned, so callers must not modify it. Its order is the one
	 * initialize and getStepLine rely on.
	 */
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array is built on each call, so callers may change it.
		return new Class<?>[]  {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcLabel.class,
			IfcElementCompositionEnum.class,
			IfcSpaceTypeEnum.class,
			IfcLengthMeasure.class
		};
	}

	/****************************************************************
	 * methods of com.welvorix.step.core.ClassInterface.java          *
	 ****************************************************************/


	/**
	 * This method returns a String set of all redefined derived attibutes of all Supertypes of the object.
	 *
	 */

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// An empty set means no attribute is written as "*". A subclass can override this to mark
		// inherited attributes as derived.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	 * this method returns one line of the step file entity
	 *
	 * @return    a string that contains the step line
	 */
	public String getStepLine()
	{
		// With step number 12 and every attribute null, the result is "#12=
		// IFCSPACE($,$,$,$,$,$,$,$,$,$,$);". Each attribute is written as "*" if derived, "$" if
		// null, or its value otherwise.
		String s = new String("#" + this.stepLineNumber + "= ");
		s = s.concat("IFCSPACE(");

	if(
		this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
	{
		s = s.concat("*,");
	}
	else if (
		this.GlobalId != null
		)
	{
		// isInterface() is true only for select types. Those values are written with their type
		// name wrapped around them; concrete types such as this one are written bare.
		s = s.concat(((RootInterface)this.GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
	{
		s = s.concat("*,");
	}
	else if (
		this.OwnerHistory != null
		)
	{
		s = s.concat(((RootInterface)this.OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("Name"))
	{
		s = s.concat("*,");
	}
	else if (
		this.Name != null
		)
	{
		s = s.concat(((RootInterface)this.Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("Description"))
	{
		s = s.concat("*,");
	}
	else if (
		this.Description != null
		)
	{
		s = s.concat(((RootInterface)this.Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("ObjectType"))
	{
		s = s.concat("*,");
	}
	else if (
		this.ObjectType != null
		)
	{
		s = s.concat(((RootInterface)this.ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
	{
		s = s.concat("*,");
	}
	else if (
		this.ObjectPlacement != null
		)
	{
		// For an entity, getStepParameter writes a "#n" reference rather than the object inline.
		s = s.concat(((RootInterface)this.ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("Representation"))
	{
		s = s.concat("*,");
	}
	else if (
		this.Representation != null
		)
	{
		s = s.concat(((RootInterface)this.Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("LongName"))
	{
		s = s.concat("*,");
	}
	else if (
		this.LongName != null
		)
	{
		s = s.concat(((RootInterface)this.LongName).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("CompositionType"))
	{
		s = s.concat("*,");
	}
	else if (
		this.CompositionType != null
		)
	{
		s = s.concat(((RootInterface)this.CompositionType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcElementCompositionEnum.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
	{
		s = s.concat("*,");
	}
	else if (
		this.PredefinedType != null
		)
	{
		s = s.concat(((RootInterface)this.PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcSpaceTypeEnum.class.isInterface()) + ",");
	}
	else
	{
		s = s.concat("$,");
	}

	if(
		this.getRedefinedDerivedAttributeTypes().contains("ElevationWithFlooring"))
	{
		// The last attribute closes the list with ");" instead of a comma.
		s = s.concat("*);");
	}
	else if (
		this.ElevationWithFlooring != null
		)
	{
		s = s.concat(((RootInterface)this.ElevationWithFlooring).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure.class.isInterface()) + ");");
	}
	else
	{
		s = s.concat("$);");
	}


		return s;
	}

	/**
	 * This method returns the step line number reference of the instance.
	 *
	 * @return	the step line reference String
	 *
	 */
	public String getStepParameter(boolean writeTypes)
	{
		// An entity is always referenced by its step number, so writeTypes is ignored.
		String s="";
		s += "#" + this.stepLineNumber;
		return new String(s);
	}

	/**
	 * This method returns the temporary step file line number of the instance
	 * if the object is an entity. Select types hasn't any step line number
	 *
	 */
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	/**
	 * This method sets the temorary step file line number of the instance.
	 *
	 * @param stepLineNumber the file line number
	 */
	void setStepLineNumber(int stepLineNumber)
	{
		this.stepLineNumber = stepLineNumber;
	}


	void setInverse(String attributeClassName,Object attributeValue)
	{
	}

	Object getInverse(String attributeClassName)
	{
		return null;
	}

	boolean hasInverse(String attributeClassName)
	{
		return false;
	}

	/**
	 * Returns a copy of the inverse attribute HasCoverings or null.
	 */
	public SET<IfcRelCoversSpaces> getHasCoverings_Inverse()
	{
		// Returns null, not an empty set, when no relationship has created the inverse set.
		if (this.HasCoverings_Inverse != null)
			return new SET(this.HasCoverings_Inverse);
		return null;
	}

	/**
	 * Returns a copy of the inverse attribute BoundedBy or null.
	 */
	public SET<IfcRelSpaceBoundary> getBoundedBy_Inverse()
	{
		if (this.BoundedBy_Inverse != null)
			return new SET(this.BoundedBy_Inverse);
		return null;
	}

	/**
	 * This method sets the PredefinedType attribute and fires a change event.
	 *
	 * @param PredefinedType the new attribute value
	 */
	public void setPredefinedType(IfcSpaceTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		// Listeners are notified after the field is assigned, so they see the new value.
		fireChangeEvent();
	}

	/**
	 * This method returns the attribute PredefinedType.
	 *
	 * @return    	the attribute of the entity.
	 */
	public IfcSpaceTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}

	/**
	 * This method sets the ElevationWithFlooring attribute and fires a change event.
	 *
	 * @param ElevationWithFlooring the new attribute value
	 */
	public void setElevationWithFlooring(IfcLengthMeasure ElevationWithFlooring)
	{
		this.ElevationWithFlooring = ElevationWithFlooring;
		fireChangeEvent();
	}

	/**
	 * This method returns the attribute ElevationWithFlooring.
	 *
	 * @return    	the attribute of the entity.
	 */
	public IfcLengthMeasure getElevationWithFlooring()
	{
		return this.ElevationWithFlooring;
	}


	/**
	 * This method checks whether the demanded attributes of the entity are
	 * instantiated or not.
	 *
	 * @return    	an AttributeCheckReport.
	 */

	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport attributeCheckReport = new AttributeCheckReport();

		// Only GlobalId is reported as demanded for this entity.
		attributeCheckReport.addDemandedAttribute("GlobalId", (this.GlobalId != null));

		return attributeCheckReport;
	}

	/** 
	 * Saves the ArrayList containing the step-file entries of this instance.
     *
     * @param   arrayList  an ArrayList with CloneableObjects like EXPRESS-derived objects
     */
	void setStepParameter( ArrayList<CloneableObject> arrayList)
	{
		this.stepParameter = arrayList;
	}

	/** 
	 * Returns the saved ArrayList containing the step-file entries of this instance or null.
     *
     * @return      this ArrayList with CloneableObjects like EXPRESS-derived objects
     */
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	/***************************************************************
	    * methods of the observable class of the Observer pattern    *
	  ***************************************************************/

	/**
	 * <code>addObjectChangeListener</code> registers a listening object.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			// initialize the listenerList HashSet with size:
			listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at once through its null check.
		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList == null) return;

		for(ObjectChangeListener l : new ArrayList<ObjectChangeListener>(listenerList))
		{
			l.ifcModelObjectChange(this);
		}
	}

	/***************************************************************
	    * java standard method of the object class                  *
	  ***************************************************************/

	/**
	 * Returns a clone of this instance object. The cloning of step file
	 * instances is used to create clones of definitive entities.
	 *
	 * @return      the clone of this object.
	 */
	public Object clone()
	{
		// Each attribute is cloned through its setter. The step line number, the listeners and the
		// inverse sets are not carried over to the new instance.
		IfcSpace	instance = new IfcSpace();
		if(this.GlobalId != null) instance.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null) instance.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null) instance.setName((IfcLabel)this.Name.clone());
		if(this.Description != null) instance.setDescription((IfcText)this.Description.clone());
		if(this.ObjectType != null) instance.setObjectType((IfcLabel)this.ObjectType.clone());
		if(this.ObjectPlacement != null) instance.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		if(this.Representation != null) instance.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		if(this.LongName != null) instance.setLongName((IfcLabel)this.LongName.clone());
		if(this.CompositionType != null) instance.setCompositionType((IfcElementCompositionEnum)this.CompositionType.clone());
		if(this.PredefinedType != null) instance.setPredefinedType((IfcSpaceTypeEnum)this.PredefinedType.clone());
		if(this.ElevationWithFlooring != null) instance.setElevationWithFlooring((IfcLengthMeasure)this.ElevationWithFlooring.clone());
		return instance;
	}

	public Object shallowCopy()
	{
		// Unlike clone, the new instance shares the same attribute objects with this one.
		IfcSpace	instance = new IfcSpace();
		if(this.GlobalId != null) instance.setGlobalId((IfcGloballyUniqueId)this.GlobalId);
		if(this.OwnerHistory != null) instance.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory);
		if(this.Name != null) instance.setName((IfcLabel)this.Name);
		if(this.Description != null) instance.setDescription((IfcText)this.Description);
		if(this.ObjectType != null) instance.setObjectType((IfcLabel)this.ObjectType);
		if(this.ObjectPlacement != null) instance.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement);
		if(this.Representation != null) instance.setRepresentation((IfcProductRepresentation)this.Representation);
		if(this.LongName != null) instance.setLongName((IfcLabel)this.LongName);
		if(this.CompositionType != null) instance.setCompositionType((IfcElementCompositionEnum)this.CompositionType);
		if(this.PredefinedType != null) instance.setPredefinedType((IfcSpaceTypeEnum)this.PredefinedType);
		if(this.ElevationWithFlooring != null) instance.setElevationWithFlooring((IfcLengthMeasure)this.ElevationWithFlooring);
		return instance;
	}

	/**
	 * Returns a String representation of the object.
	 */
	public String toString()
	{
		// Uses the runtime class name, so with step number 12 this gives "#12 IfcSpace", and a
		// subclass shows its own name.
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	/**
	 * This method returns the step classname of the instance. In the case of
	 * a defined type, it is the classname of the supertype. For entities the
	 * classname is equal to the entity name.
	 *
	 */
	public String getClassName()
	{
		return "IfcSpace";
	}
}
