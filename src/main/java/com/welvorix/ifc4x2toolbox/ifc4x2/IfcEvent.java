package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * <p>When an event of a period is realized as a real event in real-time processing of a product, from business processing or from operation of a plant then
this has to be indicated by an IfcEvent object. Thus,  IfcEvent indicates the concrete event in contrast to IfcEventType which indicates roles of the
event, e.g. its usual event time, its description and its realized or recorded events which can occur more than once.</p>
<p>Events also provide the listing of actual events, for which an event type can be used as a template or prototype (MVD specific). Thus, it also can be
used for a query to provide the actual realization of the propagated event type constraints.</p>
<p>Events also provide the detailed recording of activity data which make the actually passed or taken process paths accessible through queries. It is therefore
active data recorded over the time.</p>
<p>NOTE  Events are used in a building model to identify special, one-time events that has to be documented over the facility operation time, e.g. the
actual installation date of a piece of equipment. For recurring events, the concept of IfcTask with its IfcTaskTime support for taking care of recurring conditions
is used.</p>
 */
public class IfcEvent extends IfcProcess implements ClassInterface
{
	/*!<11 The given non-inverse attribute names in sequential order.*/
	private static final String [] nonInverseAttributes = 
	{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcIdentifier","IfcText","IfcEventTypeEnum","IfcEventTriggerTypeEnum","IfcLabel","IfcEventTime"};
	/**
	 * This list is only stored and returned; getStepLine builds its output from the fields, not
	 * from it.
	 */
	private ArrayList<CloneableObject> stepParameter    = null;/*!<This variable stores the parameter in StepLine representation.*/
	private HashSet<ObjectChangeListener> listenerList  = null;/*!<This member stores the listeners for events, that will be fired by changing the state of this object.*/

	/*!<The locical line number in a ISO 10303-21 file.*/
	protected int stepLineNumber;

	/*!<3 IfcEventTypeEnum:The attribute PredefinedType is used to provide an additional, pre-defined identifier to support identification of the specific event.*/
	protected IfcEventTypeEnum PredefinedType;
	/*!<4 IfcEventTriggerTypeEnum:The attribute EventTriggerType is used to explicitly encode the type of event that causes the describing event to be triggered.*/
	protected IfcEventTriggerTypeEnum EventTriggerType;
	/*!<5 IfcLabel:The attribute UserDefinedEventTriggerType can be used to indicate the type of the event trigger as user defined, in case there is no type provided
	by the property object.*/
	protected IfcLabel UserDefinedEventTriggerType;
	/*!<6 IfcEventTime:The event time assigned to the event.*/
	protected IfcEventTime EventOccurenceTime;

	/*!<Default constructor provides a construction of an empty IfcEvent object.*/
	public IfcEvent() {}
	/*!<Constructor provides a construction of IfcEvent object with setting its parameters and resolving the inverse references.*/
	public IfcEvent(IfcGloballyUniqueId GlobalId,
					IfcOwnerHistory OwnerHistory,
					IfcLabel Name,
					IfcText Description,
					IfcLabel ObjectType,
					IfcIdentifier Identification,
					IfcText LongDescription,
					IfcEventTypeEnum PredefinedType,
					IfcEventTriggerTypeEnum EventTriggerType,
					IfcLabel UserDefinedEventTriggerType,
					IfcEventTime EventOccurenceTime)
	{
		// Direct field assignment fires no change event, unlike the individual setters.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.PredefinedType = PredefinedType;
		this.EventTriggerType = EventTriggerType;
		this.UserDefinedEventTriggerType = UserDefinedEventTriggerType;
		this.EventOccurenceTime = EventOccurenceTime;
		this.resolveInverses();
	}
	
	/*!<Set the attributes of this IfcEvent.*/
	public void setParameters(IfcGloballyUniqueId GlobalId,
					IfcOwnerHistory OwnerHistory,
					IfcLabel Name,
					IfcText Description,
					IfcLabel ObjectType,
					IfcIdentifier Identification,
					IfcText LongDescription,
					IfcEventTypeEnum PredefinedType,
					IfcEventTriggerTypeEnum EventTriggerType,
					IfcLabel UserDefinedEventTriggerType,
					IfcEventTime EventOccurenceTime)
	{
		// Every attribute is overwritten, including with null, and no change event is fired, so
		// listeners are not notified.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.PredefinedType = PredefinedType;
		this.EventTriggerType = EventTriggerType;
		this.UserDefinedEventTriggerType = UserDefinedEventTriggerType;
		this.EventOccurenceTime = EventOccurenceTime;
		this.resolveInverses();
	}
	
	/*!<Initializes all parameters of this class.
	@param parameters This list is containing the parameters of this object.*/
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Indices 0 to 10 must follow the order of nonInverseAttributes and
		// getNonInverseAttributeClasses. A list shorter than eleven throws
		// IndexOutOfBoundsException, and an element of another type throws ClassCastException.
		// Null elements are stored as unset attributes.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.Identification = (IfcIdentifier) parameters.get(5);
		this.LongDescription = (IfcText) parameters.get(6);
		this.PredefinedType = (IfcEventTypeEnum) parameters.get(7);
		this.EventTriggerType = (IfcEventTriggerTypeEnum) parameters.get(8);
		this.UserDefinedEventTriggerType = (IfcLabel) parameters.get(9);
		this.EventOccurenceTime = (IfcEventTime) parameters.get(10);
		this.resolveInverses();
	}
	
	/*!<Cleans up references.*/
	void destruct()
	{
		// The superclass cleans up first; afterwards the listeners are dropped, so later changes
		// reach none of them.
		super.destruct();
		listenerList = null;
	}
	
	
	/**
	 * This is empty because IfcEvent declares no inverse attributes of its own; the constructor,
	 * setParameters and initialize still call it.
	 */
	private void resolveInverses()
	{
	}
	
	/*!<Get the non inverse attribute names of the given object.
	@return The non inverse attribute names of this object as array.*/
	String[] getNonInverseAttributeTypes(){return nonInverseAttributes;}
	/*!<Get the non inverse attribute classes of the given object.
	@return The non inverse attribute classes of this object as array.*/
	Class<?>[] getNonInverseAttributeClasses()
	{
		// This must stay parallel to nonInverseAttributes, with the same eleven entries in the
		// same order. A new array is built on every call.
		return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcIdentifier.class,IfcText.class,IfcEventTypeEnum.class,IfcEventTriggerTypeEnum.class,IfcLabel.class,IfcEventTime.class};
	}
	/*!<Get the redefined derived attribute names as HashSet of the given class type.
	@return The redefined derived attribute names of this class as HashSet.*/
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A fresh empty set is returned on each call, and getStepLine calls this once per
		// attribute.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	/*!<The method getStepLine writes a Ifc entity of the type IfcEvent
	as data structure in a P21 format.

	@return The data structure of this IFC entity in a part 21 schema.*/
	public String getStepLine()
	{
		// The output has the form "#<line>= IFCEVENT(a1,...,a11);" with the eleven attributes in
		// the order of nonInverseAttributes. With stepLineNumber 12 and every attribute null, the
		// result is "#12= IFCEVENT($,$,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCEVENT(");
		// Each attribute writes "*" when it is named in getRedefinedDerivedAttributeTypes, "$"
		// when it is null, and otherwise its own step parameter, each followed by a comma. That
		// set is empty in this class, so "*" only appears where an override of that method names
		// the attribute.
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if(GlobalId != null)
		{
			// The flag passed as isSelectType is whether the declared attribute type is a Java
			// interface.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if(OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Name != null)
		{
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Description != null)
		{
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ObjectType != null)
		{
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("Identification"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Identification != null)
		{
			stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("LongDescription"))
		{
			stepString = stepString.concat("*,");
		}
		else if(LongDescription != null)
		{
			stepString = stepString.concat(((RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(PredefinedType != null)
		{
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcEventTypeEnum.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("EventTriggerType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(EventTriggerType != null)
		{
			stepString = stepString.concat(((RootInterface)EventTriggerType).getStepParameter(IfcEventTriggerTypeEnum.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("UserDefinedEventTriggerType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(UserDefinedEventTriggerType != null)
		{
			stepString = stepString.concat(((RootInterface)UserDefinedEventTriggerType).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the record with ");" instead of a trailing comma. Adding an
		// attribute after it means moving this terminator.
		if(this.getRedefinedDerivedAttributeTypes().contains("EventOccurenceTime"))
		{
			stepString = stepString.concat("*);");
		}
		else if(EventOccurenceTime != null)
		{
			stepString = stepString.concat(((RootInterface)EventOccurenceTime).getStepParameter(IfcEventTime.class.isInterface())+");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	/*!<Use this method for getting the step parameter of the class instance.

	@return The step parameter of the line number as string.*/
	public String getStepParameter(boolean isSelectType)
	{
		// Only the reference "#<line>" is returned, e.g. "#12", whatever isSelectType is; the full
		// record comes from getStepLine.
		return "#"+stepLineNumber;
	}
	/*!<Get the step file line number of this instance.

	@return The line number within the step file.*/
	public int getStepLineNumber(){return stepLineNumber;}	
	/*!<Set the step file line number of this instance.

	@param number The line number within the step file.*/
	void setStepLineNumber(int number){stepLineNumber = number;}
	/*!<3 IfcEventTypeEnum:The attribute PredefinedType is used to provide an additional, pre-defined identifier to support identification of the specific event.*/
	public void setPredefinedType(IfcEventTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		// Listeners are notified after the field is updated, so they see the new value.
		fireChangeEvent();
	}
	
	public IfcEventTypeEnum getPredefinedType(){return PredefinedType;}
	
	/*!<4 IfcEventTriggerTypeEnum:The attribute EventTriggerType is used to explicitly encode the type of event that causes the describing event to be triggered.*/
	public void setEventTriggerType(IfcEventTriggerTypeEnum EventTriggerType)
	{
		this.EventTriggerType = EventTriggerType;
		fireChangeEvent();
	}
	
	public IfcEventTriggerTypeEnum getEventTriggerType(){return EventTriggerType;}
	
	/*!<5 IfcLabel:The attribute UserDefinedEventTriggerType can be used to indicate the type of the event trigger as user defined, in case there is no type provided
	by the property object.*/
	public void setUserDefinedEventTriggerType(IfcLabel UserDefinedEventTriggerType)
	{
		this.UserDefinedEventTriggerType = UserDefinedEventTriggerType;
		fireChangeEvent();
	}
	
	public IfcLabel getUserDefinedEventTriggerType(){return UserDefinedEventTriggerType;}
	
	/*!<6 IfcEventTime:The event time assigned to the event.*/
	public void setEventOccurenceTime(IfcEventTime EventOccurenceTime)
	{
		this.EventOccurenceTime = EventOccurenceTime;
		fireChangeEvent();
	}
	
	public IfcEventTime getEventOccurenceTime(){return EventOccurenceTime;}
	
	/*!<Get a report with all demanded attributes and their availability within this class instance.*/
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as demanded; every other attribute may be null and is then
		// written as "$".
		report.addDemandedAttribute("GlobalId", this.GlobalId!=null);
		return report;
	}
	/*!<Set the step parameter of the clone object as an array list.*/
	void setStepParameter(ArrayList<CloneableObject> parameter){stepParameter = parameter;}
	/*!<Get the step parameter of the cloned object as an array list.*/
	ArrayList<CloneableObject> getStepParameter(){return stepParameter;}
	/*!<Add an object change listener, that will be autimaticall called by a data changing.
	@param listener The listener that will be notified in the event of data change.*/
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The set is created lazily with capacity 1 and load factor 1, so objects without
		// listeners hold no set at all. Adding the same listener twice keeps one entry.
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
			
		listenerList.add(listener);
	}
	/*!<Remove a object change listener from this object.
	@param listener The listener that shall be removed.*/
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		
		listenerList.remove(listener);
		
		// Dropping the empty set returns the object to the no-listener state that fireChangeEvent
		// checks first.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	/*!<Remove all change listeners*/
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	/*!<Invoke the change event method ifcModelObjectChange  of all registered listeners.*/
	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;
			
		ObjectChangeListener listener = null;
		
		// The HashSet gives no notification order.
		for(Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();iterator.hasNext();)
		{
			listener = (ObjectChangeListener)iterator.next();
			listener.ifcModelObjectChange(this);
		}
	}
	/*!<Clone the IfcEvent class with its parameters.
	@return The cloned object of this IfcEvent class.*/
	public Object clone()
	{
		// The copy gets deep clones of every non-null attribute, and null attributes stay null.
		// stepLineNumber stays 0, and neither listeners nor stepParameter are copied. Setters that
		// fire change events do so on the new object, which has no listeners yet.
		IfcEvent ifcEvent = new IfcEvent();
		if(this.GlobalId != null) ifcEvent.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null) ifcEvent.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null) ifcEvent.setName((IfcLabel)this.Name.clone());
		if(this.Description != null) ifcEvent.setDescription((IfcText)this.Description.clone());
		if(this.ObjectType != null) ifcEvent.setObjectType((IfcLabel)this.ObjectType.clone());
		if(this.Identification != null) ifcEvent.setIdentification((IfcIdentifier)this.Identification.clone());
		if(this.LongDescription != null) ifcEvent.setLongDescription((IfcText)this.LongDescription.clone());
		if(this.PredefinedType != null) ifcEvent.setPredefinedType((IfcEventTypeEnum)this.PredefinedType.clone());
		if(this.EventTriggerType != null) ifcEvent.setEventTriggerType((IfcEventTriggerTypeEnum)this.EventTriggerType.clone());
		if(this.UserDefinedEventTriggerType != null) ifcEvent.setUserDefinedEventTriggerType((IfcLabel)this.UserDefinedEventTriggerType.clone());
		if(this.EventOccurenceTime != null) ifcEvent.setEventOccurenceTime((IfcEventTime)this.EventOccurenceTime.clone());
		return ifcEvent;
	}
	/*!<Create a shallow copy of the IfcEvent class with its parameters.
	@return The shallow copy of this IfcEvent class.*/
	public Object shallowCopy()
	{
		// The copy shares the same attribute objects with this instance, so changing one of them
		// is visible through both. The line number, listeners and stepParameter are not copied.
		IfcEvent ifcEvent = new IfcEvent();
		if(this.GlobalId != null) ifcEvent.setGlobalId(this.GlobalId);
		if(this.OwnerHistory != null) ifcEvent.setOwnerHistory(this.OwnerHistory);
		if(this.Name != null) ifcEvent.setName(this.Name);
		if(this.Description != null) ifcEvent.setDescription(this.Description);
		if(this.ObjectType != null) ifcEvent.setObjectType(this.ObjectType);
		if(this.Identification != null) ifcEvent.setIdentification(this.Identification);
		if(this.LongDescription != null) ifcEvent.setLongDescription(this.LongDescription);
		if(this.PredefinedType != null) ifcEvent.setPredefinedType(this.PredefinedType);
		if(this.EventTriggerType != null) ifcEvent.setEventTriggerType(this.EventTriggerType);
		if(this.UserDefinedEventTriggerType != null) ifcEvent.setUserDefinedEventTriggerType(this.UserDefinedEventTriggerType);
		if(this.EventOccurenceTime != null) ifcEvent.setEventOccurenceTime(this.EventOccurenceTime);
		return ifcEvent;
	}
	/*!<Get a string representation of the actual instance.

	@return The string representation of the actual instance.*/
	public String toString(){return "#"+this.getStepLineNumber()+" "+getClass().getSimpleName();}

	/*!<Get the IFC type name of the actual class instance.*/
	public String getClassName(){return "IfcEvent";}

	void setInverse(String attributeName, Object value) {/*no inverses*/}

	Object getInverse(String attributeName) {return null;/*no inverses*/}

	boolean hasInverse(String attributeName) {return false;/*no inverses*/}
}
