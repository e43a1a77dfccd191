/*
 * Represents a cylindrical surface by a placement and a radius, and writes it as one STEP instance
 * line. Position is inherited from the superclass and Radius is declared here. Both arrive
 * together through the constructor, setParameters or initialize without events, or one at a time
 * through setters that notify listeners. getStepLine writes Position and then Radius, using "$"
 * for null, and getStepParameter gives the "#n" reference used by other lines.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

@SuppressWarnings("all")
public class IfcCylindricalSurface extends IfcElementarySurface implements ClassInterface
{

	/**
	 * The order matches initialize and getNonInverseAttributeClasses, with the placement first and
	 * the radius second.
	 */
	private static final String[] nonInverseAttributes = {"IfcAxis2Placement3D","IfcPositiveLengthMeasure"};

	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * This stays 0 until setStepLineNumber assigns the instance number that both outputs print.
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure Radius;

	
	public IfcCylindricalSurface()
	{
		
	}

	
	
	public IfcCylindricalSurface(IfcAxis2Placement3D Position,IfcPositiveLengthMeasure Radius)
	{
		
		this.Position = Position;
		this.Radius = Radius;
		this.resolveInverses();
		
	}


	
	/**
	 * Sets both attributes without firing a change event.
	 */
	public void setParameters(IfcAxis2Placement3D Position,IfcPositiveLengthMeasure Radius)
	{
		
		this.Position = Position;
		this.Radius = Radius;
		this.resolveInverses();
		
	}


	
	/**
	 * Needs at least two entries ordered Position, Radius. Fewer entries throw
	 * IndexOutOfBoundsException and a wrong type throws ClassCastException.
	 */
	void initialize(java.util.ArrayList<CloneableObject> parameters)
	{
		
		Position = (IfcAxis2Placement3D)parameters.get(0);
		Radius = (IfcPositiveLengthMeasure)parameters.get(1);
		this.resolveInverses();

	}


	void destruct()
	{
		
		super.destruct();
		listenerList = null;

	}


	
	private void resolveInverses()
	{
		
	}


	String[] getNonInverseAttributeTypes()
	{
		
		return IfcCylindricalSurface.nonInverseAttributes;

	}


	Class<?>[] getNonInverseAttributeClasses()
	{
		
		return new Class<?>[]
		{
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D.class
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class
		};

	}


	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		
		// Empty here, so "*" is written only if a subclass overrides this method.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		
		return redefinedDerivedAttributes;

	}


	public String getStepLine()
	{
		
		// Example: with line number 7 and both attributes null, the result is "#7=
		// IFCCYLINDRICALSURFACE($,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCYLINDRICALSURFACE(");

		if(getRedefinedDerivedAttributeTypes().contains("Position"))
		stepString = stepString.concat("*,");
		else 
		if(Position != null)
		stepString = stepString.concat(((RootInterface)Position).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D.class.isInterface()) + ",");
		else 
		stepString = stepString.concat("$,");
		// The last attribute closes the line with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("Radius"))
		stepString = stepString.concat("*);");
		else 
		if(Radius != null)
		stepString = stepString.concat(((RootInterface)Radius).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class.isInterface()) + ");");
		else 
		stepString = stepString.concat("$);");

		return stepString;

	}


	public String getStepParameter(boolean isSelectType)
	{
		
		// Ignores isSelectType and returns only the instance reference.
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


	public void setRadius(IfcPositiveLengthMeasure Radius)
	{
		
		this.Radius = Radius;
		fireChangeEvent();

	}


	public IfcPositiveLengthMeasure getRadius()
	{
		
		return Radius;

	}


	AttributeCheckReport checkDemandedAttributes()
	{
		
		AttributeCheckReport report = new AttributeCheckReport();
		
		/* Check EXPRESS demanded attributes. */
		
		report.addDemandedAttribute("Position",Position != null);
		// Both attributes are required, so a null Position or Radius is reported as missing.
		report.addDemandedAttribute("Radius",Radius != null);

		return report;

	}


	void setStepParameter(java.util.ArrayList<CloneableObject> parameter)
	{
		
		this.stepParameter = parameter;

	}


	java.util.ArrayList<CloneableObject> getStepParameter()
	{
		
		return this.stepParameter;

	}


	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		
		if(listenerList == null)
		listenerList = new java.util.HashSet<ObjectChangeListener>(1,(float)1);
		// The set is created with room for a single listener and grows when more are added.
		listenerList.add(listener);

	}


	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		
		if(listenerList == null)
		return;
		listenerList.remove(listener);
		// Resetting to null keeps the "no listeners" state to a single null check.
		if(listenerList.size() == 0)
		listenerList = null;

	}


	public void removeAllObjectChangeListeners()
	{
		
		listenerList = null;

	}


	protected void fireChangeEvent()
	{
		
		if(listenerList == null)
		return;
		// Iterating a copy lets callbacks change the listener set without a
		// ConcurrentModificationException.
		java.util.Iterator<ObjectChangeListener> iterator = new java.util.ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext())
		iterator.next().ifcModelObjectChange(this);

	}


	@Override 
	public Object clone()
	{
		
		// The new instance has no listeners, so the setter events go nowhere. Exceptions from
		// nested clone calls propagate directly.
		IfcCylindricalSurface ifcCylindricalSurface = new IfcCylindricalSurface();
		if(this.Position != null)
		ifcCylindricalSurface.setPosition((com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D)this.Position.clone());
		if(this.Radius != null)
		ifcCylindricalSurface.setRadius((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)this.Radius.clone());

		return ifcCylindricalSurface;

	}


	@Override 
	public Object shallowCopy()
	{
		
		// Attribute objects are shared with this instance rather than copied.
		IfcCylindricalSurface ifcCylindricalSurface = new IfcCylindricalSurface();
		if(this.Position != null)
		ifcCylindricalSurface.setPosition(this.Position);
		if(this.Radius != null)
		ifcCylindricalSurface.setRadius(this.Radius);

		return ifcCylindricalSurface;

	}


	@Override 
	public String toString()
	{
		
		StringBuffer buffer = new StringBuffer();
		// For line number 7 this gives "#7 IfcCylindricalSurface" and leaves out the attribute
		// values.
		buffer.append("#" + getStepLineNumber() + " " + getClass().getSimpleName());
		return buffer.toString();

	}


	public String getClassName() {
		return "IfcCylindricalSurface";
	}


	/**
	 * The inverse accessors do nothing: set ignores the value, get returns null and has returns
	 * false for every name.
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
