/*
 * Models an IFC procedure type entity as a mutable object that can be filled positionally from
 * parsed STEP parameters, through the full-argument constructor or through setParameters, and then
 * written back out as one STEP data line. Each of those three bulk paths ends in resolveInverses,
 * which adds this object to the DefinesType_Inverse set of every referenced property set so the
 * back-reference can be navigated. The single-attribute setter shown calls fireChangeEvent so
 * registered listeners see the new value, while the bulk paths notify no one. clone and
 * shallowCopy build a fresh instance through setters, copying or sharing the attribute values.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcProcedureType extends IfcTypeProcess implements ClassInterface {
	/**
	 * STEP type names of the ten explicit attributes in positional order, matching the indices
	 * read by initialize and the classes returned by getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
			"IfcIdentifier", "SET<IfcPropertySetDefinition>", "IfcIdentifier", "IfcText", "IfcLabel", "IfcProcedureTypeEnum" };
	/**
	 * Raw parameter list as handed over by setStepParameter; this class only stores and returns
	 * it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null once it empties, so null
	 * means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number written as "#n" in getStepLine and in references; it stays 0 until setStepLineNumber
	 * is called.
	 */
	protected int stepLineNumber;
	protected IfcProcedureTypeEnum PredefinedType;

	public IfcProcedureType() {
		super();
	}

	/**
	 * Assigns fields directly without firing change events, then links the property sets back to
	 * this object.
	 */
	public IfcProcedureType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification,
			IfcText LongDescription, IfcLabel ProcessType, IfcProcedureTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ProcessType = ProcessType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Unlike the constructor, this may replace an existing property set collection, so the old one
	 * is handled first.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification,
			IfcText LongDescription, IfcLabel ProcessType, IfcProcedureTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Must run before the assignment below, because afterwards the previous SET is no longer
		// reachable from this object.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ProcessType = ProcessType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Reads parameters by index 0 to 9 in the order of nonInverseAttributes; a list shorter than
	 * ten throws IndexOutOfBoundsException and a value of the wrong type throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		Identification = (IfcIdentifier) parameters.get(6);
		LongDescription = (IfcText) parameters.get(7);
		ProcessType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcProcedureTypeEnum) parameters.get(9);
		resolveInverses();
	}

	/**
	 * Drops all listeners after the superclass cleanup, so later changes notify no one.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * With HasPropertySets null nothing is linked; each member's inverse set is created on demand
	 * before this object is added to it.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition i : HasPropertySets) {
				if (i.DefinesType_Inverse == null) {
					i.DefinesType_Inverse = new SET<>();
				}
				i.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Uses the raw SET class for the property set attribute, since generic element types are not
	 * available at runtime.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcIdentifier.class, SET.class, IfcIdentifier.class, IfcText.class, IfcLabel.class, IfcProcedureTypeEnum.class };
	}

	/**
	 * Returns an empty set, so getStepLine writes "*" for no attribute unless a subclass overrides
	 * this method.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute becomes "*" if redefined as derived, its own STEP parameter if set, or "$" if
	 * null; for example, with stepLineNumber 12, only GlobalId and PredefinedType STARTUP set, the
	 * result is "#12= IFCPROCEDURETYPE(<GlobalId>,$,$,$,$,$,$,$,$,.STARTUP.);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPROCEDURETYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			stepString = stepString.concat(GlobalId.getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(OwnerHistory.getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(Name.getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(Description.getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else if (ApplicableOccurrence != null) {
			stepString = stepString.concat(ApplicableOccurrence.getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else if (HasPropertySets != null) {
			stepString = stepString.concat(HasPropertySets.getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Identification")) {
			stepString = stepString.concat("*,");
		} else if (Identification != null) {
			stepString = stepString.concat(Identification.getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) {
			stepString = stepString.concat("*,");
		} else if (LongDescription != null) {
			stepString = stepString.concat(LongDescription.getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ProcessType")) {
			stepString = stepString.concat("*,");
		} else if (ProcessType != null) {
			stepString = stepString.concat(ProcessType.getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			// IfcProcedureTypeEnum is a class, so isInterface() is false and the enum is written
			// bare as ".VALUE." rather than wrapped in its type name.
			stepString = stepString.concat(PredefinedType.getStepParameter(IfcProcedureTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * References to this entity are always "#n" whatever isSelectType says; with stepLineNumber 7
	 * the result is "#7".
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Fires after the assignment so listeners read the new value.
	 */
	public void setPredefinedType(IfcProcedureTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcProcedureTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/**
	 * GlobalId and PredefinedType are the two attributes this check demands; the report records
	 * for each whether it is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Adding the same listener twice keeps one entry, since the set ignores duplicates.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small for the common
			// single-listener case.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Resetting to null once empty keeps the "null means no listeners" rule used by
		// fireChangeEvent.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a snapshot, so a listener that adds or removes listeners during the
		// callback does not disturb this loop.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (it.hasNext()) {
			it.next().ifcModelObjectChange(this);
		}
	}

	/**
	 * Each non-null attribute is cloned and passed through its setter; null attributes are left
	 * unset, and the copy keeps stepLineNumber 0 and has no listeners.
	 */
	public Object clone() {
		IfcProcedureType ifcProcedureType = new IfcProcedureType();

		if (GlobalId != null) {
			ifcProcedureType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcProcedureType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			ifcProcedureType.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			ifcProcedureType.setDescription((IfcText) Description.clone());
		}
		if (ApplicableOccurrence != null) {
			ifcProcedureType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}
		if (HasPropertySets != null) {
			ifcProcedureType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}
		if (Identification != null) {
			ifcProcedureType.setIdentification((IfcIdentifier) Identification.clone());
		}
		if (LongDescription != null) {
			ifcProcedureType.setLongDescription((IfcText) LongDescription.clone());
		}
		if (ProcessType != null) {
			ifcProcedureType.setProcessType((IfcLabel) ProcessType.clone());
		}
		if (PredefinedType != null) {
			// The enum clone wraps the same constant in a new IfcProcedureTypeEnum object.
			ifcProcedureType.setPredefinedType((IfcProcedureTypeEnum) PredefinedType.clone());
		}

		return ifcProcedureType;
	}

	/**
	 * Like clone, but the new instance shares the very same attribute objects, so changing one of
	 * them shows through both instances.
	 */
	public Object shallowCopy() {
		IfcProcedureType ifcProcedureType = new IfcProcedureType();

		if (GlobalId != null) {
			ifcProcedureType.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcProcedureType.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcProcedureType.setName(Name);
		}
		if (Description != null) {
			ifcProcedureType.setDescription(Description);
		}
		if (ApplicableOccurrence != null) {
			ifcProcedureType.setApplicableOccurrence(ApplicableOccurrence);
		}
		if (HasPropertySets != null) {
			ifcProcedureType.setHasPropertySets(HasPropertySets);
		}
		if (Identification != null) {
			ifcProcedureType.setIdentification(Identification);
		}
		if (LongDescription != null) {
			ifcProcedureType.setLongDescription(LongDescription);
		}
		if (ProcessType != null) {
			ifcProcedureType.setProcessType(ProcessType);
		}
		if (PredefinedType != null) {
			ifcProcedureType.setPredefinedType(PredefinedType);
		}

		return ifcProcedureType;
	}

	/**
	 * For example, "#12 IfcProcedureType"; getSimpleName reflects the runtime class, so a subclass
	 * shows its own name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	void setInverse(String attributeName, Object value) {
	}

	/**
	 * This class resolves no inverse attribute by name: getInverse returns null and hasInverse
	 * returns false for every name.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	public String getClassName() {
		return "IfcProcedureType";
	}
}
