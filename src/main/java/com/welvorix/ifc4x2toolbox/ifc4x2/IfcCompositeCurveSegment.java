package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 
 * Entity Definition from Standard for the Exchange of Product model data (STEP)
 *
 */
public class IfcCompositeCurveSegment extends IfcGeometricRepresentationItem
		implements ClassInterface {
	/**
	 * Order matches parameters.get(0..2) in initialize, the classes in
	 * getNonInverseAttributeClasses and the attribute order in getStepLine. Reordering one of them
	 * without the others assigns attributes to the wrong fields.
	 */
	private static final String[] nonInverseAttributes = { 
			"IfcTransitionCode", 
			"IfcBoolean", 
			"IfcCurve" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	protected IfcTransitionCode Transition;
	protected IfcBoolean SameSense;
	protected IfcCurve ParentCurve;

	/**
	 * Composite curves that list this segment in Segments; filled by the curves themselves.
	 */
	protected SET<IfcCompositeCurve> UsingCurves_Inverse;

	public IfcCompositeCurveSegment() {
	}

	public IfcCompositeCurveSegment(IfcTransitionCode Transition, IfcBoolean SameSense,
			IfcCurve ParentCurve) {
		this.Transition = Transition;
		this.SameSense = SameSense;
		this.ParentCurve = ParentCurve;

		resolveInverses();
	}

	public void setParameters(IfcTransitionCode Transition, IfcBoolean SameSense, IfcCurve ParentCurve) {
		this.Transition = Transition;
		this.SameSense = SameSense;
		this.ParentCurve = ParentCurve;

		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Expects at least three entries in schema order. Fewer entries throw
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
		// Null entries are stored as null.
		Transition = (IfcTransitionCode) parameters.get(0);
		SameSense = (IfcBoolean) parameters.get(1);
		ParentCurve = (IfcCurve) parameters.get(2);

		resolveInverses();
	}

	@Override
	void destruct() {
		// The parent releases its own state first, and this class then drops its listeners and the
		// using curves.
		super.destruct();
		listenerList = null;
		UsingCurves_Inverse = null;
	}

	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcTransitionCode.class, IfcBoolean.class, IfcCurve.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and all three attributes null, this builds "#12=
		// IFCCOMPOSITECURVESEGMENT($,$,$);". "$" marks an unset value and "*" a derived one. The
		// derived Dim is not written.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString += ("IFCCOMPOSITECURVESEGMENT(");

		// getRedefinedDerivedAttributeTypes returns an empty set here, so "*" is written only if a
		// subclass overrides it.
		if (getRedefinedDerivedAttributeTypes().contains("Transition")) {
			stepString += "*,";
		} else if (Transition != null) {
			stepString += (((RootInterface) Transition).getStepParameter(IfcTransitionCode.class.isInterface()) + ",");
		} else {
			stepString += "$,";
		}

		if (getRedefinedDerivedAttributeTypes().contains("SameSense")) {
			stepString += "*,";
		} else if (SameSense != null) {
			stepString += (((RootInterface) SameSense).getStepParameter(IfcBoolean.class.isInterface()) + ",");
		} else {
			stepString += "$,";
		}

		// The last attribute closes the entity with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("ParentCurve")) {
			stepString += "*);";
		} else if (ParentCurve != null) {
			stepString += (((RootInterface) ParentCurve).getStepParameter(IfcCurve.class.isInterface()) + ");");
		} else {
			stepString += "$);";
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// References always render as "#n", whatever isSelectType is. Before setStepLineNumber is
		// called, this is "#0".
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	// BEGIN ATTRIBUTE METHODS

	public void setTransition(IfcTransitionCode Transition) {
		this.Transition = Transition;
		fireChangeEvent();
	}

	public IfcTransitionCode getTransition() {
		return Transition;
	}

	public void setSameSense(IfcBoolean SameSense) {
		this.SameSense = SameSense;
		fireChangeEvent();
	}

	public IfcBoolean getSameSense() {
		return SameSense;
	}

	public void setParentCurve(IfcCurve ParentCurve) {
		this.ParentCurve = ParentCurve;
		fireChangeEvent();
	}

	public IfcCurve getParentCurve() {
		return ParentCurve;
	}

	// END ATTRIBUTE METHODS

	// BEGIN INVERSE METHODS

	/**
	 * Returns a new SET built from the stored one, or null when no composite curve has been
	 * recorded.
	 */
	public SET<IfcCompositeCurve> getUsingCurves_Inverse() {
		if (UsingCurves_Inverse != null) {
			return new SET<IfcCompositeCurve>(UsingCurves_Inverse);
		}
		return null;
	}

	void setInverse(String attributeName, Object value) {

	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	// END INVERSE METHODS

	// BEGIN CHECK METHODS

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Transition", Transition != null);
		report.addDemandedAttribute("SameSense", SameSense != null);
		report.addDemandedAttribute("ParentCurve", ParentCurve != null);
		return report;
	}

	// END CHECK METHODS

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 keeps the usual single-listener case small. The set
			// grows on the second add.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Each attribute is cloned. The copy keeps stepLineNumber 0 and has no listeners and no
		// stepParameter.
		IfcCompositeCurveSegment ifcCompositeCurveSegment = new IfcCompositeCurveSegment();
		if (Transition != null) {
			ifcCompositeCurveSegment.setTransition((IfcTransitionCode) Transition.clone());
		}
		if (SameSense != null) {
			ifcCompositeCurveSegment.setSameSense((IfcBoolean) SameSense.clone());
		}
		if (ParentCurve != null) {
			ifcCompositeCurveSegment.setParentCurve((IfcCurve) ParentCurve.clone());
		}
		return ifcCompositeCurveSegment;
	}

	@Override
	public Object shallowCopy() {
		// The copy holds the same attribute objects as this one, not clones of them.
		IfcCompositeCurveSegment ifcCompositeCurveSegment = new IfcCompositeCurveSegment();
		if (Transition != null) {
			ifcCompositeCurveSegment.setTransition(Transition);
		}
		if (SameSense != null) {
			ifcCompositeCurveSegment.setSameSense(SameSense);
		}
		if (ParentCurve != null) {
			ifcCompositeCurveSegment.setParentCurve(ParentCurve);
		}
		return ifcCompositeCurveSegment;
	}

	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcCompositeCurveSegment";
	}
	
}
