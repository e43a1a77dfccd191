/*
 * Models a cooling tower type entity for an IFC4x2 STEP model with ten attributes: nine inherited
 * ones assigned through `this`, plus PredefinedType. The full constructor, setParameters and
 * initialize each fill these attributes and then call resolveInverses, which adds this object to
 * the DefinesType_Inverse set of every property set it holds. getStepLine writes the attributes in
 * nonInverseAttributes order as one STEP line keyed by stepLineNumber. getStepParameter gives only
 * the "#n" reference that other entities write. Change listeners live in a lazily created set, and
 * clone and shallowCopy build a fresh object through the setters with copied or shared values.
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

public class IfcCoolingTowerType extends IfcEnergyConversionDeviceType implements ClassInterface {
	
	// specific attributes
	protected IfcCoolingTowerTypeEnum PredefinedType;
	
	// general
	private final static String[] nonInverseAttributes	= {
				"IfcGloballyUniqueId",	// 0 GlobalId
				"IfcOwnerHistory",	// 1 OwnerHistory
				"IfcLabel",	// 2 Name
				"IfcText",	// 3 Description
				"IfcIdentifier",	// 4 ApplicableOccurrence
				"SET<IfcPropertySetDefinition>",	// 5 HasPropertySets
				"LIST<IfcRepresentationMap>",	// 6 RepresentationMaps
				"IfcLabel",	// 7 Tag
				"IfcLabel",	// 8 ElementType
				"IfcCoolingTowerTypeEnum"	// 9 PredefinedType
	};
	
	/**
	 * Raw parsed parameter list stored by setStepParameter and returned by getStepParameter();
	 * nothing else in this class reads it, and initialize works from its own argument instead.
	 */
	private ArrayList<CloneableObject> stepParameter	= null;
	/**
	 * Created only when the first listener is added and reset to null once the last one is
	 * removed, so null means no listeners and fireChangeEvent returns at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Zero until setStepLineNumber is called; it is the n in the "#n= ..." line from getStepLine
	 * and in the "#n" reference from getStepParameter and toString.
	 */
	protected int stepLineNumber;
		
	/** 
	 * Creates a new object.
	 */
	public IfcCoolingTowerType()
	{
	}
	
	/**
	 * Constructor for passing all parameters for object instantiation.
	 */
	public IfcCoolingTowerType(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps,
			IfcLabel Tag,
			IfcLabel ElementType,
			IfcCoolingTowerTypeEnum PredefinedType
	) {
		// Fields are assigned directly rather than through the setters, so fireChangeEvent is not
		// called during construction.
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
		// Runs only after every field is set because it reads HasPropertySets; with a null set it
		// does nothing.
		resolveInverses();
	}
			
	/**
	 * Sets new values for all attributes of the object except of the inverse attributes.
	 */
	public void setParameters(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcIdentifier ApplicableOccurrence,
			SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps,
			IfcLabel Tag,
			IfcLabel ElementType,
			IfcCoolingTowerTypeEnum PredefinedType
	) {
		// Replaces all ten values in one step without firing a change event; resolveInverses below
		// adds links for the new property sets and does not touch the previous ones.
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
	 * Init the objects attributes
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		// The list must hold at least ten entries in nonInverseAttributes order: a shorter list
		// throws IndexOutOfBoundsException and an entry of the wrong type throws
		// ClassCastException, while null entries simply leave an attribute unset.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		// Unchecked cast: only the raw SET type is checked here, so a wrong element type would
		// surface as a ClassCastException when resolveInverses iterates the set.
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		this.Tag = (IfcLabel)parameters.get(7);
		this.ElementType = (IfcLabel)parameters.get(8);
		this.PredefinedType = (IfcCoolingTowerTypeEnum)parameters.get(9);
		resolveInverses();
	}
	
	/**
	 * Marks the object for being collected by the garbage collection.
	 */
	void destruct() {
		// Lets the superclass release its own state first, then drops all listeners so no later
		// change event reaches them.
		super.destruct();
		this.listenerList	= null;
	}
	
	/**
	 * Resolves all inverse attributes of the objects non-inverse attributes. This is required to get a two-way-reference of single elements.
	 */
	private void resolveInverses() {
		// A null property set collection means there is nothing to link.
		if (this.HasPropertySets != null) {
			for(IfcPropertySetDefinition s : this.HasPropertySets) {
				// The back-reference set on the property set is created lazily, so it stays null
				// until some type object links to it.
				if (s.DefinesType_Inverse == null) {
					s.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				// Adds the back-reference so the property set can reach this type; this happens on
				// every call to resolveInverses.
				s.DefinesType_Inverse.add(this);
			}
		}
	}
	
	/** 
	 * Returns an object array holding the non-inverse attributes.
	 */
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, not a copy; entry i names the type of attribute
		// i in the order used by initialize and getStepLine.
		return nonInverseAttributes;				
	}
	
	/** 
	 * Returns a Class-array holding the Class of the non-inverse attributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		
		// A new array on each call, aligned index by index with nonInverseAttributes; collection
		// attributes appear only as the raw SET and LIST classes, so their element types are known
		// only from the string array.
		Class<?>[] attributeClasses	= {
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,// # 0 - from Root
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,// # 1 - from Root
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,// # 2 - from Root
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,// # 3 - from Root
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,// # 4 - from Type
			com.welvorix.step.core.SET.class,// # 5 - from Type
			com.welvorix.step.core.LIST.class,// # 6 - from Type
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,// # 7 - from Type
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,// # 8 - from Type
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoolingTowerTypeEnum.class// # 9
		};
		
		return attributeClasses;
	}
	
	/** 
	 * Returns a set of the redefined derived attributes.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty as returned here, so no attribute in getStepLine takes the "*" branch unless a
		// subclass overrides this method.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	/** 
	 * Returns the complete step line of the object.
	 */
	public String getStepLine() {
		
		// With stepLineNumber 42 and only PredefinedType set, to NATURALDRAFT, the result is "#42=
		// IFCCOOLINGTOWERTYPE($,$,$,$,$,$,$,$,$,.NATURALDRAFT.);".
		String stepString	= new String("#" + this.stepLineNumber + "= ");
		
		stepString	= stepString.concat("IFCCOOLINGTOWERTYPE("); // write class name
		
		
		// ### GlobalId ###
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString	= stepString.concat("*,");
		} else if (this.GlobalId != null) {
			// Each attribute follows one rule: "*" if it is redefined as derived, "$" if it is
			// null, and otherwise the value's own getStepParameter text, each followed by a comma.
			stepString	= stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### OwnerHistory ###
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString	= stepString.concat("*,");
		} else if (this.OwnerHistory != null) {
			stepString	= stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### Name ###
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString	= stepString.concat("*,");
		} else if (this.Name != null) {
			stepString	= stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### Description ###
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString	= stepString.concat("*,");
		} else if (this.Description != null) {
			stepString	= stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### ApplicableOccurrence ###
		if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString	= stepString.concat("*,");
		} else if (this.ApplicableOccurrence != null) {
			stepString	= stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### HasPropertySets ###
		if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString	= stepString.concat("*,");
		} else if (this.HasPropertySets != null) {
			// The whole set writes itself through its own getStepParameter; the boolean passed is
			// taken from the element class, not from SET.
			stepString	= stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### RepresentationMaps ###
		if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString	= stepString.concat("*,");
		} else if (this.RepresentationMaps != null) {
			stepString	= stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### Tag ###
		if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString	= stepString.concat("*,");
		} else if (this.Tag != null) {
			stepString	= stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### ElementType ###
		if (this.getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString	= stepString.concat("*,");
		} else if (this.ElementType != null) {
			stepString	= stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString	= stepString.concat("$,");
		}
		
		// ### PredefinedType ###
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute gets no trailing comma because ");" closes the parameter list
			// next.
			stepString	= stepString.concat("*");
		} else if (this.PredefinedType != null) {
			// IfcCoolingTowerTypeEnum is a class, so isInterface() is false and the enum writes
			// its plain ".VALUE." form rather than the wrapped form.
			stepString	= stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcCoolingTowerTypeEnum.class.isInterface()));
		} else {
			stepString	= stepString.concat("$");
		}
		
		stepString	= stepString.concat(");"); // close step line
				
		return stepString;
	}
	
	/** 
	 * Returns a string holding the reference which is used for nested objects.
	 */
	public String getStepParameter(boolean isSelectType) {
		// The flag is ignored; an entity holding this one as an attribute writes just "#42" when
		// the line number is 42.
		return "#" + this.stepLineNumber;
	}
	
	/** 
	 * Returns the objects line number.
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		this.stepLineNumber	= number;
	}
	
		
	///////////////////////////////
	// ### attribute setters ### //
	///////////////////////////////

	/**
	 * Sets a new value for the "PredefinedType" attribute.
	 */
	public void setPredefinedType(IfcCoolingTowerTypeEnum PredefinedType) {
		// Assigns first and then notifies, so a listener that calls getPredefinedType sees the new
		// value.
		this.PredefinedType	= PredefinedType;
                fireChangeEvent();
	}
	public IfcCoolingTowerTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}	
	
	//////////////////////////////
	// ### inverse setters ### //
	//////////////////////////////

                
                
	/** 
	 * Method is for inner use of this class.
	 */
	void setInverse(String attributeName, Object value) {}
	
	/** 
	 * Method is for inner use of this class.
	 */
	Object getInverse(String attributeName) {
		// IfcCoolingTowerType declares no inverse attributes of its own, so any name yields null.
		return null;
	}
	
	
	/** 
	 * Method is for inner use of this class.
	 */
	boolean hasInverse(String attributeName) {
		// Always false, for the same reason getInverse returns null.
		return false;
	}
        
        AttributeCheckReport checkDemandedAttributes() {
                AttributeCheckReport report = new AttributeCheckReport();
                // Only GlobalId and PredefinedType are checked; an entry is false when that
                // attribute is null, and the other eight may stay unset.
                report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
                return report;
        }

        void setStepParameter(ArrayList<CloneableObject> parameter) {
                this.stepParameter      = parameter;
        }
        
        ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
        
        public void addObjectChangeListener(ObjectChangeListener listener) {
                // Capacity 1 with load factor 1 sizes the set for a single listener and lets it
                // grow if more are added; adding the same listener twice keeps one entry, so it is
                // notified once.
                if (this.listenerList == null) this.listenerList      = new HashSet<ObjectChangeListener>(1,1);
                this.listenerList.add(listener);
        }
        public void removeObjectChangeListener(ObjectChangeListener listener) {
                if (this.listenerList == null) return;
                this.listenerList.remove(listener);
                // Resetting to null when empty lets fireChangeEvent and later removals return
                // early.
                if (this.listenerList.size() == 0) this.listenerList      = null;
        }
        
        public void removeAllObjectChangeListeners() {
                this.listenerList = null;
        }
        
        protected void fireChangeEvent() {
                if (this.listenerList == null) return;
                // Iterates a copy, so a listener may add or remove listeners during its callback
                // without a ConcurrentModificationException; such changes apply from the next
                // event.
                for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
                        listener.ifcModelObjectChange(this);
                }
        }
        public Object clone() {        
                // The copy starts with no listeners, no stored step parameters and line number 0;
                // each non-null attribute is cloned and passed through its setter, and null ones
                // are left unset.
                IfcCoolingTowerType ifcCoolingTowerType        = new IfcCoolingTowerType();
                if (this.GlobalId != null) ifcCoolingTowerType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
                if (this.OwnerHistory != null) ifcCoolingTowerType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
                if (this.Name != null) ifcCoolingTowerType.setName((IfcLabel)this.Name.clone());
                if (this.Description != null) ifcCoolingTowerType.setDescription((IfcText)this.Description.clone());
                if (this.ApplicableOccurrence != null) ifcCoolingTowerType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
                // Only the SET object is cloned here; whether its elements are copied depends on
                // SET.clone.
                if (this.HasPropertySets != null) ifcCoolingTowerType.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
                if (this.RepresentationMaps != null) ifcCoolingTowerType.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
                if (this.Tag != null) ifcCoolingTowerType.setTag((IfcLabel)this.Tag.clone());
                if (this.ElementType != null) ifcCoolingTowerType.setElementType((IfcLabel)this.ElementType.clone());
                // setPredefinedType fires a change event on the copy, which reaches no one because
                // the copy has no listeners yet.
                if (this.PredefinedType != null) ifcCoolingTowerType.setPredefinedType((IfcCoolingTowerTypeEnum)this.PredefinedType.clone());
                return ifcCoolingTowerType;
        }
        public Object shallowCopy() {        
                // Works like clone, but the copy shares every attribute object with this one, so
                // changing a shared value inside affects both.
                IfcCoolingTowerType ifcCoolingTowerType        = new IfcCoolingTowerType();
                if (this.GlobalId != null) ifcCoolingTowerType.setGlobalId(this.GlobalId);
                if (this.OwnerHistory != null) ifcCoolingTowerType.setOwnerHistory(this.OwnerHistory);
                if (this.Name != null) ifcCoolingTowerType.setName(this.Name);
                if (this.Description != null) ifcCoolingTowerType.setDescription(this.Description);
                if (this.ApplicableOccurrence != null) ifcCoolingTowerType.setApplicableOccurrence(this.ApplicableOccurrence);
                if (this.HasPropertySets != null) ifcCoolingTowerType.setHasPropertySets(this.HasPropertySets);
                if (this.RepresentationMaps != null) ifcCoolingTowerType.setRepresentationMaps(this.RepresentationMaps);
                if (this.Tag != null) ifcCoolingTowerType.setTag(this.Tag);
                if (this.ElementType != null) ifcCoolingTowerType.setElementType(this.ElementType);
                if (this.PredefinedType != null) ifcCoolingTowerType.setPredefinedType(this.PredefinedType);
                return ifcCoolingTowerType;
        }
        public String toString() {
                return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
        }
        public String getClassName() {
                // A fixed string, so unlike toString it stays the same for a subclass instance
                // unless overridden.
                return "IfcCoolingTowerType";
        }
}
