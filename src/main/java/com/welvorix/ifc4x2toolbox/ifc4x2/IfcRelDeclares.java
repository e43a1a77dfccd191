package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Relationship that declares object and property definitions
 * within a relating context.
 * <p>
 * The relating context keeps this relationship in its inverse
 * attribute Declares, each related IfcObjectDefinition or
 * IfcPropertyDefinition keeps it in its inverse attribute
 * HasContext.
 */
public class IfcRelDeclares extends IfcRelationship implements ClassInterface { 

    /** Array containing names of non-inverse attributes. */
    private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcContext", "SET<IfcDefinitionSelect>"
    };

    /** Holds the parameters, when instance was created by STEP-Parser. */
    private ArrayList<CloneableObject> stepParameter = null;

    /** List holding interested listeners, if any. */
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Contains the line number in step file, with 0 meaning: no parse operation done so far. */
    protected int stepLineNumber;


    /* Explicit attributes */
   
    protected IfcContext RelatingContext ;

    
    /**
     * setRelatedDefinitions stores the caller's set itself. Later changes made directly to that
     * set skip the HasContext bookkeeping that the add, remove and clear methods here perform.
     * Null means unset and fails the demanded-attribute check; an empty set passes it.
     */
    protected SET<IfcDefinitionSelect> RelatedDefinitions ;


    /**
     * Null argument constructor of IfcRelDeclares class.
     * <p>
     * Attributes are set to null. StepLineNumber is set to 0.
     */
    public IfcRelDeclares () {
        super ();
    }


    /**
     * Constructor of IfcRelDeclares with all explicit attributes.
     *
     * @param GlobalId
     * @param OwnerHistory
     * @param Name
     * @param Description
     * @param RelatingContext
     * @param RelatedDefinitions
     */
    public IfcRelDeclares (final IfcGloballyUniqueId GlobalId, 
                           final IfcOwnerHistory OwnerHistory, 
                           final IfcLabel Name, 
                           final IfcText Description, 
                           final IfcContext RelatingContext, 
                           final SET<IfcDefinitionSelect> RelatedDefinitions) {
        super();
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatingContext = RelatingContext;
        this.RelatedDefinitions = RelatedDefinitions;
        // Registers this relationship in the context's Declares set and in each related
        // definition's HasContext set, so both sides see it right after construction.
        resolveInverses();
    }
   

    /**
     * Sets all explicit attributes of this instance.
     *
     * @param GlobalId
     * @param OwnerHistory
     * @param Name
     * @param Description
     * @param RelatingContext
     * @param RelatedDefinitions
     */
    public void setParameters(final IfcGloballyUniqueId GlobalId, 
                              final IfcOwnerHistory OwnerHistory,
                              final IfcLabel Name,
                              final IfcText Description, 
                              final IfcContext RelatingContext, 
                              final SET<IfcDefinitionSelect> RelatedDefinitions) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatingContext = RelatingContext;
        this.RelatedDefinitions = RelatedDefinitions;
        // Unlike the single-attribute setters, this fires no change event.
        resolveInverses();
    }
    

    /**
     * Initializes the attributes of this instance from the given
     * parameter list, in the order the parameters are defined in
     * an STEP-file.
     *
     * @param  parameters  a list containing Objects which are
     *                     covered by the parameters list of this
     *                     instance of IfcRelDeclares.
     */
    @Override
    void initialize(final ArrayList<CloneableObject> parameters) {
            // Indices follow nonInverseAttributes: 0 GlobalId, 1 OwnerHistory, 2 Name, 3
            // Description, 4 RelatingContext, 5 RelatedDefinitions. A list shorter than six throws
            // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
            GlobalId = (IfcGloballyUniqueId) parameters.get(0);
                OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
            RelatingContext = (IfcContext) parameters.get(4);
                // This cast is unchecked because generics are erased, so element types are not
                // verified here. A wrongly typed element throws ClassCastException only once
                // resolveInverses iterates the set.
                RelatedDefinitions = (SET<IfcDefinitionSelect>) parameters.get(5);
            // Must run after all six fields are set, because it reads RelatingContext and
            // RelatedDefinitions.
            resolveInverses();
    }


    /**
     * Cleans up this instance through the superclass and drops
     * all registered listeners.
     */
    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }


    /**
     * Resolves all unique relations (1:1, and 1:n) for this
     * instance of IfcRelDeclares. The unique
     * relation is built setting the corresponding field in the
     * 'related' class.
     */
    private void resolveInverses() {
        
        // A null context is skipped, and its Declares set is created lazily on first use.
        if (RelatingContext != null) {
            if (RelatingContext.Declares_Inverse == null) {
                RelatingContext.Declares_Inverse = new SET<>();
            }
            RelatingContext.Declares_Inverse.add(this);
        }
        
        if(RelatedDefinitions != null) {
            for (IfcDefinitionSelect definition: RelatedDefinitions) {
                // Only IfcObjectDefinition and IfcPropertyDefinition carry HasContext, so any
                // other member of the select gets no back-reference. Null entries fail both
                // instanceof tests and are skipped.
                if(definition instanceof IfcObjectDefinition) {
                    if (((IfcObjectDefinition)definition).HasContext_Inverse == null) {
                        ((IfcObjectDefinition)definition).HasContext_Inverse = new SET<>();
                    }
                    ((IfcObjectDefinition)definition).HasContext_Inverse.add(this);
                } else if(definition instanceof IfcPropertyDefinition) {
                    if (((IfcPropertyDefinition)definition).HasContext_Inverse == null) {
                        ((IfcPropertyDefinition)definition).HasContext_Inverse = new SET<>();
                    }
                    ((IfcPropertyDefinition)definition).HasContext_Inverse.add(this);
                }
            }
        }
    }


    /**
     * Returns the _non_ inverse attribute types of this class as
     * String representation in order that the parameters in
     * STEP-file are defined.
     *
     * @return  the names of attribute types of IfcRelDeclares,
     *          _which are_not_ inverse attributes, in the order
     *          the parameters are defined in an STEP-file
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        // Returns the shared static array, which every instance sees, so callers must not modify
        // it.
        return nonInverseAttributes;
    }
    
    /**
     * Returns the classes of the _non_ inverse attributes of this
     * class in order that the parameters in STEP-file are defined.
     *
     * @return  the classes of the attributes of IfcRelDeclares,
     *          which are not inverse attributes, in the order
     *          the parameters are defined in an STEP-file
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Order and length must match nonInverseAttributes and the indices read in initialize.
        return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcContext.class, SET.class};
    }


    /**
     * Returns the complete attribute names of those attributes of
     * superclasses, _which_are_redefined_ as derived attributes in
     * instances of IfcRelDeclares.
     *
     * @return  a hash set of attribute names including prefixes
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Empty for this class, so every "*" branch in getStepLine is skipped unless a subclass
        // overrides this. A new set is built on each of the six calls.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }


    /**
     * Returns the line to be written to STEP-file, representing this
     * instance of IfcRelDeclares AND its references.
     * <p>
     * The line is constructed from the parameters of this instance
     * of IfcRelDeclares AND the parameters of its super classes
     * AND their super classes if existent, including references to
     * other instances.
     *
     * @return  this instance of IfcRelDeclares represented in a line
     *          from a step-file with line number but without line break
     */
    @Override
    public String getStepLine() {
        // the String to be returned
        String stepString;

        // start with a line number
        stepString = new String("#" + stepLineNumber + "= ");

        // add the building block to signal: IfcRelDeclares
        stepString = stepString.concat("IFCRELDECLARES(");

        // add string representation of attribute GlobalId
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            // The flag passed is whether the declared attribute type is a Java interface, which
            // the receiving getStepParameter takes as isSelectType.
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // add string representation of attribute OwnerHistory
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // add string representation of attribute Name
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // add string representation of attribute Description
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else if (Description != null) {
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // add string representation of attribute RelatingContext
        if (getRedefinedDerivedAttributeTypes().contains("RelatingContext")) {
            stepString = stepString.concat("*,");
        } else if (RelatingContext != null) {
            stepString = stepString.concat(((RootInterface)RelatingContext).getStepParameter(IfcContext.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // add string representation of attribute RelatedDefinitions
        if (getRedefinedDerivedAttributeTypes().contains("RelatedDefinitions")) {
            // The last attribute closes the parameter list with ");" instead of a comma.
            stepString = stepString.concat("*);");
        } else if (RelatedDefinitions != null) {
            stepString = stepString.concat(((RootInterface)RelatedDefinitions).getStepParameter(IfcDefinitionSelect.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }

        // With stepLineNumber 12 and every attribute null, the result is "#12=
        // IFCRELDECLARES($,$,$,$,$,$);".
        return stepString;
    }


    /**
     * Returns this instance of IfcRelDeclares as STEP-file-reference
     * #xxx.
     *
     * @param  isSelectType  not used, the reference is the same in
     *                       either case
     * @return  STEP-parameter of this instance of IfcRelDeclares
     *          as reference in an STEP-file
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        // isSelectType is ignored. A stepLineNumber of 42 gives "#42", and an instance never
        // numbered gives "#0".
        return "#" + stepLineNumber;
    }


    /**
     * Returns the step line number of this instance of
     * IfcRelDeclares.
     *
     * @return  the STEP line number of this instance
     */
    @Override
    public int getStepLineNumber() {
        return stepLineNumber;
    }


    /**
     * Sets the step line number of this instance of IfcRelDeclares.
     *
     * @param  number  the step line number of this instance
     */
    @Override
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }


    /**
     * Sets the relating context, moving this relationship from the
     * inverse attribute of the old context to the new one.
     *
     * @param  RelatingContext  the new relating context
     */
    public void setRelatingContext(IfcContext RelatingContext) {
        // Order matters here. The old context must be unhooked while this.RelatingContext still
        // points to it, and the new one is hooked only after the assignment. Passing null just
        // unhooks. Passing the current context removes and re-adds this relationship and still
        // fires an event.
        synchronizeInversesRemoveRelatingContext(this.RelatingContext);
        this.RelatingContext = RelatingContext;
        synchronizeInversesAddRelatingContext(this.RelatingContext);
        fireChangeEvent();
    }


    /**
     * Returns the relating context.
     *
     * @return  the relating context
     */
    public IfcContext getRelatingContext() {
        return RelatingContext;
    }


    private void synchronizeInversesAddRelatingContext(IfcContext RelatingContext) {
        if (RelatingContext != null) {
            if (RelatingContext.Declares_Inverse == null) {
                RelatingContext.Declares_Inverse = new SET<>();
            }
            RelatingContext.Declares_Inverse.add(this);
        }
    }


    private void synchronizeInversesRemoveRelatingContext(IfcContext RelatingContext) {
        if (RelatingContext != null && RelatingContext.Declares_Inverse != null) {
            RelatingContext.Declares_Inverse.remove(this);
        }
    }


    /**
     * Sets the related definitions, keeping their inverse attribute
     * HasContext in line.
     *
     * @param  RelatedDefinitions  the new set of related definitions
     */
    public void setRelatedDefinitions(SET<IfcDefinitionSelect> RelatedDefinitions) {
        // Same order as setRelatingContext. Every member of the old set loses its HasContext
        // back-reference before the new set is stored, and then each member of the new set gains
        // one.
        synchronizeInversesRemoveRelatedDefinitions(this.RelatedDefinitions);
        this.RelatedDefinitions = RelatedDefinitions;
        synchronizeInversesAddRelatedDefinitions(this.RelatedDefinitions);
        fireChangeEvent();
    }


    /**
     * Returns a copy of the set of related definitions.
     *
     * @return  a new set holding the related definitions, or null
     *          if none are set
     */
    public SET<IfcDefinitionSelect> getRelatedDefinitions() {
        if (RelatedDefinitions != null) {
            // Returns a fresh copy, so changes to the returned set affect neither this
            // relationship nor any inverse.
            return new SET<>(RelatedDefinitions);
        }
        return null;
    }


    /**
     * The set is created on first add, so an instance whose set was null ends up holding just this
     * element.
     */
    public void addRelatedDefinitions(IfcDefinitionSelect RelatedDefinitions) {
        if (this.RelatedDefinitions == null) {
            this.RelatedDefinitions = new SET<>();
        }
        this.RelatedDefinitions.add(RelatedDefinitions);
        synchronizeInversesAddRelatedDefinitions(RelatedDefinitions);
        fireChangeEvent();
    }


    /**
     * Only the elements passed in are synchronized into HasContext.
     */
    public void addAllRelatedDefinitions(Collection<IfcDefinitionSelect> RelatedDefinitions) {
        if (this.RelatedDefinitions == null) {
            this.RelatedDefinitions = new SET<>();
        }
        this.RelatedDefinitions.addAll(RelatedDefinitions);
        synchronizeInversesAddRelatedDefinitions(RelatedDefinitions);
        fireChangeEvent();
    }


    public void clearRelatedDefinitions() {
        if (RelatedDefinitions != null) {
            // Unhooking must run before clear(), since it walks this same set. Clearing first
            // would leave every back-reference in place. Afterwards the set is empty, not null, so
            // the demanded-attribute check still counts it as present.
            synchronizeInversesRemoveRelatedDefinitions(RelatedDefinitions);
            RelatedDefinitions.clear();
            fireChangeEvent();
        }
    }


    public void removeRelatedDefinitions(IfcDefinitionSelect RelatedDefinitions) {
        if (this.RelatedDefinitions != null) {
            // The back-reference is dropped whether or not the element was in the set. When the
            // set itself is null, nothing changes and no event fires.
            this.RelatedDefinitions.remove(RelatedDefinitions);
            synchronizeInversesRemoveRelatedDefinitions(RelatedDefinitions);
            fireChangeEvent();
        }
    }


    public void removeAllRelatedDefinitions(Collection<IfcDefinitionSelect> RelatedDefinitions) {
        if (this.RelatedDefinitions != null) {
            // Same as removeRelatedDefinitions, applied to each element of the given collection.
            this.RelatedDefinitions.removeAll(RelatedDefinitions);
            synchronizeInversesRemoveRelatedDefinitions(RelatedDefinitions);
            fireChangeEvent();
        }
    }


    /**
     * Handles one element. Null and members that are neither definition class are ignored.
     */
    private void synchronizeInversesAddRelatedDefinitions(IfcDefinitionSelect RelatedDefinitions) {
        if (RelatedDefinitions != null) {
            if (RelatedDefinitions instanceof IfcObjectDefinition) {
                if (((IfcObjectDefinition) RelatedDefinitions).HasContext_Inverse == null) {
                    ((IfcObjectDefinition) RelatedDefinitions).HasContext_Inverse = new SET<>();
                }
                ((IfcObjectDefinition) RelatedDefinitions).HasContext_Inverse.add(this);
            } else if (RelatedDefinitions instanceof IfcPropertyDefinition) {
                if (((IfcPropertyDefinition) RelatedDefinitions).HasContext_Inverse == null) {
                    ((IfcPropertyDefinition) RelatedDefinitions).HasContext_Inverse = new SET<>();
                }
                ((IfcPropertyDefinition) RelatedDefinitions).HasContext_Inverse.add(this);
            }
        }
    }


    /**
     * Delegates element by element, so the rules of the single-element form apply to each.
     */
    private void synchronizeInversesAddRelatedDefinitions(Collection<IfcDefinitionSelect> RelatedDefinitions) {
        if (RelatedDefinitions != null) {
            for (IfcDefinitionSelect definition : RelatedDefinitions) {
                synchronizeInversesAddRelatedDefinitions(definition);
            }
        }
    }


    /**
     * Mirror of the add step. An element whose HasContext set was never created has nothing to
     * remove.
     */
    private void synchronizeInversesRemoveRelatedDefinitions(IfcDefinitionSelect RelatedDefinitions) {
        if (RelatedDefinitions != null) {
            if (RelatedDefinitions instanceof IfcObjectDefinition) {
                if (((IfcObjectDefinition) RelatedDefinitions).HasContext_Inverse != null) {
                    ((IfcObjectDefinition) RelatedDefinitions).HasContext_Inverse.remove(this);
                }
            } else if (RelatedDefinitions instanceof IfcPropertyDefinition
                    && ((IfcPropertyDefinition) RelatedDefinitions).HasContext_Inverse != null) {
                ((IfcPropertyDefinition) RelatedDefinitions).HasContext_Inverse.remove(this);
            }
        }
    }


    private void synchronizeInversesRemoveRelatedDefinitions(Collection<IfcDefinitionSelect> RelatedDefinitions) {
        if (RelatedDefinitions != null) {
            for (IfcDefinitionSelect definition : RelatedDefinitions) {
                synchronizeInversesRemoveRelatedDefinitions(definition);
            }
        }
    }


    /**
     * Returns an AttributeCheckReport telling for each demanded
     * attribute whether it is set.
     *
     * @return  an instance of AttributeCheckReport containing demand
     *          information on the attributes
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only these three are demanded; OwnerHistory, Name and Description are optional and not
        // reported. An empty RelatedDefinitions set counts as present.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("RelatingContext", RelatingContext != null);
        report.addDemandedAttribute("RelatedDefinitions", RelatedDefinitions != null);
        return report;
    }


    /**
     * Sets the List of Objects of this instance of IfcRelDeclares,
     * if they are defined while parsing this file.
     *
     * @param  parameter  the list of objects which are defined in STEP-file
     */
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }


    /**
     * Returns the List of Objects of this instance of IfcRelDeclares,
     * if they are defined while parsing an STEP-file,
     * null otherwise.
     *
     * @return  the list of objects which are defined in STEP-file
     */
    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }


    /**
     * Adds the specified listener so that it receives events from this
     * instance of IfcRelDeclares, if it is not already on the list of
     * listeners for this instance of IfcRelDeclares.
     *
     * @param  listener  the listener to be added
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Capacity 1 with load factor 1 keeps the set small for the usual single listener.
            // Being a set, it registers the same listener only once.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }


    /**
     * Removes the specified listener, so it no longer receives
     * events from this instance of IfcRelDeclares.
     *
     * @param  listener  the listener to be removed
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Dropping the emptied set lets fireChangeEvent return at its null check.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }


    /**
     * Removes all listeners at once.
     */
    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }


    /**
     * Fires an event to each registered listener of this IfcRelDeclares
     * instance.
     */
    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }


    /**
     * Creates and returns a copy of this instance of
     * IfcRelDeclares in a deep manner: each set attribute is
     * cloned as well.
     *
     * @return  a clone of this instance.
     */
    @Override
    public Object clone() {
        // The new instance has no listeners yet, so the setters below fire no events.
        IfcRelDeclares ifcRelDeclares = new IfcRelDeclares();
        if (GlobalId != null) {
            ifcRelDeclares.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcRelDeclares.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }
        if (Name != null) {
            ifcRelDeclares.setName((IfcLabel) Name.clone());
        }
        if (Description != null) {
            ifcRelDeclares.setDescription((IfcText) Description.clone());
        }
        if (RelatingContext != null) {
            // The context is cloned as well, and the copy is registered in the Declares set of
            // that cloned context, not the original's.
            ifcRelDeclares.setRelatingContext((IfcContext) RelatingContext.clone());
        }
        if (RelatedDefinitions != null) {
            // The cloned set goes through setRelatedDefinitions, so each of its members gets this
            // copy added to HasContext.
            ifcRelDeclares.setRelatedDefinitions((SET<IfcDefinitionSelect>) RelatedDefinitions.clone());
        }
        return ifcRelDeclares;
    }


    /**
     * Creates and returns a copy of this instance of
     * IfcRelDeclares in a shallow manner. So all elements
     * inside the composite objects are shared and only this object
     * is copied!
     *
     * @return  a shallow copy of this instance.
     */
    @Override
    public Object shallowCopy() {
        IfcRelDeclares ifcRelDeclares = new IfcRelDeclares();
        if (GlobalId != null) {
            ifcRelDeclares.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcRelDeclares.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcRelDeclares.setName(Name);
        }
        if (Description != null) {
            ifcRelDeclares.setDescription(Description);
        }
        if (RelatingContext != null) {
            // Passing the same context registers the copy in its Declares set alongside the
            // original.
            ifcRelDeclares.setRelatingContext(RelatingContext);
        }
        if (RelatedDefinitions != null) {
            // The copy stores the very same set object as this instance, so adding or removing
            // through either one changes what both see. Only the instance doing the change updates
            // HasContext entries for itself.
            ifcRelDeclares.setRelatedDefinitions(RelatedDefinitions);
        }
        return ifcRelDeclares;
    }

    /**
     * Overridden toString method returning the step line number and
     * the class name of this instance.
     *
     * @return  a String representation of this instance.
     */
    @Override
    public String toString() {
        // getSimpleName gives the runtime class, for example "#12 IfcRelDeclares" for
        // stepLineNumber 12.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }


    /**
     * Gets the name of the current Object type.
     *
     * @return  class name of this instance of IfcRelDeclares
     */
    @Override
    public String getClassName() {
        return "IfcRelDeclares";
    }


    /**
     * Does nothing, no inverse attributes are handled here.
     *
     * @param  attributeName  a String containing the name of the
     *                        inverse attribute
     * @param  value          the value to be set / added to the inverse attribute
     */
    @Override
    void setInverse(String attributeName, Object value) {
    }


    /**
     * No inverse attributes are handled here.
     *
     * @param  attributeName  a String containing the name of the
     *                        inverse attribute
     * @return always null
     */
    @Override
    Object getInverse(String attributeName) {
        // Inverse attributes live on the other side (Declares on the context, HasContext on the
        // definitions), so this class answers none.
        return null;
    }


    /**
     * No inverse attributes are handled here.
     *
     * @return always false
     */
    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }
}
