package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/*
 * IfcPcurve
 * 
 * Supertype: 
 * IfcCurve
 * IfcCurveOnSurface
 * 
*/

/*-----------------------------------------------------*
 *@Class IfcPcurve
 *-----------------------------------------------------*/
public class IfcPcurve extends IfcCurve implements ClassInterface, IfcCurveOnSurface {

	
	/**
	 * The order must match the positions read in initialize, the classes in
	 * getNonInverseAttributeClasses and the write order in getStepLine.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcSurface", "IfcCurve" };

	
	/*****************************
	 * Attributes of IfcPcurve
	 ****************************/
	protected IfcSurface BasisSurface;
	protected IfcCurve ReferenceCurve;
	
	
	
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
    public IfcPcurve() {
    }
    
    
    
    /*----------------------------------------------------------------------*
     * generated constructor
     *---------------------------------------------------------------------*/
    public IfcPcurve(IfcSurface BasisSurface, IfcCurve ReferenceCurve) {
	// No change event is fired, since the new object has no listeners at this point.
	this.BasisSurface = BasisSurface;
	this.ReferenceCurve = ReferenceCurve;
	resolveInverses();
    }
    
    
    
    /*----------------------------------------------------------------------*
     * setParameters()
     *----------------------------------------------------------------------*
     * generated setter-method
     *---------------------------------------------------------------------*/
    public void setParameters(IfcSurface BasisSurface, IfcCurve ReferenceCurve) {
	// Assigns both attributes without calling fireChangeEvent, unlike the single-attribute
	// setters.
	this.BasisSurface = BasisSurface;
	this.ReferenceCurve = ReferenceCurve;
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
		/* Attributes for IfcPcurve 
		 * ------------------------------------------------------
		 */
		
	// Positions 0 and 1 follow the order in nonInverseAttributes. A wrong type at either position
	// throws ClassCastException, and fewer than two entries throw IndexOutOfBoundsException.
	BasisSurface =(IfcSurface)parameters.get(0);
		
	ReferenceCurve =(IfcCurve)parameters.get(1);
	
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
	// Same order as nonInverseAttributes.
	Class<?>[] classes = new Class<?>[] {IfcSurface.class, IfcCurve.class };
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
	stepString = stepString.concat("IFCPCURVE(");

	// This class's own set is always empty, so for an IfcPcurve only the null check decides.
	if(getRedefinedDerivedAttributeTypes().contains("BasisSurface")) {
		stepString = stepString.concat("*,");
	} else if(BasisSurface != null) {
	    // IfcSurface is a class, so false is passed as isSelectType.
	    stepString = stepString.concat(
		((RootInterface)BasisSurface).getStepParameter(
		    IfcSurface.class.isInterface()) + ",");
	} else {
	    // "$" is the STEP notation for an unset value.
	    stepString = stepString.concat("$,");
	}

	if(getRedefinedDerivedAttributeTypes().contains("ReferenceCurve")) {
		// The last attribute closes the line with ");" instead of a comma. With stepLineNumber 7
		// and both attributes null, the line is "#7= IFCPCURVE($,$);".
		stepString = stepString.concat("*);");
	} else if(ReferenceCurve != null) {
	    stepString = stepString.concat(
		((RootInterface)ReferenceCurve).getStepParameter(
		    IfcCurve.class.isInterface()) + ");");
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
	
	
	public void setBasisSurface(IfcSurface BasisSurface) {
	    this.BasisSurface = BasisSurface;
	    // The event fires after the assignment, so listeners read the new value. It fires even
	    // when the value is unchanged.
	    fireChangeEvent();
	}
	
	public IfcSurface getBasisSurface() {
	    return BasisSurface;
	}
	
	
	public void setReferenceCurve(IfcCurve ReferenceCurve) {
	    this.ReferenceCurve = ReferenceCurve;
	    fireChangeEvent();
	}
	
	public IfcCurve getReferenceCurve() {
	    return ReferenceCurve;
	}
    
    
    
    /*-----------------------------------------------------------------
     * Method to check whether all demanded attributes of the object 
     * are set.
     *-----------------------------------------------------------------*/
    @Override
    AttributeCheckReport checkDemandedAttributes() {
	AttributeCheckReport report = new AttributeCheckReport();
	// Only null counts as missing.
	report.addDemandedAttribute("BasisSurface", BasisSurface != null);
	report.addDemandedAttribute("ReferenceCurve", ReferenceCurve != null);
	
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
    	IfcPcurve ifcPcurve = new IfcPcurve();

    	
    	if(BasisSurface != null) {
    		ifcPcurve.setBasisSurface((IfcSurface)BasisSurface.clone());
    	}
    	

    	if(ReferenceCurve != null) {
    		ifcPcurve.setReferenceCurve((IfcCurve)ReferenceCurve.clone());
    	}

    	
    	// Listeners and stepLineNumber are not carried over to the copy.
    	return ifcPcurve;
    }

	
    
	/*****************************************************************
	 * method to create a shallow copy of the object.
	 ****************************************************************/
    @Override
    public Object shallowCopy() {
    	IfcPcurve ifcPcurve = new IfcPcurve();

    	
    	if(BasisSurface != null) {
    		ifcPcurve.setBasisSurface(BasisSurface);
    	}
    	

    	if(ReferenceCurve != null) {
    		ifcPcurve.setReferenceCurve(ReferenceCurve);
    	}

    	
    	// As with clone, the copy starts with stepLineNumber 0 and no listeners.
    	return ifcPcurve;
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
			// For example, "#7 IfcPcurve".
			return  "#" + getStepLineNumber() +
				" " + getClass().getSimpleName();
		}
		

		
	/************************************************************************
	 * get the name of this class as a String 
	 ***********************************************************************/
	@Override
	public String getClassName() {
		return "IfcPcurve";
	}
	
    
}
