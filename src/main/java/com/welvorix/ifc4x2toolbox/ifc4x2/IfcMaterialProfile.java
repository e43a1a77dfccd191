/*
 * Holds one material-profile entity with six attributes (name, description, material, profile,
 * priority, category) and writes it out as a single STEP line. Values arrive through the full
 * constructor, setParameters, or initialize, which reads them in order from a parameter list. The
 * individual setters notify any registered change listeners. ToMaterialProfileSet_Inverse is a
 * back-reference that this class never assigns; IfcMaterialProfileSet in the same package writes
 * it directly when it takes this profile into its list. clone copies attribute values deeply and
 * shallowCopy shares them; neither carries over the step line number, listeners or back-reference.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMaterialProfile extends IfcMaterialDefinition implements ClassInterface
{
	/**
	 * Order must match initialize, getNonInverseAttributeClasses and getStepLine. IfcLabel appears
	 * twice because both Name and Category use it.
	 */
	private static final String[] nonInverseAttributes = new String[] {
 "IfcLabel",
 "IfcText",
 "IfcMaterial",
 "IfcProfileDef",
 "IfcInteger",
 "IfcLabel",
	};
	
	/**
	 * Stored by setStepParameter and returned as is by getStepParameter; nothing in this class
	 * reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when it empties, so null
	 * means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;


	/**
	 * Used as the "#n" id in getStepLine and getStepParameter; stays 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;

    protected IfcLabel Name;
    protected IfcText Description;
    protected IfcMaterial Material;
    protected IfcProfileDef Profile;
    protected IfcInteger Priority;
    protected IfcLabel Category;
   /**
    * Holds one set only: adding this profile to a second set overwrites the link. Cleared by
    * destruct or by the owning set's remove helpers.
    */
   protected IfcMaterialProfileSet ToMaterialProfileSet_Inverse;

   /**
    * Creates a new uninitialized IfcMaterialProfile.
    */
   public IfcMaterialProfile() {}
   
	
	/**
    * Creates a new initialized IfcMaterialProfile.
    */
   public IfcMaterialProfile(
    IfcLabel Name, 
    IfcText Description, 
    IfcMaterial Material, 
    IfcProfileDef Profile, 
    IfcInteger Priority, 
    IfcLabel Category	)
   {
    this.Name = Name;
    this.Description = Description;
    this.Material = Material;
    this.Profile = Profile;
    this.Priority = Priority;
    this.Category = Category;
	// resolveInverses has an empty body in this class, so this call does nothing. No change event
	// fires here.
	this.resolveInverses();
   }
   
   /**
    * Sets the parameters of this uninitialized IfcMaterialProfile.
    */
   public void setParameters(
    IfcLabel Name, 
    IfcText Description, 
    IfcMaterial Material, 
    IfcProfileDef Profile, 
    IfcInteger Priority, 
    IfcLabel Category	)
   {
    this.Name = Name;
    this.Description = Description;
    this.Material = Material;
    this.Profile = Profile;
    this.Priority = Priority;
    this.Category = Category;
	// Assigns fields directly, so unlike the single setters it fires no change event.
	this.resolveInverses();
   }
   
   @Override
	void initialize(ArrayList<CloneableObject> parameters)
   {
    // Positions 0 to 5 follow nonInverseAttributes. A list with fewer than six entries throws
    // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. Null
    // entries are kept as null.
    int i = 0;
    this.Name = (IfcLabel) parameters.get(i++);
    this.Description = (IfcText) parameters.get(i++);
    this.Material = (IfcMaterial) parameters.get(i++);
    this.Profile = (IfcProfileDef) parameters.get(i++);
    this.Priority = (IfcInteger) parameters.get(i++);
    this.Category = (IfcLabel) parameters.get(i++);
	this.resolveInverses();
   }
   
	@Override
	void destruct()
	{super.destruct();
		 // Drops the listeners and the set back-reference; the six attributes are left as they
		 // are.
		 this.listenerList = null;
		 ToMaterialProfileSet_Inverse = null;
	}
	
	private void resolveInverses()
	{
		
		
	}


	@Override
	String[] getNonInverseAttributeTypes() {
	 return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
	 // A new array is built on each call, in the same order as nonInverseAttributes.
	 return new Class<?>[] {
	  IfcLabel.class,
	  IfcText.class,
	  IfcMaterial.class,
	  IfcProfileDef.class,
	  IfcInteger.class,
	  IfcLabel.class,
	 };
	}
	
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Returns a new empty set on each call, so getStepLine never writes "*" for this entity.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		 
		
		
		return redefinedDerivedAttributes;
	}



	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 12 and all six attributes null, the result is "#12=
		// IFCMATERIALPROFILE($,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMATERIALPROFILE(");
		 
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			// The argument is true only when the declared attribute type is an interface; the
			// callee receives it as isSelectType.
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
	 
		if(getRedefinedDerivedAttributeTypes().contains("Material"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			if(Material!=null)
		    stepString = stepString.concat(((RootInterface) Material).getStepParameter(IfcMaterial.class.isInterface()) + ",");            
			else
		    stepString = stepString.concat("$" + ",");
		}
	 
		if(getRedefinedDerivedAttributeTypes().contains("Profile"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			if(Profile!=null)
		    stepString = stepString.concat(((RootInterface) Profile).getStepParameter(IfcProfileDef.class.isInterface()) + ",");            
			else
		    stepString = stepString.concat("$" + ",");
		}
	 
		if(getRedefinedDerivedAttributeTypes().contains("Priority"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			if(Priority!=null)
		    stepString = stepString.concat(((RootInterface) Priority).getStepParameter(IfcInteger.class.isInterface()) + ",");            
			else
		    stepString = stepString.concat("$" + ",");
		}
	 
		// Category is the last attribute, so it ends the line with ");" rather than ",".
		if(getRedefinedDerivedAttributeTypes().contains("Category"))
		{
		    stepString = stepString.concat("*" + ");");
		}
		else
		{
			if(Category!=null)
		    stepString = stepString.concat(((RootInterface) Category).getStepParameter(IfcLabel.class.isInterface()) + ");");            
			else
		    stepString = stepString.concat("$" + ");");
		}
		
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) 
	{
		// Other entities refer to this one by id, for example "#12"; isSelectType is ignored.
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
    * Null until an IfcMaterialProfileSet takes this profile into its list, and again after it is
    * removed.
    */
   public IfcMaterialProfileSet getToMaterialProfileSet_Inverse()
   {
    return ToMaterialProfileSet_Inverse;
   }
   
   /**
    * Every setter fires a change event after it assigns, even when the new value equals the old
    * one.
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
   
   public void setMaterial(IfcMaterial Material) 
   {
    this.Material = Material;
    fireChangeEvent();
   }

   public IfcMaterial getMaterial() 
   {
    return Material;
   }
   
   public void setProfile(IfcProfileDef Profile) 
   {
    this.Profile = Profile;
    fireChangeEvent();
   }

   public IfcProfileDef getProfile() 
   {
    return Profile;
   }
   
   public void setPriority(IfcInteger Priority) 
   {
    this.Priority = Priority;
    fireChangeEvent();
   }

   public IfcInteger getPriority() 
   {
    return Priority;
   }
   
   public void setCategory(IfcLabel Category) 
   {
    this.Category = Category;
    fireChangeEvent();
   }

   public IfcLabel getCategory() 
   {
    return Category;
   }
   
   
   
    @Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
			
		// Only Profile is reported as demanded; the other five may be null.
		report.addDemandedAttribute("Profile", Profile != null);
			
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
		
		// Returning to null lets fireChangeEvent exit early.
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
		
		// The loop runs over a copy, so a listener that adds or removes listeners during the
		// callback cannot disturb the iteration.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) 
		{
		    listener.ifcModelObjectChange(this);
		}
	}
	
	
	@Override
	public Object clone()
	{
		// Each non-null attribute is cloned and passed through its setter. The copy has step line
		// number 0, no listeners and no set back-reference, so those setter events reach no one.
		IfcMaterialProfile ifcMaterialProfile = new IfcMaterialProfile();
		
		if(Name != null)
			ifcMaterialProfile.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcMaterialProfile.setDescription((IfcText)Description.clone());
		if(Material != null)
			ifcMaterialProfile.setMaterial((IfcMaterial)Material.clone());
		if(Profile != null)
			ifcMaterialProfile.setProfile((IfcProfileDef)Profile.clone());
		if(Priority != null)
			ifcMaterialProfile.setPriority((IfcInteger)Priority.clone());
		if(Category != null)
			ifcMaterialProfile.setCategory((IfcLabel)Category.clone());
	  
		return ifcMaterialProfile;
	}
	
	
	@Override
	public Object shallowCopy()
	{
		// The copy refers to the same attribute objects as this one.
		IfcMaterialProfile ifcMaterialProfile = new IfcMaterialProfile();
		
		if(Name != null)
			ifcMaterialProfile.setName(Name);
		if(Description != null)
			ifcMaterialProfile.setDescription(Description);
		if(Material != null)
			ifcMaterialProfile.setMaterial(Material);
		if(Profile != null)
			ifcMaterialProfile.setProfile(Profile);
		if(Priority != null)
			ifcMaterialProfile.setPriority(Priority);
		if(Category != null)
			ifcMaterialProfile.setCategory(Category);
	  
		return ifcMaterialProfile;
	}
	
	
	@Override
	public String toString()
	{
		// Example: "#12 IfcMaterialProfile".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	
	@Override
	public String getClassName()
	{
		return IfcMaterialProfile.class.getSimpleName();
	}

	/**
	 * Ignores every call. getInverse returns null and hasInverse returns false for any name, so
	 * ToMaterialProfileSet_Inverse is reachable only through its field and getter.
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
