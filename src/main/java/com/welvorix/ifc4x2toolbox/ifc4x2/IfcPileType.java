/*
 * Represents one pile type record of an IFC model: ten attributes, nine held in superclass fields
 * and PredefinedType held here, which it writes out as a single STEP line. Values arrive through
 * the constructor, setParameters or initialize, and the last reads a positional list in the order
 * of nonInverseAttributes. Each of these three then calls resolveInverses to add this object to
 * the DefinesType_Inverse set of every property set in HasPropertySets. getStepLine writes the
 * attributes in that same order, under the number given by setStepLineNumber, and other records
 * refer to this one through getStepParameter. Change listeners are created on demand and are
 * notified by setPredefinedType.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
* The element type IfcPileType is a type element type. This type element is holding information that is 
* common for pile occurrence elements. Occurrence related information is found on occurrence elements of type 
* IfcPile.
*/
public class IfcPileType extends IfcDeepFoundationType implements ClassInterface
{
	/**
	 * Attribute type names in STEP parameter order; the positions must match initialize,
	 * getNonInverseAttributeClasses and the order written by getStepLine.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", 
	"IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcPileTypeEnum"};

	/**
	 * Raw parameter list, stored by setStepParameter and returned by the no-argument
	 * getStepParameter; nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added, and set back to null when the last one is removed,
	 * so fireChangeEvent treats null as having no listeners.
	 */
	private HashSet <ObjectChangeListener> listenerList = null;
	
	/**
	*The PredefinedType denotes the type of pile that is held by the pile type. Built in types are BORED, 
	*DRIVEN, JETGROUTING, COHESION, FRICTION, SUPPORT. 
	*Type: IfcPileTypeEnum
	*@mandatory 
	*/
	protected IfcPileTypeEnum PredefinedType;
	
	/**
	*Derived methods for redefine attributes
	**/
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Always returns a new empty set, so in getStepLine no attribute is written as "*" and
		// every check falls through to the value or "$".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	
	/**
	 * Number of this object's record in the STEP file; it stays 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;
	
	/**
	 * Leaves every attribute null and links no inverses; clone and shallowCopy start from this and
	 * fill the fields through setters.
	 */
	public IfcPileType() 
	{
	}

	/**
	 * Assigns the fields directly, so no change event is fired, and then links this object into
	 * each given property set's DefinesType_Inverse.
	 */
	public IfcPileType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText
	Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
	LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcPileTypeEnum 
	PredefinedType)
	{
		super.GlobalId = GlobalId;
		super.OwnerHistory = OwnerHistory;
		super.Name = Name;
		super.Description = Description;
		super.ApplicableOccurrence = ApplicableOccurrence;
		super.HasPropertySets = HasPropertySets;
		super.RepresentationMaps = RepresentationMaps;
		super.Tag = Tag;
		super.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	public void setParameters (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, 
	IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
	LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcPileTypeEnum 
	PredefinedType)
	{
		super.GlobalId = GlobalId;
		super.OwnerHistory = OwnerHistory;
		super.Name = Name;
		super.Description = Description;
		super.ApplicableOccurrence = ApplicableOccurrence;
		// Called with the old set before it is replaced, so the superclass can update the inverse
		// links of the previous property sets; resolveInverses below adds links for the new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		super.HasPropertySets = HasPropertySets;
		super.RepresentationMaps = RepresentationMaps;
		super.Tag = Tag;
		super.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Reads the ten values by position, in the order of nonInverseAttributes. A list shorter than
	 * ten throws IndexOutOfBoundsException, and an element of the wrong type throws
	 * ClassCastException.
	 */
	void initialize (ArrayList<CloneableObject> parameters)
	{
		super.GlobalId = (IfcGloballyUniqueId)(parameters.get(0));
		super.OwnerHistory = (IfcOwnerHistory)(parameters.get(1));
		super.Name = (IfcLabel)(parameters.get(2));
		super.Description = (IfcText)(parameters.get(3));
		super.ApplicableOccurrence = (IfcIdentifier)(parameters.get(4));
		super.HasPropertySets = (SET<IfcPropertySetDefinition>)(parameters.get(5));
		super.RepresentationMaps = (LIST<IfcRepresentationMap>)(parameters.get(6));
		super.Tag = (IfcLabel)(parameters.get(7));
		super.ElementType = (IfcLabel)(parameters.get(8));
		this.PredefinedType = (IfcPileTypeEnum)(parameters.get(9));
		resolveInverses();
	}
	
	void destruct()
	{
		// The superclass cleanup runs first, then the listener set is dropped so no further change
		// events are sent.
		super.destruct();
		listenerList = null;
	}
	private void resolveInverses()
	{
		if (super.HasPropertySets != null)
		{
			// Each property set gets its DefinesType_Inverse set created on first use before this
			// object is added; when HasPropertySets is null, nothing is linked.
			for (IfcPropertySetDefinition hasPropertySet : super.HasPropertySets)
			{
				if (hasPropertySet.DefinesType_Inverse == null)
				{
					hasPropertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				hasPropertySet.DefinesType_Inverse.add(this);
			}
		}
		return;
	}
	
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		// Same length and order as nonInverseAttributes; SET and LIST appear as raw classes
		// because their element types are not available at runtime.
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcPileTypeEnum.class};
	}
	
	public String getStepLine()
	{
		// Each attribute is written as "*" if it is listed as redefined-derived, as its step
		// parameter if it is set, or as "$" if it is null, followed by a comma; the last one
		// closes with ");". With line number 12, only GlobalId set and PredefinedType BORED, the
		// result is "#12= IFCPILETYPE(" plus the GlobalId parameter and a comma, then "$," eight
		// times, then ".BORED.);".
		String stepString = new String( "#" + stepLineNumber + "= ");
		stepString += ("IFCPILETYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) 
		{
			stepString += "*,";
		}
		
		else if(super.GlobalId != null) 
		{
			// The flag is true only when the attribute's declared type is a Java interface, and
			// the callee uses it to decide whether to wrap the value as a select type.
			stepString += ((RootInterface)( super.GlobalId)).getStepParameter(IfcGloballyUniqueId.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) 
		{
			stepString += "*,";
		}
		else if(super.OwnerHistory != null) 
		{
			stepString += ((RootInterface)( super.OwnerHistory)).getStepParameter(IfcOwnerHistory.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")) 
		{
			stepString += "*,";
		}
		else if(super.Name != null) 
		{
			stepString += ((RootInterface)( super.Name)).getStepParameter(IfcLabel.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")) 
		{
			stepString += "*,";
		}
		else if(super.Description != null)  
		{
			stepString += ((RootInterface)( super.Description)).getStepParameter(IfcText.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) 
		{
			stepString += "*,";
		}
		else if(super.ApplicableOccurrence != null) 
		{
			stepString += ((RootInterface)( super.ApplicableOccurrence)).getStepParameter(IfcIdentifier.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) 
		{
			stepString += "*,";
		}
		else if(super.HasPropertySets != null) 
		{
			// For the set, the flag comes from the element type IfcPropertySetDefinition, not from
			// SET.
			stepString += ((RootInterface)( super.HasPropertySets)).getStepParameter(IfcPropertySetDefinition.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) 
		{
			stepString += "*,";
		}
		else if(super.RepresentationMaps != null) 
		{
			stepString += ((RootInterface)( super.RepresentationMaps)).getStepParameter(IfcRepresentationMap.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) 
		{
			stepString += "*,";
		}
		else if(super.Tag != null) 
		{
			stepString += ((RootInterface)( super.Tag)).getStepParameter(IfcLabel.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) 
		{
			stepString += "*,";
		}
		else if(super.ElementType != null) 
		{
			stepString += ((RootInterface)( super.ElementType)).getStepParameter(IfcLabel.class.isInterface())+ ",";
		}
		else 
		{
			stepString += "$,";
		}
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) 
		{
			stepString += "*);";
		}
		else if(PredefinedType != null) 
		{
			// IfcPileTypeEnum is a class, so the flag is false and the value is written bare, for
			// example ".BORED.".
			stepString += ((RootInterface)( PredefinedType)).getStepParameter(IfcPileTypeEnum.class.isInterface())+ ");";
		}
		else 
		{
			stepString += "$);";
		}
		return stepString;
	}
	public String getStepParameter(boolean isSelectType)
	{
		// Other records reference this one as "#" followed by the line number, for example "#12";
		// isSelectType is ignored.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}
	
	public void setPredefinedType(IfcPileTypeEnum PredefinedType)
	{
		// Unlike the constructor, setParameters and initialize, this setter notifies listeners.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	/**
	*
	*The PredefinedType denotes the type of pile that is held by the pile type. Built in types are BORED, 
	*DRIVEN, JETGROUTING, COHESION, FRICTION, SUPPORT. 
	*
	**/
	public IfcPileTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}
	AttributeCheckReport checkDemandedAttributes()
	{
		// Only GlobalId and PredefinedType are checked as demanded, so the other eight attributes
		// may be null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", super.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	void setInverse(String attributeName,Object value)
	{
		// This type has no inverse attributes: setInverse ignores its input, getInverse returns
		// null and hasInverse returns false for any name.
		return;
	}
	
	Object getInverse(String attributeName)
	{
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// An initial capacity of 1 with load factor 1 keeps the set created on demand at its
			// smallest size.
			listenerList = new HashSet<ObjectChangeListener>(1,1f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		
		// Resetting to null restores the state that fireChangeEvent checks first.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	  
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}
		
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	} 
	
	public Object clone()
	{
		// Deep copy: each non-null attribute is cloned and passed through a setter. The copy keeps
		// stepLineNumber 0 and has no stored parameters or listeners.
		IfcPileType ifcPileType = new IfcPileType();
		
		if(super.GlobalId != null) 
		{
			ifcPileType.setGlobalId((IfcGloballyUniqueId)(super.GlobalId).clone());
		}
		if(super.OwnerHistory != null) 
		{
			ifcPileType.setOwnerHistory((IfcOwnerHistory)(super.OwnerHistory).clone());
		}
		if(super.Name != null) 
		{
			ifcPileType.setName((IfcLabel)(super.Name).clone());
		}
		if(super.Description != null) 
		{
			ifcPileType.setDescription((IfcText)(super.Description).clone());
		}
		if(super.ApplicableOccurrence != null) 
		{
			ifcPileType.setApplicableOccurrence((IfcIdentifier)(super.ApplicableOccurrence).clone());
		}
		if(super.HasPropertySets != null) 
		{
			ifcPileType.setHasPropertySets((SET<IfcPropertySetDefinition>)(super.HasPropertySets).clone());
		}
		if(super.RepresentationMaps != null) 
		{
			ifcPileType.setRepresentationMaps((LIST<IfcRepresentationMap>)(super.RepresentationMaps).clone());
		}
		if(super.Tag != null) 
		{
			ifcPileType.setTag((IfcLabel)(super.Tag).clone());
		}
		if(super.ElementType != null) 
		{
			ifcPileType.setElementType((IfcLabel)(super.ElementType).clone());
		}
		if(PredefinedType != null) 
		{
			ifcPileType.setPredefinedType((IfcPileTypeEnum)(PredefinedType).clone());
		}
		return ifcPileType;
	}

	public Object shallowCopy()
	{
		// Shallow copy: the new object shares the same attribute objects, so for example both hold
		// the same HasPropertySets set, and changing that set affects both.
		IfcPileType ifcPileType = new IfcPileType();
		
		if(super.GlobalId != null) 
		{
			ifcPileType.setGlobalId(super.GlobalId);
		}
		if(super.OwnerHistory != null) 
		{
			ifcPileType.setOwnerHistory(super.OwnerHistory);
		}
		if(super.Name != null) 
		{
			ifcPileType.setName(super.Name);
		}
		if(super.Description != null) 
		{
			ifcPileType.setDescription(super.Description);
		}
		if(super.ApplicableOccurrence != null) 
		{
			ifcPileType.setApplicableOccurrence(super.ApplicableOccurrence);
		}
		if(super.HasPropertySets != null) 
		{
			ifcPileType.setHasPropertySets(super.HasPropertySets);
		}
		if(super.RepresentationMaps != null) 
		{
			ifcPileType.setRepresentationMaps(super.RepresentationMaps);
		}
		if(super.Tag != null) 
		{
			ifcPileType.setTag(super.Tag);
		}
		if(super.ElementType != null) 
		{
			ifcPileType.setElementType(super.ElementType);
		}
		if(PredefinedType != null) 
		{
			ifcPileType.setPredefinedType(PredefinedType);
		}
		return ifcPileType;
	}
	
	public String toString()
	{
		// Gives text such as "#12 IfcPileType"; a subclass would show its own simple name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcPileType";
	}
}
