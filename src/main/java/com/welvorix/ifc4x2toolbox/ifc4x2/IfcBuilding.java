/*
 * Models a building entity of twelve attributes and writes it out as one STEP line. The public
 * constructor, setParameters and the parser-facing initialize all fill the same fields in one
 * fixed order. Each then calls resolveInverses, which adds this building to the back-reference
 * sets of its placement and of its shape representation. getStepLine writes each attribute in that
 * order, using "$" for an unset value. The three building-specific setters notify registered
 * listeners. clone deep-copies every attribute, while shallowCopy shares the same attribute
 * objects.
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

public class IfcBuilding extends IfcFacility implements ClassInterface { 
	/**
	 * Attribute type names in STEP parameter order. IfcLabel appears three times and
	 * IfcLengthMeasure twice, so position, not name, identifies an attribute. This order must
	 * match initialize's indices, getNonInverseAttributeClasses and the sequence in getStepLine.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcLabel", "IfcElementCompositionEnum", "IfcLengthMeasure", "IfcLengthMeasure", "IfcPostalAddress" };

	/**
	 * Holds the raw parameter list handed in through setStepParameter. This class only stores it
	 * and returns it, and never reads it itself.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created only when the first listener is added, and set back to null when the last one is
	 * removed. A null value therefore means "no listeners", and the change-notification code
	 * relies on that.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Becomes the "#n" identifier in getStepLine and getStepParameter. It stays 0 until
	 * setStepLineNumber assigns a number.
	 */
	protected int stepLineNumber;

	protected IfcLengthMeasure ElevationOfRefHeight; // optional

	protected IfcLengthMeasure ElevationOfTerrain; // optional

	protected IfcPostalAddress BuildingAddress; // optional

	/**
	 * Leaves every attribute null and skips resolveInverses. clone and shallowCopy start from this
	 * and then fill attributes through setters.
	 */
	public IfcBuilding() {
	}
	
	/**
	 * resolveInverses runs only after all twelve fields are assigned, so it registers the final
	 * placement and representation.
	 */
	public IfcBuilding(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType, IfcLengthMeasure ElevationOfRefHeight, IfcLengthMeasure ElevationOfTerrain, IfcPostalAddress BuildingAddress ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.CompositionType = CompositionType;
		this.ElevationOfRefHeight = ElevationOfRefHeight;
		this.ElevationOfTerrain = ElevationOfTerrain;
		this.BuildingAddress = BuildingAddress;
		resolveInverses();
	}

	/**
	 * Assigns the same fields as the full constructor and then registers inverses. Unlike the
	 * single setters below, it fires no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType, IfcLengthMeasure ElevationOfRefHeight, IfcLengthMeasure ElevationOfTerrain, IfcPostalAddress BuildingAddress) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.CompositionType = CompositionType;
		this.ElevationOfRefHeight = ElevationOfRefHeight;
		this.ElevationOfTerrain = ElevationOfTerrain;
		this.BuildingAddress = BuildingAddress;
		resolveInverses();
	}

	/**
	 * Reads positions 0 to 11 in the order of nonInverseAttributes. A list shorter than twelve
	 * throws IndexOutOfBoundsException, and an element of the wrong type throws
	 * ClassCastException. A null element passes the cast and leaves that attribute unset.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.LongName = (IfcLabel)parameters.get(7);
		this.CompositionType = (IfcElementCompositionEnum)parameters.get(8);
		this.ElevationOfRefHeight = (IfcLengthMeasure)parameters.get(9);
		this.ElevationOfTerrain = (IfcLengthMeasure)parameters.get(10);
		this.BuildingAddress = (IfcPostalAddress)parameters.get(11);
		resolveInverses();
	}

	/**
	 * Runs the superclass teardown first and then drops every listener, so later changes notify
	 * nobody.
	 */
	@Override
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Keeps the back-references on referenced objects current by adding this building to them. A
	 * missing set is created before adding. A null placement, or a representation that is not an
	 * IfcProductDefinitionShape, is skipped.
	 */
	private void resolveInverses() {
		if (this.ObjectPlacement != null) {
			if (this.ObjectPlacement.PlacesObject_Inverse == null) {
				this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// The instanceof test alone already rejects null. Only IfcProductDefinitionShape carries
		// the ShapeOfProduct_Inverse set.
		if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, in the same order and with the same duplicates as
		// nonInverseAttributes.
		return new Class<?>[]{ IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcLabel.class, IfcElementCompositionEnum.class, IfcLengthMeasure.class, IfcLengthMeasure.class, IfcPostalAddress.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty, so none of the "*" branches in getStepLine can fire for this
		// class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Worked example: with stepLineNumber 42, only GlobalId set and everything else null, the
		// result is "#42= IFCBUILDING(" plus the GlobalId parameter and a comma, then "$," ten
		// times, then "$);".
		String stepString = new String("#"+this.stepLineNumber+"= ");
		stepString = stepString.concat("IFCBUILDING(");
		// Each attribute checks a freshly built redefined-derived set, so a subclass that
		// overrides that method can mark an attribute as "*".
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (this.GlobalId != null) {
			// A set attribute is written through its own getStepParameter. Whether its declared
			// type is a Java interface is passed in as the isSelectType flag.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (this.Name != null) {
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (this.Description != null) {
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectType != null) {
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else if (this.Representation != null) {
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("LongName")) {
			stepString = stepString.concat("*,");
		} else if (this.LongName != null) {
			stepString = stepString.concat(((RootInterface)this.LongName).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("CompositionType")) {
			stepString = stepString.concat("*,");
		} else if (this.CompositionType != null) {
			stepString = stepString.concat(((RootInterface)this.CompositionType).getStepParameter(IfcElementCompositionEnum.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ElevationOfRefHeight")) {
			stepString = stepString.concat("*,");
		} else if (this.ElevationOfRefHeight != null) {
			stepString = stepString.concat(((RootInterface)this.ElevationOfRefHeight).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ElevationOfTerrain")) {
			stepString = stepString.concat("*,");
		} else if (this.ElevationOfTerrain != null) {
			stepString = stepString.concat(((RootInterface)this.ElevationOfTerrain).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the parameter list with ");" instead of a comma, whichever of
		// the three branches runs.
		if (this.getRedefinedDerivedAttributeTypes().contains("BuildingAddress")) {
			stepString = stepString.concat("*);");
		} else if (this.BuildingAddress != null) {
			stepString = stepString.concat(((RootInterface)this.BuildingAddress).getStepParameter(IfcPostalAddress.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// When another line refers to this building, it is written as a plain reference, for
		// example "#7" for stepLineNumber 7. The isSelectType flag is ignored.
		return "#"+this.stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	// Exposing attributes

	public void setElevationOfRefHeight( IfcLengthMeasure ElevationOfRefHeight ) {
		// The field is assigned before listeners are told, so a listener that reads it back sees
		// the new value. The same holds for the other two setters.
		this.ElevationOfRefHeight = ElevationOfRefHeight;
		this.fireChangeEvent();
	}

	public IfcLengthMeasure getElevationOfRefHeight() {
		return this.ElevationOfRefHeight;
	}

	public void setElevationOfTerrain( IfcLengthMeasure ElevationOfTerrain ) {
		this.ElevationOfTerrain = ElevationOfTerrain;
		this.fireChangeEvent();
	}

	public IfcLengthMeasure getElevationOfTerrain() {
		return this.ElevationOfTerrain;
	}

	public void setBuildingAddress( IfcPostalAddress BuildingAddress ) {
		this.BuildingAddress = BuildingAddress;
		this.fireChangeEvent();
	}

	public IfcPostalAddress getBuildingAddress() {
		return this.BuildingAddress;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId is demanded. A null GlobalId is reported as missing, and every other
		// attribute may stay unset.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId!=null);
		return report;
	}

	@Override
	void setStepParameter( ArrayList<CloneableObject> parameter ) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	// listener methods
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 keeps the common single-listener case small.
		if (this.listenerList == null) {
			this.listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Resetting to null after the last removal lets fireChangeEvent return early.
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		// Iterates over a snapshot copy, so a listener that adds or removes listeners during the
		// callback does not alter the set being iterated.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
		while (iterator.hasNext()) {
			iterator.next().ifcModelObjectChange(this);
		}
	}

	public Object clone() {
		// Each non-null attribute is cloned and applied through a setter. The copy starts with
		// stepLineNumber 0, no listeners and no stored step parameters.
		IfcBuilding ifcBuilding = new IfcBuilding();
		if (this.GlobalId != null) {
			ifcBuilding.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {
			ifcBuilding.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if (this.Name != null) {
			ifcBuilding.setName((IfcLabel)this.Name.clone());
		}
		if (this.Description != null) {
			ifcBuilding.setDescription((IfcText)this.Description.clone());
		}
		if (this.ObjectType != null) {
			ifcBuilding.setObjectType((IfcLabel)this.ObjectType.clone());
		}
		if (this.ObjectPlacement != null) {
			ifcBuilding.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		}
		if (this.Representation != null) {
			ifcBuilding.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		}
		if (this.LongName != null) {
			ifcBuilding.setLongName((IfcLabel)this.LongName.clone());
		}
		if (this.CompositionType != null) {
			ifcBuilding.setCompositionType((IfcElementCompositionEnum)this.CompositionType.clone());
		}
		if (this.ElevationOfRefHeight != null) {
			ifcBuilding.setElevationOfRefHeight((IfcLengthMeasure)this.ElevationOfRefHeight.clone());
		}
		if (this.ElevationOfTerrain != null) {
			ifcBuilding.setElevationOfTerrain((IfcLengthMeasure)this.ElevationOfTerrain.clone());
		}
		if (this.BuildingAddress != null) {
			ifcBuilding.setBuildingAddress((IfcPostalAddress)this.BuildingAddress.clone());
		}
		return ifcBuilding;
	}

	public Object shallowCopy() {
		// The copy references the very same attribute objects, so changing one of them is visible
		// through both buildings. As with clone, the number and listeners are not copied.
		IfcBuilding ifcBuilding = new IfcBuilding();
		if (this.GlobalId != null) {
			ifcBuilding.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) {
			ifcBuilding.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) {
			ifcBuilding.setName(this.Name);
		}
		if (this.Description != null) {
			ifcBuilding.setDescription(this.Description);
		}
		if (this.ObjectType != null) {
			ifcBuilding.setObjectType(this.ObjectType);
		}
		if (this.ObjectPlacement != null) {
			ifcBuilding.setObjectPlacement(this.ObjectPlacement);
		}
		if (this.Representation != null) {
			ifcBuilding.setRepresentation(this.Representation);
		}
		if (this.LongName != null) {
			ifcBuilding.setLongName(this.LongName);
		}
		if (this.CompositionType != null) {
			ifcBuilding.setCompositionType(this.CompositionType);
		}
		if (this.ElevationOfRefHeight != null) {
			ifcBuilding.setElevationOfRefHeight(this.ElevationOfRefHeight);
		}
		if (this.ElevationOfTerrain != null) {
			ifcBuilding.setElevationOfTerrain(this.ElevationOfTerrain);
		}
		if (this.BuildingAddress != null) {
			ifcBuilding.setBuildingAddress(this.BuildingAddress);
		}
		return ifcBuilding;
	}

    public String toString() {
		// Gives the line number and class name, for example "#42 IfcBuilding". A subclass's simple
		// name appears instead when called on a subclass.
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
    }

    public String getClassName() {
		return "IfcBuilding";
    }

	/**
	 * No inverse attributes are defined at this level. setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false for every name.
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
