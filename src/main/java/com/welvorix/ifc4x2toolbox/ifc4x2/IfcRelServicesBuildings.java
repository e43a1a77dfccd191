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
 * Type IfcRelServicesBuildings
 ********************************************************************/
public class IfcRelServicesBuildings extends IfcRelConnects implements ClassInterface {

	// NON-INVERSE ATTRIBUTE TYPE SECTION:
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcSystem", "SET<IfcSpatialElement>" };

	/**
	 * This holds the raw parameters as the parser handed them over.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected IfcSystem RelatingSystem;
	protected SET<IfcSpatialElement> RelatedBuildings;


	public IfcRelServicesBuildings() {
	}

	public IfcRelServicesBuildings(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcSystem RelatingSystem, SET<IfcSpatialElement> RelatedBuildings) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingSystem = RelatingSystem;
		this.RelatedBuildings = RelatedBuildings;
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcSystem RelatingSystem, SET<IfcSpatialElement> RelatedBuildings) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingSystem = RelatingSystem;
		this.RelatedBuildings = RelatedBuildings;
		resolveInverses();
	}
	
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		// The parameter positions follow the STEP attribute order in nonInverseAttributes. Index 5
		// must hold a SET of spatial elements, and a different type fails at the cast.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatingSystem = (IfcSystem) parameters.get(4);
		RelatedBuildings = (SET<IfcSpatialElement>) parameters.get(5);
		resolveInverses();
	}
	
	void destruct() {
		// Listeners are cleared after the parent teardown, so a destructed object no longer
		// notifies anyone.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Keeps the back-references in step with this relation. The relating system and each related
	 * spatial element list this relation in their inverse sets, which are created on first use.
	 */
	private void resolveInverses() {
		// process Inverses of attribute RelatingSystem
		if (RelatingSystem != null) {
			if (RelatingSystem.ServicesBuildings_Inverse == null) {
				RelatingSystem.ServicesBuildings_Inverse = new SET<IfcRelServicesBuildings>();
			}
			RelatingSystem.ServicesBuildings_Inverse.add(this);
		}
		// process Inverses of attribute RelatedBuildings
		if (RelatedBuildings != null) {
			for (IfcSpatialElement relatedBuilding : RelatedBuildings) {
				if (relatedBuilding.ServicedBySystems_Inverse == null) {
					relatedBuilding.ServicedBySystems_Inverse = new SET<IfcRelServicesBuildings>();
				}
				relatedBuilding.ServicedBySystems_Inverse.add(this);
			}
		}
		
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		// This array runs parallel to nonInverseAttributes. SET.class carries no element type.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcSystem.class, SET.class };
	}

	// collects all Attributes which are Derived and Redeclared anywhere of the actual Type
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> RedefinedDerivedAttributes = new HashSet<String>();

		return RedefinedDerivedAttributes;
	}

	//********************************************************
	//***** All Get- and Set- Methodes for the Attributes ****
	//********************************************************
	
	// attribute RelatingSystem
	public void setRelatingSystem(IfcSystem RelatingSystem) {
		// The old system drops this relation and the new one gains it. Passing null only unlinks.
		synchronizeInversesRemoveRelatingSystem(this.RelatingSystem);
		this.RelatingSystem = RelatingSystem;
		synchronizeInversesAddRelatingSystem(this.RelatingSystem);
		this.fireChangeEvent();
	}
	public IfcSystem getRelatingSystem() {
			return RelatingSystem;
	}
	// synchronize inverse attributes of RelatingSystem
	private void synchronizeInversesAddRelatingSystem(IfcSystem RelatingSystem) {
		if (RelatingSystem != null) {
			if (RelatingSystem.ServicesBuildings_Inverse == null) {
				RelatingSystem.ServicesBuildings_Inverse = new SET<IfcRelServicesBuildings>();
			}
			RelatingSystem.ServicesBuildings_Inverse.add(this);
		}
	}
	private void synchronizeInversesRemoveRelatingSystem(IfcSystem RelatingSystem) {
		if (RelatingSystem != null) {
			if (RelatingSystem.ServicesBuildings_Inverse != null) {
				RelatingSystem.ServicesBuildings_Inverse.remove(this);
			}
		}
		
	}
	
	// attribute RelatedBuildings
	public void setRelatedBuildings(SET<IfcSpatialElement> RelatedBuildings) {
		// Old members are unlinked before the swap and new ones linked after it, so a spatial
		// element that sits in both the old and the new set still ends up with its back-reference.
		synchronizeInversesRemoveRelatedBuildings(this.RelatedBuildings);
		this.RelatedBuildings = RelatedBuildings;
		synchronizeInversesAddRelatedBuildings(this.RelatedBuildings);
		this.fireChangeEvent();
	}
	public SET<IfcSpatialElement> getRelatedBuildings() {
		if (RelatedBuildings != null) {
			// The caller gets a copy, so editing it changes neither this relation nor any
			// back-reference. Use the add and remove methods for that.
			return new SET<IfcSpatialElement>(RelatedBuildings);
		}
		else {
			return null;
		}
	}
	public void addRelatedBuildings(IfcSpatialElement RelatedBuildings) {
		// The set is created lazily, so adding to a relation whose set is still null works.
		if (this.RelatedBuildings == null) this.RelatedBuildings = new SET<IfcSpatialElement>();
		this.RelatedBuildings.add(RelatedBuildings);
		synchronizeInversesAddRelatedBuildings(RelatedBuildings);
		this.fireChangeEvent();
	}
	public void addAllRelatedBuildings(Collection<IfcSpatialElement> RelatedBuildings) {
		if (this.RelatedBuildings == null) this.RelatedBuildings = new SET<IfcSpatialElement>();
		// Only the given spatial elements are linked, and spatial elements already in the set are
		// linked again. The inverse SET receives a repeated add of this relation.
		this.RelatedBuildings.addAll(RelatedBuildings);
		synchronizeInversesAddRelatedBuildings(RelatedBuildings);
		this.fireChangeEvent();
	}
	public void clearRelatedBuildings() {
		if (this.RelatedBuildings != null) {
			// Unlinking has to run before the clear, because afterwards there would be no members
			// left to walk.
			synchronizeInversesRemoveRelatedBuildings(RelatedBuildings);
			this.RelatedBuildings.clear();
			this.fireChangeEvent();
		}
	}
	public void removeRelatedBuildings(IfcSpatialElement RelatedBuildings) {
		if (this.RelatedBuildings != null) {
			// The spatial element is unlinked even if it was not a member.
			this.RelatedBuildings.remove(RelatedBuildings);
			synchronizeInversesRemoveRelatedBuildings(RelatedBuildings);
			this.fireChangeEvent();
		}
	}
	public void removeAllRelatedBuildings(Collection<IfcSpatialElement> RelatedBuildings) {
		if (this.RelatedBuildings != null) {
			this.RelatedBuildings.removeAll(RelatedBuildings);
			synchronizeInversesRemoveRelatedBuildings(RelatedBuildings);
			this.fireChangeEvent();
		}
	}
	// synchronize inverse attributes of RelatedBuildings
	private void synchronizeInversesAddRelatedBuildings(IfcSpatialElement RelatedBuildings) {
		if (RelatedBuildings != null) {
			if (RelatedBuildings.ServicedBySystems_Inverse == null) {
				RelatedBuildings.ServicedBySystems_Inverse = new SET<IfcRelServicesBuildings>();
			}
			RelatedBuildings.ServicedBySystems_Inverse.add(this);
		}
	}
	private void synchronizeInversesAddRelatedBuildings(Collection<IfcSpatialElement> RelatedBuildings) {
		if (RelatedBuildings != null) {
			for (IfcSpatialElement relatedBuilding : RelatedBuildings) {
				synchronizeInversesAddRelatedBuildings(relatedBuilding);
			}
		}
	}
	private void synchronizeInversesRemoveRelatedBuildings(IfcSpatialElement RelatedBuildings) {
		if (RelatedBuildings != null) {
			if (RelatedBuildings.ServicedBySystems_Inverse != null) {
				RelatedBuildings.ServicedBySystems_Inverse.remove(this);
			}
		}
		
	}
	private void synchronizeInversesRemoveRelatedBuildings(Collection<IfcSpatialElement> RelatedBuildings) {
		if (RelatedBuildings != null) {
			for (IfcSpatialElement relatedBuilding : RelatedBuildings) {
				synchronizeInversesRemoveRelatedBuildings(relatedBuilding);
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
	 * IFCRELSERVICESBUILDINGS(<id>,<owner>,$,$,<system>,<set>);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELSERVICESBUILDINGS(");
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
			if (getRedefinedDerivedAttributeTypes().contains("RelatingSystem")) {
				stepString = stepString.concat("*,");
			}
			else if (RelatingSystem != null) {
				stepString = stepString.concat(((RootInterface) RelatingSystem).getStepParameter(IfcSystem.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("RelatedBuildings")) {
				stepString = stepString.concat("*);");
			}
			else if (RelatedBuildings != null) {
				stepString = stepString.concat(((RootInterface) RelatedBuildings).getStepParameter(IfcSpatialElement.class.isInterface()) + ");");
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
		// Only GlobalId, RelatingSystem and RelatedBuildings are demanded. An empty
		// RelatedBuildings set still counts as present.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		report.addDemandedAttribute("RelatingSystem", (RelatingSystem != null));
		report.addDemandedAttribute("RelatedBuildings", (RelatedBuildings != null));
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
		IfcRelServicesBuildings ifcRelServicesBuildings = new IfcRelServicesBuildings();
		if (GlobalId != null) ifcRelServicesBuildings.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcRelServicesBuildings.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcRelServicesBuildings.setName((IfcLabel) Name.clone());
		if (Description != null) ifcRelServicesBuildings.setDescription((IfcText) Description.clone());
		if (RelatingSystem != null) ifcRelServicesBuildings.setRelatingSystem((IfcSystem) RelatingSystem.clone());
		if (RelatedBuildings != null) ifcRelServicesBuildings.setRelatedBuildings((SET<IfcSpatialElement>) RelatedBuildings.clone());
		return ifcRelServicesBuildings;
	}

	/**
	 * The copy holds the very same SET instance as this relation. The setters register the copy
	 * too, so the system and each related spatial element end up listing both relations.
	 */
	public Object shallowCopy(){
		IfcRelServicesBuildings ifcRelServicesBuildings = new IfcRelServicesBuildings();
		if (GlobalId != null) ifcRelServicesBuildings.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcRelServicesBuildings.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcRelServicesBuildings.setName(Name);
		if (Description != null) ifcRelServicesBuildings.setDescription(Description);
		if (RelatingSystem != null) ifcRelServicesBuildings.setRelatingSystem(RelatingSystem);
		if (RelatedBuildings != null) ifcRelServicesBuildings.setRelatedBuildings(RelatedBuildings);
		return ifcRelServicesBuildings;
	}


	public String toString() {
		// For example, "#12 IfcRelServicesBuildings".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}


	public String getClassName() {
		return "IfcRelServicesBuildings";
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
