/*
 * Represents a flow instrument entity, with the attributes inherited from its supertypes plus its
 * own PredefinedType, and converts it to and from STEP data. Values arrive through the
 * constructor, setParameters or initialize. Each of these ends in resolveInverses, which adds this
 * object to the back-reference sets of its placement and, when the representation is a product
 * definition shape, of that shape too. getStepLine writes the attributes under the step number in
 * nonInverseAttributes order. clone and shallowCopy build new, unnumbered instances through the
 * setters, either deep-copying or sharing the values. setPredefinedType notifies the change
 * listeners, which are held in a lazily created set.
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
 * Concrete, so it supplies clone and shallowCopy itself. Apart from PredefinedType, every field it
 * assigns is inherited.
 */
public class IfcFlowInstrument extends IfcDistributionControlElement
    implements ClassInterface
{
    // non inverse attributes of current class and all superclasses
    private static final String[] nonInverseAttributes = new String[] {
	"IfcGloballyUniqueId", // super(IfcRoot).GlobalId
	"IfcOwnerHistory", // super(IfcRoot).OwnerHistory
	"IfcLabel", // super(IfcRoot).Name
	"IfcText", // super(IfcRoot).Description
	"IfcLabel", // super(IfcObject).ObjectType
	"IfcObjectPlacement", // super(IfcProduct).ObjectPlacement
	"IfcProductRepresentation", // super(IfcProduct).Representation
	"IfcIdentifier", // super(IfcElement).Tag
	"IfcFlowInstrumentTypeEnum", //PredefinedType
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
     * Stays 0 until setStepLineNumber runs; clones and shallow copies also start at 0.
     */
    protected int stepLineNumber; // line-number in step-file where defined
    /**
     * getStepLine writes $ when this is null. Changing it through setPredefinedType notifies
     * listeners, while the constructor, setParameters and initialize do not.
     */
    protected IfcFlowInstrumentTypeEnum PredefinedType;
    
    public IfcFlowInstrument() { }

    /**
     * Assigns fields directly, so no change event fires; resolveInverses then registers this
     * object with its placement and shape.
     */
    public IfcFlowInstrument(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFlowInstrumentTypeEnum PredefinedType) 
    {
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
     * Reassigns every attribute the same way as the constructor, without change events, and then
     * calls resolveInverses again with the new placement and representation.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFlowInstrumentTypeEnum PredefinedType)
    {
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
        this.ObjectType = (IfcLabel)parameters.get(4);
        this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        this.Representation = (IfcProductRepresentation)parameters.get(6);
        this.Tag = (IfcIdentifier)parameters.get(7);
        // The enum is cast like any other parameter, so the entry at index 8 must already be an
        // IfcFlowInstrumentTypeEnum object.
        this.PredefinedType = (IfcFlowInstrumentTypeEnum)parameters.get(8);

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
        if (this.ObjectPlacement != null)
        {
            // Creates the placement's set of placed products on demand before adding this
            // instrument.
            if (this.ObjectPlacement.PlacesObject_Inverse==null) this.ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET<IfcProduct>();
            this.ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        // Only IfcProductDefinitionShape representations get a ShapeOfProduct back-reference;
        // other representation kinds, and null, are left unlinked.
        if (Representation != null && Representation instanceof IfcProductDefinitionShape)
        {
            if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET<IfcProduct>();
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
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
        // Builds a new array on each call, with entries lined up by index with
        // nonInverseAttributes.
        Class<?>[] nonInverseAttributeClasses = new Class<?>[]{ 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, // super(IfcRoot).GlobalId
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, // super(IfcRoot).OwnerHistory
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, // super(IfcRoot).Name
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, // super(IfcRoot).Description
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, // super(IfcObject).ObjectType
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class, // super(IfcProduct).ObjectPlacement
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class, // super(IfcProduct).Representation
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, // super(IfcElement).Tag
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcFlowInstrumentTypeEnum.class, //PredefinedType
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
        // Each attribute is written in nonInverseAttributes order as *, $ or the value's parameter
        // text. For stepLineNumber 7 with only GlobalId g, ObjectPlacement p and PredefinedType t
        // set, the result is #7= IFCFLOWINSTRUMENT(g,$,$,$,$,p,$,$,t); where p is the placement's
        // own #N reference text.
        String stepString = new String("#"+stepLineNumber+"= ");

        stepString = stepString.concat("IFCFLOWINSTRUMENT(");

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

        //super(IfcObject)
	    if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) { stepString = stepString.concat("*,"); }
	    else
        if (this.ObjectType != null) { stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

        //super(IfcProduct)
	    if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) { stepString = stepString.concat("*,"); }
	    else
        if (this.ObjectPlacement != null) { stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

	    // Entity-valued attributes such as the representation write only the text their own
	    // getStepParameter returns, not their contents.
	    if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) { stepString = stepString.concat("*,"); }
	    else
        if (this.Representation != null) { stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

        //super(IfcElement)
	    if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) { stepString = stepString.concat("*,"); }
	    else
        if (this.Tag != null) { stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface())+","); }
        else { stepString = stepString.concat("$,"); }

	    // PredefinedType closes the record, so each of its three branches writes ); instead of a
	    // comma.
	    if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) { stepString = stepString.concat("*);"); }
	    else
        if (this.PredefinedType != null) { stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcFlowInstrumentTypeEnum.class.isInterface())+");"); }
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

    /**
     * Assigns the value first and then notifies, so listeners already see the new value. Null is
     * accepted and later written as $.
     */
    public void setPredefinedType(IfcFlowInstrumentTypeEnum PredefinedType)
    {
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }
    
    public IfcFlowInstrumentTypeEnum getPredefinedType()
    {
        return PredefinedType;
    }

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
        // Listeners are called in unspecified HashSet order.
        while (iter.hasNext()) { (iter.next()).ifcModelObjectChange(this); }
    }

    /**
     * Each non-null attribute is cloned and passed through its setter. The copy starts with
     * stepLineNumber 0, no listeners and no stored step parameters. setPredefinedType fires on the
     * copy, but the copy has no listeners yet, so no one is notified.
     */
    public Object clone()
    {
        IfcFlowInstrument ifcFlowInstrument = new IfcFlowInstrument();
        if (this.GlobalId != null) {  ifcFlowInstrument.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone()); }
        if (this.OwnerHistory != null) {  ifcFlowInstrument.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone()); }
        if (this.Name != null) {  ifcFlowInstrument.setName((IfcLabel)this.Name.clone()); }
        if (this.Description != null) {  ifcFlowInstrument.setDescription((IfcText)this.Description.clone()); }
        if (this.ObjectType != null) {  ifcFlowInstrument.setObjectType((IfcLabel)this.ObjectType.clone()); }
        if (this.ObjectPlacement != null) {  ifcFlowInstrument.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone()); }
        if (this.Representation != null) {  ifcFlowInstrument.setRepresentation((IfcProductRepresentation)this.Representation.clone()); }
        if (this.Tag != null) {  ifcFlowInstrument.setTag((IfcIdentifier)this.Tag.clone()); }
        if (this.PredefinedType != null) {  ifcFlowInstrument.setPredefinedType((IfcFlowInstrumentTypeEnum)this.PredefinedType.clone()); }

        return ifcFlowInstrument;
    }

    /**
     * The copy holds the same attribute objects as the original, so a change inside a shared value
     * shows through both objects; only the instance itself is new.
     */
    public Object shallowCopy()
    {
        IfcFlowInstrument ifcFlowInstrument = new IfcFlowInstrument();
        if (this.GlobalId != null) {  ifcFlowInstrument.setGlobalId(this.GlobalId); }
        if (this.OwnerHistory != null) {  ifcFlowInstrument.setOwnerHistory(this.OwnerHistory); }
        if (this.Name != null) {  ifcFlowInstrument.setName(this.Name); }
        if (this.Description != null) {  ifcFlowInstrument.setDescription(this.Description); }
        if (this.ObjectType != null) {  ifcFlowInstrument.setObjectType(this.ObjectType); }
        if (this.ObjectPlacement != null) {  ifcFlowInstrument.setObjectPlacement(this.ObjectPlacement); }
        if (this.Representation != null) {  ifcFlowInstrument.setRepresentation(this.Representation); }
        if (this.Tag != null) {  ifcFlowInstrument.setTag(this.Tag); }
        if (this.PredefinedType != null) {  ifcFlowInstrument.setPredefinedType(this.PredefinedType); }

        return ifcFlowInstrument;
    }

    public String toString()
    {
        // getClass() gives the runtime class, so a subclass shows its own simple name.
        // getClassName, by contrast, returns the fixed name written here.
        return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
    }

    public String getClassName()
        { return "IfcFlowInstrument"; }
    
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
