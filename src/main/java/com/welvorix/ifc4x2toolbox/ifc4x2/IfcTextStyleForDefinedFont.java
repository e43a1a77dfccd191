package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/****************************************************************
 * Implementation of entity IfcTextStyleForDefinedFont
 ****************************************************************/
public class IfcTextStyleForDefinedFont extends  IfcPresentationItem  implements ClassInterface {
	/**
	 * A static String array that contains all non inverse attribute types.
	 */
	private static final String[] nonInverseAttributes={"IfcColour", "IfcColour"};

	/**
	 * STEP parameter of the object (stored role for later resolving).
	 */
	private ArrayList<CloneableObject> stepParameter=null;

	/**
	 * List of objects that are registered for object change events.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;


	/**
	 * Stored the numeric value in the STEP file.
	 */
	protected int stepLineNumber;

	/*
	 * Property members of an IfcTextStyleForDefinedFont object.
	 */
	protected IfcColour Colour; // IfcColour
	protected IfcColour BackgroundColour; // IfcColour


	/**
	 * A default constructor.
	 */
	public IfcTextStyleForDefinedFont() 
	{
	}
	
	/**
	 * A constructor that passes all possible parameters.
	 *
	 */
	public IfcTextStyleForDefinedFont(IfcColour Colour,IfcColour BackgroundColour)
	{
		// Unlike the single setters, the constructor and setParameters assign fields directly and
		// fire no change event.
		this.Colour=Colour;
		this.BackgroundColour=BackgroundColour;
		resolveInverses();
	}

	/**
	 * This setter can be used to set every parameter in one call.
	 *
	 */
	public void setParameters(IfcColour Colour,IfcColour BackgroundColour)
	{
		this.Colour=Colour;
		this.BackgroundColour=BackgroundColour;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{

		// Parameters are read by position, in the same order as getNonInverseAttributeClasses:
		// index 0 is Colour, index 1 is BackgroundColour. A list with fewer than two entries
		// throws IndexOutOfBoundsException.
		this.Colour=(IfcColour)parameters.get(0);
		this.BackgroundColour=(IfcColour)parameters.get(1);

		resolveInverses();
	}

	@Override
	void destruct()
	{
		super.destruct();
		listenerList=null;
	}
	
	/**
	 * If this entity is an inverse entity of a non inverse attribute, then this method would be responsible for resolving the inverse.
	 * This entity has no inverses to resolve.
	 * 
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
		// Count and order must match nonInverseAttributes and the indices read in initialize.
		return new Class<?>[] {IfcColour.class,IfcColour.class};
	}
	

	/**
	 * This method returns a HashSet of Strings of depending classes, that have to export a corresponding attribute. This is only the
	 * case if a subclass is redeclaring a derived attribute of the currently analysed class - in that case the export of the parameter
	 * of the corresponding derived value must be replaced with a "*".
	 * 
	 * @return	HashSet of the depending classes, that has to be replaced by a "*"
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		String stepString=new String("#"+stepLineNumber+"= ");

		stepString=stepString.concat("IFCTEXTSTYLEFORDEFINEDFONT(");

		// The set is empty here, so both attributes are written. A subclass that overrides
		// getRedefinedDerivedAttributeTypes with an attribute name gets "*" in that slot instead.
		if(getRedefinedDerivedAttributeTypes().contains("Colour"))
		{
			stepString=stepString.concat("*,");
		}
		else
		{
			// The flag is true only when IfcColour is declared as an interface. It lets the value
			// decide whether to wrap itself in its type name. A null Colour is written as "$".
			// Example: Colour at #5 and no background gives "#12=
			// IFCTEXTSTYLEFORDEFINEDFONT(#5,$);".
			if(Colour!=null)
				stepString=stepString.concat(((RootInterface)Colour).getStepParameter(IfcColour.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("BackgroundColour"))
		{
			// The last attribute closes the record with ");" instead of ",".
			stepString=stepString.concat("*);");
		}
		else
		{
			if(BackgroundColour!=null)
				stepString=stepString.concat(((RootInterface)BackgroundColour).getStepParameter(IfcColour.class.isInterface())+");");
			else
				stepString=stepString.concat("$);");
		}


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
		stepLineNumber=number;
	}

	/**
	 * Sets the attribute Colour.
	 * 
	 * @param Colour		Value of IfcColour that is important to set.
	 * 
	 */
	public void setColour(IfcColour Colour)
	{
		this.Colour=Colour;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute Colour.
	 * 
	 * @return		Value of IfcColour.
	 * 
	 */
	public IfcColour getColour()
	{
		return this.Colour;
	}
	
	/**
	 * Sets the attribute BackgroundColour.
	 * 
	 * @param BackgroundColour		Value of IfcColour that is important to set.
	 * 
	 */
	public void setBackgroundColour(IfcColour BackgroundColour)
	{
		this.BackgroundColour=BackgroundColour;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute BackgroundColour.
	 * 
	 * @return		Value of IfcColour.
	 * 
	 */
	public IfcColour getBackgroundColour()
	{
		return this.BackgroundColour;
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report=new AttributeCheckReport();

		// Only Colour is reported as demanded, so BackgroundColour may stay null.
		report.addDemandedAttribute("Colour",Colour!=null);

		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter=parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The set is created on first use and set back to null once it empties, so null means no
		// listeners.
		if(listenerList==null)
			listenerList=new HashSet<ObjectChangeListener>(1, 1.0f);

		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList==null)
			return;

		listenerList.remove(listener);

		if(listenerList.size()==0)
			listenerList=null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList=null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList==null)
			return;

		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	@Override
	public Object clone()
	{
		// The copy gets no step line number, which stays 0, and no listeners. Its setter calls
		// therefore fire no events.
		IfcTextStyleForDefinedFont ifcTextStyleForDefinedFont=new IfcTextStyleForDefinedFont();

		if(this.Colour!=null)
			ifcTextStyleForDefinedFont.setColour((IfcColour)this.Colour.clone());
		if(this.BackgroundColour!=null)
			ifcTextStyleForDefinedFont.setBackgroundColour((IfcColour)this.BackgroundColour.clone());

		return ifcTextStyleForDefinedFont;
	}

	@Override
	public Object shallowCopy()
	{
		// The copy shares the same attribute objects as this one. Nothing is cloned.
		IfcTextStyleForDefinedFont ifcTextStyleForDefinedFont=new IfcTextStyleForDefinedFont();

		if(this.Colour!=null)
			ifcTextStyleForDefinedFont.setColour(this.Colour);
		if(this.BackgroundColour!=null)
			ifcTextStyleForDefinedFont.setBackgroundColour(this.BackgroundColour);

		return ifcTextStyleForDefinedFont;
	}

	@Override
	public String toString()
	{
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	@Override
	void setInverse(String attributeName,Object entity){}

	@Override
	Object getInverse(String attributeName){return null;}

	@Override
	boolean hasInverse(String attributeName){return false;}

	@Override
	public String getClassName()
	{
		return "IfcTextStyleForDefinedFont";
	}
}
