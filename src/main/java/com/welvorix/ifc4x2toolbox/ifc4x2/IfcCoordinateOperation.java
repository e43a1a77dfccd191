package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Subclasses must provide clone and shallowCopy. Only SourceCRS keeps a back-link on the
 * referenced object; TargetCRS has none.
 */
public abstract class IfcCoordinateOperation extends InternalAccessClass implements ClassInterface {
	
	// non-inheritance attributes
	/**
	 * Coordinate reference system from which a coordinate operation is specified.<br>
<br>
Use: The coordinate operation is only valid for coordinates in this source reference system.
	 */
	protected IfcCoordinateReferenceSystemSelect SourceCRS;
	
	/**
	 * Coordinate reference system in which the results of a coordinate operation are expressed.<br>
<br>
Use: The coordinate operation is used to transform coordinates in the target reference system from coordinates in the source reference system.
	 */
	protected IfcCoordinateReferenceSystem TargetCRS;
	
	// general
	private final static String[] nonInverseAttributes	= {
				"IfcCoordinateReferenceSystemSelect",	// 0 SourceCRS
				"IfcCoordinateReferenceSystem"	// 1 TargetCRS
	};
	
	private ArrayList<CloneableObject> stepParameter	= null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
		
	/** 
	 * Creates a new object.
	 */
	public IfcCoordinateOperation()
	{
	}
	
	/**
	 * Constructor for passing all parameters for object instantiation.
	 */
	public IfcCoordinateOperation(
			IfcCoordinateReferenceSystemSelect SourceCRS,
			IfcCoordinateReferenceSystem TargetCRS
	) {
		this.SourceCRS = SourceCRS;
		this.TargetCRS = TargetCRS;
		// Runs after both fields are set, though only SourceCRS is read.
		resolveInverses();
	}
			
	/**
	 * Sets new values for all attributes of the object except of the inverse attributes.
	 */
	public void setParameters(
			IfcCoordinateReferenceSystemSelect SourceCRS,
			IfcCoordinateReferenceSystem TargetCRS
	) {
		this.SourceCRS = SourceCRS;
		this.TargetCRS = TargetCRS;
		resolveInverses();
	}
	
	/**
	 * Init the objects attributes
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Index 0 is SourceCRS and index 1 is TargetCRS, as in nonInverseAttributes. The list
		// needs at least two entries.
		this.SourceCRS = (IfcCoordinateReferenceSystemSelect)parameters.get(0);
		this.TargetCRS = (IfcCoordinateReferenceSystem)parameters.get(1);
		resolveInverses();
	}
	
	/**
	 * Marks the object for being collected by the garbage collection.
	 */
	void destruct() {
		// Only the listener set is released here.
		this.listenerList	= null;
	}
	
	/**
	 * Resolves all inverse attributes of the objects non-inverse attributes. This is required to get a two-way-reference of single elements.
	 */
	private void resolveInverses() {
		// Only the two select members shown get this added to HasCoordinateOperation_Inverse,
		// which is created on first use. A null SourceCRS or any other select member gets no
		// back-link.
		if (this.SourceCRS != null) {
			if (this.SourceCRS instanceof IfcCoordinateReferenceSystem) {
				if (((IfcCoordinateReferenceSystem)this.SourceCRS).HasCoordinateOperation_Inverse == null) {
					((IfcCoordinateReferenceSystem)this.SourceCRS).HasCoordinateOperation_Inverse = new SET<IfcCoordinateOperation>();
				}
				((IfcCoordinateReferenceSystem)this.SourceCRS).HasCoordinateOperation_Inverse.add(this);
			} else if (this.SourceCRS instanceof IfcGeometricRepresentationContext) {
				if (((IfcGeometricRepresentationContext)this.SourceCRS).HasCoordinateOperation_Inverse == null) {
					((IfcGeometricRepresentationContext)this.SourceCRS).HasCoordinateOperation_Inverse = new SET<IfcCoordinateOperation>();
				}
				((IfcGeometricRepresentationContext)this.SourceCRS).HasCoordinateOperation_Inverse.add(this);
			}
		}
	}
	
	/** 
	 * Returns an object array holding the non-inverse attributes.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;				
	}
	
	/** 
	 * Returns a Class-array holding the Class of the non-inverse attributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		
		// Must match nonInverseAttributes in count and order.
		Class<?>[] attributeClasses	= {
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoordinateReferenceSystemSelect.class,// # 0
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoordinateReferenceSystem.class// # 1
		};
		
		return attributeClasses;
	}
	
	/** 
	 * Returns a set of the redefined derived attributes.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	/** 
	 * Returns the complete step line of the object.
	 */
	public String getStepLine() {
		
		// With line number 7 and both attributes null, the result is "#7=
		// IFCCOORDINATEOPERATION($,$);".
		String stepString	= new String("#" + this.stepLineNumber + "= ");
		
		stepString	= stepString.concat("IFCCOORDINATEOPERATION("); // write class name
		
		
		// ### SourceCRS ###
		if (this.getRedefinedDerivedAttributeTypes().contains("SourceCRS")) {
			stepString	= stepString.concat("*,");
		} else if (this.SourceCRS != null) {
			stepString	= stepString.concat(((RootInterface)this.SourceCRS).getStepParameter(IfcCoordinateReferenceSystemSelect.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### TargetCRS ###
		if (this.getRedefinedDerivedAttributeTypes().contains("TargetCRS")) {
			// Last attribute, so no trailing comma before ");".
			stepString	= stepString.concat("*");
		} else if (this.TargetCRS != null) {
			stepString	= stepString.concat(((RootInterface)this.TargetCRS).getStepParameter(IfcCoordinateReferenceSystem.class.isInterface()));
		} else {
			stepString	= stepString.concat("$");
		}
		
		stepString	= stepString.concat(");"); // close step line
				
		return stepString;
	}
	
	/** 
	 * Returns a string holding the reference which is used for nested objects.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}
	
	/** 
	 * Returns the objects line number.
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		this.stepLineNumber	= number;
	}
	
		
	///////////////////////////////
	// ### attribute setters ### //
	///////////////////////////////
        
	/**
	 * Sets a new value for the "SourceCRS" attribute.
	 */
	public void setSourceCRS(IfcCoordinateReferenceSystemSelect SourceCRS) {
                // Unlinks from the old SourceCRS before assigning, then links the new one. In any
                // other order the old value would keep this in its inverse set. Setting the same
                // value unlinks and relinks it, and setting null only unlinks.
                synchronizeInversesRemoveSourceCRS(this.SourceCRS);
                this.SourceCRS = SourceCRS;
                synchronizeInversesAddSourceCRS(this.SourceCRS);
                fireChangeEvent();
	}

	public IfcCoordinateReferenceSystemSelect getSourceCRS() {
		return this.SourceCRS;
	}
	
        private void synchronizeInversesAddSourceCRS(IfcCoordinateReferenceSystemSelect SourceCRS) {
     
                // Same rule as resolveInverses for a single value: null or another select member
                // adds nothing.
                if (SourceCRS != null) {
                        if (SourceCRS instanceof IfcCoordinateReferenceSystem) {
                                if (((IfcCoordinateReferenceSystem)SourceCRS).HasCoordinateOperation_Inverse == null) {
                                        ((IfcCoordinateReferenceSystem)SourceCRS).HasCoordinateOperation_Inverse = new SET<IfcCoordinateOperation>();
                                }
                                ((IfcCoordinateReferenceSystem)SourceCRS).HasCoordinateOperation_Inverse.add(this);
                        } else if (SourceCRS instanceof IfcGeometricRepresentationContext) {
                                if (((IfcGeometricRepresentationContext)SourceCRS).HasCoordinateOperation_Inverse == null) {
                                        ((IfcGeometricRepresentationContext)SourceCRS).HasCoordinateOperation_Inverse = new SET<IfcCoordinateOperation>();
                                }
                                ((IfcGeometricRepresentationContext)SourceCRS).HasCoordinateOperation_Inverse.add(this);
                        }        
                }
        }
        private void synchronizeInversesRemoveSourceCRS(IfcCoordinateReferenceSystemSelect SourceCRS) {
     
                if (SourceCRS != null) {
                        if (SourceCRS instanceof IfcCoordinateReferenceSystem) {
                                // A missing inverse set is not created just to remove from it.
                                if (((IfcCoordinateReferenceSystem)SourceCRS).HasCoordinateOperation_Inverse != null) {
                                        ((IfcCoordinateReferenceSystem)SourceCRS).HasCoordinateOperation_Inverse.remove(this);
                                }
                        } else if (SourceCRS instanceof IfcGeometricRepresentationContext) {
                                if (((IfcGeometricRepresentationContext)SourceCRS).HasCoordinateOperation_Inverse != null) {
                                        ((IfcGeometricRepresentationContext)SourceCRS).HasCoordinateOperation_Inverse.remove(this);
                                }
                        }        
                }
        }
        
	/**
	 * Sets a new value for the "TargetCRS" attribute.
	 */
	public void setTargetCRS(IfcCoordinateReferenceSystem TargetCRS) {
		// TargetCRS keeps no inverse link, so this setter only notifies listeners.
		this.TargetCRS	= TargetCRS;
                fireChangeEvent();
	}
	public IfcCoordinateReferenceSystem getTargetCRS() {
		return this.TargetCRS;
	}	
	
	//////////////////////////////
	// ### inverse setters ### //
	//////////////////////////////

                
                
	/** 
	 * Method is for inner use of this class.
	 */
	void setInverse(String attributeName, Object value) {}
	
	/** 
	 * Method is for inner use of this class.
	 */
	Object getInverse(String attributeName) {
		return null;
	}
	
	
	/** 
	 * Method is for inner use of this class.
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}
        
        AttributeCheckReport checkDemandedAttributes() {
                AttributeCheckReport report = new AttributeCheckReport();
                // Both attributes are demanded, so a null in either is reported.
                report.addDemandedAttribute("SourceCRS", this.SourceCRS != null);
		report.addDemandedAttribute("TargetCRS", this.TargetCRS != null);
                return report;
        }

        void setStepParameter(ArrayList<CloneableObject> parameter) {
                this.stepParameter      = parameter;
        }
        
        ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
        
        public void addObjectChangeListener(ObjectChangeListener listener) {
                if (this.listenerList == null) this.listenerList      = new HashSet<ObjectChangeListener>(1,1);
                this.listenerList.add(listener);
        }
        public void removeObjectChangeListener(ObjectChangeListener listener) {
                if (this.listenerList == null) return;
                this.listenerList.remove(listener);
                // An emptied set goes back to null, which fireChangeEvent treats as no listeners.
                if (this.listenerList.size() == 0) this.listenerList      = null;
                
        }
        public void removeAllObjectChangeListeners() {
                this.listenerList = null;
        }
        
        protected void fireChangeEvent() {
                if (this.listenerList == null) return;
                for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
                        listener.ifcModelObjectChange(this);
                }
        }

        /**
         * Each concrete subclass supplies its own copy logic.
         */
        public abstract Object clone();
        public abstract Object shallowCopy();
        public String toString() {
                return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
        }
        public String getClassName() {
                return "IfcCoordinateOperation";
        }
}
