/*
 * Represents an IFC junction box type: ten attributes, nine inherited and PredefinedType declared
 * here, in the fixed order 0 to 9 used by the constructor, setParameters, initialize, the type
 * tables and getStepLine. Each of those three entry points assigns the fields and then calls
 * resolveInverses, so every assigned property set records this object in its DefinesType_Inverse
 * set. getStepLine writes the entity as one STEP line, and other lines refer to it as "#n" through
 * getStepParameter. For that reason setStepLineNumber must be called before either method gives a
 * usable result. Listeners are kept in a lazily created set and are told about PredefinedType
 * changes.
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
 * Supertypes: IfcFlowFittingType
 */
public class IfcJunctionBoxType extends IfcFlowFittingType implements ClassInterface {
	/**
	 * Type names in attribute order, matching getNonInverseAttributeClasses entry for entry and
	 * the parameter indexes read in initialize.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "Ifc" + "OwnerHistory", "IfcLabel", "IfcText", "Ifc" + "Identifier", "SET<Ifc" + "PropertySetDefinition>", "LIST<Ifc" + "RepresentationMap>", "Ifc" + "Label", "Ifc" + "Label", "IfcJunctionBoxTypeEnum"};
	
	/**
	 * Raw parameter list kept only through setStepParameter and getStepParameter; nothing else in
	 * this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while no listener is registered; fireChangeEvent relies on that null to return
	 * early.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number n of the "#n=" line; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	protected IfcJunctionBoxTypeEnum PredefinedType;

	/**
	 * Empty default constructor
	 */
	public IfcJunctionBoxType() {
		super();
	}

	/**
	 * Constructor for setting one/all parameters
	 */
	public IfcJunctionBoxType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcJunctionBoxTypeEnum PredefinedType) {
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
		// Runs last so the inverse links are built from the newly assigned HasPropertySets.
		resolveInverses();
	}

	/**
	 * Set parameters in bulk
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcJunctionBoxTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Called with the previous sets before the field is overwritten, because afterwards the
		// old collection can no longer be reached from this object.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Expects at least ten parameters in attribute order; a missing index throws
	 * IndexOutOfBoundsException and a wrongly typed one throws ClassCastException. Unlike
	 * setParameters, this method does not detach earlier property sets first.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		this.Tag = (IfcLabel)parameters.get(7);
		this.ElementType = (IfcLabel)parameters.get(8);
		this.PredefinedType = (IfcJunctionBoxTypeEnum)parameters.get(9);
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		// Drops the listeners after the superclass teardown, so a destructed object no longer
		// notifies anyone.
		this.listenerList = null;
	}

	/**
	 * A null HasPropertySets or an empty one leaves every inverse untouched.
	 */
	private void resolveInverses() {
		if(HasPropertySets != null) {
		
			for(IfcPropertySetDefinition propertySet : HasPropertySets) {
				// The inverse set on a property set is created on first use, so a set that was
				// never linked starts with null.
				if(propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}

	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Raw SET and LIST classes stand for the two collection attributes, so their element types are
	 * not recorded here.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcJunctionBoxTypeEnum.class};
	}

	/**
	 * The returned set is always empty, so getStepLine never writes "*" for any attribute of this
	 * type.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// Example: with line number 5, only GlobalId set (written as g) and PredefinedType POWER,
		// the result is "#5= IFCJUNCTIONBOXTYPE(g,$,$,$,$,$,$,$,$,.POWER.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCJUNCTIONBOXTYPE(");

		// A redefined attribute is written as "*", a null one as "$", and any other value as its
		// own parameter text followed by a comma.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.GlobalId != null) {
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.HasPropertySets != null) {
			// The flag passed in is taken from the element class IfcPropertySetDefinition, not
			// from SET.
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else {
		if(this.ElementType != null) {
			stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		}

		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the parameter list with ");" instead of a comma.
			stepString = stepString.concat("*);");
		} else {
		if(this.PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcJunctionBoxTypeEnum.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}
		}

		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// Other STEP lines refer to this entity by this reference; isSelectType has no effect
		// here.
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	* Indicates the special type of junction box.
	* 
	*/
	public void setPredefinedType(IfcJunctionBoxTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// The listeners are notified after the field changes, so they read the new value.
		fireChangeEvent();
	}

	/**
	* Indicates the special type of junction box.
	* 
	*/
	public IfcJunctionBoxTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		// Only GlobalId and PredefinedType are checked; the other eight attributes may be null
		// without being reported.
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
		
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) {
			// Created with capacity 1 and load factor 1, since most objects hold few listeners.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
			}
		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null)
			return;
		this.listenerList.remove(listener);
		// An emptied set goes back to null, which keeps the "no listeners" state the same as
		// before any listener was added.
		if(this.listenerList.size() == 0) this.listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	protected void fireChangeEvent() {
		if(this.listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy: each non-null attribute is cloned and passed through its setter. The copy keeps
	 * stepLineNumber 0 and gets no listeners, so the event fired by setPredefinedType reaches no
	 * one.
	 */
	public Object clone() {
		IfcJunctionBoxType ifcJunctionBoxType;
		ifcJunctionBoxType = new IfcJunctionBoxType();
		if(this.GlobalId != null)
			ifcJunctionBoxType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null)
			ifcJunctionBoxType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null)
			ifcJunctionBoxType.setName((IfcLabel)this.Name.clone());
		if(this.Description != null)
			ifcJunctionBoxType.setDescription((IfcText)this.Description.clone());
		if(this.ApplicableOccurrence != null)
			ifcJunctionBoxType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
		if(this.HasPropertySets != null)
			ifcJunctionBoxType.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
		if(this.RepresentationMaps != null)
			ifcJunctionBoxType.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
		if(this.Tag != null)
			ifcJunctionBoxType.setTag((IfcLabel)this.Tag.clone());
		if(this.ElementType != null)
			ifcJunctionBoxType.setElementType((IfcLabel)this.ElementType.clone());
		if(this.PredefinedType != null)
			ifcJunctionBoxType.setPredefinedType((IfcJunctionBoxTypeEnum)this.PredefinedType.clone());
		return ifcJunctionBoxType;
	}

	/**
	 * Passes the same attribute objects to the copy's setters, so the copy and this object share
	 * them.
	 */
	public Object shallowCopy() {
		IfcJunctionBoxType ifcJunctionBoxType;
		ifcJunctionBoxType = new IfcJunctionBoxType();
		if(this.GlobalId != null)
			ifcJunctionBoxType.setGlobalId(this.GlobalId);
		if(this.OwnerHistory != null)
			ifcJunctionBoxType.setOwnerHistory(this.OwnerHistory);
		if(this.Name != null)
			ifcJunctionBoxType.setName(this.Name);
		if(this.Description != null)
			ifcJunctionBoxType.setDescription(this.Description);
		if(this.ApplicableOccurrence != null)
			ifcJunctionBoxType.setApplicableOccurrence(this.ApplicableOccurrence);
		if(this.HasPropertySets != null)
			ifcJunctionBoxType.setHasPropertySets(this.HasPropertySets);
		if(this.RepresentationMaps != null)
			ifcJunctionBoxType.setRepresentationMaps(this.RepresentationMaps);
		if(this.Tag != null)
			ifcJunctionBoxType.setTag(this.Tag);
		if(this.ElementType != null)
			ifcJunctionBoxType.setElementType(this.ElementType);
		if(this.PredefinedType != null)
			ifcJunctionBoxType.setPredefinedType(this.PredefinedType);
		return ifcJunctionBoxType;
	}

	public String toString() {
		// Example: line number 12 gives "#12 IfcJunctionBoxType".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcJunctionBoxType";
	}

	/**
	 * This type has no inverse attribute of its own, so all three inverse accessors do nothing,
	 * return null or return false.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
