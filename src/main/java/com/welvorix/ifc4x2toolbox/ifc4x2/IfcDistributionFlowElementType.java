/*
 * Abstract STEP entity with nine explicit attributes, all declared in a supertype and filled here
 * by the constructor or by initialize. Both paths then call resolveInverses, which adds this
 * object to the DefinesType_Inverse set of each referenced property set definition. getStepLine
 * writes the attributes in a fixed order as one STEP record. A lazily created listener set is
 * notified by fireChangeEvent. Copying is left to concrete subclasses through the abstract clone
 * and shallowCopy.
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

public abstract class IfcDistributionFlowElementType extends IfcDistributionElementType implements ClassInterface  { 

	/**
	 * Type names of the explicit attributes, in the same order that initialize reads them and
	 * getStepLine writes them. IfcLabel appears three times, for Name, Tag and ElementType.
	 * getNonInverseAttributeClasses returns the matching classes position by position, using the
	 * raw SET and LIST classes for the two collections.
	 */
	private static final String[] nonInverseAttributes = 
	{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText",
	"IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>",
	"IfcLabel","IfcLabel"};
	/**
	 * Stored by setStepParameter and returned by getStepParameter(); this class never reads it
	 * itself.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null stands for "no listeners": it is created on the first add and reset to null when the
	 * last listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Entity number written as "#n" by getStepLine, getStepParameter(boolean) and toString; it is
	 * 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber; 


	public IfcDistributionFlowElementType() { }

	public IfcDistributionFlowElementType(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;

		// Must run after HasPropertySets is assigned, or the property sets would get no
		// back-reference to this type.
		this.resolveInverses();
	}

	/**
	 * Reads the attributes by position, index 0 to 8, matching nonInverseAttributes. A list with
	 * fewer than nine entries throws IndexOutOfBoundsException, and an entry of the wrong class
	 * throws ClassCastException. The SET and LIST casts are unchecked, so their element types are
	 * not verified here. Null entries are accepted and later written as "$".
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);


 		this.resolveInverses();
	}
	
	void destruct() {
	    super.destruct();
		this.listenerList = null;
	}

	/**
	 * For each property set definition, creates its DefinesType_Inverse set on first use, then
	 * adds this object. A null element in HasPropertySets causes a NullPointerException. Nothing
	 * is ever removed here, so each call only adds back-references.
	 */
	private void resolveInverses()  {

		if (this.HasPropertySets != null) {
			for (IfcPropertySetDefinition propertySetDefinition: this.HasPropertySets) {
				if (propertySetDefinition.DefinesType_Inverse == null) {
					propertySetDefinition.DefinesType_Inverse = new SET();
				}
				propertySetDefinition.DefinesType_Inverse.add(this);
			}
		}
	}

	String[] getNonInverseAttributeTypes() {
		return IfcDistributionFlowElementType.nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, 
			IfcText.class, IfcIdentifier.class, SET.class,
			LIST.class, IfcLabel.class, IfcLabel.class};
	}

	/**
	 * Returns a new empty set on every call, so no attribute takes the "*" branch in getStepLine
	 * unless a subclass overrides this method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {

		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

    /**
     * Example: with stepLineNumber 12 and only GlobalId set, the result is "#12=
     * IFCDISTRIBUTIONFLOWELEMENTTYPE(g,$,$,$,$,$,$,$,$);", where g is GlobalId's own parameter
     * text. Every attribute has the same three-way choice: "*" if it is redefined-derived, the
     * value's getStepParameter if it is non-null, otherwise "$".
     */
    public String getStepLine() {

        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCDISTRIBUTIONFLOWELEMENTTYPE(");
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.GlobalId != null) {
			// The isInterface result of the declared attribute type is what getStepParameter
			// receives as isSelectType.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.Name != null) {
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.Description != null) {
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.HasPropertySets != null) {
			// For the set attribute, the flag comes from the element type
			// IfcPropertySetDefinition, not from SET.
			stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.Tag != null) {
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		// The last attribute closes the record with ");" instead of a comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*);"); 
		}
		else if (this.ElementType != null) {
			stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) +  ");"); 
		}
		else {
			stepString = stepString.concat("$);"); 
		}
        return stepString;
    }

     /**
      * Other records refer to this entity by its number alone, so the flag is ignored.
      */
     public String getStepParameter(boolean isSelectType) {

                return "#" + this.stepLineNumber;
     }

  	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

 	void setStepLineNumber(int number) {

	  	this.stepLineNumber = number;
    }

	/**
	 * GlobalId is the only attribute this check requires.
	 */
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}					


	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
	public void addObjectChangeListener (ObjectChangeListener listener) {
	    
	    if (this.listenerList == null) {
	        // Capacity 1 with load factor 1 keeps a set holding a single listener small. Adding
	        // the same listener twice has no effect because this is a set.
	        this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
	    }
	
	    this.listenerList.add(listener);
	}
	
	public void removeObjectChangeListener (ObjectChangeListener listener) {
	   
	    if (this.listenerList == null) {
	        return;
	    }
		
	    this.listenerList.remove(listener);
		
	    if (this.listenerList.size() == 0) {
	        this.listenerList = null;
	    }
	}
	
	public void removeAllObjectChangeListeners() {
		
		this.listenerList = null;
	}
	
	protected void fireChangeEvent() {
	    
	    if (this.listenerList == null) {
	        return;
	    }
	        
	    // Notification order is unspecified.
	    for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(this.listenerList)) {
	        listener.ifcModelObjectChange(this);
	    }
	}


	/**
	 *  Returns a deep copy of this object
	 */
	public abstract Object clone();

	/**
	 *  Returns a shallow copy of this object
	 */
	public abstract Object shallowCopy();

    public String toString() {

        // Uses the runtime class, so a subclass instance numbered 12 prints "#12 " followed by the
        // subclass's simple name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }


	public String getClassName() {
		return "IfcDistributionFlowElementType";
	}

	/**
	 * This type declares no inverse attributes of its own: setInverse ignores its input,
	 * getInverse returns null and hasInverse returns false for every name.
	 */
	void setInverse(String attributeName, Object value)  {

	}

	Object getInverse(String attributeName)  {

		return null;
	}

	boolean hasInverse(String attributeName) {

		return false;
	}

	}
