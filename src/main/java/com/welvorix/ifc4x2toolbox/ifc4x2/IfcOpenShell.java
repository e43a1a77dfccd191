/*
 * Models a shell built from a set of faces, storing only the inherited CfsFaces set and writing it
 * as a one-attribute STEP record. initialize fills the field from parsed parameters, and
 * getStepLine serializes it under stepLineNumber. fireChangeEvent notifies a snapshot of the
 * registered listeners, but no method in this class calls it. There are no inverse attributes, so
 * the inverse accessors do nothing.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcOpenShell extends IfcConnectedFaceSet implements ClassInterface, IfcShell
{
	/**
	 * The only attribute type; it matches index 0 read by initialize and the single class from
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = new String[]
	{
		"SET<IfcFace>"
	};
	
	private ArrayList<CloneableObject> stepParameter 		= null;
	/**
	 * Created on first registration and dropped when it becomes empty, so fireChangeEvent returns
	 * early for unobserved shells.
	 */
	private HashSet<ObjectChangeListener> listenerList 		= null;
	
	protected int stepLineNumber;
	
	//inherited CfsFaces

	public IfcOpenShell()
	{
	}
	
	public IfcOpenShell(SET<IfcFace> CfsFaces)
	{
		this.CfsFaces = CfsFaces;
		
		resolveInverses();
	}
	
	/**
	 * Reads only index 0 and casts it to a face set. An empty parameter list or a different type
	 * throws.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters)
	{
		CfsFaces = (SET<IfcFace>)parameters.get(0);

		resolveInverses();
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
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]
		{
			SET.class
		};
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Writes the faces' step parameter, or "$" when no set is assigned; for example, record 7 with
	 * null faces gives "#7= IFCOPENSHELL($);". The "*" branch is not reached here because the
	 * redefined set is empty.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCOPENSHELL(");
		
		if(getRedefinedDerivedAttributeTypes().contains("CfsFaces"))
			stepString = stepString.concat("*);");
		else if(CfsFaces != null)
			stepString = stepString.concat(((RootInterface)CfsFaces).getStepParameter(IfcFace.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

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

	/**
	 * Fails only when CfsFaces is null; an empty set passes.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		report.addDemandedAttribute("CfsFaces", CfsFaces != null);

		return report;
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
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		
		listenerList.remove(listener);
		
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

		// Loops over a copy so listeners may unregister while being notified.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	/**
	 * Passes a clone of the face set to the inherited setter; listeners are not carried over to
	 * the new shell.
	 */
	@SuppressWarnings("unchecked")
	public Object clone()
	{
		IfcOpenShell ifcOpenShell = new IfcOpenShell();

		if(CfsFaces != null)
			ifcOpenShell.setCfsFaces((SET<IfcFace>)CfsFaces.clone());
		
		return ifcOpenShell;
	}

	/**
	 * The copy shares the same face set instance with the original.
	 */
	public Object shallowCopy()
	{
		IfcOpenShell ifcOpenShell = new IfcOpenShell();

		if(CfsFaces != null)
			ifcOpenShell.setCfsFaces(CfsFaces);
		
		return ifcOpenShell;
	}

	public String toString()
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcOpenShell";
	}
}
