package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcAirTerminalType extends IfcFlowTerminalType implements ClassInterface {
	
	//non-INVERSE-attributes
	private final static String [] nonInverseAttributes = new String [] {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcAirTerminalTypeEnum"};
	
	//step line number
	protected int stepLineNumber;
	
	/**
	* The predefined types of an air terminal type indicate the governing type of the actual object and thereby implies a certain hierarchical structure of attributions that can be encountered in the real object. They include: <ul><li>DIFFUSER: the  object that has several exit openings for the air that may have variation in flow direction and where the airstream may be subdivided in various ways. It may, dependent upon its position relative to the open space, deliver an annular airstream (ceiling mounted for instance), either horizontal or vertical linear airstream (high wall mounted), or may deliver an omni-directional airstream (floor mounted). Its primary function is for room supply.<li>GRILLE: the object which has fewer openings for the air, than for a diffuser. The air is not restricted in direction or amplitude of flow direction. Its primary function is for room supply. <li>LOUVRE: the object which is available in several forms, such as egg-crate, egg-crate with remote blade control, designed for specific running-velocity. Its primary function is for room supply. <li>REGISTER: the object from which a low velocity flow is emitted, measured in feet per minute. Its primary function is for room supply. <li>USERDEFINED: user-defined exit. <li>NOTDEFINED: There is no predefined type available or known.</ul>
	*/
	protected IfcAirTerminalTypeEnum PredefinedType;
	
	//stepParameter is necessary for mapping
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * null means no listeners are registered.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	* Create a new IfcAirTerminalType instance with all attributes set to NULL
	*/
	public IfcAirTerminalType () {
		
	}
	
	/**
	* Create a new IfcAirTerminalType instance with selected attributes set
	* @param GlobalId Assigment of a new or already existing GlobalID for the given object, 
	* @param OwnerHistory Assigment of a new or already existing ownership for the given object, 
	* @param Name The name of the element type. 
	* @param Description The description of the given object, 
	* @param ApplicableOccurrence The name of the IfcObjectDefinition to which this element is applied. 
	* @param HasPropertySets An element can get property definitions assigned, which are applied to all occurrences of the given type. 
	* @param RepresentationMaps Defines the types of geometry, which might be used to define the shape of the element occurrences. It can be multiple shape types for one element. The geometry represented in the RepresentationMaps is usually shared by all occurrences of that element type. If the list is not empty, then the shape representation of the element occurrence uses one of the RepresentationMaps. 
	* @param Tag The Tag identifier at the particular element type (e.g. specific room label). 
	* @param ElementType A defining identifier that indicates the type of element that this type definition represents. 
	* @param PredefinedType The predefined types of an air terminal type indicate the governing type of the actual object and thereby implies a certain hierarchical structure of attributions that can be encountered in the real object. They include: <ul><li>DIFFUSER: the  object that has several exit openings for the air that may have variation in flow direction and where the airstream may be subdivided in various ways. It may, dependent upon its position relative to the open space, deliver an annular airstream (ceiling mounted for instance), either horizontal or vertical linear airstream (high wall mounted), or may deliver an omni-directional airstream (floor mounted). Its primary function is for room supply.<li>GRILLE: the object which has fewer openings for the air, than for a diffuser. The air is not restricted in direction or amplitude of flow direction. Its primary function is for room supply. <li>LOUVRE: the object which is available in several forms, such as egg-crate, egg-crate with remote blade control, designed for specific running-velocity. Its primary function is for room supply. <li>REGISTER: the object from which a low velocity flow is emitted, measured in feet per minute. Its primary function is for room supply. <li>USERDEFINED: user-defined exit. <li>NOTDEFINED: There is no predefined type available or known.</ul>
	*/
	public IfcAirTerminalType (IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcAirTerminalTypeEnum PredefinedType) {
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
	* Set all parameter with new values
	* @param GlobalId Assigment of a new or already existing GlobalID for the given object, 
	* @param OwnerHistory Assigment of a new or already existing ownership for the given object, 
	* @param Name The name of the element type. 
	* @param Description The description of the given object, 
	* @param ApplicableOccurrence The name of the IfcObjectDefinition to which this element is applied. 
	* @param HasPropertySets An element can get property definitions assigned, which are applied to all occurrences of the given type. 
	* @param RepresentationMaps Defines the types of geometry, which might be used to define the shape of the element occurrences. It can be multiple shape types for one element. The geometry represented in the RepresentationMaps is usually shared by all occurrences of that element type. If the list is not empty, then the shape representation of the element occurrence uses one of the RepresentationMaps. 
	* @param Tag The Tag identifier at the particular element type (e.g. specific room label). 
	* @param ElementType A defining identifier that indicates the type of element that this type definition represents. 
	* @param PredefinedType The predefined types of an air terminal type indicate the governing type of the actual object and thereby implies a certain hierarchical structure of attributions that can be encountered in the real object. They include: <ul><li>DIFFUSER: the  object that has several exit openings for the air that may have variation in flow direction and where the airstream may be subdivided in various ways. It may, dependent upon its position relative to the open space, deliver an annular airstream (ceiling mounted for instance), either horizontal or vertical linear airstream (high wall mounted), or may deliver an omni-directional airstream (floor mounted). Its primary function is for room supply.<li>GRILLE: the object which has fewer openings for the air, than for a diffuser. The air is not restricted in direction or amplitude of flow direction. Its primary function is for room supply. <li>LOUVRE: the object which is available in several forms, such as egg-crate, egg-crate with remote blade control, designed for specific running-velocity. Its primary function is for room supply. <li>REGISTER: the object from which a low velocity flow is emitted, measured in feet per minute. Its primary function is for room supply. <li>USERDEFINED: user-defined exit. <li>NOTDEFINED: There is no predefined type available or known.</ul>
	*/
	public void setParameters (IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcAirTerminalTypeEnum PredefinedType) {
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
	 * Fills the fields from a parsed STEP parameter list by position only, using the order of
	 * nonInverseAttributes. The list needs at least ten entries, and each entry must have the type
	 * cast here. Like the constructor, it ends by registering inverse links.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		Tag = (IfcLabel)parameters.get(7);
		ElementType = (IfcLabel)parameters.get(8);
		PredefinedType = (IfcAirTerminalTypeEnum)parameters.get(9);
		resolveInverses();
	}
	
	/**
	 * Parent cleanup runs first, then the listeners are dropped so no further change events reach
	 * them.
	 */
	void destruct() {
		super.destruct();
		//deregister all remaining objectChangeListeners
		listenerList = null;
	}
	
	//Resolve inverses (transform them to non-inverses)
	private void resolveInverses () {
		// Adds this type to the DefinesType_Inverse set of each assigned property set, creating
		// that set on first use. The constructor, setParameters and initialize all call this;
		// single setters such as setPredefinedType do not.
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition p : HasPropertySets) {
				if (p.DefinesType_Inverse == null)
					p.DefinesType_Inverse = new SET<>();
				p.DefinesType_Inverse.add(this);
			}
		}
	}
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcAirTerminalTypeEnum.class};
	}
	
	/**
	 * No attribute of this type is redefined as derived, so the set is always empty. Every check
	 * in getStepLine therefore writes either the value or $. A new set is built on each call.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Writes one STEP data line with attributes in schema order. A null attribute is written as $,
	 * and a redefined derived one as *. For example, line number 12 with every attribute null
	 * gives "#12= IFCAIRTERMINALTYPE($,$,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String ("#" + stepLineNumber +"= ");
		stepString = stepString.concat("IFCAIRTERMINALTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else {
			if (ApplicableOccurrence != null) {
				stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else {
			if (HasPropertySets != null) {
				stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else {
			if (RepresentationMaps != null) {
				stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else {
			if (ElementType != null) {
				stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// The last attribute closes the line with ");" where the others end with a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else {
			if (PredefinedType != null) {
				// IfcAirTerminalTypeEnum is a class, so false is passed and the enum is written
				// bare, as .DIFFUSER., not wrapped in its type name.
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcAirTerminalTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}
	
	//returns stepLine by choice @isSelectType: attribute or entity encapsulate
	public String getStepParameter(boolean isSelectType) {
		// Entities are always referenced by their line number, whether or not they are used as a
		// select value.
		return "#" + stepLineNumber;
	}
	
	//step line number of this entity in the STEP-file
	public int getStepLineNumber() { return stepLineNumber; }
	void setStepLineNumber(int number) { stepLineNumber = number; }
	
	/**
	Set predefined type
	@param PredefinedType The predefined types of an air terminal type indicate the governing type of the actual object and thereby implies a certain hierarchical structure of attributions that can be encountered in the real object. They include: <ul><li>DIFFUSER: the  object that has several exit openings for the air that may have variation in flow direction and where the airstream may be subdivided in various ways. It may, dependent upon its position relative to the open space, deliver an annular airstream (ceiling mounted for instance), either horizontal or vertical linear airstream (high wall mounted), or may deliver an omni-directional airstream (floor mounted). Its primary function is for room supply.<li>GRILLE: the object which has fewer openings for the air, than for a diffuser. The air is not restricted in direction or amplitude of flow direction. Its primary function is for room supply. <li>LOUVRE: the object which is available in several forms, such as egg-crate, egg-crate with remote blade control, designed for specific running-velocity. Its primary function is for room supply. <li>REGISTER: the object from which a low velocity flow is emitted, measured in feet per minute. Its primary function is for room supply. <li>USERDEFINED: user-defined exit. <li>NOTDEFINED: There is no predefined type available or known.</ul>
	*/
	public void setPredefinedType(IfcAirTerminalTypeEnum PredefinedType) {
		// Unlike the constructor and setParameters, this setter notifies listeners.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	/**
	Get predefined type
	@return PredefinedType - The predefined types of an air terminal type indicate the governing type of the actual object and thereby implies a certain hierarchical structure of attributions that can be encountered in the real object. They include: <ul><li>DIFFUSER: the  object that has several exit openings for the air that may have variation in flow direction and where the airstream may be subdivided in various ways. It may, dependent upon its position relative to the open space, deliver an annular airstream (ceiling mounted for instance), either horizontal or vertical linear airstream (high wall mounted), or may deliver an omni-directional airstream (floor mounted). Its primary function is for room supply.<li>GRILLE: the object which has fewer openings for the air, than for a diffuser. The air is not restricted in direction or amplitude of flow direction. Its primary function is for room supply. <li>LOUVRE: the object which is available in several forms, such as egg-crate, egg-crate with remote blade control, designed for specific running-velocity. Its primary function is for room supply. <li>REGISTER: the object from which a low velocity flow is emitted, measured in feet per minute. Its primary function is for room supply. <li>USERDEFINED: user-defined exit. <li>NOTDEFINED: There is no predefined type available or known.</ul>
	*/
	public IfcAirTerminalTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",GlobalId != null);
		// Only GlobalId and PredefinedType are required here; every other attribute may stay null.
		report.addDemandedAttribute("PredefinedType",PredefinedType != null);
		return report;
	}
	
	//setStepParameter is necessary for mapping
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	//getStepParameter is necessary for mapping
	ArrayList<CloneableObject> getStepParameter () {
		return stepParameter;
	}
	
	/**
	* Adds an ObjectChangeListener which is informed if an Ifc object has been modified. 
	* @param listener It has to implement the ObjectChangeListener interface.
	*/
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// The set is created only when first needed, with capacity 1 and load factor 1, so objects
		// without listeners carry no set.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	/**
	* Removes an ObjectChangeListener.
	* @param listener It has to implement the ObjectChangeListener interface, has been registered before.
	*/
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// The set goes back to null when it is empty, so fireChangeEvent's null check also covers
		// "no listeners".
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	/**
	* Removes all registered ObjectChangeListeners.
	*/
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	/**
	 * Calls each registered listener with this object.
	 */
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (i.hasNext()) {
			((ObjectChangeListener)i.next()).ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Deep copy: each non-null attribute is cloned and set through the setters. The copy starts
	 * with line number 0, no listeners and no stepParameter.
	 */
	public Object clone () {
		IfcAirTerminalType clone = new IfcAirTerminalType();
		if (GlobalId != null) {
			clone.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if (OwnerHistory != null) {
			clone.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if (Name != null) {
			clone.setName((IfcLabel)Name.clone());
		}
		if (Description != null) {
			clone.setDescription((IfcText)Description.clone());
		}
		if (ApplicableOccurrence != null) {
			clone.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		}
		if (HasPropertySets != null) {
			clone.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		}
		if (RepresentationMaps != null) {
			clone.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		}
		if (Tag != null) {
			clone.setTag((IfcLabel)Tag.clone());
		}
		if (ElementType != null) {
			clone.setElementType((IfcLabel)ElementType.clone());
		}
		if (PredefinedType != null) {
			clone.setPredefinedType((IfcAirTerminalTypeEnum)PredefinedType.clone());
		}
		return clone;
	}
	
	/**
	 * Copies the attributes by reference, so the copy shares every attribute object with this
	 * instance.
	 */
	public Object shallowCopy () {
		IfcAirTerminalType clone = new IfcAirTerminalType();
		if (GlobalId != null) {
			clone.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			clone.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			clone.setName(Name);
		}
		if (Description != null) {
			clone.setDescription(Description);
		}
		if (ApplicableOccurrence != null) {
			clone.setApplicableOccurrence(ApplicableOccurrence);
		}
		if (HasPropertySets != null) {
			clone.setHasPropertySets(HasPropertySets);
		}
		if (RepresentationMaps != null) {
			clone.setRepresentationMaps(RepresentationMaps);
		}
		if (Tag != null) {
			clone.setTag(Tag);
		}
		if (ElementType != null) {
			clone.setElementType(ElementType);
		}
		if (PredefinedType != null) {
			clone.setPredefinedType(PredefinedType);
		}
		return clone;
	}
	
	/**
	 * This type declares no inverse attributes of its own, so the value is ignored.
	 */
	void setInverse(String attributeName, Object value) {
	}
	
	/**
	 * Always null, because this type has no inverse attributes of its own.
	 */
	Object getInverse(String attributeName) {
		return null;
	}
	
	/**
	 * Always false, because this type has no inverse attributes of its own.
	 */
	boolean hasInverse (String attributeName) {
		return false;
	}
	
	/**
	 * Gives, for example, "#12 IfcAirTerminalType", using the runtime class name, so a subclass
	 * shows its own name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	 * A fixed name, so a subclass still reports IfcAirTerminalType unless it overrides this.
	 */
	public String getClassName() {
		return "IfcAirTerminalType";
	}
}
