package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
* 
* Cabel carrier segments represent conveying systems for routing electrical cables. They may be straight, curved and may include directional changes.
* 
**/
public class IfcCableCarrierSegment
	extends IfcFlowSegment
	implements ClassInterface
{
	/**
	 * Type names of the nine STEP attributes in file order. Name and ObjectType are both IfcLabel,
	 * so "IfcLabel" appears twice. Keep this in step with getNonInverseAttributeClasses and the
	 * indices in initialize.
	 */
	private static final String nonInverseAttributes[] = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcCableCarrierSegmentTypeEnum" };
	
	
	/**
	 * Raw parameter list as handed to setStepParameter. It is stored without copying.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Stays null while there are no listeners. removeObjectChangeListener resets it to null once
	 * the last listener goes, so null and "empty" are never both in use.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
	
	protected IfcCableCarrierSegmentTypeEnum PredefinedType;
	
	/**
	 * constructs an IfcCableCarrierSegment instance. The fied <code>stepLineNumber</code> remains uninitialized with <code>0</code>
	 */
	public IfcCableCarrierSegment()
	{}
	
	/**
	 * construct an IfcCableCarrierSegment instance with initial content.<p><p>
	 * The field <code>stepLineNumber</code> remains uninitialized (<code>0</code>).
	 */
	public IfcCableCarrierSegment(IfcGloballyUniqueId GlobalId_in, IfcOwnerHistory OwnerHistory_in, IfcLabel Name_in, IfcText Description_in, IfcLabel ObjectType_in, IfcObjectPlacement ObjectPlacement_in, IfcProductRepresentation Representation_in, IfcIdentifier Tag_in, IfcCableCarrierSegmentTypeEnum PredefinedType_in)
	{
		GlobalId = GlobalId_in; 
		OwnerHistory = OwnerHistory_in; 
		Name = Name_in; 
		Description = Description_in; 
		ObjectType = ObjectType_in; 
		ObjectPlacement = ObjectPlacement_in; 
		Representation = Representation_in; 
		Tag = Tag_in; 
		// All fields are assigned before resolveInverses, because it reads ObjectPlacement and
		// Representation.
		PredefinedType = PredefinedType_in; 
		
		resolveInverses();
	}
	
	public void setParameters(IfcGloballyUniqueId GlobalId_in, IfcOwnerHistory OwnerHistory_in, IfcLabel Name_in, IfcText Description_in, IfcLabel ObjectType_in, IfcObjectPlacement ObjectPlacement_in, IfcProductRepresentation Representation_in, IfcIdentifier Tag_in, IfcCableCarrierSegmentTypeEnum PredefinedType_in)
	{
		GlobalId = GlobalId_in; 
		OwnerHistory = OwnerHistory_in; 
		Name = Name_in; 
		Description = Description_in; 
		ObjectType = ObjectType_in; 
		ObjectPlacement = ObjectPlacement_in; 
		Representation = Representation_in; 
		Tag = Tag_in; 
		PredefinedType = PredefinedType_in; 
		// Unlike setPredefinedType, this fires no change event.
		resolveInverses();
	}
	
	/**
	 * initializes the attributes from ArrayList content
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Indices 0 to 8 follow STEP order. A list shorter than nine throws
		// IndexOutOfBoundsException, and a wrong element type throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcCableCarrierSegmentTypeEnum)parameters.get(8);
		
		resolveInverses();
	}
	
	@Override void destruct()
	{
		super.destruct();
		
		// Listeners are dropped after the parent has cleaned up, so a later fireChangeEvent does
		// nothing.
		listenerList = null;
	}
	
	/**
	 * resolve inverse attributes
	 */
	private void resolveInverses()
	{
		// Registers this segment in the back-reference sets of the objects it points to. Each set
		// is created on first use.
		if (ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape representation carries a ShapeOfProduct set. Other
		// representation types get no back-reference.
		if ((Representation != null) && (Representation instanceof IfcProductDefinitionShape))
		{
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	/**
	 * Returns a {@code String[]} with the types of non-inverse attributes in the order of the parameters in STEP.
	 * @return {@code String}-content contains name of the attributes types.
	 * @see #getNonInverseAttributeClasses()  
	 */
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return(nonInverseAttributes);
	}
	/**
	 * Returns a {@code Class<?>[]} with the classes of non-inverse attributes in the order of the parameters in STEP.
	 * @return {@code Class<?>}-content contain the classes of the attributes.
	 * @see #getNonInverseAttributeTypes()  
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Same order as nonInverseAttributes, one class per STEP parameter.
		Class<?>[] classList = { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcCableCarrierSegmentTypeEnum.class };
		return(classList);
	}
	
	/**
	 * Returns a set with the names of derived or redefined attributes.<p>
	 * Such attributes are written as {@code *} in the STEP line.
	 * @return {@code HashSet<String>} with the names of redefined or derived attributes.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Empty, so getStepLine in this class never writes "*" for an attribute.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return(redefinedDerivedAttributes);
	}
	
	/**
	 * Returns the instance attributes in the form of a STEP compatible string.<p>
	 * The string is compatible with the exchange structure of STEP part 21.
	 * @return {@code String} containing parameter list in form of STEP part 21. 
	 */
	@Override
	public String getStepLine()
	{
		// Each attribute is written as "*" if redefined or derived, "$" if null, or else its own
		// parameter. The last one closes with ");" instead of ",". With every attribute null and
		// line 12 the result is "#12= IFCCABLECARRIERSEGMENT($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		
		stepString = stepString.concat("IFCCABLECARRIERSEGMENT(");
		
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else
		{
			if (GlobalId != null)
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else
		{
			if (OwnerHistory != null)
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else
		{
			if (Name != null)
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else
		{
			if (Description != null)
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else
		{
			if (ObjectType != null)
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else
		{
			if (ObjectPlacement != null)
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else
		{
			if (Representation != null)
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else
		{
			if (Tag != null)
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else
		{
			if (PredefinedType != null)
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcCableCarrierSegmentTypeEnum.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$);");
		}
		
		
		return(stepString);
	}
	
	/**
	 * Returns the instance as a STEP part 21 parameter, i.e. a reference to its line number.
	 * @param isSelectType indicates the according attribute is a SELECT type
	 * @return {@code String} containing STEP part 21 conform parameter entity.
	 * @see #getStepLine()
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Always a reference to this line, for example "#12"; isSelectType does not change it. It
		// gives "#0" until setStepLineNumber has been called.
		return("#" + stepLineNumber);
	}
	
	/**
	 * returns the unique line number in STEP part 21 file
	 */
	@Override
	public int getStepLineNumber()
	{
		return(stepLineNumber);
	}
	
	/**
	 * sets the unique STEP part 21 line number
	 */
	@Override
	void setStepLineNumber(int num_in)
	{
		stepLineNumber = num_in;
	}
	
	/**
	 * sets the content to attribute PredefinedType
	 */
	public void setPredefinedType(IfcCableCarrierSegmentTypeEnum PredefinedType_in)
	{
		PredefinedType = PredefinedType_in;
		fireChangeEvent();
	}
	
	/**
	 * returns the content of attribute PredefinedType
	 */
	public IfcCableCarrierSegmentTypeEnum getPredefinedType()
	{
		return(PredefinedType);
	}
	
	
	/**
	 * Check whether all the mandatory attributes of this class or any parent class are assigned a value.
	 * @return object that contains the list of demanded attributes and their status. Use {@code isValid} to check the validity.
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only attribute this check treats as mandatory.
		report.addDemandedAttribute("GlobalId",GlobalId != null);
		
		return(report);
	}
	
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter_in)
	{
		stepParameter = parameter_in;
	}
	
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return(stepParameter);
	}
	
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	/**
	 * removes all listeners from this object.
	 */
	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	
	@Override
	public Object clone()
	{
		// Deep copy: each non-null attribute is cloned and set through its setter. The copy keeps
		// stepLineNumber 0 and has no listeners or step parameters.
		IfcCableCarrierSegment ifcCableCarrierSegment = new IfcCableCarrierSegment();
		
		if (GlobalId != null)
			ifcCableCarrierSegment.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null)
			ifcCableCarrierSegment.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null)
			ifcCableCarrierSegment.setName((IfcLabel)Name.clone());
		if (Description != null)
			ifcCableCarrierSegment.setDescription((IfcText)Description.clone());
		if (ObjectType != null)
			ifcCableCarrierSegment.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement != null)
			ifcCableCarrierSegment.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation != null)
			ifcCableCarrierSegment.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (Tag != null)
			ifcCableCarrierSegment.setTag((IfcIdentifier)Tag.clone());
		if (PredefinedType != null)
			ifcCableCarrierSegment.setPredefinedType((IfcCableCarrierSegmentTypeEnum)PredefinedType.clone());
		
		return(ifcCableCarrierSegment);
	}
	
	
	@Override
	public Object shallowCopy()
	{
		// The copy shares the same attribute objects as this one. Only the segment itself is new.
		IfcCableCarrierSegment ifcCableCarrierSegment = new IfcCableCarrierSegment();
		
		if (GlobalId != null)
			ifcCableCarrierSegment.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcCableCarrierSegment.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcCableCarrierSegment.setName(Name);
		if (Description != null)
			ifcCableCarrierSegment.setDescription(Description);
		if (ObjectType != null)
			ifcCableCarrierSegment.setObjectType(ObjectType);
		if (ObjectPlacement != null)
			ifcCableCarrierSegment.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
			ifcCableCarrierSegment.setRepresentation(Representation);
		if (Tag != null)
			ifcCableCarrierSegment.setTag(Tag);
		if (PredefinedType != null)
			ifcCableCarrierSegment.setPredefinedType(PredefinedType);
		
		return(ifcCableCarrierSegment);
	}
	
	@Override
	public String toString()
	{
		// getSimpleName reports the runtime class, for example "#12 IfcCableCarrierSegment".
		// getClassName returns a fixed literal instead.
		return("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}
	
	@Override
	public String getClassName()
	{
		return("IfcCableCarrierSegment");
	}
	/**
	 * dummy method, does nothing
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{}
	
	/**
	 * dummy method, always returns {@code null}
	 */
	@Override
	Object getInverse(String attributeName)
	{
		return(null);
	}
	
	/**
	 * dummy method, always returns {@code false}
	 */
	@Override
	boolean hasInverse(String attributeName)
	{
		return(false);
	}
	
}
