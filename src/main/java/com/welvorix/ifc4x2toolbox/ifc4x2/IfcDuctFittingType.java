/*
 * Models a duct fitting type object and writes it as a STEP entity line. Its ten attributes can be
 * filled in three ways: by the full constructor, by setParameters, or by initialize from a
 * positional parameter list. Each path ends in resolveInverses, which registers this object in the
 * DefinesType_Inverse set of every attached property set definition. getStepLine serialises the
 * attributes in the same order as nonInverseAttributes. Registered change listeners are notified
 * when PredefinedType is set through its setter. clone and shallowCopy rebuild a fresh instance
 * through the setters, without its listeners or line number.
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

public class IfcDuctFittingType extends IfcFlowFittingType  implements ClassInterface {

	/**
	 * Attribute type names in STEP order. Entry i matches entry i of
	 * getNonInverseAttributeClasses, index i in initialize and the i-th constructor argument, so
	 * all four must change together.
	 */
	private static final String[] nonInverseAttributes =
				new String[] {
								"IfcGloballyUniqueId",
								"IfcOwnerHistory",
								"IfcLabel",
								"IfcText",
								"IfcIdentifier",
								"SET<IfcPropertySetDefinition>",
								"LIST<IfcRepresentationMap>",
								"IfcLabel",
								"IfcLabel",
								"IfcDuctFittingTypeEnum"
				};

//-----------------------------------------------------------------
//  private attribues
//-----------------------------------------------------------------
	private  ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily by addObjectChangeListener and reset to null once it is empty, so a null list
     * means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

//-----------------------------------------------------------------
//  protected attributes
//-----------------------------------------------------------------
	protected IfcDuctFittingTypeEnum PredefinedType;
	/**
	 * The number n written as "#n" by getStepLine, getStepParameter and toString. It stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

//-----------------------------------------------------------------
//  CONSTRUCTOR
//-----------------------------------------------------------------
	public IfcDuctFittingType() {
	}

	/**
	 * Unlike setParameters, this does not call synchronizeInversesRemoveHasPropertySets first,
	 * because a new object has no previous HasPropertySets.
	 */
	public IfcDuctFittingType(
				IfcGloballyUniqueId GlobalId,
				IfcOwnerHistory OwnerHistory,
				IfcLabel Name,
				IfcText Description,
				IfcIdentifier ApplicableOccurrence,
				SET<IfcPropertySetDefinition> HasPropertySets,
				LIST<IfcRepresentationMap> RepresentationMaps,
				IfcLabel Tag,
				IfcLabel ElementType,
				IfcDuctFittingTypeEnum	PredefinedType) {
		this.GlobalId		= GlobalId;
		this.OwnerHistory	= OwnerHistory;
		this.Name			= Name;
		this.Description	= Description;
		this.ApplicableOccurrence		= ApplicableOccurrence;
		this.HasPropertySets			= HasPropertySets;
		this.RepresentationMaps			= RepresentationMaps;
		this.Tag							= Tag;
		this.ElementType							= ElementType;
		this.PredefinedType			= PredefinedType;
		resolveInverses();
	}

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
				IfcDuctFittingTypeEnum	PredefinedType) {
		this.GlobalId		= GlobalId;
		this.OwnerHistory	= OwnerHistory;
		this.Name			= Name;
		this.Description	= Description;
		this.ApplicableOccurrence		= ApplicableOccurrence;
		// Runs before HasPropertySets is replaced so that it is given the old set; after the
		// assignment only the new set is reachable and resolveInverses registers against it.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets			= HasPropertySets;
		this.RepresentationMaps			= RepresentationMaps;
		this.Tag							= Tag;
		this.ElementType							= ElementType;
		this.PredefinedType			= PredefinedType;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions 0 to 9 follow nonInverseAttributes. A list shorter than ten entries throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException
		// here.
		GlobalId			= (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory	= (IfcOwnerHistory)parameters.get(1);
		Name				= (IfcLabel)parameters.get(2);
		Description		= (IfcText)parameters.get(3);
		ApplicableOccurrence			= (IfcIdentifier)parameters.get(4);
		HasPropertySets				= (SET<IfcPropertySetDefinition>)parameters.get(5);
		RepresentationMaps				= (LIST<IfcRepresentationMap>)parameters.get(6);
		Tag								= (IfcLabel)parameters.get(7);
		ElementType								= (IfcLabel)parameters.get(8);
		PredefinedType				= (IfcDuctFittingTypeEnum)parameters.get(9);
		
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		// Dropping the listeners after the superclass cleanup means a destroyed object can no
		// longer notify anyone.
		listenerList = null;
	}

	private void resolveInverses() {
		if (HasPropertySets != null) {
			Iterator<? extends IfcPropertySetDefinition> iterator = HasPropertySets.iterator();
			while (iterator.hasNext()) {
				IfcPropertySetDefinition element = (IfcPropertySetDefinition)iterator.next();
				// The inverse set is created on first use, so a property set definition shared by
				// several types collects all of them in one set.
				if (element.DefinesType_Inverse == null)
					element.DefinesType_Inverse = new SET();
				element.DefinesType_Inverse.add(this);
			}
		}
	}



//-----------------------------------------------------------------
//  definitions for ClassInterface
//-----------------------------------------------------------------
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on every call, so callers may change the result without affecting
		// this class.
		return new Class<?>[] {IfcGloballyUniqueId.class,
								IfcOwnerHistory.class,
								IfcLabel.class,
								IfcText.class,
								IfcIdentifier.class,
								SET.class,
								LIST.class,
								IfcLabel.class,
								IfcLabel.class,
								IfcDuctFittingTypeEnum.class
		};
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty here, so every test in getStepLine takes the value-or-$ branch unless a subclass
		// overrides this.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// A null attribute is written as $ and a redefined derived one as *. Each attribute ends
		// with a comma except the last, which closes with ");". For example, line number 12 with
		// only PredefinedType set to BEND gives "#12=
		// IFCDUCTFITTINGTYPE($,$,$,$,$,$,$,$,$,.BEND.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCDUCTFITTINGTYPE(");
		// This set is rebuilt on every check, ten times per call. The result only depends on
		// getRedefinedDerivedAttributeTypes.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			// isInterface() on each attribute class is passed as the select-type flag. For these
			// concrete classes it is false, so values are written in their plain form, for example
			// ".BEND." rather than a type-wrapped form.
			if (GlobalId != null)
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null)
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (Name != null)
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (Description != null)
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else {
			if (ApplicableOccurrence != null)
				stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else {
			if (HasPropertySets != null)
				stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else {
			if (RepresentationMaps != null)
				stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (Tag != null)
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else {
			if (ElementType != null)
				stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else {
			if (PredefinedType != null)
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcDuctFittingTypeEnum.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$);");
		}
	
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// A reference to this object is its line number with a "#" prefix, which is the same for
		// select and non-select contexts.
		return new String("#"+ stepLineNumber);
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	/**
	 * This class declares no inverse attributes of its own. So setInverse ignores every name,
	 * getInverse answers null and hasInverse answers false.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	// do nothing
	}
	
	@Override
	Object getInverse(String attributeName) {
		return null;
	}
	
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
	
//-----------------------------------------------------------------------
//    PredefinedType: getter/setter and methods for inverse attributes
//-----------------------------------------------------------------------
	
	//public methods to set/get the IfcDuctFittingTypeEnum PredefinedType attribute
	public void setPredefinedType(IfcDuctFittingTypeEnum value) {
		PredefinedType = value;
		// Only this setter notifies listeners; the constructors, setParameters and initialize
		// assign the field directly and fire nothing.
		fireChangeEvent();
	}

	public IfcDuctFittingTypeEnum getPredefinedType() {
		return PredefinedType;
	}
//-----------------------------------------------------------------------
//    AttributeCheck
//-----------------------------------------------------------------------
	
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are reported as required; every other attribute may be
		// null without being flagged.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
	return report;
}

//-----------------------------------------------------------------------
//    StepParameter
//-----------------------------------------------------------------------
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// The list is stored as given and returned unchanged by getStepParameter().
		stepParameter = parameter;
	}
	
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

//-----------------------------------------------------------------------
//    Change listener
//-----------------------------------------------------------------------
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener> (1, 1.0f);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Resetting to null when the last listener leaves keeps the rule that null means no
		// listeners.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;

		// Iterating over a copy lets a listener add or remove listeners during the callback
		// without a ConcurrentModificationException on the live set.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext()) {
			ObjectChangeListener listener = (ObjectChangeListener)iterator.next();
			listener.ifcModelObjectChange(this);
		}
	}
	
//-----------------------------------------------------------------------
//    clone
//-----------------------------------------------------------------------	
	
	// returns a copy of the object
	public Object clone() {
		// The copy goes through the setters, so setPredefinedType calls fireChangeEvent on the new
		// object. It has no listeners yet, so nothing is notified. The copy keeps line number 0,
		// has no listeners, and gets no step parameters.
		IfcDuctFittingType ifcDuctFittingType = new IfcDuctFittingType();
		if (GlobalId != null)
			ifcDuctFittingType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null)
			ifcDuctFittingType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null)
			ifcDuctFittingType.setName((IfcLabel)Name.clone());
		if (Description != null)
			ifcDuctFittingType.setDescription((IfcText)Description.clone());
		if (ApplicableOccurrence != null)
			ifcDuctFittingType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		if (HasPropertySets != null)
			ifcDuctFittingType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		if (RepresentationMaps != null)
			ifcDuctFittingType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		if (Tag != null)
			ifcDuctFittingType.setTag((IfcLabel)Tag.clone());
		if (ElementType != null)
			ifcDuctFittingType.setElementType((IfcLabel)ElementType.clone());
		if (PredefinedType != null)
			ifcDuctFittingType.setPredefinedType((IfcDuctFittingTypeEnum)PredefinedType.clone());
		return ifcDuctFittingType;
	}

	// returns a copy of the object, references are copied
	@Override
	public Object shallowCopy() {
		// Unlike clone, every attribute object is shared with this instance, so changing a shared
		// value changes both.
		IfcDuctFittingType ifcDuctFittingType = new IfcDuctFittingType();
		if (GlobalId != null)
			ifcDuctFittingType.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcDuctFittingType.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcDuctFittingType.setName(Name);
		if (Description != null)
			ifcDuctFittingType.setDescription(Description);
		if (ApplicableOccurrence != null)
			ifcDuctFittingType.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null)
			ifcDuctFittingType.setHasPropertySets(HasPropertySets);
		if (RepresentationMaps != null)
			ifcDuctFittingType.setRepresentationMaps(RepresentationMaps);
		if (Tag != null)
			ifcDuctFittingType.setTag(Tag);
		if (ElementType != null)
			ifcDuctFittingType.setElementType(ElementType);
		if (PredefinedType != null)
			ifcDuctFittingType.setPredefinedType(PredefinedType);
		return ifcDuctFittingType;
	}

//-----------------------------------------------------------------------
//    toString
//-----------------------------------------------------------------------	
	public String toString() {
		// For example, line number 12 gives "#12 IfcDuctFittingType". For a subclass,
		// getSimpleName gives the runtime name.
		return new String("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

//-----------------------------------------------------------------------
//    getClassName
//-----------------------------------------------------------------------
	public String getClassName() {
		return "IfcDuctFittingType";
	}

}
