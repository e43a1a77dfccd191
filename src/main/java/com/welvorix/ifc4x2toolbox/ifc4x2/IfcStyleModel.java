/*
 * Abstract base for style-model representations that holds four attributes: context, identifier,
 * type and item set. The constructor or initialize fills them and then calls resolveInverses,
 * which registers this object in its context's representation set. getStepLine writes them as an
 * IFCSTYLEMODEL record. Concrete subclasses must supply clone and shallowCopy. Change listeners
 * are kept in a set that is created lazily.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcStyleModel extends IfcRepresentation implements ClassInterface {
	/**
	 * The last entry pairs with plain SET.class in getNonInverseAttributeClasses, because a Class
	 * object cannot carry the element type.
	 */
	private static final String nonInverseAttributes[] = {"IfcRepresentationContext", "IfcLabel", "IfcLabel", "SET<IfcRepresentationItem>"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	public IfcStyleModel(){
	}
	
	/**
	 * Assigns the fields directly without any change event, then registers this object with the
	 * context.
	 */
	public IfcStyleModel(IfcRepresentationContext ContextOfItems, IfcLabel RepresentationIdentifier, IfcLabel RepresentationType, SET<IfcRepresentationItem> Items){
		this.ContextOfItems = ContextOfItems;
		this.RepresentationIdentifier = RepresentationIdentifier;
		this.RepresentationType = RepresentationType;
		this.Items = Items;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		ContextOfItems = (IfcRepresentationContext)parameters.get(0);
		RepresentationIdentifier = (IfcLabel)parameters.get(1);
		RepresentationType = (IfcLabel)parameters.get(2);
		Items = (SET<IfcRepresentationItem>)parameters.get(3);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * ContextOfItems is the only attribute here with a back-reference set; it is created on first
	 * use when it is still null.
	 */
	private void resolveInverses(){
		if(ContextOfItems != null){
			if(ContextOfItems.RepresentationsInContext_Inverse == null)
				ContextOfItems.RepresentationsInContext_Inverse = new SET<IfcRepresentation>();
			ContextOfItems.RepresentationsInContext_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{
			IfcRepresentationContext.class, 
			IfcLabel.class, 
			IfcLabel.class, 
			SET.class
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty, so getStepLine writes no attribute as '*'.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine() {
		// With stepLineNumber 5 and all attributes null, the result is "#5=
		// IFCSTYLEMODEL($,$,$,$);". Subclasses that do not override this method print the same
		// entity name.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTYLEMODEL(");
		if(getRedefinedDerivedAttributeTypes().contains("ContextOfItems")) stepString = stepString.concat("*,");
		else if(ContextOfItems != null)stepString = stepString.concat(((RootInterface)ContextOfItems).getStepParameter(IfcRepresentationContext.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationIdentifier")) stepString = stepString.concat("*,");
		else if(RepresentationIdentifier != null)stepString = stepString.concat(((RootInterface)RepresentationIdentifier).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationType")) stepString = stepString.concat("*,");
		else if(RepresentationType != null)stepString = stepString.concat(((RootInterface)RepresentationType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// The item set writes its own parameter text through getStepParameter and closes the
		// record.
		if(getRedefinedDerivedAttributeTypes().contains("Items")) stepString = stepString.concat("*);");
		else if(Items != null)stepString = stepString.concat(((RootInterface)Items).getStepParameter(IfcRepresentationItem.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	
	@Override
	public String getStepParameter(boolean isSelectType){
		return "#"+stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ContextOfItems", ContextOfItems != null);
		report.addDemandedAttribute("Items", Items != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		
		listenerList.remove(listener);
		// Returning to null when the set is empty lets fireChangeEvent return at its first check.
		if(listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	protected void fireChangeEvent(){
		if(listenerList == null) return;
		
		// Notifies listeners from a copy, so a listener may change the listener set during the
		// loop.
		for (Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator(); iter.hasNext();) {
			(iter.next()).ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Concrete subclasses decide how copying works, since this class cannot create an instance of
	 * itself.
	 */
	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();
	
	@Override
	public String toString(){
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcStyleModel";
	}

	/**
	 * This type has no inverse attributes: every name is ignored, returns null, or reports false.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
		
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

}
