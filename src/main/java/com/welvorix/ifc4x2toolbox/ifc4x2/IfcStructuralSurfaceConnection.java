/*
 * Models one structural surface connection record with eight attributes. Its fields are filled
 * either by the full constructor or by initialize from a parsed parameter list, and both paths end
 * in resolveInverses so placement and shape back-links stay consistent. getStepLine writes the
 * record as a STEP line and refers to other entities through their own getStepParameter. Listeners
 * are held in a lazily created set and notified from a snapshot. Set stepLineNumber through
 * setStepLineNumber before serializing, or every reference to this object comes out as "#0".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcStructuralSurfaceConnection extends IfcStructuralConnection implements ClassInterface {

	/**
	 * The order must match the indices in initialize, the Class array in
	 * getNonInverseAttributeClasses and the order of the fields in getStepLine; IfcLabel appears
	 * twice because Name and ObjectType share that type.
	 */
	private static final String[] nonInverseAttributes = 
      { "IfcGloballyUniqueId",
	    "IfcOwnerHistory",
	    "IfcLabel",
	    "IfcText",
	    "IfcLabel",
	    "IfcObjectPlacement",
	    "IfcProductRepresentation",
	    "IfcBoundaryCondition",
	  };
    
	/**
	 * Holds the raw list handed to setStepParameter, kept apart from the typed fields that
	 * initialize fills.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
    
	/**
	 * Stays null until the first listener is added and goes back to null once emptied, so
	 * fireChangeEvent only has to check for null.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	public IfcStructuralSurfaceConnection() {
		
	}
	
	/**
	 * Fields are assigned directly rather than through setters, and then the inverse sets are
	 * updated once at the end.
	 */
	public IfcStructuralSurfaceConnection(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcBoundaryCondition AppliedCondition) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedCondition = AppliedCondition;
		resolveInverses();
	}
    
	/**
	 * Position i of the list maps to the i-th entry of nonInverseAttributes; a list with fewer
	 * than eight entries throws IndexOutOfBoundsException, and an element of the wrong type throws
	 * ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameter) {
		GlobalId = (IfcGloballyUniqueId) parameter.get(0);
		OwnerHistory = (IfcOwnerHistory) parameter.get(1);
		Name = (IfcLabel) parameter.get(2);
		Description = (IfcText) parameter.get(3);
		ObjectType = (IfcLabel) parameter.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameter.get(5);
		Representation = (IfcProductRepresentation) parameter.get(6);
		AppliedCondition = (IfcBoundaryCondition) parameter.get(7);
		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Adds this object to the PlacesObject_Inverse set of its placement, creating the set on first
	 * use; a Representation gets the back-link only when it is an IfcProductDefinitionShape, and
	 * other subtypes are left untouched.
	 */
	private void resolveInverses() {
		// resolve inverse attributes
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null) {
  		if (Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
  		}
		}
	}
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * Builds a new array on each call; entry i must stay the class of attribute i in
	 * nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcLabel.class,
				IfcObjectPlacement.class,
				IfcProductRepresentation.class,
				IfcBoundaryCondition.class,
				};
	}

	
	/**
	 * Returns a new, empty set on each call, so every contains check in getStepLine is false
	 * unless a subclass overrides this, and no attribute is written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Each attribute becomes the referenced value's getStepParameter text, or "$" when it is null;
	 * for example, with line number 12 and only GlobalId set the output is "#12=
	 * IFCSTRUCTURALSURFACECONNECTION(<GlobalId text>,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALSURFACECONNECTION(");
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
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectType != null) {
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectPlacement != null) {
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else {
			if (Representation != null) {
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// As the last attribute it closes the list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("AppliedCondition")) {
			stepString = stepString.concat("*);");
		} else {
			if (AppliedCondition != null) {
				stepString = stepString.concat(((RootInterface)AppliedCondition).getStepParameter(IfcBoundaryCondition.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}
	
	/**
	 * Other records always refer to this entity as "#n" whatever isSelectType says, so the
	 * reference is only meaningful once the line number is set.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}
	
	/**
	 * Of the eight attributes, only GlobalId is reported as required; the others may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	/**
	 * No inverse attribute is handled by name here, so this setter ignores its input, getInverse
	 * returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object val) {
		
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}
    
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 and load factor 1 keep the usual single-listener case small.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the emptied set restores the null state that addObjectChangeListener and
		// fireChangeEvent test for.
		if (listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(it.hasNext()) {
			(it.next()).ifcModelObjectChange(this);
		}
	}
    
	/**
	 * Stays 0 until setStepLineNumber is called; clone and shallowCopy do not carry it over.
	 */
	protected int stepLineNumber;
    
	/**
	 * Clones each non-null attribute and passes it through the setters; the copy starts with no
	 * listeners and line number 0, and null attributes stay null.
	 */
	public Object clone() {
		IfcStructuralSurfaceConnection ifcStructuralSurfaceConnection = new IfcStructuralSurfaceConnection();
		if (GlobalId != null) ifcStructuralSurfaceConnection.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null) ifcStructuralSurfaceConnection.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null) ifcStructuralSurfaceConnection.setName((IfcLabel)Name.clone());
		if (Description != null) ifcStructuralSurfaceConnection.setDescription((IfcText)Description.clone());
		if (ObjectType != null) ifcStructuralSurfaceConnection.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement != null) ifcStructuralSurfaceConnection.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation != null) ifcStructuralSurfaceConnection.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (AppliedCondition != null) ifcStructuralSurfaceConnection.setAppliedCondition((IfcBoundaryCondition)AppliedCondition.clone());
		return ifcStructuralSurfaceConnection;
	}

	/**
	 * The copy shares the same attribute objects, so changing one of them in place shows through
	 * both instances.
	 */
	public Object shallowCopy() {
		IfcStructuralSurfaceConnection ifcStructuralSurfaceConnection = new IfcStructuralSurfaceConnection();
		if (GlobalId != null) ifcStructuralSurfaceConnection.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcStructuralSurfaceConnection.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcStructuralSurfaceConnection.setName(Name);
		if (Description != null) ifcStructuralSurfaceConnection.setDescription(Description);
		if (ObjectType != null) ifcStructuralSurfaceConnection.setObjectType(ObjectType);
		if (ObjectPlacement != null) ifcStructuralSurfaceConnection.setObjectPlacement(ObjectPlacement);
		if (Representation != null) ifcStructuralSurfaceConnection.setRepresentation(Representation);
		if (AppliedCondition != null) ifcStructuralSurfaceConnection.setAppliedCondition(AppliedCondition);
		return ifcStructuralSurfaceConnection;
	}

    public String toString() {
    	return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName(); 
    }
    
	/**
	 * Returns a fixed name, unlike toString, so subclasses report this name unless they override
	 * it.
	 */
	public String getClassName() {
		return "IfcStructuralSurfaceConnection";
	}
}
