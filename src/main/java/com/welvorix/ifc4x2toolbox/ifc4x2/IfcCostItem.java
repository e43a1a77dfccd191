/*
 * IFC cost item entity that extends IfcControl with a predefined type and two ordered lists, one
 * of cost values and one of physical quantities, on top of six inherited attributes. The
 * attributes are filled by the constructor, by setParameters or by initialize from a nine-element
 * list, and getStepLine writes them as one IFCCOSTITEM record in that same order. The list
 * attributes have add, addAll, clear and remove helpers that create the list on first use and fire
 * a change event. clone copies each non-null attribute through its own clone, while shallowCopy
 * shares the same attribute objects with the original.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class IfcCostItem extends IfcControl implements ClassInterface
{
	/**
	 * Nine entries that line up with indices 0 to 8 in initialize and with
	 * getNonInverseAttributeClasses; the list entries keep their element type here as text, while
	 * the class array only holds LIST.class.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcIdentifier","IfcCostItemTypeEnum","LIST<IfcCostValue>","LIST<IfcPhysicalQuantity>" };

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcCostItemTypeEnum PredefinedType;
	protected LIST<IfcCostValue> CostValues;
	protected LIST<IfcPhysicalQuantity> CostQuantities;

	public IfcCostItem(){}

	/**
	 * The first six parameters are stored straight into fields inherited from IfcControl,
	 * bypassing any setters.
	 */
	public IfcCostItem(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcIdentifier Identification,IfcCostItemTypeEnum PredefinedType,LIST<IfcCostValue> CostValues,LIST<IfcPhysicalQuantity> CostQuantities)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.PredefinedType = PredefinedType;
		this.CostValues = CostValues;
		this.CostQuantities = CostQuantities;
		resolveInverses();
	}

	/**
	 * Overwrites all nine attributes, nulls included, without notifying listeners.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcIdentifier Identification,IfcCostItemTypeEnum PredefinedType,LIST<IfcCostValue> CostValues,LIST<IfcPhysicalQuantity> CostQuantities)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.PredefinedType = PredefinedType;
		this.CostValues = CostValues;
		this.CostQuantities = CostQuantities;
		resolveInverses();
	}

	/**
	 * The casts at indices 7 and 8 cannot check element types because of generic erasure, so a
	 * list holding the wrong elements is only caught when an element is used.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.Identification = (IfcIdentifier)parameters.get(5);
		this.PredefinedType = (IfcCostItemTypeEnum)parameters.get(6);
		this.CostValues = (LIST<IfcCostValue>)parameters.get(7);
		this.CostQuantities = (LIST<IfcPhysicalQuantity>)parameters.get(8);
		resolveInverses();
	}

	/**
	 * Runs IfcControl's destruct before dropping this class's own listener set.
	 */
	@Override
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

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
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcIdentifier.class, IfcCostItemTypeEnum.class, LIST.class, LIST.class };
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Trace with stepLineNumber 12, GlobalId set, PredefinedType NOTDEFINED and everything
		// else null: "#12= IFCCOSTITEM(" plus GlobalId's text plus ",$,$,$,$,.NOTDEFINED.,$,$);".
		// The enum writes ".NOTDEFINED." because IfcCostItemTypeEnum is a class, so false is
		// passed.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCCOSTITEM(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if(GlobalId!=null)stepString = stepString.concat((((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if(OwnerHistory!=null)stepString = stepString.concat((((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if(Name!=null)stepString = stepString.concat((((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if(Description!=null)stepString = stepString.concat((((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if(ObjectType!=null)stepString = stepString.concat((((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Identification")) stepString = stepString.concat("*,");
		else if(Identification!=null)stepString = stepString.concat((((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*,");
		else if(PredefinedType!=null)stepString = stepString.concat((((RootInterface)PredefinedType).getStepParameter(IfcCostItemTypeEnum.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		// For the lists, the boolean passed is whether the element type is an interface, not the
		// LIST type itself.
		if(getRedefinedDerivedAttributeTypes().contains("CostValues")) stepString = stepString.concat("*,");
		else if(CostValues!=null)stepString = stepString.concat((((RootInterface)CostValues).getStepParameter(IfcCostValue.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("CostQuantities")) stepString = stepString.concat("*);");
		else if(CostQuantities!=null)stepString = stepString.concat((((RootInterface)CostQuantities).getStepParameter(IfcPhysicalQuantity.class.isInterface())+");"));
		else stepString = stepString.concat("$);");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// The reference form "#n" is returned whatever the flag says.
		return "#"+stepLineNumber;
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

	/**
	 * Stores the given enum object itself; clone is the path that copies it.
	 */
	public void setPredefinedType(IfcCostItemTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcCostItemTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}
	public void setCostValues(LIST<IfcCostValue> CostValues)
	{
		this.CostValues = CostValues;
		fireChangeEvent();
	}
	/**
	 * Returns a new LIST built from the stored one, so changes to the result do not reach this
	 * item; to change the list and notify listeners, use the add, remove and clear methods.
	 */
	public LIST<IfcCostValue> getCostValues()
	{
		if(this.CostValues!=null)
		{
			return new LIST<IfcCostValue>(this.CostValues);
		}
		return null;
	}
	/**
	 * Creates the list on first use, so a null list becomes a one-element list and is then written
	 * out instead of "$".
	 */
	public void addCostValues(IfcCostValue CostValues)
	{
		if(this.CostValues==null)
		{
			this.CostValues = new LIST<IfcCostValue>();
		}
		this.CostValues.add(CostValues);
		fireChangeEvent();
	}
	/**
	 * The whole collection is appended in one step and listeners are notified once, not once per
	 * element.
	 */
	public void addAllCostValues(Collection<IfcCostValue> CostValues)
	{
		if(this.CostValues==null)
		{
			this.CostValues = new LIST<IfcCostValue>();
		}
		this.CostValues.addAll(CostValues);
		fireChangeEvent();
	}
	/**
	 * Does nothing and fires no event when the list is null; otherwise it leaves an empty list,
	 * not null, so getStepLine writes the list's own text rather than "$".
	 */
	public void clearCostValues()
	{
		if(this.CostValues!=null)
		{
			this.CostValues.clear();
			fireChangeEvent();
		}
	}
	/**
	 * The event fires even if the element was not in the list, as long as the list exists.
	 */
	public void removeCostValues(IfcCostValue CostValues)
	{
		if(this.CostValues!=null)
		{
			this.CostValues.remove(CostValues);
			fireChangeEvent();
		}
	}
	public void removeAllCostValues(Collection<IfcCostValue> CostValues)
	{
		if(this.CostValues!=null)
		{
			this.CostValues.removeAll(CostValues);
			fireChangeEvent();
		}
	}
	/**
	 * The caller's list is stored as is, so later changes made through that reference alter this
	 * item without any event.
	 */
	public void setCostQuantities(LIST<IfcPhysicalQuantity> CostQuantities)
	{
		this.CostQuantities = CostQuantities;
		fireChangeEvent();
	}
	/**
	 * Returns a new LIST built from the stored one, as getCostValues does.
	 */
	public LIST<IfcPhysicalQuantity> getCostQuantities()
	{
		if(this.CostQuantities!=null)
		{
			return new LIST<IfcPhysicalQuantity>(this.CostQuantities);
		}
		return null;
	}
	public void addCostQuantities(IfcPhysicalQuantity CostQuantities)
	{
		if(this.CostQuantities==null)
		{
			this.CostQuantities = new LIST<IfcPhysicalQuantity>();
		}
		this.CostQuantities.add(CostQuantities);
		fireChangeEvent();
	}
	public void addAllCostQuantities(Collection<IfcPhysicalQuantity> CostQuantities)
	{
		if(this.CostQuantities==null)
		{
			this.CostQuantities = new LIST<IfcPhysicalQuantity>();
		}
		this.CostQuantities.addAll(CostQuantities);
		fireChangeEvent();
	}
	/**
	 * Like clearCostValues, a null list stays null and no event fires.
	 */
	public void clearCostQuantities()
	{
		if(this.CostQuantities!=null)
		{
			this.CostQuantities.clear();
			fireChangeEvent();
		}
	}
	public void removeCostQuantities(IfcPhysicalQuantity CostQuantities)
	{
		if(this.CostQuantities!=null)
		{
			this.CostQuantities.remove(CostQuantities);
			fireChangeEvent();
		}
	}
	/**
	 * Notifies listeners whenever the list exists, even if nothing in the list matched.
	 */
	public void removeAllCostQuantities(Collection<IfcPhysicalQuantity> CostQuantities)
	{
		if(this.CostQuantities!=null)
		{
			this.CostQuantities.removeAll(CostQuantities);
			fireChangeEvent();
		}
	}

	/**
	 * Only GlobalId is reported as required; every other attribute may be null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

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

	/**
	 * Listeners are kept in this class's own private set, with the same lazy creation and
	 * null-when-empty rule as the other listener methods.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList==null)
		{
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList==null)return;
		listenerList.remove(listener);
		// Resetting to null keeps fireChangeEvent's early return as the no-listener check.
		if(listenerList.size()==0)listenerList=null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList=null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if(listenerList==null)return;
		// Iterating a snapshot lets a listener change the listener set while being notified.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(it.hasNext())
		{
			it.next().ifcModelObjectChange(this);
		}
	}

	/**
	 * The new item has no listeners yet, so the setters called here notify no one, and its
	 * stepLineNumber stays 0 until one is assigned.
	 */
	public Object clone()
	{
		IfcCostItem ifcCostItem = new IfcCostItem();

		if(GlobalId!=null)
		{
			ifcCostItem.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}

		if(OwnerHistory != null)
		{
			ifcCostItem.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}

		if(Name != null)
		{
			ifcCostItem.setName((IfcLabel)Name.clone());
		}

		if(Description != null)
		{
			ifcCostItem.setDescription((IfcText)Description.clone());
		}

		if(ObjectType != null)
		{
			ifcCostItem.setObjectType((IfcLabel)ObjectType.clone());
		}

		if(Identification != null)
		{
			ifcCostItem.setIdentification((IfcIdentifier)Identification.clone());
		}

		if(PredefinedType != null)
		{
			ifcCostItem.setPredefinedType((IfcCostItemTypeEnum)PredefinedType.clone());
		}

		if(CostValues != null)
		{
			// The list is copied by its own clone rather than shared, so adding to the clone's
			// list leaves the original unchanged.
			ifcCostItem.setCostValues((LIST<IfcCostValue>)CostValues.clone());
		}

		if(CostQuantities != null)
		{
			ifcCostItem.setCostQuantities((LIST<IfcPhysicalQuantity>)CostQuantities.clone());
		}

		return ifcCostItem;
	}

	/**
	 * Attribute objects, lists included, are shared, so addCostValues on the copy also grows the
	 * original's list without notifying the original's listeners.
	 */
	public Object shallowCopy()
	{
		IfcCostItem ifcCostItem = new IfcCostItem();

		if(GlobalId!=null)
		{
			ifcCostItem.setGlobalId(GlobalId);
		}

		if(OwnerHistory != null)
		{
			ifcCostItem.setOwnerHistory(OwnerHistory);
		}

		if(Name != null)
		{
			ifcCostItem.setName(Name);
		}

		if(Description != null)
		{
			ifcCostItem.setDescription(Description);
		}

		if(ObjectType != null)
		{
			ifcCostItem.setObjectType(ObjectType);
		}

		if(Identification != null)
		{
			ifcCostItem.setIdentification(Identification);
		}

		if(PredefinedType != null)
		{
			ifcCostItem.setPredefinedType(PredefinedType);
		}

		if(CostValues != null)
		{
			ifcCostItem.setCostValues(CostValues);
		}

		if(CostQuantities != null)
		{
			ifcCostItem.setCostQuantities(CostQuantities);
		}

		return ifcCostItem;
	}
	@Override
	public String toString()
	{
		// Prints the line number and runtime class name, for example "#12 IfcCostItem".
		return "#"+getStepLineNumber() +" "+getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		// Returns the IFC entity name, which here matches the Java class name.
		return "IfcCostItem";
	}
}
