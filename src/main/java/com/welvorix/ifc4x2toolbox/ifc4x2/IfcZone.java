package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Definition from IFC4x2 documentation:<br><br>The IfcZone defines a logical zone.
 * 
 * A zone is a type of Group (as declared in the Shared Building Services Element) with its members grouped according to certain criteria.
 * 
 * The intent can be:
 *  - A functional partition which may designate different functional partitions within a building, such as e.g. sales areas, cafeteria.
 * - A structural partition which may be used consistently with analytical models to designate different physical regions of a building, such as e.g. structural zones; note possible overlapping 
 *  with the regions occupied by IfcRegion assignments from the IfcStructuralAnalysisDomain schema of the IfcStructuralLoadOrResult.
 *  - Spaces arranged in different levels of a facility, such as:  
 * &nbsp&nbsp&nbsp&nbsp&nbsp&nbspabove&nbsp&nbsp: 1st to 10th floor
 *  - networks, such as e.g. water supply network, electrical ring network, etc.
 */
public class IfcZone extends IfcSystem implements ClassInterface
{
	/**
	 * An array which contains the type names of all non-inverse attributes in attribute order.
	*/
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcLabel"};
	/**
	 * The parameter list as read from the file, kept only through
	 * setStepParameter/getStepParameter; null until a parser sets it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null once empty, so null means
	 * "no listeners".
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	/**
	 * Sixth and last attribute; its position must stay in step with initialize, getStepLine and
	 * both attribute type arrays.
	 */
	protected IfcLabel LongName;
	/**
		Constructs an empty instance not usable as RootInterface except ClassInterface.
	*/
	public IfcZone()
	{
	}


	/**
		Constructs a instance which fulfills at least the RootInterface contract instead of ClassInterface only.
		See algorithms of co-constructor of entity defined by RootInterface
		@param GlobalId IfcGloballyUniqueId being an attribute in this class
		@param OwnerHistory IfcOwnerHistory being an attribute in this class
		@param Name IfcLabel being an attribute in this class
		@param Description IfcText being an attribute in this class
		@param ObjectType IfcLabel being an attribute in this class
		@param LongName IfcLabel being an attribute in this class
	*/
	public IfcZone(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLabel LongName)
	{
		// Fields are assigned directly, so no change event is fired while constructing.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.LongName = LongName;
		resolveInverses();
	}


	/**
		Set all attributes of this class.
		See algorithms of co-constructor of entity defined by RootInterface
		@param GlobalId IfcGloballyUniqueId being an attribute in this class
		@param OwnerHistory IfcOwnerHistory being an attribute in this class
		@param Name IfcLabel being an attribute in this class
		@param Description IfcText being an attribute in this class
		@param ObjectType IfcLabel being an attribute in this class
		@param LongName IfcLabel being an attribute in this class
	*/
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcLabel LongName)
	{
		// Unlike setLongName, this assigns fields directly and fires no change event, so
		// registered listeners are not told.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.LongName = LongName;
		resolveInverses();
	}


	/**
		Allows to initialize the object after its instanciation by reflection. 
		@param parameters ArrayList containing CloneableObjects. All attributes have to be casted to the right object type.
		Starts with first attribute and has to end in last attribute.
		Attributes that are inherited are part of this list.
	*/
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Indices 0 to 5 must match the order of nonInverseAttributes. A list shorter than six
		// entries throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		LongName = (IfcLabel)parameters.get(5);
		resolveInverses();
	}


	/**
	*	Should be called only from StepEngine when freeing memory.
	*/
	@Override
	void destruct()
	{
		// Clearing the listeners means no further change events reach them after the engine frees
		// this object.
		super.destruct();
		listenerList = null;
	}


	/**
		This entity has no inverse attributes to resolve.
	*/
	private void resolveInverses()
	{
	}


	/**
	*	An array which contains the type names of all non-inverse attributes in attribute order.
	*/
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}


	/**
	*	An array which contains the types of all non-inverse attributes in attribute order.
	*/
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array on each call, pairing index for index with nonInverseAttributes.
		return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcLabel.class};
	}


	/**
	 * Contains attribute typenames for which the value have to set to inderive by the writer in all instances.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Always empty, so every "*" branch in getStepLine is dead for IfcZone. A new set is built
		// on each of its six calls per line.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	*	Generates a line for a step file including the step line number.
	*	@return Returns the StepString including the step line number precessing with a "#" symbol. E.g. [#123= IFCZONE($,$,$,$,$,$);].
	*/
	@Override
	public String getStepLine()
	{
		// Attributes are written in initialize order: "$" for null, "*" for a redefined derived
		// one. The last closes with ");" instead of ",". With stepLineNumber 12 and all attributes
		// null the result is "#12= IFCZONE($,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCZONE(");
		// The flag passed is whether the declared attribute type is an interface, which is how
		// values inside SELECT types get their different format.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if(ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("LongName"))
			stepString = stepString.concat("*);");
		else if(LongName != null)
			stepString = stepString.concat(((RootInterface)LongName).getStepParameter(IfcLabel.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}


	/**
	*	Provides the step parameter. I.e. a reference to object vs. a representation as string.
	*	@param isSelectType In case of objects within SELECT objects a different step format is required. For correctly deciding a ifcXYZSelectType object provide an interface instead a class. 
	*	@return Returns the step parameter of a line. E.g. [#1].
	*/
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// An entity is always written as a reference, whatever isSelectType says. For example,
		// line 12 gives "#12".
		return "#"+stepLineNumber;
	}


	/**
	*	Provides the line number of a step file line.
	*	@return Returns the line number.
	*/
	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}


	/**
	*	Sets the line number in a step file and needs to be overwritten by sub classes. 
	*/
	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}


	/**
	 * Sets the value of the parameter LongName.
	 * @param LongName A string that indicates the longname.
	*/
	public void setLongName(IfcLabel LongName)
	{
		this.LongName = LongName;
		// Listeners are notified only through the individual setters, not by setParameters or the
		// constructors.
		fireChangeEvent();
	}


	/**
	 * Gets the value of the parameter LongName.
	 * @return Returns an IfcLabel that contains the longname.
	 * 
	*/
	public IfcLabel getLongName()
	{
		return LongName;
	}


	/**
	 * Checks if this object fulfills the demanded attributes specified in the documentation. 
	 * @return Returns an AttributeCheckReport object
	*/
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is demanded; the other five attributes may be null.
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		return report;
	}


	/**
	 * Sets the step parameter for that instance of the parent object.
	*/
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}


	/**
	 * Gets the step parameter for that instance of the parent object.
	*/
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}


	/**
	 * Add an ObjectChangeListener to get events of any changes within this object.
	*/
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}


	/**
	 * Remove an ObjectChangeListener to get no more events of any changes within this object.
	*/
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// Returning to null lets fireChangeEvent skip its work when nobody listens.
		if(listenerList.size() == 0)
			listenerList = null;
	}


	/**
	 * Remove all ObjectChangeListener to get no more events of any changes within this object.
	*/
	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}


	/**
	 * Inform all registered ObjectChangeListener about selected changes within this object.
	*/
	@Override
	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;
		// The order of notification is unspecified.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}


	/**
		Clones all attributes of this object and its attributes recursively. The inverse attributes will not be set.
		@return A copy of this object
	*/
	@Override
	public Object clone()
	{
		// The copy starts with no listeners and stepLineNumber 0. Any change event its setters
		// fire therefore reaches nobody.
		IfcZone ifcZone = new IfcZone();
		if(GlobalId != null)
			ifcZone.setGlobalId(((IfcGloballyUniqueId)GlobalId.clone()));
		if(OwnerHistory != null)
			ifcZone.setOwnerHistory(((IfcOwnerHistory)OwnerHistory.clone()));
		if(Name != null)
			ifcZone.setName(((IfcLabel)Name.clone()));
		if(Description != null)
			ifcZone.setDescription(((IfcText)Description.clone()));
		if(ObjectType != null)
			ifcZone.setObjectType(((IfcLabel)ObjectType.clone()));
		if(LongName != null)
			ifcZone.setLongName(((IfcLabel)LongName.clone()));
		return ifcZone;
	}


	/**
		Clones only the attributes of this object but not the attributes of the attributes, so referenced classes will not be cloned. A shallow copy means that only the main object (mussed a instance of {@link CloneableObject} will be copied but no further hierarchy levels of sub objects, e.g. attribute objects).
		@return A copy of this object
	*/
	@Override
	public Object shallowCopy()
	{
		// Attribute objects are shared with the original, so changing one of them in place shows
		// up in both instances.
		IfcZone ifcZone = new IfcZone();
		if(GlobalId != null)
			ifcZone.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcZone.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcZone.setName(Name);
		if(Description != null)
			ifcZone.setDescription(Description);
		if(ObjectType != null)
			ifcZone.setObjectType(ObjectType);
		if(LongName != null)
			ifcZone.setLongName(LongName);
		return ifcZone;
	}


	/**
	 * Provides a human readable string for display purposes.
	 * @return A human readable name for this type.
	*/
	@Override
	public String toString()
	{
		// Uses the runtime class name, so a subclass shows its own name. For example, "#12
		// IfcZone".
		return "#" + getStepLineNumber() + " " + (this.getClass().getSimpleName());
	}


	/**
	 * Gives the entity classname of this class.
	 * @return the classname from current object.
	*/
	@Override
	public String getClassName()
	{
		// Fixed string, so a subclass reports "IfcZone" unless it overrides this.
		return "IfcZone";
	}


	/**
	 * Sets a value of an attribute with inverse fields.
	*/
	@Override
	void setInverse(String attributeName, Object value)
	{
	}


	/**
	 * Gets a value of an attribute with inverse fields.
	*/
	@Override
	Object getInverse(String attributeName)
	{
		// IfcZone has no inverse attributes, so every name gives null.
		return null;
	}


	/**
	 * Returns true if the attribute is a inverse field indicated by type. 
	*/
	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}


}
