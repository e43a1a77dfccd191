package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each element of Representations is expected to list this object in its
 * OfProductRepresentation_Inverse set. Every method here that changes the list also adds this to,
 * or removes it from, those sets.
 */
public abstract class IfcProductRepresentation extends InternalAccessClass implements ClassInterface {
    /**
     * The order must match initialize, getStepLine and getNonInverseAttributeClasses: Name,
     * Description, Representations.
     */
    private static final String[] nonInverseAttributes = {"IfcLabel", "IfcText", "LIST<IfcRepresentation>"};
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Step line number from read step file, or 0 if it was newly instantiated during runtime. */
    protected int stepLineNumber;
    /* Attribute of IfcProductRepresentation */
    /** Attribute #1, optional. */
    protected IfcLabel Name;
    /** Attribute #2, optional. */
    protected IfcText Description;
    /** Attribute #3, required, inverse: IfcRepresentation.OfProductRepresentation_Inverse */
    protected LIST<IfcRepresentation> Representations;

    /** Constructor. All attributes set to null.
     */
    public IfcProductRepresentation() {
    }

    /** All Attributes constructor. 
     */
    public IfcProductRepresentation(
    IfcLabel Name,
    IfcText Description,
    LIST<IfcRepresentation> Representations
    ) {
        /* Set attributes */
        this.Name = Name;
        this.Description = Description;
        this.Representations = Representations;
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Set the parameters.
     */
    public void setParameters(
    IfcLabel Name,
    IfcText Description,
    LIST<IfcRepresentation> Representations
    ) {
        /* Synchronize inverses */
        synchronizeInversesRemoveRepresentations(this.Representations);
        /* Set/Reset attributes */
        this.Name = Name;
        this.Description = Description;
        this.Representations = Representations;
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Private initialize.
     *  NOTE: Switch attributes read from step file, to attributes of the class.
     */
    @SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
        /* Set attributes from step list */
        this.Name = (IfcLabel)(parameters.get(0));
        this.Description = (IfcText)(parameters.get(1));
        // Indices 0 to 2 follow the STEP attribute order, so the list needs at least three
        // entries. A null entry leaves that attribute null. A wrongly typed entry fails with
        // ClassCastException here.
        this.Representations = (LIST<IfcRepresentation>)(parameters.get(2));
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Releases the listeners before the object is destroyed.
     */
    void destruct() {
        listenerList = null;
    }  

    /** Private resolveInverses.
	 *  Sets the inverse attribute in each class of all non inverse attributes of type class.
	 */
    private void resolveInverses() {
        /* -> IfcRepresentation.OfProductRepresentation_Inverse */
        if (Representations != null) {
            // This only adds this object to each element's set. A null element in the list throws
            // NullPointerException here, whereas the synchronize helpers skip nulls.
            for (IfcRepresentation attr: Representations) {
                if (attr.OfProductRepresentation_Inverse == null) {
                    // The set is created on first use, so a representation that no product
                    // representation references keeps a null inverse.
                    attr.OfProductRepresentation_Inverse = new SET<IfcProductRepresentation>();
                }
                attr.OfProductRepresentation_Inverse.add(this);
            }
        }
    }

    /** Get the step attribute type class names string array */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /** Get the non inverse attribute type classes. */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[] {IfcLabel.class, IfcText.class, LIST.class};
    }

    /** Redefined derived attributes, written as "*" by getStepLine.
     */    
    @SuppressWarnings("SetReplaceableByEnumSet")
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty here. A subclass overrides this to have an inherited attribute written as
        // "*" instead of its value.
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }
    
    public String getStepLine() {
        // Example: with stepLineNumber 12 and Name and Description null, the result is "#12=
        // IFCPRODUCTREPRESENTATION($,$," followed by the list parameter and ");".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString=stepString.concat("IFCPRODUCTREPRESENTATION(");
        if(getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString=stepString.concat("*,");
        } else {
            if (Name != null) {
                stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        if(getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString=stepString.concat("*,");
        } else {
            if (Description != null) {
                stepString=stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        if(getRedefinedDerivedAttributeTypes().contains("Representations")) {
            stepString=stepString.concat("*);");
        } else {
            if (Representations != null) {
                // The flag passed is whether the element type is an interface, which is how select
                // types are marked for writing.
                stepString=stepString.concat(((RootInterface)Representations).getStepParameter(IfcRepresentation.class.isInterface())+");");
            } else {
                stepString=stepString.concat("$);");
            }
        }
        return stepString;
    }
    
    public String getStepParameter(boolean isSelectType) {
        // This is the reference form used when another entity points here, e.g. "#12". An object
        // created at runtime gives "#0" until a line number is set.
        return "#" + stepLineNumber;
    }

    /** returns the step line number.
        @return: the step line number or 0 if this was created during runtime.
    */
    public int getStepLineNumber() {
        return stepLineNumber;
    }
    
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /** Set the value of Name.
     *  Optional: Set a new parameter
     * 
     * @param Name the new value.
     */
    public void setName(IfcLabel Name) {
        this.Name = Name;
        fireChangeEvent();
    }
	
    /** Get the value of Name.
     *  Optional: Returns the parameter
     * 
     * @return the value of Name
     */
    public IfcLabel getName() {
        return Name;
    }

    /** Set the value of Description.
     *  Optional: Set a new parameter
     * 
     * @param Description the new value.
     */
    public void setDescription(IfcText Description) {
        this.Description = Description;
        fireChangeEvent();
    }
	
    /** Get the value of Description.
     *  Optional: Returns the parameter
     * 
     * @return the value of Description
     */
    public IfcText getDescription() {
        return Description;
    }

    /** Set the value of Representations.
     *  Required: Set a new parameter
     * 
     * @param Representations the new value.
     */
    public void setRepresentations(LIST<IfcRepresentation> Representations) {
        /* Synchronize inverses */
        synchronizeInversesRemoveRepresentations(this.Representations);
        /* Set new value */
        this.Representations = Representations;
        /* Synchronize inverses */
        synchronizeInversesAddRepresentations(this.Representations);
        // The old elements lose this from their inverse sets before the field changes, and the new
        // elements gain it. Listeners are only told once both sides agree.
        fireChangeEvent();
    }
	
    /** Get the value of Representations.
     *  Required: Returns a copy of the parameter
     * 
     * @return the value of Representations
     */
    public LIST<IfcRepresentation> getRepresentations() {
        if (Representations != null) {
            // Returns a copy so that edits by the caller cannot bypass inverse synchronisation and
            // change events. The elements themselves are shared, not copied.
            return new LIST<IfcRepresentation>(Representations);
        } else {
            return null;
        }
    }
	
    /** Add a IfcRepresentation to Representations.
     *  Required: Set a new parameter
     * 
     * @param Representations the Object to add.
     */
    public void addRepresentations(IfcRepresentation Representations) {
        /* If the LIST is not yet created, then create it */
        if (this.Representations == null) {
            // The list is created on first add, so a null list and an empty one both accept
            // additions.
            this.Representations = new LIST<IfcRepresentation>();
        }
        /* Add the Object */
        this.Representations.add(Representations);
        /* Add the inverse entry of the Object */
        synchronizeInversesAddRepresentations(Representations);
        // A null argument is skipped by the inverse synchronisation.
        fireChangeEvent();
    }
	
    /** Add all IfcRepresentation from a collection to Representations.
     * 
     * @param Representations the List to add.
     */
    public void addAllRepresentations(Collection<IfcRepresentation> Representations) {
        /* If the LIST is not yet created, then create it */
        if (this.Representations == null) {
            this.Representations = new LIST<IfcRepresentation>();
        }
        /* Add the Objects */
        this.Representations.addAll(Representations);
        /* Add the inverse entries of the Objects */
        synchronizeInversesAddRepresentations(Representations);
        fireChangeEvent();
    }

	/** Clear the list of Representations.
	 *  Required: Clear the list with this function
	 */
	public void clearRepresentations() {
	    // With no list nothing happens and no event is fired.
	    if (Representations != null) {
	        // Inverses must be removed before clear(), because clearing first would leave nothing
	        // to iterate.
	        synchronizeInversesRemoveRepresentations(Representations);
	        Representations.clear();
            fireChangeEvent();
	    }

	}

    /** Remove a IfcRepresentation from Representations.
     *  Required: Remove a parameter
     * 
     * @param Representations the Object to remove.
     */
    public void removeRepresentations(IfcRepresentation Representations) {
        if (this.Representations != null) {
            // The inverse entry is removed whether or not the element was found in the list. With
            // a null list, nothing is removed and no event fires.
            this.Representations.remove(Representations);
            /* Remove the inverse entry of the Object */
            synchronizeInversesRemoveRepresentations(Representations);
            fireChangeEvent();
        }
    }
	
    /** Remove all IfcRepresentation of a collection from Representations.
     * 
     * @param Representations the List to remove.
     */
    public void removeAllRepresentations(Collection<IfcRepresentation> Representations) {
        if (this.Representations != null) {
            // As with the single remove, every element of the argument loses this from its inverse
            // set, even if it was not in the list.
            this.Representations.removeAll(Representations);
            /* Remove the inverse entry of the Object */
            synchronizeInversesRemoveRepresentations(Representations);
            fireChangeEvent();
        }
    }
	
    /** Synchronize the inverse attribute OfProductRepresentation_Inverse.
	 *  Adds this instance to the inverse attribute of the given object.
     * @param Representations the Object in Representations which was added
	*/
    private void synchronizeInversesAddRepresentations(IfcRepresentation Representations) {
        if (Representations != null) {
                                // The set is created on first use, as in resolveInverses.
                                if (Representations.OfProductRepresentation_Inverse == null) {
                    Representations.OfProductRepresentation_Inverse = new SET<IfcProductRepresentation>();
                }
                Representations.OfProductRepresentation_Inverse.add(this);
            }
    }

    /** Synchronize the inverse attribute OfProductRepresentation_Inverse.
	 *  Adds this instance to the inverse attribute of each given object.
	 *
     * @param Representations the List of Objects in Representations which were added
	*/
    private void synchronizeInversesAddRepresentations(Collection<IfcRepresentation> Representations) {
        /* Add the inverse entries of the Objects */
        if (Representations != null) {
                                    for (IfcRepresentation object : Representations) {
                synchronizeInversesAddRepresentations(object);
            }
        }
    }

    /** Synchronize the inverse attribute OfProductRepresentation_Inverse.
	 *  Removes this instance from the inverse attribute of the given object.
     * @param Representations the Object in Representations which will be removed
	*/
    private void synchronizeInversesRemoveRepresentations(IfcRepresentation Representations) {
        // Both a null element and an element without an inverse set are tolerated.
        if (Representations != null && Representations.OfProductRepresentation_Inverse != null) {
                                Representations.OfProductRepresentation_Inverse.remove(this);
            }
    }

    /** Synchronize the inverse attribute OfProductRepresentation_Inverse.
	 *  Removes this instance from the inverse attribute of each given object.
	 *
     * @param Representations the List of Objects in Representations which will be removed
	*/
    void synchronizeInversesRemoveRepresentations(Collection<IfcRepresentation> Representations) {
        /* Remove the inverse entries of the Objects */
        if (Representations != null) {
                                    for (IfcRepresentation object : Representations) {
                /* Remove it */
                synchronizeInversesRemoveRepresentations(object);
            }
        }
    }

    /** Check the set demanded attributes i.e. attributes which have to have a value (cardinality conditions). 
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only Representations is required. Name and Description may stay null.
        report.addDemandedAttribute("Representations", Representations != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        // This keeps the raw parameter list as read, next to the typed fields that initialize
        // fills.
        stepParameter = parameter;
    }
    
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }
    
    /** Add an object listener which gets called on a change.
     * @param listener the listener to add.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Capacity 1 with load factor 1 holds a single listener without resizing.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    /** Remove an object listener.
     * @param listener the listener to remove.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // The set is dropped once it is empty, so fireChangeEvent returns early and no empty set
        // is kept.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    /** Remove all object listeners. */
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    /** Fire a change event. Informs all listeners of a change. */
    protected void fireChangeEvent() {
        /* Fire the change to the Listener */
        if (listenerList == null) {
            return;
        }
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }


    /** Clone method. Deep Copy
     */
    public abstract Object clone();
    /**
     * Both copy methods are left to concrete subclasses, since this class is abstract.
     */
    public abstract Object shallowCopy();

    public String toString() {
        // This uses the runtime class, so it shows the subclass name, e.g. "#12 " plus that name.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() {
        // A fixed name, unlike toString, which reports the runtime class.
        return "IfcProductRepresentation";
    }

    /** Set the value of a inverse attribute.
     *  This class has no inverse attributes, so nothing is set.
     */    
    void setInverse(String attributeName, Object value) {
    }

    /** Get the value of a inverse attribute.
     *  This class has no inverse attributes, so null is returned.
     */
    Object getInverse(String attributeName) {
        // Inverse links are kept directly in the fields of the referenced IfcRepresentation
        // objects, not looked up by name here.
        return null;
    }

    /** Checks if the value of a inverse attribute contains elements.
     *  This class has no inverse attributes, so false is returned.
     */
    boolean hasInverse(String attributeName) {
        return false;
    }
}
