/*
 * Models one IFC construction product resource as a STEP entity with eleven attributes: ten fields
 * inherited from superclasses plus its own PredefinedType. Values arrive by the constructor, by
 * setParameters, or by initialize from a positional list. getStepLine writes the attributes back
 * in that same order as one STEP instance line. The number stored through setStepLineNumber is the
 * "#n" reference used by both getStepLine and getStepParameter. Change listeners live in a lazily
 * created set that fireChangeEvent walks. clone deep-copies each non-null attribute, while
 * shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcConstructionProductResource extends IfcConstructionResource implements ClassInterface {
	/**
	 * Attribute type names in the positional order shared by initialize,
	 * getNonInverseAttributeClasses and getStepLine. "IfcLabel" and "IfcText" each appear twice
	 * because two attributes share each of those types, giving eleven entries in all.
	 */
	private static final String[] nonInverseAttributes = 
		{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel",
		 "IfcIdentifier","IfcText","IfcResourceTime","LIST<IfcAppliedValue>","IfcPhysicalQuantity",
		 "IfcConstructionProductResourceTypeEnum",
	};

 	/**
 	 * Parameter list stored by setStepParameter and returned as is by getStepParameter(); nothing
 	 * else in this class reads it.
 	 */
 	private ArrayList<CloneableObject> stepParameter = null;
 	/**
 	 * Stays null until the first listener is added, and is reset to null when the last one is
 	 * removed, so fireChangeEvent can return at once when nobody listens.
 	 */
 	private HashSet<ObjectChangeListener>listenerList = null;
 	/**
 	 * Instance number written after "#"; it is 0 until setStepLineNumber is called.
 	 */
 	protected int stepLineNumber;
 	protected IfcConstructionProductResourceTypeEnum PredefinedType;

 	public IfcConstructionProductResource() {
 	}
 
	/**
	 * Assigns all eleven fields directly rather than through setters, so no change event fires;
	 * resolveInverses is then called, and it does nothing in this class.
	 */
	public IfcConstructionProductResource(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcIdentifier Identification,IfcText LongDescription,IfcResourceTime Usage,LIST<IfcAppliedValue> BaseCosts,IfcPhysicalQuantity BaseQuantity,IfcConstructionProductResourceTypeEnum PredefinedType) {
 	this.GlobalId = GlobalId;
 	this.OwnerHistory = OwnerHistory;
 	this.Name = Name;
 	this.Description = Description;
 	this.ObjectType = ObjectType;
 	this.Identification = Identification;
 	this.LongDescription = LongDescription;
 	this.Usage = Usage;
 	this.BaseCosts = BaseCosts;
 	this.BaseQuantity = BaseQuantity;
 	this.PredefinedType = PredefinedType;
 		resolveInverses();
 	}
	/**
	 * Overwrites every attribute of an existing object, nulls included, without firing a change
	 * event, even though registered listeners may exist.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcIdentifier Identification,IfcText LongDescription,IfcResourceTime Usage,LIST<IfcAppliedValue> BaseCosts,IfcPhysicalQuantity BaseQuantity,IfcConstructionProductResourceTypeEnum PredefinedType) {
 	this.GlobalId = GlobalId;
 	this.OwnerHistory = OwnerHistory;
 	this.Name = Name;
 	this.Description = Description;
 	this.ObjectType = ObjectType;
 	this.Identification = Identification;
 	this.LongDescription = LongDescription;
 	this.Usage = Usage;
 	this.BaseCosts = BaseCosts;
 	this.BaseQuantity = BaseQuantity;
 	this.PredefinedType = PredefinedType;
 		resolveInverses();
 	}
 	/**
 	 * Reads exactly eleven entries by position; i starts at -1 and is pre-incremented, so reads
 	 * run from index 0 to 10. A shorter list throws IndexOutOfBoundsException and a wrongly typed
 	 * entry throws ClassCastException. BaseCosts is cast to the raw LIST, so its element types are
 	 * not checked.
 	 */
 	void initialize(ArrayList<CloneableObject> parameters) {
 		int i=-1;
 		GlobalId = (IfcGloballyUniqueId)parameters.get(++i);
 		OwnerHistory = (IfcOwnerHistory)parameters.get(++i);
 		Name = (IfcLabel)parameters.get(++i);
 		Description = (IfcText)parameters.get(++i);
 		ObjectType = (IfcLabel)parameters.get(++i);
 		Identification = (IfcIdentifier)parameters.get(++i);
 		LongDescription = (IfcText)parameters.get(++i);
 		Usage = (IfcResourceTime)parameters.get(++i);
 		BaseCosts = (LIST)parameters.get(++i);
 		BaseQuantity = (IfcPhysicalQuantity)parameters.get(++i);
 		PredefinedType = (IfcConstructionProductResourceTypeEnum)parameters.get(++i);
 		resolveInverses();
 	}

 	/**
 	 * Runs the superclass teardown first, then drops the listener set so registered listeners are
 	 * no longer held by this object.
 	 */
 	void destruct() {
 	super.destruct();
 		listenerList = null;
 	}

 	/**
 	 * Called after each of the three ways of filling attributes; the body is empty because this
 	 * entity has no inverse attributes to link.
 	 */
 	private void resolveInverses() {
 	}

 	String[] getNonInverseAttributeTypes() {
 		return nonInverseAttributes;
 	}

 	/**
 	 * Matches nonInverseAttributes index for index. BaseCosts maps to the raw LIST.class because
 	 * the generic element type is erased at runtime.
 	 */
 	Class<?>[] getNonInverseAttributeClasses() {
 		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, 
 								IfcIdentifier.class, IfcText.class, IfcResourceTime.class, LIST.class, IfcPhysicalQuantity.class, 
 								IfcConstructionProductResourceTypeEnum.class
 								};
	}
 
 	/**
 	 * Builds a new empty set on every call, so each contains check in getStepLine is false. Each
 	 * attribute is therefore written as its value or "$", never "*".
 	 */
 	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
 		HashSet<String>redefinedDerivedAttributes = new HashSet<String>();
 		return redefinedDerivedAttributes ;
 	}
 
 	/**
 	 * With stepLineNumber 42 and every attribute null, the result is "#42=
 	 * IFCCONSTRUCTIONPRODUCTRESOURCE($,$,$,$,$,$,$,$,$,$,$);". Each non-null attribute is cast to
 	 * RootInterface and supplies its own parameter text. The boolean passed says whether the
 	 * declared attribute class is an interface.
 	 */
 	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCCONSTRUCTIONPRODUCTRESOURCE(");
 		// getRedefinedDerivedAttributeTypes is called again for each of the eleven attributes,
 		// allocating a fresh set every time.
 		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(GlobalId!=null) {
 				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(OwnerHistory!=null) {
 				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("Name")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(Name!=null) {
 				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("Description")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(Description!=null) {
 				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(ObjectType!=null) {
 				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("Identification")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(Identification!=null) {
 				stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("LongDescription")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(LongDescription!=null) {
 				stepString = stepString.concat(((RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("Usage")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(Usage!=null) {
 				stepString = stepString.concat(((RootInterface)Usage).getStepParameter(IfcResourceTime.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("BaseCosts")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(BaseCosts!=null) {
 				// For the list attribute, the flag comes from the element type IfcAppliedValue
 				// rather than from LIST.
 				stepString = stepString.concat(((RootInterface)BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		if(this.getRedefinedDerivedAttributeTypes().contains("BaseQuantity")) {
 			stepString = stepString.concat("*,");
 		} else {
 			if(BaseQuantity!=null) {
 				stepString = stepString.concat(((RootInterface)BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface())+",");
 			} else {
	 			stepString = stepString.concat("$,");
 			}
 		}
 		// Last attribute, so the text closes the parameter list with ");" instead of a trailing
 		// comma.
 		if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
 			stepString = stepString.concat("*);");
 		} else {
 			if(PredefinedType!=null) {
 				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcConstructionProductResourceTypeEnum.class.isInterface())+");");
 			} else {
	 			stepString = stepString.concat("$);");
 			}
 		}
 		return stepString;
 	}

 	/**
 	 * Returns the instance reference whatever isSelectType is. With stepLineNumber 42 another
 	 * entity's line would contain "#42".
 	 */
 	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
 	}

 	public int getStepLineNumber() {
 		return stepLineNumber;
 	}

 	/**
 	 * Package-private; it must be called before writing, otherwise both getStepLine and
 	 * getStepParameter emit "#0".
 	 */
 	void setStepLineNumber(int number) {
 		this.stepLineNumber = number;
 	}

 	/**
 	 * The only setter declared here that fires a change event, and it fires after the assignment,
 	 * so listeners already see the new value.
 	 */
 	public void setPredefinedType(IfcConstructionProductResourceTypeEnum PredefinedType) {
 		this.PredefinedType = PredefinedType;
 		fireChangeEvent();
 	}
 	
 	public IfcConstructionProductResourceTypeEnum getPredefinedType() {
 		return PredefinedType;
 	}

 	/**
 	 * Only GlobalId is reported as demanded; the other ten attributes, PredefinedType included, go
 	 * unchecked here.
 	 */
 	AttributeCheckReport checkDemandedAttributes() {
 		AttributeCheckReport report = new AttributeCheckReport();
 		report.addDemandedAttribute("GlobalId", GlobalId!=null);
 		return report;
 	}

 	void setStepParameter(ArrayList<CloneableObject> parameter) {
 		this.stepParameter = parameter;
 	}

 	java.util.ArrayList<CloneableObject> getStepParameter() {
 		return stepParameter;
 	}
 	/**
	 * add an ObjectChangeListener.
	 * 
	 * @param listener the listener
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 keeps the set minimal, since most objects have at
		// most one listener.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	/**
	 * remove an ObjectChangeListener.
	 * 
	 * @param listener the listener
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Returning to null when empty restores the state that fireChangeEvent's null check relies
		// on.
		if(listenerList.size()==0)
			listenerList = null;
	}

	/**
	 * remove all ObjectChangeListener.
	 * 
	 */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * calls the ifcModelObjectChange event ObjectChangeListener, if any exist
	 */
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Iterates over a copy, so a listener may add or remove listeners during its callback
		// without causing a ConcurrentModificationException on the set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) 
			listener.ifcModelObjectChange(this);
	}
 	/**
 	* returns a deep copy of the object.
 	*
 	* @return the copy
 	*/
 	@Override
 	public Object clone() {
 		// The copy is filled through setters. Listeners, stepLineNumber and stepParameter are not
 		// carried over, so the copy prints as "#0". Its setPredefinedType call fires on an object
 		// with no listeners, so nothing is notified. Null attributes are simply left null.
 		IfcConstructionProductResource ifcConstructionProductResource = new IfcConstructionProductResource();
 		if (this.GlobalId!=null)
 			ifcConstructionProductResource.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) this.GlobalId.clone());
 		if (this.OwnerHistory!=null)
 			ifcConstructionProductResource.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) this.OwnerHistory.clone());
 		if (this.Name!=null)
 			ifcConstructionProductResource.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Name.clone());
 		if (this.Description!=null)
 			ifcConstructionProductResource.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) this.Description.clone());
 		if (this.ObjectType!=null)
 			ifcConstructionProductResource.setObjectType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.ObjectType.clone());
 		if (this.Identification!=null)
 			ifcConstructionProductResource.setIdentification((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) this.Identification.clone());
 		if (this.LongDescription!=null)
 			ifcConstructionProductResource.setLongDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) this.LongDescription.clone());
 		if (this.Usage!=null)
 			ifcConstructionProductResource.setUsage((com.welvorix.ifc4x2toolbox.ifc4x2.IfcResourceTime) this.Usage.clone());
 		if (this.BaseCosts!=null)
 			ifcConstructionProductResource.setBaseCosts((com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue>) this.BaseCosts.clone());
 		if (this.BaseQuantity!=null)
 			ifcConstructionProductResource.setBaseQuantity((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPhysicalQuantity) this.BaseQuantity.clone());
 		if (this.PredefinedType!=null)
 			ifcConstructionProductResource.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcConstructionProductResourceTypeEnum) this.PredefinedType.clone());
 		return ifcConstructionProductResource;
 	}

 	/**
 	* returns a shallow copy of the object. This ist dependent on the implementing class!
 	*
 	* @return the copy
 	*/
 	public Object shallowCopy() {
 		// The copy holds the very same attribute objects as this one, so mutating a shared
 		// attribute is visible through both objects.
 		IfcConstructionProductResource ifcConstructionProductResource = new IfcConstructionProductResource();
 		if (this.GlobalId!=null)
 			ifcConstructionProductResource.setGlobalId(this.GlobalId);
 		if (this.OwnerHistory!=null)
 			ifcConstructionProductResource.setOwnerHistory(this.OwnerHistory);
 		if (this.Name!=null)
 			ifcConstructionProductResource.setName(this.Name);
 		if (this.Description!=null)
 			ifcConstructionProductResource.setDescription(this.Description);
 		if (this.ObjectType!=null)
 			ifcConstructionProductResource.setObjectType(this.ObjectType);
 		if (this.Identification!=null)
 			ifcConstructionProductResource.setIdentification(this.Identification);
 		if (this.LongDescription!=null)
 			ifcConstructionProductResource.setLongDescription(this.LongDescription);
 		if (this.Usage!=null)
 			ifcConstructionProductResource.setUsage(this.Usage);
 		if (this.BaseCosts!=null)
 			ifcConstructionProductResource.setBaseCosts(this.BaseCosts);
 		if (this.BaseQuantity!=null)
 			ifcConstructionProductResource.setBaseQuantity(this.BaseQuantity);
 		if (this.PredefinedType!=null)
 			ifcConstructionProductResource.setPredefinedType(this.PredefinedType);
 		return ifcConstructionProductResource;
 	}

 	/**
 	* returns a string representation on the object. This is the step line number and the name of the class.
 	*
 	* @return the string
 	*/
 	@Override
 	public String toString() {
 		// Produces, for example, "#42 IfcConstructionProductResource"; it uses the runtime class
 		// name, so a subclass would show its own name.
 		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
 	}
 	/**
 	 * Returns a fixed string, unlike toString, so a subclass that does not override it still
 	 * reports this name.
 	 */
 	public String getClassName() {
 		return "IfcConstructionProductResource";
 	}
 
 	/**
 	 * No inverse attributes exist, so any name and value are ignored.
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
