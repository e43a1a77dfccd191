package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A reference into a classification. Location, Identification and Name are inherited.
 * ReferencedSource is linked both ways through the source's HasReferences_Inverse, whether the
 * source is an IfcClassification or another IfcClassificationReference.
 */
public class IfcClassificationReference extends IfcExternalReference implements ClassInterface, IfcClassificationReferenceSelect, IfcClassificationSelect
{
	//ATTRIBUTE PRIVATE MEMBERS
	private static final String[] nonInverseAttributes = {"IfcURIReference", 
	                                                      "IfcIdentifier", 
	                                                      "IfcLabel", 
	                                                      "IfcClassificationReferenceSelect", 
	                                                      "IfcText", 
	                                                      "IfcIdentifier"};
    	private ArrayList<CloneableObject> stepParameter = null;
    	private HashSet<ObjectChangeListener> listenerList = null;
    	
	//ATTRIBUTE MEMBERS
    	protected int stepLineNumber;
    	/**
    	 * Going through setReferencedSource also updates the source's inverse set; assigning the
    	 * field directly does not.
    	 */
    	protected IfcClassificationReferenceSelect ReferencedSource;
    	protected IfcText Description;
    	protected IfcIdentifier Sort;
    	
	//INVERSE MEMBERS
	protected SET<IfcRelAssociatesClassification> ClassificationRefForObjects_Inverse;
	/**
	 * Filled by the references whose ReferencedSource is this reference.
	 */
	protected SET<IfcClassificationReference> HasReferences_Inverse;

	
	//====================CONSTRUCTORS================================
	
	/**
	  * Constructor
	  *
	  */
	public IfcClassificationReference()
	{

	}
			
	/**
	  * Constructor
	  *
	  * @param Location
	  * @param Identification
	  * @param Name
	  * @param ReferencedSource
	  * @param Description
	  * @param Sort
	  */
	public IfcClassificationReference(IfcURIReference Location, IfcIdentifier Identification, IfcLabel Name, IfcClassificationReferenceSelect ReferencedSource, IfcText Description, IfcIdentifier Sort)
	{
		 // Location, Identification and Name are inherited fields, assigned directly here.
		 this.Location = Location;
		 this.Identification = Identification;
		 this.Name = Name;
		 this.ReferencedSource = ReferencedSource;
		 this.Description = Description;
		 this.Sort = Sort;
		// Registers this reference in the given source's inverse set.
		resolveInverses();
	}

	/**
	  * Set parameters of the IfcClassificationReference object by calling this method.
	  *
	  * @param Location
	  * @param Identification
	  * @param Name
	  * @param ReferencedSource
	  * @param Description
	  * @param Sort
	  */
	public void setParameters(IfcURIReference Location, IfcIdentifier Identification, IfcLabel Name, IfcClassificationReferenceSelect ReferencedSource, IfcText Description, IfcIdentifier Sort)
	{
		 this.Location = Location;
		 this.Identification = Identification;
		 this.Name = Name;
		 this.ReferencedSource = ReferencedSource;
		 this.Description = Description;
		 this.Sort = Sort;
		resolveInverses();
	}

	// Initialize parameter
	
	/**
	  * Initializes the attributes from the given parameter list
	  *
	  * @param parameters
	  */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Indexes follow nonInverseAttributes order; the list needs at least six entries, each of
		// the cast type.
		Location =(IfcURIReference) parameters.get(0);
		Identification =(IfcIdentifier) parameters.get(1);
		Name =(IfcLabel) parameters.get(2);
		ReferencedSource =(IfcClassificationReferenceSelect) parameters.get(3);
		Description =(IfcText) parameters.get(4);
		Sort =(IfcIdentifier) parameters.get(5);
		resolveInverses();
	}

	void destruct()
	{
		// Parent cleanup runs first, then this level drops its listeners and its inverse sets.
		super.destruct();
    		listenerList = null;
		ClassificationRefForObjects_Inverse = null;
		HasReferences_Inverse = null;
	}

	//Resolve inverse Attributes
	private void resolveInverses()
	{
		
		// The source's inverse set is created on first use. Both kinds of source carry a
		// HasReferences_Inverse set of their own.
		if(ReferencedSource != null)
		{
			if(ReferencedSource instanceof IfcClassification)
			{
				if(((IfcClassification) ReferencedSource).HasReferences_Inverse == null)
				{
					((IfcClassification) ReferencedSource).HasReferences_Inverse = new SET<IfcClassificationReference>();
				}
				((IfcClassification) ReferencedSource).HasReferences_Inverse.add(this);
			}
			if(ReferencedSource instanceof IfcClassificationReference)
			{
				if(((IfcClassificationReference) ReferencedSource).HasReferences_Inverse == null)
				{
					((IfcClassificationReference) ReferencedSource).HasReferences_Inverse = new SET<IfcClassificationReference>();
				}
				((IfcClassificationReference) ReferencedSource).HasReferences_Inverse.add(this);
			}
		}
		
	}
	
	//=================PUBLIC METHODS=================
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]{IfcURIReference.class, IfcIdentifier.class, IfcLabel.class, IfcClassificationReferenceSelect.class, IfcText.class, IfcIdentifier.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * With stepLineNumber 20 and only ReferencedSource set to the classification on line 12, the
	 * result is "#20= IFCCLASSIFICATIONREFERENCE($,$,$,#12,$,$);".
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCLASSIFICATIONREFERENCE(");

		if(getRedefinedDerivedAttributeTypes().contains("Location"))
			stepString = stepString.concat("*,");
		else if(Location != null)
			stepString = stepString.concat(((RootInterface) Location).getStepParameter(IfcURIReference.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Identification"))
			stepString = stepString.concat("*,");
		else if(Identification != null)
			stepString = stepString.concat(((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("ReferencedSource"))
			stepString = stepString.concat("*,");
		else if(ReferencedSource != null)
			stepString = stepString.concat(((RootInterface) ReferencedSource).getStepParameter(IfcClassificationReferenceSelect.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// As the last attribute, Sort closes the list with ");".
		if(getRedefinedDerivedAttributeTypes().contains("Sort"))
			stepString = stepString.concat("*);");
		else if(Sort != null)
			stepString = stepString.concat(((RootInterface) Sort).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	
	//===========INVERSE METHODS===============
	
	public SET<IfcRelAssociatesClassification> getClassificationRefForObjects_Inverse()
	{
		// Returns a copy, or null when no relation has been recorded.
		if(ClassificationRefForObjects_Inverse != null)
			return new SET<IfcRelAssociatesClassification>(ClassificationRefForObjects_Inverse);
		else
			return null;
	}

	public SET<IfcClassificationReference> getHasReferences_Inverse()
	{
		if(HasReferences_Inverse != null)
			return new SET<IfcClassificationReference>(HasReferences_Inverse);
		else
			return null;
	}

	//===========GETTER AND SETTER METHODS=============
	
	/**
	  * Set <b>ReferencedSource</b> attribute value
	  *
	  * @param ReferencedSource
	  */
	public void setReferencedSource(IfcClassificationReferenceSelect ReferencedSource)
	{
		// The old source must be unlinked before the field is overwritten, because the remove
		// step reads the old value.
		synchronizeInversesRemoveReferencedSource(this.ReferencedSource);
		this.ReferencedSource = ReferencedSource;
		synchronizeInversesAddReferencedSource(this.ReferencedSource);
		fireChangeEvent();
	}

	/**
	  * Receive <b>ReferencedSource</b> attribute value
	  *
	  * @return IfcClassificationReferenceSelect
	  */
	public IfcClassificationReferenceSelect getReferencedSource()
	{
		return ReferencedSource;
	}

	private void synchronizeInversesAddReferencedSource(IfcClassificationReferenceSelect ReferencedSource)
	{
		if(ReferencedSource != null)
		{
			if(ReferencedSource instanceof IfcClassification)
			{
				if(((IfcClassification) ReferencedSource).HasReferences_Inverse == null)
				{
					((IfcClassification) ReferencedSource).HasReferences_Inverse = new SET<IfcClassificationReference>();
				}
				((IfcClassification) ReferencedSource).HasReferences_Inverse.add(this);
			}
			if(ReferencedSource instanceof IfcClassificationReference)
			{
				if(((IfcClassificationReference) ReferencedSource).HasReferences_Inverse == null)
				{
					((IfcClassificationReference) ReferencedSource).HasReferences_Inverse = new SET<IfcClassificationReference>();
				}
				((IfcClassificationReference) ReferencedSource).HasReferences_Inverse.add(this);
			}
		}
	}

	private void synchronizeInversesRemoveReferencedSource(IfcClassificationReferenceSelect ReferencedSource)
	{
		// Does nothing for a null source or for a source whose inverse set was never created.
		if(ReferencedSource != null)
		{
			if(ReferencedSource instanceof IfcClassification && ((IfcClassification) ReferencedSource).HasReferences_Inverse != null)
			{
				((IfcClassification) ReferencedSource).HasReferences_Inverse.remove(this);
			}
			if(ReferencedSource instanceof IfcClassificationReference && ((IfcClassificationReference) ReferencedSource).HasReferences_Inverse != null)
			{
				((IfcClassificationReference) ReferencedSource).HasReferences_Inverse.remove(this);
			}
		}
	}

	/**
	  * Set <b>Description</b> attribute value
	  *
	  * @param Description
	  */
	public void setDescription(IfcText Description)
	{
		this.Description = Description;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Description</b> attribute value
	  *
	  * @return IfcText
	  */
	public IfcText getDescription()
	{
		return Description;
	}

	/**
	  * Set <b>Sort</b> attribute value
	  *
	  * @param Sort
	  */
	public void setSort(IfcIdentifier Sort)
	{
		this.Sort = Sort;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Sort</b> attribute value
	  *
	  * @return IfcIdentifier
	  */
	public IfcIdentifier getSort()
	{
		return Sort;
	}

	
	//===========DEMANDED ATTRIBUTES AND DERIVED ATTRIBUTES CHECK======
	
	AttributeCheckReport checkDemandedAttributes()
	{
		// No attribute is reported as demanded for this class.
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}
	
	//=============STEP PARAMETERS================
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	//===========OBJECT CHANGE LISTENER METHODS====
	
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;

		listenerList.remove(listener);

		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;

		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
			
	//==============CLONE AND SHALLOW COPY====================
	
	public Object clone()
	{
		// Deep copy. setReferencedSource links the copy into the cloned source's inverse set, not
		// the original source's.
		IfcClassificationReference ifcClassificationReference = new IfcClassificationReference();
		if(Location != null)
			ifcClassificationReference.setLocation((IfcURIReference) Location.clone());
		if(Identification != null)
			ifcClassificationReference.setIdentification((IfcIdentifier) Identification.clone());
		if(Name != null)
			ifcClassificationReference.setName((IfcLabel) Name.clone());
		if(ReferencedSource != null)
			ifcClassificationReference.setReferencedSource((IfcClassificationReferenceSelect) ReferencedSource.clone());
		if(Description != null)
			ifcClassificationReference.setDescription((IfcText) Description.clone());
		if(Sort != null)
			ifcClassificationReference.setSort((IfcIdentifier) Sort.clone());
		return ifcClassificationReference;
	}

	public Object shallowCopy()
	{
		// The copy shares the attribute objects. setReferencedSource adds the copy to the same
		// source's inverse set, so that source then lists both references.
		IfcClassificationReference ifcClassificationReference = new IfcClassificationReference();
		if(Location != null)
			ifcClassificationReference.setLocation(Location);
		if(Identification != null)
			ifcClassificationReference.setIdentification(Identification);
		if(Name != null)
			ifcClassificationReference.setName(Name);
		if(ReferencedSource != null)
			ifcClassificationReference.setReferencedSource(ReferencedSource);
		if(Description != null)
			ifcClassificationReference.setDescription(Description);
		if(Sort != null)
			ifcClassificationReference.setSort(Sort);
		return ifcClassificationReference;
	}

	
	//=================OTHER METHODS=======================
	
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcClassificationReference";
	}

	/**
	 * These three methods do nothing; the inverse sets are not filled through them.
	 */
	void setInverse(String attributeName, Object value)
	{
		
	}

	Object getInverse(String attributeName)
	{
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
