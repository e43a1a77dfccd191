/*
 * Represents an IFC advanced B-rep solid bounded by one closed shell, held in the inherited Outer
 * attribute, and writes it as a STEP instance line. Outer comes from the constructor or from
 * initialize, which reads position 0 of the parsed parameter list. getStepLine writes Outer as a
 * reference and checkDemandedAttributes reports whether it is set. Change listeners live in a set
 * that is created lazily and dropped again once it is empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcAdvancedBrep extends IfcManifoldSolidBrep implements ClassInterface {

	protected int stepLineNumber;
	
	// ----------------------------------------------------------------------------------------------------------------
	private static final String[] nonInverseAttributes = new String[] {"IfcClosedShell"};

	// step parameter
	private ArrayList<CloneableObject> stepParameter = null;

	private HashSet<ObjectChangeListener> listenerList = null;

	public IfcAdvancedBrep() {
		super();
	}

	public IfcAdvancedBrep(IfcClosedShell Outer) {
		super();
		this.Outer = Outer;
		resolveInverses();
	}


	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Position 0 must hold an IfcClosedShell; an empty list or another type fails with
		// IndexOutOfBoundsException or ClassCastException.
		Outer = (IfcClosedShell) parameters.get(0);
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
		return new Class<?>[] {IfcClosedShell.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	// ----------------------------------------------------------------------------------------------------------------

	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber+ "= ");
		stepString = stepString.concat("IFCADVANCEDBREP(");
		// The set built above is empty, so Outer is written as its reference, for example #12=
		// IFCADVANCEDBREP(#5);, or as $ when unset.
		if (getRedefinedDerivedAttributeTypes().contains("Outer")) {
			stepString = stepString.concat("*);");
		} else {
			if (Outer != null)
				stepString = stepString.concat(((RootInterface) Outer).getStepParameter(IfcClosedShell.class.isInterface()) + ");");
			else 
				stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// Other instances refer to this one by its line number, for example #12; the flag is not
		// used.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Outer", Outer != null);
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
			// Initial capacity 1 and load factor 1 keep the set small until more listeners arrive.
			listenerList = new HashSet<ObjectChangeListener>(1, 1F);
		}

		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList ==  null)
			return;

		listenerList.remove(listener);
		// Dropping the emptied set lets fireChangeEvent return at once and addObjectChangeListener
		// recreate it on demand.
		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList ==  null)
			return;

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}	
	public Object clone() {
		// The copy starts with line number 0 and no listeners, and its Outer is a clone of this
		// one's shell.
		IfcAdvancedBrep ifcAdvancedBrep = new IfcAdvancedBrep();
		if (Outer != null) ifcAdvancedBrep.setOuter((IfcClosedShell) ((IfcClosedShell) Outer).clone());
		return ifcAdvancedBrep; 
	}

	public Object shallowCopy() {
		IfcAdvancedBrep ifcAdvancedBrep = new IfcAdvancedBrep();
		// Unlike clone, the copy refers to the same Outer shell object.
		if (Outer != null) ifcAdvancedBrep.setOuter(Outer);
		return ifcAdvancedBrep; 
	}

	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcAdvancedBrep";
	}
}
