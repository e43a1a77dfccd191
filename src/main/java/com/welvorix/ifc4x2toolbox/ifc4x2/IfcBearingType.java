/*
 * Holds one bearing type record of an IFC model and turns it into a STEP line. Its ten explicit
 * attributes are filled in one of three ways: the full constructor, setParameters, or initialize
 * with a positional parameter list in the order of nonInverseAttributes. Each of these then calls
 * resolveInverses, which adds this object to the DefinesType_Inverse set of every property set it
 * references. getStepLine writes the attributes in that same order, and the other step methods
 * expose the instance number that references use. Listeners are told when setPredefinedType
 * changes the value, while clone and shallowCopy rebuild a copy through the setters.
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
 * Ports the bearing and transmits axial, radial and rotational loads from one part to another.
 *
 * NOTE  It is used to hold the common attributes for occurrences of Bearing.
 *
 */
public class IfcBearingType extends IfcBuildingElementType implements ClassInterface {

	/**
	 * The STEP type names of the explicit attributes, in entity order, which is also the index
	 * order used by initialize and getNonInverseAttributeClasses. "IfcLabel" appears three times,
	 * once each for Name, Tag and ElementType. getNonInverseAttributeTypes returns this array
	 * itself, so every caller shares it.
	 */
	private final static String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcBearingTypeEnum"};
	/**
	 * The raw parameter list stored by setStepParameter; it stays null until that is called.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily on the first listener and reset to null when the last one is removed, so null
	 * means there is nobody to notify.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * The instance number written after "#" by getStepLine, getStepParameter and toString; it is 0
	 * until setStepLineNumber runs.
	 */
	protected int stepLineNumber;
	/**
	 * Defines the predefined types for a bearing element.
	 */
	protected IfcBearingTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and then fill attributes through setters.
	 */
	public IfcBearingType() {

	}

	/**
	 * Assigns all ten attributes directly, so no change event is fired, and then registers the
	 * inverse links.
	 */
	public IfcBearingType(IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps,
			IfcLabel Tag,
			IfcLabel ElementType,
			IfcBearingTypeEnum PredefinedType) {
		
		/*Entity*/
		this.GlobalId				= GlobalId;
		this.OwnerHistory         	= OwnerHistory;
		this.Name         			= Name;
		this.Description         	= Description;
		
		/*TypeObject*/
		this.ApplicableOccurrence	= ApplicableOccurrence;
		this.HasPropertySets		= HasPropertySets;
		this.RepresentationMaps		= RepresentationMaps;
		this.Tag 					= Tag;
		
		/*ElementType*/
		this.ElementType			= ElementType;
		
		/*BearingType*/
		this.PredefinedType			= PredefinedType;
		
		// This must come after HasPropertySets is assigned, because it walks that field to add the
		// back references.
		resolveInverses();
	}

	/**
	 * Reassigns every attribute like the constructor does, but first detaches this object from the
	 * property sets it held before.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps,
			IfcLabel Tag,
			IfcLabel ElementType,
			IfcBearingTypeEnum PredefinedType) {

		/*Entity*/
		this.GlobalId				= GlobalId;
		this.OwnerHistory         	= OwnerHistory;
		this.Name         			= Name;
		this.Description         	= Description;
		
		/*TypeObject*/
		this.ApplicableOccurrence	= ApplicableOccurrence;
		// The old set is passed on before the assignment below, because afterwards it can no
		// longer be reached from this object.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets		= HasPropertySets;
		this.RepresentationMaps		= RepresentationMaps;
		this.Tag 					= Tag;
		
		/*ElementType*/
		this.ElementType			= ElementType;
		
		/*BearingType*/
		this.PredefinedType			= PredefinedType;
		// Adds this object to each property set in the newly assigned set.
		resolveInverses();
	}

	/**
	 * Takes a positional list that must hold at least ten entries, in nonInverseAttributes order.
	 * A shorter list throws IndexOutOfBoundsException, and a wrongly typed entry throws
	 * ClassCastException, except for the element types of SET and LIST, which the unchecked casts
	 * do not test.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {

		this.GlobalId		= (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory		= (IfcOwnerHistory) parameters.get(1);
		this.Name		= (IfcLabel) parameters.get(2);
		this.Description		= (IfcText) parameters.get(3);
		this.ApplicableOccurrence		= (IfcIdentifier) parameters.get(4);
		this.HasPropertySets		= (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps		= (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag		= (IfcLabel) parameters.get(7);
		this.ElementType		= (IfcLabel) parameters.get(8);
		this.PredefinedType		= (IfcBearingTypeEnum) parameters.get(9);
		resolveInverses();
	}

	/**
	 * Runs the inherited teardown first and then drops all listeners.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this object to every referenced property set's DefinesType_Inverse set. If
	 * HasPropertySets is null, it does nothing.
	 */
	@SuppressWarnings("unchecked")
	private void resolveInverses() {

		if(  HasPropertySets != null ) {
			for( IfcPropertySetDefinition x: HasPropertySets) {
				// The inverse set is created on demand, so the first type to reference a property
				// set does not hit a null.
				if(  x.DefinesType_Inverse == null )
					x.DefinesType_Inverse = new SET<IfcTypeObject>();
	
				x.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * Ignores any name and any value; like getInverse and hasInverse below, it answers for no
	 * inverse attribute by name.
	 */
	void setInverse(String attributeName, Object value) {

	}

	Object getInverse(String attributeName) {

		return null;
	}

	boolean hasInverse(String attributeName) {

		return false;
	}

	String[] getNonInverseAttributeTypes() {

		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes. SET and LIST
	 * appear as raw classes because their element types are not part of a Class object.
	 */
	Class<?>[] getNonInverseAttributeClasses() {

		Class<?>[] parameterClasses = {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcIdentifier.class,
				SET.class,
				LIST.class,
				IfcLabel.class,
				IfcLabel.class,
				IfcBearingTypeEnum.class};

		return parameterClasses;
	}

	/**
	 * Returns a new empty set, so every contains check in getStepLine is false and "*" is never
	 * written for this type.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}
	
	/**
	 * Each attribute is written as "*" if it is redefined as derived, as its own parameter text if
	 * it is non-null, and as "$" otherwise. For example, with stepLineNumber 12 and only
	 * PredefinedType set to ROCKER, the result is "#12=
	 * IFCBEARINGTYPE($,$,$,$,$,$,$,$,$,.ROCKER.);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCBEARINGTYPE(");

		// The flag passed on is whether the declared attribute type is an interface. For
		// IfcBearingTypeEnum it is false, so the enum writes the bare ".NAME." form.
		if ( getRedefinedDerivedAttributeTypes().contains("GlobalId") )
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if ( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") )
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if ( getRedefinedDerivedAttributeTypes().contains("Name") )
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if ( getRedefinedDerivedAttributeTypes().contains("Description") )
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if ( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence") )
			stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null)
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// The flag is taken from the element class IfcPropertySetDefinition, not from SET.
		if ( getRedefinedDerivedAttributeTypes().contains("HasPropertySets") )
			stepString = stepString.concat("*,");
		else if ( HasPropertySets != null )
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		
		if ( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps") )
			stepString = stepString.concat("*,");
		else if (RepresentationMaps != null)
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if ( getRedefinedDerivedAttributeTypes().contains("Tag") )
			stepString = stepString.concat("*,");
		else if (Tag != null)
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if ( getRedefinedDerivedAttributeTypes().contains("ElementType") )
			stepString = stepString.concat("*,");
		else if (ElementType != null)
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// The last attribute closes the record with ");" instead of a comma.
		if ( getRedefinedDerivedAttributeTypes().contains("PredefinedType") )
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcBearingTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * Returns the "#n" reference that other records use to point at this one; the select flag
	 * makes no difference here.
	 */
	public String getStepParameter(boolean isSelectType) {

		return ("#" + stepLineNumber);
	}

	public int getStepLineNumber() {

		return stepLineNumber;
	}

	void setStepLineNumber(int number) {

		stepLineNumber = number;
	}
	
	/**
	 * The change event fires after the assignment, so listeners already see the new value.
	 */
	public void setPredefinedType( IfcBearingTypeEnum PredefinedType ) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcBearingTypeEnum getPredefinedType() {
		return PredefinedType;
	}	

	/**
	 * Only GlobalId and PredefinedType are checked here, and each is reported as present when it
	 * is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		
		AttributeCheckReport report = new AttributeCheckReport(); 
		
		report.addDemandedAttribute("GlobalId", GlobalId != null ? true : false);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null ? true : false);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {

		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {

		return stepParameter;
	}
	
	/**
	 * Initial capacity 1 and load factor 1 keep a small set; adding a listener that is already
	 * there changes nothing, as HashSet ignores duplicates.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {

		if( listenerList == null )
			listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
		
		listenerList.add( listener );
	}
	
	/**
	 * Setting the list back to null once it is empty lets fireChangeEvent return early.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		
		if( listenerList == null )
			return;
		
		listenerList.remove( listener );
		
		if( listenerList.size() == 0 )
			listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {

		listenerList = null;
	}
	
	protected void fireChangeEvent() {	
		
		if( listenerList == null )
			return;
		
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while( i.hasNext() ) {
        	i.next().ifcModelObjectChange(this);
        }
	}
	
	/**
	 * Copies each non-null attribute with its own clone and stores it through the setter; null
	 * attributes stay null. The copy keeps stepLineNumber 0 and has no listeners, so the event
	 * fired by setPredefinedType reaches no one.
	 */
	@SuppressWarnings("unchecked")
	public Object clone() {
	
		IfcBearingType ifcBearingType = new IfcBearingType();
		
		if( this.GlobalId != null )
			ifcBearingType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		
		if( this.OwnerHistory != null )
			ifcBearingType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		
		if( this.Name != null )
			ifcBearingType.setName((IfcLabel) this.Name.clone());
		
		if( this.Description != null )
			ifcBearingType.setDescription((IfcText) this.Description.clone());		
		
		if( this.ApplicableOccurrence != null )
			ifcBearingType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());	
		
		if( this.HasPropertySets != null )
			ifcBearingType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());			
		
		if( this.RepresentationMaps != null )
			ifcBearingType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());

		if( this.Tag != null )
			ifcBearingType.setTag((IfcLabel) this.Tag.clone());
		
		if( this.ElementType != null )
			ifcBearingType.setElementType((IfcLabel) this.ElementType.clone());	
		
		if( this.PredefinedType != null )
			ifcBearingType.setPredefinedType((IfcBearingTypeEnum) this.PredefinedType.clone());

		return ifcBearingType;
	}

	/**
	 * Stores the very same attribute objects in the copy, so a change to a shared SET or LIST
	 * shows in both objects.
	 */
	public Object shallowCopy() {

		IfcBearingType ifcBearingType = new IfcBearingType();
		
		if( this.GlobalId != null )
			ifcBearingType.setGlobalId(this.GlobalId);
		
		if( this.OwnerHistory != null )
			ifcBearingType.setOwnerHistory(this.OwnerHistory);
		
		if( this.Name != null )
			ifcBearingType.setName(this.Name);
		
		if( this.Description != null )
			ifcBearingType.setDescription(this.Description);		
		
		if( this.ApplicableOccurrence != null )
			ifcBearingType.setApplicableOccurrence(this.ApplicableOccurrence);	
		
		if( this.HasPropertySets != null )
			ifcBearingType.setHasPropertySets(this.HasPropertySets);			
		
		if( this.RepresentationMaps != null )
			ifcBearingType.setRepresentationMaps(this.RepresentationMaps);

		if( this.Tag != null )
			ifcBearingType.setTag(this.Tag);
		
		if( this.ElementType != null )
			ifcBearingType.setElementType(this.ElementType);	
		
		if( this.PredefinedType != null )
			ifcBearingType.setPredefinedType(this.PredefinedType);

		return ifcBearingType;
	}
	
	/**
	 * Gives, for example, "#12 IfcBearingType". getSimpleName reports the runtime class, whereas
	 * getClassName always returns the fixed name.
	 */
	public String toString() {
		return ("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}
	
	public String getClassName() {
		return ("IfcBearingType");
	}
}
