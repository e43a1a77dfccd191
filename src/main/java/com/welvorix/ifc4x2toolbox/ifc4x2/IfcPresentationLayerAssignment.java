package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcPresentationLayerAssignment extends InternalAccessClass implements ClassInterface
{
	/**
	 * Order matters: index i here must match parameters.get(i) in initialize, entry i of
	 * getNonInverseAttributeClasses and the i-th field written by getStepLine.
	 */
	private static final String[] nonInverseAttributes = {"IfcLabel","IfcText","SET<IfcLayeredItem>","IfcIdentifier"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
	
	protected IfcLabel Name;
	protected IfcText Description;
	protected SET<IfcLayeredItem> AssignedItems;
	protected IfcIdentifier Identifier;
	
	public IfcPresentationLayerAssignment()
	{
		
	}
	
	public IfcPresentationLayerAssignment(IfcLabel Name,IfcText Description,SET<IfcLayeredItem> AssignedItems,IfcIdentifier Identifier)
	{
		this.Name = Name;
		this.Description = Description;
		this.AssignedItems = AssignedItems;
		this.Identifier = Identifier;
		resolveInverses();
	}
	
	public void setParameters(IfcLabel Name,IfcText Description,SET<IfcLayeredItem> AssignedItems,IfcIdentifier Identifier)
	{
		this.Name = Name;
		this.Description = Description;
		this.AssignedItems = AssignedItems;
		this.Identifier = Identifier;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) 
	{
		// Parameters are read by position, so the list needs at least four entries in the order
		// of nonInverseAttributes. A shorter list throws IndexOutOfBoundsException, and a wrongly
		// typed entry throws ClassCastException.
		Name = (IfcLabel)parameters.get(0);
		Description = (IfcText)parameters.get(1);
		AssignedItems = (SET<IfcLayeredItem>)parameters.get(2);
		Identifier = (IfcIdentifier)parameters.get(3);
		resolveInverses();
	}
	
	@Override
	void destruct() 
	{
		listenerList = null;
	}
	
	// Registers this layer in the inverse layer assignments of each assigned item
	private void resolveInverses()
	{
		// With no assigned items there is nothing to register, and the layer is left as it is.
		if(AssignedItems != null)
		{
			for(IfcLayeredItem assignedItem : AssignedItems)
			{
				synchronizeInversesAddAssignedItems(assignedItem);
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
		return new Class<?>[]{IfcLabel.class,IfcText.class,SET.class,IfcIdentifier.class};
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
	    // Returns a new, empty set on every call, so in this class the "*" branches of getStepLine
	    // are never taken. Subclasses override it to name redefined attributes.
	    final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

	    return redefinedDerivedAttributes;
	  }
	
	@Override
	public String getStepLine() 
	{		
		// Builds "#n= IFCPRESENTATIONLAYERASSIGNMENT(a,b,c,d);". A field is "*" when listed as
		// redefined-derived, "$" when null, and otherwise its own parameter text. For example,
		// with stepLineNumber 12 and every field null the result is "#12=
		// IFCPRESENTATIONLAYERASSIGNMENT($,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCPRESENTATIONLAYERASSIGNMENT(");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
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
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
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
		if(getRedefinedDerivedAttributeTypes().contains("AssignedItems"))
		{
			stepString = stepString.concat("*,");
		}
		else if(AssignedItems!=null)
		{
			stepString = stepString.concat(((RootInterface)AssignedItems).getStepParameter(IfcLayeredItem.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("Identifier"))
		{
			stepString = stepString.concat("*);");
		}
		else if(Identifier!=null)
		{
			stepString = stepString.concat(((RootInterface)Identifier).getStepParameter(IfcIdentifier.class.isInterface())+");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) 
	{
		// Other entities refer to this one only by "#n", whatever isSelectType is.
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
	
	public void setName(IfcLabel Name) 
	{
		this.Name = Name;
		fireChangeEvent();
	}
	
	public IfcLabel getName() 
	{
		return this.Name;
	}
	public void setDescription(IfcText Description) 
	{
		this.Description = Description;
		fireChangeEvent();
	}
	
	public IfcText getDescription() 
	{
		return this.Description;
	}
	public void setAssignedItems(SET<IfcLayeredItem> AssignedItems) 
	{
		// The old items lose this layer from their inverse sets before the field changes, and the
		// new items gain it.
		synchronizeInversesRemoveAssignedItems(this.AssignedItems);
		this.AssignedItems = AssignedItems;
		synchronizeInversesAddAssignedItems(this.AssignedItems);
		fireChangeEvent();
	}
	
	/**
	 * Returns a copy, so changing the result does not change the layer and fires no event. Use the
	 * add and remove methods instead.
	 */
	public SET<IfcLayeredItem> getAssignedItems() 
	{
		if(AssignedItems != null)
			return new SET<IfcLayeredItem>(this.AssignedItems);
		else
			return null;
	}
	
	public void addAssignedItems(IfcLayeredItem AssignedItems) 
	{
		// The set is created on first add, and an event fires even if the item was already
		// present.
		if(this.AssignedItems == null)
			this.AssignedItems = new SET<IfcLayeredItem>();
		this.AssignedItems.add(AssignedItems);
		synchronizeInversesAddAssignedItems(AssignedItems);
		fireChangeEvent();
	}
	
	public void addAllAssignedItems(Collection<IfcLayeredItem> AssignedItems)
	{
		if(this.AssignedItems == null)
			this.AssignedItems = new SET<IfcLayeredItem>();
		this.AssignedItems.addAll(AssignedItems);
		synchronizeInversesAddAssignedItems(AssignedItems);
		fireChangeEvent();
	}
	
	public void clearAssignedItems()
	{
		// When the set is null it stays null and no event fires. Otherwise the inverse entries are
		// removed first, and the set stays allocated but empty.
		if(this.AssignedItems != null)
		{
			synchronizeInversesRemoveAssignedItems(this.AssignedItems);
			this.AssignedItems.clear();
			fireChangeEvent();
		}
	}
	
	public void removeAssignedItems(IfcLayeredItem AssignedItems) 
	{
		if(this.AssignedItems != null)
		{
			this.AssignedItems.remove(AssignedItems);
			synchronizeInversesRemoveAssignedItems(AssignedItems);
			fireChangeEvent();
		}
	}
	
	public void removeAllAssignedItems(Collection<IfcLayeredItem> AssignedItems)
	{
		if(this.AssignedItems != null)
		{
			this.AssignedItems.removeAll(AssignedItems);
			synchronizeInversesRemoveAssignedItems(AssignedItems);
			fireChangeEvent();
		}
	}
	
	private void synchronizeInversesAddAssignedItems(IfcLayeredItem AssignedItems)
	{
		if(AssignedItems instanceof IfcRepresentationItem)
		{
			if(((IfcRepresentationItem)AssignedItems).LayerAssignment_Inverse == null)
			{
				((IfcRepresentationItem)AssignedItems).LayerAssignment_Inverse = new SET<IfcPresentationLayerAssignment>();
			}
			((IfcRepresentationItem)AssignedItems).LayerAssignment_Inverse.add(this);
		}
		
		// This is a separate check rather than an else branch, as in IfcPresentationLayerWithStyle.
		if(AssignedItems instanceof IfcRepresentation)
		{
			if(((IfcRepresentation)AssignedItems).LayerAssignments_Inverse == null)
			{
				((IfcRepresentation)AssignedItems).LayerAssignments_Inverse = new SET<IfcPresentationLayerAssignment>();
			}
			((IfcRepresentation)AssignedItems).LayerAssignments_Inverse.add(this);
		}
	}
	
	private void synchronizeInversesAddAssignedItems(Collection<IfcLayeredItem> AssignedItems)
	{
		if(AssignedItems != null)
		{
			for(IfcLayeredItem assignedItem : AssignedItems)
				synchronizeInversesAddAssignedItems(assignedItem);
		}
	}
	
	private void synchronizeInversesRemoveAssignedItems(IfcLayeredItem AssignedItems)
	{
		// A null item or an item without an inverse set is skipped.
		if(AssignedItems instanceof IfcRepresentationItem)
		{
			if(((IfcRepresentationItem)AssignedItems).LayerAssignment_Inverse != null)
				((IfcRepresentationItem)AssignedItems).LayerAssignment_Inverse.remove(this);
		}
		if(AssignedItems instanceof IfcRepresentation)
		{
			if(((IfcRepresentation)AssignedItems).LayerAssignments_Inverse != null)
				((IfcRepresentation)AssignedItems).LayerAssignments_Inverse.remove(this);
		}
	}
	
	private void synchronizeInversesRemoveAssignedItems(Collection<IfcLayeredItem> AssignedItems)
	{
		if(AssignedItems != null)
		{
			for(IfcLayeredItem assignedItem : AssignedItems)
				synchronizeInversesRemoveAssignedItems(assignedItem);
		}
	}
	
	public void setIdentifier(IfcIdentifier Identifier) 
	{
		this.Identifier = Identifier;
		fireChangeEvent();
	}
	
	public IfcIdentifier getIdentifier() 
	{
		return this.Identifier;
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes() 
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Name and AssignedItems are demanded. Description and Identifier are not checked.
		report.addDemandedAttribute("Name", Name!=null);
		report.addDemandedAttribute("AssignedItems", AssignedItems!=null);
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
	
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		
		// Going back to null once the last listener leaves lets fireChangeEvent return at once.
		if(listenerList.size()==0)
			listenerList = null;
	}
	
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	@Override
	public Object clone() 
	{
		// The copy keeps stepLineNumber 0 and has no listeners. Setter events on it therefore
		// reach no one.
		IfcPresentationLayerAssignment ifcPresentationLayerAssignment = new IfcPresentationLayerAssignment();
		if(Name!=null)
			ifcPresentationLayerAssignment.setName((IfcLabel)Name.clone());
		if(Description!=null)
			ifcPresentationLayerAssignment.setDescription((IfcText)Description.clone());
		if(AssignedItems!=null)
			ifcPresentationLayerAssignment.setAssignedItems((SET<IfcLayeredItem>)AssignedItems.clone());
		if(Identifier!=null)
			ifcPresentationLayerAssignment.setIdentifier((IfcIdentifier)Identifier.clone());
		return ifcPresentationLayerAssignment;
	}
	
	public Object shallowCopy() 
	{
		// Attribute objects are shared with the original. For example, addAssignedItems on the
		// copy changes the same set the original holds.
		IfcPresentationLayerAssignment ifcPresentationLayerAssignment = new IfcPresentationLayerAssignment();
		if(Name!=null)
			ifcPresentationLayerAssignment.setName(Name);
		if(Description!=null)
			ifcPresentationLayerAssignment.setDescription(Description);
		if(AssignedItems!=null)
			ifcPresentationLayerAssignment.setAssignedItems(AssignedItems);
		if(Identifier!=null)
			ifcPresentationLayerAssignment.setIdentifier(Identifier);
		return ifcPresentationLayerAssignment;
	}
	
	@Override
	public String toString()
	{
		// Example: "#12 IfcPresentationLayerAssignment".
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcPresentationLayerAssignment";
	}
	
	/**
	 * This entity declares no inverse attributes: setting one is ignored, reading one gives null,
	 * and hasInverse is always false.
	 */
	@Override
	void setInverse(String attributeName,Object value)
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
