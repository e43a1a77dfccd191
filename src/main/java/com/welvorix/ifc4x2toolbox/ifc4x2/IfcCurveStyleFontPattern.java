/*
 * Holds one dash pattern of a curve style font: a visible segment length and an invisible segment
 * length. The attributes are filled by the constructor, setParameters or initialize from a parsed
 * parameter list, and are written back by getStepLine as one STEP instance line. Only the two
 * single-attribute setters notify listeners; setParameters and the constructor assign silently.
 * clone copies the measures deeply and shallowCopy shares them, and neither copy keeps the line
 * number or the listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

@SuppressWarnings("all")
public class IfcCurveStyleFontPattern extends IfcPresentationItem implements ClassInterface
{

	/**
	 * The order matches getNonInverseAttributeClasses and the indexes that initialize reads, so
	 * all three must change together.
	 */
	private static final String[] nonInverseAttributes = {"IfcLengthMeasure","IfcPositiveLengthMeasure"};

	/**
	 * Stored by setStepParameter and returned as is by getStepParameter(); initialize does not
	 * read it.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called, and getStepLine, getStepParameter and toString
	 * all print it.
	 */
	protected int stepLineNumber;
	protected IfcLengthMeasure VisibleSegmentLength;
	protected IfcPositiveLengthMeasure InvisibleSegmentLength;

	
	public IfcCurveStyleFontPattern()
	{
		
	}

	
	
	public IfcCurveStyleFontPattern(IfcLengthMeasure VisibleSegmentLength,IfcPositiveLengthMeasure InvisibleSegmentLength)
	{
		
		this.VisibleSegmentLength = VisibleSegmentLength;
		this.InvisibleSegmentLength = InvisibleSegmentLength;
		this.resolveInverses();
		
	}


	
	/**
	 * Unlike setVisibleSegmentLength and setInvisibleSegmentLength, this assigns both fields
	 * without calling fireChangeEvent, so registered listeners are not told.
	 */
	public void setParameters(IfcLengthMeasure VisibleSegmentLength,IfcPositiveLengthMeasure InvisibleSegmentLength)
	{
		
		this.VisibleSegmentLength = VisibleSegmentLength;
		this.InvisibleSegmentLength = InvisibleSegmentLength;
		this.resolveInverses();
		
	}


	
	void initialize(java.util.ArrayList<CloneableObject> parameters)
	{
		
		// Parameters arrive in declaration order (VisibleSegmentLength, InvisibleSegmentLength),
		// matching nonInverseAttributes. A shorter list or a value of another type throws here.
		VisibleSegmentLength = (IfcLengthMeasure)parameters.get(0);
		InvisibleSegmentLength = (IfcPositiveLengthMeasure)parameters.get(1);
		this.resolveInverses();

	}


	void destruct()
	{
		
		// Only the listener set is released here; both measures and stepParameter keep their
		// values.
		super.destruct();
		listenerList = null;

	}


	
	private void resolveInverses()
	{
		
	}


	String[] getNonInverseAttributeTypes()
	{
		
		return IfcCurveStyleFontPattern.nonInverseAttributes;

	}


	Class<?>[] getNonInverseAttributeClasses()
	{
		
		// A new array is built on each call, so a caller that changes it does not affect later
		// calls.
		return new Class<?>[]
		{
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure.class
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class
		};

	}


	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		
		// For this class the set stays empty, so getStepLine writes each attribute's value or "$"
		// and never "*".
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		
		return redefinedDerivedAttributes;

	}


	public String getStepLine()
	{
		
		// Writes one STEP instance line in attribute order. A null attribute becomes "$", and the
		// last attribute closes the line with ");". With stepLineNumber 7 and both attributes null
		// this gives "#7= IFCCURVESTYLEFONTPATTERN($,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCURVESTYLEFONTPATTERN(");

		if(getRedefinedDerivedAttributeTypes().contains("VisibleSegmentLength"))
		stepString = stepString.concat("*,");
		else 
		if(VisibleSegmentLength != null)
		stepString = stepString.concat(((RootInterface)VisibleSegmentLength).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure.class.isInterface()) + ",");
		else 
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("InvisibleSegmentLength"))
		stepString = stepString.concat("*);");
		else 
		if(InvisibleSegmentLength != null)
		stepString = stepString.concat(((RootInterface)InvisibleSegmentLength).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class.isInterface()) + ");");
		else 
		stepString = stepString.concat("$);");

		return stepString;

	}


	public String getStepParameter(boolean isSelectType)
	{
		
		// Ignores isSelectType, so another line that refers to this object always gets its
		// reference, such as "#7".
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


	public void setVisibleSegmentLength(IfcLengthMeasure VisibleSegmentLength)
	{
		
		this.VisibleSegmentLength = VisibleSegmentLength;
		// Fires even if the new value is null or equal to the old one.
		fireChangeEvent();

	}


	public IfcLengthMeasure getVisibleSegmentLength()
	{
		
		return VisibleSegmentLength;

	}


	public void setInvisibleSegmentLength(IfcPositiveLengthMeasure InvisibleSegmentLength)
	{
		
		this.InvisibleSegmentLength = InvisibleSegmentLength;
		fireChangeEvent();

	}


	public IfcPositiveLengthMeasure getInvisibleSegmentLength()
	{
		
		return InvisibleSegmentLength;

	}


	AttributeCheckReport checkDemandedAttributes()
	{
		
		// Both attributes are mandatory.
		AttributeCheckReport report = new AttributeCheckReport();
		
		/* Check EXPRESS demanded attributes. */
		
		report.addDemandedAttribute("VisibleSegmentLength",VisibleSegmentLength != null);
		report.addDemandedAttribute("InvisibleSegmentLength",InvisibleSegmentLength != null);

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
		listenerList.add(listener);

	}


	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		
		if(listenerList == null)
		return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return early without building a copy.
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
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		java.util.Iterator<ObjectChangeListener> iterator = new java.util.ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext())
		iterator.next().ifcModelObjectChange(this);

	}


	@Override 
	public Object clone()
	{
		
		try
		{
		// The copy starts with line number 0 and no listeners, and attributes that are null here
		// stay null there.
		IfcCurveStyleFontPattern ifcCurveStyleFontPattern = new IfcCurveStyleFontPattern();
		if(this.VisibleSegmentLength != null)
		ifcCurveStyleFontPattern.setVisibleSegmentLength((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure)this.VisibleSegmentLength.clone());
		if(this.InvisibleSegmentLength != null)
		ifcCurveStyleFontPattern.setInvisibleSegmentLength((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)this.InvisibleSegmentLength.clone());

		return ifcCurveStyleFontPattern;
		}
		catch(Throwable throwable)
		{
			// Any throwable from a member clone, checked or not, reaches the caller unwrapped.
			throw sneakyThrow(throwable);
		}

	}


	@Override 
	public Object shallowCopy()
	{
		
		IfcCurveStyleFontPattern ifcCurveStyleFontPattern = new IfcCurveStyleFontPattern();
		if(this.VisibleSegmentLength != null)
		ifcCurveStyleFontPattern.setVisibleSegmentLength(this.VisibleSegmentLength);
		if(this.InvisibleSegmentLength != null)
		ifcCurveStyleFontPattern.setInvisibleSegmentLength(this.InvisibleSegmentLength);

		return ifcCurveStyleFontPattern;

	}


	@Override 
	public String toString()
	{
		
		StringBuffer buffer = new StringBuffer();
		// With line number 7 this gives "#7 IfcCurveStyleFontPattern", and a subclass would show
		// its own simple name.
		buffer.append("#" + getStepLineNumber() + " " + getClass().getSimpleName());
		return buffer.toString();

	}


	public String getClassName() {
		return "IfcCurveStyleFontPattern";
	}


	/**
	 * This entity keeps no inverse relations, so a value passed here is dropped, getInverse
	 * returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}


	Object getInverse(String attributeName) {
		return null;
	}


	boolean hasInverse(String attributeName) {
		return false;
	}


	/* Rethrows any throwable, checked or not, without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		
		throw (T)thrown;

	}


}
