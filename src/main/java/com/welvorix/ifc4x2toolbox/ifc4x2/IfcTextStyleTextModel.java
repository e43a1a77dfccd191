package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/****************************************************************
 * Implementation of entity IfcTextStyleTextModel
 ****************************************************************/
public class IfcTextStyleTextModel extends  IfcPresentationItem  implements ClassInterface {
	/**
	 * A static String array that contains all non inverse attribute types.
	 */
	private static final String[] nonInverseAttributes={"IfcSizeSelect", "IfcTextAlignment", "IfcTextDecoration", "IfcSizeSelect", "IfcSizeSelect", "IfcTextTransformation", "IfcSizeSelect"};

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
	 * Property members of an IfcTextStyleTextModel object.
	 */
	protected IfcSizeSelect TextIndent; // IfcSizeSelect
	protected IfcTextAlignment TextAlign; // IfcTextAlignment
	protected IfcTextDecoration TextDecoration; // IfcTextDecoration
	protected IfcSizeSelect LetterSpacing; // IfcSizeSelect
	protected IfcSizeSelect WordSpacing; // IfcSizeSelect
	protected IfcTextTransformation TextTransform; // IfcTextTransformation
	protected IfcSizeSelect LineHeight; // IfcSizeSelect


	/**
	 * A default constructor.
	 */
	public IfcTextStyleTextModel() 
	{
	}
	
	/**
	 * A constructor that passes all possible parameters.
	 *
	 */
	public IfcTextStyleTextModel(IfcSizeSelect TextIndent,IfcTextAlignment TextAlign,IfcTextDecoration TextDecoration,IfcSizeSelect LetterSpacing,IfcSizeSelect WordSpacing,IfcTextTransformation TextTransform,IfcSizeSelect LineHeight)
	{
		// The constructor and setParameters assign fields directly and fire no change event. Only
		// the single setters notify listeners.
		this.TextIndent=TextIndent;
		this.TextAlign=TextAlign;
		this.TextDecoration=TextDecoration;
		this.LetterSpacing=LetterSpacing;
		this.WordSpacing=WordSpacing;
		this.TextTransform=TextTransform;
		this.LineHeight=LineHeight;
		resolveInverses();
	}

	/**
	 * This setter can be used to set every parameter in one call.
	 *
	 */
	public void setParameters(IfcSizeSelect TextIndent,IfcTextAlignment TextAlign,IfcTextDecoration TextDecoration,IfcSizeSelect LetterSpacing,IfcSizeSelect WordSpacing,IfcTextTransformation TextTransform,IfcSizeSelect LineHeight)
	{
		this.TextIndent=TextIndent;
		this.TextAlign=TextAlign;
		this.TextDecoration=TextDecoration;
		this.LetterSpacing=LetterSpacing;
		this.WordSpacing=WordSpacing;
		this.TextTransform=TextTransform;
		this.LineHeight=LineHeight;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{

		// Parameters are read by position, indices 0 to 6, in the same order as
		// getNonInverseAttributeClasses and the STEP record. A shorter list throws
		// IndexOutOfBoundsException. A wrong type at an index throws ClassCastException.
		this.TextIndent=(IfcSizeSelect)parameters.get(0);
		this.TextAlign=(IfcTextAlignment)parameters.get(1);
		this.TextDecoration=(IfcTextDecoration)parameters.get(2);
		this.LetterSpacing=(IfcSizeSelect)parameters.get(3);
		this.WordSpacing=(IfcSizeSelect)parameters.get(4);
		this.TextTransform=(IfcTextTransformation)parameters.get(5);
		this.LineHeight=(IfcSizeSelect)parameters.get(6);

		resolveInverses();
	}

	@Override
	void destruct()
	{
		super.destruct();
		// Listeners are dropped after the superclass teardown, so none are notified afterwards.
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
		// These seven entries must stay aligned with nonInverseAttributes and with the initialize
		// indices. IfcSizeSelect appears four times, once each for TextIndent, LetterSpacing,
		// WordSpacing and LineHeight.
		return new Class<?>[] {IfcSizeSelect.class,IfcTextAlignment.class,IfcTextDecoration.class,IfcSizeSelect.class,IfcSizeSelect.class,IfcTextTransformation.class,IfcSizeSelect.class};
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

		stepString=stepString.concat("IFCTEXTSTYLETEXTMODEL(");

		// getRedefinedDerivedAttributeTypes builds a new empty set for each of the seven checks,
		// so every attribute is written unless a subclass overrides it.
		if(getRedefinedDerivedAttributeTypes().contains("TextIndent"))
		{
			stepString=stepString.concat("*,");
		}
		else
		{
			// Each null attribute is written as "$". With all seven null the line is "#n=
			// IFCTEXTSTYLETEXTMODEL($,$,$,$,$,$,$);".
			if(TextIndent!=null)
				stepString=stepString.concat(((RootInterface)TextIndent).getStepParameter(IfcSizeSelect.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("TextAlign"))
		{
			stepString=stepString.concat("*,");
		}
		else
		{
			if(TextAlign!=null)
				stepString=stepString.concat(((RootInterface)TextAlign).getStepParameter(IfcTextAlignment.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("TextDecoration"))
		{
			stepString=stepString.concat("*,");
		}
		else
		{
			if(TextDecoration!=null)
				stepString=stepString.concat(((RootInterface)TextDecoration).getStepParameter(IfcTextDecoration.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("LetterSpacing"))
		{
			stepString=stepString.concat("*,");
		}
		else
		{
			if(LetterSpacing!=null)
				stepString=stepString.concat(((RootInterface)LetterSpacing).getStepParameter(IfcSizeSelect.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("WordSpacing"))
		{
			stepString=stepString.concat("*,");
		}
		else
		{
			if(WordSpacing!=null)
				stepString=stepString.concat(((RootInterface)WordSpacing).getStepParameter(IfcSizeSelect.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("TextTransform"))
		{
			stepString=stepString.concat("*,");
		}
		else
		{
			if(TextTransform!=null)
				stepString=stepString.concat(((RootInterface)TextTransform).getStepParameter(IfcTextTransformation.class.isInterface())+",");
			else
				stepString=stepString.concat("$,");
		}
		// LineHeight is the last attribute, so its branch closes the record with ");".
		if(getRedefinedDerivedAttributeTypes().contains("LineHeight"))
		{
			stepString=stepString.concat("*);");
		}
		else
		{
			if(LineHeight!=null)
				stepString=stepString.concat(((RootInterface)LineHeight).getStepParameter(IfcSizeSelect.class.isInterface())+");");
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
	 * Sets the attribute TextIndent.
	 * 
	 * @param TextIndent		Value of IfcSizeSelect that is important to set.
	 * 
	 */
	public void setTextIndent(IfcSizeSelect TextIndent)
	{
		this.TextIndent=TextIndent;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute TextIndent.
	 * 
	 * @return		Value of IfcSizeSelect.
	 * 
	 */
	public IfcSizeSelect getTextIndent()
	{
		return this.TextIndent;
	}
	
	/**
	 * Sets the attribute TextAlign.
	 * 
	 * @param TextAlign		Value of IfcTextAlignment that is important to set.
	 * 
	 */
	public void setTextAlign(IfcTextAlignment TextAlign)
	{
		this.TextAlign=TextAlign;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute TextAlign.
	 * 
	 * @return		Value of IfcTextAlignment.
	 * 
	 */
	public IfcTextAlignment getTextAlign()
	{
		return this.TextAlign;
	}
	
	/**
	 * Sets the attribute TextDecoration.
	 * 
	 * @param TextDecoration		Value of IfcTextDecoration that is important to set.
	 * 
	 */
	public void setTextDecoration(IfcTextDecoration TextDecoration)
	{
		this.TextDecoration=TextDecoration;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute TextDecoration.
	 * 
	 * @return		Value of IfcTextDecoration.
	 * 
	 */
	public IfcTextDecoration getTextDecoration()
	{
		return this.TextDecoration;
	}
	
	/**
	 * Sets the attribute LetterSpacing.
	 * 
	 * @param LetterSpacing		Value of IfcSizeSelect that is important to set.
	 * 
	 */
	public void setLetterSpacing(IfcSizeSelect LetterSpacing)
	{
		this.LetterSpacing=LetterSpacing;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute LetterSpacing.
	 * 
	 * @return		Value of IfcSizeSelect.
	 * 
	 */
	public IfcSizeSelect getLetterSpacing()
	{
		return this.LetterSpacing;
	}
	
	/**
	 * Sets the attribute WordSpacing.
	 * 
	 * @param WordSpacing		Value of IfcSizeSelect that is important to set.
	 * 
	 */
	public void setWordSpacing(IfcSizeSelect WordSpacing)
	{
		this.WordSpacing=WordSpacing;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute WordSpacing.
	 * 
	 * @return		Value of IfcSizeSelect.
	 * 
	 */
	public IfcSizeSelect getWordSpacing()
	{
		return this.WordSpacing;
	}
	
	/**
	 * Sets the attribute TextTransform.
	 * 
	 * @param TextTransform		Value of IfcTextTransformation that is important to set.
	 * 
	 */
	public void setTextTransform(IfcTextTransformation TextTransform)
	{
		this.TextTransform=TextTransform;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute TextTransform.
	 * 
	 * @return		Value of IfcTextTransformation.
	 * 
	 */
	public IfcTextTransformation getTextTransform()
	{
		return this.TextTransform;
	}
	
	/**
	 * Sets the attribute LineHeight.
	 * 
	 * @param LineHeight		Value of IfcSizeSelect that is important to set.
	 * 
	 */
	public void setLineHeight(IfcSizeSelect LineHeight)
	{
		this.LineHeight=LineHeight;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns the attribute LineHeight.
	 * 
	 * @return		Value of IfcSizeSelect.
	 * 
	 */
	public IfcSizeSelect getLineHeight()
	{
		return this.LineHeight;
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// No attribute is added, so every attribute of this entity may be null without being
		// reported.
		AttributeCheckReport report=new AttributeCheckReport();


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
		// The listener set is created on first use. removeObjectChangeListener resets it to null
		// when empty, so null means no listeners.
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
		// Each non-null attribute is cloned, and null attributes stay null. The step line number
		// is not copied, so the copy reports 0 until one is set.
		IfcTextStyleTextModel ifcTextStyleTextModel=new IfcTextStyleTextModel();

		if(this.TextIndent!=null)
			ifcTextStyleTextModel.setTextIndent((IfcSizeSelect)this.TextIndent.clone());
		if(this.TextAlign!=null)
			ifcTextStyleTextModel.setTextAlign((IfcTextAlignment)this.TextAlign.clone());
		if(this.TextDecoration!=null)
			ifcTextStyleTextModel.setTextDecoration((IfcTextDecoration)this.TextDecoration.clone());
		if(this.LetterSpacing!=null)
			ifcTextStyleTextModel.setLetterSpacing((IfcSizeSelect)this.LetterSpacing.clone());
		if(this.WordSpacing!=null)
			ifcTextStyleTextModel.setWordSpacing((IfcSizeSelect)this.WordSpacing.clone());
		if(this.TextTransform!=null)
			ifcTextStyleTextModel.setTextTransform((IfcTextTransformation)this.TextTransform.clone());
		if(this.LineHeight!=null)
			ifcTextStyleTextModel.setLineHeight((IfcSizeSelect)this.LineHeight.clone());

		return ifcTextStyleTextModel;
	}

	@Override
	public Object shallowCopy()
	{
		// The copy refers to the same attribute objects, so changing one of them affects both
		// objects.
		IfcTextStyleTextModel ifcTextStyleTextModel=new IfcTextStyleTextModel();

		if(this.TextIndent!=null)
			ifcTextStyleTextModel.setTextIndent(this.TextIndent);
		if(this.TextAlign!=null)
			ifcTextStyleTextModel.setTextAlign(this.TextAlign);
		if(this.TextDecoration!=null)
			ifcTextStyleTextModel.setTextDecoration(this.TextDecoration);
		if(this.LetterSpacing!=null)
			ifcTextStyleTextModel.setLetterSpacing(this.LetterSpacing);
		if(this.WordSpacing!=null)
			ifcTextStyleTextModel.setWordSpacing(this.WordSpacing);
		if(this.TextTransform!=null)
			ifcTextStyleTextModel.setTextTransform(this.TextTransform);
		if(this.LineHeight!=null)
			ifcTextStyleTextModel.setLineHeight(this.LineHeight);

		return ifcTextStyleTextModel;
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
		return "IfcTextStyleTextModel";
	}
}
