/*
 * Models an IFC4x2 electric generator entity: it holds nine attributes (eight assigned from a
 * superclass plus its own PredefinedType), serializes them as one STEP line, and links itself into
 * the inverse sets of the objects it references. Attribute values arrive through the full
 * constructor, setParameters, or initialize (a positional parameter list), and each of these then
 * calls resolveInverses. resolveInverses adds this object to ObjectPlacement's
 * PlacesObject_Inverse and, when Representation is an IfcProductDefinitionShape, to its
 * ShapeOfProduct_Inverse. getStepLine writes the stepLineNumber set through setStepLineNumber.
 * Change listeners are kept in a lazily created set, and setPredefinedType is the one method here
 * that notifies them.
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
 * IFC4x2 entity IfcElectricGenerator, written as IFCELECTRICGENERATOR in STEP files.
 */
public class IfcElectricGenerator extends IfcEnergyConversionDevice implements ClassInterface{
	
	/**
	 * STEP type names in positional order; the trailing comments name the attributes. IfcLabel
	 * appears twice because Name and ObjectType share it. The order must match initialize,
	 * getNonInverseAttributeClasses and getStepLine.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId", // - GlobalId
		"IfcOwnerHistory", // - OwnerHistory
		"IfcLabel", // - Name
		"IfcText", // - Description
		"IfcLabel", // - ObjectType
		"IfcObjectPlacement", // - ObjectPlacement
		"IfcProductRepresentation", // - Representation
		"IfcIdentifier", // - Tag
		"IfcElectricGeneratorTypeEnum" // - PredefinedType
	};
	
	/**
	 * Raw parameter list, stored and returned as given by setStepParameter/getStepParameter and
	 * not read elsewhere in this class.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while there are no listeners; it is created on the first add and set back to null
	 * when the last listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number written as "#n" for this entity; it is 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	protected IfcElectricGeneratorTypeEnum PredefinedType; // type IfcElectricGeneratorTypeEnum
	
	public IfcElectricGenerator() {
	}
	
	public IfcElectricGenerator(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcElectricGeneratorTypeEnum PredefinedType) {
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
	 * Assigns fields directly, so unlike setPredefinedType it fires no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcElectricGeneratorTypeEnum PredefinedType) {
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
		GlobalId = (IfcGloballyUniqueId)(parameters.get(0));
		OwnerHistory = (IfcOwnerHistory)(parameters.get(1));
		Name = (IfcLabel)(parameters.get(2));
		Description = (IfcText)(parameters.get(3));
		ObjectType = (IfcLabel)(parameters.get(4));
		ObjectPlacement = (IfcObjectPlacement)(parameters.get(5));
		Representation = (IfcProductRepresentation)(parameters.get(6));
		Tag = (IfcIdentifier)(parameters.get(7));
		PredefinedType = (IfcElectricGeneratorTypeEnum)(parameters.get(8));
		resolveInverses();
	}
	
	@Override
	void destruct() {
		super.destruct();
		// Runs after the superclass cleanup, dropping all listeners without notifying them.
		listenerList = null;
	}

	private void resolveInverses() {
		if (ObjectPlacement != null) {
			// The inverse set is created lazily on the referenced object, the first time any
			// product points at that placement.
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only the IfcProductDefinitionShape subtype carries ShapeOfProduct_Inverse, so other
		// representation kinds get no back-link.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array on each call, with its order matching nonInverseAttributes.
		return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcElectricGeneratorTypeEnum.class};
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so none of the "*" branches in getStepLine is ever taken for this
		// class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine()	{
		// Example: with stepLineNumber 12 and only GlobalId set, the result is "#12=
		// IFCELECTRICGENERATOR(" + the GlobalId parameter + ",$,$,$,$,$,$,$,$);", with "$" for
		// each of the eight null attributes.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCELECTRICGENERATOR(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else
			if (GlobalId != null) {
				// Passes whether the declared attribute type is an interface, which is the flag
				// getStepParameter takes for select types.
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else
			if (Name != null) {
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else
			if (Description != null) {
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else
			if (ObjectType != null) {
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else
			if (ObjectPlacement != null) {
				// Entity-valued attributes render through their own getStepParameter, which for
				// entities such as this one yields a "#n" reference.
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else
			if (Representation != null) {
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		// The last attribute closes the record with ");" instead of ",".
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else
			if (PredefinedType != null) {
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcElectricGeneratorTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other entities' STEP lines reference this one as "#n"; the select-type flag is ignored.
		return ("#" + stepLineNumber);
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	public void setPredefinedType(IfcElectricGeneratorTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Listeners see the new value, because the field is assigned before notification.
		fireChangeEvent();
	}
	
	public IfcElectricGeneratorTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the one attribute reported as demanded; all others may be null.
		report.addDemandedAttribute("GlobalId", GlobalId != null );
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set minimal for the usual case of a
			// single listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			// Going back to null lets fireChangeEvent return early and keeps the "no listeners"
			// state uniform.
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Deep copy: each non-null attribute is cloned and set through its setter. The copy's
		// stepLineNumber stays 0, and it has no listeners, so setPredefinedType's event reaches no
		// one.
		IfcElectricGenerator ifcElectricGenerator = new IfcElectricGenerator();
		if (GlobalId != null)
			ifcElectricGenerator.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null)
			ifcElectricGenerator.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null)
			ifcElectricGenerator.setName((IfcLabel)Name.clone());
		if (Description != null)
			ifcElectricGenerator.setDescription((IfcText)Description.clone());
		if (ObjectType != null)
			ifcElectricGenerator.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement != null)
			ifcElectricGenerator.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation != null)
			ifcElectricGenerator.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (Tag != null)
			ifcElectricGenerator.setTag((IfcIdentifier)Tag.clone());
		if (PredefinedType != null)
			ifcElectricGenerator.setPredefinedType((IfcElectricGeneratorTypeEnum)PredefinedType.clone());
		return ifcElectricGenerator;
	}
	
	@Override
	public Object shallowCopy() {
		// Shares the same attribute objects as this one instead of cloning them; stepLineNumber is
		// again left at 0.
		IfcElectricGenerator ifcElectricGenerator = new IfcElectricGenerator();
		if (GlobalId != null)
			ifcElectricGenerator.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcElectricGenerator.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcElectricGenerator.setName(Name);
		if (Description != null)
			ifcElectricGenerator.setDescription(Description);
		if (ObjectType != null)
			ifcElectricGenerator.setObjectType(ObjectType);
		if (ObjectPlacement != null)
			ifcElectricGenerator.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
			ifcElectricGenerator.setRepresentation(Representation);
		if (Tag != null)
			ifcElectricGenerator.setTag(Tag);
		if (PredefinedType != null)
			ifcElectricGenerator.setPredefinedType(PredefinedType);
		return ifcElectricGenerator;
	}

	@Override
	public String toString() {
		// Example: stepLineNumber 12 gives "#12 IfcElectricGenerator".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcElectricGenerator";
	}

	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		// Returns null for every attribute name, matching hasInverse always returning false.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

}
