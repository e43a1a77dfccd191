/*
 * Represents an IFC medical device type entity that holds nine attributes declared in its
 * superclasses plus its own PredefinedType. The fields can be filled by the constructor, by
 * setParameters or by initialize from a parsed parameter list, and each of these paths ends in
 * resolveInverses, which adds this object to the DefinesType_Inverse set of every property set it
 * lists. getStepLine writes the attributes as one STEP line labelled with stepLineNumber, so
 * setStepLineNumber must run before serialization. Change listeners are notified only through
 * fireChangeEvent, which setPredefinedType calls; clone copies attribute values deeply, while
 * shallowCopy shares them.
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
import java.util.Iterator;

public class IfcMedicalDeviceType extends
		IfcFlowTerminalType implements
		ClassInterface {
	
	/**
	 * The entries follow the constructor's parameter order, and that order must stay aligned with
	 * getNonInverseAttributeClasses and with the indices 0 to 9 used by initialize.
	 */
	private final static String[] nonInverseAttributes = new String []{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcMedicalDeviceTypeEnum"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called; getStepLine, getStepParameter and toString all
	 * embed it.
	 */
	protected int stepLineNumber;

	protected IfcMedicalDeviceTypeEnum PredefinedType;

	
	public IfcMedicalDeviceType(){
	}
	
	
	public IfcMedicalDeviceType(
		 IfcGloballyUniqueId GlobalId
		,IfcOwnerHistory OwnerHistory
		,IfcLabel Name
		,IfcText Description
		,IfcIdentifier ApplicableOccurrence
		,SET<IfcPropertySetDefinition> HasPropertySets
		,LIST<IfcRepresentationMap> RepresentationMaps
		,IfcLabel Tag
		,IfcLabel ElementType
		,IfcMedicalDeviceTypeEnum PredefinedType
	){
		// A freshly built object has no earlier property sets, so unlike setParameters it skips
		// unlinking and only calls resolveInverses at the end.
		this.GlobalId = GlobalId ;
		this.OwnerHistory = OwnerHistory ;
		this.Name = Name ;
		this.Description = Description ;
		this.ApplicableOccurrence = ApplicableOccurrence ;
		this.HasPropertySets = HasPropertySets ;
		this.RepresentationMaps = RepresentationMaps ;
		this.Tag = Tag ;
		this.ElementType = ElementType ;

		this.PredefinedType = PredefinedType ;
		resolveInverses();
	}
	
	
	
	public void setParameters(
		 IfcGloballyUniqueId GlobalId
		,IfcOwnerHistory OwnerHistory
		,IfcLabel Name
		,IfcText Description
		,IfcIdentifier ApplicableOccurrence
		,SET<IfcPropertySetDefinition> HasPropertySets
		,LIST<IfcRepresentationMap> RepresentationMaps
		,IfcLabel Tag
		,IfcLabel ElementType
		,IfcMedicalDeviceTypeEnum PredefinedType
	){
		this.GlobalId = GlobalId ;
		this.OwnerHistory = OwnerHistory ;
		this.Name = Name ;
		this.Description = Description ;
		this.ApplicableOccurrence = ApplicableOccurrence ;
		// This must run before HasPropertySets is reassigned, so that it receives the old set
		// rather than the new one; resolveInverses then links the new sets.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets ;
		this.RepresentationMaps = RepresentationMaps ;
		this.Tag = Tag ;
		this.ElementType = ElementType ;

		this.PredefinedType = PredefinedType ;
		resolveInverses();
	}
	
    
	/**
	 * parameters needs at least ten entries in nonInverseAttributes order; a shorter list throws
	 * IndexOutOfBoundsException and a wrong entry type throws ClassCastException. The SET and LIST
	 * casts are unchecked, so their element types are not verified here.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
	    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
	    OwnerHistory = (IfcOwnerHistory)parameters.get(1);
	    Name = (IfcLabel)parameters.get(2);
	    Description = (IfcText)parameters.get(3);
	    ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
	    HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
	    RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
	    Tag = (IfcLabel)parameters.get(7);
	    ElementType = (IfcLabel)parameters.get(8);
	    PredefinedType = (IfcMedicalDeviceTypeEnum)parameters.get(9);
	    resolveInverses();
	}

	/**
	 * The superclass is cleaned up first, and then the listeners are dropped so that no further
	 * change events reach them.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Creates each inverse set lazily on first use; a null element inside HasPropertySets would
	 * throw NullPointerException at the field access.
	 */
	private void resolveInverses() {
	    if(HasPropertySets != null) {
	    	for(IfcPropertySetDefinition propertySet : HasPropertySets) {
	    		if(propertySet.DefinesType_Inverse == null)
	    			propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
	    		propertySet.DefinesType_Inverse.add(this);
	    	}
	    }
	}

	
	String[] getNonInverseAttributeTypes(){
		return IfcMedicalDeviceType.nonInverseAttributes;
	}
	
	
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class[]{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcMedicalDeviceTypeEnum.class
		};
	}	

	/**
	 * Always returns a new empty set here, so every "*" branch in getStepLine is skipped unless a
	 * subclass overrides this method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
				
		return redefinedDerivedAttributes;
	}	
	
// getStepLine
// Return the Step Parameter line for serialization
// Example: #789= IFCDOOR(#790,#123,$,$,$,$,$);
	public String getStepLine() {
	
		// With stepLineNumber 42, every attribute null except PredefinedType AIRSTATION, the
		// result is "#42= IFCMEDICALDEVICETYPE($,$,$,$,$,$,$,$,$,.AIRSTATION.);".
		String stepString = new String("#"+this.stepLineNumber+"= ");
		
		//write the name of the class
		stepString = stepString.concat("IFCMEDICALDEVICETYPE(");
		
	//GlobalId
		if( getRedefinedDerivedAttributeTypes().contains("GlobalId") ) {
			stepString = stepString.concat("*,");	
		} else if(this.GlobalId != null){
			// The isInterface flag of the declared attribute type is passed as isSelectType; for a
			// concrete class such as this one it is false, so the value is written in its plain
			// form.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//OwnerHistory
		if( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") ) {
			stepString = stepString.concat("*,");	
		} else if(this.OwnerHistory != null){
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//Name
		if( getRedefinedDerivedAttributeTypes().contains("Name") ) {
			stepString = stepString.concat("*,");	
		} else if(this.Name != null){
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//Description
		if( getRedefinedDerivedAttributeTypes().contains("Description") ) {
			stepString = stepString.concat("*,");	
		} else if(this.Description != null){
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//ApplicableOccurrence
		if( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence") ) {
			stepString = stepString.concat("*,");	
		} else if(this.ApplicableOccurrence != null){
			stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//HasPropertySets
		if( getRedefinedDerivedAttributeTypes().contains("HasPropertySets") ) {
			stepString = stepString.concat("*,");	
		} else if(this.HasPropertySets != null){
			// For the collection, the element type's isInterface flag is passed, not that of SET.
			stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//RepresentationMaps
		if( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps") ) {
			stepString = stepString.concat("*,");	
		} else if(this.RepresentationMaps != null){
			stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//Tag
		if( getRedefinedDerivedAttributeTypes().contains("Tag") ) {
			stepString = stepString.concat("*,");	
		} else if(this.Tag != null){
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//ElementType
		if( getRedefinedDerivedAttributeTypes().contains("ElementType") ) {
			stepString = stepString.concat("*,");	
		} else if(this.ElementType != null){
			stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface())+",");	
		} else {
			stepString = stepString.concat("$,");
		}
		
		
	//PredefinedType
		if( getRedefinedDerivedAttributeTypes().contains("PredefinedType") ) {
			// The last attribute closes the line with ");" rather than a trailing comma.
			stepString = stepString.concat("*);");	
		} else if(this.PredefinedType != null){
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcMedicalDeviceTypeEnum.class.isInterface())+");");	
		} else {
			stepString = stepString.concat("$);");
		}
		
		
		return stepString;	
	}

// getStepParameter
// Return Step Parameter Reference
// Example: #777
	public String getStepParameter(boolean isSelectType) {
		// An entity is always referenced by its line label.
		return "#"+this.stepLineNumber;
	}
		
// getStepLineNumber
// Return the line number of the Step Entity Instance
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	
// setStepLineNumber
// Set the line number of the Step Entity Instance
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Only this setter fires change events; the constructor, setParameters and initialize assign
	 * PredefinedType directly and notify no listener.
	 */
	public void setPredefinedType(IfcMedicalDeviceTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}


	public IfcMedicalDeviceTypeEnum getPredefinedType(){
		return this.PredefinedType;
	}


	/**
	 * Only GlobalId and PredefinedType are reported as demanded; the report records for each of
	 * them whether it is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
	//GlobalId
		report.addDemandedAttribute("GlobalId", (this.GlobalId != null));
		
	//OwnerHistory
		//optional
	//Name
		//optional
	//Description
		//optional
	//ApplicableOccurrence
		//optional
	//HasPropertySets
		//optional
	//RepresentationMaps
		//optional
	//Tag
		//optional
	//ElementType
		//optional
	//PredefinedType
		report.addDemandedAttribute("PredefinedType", (this.PredefinedType != null));
		
		return report;
	}


	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	/**
	 * The set starts with capacity 1 and load factor 1, and it ignores a listener that is already
	 * registered.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// The set is dropped once it is empty, so fireChangeEvent returns at its null check.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
		
	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(it.hasNext()) {
			ObjectChangeListener listener = (ObjectChangeListener)it.next();
			listener.ifcModelObjectChange(this);
		}
	}
	

	public Object clone(){
		IfcMedicalDeviceType ifcMedicalDeviceType = new IfcMedicalDeviceType();
		if(GlobalId != null)
			ifcMedicalDeviceType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory != null)
			ifcMedicalDeviceType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name != null)
			ifcMedicalDeviceType.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcMedicalDeviceType.setDescription((IfcText)Description.clone());
		if(ApplicableOccurrence != null)
			ifcMedicalDeviceType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		if(HasPropertySets != null)
			ifcMedicalDeviceType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		if(RepresentationMaps != null)
			ifcMedicalDeviceType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		if(Tag != null)
			ifcMedicalDeviceType.setTag((IfcLabel)Tag.clone());
		if(ElementType != null)
			ifcMedicalDeviceType.setElementType((IfcLabel)ElementType.clone());
		if(PredefinedType != null)
			ifcMedicalDeviceType.setPredefinedType((IfcMedicalDeviceTypeEnum)PredefinedType.clone());
		return ifcMedicalDeviceType;
	}
	
	/**
	 * The copy refers to the same attribute objects, so changes to a shared object such as
	 * HasPropertySets show through both instances.
	 */
	public Object shallowCopy() {
		IfcMedicalDeviceType ifcMedicalDeviceType = new IfcMedicalDeviceType();
		if(GlobalId != null)
			ifcMedicalDeviceType.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcMedicalDeviceType.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcMedicalDeviceType.setName(Name);
		if(Description != null)
			ifcMedicalDeviceType.setDescription(Description);
		if(ApplicableOccurrence != null)
			ifcMedicalDeviceType.setApplicableOccurrence(ApplicableOccurrence);
		if(HasPropertySets != null)
			ifcMedicalDeviceType.setHasPropertySets(HasPropertySets);
		if(RepresentationMaps != null)
			ifcMedicalDeviceType.setRepresentationMaps(RepresentationMaps);
		if(Tag != null)
			ifcMedicalDeviceType.setTag(Tag);
		if(ElementType != null)
			ifcMedicalDeviceType.setElementType(ElementType);
		if(PredefinedType != null)
			ifcMedicalDeviceType.setPredefinedType(PredefinedType);
		return ifcMedicalDeviceType;
	}

	public String toString() {
		// Gives, for example, "#42 IfcMedicalDeviceType"; getSimpleName reports the runtime class,
		// so a subclass shows its own name.
		return "#"+this.getStepLineNumber() + " " +this.getClass().getSimpleName();
	}
	
	public String getClassName(){
		return "IfcMedicalDeviceType";
	}
	
	/**
	 * This type declares no inverse attributes of its own, so setInverse ignores any name,
	 * getInverse returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value){
	}
	
	Object getInverse(String attributeName){
		return null;
	}
	
	boolean hasInverse(String attributeName){
		boolean hasInverse = false;
		return hasInverse;
	}
}
