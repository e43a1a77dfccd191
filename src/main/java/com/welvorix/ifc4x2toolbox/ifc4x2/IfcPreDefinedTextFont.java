/*
 * Models an abstract STEP entity with one attribute, Name, an IfcLabel, and writes it as a single
 * STEP line. initialize fills Name from the parsed parameters, getStepLine serializes it, and
 * checkDemandedAttributes reports whether it is set. Each instance keeps its own step line number,
 * raw parameter list and a listener set that fireChangeEvent notifies; subclasses supply clone and
 * shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcPreDefinedTextFont extends IfcPreDefinedItem implements ClassInterface, IfcTextFontSelect
{
	/**
	 * Matches getNonInverseAttributeClasses entry for entry: one attribute, an IfcLabel.
	 */
	private static final String[] nonInverseAttributes = 
		{
		"IfcLabel",
		};

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	public IfcPreDefinedTextFont()
		{
		super();
		}

	public IfcPreDefinedTextFont(IfcLabel Name)
		{
		super();
		this.Name = Name;
		resolveInverses();
		}

	void initialize(ArrayList<CloneableObject> parameters)
		{
		int i = 0;
		// Parameters are positional, so index 0 is Name, and the cast throws ClassCastException if
		// that element is not an IfcLabel.
		Name = (IfcLabel)parameters.get(i++);

		resolveInverses();
		}

	void destruct()
		{
		super.destruct();
		listenerList=null;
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
		return new Class[]
			{
			IfcLabel.class
			};
		}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
		{
		// Always empty here, so the "*" branch in getStepLine is taken only if a subclass
		// overrides this to return "Name".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
		}

	public String getStepLine()
		{

		String stepString = new String(
				"#" 
				+ stepLineNumber 
				+ "= ");

		stepString = stepString.concat("IFCPREDEFINEDTEXTFONT(");



		// Picks one of three endings: "*" for a redefined derived attribute, the label's own STEP
		// form, or "$" when unset; e.g. line number 12 with Name null gives "#12=
		// IFCPREDEFINEDTEXTFONT($);".
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			{
			stepString = stepString.concat("*);");
			}
		else if(this.Name != null)
			{
			// The flag asks for the select-wrapped form only when IfcLabel is an interface.
			stepString = stepString.concat(
					((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())
						+");");
			}
		else
			{
			stepString = stepString.concat("$);");
			}

		return stepString;
		}

	public String getStepParameter (boolean isSelectType)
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

	AttributeCheckReport checkDemandedAttributes()
		{
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("Name",this.Name != null);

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
		if(listenerList==null)
			{
			listenerList = new HashSet<ObjectChangeListener>(1,1f);
			}
		listenerList.add(listener);
		}

	public void removeObjectChangeListener(ObjectChangeListener listener)
		{
		// Removing from an absent set does nothing, and an emptied set goes back to null so
		// fireChangeEvent returns at once.
		if(listenerList==null) return;
		listenerList.remove(listener);

		if(listenerList.size()==0)
			{
			listenerList=null;
			}
		}

	public void removeAllObjectChangeListeners()
		{
		listenerList=null;
		}

	protected void fireChangeEvent()
		{
		if(listenerList==null) return;
		// Iterating a copy lets a listener add or remove listeners during notification without a
		// ConcurrentModificationException.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();

		while(it.hasNext())
			{
			ObjectChangeListener listener = (ObjectChangeListener)it.next();
			listener.ifcModelObjectChange(this);
			}
		}

	public abstract Object clone();

	public abstract Object shallowCopy();

	/**
	 * No inverse attributes exist here, so any name is ignored, and getInverse and hasInverse
	 * answer null and false.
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

	public String toString()
		{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
		}

	public String getClassName()
		{
		return "IfcPreDefinedTextFont";
		}

}
