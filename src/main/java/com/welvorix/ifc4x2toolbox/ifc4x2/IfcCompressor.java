/*
 * An IFC compressor entity whose nine attributes are filled by the constructor, setParameters() or
 * initialize(), and then written out as one STEP Part 21 line by getStepLine(). Every filling path
 * ends in resolveInverses(), which registers this object in the inverse sets of its placement and
 * shape. Only setPredefinedType(), among the setters shown, notifies listeners, and it does so
 * through fireChangeEvent(). That method snapshots the lazily created listener set before calling
 * each listener. clone() and shallowCopy() rebuild an instance through setters, either from cloned
 * attribute values or from the same references.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCompressor extends IfcFlowMovingDevice implements ClassInterface {
	/**
	 * Attribute type names in STEP parameter order, matching the indexes read by initialize() and
	 * the classes in getNonInverseAttributeClasses(). IfcLabel appears twice because both Name and
	 * ObjectType use it.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcObjectPlacement",
			"IfcProductRepresentation",
			"IfcIdentifier",
			"IfcCompressorTypeEnum"
	};
		
	/**
	 * Raw parameter list kept by setStepParameter(); no method shown reads it back except
	 * getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;	
	/**
	 * Null while no listener is registered; removeObjectChangeListener() resets it to null once
	 * the set empties.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number written after "#" in both getStepLine() and getStepParameter(); it stays 0 until
	 * setStepLineNumber() is called.
	 */
	protected int stepLineNumber;

	protected IfcCompressorTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and links no inverses, unlike the other constructor.
	 */
	public IfcCompressor() {
	}

	public IfcCompressor(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCompressorTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after all fields are assigned, because it reads ObjectPlacement and Representation.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCompressorTypeEnum PredefinedType) {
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
	 * Reads exactly indexes 0 to 8, so the list needs at least nine elements. Each element must
	 * match its cast, or a ClassCastException is thrown.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcCompressorTypeEnum) parameters.get(8);
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * For a placement, adds this to PlacesObject_Inverse, creating the set first if it is null.
	 * For a representation, does the same with ShapeOfProduct_Inverse, but only when it is an
	 * IfcProductDefinitionShape. Null attributes are skipped.
	 */
	private void resolveInverses() {
		if (this.ObjectPlacement != null) {
			if(this.ObjectPlacement.PlacesObject_Inverse == null) this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
			if(((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

    String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class,
			IfcCompressorTypeEnum.class
		};
	}

	/**
	 * Returns a new empty set on each call, so none of getStepLine()'s "*" branches fire for this
	 * class. An overriding subclass can list attribute names so they print as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();		
		return redefinedDerivedAttributes;
	}

	/**
	 * Emits each attribute as "*" if redefined, as its own parameter text if set, or "$" if null,
	 * all separated by commas. For example, line number 12 with only GlobalId and PredefinedType
	 * set gives "#12= IFCCOMPRESSOR(g,$,$,$,$,$,$,$,p);", where g and p are those values'
	 * parameter texts. The isInterface() flag passed to each value asks it to wrap itself in its
	 * type name only when the declared attribute type is an interface.
	 */
	public String getStepLine() {
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCCOMPRESSOR(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (this.GlobalId != null) stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (this.OwnerHistory != null) stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (this.Name != null) stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (this.Description != null) stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if (this.ObjectType != null) stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
		else if (this.ObjectPlacement != null) stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
		else if (this.Representation != null) stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if (this.Tag != null) stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if (this.PredefinedType != null) stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCompressorTypeEnum.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * @return a String containing the step parameter representation as defined in STEP-Part 21. Used to write an exchange structure. 
	 **/
	public String getStepParameter(boolean writeEntityType) {
		// Other entities that refer to this one get only the reference, for example "#12",
		// whatever the flag says.
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	@SuppressWarnings("unchecked")
	public void setPredefinedType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCompressorTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Listeners are told of the change only after the field holds the new value.
		fireChangeEvent();
	}

	@SuppressWarnings("unchecked")
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcCompressorTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	/**
	 * Only GlobalId is checked as demanded here; the report records whether it is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	/**
	 * This class declares no inverse attributes of its own, so the name is ignored. Likewise
	 * getInverse() returns null and hasInverse() returns false for every name.
	 */
	void setInverse(String inverseName, Object inverseData) {
	}

	Object getInverse(String inverseName) {
		return null;
	}

	boolean hasInverse(String inverseName) {
		return false;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener l) {
		if (this.listenerList == null) {
			// Capacity 1 with load factor 1.0 keeps the usual single-listener case small. Adding
			// the same listener twice keeps one entry.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		this.listenerList.add(l);
	}

	public void removeObjectChangeListener(ObjectChangeListener l) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(l);
		if (this.listenerList.size() == 0)
			this.listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Notification order is unspecified.
		for(ObjectChangeListener l:new ArrayList<ObjectChangeListener>(listenerList)) {
			l.ifcModelObjectChange(this);
		}
	}

/**
 * Instanciates a new IfcCompressor object and deep clones all attributes. Attached inverse relations are not cloned as well. 
 * @return a deep clone of this object.
 **/
	public Object clone() {
		// The clone starts with no listeners and step line number 0. Any listener registration or
		// numbering has to be redone by the caller.
		IfcCompressor clone = new IfcCompressor();
		if(this.GlobalId != null) clone.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null) clone.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null) clone.setName((IfcLabel)this.Name.clone());
		if(this.Description != null) clone.setDescription((IfcText)this.Description.clone());
		if(this.ObjectType != null) clone.setObjectType((IfcLabel)this.ObjectType.clone());
		if(this.ObjectPlacement != null) clone.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		if(this.Representation != null) clone.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		if(this.Tag != null) clone.setTag((IfcIdentifier)this.Tag.clone());
		// Going through setPredefinedType() fires a change event on the clone, which reaches no
		// one because the clone has no listeners yet.
		if(this.PredefinedType != null) clone.setPredefinedType((IfcCompressorTypeEnum)this.PredefinedType.clone());
		return clone;
	}

/**
 * Instanciates a new IfcCompressor object and the attributes point to the same objects as the attributes of this object. 
 * @return a shallow copy of this object.
 **/
	public Object shallowCopy() {
		// The copy shares each attribute object with this one, so mutating a shared attribute
		// affects both.
		IfcCompressor copy = new IfcCompressor();
		if(this.GlobalId != null) copy.setGlobalId(this.GlobalId);
		if(this.OwnerHistory != null) copy.setOwnerHistory(this.OwnerHistory);
		if(this.Name != null) copy.setName(this.Name);
		if(this.Description != null) copy.setDescription(this.Description);
		if(this.ObjectType != null) copy.setObjectType(this.ObjectType);
		if(this.ObjectPlacement != null) copy.setObjectPlacement(this.ObjectPlacement);
		if(this.Representation != null) copy.setRepresentation(this.Representation);
		if(this.Tag != null) copy.setTag(this.Tag);
		if(this.PredefinedType != null) copy.setPredefinedType(this.PredefinedType);
		return copy;
	}

	public String toString() {
		// For example, "#12 IfcCompressor". getSimpleName() reports the runtime class, so a
		// subclass shows its own name.
		return("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	public String getClassName() {
		return "IfcCompressor";
	}

} // end IfcCompressor
