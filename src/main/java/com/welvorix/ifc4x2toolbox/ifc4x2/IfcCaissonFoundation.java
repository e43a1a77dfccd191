package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A deep foundation of the caisson type.
 */
public class IfcCaissonFoundation extends IfcDeepFoundation
	implements ClassInterface {
	/**
	 * The type names of all attributes of this class that are not the
	 * inverse side of a bidirectional relationship, in the order they
	 * appear in the Exchange File Format.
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
		"IfcCaissonFoundationTypeEnum"
	};

	/**
	 * Used to first store the parameter read from the file and then use them to populate
	 * the class attributes .
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Records the change event listeners that have been registered with this object. Normally
	 * created when the first listener is added to the list with addObjectChangeListener and
	 * unallocated when the last listeners is removed via removeObjectChangeListener.
	 *
	 * @see IfcCaissonFoundation#addObjectChangeListener(ObjectChangeListener)
	 * @see IfcCaissonFoundation#removeObjectChangeListener(ObjectChangeListener)
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Number that uniquely identifies this object w.r.t. the STEP file the object is/was read from.
	 */
	protected int stepLineNumber;

	/**
	 * Identifies the predefined type of a caisson foundation from the predefined enumerated list.
	 */
	protected IfcCaissonFoundationTypeEnum PredefinedType;
	

	/**
	 * Constructs a new instance. 
	 * All attributes defined at this level of the inheritance hierarchy are
	 * initialized with null, all inherited attribute are set to their default
	 * values.
	 */
	public IfcCaissonFoundation() {
	}

	/**
	 * Constructs a new and initialized instance of this class.
	 */
	public IfcCaissonFoundation (
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag,
		IfcCaissonFoundationTypeEnum PredefinedType) {
		// Fields are assigned directly rather than through setters, so constructing an instance
		// fires no change events.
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
	 * Replaces every attribute at once. Like the constructor, it fires no change event, unlike
	 * setPredefinedType.
	 */
	public void setParameters (
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag,
		IfcCaissonFoundationTypeEnum PredefinedType) {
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
	 * Used by the SDAI implementation at parsing time to set the content
	 * of this class' attributes (including inherited ones) and to 'fix up'
	 * inverse attributes.
	 *
	 * @param parameters list of attributes and collections to initialize
	 *        the instance with. Ordered list of attributes for this entity:
	 *        <ol start="0">
	 *        <li>GlobalId (IfcGloballyUniqueId)</li>
	 *        <li>OwnerHistory (IfcOwnerHistory)</li>
	 *        <li>Name (IfcLabel)</li>
	 *        <li>Description (IfcText)</li>
	 *        <li>ObjectType (IfcLabel)</li>
	 *        <li>ObjectPlacement (IfcObjectPlacement)</li>
	 *        <li>Representation (IfcProductRepresentation)</li>
	 *        <li>Tag (IfcIdentifier)</li>
	 *        <li>PredefinedType (IfcCaissonFoundationTypeEnum)</li>
	 *        </ol>
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Index and cast order must match nonInverseAttributes. A list shorter than nine entries
		// throws IndexOutOfBoundsException, and a value of the wrong type throws
		// ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.Tag = (IfcIdentifier)parameters.get(7);
		this.PredefinedType = (IfcCaissonFoundationTypeEnum)parameters.get(8);
		// Inverses are resolved only after all fields are assigned, because resolveInverses reads
		// ObjectPlacement and Representation.
		resolveInverses();
	}

	/**
	 * Prepares the instance for destruction and drops its change listeners.
	 */
	@Override
	void destruct() {
		// The superclass is torn down first, and listeners are dropped afterwards, so no further
		// events reach them.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Goes through all references to objects of this class and resolves
	 * the *inverse* references. Each referenced object is updated
	 * by a inverse reference to this object.
	 */
	private void resolveInverses() {
		// Registers this object in the back-reference sets of what it points to. The sets are
		// created lazily on first use, and SET keeps each entry at most once.
		if (this.ObjectPlacement != null) {
			if (this.ObjectPlacement.PlacesObject_Inverse == null)
				this.ObjectPlacement.PlacesObject_Inverse = new SET();
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so other
		// representation kinds get no back reference.
		if ((this.Representation != null) &&
		    (this.Representation instanceof IfcProductDefinitionShape)) {
			if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET();
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	/**
	 * Returns the type names of all attributes of this class that are not
	 * the inverse side of a bidirectional relationship, in the order they
	 * appear in the Exchange File Format.
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// This is the shared static array, so a caller that writes into it changes it for every
		// instance.
		return nonInverseAttributes;
	}

	/**
	 * Returns a list of the classes of all attributes of this class that are
	 * not the inverse side of a bidirectional relationship.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array per call, kept in the same order as nonInverseAttributes so the two can be
		// read side by side.
		final Class<?>[] classes = {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class,
			IfcCaissonFoundationTypeEnum.class
		};
		return classes;
	}

	/**
	 * Returns a set of names of all attributes of this class (including inherited ones)
	 * that are redefined and hence not available any longer. For this class the set
	 * is empty.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Returns a textual representation of the object to store it in a STEP file.
	 */
	@Override
	public String getStepLine() {
		// Builds one exchange-file record. A new object keeps stepLineNumber 0, so with every
		// attribute null this yields "#0= IFCCAISSONFOUNDATION($,$,$,$,$,$,$,$,$);", nine
		// placeholders in nonInverseAttributes order. Redefined attributes are written as "*" and
		// null ones as "$".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCCAISSONFOUNDATION(");

		// getRedefinedDerivedAttributeTypes builds a fresh, empty set on every call, so the "*"
		// branches apply only if a subclass overrides it to name attributes.
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (this.GlobalId != null) {
			// The flag tells the referenced object whether the declared attribute type is an
			// interface, since values reached through an interface type may be written
			// differently.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");			
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");			
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (this.Name != null) {
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");			
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (this.Description != null) {
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");			
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectType != null) {
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");			
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");			
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else if (this.Representation != null) {
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");			
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (this.Tag != null) {
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");			
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the record with ");" instead of a trailing comma. An
			// attribute added after this one would have to take over this ending.
			stepString = stepString.concat("*);");
		} else if (this.PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcCaissonFoundationTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");			
		}
		return stepString;
	}

	/**
	 * Returns a reference to be used in textual representation of
	 * object to store e.g. in a STEP file.
	 *
	 * @param isSelectType whether the call refers to a type in a SELECT
	 *  list; not used by this class.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Always the reference form "#n", for example "#12", whatever isSelectType says. Other
		// records use it to point at this one.
		return "#" + stepLineNumber ;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Sets the value of the PredefinedType attribute.
	 *
	 * @param PredefinedType the new value as IfcCaissonFoundationTypeEnum instance object.
	 */
	public void setPredefinedType(IfcCaissonFoundationTypeEnum PredefinedType) {
		// Unlike setParameters, this assignment notifies observers. A null value is stored and
		// written out as "$".
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * Returns a reference to the PredefinedType attribute.
	 */
	public IfcCaissonFoundationTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	/**
	 * Checks whether the demanded GlobalId attribute is set and returns
	 * a report object to be processed by the caller.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		final AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is required at this level; every other attribute may be null.
		report.addDemandedAttribute("GlobalId", (this.GlobalId != null));
		return report;
	}

	/**
	 * Stores the parameters read from the STEP file for this instance.
	 *
	 * @param parameter list with instances read from the STEP file.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	/**
	 * Returns the parameters previously stored via setStepParameter.
	 *
	 * @return list with instances read from the STEP file, or null if
	 *   none have been stored.
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Adds a listener object to the list of observers of this instance.
	 *
	 * @param listener reference to the object to be notified about
	 *   events regarding the specified model object.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1.0 keeps the set small, since most objects have
			// at most one observer. Adding the same listener twice keeps a single entry.
			listenerList = new HashSet<ObjectChangeListener>(1, (float)1.0);
		}
		listenerList.add(listener);
	}

	/**
	 * Removes a listener object from the list of observers of this instance.
	 *
	 * @param listener reference to the object to be removed.
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		} else {
			listenerList.remove(listener);
			// Dropping the empty set keeps the rule that listenerList is either null or non-empty,
			// which lets fireChangeEvent bail out on the null check alone.
			if (listenerList.size() == 0) {
				listenerList = null;
			}
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Propagates information about an occurred change to all
	 * observers of this instance.
	 */
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates a copy of this AP model object.
	 */
	@Override
	public Object clone() {
		// The copy starts with stepLineNumber 0 and no listeners, so the setter calls below fire
		// nothing. Each non-null attribute is cloned, so the copy shares no attribute objects with
		// this one.
		final IfcCaissonFoundation ifcCaissonFoundation = new IfcCaissonFoundation();
		if (this.GlobalId != null) {
			ifcCaissonFoundation.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {
			ifcCaissonFoundation.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if (this.Name != null) {
			ifcCaissonFoundation.setName((IfcLabel)this.Name.clone());
		}
		if (this.Description != null) {
			ifcCaissonFoundation.setDescription((IfcText)this.Description.clone());
		}
		if (this.ObjectType != null) {
			ifcCaissonFoundation.setObjectType((IfcLabel)this.ObjectType.clone());
		}
		if (this.ObjectPlacement != null) {
			ifcCaissonFoundation.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
		}
		if (this.Representation != null) {
			ifcCaissonFoundation.setRepresentation((IfcProductRepresentation)this.Representation.clone());
		}
		if (this.Tag != null) {
			ifcCaissonFoundation.setTag((IfcIdentifier)this.Tag.clone());
		}
		if (this.PredefinedType != null) {
			ifcCaissonFoundation.setPredefinedType((IfcCaissonFoundationTypeEnum)this.PredefinedType.clone());
		}
		return ifcCaissonFoundation;
	}

	/**
	 * Creates a 'shallow' copy of this AP object, i.e. this and the
	 * copy are different objects but share the referenced objects
	 * w.r.t. the origin version.
	 */
	@Override
	public Object shallowCopy() {
		// The copy shares every attribute object with this one, so a change made through either
		// object is visible through the other. The line number and listeners are not carried over.
		final IfcCaissonFoundation ifcCaissonFoundation = new IfcCaissonFoundation();
		if (this.GlobalId != null) {
			ifcCaissonFoundation.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) {
			ifcCaissonFoundation.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) {
			ifcCaissonFoundation.setName(this.Name);
		}
		if (this.Description != null) {
			ifcCaissonFoundation.setDescription(this.Description);
		}
		if (this.ObjectType != null) {
			ifcCaissonFoundation.setObjectType(this.ObjectType);
		}
		if (this.ObjectPlacement != null) {
			ifcCaissonFoundation.setObjectPlacement(this.ObjectPlacement);
		}
		if (this.Representation != null) {
			ifcCaissonFoundation.setRepresentation(this.Representation);
		}
		if (this.Tag != null) {
			ifcCaissonFoundation.setTag(this.Tag);
		}
		if (this.PredefinedType != null) {
			ifcCaissonFoundation.setPredefinedType(this.PredefinedType);
		}
		return ifcCaissonFoundation;
	}

	/**
	 * Returns the standard string representation of an AP object.
	 */
	@Override
	public String toString() {
		// Uses the runtime class name, so subclasses report their own name, while getClassName
		// always returns the fixed name of this class.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the name of this class.
	 */
	@Override
	public String getClassName() {
		return "IfcCaissonFoundation";
	}

	/**
	 * Does nothing; this class has no inverse attributes to set.
	 *
	 * @param attributeName name of the inverse attribute.
	 * @param value inverse collection to be set.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * Always returns null; this class has no inverse attributes.
	 *
	 * @param attributeName name of the inverse attribute.
	 * @return null.
	 */
	@Override
	Object getInverse(String attributeName) {
		// There are no inverse attributes here, so every name is answered with null, and
		// setInverse ignores its input.
		return null;
	}

	/**
	 * Always returns false; this class has no inverse attributes.
	 *
	 * @param attributeName name of the inverse attribute to be tested.
	 * @return false.
	 */
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

}
