/*
 * Abstract IFC entity with four attributes (a label, a text and two identifiers) that are filled
 * by the constructor, by setParameters or by initialize from a positional parameter list, and
 * written out by getStepLine as one STEP record headed by the step line number. That same number,
 * set through setStepLineNumber, is also the "#n" reference that getStepParameter hands to records
 * that point at this object. Only the single-attribute setters notify the registered
 * ObjectChangeListeners; the bulk paths assign silently. Concrete subclasses must supply clone and
 * shallowCopy.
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

public abstract class IfcCoordinateReferenceSystem extends InternalAccessClass implements ClassInterface,IfcCoordinateReferenceSystemSelect
{
	/**
	 * Listed in attribute order: entry i names the type read from parameters.get(i) in initialize
	 * and matches the class at index i in getNonInverseAttributeClasses, so the three must change
	 * together.
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel","IfcText","IfcIdentifier","IfcIdentifier" };

	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first added listener and reset to null when the last one is removed, so null
	 * is how the class means "no listeners".
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcLabel Name;
	protected IfcText Description;
	protected IfcIdentifier GeodeticDatum;
	protected IfcIdentifier VerticalDatum;
	/**
	 * This class never fills this set; destruct sets it to null, and while it is null the getter
	 * returns null.
	 */
	protected SET<IfcCoordinateOperation> HasCoordinateOperation_Inverse;

	public IfcCoordinateReferenceSystem(){}

	/**
	 * Unlike the single setters, this assigns all four attributes without firing a change event.
	 */
	public IfcCoordinateReferenceSystem(IfcLabel Name,IfcText Description,IfcIdentifier GeodeticDatum,IfcIdentifier VerticalDatum)
	{
		this.Name = Name;
		this.Description = Description;
		this.GeodeticDatum = GeodeticDatum;
		this.VerticalDatum = VerticalDatum;
		resolveInverses();
	}

	/**
	 * Replaces all four attributes at once, including with null, and notifies no listeners.
	 */
	public void setParameters(IfcLabel Name,IfcText Description,IfcIdentifier GeodeticDatum,IfcIdentifier VerticalDatum)
	{
		this.Name = Name;
		this.Description = Description;
		this.GeodeticDatum = GeodeticDatum;
		this.VerticalDatum = VerticalDatum;
		resolveInverses();
	}

	/**
	 * Expects at least four elements in the fixed order Name, Description, GeodeticDatum,
	 * VerticalDatum; a shorter list throws IndexOutOfBoundsException and an element of the wrong
	 * type throws ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.Name = (IfcLabel)parameters.get(0);
		this.Description = (IfcText)parameters.get(1);
		this.GeodeticDatum = (IfcIdentifier)parameters.get(2);
		this.VerticalDatum = (IfcIdentifier)parameters.get(3);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		listenerList = null;
		HasCoordinateOperation_Inverse = null;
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
		return new Class[] { IfcLabel.class, IfcText.class, IfcIdentifier.class, IfcIdentifier.class };
	}

	/**
	 * A new empty set is built on every call, so the "*" branches in getStepLine never match
	 * unless a subclass overrides this.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Each attribute is written as "*" if it is a redefined derived attribute, as its own
		// parameter text if set, or as "$" if null, and the last one closes with ");". With
		// stepLineNumber 5 and only Name set, the result is "#5= IFCCOORDINATEREFERENCESYSTEM("
		// plus Name's text plus ",$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCCOORDINATEREFERENCESYSTEM(");
		// The boolean passed on tells the attribute whether its declared type is an interface,
		// which is how select-typed attributes are told apart from plain ones.
		if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if(Name!=null)stepString = stepString.concat((((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if(Description!=null)stepString = stepString.concat((((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("GeodeticDatum")) stepString = stepString.concat("*,");
		else if(GeodeticDatum!=null)stepString = stepString.concat((((RootInterface)GeodeticDatum).getStepParameter(IfcIdentifier.class.isInterface())+","));
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("VerticalDatum")) stepString = stepString.concat("*);");
		else if(VerticalDatum!=null)stepString = stepString.concat((((RootInterface)VerticalDatum).getStepParameter(IfcIdentifier.class.isInterface())+");"));
		else stepString = stepString.concat("$);");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other records refer to this object only by its line number, so the number must be
		// assigned before any record that references it is written.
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

	public SET<IfcCoordinateOperation> getHasCoordinateOperation_Inverse()
	{
		if(HasCoordinateOperation_Inverse!=null)
		{
			// Returns a new SET built from the stored one, not the stored set itself.
			return new SET<IfcCoordinateOperation>(HasCoordinateOperation_Inverse);
		}
		return null;
	}

	/**
	 * The field is assigned before listeners are notified, so they see the new value.
	 */
	public void setName(IfcLabel Name)
	{
		this.Name = Name;
		fireChangeEvent();
	}
	public IfcLabel getName()
	{
		return this.Name;
	}
	public void setDescription(IfcText Description)
	{
		this.Description = Description;
		fireChangeEvent();
	}
	public IfcText getDescription()
	{
		return this.Description;
	}
	public void setGeodeticDatum(IfcIdentifier GeodeticDatum)
	{
		this.GeodeticDatum = GeodeticDatum;
		fireChangeEvent();
	}
	public IfcIdentifier getGeodeticDatum()
	{
		return this.GeodeticDatum;
	}
	public void setVerticalDatum(IfcIdentifier VerticalDatum)
	{
		this.VerticalDatum = VerticalDatum;
		fireChangeEvent();
	}
	public IfcIdentifier getVerticalDatum()
	{
		return this.VerticalDatum;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only Name is required; the other three attributes may be null and are then written as
		// "$".
		report.addDemandedAttribute("Name", Name != null);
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
			// Initial capacity 1 and load factor 1, sized for the usual case of a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList==null)return;
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent checks first.
		if(listenerList.size()==0)listenerList=null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList=null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList==null)return;
		// Listeners are called over a copy, so one that adds or removes listeners while being
		// notified does not cause a ConcurrentModificationException.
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
		// Always returns this fixed name, whatever the subclass, unlike toString.
		return "IfcCoordinateReferenceSystem";
	}
}
