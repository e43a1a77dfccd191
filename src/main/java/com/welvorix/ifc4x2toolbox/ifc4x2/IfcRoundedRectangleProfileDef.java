/*
 * Models a rounded-rectangle profile with six STEP attributes: five are fields from the superclass
 * that are assigned directly here, and the sixth is RoundingRadius. The parser fills them through
 * initialize from a positional list, while other code uses the full constructor or setParameters;
 * all three paths assign in the same order and then call resolveInverses, which does nothing here.
 * getStepLine writes the attributes in that same order, using "*" for redefined derived
 * attributes, "$" for null values and each value's own parameter text otherwise. Only
 * setRoundingRadius among the setters shown here notifies registered change listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

public class IfcRoundedRectangleProfileDef extends IfcRectangleProfileDef implements com.welvorix.step.core.ClassInterface
{
    /**
	 * Initialization by parser
	 * @param initsParam_ The initializers as given by parser.
	 */
	/* package */ void initialize(java.util.ArrayList<CloneableObject> initsParam_)
	{
		// Indices 0 to 5 must match the order of nonInverseAttributes. A list shorter than six
		// throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException.
		ProfileType = (IfcProfileTypeEnum) initsParam_.get(0);
		ProfileName = (IfcLabel) initsParam_.get(1);
		Position = (IfcAxis2Placement2D) initsParam_.get(2);
		XDim = (IfcPositiveLengthMeasure) initsParam_.get(3);
		YDim = (IfcPositiveLengthMeasure) initsParam_.get(4);
		RoundingRadius = (IfcPositiveLengthMeasure) initsParam_.get(5);
		this.resolveInverses();
	}
	
	/* package */ void destruct()
	{
		// Releases the inherited state first, then drops the listener set so later changes notify
		// no one.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Resolve inverses for references in instances.
	 */
	private void resolveInverses()
	{
	}
	
	/**
	 * Holds the type names of the six stored attributes, in the order initialize reads them and
	 * getStepLine writes them. XDim, YDim and RoundingRadius share one type.
	 */
	static private final String[] nonInverseAttributes = {
		"IfcProfileTypeEnum",
		"IfcLabel",
		"IfcAxis2Placement2D",
		"IfcPositiveLengthMeasure",
		"IfcPositiveLengthMeasure",
		"IfcPositiveLengthMeasure"};

	/* package */ String[] getNonInverseAttributeTypes()
	{
		return IfcRoundedRectangleProfileDef.nonInverseAttributes;
	}
	
	/* package */ java.lang.Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a fresh array on each call, matching nonInverseAttributes entry by entry.
		return new Class[]{
			IfcProfileTypeEnum.class,
			IfcLabel.class,
			IfcAxis2Placement2D.class,
			IfcPositiveLengthMeasure.class,
			IfcPositiveLengthMeasure.class,
			IfcPositiveLengthMeasure.class};
	}
	
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty, so every contains check in getStepLine is false and no
		// attribute is ever written as "*". Because a new set is built on each call, one
		// getStepLine call builds six of them.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Write the instance to STEP format without defined type names
	 * @return STEP-Syntax representation of the instance.
	 */
	public String getStepLine()
	{
		// For example, with line number 12 and a null ProfileName, the text begins "#12=
		// IFCROUNDEDRECTANGLEPROFILEDEF(" and the second argument is "$,". Each value's type name
		// is wrapped around it only when the attribute's declared class is an interface.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCROUNDEDRECTANGLEPROFILEDEF(");
		if(getRedefinedDerivedAttributeTypes().contains("ProfileType"))
			stepString = stepString.concat("*,");
		else if(ProfileType != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ProfileName"))
			stepString = stepString.concat("*,");
		else if(ProfileName != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ProfileName).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Position"))
			stepString = stepString.concat("*,");
		else if(Position != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Position).getStepParameter(IfcAxis2Placement2D.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("XDim"))
			stepString = stepString.concat("*,");
		else if(XDim != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)XDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("YDim"))
			stepString = stepString.concat("*,");
		else if(YDim != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)YDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the argument list with ")" and ends the statement with ";"
		// instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("RoundingRadius"))
			stepString = stepString.concat("*);");
		else if(RoundingRadius != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)RoundingRadius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}
	
	/**
	 * Write the instance to STEP format (Attribute of a complex instance, or in defined types)
	 * @return STEP-Syntax representation of the instance.
	 */
	public String getStepParameter(boolean writeDefinedType)
	{
		// When another entity references this one, it is written only as its instance number, such
		// as "#12", and writeDefinedType is ignored.
		return "#"+stepLineNumber;
	}
	
	/**
	 * Retrieve the STEP instance identifier
	 * @return The STEP instance identifier
	 */
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	/**
	 * Package-private, so only code in this package sets the number that getStepLine,
	 * getStepParameter and toString print.
	 */
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}
	
	/**
	 * Stays 0 until it is set, which produces "#0".
	 */
	protected int stepLineNumber;

	
	
	// Attribute access
	
	public IfcRoundedRectangleProfileDef() {}
	/**
	 * Assigns all six attributes without firing change events, unlike setRoundingRadius.
	 */
	public IfcRoundedRectangleProfileDef(
		IfcProfileTypeEnum newProfileType_,
		IfcLabel newProfileName_,
		IfcAxis2Placement2D newPosition_,
		IfcPositiveLengthMeasure newXDim_,
		IfcPositiveLengthMeasure newYDim_,
		IfcPositiveLengthMeasure newRoundingRadius_			) {
		ProfileType = newProfileType_;
		ProfileName = newProfileName_;
		Position = newPosition_;
		XDim = newXDim_;
		YDim = newYDim_;
		RoundingRadius = newRoundingRadius_;
		this.resolveInverses();
	}
	
	/**
	 * Replaces all six attributes the same way the constructor does; registered listeners are not
	 * notified.
	 */
	public void setParameters(
		IfcProfileTypeEnum newProfileType_,
		IfcLabel newProfileName_,
		IfcAxis2Placement2D newPosition_,
		IfcPositiveLengthMeasure newXDim_,
		IfcPositiveLengthMeasure newYDim_,
		IfcPositiveLengthMeasure newRoundingRadius_			)
	{
		ProfileType = newProfileType_;
		ProfileName = newProfileName_;
		Position = newPosition_;
		XDim = newXDim_;
		YDim = newYDim_;
		RoundingRadius = newRoundingRadius_;
		this.resolveInverses();
	}
	
	/**
	 * Setter for attribute RoundingRadius
	 * @param newRoundingRadius_ the value to set
	 */
	public void setRoundingRadius(IfcPositiveLengthMeasure newRoundingRadius_)
	{
		RoundingRadius = newRoundingRadius_;
		// Fires after the field is assigned, so a listener that reads the object sees the new
		// radius.
		this.fireChangeEvent();
	}
	
	/**
	 * Getter for attribute RoundingRadius
	 * @return value of RoundingRadius
	 */
	public IfcPositiveLengthMeasure getRoundingRadius()
	{
		return RoundingRadius;
	}
	
	/**
	 * ProfileName and Position are not checked, so they may stay null and be written as "$". The
	 * four checked attributes report whether they are set.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport res = new AttributeCheckReport();
		res.addDemandedAttribute("ProfileType", ProfileType!=null);
		res.addDemandedAttribute("XDim", XDim!=null);
		res.addDemandedAttribute("YDim", YDim!=null);
		res.addDemandedAttribute("RoundingRadius", RoundingRadius!=null);
		return res;
	}
	
	/**
	 * Declared only in this class; the other five attribute fields come from the superclass.
	 */
	protected IfcPositiveLengthMeasure RoundingRadius;

	
	/**
	 * A collection of parameters as given by parser.
	 * This may either an initializer ArrayList, which is
	 * used in construction for non inverse attributes, or
	 * an object, which is used as inverse attribute.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Setter for inverse attributes or the the init list.
	 * @param parameter the list to set.
	 */
	void setStepParameter(java.util.ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}
	
	/**
	 * Getter for inverse attributes or the the init list.
	 * @return the stored collection.
	 */
	java.util.ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	/**
	 * Created lazily with capacity 1 and load factor 1.0, and reset to null when it becomes empty,
	 * so an object without listeners holds no set. Because it is a HashSet, adding the same
	 * listener twice registers it only once.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener newListener_)
	{
		if(listenerList == null)
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1,(float)1.0);
		listenerList.add(newListener_);
	}
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener delListener_)
	{
		if(listenerList == null) return;
		listenerList.remove(delListener_);
		// Dropping the empty set lets fireChangeEvent return early at its null check.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	protected void fireChangeEvent()
	{
		if(listenerList == null) return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		java.util.Iterator<com.welvorix.step.core.ObjectChangeListener> it = new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
		while(it.hasNext())
			((com.welvorix.step.core.ObjectChangeListener)it.next()).ifcModelObjectChange(this);
	}
	
	/* Cloneable implementation */
	
	public Object clone()
	{
		// Deep copy: each non-null attribute is cloned and set on the new object. The step line
		// number and the listeners are not copied, so the clone starts at 0 with no listeners.
		IfcRoundedRectangleProfileDef clone_ = new IfcRoundedRectangleProfileDef();
		if(ProfileType != null)
			clone_.setProfileType((IfcProfileTypeEnum)(ProfileType.clone()));
		if(ProfileName != null)
			clone_.setProfileName((IfcLabel)(ProfileName.clone()));
		if(Position != null)
			clone_.setPosition((IfcAxis2Placement2D)(Position.clone()));
		if(XDim != null)
			clone_.setXDim((IfcPositiveLengthMeasure)(XDim.clone()));
		if(YDim != null)
			clone_.setYDim((IfcPositiveLengthMeasure)(YDim.clone()));
		if(RoundingRadius != null)
			clone_.setRoundingRadius((IfcPositiveLengthMeasure)(RoundingRadius.clone()));
		return clone_;
	}

	public Object shallowCopy()
	{
		// Works like clone, but the copy shares the original's attribute objects, so changing a
		// shared value object affects both copies.
		IfcRoundedRectangleProfileDef clone_ = new IfcRoundedRectangleProfileDef();
		if(ProfileType != null)
			clone_.setProfileType((IfcProfileTypeEnum)(ProfileType));
		if(ProfileName != null)
			clone_.setProfileName((IfcLabel)(ProfileName));
		if(Position != null)
			clone_.setPosition((IfcAxis2Placement2D)(Position));
		if(XDim != null)
			clone_.setXDim((IfcPositiveLengthMeasure)(XDim));
		if(YDim != null)
			clone_.setYDim((IfcPositiveLengthMeasure)(YDim));
		if(RoundingRadius != null)
			clone_.setRoundingRadius((IfcPositiveLengthMeasure)(RoundingRadius));
		return clone_;
	}
	
	public String toString()
	{
		// For example, "#12 IfcRoundedRectangleProfileDef". getSimpleName reports the runtime
		// class, so a subclass shows its own name.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcRoundedRectangleProfileDef";
	}

	/* package */ void setInverse(java.lang.String inverseAttributeName, java.lang.Object inverseAttribute)
	{
		// This entity has no inverse attributes: setInverse ignores its input, getInverse returns
		// null and hasInverse returns false for any name.
		return;
	}
	/* package */ java.lang.Object getInverse(java.lang.String inverseAttributeName)
	{
		return null;
	}
	/* package */ boolean hasInverse(java.lang.String inverseAttributeName)
	{
		return false;
	}
	
}
