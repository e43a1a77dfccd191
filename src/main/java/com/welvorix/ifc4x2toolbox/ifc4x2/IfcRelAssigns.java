/*
 * Models an abstract IFC relationship that assigns a set of object definitions. It keeps each
 * related object's HasAssignments_Inverse set in step with its own RelatedObjects set, writes
 * itself as a STEP record, and notifies change listeners after each mutation. The six-argument
 * constructor, setParameters and initialize assign the six attributes in the order given by
 * nonInverseAttributes, then call resolveInverses to register this relationship with every related
 * object. The collection mutators unlink or link inverses around each change and then fire a
 * change event. getStepLine writes the attributes in that same order, using "*" for
 * redefined-derived ones, "$" for null ones and the referenced value's parameter otherwise.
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

public abstract class IfcRelAssigns extends IfcRelationship implements ClassInterface {
	/**
	 * Attribute type names in STEP parameter order; the indices match the positions read by
	 * initialize and the classes returned by getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {
    "IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","SET<IfcObjectDefinition>","IfcObjectTypeEnum"    };
	/**
	 * Raw parameter list stored by setStepParameter and handed back unchanged by getStepParameter;
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily by the first addObjectChangeListener and reset to null once it is emptied, so
	 * null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written after "#" by getStepLine, getStepParameter and toString; for example, 42 gives
	 * "#42".
	 */
	protected int stepLineNumber;
	/**
	 * Each element is expected to hold this relationship in its HasAssignments_Inverse set, and
	 * the mutators below maintain that pairing.
	 */
	protected SET<IfcObjectDefinition> RelatedObjects;
	/**
	 * Shall be one of the enumeration items defined for the relationship entity.
	 */
	protected IfcObjectTypeEnum RelatedObjectsType;
  
	/**
	 * Leaves every attribute null and registers no inverses; initialize or setParameters must fill
	 * it later.
	 */
	public IfcRelAssigns() {}
	
	public IfcRelAssigns(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcObjectDefinition> RelatedObjects, IfcObjectTypeEnum RelatedObjectsType) {
		this.GlobalId = GlobalId;
this.OwnerHistory = OwnerHistory;
this.Name = Name;
this.Description = Description;
this.RelatedObjects = RelatedObjects;
this.RelatedObjectsType = RelatedObjectsType;
		resolveInverses();
	}
	
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcObjectDefinition> RelatedObjects, IfcObjectTypeEnum RelatedObjectsType) {
		// Unlinks the old members first, so objects dropped by the new set keep no stale inverse
		// entry; if the same set is passed again, its members are unlinked here and then relinked
		// by resolveInverses.
		synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
		this.GlobalId = GlobalId;
this.OwnerHistory = OwnerHistory;
this.Name = Name;
this.Description = Description;
this.RelatedObjects = RelatedObjects;
this.RelatedObjectsType = RelatedObjectsType;
		resolveInverses();
	}
	
	@SuppressWarnings("unchecked")
	void initialize (ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatedObjects = (SET<IfcObjectDefinition>) parameters.get(4);
		RelatedObjectsType = (IfcObjectTypeEnum) parameters.get(5);
		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		// Drops the listeners after the parent's teardown; inverse links on related objects are
		// left as they are.
		listenerList = null;
	}
	
	/**
	 * Creates a related object's inverse set when it is null, then adds this relationship. A null
	 * RelatedObjects is skipped, but a null element would be dereferenced and throw
	 * NullPointerException.
	 */
	private void resolveInverses() {
		if (RelatedObjects != null) {
			for (IfcObjectDefinition relatedObject : RelatedObjects) {
				if (relatedObject.HasAssignments_Inverse == null) {
					relatedObject.HasAssignments_Inverse = new SET<IfcRelAssigns>();
				}
				relatedObject.HasAssignments_Inverse.add(this);
			}
		}
	}
	
	String [] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
  @SuppressWarnings("rawtypes")
	Class[] getNonInverseAttributeClasses() {
	    // Same order as nonInverseAttributes; slot 4 holds the raw SET class, so the element type
	    // is not recorded here.
	    Class<?>[] cA = new Class[6]; 
	    cA[0] = IfcGloballyUniqueId.class; 
	    cA[1] = IfcOwnerHistory.class; 
	    cA[2] = IfcLabel.class; 
	    cA[3] = IfcText.class; 
	    cA[4] = SET.class; 
	    cA[5] = IfcObjectTypeEnum.class; 
	    return cA;
	}
	
	/**
	 * Returns an empty set, so in this class every attribute is written normally and never as "*";
	 * being protected, it can be overridden.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();		
		return redefinedDerivedAttributes;
	}

	
	public String getStepLine() {
		// Example: with stepLineNumber 7 and all six attributes null, the result is "#7=
		// IFCRELASSIGNS($,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELASSIGNS(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.GlobalId != null) {
				stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Name != null) {
				stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Description != null) {
				stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("RelatedObjects")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.RelatedObjects != null) {
				// The SET writes its own parameter text; the flag passed tells it whether
				// IfcObjectDefinition is an interface.
				stepString = stepString.concat(((RootInterface) this.RelatedObjects).getStepParameter(IfcObjectDefinition.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// The last attribute closes the parameter list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("RelatedObjectsType")) {
			stepString = stepString.concat("*);");
		} else {
			if (this.RelatedObjectsType != null) {
				stepString = stepString.concat(((RootInterface) this.RelatedObjectsType).getStepParameter(IfcObjectTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}
	
	/**
	 * Other records refer to this entity only by its "#n" reference; the isSelectType flag is
	 * ignored.
	 */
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
   * Unlinks the old members, stores the given set itself rather than a copy, then links the new
   * members. Passing null leaves the relationship without related objects.
   */
  public void setRelatedObjects(SET<IfcObjectDefinition> RelatedObjects) {
  	synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
    this.RelatedObjects = RelatedObjects ;
    synchronizeInversesAddRelatedObjects(this.RelatedObjects);
    fireChangeEvent();
	}
	
	public SET<IfcObjectDefinition> getRelatedObjects() {
		// Returns a separate SET instance built from the current elements instead of the field
		// itself.
		if (RelatedObjects != null) {
			return new SET<IfcObjectDefinition>(RelatedObjects);
		} else {
			return null;
		}
	}
	
	public void addRelatedObjects(IfcObjectDefinition RelatedObjects) {
	  // Creates the set on first use, so adding works after the no-argument constructor.
	  if (this.RelatedObjects == null) {
    	this.RelatedObjects = new SET<IfcObjectDefinition>();
    }							
    this.RelatedObjects.add(RelatedObjects);
    synchronizeInversesAddRelatedObjects(RelatedObjects);
    fireChangeEvent();
	}
	
	public void addAllRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
	  if (this.RelatedObjects == null) {
    	this.RelatedObjects = new SET<IfcObjectDefinition>();
    }							
    this.RelatedObjects.addAll(RelatedObjects);
    synchronizeInversesAddRelatedObjects(RelatedObjects);
    fireChangeEvent();
	}
  
	/**
	 * Unlinks the members before clearing, because clearing first would leave the loop nothing to
	 * unlink. The empty set is kept rather than nulled, so checkDemandedAttributes still reports
	 * RelatedObjects as present.
	 */
	public void clearRelatedObjects() {
		if (this.RelatedObjects != null) {
			synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
			this.RelatedObjects.clear();
    	fireChangeEvent();
		}
	}
	
	/**
	 * Does nothing and fires no event when the set is null. The inverse link is removed even if
	 * the argument was not a member.
	 */
	public void removeRelatedObjects(IfcObjectDefinition RelatedObjects) {
	  if (this.RelatedObjects != null) {
    	this.RelatedObjects.remove(RelatedObjects);
    	synchronizeInversesRemoveRelatedObjects(RelatedObjects);
    	fireChangeEvent();
		}
	}
	
	/**
	 * Example: removing {a, b} where only a is a member removes a from the set but drops this
	 * relationship from both a's and b's inverse sets.
	 */
	public void removeAllRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
	  if (this.RelatedObjects != null) {
    	this.RelatedObjects.removeAll(RelatedObjects);
    	synchronizeInversesRemoveRelatedObjects(RelatedObjects);
    	fireChangeEvent();
		}
	}
	
	private void synchronizeInversesAddRelatedObjects(IfcObjectDefinition RelatedObjects) {
		if (RelatedObjects != null) {
			if (RelatedObjects.HasAssignments_Inverse == null) {
				RelatedObjects.HasAssignments_Inverse = new SET<IfcRelAssigns>();
			}
			RelatedObjects.HasAssignments_Inverse.add(this);
		}
	}
	
	private void synchronizeInversesAddRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
		if (RelatedObjects != null) {
			for(IfcObjectDefinition relatedObject : RelatedObjects) {
				synchronizeInversesAddRelatedObjects(relatedObject);
			}
		}
	}
	
	/**
	 * Tolerates both a null object and an object whose inverse set was never created.
	 */
	private void synchronizeInversesRemoveRelatedObjects(IfcObjectDefinition RelatedObjects) {
		if (RelatedObjects != null && RelatedObjects.HasAssignments_Inverse != null) {
			RelatedObjects.HasAssignments_Inverse.remove(this);
		}
	}
	
	void synchronizeInversesRemoveRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
		if (RelatedObjects != null) {
			for(IfcObjectDefinition relatedObject : RelatedObjects) {
				synchronizeInversesRemoveRelatedObjects(relatedObject);
			}
		}
	}
	
  /**
   * Fires a change event even when the new value equals the old one.
   */
  public void setRelatedObjectsType(IfcObjectTypeEnum RelatedObjectsType) {
    this.RelatedObjectsType = RelatedObjectsType ;
    fireChangeEvent();
	}
	
	/** 
	 * Shall be one of the enumeration items defined for the relationship entity.
   */
	public IfcObjectTypeEnum getRelatedObjectsType() {
    return this.RelatedObjectsType;
	}
	
	/**
	 * Only GlobalId and RelatedObjects are checked as demanded; an empty RelatedObjects set still
	 * counts as present.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		report.addDemandedAttribute("RelatedObjects", (RelatedObjects != null));
		return report;
	}
  
	void setStepParameter (ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
  
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// An initial capacity of 1 and a load factor of 1 keep the set minimal for the common
			// single-listener case.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Returns the list to null once it is empty, so fireChangeEvent exits early.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null)  return;
		// Iterates over a snapshot, so a listener can add or remove listeners during notification
		// without causing ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * No inverse attribute is reachable by name here: setting is ignored, getting yields null and
	 * hasInverse is false.
	 */
	void setInverse(String attributeName, Object value) { }
	Object getInverse(String attributeName) { return null; }
	boolean hasInverse(String attributeName) { return false; } 
	public abstract Object clone();
	public abstract Object shallowCopy();
	public String toString() {
		// Uses the concrete subclass's simple name, for example "#7 " followed by that name,
		// whereas getClassName always returns "IfcRelAssigns".
		return "#"+ getStepLineNumber() +" "+ getClass().getSimpleName();
	}
	public String getClassName() {
		return "IfcRelAssigns";
	}
	
}
