/*
 * Represents an engine type entity that is written as one STEP instance line,
 * "IFCENGINETYPE(...)", with ten positional attributes: nine inherited from the superclass plus
 * PredefinedType. Attributes arrive through the full constructor, through setParameters, or
 * through initialize from a parsed parameter list in index order 0 to 9. Each of these paths ends
 * in resolveInverses, which registers this object in every referenced property set's
 * DefinesType_Inverse set. getStepLine writes the attributes in that same order and uses "$" for
 * null. clone copies each attribute through its own clone, while shallowCopy reuses the same
 * references.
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

/**
 * IfcEngineType
 */

public class IfcEngineType extends IfcEnergyConversionDeviceType implements ClassInterface
{
	/**
	 * STEP attribute type names in positional order. Index i here matches parameter.get(i) in
	 * initialize and clazz[i] in getNonInverseAttributeClasses, so the three must change together.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcEngineTypeEnum"};
	/**
	 * Raw parsed parameter list, stored and returned unchanged by the package-private
	 * setStepParameter and getStepParameter pair.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added and goes back to null when the last one is
	 * removed, so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number written after "#" by getStepLine, getStepParameter and toString. It stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	/** PredefinedType */
	protected IfcEngineTypeEnum PredefinedType;


	

	/**
	 * Default constructor
	 */
	public IfcEngineType()
	{
	}
	
	/**
	 * Constructor with all arguments
	 */ 
	public IfcEngineType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcEngineTypeEnum PredefinedType)
	{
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
		// Must come after HasPropertySets is assigned, so that back references are added to the
		// property sets just passed in.
		resolveInverses();
	}
	
	/**
	 * set parameters with given values
	 */ 
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcEngineTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Called with the old set before it is replaced, so it works on the previous property
		// sets, while resolveInverses below registers this object with the new ones.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Casts entries purely by position, so the list needs at least ten entries in the order of
	 * nonInverseAttributes. Otherwise get or a cast throws, while null entries cast without error.
	 */
	void initialize(ArrayList<CloneableObject> parameter){
		this.GlobalId = (IfcGloballyUniqueId)(parameter.get(0));	
		this.OwnerHistory = (IfcOwnerHistory)(parameter.get(1));	
		this.Name = (IfcLabel)(parameter.get(2));	
		this.Description = (IfcText)(parameter.get(3));	
		this.ApplicableOccurrence = (IfcIdentifier)(parameter.get(4));	
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)(parameter.get(5));	
		this.RepresentationMaps = (LIST<IfcRepresentationMap>)(parameter.get(6));	
		this.Tag = (IfcLabel)(parameter.get(7));	
		this.ElementType = (IfcLabel)(parameter.get(8));	
		this.PredefinedType = (IfcEngineTypeEnum)(parameter.get(9));	
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Does nothing when HasPropertySets is null. Otherwise it creates each element's
	 * DefinesType_Inverse on first use and adds this object to it.
	 */
	private void resolveInverses(){
		if(HasPropertySets != null){
			for(IfcPropertySetDefinition element : HasPropertySets){
				if(element.DefinesType_Inverse == null){
					element.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				element.DefinesType_Inverse.add(this);
			}
		}
	}

	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses(){
		// The array always has ten entries. SET and LIST are given as raw classes, so the element
		// types appear only in nonInverseAttributes.
		Class<?>[] clazz = new Class<?>[10];
		clazz[0] = IfcGloballyUniqueId.class;
		clazz[1] = IfcOwnerHistory.class;
		clazz[2] = IfcLabel.class;
		clazz[3] = IfcText.class;
		clazz[4] = IfcIdentifier.class;
		clazz[5] = SET.class;
		clazz[6] = LIST.class;
		clazz[7] = IfcLabel.class;
		clazz[8] = IfcLabel.class;
		clazz[9] = IfcEngineTypeEnum.class;
		return clazz;
	}

	/**
	 * Returns a new empty set, so none of the contains checks in getStepLine is true and no
	 * attribute is written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * get step line of class
	 */
	public String getStepLine()
	{
		// Example: with stepLineNumber 12, only PredefinedType set and its value
		// INTERNALCOMBUSTION, the result is "#12=
		// IFCENGINETYPE($,$,$,$,$,$,$,$,$,.INTERNALCOMBUSTION.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCENGINETYPE(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if(GlobalId != null){
			// The embedded flag is true only when the attribute's declared type is an interface.
			// IfcEngineTypeEnum is a class, so it gets the bare ".VALUE." form.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if(OwnerHistory != null){
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if(Name != null){
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if(Description != null){
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else if(ApplicableOccurrence != null){
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else if(HasPropertySets != null){
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else if(RepresentationMaps != null){
			stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if(Tag != null){
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else if(ElementType != null){
			stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}

		// As the last attribute, it closes the instance with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if(PredefinedType != null){
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcEngineTypeEnum.class.isInterface()) + ");");
		} else{
			stepString = stepString.concat("$);");
		}
			
		return stepString;
	}

	/**
	 * get parameter string of class
	 */
	public String getStepParameter(boolean embedded){
		// Other lines refer to this entity as "#n", whatever the embedded flag says.
		return new String("#" + stepLineNumber); 
	}

	public int getStepLineNumber(){
		return stepLineNumber;
	}

	void setStepLineNumber(int stepLineNumber){
		this.stepLineNumber = stepLineNumber;
	}

	/**
    * Set attribute
    *<p>
    * Enumeration defining the predefined set of engine types.
    * @param PredefinedType the attribute to set
	*/
	public void setPredefinedType(IfcEngineTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		// Notifies listeners after the field is assigned, so they read the new value.
		fireChangeEvent();
	}

    /**
    * Get attribute
    *<p>
    * Enumeration defining the predefined set of engine types.
    */
	public IfcEngineTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	/**
	 * Reports only GlobalId and PredefinedType as demanded, each marked present when it is
	 * non-null.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",(GlobalId != null));
		report.addDemandedAttribute("PredefinedType",(PredefinedType != null));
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

    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1,1);

        listenerList.add(listener);
    }

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;


		listenerList.remove(listener);

		// Drops the empty set so that null again signals that there are no listeners.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

    protected void fireChangeEvent()
    {
		if (listenerList == null)
			return;

		// Iterates over a copy, so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();

		while (iterator.hasNext())
			iterator.next().ifcModelObjectChange(this);
    }


	public Object clone()
	{
		// The new object starts with stepLineNumber 0, no listeners and no stored step parameters.
		// Only the attributes are carried over, through the setters.
		IfcEngineType ifcEngineType = new IfcEngineType();


		if(GlobalId != null){
			ifcEngineType.setGlobalId((IfcGloballyUniqueId)(GlobalId.clone()));
		} 


		if(OwnerHistory != null){
			ifcEngineType.setOwnerHistory((IfcOwnerHistory)(OwnerHistory.clone()));
		} 


		if(Name != null){
			ifcEngineType.setName((IfcLabel)(Name.clone()));
		} 


		if(Description != null){
			ifcEngineType.setDescription((IfcText)(Description.clone()));
		} 


		if(ApplicableOccurrence != null){
			ifcEngineType.setApplicableOccurrence((IfcIdentifier)(ApplicableOccurrence.clone()));
		} 


		if(HasPropertySets != null){
			ifcEngineType.setHasPropertySets((SET<IfcPropertySetDefinition>)(HasPropertySets.clone()));
		} 


		if(RepresentationMaps != null){
			ifcEngineType.setRepresentationMaps((LIST<IfcRepresentationMap>)(RepresentationMaps.clone()));
		} 


		if(Tag != null){
			ifcEngineType.setTag((IfcLabel)(Tag.clone()));
		} 


		if(ElementType != null){
			ifcEngineType.setElementType((IfcLabel)(ElementType.clone()));
		} 


		if(PredefinedType != null){
			// setPredefinedType fires a change event on the new object, but it has no listeners
			// yet, so nothing is notified.
			ifcEngineType.setPredefinedType((IfcEngineTypeEnum)(PredefinedType.clone()));
		} 

		return ifcEngineType;
	}

	public Object shallowCopy()
	{
		// Shares every attribute object with this instance, so later changes inside a shared SET
		// or LIST show in both copies. The line number is not copied.
		IfcEngineType ifcEngineType = new IfcEngineType();


		if(GlobalId != null){
			ifcEngineType.setGlobalId(GlobalId);
		} 


		if(OwnerHistory != null){
			ifcEngineType.setOwnerHistory(OwnerHistory);
		} 


		if(Name != null){
			ifcEngineType.setName(Name);
		} 


		if(Description != null){
			ifcEngineType.setDescription(Description);
		} 


		if(ApplicableOccurrence != null){
			ifcEngineType.setApplicableOccurrence(ApplicableOccurrence);
		} 


		if(HasPropertySets != null){
			ifcEngineType.setHasPropertySets(HasPropertySets);
		} 


		if(RepresentationMaps != null){
			ifcEngineType.setRepresentationMaps(RepresentationMaps);
		} 


		if(Tag != null){
			ifcEngineType.setTag(Tag);
		} 


		if(ElementType != null){
			ifcEngineType.setElementType(ElementType);
		} 


		if(PredefinedType != null){
			ifcEngineType.setPredefinedType(PredefinedType);
		} 

		return ifcEngineType;
	}

	public String toString() {
		// Example: "#12 IfcEngineType". getSimpleName reports a subclass name when called on a
		// subclass.
		return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}


	public String getClassName() {
		return "IfcEngineType";
	}
	
	/**
	 * This class keeps no inverse attributes of its own: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object inverse){}

	Object getInverse(String attributeName){
	return null;
	}
	
	boolean hasInverse(String attributeName){
		return false;
	}
}
