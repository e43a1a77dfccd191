/*
 * Models a texture-coordinate entity that holds an ordered list of surface textures in Maps and
 * keeps each texture's IsMappedBy_Inverse set pointing back at this object. The constructor,
 * setParameters and initialize link every listed texture but fire no event. The public Maps
 * mutators update the back-links through the synchronizeInverses helpers and then notify any
 * registered change listeners. getStepLine and getStepParameter turn the object into a STEP record
 * and a #n reference using stepLineNumber, which stays 0 until setStepLineNumber is called.
 * Cloning is left to concrete subclasses.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public abstract class IfcTextureCoordinate extends IfcPresentationItem implements ClassInterface {
  /**
   * Gives the STEP type of each explicit attribute in order, one entry for Maps, and lines up
   * index for index with getNonInverseAttributeClasses.
   */
  private static final String[] nonInverseAttributes = { "LIST<IfcSurfaceTexture>" };

  private ArrayList<CloneableObject> stepParameter = null;

  /**
   * Created on first registration and reset to null when the last listener leaves, so null means
   * no listeners and fireChangeEvent returns at once.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  protected int stepLineNumber;

  protected LIST<IfcSurfaceTexture> Maps;

  public IfcTextureCoordinate() {
  };

  public IfcTextureCoordinate( LIST<IfcSurfaceTexture> Maps) {

    this.Maps=Maps;
    // No change event is needed here because no listener can be registered before construction
    // ends.
    resolveInverses();
  }

  /**
   * Unlike setMaps, this only adds back-links for the new textures and fires no change event.
   */
  public void setParameters( LIST<IfcSurfaceTexture> Maps) {

    this.Maps=Maps;
    resolveInverses();
  }

  void initialize(ArrayList<CloneableObject> parameters) {

    // Expects the parsed attributes in STEP order with Maps at index 0; a value that is not a LIST
    // fails here with ClassCastException, while wrong element types surface only when the list is
    // used.
    this.Maps=(LIST<IfcSurfaceTexture>)parameters.get(0);
    resolveInverses();
  }

  void destruct() {
    // Runs the parent teardown first, then drops the listeners so no further change events go out.
    super.destruct();
    listenerList = null;
  }

  /**
   * Creates each texture's back-reference set on first use and adds this object to it; every
   * element must be non-null because each one is dereferenced.
   */
  private void resolveInverses() {

    if (Maps != null) {
      for (IfcSurfaceTexture listElement : Maps) {
        if (listElement.IsMappedBy_Inverse == null) {
          listElement.IsMappedBy_Inverse = new SET();
        }
        listElement.IsMappedBy_Inverse.add(this);
      }
    }
  }

  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[] { LIST.class };
  }

  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // No attribute is redefined as derived here, so this empty set keeps getStepLine from writing
    // the '*' placeholder unless a subclass overrides it.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCTEXTURECOORDINATE(");

    // With stepLineNumber 5 and Maps null, the result is '#5= IFCTEXTURECOORDINATE($);'. A
    // non-null list is written through its own getStepParameter, and the flag tells it whether the
    // element type is an interface.
    if (getRedefinedDerivedAttributeTypes().contains("Maps")) {
      stepString = stepString.concat("*);");
    } else if (Maps != null) {
      stepString = stepString.concat(((RootInterface)Maps).getStepParameter(IfcSurfaceTexture.class.isInterface()) + ");");
    }
    else {
      stepString = stepString.concat("$);");
    }

    return stepString;
  }

  public String getStepParameter(boolean isSelectType) {
    // Other records refer to this entity only by its line number, so the flag is ignored and
    // stepLineNumber 5 gives '#5'.
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Maps
  ///////////////////////////////////////////////////////////////////////////

  /*
   * Updates the variable Maps.
   */
  public void setMaps( LIST<IfcSurfaceTexture> Maps) {
    // Old textures are unlinked before the field changes so that textures kept in the list stay
    // linked. For old [A, B] and new [B, C], A and B are unlinked and then B and C are linked, so
    // only A ends up unlinked.
    synchronizeInversesRemoveMaps(this.Maps);
    this.Maps=Maps;
    synchronizeInversesAddMaps(this.Maps);
    fireChangeEvent();
  }

  /*
   * Returns the value of the variable Maps.
   */
  public LIST<IfcSurfaceTexture> getMaps() {
    if (Maps != null) {
      // Returns a new LIST built from the field rather than the field itself, or null when Maps
      // was never set.
      return new LIST<IfcSurfaceTexture>(Maps);
    }
    return null;
  }

  /*
   * Adds value to the variable Maps.
   */
  public void addMaps(IfcSurfaceTexture Maps) {
    if (this.Maps == null) {
      this.Maps = new LIST<IfcSurfaceTexture>();
    }
    // A null texture is still appended, but the sync helper skips null, so no back-link is made
    // for it.
    this.Maps.add(Maps);
    synchronizeInversesAddMaps(Maps);
    fireChangeEvent();
  }

  /*
   * Adds value to the variable Maps.
   */
  public void addAllMaps(Collection<IfcSurfaceTexture> Maps) {
    if (this.Maps == null) {
      this.Maps = new LIST<IfcSurfaceTexture>();
    }
    this.Maps.addAll(Maps);
    synchronizeInversesAddMaps(Maps);
    fireChangeEvent();
  }

  /*
   * Deletes all values of Maps.
   */
  public void clearMaps() {
    if (Maps != null) {
      // Back-links must be removed before clear, because afterwards the list is empty and nothing
      // would be unlinked. When Maps is null nothing happens and no event fires.
      synchronizeInversesRemoveMaps(Maps);
      Maps.clear();
      fireChangeEvent();
    }
  }

  /*
   * Removes value from the variable Maps.
   */
  public void removeMaps(IfcSurfaceTexture Maps) {
    if (this.Maps != null) {
      // The texture is unlinked and the event fires even when it was not in the list.
      this.Maps.remove(Maps);
      synchronizeInversesRemoveMaps(Maps);
      fireChangeEvent();
    }
  }

  /*
   * Removes value from the variable Maps.
   */
  public void removeAllMaps(Collection<IfcSurfaceTexture> Maps) {
    if (this.Maps != null) {
      this.Maps.removeAll(Maps);
      synchronizeInversesRemoveMaps(Maps);
      fireChangeEvent();
    }
  }

  /*
   * Updates the inverse attributes of the given object adding the current instance.
   */
  private void synchronizeInversesAddMaps(IfcSurfaceTexture Maps) {
    if (Maps != null) {
      if (Maps.IsMappedBy_Inverse == null) {
        Maps.IsMappedBy_Inverse = new SET<IfcTextureCoordinate>();
      }
      Maps.IsMappedBy_Inverse.add(this);
    }
  }

  /*
   * Updates the inverse attributes of the given object adding the current instance.
   */
  private void synchronizeInversesAddMaps(Collection<IfcSurfaceTexture> Maps) {
    if (Maps != null) {
      for (IfcSurfaceTexture listElement : Maps) {
        synchronizeInversesAddMaps(listElement);
      }
    }
  }

  /*
   * Updates the inverse attributes of the given object removing the current instance.
   */
  private void synchronizeInversesRemoveMaps(IfcSurfaceTexture Maps) {
    if (Maps != null) {
      if (Maps.IsMappedBy_Inverse != null) {
        Maps.IsMappedBy_Inverse.remove(this);
      }
    }
  }

  /*
   * Updates the inverse attributes of the given object removing the current instance.
   */
  private void synchronizeInversesRemoveMaps(Collection<IfcSurfaceTexture> Maps) {
    if (Maps != null) {
      for (IfcSurfaceTexture listElement : Maps) {
        synchronizeInversesRemoveMaps(listElement);
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Inverses
  ///////////////////////////////////////////////////////////////////////////

  void setInverse(String attributeName, Object value) {
  }

  /**
   * This entity declares no inverse attributes of its own, so getInverse returns null, hasInverse
   * returns false and setInverse ignores its input.
   */
  Object getInverse(String attributeName) {
    return null;
  }

  boolean hasInverse(String attributeName) {
    return false;
  }

  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();

    // Maps is mandatory; an empty but non-null list still counts as present.
    report.addDemandedAttribute("Maps", Maps != null);

    return report;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter) {
    stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  public void addObjectChangeListener( ObjectChangeListener listener) {
    if (listenerList == null) {
      // Capacity 1 with load factor 1.0 suits a single listener; because it is a HashSet,
      // registering the same listener twice has no extra effect.
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
    }
    listenerList.add(listener);
  }

  public void removeObjectChangeListener( ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Dropping the emptied set lets fireChangeEvent exit early through its null check.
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
    // The loop walks a copy, so a listener may add or remove listeners during notification without
    // a ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  public abstract Object clone();

  public abstract Object shallowCopy();

  public String toString() {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName() {
    return "IfcTextureCoordinate";
  }

}
