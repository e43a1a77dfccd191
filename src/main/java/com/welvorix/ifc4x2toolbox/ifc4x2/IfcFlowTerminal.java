/*
 * Models one flow-terminal entity whose eight explicit attributes are filled either by the typed
 * constructor or by initialize from a positional list, after which resolveInverses adds this
 * object to the back-reference sets of its placement and, if it is a product definition shape, its
 * representation. getStepLine writes the same eight attributes, in the same order, as one STEP
 * instance line numbered by stepLineNumber. Other entities refer to it through getStepParameter as
 * "#n", so setStepLineNumber has to run before either is called. Registered listeners are notified
 * by fireChangeEvent, and clone and shallowCopy build new instances through the setters.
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
 * Entity with explicit attributes:<ul>
 * <li><i>GlobalId : IfcGloballyUniqueId [1:1]</i>
 * <li><i>OwnerHistory : IfcOwnerHistory [0:1]</i>
 * <li><i>Name : IfcLabel [0:1]</i>
 * <li><i>Description : IfcText [0:1]</i>
 * <li><i>ObjectType : IfcLabel [0:1]</i>
 * <li><i>ObjectPlacement : IfcObjectPlacement [0:1]</i>
 * <li><i>Representation : IfcProductRepresentation [0:1]</i>
 * <li><i>Tag : IfcIdentifier [0:1]</i>
 * </ul>
 */
public class IfcFlowTerminal extends IfcDistributionFlowElement implements ClassInterface
{
	/**
	 * Type name of each explicit attribute, in constructor, initialize and getStepLine order;
	 * "IfcLabel" appears twice because Name and ObjectType share it, and this array must stay
	 * index-aligned with getNonInverseAttributeClasses.
	 */
	private final static String[] nonInverseAttributes =
		{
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
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and fill attributes through the setters.
	 */
	public IfcFlowTerminal()
	{
	}


	public IfcFlowTerminal(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag
	)
	{
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		// Runs only after all fields are assigned, because it reads ObjectPlacement and
		// Representation.
		resolveInverses();
	}

	/**
	 * Expects at least eight entries in nonInverseAttributes order: fewer throws
	 * IndexOutOfBoundsException, a wrong type at an index throws ClassCastException, and null
	 * entries leave the attribute unset.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);

		resolveInverses();
	}

	@Override
	void destruct()
	{
		super.destruct();
		// Dropping the listener set after the superclass cleanup makes any later fireChangeEvent
		// return at once.
		listenerList = null;
	}

	/**
	 * Each referenced object keeps a set of products pointing at it; the set is created lazily on
	 * first use, then this object is added.
	 */
	private void resolveInverses()
	{
		if(ObjectPlacement != null) {
				if(ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
				}
				ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only IfcProductDefinitionShape has ShapeOfProduct_Inverse, so any other representation
		// type gets no back-reference.
		if(Representation != null && Representation instanceof IfcProductDefinitionShape) {
				if(((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
				}
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}

	}


	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call; entry i is the class for attribute i of
	 * nonInverseAttributes.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
        	return new Class[] {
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

	/**
	 * Returns a new empty set on every call, so the "*" branches in getStepLine are never taken
	 * here.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Example: with stepLineNumber 12, only GlobalId set and its parameter text g, the result is
	 * "#12= IFCFLOWTERMINAL(g,$,$,$,$,$,$,$);".
	 */
	public String getStepLine()
	{
		String stepString = new String(new String("#"+stepLineNumber+"= "));
			stepString = stepString.concat("IFCFLOWTERMINAL(");
			if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
				stepString = stepString.concat("*,");
			}
			else if( GlobalId != null) {
				// The isInterface() result of the declared attribute type is passed as the
				// isSelectType flag.
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
				stepString = stepString.concat("*,");
			}
			else if( OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("Name")) {
				stepString = stepString.concat("*,");
			}
			else if( Name != null) {
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("Description")) {
				stepString = stepString.concat("*,");
			}
			else if( Description != null) {
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
				stepString = stepString.concat("*,");
			}
			else if( ObjectType != null) {
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
				stepString = stepString.concat("*,");
			}
			else if( ObjectPlacement != null) {
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
				stepString = stepString.concat("*,");
			}
			else if( Representation != null) {
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			// Tag is the last attribute, so each branch closes the line with ");" instead of a
			// comma.
			if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
				stepString = stepString.concat("*);");
			}
			else if( Tag != null) {
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+");");
			}
			else {
				stepString = stepString.concat("$);");
			}

		return stepString;
	}

	/**
	 * Other entities' lines reference this one by its number alone; the isSelectType flag does not
	 * change the result.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#"+stepLineNumber;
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
	 * GlobalId is the only [1:1] attribute, so it is the only one reported as demanded.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",GlobalId!=null);
		return report;
	}

	/**
	 * Holds the raw parameter list as given; nothing in this class reads it except the getter.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}


	private HashSet<ObjectChangeListener> listenerList = null;


	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Initial capacity 1 and load factor 1 keep the common single-listener case small.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// An empty set is released so that null alone means "no listeners", matching the early
		// return in fireChangeEvent.
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@SuppressWarnings("unchecked")
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Each non-null attribute is cloned before being set, so the copy shares no attribute objects
	 * with this one; null attributes stay null and listeners are not carried over.
	 */
	public Object clone() {
		IfcFlowTerminal ifcFlowTerminal = new IfcFlowTerminal();
		if ( GlobalId != null) ifcFlowTerminal.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if ( OwnerHistory != null) ifcFlowTerminal.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if ( Name != null) ifcFlowTerminal.setName((IfcLabel)Name.clone());
		if ( Description != null) ifcFlowTerminal.setDescription((IfcText)Description.clone());
		if ( ObjectType != null) ifcFlowTerminal.setObjectType((IfcLabel)ObjectType.clone());
		if ( ObjectPlacement != null) ifcFlowTerminal.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if ( Representation != null) ifcFlowTerminal.setRepresentation((IfcProductRepresentation)Representation.clone());
		if ( Tag != null) ifcFlowTerminal.setTag((IfcIdentifier)Tag.clone());
		return ifcFlowTerminal;
	}

	/**
	 * Passes the same attribute objects to the new instance, so changing one of those objects
	 * affects both.
	 */
	public Object shallowCopy() {
		IfcFlowTerminal ifcFlowTerminal = new IfcFlowTerminal();
		if ( GlobalId != null) ifcFlowTerminal.setGlobalId(GlobalId);
		if ( OwnerHistory != null) ifcFlowTerminal.setOwnerHistory(OwnerHistory);
		if ( Name != null) ifcFlowTerminal.setName(Name);
		if ( Description != null) ifcFlowTerminal.setDescription(Description);
		if ( ObjectType != null) ifcFlowTerminal.setObjectType(ObjectType);
		if ( ObjectPlacement != null) ifcFlowTerminal.setObjectPlacement(ObjectPlacement);
		if ( Representation != null) ifcFlowTerminal.setRepresentation(Representation);
		if ( Tag != null) ifcFlowTerminal.setTag(Tag);
		return ifcFlowTerminal;
	}

	/**
	 * Example: "#12 IfcFlowTerminal"; getSimpleName reflects the runtime class, so subclasses
	 * print their own name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcFlowTerminal";
	}

	/**
	 * No inverse attribute is handled by name here: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
