package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Name, Description and Properties are inherited fields. This class keeps ProfileDefinition's
 * HasProperties_Inverse set containing this object.
 */
public class IfcProfileProperties extends IfcExtendedProperties implements ClassInterface {
    /**
     * The first three entries describe the inherited attributes. The order must match initialize
     * and getStepLine.
     */
    private static final String[] nonInverseAttributes = {"IfcIdentifier", "IfcText", "SET<IfcProperty>", "IfcProfileDef"};
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Step line number from read step file, or 0 if it was newly instantiated during runtime. */
    protected int stepLineNumber;
    /* Attribute of IfcProfileProperties, attributes #1 to #3 are inherited */
    /** Attribute #4, required. */
    protected IfcProfileDef ProfileDefinition;


    /** Constructor. All attributes set to null.
     */
    public IfcProfileProperties() {
    }

    /** All Attributes constructor. 
     */
    public IfcProfileProperties(
    IfcIdentifier Name,
    IfcText Description,
    SET<IfcProperty> Properties,
    IfcProfileDef ProfileDefinition
    ) {
        /* Set attributes */
        this.Name = Name;
        this.Description = Description;
        this.Properties = Properties;
        this.ProfileDefinition = ProfileDefinition;
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Set the parameters.
     */
    public void setParameters(
    IfcIdentifier Name,
    IfcText Description,
    SET<IfcProperty> Properties,
    IfcProfileDef ProfileDefinition
    ) {
        /* Set/Reset attributes */
        this.Name = Name;
        this.Description = Description;
        this.Properties = Properties;
        this.ProfileDefinition = ProfileDefinition;
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Private initialize.
     *  NOTE: Switch attributes read from step file, to attributes of the class.
     */
    @SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
        /* Set attributes from step list */
        this.Name = (IfcIdentifier)(parameters.get(0));
        this.Description = (IfcText)(parameters.get(1));
        this.Properties = (SET<IfcProperty>)(parameters.get(2));
        // Indices 0 to 3 follow the STEP attribute order, so the list needs at least four entries.
        // A null entry leaves that attribute null.
        this.ProfileDefinition = (IfcProfileDef)(parameters.get(3));
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Releases the listeners before the object is destroyed.
     */
    void destruct() {
        // The superclass releases its part before this class drops its own listeners.
        super.destruct();
        listenerList = null;
    }  

    /** Private resolveInverses.
	 *  Sets the inverse attribute in each class of all non inverse attributes of type class.
	 */
    private void resolveInverses() {
        /* -> IfcProfileDef.HasProperties_Inverse */
        if (ProfileDefinition != null) {
                // The set is created on first use, so a profile without properties keeps a null
                // inverse.
                if (ProfileDefinition.HasProperties_Inverse == null) {
                    ProfileDefinition.HasProperties_Inverse = new SET<IfcProfileProperties>();
                } 
                // The profile is the only attribute with an inverse, so only it is linked here.
                ProfileDefinition.HasProperties_Inverse.add(this);
        }
    }

    /** Get the step attribute type class names string array */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /** Get the non inverse attribute type classes. */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[] {IfcIdentifier.class, IfcText.class, SET.class, IfcProfileDef.class};
    }

    /** Redefined derived attributes, written as "*" by getStepLine.
     */    
    @SuppressWarnings("SetReplaceableByEnumSet")
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }
    
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString=stepString.concat("IFCPROFILEPROPERTIES(");
        if(getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString=stepString.concat("*,");
        } else {
            if (Name != null) {
                stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcIdentifier.class.isInterface())+",");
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
        if(getRedefinedDerivedAttributeTypes().contains("Properties")) {
            stepString=stepString.concat("*,");
        } else {
            if (Properties != null) {
                // The flag passed is whether the element type IfcProperty is an interface, which
                // is how select types are marked for writing.
                stepString=stepString.concat(((RootInterface)Properties).getStepParameter(IfcProperty.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        if(getRedefinedDerivedAttributeTypes().contains("ProfileDefinition")) {
            stepString=stepString.concat("*);");
        } else {
            if (ProfileDefinition != null) {
                stepString=stepString.concat(((RootInterface)ProfileDefinition).getStepParameter(IfcProfileDef.class.isInterface())+");");
            } else {
                stepString=stepString.concat("$);");
            }
        }
        return stepString;
    }
    
    public String getStepParameter(boolean isSelectType) {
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

    /** Set the value of ProfileDefinition.
     *  Required: Set a new parameter
     * 
     * @param ProfileDefinition the new value.
     */
    public void setProfileDefinition(IfcProfileDef ProfileDefinition) {
        /* Synchronize inverses */
        synchronizeInversesRemoveProfileDefinition(this.ProfileDefinition);
        /* Set new value */
        this.ProfileDefinition = ProfileDefinition;
        /* Synchronize inverses */
        synchronizeInversesAddProfileDefinition(this.ProfileDefinition);
        // This object is removed from the old profile's set before the assignment and added to the
        // new one after. Setting the same profile again removes it and then adds it back. Setting
        // null only removes it.
        fireChangeEvent();
    }
	
    /** Get the value of ProfileDefinition.
     *  Required: Returns the parameter
     * 
     * @return the value of ProfileDefinition
     */
    public IfcProfileDef getProfileDefinition() {
        return ProfileDefinition;
    }
	
    /** Synchronize the inverse attribute HasProperties_Inverse.
	 *  Adds this instance to the inverse attribute of the given profile.
     * @param ProfileDefinition the new value of ProfileDefinition
	*/
    private void synchronizeInversesAddProfileDefinition(IfcProfileDef ProfileDefinition) {
        if (ProfileDefinition != null) {
                                // The set is created on first use, as in resolveInverses.
                                if (ProfileDefinition.HasProperties_Inverse == null) {
                    ProfileDefinition.HasProperties_Inverse = new SET<IfcProfileProperties>();
                }
                ProfileDefinition.HasProperties_Inverse.add(this);
            }
    }

    /** Synchronize the inverse attribute HasProperties_Inverse.
	 *  Removes this instance from the inverse attribute of the given profile.
     * @param ProfileDefinition the value of ProfileDefinition which will be removed
	*/
    private void synchronizeInversesRemoveProfileDefinition(IfcProfileDef ProfileDefinition) {
        // Both a null profile and a profile without an inverse set are tolerated.
        if (ProfileDefinition != null && ProfileDefinition.HasProperties_Inverse != null) {
                                ProfileDefinition.HasProperties_Inverse.remove(this);
            }
    }

    /** Check the set demanded attributes i.e. attributes which have to have a value (cardinality conditions). 
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Properties and ProfileDefinition are required. Name and Description may stay null.
        report.addDemandedAttribute("Properties", Properties != null);
        report.addDemandedAttribute("ProfileDefinition", ProfileDefinition != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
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
        if (listenerList.size() == 0) {
            // The set is dropped once it is empty, so fireChangeEvent returns early.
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


    /** Clone method. Deep copy of the attributes.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object clone() {
	IfcProfileProperties ifcProfileProperties = new IfcProfileProperties();

        /* Clone the attributes and add the clones into the new instance */
        if (Name != null) {
            ifcProfileProperties.setName((IfcIdentifier)(Name.clone()));
        }
        if (Description != null) {
            ifcProfileProperties.setDescription((IfcText)(Description.clone()));
        }
        if (Properties != null) {
            // The inherited setter receives the cloned set, so the copy does not share the
            // Properties collection with this object.
            ifcProfileProperties.setProperties((SET<IfcProperty>)(Properties.clone()));
        }
        if (ProfileDefinition != null) {
            // The profile is cloned too, and the setter adds the new object to the cloned
            // profile's inverse set. The original profile's set is left unchanged.
            ifcProfileProperties.setProfileDefinition((IfcProfileDef)(ProfileDefinition.clone()));
        }

        return ifcProfileProperties;
    }

    /** Shallow copy of the attributes.
     */
    public Object shallowCopy() {
	IfcProfileProperties ifcProfileProperties = new IfcProfileProperties();

        /* Add the same attribute instances into the new instance */
        if (Name != null) {
            ifcProfileProperties.setName(Name);
        }
        if (Description != null) {
            ifcProfileProperties.setDescription(Description);
        }
        if (Properties != null) {
            ifcProfileProperties.setProperties(Properties);
        }
        if (ProfileDefinition != null) {
            // The setter adds the copy to the shared profile's HasProperties_Inverse, so that
            // profile then lists both this object and the copy.
            ifcProfileProperties.setProfileDefinition(ProfileDefinition);
        }

        return ifcProfileProperties;
    }

    public String toString() {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() {
        return "IfcProfileProperties";
    }

    /** Set the value of a inverse attribute.
     *  Nothing is set by this class.
     */    
    void setInverse(String attributeName, Object value) {
    }

    /** Get the value of a inverse attribute.
     *  This class always returns null.
     */
    Object getInverse(String attributeName) {
        return null;
    }

    /** Checks if the value of a inverse attribute contains elements.
     *  This class always returns false.
     */
    boolean hasInverse(String attributeName) {
        return false;
    }
}
