/*
 * Models one structural result group entity of an IFC STEP model with eight positional attributes:
 * five assigned to fields declared higher in the group hierarchy and three declared here. The
 * constructor, setParameters and initialize (which reads a parsed parameter list) each fill them
 * in bulk and then call resolveInverses, which registers this object in the referenced load
 * group's SourceOfResultGroup_Inverse set; setResultForLoadGroup moves that registration when the
 * reference changes. getStepLine writes the attributes back as one STEP instance line numbered by
 * stepLineNumber, so setStepLineNumber should run first. Setters for the own attributes notify
 * registered change listeners, and clone and shallowCopy build a fresh instance through those
 * setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.SET;

import java.util.ArrayList;

/**
 * <!-- begin-info -->
 * 
 * 
 * <pre>
 * IfcStructuralResultGroup describes one or more types of 
 * structural analysis results that have been applied in the 
 * determining of a structural response. It may either be directly 
 * applied in the case that structural analysis is a single linear 
 * step from load (input) to response (output), or to relate input 
 * and output sets of loads together where a structural response 
 * occurs as a non-linear response.
 * 
 * 
 * </pre>
 * 
 *  
 * <!-- end-info -->
 */
@SuppressWarnings( "all" )
public class IfcStructuralResultGroup extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcGroup
                             implements com.welvorix.step.core.ClassInterface {

	/**
	 * Type names of the eight non-inverse attributes in STEP parameter order, which must match the
	 * indices in initialize, the array in getNonInverseAttributeClasses and the write order in
	 * getStepLine; IfcLabel appears twice because Name and ObjectType share that type.
	 */
	static private final String[] nonInverseAttributes = 
			{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText",
			"IfcLabel","IfcAnalysisTheoryTypeEnum","IfcStructuralLoadGroup","IfcBoolean",};
	
	/**
	 * Raw parameter list stored only through setStepParameter and returned by getStepParameter; it
	 * stays null until set and getStepLine does not read it.
	 */
	private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	/**
	 * Created on the first addObjectChangeListener and set back to null when the last listener is
	 * removed, so null means no listeners and fireChangeEvent returns at once.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList 
		= null;
	
	/**
	 * Instance number written as "#n" by getStepLine and getStepParameter; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcAnalysisTheoryTypeEnum TheoryType;
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup ResultForLoadGroup;
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean IsLinear;
	/**
	 * Nothing in this class adds to this set; it is only read by getResultGroupFor_Inverse and set
	 * to null in destruct.
	 */
	protected com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralAnalysisModel> ResultGroupFor_Inverse;

   /**
    * Leaves every attribute null and registers no inverse; clone and shallowCopy start from this
    * and then fill attributes through setters.
    */
   public IfcStructuralResultGroup() {
   	super();
   }

   /**
    * Creates an object representing &#034;IfcStructuralResultGroup&#034;
    */
   public IfcStructuralResultGroup(final com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcAnalysisTheoryTypeEnum TheoryType, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup ResultForLoadGroup, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean IsLinear) {
   	super();

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.TheoryType = TheoryType;
		this.ResultForLoadGroup = ResultForLoadGroup;
		this.IsLinear = IsLinear;
		// Runs after all eight fields are set, so the back-reference uses the final
		// ResultForLoadGroup; no change event fires here.
		resolveInverses(); 
   }

	/**
	 * Bulk assignment in the same order as the constructor; unlike the single setters it fires no
	 * change event, and it ends by registering this object with the new load group.
	 */
	public void setParameters(final com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcAnalysisTheoryTypeEnum TheoryType, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup ResultForLoadGroup, final com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean IsLinear) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.TheoryType = TheoryType;
		this.ResultForLoadGroup = ResultForLoadGroup;
		this.IsLinear = IsLinear;
		resolveInverses(); 
	}

	/**
	 * Indices 0 to 7 follow nonInverseAttributes; a list shorter than eight throws
	 * IndexOutOfBoundsException from ArrayList.get and an element of another type throws
	 * ClassCastException, while null elements are simply assigned.
	 */
	void initialize(final ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) parameters.get(1);
		Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(2);
		Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(3);
		ObjectType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(4);
		TheoryType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcAnalysisTheoryTypeEnum) parameters.get(5);
		ResultForLoadGroup = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup) parameters.get(6);
		IsLinear = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean) parameters.get(7);
		resolveInverses(); 
	}

	/**
	 * Runs the superclass teardown first, then drops the listeners and the inverse set.
	 */
	void destruct() {
		super.destruct();
		this.listenerList = null;
		this.ResultGroupFor_Inverse = null;
	}
	
   
	/**
	 * Creates the load group's inverse set on first use, then adds this object so the load group
	 * can reach the result groups that reference it; a null ResultForLoadGroup does nothing.
	 */
	private void resolveInverses() {
		if(ResultForLoadGroup != null) {
			if(ResultForLoadGroup.SourceOfResultGroup_Inverse == null)
				ResultForLoadGroup.SourceOfResultGroup_Inverse = new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralResultGroup>();
			ResultForLoadGroup.SourceOfResultGroup_Inverse.add(this);
		}
	}

	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Class array parallel to nonInverseAttributes, built anew on each call.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcLabel.class,
				IfcAnalysisTheoryTypeEnum.class,
				IfcStructuralLoadGroup.class,
				IfcBoolean.class,
				};
	}

	
	/**
	 * Returns a new empty set each time, so every contains check in getStepLine is false and no
	 * attribute is ever written as "*".
	 */
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
      java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<>();
		return redefinedDerivedAttributes;
	}

	
	/**
	 * Each attribute becomes "*" if listed as redefined, its own parameter text if set, or "$" if
	 * null; the last one closes with ");" instead of ",". For example, with stepLineNumber 12 and
	 * every attribute null the result is "#12= IFCSTRUCTURALRESULTGROUP($,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALRESULTGROUP(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) // redefined attribute
			stepString = stepString.concat("*,");
		else if(GlobalId != null)	
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) // redefined attribute
			stepString = stepString.concat("*,");
		else if(OwnerHistory != null)	
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) // redefined attribute
			stepString = stepString.concat("*,");
		else if(Name != null)	
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) // redefined attribute
			stepString = stepString.concat("*,");
		else if(Description != null)	
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) // redefined attribute
			stepString = stepString.concat("*,");
		else if(ObjectType != null)	
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("TheoryType")) // redefined attribute
			stepString = stepString.concat("*,");
		else if(TheoryType != null)	
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) TheoryType).getStepParameter(IfcAnalysisTheoryTypeEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ResultForLoadGroup")) // redefined attribute
			stepString = stepString.concat("*,");
		else if(ResultForLoadGroup != null)	
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ResultForLoadGroup).getStepParameter(IfcStructuralLoadGroup.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("IsLinear")) // redefined attribute
			stepString = stepString.concat("*);");
		else if(IsLinear != null)	
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) IsLinear).getStepParameter(IfcBoolean.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString; 
	}
	
	
	/**
	 * Form used when another line references this entity, for example "#12"; isSelectType is
	 * ignored.
	 */
	public String getStepParameter(final boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	
	void setStepLineNumber(final int number) {
		stepLineNumber = number;
	}

	/**
	 * Hands back a new SET built from the stored one rather than the field itself, or null if the
	 * inverse set was never created.
	 */
	public SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralAnalysisModel> getResultGroupFor_Inverse() {
		if(ResultGroupFor_Inverse != null)
			return new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralAnalysisModel>(ResultGroupFor_Inverse);
		return null;
	}


	public void setTheoryType(final com.welvorix.ifc4x2toolbox.ifc4x2.IfcAnalysisTheoryTypeEnum TheoryType) {
		this.TheoryType = TheoryType;
		fireChangeEvent();
	}

	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcAnalysisTheoryTypeEnum getTheoryType() {
		return this.TheoryType;
	}

	/**
	 * Order matters: this object leaves the old group's inverse set before the field is replaced
	 * and joins the new one afterwards, so passing null only removes the old link; listeners are
	 * told after both steps.
	 */
	public void setResultForLoadGroup(final com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup ResultForLoadGroup) {
		synchronizeInversesRemoveResultForLoadGroup(this.ResultForLoadGroup);
		this.ResultForLoadGroup = ResultForLoadGroup;
		synchronizeInversesAddResultForLoadGroup(this.ResultForLoadGroup);
		fireChangeEvent();
	}

	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup getResultForLoadGroup() {
		return this.ResultForLoadGroup;
	}

	/**
	 * Same registration as resolveInverses, applied to the group just assigned.
	 */
	private void synchronizeInversesAddResultForLoadGroup(final com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup ResultForLoadGroup) {
		if(ResultForLoadGroup != null) {
			if(ResultForLoadGroup.SourceOfResultGroup_Inverse == null)
				ResultForLoadGroup.SourceOfResultGroup_Inverse = new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralResultGroup>();
			ResultForLoadGroup.SourceOfResultGroup_Inverse.add(this);
		}
	}

	/**
	 * Leaves the old group's set untouched if it is null or was never created.
	 */
	private void synchronizeInversesRemoveResultForLoadGroup(final com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup ResultForLoadGroup) {
		if(ResultForLoadGroup != null) {
			if(ResultForLoadGroup.SourceOfResultGroup_Inverse != null)
				ResultForLoadGroup.SourceOfResultGroup_Inverse.remove(this);
		}
	}

	public void setIsLinear(final com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean IsLinear) {
		this.IsLinear = IsLinear;
		fireChangeEvent();
	}

	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean getIsLinear() {
		return this.IsLinear;
	}

	/**
	 * Name-based inverse access does nothing here: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false whatever the name.
	 */
	void setInverse(final String attributeName, final Object value) {
	}

	Object getInverse(final String attributeName) {
		return null;
	}

	boolean hasInverse(final String attributeName) {
		return false;
	}

	/**
	 * Only GlobalId, TheoryType and IsLinear are checked, each recorded as present when non-null;
	 * the other five attributes may be null without being reported.
	 */
	AttributeCheckReport checkDemandedAttributes() {
   	AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null );
		report.addDemandedAttribute("TheoryType", TheoryType != null );
		report.addDemandedAttribute("IsLinear", IsLinear != null );
		return report;
	}


	void setStepParameter(final ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * HashSet with initial capacity 1 and load factor 1, so adding the same listener twice keeps
	 * one entry.
	 */
	public void addObjectChangeListener(final com.welvorix.step.core.ObjectChangeListener listener) {
		if(listenerList == null)
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	/**
	 * Resets the set to null once it is empty, which keeps the null test in fireChangeEvent as the
	 * sign of no listeners.
	 */
	public void removeObjectChangeListener(final com.welvorix.step.core.ObjectChangeListener listener) {
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	/**
	 * Iterates over a copy so a listener may add or remove listeners during notification without a
	 * ConcurrentModificationException.
	 */
	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		for( com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

   /**
    * Deep copy of each non-null attribute through its clone and the matching setter; the copy
    * registers with the cloned load group, not the original, and gets no listeners, no inverse set
    * and stepLineNumber 0.
    */
   public Object clone() {
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralResultGroup ifcStructuralResultGroup = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralResultGroup();
		if(GlobalId != null)
			ifcStructuralResultGroup.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null)
			ifcStructuralResultGroup.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null)
			ifcStructuralResultGroup.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Name.clone());
		if(Description != null)
			ifcStructuralResultGroup.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) Description.clone());
		if(ObjectType != null)
			ifcStructuralResultGroup.setObjectType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) ObjectType.clone());
		if(TheoryType != null)
			ifcStructuralResultGroup.setTheoryType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcAnalysisTheoryTypeEnum) TheoryType.clone());
		if(ResultForLoadGroup != null)
			ifcStructuralResultGroup.setResultForLoadGroup((com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralLoadGroup) ResultForLoadGroup.clone());
		if(IsLinear != null)
			ifcStructuralResultGroup.setIsLinear((com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean) IsLinear.clone());
		return ifcStructuralResultGroup;
   }

   /**
    * Shares the attribute objects; because setResultForLoadGroup is used, the original load
    * group's inverse set then holds both this object and the copy.
    */
   public Object shallowCopy() {
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralResultGroup ifcStructuralResultGroup = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralResultGroup();
		if(GlobalId != null)
			ifcStructuralResultGroup.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcStructuralResultGroup.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcStructuralResultGroup.setName(Name);
		if(Description != null)
			ifcStructuralResultGroup.setDescription(Description);
		if(ObjectType != null)
			ifcStructuralResultGroup.setObjectType(ObjectType);
		if(TheoryType != null)
			ifcStructuralResultGroup.setTheoryType(TheoryType);
		if(ResultForLoadGroup != null)
			ifcStructuralResultGroup.setResultForLoadGroup(ResultForLoadGroup);
		if(IsLinear != null)
			ifcStructuralResultGroup.setIsLinear(IsLinear);
		return ifcStructuralResultGroup;
   }

   /**
    * Uses the runtime class name, for example "#12 IfcStructuralResultGroup", so a subclass prints
    * its own name.
    */
   public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
   }
	
	/**
	 * Fixed string that stays the same in subclasses, unlike toString.
	 */
	public String getClassName() {
		return "IfcStructuralResultGroup";
	}

}
