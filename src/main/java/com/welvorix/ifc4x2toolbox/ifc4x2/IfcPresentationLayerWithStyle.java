/*
 * Models an IFC presentation layer that adds three logical flags (on, frozen, blocked) and a set
 * of presentation styles to the four attributes of its superclass. Values arrive through the full
 * constructor, setParameters, or initialize (a positional list from parsing). Each of these ends
 * with resolveInverses, which adds this layer to the inverse layer sets of its assigned items.
 * getStepLine writes all eight attributes in order as one STEP instance line. The single-attribute
 * setters and the LayerStyles collection methods notify listeners through fireChangeEvent, while
 * the bulk paths do not.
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

public class IfcPresentationLayerWithStyle extends IfcPresentationLayerAssignment implements ClassInterface
{
	/**
	 * The positional order is the four inherited attributes and then LayerOn, LayerFrozen,
	 * LayerBlocked and LayerStyles. It is the same order that initialize reads and getStepLine
	 * writes.
	 */
	private static final String[] nonInverseAttributes = {"IfcLabel","IfcText","SET<IfcLayeredItem>","IfcIdentifier","IfcLogical","IfcLogical","IfcLogical","SET<IfcPresentationStyle>"};
	
	/**
	 * Holds whatever list was handed to setStepParameter and returns it unchanged from the getter;
	 * nothing else here reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first listener and reset to null when the last one is removed, so null means
	 * there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Written as "#n" both in this object's own line and wherever it is referenced; it stays 0
	 * until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	protected IfcLogical LayerOn;
	protected IfcLogical LayerFrozen;
	protected IfcLogical LayerBlocked;
	protected SET<IfcPresentationStyle> LayerStyles;
	
	/**
	 * Leaves every attribute null and skips resolveInverses; clone and shallowCopy start from this
	 * and then call setters.
	 */
	public IfcPresentationLayerWithStyle()
	{
		
	}
	
	/**
	 * Assigns the fields before calling resolveInverses, because resolveInverses reads
	 * AssignedItems; no change event is fired.
	 */
	public IfcPresentationLayerWithStyle(IfcLabel Name,IfcText Description,SET<IfcLayeredItem> AssignedItems,IfcIdentifier Identifier,IfcLogical LayerOn,IfcLogical LayerFrozen,IfcLogical LayerBlocked,SET<IfcPresentationStyle> LayerStyles)
	{
		this.Name = Name;
		this.Description = Description;
		this.AssignedItems = AssignedItems;
		this.Identifier = Identifier;
		this.LayerOn = LayerOn;
		this.LayerFrozen = LayerFrozen;
		this.LayerBlocked = LayerBlocked;
		this.LayerStyles = LayerStyles;
		resolveInverses();
	}
	
	/**
	 * Calling this again on an existing layer reassigns all eight fields and registers this layer
	 * with the new AssignedItems, without notifying listeners.
	 */
	public void setParameters(IfcLabel Name,IfcText Description,SET<IfcLayeredItem> AssignedItems,IfcIdentifier Identifier,IfcLogical LayerOn,IfcLogical LayerFrozen,IfcLogical LayerBlocked,SET<IfcPresentationStyle> LayerStyles)
	{
		this.Name = Name;
		this.Description = Description;
		this.AssignedItems = AssignedItems;
		this.Identifier = Identifier;
		this.LayerOn = LayerOn;
		this.LayerFrozen = LayerFrozen;
		this.LayerBlocked = LayerBlocked;
		this.LayerStyles = LayerStyles;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) 
	{
		// The list needs at least eight entries of the listed types; a shorter list throws
		// IndexOutOfBoundsException, and a wrong type throws ClassCastException. The two SET casts
		// cannot check element types.
		Name = (IfcLabel)parameters.get(0);
		Description = (IfcText)parameters.get(1);
		AssignedItems = (SET<IfcLayeredItem>)parameters.get(2);
		Identifier = (IfcIdentifier)parameters.get(3);
		LayerOn = (IfcLogical)parameters.get(4);
		LayerFrozen = (IfcLogical)parameters.get(5);
		LayerBlocked = (IfcLogical)parameters.get(6);
		LayerStyles = (SET<IfcPresentationStyle>)parameters.get(7);
		resolveInverses();
	}
	
	@Override
	void destruct() 
	{
		// The superclass cleanup runs first, then the listeners are dropped so no further events
		// reach them.
		super.destruct();
		listenerList = null;
	}
	
	// Registers this layer in the inverse layer assignments of each assigned item
	private void resolveInverses()
	{
		// A null AssignedItems registers nothing.
		if(AssignedItems != null)
		{
			for(IfcLayeredItem assignedItem : AssignedItems)
			{
				// The two type checks are independent rather than else-if. Items of neither type
				// are left untouched.
				if(assignedItem instanceof IfcRepresentationItem)
				{
					// The inverse set is created on demand the first time an item is assigned to
					// any layer.
					if(((IfcRepresentationItem)assignedItem).LayerAssignment_Inverse == null)
					{
						((IfcRepresentationItem)assignedItem).LayerAssignment_Inverse = new SET<IfcPresentationLayerAssignment>();
					}
					((IfcRepresentationItem)assignedItem).LayerAssignment_Inverse.add(this);
				}
				
				if(assignedItem instanceof IfcRepresentation)
				{
					if(((IfcRepresentation)assignedItem).LayerAssignments_Inverse == null)
					{
						((IfcRepresentation)assignedItem).LayerAssignments_Inverse = new SET<IfcPresentationLayerAssignment>();
					}
					((IfcRepresentation)assignedItem).LayerAssignments_Inverse.add(this);
				}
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
		// Parallel to nonInverseAttributes. Both sets map to SET.class because the generic element
		// type is not available at runtime.
		return new Class<?>[]{IfcLabel.class,IfcText.class,SET.class,IfcIdentifier.class,IfcLogical.class,IfcLogical.class,IfcLogical.class,SET.class};
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
	    // Because the set is empty, every contains check in getStepLine is false, so no attribute
	    // is ever written as "*".
	    final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

	    return redefinedDerivedAttributes;
	  }
	
	@Override
	public String getStepLine() 
	{		
		// Example: with number 12, a Name and every other attribute null, the result is "#12=
		// IFCPRESENTATIONLAYERWITHSTYLE(<name>,$,$,$,$,$,$,$);". The redefined set is rebuilt for
		// each of the eight checks.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCPRESENTATIONLAYERWITHSTYLE(");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Name!=null)
		{
			// The flag passed is whether the attribute's declared type is a Java interface, and
			// the value writes its own text.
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
		if(getRedefinedDerivedAttributeTypes().contains("Identifier"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Identifier!=null)
		{
			stepString = stepString.concat(((RootInterface)Identifier).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("LayerOn"))
		{
			stepString = stepString.concat("*,");
		}
		else if(LayerOn!=null)
		{
			stepString = stepString.concat(((RootInterface)LayerOn).getStepParameter(IfcLogical.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("LayerFrozen"))
		{
			stepString = stepString.concat("*,");
		}
		else if(LayerFrozen!=null)
		{
			stepString = stepString.concat(((RootInterface)LayerFrozen).getStepParameter(IfcLogical.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("LayerBlocked"))
		{
			stepString = stepString.concat("*,");
		}
		else if(LayerBlocked!=null)
		{
			stepString = stepString.concat(((RootInterface)LayerBlocked).getStepParameter(IfcLogical.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the line with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("LayerStyles"))
		{
			stepString = stepString.concat("*);");
		}
		else if(LayerStyles!=null)
		{
			stepString = stepString.concat(((RootInterface)LayerStyles).getStepParameter(IfcPresentationStyle.class.isInterface())+");");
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
		// References to this layer from other lines use only the instance number.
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
	 * Unlike setParameters, each single-attribute setter notifies listeners.
	 */
	public void setLayerOn(IfcLogical LayerOn) 
	{
		this.LayerOn = LayerOn;
		fireChangeEvent();
	}
	
	public IfcLogical getLayerOn() 
	{
		return this.LayerOn;
	}
	public void setLayerFrozen(IfcLogical LayerFrozen) 
	{
		this.LayerFrozen = LayerFrozen;
		fireChangeEvent();
	}
	
	public IfcLogical getLayerFrozen() 
	{
		return this.LayerFrozen;
	}
	public void setLayerBlocked(IfcLogical LayerBlocked) 
	{
		this.LayerBlocked = LayerBlocked;
		fireChangeEvent();
	}
	
	public IfcLogical getLayerBlocked() 
	{
		return this.LayerBlocked;
	}
	public void setLayerStyles(SET<IfcPresentationStyle> LayerStyles) 
	{
		this.LayerStyles = LayerStyles;
		fireChangeEvent();
	}
	
	/**
	 * Returns a new SET built from the field rather than the field itself, or null when no styles
	 * are set.
	 */
	public SET<IfcPresentationStyle> getLayerStyles() 
	{
		if(LayerStyles != null)
			return new SET<IfcPresentationStyle>(this.LayerStyles);
		else
			return null;
	}
	
	/**
	 * The set is created on first use. The event fires even when the style was already present.
	 */
	public void addLayerStyles(IfcPresentationStyle LayerStyles) 
	{
		if(this.LayerStyles == null)
			this.LayerStyles = new SET<IfcPresentationStyle>();
		this.LayerStyles.add(LayerStyles);
		fireChangeEvent();
	}
	
	public void addAllLayerStyles(Collection<IfcPresentationStyle> LayerStyles)
	{
		if(this.LayerStyles == null)
			this.LayerStyles = new SET<IfcPresentationStyle>();
		this.LayerStyles.addAll(LayerStyles);
		fireChangeEvent();
	}
	
	/**
	 * Nothing is fired when there is no set to clear.
	 */
	public void clearLayerStyles()
	{
		if(this.LayerStyles != null)
		{
			this.LayerStyles.clear();
			fireChangeEvent();
		}
	}
	
	/**
	 * The event fires whenever the set exists, whether or not the style was in it.
	 */
	public void removeLayerStyles(IfcPresentationStyle LayerStyles) 
	{
		if(this.LayerStyles != null)
		{
			this.LayerStyles.remove(LayerStyles);
			fireChangeEvent();
		}
	}
	
	public void removeAllLayerStyles(Collection<IfcPresentationStyle> LayerStyles)
	{
		if(this.LayerStyles != null)
		{
			this.LayerStyles.removeAll(LayerStyles);
			fireChangeEvent();
		}
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes() 
	{
		// Six attributes are demanded, each satisfied by being non-null; Description and
		// Identifier are not checked.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Name", Name!=null);
		report.addDemandedAttribute("AssignedItems", AssignedItems!=null);
		report.addDemandedAttribute("LayerOn", LayerOn!=null);
		report.addDemandedAttribute("LayerFrozen", LayerFrozen!=null);
		report.addDemandedAttribute("LayerBlocked", LayerBlocked!=null);
		report.addDemandedAttribute("LayerStyles", LayerStyles!=null);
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
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		// Capacity 1 and load factor 1 keep the set small for the common case of a single
		// listener.
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		
		// Resetting to null keeps the rule that null means no listeners, which fireChangeEvent
		// relies on.
		if(listenerList.size()==0)
			listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;
		// Iterating a copy lets a listener add or remove listeners during its callback without a
		// ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	@Override
	public Object clone() 
	{
		// Each non-null attribute is cloned and passed through a setter. The new object has no
		// listeners, so the setter events go nowhere, and its step number stays 0.
		IfcPresentationLayerWithStyle ifcPresentationLayerWithStyle = new IfcPresentationLayerWithStyle();
		if(Name!=null)
			ifcPresentationLayerWithStyle.setName((IfcLabel)Name.clone());
		if(Description!=null)
			ifcPresentationLayerWithStyle.setDescription((IfcText)Description.clone());
		if(AssignedItems!=null)
			ifcPresentationLayerWithStyle.setAssignedItems((SET<IfcLayeredItem>)AssignedItems.clone());
		if(Identifier!=null)
			ifcPresentationLayerWithStyle.setIdentifier((IfcIdentifier)Identifier.clone());
		if(LayerOn!=null)
			ifcPresentationLayerWithStyle.setLayerOn((IfcLogical)LayerOn.clone());
		if(LayerFrozen!=null)
			ifcPresentationLayerWithStyle.setLayerFrozen((IfcLogical)LayerFrozen.clone());
		if(LayerBlocked!=null)
			ifcPresentationLayerWithStyle.setLayerBlocked((IfcLogical)LayerBlocked.clone());
		if(LayerStyles!=null)
			ifcPresentationLayerWithStyle.setLayerStyles((SET<IfcPresentationStyle>)LayerStyles.clone());
		return ifcPresentationLayerWithStyle;
	}
	
	@Override
	public Object shallowCopy() 
	{
		// The copy reuses the same attribute objects. Its LayerStyles field is the very same SET,
		// so adding or removing through one object shows in the other.
		IfcPresentationLayerWithStyle ifcPresentationLayerWithStyle = new IfcPresentationLayerWithStyle();
		if(Name!=null)
			ifcPresentationLayerWithStyle.setName(Name);
		if(Description!=null)
			ifcPresentationLayerWithStyle.setDescription(Description);
		if(AssignedItems!=null)
			ifcPresentationLayerWithStyle.setAssignedItems(AssignedItems);
		if(Identifier!=null)
			ifcPresentationLayerWithStyle.setIdentifier(Identifier);
		if(LayerOn!=null)
			ifcPresentationLayerWithStyle.setLayerOn(LayerOn);
		if(LayerFrozen!=null)
			ifcPresentationLayerWithStyle.setLayerFrozen(LayerFrozen);
		if(LayerBlocked!=null)
			ifcPresentationLayerWithStyle.setLayerBlocked(LayerBlocked);
		if(LayerStyles!=null)
			ifcPresentationLayerWithStyle.setLayerStyles(LayerStyles);
		return ifcPresentationLayerWithStyle;
	}
	
	@Override
	public String toString()
	{
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName()
	{
		return "IfcPresentationLayerWithStyle";
	}
	
	/**
	 * This entity keeps no inverse attributes of its own, so setting is ignored, getInverse gives
	 * null and hasInverse gives false.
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
