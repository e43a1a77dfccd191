/*
 * Represents one IFCBUILDINGSYSTEM entity: the five attributes it inherits from IfcSystem plus
 * PredefinedType and LongName. The values arrive through the constructor, through setParameters,
 * or through initialize from a parsed parameter list in a fixed order, and leave through
 * getStepLine as one STEP instance line. Other entities refer to it only as "#n", so a line number
 * has to be set through setStepLineNumber before the output means anything. The setters for its
 * own two attributes notify a listener set that is created only when first needed. clone copies
 * every attribute value, while shallowCopy shares the same attribute objects with the new entity.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Entity IFCBUILDINGSYSTEM.
 * 
 * Supertype: IfcSystem (GlobalId, OwnerHistory, Name, Description, ObjectType)
 */
public class IfcBuildingSystem extends IfcSystem implements ClassInterface {

    // Additional Attributes

	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcBuildingSystemTypeEnum", "IfcLabel" };
	protected IfcBuildingSystemTypeEnum PredefinedType;
	protected IfcLabel LongName;
	
	
	/**
	 * Step file parameter
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
     * ObjectChangeListener
     */  
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Stays 0 until setStepLineNumber is called, and getStepLine, getStepParameter and toString
	 * all read it.
	 */
	protected int stepLineNumber;
	
	
  	// Constructors
    
	public IfcBuildingSystem(){
	    super();

	}
		
	/**
	 * The fields are assigned directly rather than through the setters, so no change event fires
	 * while the entity is being built.
	 */
	public IfcBuildingSystem(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcBuildingSystemTypeEnum PredefinedType, IfcLabel LongName)
	{
		super();
		
		
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ObjectType=ObjectType;

		
		this.PredefinedType=PredefinedType;
this.LongName=LongName;

    	
    	resolveInverses();
	}

	/**
	 * set all parameters (superclass parameters, PredefinedType and LongName)
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcBuildingSystemTypeEnum PredefinedType, IfcLabel LongName)	{
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ObjectType=ObjectType;
		
		
		this.PredefinedType=PredefinedType;
this.LongName=LongName;

    	
    	resolveInverses();
	}
	



	/**
	 * The list must hold at least seven entries in the order GlobalId, OwnerHistory, Name,
	 * Description, ObjectType, PredefinedType, LongName, which matches
	 * getNonInverseAttributeClasses. A shorter list throws IndexOutOfBoundsException and an entry
	 * of the wrong type throws ClassCastException. Null entries stay null and are later written as
	 * "$".
	 */
	void initialize( ArrayList<CloneableObject> parameters )
	{
		this.GlobalId=(IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory=(IfcOwnerHistory)parameters.get(1);
		this.Name=(IfcLabel)parameters.get(2);
		this.Description=(IfcText)parameters.get(3);
		this.ObjectType=(IfcLabel)parameters.get(4);
		
		this.PredefinedType=(IfcBuildingSystemTypeEnum)parameters.get(5);
this.LongName=(IfcLabel)parameters.get(6);
    	
    	resolveInverses();
	}
	

	void destruct(){
    	// The superclass is torn down first, then the listeners are dropped, so any later
    	// fireChangeEvent returns at once.
    	super.destruct();    	

    	this.listenerList = null;
    }
    
  	// Operations
    
	private void resolveInverses()
	{
		
	}

	
    String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

    /**
     * Runs parallel to nonInverseAttributes by position, seven entries each, and builds a new
     * array on every call.
     */
    Class<?>[]  getNonInverseAttributeClasses(){
    	return new Class[]{ IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcBuildingSystemTypeEnum.class, IfcLabel.class };
    }
    
    /**
     * Returns a new empty set on every call, so each contains check in getStepLine is false and no
     * attribute is ever written as "*".
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}
			
	
	
	// complete step line
	
	public String getStepLine(){
		// create STEP-Line
    	String stepString=new String("#"+stepLineNumber+"= ");
    	
    	// Each attribute is written as "*" if redefined, as its own parameter text if set, or as
    	// "$" if null. For example, with line number 12, GlobalId set, PredefinedType LOADBEARING
    	// and everything else null, the result is "#12= IFCBUILDINGSYSTEM(<GlobalId
    	// text>,$,$,$,$,.LOADBEARING.,$);".
    	stepString+="IFCBUILDINGSYSTEM(";
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString+="*,";
		else if (GlobalId!=null) stepString+=((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",";
		else stepString+="$,";

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString+="*,";
		else if (OwnerHistory!=null) stepString+=((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",";
		else stepString+="$,";

		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString+="*,";
		else if (Name!=null) stepString+=((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",";
		else stepString+="$,";

		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString+="*,";
		else if (Description!=null) stepString+=((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",";
		else stepString+="$,";

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString+="*,";
		else if (ObjectType!=null) stepString+=((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface())+",";
		else stepString+="$,";

		// specific parameters
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString+="*,";
		else if (PredefinedType!=null) stepString+=((RootInterface) PredefinedType).getStepParameter(IfcBuildingSystemTypeEnum.class.isInterface())+",";
		else stepString+="$,";

		// The last attribute closes the list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("LongName")) stepString+="*);";
		else if (LongName!=null) stepString+=((RootInterface) LongName).getStepParameter(IfcLabel.class.isInterface())+");";
		else stepString+="$);";
	
    	return stepString;	
        		
	}
	
	public String getStepParameter(boolean isSelectType){
		// The flag is ignored, because an entity is always referenced by its line number, e.g.
		// "#12".
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber(){
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number){
		stepLineNumber=number;
	}
	
		
		
// normal access methods	


	
	
	public void setPredefinedType(IfcBuildingSystemTypeEnum PredefinedType){
		// The value is assigned before the event fires, so listeners read the new value.
		this.PredefinedType=PredefinedType;
		fireChangeEvent();
	}

	public IfcBuildingSystemTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	public void setLongName(IfcLabel LongName){
		this.LongName=LongName;
		fireChangeEvent();
	}

	public IfcLabel getLongName(){
		return LongName;
	}

	

	
		
	
	// general method for checking demanded attributes
	
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report=new AttributeCheckReport();
		// Only GlobalId is checked, so a report on an entity with every other attribute null still
		// passes on those attributes.
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		 
		return report;
	}
	
    // handling step parameter
    
	void setStepParameter( ArrayList<CloneableObject> parameter )
	{
		stepParameter=parameter;
	} 
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	} 

	
    /**
     * addObjectChangeListener
     * adds a listener for changes of the object. The object must
     * be notified to the listener when a change occurs.
     * 
     * @param listener
     */
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
    	// The set is created only when the first listener is added. Adding the same listener again
    	// has no effect because it is a set.
    	if (listenerList==null) listenerList=new HashSet<ObjectChangeListener >(1,1f);
    	listenerList.add(listener);
    }
    
    /**
     * removeObjectChangeListener
     * removes the listener from the notifying mechanism.
     * 
     * @param listener
     */
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
    	if (listenerList==null) return;
    	listenerList.remove(listener);
    	// When the last listener is removed the set goes back to null, so fireChangeEvent's null
    	// check stops it early.
    	if (listenerList.size()==0) listenerList=null;
    }

    /**
     * removeAllObjectChangeListeners
     * releases all object change listeners to support garbage
     */
    public void removeAllObjectChangeListeners()
    {
		listenerList=null;
    }
    
    /**
     * fireChangeEvent
     * notifies the listeners when an event occurs.
     */    
    protected void fireChangeEvent()
    {
    	if (listenerList==null) return;
    	// The listeners are iterated over a copy, so a listener may add or remove listeners during
    	// notification without the set throwing ConcurrentModificationException.
    	Iterator<ObjectChangeListener> listener=new ArrayList<ObjectChangeListener>(listenerList).iterator();
    	while (listener.hasNext())
    		((ObjectChangeListener) listener.next()).ifcModelObjectChange( this );
    }	
	
	
	
    /**
     * clone
     * creates an unlinked comprehensive copy of this entity
     */
    public Object clone(){
    	 
    	// The copy keeps line number 0, gets no listeners and no stepParameter, and each non-null
    	// attribute is cloned before it is passed to the setters.
    	IfcBuildingSystem ifcBuildingSystem=new IfcBuildingSystem();
    	
    	
    	if(GlobalId!=null) ifcBuildingSystem.setGlobalId((IfcGloballyUniqueId)GlobalId.clone()); // attributeDefinition: GlobalId
		if(OwnerHistory!=null) ifcBuildingSystem.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone()); // attributeDefinition: OwnerHistory
		if(Name!=null) ifcBuildingSystem.setName((IfcLabel)Name.clone()); // attributeDefinition: Name
		if(Description!=null) ifcBuildingSystem.setDescription((IfcText)Description.clone()); // attributeDefinition: Description
		if(ObjectType!=null) ifcBuildingSystem.setObjectType((IfcLabel)ObjectType.clone()); // attributeDefinition: ObjectType

		if(PredefinedType!=null) ifcBuildingSystem.setPredefinedType((IfcBuildingSystemTypeEnum)PredefinedType.clone());
if(LongName!=null) ifcBuildingSystem.setLongName((IfcLabel)LongName.clone());

		return ifcBuildingSystem;

    }
    
    public Object shallowCopy(){
    	 
    	// The same attribute objects are passed on, so changing one of them in place shows through
    	// both entities.
    	IfcBuildingSystem ifcBuildingSystem=new IfcBuildingSystem();
    	
    	
    	if(GlobalId!=null) ifcBuildingSystem.setGlobalId(GlobalId); // attributeDefinition: GlobalId
		if(OwnerHistory!=null) ifcBuildingSystem.setOwnerHistory(OwnerHistory); // attributeDefinition: OwnerHistory
		if(Name!=null) ifcBuildingSystem.setName(Name); // attributeDefinition: Name
		if(Description!=null) ifcBuildingSystem.setDescription(Description); // attributeDefinition: Description
		if(ObjectType!=null) ifcBuildingSystem.setObjectType(ObjectType); // attributeDefinition: ObjectType

		if(PredefinedType!=null) ifcBuildingSystem.setPredefinedType(PredefinedType);
if(LongName!=null) ifcBuildingSystem.setLongName(LongName);

		return ifcBuildingSystem;

    }
    
    
	public String toString()
    {
    	// Gives, for example, "#12 IfcBuildingSystem".
    	return "#"+getStepLineNumber() + " " + this.getClass().getSimpleName();
    }	
  
	
	/**
	 * get ClassName 
	 */
	public String getClassName(){
		return new String("IfcBuildingSystem");
	}

	/**
	 * This entity keeps no inverse attributes: setInverse stores nothing, getInverse returns null
	 * and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object attributInstance){    	



	}
	
	Object getInverse(String attributeName){
		return null;
	}

	boolean hasInverse(String attributeName){

		
		return false;
	}

}
