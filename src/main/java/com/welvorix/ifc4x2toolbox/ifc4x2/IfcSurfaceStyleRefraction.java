/*
 * Holds a surface style refraction element with two optional real-valued attributes, refraction
 * index and dispersion factor, and writes it out as one STEP record. The attributes are set by the
 * constructor, setParameters or initialize from a parsed parameter list, none of which notify
 * anyone, or by the individual setters, which fire a change event to registered listeners. The
 * listener set is created on first registration and dropped again when it empties. clone passes
 * each attribute through its own clone, while shallowCopy hands the same attribute objects to the
 * copy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSurfaceStyleRefraction extends IfcPresentationItem implements ClassInterface, IfcSurfaceStyleElementSelect {
	/**
	 * Attribute type names in declaration order, refraction index first, kept in step with the
	 * classes returned by getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {"IfcReal", "IfcReal"};

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
	protected IfcReal RefractionIndex; 
	protected IfcReal DispersionFactor; 

	public IfcSurfaceStyleRefraction() {

	}

	public IfcSurfaceStyleRefraction(IfcReal refractionIndex, IfcReal dispersionFactor) {
		RefractionIndex = refractionIndex;
		DispersionFactor = dispersionFactor;
		resolveInverses();
	}

	public void setParameters(IfcReal refractionIndex, IfcReal dispersionFactor) {
		RefractionIndex = refractionIndex;
		DispersionFactor = dispersionFactor;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameter) {
		// The list must hold at least two entries in attribute order; a shorter list throws
		// IndexOutOfBoundsException and an entry that is not an IfcReal throws ClassCastException.
		RefractionIndex = (IfcReal) parameter.get(0);
		DispersionFactor = (IfcReal) parameter.get(1);
		resolveInverses();
	}
	
	@Override
	void destruct() {
		super.destruct();
		// Listeners are discarded after the superclass cleanup, so no change events reach them
		// afterwards.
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
		Class<?>[] c = {IfcReal.class, IfcReal.class};
		return c;
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Each attribute becomes its own step parameter if set, or $ if null; the * branch needs a
		// redefined-derived name, and this class's set is empty. With line number 12, no
		// refraction index and a dispersion factor set, the result is "#12=
		// IFCSURFACESTYLEREFRACTION($,<factor>);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSURFACESTYLEREFRACTION(");
		if (getRedefinedDerivedAttributeTypes().contains("RefractionIndex"))
			stepString = stepString.concat("*,");
		else if (RefractionIndex != null)
			stepString = stepString.concat(((RootInterface) RefractionIndex).getStepParameter(IfcReal.class.isInterface()) + ",");
		else 
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("DispersionFactor"))
			stepString = stepString.concat("*);");
		else if (DispersionFactor != null)
			stepString = stepString.concat(((RootInterface) DispersionFactor).getStepParameter(IfcReal.class.isInterface()) + ");");
		else 
			stepString = stepString.concat("$);");
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean embedded) {
		// Other records refer to this one only by its line number, whatever the embedded flag
		// says.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	public void setRefractionIndex(IfcReal value) {
		RefractionIndex = value;
		fireChangeEvent();
	}

	public IfcReal getRefractionIndex() {
		return RefractionIndex;
	}

	public void setDispersionFactor(IfcReal value) {
		DispersionFactor = value;
		fireChangeEvent();
	}

	public IfcReal getDispersionFactor() {
		return DispersionFactor;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport acr = new AttributeCheckReport();
		// The report comes back empty: neither attribute is required here.
		return acr;
	}
	@Override
	void setStepParameter(ArrayList<CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}			

	@Override
	public void addObjectChangeListener(ObjectChangeListener objectChangeListener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(objectChangeListener);
	}
	@Override
	public void removeObjectChangeListener(ObjectChangeListener objectChangeListener) {
		if (listenerList == null)
			return;
		listenerList.remove(objectChangeListener);
		// Resetting to null lets fireChangeEvent return early once no listeners remain.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners from inside its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener objectChangeListener: new ArrayList<ObjectChangeListener>(listenerList))
			objectChangeListener.ifcModelObjectChange(this);
	}
	@Override
	public Object clone() {
		IfcSurfaceStyleRefraction ifcSurfaceStyleRefraction = new IfcSurfaceStyleRefraction();
		// The setters fire a change event on the new object, but it has no listeners yet, so
		// nobody is notified.
		if (RefractionIndex != null)
			ifcSurfaceStyleRefraction.setRefractionIndex((IfcReal) RefractionIndex.clone());
		if (DispersionFactor != null)
			ifcSurfaceStyleRefraction.setDispersionFactor((IfcReal) DispersionFactor.clone());
		return ifcSurfaceStyleRefraction;
	}

	@Override
	public Object shallowCopy() {
		IfcSurfaceStyleRefraction ifcSurfaceStyleRefraction = new IfcSurfaceStyleRefraction();
		if (RefractionIndex != null)
			ifcSurfaceStyleRefraction.setRefractionIndex(RefractionIndex);
		if (DispersionFactor != null)
			ifcSurfaceStyleRefraction.setDispersionFactor(DispersionFactor);
		return ifcSurfaceStyleRefraction;
	}

	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcSurfaceStyleRefraction";
	}

	@Override
	void setInverse(String attributeName, Object reference) {

	}
	@Override
	Object getInverse(String attributeName) {

		return null;
	}
	@Override
	boolean hasInverse(String attributeName) {

		return false;
	}
}
