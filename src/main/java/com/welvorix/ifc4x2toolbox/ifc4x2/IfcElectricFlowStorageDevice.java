/*
 * Holds the nine attribute values of an electric flow storage device entity and writes them back
 * as one STEP line. The values arrive through the full constructor, setParameters or initialize,
 * and each of these ends in resolveInverses. That method adds this object to the inverse sets of
 * its placement and, when the representation is a product definition shape, of that shape as well.
 * Change listeners are kept in a set that exists only while at least one is registered, and
 * setPredefinedType notifies them. clone copies each attribute through its own clone call, while
 * shallowCopy gives the new object the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcElectricFlowStorageDevice extends IfcFlowStorageDevice implements ClassInterface {
	/**
	 * The attribute PredefinedType indicates that a predefined electric flow storage device type is used (USERDEFINED, NOTDEFINED or a value defined by an enumerator extension) and no more specific ifc-object is available. It identifies the type of electric flow storage device where the ElectricFlowStorageDeviceType is used for further specification by type or style rather than for analysis based on behavioral properties based on Psets.
	*/
	protected IfcElectricFlowStorageDeviceTypeEnum PredefinedType;

	/**
	 * Names the types of the nine positional attributes, in the order initialize reads them and
	 * getStepLine writes them. IfcLabel appears twice because both Name and ObjectType use it, so
	 * this array cannot be treated as a set.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcObjectPlacement",
			"IfcProductRepresentation",
			"IfcIdentifier",
			"IfcElectricFlowStorageDeviceTypeEnum",
	};
	/**
	 * Only stored and handed back by the package-level accessors below; nothing in this class
	 * reads its entries.
	 */
	private ArrayList<CloneableObject> stepParameter;
	/**
	 * Stays null whenever no listener is registered. It is created on the first add and reset to
	 * null when the last one is removed, so a null check alone tells whether anyone is listening.
	 */
	private HashSet<ObjectChangeListener> listenerList;
	/**
	 * Stays 0 until setStepLineNumber is called, so an object that was never numbered writes and
	 * references itself as "#0".
	 */
	protected int stepLineNumber;

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and then fill values through the setters.
	 */
	public IfcElectricFlowStorageDevice() {
		super();
	}

	public IfcElectricFlowStorageDevice(IfcGloballyUniqueId GlobalId_, IfcOwnerHistory OwnerHistory_, IfcLabel Name_, IfcText Description_, IfcLabel ObjectType_, IfcObjectPlacement ObjectPlacement_, IfcProductRepresentation Representation_, IfcIdentifier Tag_, IfcElectricFlowStorageDeviceTypeEnum PredefinedType_) {
		super();
		GlobalId = GlobalId_;
		OwnerHistory = OwnerHistory_;
		Name = Name_;
		Description = Description_;
		ObjectType = ObjectType_;
		ObjectPlacement = ObjectPlacement_;
		Representation = Representation_;
		Tag = Tag_;
		PredefinedType = PredefinedType_;
		// Runs last because it reads the ObjectPlacement and Representation just assigned.
		resolveInverses();
	}

	/**
	 * Reassigns all nine attributes at once, then adds this object to the inverse sets of the new
	 * placement and representation. It fires no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId_, IfcOwnerHistory OwnerHistory_, IfcLabel Name_, IfcText Description_, IfcLabel ObjectType_, IfcObjectPlacement ObjectPlacement_, IfcProductRepresentation Representation_, IfcIdentifier Tag_, IfcElectricFlowStorageDeviceTypeEnum PredefinedType_) {
		GlobalId = GlobalId_;
		OwnerHistory = OwnerHistory_;
		Name = Name_;
		Description = Description_;
		ObjectType = ObjectType_;
		ObjectPlacement = ObjectPlacement_;
		Representation = Representation_;
		Tag = Tag_;
		PredefinedType = PredefinedType_;
		resolveInverses();
	}

	/**
	 * The list needs at least nine entries in the order of nonInverseAttributes. A shorter list
	 * throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
	 * A null entry leaves that attribute null.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcElectricFlowStorageDeviceTypeEnum)parameters.get(8);
		resolveInverses();
	}

	/**
	 * Lets the superclass clean up first, then drops all listeners so none are notified
	 * afterwards.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Creates each inverse SET on first use, so the first product placed by a placement allocates
	 * that placement's set. A representation that is not an IfcProductDefinitionShape gets no
	 * back-reference.
	 */
	private void resolveInverses() {
		if(ObjectPlacement != null) {
			if(ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if(Representation != null  &&  Representation instanceof IfcProductDefinitionShape) {
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, index-aligned with nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcLabel.class,
				IfcObjectPlacement.class,
				IfcProductRepresentation.class,
				IfcIdentifier.class,
				IfcElectricFlowStorageDeviceTypeEnum.class,
		};
	}

	/**
	 * Returns an empty set, so the "*" branches in getStepLine are never taken and each attribute
	 * is written either as its value or as "$".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String> ();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute is followed by a comma, and the last one closes the list with ");". For
	 * example, stepLineNumber 5 with only GlobalId set gives "#5=
	 * IFCELECTRICFLOWSTORAGEDEVICE(<GlobalId value>,$,$,$,$,$,$,$,$);". Every non-null attribute
	 * is cast to RootInterface to obtain its text, and the flag passed says whether its declared
	 * type is an interface.
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCELECTRICFLOWSTORAGEDEVICE(");
		// A fresh set is built for each of the nine checks, so overriding
		// getRedefinedDerivedAttributeTypes changes all of them together.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else if(GlobalId != null) {
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else if(OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if(Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else if(Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		}
		else if(ObjectType != null) {
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		}
		else if(ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		}
		else if(Representation != null) {
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		}
		else if(Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// As the final attribute, each branch here closes the parameter list instead of appending
		// a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		}
		else if(PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcElectricFlowStorageDeviceTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Ignores isSelectType and always gives the "#n" reference, so other entities that point to
	 * this one write only its line number.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Notifies listeners on every call, even when the new value equals the old one.
	 */
	public void setPredefinedType(IfcElectricFlowStorageDeviceTypeEnum PredefinedType_) {
		this.PredefinedType = PredefinedType_;
		fireChangeEvent();
	}

	public IfcElectricFlowStorageDeviceTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/**
	 * Only GlobalId is reported as demanded; any of the other eight attributes may be null without
	 * being flagged.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// Starts with capacity 1 and load factor 1, since most objects carry few listeners.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Returning to null keeps the "no listeners" state the same as it was before any listener
		// was added.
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
		// Iterates over a copy, so a listener that adds or removes listeners during the callback
		// cannot disturb this loop.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Null attributes are skipped, so they stay null in the copy. The copy starts with
	 * stepLineNumber 0, no listeners and no stored step parameters.
	 */
	public Object clone() {
		IfcElectricFlowStorageDevice ifcElectricFlowStorageDevice = new IfcElectricFlowStorageDevice();
		if(GlobalId != null) {
			ifcElectricFlowStorageDevice.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if(OwnerHistory != null) {
			ifcElectricFlowStorageDevice.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if(Name != null) {
			ifcElectricFlowStorageDevice.setName((IfcLabel)Name.clone());
		}
		if(Description != null) {
			ifcElectricFlowStorageDevice.setDescription((IfcText)Description.clone());
		}
		if(ObjectType != null) {
			ifcElectricFlowStorageDevice.setObjectType((IfcLabel)ObjectType.clone());
		}
		if(ObjectPlacement != null) {
			ifcElectricFlowStorageDevice.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if(Representation != null) {
			ifcElectricFlowStorageDevice.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if(Tag != null) {
			ifcElectricFlowStorageDevice.setTag((IfcIdentifier)Tag.clone());
		}
		if(PredefinedType != null) {
			// Going through setPredefinedType fires a change event, but the new object has no
			// listeners yet, so nobody is notified.
			ifcElectricFlowStorageDevice.setPredefinedType((IfcElectricFlowStorageDeviceTypeEnum)PredefinedType.clone());
		}
		return ifcElectricFlowStorageDevice;
	}

	/**
	 * The copy refers to the very same attribute objects, so changing one of them is visible
	 * through both devices.
	 */
	public Object shallowCopy() {
		IfcElectricFlowStorageDevice ifcElectricFlowStorageDevice = new IfcElectricFlowStorageDevice();
		if(GlobalId != null) {
			ifcElectricFlowStorageDevice.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null) {
			ifcElectricFlowStorageDevice.setOwnerHistory(OwnerHistory);
		}
		if(Name != null) {
			ifcElectricFlowStorageDevice.setName(Name);
		}
		if(Description != null) {
			ifcElectricFlowStorageDevice.setDescription(Description);
		}
		if(ObjectType != null) {
			ifcElectricFlowStorageDevice.setObjectType(ObjectType);
		}
		if(ObjectPlacement != null) {
			ifcElectricFlowStorageDevice.setObjectPlacement(ObjectPlacement);
		}
		if(Representation != null) {
			ifcElectricFlowStorageDevice.setRepresentation(Representation);
		}
		if(Tag != null) {
			ifcElectricFlowStorageDevice.setTag(Tag);
		}
		if(PredefinedType != null) {
			ifcElectricFlowStorageDevice.setPredefinedType(PredefinedType);
		}
		return ifcElectricFlowStorageDevice;
	}

	/**
	 * Gives the reference number and the runtime class name, for example "#5
	 * IfcElectricFlowStorageDevice".
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcElectricFlowStorageDevice";
	}

	/**
	 * No inverse attributes are handled here: setInverse ignores its input, getInverse returns
	 * null and hasInverse returns false for every name.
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
