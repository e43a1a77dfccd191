/*
 * Holds a polyline as an ordered list of cartesian points, writes it as one STEP data line and
 * tells registered listeners when the point list is edited. Points come in through the
 * constructor, setParameters or initialize, the last being the path that takes parsed parameter 0;
 * none of these fire change events, whereas setPoints and the add, remove and clear methods notify
 * listeners after each edit. Listeners sit in a set that is created on first registration and
 * dropped again once it empties.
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
import java.util.Iterator;

public class IfcPolyline extends IfcBoundedCurve implements ClassInterface {
    private static final String[] nonInverseAttributes = {"LIST<IfcCartesianPoint>"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected LIST<IfcCartesianPoint> Points;


	public IfcPolyline()
	{

	}

	public IfcPolyline(LIST<IfcCartesianPoint> Points)
	{
		this.Points = Points;
		resolveInverses();
	}

	public void setParameters(LIST<IfcCartesianPoint> Points)
	{
		this.Points = Points;
		resolveInverses();
	}

	void initialize(ArrayList<CloneableObject> parameters)
	 {
		// Unchecked cast: the parsed list must carry the point list at index 0, otherwise this
		// throws ClassCastException or IndexOutOfBoundsException.
		this.Points = (LIST<IfcCartesianPoint>) parameters.get(0);
		resolveInverses();
}

	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

private void resolveInverses() {}

	String[] getNonInverseAttributeTypes() {
	  return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
	  return new Class<?>[] { LIST.class };
	}


	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPOLYLINE(");


		// The redefined-derived set built in this class is empty, so the output is the list's own
		// STEP text or "$"; with stepLineNumber 12 and no points the line reads "#12=
		// IFCPOLYLINE($);".
		if (getRedefinedDerivedAttributeTypes().contains("Points")) stepString = stepString.concat("*);");
		else if (Points != null) stepString = stepString.concat(((RootInterface) Points).getStepParameter(IfcCartesianPoint.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	public void setPoints(LIST<IfcCartesianPoint> Points)
	{
		this.Points = Points;
		fireChangeEvent();
	}

	public LIST<IfcCartesianPoint> getPoints()
	{
	// Returns a new LIST constructed from the stored one instead of the field itself, and null
	// when no points were ever set.
	if(Points != null) return new LIST<IfcCartesianPoint>(Points);
	return null;
	}

	 public void addPoints(IfcCartesianPoint Points)
	 {
	 // Creating the list on demand lets points be added to a polyline built with the empty
	 // constructor.
	 if(this.Points == null) this.Points = new LIST<>();

	this.Points.add(Points);
	fireChangeEvent();
}

	public void addAllPoints(Collection<IfcCartesianPoint> Points)
	{
	if(this.Points == null) this.Points = new LIST<>();

	this.Points.addAll(Points);
	fireChangeEvent();
}

	public void clearPoints()
	{
	// With no list there is nothing to clear and no event is fired; the two remove methods below
	// follow the same rule.
	if(Points != null)
	{
		Points.clear();
		fireChangeEvent();
	}
}

  public void removePoints(IfcCartesianPoint Points)
	{
		if(this.Points != null)
		{
			this.Points.remove(Points);
			fireChangeEvent();
		}
	}

	public void removeAllPoints(Collection<IfcCartesianPoint> Points)
	{
		if(this.Points != null)
		{
			this.Points.removeAll(Points);
			fireChangeEvent();
		}
	}


	void setInverse(String attributeName, Object value)
	{
	}

	Object getInverse(String attributeName)
	{
		return null;
		}

		boolean hasInverse(String attributeName)
		{
		 return false;
		}

		AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Points is the only required attribute, so the report flags just its absence.
		report.addDemandedAttribute("Points", Points != null);
		return report;
	}

		void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
		}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
	if(listenerList == null)
	{
		// Capacity 1 with load factor 1 keeps the set small for the usual single listener.
		listenerList = new HashSet<>(1, 1);
	}

	listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
	if(listenerList == null) return;
	listenerList.remove(listener);
	if(listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
	listenerList = null;
	}

	protected void fireChangeEvent()
	{
	  if(listenerList == null) return;
	  // Notifying from a copy lets a listener add or remove listeners during the callback without
	  // a ConcurrentModificationException.
	  Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
	 	 while(iterator.hasNext()) iterator.next().ifcModelObjectChange(this);
		}

		public Object clone()
		{
			IfcPolyline ifcPolyline = new IfcPolyline();
			// The copy gets a cloned list through setPoints; being new, it has no listeners, so no
			// event is fired, and its step line number stays at the default 0.
			if(Points != null) ifcPolyline.setPoints((LIST<IfcCartesianPoint>) Points.clone());
			return ifcPolyline;
		}
	public Object shallowCopy()
	{
		IfcPolyline ifcPolyline = new IfcPolyline();
			// Unlike clone, the copy shares this very list, so addPoints on either object changes
			// both.
			if(Points != null) ifcPolyline.setPoints(Points);
			return ifcPolyline;
	}

	public String toString()
{
	return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
}

public String getClassName()
	{
		return "IfcPolyline";
}

}
