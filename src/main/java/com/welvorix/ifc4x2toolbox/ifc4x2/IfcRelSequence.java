/*
 * Models a sequencing relation between two processes as a mutable model object that is filled from
 * parsed STEP parameters, written back as one STEP line, and keeps back-references on both
 * processes. Data comes in through the constructor, setParameters or initialize. Each of these
 * assigns the typed fields and then calls resolveInverses. The single-attribute setters instead
 * unlink the old process, assign the field, link the new process and notify listeners. The
 * processes' IsPredecessorTo_Inverse and IsSuccessorFrom_Inverse sets are shared state that this
 * class creates and edits. getStepLine and getStepParameter both print stepLineNumber, so it
 * should be set before output, or every reference reads "#0".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**  
 * noninverse attributes:
 * 0 IfcGloballyUniqueId	GlobalId;
 * 1 IfcOwnerHistory		OwnerHistory;
 * 2 IfcLabel				Name;
 * 3 IfcText				Description;
 * 4 IfcProcess				RelatingProcess;
 * 5 IfcProcess				RelatedProcess;
 * 6 IfcLagTime				TimeLag;
 * 7 IfcSequenceEnum		SequenceType;
 * 8 IfcLabel				UserDefinedSequenceType;
 * total number 9
 *
 * ENTITY: IfcRelSequence
 */
public class IfcRelSequence extends IfcRelConnects implements ClassInterface
{
	/**
	 * The order is the STEP attribute order. It matches the indexes read in initialize and the
	 * class array in getNonInverseAttributeClasses, so any change has to be made in all three
	 * places.
	 */
	private static final String[] nonInverseAttributes={"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcProcess","IfcProcess","IfcLagTime","IfcSequenceEnum","IfcLabel"};
	
	/**
	 * Keeps the raw parser list apart from the typed fields. Nothing here reads it back into the
	 * fields; initialize takes its own argument.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Stays null until the first listener is added, and goes back to null when the last one is
	 * removed. fireChangeEvent relies on that null as its quick exit.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;
	
	/**
	 * Defaults to 0 until setStepLineNumber is called.
	 */
	protected int										stepLineNumber;
	
	protected IfcProcess								RelatingProcess;
	protected IfcProcess								RelatedProcess;
	protected IfcLagTime								TimeLag;
	protected IfcSequenceEnum							SequenceType;
	protected IfcLabel									UserDefinedSequenceType;

	public IfcRelSequence() {
        // All fields stay null here, so resolveInverses is not needed and no process is linked.
        super();
    }

	public IfcRelSequence(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcProcess RelatingProcess, IfcProcess RelatedProcess, IfcLagTime TimeLag, IfcSequenceEnum SequenceType, IfcLabel UserDefinedSequenceType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingProcess = RelatingProcess;
		this.RelatedProcess = RelatedProcess;
		this.TimeLag = TimeLag;
		this.SequenceType = SequenceType;
		this.UserDefinedSequenceType = UserDefinedSequenceType;
		// Both processes get their back-references here, but no change event is fired, because a
		// fresh object has no listeners yet.
		this.resolveInverses();
	}

	/**
	 * Assigns all nine attributes without firing a change event, then registers this relation in
	 * the inverse sets of the new processes.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcProcess RelatingProcess, IfcProcess RelatedProcess, IfcLagTime TimeLag, IfcSequenceEnum SequenceType, IfcLabel UserDefinedSequenceType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingProcess = RelatingProcess;
		this.RelatedProcess = RelatedProcess;
		this.TimeLag = TimeLag;
		this.SequenceType = SequenceType;
		this.UserDefinedSequenceType = UserDefinedSequenceType;
		this.resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Each entry is cast by position. A list with fewer than nine entries throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException
		// before the later fields are set.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		RelatingProcess = (IfcProcess)parameters.get(4);
		RelatedProcess = (IfcProcess)parameters.get(5);
		TimeLag = (IfcLagTime)parameters.get(6);
		SequenceType = (IfcSequenceEnum)parameters.get(7);
		UserDefinedSequenceType = (IfcLabel)parameters.get(8);
		// Runs after all nine fields are assigned, so both process ends are already known when
		// they are linked.
		this.resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		// The parent teardown runs first; clearing the listener set afterwards means later setter
		// calls notify nobody.
		listenerList = null;
	}
	
	/**
	 * Registers this relation on both processes: the predecessor lists it in
	 * IsPredecessorTo_Inverse, the successor in IsSuccessorFrom_Inverse. Each set is created on
	 * first use, and a null end is skipped.
	 */
	private void resolveInverses() {
		if (RelatingProcess != null) {
			if (RelatingProcess.IsPredecessorTo_Inverse == null) {
				RelatingProcess.IsPredecessorTo_Inverse = new SET<IfcRelSequence>();
			}
			RelatingProcess.IsPredecessorTo_Inverse.add(this);
		}
		if (RelatedProcess != null) {
			if (RelatedProcess.IsSuccessorFrom_Inverse == null) {
				RelatedProcess.IsSuccessorFrom_Inverse = new SET<IfcRelSequence>();
			}
			RelatedProcess.IsSuccessorFrom_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the static array itself, shared by every instance, rather than a copy.
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call, one class per entry of nonInverseAttributes.
		// IfcProcess appears twice, once for each end of the relation.
		Class<?>[] classes={IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcProcess.class,IfcProcess.class,IfcLagTime.class,IfcSequenceEnum.class,IfcLabel.class};
		return classes;
	}
	
	/**
	 * Gets names of redefined derived attributes.
	 * 
	 * @return - set with attribute names
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty, so every contains check in getStepLine is false and "*" is
		// never written for this entity.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Gets STEP line as defined in ISO 10303-21.
	 */
	@Override
    public String getStepLine() {
		// Example with line number 7 and every attribute null: "#7=
		// IFCRELSEQUENCE($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELSEQUENCE(");
        // getRedefinedDerivedAttributeTypes builds a new empty set on every one of these nine
        // checks.
        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
        	stepString = stepString.concat("*,");
        }
		else if (GlobalId != null) {
			// The flag is whether the declared attribute type is a Java interface, which by
			// getStepParameter's own contract selects the select-type form of the parameter.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
        	stepString = stepString.concat("*,");
        }
		else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
        	stepString = stepString.concat("*,");
        }
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
        	stepString = stepString.concat("*,");
        }
		else if (Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        // The two process attributes go through the same three-way choice. A set process is
        // written through its own getStepParameter, which in this class's own implementation is
        // "#" plus the line number.
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatingProcess")) {
        	stepString = stepString.concat("*,");
        }
		else if (RelatingProcess != null) {
			stepString = stepString.concat(((RootInterface)RelatingProcess).getStepParameter(IfcProcess.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatedProcess")) {
        	stepString = stepString.concat("*,");
        }
		else if (RelatedProcess != null) {
			stepString = stepString.concat(((RootInterface)RelatedProcess).getStepParameter(IfcProcess.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("TimeLag")) {
        	stepString = stepString.concat("*,");
        }
		else if (TimeLag != null) {
			stepString = stepString.concat(((RootInterface)TimeLag).getStepParameter(IfcLagTime.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("SequenceType")) {
        	stepString = stepString.concat("*,");
        }
		else if (SequenceType != null) {
			stepString = stepString.concat(((RootInterface)SequenceType).getStepParameter(IfcSequenceEnum.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("UserDefinedSequenceType")) {
        	// Only the ninth attribute closes the line with ");"; all earlier ones end with a
        	// comma.
        	stepString = stepString.concat("*);");
        }
		else if (UserDefinedSequenceType != null) {
			stepString = stepString.concat(((RootInterface)UserDefinedSequenceType).getStepParameter(IfcLabel.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	
	/**
	 * Gets STEP parameter as defined in ISO 10303-21.
	 * 
	 * @param isSelectType    - true: get STEP select type parameter
	 *                          false: get STEP real parameter
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// The flag is ignored, because an entity is always referenced by its line number, for
		// example "#7".
		return "#" + stepLineNumber;
	}
	
	/**
	 * Gets line number in STEP file (in case this entity is resolved while reading a STEP file).
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	/**
	 * Sets line number in STEP file (in case this entity is resolved while reading a STEP file).
	 */
	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	/**
	 * Order matters: the old process must drop this relation before the field is overwritten, and
	 * the new one is registered only after, so each process's IsPredecessorTo_Inverse lists
	 * exactly the relations that point at it; listeners are told last, once both sides agree.
	 */
	public void setRelatingProcess(IfcProcess RelatingProcess) {
		this.synchronizeInversesRemoveRelatingProcess(this.RelatingProcess);
		this.RelatingProcess = RelatingProcess;
		this.synchronizeInversesAddRelatingProcess(this.RelatingProcess);
		fireChangeEvent();
	}

	public IfcProcess getRelatingProcess() {
		return RelatingProcess;
	}

	/**
	 * The predecessor's inverse set is created on first use, so a process that has never been
	 * linked can still receive this relation.
	 */
	private void synchronizeInversesAddRelatingProcess(IfcProcess RelatingProcess) {
		if (RelatingProcess != null) {
			if (RelatingProcess.IsPredecessorTo_Inverse == null) {
				RelatingProcess.IsPredecessorTo_Inverse = new SET<IfcRelSequence>();
			}
			RelatingProcess.IsPredecessorTo_Inverse.add(this);
		}
	}

	/**
	 * A null process or a missing inverse set leaves nothing to unlink, so both cases return
	 * quietly.
	 */
	private void synchronizeInversesRemoveRelatingProcess(IfcProcess RelatingProcess) {
		if (RelatingProcess != null) {
			if (RelatingProcess.IsPredecessorTo_Inverse != null) {
				RelatingProcess.IsPredecessorTo_Inverse.remove(this);
			}
		}
	}

	/**
	 * Same remove, assign, add order as setRelatingProcess, kept against IsSuccessorFrom_Inverse
	 * of the successor.
	 */
	public void setRelatedProcess(IfcProcess RelatedProcess) {
		this.synchronizeInversesRemoveRelatedProcess(this.RelatedProcess);
		this.RelatedProcess = RelatedProcess;
		this.synchronizeInversesAddRelatedProcess(this.RelatedProcess);
		fireChangeEvent();
	}

	public IfcProcess getRelatedProcess() {
		return RelatedProcess;
	}

	private void synchronizeInversesAddRelatedProcess(IfcProcess RelatedProcess) {
		if (RelatedProcess != null) {
			if (RelatedProcess.IsSuccessorFrom_Inverse == null) {
				RelatedProcess.IsSuccessorFrom_Inverse = new SET<IfcRelSequence>();
			}
			RelatedProcess.IsSuccessorFrom_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveRelatedProcess(IfcProcess RelatedProcess) {
		if (RelatedProcess != null) {
			if (RelatedProcess.IsSuccessorFrom_Inverse != null) {
				RelatedProcess.IsSuccessorFrom_Inverse.remove(this);
			}
		}
	}

	/**
	 * The time lag, the sequence type and its user-defined name have no inverse, so only
	 * listeners are told.
	 */
	public void setTimeLag(IfcLagTime TimeLag) {
		this.TimeLag = TimeLag;
		fireChangeEvent();
	}

	public IfcLagTime getTimeLag() {
		return TimeLag;
	}

	public void setSequenceType(IfcSequenceEnum SequenceType) {
		this.SequenceType = SequenceType;
		fireChangeEvent();
	}

	public IfcSequenceEnum getSequenceType() {
		return SequenceType;
	}

	public void setUserDefinedSequenceType(IfcLabel UserDefinedSequenceType) {
		this.UserDefinedSequenceType = UserDefinedSequenceType;
		fireChangeEvent();
	}

	public IfcLabel getUserDefinedSequenceType() {
		return UserDefinedSequenceType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and the two process ends are demanded. TimeLag, SequenceType,
		// UserDefinedSequenceType and the inherited descriptive fields may be null without being
		// reported.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatingProcess", RelatingProcess != null);
		report.addDemandedAttribute("RelatedProcess", RelatedProcess != null);
		return report;
	}
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	/**
	 * add an object change listener
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
		
		listenerList.add(listener);
	}
	
	/**
	 * remove an object change listener
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) { 
		if(listenerList == null) 
			return;
		listenerList.remove(listener);
		// An empty set goes back to null so fireChangeEvent can return at once.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		// Drops every listener at once, and the next addObjectChangeListener starts a fresh set.
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		// Iterates over a copy, so a listener that adds or removes listeners during the callback
		// does not modify the set being looped over.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		// Each value is cloned and passed through its setter. The copy therefore links itself into
		// the inverse sets of the cloned processes, not the original ones. Since it has no
		// listeners, the setters' events reach no one.
		IfcRelSequence ifcRelSequence = new IfcRelSequence();
		if(GlobalId != null)
			ifcRelSequence.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(OwnerHistory != null)
			ifcRelSequence.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(Name != null)
			ifcRelSequence.setName((IfcLabel)this.Name.clone());
		if(Description != null)
			ifcRelSequence.setDescription((IfcText)this.Description.clone());
		if(RelatingProcess != null)
			ifcRelSequence.setRelatingProcess((IfcProcess)this.RelatingProcess.clone());
		if(RelatedProcess != null)
			ifcRelSequence.setRelatedProcess((IfcProcess)this.RelatedProcess.clone());
		if(TimeLag != null)
			ifcRelSequence.setTimeLag((IfcLagTime)this.TimeLag.clone());
		if(SequenceType != null)
			ifcRelSequence.setSequenceType((IfcSequenceEnum)this.SequenceType.clone());
		if(UserDefinedSequenceType != null)
			ifcRelSequence.setUserDefinedSequenceType((IfcLabel)this.UserDefinedSequenceType.clone());
		return ifcRelSequence;
	}
	
	@Override
	public Object shallowCopy() {
		// The copy shares the same process instances, and setRelatingProcess and setRelatedProcess
		// register it there. Each process then lists both this relation and the copy.
		IfcRelSequence ifcRelSequence = new IfcRelSequence();
		if(GlobalId != null)
			ifcRelSequence.setGlobalId(this.GlobalId);
		if(OwnerHistory != null)
			ifcRelSequence.setOwnerHistory(this.OwnerHistory);
		if(Name != null)
			ifcRelSequence.setName(this.Name);
		if(Description != null)
			ifcRelSequence.setDescription(this.Description);
		if(RelatingProcess != null)
			ifcRelSequence.setRelatingProcess(this.RelatingProcess);
		if(RelatedProcess != null)
			ifcRelSequence.setRelatedProcess(this.RelatedProcess);
		if(TimeLag != null)
			ifcRelSequence.setTimeLag(this.TimeLag);
		if(SequenceType != null)
			ifcRelSequence.setSequenceType(this.SequenceType);
		if(UserDefinedSequenceType != null)
			ifcRelSequence.setUserDefinedSequenceType(this.UserDefinedSequenceType);
		return ifcRelSequence;
	}
	
	@Override
	public String toString() {
		// Uses the runtime class name, so a subclass prints its own name, not the one getClassName
		// returns.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		// Always the fixed entity name, even for subclasses, unlike toString, which uses the
		// runtime class.
		return "IfcRelSequence";
	}

	/**
	 * This entity has no inverse attributes to set.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * With no inverse attributes, every name gives null.
	 */
	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	/**
	 * No attribute name counts as an inverse here.
	 */
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
