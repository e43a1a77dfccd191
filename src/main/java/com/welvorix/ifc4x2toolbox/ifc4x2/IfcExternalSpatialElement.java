/*
 * IFC external spatial element with nine positional attributes: eight inherited fields assigned
 * here plus PredefinedType. Values arrive through the full constructor, setParameters, or
 * initialize with a parameter list, and each of these paths then calls resolveInverses to register
 * this object in the inverse sets of its placement and of a product definition shape. getStepLine
 * writes the attributes in the same order as nonInverseAttributes, getNonInverseAttributeClasses
 * and the initialize indices, so all four must stay aligned. clone copies attribute values deeply
 * and shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcExternalSpatialElement extends IfcExternalSpatialStructureElement implements ClassInterface,
		IfcSpaceBoundarySelect  {
	/**
	 * The entries are type names in positional order, matching initialize indices 0 to 8. IfcLabel
	 * appears three times (Name, ObjectType, LongName), so entries are per position, not unique.
	 */
	private final static String[] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcObjectPlacement",
			"IfcProductRepresentation",
			"IfcLabel",
			"IfcExternalSpatialElementTypeEnum"
		};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcExternalSpatialElementTypeEnum PredefinedType;
	/**
	 * Nothing in this class adds to this set; it is read through getBoundedBy_Inverse and cleared
	 * by destruct.
	 */
	protected SET<IfcRelSpaceBoundary> BoundedBy_Inverse;

    public IfcExternalSpatialElement() {
    }
    /**
     * Assigns all nine attributes before resolveInverses, because that method reads
     * ObjectPlacement and Representation.
     */
    public IfcExternalSpatialElement(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcLabel LongName,
			IfcExternalSpatialElementTypeEnum PredefinedType
		) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.PredefinedType = PredefinedType;

		resolveInverses();
    }

	/**
	 * Reassigns the same nine attributes and repeats the inverse registration, but fires no change
	 * event, unlike setPredefinedType.
	 */
	public void setParameters(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcLabel LongName,
			IfcExternalSpatialElementTypeEnum PredefinedType
		) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.PredefinedType = PredefinedType;

		resolveInverses();
    }

	/**
	 * The list must hold at least nine entries in the order of nonInverseAttributes. A shorter
	 * list throws IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException,
	 * while null entries pass the casts.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.LongName = (IfcLabel)parameters.get(7);
		this.PredefinedType = (IfcExternalSpatialElementTypeEnum)parameters.get(8);

		resolveInverses();
	}

	/**
	 * The superclass is torn down first; then this class's own private listener set and inverse
	 * set are released.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
		BoundedBy_Inverse = null;
	}

	private void resolveInverses() {
		if(this.ObjectPlacement != null) {
			// The placement's inverse set is created on first use, so the first registered product
			// allocates it.
			if(this.ObjectPlacement.PlacesObject_Inverse == null)
			this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse; any other
		// representation type is skipped, and the instanceof test also rules out null.
		if(this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
			if(((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null)
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcLabel.class,
			IfcExternalSpatialElementTypeEnum.class
		};
	}

	/**
	 * The set is empty here, so every contains check in getStepLine is false and "*" is written
	 * only if a subclass overrides this method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * For each attribute in positional order, the method writes "*" if the attribute is redefined
	 * as derived, the value's step parameter if it is set, or "$" if it is null. A comma follows
	 * each attribute and the last one closes with ");". With stepLineNumber 12 and all attributes
	 * null the result is "#12= IFCEXTERNALSPATIALELEMENT($,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCEXTERNALSPATIALELEMENT(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(this.GlobalId != null)
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(this.OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(this.Name != null)
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(this.Description != null)
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if(this.ObjectType != null)
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if(this.ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if(this.Representation != null)
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("LongName"))
			stepString = stepString.concat("*,");
		else if(this.LongName != null)
			stepString = stepString.concat(((RootInterface)this.LongName).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");

		// PredefinedType is the last attribute, so every branch ends the parameter list and the
		// line with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if(this.PredefinedType != null)
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcExternalSpatialElementTypeEnum.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * isSelectType is ignored; the instance is always referenced as "#" plus its step line number.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Callers get a new SET built from the internal one, so changes to it do not reach this
	 * object; the result is null when nothing has been registered.
	 */
	public SET<IfcRelSpaceBoundary> getBoundedBy_Inverse() {
		if(this.BoundedBy_Inverse != null)
			return new SET<IfcRelSpaceBoundary>(this.BoundedBy_Inverse);
		else
			return null;
	}

	/**
	 * The event fires after assignment, so listeners already see the new value.
	 */
	public void setPredefinedType(IfcExternalSpatialElementTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcExternalSpatialElementTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport 	report 	= new AttributeCheckReport();
		// Only GlobalId is reported as demanded; the other eight attributes may be null.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return  report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
        
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
        	listener.ifcModelObjectChange(this);
        }
	}

	/**
	 * The copy starts from the empty constructor, so its step line number is 0 and it has no
	 * listeners. Each non-null attribute is cloned and passed through its setter, and attributes
	 * that are null stay null.
	 */
	public Object clone() {
		IfcExternalSpatialElement ifcExternalSpatialElement = new IfcExternalSpatialElement();
		if(this.GlobalId != null) 
			ifcExternalSpatialElement.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(this.OwnerHistory != null) 
			ifcExternalSpatialElement.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(this.Name != null) 
			ifcExternalSpatialElement.setName((IfcLabel)this.Name.clone());
		if(this.Description != null) 
			ifcExternalSpatialElement.setDescription((IfcText)this.Description.clone());
		if(this.ObjectType != null) 
			ifcExternalSpatialElement.setObjectType((IfcLabel)this.ObjectType.clone());
		if(this.ObjectPlacement != null) 
			ifcExternalSpatialElement.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		if(this.Representation != null) 
			ifcExternalSpatialElement.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		if(this.LongName != null) 
			ifcExternalSpatialElement.setLongName((IfcLabel)this.LongName.clone());
		if(this.PredefinedType != null) 
			ifcExternalSpatialElement.setPredefinedType((IfcExternalSpatialElementTypeEnum)this.PredefinedType.clone());
		return ifcExternalSpatialElement;
	}

	/**
	 * The same attribute objects are shared with the copy, so changing one of them affects both
	 * instances.
	 */
	public Object shallowCopy() {
		IfcExternalSpatialElement ifcExternalSpatialElement = new IfcExternalSpatialElement();
		if(this.GlobalId != null) 
			ifcExternalSpatialElement.setGlobalId(this.GlobalId);
		if(this.OwnerHistory != null) 
			ifcExternalSpatialElement.setOwnerHistory(this.OwnerHistory);
		if(this.Name != null) 
			ifcExternalSpatialElement.setName(this.Name);
		if(this.Description != null) 
			ifcExternalSpatialElement.setDescription(this.Description);
		if(this.ObjectType != null) 
			ifcExternalSpatialElement.setObjectType(this.ObjectType);
		if(this.ObjectPlacement != null) 
			ifcExternalSpatialElement.setObjectPlacement(this.ObjectPlacement);
		if(this.Representation != null) 
			ifcExternalSpatialElement.setRepresentation(this.Representation);
		if(this.LongName != null) 
			ifcExternalSpatialElement.setLongName(this.LongName);
		if(this.PredefinedType != null) 
			ifcExternalSpatialElement.setPredefinedType(this.PredefinedType);
		return ifcExternalSpatialElement;
	}

	public String toString() {
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcExternalSpatialElement";
	}

	/**
	 * The name-based inverse accessors report no inverses for this class; BoundedBy_Inverse is
	 * reachable only through its getter.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
