/*
 * Models a filter product entity with nine positional attributes: eight inherited ones (GlobalId
 * through Tag) plus its own PredefinedType. The constructor, setParameters and the positional
 * initialize all set the attributes and then call resolveInverses. resolveInverses adds this
 * object to the back-reference set of its placement and, when the representation is an
 * IfcProductDefinitionShape, to that shape's set. getStepLine writes the nine values as one STEP
 * record, and getStepParameter writes a "#n" reference. setPredefinedType notifies listeners
 * through fireChangeEvent, and clone and shallowCopy rebuild an instance through setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFilter extends IfcFlowTreatmentDevice implements ClassInterface {
	/**
	 * IfcLabel appears twice, for Name at position 2 and ObjectType at position 4. The order
	 * matches getNonInverseAttributeClasses and initialize.
	 */
	private static final String[] nonInverseAttributes = new String[] {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcFilterTypeEnum"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	/**
	 * This is the only attribute declared here. GlobalId, OwnerHistory and the rest come from the
	 * superclass.
	 */
	protected IfcFilterTypeEnum PredefinedType;
	
	public IfcFilter() {
	}
	
	public IfcFilter(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFilterTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	/**
	 * No change event is fired here. resolveInverses runs again and adds this object to the
	 * inverse sets of the placement and representation now assigned.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFilterTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Reads positions 0 to 8. A list of fewer than nine entries throws IndexOutOfBoundsException,
	 * and a wrongly typed entry throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters ) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcFilterTypeEnum) parameters.get(8);
		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Each target set is created on first need. Null attributes are skipped, and so is a
	 * representation of any type other than IfcProductDefinitionShape, so no back-reference is
	 * made for them.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
				
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
				
	}
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcFilterTypeEnum.class};
	}
	
	/**
	 * Always empty, so getStepLine never writes "*" for this entity.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine() {
		// STEP file representation of the object
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCFILTER(");		// class name
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (GlobalId != null) {
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (ObjectType != null) {
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (Representation != null) {
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");	// redefined derived attribute
		}
		else if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcFilterTypeEnum.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	/**
	 * Ignores isSelectType, because an entity instance is always referenced by its line number.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
// Getter and Setter of defined attributes
	public void setPredefinedType(IfcFilterTypeEnum PredefinedType) { this.PredefinedType = PredefinedType; fireChangeEvent();}
	public IfcFilterTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	
	/**
	 * Only GlobalId is demanded. The other eight may be null and still pass.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",this.GlobalId != null);
		
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
// ObjectChangeListener methodes	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Lazily created with room for one listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		
		listenerList.remove(listener);
		// An emptied set goes back to null so fireChangeEvent can return early.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		
		// Walks a snapshot, so a callback may change the listener set safely.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
// clone
	@SuppressWarnings("unchecked")
	public Object clone() {
		// Each non-null attribute is cloned and set on a fresh object that has no listeners. Its
		// stepLineNumber stays 0 until a new number is assigned.
		IfcFilter ifcFilter = new IfcFilter();
		if( GlobalId != null ) {
			ifcFilter.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if( OwnerHistory != null ) {
			ifcFilter.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if( Name != null ) {
			ifcFilter.setName((IfcLabel)Name.clone());
		}
		if( Description != null ) {
			ifcFilter.setDescription((IfcText)Description.clone());
		}
		if( ObjectType != null ) {
			ifcFilter.setObjectType((IfcLabel)ObjectType.clone());
		}
		if( ObjectPlacement != null ) {
			ifcFilter.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if( Representation != null ) {
			ifcFilter.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if( Tag != null ) {
			ifcFilter.setTag((IfcIdentifier)Tag.clone());
		}
		if( PredefinedType != null ) {
			ifcFilter.setPredefinedType((IfcFilterTypeEnum)PredefinedType.clone());
		}

		return ifcFilter;
	}

	public Object shallowCopy() {
		// The copy shares every attribute instance with this object rather than cloning it.
		IfcFilter ifcFilter = new IfcFilter();
		if( GlobalId != null ) ifcFilter.setGlobalId(GlobalId);
		if( OwnerHistory != null ) ifcFilter.setOwnerHistory(OwnerHistory);
		if( Name != null ) ifcFilter.setName(Name);
		if( Description != null ) ifcFilter.setDescription(Description);
		if( ObjectType != null ) ifcFilter.setObjectType(ObjectType);
		if( ObjectPlacement != null ) ifcFilter.setObjectPlacement(ObjectPlacement);
		if( Representation != null ) ifcFilter.setRepresentation(Representation);
		if( Tag != null ) ifcFilter.setTag(Tag);
		if( PredefinedType != null ) ifcFilter.setPredefinedType(PredefinedType);

		return ifcFilter;
	}
	
	/**
	 * For example, "#7 IfcFilter".
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcFilter";
	}

	/**
	 * No inverse attributes are kept here: the value is dropped, getInverse returns null and
	 * hasInverse returns false for any name.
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
