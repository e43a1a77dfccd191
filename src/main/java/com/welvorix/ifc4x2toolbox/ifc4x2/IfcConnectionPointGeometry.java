/*
 * Models a connection made at one point on each of two elements, holding those two points and
 * writing them as a single STEP instance line. Attributes are set together through the
 * constructor, setParameters or the positional initialize list, or one at a time through setters
 * that notify registered ObjectChangeListener objects. getStepLine serializes the two points in
 * the order of the type-name array, and getStepParameter gives the "#n" reference others use.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcConnectionPointGeometry extends IfcConnectionGeometry implements ClassInterface
{

	/**
	 * Type names of the two positional attributes, relating point then related point, matching
	 * parameters.get(0) and get(1) in initialize.
	 */
	private static final String[] nonInverseAttributes = {"IfcPointOrVertexPoint","IfcPointOrVertexPoint"};

	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added and again once the last is removed; a subclass that
	 * overrides fireChangeEvent notifies from its own set instead.
	 */
	private HashSet<ObjectChangeListener>        listenerList  = null;

	protected int stepLineNumber;

	protected IfcPointOrVertexPoint PointOnRelatingElement;
	protected IfcPointOrVertexPoint PointOnRelatedElement;

	public IfcConnectionPointGeometry()
	{
	}

	public IfcConnectionPointGeometry(IfcPointOrVertexPoint PointOnRelatingElement, IfcPointOrVertexPoint PointOnRelatedElement)
	{
		this.PointOnRelatingElement = PointOnRelatingElement;
		this.PointOnRelatedElement  = PointOnRelatedElement;
		resolveInverses();
	}

	public void setParameters(IfcPointOrVertexPoint PointOnRelatingElement, IfcPointOrVertexPoint PointOnRelatedElement)
	{
		this.PointOnRelatingElement = PointOnRelatingElement;
		this.PointOnRelatedElement  = PointOnRelatedElement;
		resolveInverses();
	}

	/**
	 * Needs at least two entries, each castable to IfcPointOrVertexPoint; the fields are assigned
	 * without firing a change event.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.PointOnRelatingElement = (IfcPointOrVertexPoint)parameters.get(0);
		this.PointOnRelatedElement  = (IfcPointOrVertexPoint)parameters.get(1);
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		this.listenerList = null;
	}

	private void resolveInverses()
	{
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] nonInverse = {
				IfcPointOrVertexPoint.class,
				IfcPointOrVertexPoint.class,
		};
		return nonInverse;
	}

	
	
	/**
	 * Always empty here, so getStepLine writes * for neither point unless a subclass overrides
	 * this.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();


		return redefinedDerivedAttributes;
	}





	/**
	 * A null point is written as $, so step number 7 with both points null gives "#7=
	 * IFCCONNECTIONPOINTGEOMETRY($,$);"; a non-null point contributes its own getStepParameter
	 * text.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONNECTIONPOINTGEOMETRY(");
		if(getRedefinedDerivedAttributeTypes().contains("PointOnRelatingElement"))
		{
			stepString = stepString.concat("*,");
		}
		else if (PointOnRelatingElement != null)
		{
			stepString = stepString.concat(((RootInterface)PointOnRelatingElement).getStepParameter(IfcPointOrVertexPoint.class.isInterface()) + ',');
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("PointOnRelatedElement"))
		{
			stepString = stepString.concat("*);");
		}
		else if (PointOnRelatedElement != null)
		{
			stepString = stepString.concat(((RootInterface)PointOnRelatedElement).getStepParameter(IfcPointOrVertexPoint.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * fireChangeEvent dispatches to a subclass override if one exists, so the listeners notified
	 * are those held by the runtime class.
	 */
	public void setPointOnRelatingElement(IfcPointOrVertexPoint PointOnRelatingElement)
	{
		this.PointOnRelatingElement = PointOnRelatingElement;
		fireChangeEvent();
	}

	public IfcPointOrVertexPoint getPointOnRelatingElement()
	{
		return this.PointOnRelatingElement;
	}

	public void setPointOnRelatedElement(IfcPointOrVertexPoint PointOnRelatedElement)
	{
		this.PointOnRelatedElement = PointOnRelatedElement;
		fireChangeEvent();
	}

	public IfcPointOrVertexPoint getPointOnRelatedElement()
	{
		return this.PointOnRelatedElement;
	}

   /**
    * Only the relating point is reported as demanded; the related point may be null without being
    * flagged.
    */
   AttributeCheckReport checkDemandedAttributes()
  {
      AttributeCheckReport report = new AttributeCheckReport();

      report.addDemandedAttribute( "PointOnRelatingElement", PointOnRelatingElement != null );
      return report;
  }
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		  listenerList = new HashSet<ObjectChangeListener>(1, (float)1.0);

		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		  return;

		listenerList.remove(listener);

		// Resetting to null lets fireChangeEvent skip notification with a single null check.
		if (listenerList.size() == 0)
		  listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null)
		  return;

		// Copying the set first lets listeners add or remove listeners inside their callback
		// without breaking the loop.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Each non-null point is cloned into a fresh instance; the copy has no listeners and a step
	 * number of 0.
	 */
	public Object clone()
	{
		IfcConnectionPointGeometry ifcConnectionPointGeometry = new IfcConnectionPointGeometry();
		if(this.PointOnRelatingElement != null)
	{
		ifcConnectionPointGeometry.setPointOnRelatingElement((IfcPointOrVertexPoint)this.PointOnRelatingElement.clone());
	}
	if(this.PointOnRelatedElement != null)
	{
		ifcConnectionPointGeometry.setPointOnRelatedElement((IfcPointOrVertexPoint)this.PointOnRelatedElement.clone());
	}
return ifcConnectionPointGeometry;
	}

	/**
	 * The new instance holds the very same point objects as this one.
	 */
	public Object shallowCopy()
	{
		IfcConnectionPointGeometry ifcConnectionPointGeometry = new IfcConnectionPointGeometry();
		if(this.PointOnRelatingElement != null)
	{
		ifcConnectionPointGeometry.setPointOnRelatingElement((IfcPointOrVertexPoint)this.PointOnRelatingElement);
	}
	if(this.PointOnRelatedElement != null)
	{
		ifcConnectionPointGeometry.setPointOnRelatedElement((IfcPointOrVertexPoint)this.PointOnRelatedElement);
	}
return ifcConnectionPointGeometry;
	}

    public String toString()
    {
        return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
    }

	public String getClassName()
	{
		return "IfcConnectionPointGeometry";
	}

	/**
	 * No inverse attributes exist for this type, so every name is ignored, read as null or
	 * reported absent.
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
	
	
}
