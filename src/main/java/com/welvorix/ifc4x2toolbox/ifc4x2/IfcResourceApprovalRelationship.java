package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Relates an approval to the resource objects it applies to.
 */
public class IfcResourceApprovalRelationship extends IfcResourceLevelRelationship implements com.welvorix.step.core.ClassInterface
{

	/**
	 * Order must match getNonInverseAttributeClasses, the indexes read in initialize and the field
	 * order in getStepLine: Name, Description, RelatedResourceObjects, RelatingApproval.
	 */
	private static final String[] nonInverseAttributes =
	{ "IfcLabel", "IfcText", "SET<IfcResourceObjectSelect>", "IfcApproval", };

	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	/**
	 * Resource objects the approval applies to.
	 */
	protected SET<IfcResourceObjectSelect> RelatedResourceObjects;

	/**
	 * Approval applied to the related resource objects.
	 */
	protected IfcApproval RelatingApproval;

	public IfcResourceApprovalRelationship()
	{
	}

	public IfcResourceApprovalRelationship(IfcLabel Name, IfcText Description,
			SET<IfcResourceObjectSelect> RelatedResourceObjects, IfcApproval RelatingApproval)
	{
		this.Name = Name;
		this.Description = Description;
		this.RelatedResourceObjects = RelatedResourceObjects;
		this.RelatingApproval = RelatingApproval;
		resolveInverses();
	}

	public void setParameters(IfcLabel Name, IfcText Description,
			SET<IfcResourceObjectSelect> RelatedResourceObjects, IfcApproval RelatingApproval)
	{
		this.Name = Name;
		this.Description = Description;
		this.RelatedResourceObjects = RelatedResourceObjects;
		this.RelatingApproval = RelatingApproval;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Parameters are positional, 0 to 3. A list with fewer than four entries, or with an entry
		// of the wrong type, fails here with an exception.
		Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(0);
		Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(1);
		RelatedResourceObjects = (com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcResourceObjectSelect>) parameters.get(2);
		RelatingApproval = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcApproval) parameters.get(3);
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
	 * Registers this relationship in the HasApprovals_Inverse set of each related property and in
	 * the ApprovedResources_Inverse set of the relating approval. Missing inverse sets are created
	 * first. Null attributes are skipped, and related objects other than properties get no
	 * back-reference.
	 */
	private void resolveInverses()
	{

		if (RelatedResourceObjects != null)
		{
			for (IfcResourceObjectSelect relatedResourceObject : RelatedResourceObjects)
			{
				if (relatedResourceObject instanceof IfcProperty)
				{
					if (((IfcProperty) relatedResourceObject).HasApprovals_Inverse == null)
					{
						((IfcProperty) relatedResourceObject).HasApprovals_Inverse = new SET<IfcResourceApprovalRelationship>();
					}
					((IfcProperty) relatedResourceObject).HasApprovals_Inverse.add(this);
				}
			}
		}

		if (RelatingApproval != null)
		{
			if (RelatingApproval.ApprovedResources_Inverse == null)
			{
				RelatingApproval.ApprovedResources_Inverse = new SET<IfcResourceApprovalRelationship>();
			}
			RelatingApproval.ApprovedResources_Inverse.add(this);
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
		return new Class<?>[]
		{ IfcLabel.class, IfcText.class, SET.class, IfcApproval.class, };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{

		// For example, line number 12 with Name and Description unset starts "#12=
		// IFCRESOURCEAPPROVALRELATIONSHIP($,$,".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRESOURCEAPPROVALRELATIONSHIP(");

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Name != null)
			{
				stepString = stepString
						.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				// "$" is the STEP notation for an unset optional value.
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

		if (getRedefinedDerivedAttributeTypes().contains("RelatedResourceObjects"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (RelatedResourceObjects != null)
			{
				// The select flag comes from the element type, so each member writes itself as a
				// select value.
				stepString = stepString.concat(((RootInterface) RelatedResourceObjects)
						.getStepParameter(IfcResourceObjectSelect.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// The last attribute closes the record with ");" instead of ",".
		if (getRedefinedDerivedAttributeTypes().contains("RelatingApproval"))
		{
			stepString = stepString.concat("*);");
		}
		else
		{
			if (RelatingApproval != null)
			{
				stepString = stepString
						.concat(((RootInterface) RelatingApproval).getStepParameter(IfcApproval.class.isInterface())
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
		// Other records refer to this one as "#n", whatever the select flag is.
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
	 * Resource objects the approval applies to.
	 */
	public void setRelatedResourceObjects(SET<IfcResourceObjectSelect> RelatedResourceObjects)
	{

		synchronizeInversesRemoveRelatedResourceObjects(this.RelatedResourceObjects);

		this.RelatedResourceObjects = RelatedResourceObjects;

		synchronizeInversesAddRelatedResourceObjects(this.RelatedResourceObjects);

		fireChangeEvent();

	}

	/**
	 * Resource objects the approval applies to.
	 */
	public SET<IfcResourceObjectSelect> getRelatedResourceObjects()
	{

		/* Only a copy is given out. */
		if (RelatedResourceObjects != null)
		{
			return new SET<IfcResourceObjectSelect>(RelatedResourceObjects);
		}
		else
		{
			return null;
		}

	}

	/**
	 * Resource objects the approval applies to.
	 */
	public void addRelatedResourceObjects(IfcResourceObjectSelect RelatedResourceObjects)
	{

		if (this.RelatedResourceObjects == null)
		{
			this.RelatedResourceObjects = new SET<IfcResourceObjectSelect>();
		}
		this.RelatedResourceObjects.add(RelatedResourceObjects);

		synchronizeInversesAddRelatedResourceObjects(RelatedResourceObjects);

		fireChangeEvent();

	}

	/**
	 * Resource objects the approval applies to.
	 */
	public void addAllRelatedResourceObjects(java.util.Collection<IfcResourceObjectSelect> RelatedResourceObjects)
	{

		if (this.RelatedResourceObjects == null)
		{
			this.RelatedResourceObjects = new SET<IfcResourceObjectSelect>();
		}
		this.RelatedResourceObjects.addAll(RelatedResourceObjects);

		synchronizeInversesAddRelatedResourceObjects(RelatedResourceObjects);

		fireChangeEvent();

	}

	/**
	 * Resource objects the approval applies to.
	 */
	public void clearRelatedResourceObjects()
	{

		if (RelatedResourceObjects != null)

		{
			// Inverses must be removed before clear(), because afterwards there is nothing left to
			// iterate.
			synchronizeInversesRemoveRelatedResourceObjects(RelatedResourceObjects);
			RelatedResourceObjects.clear();
			fireChangeEvent();
		}

	}

	/**
	 * Resource objects the approval applies to.
	 */
	public void removeRelatedResourceObjects(IfcResourceObjectSelect RelatedResourceObjects)
	{

		if (this.RelatedResourceObjects != null)
		{

			this.RelatedResourceObjects.remove(RelatedResourceObjects);

			synchronizeInversesRemoveRelatedResourceObjects(RelatedResourceObjects);

			fireChangeEvent();

		}

	}

	/**
	 * Resource objects the approval applies to.
	 */
	public void removeAllRelatedResourceObjects(java.util.Collection<IfcResourceObjectSelect> RelatedResourceObjects)
	{

		if (this.RelatedResourceObjects != null)
		{

			this.RelatedResourceObjects.removeAll(RelatedResourceObjects);

			synchronizeInversesRemoveRelatedResourceObjects(RelatedResourceObjects);

			fireChangeEvent();

		}

	}

	private void synchronizeInversesAddRelatedResourceObjects(IfcResourceObjectSelect RelatedResourceObjects)
	{

		// Only properties carry an inverse for this relationship.
		if (RelatedResourceObjects instanceof IfcProperty)
		{

			if (((IfcProperty) RelatedResourceObjects).HasApprovals_Inverse == null)
			{
				((IfcProperty) RelatedResourceObjects).HasApprovals_Inverse = new SET<IfcResourceApprovalRelationship>();
			}

			((IfcProperty) RelatedResourceObjects).HasApprovals_Inverse.add(this);

		}

	}

	private void synchronizeInversesAddRelatedResourceObjects(java.util.Collection<IfcResourceObjectSelect> RelatedResourceObjects)
	{

		if (RelatedResourceObjects != null)
		{

			for (IfcResourceObjectSelect ifcResourceObjectSelect : RelatedResourceObjects)
			{

				synchronizeInversesAddRelatedResourceObjects(ifcResourceObjectSelect);

			}

		}

	}

	private void synchronizeInversesRemoveRelatedResourceObjects(IfcResourceObjectSelect RelatedResourceObjects)
	{

		if (RelatedResourceObjects instanceof IfcProperty)
		{

			if (((IfcProperty) RelatedResourceObjects).HasApprovals_Inverse != null)
			{
				((IfcProperty) RelatedResourceObjects).HasApprovals_Inverse.remove(this);
			}

		}

	}

	private void synchronizeInversesRemoveRelatedResourceObjects(java.util.Collection<IfcResourceObjectSelect> RelatedResourceObjects)
	{

		if (RelatedResourceObjects != null)
		{

			for (IfcResourceObjectSelect ifcResourceObjectSelect : RelatedResourceObjects)
			{

				synchronizeInversesRemoveRelatedResourceObjects(ifcResourceObjectSelect);

			}

		}

	}

	/**
	 * Approval applied to the related resource objects.
	 */
	public void setRelatingApproval(IfcApproval RelatingApproval)
	{

		// Drops this from the old approval's inverse before the field changes. Otherwise the old
		// approval would keep listing this relationship.
		synchronizeInversesRemoveRelatingApproval(this.RelatingApproval);

		this.RelatingApproval = RelatingApproval;

		synchronizeInversesAddRelatingApproval(this.RelatingApproval);

		fireChangeEvent();

	}

	/**
	 * Approval applied to the related resource objects.
	 */
	public IfcApproval getRelatingApproval()
	{
		return RelatingApproval;
	}

	private void synchronizeInversesAddRelatingApproval(IfcApproval RelatingApproval)
	{

		if (RelatingApproval != null)
		{

			if (RelatingApproval.ApprovedResources_Inverse == null)
			{
				RelatingApproval.ApprovedResources_Inverse = new SET<IfcResourceApprovalRelationship>();
			}

			RelatingApproval.ApprovedResources_Inverse.add(this);

		}

	}

	private void synchronizeInversesRemoveRelatingApproval(IfcApproval RelatingApproval)
	{

		if (RelatingApproval != null)
		{

			if (RelatingApproval.ApprovedResources_Inverse != null)
			{
				RelatingApproval.ApprovedResources_Inverse.remove(this);
			}

		}

	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{

		// Only RelatedResourceObjects and RelatingApproval are demanded; Name and Description may
		// stay null. An empty set passes, since only null is checked.
		AttributeCheckReport report = new AttributeCheckReport();

		/* check demanded attribute RELATED_RESOURCE_OBJECTS: SET<IfcResourceObjectSelect> */
		report.addDemandedAttribute("RelatedResourceObjects", RelatedResourceObjects != null);

		/* check demanded attribute RELATING_APPROVAL: IfcApproval */
		report.addDemandedAttribute("RelatingApproval", RelatingApproval != null);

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
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone()
	{
		// The copy gets no line number and no listeners. Its setters register it in the inverse
		// set of the cloned approval, not the original.
		IfcResourceApprovalRelationship ifcResourceApprovalRelationship = new IfcResourceApprovalRelationship();
		if (Name != null)
		{
			ifcResourceApprovalRelationship.setName((IfcLabel) Name.clone());
		}
		if (Description != null)
		{
			ifcResourceApprovalRelationship.setDescription((IfcText) Description.clone());
		}
		if (RelatedResourceObjects != null)
		{
			ifcResourceApprovalRelationship.setRelatedResourceObjects((SET<IfcResourceObjectSelect>) RelatedResourceObjects.clone());
		}
		if (RelatingApproval != null)
		{
			ifcResourceApprovalRelationship.setRelatingApproval((IfcApproval) RelatingApproval.clone());
		}
		return ifcResourceApprovalRelationship;
	}

	@Override
	public Object shallowCopy()
	{
		// The copy shares every attribute object, including the very same SET instance.
		IfcResourceApprovalRelationship ifcResourceApprovalRelationship = new IfcResourceApprovalRelationship();

		if (Name != null)
		{
			ifcResourceApprovalRelationship.setName(Name);
		}

		if (Description != null)
		{
			ifcResourceApprovalRelationship.setDescription(Description);
		}

		if (RelatedResourceObjects != null)
		{
			ifcResourceApprovalRelationship.setRelatedResourceObjects(RelatedResourceObjects);
		}

		if (RelatingApproval != null)
		{
			ifcResourceApprovalRelationship.setRelatingApproval(RelatingApproval);
		}

		return ifcResourceApprovalRelationship;
	}

	@Override
	public String toString()
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcResourceApprovalRelationship";
	}

	/**
	 * This class keeps no inverse attributes of its own, so inverse lookups find nothing and
	 * writes are ignored.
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
