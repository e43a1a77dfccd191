/*
 * Models a sanitary terminal entity with nine attributes: eight inherited and one own type
 * enumeration. They can be filled through the constructor, through setParameters, or through
 * initialize from a positional parameter list. Each of these three paths ends in resolveInverses,
 * which adds this object to the inverse set of its placement, and also of its representation when
 * that is a product definition shape. getStepLine turns the attributes into one STEP instance
 * line, where other entities are referenced by their step line number. Change listeners are
 * created lazily; in this class only setPredefinedType fires a change event.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSanitaryTerminal extends IfcFlowTerminal implements ClassInterface {

	// ########################################
	// Part I - Declaration
	// ########################################

	// ----- 1.1 - Static Fields -----
	private static final String[] nonInverseAttributes = {		"IfcGloballyUniqueId", 
																"IfcOwnerHistory", 
																"IfcLabel", 
																"IfcText", 
																"IfcLabel", 
																"IfcObjectPlacement", 
																"IfcProductRepresentation", 
																"IfcIdentifier", 
																"IfcSanitaryTerminalTypeEnum"	};

	// ----- 1.2 - General Fields -----
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Stays null until the first listener is added and is reset to null when the last one is
     * removed, so null simply means no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Serves both as this entity's own #n label in getStepLine and as the reference other entities
	 * write for it; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	// ----- 1.3 - Attributes -----
	protected IfcSanitaryTerminalTypeEnum PredefinedType;



	// ########################################
	// Part II - Construction
	// ########################################

	// ----- 2.1 - Default Constructor -----
	public IfcSanitaryTerminal() {
	}

	// ----- 2.2 - Specific Constructor -----
	public IfcSanitaryTerminal(	IfcGloballyUniqueId GlobalId, 
								IfcOwnerHistory OwnerHistory, 
								IfcLabel Name, 
								IfcText Description, 
								IfcLabel ObjectType, 
								IfcObjectPlacement ObjectPlacement, 
								IfcProductRepresentation Representation, 
								IfcIdentifier Tag, 
								IfcSanitaryTerminalTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Must run after the fields are assigned, because it reads ObjectPlacement and
		// Representation to register this object in their inverse sets.
		resolveInverses();
	}

	// ----- 2.3 - Setter -----
	public void setParameters(	IfcGloballyUniqueId GlobalId, 
								IfcOwnerHistory OwnerHistory, 
								IfcLabel Name, 
								IfcText Description, 
								IfcLabel ObjectType, 
								IfcObjectPlacement ObjectPlacement, 
								IfcProductRepresentation Representation, 
								IfcIdentifier Tag, 
								IfcSanitaryTerminalTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// resolveInverses only adds entries, so after a second call a placement or representation
		// set earlier still lists this object in its inverse set.
		resolveInverses();
	}

	// ----- 2.4 - Initializer -----
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions follow nonInverseAttributes, from index 0 for GlobalId to index 8 for
		// PredefinedType. A list with fewer than nine entries throws IndexOutOfBoundsException, an
		// entry of the wrong type throws ClassCastException, and null entries are accepted.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcSanitaryTerminalTypeEnum)parameters.get(8);
		resolveInverses();
	}

	// ----- 2.5 - Destructor -----
	void destruct() {
		// The parent state is released first, then the listeners are dropped; the inverse set
		// entries made by resolveInverses are not touched here.
		super.destruct();
		listenerList = null;
	}

	// ----- 2.6 - Inverse Resolver -----
	private void resolveInverses() {
		// The set is created on first use, so that several products sharing one placement can each
		// add themselves to it.
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries the ShapeOfProduct inverse, so a
		// representation of any other kind gets no back-reference.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}



	// ########################################
	// Part III - Class Information
	// ########################################

	// ----- 3.1 - Attribute Types -----
	String[] getNonInverseAttributeTypes() {
		// Entries line up by index with the classes from getNonInverseAttributeClasses and with
		// the positions read by initialize.
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call; IfcLabel appears twice because both Name and
		// ObjectType use that type.
		return new Class<?>[] {	IfcGloballyUniqueId.class, 
								IfcOwnerHistory.class, 
								IfcLabel.class, 
								IfcText.class, 
								IfcLabel.class, 
								IfcObjectPlacement.class, 
								IfcProductRepresentation.class, 
								IfcIdentifier.class, 
								IfcSanitaryTerminalTypeEnum.class };
	}

	// ----- 3.2 - Step Line -----
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is empty here, so no attribute of this entity is written as *; a subclass can
		// override this to return attribute names.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// Example: with line number 12, only GlobalId set and everything else null, the result is
		// #12= IFCSANITARYTERMINAL( followed by the GlobalId parameter, a comma, seven times $,
		// and $);.
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCSANITARYTERMINAL(");
		// Each attribute repeats the same pattern. It writes * if its name is redefined as
		// derived, the value's own parameter if present, and $ for null. The isInterface flag is
		// true only when the declared type is an interface, which asks the value to wrap itself in
		// its type name.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (Tag != null)
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the argument list with ); instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcSanitaryTerminalTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one only by its line number, so the select flag has no
		// effect.
		return "#" + this.stepLineNumber;
	}
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}



	// ########################################
	// Part IV - Attributes, Inverses etc.
	// ########################################

	// ----- 4.2 - Predefined Attributes -----

	// Attribute - PredefinedType
	public void setPredefinedType(IfcSanitaryTerminalTypeEnum PredefinedType) {
		// This is the one setter in this class that notifies listeners, and it does so after the
		// field has changed.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcSanitaryTerminalTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}



	// ########################################
	// Part V - Methods
	// ########################################

	// ----- 5.1 - Integrity Check -----
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as required; every other attribute may be null and is then
		// written as $.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	// ----- 5.2 - Staging Support -----
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// The list is stored as given, not copied, and getStepParameter() hands back the same
		// list.
		this.stepParameter = parameter;
	}
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	// ----- 5.3 - Inverse assertion -----
	void setInverse(String attributeName, Object value) {
	}
	/**
	 * No inverse attributes are declared here, so any name looks up null and hasInverse is false
	 * for every name.
	 */
	Object getInverse(String attributeName) {
		return null;
	}
	boolean hasInverse(String attributeName) {
		return false;
	}

	// ----- 5.4 - Event Support -----
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 and load factor 1 keep the set at its smallest; since it is a
			// set, a listener added twice is held once.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent checks first.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	// ----- 5.5 - Cloning -----
	public Object clone() {
		// Each non-null attribute is replaced by its own clone, so the copy points to new objects;
		// the step line number and the listeners are not carried over, so the clone starts at 0
		// with none.
		IfcSanitaryTerminal clone = new IfcSanitaryTerminal();
		if (GlobalId != null)
			clone.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null)
			clone.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null)
			clone.setName((IfcLabel)Name.clone());
		if (Description != null)
			clone.setDescription((IfcText)Description.clone());
		if (ObjectType != null)
			clone.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement != null)
			clone.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation != null)
			clone.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (Tag != null)
			clone.setTag((IfcIdentifier)Tag.clone());
		if (PredefinedType != null)
			clone.setPredefinedType((IfcSanitaryTerminalTypeEnum)PredefinedType.clone());
		return clone;
	}
	public Object shallowCopy() {
		// Attribute objects are shared with the original rather than cloned; as in clone, the line
		// number and listeners keep their defaults.
		IfcSanitaryTerminal copy = new IfcSanitaryTerminal();
		if (GlobalId != null)
			copy.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			copy.setOwnerHistory(OwnerHistory);
		if (Name != null)
			copy.setName(Name);
		if (Description != null)
			copy.setDescription(Description);
		if (ObjectType != null)
			copy.setObjectType(ObjectType);
		if (ObjectPlacement != null)
			copy.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
			copy.setRepresentation(Representation);
		if (Tag != null)
			copy.setTag(Tag);
		if (PredefinedType != null)
			copy.setPredefinedType(PredefinedType);
		return copy;
	}

	// ----- 5.6 - Object Information -----
	public String toString() {
		// Example: line number 12 gives "#12 IfcSanitaryTerminal". getSimpleName reports the
		// runtime class, so a subclass shows its own name here, while getClassName stays fixed.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	public String getClassName() {
		return "IfcSanitaryTerminal";
	}

}
