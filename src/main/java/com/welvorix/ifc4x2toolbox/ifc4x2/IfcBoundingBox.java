/*
 * Models a box given by one corner point and three positive length dimensions, and writes it as
 * one STEP instance line. Values come in through the four-argument constructor, setParameters, or
 * initialize from a parsed list, always in the order Corner, XDim, YDim, ZDim. The type-name
 * array, the class array and the fields of the step line follow that same order. Only the
 * single-attribute setters notify registered change listeners; the bulk assignment paths do not.
 * Copies either clone each attribute or share the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcBoundingBox extends IfcGeometricRepresentationItem implements ClassInterface
{
    /**
     * Index i here matches parameters.get(i) in initialize and index i of
     * getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = new String[]{ 
		"IfcCartesianPoint", 
		"IfcPositiveLengthMeasure", 
		"IfcPositiveLengthMeasure", 
		"IfcPositiveLengthMeasure" 
    };
    /**
     * Stored by setStepParameter and handed back by getStepParameter(); nothing else in this class
     * reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first add and reset to null once emptied, so null means no listeners; every
     * user checks for null first.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Instance number that forms the "#n" reference in getStepLine, getStepParameter and toString.
     */
    protected int stepLineNumber;
    protected IfcCartesianPoint Corner;
    protected IfcPositiveLengthMeasure XDim;
    protected IfcPositiveLengthMeasure YDim;
    protected IfcPositiveLengthMeasure ZDim;	

    public IfcBoundingBox()
    {
    }

    public IfcBoundingBox(IfcCartesianPoint Corner, 
    		IfcPositiveLengthMeasure XDim, 
    		IfcPositiveLengthMeasure YDim, 
    		IfcPositiveLengthMeasure ZDim)
    {
		this.Corner = Corner; 
		this.XDim = XDim; 
		this.YDim = YDim; 
		this.ZDim = ZDim; 
		resolveInverses();
    }

    public void setParameters(IfcCartesianPoint Corner, 
    		IfcPositiveLengthMeasure XDim, 
    		IfcPositiveLengthMeasure YDim, 
    		IfcPositiveLengthMeasure ZDim)
    {
		this.Corner = Corner; 
		this.XDim = XDim; 
		this.YDim = YDim; 
		this.ZDim = ZDim; 
		resolveInverses();
    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters)
    {
		// Positional casts: a list shorter than four throws IndexOutOfBoundsException, an element
		// of the wrong type throws ClassCastException, and a null element simply leaves that
		// attribute unset.
		Corner = (IfcCartesianPoint)parameters.get(0);
		XDim = (IfcPositiveLengthMeasure)parameters.get(1);
		YDim = (IfcPositiveLengthMeasure)parameters.get(2);
		ZDim = (IfcPositiveLengthMeasure)parameters.get(3);
		resolveInverses();
    }

    @Override
    void destruct()
    {
		super.destruct();
        // With the set dropped, later setter calls notify nobody.
        listenerList = null;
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
    Class[] getNonInverseAttributeClasses()
    {
        return new Class[]{ 
		IfcCartesianPoint.class , 
		IfcPositiveLengthMeasure.class , 
		IfcPositiveLengthMeasure.class , 
		IfcPositiveLengthMeasure.class 
        };
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        // A fresh empty set means getStepLine never writes "*" for any attribute here; an override
        // can mark attributes as derived.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine()
    {
    	// Each attribute is written as "*" if derived, "$" if null, or else its own parameter
    	// text, separated by commas. For example, line number 12 with no corner starts "#12=
    	// IFCBOUNDINGBOX($,". The boolean flag asks the attribute to write itself as a select
    	// value only when its declared type is an interface.
    	String stepString = new String("#" + stepLineNumber + "= ");
    	stepString = stepString.concat("IFCBOUNDINGBOX(");
		if(getRedefinedDerivedAttributeTypes().contains("Corner"))
		    stepString = stepString.concat("*,");
		else if(Corner != null)
		    stepString = stepString.concat(((RootInterface)Corner).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",");
		else
		    stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("XDim"))
		    stepString = stepString.concat("*,");
		else if(XDim != null)
		    stepString = stepString.concat(((RootInterface)XDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		else
		    stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("YDim"))
		    stepString = stepString.concat("*,");
		else if(YDim != null)
		    stepString = stepString.concat(((RootInterface)YDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		else
		    stepString = stepString.concat("$,");
		// The last attribute closes the list with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("ZDim"))
		    stepString = stepString.concat("*);");
		else if(ZDim != null)
		    stepString = stepString.concat(((RootInterface)ZDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ");");
		else
		    stepString = stepString.concat("$);");
		return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType)
    {
    	// Other lines refer to this entity by its number alone, for example "#12", whatever
    	// isSelectType is.
    	return "#" + stepLineNumber;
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
		// There are no inverse attributes: setInverse ignores its input and getInverse returns
		// null.
		return false;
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

 	/**
 	 *	The setter function for the attribute <em>Corner</em>
 	 *
 	 *  @param Corner the attribute value
 	 */
    public void setCorner(IfcCartesianPoint Corner)
    {
        this.Corner = Corner;
        // The event fires after the assignment, so listeners read the new value.
        fireChangeEvent();
    }

 	/**
 	 *	The getter function for the attribute <em>Corner</em>
 	 *
 	 *  @return the attribute value
 	 */
    public IfcCartesianPoint getCorner()
    {
        return Corner;
    }

 	/**
 	 *	The setter function for the attribute <em>XDim</em>
 	 *
 	 *  @param XDim the attribute value
 	 */
    public void setXDim(IfcPositiveLengthMeasure XDim)
    {
        this.XDim = XDim;
        fireChangeEvent();
    }

 	/**
 	 *	The getter function for the attribute <em>XDim</em>
 	 *
 	 *  @return the attribute value
 	 */
    public IfcPositiveLengthMeasure getXDim()
    {
        return XDim;
    }

 	/**
 	 *	The setter function for the attribute <em>YDim</em>
 	 *
 	 *  @param YDim the attribute value
 	 */
    public void setYDim(IfcPositiveLengthMeasure YDim)
    {
        this.YDim = YDim;
        fireChangeEvent();
    }

 	/**
 	 *	The getter function for the attribute <em>YDim</em>
 	 *
 	 *  @return the attribute value
 	 */
    public IfcPositiveLengthMeasure getYDim()
    {
        return YDim;
    }

 	/**
 	 *	The setter function for the attribute <em>ZDim</em>
 	 *
 	 *  @param ZDim the attribute value
 	 */
    public void setZDim(IfcPositiveLengthMeasure ZDim)
    {
        this.ZDim = ZDim;
        fireChangeEvent();
    }

 	/**
 	 *	The getter function for the attribute <em>ZDim</em>
 	 *
 	 *  @return the attribute value
 	 */
    public IfcPositiveLengthMeasure getZDim()
    {
        return ZDim;
    }

   @Override
    AttributeCheckReport checkDemandedAttributes()
    {
		AttributeCheckReport report = new AttributeCheckReport();
		// All four attributes are required, and each entry records whether that attribute is set.
		report.addDemandedAttribute("Corner", (Corner != null));
		report.addDemandedAttribute("XDim", (XDim != null));
		report.addDemandedAttribute("YDim", (YDim != null));
		report.addDemandedAttribute("ZDim", (ZDim != null));
		return report;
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

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null)
            return;
        listenerList.remove(listener);
        // An emptied set goes back to null, the no-listener state.
        if(listenerList.size() == 0)
            listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent()
    {
        if(listenerList == null)
            return;
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    @Override
    public Object clone()
    {
        // Deep copy: the new box gets clones of the attributes that are set. Its line number stays
        // 0, and listeners and stepParameter are not carried over. The setters fire events, but
        // the new box has no listeners yet.
        IfcBoundingBox ifcBoundingBox = new IfcBoundingBox();
        if(Corner != null)
            ifcBoundingBox.setCorner((IfcCartesianPoint)Corner.clone());
        if(XDim != null)
            ifcBoundingBox.setXDim((IfcPositiveLengthMeasure)XDim.clone());
        if(YDim != null)
            ifcBoundingBox.setYDim((IfcPositiveLengthMeasure)YDim.clone());
        if(ZDim != null)
            ifcBoundingBox.setZDim((IfcPositiveLengthMeasure)ZDim.clone());
        return ifcBoundingBox;
    }

    @Override
    public Object shallowCopy()
    {
        // Same as clone, but the attribute objects are shared, so a change inside a shared
        // attribute shows in both boxes.
        IfcBoundingBox ifcBoundingBox = new IfcBoundingBox();
        if(Corner != null)
            ifcBoundingBox.setCorner(Corner);
        if(XDim != null)
            ifcBoundingBox.setXDim(XDim);
        if(YDim != null)
            ifcBoundingBox.setYDim(YDim);
        if(ZDim != null)
            ifcBoundingBox.setZDim(ZDim);
        return ifcBoundingBox;
    }

    @Override
    public String toString()
    {
        // Gives, for example, "#12 IfcBoundingBox"; getSimpleName reports the runtime subclass,
        // unlike the fixed getClassName.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    @Override
    public String getClassName()
    {
        return "IfcBoundingBox";
    }

}
