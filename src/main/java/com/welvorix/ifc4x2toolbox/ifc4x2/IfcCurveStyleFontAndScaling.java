/*
 * Holds a curve font reference with an optional name and a scaling factor as one entity of a STEP
 * model, and writes it back out as a single STEP instance line. Values arrive all at once through
 * the constructor, setParameters or initialize, which fire no events, or one at a time through the
 * setters, which notify every registered ObjectChangeListener. getStepLine writes each attribute
 * in declaration order, while getStepParameter gives only the "#n" reference that other lines use
 * to point at this instance. The line number reads as 0 until setStepLineNumber is called.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

@SuppressWarnings("all")
public class IfcCurveStyleFontAndScaling extends IfcPresentationItem implements ClassInterface,IfcCurveFontOrScaledCurveFontSelect
{

	/**
	 * The order matches the parameter positions read in initialize and the classes returned by
	 * getNonInverseAttributeClasses, so a change to one must be made in all three.
	 */
	private static final String[] nonInverseAttributes = {"IfcLabel","IfcCurveStyleFontSelect","IfcPositiveRatioMeasure"};

	/**
	 * The raw parameter list is kept as handed to setStepParameter, and only its getter reads it
	 * here.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first added listener and reset to null when emptied, so null means there are
	 * no listeners.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Used as the "#n" id in every output string.
	 */
	protected int stepLineNumber;
	protected IfcLabel Name;
	protected IfcCurveStyleFontSelect CurveFont;
	protected IfcPositiveRatioMeasure CurveFontScaling;

	
	public IfcCurveStyleFontAndScaling()
	{
		
	}

	
	
	public IfcCurveStyleFontAndScaling(IfcLabel Name,IfcCurveStyleFontSelect CurveFont,IfcPositiveRatioMeasure CurveFontScaling)
	{
		
		this.Name = Name;
		this.CurveFont = CurveFont;
		this.CurveFontScaling = CurveFontScaling;
		this.resolveInverses();
		
	}


	
	/**
	 * Assigns all three together without firing a change event, unlike the single-attribute
	 * setters.
	 */
	public void setParameters(IfcLabel Name,IfcCurveStyleFontSelect CurveFont,IfcPositiveRatioMeasure CurveFontScaling)
	{
		
		this.Name = Name;
		this.CurveFont = CurveFont;
		this.CurveFontScaling = CurveFontScaling;
		this.resolveInverses();
		
	}


	
	/**
	 * Expects at least three entries ordered Name, CurveFont, CurveFontScaling. A shorter list
	 * throws IndexOutOfBoundsException and a wrong type at any position throws ClassCastException.
	 * Null entries are accepted and later written as "$".
	 */
	void initialize(java.util.ArrayList<CloneableObject> parameters)
	{
		
		Name = (IfcLabel)parameters.get(0);
		CurveFont = (IfcCurveStyleFontSelect)parameters.get(1);
		CurveFontScaling = (IfcPositiveRatioMeasure)parameters.get(2);
		this.resolveInverses();

	}


	void destruct()
	{
		
		super.destruct();
		// Listeners are dropped after the superclass teardown, so no later change event reaches
		// them.
		listenerList = null;

	}


	
	private void resolveInverses()
	{
		
	}


	String[] getNonInverseAttributeTypes()
	{
		
		return IfcCurveStyleFontAndScaling.nonInverseAttributes;

	}


	Class<?>[] getNonInverseAttributeClasses()
	{
		
		return new Class<?>[]
		{
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurveStyleFontSelect.class
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveRatioMeasure.class
		};

	}


	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		
		// Starts empty, so the "*" branches in getStepLine are taken only if a subclass overrides
		// this method to add names.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		
		return redefinedDerivedAttributes;

	}


	public String getStepLine()
	{
		
		// Example: with stepLineNumber 12 and all three attributes null, the result is "#12=
		// IFCCURVESTYLEFONTANDSCALING($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCURVESTYLEFONTANDSCALING(");

		// Each attribute is written as "*" if listed as redefined, otherwise as its own parameter
		// text, otherwise as "$" for null. Each attribute is followed by a comma except the last,
		// which closes with ");".
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		stepString = stepString.concat("*,");
		else 
		if(Name != null)
		stepString = stepString.concat(((RootInterface)Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else 
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("CurveFont"))
		stepString = stepString.concat("*,");
		else 
		if(CurveFont != null)
		stepString = stepString.concat(((RootInterface)CurveFont).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurveStyleFontSelect.class.isInterface()) + ",");
		else 
		stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("CurveFontScaling"))
		stepString = stepString.concat("*);");
		else 
		if(CurveFontScaling != null)
		stepString = stepString.concat(((RootInterface)CurveFontScaling).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveRatioMeasure.class.isInterface()) + ");");
		else 
		stepString = stepString.concat("$);");

		return stepString;

	}


	public String getStepParameter(boolean isSelectType)
	{
		
		// The isSelectType flag is ignored, because other lines always refer to this entity by its
		// instance number.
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


	public void setName(IfcLabel Name)
	{
		
		this.Name = Name;
		fireChangeEvent();

	}


	public IfcLabel getName()
	{
		
		return Name;

	}


	public void setCurveFont(IfcCurveStyleFontSelect CurveFont)
	{
		
		this.CurveFont = CurveFont;
		fireChangeEvent();

	}


	public IfcCurveStyleFontSelect getCurveFont()
	{
		
		return CurveFont;

	}


	public void setCurveFontScaling(IfcPositiveRatioMeasure CurveFontScaling)
	{
		
		this.CurveFontScaling = CurveFontScaling;
		fireChangeEvent();

	}


	public IfcPositiveRatioMeasure getCurveFontScaling()
	{
		
		return CurveFontScaling;

	}


	AttributeCheckReport checkDemandedAttributes()
	{
		
		AttributeCheckReport report = new AttributeCheckReport();
		
		/* Check EXPRESS demanded attributes. */
		
		report.addDemandedAttribute("CurveFont",CurveFont != null);
		// Name is not checked here, so a null Name never shows up as missing.
		report.addDemandedAttribute("CurveFontScaling",CurveFontScaling != null);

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
		// Resetting to null when empty lets fireChangeEvent return after a single null check.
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
		// Iterates over a copy, so a listener that adds or removes listeners during its callback
		// does not cause a ConcurrentModificationException.
		java.util.Iterator<ObjectChangeListener> iterator = new java.util.ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext())
		iterator.next().ifcModelObjectChange(this);

	}


	@Override 
	public Object clone()
	{
		
		// Attribute clones are set through the setters on a fresh copy that has no listeners yet,
		// so no events reach anyone. Any throwable from an attribute's clone is rethrown unchanged
		// without being declared.
		try
		{
		IfcCurveStyleFontAndScaling ifcCurveStyleFontAndScaling = new IfcCurveStyleFontAndScaling();
		if(this.Name != null)
		ifcCurveStyleFontAndScaling.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Name.clone());
		if(this.CurveFont != null)
		ifcCurveStyleFontAndScaling.setCurveFont((com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurveStyleFontSelect)this.CurveFont.clone());
		if(this.CurveFontScaling != null)
		ifcCurveStyleFontAndScaling.setCurveFontScaling((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveRatioMeasure)this.CurveFontScaling.clone());

		return ifcCurveStyleFontAndScaling;
		}
		catch(Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}

	}


	@Override 
	public Object shallowCopy()
	{
		
		IfcCurveStyleFontAndScaling ifcCurveStyleFontAndScaling = new IfcCurveStyleFontAndScaling();
		// The copy shares the same attribute objects with this instance, so changes made inside an
		// attribute object are seen by both.
		if(this.Name != null)
		ifcCurveStyleFontAndScaling.setName(this.Name);
		if(this.CurveFont != null)
		ifcCurveStyleFontAndScaling.setCurveFont(this.CurveFont);
		if(this.CurveFontScaling != null)
		ifcCurveStyleFontAndScaling.setCurveFontScaling(this.CurveFontScaling);

		return ifcCurveStyleFontAndScaling;

	}


	@Override 
	public String toString()
	{
		
		StringBuffer buffer = new StringBuffer();
		// For line number 12 this gives "#12 IfcCurveStyleFontAndScaling", and a subclass would
		// print its own simple name. Attribute values are not included.
		buffer.append("#" + getStepLineNumber() + " " + getClass().getSimpleName());
		return buffer.toString();

	}


	public String getClassName() {
		return "IfcCurveStyleFontAndScaling";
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


	/* Rethrows any throwable, checked or not, without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		
		// The cast to T is erased, so the original throwable passes through as it is and callers
		// need not declare checked exceptions.
		throw (T)thrown;

	}


}
