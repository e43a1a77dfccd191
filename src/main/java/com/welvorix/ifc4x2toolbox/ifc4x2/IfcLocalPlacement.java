/*
 * Models an IFC local placement from two attributes: the inherited PlacementRelTo and the
 * RelativePlacement declared here. They are filled by the value constructor, setParameters or
 * initialize, and resolveInverses links nothing for either. getStepLine writes both into one STEP
 * instance line keyed by stepLineNumber. getStepParameter yields the "#n" reference that other
 * entities, including other local placements, embed. Change listeners are kept in a lazily created
 * set that is null when empty, and clone recursively deep-copies a chain of placements.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLocalPlacement extends IfcObjectPlacement implements ClassInterface {
	
	/*
	* constructor
	*/
	public IfcLocalPlacement() {
		
	}

	/*
	* attributes
	*/
	private static final String[] nonInverseAttributes = new String[] { "IfcObjectPlacement", "IfcAxis2Placement" };
	/**
	 * Used after '#' in this object's STEP line and in every reference to it; it is 0 until
	 * assigned.
	 */
	protected int stepLineNumber;
	protected IfcAxis2Placement RelativePlacement;
	
	/*
	* constructor
	*/
	public IfcLocalPlacement(IfcObjectPlacement PlacementRelTo, IfcAxis2Placement RelativePlacement) {
		this.PlacementRelTo = PlacementRelTo;
		this.RelativePlacement = RelativePlacement;
		resolveInverses();
	}
	
	public void setParameters(IfcObjectPlacement PlacementRelTo, IfcAxis2Placement RelativePlacement) {
		this.PlacementRelTo = PlacementRelTo;
		this.RelativePlacement = RelativePlacement;
		resolveInverses();
	}
	
	
	/**
	 * Index 0 must hold PlacementRelTo and index 1 RelativePlacement; a shorter list throws
	 * IndexOutOfBoundsException.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		PlacementRelTo = (IfcObjectPlacement) parameters.get(0);
		RelativePlacement = (IfcAxis2Placement) parameters.get(1);
		resolveInverses();
	}
	
	
	/**
	 * Drops all change listeners after the superclass teardown.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Neither attribute has a back-reference to maintain, so assigning them leaves the referenced
	 * objects unchanged.
	 */
	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] attributes = new Class<?>[]{IfcObjectPlacement.class, IfcAxis2Placement.class};
		return attributes;
	}
	
	/**
	 * Always empty, so getStepLine never writes "*" for either attribute.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Example: stepLineNumber 5, PlacementRelTo an IfcLocalPlacement numbered 3 and no
	 * RelativePlacement give "#5= IFCLOCALPLACEMENT(#3,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");	
			stepString = stepString.concat("IFCLOCALPLACEMENT(");
			if (getRedefinedDerivedAttributeTypes().contains("PlacementRelTo"))
				stepString = stepString.concat("*,");
			else if (PlacementRelTo != null)
				stepString = stepString.concat(((RootInterface)PlacementRelTo).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
			// The second and final attribute closes the list with ");" instead of a comma.
			if (getRedefinedDerivedAttributeTypes().contains("RelativePlacement"))
				stepString = stepString.concat("*);");
			else if (RelativePlacement != null)
				stepString = stepString.concat(((RootInterface)RelativePlacement).getStepParameter(IfcAxis2Placement.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$);");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) { 
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}
			
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Fires a change event but syncs no inverse, since this attribute has none.
	 */
	public void setRelativePlacement(IfcAxis2Placement RelativePlacement) { 
		this.RelativePlacement = RelativePlacement;
		fireChangeEvent();
	}
	
	public IfcAxis2Placement getRelativePlacement() {
		return RelativePlacement;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only RelativePlacement is required; a null PlacementRelTo passes the check and is
		// written as "$".
		report.addDemandedAttribute("RelativePlacement", this.RelativePlacement != null);

		return report;
	}
	
	/**
	 * Ignores every name; getInverse and hasInverse below report nothing either.
	 */
	void setInverse(String attributeName, Object value) {
		
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse (String attributeName) {
		return false;
	}
	
	/**
	 * Raw parsed parameters stored by setStepParameter, separate from the typed fields.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}	
	
	private HashSet<ObjectChangeListener> listenerList = null;

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		
		listenerList.remove(listener);
		
		// Returning to null after the last removal keeps fireChangeEvent's null check valid.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		
		// Iterating over a snapshot lets listeners change the set during the callback without a
		// ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);	
		}
	}

	/**
	 * When PlacementRelTo is itself an IfcLocalPlacement, this method runs again on it, so the
	 * whole relative chain is copied; listeners and stepLineNumber are not.
	 */
	public Object clone() {
		IfcLocalPlacement ifcLocalPlacement = new IfcLocalPlacement();
		if (this.PlacementRelTo != null)
			ifcLocalPlacement.setPlacementRelTo((IfcObjectPlacement) PlacementRelTo.clone());
		if (this.RelativePlacement != null)
			ifcLocalPlacement.setRelativePlacement((IfcAxis2Placement) RelativePlacement.clone());
		return ifcLocalPlacement;
	}
	
	/**
	 * Both attributes are shared with the original rather than copied.
	 */
	public Object shallowCopy() {
		IfcLocalPlacement ifcLocalPlacement = new IfcLocalPlacement();
		if (this.PlacementRelTo != null)
			ifcLocalPlacement.setPlacementRelTo((IfcObjectPlacement)PlacementRelTo);
		if (this.RelativePlacement != null)
			ifcLocalPlacement.setRelativePlacement((IfcAxis2Placement)RelativePlacement);
		return ifcLocalPlacement;
	}

	public String toString() {
		// Example: stepLineNumber 5 gives "#5 IfcLocalPlacement".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcLocalPlacement";
	}
}
