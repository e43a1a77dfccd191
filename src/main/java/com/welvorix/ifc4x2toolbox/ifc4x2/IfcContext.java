/*
 * Defines the abstract model entity for an IFC context and handles its nine ordered attributes,
 * four of which it inherits: GlobalId, OwnerHistory, Name and Description. The attributes can be
 * filled by the constructor, by setParameters or by initialize from a positional parameter list,
 * and getStepLine writes them back in that same order as one STEP instance line. The public
 * per-attribute setters and the add, clear and remove methods notify registered
 * ObjectChangeListeners through fireChangeEvent; the constructor, setParameters and initialize do
 * not. The line number set by setStepLineNumber is used both in the entity's own line and in the
 * "#n" reference that other entities embed.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Model Entity
 */
public abstract class IfcContext extends IfcObjectDefinition implements ClassInterface {

	/**
	 * Attribute type names in parameter order, index 0 to 8, kept parallel to
	 * getNonInverseAttributeClasses; repeated entries such as "IfcLabel" are separate positions,
	 * not duplicates to remove.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcLabel", "IfcLabel", "IfcLabel", "SET<IfcRepresentationContext>", "IfcUnitAssignment" };

	/**
	 * Raw parameter list stored by setStepParameter and handed back unchanged by
	 * getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily on the first listener and reset to null once empty, so a null value means
	 * there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcLabel ObjectType;
	protected IfcLabel LongName;
	protected IfcLabel Phase;
	protected SET<IfcRepresentationContext> RepresentationContexts;
	protected IfcUnitAssignment UnitsInContext;

	protected SET<IfcRelDefinesByProperties> IsDefinedBy_Inverse;
	protected SET<IfcRelDeclares> Declares_Inverse;

	public IfcContext() {
	}

	/**
	 * Assigns all nine attributes, including the inherited ones, without firing a change event,
	 * because no listener can be registered yet.
	 */
	public IfcContext(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcLabel ObjectType, IfcLabel LongName, IfcLabel Phase,
			SET<IfcRepresentationContext> RepresentationContexts, IfcUnitAssignment UnitsInContext) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.LongName = LongName;
		this.Phase = Phase;
		this.RepresentationContexts = RepresentationContexts;
		this.UnitsInContext = UnitsInContext;
		resolveInverses();
	}

	/**
	 * Replaces all nine attributes at once; unlike the single-attribute setters, it does not
	 * notify listeners.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcLabel LongName, IfcLabel Phase,
			SET<IfcRepresentationContext> RepresentationContexts, IfcUnitAssignment UnitsInContext) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.LongName = LongName;
		this.Phase = Phase;
		this.RepresentationContexts = RepresentationContexts;
		this.UnitsInContext = UnitsInContext;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Reads by fixed position, so the list must hold at least nine entries in
		// nonInverseAttributes order; a short list throws IndexOutOfBoundsException and a wrong
		// entry type throws ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.LongName = (IfcLabel) parameters.get(5);
		this.Phase = (IfcLabel) parameters.get(6);
		// Raw cast: the element type of the SET is not checked here.
		this.RepresentationContexts = (SET) parameters.get(7);
		this.UnitsInContext = (IfcUnitAssignment) parameters.get(8);
		resolveInverses();
	}

	@Override
	void destruct() {
		// The parent cleanup runs first, then the listeners and both inverse sets owned by this
		// class are dropped.
		super.destruct();
		this.listenerList = null;
		this.IsDefinedBy_Inverse = null;
		this.Declares_Inverse = null;
	}

	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcLabel.class, IfcLabel.class, SET.class, IfcUnitAssignment.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A new empty set is returned on each call, so none of the "*" branches in getStepLine
		// fire unless a subclass overrides this method.
		final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Each attribute becomes "*" when it is a redefined derived attribute, its own STEP
		// parameter when set, or "$" when null. For example, line number 12 with only GlobalId set
		// gives "#12= IFCCONTEXT(<GlobalId>,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONTEXT(");
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (this.GlobalId != null) {
			// The isInterface() flag of the declared type is passed as the isSelectType argument,
			// which controls whether the value is written in its wrapped select form.
			stepString = stepString.concat(
					((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (this.OwnerHistory != null) {
			stepString = stepString.concat(
					((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (this.Name != null) {
			stepString = stepString
					.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (this.Description != null) {
			stepString = stepString
					.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectType != null) {
			stepString = stepString
					.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("LongName")) {
			stepString = stepString.concat("*,");
		} else if (this.LongName != null) {
			stepString = stepString
					.concat(((RootInterface) this.LongName).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Phase")) {
			stepString = stepString.concat("*,");
		} else if (this.Phase != null) {
			stepString = stepString
					.concat(((RootInterface) this.Phase).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationContexts")) {
			stepString = stepString.concat("*,");
		} else if (this.RepresentationContexts != null) {
			stepString = stepString.concat(((RootInterface) this.RepresentationContexts)
					.getStepParameter(IfcRepresentationContext.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("UnitsInContext")) {
			// The last attribute closes the instance with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else if (this.UnitsInContext != null) {
			stepString = stepString.concat(
					((RootInterface) this.UnitsInContext).getStepParameter(IfcUnitAssignment.class.isInterface())
							+ ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one only by its line number, so isSelectType has no effect
		// here.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public SET<IfcRelDefinesByProperties> getIsDefinedBy_Inverse() {
		if (this.IsDefinedBy_Inverse != null) {
			// The caller gets a different SET object from the field, built from it, or null when
			// no inverse set has been recorded.
			return new SET<IfcRelDefinesByProperties>(IsDefinedBy_Inverse);
		}
		return null;
	}

	public SET<IfcRelDeclares> getDeclares_Inverse() {
		if (this.Declares_Inverse != null) {
			return new SET<IfcRelDeclares>(Declares_Inverse);
		}
		return null;
	}

	public void setObjectType(IfcLabel ObjectType) {
		this.ObjectType = ObjectType;
		fireChangeEvent();
	}

	public IfcLabel getObjectType() {
		return this.ObjectType;
	}

	public void setLongName(IfcLabel LongName) {
		this.LongName = LongName;
		fireChangeEvent();
	}

	public IfcLabel getLongName() {
		return this.LongName;
	}

	public void setPhase(IfcLabel Phase) {
		this.Phase = Phase;
		fireChangeEvent();
	}

	public IfcLabel getPhase() {
		return this.Phase;
	}

	public void setRepresentationContexts(SET<IfcRepresentationContext> RepresentationContexts) {
		this.RepresentationContexts = RepresentationContexts;
		fireChangeEvent();
	}

	/**
	 * Returns null rather than an empty SET when the attribute was never set or was set to null.
	 */
	public SET<IfcRepresentationContext> getRepresentationContexts() {
		if (this.RepresentationContexts != null) {
			return new SET<IfcRepresentationContext>(RepresentationContexts);
		}
		return null;
	}

	public void addRepresentationContexts(IfcRepresentationContext RepresentationContexts) {
		// The SET is created on the first add, so adding never fails on a null field.
		if (this.RepresentationContexts == null) {
			this.RepresentationContexts = new SET<IfcRepresentationContext>();
		}
		this.RepresentationContexts.add(RepresentationContexts);
		fireChangeEvent();
	}

	public void addAllRepresentationContexts(Collection<IfcRepresentationContext> RepresentationContexts) {
		if (this.RepresentationContexts == null) {
			this.RepresentationContexts = new SET<IfcRepresentationContext>();
		}
		this.RepresentationContexts.addAll(RepresentationContexts);
		fireChangeEvent();
	}

	public void clearRepresentationContexts() {
		// When the field is null there is nothing to clear, and no event is fired.
		if (this.RepresentationContexts != null) {
			this.RepresentationContexts.clear();
			fireChangeEvent();
		}
	}

	public void removeRepresentationContexts(IfcRepresentationContext RepresentationContexts) {
		// A null field makes this a no-op without an event; otherwise an event is fired even if
		// the element was not present.
		if (this.RepresentationContexts != null) {
			this.RepresentationContexts.remove(RepresentationContexts);
			fireChangeEvent();
		}
	}

	public void removeAllRepresentationContexts(Collection<IfcRepresentationContext> RepresentationContexts) {
		if (this.RepresentationContexts != null) {
			this.RepresentationContexts.removeAll(RepresentationContexts);
			fireChangeEvent();
		}
	}

	public void setUnitsInContext(IfcUnitAssignment UnitsInContext) {
		this.UnitsInContext = UnitsInContext;
		fireChangeEvent();
	}

	public IfcUnitAssignment getUnitsInContext() {
		return this.UnitsInContext;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// GlobalId is the only attribute reported as demanded; the other eight may be null without
		// affecting this report.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (this.GlobalId != null));
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small for the usual case of one
			// listener; adding the same listener twice has no effect.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent and
		// addObjectChangeListener rely on.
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
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

	@Override
	public String toString() {
		// Uses the runtime class's simple name, so subclasses print their own name, e.g. "#12 "
		// followed by that name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		// Always returns this literal, so a subclass reports a different name only if it overrides
		// the method.
		return "IfcContext";
	}

	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		// Reports false for every attribute name; getInverse likewise returns null for any name,
		// and setInverse ignores its input.
		return false;
	}
}
