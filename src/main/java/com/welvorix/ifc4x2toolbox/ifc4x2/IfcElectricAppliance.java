package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <!-- begin-UML-doc -->
 * <p>
 * An electrical appliance is a physical, transformable electrical element 
 * item that provides a source of energy to power or enable general electrical functionality.
 * </p>
 * 
 * <p>Hint:</p>
 * <p>A deviation from the formal definition has been introduced for <tt>IfcElectricAppliance</tt>
 * to fit with industry practice.</p>
 * <p>An <tt>IfcElectricAppliance</tt> is used
 * </p>
 * <ul>
 * <li>to represent both electrical products typically used as a flow terminal (and 
 * represented by an instance of <tt>IfcDistributionFlowElement</tt>) and</li>
 * <li>the typical electrical engineering definition of an electrical appliance
 * (and represented by an instance of <tt>IfcElectricalElement</tt>).</li>
 * </ul>
 * 
 * <p>Example:</p>
 * <p>Typical electrical appliances are turbine, motor, generator.</p>
 * 
 * <p>NOTE:</p>
 * <p>Multiple <tt>IfcElectricAppliance</tt> might be connected to an electrical 
 * circuit (represented by a group of instances 
 * of <tt>IfcCableSegment</tt> assigned to a distribution system) to transform a 
 * certain portion of electrical energy into another form of energy.</p>
 * 
 * <p>NOTE:</p>
 * <p>The flow direction on an <tt>IfcElectricAppliance</tt> should be always:</p>
 * <ul>
 * <li>INPUT if it consumes electrical energy.</li>
 * <li>OUTPUT if it generates electrical energy.</li>
 * </ul>
 * <!-- end-UML-doc -->
 */
public class IfcElectricAppliance extends IfcFlowTerminal implements ClassInterface  {
	/**
	 * Order must match the constructor parameters, the indices read in initialize,
	 * getNonInverseAttributeClasses and the field order in getStepLine. IfcLabel appears twice,
	 * once for Name and once for ObjectType, so entries are matched by position, not by type name.
	 */
	private static final String[] nonInverseAttributes = new String[] {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel",
																												"IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcElectricApplianceTypeEnum"}; //$NON-NLS-1$
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called, so references and toString read "#0" before that.
	 */
	protected int stepLineNumber;

	/**
	* <!-- begin-UML-doc -->
	*<ul>
	*<li>Attribute definition from IfcElectricAppliance:</li>
	*<li>PredefinedType:  Identifies the predefined types of a electric appliance from which the type required may be set. The 
	* predefined type item provides a means of extension through use of USERDEFINED with ObjectType.</li>
	*</ul>
	*<!-- end-UML-doc -->
	*/
	protected IfcElectricApplianceTypeEnum PredefinedType;
	

	public IfcElectricAppliance(){
	}

	public IfcElectricAppliance (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcElectricApplianceTypeEnum PredefinedType)	{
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

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcElectricApplianceTypeEnum PredefinedType)	{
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

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcElectricApplianceTypeEnum)parameters.get(8);

		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		
		// Listeners are dropped after the superclass teardown, so they receive nothing afterwards.
		listenerList = null;
	}


	@SuppressWarnings("unchecked")
	private void resolveInverses(){

		if(ObjectPlacement != null){
			if(ObjectPlacement.PlacesObject_Inverse == null)    {
				ObjectPlacement.PlacesObject_Inverse = new SET(); 
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse. Other representations
		// are stored but not linked back.
		if(Representation != null   &&  Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)    {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET(); 
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	
	}

	@Override
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class[]{
		IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,
		IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcElectricApplianceTypeEnum.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {

		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Null attributes are written as "$" and redefined-derived ones as "*". The last field
		// closes with ");". For example, line number 12 with every attribute null gives "#12=
		// IFCELECTRICAPPLIANCE($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= "); //$NON-NLS-1$ //$NON-NLS-2$
		stepString = stepString.concat("IFCELECTRICAPPLIANCE("); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) //$NON-NLS-1$
			stepString = stepString.concat("*,"); //$NON-NLS-1$
		else if(GlobalId != null) stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ","); //$NON-NLS-1$
		else stepString = stepString.concat("$,"); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) //$NON-NLS-1$
			stepString = stepString.concat("*,"); //$NON-NLS-1$
		else if(OwnerHistory != null) stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ","); //$NON-NLS-1$
		else stepString = stepString.concat("$,"); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("Name")) //$NON-NLS-1$
			stepString = stepString.concat("*,"); //$NON-NLS-1$
		else if(Name != null) stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ","); //$NON-NLS-1$
		else stepString = stepString.concat("$,"); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("Description")) //$NON-NLS-1$
			stepString = stepString.concat("*,"); //$NON-NLS-1$
		else if(Description != null) stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ","); //$NON-NLS-1$
		else stepString = stepString.concat("$,"); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) //$NON-NLS-1$
			stepString = stepString.concat("*,"); //$NON-NLS-1$
		else if(ObjectType != null) stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ","); //$NON-NLS-1$
		else stepString = stepString.concat("$,"); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) //$NON-NLS-1$
			stepString = stepString.concat("*,"); //$NON-NLS-1$
		else if(ObjectPlacement != null) stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ","); //$NON-NLS-1$
		else stepString = stepString.concat("$,"); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("Representation")) //$NON-NLS-1$
			stepString = stepString.concat("*,"); //$NON-NLS-1$
		else if(Representation != null) stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ","); //$NON-NLS-1$
		else stepString = stepString.concat("$,"); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("Tag")) //$NON-NLS-1$
			stepString = stepString.concat("*,"); //$NON-NLS-1$
		else if(Tag != null) stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ","); //$NON-NLS-1$
		else stepString = stepString.concat("$,"); //$NON-NLS-1$

		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) //$NON-NLS-1$
			stepString = stepString.concat("*);"); //$NON-NLS-1$
		else if(PredefinedType != null) stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcElectricApplianceTypeEnum.class.isInterface()) + ");"); //$NON-NLS-1$
		else stepString = stepString.concat("$);"); //$NON-NLS-1$
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// A reference to this entity is always just its line number, such as "#12", whether or not
		// it sits in a select type.
		return "#" + stepLineNumber; //$NON-NLS-1$
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	* <!-- begin-UML-doc -->
	*<ul>
	*<li>Attribute definition from IfcElectricAppliance:</li>
	*<li>PredefinedType:  Identifies the predefined types of a electric appliance from which the type required may be set. The 
	* predefined type item provides a means of extension through use of USERDEFINED with ObjectType.</li>
	*</ul>
	*<!-- end-UML-doc -->
	* @param PredefinedType 
	*/
	public void setPredefinedType(IfcElectricApplianceTypeEnum PredefinedType)	{
		this.PredefinedType = PredefinedType;
		// Only this setter notifies listeners. The constructors, setParameters and initialize
		// assign fields without firing an event.
		fireChangeEvent();
	}
	


	/**
	* <!-- begin-UML-doc -->
	*<ul>
	*<li>Attribute definition from IfcElectricAppliance:</li>
	*<li>PredefinedType:  Identifies the predefined types of a electric appliance from which the type required may be set. The 
	* predefined type item provides a means of extension through use of USERDEFINED with ObjectType.</li>
	*</ul>
	*<!-- end-UML-doc -->
	* @return IfcElectricApplianceTypeEnum
	*/
	public IfcElectricApplianceTypeEnum getPredefinedType()	{
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
	
		// Superclass check
		report.addDemandedAttribute("GlobalId", GlobalId != null); //$NON-NLS-1$
	
		return report;

	}
	

	@Override
	void setStepParameter(
			ArrayList<CloneableObject> parameter) {
		// Keeps the list it is given without copying it, so later changes made by the caller show
		// through getStepParameter.
		this.stepParameter = parameter;
	}


	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}


	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null)	{
			// Created lazily with room for one listener. Adding a listener that is already present
			// has no effect because it is a HashSet.
			listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		}
		listenerList.add(listener);
	}
	
	
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		listenerList.remove(listener);
		// The set is reset to null when it empties, which lets fireChangeEvent return early.
		if(listenerList.size() == 0) listenerList = null;
	}
	
	
	@Override
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	
	@Override
	protected void fireChangeEvent()	{
		if(listenerList == null) return;
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone(){
		// The copy gets cloned attribute values, step line number 0 and no listeners.
		IfcElectricAppliance ifcElectricAppliance = new IfcElectricAppliance();
	
		if(GlobalId != null)    {
			ifcElectricAppliance.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if(OwnerHistory != null)    {
			ifcElectricAppliance.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if(Name != null)    {
			ifcElectricAppliance.setName((IfcLabel)Name.clone());
		}
		if(Description != null)    {
			ifcElectricAppliance.setDescription((IfcText)Description.clone());
		}
		if(ObjectType != null)    {
			ifcElectricAppliance.setObjectType((IfcLabel)ObjectType.clone());
		}
		if(ObjectPlacement != null)    {
			ifcElectricAppliance.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if(Representation != null)    {
			ifcElectricAppliance.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if(Tag != null)    {
			ifcElectricAppliance.setTag((IfcIdentifier)Tag.clone());
		}
		if(PredefinedType != null)    {
			ifcElectricAppliance.setPredefinedType((IfcElectricApplianceTypeEnum)PredefinedType.clone());
		}
	
		return ifcElectricAppliance;
	}
	
	@Override
	public Object shallowCopy(){
		// The copy shares the same attribute objects as this one. Only the line number and
		// listeners are not carried over.
		IfcElectricAppliance ifcElectricAppliance = new IfcElectricAppliance();

	
		if(GlobalId != null)    {
			ifcElectricAppliance.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null)    {
			ifcElectricAppliance.setOwnerHistory(OwnerHistory);
		}
		if(Name != null)    {
			ifcElectricAppliance.setName(Name);
		}
		if(Description != null)    {
			ifcElectricAppliance.setDescription(Description);
		}
		if(ObjectType != null)    {
			ifcElectricAppliance.setObjectType(ObjectType);
		}
		if(ObjectPlacement != null)    {
			ifcElectricAppliance.setObjectPlacement(ObjectPlacement);
		}
		if(Representation != null)    {
			ifcElectricAppliance.setRepresentation(Representation);
		}
		if(Tag != null)    {
			ifcElectricAppliance.setTag(Tag);
		}
		if(PredefinedType != null)    {
			ifcElectricAppliance.setPredefinedType(PredefinedType);
		}
	
		return ifcElectricAppliance;
	}
	
	@Override
	public String toString() {
		// Gives text such as "#12 IfcElectricAppliance". Subclasses show their own simple name
		// here.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName(); //$NON-NLS-1$
	}
	
	@Override
	public String getClassName() {
		return "IfcElectricAppliance";
	}
	

}
