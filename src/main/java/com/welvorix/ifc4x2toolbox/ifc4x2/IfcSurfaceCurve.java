package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/*
 * IfcSurfaceCurve
 * 
 * Supertype: 
 * IfcCurve
 * IfcCurveOnSurface
 * 
*/

/*-----------------------------------------------------*
 *@Class IfcSurfaceCurve
 *-----------------------------------------------------*/
public class IfcSurfaceCurve extends IfcCurve implements ClassInterface, IfcCurveOnSurface {

	
	/**
	 * The order must match the positions read in initialize, the classes in
	 * getNonInverseAttributeClasses and the write order in getStepLine.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcCurve", "LIST<IfcPcurve>", "IfcPreferredSurfaceCurveRepresentation" };

	
	/*****************************
	 * Attributes of IfcSurfaceCurve
	 ****************************/
	protected IfcCurve Curve3D;
	protected LIST<IfcPcurve> AssociatedGeometry;
	protected IfcPreferredSurfaceCurveRepresentation MasterRepresentation;
	
	
	
	/*********************************
	 * Conversion to and from steplines variables
	 ********************************/
	private ArrayList<CloneableObject> stepParameter = null;
	/*******************************
	 * list of listeners of change events
	 ******************************/
	private HashSet<ObjectChangeListener> listenerList = null; 

	/*******************************
	 * Line number of the instance in the step file
	 ******************************/
	protected int stepLineNumber;
	
	
	
    /*******************************
    * Constructor
    ******************************/
    public IfcSurfaceCurve() {
    }
    
    
    
    /*----------------------------------------------------------------------*
     * generated constructor
     *---------------------------------------------------------------------*/
    public IfcSurfaceCurve(IfcCurve Curve3D, LIST<IfcPcurve> AssociatedGeometry, IfcPreferredSurfaceCurveRepresentation MasterRepresentation) {
	// No change event is fired, since the new object has no listeners at this point.
	this.Curve3D = Curve3D;
	this.AssociatedGeometry = AssociatedGeometry;
	this.MasterRepresentation = MasterRepresentation;
	resolveInverses();
    }
    
    
    
    /*----------------------------------------------------------------------*
     * setParameters()
     *----------------------------------------------------------------------*
     * generated setter-method
     *---------------------------------------------------------------------*/
    public void setParameters(IfcCurve Curve3D, LIST<IfcPcurve> AssociatedGeometry, IfcPreferredSurfaceCurveRepresentation MasterRepresentation) {
	// Assigns all three attributes without calling fireChangeEvent, unlike the single-attribute
	// setters.
	this.Curve3D = Curve3D;
	this.AssociatedGeometry = AssociatedGeometry;
	this.MasterRepresentation = MasterRepresentation;
	resolveInverses();
    }
    
    
    
    
    
    /*------------------------------------------------------------
     * initialize()
     *-----------------------------------------------------------*
     * generated method that initializes this Class with values 
     * from a list. This method is used by the constructor that
     * generates objects from textual Step-definitions of this
     * Class.
     *-----------------------------------------------------------*/
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
		/* Attributes for IfcSurfaceCurve 
		 * ------------------------------------------------------
		 */
		
	Curve3D =(IfcCurve)parameters.get(0);
		
	// Positions 0 to 2 follow the order in nonInverseAttributes. The raw cast does not check
	// element types. A wrong type at any position throws ClassCastException, and fewer than three
	// entries throw IndexOutOfBoundsException.
	AssociatedGeometry =(LIST)parameters.get(1);
		
	MasterRepresentation =(IfcPreferredSurfaceCurveRepresentation)parameters.get(2);
	
	resolveInverses();
    }
	
    
    
    /*------------------------------------------------------------
     * method to annihilate the list of change listeners.
     *-----------------------------------------------------------*/
    @Override
    void destruct() {
	// The superclass is destructed first, then the listeners are dropped.
	super.destruct();
	
	// remove all change listeners
	listenerList = null;
    }
    
    
    
    /*------------------------------------------------------------
     * method to resolve inverse relations; this class has none.
     *-----------------------------------------------------------*/
    private void resolveInverses() {
	
    }
    
    
    
    /*------------------------------------------------------------
     * method to provide the list of names of attributes of this
     * object except by the inverted attributes.
     *-----------------------------------------------------------*/
    @Override
    String[] getNonInverseAttributeTypes() {
	return nonInverseAttributes;
    }
    
    
    
    /*------------------------------------------------------------
     * method to get the type of the attributes as Class objects
     *-----------------------------------------------------------*/
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
	// Same order as nonInverseAttributes. AssociatedGeometry appears only as LIST, without its
	// element type.
	Class<?>[] classes = new Class<?>[] {IfcCurve.class, LIST.class, IfcPreferredSurfaceCurveRepresentation.class };
	return classes;
    }
    
    
    
    /*-----------------------------------------------------------------
     * getRedifinedDerivedAttributeTypes()
     *-----------------------------------------------------------------
     * This method returns a Set of Strings that indicates the derived
     * attributes that are redefined.
     *-----------------------------------------------------------------*/
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	return redefinedDerivedAttributes;
    }
    
    
    

    
    
    
    /*-----------------------------------------------------------------*
     * get a String that represents the object, in step-file-syntax
     *-----------------------------------------------------------------*/
    @Override
    public String getStepLine() {
	String stepString = new String("#" + stepLineNumber + "= ");
	stepString = stepString.concat("IFCSURFACECURVE(");

	// This class's own set is always empty, so for an IfcSurfaceCurve only the null check decides.
	// Each of the three checks builds a new set.
	if(getRedefinedDerivedAttributeTypes().contains("Curve3D")) {
		stepString = stepString.concat("*,");
	} else if(Curve3D != null) {
	    // IfcCurve is a class, so false is passed as isSelectType. The value must implement
	    // RootInterface, or the cast throws ClassCastException.
	    stepString = stepString.concat(
		((RootInterface)Curve3D).getStepParameter(
		    IfcCurve.class.isInterface()) + ",");
	} else {
	    // "$" is the STEP notation for an unset value.
	    stepString = stepString.concat("$,");
	}

	if(getRedefinedDerivedAttributeTypes().contains("AssociatedGeometry")) {
		stepString = stepString.concat("*,");
	} else if(AssociatedGeometry != null) {
	    stepString = stepString.concat(
		((RootInterface)AssociatedGeometry).getStepParameter(
		    IfcPcurve.class.isInterface()) + ",");
	} else {
	    stepString = stepString.concat("$,");
	}

	if(getRedefinedDerivedAttributeTypes().contains("MasterRepresentation")) {
		// The last attribute closes the line with ");" instead of a comma. With stepLineNumber 7
		// and all three attributes null, the line is "#7= IFCSURFACECURVE($,$,$);".
		stepString = stepString.concat("*);");
	} else if(MasterRepresentation != null) {
	    stepString = stepString.concat(
		((RootInterface)MasterRepresentation).getStepParameter(
		    IfcPreferredSurfaceCurveRepresentation.class.isInterface()) + ");");
	} else {
	    stepString = stepString.concat("$);");
	}

	return stepString;
    }
    
    
    
    /*-----------------------------------------------------------------*
     * get the representation of the object as a step parameter 
     *-----------------------------------------------------------------*/
    @Override
    public String getStepParameter(boolean isSelectType) {
	// A reference such as "#7", the form other lines use to point to this instance. isSelectType
	// is ignored.
	return "#" + stepLineNumber;
    }
    
    
    
    
    /*-----------------------------------------------------------------*
     * get the step line number of the instant
     *-----------------------------------------------------------------*/
    @Override
    public int getStepLineNumber() {
	return stepLineNumber;
    }

    
    
    
    /*-----------------------------------------------------------------*
     * set the step line number
     *-----------------------------------------------------------------*/
    @Override
    void setStepLineNumber(int number) {
	this.stepLineNumber = number;
    }
    
    
    
    /*-----------------------------------------------------------------
     * setter for all Attribute-values 
       ---------------------------------------------------------------*/
	
	
	public void setCurve3D(IfcCurve Curve3D) {
	    this.Curve3D = Curve3D;
	    // The event fires after the assignment, so listeners read the new value. It fires even
	    // when the value is unchanged.
	    fireChangeEvent();
	}
	
	public IfcCurve getCurve3D() {
	    return Curve3D;
	}
	
	
	public void setAssociatedGeometry(LIST<IfcPcurve> AssociatedGeometry) {
	    // The caller's list is stored as given, so later changes made through that reference
	    // bypass fireChangeEvent.
	    this.AssociatedGeometry = AssociatedGeometry;
	    fireChangeEvent();
	}
	
	public LIST<IfcPcurve> getAssociatedGeometry() {
	    if(AssociatedGeometry != null) {
		// A new LIST is returned, not the stored one, so adding to or removing from the result
		// does not reach this object. Use the add, remove and clear methods instead. Null when
		// unset.
		return new LIST<IfcPcurve>(AssociatedGeometry);
	    }
	    return null;
	}
	
	public void addAssociatedGeometry(IfcPcurve AssociatedGeometry) {
	    // Created on the first add, so adding to an unset attribute makes it count as set.
	    if(this.AssociatedGeometry == null) {
		this.AssociatedGeometry = new LIST<IfcPcurve>();
	    }
	    this.AssociatedGeometry.add(AssociatedGeometry);
	    fireChangeEvent();
	}
	
	
	
	/*****************************************************
	 * adds all elements of the given collection
	 ****************************************************/ 
	public void addAllAssociatedGeometry(Collection<IfcPcurve> 
	    AssociatedGeometry) {
	    
	    if(this.AssociatedGeometry == null) {
		this.AssociatedGeometry = new LIST<IfcPcurve>();
	    }
	    // A whole collection triggers one change event, not one per element.
	    this.AssociatedGeometry.addAll(AssociatedGeometry);
	    fireChangeEvent();
	}
	
	
	
	/*****************************************************
	 * clears the list of elements
	 ****************************************************/
	public void clearAssociatedGeometry() {
	    if(this.AssociatedGeometry != null) {
		// Clearing leaves an empty list rather than null, so checkDemandedAttributes still counts
		// AssociatedGeometry as set. When the list is null, nothing happens and no event fires.
		this.AssociatedGeometry.clear();
		fireChangeEvent();
	    }
	}
	
	
	
	/*****************************************************
	 * removes one element of the list
	 ****************************************************/
	public void removeAssociatedGeometry(IfcPcurve AssociatedGeometry) {
	    if(this.AssociatedGeometry != null) {
		// The event fires whether or not the element was in the list.
		this.AssociatedGeometry.remove(AssociatedGeometry);
		fireChangeEvent();
	    } 
	}
	
	
	
	/*****************************************************
	 * removes all elements of the list that are present
	 * in the given list.
	 ****************************************************/
	public void removeAllAssociatedGeometry(Collection<IfcPcurve> 
	    AssociatedGeometry) {
	    if(this.AssociatedGeometry != null) {
		// The event fires even when nothing was removed.
		this.AssociatedGeometry.removeAll(AssociatedGeometry);
		fireChangeEvent();
	    } 
	}
	
	
	
	public void setMasterRepresentation(IfcPreferredSurfaceCurveRepresentation MasterRepresentation) {
	    this.MasterRepresentation = MasterRepresentation;
	    fireChangeEvent();
	}
	
	public IfcPreferredSurfaceCurveRepresentation getMasterRepresentation() {
	    return MasterRepresentation;
	}
    
    
    
    /*-----------------------------------------------------------------
     * Method to check whether all demanded attributes of the object 
     * are set.
     *-----------------------------------------------------------------*/
    @Override
    AttributeCheckReport checkDemandedAttributes() {
	AttributeCheckReport report = new AttributeCheckReport();
	// Only null counts as missing, so an empty AssociatedGeometry list passes.
	report.addDemandedAttribute("Curve3D", Curve3D != null);
	report.addDemandedAttribute("AssociatedGeometry", AssociatedGeometry != null);
	report.addDemandedAttribute("MasterRepresentation", MasterRepresentation != null);
	
	return report;
    }
    
    
    
  /*---------------------------------------------------------------------*/
    
    
    /*-----------------------------------------------------------------*
     * set the stepParameter variable
     *-----------------------------------------------------------------*/
    @Override
    void setStepParameter(ArrayList <CloneableObject> parameter) {
	stepParameter = parameter;
    }
    
    
    
    /*-----------------------------------------------------------------*
     * get the stepParameter variable
     *-----------------------------------------------------------------*/
    @Override
    ArrayList <CloneableObject> getStepParameter() {
	return stepParameter;
    }
    
    
  /*---------------------------------------------------------------------*/
    
     
    /*************************************************************
     * adds a change listener to the list
     ************************************************************/
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
	if (listenerList == null) {
	    // Capacity 1 with load factor 1.0 keeps the table minimal for a single listener.
	    listenerList = new HashSet <ObjectChangeListener> (1, 1);
	}
	listenerList.add(listener);
    }
    
    
    
    
    /*************************************************************
     * removes a change listener form the list
     ************************************************************/
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
	if (listenerList == null) {
	    return;
	}
	listenerList.remove(listener);
	// The empty set is dropped, so fireChangeEvent exits early.
	if (listenerList.size() == 0) {
	    listenerList = null;
	}
    }
    
    
    
    
    /*************************************************************
     * removes all change listeners in the list
     ************************************************************/
    @Override
    public void removeAllObjectChangeListeners() {
	listenerList = null;
    }
    
    
    
    
    /**************************************************************
     * a change event is fired to all listeners in the list.
     *************************************************************/
    @Override
    protected void fireChangeEvent() {
	if (listenerList == null) {
	    return;
	}
	for (final ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
	    listener.ifcModelObjectChange(this);
	}
    }
    
    
    
    
    /**************************************************************
     * method to create a deep copy of the object.
     *************************************************************/
    @Override
	public Object clone() {
    	// The fresh object has no listeners, so the setters below fire no events. stepLineNumber
    	// is not copied and stays 0.
    	IfcSurfaceCurve ifcSurfaceCurve = new IfcSurfaceCurve();

    	
    	if(Curve3D != null) {
    		ifcSurfaceCurve.setCurve3D((IfcCurve)Curve3D.clone());
    	}
    	

    	if(AssociatedGeometry != null) {
    		// The copy receives the list's clone, not this list object.
    		ifcSurfaceCurve.setAssociatedGeometry(
    		    (LIST)AssociatedGeometry.clone());
    	}
    	

    	if(MasterRepresentation != null) {
    		ifcSurfaceCurve.setMasterRepresentation((IfcPreferredSurfaceCurveRepresentation)
    		MasterRepresentation.clone());
    	}

    	
    	// Listeners and stepLineNumber are not carried over to the copy.
    	return ifcSurfaceCurve;
    }

	
    
	/*****************************************************************
	 * method to create a shallow copy of the object.
	 ****************************************************************/
    @Override
    public Object shallowCopy() {
    	IfcSurfaceCurve ifcSurfaceCurve = new IfcSurfaceCurve();

    	
    	if(Curve3D != null) {
    		ifcSurfaceCurve.setCurve3D(Curve3D);
    	}
    	
    	
    	if(AssociatedGeometry != null) {
    		// The copy shares this list object. Adding to or removing from either object changes
    		// both, but only the listeners of the object the call went through are notified.
    		ifcSurfaceCurve.setAssociatedGeometry(AssociatedGeometry);
    	}
    	

    	if(MasterRepresentation != null) {
    		ifcSurfaceCurve.setMasterRepresentation(MasterRepresentation);
    	}

    	
    	// As with clone, the copy starts with stepLineNumber 0 and no listeners.
    	return ifcSurfaceCurve;
    }
    
    
    
    // The folling methods provide additional functionality for inverse
    // relations:  
    
    
    
    /*-----------------------------------------------------------------------
	 * set the inverse relation-member variable for the attribute 'attributeName'
	 * to value
	 *----------------------------------------------------------------------*/
	@SuppressWarnings("unused")
	@Override
    void setInverse(String attributeName, Object value) {
		// There are no inverse attributes, so the call does nothing.
		;
	}


	
	/*-----------------------------------------------------------------------
	 * get the value of the inverse relation-member variable for the attribute
	 * 'attributeName'
	 *----------------------------------------------------------------------*/
	@SuppressWarnings("unused")
	@Override
    Object getInverse(String attributeName) {
		// Always null, whatever name is passed.
		return null;
	}


	
	/*-----------------------------------------------------------------------
	 * get true if it has the inverse relation-member variable for the 
	 * attribute 'attributeName'
	 *----------------------------------------------------------------------*/
	@SuppressWarnings("unused")
	@Override
    boolean hasInverse(String attributeName) {
		// Always false, since no inverse attributes are kept.
		return false;
	}
	
	
	/*-----------------------------------------------------------------*
	 * get a String representation of the instance
	 *-----------------------------------------------------------------*/
		@Override
		public String toString() {
			// For example, "#7 IfcSurfaceCurve".
			return  "#" + getStepLineNumber() +
				" " + getClass().getSimpleName();
		}
		

		
	/************************************************************************
	 * get the name of this class as a String 
	 ***********************************************************************/
	@Override
	public String getClassName() {
		return "IfcSurfaceCurve";
	}
	
    
}
