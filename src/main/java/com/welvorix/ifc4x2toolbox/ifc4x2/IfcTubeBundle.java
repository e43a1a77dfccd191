/*
 * Represents an IFC tube bundle entity with nine attributes: eight inherited ones plus
 * PredefinedType. They are filled by the full constructor, setParameters or initialize, and each
 * of these then calls resolveInverses to register this object in the inverse sets of its placement
 * and, for a product definition shape, its representation. getStepLine writes the object as one
 * STEP data line keyed by stepLineNumber, and other entities refer to it as "#n" through
 * getStepParameter. clone copies each attribute deeply while shallowCopy shares them. Change
 * listeners are notified through fireChangeEvent, which setPredefinedType triggers.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.RootInterface;

public class IfcTubeBundle extends IfcEnergyConversionDevice implements ClassInterface
{
	/**
	 * Type names in attribute order; index i here matches index i of getNonInverseAttributeClasses
	 * and position i read by initialize, so Name and ObjectType both appear as IfcLabel.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcTubeBundleTypeEnum" };
	/**
	 * Only stored and returned by the package-level setStepParameter/getStepParameter pair;
	 * nothing in this class reads its contents.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added and is reset to null when the last one is
	 * removed, so a null check alone means "no listeners".
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	/**
	 * Printed as "#n" by getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcTubeBundleTypeEnum PredefinedType;
	
	/**
	 * Leaves every attribute null and skips resolveInverses; clone and shallowCopy start from here
	 * and then fill attributes through setters.
	 */
	public IfcTubeBundle() 
	{

	}
	
	public IfcTubeBundle(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation,
			IfcIdentifier Tag, IfcTubeBundleTypeEnum PredefinedType) 
	{
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after all fields are assigned because it reads ObjectPlacement and Representation.
		resolveInverses();
	}

	/**
	 * Assigns the same fields as the full constructor without firing a change event, unlike
	 * setPredefinedType.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation,
			IfcIdentifier Tag, IfcTubeBundleTypeEnum PredefinedType) 
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Position 0 to 8 must follow nonInverseAttributes order. A list shorter than nine throws
	 * IndexOutOfBoundsException, and an element of another type throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) 
	{
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.Tag = (IfcIdentifier)parameters.get(7);
		this.PredefinedType = (IfcTubeBundleTypeEnum)parameters.get(8);

		resolveInverses();
	}
	
	@Override
	void destruct() 
	{
		// Superclass cleanup runs first, then listeners are dropped so later changes notify
		// nobody.
		super.destruct();
		listenerList = null;
	}

	@SuppressWarnings("unchecked")
	private void resolveInverses() 
	{
		// The placement's inverse set is created lazily as a SET on first use, then this object is
		// added to it.
		if(this.ObjectPlacement != null) 
		{
			if(this.ObjectPlacement.PlacesObject_Inverse == null) 
			{
				this.ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only IfcProductDefinitionShape carries ShapeOfProduct_Inverse; other representation
		// types get no back-reference.
		if(this.Representation != null && Representation instanceof IfcProductDefinitionShape) 
		{
			if(((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null) 
			{
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET();
			}
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}

	}
	
	@Override
	String[] getNonInverseAttributeTypes() 
	{
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() 
	{
		// Builds a fresh array on each call, in the same order as nonInverseAttributes.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcTubeBundleTypeEnum.class };
	}
	
	@Override
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		// The set is always empty here, so getStepLine never takes a "*" branch for this class.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Example: with stepLineNumber 42, GlobalId set and every other attribute null, the result
		// is "#42= IFCTUBEBUNDLE(<GlobalId>,$,$,$,$,$,$,$,$);", one "$" for each of the eight null
		// attributes.
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCTUBEBUNDLE(");

		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) 
		{
			stepString = stepString.concat("*,");
		}
		else 
		{
			if(GlobalId != null)
			{
				// The flag passed is whether the declared attribute class is a Java interface,
				// which the attribute uses as its select-type hint.
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else 
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) 
		{
			stepString = stepString.concat("*,");
		}
		else 
		{
			if(OwnerHistory != null)
			{
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else 
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name")) 
		{
			stepString = stepString.concat("*,");
		}
		else 
		{
			if(Name != null)
			{
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else 
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description")) 
		{
			stepString = stepString.concat("*,");
		}
		else 
		{
			if(Description != null)
			{
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else 
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) 
		{
			stepString = stepString.concat("*,");
		}
		else 
		{
			if(ObjectType != null)
			{
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else 
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) 
		{
			stepString = stepString.concat("*,");
		}
		else 
		{
			if(ObjectPlacement != null)
			{
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			}
			else 
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Representation")) 
		{
			stepString = stepString.concat("*,");
		}
		else 
		{
			if(Representation != null)
			{
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			}
			else 
			{
				stepString = stepString.concat("$,");
			}
		}

		if(getRedefinedDerivedAttributeTypes().contains("Tag")) 
		{
			stepString = stepString.concat("*,");
		}
		else 
		{
			if(Tag != null)
			{
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			}
			else 
			{
				stepString = stepString.concat("$,");
			}
		}

		// The last attribute closes the line with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) 
		{
			stepString = stepString.concat("*);");
		}
		else 
		{
			if(PredefinedType != null)
			{
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcTubeBundleTypeEnum.class.isInterface()) + ");");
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
		// The reference form other entities use when this object is one of their attributes;
		// isSelectType does not change it.
		return "#" + this.stepLineNumber;
	}

	@Override
	public int getStepLineNumber() 
	{
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) 
	{
		this.stepLineNumber = number;
	}
	
	public void setPredefinedType(IfcTubeBundleTypeEnum PredefinedType) 
	{
		this.PredefinedType = PredefinedType;
		// Fires after the assignment, so listeners read the new value.
		fireChangeEvent();
	}
	
	public IfcTubeBundleTypeEnum getPredefinedType() 
	{
		return this.PredefinedType;
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute reported as demanded; the others are not checked.
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		return report;
	}
	
	
	@Override
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) 
	{
		stepParameter = parameter;
	}

	@Override
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() 
	{
		return stepParameter;
	}
	
	@Override
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) 
	{
		// A set with capacity 1 and load factor 1 keeps the common single-listener case small;
		// adding the same listener twice stores it once.
		if(listenerList == null)
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
			
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) 
	{
		if(listenerList == null)
			return;
		
		listenerList.remove(listener);
		// An emptied set is replaced by null to keep the "null means none" rule.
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
		
		// Iterates over a copy so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) 
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone()
	{
		// Each non-null attribute is cloned before being set, so the copy shares no attribute
		// objects. It also gets no line number and no listeners.
		IfcTubeBundle ifcTubeBundle = new IfcTubeBundle();

		if(GlobalId != null)
		{
			ifcTubeBundle.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}

		if(OwnerHistory != null)
		{
			ifcTubeBundle.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}

		if(Name != null)
		{
			ifcTubeBundle.setName((IfcLabel)Name.clone());
		}

		if(Description != null)
		{
			ifcTubeBundle.setDescription((IfcText)Description.clone());
		}

		if(ObjectType != null)
		{
			ifcTubeBundle.setObjectType((IfcLabel)ObjectType.clone());
		}

		if(ObjectPlacement != null)
		{
			ifcTubeBundle.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}

		if(Representation != null)
		{
			ifcTubeBundle.setRepresentation((IfcProductRepresentation)Representation.clone());
		}

		if(Tag != null)
		{
			ifcTubeBundle.setTag((IfcIdentifier)Tag.clone());
		}

		if(PredefinedType != null)
		{
			// setPredefinedType fires a change event here, but the new object has no listeners
			// yet, so nothing is notified.
			ifcTubeBundle.setPredefinedType((IfcTubeBundleTypeEnum)PredefinedType.clone());
		}


		return ifcTubeBundle;
	}

	@Override	
	public Object shallowCopy() 
 	{
		// The copy reuses the same attribute objects, so changing one of them affects both
		// instances.
		IfcTubeBundle ifcTubeBundle = new IfcTubeBundle();
		
		if(GlobalId != null)
		{
			ifcTubeBundle.setGlobalId(GlobalId);
		}

		if(OwnerHistory != null)
		{
			ifcTubeBundle.setOwnerHistory(OwnerHistory);
		}

		if(Name != null)
		{
			ifcTubeBundle.setName(Name);
		}

		if(Description != null)
		{
			ifcTubeBundle.setDescription(Description);
		}

		if(ObjectType != null)
		{
			ifcTubeBundle.setObjectType(ObjectType);
		}

		if(ObjectPlacement != null)
		{
			ifcTubeBundle.setObjectPlacement(ObjectPlacement);
		}

		if(Representation != null)
		{
			ifcTubeBundle.setRepresentation(Representation);
		}

		if(Tag != null)
		{
			ifcTubeBundle.setTag(Tag);
		}

		if(PredefinedType != null)
		{
			ifcTubeBundle.setPredefinedType(PredefinedType);
		}

		
		return ifcTubeBundle;
	}

	@Override 
	public String toString() 
	{
		// Example: "#42 IfcTubeBundle". It uses the runtime class name, so a subclass shows its
		// own name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	@Override
  	public String getClassName() 
  	{
		// Returns a fixed name, unlike toString, so subclasses report "IfcTubeBundle" unless they
		// override this.
		return "IfcTubeBundle";
	}
	
	/**
	 * This class declares no inverse attributes of its own: setInverse ignores every call,
	 * getInverse returns null and hasInverse returns false for any name.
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
}
