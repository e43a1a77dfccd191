/*
 * Models a property set template entity with seven explicit attributes: four held by the supertype
 * and three here, keeping the PartOfPsetTemplate_Inverse set of each listed IfcPropertyTemplate
 * pointing back at this instance. Values arrive through the full constructor, setParameters or the
 * parser's initialize, and each of these ends in resolveInverses, which registers this instance in
 * every listed template. The HasPropertyTemplates mutators instead detach the back-references of
 * affected templates and attach new ones around each change, then notify listeners. getStepLine
 * writes the attributes in the same order as the parser reads them, and the clone methods rebuild
 * a copy through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * This class is the representation of the IfcPropertySetTemplate entity in an IFC4x2 model. 
 */ 
public class IfcPropertySetTemplate 
								extends IfcPropertyTemplateDefinition 
								implements ClassInterface
{
	/**
	 * Attribute type names in STEP parameter order, matched entry by entry with
	 * getNonInverseAttributeClasses; the last one keeps the element type only in this string.
	 */
	private static final String[] nonInverseAttributes = {	"IfcGloballyUniqueId", 
															"IfcOwnerHistory", 
															"IfcLabel", 
															"IfcText", 
															"IfcPropertySetTemplateTypeEnum", 
															"IfcIdentifier", 
															"SET<IfcPropertyTemplate>"};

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
	 * The type of this property set template.
	 */
	protected IfcPropertySetTemplateTypeEnum TemplateType;

	
    /**
	 * The name of the entity to which this property set template is applicable.
	 */
	protected IfcIdentifier ApplicableEntity;

	
    /**
	 * The property templates which are within this property set template.
	 */
	protected SET<IfcPropertyTemplate> HasPropertyTemplates;
	
	/**
	 * This class never adds to this set: getDefines_Inverse returns a copy of it, and destruct
	 * clears it.
	 */
	protected SET<IfcRelDefinesByTemplate> Defines_Inverse;

	

	
	/**
	 * This parameterless constructor creates an instance without attribute values. 
	 */
	public IfcPropertySetTemplate()
	{
		// All attributes stay null and no back-references are registered until a setter or
		// initialize runs.
		super();
	}
	
	/**
	 * This constructor sets all explicit attributes.
	 */
	public IfcPropertySetTemplate(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcPropertySetTemplateTypeEnum TemplateType, IfcIdentifier ApplicableEntity, SET<IfcPropertyTemplate> HasPropertyTemplates)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.TemplateType = TemplateType;
		this.ApplicableEntity = ApplicableEntity;
		this.HasPropertyTemplates = HasPropertyTemplates;
		// This runs after the assignments, so the back-references are made from the set just
		// passed in.
		resolveInverses();
	}
	/**
	 * This method replaces all parameters.
	 * 
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcPropertySetTemplateTypeEnum TemplateType, IfcIdentifier ApplicableEntity, SET<IfcPropertyTemplate> HasPropertyTemplates)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.TemplateType = TemplateType;
		this.ApplicableEntity = ApplicableEntity;
		this.HasPropertyTemplates = HasPropertyTemplates;
		// Fields are assigned directly and no change event is fired; only the templates of the new
		// set get this instance added to their inverse.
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

		
		// Indices 0 to 6 follow the nonInverseAttributes order; a wrong parameter type throws
		// ClassCastException, and a list shorter than seven throws IndexOutOfBoundsException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		
		Name = (IfcLabel)parameters.get(2);
		
		Description = (IfcText)parameters.get(3);
		
		TemplateType = (IfcPropertySetTemplateTypeEnum)parameters.get(4);
		
		ApplicableEntity = (IfcIdentifier)parameters.get(5);
		
		// This is an unchecked cast, so wrong element types only surface when resolveInverses
		// iterates the set.
		HasPropertyTemplates = (SET<IfcPropertyTemplate>)parameters.get(6);
		
		// This must follow the assignment of HasPropertyTemplates, since resolveInverses reads
		// that field.
		resolveInverses();
	}
	
	/**
	 * This method deletes the listener and inverse references of this instance. 	 
	 */
	@Override
	void destruct()
	{
		// The supertype's cleanup runs first, before the state held here is dropped.
		super.destruct();
		this.listenerList = null;
		// HasPropertyTemplates and the back-references already stored in those templates are left
		// as they are.
		Defines_Inverse = null;
	}
	
	/**
	 * This method registers this instance in the PartOfPsetTemplate inverse of every assigned
	 * IfcPropertyTemplate.
	 */
	private void resolveInverses()
	{
		
		// A null set registers nothing, and an empty set loops zero times.
		if (this.HasPropertyTemplates != null)
		{
		
			for(IfcPropertyTemplate propertyTemplate : this.HasPropertyTemplates)
			{
				if (propertyTemplate.PartOfPsetTemplate_Inverse == null)
				{
					// The inverse set is created on first use, so a template that belongs to no
					// template set keeps a null inverse.
					propertyTemplate.PartOfPsetTemplate_Inverse = new SET<IfcPropertySetTemplate>();
				}
				
				propertyTemplate.PartOfPsetTemplate_Inverse.add(this);
			}
			
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() 
	{		
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// The order must match nonInverseAttributes; the SET class loses its element type here.
		return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcPropertySetTemplateTypeEnum.class,IfcIdentifier.class,SET.class};
	}
	
	/**	 
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertyTemplateDefinition#getRedefinedDerivedAttributeTypes()
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{		
		// The set is always empty, so getStepLine never writes * for any attribute of this entity.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
				
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine()
	{			
		// For example, with stepLineNumber 12 the line starts "#12= IFCPROPERTYSETTEMPLATE(".
		String stepString = new String("#"+stepLineNumber+"= ");
						
		stepString = stepString.concat("IFCPROPERTYSETTEMPLATE(");
		
		
		// Each attribute is written as * if it is redefined as derived, as its own step parameter
		// if it is set, or as $ if it is null. For example, with every attribute null, the result
		// is "#12= IFCPROPERTYSETTEMPLATE($,$,$,$,$,$,$);".
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if(GlobalId!=null)
		{	
			// The isSelectType flag is true only when the declared type is an interface, so only
			// select-typed values are written with their type keyword.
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
			stepString = stepString.concat("*,");
		}
		else if(Description!=null)
		{	
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}			
		if(this.getRedefinedDerivedAttributeTypes().contains("TemplateType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(TemplateType!=null)
		{	
			stepString = stepString.concat(((RootInterface)TemplateType).getStepParameter(IfcPropertySetTemplateTypeEnum.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}			
		if(this.getRedefinedDerivedAttributeTypes().contains("ApplicableEntity"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ApplicableEntity!=null)
		{	
			stepString = stepString.concat(((RootInterface)ApplicableEntity).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}			
		if(this.getRedefinedDerivedAttributeTypes().contains("HasPropertyTemplates"))
		{
			stepString = stepString.concat("*);");
		}
		else if(HasPropertyTemplates!=null)
		{	
			// The set is formatted through RootInterface, and the flag tells it whether the
			// IfcPropertyTemplate element type is an interface.
			stepString = stepString.concat(((RootInterface)HasPropertyTemplates).getStepParameter(IfcPropertyTemplate.class.isInterface())+");");
		}
		else
		{
			// The last attribute closes the instance with ");" instead of a trailing comma.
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
		// Other lines refer to this entity as "#" plus its line number, such as "#12", whatever
		// the isSelectType flag is.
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
		// Both getStepLine and getStepParameter read this number, so it has to be assigned before
		// the model is written out.
		stepLineNumber = number;
	}
	
	// Getters and Setters

	
	public SET<IfcRelDefinesByTemplate> getDefines_Inverse()
	{				
		// A copy is returned so that callers cannot change the inverse; null means no relation was
		// ever recorded.
		if(Defines_Inverse!=null)
			return new SET<IfcRelDefinesByTemplate>(Defines_Inverse);
		else
			return null;
	}
	
	
	/**
     * This method sets attribute TemplateType.
     *
     * @param TemplateType
     */
    public void setTemplateType(IfcPropertySetTemplateTypeEnum TemplateType)
    {
		this.TemplateType = TemplateType;
				
		// Listeners are notified after the assignment, so they see the new value.
		fireChangeEvent();
    }
    
    /**
	 * This method returns attribute TemplateType.
	 */
    public IfcPropertySetTemplateTypeEnum getTemplateType()
    {
		return this.TemplateType;
    }
	
    /**
     * This method sets attribute ApplicableEntity.
     *
     * @param ApplicableEntity
     */
    public void setApplicableEntity(IfcIdentifier ApplicableEntity)
    {
		this.ApplicableEntity = ApplicableEntity;
				
		fireChangeEvent();
    }
    
    /**
	 * This method returns attribute ApplicableEntity.
	 */
    public IfcIdentifier getApplicableEntity()
    {
		return this.ApplicableEntity;
    }
	
    // Methods for handling attribute HasPropertyTemplates
    

    /**
     * This method replaces attributes HasPropertyTemplates.
     *
     * @param HasPropertyTemplates
     */
	public void setHasPropertyTemplates(SET<IfcPropertyTemplate> HasPropertyTemplates)
	{
		// The order here is: detach this instance from the old templates, swap in the new set,
		// attach to the new templates, then notify. Skipping the first step would leave the old
		// templates pointing here.
		synchronizeInversesRemoveHasPropertyTemplates(this.HasPropertyTemplates);
		
		this.HasPropertyTemplates = HasPropertyTemplates;
		
		synchronizeInversesAddHasPropertyTemplates(this.HasPropertyTemplates);
		
		fireChangeEvent();	
	}

    /**
     * This method returns a copy of all values of HasPropertyTemplates.
     */
	public SET<IfcPropertyTemplate> getHasPropertyTemplates()
	{
		// The caller gets a copy; null (never set) is kept apart from an empty set.
		if(this.HasPropertyTemplates!=null)
			return new SET<IfcPropertyTemplate>(HasPropertyTemplates);
		else
			return null;
	}

	/**
     * This method adds a value to HasPropertyTemplates.
     *
     * @param HasPropertyTemplates
     */
	public void addHasPropertyTemplates(IfcPropertyTemplate HasPropertyTemplates)
	{
		// The set is created on first add, so adding to an unset attribute works.
		if(this.HasPropertyTemplates==null)
			this.HasPropertyTemplates = new SET<IfcPropertyTemplate>();
		
		this.HasPropertyTemplates.add(HasPropertyTemplates);
		
		// The inverse is updated for the single added template; a null argument is skipped by the
		// synchronization.
		synchronizeInversesAddHasPropertyTemplates(HasPropertyTemplates);
		
		fireChangeEvent();			
	}
	
	/**
     * This method adds all values of the given Collection to HasPropertyTemplates.
     *
     * @param HasPropertyTemplates
     */
	public void addAllHasPropertyTemplates(Collection<IfcPropertyTemplate> HasPropertyTemplates)
	{
		if(this.HasPropertyTemplates==null)
			this.HasPropertyTemplates = new SET<IfcPropertyTemplate>();
		
		this.HasPropertyTemplates.addAll(HasPropertyTemplates);
		
		// Back-references are added for every element of the argument, including elements that
		// were already in the set.
		synchronizeInversesAddHasPropertyTemplates(HasPropertyTemplates);
		
		fireChangeEvent();			
	}

	/**
	 * This method clears HasPropertyTemplates.
	 */
	public void clearHasPropertyTemplates()
	{
		if(this.HasPropertyTemplates!=null)
		{
			// Back-references must be removed before clear(), because after it there is nothing
			// left to iterate; the field stays as an empty set, not null.
			synchronizeInversesRemoveHasPropertyTemplates(HasPropertyTemplates);
			
			HasPropertyTemplates.clear();
			
			// No event is fired when the attribute was null, since nothing changed.
			fireChangeEvent();
		}
	}
	 
	/**
     * This method removes a given value off HasPropertyTemplates.
     *
     * @param HasPropertyTemplates
     */
	public void removeHasPropertyTemplates(IfcPropertyTemplate HasPropertyTemplates)
	{
		if(this.HasPropertyTemplates!=null)
		{
			// The template's back-reference is removed even if the template was not in the set.
			this.HasPropertyTemplates.remove(HasPropertyTemplates);
			
			synchronizeInversesRemoveHasPropertyTemplates(HasPropertyTemplates);
			
			fireChangeEvent();
		}		
	}
	
	/**
     * This method removes all given values off HasPropertyTemplates.
     *
     * @param HasPropertyTemplates
     */
	public void removeAllHasPropertyTemplates(Collection<IfcPropertyTemplate> HasPropertyTemplates)
	{
		if(this.HasPropertyTemplates!=null)
		{
			// Each given template loses its back-reference to this instance, whether or not it was
			// in the set.
			this.HasPropertyTemplates.removeAll(HasPropertyTemplates);
			
			synchronizeInversesRemoveHasPropertyTemplates(HasPropertyTemplates);
			
			fireChangeEvent(); 
		}
	}
	
	/**
	 * This is the per-element step used by the add paths: null is ignored, and the template's
	 * inverse is created on first use before this instance is added.
	 */
	private void synchronizeInversesAddHasPropertyTemplates(IfcPropertyTemplate HasPropertyTemplates)
	{
		
		if(HasPropertyTemplates != null)
		{
			if(HasPropertyTemplates.PartOfPsetTemplate_Inverse==null)
				HasPropertyTemplates.PartOfPsetTemplate_Inverse = new SET<IfcPropertySetTemplate>();
			HasPropertyTemplates.PartOfPsetTemplate_Inverse.add(this);
		}

	}
	
	/**
	 * This overload delegates each element to the single-template version; a null collection does
	 * nothing.
	 */
	private void synchronizeInversesAddHasPropertyTemplates(Collection<IfcPropertyTemplate> HasPropertyTemplates)
	{
		
		if(HasPropertyTemplates != null)
		{
			for(IfcPropertyTemplate propertyTemplate: HasPropertyTemplates)
				synchronizeInversesAddHasPropertyTemplates(propertyTemplate);
		}

	}
	
	/**
	 * Removing the last owner leaves an empty inverse set on the template rather than null.
	 */
	private void synchronizeInversesRemoveHasPropertyTemplates(IfcPropertyTemplate HasPropertyTemplates)
	{
		
		if(HasPropertyTemplates != null) 
		{
			if(HasPropertyTemplates.PartOfPsetTemplate_Inverse!=null)
				HasPropertyTemplates.PartOfPsetTemplate_Inverse.remove(this);
		}

	}
	
	/**
	 * This overload applies the single-template removal to each element; a null collection does
	 * nothing.
	 */
	private void synchronizeInversesRemoveHasPropertyTemplates(Collection<IfcPropertyTemplate> HasPropertyTemplates)
	{
		
		if(HasPropertyTemplates != null)
		{
			for(IfcPropertyTemplate propertyTemplate: HasPropertyTemplates)
				synchronizeInversesRemoveHasPropertyTemplates(propertyTemplate);
		}

	}
	
	

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		report.addDemandedAttribute("GlobalId", (GlobalId!=null));
		// Only null fails this check; an empty set, such as one left by clearHasPropertyTemplates,
		// passes.
		report.addDemandedAttribute("HasPropertyTemplates", (HasPropertyTemplates!=null));
		
		return report;
	}
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) 
	{
		// This keeps the raw parameter list the parser hands over for this instance.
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
			// Capacity 1 with load factor 1.0 holds one listener without resizing, which fits the
			// usual single listener.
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
		
		// The set is dropped once it is empty, so fireChangeEvent can return early on null.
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
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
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
	public Object clone()
	{
		// The copy gets clones of each non-null attribute through the setters; its stepLineNumber
		// stays 0, and setHasPropertyTemplates registers the copy in the inverse of each template
		// in the cloned set. Events fired on the new instance reach no one, since it has no
		// listeners yet.
		IfcPropertySetTemplate ifcPropertySetTemplate = new IfcPropertySetTemplate();
		
		if(GlobalId!=null)
			ifcPropertySetTemplate.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory!=null)
			ifcPropertySetTemplate.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name!=null)
			ifcPropertySetTemplate.setName((IfcLabel)Name.clone());
		if(Description!=null)
			ifcPropertySetTemplate.setDescription((IfcText)Description.clone());
		if(TemplateType!=null)
			ifcPropertySetTemplate.setTemplateType((IfcPropertySetTemplateTypeEnum)TemplateType.clone());
		if(ApplicableEntity!=null)
			ifcPropertySetTemplate.setApplicableEntity((IfcIdentifier)ApplicableEntity.clone());
		if(HasPropertyTemplates!=null)
			ifcPropertySetTemplate.setHasPropertyTemplates((SET<IfcPropertyTemplate>)HasPropertyTemplates.clone());
				
		return ifcPropertySetTemplate;
	}
	
	/**	 
	 * @see com.welvorix.step.core.RootInterface#shallowCopy()
	 */
	@Override
	public Object shallowCopy()
	{
		// The copy shares the same attribute objects, including the same SET instance, and
		// setHasPropertyTemplates adds the copy to each template's inverse, so those templates
		// point back at both instances.
		IfcPropertySetTemplate ifcPropertySetTemplate = new IfcPropertySetTemplate();
		
		if(GlobalId!=null)
			ifcPropertySetTemplate.setGlobalId(GlobalId);
		if(OwnerHistory!=null)
			ifcPropertySetTemplate.setOwnerHistory(OwnerHistory);
		if(Name!=null)
			ifcPropertySetTemplate.setName(Name);
		if(Description!=null)
			ifcPropertySetTemplate.setDescription(Description);
		if(TemplateType!=null)
			ifcPropertySetTemplate.setTemplateType(TemplateType);
		if(ApplicableEntity!=null)
			ifcPropertySetTemplate.setApplicableEntity(ApplicableEntity);
		if(HasPropertyTemplates!=null)
			ifcPropertySetTemplate.setHasPropertyTemplates(HasPropertyTemplates);
				
		return ifcPropertySetTemplate;
	}
	
	@Override
		public String toString()
		{
			return "#"+this.getStepLineNumber() + " " + this.getClass().getSimpleName();
		}

		@Override
		public String getClassName() 
		{
			// Unlike toString, this returns the fixed entity name instead of the runtime class.
			return "IfcPropertySetTemplate";
		}

	/**
	 * Every attribute name is ignored, including Defines.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
				
	}

	@Override
	Object getInverse(String attributeName)
	{		
		// No inverse is looked up by name; callers get null for every name.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{		
		// Reports false for every name, matching getInverse.
		return false;
	}

}
