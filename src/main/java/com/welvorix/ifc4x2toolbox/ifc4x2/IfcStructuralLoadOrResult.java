/*
 * Models an abstract IFC structural load-or-result entity with a single Name label. Name is set
 * either by the constructor or by initialize from parsed STEP parameters, and getStepLine writes
 * it back as a STEP line. getStepLine, getStepParameter and toString all read the step line
 * number, so setStepLineNumber should run before any output. Change listeners live in a lazily
 * created set that fireChangeEvent notifies. Inverse handling is empty, and concrete subclasses
 * supply clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * Abstract IFC entity for structural loads or results; it carries only the inherited Name attribute.
 */
public abstract class IfcStructuralLoadOrResult extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoad implements com.welvorix.step.core.ClassInterface
{

//###############################################
//________________ATTRIBUTES__________________

	private static final String[] nonInverseAttributes =
	{
		"IfcLabel"
	};

	// Attributes from ifc schema (direct and inherited) are defined in super classes

	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * Stays null while there are no listeners; it is created on the first add and reset to null
	 * when the last listener is removed, on destruct, or by removeAllObjectChangeListeners.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	/**
	 * Used after '#' in every STEP output and in toString; it stays 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;

//##############################
//________INITIALIZATION________

	public IfcStructuralLoadOrResult(){}

	public IfcStructuralLoadOrResult(
		IfcLabel Name)
	{
		this.Name = Name;
		resolveInverses();
	}
	
	@Override
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) 
	{
		// Parameters come in schema order, so index 0 is Name; an empty list throws
		// IndexOutOfBoundsException, and a non-IfcLabel element throws ClassCastException.
		Name = (IfcLabel)parameters.get(0);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		super.destruct();
		
		// Listeners are dropped after the superclass cleanup, so no further change events reach
		// them.
		listenerList = null;
	}

	private void resolveInverses()
	{
		
	}

//#####################################################
//________INFORMATION REQUEST INTERFACE____________

	@Override
	String[] getNonInverseAttributeTypes()
	{
		// Holds one entry for Name, in the same order as getNonInverseAttributeClasses.
		return nonInverseAttributes;
	}
	
	@Override
	Class[] getNonInverseAttributeClasses()
	{
		return new Class[]{IfcLabel.class};
	}

//############################################
//___________Redefined Attributes___________

	@Override
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
	{
        // The set is always empty, so getStepLine never writes "*" for Name.
        java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
        return redefinedDerivedAttributes;
    }

//###############################################
//______________STEP FILE REQUEST________________

	/**
	 * Returns a string representing the object in IFC STEP format (file format according
	 * to ISO 10303-21).
	 * 
	 * @return String representing the object in STEP format 
	 */
	@Override
	public String getStepLine()
	{
		// For example, with stepLineNumber 12 and Name null, the finished line is "#12=
		// IFCSTRUCTURALLOADORRESULT($);".
		String stepString = new String("#" + this.stepLineNumber + "= ");

		stepString = stepString.concat("IFCSTRUCTURALLOADORRESULT(");

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*");
		}
		else
		{
			if (Name != null)
			{
				// Name writes its own parameter text, and IfcLabel.class.isInterface() is passed
				// as the isSelectType flag.
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)(Name)).getStepParameter(IfcLabel.class.isInterface()));
			}
			else
			{
				stepString = stepString.concat("$");
			}
		}

		stepString = stepString.concat(");");
		
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other lines refer to this entity only by "#" plus its number, so isSelectType is
		// ignored.
		return "#" + this.stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

//#########################################################
//___________Information request interface____________

	@Override
	com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport checkDemandedAttributes()
	{
		// No attributes are checked here, so the report always comes back empty.
		com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport report = new com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport();

		return report;
	}

//######################################################################
//____________Forced reference interface for ifc entity types__________

	@Override
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	@Override
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	// This entity has no inverse attributes
	@Override
	void setInverse(
		String attributeName, 
		Object value)
	{
		
	}
	
	@Override
	Object getInverse(String attributeName)
	{
		// Returns null for any attribute name, since this entity has no inverses.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}

//######################################################################
//_____________ModelListener interface___________

	@Override
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Initial capacity 1 and load factor 1 keep the set small, because most objects have
			// few listeners.
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
		}

		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}

		listenerList.remove(listener);

		// Dropping the empty set keeps the null test in fireChangeEvent as the single "no
		// listeners" check.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}

		// Looping over a copy lets a listener add or remove listeners during notification without
		// a ConcurrentModificationException.
		for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

//#####################################################
//___________clone/copy interface______________

	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

//###########################################################
//___________super class methods overridden_____________

	@Override
	public String toString()
	{
		// Uses the runtime subclass's simple name, for example "#12 " followed by that name.
		String string = "#" + getStepLineNumber() + " " + getClass().getSimpleName();
		
		return string;
	}

//####################################################################
//_______Extensions to ClassInterface____________

	@Override
	public String getClassName()
	{
		// Returns this fixed name even for subclass instances, unless a subclass overrides it.
		return "IfcStructuralLoadOrResult";
	}

}
