/*
 * Models a rational B-spline curve entity with nine attributes (eight fields from the parent class
 * plus its own WeightsData) and writes them out as one STEP data line. Values come in through the
 * full constructor, setParameters, or initialize, which takes a positional list. Each of these
 * ends by calling resolveInverses, which does nothing here. getStepLine writes the attributes in
 * the same order as nonInverseAttributes. The WeightsData mutators notify registered listeners
 * through fireChangeEvent; clone copies each attribute, while shallowCopy shares the same
 * attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcRationalBSplineCurveWithKnots extends IfcBSplineCurveWithKnots implements ClassInterface {

	/**
	 * Type names in the exact order initialize reads them and getStepLine writes them; index i
	 * here matches index i of getNonInverseAttributeClasses.
	 */
	private final static String[] nonInverseAttributes = { "IfcInteger", "LIST<IfcCartesianPoint>", "IfcBSplineCurveForm", "IfcLogical", "IfcLogical", "LIST<IfcInteger>", "LIST<IfcParameterValue>", "IfcKnotType", "LIST<IfcReal>" };
	/**
	 * Holds whatever list setStepParameter stores; within this class it is only handed back by
	 * getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when emptied, so null
	 * means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number written after '#' by getStepLine, getStepParameter and toString; stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected LIST<IfcReal> WeightsData;

	public IfcRationalBSplineCurveWithKnots() {
	}

	/**
	 * Assigns the fields directly rather than through setters, so no change event fires during
	 * construction.
	 */
	public IfcRationalBSplineCurveWithKnots(IfcInteger Degree, LIST<IfcCartesianPoint> ControlPointsList, IfcBSplineCurveForm CurveForm, IfcLogical ClosedCurve, IfcLogical SelfIntersect, LIST<IfcInteger> KnotMultiplicities, LIST<IfcParameterValue> Knots, IfcKnotType KnotSpec, LIST<IfcReal> WeightsData) {
		this.Degree = Degree;
		this.ControlPointsList = ControlPointsList;
		this.CurveForm = CurveForm;
		this.ClosedCurve = ClosedCurve;
		this.SelfIntersect = SelfIntersect;
		this.KnotMultiplicities = KnotMultiplicities;
		this.Knots = Knots;
		this.KnotSpec = KnotSpec;
		this.WeightsData = WeightsData;
		resolveInverses();
	}


	/**
	 * Replaces all nine attributes on an existing object without calling fireChangeEvent, unlike
	 * setWeightsData.
	 */
	public void setParameters(IfcInteger Degree, LIST<IfcCartesianPoint> ControlPointsList, IfcBSplineCurveForm CurveForm, IfcLogical ClosedCurve, IfcLogical SelfIntersect, LIST<IfcInteger> KnotMultiplicities, LIST<IfcParameterValue> Knots, IfcKnotType KnotSpec, LIST<IfcReal> WeightsData) {
		this.Degree = Degree;
		this.ControlPointsList = ControlPointsList;
		this.CurveForm = CurveForm;
		this.ClosedCurve = ClosedCurve;
		this.SelfIntersect = SelfIntersect;
		this.KnotMultiplicities = KnotMultiplicities;
		this.Knots = Knots;
		this.KnotSpec = KnotSpec;
		this.WeightsData = WeightsData;
		resolveInverses();
	}


	/**
	 * Reads positions 0 to 8 in nonInverseAttributes order, so the list needs at least nine
	 * entries. A wrong entry type fails on the cast with ClassCastException. The LIST casts check
	 * only the list class, not the element type.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		Degree = (IfcInteger) parameters.get(0);
		ControlPointsList = (LIST<IfcCartesianPoint>) parameters.get(1);
		CurveForm = (IfcBSplineCurveForm) parameters.get(2);
		ClosedCurve = (IfcLogical) parameters.get(3);
		SelfIntersect = (IfcLogical) parameters.get(4);
		KnotMultiplicities = (LIST<IfcInteger>) parameters.get(5);
		Knots = (LIST<IfcParameterValue>) parameters.get(6);
		KnotSpec = (IfcKnotType) parameters.get(7);
		WeightsData = (LIST<IfcReal>) parameters.get(8);
		resolveInverses();
	}


	/**
	 * Runs the parent cleanup first, then drops the listeners so any later fireChangeEvent returns
	 * at once.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// All list attributes map to LIST.class, so their element types are recorded only in the
		// nonInverseAttributes strings.
		return new Class<?>[] { IfcInteger.class,LIST.class,IfcBSplineCurveForm.class,IfcLogical.class,IfcLogical.class,LIST.class,LIST.class,IfcKnotType.class,LIST.class };
	}

	/**
	 * Returns a new empty set on each call, so every contains check in getStepLine is false and no
	 * "*" is ever written for this class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	 * Builds "#n= IFCRATIONALBSPLINECURVEWITHKNOTS(" and then one token per attribute: "*" if the
	 * attribute is redefined, "$" if it is null, or otherwise the attribute's own getStepParameter
	 * text. For example, with stepLineNumber 12 and all attributes null, the result is "#12=
	 * IFCRATIONALBSPLINECURVEWITHKNOTS($,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRATIONALBSPLINECURVEWITHKNOTS(");
		if (this.getRedefinedDerivedAttributeTypes().contains("Degree")) {
			stepString = stepString.concat("*,");
		} else {
			if (Degree != null) {
				// Each present attribute is cast to RootInterface and passed whether its declared
				// element type is a Java interface.
				stepString = stepString.concat(((RootInterface) Degree).getStepParameter(IfcInteger.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ControlPointsList")) {
			stepString = stepString.concat("*,");
		} else {
			if (ControlPointsList != null) {
				stepString = stepString.concat(((RootInterface) ControlPointsList).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("CurveForm")) {
			stepString = stepString.concat("*,");
		} else {
			if (CurveForm != null) {
				stepString = stepString.concat(((RootInterface) CurveForm).getStepParameter(IfcBSplineCurveForm.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ClosedCurve")) {
			stepString = stepString.concat("*,");
		} else {
			if (ClosedCurve != null) {
				stepString = stepString.concat(((RootInterface) ClosedCurve).getStepParameter(IfcLogical.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("SelfIntersect")) {
			stepString = stepString.concat("*,");
		} else {
			if (SelfIntersect != null) {
				stepString = stepString.concat(((RootInterface) SelfIntersect).getStepParameter(IfcLogical.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("KnotMultiplicities")) {
			stepString = stepString.concat("*,");
		} else {
			if (KnotMultiplicities != null) {
				stepString = stepString.concat(((RootInterface) KnotMultiplicities).getStepParameter(IfcInteger.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Knots")) {
			stepString = stepString.concat("*,");
		} else {
			if (Knots != null) {
				stepString = stepString.concat(((RootInterface) Knots).getStepParameter(IfcParameterValue.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("KnotSpec")) {
			stepString = stepString.concat("*,");
		} else {
			if (KnotSpec != null) {
				stepString = stepString.concat(((RootInterface) KnotSpec).getStepParameter(IfcKnotType.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// The last attribute ends with ");" instead of "," to close the parameter list.
		if (this.getRedefinedDerivedAttributeTypes().contains("WeightsData")) {
			stepString = stepString.concat("*);");
		} else {
			if (WeightsData != null) {
				stepString = stepString.concat(((RootInterface) WeightsData).getStepParameter(IfcReal.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	/**
	 * Other lines refer to this entity only by its "#n" reference, so the isSelectType flag has no
	 * effect here.
	 */
	public String getStepParameter(boolean isSelectType) {
		return ("#" + stepLineNumber);
	}

  public int getStepLineNumber() {
    return stepLineNumber;
  }

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Stores the given list reference itself, then notifies listeners.
	 */
	public void setWeightsData(LIST<IfcReal> WeightsData) {
		this.WeightsData = WeightsData;
		fireChangeEvent();
	}


	/**
	 * Returns a new LIST object built from the stored one, not the stored reference; returns null
	 * if the weights were never set.
	 */
	public LIST<IfcReal> getWeightsData() {
		if (WeightsData != null) {
			return new LIST<IfcReal>(WeightsData);
		}
		return null;
	}


	/**
	 * Creates the list on the first add, so callers need not call setWeightsData first.
	 */
	public void addWeightsData(IfcReal WeightsData) {
		if (this.WeightsData == null) {
			this.WeightsData = new LIST<IfcReal>();
		}
		this.WeightsData.add(WeightsData);
		fireChangeEvent();
	}

	public void addAllWeightsData(Collection<IfcReal> WeightsData) {
		if (this.WeightsData == null) {
			this.WeightsData = new LIST<IfcReal>();
		}
		this.WeightsData.addAll(WeightsData);
		fireChangeEvent();
	}

	/**
	 * Fires no event if the list is null; if the list exists, the event fires even when it was
	 * already empty.
	 */
	public void clearWeightsData() {
		if (WeightsData != null) {
			WeightsData.clear();
			fireChangeEvent();
		}
	}

	/**
	 * The event fires whether or not the element was actually in the list.
	 */
	public void removeWeightsData(IfcReal WeightsData) {
		if (this.WeightsData != null) {
			this.WeightsData.remove(WeightsData);
			fireChangeEvent();
		}
	}

	public void removeAllWeightsData(Collection<IfcReal> WeightsData) {
		if (this.WeightsData != null) {
			this.WeightsData.removeAll(WeightsData);
			fireChangeEvent();
		}
	}

	/**
	 * Records one entry per attribute, marked as satisfied exactly when the field is non-null;
	 * WeightsData is demanded like the inherited ones.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Degree", this.Degree != null);
		report.addDemandedAttribute("ControlPointsList", this.ControlPointsList != null);
		report.addDemandedAttribute("CurveForm", this.CurveForm != null);
		report.addDemandedAttribute("ClosedCurve", this.ClosedCurve != null);
		report.addDemandedAttribute("SelfIntersect", this.SelfIntersect != null);
		report.addDemandedAttribute("KnotMultiplicities", this.KnotMultiplicities != null);
		report.addDemandedAttribute("Knots", this.Knots != null);
		report.addDemandedAttribute("KnotSpec", this.KnotSpec != null);
		report.addDemandedAttribute("WeightsData", this.WeightsData != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set minimal for the common case of a
			// single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Goes back to null once empty, matching the null checks in fireChangeEvent and
		// addObjectChangeListener.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a snapshot, so a listener that adds or removes listeners during the
		// callback does not disturb the loop.
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Clones each non-null attribute and passes the copy to the matching setter. The new object
	 * does not copy stepLineNumber (it stays 0), listeners or stepParameter. setWeightsData fires
	 * on the new object, but it has no listeners yet.
	 */
	public Object clone() {
		IfcRationalBSplineCurveWithKnots ifcRationalBSplineCurveWithKnots = new IfcRationalBSplineCurveWithKnots();

		if (this.Degree != null) {
			ifcRationalBSplineCurveWithKnots.setDegree((IfcInteger) Degree.clone());
		}
		if (this.ControlPointsList != null) {
			ifcRationalBSplineCurveWithKnots.setControlPointsList((LIST<IfcCartesianPoint>) ControlPointsList.clone());
		}
		if (this.CurveForm != null) {
			ifcRationalBSplineCurveWithKnots.setCurveForm((IfcBSplineCurveForm) CurveForm.clone());
		}
		if (this.ClosedCurve != null) {
			ifcRationalBSplineCurveWithKnots.setClosedCurve((IfcLogical) ClosedCurve.clone());
		}
		if (this.SelfIntersect != null) {
			ifcRationalBSplineCurveWithKnots.setSelfIntersect((IfcLogical) SelfIntersect.clone());
		}
		if (this.KnotMultiplicities != null) {
			ifcRationalBSplineCurveWithKnots.setKnotMultiplicities((LIST<IfcInteger>) KnotMultiplicities.clone());
		}
		if (this.Knots != null) {
			ifcRationalBSplineCurveWithKnots.setKnots((LIST<IfcParameterValue>) Knots.clone());
		}
		if (this.KnotSpec != null) {
			ifcRationalBSplineCurveWithKnots.setKnotSpec((IfcKnotType) KnotSpec.clone());
		}
		if (this.WeightsData != null) {
			ifcRationalBSplineCurveWithKnots.setWeightsData((LIST<IfcReal>) WeightsData.clone());
		}
		return ifcRationalBSplineCurveWithKnots;
	}

	/**
	 * Passes the same attribute objects to the setters, so both entities then hold the same
	 * WeightsData list and an addWeightsData on one shows up in the other.
	 */
	public Object shallowCopy() {
		IfcRationalBSplineCurveWithKnots ifcRationalBSplineCurveWithKnots = new IfcRationalBSplineCurveWithKnots();

		if (this.Degree != null) {
			ifcRationalBSplineCurveWithKnots.setDegree(Degree);
		}
		if (this.ControlPointsList != null) {
			ifcRationalBSplineCurveWithKnots.setControlPointsList(ControlPointsList);
		}
		if (this.CurveForm != null) {
			ifcRationalBSplineCurveWithKnots.setCurveForm(CurveForm);
		}
		if (this.ClosedCurve != null) {
			ifcRationalBSplineCurveWithKnots.setClosedCurve(ClosedCurve);
		}
		if (this.SelfIntersect != null) {
			ifcRationalBSplineCurveWithKnots.setSelfIntersect(SelfIntersect);
		}
		if (this.KnotMultiplicities != null) {
			ifcRationalBSplineCurveWithKnots.setKnotMultiplicities(KnotMultiplicities);
		}
		if (this.Knots != null) {
			ifcRationalBSplineCurveWithKnots.setKnots(Knots);
		}
		if (this.KnotSpec != null) {
			ifcRationalBSplineCurveWithKnots.setKnotSpec(KnotSpec);
		}
		if (this.WeightsData != null) {
			ifcRationalBSplineCurveWithKnots.setWeightsData(WeightsData);
		}
		return ifcRationalBSplineCurveWithKnots;
	}

	/**
	 * For example, "#12 IfcRationalBSplineCurveWithKnots". getSimpleName reports the runtime
	 * class, so a subclass prints its own name, while getClassName stays fixed.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}


	public String getClassName() {
		return "IfcRationalBSplineCurveWithKnots";
	}

	/**
	 * This entity keeps no inverse attributes: setInverse ignores its input, getInverse returns
	 * null and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
