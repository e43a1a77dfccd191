package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IFC entity IfcOccupant: the six attributes inherited through IfcActor plus PredefinedType,
 * written as one IFCOCCUPANT step line.
 */
public class IfcOccupant extends IfcActor implements ClassInterface {

	//nonInverseAttributes contains the IFC type names of all Attributes excluding Inverse Attributes
	//The elements of this String[] relate to the elements in the Class array returned by the method getNonInverseAttributeClasses
	private final static String[] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcActorSelect",
			"IfcOccupantTypeEnum"
	};
	/**
	 * Holds whatever list setStepParameter last received; the list is kept by reference.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when it empties, so null
	 * means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Stays 0 until setStepLineNumber is called, so getStepLine, getStepParameter and toString
	 * print "#0" before that.
	 */
	protected int stepLineNumber;
	/**
	 * Null is written as "$" in getStepLine and is not reported by checkDemandedAttributes.
	 */
	protected IfcOccupantTypeEnum PredefinedType; //optional 


	/**
	 * Default constructor.
	 */
	public IfcOccupant() {

	}

	/**
	 * Constructor setting all attributes.<br>
	 * Using this constructor will automatically resolve any inverse attributes.
	 * 
	 * @param GlobalId IfcGloballyUniqueId
	 * @param OwnerHistory IfcOwnerHistory
	 * @param Name IfcLabel
	 * @param Description IfcText
	 * @param ObjectType IfcLabel
	 * @param TheActor IfcActorSelect
	 * @param PredefinedType IfcOccupantTypeEnum
	 */
	public IfcOccupant(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcActorSelect TheActor, IfcOccupantTypeEnum PredefinedType) {
		// Fields are assigned directly, so no change event fires, unlike setPredefinedType.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.TheActor = TheActor;
		this.PredefinedType = PredefinedType;
		
		resolveInverses();
	}
	
	/**
	 * Sets all attributes.<br>
	 * Using this method will automatically resolve any inverse attributes.
	 * 
	 * @param GlobalId IfcGloballyUniqueId
	 * @param OwnerHistory IfcOwnerHistory
	 * @param Name IfcLabel
	 * @param Description IfcText
	 * @param ObjectType IfcLabel
	 * @param TheActor IfcActorSelect
	 * @param PredefinedType IfcOccupantTypeEnum
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcActorSelect TheActor, IfcOccupantTypeEnum PredefinedType) {
		// Like the constructor, this assigns fields directly and fires no change event, even when
		// listeners are registered.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.TheActor = TheActor;
		this.PredefinedType = PredefinedType;
		
		resolveInverses();
	}
	
	//Overwritten abstract method for initializing attributes with an ArrayList parameter.
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions 0 to 6 follow the order of nonInverseAttributes. A shorter list throws
		// IndexOutOfBoundsException, and a value of another type throws ClassCastException. Null
		// entries leave the attribute unset.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		TheActor = (IfcActorSelect) parameters.get(5);
		PredefinedType = (IfcOccupantTypeEnum) parameters.get(6);
		
		resolveInverses();
	}

	void destruct() {
		// The parent is cleared first, then this object's own listener set is dropped.
		super.destruct();
		
		listenerList = null;
	}
	
	/**
	 * Has no body: this entity has no inverse attributes, so the calls in the constructor,
	 * setParameters and initialize change nothing.
	 */
	private void resolveInverses() {
		
	}
	
	//This method returns a String array with the IFC type names of the attributes. The order is according to the IFC standard, starting with attributes of the parent class(es).
	//Every element corresponds to a returned element in the method getNonInverseAttributeClasses(). In this way, an attribute can be created using the IFC type name and the object reference can be set using the class object.
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, so writing into it changes it for every
		// IfcOccupant. Its seven names pair by index with getNonInverseAttributeClasses, which is
		// why "IfcLabel" appears twice, once for Name and once for ObjectType.
		return nonInverseAttributes; 
	}
	
	//This method returns a Class array with the classes of the attributes. The order is according to the IFC standard, starting with attributes of the parent class(es).
	//Every element corresponds to a returned element in the method getNonInverseAttributeTypes(). In this way, an attribute can be created using the IFC type name and the object reference can be set using the class object.
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on every call, so callers may modify it. Its length and order must
		// match nonInverseAttributes.
		return new Class<?>[] {
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcActorSelect.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcOccupantTypeEnum.class			
		};
	}
	
	//HashSet returned by this method reflects the names of derived attributes that have been redefined in this class.
	//The redefined attributes are checked in getStepLine. Their written StepParameter is "*" regardless of the set attribute value.
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so the "*" branches in getStepLine are never taken unless a subclass
		// overrides this method. A new set is built for each of the seven checks.
		return new HashSet<String>();
	}

	//Returns the step line of the object.
	//The "$" and "*" are already treated.
	//Reference to other objects are represented by their step line number.
	//Example:
	//#124= IFCPILE('2jwBUBuU0OAq$qM8imvFle',$,'Pile with stirrups','description',$,'TAPERED',$,'HANDOVER_AND_TAKE_DOWN');
	public String getStepLine() {

		// Attributes follow the nonInverseAttributes order. Each ends with "," except the last,
		// which closes with ");". With stepLineNumber 5 and every attribute null, the result is
		// "#5= IFCOCCUPANT($,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCOCCUPANT(");

		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (this.GlobalId != null) {
			// The cast requires every attribute value to implement RootInterface. isInterface() is
			// true when the declared attribute type is an interface, and the callee receives that
			// as isSelectType.
			stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (this.Name != null) {
			stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (this.Description != null) {
			stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectType != null) {
			stepString = stepString.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("TheActor")) {
			stepString = stepString.concat("*,");
		} else if (this.TheActor != null) {
			stepString = stepString.concat(((RootInterface) this.TheActor).getStepParameter(IfcActorSelect.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if (this.PredefinedType != null) {
			stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcOccupantTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}
	
	//The method returns the string for references to this instance in other instances, e.g. "#100".
	//For this entity the reference is returned regardless of isSelectType.
	public String getStepParameter(boolean isSelectType) {
		// Before setStepLineNumber is called this yields "#0".
		return "#" + stepLineNumber;
	}

	//Returns the step line number of the object.
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	//Sets the object step line number. Setting this number filled with a valid step line number (>0) is required for writing this object to a step file.
	void setStepLineNumber(int number) {
		// No range check is done here; 0 or negative values are stored as given.
		stepLineNumber = number;
	}

	
	/**
	 * Sets the value of the attribute PredefinedType.
	 * 
	 * @param PredefinedType IfcOccupantTypeEnum
	 */
	public void setPredefinedType(IfcOccupantTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	/**
	 * Returns the value of the attribute PredefinedType.
	 * @return PredefinedType IfcOccupantTypeEnum
	 */
	public IfcOccupantTypeEnum getPredefinedType() {
		return PredefinedType;}

	//Reports whether the demanded (non-optional) attributes are set.
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and TheActor are demanded; the other five attributes may be null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("TheActor", TheActor != null);
		return report;
	}

	//Stores the step parameters of this object.
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	//Returns the stored step parameters of this object.
	@SuppressWarnings("unchecked")
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	//Adds an ObjectChangeListener to this object. It is informed as soon something within this object changes.
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 holds a single listener without resizing.
			// Adding the same listener twice keeps one entry.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		listenerList.add(listener);
	}
	
	//Removes an ObjectChangeListener. After removal of the last listener the listener set will be removed (set to null) in order to save memory and ensure sublistener objects can be garbage collected.
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		// Removing from an absent set, or removing an unknown listener, does nothing.
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	//Removes all ObjectChangeListeners respectively removes the whole listener set.
	//This is e.g. needed for destructing an object. 
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	//Fires a change event to all ObjectChangeListers that have been assigned before
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Notification order follows HashSet order, not registration order.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}


	//Creates and returns a deep copy of this object.
	//The root object of a cloning process needs to be casted accordingly.
	@SneakyThrows
	public Object clone() {

		// @SneakyThrows lets checked exceptions from the attribute clone() calls pass up without a
		// throws clause. The copy gets no step line number, stored step parameters or listeners.
		// Null attributes stay null, and setPredefinedType fires to nobody because the copy has no
		// listeners yet.
		IfcOccupant ifcOccupant = new IfcOccupant();

		if (GlobalId != null) {
			ifcOccupant.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());}
		if (OwnerHistory != null) {
			ifcOccupant.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());}
		if (Name != null) {
			ifcOccupant.setName((IfcLabel) Name.clone());}
		if (Description != null) {
			ifcOccupant.setDescription((IfcText) Description.clone());}
		if (ObjectType != null) {
			ifcOccupant.setObjectType((IfcLabel) ObjectType.clone());}
		if (TheActor != null) {
			ifcOccupant.setTheActor((IfcActorSelect) TheActor.clone());}
		if (PredefinedType != null) {
			ifcOccupant.setPredefinedType((IfcOccupantTypeEnum) PredefinedType.clone());}

		return ifcOccupant;
	}
	
	//Creates and returns a shallow copy of this object; the attribute values are shared, not cloned.
	public Object shallowCopy() {

		// Attribute objects are shared with this instance, so a change made through either object
		// shows in both. The step line number and listeners are not copied.
		IfcOccupant ifcOccupant = new IfcOccupant();

		if (GlobalId != null) {
			ifcOccupant.setGlobalId(GlobalId);}
		if (OwnerHistory != null) {
			ifcOccupant.setOwnerHistory(OwnerHistory);}
		if (Name != null) {
			ifcOccupant.setName(Name);}
		if (Description != null) {
			ifcOccupant.setDescription(Description);}
		if (ObjectType != null) {
			ifcOccupant.setObjectType(ObjectType);}
		if (TheActor != null) {
			ifcOccupant.setTheActor(TheActor);}
		if (PredefinedType != null) {
			ifcOccupant.setPredefinedType(PredefinedType);}

		return ifcOccupant;
	}

	//This method returns the StepLine number and the name of the Class.
	public String toString() {
		// Example: "#0 IfcOccupant" before a step line number is set. A subclass prints its own
		// simple name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	//Returns the name of the IfcModel Class
	public String getClassName() {
		return "IfcOccupant";
	}
	
	/**
	 * This entity has no inverse attributes: setInverse ignores every call, getInverse returns
	 * null and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value) {	
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		boolean hasInverse = false;
		
		return hasInverse;
	}
}
