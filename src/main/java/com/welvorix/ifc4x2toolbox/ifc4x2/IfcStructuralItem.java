/*
 * Abstract base for structural items, holding the seven inherited product attributes plus the
 * AssignedStructuralActivity_Inverse back-reference set. The constructor and initialize assign the
 * attributes in STEP order and then call resolveInverses, which registers the object with its
 * placement and shape. getStepLine serializes the seven attributes under the entity name
 * IFCSTRUCTURALITEM. Listener handling matches the concrete classes: a lazily created set,
 * notified from a snapshot. Subclasses must supply clone and shallowCopy.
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

public abstract class IfcStructuralItem extends IfcProduct implements ClassInterface,IfcStructuralActivityAssignmentSelect{

	/**
	 * Seven type names matching indices 0 to 6 in initialize and the attribute order in
	 * getStepLine.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation",};

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	/**
	 * Set of relationships pointing back at this item; no method shown here adds to it, destruct
	 * clears it, and getAssignedStructuralActivity_Inverse reads it.
	 */
	protected SET<IfcRelConnectsStructuralActivity> AssignedStructuralActivity_Inverse;


	public IfcStructuralItem() {

	}

	/**
	 * Fields are assigned before resolveInverses, which needs ObjectPlacement and Representation
	 * to register this item; no change event is fired.
	 */
	public IfcStructuralItem(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		resolveInverses();
	}



	/**
	 * Expects at least seven entries, with Representation at index 6; a shorter list throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId =  (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory =  (IfcOwnerHistory)parameters.get(1);
		this.Name =  (IfcLabel)parameters.get(2);
		this.Description =  (IfcText)parameters.get(3);
		this.ObjectType =  (IfcLabel)parameters.get(4);
		this.ObjectPlacement =  (IfcObjectPlacement)parameters.get(5);
		this.Representation =  (IfcProductRepresentation)parameters.get(6);
		resolveInverses();
		}

	/**
	 * Besides dropping listeners, this clears the back-reference set, so the getter then returns
	 * null.
	 */
	void destruct(){
		super.destruct();
		this.listenerList = null;
			this.AssignedStructuralActivity_Inverse =  null;
	}

	/**
	 * Adds this item to the placement's PlacesObject_Inverse set and, only when the representation
	 * is an IfcProductDefinitionShape, to its ShapeOfProduct_Inverse set; each set is created on
	 * first use.
	 */
	private void resolveInverses() {
		if (this.ObjectPlacement != null){
			if (this.ObjectPlacement.PlacesObject_Inverse == null){
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape){
			if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null){
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes(){
		return IfcStructuralItem.nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[]{com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,};
	}

	@SuppressWarnings("unused")
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * With stepLineNumber 5 and all attributes null, the result is "#5=
	 * IFCSTRUCTURALITEM($,$,$,$,$,$,$);"; the redefined-derived set is always empty, so "*" is
	 * never written.
	 */
	public String getStepLine() {
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALITEM(");

		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))stepString = stepString.concat("*,");
		else if(GlobalId != null) stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))stepString = stepString.concat("*,");
		else if(OwnerHistory != null) stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))stepString = stepString.concat("*,");
		else if(Name != null) stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))stepString = stepString.concat("*,");
		else if(Description != null) stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))stepString = stepString.concat("*,");
		else if(ObjectType != null) stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))stepString = stepString.concat("*,");
		else if(ObjectPlacement != null) stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// Representation is the last attribute here, so it closes the line with ");".
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))stepString = stepString.concat("*);");
		else if(Representation != null) stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

			/**
			 * Returns null when no relationship set exists; otherwise it returns a new SET built
			 * from the stored one, not the field itself.
			 */
			public SET<IfcRelConnectsStructuralActivity> getAssignedStructuralActivity_Inverse(){
	if(this.AssignedStructuralActivity_Inverse != null) return new SET<IfcRelConnectsStructuralActivity>(this.AssignedStructuralActivity_Inverse);
		return null;
		}


	/**
	 * Only GlobalId is demanded at this level; all other attributes may be null without being
	 * reported.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return this.stepParameter;
	}

    /**
     * The set is created on first use with capacity 1 and load factor 1; a duplicate listener
     * keeps one entry.
     */
    public void addObjectChangeListener(ObjectChangeListener listener){
        if(this.listenerList == null)this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
        this.listenerList.add(listener);
    }

	/**
	 * Does nothing if there are no listeners, and nulls the set once the last one is removed.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener){
        if(this.listenerList == null)return;
        listenerList.remove(listener);
        if(listenerList.size() == 0)this.listenerList = null;
    }

	public void removeAllObjectChangeListeners(){
        this.listenerList = null;
    }

    /**
     * Notifies each listener from a copy of the set, so listeners may change the set during the
     * callback.
     */
    protected void fireChangeEvent(){
        if(this.listenerList == null) return;
        for(Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();it.hasNext();){
        	(it.next()).ifcModelObjectChange(this);
        }
    }

	/**
	 * Concrete subclasses must create an instance of their own type and copy the attributes into
	 * it.
	 */
	public abstract Object clone();

	public abstract Object shallowCopy();

	 /**
	  * Uses the runtime class, so the concrete subclass's simple name is printed after "#" and the
	  * line number.
	  */
	 public String toString() {
		return "#" + this.getStepLineNumber() + " " + getClass().getSimpleName();
	}

	 public String getClassName() {
	 	return "IfcStructuralItem";
	 }

	 /**
	  * AssignedStructuralActivity_Inverse cannot be reached through these name-based accessors:
	  * setInverse ignores its input, getInverse returns null and hasInverse returns false.
	  */
	 void setInverse(String attributeName, Object value){
	 }
	Object getInverse(String attributeName){
				return null;
	 }
	boolean hasInverse(String attributeName){
				return false;
	 }

}
