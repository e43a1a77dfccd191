/*
 * Holds the optional name, description and set of material constituents of one material
 * constituent set, and writes them as a STEP record. Each listed constituent's
 * ToMaterialConstituentSet_Inverse field is kept pointing at this set. The constructor,
 * setParameters and initialize link all listed constituents through resolveInverses. Setters and
 * the add, remove and clear methods link or unlink through the synchronize helpers and then notify
 * listeners. clone and shallowCopy build the copy through those setters, so constituents in the
 * copy's set are linked to the copy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcMaterialConstituentSet extends IfcMaterialDefinition implements ClassInterface
{
	/**
	 * Attribute type names in record order, three entries. Must stay parallel to
	 * getNonInverseAttributeClasses and to the order initialize reads and getStepLine writes.
	 */
	private static final String[] nonInverseAttributes = new String[] {
 "IfcLabel",
 "IfcText",
 "SET<IfcMaterialConstituent>",
	};
	
	/**
	 * Kept only through setStepParameter and getStepParameter. No other method in this class reads
	 * it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added, and set back to null when the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;


	/**
	 * Written as "#n" by getStepLine and getStepParameter. It stays 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;

    protected IfcLabel Name;
    protected IfcText Description;
    /**
     * A null field is written as "$", while an empty set, as left by clearMaterialConstituents, is
     * handed to the SET's own getStepParameter.
     */
    protected SET<IfcMaterialConstituent> MaterialConstituents;

   /**
    * Creates a new uninitialized IfcMaterialConstituentSet.
    */
   public IfcMaterialConstituentSet() {}
   
	
	/**
    * Creates a new initialized IfcMaterialConstituentSet.
    */
   public IfcMaterialConstituentSet(
    IfcLabel Name, 
    IfcText Description, 
    SET<IfcMaterialConstituent> MaterialConstituents	)
   {
    this.Name = Name;
    this.Description = Description;
    this.MaterialConstituents = MaterialConstituents;
	// Links the given constituents to this set at once. No change event fires.
	this.resolveInverses();
   }
   
   /**
    * Sets the parameters of this uninitialized IfcMaterialConstituentSet.
    */
   public void setParameters(
    IfcLabel Name, 
    IfcText Description, 
    SET<IfcMaterialConstituent> MaterialConstituents	)
   {
    this.Name = Name;
    this.Description = Description;
    this.MaterialConstituents = MaterialConstituents;
	// Unlike setMaterialConstituents, constituents of any previous set keep their back-reference
	// to this set, and no change event fires.
	this.resolveInverses();
   }
   
   @Override
	void initialize(ArrayList<CloneableObject> parameters)
   {
    // Expects at least three parameters in declaration order. The SET cast checks only the
    // container, so a wrong element type fails later, in resolveInverses.
    int i = 0;
    this.Name = (IfcLabel) parameters.get(i++);
    this.Description = (IfcText) parameters.get(i++);
    this.MaterialConstituents = (SET<IfcMaterialConstituent>) parameters.get(i++);
	this.resolveInverses();
   }
   
	@Override
	void destruct()
	{super.destruct();
		 // Only the listeners are dropped. Constituents keep their back-references to this set.
		 this.listenerList = null;
	}
	
	private void resolveInverses()
	{
		
		
		// Points every listed constituent back at this set. A constituent already listed by
		// another set is taken over, so only the latest owner is kept.
		if(this.MaterialConstituents != null)
		{
			for(IfcMaterialConstituent inverseObject : this.MaterialConstituents)
			{
				inverseObject.ToMaterialConstituentSet_Inverse = this;
			}
		}
	}


	@Override
	String[] getNonInverseAttributeTypes() {
	 return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
	 // SET.class carries no element type, because generics are erased at runtime. The element type
	 // appears only in nonInverseAttributes.
	 return new Class<?>[] {
	  IfcLabel.class,
	  IfcText.class,
	  SET.class,
	 };
	}
	
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A new empty set is built on each call, so every contains test in getStepLine is false
		// and no "*" is written. A subclass that overrides this method can mark attributes as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		 
		
		
		return redefinedDerivedAttributes;
	}



	/**
	 * "*", a STEP reference, or "$" per attribute, with ");" after the last. With nothing set and
	 * line number 7 the result is "#7= IFCMATERIALCONSTITUENTSET($,$,$);".
	 */
	@Override
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMATERIALCONSTITUENTSET(");
		 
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
	 
		if(getRedefinedDerivedAttributeTypes().contains("MaterialConstituents"))
		{
		    stepString = stepString.concat("*" + ");");
		}
		else
		{
			if(MaterialConstituents!=null)
		    stepString = stepString.concat(((RootInterface) MaterialConstituents).getStepParameter(IfcMaterialConstituent.class.isInterface()) + ");");            
			else
		    stepString = stepString.concat("$" + ");");
		}
		
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) 
	{
		// Always a "#n" reference whatever isSelectType says, because an entity is referred to by
		// its line number and not written inline.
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
		// Nothing checks that the number is unique. Set it before getStepLine or getStepParameter
		// is used.
		stepLineNumber = number;
	}
   
   public void setName(IfcLabel Name) 
   {
    this.Name = Name;
    // The field is assigned first, so listeners see the new value.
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
   
   public void setMaterialConstituents(SET<IfcMaterialConstituent> MaterialConstituents) 
   {
    // Old constituents lose their back-reference before the new set is linked. A constituent in
    // both sets therefore still ends up pointing at this set.
    synchronizeInversesRemoveMaterialConstituents(this.MaterialConstituents);   
    this.MaterialConstituents = MaterialConstituents;
    synchronizeInversesAddMaterialConstituents(this.MaterialConstituents);
    fireChangeEvent();
   }

   public SET<IfcMaterialConstituent> getMaterialConstituents() 
   {
    // Returns a new SET built from the field, not the field itself. Changes belong in the add and
    // remove methods, which also keep back-references in step and fire events.
    if(MaterialConstituents != null) return new SET<IfcMaterialConstituent>(MaterialConstituents);
    return null; 
   }
   
   public void addMaterialConstituents(IfcMaterialConstituent MaterialConstituents) 
   {
    // The set is created on the first add.
    if(this.MaterialConstituents == null) this.MaterialConstituents = new SET<IfcMaterialConstituent>();
    // The back-reference is set even if the constituent is still listed by another set. The event
    // fires on every call, whether or not the set changed.
    this.MaterialConstituents.add(MaterialConstituents);
    synchronizeInversesAddMaterialConstituents(MaterialConstituents);
    fireChangeEvent();
   }
   
   public void addAllMaterialConstituents(Collection<IfcMaterialConstituent> MaterialConstituents) 
   {
    if(this.MaterialConstituents == null) this.MaterialConstituents = new SET<IfcMaterialConstituent>();
	// Every element of the argument is linked, including elements the set already held.
	this.MaterialConstituents.addAll(MaterialConstituents);
    synchronizeInversesAddMaterialConstituents(MaterialConstituents);
    fireChangeEvent();
   }

   public void clearMaterialConstituents() 
   {
    if(MaterialConstituents != null)
	{
		// Back-references are cleared before clear(), because afterwards there is nothing left to
		// iterate. The field stays an empty set rather than null.
		synchronizeInversesRemoveMaterialConstituents(MaterialConstituents);
	  MaterialConstituents.clear();
	  fireChangeEvent();
	}
   }
   
   public void removeMaterialConstituents(IfcMaterialConstituent MaterialConstituents) 
   {
    // With a null set nothing is removed, no back-reference changes and no event fires.
    if(this.MaterialConstituents != null)
	{
	  // The back-reference is cleared only if it still points at this set, so a constituent that
	  // another set has taken over keeps that link.
	  this.MaterialConstituents.remove(MaterialConstituents);
	  synchronizeInversesRemoveMaterialConstituents(MaterialConstituents);
	  fireChangeEvent();
	}
   }
  
   public void removeAllMaterialConstituents(Collection<IfcMaterialConstituent> MaterialConstituents) 
   {
    if(this.MaterialConstituents != null)
	{
	  // Each element of the argument that points at this set is unlinked, even if this set did not
	  // contain it, for example after setParameters replaced the field.
	  this.MaterialConstituents.removeAll(MaterialConstituents);
	  synchronizeInversesRemoveMaterialConstituents(MaterialConstituents);
	  fireChangeEvent();
	}
   }
   
   /**
    * A null argument is skipped, so adding null changes no back-reference.
    */
   private void synchronizeInversesAddMaterialConstituents(IfcMaterialConstituent MaterialConstituents)
  {
	if(MaterialConstituents != null)
		MaterialConstituents.ToMaterialConstituentSet_Inverse = this;
   }
   
   private void synchronizeInversesAddMaterialConstituents(Collection<IfcMaterialConstituent> MaterialConstituents)
   {
	   if(MaterialConstituents != null)
		for(IfcMaterialConstituent inverseObject : MaterialConstituents)
		{
			synchronizeInversesAddMaterialConstituents(inverseObject);
		}
   }
   
   private void synchronizeInversesRemoveMaterialConstituents(IfcMaterialConstituent MaterialConstituents)
  {
	// The identity check keeps a removal here from clearing a link that now belongs to another
	// set.
	if(MaterialConstituents != null && MaterialConstituents.ToMaterialConstituentSet_Inverse == this)
		MaterialConstituents.ToMaterialConstituentSet_Inverse = null;
  }
   
   private void synchronizeInversesRemoveMaterialConstituents(Collection<IfcMaterialConstituent> MaterialConstituents)
  {
	if(MaterialConstituents != null) 
	  for(IfcMaterialConstituent inverseObject : MaterialConstituents)
	  {
		synchronizeInversesRemoveMaterialConstituents(inverseObject);
	  }
   }
   
   
   
    @Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// The report is returned with no entries.
		AttributeCheckReport report = new AttributeCheckReport();
			
		// All three attributes are optional, so nothing is demanded.
			
		return report;
	}
   
   
   
  	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		// The list is stored as given, not copied, so later changes by the caller show through
		// getStepParameter.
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
		
		// Dropping an empty set back to null lets fireChangeEvent return early.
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
		
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without ConcurrentModificationException. The call order follows the HashSet and is not
		// defined.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) 
		{
		    listener.ifcModelObjectChange(this);
		}
	}
	
	
	@Override
	public Object clone()
	{
		IfcMaterialConstituentSet ifcMaterialConstituentSet = new IfcMaterialConstituentSet();
		
		if(Name != null)
			ifcMaterialConstituentSet.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcMaterialConstituentSet.setDescription((IfcText)Description.clone());
		// setMaterialConstituents on the new copy links every element of the cloned SET to the
		// copy.
		if(MaterialConstituents != null)
			ifcMaterialConstituentSet.setMaterialConstituents((SET<IfcMaterialConstituent>)MaterialConstituents.clone());
	  
		return ifcMaterialConstituentSet;
	}
	
	
	@Override
	public Object shallowCopy()
	{
		IfcMaterialConstituentSet ifcMaterialConstituentSet = new IfcMaterialConstituentSet();
		
		if(Name != null)
			ifcMaterialConstituentSet.setName(Name);
		if(Description != null)
			ifcMaterialConstituentSet.setDescription(Description);
		// The copy receives this very SET object, so both instances share it. Its constituents are
		// relinked by setMaterialConstituents to point at the copy instead of this instance.
		if(MaterialConstituents != null)
			ifcMaterialConstituentSet.setMaterialConstituents(MaterialConstituents);
	  
		return ifcMaterialConstituentSet;
	}
	
	
	@Override
	public String toString()
	{
		// Uses the runtime class, so a subclass prints its own name. With line number 7 this gives
		// "#7 IfcMaterialConstituentSet".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	
	@Override
	public String getClassName()
	{
		// The class literal fixes the name, so a subclass still reports
		// "IfcMaterialConstituentSet" unless it overrides this method.
		return IfcMaterialConstituentSet.class.getSimpleName();
	}

	@Override
	void setInverse(String attributeName, Object value) {
	
	
	}

	@Override
	Object getInverse(String attributeName) {
	
		// This entity has no inverse attributes: getInverse returns null, hasInverse returns
		// false, and setInverse ignores its input.
		return null;
	}
	
	@Override
	boolean hasInverse(String attributeName) {
	
		return false;
	}
   
   



}
