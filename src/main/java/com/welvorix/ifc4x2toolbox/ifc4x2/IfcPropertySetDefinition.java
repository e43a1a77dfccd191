package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * This class is the representation of the IfcPropertySetDefinition entity in an IFC4x2 model. 
 */ 
public abstract class IfcPropertySetDefinition 
								extends IfcPropertyDefinition 
								implements ClassInterface, IfcPropertySetDefinitionSelect
{
	/**
	 * Names the four explicit attribute types in STEP order. getNonInverseAttributeClasses and
	 * initialize keep this same order.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText"};

	// This list stores the STEP parameters of an Ifc STEP-File during parsing.
	private ArrayList<CloneableObject> stepParameter = null;
	
	// This set stores all ObjectChangeListeners interested in IfcModelObjectChange events of this instance.
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * This attribute caches the number of the STEP file line of this entity. The number will be used while generating
	 * a STEP-file from an Ifc model. 
	 */
	protected int stepLineNumber;
	
	/**
	 * These inverse sets stay null until some relation registers here. The getters then return
	 * null, not an empty set.
	 */
	protected SET<IfcTypeObject> DefinesType_Inverse;
	
	protected SET<IfcRelDefinesByTemplate> IsDefinedBy_Inverse;
	
	protected SET<IfcRelDefinesByProperties> DefinesOccurrence_Inverse;
	
	/**
	 * This parameterless constructor creates an instance without attribute values. 
	 */
	public IfcPropertySetDefinition()
	{
		super();
	}
	
	/**
	 * This constructor sets all explicit attributes.
	 */
	public IfcPropertySetDefinition(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		
		// resolveInverses does nothing for this entity, so construction touches no other object.
		resolveInverses();
	}
	
	/**
	 * This method is called by the STEP parser. The parameters of this List are ordered as found
	 * in the related STEP-file instance of this class. 
	 * 
	 * @param parameters
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{

		// Positions 0 to 3 follow the attribute order of the STEP line. A list shorter than four
		// throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		
		resolveInverses();
	}
	
	/**
	 * This method deletes the listener and inverse references of this instance. 	 
	 */
	@Override
	void destruct()
	{
		// After destruct the inverse getters return null, and fireChangeEvent notifies no one.
		super.destruct();
		this.listenerList = null;
		DefinesType_Inverse = null;
		IsDefinedBy_Inverse = null;
		DefinesOccurrence_Inverse = null;
	}
	
	/**
	 * This entity has no explicit attributes with inverse relations, so there is nothing to resolve.
	 */
	private void resolveInverses()
	{
	
	}
	
	@Override
	String[] getNonInverseAttributeTypes() 
	{		
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a new array on every call, in the same order as nonInverseAttributes.
		return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class};
	}
	
	/**	 
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertyDefinition#getRedefinedDerivedAttributeTypes()
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{		
		// Always empty here, so getStepLine never writes "*" for these attributes.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
				
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine()
	{			
		// Example: with stepLineNumber 12 and all four attributes null, the result is "#12=
		// IFCPROPERTYSETDEFINITION($,$,$,$);". Only the last attribute closes with ");" instead of
		// ",".
		String stepString = new String("#"+stepLineNumber+"= ");
						
		stepString = stepString.concat("IFCPROPERTYSETDEFINITION(");
		
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if(GlobalId!=null)
		{	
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
		else if(OwnerHistory!=null)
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
		else if(Name!=null)
		{	
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}			
		if(this.getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*);");
		}
		else if(Description!=null)
		{	
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}			
						
		return stepString;		
	}
	
	/**
	 * @see com.welvorix.step.core.CloneableObject#getStepParameter(boolean)
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{		
		// Other lines refer to this entity only by "#" and its line number. Before
		// setStepLineNumber is called, that is "#0".
		return "#"+this.stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() 
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) 
	{
		stepLineNumber = number;
	}
	
	// Getters and Setters

	
	public SET<IfcTypeObject> getDefinesType_Inverse()
	{				
		// Returns a copy, so changes to the returned set do not reach the inverse relation.
		if(DefinesType_Inverse!=null)
			return new SET<IfcTypeObject>(DefinesType_Inverse);
		else
			return null;
	}
	
	
	public SET<IfcRelDefinesByTemplate> getIsDefinedBy_Inverse()
	{				
		if(IsDefinedBy_Inverse!=null)
			return new SET<IfcRelDefinesByTemplate>(IsDefinedBy_Inverse);
		else
			return null;
	}
	
	
	public SET<IfcRelDefinesByProperties> getDefinesOccurrence_Inverse()
	{				
		if(DefinesOccurrence_Inverse!=null)
			return new SET<IfcRelDefinesByProperties>(DefinesOccurrence_Inverse);
		else
			return null;
	}
	

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only attribute reported as required here.
		report.addDemandedAttribute("GlobalId", (GlobalId!=null));
		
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
	
	/**
	 * @see com.welvorix.step.core.RootInterface#addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener)
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{								
		if(listenerList==null)
		{
			// Capacity 1 and load factor 1.0 keep the set small, since most instances have one
			// listener or none.
			listenerList = new HashSet<ObjectChangeListener>(1,(float)1.0);
		}
		
		listenerList.add(listener);
	}
			
	/**
	 * @see com.welvorix.step.core.RootInterface#removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener)
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{								
		if(listenerList==null)
		{
			return;
		}
		
		listenerList.remove(listener);
		
		// The emptied set is dropped, so fireChangeEvent returns at once and the memory is
		// released.
		if(listenerList.size()==0)
		{
			listenerList = null;
		}		
	}

	/**
	 * @see com.welvorix.step.core.RootInterface#removeAllObjectChangeListeners()
	 */
	@Override
	public void removeAllObjectChangeListeners()
	{								
		listenerList = null;		
	}
	
	/**
	 * This method notifies every ObjectChangeListener in the listenerList about a change of this instance.
	 */
	@Override
	protected void fireChangeEvent()
	{									
		if(listenerList==null)
		{
			return;
		}
		
		// The order of notification is not defined.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}						
	}

	/**	 
	 * @see com.welvorix.step.core.RootInterface#clone()
	 */
	@Override
	public abstract Object clone();
	
	/**	 
	 * @see com.welvorix.step.core.RootInterface#shallowCopy()
	 */
	@Override
	public abstract Object shallowCopy();
	
	@Override
	public String toString()
	{
		return "#"+this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() 
	{
		return "IfcPropertySetDefinition";
	}

	/**
	 * This entity has no inverse attributes addressed by name, so the value is ignored.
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
