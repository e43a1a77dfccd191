/*
 * Models one vibration damper entity of the IFC4x2 schema as nine attributes: eight fields held by
 * the superclass plus PredefinedType. The attributes arrive through the full constructor,
 * setParameters or initialize (a parsed parameter list). Each of these paths ends in
 * resolveInverses, which enters this object into the back-reference sets of its placement and
 * shape. getStepLine writes the attributes in schema order as one STEP data line, and
 * getStepParameter gives the "#n" reference other entities use. Listeners are told of changes made
 * through setPredefinedType, and clone and shallowCopy build copies through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcVibrationDamper extends IfcElementComponent implements ClassInterface { 
	/**
	 * STEP type names in parameter order; IfcLabel appears twice because both Name and ObjectType
	 * use it. The order must match getNonInverseAttributeClasses and the indexes read in
	 * initialize.
	 */
	private static final String[] nonInverseAttributes = new String[]{
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText", 
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier",
		"IfcVibrationDamperTypeEnum"};

	/**
	 * Raw parsed parameter list kept by setStepParameter and returned unchanged by
	 * getStepParameter(); nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;	
	/**
	 * Created on the first addObjectChangeListener and reset to null once empty, so null always
	 * means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Entity number written as "#n" by getStepLine, getStepParameter and toString; it stays 0
	 * until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcVibrationDamperTypeEnum PredefinedType; // OPTIONAL IfcVibrationDamperTypeEnum
	

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and fill attributes through setters.
	 */
	public IfcVibrationDamper() {
		;
	}
	
	/**
	 * Assigns the fields directly, so no listener is notified; inverse registration runs only
	 * after all fields are set.
	 */
	public IfcVibrationDamper(	
		IfcGloballyUniqueId GlobalId,// IfcGloballyUniqueId
		IfcOwnerHistory OwnerHistory,// OPTIONAL IfcOwnerHistory
		IfcLabel Name,// OPTIONAL IfcLabel
		IfcText Description,// OPTIONAL IfcText
		IfcLabel ObjectType,// OPTIONAL IfcLabel
		IfcObjectPlacement ObjectPlacement,// OPTIONAL IfcObjectPlacement
		IfcProductRepresentation Representation,// OPTIONAL IfcProductRepresentation
		IfcIdentifier Tag,// OPTIONAL IfcIdentifier
		IfcVibrationDamperTypeEnum PredefinedType) {// OPTIONAL IfcVibrationDamperTypeEnum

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
	 * Overwrites all nine attributes at once, nulls included, then repeats the inverse
	 * registration for the new placement and representation.
	 */
	public void setParameters(	
		IfcGloballyUniqueId GlobalId,// IfcGloballyUniqueId
		IfcOwnerHistory OwnerHistory,// OPTIONAL IfcOwnerHistory
		IfcLabel Name,// OPTIONAL IfcLabel
		IfcText Description,// OPTIONAL IfcText
		IfcLabel ObjectType,// OPTIONAL IfcLabel
		IfcObjectPlacement ObjectPlacement,// OPTIONAL IfcObjectPlacement
		IfcProductRepresentation Representation,// OPTIONAL IfcProductRepresentation
		IfcIdentifier Tag,// OPTIONAL IfcIdentifier
		IfcVibrationDamperTypeEnum PredefinedType) {// OPTIONAL IfcVibrationDamperTypeEnum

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
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);// IfcGloballyUniqueId
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);// IfcOwnerHistory
		Name = (IfcLabel)parameters.get(2);// IfcLabel
		Description = (IfcText)parameters.get(3);// IfcText
		ObjectType = (IfcLabel)parameters.get(4);// IfcLabel
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);// IfcObjectPlacement
		Representation = (IfcProductRepresentation)parameters.get(6);// IfcProductRepresentation
		Tag = (IfcIdentifier)parameters.get(7);// IfcIdentifier
		PredefinedType = (IfcVibrationDamperTypeEnum)parameters.get(8);// IfcVibrationDamperTypeEnum
		resolveInverses();
	}
	
	@Override
	void destruct() {
		// Drops listeners after the superclass teardown, so later fireChangeEvent calls return at
		// once.
		super.destruct();
		this.listenerList = null;
	}
	
	/**
	 * Only adds this object to the sets and never removes it. Each SET is created on first use,
	 * and a representation that is not an IfcProductDefinitionShape gets no back-reference.
	 */
	private void resolveInverses() {
		if (this.ObjectPlacement != null ) {
			if (this.ObjectPlacement.PlacesObject_Inverse == null) {
				this.ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET();
			}			
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
		
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call; entry i is the class for name i in
		// nonInverseAttributes.
		return new Class<?>[] {
    		IfcGloballyUniqueId.class,
    		IfcOwnerHistory.class,
    		IfcLabel.class,
    		IfcText.class,
    		IfcLabel.class,
    		IfcObjectPlacement.class,
    		IfcProductRepresentation.class,
    		IfcIdentifier.class,
    		IfcVibrationDamperTypeEnum.class};
	}
	
	/**
	 * Returns a new empty set, so no attribute of this entity is ever written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine() {
		// For example, with stepLineNumber 42, GlobalId set and the rest null, the result is "#42=
		// IFCVIBRATIONDAMPER(g,$,$,$,$,$,$,$,$);" where g is the GlobalId parameter text.
		String stepString = new String("#"+this.stepLineNumber+"= ");
		stepString = stepString.concat("IFCVIBRATIONDAMPER(");

		// Each attribute takes one of three forms: "*" when redefined as derived, the value's own
		// parameter text when present, or "$" when null.
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {//GlobalId
		    stepString = stepString.concat("*,");
		} else if (this.GlobalId != null) {//GlobalId
			// The flag passed is whether the declared attribute type is an interface, computed per
			// attribute from its class literal.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {//OwnerHistory
		    stepString = stepString.concat("*,");
		} else if (this.OwnerHistory != null) {//OwnerHistory
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {//Name
		    stepString = stepString.concat("*,");
		} else if (this.Name != null) {//Name
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {//Description
		    stepString = stepString.concat("*,");
		} else if (this.Description != null) {//Description
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {//ObjectType
		    stepString = stepString.concat("*,");
		} else if (this.ObjectType != null) {//ObjectType
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {//ObjectPlacement
		    stepString = stepString.concat("*,");
		} else if (this.ObjectPlacement != null) {//ObjectPlacement
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) {//Representation
		    stepString = stepString.concat("*,");
		} else if (this.Representation != null) {//Representation
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {//Tag
		    stepString = stepString.concat("*,");
		} else if (this.Tag != null) {//Tag
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		// The last attribute closes the line with ");" instead of a comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {//PredefinedType
		    stepString = stepString.concat("*);");
		} else if (this.PredefinedType != null) {//PredefinedType
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcVibrationDamperTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	
	/**
	 * Ignores isSelectType; wherever this entity is referenced, it is written by its entity
	 * number.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}
	/**
	 * Unlike the constructor, setParameters and initialize, this setter notifies listeners.
	 */
	public void setPredefinedType(IfcVibrationDamperTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcVibrationDamperTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	/**
	 * This class has no inverse attributes of its own, so the three inverse accessors do nothing,
	 * return null and return false.
	 */
	void setInverse(String attributeName, Object value) {
		;
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
	
	/**
	 * GlobalId is the only attribute this class reports as demanded; its entry is true when the
	 * field is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}
	
	public String getClassName() {
		return "IfcVibrationDamper";
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small for the usual single
			// listener.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Resetting to null restores the state of never having had listeners.
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		// Iterates over a snapshot, so a listener that adds or removes listeners during its
		// callback does not cause a ConcurrentModificationException.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
		while (it.hasNext()) {
			it.next().ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Clones each non-null attribute and sets it on a new object. The copy gets entity number 0
	 * and no listeners, so its setPredefinedType call notifies no one.
	 */
	public Object clone() {
		IfcVibrationDamper ifcVibrationDamper = new IfcVibrationDamper();

		if (this.GlobalId != null) {//GlobalId
			ifcVibrationDamper.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {//OwnerHistory
			ifcVibrationDamper.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if (this.Name != null) {//Name
			ifcVibrationDamper.setName((IfcLabel)this.Name.clone());
		}
		if (this.Description != null) {//Description
			ifcVibrationDamper.setDescription((IfcText)this.Description.clone());
		}
		if (this.ObjectType != null) {//ObjectType
			ifcVibrationDamper.setObjectType((IfcLabel)this.ObjectType.clone());
		}
		if (this.ObjectPlacement != null) {//ObjectPlacement
			ifcVibrationDamper.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		}
		if (this.Representation != null) {//Representation
			ifcVibrationDamper.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		}
		if (this.Tag != null) {//Tag
			ifcVibrationDamper.setTag((IfcIdentifier)this.Tag.clone());
		}
		if (this.PredefinedType != null) {//PredefinedType
			ifcVibrationDamper.setPredefinedType((IfcVibrationDamperTypeEnum)this.PredefinedType.clone());
		}
		return ifcVibrationDamper;
	}
	
	/**
	 * Same as clone, but the copy holds the same attribute objects as this one instead of clones.
	 */
	public Object shallowCopy() {
		IfcVibrationDamper ifcVibrationDamper = new IfcVibrationDamper();

		if (this.GlobalId != null) {//GlobalId
			ifcVibrationDamper.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) {//OwnerHistory
			ifcVibrationDamper.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) {//Name
			ifcVibrationDamper.setName(this.Name);
		}
		if (this.Description != null) {//Description
			ifcVibrationDamper.setDescription(this.Description);
		}
		if (this.ObjectType != null) {//ObjectType
			ifcVibrationDamper.setObjectType(this.ObjectType);
		}
		if (this.ObjectPlacement != null) {//ObjectPlacement
			ifcVibrationDamper.setObjectPlacement(this.ObjectPlacement);
		}
		if (this.Representation != null) {//Representation
			ifcVibrationDamper.setRepresentation(this.Representation);
		}
		if (this.Tag != null) {//Tag
			ifcVibrationDamper.setTag(this.Tag);
		}
		if (this.PredefinedType != null) {//PredefinedType
			ifcVibrationDamper.setPredefinedType(this.PredefinedType);
		}
		return ifcVibrationDamper;
	}
	
	/**
	 * For example, "#42 IfcVibrationDamper"; getSimpleName reports the runtime class, so a
	 * subclass shows its own name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
}
