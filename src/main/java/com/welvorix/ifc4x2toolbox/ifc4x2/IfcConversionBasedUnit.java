/*
 * Holds one conversion-based unit with four attributes in a fixed order: Dimensions and UnitType,
 * kept in fields declared above this class, then Name and ConversionFactor declared here. That
 * order is shared by initialize, nonInverseAttributes, getNonInverseAttributeClasses and
 * getStepLine. resolveInverses is empty, so building or filling this unit adds it to no other
 * object. HasExternalReference_Inverse is read only through a getter that returns a new SET built
 * from it, and destruct clears it. setName and setConversionFactor notify listeners, and
 * getStepLine serializes the four attributes under stepLineNumber.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcConversionBasedUnit extends IfcNamedUnit implements 
ClassInterface, IfcResourceObjectSelect {

	/**
	 * Lists the four type names in the order initialize reads its parameters and getStepLine
	 * writes them.
	 */
	private static final String[] nonInverseAttributes = 
	{
	"IfcDimensionalExponents",	"IfcUnitEnum",	"IfcLabel",	"IfcMeasureWithUnit" 	};


	// parameter
	private ArrayList <CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcLabel Name;
	protected IfcMeasureWithUnit ConversionFactor;
	/**
	 * Never written out by getStepLine; only the getter and destruct use it.
	 */
	protected SET<IfcExternalReferenceRelationship> HasExternalReference_Inverse;


	// constructors
	public IfcConversionBasedUnit() 
	{
	}

	/**
	 * resolveInverses does nothing here, so no other object is updated by this constructor.
	 */
	public IfcConversionBasedUnit(IfcDimensionalExponents Dimensions,IfcUnitEnum UnitType,IfcLabel Name,IfcMeasureWithUnit ConversionFactor ) 
	{


		this.Dimensions = Dimensions;
		this.UnitType = UnitType;
		this.Name = Name;
		this.ConversionFactor = ConversionFactor;
		resolveInverses();
	}

	// getter and setter
	public void setParameters (IfcDimensionalExponents Dimensions,IfcUnitEnum UnitType,IfcLabel Name,IfcMeasureWithUnit ConversionFactor) 
	{


		this.Dimensions = Dimensions;
		this.UnitType = UnitType;
		this.Name = Name;
		this.ConversionFactor = ConversionFactor;
		resolveInverses();
	}

	// internal methods
	@Override
	void initialize(ArrayList <CloneableObject> parameters) 
	{
		// Precondition: at least four entries in nonInverseAttributes order; a wrong type throws
		// ClassCastException.
		Dimensions = (IfcDimensionalExponents) parameters.get(0); //index == argument index
		UnitType = (IfcUnitEnum) parameters.get(1); //index == argument index
		Name = (IfcLabel) parameters.get(2); //index == argument index
		ConversionFactor = (IfcMeasureWithUnit) parameters.get(3);//index == argument index

		resolveInverses();
	}

	/**
	 * Also drops the inverse set, so this unit no longer refers to the relationships that
	 * reference it.
	 */
	void destruct() {
			super.destruct();
		listenerList = null;
		HasExternalReference_Inverse = null;
	}

	/**
	 * Empty, so the constructor, setParameters and initialize link this unit into no other
	 * object's inverse set.
	 */
	private void resolveInverses() 
	{
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {

				return new Class<?> [] {
			IfcDimensionalExponents.class,
			IfcUnitEnum.class,
			IfcLabel.class,
			IfcMeasureWithUnit.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A new empty set is returned on each call, so no attribute is written as "*".
		HashSet<String> redefinedDerivedAttributes =new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Example: stepLineNumber 5 with UnitType null gives "#5= IFCCONVERSIONBASEDUNIT(" followed by
	 * the Dimensions parameter, "$", the Name parameter and the ConversionFactor parameter,
	 * separated by commas and ending ");".
	 */
	public String getStepLine() 
	{
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString =  stepString.concat("IFCCONVERSIONBASEDUNIT(") ;
		if(getRedefinedDerivedAttributeTypes().contains("Dimensions")){
			stepString = stepString.concat("*,");
		}else if(Dimensions!=null){
			stepString = stepString.concat(((RootInterface) Dimensions).getStepParameter(IfcDimensionalExponents.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("UnitType")){
			stepString = stepString.concat("*,");
		}else if(UnitType!=null){
			stepString = stepString.concat(((RootInterface) UnitType).getStepParameter(IfcUnitEnum.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}else if(Name!=null){
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{stepString = stepString.concat("$,");}
		if(getRedefinedDerivedAttributeTypes().contains("ConversionFactor")){
			stepString = stepString.concat("*);");
		}else if(ConversionFactor!=null){
			stepString = stepString.concat(((RootInterface) ConversionFactor).getStepParameter(IfcMeasureWithUnit.class.isInterface())+");");
		}else{stepString = stepString.concat("$);");}
		return stepString;
	}

	public String getStepParameter(boolean embedded) 
	{return "#"+stepLineNumber;}



	public int getStepLineNumber()
	{return stepLineNumber;}

	void setStepLineNumber(int number) 
	{stepLineNumber = number;}

	/**
	 * Returns null, not an empty set, when nothing has been recorded; otherwise callers get a new
	 * SET rather than the field itself.
	 */
	public SET<IfcExternalReferenceRelationship> getHasExternalReference_Inverse() 
	{if(HasExternalReference_Inverse!=null) return new SET(HasExternalReference_Inverse); else return null;}

	/**
	 * Fires after the assignment, so listeners see the new value.
	 */
	public void setName(IfcLabel Name) 
	{this.Name = Name;
	fireChangeEvent();}
	public IfcLabel getName() 
	{return Name;}

	public void setConversionFactor(IfcMeasureWithUnit ConversionFactor) 
	{this.ConversionFactor = ConversionFactor;
	fireChangeEvent();}
	public IfcMeasureWithUnit getConversionFactor() 
	{return ConversionFactor;}



	// file input
	AttributeCheckReport checkDemandedAttributes() 
	{
		// All four attributes are checked, and each null one is recorded with false.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Dimensions", Dimensions!=null);
		report.addDemandedAttribute("UnitType", UnitType!=null);
		report.addDemandedAttribute("Name", Name!=null);
		report.addDemandedAttribute("ConversionFactor", ConversionFactor!=null);
		return report;
	}

	void setStepParameter(ArrayList <CloneableObject> parameter) 
	{stepParameter = parameter;}
	ArrayList <CloneableObject> getStepParameter() 
	{return stepParameter;}

	//change Events-----------------------------------
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		if(listenerList ==null){listenerList = new HashSet<ObjectChangeListener>(1,1);}
		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener) 
	{
		if(listenerList ==null) return;
		listenerList.remove(listener);
		if(listenerList.size()==0) listenerList = null;
	}
	public void removeAllObjectChangeListeners() 
	{listenerList = null;}
	protected void fireChangeEvent() 
	{
		if(listenerList ==null) return;
		// The listeners are copied before the loop, so a listener can change registrations during
		// notification.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iterator.hasNext()) 
		{
			ObjectChangeListener listener =	iterator.next();
			listener.ifcModelObjectChange(this);
		}
	}

	//copy-----------------------------------------
	public Object clone() 
	{
		// Clones each non-null attribute. The step number, listeners, stepParameter and inverse
		// set are not copied.
		IfcConversionBasedUnit copy = new IfcConversionBasedUnit();
		if(Dimensions!=null) copy.setDimensions((IfcDimensionalExponents)Dimensions.clone());
		if(UnitType!=null) copy.setUnitType((IfcUnitEnum)UnitType.clone());
		if(Name!=null) copy.setName((IfcLabel)Name.clone());
				if(ConversionFactor!=null) copy.setConversionFactor((IfcMeasureWithUnit)ConversionFactor.clone());
		return copy;
	}

	/**
	 * Shares the attribute objects with this instance rather than cloning them.
	 */
	public Object shallowCopy() {
		IfcConversionBasedUnit copy = new IfcConversionBasedUnit();
		if(Dimensions!=null) copy.setDimensions(Dimensions);
		if(UnitType!=null) copy.setUnitType(UnitType);
		if(Name!=null) copy.setName(Name);
				if(ConversionFactor!=null) copy.setConversionFactor(ConversionFactor);
		return copy;
	}

	public String toString(){return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();}

	public String getClassName(){return "IfcConversionBasedUnit";}

	/**
	 * HasExternalReference_Inverse is not reachable by name: setInverse ignores its input,
	 * getInverse returns null and hasInverse returns false.
	 */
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

}
