/*
 * Represents a texture-coordinate generator that adds a required Mode label and an optional list
 * of real Parameter values to the inherited Maps list of surface textures. Only Maps keeps
 * back-links: the constructor, setParameters and initialize add this object to each texture's
 * IsMappedBy_Inverse. Mode and Parameter are plain values whose mutators only fire change events.
 * getStepLine writes the three attributes in STEP order. clone and shallowCopy build a fresh
 * instance through the public setters, so the copy is linked to its textures.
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

public class IfcTextureCoordinateGenerator extends IfcTextureCoordinate implements ClassInterface {
  /**
   * Holds three entries in attribute order (Maps, Mode, Parameter), matching
   * getNonInverseAttributeClasses index for index.
   */
  private static final String[] nonInverseAttributes = { "LIST<IfcSurfaceTexture>", "IfcLabel", "LIST<IfcReal>" };

  private ArrayList<CloneableObject> stepParameter = null;

  private HashSet<ObjectChangeListener> listenerList = null;

  protected int stepLineNumber;

  protected IfcLabel Mode;

  protected LIST<IfcReal> Parameter;

  public IfcTextureCoordinateGenerator() {
  };

  public IfcTextureCoordinateGenerator( LIST<IfcSurfaceTexture> Maps,  IfcLabel Mode,  LIST<IfcReal> Parameter) {

    this.Maps=Maps;
    this.Mode=Mode;
    this.Parameter=Parameter;
    // Only the textures in Maps get back-links; Mode and Parameter have no inverse side.
    resolveInverses();
  }

  /**
   * Assigns all three fields at once without firing a change event, and only the Maps textures get
   * linked.
   */
  public void setParameters( LIST<IfcSurfaceTexture> Maps,  IfcLabel Mode,  LIST<IfcReal> Parameter) {

    this.Maps=Maps;
    this.Mode=Mode;
    this.Parameter=Parameter;
    resolveInverses();
  }

  void initialize(ArrayList<CloneableObject> parameters) {

    // Indexes follow STEP attribute order (0 Maps, 1 Mode, 2 Parameter), so the list must hold at
    // least three entries.
    Maps=(LIST<IfcSurfaceTexture>)parameters.get(0);
    Mode=(IfcLabel)parameters.get(1);
    Parameter=(LIST<IfcReal>)parameters.get(2);
    resolveInverses();
  }

  void destruct() {
    super.destruct();
    listenerList = null;
  }

  /**
   * The parent's resolveInverses is private, so this class carries its own copy; each texture in
   * Maps must be non-null.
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
    return new Class<?>[] { LIST.class, IfcLabel.class, LIST.class };
  }

  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCTEXTURECOORDINATEGENERATOR(");

    // Every attribute but the last ends with a comma, and the last one closes the record with
    // ');'. With stepLineNumber 7 and all fields null, the result is '#7=
    // IFCTEXTURECOORDINATEGENERATOR($,$,$);'.
    if (getRedefinedDerivedAttributeTypes().contains("Maps")) {
      stepString = stepString.concat("*,");
    } else if (Maps != null) {
      stepString = stepString.concat(((RootInterface)Maps).getStepParameter(IfcSurfaceTexture.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }

    // A null Mode is written as '$' here, even though checkDemandedAttributes reports Mode as
    // required.
    if (getRedefinedDerivedAttributeTypes().contains("Mode")) {
      stepString = stepString.concat("*,");
    } else if (Mode != null) {
      stepString = stepString.concat(((RootInterface)Mode).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Parameter")) {
      stepString = stepString.concat("*);");
    } else if (Parameter != null) {
      stepString = stepString.concat(((RootInterface)Parameter).getStepParameter(IfcReal.class.isInterface()) + ");");
    }
    else {
      stepString = stepString.concat("$);");
    }

    return stepString;
  }

  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Mode
  ///////////////////////////////////////////////////////////////////////////

  /*
   * Updates the variable Mode.
   */
  public void setMode( IfcLabel Mode) {
    // Mode has no back-reference to maintain, so the only side effect is notifying listeners.
    this.Mode=Mode;
    fireChangeEvent();
  }

  /*
   * Returns the value of the variable Mode.
   */
  public IfcLabel getMode() {
    return Mode;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Parameter
  ///////////////////////////////////////////////////////////////////////////

  /*
   * Updates the variable Parameter.
   */
  public void setParameter( LIST<IfcReal> Parameter) {
    this.Parameter=Parameter;
    fireChangeEvent();
  }

  /*
   * Returns the value of the variable Parameter.
   */
  public LIST<IfcReal> getParameter() {
    if (Parameter != null) {
      // Like getMaps, this returns a new LIST built from the field, or null when Parameter is
      // unset.
      return new LIST<IfcReal>(Parameter);
    }
    return null;
  }

  /*
   * Adds value to the variable Parameter.
   */
  public void addParameter(IfcReal Parameter) {
    if (this.Parameter == null) {
      // The list is created on first add, so a generator built with a null Parameter can still
      // collect values one at a time.
      this.Parameter = new LIST<IfcReal>();
    }
    this.Parameter.add(Parameter);
    fireChangeEvent();
  }

  /*
   * Adds value to the variable Parameter.
   */
  public void addAllParameter(Collection<IfcReal> Parameter) {
    if (this.Parameter == null) {
      this.Parameter = new LIST<IfcReal>();
    }
    this.Parameter.addAll(Parameter);
    fireChangeEvent();
  }

  /*
   * Deletes all values of Parameter.
   */
  public void clearParameter() {
    // When Parameter is null nothing happens and no event fires.
    if (Parameter != null) {
      Parameter.clear();
      fireChangeEvent();
    }
  }

  /*
   * Removes value from the variable Parameter.
   */
  public void removeParameter(IfcReal Parameter) {
    if (this.Parameter != null) {
      // The event fires whether or not the value was in the list.
      this.Parameter.remove(Parameter);
      fireChangeEvent();
    }
  }

  /*
   * Removes value from the variable Parameter.
   */
  public void removeAllParameter(Collection<IfcReal> Parameter) {
    if (this.Parameter != null) {
      this.Parameter.removeAll(Parameter);
      fireChangeEvent();
    }
  }

  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();

    // Maps and Mode are required; Parameter is optional and is not reported.
    report.addDemandedAttribute("Maps", Maps != null);
    report.addDemandedAttribute("Mode", Mode != null);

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
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
    }
    listenerList.add(listener);
  }

  public void removeObjectChangeListener( ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    if (listenerList.size() == 0) {
      // Setting the emptied set to null lets fireChangeEvent exit early.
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
    // The loop walks a copy, so listeners may unregister while they are being notified.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  public Object clone()
  {
    IfcTextureCoordinateGenerator ifcTextureCoordinateGenerator = new IfcTextureCoordinateGenerator();

    if (Maps != null) {
      // setMaps on the new instance links every texture of the cloned list to the copy. The copy
      // has no listeners yet, so its change events reach no one. stepLineNumber is not carried
      // over and stays 0.
      ifcTextureCoordinateGenerator.setMaps((LIST<IfcSurfaceTexture>)Maps.clone());
    }

    if (Mode != null) {
      ifcTextureCoordinateGenerator.setMode((IfcLabel)Mode.clone());
    }

    if (Parameter != null) {
      ifcTextureCoordinateGenerator.setParameter((LIST<IfcReal>)Parameter.clone());
    }

    return ifcTextureCoordinateGenerator;
  }

  public Object shallowCopy()
  {
    IfcTextureCoordinateGenerator ifcTextureCoordinateGenerator = new IfcTextureCoordinateGenerator();

    if (Maps != null) {
      // The copy receives the same LIST objects rather than new ones, so adding to or clearing
      // Maps or Parameter on either object changes both, and the shared textures also gain the
      // copy as a back-link.
      ifcTextureCoordinateGenerator.setMaps(Maps);
    }

    if (Mode != null) {
      ifcTextureCoordinateGenerator.setMode(Mode);
    }

    if (Parameter != null) {
      ifcTextureCoordinateGenerator.setParameter(Parameter);
    }

    return ifcTextureCoordinateGenerator;
  }

  public String toString() {
    // The runtime class name is used, so stepLineNumber 3 prints '#3
    // IfcTextureCoordinateGenerator'.
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName() {
    return "IfcTextureCoordinateGenerator";
  }

}
