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

/**
 * STEP entity that holds the shape representations of one or more products. Name, Description and
 * Representations are fields inherited from IfcProductRepresentation; the products that use this
 * shape register themselves in ShapeOfProduct_Inverse, and shape aspects in
 * HasShapeAspects_Inverse.
 */
@SuppressWarnings("all")public class IfcProductDefinitionShape
	extends IfcProductRepresentation
	implements ClassInterface, IfcProductRepresentationSelect {
	/**
	 * Type names are in STEP attribute order, the same order that initialize reads and getStepLine
	 * writes. Keep this array and getNonInverseAttributeClasses parallel.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcLabel", "IfcText", "LIST<IfcRepresentation>"};
    
	private ArrayList<CloneableObject> stepParameter = null; 
    private HashSet<ObjectChangeListener> listenerList = null; 
    protected int stepLineNumber;
    //---------------- Inverse Attributes -----------------------
    protected SET<IfcProduct> ShapeOfProduct_Inverse;
    protected SET<IfcShapeAspect> HasShapeAspects_Inverse;
    

    public IfcProductDefinitionShape() {
        
    }
    
	public IfcProductDefinitionShape(
			IfcLabel Name,
			IfcText Description,
			LIST<IfcRepresentation> Representations) {
        this.Name = Name;
        this.Description = Description;
        this.Representations = Representations;
        resolveInverses();
    }
	
	public void setParameters(
			IfcLabel Name,
			IfcText Description,
			LIST<IfcRepresentation> Representations) {
        this.Name = Name;
        this.Description = Description;
        synchronizeInversesRemoveRepresentations(this.Representations);
        this.Representations = Representations;
        resolveInverses();
    }
    
    @Override
    void initialize(final ArrayList<CloneableObject> parameters) {
        Name = ( IfcLabel ) parameters.get(0);
        Description = ( IfcText ) parameters.get(1);
        Representations = ( LIST< IfcRepresentation > ) parameters.get(2);
        resolveInverses();
    }
    
    @Override
    void destruct() {
    	super.destruct();
     	
     	listenerList = null;
     	ShapeOfProduct_Inverse = null;
     	HasShapeAspects_Inverse = null;
    }
    
    
    // Register this object in the inverse sets of the referenced objects
    private void resolveInverses() {
    	if(Representations != null) {
    		Iterator< IfcRepresentation > iterator = Representations.iterator();
    		while(iterator.hasNext()) {
    			IfcRepresentation current = iterator.next();
    			// Every list element is dereferenced here, so Representations must not hold null
    			// entries. Each inverse set is created the first time it is needed.
    			if(current.OfProductRepresentation_Inverse == null) {
    				current.OfProductRepresentation_Inverse = new SET<>();
    			}
    			current.OfProductRepresentation_Inverse.add(this);
    		}
    	}
    }
    
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class< ? >[] getNonInverseAttributeClasses() {
		Class< ? >[] classes = {
			IfcLabel.class, IfcText.class, LIST.class};
		return classes;
	}

	/**
	 * Returns a new empty set on every call, so no attribute of this class is ever written as "*".
	 * Subclasses may override it.
	 */
	protected HashSet < String > getRedefinedDerivedAttributeTypes() {
		HashSet < String > redefinedDerivedAttributes = new HashSet < String >();
		return redefinedDerivedAttributes;
	}
	
    public String getStepLine() {
		// With every attribute null and stepLineNumber 12, the result is "#12=
		// IFCPRODUCTDEFINITIONSHAPE($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
    	stepString = stepString.concat("IFCPRODUCTDEFINITIONSHAPE(");
    			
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
			// The last attribute closes the record with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else if (Representations != null) {
			stepString = stepString.concat(((RootInterface)Representations).getStepParameter(IfcRepresentation.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		

		return stepString;
	}

    
    /**
     * Entity references are always written as "#n", and isSelectType is ignored.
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
     * Returns a new set built from the field, or null if no product uses this shape.
     */
    public SET<IfcProduct> getShapeOfProduct_Inverse() {
    	if(ShapeOfProduct_Inverse != null) {
    		return new SET<IfcProduct>(ShapeOfProduct_Inverse);
    	}
    	return null;
    }
    
    public SET<IfcShapeAspect> getHasShapeAspects_Inverse() {
    	if(HasShapeAspects_Inverse != null) {
    		return new SET<IfcShapeAspect>(HasShapeAspects_Inverse);
    	}
    	return null;
    }
	
	/**
	 * Only Representations is reported as demanded. Name and Description may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Representations", Representations != null);
		return report;
	}
	
    // step loader modifications
    void setStepParameter(ArrayList<CloneableObject> parameter) { stepParameter = parameter; }
    ArrayList<CloneableObject> getStepParameter() { return stepParameter; }
    
	// Change listener modifications 
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) {
			// Capacity 1 with load factor 1.0 keeps single-listener sets small. The set grows when
			// a second listener is added.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// The set is dropped once it is empty, so fireChangeEvent can return early.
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
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext()) {
			iterator.next().ifcModelObjectChange(this);
		}
	}
	
    public Object clone() {
    	// Attributes are copied by clone() through the setters. Listeners, inverse sets and
    	// stepLineNumber are not copied, so the copy starts at line number 0.
    	IfcProductDefinitionShape ifcProductDefinitionShape = new IfcProductDefinitionShape();
		if(Name != null) {
			ifcProductDefinitionShape.setName(( IfcLabel )Name.clone());
		}
		if(Description != null) {
			ifcProductDefinitionShape.setDescription(( IfcText )Description.clone());
		}
		if(Representations != null) {
			ifcProductDefinitionShape.setRepresentations(( LIST< IfcRepresentation > )Representations.clone());
		}
		return ifcProductDefinitionShape;
    }
    
	public Object shallowCopy() {
	   	// Attribute objects are shared, not copied. setRepresentations adds the copy to the
	   	// OfProductRepresentation_Inverse of the same representations.
	   	IfcProductDefinitionShape ifcProductDefinitionShape = new IfcProductDefinitionShape();
		if(Name != null) {
			ifcProductDefinitionShape.setName(Name);
		}
		if(Description != null) {
			ifcProductDefinitionShape.setDescription(Description);
		}
		if(Representations != null) {
			ifcProductDefinitionShape.setRepresentations(Representations);
		}
		return ifcProductDefinitionShape;
	}
   
    public String toString() {
        // Before a line number is assigned, this yields "#0 IfcProductDefinitionShape".
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    public String getClassName() {
		return "IfcProductDefinitionShape";
	}
    
    // inverses    
    void setInverse(final String attributeName, final Object value) {
    	
    }

    /**
     * The inverse sets are written directly by the products and shape aspects, so getInverse
     * always returns null and hasInverse always returns false.
     */
    Object getInverse(final String attributeName) {
    	
    	return null;
    } 
    
    boolean hasInverse(final String attributeName) {
    	
    	return false;
    }
}
