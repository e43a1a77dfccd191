package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/********************************************************************
 * Type IfcRelFlowControlElements
 ********************************************************************/
public class IfcRelFlowControlElements extends IfcRelConnects implements ClassInterface {

	// NON-INVERSE ATTRIBUTE TYPE SECTION:
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "SET<IfcDistributionControlElement>", "IfcDistributionFlowElement" };

	/**
	 * This holds the raw parameters as the parser handed them over.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected SET<IfcDistributionControlElement> RelatedControlElements;
	protected IfcDistributionFlowElement RelatingFlowElement;


	public IfcRelFlowControlElements() {
	}

	public IfcRelFlowControlElements(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcDistributionControlElement> RelatedControlElements, IfcDistributionFlowElement RelatingFlowElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedControlElements = RelatedControlElements;
		this.RelatingFlowElement = RelatingFlowElement;
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcDistributionControlElement> RelatedControlElements, IfcDistributionFlowElement RelatingFlowElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedControlElements = RelatedControlElements;
		this.RelatingFlowElement = RelatingFlowElement;
		resolveInverses();
	}
	
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		// The parameter positions follow the STEP attribute order in nonInverseAttributes. Index 4
		// must hold a SET of control elements, and a different type fails at the cast.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatedControlElements = (SET<IfcDistributionControlElement>) parameters.get(4);
		RelatingFlowElement = (IfcDistributionFlowElement) parameters.get(5);
		resolveInverses();
	}
	
	void destruct() {
		// Listeners are cleared after the parent teardown, so a destructed object no longer
		// notifies anyone.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Keeps the back-references in step with this relation. Each related control element and the
	 * relating flow element list this relation in their inverse sets, which are created on first
	 * use.
	 */
	private void resolveInverses() {
		// process Inverses of attribute RelatedControlElements
		if (RelatedControlElements != null) {
			for (IfcDistributionControlElement relatedControlElement : RelatedControlElements) {
				if (relatedControlElement.AssignedToFlowElement_Inverse == null) {
					relatedControlElement.AssignedToFlowElement_Inverse = new SET<IfcRelFlowControlElements>();
				}
				relatedControlElement.AssignedToFlowElement_Inverse.add(this);
			}
		}
		// process Inverses of attribute RelatingFlowElement
		if (RelatingFlowElement != null) {
			if (RelatingFlowElement.HasControlElements_Inverse == null) {
				RelatingFlowElement.HasControlElements_Inverse = new SET<IfcRelFlowControlElements>();
			}
			RelatingFlowElement.HasControlElements_Inverse.add(this);
		}
		
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		// This array runs parallel to nonInverseAttributes. SET.class carries no element type.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, SET.class, IfcDistributionFlowElement.class };
	}

	// collects all Attributes which are Derived and Redeclared anywhere of the actual Type
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> RedefinedDerivedAttributes = new HashSet<String>();

		return RedefinedDerivedAttributes;
	}

	//********************************************************
	//***** All Get- and Set- Methodes for the Attributes ****
	//********************************************************
	
	// attribute RelatedControlElements
	public void setRelatedControlElements(SET<IfcDistributionControlElement> RelatedControlElements) {
		// Old members are unlinked before the swap and new ones linked after it, so a control
		// element that sits in both the old and the new set still ends up with its back-reference.
		synchronizeInversesRemoveRelatedControlElements(this.RelatedControlElements);
		this.RelatedControlElements = RelatedControlElements;
		synchronizeInversesAddRelatedControlElements(this.RelatedControlElements);
		this.fireChangeEvent();
	}
	public SET<IfcDistributionControlElement> getRelatedControlElements() {
		if (RelatedControlElements != null) {
			// The caller gets a copy, so editing it changes neither this relation nor any
			// back-reference. Use the add and remove methods for that.
			return new SET<IfcDistributionControlElement>(RelatedControlElements);
		}
		else {
			return null;
		}
	}
	public void addRelatedControlElements(IfcDistributionControlElement RelatedControlElements) {
		// The set is created lazily, so adding to a relation whose set is still null works.
		if (this.RelatedControlElements == null) this.RelatedControlElements = new SET<IfcDistributionControlElement>();
		this.RelatedControlElements.add(RelatedControlElements);
		synchronizeInversesAddRelatedControlElements(RelatedControlElements);
		this.fireChangeEvent();
	}
	public void addAllRelatedControlElements(Collection<IfcDistributionControlElement> RelatedControlElements) {
		if (this.RelatedControlElements == null) this.RelatedControlElements = new SET<IfcDistributionControlElement>();
		// Only the given control elements are linked, and control elements already in the set are
		// linked again. The inverse SET receives a repeated add of this relation.
		this.RelatedControlElements.addAll(RelatedControlElements);
		synchronizeInversesAddRelatedControlElements(RelatedControlElements);
		this.fireChangeEvent();
	}
	public void clearRelatedControlElements() {
		if (this.RelatedControlElements != null) {
			// Unlinking has to run before the clear, because afterwards there would be no members
			// left to walk.
			synchronizeInversesRemoveRelatedControlElements(RelatedControlElements);
			this.RelatedControlElements.clear();
			this.fireChangeEvent();
		}
	}
	public void removeRelatedControlElements(IfcDistributionControlElement RelatedControlElements) {
		if (this.RelatedControlElements != null) {
			// The control element is unlinked even if it was not a member.
			this.RelatedControlElements.remove(RelatedControlElements);
			synchronizeInversesRemoveRelatedControlElements(RelatedControlElements);
			this.fireChangeEvent();
		}
	}
	public void removeAllRelatedControlElements(Collection<IfcDistributionControlElement> RelatedControlElements) {
		if (this.RelatedControlElements != null) {
			this.RelatedControlElements.removeAll(RelatedControlElements);
			synchronizeInversesRemoveRelatedControlElements(RelatedControlElements);
			this.fireChangeEvent();
		}
	}
	// synchronize inverse attributes of RelatedControlElements
	private void synchronizeInversesAddRelatedControlElements(IfcDistributionControlElement RelatedControlElements) {
		if (RelatedControlElements != null) {
			if (RelatedControlElements.AssignedToFlowElement_Inverse == null) {
				RelatedControlElements.AssignedToFlowElement_Inverse = new SET<IfcRelFlowControlElements>();
			}
			RelatedControlElements.AssignedToFlowElement_Inverse.add(this);
		}
	}
	private void synchronizeInversesAddRelatedControlElements(Collection<IfcDistributionControlElement> RelatedControlElements) {
		if (RelatedControlElements != null) {
			for (IfcDistributionControlElement relatedControlElement : RelatedControlElements) {
				synchronizeInversesAddRelatedControlElements(relatedControlElement);
			}
		}
	}
	private void synchronizeInversesRemoveRelatedControlElements(IfcDistributionControlElement RelatedControlElements) {
		if (RelatedControlElements != null) {
			if (RelatedControlElements.AssignedToFlowElement_Inverse != null) {
				RelatedControlElements.AssignedToFlowElement_Inverse.remove(this);
			}
		}
		
	}
	private void synchronizeInversesRemoveRelatedControlElements(Collection<IfcDistributionControlElement> RelatedControlElements) {
		if (RelatedControlElements != null) {
			for (IfcDistributionControlElement relatedControlElement : RelatedControlElements) {
				synchronizeInversesRemoveRelatedControlElements(relatedControlElement);
			}
		}
	}
	
	// attribute RelatingFlowElement
	public void setRelatingFlowElement(IfcDistributionFlowElement RelatingFlowElement) {
		// The old flow element drops this relation and the new one gains it. Passing null only
		// unlinks.
		synchronizeInversesRemoveRelatingFlowElement(this.RelatingFlowElement);
		this.RelatingFlowElement = RelatingFlowElement;
		synchronizeInversesAddRelatingFlowElement(this.RelatingFlowElement);
		this.fireChangeEvent();
	}
	public IfcDistributionFlowElement getRelatingFlowElement() {
			return RelatingFlowElement;
	}
	// synchronize inverse attributes of RelatingFlowElement
	private void synchronizeInversesAddRelatingFlowElement(IfcDistributionFlowElement RelatingFlowElement) {
		if (RelatingFlowElement != null) {
			if (RelatingFlowElement.HasControlElements_Inverse == null) {
				RelatingFlowElement.HasControlElements_Inverse = new SET<IfcRelFlowControlElements>();
			}
			RelatingFlowElement.HasControlElements_Inverse.add(this);
		}
	}
	private void synchronizeInversesRemoveRelatingFlowElement(IfcDistributionFlowElement RelatingFlowElement) {
		if (RelatingFlowElement != null) {
			if (RelatingFlowElement.HasControlElements_Inverse != null) {
				RelatingFlowElement.HasControlElements_Inverse.remove(this);
			}
		}
		
	}

	//*********************************************
	//**** All Get- and Set- Methodes for the STEP ODB Interface:
	//**** getStepLine(): IFC-Line for the actual Type
	//**** getStepParameter(): Name with #, for attributes with entity Type
	//********************************************************
	
	protected int stepLineNumber;
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	/**
	 * Every attribute is written as "*" when it is redefined as derived, as its STEP parameter
	 * when it is set, or as "$" when it is null. Only the last one closes with ");". For example,
	 * line 12 with no Name and no Description gives "#12=
	 * IFCRELFLOWCONTROLELEMENTS(<id>,<owner>,$,$,<set>,<flow element>);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELFLOWCONTROLELEMENTS(");
			// The set is always empty for this type, so "*" is never written here.
			if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
				stepString = stepString.concat("*,");
			}
			else if (GlobalId != null) {
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
				stepString = stepString.concat("*,");
			}
			else if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("Name")) {
				stepString = stepString.concat("*,");
			}
			else if (Name != null) {
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("Description")) {
				stepString = stepString.concat("*,");
			}
			else if (Description != null) {
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("RelatedControlElements")) {
				stepString = stepString.concat("*,");
			}
			else if (RelatedControlElements != null) {
				stepString = stepString.concat(((RootInterface) RelatedControlElements).getStepParameter(IfcDistributionControlElement.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("RelatingFlowElement")) {
				stepString = stepString.concat("*);");
			}
			else if (RelatingFlowElement != null) {
				stepString = stepString.concat(((RootInterface) RelatingFlowElement).getStepParameter(IfcDistributionFlowElement.class.isInterface()) + ");");
			}
			else {
				stepString = stepString.concat("$);");
			}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// A reference is always "#" plus the line number, whatever the flag.
		return "#" + stepLineNumber;
	}
	
	
	
	//********************************************************
	//**** All Methodes for format check and test:
	//********************************************************
	
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId, RelatedControlElements and RelatingFlowElement are demanded. An empty
		// RelatedControlElements set still counts as present.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		report.addDemandedAttribute("RelatedControlElements", (RelatedControlElements != null));
		report.addDemandedAttribute("RelatingFlowElement", (RelatingFlowElement != null));
		return report;
	}

	//********************************************************
	//**** All Methodes for additional information from the parser
	//********************************************************
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	//********************************************************
	//**** All Methodes for EventListener for chainges on the Object
	//********************************************************
	
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null){
			// The capacity of 1 and load factor of 1 keep the common case of a single listener
			// small. As a set, it registers the same listener only once.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null){
			return;
		}
		listenerList.remove(listener);
		// An empty set is dropped so that fireChangeEvent can return early on null.
		if(listenerList.size() == 0){
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList == null){
			return;
		}
		// Every registered listener is told about the change, with this relation as the changed
		// object.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * The values go through the setters, so the copy enters the inverse sets of the values it is
	 * given. No listener exists yet, so the change events reach no one.
	 */
	public Object clone(){
		IfcRelFlowControlElements ifcRelFlowControlElements = new IfcRelFlowControlElements();
		if (GlobalId != null) ifcRelFlowControlElements.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcRelFlowControlElements.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcRelFlowControlElements.setName((IfcLabel) Name.clone());
		if (Description != null) ifcRelFlowControlElements.setDescription((IfcText) Description.clone());
		if (RelatedControlElements != null) ifcRelFlowControlElements.setRelatedControlElements((SET<IfcDistributionControlElement>) RelatedControlElements.clone());
		if (RelatingFlowElement != null) ifcRelFlowControlElements.setRelatingFlowElement((IfcDistributionFlowElement) RelatingFlowElement.clone());
		return ifcRelFlowControlElements;
	}

	/**
	 * The copy holds the very same SET instance as this relation. The setters register the copy
	 * too, so each related control element and the flow element end up listing both relations.
	 */
	public Object shallowCopy(){
		IfcRelFlowControlElements ifcRelFlowControlElements = new IfcRelFlowControlElements();
		if (GlobalId != null) ifcRelFlowControlElements.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcRelFlowControlElements.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcRelFlowControlElements.setName(Name);
		if (Description != null) ifcRelFlowControlElements.setDescription(Description);
		if (RelatedControlElements != null) ifcRelFlowControlElements.setRelatedControlElements(RelatedControlElements);
		if (RelatingFlowElement != null) ifcRelFlowControlElements.setRelatingFlowElement(RelatingFlowElement);
		return ifcRelFlowControlElements;
	}


	public String toString() {
		// For example, "#12 IfcRelFlowControlElements".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}


	public String getClassName() {
		return "IfcRelFlowControlElements";
	}

	
	/**
	 * This type declares no inverse attributes, so the three inverse hooks do nothing.
	 */
	void setInverse(String attributeName, Object inverseValue){
		
	}
	
	Object getInverse(String attributeName){
		return null;
	}
	
	boolean hasInverse(String attributeName){
		return false;
	}

}
