/*
 * Models a material layer set as an ordered list of layers plus an optional name and description.
 * It keeps each layer's back-reference to its owning set in step with that list, and writes the
 * set as one STEP line. The constructor, setParameters and initialize all fill the fields and then
 * link the layers through resolveInverses. The list mutators link or unlink only the layers they
 * touch and then notify registered listeners. getStepLine writes the three attributes in the order
 * fixed by nonInverseAttributes, and getStepParameter gives the "#n" reference that other lines
 * use.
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

public class IfcMaterialLayerSet extends IfcMaterialDefinition implements ClassInterface
{
	/**
	 * Order is positional and must match initialize, getNonInverseAttributeClasses and the STEP
	 * output. The derived TotalThickness is neither stored nor written.
	 */
	private static final String[] nonInverseAttributes = new String[] {
 "LIST<IfcMaterialLayer>",
 "IfcLabel",
 "IfcText",
	};
	
	/**
	 * Holds the raw parameter list passed to setStepParameter; this class only stores it and hands
	 * it back.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when the last listener
	 * leaves, so null means no listeners and fireChangeEvent returns at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;


	/**
	 * Stays 0 until setStepLineNumber is called; it supplies the "#n" prefix in getStepLine,
	 * getStepParameter and toString.
	 */
	protected int stepLineNumber;

    /**
     * The only attribute checkDemandedAttributes requires; each member's
     * ToMaterialLayerSet_Inverse is kept pointing back at this set.
     */
    protected LIST<IfcMaterialLayer> MaterialLayers;
    protected IfcLabel LayerSetName;
    protected IfcText Description;

   /**
    * Creates a new uninitialized IfcMaterialLayerSet.
    */
   public IfcMaterialLayerSet() {}
   
	
	/**
    * Creates a new initialized IfcMaterialLayerSet.
    */
   public IfcMaterialLayerSet(
    LIST<IfcMaterialLayer> MaterialLayers, 
    IfcLabel LayerSetName, 
    IfcText Description	)
   {
    this.MaterialLayers = MaterialLayers;
    this.LayerSetName = LayerSetName;
    this.Description = Description;
	// Links the given layers to this set at once. No change event fires.
	this.resolveInverses();
   }
   
   /**
    * Sets the parameters of this uninitialized IfcMaterialLayerSet.
    */
   public void setParameters(
    LIST<IfcMaterialLayer> MaterialLayers, 
    IfcLabel LayerSetName, 
    IfcText Description	)
   {
    // Fields are replaced directly: layers from a previous list keep their back-reference, and
    // listeners are not notified.
    this.MaterialLayers = MaterialLayers;
    this.LayerSetName = LayerSetName;
    this.Description = Description;
	this.resolveInverses();
   }
   
   @Override
	void initialize(ArrayList<CloneableObject> parameters)
   {
    // Expects at least three parameters in declaration order. The LIST cast checks only the
    // container, so a wrong element type fails later, in resolveInverses.
    int i = 0;
    // i++ advances after each read, so the three reads take indexes 0, 1 and 2.
    this.MaterialLayers = (LIST<IfcMaterialLayer>) parameters.get(i++);
    this.LayerSetName = (IfcLabel) parameters.get(i++);
    this.Description = (IfcText) parameters.get(i++);
	this.resolveInverses();
   }
   
	@Override
	void destruct()
	{super.destruct();
		 // Only the listener set is dropped; the attributes and the layers' back-references stay
		 // as they are.
		 this.listenerList = null;
	}
	
	private void resolveInverses()
	{
		
		
		// Points every listed layer back at this set. A layer already listed by another set is
		// taken over, so only the latest owner is kept.
		if(this.MaterialLayers != null)
		{
			for(IfcMaterialLayer inverseObject : this.MaterialLayers)
			{
				// A null entry in the list throws here, whereas
				// synchronizeInversesAddMaterialLayers skips nulls.
				inverseObject.ToMaterialLayerSet_Inverse = this;
			}
		}
	}


	@Override
	String[] getNonInverseAttributeTypes() {
	 // Returns the shared static array itself, not a copy.
	 return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
	 // A fresh array on each call; entry i matches entry i of nonInverseAttributes, and the LIST
	 // entry carries no element type.
	 return new Class<?>[] {
	  LIST.class,
	  IfcLabel.class,
	  IfcText.class,
	 };
	}
	
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Always empty here, so every contains check in getStepLine is false and no attribute is
		// written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		 
		
		
		return redefinedDerivedAttributes;
	}



	/**
	 * "*", a STEP reference, or "$" per attribute, with ");" after the last. With nothing set and
	 * line number 7 the result is "#7= IFCMATERIALLAYERSET($,$,$);".
	 */
	@Override
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMATERIALLAYERSET(");
		 
		if(getRedefinedDerivedAttributeTypes().contains("MaterialLayers"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			// A present list is written as whatever its own getStepParameter returns; the flag
			// passed is whether IfcMaterialLayer is a Java interface.
			if(MaterialLayers!=null)
		    stepString = stepString.concat(((RootInterface) MaterialLayers).getStepParameter(IfcMaterialLayer.class.isInterface()) + ",");            
			else
		    stepString = stepString.concat("$" + ",");
		}
	 
		if(getRedefinedDerivedAttributeTypes().contains("LayerSetName"))
		{
		    stepString = stepString.concat("*" + ",");
		}
		else
		{
			if(LayerSetName!=null)
		    stepString = stepString.concat(((RootInterface) LayerSetName).getStepParameter(IfcLabel.class.isInterface()) + ",");            
			else
		    stepString = stepString.concat("$" + ",");
		}
	 
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
		    // The last attribute closes the line with ");" instead of a comma.
		    stepString = stepString.concat("*" + ");");
		}
		else
		{
			if(Description!=null)
		    stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ");");            
			else
		    stepString = stepString.concat("$" + ");");
		}
		
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) 
	{
		// isSelectType is ignored; with line number 7 other lines refer to this set as "#7".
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
   
   public void setMaterialLayers(LIST<IfcMaterialLayer> MaterialLayers) 
   {
    // Old layers lose their back-reference before the new list is linked. A layer in both lists
    // therefore still ends up pointing at this set.
    synchronizeInversesRemoveMaterialLayers(this.MaterialLayers);   
    // The list object is stored as given, so later edits made through the caller's reference skip
    // the back-reference sync and the change event.
    this.MaterialLayers = MaterialLayers;
    synchronizeInversesAddMaterialLayers(this.MaterialLayers);
    fireChangeEvent();
   }

   public LIST<IfcMaterialLayer> getMaterialLayers() 
   {
    // Returns a copy, so edits to the result change neither this set nor the layers' links.
    if(MaterialLayers != null) return new LIST<IfcMaterialLayer>(MaterialLayers);
    return null; 
   }
   
   public void addMaterialLayers(IfcMaterialLayer MaterialLayers) 
   {
    if(this.MaterialLayers == null) this.MaterialLayers = new LIST<IfcMaterialLayer>();
    // A null layer is appended as given; the sync step below skips it.
    this.MaterialLayers.add(MaterialLayers);
    synchronizeInversesAddMaterialLayers(MaterialLayers);
    fireChangeEvent();
   }
   
   public void addAllMaterialLayers(Collection<IfcMaterialLayer> MaterialLayers) 
   {
    if(this.MaterialLayers == null) this.MaterialLayers = new LIST<IfcMaterialLayer>();
	// The whole collection is appended first, then each of its elements is linked to this set.
	this.MaterialLayers.addAll(MaterialLayers);
    synchronizeInversesAddMaterialLayers(MaterialLayers);
    fireChangeEvent();
   }

   public void clearMaterialLayers() 
   {
    if(MaterialLayers != null)
	{
		// Unlinking must come before clear, because afterwards there is nothing left to iterate.
		synchronizeInversesRemoveMaterialLayers(MaterialLayers);
	  MaterialLayers.clear();
	  fireChangeEvent();
	}
   }
   
   public void removeMaterialLayers(IfcMaterialLayer MaterialLayers) 
   {
    if(this.MaterialLayers != null)
	{
	  // The layer is unlinked even if it was not in the list, as long as it points at this set.
	  this.MaterialLayers.remove(MaterialLayers);
	  synchronizeInversesRemoveMaterialLayers(MaterialLayers);
	  fireChangeEvent();
	}
   }
  
   public void removeAllMaterialLayers(Collection<IfcMaterialLayer> MaterialLayers) 
   {
    if(this.MaterialLayers != null)
	{
	  // Each given layer that points at this set is unlinked, whether or not it was in the list.
	  this.MaterialLayers.removeAll(MaterialLayers);
	  synchronizeInversesRemoveMaterialLayers(MaterialLayers);
	  fireChangeEvent();
	}
   }
   
   private void synchronizeInversesAddMaterialLayers(IfcMaterialLayer MaterialLayers)
  {
	// Overwrites any earlier owner without removing the layer from that owner's list.
	if(MaterialLayers != null)
		MaterialLayers.ToMaterialLayerSet_Inverse = this;
   }
   
   private void synchronizeInversesAddMaterialLayers(Collection<IfcMaterialLayer> MaterialLayers)
   {
	   if(MaterialLayers != null)
		for(IfcMaterialLayer inverseObject : MaterialLayers)
		{
			synchronizeInversesAddMaterialLayers(inverseObject);
		}
   }
   
   private void synchronizeInversesRemoveMaterialLayers(IfcMaterialLayer MaterialLayers)
  {
	// Clears only a back-reference that points at this set, so a layer since taken over by another
	// set keeps that owner.
	if(MaterialLayers != null && MaterialLayers.ToMaterialLayerSet_Inverse == this)
		MaterialLayers.ToMaterialLayerSet_Inverse = null;
  }
   
   private void synchronizeInversesRemoveMaterialLayers(Collection<IfcMaterialLayer> MaterialLayers)
  {
	if(MaterialLayers != null) 
	  for(IfcMaterialLayer inverseObject : MaterialLayers)
	  {
		synchronizeInversesRemoveMaterialLayers(inverseObject);
	  }
   }
   
   public void setLayerSetName(IfcLabel LayerSetName) 
   {
    this.LayerSetName = LayerSetName;
    fireChangeEvent();
   }

   public IfcLabel getLayerSetName() 
   {
    return LayerSetName;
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
   
   
   
    @Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// An empty list passes, since only null is checked; LayerSetName and Description may stay
		// null.
		AttributeCheckReport report = new AttributeCheckReport();
			
		report.addDemandedAttribute("MaterialLayers", MaterialLayers != null);
			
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
		
		// An emptied set is discarded, so the null check in fireChangeEvent remains the only
		// guard.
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
		
		// Iterates a snapshot, so a listener may add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) 
		{
		    listener.ifcModelObjectChange(this);
		}
	}
	
	
	@Override
	public Object clone()
	{
		// The copy has line number 0 and no listeners. setMaterialLayers links whichever layers
		// the cloned list holds to the copy; if those are the same layer objects, they move to the
		// copy.
		IfcMaterialLayerSet ifcMaterialLayerSet = new IfcMaterialLayerSet();
		
		if(MaterialLayers != null)
			ifcMaterialLayerSet.setMaterialLayers((LIST<IfcMaterialLayer>)MaterialLayers.clone());
		if(LayerSetName != null)
			ifcMaterialLayerSet.setLayerSetName((IfcLabel)LayerSetName.clone());
		if(Description != null)
			ifcMaterialLayerSet.setDescription((IfcText)Description.clone());
	  
		return ifcMaterialLayerSet;
	}
	
	
	@Override
	public Object shallowCopy()
	{
		// The copy stores the same LIST instance, and setMaterialLayers repoints each layer to the
		// copy, so the layers then name the copy as owner while the original still lists them.
		IfcMaterialLayerSet ifcMaterialLayerSet = new IfcMaterialLayerSet();
		
		if(MaterialLayers != null)
			ifcMaterialLayerSet.setMaterialLayers(MaterialLayers);
		if(LayerSetName != null)
			ifcMaterialLayerSet.setLayerSetName(LayerSetName);
		if(Description != null)
			ifcMaterialLayerSet.setDescription(Description);
	  
		return ifcMaterialLayerSet;
	}
	
	
	@Override
	public String toString()
	{
		// For example "#7 IfcMaterialLayerSet". getClass gives the runtime class, so a subclass
		// shows its own name, whereas getClassName always returns this class's name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	
	@Override
	public String getClassName()
	{
		return IfcMaterialLayerSet.class.getSimpleName();
	}

	/**
	 * No inverse is handled by name here; the only back-reference this class maintains is written
	 * straight onto the layers.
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
