/*
 * Represents one abstract IFC spatial-structure entity: its nine attributes are filled from a
 * constructor, from setParameters or from a parsed parameter list, and can be written back as one
 * STEP data line. Each of those three entry points ends in resolveInverses, which records this
 * object in the back-reference sets of its placement and shape. getStepLine serialises the
 * attributes in the same fixed order that initialize reads them. A separate listener set is
 * notified when CompositionType changes through its setter. It also carries the line number used
 * for its own line and for references to it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

abstract public class IfcSpatialStructureElement extends IfcSpatialElement implements ClassInterface {

	/**
	 * STEP type names of the nine serialised attributes in file order. Entry i matches
	 * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses, so all three
	 * must change together. "IfcLabel" appears three times: for Name, ObjectType and LongName.
	 */
	static private final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcLabel",
		"IfcElementCompositionEnum"
	};

	/**
	 * Raw parameter list handed to setStepParameter, kept and returned by reference; nothing else
	 * in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners: the set is created on the first add and dropped again when the last
	 * listener is removed, so objects nobody watches hold no set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Used both as "#n" at the start of this object's own line and as the reference text other
	 * entities write for it; stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcElementCompositionEnum CompositionType;

	public IfcSpatialStructureElement() {
	}

	/**
	 * Assigns every attribute and then links the back-references; no change event is fired.
	 */
	public IfcSpatialStructureElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.CompositionType = CompositionType;
		resolveInverses();
	}

    /**
     * Same assignments as the constructor, then resolveInverses adds this object to the sets of
     * the placement and representation it now holds; listeners are not notified.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.LongName = LongName;
        this.CompositionType = CompositionType;
        resolveInverses();
    }

    /**
     * Expects at least nine entries in attribute order. A shorter list throws
     * IndexOutOfBoundsException and a wrong type at any position throws ClassCastException. Null
     * entries are accepted, and resolveInverses skips them.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        this.Name = (IfcLabel) parameters.get(2);
        this.Description = (IfcText) parameters.get(3);
        this.ObjectType = (IfcLabel) parameters.get(4);
        this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        this.Representation = (IfcProductRepresentation) parameters.get(6);
        this.LongName = (IfcLabel) parameters.get(7);
        this.CompositionType = (IfcElementCompositionEnum) parameters.get(8);
        resolveInverses();
    }

	/**
	 * Superclass teardown runs first, then the listeners are dropped.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Keeps the reverse links so a placement or shape can find the products that use it. Each
	 * inverse set is created lazily on first use, then this object is added. A Representation is
	 * linked only when it is an IfcProductDefinitionShape; other representation types get no
	 * back-link.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		if ((Representation != null) && (Representation instanceof IfcProductDefinitionShape)) {
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct> ();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}


	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on every call in the same order as nonInverseAttributes, so a caller
	 * changing it affects no other caller.
	 */
	Class<?> [] getNonInverseAttributeClasses() {
		return new Class[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcLabel.class,
			IfcElementCompositionEnum.class
		};
	}

	/**
	 * Empty here, so this class never writes "*" for an attribute. A subclass overriding this can
	 * mark attributes as derived, and their slots are then written as "*". getStepLine calls it
	 * once per attribute, building a new set each time.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Writes "#", the number, "= " and the keyword, then nine slots in attribute order separated
	 * by commas, closing with ");". Each slot is "*" if redefined as derived, "$" if null, or
	 * otherwise the value's own step parameter. Example: number 12 with only GlobalId set gives
	 * "#12= IFCSPATIALSTRUCTUREELEMENT(<GlobalId text>,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSPATIALSTRUCTUREELEMENT(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (GlobalId != null) {
				stepString = stepString.concat (((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (OwnerHistory != null) {
				stepString = stepString.concat (((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (Name != null) {
				stepString = stepString.concat (((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (Description != null) {
				stepString = stepString.concat (((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (ObjectType != null) {
				stepString = stepString.concat (((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (ObjectPlacement != null) {
				stepString = stepString.concat (((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (Representation != null) {
				stepString = stepString.concat (((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("LongName")) {
			stepString = stepString.concat("*,");
		}
		else {
			if (LongName != null) {
				stepString = stepString.concat (((RootInterface) LongName).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat ("$,");
			}
		}
		// In all three branches the last slot ends the entity with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("CompositionType")) {
			stepString = stepString.concat("*);");
		}
		else {
			if (CompositionType != null) {
				stepString = stepString.concat (((RootInterface) CompositionType).getStepParameter(IfcElementCompositionEnum.class.isInterface()) + ");");
			}
			else {
				stepString = stepString.concat ("$);");
			}
		}

		return stepString;
	}

	/**
	 * Other entities refer to this one by "#" plus its number, whatever the select flag.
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
     * Keeps no inverse attributes of its own: setting is ignored, lookup returns null and
     * hasInverse is false for any name.
     */
    void setInverse(String attributeName, Object value) {
    }
    
    Object getInverse(String attributeName) {
    	return null;
    }
    
    boolean hasInverse(String attributeName){
    	return false;
    }

	/**
	 * Unlike the constructor, setParameters and initialize, this setter notifies listeners.
	 */
	public void setCompositionType(IfcElementCompositionEnum CompositionType) {
		this.CompositionType = CompositionType;
		fireChangeEvent();
	}

	public IfcElementCompositionEnum getCompositionType() {
		return CompositionType;
	}

	/**
	 * GlobalId is the only attribute checked; the report records whether it is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

	/**
	 * Initial capacity 1 and load factor 1.0 size the set for a single listener. Adding an equal
	 * listener again leaves one entry.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Going back to null keeps the "null means none" rule that fireChangeEvent checks first.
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
		// Looping over a copy lets a listener add or remove listeners during its callback without
		// a ConcurrentModificationException on the live set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	abstract public Object clone();

	abstract public Object shallowCopy();

    @Override
    public String toString() {
        // Uses the runtime class, so a subclass instance numbered 12 prints "#12 " followed by
        // that subclass's simple name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

	public String getClassName() {
		return "IfcSpatialStructureElement";
	}

}
