/*
 * Holds a material-profile set (name, description, an ordered LIST of IfcMaterialProfile and a
 * composite profile) and writes it as a STEP line. It keeps each member profile's
 * ToMaterialProfileSet_Inverse pointing at this set. resolveInverses sets those links after the
 * constructor, setParameters or initialize, and each list mutator calls a synchronizeInverses
 * helper to set or clear them. A removal clears a profile's link only while it still points at
 * this set, so a profile already taken into another set keeps that link. Setters and list mutators
 * fire change events to listeners held in a lazily created set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcMaterialProfileSet extends IfcMaterialDefinition implements ClassInterface
{
	/**
	 * Order must match initialize, getNonInverseAttributeClasses and getStepLine.
	 */
	private static final String[] nonInverseAttributes = new String[] {
 "IfcLabel",
 "IfcText",
 "LIST<IfcMaterialProfile>",
 "IfcCompositeProfileDef",
	};
	
	/**
	 * Stored by setStepParameter and returned as is by getStepParameter; nothing here reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners. It is created on the first add and reset to null when it empties.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;


	protected int stepLineNumber;

    protected IfcLabel Name;
    protected IfcText Description;
    /**
     * The constructor and setters store the caller's list reference itself; no copy is made here.
     */
    protected LIST<IfcMaterialProfile> MaterialProfiles;
    protected IfcCompositeProfileDef CompositeProfile;

   /**
    * Creates a new uninitialized IfcMaterialProfileSet.
    */
   public IfcMaterialProfileSet() {}
   
	
	/**
    * Creates a new initialized IfcMaterialProfileSet.
    */
   public IfcMaterialProfileSet(
    IfcLabel Name, 
    IfcText Description, 
    LIST<IfcMaterialProfile> MaterialProfiles, 
    IfcCompositeProfileDef CompositeProfile	)
   {
    this.Name = Name;
    this.Description = Description;
    this.MaterialProfiles = MaterialProfiles;
    this.CompositeProfile = CompositeProfile;
	// Points every profile in the list at this set.
	this.resolveInverses();
   }
   
   /**
    * Sets the parameters of this uninitialized IfcMaterialProfileSet.
    */
   public void setParameters(
    IfcLabel Name, 
    IfcText Description, 
    LIST<IfcMaterialProfile> MaterialProfiles, 
    IfcCompositeProfileDef CompositeProfile	)
   {
    this.Name = Name;
    this.Description = Description;
    this.MaterialProfiles = MaterialProfiles;
    this.CompositeProfile = CompositeProfile;
	// Profiles of a list held before this call keep their link to this set. Only the new list's
	// profiles are (re)pointed.
	this.resolveInverses();
   }
   
   @Override
	void initialize(ArrayList<CloneableObject> parameters)
   {
    int i = 0;
    this.Name = (IfcLabel) parameters.get(i++);
    this.Description = (IfcText) parameters.get(i++);
    // The cast does not check element types. A non-profile element fails with ClassCastException
    // when resolveInverses iterates the list.
    this.MaterialProfiles = (LIST<IfcMaterialProfile>) parameters.get(i++);
    this.CompositeProfile = (IfcCompositeProfileDef) parameters.get(i++);
	this.resolveInverses();
   }
   
	@Override
	void destruct()
	{super.destruct();
		 // The member profiles' back-references are left pointing at this set.
		 this.listenerList = null;
	}
	
	private void resolveInverses()
	{
		
		
		// A null list is skipped. A null element inside the list throws NullPointerException at
		// the assignment below.
		if(this.MaterialProfiles != null)
		{
			for(IfcMaterialProfile inverseObject : this.MaterialProfiles)
			{
				// A profile listed in two sets ends up linked to whichever set resolved last.
				inverseObject.ToMaterialProfileSet_Inverse = this;
			}
		}
	}


	@Override
	String[] getNonInverseAttributeTypes() {
	 return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
	 // LIST.class carries no element type; only nonInverseAttributes records
	 // LIST<IfcMaterialProfile>.
	 return new Class<?>[] {
	  IfcLabel.class,
	  IfcText.class,
	  LIST.class,
	  IfcCompositeProfileDef.class,
	 };
	}
	
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		 
		
		
		return redefinedDerivedAttributes;
	}



	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 5 and all attributes null, the result is "#5=
		// IFCMATERIALPROFILESET($,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMATERIALPROFILESET(");
		 
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			if(Name!=null)
		    stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");            
			else
		    stepString = stepString.concat("$" + ",");
		}
	 
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			if(Description!=null)
		    stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");            
			else
		    stepString = stepString.concat("$" + ",");
		}
	 
		if(getRedefinedDerivedAttributeTypes().contains("MaterialProfiles"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			// The list formats itself through its own getStepParameter. The flag passed is false,
			// because IfcMaterialProfile is a class.
			if(MaterialProfiles!=null)
		    stepString = stepString.concat(((RootInterface) MaterialProfiles).getStepParameter(IfcMaterialProfile.class.isInterface()) + ",");            
			else
		    stepString = stepString.concat("$" + ",");
		}
	 
		if(getRedefinedDerivedAttributeTypes().contains("CompositeProfile"))
		{
		    stepString = stepString.concat("*" + ");");
		}
		else
		{
			if(CompositeProfile!=null)
		    stepString = stepString.concat(((RootInterface) CompositeProfile).getStepParameter(IfcCompositeProfileDef.class.isInterface()) + ");");            
			else
		    stepString = stepString.concat("$" + ");");
		}
		
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) 
	{
		// Other entities refer to this set by id, such as "#5"; isSelectType is ignored.
		return "#" + stepLineNumber; 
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
    * Name, description and composite profile setters only assign and fire an event; no back-links
    * are involved.
    */
   public void setName(IfcLabel Name) 
   {
    this.Name = Name;
    fireChangeEvent();
   }

   public IfcLabel getName() 
   {
    return Name;
   }
   
   public void setDescription(IfcText Description) 
   {
    this.Description = Description;
    fireChangeEvent();
   }

   public IfcText getDescription() 
   {
    return Description;
   }
   
   public void setMaterialProfiles(LIST<IfcMaterialProfile> MaterialProfiles) 
   {
    // Old links are cleared before the field is replaced, and new ones are set after. A profile in
    // both lists is cleared and then linked again. Passing null clears every old link and leaves
    // the field null.
    synchronizeInversesRemoveMaterialProfiles(this.MaterialProfiles);   
    this.MaterialProfiles = MaterialProfiles;
    synchronizeInversesAddMaterialProfiles(this.MaterialProfiles);
    fireChangeEvent();
   }

   public LIST<IfcMaterialProfile> getMaterialProfiles() 
   {
    // Returns a new LIST object rather than the stored one. The profiles themselves are shared,
    // and the result is null when no list is set.
    if(MaterialProfiles != null) return new LIST<IfcMaterialProfile>(MaterialProfiles);
    return null; 
   }
   
   public void addMaterialProfiles(IfcMaterialProfile MaterialProfiles) 
   {
    // The list is created on first use, so adding to a set that had no list works.
    if(this.MaterialProfiles == null) this.MaterialProfiles = new LIST<IfcMaterialProfile>();
    this.MaterialProfiles.add(MaterialProfiles);
    synchronizeInversesAddMaterialProfiles(MaterialProfiles);
    fireChangeEvent();
   }
   
   public void addAllMaterialProfiles(Collection<IfcMaterialProfile> MaterialProfiles) 
   {
    if(this.MaterialProfiles == null) this.MaterialProfiles = new LIST<IfcMaterialProfile>();
	// Elements are added first and then each is linked to this set.
	this.MaterialProfiles.addAll(MaterialProfiles);
    synchronizeInversesAddMaterialProfiles(MaterialProfiles);
    fireChangeEvent();
   }

   public void clearMaterialProfiles() 
   {
    if(MaterialProfiles != null)
	{
		// Links are cleared before the list is emptied, because afterwards the elements are no
		// longer reachable. If no list exists, no event fires.
		synchronizeInversesRemoveMaterialProfiles(MaterialProfiles);
	  MaterialProfiles.clear();
	  fireChangeEvent();
	}
   }
   
   public void removeMaterialProfiles(IfcMaterialProfile MaterialProfiles) 
   {
    if(this.MaterialProfiles != null)
	{
	  // The link is cleared and an event fires even if the profile was not in the list, provided
	  // its link pointed at this set.
	  this.MaterialProfiles.remove(MaterialProfiles);
	  synchronizeInversesRemoveMaterialProfiles(MaterialProfiles);
	  fireChangeEvent();
	}
   }
  
   public void removeAllMaterialProfiles(Collection<IfcMaterialProfile> MaterialProfiles) 
   {
    if(this.MaterialProfiles != null)
	{
	  // The links of all given profiles are cleared that point at this set, whether or not each
	  // was found in the list.
	  this.MaterialProfiles.removeAll(MaterialProfiles);
	  synchronizeInversesRemoveMaterialProfiles(MaterialProfiles);
	  fireChangeEvent();
	}
   }
   
   /**
    * Null is ignored. Any earlier link to another set is overwritten.
    */
   private void synchronizeInversesAddMaterialProfiles(IfcMaterialProfile MaterialProfiles)
  {
	if(MaterialProfiles != null)
		MaterialProfiles.ToMaterialProfileSet_Inverse = this;
   }
   
   private void synchronizeInversesAddMaterialProfiles(Collection<IfcMaterialProfile> MaterialProfiles)
   {
	   if(MaterialProfiles != null)
		for(IfcMaterialProfile inverseObject : MaterialProfiles)
		{
			synchronizeInversesAddMaterialProfiles(inverseObject);
		}
   }
   
   private void synchronizeInversesRemoveMaterialProfiles(IfcMaterialProfile MaterialProfiles)
  {
	// The identity check leaves the link alone when the profile has since been taken into another
	// set.
	if(MaterialProfiles != null && MaterialProfiles.ToMaterialProfileSet_Inverse == this)
		MaterialProfiles.ToMaterialProfileSet_Inverse = null;
  }
   
   private void synchronizeInversesRemoveMaterialProfiles(Collection<IfcMaterialProfile> MaterialProfiles)
  {
	if(MaterialProfiles != null) 
	  for(IfcMaterialProfile inverseObject : MaterialProfiles)
	  {
		synchronizeInversesRemoveMaterialProfiles(inverseObject);
	  }
   }
   
   public void setCompositeProfile(IfcCompositeProfileDef CompositeProfile) 
   {
    // No back-link is kept for the composite profile.
    this.CompositeProfile = CompositeProfile;
    fireChangeEvent();
   }

   public IfcCompositeProfileDef getCompositeProfile() 
   {
    return CompositeProfile;
   }
   
   
   
    @Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
			
		// Only a null list fails the check; an empty list passes.
		report.addDemandedAttribute("MaterialProfiles", MaterialProfiles != null);
			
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
		return stepParameter;
	}
   
   @Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		
		listenerList.add(listener);
	}

	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		
		listenerList.remove(listener);
		
		if(listenerList.size() == 0)
			listenerList = null;
	}

	
	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	
	@Override
	protected void fireChangeEvent()
	{
		if(listenerList ==  null)
			return;
		
		// The loop runs over a copy, so listeners may add or remove listeners during the callback.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) 
		{
		    listener.ifcModelObjectChange(this);
		}
	}
	
	
	@Override
	public Object clone()
	{
		// setMaterialProfiles on the new set points every profile held by the cloned list at the
		// new set. The copy starts with step line number 0 and no listeners.
		IfcMaterialProfileSet ifcMaterialProfileSet = new IfcMaterialProfileSet();
		
		if(Name != null)
			ifcMaterialProfileSet.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcMaterialProfileSet.setDescription((IfcText)Description.clone());
		if(MaterialProfiles != null)
			ifcMaterialProfileSet.setMaterialProfiles((LIST<IfcMaterialProfile>)MaterialProfiles.clone());
		if(CompositeProfile != null)
			ifcMaterialProfileSet.setCompositeProfile((IfcCompositeProfileDef)CompositeProfile.clone());
	  
		return ifcMaterialProfileSet;
	}
	
	
	@Override
	public Object shallowCopy()
	{
		// The copy receives the very same list object, so both sets share one list.
		// setMaterialProfiles also moves every member profile's back-reference from this set to
		// the copy.
		IfcMaterialProfileSet ifcMaterialProfileSet = new IfcMaterialProfileSet();
		
		if(Name != null)
			ifcMaterialProfileSet.setName(Name);
		if(Description != null)
			ifcMaterialProfileSet.setDescription(Description);
		if(MaterialProfiles != null)
			ifcMaterialProfileSet.setMaterialProfiles(MaterialProfiles);
		if(CompositeProfile != null)
			ifcMaterialProfileSet.setCompositeProfile(CompositeProfile);
	  
		return ifcMaterialProfileSet;
	}
	
	
	@Override
	public String toString()
	{
		// Example: "#5 IfcMaterialProfileSet".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	
	@Override
	public String getClassName()
	{
		return IfcMaterialProfileSet.class.getSimpleName();
	}

	/**
	 * Ignores every call. getInverse returns null and hasInverse returns false for any name.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	
	
	}

	@Override
	Object getInverse(String attributeName) {
	
		return null;
	}
	
	@Override
	boolean hasInverse(String attributeName) {
	
		return false;
	}
   
   



}
