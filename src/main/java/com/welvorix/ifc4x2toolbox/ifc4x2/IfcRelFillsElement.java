/*
 * Links one opening element to the element that fills it and keeps that link visible from both
 * ends: while set, the opening lists this relation in HasFillings_Inverse and the filling element
 * lists it in FillsVoids_Inverse. The constructor, setParameters and initialize assign the fields
 * directly and call resolveInverses, firing no events. The two element setters unregister the old
 * end, assign the new one, register it and then notify ObjectChangeListeners. getStepLine writes
 * the six attributes as one STEP instance line in the order of nonInverseAttributes, and
 * getStepParameter returns the "#n" reference that other lines use.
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
 * 4 IfcOpeningElement		RelatingOpeningElement;
 * 5 IfcElement				RelatedBuildingElement;
 * total number 6
 *
 * ENTITY: IfcRelFillsElement
 */
public class IfcRelFillsElement extends IfcRelConnects implements ClassInterface
{
	/**
	 * STEP type names of the six attributes, indexed as initialize reads them;
	 * getNonInverseAttributeTypes returns this array itself, not a copy.
	 */
	private static final String[] nonInverseAttributes={"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcOpeningElement","IfcElement"};
	
	/**
	 * Parameter list stored by setStepParameter and handed back unchanged; no other method in this
	 * class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Null until the first listener is added, and null again after the last one is removed or
	 * destruct runs, which lets fireChangeEvent return immediately.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;
	
	/**
	 * Line number printed after "#"; it stays 0 until setStepLineNumber is called.
	 */
	protected int										stepLineNumber;
	
	/**
	 * The opening being filled; while it is held here, its HasFillings_Inverse lists this
	 * relation.
	 */
	protected IfcOpeningElement							RelatingOpeningElement;
	/**
	 * The filling element; while it is held here, its FillsVoids_Inverse lists this relation.
	 */
	protected IfcElement								RelatedBuildingElement;

	/**
	 * Creates a relation with all attributes null and no inverse links.
	 */
	public IfcRelFillsElement() {
        super();
    }

	/**
	 * Assigns the fields directly, so no change event fires, then links this relation into the
	 * inverse sets of both ends; a null end is left unlinked.
	 */
	public IfcRelFillsElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcOpeningElement RelatingOpeningElement, IfcElement RelatedBuildingElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingOpeningElement = RelatingOpeningElement;
		this.RelatedBuildingElement = RelatedBuildingElement;
		this.resolveInverses();
	}

	/**
	 * Assigns all six attributes without firing a change event, then registers this relation in
	 * the inverse sets of the new opening and element.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcOpeningElement RelatingOpeningElement, IfcElement RelatedBuildingElement) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingOpeningElement = RelatingOpeningElement;
		this.RelatedBuildingElement = RelatedBuildingElement;
		this.resolveInverses();
	}

	/**
	 * Reads indices 0 to 5 in the order of nonInverseAttributes; a list with fewer than six
	 * entries throws IndexOutOfBoundsException, and a value of another type throws
	 * ClassCastException. The inverse links are set up only after all six fields are assigned.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		RelatingOpeningElement = (IfcOpeningElement)parameters.get(4);
		RelatedBuildingElement = (IfcElement)parameters.get(5);
		this.resolveInverses();
	}

	/**
	 * After the superclass teardown, dropping the listeners stops any further change events.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Registers this relation on both ends: the opening lists it in HasFillings_Inverse, the
	 * filling element in FillsVoids_Inverse. Each set is created on first use, and a null end is
	 * skipped.
	 */
	private void resolveInverses() {
		if (RelatingOpeningElement != null) {
			if (RelatingOpeningElement.HasFillings_Inverse == null) {
				RelatingOpeningElement.HasFillings_Inverse = new SET<IfcRelFillsElement>();
			}
			RelatingOpeningElement.HasFillings_Inverse.add(this);
		}
		if (RelatedBuildingElement != null) {
			if (RelatedBuildingElement.FillsVoids_Inverse == null) {
				RelatedBuildingElement.FillsVoids_Inverse = new SET<IfcRelFillsElement>();
			}
			RelatedBuildingElement.FillsVoids_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * Builds a new array on every call, in the same order as nonInverseAttributes, so index i
	 * gives the class for the type name at index i.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] classes={IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcOpeningElement.class,IfcElement.class};
		return classes;
	}
	
	/**
	 * Gets names of redefined derived attributes.
	 * 
	 * @return - set with attribute names
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so getStepLine never prints "*" for this entity unless a subclass
		// overrides this protected method.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Gets STEP line as defined in ISO 10303-21.
	 */
	@Override
    public String getStepLine() {
		// With line number 7 and every attribute null, the result is "#7=
		// IFCRELFILLSELEMENT($,$,$,$,$,$);". Attributes that are set are printed through
		// RootInterface.getStepParameter, with a flag telling whether the declared type is a Java
		// interface.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELFILLSELEMENT(");
        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
        	stepString = stepString.concat("*,");
        }
		else if (GlobalId != null) {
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
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatingOpeningElement")) {
        	stepString = stepString.concat("*,");
        }
		else if (RelatingOpeningElement != null) {
			stepString = stepString.concat(((RootInterface)RelatingOpeningElement).getStepParameter(IfcOpeningElement.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
        // Only the final attribute closes the line with ");".
        if (this.getRedefinedDerivedAttributeTypes().contains("RelatedBuildingElement")) {
        	stepString = stepString.concat("*);");
        }
		else if (RelatedBuildingElement != null) {
			stepString = stepString.concat(((RootInterface)RelatedBuildingElement).getStepParameter(IfcElement.class.isInterface()) + ");");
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
		// Ignores isSelectType; with line number 7 the result is "#7".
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
	 * Order matters: the old opening must drop this relation before the field is overwritten, and
	 * the new one is registered only after, so each opening's HasFillings_Inverse lists exactly
	 * the relations that point at it; listeners are told last, once both sides agree.
	 */
	public void setRelatingOpeningElement(IfcOpeningElement RelatingOpeningElement) {
		this.synchronizeInversesRemoveRelatingOpeningElement(this.RelatingOpeningElement);
		this.RelatingOpeningElement = RelatingOpeningElement;
		this.synchronizeInversesAddRelatingOpeningElement(this.RelatingOpeningElement);
		fireChangeEvent();
	}

	public IfcOpeningElement getRelatingOpeningElement() {
		return RelatingOpeningElement;
	}

	/**
	 * Creates the opening's inverse set on first use; a null opening is ignored.
	 */
	private void synchronizeInversesAddRelatingOpeningElement(IfcOpeningElement RelatingOpeningElement) {
		if (RelatingOpeningElement != null) {
			if (RelatingOpeningElement.HasFillings_Inverse == null) {
				RelatingOpeningElement.HasFillings_Inverse = new SET<IfcRelFillsElement>();
			}
			RelatingOpeningElement.HasFillings_Inverse.add(this);
		}
	}

	/**
	 * Removes only this relation and keeps the inverse set even when it empties; a null opening or
	 * a null set does nothing.
	 */
	private void synchronizeInversesRemoveRelatingOpeningElement(IfcOpeningElement RelatingOpeningElement) {
		if (RelatingOpeningElement != null) {
			if (RelatingOpeningElement.HasFillings_Inverse != null) {
				RelatingOpeningElement.HasFillings_Inverse.remove(this);
			}
		}
	}

	/**
	 * Same remove, assign, add order as setRelatingOpeningElement, kept against FillsVoids_Inverse
	 * of the filling element.
	 */
	public void setRelatedBuildingElement(IfcElement RelatedBuildingElement) {
		this.synchronizeInversesRemoveRelatedBuildingElement(this.RelatedBuildingElement);
		this.RelatedBuildingElement = RelatedBuildingElement;
		this.synchronizeInversesAddRelatedBuildingElement(this.RelatedBuildingElement);
		fireChangeEvent();
	}

	public IfcElement getRelatedBuildingElement() {
		return RelatedBuildingElement;
	}

	/**
	 * Uses the same lazy creation as for the opening, applied to the element's FillsVoids_Inverse.
	 */
	private void synchronizeInversesAddRelatedBuildingElement(IfcElement RelatedBuildingElement) {
		if (RelatedBuildingElement != null) {
			if (RelatedBuildingElement.FillsVoids_Inverse == null) {
				RelatedBuildingElement.FillsVoids_Inverse = new SET<IfcRelFillsElement>();
			}
			RelatedBuildingElement.FillsVoids_Inverse.add(this);
		}
	}

	/**
	 * Mirrors the opening removal for FillsVoids_Inverse, and likewise keeps an emptied set.
	 */
	private void synchronizeInversesRemoveRelatedBuildingElement(IfcElement RelatedBuildingElement) {
		if (RelatedBuildingElement != null) {
			if (RelatedBuildingElement.FillsVoids_Inverse != null) {
				RelatedBuildingElement.FillsVoids_Inverse.remove(this);
			}
		}
	}

	/**
	 * Name, OwnerHistory and Description are optional and are not added to the report; GlobalId
	 * and both ends are demanded and fail only when null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatingOpeningElement", RelatingOpeningElement != null);
		report.addDemandedAttribute("RelatedBuildingElement", RelatedBuildingElement != null);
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
		// A capacity of 1 and a load factor of 1 size the set for a single listener; a repeated
		// listener is stored once.
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
		
		listenerList.add(listener);
	}
	
	/**
	 * remove an object change listener
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) { 
		// An unknown listener is ignored; an emptied set reverts to null.
		if(listenerList == null) 
			return;
		listenerList.remove(listener);
		if(listenerList.size() == 0)
			listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		// Notifies from a snapshot copy, so listeners may change the listener set during the
		// callback.
		if(listenerList == null)
			return;
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Clones both ends as well, so the copy links a cloned opening with a cloned element and,
	 * through the setters, registers itself in the inverse sets of those clones.
	 */
	@Override
	public Object clone() {
		IfcRelFillsElement ifcRelFillsElement = new IfcRelFillsElement();
		if(GlobalId != null)
			ifcRelFillsElement.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		if(OwnerHistory != null)
			ifcRelFillsElement.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		if(Name != null)
			ifcRelFillsElement.setName((IfcLabel)this.Name.clone());
		if(Description != null)
			ifcRelFillsElement.setDescription((IfcText)this.Description.clone());
		if(RelatingOpeningElement != null)
			ifcRelFillsElement.setRelatingOpeningElement((IfcOpeningElement)this.RelatingOpeningElement.clone());
		if(RelatedBuildingElement != null)
			ifcRelFillsElement.setRelatedBuildingElement((IfcElement)this.RelatedBuildingElement.clone());
		return ifcRelFillsElement;
	}
	
	@Override
	public Object shallowCopy() {
		// Shares every value, so after the call the opening's HasFillings_Inverse and the
		// element's FillsVoids_Inverse each hold both this relation and the copy; for example, one
		// opening then lists two fillings.
		IfcRelFillsElement ifcRelFillsElement = new IfcRelFillsElement();
		if(GlobalId != null)
			ifcRelFillsElement.setGlobalId(this.GlobalId);
		if(OwnerHistory != null)
			ifcRelFillsElement.setOwnerHistory(this.OwnerHistory);
		if(Name != null)
			ifcRelFillsElement.setName(this.Name);
		if(Description != null)
			ifcRelFillsElement.setDescription(this.Description);
		if(RelatingOpeningElement != null)
			ifcRelFillsElement.setRelatingOpeningElement(this.RelatingOpeningElement);
		if(RelatedBuildingElement != null)
			ifcRelFillsElement.setRelatedBuildingElement(this.RelatedBuildingElement);
		return ifcRelFillsElement;
	}
	
	@Override
	public String toString() {
		// getSimpleName reads the runtime class, giving for example "#7 IfcRelFillsElement".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		// Returns a fixed entity name that stays the same under subclassing, unlike toString.
		return "IfcRelFillsElement";
	}

	/**
	 * This entity has no inverse attributes to set.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * Returns null for any name, and hasInverse below returns false for any name.
	 */
	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
