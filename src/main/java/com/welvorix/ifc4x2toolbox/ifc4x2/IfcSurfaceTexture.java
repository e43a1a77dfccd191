/*
 * Abstract base for surface textures with five explicit attributes (two repeat flags, a mode
 * identifier, a 2D transform and a list of identifier parameters) and two inverse sets. The
 * constructor, setParameters or initialize set all five attributes together, and single-attribute
 * setters change one at a time and notify registered ObjectChangeListeners. getStepLine writes the
 * five attributes in fixed order as one STEP line, using '$' for unset ones.
 * IfcSurfaceStyleWithTextures writes this class's UsedInStyles_Inverse directly, adding and
 * removing itself as its texture list changes, and clone and shallowCopy are left to subclasses.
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
*    ClassName:             IfcSurfaceTexture
*    Packagename:           ifc4x2
*    DocumentationName:     IFCSURFACETEXTURE
****************************************************************************************************/
public abstract class IfcSurfaceTexture extends IfcPresentationItem implements ClassInterface {

  /**
   * Type names in STEP attribute order; each index matches getNonInverseAttributeClasses and the
   * parameter index read in initialize.
   */
  private static final String[] nonInverseAttributes = { "IfcBoolean","IfcBoolean","IfcIdentifier","IfcCartesianTransformationOperator2D","LIST<IfcIdentifier>"  };
	/**
	 * Raw parameter list stored by setStepParameter and returned by getStepParameter, and not
	 * otherwise used here.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null whenever no listener is registered; created on the first add.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

  protected int stepLineNumber;
  protected IfcBoolean RepeatS ;
  protected IfcBoolean RepeatT ;
  protected IfcIdentifier Mode ;
  protected IfcCartesianTransformationOperator2D TextureTransform ;
  protected LIST<IfcIdentifier> Parameter ;
  /**
   * In this class it is only read through its getter and cleared by destruct.
   */
  protected SET<IfcTextureCoordinate> IsMappedBy_Inverse ;
  /**
   * IfcSurfaceStyleWithTextures creates and updates this set, so it stays null until some style
   * links this texture.
   */
  protected SET<IfcSurfaceStyleWithTextures> UsedInStyles_Inverse ;


   //Constructor
  public IfcSurfaceTexture () {}

  /**
   * Assigns the five attributes without firing change events; resolveInverses does nothing for
   * this type.
   */
  public IfcSurfaceTexture(IfcBoolean RepeatS,IfcBoolean RepeatT,IfcIdentifier Mode,IfcCartesianTransformationOperator2D TextureTransform,LIST<IfcIdentifier> Parameter) {
    this.RepeatS = RepeatS;
    this.RepeatT = RepeatT;
    this.Mode = Mode;
    this.TextureTransform = TextureTransform;
    this.Parameter = Parameter;
    resolveInverses();
  }

  public void setParameters(IfcBoolean RepeatS,IfcBoolean RepeatT,IfcIdentifier Mode,IfcCartesianTransformationOperator2D TextureTransform,LIST<IfcIdentifier> Parameter) {
    this.RepeatS = RepeatS;
    this.RepeatT = RepeatT;
    this.Mode = Mode;
    this.TextureTransform = TextureTransform;
    this.Parameter = Parameter;
    resolveInverses();
  }


  /**
   * Reads the parsed attributes by position: 0 RepeatS, 1 RepeatT, 2 Mode, 3 TextureTransform, 4
   * Parameter. Fewer than five entries throw IndexOutOfBoundsException, and a wrong type throws
   * ClassCastException at its cast, with index 4 checked only as a LIST and not by element type.
   */
  void initialize(ArrayList<CloneableObject> parameters) {

    this.RepeatS = (IfcBoolean) parameters.get(0);
    this.RepeatT = (IfcBoolean) parameters.get(1);
    this.Mode = (IfcIdentifier) parameters.get(2);
    this.TextureTransform = (IfcCartesianTransformationOperator2D) parameters.get(3);
    this.Parameter = (LIST<IfcIdentifier>) parameters.get(4);
    resolveInverses();
  }

  /**
   * Besides dropping listeners, nulls both inverse sets, so the getters then return null.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
    IsMappedBy_Inverse = null ;
    UsedInStyles_Inverse = null ;
  }
  /**
   * Empty: setting these attributes creates no back links in other objects.
   */
  private void resolveInverses() {

  }



  //Returns all non inverse attribute types of the current and all inherited classes
  String[] getNonInverseAttributeTypes() {

    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses() {
    // Built fresh on each call, in the same order as nonInverseAttributes.
    final Class<?>[] classes = {com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcCartesianTransformationOperator2D.class,com.welvorix.step.core.LIST.class};
    return classes;
  }

  //Returns all redefined derived attribute types of the current class
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {

    // Always empty here; a subclass may override it so that getStepLine writes '*' for a named
    // attribute.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    return redefinedDerivedAttributes ;
  }


  /**
   * Appends each attribute followed by ',', and the last one closes with ");". With stepLineNumber
   * 5 and only the two flags set, the result is "#5= IFCSURFACETEXTURE(x,y,$,$,$);", where x and y
   * are the flags' own parameter text.
   */
  public String getStepLine() {

    //Final String representation
    String stepString = new String("#" + stepLineNumber + "= ");

    //Name of actual class
    stepString = stepString.concat("IFCSURFACETEXTURE(");

    if (getRedefinedDerivedAttributeTypes().contains("RepeatS")) {
      stepString = stepString.concat("*,");
    } else {
      if (RepeatS != null) {
        // Each value renders itself; the flag passed is whether the declared attribute type is an
        // interface.
        stepString = stepString.concat(((RootInterface)RepeatS).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class.isInterface())+ ",");
      } else {
        //Empty Object!
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("RepeatT")) {
      stepString = stepString.concat("*,");
    } else {
      if (RepeatT != null) {
        stepString = stepString.concat(((RootInterface)RepeatT).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class.isInterface())+ ",");
      } else {
        //Empty Object!
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("Mode")) {
      stepString = stepString.concat("*,");
    } else {
      if (Mode != null) {
        stepString = stepString.concat(((RootInterface)Mode).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface())+ ",");
      } else {
        //Empty Object!
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("TextureTransform")) {
      stepString = stepString.concat("*,");
    } else {
      if (TextureTransform != null) {
        stepString = stepString.concat(((RootInterface)TextureTransform).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCartesianTransformationOperator2D.class.isInterface())+ ",");
      } else {
        //Empty Object!
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("Parameter")) {
      stepString = stepString.concat("*);");
    } else {
      if (Parameter != null) {
        // The list renders its own text, and this last attribute closes the line with ");".
        stepString = stepString.concat(((RootInterface)Parameter).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface())+ ");");
      } else {
        //Empty Object!
        stepString = stepString.concat("$);");
      }
    }


    return stepString;
  }

  /**
   * Used when another entity references this texture; for stepLineNumber 5 it returns "#5"
   * regardless of the flag.
   */
  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber ;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(int number) {

    stepLineNumber = number;
  }

	//Inverse Attributes


  public SET<IfcTextureCoordinate> getIsMappedBy_Inverse() {

    // Returns a new SET built from the inverse set, or null when it was never created, so callers
    // must handle null rather than an empty set.
    if (IsMappedBy_Inverse != null) {
      return new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcTextureCoordinate>( IsMappedBy_Inverse);
    } else {
      return null;
    }
  }


  public SET<IfcSurfaceStyleWithTextures> getUsedInStyles_Inverse() {

    // Null until some IfcSurfaceStyleWithTextures links this texture; once styles unlink it the
    // set remains, possibly empty.
    if (UsedInStyles_Inverse != null) {
      return new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcSurfaceStyleWithTextures>( UsedInStyles_Inverse);
    } else {
      return null;
    }
  }




  //----------------:  RepeatS  :----------------------------------------

  // RepeatS: IfcBoolean

  public void setRepeatS(IfcBoolean RepeatS) {

    // Plain assignment followed by an event; these scalar attributes keep no back links.
    this.RepeatS = RepeatS;
    this.fireChangeEvent();
  }

  public IfcBoolean getRepeatS() {

    return RepeatS;
  }

  //----------------:  RepeatT  :----------------------------------------

  // RepeatT: IfcBoolean

  public void setRepeatT(IfcBoolean RepeatT) {

    this.RepeatT = RepeatT;
    this.fireChangeEvent();
  }

  public IfcBoolean getRepeatT() {

    return RepeatT;
  }

  //----------------:  Mode  :----------------------------------------

  // Mode: IfcIdentifier

  public void setMode(IfcIdentifier Mode) {

    this.Mode = Mode;
    this.fireChangeEvent();
  }

  public IfcIdentifier getMode() {

    return Mode;
  }

  //----------------:  TextureTransform  :----------------------------------------

  // TextureTransform: IfcCartesianTransformationOperator2D

  public void setTextureTransform(IfcCartesianTransformationOperator2D TextureTransform) {

    this.TextureTransform = TextureTransform;
    this.fireChangeEvent();
  }

  public IfcCartesianTransformationOperator2D getTextureTransform() {

    return TextureTransform;
  }

  //----------------:  Parameter  :----------------------------------------

  // Parameter: IfcIdentifier

  public void setParameter(LIST<IfcIdentifier> Parameter) {

    this.Parameter = Parameter;
    this.fireChangeEvent();
  }

  /**
   * Returns a new LIST built from the field, or null when unset.
   */
  public LIST<IfcIdentifier> getParameter() {

    if(Parameter != null) {
      return new LIST<IfcIdentifier>(Parameter);
    } else {
      return null;
    }
  }

  /**
   * Creates the list on the first add; the identifier is appended even when null, and an event
   * fires.
   */
  public void addParameter(IfcIdentifier Parameter) {

    if (this.Parameter == null) {
      this.Parameter = new LIST<IfcIdentifier>();
    }

    this.Parameter.add(Parameter);
    this.fireChangeEvent();
  }

  public void addAllParameter(Collection<IfcIdentifier> Parameter) {

    if (this.Parameter == null) {
      this.Parameter = new LIST<IfcIdentifier>();
    }

    this.Parameter.addAll(Parameter);
    this.fireChangeEvent();
  }

  /**
   * Empties the list but keeps it non-null, so getStepLine then renders the empty list through the
   * list rather than as '$'.
   */
  public void clearParameter() {

    if( Parameter != null) {
      this.Parameter.clear();
      this.fireChangeEvent();
    }
  }

  /**
   * Fires an event even when no entry matched, but fires none when the list was never set.
   */
  public void removeParameter(IfcIdentifier Parameter) {

    if( this.Parameter != null){
      this.Parameter.remove(Parameter);
      this.fireChangeEvent();
    }
  }

  public void removeAllParameter(Collection<IfcIdentifier> Parameter) {

    if( this.Parameter != null){
      this.Parameter.removeAll(Parameter);
      this.fireChangeEvent();
    }
  }




  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport attributeCheckReport = new AttributeCheckReport();
    // Only RepeatS and RepeatT are demanded; Mode, TextureTransform and Parameter may be null.
    attributeCheckReport.addDemandedAttribute("RepeatS", (RepeatS == null)?false:true);
    attributeCheckReport.addDemandedAttribute("RepeatT", (RepeatT == null)?false:true);
    return attributeCheckReport;
  }



  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener) {

    // A capacity of 1 with a load factor of 1 keeps the set minimal for the usual single listener.
    if(listenerList == null) {
      //High speed - low memory consuming list
      listenerList = new HashSet<ObjectChangeListener>(1,1);
    }

    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if(listenerList == null) {
      return;
    }
    // The set is dropped once empty, so fireChangeEvent can return on a null check.
    listenerList.remove(listener);

    //No more listeners in list?
    if(listenerList.size() == 0) {
      //Throw away listener list (save memory)
      listenerList = null;
    }

  }

  public void removeAllObjectChangeListeners() {
     listenerList = null;
  }

  /**
   * Iterates a snapshot, so listeners may register or unregister during their callback without a
   * ConcurrentModificationException.
   */
  protected void fireChangeEvent() {

    //No listener registered at all?
    if(listenerList == null) {
      return;

    }
    for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }

  }



  /**
   * Each concrete texture supplies its own copies, since only a concrete subclass can be
   * instantiated.
   */
  public abstract Object clone();

  public abstract Object shallowCopy();

  public String toString() {
    // Uses the runtime class, so for a subclass instance with stepLineNumber 5 it gives "#5 "
    // followed by that subclass's simple name.
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName() {
    // Returns the abstract type's name for any subclass that does not override it.
    return "IfcSurfaceTexture";
  }

  /**
   * No inverse is handled by name here: setInverse ignores its input, getInverse returns null and
   * hasInverse returns false, while the two inverse sets are reached only through their fields and
   * getters.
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
