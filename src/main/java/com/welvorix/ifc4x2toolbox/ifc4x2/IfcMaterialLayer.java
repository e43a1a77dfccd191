/*
 * Holds one material layer, made of its material, thickness, ventilation flag, name, description,
 * category and priority, and writes it as one STEP line. Attributes arrive through the
 * constructor, setParameters or the loader's initialize, each of which ends in resolveInverses.
 * resolveInverses does nothing here, because the layer registers itself in no other object's
 * inverse set. The single-attribute setters therefore only assign and notify change listeners. The
 * owning layer set is exposed read-only through ToMaterialLayerSet_Inverse, and getStepLine and
 * getStepParameter need stepLineNumber to be set first.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

@SuppressWarnings("all")public class IfcMaterialLayer
	extends IfcMaterialDefinition
	implements ClassInterface {
	/**
	 * Type names of the seven stored attributes in STEP argument order; IfcLabel appears twice, at
	 * position 3 for Name and at position 5 for Category.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcMaterial", "IfcNonNegativeLengthMeasure", "IfcLogical", "IfcLabel", "IfcText", "IfcLabel", "IfcInteger"};
    
	/**
	 * Raw argument list kept for the STEP loader; this class only stores it and returns it.
	 */
	private ArrayList<CloneableObject> stepParameter = null; 
    /**
     * Created by the first addObjectChangeListener and reset to null when the last listener
     * leaves, so null means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null; 
    /**
     * Instance number written out as "#n"; it is 0 until setStepLineNumber runs.
     */
    protected int stepLineNumber;
    //---------------- Attributes -----------------------
    protected IfcMaterial Material;
    /**
     * The only attribute that checkDemandedAttributes requires.
     */
    protected IfcNonNegativeLengthMeasure LayerThickness;
    protected IfcLogical IsVentilated;
    protected IfcLabel Name;
    protected IfcText Description;
    protected IfcLabel Category;
    protected IfcInteger Priority;
    //-------------- Inverse attributes -----------------
    protected IfcMaterialLayerSet ToMaterialLayerSet_Inverse;


    public IfcMaterialLayer() {
        
    }
    
	/**
	 * Assigns all seven attributes without firing a change event, unlike the single-attribute
	 * setters.
	 */
	public IfcMaterialLayer(
			IfcMaterial Material,
			IfcNonNegativeLengthMeasure LayerThickness,
			IfcLogical IsVentilated,
			IfcLabel Name,
			IfcText Description,
			IfcLabel Category,
			IfcInteger Priority) {
    	super();
        this.Material = Material;
        this.LayerThickness = LayerThickness;
        this.IsVentilated = IsVentilated;
        this.Name = Name;
        this.Description = Description;
        this.Category = Category;
        this.Priority = Priority;
        resolveInverses();
    }
	
	/**
	 * Replaces all seven attributes at once. Nothing is detached first because no attribute here
	 * carries a back-reference, and no change event fires.
	 */
	public void setParameters(
			IfcMaterial Material,
			IfcNonNegativeLengthMeasure LayerThickness,
			IfcLogical IsVentilated,
			IfcLabel Name,
			IfcText Description,
			IfcLabel Category,
			IfcInteger Priority) {
        this.Material = Material;
        this.LayerThickness = LayerThickness;
        this.IsVentilated = IsVentilated;
        this.Name = Name;
        this.Description = Description;
        this.Category = Category;
        this.Priority = Priority;
        resolveInverses();
    }
    
    /**
     * Loader path: indices 0 to 6 map to Material, LayerThickness, IsVentilated, Name,
     * Description, Category and Priority. A list with fewer than seven entries throws
     * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
     */
    @Override
    void initialize(final ArrayList<CloneableObject> parameters) {
        Material = ( IfcMaterial ) parameters.get(0);
        LayerThickness = ( IfcNonNegativeLengthMeasure ) parameters.get(1);
        IsVentilated = ( IfcLogical ) parameters.get(2);
        Name = ( IfcLabel ) parameters.get(3);
        Description = ( IfcText ) parameters.get(4);
        Category = ( IfcLabel ) parameters.get(5);
        Priority = ( IfcInteger ) parameters.get(6);
        resolveInverses();
    }
    
    /**
     * Drops the listeners and the link to the owning layer set after the superclass teardown.
     */
    @Override
    void destruct() {
    	super.destruct();
     	
     	listenerList = null;
        ToMaterialLayerSet_Inverse = null;
    }
    
    
    // No inverse relations to resolve for this entity
    private void resolveInverses() {
    }
    
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes, so a caller that
	 * changes the array affects no other caller.
	 */
	Class< ? >[] getNonInverseAttributeClasses() {
		Class< ? >[] classes = {
			IfcMaterial.class, IfcNonNegativeLengthMeasure.class, IfcLogical.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcInteger.class};
		return classes;
	}

	/**
	 * Always empty here, so getStepLine writes "*" only if a subclass overrides this method.
	 */
	protected HashSet < String > getRedefinedDerivedAttributeTypes() {
		HashSet < String > redefinedDerivedAttributes = new HashSet < String >();
		return redefinedDerivedAttributes;
	}
	
    /**
     * Each attribute becomes its own parameter text, or "*" when it is redefined as derived, or
     * "$" when it is null; the last one closes with ");". With stepLineNumber 7 and only
     * LayerThickness set, the output is "#7= IFCMATERIALLAYER($," followed by the thickness text
     * and then ",$,$,$,$,$);".
     */
    public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
    	stepString = stepString.concat("IFCMATERIALLAYER(");
    			
		if( getRedefinedDerivedAttributeTypes().contains("Material") ) {
			stepString = stepString.concat("*,");
		} else if (Material != null) {
			stepString = stepString.concat(((RootInterface)Material).getStepParameter(IfcMaterial.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if( getRedefinedDerivedAttributeTypes().contains("LayerThickness") ) {
			stepString = stepString.concat("*,");
		} else if (LayerThickness != null) {
			stepString = stepString.concat(((RootInterface)LayerThickness).getStepParameter(IfcNonNegativeLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if( getRedefinedDerivedAttributeTypes().contains("IsVentilated") ) {
			stepString = stepString.concat("*,");
		} else if (IsVentilated != null) {
			stepString = stepString.concat(((RootInterface)IsVentilated).getStepParameter(IfcLogical.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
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
		if( getRedefinedDerivedAttributeTypes().contains("Category") ) {
			stepString = stepString.concat("*,");
		} else if (Category != null) {
			stepString = stepString.concat(((RootInterface)Category).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if( getRedefinedDerivedAttributeTypes().contains("Priority") ) {
			stepString = stepString.concat("*);");
		} else if (Priority != null) {
			stepString = stepString.concat(((RootInterface)Priority).getStepParameter(IfcInteger.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		

		return stepString;
	}

    
    /**
     * The flag is ignored; other entities refer to this layer only by "#n".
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
    
    // inverse attribute
    public IfcMaterialLayerSet getToMaterialLayerSet_Inverse() {
    	// Within this class, the field is only read here and set to null by destruct; setInverse
    	// does not assign it.
    	return ToMaterialLayerSet_Inverse;
    }
    
    /**
     * Stores the new material and notifies listeners; no inverse set on the material is updated,
     * unlike RepresentedMaterial in IfcMaterialDefinitionRepresentation.
     */
    public void setMaterial(IfcMaterial Material) {
        this.Material = Material;
        fireChangeEvent();
    }
    
    public IfcMaterial getMaterial() {
        return Material;
    }
    
    public void setLayerThickness(IfcNonNegativeLengthMeasure LayerThickness) {
        this.LayerThickness = LayerThickness;
        fireChangeEvent();
    }
    
    public IfcNonNegativeLengthMeasure getLayerThickness() {
        return LayerThickness;
    }
    
    public void setIsVentilated(IfcLogical IsVentilated) {
        this.IsVentilated = IsVentilated;
        fireChangeEvent();
    }
    
    public IfcLogical getIsVentilated() {
        return IsVentilated;
    }
    
    public void setName(IfcLabel Name) {
        this.Name = Name;
        fireChangeEvent();
    }
    
    public IfcLabel getName() {
        return Name;
    }
    
    public void setDescription(IfcText Description) {
        this.Description = Description;
        fireChangeEvent();
    }
    
    public IfcText getDescription() {
        return Description;
    }
    
    public void setCategory(IfcLabel Category) {
        this.Category = Category;
        fireChangeEvent();
    }
    
    public IfcLabel getCategory() {
        return Category;
    }
    
    public void setPriority(IfcInteger Priority) {
        this.Priority = Priority;
        fireChangeEvent();
    }
    
    public IfcInteger getPriority() {
        return Priority;
    }
    
	/**
	 * A layer with no material still passes this check; only the thickness is demanded.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("LayerThickness", LayerThickness != null);
		return report;
	}
	
    // step loader modifications
    void setStepParameter(ArrayList<CloneableObject> parameter) { stepParameter = parameter; }
    ArrayList<CloneableObject> getStepParameter() { return stepParameter; }
    
	// Change listener modifications 
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Capacity 1 and load factor 1.0 keep a single listener cheap; a listener that is already
		// present is not added again.
		if(this.listenerList == null) {
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		this.listenerList.add(listener);
	}

	/**
	 * Dropping the emptied set keeps null meaning that there are no listeners, which
	 * fireChangeEvent checks before anything else.
	 */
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
		// Notifies from a copy, so a listener may add or remove listeners during the call; the
		// order comes from the HashSet and is not fixed.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext()) {
			iterator.next().ifcModelObjectChange(this);
		}
	}
	
    /**
     * Builds the copy through the setters, using cloned values. The copy has no listeners yet, so
     * those setters notify nobody. Neither stepLineNumber nor ToMaterialLayerSet_Inverse is
     * copied.
     */
    public Object clone() {
    	IfcMaterialLayer ifcMaterialLayer = new IfcMaterialLayer();
		if(Material != null) {
			ifcMaterialLayer.setMaterial(( IfcMaterial )Material.clone());
		}
		if(LayerThickness != null) {
			ifcMaterialLayer.setLayerThickness(( IfcNonNegativeLengthMeasure )LayerThickness.clone());
		}
		if(IsVentilated != null) {
			ifcMaterialLayer.setIsVentilated(( IfcLogical )IsVentilated.clone());
		}
		if(Name != null) {
			ifcMaterialLayer.setName(( IfcLabel )Name.clone());
		}
		if(Description != null) {
			ifcMaterialLayer.setDescription(( IfcText )Description.clone());
		}
		if(Category != null) {
			ifcMaterialLayer.setCategory(( IfcLabel )Category.clone());
		}
		if(Priority != null) {
			ifcMaterialLayer.setPriority(( IfcInteger )Priority.clone());
		}
		return ifcMaterialLayer;
    }
    
	/**
	 * Shares the same attribute objects instead of cloning them, so a change made inside a mutable
	 * attribute object shows in both layers; stepLineNumber and the layer-set link stay unset.
	 */
	public Object shallowCopy() {
	   	IfcMaterialLayer ifcMaterialLayer = new IfcMaterialLayer();
		if(Material != null) {
			ifcMaterialLayer.setMaterial(Material);
		}
		if(LayerThickness != null) {
			ifcMaterialLayer.setLayerThickness(LayerThickness);
		}
		if(IsVentilated != null) {
			ifcMaterialLayer.setIsVentilated(IsVentilated);
		}
		if(Name != null) {
			ifcMaterialLayer.setName(Name);
		}
		if(Description != null) {
			ifcMaterialLayer.setDescription(Description);
		}
		if(Category != null) {
			ifcMaterialLayer.setCategory(Category);
		}
		if(Priority != null) {
			ifcMaterialLayer.setPriority(Priority);
		}
		return ifcMaterialLayer;
	}
   
    /**
     * Uses the runtime class name, so a subclass prints its own name; this class gives, for
     * example, "#7 IfcMaterialLayer".
     */
    public String toString() {
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    /**
     * A fixed name that does not depend on the runtime class.
     */
    public String getClassName() {
		return "IfcMaterialLayer";
	}
    
    // inverses    
    void setInverse(final String attributeName, final Object value) {
    	
    }

    /**
     * Returns null for any name, and hasInverse returns false; ToMaterialLayerSet_Inverse is
     * reached only through its getter.
     */
    Object getInverse(final String attributeName) {
    	
    	return null;
    } 
    
    boolean hasInverse(final String attributeName) {
    	
    	return false;
    }
}
