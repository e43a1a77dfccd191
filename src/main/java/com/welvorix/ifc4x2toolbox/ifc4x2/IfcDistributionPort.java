/*
 * Concrete STEP port entity with ten explicit attributes. Seven are inherited from supertypes and
 * three enumeration attributes are declared here. The constructor, setParameters and initialize
 * each assign all ten and then call resolveInverses. That call registers the port in its
 * placement's PlacesObject_Inverse set and, when the representation is an
 * IfcProductDefinitionShape, in that shape's ShapeOfProduct_Inverse set. getStepLine serializes
 * the attributes in a fixed order. The setters for the three local attributes notify registered
 * listeners. clone rebuilds a port from cloned attributes, and shallowCopy rebuilds one that
 * shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDistributionPort extends IfcPort implements ClassInterface  { 

	/**
	 * Attribute type names in initialize and getStepLine order: seven inherited attributes first,
	 * then FlowDirection, PredefinedType and SystemType. getNonInverseAttributeClasses lists the
	 * matching classes in the same positions.
	 */
	private static final String[] nonInverseAttributes = 
	{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText",
	"IfcLabel","IfcObjectPlacement","IfcProductRepresentation",
	"IfcFlowDirectionEnum","IfcDistributionPortTypeEnum",
	"IfcDistributionSystemEnum"};
	/**
	 * Only stored and returned through the package-level setStepParameter and getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners; it is created lazily and reset to null once empty.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber; 
	/**
	 * The three enumeration attributes are written through their own getStepParameter and may be
	 * null, which yields "$".
	 */
	protected IfcFlowDirectionEnum FlowDirection;
	protected IfcDistributionPortTypeEnum PredefinedType;
	protected IfcDistributionSystemEnum SystemType;


	public IfcDistributionPort() { }

	public IfcDistributionPort(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcFlowDirectionEnum FlowDirection,
		IfcDistributionPortTypeEnum PredefinedType,
		IfcDistributionSystemEnum SystemType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.FlowDirection = FlowDirection;
		this.PredefinedType = PredefinedType;
		this.SystemType = SystemType;

		// Runs last so the back-references point to the placement and representation that were
		// just assigned.
		this.resolveInverses();
	}
	
	/**
	 * Reassigns all ten attributes at once and fires no change event, unlike setFlowDirection and
	 * the other single setters here. resolveInverses only adds, so a placement or shape the port
	 * referenced before keeps its back-reference to this port.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation,
		IfcFlowDirectionEnum FlowDirection, 
		IfcDistributionPortTypeEnum PredefinedType, IfcDistributionSystemEnum SystemType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.FlowDirection = FlowDirection;
		this.PredefinedType = PredefinedType;
		this.SystemType = SystemType;

		this.resolveInverses();
	}

	/**
	 * Reads ten positional entries, index 0 to 9, in nonInverseAttributes order. A shorter list
	 * throws IndexOutOfBoundsException, and an entry of the wrong class throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.FlowDirection = (IfcFlowDirectionEnum) parameters.get(7);
		this.PredefinedType = (IfcDistributionPortTypeEnum) parameters.get(8);
		this.SystemType = (IfcDistributionSystemEnum) parameters.get(9);


 		this.resolveInverses();
	}
	
	/**
	 * Runs the supertype's cleanup first, then drops every listener.
	 */
	void destruct() {
	    super.destruct();
		this.listenerList = null;
	}

	/**
	 * Each call only adds this port to the inverse sets and never removes it. Calling this once
	 * from the constructor and again from setParameters therefore adds it a second time, and the
	 * set decides what happens to the duplicate.
	 */
	private void resolveInverses()  {

		if (this.ObjectPlacement != null) {
			if (this.ObjectPlacement.PlacesObject_Inverse == null) {
				this.ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		// Only the IfcProductDefinitionShape subtype carries ShapeOfProduct_Inverse, so other
		// representation types get no back-reference. The instanceof test also fails for null.
		if ((this.Representation != null) && (this.Representation instanceof IfcProductDefinitionShape)) {
			if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return IfcDistributionPort.nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, 
			IfcText.class, IfcLabel.class, IfcObjectPlacement.class,
			IfcProductRepresentation.class, IfcFlowDirectionEnum.class, IfcDistributionPortTypeEnum.class,
			IfcDistributionSystemEnum.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {

		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

    /**
     * Example: with stepLineNumber 40 and only GlobalId and FlowDirection set, the result is "#40=
     * IFCDISTRIBUTIONPORT(g,$,$,$,$,$,$,f,$,$);". Here g and f are the texts those attributes
     * return from their getStepParameter. Ten slots are written in nonInverseAttributes order.
     */
    public String getStepLine() {

        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCDISTRIBUTIONPORT(");
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.GlobalId != null) {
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
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.ObjectType != null) {
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.ObjectPlacement != null) {
			// A referenced entity is written as whatever its own getStepParameter returns, not as
			// a nested record.
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.Representation != null) {
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("FlowDirection")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.FlowDirection != null) {
			stepString = stepString.concat(((RootInterface)this.FlowDirection).getStepParameter(IfcFlowDirectionEnum.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*,"); 
		}
		else if (this.PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcDistributionPortTypeEnum.class.isInterface()) +  ","); 
		}
		else {
			stepString = stepString.concat("$,"); 
		}
		// The tenth and last slot closes the record with ");".
		if (this.getRedefinedDerivedAttributeTypes().contains("SystemType")) {
			stepString = stepString.concat("*);"); 
		}
		else if (this.SystemType != null) {
			stepString = stepString.concat(((RootInterface)this.SystemType).getStepParameter(IfcDistributionSystemEnum.class.isInterface()) +  ");"); 
		}
		else {
			stepString = stepString.concat("$);"); 
		}
        return stepString;
    }

     /**
      * Returns just "#" plus the entity number; the select-type flag is ignored.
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
	 * The field is assigned before listeners are notified, so a listener reading the port sees the
	 * new value. Null is allowed and is later written as "$".
	 */
	public void setFlowDirection(IfcFlowDirectionEnum FlowDirection) {
	    this.FlowDirection = FlowDirection;
	    this.fireChangeEvent();
	}

	public IfcFlowDirectionEnum getFlowDirection() {
	    return this.FlowDirection;
	}
	public void setPredefinedType(IfcDistributionPortTypeEnum PredefinedType) {
	    this.PredefinedType = PredefinedType;
	    this.fireChangeEvent();
	}

	public IfcDistributionPortTypeEnum getPredefinedType() {
	    return this.PredefinedType;
	}
	public void setSystemType(IfcDistributionSystemEnum SystemType) {
	    this.SystemType = SystemType;
	    this.fireChangeEvent();
	}

	public IfcDistributionSystemEnum getSystemType() {
	    return this.SystemType;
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
	
	/**
	 * The set ignores a listener that is already registered.
	 */
	public void addObjectChangeListener (ObjectChangeListener listener) {
	    
	    if (this.listenerList == null) {
	        this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
	    }
	
	    this.listenerList.add(listener);
	}
	
	public void removeObjectChangeListener (ObjectChangeListener listener) {
	   
	    if (this.listenerList == null) {
	        return;
	    }
		
	    this.listenerList.remove(listener);
		
	    // Restores the null-means-empty rule that fireChangeEvent and addObjectChangeListener rely
	    // on.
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
	public Object clone() {

		// The new port has no listeners yet, so the change events fired by setFlowDirection,
		// setPredefinedType and setSystemType reach no one. The step line number, listeners and
		// stepParameter are not copied; the copy keeps number 0.
		IfcDistributionPort ifcDistributionPort = new IfcDistributionPort();
		if (this.GlobalId != null) { 
			// Each non-null attribute is cloned and passed through its setter; null attributes are
			// skipped and stay null in the copy.
			ifcDistributionPort.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) { 
			ifcDistributionPort.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if (this.Name != null) { 
			ifcDistributionPort.setName((IfcLabel) this.Name.clone());
		}
		if (this.Description != null) { 
			ifcDistributionPort.setDescription((IfcText) this.Description.clone());
		}
		if (this.ObjectType != null) { 
			ifcDistributionPort.setObjectType((IfcLabel) this.ObjectType.clone());
		}
		if (this.ObjectPlacement != null) { 
			ifcDistributionPort.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		}
		if (this.Representation != null) { 
			ifcDistributionPort.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		}
		if (this.FlowDirection != null) { 
			ifcDistributionPort.setFlowDirection((IfcFlowDirectionEnum)this.FlowDirection.clone());
		}
		if (this.PredefinedType != null) { 
			ifcDistributionPort.setPredefinedType((IfcDistributionPortTypeEnum)this.PredefinedType.clone());
		}
		if (this.SystemType != null) { 
			ifcDistributionPort.setSystemType((IfcDistributionSystemEnum)this.SystemType.clone());
		}
		return ifcDistributionPort;
	}

	/**
	 *  Returns a shallow copy of this object
	 */
	public Object shallowCopy() {

		// Passes the same attribute objects to the new port, so the original and the copy share
		// the placement, representation and enumeration values.
		IfcDistributionPort ifcDistributionPort = new IfcDistributionPort();
		if (this.GlobalId != null) { 
			ifcDistributionPort.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) { 
			ifcDistributionPort.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) { 
			ifcDistributionPort.setName(this.Name);
		}
		if (this.Description != null) { 
			ifcDistributionPort.setDescription(this.Description);
		}
		if (this.ObjectType != null) { 
			ifcDistributionPort.setObjectType(this.ObjectType);
		}
		if (this.ObjectPlacement != null) { 
			ifcDistributionPort.setObjectPlacement(this.ObjectPlacement);
		}
		if (this.Representation != null) { 
			ifcDistributionPort.setRepresentation(this.Representation);
		}
		if (this.FlowDirection != null) { 
			ifcDistributionPort.setFlowDirection(this.FlowDirection);
		}
		if (this.PredefinedType != null) { 
			ifcDistributionPort.setPredefinedType(this.PredefinedType);
		}
		if (this.SystemType != null) { 
			ifcDistributionPort.setSystemType(this.SystemType);
		}
		return ifcDistributionPort;
	}

    public String toString() {

        // Example: a port numbered 40 prints "#40 IfcDistributionPort".
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }


	public String getClassName() {
		return "IfcDistributionPort";
	}

	/**
	 * No inverse attributes are declared here: setInverse does nothing, getInverse returns null
	 * and hasInverse returns false for every name.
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
