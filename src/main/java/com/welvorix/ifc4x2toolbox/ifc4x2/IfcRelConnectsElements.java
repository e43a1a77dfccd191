/*
 * Represents a connection between two IFC elements, with optional connection geometry, and keeps
 * seven non-inverse attributes in the fixed STEP order listed in nonInverseAttributes. The four
 * inherited attributes come from IfcRelConnects; this class adds ConnectionGeometry,
 * RelatingElement and RelatedElement. Each path that assigns the elements (constructor,
 * setParameters, initialize, setters) also registers this relation in
 * RelatingElement.ConnectedTo_Inverse and RelatedElement.ConnectedFrom_Inverse. getStepLine writes
 * the attributes as one STEP record, and setters notify registered change listeners after the
 * fields and inverse sets are updated.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**  
 * noninverse attributes:
 * 0 IfcGloballyUniqueId	GlobalId;
 * 1 IfcOwnerHistory		OwnerHistory;
 * 2 IfcLabel				Name;
 * 3 IfcText				Description;
 * 4 IfcConnectionGeometry  ConnectionGeometry;
 * 5 IfcElement				RelatingElement;
 * 6 IfcElement				RelatedElement;
 * total number 7
 *
 * ENTITY: IfcRelConnectsElements
 */
public class IfcRelConnectsElements extends IfcRelConnects implements ClassInterface
{
	/**
	 * Type names in STEP parameter order: entry i matches parameters.get(i) in initialize and the
	 * i-th value written by getStepLine.
	 */
	private static final String[] nonInverseAttributes={"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcConnectionGeometry","IfcElement","IfcElement"};
	
	/**
	 * Stored by setStepParameter and returned unchanged by getStepParameter(); nothing else in
	 * this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when the last listener is
	 * removed, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;
	
	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int										stepLineNumber;
	
	protected IfcConnectionGeometry						ConnectionGeometry;
	protected IfcElement								RelatingElement;
	protected IfcElement								RelatedElement;

	/**
	 * Leaves every attribute null, so no element's inverse set is touched until an element is
	 * assigned.
	 */
	public IfcRelConnectsElements() {
        super();
    }

	/**
	 * Assigns fields directly, so no change event fires, then registers this relation in the
	 * inverse sets of whichever elements are non-null.
	 */
	public IfcRelConnectsElements(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcConnectionGeometry ConnectionGeometry, IfcElement RelatingElement, IfcElement RelatedElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ConnectionGeometry = ConnectionGeometry;
		this.RelatingElement = RelatingElement;
		this.RelatedElement = RelatedElement;
		this.resolveInverses();
	}

	/**
	 * resolveInverses only adds this relation; unlike setRelatingElement and setRelatedElement, it
	 * does not remove it from the inverse sets of elements assigned before.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcConnectionGeometry ConnectionGeometry, IfcElement RelatingElement, IfcElement RelatedElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ConnectionGeometry = ConnectionGeometry;
		this.RelatingElement = RelatingElement;
		this.RelatedElement = RelatedElement;
		this.resolveInverses();
	}

	/**
	 * The list needs at least seven entries in nonInverseAttributes order; a null entry leaves the
	 * field null, and an object of the wrong type throws ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ConnectionGeometry = (IfcConnectionGeometry)parameters.get(4);
		RelatingElement = (IfcElement)parameters.get(5);
		RelatedElement = (IfcElement)parameters.get(6);
		this.resolveInverses();
	}

	@Override
	void destruct() {
		// Listeners are cleared after the base-class teardown; the elements' inverse sets are not
		// changed here.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Each inverse SET is created on first use; a null element is skipped, so a half-filled
	 * relation registers with only one side.
	 */
	private void resolveInverses() {
		if (RelatingElement != null) {
			if (RelatingElement.ConnectedTo_Inverse == null) {
				RelatingElement.ConnectedTo_Inverse = new SET<IfcRelConnectsElements>();
			}
			RelatingElement.ConnectedTo_Inverse.add(this);
		}
		if (RelatedElement != null) {
			if (RelatedElement.ConnectedFrom_Inverse == null) {
				RelatedElement.ConnectedFrom_Inverse = new SET<IfcRelConnectsElements>();
			}
			RelatedElement.ConnectedFrom_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call, in the same order as nonInverseAttributes, so callers
		// can change it without affecting each other.
		Class<?>[] classes={IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcConnectionGeometry.class,IfcElement.class,IfcElement.class};
		return classes;
	}
	
	/**
	 * Gets names of redefined derived attributes.
	 * 
	 * @return - set with attribute names
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty, so every check in getStepLine falls through to the value-or-"$"
		// branch and "*" is never written for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Gets STEP line as defined in ISO 10303-21.
	 */
	@Override
    public String getStepLine() {
		// With stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCRELCONNECTSELEMENTS($,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELCONNECTSELEMENTS(");
        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
        	stepString = stepString.concat("*,");
        }
		else if (GlobalId != null) {
			// Passes whether the declared attribute type is an interface; the callee uses this
			// flag to choose select-type formatting.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
        	stepString = stepString.concat("*,");
        }
		else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
        	stepString = stepString.concat("*,");
        }
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
        	stepString = stepString.concat("*,");
        }
		else if (Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("ConnectionGeometry")) {
        	stepString = stepString.concat("*,");
        }
		else if (ConnectionGeometry != null) {
			stepString = stepString.concat(((RootInterface)ConnectionGeometry).getStepParameter(IfcConnectionGeometry.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatingElement")) {
        	stepString = stepString.concat("*,");
        }
		else if (RelatingElement != null) {
			// Entity-valued attributes are written through their own getStepParameter; for
			// entities that format like this class, that is a "#n" reference to their line.
			stepString = stepString.concat(((RootInterface)RelatingElement).getStepParameter(IfcElement.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        // The last attribute ends the record with ");" instead of ",".
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatedElement")) {
        	stepString = stepString.concat("*);");
        }
		else if (RelatedElement != null) {
			stepString = stepString.concat(((RootInterface)RelatedElement).getStepParameter(IfcElement.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	
	/**
	 * Gets STEP parameter as defined in ISO 10303-21.
	 * 
	 * @param isSelectType    - true: get STEP select type parameter
	 *                          false: get STEP real parameter
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Always a reference to this entity's line, so isSelectType has no effect here.
		return "#" + stepLineNumber;
	}
	
	/**
	 * Gets line number in STEP file (in case this entity is resolved while reading a STEP file).
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	/**
	 * Sets line number in STEP file (in case this entity is resolved while reading a STEP file).
	 */
	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	/**
	 * Geometry has no inverse link, so only the field and the change event are involved.
	 */
	public void setConnectionGeometry(IfcConnectionGeometry ConnectionGeometry) {
		this.ConnectionGeometry = ConnectionGeometry;
		fireChangeEvent();
	}

	public IfcConnectionGeometry getConnectionGeometry() {
		return ConnectionGeometry;
	}

	/**
	 * The old element's ConnectedTo_Inverse is cleared of this relation before reassignment, then
	 * the new element's set gains it. Passing null only detaches. Listeners see the inverse sets
	 * already consistent.
	 */
	public void setRelatingElement(IfcElement RelatingElement) {
		this.synchronizeInversesRemoveRelatingElement(this.RelatingElement);
		this.RelatingElement = RelatingElement;
		this.synchronizeInversesAddRelatingElement(this.RelatingElement);
		fireChangeEvent();
	}

	public IfcElement getRelatingElement() {
		return RelatingElement;
	}

	/**
	 * Same steps as the first branch of resolveInverses, applied to the element passed in.
	 */
	private void synchronizeInversesAddRelatingElement(IfcElement RelatingElement) {
		if (RelatingElement != null) {
			if (RelatingElement.ConnectedTo_Inverse == null) {
				RelatingElement.ConnectedTo_Inverse = new SET<IfcRelConnectsElements>();
			}
			RelatingElement.ConnectedTo_Inverse.add(this);
		}
	}

	/**
	 * Does nothing when the element or its set is null, so detaching an element that was never
	 * registered is harmless.
	 */
	private void synchronizeInversesRemoveRelatingElement(IfcElement RelatingElement) {
		if (RelatingElement != null) {
			if (RelatingElement.ConnectedTo_Inverse != null) {
				RelatingElement.ConnectedTo_Inverse.remove(this);
			}
		}
	}

	/**
	 * Mirrors setRelatingElement, using ConnectedFrom_Inverse.
	 */
	public void setRelatedElement(IfcElement RelatedElement) {
		this.synchronizeInversesRemoveRelatedElement(this.RelatedElement);
		this.RelatedElement = RelatedElement;
		this.synchronizeInversesAddRelatedElement(this.RelatedElement);
		fireChangeEvent();
	}

	public IfcElement getRelatedElement() {
		return RelatedElement;
	}

	private void synchronizeInversesAddRelatedElement(IfcElement RelatedElement) {
		if (RelatedElement != null) {
			if (RelatedElement.ConnectedFrom_Inverse == null) {
				RelatedElement.ConnectedFrom_Inverse = new SET<IfcRelConnectsElements>();
			}
			RelatedElement.ConnectedFrom_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveRelatedElement(IfcElement RelatedElement) {
		if (RelatedElement != null) {
			if (RelatedElement.ConnectedFrom_Inverse != null) {
				RelatedElement.ConnectedFrom_Inverse.remove(this);
			}
		}
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only these three attributes are reported; the other four are optional and do not appear
		// in the report.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatingElement", RelatingElement != null);
		report.addDemandedAttribute("RelatedElement", RelatedElement != null);
		return report;
	}
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	/**
	 * add an object change listener
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 sizes the set for the common single-listener case.
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
		
		listenerList.add(listener);
	}
	
	/**
	 * remove an object change listener
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) { 
		if(listenerList == null) 
			return;
		listenerList.remove(listener);
		// Returning to null lets fireChangeEvent take its early return.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		// Elements are cloned too, so the copy connects the cloned elements and registers in their
		// inverse sets through the setters; the events fired reach no one because the new object
		// has no listeners.
		IfcRelConnectsElements ifcRelConnectsElements = new IfcRelConnectsElements();
		if(GlobalId != null)
			ifcRelConnectsElements.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(OwnerHistory != null)
			ifcRelConnectsElements.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(Name != null)
			ifcRelConnectsElements.setName((IfcLabel)this.Name.clone());
		if(Description != null)
			ifcRelConnectsElements.setDescription((IfcText)this.Description.clone());
		if(ConnectionGeometry != null)
			ifcRelConnectsElements.setConnectionGeometry((IfcConnectionGeometry)this.ConnectionGeometry.clone());
		if(RelatingElement != null)
			ifcRelConnectsElements.setRelatingElement((IfcElement)this.RelatingElement.clone());
		if(RelatedElement != null)
			ifcRelConnectsElements.setRelatedElement((IfcElement)this.RelatedElement.clone());
		return ifcRelConnectsElements;
	}
	
	@Override
	public Object shallowCopy() {
		// Shares the same attribute objects; the setters add the copy to the same elements'
		// inverse sets, so those elements then list both relations.
		IfcRelConnectsElements ifcRelConnectsElements = new IfcRelConnectsElements();
		if(GlobalId != null)
			ifcRelConnectsElements.setGlobalId(this.GlobalId);
		if(OwnerHistory != null)
			ifcRelConnectsElements.setOwnerHistory(this.OwnerHistory);
		if(Name != null)
			ifcRelConnectsElements.setName(this.Name);
		if(Description != null)
			ifcRelConnectsElements.setDescription(this.Description);
		if(ConnectionGeometry != null)
			ifcRelConnectsElements.setConnectionGeometry(this.ConnectionGeometry);
		if(RelatingElement != null)
			ifcRelConnectsElements.setRelatingElement(this.RelatingElement);
		if(RelatedElement != null)
			ifcRelConnectsElements.setRelatedElement(this.RelatedElement);
		return ifcRelConnectsElements;
	}
	
	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcRelConnectsElements";
	}

	/**
	 * This entity has no inverse attributes to set.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
