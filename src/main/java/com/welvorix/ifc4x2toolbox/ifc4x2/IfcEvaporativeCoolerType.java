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

/**
* <b>Details about IfcEvaporativeCoolerType</b>
* <p><code>
* </code>
* <p>
* <code>Attributes.</code>
* <p><code>
* Attribute Name: GlobalId
* Source Class: IfcRoot
* Description: See definition in base class.
* Attribute Name: OwnerHistory
* Source Class: IfcRoot
* Description: See definition in base class.
* Attribute Name: Name
* Source Class: IfcRoot
* Description: See definition in base class.
* Attribute Name: Description
* Source Class: IfcRoot
* Description: See definition in base class.
* Attribute Name: ApplicableOccurrence
* Source Class: IfcObjectDefinition
* Description: See definition in base class.
* Attribute Name: HasPropertySets
* Source Class: IfcObjectDefinition
* Description: See definition in base class.
* Attribute Name: RepresentationMaps
* Source Class: IfcTypeObject
* Description: See definition in base class.
* Attribute Name: Tag
* Source Class: IfcTypeObject
* Description: See definition in base class.
* Attribute Name: ElementType
* Source Class: IfcTypeProduct
* Description: See definition in base class.
* Attribute Name: PredefinedType
* Source Class: IfcEvaporativeCoolerType
* Description: Identifies the predefined types of an evaporative cooler type from which the type required may be set.
* Type => IfcEvaporativeCoolerTypeEnum
* </code>
* <p>
*
*/
public class IfcEvaporativeCoolerType extends IfcEnergyConversionDeviceType  implements ClassInterface {


		/**
		 * Order is positional and must match the STEP attribute order: the indices read in
		 * initialize, the array in getNonInverseAttributeClasses and the constructor parameters
		 * all follow this list, so reordering one without the others shifts every attribute.
		 */
		private static final String[] nonInverseAttributes = new String[]{
			// All attributes including derived attributes, but excluding inverse attributes
			// and excluding redefining attribute types
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcIdentifier",
			"SET<IfcPropertySetDefinition>",
			"LIST<IfcRepresentationMap>",
			"IfcLabel",
			"IfcLabel",
			"IfcEvaporativeCoolerTypeEnum"
		};


    ///////////////////////
    /// BEGIN ATTRIBUTE //
    /////////////////////

	/// BEGIN 'PredefinedType' ATTRIBUTE ///
	
	/** 
	* Identifies the predefined types of an evaporative cooler type from which the type required may be set.
	*/
	protected IfcEvaporativeCoolerTypeEnum PredefinedType;

	/// END 'PredefinedType' ATTRIBUTE ///

    /////////////////////
    /// END ATTRIBUTE //
    ///////////////////

  /** The line number within the STEP file. */
  protected int stepLineNumber;
	
	private ArrayList<CloneableObject> stepParameter = null;

	/** List of objects which listens the changes of the object */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/** Default constructor. */
	public IfcEvaporativeCoolerType(){
	super();
	}
	 /** This constructor sets all mandatory fields. */
	public IfcEvaporativeCoolerType( 

		        IfcGloballyUniqueId GlobalId,
		        IfcOwnerHistory OwnerHistory,
		        IfcLabel Name,
		        IfcText Description,
		        IfcIdentifier ApplicableOccurrence,
		        SET<IfcPropertySetDefinition> HasPropertySets,
		        LIST<IfcRepresentationMap> RepresentationMaps,
		        IfcLabel Tag,
		        IfcLabel ElementType,
		        IfcEvaporativeCoolerTypeEnum PredefinedType
	){
		super();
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

		// Links this type into the inverse of each given property set; the default constructor
		// skips this because no sets exist yet.
		resolveInverses();
	}

	/** This method sets all mandatory fields. */
	public void setParameters(

		        IfcGloballyUniqueId GlobalId,
		        IfcOwnerHistory OwnerHistory,
		        IfcLabel Name,
		        IfcText Description,
		        IfcIdentifier ApplicableOccurrence,
		        SET<IfcPropertySetDefinition> HasPropertySets,
		        LIST<IfcRepresentationMap> RepresentationMaps,
		        IfcLabel Tag,
		        IfcLabel ElementType,
		        IfcEvaporativeCoolerTypeEnum PredefinedType
	){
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

		// Adds this type to the inverses of the new property sets; no change event is fired here,
		// unlike setPredefinedType.
		resolveInverses();
	}

	/**
	* This method accepts only IfcCloneableObjects and is used for initialization from an IFC step file.
	*/
	 void initialize(ArrayList<CloneableObject> parameters){
      // Indices 0 to 9 follow nonInverseAttributes; the casts are unchecked, so a parameter list
      // in another order fails with a ClassCastException or, for the generic SET and LIST casts,
      // only later on use.
      GlobalId = (IfcGloballyUniqueId)parameters.get( 0 ); 
      OwnerHistory = (IfcOwnerHistory)parameters.get( 1 ); 
      Name = (IfcLabel)parameters.get( 2 ); 
      Description = (IfcText)parameters.get( 3 ); 
      ApplicableOccurrence = (IfcIdentifier)parameters.get( 4 ); 
      HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get( 5 );
      RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get( 6 );
      Tag = (IfcLabel)parameters.get( 7 ); 
      ElementType = (IfcLabel)parameters.get( 8 ); 

		PredefinedType  = (IfcEvaporativeCoolerTypeEnum)parameters.get( 9 );
     
     // Runs after every field is set, because it reads HasPropertySets to link the back
     // references.
     resolveInverses();
	}
	 void destruct(){
		super.destruct();
		// Listeners are dropped after the superclass cleanup, so no change events go out from here
		// on.
		listenerList = null;
	}

	/** 
	* Resolves the bidirectional relations.
	*/
	private void resolveInverses(){

		
		// A null HasPropertySets links nothing; each property set gets its DefinesType_Inverse
		// created on first use and then receives this type.
		if ( HasPropertySets != null ){
			for (Iterator<IfcPropertySetDefinition> iterator = HasPropertySets.iterator(); iterator.hasNext();) {
				IfcPropertySetDefinition set = iterator.next();
				if (set.DefinesType_Inverse == null){
					set.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				set.DefinesType_Inverse.add(this);
			}
		}

	}
	 String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	 Class[] getNonInverseAttributeClasses(){
		return new Class[] {  
			IfcGloballyUniqueId.class ,
			IfcOwnerHistory.class ,
			IfcLabel.class ,
			IfcText.class ,
			IfcIdentifier.class ,
			SET.class,
			LIST.class,
			IfcLabel.class ,
			IfcLabel.class ,
			IfcEvaporativeCoolerTypeEnum.class 
		};
	}
	/**
	 * Always empty in this class, so the "*" branches in getStepLine are taken only if a subclass
	 * overrides this to name attributes it redefines as derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	 public String getStepLine(){
		// For stepLineNumber 12 the line starts "#12= "; with every attribute null the full result
		// is "#12= IFCEVAPORATIVECOOLERTYPE($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		
		stepString = stepString.concat("IFCEVAPORATIVECOOLERTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		} else
		if ( GlobalId != null ){
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface()) +",");
		}
		else{
			// "$" marks an unset attribute; every attribute but the last is followed by a comma.
			stepString = stepString.concat("$,");
		}
	
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		} else
		if ( OwnerHistory != null ){
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface()) +",");
		}
		else{
			stepString = stepString.concat("$,");
		}
	
		if (getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		} else
		if ( Name != null ){
			stepString = stepString.concat(((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface()) +",");
		}
		else{
			stepString = stepString.concat("$,");
		}
	
		if (getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		} else
		if ( Description != null ){
			stepString = stepString.concat(((RootInterface)Description).getStepParameter( IfcText.class.isInterface()) +",");
		}
		else{
			stepString = stepString.concat("$,");
		}
	
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")){
			stepString = stepString.concat("*,");
		} else
		if ( ApplicableOccurrence != null ){
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter( IfcIdentifier.class.isInterface()) +",");
		}
		else{
			stepString = stepString.concat("$,");
		}
	
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")){
			stepString = stepString.concat("*,");
		} else
		if ( HasPropertySets != null ){
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter( IfcPropertySetDefinition.class.isInterface()) +",");
		}
		else{
			stepString = stepString.concat("$,");
		}
	
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")){
			stepString = stepString.concat("*,");
		} else
		if ( RepresentationMaps != null ){
			stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter( IfcRepresentationMap.class.isInterface()) +",");
		}
		else{
			stepString = stepString.concat("$,");
		}
	
		if (getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		} else
		if ( Tag != null ){
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter( IfcLabel.class.isInterface()) +",");
		}
		else{
			stepString = stepString.concat("$,");
		}
	
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")){
			stepString = stepString.concat("*,");
		} else
		if ( ElementType != null ){
			stepString = stepString.concat(((RootInterface)ElementType).getStepParameter( IfcLabel.class.isInterface()) +",");
		}
		else{
			stepString = stepString.concat("$,");
		}
	

		// Last attribute, so no trailing comma before the closing ");".
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*");
		} 
		else
		if ( PredefinedType != null ){
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter( IfcEvaporativeCoolerTypeEnum.class.isInterface()));
		}
		else{
			stepString = stepString.concat("$");
		}

		stepString = stepString.concat(");");

		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType){
		// Other entities refer to this one by its line reference, for example "#12", never by
		// inline content.
		return "#"+stepLineNumber;
	}
	 public int getStepLineNumber(){
		return stepLineNumber;
	}
	 void setStepLineNumber(int number){
		stepLineNumber = number;
	}


	/** 
	* Sets the class attribute <b>PredefinedType</b><p>
	*<b>Source: IfcEvaporativeCoolerType</b><p>
	* Identifies the predefined types of an evaporative cooler type from which the type required may be set.
	* @param PredefinedType the IfcEvaporativeCoolerTypeEnum which is the value of the class attribute.
	*/
	public void setPredefinedType( IfcEvaporativeCoolerTypeEnum PredefinedType ){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	/**
	* Returns the class attribute <b>PredefinedType</b><p>
	*<b>Source: IfcEvaporativeCoolerType</b><p>
    * Identifies the predefined types of an evaporative cooler type from which the type required may be set.
	* @return the IfcEvaporativeCoolerTypeEnum, which is the value of the class attribute.
	*/
	public IfcEvaporativeCoolerTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	 AttributeCheckReport checkDemandedAttributes(){

		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId!=null);

		// Only these two attributes are reported as demanded; the others may stay null.
		report.addDemandedAttribute("PredefinedType", PredefinedType!=null);

		return report;
	}
	 /**
	  * This class keeps no inverse attributes of its own, so these three methods do nothing,
	  * return null and return false.
	  */
	 void setInverse(String attributeName, Object value){
	}
	 Object getInverse(String attributeName){
		return null;
	}
	 boolean hasInverse(String attributeName){
		return false;
	}
	 /**
	  * Holds the raw parameter list as given, without copying or checking it.
	  */
	 void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter = parameter;
	}
	 ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	/**
	* This method adds the specified listener to this Object if the specified listener is not already added to this Object.
	* Listeners are used to be noticed if an object of this class changes its status.
	* @param listener this is the object to be added as listener.
	*/
	public void addObjectChangeListener(ObjectChangeListener listener){
		// Created lazily with room for a single listener; the HashSet ignores a listener that is
		// already added.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
		
	/**
	* This method removes the specified object from the listener list.
	* @param listener this is the object to be removed as listener.
	*/
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if (listenerList == null) return;
		listenerList.remove(listener);
		// An empty set is dropped so that fireChangeEvent can return early on null.
		if (listenerList.size() == 0) listenerList = null;
	}
		
	/**
	* This method removes the complete listener list.
	*/
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	/**
	* Invoke <code>ifcModelObjectChange(this)</code>for every single listener on the listener list.
	*/
	protected void fireChangeEvent(){
		if (listenerList == null) return;
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (it.hasNext()){
			((ObjectChangeListener)it.next()).ifcModelObjectChange( this);
		}
	}
public Object clone(){
	
	// Attributes are cloned one by one through the setters; the copy keeps stepLineNumber 0 and
	// gets neither listeners nor stepParameter.
	IfcEvaporativeCoolerType ifcEvaporativeCoolerType = new IfcEvaporativeCoolerType();

	if (GlobalId != null) ifcEvaporativeCoolerType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
	if (OwnerHistory != null) ifcEvaporativeCoolerType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
	if (Name != null) ifcEvaporativeCoolerType.setName((IfcLabel)Name.clone());
	if (Description != null) ifcEvaporativeCoolerType.setDescription((IfcText)Description.clone());
	if (ApplicableOccurrence != null) ifcEvaporativeCoolerType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
	if (HasPropertySets != null) ifcEvaporativeCoolerType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
	if (RepresentationMaps != null) ifcEvaporativeCoolerType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
	if (Tag != null) ifcEvaporativeCoolerType.setTag((IfcLabel)Tag.clone());
	if (ElementType != null) ifcEvaporativeCoolerType.setElementType((IfcLabel)ElementType.clone());

	if ( PredefinedType != null) ifcEvaporativeCoolerType.setPredefinedType((IfcEvaporativeCoolerTypeEnum)PredefinedType.clone());

	return ifcEvaporativeCoolerType;
}
public Object shallowCopy(){
	
	// Unlike clone, the copy shares the same attribute objects, so changing a shared attribute
	// object is visible from both instances.
	IfcEvaporativeCoolerType ifcEvaporativeCoolerType = new IfcEvaporativeCoolerType();

	if (GlobalId != null) ifcEvaporativeCoolerType.setGlobalId( GlobalId);
	if (OwnerHistory != null) ifcEvaporativeCoolerType.setOwnerHistory( OwnerHistory);
	if (Name != null) ifcEvaporativeCoolerType.setName( Name);
	if (Description != null) ifcEvaporativeCoolerType.setDescription( Description);
	if (ApplicableOccurrence != null) ifcEvaporativeCoolerType.setApplicableOccurrence( ApplicableOccurrence);
	if (HasPropertySets != null) ifcEvaporativeCoolerType.setHasPropertySets( HasPropertySets);
	if (RepresentationMaps != null) ifcEvaporativeCoolerType.setRepresentationMaps( RepresentationMaps);
	if (Tag != null) ifcEvaporativeCoolerType.setTag( Tag);
	if (ElementType != null) ifcEvaporativeCoolerType.setElementType( ElementType);

	if ( PredefinedType != null) ifcEvaporativeCoolerType.setPredefinedType( PredefinedType);

	return ifcEvaporativeCoolerType;
}
	public String toString(){
		// Uses the runtime class name, so a subclass prints its own name, for example "#12
		// IfcEvaporativeCoolerType" for this class.
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}
	public String getClassName() {
		// Fixed string, so unlike toString a subclass reports this name unless it overrides the
		// method.
		return "IfcEvaporativeCoolerType";
	}
}
