/*
 * Models a relationship linking one relating approval to a set of related approvals, with an
 * optional name and description, and keeps back-references on those approvals consistent with its
 * own fields. The constructor, setParameters and initialize assign all four attributes and then
 * call resolveInverses, which adds this object to the relating approval's Relates_Inverse set and
 * to each related approval's IsRelatedWith_Inverse set. The setters detach back-references from
 * old values before assigning and attach them to new values afterwards, and then notify registered
 * listeners. getStepLine serializes the attributes into one STEP record, while getStepParameter
 * yields only the "#n" reference that other records use to point here.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Relates one approval to a set of related approvals.
 */
public class IfcApprovalRelationship extends IfcResourceLevelRelationship implements com.welvorix.step.core.ClassInterface
{

	/**
	 * Listed in the same order as initialize reads parameters 0 to 3 and as
	 * getNonInverseAttributeClasses returns classes; keep all three in this order.
	 */
	private static final String[] nonInverseAttributes =
	{ "IfcLabel", "IfcText", "IfcApproval", "SET<IfcApproval>", };

	/**
	 * Raw parameter list stored by setStepParameter and handed back unchanged by
	 * getStepParameter(); null until set.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when the last listener is
	 * removed, so null always means no listeners.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	/**
	 * Approval to which the related approvals refer.
	 */
	protected IfcApproval RelatingApproval;

	/**
	 * Approvals related to the relating approval.
	 */
	protected SET<IfcApproval> RelatedApprovals;

	public IfcApprovalRelationship()
	{
	}

	public IfcApprovalRelationship(IfcLabel Name, IfcText Description, IfcApproval RelatingApproval,
			SET<IfcApproval> RelatedApprovals)
	{
		this.Name = Name;
		this.Description = Description;
		this.RelatingApproval = RelatingApproval;
		this.RelatedApprovals = RelatedApprovals;
		resolveInverses();
	}

	/**
	 * Unlike setRelatingApproval and setRelatedApprovals, this does not detach this object from
	 * previously referenced approvals, and it fires no change event.
	 */
	public void setParameters(IfcLabel Name, IfcText Description, IfcApproval RelatingApproval,
			SET<IfcApproval> RelatedApprovals)
	{
		this.Name = Name;
		this.Description = Description;
		this.RelatingApproval = RelatingApproval;
		this.RelatedApprovals = RelatedApprovals;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Parameters are read by position: a list shorter than four throws
		// IndexOutOfBoundsException, and a value of the wrong type at a position throws
		// ClassCastException.
		Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(0);
		Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(1);
		RelatingApproval = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcApproval) parameters.get(2);
		RelatedApprovals = (com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcApproval>) parameters.get(3);
		resolveInverses();
	}

	@Override
	void destruct()
	{

		super.destruct();

		/* Remove references to listeners. */
		listenerList = null;
	}

	/**
	 * Inverse sets that are still null are created on demand. A null element in RelatedApprovals
	 * would throw NullPointerException when its IsRelatedWith_Inverse is read.
	 */
	private void resolveInverses()
	{

		if (RelatingApproval != null)
		{
			if (RelatingApproval.Relates_Inverse == null)
			{
				RelatingApproval.Relates_Inverse = new SET<IfcApprovalRelationship>();
			}
			RelatingApproval.Relates_Inverse.add(this);
		}

		if (RelatedApprovals != null)
		{
			for (IfcApproval relatedApproval : RelatedApprovals)
			{
				if (relatedApproval.IsRelatedWith_Inverse == null)
				{
					relatedApproval.IsRelatedWith_Inverse = new SET<IfcApprovalRelationship>();
				}
				relatedApproval.IsRelatedWith_Inverse.add(this);
			}
		}

	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array is built on each call, so callers can alter it without affecting later
		// calls; its order matches nonInverseAttributes.
		return new Class<?>[]
		{ IfcLabel.class, IfcText.class, IfcApproval.class, SET.class, };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is empty, so every contains check in getStepLine is false and the "*" branches
		// are never taken for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{

		// Each attribute becomes "*" if derived, "$" if null, or its own STEP parameter, and the
		// parts are separated by commas. For example, with stepLineNumber 7 and all four
		// attributes null the result is "#7= IFCAPPROVALRELATIONSHIP($,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCAPPROVALRELATIONSHIP(");

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Name != null)
			{
				// The isSelectType flag is whether the declared attribute type is a Java
				// interface, letting the callee choose its encoding for interface-typed
				// attributes.
				stepString = stepString
						.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Description != null)
			{
				stepString = stepString
						.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("RelatingApproval"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (RelatingApproval != null)
			{
				stepString = stepString.concat(((RootInterface) RelatingApproval)
						.getStepParameter(IfcApproval.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("RelatedApprovals"))
		{
			// The last attribute closes the record with ");" instead of a comma.
			stepString = stepString.concat("*);");
		}
		else
		{
			if (RelatedApprovals != null)
			{
				// For the set, the flag is taken from the element type IfcApproval, not from SET.
				stepString = stepString
						.concat(((RootInterface) RelatedApprovals).getStepParameter(IfcApproval.class.isInterface())
								+ ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// isSelectType is ignored: an entity is always referenced as "#n".
		return (new String("#" + stepLineNumber));
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	/**
	 * Approval to which the related approvals refer.
	 */
	public void setRelatingApproval(IfcApproval RelatingApproval)
	{

		// The order matters. Detaching reads the old field value, so it must happen before the
		// assignment. Passing null detaches the old approval and attaches nothing.
		synchronizeInversesRemoveRelatingApproval(this.RelatingApproval);

		this.RelatingApproval = RelatingApproval;

		synchronizeInversesAddRelatingApproval(this.RelatingApproval);

		fireChangeEvent();

	}

	/**
	 * Approval to which the related approvals refer.
	 */
	public IfcApproval getRelatingApproval()
	{
		return RelatingApproval;
	}

	private void synchronizeInversesAddRelatingApproval(IfcApproval RelatingApproval)
	{

		if (RelatingApproval != null)
		{

			if (RelatingApproval.Relates_Inverse == null)
			{
				RelatingApproval.Relates_Inverse = new SET<IfcApprovalRelationship>();
			}

			RelatingApproval.Relates_Inverse.add(this);

		}

	}

	/**
	 * This removes only this object from the approval's set; an emptied set stays in place and is
	 * not reset to null.
	 */
	private void synchronizeInversesRemoveRelatingApproval(IfcApproval RelatingApproval)
	{

		if (RelatingApproval != null)
		{

			if (RelatingApproval.Relates_Inverse != null)
			{
				RelatingApproval.Relates_Inverse.remove(this);
			}

		}

	}

	/**
	 * Approvals related to the relating approval.
	 */
	public void setRelatedApprovals(SET<IfcApproval> RelatedApprovals)
	{

		synchronizeInversesRemoveRelatedApprovals(this.RelatedApprovals);

		// The given set object is stored as is, so later changes a caller makes directly to it
		// bypass the inverse bookkeeping.
		this.RelatedApprovals = RelatedApprovals;

		synchronizeInversesAddRelatedApprovals(this.RelatedApprovals);

		fireChangeEvent();

	}

	/**
	 * Approvals related to the relating approval.
	 */
	public SET<IfcApproval> getRelatedApprovals()
	{

		/* Only a copy is given out. */
		if (RelatedApprovals != null)
		{
			// A caller must therefore go through the add, remove and clear methods, which are what
			// keep each approval's IsRelatedWith_Inverse in step.
			return new SET<IfcApproval>(RelatedApprovals);
		}
		else
		{
			return null;
		}

	}

	/**
	 * Approvals related to the relating approval.
	 */
	public void addRelatedApprovals(IfcApproval RelatedApprovals)
	{

		if (this.RelatedApprovals == null)
		{
			// Creating the set lazily lets an object built with the no-argument constructor be
			// filled one approval at a time.
			this.RelatedApprovals = new SET<IfcApproval>();
		}
		this.RelatedApprovals.add(RelatedApprovals);

		synchronizeInversesAddRelatedApprovals(RelatedApprovals);

		fireChangeEvent();

	}

	/**
	 * Approvals related to the relating approval.
	 */
	public void addAllRelatedApprovals(java.util.Collection<IfcApproval> RelatedApprovals)
	{

		if (this.RelatedApprovals == null)
		{
			this.RelatedApprovals = new SET<IfcApproval>();
		}
		this.RelatedApprovals.addAll(RelatedApprovals);

		// Only the argument collection is iterated here, not the whole stored set.
		synchronizeInversesAddRelatedApprovals(RelatedApprovals);

		fireChangeEvent();

	}

	/**
	 * Approvals related to the relating approval.
	 */
	public void clearRelatedApprovals()
	{

		if (RelatedApprovals != null)

		{
			// Detaching must come before clear, because afterwards the loop would find no members.
			// The field stays an empty set rather than null, so checkDemandedAttributes still
			// reports it as present.
			synchronizeInversesRemoveRelatedApprovals(RelatedApprovals);
			RelatedApprovals.clear();
			fireChangeEvent();
		}

	}

	/**
	 * Approvals related to the relating approval.
	 */
	public void removeRelatedApprovals(IfcApproval RelatedApprovals)
	{

		if (this.RelatedApprovals != null)
		{

			this.RelatedApprovals.remove(RelatedApprovals);

			// The back-reference is removed even if the approval was not a member of the set.
			synchronizeInversesRemoveRelatedApprovals(RelatedApprovals);

			fireChangeEvent();

		}

	}

	/**
	 * Approvals related to the relating approval.
	 */
	public void removeAllRelatedApprovals(java.util.Collection<IfcApproval> RelatedApprovals)
	{

		// If no set exists, nothing changes: the argument approvals keep their inverse entries and
		// no event fires.
		if (this.RelatedApprovals != null)
		{

			this.RelatedApprovals.removeAll(RelatedApprovals);

			synchronizeInversesRemoveRelatedApprovals(RelatedApprovals);

			fireChangeEvent();

		}

	}

	private void synchronizeInversesAddRelatedApprovals(IfcApproval RelatedApprovals)
	{

		if (RelatedApprovals != null)
		{

			if (RelatedApprovals.IsRelatedWith_Inverse == null)
			{
				RelatedApprovals.IsRelatedWith_Inverse = new SET<IfcApprovalRelationship>();
			}

			RelatedApprovals.IsRelatedWith_Inverse.add(this);

		}

	}

	private void synchronizeInversesAddRelatedApprovals(java.util.Collection<IfcApproval> RelatedApprovals)
	{

		if (RelatedApprovals != null)
		{

			for (IfcApproval ifcApproval : RelatedApprovals)
			{

				synchronizeInversesAddRelatedApprovals(ifcApproval);

			}

		}

	}

	private void synchronizeInversesRemoveRelatedApprovals(IfcApproval RelatedApprovals)
	{

		if (RelatedApprovals != null)
		{

			if (RelatedApprovals.IsRelatedWith_Inverse != null)
			{
				RelatedApprovals.IsRelatedWith_Inverse.remove(this);
			}

		}

	}

	private void synchronizeInversesRemoveRelatedApprovals(java.util.Collection<IfcApproval> RelatedApprovals)
	{

		if (RelatedApprovals != null)
		{

			for (IfcApproval ifcApproval : RelatedApprovals)
			{

				synchronizeInversesRemoveRelatedApprovals(ifcApproval);

			}

		}

	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{

		// Only RelatingApproval and RelatedApprovals are checked, and only for null, so an empty
		// set passes; Name and Description are optional.
		AttributeCheckReport report = new AttributeCheckReport();

		/* check demanded attribute RELATING_APPROVAL: IfcApproval */
		report.addDemandedAttribute("RelatingApproval", RelatingApproval != null);

		/* check demanded attribute RELATED_APPROVALS: SET<IfcApproval> */
		report.addDemandedAttribute("RelatedApprovals", RelatedApprovals != null);

		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{ // lazy instantiation
			// Initial capacity 1 and load factor 1 keep the set small for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		} // no listeners
		listenerList.remove(listener);
		if (listenerList.size() == 0)
		{
			listenerList = null; // lazy deallocation
		}
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{ // no listeners
			return;
		}
		// Iterating over a snapshot lets a listener add or remove listeners during the callback
		// without causing a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone()
	{
		// Fills the copy through the setters, so the copy registers itself in the inverse sets of
		// the cloned approval and set contents rather than the originals. The copy starts with
		// line number 0 and no listeners.
		IfcApprovalRelationship ifcApprovalRelationship = new IfcApprovalRelationship();
		if (Name != null)
		{
			ifcApprovalRelationship.setName((IfcLabel) Name.clone());
		}
		if (Description != null)
		{
			ifcApprovalRelationship.setDescription((IfcText) Description.clone());
		}
		if (RelatingApproval != null)
		{
			ifcApprovalRelationship.setRelatingApproval((IfcApproval) RelatingApproval.clone());
		}
		if (RelatedApprovals != null)
		{
			ifcApprovalRelationship.setRelatedApprovals((SET<IfcApproval>) RelatedApprovals.clone());
		}
		return ifcApprovalRelationship;
	}

	@Override
	public Object shallowCopy()
	{
		// Shares the same objects, including the same SET instance, so the setters add the copy to
		// the same approvals' inverse sets, and each approval then lists both objects.
		IfcApprovalRelationship ifcApprovalRelationship = new IfcApprovalRelationship();

		if (Name != null)
		{
			ifcApprovalRelationship.setName(Name);
		}

		if (Description != null)
		{
			ifcApprovalRelationship.setDescription(Description);
		}

		if (RelatingApproval != null)
		{
			ifcApprovalRelationship.setRelatingApproval(RelatingApproval);
		}

		if (RelatedApprovals != null)
		{
			ifcApprovalRelationship.setRelatedApprovals(RelatedApprovals);
		}

		return ifcApprovalRelationship;
	}

	@Override
	public String toString()
	{
		// For example "#7 IfcApprovalRelationship"; getSimpleName reports a subclass's own name,
		// whereas getClassName is fixed.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcApprovalRelationship";
	}

	/**
	 * This entity has no inverse attributes of its own, so generic inverse access does nothing:
	 * getInverse returns null and hasInverse returns false for any name.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
	}

	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}

}
