package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <p>IfcWasteTerminal
 * 
 * <p>
 * The occurrence of an  { @link Ifc4x2Schema#IfcWasteTerminal IfcWasteTerminal } serves as a point of entry for the collection of waste materials, such as rubbish inlets, sewer manholes, collection chutes etc.
 * 
 * @see IfcWasteTerminalTypeEnum
 * 
 */
@SuppressWarnings("unused")
public class IfcWasteTerminal extends IfcFlowTerminal implements ClassInterface {

   /**
    * the non-inverse attributes, that are not selects
    */ 
   final private static String[] nonInverseAttributes = {
         "IfcGloballyUniqueId",
         "IfcOwnerHistory",
         "IfcLabel",
         "IfcText",
         "IfcLabel",
         "IfcObjectPlacement",
         "IfcProductRepresentation",
         "IfcIdentifier",
         "IfcWasteTerminalTypeEnum"
   };

	/**
	 * This is the raw parameter list passed to setStepParameter; it stays null until then.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
   
  /**
   * list of the classes project listeners
   */
   private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * This stays 0 until setStepLineNumber is called, and getStepLine and getStepParameter use it
	 * as the "#n" identifier.
	 */
	protected int stepLineNumber;

	/* non-inverse attributes in EXPRESS schema  */

   protected IfcWasteTerminalTypeEnum PredefinedType;
   
   /**
    * Create new instance of IfcWasteTerminal
    */
   public IfcWasteTerminal() {
		super();
   }


	/**
	 * Create new instance of IfcWasteTerminal and setting parameter values
	 */
	public IfcWasteTerminal(
           final IfcGloballyUniqueId GlobalId, 
           final IfcOwnerHistory OwnerHistory, 
           final IfcLabel Name, 
           final IfcText Description, 
           final IfcLabel ObjectType, 
           final IfcObjectPlacement ObjectPlacement, 
           final IfcProductRepresentation Representation, 
           final IfcIdentifier Tag, 
           final IfcWasteTerminalTypeEnum PredefinedType ) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		
		// Every path that assigns attributes ends here so that the placement and shape point back
		// to this product; it does not fire a change event.
		resolveInverses();
	}

	
	/**
	 * set all parameters of instance IfcWasteTerminal
	 */
	public void setParameters(
           final IfcGloballyUniqueId GlobalId, 
           final IfcOwnerHistory OwnerHistory, 
           final IfcLabel Name, 
           final IfcText Description, 
           final IfcLabel ObjectType, 
           final IfcObjectPlacement ObjectPlacement, 
           final IfcProductRepresentation Representation, 
           final IfcIdentifier Tag, 
           final IfcWasteTerminalTypeEnum PredefinedType ) {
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
	 * Initialize instance with instance parameter values
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices 0 to 8 follow the order of nonInverseAttributes; a list with fewer than nine
		// entries throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcWasteTerminalTypeEnum)parameters.get(8);
		
		resolveInverses();
	}


   
   /**
    * Removes listener list. 
    */
   void destruct() {
   	// Listeners are dropped after the superclass cleanup, so the object notifies no one
   	// afterwards.
   	super.destruct();
   	listenerList = null;
   }

   
	/**
	 * Resolve all inverse attributes of this instance
	 * and set the appropriate parameters in the related instances
	 */
	private void resolveInverses() {
		if(ObjectPlacement != null) {
			// The back-reference set is created lazily on first use, so a placement shared by
			// several products collects all of them in one set.
			if(ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries the ShapeOfProduct back-reference, so other
		// representation kinds are not registered here.
		if(Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}


	/**
	 * get all non inverse attribute types
	 */
   String[] getNonInverseAttributeTypes() {
   	return nonInverseAttributes;
   }
   
   
	/**
	 * Class of the non-inverse attributes that are not selects
	 */
   Class<?>[] getNonInverseAttributeClasses() {
   	// The array is sized from nonInverseAttributes, so both lists must keep the same nine entries
   	// in the same order.
   	Class<?>[] nonInverseClasses = new Class[nonInverseAttributes.length];
		nonInverseClasses[0] = IfcGloballyUniqueId.class;
		nonInverseClasses[1] = IfcOwnerHistory.class;
		nonInverseClasses[2] = IfcLabel.class;
		nonInverseClasses[3] = IfcText.class;
		nonInverseClasses[4] = IfcLabel.class;
		nonInverseClasses[5] = IfcObjectPlacement.class;
		nonInverseClasses[6] = IfcProductRepresentation.class;
		nonInverseClasses[7] = IfcIdentifier.class;
		nonInverseClasses[8] = IfcWasteTerminalTypeEnum.class;
   	return nonInverseClasses;
   }



	/**
	 * Returns a hash set of all attribute types that are redefined, 
	 * changed into a derived attribute or both in subtypes.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	

	/**
	 * Writes the step parameter line of this object according to
	 * the ISO IS 10303-21 standard.
	 */
	public String getStepLine() {
		// With stepLineNumber 5 and every attribute null this builds "#5=
		// IFCWASTETERMINAL($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCWASTETERMINAL(" );
		
		// GlobalId
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if(GlobalId != null) {
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// OwnerHistory
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if(OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Name
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if(Name != null) {
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Description
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if(Description != null) {
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// ObjectType
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if(ObjectType != null) {
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// ObjectPlacement
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else if(ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Representation
		if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else if(Representation != null) {
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Tag
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if(Tag != null) {
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// PredefinedType
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// PredefinedType is the last attribute, so no trailing comma is written here.
			stepString = stepString.concat("*");
		} else if(PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcWasteTerminalTypeEnum.class.isInterface()));
		} else {
			stepString = stepString.concat("$");
		}

		stepString = stepString.concat(");");
		return stepString;
	}


	/**
	 * get the step parameter representation of the object reference
	 * 
	 * @param isSelectType flag that indicates whether the attribute is a select type attribute
	 */
	public String getStepParameter(boolean isSelectType) {
		// An instance is always written as a reference "#n", whatever isSelectType says.
		return "#"+stepLineNumber;
	}
	
	
	/**
	 * get the step number, this object is identified by
	 */
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	
	/**
	 * set the step line number
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}


	/**
	 * Set the IfcWasteTerminalTypeEnum PredefinedType attribute of this object.
	 * 
	 * @param PredefinedType The value to be set 
	 */
	public void setPredefinedType( final IfcWasteTerminalTypeEnum PredefinedType ) {
		this.PredefinedType = PredefinedType;
		// Unlike setParameters, this setter notifies listeners.
		fireChangeEvent();
	}


	/**
	 * Get the IfcWasteTerminalTypeEnum PredefinedType attribute of this object.
	 * 
	 * @return IfcWasteTerminalTypeEnum PredefinedType attribute value
	 */
	public IfcWasteTerminalTypeEnum getPredefinedType() {
		return PredefinedType;
	}



	/**
	 * check, if demanded attributes are set in this object
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only attribute this check requires.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}


	/*
	 * sets the step parameter list
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	
	/*
	 * returns the step parameter list
	 */ 
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	

	/**
	 * Add a listener to the project list
	 * 
	 * @param listener the listener to be added 
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// A capacity of 1 with load factor 1.0 keeps the set small for the common case of a
			// single listener; adding the same listener twice has no effect.
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0F);
		}
		listenerList.add(listener);
	}


	/**
	 * Remove a listener from the list
	 * 
	 * @param listener the listener to be removed 
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);

		// The list is dropped when empty, so a null list always means no listeners.
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}

	
	/**
	 * Remove all listeners from the list
	 */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	
	/**
	 * Fires the change event to all listeners
	 */
	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}

		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}


	/**
	 * Returns a cloned instance of this
	 * 
	 * @return cloned instance of the class IfcWasteTerminal
	 */
	public Object clone() {
		// The copy keeps stepLineNumber at its default 0 and starts with no listeners, so the
		// setPredefinedType call below notifies no one.
		IfcWasteTerminal ifcWasteTerminal = new IfcWasteTerminal();
		if(GlobalId != null) ifcWasteTerminal.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory != null) ifcWasteTerminal.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name != null) ifcWasteTerminal.setName((IfcLabel)Name.clone());
		if(Description != null) ifcWasteTerminal.setDescription((IfcText)Description.clone());
		if(ObjectType != null) ifcWasteTerminal.setObjectType((IfcLabel)ObjectType.clone());
		if(ObjectPlacement != null) ifcWasteTerminal.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if(Representation != null) ifcWasteTerminal.setRepresentation((IfcProductRepresentation)Representation.clone());
		if(Tag != null) ifcWasteTerminal.setTag((IfcIdentifier)Tag.clone());
		if(PredefinedType != null) ifcWasteTerminal.setPredefinedType((IfcWasteTerminalTypeEnum)PredefinedType.clone());

		return ifcWasteTerminal;
	}

	public Object shallowCopy() {
		// Unlike clone, the copy shares the same attribute objects with this instance.
		IfcWasteTerminal ifcWasteTerminal = new IfcWasteTerminal();
		if(GlobalId != null) ifcWasteTerminal.setGlobalId(GlobalId);
		if(OwnerHistory != null) ifcWasteTerminal.setOwnerHistory(OwnerHistory);
		if(Name != null) ifcWasteTerminal.setName(Name);
		if(Description != null) ifcWasteTerminal.setDescription(Description);
		if(ObjectType != null) ifcWasteTerminal.setObjectType(ObjectType);
		if(ObjectPlacement != null) ifcWasteTerminal.setObjectPlacement(ObjectPlacement);
		if(Representation != null) ifcWasteTerminal.setRepresentation(Representation);
		if(Tag != null) ifcWasteTerminal.setTag(Tag);
		if(PredefinedType != null) ifcWasteTerminal.setPredefinedType(PredefinedType);

		return ifcWasteTerminal;
	}


	/**
	 * Get the string representation of this object.
	 * 
	 * @return line number in the step file
	 * followed by class name of this object
	 */
	public String toString() {
		// getSimpleName gives a subclass its own name here, while getClassName always returns
		// "IfcWasteTerminal".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	
	/**
	 * get the name of the class
	 */
	public String getClassName() {
		return "IfcWasteTerminal";
	}

	
	/*
	 * Inverse attribute methods are not used in this class.
	 */
	void setInverse(String attributeName, Object attribute) {
		// IfcWasteTerminal has no inverse attributes of its own, so this ignores the call,
		// getInverse returns null and hasInverse returns false for every name.
		return;
	}
	Object getInverse(String attributeName) {
		return null;
	}
	boolean hasInverse(String attributeName) {
		return false;
	}

}
