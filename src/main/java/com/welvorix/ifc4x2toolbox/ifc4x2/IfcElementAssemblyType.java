/*
 * Holds one assembly-type entity with ten attributes, six of them inherited fields, and writes it
 * as a STEP line. The constructor, setParameters and initialize (from a parsed, positional
 * parameter list) all assign the attributes and then call resolveInverses, which adds this object
 * to each referenced property set definition's DefinesType_Inverse set. getStepLine writes the
 * same ten attributes in the same order: "$" for null and "*" for redefined-derived ones. Change
 * listeners are created lazily and notified by fireChangeEvent, which setPredefinedType calls.
 * clone copies each attribute value, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcElementAssemblyType extends IfcElementType implements ClassInterface {

	
	/**
	 * Positional order of the ten attributes; initialize's indices, getNonInverseAttributeClasses
	 * and the field order in getStepLine all follow it, so they must change together.
	 */
	private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcElementAssemblyTypeEnum"};
	/**
	 * Only stored by setStepParameter and returned by getStepParameter; nothing in this class
	 * reads it otherwise.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners: it is created on first add and reset to null when the last one is
	 * removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Instance number rendered as "#n" by getStepLine, getStepParameter and toString; it stays 0
	 * until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcElementAssemblyTypeEnum PredefinedType;
	  
	public IfcElementAssemblyType () {}

	/**
	 * Fields are assigned directly rather than through setters, so no change event fires during
	 * construction.
	 */
	public IfcElementAssemblyType (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcElementAssemblyTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	
	
    /**
     * The old HasPropertySets is handed to the removal step before the field is overwritten,
     * because afterwards that reference would be lost; resolveInverses then registers this object
     * with the new set.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcElementAssemblyTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	
	/**
	 * Index i must hold the type named at position i of nonInverseAttributes, e.g. index 5 a SET
	 * and 6 a LIST; a wrong type throws ClassCastException, and a list shorter than ten throws
	 * IndexOutOfBoundsException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET) parameters.get(5);
		RepresentationMaps = (LIST) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcElementAssemblyTypeEnum) parameters.get(9);
		resolveInverses();
	}
	
	
	/**
	 * Runs the parent teardown first, then drops all listeners so no later change reaches them.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	
	/**
	 * For each definition, the DefinesType_Inverse set is created on first use and this object is
	 * added; a null HasPropertySets leaves every definition untouched.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) 
		for (IfcPropertySetDefinition propertySetDefinition : HasPropertySets) {
			        if (propertySetDefinition.DefinesType_Inverse == null) {
	                   propertySetDefinition.DefinesType_Inverse = new SET();
				    } 
			        propertySetDefinition.DefinesType_Inverse.add(this);
		}
	}

	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	
	/**
	 * Same order as nonInverseAttributes; the collection positions report the raw SET and LIST
	 * classes, not their element types.
	 */
	Class<?> [] getNonInverseAttributeClasses() {
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class,IfcElementAssemblyTypeEnum.class};
	}
	
	
	/**
	 * Returns a fresh empty set on every call, so each "contains" test in getStepLine is false and
	 * no attribute is written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	
	
	/**
	 * Each attribute becomes "*" if redefined-derived, its own getStepParameter text if set, or
	 * "$" if null; commas separate them and the last closes with ");". With stepLineNumber 12 and
	 * every attribute null, the result is "#12= IFCELEMENTASSEMBLYTYPE($,$,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCELEMENTASSEMBLYTYPE(");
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
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) 
		 		stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null) 
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) 
		 		stepString = stepString.concat("*,");
		else if (HasPropertySets != null) 
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) 
		 		stepString = stepString.concat("*,");
		else if (RepresentationMaps != null) 
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) 
		 		stepString = stepString.concat("*,");
		else if (Tag != null) 
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) 
		 		stepString = stepString.concat("*,");
		else if (ElementType != null) 
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
				else stepString = stepString.concat("$,");
		// IfcElementAssemblyTypeEnum is a class, so isInterface() passes false and a TRUSS value
		// is written as ".TRUSS." without a type-name wrapper.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) 
		 		stepString = stepString.concat("*);");
		else if (PredefinedType != null) 
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcElementAssemblyTypeEnum.class.isInterface())+");");
				else stepString = stepString.concat("$);");
		return stepString;
	}
	
	
	
	/**
	 * When another entity refers to this one, only its instance number is written, e.g. "#12"; the
	 * select flag does not matter here.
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
	  * Unlike the constructor and setParameters, this notifies listeners after the assignment.
	  */
	 public void setPredefinedType (IfcElementAssemblyTypeEnum PredefinedType) {
		 this.PredefinedType = PredefinedType;
		 fireChangeEvent();
	 }

	 public IfcElementAssemblyTypeEnum getPredefinedType() {
		 return PredefinedType;
	 }

	
	
	/**
	 * Only GlobalId and PredefinedType are reported as required; every other attribute may be
	 * null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
	   AttributeCheckReport report = new AttributeCheckReport();
	       report.addDemandedAttribute("GlobalId", GlobalId != null);
	       report.addDemandedAttribute("PredefinedType", PredefinedType != null);
	   return report;
	}
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
	 /**
	  * The set starts with capacity 1 and load factor 1, and, being a HashSet, adding an equal
	  * listener twice keeps one entry.
	  */
	 public void addObjectChangeListener(ObjectChangeListener listener) {
	   	if (listenerList == null) {
	   		listenerList = new HashSet<ObjectChangeListener>(1,1);
	    }
		listenerList.add(listener);
	}
	  
	 /**
	  * Drops the set once it is empty so null keeps meaning "no listeners".
	  */
	 public void removeObjectChangeListener(ObjectChangeListener listener) {    
	     if (listenerList == null) return;
		   listenerList.remove(listener);
		   if (listenerList.size() == 0) listenerList = null;
	}
	  
	  public void removeAllObjectChangeListeners() {
		    listenerList = null;
	}
	    
	  /**
	   * Iterates over a copy so a listener can add or remove listeners during notification without
	   * a ConcurrentModificationException.
	   */
	  protected void fireChangeEvent() {
	     if (listenerList == null) return;
	    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
	    	   listener.ifcModelObjectChange(this);
	    }
	  }



    /**
     * Each non-null attribute is cloned and set on a new object; null attributes stay null.
     * stepLineNumber and listeners are not copied, so the copy starts at 0 with none.
     */
    public Object clone() {
        IfcElementAssemblyType ifcElementAssemblyType = new IfcElementAssemblyType();
		if (GlobalId != null) ifcElementAssemblyType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcElementAssemblyType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcElementAssemblyType.setName((IfcLabel) Name.clone());
		if (Description != null) ifcElementAssemblyType.setDescription((IfcText) Description.clone());
		if (ApplicableOccurrence != null) ifcElementAssemblyType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if (HasPropertySets != null) ifcElementAssemblyType.setHasPropertySets((SET) HasPropertySets.clone());
		if (RepresentationMaps != null) ifcElementAssemblyType.setRepresentationMaps((LIST) RepresentationMaps.clone());
		if (Tag != null) ifcElementAssemblyType.setTag((IfcLabel) Tag.clone());
		if (ElementType != null) ifcElementAssemblyType.setElementType((IfcLabel) ElementType.clone());
		if (PredefinedType != null) ifcElementAssemblyType.setPredefinedType((IfcElementAssemblyTypeEnum) PredefinedType.clone());
		return ifcElementAssemblyType;
  }
	
	
  /**
   * The copy refers to the same attribute objects, so changes to a shared SET or LIST appear in
   * both objects.
   */
  public Object shallowCopy() {
        IfcElementAssemblyType ifcElementAssemblyType = new IfcElementAssemblyType();
		if (GlobalId != null) ifcElementAssemblyType.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcElementAssemblyType.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcElementAssemblyType.setName(Name);
		if (Description != null) ifcElementAssemblyType.setDescription(Description);
		if (ApplicableOccurrence != null) ifcElementAssemblyType.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null) ifcElementAssemblyType.setHasPropertySets(HasPropertySets);
		if (RepresentationMaps != null) ifcElementAssemblyType.setRepresentationMaps(RepresentationMaps);
		if (Tag != null) ifcElementAssemblyType.setTag(Tag);
		if (ElementType != null) ifcElementAssemblyType.setElementType(ElementType);
		if (PredefinedType != null) ifcElementAssemblyType.setPredefinedType(PredefinedType);
		return ifcElementAssemblyType;
	}
	
	
    /**
     * Uses the runtime class name, e.g. "#12 IfcElementAssemblyType".
     */
    public String toString() {
	  return "#" +  getStepLineNumber() + " " + this.getClass().getSimpleName();
   }
   
   
    public String getClassName() {
	     return "IfcElementAssemblyType";
   }
   
   
    /**
     * This class declares no inverse attributes of its own: setting is ignored, getting returns
     * null and hasInverse is false.
     */
    void setInverse(String attributeName, Object value) {}
	  
	Object getInverse(String attributeName) { return null; }
	
	boolean hasInverse(String attributeName) { return false;}
	
}
