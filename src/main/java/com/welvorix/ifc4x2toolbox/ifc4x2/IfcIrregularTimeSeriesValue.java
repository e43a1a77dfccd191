/*
 * Holds one time-stamped record that pairs a date-time with a list of values, and writes it out as
 * a STEP data line. Values come in through the constructors, through setParameters, through
 * initialize from a parsed parameter list, or through the individual setters and list mutators.
 * Only the setters and list mutators notify the registered change listeners. getStepLine writes
 * "#n= IFCIRREGULARTIMESERIESVALUE(a,b);" using stepLineNumber, which stays 0 until
 * setStepLineNumber is called. The inverse hooks are empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class IfcIrregularTimeSeriesValue extends InternalAccessClass implements com.welvorix.step.core.ClassInterface 
{
/******************************variables**************************************/
	private static final String[] nonInverseAttributes=new String[] {
"IfcDateTime",	//TimeStamp
"LIST<IfcValue>"	//ListValues
} ;
	
	/**
	 * Raw parameter list kept only for callers of setStepParameter and getStepParameter. Nothing
	 * else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null ;
	/**
	 * Stays null while no listener is registered, which lets fireChangeEvent return at once.
	 */
	private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null ;
	protected int stepLineNumber ;

	protected IfcDateTime TimeStamp ;
	protected LIST<IfcValue> ListValues ;

/******************************constructors**************************************/
	public IfcIrregularTimeSeriesValue(
	)
	{
	}

	public IfcIrregularTimeSeriesValue(
		IfcDateTime
 TimeStamp ,		LIST<IfcValue>
 ListValues 
	)
	{
		this.TimeStamp = TimeStamp ;
		this.ListValues = ListValues ;
		resolveInverses() ;
	}
	
	public void setParameters(IfcDateTime TimeStamp ,LIST<IfcValue>
ListValues )
	{
		this.TimeStamp = TimeStamp ;
		this.ListValues = ListValues ;
		resolveInverses() ;
	}

	/**
	 * Expects the parsed parameters in the order TimeStamp, ListValues. A wrongly typed element
	 * throws ClassCastException, and a list with fewer than two entries throws
	 * IndexOutOfBoundsException. No change event is fired.
	 */
	void initialize(ArrayList<CloneableObject> parameters) 
	{
		this.TimeStamp = (IfcDateTime)parameters.get(0) ;
		ListValues = (LIST<IfcValue>)parameters.get(1) ;

		resolveInverses() ;
	}
	
	/**
	 * Drops only the listeners; the attribute values are kept.
	 */
	void destruct()
	{
		listenerList=null ;
	}

/******************************methods**************************************/
	private void resolveInverses() 
	{
	}
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes ;
	}
	
	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] ret = new Class<?>[2] ;
		ret[0] = IfcDateTime.class ;
		ret[1] = LIST.class ;
		return ret ;
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>() ;
		
		
		return redefinedDerivedAttributes ;
	}
	
	public String getStepLine()
	{
		// Example: with stepLineNumber 12, TimeStamp writing itself as #5 and ListValues null, the
		// result is "#12= IFCIRREGULARTIMESERIESVALUE(#5,$);".
		String stepString = new String("#" + stepLineNumber + "= ") ;
		stepString=stepString.concat("IFCIRREGULARTIMESERIESVALUE(") ;

		// The redefined-derived set is always empty here, so "*" is never written and a null
		// attribute becomes "$". The isInterface flag tells the value whether its declared
		// attribute type is an interface.
		if(getRedefinedDerivedAttributeTypes().contains("TimeStamp"))
			stepString = stepString.concat("*,") ;
		else if(TimeStamp != null)
			stepString=stepString.concat(((RootInterface)TimeStamp).getStepParameter((IfcDateTime.class.isInterface()))+",") ;
		else
			stepString=stepString.concat("$,") ;

		if(getRedefinedDerivedAttributeTypes().contains("ListValues"))
			stepString = stepString.concat("*);") ;
		else if(ListValues != null)
			stepString=stepString.concat(((RootInterface)ListValues).getStepParameter((IfcValue.class.isInterface()))+");") ;
		else
			stepString=stepString.concat("$);") ;

		return stepString ;
	}
	
	/**
	 * Other lines refer to this record by its line number, so isSelectType is ignored.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber ;
	}
	
	public int getStepLineNumber()
	{
		return stepLineNumber ;
	}
	
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number ;
	}

	public void setTimeStamp(IfcDateTime TimeStamp)
	{
		this.TimeStamp = TimeStamp ;
		fireChangeEvent() ;
	}
	
	public IfcDateTime getTimeStamp()
	{
		return this.TimeStamp ;
	}

	public void setListValues(LIST<IfcValue> ListValues)
	{
		this.ListValues = ListValues ;
		fireChangeEvent() ;
	}
	
	/**
	 * Returns a LIST constructed from the stored one, not the stored instance itself.
	 */
	public LIST<IfcValue> getListValues()
	{
		if (this.ListValues != null){
			return new LIST<IfcValue>(this.ListValues) ;
		}
		return null ;
	}
	
	/**
	 * Creates the list on the first add, so adding works even when the attribute was null.
	 */
	public void addListValues(IfcValue ListValues)
	{
		if(this.ListValues == null)
			this.ListValues = new LIST<IfcValue>() ;
		this.ListValues.add(ListValues) ;
		fireChangeEvent() ;
	}
	
	public void addAllListValues(Collection<IfcValue> ListValues) 
	{		
		if(this.ListValues==null)
			this.ListValues = new LIST<IfcValue>() ;
		this.ListValues.addAll(ListValues) ;
		fireChangeEvent() ;
	}
	
	public void clearListValues()
	{
		// Fires only when a list exists, and then fires even if nothing was actually removed or
		// cleared.
		if (this.ListValues != null){
			this.ListValues.clear() ;
			fireChangeEvent() ;
		}
	}

	public void removeListValues(IfcValue ListValues)
	{
		if(this.ListValues != null){
			this.ListValues.remove(ListValues) ;
			fireChangeEvent() ;
		}
	}
	
	public void removeAllListValues(Collection<IfcValue> ListValues)
	{
		if(this.ListValues != null){
			this.ListValues.removeAll(ListValues) ;
			fireChangeEvent() ;
		}
	}
	
	/**
	 * Both attributes are demanded. Each counts as present exactly when it is non-null, so an
	 * empty list still passes.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport() ;
		
		report.addDemandedAttribute("TimeStamp", (this.TimeStamp != null)) ;
		report.addDemandedAttribute("ListValues", (this.ListValues != null)) ;

		return report ;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter ;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter ;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
		if(this.listenerList==null)
			this.listenerList=new HashSet<com.welvorix.step.core.ObjectChangeListener>(1,1) ;
		this.listenerList.add(listener) ;
	}
	
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
		if(this.listenerList==null)
			return ;
		this.listenerList.remove(listener) ;
		// Resets the set to null when it becomes empty, so fireChangeEvent can skip notification
		// by its null check.
		if(this.listenerList.size()==0)
			this.listenerList=null ;
	}
	
	public void removeAllObjectChangeListeners()
	{
		this.listenerList=null ;
	}
	
	@SuppressWarnings("unchecked")
	protected void fireChangeEvent()
	{
		if(this.listenerList==null)
			return ;
		// Iterates over a copy, so a listener that adds or removes listeners during notification
		// does not break the iteration.
		Iterator<com.welvorix.step.core.ObjectChangeListener> it = new ArrayList<com.welvorix.step.core.ObjectChangeListener>(this.listenerList).iterator() ;
		while (it.hasNext())
			it.next().ifcModelObjectChange(this) ;
	}

	@Override
	public Object clone() 
	{
		// The copy starts with no listeners, stepLineNumber 0 and no stepParameter. The setters
		// fire events only to the new object's own empty listener set.
		IfcIrregularTimeSeriesValue ifcIrregularTimeSeriesValue = new IfcIrregularTimeSeriesValue() ;
		if(this.TimeStamp != null)
			ifcIrregularTimeSeriesValue.setTimeStamp((IfcDateTime)this.TimeStamp.clone()) ;
		if(this.ListValues != null)
			ifcIrregularTimeSeriesValue.setListValues((LIST<IfcValue>)this.ListValues.clone()) ;
		return ifcIrregularTimeSeriesValue ;
	}

	public Object shallowCopy()
	{
		// Shares the same TimeStamp and ListValues instances, so addListValues on either object
		// changes the list seen by both.
		IfcIrregularTimeSeriesValue ifcIrregularTimeSeriesValue = new IfcIrregularTimeSeriesValue() ;
		if(this.TimeStamp != null)
			ifcIrregularTimeSeriesValue.setTimeStamp(this.TimeStamp) ;
		if(this.ListValues != null)
			ifcIrregularTimeSeriesValue.setListValues(this.ListValues) ;
		return ifcIrregularTimeSeriesValue ;
	}
    
    public String toString()
    { 
    	return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName() ;
    }
    
	public String getClassName()
	{
		return "IfcIrregularTimeSeriesValue" ;
	}

	/**
	 * No inverse attributes are handled: the setter ignores its input, the getter returns null and
	 * the check returns false.
	 */
	@SuppressWarnings("unused")
	void setInverse(String attributeName, Object value)
	{
	}
	
	@SuppressWarnings("unused")
	Object getInverse(String attributeName)
	{
		return null ;
	}
	
	@SuppressWarnings("unused")
	boolean hasInverse(String attributeName)
	{
		return false ;
	}
}
