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
 * 5 IfcPort				RelatedPort;
 * 6 IfcElement				RealizingElement;
 * total number 7
 *
 * ENTITY: IfcRelConnectsPorts
 */
public class IfcRelConnectsPorts extends IfcRelConnects implements ClassInterface
{
	private static final String[] nonInverseAttributes={"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcPort","IfcPort","IfcElement"};
	
	private ArrayList<CloneableObject> stepParameter=null;
	private HashSet<ObjectChangeListener> listenerList=null;
	
	protected int										stepLineNumber;
	
	protected IfcPort									RelatingPort;
	protected IfcPort									RelatedPort;
	protected IfcElement								RealizingElement;

	public IfcRelConnectsPorts() {
        super();
    }

	public IfcRelConnectsPorts(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcPort RelatingPort, IfcPort RelatedPort, IfcElement RealizingElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingPort = RelatingPort;
		this.RelatedPort = RelatedPort;
		this.RealizingElement = RealizingElement;
		this.resolveInverses();
	}

	/**
	 * Assigns all seven attributes without firing a change event, then registers this relation in
	 * the inverse sets of the new ports.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcPort RelatingPort, IfcPort RelatedPort, IfcElement RealizingElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingPort = RelatingPort;
		this.RelatedPort = RelatedPort;
		this.RealizingElement = RealizingElement;
		this.resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		RelatingPort = (IfcPort)parameters.get(4);
		RelatedPort = (IfcPort)parameters.get(5);
		RealizingElement = (IfcElement)parameters.get(6);
		this.resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Registers this relation on both ports: the relating port lists it in ConnectedTo_Inverse,
	 * the related one in ConnectedFrom_Inverse. Each set is created on first use, and a null end
	 * is skipped. The realizing element has no inverse for this relation.
	 */
	private void resolveInverses() {
		if (RelatingPort != null) {
			if (RelatingPort.ConnectedTo_Inverse == null) {
				RelatingPort.ConnectedTo_Inverse = new SET<IfcRelConnectsPorts>();
			}
			RelatingPort.ConnectedTo_Inverse.add(this);
		}
		if (RelatedPort != null) {
			if (RelatedPort.ConnectedFrom_Inverse == null) {
				RelatedPort.ConnectedFrom_Inverse = new SET<IfcRelConnectsPorts>();
			}
			RelatedPort.ConnectedFrom_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] classes={IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcPort.class,IfcPort.class,IfcElement.class};
		return classes;
	}
	
	/**
	 * Gets names of redefined derived attributes.
	 * 
	 * @return - set with attribute names
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Gets STEP line as defined in ISO 10303-21.
	 */
	@Override
    public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELCONNECTSPORTS(");
        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
        	stepString = stepString.concat("*,");
        }
		else if (GlobalId != null) {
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
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatedPort")) {
        	stepString = stepString.concat("*,");
        }
		else if (RelatedPort != null) {
			stepString = stepString.concat(((RootInterface)RelatedPort).getStepParameter(IfcPort.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("RealizingElement")) {
        	stepString = stepString.concat("*);");
        }
		else if (RealizingElement != null) {
			stepString = stepString.concat(((RootInterface)RealizingElement).getStepParameter(IfcElement.class.isInterface()) + ");");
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
	 * new one is registered only after, so each port's ConnectedTo_Inverse lists exactly the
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
			if (RelatingPort.ConnectedTo_Inverse == null) {
				RelatingPort.ConnectedTo_Inverse = new SET<IfcRelConnectsPorts>();
			}
			RelatingPort.ConnectedTo_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveRelatingPort(IfcPort RelatingPort) {
		if (RelatingPort != null) {
			if (RelatingPort.ConnectedTo_Inverse != null) {
				RelatingPort.ConnectedTo_Inverse.remove(this);
			}
		}
	}

	/**
	 * Same remove, assign, add order as setRelatingPort, kept against ConnectedFrom_Inverse of
	 * the related port.
	 */
	public void setRelatedPort(IfcPort RelatedPort) {
		this.synchronizeInversesRemoveRelatedPort(this.RelatedPort);
		this.RelatedPort = RelatedPort;
		this.synchronizeInversesAddRelatedPort(this.RelatedPort);
		fireChangeEvent();
	}

	public IfcPort getRelatedPort() {
		return RelatedPort;
	}

	private void synchronizeInversesAddRelatedPort(IfcPort RelatedPort) {
		if (RelatedPort != null) {
			if (RelatedPort.ConnectedFrom_Inverse == null) {
				RelatedPort.ConnectedFrom_Inverse = new SET<IfcRelConnectsPorts>();
			}
			RelatedPort.ConnectedFrom_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveRelatedPort(IfcPort RelatedPort) {
		if (RelatedPort != null) {
			if (RelatedPort.ConnectedFrom_Inverse != null) {
				RelatedPort.ConnectedFrom_Inverse.remove(this);
			}
		}
	}

	/**
	 * The realizing element has no inverse, so only listeners are told.
	 */
	public void setRealizingElement(IfcElement RealizingElement) {
		this.RealizingElement = RealizingElement;
		fireChangeEvent();
	}

	public IfcElement getRealizingElement() {
		return RealizingElement;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatingPort", RelatingPort != null);
		report.addDemandedAttribute("RelatedPort", RelatedPort != null);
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
		// An empty set goes back to null so fireChangeEvent can return at once.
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
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		IfcRelConnectsPorts ifcRelConnectsPorts = new IfcRelConnectsPorts();
		if(GlobalId != null)
			ifcRelConnectsPorts.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(OwnerHistory != null)
			ifcRelConnectsPorts.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(Name != null)
			ifcRelConnectsPorts.setName((IfcLabel)this.Name.clone());
		if(Description != null)
			ifcRelConnectsPorts.setDescription((IfcText)this.Description.clone());
		if(RelatingPort != null)
			ifcRelConnectsPorts.setRelatingPort((IfcPort)this.RelatingPort.clone());
		if(RelatedPort != null)
			ifcRelConnectsPorts.setRelatedPort((IfcPort)this.RelatedPort.clone());
		if(RealizingElement != null)
			ifcRelConnectsPorts.setRealizingElement((IfcElement)this.RealizingElement.clone());
		return ifcRelConnectsPorts;
	}
	
	@Override
	public Object shallowCopy() {
		IfcRelConnectsPorts ifcRelConnectsPorts = new IfcRelConnectsPorts();
		if(GlobalId != null)
			ifcRelConnectsPorts.setGlobalId(this.GlobalId);
		if(OwnerHistory != null)
			ifcRelConnectsPorts.setOwnerHistory(this.OwnerHistory);
		if(Name != null)
			ifcRelConnectsPorts.setName(this.Name);
		if(Description != null)
			ifcRelConnectsPorts.setDescription(this.Description);
		if(RelatingPort != null)
			ifcRelConnectsPorts.setRelatingPort(this.RelatingPort);
		if(RelatedPort != null)
			ifcRelConnectsPorts.setRelatedPort(this.RelatedPort);
		if(RealizingElement != null)
			ifcRelConnectsPorts.setRealizingElement(this.RealizingElement);
		return ifcRelConnectsPorts;
	}
	
	@Override
	public String toString() {
		// Uses the runtime class name, so a subclass prints its own name, not the one getClassName
		// returns.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcRelConnectsPorts";
	}

	/**
	 * This entity has no inverse attributes to set.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * With no inverse attributes, every name gives null.
	 */
	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	/**
	 * No attribute name counts as an inverse here.
	 */
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
