/*
 * Models one entity of a STEP exchange file that carries nine attributes in a fixed positional
 * order: eight fields inherited from the superclass chain plus PredefinedType. The attributes are
 * filled by the constructor, by setParameters or by initialize from a parsed parameter list, and
 * each of these then links this object into the inverse sets of its placement and representation.
 * getStepLine serializes the attributes in that same order behind the entity's line number.
 * Listeners are told about changes made through setPredefinedType. clone copies each attribute,
 * while shallowCopy shares the same attribute objects.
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
 * An interceptor is an intermediate part to a more complex element (Compressor or Valve) embedded in a pipe run. It does
not separate the segments of pipes.
 */
public class IfcInterceptor extends IfcFlowTreatmentDevice implements ClassInterface {

	/**
	 * Type names in positional order, so index i here matches parameters.get(i) in initialize and
	 * entry i of getNonInverseAttributeClasses; IfcLabel appears twice because Name and ObjectType
	 * share that type.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId",
                                                           "IfcOwnerHistory",
                                                           "IfcLabel",
                                                           "IfcText",
                                                           "IfcLabel",
                                                           "IfcObjectPlacement",
                                                           "IfcProductRepresentation",
                                                           "IfcIdentifier",
                                                           "IfcInterceptorTypeEnum" };
	
	/**
	 * Raw parameter list stored through setStepParameter; this class only stores it and hands it
	 * back.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Created lazily, and reset to null once the last listener is removed, so null always means
	 * nobody is listening.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Written after '#' both at the start of this entity's own line and wherever another entity
	 * refers to it; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	/**
     * The attribute PredefinedType identifies the predefined types of interceptor from a popular list of interceptor types.
     */ 
    protected IfcInterceptorTypeEnum PredefinedType;
    
	/**
	 * Leaves every attribute null and links no inverses; clone and shallowCopy start from this and
	 * fill attributes through setters.
	 */
	public IfcInterceptor () {
	}

	public IfcInterceptor (IfcGloballyUniqueId GlobalId,
                           IfcOwnerHistory OwnerHistory,
                           IfcLabel Name,
                           IfcText Description,
                           IfcLabel ObjectType,
                           IfcObjectPlacement ObjectPlacement,
                           IfcProductRepresentation Representation,
                           IfcIdentifier Tag,
                           IfcInterceptorTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		
		this.PredefinedType = PredefinedType;
		// Must come after the assignments because it reads ObjectPlacement and Representation; no
		// change event is fired here.
		resolveInverses();
	}
	
	/**
	 * Same assignments and inverse linking as the full constructor, applied to an existing object;
	 * listeners are not notified.
	 */
	public void setParameters (IfcGloballyUniqueId GlobalId,
                               IfcOwnerHistory OwnerHistory,
                               IfcLabel Name,
                               IfcText Description,
                               IfcLabel ObjectType,
                               IfcObjectPlacement ObjectPlacement,
                               IfcProductRepresentation Representation,
                               IfcIdentifier Tag,
                               IfcInterceptorTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	/**
	 * Reads exactly indices 0 to 8, so a list shorter than nine entries throws
	 * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId =  (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory =  (IfcOwnerHistory) parameters.get(1);
		Name =  (IfcLabel) parameters.get(2);
		Description =  (IfcText) parameters.get(3);
		ObjectType =  (IfcLabel) parameters.get(4);
		ObjectPlacement =  (IfcObjectPlacement) parameters.get(5);
		Representation =  (IfcProductRepresentation) parameters.get(6);
		Tag =  (IfcIdentifier) parameters.get(7);
		
		PredefinedType =  (IfcInterceptorTypeEnum) parameters.get(8);
		resolveInverses();
	}
	
	/**
	 * Runs the superclass cleanup first, then drops all listeners.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Creates each inverse set on first use and adds this object to it, so the placement or shape
	 * can find the products that use it. A Representation that is not an IfcProductDefinitionShape
	 * is left unlinked.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null) {
			if (Representation instanceof IfcProductDefinitionShape){
				if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
					((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
				}
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		    }
		}
	}

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * Builds a new array on each call; its order must stay aligned with nonInverseAttributes and
	 * with initialize.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[]{IfcGloballyUniqueId.class,
                              IfcOwnerHistory.class,
                              IfcLabel.class,
                              IfcText.class,
                              IfcLabel.class,
                              IfcObjectPlacement.class,
                              IfcProductRepresentation.class,
                              IfcIdentifier.class,
                              IfcInterceptorTypeEnum.class};
	}
	
	/**
	 * Returns a new empty set, so every contains check in getStepLine is false and no '*' is ever
	 * written for this entity.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute yields '*' if redefined as derived, its own step parameter if set, or '$' if
	 * null, followed by a comma. For example, with stepLineNumber 12 and only PredefinedType set,
	 * the result is "#12= IFCINTERCEPTOR($,$,$,$,$,$,$,$," followed by the enum's parameter and
	 * ");".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCINTERCEPTOR(");
		/* 
		 * If this attribute is derived from the parent attribute, the step positional definition symbol of the derived attribute is saved (*) 
		 * If this attribute is implemented in this entity as a normal attribute
		 * -- the RootInterface containing the value is obtained
		 * -- isSelect for this attribute is obtained
		 * -- according the function getStepParameter(isSelect) of the RootInterface is used to get the content of the step file line for this attribute
		 * If the value is not set, the step symbol for an unset attribute is saved ($).
		 */
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId") == true) {
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				// The flag passed is true only when the declared attribute type is a Java
				// interface, which tells the value how to format itself.
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");	
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory") == true) {
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");	
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name") == true) {
			stepString = stepString.concat("*,");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");	
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description") == true) {
			stepString = stepString.concat("*,");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");	
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType") == true) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectType != null) {
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");	
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement") == true) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectPlacement != null) {
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");	
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Representation") == true) {
			stepString = stepString.concat("*,");
		} else {
			if (Representation != null) {
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");	
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag") == true) {
			stepString = stepString.concat("*,");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");	
			} else {
				stepString = stepString.concat("$,");
			}
		}
		
		// The last attribute closes the record with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType") == true) {
			stepString = stepString.concat("*);");
		} else {
			if (PredefinedType != null) {
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcInterceptorTypeEnum.class.isInterface()) + ");");	
			} else {
				stepString = stepString.concat("$);");
			}
		}
		
		
		return stepString;
	}

	/**
	 * Other entities reference this one by its number alone, for example "#12"; the isSelectType
	 * flag does not change the result.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	/**
	 * Assigns before notifying, so listeners already see the new value when they are called.
	 */
	public void setPredefinedType(IfcInterceptorTypeEnum PredefinedType) {
		this.PredefinedType =  PredefinedType;
	    fireChangeEvent();
	}
	
	public IfcInterceptorTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	
	/**
	 * GlobalId is the only attribute this entity reports as required; the others may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;	
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	/**
	 * The set starts with capacity 1 and load factor 1 because most objects have few listeners;
	 * adding the same listener twice keeps one entry.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	
	/**
	 * Emptying the set returns it to null, so fireChangeEvent can exit early.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Each non-null attribute is cloned and set through its setter, so the copy shares no
	 * attribute objects with the source. The line number (left at 0), listeners and stepParameter
	 * are not copied, and the copy runs no resolveInverses here.
	 */
	public Object clone() {
		IfcInterceptor ifcInterceptor = new IfcInterceptor();
		if (GlobalId != null) {
			ifcInterceptor.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcInterceptor.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if (Name != null) {
			ifcInterceptor.setName((IfcLabel)Name.clone());
		}
		if (Description != null) {
			ifcInterceptor.setDescription((IfcText)Description.clone());
		}
		if (ObjectType != null) {
			ifcInterceptor.setObjectType((IfcLabel)ObjectType.clone());
		}
		if (ObjectPlacement != null) {
			ifcInterceptor.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if (Representation != null) {
			ifcInterceptor.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if (Tag != null) {
			ifcInterceptor.setTag((IfcIdentifier)Tag.clone());
		}
		
		if (PredefinedType != null) {
			ifcInterceptor.setPredefinedType((IfcInterceptorTypeEnum)PredefinedType.clone());
		}
		return ifcInterceptor;
	}
	
	/**
	 * Same shape as clone, but the copy holds the very same attribute objects, so a change to a
	 * shared attribute shows in both.
	 */
	public Object shallowCopy()	{
		IfcInterceptor ifcInterceptor = new IfcInterceptor();
		if (GlobalId != null) {
			ifcInterceptor.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcInterceptor.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcInterceptor.setName(Name);
		}
		if (Description != null) {
			ifcInterceptor.setDescription(Description);
		}
		if (ObjectType != null) {
			ifcInterceptor.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null) {
			ifcInterceptor.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null) {
			ifcInterceptor.setRepresentation(Representation);
		}
		if (Tag != null) {
			ifcInterceptor.setTag(Tag);
		}
		
		if (PredefinedType != null) {
			ifcInterceptor.setPredefinedType(PredefinedType);
		}
		return ifcInterceptor;
	}
	
	/**
	 * Uses the runtime class name, for example "#12 IfcInterceptor", so a subclass prints its own
	 * name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	 * Fixed literal, unlike toString, so a subclass would still report this name unless it
	 * overrides the method.
	 */
	public String getClassName() {
		return "IfcInterceptor";
	}

	/**
	 * No inverse attributes of this entity are handled here, so any name and value are ignored.
	 */
	void setInverse(String attributeName, Object value) {
	}

	/**
	 * Returns null for any attribute name.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	/**
	 * Returns false for any attribute name.
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}
}
