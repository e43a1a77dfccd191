/*
 * Represents an IFC advanced B-rep whose outer closed shell encloses a set of void shells, and
 * writes it as a STEP instance line with two parameters. Outer and Voids come from the constructor
 * or from setParameters. They can also come from initialize, which reads positions 0 and 1 of the
 * parsed parameter list. The Voids mutators create the set on demand and notify registered
 * listeners through fireChangeEvent. getStepLine, checkDemandedAttributes, clone and shallowCopy
 * read both attributes.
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

public class IfcAdvancedBrepWithVoids extends IfcAdvancedBrep implements ClassInterface {

	/**
	 * Declared again here, so this class's line-number accessors read and write this field rather
	 * than the one in IfcAdvancedBrep.
	 */
	protected int stepLineNumber;
	/**
	 * Void shells inside Outer; null until set, and then reported missing by
	 * checkDemandedAttributes.
	 */
	protected SET<IfcClosedShell> Voids;
	
	// ----------------------------------------------------------------------------------------------------------------
	private static final String[] nonInverseAttributes = new String[] {"IfcClosedShell", "SET<IfcClosedShell>"};

	// step parameter
	private ArrayList<CloneableObject> stepParameter = null;

	private HashSet<ObjectChangeListener> listenerList = null;

	public IfcAdvancedBrepWithVoids() {
		super();
	}

	public IfcAdvancedBrepWithVoids(IfcClosedShell Outer, SET<IfcClosedShell> Voids) {
		super();
		this.Outer = Outer;
		this.Voids = Voids;
		resolveInverses();
	}


	/**
	 * Sets both attributes without firing a change event, unlike setVoids and the other Voids
	 * mutators.
	 */
	public void setParameters(IfcClosedShell Outer, SET<IfcClosedShell> Voids) {
		this.Outer = Outer;
		this.Voids = Voids;
		resolveInverses();
	}

	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		Outer = (IfcClosedShell) parameters.get(0);
		// Unchecked cast: the element type of the SET is not verified here, so a wrong element
		// type surfaces only when elements are used.
		Voids = (SET<IfcClosedShell>) parameters.get(1);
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
		return new Class<?>[] {IfcClosedShell.class, SET.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	// ----------------------------------------------------------------------------------------------------------------

	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber+ "= ");
		stepString = stepString.concat("IFCADVANCEDBREPWITHVOIDS(");
		if (getRedefinedDerivedAttributeTypes().contains("Outer")) {
			stepString = stepString.concat("*,");
		} else {
			if (Outer != null)
				stepString = stepString.concat(((RootInterface) Outer).getStepParameter(IfcClosedShell.class.isInterface()) + ",");
			else 
				stepString = stepString.concat("$,");
		}
		// Both redefined checks see an empty set, so each attribute is written as a reference or
		// as $, for example #20= IFCADVANCEDBREPWITHVOIDS(#5,$); when Voids is unset.
		if (getRedefinedDerivedAttributeTypes().contains("Voids")) {
			stepString = stepString.concat("*);");
		} else {
			if (Voids != null)
				stepString = stepString.concat(((RootInterface) Voids).getStepParameter(IfcClosedShell.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$);");
		}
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

	public void setVoids(SET<IfcClosedShell> Voids) {
		this.Voids = Voids;
		fireChangeEvent();
	}

	public SET<IfcClosedShell> getVoids() {
		// Returns a new SET object built from Voids rather than the field itself; a null Voids
		// yields null.
		if (Voids != null)
			return new SET<IfcClosedShell>(Voids);
		else
			return null;
	}

	public void addVoids(IfcClosedShell Voids) {
		// Creating the set on first use lets adding work on an instance whose Voids was never set.
		if (this.Voids == null)
			this.Voids = new SET<IfcClosedShell>();
		this.Voids.add(Voids);
		fireChangeEvent();
	}

	public void addAllVoids(Collection<IfcClosedShell> Voids) {
		if (this.Voids == null)
			this.Voids = new SET<IfcClosedShell>();
		this.Voids.addAll(Voids);
		fireChangeEvent();
	}

	public void clearVoids() {
		// Listeners are notified only when a set exists, but then even if it was already empty.
		if (Voids != null) {
			Voids.clear();
			fireChangeEvent();
		}
	}

	public void removeVoids(IfcClosedShell Voids) {
		if (this.Voids != null) {
			// The change event fires whether or not the shell was in the set.
			this.Voids.remove(Voids);
			fireChangeEvent();
		}
	}

	public void removeAllVoids(Collection<IfcClosedShell> Voids) {
		if (this.Voids != null) {
			this.Voids.removeAll(Voids);
			fireChangeEvent();
		}
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Outer", Outer != null);
		report.addDemandedAttribute("Voids", Voids != null);
		return report;
	}

	// ----------------------------------------------------------------------------------------------------------------

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList ==  null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1F);
		}

		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList ==  null)
			return;

		listenerList.remove(listener);
		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList ==  null)
			return;

		// Iterating over a copy lets listeners change the listener set during notification.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}	
	public Object clone() {
		IfcAdvancedBrepWithVoids ifcAdvancedBrepWithVoids = new IfcAdvancedBrepWithVoids();
		if (Outer != null) ifcAdvancedBrepWithVoids.setOuter((IfcClosedShell) ((IfcClosedShell) Outer).clone());
		// setVoids fires a change event, but the fresh copy has no listeners yet, so none are
		// notified.
		if (Voids != null) ifcAdvancedBrepWithVoids.setVoids((SET<IfcClosedShell>) ((SET<IfcClosedShell>) Voids).clone());
		return ifcAdvancedBrepWithVoids; 
	}

	public Object shallowCopy() {
		IfcAdvancedBrepWithVoids ifcAdvancedBrepWithVoids = new IfcAdvancedBrepWithVoids();
		if (Outer != null) ifcAdvancedBrepWithVoids.setOuter(Outer);
		// Both instances hold the same SET object, so addVoids on either one changes the Voids of
		// the other.
		if (Voids != null) ifcAdvancedBrepWithVoids.setVoids(Voids);
		return ifcAdvancedBrepWithVoids; 
	}

	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcAdvancedBrepWithVoids";
	}
}
