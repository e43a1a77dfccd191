/*
 * Models a tendon conduit reinforcing element as a STEP entity with ten positional attributes that
 * it can fill, serialize, validate, copy and watch for changes. The attributes are filled by the
 * constructor, by setParameters or by initialize from a parsed parameter list, and each of these
 * then calls resolveInverses to register the object in its placement's and representation's
 * back-reference sets. getStepLine writes the attributes in the same order as nonInverseAttributes
 * and getNonInverseAttributeClasses, so these three must stay aligned. Listeners are held in a
 * lazily created set and are notified by fireChangeEvent when PredefinedType changes through its
 * setter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcTendonConduit extends IfcReinforcingElement implements com.welvorix.step.core.ClassInterface
{
    public IfcTendonConduit()
    {
    }

    /**
     * Assigns all ten attributes in STEP order, then registers back-references, so a placement or
     * representation passed here already lists this conduit once construction returns.
     */
    public IfcTendonConduit(
        IfcGloballyUniqueId globalId,
        IfcOwnerHistory ownerHistory,
        IfcLabel name,
        IfcText description,
        IfcLabel objectType,
        IfcObjectPlacement objectPlacement,
        IfcProductRepresentation representation,
        IfcIdentifier tag,
        IfcLabel steelGrade,
        IfcTendonConduitTypeEnum predefinedType)
    {
        GlobalId = globalId;
        OwnerHistory = ownerHistory;
        Name = name;
        Description = description;
        ObjectType = objectType;
        ObjectPlacement = objectPlacement;
        Representation = representation;
        Tag = tag;
        SteelGrade = steelGrade;
        PredefinedType = predefinedType;
        resolveInverses();
    }

    /**
     * Works like the full constructor on an existing object: it overwrites every attribute,
     * including with null, and then registers back-references for the new placement and
     * representation.
     */
    public void setParameters(
        IfcGloballyUniqueId globalId,
        IfcOwnerHistory ownerHistory,
        IfcLabel name,
        IfcText description,
        IfcLabel objectType,
        IfcObjectPlacement objectPlacement,
        IfcProductRepresentation representation,
        IfcIdentifier tag,
        IfcLabel steelGrade,
        IfcTendonConduitTypeEnum predefinedType)
    {
        GlobalId = globalId;
        OwnerHistory = ownerHistory;
        Name = name;
        Description = description;
        ObjectType = objectType;
        ObjectPlacement = objectPlacement;
        Representation = representation;
        Tag = tag;
        SteelGrade = steelGrade;
        PredefinedType = predefinedType;
        resolveInverses();
    }

    /**
     * Reads the parsed parameter list by position, so it needs at least ten entries in the order
     * of nonInverseAttributes; a shorter list throws IndexOutOfBoundsException and an entry of the
     * wrong type throws ClassCastException.
     */
    @Override
    void initialize(ArrayList<CloneableObject> _parameter)
    {
        GlobalId = (IfcGloballyUniqueId) _parameter.get(0);
        OwnerHistory = (IfcOwnerHistory) _parameter.get(1);
        Name = (IfcLabel) _parameter.get(2);
        Description = (IfcText) _parameter.get(3);
        ObjectType = (IfcLabel) _parameter.get(4);
        ObjectPlacement = (IfcObjectPlacement) _parameter.get(5);
        Representation = (IfcProductRepresentation) _parameter.get(6);
        Tag = (IfcIdentifier) _parameter.get(7);
        SteelGrade = (IfcLabel) _parameter.get(8);
        PredefinedType = (IfcTendonConduitTypeEnum) _parameter.get(9);
        resolveInverses();
    }

    /**
     * Calls the parent teardown first, then drops the listener set, so no change events reach
     * listeners after destruction.
     */
    @Override
    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

    /**
     * Adds this object to the inverse sets of its placement and representation and creates a set
     * on first use; the representation is linked only when it is an IfcProductDefinitionShape, and
     * other representation kinds are left alone.
     */
    private void resolveInverses()
    {
        if(ObjectPlacement != null)
        {
            if(ObjectPlacement.PlacesObject_Inverse == null)
            {
                ObjectPlacement.PlacesObject_Inverse = new SET();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        // The instanceof test also rejects null, so the null check in the same condition is
        // redundant but harmless.
        if(Representation != null && (Representation instanceof IfcProductDefinitionShape))
        {
            if(((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
            {
                ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
            }
            ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    /**
     * Returns the STEP type names in attribute order; these match the classes returned by
     * getNonInverseAttributeClasses entry for entry.
     */
    @Override
    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses()
    {
        return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcLabel.class,IfcTendonConduitTypeEnum.class};
    }
    /**
     * Builds a new empty set on each call, so none of this entity's attributes is treated as
     * redefined-derived and getStepLine never writes "*" for them.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Builds one STEP data line from the line number and each attribute in order, writing "*" for
     * a redefined-derived attribute, "$" for a null one, and otherwise the attribute's own
     * parameter text; for example, with line number 12 and only GlobalId g and PredefinedType p
     * set, the result is "#12= IFCTENDONCONDUIT(g,$,$,$,$,$,$,$,$,p);".
     */
    @Override
    public String getStepLine()
    {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCTENDONCONDUIT" + "(");

        if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if(GlobalId != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if(OwnerHistory != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if(Name != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if(Description != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
            stepString = stepString.concat("*,");
        else if(ObjectType != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
            stepString = stepString.concat("*,");
        else if(ObjectPlacement != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Representation"))
            stepString = stepString.concat("*,");
        else if(Representation != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else if(Tag != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("SteelGrade"))
            stepString = stepString.concat("*,");
        else if(SteelGrade != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) SteelGrade).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        // The last attribute closes the line with ");" instead of a trailing comma, so any new
        // attribute must be inserted before this block.
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*);");
        else if(PredefinedType != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) PredefinedType).getStepParameter(IfcTendonConduitTypeEnum.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     * Returns only a reference such as "#12" whatever _isSelectType is, because other entities
     * point to this one by line number and never embed it inline.
     */
    @Override
    public String getStepParameter(boolean _isSelectType)
    {
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    @Override
    void setStepLineNumber(int _lineNumber)
    {
        stepLineNumber = _lineNumber;
    }
    /**
     * Unlike a plain field write, this setter notifies every registered listener after the value
     * changes.
     */
    public void setPredefinedType(IfcTendonConduitTypeEnum predefinedType)
    {
        PredefinedType = predefinedType;
        fireChangeEvent();
    }
    public IfcTendonConduitTypeEnum getPredefinedType()
    {
        return PredefinedType;
    }

    /**
     * Only GlobalId and PredefinedType are reported as required; the other eight attributes may be
     * null without failing this check.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);

        return report;
    }

    /**
     * Keeps the raw parameter list as given, and getStepParameter returns this same list.
     */
    @Override
    void setStepParameter(ArrayList<CloneableObject> _parameter)
    {
        stepParameter = _parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
    /**
     * Creates the set on the first registration with capacity 1 and load factor 1.0, which keeps
     * the common single-listener case small; adding the same listener twice leaves one entry.
     */
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener _listener)
    {
        if(listenerList == null)
            listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0f);
        listenerList.add(_listener);
    }

    /**
     * Sets the set back to null once it empties, which keeps the invariant that a non-null set
     * always holds at least one listener.
     */
    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener _listener)
    {
        if(listenerList == null)
            return;
        listenerList.remove(_listener);
        if(listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    /**
     * Iterates over a copy of the listeners, so a listener may add or remove listeners during its
     * callback without a ConcurrentModificationException.
     */
    protected void fireChangeEvent()
    {
        if(listenerList == null)
            return;
        for(com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }
    /**
     * Holds the entity's STEP line number, used by getStepLine, getStepParameter and toString; it
     * is zero until setStepLineNumber assigns a value.
     */
    protected int stepLineNumber;


    protected IfcTendonConduitTypeEnum PredefinedType;
    private final static String[] nonInverseAttributes =
    {
        "IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcLabel",
        "IfcObjectPlacement",
        "IfcProductRepresentation",
        "IfcIdentifier",
        "IfcLabel",
        "IfcTendonConduitTypeEnum",
    };

    /**
     * Makes a deep copy: each non-null attribute is cloned and passed to the copy through its
     * setter; the copy gets no line number, listeners or stored parameter list.
     */
    @Override
    public Object clone()
    {
        IfcTendonConduit clone = new IfcTendonConduit();
        if(GlobalId != null)
            clone.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if(OwnerHistory != null)
            clone.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if(Name != null)
            clone.setName((IfcLabel)Name.clone());
        if(Description != null)
            clone.setDescription((IfcText)Description.clone());
        if(ObjectType != null)
            clone.setObjectType((IfcLabel)ObjectType.clone());
        if(ObjectPlacement != null)
            clone.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
        if(Representation != null)
            clone.setRepresentation((IfcProductRepresentation)Representation.clone());
        if(Tag != null)
            clone.setTag((IfcIdentifier)Tag.clone());
        if(SteelGrade != null)
            clone.setSteelGrade((IfcLabel)SteelGrade.clone());
        // Because the new copy has no listeners yet, the change event fired by setPredefinedType
        // here notifies no one.
        if(PredefinedType != null)
            clone.setPredefinedType((IfcTendonConduitTypeEnum)PredefinedType.clone());
        return clone;
    }

    /**
     * Copies each non-null attribute reference into a new object, so the copy shares the same
     * attribute objects as this one.
     */
    @Override
    public Object shallowCopy()
    {
        IfcTendonConduit copy = new IfcTendonConduit();
        if(GlobalId != null)
            copy.setGlobalId(GlobalId);
        if(OwnerHistory != null)
            copy.setOwnerHistory(OwnerHistory);
        if(Name != null)
            copy.setName(Name);
        if(Description != null)
            copy.setDescription(Description);
        if(ObjectType != null)
            copy.setObjectType(ObjectType);
        if(ObjectPlacement != null)
            copy.setObjectPlacement(ObjectPlacement);
        if(Representation != null)
            copy.setRepresentation(Representation);
        if(Tag != null)
            copy.setTag(Tag);
        if(SteelGrade != null)
            copy.setSteelGrade(SteelGrade);
        if(PredefinedType != null)
            copy.setPredefinedType(PredefinedType);
        return copy;
    }

    /**
     * Renders as the line reference and class name, for example "#12 IfcTendonConduit".
     */
    @Override
    public String toString()
    {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName()
    {
        return "IfcTendonConduit";
    }

    /**
     * The entity itself declares no inverse attributes, so setInverse ignores any name and value,
     * getInverse returns null and hasInverse returns false.
     */
    @Override
    void setInverse(String _name, Object _inverse)
    {

    }

    @Override
    Object getInverse(String _attributeName)
    {
        return null;
    }

    @Override
    boolean hasInverse(String _attributeName)
    {
        return false;
    }

}
