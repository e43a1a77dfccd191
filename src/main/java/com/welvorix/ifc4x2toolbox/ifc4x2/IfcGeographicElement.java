/*
 * Holds one IfcGeographicElement entity of an IFC model and turns it to and from its STEP text
 * form. Attributes arrive through the full constructor, setParameters, or initialize from a parsed
 * positional list, and each path ends in resolveInverses. resolveInverses records this object in
 * the inverse sets of its placement and of its shape representation. getStepLine writes the
 * attributes in the same order that initialize reads them. Registered listeners hear about
 * PredefinedType changes through fireChangeEvent.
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

/**
 * Entity IfcGeographicElement.
 */
public class IfcGeographicElement extends IfcElement implements ClassInterface {

    /**
     * Type names of the nine attributes, in file order. IfcLabel appears twice because both Name
     * and ObjectType use it, and the order must match getNonInverseAttributeClasses and
     * initialize.
     */
    private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId"
                                                                            , "IfcOwnerHistory"
                                                                            , "IfcLabel"
                                                                            , "IfcText"
                                                                            , "IfcLabel"
                                                                            , "IfcObjectPlacement"
                                                                            , "IfcProductRepresentation"
                                                                            , "IfcIdentifier"
                                                                            , "IfcGeographicElementTypeEnum"
                                                                            };

    /**
     * Raw parsed parameters kept by setStepParameter; this class only stores and returns them.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first listener and reset to null once the last one is removed, so null always
     * means no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * The n in the "#n" identifier used by getStepLine, getStepParameter and toString; it stays 0
     * until setStepLineNumber runs.
     */
    protected int stepLineNumber;
    protected IfcGeographicElementTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and skips resolveInverses; clone and shallowCopy start from
	 * this.
	 */
	public IfcGeographicElement() {
	}

	/**
	 * Assigns the inherited attributes first, because resolveInverses reads ObjectPlacement and
	 * Representation.
	 */
	public IfcGeographicElement(IfcGloballyUniqueId GlobalId
                             , IfcOwnerHistory OwnerHistory
                             , IfcLabel Name
                             , IfcText Description
                             , IfcLabel ObjectType
                             , IfcObjectPlacement ObjectPlacement
                             , IfcProductRepresentation Representation
                             , IfcIdentifier Tag
                             , IfcGeographicElementTypeEnum PredefinedType) {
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
	 * Same assignments as the full constructor, but no change event fires. Each call adds this
	 * object to the current placement and representation inverse sets again.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId
                             , IfcOwnerHistory OwnerHistory
                             , IfcLabel Name
                             , IfcText Description
                             , IfcLabel ObjectType
                             , IfcObjectPlacement ObjectPlacement
                             , IfcProductRepresentation Representation
                             , IfcIdentifier Tag
                             , IfcGeographicElementTypeEnum PredefinedType) {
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
     * Index i must hold the attribute at position i of nonInverseAttributes. A shorter list throws
     * IndexOutOfBoundsException, and a wrongly typed entry throws ClassCastException.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        Name = (IfcLabel)parameters.get(2);
        Description = (IfcText)parameters.get(3);
        ObjectType = (IfcLabel)parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        Representation = (IfcProductRepresentation)parameters.get(6);
        Tag = (IfcIdentifier)parameters.get(7);
        PredefinedType = (IfcGeographicElementTypeEnum)parameters.get(8);
        resolveInverses();
    }
    /**
     * Runs the superclass teardown before dropping this object's listeners.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }
    /**
     * Creates each inverse SET on first use, then adds this element. A representation is linked
     * only when it is an IfcProductDefinitionShape; other representation types get no
     * back-reference.
     */
    private void resolveInverses() {
        if(ObjectPlacement != null) {
            if(ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if(Representation != null && Representation instanceof IfcProductDefinitionShape) {
            if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
            }
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
        }
    }
    /**
     * Returns the shared static array itself rather than a copy.
     */
    String[] getNonInverseAttributeTypes() {
    	return nonInverseAttributes;
    }
    /**
     * Builds a new array on each call, in the same order as nonInverseAttributes.
     */
    Class<?>[] getNonInverseAttributeClasses() {
    	return new Class<?>[]{IfcGloballyUniqueId.class
			, IfcOwnerHistory.class
			, IfcLabel.class
			, IfcText.class
			, IfcLabel.class
			, IfcObjectPlacement.class
			, IfcProductRepresentation.class
			, IfcIdentifier.class
			, IfcGeographicElementTypeEnum.class
			};
    }
    /**
     * Empty here, so this entity writes no attribute as "*". It is protected so that a subclass
     * can name redefined attributes.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
          return redefinedDerivedAttributes;
    }

    /**
     * Each attribute becomes "*" if redefined, its own parameter text if set, or "$" if null.
     * Every attribute but the last ends with a comma. Example: with stepLineNumber 12 and only
     * GlobalId and PredefinedType set, the result is "#12=
     * IFCGEOGRAPHICELEMENT(g,$,$,$,$,$,$,$,p);", where g and p are those attributes' parameter
     * texts.
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString += ("IFCGEOGRAPHICELEMENT(");
        // The redefined set is rebuilt for each attribute check.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString += ("*,");
        } else if (GlobalId != null) {
            // The flag passed is whether the declared attribute type is an interface, and it goes
            // in as the isSelectType argument.
            stepString += ((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",";
        } else {
            stepString += ("$,");
        }	
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString += ("*,");
        } else if (OwnerHistory != null) {
            stepString += ((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",";
        } else {
            stepString += ("$,");
        }	
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString += ("*,");
        } else if (Name != null) {
            stepString += ((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",";
        } else {
            stepString += ("$,");
        }	
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString += ("*,");
        } else if (Description != null) {
            stepString += ((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",";
        } else {
            stepString += ("$,");
        }	
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString += ("*,");
        } else if (ObjectType != null) {
            stepString += ((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",";
        } else {
            stepString += ("$,");
        }	
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString += ("*,");
        } else if (ObjectPlacement != null) {
            stepString += ((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",";
        } else {
            stepString += ("$,");
        }	
        if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString += ("*,");
        } else if (Representation != null) {
            stepString += ((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",";
        } else {
            stepString += ("$,");
        }	
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString += ("*,");
        } else if (Tag != null) {
            stepString += ((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",";
        } else {
            stepString += ("$,");
        }	
        // The last attribute closes the record with ");" instead of a comma.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString += ("*);");
        } else if (PredefinedType != null) {
            stepString += ((RootInterface)PredefinedType).getStepParameter(IfcGeographicElementTypeEnum.class.isInterface()) + ");";
        } else {
            stepString += ("$);");
        }	
        return stepString;
    }
    /**
     * Other records refer to this entity by its line number, so isSelectType has no effect here.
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
     * Assigns before firing, so listeners read the new value.
     */
    public void setPredefinedType(IfcGeographicElementTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }
    public IfcGeographicElementTypeEnum getPredefinedType() {
        return PredefinedType;
    }
   /**
    * Only GlobalId is checked as required. The other eight attributes may be null without being
    * reported.
    */
   AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        return report;
    }
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * A HashSet adds the same listener only once.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null) listenerList = new HashSet<>(1, 1.0f);
        listenerList.add(listener);
    }
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null) return;
        listenerList.remove(listener);
        // Going back to null when empty keeps the null-means-none rule.
        if(listenerList.size() == 0) listenerList = null;
    }
    /**
     * Drops the whole set.
     */
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    /**
     * Listeners are called in no fixed order.
     */
    protected void fireChangeEvent() {
        if(listenerList == null) return;
        // Iterates over a copy so that a listener can add or remove listeners during the callback
        // without a ConcurrentModificationException.
        Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while(it.hasNext()) {
            it.next().ifcModelObjectChange(this);
        }
    }
    /**
     * Clones each non-null attribute and passes the copy through the setters. stepLineNumber stays
     * 0 and no listeners are copied. setPredefinedType fires on the new object, but that object
     * has no listeners yet.
     */
    public Object clone() {
        IfcGeographicElement ifcGeographicElement = new IfcGeographicElement();
        if(GlobalId != null) ifcGeographicElement.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if(OwnerHistory != null) ifcGeographicElement.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if(Name != null) ifcGeographicElement.setName((IfcLabel)Name.clone());
        if(Description != null) ifcGeographicElement.setDescription((IfcText)Description.clone());
        if(ObjectType != null) ifcGeographicElement.setObjectType((IfcLabel)ObjectType.clone());
        if(ObjectPlacement != null) ifcGeographicElement.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
        if(Representation != null) ifcGeographicElement.setRepresentation((IfcProductRepresentation)Representation.clone());
        if(Tag != null) ifcGeographicElement.setTag((IfcIdentifier)Tag.clone());
        if(PredefinedType != null) ifcGeographicElement.setPredefinedType((IfcGeographicElementTypeEnum)PredefinedType.clone());
        return ifcGeographicElement;
    }
    /**
     * The copy shares the same attribute objects with this one, so a change made inside a shared
     * attribute shows up in both.
     */
    public Object shallowCopy() {
        IfcGeographicElement ifcGeographicElement = new IfcGeographicElement();
        if(GlobalId != null) ifcGeographicElement.setGlobalId(GlobalId);
        if(OwnerHistory != null) ifcGeographicElement.setOwnerHistory(OwnerHistory);
        if(Name != null) ifcGeographicElement.setName(Name);
        if(Description != null) ifcGeographicElement.setDescription(Description);
        if(ObjectType != null) ifcGeographicElement.setObjectType(ObjectType);
        if(ObjectPlacement != null) ifcGeographicElement.setObjectPlacement(ObjectPlacement);
        if(Representation != null) ifcGeographicElement.setRepresentation(Representation);
        if(Tag != null) ifcGeographicElement.setTag(Tag);
        if(PredefinedType != null) ifcGeographicElement.setPredefinedType(PredefinedType);
        return ifcGeographicElement;
    }
    public String toString() {
        // Uses the runtime class name, for example "#12 IfcGeographicElement". A subclass would
        // print its own name.
        return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
    }
    /**
     * Returns a fixed string even when called on a subclass instance.
     */
    public String getClassName() {
    	return "IfcGeographicElement";
    }
    /**
     * This entity declares no inverse attributes of its own. setInverse ignores every name,
     * getInverse returns null, and hasInverse returns false.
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
