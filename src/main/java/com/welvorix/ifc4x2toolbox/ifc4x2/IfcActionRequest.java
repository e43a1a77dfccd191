/*
 * Represents one IFC action-request entity as a STEP record with nine attributes in fixed order,
 * the first six held in inherited fields and the last three declared here. Values arrive through
 * the constructors or setParameters, or from a parsed parameter list via initialize, whose indices
 * follow nonInverseAttributes; getStepLine writes the same order back out, and getStepParameter
 * yields the #number reference other records use. The three own setters notify
 * ObjectChangeListeners kept in a lazily created set. clone copies attribute values deeply,
 * shallowCopy shares them, and neither carries over listeners or the line number.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <h2>IfcActionRequest</h2>
 *
 * <p>
 *
 * <h3>Synopsis</h3>
 *
 * <p>
 *
 * <pre>
 * ENTITY IfcActionRequest
 * SUBTYPE OF IfcControl
 * </pre>
 *
 * <h3>Attributes</h3>
 *
 * <table border="1">
 * <tr><th>Name</th><th>Data Type</th><th>Optional</th></tr><tr><td valign="top"><i>PredefinedType</i></td><td valign="top">{@link IfcActionRequestTypeEnum IfcActionRequestTypeEnum}</td><td valign="top">yes</td></tr><tr><td valign="top"><i>Status</i></td><td valign="top">{@link IfcLabel IfcLabel}</td><td valign="top">yes</td></tr><tr><td valign="top"><i>LongDescription</i></td><td valign="top">{@link IfcText IfcText}</td><td valign="top">yes</td></tr>
 * </table>
 *
 * <h3>Inverse Attributes</h3>
 *
 * <table border="1">
 * <tr><th>Name</th><th>Entity</th><th>Cardinality</th></tr>
 * </table>
 *
 **/

public class IfcActionRequest extends IfcControl implements ClassInterface
{
	/**
	 * Type names of the nine attributes in STEP order; index i here, in
	 * getNonInverseAttributeClasses and in initialize's parameters.get(i) must describe the same
	 * attribute, so all three change together.
	 */
	private static final String	nonInverseAttributes[]	=
	{ "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcIdentifier", "IfcActionRequestTypeEnum", "IfcLabel", "IfcText" };

	/* attributes */
	/** attribute for storing the step line parameter data */
	private ArrayList<CloneableObject>	stepParameter			= null;
	/** List containing references of the observer listening to this object */
	private HashSet<ObjectChangeListener> listenerList			= null;

	/** number within step file */
	protected int								stepLineNumber;
	/**
	 * Optional attribute; a null value is written as $ by getStepLine and skipped by clone and
	 * shallowCopy.
	 */
	protected IfcActionRequestTypeEnum			PredefinedType;
	protected IfcLabel							Status;
	protected IfcText							LongDescription;

	/**
	 * Default constructor that can be used for creating an empty entity
	 */
	public IfcActionRequest()
	{
		super();
	}

	/**
	 * Initialization constructor for the object IfcActionRequest
	 *
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param Identification
	 * @param PredefinedType
	 * @param Status
	 * @param LongDescription
	 */
	public IfcActionRequest(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcActionRequestTypeEnum PredefinedType, IfcLabel Status,
			IfcText LongDescription)
	{
		// Fields are assigned directly instead of through the setters, so no change event fires
		// while the object is built.
		super();

		/* set parameter */
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.PredefinedType = PredefinedType;
		this.Status = Status;
		this.LongDescription = LongDescription;
		// resolveInverses has an empty body here, because this entity declares no inverse
		// attributes.
		this.resolveInverses();
	}

	/**
	 * @see IfcActionRequest#IfcActionRequest(IfcGloballyUniqueId, IfcOwnerHistory, IfcLabel, IfcText, IfcLabel, IfcIdentifier, IfcActionRequestTypeEnum, IfcLabel, IfcText)
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcActionRequestTypeEnum PredefinedType, IfcLabel Status,
			IfcText LongDescription)
	{
		// Replaces all nine attributes by direct assignment, so, unlike setPredefinedType,
		// setStatus and setLongDescription, it notifies no listener even when some are registered.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.PredefinedType = PredefinedType;
		this.Status = Status;
		this.LongDescription = LongDescription;
		this.resolveInverses();
	}

	/**
	 * Sets the attributes from the given list of step parameters in attribute order
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Expects at least nine entries ordered as nonInverseAttributes; a shorter list throws
		// IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException,
		// while a null entry, as for an omitted optional value, is stored as null.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.Identification = (IfcIdentifier) parameters.get(5);
		this.PredefinedType = (IfcActionRequestTypeEnum) parameters.get(6);
		this.Status = (IfcLabel) parameters.get(7);
		this.LongDescription = (IfcText) parameters.get(8);
		this.resolveInverses();
	}

	/**
	 * Does unreference this object (prepare for being garbage collected)
	 */
	void destruct()
	{
		// Releases the superclass state first, then drops every registered listener so this object
		// no longer references them.
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * This method sets all the inverse attributes that have been specified for this entity as <i>INVERSE</i>.
	 */
	private void resolveInverses()
	{
	}

	/**
	 * @return the array of attribute types of this class
	 */
	String[] getNonInverseAttributeTypes()
	{
		// Returns the shared static array itself, not a copy, so callers must not write into it.
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a fresh array on each call whose order matches nonInverseAttributes, e.g. index 6
		// is IfcActionRequestTypeEnum.class.
		return new Class<?>[]
		{ IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcIdentifier.class, IfcActionRequestTypeEnum.class, IfcLabel.class, IfcText.class };
	}

	/** {@inheritDoc} */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A fresh empty set on each call: for this class no attribute is redefined as derived, so
		// getStepLine takes its * branches only if an override adds names.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/** {@inheritDoc} */
	@Override
	public String getStepLine()
	{
		// For stepLineNumber 12 with only GlobalId and PredefinedType EMAIL set, the steps below
		// yield #12= IFCACTIONREQUEST(g,$,$,$,$,$,.EMAIL.,$,$); where g is the GlobalId's own
		// parameter text.
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCACTIONREQUEST(");
		// Each attribute follows one rule: * if redefined as derived, its parameter text if set,
		// otherwise $, then a comma; isSelectType is true only when the declared type is an
		// interface, in which case a value such as IfcAbsorbedDoseMeasure wraps itself as
		// TYPENAME(value).
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (this.GlobalId != null)
			stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(/* isSelectType= */IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (this.OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(/* isSelectType= */IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (this.Name != null)
			stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(/* isSelectType= */IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (this.Description != null)
			stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(/* isSelectType= */IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (this.ObjectType != null)
			stepString = stepString.concat(((RootInterface) this.ObjectType).getStepParameter(/* isSelectType= */IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("Identification"))
			stepString = stepString.concat("*,");
		else if (this.Identification != null)
			stepString = stepString.concat(((RootInterface) this.Identification).getStepParameter(/* isSelectType= */IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The enum writes its constant between dots, for example .PHONE., without a type wrapper
		// because IfcActionRequestTypeEnum is a class.
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*,");
		/* Enum */
		else if (this.PredefinedType != null)
			stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(/* isSelectType= */IfcActionRequestTypeEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("Status"))
			stepString = stepString.concat("*,");
		else if (this.Status != null)
			stepString = stepString.concat(((RootInterface) this.Status).getStepParameter(/* isSelectType= */IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Last attribute: the record is closed with ); instead of a trailing comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("LongDescription"))
			stepString = stepString.concat("*);");
		else if (this.LongDescription != null)
			stepString = stepString.concat(((RootInterface) this.LongDescription).getStepParameter(/* isSelectType= */IfcText.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/** {@inheritDoc} */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other records refer to this entity by its number alone, for example #12, whatever
		// isSelectType says.
		return "#" + this.stepLineNumber;
	}

	/** {@inheritDoc} */
	@Override
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	/** {@inheritDoc} */
	@Override
	void setStepLineNumber(int number)
	{
		// The number feeds both the #n= header of getStepLine and every #n reference from
		// getStepParameter, so it should be set before anything is written.
		this.stepLineNumber = number;
	}

	public void setPredefinedType(IfcActionRequestTypeEnum PredefinedType)
	{
		// The field is updated before fireChangeEvent, so listeners already see the new value;
		// passing null clears the optional attribute.
		this.PredefinedType = PredefinedType;

		/* notify observers */
		this.fireChangeEvent();

	}

	/**
	 * @return IfcActionRequestTypeEnum
	 */
	public IfcActionRequestTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}

	public void setStatus(IfcLabel Status)
	{
		this.Status = Status;

		/* notify observers */
		this.fireChangeEvent();

	}

	/**
	 * @return IfcLabel
	 */
	public IfcLabel getStatus()
	{
		return this.Status;
	}

	public void setLongDescription(IfcText LongDescription)
	{
		this.LongDescription = LongDescription;

		/* notify observers */
		this.fireChangeEvent();

	}

	/**
	 * @return IfcText
	 */
	public IfcText getLongDescription()
	{
		return this.LongDescription;
	}

	/** {@inheritDoc} */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is checked: the report gets a single entry, true when it is set; no other
		// attribute is checked here.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	/** {@inheritDoc} */
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		// Keeps the given list reference as is; the same list object is returned by
		// getStepParameter().
		this.stepParameter = parameter;
	}

	/** {@inheritDoc} */
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	/** {@inheritDoc} */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Created on first registration with capacity 1 and load factor 1; being a set, it keeps
		// one entry when the same listener registers twice.
		if (this.listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		this.listenerList.add(listener);
	}

	/** {@inheritDoc} */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null)
			return;
		this.listenerList.remove(listener);
		// Once the last listener is removed the set is discarded, so fireChangeEvent returns early
		// again.
		if (this.listenerList.size() == 0)
			this.listenerList = null;
	}

	/** {@inheritDoc} */
	@Override
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	/** {@inheritDoc} */
	@Override
	protected void fireChangeEvent()
	{
		if (this.listenerList == null)
			return;
		// Iterates over a snapshot so a listener may add or remove listeners during its callback
		// without disturbing the loop.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
			listener.ifcModelObjectChange(this);
	}

	/** {@inheritDoc} */
	@Override
	public Object clone()
	{
		// Deep copy: each set attribute is cloned and passed through a setter; the copy starts
		// with no listeners, so its own setters' events reach nobody, and it keeps stepLineNumber
		// 0 until setStepLineNumber is called.
		IfcActionRequest ifcActionRequest = new IfcActionRequest();

		if (this.GlobalId != null)
			ifcActionRequest.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (this.OwnerHistory != null)
			ifcActionRequest.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (this.Name != null)
			ifcActionRequest.setName((IfcLabel) this.Name.clone());
		if (this.Description != null)
			ifcActionRequest.setDescription((IfcText) this.Description.clone());
		if (this.ObjectType != null)
			ifcActionRequest.setObjectType((IfcLabel) this.ObjectType.clone());
		if (this.Identification != null)
			ifcActionRequest.setIdentification((IfcIdentifier) this.Identification.clone());
		if (this.PredefinedType != null)
			ifcActionRequest.setPredefinedType((IfcActionRequestTypeEnum) this.PredefinedType.clone());
		if (this.Status != null)
			ifcActionRequest.setStatus((IfcLabel) this.Status.clone());
		if (this.LongDescription != null)
			ifcActionRequest.setLongDescription((IfcText) this.LongDescription.clone());

		return ifcActionRequest;
	}

	/** {@inheritDoc} */
	@Override
	public Object shallowCopy()
	{
		// Works like clone, but the copy holds the very attribute objects of this entity, so
		// changing one of them in place shows in both.
		IfcActionRequest ifcActionRequest = new IfcActionRequest();

		if (this.GlobalId != null)
			ifcActionRequest.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null)
			ifcActionRequest.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null)
			ifcActionRequest.setName(this.Name);
		if (this.Description != null)
			ifcActionRequest.setDescription(this.Description);
		if (this.ObjectType != null)
			ifcActionRequest.setObjectType(this.ObjectType);
		if (this.Identification != null)
			ifcActionRequest.setIdentification(this.Identification);
		if (this.PredefinedType != null)
			ifcActionRequest.setPredefinedType(this.PredefinedType);
		if (this.Status != null)
			ifcActionRequest.setStatus(this.Status);
		if (this.LongDescription != null)
			ifcActionRequest.setLongDescription(this.LongDescription);

		return ifcActionRequest;
	}

	/** {@inheritDoc} */
	@Override
	public String toString()
	{
		// Yields for example #12 IfcActionRequest; it uses the runtime class name, whereas
		// getClassName always returns the fixed name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/** {@inheritDoc} */
	@Override
	public String getClassName()
	{
		return "IfcActionRequest";
	}

	/** {@inheritDoc} */
	void setInverse(String attributeName, Object value)
	{
	}

	/** {@inheritDoc} */
	Object getInverse(String attributeName)
	{
		// With no inverse attributes, every name yields null here, setInverse ignores its
		// arguments and hasInverse reports false.
		return null;
	}

	/** {@inheritDoc} */
	boolean hasInverse(String attributeName)
	{
		return false;
	}

}
