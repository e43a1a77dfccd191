/*
 * Models a protective device tripping unit entity with nine attributes: eight inherited from the
 * parent chain, plus PredefinedType. Values enter through the full constructor, setParameters, or
 * initialize (which reads a parameter list by position 0 to 8), and each of these ends in
 * resolveInverses so the placement and shape representation point back to this object. getStepLine
 * writes the attributes out in that same position order, matching nonInverseAttributes and
 * getNonInverseAttributeClasses. A lazily created listener set is notified when PredefinedType
 * changes through its setter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcProtectiveDeviceTrippingUnit extends IfcDistributionControlElement implements ClassInterface
{
	/**
	 * STEP type names of the nine attributes in parameter order; IfcLabel appears twice (Name and
	 * ObjectType), so entries are positional, not unique, and must stay aligned with
	 * getNonInverseAttributeClasses and the indexes read in initialize.
	 */
	private static final String[] nonInverseAttributes =
	{
		"IfcGloballyUniqueId", 
		"IfcOwnerHistory", 
		"IfcLabel", 
		"IfcText", 
		"IfcLabel", 
		"IfcObjectPlacement", 
		"IfcProductRepresentation", 
		"IfcIdentifier", 
		"IfcProtectiveDeviceTrippingUnitTypeEnum"
	};
	
	/**
	 * Raw parameter list stored by setStepParameter and handed back by getStepParameter; nothing
	 * else in this class reads it.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Holds all registered object change listeners.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Number written as "#n" in this entity's STEP line and in references to it; stays 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;

	protected IfcProtectiveDeviceTrippingUnitTypeEnum PredefinedType;

	public IfcProtectiveDeviceTrippingUnit()
	{
		
	}

	/**
	 * Assigns all nine attributes directly, bypassing the setters, so no change event fires; then
	 * links inverses.
	 */
	public IfcProtectiveDeviceTrippingUnit (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcProtectiveDeviceTrippingUnitTypeEnum PredefinedType)

	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		
		// Without this call the placement's PlacesObject_Inverse set would not list this new
		// object.
		resolveInverses();
	}
	
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcProtectiveDeviceTrippingUnitTypeEnum PredefinedType)

	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positions are fixed: index 8 must hold the PredefinedType enum value, and an object of
		// the wrong type at any index throws ClassCastException at its cast.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcProtectiveDeviceTrippingUnitTypeEnum) parameters.get(8);

		resolveInverses();
	}
	
	@Override
	void destruct()
	{
		// The parent's cleanup runs first; dropping the listener set afterwards means later
		// fireChangeEvent calls return immediately.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this object to the inverse sets of its placement and shape representation, creating a
	 * set on first use.
	 */
	private void resolveInverses()
	{
		if(ObjectPlacement != null)
		{
			if(ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET();
					
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse; other
		// IfcProductRepresentation values get no back-link.
		if(Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
					
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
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
		// A new array on every call, in the same order as nonInverseAttributes, so callers can
		// pair name and class by index.
		return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcProtectiveDeviceTrippingUnitTypeEnum.class};
	}
	
	@Override
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Stays empty here, so every attribute in getStepLine takes the value branch or the "$"
		// branch, never "*".
		HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		
		
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine()
	{
		// Example: with stepLineNumber 42 and every attribute null, the result is "#42=
		// IFCPROTECTIVEDEVICETRIPPINGUNIT($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCPROTECTIVEDEVICETRIPPINGUNIT(");
		// Each attribute becomes "*" if listed as redefined-derived, else its own getStepParameter
		// text, else "$" when null, followed by a comma.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if(GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if(OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Representation != null)
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Tag != null)
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		// The last attribute closes the parameter list with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*);");
		}
		else if(PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcProtectiveDeviceTrippingUnitTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

			
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// A referencing entity writes only "#n", so the flag is ignored and the line number must
		// already be set for the reference to resolve.
		return "#" + stepLineNumber;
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

	//methods for type ifcprotectivedevicetrippingunit
	
	/**
	 * Sets the value of the PredefinedType attribute of the IfcProtectiveDeviceTrippingUnit object.
	 *
	 * @param  PredefinedType  The value.
	 */
	public void setPredefinedType ( IfcProtectiveDeviceTrippingUnitTypeEnum PredefinedType )
	{
		this.PredefinedType = PredefinedType;
		// Only this setter notifies listeners; the constructor, setParameters and initialize
		// change PredefinedType silently.
		fireChangeEvent();
	}
	
	/**
	 * Returns the value of the PredefinedType attribute.
	 *
	 * @return  The value of the PredefinedType attribute.
	 */
	public IfcProtectiveDeviceTrippingUnitTypeEnum getPredefinedType ()
	{
		return this.PredefinedType;
	}
	
	//methods for demanded attributes
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute reported as demanded; a null there marks the check as
		// failed, while every other attribute may be null.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		
		return report;
	}
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
		
	//methods for inverse attributes
	@Override
	void setInverse(String attributeName, Object value)
	{
	}

	/**
	 * This entity has no inverse attributes of its own, so lookups always return null and
	 * setInverse ignores its input.
	 */
	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	/**
	 * Registers an object change listener.
	 *
	 * @param  listener  The listener.
	 */
	@Override
	public void addObjectChangeListener ( ObjectChangeListener listener )
	{
		if ( listenerList == null )
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	/**
	 * Unregisters an object change listener.
	 *
	 * @param  listener  The listener.
	 */
	@Override
	public void removeObjectChangeListener ( ObjectChangeListener listener )
	{
		if ( listenerList == null )
			return;
		listenerList.remove(listener);
		// Resetting to null after the last removal lets fireChangeEvent skip work through its null
		// check.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	
	/**
	 * Unregisters all object change listeners
	 */
	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Calls all registered object change listeners.
	 */
	@Override
	protected void fireChangeEvent()
	{
                if ( listenerList == null )
                    return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException on the set.
		for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
			listener.ifcModelObjectChange(this);
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		// Consistent with getInverse: no attribute name is treated as an inverse here.
		return false;
	}

	@Override
	public Object clone()
	{
		// Deep copy: each non-null attribute is cloned and set through its setter. The copy starts
		// with stepLineNumber 0 and no listeners, so setPredefinedType's change event reaches
		// nobody.
		IfcProtectiveDeviceTrippingUnit ifcProtectiveDeviceTrippingUnit = new IfcProtectiveDeviceTrippingUnit();
		if(this.GlobalId != null)
			ifcProtectiveDeviceTrippingUnit.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)this.GlobalId.clone());
		
		if(this.OwnerHistory != null)
			ifcProtectiveDeviceTrippingUnit.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)this.OwnerHistory.clone());
		
		if(this.Name != null)
			ifcProtectiveDeviceTrippingUnit.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Name.clone());
		
		if(this.Description != null)
			ifcProtectiveDeviceTrippingUnit.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)this.Description.clone());
		
		if(this.ObjectType != null)
			ifcProtectiveDeviceTrippingUnit.setObjectType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.ObjectType.clone());
		
		if(this.ObjectPlacement != null)
			ifcProtectiveDeviceTrippingUnit.setObjectPlacement((com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement)this.ObjectPlacement.clone());
		
		if(this.Representation != null)
			ifcProtectiveDeviceTrippingUnit.setRepresentation((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation)this.Representation.clone());
		
		if(this.Tag != null)
			ifcProtectiveDeviceTrippingUnit.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)this.Tag.clone());
		
		if(this.PredefinedType != null)
			ifcProtectiveDeviceTrippingUnit.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProtectiveDeviceTrippingUnitTypeEnum)this.PredefinedType.clone());
		
		return ifcProtectiveDeviceTrippingUnit;
	}

	@Override
	public Object shallowCopy()
	{
		// Same setter sequence as clone but shares the attribute objects, so changing a shared
		// IfcLabel affects both copies.
		IfcProtectiveDeviceTrippingUnit ifcProtectiveDeviceTrippingUnit = new IfcProtectiveDeviceTrippingUnit();
		if(this.GlobalId != null)
			ifcProtectiveDeviceTrippingUnit.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)this.GlobalId);
		
		if(this.OwnerHistory != null)
			ifcProtectiveDeviceTrippingUnit.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)this.OwnerHistory);
		
		if(this.Name != null)
			ifcProtectiveDeviceTrippingUnit.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Name);
		
		if(this.Description != null)
			ifcProtectiveDeviceTrippingUnit.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)this.Description);
		
		if(this.ObjectType != null)
			ifcProtectiveDeviceTrippingUnit.setObjectType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.ObjectType);
		
		if(this.ObjectPlacement != null)
			ifcProtectiveDeviceTrippingUnit.setObjectPlacement((com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement)this.ObjectPlacement);
		
		if(this.Representation != null)
			ifcProtectiveDeviceTrippingUnit.setRepresentation((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation)this.Representation);
		
		if(this.Tag != null)
			ifcProtectiveDeviceTrippingUnit.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)this.Tag);
		
		if(this.PredefinedType != null)
			ifcProtectiveDeviceTrippingUnit.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProtectiveDeviceTrippingUnitTypeEnum)this.PredefinedType);
		
		return ifcProtectiveDeviceTrippingUnit;
	}
	
	@Override
	public String toString()
	{
		// Example: line number 42 gives "#42 IfcProtectiveDeviceTrippingUnit"; a subclass would
		// show its own simple name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	* Returns the name of this class (without package prefix)
	*/
	@Override
	public String getClassName()
	{
		// A fixed string, so unlike toString it does not change for subclasses.
		return "IfcProtectiveDeviceTrippingUnit";
	}
}
