/*
 * Holds an IFC surface feature with nine attributes and writes them as one STEP line. Eight of the
 * attributes sit in fields the superclass holds, and PredefinedType is held here. Values arrive
 * positionally through initialize, or through the constructor or setParameters. All three paths
 * end in resolveInverses, which enters this object into the inverse sets of its placement and
 * shape. getStepLine writes the attributes back in the same order. Other lines refer to this
 * object as '#n', where n is set by setStepLineNumber.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSurfaceFeature extends IfcFeatureElement implements ClassInterface  {
	/**
	 * Attribute type names in STEP parameter order. They line up one to one with
	 * getNonInverseAttributeClasses and with the indexes that initialize reads, so IfcLabel
	 * appears twice: Name at 2 and ObjectType at 4.
	 */
	private static final String []nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcSurfaceFeatureTypeEnum"};


	private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Null whenever no listener is registered. It is created by addObjectChangeListener and reset to
   * null when the last listener is removed.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * The n used in '#n', both at the start of getStepLine and in references from other lines; it
	 * stays 0 until setStepLineNumber runs.
	 */
	protected int stepLineNumber;
  protected IfcSurfaceFeatureTypeEnum PredefinedType;
	
	public IfcSurfaceFeature() {

	}

	public IfcSurfaceFeature(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcSurfaceFeatureTypeEnum PredefinedType) {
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

  public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcSurfaceFeatureTypeEnum PredefinedType) {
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
	 * Expects at least nine entries in nonInverseAttributes order. A shorter list throws
	 * IndexOutOfBoundsException, a wrong type at a position throws ClassCastException, and null
	 * entries leave that attribute unset.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcSurfaceFeatureTypeEnum) parameters.get(8);
		resolveInverses();
	}

  /**
   * Drops the listeners after the superclass cleanup, so a destroyed object sends no further
   * change events.
   */
  void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this feature to its placement's PlacesObject_Inverse set, and to ShapeOfProduct_Inverse
	 * only when the representation is an IfcProductDefinitionShape, creating either set on first
	 * use.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			 if (ObjectPlacement.PlacesObject_Inverse == null) {
			 	ObjectPlacement.PlacesObject_Inverse = new SET();
			 }
			 ObjectPlacement.PlacesObject_Inverse.add(this); 
		}
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			 if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
			 	((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			 }
			 ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this); 
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

  Class <?> []getNonInverseAttributeClasses() {
		return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcSurfaceFeatureTypeEnum.class};
	}

  /**
   * Always empty here, so each attribute in getStepLine takes the value or '$' branch; only a
   * subclass overriding this can make an attribute print as '*'.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

	/**
	 * Builds '#n= IFCSURFACEFEATURE(' plus nine parameters and ');', using '$' for null and
	 * otherwise the value's own text. X.class.isInterface() tells the value whether it fills a
	 * select and must carry its type name. For example, with n = 12 and only PredefinedType set to
	 * MARK, the result is '#12= IFCSURFACEFEATURE($,$,$,$,$,$,$,$,.MARK.);'.
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSURFACEFEATURE(");
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else if (GlobalId != null) {
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    } else if (ObjectType != null) {
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    } else if (ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    } else if (Representation != null) {
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    } else if (Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    } else if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcSurfaceFeatureTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Returns a reference to this entity's line, so the select flag has no effect here.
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
   * Unlike setParameters, this notifies listeners and touches no inverse set.
   */
  public void setPredefinedType(IfcSurfaceFeatureTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcSurfaceFeatureTypeEnum getPredefinedType() {
    return PredefinedType;
  }

	/**
	 * Only GlobalId is reported as demanded; every other attribute may stay null.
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

  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      // Capacity 1 with load factor 1 holds one listener before the set first grows.
      listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
    }
    listenerList.add(listener);
  }

	public void removeObjectChangeListener(ObjectChangeListener listener) {
    if(listenerList == null) {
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
    // HashSet order, so listeners are called in no fixed order.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Clones each non-null attribute and passes it through its setter. stepLineNumber and listeners
   * are not copied, so the copy prints as '#0' until it gets a number, and setPredefinedType fires
   * on a copy with no listeners.
   */
  public Object clone() {
    IfcSurfaceFeature ifcSurfaceFeature = new IfcSurfaceFeature();
    if (GlobalId != null) ifcSurfaceFeature.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if (OwnerHistory != null) ifcSurfaceFeature.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if (Name != null) ifcSurfaceFeature.setName((IfcLabel) Name.clone());
    if (Description != null) ifcSurfaceFeature.setDescription((IfcText) Description.clone());
    if (ObjectType != null) ifcSurfaceFeature.setObjectType((IfcLabel) ObjectType.clone());
    if (ObjectPlacement != null) ifcSurfaceFeature.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
    if (Representation != null) ifcSurfaceFeature.setRepresentation((IfcProductRepresentation) Representation.clone());
    if (Tag != null) ifcSurfaceFeature.setTag((IfcIdentifier) Tag.clone());
    if (PredefinedType != null) ifcSurfaceFeature.setPredefinedType((IfcSurfaceFeatureTypeEnum) PredefinedType.clone());
    return ifcSurfaceFeature;
  }

    /**
     * Same as clone, except that the copy shares the attribute objects instead of cloning them.
     */
    public Object shallowCopy() {
    IfcSurfaceFeature ifcSurfaceFeature = new IfcSurfaceFeature();
    if (GlobalId != null) ifcSurfaceFeature.setGlobalId(GlobalId);
    if (OwnerHistory != null) ifcSurfaceFeature.setOwnerHistory(OwnerHistory);
    if (Name != null) ifcSurfaceFeature.setName(Name);
    if (Description != null) ifcSurfaceFeature.setDescription(Description);
    if (ObjectType != null) ifcSurfaceFeature.setObjectType(ObjectType);
    if (ObjectPlacement != null) ifcSurfaceFeature.setObjectPlacement(ObjectPlacement);
    if (Representation != null) ifcSurfaceFeature.setRepresentation(Representation);
    if (Tag != null) ifcSurfaceFeature.setTag(Tag);
    if (PredefinedType != null) ifcSurfaceFeature.setPredefinedType(PredefinedType);
    return ifcSurfaceFeature;
  }


	public String toString() {
    return new String("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

  public String getClassName() {
    return "IfcSurfaceFeature";
  }

	/**
	 * This entity declares no inverse attributes of its own, so any name is ignored or reported
	 * absent.
	 */
	void setInverse(String attributeName, Object value) {
		   return;
	}

	Object getInverse(String attributeName) {
      return null;
	}

	boolean hasInverse(String attributeName)  {
		   return false;
	}


}
