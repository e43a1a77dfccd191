/*
 * Models a relation between a structural activity and the item or element it acts on, with six
 * attributes that come either from a parsed STEP parameter list or from callers, and writes them
 * back as one STEP line. Whenever the constructor, setParameters or initialize stores the two
 * references, resolveInverses adds this relation to the back-reference sets of the referenced item
 * and activity. The two public setters also remove it from the previous target before assigning
 * the new one, and then notify listeners. The index order that initialize reads is the order that
 * getStepLine writes, so the two must change together.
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
 * 0 IfcGloballyUniqueId					GlobalId;
 * 1 IfcOwnerHistory						OwnerHistory;
 * 2 IfcLabel								Name;
 * 3 IfcText								Description;
 * 4 IfcStructuralActivityAssignmentSelect	RelatingElement;
 * 5 IfcStructuralActivity					RelatedStructuralActivity;
 * total number 6
 *
 * ENTITY: IfcRelConnectsStructuralActivity
 */
public class IfcRelConnectsStructuralActivity extends IfcRelConnects implements ClassInterface
{
	/**
	 * Type names of the six non-inverse attributes, in the same index order as initialize and
	 * getStepLine; getNonInverseAttributeClasses returns the matching classes in this order.
	 */
	private static final String[] nonInverseAttributes={"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcStructuralActivityAssignmentSelect","IfcStructuralActivity"};
	
	/**
	 * Stored by setStepParameter and returned unchanged by getStepParameter(); nothing in this
	 * class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Created by the first addObjectChangeListener and reset to null when the last listener is
	 * removed, so null means nobody is listening and fireChangeEvent returns at once.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;
	
	/**
	 * STEP instance number, written as the "#n" prefix of getStepLine and as the whole reference
	 * from getStepParameter; it stays 0 until setStepLineNumber is called.
	 */
	protected int										stepLineNumber;
	
	protected IfcStructuralActivityAssignmentSelect		RelatingElement;
	protected IfcStructuralActivity						RelatedStructuralActivity;

	/**
	 * Leaves every reference null, so no inverse set is touched.
	 */
	public IfcRelConnectsStructuralActivity() {
        super();
    }

	/**
	 * Assigns the fields directly and then registers the back-references; no change event fires,
	 * because a new object has no listeners yet.
	 */
	public IfcRelConnectsStructuralActivity(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcStructuralActivityAssignmentSelect RelatingElement, IfcStructuralActivity RelatedStructuralActivity) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingElement = RelatingElement;
		this.RelatedStructuralActivity = RelatedStructuralActivity;
		this.resolveInverses();
	}

	/**
	 * Assigns all six attributes without firing a change event, then registers this relation in
	 * the inverse sets of the new item and activity.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcStructuralActivityAssignmentSelect RelatingElement, IfcStructuralActivity RelatedStructuralActivity) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingElement = RelatingElement;
		this.RelatedStructuralActivity = RelatedStructuralActivity;
		this.resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Entries are read by fixed index 0 to 5 in nonInverseAttributes order; a list shorter
		// than six entries throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException at its cast.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		RelatingElement = (IfcStructuralActivityAssignmentSelect)parameters.get(4);
		RelatedStructuralActivity = (IfcStructuralActivity)parameters.get(5);
		// Because of this call, an instance built from a STEP file joins its targets' inverse sets
		// in the same way as one built by the constructor.
		this.resolveInverses();
	}

	@Override
	void destruct() {
		// Inherited teardown runs first, then listeners are dropped so no later change reaches
		// them; the inverse sets on the two ends are not changed here.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Registers this relation on both ends: a structural item lists it in
	 * AssignedStructuralActivity_Inverse, the activity in AssignedToStructuralItem_Inverse. Each set
	 * is created on first use, and a null end is skipped.
	 */
	private void resolveInverses() {
		if (RelatingElement != null) {
			// Only an IfcStructuralItem keeps AssignedStructuralActivity_Inverse; an IfcElement, the
			// other member of the select, is stored without a back-reference.
			if (RelatingElement instanceof IfcStructuralItem) {
				// The set is created lazily, so an item that was never linked keeps a null inverse
				// field.
				if (((IfcStructuralItem) RelatingElement).AssignedStructuralActivity_Inverse == null) {
					((IfcStructuralItem) RelatingElement).AssignedStructuralActivity_Inverse = new SET<IfcRelConnectsStructuralActivity>();
				}
				((IfcStructuralItem) RelatingElement).AssignedStructuralActivity_Inverse.add(this);
			}
		}
		// No type check is needed here, since the field is already typed IfcStructuralActivity.
		if (RelatedStructuralActivity != null) {
			if (RelatedStructuralActivity.AssignedToStructuralItem_Inverse == null) {
				RelatedStructuralActivity.AssignedToStructuralItem_Inverse = new SET<IfcRelConnectsStructuralActivity>();
			}
			// resolveInverses only adds; removal from an earlier target is done only through the
			// setters' synchronizeInversesRemove helpers.
			RelatedStructuralActivity.AssignedToStructuralItem_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, the same instance on every call.
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A fresh array on each call, index-aligned with nonInverseAttributes.
		Class<?>[] classes={IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcStructuralActivityAssignmentSelect.class,IfcStructuralActivity.class};
		return classes;
	}
	
	/**
	 * Gets names of redefined derived attributes.
	 * 
	 * @return - set with attribute names
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so every contains check in getStepLine is false and no attribute is ever
		// written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Gets STEP line as defined in ISO 10303-21.
	 */
	@Override
    public String getStepLine() {
		// With stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCRELCONNECTSSTRUCTURALACTIVITY($,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELCONNECTSSTRUCTURALACTIVITY(");
        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
        	stepString = stepString.concat("*,");
        }
		else if (GlobalId != null) {
			// The isSelectType flag is whether the declared attribute type is a Java interface, so
			// it is fixed by the type and not by the object held.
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
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatingElement")) {
        	stepString = stepString.concat("*,");
        }
		else if (RelatingElement != null) {
			// The declared type here is the select, so the flag follows
			// IfcStructuralActivityAssignmentSelect and not the concrete item or element stored.
			stepString = stepString.concat(((RootInterface)RelatingElement).getStepParameter(IfcStructuralActivityAssignmentSelect.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatedStructuralActivity")) {
        	// The last attribute closes the list with ");" instead of a trailing comma.
        	stepString = stepString.concat("*);");
        }
		else if (RelatedStructuralActivity != null) {
			stepString = stepString.concat(((RootInterface)RelatedStructuralActivity).getStepParameter(IfcStructuralActivity.class.isInterface()) + ");");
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
		// The flag is ignored: a reference to this entity is always its instance number, for
		// example "#12".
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
	 * Order matters: the old item must drop this relation before the field is overwritten, and the
	 * new one is registered only after, so each structural item's
	 * AssignedStructuralActivity_Inverse lists exactly the relations that point at it; listeners are
	 * told last, once both sides agree.
	 */
	public void setRelatingElement(IfcStructuralActivityAssignmentSelect RelatingElement) {
		this.synchronizeInversesRemoveRelatingElement(this.RelatingElement);
		this.RelatingElement = RelatingElement;
		this.synchronizeInversesAddRelatingElement(this.RelatingElement);
		fireChangeEvent();
	}

	public IfcStructuralActivityAssignmentSelect getRelatingElement() {
		return RelatingElement;
	}

	private void synchronizeInversesAddRelatingElement(IfcStructuralActivityAssignmentSelect RelatingElement) {
		if (RelatingElement != null) {
			// Only an IfcStructuralItem keeps AssignedStructuralActivity_Inverse; an IfcElement, the
			// other member of the select, is stored without a back-reference.
			if (RelatingElement instanceof IfcStructuralItem) {
				if (((IfcStructuralItem) RelatingElement).AssignedStructuralActivity_Inverse == null) {
					((IfcStructuralItem) RelatingElement).AssignedStructuralActivity_Inverse = new SET<IfcRelConnectsStructuralActivity>();
				}
				((IfcStructuralItem) RelatingElement).AssignedStructuralActivity_Inverse.add(this);
			}
		}
	}

	/**
	 * A null set means this relation was never registered there, so nothing is removed and no set
	 * is created.
	 */
	private void synchronizeInversesRemoveRelatingElement(IfcStructuralActivityAssignmentSelect RelatingElement) {
		if (RelatingElement != null) {
			if (RelatingElement instanceof IfcStructuralItem) {
				if (((IfcStructuralItem) RelatingElement).AssignedStructuralActivity_Inverse != null) {
					((IfcStructuralItem) RelatingElement).AssignedStructuralActivity_Inverse.remove(this);
				}
			}
		}
	}

	/**
	 * Same remove, assign, add order as setRelatingElement, kept against
	 * AssignedToStructuralItem_Inverse of the activity.
	 */
	public void setRelatedStructuralActivity(IfcStructuralActivity RelatedStructuralActivity) {
		this.synchronizeInversesRemoveRelatedStructuralActivity(this.RelatedStructuralActivity);
		this.RelatedStructuralActivity = RelatedStructuralActivity;
		this.synchronizeInversesAddRelatedStructuralActivity(this.RelatedStructuralActivity);
		fireChangeEvent();
	}

	public IfcStructuralActivity getRelatedStructuralActivity() {
		return RelatedStructuralActivity;
	}

	private void synchronizeInversesAddRelatedStructuralActivity(IfcStructuralActivity RelatedStructuralActivity) {
		if (RelatedStructuralActivity != null) {
			if (RelatedStructuralActivity.AssignedToStructuralItem_Inverse == null) {
				RelatedStructuralActivity.AssignedToStructuralItem_Inverse = new SET<IfcRelConnectsStructuralActivity>();
			}
			RelatedStructuralActivity.AssignedToStructuralItem_Inverse.add(this);
		}
	}

	/**
	 * A null inverse set is left null rather than created, so detaching from an activity that was
	 * never linked allocates nothing.
	 */
	private void synchronizeInversesRemoveRelatedStructuralActivity(IfcStructuralActivity RelatedStructuralActivity) {
		if (RelatedStructuralActivity != null) {
			if (RelatedStructuralActivity.AssignedToStructuralItem_Inverse != null) {
				RelatedStructuralActivity.AssignedToStructuralItem_Inverse.remove(this);
			}
		}
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and the two relation ends are reported as demanded; OwnerHistory, Name and
		// Description may be null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatingElement", RelatingElement != null);
		report.addDemandedAttribute("RelatedStructuralActivity", RelatedStructuralActivity != null);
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
		// Initial capacity 1 with load factor 1 sizes the set for a single listener.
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
		// Dropping the empty set restores the null state that fireChangeEvent checks first.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		// After this call fireChangeEvent returns without doing anything until a listener is added
		// again.
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		// Iterating a copy lets a listener add or remove listeners during its callback without a
		// ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		// Each non-null attribute is cloned and set through the setters, so this new relation
		// registers in the inverse sets of the cloned item and activity; it starts with no
		// listeners, so those setters notify nobody.
		IfcRelConnectsStructuralActivity ifcRelConnectsStructuralActivity = new IfcRelConnectsStructuralActivity();
		if(GlobalId != null)
			ifcRelConnectsStructuralActivity.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(OwnerHistory != null)
			ifcRelConnectsStructuralActivity.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(Name != null)
			ifcRelConnectsStructuralActivity.setName((IfcLabel)this.Name.clone());
		if(Description != null)
			ifcRelConnectsStructuralActivity.setDescription((IfcText)this.Description.clone());
		if(RelatingElement != null)
			ifcRelConnectsStructuralActivity.setRelatingElement((IfcStructuralActivityAssignmentSelect)this.RelatingElement.clone());
		if(RelatedStructuralActivity != null)
			ifcRelConnectsStructuralActivity.setRelatedStructuralActivity((IfcStructuralActivity)this.RelatedStructuralActivity.clone());
		return ifcRelConnectsStructuralActivity;
	}
	
	@Override
	public Object shallowCopy() {
		// The copy shares the same attribute objects; because the setters are used, it is added to
		// the same item's and activity's inverse sets alongside this relation.
		IfcRelConnectsStructuralActivity ifcRelConnectsStructuralActivity = new IfcRelConnectsStructuralActivity();
		if(GlobalId != null)
			ifcRelConnectsStructuralActivity.setGlobalId(this.GlobalId);
		if(OwnerHistory != null)
			ifcRelConnectsStructuralActivity.setOwnerHistory(this.OwnerHistory);
		if(Name != null)
			ifcRelConnectsStructuralActivity.setName(this.Name);
		if(Description != null)
			ifcRelConnectsStructuralActivity.setDescription(this.Description);
		if(RelatingElement != null)
			ifcRelConnectsStructuralActivity.setRelatingElement(this.RelatingElement);
		if(RelatedStructuralActivity != null)
			ifcRelConnectsStructuralActivity.setRelatedStructuralActivity(this.RelatedStructuralActivity);
		return ifcRelConnectsStructuralActivity;
	}
	
	@Override
	public String toString() {
		// getSimpleName reads the runtime class, so a subclass prints its own name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcRelConnectsStructuralActivity";
	}

	/**
	 * This entity has no inverse attributes to set.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		// Every name yields null, matching hasInverse always returning false.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
