/*
 * Holds a composite profile definition: the inherited ProfileType and ProfileName, a SET of member
 * profiles and an optional Label, written as one STEP line in that order. Values arrive through
 * the constructor, through setParameters, or through initialize, which reads parsed parameters by
 * position. The setters declared here change single attributes and notify registered
 * ObjectChangeListeners. The member profiles get no back-reference: resolveInverses is empty, and
 * changing the set never touches the profiles. setStepLineNumber supplies the "#n" used by
 * getStepLine, getStepParameter and toString.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcCompositeProfileDef extends IfcProfileDef implements ClassInterface {
  
  /**
   * Type names of the STEP parameters in file order: ProfileType and ProfileName from the parent
   * class, then Profiles and Label. initialize, getNonInverseAttributeClasses and getStepLine all
   * rely on this same order.
   */
  private static final String[] nonInverseAttributes = 
    {
    "IfcProfileTypeEnum"
    ,"IfcLabel"
    ,"SET<IfcProfileDef>"
    ,"IfcLabel"
    };
  
  /**
   * Raw parameter list stored by setStepParameter and returned as is by getStepParameter; this
   * class never reads it otherwise.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  
  /**
   * Created by the first addObjectChangeListener and reset to null when the last listener leaves,
   * so null means nobody is listening.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  
  /**
   * Stays 0 until setStepLineNumber is called; clone and shallowCopy do not carry it over.
   */
  protected int stepLineNumber;
  
  protected SET<IfcProfileDef> Profiles;
  
  protected IfcLabel Label;
  
  public IfcCompositeProfileDef() {}
  
  /**
   * Calls the parent constructor, then assigns the inherited ProfileType and ProfileName fields
   * directly. The given SET is stored without copying.
   */
  public IfcCompositeProfileDef (
    IfcProfileTypeEnum ProfileType,
    IfcLabel ProfileName,
    SET<IfcProfileDef> Profiles,
    IfcLabel Label
    ) {
  super();
  this.ProfileType = ProfileType;
  this.ProfileName = ProfileName;
  this.Profiles = Profiles;
  this.Label = Label;
  resolveInverses();
  }
  
  /**
   * Replaces all four attributes at once and, unlike the single setters, fires no change event.
   */
  public void setParameters (
    IfcProfileTypeEnum ProfileType,
    IfcLabel ProfileName,
    SET<IfcProfileDef> Profiles,
    IfcLabel Label
      ) {
    this.ProfileType = ProfileType;
    this.ProfileName = ProfileName;
    this.Profiles = Profiles;
    this.Label = Label;
    resolveInverses();
    }
  
  @SuppressWarnings("unchecked")
  @Override
  void initialize(final ArrayList<CloneableObject> parameters) {
    // Positions 0 to 3 follow nonInverseAttributes. A shorter list, or a value of another type at
    // a position, throws here.
    this.ProfileType = (IfcProfileTypeEnum) parameters.get(0);
    this.ProfileName = (IfcLabel) parameters.get(1);
    this.Profiles = (SET<IfcProfileDef>) parameters.get(2);
    this.Label = (IfcLabel) parameters.get(3);
    resolveInverses();
    }
  
  @Override
  void destruct() {
    // The parent releases its state first; here only the listener set is dropped, and Profiles and
    // Label stay.
    super.destruct();
    listenerList = null;
  }
  
  /**
   * Empty, because a profile in Profiles keeps no record of this composite.
   */
  @SuppressWarnings("unchecked")
  private void resolveInverses() {
  }

  
  
  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }
  
  
  
  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    // SET.class stands for the Profiles slot without its element type, which Java erases at run
    // time.
    return new Class[] {
    IfcProfileTypeEnum.class,
    IfcLabel.class,
    SET.class,
    IfcLabel.class
    };
  }
  
  
  
  /**
   * Always empty here, so getStepLine never writes "*" for any of the four attributes.
   */
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    
    return redefinedDerivedAttributes;
  }
  
  @Override
  public String getStepLine() {
    // Unset attributes become "$", and the last one closes with ");" instead of ",". With
    // stepLineNumber 12 and only Profiles set, holding #5 and #7, this gives
    // "#12= IFCCOMPOSITEPROFILEDEF($,$,(#5,#7),$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCCOMPOSITEPROFILEDEF(");
    
        if (getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
          stepString = stepString.concat("*,");
        } else if (ProfileType != null) {
          stepString = stepString.concat(
            ((RootInterface)this.ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("ProfileName")) {
          stepString = stepString.concat("*,");
        } else if (ProfileName != null) {
          stepString = stepString.concat(
            ((RootInterface)this.ProfileName).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        // The SET writes itself through its own getStepParameter, with false as isSelectType
        // because IfcProfileDef is a class.
        if (getRedefinedDerivedAttributeTypes().contains("Profiles")) {
          stepString = stepString.concat("*,");
        } else if (Profiles != null) {
          stepString = stepString.concat(
            ((RootInterface)this.Profiles).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("Label")) {
          stepString = stepString.concat("*);");
        } else if (Label != null) {
          stepString = stepString.concat(
            ((RootInterface)this.Label).getStepParameter(IfcLabel.class.isInterface()) + ");");
        } else {
          stepString = stepString.concat("$);");
        }
        
    return stepString;
  }
  
  /**
   * Another entity that refers to this profile writes just "#n", whatever isSelectType is.
   */
  @Override
  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }
  
  @Override
  public int getStepLineNumber() {
    return this.stepLineNumber;
  }
  
  @Override
  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
  }
  
  /**
   * Stores the given set itself, not a copy, so later changes the caller makes to that set reach
   * this object without a change event.
   */
  public void setProfiles(final SET<IfcProfileDef> Profiles) {
    this.Profiles = Profiles;
    fireChangeEvent();
  }
  
  /**
   * Returns a new SET built from the field, or null. Change the profiles through the set, add and
   * remove methods so listeners are notified.
   */
  public SET<IfcProfileDef> getProfiles() {
    if (this.Profiles != null) {
      return new SET<IfcProfileDef>(this.Profiles);
    }
    return null;
  }
  
  /**
   * The set is created on the first add, and a change event fires even if the profile was already
   * present.
   */
  public void addProfiles(final IfcProfileDef Profiles) {
    if (this.Profiles == null) {
      this.Profiles = new SET<IfcProfileDef>();
    }
    this.Profiles.add(Profiles);
    fireChangeEvent();
  }
  
  public void addAllProfiles(final Collection<IfcProfileDef> Profiles) {
    if (this.Profiles == null) {
      this.Profiles = new SET<IfcProfileDef>();
    }
    this.Profiles.addAll(Profiles);
    fireChangeEvent();
  }
  
  /**
   * A null set stays null and fires no event. An existing set is emptied, not replaced, so
   * checkDemandedAttributes still reports Profiles as set.
   */
  public void clearProfiles() {
    if (this.Profiles != null) {
      this.Profiles.clear();
      fireChangeEvent();
    }
  }
  
  public void removeProfiles(final IfcProfileDef Profiles) {
    if (this.Profiles != null) {
      this.Profiles.remove(Profiles);
      fireChangeEvent();
    }
  }
  
  /**
   * Fires a change event even when none of the given profiles was in the set.
   */
  public void removeAllProfiles(final Collection<IfcProfileDef> Profiles) {
    if (this.Profiles != null) {
      this.Profiles.removeAll(Profiles);
      fireChangeEvent();
    }
  }
  
  /**
   * Accepts null, which getStepLine then writes as "$".
   */
  public void setLabel(final IfcLabel Label) {
    this.Label = Label;
    fireChangeEvent();
  }
  
  /**
   * Get the attribute Label. For details see {@link #setLabel(IfcLabel)}
   */
  public IfcLabel getLabel() {
    return this.Label;
  }
  
  
  
  @Override
  AttributeCheckReport checkDemandedAttributes() {
    // ProfileType and Profiles must be set. ProfileName and Label are optional and not checked.
    AttributeCheckReport report = new AttributeCheckReport();
      report.addDemandedAttribute(
        "ProfileType",
        ProfileType != null);
      report.addDemandedAttribute(
        "Profiles",
        Profiles != null);
  return report;
  }
  
  
  
  @Override
  void setStepParameter(final ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }
  
  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }
  
  /**
   * Adding the same listener twice keeps one entry, because the listeners are held in a HashSet.
   */
  @Override
  public void addObjectChangeListener(final ObjectChangeListener listener) {
    if (listenerList == null) {
      listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
    }
    listenerList.add(listener);
  }
  
  @Override
  public void removeObjectChangeListener(final ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }
  
  @Override
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }
  
  @Override
  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // Iterates over a copy, so a listener may add or remove listeners during the callback without
    // a ConcurrentModificationException.
    for (final ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public Object clone() {
    // Every attribute is cloned; the Profiles set is a new set holding the same profiles.
    // stepLineNumber stays 0 and listeners are not copied, so the setter events below reach
    // nobody.
    IfcCompositeProfileDef ifcCompositeProfileDef = new IfcCompositeProfileDef();
    // setProfileType and setProfileName are inherited from IfcProfileDef.
    if (this.ProfileType != null) {
      ifcCompositeProfileDef.setProfileType(
        (IfcProfileTypeEnum) this.ProfileType.clone()
      );
    }
    if (this.ProfileName != null) {
      ifcCompositeProfileDef.setProfileName(
        (IfcLabel) this.ProfileName.clone()
      );
    }
    if (this.Profiles != null) {
      ifcCompositeProfileDef.setProfiles(
        (SET<IfcProfileDef>) this.Profiles.clone()
      );
    }
    if (this.Label != null) {
      ifcCompositeProfileDef.setLabel(
        (IfcLabel) this.Label.clone()
      );
    }
    return ifcCompositeProfileDef;
  }
  
  /**
   * Shares every attribute object, the Profiles SET included, so adding to or removing from one
   * object's set also changes the other's.
   */
  @Override
  public Object shallowCopy() {
    IfcCompositeProfileDef ifcCompositeProfileDef = new IfcCompositeProfileDef();
    if (this.ProfileType != null) {
      ifcCompositeProfileDef.setProfileType(
        (IfcProfileTypeEnum) this.ProfileType
      );
    }
    if (this.ProfileName != null) {
      ifcCompositeProfileDef.setProfileName(
        (IfcLabel) this.ProfileName
      );
    }
    if (this.Profiles != null) {
      ifcCompositeProfileDef.setProfiles(
        (SET<IfcProfileDef>) this.Profiles
      );
    }
    if (this.Label != null) {
      ifcCompositeProfileDef.setLabel(
        (IfcLabel) this.Label
      );
    }
    return ifcCompositeProfileDef;
  }
  
  @Override
  public String toString() {
    // Gives e.g. "#12 IfcCompositeProfileDef". It uses the runtime class, so a subclass shows its
    // own name, unlike getClassName.
    return      "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  
  @Override
  public String getClassName()
  {
    return "IfcCompositeProfileDef";
  }

/**
 * No inverse attribute is handled by name: setInverse ignores the call, getInverse returns null
 * and hasInverse returns false.
 */
@Override
void setInverse(String attributeName, Object attributeValue) {
}

@Override
Object getInverse(String attributeName) {
	return null;
}

@Override
boolean hasInverse(String attributeName) {
	return false;
}

  
  
}
