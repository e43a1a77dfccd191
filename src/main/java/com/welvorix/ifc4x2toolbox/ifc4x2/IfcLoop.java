package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/** A loop is a connected sequence of vertices and edges (poly loop with list of points, vertex loop with one vertex, or edge loop with a list of oriented edges).<br><br>
This entity is an abstract supertype of:<br><br>
*  ENUMERATION OF (IfcEdgeLoop, IfcPolyLoop, IfcVertexLoop)<br><br>
*/
@SuppressWarnings("unchecked")
public class IfcLoop
    extends IfcTopologicalRepresentationItem
    implements ClassInterface {


        

	//attribute types of the entity specifed in a seperate string Array
	private static final String[] nonInverseAttributes = {};

    //own variables
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	

	//constructors
	public IfcLoop() {
		// resolveInverses does nothing for this entity, since it declares no attributes of its
		// own.
		resolveInverses();
	}

	
	
	/**
	 * The parameter list is ignored because nonInverseAttributes is empty.
	 */
	@Override
        void initialize(ArrayList<CloneableObject> parameters) {
		//resolve Inverses
		resolveInverses();
	}
		
	@Override
        void destruct() {
		// Superclass state is released first, then the listener set is dropped so no later change
		// event reaches former listeners.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	//getters and setters
	
	@Override
	String[] getNonInverseAttributeTypes() {
            return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
            // Must stay parallel to nonInverseAttributes, one class per attribute name; both are
            // empty here.
            return new Class<?>[] {};
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
            HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
            return redefinedDerivedAttributes;
	}

	
	@Override
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCLOOP();");


		
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this entity only by its line number, e.g. "#12".
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
        void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	
	@Override
        AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// The report stays empty because there are no required attributes to check.
		return report;
	}

	
	
	@Override
        void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Keeps the list reference itself, so later changes to that list show through here.
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// The set is created on first use and sized for one entry; objects without listeners
			// hold no set at all.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		// Adding the same listener twice keeps a single entry.
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Drops the emptied set, so listenerList is always either null or non-empty.
		if (listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
	
	@Override
	public Object clone() {
		IfcLoop ifcLoop = new IfcLoop();
                return ifcLoop;
	}

	@Override
	public Object shallowCopy() {
		IfcLoop ifcLoop = new IfcLoop();
                return ifcLoop;
	}

	/** Returns a simple, readable string representation of that object<br>
	 *  This is done by turning the line number in the step definition and the class name into a string
	 *   e.g. {@code "#12288 IfcLoop" }<br>
	 * @return returns the Stepfile Object Name.<br>  
	*/
	
	public String toString()
	{
		// Uses the runtime class, so a subclass shows its own name, e.g. "#12 IfcEdgeLoop", while
		// getClassName still returns "IfcLoop".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/** Returns the name of the current class as a string<br> 
	 * @return the class name - or in STEP terms STEP class - as a string
	*/
	
	public String getClassName() {
		return "IfcLoop";
	}

	
        /**
         * With no inverse attributes, every name is ignored, read as null and reported absent.
         */
        void setInverse(String attributeName, Object value) {}
        
        Object getInverse(String attributeName) { return null; }
        
        boolean hasInverse(String attributeName) { return false; }
	
}
