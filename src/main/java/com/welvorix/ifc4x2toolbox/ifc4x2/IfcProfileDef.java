package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The two inverse sets are filled by the entities that reference this profile. This class itself
 * only reads them and clears them in destruct.
 */
public class IfcProfileDef extends InternalAccessClass implements ClassInterface,IfcResourceObjectSelect {
    /**
     * The order must match initialize, getStepLine and getNonInverseAttributeClasses: ProfileType,
     * ProfileName.
     */
    private static final String[] nonInverseAttributes = {"IfcProfileTypeEnum", "IfcLabel"};
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /** Step line number from read step file, or 0 if it was newly instantiated during runtime. */
    protected int stepLineNumber;
    /* Attribute of IfcProfileDef */
    /** Attribute #1, required. */
    protected IfcProfileTypeEnum ProfileType;
    /** Attribute #2, optional. */
    protected IfcLabel ProfileName;

    /* Inverse Attribute of IfcProfileDef */
    /** Inverse attribute, referenced by IfcExternalReferenceRelationship */
    protected SET<IfcExternalReferenceRelationship> HasExternalReference_Inverse;
    /** Inverse attribute of IfcProfileProperties.ProfileDefinition */
    protected SET<IfcProfileProperties> HasProperties_Inverse;


    /** Constructor. All attributes set to null.
     */
    public IfcProfileDef() {
    }

    /** All Attributes constructor. 
     */
    public IfcProfileDef(
    IfcProfileTypeEnum ProfileType,
    IfcLabel ProfileName
    ) {
        /* Set attributes */
        this.ProfileType = ProfileType;
        this.ProfileName = ProfileName;
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Set the parameters.
     */
    public void setParameters(
    IfcProfileTypeEnum ProfileType,
    IfcLabel ProfileName
    ) {
        /* Set/Reset attributes */
        this.ProfileType = ProfileType;
        this.ProfileName = ProfileName;
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Private initialize.
     *  NOTE: Switch attributes read from step file, to attributes of the class.
     */
    @SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
        /* Set attributes from step list */
        this.ProfileType = (IfcProfileTypeEnum)(parameters.get(0));
        // Index 0 is ProfileType and index 1 is ProfileName, in STEP attribute order. A null entry
        // leaves the attribute null.
        this.ProfileName = (IfcLabel)(parameters.get(1));
        /* Resolve inverse attributes */
        resolveInverses();
    }

    /** Releases the listeners and inverse attributes before the object is destroyed.
     */
    void destruct() {
        listenerList = null;
        // Only this side is cleared. The referencing objects still hold their links to this
        // profile.
        HasExternalReference_Inverse = null;
        HasProperties_Inverse = null;
    }  

    /** Private resolveInverses.
	 *  No attribute of this class has an inverse, so there is nothing to resolve.
	 */
    private void resolveInverses() {
    }

    /** Get the step attribute type class names string array */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /** Get the non inverse attribute type classes. */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[] {IfcProfileTypeEnum.class, IfcLabel.class};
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
        // Example: with stepLineNumber 7 and ProfileName null, the result is "#7= IFCPROFILEDEF("
        // followed by the type parameter and ",$);".
        stepString=stepString.concat("IFCPROFILEDEF(");
        if(getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
            stepString=stepString.concat("*,");
        } else {
            if (ProfileType != null) {
                stepString=stepString.concat(((RootInterface)ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface())+",");
            } else {
                stepString=stepString.concat("$,");
            }
        }
        if(getRedefinedDerivedAttributeTypes().contains("ProfileName")) {
            stepString=stepString.concat("*);");
        } else {
            if (ProfileName != null) {
                stepString=stepString.concat(((RootInterface)ProfileName).getStepParameter(IfcLabel.class.isInterface())+");");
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

    /** Get the value of HasExternalReference_Inverse.
     * 
     * @return a copy of HasExternalReference_Inverse
     */
    public SET<IfcExternalReferenceRelationship> getHasExternalReference_Inverse() {
        if (HasExternalReference_Inverse != null) {
            // The caller receives a copy, so changing it does not alter the inverse. The result is
            // null when nothing has referenced this profile.
            return new SET<IfcExternalReferenceRelationship>(HasExternalReference_Inverse);
        } else {
            return null;
        }
    }

    /** Get the value of HasProperties_Inverse.
     * 
     * @return a copy of HasProperties_Inverse
     */
    public SET<IfcProfileProperties> getHasProperties_Inverse() {
        if (HasProperties_Inverse != null) {
            return new SET<IfcProfileProperties>(HasProperties_Inverse);
        } else {
            return null;
        }
    }

    /** Set the value of ProfileType.
     *  Required: Set a new parameter
     * 
     * @param ProfileType the new value.
     */
    public void setProfileType(IfcProfileTypeEnum ProfileType) {
        this.ProfileType = ProfileType;
        fireChangeEvent();
    }
	
    /** Get the value of ProfileType.
     *  Required: Returns the parameter
     * 
     * @return the value of ProfileType
     */
    public IfcProfileTypeEnum getProfileType() {
        return ProfileType;
    }

    /** Set the value of ProfileName.
     *  Optional: Set a new parameter
     * 
     * @param ProfileName the new value.
     */
    public void setProfileName(IfcLabel ProfileName) {
        this.ProfileName = ProfileName;
        fireChangeEvent();
    }
	
    /** Get the value of ProfileName.
     *  Optional: Returns the parameter
     * 
     * @return the value of ProfileName
     */
    public IfcLabel getProfileName() {
        return ProfileName;
    }

    /** Check the set demanded attributes i.e. attributes which have to have a value (cardinality conditions). 
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only ProfileType is required. ProfileName may stay null.
        report.addDemandedAttribute("ProfileType", ProfileType != null);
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
    public Object clone() {
	// The copy is built through the setters. It has no listeners yet, so their change events reach
	// no one. Inverse sets and the step line number are not copied, so the clone starts
	// unreferenced at line 0.
	IfcProfileDef ifcProfileDef = new IfcProfileDef();

        /* Clone the attributes and add the clones into the new instance */
        if (ProfileType != null) {
            ifcProfileDef.setProfileType((IfcProfileTypeEnum)(ProfileType.clone()));
        }
        if (ProfileName != null) {
            ifcProfileDef.setProfileName((IfcLabel)(ProfileName.clone()));
        }

        return ifcProfileDef;
    }

    /** Shallow copy of the attributes.
     */
    public Object shallowCopy() {
	IfcProfileDef ifcProfileDef = new IfcProfileDef();

        /* Add the same attribute instances into the new instance */
        if (ProfileType != null) {
            // The copy shares the same attribute instances, so changing one of them is seen by
            // both objects.
            ifcProfileDef.setProfileType(ProfileType);
        }
        if (ProfileName != null) {
            ifcProfileDef.setProfileName(ProfileName);
        }

        return ifcProfileDef;
    }

    public String toString() {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() {
        return "IfcProfileDef";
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
