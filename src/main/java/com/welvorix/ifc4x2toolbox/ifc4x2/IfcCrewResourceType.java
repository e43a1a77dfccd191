/*
 * Models one crew resource type entity and writes it out as a STEP line. Attributes arrive through
 * the full constructor, setParameters or the positional initialize. Each of these paths ends in
 * resolveInverses, which registers this object in the DefinesType_Inverse set of every linked
 * property set definition. getStepLine writes the twelve attributes in the order shared with
 * nonInverseAttributes and getNonInverseAttributeClasses. Other entities refer to this one as "#n"
 * through getStepParameter, so stepLineNumber must be set before writing. Change listeners are
 * created lazily, and setPredefinedType notifies them.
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

public class IfcCrewResourceType extends IfcConstructionResourceType  implements ClassInterface {

	/**
	 * Type names of the twelve stored attributes, index for index matching the positions read in
	 * initialize and the classes returned by getNonInverseAttributeClasses; the inherited
	 * attributes come first and PredefinedType is last.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcIdentifier",
			"SET<IfcPropertySetDefinition>",
			"IfcIdentifier",
			"IfcText",
			"IfcLabel",
			"LIST<IfcAppliedValue>",
			"IfcPhysicalQuantity",
			"IfcCrewResourceTypeEnum"
	};
	/**
	 * Raw parameter list handed over through setStepParameter; it is only stored and returned here
	 * and is never read back into the attributes.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while no listener is registered, which fireChangeEvent uses as its quick exit;
	 * removeObjectChangeListener sets it back to null once the set is empty.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Number written as "#n" in getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called, and neither clone nor shallowCopy carries it over.
	 */
	protected int stepLineNumber;


	/** forward and inverse attributes */
	protected IfcCrewResourceTypeEnum PredefinedType;


	public IfcCrewResourceType() {
	}

	/**
	 * Fills every attribute directly, fires no change event, then links the property sets back to
	 * this object; no earlier set exists, so unlike setParameters nothing is unlinked first.
	 */
	public IfcCrewResourceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification, IfcText LongDescription, IfcLabel ResourceType, LIST<IfcAppliedValue> BaseCosts, IfcPhysicalQuantity BaseQuantity, IfcCrewResourceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ResourceType = ResourceType;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Replaces all twelve attributes at once without notifying listeners.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification, IfcText LongDescription, IfcLabel ResourceType, LIST<IfcAppliedValue> BaseCosts, IfcPhysicalQuantity BaseQuantity, IfcCrewResourceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Must run while this.HasPropertySets still holds the outgoing set, so the inherited
		// synchronizeInversesRemoveHasPropertySets receives it before the assignment below
		// replaces it; resolveInverses then links the incoming set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ResourceType = ResourceType;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}


	/** assigns the read parameters to the attributes of the object */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions follow nonInverseAttributes, so the list needs at least twelve entries in that
		// order; a shorter list throws IndexOutOfBoundsException and a value of the wrong type
		// throws ClassCastException, while a null entry just leaves the attribute null.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);        
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);        
		this.Name = (IfcLabel) parameters.get(2);        
		this.Description = (IfcText) parameters.get(3);        
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);        
		// This generic cast is unchecked, so a SET holding other element types passes here and
		// fails only later, for instance in resolveInverses when its elements are read as
		// IfcPropertySetDefinition.
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);        
		this.Identification = (IfcIdentifier) parameters.get(6);        
		this.LongDescription = (IfcText) parameters.get(7);        
		this.ResourceType = (IfcLabel) parameters.get(8);        
		this.BaseCosts = (LIST<IfcAppliedValue>) parameters.get(9);        
		this.BaseQuantity = (IfcPhysicalQuantity) parameters.get(10);        
		this.PredefinedType = (IfcCrewResourceTypeEnum) parameters.get(11);
		resolveInverses();
	}	


	/** releases the listeners of the object */
	void destruct() {
		// Only the listeners are dropped here; attribute values and inverse links stay as they
		// are.
		super.destruct();
		listenerList = null;
	}


	/**
	 * HasPropertySets is the only attribute processed here; a null set is skipped, but a null
	 * element inside it would throw NullPointerException.
	 */
	private void resolveInverses() {

		/** for each pointed object create the inverse list if it does not exist yet and add this object to it */
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition pointedObject : HasPropertySets) {
				// The inverse set is created on first use, so a property set never linked to a
				// type keeps a null DefinesType_Inverse.
				if (pointedObject.DefinesType_Inverse == null) {
					pointedObject.DefinesType_Inverse = new SET<>(); 
				}		    		
				pointedObject.DefinesType_Inverse.add(this);
			} 
		}

	}



	/** returns the type names of all attributes which are neither inverse nor derived */
	/* package-private */ String[] getNonInverseAttributeTypes() {			
		return nonInverseAttributes;
	}
	/** returns the classes of all attributes which are neither inverse nor derived */
	/* package-private */ Class<?>[] getNonInverseAttributeClasses() {						
		return new Class<?>[] {
				IfcGloballyUniqueId.class, 
				IfcOwnerHistory.class, 
				IfcLabel.class, 
				IfcText.class, 
				IfcIdentifier.class, 
				SET.class, 
				IfcIdentifier.class, 
				IfcText.class, 
				IfcLabel.class, 
				LIST.class, 
				IfcPhysicalQuantity.class, 
				IfcCrewResourceTypeEnum.class
		};				
	}

	/** return a hashset with all AttributeNames which are redefined by derive. Also derive, only - no direct attributes. if an concrete class has no such parameter this is empty. */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}


	/** returns the Line for writing out. all Links must implements RootInterface and so will return a Link as #[0-9]* */
	public String getStepLine()  {
		// Example: with stepLineNumber 42 and every attribute null, the result is "#42=
		// IFCCREWRESOURCETYPE($,$,$,$,$,$,$,$,$,$,$,$);", which has twelve slots in the order of
		// nonInverseAttributes, the last closed by ");" instead of a comma.
		String stepString = new String("#"+ stepLineNumber + "= ");
		stepString = stepString.concat("IFCCREWRESOURCETYPE(");					



		// Each slot is "*" when the attribute is listed as derived, otherwise the value's own
		// parameter text, otherwise "$" for null; the set built in this class is empty, so "*" is
		// chosen only if a subclass overrides getRedefinedDerivedAttributeTypes.
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))  {
			stepString = stepString.concat("*,");
		} else if  (this.GlobalId!=null)  {
			// The value must implement RootInterface or the cast throws ClassCastException;
			// isInterface() of the declared type tells the value whether to write itself in the
			// typed select form.
			stepString = stepString.concat(((RootInterface)(GlobalId)).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))  {
			stepString = stepString.concat("*,");
		} else if  (this.OwnerHistory!=null)  {
			stepString = stepString.concat(((RootInterface)(OwnerHistory)).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Name"))  {
			stepString = stepString.concat("*,");
		} else if  (this.Name!=null)  {
			stepString = stepString.concat(((RootInterface)(Name)).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Description"))  {
			stepString = stepString.concat("*,");
		} else if  (this.Description!=null)  {
			stepString = stepString.concat(((RootInterface)(Description)).getStepParameter(IfcText.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))  {
			stepString = stepString.concat("*,");
		} else if  (this.ApplicableOccurrence!=null)  {
			stepString = stepString.concat(((RootInterface)(ApplicableOccurrence)).getStepParameter(IfcIdentifier.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))  {
			stepString = stepString.concat("*,");
		} else if  (this.HasPropertySets!=null)  {
			// For the set, the flag comes from the element type rather than from SET itself.
			stepString = stepString.concat(((RootInterface)(HasPropertySets)).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Identification"))  {
			stepString = stepString.concat("*,");
		} else if  (this.Identification!=null)  {
			stepString = stepString.concat(((RootInterface)(Identification)).getStepParameter(IfcIdentifier.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("LongDescription"))  {
			stepString = stepString.concat("*,");
		} else if  (this.LongDescription!=null)  {
			stepString = stepString.concat(((RootInterface)(LongDescription)).getStepParameter(IfcText.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("ResourceType"))  {
			stepString = stepString.concat("*,");
		} else if  (this.ResourceType!=null)  {
			stepString = stepString.concat(((RootInterface)(ResourceType)).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("BaseCosts"))  {
			stepString = stepString.concat("*,");
		} else if  (this.BaseCosts!=null)  {
			stepString = stepString.concat(((RootInterface)(BaseCosts)).getStepParameter(IfcAppliedValue.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("BaseQuantity"))  {
			stepString = stepString.concat("*,");
		} else if  (this.BaseQuantity!=null)  {
			stepString = stepString.concat(((RootInterface)(BaseQuantity)).getStepParameter(IfcPhysicalQuantity.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))  {
			// Last slot, so each branch closes the entity with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else if  (this.PredefinedType!=null)  {
			// The enum type is a class, not an interface, so false is passed and the value comes
			// out in the plain form, for example ".SITE.".
			stepString = stepString.concat(((RootInterface)(PredefinedType)).getStepParameter(IfcCrewResourceTypeEnum.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		// Used when another entity refers to this one; isSelectType is ignored because an entity
		// reference is always "#n", for example "#42".
		return "#"+ stepLineNumber;		
	}	

	/** gets the step line number */
	public int getStepLineNumber() {
		return stepLineNumber;
	}


	/** sets the step line number */
	/* package-private */ void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}


	public void setPredefinedType(IfcCrewResourceTypeEnum PredefinedType) {
		// Unlike the constructor and setParameters, this setter notifies listeners after the value
		// is stored.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}	
	public IfcCrewResourceTypeEnum getPredefinedType() {
		return this.PredefinedType;			
	}



	/* package-private */ AttributeCheckReport checkDemandedAttributes() {		
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are checked as required here; every other attribute may
		// be null.
		report.addDemandedAttribute("GlobalId",GlobalId!= null);
		report.addDemandedAttribute("PredefinedType",PredefinedType!= null);		
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 keeps the set small for a single listener; adding the
			// same listener twice leaves only one entry.
			listenerList = new HashSet<>(1, 1);
		}		
		listenerList.add(listener);
	}


	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);

		// Dropping the empty set lets fireChangeEvent return early at its null check.
		if (listenerList.size() == 0 ) {
			listenerList = null; 	
		}
	}	

	public void removeAllObjectChangeListeners() {
		listenerList = null;		
	}


	/** notifies all registered listeners that this object has changed */
	protected void fireChangeEvent() {			
		if (listenerList == null) return;

		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException on the live set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}		

	/**  clones an object with all it's "child" objects  */
	public Object clone() {
		// Deep copy: each non-null attribute is cloned and passed to its setter, so the copy
		// shares no attribute objects with this one; stepLineNumber and listeners are not copied,
		// leaving the copy at 0 with no listeners.
		IfcCrewResourceType ifcCrewResourceType = new IfcCrewResourceType();

		/** supertypes clones */
		if (GlobalId != null)   ifcCrewResourceType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());			
		if (OwnerHistory != null)   ifcCrewResourceType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());			
		if (Name != null)   ifcCrewResourceType.setName((IfcLabel) Name.clone());			
		if (Description != null)   ifcCrewResourceType.setDescription((IfcText) Description.clone());			
		if (ApplicableOccurrence != null)   ifcCrewResourceType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());			
		// Cloning the SET yields a new set object, which is handed to the inherited setter.
		if (HasPropertySets != null)   ifcCrewResourceType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());			
		if (Identification != null)   ifcCrewResourceType.setIdentification((IfcIdentifier) Identification.clone());			
		if (LongDescription != null)   ifcCrewResourceType.setLongDescription((IfcText) LongDescription.clone());			
		if (ResourceType != null)   ifcCrewResourceType.setResourceType((IfcLabel) ResourceType.clone());			
		if (BaseCosts != null)   ifcCrewResourceType.setBaseCosts((LIST<IfcAppliedValue>) BaseCosts.clone());			
		if (BaseQuantity != null)   ifcCrewResourceType.setBaseQuantity((IfcPhysicalQuantity) BaseQuantity.clone());

		/** attributes and inverted attributes clones */
		if (PredefinedType != null)   ifcCrewResourceType.setPredefinedType((IfcCrewResourceTypeEnum) PredefinedType.clone());

		return ifcCrewResourceType;
	}

	public Object shallowCopy() {
		// Follows the same pattern as clone, but the copy receives the very same attribute
		// objects, so a change made to one of them through either object is seen by both.
		IfcCrewResourceType ifcCrewResourceType = new IfcCrewResourceType();

		/** supertypes clones */
		if (GlobalId != null)   ifcCrewResourceType.setGlobalId(GlobalId);			
		if (OwnerHistory != null)   ifcCrewResourceType.setOwnerHistory(OwnerHistory);			
		if (Name != null)   ifcCrewResourceType.setName(Name);			
		if (Description != null)   ifcCrewResourceType.setDescription(Description);			
		if (ApplicableOccurrence != null)   ifcCrewResourceType.setApplicableOccurrence(ApplicableOccurrence);			
		// The property set collection itself is shared, not only its elements.
		if (HasPropertySets != null)   ifcCrewResourceType.setHasPropertySets(HasPropertySets);			
		if (Identification != null)   ifcCrewResourceType.setIdentification(Identification);			
		if (LongDescription != null)   ifcCrewResourceType.setLongDescription(LongDescription);			
		if (ResourceType != null)   ifcCrewResourceType.setResourceType(ResourceType);			
		if (BaseCosts != null)   ifcCrewResourceType.setBaseCosts(BaseCosts);			
		if (BaseQuantity != null)   ifcCrewResourceType.setBaseQuantity(BaseQuantity);


		/** attributes and inverted attributes clones */
		if (PredefinedType != null)   ifcCrewResourceType.setPredefinedType(PredefinedType);

		return ifcCrewResourceType;		
	}

	@Override
	public String toString() {
		// getSimpleName reports the runtime class, so a subclass prints its own name; for this
		// class the result looks like "#42 IfcCrewResourceType".
		return "#"+this.getStepLineNumber()+ " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcCrewResourceType";
	}


	/**
	 * This class handles no inverse attribute by name, so setInverse does nothing, getInverse
	 * returns null and hasInverse returns false for any name.
	 */
	@Override
	/* package-private */ void setInverse(String attributeName, Object value) {		
	}
	@Override
	/* package-private */ Object getInverse(String attributeName) {
		return null;
	}
	@Override
	/* package-private */ boolean hasInverse(String attributeName) {
		return false;
	}



}
