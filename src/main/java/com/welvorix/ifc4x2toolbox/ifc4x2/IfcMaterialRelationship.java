package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Relates one material to a set of related materials, for example the parts of a composite
 * material. Expression may describe the relation.
 */
public class IfcMaterialRelationship extends IfcResourceLevelRelationship implements com.welvorix.step.core.ClassInterface
{

	/**
	 * Order must match getNonInverseAttributeClasses, the indexes read in initialize and the field
	 * order in getStepLine: Name, Description, RelatingMaterial, RelatedMaterials, Expression.
	 */
	private static final String[] nonInverseAttributes =
	{ "IfcLabel", "IfcText", "IfcMaterial", "SET<IfcMaterial>", "IfcLabel", };

	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	/**
	 * Material to which the related materials refer.
	 */
	protected IfcMaterial RelatingMaterial;

	/**
	 * Materials related to the relating material.
	 */
	protected SET<IfcMaterial> RelatedMaterials;

	/**
	 * Optional description of the relation between the materials.
	 */
	protected IfcLabel Expression;

	public IfcMaterialRelationship()
	{
	}

	public IfcMaterialRelationship(IfcLabel Name, IfcText Description, IfcMaterial RelatingMaterial,
			SET<IfcMaterial> RelatedMaterials, IfcLabel Expression)
	{
		this.Name = Name;
		this.Description = Description;
		this.RelatingMaterial = RelatingMaterial;
		this.RelatedMaterials = RelatedMaterials;
		this.Expression = Expression;
		resolveInverses();
	}

	public void setParameters(IfcLabel Name, IfcText Description, IfcMaterial RelatingMaterial,
			SET<IfcMaterial> RelatedMaterials, IfcLabel Expression)
	{
		this.Name = Name;
		this.Description = Description;
		this.RelatingMaterial = RelatingMaterial;
		this.RelatedMaterials = RelatedMaterials;
		this.Expression = Expression;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Parameters are positional, 0 to 4. A list with fewer than five entries, or with an entry
		// of the wrong type, fails here with an exception.
		Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(0);
		Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(1);
		RelatingMaterial = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcMaterial) parameters.get(2);
		RelatedMaterials = (com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcMaterial>) parameters.get(3);
		Expression = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(4);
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
	 * Registers this relationship in the RelatesTo_Inverse set of the relating material and in the
	 * IsRelatedWith_Inverse set of each related material. Missing inverse sets are created first.
	 * Null attributes are skipped.
	 */
	private void resolveInverses()
	{

		if (RelatingMaterial != null)
		{
			if (RelatingMaterial.RelatesTo_Inverse == null)
			{
				RelatingMaterial.RelatesTo_Inverse = new SET<IfcMaterialRelationship>();
			}
			RelatingMaterial.RelatesTo_Inverse.add(this);
		}

		if (RelatedMaterials != null)
		{
			for (IfcMaterial relatedMaterial : RelatedMaterials)
			{
				if (relatedMaterial.IsRelatedWith_Inverse == null)
				{
					relatedMaterial.IsRelatedWith_Inverse = new SET<IfcMaterialRelationship>();
				}
				relatedMaterial.IsRelatedWith_Inverse.add(this);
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
		return new Class<?>[]
		{ IfcLabel.class, IfcText.class, IfcMaterial.class, SET.class, IfcLabel.class, };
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
		// IFCMATERIALRELATIONSHIP($,$,".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMATERIALRELATIONSHIP(");

		// The set is always empty here, so "*" appears only if a subclass overrides
		// getRedefinedDerivedAttributeTypes.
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

		if (getRedefinedDerivedAttributeTypes().contains("RelatingMaterial"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (RelatingMaterial != null)
			{
				stepString = stepString.concat(((RootInterface) RelatingMaterial)
						.getStepParameter(IfcMaterial.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("RelatedMaterials"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (RelatedMaterials != null)
			{
				stepString = stepString
						.concat(((RootInterface) RelatedMaterials).getStepParameter(IfcMaterial.class.isInterface())
								+ ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// The last attribute closes the record with ");" instead of ",".
		if (getRedefinedDerivedAttributeTypes().contains("Expression"))
		{
			stepString = stepString.concat("*);");
		}
		else
		{
			if (Expression != null)
			{
				stepString = stepString
						.concat(((RootInterface) Expression).getStepParameter(IfcLabel.class.isInterface()) + ");");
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
	 * Material to which the related materials refer.
	 */
	public void setRelatingMaterial(IfcMaterial RelatingMaterial)
	{

		// Drops this from the old material's inverse before the field changes. Otherwise the old
		// material would keep listing this relationship. Passing the same material removes this
		// and then adds it back.
		synchronizeInversesRemoveRelatingMaterial(this.RelatingMaterial);

		this.RelatingMaterial = RelatingMaterial;

		synchronizeInversesAddRelatingMaterial(this.RelatingMaterial);

		fireChangeEvent();

	}

	/**
	 * Material to which the related materials refer.
	 */
	public IfcMaterial getRelatingMaterial()
	{
		return RelatingMaterial;
	}

	private void synchronizeInversesAddRelatingMaterial(IfcMaterial RelatingMaterial)
	{

		if (RelatingMaterial != null)
		{

			if (RelatingMaterial.RelatesTo_Inverse == null)
			{
				RelatingMaterial.RelatesTo_Inverse = new SET<IfcMaterialRelationship>();
			}

			RelatingMaterial.RelatesTo_Inverse.add(this);

		}

	}

	private void synchronizeInversesRemoveRelatingMaterial(IfcMaterial RelatingMaterial)
	{

		if (RelatingMaterial != null)
		{

			if (RelatingMaterial.RelatesTo_Inverse != null)
			{
				RelatingMaterial.RelatesTo_Inverse.remove(this);
			}

		}

	}

	/**
	 * Materials related to the relating material.
	 */
	public void setRelatedMaterials(SET<IfcMaterial> RelatedMaterials)
	{

		synchronizeInversesRemoveRelatedMaterials(this.RelatedMaterials);

		this.RelatedMaterials = RelatedMaterials;

		synchronizeInversesAddRelatedMaterials(this.RelatedMaterials);

		fireChangeEvent();

	}

	/**
	 * Materials related to the relating material.
	 */
	public SET<IfcMaterial> getRelatedMaterials()
	{

		/* Only a copy is given out. */
		if (RelatedMaterials != null)
		{
			// Changing the returned set does not change the field or any inverse sets; use the add
			// and remove methods instead.
			return new SET<IfcMaterial>(RelatedMaterials);
		}
		else
		{
			return null;
		}

	}

	/**
	 * Materials related to the relating material.
	 */
	public void addRelatedMaterials(IfcMaterial RelatedMaterials)
	{

		if (this.RelatedMaterials == null)
		{
			this.RelatedMaterials = new SET<IfcMaterial>();
		}
		this.RelatedMaterials.add(RelatedMaterials);

		synchronizeInversesAddRelatedMaterials(RelatedMaterials);

		fireChangeEvent();

	}

	/**
	 * Materials related to the relating material.
	 */
	public void addAllRelatedMaterials(java.util.Collection<IfcMaterial> RelatedMaterials)
	{

		if (this.RelatedMaterials == null)
		{
			this.RelatedMaterials = new SET<IfcMaterial>();
		}
		this.RelatedMaterials.addAll(RelatedMaterials);

		synchronizeInversesAddRelatedMaterials(RelatedMaterials);

		fireChangeEvent();

	}

	/**
	 * Materials related to the relating material.
	 */
	public void clearRelatedMaterials()
	{

		if (RelatedMaterials != null)

		{
			// Inverses must be removed before clear(), because afterwards there is nothing left to
			// iterate. No event fires when the set was never created.
			synchronizeInversesRemoveRelatedMaterials(RelatedMaterials);
			RelatedMaterials.clear();
			fireChangeEvent();
		}

	}

	/**
	 * Materials related to the relating material.
	 */
	public void removeRelatedMaterials(IfcMaterial RelatedMaterials)
	{

		if (this.RelatedMaterials != null)
		{

			// A call on a never-created set is ignored and fires no event.
			this.RelatedMaterials.remove(RelatedMaterials);

			synchronizeInversesRemoveRelatedMaterials(RelatedMaterials);

			fireChangeEvent();

		}

	}

	/**
	 * Materials related to the relating material.
	 */
	public void removeAllRelatedMaterials(java.util.Collection<IfcMaterial> RelatedMaterials)
	{

		if (this.RelatedMaterials != null)
		{

			this.RelatedMaterials.removeAll(RelatedMaterials);

			// Inverses are dropped for every element of the argument, whether or not it was in the
			// set.
			synchronizeInversesRemoveRelatedMaterials(RelatedMaterials);

			fireChangeEvent();

		}

	}

	private void synchronizeInversesAddRelatedMaterials(IfcMaterial RelatedMaterials)
	{

		if (RelatedMaterials != null)
		{

			if (RelatedMaterials.IsRelatedWith_Inverse == null)
			{
				RelatedMaterials.IsRelatedWith_Inverse = new SET<IfcMaterialRelationship>();
			}

			RelatedMaterials.IsRelatedWith_Inverse.add(this);

		}

	}

	private void synchronizeInversesAddRelatedMaterials(java.util.Collection<IfcMaterial> RelatedMaterials)
	{

		if (RelatedMaterials != null)
		{

			for (IfcMaterial ifcMaterial : RelatedMaterials)
			{

				synchronizeInversesAddRelatedMaterials(ifcMaterial);

			}

		}

	}

	private void synchronizeInversesRemoveRelatedMaterials(IfcMaterial RelatedMaterials)
	{

		if (RelatedMaterials != null)
		{

			if (RelatedMaterials.IsRelatedWith_Inverse != null)
			{
				RelatedMaterials.IsRelatedWith_Inverse.remove(this);
			}

		}

	}

	private void synchronizeInversesRemoveRelatedMaterials(java.util.Collection<IfcMaterial> RelatedMaterials)
	{

		if (RelatedMaterials != null)
		{

			for (IfcMaterial ifcMaterial : RelatedMaterials)
			{

				synchronizeInversesRemoveRelatedMaterials(ifcMaterial);

			}

		}

	}

	/**
	 * Optional description of the relation between the materials.
	 */
	public void setExpression(IfcLabel Expression)
	{
		this.Expression = Expression;
		fireChangeEvent();
	}

	/**
	 * Optional description of the relation between the materials.
	 */
	public IfcLabel getExpression()
	{
		return Expression;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{

		// Only RelatingMaterial and RelatedMaterials are demanded; Name, Description and Expression
		// may stay null. An empty set passes, since only null is checked.
		AttributeCheckReport report = new AttributeCheckReport();

		/* check demanded attribute RELATING_MATERIAL: IfcMaterial */
		report.addDemandedAttribute("RelatingMaterial", RelatingMaterial != null);

		/* check demanded attribute RELATED_MATERIALS: SET<IfcMaterial> */
		report.addDemandedAttribute("RelatedMaterials", RelatedMaterials != null);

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
			// Capacity 1 with load factor 1 holds a single listener without resizing.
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
		// Dropping the empty set keeps the null check in fireChangeEvent as the fast path.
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
		// sets of the cloned materials, not the originals.
		IfcMaterialRelationship ifcMaterialRelationship = new IfcMaterialRelationship();
		if (Name != null)
		{
			ifcMaterialRelationship.setName((IfcLabel) Name.clone());
		}
		if (Description != null)
		{
			ifcMaterialRelationship.setDescription((IfcText) Description.clone());
		}
		if (RelatingMaterial != null)
		{
			ifcMaterialRelationship.setRelatingMaterial((IfcMaterial) RelatingMaterial.clone());
		}
		if (RelatedMaterials != null)
		{
			ifcMaterialRelationship.setRelatedMaterials((SET<IfcMaterial>) RelatedMaterials.clone());
		}
		if (Expression != null)
		{
			ifcMaterialRelationship.setExpression((IfcLabel) Expression.clone());
		}
		return ifcMaterialRelationship;
	}

	@Override
	public Object shallowCopy()
	{
		// The copy shares every attribute object. setRelatingMaterial adds it to the same
		// material's RelatesTo_Inverse, so that material then lists both relationships. The copy
		// also stores the very same SET instance, so edits to that set show in both.
		IfcMaterialRelationship ifcMaterialRelationship = new IfcMaterialRelationship();

		if (Name != null)
		{
			ifcMaterialRelationship.setName(Name);
		}

		if (Description != null)
		{
			ifcMaterialRelationship.setDescription(Description);
		}

		if (RelatingMaterial != null)
		{
			ifcMaterialRelationship.setRelatingMaterial(RelatingMaterial);
		}

		if (RelatedMaterials != null)
		{
			ifcMaterialRelationship.setRelatedMaterials(RelatedMaterials);
		}

		if (Expression != null)
		{
			ifcMaterialRelationship.setExpression(Expression);
		}

		return ifcMaterialRelationship;
	}

	@Override
	public String toString()
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcMaterialRelationship";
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
