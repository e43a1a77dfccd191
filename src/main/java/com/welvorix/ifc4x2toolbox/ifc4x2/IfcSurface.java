package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/*-----------------------------------------------------*
 *@SuperClass IfcSurface
 *-----------------------------------------------------*/
public abstract class IfcSurface extends IfcGeometricRepresentationItem implements ClassInterface, IfcGeometricSetSelect, IfcSurfaceOrFaceSurface {

    /**
     * Empty because IfcSurface adds no explicit attributes. The same instance is returned on every
     * call.
     */
    private static final String[] nonInverseAttributes = new String[]{};

    
    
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
    public IfcSurface() {
	// resolveInverses is empty, so construction leaves every field at its default, and
	// stepLineNumber starts at 0.
	resolveInverses();
    }



    /*------------------------------------------------------------
     * initializes the object from a list of step parameters;
     * this class has no attributes of its own
     *-----------------------------------------------------------*/
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
	// The parameter list is not read, since IfcSurface adds no positions of its own to it.
	resolveInverses();
    }

    /*******************************
     * called before the destructor
     ******************************/
    @Override
    void destruct() {
	// The superclass is destructed first. Then the listener set is dropped, so no later change
	// event reaches the old listeners.
	super.destruct();
	
	// remove all change listeners
	listenerList = null;
    }
    
    
    
    /*------------------------------------------------------------
     * method to resolve inverse relations; this class has none.
     *-----------------------------------------------------------*/
    private void resolveInverses() {
	;
    }
    
    
    
    /*------------------------------------------------------------
     * method to provide the list of attribute names without 
     * inverse attributes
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
	// A new empty array on each call, matching the empty name list.
	Class<?>[] classes = new Class<?>[]{};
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
	// Empty, so no attribute is written as "*" at this level.
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	return redefinedDerivedAttributes;
    }
    
    
    

    /*------------------------------------------------------------
     * method to get a String that represents the object, in step-
     * file-syntax.
     *-----------------------------------------------------------*/
    @Override
    public String getStepLine() {
	// For stepLineNumber 12 this yields "#12= IFCSURFACE(".
	String stepString = new String("#" + stepLineNumber + "= ");
	stepString = stepString.concat("IFCSURFACE(");
	return stepString;
    }
    
    
    

    
    
    
    /*-----------------------------------------------------------------*
     * get the representation of the object as a step parameter 
     *-----------------------------------------------------------------*/
    @Override
    public String getStepParameter(boolean isSelectType) {
	// A reference to this instance, for example "#12". isSelectType does not change the result.
	return "#" + stepLineNumber;
    }
    
    
    
	/*****************************************************
	 * get the step line number of the instant
	 ****************************************************/
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}


	
	/*****************************************************
	 * set the step line number
	 ****************************************************/
	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	
	
	
	
    /*-----------------------------------------------------------------
     * Method to check whether all demanded attributes of the object 
     * are set.
     *-----------------------------------------------------------------*/
    @Override
    AttributeCheckReport checkDemandedAttributes() {
	// Reports nothing as missing, since there are no demanded attributes at this level.
	AttributeCheckReport report = new AttributeCheckReport();
	return report;
    }
    
    
    
  /*---------------------------------------------------------------------*/
    
    /*-----------------------------------------------------------------*
     * set the stepParameter variable
     *-----------------------------------------------------------------*/
    @Override
    void setStepParameter(ArrayList <CloneableObject> parameter) {
	// Stored by reference, not copied.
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
	    // Created lazily with capacity 1 and load factor 1.0, so an object with one listener keeps
	    // the smallest table.
	    listenerList = new HashSet <ObjectChangeListener> (1, 1);
	}
	// Set semantics: adding the same listener twice registers it once, and a single removal then
	// unregisters it.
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
	// The set is dropped once it empties, so fireChangeEvent takes its early exit and an object
	// without listeners holds no set.
	if (listenerList.size() == 0) {
	    listenerList = null;
	}
    }
    
    
    
    
    /*************************************************************
     * removes all change listeners in the list
     ************************************************************/
    @Override
    public void removeAllObjectChangeListeners() {
	// The set is dropped rather than cleared, so the next addObjectChangeListener creates a new
	// one.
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
	// Listeners are notified in no set order.
	for (final ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
	    listener.ifcModelObjectChange(this);
	}
    }
    
    
    
    
    /**************************************************************
     * method to create a clone of the object.
     *************************************************************/
    @Override
	public abstract Object clone();

	
    
    
	/*****************************************************************
	 * method to create a shallow copy of the object.
	 ****************************************************************/
    @Override
	public abstract Object shallowCopy();

    // The folling methods provide additional functionality for inverse
    // relations:  
    
    
    
    /*-----------------------------------------------------------------------
	 * set the inverse relation-member variable for the attribute 'attributeName'
	 * to value
	 *----------------------------------------------------------------------*/
	@SuppressWarnings("unused")
	@Override
    void setInverse(String attributeName, Object value) {
		// There are no inverse attributes, so the name and value are ignored.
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
			// Uses the runtime class, so a subtype prints its own name. For example,
			// stepLineNumber 12 on an IfcSurfaceCurve gives "#12 IfcSurfaceCurve".
			return  "#" + getStepLineNumber() +
				" " + getClass().getSimpleName();
		}

		
		
	/************************************************************************
	 * get the name of this class as a String 
	 ***********************************************************************/
	@Override
	public String getClassName() {
		// Fixed to "IfcSurface" whatever the runtime class is, unlike toString, which reads the
		// runtime class.
		return "IfcSurface";
	}
	

}
