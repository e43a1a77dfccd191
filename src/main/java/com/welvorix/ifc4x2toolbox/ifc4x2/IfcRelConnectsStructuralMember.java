/*
 * Holds a relation between a structural member and a structural connection, plus four optional
 * condition attributes. The ten attributes are filled from positional STEP parameters or by
 * callers and are written back as one STEP line in the same order. The two reference ends are
 * mirrored in inverse sets: ConnectedBy_Inverse on the member and
 * ConnectsStructuralMembers_Inverse on the connection. resolveInverses only adds to those sets,
 * while setRelatingStructuralMember and setRelatedStructuralConnection also remove this relation
 * from the previous target. The four condition setters only assign and notify listeners, because
 * their targets get no back-reference here.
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
 * Relation connecting a structural member with a structural connection. The six own attributes
 * follow the four inherited ones, so ConditionCoordinateSystem is the tenth and last STEP
 * parameter.
 */
public class IfcRelConnectsStructuralMember extends IfcRelConnects implements ClassInterface {

	/**
	 * Ten type names in STEP parameter order; entries from index 4 on are this entity's own
	 * attributes, aligned with initialize and getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcStructuralMember", "IfcStructuralConnection", "IfcBoundaryCondition", "IfcStructuralConnectionCondition", "IfcLengthMeasure", "IfcAxis2Placement3D"};
	/**
	 * Stored by setStepParameter and returned unchanged by getStepParameter(); nothing in this
	 * class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created by the first addObjectChangeListener and reset to null when the last listener
	 * leaves; null makes fireChangeEvent return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * STEP instance number, 0 until setStepLineNumber is called; getStepLine, getStepParameter and
	 * toString all read it.
	 */
	protected int stepLineNumber;
	/**
	 * This relation is added to the member's ConnectedBy_Inverse by resolveInverses and by
	 * setRelatingStructuralMember.
	 */
	protected IfcStructuralMember RelatingStructuralMember;
	/**
	 * This relation is added to the connection's ConnectsStructuralMembers_Inverse by
	 * resolveInverses and by setRelatedStructuralConnection.
	 */
	protected IfcStructuralConnection RelatedStructuralConnection;
	/**
	 * This and the next three conditions are not demanded by checkDemandedAttributes; getStepLine
	 * writes each one as "$" while it is null.
	 */
	protected IfcBoundaryCondition AppliedCondition;
	protected IfcStructuralConnectionCondition AdditionalConditions;
	protected IfcLengthMeasure SupportedLength;
	protected IfcAxis2Placement3D ConditionCoordinateSystem;

	/**
	 * Default constructor with all parameter values set to null.
	 */
	public IfcRelConnectsStructuralMember() {}

	/**
	 * Constructor with all parameter values.
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param RelatingStructuralMember
	 * @param RelatedStructuralConnection
	 * @param AppliedCondition
	 * @param AdditionalConditions
	 * @param SupportedLength
	 * @param ConditionCoordinateSystem
	 */
	public IfcRelConnectsStructuralMember(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcStructuralMember RelatingStructuralMember, IfcStructuralConnection RelatedStructuralConnection, IfcBoundaryCondition AppliedCondition, IfcStructuralConnectionCondition AdditionalConditions, IfcLengthMeasure SupportedLength, IfcAxis2Placement3D ConditionCoordinateSystem) {
		// All fields are assigned before resolveInverses, because that method reads the two ends
		// from this object's fields and not from the arguments.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingStructuralMember = RelatingStructuralMember;
		this.RelatedStructuralConnection = RelatedStructuralConnection;
		this.AppliedCondition = AppliedCondition;
		this.AdditionalConditions = AdditionalConditions;
		this.SupportedLength = SupportedLength;
		this.ConditionCoordinateSystem = ConditionCoordinateSystem;
		resolveInverses();
	}

	/**
	 * Sets all parameter values of an instance.
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param RelatingStructuralMember
	 * @param RelatedStructuralConnection
	 * @param AppliedCondition
	 * @param AdditionalConditions
	 * @param SupportedLength
	 * @param ConditionCoordinateSystem
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcStructuralMember RelatingStructuralMember, IfcStructuralConnection RelatedStructuralConnection, IfcBoundaryCondition AppliedCondition, IfcStructuralConnectionCondition AdditionalConditions, IfcLengthMeasure SupportedLength, IfcAxis2Placement3D ConditionCoordinateSystem) {
		// As in the constructor, no change event fires; only the new ends gain this relation, and
		// any earlier targets keep it in their sets.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingStructuralMember = RelatingStructuralMember;
		this.RelatedStructuralConnection = RelatedStructuralConnection;
		this.AppliedCondition = AppliedCondition;
		this.AdditionalConditions = AdditionalConditions;
		this.SupportedLength = SupportedLength;
		this.ConditionCoordinateSystem = ConditionCoordinateSystem;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions 0 to 9 follow nonInverseAttributes; a list with fewer than ten entries throws
		// IndexOutOfBoundsException, and a wrong entry type throws ClassCastException at its cast.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatingStructuralMember = (IfcStructuralMember) parameters.get(4);
		RelatedStructuralConnection = (IfcStructuralConnection) parameters.get(5);
		// A null entry casts without error and leaves that optional condition unset.
		AppliedCondition = (IfcBoundaryCondition) parameters.get(6);
		AdditionalConditions = (IfcStructuralConnectionCondition) parameters.get(7);
		SupportedLength = (IfcLengthMeasure) parameters.get(8);
		ConditionCoordinateSystem = (IfcAxis2Placement3D) parameters.get(9);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Inherited teardown runs first, then listeners are dropped; the inverse sets on the
		// member and connection are not changed here.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this relation to the inverse set of each non-null end, creating the set on first use;
	 * when both ends are null nothing happens.
	 */
	private void resolveInverses() {
		if(RelatingStructuralMember != null) {
			if(RelatingStructuralMember.ConnectedBy_Inverse == null) {
				RelatingStructuralMember.ConnectedBy_Inverse = new SET<>();
			}
			RelatingStructuralMember.ConnectedBy_Inverse.add(this);
		}
		if(RelatedStructuralConnection != null) {
			if(RelatedStructuralConnection.ConnectsStructuralMembers_Inverse == null) {
				RelatedStructuralConnection.ConnectsStructuralMembers_Inverse = new SET<>();
			}
			RelatedStructuralConnection.ConnectsStructuralMembers_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array, the same instance on every call.
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array on each call, in the same order as nonInverseAttributes.
		return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcStructuralMember.class, IfcStructuralConnection.class, IfcBoundaryCondition.class, IfcStructuralConnectionCondition.class, IfcLengthMeasure.class, IfcAxis2Placement3D.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so no attribute in getStepLine is ever written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and all ten attributes null, the result is "#12=
		// IFCRELCONNECTSSTRUCTURALMEMBER($,$,$,$,$,$,$,$,$,$);"; each non-null attribute puts its
		// own getStepParameter text in place of "$".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELCONNECTSSTRUCTURALMEMBER(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if(GlobalId != null) {
			// The isSelectType flag is whether the declared type is a Java interface, so it
			// depends on the attribute's declared type and not on the subtype held.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if(OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if(Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if(Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("RelatingStructuralMember")) {
			stepString = stepString.concat("*,");
		} else if(RelatingStructuralMember != null) {
			stepString = stepString.concat(((RootInterface) RelatingStructuralMember).getStepParameter(IfcStructuralMember.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("RelatedStructuralConnection")) {
			stepString = stepString.concat("*,");
		} else if(RelatedStructuralConnection != null) {
			stepString = stepString.concat(((RootInterface) RelatedStructuralConnection).getStepParameter(IfcStructuralConnection.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("AppliedCondition")) {
			stepString = stepString.concat("*,");
		} else if(AppliedCondition != null) {
			stepString = stepString.concat(((RootInterface) AppliedCondition).getStepParameter(IfcBoundaryCondition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("AdditionalConditions")) {
			stepString = stepString.concat("*,");
		} else if(AdditionalConditions != null) {
			stepString = stepString.concat(((RootInterface) AdditionalConditions).getStepParameter(IfcStructuralConnectionCondition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("SupportedLength")) {
			stepString = stepString.concat("*,");
		} else if(SupportedLength != null) {
			stepString = stepString.concat(((RootInterface) SupportedLength).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ConditionCoordinateSystem")) {
			// The tenth attribute closes the list with ");" instead of a comma.
			stepString = stepString.concat("*);");
		} else if(ConditionCoordinateSystem != null) {
			stepString = stepString.concat(((RootInterface) ConditionCoordinateSystem).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// The flag is ignored; any reference to this entity is its instance number, such as "#12".
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		// Only this setter changes stepLineNumber.
		stepLineNumber = number;
	}

	/**
	 * Sets the value of RelatingStructuralMember.
	 * 
	 * @param RelatingStructuralMember
	 */
	public void setRelatingStructuralMember(IfcStructuralMember RelatingStructuralMember)
	{
		// The old member drops this relation before the field changes and the new one gains it
		// afterwards; passing null only detaches.
		synchronizeInversesRemoveRelatingStructuralMember(this.RelatingStructuralMember);
		this.RelatingStructuralMember = RelatingStructuralMember;
		synchronizeInversesAddRelatingStructuralMember(this.RelatingStructuralMember);
		// Listeners hear about the change only after both inverse sets already reflect the new
		// member.
		fireChangeEvent();
	}

	/**
	 * @return value of RelatingStructuralMember
	 */
	public IfcStructuralMember getRelatingStructuralMember() {
		return RelatingStructuralMember;
	}

	/**
	 * Creates the set on first use, so a member that was never linked keeps a null field until
	 * this point.
	 */
	private void synchronizeInversesAddRelatingStructuralMember(IfcStructuralMember RelatingStructuralMember) {
		if(RelatingStructuralMember != null) {
			if(RelatingStructuralMember.ConnectedBy_Inverse == null) {
				RelatingStructuralMember.ConnectedBy_Inverse = new SET<>();
			}
			RelatingStructuralMember.ConnectedBy_Inverse.add(this);
		}
	}

	/**
	 * A null set means nothing was registered; it is left null rather than created.
	 */
	private void synchronizeInversesRemoveRelatingStructuralMember(IfcStructuralMember RelatingStructuralMember) {
		if(RelatingStructuralMember != null) {
			if(RelatingStructuralMember.ConnectedBy_Inverse != null) {
				RelatingStructuralMember.ConnectedBy_Inverse.remove(this);
			}
		}
	}

	/**
	 * Sets the value of RelatedStructuralConnection.
	 * 
	 * @param RelatedStructuralConnection
	 */
	public void setRelatedStructuralConnection(IfcStructuralConnection RelatedStructuralConnection)
	{
		// Same remove, assign, add order as setRelatingStructuralMember.
		synchronizeInversesRemoveRelatedStructuralConnection(this.RelatedStructuralConnection);
		this.RelatedStructuralConnection = RelatedStructuralConnection;
		synchronizeInversesAddRelatedStructuralConnection(this.RelatedStructuralConnection);
		// As with the member, listeners are notified once the connection's inverse sets match the
		// new value.
		fireChangeEvent();
	}

	/**
	 * @return value of RelatedStructuralConnection
	 */
	public IfcStructuralConnection getRelatedStructuralConnection() {
		return RelatedStructuralConnection;
	}

	private void synchronizeInversesAddRelatedStructuralConnection(IfcStructuralConnection RelatedStructuralConnection) {
		if(RelatedStructuralConnection != null) {
			if(RelatedStructuralConnection.ConnectsStructuralMembers_Inverse == null) {
				RelatedStructuralConnection.ConnectsStructuralMembers_Inverse = new SET<>();
			}
			RelatedStructuralConnection.ConnectsStructuralMembers_Inverse.add(this);
		}
	}

	/**
	 * Removal is skipped when the old connection never had a set, so a never-linked connection
	 * allocates nothing.
	 */
	private void synchronizeInversesRemoveRelatedStructuralConnection(IfcStructuralConnection RelatedStructuralConnection) {
		if(RelatedStructuralConnection != null) {
			if(RelatedStructuralConnection.ConnectsStructuralMembers_Inverse != null) {
				RelatedStructuralConnection.ConnectsStructuralMembers_Inverse.remove(this);
			}
		}
	}

	/**
	 * Sets the value of AppliedCondition.
	 * 
	 * @param AppliedCondition
	 */
	public void setAppliedCondition(IfcBoundaryCondition AppliedCondition)
	{
		// This attribute has no inverse set, so the setter only assigns and notifies; the same
		// holds for the three condition setters below.
		this.AppliedCondition = AppliedCondition;
		fireChangeEvent();
	}

	/**
	 * @return value of AppliedCondition
	 */
	public IfcBoundaryCondition getAppliedCondition() {
		return AppliedCondition;
	}

	/**
	 * Sets the value of AdditionalConditions.
	 * 
	 * @param AdditionalConditions
	 */
	public void setAdditionalConditions(IfcStructuralConnectionCondition AdditionalConditions)
	{
		this.AdditionalConditions = AdditionalConditions;
		fireChangeEvent();
	}

	/**
	 * @return value of AdditionalConditions
	 */
	public IfcStructuralConnectionCondition getAdditionalConditions() {
		return AdditionalConditions;
	}

	/**
	 * Sets the value of SupportedLength.
	 * 
	 * @param SupportedLength
	 */
	public void setSupportedLength(IfcLengthMeasure SupportedLength)
	{
		this.SupportedLength = SupportedLength;
		fireChangeEvent();
	}

	/**
	 * @return value of SupportedLength
	 */
	public IfcLengthMeasure getSupportedLength() {
		return SupportedLength;
	}

	/**
	 * Sets the value of ConditionCoordinateSystem.
	 * 
	 * @param ConditionCoordinateSystem
	 */
	public void setConditionCoordinateSystem(IfcAxis2Placement3D ConditionCoordinateSystem)
	{
		this.ConditionCoordinateSystem = ConditionCoordinateSystem;
		fireChangeEvent();
	}

	/**
	 * @return value of ConditionCoordinateSystem
	 */
	public IfcAxis2Placement3D getConditionCoordinateSystem() {
		return ConditionCoordinateSystem;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and both relation ends are reported; OwnerHistory, Name, Description and
		// the four conditions may be null without an entry.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatingStructuralMember", RelatingStructuralMember != null);
		report.addDemandedAttribute("RelatedStructuralConnection", RelatedStructuralConnection != null);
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

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// Capacity 1 with load factor 1 sizes the set for a single listener.
			listenerList = new HashSet<>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)	{
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// An empty set goes back to null, which is the state fireChangeEvent checks first.
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		// After this call fireChangeEvent does nothing until a listener is added again.
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
		// Iterating a copy lets a callback add or remove listeners without a
		// ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Attributes are cloned and passed through the public setters, so the cloned member and
		// connection receive this new relation in their inverse sets; the new object has no
		// listeners, so these setters notify nobody.
		IfcRelConnectsStructuralMember ifcRelConnectsStructuralMember = new IfcRelConnectsStructuralMember();
		if (GlobalId != null) { ifcRelConnectsStructuralMember.setGlobalId((IfcGloballyUniqueId) GlobalId.clone()); }
		if (OwnerHistory != null) { ifcRelConnectsStructuralMember.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone()); }
		if (Name != null) { ifcRelConnectsStructuralMember.setName((IfcLabel) Name.clone()); }
		if (Description != null) { ifcRelConnectsStructuralMember.setDescription((IfcText) Description.clone()); }
		// This cast requires the member's clone to return an IfcStructuralMember, or it throws
		// ClassCastException.
		if (RelatingStructuralMember != null) { ifcRelConnectsStructuralMember.setRelatingStructuralMember((IfcStructuralMember) RelatingStructuralMember.clone()); }
		if (RelatedStructuralConnection != null) { ifcRelConnectsStructuralMember.setRelatedStructuralConnection((IfcStructuralConnection) RelatedStructuralConnection.clone()); }
		if (AppliedCondition != null) { ifcRelConnectsStructuralMember.setAppliedCondition((IfcBoundaryCondition) AppliedCondition.clone()); }
		if (AdditionalConditions != null) { ifcRelConnectsStructuralMember.setAdditionalConditions((IfcStructuralConnectionCondition) AdditionalConditions.clone()); }
		if (SupportedLength != null) { ifcRelConnectsStructuralMember.setSupportedLength((IfcLengthMeasure) SupportedLength.clone()); }
		if (ConditionCoordinateSystem != null) { ifcRelConnectsStructuralMember.setConditionCoordinateSystem((IfcAxis2Placement3D) ConditionCoordinateSystem.clone()); }
		return ifcRelConnectsStructuralMember;
	}

	@Override
	public Object shallowCopy() {
		// The copy shares every attribute object, and because it uses the setters it joins the
		// same member's and connection's inverse sets next to this relation.
		IfcRelConnectsStructuralMember ifcRelConnectsStructuralMember = new IfcRelConnectsStructuralMember();
		if (GlobalId != null) { ifcRelConnectsStructuralMember.setGlobalId(GlobalId); }
		if (OwnerHistory != null) { ifcRelConnectsStructuralMember.setOwnerHistory(OwnerHistory); }
		if (Name != null) { ifcRelConnectsStructuralMember.setName(Name); }
		if (Description != null) { ifcRelConnectsStructuralMember.setDescription(Description); }
		if (RelatingStructuralMember != null) { ifcRelConnectsStructuralMember.setRelatingStructuralMember(RelatingStructuralMember); }
		if (RelatedStructuralConnection != null) { ifcRelConnectsStructuralMember.setRelatedStructuralConnection(RelatedStructuralConnection); }
		if (AppliedCondition != null) { ifcRelConnectsStructuralMember.setAppliedCondition(AppliedCondition); }
		if (AdditionalConditions != null) { ifcRelConnectsStructuralMember.setAdditionalConditions(AdditionalConditions); }
		if (SupportedLength != null) { ifcRelConnectsStructuralMember.setSupportedLength(SupportedLength); }
		if (ConditionCoordinateSystem != null) { ifcRelConnectsStructuralMember.setConditionCoordinateSystem(ConditionCoordinateSystem); }
		return ifcRelConnectsStructuralMember;
	}

	@Override
	public String toString() {
		// For example, "#12 IfcRelConnectsStructuralMember"; a subclass prints its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		// A fixed string, unlike toString, so a subclass reports this name unless it overrides
		// getClassName.
		return "IfcRelConnectsStructuralMember";
	}

	@Override
	boolean hasInverse(String attributeName) {
		// This relation keeps no inverse attributes, so every name reports false; getInverse and
		// setInverse agree with this.
		return false;
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	/**
	 * Empty body, since there is no inverse attribute to receive the value.
	 */
	@Override
	void setInverse(String attributeName, Object value) {}
}
