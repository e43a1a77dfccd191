package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Inner implementation of ifc schema class <code>IfcActuatorType</code><p>
 * 
 * Actuators are electro-mechanical devices that receive an input signal from a controller and responds by opening or closing a valve or a damper.<p>
 * 
 * An instance of <code>IfcActuatorType</code> defines a type of actuator, which is typically associated with a set of  instance 
 * ({@link IfcDistributionControlElement}) occurrences based upon that type.<p>
 */
public class IfcActuatorType extends IfcDistributionControlElementType implements ClassInterface {
	/**
	 * Order is the positional attribute order: inherited attributes first, PredefinedType last at
	 * index 9. initialize, getNonInverseAttributeClasses and getStepLine rely on this same order.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcActuatorTypeEnum"};

	private ArrayList<CloneableObject> stepParameter=null;
	private HashSet<ObjectChangeListener> listenerList=null;
	protected int stepLineNumber;


	// attribute declaration
	protected IfcActuatorTypeEnum PredefinedType;

	/**
	 * Constructor for the express entity <code>IfcActuatorType</code>.<p>
	 * 
	 * See {@link #IfcActuatorType(IfcGloballyUniqueId, IfcOwnerHistory, IfcLabel, IfcText, IfcIdentifier, SET, LIST, IfcLabel, IfcLabel, IfcActuatorTypeEnum)}
	 * for a specific generic version (no default values) for parametrized initialization 
	 */
	public IfcActuatorType() {
		super();
	}

	/**
	 * Specific constructor for the express entity <code>IfcActuatorType</code> (no default values) for initialization with parameters.<p>
	 * 
	 * See {@link IfcActuatorType} for a default version for initialization 
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ApplicableOccurrence
	 * @param HasPropertySets
	 * @param RepresentationMaps
	 * @param Tag
	 * @param ElementType
	 * @param PredefinedType
	 */
	public IfcActuatorType(
		IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps,
			IfcLabel Tag,
			IfcLabel ElementType,
			IfcActuatorTypeEnum PredefinedType
	) {
		// Fields are assigned directly rather than through setters, so no change event is fired
		// during construction; the same holds for setParameters and initialize.
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ApplicableOccurrence=ApplicableOccurrence;
		this.HasPropertySets=HasPropertySets;
		this.RepresentationMaps=RepresentationMaps;
		this.Tag=Tag;
		this.ElementType=ElementType;
		// parameter initialization
		this.PredefinedType= PredefinedType;

		// handle inverses
		resolveInverses();

	}

	/**
	 * Parameterized attribute initialization
	 * 
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ApplicableOccurrence
	 * @param HasPropertySets
	 * @param RepresentationMaps
	 * @param Tag
	 * @param ElementType
	 * @param PredefinedType
	 */
	public void setParameters(
		IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps,
			IfcLabel Tag,
			IfcLabel ElementType,
			IfcActuatorTypeEnum PredefinedType
) {
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ApplicableOccurrence=ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets=HasPropertySets;
		this.RepresentationMaps=RepresentationMaps;
		this.Tag=Tag;
		this.ElementType=ElementType;
		// handle parameter initialization
		this.PredefinedType= PredefinedType;

		// handle inverse attributes
		resolveInverses();
	}

	/**
	 * Initialize the entity element attributes from a list of parameters using the available index to attribute mapping.
	 * 
	 * @param parameters
	 */
	void initialize(final ArrayList<CloneableObject> parameters) {
		// Values are read by position, so the list must hold at least ten entries in the order of
		// nonInverseAttributes; a shorter list throws IndexOutOfBoundsException and a wrongly
		// typed entry throws ClassCastException.
		this.GlobalId=(IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory=(IfcOwnerHistory)parameters.get(1);
		this.Name=(IfcLabel)parameters.get(2);
		this.Description=(IfcText)parameters.get(3);
		this.ApplicableOccurrence=(IfcIdentifier)parameters.get(4);
		// handle type collection assignment conversion
		this.HasPropertySets=(SET<IfcPropertySetDefinition>)parameters.get(5);
		// handle type collection assignment conversion
		this.RepresentationMaps=(LIST<IfcRepresentationMap>)parameters.get(6);
		this.Tag=(IfcLabel)parameters.get(7);
		this.ElementType=(IfcLabel)parameters.get(8);
		this.PredefinedType=(IfcActuatorTypeEnum)parameters.get(9);

		// handle inverse attributes for implied inverse relations
		resolveInverses();
	}

	/**
	 * Destruct this object and drop its change listeners
	 */
	@Override
	void destruct() {
		// call super method
		super.destruct();
		// reset the listeners
		this.listenerList=null;
	}

	/**
	 * Resolve inverses
	 */
	private void resolveInverses() {
		// handle the inverse attribute DefinesType_Inverse for implied inverse attribute  SET<IfcPropertySetDefinition> HasPropertySets
		if ( this.HasPropertySets!=null) {
			// Back-references are only added here, never removed, so a property set dropped by a
			// later setParameters call still lists this type in DefinesType_Inverse.
			Iterator<IfcPropertySetDefinition> ifcPropertySetDefinitionIterator= this.HasPropertySets.iterator();
			while ( ifcPropertySetDefinitionIterator.hasNext()) {
				IfcPropertySetDefinition ifcPropertySetDefinition=ifcPropertySetDefinitionIterator.next();
				// references exist for later access
				if (ifcPropertySetDefinition.DefinesType_Inverse==null)
					ifcPropertySetDefinition.DefinesType_Inverse=new SET<IfcTypeObject>();
				ifcPropertySetDefinition.DefinesType_Inverse.add(this);
			}
		}

}

	/**
	 * Get the non inverse attribute types for initialization, hierarchy and descendants for this element
	 * 
	 * @return a list with the non inverse attribute types for this entity
	 */
	String[] getNonInverseAttributeTypes() {
		return IfcActuatorType.nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Must stay index-aligned with nonInverseAttributes. A new array is built per call, so
		// callers may change it without affecting later calls.
		Class<?>[] attributeClasses= {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcActuatorTypeEnum.class};
		return attributeClasses;
}

	/**
	 * Gets redefined super type(DERIVED) attributes  replacements for this element.
	 * 
	 * @return a list attribute names replacements for this element
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so getStepLine never writes "*" for this entity. A fresh set is built
		// on each of the ten calls from getStepLine.
		HashSet<String> redefinedDerivedAttributes= new HashSet<String>();
		return redefinedDerivedAttributes;
}

	/**
	 * Gets the STEP parameter line for an instance of entity <code>IfcActuatorType</code>
	 * and returns it as a <code>String</code>.<p>
	 */
	@Override
	public String getStepLine() {
		// Each attribute is written as "*" if redefined as derived, "$" if null, otherwise its own
		// STEP parameter; the last one closes with ");". With line number 12 and all attributes
		// null this yields "#12= IFCACTUATORTYPE($,$,$,$,$,$,$,$,$,$);".
		String stepString=new String("#"+stepLineNumber+"= ");

		stepString=stepString.concat("IFCACTUATORTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) 
			stepString=stepString.concat("*,");
		else if (this.GlobalId!=null) {
			// The flag passed is true only when the attribute's declared type is an interface.
			stepString=stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) 
			stepString=stepString.concat("*,");
		else if (this.OwnerHistory!=null) {
			stepString=stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) 
			stepString=stepString.concat("*,");
		else if (this.Name!=null) {
			stepString=stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) 
			stepString=stepString.concat("*,");
		else if (this.Description!=null) {
			stepString=stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) 
			stepString=stepString.concat("*,");
		else if (this.ApplicableOccurrence!=null) {
			stepString=stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) 
			stepString=stepString.concat("*,");
		else if (this.HasPropertySets!=null) {
			// For collections the flag comes from the element type, not from SET itself.
			stepString=stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) 
			stepString=stepString.concat("*,");
		else if (this.RepresentationMaps!=null) {
			stepString=stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) 
			stepString=stepString.concat("*,");
		else if (this.Tag!=null) {
			stepString=stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) 
			stepString=stepString.concat("*,");
		else if (this.ElementType!=null) {
			stepString=stepString.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
		} else
			stepString=stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) 
			stepString=stepString.concat("*);");
		else if (this.PredefinedType!=null) {
			stepString=stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcActuatorTypeEnum.class.isInterface())+");");
		} else
			stepString=stepString.concat("$);");

		return stepString;
	}

	/**
	 * Gets the STEP parameter entity line for an instance of entity <code>IfcActuatorType</code>
	 * and returns it as a <code>String</code>.<p>
	 */
	@Override
	public String getStepParameter(final boolean isSelectType) {
		// Always a reference to the entity line; isSelectType does not change the output for an
		// entity.
		return "#"+stepLineNumber;
	}
	/**
	 * Returns the line number of the entity line in the STEP file.<p>
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	/**
	 * Sets the step line number in the STEP file for this entity. <p>
	 */
	@Override
	void setStepLineNumber(final int number) {
		// Both getStepLine and getStepParameter print this number, so it must be set before
		// writing a file.
		this.stepLineNumber=number;
	}

	/**
	 * Set the <code>PredefinedType</code> of this entity <code>IfcActuatorType</code> to a new attribute value.<p>
	 * 
	 * The <code>PredefinedType</code> changes the attribute {@link #PredefinedType} of this entity.
	 * 
	 * See {@link #getPredefinedType()} to return a value 
	 * 
	 * Attribute Description from entity definition:<br>
	 * <b>Predefined generic types for a actuator that are not listed explicitly.</b>
	 * 
	 * @param value to assign for <code>PredefinedType</code>
	 */
	public void setPredefinedType(final IfcActuatorTypeEnum value) {
		this.PredefinedType=value;
		// Listeners are notified only after the new value is stored, so they observe the updated
		// state.
		fireChangeEvent();
	}
	
	/**
	 * Returns the <code>PredefinedType</code> attribute of this entity <code>IfcActuatorType</code>.<p>
	 * 
	 * See {@link #setPredefinedType(IfcActuatorTypeEnum)} for a detailed description<p>
	 * 
	 * 
	 * @return the <code>PredefinedType</code> attribute
	 */
	public IfcActuatorTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	/**
	 * Check demanded attributes (REQUIRED) for this entity 
	 * 
	 * See {@link AttributeCheckReport} for details
	 * 
	 * @return the report object with the demanded attributes and whether each of them is set
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are demanded; every other attribute may be null without
		// failing the check.
		AttributeCheckReport report=new AttributeCheckReport();

		// check demanded attribute for missing value
		report.addDemandedAttribute("GlobalId",this.GlobalId!=null);
		// check demanded attribute for missing value
		report.addDemandedAttribute("PredefinedType",this.PredefinedType!=null);

		return report;
	}

	/**
	 * Set implementation specific STEP parameter for the instance recovered during the initialization phase
	 * and maintained for lazy initialization 
	 */
	@Override
	void setStepParameter(final ArrayList<CloneableObject> parameter) {
		// Kept so the attribute values can be filled in later from the parsed parameters.
		this.stepParameter=parameter;
	}

	/**
	 * Returns the implementation specific STEP parameter recovered during the initialization phase
	 * and maintained for lazy initialization 
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	/**
	 * Adds an {@link ObjectChangeListener} that is notified if a change to this 
	 * object occurs. 
	 */
	@Override
	public void addObjectChangeListener(final ObjectChangeListener listener) {
		if (this.listenerList==null)
			this.listenerList=new HashSet<ObjectChangeListener>(1, 1.0f);
		this.listenerList.add(listener);
	}

	/**
	 * Removes an {@link ObjectChangeListener} that was added previously
	 */
	@Override
	public void removeObjectChangeListener(final ObjectChangeListener listener) {
		if (this.listenerList==null)
			return;
		this.listenerList.remove(listener);
		// An empty set is dropped to null, so null is the single "no listeners" state that
		// fireChangeEvent tests for.
		if (this.listenerList.size()==0)
			this.listenerList=null;
	}

	/**
	 * Removes all {@link ObjectChangeListener} added previously
	 */
	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList=null;
	}

	/**
	 * Fires a change event that triggers {@link ObjectChangeListener} attached
	 * to this object.
	 */
	@Override
	protected void fireChangeEvent() {
		if (this.listenerList==null)
			return;
		Iterator<ObjectChangeListener> ocl=new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
		while (ocl.hasNext())
			ocl.next().ifcModelObjectChange(this);
	}

	/**
	 * Clone an instance of this class as a deep copy
	 */ 
	public Object clone() {
		// The copy keeps the default line number 0 and gets no stepParameter or listeners; null
		// attributes are left unset.
		IfcActuatorType ifcActuatorType=new IfcActuatorType();
		// Entry 0: Object 
		if (this.GlobalId!=null) 
			ifcActuatorType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		// Entry 1: Object 
		if (this.OwnerHistory!=null) 
			ifcActuatorType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		// Entry 2: Object 
		if (this.Name!=null) 
			ifcActuatorType.setName((IfcLabel) this.Name.clone());
		// Entry 3: Object 
		if (this.Description!=null) 
			ifcActuatorType.setDescription((IfcText) this.Description.clone());
		// Entry 4: Object 
		if (this.ApplicableOccurrence!=null) 
			ifcActuatorType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		// Entry 5: Collection Class 
		if (this.HasPropertySets!=null) 
			ifcActuatorType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		// Entry 6: Collection Class 
		if (this.RepresentationMaps!=null) 
			ifcActuatorType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		// Entry 7: Object 
		if (this.Tag!=null) 
			ifcActuatorType.setTag((IfcLabel) this.Tag.clone());
		// Entry 8: Object 
		if (this.ElementType!=null) 
			ifcActuatorType.setElementType((IfcLabel) this.ElementType.clone());
		// Entry 9: Object 
		if (this.PredefinedType!=null) 
			ifcActuatorType.setPredefinedType((IfcActuatorTypeEnum) this.PredefinedType.clone());

		return ifcActuatorType;
	}

	/**
	 * Clone / copy an instance of this class as a shallow copy without cloning the parameter
	 */
	@Override
	public Object shallowCopy() {
		// Attribute objects and collections are shared, so a change to a shared SET or LIST shows
		// up in both instances.
		IfcActuatorType ifcActuatorType=new IfcActuatorType();
		// Entry 0: Object 
		if (this.GlobalId!=null) 
			ifcActuatorType.setGlobalId(this.GlobalId);
		// Entry 1: Object 
		if (this.OwnerHistory!=null) 
			ifcActuatorType.setOwnerHistory(this.OwnerHistory);
		// Entry 2: Object 
		if (this.Name!=null) 
			ifcActuatorType.setName(this.Name);
		// Entry 3: Object 
		if (this.Description!=null) 
			ifcActuatorType.setDescription(this.Description);
		// Entry 4: Object 
		if (this.ApplicableOccurrence!=null) 
			ifcActuatorType.setApplicableOccurrence(this.ApplicableOccurrence);
		// Entry 5: Collection Class 
		if (this.HasPropertySets!=null) 
			ifcActuatorType.setHasPropertySets(this.HasPropertySets);
		// Entry 6: Collection Class 
		if (this.RepresentationMaps!=null) 
			ifcActuatorType.setRepresentationMaps(this.RepresentationMaps);
		// Entry 7: Object 
		if (this.Tag!=null) 
			ifcActuatorType.setTag(this.Tag);
		// Entry 8: Object 
		if (this.ElementType!=null) 
			ifcActuatorType.setElementType(this.ElementType);
		// Entry 9: Object 
		if (this.PredefinedType!=null) 
			ifcActuatorType.setPredefinedType(this.PredefinedType);

		return ifcActuatorType;
	}

	@Override
	public String toString() {
		// For example "#12 IfcActuatorType"; a subclass would show its own simple name.
		return("#"+getStepLineNumber()+" "+this.getClass().getSimpleName());
	}

	@Override
	public String getClassName() {
		return(new String("IfcActuatorType"));
	}

	/**
	 * This entity declares no inverse attributes of its own, so the value is ignored.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		// No inverse attribute exists on this entity, so every name yields null.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		// Consistent with getInverse: no attribute name is an inverse here.
		return false;
	}
}
