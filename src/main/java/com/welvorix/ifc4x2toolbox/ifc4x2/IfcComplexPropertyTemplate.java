/*
 * Models a complex property template with seven attributes: four inherited fields plus UsageName,
 * TemplateType and the HasPropertyTemplates set. It writes them as one STEP instance line and
 * keeps each member template's PartOfComplexTemplate_Inverse set pointing back at this object.
 * Data arrives through the constructors, setParameters or the positional initialize list, each of
 * which adds back-references through resolveInverses. The collection mutators use the
 * synchronizeInverses helpers instead, so old members lose the back-reference and new ones gain
 * it. The attribute setters and mutators notify registered change listeners after changing state.
 * getStepLine and getStepParameter both depend on stepLineNumber, which is assigned through
 * setStepLineNumber.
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

public class IfcComplexPropertyTemplate extends IfcPropertyTemplate implements ClassInterface{



	/**
	 * Type names of the seven non-inverse attributes in STEP parameter order. Index i here matches
	 * parameters.get(i) in initialize and the i-th class in getNonInverseAttributeClasses, so the
	 * three lists must change together.
	 */
	private static final String[] nonInverseAttributes = 
		{"IfcGloballyUniqueId" , //GlobalId
			"IfcOwnerHistory" , //OwnerHistory
			"IfcLabel" , //Name
			"IfcText" , //Description
			"IfcLabel" , //UsageName
			"IfcComplexPropertyTemplateTypeEnum" , //TemplateType
			"SET<IfcPropertyTemplate>" , //HasPropertyTemplates
		};
	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Created on the first added listener and reset to null when the last one is removed or on
	 * destruct, so null means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;


	/**
	 * Entity instance number, written as '#n' both in getStepLine and when other entities
	 * reference this one; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;


	//Attributes
	protected IfcLabel UsageName;
	protected IfcComplexPropertyTemplateTypeEnum TemplateType;
	/**
	 * Member templates; the methods below add this object to each element's
	 * PartOfComplexTemplate_Inverse set.
	 */
	protected SET<IfcPropertyTemplate> HasPropertyTemplates;

	public IfcComplexPropertyTemplate(){
	}

	/**
	 * Assigns fields directly, so no change event fires, then registers this object as parent in
	 * each member's inverse set.
	 */
	public IfcComplexPropertyTemplate( IfcGloballyUniqueId GlobalId,
										IfcOwnerHistory OwnerHistory,
										IfcLabel Name,
										IfcText Description,
										IfcLabel UsageName,
										IfcComplexPropertyTemplateTypeEnum TemplateType,
										SET<IfcPropertyTemplate> HasPropertyTemplates
										){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.UsageName = UsageName;
		this.TemplateType = TemplateType;
		this.HasPropertyTemplates = HasPropertyTemplates;

		resolveInverses();
	}

	/**
	 * Works like the full constructor on an existing object: direct assignment without change
	 * events, then resolveInverses, which adds back-references only for the set passed in.
	 */
	public void setParameters( IfcGloballyUniqueId GlobalId,
										IfcOwnerHistory OwnerHistory,
										IfcLabel Name,
										IfcText Description,
										IfcLabel UsageName,
										IfcComplexPropertyTemplateTypeEnum TemplateType,
										SET<IfcPropertyTemplate> HasPropertyTemplates
										){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.UsageName = UsageName;
		this.TemplateType = TemplateType;
		this.HasPropertyTemplates = HasPropertyTemplates;

		resolveInverses();
	}

	/**
	 * Fills attributes from a positional list ordered like nonInverseAttributes, e.g. index 5
	 * holds the TemplateType enum and index 6 the member set. A list shorter than seven throws
	 * IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException; the SET cast
	 * is unchecked, so element types are not checked here.
	 */
	void initialize( ArrayList<CloneableObject> parameters){
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		UsageName = (IfcLabel) parameters.get(4);
		TemplateType = (IfcComplexPropertyTemplateTypeEnum) parameters.get(5);
		HasPropertyTemplates = (SET<IfcPropertyTemplate>) parameters.get(6);

		resolveInverses();
	}


	/**
	 * Runs the superclass teardown first, then drops all change listeners.
	 */
	void destruct(){
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this object to the PartOfComplexTemplate_Inverse set of every member, creating that set
	 * when a member has none; a null member set changes nothing.
	 */
	private void resolveInverses(){
		if(HasPropertyTemplates != null){
			for(IfcPropertyTemplate propertyTemplate : HasPropertyTemplates){
				if(propertyTemplate.PartOfComplexTemplate_Inverse == null){
					propertyTemplate.PartOfComplexTemplate_Inverse = new SET<IfcComplexPropertyTemplate>();
				}
				propertyTemplate.PartOfComplexTemplate_Inverse.add(this);
			}
		}
	}

	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call. The last entry is the raw SET class because generic element
	 * types are erased at runtime.
	 */
	Class<?>[] getNonInverseAttributeClasses(){

		Class<?>[] NonInverseAttributeClasses = {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcComplexPropertyTemplateTypeEnum.class,
			SET.class,
		};
		return NonInverseAttributeClasses;
	}

	/**
	 * Returns a new, empty set here, so getStepLine never writes '*' for this class; a subclass
	 * can override it to list attribute names that getStepLine should write as '*'.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Writes one STEP instance line by taking each attribute in order: '*' if it is named in
	 * getRedefinedDerivedAttributeTypes, its own parameter text if set, otherwise '$', with commas
	 * between and ');' after the last. For example, with stepLineNumber 12 and only TemplateType
	 * set to P_COMPLEX, the result is '#12= IFCCOMPLEXPROPERTYTEMPLATE($,$,$,$,$,.P_COMPLEX.,$);'.
	 */
	public String getStepLine(){
		String stepString = new String( "#" + stepLineNumber + "= ");

		stepString=stepString.concat("IFCCOMPLEXPROPERTYTEMPLATE(");

		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString=stepString.concat("*,");
		}else if(GlobalId != null){
			// isInterface() on a concrete class is false, so values are written in their plain,
			// non-select form; each attribute must implement RootInterface or this cast fails.
			stepString=stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}else{
			stepString=stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString=stepString.concat("*,");
		}else if(OwnerHistory != null){
			stepString=stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}else{
			stepString=stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString=stepString.concat("*,");
		}else if(Name != null){
			stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}else{
			stepString=stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString=stepString.concat("*,");
		}else if(Description != null){
			stepString=stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}else{
			stepString=stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("UsageName")){
			stepString=stepString.concat("*,");
		}else if(UsageName != null){
			stepString=stepString.concat(((RootInterface)UsageName).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}else{
			stepString=stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("TemplateType")){
			stepString=stepString.concat("*,");
		}else if(TemplateType != null){
			stepString=stepString.concat(((RootInterface)TemplateType).getStepParameter(IfcComplexPropertyTemplateTypeEnum.class.isInterface()) + ",");
		}else{
			stepString=stepString.concat("$,");
		}

		// Last attribute, so it closes the parameter list with ');' instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertyTemplates")){
			stepString=stepString.concat("*);");
		}else if(HasPropertyTemplates != null){
			stepString=stepString.concat(((RootInterface)HasPropertyTemplates).getStepParameter(IfcPropertyTemplate.class.isInterface()) + ");");
		}else{
			stepString=stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Other entities refer to this one only by instance number, so the select-type flag is
	 * ignored; e.g. '#12'.
	 */
	public String getStepParameter(boolean isSelectType){
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber(){
		return stepLineNumber;
	}

	void setStepLineNumber(int number){
		stepLineNumber = number;
		return;
	}


	public void setUsageName(IfcLabel UsageName){
		this.UsageName = UsageName;
		fireChangeEvent();
	}

	public IfcLabel getUsageName(){
		return UsageName;
	}

	public void setTemplateType(IfcComplexPropertyTemplateTypeEnum TemplateType){
		this.TemplateType = TemplateType;
		fireChangeEvent();
	}

	public IfcComplexPropertyTemplateTypeEnum getTemplateType(){
		return TemplateType;
	}

	/**
	 * Old members must lose their back-reference before the field is replaced, because afterwards
	 * the old set is no longer reachable from here; the new set's members then gain it.
	 */
	public void setHasPropertyTemplates(SET<IfcPropertyTemplate> HasPropertyTemplates){
		synchronizeInversesRemoveHasPropertyTemplates(this.HasPropertyTemplates);
		this.HasPropertyTemplates = HasPropertyTemplates;
		synchronizeInversesAddHasPropertyTemplates(this.HasPropertyTemplates);
		fireChangeEvent();
	}

	/**
	 * Returns a new SET object built from the field, not the field itself, or null when no set has
	 * been assigned.
	 */
	public SET<IfcPropertyTemplate> getHasPropertyTemplates(){
		if(HasPropertyTemplates != null) return new SET<IfcPropertyTemplate>(HasPropertyTemplates);
		return null;
	}

	/**
	 * Creates the member set on first use, then adds the element and registers this object in that
	 * element's inverse set.
	 */
	public void addHasPropertyTemplates(IfcPropertyTemplate HasPropertyTemplates){
		if(this.HasPropertyTemplates == null) this.HasPropertyTemplates = new SET<IfcPropertyTemplate>();
		this.HasPropertyTemplates.add(HasPropertyTemplates);
		synchronizeInversesAddHasPropertyTemplates(HasPropertyTemplates);
		fireChangeEvent();
	}

	public void addAllHasPropertyTemplates(Collection<IfcPropertyTemplate> HasPropertyTemplates){
		if(this.HasPropertyTemplates == null) this.HasPropertyTemplates = new SET<IfcPropertyTemplate>();
		this.HasPropertyTemplates.addAll(HasPropertyTemplates);
		synchronizeInversesAddHasPropertyTemplates(HasPropertyTemplates);
		fireChangeEvent();
	}

	/**
	 * Back-references are removed before clearing, because after clear() there would be no members
	 * left to iterate. The field becomes an empty set rather than null, and no event fires when it
	 * was already null.
	 */
	public void clearHasPropertyTemplates(){
		if(HasPropertyTemplates != null){
			synchronizeInversesRemoveHasPropertyTemplates(HasPropertyTemplates);
			HasPropertyTemplates.clear();
			fireChangeEvent();
		}
	}

	/**
	 * Fires a change event even when the element was not in the set.
	 */
	public void removeHasPropertyTemplates(IfcPropertyTemplate HasPropertyTemplates){
		if(this.HasPropertyTemplates != null){
			this.HasPropertyTemplates.remove(HasPropertyTemplates);
			synchronizeInversesRemoveHasPropertyTemplates(HasPropertyTemplates);
			fireChangeEvent();
		}
	}

	public void removeAllHasPropertyTemplates(Collection<IfcPropertyTemplate> HasPropertyTemplates){
		if(this.HasPropertyTemplates != null){
			this.HasPropertyTemplates.removeAll(HasPropertyTemplates);
			synchronizeInversesRemoveHasPropertyTemplates(HasPropertyTemplates);
			fireChangeEvent();
		}
	}

	/**
	 * Creates the member's inverse set when it is missing; a null member is skipped.
	 */
	private void synchronizeInversesAddHasPropertyTemplates(IfcPropertyTemplate HasPropertyTemplates){
		if(HasPropertyTemplates != null){
			if(HasPropertyTemplates.PartOfComplexTemplate_Inverse == null)
				HasPropertyTemplates.PartOfComplexTemplate_Inverse = new SET<IfcComplexPropertyTemplate>();
			HasPropertyTemplates.PartOfComplexTemplate_Inverse.add(this);
		}
	}

	private void synchronizeInversesAddHasPropertyTemplates(Collection<IfcPropertyTemplate> HasPropertyTemplates){
		if(HasPropertyTemplates != null){

			for(IfcPropertyTemplate temp: HasPropertyTemplates){
				synchronizeInversesAddHasPropertyTemplates(temp);
			}
		}
	}

	/**
	 * Only removes this object from an existing inverse set; a null member or one with no inverse
	 * set is left as it is.
	 */
	private void synchronizeInversesRemoveHasPropertyTemplates(IfcPropertyTemplate HasPropertyTemplates){
		if(HasPropertyTemplates != null){
			if(HasPropertyTemplates.PartOfComplexTemplate_Inverse != null)
				HasPropertyTemplates.PartOfComplexTemplate_Inverse.remove(this);
		}
	}

	private void synchronizeInversesRemoveHasPropertyTemplates(Collection<IfcPropertyTemplate> HasPropertyTemplates){
		if(HasPropertyTemplates != null){
			for(IfcPropertyTemplate temp: HasPropertyTemplates){
				synchronizeInversesRemoveHasPropertyTemplates(temp);
			}
		}
	}


	/**
	 * Only GlobalId is reported as demanded, and it counts as present when non-null.
	 */
	AttributeCheckReport checkDemandedAttributes(){

		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null){
			// Capacity 1 and load factor 1 make the first set as small as possible; it grows as
			// more listeners are added.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		listenerList.remove(listener);

		// An emptied set is dropped so fireChangeEvent can return early on null.
		if(listenerList.size() == 0) listenerList = null;
	}
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	protected void fireChangeEvent(){
		if (listenerList == null)return ;
		// Iterates over a copy, so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}

	}

	/**
	 * Copies each set attribute through its clone() and the public setters. Those setters fire
	 * events on the new object, which has no listeners yet, and setHasPropertyTemplates adds the
	 * copy to the inverse set of each element the cloned SET holds. stepLineNumber is not copied,
	 * so the copy stays at 0.
	 */
	public Object clone(){
		IfcComplexPropertyTemplate ifcComplexPropertyTemplate = new IfcComplexPropertyTemplate();

		if(GlobalId != null) ifcComplexPropertyTemplate.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null) ifcComplexPropertyTemplate.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null) ifcComplexPropertyTemplate.setName((IfcLabel) Name.clone());
		if(Description != null) ifcComplexPropertyTemplate.setDescription((IfcText) Description.clone());
		if(UsageName != null) ifcComplexPropertyTemplate.setUsageName((IfcLabel) UsageName.clone());
		if(TemplateType != null) ifcComplexPropertyTemplate.setTemplateType((IfcComplexPropertyTemplateTypeEnum) TemplateType.clone());
		if(HasPropertyTemplates != null) ifcComplexPropertyTemplate.setHasPropertyTemplates((SET<IfcPropertyTemplate>) HasPropertyTemplates.clone());

		return ifcComplexPropertyTemplate;
	}

	/**
	 * Works like clone but shares the attribute objects. HasPropertyTemplates is the very same SET
	 * instance, so changes to its contents through either object show in both, and each member's
	 * inverse set gains the copy alongside this object.
	 */
	public Object shallowCopy(){

		IfcComplexPropertyTemplate ifcComplexPropertyTemplate = new IfcComplexPropertyTemplate();

		if(GlobalId != null) ifcComplexPropertyTemplate.setGlobalId(GlobalId);
		if(OwnerHistory != null) ifcComplexPropertyTemplate.setOwnerHistory(OwnerHistory);
		if(Name != null) ifcComplexPropertyTemplate.setName(Name);
		if(Description != null) ifcComplexPropertyTemplate.setDescription(Description);
		if(UsageName != null) ifcComplexPropertyTemplate.setUsageName(UsageName);
		if(TemplateType != null) ifcComplexPropertyTemplate.setTemplateType(TemplateType);
		if(HasPropertyTemplates != null) ifcComplexPropertyTemplate.setHasPropertyTemplates(HasPropertyTemplates);

		return ifcComplexPropertyTemplate;
	}

	/**
	 * E.g. '#12 IfcComplexPropertyTemplate'; getSimpleName reports the runtime class, so a
	 * subclass shows its own name.
	 */
	public String toString(){
		return new String("#" + this.getStepLineNumber() + " " + getClass().getSimpleName());
	}

	/**
	 * Fixed string, unlike toString, so a subclass that does not override this still reports this
	 * name.
	 */
	public String getClassName(){
		return "IfcComplexPropertyTemplate";
	}

	/**
	 * This class handles no inverse attributes by name: setting does nothing, reading gives null,
	 * and hasInverse is false for every name.
	 */
	void setInverse(String attributeName, Object value){
	}

	Object getInverse(String attributeName){
		return null;
	}

	boolean hasInverse(String attributeName){
		return false;
	}


}
