/*
 * Represents a civil element with eight inherited attributes, from identity and ownership through
 * placement, representation and tag, and writes them as one STEP data line. Its own logic is in
 * resolveInverses, which runs after construction or initialize. It adds this object to the
 * back-reference set of its placement and, when the representation is a product definition shape,
 * to that shape's set. nonInverseAttributes, getNonInverseAttributeClasses, initialize and
 * getStepLine must all list attributes in the same order. Listener handling, copying and step-line
 * numbering follow the same pattern as IfcCircularArcSegment2D.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public  class IfcCivilElement extends IfcElement implements ClassInterface {

	/**
	 * Listed from the most general supertype down, as the trailing comments show. Entry i must
	 * match parameters.get(i) in initialize and the i-th value written by getStepLine.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcGloballyUniqueId", // IfcRoot.GlobalId
		"IfcOwnerHistory", // IfcRoot.OwnerHistory
		"IfcLabel", // IfcRoot.Name
		"IfcText", // IfcRoot.Description
		"IfcLabel", // IfcObject.ObjectType
		"IfcObjectPlacement", // IfcProduct.ObjectPlacement
		"IfcProductRepresentation", // IfcProduct.Representation
		"IfcIdentifier", // IfcElement.Tag
	};

	public IfcCivilElement() {
	}

	/**
	 * Assigns fields directly, then registers back-references; listeners are not notified.
	 */
	public IfcCivilElement (		IfcGloballyUniqueId GlobalId,		IfcOwnerHistory OwnerHistory,		IfcLabel Name,		IfcText Description,		IfcLabel ObjectType,		IfcObjectPlacement ObjectPlacement,		IfcProductRepresentation Representation,		IfcIdentifier Tag	) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		resolveInverses();
	}

	private ArrayList<CloneableObject> stepParameter = null;

	 /**
	  * Expects eight positional entries in nonInverseAttributes order. Fewer entries throw
	  * IndexOutOfBoundsException, and a mismatched type throws ClassCastException. resolveInverses
	  * must run after all fields are set, because it reads ObjectPlacement and Representation.
	  */
	 void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		resolveInverses();
	}
	 void destruct() {
		super.destruct();
		listenerList = null;
	}
	/**
	 * Adds this element to ObjectPlacement.PlacesObject_Inverse, creating the SET on first use, so
	 * the placement can reach the objects it places.
	 */
	private void resolveInverses() {
		if(ObjectPlacement != null) {
			if(ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if(Representation != null) {
			// Only an IfcProductDefinitionShape gets a back-reference in ShapeOfProduct_Inverse.
			// Any other representation type is left untouched, and a null representation records
			// nothing.
			if(Representation instanceof IfcProductDefinitionShape) {
				if(((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
					((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
				}
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
			}
		}
	}
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, // IfcRoot.GlobalId
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, // IfcRoot.OwnerHistory
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, // IfcRoot.Name
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, // IfcRoot.Description
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, // IfcObject.ObjectType
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class, // IfcProduct.ObjectPlacement
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class, // IfcProduct.Representation
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, // IfcElement.Tag
		};
	}

	/**
	 * Empty, so getStepLine writes each attribute either as its value or as "$", never as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	protected int stepLineNumber;
	/**
	 * Writes "#n= IFCCIVILELEMENT(" followed by eight comma-separated values, each the attribute's
	 * step parameter or "$" when null, and closes with ");" after Tag. For example, with
	 * stepLineNumber 30 and only GlobalId and ObjectPlacement set, values two to five and the last
	 * two are "$".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCIVILELEMENT(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else
		if(GlobalId != null) {
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else
		if(OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else
		if(Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else
		if(Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else
		if(ObjectType != null) {
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else
		if(ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else
		if(Representation != null) {
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*);");
		} else
		if(Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * References this element as "#n", e.g. "#30", wherever another entity lists it; isSelectType
	 * is not used.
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

	 /**
	  * Only GlobalId is demanded; the other seven attributes may be null and still pass.
	  */
	 AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId!=null));
		return report;
	}

	 /**
	  * Stores the list as given, and getStepParameter() returns that same list object.
	  */
	 void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	 ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Null means no listeners: created lazily with capacity 1 and reset to null when the last
	 * listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener> (1,1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		if(listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList == null) return;
		// Notifies from a snapshot, so a listener can unsubscribe itself during notification.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Clones each non-null attribute, placement and representation included, onto a new element
	 * through the inherited setters. The copy keeps no listeners or stored parameters and starts
	 * with step line number 0.
	 */
	public Object clone() {
		IfcCivilElement ifcCivilElement = new IfcCivilElement();
		if(GlobalId != null) ifcCivilElement.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null) ifcCivilElement.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null) ifcCivilElement.setName((IfcLabel) Name.clone());
		if(Description != null) ifcCivilElement.setDescription((IfcText) Description.clone());
		if(ObjectType != null) ifcCivilElement.setObjectType((IfcLabel) ObjectType.clone());
		if(ObjectPlacement != null) ifcCivilElement.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if(Representation != null) ifcCivilElement.setRepresentation((IfcProductRepresentation) Representation.clone());
		if(Tag != null) ifcCivilElement.setTag((IfcIdentifier) Tag.clone());
		return ifcCivilElement;
	}

	/**
	 * The copy shares the same attribute objects, so both elements point at one placement and one
	 * representation instance.
	 */
	public Object shallowCopy() {
		IfcCivilElement ifcCivilElement = new IfcCivilElement();
		if(GlobalId != null) ifcCivilElement.setGlobalId(GlobalId);
		if(OwnerHistory != null) ifcCivilElement.setOwnerHistory(OwnerHistory);
		if(Name != null) ifcCivilElement.setName(Name);
		if(Description != null) ifcCivilElement.setDescription(Description);
		if(ObjectType != null) ifcCivilElement.setObjectType(ObjectType);
		if(ObjectPlacement != null) ifcCivilElement.setObjectPlacement(ObjectPlacement);
		if(Representation != null) ifcCivilElement.setRepresentation(Representation);
		if(Tag != null) ifcCivilElement.setTag(Tag);
		return ifcCivilElement;
	}

	/**
	 * Prints e.g. "#30 IfcCivilElement", or a subclass's own name, because it uses the runtime
	 * class.
	 */
	public String toString() {
		return "#"+ this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcCivilElement";
	}

	/**
	 * No inverse attributes are kept here: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

} // IfcCivilElement
