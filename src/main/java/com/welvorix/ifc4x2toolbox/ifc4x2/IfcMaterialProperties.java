package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMaterialProperties extends IfcExtendedProperties implements ClassInterface
{
/**
 * The order must match the indices 0 to 3 in initialize and the classes in
 * getNonInverseAttributeClasses.
 */
private static final String[] nonInverseAttributes = {
													 "IfcIdentifier",
													 "IfcText",
													 "SET<IfcProperty>",
													 "IfcMaterialDefinition"
													 };
	
	private ArrayList<CloneableObject> stepParameter = null;
	
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcMaterialDefinition Material;
	public IfcMaterialProperties(){
		
	}
	public IfcMaterialProperties(
			final IfcIdentifier Name,
			final IfcText Description,
			final SET<IfcProperty> Properties,
			final IfcMaterialDefinition Material
			){

		this.Name = Name;
		this.Description = Description;
		this.Properties = Properties;
		this.Material = Material;
		resolveInverses();

	}
	public void setParameters(
			final IfcIdentifier Name,
			final IfcText Description,
			final SET<IfcProperty> Properties,
			final IfcMaterialDefinition Material
			){
		this.Name = Name;
		this.Description = Description;
		this.Properties = Properties;
		this.Material = Material;
		resolveInverses();

	}

	/**
	 *Internal initialisation method to initialise the object after parsing.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters)
	{
		Name = (IfcIdentifier)parameters.get(0);
		Description = (IfcText)parameters.get(1);
		Properties = (SET<IfcProperty>)parameters.get(2);
		Material = (IfcMaterialDefinition)parameters.get(3);
		resolveInverses();
	}

   
    /**
     * Internal method that releases the object and its listeners.
     */
	void destruct()
	{
		super.destruct();
		
		listenerList = null;
	}

    /**
     * Internal method, called in the initialize method to add the object to the inverse set of referenced objects.
     */
	private void resolveInverses(){

				
		// Adds this object to the material's HasProperties_Inverse set, creating that set on first
		// use. This runs from the constructor, setParameters and initialize, after all fields are
		// set.
		if (Material != null){
						
			if (Material.HasProperties_Inverse == null){
				Material.HasProperties_Inverse = new SET<IfcMaterialProperties>();
			}
			Material.HasProperties_Inverse.add(this);
		}

		
	}

	String[] getNonInverseAttributeTypes(){
	
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses(){
	
		return new Class<?>[]{
							IfcIdentifier.class,
							IfcText.class,
							SET.class,
							IfcMaterialDefinition.class
							};
	}
    /**
    *   Returns a set containing the demanded derived attributes of the super classes of the current object that are redefined.
    */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
    /**
     * Returns the step parameter representing the content of the object in the step data section.
     */
	public String getStepLine(){
	
		// With step number 7 and nothing set, this gives "#7= IFCMATERIALPROPERTIES($,$,$,$);".
		// Material is last, so it closes with ");" instead of ",".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCMATERIALPROPERTIES(");
		if (getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}
		else if (Name != null){
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}
		else if (Description != null){
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Properties")){
			stepString = stepString.concat("*,");
		}
		else if (Properties != null){
			// The select-type flag comes from the element type IfcProperty, not from SET.
			stepString = stepString.concat(((RootInterface)Properties).getStepParameter(IfcProperty.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Material")){
			stepString = stepString.concat("*);");
		}
		else if (Material != null){
			stepString = stepString.concat(((RootInterface)Material).getStepParameter(IfcMaterialDefinition.class.isInterface()) + ");");
		}
		else{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	public String getStepParameter(boolean isSelectType){
	
		return "#"+stepLineNumber;
	}
    /**
     * Returns the step line number.
     */
    public int getStepLineNumber(){
    
    	return stepLineNumber;
    }

    /**
     * Sets the step line number.
     */
    void setStepLineNumber(int number){
    	
    	stepLineNumber = number;
    }

	// Material Attribute
    public void setMaterial(IfcMaterialDefinition Material){
    
    	// The old material is unregistered before reassignment and the new one is registered
    	// afterwards. Swapping the steps would unregister the wrong material. Setting the same
    	// material removes it and adds it back.
    	synchronizeInversesRemoveMaterial(this.Material);
    	this.Material = Material;
    	synchronizeInversesAddMaterial(this.Material);
    	fireChangeEvent();
    }
    
    public IfcMaterialDefinition getMaterial(){
    
    	return Material;
    }

	private void synchronizeInversesAddMaterial(IfcMaterialDefinition Material){
	
		if (Material != null){
						
			if (Material.HasProperties_Inverse == null){
				Material.HasProperties_Inverse = new SET<IfcMaterialProperties>();
			}
			Material.HasProperties_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveMaterial(IfcMaterialDefinition Material){
	
		// Tolerates a null material or a missing inverse set. Removing the last entry leaves an
		// empty set, not null.
		if (Material != null && Material.HasProperties_Inverse != null){
		
			Material.HasProperties_Inverse.remove(this);
		}
	}
	/**
	*	Checks the demanded attributes for non null.
	*/
	AttributeCheckReport checkDemandedAttributes(){
	
		AttributeCheckReport report = new AttributeCheckReport();
		// Properties and Material are demanded; Name and Description may be null.
		report.addDemandedAttribute("Properties", Properties != null);
		report.addDemandedAttribute("Material", Material != null);
		return report;
	}

    /**
     * Sets the step parameter representation for this object.
     * This is typically used by the step file parser to set the cache for faster access.
     */
	void setStepParameter(ArrayList<CloneableObject> parameter){
	
		stepParameter = parameter;
	}


    /**
     * Returns the step parameter representation if this object has been created during reading a step file.
     * Objects added programatically will always return null.
     */
	ArrayList<CloneableObject> getStepParameter(){
	
		return stepParameter;
	}
    
    /**
     * Adds an object change listener to be notified when a step attribute has been changed.
     * This applies to change of any attribute.
     */
    public void addObjectChangeListener(ObjectChangeListener listener){
    
    	if (listenerList == null){
			
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
    }
    
    /**
     * Removes an object change listener.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener){
    	
    	if (listenerList == null){
    		return;
		}
		listenerList.remove(listener);
		
		// The set is dropped to null when it becomes empty, so fireChangeEvent returns early.
		if (listenerList.size() == 0){
			listenerList = null;;
		}
    }
    
    /**
     * Removes all object change listener.
     */
    public void removeAllObjectChangeListeners(){
    	listenerList = null;
    }
	
	/**
	 *Internal method that fires an ObjectChangeEvent when the object is changed.
	 */
	protected void fireChangeEvent(){
	
		if (listenerList == null){
			return;
		}
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 *	Returns a deep copy of the object. The clone has to be casted into an IfcMaterialProperties object for further use.
	 */
	public Object clone(){
	
		final IfcMaterialProperties ifcMaterialProperties = new IfcMaterialProperties();
		 
		if (Name != null){
		
			ifcMaterialProperties.setName((IfcIdentifier)Name.clone());
		}
		if (Description != null){
		
			ifcMaterialProperties.setDescription((IfcText)Description.clone());
		}
		if (Properties != null){
		
			ifcMaterialProperties.setProperties((SET<IfcProperty>)Properties.clone());
		}
		if (Material != null){
		
			// The cloned material is a new instance, so the clone registers with that copy's
			// inverse set and not with the original material's.
			ifcMaterialProperties.setMaterial((IfcMaterialDefinition)Material.clone());
		}


		return ifcMaterialProperties;
	}

	/**
	 *	Returns a shallow copy of the object. Changing attribute values of the copy will change the values of the original object. Notesthat this can lead to inconsistent data.  Like in a clone, inverse attributes is not copied. The copy has to be casted into an IfcMaterialProperties object for further use.
	 */
	public Object shallowCopy(){
	
		final IfcMaterialProperties ifcMaterialProperties = new IfcMaterialProperties();
		 
		if (Name != null){
		
			ifcMaterialProperties.setName(Name);
		}
		if (Description != null){
		
			ifcMaterialProperties.setDescription(Description);
		}
		if (Properties != null){
		
			ifcMaterialProperties.setProperties(Properties);
		}
		if (Material != null){
		
			// setMaterial registers the copy too, so the shared material's HasProperties_Inverse
			// then holds both the original and the copy.
			ifcMaterialProperties.setMaterial(Material);
		}
		return ifcMaterialProperties;
	}
	public String toString(){
	
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName(){
	
		return "IfcMaterialProperties";
	}
		
	/**
	 * HasProperties_Inverse is kept on the material side, so this class answers no inverse names
	 * of its own.
	 */
	void setInverse(final String attributeName, final Object value){
		
	}
	
	Object getInverse(final String attributeName){
	
		
		
		return null;
	}
	
	boolean hasInverse(final String attributeName){
		
		
		
		return false;
	}

}
