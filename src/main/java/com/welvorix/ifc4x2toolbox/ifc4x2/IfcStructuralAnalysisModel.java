/*
 * Represents one structural analysis model entity that can be read from and written to a STEP Part
 * 21 file, holding ten attributes in a fixed order (the first five assigned through inherited
 * fields) and keeping back-references on its load groups and result groups. Attribute values enter
 * through the constructor, setParameters or initialize, and each of these ends in resolveInverses,
 * which adds this model to every referenced group's inverse set. The LoadedBy and HasResults
 * mutators detach this model from groups before they leave a set and attach it to groups that join
 * one, then notify any registered change listeners. getStepLine serialises the attributes in the
 * same order used by initialize and the two attribute-type arrays, with the reference text
 * supplied by stepLineNumber.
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

public class IfcStructuralAnalysisModel extends IfcSystem implements ClassInterface
{
	/**
	 * Type names of the ten stored attributes, indexed in the same order as the parameter list
	 * read by initialize and the Class array below; index 7 and 8 are the two sets. "IfcLabel"
	 * appears twice because Name and ObjectType share that type.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcAnalysisModelTypeEnum","IfcAxis2Placement3D","SET<IfcStructuralLoadGroup>","SET<IfcStructuralResultGroup>","IfcObjectPlacement"};
	/**
	 * Raw, not yet resolved attribute values kept during file reading; null until setStepParameter
	 * is called.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when the last listener
	 * leaves, so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Stays 0 until setStepLineNumber assigns it, so a model built in code and never numbered
	 * writes and references itself as #0.
	 */
	protected int stepLineNumber;
	protected IfcAnalysisModelTypeEnum PredefinedType;
	protected IfcAxis2Placement3D OrientationOf2DPlane;
	protected SET<IfcStructuralLoadGroup> LoadedBy;
	protected SET<IfcStructuralResultGroup> HasResults;
	protected IfcObjectPlacement SharedPlacement;

	public IfcStructuralAnalysisModel()
	{
	}

	public IfcStructuralAnalysisModel
	(
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcLabel ObjectType, 
		IfcAnalysisModelTypeEnum PredefinedType, 
		IfcAxis2Placement3D OrientationOf2DPlane, 
		SET<IfcStructuralLoadGroup> LoadedBy, 
		SET<IfcStructuralResultGroup> HasResults, 
		IfcObjectPlacement SharedPlacement
	)
	{
		// Unlike the setters, the constructor assigns fields directly and fires no change event;
		// only the back-references are set up, by the final call.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.PredefinedType = PredefinedType;
		this.OrientationOf2DPlane = OrientationOf2DPlane;
		this.LoadedBy = LoadedBy;
		this.HasResults = HasResults;
		this.SharedPlacement = SharedPlacement;
		resolveInverses();
	}

	/** Sets all parameters of this instance. */
	public void setParameters
	(
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcLabel ObjectType, 
		IfcAnalysisModelTypeEnum PredefinedType, 
		IfcAxis2Placement3D OrientationOf2DPlane, 
		SET<IfcStructuralLoadGroup> LoadedBy, 
		SET<IfcStructuralResultGroup> HasResults, 
		IfcObjectPlacement SharedPlacement
	)
	{
		// Same assignments as the constructor, fields written directly with no change event;
		// resolveInverses then adds this model to the inverse set of every group in the new
		// LoadedBy and HasResults.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.PredefinedType = PredefinedType;
		this.OrientationOf2DPlane = OrientationOf2DPlane;
		this.LoadedBy = LoadedBy;
		this.HasResults = HasResults;
		this.SharedPlacement = SharedPlacement;
		resolveInverses();
	}

	/** Initializes this instance with the values of parameters. */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positions 0 to 9 must hold values of exactly the types listed in nonInverseAttributes; a
		// list shorter than ten throws IndexOutOfBoundsException and a value of another type
		// throws ClassCastException at its cast.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.PredefinedType = (IfcAnalysisModelTypeEnum)parameters.get(5);
		this.OrientationOf2DPlane = (IfcAxis2Placement3D)parameters.get(6);
		this.LoadedBy = (SET<IfcStructuralLoadGroup>)parameters.get(7);
		this.HasResults = (SET<IfcStructuralResultGroup>)parameters.get(8);
		this.SharedPlacement = (IfcObjectPlacement)parameters.get(9);
		resolveInverses();
	}

	/** Destructor */
	@Override
	void destruct()
	{
		// Base-class cleanup runs first, then the listener set is dropped so later change events
		// reach no one.
		super.destruct();
		listenerList = null;
	}

	/** Resolves the inverse references. */
	@SuppressWarnings("unchecked")
	private void resolveInverses()
	{
		// Lazily creates each group's inverse SET before adding this model, so a group that had no
		// back-references gets one holding this model; each element of the sets must be non-null,
		// since its inverse field is read directly.
		if(LoadedBy != null)
		{
			for(IfcStructuralLoadGroup i: LoadedBy)
			{
				if(i.LoadGroupFor_Inverse == null) {i.LoadGroupFor_Inverse = new SET<IfcStructuralAnalysisModel>();}
				i.LoadGroupFor_Inverse.add(this);
			}
		}
		if(HasResults != null)
		{
			for(IfcStructuralResultGroup i: HasResults)
			{
				if(i.ResultGroupFor_Inverse == null) {i.ResultGroupFor_Inverse = new SET<IfcStructuralAnalysisModel>();}
				i.ResultGroupFor_Inverse.add(this);
			}
		}
	}

	/** Returns the types of non-inverse attributes. */
	@Override
	String[] getNonInverseAttributeTypes()
	{
		// Returns the shared static array itself, not a copy.
		return nonInverseAttributes;
	}

	/** Returns the Classes of non-inverse attributes. */
	@Override
	@SuppressWarnings("rawtypes")
	Class<?>[] getNonInverseAttributeClasses()
	{
		// The two set-valued attributes both map to the raw SET class, so element types are known
		// only from the type-name array above.
		return new Class[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcAnalysisModelTypeEnum.class,IfcAxis2Placement3D.class,SET.class,SET.class,IfcObjectPlacement.class};
	}

	/** Returns the names of redefined derived attributes. */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A new, empty set is built on every call, so in this class no attribute is written as
		// "*"; subclasses overriding this method can switch attributes to that form.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/** Returns the x-length formated step line of this entity. */
	@Override
	public String getStepLine()
	{
		// Each attribute is written as its own step parameter, as $ when null, or as * when named
		// in the redefined set, separated by commas and closed with ");" after the last. Example:
		// line number 12 with all ten attributes null gives "#12=
		// IFCSTRUCTURALANALYSISMODEL($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALANALYSISMODEL(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {stepString = stepString.concat("*,");}
		else
		{
			if(GlobalId != null) {stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {stepString = stepString.concat("*,");}
		else
		{
			if(OwnerHistory != null) {stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {stepString = stepString.concat("*,");}
		else
		{
			if(Name != null) {stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {stepString = stepString.concat("*,");}
		else
		{
			if(Description != null) {stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {stepString = stepString.concat("*,");}
		else
		{
			if(ObjectType != null) {stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {stepString = stepString.concat("*,");}
		else
		{
			if(PredefinedType != null) {stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcAnalysisModelTypeEnum.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		if(getRedefinedDerivedAttributeTypes().contains("OrientationOf2DPlane")) {stepString = stepString.concat("*,");}
		else
		{
			if(OrientationOf2DPlane != null) {stepString = stepString.concat(((RootInterface)OrientationOf2DPlane).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		if(getRedefinedDerivedAttributeTypes().contains("LoadedBy")) {stepString = stepString.concat("*,");}
		else
		{
			// The select-type flag for a set is taken from its element class, here
			// IfcStructuralLoadGroup; an empty but non-null set is still written through
			// getStepParameter rather than as $.
			if(LoadedBy != null) {stepString = stepString.concat(((RootInterface)LoadedBy).getStepParameter(IfcStructuralLoadGroup.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		if(getRedefinedDerivedAttributeTypes().contains("HasResults")) {stepString = stepString.concat("*,");}
		else
		{
			if(HasResults != null) {stepString = stepString.concat(((RootInterface)HasResults).getStepParameter(IfcStructuralResultGroup.class.isInterface()) + ",");}
			else {stepString = stepString.concat("$,");}
		}
		// The last attribute closes the entity with ");" instead of a trailing comma, in each of
		// its three branches.
		if(getRedefinedDerivedAttributeTypes().contains("SharedPlacement")) {stepString = stepString.concat("*);");}
		else
		{
			if(SharedPlacement != null) {stepString = stepString.concat(((RootInterface)SharedPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ");");}
			else {stepString = stepString.concat("$);");}
		}
		return stepString;
	}

	/** Returns a step reference to this instance . */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// The flag is ignored; other entities that reference this model always get the plain "#n"
		// form, for example "#12".
		return "#" + stepLineNumber;
	}

	/** Returns the line number in STEP file. */
	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/** Sets the stepLineNumber during Part 21 file read process. */
	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	/**
	 * Sets the PredefinedType.
	 *
	 * @param PredefinedType
	 *            the predefinedType to set
	 */
	public void setPredefinedType(IfcAnalysisModelTypeEnum PredefinedType)
	{
		// Assigns directly and then notifies listeners; no back-reference is involved for this
		// attribute.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * Returns the PredefinedType.
	 *
	 * @return the predefinedType
	 */
	public IfcAnalysisModelTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

	/**
	 * Sets the OrientationOf2DPlane.
	 *
	 * @param OrientationOf2DPlane
	 *            the orientationOf2DPlane to set
	 */
	public void setOrientationOf2DPlane(IfcAxis2Placement3D OrientationOf2DPlane)
	{
		this.OrientationOf2DPlane = OrientationOf2DPlane;
		fireChangeEvent();
	}

	/**
	 * Returns the OrientationOf2DPlane.
	 *
	 * @return the orientationOf2DPlane
	 */
	public IfcAxis2Placement3D getOrientationOf2DPlane()
	{
		return OrientationOf2DPlane;
	}

	/**
	 * Sets the LoadedBy.
	 *
	 * @param LoadedBy
	 *            the loadedBy to set
	 */
	public void setLoadedBy(SET<IfcStructuralLoadGroup> LoadedBy)
	{
		// Order matters: this model is first removed from the inverse sets of the old groups, then
		// the new set is stored, then added to its groups; doing the add first would let the
		// remove step strip entries from groups present in both sets. Passing null detaches every
		// old group and leaves the field null.
		synchronizeInversesRemoveLoadedBy(this.LoadedBy);
		this.LoadedBy = LoadedBy;
		synchronizeInversesAddLoadedBy(this.LoadedBy);
		fireChangeEvent();
	}

	/**
	 * Returns the LoadedBy.
	 *
	 * @return the loadedBy
	 */
	public SET<IfcStructuralLoadGroup> getLoadedBy()
	{
		if(LoadedBy != null)
		{
			// Returns a new SET instance built from the field rather than the field itself, so
			// changing the returned set does not update the inverse sets; null when the attribute
			// is unset.
			return new SET<IfcStructuralLoadGroup>(LoadedBy);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Adds the LoadedBy.
	 *
	 * @param LoadedBy
	 *            the loadedBy to add
	 */
	public void addLoadedBy(IfcStructuralLoadGroup LoadedBy)
	{
		// Creates the set on first use, so adding to an unset attribute turns it into a
		// one-element set.
		if(this.LoadedBy == null) {this.LoadedBy = new SET<IfcStructuralLoadGroup>();}
		this.LoadedBy.add(LoadedBy);
		synchronizeInversesAddLoadedBy(LoadedBy);
		fireChangeEvent();
	}

	/**
	 * Adds all items of LoadedBy.
	 *
	 * @param LoadedBy
	 *            the Collection of loadedBy values to add
	 */
	public void addAllLoadedBy(Collection<IfcStructuralLoadGroup> LoadedBy)
	{
		// The back-reference step walks the argument collection, not the stored set, so every
		// group passed in is linked to this model.
		if(this.LoadedBy == null) {this.LoadedBy = new SET<IfcStructuralLoadGroup>();}
		this.LoadedBy.addAll(LoadedBy);
		synchronizeInversesAddLoadedBy(LoadedBy);
		fireChangeEvent();
	}

	/** Removes the reference to LoadedBy. */
	public void clearLoadedBy()
	{
		if(LoadedBy != null)
		{
			// Back-references are removed before clearing, because the removal loop walks this set
			// and would find nothing after clear. The field is left as an empty set, not null, so
			// getStepLine no longer writes $ for it.
			synchronizeInversesRemoveLoadedBy(LoadedBy);
			LoadedBy.clear();
			fireChangeEvent();
		}
	}

	/**
	 * Removes the LoadedBy.
	 *
	 * @param LoadedBy
	 *            the loadedBy to remove
	 */
	public void removeLoadedBy(IfcStructuralLoadGroup LoadedBy)
	{
		// When the set is null nothing happens and no event fires; otherwise this model is removed
		// from the group's inverse set even if the group was not in the set.
		if(this.LoadedBy != null)
		{
			this.LoadedBy.remove(LoadedBy);
			synchronizeInversesRemoveLoadedBy(LoadedBy);
			fireChangeEvent();
		}
	}

	/**
	 * Removes all items of LoadedBy.
	 *
	 * @param LoadedBy
	 *            the Collection of loadedBy values to remove
	 */
	public void removeAllLoadedBy(Collection<IfcStructuralLoadGroup> LoadedBy)
	{
		// Same null rule as removeLoadedBy; the back-reference removal walks the argument
		// collection item by item.
		if(this.LoadedBy != null)
		{
			this.LoadedBy.removeAll(LoadedBy);
			synchronizeInversesRemoveLoadedBy(LoadedBy);
			fireChangeEvent();
		}
	}

	/** Synchronizes inverse attribute */
	@SuppressWarnings("unchecked")
	private void synchronizeInversesAddLoadedBy(IfcStructuralLoadGroup LoadedBy)
	{
		if(LoadedBy != null)
		{
			// Lazily creates the group's inverse SET; a null group is skipped, so adding null to
			// the set links nothing.
			if(LoadedBy.LoadGroupFor_Inverse == null) {LoadedBy.LoadGroupFor_Inverse = new SET<IfcStructuralAnalysisModel>();}
			LoadedBy.LoadGroupFor_Inverse.add(this);
		}
	}

	/** Synchronizes inverse attribute */
	private void synchronizeInversesAddLoadedBy(Collection<IfcStructuralLoadGroup> LoadedBy)
	{
		// A null collection is ignored; each element goes through the single-group overload above.
		if(LoadedBy != null)
		{
			for(IfcStructuralLoadGroup i: LoadedBy)
			{
				synchronizeInversesAddLoadedBy(i);
			}
		}
	}

	/** Synchronizes inverse attribute */
	private void synchronizeInversesRemoveLoadedBy(IfcStructuralLoadGroup LoadedBy)
	{
		// Both a null group and a group with no inverse set are skipped, so removal never creates
		// an inverse set.
		if(LoadedBy != null && LoadedBy.LoadGroupFor_Inverse != null)
		{
			LoadedBy.LoadGroupFor_Inverse.remove(this);
		}
	}

	/** Synchronizes inverse attribute */
	private void synchronizeInversesRemoveLoadedBy(Collection<IfcStructuralLoadGroup> LoadedBy)
	{
		// A null collection is ignored; each element goes through the single-group overload.
		if(LoadedBy != null)
		{
			for(IfcStructuralLoadGroup i: LoadedBy)
			{
				synchronizeInversesRemoveLoadedBy(i);
			}
		}
	}

	/**
	 * Sets the HasResults.
	 *
	 * @param HasResults
	 *            the hasResults to set
	 */
	public void setHasResults(SET<IfcStructuralResultGroup> HasResults)
	{
		// Same three-step order as setLoadedBy, applied to the result groups' inverse sets.
		synchronizeInversesRemoveHasResults(this.HasResults);
		this.HasResults = HasResults;
		synchronizeInversesAddHasResults(this.HasResults);
		fireChangeEvent();
	}

	/**
	 * Returns the HasResults.
	 *
	 * @return the hasResults
	 */
	public SET<IfcStructuralResultGroup> getHasResults()
	{
		if(HasResults != null)
		{
			// As with getLoadedBy, a new SET instance rather than the field, or null when unset.
			return new SET<IfcStructuralResultGroup>(HasResults);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Adds the HasResults.
	 *
	 * @param HasResults
	 *            the hasResults to add
	 */
	public void addHasResults(IfcStructuralResultGroup HasResults)
	{
		// Creates the set on first use before adding and linking the group.
		if(this.HasResults == null) {this.HasResults = new SET<IfcStructuralResultGroup>();}
		this.HasResults.add(HasResults);
		synchronizeInversesAddHasResults(HasResults);
		fireChangeEvent();
	}

	/**
	 * Adds all items of HasResults.
	 *
	 * @param HasResults
	 *            the Collection of hasResults values to add
	 */
	public void addAllHasResults(Collection<IfcStructuralResultGroup> HasResults)
	{
		// Links every group of the argument collection to this model after adding them to the set.
		if(this.HasResults == null) {this.HasResults = new SET<IfcStructuralResultGroup>();}
		this.HasResults.addAll(HasResults);
		synchronizeInversesAddHasResults(HasResults);
		fireChangeEvent();
	}

	/** Removes the reference to HasResults. */
	public void clearHasResults()
	{
		if(HasResults != null)
		{
			// Unlinks before clearing for the same reason as clearLoadedBy; the field remains an
			// empty set.
			synchronizeInversesRemoveHasResults(HasResults);
			HasResults.clear();
			fireChangeEvent();
		}
	}

	/**
	 * Removes the HasResults.
	 *
	 * @param HasResults
	 *            the hasResults to remove
	 */
	public void removeHasResults(IfcStructuralResultGroup HasResults)
	{
		if(this.HasResults != null)
		{
			// Does nothing, and fires no event, when the set is null.
			this.HasResults.remove(HasResults);
			synchronizeInversesRemoveHasResults(HasResults);
			fireChangeEvent();
		}
	}

	/**
	 * Removes all items of HasResults.
	 *
	 * @param HasResults
	 *            the Collection of hasResults values to remove
	 */
	public void removeAllHasResults(Collection<IfcStructuralResultGroup> HasResults)
	{
		if(this.HasResults != null)
		{
			// Same null rule; unlinking walks the argument collection.
			this.HasResults.removeAll(HasResults);
			synchronizeInversesRemoveHasResults(HasResults);
			fireChangeEvent();
		}
	}

	/** Synchronizes inverse attribute */
	@SuppressWarnings("unchecked")
	private void synchronizeInversesAddHasResults(IfcStructuralResultGroup HasResults)
	{
		if(HasResults != null)
		{
			// Lazily creates the result group's inverse SET; null groups are skipped.
			if(HasResults.ResultGroupFor_Inverse == null) {HasResults.ResultGroupFor_Inverse = new SET<IfcStructuralAnalysisModel>();}
			HasResults.ResultGroupFor_Inverse.add(this);
		}
	}

	/** Synchronizes inverse attribute */
	private void synchronizeInversesAddHasResults(Collection<IfcStructuralResultGroup> HasResults)
	{
		if(HasResults != null)
		{
			// A null collection is ignored.
			for(IfcStructuralResultGroup i: HasResults)
			{
				synchronizeInversesAddHasResults(i);
			}
		}
	}

	/** Synchronizes inverse attribute */
	private void synchronizeInversesRemoveHasResults(IfcStructuralResultGroup HasResults)
	{
		// Null groups and groups without an inverse set are skipped.
		if(HasResults != null && HasResults.ResultGroupFor_Inverse != null)
		{
			HasResults.ResultGroupFor_Inverse.remove(this);
		}
	}

	/** Synchronizes inverse attribute */
	private void synchronizeInversesRemoveHasResults(Collection<IfcStructuralResultGroup> HasResults)
	{
		// A null collection is ignored.
		if(HasResults != null)
		{
			for(IfcStructuralResultGroup i: HasResults)
			{
				synchronizeInversesRemoveHasResults(i);
			}
		}
	}

	/**
	 * Sets the SharedPlacement.
	 *
	 * @param SharedPlacement
	 *            the sharedPlacement to set
	 */
	public void setSharedPlacement(IfcObjectPlacement SharedPlacement)
	{
		// Direct assignment followed by a change event; no back-reference for this attribute.
		this.SharedPlacement = SharedPlacement;
		fireChangeEvent();
	}

	/**
	 * Returns the SharedPlacement.
	 *
	 * @return the sharedPlacement
	 */
	public IfcObjectPlacement getSharedPlacement()
	{
		return SharedPlacement;
	}

	/** Returns a report about usage of demanded attributes. */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are reported as demanded; the other eight attributes
		// may be null without appearing in the report.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}

	/** Sets the stepParameter during Part 21 file read process. */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		// Stores the list reference as given; getStepParameter() returns that same list.
		stepParameter = parameter;
	}

	/** Returns the attribute values before they are resolved during Part 21 file read process. */
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/** Registers the specified object as a listener */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Initial capacity 1 with load factor 1 keeps the set minimal until a second listener is
		// added.
		if(listenerList == null) {listenerList = new HashSet<ObjectChangeListener>(1,1);}
		listenerList.add(listener);
	}

	/** Unregisters the specified object as a listener */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) {return;}
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent tests for.
		if(listenerList.size() == 0) {listenerList = null;}
	}

	/** Unregisters all objects as a listener */
	@Override
	public void removeAllObjectChangeListeners()
	{
		// Nulling the set removes every listener at once; later adds create a fresh set.
		listenerList = null;
	}

	/**  Notifies all listeners that this object has changed. */
	@Override
	protected void fireChangeEvent()
	{
		if(listenerList == null) {return;}
		// Iterates a snapshot copy, so a listener that adds or removes listeners during its
		// callback does not change the set being looped over.
		for(ObjectChangeListener i: new ArrayList<ObjectChangeListener>(listenerList)) {i.ifcModelObjectChange(this);}
	}

	/** Make a deep copy of this object. */
	@SuppressWarnings("unchecked")
	@Override
	public Object clone()
	{
		// The copy starts with stepLineNumber 0 and no listeners. Each non-null attribute is
		// cloned and passed through its setter, so the cloned LoadedBy and HasResults sets link
		// the copy into the inverse sets of the groups they contain.
		IfcStructuralAnalysisModel ifcStructuralAnalysisModel = new IfcStructuralAnalysisModel();
		if(GlobalId != null) {ifcStructuralAnalysisModel.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());}
		if(OwnerHistory != null) {ifcStructuralAnalysisModel.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());}
		if(Name != null) {ifcStructuralAnalysisModel.setName((IfcLabel)Name.clone());}
		if(Description != null) {ifcStructuralAnalysisModel.setDescription((IfcText)Description.clone());}
		if(ObjectType != null) {ifcStructuralAnalysisModel.setObjectType((IfcLabel)ObjectType.clone());}
		if(PredefinedType != null) {ifcStructuralAnalysisModel.setPredefinedType((IfcAnalysisModelTypeEnum)PredefinedType.clone());}
		if(OrientationOf2DPlane != null) {ifcStructuralAnalysisModel.setOrientationOf2DPlane((IfcAxis2Placement3D)OrientationOf2DPlane.clone());}
		if(LoadedBy != null) {ifcStructuralAnalysisModel.setLoadedBy((SET<IfcStructuralLoadGroup>)LoadedBy.clone());}
		if(HasResults != null) {ifcStructuralAnalysisModel.setHasResults((SET<IfcStructuralResultGroup>)HasResults.clone());}
		if(SharedPlacement != null) {ifcStructuralAnalysisModel.setSharedPlacement((IfcObjectPlacement)SharedPlacement.clone());}
		return ifcStructuralAnalysisModel;
	}

	/** Make a shallow copy of this object. */
	@Override
	public Object shallowCopy()
	{
		// Passes the same attribute objects to the copy; LoadedBy and HasResults become the very
		// same SET instances, so later adds or removes through either model change both, and the
		// setters register the copy in each group's inverse set as well.
		IfcStructuralAnalysisModel ifcStructuralAnalysisModel = new IfcStructuralAnalysisModel();
		if(GlobalId != null) {ifcStructuralAnalysisModel.setGlobalId(GlobalId);}
		if(OwnerHistory != null) {ifcStructuralAnalysisModel.setOwnerHistory(OwnerHistory);}
		if(Name != null) {ifcStructuralAnalysisModel.setName(Name);}
		if(Description != null) {ifcStructuralAnalysisModel.setDescription(Description);}
		if(ObjectType != null) {ifcStructuralAnalysisModel.setObjectType(ObjectType);}
		if(PredefinedType != null) {ifcStructuralAnalysisModel.setPredefinedType(PredefinedType);}
		if(OrientationOf2DPlane != null) {ifcStructuralAnalysisModel.setOrientationOf2DPlane(OrientationOf2DPlane);}
		if(LoadedBy != null) {ifcStructuralAnalysisModel.setLoadedBy(LoadedBy);}
		if(HasResults != null) {ifcStructuralAnalysisModel.setHasResults(HasResults);}
		if(SharedPlacement != null) {ifcStructuralAnalysisModel.setSharedPlacement(SharedPlacement);}
		return ifcStructuralAnalysisModel;
	}

	/** Returns a human readable representation of this object. */
	@Override
	public String toString()
	{
		// Combines the line number and runtime class name, for example "#12
		// IfcStructuralAnalysisModel"; a subclass instance shows its own simple name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/**
	 * This class handles no inverse attributes by name: setting does nothing, getting returns null
	 * and hasInverse reports false for any name.
	 */
	@Override
	void setInverse(String attributeName, Object value) {}
	@Override
	Object getInverse(String attributeName) {return null;}
	@Override
	boolean hasInverse(String attributeName) {return false;}

	/**
	 * Returns this fixed name even for subclass instances, unlike toString, which uses the runtime
	 * class.
	 */
	@Override
	public String getClassName()
	{
		return "IfcStructuralAnalysisModel";
	}
}
