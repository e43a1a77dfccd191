package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
* 
* The subtype of IfcConversionBasedUnit that adds an offset as a constant term
*/
public class IfcConversionBasedUnitWithOffset extends IfcConversionBasedUnit implements ClassInterface {

	/**
	 * List of type names of all non inherited attributes of this class
	 */
	private final static String nonInverseAttributes[] = {"IfcDimensionalExponents", "IfcUnitEnum", "IfcLabel", "IfcMeasureWithUnit", "IfcReal"};

	/**
	 * Holds step parameters during parsing
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * List of all interested listeners
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Index within the step file
	 */
	protected int stepLineNumber;

	/**
	 * The offset between the base unit and this.
	 */
	protected IfcReal ConversionOffset;

	/**
	 * Class constructor without parameters.
	 */
	public IfcConversionBasedUnitWithOffset() {
		// Defines a non argument Constructor for use in subclasses.
	}

	
	/**
	 * Class constructor for all parameters.
	 * @param Dimensions
	 * @param UnitType
	 * @param Name
	 * @param ConversionFactor
	 * @param ConversionOffset
	 */
	public IfcConversionBasedUnitWithOffset(IfcDimensionalExponents Dimensions, IfcUnitEnum UnitType, IfcLabel Name, IfcMeasureWithUnit ConversionFactor, IfcReal ConversionOffset) {
		this.Dimensions = Dimensions;
		this.UnitType = UnitType;
		this.Name = Name;
		this.ConversionFactor = ConversionFactor;
		this.ConversionOffset = ConversionOffset;
		resolveInverses();
	}

	
	/**
	 * Set all parameters.
	 * @param Dimensions
	 * @param UnitType
	 * @param Name
	 * @param ConversionFactor
	 * @param ConversionOffset
	 */
	public void setParameters(IfcDimensionalExponents Dimensions, IfcUnitEnum UnitType, IfcLabel Name, IfcMeasureWithUnit ConversionFactor, IfcReal ConversionOffset) {
		// Unlike setConversionOffset, this assigns directly and fires no change event, so
		// registered listeners are not told about these changes.
		this.Dimensions = Dimensions;
		this.UnitType = UnitType;
		this.Name = Name;
		this.ConversionFactor = ConversionFactor;
		this.ConversionOffset = ConversionOffset;
		resolveInverses();
	}

	
	/**
	 * Initializes all parameters with the entries from the parameter array.
	 * The parameters have to be provided in the same order as they are defined
	 * in the corresponding IFC class definition.
	 * @param parameters Array from which all parameters will be read
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions 0 to 4 are read in STEP attribute order, so the list needs at least five
		// entries. A wrong type at any position throws ClassCastException, and a null entry leaves
		// that attribute null.
		Dimensions = (IfcDimensionalExponents) parameters.get(0);
		UnitType = (IfcUnitEnum) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		ConversionFactor = (IfcMeasureWithUnit) parameters.get(3);
		ConversionOffset = (IfcReal) parameters.get(4);
		resolveInverses();
	}

	
	/**
	 * Releases references held by this instance to enable garbage collection.
	 */
	void destruct() {
		// The parent releases its references first. Afterwards fireChangeEvent returns at once
		// because the listener set is gone.
		super.destruct();

		listenerList = null;
	}

	
	/**
	 * Constructs all references to this instance within the object model.
	 */
	private void resolveInverses() {
	// No inverse arguments to resolve
	}

	
	/**
	 * Returns the names of the types of all non inherited attributes.
	 * @return String[] with types of all non inherited attributes
	 */
	String[] getNonInverseAttributeTypes() {
		// This returns the shared static array itself, so a caller that writes into it changes the
		// names seen by every instance.
		return nonInverseAttributes;
	}


	/**
	 * Returns the classes of all non inherited attributes.
	 * @return Class<?>[] with types of all non inherited attributes
	 */
	Class<?> [] getNonInverseAttributeClasses() {
		// A fresh array is built on every call, in the same order as nonInverseAttributes and the
		// indices read in initialize. Keep all three aligned when attributes change.
		return new Class[] {IfcDimensionalExponents.class, IfcUnitEnum.class, IfcLabel.class, IfcMeasureWithUnit.class, IfcReal.class};
	}

	
	/**
	 * Returns the names of the types of all inherited attributes which are redefined,
	 * forcing them to be derived.
	 * @return HashSet containing the names of all redefined derived attributes
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is empty, so getStepLine never writes '*' for this class. A subclass can
		// override this to mark inherited attributes as derived. A new set is built on every call,
		// five times per getStepLine.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	
	/**
	 * Returns the line of step code describing this object.
	 * @return String with line of step code
	 */
	public String getStepLine() {

		// With stepLineNumber 12 and every attribute null the result is "#12=
		// IFCCONVERSIONBASEDUNITWITHOFFSET($,$,$,$,$);". Each attribute writes '*' if it is
		// redefined as derived, its own parameter text if it is set, and '$' otherwise.
		String stepString = new String ("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCCONVERSIONBASEDUNITWITHOFFSET(");

		if (getRedefinedDerivedAttributeTypes().contains("Dimensions")) {
			stepString = stepString.concat("*,");
		}
		else if (Dimensions != null) {
			// The flag is true only when the declared attribute type is a Java interface, which
			// matches the isSelectType meaning of getStepParameter.
			stepString = stepString.concat(((RootInterface) Dimensions).getStepParameter(IfcDimensionalExponents.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("UnitType")) {
			stepString = stepString.concat("*,");
		}
		else if (UnitType != null) {
			stepString = stepString.concat(((RootInterface) UnitType).getStepParameter(IfcUnitEnum.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ConversionFactor")) {
			stepString = stepString.concat("*,");
		}
		else if (ConversionFactor != null) {
			stepString = stepString.concat(((RootInterface) ConversionFactor).getStepParameter(IfcMeasureWithUnit.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}

		// The last attribute closes the entity with ");" rather than ",". Adding an attribute
		// means moving this terminator.
		if (getRedefinedDerivedAttributeTypes().contains("ConversionOffset")) {
			stepString = stepString.concat("*);");
		}
		else if (ConversionOffset != null) {
			stepString = stepString.concat(((RootInterface) ConversionOffset).getStepParameter(IfcReal.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	
	/**
	 * Returns a string which can be used as a parameter for other classes,
	 * referencing this instance by its entity number.
	 * @param isSelectType <code>true</code> if called from a select class
	 * @return parameter as a string
	 */
	public String getStepParameter(boolean isSelectType) {
		// Only the entity reference is written. Before a number is assigned this yields "#0".
		return "#" + stepLineNumber;
	}

	
	/**
	 * Returns the line number within the stp file. Only valid after the file has been parsed
	 * or a STEP line number has been assigned using the <code>setStepLineNumber</code> method.
	 * @return line number
	 */
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	
	/**
	 * Assigns a step line number to this instance. If an instance of this object had
	 * already been parsed by a step file parser this line number is replaced by the
	 * given line number.
	 * @param number line number to be assigned to this instance
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	
	/**
	 * Sets the <code>ConversionOffset</code> attribute.
	 * @param ConversionOffset
	 */
	public void setConversionOffset(IfcReal ConversionOffset) {
		this.ConversionOffset = ConversionOffset;
		fireChangeEvent();
	}

	
	/**
	 * Returns the <code>ConversionOffset</code> attribute.
	 * @return attribute instance ConversionOffset
	 */
	public IfcReal getConversionOffset() {
		return ConversionOffset;
	}


	/**
	 * Checks whether all necessary parameters are set.
	 * @return report listing each demanded attribute and whether it is set
	 */
	AttributeCheckReport checkDemandedAttributes() {
		// All five attributes, including ConversionOffset, are demanded, so a null in any of them
		// is reported as missing.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Dimensions", Dimensions != null);
		report.addDemandedAttribute("UnitType", UnitType != null);
		report.addDemandedAttribute("Name", Name != null);
		report.addDemandedAttribute("ConversionFactor", ConversionFactor != null);
		report.addDemandedAttribute("ConversionOffset", ConversionOffset != null);
		return report;
	}
	

	/**
	 * Stores the given argument in the instance variable <code>stepParameter</code>.
	 * @param parameter list of step parameters
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	
	/**
	 * Returns the list initially set using the method <code>setStepParameter</code>.
	 * @return list of step parameters
	 */
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}


	/**
	 * Registers a listener. The listener will be informed about any change within this instance.
	 * @param listener instance of an interested listener
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) {
			// The set is created lazily with capacity 1 and load factor 1, sized for the common
			// case of one listener. A null set means there are no listeners.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}

		// Because this is a set, adding the same listener twice still notifies it only once.
		listenerList.add(listener);

		return;
	}


	/**
	 * Removes a previously registered listener.
	 * @param listener instance of a listener
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) {
			return;
		}

		listenerList.remove(listener);

		// The empty set is dropped so that the null check stays the single test for no listeners.
		if (listenerList.size() == 0) {
			listenerList = null;
		}

		return;
	}


	/**
	 * Removes all previously registered listeners. 
	 */
	public void removeAllObjectChangeListeners() {

		listenerList = null;

		return;
	}


	/**
	 * All registered listeners will be informed about the current change. If no listeners are
	 * registered nothing will happen.
	 */
	protected void fireChangeEvent() {

		if (listenerList == null) {
			return;
		}

		// Iteration order is unspecified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}

		return;
	}

	
	/**
	 * Returns a clone of this instance (@see Cloneable). No inverse attributes cloned.
	 */
	public Object clone() {		

		// Initiate a new copy of the actual object
		IfcConversionBasedUnitWithOffset ifcConversionBasedUnitWithOffset = new IfcConversionBasedUnitWithOffset();
	
		// Each non-null attribute is cloned, not shared, and null attributes stay unset. The copy
		// starts with step line number 0 and no listeners, so the setter change events reach
		// nobody.
		if (Dimensions != null) {
			ifcConversionBasedUnitWithOffset.setDimensions((IfcDimensionalExponents) this.Dimensions.clone());
		}
		if (UnitType != null) {
			ifcConversionBasedUnitWithOffset.setUnitType((IfcUnitEnum) this.UnitType.clone());
		}
		if (Name != null) {
			ifcConversionBasedUnitWithOffset.setName((IfcLabel) this.Name.clone());
		}
		if (ConversionFactor != null) {
			ifcConversionBasedUnitWithOffset.setConversionFactor((IfcMeasureWithUnit) this.ConversionFactor.clone());
		}
		if (ConversionOffset != null) {
			ifcConversionBasedUnitWithOffset.setConversionOffset((IfcReal) this.ConversionOffset.clone());
		}

		return ifcConversionBasedUnitWithOffset;
	}
	
	
	/**
	 * Returns a shallow copy of this instance (@see Cloneable).
	 */
	public Object shallowCopy() {		

		// Initiate a new copy of the actual object
		IfcConversionBasedUnitWithOffset ifcConversionBasedUnitWithOffset = new IfcConversionBasedUnitWithOffset();
	
		// Is not safe while it shares internal references.
		if (Dimensions != null) {
			// The copy holds the very same attribute objects, so a change made inside one of them
			// is seen through both instances.
			ifcConversionBasedUnitWithOffset.setDimensions(this.Dimensions);
		}
		if (UnitType != null) {
			ifcConversionBasedUnitWithOffset.setUnitType(this.UnitType);
		}
		if (Name != null) {
			ifcConversionBasedUnitWithOffset.setName(this.Name);
		}
		if (ConversionFactor != null) {
			ifcConversionBasedUnitWithOffset.setConversionFactor(this.ConversionFactor);
		}
		if (ConversionOffset != null) {
			ifcConversionBasedUnitWithOffset.setConversionOffset(this.ConversionOffset);
		}

		return ifcConversionBasedUnitWithOffset;
	}
	
	
	/**
	 * Returns a string which can be used inside the object browser.
	 * @return String
	 */
	public String toString() {

		// This uses the runtime class, so a subclass instance shows its own name, unlike the fixed
		// string from getClassName.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	
	/**
	 * Returns the name of this class.
	 * @return String IfcConversionBasedUnitWithOffset
	 */
	public String getClassName() {
		return "IfcConversionBasedUnitWithOffset";
	}
	

	/**
	 * This class has no inverse attributes, so the call is ignored.
	 * @param attributeName the name of the inverse attribute to be set
	 * @param value the value to be set  
	 */
	void setInverse(String attributeName, Object value) {
		return;
	}


	/**
	 * Provides access to an inverse attribute. This class has no inverse attributes.
	 * @return always <code>null</code>
	 */
	Object getInverse(String attributeName) {
		return null;
	}


	/**
	 * Tells whether the identified inverse attribute currently has a value assigned or not.
	 * This class has no inverse attributes.
	 * @return always <code>false</code>
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}

}
