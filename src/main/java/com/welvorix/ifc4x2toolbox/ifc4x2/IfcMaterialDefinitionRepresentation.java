/*
 * Holds an IFC material definition representation, made of a name, a description, a list of
 * representations and the material represented, and writes it as one STEP line. The constructor,
 * setParameters and the loader's initialize all assign the attributes and then call
 * resolveInverses. resolveInverses adds this object to each referenced representation's
 * OfProductRepresentation_Inverse set and to the material's HasRepresentation_Inverse set,
 * creating either set on first use. setRepresentedMaterial keeps the material's back-reference
 * current when the material changes, then notifies the registered change listeners. getStepLine
 * and getStepParameter both use stepLineNumber, so it must be set before any output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

@SuppressWarnings("all")public class IfcMaterialDefinitionRepresentation
	extends IfcProductRepresentation
	implements ClassInterface {
	/**
	 * Type names of the four stored attributes in STEP argument order; initialize,
	 * getNonInverseAttributeClasses and getStepLine all follow this same order.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcLabel", "IfcText", "LIST<IfcRepresentation>", "IfcMaterial"};
    
	/**
	 * Raw argument list handed over by the STEP loader through setStepParameter; this class only
	 * stores it and returns it.
	 */
	private ArrayList<CloneableObject> stepParameter = null; 
    /**
     * Created by the first addObjectChangeListener and reset to null once it is empty, so null
     * means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null; 
    /**
     * Instance number written out as "#n"; it stays 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;
    //---------------- Attributes -----------------------
    protected IfcMaterial RepresentedMaterial;
    

    public IfcMaterialDefinitionRepresentation() {
        
    }
    
	/**
	 * Assigns all four attributes at once, then registers the back-references; unlike
	 * setRepresentedMaterial, it fires no change event.
	 */
	public IfcMaterialDefinitionRepresentation(
			IfcLabel Name,
			IfcText Description,
			LIST<IfcRepresentation> Representations,
			IfcMaterial RepresentedMaterial) {
        this.Name = Name;
        this.Description = Description;
        this.Representations = Representations;
        this.RepresentedMaterial = RepresentedMaterial;
        resolveInverses();
    }
	
	/**
	 * Detaches this object from the old representations' inverse sets before replacing the list,
	 * then registers it against the new values.
	 */
	public void setParameters(
			IfcLabel Name,
			IfcText Description,
			LIST<IfcRepresentation> Representations,
			IfcMaterial RepresentedMaterial) {
        this.Name = Name;
        this.Description = Description;
        synchronizeInversesRemoveRepresentations(this.Representations);
        this.Representations = Representations;
        this.RepresentedMaterial = RepresentedMaterial;
        resolveInverses();
    }
    
    /**
     * Loader path: index 0 is Name, 1 Description, 2 Representations and 3 RepresentedMaterial; a
     * shorter list throws IndexOutOfBoundsException and an argument of the wrong type throws
     * ClassCastException.
     */
    @Override
    void initialize(final ArrayList<CloneableObject> parameters) {
        Name = ( IfcLabel ) parameters.get(0);
        Description = ( IfcText ) parameters.get(1);
        Representations = ( LIST< IfcRepresentation > ) parameters.get(2);
        RepresentedMaterial = ( IfcMaterial ) parameters.get(3);
        resolveInverses();
    }
    
    /**
     * Clears the listeners after the superclass teardown, so no further change events reach them.
     */
    @Override
    void destruct() {
    	super.destruct();
     	
     	listenerList = null;
    }
    
    
    // Register this object in the inverse sets of the referenced objects
    private void resolveInverses() {
    	// Each list element is dereferenced, so the list is expected to hold no null entries.
    	if(Representations != null) {
    		Iterator< IfcRepresentation > iterator = Representations.iterator();
    		while(iterator.hasNext()) {
    			IfcRepresentation current = iterator.next();
    			if(current.OfProductRepresentation_Inverse == null) {
    				current.OfProductRepresentation_Inverse = new SET<>();
    			}
    			current.OfProductRepresentation_Inverse.add(this);
    		}
    	}
        if(RepresentedMaterial != null) {
            if(RepresentedMaterial.HasRepresentation_Inverse == null) {
                RepresentedMaterial.HasRepresentation_Inverse = new SET<>();
            }
            RepresentedMaterial.HasRepresentation_Inverse.add(this);
        } 
    }
    
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class< ? >[] getNonInverseAttributeClasses() {
		Class< ? >[] classes = {
			IfcLabel.class, IfcText.class, LIST.class, IfcMaterial.class};
		return classes;
	}

	/**
	 * Always returns an empty set here, so getStepLine takes its "*" branches only if a subclass
	 * overrides this method.
	 */
	protected HashSet < String > getRedefinedDerivedAttributeTypes() {
		HashSet < String > redefinedDerivedAttributes = new HashSet < String >();
		return redefinedDerivedAttributes;
	}
	
    /**
     * Each attribute becomes its own parameter text, or "*" when it is redefined as derived, or
     * "$" when it is null. With stepLineNumber 12 and all attributes null, the result is "#12=
     * IFCMATERIALDEFINITIONREPRESENTATION($,$,$,$);".
     */
    public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
    	stepString = stepString.concat("IFCMATERIALDEFINITIONREPRESENTATION(");
    			
		if( getRedefinedDerivedAttributeTypes().contains("Name") ) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if( getRedefinedDerivedAttributeTypes().contains("Description") ) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if( getRedefinedDerivedAttributeTypes().contains("Representations") ) {
			stepString = stepString.concat("*,");
		} else if (Representations != null) {
			stepString = stepString.concat(((RootInterface)Representations).getStepParameter(IfcRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if( getRedefinedDerivedAttributeTypes().contains("RepresentedMaterial") ) {
			stepString = stepString.concat("*);");
		} else if (RepresentedMaterial != null) {
			stepString = stepString.concat(((RootInterface)RepresentedMaterial).getStepParameter(IfcMaterial.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		

		return stepString;
	}

    
    /**
     * The flag is ignored; other entities refer to this one only by its instance number.
     */
    public String getStepParameter(final boolean isSelectType) {
        return "#" + stepLineNumber;
    }
    
    public int getStepLineNumber() {
        return stepLineNumber;
    }
    
    void setStepLineNumber(final int number) {
        stepLineNumber = number;
    }
    
    /**
     * The old material is detached first and the new one attached afterwards. Passing the current
     * material therefore removes this object and adds it back, so the back-reference survives.
     */
    public void setRepresentedMaterial(IfcMaterial RepresentedMaterial) {
    	// set inverse relations
    	synchronizeInversesRemoveRepresentedMaterial(this.RepresentedMaterial);
    	this.RepresentedMaterial = RepresentedMaterial;
    	synchronizeInversesAddRepresentedMaterial(this.RepresentedMaterial);
        fireChangeEvent();
    }
    
    public IfcMaterial getRepresentedMaterial() {
        return RepresentedMaterial;
    }
    
	private void synchronizeInversesAddRepresentedMaterial(IfcMaterial RepresentedMaterial) {
		if(RepresentedMaterial != null) {
			if(RepresentedMaterial.HasRepresentation_Inverse == null) {
				RepresentedMaterial.HasRepresentation_Inverse = new SET<>();
			}
			RepresentedMaterial.HasRepresentation_Inverse.add(this);
		}
	}
	
	private void synchronizeInversesRemoveRepresentedMaterial(IfcMaterial RepresentedMaterial) {
		if(RepresentedMaterial != null) {
			if(RepresentedMaterial.HasRepresentation_Inverse != null) {
				RepresentedMaterial.HasRepresentation_Inverse.remove(this);
			}
		}
	}
	
	/**
	 * Only Representations and RepresentedMaterial are checked as required; Name and Description
	 * may stay null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Representations", Representations != null);
		report.addDemandedAttribute("RepresentedMaterial", RepresentedMaterial != null);
		return report;
	}
	
    // step loader modifications
    void setStepParameter(ArrayList<CloneableObject> parameter) { stepParameter = parameter; }
    ArrayList<CloneableObject> getStepParameter() { return stepParameter; }
    
	// Change listener modifications 
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// A set with capacity 1 and load factor 1.0 keeps the usual single-listener case small;
		// adding the same listener twice has no effect.
		if(this.listenerList == null) {
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		if(this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without disturbing the loop; the order comes from the HashSet and is not fixed.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext()) {
			iterator.next().ifcModelObjectChange(this);
		}
	}
	
    /**
     * Builds the copy through the setters, using cloned attribute values. setRepresentedMaterial
     * fires nothing on the copy because it has no listeners yet. stepLineNumber is not copied, so
     * the copy reports #0.
     */
    public Object clone() {
    	IfcMaterialDefinitionRepresentation ifcMaterialDefinitionRepresentation = new IfcMaterialDefinitionRepresentation();
		if(Name != null) {
			ifcMaterialDefinitionRepresentation.setName(( IfcLabel )Name.clone());
		}
		if(Description != null) {
			ifcMaterialDefinitionRepresentation.setDescription(( IfcText )Description.clone());
		}
		if(Representations != null) {
			ifcMaterialDefinitionRepresentation.setRepresentations(( LIST< IfcRepresentation > )Representations.clone());
		}
		if(RepresentedMaterial != null) {
			ifcMaterialDefinitionRepresentation.setRepresentedMaterial(( IfcMaterial )RepresentedMaterial.clone());
		}
		return ifcMaterialDefinitionRepresentation;
    }
    
	/**
	 * Shares the same attribute objects instead of cloning them. setRepresentedMaterial adds the
	 * copy to the shared material's HasRepresentation_Inverse set, so that material then refers
	 * back to both objects.
	 */
	public Object shallowCopy() {
	   	IfcMaterialDefinitionRepresentation ifcMaterialDefinitionRepresentation = new IfcMaterialDefinitionRepresentation();
		if(Name != null) {
			ifcMaterialDefinitionRepresentation.setName(Name);
		}
		if(Description != null) {
			ifcMaterialDefinitionRepresentation.setDescription(Description);
		}
		if(Representations != null) {
			ifcMaterialDefinitionRepresentation.setRepresentations(Representations);
		}
		if(RepresentedMaterial != null) {
			ifcMaterialDefinitionRepresentation.setRepresentedMaterial(RepresentedMaterial);
		}
		return ifcMaterialDefinitionRepresentation;
	}
   
    /**
     * Uses the runtime class name, so a subclass prints its own name; this class gives, for
     * example, "#12 IfcMaterialDefinitionRepresentation".
     */
    public String toString() {
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    /**
     * A fixed name, unlike toString, which follows the runtime class.
     */
    public String getClassName() {
		return "IfcMaterialDefinitionRepresentation";
	}
    
    // inverses    
    void setInverse(final String attributeName, final Object value) {
    	
    }

    /**
     * This class declares no inverse attributes: setInverse ignores its input, this method returns
     * null and hasInverse returns false for any name.
     */
    Object getInverse(final String attributeName) {
    	
    	return null;
    } 
    
    boolean hasInverse(final String attributeName) {
    	
    	return false;
    }
}
