/*
 * Models a curtain-wall building element of an IFC4x2 model: it holds nine attributes, eight in
 * fields inherited from its superclasses plus PredefinedType, and writes them out as one STEP
 * instance line. Attributes arrive through the full constructor, setParameters or the
 * package-private initialize, which takes a positional list; each of these ends in
 * resolveInverses, which records this object in the back-reference sets of its placement and
 * shape. The attribute order used by initialize, nonInverseAttributes,
 * getNonInverseAttributeClasses and getStepLine is the same and must stay aligned. Listeners in
 * listenerList are notified through fireChangeEvent, which setPredefinedType calls.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCurtainWall extends IfcBuildingElement implements ClassInterface {

	/**
	 * One type name per attribute in STEP order; IfcLabel appears twice because both Name (index
	 * 2) and ObjectType (index 4) have that type.
	 */
	private static final String[] nonInverseAttributes = new String[]{ "IfcGloballyUniqueId",
            "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement",
            "IfcProductRepresentation", "IfcIdentifier", "IfcCurtainWallTypeEnum" };

    /**
     * Raw parameter list kept through setStepParameter and returned unchanged by the no-argument
     * getStepParameter; nothing else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Stays null until the first listener is added and is set back to null when the last one is
     * removed, so null means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Number of this instance in the STEP file, written as "#n" by getStepLine, getStepParameter
     * and toString; it defaults to 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;
    protected IfcCurtainWallTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and fill attributes through setters.
	 */
	public IfcCurtainWall() {
	}

	public IfcCurtainWall(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCurtainWallTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;

		// Runs after all fields are assigned because it reads ObjectPlacement and Representation.
		resolveInverses();
	}

    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCurtainWallTypeEnum PredefinedType) {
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
     * Indices 0 to 8 follow the STEP attribute order; a shorter list throws
     * IndexOutOfBoundsException and an element of the wrong type throws ClassCastException before
     * the remaining fields are set.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
	    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
	    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
	    this.Name = (IfcLabel) parameters.get(2);
	    this.Description = (IfcText) parameters.get(3);
	    this.ObjectType = (IfcLabel) parameters.get(4);
	    this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
	    this.Representation = (IfcProductRepresentation) parameters.get(6);
	    this.Tag = (IfcIdentifier) parameters.get(7);
	    this.PredefinedType = (IfcCurtainWallTypeEnum) parameters.get(8);

		resolveInverses();
	}

	void destruct() {
		super.destruct();
        // Dropping the listener set means later fireChangeEvent calls return at once.
        this.listenerList = null;
	}

    // registers this object in the inverse sets of its placement and shape
    private void resolveInverses() {

        // A null placement or a representation that is not an IfcProductDefinitionShape is
        // skipped, so such objects get no back-reference.
        if (this.ObjectPlacement != null) {
            if (this.ObjectPlacement.PlacesObject_Inverse == null) {
                // The inverse set is created lazily, so the first product to reference a placement
                // allocates it.
                this.ObjectPlacement.PlacesObject_Inverse = new SET<>();
            }
            this.ObjectPlacement.PlacesObject_Inverse.add(this);
        }

        if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<>();
            }
            ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
        }

    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Same order as nonInverseAttributes, but as Class objects, so entry i here matches entry i
     * there and index i in initialize.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class,
                IfcCurtainWallTypeEnum.class};
    }

    /**
     * Returns a new empty set on each call, so none of the "*" branches in getStepLine are taken
     * unless a subclass overrides this.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();

        return redefinedDerivedAttributes;
    }

    /**
     * Each attribute becomes "*" if it is redefined as derived, its own STEP parameter if set, or
     * "$" if null, followed by a comma, and the last one closes the line with ");". For example,
     * with stepLineNumber 42 and all attributes null the result is "#42=
     * IFCCURTAINWALL($,$,$,$,$,$,$,$,$);".
     */
    public String getStepLine() {
        String stepString = new String("#" + this.stepLineNumber + "= ");

        stepString = stepString.concat("IFCCURTAINWALL(");

        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (this.GlobalId != null) {
            // The argument passes whether the declared attribute type is a Java interface as the
            // isSelectType flag of the value's getStepParameter.
            stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (this.OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (this.Name != null) {
            stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else if (this.Description != null) {
            stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        } else if (this.ObjectType != null) {
            stepString = stepString.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        } else if (this.ObjectPlacement != null) {
            stepString = stepString.concat(((RootInterface) this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        } else if (this.Representation != null) {
            stepString = stepString.concat(((RootInterface) this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else if (this.Tag != null) {
            stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // PredefinedType is the last attribute, so its branch writes ");" in place of the
        // separating comma.
        if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        } else if (this.PredefinedType != null) {
            stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcCurtainWallTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    /**
     * As a reference from another instance this entity is written only as "#" plus its line
     * number, whatever the flag.
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    public void setPredefinedType(IfcCurtainWallTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;

        // Only this setter in the class fires a change event; the other attributes are set through
        // inherited setters.
        this.fireChangeEvent();
    }

    public IfcCurtainWallTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }

    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        // GlobalId is the only attribute this class checks as demanded; a null GlobalId is
        // recorded as missing.
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);
        return report;
    }


    void setStepParameter(ArrayList<CloneableObject> parameter) { stepParameter = parameter; }

    ArrayList<CloneableObject> getStepParameter() { return stepParameter; }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (this.listenerList == null) {
            // Initial capacity 1 with load factor 1 keeps the set small while it holds a single
            // listener.
            listenerList = new HashSet<>(1, (float) 1);
        }
        this.listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (this.listenerList == null) {
            return;
        }

        this.listenerList.remove(listener);

        // Setting the set back to null when it empties keeps the rule that null means no
        // listeners.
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

        // Iterates over a copy so a listener can add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
            listener.ifcModelObjectChange(this);
        }

    }

    /**
     * Each non-null attribute is cloned and set through its setter; the copy keeps the default
     * step line number 0 and has no listeners, and null attributes stay null.
     */
    public Object clone() {
        IfcCurtainWall ifcCurtainWall = new IfcCurtainWall();

        if (this.GlobalId != null) {
            ifcCurtainWall.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
        }
        if (this.OwnerHistory != null) {
            ifcCurtainWall.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
        }
        if (this.Name != null) {
            ifcCurtainWall.setName((IfcLabel) this.Name.clone());
        }
        if (this.Description != null) {
            ifcCurtainWall.setDescription((IfcText) this.Description.clone());
        }
        if (this.ObjectType != null) {
            ifcCurtainWall.setObjectType((IfcLabel) this.ObjectType.clone());
        }
        if (this.ObjectPlacement != null) {
            ifcCurtainWall.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
        }
        if (this.Representation != null) {
            ifcCurtainWall.setRepresentation((IfcProductRepresentation) this.Representation.clone());
        }
        if (this.Tag != null) {
            ifcCurtainWall.setTag((IfcIdentifier) this.Tag.clone());
        }
        if (this.PredefinedType != null) {
            // setPredefinedType fires a change event on the new object, which has no listeners
            // yet, so nothing is notified.
            ifcCurtainWall.setPredefinedType((IfcCurtainWallTypeEnum) this.PredefinedType.clone());
        }

        return(ifcCurtainWall);
    }


    /**
     * The copy shares the same attribute objects as this one, so changing a shared attribute
     * object affects both.
     */
    public Object shallowCopy() {
        // attributes are not cloned, just referenced

        IfcCurtainWall ifcCurtainWall = new IfcCurtainWall();

        if (this.GlobalId != null) {
            ifcCurtainWall.setGlobalId(GlobalId);
        }
        if (this.OwnerHistory != null) {
            ifcCurtainWall.setOwnerHistory(OwnerHistory);
        }
        if (this.Name != null) {
            ifcCurtainWall.setName(Name);
        }
        if (this.Description != null) {
            ifcCurtainWall.setDescription(Description);
        }
        if (this.ObjectType != null) {
            ifcCurtainWall.setObjectType(ObjectType);
        }
        if (this.ObjectPlacement != null) {
            ifcCurtainWall.setObjectPlacement(ObjectPlacement);
        }
        if (this.Representation != null) {
            ifcCurtainWall.setRepresentation(Representation);
        }
        if (this.Tag != null) {
            ifcCurtainWall.setTag(Tag);
        }
        if (this.PredefinedType != null) {
            ifcCurtainWall.setPredefinedType(PredefinedType);
        }

        return(ifcCurtainWall);
    }

    public String toString() {
        // Uses the runtime class name, so an instance of a subclass prints its own class name, for
        // example "#42 IfcCurtainWall" for this class.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        // Fixed name, unlike toString, which follows the runtime class.
        return "IfcCurtainWall";
    }

    /**
     * This class keeps no inverse attributes of its own, so this setter ignores every name and
     * value.
     */
    void setInverse(String attributeName, Object value) {
    }

    /**
     * Always returns null because no inverse attribute is stored here.
     */
    Object getInverse(String attributeName) {
        return null;
    }

    /**
     * Reports false for every name, matching getInverse and setInverse.
     */
    boolean hasInverse(String attributeName) {

        return false;
    }

}
