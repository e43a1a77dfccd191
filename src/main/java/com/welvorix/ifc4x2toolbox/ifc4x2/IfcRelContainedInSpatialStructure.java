/*
 * Represents one IFC relationship that places a set of products inside a single spatial element,
 * and keeps the back-references on both sides in step. Every way of filling the six attributes
 * (constructor, setParameters, the parser's initialize) ends in resolveInverses, which adds this
 * object to the ContainedInStructure_Inverse set of each related product and to the
 * ContainsElements_Inverse set of the structure. The add, remove, set and clear methods change the
 * stored attribute, update those inverse sets through the synchronize helpers, and then notify
 * registered listeners. getStepLine writes the object back out as a STEP line, using the line
 * number set by the parser.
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

/********************************************************************
 * Type IfcRelContainedInSpatialStructure
 ********************************************************************/
public class IfcRelContainedInSpatialStructure extends IfcRelConnects implements ClassInterface {

	// NON-INVERSE ATTRIBUTE TYPE SECTION:
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "SET<IfcProduct>", "IfcSpatialElement" };

	/**
	 * Raw parameter list handed over by the parser through setStepParameter; it is kept apart from
	 * the typed fields below.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily by the first addObjectChangeListener and set back to null when the last
	 * listener is removed, so null means "no listeners".
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected SET<IfcProduct> RelatedElements;
	protected IfcSpatialElement RelatingStructure;


	public IfcRelContainedInSpatialStructure() {
	}

	public IfcRelContainedInSpatialStructure(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcProduct> RelatedElements, IfcSpatialElement RelatingStructure) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedElements = RelatedElements;
		this.RelatingStructure = RelatingStructure;
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcProduct> RelatedElements, IfcSpatialElement RelatingStructure) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedElements = RelatedElements;
		this.RelatingStructure = RelatingStructure;
		resolveInverses();
	}
	
	/**
	 * Reads the attributes by position: index 4 must hold the SET of products and index 5 the
	 * spatial element, otherwise the casts throw ClassCastException. The list needs at least six
	 * entries.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatedElements = (SET<IfcProduct>) parameters.get(4);
		RelatingStructure = (IfcSpatialElement) parameters.get(5);
		resolveInverses();
	}
	
	/**
	 * Drops all listeners after the superclass cleanup, so later changes on this object notify no
	 * one.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * The runtime type is tested in a fixed order: IfcAnnotation first, then IfcElement, then
	 * IfcPositioningElement. A product that is none of these gets no back-reference. Each inverse
	 * set is created on first use, so a product can end up in several relationships.
	 */
	private void resolveInverses() {
		// process Inverses of attribute RelatedElements
		if (RelatedElements != null) {
			for (IfcProduct relatedElement : RelatedElements) {
				if (relatedElement instanceof IfcAnnotation) {
					if (((IfcAnnotation) relatedElement).ContainedInStructure_Inverse == null) {
						((IfcAnnotation) relatedElement).ContainedInStructure_Inverse = new SET<IfcRelContainedInSpatialStructure>();
					}
					((IfcAnnotation) relatedElement).ContainedInStructure_Inverse.add(this);
				}
				else if (relatedElement instanceof IfcElement) {
					if (((IfcElement) relatedElement).ContainedInStructure_Inverse == null) {
						((IfcElement) relatedElement).ContainedInStructure_Inverse = new SET<IfcRelContainedInSpatialStructure>();
					}
					((IfcElement) relatedElement).ContainedInStructure_Inverse.add(this);
				}
				else if (relatedElement instanceof IfcPositioningElement) {
					if (((IfcPositioningElement) relatedElement).ContainedInStructure_Inverse == null) {
						((IfcPositioningElement) relatedElement).ContainedInStructure_Inverse = new SET<IfcRelContainedInSpatialStructure>();
					}
					((IfcPositioningElement) relatedElement).ContainedInStructure_Inverse.add(this);
				}
			}
		}
		// process Inverses of attribute RelatingStructure
		if (RelatingStructure != null) {
			if (RelatingStructure.ContainsElements_Inverse == null) {
				RelatingStructure.ContainsElements_Inverse = new SET<IfcRelContainedInSpatialStructure>();
			}
			RelatingStructure.ContainsElements_Inverse.add(this);
		}
		
	}

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * The classes are in the same order as nonInverseAttributes. The fifth entry is the raw SET
	 * class because the element type is erased at runtime.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, SET.class, IfcSpatialElement.class };
	}

	// collects all Attributes which are Derived and Redeclared anywhere of the actual Type
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> RedefinedDerivedAttributes = new HashSet<String>();

		return RedefinedDerivedAttributes;
	}

	//********************************************************
	//***** All Get- and Set- Methodes for the Attributes ****
	//********************************************************
	
	// attribute RelatedElements
	public void setRelatedElements(SET<IfcProduct> RelatedElements) {
		synchronizeInversesRemoveRelatedElements(this.RelatedElements);
		this.RelatedElements = RelatedElements;
		synchronizeInversesAddRelatedElements(this.RelatedElements);
		this.fireChangeEvent();
	}
	/**
	 * Hands out a new SET instance built from the field rather than the field itself, or null when
	 * no set was ever assigned.
	 */
	public SET<IfcProduct> getRelatedElements() {
		if (RelatedElements != null) {
			return new SET<IfcProduct>(RelatedElements);
		}
		else {
			return null;
		}
	}
	/**
	 * Creates the set on first use, so adding to a relationship with no set works.
	 */
	public void addRelatedElements(IfcProduct RelatedElements) {
		if (this.RelatedElements == null) this.RelatedElements = new SET<IfcProduct>();
		this.RelatedElements.add(RelatedElements);
		synchronizeInversesAddRelatedElements(RelatedElements);
		this.fireChangeEvent();
	}
	public void addAllRelatedElements(Collection<IfcProduct> RelatedElements) {
		if (this.RelatedElements == null) this.RelatedElements = new SET<IfcProduct>();
		this.RelatedElements.addAll(RelatedElements);
		synchronizeInversesAddRelatedElements(RelatedElements);
		this.fireChangeEvent();
	}
	/**
	 * The inverses are unlinked before clear() runs, because after clearing the loop would find no
	 * elements to unlink. With a null set the method does nothing and fires no event.
	 */
	public void clearRelatedElements() {
		if (this.RelatedElements != null) {
			synchronizeInversesRemoveRelatedElements(RelatedElements);
			this.RelatedElements.clear();
			this.fireChangeEvent();
		}
	}
	/**
	 * Removes the product and then this relationship from the product's inverse set. When the set
	 * was never created, no inverse is touched and no event is fired.
	 */
	public void removeRelatedElements(IfcProduct RelatedElements) {
		if (this.RelatedElements != null) {
			this.RelatedElements.remove(RelatedElements);
			synchronizeInversesRemoveRelatedElements(RelatedElements);
			this.fireChangeEvent();
		}
	}
	/**
	 * Every product in the argument is unlinked, including ones that were not in the set.
	 */
	public void removeAllRelatedElements(Collection<IfcProduct> RelatedElements) {
		if (this.RelatedElements != null) {
			this.RelatedElements.removeAll(RelatedElements);
			synchronizeInversesRemoveRelatedElements(RelatedElements);
			this.fireChangeEvent();
		}
	}
	// synchronize inverse attributes of RelatedElements
	private void synchronizeInversesAddRelatedElements(IfcProduct RelatedElements) {
		if (RelatedElements != null) {
			if (RelatedElements instanceof IfcAnnotation) {
				if (((IfcAnnotation) RelatedElements).ContainedInStructure_Inverse == null) {
					((IfcAnnotation) RelatedElements).ContainedInStructure_Inverse = new SET<IfcRelContainedInSpatialStructure>();
				}
				((IfcAnnotation) RelatedElements).ContainedInStructure_Inverse.add(this);
			}
			else if (RelatedElements instanceof IfcElement) {
				if (((IfcElement) RelatedElements).ContainedInStructure_Inverse == null) {
					((IfcElement) RelatedElements).ContainedInStructure_Inverse = new SET<IfcRelContainedInSpatialStructure>();
				}
				((IfcElement) RelatedElements).ContainedInStructure_Inverse.add(this);
			}
			else if (RelatedElements instanceof IfcPositioningElement) {
				if (((IfcPositioningElement) RelatedElements).ContainedInStructure_Inverse == null) {
					((IfcPositioningElement) RelatedElements).ContainedInStructure_Inverse = new SET<IfcRelContainedInSpatialStructure>();
				}
				((IfcPositioningElement) RelatedElements).ContainedInStructure_Inverse.add(this);
			}
		}
	}
	private void synchronizeInversesAddRelatedElements(Collection<IfcProduct> RelatedElements) {
		if (RelatedElements != null) {
			for (IfcProduct relatedElement : RelatedElements) {
				synchronizeInversesAddRelatedElements(relatedElement);
			}
		}
	}
	/**
	 * The inverse set is left in place even when it becomes empty. A product whose set was never
	 * created is skipped.
	 */
	private void synchronizeInversesRemoveRelatedElements(IfcProduct RelatedElements) {
		if (RelatedElements != null) {
			if (RelatedElements instanceof IfcAnnotation) {
				if (((IfcAnnotation) RelatedElements).ContainedInStructure_Inverse != null) {
					((IfcAnnotation) RelatedElements).ContainedInStructure_Inverse.remove(this);
				}
			}
			else if (RelatedElements instanceof IfcElement) {
				if (((IfcElement) RelatedElements).ContainedInStructure_Inverse != null) {
					((IfcElement) RelatedElements).ContainedInStructure_Inverse.remove(this);
				}
			}
			else if (RelatedElements instanceof IfcPositioningElement) {
				if (((IfcPositioningElement) RelatedElements).ContainedInStructure_Inverse != null) {
					((IfcPositioningElement) RelatedElements).ContainedInStructure_Inverse.remove(this);
				}
			}
		}
		
	}
	private void synchronizeInversesRemoveRelatedElements(Collection<IfcProduct> RelatedElements) {
		if (RelatedElements != null) {
			for (IfcProduct relatedElement : RelatedElements) {
				synchronizeInversesRemoveRelatedElements(relatedElement);
			}
		}
	}
	
	// attribute RelatingStructure
	public void setRelatingStructure(IfcSpatialElement RelatingStructure) {
		synchronizeInversesRemoveRelatingStructure(this.RelatingStructure);
		this.RelatingStructure = RelatingStructure;
		synchronizeInversesAddRelatingStructure(this.RelatingStructure);
		this.fireChangeEvent();
	}
	/**
	 * Returns the live reference, unlike getRelatedElements.
	 */
	public IfcSpatialElement getRelatingStructure() {
			return RelatingStructure;
	}
	// synchronize inverse attributes of RelatingStructure
	private void synchronizeInversesAddRelatingStructure(IfcSpatialElement RelatingStructure) {
		if (RelatingStructure != null) {
			if (RelatingStructure.ContainsElements_Inverse == null) {
				RelatingStructure.ContainsElements_Inverse = new SET<IfcRelContainedInSpatialStructure>();
			}
			RelatingStructure.ContainsElements_Inverse.add(this);
		}
	}
	private void synchronizeInversesRemoveRelatingStructure(IfcSpatialElement RelatingStructure) {
		if (RelatingStructure != null) {
			if (RelatingStructure.ContainsElements_Inverse != null) {
				RelatingStructure.ContainsElements_Inverse.remove(this);
			}
		}
		
	}

	//*********************************************
	//**** All Get- and Set- Methodes for the STEP ODB Interface:
	//**** getStepLine(): IFC-Line for the actual Type
	//**** getStepParameter(): Name with #, for attributes with entity Type
	//********************************************************
	
	protected int stepLineNumber;
	/**
	 * Set by the parser; stays 0 until then, and getStepLine, getStepParameter and toString all
	 * embed it.
	 */
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	/**
	 * Each attribute becomes "*" if listed as redefined-derived, the attribute's own STEP
	 * parameter if set, or "$" if null. Commas separate the attributes, and the last one closes
	 * with ");". Example: line number 42 with every attribute null gives "#42=
	 * IFCRELCONTAINEDINSPATIALSTRUCTURE($,$,$,$,$,$);". The boolean passed to each
	 * getStepParameter is whether the declared attribute type is a Java interface.
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELCONTAINEDINSPATIALSTRUCTURE(");
			if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
				stepString = stepString.concat("*,");
			}
			else if (GlobalId != null) {
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
				stepString = stepString.concat("*,");
			}
			else if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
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
			if (getRedefinedDerivedAttributeTypes().contains("Description")) {
				stepString = stepString.concat("*,");
			}
			else if (Description != null) {
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("RelatedElements")) {
				stepString = stepString.concat("*,");
			}
			else if (RelatedElements != null) {
				stepString = stepString.concat(((RootInterface) RelatedElements).getStepParameter(IfcProduct.class.isInterface()) + ",");
			}
			else {
				stepString = stepString.concat("$,");
			}
			if (getRedefinedDerivedAttributeTypes().contains("RelatingStructure")) {
				stepString = stepString.concat("*);");
			}
			else if (RelatingStructure != null) {
				stepString = stepString.concat(((RootInterface) RelatingStructure).getStepParameter(IfcSpatialElement.class.isInterface()) + ");");
			}
			else {
				stepString = stepString.concat("$);");
			}
		return stepString;
	}

	/**
	 * Other lines refer to this entity by its line number, e.g. "#42". The select-type flag is
	 * ignored.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}
	
	
	
	//********************************************************
	//**** All Methodes for format check and test:
	//********************************************************
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		report.addDemandedAttribute("RelatedElements", (RelatedElements != null));
		report.addDemandedAttribute("RelatingStructure", (RelatingStructure != null));
		return report;
	}

	//********************************************************
	//**** All Methodes for additional information from the parser
	//********************************************************
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	//********************************************************
	//**** All Methodes for EventListener for chainges on the Object
	//********************************************************
	
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 keeps the set small, since most objects have at
		// most one listener.
		if(listenerList == null){
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null){
			return;
		}
		listenerList.remove(listener);
		// Resetting to null when empty keeps the rule that null means no listeners, so
		// fireChangeEvent returns early.
		if(listenerList.size() == 0){
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Iterates over a copy, so a listener may add or remove listeners, itself included, during its
	 * callback without a ConcurrentModificationException.
	 */
	protected void fireChangeEvent() {
		if(listenerList == null){
			return;
		}
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Each attribute is cloned and then passed through the setters. The copy is registered in the
	 * inverse sets of the cloned structure and of whatever elements the cloned SET contains.
	 */
	public Object clone(){
		IfcRelContainedInSpatialStructure ifcRelContainedInSpatialStructure = new IfcRelContainedInSpatialStructure();
		if (GlobalId != null) ifcRelContainedInSpatialStructure.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcRelContainedInSpatialStructure.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcRelContainedInSpatialStructure.setName((IfcLabel) Name.clone());
		if (Description != null) ifcRelContainedInSpatialStructure.setDescription((IfcText) Description.clone());
		if (RelatedElements != null) ifcRelContainedInSpatialStructure.setRelatedElements((SET<IfcProduct>) RelatedElements.clone());
		if (RelatingStructure != null) ifcRelContainedInSpatialStructure.setRelatingStructure((IfcSpatialElement) RelatingStructure.clone());
		return ifcRelContainedInSpatialStructure;
	}

	/**
	 * The copy shares the same attribute objects, including the very same RelatedElements SET
	 * instance. Adding or removing through either object changes both. Because setRelatedElements
	 * and setRelatingStructure run, the shared products and structure list both relationships in
	 * their inverse sets.
	 */
	public Object shallowCopy(){
		IfcRelContainedInSpatialStructure ifcRelContainedInSpatialStructure = new IfcRelContainedInSpatialStructure();
		if (GlobalId != null) ifcRelContainedInSpatialStructure.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcRelContainedInSpatialStructure.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcRelContainedInSpatialStructure.setName(Name);
		if (Description != null) ifcRelContainedInSpatialStructure.setDescription(Description);
		if (RelatedElements != null) ifcRelContainedInSpatialStructure.setRelatedElements(RelatedElements);
		if (RelatingStructure != null) ifcRelContainedInSpatialStructure.setRelatingStructure(RelatingStructure);
		return ifcRelContainedInSpatialStructure;
	}


	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}


	public String getClassName() {
		return "IfcRelContainedInSpatialStructure";
	}

	
	/**
	 * This class keeps no inverse attributes of its own, so the generic inverse accessors do
	 * nothing: setInverse ignores its input, getInverse returns null and hasInverse returns false
	 * for any name.
	 */
	void setInverse(String attributeName, Object inverseValue){
		
	}
	
	Object getInverse(String attributeName){
		return null;
	}
	
	boolean hasInverse(String attributeName){
		return false;
	}

}
