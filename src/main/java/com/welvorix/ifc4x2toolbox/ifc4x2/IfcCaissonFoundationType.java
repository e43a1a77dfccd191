/*
 * Holds one caisson-foundation type entity of an IFC model and writes it as a STEP line. Its ten
 * attributes can be set three ways: by the full constructor, by setParameters, or by initialize
 * reading a parameter list in the fixed order described by nonInverseAttributes and
 * getNonInverseAttributeClasses. Each of these paths ends in resolveInverses, which adds this
 * object to the DefinesType_Inverse set of every attached property set. getStepLine writes the
 * attributes in that same order, while getStepParameter gives the short #N reference that other
 * lines use. The PredefinedType setter notifies registered listeners, and clone and shallowCopy
 * build new instances through setters.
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
 * Only PredefinedType is declared here; the other nine attributes are inherited fields that the
 * constructors and initialize assign directly.
 */
public class IfcCaissonFoundationType extends IfcDeepFoundationType implements ClassInterface {

	/*
	 * internal
	 */
	private static final String[] nonInverseAttributes = 
		{"IfcGloballyUniqueId" ,"IfcOwnerHistory" ,"IfcLabel" ,"IfcText" ,"IfcIdentifier" ,"SET<IfcPropertySetDefinition>" ,"LIST<IfcRepresentationMap>" ,"IfcLabel" ,"IfcLabel" ,"IfcCaissonFoundationTypeEnum"};
	/**
	 * Raw parameter list stored by setStepParameter and returned by getStepParameter(); no other
	 * method in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added and reset to null when the last one is removed, so
	 * null means no listeners and fireChangeEvent returns at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/*
	 * step line number
	 */
	protected int stepLineNumber;
	
	/*
	 * attributes
	 */
	protected IfcCaissonFoundationTypeEnum 		PredefinedType; // mandatory

	/*
	 * constructors
	 */
	public IfcCaissonFoundationType() {}
	
	/**
	 * Fields are assigned directly rather than through setters, so no change event fires;
	 * resolveInverses runs last because it reads HasPropertySets.
	 */
	public IfcCaissonFoundationType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcCaissonFoundationTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();		
	}

	/**
	 * Unlike the constructor, this first passes the previous HasPropertySets to
	 * synchronizeInversesRemoveHasPropertySets before overwriting it, and resolveInverses then
	 * registers with the new sets; swapping those steps would hand the new set, not the old one,
	 * to the removal.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcCaissonFoundationTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();		
	}

	/*
	 * initialize
	 */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices 0 to 9 follow the order of nonInverseAttributes; a list with fewer than ten
		// entries throws IndexOutOfBoundsException, and a wrong entry type throws
		// ClassCastException, though the SET and LIST casts check only the collection class, not
		// its elements.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcCaissonFoundationTypeEnum) parameters.get(9);
		resolveInverses();
	}

	@Override
	void destruct() 
	{
		// Parent cleanup runs first; dropping the listener set afterwards means later changes
		// notify no one.
		super.destruct();
		listenerList = null;
	}
	
	/*
	 * inverses
	 */
	@SuppressWarnings("unchecked")
	private void resolveInverses()
	{
		// A null set is skipped; for each property set the inverse set is created on first use and
		// this object is added, so one type can sit in several property sets' inverses at once.
		if(HasPropertySets != null)
			for(IfcPropertySetDefinition HasPropertySets$ : HasPropertySets)
			{
				if(HasPropertySets$.DefinesType_Inverse == null)
					HasPropertySets$.DefinesType_Inverse = new SET();
				HasPropertySets$.DefinesType_Inverse.add(this);
			}
	}

	/*
	 * get attribute names
	 * (non-Javadoc)
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcDeepFoundationType#getNonInverseAttributeTypes()
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, whose ten entries line up with the indices read
		// by initialize.
		return nonInverseAttributes;
	}

	/*
	 * get attribute classes
	 * (non-Javadoc)
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcDeepFoundationType#getNonInverseAttributeClasses()
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array on each call, in the same order as nonInverseAttributes; collection
		// attributes are reported only as SET and LIST, without their element types.
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcCaissonFoundationTypeEnum.class};
	}

	/**
	 * Always empty for this class, so every * branch in getStepLine is skipped and each attribute
	 * is written as its value or as $.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Create the return set
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		// Create the redefined derived attributes (none )
		
		// Return the redefined derived attributes
		return redefinedDerivedAttributes;
	}

	/*
	 * getStepLine
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#getStepLine()
	 */
	@Override
	public String getStepLine() 
	{	
		// With stepLineNumber 12 and only PredefinedType set to CAISSON, the result is #12=
		// IFCCAISSONFOUNDATIONTYPE($,$,$,$,$,$,$,$,$,.CAISSON.);
		String stepString = new String("#" + stepLineNumber + "= ");
			stepString = stepString.concat("IFCCAISSONFOUNDATIONTYPE("); 
			
			// Each block writes one attribute and a comma: * if it is listed as redefined derived,
			// $ if it is null, otherwise the value's step parameter. The X.class.isInterface()
			// argument is true only for interface types, and the value classes shown here use it
			// to decide whether to prefix their type name.
			if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				if (GlobalId != null)
					stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				if (OwnerHistory != null)
					stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			if (this.getRedefinedDerivedAttributeTypes().contains("Name"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				if (Name != null)
					stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			if (this.getRedefinedDerivedAttributeTypes().contains("Description"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				if (Description != null)
					stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				if (ApplicableOccurrence != null)
					stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				// The flag comes from the element type IfcPropertySetDefinition, not from SET
				// itself.
				if (HasPropertySets != null)
					stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				if (RepresentationMaps != null)
					stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			if (this.getRedefinedDerivedAttributeTypes().contains("Tag"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				if (Tag != null)
					stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			if (this.getRedefinedDerivedAttributeTypes().contains("ElementType"))
			{
				stepString = stepString.concat("*,"); 
			}
			else
			{
				if (ElementType != null)
					stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ","); 
				else
					stepString = stepString.concat("$,"); 
			}

			// The last attribute closes the line with ); instead of a trailing comma.
			if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			{
				stepString = stepString.concat("*);"); 
			}
			else
			{
				if (PredefinedType != null)
					stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcCaissonFoundationTypeEnum.class.isInterface()) + ");"); 
				else
					stepString = stepString.concat("$);"); 
			}

		return stepString;
	}

	/*
	 * getStepParameter
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#getStepParameter()
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Reference form used when another entity points at this one; isSelectType is ignored, so
		// the result is #N either way.
		return new String("#" + stepLineNumber);
	}
	
	// getStepLineNumber
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	// setStepLineNumber
	void setStepLineNumber(int number)
	{
		// Package-private; getStepLine, getStepParameter and toString all print whatever number
		// was set last, and an instance never given one prints #0.
		stepLineNumber = number;
	}
	
	/*
	 * set/get PredefinedType
	 * mandatory PredefinedType
	 */
	public void setPredefinedType(IfcCaissonFoundationTypeEnum PredefinedType)
	{
		// Unlike the constructor and setParameters, this fires a change event; it does no
		// validation, so null clears the mandatory attribute and only checkDemandedAttributes
		// reports it.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcCaissonFoundationTypeEnum getPredefinedType() { return PredefinedType; }

	/*
	 * AttributeCheckReport checkDemandedAttributes() 
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// Create the return object
		AttributeCheckReport report = new AttributeCheckReport();
		
		// Go through all attributes marked as demanded
		// if they are not marked as derived (in this case they don't have to be set)
		
		// GlobalId (IfcRoot) -> inherit, demanded, 
			report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		
		// OwnerHistory (IfcRoot) -> inherit, optional, 
		
		// Name (IfcRoot) -> inherit, optional, 
		
		// Description (IfcRoot) -> inherit, optional, 
		
		// PredefinedType (IfcCaissonFoundationType) -> local, mandatory, 
			report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
		
		// Return the report
		return report;

	}	
	
	/*
	 * get/set/remove/has Inverse 
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#getInverse(java.lang.String)
	 */
	@Override
	void setInverse(String attributeName, Object value) {}

	/**
	 * No inverse attributes are declared at this level, so getInverse returns null and hasInverse
	 * returns false for any name, while setInverse ignores its input.
	 */
	@Override
	Object getInverse(String attributeName) { return null; }

	@Override
	boolean hasInverse(String attributeName) { return false; }

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/*
	 * object change listener
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener)
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		// Check if lister list is null - create new list
	    if(this.listenerList == null) {
	      // Capacity 1 with load factor 1.0 keeps the set small for the common case of a single
	      // listener.
	      this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
	    }
	    
	    // Add listener
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		// Check if lister list is null
	    if(this.listenerList == null) {
	      // Nothing to remove when no listener was ever added.
	      return;
	    }
	    
	    // Remove listener
	    this.listenerList.remove(listener);
	    
	    // Check if lister list is empty
	    if(this.listenerList.size() == 0) {
	      // Resetting to null keeps the rule that an empty listener set is never stored.
	      listenerList = null;
	    }
	}
	
	@Override 
	public void removeAllObjectChangeListeners() 
	{
		// Drops every listener at once without notifying any of them.
		listenerList = null;
	}

	/**
	 * Iterates over a copy, so a listener may add or remove listeners, itself included, during
	 * notification without a ConcurrentModificationException; each listener receives this object.
	 */
	@Override
	protected void fireChangeEvent() {
		// Check if lister list is null
	    if(this.listenerList == null) {
	      // Without listeners nothing happens.
	      return;
	    }
	    
	    // Inform all listener
	    for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) 
	      listener.ifcModelObjectChange(this);
	}

	/*
	 * clone/shallow copy
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#clone()
	 */
	@Override
	public Object clone() 
	{
		// Construct the new object
		IfcCaissonFoundationType ifcCaissonFoundationType = new IfcCaissonFoundationType();
		
		// Copy all data
			// GlobalId
			if(this.GlobalId != null)
				ifcCaissonFoundationType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		
			// OwnerHistory
			if(this.OwnerHistory != null)
				ifcCaissonFoundationType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		
			// Name
			if(this.Name != null)
				ifcCaissonFoundationType.setName((IfcLabel) this.Name.clone());
		
			// Description
			if(this.Description != null)
				ifcCaissonFoundationType.setDescription((IfcText) this.Description.clone());
		
		
			// ApplicableOccurrence
			if(this.ApplicableOccurrence != null)
				ifcCaissonFoundationType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		
		
			// HasPropertySets
			if(this.HasPropertySets != null)
				ifcCaissonFoundationType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		
			// RepresentationMaps
			if(this.RepresentationMaps != null)
				ifcCaissonFoundationType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		
			// Tag
			if(this.Tag != null)
				ifcCaissonFoundationType.setTag((IfcLabel) this.Tag.clone());
		
			// ElementType
			if(this.ElementType != null)
				ifcCaissonFoundationType.setElementType((IfcLabel) this.ElementType.clone());
		
			// PredefinedType
			if(this.PredefinedType != null)
				ifcCaissonFoundationType.setPredefinedType((IfcCaissonFoundationTypeEnum) this.PredefinedType.clone());
		
		// Return the new object
		return ifcCaissonFoundationType;
	}

	/**
	 * Shares every attribute object with this instance instead of copying it, so changes to a
	 * shared SET or LIST show in both. As in clone, the setters run on a new object that has no
	 * listeners, and its step line number stays 0.
	 */
	@Override
	public Object shallowCopy() 
	{
		// Construct the new object
		IfcCaissonFoundationType ifcCaissonFoundationType = new IfcCaissonFoundationType();
		
		// Copy all data
			// GlobalId
			if(this.GlobalId != null)
				ifcCaissonFoundationType.setGlobalId(this.GlobalId);
		
			// OwnerHistory
			if(this.OwnerHistory != null)
				ifcCaissonFoundationType.setOwnerHistory(this.OwnerHistory);
		
			// Name
			if(this.Name != null)
				ifcCaissonFoundationType.setName(this.Name);
		
			// Description
			if(this.Description != null)
				ifcCaissonFoundationType.setDescription(this.Description);
		
		
			// ApplicableOccurrence
			if(this.ApplicableOccurrence != null)
				ifcCaissonFoundationType.setApplicableOccurrence(this.ApplicableOccurrence);
		
		
			// HasPropertySets
			if(this.HasPropertySets != null)
				ifcCaissonFoundationType.setHasPropertySets(this.HasPropertySets);
		
			// RepresentationMaps
			if(this.RepresentationMaps != null)
				ifcCaissonFoundationType.setRepresentationMaps(this.RepresentationMaps);
		
			// Tag
			if(this.Tag != null)
				ifcCaissonFoundationType.setTag(this.Tag);
		
			// ElementType
			if(this.ElementType != null)
				ifcCaissonFoundationType.setElementType(this.ElementType);
		
			// PredefinedType
			if(this.PredefinedType != null)
				ifcCaissonFoundationType.setPredefinedType(this.PredefinedType);
		
		// Return the new object
		return ifcCaissonFoundationType;
	}

	/*
	 * toString
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#toString()
	 */
	@Override
	public String toString() {
		// Uses the runtime class's simple name, so a subclass prints its own name; for example #12
		// IfcCaissonFoundationType.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/*
	 * getClassName
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#getClassName()
	 */
	public String getClassName() { return "IfcCaissonFoundationType"; }

}
