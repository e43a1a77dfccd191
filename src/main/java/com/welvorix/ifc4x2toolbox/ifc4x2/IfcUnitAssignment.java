/*
 * Holds the set of units assigned to a model as one STEP entity with a single attribute. The
 * constructor, setParameters, initialize and the add methods fill the Units set. The single-set
 * and add, clear and remove methods notify registered listeners after changing it, while the
 * constructor, setParameters and initialize do not. Listener handling, reference output and
 * cloning follow the same pattern as IfcUShapeProfileDef.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class IfcUnitAssignment extends InternalAccessClass implements  ClassInterface  {
	final private static String nonInverseAttributes[]={"SET<IfcUnit>"};
	private ArrayList<CloneableObject> stepParameter=null;
	private HashSet<ObjectChangeListener> listenerList=null;
	protected int stepLineNumber;
	protected SET<IfcUnit> Units;
	
	public IfcUnitAssignment() {
		super();
	}
	
	public IfcUnitAssignment(
		SET<IfcUnit> Units
	) {
		this.Units = Units;
		resolveInverses();
	}
		
	public void setParameters(
		SET<IfcUnit> Units
	) {
		this.Units = Units;
		resolveInverses();
	}
	
	void initialize(ArrayList<CloneableObject> parameters) {
		// This cast is unchecked: at runtime only the raw SET class is checked, so the element
		// type is not verified here.
		Units = (SET<IfcUnit>)parameters.get(0);
		resolveInverses();
	}
	
	void destruct() {
		listenerList=null;
	}
	
	private void resolveInverses() { 	
	}
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] classes = {SET.class};
		return classes;
	} 
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>() ;
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Passes IfcUnit.class.isInterface() to the set as the select flag; a null set gives output
	 * such as #3= IFCUNITASSIGNMENT($);.
	 */
	public String getStepLine() { 
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString=stepString.concat("IFCUNITASSIGNMENT(");
		if (getRedefinedDerivedAttributeTypes().contains("Units")){
			stepString = stepString.concat("*);");
		}else{
		 if(Units!=null) stepString=stepString.concat(((RootInterface)Units).getStepParameter(IfcUnit.class.isInterface())+");");
		 else stepString=stepString.concat("$);");
		};
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void  setStepLineNumber(int number) {
		this.stepLineNumber=number;
	}
	
	public void setUnits (SET<IfcUnit> Units) {
        this.Units = Units;
        fireChangeEvent();
    }
	
    public SET<IfcUnit> getUnits () {
        // Returns a new SET object built from Units rather than the field itself; a null field
        // returns null.
        if (Units != null) return new SET<IfcUnit>(this.Units);
		else return null;
    }

	public void addUnits (IfcUnit Units) {
        // Creates the set on the first add, so adding works without calling setUnits first.
        if (this.Units == null) this.Units = new SET<IfcUnit>(); 
		this.Units.add(Units);
        fireChangeEvent();
    }
	
	public void addAllUnits (Collection<IfcUnit> Units) {
        if (this.Units == null) this.Units = new SET<IfcUnit>(); 
		this.Units.addAll(Units);
        fireChangeEvent();
    }
	
	public void clearUnits () {
		// Fires only when a set exists; an unset Units stays null rather than becoming an empty
		// set.
		if(Units!=null){
	        Units.clear();
		 fireChangeEvent();
		};
    }
	
	public void removeUnits (IfcUnit Units) {
        // Fires whenever the set exists, even if the given unit was not in it.
        if (this.Units != null) {
			this.Units.remove(Units);
			fireChangeEvent();
		}
    }
	
	public void removeAllUnits (Collection<IfcUnit> Units) {
        if (this.Units != null) {
			this.Units.removeAll(Units);
			fireChangeEvent();
		}
    }
	
	
	void setInverse(String attributeName,Object value) {
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
	   return false;
	} 
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Tests only for non-null, so an empty set counts as present.
		report.addDemandedAttribute("Units", Units!=null);
		return report;
    }
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter=parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() { 
		return stepParameter;
	}
	
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null) listenerList=new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null) return;
		listenerList.remove(listener);
		if (listenerList.size()==0) listenerList=null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList=null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList==null) return;
		Iterator<ObjectChangeListener> listeners = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		 while (listeners.hasNext()) {
			 ((ObjectChangeListener)listeners.next()).ifcModelObjectChange(this);
		 };
	}
	
	
	public Object clone() {
		IfcUnitAssignment ifcUnitAssignment = new IfcUnitAssignment();
		// Hands the result of Units.clone() to setUnits; stepLineNumber and listeners are not
		// copied.
		if(Units!=null) ifcUnitAssignment.setUnits((SET<IfcUnit>)Units.clone());
		return ifcUnitAssignment;
	}
	
	public Object shallowCopy() {
		IfcUnitAssignment ifcUnitAssignment = new IfcUnitAssignment();
		// The copy holds the same SET object, so addUnits on either object changes the units seen
		// by both.
		if(Units!=null) ifcUnitAssignment.setUnits((SET<IfcUnit>)Units);
		return ifcUnitAssignment;
	}
	
	public String toString() {
		return "#"+getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcUnitAssignment";
	}	
}
