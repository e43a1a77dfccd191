/*
 * Models a face as a set of face bounds, writes it as one STEP data line, and lets callers edit
 * that set while listeners are told of each edit. A reader fills the face through initialize with
 * the parsed parameter list. setStepLineNumber then gives the number that getStepLine writes and
 * that other entities use to refer to this face. setBounds and the add, remove and clear methods
 * notify listeners, but the constructors, setParameters and initialize do not. The texture map
 * inverse is only read and cleared here; nothing in this class assigns it.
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

public class IfcFace extends IfcTopologicalRepresentationItem implements ClassInterface {
	/**
	 * Type names in attribute order: index 0 matches the class in getNonInverseAttributeClasses
	 * and the parameter that initialize reads.
	 */
	private static final String nonInverseAttributes[] = {"SET<IfcFaceBound>"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added, and set back to null when the last one is removed,
	 * so null means nobody is listening.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber runs, so an unnumbered face writes itself, and is referred
	 * to, as "#0".
	 */
	protected int stepLineNumber;
	protected SET<IfcFaceBound> Bounds;
	
	protected SET<IfcTextureMap> HasTextureMaps_Inverse;
	
	public IfcFace() { }
	public IfcFace(SET<IfcFaceBound> Bounds) {
		this.Bounds = Bounds;
		resolveInverses();
	}
	/**
	 * Replaces the set as given and fires no change event, unlike setBounds.
	 */
	public void setParameters(SET<IfcFaceBound> Bounds) {
		this.Bounds = Bounds;
		resolveInverses();
	}
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// A first parameter that isn't a SET throws ClassCastException here, and an empty list
		// throws IndexOutOfBoundsException.
		Bounds = ((SET<IfcFaceBound>) parameters.get(0));
		resolveInverses();
	}
	
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
		HasTextureMaps_Inverse = null;
	}
	
	private void resolveInverses() {
	}
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] a = {SET.class};
		return a;
	}
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A new empty set on each call, so getStepLine never takes the "*" branch for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine() {
		// With number 12 and no bounds the result is "#12= IFCFACE($);"; with bounds, the set's
		// own parameter text goes between the parentheses.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCFACE(");
		if(getRedefinedDerivedAttributeTypes().contains("Bounds")) {
			stepString = stepString.concat("*);");
		} else if (Bounds != null) {
			// IfcFaceBound is a class, so the flag passed here is false.
			stepString = stepString.concat(((RootInterface)Bounds).getStepParameter(IfcFaceBound.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to a face by its number alone, so isSelectType has no effect.
		return "#"+stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}
	
	/**
	 * Returns a new SET built from the stored one rather than the field itself; an unset attribute
	 * gives null.
	 */
	public SET<IfcTextureMap> getHasTextureMaps_Inverse() {
		if(HasTextureMaps_Inverse != null) {
			return new SET<IfcTextureMap>(HasTextureMaps_Inverse);
		} else {
			return null;
		}
	}
	
	
	/**
	 * Keeps the caller's set object itself rather than building a new one.
	 */
	public void setBounds(SET<IfcFaceBound> Bounds) {
		this.Bounds = Bounds;
		fireChangeEvent();
	}
	public SET<IfcFaceBound> getBounds() {
		if(Bounds != null) {
			return new SET<IfcFaceBound>(Bounds);
		} else {
			return null;
		}
	}
	public void addBounds(IfcFaceBound Bounds) {
		// Creates the set on first use; the event fires even if the bound was already in the set.
		if(this.Bounds == null) { this.Bounds = new SET<IfcFaceBound>(); }
		this.Bounds.add(Bounds);
		fireChangeEvent();
	}
	public void addAllBounds(Collection<IfcFaceBound> Bounds) {
		if(this.Bounds == null) { this.Bounds = new SET<IfcFaceBound>(); }
		this.Bounds.addAll(Bounds);
		fireChangeEvent();
	}
	public void clearBounds() {
		// On an unset attribute nothing happens and no event fires, while an empty set still fires
		// one.
		if(Bounds != null) {
			Bounds.clear();
			fireChangeEvent();
		}
	}
	public void removeBounds(IfcFaceBound Bounds) {
		if(this.Bounds != null) {
			this.Bounds.remove(Bounds);
			fireChangeEvent();
		}
	}
	public void removeAllBounds(Collection<IfcFaceBound> Bounds) {
		if(this.Bounds != null) {
			this.Bounds.removeAll(Bounds);
			fireChangeEvent();
		}
	}
	
	
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Checks presence only, so an empty set passes.
		report.addDemandedAttribute("Bounds", Bounds != null);
		return report;
	}
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
			this.stepParameter = parameter;
	}
	@Override
	ArrayList<CloneableObject> getStepParameter() {
			return this.stepParameter;
	}
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = 	null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
		// Loops over a copy so a listener may add or remove listeners while being notified without
		// a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		// The copy starts with line number 0 and no listeners, so its setBounds call notifies
		// nobody.
		IfcFace ifcFace = new IfcFace();
		if(Bounds != null) 
			ifcFace.setBounds((SET<IfcFaceBound>) Bounds.clone());
		return ifcFace;
	}
	
	@Override
	public Object shallowCopy() {
		// Both faces share one SET object, so a bound added through either one shows in the other.
		IfcFace ifcFace = new IfcFace();
		if(Bounds != null) 
			ifcFace.setBounds(Bounds);
		return ifcFace;
	}
	
	@Override
	public String toString(){
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcFace";
	}
	
	/**
	 * The three inverse methods ignore the name: nothing is stored, getInverse gives null and
	 * hasInverse gives false.
	 */
	@Override
	void setInverse(String attributeName, Object value) { }
	@Override
	Object getInverse(String attributeName) {
		return null;
	}
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
	
	
	

}
