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
 * Type IfcRelCoversSpaces
 ********************************************************************/
public class IfcRelCoversSpaces extends IfcRelConnects implements ClassInterface {

	// NON-INVERSE ATTRIBUTE TYPE SECTION:
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcSpace", "SET<IfcCovering>" };

	/**
	 * This holds the raw parameters as the parser handed them over.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected IfcSpace RelatingSpace;
	protected SET<IfcCovering> RelatedCoverings;


	public IfcRelCoversSpaces() {
	}

	public IfcRelCoversSpaces(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcSpace RelatingSpace, SET<IfcCovering> RelatedCoverings) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingSpace = RelatingSpace;
		this.RelatedCoverings = RelatedCoverings;
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcSpace RelatingSpace, SET<IfcCovering> RelatedCoverings) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingSpace = RelatingSpace;
		this.RelatedCoverings = RelatedCoverings;
		resolveInverses();
	}
	
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		// The parameter positions follow the STEP attribute order in nonInverseAttributes. Index 5
		// must hold a SET of coverings, and a different type fails at the cast.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatingSpace = (IfcSpace) parameters.get(4);
		RelatedCoverings = (SET<IfcCovering>) parameters.get(5);
		resolveInverses();
	}
	
	void destruct() {
		// Listeners are cleared after the parent teardown, so a destructed object no longer
		// notifies anyone.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Keeps the back-references in step with this relation. The relating space and each related
	 * covering list this relation in their inverse sets, which are created on first use.
	 */
	private void resolveInverses() {
		// process Inverses of attribute RelatingSpace
		if (RelatingSpace != null) {
			if (RelatingSpace.HasCoverings_Inverse == null) {
				RelatingSpace.HasCoverings_Inverse = new SET<IfcRelCoversSpaces>();
			}
			RelatingSpace.HasCoverings_Inverse.add(this);
		}
		// process Inverses of attribute RelatedCoverings
		if (RelatedCoverings != null) {
			for (IfcCovering relatedCovering : RelatedCoverings) {
				if (relatedCovering.CoversSpaces_Inverse == null) {
					relatedCovering.CoversSpaces_Inverse = new SET<IfcRelCoversSpaces>();
				}
				relatedCovering.CoversSpaces_Inverse.add(this);
			}
		}
		
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		// This array runs parallel to nonInverseAttributes. SET.class carries no element type.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcSpace.class, SET.class };
	}

	// collects all Attributes which are Derived and Redeclared anywhere of the actual Type
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> RedefinedDerivedAttributes = new HashSet<String>();

		return RedefinedDerivedAttributes;
	}

	//********************************************************
	//***** All Get- and Set- Methodes for the Attributes ****
	//********************************************************
	
	// attribute RelatingSpace
	public void setRelatingSpace(IfcSpace RelatingSpace) {
		// The old space drops this relation and the new one gains it. Passing null only unlinks.
		synchronizeInversesRemoveRelatingSpace(this.RelatingSpace);
		this.RelatingSpace = RelatingSpace;
		synchronizeInversesAddRelatingSpace(this.RelatingSpace);
		this.fireChangeEvent();
	}
	public IfcSpace getRelatingSpace() {
			return RelatingSpace;
	}
	// synchronize inverse attributes of RelatingSpace
	private void synchronizeInversesAddRelatingSpace(IfcSpace RelatingSpace) {
		if (RelatingSpace != null) {
			if (RelatingSpace.HasCoverings_Inverse == null) {
				RelatingSpace.HasCoverings_Inverse = new SET<IfcRelCoversSpaces>();
			}
			RelatingSpace.HasCoverings_Inverse.add(this);
		}
	}
	private void synchronizeInversesRemoveRelatingSpace(IfcSpace RelatingSpace) {
		if (RelatingSpace != null) {
			if (RelatingSpace.HasCoverings_Inverse != null) {
				RelatingSpace.HasCoverings_Inverse.remove(this);
			}
		}
		
	}
	
	// attribute RelatedCoverings
	public void setRelatedCoverings(SET<IfcCovering> RelatedCoverings) {
		// Old members are unlinked before the swap and new ones linked after it, so a covering
		// that sits in both the old and the new set still ends up with its back-reference.
		synchronizeInversesRemoveRelatedCoverings(this.RelatedCoverings);
		this.RelatedCoverings = RelatedCoverings;
		synchronizeInversesAddRelatedCoverings(this.RelatedCoverings);
		this.fireChangeEvent();
	}
	public SET<IfcCovering> getRelatedCoverings() {
		if (RelatedCoverings != null) {
			// The caller gets a copy, so editing it changes neither this relation nor any
			// back-reference. Use the add and remove methods for that.
			return new SET<IfcCovering>(RelatedCoverings);
		}
		else {
			return null;
		}
	}
	public void addRelatedCoverings(IfcCovering RelatedCoverings) {
		// The set is created lazily, so adding to a relation whose set is still null works.
		if (this.RelatedCoverings == null) this.RelatedCoverings = new SET<IfcCovering>();
		this.RelatedCoverings.add(RelatedCoverings);
		synchronizeInversesAddRelatedCoverings(RelatedCoverings);
		this.fireChangeEvent();
	}
	public void addAllRelatedCoverings(Collection<IfcCovering> RelatedCoverings) {
		if (this.RelatedCoverings == null) this.RelatedCoverings = new SET<IfcCovering>();
		// Only the given coverings are linked, and coverings already in the set are linked again.
		// The inverse SET receives a repeated add of this relation.
		this.RelatedCoverings.addAll(RelatedCoverings);
		synchronizeInversesAddRelatedCoverings(RelatedCoverings);
		this.fireChangeEvent();
	}
	public void clearRelatedCoverings() {
		if (this.RelatedCoverings != null) {
			// Unlinking has to run before the clear, because afterwards there would be no members
			// left to walk.
			synchronizeInversesRemoveRelatedCoverings(RelatedCoverings);
			this.RelatedCoverings.clear();
			this.fireChangeEvent();
		}
	}
	public void removeRelatedCoverings(IfcCovering RelatedCoverings) {
		if (this.RelatedCoverings != null) {
			// The covering is unlinked even if it was not a member.
			this.RelatedCoverings.remove(RelatedCoverings);
			synchronizeInversesRemoveRelatedCoverings(RelatedCoverings);
			this.fireChangeEvent();
		}
	}
	public void removeAllRelatedCoverings(Collection<IfcCovering> RelatedCoverings) {
		if (this.RelatedCoverings != null) {
			this.RelatedCoverings.removeAll(RelatedCoverings);
			synchronizeInversesRemoveRelatedCoverings(RelatedCoverings);
			this.fireChangeEvent();
		}
	}
	// synchronize inverse attributes of RelatedCoverings
	private void synchronizeInversesAddRelatedCoverings(IfcCovering RelatedCoverings) {
		if (RelatedCoverings != null) {
			if (RelatedCoverings.CoversSpaces_Inverse == null) {
				RelatedCoverings.CoversSpaces_Inverse = new SET<IfcRelCoversSpaces>();
			}
			RelatedCoverings.CoversSpaces_Inverse.add(this);
		}
	}
	private void synchronizeInversesAddRelatedCoverings(Collection<IfcCovering> RelatedCoverings) {
		if (RelatedCoverings != null) {
			for (IfcCovering relatedCovering : RelatedCoverings) {
				synchronizeInversesAddRelatedCoverings(relatedCovering);
			}
		}
	}
	private void synchronizeInversesRemoveRelatedCoverings(IfcCovering RelatedCoverings) {
		if (RelatedCoverings != null) {
			if (RelatedCoverings.CoversSpaces_Inverse != null) {
				RelatedCoverings.CoversSpaces_Inverse.remove(this);
			}
		}
		
	}
	private void synchronizeInversesRemoveRelatedCoverings(Collection<IfcCovering> RelatedCoverings) {
		if (RelatedCoverings != null) {
			for (IfcCovering relatedCovering : RelatedCoverings) {
				synchronizeInversesRemoveRelatedCoverings(relatedCovering);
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
	 * IFCRELCOVERSSPACES(<id>,<owner>,$,$,<space>,<set>);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELCOVERSSPACES(");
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
			if (getRedefinedDerivedAttributeTypes().contains("RelatingSpace")) {
				stepString = stepString.concat("*,");
			}
			else if (RelatingSpace != null) {
				stepString = stepString.concat(((RootInterface) RelatingSpace).getStepParameter(IfcSpace.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("RelatedCoverings")) {
				stepString = stepString.concat("*);");
			}
			else if (RelatedCoverings != null) {
				stepString = stepString.concat(((RootInterface) RelatedCoverings).getStepParameter(IfcCovering.class.isInterface()) + ");");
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
		// Only GlobalId, RelatingSpace and RelatedCoverings are demanded. An empty
		// RelatedCoverings set still counts as present.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		report.addDemandedAttribute("RelatingSpace", (RelatingSpace != null));
		report.addDemandedAttribute("RelatedCoverings", (RelatedCoverings != null));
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
		IfcRelCoversSpaces ifcRelCoversSpaces = new IfcRelCoversSpaces();
		if (GlobalId != null) ifcRelCoversSpaces.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcRelCoversSpaces.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcRelCoversSpaces.setName((IfcLabel) Name.clone());
		if (Description != null) ifcRelCoversSpaces.setDescription((IfcText) Description.clone());
		if (RelatingSpace != null) ifcRelCoversSpaces.setRelatingSpace((IfcSpace) RelatingSpace.clone());
		if (RelatedCoverings != null) ifcRelCoversSpaces.setRelatedCoverings((SET<IfcCovering>) RelatedCoverings.clone());
		return ifcRelCoversSpaces;
	}

	/**
	 * The copy holds the very same SET instance as this relation. The setters register the copy
	 * too, so the space and each related covering end up listing both relations.
	 */
	public Object shallowCopy(){
		IfcRelCoversSpaces ifcRelCoversSpaces = new IfcRelCoversSpaces();
		if (GlobalId != null) ifcRelCoversSpaces.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcRelCoversSpaces.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcRelCoversSpaces.setName(Name);
		if (Description != null) ifcRelCoversSpaces.setDescription(Description);
		if (RelatingSpace != null) ifcRelCoversSpaces.setRelatingSpace(RelatingSpace);
		if (RelatedCoverings != null) ifcRelCoversSpaces.setRelatedCoverings(RelatedCoverings);
		return ifcRelCoversSpaces;
	}


	public String toString() {
		// For example, "#12 IfcRelCoversSpaces".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}


	public String getClassName() {
		return "IfcRelCoversSpaces";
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
