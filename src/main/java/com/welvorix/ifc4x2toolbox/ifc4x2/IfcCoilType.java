/*
 * IfcCoilType holds the ten attributes of a coil type entity and writes them out as one STEP line.
 * Nine attributes come from superclasses; this class adds PredefinedType. Values arrive through
 * the full constructor, setParameters, or initialize from a parsed positional list. Each of these
 * then calls resolveInverses, which records this object in every referenced property set's
 * DefinesType_Inverse. getStepLine emits the attributes in the order fixed by
 * nonInverseAttributes, so setStepLineNumber should run first, or every reference prints as #0.
 * Change listeners are notified from setPredefinedType.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

/**
* <!-- begin-user-doc -->
*		Interpretation of:
*		This defines the common type of a coil.
*	<!-- end-user-doc -->
*/

public class IfcCoilType extends IfcEnergyConversionDeviceType implements com.welvorix.step.core.ClassInterface {

	/**
	 * Type names in the positional order shared by initialize, getNonInverseAttributeClasses and
	 * getStepLine; index 9 is the enum, and all four must stay aligned if an attribute is added.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel",
			"IfcLabel", "IfcCoilTypeEnum" };
	/**
	 * Holds the raw list passed to setStepParameter; this class itself only hands it back through
	 * the getter.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * Created lazily by addObjectChangeListener and set back to null once empty, so null simply
	 * means no listeners and fireChangeEvent can return at once.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	/**
	 * Written after '#' by getStepLine, getStepParameter and toString; stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	/* instance variables */

	protected IfcCoilTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and links no property sets, so getStepLine would write $ in all
	 * ten positions.
	 */
	public IfcCoilType() {

	}

	/**
	 * Constructor that sets all parameters at once.
	 */
	public IfcCoilType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap> RepresentationMaps, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Tag, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ElementType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;

		// The object is new, so there are no old back-references to drop before linking the given
		// property sets.
		resolveInverses();
	}

	/**
	 * Method that sets all parameters at once.
	 */
	public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap> RepresentationMaps, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Tag, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ElementType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Must run before the assignment below, because it receives the old HasPropertySets, which
		// that assignment would otherwise replace.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;

		// Links this object into the new sets; unlike setPredefinedType, no change event is fired
		// here.
		resolveInverses();
	}

	/**
	 * Needs at least ten entries in nonInverseAttributes order; too few throws
	 * IndexOutOfBoundsException and a wrong type at any index throws ClassCastException, while
	 * null entries are accepted.
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {

		this.GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) parameters.get(1);
		this.Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(2);
		this.Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(3);
		this.ApplicableOccurrence = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap>) parameters.get(6);
		this.Tag = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(7);
		this.ElementType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(8);
		this.PredefinedType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum) parameters.get(9);

		// Runs last so the back-links use the HasPropertySets just read from index 5.
		resolveInverses();
	}

	void destruct() {
		// The superclass runs its own cleanup first; dropping the listeners afterwards stops any
		// further change events from reaching them.
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Only HasPropertySets has a back-link to keep; a null set is skipped, but a null element
	 * inside it would throw at the next check.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
				// Creates the inverse set the first time any coil type refers to this property
				// set.
				if (HasPropertySets$.DefinesType_Inverse == null)
					HasPropertySets$.DefinesType_Inverse = new com.welvorix.step.core.SET();
				HasPropertySets$.DefinesType_Inverse.add(this);
			}
		}

	}

	String[] getNonInverseAttributeTypes() {
		return IfcCoilType.nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call, in the same order as nonInverseAttributes.
		return new Class[] {
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
				com.welvorix.step.core.SET.class,
				com.welvorix.step.core.LIST.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum.class };
	}

	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Returns an empty set, so every contains check in getStepLine is false and the '*' branch
		// is never taken for this class itself.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * For example, with stepLineNumber 12, a GlobalId and PredefinedType HYDRONICCOIL set, and
	 * everything else null, the result is "#12= IFCCOILTYPE(" plus the GlobalId's parameter text,
	 * then eight "$", then ".HYDRONICCOIL.);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCCOILTYPE(");
		// The isInterface() argument is true only when the declared type is an interface, which
		// tells the value whether to write itself in select-type form; for the concrete classes
		// here it is false.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (this.GlobalId != null)
			stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (this.OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (this.Name != null)
			stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (this.Description != null)
			stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else if (this.ApplicableOccurrence != null)
			stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// For the collections, the flag is taken from the element type rather than from SET or
		// LIST itself.
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else if (this.HasPropertySets != null)
			stepString = stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString = stepString.concat("*,");
		else if (this.RepresentationMaps != null)
			stepString = stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (this.Tag != null)
			stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
			stepString = stepString.concat("*,");
		else if (this.ElementType != null)
			stepString = stepString.concat(((RootInterface) this.ElementType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// The last attribute is written without a trailing comma, so a new attribute added after
		// it must move the comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*");
		else if (this.PredefinedType != null)
			stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum.class.isInterface()));
		else
			stepString = stepString.concat("$");

		stepString = stepString.concat(");");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one by "#n" alone; isSelectType is ignored because an
		// entity reference looks the same in every context.
		return "#" + stepLineNumber;
	}

	/**
	 * @return the stepLineNumber of this instance
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * @param number
	 *            the stepLineNumber of this instance
	 */
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Sets the <b>PredefinedType</b> attribute of this IfcCoilType object.
	 * 
	 * @param PredefinedType
	 *            new value for the attribute
	 */
	public void setPredefinedType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;

		// Notifies the listeners only after the field has changed, so they can read the new value.
		fireChangeEvent();
	}

	/**
	 * Returns the <b>PredefinedType</b> attribute of this IfcCoilType object.
	 * 
	 * @return the attribute value.
	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are reported as required; the other eight attributes
		// may be null without being flagged.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);

		return report;
	}

	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent relies on.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterates over a copy, so a listener may add or remove listeners during the callback
		// without a ConcurrentModificationException; the order of calls follows the HashSet and is
		// not fixed.
		for (java.util.Iterator<ObjectChangeListener> iter = new java.util.ArrayList<ObjectChangeListener>(listenerList).iterator(); iter.hasNext();)
			((com.welvorix.step.core.ObjectChangeListener) iter.next()).ifcModelObjectChange(this);
	}

	/**
	* Creates a new object whose attribute values are clones of this object's attribute values.
	* 
	* @return
	*  			a clone of the current object
	*/
	public java.lang.Object clone() {
		// The copy gets stepLineNumber 0 and no listeners, so it needs its own line number before
		// it is written out. The setPredefinedType call below reaches fireChangeEvent, which
		// returns at once.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilType ifcCoilType = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilType();
		if (this.GlobalId != null)
			ifcCoilType.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) this.GlobalId.clone());
		if (this.OwnerHistory != null)
			ifcCoilType.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) this.OwnerHistory.clone());
		if (this.Name != null)
			ifcCoilType.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Name.clone());
		if (this.Description != null)
			ifcCoilType.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) this.Description.clone());
		if (this.ApplicableOccurrence != null)
			ifcCoilType.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) this.ApplicableOccurrence.clone());
		if (this.HasPropertySets != null)
			ifcCoilType.setHasPropertySets((com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>) this.HasPropertySets.clone());
		if (this.RepresentationMaps != null)
			ifcCoilType.setRepresentationMaps((com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap>) this.RepresentationMaps.clone());
		if (this.Tag != null)
			ifcCoilType.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Tag.clone());
		if (this.ElementType != null)
			ifcCoilType.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.ElementType.clone());
		if (this.PredefinedType != null)
			ifcCoilType.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum) this.PredefinedType.clone());
		return ifcCoilType;
	}

	/**
	* This shallowCopy method only copies the referenced attribute values. (ifcCoilType.attribute = this.attribute)
	* 
	* @return
	*  			a shallow copy of the current object
	*/
	public java.lang.Object shallowCopy() {
		// The copy shares the attribute objects, including the same HasPropertySets and
		// RepresentationMaps collections, so changing one of them affects both objects;
		// stepLineNumber and listeners are not copied.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilType ifcCoilType = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilType();
		if (this.GlobalId != null)
			ifcCoilType.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) this.GlobalId);
		if (this.OwnerHistory != null)
			ifcCoilType.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) this.OwnerHistory);
		if (this.Name != null)
			ifcCoilType.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Name);
		if (this.Description != null)
			ifcCoilType.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) this.Description);
		if (this.ApplicableOccurrence != null)
			ifcCoilType.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) this.ApplicableOccurrence);
		if (this.HasPropertySets != null)
			ifcCoilType.setHasPropertySets((com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>) this.HasPropertySets);
		if (this.RepresentationMaps != null)
			ifcCoilType.setRepresentationMaps((com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap>) this.RepresentationMaps);
		if (this.Tag != null)
			ifcCoilType.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Tag);
		if (this.ElementType != null)
			ifcCoilType.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.ElementType);
		if (this.PredefinedType != null)
			ifcCoilType.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum) this.PredefinedType);
		return ifcCoilType;
	}

	public String toString() {
		// Yields, for example, "#12 IfcCoilType"; getSimpleName reports the runtime class, so a
		// subclass would show its own name, unlike getClassName.
		return "#"
				+ this.getStepLineNumber()
				+ " "
				+ (this.getClass().getSimpleName());
	}

	public String getClassName() {
		return "IfcCoilType";
	}

	/**
	 * This method is used only internally and should not be called from the outside.
	 */
	void setInverse(String attributeName, Object value) {

	}

	/**
	 * This method is used only internally and should not be called from the outside.
	 */
	Object getInverse(String attributeName) {
		// This class handles no inverse attributes of its own, so the method gives null for every
		// name.
		return null;
	}

	/**
	 * This method is used only internally and should not be called from the outside.
	 */
	boolean hasInverse(String attributeName) {
		// Consistent with getInverse, no attribute name is reported as an inverse here.
		return false;
	}
}
