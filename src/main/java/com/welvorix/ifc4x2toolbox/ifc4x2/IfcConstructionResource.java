/*
 * Holds the ten attributes of an abstract IFC construction resource entity: seven inherited from
 * the superclass and three of its own. They can be filled by the full constructor, by
 * setParameters, or by initialize from a parsed STEP parameter list, always in one fixed
 * positional order. getStepLine writes them in that same order as a STEP data line.
 * Single-attribute setters and the BaseCosts mutators tell registered listeners through
 * fireChangeEvent. The step line number gives the object its "#n" reference in both the data line
 * and references from other entities.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * Abstract, so concrete subclasses must supply clone and shallowCopy.
 */
public abstract class IfcConstructionResource extends IfcResource implements com.welvorix.step.core.ClassInterface{

	//non inverse Attributes
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcIdentifier",
		"IfcText",
		"IfcResourceTime",
		"LIST<IfcAppliedValue>",
		"IfcPhysicalQuantity"};
	
	//STEPfile parameters, for special calls
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	
	//Listener
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	
	//own fields
	protected int stepLineNumber;
	
	//Attributes
	protected IfcResourceTime Usage; 
	/**
	 * May stay null until a list is assigned or addBaseCosts/addAllBaseCosts creates one lazily.
	 */
	protected com.welvorix.step.core.LIST<IfcAppliedValue> BaseCosts; 
	protected IfcPhysicalQuantity BaseQuantity; 
	
	public IfcConstructionResource(){}
	
	public IfcConstructionResource(IfcGloballyUniqueId GlobalId,
	IfcOwnerHistory OwnerHistory,
	IfcLabel Name,
	IfcText Description,
	IfcLabel ObjectType,
	IfcIdentifier Identification,
	IfcText LongDescription,
	IfcResourceTime Usage,
    com.welvorix.step.core.LIST<IfcAppliedValue> BaseCosts,
	IfcPhysicalQuantity BaseQuantity)
	{
		//Assign parameter
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.Usage = Usage;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;

		//resolve inverses
		resolveInverses();
	}
	
	/**
	 * Assigns the same ten attributes as the full constructor but fires no change event, so
	 * listeners are not told about this bulk update.
	 */
	public void setParameters(
	IfcGloballyUniqueId GlobalId,
	IfcOwnerHistory OwnerHistory,
	IfcLabel Name,
	IfcText Description,
	IfcLabel ObjectType,
	IfcIdentifier Identification,
	IfcText LongDescription,
	IfcResourceTime Usage,
    com.welvorix.step.core.LIST<IfcAppliedValue> BaseCosts,
	IfcPhysicalQuantity BaseQuantity)
	{
		//Assign parameter
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.Usage = Usage;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
	
		//resolve inverses
		resolveInverses();	
	}
	
	// com.welvorix.step initialize
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters)
	{
		//Assign parameter
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		// Positions 0 to 9 follow the nonInverseAttributes order, so a shorter list throws
		// IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException.
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		Identification = (IfcIdentifier)parameters.get(5);
		LongDescription = (IfcText)parameters.get(6);
		Usage = (IfcResourceTime)parameters.get(7);
		BaseCosts = (com.welvorix.step.core.LIST<IfcAppliedValue>)parameters.get(8);
		BaseQuantity = (IfcPhysicalQuantity)parameters.get(9);

		//resolve inverses
		resolveInverses();
	}
	
	void destruct()
	{
	
		// Listeners are dropped after the superclass teardown, so later setter calls notify
		// nobody.
		super.destruct();

		//Listener
		listenerList = null;
	}
	
	private void resolveInverses()
	{
	}
	
	String[] getNonInverseAttributeTypes()
	{
		// The same static array is returned on every call; its order is the order initialize reads
		// and getStepLine writes.
		return nonInverseAttributes;
	}
	
	Class[] getNonInverseAttributeClasses()
	{
		// Parallel to the type-name array entry by entry; the LIST slot gives only the raw LIST
		// class, so the element type IfcAppliedValue is not carried here.
		return new Class[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcIdentifier.class,
			IfcText.class,
			IfcResourceTime.class,
			com.welvorix.step.core.LIST.class,
			IfcPhysicalQuantity.class};  
	}
	
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Returns a fresh empty set on each call, so no attribute is written as "*" unless a
		// subclass overrides this; getStepLine calls it once per attribute, ten times per line.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet();
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine()
	{
		// Example: with stepLineNumber 7 and all ten attributes null, the result is "#7=
		// IFCCONSTRUCTIONRESOURCE($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= " );
		stepString = stepString.concat("IFCCONSTRUCTIONRESOURCE(");
		// Each attribute is written as "*" if it is redefined as derived, otherwise as its own
		// parameter text, or as "$" when null, and is followed by a comma.
		if ( getRedefinedDerivedAttributeTypes().contains("GlobalId") )
			stepString = stepString.concat("*,");
		else if ( GlobalId != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") )
			stepString = stepString.concat("*,");
		else if ( OwnerHistory != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("Name") )
			stepString = stepString.concat("*,");
		else if ( Name != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("Description") )
			stepString = stepString.concat("*,");
		else if ( Description != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("ObjectType") )
			stepString = stepString.concat("*,");
		else if ( ObjectType != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("Identification") )
			stepString = stepString.concat("*,");
		else if ( Identification != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("LongDescription") )
			stepString = stepString.concat("*,");
		else if ( LongDescription != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if ( getRedefinedDerivedAttributeTypes().contains("Usage") )
			stepString = stepString.concat("*,");
		else if ( Usage != null ) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Usage).getStepParameter(IfcResourceTime.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// For the list attribute, the select flag comes from the element class IfcAppliedValue
		// rather than from LIST.
		if ( getRedefinedDerivedAttributeTypes().contains("BaseCosts") )
			stepString = stepString.concat("*,");
		else if ( BaseCosts != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// As the last attribute, it closes the line with ");" instead of a comma.
		if ( getRedefinedDerivedAttributeTypes().contains("BaseQuantity") )
			stepString = stepString.concat("*);");
		else if ( BaseQuantity != null )
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");

		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		// Other entities refer to this object only by its "#n" number; isSelectType does not
		// change the result.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number)
	{
		// The number defaults to 0, so it should be set before getStepLine or getStepParameter
		// produce output.
		stepLineNumber = number;
	}
	
	public void setUsage(IfcResourceTime Usage) {
		// The field is assigned before the event fires, so listeners read the new value.
		this.Usage = Usage;
		// Notify listener
		fireChangeEvent();
	}
	public IfcResourceTime getUsage()
	{
		return Usage;
	}
	
	public void setBaseCosts(com.welvorix.step.core.LIST<IfcAppliedValue> BaseCosts) {
		this.BaseCosts = BaseCosts;
		// Notify listener
		fireChangeEvent();
	}
	public com.welvorix.step.core.LIST<IfcAppliedValue> getBaseCosts()
	{
		// Returns a new LIST built from the stored one, not the stored list itself. Changes should
		// therefore go through the add/remove methods so that listeners hear of them.
		if ( BaseCosts != null ) return new com.welvorix.step.core.LIST<IfcAppliedValue>(BaseCosts);
		else return null;
	}
	public void addBaseCosts(IfcAppliedValue BaseCosts) {
		// Creates the list on first use, so adding to an object whose BaseCosts was null works.
		if ( this.BaseCosts == null )
			this.BaseCosts = new com.welvorix.step.core.LIST<IfcAppliedValue>();
		this.BaseCosts.add(BaseCosts);
		// Notify listener
		fireChangeEvent();
	}
	public void addAllBaseCosts(java.util.Collection<IfcAppliedValue> BaseCosts) {
		if ( this.BaseCosts == null )
			this.BaseCosts = new com.welvorix.step.core.LIST<IfcAppliedValue>();
		this.BaseCosts.addAll(BaseCosts);
		// Notify listener
		fireChangeEvent();
	}
	public void clearBaseCosts()
	{
		// Fires only if a list exists, but then fires even if the list was already empty.
		if ( BaseCosts != null )
		{
			BaseCosts.clear();
			// Notify listener
			fireChangeEvent();
		}
	}
	public void removeBaseCosts(IfcAppliedValue BaseCosts)
	{
		if ( this.BaseCosts != null )
		{
			// The event fires whether or not the value was actually in the list.
			this.BaseCosts.remove(BaseCosts);
			// Notify listener
			fireChangeEvent();
		}
	}
	public void removeAllBaseCosts(java.util.Collection<IfcAppliedValue> BaseCosts)
	{
		if ( this.BaseCosts != null )
		{
			// Like removeBaseCosts, this notifies listeners whenever a list exists, even if
			// nothing was removed.
			this.BaseCosts.removeAll(BaseCosts);
			// Notify listener
			fireChangeEvent();
		}
	}
	
	public void setBaseQuantity(IfcPhysicalQuantity BaseQuantity) {
		this.BaseQuantity = BaseQuantity;
		// Notify listener
		fireChangeEvent();
	}
	public IfcPhysicalQuantity getBaseQuantity()
	{
		return BaseQuantity;
	}
	
	AttributeCheckReport checkDemandedAttributes()
	{
		// Only GlobalId is reported as demanded; every other attribute may be null without being
		// flagged.
		AttributeCheckReport report = new AttributeCheckReport();
		
		//Ausgabe Required Attributes
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		
		return report;
	}
	
	//set com.welvorix.step parameter
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter)
	{
		// Keeps the given list reference as is, for callers that need the raw parsed parameters.
		this.stepParameter = parameter;
	}
	
	//get com.welvorix.step parameter
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}
	
	//Attribute Inverse
	void setInverse(String attributeName, Object value){} 
	/**
	 * This entity has no inverse attributes here: setting does nothing, getting yields null and
	 * hasInverse is always false.
	 */
	Object getInverse(String attributeName) {return null;}
	boolean hasInverse(String attributeName){return false;} 
	
	//Listener Fuktions
	
		public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
			// The set is created on the first registration and sized for a single listener.
			if (listenerList == null)
				listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0f);

			listenerList.add(listener);
		}

		public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
			if (listenerList == null)
				return;

			listenerList.remove(listener);
			// An emptied set is discarded, so fireChangeEvent returns at once instead of looping
			// over nothing.
			if (listenerList.size() == 0)
				listenerList = null;
		}

		public void removeAllObjectChangeListeners() {
			listenerList = null;
		}
		
		protected void fireChangeEvent() {		
			if (listenerList == null)
				return;
			// Iterates over a copy, so a listener may add or remove listeners during notification
			// without a ConcurrentModificationException.
			for(com.welvorix.step.core.ObjectChangeListener listener: new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
				listener.ifcModelObjectChange(this);
		}
	
	
	//Clone Methods
	public abstract Object clone();
	public abstract Object shallowCopy();
	
	public String toString()
	{
		// Example: a subclass instance with line number 7 prints as "#7 " followed by that
		// subclass's simple name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	public String getClassName()
	{
		// Returns this fixed name even when called on a subclass that does not override it.
		return "IfcConstructionResource";
	}

} //IfcConstructionResource
