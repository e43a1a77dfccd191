package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Links the objects in RelatedObjects to one RelatingMaterial. The constructor, setParameters,
 * initialize and setRelatingMaterial also add this relationship to the inverse sets of the objects
 * it refers to.
 */
public class IfcRelAssociatesMaterial extends IfcRelAssociates implements ClassInterface {
 
	/**
	 * The order here must match the indices read in initialize, the order written by getStepLine
	 * and the array in getNonInverseAttributeClasses.
	 */
	private static final String [] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"SET<IfcDefinitionSelect>",
			"IfcMaterialSelect"
	};
	/**
	 * Holds the raw parameter list from the reader. This class only stores and returns it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/** The list of all change listeners registered for that object.<br>This is null if no listeners are registered. */
	private HashSet<ObjectChangeListener> listenerList = null;
	/** The step line number/id of the object.<br>This is set while reading the STEP file. */
	protected int stepLineNumber;

	/** The material resource associated with the related objects. */
	protected IfcMaterialSelect RelatingMaterial;

	/** Creates an empty instance of this object.<br>The fields for the attributes are empty too. */
	public IfcRelAssociatesMaterial() {}

	/** This method allows setting all values in this class in one step.
	 *
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param RelatedObjects
	 * @param RelatingMaterial
	 */
	public IfcRelAssociatesMaterial(
					IfcGloballyUniqueId GlobalId,
					IfcOwnerHistory OwnerHistory,
					IfcLabel Name,
					IfcText Description,
					SET<IfcDefinitionSelect> RelatedObjects,
					IfcMaterialSelect RelatingMaterial) {
		// Fields are assigned directly rather than through setters, so no change event fires.
		// resolveInverses then adds the back-references.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatingMaterial = RelatingMaterial;
		resolveInverses();
	}

	/**
	 * Writes fields directly and fires no change event. resolveInverses registers this with the
	 * values passed in.
	 */
	public void setParameters(
					IfcGloballyUniqueId GlobalId,
					IfcOwnerHistory OwnerHistory,
					IfcLabel Name,
					IfcText Description,
					SET<IfcDefinitionSelect> RelatedObjects,
					IfcMaterialSelect RelatingMaterial) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatingMaterial = RelatingMaterial;
		resolveInverses();
	}

	/** Sets the parameters from the reader.
	 * @param parameters Is the list of parameters of the object.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Expects at least six entries in this order. A shorter list throws
		// IndexOutOfBoundsException and a wrong entry type throws ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		// This cast is unchecked because of generic erasure, so element types of the SET are not
		// checked here.
		this.RelatedObjects = (SET<IfcDefinitionSelect>)parameters.get(4);
		this.RelatingMaterial = (IfcMaterialSelect)parameters.get(5);
		resolveInverses();
	}

	/** Resets the reference to objects. */
	@Override
	void destruct() {
		// The superclass is reset first, then the listener set is dropped so no later event
		// reaches old listeners.
		super.destruct();
		// Remove the listeners list.
		this.listenerList = null;
	}

	/**
	 * A null RelatedObjects or RelatingMaterial is skipped. Members of other types get no
	 * back-reference.
	 */
	private void resolveInverses() {
		// Resolve inverse references
		// RelatedObjects
		if (this.RelatedObjects != null) {
			for (IfcDefinitionSelect ref : this.RelatedObjects) {
				if (ref instanceof IfcObjectDefinition) {
					// The inverse set is created only when first needed, so objects without
					// associations keep null.
					if (((IfcObjectDefinition)ref).HasAssociations_Inverse == null) { ((IfcObjectDefinition)ref).HasAssociations_Inverse = new SET<IfcRelAssociates>(); }
					((IfcObjectDefinition)ref).HasAssociations_Inverse.add(this);
				} else if (ref instanceof IfcPropertyDefinition) {
					if (((IfcPropertyDefinition)ref).HasAssociations_Inverse == null) { ((IfcPropertyDefinition)ref).HasAssociations_Inverse = new SET<IfcRelAssociates>(); }
					((IfcPropertyDefinition)ref).HasAssociations_Inverse.add(this);
				}
			}
		}
		// RelatingMaterial
		if (this.RelatingMaterial != null) {
			// Only IfcMaterialDefinition and IfcMaterialUsageDefinition get a back-reference.
			// Other select values are left untouched.
			if (this.RelatingMaterial instanceof IfcMaterialDefinition) {
				if (((IfcMaterialDefinition)this.RelatingMaterial).AssociatedTo_Inverse == null) { ((IfcMaterialDefinition)this.RelatingMaterial).AssociatedTo_Inverse = new SET<IfcRelAssociatesMaterial>(); }
				((IfcMaterialDefinition)this.RelatingMaterial).AssociatedTo_Inverse.add(this);
			} else 	if (this.RelatingMaterial instanceof IfcMaterialUsageDefinition) {
				if (((IfcMaterialUsageDefinition)this.RelatingMaterial).AssociatedTo_Inverse == null) { ((IfcMaterialUsageDefinition)this.RelatingMaterial).AssociatedTo_Inverse = new SET<IfcRelAssociatesMaterial>(); }
				((IfcMaterialUsageDefinition)this.RelatingMaterial).AssociatedTo_Inverse.add(this);
			}
		}
	}

	/** Returns a string array with the types of all non-inverse attributes. */
	@Override
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself. A caller writing into it changes it for every
		// instance.
		return nonInverseAttributes;
	}

	/** Returns an array with the classes of all declared attributes. */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call. The set attribute is given as plain SET.class because
		// generic types are erased.
		Class<?>[] classArray = {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				SET.class,
				IfcMaterialSelect.class
				};
		return classArray;
	}

	/** Returns a set with the names of all redefined attributes (derived attributes).
	 * Lists all attributes that the derived attribute redefines.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so every contains check in getStepLine is false. Each attribute is
		// then written as its value or '$'.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/** Returns the STEP-line corresponding to this object. */
	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and all attributes null, the result is "#12=
		// IFCRELASSOCIATESMATERIAL($,$,$,$,$,$);".
		String stepString = new String("#"+this.stepLineNumber+"= ");
		stepString = stepString.concat("IFCRELASSOCIATESMATERIAL(");
		// Parameter GlobalId
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");	// '*' for all derived or redefined attributes.
		} else
		if (this.GlobalId != null) {
			// Each value is cast to RootInterface, so a value that does not implement it throws
			// ClassCastException. The flag is whether the declared attribute type is a Java
			// interface.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");	// '$' for all missing parameters.
		}
		// Parameter OwnerHistory
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");	// '*' for all derived or redefined attributes.
		} else
		if (this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");	// '$' for all missing parameters.
		}
		// Parameter Name
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");	// '*' for all derived or redefined attributes.
		} else
		if (this.Name != null) {
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");	// '$' for all missing parameters.
		}
		// Parameter Description
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");	// '*' for all derived or redefined attributes.
		} else
		if (this.Description != null) {
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");	// '$' for all missing parameters.
		}
		// Parameter RelatedObjects
		if (this.getRedefinedDerivedAttributeTypes().contains("RelatedObjects")) {
			stepString = stepString.concat("*,");	// '*' for all derived or redefined attributes.
		} else
		if (this.RelatedObjects != null) {
			// The flag uses the element type IfcDefinitionSelect, not SET.
			stepString = stepString.concat(((RootInterface)this.RelatedObjects).getStepParameter(IfcDefinitionSelect.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");	// '$' for all missing parameters.
		}
		// Parameter RelatingMaterial
		if (this.getRedefinedDerivedAttributeTypes().contains("RelatingMaterial")) {
			// The last attribute closes the line with ");" instead of ",". Appending an attribute
			// means moving the closing.
			stepString = stepString.concat("*);");	// '*'  for all derived or redefined attributes.
		} else
		if (this.RelatingMaterial != null) {
			stepString = stepString.concat(((RootInterface)this.RelatingMaterial).getStepParameter(IfcMaterialSelect.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");	// '$' for all missing parameters.
		}
		return stepString;
	}

	/** This method returns the string that can be used as parameter in another STEP entity when referencing this object. */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// References take the form "#n". Before a line number is set this gives "#0".
		return "#"+this.stepLineNumber;
	}

	/** This method returns the step line number that was set while reading the STEP file.
	 * @return The step line number/id of the object. If no step line is available the value is '0'.
	 */
	public int getStepLineNumber() {
		// An int field defaults to 0, which is why 0 means no line number.
		return this.stepLineNumber;
	}
	/** This method sets the step line number/id of the object. */
	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Order matters: this is removed from the old material's inverse set, the field is replaced,
	 * and then this is added to the new material's set. Setting the same material again removes
	 * and re-adds this, so the back-reference survives. Passing null only removes.
	 */
	public void setRelatingMaterial(IfcMaterialSelect RelatingMaterial) {
		synchronizeInversesRemoveRelatingMaterial(this.RelatingMaterial);
		this.RelatingMaterial = RelatingMaterial;
		synchronizeInversesAddRelatingMaterial(this.RelatingMaterial);
		fireChangeEvent();
	}
	public IfcMaterialSelect getRelatingMaterial() {
		return this.RelatingMaterial;
	}
	/**
	 * Does nothing for null or for select values outside the two material types.
	 */
	private void synchronizeInversesAddRelatingMaterial(IfcMaterialSelect RelatingMaterial) {
		// synchronize inverse attributes of 'RelatingMaterial'
		if (RelatingMaterial != null) {
			if (RelatingMaterial instanceof IfcMaterialDefinition) {
				if (((IfcMaterialDefinition)RelatingMaterial).AssociatedTo_Inverse == null) { ((IfcMaterialDefinition)RelatingMaterial).AssociatedTo_Inverse = new SET<IfcRelAssociatesMaterial>(); }
				((IfcMaterialDefinition)RelatingMaterial).AssociatedTo_Inverse.add(this);
			} else 	if (RelatingMaterial instanceof IfcMaterialUsageDefinition) {
				if (((IfcMaterialUsageDefinition)RelatingMaterial).AssociatedTo_Inverse == null) { ((IfcMaterialUsageDefinition)RelatingMaterial).AssociatedTo_Inverse = new SET<IfcRelAssociatesMaterial>(); }
				((IfcMaterialUsageDefinition)RelatingMaterial).AssociatedTo_Inverse.add(this);
			}
		}
	}
	/**
	 * Does nothing if the inverse set was never created.
	 */
	private void synchronizeInversesRemoveRelatingMaterial(IfcMaterialSelect RelatingMaterial) {
		// synchronize inverse attributes of 'RelatingMaterial'
		if (RelatingMaterial != null) {
			if (RelatingMaterial instanceof IfcMaterialDefinition) {
			  if (((IfcMaterialDefinition)RelatingMaterial).AssociatedTo_Inverse != null) {
				((IfcMaterialDefinition)RelatingMaterial).AssociatedTo_Inverse.remove(this);
			  }
			} else if (RelatingMaterial instanceof IfcMaterialUsageDefinition) {
			  if (((IfcMaterialUsageDefinition)RelatingMaterial).AssociatedTo_Inverse != null) {
				((IfcMaterialUsageDefinition)RelatingMaterial).AssociatedTo_Inverse.remove(this);
			  }
			}
		}
	}

	/** Returns a report with information about missing but demanded attributes. */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only null checks are made, so an empty RelatedObjects set counts as present.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("RelatedObjects", this.RelatedObjects != null);
		report.addDemandedAttribute("RelatingMaterial", this.RelatingMaterial != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) { this.stepParameter = parameter; }

	@Override
	ArrayList<CloneableObject> getStepParameter() { return this.stepParameter; }


	//-------------------------- ModelObject --------------------------------------/

	/** Adds an ObjectChangeListener to the set.
	 * ObjectChangeListener listeners will be notified when the object is changed in any way.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// First create the listeners list if necessary.
		// We save memory this way, because there will usually not be any listeners.
		if (this.listenerList == null) {
			// Capacity 1 with load factor 1 holds a single listener without resizing.
			this.listenerList = new HashSet<ObjectChangeListener>(1,1f);
		}
		this.listenerList.add(listener);
	}

	/** Removes the listener from the list of registered change listeners. */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) { return; }	// Nothing to remove.
		this.listenerList.remove(listener);
		// Dropping the empty set keeps null as the only sign of no listeners, which
		// fireChangeEvent relies on.
		if (this.listenerList.size() == 0) {
			// free memory by setting list to null
			this.listenerList = null;
		}
	}

	/** Removes all object change listeners. */
	@Override
	public void removeAllObjectChangeListeners() {
		// quick way to remove all listeners
		this.listenerList = null;
	}

	/** Notify all listeners that have registered interest for notification on this event type. */
	protected void fireChangeEvent() {
		if (this.listenerList == null) { return; }
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/** Clones the parameter objects and returns a new object instance of this type.
	 *
	 * @return a new IfcRelAssociatesMaterial instance
	 */
	@Override
	public Object clone() {
		// Create a new instance
		IfcRelAssociatesMaterial ifcRelAssociatesMaterial = new IfcRelAssociatesMaterial();
		// Clone the parameters
		if (this.GlobalId != null) {
			// Attributes go through setters on the new instance. setRelatingMaterial there
			// registers the copy with the cloned material. stepLineNumber is not copied and stays
			// 0.
			ifcRelAssociatesMaterial.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {
			ifcRelAssociatesMaterial.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if (this.Name != null) {
			ifcRelAssociatesMaterial.setName((IfcLabel)this.Name.clone());
		}
		if (this.Description != null) {
			ifcRelAssociatesMaterial.setDescription((IfcText)this.Description.clone());
		}
		if (this.RelatedObjects != null) {
			ifcRelAssociatesMaterial.setRelatedObjects((SET<IfcDefinitionSelect>)this.RelatedObjects.clone());
		}
		if (this.RelatingMaterial != null) {
			ifcRelAssociatesMaterial.setRelatingMaterial((IfcMaterialSelect)this.RelatingMaterial.clone());
		}
		return ifcRelAssociatesMaterial;
	}

	/** Returns a new object instance that has the same parameter references. */
	@Override
	public Object shallowCopy() {
		// References are shared, not copied. setRelatingMaterial adds the copy to the same
		// material's AssociatedTo_Inverse, so that material then lists both relationships.
		IfcRelAssociatesMaterial ifcRelAssociatesMaterial = new IfcRelAssociatesMaterial();
		if (this.GlobalId != null) {
			ifcRelAssociatesMaterial.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) {
			ifcRelAssociatesMaterial.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) {
			ifcRelAssociatesMaterial.setName(this.Name);
		}
		if (this.Description != null) {
			ifcRelAssociatesMaterial.setDescription(this.Description);
		}
		if (this.RelatedObjects != null) {
			ifcRelAssociatesMaterial.setRelatedObjects(this.RelatedObjects);
		}
		if (this.RelatingMaterial != null) {
			ifcRelAssociatesMaterial.setRelatingMaterial(this.RelatingMaterial);
		}
		return ifcRelAssociatesMaterial;
	}

	/** Returns the entity type of this object and the step line counter value. */
	@Override
	public String toString() { return "#"+this.getStepLineNumber()+" "+getClass().getSimpleName(); }

	/** Returns the typname of this class. */
	@Override
	public String getClassName() { return "IfcRelAssociatesMaterial"; }

	/** Set an inverse attribute of this entity. The underlying implementation class
	 * has to supply the correct implementation for this method.
	 */
	@Override
	void setInverse(String attributeName, Object inverse) {}

	/** Returns a collection of the object instances referenced by the named inverse attribute.
	 * The object instances implement the {@link RootInterface} interface.
	 */
	@Override
	Object getInverse(String attributeName) { return null; }

	/** Returns true if the underlying implementation of this entity supports the named inverse attribute. */
	@Override
	boolean hasInverse(String attributeName) { return false; }

}
