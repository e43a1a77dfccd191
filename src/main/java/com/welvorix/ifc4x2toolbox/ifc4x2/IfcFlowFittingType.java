/*
 * Holds the nine supertype attributes of an abstract flow fitting type entity and writes them as
 * one STEP data line. Objects are filled either by the argument constructor or by initialize from
 * a parsed parameter list, whose order must follow the nonInverseAttributes table and
 * getNonInverseAttributeClasses. Both paths then call resolveInverses to add this object to each
 * property set's back-reference set. getStepLine and getStepParameter read stepLineNumber, which
 * is zero until setStepLineNumber is called. The listener methods share one lazily created set,
 * which fireChangeEvent walks.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Declared abstract, so clone and shallowCopy are left to concrete subclasses; every attribute
 * field this class assigns is inherited.
 */
public abstract class IfcFlowFittingType extends IfcDistributionFlowElementType
    implements ClassInterface
{
    // non inverse attributes of current class and all superclasses
    private static final String[] nonInverseAttributes = new String[] {
	"IfcGloballyUniqueId", // super(IfcRoot).GlobalId
	"IfcOwnerHistory", // super(IfcRoot).OwnerHistory
	"IfcLabel", // super(IfcRoot).Name
	"IfcText", // super(IfcRoot).Description
	"IfcIdentifier", // super(IfcTypeObject).ApplicableOccurrence
	"SET<IfcPropertySetDefinition>", // super(IfcTypeObject).HasPropertySets
	"LIST<IfcRepresentationMap>", // super(IfcTypeProduct).RepresentationMaps
	"IfcLabel", // super(IfcTypeProduct).Tag
	"IfcLabel", // super(IfcElementType).ElementType
    };

    /**
     * Set only through setStepParameter and handed back unchanged by getStepParameter().
     */
    private ArrayList<CloneableObject> stepParameter = null; // step-parameter
    /**
     * Created on the first add and reset to null once it is empty, so null means there are no
     * listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Stays 0 until setStepLineNumber runs, so an object that was never numbered writes and refers
     * to itself as #0.
     */
    protected int stepLineNumber; // line-number in step-file where defined
    
    public IfcFlowFittingType() { }

    /**
     * Assigns the inherited fields directly instead of through setters, so no change event fires;
     * resolveInverses then links each property set back to this type.
     */
    public IfcFlowFittingType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) 
    {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;

        resolveInverses();
    }

    // sets all attributes from the given parameter list
    void initialize(ArrayList<CloneableObject> parameters)
    {
        // Index order must match nonInverseAttributes. A list shorter than nine entries throws
        // IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException at
        // its cast.
        this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        this.Name = (IfcLabel)parameters.get(2);
        this.Description = (IfcText)parameters.get(3);
        this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
        // Because of generic erasure, these casts check only the raw SET or LIST class and not the
        // element types.
        this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
        this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
        this.Tag = (IfcLabel)parameters.get(7);
        this.ElementType = (IfcLabel)parameters.get(8);

        // Runs after all fields are assigned because it reads HasPropertySets.
        resolveInverses();
    }
    
    // destructor
    void destruct()
    {
      // The superclass cleanup runs first; the listener set is then dropped so later change events
      // reach no one.
      super.destruct();
      listenerList=null;
    }
 
    private void resolveInverses()
    {
        // update inverse parts for bidirectional attributes
        if (HasPropertySets != null)
        {
            // Each element is dereferenced, so HasPropertySets must not hold null entries.
            java.util.Iterator<IfcPropertySetDefinition> iter = HasPropertySets.iterator();
            while (iter.hasNext())
            {
                IfcPropertySetDefinition propertySet = iter.next();
                // The back-reference set is created on demand, so the first type object that
                // references a property set allocates it.
                if (propertySet.DefinesType_Inverse==null) propertySet.DefinesType_Inverse = new com.welvorix.step.core.SET<IfcTypeObject>();
                propertySet.DefinesType_Inverse.add(this);
            }
        }
    }

    // gets all non-inverse attribute types of this class and all superclasses
    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    // gets all non-inverse attribute classes of this class and all superclasses
    Class<?>[] getNonInverseAttributeClasses()
    {
        // Builds a new array on each call. Entries line up by index with nonInverseAttributes, and
        // collection attributes map to the raw SET or LIST class.
        Class<?>[] nonInverseAttributeClasses = new Class<?>[]{ 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, // super(IfcRoot).GlobalId
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, // super(IfcRoot).OwnerHistory
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, // super(IfcRoot).Name
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, // super(IfcRoot).Description
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, // super(IfcTypeObject).ApplicableOccurrence
			com.welvorix.step.core.SET.class, // super(IfcTypeObject).HasPropertySets
			com.welvorix.step.core.LIST.class, // super(IfcTypeProduct).RepresentationMaps
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, // super(IfcTypeProduct).Tag
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, // super(IfcElementType).ElementType
	    };
	    return nonInverseAttributeClasses;
	}

    // gets all attribute types redefined by this class
    protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        // The set is empty here, so getStepLine writes * for no attribute of this class. A
        // subclass can override this protected method to mark attributes as derived.
        java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();

        return redefinedDerivedAttributes;
    }

    // returns all attributes of this (complex) object as step parameter
    public String getStepLine()
    {
        // Each attribute is written in nonInverseAttributes order: * when it is redefined as
        // derived, $ when it is null, and otherwise the value's own parameter text. A comma
        // follows each attribute except ElementType, which closes the record with );. For
        // stepLineNumber 12 with only GlobalId set, the result is #12=
        // IFCFLOWFITTINGTYPE(g,$,$,$,$,$,$,$,$); where g is the GlobalId's parameter text.
        String stepString = new String("#"+stepLineNumber+"= ");

        stepString = stepString.concat("IFCFLOWFITTINGTYPE(");

        //super(IfcRoot)
	    if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) { stepString = stepString.concat("*,"); }
	    else
        if (this.GlobalId != null) { stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

	    // The isInterface() result of the declared attribute class is passed as isSelectType, so
	    // it is true only when that declared type is an interface.
	    if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) { stepString = stepString.concat("*,"); }
	    else
        if (this.OwnerHistory != null) { stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

	    if (this.getRedefinedDerivedAttributeTypes().contains("Name")) { stepString = stepString.concat("*,"); }
	    else
        if (this.Name != null) { stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

	    if (this.getRedefinedDerivedAttributeTypes().contains("Description")) { stepString = stepString.concat("*,"); }
	    else
        if (this.Description != null) { stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

        //super(IfcTypeObject)
	    if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) { stepString = stepString.concat("*,"); }
	    else
        if (this.ApplicableOccurrence != null) { stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

	    // The whole SET writes itself, and the isInterface() flag passed comes from the element
	    // class, not from SET.
	    if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) { stepString = stepString.concat("*,"); }
	    else
        if (this.HasPropertySets != null) { stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

        //super(IfcTypeProduct)
	    if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) { stepString = stepString.concat("*,"); }
	    else
        if (this.RepresentationMaps != null) { stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

	    if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) { stepString = stepString.concat("*,"); }
	    else
        if (this.Tag != null) { stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

        //super(IfcElementType)
	    if (this.getRedefinedDerivedAttributeTypes().contains("ElementType")) { stepString = stepString.concat("*);"); }
	    else
        if (this.ElementType != null) { stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+");"); }
        else { stepString = stepString.concat("$);"); }

        return stepString;
    }

    /**
     * Returns only the #N reference used when another entity's line points at this object;
     * isSelectType is ignored.
     */
    public String getStepParameter(boolean isSelectType)
    { return "#"+stepLineNumber; }

    public int getStepLineNumber() { return stepLineNumber; }

    void setStepLineNumber(int number) {  stepLineNumber = number; }

    // check if all attributes required for the current data-set are set
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport attributeCheckReport = new AttributeCheckReport();

        // GlobalId is the only attribute checked, and the report marks it as missing when it is
        // null.
        attributeCheckReport.addDemandedAttribute("GlobalId", this.GlobalId != null);

        return attributeCheckReport;
    }

    // stores the step-parameter used to fill this object
    void setStepParameter(ArrayList<CloneableObject>parameter)
    {
        this.stepParameter = parameter;
    }

    // gets the step-parameter used to fill this object
    ArrayList<CloneableObject> getStepParameter()
    {
        return this.stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        // Initial capacity 1 with load factor 1 keeps the set small for a single listener. Adding
        // the same listener twice keeps only one entry.
        if (this.listenerList==null) this.listenerList = new HashSet<ObjectChangeListener>(1, 1f);
        this.listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if (this.listenerList==null) return;
        this.listenerList.remove(listener);
        // Dropping the emptied set restores the null state that fireChangeEvent and
        // addObjectChangeListener test for.
        if (this.listenerList.size()==0) this.listenerList=null;
    }

    public void removeAllObjectChangeListeners()
    {
        this.listenerList=null;
    }

    protected void fireChangeEvent()
    {
        if (this.listenerList==null) return;
        // Iterates over a copy, so a listener that adds or removes listeners during its callback
        // does not cause a ConcurrentModificationException.
        Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
        while (iter.hasNext()) { (iter.next()).ifcModelObjectChange(this); }
    }

    public abstract Object clone();

    public abstract Object shallowCopy();

    public String toString()
    {
        // getClass() gives the runtime subclass, so the text shows the concrete type's simple
        // name. getClassName, by contrast, returns the fixed name written in this class.
        return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
    }

    public String getClassName()
        { return "IfcFlowFittingType"; }
    
  	/**
  	 * No inverse attributes are handled at this level: setInverse ignores every call, getInverse
  	 * returns null and hasInverse returns false for any name.
  	 */
  	void setInverse(String attributeName, Object value)
{
}

	 Object getInverse(String attributeName)
{
return null;
}

	 boolean hasInverse(String attributeName)
{
return false;
} 

}
