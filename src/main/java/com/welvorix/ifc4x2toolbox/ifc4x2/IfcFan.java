/*
 * Represents one IFC fan entity: nine attributes in STEP order, eight of them inherited fields and
 * PredefinedType declared here. Construction, setParameters and initialize all fill these fields
 * and then call resolveInverses, which adds this fan to the back-reference sets of its placement
 * and shape. getStepLine turns the attributes into a STEP line, and getStepParameter gives the
 * "#n" reference that other lines use. Both depend on stepLineNumber, so setStepLineNumber should
 * run before serialising. Change listeners are created lazily, notified by setPredefinedType, and
 * dropped by destruct.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFan extends IfcFlowMovingDevice implements ClassInterface
{

	/**
	 * Type names of the non-inverse attributes in STEP parameter order. IfcLabel appears twice
	 * because Name and ObjectType share it, so position carries the meaning. The order matches the
	 * indices read by initialize and the array built by getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = new String[]
        {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcObjectPlacement",
			"IfcProductRepresentation",
			"IfcIdentifier",
			"IfcFanTypeEnum"
        };

	/**
	 * Raw parameter list kept by setStepParameter and returned unchanged by getStepParameter(); it
	 * stays null until set.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null means no listeners are registered, and fireChangeEvent returns early on that.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * STEP instance number. It is 0 until setStepLineNumber runs and becomes the "#n" in
     * getStepLine, getStepParameter and toString.
     */
    protected int stepLineNumber;

	protected IfcFanTypeEnum PredefinedType;

    public IfcFan()
    {
        super();
    }

	/*
	 * @param GlobalId an instance of type IfcGloballyUniqueId
	 * @param @optional OwnerHistory an instance of type IfcOwnerHistory
	 * @param @optional Name an instance of type IfcLabel
	 * @param @optional Description an instance of type IfcText
	 * @param @optional ObjectType an instance of type IfcLabel
	 * @param @optional ObjectPlacement an instance of type IfcObjectPlacement
	 * @param @optional Representation an instance of type IfcProductRepresentation
	 * @param @optional Tag an instance of type IfcIdentifier
	 * @param @optional PredefinedType an instance of type IfcFanTypeEnum
	*/ 
	public IfcFan(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFanTypeEnum PredefinedType)
    {
        // Fields are assigned directly, so the listener notification that setPredefinedType
        // performs does not happen here.
        this.GlobalId=GlobalId;
        this.OwnerHistory=OwnerHistory;
        this.Name=Name;
        this.Description=Description;
        this.ObjectType=ObjectType;
        this.ObjectPlacement=ObjectPlacement;
        this.Representation=Representation;
        this.Tag=Tag;
	    this.PredefinedType = PredefinedType;
	    // Runs last because resolveInverses reads ObjectPlacement and Representation, which must
	    // already be assigned.
	    this.resolveInverses();
    }
 
	/**
	 * Rewrites all nine attributes of an existing object in the same order as the constructor,
	 * then registers the back-references for the new placement and shape.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFanTypeEnum PredefinedType)
    {
        this.GlobalId=GlobalId;
        this.OwnerHistory=OwnerHistory;
        this.Name=Name;
        this.Description=Description;
        this.ObjectType=ObjectType;
        this.ObjectPlacement=ObjectPlacement;
        this.Representation=Representation;
        this.Tag=Tag;
		this.PredefinedType = PredefinedType;
		this.resolveInverses();
    }

    /**
     * Reads positionally, from index 0 (GlobalId) to index 8 (PredefinedType), in
     * nonInverseAttributes order. A list shorter than nine throws IndexOutOfBoundsException, and a
     * wrong type in a slot throws ClassCastException. Null entries pass the cast and leave that
     * attribute unset.
     */
    void initialize(ArrayList<CloneableObject> parameters)
    {
        this.GlobalId =  (IfcGloballyUniqueId) parameters.get(0) ;
        this.OwnerHistory =  (IfcOwnerHistory) parameters.get(1) ;
        this.Name =  (IfcLabel) parameters.get(2) ;
        this.Description =  (IfcText) parameters.get(3) ;
        this.ObjectType =  (IfcLabel) parameters.get(4) ;
        this.ObjectPlacement =  (IfcObjectPlacement) parameters.get(5) ;
        this.Representation =  (IfcProductRepresentation) parameters.get(6) ;
        this.Tag =  (IfcIdentifier) parameters.get(7) ;
		this.PredefinedType =  (IfcFanTypeEnum) parameters.get(8);
		this.resolveInverses();
    }

    /**
     * Listeners are dropped after the superclass teardown, so any later fireChangeEvent call
     * returns at once.
     */
    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

	/**
	 * Adds this fan to the placement's PlacesObject_Inverse and, only when Representation is an
	 * IfcProductDefinitionShape, to its ShapeOfProduct_Inverse. Each set is created when it is
	 * null. Other representation kinds get no back-link.
	 */
	private void resolveInverses()
	{
		if (this.ObjectPlacement!=null)
		{
			if (this.ObjectPlacement.PlacesObject_Inverse == null)
			{
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (this.Representation!=null && this.Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null)
			{
				((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}


	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on every call, aligned index by index with nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]
        {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class,
			IfcFanTypeEnum.class
        };
	}

	/**
	 * The returned set is always empty here, so each "*" branch in getStepLine is skipped unless a
	 * subclass overrides this method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds "#n= IFCFAN(" and then one parameter per attribute. For example, with stepLineNumber
	 * 12 and every attribute null, the result is "#12= IFCFAN($,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine()
	{
        String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCFAN(");
		// Each attribute writes "*" if it is listed as redefined-derived, otherwise its own
		// parameter text if set, otherwise "$", followed by a comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if (GlobalId!=null)
		{
			// The select-type flag passed on is whether the declared attribute type is an
			// interface.
			stepString = stepString.concat(((RootInterface)(this.GlobalId)).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString =stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if (OwnerHistory!=null)
		{
			stepString = stepString.concat(((RootInterface)(this.OwnerHistory)).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
			stepString =stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Name!=null)
		{
			stepString = stepString.concat(((RootInterface)(this.Name)).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString =stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Description!=null)
		{
			stepString = stepString.concat(((RootInterface)(this.Description)).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString =stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else if (ObjectType!=null)
		{
			stepString = stepString.concat(((RootInterface)(this.ObjectType)).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString =stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else if (ObjectPlacement!=null)
		{
			stepString = stepString.concat(((RootInterface)(this.ObjectPlacement)).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else
		{
			stepString =stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Representation!=null)
		{
			stepString = stepString.concat(((RootInterface)(this.Representation)).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else
		{
			stepString =stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Tag!=null)
		{
			stepString = stepString.concat(((RootInterface)(this.Tag)).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString =stepString.concat("$,");
		}
		// The last attribute closes the list with ");" instead of a comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*);");
		}
		else if (PredefinedType!=null)
		{
			stepString = stepString.concat(((RootInterface)(this.PredefinedType)).getStepParameter(IfcFanTypeEnum.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
        return stepString;
	}

	/**
	 * Reference form used when another line points at this entity. It ignores isSelectType and
	 * returns, for example, "#12".
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * Unlike the constructor, this setter notifies the registered listeners after the assignment.
	 */
	public void setPredefinedType(IfcFanTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		this.fireChangeEvent();
	}
	public IfcFanTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}

	/**
	 * GlobalId is the only attribute checked, so the report holds a single entry that is true when
	 * GlobalId is set.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * The set is created sized for one entry. Because it is a HashSet, adding the same listener
	 * twice keeps only one copy.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null)
		{
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	/**
	 * The set is reset to null once the last listener is removed, keeping the null check in
	 * fireChangeEvent as the emptiness test.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (this.listenerList == null)
		{
			return;
		}
		// Iterates over a copy so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy: each non-null attribute is cloned and passed through the new object's setters.
	 * The copy keeps stepLineNumber 0 and gets no listeners or stepParameter, so the event fired
	 * by setPredefinedType reaches no one.
	 */
	public Object clone()
	{
		IfcFan ifcFan = new IfcFan();
		if (GlobalId!=null)
		{
			ifcFan.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory!=null)
		{
			ifcFan.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name!=null)
		{
			ifcFan.setName((IfcLabel) Name.clone());
		}
		if (Description!=null)
		{
			ifcFan.setDescription((IfcText) Description.clone());
		}
		if (ObjectType!=null)
		{
			ifcFan.setObjectType((IfcLabel) ObjectType.clone());
		}
		if (ObjectPlacement!=null)
		{
			ifcFan.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if (Representation!=null)
		{
			ifcFan.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if (Tag!=null)
		{
			ifcFan.setTag((IfcIdentifier) Tag.clone());
		}
		if (PredefinedType!=null)
		{
			ifcFan.setPredefinedType((IfcFanTypeEnum) PredefinedType.clone());
		}
		return ifcFan;
	}

	/**
	 * Same structure as clone, but the copy shares the attribute objects themselves instead of
	 * clones.
	 */
	public Object shallowCopy()
	{
		IfcFan ifcFan = new IfcFan();
		if (GlobalId!=null)
		{
			ifcFan.setGlobalId(GlobalId);
		}
		if (OwnerHistory!=null)
		{
			ifcFan.setOwnerHistory(OwnerHistory);
		}
		if (Name!=null)
		{
			ifcFan.setName(Name);
		}
		if (Description!=null)
		{
			ifcFan.setDescription(Description);
		}
		if (ObjectType!=null)
		{
			ifcFan.setObjectType(ObjectType);
		}
		if (ObjectPlacement!=null)
		{
			ifcFan.setObjectPlacement(ObjectPlacement);
		}
		if (Representation!=null)
		{
			ifcFan.setRepresentation(Representation);
		}
		if (Tag!=null)
		{
			ifcFan.setTag(Tag);
		}
		if (PredefinedType!=null)
		{
			ifcFan.setPredefinedType(PredefinedType);
		}
		return ifcFan;
	}

	/**
	 * Produces output such as "#12 IfcFan". getSimpleName reports the runtime class, so a subclass
	 * shows its own name.
	 */
	public String toString()
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	 * Returns a fixed literal, so a subclass that does not override it still reports "IfcFan".
	 */
	public String getClassName()
	{
		return "IfcFan";
	}

	 /**
	  * This class declares no inverse attributes of its own, so the three inverse accessors do
	  * nothing. setInverse ignores its input, getInverse returns null, and hasInverse returns
	  * false for any name.
	  */
	 void setInverse(String attributeName, Object value)
	{
	}
	
	 Object getInverse(String attributeName)
	{
		return null;
	}
	
	 boolean hasInverse(String attributeName)
	{
		return false;
	}

}
