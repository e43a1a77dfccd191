/*
 * Models an IFC outlet object in an in-memory STEP model. It holds nine attributes: eight are
 * fields not declared here, and PredefinedType is declared here. The attributes are filled by the
 * full constructor, by setParameters or by initialize from a parsed positional list, and each of
 * these then calls resolveInverses to register this object in the back-reference sets of its
 * placement and shape representation. getStepLine and getStepParameter print stepLineNumber, so
 * setStepLineNumber should run before output, or every reference reads "#0". Change listeners are
 * kept in a lazily created set and notified by fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcOutlet extends IfcFlowTerminal implements ClassInterface
{
	//----------------------------------------------------------------------------------------------------------
	//GENERATED MEMBER VARIABLES
	//----------------------------------------------------------------------------------------------------------
	private static final String[] nonInverseAttributes                  = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcObjectPlacement",
			"IfcProductRepresentation",
			"IfcIdentifier",
			"IfcOutletTypeEnum",
	};
	/**
	 * Raw parameter list handed over through setStepParameter; it is held by reference and
	 * returned as is, and nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject>             stepParameter		= null;
	/**
	 * Stays null while there are no listeners. It is created on the first add, reset to null when
	 * the last listener is removed, and cleared by destruct and removeAllObjectChangeListeners.
	 */
	private HashSet<ObjectChangeListener>          listenerList         = null;
	/**
	 * Instance number written after "#" in STEP output; it stays at the int default 0 until
	 * setStepLineNumber is called, and clone and shallowCopy do not carry it over.
	 */
	protected int                                  stepLineNumber;
	/**
	 * Ninth and last attribute, at index 8 of the parameter list, the type arrays and the STEP
	 * line.
	 */
	protected IfcOutletTypeEnum                    PredefinedType;
	//----------------------------------------------------------------------------------------------------------
	//GENERATED CONSTRUCTORS
	//----------------------------------------------------------------------------------------------------------
	public IfcOutlet()
	{
	}
	/**
	 * Assigns all nine attributes in STEP order; any of them may be null, and a null is written as
	 * "$" by getStepLine.
	 */
	public IfcOutlet(
		IfcGloballyUniqueId                         GlobalId,
		IfcOwnerHistory                             OwnerHistory,
		IfcLabel                                    Name,
		IfcText                                     Description,
		IfcLabel                                    ObjectType,
		IfcObjectPlacement                          ObjectPlacement,
		IfcProductRepresentation                    Representation,
		IfcIdentifier                               Tag,
		IfcOutletTypeEnum                           PredefinedType)
	{
		// Fields are assigned directly rather than through setters, so fireChangeEvent is not
		// triggered during construction.
		this.GlobalId                                 = GlobalId;
		this.OwnerHistory                             = OwnerHistory;
		this.Name                                     = Name;
		this.Description                              = Description;
		this.ObjectType                               = ObjectType;
		this.ObjectPlacement                          = ObjectPlacement;
		this.Representation                           = Representation;
		this.Tag                                      = Tag;
		this.PredefinedType                           = PredefinedType;
		// Must come after ObjectPlacement and Representation are assigned, because resolveInverses
		// reads them to decide which back-reference sets to join.
		resolveInverses();
	}
	//----------------------------------------------------------------------------------------------------------
	//GENERATED SET ALL PARAMETERS
	//----------------------------------------------------------------------------------------------------------
	public void setParameters(
		IfcGloballyUniqueId                         GlobalId,
		IfcOwnerHistory                             OwnerHistory,
		IfcLabel                                    Name,
		IfcText                                     Description,
		IfcLabel                                    ObjectType,
		IfcObjectPlacement                          ObjectPlacement,
		IfcProductRepresentation                    Representation,
		IfcIdentifier                               Tag,
		IfcOutletTypeEnum                           PredefinedType)
	{
		// Same assignments as the full constructor, for an instance created with the no-argument
		// constructor; no change event is fired here either.
		this.GlobalId                                 = GlobalId;
		this.OwnerHistory                             = OwnerHistory;
		this.Name                                     = Name;
		this.Description                              = Description;
		this.ObjectType                               = ObjectType;
		this.ObjectPlacement                          = ObjectPlacement;
		this.Representation                           = Representation;
		this.Tag                                      = Tag;
		this.PredefinedType                           = PredefinedType;
		// Runs after all nine fields are set, so the registration uses the placement and
		// representation just passed in.
		resolveInverses();
	}
	//----------------------------------------------------------------------------------------------------------
	//GENERATED CONSTRUCT AND INITIALIZE INSTANCE
	//----------------------------------------------------------------------------------------------------------
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positional mapping: index 0 to 8 follow the same order as nonInverseAttributes and
		// getNonInverseAttributeClasses. A list with fewer than nine entries throws
		// IndexOutOfBoundsException, a wrongly typed entry throws ClassCastException, and a null
		// entry simply leaves that attribute null.
		GlobalId                                      = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory                                  = (IfcOwnerHistory)parameters.get(1);
		Name                                          = (IfcLabel)parameters.get(2);
		Description                                   = (IfcText)parameters.get(3);
		ObjectType                                    = (IfcLabel)parameters.get(4);
		ObjectPlacement                               = (IfcObjectPlacement)parameters.get(5);
		Representation                                = (IfcProductRepresentation)parameters.get(6);
		Tag                                           = (IfcIdentifier)parameters.get(7);
		PredefinedType                                = (IfcOutletTypeEnum)parameters.get(8);
		// Back-references are set up only once every attribute has been read from the list.
		resolveInverses();
	}
	//----------------------------------------------------------------------------------------------------------
	//DESTRUCT SIMPLE INSTANCE
	//----------------------------------------------------------------------------------------------------------
	void destruct()
	{
		// The superclass is torn down first; dropping the listener set afterwards means
		// fireChangeEvent returns at once for this object.
		super.destruct();
		listenerList = null;
	}
	//----------------------------------------------------------------------------------------------------------
	//GENERATED RESOLVE INVERSES
	//----------------------------------------------------------------------------------------------------------
	private void resolveInverses()
	{
		// With no placement there is nothing to register, so this branch is skipped.
		if (ObjectPlacement != null)
		{
			// The placement's back-reference set is created on first use, so the first object
			// placed there also creates it.
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only a representation that is an IfcProductDefinitionShape carries
		// ShapeOfProduct_Inverse; any other representation type is left untouched.
		if ((Representation != null) && (Representation instanceof IfcProductDefinitionShape))
		{
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	//----------------------------------------------------------------------------------------------------------
	//GET NON INVERSE ATTRIBUTE TYPES
	//----------------------------------------------------------------------------------------------------------
	String[] getNonInverseAttributeTypes()
	{
		// Returns the same static array for every instance: one type name per attribute in
		// positional order, with IfcLabel appearing twice, at index 2 for Name and index 4 for
		// ObjectType.
		return nonInverseAttributes;
	}
	//----------------------------------------------------------------------------------------------------------
	//GET NON INVERSE ATTRIBUTE CLASSES
	//----------------------------------------------------------------------------------------------------------
	@SuppressWarnings("rawtypes")
	Class[] getNonInverseAttributeClasses()
	{
		// Builds a new array on each call, parallel to nonInverseAttributes; the two must stay in
		// the same order as initialize's indices.
		return new Class[] {
		IfcGloballyUniqueId.class
		,IfcOwnerHistory.class
		,IfcLabel.class
		,IfcText.class
		,IfcLabel.class
		,IfcObjectPlacement.class
		,IfcProductRepresentation.class
		,IfcIdentifier.class
		,IfcOutletTypeEnum.class
		};
	}
	//----------------------------------------------------------------------------------------------------------
	//GET REDEFINED DERIVED ATTRIBUTE TYPES
	//----------------------------------------------------------------------------------------------------------
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty here, so none of the "*" branches in getStepLine is taken for
		// this class. The method is protected, so a subclass can override it to mark attributes as
		// redefined.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	//----------------------------------------------------------------------------------------------------------
	//GET STEP LINE
	//----------------------------------------------------------------------------------------------------------
	public String getStepLine()
	{
		String stepString;
		// Example: with stepLineNumber 12, only GlobalId and PredefinedType set and no redefined
		// attributes, the result is "#12= IFCOUTLET(" followed by GlobalId's parameter text, seven
		// "$," entries and PredefinedType's text, then ");".
		stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCOUTLET(");
		// Each attribute follows the same three-way choice: "*" if it is listed as
		// redefined-derived, its own getStepParameter text if it is set, or "$" if it is null. The
		// isInterface() result of the declared class is passed as the select-type flag.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (Tag != null)
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the record with ");" instead of the trailing comma used for
		// the others.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcOutletTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}
	//----------------------------------------------------------------------------------------------------------
	//GET STEP PARAMETER
	//----------------------------------------------------------------------------------------------------------
	public String getStepParameter(boolean isSelectType)
	{
		// Other records refer to this object only by its "#" number, so the isSelectType flag is
		// ignored here.
		return new String("#" + stepLineNumber);
	}
	//----------------------------------------------------------------------------------------------------------
	//GET STEP LINE NUMBER
	//----------------------------------------------------------------------------------------------------------
	public int getStepLineNumber()
	{
		// Read by toString as well as by external callers.
		return stepLineNumber;
	}
	//----------------------------------------------------------------------------------------------------------
	//SET STEP LINE NUMBER
	//----------------------------------------------------------------------------------------------------------
	void setStepLineNumber(int number)
	{
		// Package-private, so numbering is assigned from within this package.
		stepLineNumber = number;
	}
	//----------------------------------------------------------------------------------------------------------
	//SET SETTER AND GETTER FOR INTERNAL ATTRIBUTES
	//----------------------------------------------------------------------------------------------------------
	public void setPredefinedType(IfcOutletTypeEnum PredefinedType) { this.PredefinedType = PredefinedType;
	 // Only this setter notifies listeners; the constructor, setParameters and initialize do not.
	 fireChangeEvent(); }
	public IfcOutletTypeEnum getPredefinedType() { return PredefinedType;}
	//----------------------------------------------------------------------------------------------------------
	//CHECK DEMANDED ATTRIBUTES FOR COMPLIANCY TO BE SET
	//----------------------------------------------------------------------------------------------------------
	AttributeCheckReport checkDemandedAttributes()
	{
		// Collects whether each required attribute is present.
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is checked, so a report for an outlet with every other attribute null
		// still marks it as present.
		report.addDemandedAttribute("GlobalId",GlobalId != null);
		return report;
	}
	//----------------------------------------------------------------------------------------------------------
	//SET STEP PARAMETER
	//----------------------------------------------------------------------------------------------------------
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		// The list is stored by reference; later changes to it by the caller show through
		// getStepParameter.
		stepParameter = parameter;
	}
	//----------------------------------------------------------------------------------------------------------
	//GET STEP PARAMETER
	//----------------------------------------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	//----------------------------------------------------------------------------------------------------------
	//ADD OBJECT CHANGE LISTENER
	//----------------------------------------------------------------------------------------------------------
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The set is created with capacity 1 and load factor 1 for the usual single listener, and
		// it grows as more are added. Adding the same listener twice keeps a single entry.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	//----------------------------------------------------------------------------------------------------------
	//REMOVE OBJECT CHANGE LISTENER
	//----------------------------------------------------------------------------------------------------------
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		// Removing a listener when none were ever added is a no-op.
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// The set goes back to null once empty, so an object with no listeners holds no set and
		// fireChangeEvent returns early.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	//----------------------------------------------------------------------------------------------------------
	//REMOVE ALL OBJECT CHANGE LISTENERS
	//----------------------------------------------------------------------------------------------------------
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	//----------------------------------------------------------------------------------------------------------
	//GLOBAL CHANGE EVENT
	//----------------------------------------------------------------------------------------------------------
	protected void fireChangeEvent()
	{
		// No listeners means nothing to notify.
		if (listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException on the live set.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	//----------------------------------------------------------------------------------------------------------
	//GENERATED CLONE OBJECT
	//----------------------------------------------------------------------------------------------------------
	@Override
	//This method implements the clone method and will clone all aggregated attributes.
	//Accordingly inverse attributes will not be cloned.
	public Object clone()
	{
		// Starts from the no-argument constructor, so a null attribute stays null, the step line
		// number is 0 and no listeners are copied.
		IfcOutlet ifcOutlet = new IfcOutlet();
		// Each non-null attribute is cloned and passed through the matching setter.
		if (GlobalId != null) ifcOutlet.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null) ifcOutlet.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null) ifcOutlet.setName((IfcLabel)Name.clone());
		if (Description != null) ifcOutlet.setDescription((IfcText)Description.clone());
		if (ObjectType != null) ifcOutlet.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement != null) ifcOutlet.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation != null) ifcOutlet.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (Tag != null) ifcOutlet.setTag((IfcIdentifier)Tag.clone());
		// PredefinedType goes through setPredefinedType, which fires a change event on the new
		// object; that object has no listeners yet, so the event reaches no one.
		if (PredefinedType != null) ifcOutlet.setPredefinedType((IfcOutletTypeEnum)PredefinedType.clone());
		return ifcOutlet;
	}
	//----------------------------------------------------------------------------------------------------------
	//GENERATED SHALLOW COPY
	//----------------------------------------------------------------------------------------------------------
	@Override
	//This method implements the clone method only cloning the outer object instance.
	//All aggregated attributes will be copied as object references only.
	public Object shallowCopy()
	{
		// Same structure as clone, but each non-null attribute is passed by reference, so the copy
		// and the original share the same value objects.
		IfcOutlet ifcOutlet = new IfcOutlet();
		if (GlobalId != null) ifcOutlet.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcOutlet.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcOutlet.setName(Name);
		if (Description != null) ifcOutlet.setDescription(Description);
		if (ObjectType != null) ifcOutlet.setObjectType(ObjectType);
		if (ObjectPlacement != null) ifcOutlet.setObjectPlacement(ObjectPlacement);
		if (Representation != null) ifcOutlet.setRepresentation(Representation);
		if (Tag != null) ifcOutlet.setTag(Tag);
		// As in clone, the step line number and listeners are not carried over.
		if (PredefinedType != null) ifcOutlet.setPredefinedType(PredefinedType);
		return ifcOutlet;
	}
	//----------------------------------------------------------------------------------------------------------
	//GENERATED TO STRING
	//----------------------------------------------------------------------------------------------------------
	public String toString()
	{
		// Example: stepLineNumber 12 gives "#12 IfcOutlet". For a subclass, getSimpleName yields
		// the subclass's name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	//----------------------------------------------------------------------------------------------------------
	//GENERATED GET CLASS NAME
	//----------------------------------------------------------------------------------------------------------
	public String getClassName()
	{
		// Fixed text, so unlike toString it stays "IfcOutlet" even for a subclass.
		return "IfcOutlet";
	}
	//----------------------------------------------------------------------------------------------------------
	//SET INVERSE ATTRIBUTE
	//----------------------------------------------------------------------------------------------------------
	void setInverse(String attributeName, Object value)
	{
	}
	//----------------------------------------------------------------------------------------------------------
	//GET INVERSE ATTRIBUTE
	//----------------------------------------------------------------------------------------------------------
	Object getInverse(String attributeName)
	{
		// No inverse attributes are declared on this class, so every name yields null.
		return null;
	}
	//----------------------------------------------------------------------------------------------------------
	//HAS INVERSE ATTRIBUTE
	//----------------------------------------------------------------------------------------------------------
	boolean hasInverse(String attributeName)
	{
		// Every name reports false, consistent with getInverse and the empty setInverse.
		return false;
	}
}
