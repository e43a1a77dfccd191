/*
 * Represents an IFC sensor entity that holds nine attributes and writes itself as one STEP line.
 * The full constructor, setParameters and the reader's initialize all assign the same nine fields
 * in specification order and then call resolveInverses, which registers this sensor as a
 * back-reference in its placement and, when it is a shape, its representation. stepLineNumber is
 * the shared state that ties the object to its "#n" reference in getStepLine, getStepParameter and
 * toString. Change listeners live in a lazily created set that is notified by setPredefinedType.
 * clone and shallowCopy rebuild a fresh sensor through setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSensor extends IfcDistributionControlElement implements ClassInterface {
	// required for the STEP file import capability of the toolkit
	private ArrayList<CloneableObject> stepParameter = null;
	// container for listener objects
    private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Holds the number this object is written under as "#n"; it stays 0 until setStepLineNumber is
	 * called, so unnumbered objects all print as "#0".
	 */
	protected int stepLineNumber;

	/**
	 * Registers no inverses; clone and shallowCopy start from here and then rely on setters to
	 * fill attributes.
	 */
	public IfcSensor() {
		
	}
	
	public IfcSensor(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag,
		IfcSensorTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		
		// Must run after all fields are set, because it reads ObjectPlacement and Representation
		// to add this sensor to their back-reference sets.
		resolveInverses();
	}
	
	/**
	 * Assigns the same fields as the full constructor; unlike setPredefinedType it does not call
	 * fireChangeEvent, so listeners are not told of these changes.
	 */
	public void setParameters(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag,
		IfcSensorTypeEnum PredefinedType) {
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
	
	// for internal use by STEP stream reader, not supported for API users
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// The reader must supply at least nine entries, ordered as in nonInverseAttributes; fewer
		// throws IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException,
		// while null entries pass the casts and leave the attribute unset.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcSensorTypeEnum)parameters.get(8);
		
		resolveInverses();
	}
	
	// for internal use by STEP stream reader, not supported for API users
	@Override
	void destruct() {
		super.destruct();
		// Dropping the set after the superclass cleanup means later fireChangeEvent calls return
		// at once.
		listenerList = null;
	}
	
	private void resolveInverses() {
		// The back-reference set is created on first use, so a placement shared by two sensors
		// gets one set holding both.
		if (ObjectPlacement != null) {
			// add this object as inverse object for ObjectPlacement
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<>();

			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		
		// Only an IfcProductDefinitionShape carries the ShapeOfProduct back-reference; any other
		// representation subtype gets no inverse entry.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			// add this object as inverse object for ShapeOfProduct_Inverse
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	// holds the attribute names which are non-inverse attributes, same order as in IFC specification
	// required for the export of the STEP file by the STEP stream writer
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", 
			"IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcSensorTypeEnum" };
		
	// for internal use by STEP stream writer, not supported for API users
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, not a copy.
		return nonInverseAttributes;
	}
	
	// holds the attribute classes for the non-inverse attributes, same index as in method above
	// required for the export of the STEP file by the STEP stream writer
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call; index i names the class for entry i of
		// nonInverseAttributes, so indices 2 and 4 are both IfcLabel.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, 
				IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, 
				IfcIdentifier.class, IfcSensorTypeEnum.class };
	}
	
	// returns the names of all derived and redefined attributes which are written as "*" in the exported STEP line
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so getStepLine never writes "*" for this entity.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine() {
		// Each attribute becomes "*" if listed as redefined or derived, its own getStepParameter
		// text if set, or "$" if null; with stepLineNumber 12 and every field null the result is
		// "#12= IFCSENSOR($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSENSOR(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (Tag != null)
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The ninth attribute closes the parameter list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcSensorTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this entity only by its "#n" number, whatever isSelectType says.
		return "#" + stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	// for internal use by STEP stream reader, not supported for API users
	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public void setPredefinedType(IfcSensorTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// The event fires after the assignment, so a listener reading getPredefinedType sees the
		// new value.
		fireChangeEvent();
	}

	public IfcSensorTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	
	protected IfcSensorTypeEnum PredefinedType;
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only attribute this check reports as demanded; the other eight may be
		// null without being reported.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		
		return report;
	}
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Keeps the reader's list as given, without copying it.
		stepParameter = parameter;
	}
	
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1f);
       
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
       
        // Going back to null when empty lets fireChangeEvent skip work with one null check.
        if (listenerList.size() == 0)
        	listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
       listenerList = null;
    }
    
    @Override
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;

        // Iterates over a copy so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException on listenerList.
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

	@Override
	public Object clone() {
		// Deep copy: every non-null attribute is cloned and set on the new sensor; its
		// stepLineNumber stays 0, and listeners and stepParameter are not carried over.
		IfcSensor ifcSensor = new IfcSensor();
		
		if (GlobalId != null)
			ifcSensor.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null)
			ifcSensor.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null)
			ifcSensor.setName((IfcLabel)Name.clone());
		if (Description != null)
			ifcSensor.setDescription((IfcText)Description.clone());
		if (ObjectType != null)
			ifcSensor.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement != null)
			ifcSensor.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation != null)
			ifcSensor.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (Tag != null)
			ifcSensor.setTag((IfcIdentifier)Tag.clone());
		if ( PredefinedType != null)
			ifcSensor.setPredefinedType((IfcSensorTypeEnum)PredefinedType.clone());
		
		return ifcSensor;
	}

	@Override
	public Object shallowCopy() {
		// Shares the same attribute objects with the original rather than cloning them; number and
		// listeners are again not copied.
		IfcSensor ifcSensor = new IfcSensor();
		
		if (GlobalId != null)
			ifcSensor.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcSensor.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcSensor.setName(Name);
		if (Description != null)
			ifcSensor.setDescription(Description);
		if (ObjectType != null)
			ifcSensor.setObjectType(ObjectType);
		if (ObjectPlacement != null)
			ifcSensor.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
			ifcSensor.setRepresentation(Representation);
		if (Tag != null)
			ifcSensor.setTag(Tag);
		if ( PredefinedType != null)
			ifcSensor.setPredefinedType(PredefinedType);
		
		return ifcSensor;
	}

	/**
	 * This class keeps no inverse attributes of its own, so named inverse writes are ignored here.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
		
	}

	@Override
	Object getInverse(String attributeName) {
		// Always null, matching hasInverse returning false for every name.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	@Override
	public String toString() {
		// Uses the runtime class name, so a subclass prints its own name, e.g. "#12 IfcSensor" for
		// a plain sensor numbered 12.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		// Returns the fixed entity name even for subclasses, unlike toString.
		return "IfcSensor";
	}

}
