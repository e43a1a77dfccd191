/*
 * Holds a planar force load as a name plus three force components, set by the constructor,
 * setParameters or initialize in the fixed order Name, X, Y, Z. getStepLine writes them back as
 * one STEP instance line keyed by stepLineNumber. The X, Y and Z setters notify registered change
 * listeners, while the constructor and setParameters do not. clone copies each attribute through
 * the setters and shallowCopy shares them. Neither copies the line number or the listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcStructuralLoadPlanarForce extends IfcStructuralLoadStatic implements ClassInterface
{

	
	/**
	 * Attribute type names in the same order as the positions read by initialize and the classes
	 * returned by getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcLabel", "IfcPlanarForceMeasure", "IfcPlanarForceMeasure", "IfcPlanarForceMeasure" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called, and it prefixes the output of getStepLine,
	 * getStepParameter and toString.
	 */
	protected int stepLineNumber;
	protected IfcPlanarForceMeasure PlanarForceX;
	protected IfcPlanarForceMeasure PlanarForceY;
	protected IfcPlanarForceMeasure PlanarForceZ;

	/**
	* Default constructor
	*/
	public IfcStructuralLoadPlanarForce() { }

	/**
	*"Direct-Attribute"-Constructor
	*/
	public IfcStructuralLoadPlanarForce(IfcLabel Name, IfcPlanarForceMeasure PlanarForceX, IfcPlanarForceMeasure PlanarForceY, IfcPlanarForceMeasure PlanarForceZ)
	{
		this.Name = Name;
		this.PlanarForceX = PlanarForceX;
		this.PlanarForceY = PlanarForceY;
		this.PlanarForceZ = PlanarForceZ;
		resolveInverses();
	}

	/**
	* Sets all parameters of this class
	*/
	public void setParameters(IfcLabel Name, IfcPlanarForceMeasure PlanarForceX, IfcPlanarForceMeasure PlanarForceY, IfcPlanarForceMeasure PlanarForceZ)
	{
		this.Name = Name;
		this.PlanarForceX = PlanarForceX;
		this.PlanarForceY = PlanarForceY;
		this.PlanarForceZ = PlanarForceZ;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Reads by position, so the list needs at least four entries in the order Name, X, Y, Z. A
		// shorter list throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException.
		this.Name = (IfcLabel) parameters.get(0);
		this.PlanarForceX = (IfcPlanarForceMeasure) parameters.get(1);
		this.PlanarForceY = (IfcPlanarForceMeasure) parameters.get(2);
		this.PlanarForceZ = (IfcPlanarForceMeasure) parameters.get(3);
		resolveInverses();
	}
	
	void destruct()
	{
		super.destruct();
		// Dropping the listeners after the superclass cleanup means later setter calls notify no
		// one.
		listenerList = null;
	}
		
	/**
	 * This type has no inverse attributes, so any name is ignored here, getInverse gives null and
	 * hasInverse gives false.
	 */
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

	private void resolveInverses()
	{
	
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	Class[] getNonInverseAttributeClasses()
	{
		return new Class[] { IfcLabel.class, IfcPlanarForceMeasure.class, IfcPlanarForceMeasure.class, IfcPlanarForceMeasure.class };
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// For example, with line number 12 and all attributes null the result is "#12=
		// IFCSTRUCTURALLOADPLANARFORCE($,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALLOADPLANARFORCE(");
		
		// A fresh empty set is built on each call, so the "*" branch is never taken unless a
		// subclass overrides getRedefinedDerivedAttributeTypes. A null attribute becomes "$".
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		
		if (getRedefinedDerivedAttributeTypes().contains("PlanarForceX")) stepString = stepString.concat("*,");
		else if (PlanarForceX != null) stepString = stepString.concat(((RootInterface) PlanarForceX).getStepParameter(IfcPlanarForceMeasure.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		
		if (getRedefinedDerivedAttributeTypes().contains("PlanarForceY")) stepString = stepString.concat("*,");
		else if (PlanarForceY != null) stepString = stepString.concat(((RootInterface) PlanarForceY).getStepParameter(IfcPlanarForceMeasure.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		
		// The last attribute ends with ");" instead of ",", which closes the parameter list.
		if (getRedefinedDerivedAttributeTypes().contains("PlanarForceZ")) stepString = stepString.concat("*);");
		else if (PlanarForceZ != null) stepString = stepString.concat(((RootInterface) PlanarForceZ).getStepParameter(IfcPlanarForceMeasure.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		// Other lines refer to this entity as "#n" whatever isSelectType is.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() { return stepLineNumber; }
	
	void setStepLineNumber(int number) { stepLineNumber = number; }
	

	public void setPlanarForceX(IfcPlanarForceMeasure PlanarForceX)
	{
		this.PlanarForceX = PlanarForceX; 
		// The value is assigned before the event fires, so listeners that read the getter see the
		// new value.
		fireChangeEvent();
	}
	
	/** Returns value of the attribute PlanarForceX. */
	public IfcPlanarForceMeasure getPlanarForceX()
	{
		return PlanarForceX;
	}
	
	public void setPlanarForceY(IfcPlanarForceMeasure PlanarForceY)
	{
		this.PlanarForceY = PlanarForceY; 
		fireChangeEvent();
	}
	
	/** Returns value of the attribute PlanarForceY. */
	public IfcPlanarForceMeasure getPlanarForceY()
	{
		return PlanarForceY;
	}
	
	public void setPlanarForceZ(IfcPlanarForceMeasure PlanarForceZ)
	{
		this.PlanarForceZ = PlanarForceZ; 
		fireChangeEvent();
	}
	
	/** Returns value of the attribute PlanarForceZ. */
	public IfcPlanarForceMeasure getPlanarForceZ()
	{
		return PlanarForceZ;
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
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
	
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The set is created only on the first registration, with room for one listener.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// An emptied set is reset to null, which returns it to its first state and lets
		// fireChangeEvent return at once.
		if (listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	public Object clone()
	{
		// The new object has no listeners yet, so the setter calls below fire nothing, and its
		// stepLineNumber remains 0.
		IfcStructuralLoadPlanarForce ifcStructuralLoadPlanarForce = new IfcStructuralLoadPlanarForce();
		if (Name != null) ifcStructuralLoadPlanarForce.setName((IfcLabel) Name.clone());
		if (PlanarForceX != null) ifcStructuralLoadPlanarForce.setPlanarForceX((IfcPlanarForceMeasure) PlanarForceX.clone());
		if (PlanarForceY != null) ifcStructuralLoadPlanarForce.setPlanarForceY((IfcPlanarForceMeasure) PlanarForceY.clone());
		if (PlanarForceZ != null) ifcStructuralLoadPlanarForce.setPlanarForceZ((IfcPlanarForceMeasure) PlanarForceZ.clone());

		return ifcStructuralLoadPlanarForce;
	}
	
	public Object shallowCopy()
	{
		IfcStructuralLoadPlanarForce ifcStructuralLoadPlanarForce = new IfcStructuralLoadPlanarForce();
		// The new object refers to the same attribute objects as this one, so changing one of them
		// in place shows in both.
		if (Name != null) ifcStructuralLoadPlanarForce.setName(Name);
		if (PlanarForceX != null) ifcStructuralLoadPlanarForce.setPlanarForceX(PlanarForceX);
		if (PlanarForceY != null) ifcStructuralLoadPlanarForce.setPlanarForceY(PlanarForceY);
		if (PlanarForceZ != null) ifcStructuralLoadPlanarForce.setPlanarForceZ(PlanarForceZ);
		return ifcStructuralLoadPlanarForce;
	}

	public String toString() { return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName(); }
	
	/**
	 * Gives this fixed name even when the object is a subclass, unlike toString.
	 */
	public String getClassName() { return "IfcStructuralLoadPlanarForce"; }
}
