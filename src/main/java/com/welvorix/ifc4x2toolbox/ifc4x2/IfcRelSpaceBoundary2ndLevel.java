/*
 * Models a second level space boundary as an object that can be read from and written back to a
 * STEP exchange file, and keeps the back-references of the objects it points to in step with its
 * own references. Attributes arrive through the full constructor, setParameters or initialize.
 * Each of these then calls resolveInverses, which adds this boundary to the inverse sets of the
 * space, element, parent boundary and corresponding boundary it references. getStepLine serialises
 * all eleven attributes in the fixed order shared by the attribute name and class arrays, and
 * initialize reads them in that order too. Change listeners, deep cloning and shallow copying work
 * on the same fields, and clone copes with two boundaries that name each other as corresponding
 * boundary.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

import lombok.SneakyThrows;

/**
 * Second level space boundary IfcRelSpaceBoundary2ndLevel. It specialises the first level space boundary
 * by a reference to the corresponding second level space boundary.
 */
public class IfcRelSpaceBoundary2ndLevel
    extends IfcRelSpaceBoundary1stLevel
    implements ClassInterface
{

    /**
     * Declared type names of the eleven explicit attributes, in the same order that initialize
     * reads parameters and getStepLine writes them. Index 10 is this class itself, for
     * CorrespondingBoundary.
     */
    private static final String[] nonInverseAttributes =
    {
        "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcSpaceBoundarySelect", "IfcElement", "IfcConnectionGeometry", "IfcPhysicalOrVirtualEnum", "IfcInternalOrExternalEnum", "IfcRelSpaceBoundary1stLevel", "IfcRelSpaceBoundary2ndLevel"
    };
    /**
     * The raw parameter list handed over by setStepParameter. It is kept as given and is not read
     * back into the typed fields here.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily by addObjectChangeListener and reset to null when the last listener is
     * removed, so null always means no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Number of this instance's line in the STEP file. It stays 0 until setStepLineNumber is
     * called, so references written earlier come out as "#0".
     */
    protected int stepLineNumber;
    /**
     * References the 2nd level space boundary on the other side of the wall construction.
     */
    protected IfcRelSpaceBoundary2ndLevel CorrespondingBoundary;
    /**
     * Inverse of attribute CorrespondingBoundary.
     * 
     * Select list:
     *     - .CorrespondingBoundary.
     * @see IfcRelSpaceBoundary2ndLevel#getCorrespondingBoundary()
     */
    protected SET<IfcRelSpaceBoundary2ndLevel> Corresponds_Inverse;
    /**
     * The copy that clone is building while it clones CorrespondingBoundary, else null.
     */
    private IfcRelSpaceBoundary2ndLevel cloneInProgress = null;

    /** 
     * Default constructor of IfcRelSpaceBoundary2ndLevel. 
     */
    public IfcRelSpaceBoundary2ndLevel()
    {
    }

    /** 
     * Constructs an instance of IfcRelSpaceBoundary2ndLevel with all necessary parameters.
     */
    public IfcRelSpaceBoundary2ndLevel(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcSpaceBoundarySelect RelatingSpace, IfcElement RelatedBuildingElement, IfcConnectionGeometry ConnectionGeometry, IfcPhysicalOrVirtualEnum PhysicalOrVirtualBoundary, IfcInternalOrExternalEnum InternalOrExternalBoundary, IfcRelSpaceBoundary1stLevel ParentBoundary, IfcRelSpaceBoundary2ndLevel CorrespondingBoundary)
    {
        // The fields are assigned directly rather than through setters, so no change event fires
        // during construction. resolveInverses runs once every field holds its final value.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatingSpace = RelatingSpace;
        this.RelatedBuildingElement = RelatedBuildingElement;
        this.ConnectionGeometry = ConnectionGeometry;
        this.PhysicalOrVirtualBoundary = PhysicalOrVirtualBoundary;
        this.InternalOrExternalBoundary = InternalOrExternalBoundary;
        this.ParentBoundary = ParentBoundary;
        this.CorrespondingBoundary = CorrespondingBoundary;
        // resolve inverse attributes after ctor
        resolveInverses();
    }

    /** 
     * Sets the parameters of IfcRelSpaceBoundary2ndLevel with all necessary parameters. 
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcSpaceBoundarySelect RelatingSpace, IfcElement RelatedBuildingElement, IfcConnectionGeometry ConnectionGeometry, IfcPhysicalOrVirtualEnum PhysicalOrVirtualBoundary, IfcInternalOrExternalEnum InternalOrExternalBoundary, IfcRelSpaceBoundary1stLevel ParentBoundary, IfcRelSpaceBoundary2ndLevel CorrespondingBoundary)
    {
        // Same direct assignment as the constructor, so registered listeners are not notified. The
        // new targets get this boundary added to their inverse sets by resolveInverses.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatingSpace = RelatingSpace;
        this.RelatedBuildingElement = RelatedBuildingElement;
        this.ConnectionGeometry = ConnectionGeometry;
        this.PhysicalOrVirtualBoundary = PhysicalOrVirtualBoundary;
        this.InternalOrExternalBoundary = InternalOrExternalBoundary;
        this.ParentBoundary = ParentBoundary;
        this.CorrespondingBoundary = CorrespondingBoundary;
        resolveInverses();
    }

    /**
     * Initializes IfcRelSpaceBoundary2ndLevel from the given step parameters.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters)
    {
        // Positions 0 to 10 follow nonInverseAttributes. A list with fewer than 11 entries throws
        // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException at
        // its cast. A null entry simply leaves that attribute null.
        GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        Name = (IfcLabel)parameters.get(2);
        Description = (IfcText)parameters.get(3);
        RelatingSpace = (IfcSpaceBoundarySelect)parameters.get(4);
        RelatedBuildingElement = (IfcElement)parameters.get(5);
        ConnectionGeometry = (IfcConnectionGeometry)parameters.get(6);
        PhysicalOrVirtualBoundary = (IfcPhysicalOrVirtualEnum)parameters.get(7);
        InternalOrExternalBoundary = (IfcInternalOrExternalEnum)parameters.get(8);
        ParentBoundary = (IfcRelSpaceBoundary1stLevel)parameters.get(9);
        CorrespondingBoundary = (IfcRelSpaceBoundary2ndLevel)parameters.get(10);
        // resolve inverse attributes after initialization
        resolveInverses();
    }

    /**
     * Destructs instance of IfcRelSpaceBoundary2ndLevel.
     */
    @Override
    void destruct()
    {
        // The superclass is cleaned up first, then the listeners and this object's own set of
        // corresponding boundaries are dropped.
        super.destruct();
        listenerList = null;
        Corresponds_Inverse = null;
    }

    /**
     * Establish inverse relationships for instance of IfcRelSpaceBoundary2ndLevel.
     */
    private void resolveInverses()
    {
        // Resolve inverse attribute RelatingSpace (-> BoundedBy_Inverse)
        if (RelatingSpace != null)
        {
            // RelatingSpace is a select, so the concrete class decides which inverse set is
            // updated. Only IfcExternalSpatialElement and IfcSpace are handled; a value of any
            // other class is not registered anywhere.
            if (RelatingSpace instanceof IfcExternalSpatialElement)
            {
                // The inverse set on the target is created on first use, because it stays null
                // until some boundary points at that space.
                if (((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse == null)
                    ((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse = new SET<>();
                ((IfcExternalSpatialElement)RelatingSpace).BoundedBy_Inverse.add(this);
            }
            else if (RelatingSpace instanceof IfcSpace)
            {
                if (((IfcSpace)RelatingSpace).BoundedBy_Inverse == null)
                    ((IfcSpace)RelatingSpace).BoundedBy_Inverse = new SET<>();
                ((IfcSpace)RelatingSpace).BoundedBy_Inverse.add(this);
            }
        }
        // Resolve inverse attribute RelatedBuildingElement (-> ProvidesBoundaries_Inverse)
        if (RelatedBuildingElement != null)
        {
            // Adds this boundary to the element's set of boundaries it provides, creating the set
            // if the element has none yet.
            if (RelatedBuildingElement.ProvidesBoundaries_Inverse == null)
                RelatedBuildingElement.ProvidesBoundaries_Inverse = new SET<>();
            RelatedBuildingElement.ProvidesBoundaries_Inverse.add(this);
        }
        // Resolve inverse attribute ParentBoundary (-> InnerBoundaries_Inverse)
        if (ParentBoundary != null)
        {
            // Adds this boundary to the inner boundaries of its first level parent, creating the
            // set when needed.
            if (ParentBoundary.InnerBoundaries_Inverse == null)
                ParentBoundary.InnerBoundaries_Inverse = new SET<>();
            ParentBoundary.InnerBoundaries_Inverse.add(this);
        }
        // Resolve inverse attribute CorrespondingBoundary (-> Corresponds_Inverse)
        if (CorrespondingBoundary != null)
        {
            // Registers this boundary with its partner, so the partner's getCorresponds_Inverse
            // lists it.
            if (CorrespondingBoundary.Corresponds_Inverse == null)
                CorrespondingBoundary.Corresponds_Inverse = new SET<IfcRelSpaceBoundary2ndLevel>();
            CorrespondingBoundary.Corresponds_Inverse.add(this);
        }
    }

    /**
     * Gets the names of ifcModel attributes.
     */
    @Override
    String[] getNonInverseAttributeTypes()
    {
        // Returns the shared static array itself, not a copy, so a caller writing into it changes
        // it for every instance.
        return nonInverseAttributes;
    }

    /**
     * Gets the classes of ifcModel attributes.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses()
    {
        // A fresh array on each call, holding the Java classes in the same order as the type names
        // above, so index i of both arrays describes the same attribute.
        return (new Class[]
            {
                IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcSpaceBoundarySelect.class, IfcElement.class, IfcConnectionGeometry.class, IfcPhysicalOrVirtualEnum.class, IfcInternalOrExternalEnum.class, IfcRelSpaceBoundary1stLevel.class, IfcRelSpaceBoundary2ndLevel.class
            });
    }

    /**
     * Returns a new empty set on each call, so for this class none of the contains checks in
     * getStepLine succeed and no attribute is written as "*".
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return (redefinedDerivedAttributes);
    }

    /**
     * Gets the step string of IfcRelSpaceBoundary2ndLevel.
     * @return the step string.
     */
    @Override
    public String getStepLine()
    {
        // Builds the entity line piece by piece. With stepLineNumber 12 and every attribute null
        // the result is "#12= IFCRELSPACEBOUNDARY2NDLEVEL($,$,$,$,$,$,$,$,$,$,$);", which has
        // eleven "$" entries.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCRELSPACEBOUNDARY2NDLEVEL(");
        // GlobalId (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (GlobalId != null)
                stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // OwnerHistory (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (OwnerHistory != null)
                stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // Name (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (Name != null)
                stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // Description (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("Description"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (Description != null)
                stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // RelatingSpace (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("RelatingSpace"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (RelatingSpace != null)
                stepString = stepString.concat(((RootInterface)RelatingSpace).getStepParameter(IfcSpaceBoundarySelect.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // RelatedBuildingElement (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("RelatedBuildingElement"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (RelatedBuildingElement != null)
                stepString = stepString.concat(((RootInterface)RelatedBuildingElement).getStepParameter(IfcElement.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // ConnectionGeometry (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("ConnectionGeometry"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (ConnectionGeometry != null)
                stepString = stepString.concat(((RootInterface)ConnectionGeometry).getStepParameter(IfcConnectionGeometry.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // PhysicalOrVirtualBoundary (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("PhysicalOrVirtualBoundary"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (PhysicalOrVirtualBoundary != null)
                stepString = stepString.concat(((RootInterface)PhysicalOrVirtualBoundary).getStepParameter(IfcPhysicalOrVirtualEnum.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // InternalOrExternalBoundary (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("InternalOrExternalBoundary"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (InternalOrExternalBoundary != null)
                stepString = stepString.concat(((RootInterface)InternalOrExternalBoundary).getStepParameter(IfcInternalOrExternalEnum.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // ParentBoundary (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("ParentBoundary"))
        {
            stepString = stepString.concat("*,");
        }
        else
        {
            if (ParentBoundary != null)
                stepString = stepString.concat(((RootInterface)ParentBoundary).getStepParameter(IfcRelSpaceBoundary1stLevel.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");
        }
        // CorrespondingBoundary (step parameter)
        if (getRedefinedDerivedAttributeTypes().contains("CorrespondingBoundary"))
        {
            // CorrespondingBoundary is the last attribute, so every branch here closes the
            // parameter list with ");" instead of a comma.
            stepString = stepString.concat("*);");
        }
        else
        {
            if (CorrespondingBoundary != null)
                stepString = stepString.concat(((RootInterface)CorrespondingBoundary).getStepParameter(IfcRelSpaceBoundary2ndLevel.class.isInterface()) + ");");
            else
                stepString = stepString.concat("$);");
        }
        return stepString;
    }

    /**
     * Gets this step parameter, a reference to the step line of this instance.
     */
    @Override
    public String getStepParameter(boolean isSelectType)
    {
        // The isSelectType flag is ignored, because a reference to an entity is always its line
        // number prefixed by "#".
        return "#" + stepLineNumber;
    }

    /**
     * Read by toString as well as by the step writing methods above.
     */
    @Override
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    /**
     * Both getStepLine and getStepParameter read this value at call time, so it must be set before
     * either is used for output.
     */
    @Override
    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }

    /**
     * Name-based inverse access is not wired up for this class. Corresponds_Inverse is maintained
     * only through the direct field updates in this file.
     */
    @Override
    void setInverse(String attributeName, Object value)
    {
    }

    /**
     * Always null, whatever attribute name is given.
     */
    @Override
    Object getInverse(String attributeName)
    {
        return null;
    }

    /**
     * Always false, even though Corresponds_Inverse exists as a field.
     */
    @Override
    boolean hasInverse(String attributeName)
    {
        return false;
    }


    /**
     * Gets inverse for Corresponds. Get all 2ndLevelSpaceBoundaries referencing this object in attribute CorrespondingBoundary.
     * 
     * Select list:
     * - .CorrespondingBoundary.
     * @return A copy of the set containing all inverse referencing 2ndLevelSpaceBoundaries objects, or null if there is none.
     */
    public SET<IfcRelSpaceBoundary2ndLevel> getCorresponds_Inverse()
    {
        // Returns a new SET, so callers can change it without touching the internal set. After
        // every partner has been removed the field stays an empty set rather than null, so an
        // empty result is possible too.
        if (Corresponds_Inverse != null)
        {
            return new SET<IfcRelSpaceBoundary2ndLevel>(Corresponds_Inverse);
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets attribute CorrespondingBoundary. Synchronize corresponding inverse attribute Corresponds_Inverse.
     */
    public void setCorrespondingBoundary(IfcRelSpaceBoundary2ndLevel CorrespondingBoundary)
    {
        // The old partner must drop this boundary before the field is overwritten, because the old
        // reference is lost afterwards. Passing the current value again removes and re-adds it and
        // still fires an event; passing null only removes.
        synchronizeInversesRemoveCorrespondingBoundary(this.CorrespondingBoundary);
        this.CorrespondingBoundary = CorrespondingBoundary;
        synchronizeInversesAddCorrespondingBoundary(this.CorrespondingBoundary);
        fireChangeEvent();
    }

    /**
     * Gets the attribute CorrespondingBoundary.
     * @return attribute CorrespondingBoundary
     */
    public IfcRelSpaceBoundary2ndLevel getCorrespondingBoundary()
    {
        // Returns the field directly, with no copy.
        return CorrespondingBoundary;
    }

    /**
     * Synchronize corresponding inverse attribute by adding inverse to Corresponds_Inverse.
     */
    private void synchronizeInversesAddCorrespondingBoundary(IfcRelSpaceBoundary2ndLevel CorrespondingBoundary)
    {
        // A null partner is skipped, so clearing the reference adds nothing anywhere.
        if (CorrespondingBoundary != null)
        {
            if (CorrespondingBoundary.Corresponds_Inverse == null)
                CorrespondingBoundary.Corresponds_Inverse = new SET<IfcRelSpaceBoundary2ndLevel>();
            CorrespondingBoundary.Corresponds_Inverse.add(this);
        }
    }

    /**
     * Remove corresponding inverse attribute by removing inverse from Corresponds_Inverse.
     */
    private void synchronizeInversesRemoveCorrespondingBoundary(IfcRelSpaceBoundary2ndLevel CorrespondingBoundary)
    {
        // Both checks are needed, because a partner that was never registered still has a null
        // inverse set.
        if (CorrespondingBoundary != null && CorrespondingBoundary.Corresponds_Inverse != null)
            CorrespondingBoundary.Corresponds_Inverse.remove(this);
    }

    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        // Only five attributes are demanded. OwnerHistory, Name, Description, ConnectionGeometry,
        // ParentBoundary and CorrespondingBoundary may be null without a report entry.
        AttributeCheckReport report = new AttributeCheckReport();
        // DEMAND: Attribute 'IfcRoot.GlobalId' is mandatory.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        // DEMAND: Attribute 'RelatingSpace' is mandatory.
        report.addDemandedAttribute("RelatingSpace", RelatingSpace != null);
        // DEMAND: Attribute 'RelatedBuildingElement' is mandatory.
        report.addDemandedAttribute("RelatedBuildingElement", RelatedBuildingElement != null);
        // DEMAND: Attribute 'PhysicalOrVirtualBoundary' is mandatory.
        report.addDemandedAttribute("PhysicalOrVirtualBoundary", PhysicalOrVirtualBoundary != null);
        // DEMAND: Attribute 'InternalOrExternalBoundary' is mandatory.
        report.addDemandedAttribute("InternalOrExternalBoundary", InternalOrExternalBoundary != null);
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        // Stores the caller's list by reference, so later changes to that list show through
        // getStepParameter.
        stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }

    /**
     * Adds an objectchangelistener to the model object. If a model object is changed
     * this component will be notified by an objectchangeevent.
     * @param listener The objectchangelistener.
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if (this.listenerList == null)
        {
            // Capacity 1 with load factor 1.0 keeps the set minimal until a second listener is
            // added. Adding the same listener twice leaves a single entry, as HashSet ignores
            // duplicates.
            this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);

        }
        this.listenerList.add(listener);
    }

    /**
     * Removes an objectchangelistener from the model object. 
     * @param listener The objectchangelistener.
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if (this.listenerList == null)
        {
            return;
        }
        this.listenerList.remove(listener);
        // Going back to null once the set is empty means addObjectChangeListener and
        // fireChangeEvent only need a null check to handle the empty case.
        if (this.listenerList.size() == 0)
        {
            this.listenerList = null;
        }
    }

    /**
     * Removes all objectchangelistener from the model object.
     */
    @Override
    public void removeAllObjectChangeListeners()
    {
        this.listenerList = null;
    }

    /**
     * Fires objectchange event for all objectchangelistener which are registred for this object.
     */
    @Override
    protected void fireChangeEvent()
    {
        if (this.listenerList == null)
        {
            return;
        }
        // Iterates over a copy, so a listener can add or remove listeners during its callback
        // without causing a ConcurrentModificationException on listenerList.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
        {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Clones this object deeply.
     * @return The cloned object.
     */
    @Override
    @SneakyThrows
    public Object clone()
    {
        // Every referenced object is cloned as well, so the copy points at new spaces, elements
        // and boundaries rather than the originals. A CorrespondingBoundary that leads back to
        // this boundary gets this copy instead of a further clone. stepLineNumber starts at 0 and
        // no listeners are copied. @SneakyThrows lets checked exceptions from the nested clone
        // calls escape without a throws clause.
        if (cloneInProgress != null)
            return cloneInProgress;
        // Only reached when no copy of this object is being built. The setters are used so the
        // copy gets the same inverse registration as any other assignment.
        IfcRelSpaceBoundary2ndLevel ifcRelSpaceBoundary2ndLevel = new IfcRelSpaceBoundary2ndLevel();
        if (GlobalId != null)
            ifcRelSpaceBoundary2ndLevel.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if (OwnerHistory != null)
            ifcRelSpaceBoundary2ndLevel.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if (Name != null)
            ifcRelSpaceBoundary2ndLevel.setName((IfcLabel)Name.clone());
        if (Description != null)
            ifcRelSpaceBoundary2ndLevel.setDescription((IfcText)Description.clone());
        if (RelatingSpace != null)
            ifcRelSpaceBoundary2ndLevel.setRelatingSpace((IfcSpaceBoundarySelect)RelatingSpace.clone());
        if (RelatedBuildingElement != null)
            ifcRelSpaceBoundary2ndLevel.setRelatedBuildingElement((IfcElement)RelatedBuildingElement.clone());
        if (ConnectionGeometry != null)
            ifcRelSpaceBoundary2ndLevel.setConnectionGeometry((IfcConnectionGeometry)ConnectionGeometry.clone());
        if (PhysicalOrVirtualBoundary != null)
            ifcRelSpaceBoundary2ndLevel.setPhysicalOrVirtualBoundary((IfcPhysicalOrVirtualEnum)PhysicalOrVirtualBoundary.clone());
        if (InternalOrExternalBoundary != null)
            ifcRelSpaceBoundary2ndLevel.setInternalOrExternalBoundary((IfcInternalOrExternalEnum)InternalOrExternalBoundary.clone());
        if (ParentBoundary != null)
            ifcRelSpaceBoundary2ndLevel.setParentBoundary((IfcRelSpaceBoundary1stLevel)ParentBoundary.clone());
        // The guard is set only around the partner, because that is where two boundaries can name
        // each other.
        if (CorrespondingBoundary != null)
        {
            // Trace for A and B that correspond to each other. A.clone sets A.cloneInProgress to
            // A' and calls B.clone. B builds B', sets its own guard and calls A.clone, which
            // returns A' at once. So B' points at A', A' then points at B', and both guards are
            // cleared.
            cloneInProgress = ifcRelSpaceBoundary2ndLevel;
            ifcRelSpaceBoundary2ndLevel.setCorrespondingBoundary((IfcRelSpaceBoundary2ndLevel)CorrespondingBoundary.clone());
            // Cleared straight after the partner's clone returns, so a later clone of this object
            // builds a new copy instead of returning the old one.
            cloneInProgress = null;
        }
        return ifcRelSpaceBoundary2ndLevel;
    }

    /**
     * Copies this object shallowly.
     * @return The copied object.
     */
    @Override
    public Object shallowCopy()
    {
        // The copy shares every referenced object with the original. It gets no listeners, and its
        // stepLineNumber starts at 0.
        IfcRelSpaceBoundary2ndLevel ifcRelSpaceBoundary2ndLevel = new IfcRelSpaceBoundary2ndLevel();
        if (GlobalId != null)
            ifcRelSpaceBoundary2ndLevel.setGlobalId(GlobalId);
        if (OwnerHistory != null)
            ifcRelSpaceBoundary2ndLevel.setOwnerHistory(OwnerHistory);
        if (Name != null)
            ifcRelSpaceBoundary2ndLevel.setName(Name);
        if (Description != null)
            ifcRelSpaceBoundary2ndLevel.setDescription(Description);
        if (RelatingSpace != null)
            ifcRelSpaceBoundary2ndLevel.setRelatingSpace(RelatingSpace);
        if (RelatedBuildingElement != null)
            ifcRelSpaceBoundary2ndLevel.setRelatedBuildingElement(RelatedBuildingElement);
        if (ConnectionGeometry != null)
            ifcRelSpaceBoundary2ndLevel.setConnectionGeometry(ConnectionGeometry);
        if (PhysicalOrVirtualBoundary != null)
            ifcRelSpaceBoundary2ndLevel.setPhysicalOrVirtualBoundary(PhysicalOrVirtualBoundary);
        if (InternalOrExternalBoundary != null)
            ifcRelSpaceBoundary2ndLevel.setInternalOrExternalBoundary(InternalOrExternalBoundary);
        if (ParentBoundary != null)
            ifcRelSpaceBoundary2ndLevel.setParentBoundary(ParentBoundary);
        // Through the setter, the shared partner gets the copy added to its Corresponds_Inverse,
        // so it then lists both the original and the copy.
        if (CorrespondingBoundary != null)
            ifcRelSpaceBoundary2ndLevel.setCorrespondingBoundary(CorrespondingBoundary);
        return ifcRelSpaceBoundary2ndLevel;
    }

    @Override
    public String toString()
    {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName()
    {
        // A fixed string, unlike toString, so a subclass that does not override this still reports
        // this class name.
        return ("IfcRelSpaceBoundary2ndLevel");
    }
}
