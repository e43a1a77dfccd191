/*
 * Abstract STEP entity for one vertical alignment segment. It holds seven attribute values: three
 * inherited ones (TangentialContinuity, StartTag, EndTag) and four of its own. The constructor,
 * setParameters and initialize fill all seven, and getStepLine writes them back as one STEP
 * instance line. All four places use the same fixed positional order as nonInverseAttributes and
 * getNonInverseAttributeClasses, so index 3 is StartDistAlong everywhere. Only the
 * single-attribute setters notify the registered ObjectChangeListeners. This class's code never
 * adds anything to ToVertical_Inverse; it only clears it in destruct and hands out a new SET from
 * the getter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Schema Definition:
 * 
 * ENTITY IfcAlignment2DVerticalSegment
 *   SUBTYPE OF (IfcAlignment2DSegment);
 *   StartDistAlong : IfcLengthMeasure;
 *   HorizontalLength : IfcPositiveLengthMeasure;
 *   StartHeight : IfcLengthMeasure;
 *   StartGradient : IfcRatioMeasure;
 * END_ENTITY;
*/

public abstract class IfcAlignment2DVerticalSegment extends IfcAlignment2DSegment implements ClassInterface
{
	/**
	 * Type names in schema order, one per positional attribute; this order must stay in step with
	 * getNonInverseAttributeClasses and with the indices read in initialize.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcBoolean", "IfcLabel", "IfcLabel", "IfcLengthMeasure", "IfcPositiveLengthMeasure", "IfcLengthMeasure", "IfcRatioMeasure" };

	/**
	 * Raw positional parameters as handed to setStepParameter; this class only stores and returns
	 * them.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener; null means no listeners, and fireChangeEvent
	 * then returns at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * STEP instance number used as "#n" by getStepParameter, getStepLine and toString; it is 0
	 * until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcLengthMeasure StartDistAlong;
	protected IfcPositiveLengthMeasure HorizontalLength;
	protected IfcLengthMeasure StartHeight;
	protected IfcRatioMeasure StartGradient;

	protected SET<IfcAlignment2DVertical> ToVertical_Inverse;

	public IfcAlignment2DVerticalSegment()
	{
		super();
	}

	/**
	 * Assigns the inherited fields directly and fires no change event, because no listener can be
	 * registered yet.
	 */
	public IfcAlignment2DVerticalSegment(IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag, IfcLengthMeasure StartDistAlong, IfcPositiveLengthMeasure HorizontalLength, IfcLengthMeasure StartHeight, IfcRatioMeasure StartGradient)
	{
		super();
		this.TangentialContinuity = TangentialContinuity;
		this.StartTag = StartTag;
		this.EndTag = EndTag;
		this.StartDistAlong = StartDistAlong;
		this.HorizontalLength = HorizontalLength;
		this.StartHeight = StartHeight;
		this.StartGradient = StartGradient;
		resolveInverses();
	}

	/**
	 * Replaces all seven values at once without firing a change event, unlike the single-attribute
	 * setters below.
	 */
	public void setParameters(IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag, IfcLengthMeasure StartDistAlong, IfcPositiveLengthMeasure HorizontalLength, IfcLengthMeasure StartHeight, IfcRatioMeasure StartGradient)
	{
		this.TangentialContinuity = TangentialContinuity;
		this.StartTag = StartTag;
		this.EndTag = EndTag;
		this.StartDistAlong = StartDistAlong;
		this.HorizontalLength = HorizontalLength;
		this.StartHeight = StartHeight;
		this.StartGradient = StartGradient;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Reads indices 0 to 6 in schema order; a list with fewer than seven entries throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
		this.TangentialContinuity = (IfcBoolean)parameters.get(0);
		this.StartTag = (IfcLabel)parameters.get(1);
		this.EndTag = (IfcLabel)parameters.get(2);
		this.StartDistAlong = (IfcLengthMeasure)parameters.get(3);
		this.HorizontalLength = (IfcPositiveLengthMeasure)parameters.get(4);
		this.StartHeight = (IfcLengthMeasure)parameters.get(5);
		this.StartGradient = (IfcRatioMeasure)parameters.get(6);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		super.destruct();
		// Drops the listeners and the inverse set so that the destructed segment no longer
		// references them.
		listenerList = null;
		ToVertical_Inverse = null;
	}

	/**
	 * Empty, because none of the seven attributes registers this segment in another object's
	 * inverse set (compare IfcAlignmentCurve.resolveInverses).
	 */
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
		return new Class<?>[] 
		{
			IfcBoolean.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcLengthMeasure.class,
			IfcPositiveLengthMeasure.class,
			IfcLengthMeasure.class,
			IfcRatioMeasure.class
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty, so every contains check in getStepLine is false and no
		// attribute is written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// With stepLineNumber 12 and every attribute null, each branch appends "$," and the last
		// appends "$);", giving "#12= IFCALIGNMENT2DVERTICALSEGMENT($,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCALIGNMENT2DVERTICALSEGMENT(");
		if(getRedefinedDerivedAttributeTypes().contains("TangentialContinuity"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(TangentialContinuity != null)
			{
				// The flag passed is whether the declared attribute type is an interface; a type's
				// getStepParameter wraps its value in the type name when this flag is true.
				stepString = stepString.concat(((RootInterface)TangentialContinuity).getStepParameter(IfcBoolean.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartTag"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(StartTag != null)
			{
				stepString = stepString.concat(((RootInterface)StartTag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("EndTag"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(EndTag != null)
			{
				stepString = stepString.concat(((RootInterface)EndTag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartDistAlong"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(StartDistAlong != null)
			{
				stepString = stepString.concat(((RootInterface)StartDistAlong).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("HorizontalLength"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(HorizontalLength != null)
			{
				stepString = stepString.concat(((RootInterface)HorizontalLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartHeight"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(StartHeight != null)
			{
				stepString = stepString.concat(((RootInterface)StartHeight).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		// The last attribute closes the instance with ");" instead of a separating comma.
		if(getRedefinedDerivedAttributeTypes().contains("StartGradient"))
		{
			stepString = stepString.concat("*);");
		}
		else
		{
			if(StartGradient != null)
			{
				stepString = stepString.concat(((RootInterface)StartGradient).getStepParameter(IfcRatioMeasure.class.isInterface()) + ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// When another entity references this segment, it writes only the instance reference "#n";
		// the flag is ignored.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * No inverse is reachable by name here: setInverse does nothing, getInverse always returns
	 * null and hasInverse always returns false.
	 */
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

	public SET<IfcAlignment2DVertical> getToVertical_Inverse()
	{
		// Returns a new SET built from the stored one rather than the field itself, or null when
		// the field is unset.
		if(ToVertical_Inverse != null)
			return new SET<IfcAlignment2DVertical>(ToVertical_Inverse);
		else
			return null;
	}

	public void setStartDistAlong(IfcLengthMeasure StartDistAlong)
	{
		// The event fires after the assignment, so listeners that read the attribute see the new
		// value.
		this.StartDistAlong = StartDistAlong;
		fireChangeEvent();
	}

	public IfcLengthMeasure getStartDistAlong()
	{
		return StartDistAlong;
	}

	public void setHorizontalLength(IfcPositiveLengthMeasure HorizontalLength)
	{
		this.HorizontalLength = HorizontalLength;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getHorizontalLength()
	{
		return HorizontalLength;
	}

	public void setStartHeight(IfcLengthMeasure StartHeight)
	{
		this.StartHeight = StartHeight;
		fireChangeEvent();
	}

	public IfcLengthMeasure getStartHeight()
	{
		return StartHeight;
	}

	public void setStartGradient(IfcRatioMeasure StartGradient)
	{
		this.StartGradient = StartGradient;
		fireChangeEvent();
	}

	public IfcRatioMeasure getStartGradient()
	{
		return StartGradient;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// Marks only the four attributes declared here as demanded, and checks only that each is
		// non-null; the inherited attributes are not part of this report.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("StartDistAlong", this.StartDistAlong != null);
		report.addDemandedAttribute("HorizontalLength", this.HorizontalLength != null);
		report.addDemandedAttribute("StartHeight", this.StartHeight != null);
		report.addDemandedAttribute("StartGradient", this.StartGradient != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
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
		// Sets the field back to null once the last listener is gone, so null stays the only "no
		// listeners" state.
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
		// Iterates over a copy, so a listener can add or remove listeners during the callback
		// without breaking the loop.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Concrete subclasses must supply the copy logic, because this type cannot be instantiated.
	 */
	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

	@Override
	public String toString()
	{
		// Uses the runtime class, so a subclass instance numbered 12 prints "#12 " followed by the
		// subclass's simple name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		// Returns this entity's name even when called on a subclass instance, unlike toString.
		return "IfcAlignment2DVerticalSegment";
	}

}
