/*
 * Holds a face based surface model as a set of connected face sets and writes it as a single
 * IFCFACEBASEDSURFACEMODEL line in STEP form. Parsing goes through initialize with the parameter
 * list, numbering through setStepLineNumber, and output through getStepLine, which embeds the
 * set's own parameter text. Other entities cite this one only as "#" plus its number. setFbsmFaces
 * and the add, remove and clear methods notify listeners, while the constructors, setParameters
 * and initialize change the field silently. It carries no inverse attribute, and its inverse
 * methods hold nothing.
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

public class IfcFaceBasedSurfaceModel extends IfcGeometricRepresentationItem implements ClassInterface, IfcSurfaceOrFaceSurface {
	/**
	 * The single type name lines up with SET.class in getNonInverseAttributeClasses and with
	 * parameter 0 in initialize.
	 */
	private static final String nonInverseAttributes[] = {"SET<IfcConnectedFaceSet>"};
	
	/**
	 * Only setStepParameter and getStepParameter() touch this list; writing the line does not read
	 * it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily; removeObjectChangeListener sets it back to null once it is empty, which lets
	 * fireChangeEvent return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected SET<IfcConnectedFaceSet> FbsmFaces;
	
	
	public IfcFaceBasedSurfaceModel() { }
	public IfcFaceBasedSurfaceModel(SET<IfcConnectedFaceSet> FbsmFaces) {
		this.FbsmFaces = FbsmFaces;
		resolveInverses();
	}
	/**
	 * Stores the set as given and sends no change event.
	 */
	public void setParameters(SET<IfcConnectedFaceSet> FbsmFaces) {
		this.FbsmFaces = FbsmFaces;
		resolveInverses();
	}
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Throws ClassCastException if parameter 0 is not a SET and IndexOutOfBoundsException on
		// an empty list; this cast does not check element types.
		FbsmFaces = ((SET<IfcConnectedFaceSet>) parameters.get(0));
		resolveInverses();
	}
	
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	private void resolveInverses() {
	}
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A fresh array on each call, so a caller that changes it can't affect later calls.
		Class<?>[] a = {SET.class};
		return a;
	}
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine() {
		// For number 40 with no face sets the line is "#40= IFCFACEBASEDSURFACEMODEL($);"; "*" is
		// never written, because the redefined set is always empty.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCFACEBASEDSURFACEMODEL(");
		if(getRedefinedDerivedAttributeTypes().contains("FbsmFaces")) {
			stepString = stepString.concat("*);");
		} else if (FbsmFaces != null) {
			// Passes whether IfcConnectedFaceSet is an interface as the select-type flag of the
			// set's getStepParameter.
			stepString = stepString.concat(((RootInterface)FbsmFaces).getStepParameter(IfcConnectedFaceSet.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	@Override
	public String getStepParameter(boolean isSelectType) {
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
	
	
	public void setFbsmFaces(SET<IfcConnectedFaceSet> FbsmFaces) {
		this.FbsmFaces = FbsmFaces;
		fireChangeEvent();
	}
	/**
	 * A null field gives null; otherwise the result is a new SET made from the stored one.
	 */
	public SET<IfcConnectedFaceSet> getFbsmFaces() {
		if(FbsmFaces != null) {
			return new SET<IfcConnectedFaceSet>(FbsmFaces);
		} else {
			return null;
		}
	}
	public void addFbsmFaces(IfcConnectedFaceSet FbsmFaces) {
		// Creates an empty set on the first add; the event fires whether or not the set changed.
		if(this.FbsmFaces == null) { this.FbsmFaces = new SET<IfcConnectedFaceSet>(); }
		this.FbsmFaces.add(FbsmFaces);
		fireChangeEvent();
	}
	public void addAllFbsmFaces(Collection<IfcConnectedFaceSet> FbsmFaces) {
		if(this.FbsmFaces == null) { this.FbsmFaces = new SET<IfcConnectedFaceSet>(); }
		this.FbsmFaces.addAll(FbsmFaces);
		fireChangeEvent();
	}
	public void clearFbsmFaces() {
		if(FbsmFaces != null) {
			FbsmFaces.clear();
			fireChangeEvent();
		}
	}
	/**
	 * Does nothing if the field is unset; otherwise the event fires even when the item was not in
	 * the set.
	 */
	public void removeFbsmFaces(IfcConnectedFaceSet FbsmFaces) {
		if(this.FbsmFaces != null) {
			this.FbsmFaces.remove(FbsmFaces);
			fireChangeEvent();
		}
	}
	public void removeAllFbsmFaces(Collection<IfcConnectedFaceSet> FbsmFaces) {
		if(this.FbsmFaces != null) {
			this.FbsmFaces.removeAll(FbsmFaces);
			fireChangeEvent();
		}
	}
	
	
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// A null field fails the check, while an empty set passes.
		report.addDemandedAttribute("FbsmFaces", FbsmFaces != null);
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
			// Initial capacity 1 with load factor 1.0, sized for a single listener.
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
		// Notifies from a copy, so a listener can unregister itself during the call.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		// Clones the set and passes it through setFbsmFaces; the new model keeps line number 0 and
		// has no listeners.
		IfcFaceBasedSurfaceModel ifcFaceBasedSurfaceModel = new IfcFaceBasedSurfaceModel();
		if(FbsmFaces != null) 
			ifcFaceBasedSurfaceModel.setFbsmFaces((SET<IfcConnectedFaceSet>) FbsmFaces.clone());
		return ifcFaceBasedSurfaceModel;
	}
	
	@Override
	public Object shallowCopy() {
		// Hands over the same SET object, so edits made through either model appear in both.
		IfcFaceBasedSurfaceModel ifcFaceBasedSurfaceModel = new IfcFaceBasedSurfaceModel();
		if(FbsmFaces != null) 
			ifcFaceBasedSurfaceModel.setFbsmFaces(FbsmFaces);
		return ifcFaceBasedSurfaceModel;
	}
	
	@Override
	public String toString(){
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcFaceBasedSurfaceModel";
	}
	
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
