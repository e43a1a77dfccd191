/*
 * Models one link between a port and a distribution element, holding the four inherited root
 * attributes plus the port and the element. Values arrive through the constructor, through
 * setParameters, or through initialize from a parsed parameter list, and each path ends in
 * resolveInverses so the port and the element both list this relation. The single setters keep
 * those inverse sets in step when an end changes, then notify change listeners. getStepLine writes
 * the attributes back as one exchange-file line, with stepLineNumber as its identifier.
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
 * 4 IfcPort				RelatingPort;
 * 5 IfcDistributionElement	RelatedElement;
 * total number 6
 *
 * ENTITY: IfcRelConnectsPortToElement
 */
public class IfcRelConnectsPortToElement extends IfcRelConnects implements ClassInterface
{
	/**
	 * Type names in attribute order; index i here matches index i in getNonInverseAttributeClasses
	 * and in the list read by initialize.
	 */
	private static final String[] nonInverseAttributes={"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcPort","IfcDistributionElement"};
	
	/**
	 * Holds whatever list setStepParameter was given; getStepParameter() returns that same list.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when the last listener goes,
	 * so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;
	
	/**
	 * Serves as the "#n" identifier in getStepLine, getStepParameter and toString; it stays 0
	 * until setStepLineNumber is called.
	 */
	protected int										stepLineNumber;
	
	protected IfcPort									RelatingPort;
	protected IfcDistributionElement					RelatedElement;

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and then fill in values through the setters.
	 */
	public IfcRelConnectsPortToElement() {
        super();
    }

	/**
	 * Assigns directly, so no change event fires, then registers this relation on the given port
	 * and element.
	 */
	public IfcRelConnectsPortToElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcPort RelatingPort, IfcDistributionElement RelatedElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingPort = RelatingPort;
		this.RelatedElement = RelatedElement;
		this.resolveInverses();
	}

	/**
	 * Assigns all six attributes without firing a change event, then registers this relation in
	 * the inverse sets of the new port and element.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcPort RelatingPort, IfcDistributionElement RelatedElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingPort = RelatingPort;
		this.RelatedElement = RelatedElement;
		this.resolveInverses();
	}

	/**
	 * Expects at least six entries in the fixed order 0 to 5; a shorter list throws
	 * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		RelatingPort = (IfcPort)parameters.get(4);
		RelatedElement = (IfcDistributionElement)parameters.get(5);
		this.resolveInverses();
	}

	/**
	 * Dropping the listener set as well means no change event reaches old listeners after
	 * destruction.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Registers this relation on both ends: the port lists it in ContainedIn_Inverse, the
	 * distribution element in HasPorts_Inverse. Each set is created on first use, and a null end
	 * is skipped.
	 */
	private void resolveInverses() {
		if (RelatingPort != null) {
			if (RelatingPort.ContainedIn_Inverse == null) {
				RelatingPort.ContainedIn_Inverse = new SET<IfcRelConnectsPortToElement>();
			}
			RelatingPort.ContainedIn_Inverse.add(this);
		}
		if (RelatedElement != null) {
			if (RelatedElement.HasPorts_Inverse == null) {
				RelatedElement.HasPorts_Inverse = new SET<IfcRelConnectsPortToElement>();
			}
			RelatedElement.HasPorts_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * A new array is built on each call, in the same order as nonInverseAttributes.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] classes={IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcPort.class,IfcDistributionElement.class};
		return classes;
	}
	
	/**
	 * Gets names of redefined derived attributes.
	 * 
	 * @return - set with attribute names
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty, so each "*" branch in getStepLine is skipped and every
		// attribute is written either as its own parameter or as "$".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Gets STEP line as defined in ISO 10303-21.
	 */
	@Override
    public String getStepLine() {
		// For example, with stepLineNumber 12, the first four attributes null, and the port and
		// element rendering as #5 and #7, the result is "#12=
		// IFCRELCONNECTSPORTTOELEMENT($,$,$,$,#5,#7);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELCONNECTSPORTTOELEMENT(");
        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
        	stepString = stepString.concat("*,");
        }
		else if (GlobalId != null) {
			// The select flag passed on is whether the declared attribute type is a Java
			// interface, so the value decides how the referenced object formats itself.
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
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatingPort")) {
        	stepString = stepString.concat("*,");
        }
		else if (RelatingPort != null) {
			stepString = stepString.concat(((RootInterface)RelatingPort).getStepParameter(IfcPort.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        // The last attribute closes the parameter list with ");" instead of a comma.
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatedElement")) {
        	stepString = stepString.concat("*);");
        }
		else if (RelatedElement != null) {
			stepString = stepString.concat(((RootInterface)RelatedElement).getStepParameter(IfcDistributionElement.class.isInterface()) + ");");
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
		// The flag is ignored: another entity refers to this one only by its "#n" identifier.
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
	 * Order matters: the old port must drop this relation before the field is overwritten, and the
	 * new one is registered only after, so each port's ContainedIn_Inverse lists exactly the
	 * relations that point at it; listeners are told last, once both sides agree.
	 */
	public void setRelatingPort(IfcPort RelatingPort) {
		this.synchronizeInversesRemoveRelatingPort(this.RelatingPort);
		this.RelatingPort = RelatingPort;
		this.synchronizeInversesAddRelatingPort(this.RelatingPort);
		fireChangeEvent();
	}

	public IfcPort getRelatingPort() {
		return RelatingPort;
	}

	private void synchronizeInversesAddRelatingPort(IfcPort RelatingPort) {
		if (RelatingPort != null) {
			if (RelatingPort.ContainedIn_Inverse == null) {
				RelatingPort.ContainedIn_Inverse = new SET<IfcRelConnectsPortToElement>();
			}
			RelatingPort.ContainedIn_Inverse.add(this);
		}
	}

	/**
	 * Nothing happens if the port never had a ContainedIn_Inverse set.
	 */
	private void synchronizeInversesRemoveRelatingPort(IfcPort RelatingPort) {
		if (RelatingPort != null) {
			if (RelatingPort.ContainedIn_Inverse != null) {
				RelatingPort.ContainedIn_Inverse.remove(this);
			}
		}
	}

	/**
	 * Same remove, assign, add order as setRelatingPort, kept against HasPorts_Inverse of the
	 * distribution element.
	 */
	public void setRelatedElement(IfcDistributionElement RelatedElement) {
		this.synchronizeInversesRemoveRelatedElement(this.RelatedElement);
		this.RelatedElement = RelatedElement;
		this.synchronizeInversesAddRelatedElement(this.RelatedElement);
		fireChangeEvent();
	}

	public IfcDistributionElement getRelatedElement() {
		return RelatedElement;
	}

	private void synchronizeInversesAddRelatedElement(IfcDistributionElement RelatedElement) {
		if (RelatedElement != null) {
			if (RelatedElement.HasPorts_Inverse == null) {
				RelatedElement.HasPorts_Inverse = new SET<IfcRelConnectsPortToElement>();
			}
			RelatedElement.HasPorts_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveRelatedElement(IfcDistributionElement RelatedElement) {
		if (RelatedElement != null) {
			if (RelatedElement.HasPorts_Inverse != null) {
				RelatedElement.HasPorts_Inverse.remove(this);
			}
		}
	}

	/**
	 * Only GlobalId, RelatingPort and RelatedElement are checked; OwnerHistory, Name and
	 * Description may be null without being reported.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatingPort", RelatingPort != null);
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
		// Initial capacity 1 and load factor 1 keep the table small for the common case of a
		// single listener.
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
		// Dropping the empty set lets fireChangeEvent's null check stand for both "never added"
		// and "all removed".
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
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Each attribute is cloned, the port and element included, so the copy is registered in the
	 * inverse sets of the cloned port and element, not the originals. Going through the setters
	 * fires change events on the copy, but it has no listeners yet.
	 */
	@Override
	public Object clone() {
		IfcRelConnectsPortToElement ifcRelConnectsPortToElement = new IfcRelConnectsPortToElement();
		if(GlobalId != null)
			ifcRelConnectsPortToElement.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(OwnerHistory != null)
			ifcRelConnectsPortToElement.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(Name != null)
			ifcRelConnectsPortToElement.setName((IfcLabel)this.Name.clone());
		if(Description != null)
			ifcRelConnectsPortToElement.setDescription((IfcText)this.Description.clone());
		if(RelatingPort != null)
			ifcRelConnectsPortToElement.setRelatingPort((IfcPort)this.RelatingPort.clone());
		if(RelatedElement != null)
			ifcRelConnectsPortToElement.setRelatedElement((IfcDistributionElement)this.RelatedElement.clone());
		return ifcRelConnectsPortToElement;
	}
	
	/**
	 * The copy points at the same objects, so after the setters run, the original port and element
	 * list both this relation and the copy in their inverse sets.
	 */
	@Override
	public Object shallowCopy() {
		IfcRelConnectsPortToElement ifcRelConnectsPortToElement = new IfcRelConnectsPortToElement();
		if(GlobalId != null)
			ifcRelConnectsPortToElement.setGlobalId(this.GlobalId);
		if(OwnerHistory != null)
			ifcRelConnectsPortToElement.setOwnerHistory(this.OwnerHistory);
		if(Name != null)
			ifcRelConnectsPortToElement.setName(this.Name);
		if(Description != null)
			ifcRelConnectsPortToElement.setDescription(this.Description);
		if(RelatingPort != null)
			ifcRelConnectsPortToElement.setRelatingPort(this.RelatingPort);
		if(RelatedElement != null)
			ifcRelConnectsPortToElement.setRelatedElement(this.RelatedElement);
		return ifcRelConnectsPortToElement;
	}
	
	@Override
	public String toString() {
		// For example, "#12 IfcRelConnectsPortToElement" for stepLineNumber 12; getSimpleName
		// reports the runtime class.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcRelConnectsPortToElement";
	}

	/**
	 * This entity has no inverse attributes to set.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * With no inverse attributes of its own, the entity returns null here for any name, and
	 * hasInverse returns false.
	 */
	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
