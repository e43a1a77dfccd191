/*
 * Holds a surface style element whose single attribute is an ordered list of surface textures, and
 * keeps each texture's UsedInStyles_Inverse set in step with that list. The constructor,
 * setParameters, initialize, setTextures and the add methods put this style into each listed
 * texture's inverse set, and the clear and remove methods take it out again. Public mutators
 * notify registered ObjectChangeListeners after the change. getStepLine writes the entity as one
 * STEP line keyed by stepLineNumber, and other entities reference it through getStepParameter.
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

/****************************************************************************************************
*    ClassName:             IfcSurfaceStyleWithTextures
*    Packagename:           ifc4x2
*    DocumentationName:     IFCSURFACESTYLEWITHTEXTURES
****************************************************************************************************/
public  class IfcSurfaceStyleWithTextures extends IfcPresentationItem implements ClassInterface , 
                                                                                 IfcSurfaceStyleElementSelect {

  /**
   * Type names of the explicit attributes in STEP order; index 0 lines up with
   * getNonInverseAttributeClasses and with the parameter read in initialize.
   */
  private static final String[] nonInverseAttributes = { "LIST<IfcSurfaceTexture>"  };
	/**
	 * Raw parameter list stored by setStepParameter; in this class only getStepParameter reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first listener and set back to null when the last one is removed, so null
	 * means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Number written after '#' by getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;
  protected LIST<IfcSurfaceTexture> Textures ;


   //Constructor
  public IfcSurfaceStyleWithTextures () {}

  public IfcSurfaceStyleWithTextures(LIST<IfcSurfaceTexture> Textures) {
    this.Textures = Textures;
    resolveInverses();
  }

  /**
   * Links the textures of the new list through resolveInverses and fires no change event.
   */
  public void setParameters(LIST<IfcSurfaceTexture> Textures) {
    this.Textures = Textures;
    resolveInverses();
  }


  /**
   * Expects the parsed attributes in STEP order, here only the texture list at index 0; an empty
   * parameter list throws IndexOutOfBoundsException.
   */
  void initialize(ArrayList<CloneableObject> parameters) {

    this.Textures = (LIST<IfcSurfaceTexture>) parameters.get(0);
    resolveInverses();
  }

  /**
   * Drops listeners after the superclass cleanup.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }
  /**
   * Creates a texture's inverse set on first use; because it is a set, linking the same texture
   * twice leaves one entry for this style.
   */
  private void resolveInverses() {

    //Build bidirectional relations in conntected objects
    if (Textures != null)
      for (IfcSurfaceTexture currentTextures: Textures) {
        if (currentTextures.UsedInStyles_Inverse == null)
          currentTextures.UsedInStyles_Inverse = new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcSurfaceStyleWithTextures>();
        currentTextures.UsedInStyles_Inverse.add(this);
      }
  }



  //Returns all non inverse attribute types of the current and all inherited classes
  String[] getNonInverseAttributeTypes() {

    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses() {
    // Built fresh on each call; its single entry matches nonInverseAttributes index 0.
    final Class<?>[] classes = {com.welvorix.step.core.LIST.class};
    return classes;
  }

  //Returns all redefined derived attribute types of the current class
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {

    // Always empty here, so getStepLine takes its '*' branch only if a subclass overrides this
    // method.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    return redefinedDerivedAttributes ;
  }


  /**
   * Joins the number, the upper-case entity name and the list parameter; for example, with
   * stepLineNumber 12 and no list set the result is "#12= IFCSURFACESTYLEWITHTEXTURES($);".
   */
  public String getStepLine() {

    //Final String representation
    String stepString = new String("#" + stepLineNumber + "= ");

    //Name of actual class
    stepString = stepString.concat("IFCSURFACESTYLEWITHTEXTURES(");

    if (getRedefinedDerivedAttributeTypes().contains("Textures")) {
      stepString = stepString.concat("*);");
    } else {
      if (Textures != null) {
        // The list renders its own parameter text; the flag passed is whether IfcSurfaceTexture is
        // an interface type.
        stepString = stepString.concat(((RootInterface)Textures).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcSurfaceTexture.class.isInterface())+ ");");
      } else {
        //Empty Object!
        stepString = stepString.concat("$);");
      }
    }


    return stepString;
  }

  public String getStepParameter(boolean isSelectType) {
    // Other entities refer to this one only by reference, so for stepLineNumber 12 this returns
    // "#12" whatever the flag.
    return "#" + stepLineNumber ;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(int number) {

    stepLineNumber = number;
  }


  //----------------:  Textures  :----------------------------------------

  // Textures: IfcSurfaceTexture

  public void setTextures(LIST<IfcSurfaceTexture> Textures) {

    // Unlinks the old list's textures before the swap, so a texture dropped from the list loses
    // this style and a texture kept in both lists is re-linked by the next step.
    synchronizeInversesRemoveTextures(this.Textures);
    this.Textures = Textures;
    synchronizeInversesAddTextures(this.Textures);
    this.fireChangeEvent();
  }

  /**
   * Returns a new LIST built from the field rather than the field itself, and null when unset
   * rather than an empty list.
   */
  public LIST<IfcSurfaceTexture> getTextures() {

    if(Textures != null) {
      return new LIST<IfcSurfaceTexture>(Textures);
    } else {
      return null;
    }
  }

  /**
   * Creates the list on the first add; a null argument is still appended, but the inverse sync
   * skips it.
   */
  public void addTextures(IfcSurfaceTexture Textures) {

    if (this.Textures == null) {
      this.Textures = new LIST<IfcSurfaceTexture>();
    }

    this.Textures.add(Textures);
    synchronizeInversesAddTextures(Textures);
    this.fireChangeEvent();
  }

  /**
   * Appends in the collection's iteration order, then links each added texture.
   */
  public void addAllTextures(Collection<IfcSurfaceTexture> Textures) {

    if (this.Textures == null) {
      this.Textures = new LIST<IfcSurfaceTexture>();
    }

    this.Textures.addAll(Textures);
    synchronizeInversesAddTextures(Textures);
    this.fireChangeEvent();
  }

  /**
   * Unlinks every texture before clearing, so their inverse sets lose this style; when the list is
   * null nothing happens and no event fires.
   */
  public void clearTextures() {

    if( Textures != null) {
      synchronizeInversesRemoveTextures(this.Textures);
      this.Textures.clear();
      this.fireChangeEvent();
    }
  }

  /**
   * Does nothing, and fires no event, when the list was never set.
   */
  public void removeTextures(IfcSurfaceTexture Textures) {

    if( this.Textures != null){
      this.Textures.remove(Textures);
      synchronizeInversesRemoveTextures(Textures);
      this.fireChangeEvent();
    }
  }

  public void removeAllTextures(Collection<IfcSurfaceTexture> Textures) {

    if( this.Textures != null){
      this.Textures.removeAll(Textures);
      synchronizeInversesRemoveTextures(Textures);
      this.fireChangeEvent();
    }
  }




  /**
   * Shared by the single and collection add paths; null textures are skipped.
   */
  private void synchronizeInversesAddTextures(IfcSurfaceTexture Textures) {
    if (Textures != null) {
      if(Textures.UsedInStyles_Inverse == null){
        Textures.UsedInStyles_Inverse = new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcSurfaceStyleWithTextures>();
      }
      Textures.UsedInStyles_Inverse.add(this);
    }
  }

  private void synchronizeInversesAddTextures(Collection<IfcSurfaceTexture> Textures) {
    if (Textures != null) {
      for (IfcSurfaceTexture currentTextures: Textures) {
        synchronizeInversesAddTextures(currentTextures);
      }
    }
  }

  private void synchronizeInversesRemoveTextures(IfcSurfaceTexture Textures) {
    if (Textures != null)
      if(Textures.UsedInStyles_Inverse != null)
        Textures.UsedInStyles_Inverse.remove(this);
  }

  private void synchronizeInversesRemoveTextures(Collection<IfcSurfaceTexture> Textures) {
    if (Textures != null) {
      for (IfcSurfaceTexture currentTextures: Textures) {
        synchronizeInversesRemoveTextures(currentTextures);
      }
    }
  }



  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport attributeCheckReport = new AttributeCheckReport();
    // Textures is the only attribute checked as demanded, and an empty but non-null list passes.
    attributeCheckReport.addDemandedAttribute("Textures", (Textures == null)?false:true);
    return attributeCheckReport;
  }



  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener) {

    // HashSet(1,1) means an initial capacity of 1 with a load factor of 1.
    if(listenerList == null) {
      //High speed - low memory consuming list
      listenerList = new HashSet<ObjectChangeListener>(1,1);
    }

    // A listener already present is not added twice, so it gets one callback per change.
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener) {
    // A null list means no listener was ever added or the last one was removed.
    if(listenerList == null) {
      return;
    }
    listenerList.remove(listener);

    //No more listeners in list?
    if(listenerList.size() == 0) {
      //Throw away listener list (save memory)
      listenerList = null;
    }

  }

  public void removeAllObjectChangeListeners() {
     // Drops all listeners at once; the next addObjectChangeListener starts a new set.
     listenerList = null;
  }

  /**
   * Notifies over a snapshot copy of the set, so a listener may add or remove listeners during its
   * callback without a ConcurrentModificationException.
   */
  protected void fireChangeEvent() {

    //No listener registered at all?
    if(listenerList == null) {
      return;

    }
    // Listeners are called in HashSet order.
    for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }

  }



  /**
   * Clones the list and sets it through setTextures, so each texture also gains the copy in its
   * inverse set; the copy keeps stepLineNumber 0 and has no listeners.
   */
  public Object clone() {

    IfcSurfaceStyleWithTextures ifcSurfaceStyleWithTextures = new IfcSurfaceStyleWithTextures();

    if (Textures != null) {
      ifcSurfaceStyleWithTextures.setTextures((LIST<IfcSurfaceTexture>) Textures.clone());
    }

    return ifcSurfaceStyleWithTextures;
  }

  /**
   * Hands the same LIST instance to the copy, so later adds or removes through either object
   * change the list both hold; the textures also gain the copy in their inverse sets.
   */
  public Object shallowCopy() {

    IfcSurfaceStyleWithTextures ifcSurfaceStyleWithTextures = new IfcSurfaceStyleWithTextures();

    if (Textures != null) {
      ifcSurfaceStyleWithTextures.setTextures(Textures);
    }

    return ifcSurfaceStyleWithTextures;
  }

  public String toString() {
    // For stepLineNumber 12 this gives "#12 IfcSurfaceStyleWithTextures".
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName() {
    return "IfcSurfaceStyleWithTextures";
  }

  /**
   * This entity defines no inverse attributes, so setInverse ignores every name, getInverse
   * returns null and hasInverse returns false.
   */
  void setInverse(String attributeName, Object inverseObject) {

  }

  Object getInverse(String attributeName) {

    return null;
  }

  boolean hasInverse(String attributeName) {

    return false;
  }


}
