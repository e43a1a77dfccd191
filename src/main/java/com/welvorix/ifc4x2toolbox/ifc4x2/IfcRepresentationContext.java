/*
 * Abstract base for representation contexts that hold two optional labels, with STEP
 * serialization, listener notification and a copied view of the representations that refer to the
 * context. The constructor, setParameters and initialize assign both labels without notifying
 * anyone, while each single setter fires a change event. The inverse set is only read and cleared
 * in this class, and copying is left to subclasses through the abstract clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcRepresentationContext extends InternalAccessClass implements ClassInterface
{
	/**
	 * Type names of the two explicit attributes in STEP parameter order; initialize,
	 * getNonInverseAttributeClasses and getStepLine must keep this same order.
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel","IfcLabel" };

	/**
	 * Holds the list given to setStepParameter and returns it unchanged from getStepParameter.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcLabel ContextIdentifier;
	protected IfcLabel ContextType;
	/**
	 * Nothing in this class adds to this set; getRepresentationsInContext_Inverse reads it and
	 * destruct clears it.
	 */
	protected SET<IfcRepresentation> RepresentationsInContext_Inverse;

	public IfcRepresentationContext(){}

	public IfcRepresentationContext(IfcLabel ContextIdentifier,IfcLabel ContextType)
	{
		this.ContextIdentifier = ContextIdentifier;
		this.ContextType = ContextType;
		// resolveInverses is empty here, since neither label refers to an entity that keeps an
		// inverse set.
		resolveInverses();
	}

	/**
	 * Assigns both attributes without firing a change event; only the single setters notify
	 * listeners.
	 */
	public void setParameters(IfcLabel ContextIdentifier,IfcLabel ContextType)
	{
		this.ContextIdentifier = ContextIdentifier;
		this.ContextType = ContextType;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positions 0 and 1 follow nonInverseAttributes. A shorter list throws
		// IndexOutOfBoundsException and a wrong type throws ClassCastException.
		this.ContextIdentifier = (IfcLabel)parameters.get(0);
		this.ContextType = (IfcLabel)parameters.get(1);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// Clears only the listeners and the inverse set; the two labels stay in place.
		listenerList = null;
		RepresentationsInContext_Inverse = null;
	}

	private void resolveInverses()
	{
	}

	@Override
	String[] getNonInverseAttributeTypes() 
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() 
	{
		// Builds a new array on each call, in the same order as nonInverseAttributes.
		return new Class[] { IfcLabel.class, IfcLabel.class };
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		// The set is empty, so getStepLine never writes * here unless a subclass overrides this
		// method.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Attributes are written in declaration order: * if a subclass lists the name as redefined
		// derived, $ if null, else the value's own parameter. With stepLineNumber 7 and only
		// ContextType set this gives #7= IFCREPRESENTATIONCONTEXT($,<ContextType>);
		String stepString = new String("#"+stepLineNumber+"= ");
		// The keyword is fixed, so an instance of a subclass that does not override getStepLine is
		// written under this name.
		stepString = stepString.concat("IFCREPRESENTATIONCONTEXT(");
		if(getRedefinedDerivedAttributeTypes().contains("ContextIdentifier")) stepString = stepString.concat("*,");
		else if(ContextIdentifier!=null)stepString = stepString.concat((((RootInterface)ContextIdentifier).getStepParameter(IfcLabel.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ContextType")) stepString = stepString.concat("*);");
		else if(ContextType!=null)stepString = stepString.concat((((RootInterface)ContextType).getStepParameter(IfcLabel.class.isInterface())+");"));
		else stepString = stepString.concat("$);");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		return "#"+stepLineNumber;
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

	public SET<IfcRepresentation> getRepresentationsInContext_Inverse()
	{
		if(RepresentationsInContext_Inverse!=null)
		{
			// Returns a new SET with the same members, or null if the set was never created, so
			// changes to the result leave this entity unchanged.
			return new SET<IfcRepresentation>(RepresentationsInContext_Inverse);
		}
		return null;
	}

	public void setContextIdentifier(IfcLabel ContextIdentifier)
	{
		this.ContextIdentifier = ContextIdentifier;
		fireChangeEvent();
	}
	public IfcLabel getContextIdentifier()
	{
		return this.ContextIdentifier;
	}
	public void setContextType(IfcLabel ContextType)
	{
		this.ContextType = ContextType;
		fireChangeEvent();
	}
	public IfcLabel getContextType()
	{
		return this.ContextType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Both attributes are optional, so nothing is reported as demanded.
		return report;
	}

	@Override
	void setInverse(String attributeName, Object value)
	{
	}

	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) 
	{
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() 
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList==null)
		{
			// Starts with room for one entry; a listener that is already present is not added
			// twice.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList==null)return;
		listenerList.remove(listener);
		// An empty set goes back to null, which fireChangeEvent treats as having no listeners.
		if(listenerList.size()==0)listenerList=null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList=null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList==null)return;
		// Iterates over a copy, so listeners may register or remove listeners while being
		// notified.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(it.hasNext())
		{
			it.next().ifcModelObjectChange(this);
		}
	}

	@Override
	public abstract Object clone();

	public abstract Object shallowCopy();

	public String toString()
	{
		return "#"+getStepLineNumber() +" "+getClass().getSimpleName();
	}

	public String getClassName()
	{
		// Returns a fixed name, while toString reports the runtime subclass.
		return "IfcRepresentationContext";
	}
}
