/*
 * Abstract base that holds the eight attributes of a component element and writes them as a STEP
 * line. The constructor and initialize assign the attributes positionally and then call
 * resolveInverses. That method adds this object to the placement's PlacesObject_Inverse set, and
 * to the representation's ShapeOfProduct_Inverse set when the representation is a product
 * definition shape. getStepLine writes the attributes in the same order under the keyword
 * IFCELEMENTCOMPONENT. Change listeners are kept lazily and notified by fireChangeEvent, and
 * copying is left to subclasses.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcElementComponent extends IfcElement implements ClassInterface{
	
	/**
	 * Positional order of the eight attributes; initialize's indices,
	 * getNonInverseAttributeClasses and getStepLine all follow it.
	 */
	private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier"};
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners; it is created on first add and reset once it becomes empty.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	  
	public IfcElementComponent () {}

	/**
	 * Fields are assigned directly, so no change event fires.
	 */
	public IfcElementComponent (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		resolveInverses();
	}

	

	
	/**
	 * Index 5 must be an IfcObjectPlacement and index 6 an IfcProductRepresentation; a mismatch
	 * throws ClassCastException, and fewer than eight entries throws IndexOutOfBoundsException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		resolveInverses();
	}
	
	
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	
	/**
	 * A null placement or representation is skipped, and only an IfcProductDefinitionShape
	 * representation gets the back-reference; other representation kinds are left unchanged.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
			 	ObjectPlacement.PlacesObject_Inverse = new SET();
		 	} 
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation  != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
			   ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
		    } 
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	
	Class<?> [] getNonInverseAttributeClasses() {
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class};
	}
	
	
	/**
	 * A new empty set on each call, so getStepLine never writes "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	
	
	/**
	 * With stepLineNumber 7 and every attribute null, the result is "#7=
	 * IFCELEMENTCOMPONENT($,$,$,$,$,$,$,$);"; set attributes use their own getStepParameter text
	 * instead of "$".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCELEMENTCOMPONENT(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) 
		 		stepString = stepString.concat("*,");
		else if (GlobalId != null) 
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) 
		 		stepString = stepString.concat("*,");
		else if (OwnerHistory != null) 
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) 
		 		stepString = stepString.concat("*,");
		else if (Name != null) 
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) 
		 		stepString = stepString.concat("*,");
		else if (Description != null) 
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) 
		 		stepString = stepString.concat("*,");
		else if (ObjectType != null) 
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) 
		 		stepString = stepString.concat("*,");
		else if (ObjectPlacement != null) 
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) 
		 		stepString = stepString.concat("*,");
		else if (Representation != null) 
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) 
		 		stepString = stepString.concat("*);");
		else if (Tag != null) 
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface())+");");
				else stepString = stepString.concat("$);");
		return stepString;
	}
	
	
	
	/**
	 * References from other entities use only the instance number, e.g. "#7".
	 */
	public  String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}
	
	
	public  int getStepLineNumber() {
		return stepLineNumber;
	}
	
	
	void setStepLineNumber(int number) {
	   stepLineNumber = number;
	}
	
	
	
	
	
	/**
	 * Only GlobalId is reported as required.
	 */
	AttributeCheckReport checkDemandedAttributes() {
	   AttributeCheckReport report = new AttributeCheckReport();
	       report.addDemandedAttribute("GlobalId", GlobalId != null);
	   return report;
	}
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
	 /**
	  * The set starts with capacity 1 and load factor 1; an equal listener is stored once.
	  */
	 public void addObjectChangeListener(ObjectChangeListener listener) {
	   	if (listenerList == null) {
	   		listenerList = new HashSet<ObjectChangeListener>(1,1);
	    }
		listenerList.add(listener);
	}
	  
	 public void removeObjectChangeListener(ObjectChangeListener listener) {    
	     if (listenerList == null) return;
		   listenerList.remove(listener);
		   if (listenerList.size() == 0) listenerList = null;
	}
	  
	  public void removeAllObjectChangeListeners() {
		    listenerList = null;
	}
	    
	  /**
	   * Notifies over a copy so listeners may change the set during the loop.
	   */
	  protected void fireChangeEvent() {
	     if (listenerList == null) return;
	    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
	    	   listener.ifcModelObjectChange(this);
	    }
	  }



    /**
     * Copying is left to concrete subclasses, since this class cannot be instantiated.
     */
    abstract public Object clone();
	
	
    abstract public Object shallowCopy();

	
	
    /**
     * Uses the runtime class, so a subclass instance shows its own name.
     */
    public String toString() {
	  return "#" +  getStepLineNumber() + " " + this.getClass().getSimpleName();
   }
   
   
    public String getClassName() {
	     return "IfcElementComponent";
   }
   
   
    /**
     * No inverse attributes are declared at this level, so these accessors do nothing.
     */
    void setInverse(String attributeName, Object value) {}
	  
	Object getInverse(String attributeName) { return null; }
	
	boolean hasInverse(String attributeName) { return false;}
	
}
