package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
* Instances of this class correspond to instances of the entity type <strong>IfcRelAssociatesLibrary</strong>.<br>
* A subtype of IfcRelAssociates. Defines the objects that are associated with a library information or a library reference.<br>
* ATTRIBUTE RelatingLibrary: The library information or library reference associated with the objects related through this association.
*
*/
public class IfcRelAssociatesLibrary extends IfcRelAssociates implements ClassInterface 
{
	protected IfcLibrarySelect RelatingLibrary;
	/*
	* Constructors
	*/
	public IfcRelAssociatesLibrary() {
		super();
	
	}
	
	public IfcRelAssociatesLibrary(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,SET<IfcDefinitionSelect> RelatedObjects,IfcLibrarySelect RelatingLibrary) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatingLibrary = RelatingLibrary;
		resolveInverses();
			
	}
	/*
	* Setter for all parameter of the entity
	*/
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,SET<IfcDefinitionSelect> RelatedObjects,IfcLibrarySelect RelatingLibrary) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatingLibrary = RelatingLibrary;
		resolveInverses();
		
			
	}
	/*
	* Method used during initialization (reading/constructing the entity)
	*	
	*/
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices 0 to 5 follow the attribute order of the entity, the same order as the
		// constructor. The list needs at least six entries, and the casts are unchecked, so a
		// wrong type fails only when the field is used.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.RelatedObjects = (SET<IfcDefinitionSelect>) parameters.get(4);
		this.RelatingLibrary = (IfcLibrarySelect) parameters.get(5);
		resolveInverses();
		
	}
	/*
	* Clean the references to other objects
	*/
	void destruct() {
		super.destruct();
		// Listeners are dropped after the superclass cleanup, so no further change events reach
		// them.
		this.listenerList = null;
	}
	/*
	* Resolve inverse references
	*/
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","SET<IfcDefinitionSelect>","IfcLibrarySelect"};
	/**
	 * Adds this relation to the inverse sets of everything it points to, creating each set on
	 * first use. Related objects that are neither IfcObjectDefinition nor IfcPropertyDefinition
	 * get no back-reference. Nothing is removed here.
	 */
	private void resolveInverses() {
		if(RelatedObjects!=null) {
			for(IfcDefinitionSelect relatedObject :RelatedObjects) {
				if((relatedObject instanceof IfcObjectDefinition)) {
					if(((IfcObjectDefinition)relatedObject).HasAssociations_Inverse==null) {
						((IfcObjectDefinition)relatedObject).HasAssociations_Inverse = new SET<IfcRelAssociates>();
					}
					((IfcObjectDefinition)relatedObject).HasAssociations_Inverse.add(this);
				} else if((relatedObject instanceof IfcPropertyDefinition)) {
					if(((IfcPropertyDefinition)relatedObject).HasAssociations_Inverse==null) {
						((IfcPropertyDefinition)relatedObject).HasAssociations_Inverse = new SET<IfcRelAssociates>();
					}
					((IfcPropertyDefinition)relatedObject).HasAssociations_Inverse.add(this);
				}
			}
		}
		if(RelatingLibrary!=null) {
			if((RelatingLibrary instanceof IfcLibraryReference)) {
				if(((IfcLibraryReference)RelatingLibrary).LibraryRefForObjects_Inverse==null) {
					((IfcLibraryReference)RelatingLibrary).LibraryRefForObjects_Inverse = new SET<IfcRelAssociatesLibrary>();
				}
				((IfcLibraryReference)RelatingLibrary).LibraryRefForObjects_Inverse.add(this);
			}
			if((RelatingLibrary instanceof IfcLibraryInformation)) {
				if(((IfcLibraryInformation)RelatingLibrary).LibraryInfoForObjects_Inverse==null) {
					((IfcLibraryInformation)RelatingLibrary).LibraryInfoForObjects_Inverse = new SET<IfcRelAssociatesLibrary>();
				}
				((IfcLibraryInformation)RelatingLibrary).LibraryInfoForObjects_Inverse.add(this);
			}
		}
	}
	/*
	* Returns the non inverse attributes in string representation
	*/
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	/*
	* Returns the non inverse attributes as Java Types
	*/
	Class<?>[] getNonInverseAttributeClasses() {
		// Parallel to nonInverseAttributes and in the same order as the constructor parameters;
		// entry 4 is the raw SET class because the element type is erased.
		return new Class[]{com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,SET.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLibrarySelect.class};
	}
	/*
	* Returns the derived attributes supported by this class, which are redefined
	*/
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}
	/*
	* Step line number in the step file
	*/
	protected int stepLineNumber;
	/*
	* Returns the step export representation as complete entity line
	*/
	public String getStepLine() {
		// stepLineNumber is 0 until setStepLineNumber is called, giving "#0= ".
		String stepString = new String("#"+stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELASSOCIATESLIBRARY(");
		// A redefined derived attribute is written as "*" and a null one as "$". This class's set
		// is empty, so "*" appears only if a subclass overrides it. With line number 12 and all
		// fields null, the result is "#12= IFCRELASSOCIATESLIBRARY($,$,$,$,$,$);".
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if(GlobalId!=null) {
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if(OwnerHistory!=null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if(Name!=null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if(Description!=null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("RelatedObjects")) {
			stepString = stepString.concat("*,");
		} else if(RelatedObjects!=null) {
			stepString = stepString.concat(((RootInterface)RelatedObjects).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcDefinitionSelect.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the entity with ");" instead of ",".
		if(getRedefinedDerivedAttributeTypes().contains("RelatingLibrary")) {
			stepString = stepString.concat("*);");
		} else if(RelatingLibrary!=null) {
			stepString = stepString.concat(((RootInterface)RelatingLibrary).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLibrarySelect.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	/*
	* Step line number in the step file. Used as reference in other lines (complex entities for example)
	*/
	public String getStepParameter(boolean isSelectType) {
		// Always the "#n" reference form, whatever isSelectType is.
		return "#"+this.stepLineNumber;
	}
	/*
	* Returns the step line number
	*/
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	/*
	* Sets the step line number
	*/
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	/*
	* Setter
	*/
	public void setRelatingLibrary(IfcLibrarySelect RelatingLibrary) {
		// Removes this relation from the old library's back-reference set before reassigning.
		// Reversing the order would leave the old library still listing this relation.
		synchronizeInversesRemoveRelatingLibrary(this.RelatingLibrary);
		this.RelatingLibrary = RelatingLibrary;
		synchronizeInversesAddRelatingLibrary(this.RelatingLibrary);
		fireChangeEvent();
	}
	/*
	* Getter
	*/
	public IfcLibrarySelect getRelatingLibrary() {
		return RelatingLibrary;
	}
	/*
	* Synchronize inverse references when adding a reference
	* Adds the inverse reference to the other object
	*/
	private void synchronizeInversesAddRelatingLibrary(IfcLibrarySelect RelatingLibrary) {
		if(RelatingLibrary!=null) {
			if((RelatingLibrary instanceof IfcLibraryReference)) {
				if(((IfcLibraryReference)RelatingLibrary).LibraryRefForObjects_Inverse==null) {
					((IfcLibraryReference)RelatingLibrary).LibraryRefForObjects_Inverse = new SET<IfcRelAssociatesLibrary>();
				}
				((IfcLibraryReference)RelatingLibrary).LibraryRefForObjects_Inverse.add(this);
			}
			if((RelatingLibrary instanceof IfcLibraryInformation)) {
				if(((IfcLibraryInformation)RelatingLibrary).LibraryInfoForObjects_Inverse==null) {
					((IfcLibraryInformation)RelatingLibrary).LibraryInfoForObjects_Inverse = new SET<IfcRelAssociatesLibrary>();
				}
				((IfcLibraryInformation)RelatingLibrary).LibraryInfoForObjects_Inverse.add(this);
			}
		}
	}
	/*
	* Synchronize inverse references when removing a reference
	* Removes the inverse reference from the other object
	*/
	private void synchronizeInversesRemoveRelatingLibrary(IfcLibrarySelect RelatingLibrary) {
		if(RelatingLibrary!=null) {
			if((RelatingLibrary instanceof IfcLibraryReference)) {
				if(((IfcLibraryReference)RelatingLibrary).LibraryRefForObjects_Inverse!=null) {
					((IfcLibraryReference)RelatingLibrary).LibraryRefForObjects_Inverse.remove(this);
				}
			}
			if((RelatingLibrary instanceof IfcLibraryInformation)) {
				if(((IfcLibraryInformation)RelatingLibrary).LibraryInfoForObjects_Inverse!=null) {
					((IfcLibraryInformation)RelatingLibrary).LibraryInfoForObjects_Inverse.remove(this);
				}
			}
		}
	}
	/*
	* Check the mandatory attributes for this entity. Do not check the inverse attributes and nested entity attributes
	* Returns a report
	*/
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only these three are mandatory; OwnerHistory, Name and Description may be null. An empty
		// RelatedObjects set still passes.
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		report.addDemandedAttribute("RelatedObjects", RelatedObjects!=null);
		report.addDemandedAttribute("RelatingLibrary", RelatingLibrary!=null);
		return report;
	}
	/*
	* Parameters as read from the step file
	*/
	private ArrayList<CloneableObject> stepParameter = null;
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	/*
	* Used for change events
	* Adds a listener that is notified when the model object is changed
	*/
	private HashSet<ObjectChangeListener> listenerList = null;
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null ){
			// Capacity 1 with load factor 1 keeps the common single-listener case small. The set
			// stays null until the first listener is added.
			listenerList =  new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}
	/*
	* Removes the listener from the model object
	*/
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null ){
			return;
		}
		listenerList.remove(listener);
		// An emptied set goes back to null, so fireChangeEvent returns at once.
		if (listenerList.size() == 0 ){
			listenerList = null;
		}
	}
	/*
	* Removes all listeners from the model object
	*/
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}	
	/*
	* Notify all listeners after a model object change
	*/
	protected void fireChangeEvent() 
	{
		if (listenerList == null)
		{
			return;
		}
		for(ObjectChangeListener listener :new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	/*
	* Copy and clone operations
	* Create a clone of the object. Inverse references are not copied 
	* Create a deep copy of the object	*/
	public Object clone() {
		try {
			IfcRelAssociatesLibrary ifcRelAssociatesLibrary = new IfcRelAssociatesLibrary();
			if(GlobalId!=null) {
				ifcRelAssociatesLibrary.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
			}
			if(OwnerHistory!=null) {
				ifcRelAssociatesLibrary.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
			}
			if(Name!=null) {
				ifcRelAssociatesLibrary.setName((IfcLabel)Name.clone());
			}
			if(Description!=null) {
				ifcRelAssociatesLibrary.setDescription((IfcText)Description.clone());
			}
			if(RelatedObjects!=null) {
				ifcRelAssociatesLibrary.setRelatedObjects((SET<IfcDefinitionSelect>)RelatedObjects.clone());
			}
			if(RelatingLibrary!=null) {
				// Going through the setter registers the clone in the cloned library's inverse
				// set. Inverse sets held by this object are not copied.
				ifcRelAssociatesLibrary.setRelatingLibrary((IfcLibrarySelect)RelatingLibrary.clone());
			}
			return ifcRelAssociatesLibrary;
		} catch (Throwable thrown) {
			// Any Throwable from a clone call propagates unchanged, without being wrapped.
			throw sneakyThrow(thrown);
		}
	}
	/*
	* Create a copy of the object with same references	*/
	public Object shallowCopy() {
		IfcRelAssociatesLibrary ifcRelAssociatesLibrary = new IfcRelAssociatesLibrary();
		if(GlobalId!=null) {
			ifcRelAssociatesLibrary.setGlobalId(GlobalId);
		}
		if(OwnerHistory!=null) {
			ifcRelAssociatesLibrary.setOwnerHistory(OwnerHistory);
		}
		if(Name!=null) {
			ifcRelAssociatesLibrary.setName(Name);
		}
		if(Description!=null) {
			ifcRelAssociatesLibrary.setDescription(Description);
		}
		if(RelatedObjects!=null) {
			ifcRelAssociatesLibrary.setRelatedObjects(RelatedObjects);
		}
		if(RelatingLibrary!=null) {
			// The copy shares the library, so the setter adds it to that library's inverse set,
			// which then lists both objects.
			ifcRelAssociatesLibrary.setRelatingLibrary(RelatingLibrary);
		}
		return ifcRelAssociatesLibrary;
	}
	/*
	* java.lang.Object override 	*/
	public String toString() {
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	/*
	* Returns the stepName of this class
	*/
	public String getClassName() {
		return "IfcRelAssociatesLibrary";
	}
	/*
	* This entity has no inverse attributes accessible by name
	*/
	void setInverse(String attributeName, Object value) {
	}
	/**
	 * This entity exposes no inverse attributes by name, so lookups always return null and
	 * hasInverse always returns false.
	 */
	Object getInverse(String attributeName) {
		return null;
	}
	boolean hasInverse(String attributeName) {
		return false;
	}
	/*
	* Rethrows a checked exception without declaring it
	*/
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes this cast unchecked, so a checked exception leaves without being declared.
		// The RuntimeException return type only lets callers write "throw".
		throw (T) thrown;
	}
}
