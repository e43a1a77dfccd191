/*
 * Models a heat exchanger type entity in a STEP object model. It holds ten attributes: nine
 * declared in the parent chain, plus PredefinedType declared here. It writes them out as one STEP
 * data line. Values arrive through the full constructor, setParameters, or initialize, which reads
 * a positional list in nonInverseAttributes order. Each of these paths ends in resolveInverses, so
 * every property set in HasPropertySets lists this object in its DefinesType_Inverse set. clone
 * and shallowCopy build a fresh instance and fill it through the attribute setters.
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

public class IfcHeatExchangerType extends IfcEnergyConversionDeviceType implements ClassInterface {
	/**
	 * Index i here matches parameters.get(i) in initialize and the i-th value written by
	 * getStepLine. The three IfcLabel entries are Name, Tag and ElementType.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcHeatExchangerTypeEnum",
	};

	/**
	 * Only stored by setStepParameter and handed back by getStepParameter(); nothing in this class
	 * reads it otherwise.
	 */
	private ArrayList<CloneableObject> stepParameter = null; // Parameter holding the step data as they are without any verification or linked object
	/**
	 * Created on the first addObjectChangeListener and set back to null once it empties, so null
	 * means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null; // Listener working on changes in the object

	/**
	 * Written as "#n" by getStepLine and getStepParameter; it stays 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;
	/**
	 * checkDemandedAttributes treats this as required, together with GlobalId.
	 */
	protected IfcHeatExchangerTypeEnum PredefinedType;

	public IfcHeatExchangerType(){
	}

	/**
	 * Assigns all ten attributes directly, with no change event, then links the property sets back
	 * to this object.
	 */
	public IfcHeatExchangerType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcHeatExchangerTypeEnum PredefinedType){
		this.GlobalId			= GlobalId;			this.OwnerHistory			= OwnerHistory;
		this.Name				= Name;				this.Description			= Description;
		this.ApplicableOccurrence= ApplicableOccurrence;this.HasPropertySets		= HasPropertySets;
		this.RepresentationMaps	= RepresentationMaps;this.Tag					= Tag;
		this.ElementType		= ElementType;		this.PredefinedType			= PredefinedType;

		resolveInverses(); // This is done after setting the values
	}

	/**
	 * The current HasPropertySets is passed to synchronizeInversesRemoveHasPropertySets before it
	 * is overwritten, so that call still sees the old set; resolveInverses then links the new one.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcHeatExchangerTypeEnum PredefinedType){
		this.GlobalId			= GlobalId;			this.OwnerHistory			= OwnerHistory;
		this.Name				= Name;				this.Description			= Description;
		this.ApplicableOccurrence= ApplicableOccurrence;synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);this.HasPropertySets		= HasPropertySets;
		this.RepresentationMaps	= RepresentationMaps;this.Tag					= Tag;
		this.ElementType		= ElementType;		this.PredefinedType			= PredefinedType;

		resolveInverses(); // This is done after setting the values
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters){
		// Initialize the attributes
		GlobalId			= (IfcGloballyUniqueId)	parameters.get(0);
		// Slots 0 to 9 follow nonInverseAttributes. A list shorter than ten throws
		// IndexOutOfBoundsException, and a value of the wrong class in a slot throws
		// ClassCastException.
		OwnerHistory		= (IfcOwnerHistory)		parameters.get(1);
		Name				= (IfcLabel)			parameters.get(2);
		Description			= (IfcText)				parameters.get(3);
		ApplicableOccurrence= (IfcIdentifier)		parameters.get(4);
		// Raw SET and LIST casts do not check element types, so a wrong element fails only later,
		// when resolveInverses iterates it.
		HasPropertySets		= (SET)					parameters.get(5);
		RepresentationMaps	= (LIST)				parameters.get(6);
		Tag					= (IfcLabel)			parameters.get(7);
		ElementType			= (IfcLabel)			parameters.get(8);
		PredefinedType		= (IfcHeatExchangerTypeEnum)parameters.get(9);

		resolveInverses();
	}

	@Override
	void destruct(){
		super.destruct();
		// Runs after the parent cleanup; with the set gone, later fireChangeEvent calls return at
		// once.
		listenerList = null;
	}

	/**
	 * For each property set, creates its DefinesType_Inverse set if it is still null, then adds
	 * this object to it.
	 */
	private void resolveInverses(){
		// set the inverse attributes for HasPropertySets
		if (HasPropertySets != null){
			for (IfcPropertySetDefinition ifcPropertySetDefinition: HasPropertySets){
				if(ifcPropertySetDefinition.DefinesType_Inverse == null) ifcPropertySetDefinition.DefinesType_Inverse = new SET();
				ifcPropertySetDefinition.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// Builds a new array on each call, in the same order as nonInverseAttributes; SET and LIST
		// carry no element type, which only the string names give.
		return new Class<?>[]{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcHeatExchangerTypeEnum.class,
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// Build the Redefined derived attributes
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		// Always empty, so every contains check in getStepLine is false and no attribute is ever
		// written as "*".
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine(){
		// Example: with stepLineNumber 5 and only PredefinedType set to PLATE, the result is "#5=
		// IFCHEATEXCHANGERTYPE($,$,$,$,$,$,$,$,$,.PLATE.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCHEATEXCHANGERTYPE(");

		// Each class.isInterface() result is passed as isSelectType, so only interface (select)
		// types are wrapped in their type name. A null value prints "$" even where the attribute
		// is marked mandatory.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(mandatory)

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(optional)

		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(optional)

		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(optional)

		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null) stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(optional)

		// The flag comes from the element class IfcPropertySetDefinition, not from SET, so the
		// element type decides the select wrapping.
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) stepString = stepString.concat("*,");
		else if (HasPropertySets != null) stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(optional)

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) stepString = stepString.concat("*,");
		else if (RepresentationMaps != null) stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(optional)

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if (Tag != null) stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(optional)

		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) stepString = stepString.concat("*,");
		else if (ElementType != null) stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else	stepString = stepString.concat("$,"); //(optional)

		// As the last attribute, it closes the record with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if (PredefinedType != null) stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcHeatExchangerTypeEnum.class.isInterface()) + ");");
		else	stepString = stepString.concat("$);"); //(mandatory)

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType){
		// Other entities refer to this one only by "#n", never by its full line.
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}

	// Following section is with the getter and setter functions

	// PredefinedType (MANDATORY)
	public void setPredefinedType(IfcHeatExchangerTypeEnum PredefinedType){
		// Fires listeners after assigning; the constructor and setParameters do not fire.
		this.PredefinedType = PredefinedType; fireChangeEvent();
	}

	public IfcHeatExchangerTypeEnum getPredefinedType(){
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes(){
		// Only GlobalId and PredefinedType are checked; each name is recorded with whether it is
		// non-null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter(){
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1.0f); // small initial capacity and full load factor keep the set small
		// Being a HashSet, the same listener added twice is registered once.
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Resetting to null lets fireChangeEvent take its early return.
		if(listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners(){
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent(){
		if(listenerList == null) return; // Don't respond to anything
		// Iterates a copy, so a listener can add or remove listeners during notification without a
		// ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone(){
		// Each non-null attribute is cloned and set on the copy. stepLineNumber (left at 0),
		// stepParameter and listeners are not copied.
		IfcHeatExchangerType clone = new IfcHeatExchangerType();

		// clone all attributes
		if (this.GlobalId != null) clone.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (this.OwnerHistory != null) clone.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (this.Name != null) clone.setName((IfcLabel) this.Name.clone());
		if (this.Description != null) clone.setDescription((IfcText) this.Description.clone());
		if (this.ApplicableOccurrence != null) clone.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		if (this.HasPropertySets != null) clone.setHasPropertySets((SET) this.HasPropertySets.clone());
		if (this.RepresentationMaps != null) clone.setRepresentationMaps((LIST) this.RepresentationMaps.clone());
		if (this.Tag != null) clone.setTag((IfcLabel) this.Tag.clone());
		if (this.ElementType != null) clone.setElementType((IfcLabel) this.ElementType.clone());
		if (this.PredefinedType != null) clone.setPredefinedType((IfcHeatExchangerTypeEnum) this.PredefinedType.clone());
		return clone;
	}

	@Override
	public Object shallowCopy(){
		// The copy shares the very same attribute objects as this one, including the
		// HasPropertySets set.
		IfcHeatExchangerType shallowCopy = new IfcHeatExchangerType();

		// copy all attributes
		if (this.GlobalId != null) shallowCopy.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null) shallowCopy.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null) shallowCopy.setName(this.Name);
		if (this.Description != null) shallowCopy.setDescription(this.Description);
		if (this.ApplicableOccurrence != null) shallowCopy.setApplicableOccurrence(this.ApplicableOccurrence);
		if (this.HasPropertySets != null) shallowCopy.setHasPropertySets(this.HasPropertySets);
		if (this.RepresentationMaps != null) shallowCopy.setRepresentationMaps(this.RepresentationMaps);
		if (this.Tag != null) shallowCopy.setTag(this.Tag);
		if (this.ElementType != null) shallowCopy.setElementType(this.ElementType);
		if (this.PredefinedType != null) shallowCopy.setPredefinedType(this.PredefinedType);
		return shallowCopy;
	}

	@Override
	public String toString(){
		// Example: "#5 IfcHeatExchangerType"; getSimpleName uses the runtime class, so a subclass
		// shows its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName(){
		return "IfcHeatExchangerType";
	}

	/**
	 * This type declares no inverse attributes: setInverse ignores any name, getInverse returns
	 * null, and hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName, Object value){
	}

	@Override
	Object getInverse(String attributeName){
		return null;
	}

	@Override
	boolean hasInverse(String attributeName){
		return false;
	}
}
